package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link IARPackage}.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    /**
     * Determine whether the given child is single-valued, or not.
     * 
     * @param name the meta-model role of the child
     * 
     * @return true, if the child is single-valued
     */
    @Override
    public boolean modelIsSingleValueChild (String name) {
        // All 23 child roles are multi-valued. This list must name the same roles as the other
        // child switches and modelGetChildType. A role added in one but not the others makes those
        // methods throw for it. An unknown role throws code 2, and a null name throws
        // NullPointerException from the String switch.
        switch (name) {
            case "subPackage": return false;
            case "datatype": return false;
            case "unit": return false;
            case "compuMethod": return false;
            case "constantSpecification": return false;
            case "componentType": return false;
            case "portInterface": return false;
            case "modeDeclarationGroup": return false;
            case "internalBehavior": return false;
            case "ecuSwComposition": return false;
            case "implementation": return false;
            case "swAddrMethod": return false;
            case "system": return false;
            case "abstractSignal": return false;
            case "swBaseType": return false;
            case "gateway": return false;
            case "pdu": return false;
            case "iSignal": return false;
            case "frame": return false;
            case "iPduGroup": return false;
            case "communicationCluster": return false;
            case "ecuInstance": return false;
            case "endToEndProtectionSet": return false;
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Determine whether the given child is splitable, or not.
     * 
     * @param name the meta-model role of the child
     * 
     * @return true, if the corresponding child entity is splitable
     */
    @Override
    public boolean modelIsChildAtpSplitable (String name) {
        // Every child role may be split across several files. There are no exceptions among the 23
        // roles.
        switch (name) {
            case "subPackage": return true;
            case "datatype": return true;
            case "unit": return true;
            case "compuMethod": return true;
            case "constantSpecification": return true;
            case "componentType": return true;
            case "portInterface": return true;
            case "modeDeclarationGroup": return true;
            case "internalBehavior": return true;
            case "ecuSwComposition": return true;
            case "implementation": return true;
            case "swAddrMethod": return true;
            case "system": return true;
            case "abstractSignal": return true;
            case "swBaseType": return true;
            case "gateway": return true;
            case "pdu": return true;
            case "iSignal": return true;
            case "frame": return true;
            case "iPduGroup": return true;
            case "communicationCluster": return true;
            case "ecuInstance": return true;
            case "endToEndProtectionSet": return true;
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Determine whether the collection of child is ordered, or not.
     * 
     * <p>
     * Ordered child collections can get sorted their elements.
     * </p>
     * 
     * @param name the meta-model role of the child
     * 
     * @return true, if the child collection is ordered
     */
    @Override
    public boolean modelIsChildOrdered (String name) {
        // No child role is ordered. modelSortOrderedChilds therefore rejects every role.
        switch (name) {
            case "subPackage": return false;
            case "datatype": return false;
            case "unit": return false;
            case "compuMethod": return false;
            case "constantSpecification": return false;
            case "componentType": return false;
            case "portInterface": return false;
            case "modeDeclarationGroup": return false;
            case "internalBehavior": return false;
            case "ecuSwComposition": return false;
            case "implementation": return false;
            case "swAddrMethod": return false;
            case "system": return false;
            case "abstractSignal": return false;
            case "swBaseType": return false;
            case "gateway": return false;
            case "pdu": return false;
            case "iSignal": return false;
            case "frame": return false;
            case "iPduGroup": return false;
            case "communicationCluster": return false;
            case "ecuInstance": return false;
            case "endToEndProtectionSet": return false;
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Sort the elements of an ordered list using the given comparator.
     * 
     * @param name the meta-model role of the child
     * @param comparator the comparator, used to sort the elements of the list
     */
    public void modelSortOrderedChilds (String name, Comparator<IClassEntity> comparator) {
        // Every known role throws because none is ordered, and the comparator is never used.
        // Making a role ordered needs a change both here and in modelIsChildOrdered.
        switch (name) {
            case "subPackage": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "datatype": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "unit": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "compuMethod": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "constantSpecification": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "componentType": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "portInterface": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "modeDeclarationGroup": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "internalBehavior": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "ecuSwComposition": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "implementation": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "swAddrMethod": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "system": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "abstractSignal": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "swBaseType": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "gateway": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "pdu": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "iSignal": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "frame": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "iPduGroup": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "communicationCluster": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "ecuInstance": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "endToEndProtectionSet": throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Get the type of the given child.
     * 
     * @param name the meta-model role of the child
     * 
     * @return the type of the child
     */
    public Class<?> modelGetChildType (String name) {
        // This maps each role to its API interface, not to an implementation class. subPackage is
        // typed as IARPackage, which is what allows packages to nest.
        switch (name) {
            case "subPackage": return IARPackage.class;
            case "datatype": return IDatatype.class;
            case "unit": return IUnit.class;
            case "compuMethod": return ICompuMethod.class;
            case "constantSpecification": return IConstantSpecification.class;
            case "componentType": return IComponentType.class;
            case "portInterface": return IPortInterface.class;
            case "modeDeclarationGroup": return IModeDeclarationGroup.class;
            case "internalBehavior": return IInternalBehavior.class;
            case "ecuSwComposition": return IEcuSwComposition.class;
            case "implementation": return IImplementation.class;
            case "swAddrMethod": return ISwAddrMethod.class;
            case "system": return ISystem.class;
            case "abstractSignal": return IAbstractSignal.class;
            case "swBaseType": return ISwBaseType.class;
            case "gateway": return IGateway.class;
            case "pdu": return IPdu.class;
            case "iSignal": return IISignal.class;
            case "frame": return IFrame.class;
            case "iPduGroup": return IIPduGroup.class;
            case "communicationCluster": return ICommunicationCluster.class;
            case "ecuInstance": return IEcuInstance.class;
            case "endToEndProtectionSet": return IEndToEndProtectionSet.class;
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Get the list of all the reference names in an unmodifiable list.
     * 
     * @return the meta-model role names of the references
     */
    @Override
    public List<String> modelGetReferenceNames () {
        // This package has no association references, so the list is always empty. It comes from
        // Collections.emptyList and cannot be modified.
        return Collections.emptyList();
    }

    /**
     * Get all the referenced target entities.
     * 
     * @return an unmanaged list of referenced entities
     */
    public List<IClassEntity> modelGetReferences () {
        // A new empty list is built on every call, so the caller may modify it. It is never
        // filled, because there are no references.
        List<IClassEntity> results = new LinkedList<>();

        return results;
    }

    /**
     * Get the collection of referenced target entities with the given meta-model role.
     * 
     * @param name the meta-model role of the reference
     * 
     * @return the list of entities (which are unmanaged)
     */
    @Override
    public List<IClassEntity> modelGetReferences (String name) {
        // With no references defined, every name is rejected, including names of child roles or
        // attributes. A null name gives the message "null is not an association reference".
        throw new TresosDBException(2, name + " is not an association reference");
    }

    /**
     * Determine whether the given reference is splitable, or not.
     * 
     * @param name the meta-model role of the reference
     * 
     * @return true, if the corresponding reference is splitable
     */
    @Override
    public boolean modelIsReferenceAtpSplitable (String name) {
        // The switch has only a default case, so every reference name fails with code 2.
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }

    /**
     * Determine whether the given reference is an AUTOSAR original reference, or
     * not.
     * 
     * @param name the meta-model role of the reference
     * 
     * @return true, if the corresponding reference is an AUTOSAR original one
     */
    @Override
    public boolean modelIsReferenceAutosarOrig (String name) {
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }

    /**
     * Determine whether the given reference list is ordered, or not.
     * 
     * @param name the meta-model role of the reference
     * 
     * @return true, if the reference list is ordered
     */
    @Override
    public boolean modelIsReferenceOrdered  (String name) {
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }

    /**
     * Sort the elements of an ordered reference list using the given comparator.
     * 
     * @param name the meta-model role of the reference
     * @param comparator the comparator, used to sort the elements of the list
     */
    public void modelSortOrderedReferences (String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }

    /**
     * Add a reference target entity with the given meta-model role.
     * 
     * @param name the meta-model role of the reference
     * @param ref a valid reference to the target entity
     */
    @Override
    public void modelAddReference (String name, IClassEntity ref) {
        // Adding a reference always fails, because there are no associations to add to.
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    /**
     * Removing a reference target entity with the given name.
     * 
     * @param name the meta-model role of the reference
     * @param ref a valid reference to the target entity
     */
    @Override
    public void modelRemoveReference (String name, IClassEntity ref) {
        // Removing a reference always fails, for the same reason as adding one.
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    /**
     * Determine whether the given reference is single-valued, or not.
     * 
     * @param name the meta-model role of the reference
     * 
     * @return true, if the reference is single-valued
     */
    @Override
    public boolean modelIsSingleValueReference (String name) {
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    /**
     * Get the type of the given reference.
     * 
     * @param name the meta-model role of the reference
     * @return the type of the reference
     */
    public Class<?> modelGetReferenceType (String name) {
        switch (name) {
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    /**
     * This is built on the first call and shared by all instances. Its content is fixed, so any
     * list stored here holds the same three names.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Get an unmodifiable list of meta-model role names of all the attributes.
     * 
     * @return the attribute names
     */
    @Override
    public List<String> modelGetAttributeNames () {
        if (null == s_modelAttributeNames) {
            // The order category, shortName, uuid is also used by modelGetAttributes. The list is
            // wrapped as unmodifiable before it is shared.
            List<String> modelAttributeNames = Arrays.asList(
                "category",
                "shortName",
                "uuid");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Get the value of the given attribute
     * 
     * @param name the meta-model role of the attribute
     * 
     * @return the value of attribute
     */
    @Override
    public List<Object> modelGetAttribute (String name) {
        // The result has at most one element. An attribute that is not valid gives an empty list
        // rather than a list holding null. For example, after modelRemoveAttribute("uuid", x),
        // modelGetAttribute("uuid") returns an empty list.
        List<Object> results = new LinkedList<>();
        switch (name) {
            case "category": if (isCategoryValid()) { results.add(getCategory()); } break;
            case "shortName": if (isShortNameValid()) { results.add(getShortName()); } break;
            case "uuid": if (isUuidValid()) { results.add(getUuid()); } break;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Get the values of all the attributes
     * 
     * @return the values of all the attributes in an unmanaged list
     */
    public List<Object> modelGetAttributes () {
        // Invalid attributes are left out, so positions are not fixed. If category is invalid, the
        // result is [shortName, uuid], and index 0 holds the short name. Callers cannot map
        // entries to names by index alone.
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) { results.add(getCategory()); }
        if (isShortNameValid()) { results.add(getShortName()); }
        if (isUuidValid()) { results.add(getUuid()); }
        return results;
    }

    /**
     * Adding a new attribute value.
     * 
     * @param name the meta-model role of the attribute
     * @param value the value to be added, to a collection or simply to attribute
     */
    @Override
    public void modelAddAttribute (String name, Object value) {
        // Every attribute is single-valued, so adding a value replaces the old one. A value that
        // is not a String throws ClassCastException before any setter runs.
        switch (name) {
            case "category": setCategory((String) value); break;
            // This goes through the overridden setShortName, so the parent's key is renamed as
            // well.
            case "shortName": setShortName((String) value); break;
            case "uuid": setUuid((String) value); break;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    /**
     * Remove the value of the given attribute by setting it invalid.
     * 
     * @param name the meta-model role of the attribute
     * @param value the value to be removed
     */
    @Override
    public void modelRemoveAttribute (String name, Object value) {
        // The value argument is ignored. Any value, including one that does not match the current
        // value, marks the attribute invalid.
        switch (name) {
            case "category": setCategoryInvalid(); break;
            case "shortName": setShortNameInvalid(); break;
            case "uuid": setUuidInvalid(); break;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    /**
     * Determine whether the given attribute is single-valued, or not.
     * 
     * @param name the meta-model role of the attribute
     * 
     * @return true, if the attribute is single-valued
     */
    @Override
    public boolean modelIsSingleValueAttribute (String name) {
        // These three names must match modelGetAttributeNames and the other attribute switches.
        switch (name) {
            case "category": return true;
            case "shortName": return true;
            case "uuid": return true;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    /**
     * Get the type of the given attribute
     * 
     * @param name the meta-model role of the attribute
     * 
     * @return the type of attribute
     */
    public Class<?> modelGetAttributeType (String name) {
        // All three attributes are typed as String, which matches the casts in modelAddAttribute.
        switch (name) {
            case "category": return String.class;
            case "shortName": return String.class;
            case "uuid": return String.class;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier can check this entity. A null verifier records MISSING_VERIFIER,
     * and any other verifier type records INCOMPATIBLE_VERIFIER. In both cases nothing is checked
     * and no exception is thrown. If status is also null, the problem is not reported at all.
     */
    @Override
    public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            // The inherited Identifiable checks run before the package-specific check. Both write
            // into the same status.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyARPackage(this, status);
            // Children are always verified with recursive set to true. A recursive call from this
            // level therefore walks the whole subtree. The role order below sets the order in
            // which results are added to status.
            if (recursive) {
                // Each map's values are iterated directly. A verifier that adds or removes
                // children of this package during the walk changes the map being iterated.
                for (IARPackage child: getSubPackages_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IDatatype child: getDatatypes_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IUnit child: getUnits_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (ICompuMethod child: getCompuMethods_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IConstantSpecification child: getConstantSpecifications_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IComponentType child: getComponentTypes_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IPortInterface child: getPortInterfaces_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IModeDeclarationGroup child: getModeDeclarationGroups_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IInternalBehavior child: getInternalBehaviors_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IEcuSwComposition child: getEcuSwCompositions_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IImplementation child: getImplementations_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (ISwAddrMethod child: getSwAddrMethods_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (ISystem child: getSystems_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IAbstractSignal child: getAbstractSignals_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (ISwBaseType child: getSwBaseTypes_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IGateway child: getGateways_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IPdu child: getPdus_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IISignal child: getISignals_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IFrame child: getFrames_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IIPduGroup child: getIPduGroups_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (ICommunicationCluster child: getCommunicationClusters_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IEcuInstance child: getEcuInstances_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IEndToEndProtectionSet child: getEndToEndProtectionSets_().values()) {
                    child.verify(verifier, true, status);                    
                }
            }
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage"));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER (
                        verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage"));
        }
    }

    /**
     * Get the map of {@link AbstractAttributeDefinition} defined for the entity thru the attribute definition registry.
     * 
     * @return a map of {@link AbstractAttributeDefinition} mapped by their names
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions () {
        // The lookup is keyed by the factory's model type and the literal "ARPackage". This name
        // must match the one used when the definitions were registered. Renaming the class does
        // not change it.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ARPackage");
    }

    /**
     * Get the {@link AbstractAttributeDefinition} referred by the given name thru the attribute definition registry.
     * 
     * @param attributeName the name of the requested {@link AbstractAttributeDefinition}
     * @return the definition
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName) {
        // This uses the same key pair as getCustomAttributeDefinitions, narrowed to one attribute
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ARPackage", attributeName);
    }

    /**
     * A rename must go through the parent first, because the parent keeps its children keyed by
     * short name. Renaming only this entity would leave the parent's key pointing at the old name.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Setting the same name again is a no-op. It returns before any parent lookup or locking.
        // Two nulls also count as equal here.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }

        // When m_dbLoop is set, only the local field is changed and the parent's key is left
        // untouched. The parent-side rename happens only outside that mode.
        if (!m_dbLoop) {
            // A package nested in another package is renamed through that package. Only when there
            // is no owning package is the AUTOSAR root tried.
            IEntity parent = getARPackage();
            if (parent != null) {
                // The parent must be the concrete ARPackage, because renameSubPackage exists only
                // on the implementation. Any other IEntity fails with code 2 and the name stays
                // unchanged.
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(2, "parent is not derived from " + ARPackage.class.getSimpleName());
                }
                // The parent's key and this entity's name are updated under the parent's monitor.
                // Another thread holding that monitor never sees one changed without the other.
                // The parent is updated before the local field.
                synchronized (parent) {
                    ((ARPackage) parent).renameSubPackage(this, shortName);
                    super.setShortName(shortName);
                }
            }
            else {
                // Top-level packages are keyed in the AUTOSAR root instead. Without an ARPackage
                // parent, this is the only other owner checked.
                parent = getAUTOSAR();
                if (parent != null) {
                    if (!(parent instanceof AUTOSAR)) {
                        // As with packages, the root must be the concrete AUTOSAR class to reach
                        // renameTopLevelPackage. Otherwise the call fails with code 2 and the name
                        // is unchanged.
                        throw new TresosDBException(2, "parent is not derived from " + AUTOSAR.class.getSimpleName());
                    }
                    synchronized (parent) {
                        ((AUTOSAR) parent).renameTopLevelPackage(this, shortName);
                        super.setShortName(shortName);
                    }                
                }
                else {
                    // A detached package has no parent map to update, so only the field changes.
                    super.setShortName(shortName);                
                }
            }
        }
        else {
            super.setShortName(shortName);            
        }
    }
}
