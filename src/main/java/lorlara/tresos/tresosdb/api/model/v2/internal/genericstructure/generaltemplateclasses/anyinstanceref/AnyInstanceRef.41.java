package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import java.util.LinkedList;
import java.util.List;

/**
 * Gathers the model references held by an instance reference, both the
 * context-element lists and the single target elements, and offers them by
 * reference name.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
      IModelElementNames
{


   /**
    * Returns every entity this instance reference points to, in one new list. It holds the
    * contents of all context-element lists and every target that is set. The order is the fixed
    * statement order below, which interleaves context lists and targets rather than grouping them.
    * No duplicates are removed, so an entity held both as a context element and as a target
    * appears twice. With nothing set, the result is an empty list, never null.
    */
   @SuppressWarnings("unchecked")
   public List<IClassEntity> modelGetReferences()
   {
      // A new list is built on every call. Changing it does not change the lists held by this
      // object, since addAll only copies the element references into it.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // The cast through the raw Collection type is what lets a list of a narrower element type be
      // added to a list of IClassEntity. It is unchecked, so nothing is verified here. An element
      // that is not an IClassEntity would only fail with a ClassCastException later, when a caller
      // reads it from the result. The same pattern applies to every addAll below.
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementRootSwCompositionPrototypes());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementSwComponentPrototypes());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementPortPrototypes());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementModeDeclarationGroupPrototypes());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementModeDeclarations());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementModeTransitions());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementAutosarDataPrototypes());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementApplicationCompositeElementDataPrototypes());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementClientServerOperations());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementTriggers());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementNvBlockDescriptors());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementPerInstanceMemorys());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementBswModuleDescriptions());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementInternalBehaviors());
      // A single target contributes at most one entry, and only when it is set. An unset target
      // adds nothing rather than a null element. The getter is called twice, once to test and once
      // to add, and the entry added is the value returned by the second call.
      if (getTargetRootSwCompositionPrototype() != null)
      {
         // This explicit cast is checked at once, unlike the unchecked casts on the context lists.
         // A target that is not an IClassEntity throws ClassCastException here.
         results.add((IClassEntity) getTargetRootSwCompositionPrototype());
      }
      if (getTargetSwComponentPrototype() != null)
      {
         results.add((IClassEntity) getTargetSwComponentPrototype());
      }
      if (getTargetPortPrototype() != null)
      {
         results.add((IClassEntity) getTargetPortPrototype());
      }
      if (getTargetInternalBehavior() != null)
      {
         results.add((IClassEntity) getTargetInternalBehavior());
      }
      if (getTargetModeDeclarationGroupPrototype() != null)
      {
         results.add((IClassEntity) getTargetModeDeclarationGroupPrototype());
      }
      if (getTargetApplicationCompositeElementDataPrototype() != null)
      {
         results.add((IClassEntity) getTargetApplicationCompositeElementDataPrototype());
      }
      if (getTargetAutosarDataPrototype() != null)
      {
         results.add((IClassEntity) getTargetAutosarDataPrototype());
      }
      if (getTargetSwConnector() != null)
      {
         results.add((IClassEntity) getTargetSwConnector());
      }
      if (getTargetPortGroup() != null)
      {
         results.add((IClassEntity) getTargetPortGroup());
      }
      if (getTargetModeDeclarationMapping() != null)
      {
         results.add((IClassEntity) getTargetModeDeclarationMapping());
      }
      if (getTargetClientServerOperation() != null)
      {
         results.add((IClassEntity) getTargetClientServerOperation());
      }
      if (getTargetRunnableEntity() != null)
      {
         results.add((IClassEntity) getTargetRunnableEntity());
      }
      if (getTargetPerInstanceMemory() != null)
      {
         results.add((IClassEntity) getTargetPerInstanceMemory());
      }
      if (getTargetRTEEvent() != null)
      {
         results.add((IClassEntity) getTargetRTEEvent());
      }
      if (getTargetSwcServiceDependency() != null)
      {
         results.add((IClassEntity) getTargetSwcServiceDependency());
      }
      if (getTargetDataPrototypeGroup() != null)
      {
         results.add((IClassEntity) getTargetDataPrototypeGroup());
      }
      if (getTargetRunnableEntityGroup() != null)
      {
         results.add((IClassEntity) getTargetRunnableEntityGroup());
      }
      if (getTargetSystem() != null)
      {
         results.add((IClassEntity) getTargetSystem());
      }
      if (getTargetSwcBswMapping() != null)
      {
         results.add((IClassEntity) getTargetSwcBswMapping());
      }
      if (getTargetModeDeclaration() != null)
      {
         results.add((IClassEntity) getTargetModeDeclaration());
      }
      if (getTargetModeTransition() != null)
      {
         results.add((IClassEntity) getTargetModeTransition());
      }
      if (getTargetTrigger() != null)
      {
         results.add((IClassEntity) getTargetTrigger());
      }
      if (getTargetBswModuleDescription() != null)
      {
         results.add((IClassEntity) getTargetBswModuleDescription());
      }
      // The order switches back to context lists after the run of targets above. The returned
      // order follows the order of these statements, so moving any block changes where its entries
      // sit in the result.
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementSwConnectors());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementPortGroups());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementModeDeclarationMappings());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementRunnableEntitys());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementRTEEvents());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementSwcServiceDependencys());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementDataPrototypeGroups());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementRunnableEntityGroups());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementSystems());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementSwcBswMappings());
      if (getTargetExternalTriggeringPointIdent() != null)
      {
         results.add((IClassEntity) getTargetExternalTriggeringPointIdent());
      }
      if (getTargetModeAccessPointIdent() != null)
      {
         results.add((IClassEntity) getTargetModeAccessPointIdent());
      }
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementExternalTriggeringPointIdents());
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementModeAccessPointIdents());
      if (getTargetNvBlockDescriptor() != null)
      {
         results.add((IClassEntity) getTargetNvBlockDescriptor());
      }
      if (getTargetBswServiceDependencyIdent() != null)
      {
         results.add((IClassEntity) getTargetBswServiceDependencyIdent());
      }
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementBswServiceDependencyIdents());
      if (getTargetAbstractAccessPoint() != null)
      {
         results.add((IClassEntity) getTargetAbstractAccessPoint());
      }
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementAbstractAccessPoints());
      if (getTargetBulkNvDataDescriptor() != null)
      {
         results.add((IClassEntity) getTargetBulkNvDataDescriptor());
      }
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementBulkNvDataDescriptors());
      if (getTargetImplementationDataTypeElement() != null)
      {
         results.add((IClassEntity) getTargetImplementationDataTypeElement());
      }
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementImplementationDataTypeElements());
      if (getTargetDiagnosticParameterIdent() != null)
      {
         results.add((IClassEntity) getTargetDiagnosticParameterIdent());
      }
      results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementDiagnosticParameterIdents());
      // The size is the sum of all context-list sizes plus the number of set targets. For example,
      // context lists of 3 and 1 entries plus two set targets give 6 entries.
      return results;
   }


   /**
    * Returns the entities held under one reference name. Keys are the singular reference names,
    * for example "contextElementSystem" for getContextElementSystems(). A context key yields zero
    * or more entries and a target key yields zero or one. An unknown name throws
    * TresosDBException.
    */
   @Override
   @SuppressWarnings("unchecked")
   public List<IClassEntity> modelGetReferences(String name)
   {
      // As in the no-argument form, each call returns a fresh list that the caller may change
      // without touching this object's lists.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Switching on a String compares with equals, so matching is exact and case-sensitive. A
      // null name throws NullPointerException before any case is tried, rather than reaching the
      // default branch.
      switch (name) {
         // Each case reads exactly one getter. Unlike the statement order in the no-argument form,
         // the order of the cases has no effect on any result.
         case "contextElementRootSwCompositionPrototype":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementRootSwCompositionPrototypes());
            break;
         case "contextElementSwComponentPrototype":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementSwComponentPrototypes());
            break;
         case "contextElementPortPrototype":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementPortPrototypes());
            break;
         case "contextElementModeDeclarationGroupPrototype":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementModeDeclarationGroupPrototypes());
            break;
         case "contextElementModeDeclaration":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementModeDeclarations());
            break;
         case "contextElementModeTransition":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementModeTransitions());
            break;
         case "contextElementAutosarDataPrototype":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementAutosarDataPrototypes());
            break;
         case "contextElementApplicationCompositeElementDataPrototype":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementApplicationCompositeElementDataPrototypes());
            break;
         case "contextElementClientServerOperation":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementClientServerOperations());
            break;
         case "contextElementTrigger":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementTriggers());
            break;
         case "contextElementNvBlockDescriptor":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementNvBlockDescriptors());
            break;
         case "contextElementPerInstanceMemory":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementPerInstanceMemorys());
            break;
         case "contextElementBswModuleDescription":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementBswModuleDescriptions());
            break;
         case "contextElementInternalBehavior":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementInternalBehaviors());
            break;
         // A target case adds only a set value, so an unset target gives an empty list, the same
         // result as an empty context list.
         case "targetRootSwCompositionPrototype":
            if (getTargetRootSwCompositionPrototype() != null)
            {
               results.add((IClassEntity) getTargetRootSwCompositionPrototype());
            }
            break;
         case "targetSwComponentPrototype":
            if (getTargetSwComponentPrototype() != null)
            {
               results.add((IClassEntity) getTargetSwComponentPrototype());
            }
            break;
         case "targetPortPrototype":
            if (getTargetPortPrototype() != null)
            {
               results.add((IClassEntity) getTargetPortPrototype());
            }
            break;
         case "targetInternalBehavior":
            if (getTargetInternalBehavior() != null)
            {
               results.add((IClassEntity) getTargetInternalBehavior());
            }
            break;
         case "targetModeDeclarationGroupPrototype":
            if (getTargetModeDeclarationGroupPrototype() != null)
            {
               results.add((IClassEntity) getTargetModeDeclarationGroupPrototype());
            }
            break;
         case "targetApplicationCompositeElementDataPrototype":
            if (getTargetApplicationCompositeElementDataPrototype() != null)
            {
               results.add((IClassEntity) getTargetApplicationCompositeElementDataPrototype());
            }
            break;
         case "targetAutosarDataPrototype":
            if (getTargetAutosarDataPrototype() != null)
            {
               results.add((IClassEntity) getTargetAutosarDataPrototype());
            }
            break;
         case "targetSwConnector":
            if (getTargetSwConnector() != null)
            {
               results.add((IClassEntity) getTargetSwConnector());
            }
            break;
         case "targetPortGroup":
            if (getTargetPortGroup() != null)
            {
               results.add((IClassEntity) getTargetPortGroup());
            }
            break;
         case "targetModeDeclarationMapping":
            if (getTargetModeDeclarationMapping() != null)
            {
               results.add((IClassEntity) getTargetModeDeclarationMapping());
            }
            break;
         case "targetClientServerOperation":
            if (getTargetClientServerOperation() != null)
            {
               results.add((IClassEntity) getTargetClientServerOperation());
            }
            break;
         case "targetRunnableEntity":
            if (getTargetRunnableEntity() != null)
            {
               results.add((IClassEntity) getTargetRunnableEntity());
            }
            break;
         case "targetPerInstanceMemory":
            if (getTargetPerInstanceMemory() != null)
            {
               results.add((IClassEntity) getTargetPerInstanceMemory());
            }
            break;
         // This key spells "Rte" in mixed case, while the getter and the matching context key use
         // "RTE". Callers must pass exactly "targetRteEvent" to reach the single RTE event target.
         case "targetRteEvent":
            if (getTargetRTEEvent() != null)
            {
               results.add((IClassEntity) getTargetRTEEvent());
            }
            break;
         case "targetSwcServiceDependency":
            if (getTargetSwcServiceDependency() != null)
            {
               results.add((IClassEntity) getTargetSwcServiceDependency());
            }
            break;
         case "targetDataPrototypeGroup":
            if (getTargetDataPrototypeGroup() != null)
            {
               results.add((IClassEntity) getTargetDataPrototypeGroup());
            }
            break;
         case "targetRunnableEntityGroup":
            if (getTargetRunnableEntityGroup() != null)
            {
               results.add((IClassEntity) getTargetRunnableEntityGroup());
            }
            break;
         case "targetSystem":
            if (getTargetSystem() != null)
            {
               results.add((IClassEntity) getTargetSystem());
            }
            break;
         case "targetSwcBswMapping":
            if (getTargetSwcBswMapping() != null)
            {
               results.add((IClassEntity) getTargetSwcBswMapping());
            }
            break;
         case "targetModeDeclaration":
            if (getTargetModeDeclaration() != null)
            {
               results.add((IClassEntity) getTargetModeDeclaration());
            }
            break;
         case "targetModeTransition":
            if (getTargetModeTransition() != null)
            {
               results.add((IClassEntity) getTargetModeTransition());
            }
            break;
         case "targetTrigger":
            if (getTargetTrigger() != null)
            {
               results.add((IClassEntity) getTargetTrigger());
            }
            break;
         case "targetBswModuleDescription":
            if (getTargetBswModuleDescription() != null)
            {
               results.add((IClassEntity) getTargetBswModuleDescription());
            }
            break;
         case "contextElementSwConnector":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementSwConnectors());
            break;
         case "contextElementPortGroup":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementPortGroups());
            break;
         case "contextElementModeDeclarationMapping":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementModeDeclarationMappings());
            break;
         case "contextElementRunnableEntity":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementRunnableEntitys());
            break;
         case "contextElementRTEEvent":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementRTEEvents());
            break;
         case "contextElementSwcServiceDependency":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementSwcServiceDependencys());
            break;
         case "contextElementDataPrototypeGroup":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementDataPrototypeGroups());
            break;
         case "contextElementRunnableEntityGroup":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementRunnableEntityGroups());
            break;
         case "contextElementSystem":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementSystems());
            break;
         case "contextElementSwcBswMapping":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementSwcBswMappings());
            break;
         case "targetExternalTriggeringPointIdent":
            if (getTargetExternalTriggeringPointIdent() != null)
            {
               results.add((IClassEntity) getTargetExternalTriggeringPointIdent());
            }
            break;
         case "targetModeAccessPointIdent":
            if (getTargetModeAccessPointIdent() != null)
            {
               results.add((IClassEntity) getTargetModeAccessPointIdent());
            }
            break;
         case "contextElementExternalTriggeringPointIdent":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementExternalTriggeringPointIdents());
            break;
         case "contextElementModeAccessPointIdent":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementModeAccessPointIdents());
            break;
         case "targetNvBlockDescriptor":
            if (getTargetNvBlockDescriptor() != null)
            {
               results.add((IClassEntity) getTargetNvBlockDescriptor());
            }
            break;
         case "targetBswServiceDependencyIdent":
            if (getTargetBswServiceDependencyIdent() != null)
            {
               results.add((IClassEntity) getTargetBswServiceDependencyIdent());
            }
            break;
         case "contextElementBswServiceDependencyIdent":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementBswServiceDependencyIdents());
            break;
         case "targetAbstractAccessPoint":
            if (getTargetAbstractAccessPoint() != null)
            {
               results.add((IClassEntity) getTargetAbstractAccessPoint());
            }
            break;
         case "contextElementAbstractAccessPoint":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementAbstractAccessPoints());
            break;
         case "targetBulkNvDataDescriptor":
            if (getTargetBulkNvDataDescriptor() != null)
            {
               results.add((IClassEntity) getTargetBulkNvDataDescriptor());
            }
            break;
         case "contextElementBulkNvDataDescriptor":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementBulkNvDataDescriptors());
            break;
         case "targetImplementationDataTypeElement":
            if (getTargetImplementationDataTypeElement() != null)
            {
               results.add((IClassEntity) getTargetImplementationDataTypeElement());
            }
            break;
         case "contextElementImplementationDataTypeElement":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementImplementationDataTypeElements());
            break;
         case "targetDiagnosticParameterIdent":
            if (getTargetDiagnosticParameterIdent() != null)
            {
               results.add((IClassEntity) getTargetDiagnosticParameterIdent());
            }
            break;
         case "contextElementDiagnosticParameterIdent":
            results.addAll((java.util.Collection<? extends IClassEntity>) (java.util.Collection) getContextElementDiagnosticParameterIdents());
            break;
         default:
            // Any name not listed above ends here with error code 2 instead of an empty list, so
            // an unknown reference name is never treated as "no references". This includes the
            // plural form of a getter name, such as "contextElementSystems".
            throw new TresosDBException(2, "Unknown reference type " + name); //$NON-NLS-1$
      }
      // Reached only through a matched case, since the default branch throws. The list is empty
      // when that reference holds nothing.
      return results;
   }
}
