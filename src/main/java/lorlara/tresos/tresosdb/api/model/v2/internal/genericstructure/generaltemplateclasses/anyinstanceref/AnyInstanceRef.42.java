package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

/**
 * Routes a named model reference: checks that the supplied entity has the
 * expected type for the given association name and then passes it to the
 * matching add or set method.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity,

		IAnyInstanceRef,

		IConstants, IModelElementNames {

	/**
	 * Entry point for attaching a reference by its association name. Matching is exact and
	 * case-sensitive, and each name belongs to one target type only. A name that is not listed, or
	 * a ref of the wrong type, ends in a TresosDBException with code 2 before any add or set
	 * method runs, so a rejected call changes nothing here. A null assoc_name is not caught: a
	 * switch on a null String throws NullPointerException before any case is tried.
	 */
	@Override
	public void modelAddReference(String assoc_name, IClassEntity ref) {
		// Prefix of every type-mismatch message. The simple interface name is appended, e.g. "ref
		// is not derived from IPortPrototype" when a non-port entity arrives under
		// "targetPortPrototype" or "contextElementPortPrototype".
		final String refDerivedMsg = "ref is not derived from ";
		// Case order carries no meaning, because each String label is matched exactly. Java
		// rejects duplicate labels at compile time, so one name can never lead to two branches.
		// The same interface often appears twice, once under a "target…" name and once under a
		// "contextElement…" name. Each case must pair its check with the cast and method for that
		// same interface.
		switch (assoc_name) {
		case "contextElementRootSwCompositionPrototype":
			// A null ref fails every instanceof test. Under any known name, null is therefore
			// rejected with the type message and never reaches an add or set method. Subtypes and
			// implementing classes of the expected interface pass the test.
			if (!(ref instanceof IRootSwCompositionPrototype)) {
				// Thrown before the cast on the next line runs. The ClassCastException that an
				// unchecked cast would raise is therefore replaced by a TresosDBException that
				// names the expected type.
				throw new TresosDBException(2,
						refDerivedMsg + IRootSwCompositionPrototype.class.getSimpleName());
			}
			// Every "contextElement…" name goes to an add method, so repeated calls under such a
			// name each pass their ref on to that method.
			addContextElementRootSwCompositionPrototype((IRootSwCompositionPrototype) ref);
			break;
		case "contextElementSwComponentPrototype":
			if (!(ref instanceof ISwComponentPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + ISwComponentPrototype.class.getSimpleName());
			}
			addContextElementSwComponentPrototype((ISwComponentPrototype) ref);
			break;
		case "contextElementPortPrototype":
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + IPortPrototype.class.getSimpleName());
			}
			addContextElementPortPrototype((IPortPrototype) ref);
			break;
		case "contextElementModeDeclarationGroupPrototype":
			if (!(ref instanceof IModeDeclarationGroupPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + IModeDeclarationGroupPrototype.class.getSimpleName());
			}
			addContextElementModeDeclarationGroupPrototype((IModeDeclarationGroupPrototype) ref);
			break;
		case "contextElementModeDeclaration":
			if (!(ref instanceof IModeDeclaration)) {
				throw new TresosDBException(2,
						refDerivedMsg + IModeDeclaration.class.getSimpleName());
			}
			addContextElementModeDeclaration((IModeDeclaration) ref);
			break;
		case "contextElementModeTransition":
			if (!(ref instanceof IModeTransition)) {
				throw new TresosDBException(2,
						refDerivedMsg + IModeTransition.class.getSimpleName());
			}
			addContextElementModeTransition((IModeTransition) ref);
			break;
		case "contextElementAutosarDataPrototype":
			if (!(ref instanceof IAutosarDataPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + IAutosarDataPrototype.class.getSimpleName());
			}
			addContextElementAutosarDataPrototype((IAutosarDataPrototype) ref);
			break;
		case "contextElementApplicationCompositeElementDataPrototype":
			if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + IApplicationCompositeElementDataPrototype.class.getSimpleName());
			}
			addContextElementApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype) ref);
			break;
		case "contextElementClientServerOperation":
			if (!(ref instanceof IClientServerOperation)) {
				throw new TresosDBException(2,
						refDerivedMsg + IClientServerOperation.class.getSimpleName());
			}
			addContextElementClientServerOperation((IClientServerOperation) ref);
			break;
		case "contextElementTrigger":
			if (!(ref instanceof ITrigger)) {
				throw new TresosDBException(2,
						refDerivedMsg + ITrigger.class.getSimpleName());
			}
			addContextElementTrigger((ITrigger) ref);
			break;
		case "contextElementNvBlockDescriptor":
			if (!(ref instanceof INvBlockDescriptor)) {
				throw new TresosDBException(2,
						refDerivedMsg + INvBlockDescriptor.class.getSimpleName());
			}
			addContextElementNvBlockDescriptor((INvBlockDescriptor) ref);
			break;
		case "contextElementPerInstanceMemory":
			if (!(ref instanceof IPerInstanceMemory)) {
				throw new TresosDBException(2,
						refDerivedMsg + IPerInstanceMemory.class.getSimpleName());
			}
			addContextElementPerInstanceMemory((IPerInstanceMemory) ref);
			break;
		case "contextElementBswModuleDescription":
			if (!(ref instanceof IBswModuleDescription)) {
				throw new TresosDBException(2,
						refDerivedMsg + IBswModuleDescription.class.getSimpleName());
			}
			addContextElementBswModuleDescription((IBswModuleDescription) ref);
			break;
		case "contextElementInternalBehavior":
			if (!(ref instanceof IInternalBehavior)) {
				throw new TresosDBException(2,
						refDerivedMsg + IInternalBehavior.class.getSimpleName());
			}
			addContextElementInternalBehavior((IInternalBehavior) ref);
			break;
		// From here on, "target…" names go to a set method, not an add method. A target therefore
		// takes one referenced element per call, while context elements are appended through their
		// adders.
		case "targetRootSwCompositionPrototype":
			if (!(ref instanceof IRootSwCompositionPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + IRootSwCompositionPrototype.class.getSimpleName());
			}
			// Same interface as "contextElementRootSwCompositionPrototype" above, but routed to
			// the setter. The key alone decides which of the two methods receives the ref.
			setTargetRootSwCompositionPrototype((IRootSwCompositionPrototype) ref);
			break;
		case "targetSwComponentPrototype":
			if (!(ref instanceof ISwComponentPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + ISwComponentPrototype.class.getSimpleName());
			}
			setTargetSwComponentPrototype((ISwComponentPrototype) ref);
			break;
		case "targetPortPrototype":
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + IPortPrototype.class.getSimpleName());
			}
			setTargetPortPrototype((IPortPrototype) ref);
			break;
		case "targetInternalBehavior":
			if (!(ref instanceof IInternalBehavior)) {
				throw new TresosDBException(2,
						refDerivedMsg + IInternalBehavior.class.getSimpleName());
			}
			setTargetInternalBehavior((IInternalBehavior) ref);
			break;
		case "targetModeDeclarationGroupPrototype":
			if (!(ref instanceof IModeDeclarationGroupPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + IModeDeclarationGroupPrototype.class.getSimpleName());
			}
			setTargetModeDeclarationGroupPrototype((IModeDeclarationGroupPrototype) ref);
			break;
		case "targetApplicationCompositeElementDataPrototype":
			if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + IApplicationCompositeElementDataPrototype.class.getSimpleName());
			}
			setTargetApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype) ref);
			break;
		case "targetAutosarDataPrototype":
			if (!(ref instanceof IAutosarDataPrototype)) {
				throw new TresosDBException(2,
						refDerivedMsg + IAutosarDataPrototype.class.getSimpleName());
			}
			setTargetAutosarDataPrototype((IAutosarDataPrototype) ref);
			break;
		case "targetSwConnector":
			if (!(ref instanceof ISwConnector)) {
				throw new TresosDBException(2,
						refDerivedMsg + ISwConnector.class.getSimpleName());
			}
			setTargetSwConnector((ISwConnector) ref);
			break;
		case "targetPortGroup":
			if (!(ref instanceof IPortGroup)) {
				throw new TresosDBException(2,
						refDerivedMsg + IPortGroup.class.getSimpleName());
			}
			setTargetPortGroup((IPortGroup) ref);
			break;
		case "targetModeDeclarationMapping":
			if (!(ref instanceof IModeDeclarationMapping)) {
				throw new TresosDBException(2,
						refDerivedMsg + IModeDeclarationMapping.class.getSimpleName());
			}
			setTargetModeDeclarationMapping((IModeDeclarationMapping) ref);
			break;
		case "targetClientServerOperation":
			if (!(ref instanceof IClientServerOperation)) {
				throw new TresosDBException(2,
						refDerivedMsg + IClientServerOperation.class.getSimpleName());
			}
			setTargetClientServerOperation((IClientServerOperation) ref);
			break;
		case "targetRunnableEntity":
			if (!(ref instanceof IRunnableEntity)) {
				throw new TresosDBException(2,
						refDerivedMsg + IRunnableEntity.class.getSimpleName());
			}
			setTargetRunnableEntity((IRunnableEntity) ref);
			break;
		case "targetPerInstanceMemory":
			if (!(ref instanceof IPerInstanceMemory)) {
				throw new TresosDBException(2,
						refDerivedMsg + IPerInstanceMemory.class.getSimpleName());
			}
			setTargetPerInstanceMemory((IPerInstanceMemory) ref);
			break;
		// This key is spelled "targetRteEvent", but the context key below is
		// "contextElementRTEEvent" and the setter is setTargetRTEEvent. Since matching is exact,
		// callers must pass each key with its own capitalisation. Renaming either string routes
		// that association to the default branch.
		case "targetRteEvent":
			if (!(ref instanceof IRTEEvent)) {
				throw new TresosDBException(2,
						refDerivedMsg + IRTEEvent.class.getSimpleName());
			}
			setTargetRTEEvent((IRTEEvent) ref);
			break;
		case "targetSwcServiceDependency":
			if (!(ref instanceof ISwcServiceDependency)) {
				throw new TresosDBException(2,
						refDerivedMsg + ISwcServiceDependency.class.getSimpleName());
			}
			setTargetSwcServiceDependency((ISwcServiceDependency) ref);
			break;
		case "targetDataPrototypeGroup":
			if (!(ref instanceof IDataPrototypeGroup)) {
				throw new TresosDBException(2,
						refDerivedMsg + IDataPrototypeGroup.class.getSimpleName());
			}
			setTargetDataPrototypeGroup((IDataPrototypeGroup) ref);
			break;
		case "targetRunnableEntityGroup":
			if (!(ref instanceof IRunnableEntityGroup)) {
				throw new TresosDBException(2,
						refDerivedMsg + IRunnableEntityGroup.class.getSimpleName());
			}
			setTargetRunnableEntityGroup((IRunnableEntityGroup) ref);
			break;
		case "targetSystem":
			if (!(ref instanceof ISystem)) {
				throw new TresosDBException(2,
						refDerivedMsg + ISystem.class.getSimpleName());
			}
			setTargetSystem((ISystem) ref);
			break;
		case "targetSwcBswMapping":
			if (!(ref instanceof ISwcBswMapping)) {
				throw new TresosDBException(2,
						refDerivedMsg + ISwcBswMapping.class.getSimpleName());
			}
			setTargetSwcBswMapping((ISwcBswMapping) ref);
			break;
		case "targetModeDeclaration":
			if (!(ref instanceof IModeDeclaration)) {
				throw new TresosDBException(2,
						refDerivedMsg + IModeDeclaration.class.getSimpleName());
			}
			setTargetModeDeclaration((IModeDeclaration) ref);
			break;
		case "targetModeTransition":
			if (!(ref instanceof IModeTransition)) {
				throw new TresosDBException(2,
						refDerivedMsg + IModeTransition.class.getSimpleName());
			}
			setTargetModeTransition((IModeTransition) ref);
			break;
		case "targetTrigger":
			if (!(ref instanceof ITrigger)) {
				throw new TresosDBException(2,
						refDerivedMsg + ITrigger.class.getSimpleName());
			}
			setTargetTrigger((ITrigger) ref);
			break;
		case "targetBswModuleDescription":
			if (!(ref instanceof IBswModuleDescription)) {
				throw new TresosDBException(2,
						refDerivedMsg + IBswModuleDescription.class.getSimpleName());
			}
			setTargetBswModuleDescription((IBswModuleDescription) ref);
			break;
		// The "contextElement…" names resume here after the run of targets. Their position has no
		// effect on matching; only the pairing of name, type check and method matters.
		case "contextElementSwConnector":
			if (!(ref instanceof ISwConnector)) {
				throw new TresosDBException(2,
						refDerivedMsg + ISwConnector.class.getSimpleName());
			}
			addContextElementSwConnector((ISwConnector) ref);
			break;
		case "contextElementPortGroup":
			if (!(ref instanceof IPortGroup)) {
				throw new TresosDBException(2,
						refDerivedMsg + IPortGroup.class.getSimpleName());
			}
			addContextElementPortGroup((IPortGroup) ref);
			break;
		case "contextElementModeDeclarationMapping":
			if (!(ref instanceof IModeDeclarationMapping)) {
				throw new TresosDBException(2,
						refDerivedMsg + IModeDeclarationMapping.class.getSimpleName());
			}
			addContextElementModeDeclarationMapping((IModeDeclarationMapping) ref);
			break;
		case "contextElementRunnableEntity":
			if (!(ref instanceof IRunnableEntity)) {
				throw new TresosDBException(2,
						refDerivedMsg + IRunnableEntity.class.getSimpleName());
			}
			addContextElementRunnableEntity((IRunnableEntity) ref);
			break;
		// Capitalised "RTEEvent" here, unlike "targetRteEvent" above. Keep both strings exactly as
		// they are.
		case "contextElementRTEEvent":
			if (!(ref instanceof IRTEEvent)) {
				throw new TresosDBException(2,
						refDerivedMsg + IRTEEvent.class.getSimpleName());
			}
			addContextElementRTEEvent((IRTEEvent) ref);
			break;
		case "contextElementSwcServiceDependency":
			if (!(ref instanceof ISwcServiceDependency)) {
				throw new TresosDBException(2,
						refDerivedMsg + ISwcServiceDependency.class.getSimpleName());
			}
			addContextElementSwcServiceDependency((ISwcServiceDependency) ref);
			break;
		case "contextElementDataPrototypeGroup":
			if (!(ref instanceof IDataPrototypeGroup)) {
				throw new TresosDBException(2,
						refDerivedMsg + IDataPrototypeGroup.class.getSimpleName());
			}
			addContextElementDataPrototypeGroup((IDataPrototypeGroup) ref);
			break;
		case "contextElementRunnableEntityGroup":
			if (!(ref instanceof IRunnableEntityGroup)) {
				throw new TresosDBException(2,
						refDerivedMsg + IRunnableEntityGroup.class.getSimpleName());
			}
			addContextElementRunnableEntityGroup((IRunnableEntityGroup) ref);
			break;
		case "contextElementSystem":
			if (!(ref instanceof ISystem)) {
				throw new TresosDBException(2,
						refDerivedMsg + ISystem.class.getSimpleName());
			}
			addContextElementSystem((ISystem) ref);
			break;
		case "contextElementSwcBswMapping":
			if (!(ref instanceof ISwcBswMapping)) {
				throw new TresosDBException(2,
						refDerivedMsg + ISwcBswMapping.class.getSimpleName());
			}
			addContextElementSwcBswMapping((ISwcBswMapping) ref);
			break;
		// From here on, the target and context cases for each interface sit next to each other.
		// Any added association needs its own case with an instanceof check, a cast to the same
		// interface and the matching add or set call. Without one, the name falls through to the
		// default branch and throws.
		case "targetExternalTriggeringPointIdent":
			if (!(ref instanceof IExternalTriggeringPointIdent)) {
				throw new TresosDBException(2,
						refDerivedMsg + IExternalTriggeringPointIdent.class.getSimpleName());
			}
			setTargetExternalTriggeringPointIdent((IExternalTriggeringPointIdent) ref);
			break;
		case "targetModeAccessPointIdent":
			if (!(ref instanceof IModeAccessPointIdent)) {
				throw new TresosDBException(2,
						refDerivedMsg + IModeAccessPointIdent.class.getSimpleName());
			}
			setTargetModeAccessPointIdent((IModeAccessPointIdent) ref);
			break;
		case "contextElementExternalTriggeringPointIdent":
			if (!(ref instanceof IExternalTriggeringPointIdent)) {
				throw new TresosDBException(2,
						refDerivedMsg + IExternalTriggeringPointIdent.class.getSimpleName());
			}
			addContextElementExternalTriggeringPointIdent((IExternalTriggeringPointIdent) ref);
			break;
		case "contextElementModeAccessPointIdent":
			if (!(ref instanceof IModeAccessPointIdent)) {
				throw new TresosDBException(2,
						refDerivedMsg + IModeAccessPointIdent.class.getSimpleName());
			}
			addContextElementModeAccessPointIdent((IModeAccessPointIdent) ref);
			break;
		case "targetNvBlockDescriptor":
			if (!(ref instanceof INvBlockDescriptor)) {
				throw new TresosDBException(2,
						refDerivedMsg + INvBlockDescriptor.class.getSimpleName());
			}
			setTargetNvBlockDescriptor((INvBlockDescriptor) ref);
			break;
		case "targetBswServiceDependencyIdent":
			if (!(ref instanceof IBswServiceDependencyIdent)) {
				throw new TresosDBException(2,
						refDerivedMsg + IBswServiceDependencyIdent.class.getSimpleName());
			}
			setTargetBswServiceDependencyIdent((IBswServiceDependencyIdent) ref);
			break;
		case "contextElementBswServiceDependencyIdent":
			if (!(ref instanceof IBswServiceDependencyIdent)) {
				throw new TresosDBException(2,
						refDerivedMsg + IBswServiceDependencyIdent.class.getSimpleName());
			}
			addContextElementBswServiceDependencyIdent((IBswServiceDependencyIdent) ref);
			break;
		// IAbstractAccessPoint is tested with instanceof, so any entity implementing that
		// interface is accepted under this name and under "contextElementAbstractAccessPoint".
		case "targetAbstractAccessPoint":
			if (!(ref instanceof IAbstractAccessPoint)) {
				throw new TresosDBException(2,
						refDerivedMsg + IAbstractAccessPoint.class.getSimpleName());
			}
			setTargetAbstractAccessPoint((IAbstractAccessPoint) ref);
			break;
		case "contextElementAbstractAccessPoint":
			if (!(ref instanceof IAbstractAccessPoint)) {
				throw new TresosDBException(2,
						refDerivedMsg + IAbstractAccessPoint.class.getSimpleName());
			}
			addContextElementAbstractAccessPoint((IAbstractAccessPoint) ref);
			break;
		case "targetBulkNvDataDescriptor":
			if (!(ref instanceof IBulkNvDataDescriptor)) {
				throw new TresosDBException(2,
						refDerivedMsg + IBulkNvDataDescriptor.class.getSimpleName());
			}
			setTargetBulkNvDataDescriptor((IBulkNvDataDescriptor) ref);
			break;
		case "contextElementBulkNvDataDescriptor":
			if (!(ref instanceof IBulkNvDataDescriptor)) {
				throw new TresosDBException(2,
						refDerivedMsg + IBulkNvDataDescriptor.class.getSimpleName());
			}
			addContextElementBulkNvDataDescriptor((IBulkNvDataDescriptor) ref);
			break;
		// IImplementationDataTypeElement belongs to a different package from the other data
		// prototypes, but it is checked and cast the same way as every other case.
		case "targetImplementationDataTypeElement":
			if (!(ref instanceof IImplementationDataTypeElement)) {
				throw new TresosDBException(2,
						refDerivedMsg + IImplementationDataTypeElement.class.getSimpleName());
			}
			setTargetImplementationDataTypeElement((IImplementationDataTypeElement) ref);
			break;
		case "contextElementImplementationDataTypeElement":
			if (!(ref instanceof IImplementationDataTypeElement)) {
				throw new TresosDBException(2,
						refDerivedMsg + IImplementationDataTypeElement.class.getSimpleName());
			}
			addContextElementImplementationDataTypeElement((IImplementationDataTypeElement) ref);
			break;
		case "targetDiagnosticParameterIdent":
			if (!(ref instanceof IDiagnosticParameterIdent)) {
				throw new TresosDBException(2,
						refDerivedMsg + IDiagnosticParameterIdent.class.getSimpleName());
			}
			setTargetDiagnosticParameterIdent((IDiagnosticParameterIdent) ref);
			break;
		case "contextElementDiagnosticParameterIdent":
			if (!(ref instanceof IDiagnosticParameterIdent)) {
				throw new TresosDBException(2,
						refDerivedMsg + IDiagnosticParameterIdent.class.getSimpleName());
			}
			addContextElementDiagnosticParameterIdent((IDiagnosticParameterIdent) ref);
			break;

		// Reached for any name without a case, including a new association whose case was never
		// added. The message carries the raw name, e.g. "Unknown association targetFoo". It uses
		// the same code 2 as a type mismatch, so callers cannot tell the two failures apart by
		// code alone.
		default:
			throw new TresosDBException(2, "Unknown association " + assoc_name);
		}
	}


}
