package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity whose children, references and attributes are reached by string name
 * through the generic model* methods. Every switch here must list the same six child names and the
 * same six reference names, or generic callers get inconsistent answers.
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping
        implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames {

    @Override
    public void modelRemoveChild(String childName, IClassEntity childToRemove) {
        // Every name switch in this class throws NullPointerException on a null name, because
        // switching on a null String does. Only non-null unknown names reach the default branch
        // and its TresosDBException.
        switch (childName) {
        case "compositeTypeMapping":
                // The instanceof check also rejects a null childToRemove, so removal with a null
                // child always throws instead of clearing anything.
                if (!(childToRemove instanceof IClientServerCompositeTypeMapping)) {
                    throw new TresosDBException(2,
                            "child is not derived from "
                                    + IClientServerCompositeTypeMapping.class.getSimpleName());
                }
                removeCompositeTypeMapping((IClientServerCompositeTypeMapping) childToRemove);
                break;
        case "clientID":
                if (!(childToRemove instanceof IClientIdMapping)) {
                    throw new TresosDBException(2,
                            "child is not derived from "
                                    + IClientIdMapping.class.getSimpleName());
                }
                // Single-valued children are removed by clearing the current value. childToRemove
                // is only type-checked, never compared with the child that is currently set.
                setClientID(null);
                break;
        case "primitiveTypeMapping":
                if (!(childToRemove instanceof IClientServerPrimitiveTypeMapping)) {
                    throw new TresosDBException(2,
                            "child is not derived from "
                                    + IClientServerPrimitiveTypeMapping.class.getSimpleName());
                }
                removePrimitiveTypeMapping((IClientServerPrimitiveTypeMapping) childToRemove);
                break;
        case "emptySignal":
                if (!(childToRemove instanceof IEmptySignalMapping)) {
                    throw new TresosDBException(2,
                            "child is not derived from "
                                    + IEmptySignalMapping.class.getSimpleName());
                }
                setEmptySignal(null);
                break;
        case "applicationError":
                if (!(childToRemove instanceof IApplicationErrorMapping)) {
                    throw new TresosDBException(2,
                            "child is not derived from "
                                    + IApplicationErrorMapping.class.getSimpleName());
                }
                removeApplicationError((IApplicationErrorMapping) childToRemove);
                break;
        case "sequenceCounter":
                if (!(childToRemove instanceof ISequenceCounterMapping)) {
                    throw new TresosDBException(2,
                            "child is not derived from "
                                    + ISequenceCounterMapping.class.getSimpleName());
                }
                setSequenceCounter(null);
                break;
        default:
                throw new TresosDBException(2,
                        "Unknown child type " + childName);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String childName) {
        switch (childName) {
        case "compositeTypeMapping":
                return false;
        case "clientID":
                return true;
        case "primitiveTypeMapping":
                return false;
        case "emptySignal":
                return true;
        case "applicationError":
                return false;
        case "sequenceCounter":
                return true;
        default:
                throw new TresosDBException(2,
                        "Unknown child type " + childName);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String childName) {
        switch (childName) {
        case "compositeTypeMapping":
                return false;
        case "clientID":
                return false;
        case "primitiveTypeMapping":
                return false;
        case "emptySignal":
                return false;
        case "applicationError":
                return false;
        case "sequenceCounter":
                return false;
        default:
                throw new TresosDBException(2,
                        "Unknown child type " + childName);
        }
    }


    @Override
    public boolean modelIsChildOrdered(String childName) {
        switch (childName) {
        case "compositeTypeMapping":
                return false;
        case "clientID":
                return false;
        case "primitiveTypeMapping":
                return false;
        case "emptySignal":
                return false;
        case "applicationError":
                return false;
        case "sequenceCounter":
                return false;
        default:
                throw new TresosDBException(2,
                        "Unknown child type " + childName);
        }
    }

    /**
     * None of the children is ordered, which matches modelIsChildOrdered. Every known name throws,
     * and only the message tells a known name apart from an unknown one.
     */
    public void modelSortOrderedChilds(String childName, Comparator<IClassEntity> comparator) {
        switch (childName) {
        case "compositeTypeMapping":
            throw new TresosDBException(2,
                    "Containment reference " + childName + " is not ordered");
        case "clientID":
            throw new TresosDBException(2,
                    "Containment reference " + childName + " is not ordered");
        case "primitiveTypeMapping":
            throw new TresosDBException(2,
                    "Containment reference " + childName + " is not ordered");
        case "emptySignal":
            throw new TresosDBException(2,
                    "Containment reference " + childName + " is not ordered");
        case "applicationError":
            throw new TresosDBException(2,
                    "Containment reference " + childName + " is not ordered");
        case "sequenceCounter":
            throw new TresosDBException(2,
                    "Containment reference " + childName + " is not ordered");
            default:
                throw new TresosDBException(2,
                        "Unknown child type " + childName);
        }
    }

    /**
     * Returns the interface type that modelRemoveChild checks against for the same name.
     */
    public Class<?> modelGetChildType(String childName) {
        switch (childName) {
        case "compositeTypeMapping":
                return IClientServerCompositeTypeMapping.class;
        case "clientID":
                return IClientIdMapping.class;
        case "primitiveTypeMapping":
                return IClientServerPrimitiveTypeMapping.class;
        case "emptySignal":
                return IEmptySignalMapping.class;
        case "applicationError":
                return IApplicationErrorMapping.class;
        case "sequenceCounter":
                return ISequenceCounterMapping.class;
        default:
                throw new TresosDBException(2,
                        "Unknown child type " + childName);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    @Override
    public List<String> modelGetReferenceNames() {
        // The list is built lazily without synchronization. Concurrent first calls may each build
        // a list, but every one is unmodifiable and has the same contents, so callers see the same
        // names.
        if (s_modelReferenceNames == null) {
            // This order matches the order in which modelGetReferences() collects the targets.
            List<String> modelReferenceNames = Arrays.asList( new String[] {
                "responseGroup",
                "requestGroup",
                "compositionPrototype",
                "componentPrototype",
                "operation",
                "portPrototype"
            } );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // The result holds one entry per set single-valued reference and every component
        // prototype, in reference-name order. Unset references are skipped, so an entity with
        // nothing set yields an empty list. A new mutable list is returned on each call.
        List<IClassEntity> results = new LinkedList<>();
        if (getResponseGroup() != null) {
            results.add((IClassEntity) getResponseGroup());
        }
        if (getRequestGroup() != null) {
            results.add((IClassEntity) getRequestGroup());
        }
        if (getCompositionPrototype() != null) {
            results.add((IClassEntity) getCompositionPrototype());
        }
        // The raw Collection cast bridges the generic types. It assumes every component prototype
        // is also an IClassEntity, and a non-conforming element only fails later, when read.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
        if (getOperation() != null) {
            results.add((IClassEntity) getOperation());
        }
        if (getPortPrototype() != null) {
            results.add((IClassEntity) getPortPrototype());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String referenceName) {
        // A known but unset reference yields an empty list, not null. Only an unknown name throws.
        List<IClassEntity> results = new LinkedList<>();
        switch (referenceName) {
        case "responseGroup":
            if (getResponseGroup() != null) {
                results.add((IClassEntity) getResponseGroup());
            }
            break;
        case "requestGroup":
            if (getRequestGroup() != null) {
                results.add((IClassEntity) getRequestGroup());
            }
            break;
        case "compositionPrototype":
            if (getCompositionPrototype() != null) {
                results.add((IClassEntity) getCompositionPrototype());
            }
            break;
        case "componentPrototype":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
            break;
        case "operation":
            if (getOperation() != null) {
                results.add((IClassEntity) getOperation());
            }
            break;
        case "portPrototype":
            if (getPortPrototype() != null) {
                results.add((IClassEntity) getPortPrototype());
            }
            break;
        default:
                throw new TresosDBException(2,
                        "Unknown reference type " + referenceName);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String referenceName) {
        switch (referenceName) {
        case "responseGroup":
                return false;
        case "requestGroup":
                return false;
        case "compositionPrototype":
                return false;
        case "componentPrototype":
                return false;
        case "operation":
                return false;
        case "portPrototype":
                return false;
        default:
                throw new TresosDBException(2,
                        "Unknown reference type " + referenceName);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String referenceName) {
        switch (referenceName) {
        case "responseGroup":
            return true;
        case "requestGroup":
            return true;
        case "compositionPrototype":
            return true;
        case "componentPrototype":
            return true;
        case "operation":
            return true;
        case "portPrototype":
            return true;
        default:
            throw new TresosDBException(2,
                    "Unknown reference type " + referenceName);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String referenceName) {
        switch (referenceName) {
        case "responseGroup":
                return false;
        case "requestGroup":
                return false;
        case "compositionPrototype":
                return false;
        case "componentPrototype":
                return false;
        case "operation":
                return false;
        case "portPrototype":
                return false;
        default:
                throw new TresosDBException(2,
                        "Unknown reference type " + referenceName);
        }
    }

    /**
     * No reference is ordered, which matches modelIsReferenceOrdered, so every known name throws.
     */
    public void modelSortOrderedReferences(String referenceName,
            Comparator<IClassEntity> comparator) {
        switch (referenceName) {
        case "responseGroup":
            throw new TresosDBException(2,
                    "Containment reference " + referenceName + " is not ordered");
        case "requestGroup":
            throw new TresosDBException(2,
                    "Containment reference " + referenceName + " is not ordered");
        case "compositionPrototype":
            throw new TresosDBException(2,
                    "Containment reference " + referenceName + " is not ordered");
        case "componentPrototype":
            throw new TresosDBException(2,
                    "Containment reference " + referenceName + " is not ordered");
        case "operation":
            throw new TresosDBException(2,
                    "Containment reference " + referenceName + " is not ordered");
        case "portPrototype":
            throw new TresosDBException(2,
                    "Containment reference " + referenceName + " is not ordered");
        default:
                throw new TresosDBException(2,
                        "Unknown reference type " + referenceName);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "responseGroup":
                // A null ref fails every instanceof check, so adding or removing a null reference
                // always throws.
                if (!(ref instanceof ISystemSignalGroup)) {
                    throw new TresosDBException(2,
                            "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
                }
                // Setting a single-valued reference replaces any previous target. Only
                // componentPrototype accumulates targets, via addComponentPrototype.
                setResponseGroup((ISystemSignalGroup) ref);
                break;
        case "requestGroup":
                if (!(ref instanceof ISystemSignalGroup)) {
                    throw new TresosDBException(2,
                            "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
                }
                setRequestGroup((ISystemSignalGroup) ref);
                break;
        case "compositionPrototype":
                if (!(ref instanceof ISoftwareComposition)) {
                    throw new TresosDBException(2,
                            "ref is not derived from "
                                    + ISoftwareComposition.class.getSimpleName());
                }
                setCompositionPrototype((ISoftwareComposition) ref);
                break;
        case "componentPrototype":
                if (!(ref instanceof IComponentPrototype)) {
                    throw new TresosDBException(2,
                            "ref is not derived from " + IComponentPrototype.class.getSimpleName());
                }
                addComponentPrototype((IComponentPrototype) ref);
                break;
        case "operation":
                if (!(ref instanceof IOperationPrototype)) {
                    throw new TresosDBException(2,
                            "ref is not derived from "
                                    + IOperationPrototype.class.getSimpleName());
                }
                setOperation((IOperationPrototype) ref);
                break;
        case "portPrototype":
                if (!(ref instanceof IPortPrototype)) {
                    throw new TresosDBException(2,
                            "ref is not derived from " + IPortPrototype.class.getSimpleName());
                }
                setPortPrototype((IPortPrototype) ref);
                break;
        default:
                throw new TresosDBException(2,
                        "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "responseGroup":
                if (!(ref instanceof ISystemSignalGroup)) {
                    throw new TresosDBException(2,
                            "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
                }
                // As with children, a single-valued reference is cleared whatever it currently
                // points to. ref is only type-checked against the expected interface.
                setResponseGroup(null);
                break;
        case "requestGroup":
                if (!(ref instanceof ISystemSignalGroup)) {
                    throw new TresosDBException(2,
                            "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
                }
                setRequestGroup(null);
                break;
        case "compositionPrototype":
                if (!(ref instanceof ISoftwareComposition)) {
                    throw new TresosDBException(2,
                            "ref is not derived from "
                                    + ISoftwareComposition.class.getSimpleName());
                }
                setCompositionPrototype(null);
                break;
        case "componentPrototype":
                if (!(ref instanceof IComponentPrototype)) {
                    throw new TresosDBException(2,
                            "ref is not derived from " + IComponentPrototype.class.getSimpleName());
                }
                // componentPrototype is the only multi-valued reference, so it is the only case
                // that removes the given element instead of clearing a field.
                removeComponentPrototype((IComponentPrototype) ref);
                break;
        case "operation":
                if (!(ref instanceof IOperationPrototype)) {
                    throw new TresosDBException(2,
                            "ref is not derived from "
                                    + IOperationPrototype.class.getSimpleName());
                }
                setOperation(null);
                break;
        case "portPrototype":
                if (!(ref instanceof IPortPrototype)) {
                    throw new TresosDBException(2,
                            "ref is not derived from " + IPortPrototype.class.getSimpleName());
                }
                setPortPrototype(null);
                break;
        default:
                throw new TresosDBException(2,
                        "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String refName) {
        switch (refName) {
        case "responseGroup":
                return true;
        case "requestGroup":
                return true;
        case "compositionPrototype":
                return true;
        case "componentPrototype":
                // This must agree with modelAddReference and modelRemoveReference. Only
                // componentPrototype is added to and removed from rather than set or cleared.
                return false;
        case "operation":
                return true;
        case "portPrototype":
                return true;
        default:
                throw new TresosDBException(2,
                        "Unknown association " + refName);
        }
    }

    /**
     * Both signal-group references share ISystemSignalGroup. The name alone decides whether the
     * request or response slot is used.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "responseGroup":
                return ISystemSignalGroup.class;
        case "requestGroup":
                return ISystemSignalGroup.class;
        case "compositionPrototype":
                return ISoftwareComposition.class;
        case "componentPrototype":
                return IComponentPrototype.class;
        case "operation":
                return IOperationPrototype.class;
        case "portPrototype":
                return IPortPrototype.class;
        default:
                throw new TresosDBException(2,
                        "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
    	// This entity has no attributes. The list is immutable, whereas modelGetAttributes returns
    	// a new mutable empty list.
    	return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Every name throws, since the entity defines no attributes.
        throw new TresosDBException(2, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {

        // With no attributes, every non-null name ends in the default branch and throws.
        switch(name) {
        default:
                throw new TresosDBException(2,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {

        switch(name) {
        default:
                throw new TresosDBException(2,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {

        switch(name) {
        default:
                throw new TresosDBException(2,
                        "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {

        switch(name) {
        default:
            throw new TresosDBException(2,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean nested, APIOperationStatus status) {
        // Only an AbstractVerifier can run the checks. Any other verifier is reported through
        // status rather than thrown, and with a null status the call does nothing at all.
        if (verifier instanceof AbstractVerifier) {
            // The inherited checks run before this entity's own check. Both run before the
            // children, so status entries appear parent-first.
            super.verify(verifier, nested, status);
            ((AbstractVerifier) verifier).verifyClientServerToSignalGroupMapping(this, status);
            // Children are verified with nested set to true, so one nested call covers the whole
            // containment subtree. Unset single-valued children are skipped.
            if (nested) {
                for (IClientServerCompositeTypeMapping child : getCompositeTypeMappings_()) {
                    child.verify(verifier, true, status);
                }
                if (getClientID() != null) {
                    getClientID().verify(verifier, true, status);
                }
                for (IClientServerPrimitiveTypeMapping child : getPrimitiveTypeMappings_()) {
                    child.verify(verifier, true, status);
                }
                if (getEmptySignal() != null) {
                    getEmptySignal().verify(verifier, true, status);
                }
                for (IApplicationErrorMapping child : getApplicationErrors_()) {
                    child.verify(verifier, true, status);
                }
                if (getSequenceCounter() != null) {
                    getSequenceCounter().verify(verifier, true, status);
                }
            }
        } else {
            // A null verifier and a verifier of another type are reported with different statuses,
            // so callers can tell the two cases apart.
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                            "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate."
                                    + "datamapping.ClientServerToSignalGroupMapping"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                            verifier.getClass().getName(), "lorlara.tresos.tresosdb.api."
                                    + "model.v1.internal.systemtemplate.datamapping."
                                    + "ClientServerToSignalGroupMapping"));
                }
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // The lookup is keyed by the factory's model type and this entity name. The literal must
        // stay in step with getCustomAttributeDefinition, or the two methods read different
        // registry entries.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "ClientServerToSignalGroupMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String name) {
        // Uses the same entity key as getCustomAttributeDefinitions. An unknown name is passed
        // straight to the registry without a check here.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "ClientServerToSignalGroupMapping", name);
    }
}
