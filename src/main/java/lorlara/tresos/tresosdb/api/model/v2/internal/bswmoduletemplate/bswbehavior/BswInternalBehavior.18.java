package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

// Dispatches named child elements of the model to the matching add and remove methods,
// and reports whether each child name holds a single value.
public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity,
        IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames {

    /**
     * Adds child to the collection chosen by name, after checking that child has the interface
     * that collection holds. Each supported name maps to exactly one add method. A mismatch of
     * name and type, or an unknown name, throws TresosDBException with code 2. Because no throws
     * clause is declared, that exception has to be unchecked. Nothing is added when it throws.
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        // The switch on a String uses equals(), so a name differing only in case, such as
        // "StaticMemory", reaches the default branch and throws. A null name throws
        // NullPointerException before any case is tried.
        switch (name) {

            // IVariableDataPrototype is accepted here and under "arTypedPerInstanceMemory". The
            // name, not the runtime type of child, decides which collection receives it. The same
            // object passed under the other name lands in the other collection.
            case "staticMemory":
                // The type is checked before the add is called, so a wrong child never reaches
                // addStaticMemory. A null child also fails instanceof and takes the throw branch,
                // so the add methods in this switch never receive null.
                if (child instanceof IVariableDataPrototype) {
                    addStaticMemory((IVariableDataPrototype) child);
                } else {
                    // Every rejection here and below uses code 2. The message names the expected
                    // interface through getSimpleName, which gives the name without its package,
                    // so the text reads the same whatever package the interface sits in.
                    throw new TresosDBException(2,
                            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                // Every case ends in break or throw. Without the break, control would fall into
                // the next case. That case checks a different interface and would either throw for
                // a child that was already added or add it a second time to another collection.
                break;

            case "exclusiveArea":
                if (child instanceof IExclusiveArea) {
                    addExclusiveArea((IExclusiveArea) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                break;

            // IParameterDataPrototype is accepted here and under "perInstanceParameter". As with
            // the variable prototypes, only the name separates constant memory from per-instance
            // parameters.
            case "constantMemory":
                if (child instanceof IParameterDataPrototype) {
                    addConstantMemory((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;

            case "exclusiveAreaNestingOrder":
                if (child instanceof IExclusiveAreaNestingOrder) {
                    addExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                }
                break;

            case "modeReceiverPolicy":
                if (child instanceof IBswModeReceiverPolicy) {
                    addModeReceiverPolicy((IBswModeReceiverPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswModeReceiverPolicy.class.getSimpleName());
                }
                break;

            case "internalTriggeringPoint":
                if (child instanceof IBswInternalTriggeringPoint) {
                    addInternalTriggeringPoint((IBswInternalTriggeringPoint) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName());
                }
                break;

            case "entity":
                if (child instanceof IBswModuleEntity) {
                    addEntity((IBswModuleEntity) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                break;

            case "event":
                if (child instanceof IBswEvent) {
                    addEvent((IBswEvent) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswEvent.class.getSimpleName());
                }
                break;

            case "triggerDirectImplementation":
                if (child instanceof IBswTriggerDirectImplementation) {
                    addTriggerDirectImplementation((IBswTriggerDirectImplementation) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswTriggerDirectImplementation.class.getSimpleName());
                }
                break;

            case "modeSenderPolicy":
                if (child instanceof IBswModeSenderPolicy) {
                    addModeSenderPolicy((IBswModeSenderPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswModeSenderPolicy.class.getSimpleName());
                }
                break;

            // This shares its type check with "constantMemory". Reordering or merging these two
            // cases would send parameters to the wrong collection.
            case "perInstanceParameter":
                if (child instanceof IParameterDataPrototype) {
                    addPerInstanceParameter((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;

            case "serviceDependency":
                if (child instanceof IBswServiceDependency) {
                    addServiceDependency((IBswServiceDependency) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswServiceDependency.class.getSimpleName());
                }
                break;

            case "schedulerNamePrefix":
                if (child instanceof IBswSchedulerNamePrefix) {
                    addSchedulerNamePrefix((IBswSchedulerNamePrefix) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswSchedulerNamePrefix.class.getSimpleName());
                }
                break;

            case "receptionPolicy":
                if (child instanceof IBswDataReceptionPolicy) {
                    addReceptionPolicy((IBswDataReceptionPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswDataReceptionPolicy.class.getSimpleName());
                }
                break;

            case "distinguishedPartition":
                if (child instanceof IBswDistinguishedPartition) {
                    addDistinguishedPartition((IBswDistinguishedPartition) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                }
                break;

            case "internalTriggeringPointPolicy":
                if (child instanceof IBswInternalTriggeringPointPolicy) {
                    addInternalTriggeringPointPolicy((IBswInternalTriggeringPointPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswInternalTriggeringPointPolicy.class.getSimpleName());
                }
                break;

            case "sendPolicy":
                if (child instanceof IBswDataSendPolicy) {
                    addSendPolicy((IBswDataSendPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswDataSendPolicy.class.getSimpleName());
                }
                break;

            case "parameterPolicy":
                if (child instanceof IBswParameterPolicy) {
                    addParameterPolicy((IBswParameterPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswParameterPolicy.class.getSimpleName());
                }
                break;

            case "releasedTriggerPolicy":
                if (child instanceof IBswReleasedTriggerPolicy) {
                    addReleasedTriggerPolicy((IBswReleasedTriggerPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswReleasedTriggerPolicy.class.getSimpleName());
                }
                break;

            case "exclusiveAreaPolicy":
                if (child instanceof IBswExclusiveAreaPolicy) {
                    addExclusiveAreaPolicy((IBswExclusiveAreaPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswExclusiveAreaPolicy.class.getSimpleName());
                }
                break;

            case "clientPolicy":
                if (child instanceof IBswClientPolicy) {
                    addClientPolicy((IBswClientPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswClientPolicy.class.getSimpleName());
                }
                break;

            case "includedDataTypeSet":
                if (child instanceof IIncludedDataTypeSet) {
                    addIncludedDataTypeSet((IIncludedDataTypeSet) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IIncludedDataTypeSet.class.getSimpleName());
                }
                break;

            case "variationPointProxy":
                if (child instanceof IVariationPointProxy) {
                    addVariationPointProxy((IVariationPointProxy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IVariationPointProxy.class.getSimpleName());
                }
                break;

            case "bswPerInstanceMemoryPolicy":
                if (child instanceof IBswPerInstanceMemoryPolicy) {
                    addBswPerInstanceMemoryPolicy((IBswPerInstanceMemoryPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswPerInstanceMemoryPolicy.class.getSimpleName());
                }
                break;

            // This is the second name that takes IVariableDataPrototype, next to "staticMemory".
            // It calls a different add method, so the two names must not be merged even though the
            // check is identical.
            case "arTypedPerInstanceMemory":
                if (child instanceof IVariableDataPrototype) {
                    addArTypedPerInstanceMemory((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;

            case "includedModeDeclarationGroupSet":
                if (child instanceof IIncludedModeDeclarationGroupSet) {
                    addIncludedModeDeclarationGroupSet((IIncludedModeDeclarationGroupSet) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IIncludedModeDeclarationGroupSet.class.getSimpleName());
                }
                break;

            // The three methods accept the same set of 26 names. A name added to or removed from
            // one switch has to change in modelRemoveChild and modelIsSingleValueChild too.
            // Otherwise a child could be added but not removed, or the reverse.
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }

    }

    /**
     * This mirrors modelAddChild name for name and type for type. It is the inverse dispatch and
     * rejects the same mismatches with code 2. A child added under one name has to be removed
     * under that same name, because each name reaches a different remove method.
     */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        // A null name throws NullPointerException from the String switch, as in modelAddChild.
        switch (name) {

            // Like its counterpart in modelAddChild, this shares IVariableDataPrototype with
            // "arTypedPerInstanceMemory". Removing under the wrong one of the two names calls the
            // other remove method.
            case "staticMemory":
                // A null child fails instanceof and throws here, so the remove methods in this
                // switch never receive null.
                if (child instanceof IVariableDataPrototype) {
                    removeStaticMemory((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;

            case "exclusiveArea":
                if (child instanceof IExclusiveArea) {
                    removeExclusiveArea((IExclusiveArea) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                break;

            // This shares IParameterDataPrototype with "perInstanceParameter". Only the name
            // chooses the remove method.
            case "constantMemory":
                if (child instanceof IParameterDataPrototype) {
                    removeConstantMemory((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;

            case "exclusiveAreaNestingOrder":
                if (child instanceof IExclusiveAreaNestingOrder) {
                    removeExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                }
                break;

            case "modeReceiverPolicy":
                if (child instanceof IBswModeReceiverPolicy) {
                    removeModeReceiverPolicy((IBswModeReceiverPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswModeReceiverPolicy.class.getSimpleName());
                }
                break;

            case "internalTriggeringPoint":
                if (child instanceof IBswInternalTriggeringPoint) {
                    removeInternalTriggeringPoint((IBswInternalTriggeringPoint) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName());
                }
                break;

            case "entity":
                if (child instanceof IBswModuleEntity) {
                    removeEntity((IBswModuleEntity) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                break;

            case "event":
                if (child instanceof IBswEvent) {
                    removeEvent((IBswEvent) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswEvent.class.getSimpleName());
                }
                break;

            case "triggerDirectImplementation":
                if (child instanceof IBswTriggerDirectImplementation) {
                    removeTriggerDirectImplementation((IBswTriggerDirectImplementation) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswTriggerDirectImplementation.class.getSimpleName());
                }
                break;

            case "modeSenderPolicy":
                if (child instanceof IBswModeSenderPolicy) {
                    removeModeSenderPolicy((IBswModeSenderPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswModeSenderPolicy.class.getSimpleName());
                }
                break;

            // Same type check as "constantMemory", but a different remove method.
            case "perInstanceParameter":
                if (child instanceof IParameterDataPrototype) {
                    removePerInstanceParameter((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;

            case "serviceDependency":
                if (child instanceof IBswServiceDependency) {
                    removeServiceDependency((IBswServiceDependency) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswServiceDependency.class.getSimpleName());
                }
                break;

            case "schedulerNamePrefix":
                if (child instanceof IBswSchedulerNamePrefix) {
                    removeSchedulerNamePrefix((IBswSchedulerNamePrefix) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswSchedulerNamePrefix.class.getSimpleName());
                }
                break;

            case "receptionPolicy":
                if (child instanceof IBswDataReceptionPolicy) {
                    removeReceptionPolicy((IBswDataReceptionPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswDataReceptionPolicy.class.getSimpleName());
                }
                break;

            case "distinguishedPartition":
                if (child instanceof IBswDistinguishedPartition) {
                    removeDistinguishedPartition((IBswDistinguishedPartition) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                }
                break;

            case "internalTriggeringPointPolicy":
                if (child instanceof IBswInternalTriggeringPointPolicy) {
                    removeInternalTriggeringPointPolicy((IBswInternalTriggeringPointPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswInternalTriggeringPointPolicy.class.getSimpleName());
                }
                break;

            case "sendPolicy":
                if (child instanceof IBswDataSendPolicy) {
                    removeSendPolicy((IBswDataSendPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswDataSendPolicy.class.getSimpleName());
                }
                break;

            case "parameterPolicy":
                if (child instanceof IBswParameterPolicy) {
                    removeParameterPolicy((IBswParameterPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswParameterPolicy.class.getSimpleName());
                }
                break;

            case "releasedTriggerPolicy":
                if (child instanceof IBswReleasedTriggerPolicy) {
                    removeReleasedTriggerPolicy((IBswReleasedTriggerPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswReleasedTriggerPolicy.class.getSimpleName());
                }
                break;

            case "exclusiveAreaPolicy":
                if (child instanceof IBswExclusiveAreaPolicy) {
                    removeExclusiveAreaPolicy((IBswExclusiveAreaPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswExclusiveAreaPolicy.class.getSimpleName());
                }
                break;

            case "clientPolicy":
                if (child instanceof IBswClientPolicy) {
                    removeClientPolicy((IBswClientPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswClientPolicy.class.getSimpleName());
                }
                break;

            case "includedDataTypeSet":
                if (child instanceof IIncludedDataTypeSet) {
                    removeIncludedDataTypeSet((IIncludedDataTypeSet) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IIncludedDataTypeSet.class.getSimpleName());
                }
                break;

            case "variationPointProxy":
                if (child instanceof IVariationPointProxy) {
                    removeVariationPointProxy((IVariationPointProxy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IVariationPointProxy.class.getSimpleName());
                }
                break;

            case "bswPerInstanceMemoryPolicy":
                if (child instanceof IBswPerInstanceMemoryPolicy) {
                    removeBswPerInstanceMemoryPolicy((IBswPerInstanceMemoryPolicy) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IBswPerInstanceMemoryPolicy.class.getSimpleName());
                }
                break;

            // Same type check as "staticMemory", but a different remove method.
            case "arTypedPerInstanceMemory":
                if (child instanceof IVariableDataPrototype) {
                    removeArTypedPerInstanceMemory((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;

            case "includedModeDeclarationGroupSet":
                if (child instanceof IIncludedModeDeclarationGroupSet) {
                    removeIncludedModeDeclarationGroupSet((IIncludedModeDeclarationGroupSet) child);
                } else {
                    throw new TresosDBException(2,
                            "child is not derived from " + IIncludedModeDeclarationGroupSet.class.getSimpleName());
                }
                break;

            // Unknown names throw instead of being ignored, so a misspelled name fails loudly
            // rather than leaving the child in place.
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }

    }

    /**
     * Reports whether the child slot under name holds one value rather than many. Every known name
     * answers false, so callers treat all 26 children as multi-valued and go through the add and
     * remove methods above. Nothing here ever returns true.
     */
    @Override
    public boolean modelIsSingleValueChild(final String name) {
        // A null name throws NullPointerException from the String switch.
        switch (name) {

            case "staticMemory":
                return false;

            case "exclusiveArea":
                return false;

            case "constantMemory":
                return false;

            case "exclusiveAreaNestingOrder":
                return false;

            case "modeReceiverPolicy":
                return false;

            case "internalTriggeringPoint":
                return false;

            case "entity":
                return false;

            case "event":
                return false;

            case "triggerDirectImplementation":
                return false;

            case "modeSenderPolicy":
                return false;

            case "perInstanceParameter":
                return false;

            case "serviceDependency":
                return false;

            case "schedulerNamePrefix":
                return false;

            case "receptionPolicy":
                return false;

            case "distinguishedPartition":
                return false;

            case "internalTriggeringPointPolicy":
                return false;

            case "sendPolicy":
                return false;

            case "parameterPolicy":
                return false;

            case "releasedTriggerPolicy":
                return false;

            case "exclusiveAreaPolicy":
                return false;

            case "clientPolicy":
                return false;

            case "includedDataTypeSet":
                return false;

            case "variationPointProxy":
                return false;

            case "bswPerInstanceMemoryPolicy":
                return false;

            case "arTypedPerInstanceMemory":
                return false;

            case "includedModeDeclarationGroupSet":
                return false;

            // An unknown name throws here rather than answering false, even though false is the
            // answer for every known name. This keeps the accepted names in step with
            // modelAddChild and modelRemoveChild: a name missing here fails when asked, instead of
            // passing as multi-valued.
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }

    }

}
