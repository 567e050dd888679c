package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Maps the nineteen named child groups of this internal behavior onto the generic child API
 * (names, listing, add and remove by name). A new child kind has to be added in the same position
 * to modelGetName, modelGetChildNames, both modelGetChilds methods, modelAddChild and
 * modelRemoveChild, or the name lookup and the listings will disagree.
 */
public class SwcInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {
    
    /**
     * Returns the group name under which this behavior holds the given entity, or null if it holds
     * it in none of them. Checks run in order and the first match wins. That order only matters
     * for the shared types, because membership is tested by map contents and not by type alone.
     * IVariableDataPrototype can be staticMemory, explicitInterRunnableVariable,
     * implicitInterRunnableVariable or arTypedPerInstanceMemory. IParameterDataPrototype can be
     * constantMemory, sharedParameter or perInstanceParameter.
     */
    @Override
    public String modelGetName(IClassEntity entity_) {
        // Tested before the other IVariableDataPrototype groups. An entity held in both
        // staticMemory and a later variable group is reported as staticMemory.
        if (entity_ instanceof IVariableDataPrototype && getStaticMemorys().values().contains(entity_)) {
            return "staticMemory";
        }
        // Parent is compared by reference, so an exclusive area whose parent is another behavior
        // yields no name here, even if it is equal by value.
        if (entity_ instanceof IExclusiveArea && entity_.modelGetParent() == this) {
            return "exclusiveArea";
        }
        // First of the IParameterDataPrototype groups. A parameter also held as sharedParameter or
        // perInstanceParameter is reported as constantMemory.
        if (entity_ instanceof IParameterDataPrototype && getConstantMemorys().values().contains(entity_)) {
            return "constantMemory";
        }
        if (entity_ instanceof IExclusiveAreaNestingOrder && entity_.modelGetParent() == this) {
            return "exclusiveAreaNestingOrder";
        }
        // For variable prototypes the parent check cannot tell the groups apart, so each group's
        // own map is searched instead.
        if (entity_ instanceof IVariableDataPrototype && getExplicitInterRunnableVariables().values().contains(entity_)) {
            return "explicitInterRunnableVariable";
        }
        if (entity_ instanceof IPortAPIOption && entity_.modelGetParent() == this) {
            return "portAPIOption";
        }
        if (entity_ instanceof IInstantiationDataDefProps && entity_.modelGetParent() == this) {
            return "instantiationDataDefProps";
        }
        if (entity_ instanceof IRunnableEntity && entity_.modelGetParent() == this) {
            return "runnable";
        }
        if (entity_ instanceof IVariableDataPrototype && getImplicitInterRunnableVariables().values().contains(entity_)) {
            return "implicitInterRunnableVariable";
        }
        if (entity_ instanceof IPerInstanceMemory && entity_.modelGetParent() == this) {
            return "perInstanceMemory";
        }
        if (entity_ instanceof IParameterDataPrototype && getSharedParameters().values().contains(entity_)) {
            return "sharedParameter";
        }
        if (entity_ instanceof IIncludedDataTypeSet && entity_.modelGetParent() == this) {
            return "includedDataTypeSet";
        }
        if (entity_ instanceof ISwcServiceDependency && entity_.modelGetParent() == this) {
            return "serviceDependency";
        }
        if (entity_ instanceof IVariableDataPrototype && getArTypedPerInstanceMemorys().values().contains(entity_)) {
            return "arTypedPerInstanceMemory";
        }
        if (entity_ instanceof IRTEEvent && entity_.modelGetParent() == this) {
            return "event";
        }
        if (entity_ instanceof IParameterDataPrototype && getPerInstanceParameters().values().contains(entity_)) {
            return "perInstanceParameter";
        }
        if (entity_ instanceof IIncludedModeDeclarationGroupSet && entity_.modelGetParent() == this) {
            return "includedModeDeclarationGroupSet";
        }
        if (entity_ instanceof IVariationPointProxy && entity_.modelGetParent() == this) {
            return "variationPointProxy";
        }
        if (entity_ instanceof ISwcExclusiveAreaPolicy && entity_.modelGetParent() == this) {
            return "exclusiveAreaPolicy";
        }
        // Reached for null, for entities of other types, and for entities of a listed type that
        // this behavior does not hold.
        return null;
    }
    
    /**
     * Always true. Which names are valid is enforced by modelAddChild, not here.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    // Built lazily on first use and shared by all instances.
    private static List<String> s_modelChildNames = null;
    
    /**
     * Every instance shares one list built on first call. Two threads racing here may each build a
     * list, but both hold the same names in the same order, so either assignment gives the same
     * result.
     */
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            // The order follows modelGetChilds and modelGetName. Callers that pair names with
            // child groups by position rely on that.
            List<String> modelChildNames = Arrays.asList(new String[] {
                    "staticMemory",
                    "exclusiveArea",
                    "constantMemory",
                    "exclusiveAreaNestingOrder",
                    "explicitInterRunnableVariable",
                    "portAPIOption",
                    "instantiationDataDefProps",
                    "runnable",
                    "implicitInterRunnableVariable",
                    "perInstanceMemory",
                    "sharedParameter",
                    "includedDataTypeSet",
                    "serviceDependency",
                    "arTypedPerInstanceMemory",
                    "event",
                    "perInstanceParameter",
                    "includedModeDeclarationGroupSet",
                    "variationPointProxy",
                    "exclusiveAreaPolicy"
            });
            // Arrays.asList already refuses add and remove. Wrapping it also blocks set, so no
            // caller can change the shared list for every instance.
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Returns all children in a new list, grouped in the order of modelGetChildNames. Within a
     * group, the order is whatever the underlying collection iterates. The list holds references
     * only, so adding to it or removing from it leaves the model unchanged. An empty behavior
     * gives an empty list, never null.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
        results.addAll(getStaticMemorys_().values());
        results.addAll(getExclusiveAreas_().values());
        results.addAll(getConstantMemorys_().values());
        results.addAll(getExclusiveAreaNestingOrders_().values());
        results.addAll(getExplicitInterRunnableVariables_().values());
        // Port API options, instantiation props, included type sets, included mode group sets and
        // exclusive area policies come back as collections, so they are added directly. The other
        // groups are maps, and only their values are taken.
        results.addAll(getPortAPIOptions_());
        results.addAll(getInstantiationDataDefPropss_());
        results.addAll(getRunnables_().values());
        results.addAll(getImplicitInterRunnableVariables_().values());
        results.addAll(getPerInstanceMemorys_().values());
        results.addAll(getSharedParameters_().values());
        results.addAll(getIncludedDataTypeSets_());
        results.addAll(getServiceDependencys_().values());
        results.addAll(getArTypedPerInstanceMemorys_().values());
        results.addAll(getEvents_().values());
        results.addAll(getPerInstanceParameters_().values());
        results.addAll(getIncludedModeDeclarationGroupSets_());
        results.addAll(getVariationPointProxys_().values());
        results.addAll(getExclusiveAreaPolicys_());
        return results;
    }
    
    /**
     * Returns the children of one named group in a new list, empty if that group has none. A null
     * name makes the switch on a String throw NullPointerException before any case is tried.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name_) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name_) {
            case "staticMemory":
                results.addAll(getStaticMemorys_().values());
                break;
            case "exclusiveArea":
                results.addAll(getExclusiveAreas_().values());
                break;
            case "constantMemory":
                results.addAll(getConstantMemorys_().values());
                break;
            case "exclusiveAreaNestingOrder":
                results.addAll(getExclusiveAreaNestingOrders_().values());
                break;
            case "explicitInterRunnableVariable":
                results.addAll(getExplicitInterRunnableVariables_().values());
                break;
            case "portAPIOption":
                results.addAll(getPortAPIOptions_());
                break;
            case "instantiationDataDefProps":
                results.addAll(getInstantiationDataDefPropss_());
                break;
            case "runnable":
                results.addAll(getRunnables_().values());
                break;
            case "implicitInterRunnableVariable":
                results.addAll(getImplicitInterRunnableVariables_().values());
                break;
            case "perInstanceMemory":
                results.addAll(getPerInstanceMemorys_().values());
                break;
            case "sharedParameter":
                results.addAll(getSharedParameters_().values());
                break;
            case "includedDataTypeSet":
                results.addAll(getIncludedDataTypeSets_());
                break;
            case "serviceDependency":
                results.addAll(getServiceDependencys_().values());
                break;
            case "arTypedPerInstanceMemory":
                results.addAll(getArTypedPerInstanceMemorys_().values());
                break;
            case "event":
                results.addAll(getEvents_().values());
                break;
            case "perInstanceParameter":
                results.addAll(getPerInstanceParameters_().values());
                break;
            case "includedModeDeclarationGroupSet":
                results.addAll(getIncludedModeDeclarationGroupSets_());
                break;
            case "variationPointProxy":
                results.addAll(getVariationPointProxys_().values());
                break;
            case "exclusiveAreaPolicy":
                results.addAll(getExclusiveAreaPolicys_());
                break;
            // Names are case-sensitive and must match an entry of modelGetChildNames exactly.
            // Anything else fails with error code 2.
            default:
                throw new TresosDBException(2, "Unknown child type " + name_);
        }
        return results;
    }
    
    /**
     * Adds the child to the group chosen by name. The type is checked before anything is stored,
     * so a mismatch leaves the behavior unchanged. A null child fails every instanceof test and is
     * rejected with the "not derived" message, not passed on. A null name throws
     * NullPointerException from the switch.
     */
    @Override
    public void modelAddChild(String name_, IClassEntity child_) {
        switch (name_) {
            case "staticMemory":
                // Four groups take IVariableDataPrototype. The name alone decides which one
                // receives the child, and modelGetName later reports it by that membership.
                if (child_ instanceof IVariableDataPrototype) {
                    addStaticMemory((IVariableDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "exclusiveArea":
                if (child_ instanceof IExclusiveArea) {
                    addExclusiveArea((IExclusiveArea) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                break;
            case "constantMemory":
                // Three groups take IParameterDataPrototype, so the name is what tells
                // constantMemory, sharedParameter and perInstanceParameter apart.
                if (child_ instanceof IParameterDataPrototype) {
                    addConstantMemory((IParameterDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "exclusiveAreaNestingOrder":
                if (child_ instanceof IExclusiveAreaNestingOrder) {
                    addExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                }
                break;
            case "explicitInterRunnableVariable":
                if (child_ instanceof IVariableDataPrototype) {
                    addExplicitInterRunnableVariable((IVariableDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "portAPIOption":
                if (child_ instanceof IPortAPIOption) {
                    addPortAPIOption((IPortAPIOption) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPortAPIOption.class.getSimpleName());
                }
                break;
            case "instantiationDataDefProps":
                if (child_ instanceof IInstantiationDataDefProps) {
                    addInstantiationDataDefProps((IInstantiationDataDefProps) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IInstantiationDataDefProps.class.getSimpleName());
                }
                break;
            case "runnable":
                if (child_ instanceof IRunnableEntity) {
                    addRunnable((IRunnableEntity) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IRunnableEntity.class.getSimpleName());
                }
                break;
            case "implicitInterRunnableVariable":
                if (child_ instanceof IVariableDataPrototype) {
                    addImplicitInterRunnableVariable((IVariableDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "perInstanceMemory":
                if (child_ instanceof IPerInstanceMemory) {
                    addPerInstanceMemory((IPerInstanceMemory) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPerInstanceMemory.class.getSimpleName());
                }
                break;
            case "sharedParameter":
                if (child_ instanceof IParameterDataPrototype) {
                    addSharedParameter((IParameterDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "includedDataTypeSet":
                if (child_ instanceof IIncludedDataTypeSet) {
                    addIncludedDataTypeSet((IIncludedDataTypeSet) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IIncludedDataTypeSet.class.getSimpleName());
                }
                break;
            case "serviceDependency":
                if (child_ instanceof ISwcServiceDependency) {
                    addServiceDependency((ISwcServiceDependency) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwcServiceDependency.class.getSimpleName());
                }
                break;
            case "arTypedPerInstanceMemory":
                if (child_ instanceof IVariableDataPrototype) {
                    addArTypedPerInstanceMemory((IVariableDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "event":
                if (child_ instanceof IRTEEvent) {
                    addEvent((IRTEEvent) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IRTEEvent.class.getSimpleName());
                }
                break;
            case "perInstanceParameter":
                if (child_ instanceof IParameterDataPrototype) {
                    addPerInstanceParameter((IParameterDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "includedModeDeclarationGroupSet":
                if (child_ instanceof IIncludedModeDeclarationGroupSet) {
                    addIncludedModeDeclarationGroupSet((IIncludedModeDeclarationGroupSet) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IIncludedModeDeclarationGroupSet.class.getSimpleName());
                }
                break;
            case "variationPointProxy":
                if (child_ instanceof IVariationPointProxy) {
                    addVariationPointProxy((IVariationPointProxy) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IVariationPointProxy.class.getSimpleName());
                }
                break;
            case "exclusiveAreaPolicy":
                if (child_ instanceof ISwcExclusiveAreaPolicy) {
                    addExclusiveAreaPolicy((ISwcExclusiveAreaPolicy) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwcExclusiveAreaPolicy.class.getSimpleName());
                }
                break;
            // Same error code and message as the lookup, so callers can handle unknown names in
            // one place.
            default:
                throw new TresosDBException(2, "Unknown child type " + name_);
        }
    }
    
    /**
     * Mirror of modelAddChild. It has the same name set and the same type check per group, and the
     * same null handling. A type mismatch throws before any removal, so nothing is changed. What
     * happens when the child is of the right type but not in the group is left to the group's own
     * remove method.
     */
    @Override
    public void modelRemoveChild(String name_, IClassEntity child_) {
        switch (name_) {
            case "staticMemory":
                // A variable prototype must be removed under the name it was added with. Its type
                // fits all four variable groups, so a wrong name can still pass this check.
                if (child_ instanceof IVariableDataPrototype) {
                    removeStaticMemory((IVariableDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "exclusiveArea":
                if (child_ instanceof IExclusiveArea) {
                    removeExclusiveArea((IExclusiveArea) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                break;
            case "constantMemory":
                if (child_ instanceof IParameterDataPrototype) {
                    removeConstantMemory((IParameterDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "exclusiveAreaNestingOrder":
                if (child_ instanceof IExclusiveAreaNestingOrder) {
                    removeExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                }
                break;
            case "explicitInterRunnableVariable":
                if (child_ instanceof IVariableDataPrototype) {
                    removeExplicitInterRunnableVariable((IVariableDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "portAPIOption":
                if (child_ instanceof IPortAPIOption) {
                    removePortAPIOption((IPortAPIOption) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPortAPIOption.class.getSimpleName());
                }
                break;
            case "instantiationDataDefProps":
                if (child_ instanceof IInstantiationDataDefProps) {
                    removeInstantiationDataDefProps((IInstantiationDataDefProps) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IInstantiationDataDefProps.class.getSimpleName());
                }
                break;
            case "runnable":
                if (child_ instanceof IRunnableEntity) {
                    removeRunnable((IRunnableEntity) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IRunnableEntity.class.getSimpleName());
                }
                break;
            case "implicitInterRunnableVariable":
                if (child_ instanceof IVariableDataPrototype) {
                    removeImplicitInterRunnableVariable((IVariableDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "perInstanceMemory":
                if (child_ instanceof IPerInstanceMemory) {
                    removePerInstanceMemory((IPerInstanceMemory) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPerInstanceMemory.class.getSimpleName());
                }
                break;
            case "sharedParameter":
                if (child_ instanceof IParameterDataPrototype) {
                    removeSharedParameter((IParameterDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "includedDataTypeSet":
                if (child_ instanceof IIncludedDataTypeSet) {
                    removeIncludedDataTypeSet((IIncludedDataTypeSet) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IIncludedDataTypeSet.class.getSimpleName());
                }
                break;
            case "serviceDependency":
                if (child_ instanceof ISwcServiceDependency) {
                    removeServiceDependency((ISwcServiceDependency) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwcServiceDependency.class.getSimpleName());
                }
                break;
            case "arTypedPerInstanceMemory":
                if (child_ instanceof IVariableDataPrototype) {
                    removeArTypedPerInstanceMemory((IVariableDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;
            case "event":
                if (child_ instanceof IRTEEvent) {
                    removeEvent((IRTEEvent) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IRTEEvent.class.getSimpleName());
                }
                break;
            case "perInstanceParameter":
                if (child_ instanceof IParameterDataPrototype) {
                    removePerInstanceParameter((IParameterDataPrototype) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;
            case "includedModeDeclarationGroupSet":
                if (child_ instanceof IIncludedModeDeclarationGroupSet) {
                    removeIncludedModeDeclarationGroupSet((IIncludedModeDeclarationGroupSet) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IIncludedModeDeclarationGroupSet.class.getSimpleName());
                }
                break;
            case "variationPointProxy":
                if (child_ instanceof IVariationPointProxy) {
                    removeVariationPointProxy((IVariationPointProxy) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IVariationPointProxy.class.getSimpleName());
                }
                break;
            case "exclusiveAreaPolicy":
                if (child_ instanceof ISwcExclusiveAreaPolicy) {
                    removeExclusiveAreaPolicy((ISwcExclusiveAreaPolicy) child_);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwcExclusiveAreaPolicy.class.getSimpleName());
                }
                break;
            // Unknown or misspelled names fail here, as they do when adding, instead of being
            // ignored.
            default:
                throw new TresosDBException(2, "Unknown child type " + name_);
        }
    }
    
}
