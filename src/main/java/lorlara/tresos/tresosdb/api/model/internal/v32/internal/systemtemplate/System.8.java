package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Gives string-keyed, reflective access to this entity's children, references and attributes;
 * every switch below must list the same names, because an unknown name throws instead of returning
 * a default.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {

    @Override
    public boolean modelIsChildAtpSplitable( final String name ) {
        // An unknown name throws instead of returning false, so callers must only pass child names
        // this entity knows.
        switch ( name ) {
            case "softwareComposition":
                return false;
            case "mapping":
                return false;
            default:
                throw new TresosDBException(2, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered( final String name ) {
        switch ( name ) {
            case "softwareComposition":
                return false;
            case "mapping":
                return false;
            default:
                throw new TresosDBException(2, "Unknown child type "+name);
        }
    }

    /**
     * Both children are unordered (see modelIsChildOrdered), so sorting is refused even for known
     * names.
     */
    public void modelSortOrderedChilds( final String name, final Comparator<IClassEntity> c ) {
        switch ( name ) {
            case "softwareComposition":
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            case "mapping":
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(2, "Unknown child type "+name);
        }
    }

    /**
     * These are the only two containment children; a name here must also be handled in every other
     * child switch.
     */
    public Class<?> modelGetChildType( final String name ) {
        switch ( name ) {
            case "softwareComposition":
                return ISoftwareComposition.class;
            case "mapping":
                return ISystemMapping.class;
            default:
                throw new TresosDBException(2, "Unknown child type "+name);
        }
    }

    /**
     * Filled lazily on first use and then shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    @Override
    public List<String> modelGetReferenceNames() {
        // Concurrent first calls may each build a list; both hold the same names, so whichever one
        // is kept gives the same result.
        if ( s_modelReferenceNames == null ) {
            // Keep this order in line with modelGetReferences(), which appends the reference lists
            // in the same sequence.
            final List<String> modelReferenceNames = Arrays.asList(
                "gateway", "pdu", "iSignal", "frame", "iPduGroup", "pdurIPduGroup", "communicationCluster", "ecuInstance"
                                                                  );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Joins all eight reference lists into a new list; the entities inside are the same objects,
     * not copies.
     */
    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<>();
        // The cast through the raw Collection widens the element type so these lists can be added
        // to a list of IClassEntity.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getGateways());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getPdus());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getISignals());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getFrames());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduGroups());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getPdurIPduGroups());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getCommunicationClusters());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuInstances());
        return results;
    }

    /**
     * Returns a new list each time, so a caller can change it without touching this entity's
     * reference lists.
     */
    @Override
    public List<IClassEntity> modelGetReferences( final String name ) {
        final List<IClassEntity> results = new LinkedList<>();
        switch ( name ) {
            case "gateway":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getGateways());
                return results;
            case "pdu":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getPdus());
                return results;
            case "iSignal":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getISignals());
                return results;
            case "frame":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getFrames());
                return results;
            case "iPduGroup":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduGroups());
                return results;
            case "pdurIPduGroup":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getPdurIPduGroups());
                return results;
            case "communicationCluster":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getCommunicationClusters());
                return results;
            case "ecuInstance":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuInstances());
                return results;
            default:
                throw new TresosDBException(2, "Unknown reference type "+name);
        }
    }

    /**
     * All references are multi-valued and unordered; these flags must agree with
     * modelIsSingleValueReference and modelSortOrderedReferences.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable( final String name ) {
        switch ( name ) {
            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "pdurIPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(2, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig( final String name ) {
        switch ( name ) {
            case "gateway":
                return true;
            case "pdu":
                return true;
            case "iSignal":
                return true;
            case "frame":
                return true;
            case "iPduGroup":
                return true;
            case "pdurIPduGroup":
                return true;
            case "communicationCluster":
                return true;
            case "ecuInstance":
                return true;
            default:
                throw new TresosDBException(2, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered( final String name ) {
        switch ( name ) {
            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "pdurIPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(2, "Unknown reference type "+name);
        }
    }

    /**
     * No reference of this entity is ordered (see modelIsReferenceOrdered), so every known name
     * throws as well.
     */
    public void modelSortOrderedReferences( final String name, final Comparator<IClassEntity> c ) {
        switch ( name ) {
            case "gateway":
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            case "pdu":
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            case "iSignal":
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            case "frame":
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            case "iPduGroup":
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            case "pdurIPduGroup":
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            case "communicationCluster":
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            case "ecuInstance":
                throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(2, "Unknown reference type "+name);
        }
    }

    /**
     * The instanceof test also rejects a null ref, so null throws TresosDBException here rather
     * than reaching the add method.
     */
    @Override
    public void modelAddReference( final String name, final IClassEntity ref ) {
        switch ( name ) {
            case "gateway":
                if ( !(ref instanceof IGateway) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IGateway.class.getSimpleName());
                }
                addGateway((IGateway) ref);
                return;
            case "pdu":
                if ( !(ref instanceof IPdu) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IPdu.class.getSimpleName());
                }
                addPdu((IPdu) ref);
                return;
            case "iSignal":
                if ( !(ref instanceof IISignal) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IISignal.class.getSimpleName());
                }
                addISignal((IISignal) ref);
                return;
            case "frame":
                if ( !(ref instanceof IFrame) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IFrame.class.getSimpleName());
                }
                addFrame((IFrame) ref);
                return;
            case "iPduGroup":
                if ( !(ref instanceof IIPduGroup) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IIPduGroup.class.getSimpleName());
                }
                addIPduGroup((IIPduGroup) ref);
                return;
            case "pdurIPduGroup":
                if ( !(ref instanceof IPdurIPduGroup) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IPdurIPduGroup.class.getSimpleName());
                }
                addPdurIPduGroup((IPdurIPduGroup) ref);
                return;
            case "communicationCluster":
                if ( !(ref instanceof ICommunicationCluster) ) {
                    throw new TresosDBException(2, "ref is not derived from "+ICommunicationCluster.class.getSimpleName());
                }
                addCommunicationCluster((ICommunicationCluster) ref);
                return;
            case "ecuInstance":
                if ( !(ref instanceof IEcuInstance) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IEcuInstance.class.getSimpleName());
                }
                addEcuInstance((IEcuInstance) ref);
                return;
            default:
                throw new TresosDBException(2, "Unknown association "+name);
        }
    }

    /**
     * A null ref or one of the wrong type throws before any remove method is called.
     */
    @Override
    public void modelRemoveReference( final String name, final IClassEntity ref ) {
        switch ( name ) {
            case "gateway":
                if ( !(ref instanceof IGateway) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IGateway.class.getSimpleName());
                }
                removeGateway((IGateway) ref);
                return;
            case "pdu":
                if ( !(ref instanceof IPdu) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IPdu.class.getSimpleName());
                }
                removePdu((IPdu) ref);
                return;
            case "iSignal":
                if ( !(ref instanceof IISignal) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IISignal.class.getSimpleName());
                }
                removeISignal((IISignal) ref);
                return;
            case "frame":
                if ( !(ref instanceof IFrame) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IFrame.class.getSimpleName());
                }
                removeFrame((IFrame) ref);
                return;
            case "iPduGroup":
                if ( !(ref instanceof IIPduGroup) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IIPduGroup.class.getSimpleName());
                }
                removeIPduGroup((IIPduGroup) ref);
                return;
            case "pdurIPduGroup":
                if ( !(ref instanceof IPdurIPduGroup) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IPdurIPduGroup.class.getSimpleName());
                }
                removePdurIPduGroup((IPdurIPduGroup) ref);
                return;
            case "communicationCluster":
                if ( !(ref instanceof ICommunicationCluster) ) {
                    throw new TresosDBException(2, "ref is not derived from "+ICommunicationCluster.class.getSimpleName());
                }
                removeCommunicationCluster((ICommunicationCluster) ref);
                return;
            case "ecuInstance":
                if ( !(ref instanceof IEcuInstance) ) {
                    throw new TresosDBException(2, "ref is not derived from "+IEcuInstance.class.getSimpleName());
                }
                removeEcuInstance((IEcuInstance) ref);
                return;
            default:
                throw new TresosDBException(2, "Unknown association "+name);
        }
    }

    /**
     * Every reference is a list, which matches the add and remove methods that take one element at
     * a time.
     */
    @Override
    public boolean modelIsSingleValueReference( final String name ) {
        switch ( name ) {
            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "pdurIPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(2, "Unknown association "+name);
        }
    }

    /**
     * Filled lazily like s_modelReferenceNames; shared and unmodifiable once set.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType( final String name ) {
        switch ( name ) {
            case "gateway":
                return IGateway.class;
            case "pdu":
                return IPdu.class;
            case "iSignal":
                return IISignal.class;
            case "frame":
                return IFrame.class;
            case "iPduGroup":
                return IIPduGroup.class;
            case "pdurIPduGroup":
                return IPdurIPduGroup.class;
            case "communicationCluster":
                return ICommunicationCluster.class;
            case "ecuInstance":
                return IEcuInstance.class;
            default:
                throw new TresosDBException(2, "Unknown association "+name);
        }
    }

    /**
     * Keep this order in line with modelGetAttributes(), which reads the attributes in the same
     * sequence.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if ( s_modelAttributeNames == null ) {
            final List<String> modelAttributeNames = Arrays.asList(
                "shortName", "category", "uuid", "ecuExtractVersion", "pncVectorLength", "pncVectorOffset", "systemVersion"
                                                                  );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Gives an empty list for an attribute that is not valid and a one-element list otherwise; it
     * never holds more than one value.
     */
    @Override
    public List<Object> modelGetAttribute( final String name ) {
        final List<Object> results = new LinkedList<>();
        switch ( name ) {
            case "shortName":
                // An unset or invalidated attribute is left out instead of being added as null.
                if ( isShortNameValid() ) {
                    results.add(getShortName());
                }
                return results;
            case "category":
                if ( isCategoryValid() ) {
                    results.add(getCategory());
                }
                return results;
            case "uuid":
                if ( isUuidValid() ) {
                    results.add(getUuid());
                }
                return results;
            case "ecuExtractVersion":
                if ( isEcuExtractVersionValid() ) {
                    results.add(getEcuExtractVersion());
                }
                return results;
            case "pncVectorLength":
                if ( isPncVectorLengthValid() ) {
                    results.add(getPncVectorLength());
                }
                return results;
            case "pncVectorOffset":
                if ( isPncVectorOffsetValid() ) {
                    results.add(getPncVectorOffset());
                }
                return results;
            case "systemVersion":
                if ( isSystemVersionValid() ) {
                    results.add(getSystemVersion());
                }
                return results;
            default:
                throw new TresosDBException(2, "Unknown attribute "+name);
        }
    }

    /**
     * Invalid attributes are skipped, so a position in this list does not map to a fixed attribute
     * name; with only uuid and systemVersion set, the list has two entries.
     */
    public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<>();
        if ( isShortNameValid() ) {
            results.add(getShortName());
        }
        if ( isCategoryValid() ) {
            results.add(getCategory());
        }
        if ( isUuidValid() ) {
            results.add(getUuid());
        }
        if ( isEcuExtractVersionValid() ) {
            results.add(getEcuExtractVersion());
        }
        if ( isPncVectorLengthValid() ) {
            results.add(getPncVectorLength());
        }
        if ( isPncVectorOffsetValid() ) {
            results.add(getPncVectorOffset());
        }
        if ( isSystemVersionValid() ) {
            results.add(getSystemVersion());
        }
        return results;
    }

    /**
     * Each value is cast to the attribute's type; a value of another type throws
     * ClassCastException from the cast.
     */
    @Override
    public void modelAddAttribute( final String name, final Object value ) {
        switch ( name ) {
            case "shortName":
                setShortName((String) value);
                return;
            case "category":
                setCategory((String) value);
                return;
            case "uuid":
                setUuid((String) value);
                return;
            case "ecuExtractVersion":
                setEcuExtractVersion((String) value);
                return;
            case "pncVectorLength":
                // The cast needs a boxed Long; an Integer value throws ClassCastException even
                // though the number would fit.
                setPncVectorLength((Long) value);
                return;
            case "pncVectorOffset":
                setPncVectorOffset((Long) value);
                return;
            case "systemVersion":
                setSystemVersion((String) value);
                return;
            default:
                throw new TresosDBException(2, "Unknown attribute "+name);
        }
    }

    /**
     * The value argument is ignored; every attribute is single-valued, so removing it marks it
     * invalid.
     */
    @Override
    public void modelRemoveAttribute( final String name, final Object value ) {
        switch ( name ) {
            case "shortName":
                setShortNameInvalid();
                return;
            case "category":
                setCategoryInvalid();
                return;
            case "uuid":
                setUuidInvalid();
                return;
            case "ecuExtractVersion":
                setEcuExtractVersionInvalid();
                return;
            case "pncVectorLength":
                setPncVectorLengthInvalid();
                return;
            case "pncVectorOffset":
                setPncVectorOffsetInvalid();
                return;
            case "systemVersion":
                setSystemVersionInvalid();
                return;
            default:
                throw new TresosDBException(2, "Unknown attribute "+name);
        }
    }

    /**
     * All attributes hold one value, which is why modelGetAttribute returns at most one element.
     */
    @Override
    public boolean modelIsSingleValueAttribute( final String name ) {
        switch ( name ) {
            case "shortName":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "ecuExtractVersion":
                return true;
            case "pncVectorLength":
                return true;
            case "pncVectorOffset":
                return true;
            case "systemVersion":
                return true;
            default:
                throw new TresosDBException(2, "Unknown attribute "+name);
        }
    }

    /**
     * The two pncVector attributes report the primitive long type while modelAddAttribute expects
     * a boxed Long.
     */
    public Class<?> modelGetAttributeType( final String name ) {
        switch ( name ) {
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "ecuExtractVersion":
                return String.class;
            case "pncVectorLength":
                return long.class;
            case "pncVectorOffset":
                return long.class;
            case "systemVersion":
                return String.class;
            default:
                throw new TresosDBException(2, "Unknown attribute "+name);
        }
    }

    /**
     * No checks are run, and verifier and recursive are not used; the only effect is a "not
     * supported" status entry.
     */
    @Override
    public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status ) {
        // A null status is allowed and leaves verify with no effect.
        if ( status != null ) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System"));
        }
    }

    /**
     * The lookup key is the literal "System" together with the factory's model type, so it does
     * not follow the Java class name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "System");
    }

    /**
     * Uses the same "System" key as getCustomAttributeDefinitions, so one name can be looked up
     * without fetching the whole map.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName ) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "System", attributeName);
    }

    /**
     * When the entity is not in m_dbLoop and has a parent, the rename goes through the parent
     * package first, so the parent's record of this system and its own short name change together.
     */
    @Override
    public void setShortName(final String shortName) throws TresosDBException {
        // Identity or equals catches both the null-to-null and the same-text cases, so an
        // unchanged name never reaches the parent rename.
        if ( m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            // no changes
            return;
        }
        // While m_dbLoop is set, the parent is not told about the rename and only the stored name
        // changes.
        if ( !m_dbLoop ) {
            final IEntity parent = this.getARPackage();
            if ( parent != null ) {
                // A parent of any other type throws before either the package or this entity is
                // changed.
                if ( !(parent instanceof ARPackage) ) {
                    throw new TresosDBException(2, "parent is not derived from "+ARPackage.class.getSimpleName());
                }
                final ARPackage p = (ARPackage) parent;
                // Locking on the parent keeps the package rename and this entity's name update
                // from interleaving with other code that locks the same package.
                synchronized (parent) {
                    p.renameSystem(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Reached with no parent or while m_dbLoop is set; only this entity's own name changes.
        super.setShortName(shortName);
    }

}
