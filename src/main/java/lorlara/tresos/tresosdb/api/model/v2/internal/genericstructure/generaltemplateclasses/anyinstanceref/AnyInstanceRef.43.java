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
 * A model element that can be stored as a persistent entity. Its associations come in pairs per
 * element type: a "target..." association, which is cleared as a whole, and a "contextElement..."
 * association, from which single refs are removed.
 */
public class AnyInstanceRef extends AbstractARObject implements
                               IPersistentEntity,

                               // implements the interface IAnyInstanceRef
                               IAnyInstanceRef,

                               IConstants,

                               IModelElementNames {

    /**
     * Removes a reference of the named association. Checks first that the reference is
     * derived from the type of that association; for targets the target is cleared, for
     * context elements the reference is removed from the context.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // A null name makes this switch throw NullPointerException before any case is tried, so
        // the caller gets that instead of the "Unknown association" error.
        switch (name) {
        case "contextElementRootSwCompositionPrototype":
            // The type check runs before anything is changed, so a ref of the wrong type leaves
            // this object as it was. instanceof is false for null, so a null ref always ends in
            // the exception below. This holds for the target cases too, even though they never
            // pass the ref on.
            if (ref instanceof IRootSwCompositionPrototype) {
                removeContextElementRootSwCompositionPrototype((IRootSwCompositionPrototype) ref);
            } else {
                // getSimpleName gives the interface without its package, e.g. "ref is not derived
                // from IRootSwCompositionPrototype". Code 2 is used for every failure in this
                // method, so the code alone does not tell a type mismatch from an unknown name;
                // only the message does.
                throw new TresosDBException(2,
                    "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
            }
            // The break is needed after the successful removal. Without it, control would fall
            // through into the next case body and run its type check against the same ref. That
            // check would then throw for any ref that is not also of the next case's type.
            break;
        case "contextElementSwComponentPrototype":
            if (ref instanceof ISwComponentPrototype) {
                // Context removal passes the ref itself, so unlike the target cases it acts on
                // that one element only. What happens when the ref is not in the context is left
                // to the remove method, not decided here.
                removeContextElementSwComponentPrototype((ISwComponentPrototype) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
            }
            break;
        case "contextElementPortPrototype":
            if (ref instanceof IPortPrototype) {
                removeContextElementPortPrototype((IPortPrototype) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IPortPrototype.class.getSimpleName());
            }
            break;
        case "contextElementModeDeclarationGroupPrototype":
            if (ref instanceof IModeDeclarationGroupPrototype) {
                removeContextElementModeDeclarationGroupPrototype((IModeDeclarationGroupPrototype) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
            }
            break;
        case "contextElementModeDeclaration":
            if (ref instanceof IModeDeclaration) {
                removeContextElementModeDeclaration((IModeDeclaration) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IModeDeclaration.class.getSimpleName());
            }
            break;
        case "contextElementModeTransition":
            if (ref instanceof IModeTransition) {
                removeContextElementModeTransition((IModeTransition) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IModeTransition.class.getSimpleName());
            }
            break;
        // AutosarDataPrototype and ApplicationCompositeElementDataPrototype have separate names
        // with separate checks. An object implementing both interfaces passes either check, so
        // only the name chooses which association changes.
        case "contextElementAutosarDataPrototype":
            if (ref instanceof IAutosarDataPrototype) {
                removeContextElementAutosarDataPrototype((IAutosarDataPrototype) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            break;
        case "contextElementApplicationCompositeElementDataPrototype":
            if (ref instanceof IApplicationCompositeElementDataPrototype) {
                removeContextElementApplicationCompositeElementDataPrototype(
                    (IApplicationCompositeElementDataPrototype) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
            }
            break;
        case "contextElementClientServerOperation":
            if (ref instanceof IClientServerOperation) {
                removeContextElementClientServerOperation((IClientServerOperation) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IClientServerOperation.class.getSimpleName());
            }
            break;
        case "contextElementTrigger":
            if (ref instanceof ITrigger) {
                removeContextElementTrigger((ITrigger) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ITrigger.class.getSimpleName());
            }
            break;
        case "contextElementNvBlockDescriptor":
            if (ref instanceof INvBlockDescriptor) {
                removeContextElementNvBlockDescriptor((INvBlockDescriptor) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + INvBlockDescriptor.class.getSimpleName());
            }
            break;
        case "contextElementPerInstanceMemory":
            if (ref instanceof IPerInstanceMemory) {
                removeContextElementPerInstanceMemory((IPerInstanceMemory) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IPerInstanceMemory.class.getSimpleName());
            }
            break;
        case "contextElementBswModuleDescription":
            if (ref instanceof IBswModuleDescription) {
                removeContextElementBswModuleDescription((IBswModuleDescription) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IBswModuleDescription.class.getSimpleName());
            }
            break;
        case "contextElementInternalBehavior":
            if (ref instanceof IInternalBehavior) {
                removeContextElementInternalBehavior((IInternalBehavior) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IInternalBehavior.class.getSimpleName());
            }
            break;
        // For a target, the ref is only type-checked and never compared with the target currently
        // set. Any object of the right type clears the target, even one that is not the current
        // target.
        case "targetRootSwCompositionPrototype":
            if (ref instanceof IRootSwCompositionPrototype) {
                setTargetRootSwCompositionPrototype(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
            }
            break;
        case "targetSwComponentPrototype":
            // The same interface is checked under both its "target" and its "contextElement" name.
            // The prefix alone decides whether the target is cleared or the ref is removed from
            // the context.
            if (ref instanceof ISwComponentPrototype) {
                setTargetSwComponentPrototype(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
            }
            break;
        case "targetPortPrototype":
            if (ref instanceof IPortPrototype) {
                setTargetPortPrototype(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IPortPrototype.class.getSimpleName());
            }
            break;
        case "targetInternalBehavior":
            if (ref instanceof IInternalBehavior) {
                setTargetInternalBehavior(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IInternalBehavior.class.getSimpleName());
            }
            break;
        case "targetModeDeclarationGroupPrototype":
            if (ref instanceof IModeDeclarationGroupPrototype) {
                setTargetModeDeclarationGroupPrototype(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
            }
            break;
        case "targetApplicationCompositeElementDataPrototype":
            if (ref instanceof IApplicationCompositeElementDataPrototype) {
                setTargetApplicationCompositeElementDataPrototype(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
            }
            break;
        case "targetAutosarDataPrototype":
            if (ref instanceof IAutosarDataPrototype) {
                setTargetAutosarDataPrototype(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            break;
        case "targetSwConnector":
            if (ref instanceof ISwConnector) {
                setTargetSwConnector(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ISwConnector.class.getSimpleName());
            }
            break;
        case "targetPortGroup":
            if (ref instanceof IPortGroup) {
                setTargetPortGroup(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IPortGroup.class.getSimpleName());
            }
            break;
        case "targetModeDeclarationMapping":
            if (ref instanceof IModeDeclarationMapping) {
                setTargetModeDeclarationMapping(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IModeDeclarationMapping.class.getSimpleName());
            }
            break;
        case "targetClientServerOperation":
            if (ref instanceof IClientServerOperation) {
                setTargetClientServerOperation(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IClientServerOperation.class.getSimpleName());
            }
            break;
        case "targetRunnableEntity":
            if (ref instanceof IRunnableEntity) {
                setTargetRunnableEntity(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            break;
        case "targetPerInstanceMemory":
            if (ref instanceof IPerInstanceMemory) {
                setTargetPerInstanceMemory(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IPerInstanceMemory.class.getSimpleName());
            }
            break;
        // This name is spelled "targetRteEvent", while the matching context case is
        // "contextElementRTEEvent". String cases match exactly and are case-sensitive, so each
        // spelling must be used as written here, or the call falls to the default branch.
        case "targetRteEvent":
            if (ref instanceof IRTEEvent) {
                setTargetRTEEvent(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IRTEEvent.class.getSimpleName());
            }
            break;
        case "targetSwcServiceDependency":
            if (ref instanceof ISwcServiceDependency) {
                setTargetSwcServiceDependency(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
            }
            break;
        case "targetDataPrototypeGroup":
            if (ref instanceof IDataPrototypeGroup) {
                setTargetDataPrototypeGroup(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IDataPrototypeGroup.class.getSimpleName());
            }
            break;
        case "targetRunnableEntityGroup":
            if (ref instanceof IRunnableEntityGroup) {
                setTargetRunnableEntityGroup(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IRunnableEntityGroup.class.getSimpleName());
            }
            break;
        case "targetSystem":
            if (ref instanceof ISystem) {
                setTargetSystem(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ISystem.class.getSimpleName());
            }
            break;
        case "targetSwcBswMapping":
            if (ref instanceof ISwcBswMapping) {
                setTargetSwcBswMapping(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ISwcBswMapping.class.getSimpleName());
            }
            break;
        case "targetModeDeclaration":
            if (ref instanceof IModeDeclaration) {
                setTargetModeDeclaration(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IModeDeclaration.class.getSimpleName());
            }
            break;
        case "targetModeTransition":
            if (ref instanceof IModeTransition) {
                setTargetModeTransition(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IModeTransition.class.getSimpleName());
            }
            break;
        case "targetTrigger":
            if (ref instanceof ITrigger) {
                setTargetTrigger(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ITrigger.class.getSimpleName());
            }
            break;
        case "targetBswModuleDescription":
            if (ref instanceof IBswModuleDescription) {
                setTargetBswModuleDescription(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IBswModuleDescription.class.getSimpleName());
            }
            break;
        // Cases are matched by name, not by position, so context and target cases can sit in any
        // order. Each name must stay unique, since duplicate string labels do not compile.
        case "contextElementSwConnector":
            if (ref instanceof ISwConnector) {
                removeContextElementSwConnector((ISwConnector) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ISwConnector.class.getSimpleName());
            }
            break;
        case "contextElementPortGroup":
            if (ref instanceof IPortGroup) {
                removeContextElementPortGroup((IPortGroup) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IPortGroup.class.getSimpleName());
            }
            break;
        case "contextElementModeDeclarationMapping":
            if (ref instanceof IModeDeclarationMapping) {
                removeContextElementModeDeclarationMapping((IModeDeclarationMapping) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IModeDeclarationMapping.class.getSimpleName());
            }
            break;
        case "contextElementRunnableEntity":
            if (ref instanceof IRunnableEntity) {
                removeContextElementRunnableEntity((IRunnableEntity) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            break;
        // This one is spelled with "RTEEvent", unlike "targetRteEvent" above; see that case.
        case "contextElementRTEEvent":
            if (ref instanceof IRTEEvent) {
                removeContextElementRTEEvent((IRTEEvent) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IRTEEvent.class.getSimpleName());
            }
            break;
        case "contextElementSwcServiceDependency":
            if (ref instanceof ISwcServiceDependency) {
                removeContextElementSwcServiceDependency((ISwcServiceDependency) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
            }
            break;
        case "contextElementDataPrototypeGroup":
            if (ref instanceof IDataPrototypeGroup) {
                removeContextElementDataPrototypeGroup((IDataPrototypeGroup) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IDataPrototypeGroup.class.getSimpleName());
            }
            break;
        case "contextElementRunnableEntityGroup":
            if (ref instanceof IRunnableEntityGroup) {
                removeContextElementRunnableEntityGroup((IRunnableEntityGroup) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IRunnableEntityGroup.class.getSimpleName());
            }
            break;
        case "contextElementSystem":
            if (ref instanceof ISystem) {
                removeContextElementSystem((ISystem) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ISystem.class.getSimpleName());
            }
            break;
        case "contextElementSwcBswMapping":
            if (ref instanceof ISwcBswMapping) {
                removeContextElementSwcBswMapping((ISwcBswMapping) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + ISwcBswMapping.class.getSimpleName());
            }
            break;
        case "targetExternalTriggeringPointIdent":
            if (ref instanceof IExternalTriggeringPointIdent) {
                setTargetExternalTriggeringPointIdent(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IExternalTriggeringPointIdent.class.getSimpleName());
            }
            break;
        case "targetModeAccessPointIdent":
            if (ref instanceof IModeAccessPointIdent) {
                setTargetModeAccessPointIdent(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IModeAccessPointIdent.class.getSimpleName());
            }
            break;
        case "contextElementExternalTriggeringPointIdent":
            if (ref instanceof IExternalTriggeringPointIdent) {
                removeContextElementExternalTriggeringPointIdent((IExternalTriggeringPointIdent) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IExternalTriggeringPointIdent.class.getSimpleName());
            }
            break;
        case "contextElementModeAccessPointIdent":
            if (ref instanceof IModeAccessPointIdent) {
                removeContextElementModeAccessPointIdent((IModeAccessPointIdent) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IModeAccessPointIdent.class.getSimpleName());
            }
            break;
        case "targetNvBlockDescriptor":
            if (ref instanceof INvBlockDescriptor) {
                setTargetNvBlockDescriptor(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + INvBlockDescriptor.class.getSimpleName());
            }
            break;
        case "targetBswServiceDependencyIdent":
            if (ref instanceof IBswServiceDependencyIdent) {
                setTargetBswServiceDependencyIdent(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IBswServiceDependencyIdent.class.getSimpleName());
            }
            break;
        case "contextElementBswServiceDependencyIdent":
            if (ref instanceof IBswServiceDependencyIdent) {
                removeContextElementBswServiceDependencyIdent((IBswServiceDependencyIdent) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IBswServiceDependencyIdent.class.getSimpleName());
            }
            break;
        case "targetAbstractAccessPoint":
            if (ref instanceof IAbstractAccessPoint) {
                setTargetAbstractAccessPoint(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IAbstractAccessPoint.class.getSimpleName());
            }
            break;
        case "contextElementAbstractAccessPoint":
            if (ref instanceof IAbstractAccessPoint) {
                removeContextElementAbstractAccessPoint((IAbstractAccessPoint) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IAbstractAccessPoint.class.getSimpleName());
            }
            break;
        case "targetBulkNvDataDescriptor":
            if (ref instanceof IBulkNvDataDescriptor) {
                setTargetBulkNvDataDescriptor(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IBulkNvDataDescriptor.class.getSimpleName());
            }
            break;
        case "contextElementBulkNvDataDescriptor":
            if (ref instanceof IBulkNvDataDescriptor) {
                removeContextElementBulkNvDataDescriptor((IBulkNvDataDescriptor) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IBulkNvDataDescriptor.class.getSimpleName());
            }
            break;
        case "targetImplementationDataTypeElement":
            if (ref instanceof IImplementationDataTypeElement) {
                setTargetImplementationDataTypeElement(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
            }
            break;
        case "contextElementImplementationDataTypeElement":
            if (ref instanceof IImplementationDataTypeElement) {
                removeContextElementImplementationDataTypeElement((IImplementationDataTypeElement) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IImplementationDataTypeElement.class.getSimpleName());
            }
            break;
        case "targetDiagnosticParameterIdent":
            if (ref instanceof IDiagnosticParameterIdent) {
                setTargetDiagnosticParameterIdent(null);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IDiagnosticParameterIdent.class.getSimpleName());
            }
            break;
        case "contextElementDiagnosticParameterIdent":
            if (ref instanceof IDiagnosticParameterIdent) {
                removeContextElementDiagnosticParameterIdent((IDiagnosticParameterIdent) ref);
            } else {
                throw new TresosDBException(2,
                    "ref is not derived from " + IDiagnosticParameterIdent.class.getSimpleName());
            }
            break;

        // Any name not listed above lands here, including one that differs only in case. For
        // example, "TargetSwConnector" gives "Unknown association TargetSwConnector".
        default:
            throw new TresosDBException(2, "Unknown association " + name);
        }
    }

}
