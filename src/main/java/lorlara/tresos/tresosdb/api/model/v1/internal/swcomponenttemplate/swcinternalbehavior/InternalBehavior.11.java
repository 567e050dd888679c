package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity for an internal behavior. The generic model* methods map string names to
 * typed accessors. Every unknown attribute, child or reference name throws TresosDBException with
 * code 2 rather than returning a default, so a misspelled name surfaces at once.
 */
public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames
{
    /**
     * Returns an attribute as object.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // An invalid (unset) attribute yields an empty list rather than null; a valid one yields a
        // single element.
        List<Object> results = new LinkedList<>();
        switch (name)
        {
            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;
            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;
            case "supportsMultipleInstantiation":
                if (isSupportsMultipleInstantiationValid()) results.add(getSupportsMultipleInstantiation());
                break;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Returns the type of a child.
     */
    public Class<?> modelGetChildType(String name)
    {
        // perInstanceCalprm and sharedCalprm share one type, so the type alone does not tell which
        // role a child has.
        switch (name)
        {
            case "perInstanceCalprm":
                return ICalprmElementPrototype.class;
            case "portAPIOption":
                return IPortAPIOption.class;
            case "perInstanceMemory":
                return IPerInstanceMemory.class;
            case "exclusiveArea":
                return IExclusiveArea.class;
            case "event":
                return IRTEEvent.class;
            case "serviceNeeds":
                return IServiceNeeds.class;
            case "runnable":
                return IRunnableEntity.class;
            case "interRunnableVariable":
                return IInterRunnableVariable.class;
            case "sharedCalprm":
                return ICalprmElementPrototype.class;
            case "initValue":
                return ILocalParameterInitValueAssignment.class;
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns true if the child is ATP splitable (false otherwise).
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // No child of this class is ATP splitable. Unknown names still throw instead of returning
        // false.
        switch (name)
        {
            case "perInstanceCalprm":
                return false;
            case "portAPIOption":
                return false;
            case "perInstanceMemory":
                return false;
            case "exclusiveArea":
                return false;
            case "event":
                return false;
            case "serviceNeeds":
                return false;
            case "runnable":
                return false;
            case "interRunnableVariable":
                return false;
            case "sharedCalprm":
                return false;
            case "initValue":
                return false;
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns true if the child is single valued (false otherwise).
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Every child role is multi-valued.
        switch (name)
        {
            case "perInstanceCalprm":
                return false;
            case "portAPIOption":
                return false;
            case "perInstanceMemory":
                return false;
            case "exclusiveArea":
                return false;
            case "event":
                return false;
            case "serviceNeeds":
                return false;
            case "runnable":
                return false;
            case "interRunnableVariable":
                return false;
            case "sharedCalprm":
                return false;
            case "initValue":
                return false;
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns true if the child is ordered (false otherwise).
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // No child role is ordered, which is why modelSortOrderedChilds throws for every name.
        switch (name)
        {
            case "perInstanceCalprm":
                return false;
            case "portAPIOption":
                return false;
            case "perInstanceMemory":
                return false;
            case "exclusiveArea":
                return false;
            case "event":
                return false;
            case "serviceNeeds":
                return false;
            case "runnable":
                return false;
            case "interRunnableVariable":
                return false;
            case "sharedCalprm":
                return false;
            case "initValue":
                return false;
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }
    
    /**
     * Returns true if the reference is ATP splitable (false otherwise).
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Neither reference is ATP splitable; unknown names throw.
        switch (name)
        {
            case "component":
                return false;
            case "implementation":
                return false;
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns true if the reference is an original AUTOSAR reference (false otherwise).
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Only component is flagged as an original AUTOSAR reference; implementation is not.
        switch (name)
        {
            case "component":
                return true;
            case "implementation":
                return false;
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns true if the reference is ordered (false otherwise).
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Neither reference is ordered, so modelSortOrderedReferences throws for both.
        switch (name)
        {
            case "component":
                return false;
            case "implementation":
                return false;
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns all valid attributes as objects.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<>();
        // Only valid attributes are added, so positions shift when one is invalid. With category
        // unset, index 0 holds the short name. Use modelGetAttribute to read by name.
        if (isCategoryValid()) results.add(getCategory());
        if (isShortNameValid()) results.add(getShortName());
        if (isUuidValid()) results.add(getUuid());
        if (isSupportsMultipleInstantiationValid()) results.add(getSupportsMultipleInstantiation());
        return results;
    }
    
    /**
     * Returns all references.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<>();
        // Component comes first when set, followed by all implementations. An unset component adds
        // nothing, so the list can be empty.
        if (getComponent() != null) results.add((IClassEntity) getComponent());
        // The detour through the raw Collection lets a list typed by ISwcImplementation be added
        // as IClassEntity. No element is checked here.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getImplementations());
        return results;
    }
    
    /**
     * Returns true if the attribute is single valued (false otherwise).
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Every attribute of this class holds at most one value.
        switch (name)
        {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            case "supportsMultipleInstantiation":
                return true;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }
    
    /**
     * Returns true if the reference is single valued (false otherwise).
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Matches the storage: one component via setComponent, a collection of implementations.
        switch (name)
        {
            case "component":
                return true;
            case "implementation":
                return false;
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }
    
    /**
     * Returns the type of an attribute.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            case "supportsMultipleInstantiation":
                return boolean.class;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }
    
    /**
     * Removes an attribute.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored. Removal marks the attribute invalid instead of storing a
        // value.
        switch (name)
        {
            case "category":
                setCategoryInvalid();
                return;
            case "shortName":
                setShortNameInvalid();
                return;
            case "uuid":
                setUuidInvalid();
                return;
            case "supportsMultipleInstantiation":
                setSupportsMultipleInstantiationInvalid();
                return;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }
    
    /**
     * Removes a child.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Each case checks the type before casting, so a wrong child type, or a null child, which
        // fails instanceof, throws TresosDBException rather than ClassCastException.
        switch (name)
        {
            case "perInstanceCalprm":
                if (!(child instanceof ICalprmElementPrototype)) throw new TresosDBException(2, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                removePerInstanceCalprm((ICalprmElementPrototype) child);
                return;
            case "portAPIOption":
                if (!(child instanceof IPortAPIOption)) throw new TresosDBException(2, "child is not derived from " + IPortAPIOption.class.getSimpleName());
                removePortAPIOption((IPortAPIOption) child);
                return;
            case "perInstanceMemory":
                if (!(child instanceof IPerInstanceMemory)) throw new TresosDBException(2, "child is not derived from " + IPerInstanceMemory.class.getSimpleName());
                removePerInstanceMemory((IPerInstanceMemory) child);
                return;
            case "exclusiveArea":
                if (!(child instanceof IExclusiveArea)) throw new TresosDBException(2, "child is not derived from " + IExclusiveArea.class.getSimpleName());
                removeExclusiveArea((IExclusiveArea) child);
                return;
            case "event":
                if (!(child instanceof IRTEEvent)) throw new TresosDBException(2, "child is not derived from " + IRTEEvent.class.getSimpleName());
                removeEvent((IRTEEvent) child);
                return;
            case "serviceNeeds":
                if (!(child instanceof IServiceNeeds)) throw new TresosDBException(2, "child is not derived from " + IServiceNeeds.class.getSimpleName());
                removeServiceNeeds((IServiceNeeds) child);
                return;
            case "runnable":
                if (!(child instanceof IRunnableEntity)) throw new TresosDBException(2, "child is not derived from " + IRunnableEntity.class.getSimpleName());
                removeRunnable((IRunnableEntity) child);
                return;
            case "interRunnableVariable":
                if (!(child instanceof IInterRunnableVariable)) throw new TresosDBException(2, "child is not derived from " + IInterRunnableVariable.class.getSimpleName());
                removeInterRunnableVariable((IInterRunnableVariable) child);
                return;
            case "sharedCalprm":
                if (!(child instanceof ICalprmElementPrototype)) throw new TresosDBException(2, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                removeSharedCalprm((ICalprmElementPrototype) child);
                return;
            case "initValue":
                if (!(child instanceof ILocalParameterInitValueAssignment)) throw new TresosDBException(2, "child is not derived from " + ILocalParameterInitValueAssignment.class.getSimpleName());
                removeInitValue((ILocalParameterInitValueAssignment) child);
                return;
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }
    
    /**
     * Removes a reference.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "component":
                // The ref is only type-checked; the component is cleared whether or not ref is the
                // one currently set.
                if (!(ref instanceof IAtomicSoftwareComponentType)) throw new TresosDBException(2, "ref is not derived from " + IAtomicSoftwareComponentType.class.getSimpleName());
                setComponent(null);
                return;
            case "implementation":
                if (!(ref instanceof ISwcImplementation)) throw new TresosDBException(2, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
                removeImplementation((ISwcImplementation) ref);
                return;
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }
    
    /**
     * Returns a reference type.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "component":
                return IAtomicSoftwareComponentType.class;
            case "implementation":
                return ISwcImplementation.class;
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }
    
    /**
     * Static cache filled by modelGetAttributeNames; null until the first call.
     */
    private static List<String> s_modelAttributeNames = null;
    
    /**
     * Static cache filled by modelGetReferenceNames; null until the first call.
     */
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * Sorts an ordered child list; no child of this class is ordered.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        // Known but unordered names get their own message, so a caller can tell them apart from a
        // name that does not exist.
        switch (name)
        {
            case "perInstanceCalprm":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "portAPIOption":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "perInstanceMemory":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "exclusiveArea":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "event":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "serviceNeeds":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "runnable":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "interRunnableVariable":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "sharedCalprm":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "initValue":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }
    
    /**
     * Sorts an ordered reference list; no reference of this class is ordered.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        // Same pattern for references; both are unordered per modelIsReferenceOrdered.
        switch (name)
        {
            case "component":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            case "implementation":
                throw new TresosDBException(2, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // The list is built on first use and shared by all instances. Two threads arriving first
        // may each build one, but both hold the same names in the same order.
        if (s_modelAttributeNames == null)
        {
            // The order here matches the order used by modelGetAttributes.
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "category",
                    "shortName",
                    "uuid",
                    "supportsMultipleInstantiation"
            });
            // The wrapper makes callers who try to change the shared list get an exception instead
            // of altering it for everyone.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Same lazy, shared construction as the attribute names.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "component",
                    "implementation"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Returns an empty list when the component is unset or there are no implementations.
        List<IClassEntity> results = new LinkedList<>();
        switch (name)
        {
            case "component":
                if (getComponent() != null) results.add((IClassEntity) getComponent());
                break;
            case "implementation":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getImplementations());
                break;
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // Values are cast without a check, so a value of the wrong type throws ClassCastException.
        switch (name)
        {
            case "category":
                setCategory((java.lang.String) value);
                return;
            case "shortName":
                setShortName((java.lang.String) value);
                return;
            case "uuid":
                setUuid((java.lang.String) value);
                return;
            case "supportsMultipleInstantiation":
                // The value must be a Boolean object, although modelGetAttributeType reports
                // boolean.class for this attribute.
                setSupportsMultipleInstantiation((java.lang.Boolean) value);
                return;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "component":
                if (!(ref instanceof IAtomicSoftwareComponentType)) throw new TresosDBException(2, "ref is not derived from " + IAtomicSoftwareComponentType.class.getSimpleName());
                // Component is single-valued, so this replaces any component already set.
                setComponent((IAtomicSoftwareComponentType) ref);
                return;
            case "implementation":
                if (!(ref instanceof ISwcImplementation)) throw new TresosDBException(2, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
                // Implementation is multi-valued; this adds to the existing ones.
                addImplementation((ISwcImplementation) ref);
                return;
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }
    
    /**
     * Verifies this Identifiable.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this class. Other verifiers and null only add a
        // status entry and never throw.
        if (verifier instanceof AbstractVerifier)
        {
            // Inherited checks run before the checks for this class, so their status entries come
            // first.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyInternalBehavior(this, status);
            // Children are visited in a fixed role order, each with recursive set to true so the
            // whole subtree is checked. Port API options and init values are iterated as
            // collections; the other roles through the values of their maps.
            if (recursive)
            {
                for (ICalprmElementPrototype child : getPerInstanceCalprms_().values()) child.verify(verifier, true, status);
                for (IPortAPIOption child : getPortAPIOptions_()) child.verify(verifier, true, status);
                for (IPerInstanceMemory child : getPerInstanceMemorys_().values()) child.verify(verifier, true, status);
                for (IExclusiveArea child : getExclusiveAreas_().values()) child.verify(verifier, true, status);
                for (IRTEEvent child : getEvents_().values()) child.verify(verifier, true, status);
                for (IServiceNeeds child : getServiceNeedss_().values()) child.verify(verifier, true, status);
                for (IRunnableEntity child : getRunnables_().values()) child.verify(verifier, true, status);
                for (IInterRunnableVariable child : getInterRunnableVariables_().values()) child.verify(verifier, true, status);
                for (ICalprmElementPrototype child : getSharedCalprms_().values()) child.verify(verifier, true, status);
                for (ILocalParameterInitValueAssignment child : getInitValues_()) child.verify(verifier, true, status);
            }
        }
        else if (verifier == null)
        {
            // Both status entries are added only when a status is supplied; with a null status the
            // call does nothing. The class name is a fixed string, so subclasses report this name
            // too.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior"));
        }
        else
        {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior"));
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "InternalBehavior", not by the runtime class name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InternalBehavior");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same key as getCustomAttributeDefinitions, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InternalBehavior", attributeName);
    }
    
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // Reference equality covers the case where both values are null. Setting the current name
        // again returns before any package rename or lock.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
        // With m_dbLoop set, the name is written directly and the parent package is not asked to
        // rename this element.
        if (m_dbLoop)
        {
            // make the set operation
            super.setShortName(shortName);
        }
        else
        {
            // The short name of this element is renamed as follows:
            // A) The parent must be an ARPackage, so first we get the parent.
            // B) The parent renames this element.
            // C) The short name itself is set.

            // A)
            IEntity parent = getARPackage();
            // Without a parent package there is no package-side entry to rename, so only the field
            // is set.
            if (parent != null)
            {
                // This check runs before any change, so a wrong parent type leaves both the
                // package and this element untouched.
                if (!(parent instanceof ARPackage)) throw new TresosDBException(2, "parent is not derived from " + ARPackage.class.getSimpleName());

                // Holding the package's monitor keeps the package rename and the field update
                // together for other code that also synchronizes on that package. The rename comes
                // first, so if it throws, the short name stays at its old value.
                synchronized (parent)
                {
                    // B)
                    ((ARPackage) parent).renameInternalBehavior(this, shortName);
                    // C)
                    super.setShortName(shortName);
                }
            }
            else
            {
                // make the set operation
                super.setShortName(shortName);
            }
        }
    }
}
