/*
 * Builds or updates the ECU Extract of one AUTOSAR model, either from a system plus an ECU
 * instance or from a top-level composition alone. Both public entry points turn short name refs
 * into entities, report lookups that fail to the shared OperationStatus and stop, then hand over
 * to updateEcuExtract. That method reuses an existing extract and only fills in missing parts,
 * creating default system, composition and package entities in the "EB" package when needed. It
 * replaces the extract's component list with a flattened list of atomic component instances. Last,
 * it detaches every mapping or connector the Verifier rejects and records a status entry for each
 * one.
 */
package lorlara.tresos.tresosdb.api.model.util.v1.ecuextract;

import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.util.v1.internal.verifier.Verifier;
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates or updates the ECU Extract in the given AUTOSAR model. Also adds default instances.
 */
public class EcuExtractCreator {

    /**
     * Short name of the top-level package in which all default entities are looked up by name and,
     * if absent, created.
     */
    public static final String DEFAULT_PACKAGE = "EB"; //$NON-NLS-1$    
    
    /**
     * The default names below are lookup keys as well as names for new entities, so an entity of
     * the same name already in the "EB" package is reused instead of duplicated.
     */
    public static final String DEFAULT_ECU_SW_COMPOSITION_NAME = "DefaultEcuSwComposition"; //$NON-NLS-1$
    
    public static final String DEFAULT_SYSTEM_NAME = "DefaultSystem"; //$NON-NLS-1$
    
    public static final String DEFAULT_SOFTWARE_COMPOSITION_NAME = "DefaultSoftwareComposition"; //$NON-NLS-1$
    
    public static final String DEFAULT_TOP_LEVEL_COMPOSITION_TYPE_NAME = "DefaultTopLevelCompositionType"; //$NON-NLS-1$
    
    /**
     * The TresosDB Autosar instance.
     */
    private final IAUTOSAR m_tdbAutosar;
    
    /**
     * The operation status instance
     */
    private final OperationStatus m_status;
    
    /**
     * Constructor
     * 
     * @param autosar The TresosDB Autosar instance
     * @param status The operation status instance
     */
    public EcuExtractCreator(final IAUTOSAR autosar, final OperationStatus status) {
        // Both are kept as given and shared by every later call; all model reads and writes go
        // through m_tdbAutosar, and all problems except bad arguments go to m_status rather than
        // being thrown.
        m_tdbAutosar = autosar;
        m_status = status;
    }
    
    /**
     * Update the ECU Extract based on the information of the toplevel composition and the ECU sw composition.
     * 
     * The ECU Extract is NOT cleared before the update. So it is possible to define an existing ECU Extract part by part.
     * 
     * @param topLevelCompositionRef The short name path to the top-level composition
     * @param ecuSwCompositionRef The short name path to the ecu sw composition. Can be null to get a default one.
     */
    public void updateEcuExtractByTopLevelComposition(final String topLevelCompositionRef, final String ecuSwCompositionRef) {
        // A null or empty ref is a caller error and throws, whereas a ref that resolves to nothing
        // is only reported in the status and ends the call quietly.
        if ((topLevelCompositionRef == null) || ("".equals(topLevelCompositionRef))) { //$NON-NLS-1$
            throw new IllegalArgumentException("Missing or empty topLevelCompositionRef"); //$NON-NLS-1$
        }
        
        // find top level composition
        String topLevelCompositionPath = PathPointer.getWithoutType(topLevelCompositionRef);        
        // The lookup uses the path returned by PathPointer.getWithoutType, and the same path is
        // the one named in the failure status.
        final ICompositionType topLevelComposition = DataModelAccess.getEntityByASPath(m_tdbAutosar,
                ICompositionType.class, topLevelCompositionPath);
        // Returning here leaves the model untouched, because nothing has been created or removed
        // yet.
        if (topLevelComposition == null) {
            m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH("COMPOSITION-TYPE",  //$NON-NLS-1$
                    topLevelCompositionPath));
            return;
        }
        
        // Staying null means updateEcuExtract keeps the extract's existing ECU SW composition or
        // falls back to the default one.
        IEcuSwComposition ecuSwComposition = null;
        if (ecuSwCompositionRef != null) {
            // find ecu sw composition
            final String ecuSwCompositionPath = PathPointer.getWithoutType(ecuSwCompositionRef);
            final IEntity ecuSwCompositionEntity = DataModelAccess.getEntityByASPath(m_tdbAutosar,
                    IEcuSwComposition.class, ecuSwCompositionPath);
            // The instanceof test also fails when the lookup returns null, so a missing entity and
            // one of the wrong kind get the same status.
            if (!(ecuSwCompositionEntity instanceof IEcuSwComposition)) {
                m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH("ECU-SW-COMPOSITION",  //$NON-NLS-1$
                        ecuSwCompositionPath));
                return;
            } else {
                ecuSwComposition = (IEcuSwComposition) ecuSwCompositionEntity;
            }
        }
                
        // Passing no system and no ECU instance selects the composition-only path in
        // updateEcuExtract, which first detaches all data and SW mappings of every system in the
        // model.
        updateEcuExtract(null, null, topLevelComposition, ecuSwComposition);
    }
    
    /**
     * Update the ECU Extract based on the information of the system and the ECU instance.
     * 
     * The ECU Extract is NOT cleared before the update. So it is possible to define an existing ECU Extract part by part.
     * 
     * @param systemRef The short name path to the system
     * @param ecuInstanceRef The short name path to the ECU instance
     * @param ecuSwCompositionRef The short name path to the ecu sw composition. Can be null to get a default one.
     */
    public void updateEcuExtractBySystem(final String systemRef, final String ecuInstanceRef, final String ecuSwCompositionRef) {
        // Unlike the composition path, this path needs both a system and an ECU instance, so each
        // missing ref throws on its own.
        if ((systemRef == null) || ("".equals(systemRef))) { //$NON-NLS-1$
            throw new IllegalArgumentException("Missing parameter systemRef"); //$NON-NLS-1$
        }
        
        if ((ecuInstanceRef == null) || ("".equals(ecuInstanceRef))) { //$NON-NLS-1$
            throw new IllegalArgumentException("Missing parameter ecuInstanceRef"); //$NON-NLS-1$
        }
        
        // find system
        String systemPath = PathPointer.getWithoutType(systemRef);        
        final ISystem system = DataModelAccess.getEntityByASPath(m_tdbAutosar,
                ISystem.class, systemPath);
        if (system == null) {
            m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH("SYSTEM",  //$NON-NLS-1$
                    systemPath));
            return;
        }
        
        // find ECU instance
        String ecuInstancePath = PathPointer.getWithoutType(ecuInstanceRef);        
        // The ECU instance is looked up in the whole model, not inside the system, so its
        // membership in that system is never checked here.
        final IEcuInstance ecuInstance = DataModelAccess.getEntityByASPath(m_tdbAutosar,
                IEcuInstance.class, ecuInstancePath);
        if (ecuInstance == null) {
            m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH("ECU-INSTANCE",  //$NON-NLS-1$
                    ecuInstancePath));
            return;
        }
        
        IEcuSwComposition ecuSwComposition = null;
        if (ecuSwCompositionRef != null) {
            // find ecu sw composition
            final String ecuSwCompositionPath = PathPointer.getWithoutType(ecuSwCompositionRef);
            final IEntity ecuSwCompositionEntity = DataModelAccess.getEntityByASPath(m_tdbAutosar,
                    IEcuSwComposition.class, ecuSwCompositionPath);
            if (!(ecuSwCompositionEntity instanceof IEcuSwComposition)) {
                m_status.addStatus(TresosDBOperationStatus.ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH("ECU-SW-COMPOSITION",  //$NON-NLS-1$
                        ecuSwCompositionPath));
                return;
            } else {
                ecuSwComposition = (IEcuSwComposition) ecuSwCompositionEntity;
            }
        }
                
        // With no top-level composition given, updateEcuExtract takes it from the system's
        // software composition, or from the existing extract or a default if there is none.
        updateEcuExtract(system, ecuInstance, null, ecuSwComposition);
    }

    /**
     * Updates the ECU Extract either from the system and ECU instance or from the top-level composition.
     */
    private void updateEcuExtract(final ISystem system, final IEcuInstance ecuInstance,
            ICompositionType topLevelComposition,
            final IEcuSwComposition ecuSwComposition) {

        // Precondition: a non-null top-level composition, or else both a system and an ECU
        // instance; the two public callers each meet one of these.
        if ((topLevelComposition == null) && 
                ((system == null) || (ecuInstance == null))) {
            // At least if toplevel composition is not set, we need a system and an ECU instance
            throw new IllegalArgumentException("If toplevelComposition is not set then system and ecuInstance must be set"); //$NON-NLS-1$
        }
        
        // Runs before any extract is read or created, so in the composition-only path every system
        // in the model loses its data and SW mappings, including the system already set on an
        // existing extract.
        if (system == null) {
            // We build only an ECU Extract from a toplevel component. Therefore we remove all
            // mappings that are not imported for an ECU Extract.
            removeNotImportedMappings();
        }
        
        IEcuExtract ecuExtract = null;
        // An existing extract is reused as is, which is why repeated calls can build up one
        // extract step by step.
        if (!m_tdbAutosar.isEcuExtractValid()) {
            ecuExtract = TresosDBFactory.getInstance().createEcuExtract();
            m_tdbAutosar.setEcuExtract(ecuExtract);
        } else {
            ecuExtract = m_tdbAutosar.getEcuExtract();
        }
                
        // A given system always replaces the current one; otherwise the current system stays and
        // the default system is set only when none is valid.
        if (system != null) {
            ecuExtract.setSystem(system);
        } else {
            if (!ecuExtract.isSystemValid()) {
                ecuExtract.setSystem(getOrCreateDefaultSystem());
            }
        }
        
        // In the system path the top-level composition comes from the system, e.g. system S whose
        // software composition points to composition C makes C the extract's top-level
        // composition.
        if ((topLevelComposition == null) && (system != null) && 
                (system.getSoftwareComposition() != null) && (system.getSoftwareComposition().getSoftwareComposition() != null)) {
            topLevelComposition = system.getSoftwareComposition().getSoftwareComposition();
        }
        
        // A known composition always replaces the current one; otherwise the current one stays and
        // the default composition is used only when none is valid.
        if (topLevelComposition != null) {
            ecuExtract.setTopLevelComposition(topLevelComposition);
        } else {
            if (!ecuExtract.isTopLevelCompositionValid()) {
                ecuExtract.setTopLevelComposition(getOrCreateDefaultTopLevelComposition());
            }
        }
        
        // Check additional mandatory ECU Extract keys
        if (!ecuExtract.getSystem().isSoftwareCompositionValid()) {
            // A system that has no software composition gets a new default one, so the chain of
            // getters in the next check has an object to read and write.
            ecuExtract.getSystem().setSoftwareComposition(createDefaultSoftwareComposition());
        }
        if (ecuExtract.getTopLevelComposition() != null) {
            // Keeps the system's software composition pointing at the extract's top-level
            // composition, e.g. an explicit composition C2 passed for a system that referred to C1
            // makes the system refer to C2.
            if (!ecuExtract.getTopLevelComposition().equals(
                    ecuExtract.getSystem().getSoftwareComposition().getSoftwareComposition())) {
                ecuExtract.getSystem().getSoftwareComposition().setSoftwareComposition(ecuExtract.getTopLevelComposition());
            }
        }
        
        // The ECU instance is set only in the system path; in the composition path any ECU
        // instance already on the extract stays.
        if (ecuInstance != null) {
            ecuExtract.setEcuInstance(ecuInstance);
        }
        
        if (ecuSwComposition != null) {
            ecuExtract.setEcuSwComposition(ecuSwComposition);
        } else {
            // Only when no ECU SW composition is valid is the default taken, and it is linked to
            // the extract's current system.
            if (!ecuExtract.isEcuSwCompositionValid()) {
                // Have to choose one or create one
                final IEcuSwComposition asSwComposition = getOrCreateDefaultEcuSwComposition(ecuExtract.getSystem());
                ecuExtract.setEcuSwComposition(asSwComposition);
            }
        }
        
        // Instances are collected into a separate list first, so the extract's old components are
        // removed only after the new set is complete.
        final List<IEcuExtract_component> componentInstances = new ArrayList<IEcuExtract_component>();
        // The system path starts from the SW-to-ECU mappings of the given ECU instance; the
        // composition path walks the whole composition tree from its root with an empty prototype
        // context.
        if ((system != null) && (ecuInstance != null)) {
            getSoftwareComponentInstances(system, ecuInstance, componentInstances);
        } else {
            getSoftwareComponentInstances(topLevelComposition, new ArrayList<IComponentPrototype>(), componentInstances);
        }
        
        // Unlike the other parts of the extract, the component list is rebuilt on every call
        // rather than merged with earlier results.
        removeExistingComponentMappings(ecuExtract);
        
        for (IEcuExtract_component componentInstance : componentInstances) {
            ecuExtract.addComponent(componentInstance);
        }
        
        // Check for invalid entities
        removeInvalidEntities();
    }
        
    /**
     * Removes invalid mappings and adds warning to the operation state
     */
    private void removeInvalidEntities() {
        // Each of the six loops below follows one pattern: a fresh OK status per entity,
        // verification, and on failure detaching the entity and adding one status entry that names
        // a path.
        final Verifier verifier = Verifier.INSTANCE;
        
        final Set<IEntity> clientServerToSignalGroupMappings = DataModelAccess.getEntitiesByType(m_tdbAutosar, 
                IClientServerToSignalGroupMapping.class);
        for (IEntity entity : clientServerToSignalGroupMappings) {
            // The instanceof guard skips any returned entity that is not of the queried type, so
            // the casts below cannot fail.
            if (entity instanceof IClientServerToSignalGroupMapping) {
                final APIOperationStatus status = APIOperationStatus.getOkStatus();
                verifier.verifyClientServerToSignalGroupMapping((IClientServerToSignalGroupMapping) entity, status);
                if (!status.isOk()) {
                    // The status names the path of the mapped operation, not of the mapping
                    // itself; detaching is done by clearing the mapping's link to its system
                    // mapping.
                    final String shortNamePath = DataModelAccess.getASPath(((IClientServerToSignalGroupMapping) entity).getOperation());
                    ((IClientServerToSignalGroupMapping) entity).setSystemMapping(null);
                    m_status.addStatus(
                            TresosDBOperationStatus.ECU_EXTRACT_REMOVED_INVALID_CLIENT_SERVER_TO_SIGNAL_GROUP_MAPPING(shortNamePath));
                }
            }
        }
        
        final Set<IEntity> senderReceiverToSignalGroupMappings = DataModelAccess.getEntitiesByType(m_tdbAutosar, 
                ISenderReceiverToSignalGroupMapping.class);
        for (IEntity entity : senderReceiverToSignalGroupMappings) {
            if (entity instanceof ISenderReceiverToSignalGroupMapping) {
                final APIOperationStatus status = APIOperationStatus.getOkStatus();
                verifier.verifySenderReceiverToSignalGroupMapping((ISenderReceiverToSignalGroupMapping) entity, status);
                if (!status.isOk()) {
                    // Here and in the next loop the status names the mapped data element's path.
                    final String shortNamePath = DataModelAccess.getASPath(((ISenderReceiverToSignalGroupMapping) entity).getDataElement());
                    ((ISenderReceiverToSignalGroupMapping) entity).setSystemMapping(null);
                    m_status.addStatus(
                            TresosDBOperationStatus.ECU_EXTRACT_REMOVED_INVALID_SENDER_RECEIVER_TO_SIGNAL_GROUP_MAPPING(shortNamePath));
                }
            }
        }
        
        final Set<IEntity> senderReceiverToSignalMappings = DataModelAccess.getEntitiesByType(m_tdbAutosar, 
                ISenderReceiverToSignalMapping.class);
        for (IEntity entity : senderReceiverToSignalMappings) {
            if (entity instanceof ISenderReceiverToSignalMapping) {
                final APIOperationStatus status = APIOperationStatus.getOkStatus();
                verifier.verifySenderReceiverToSignalMapping((ISenderReceiverToSignalMapping) entity, status);
                if (!status.isOk()) {
                    final String shortNamePath = DataModelAccess.getASPath(((ISenderReceiverToSignalMapping) entity).getDataElement());
                    ((ISenderReceiverToSignalMapping) entity).setSystemMapping(null);
                    m_status.addStatus(
                            TresosDBOperationStatus.ECU_EXTRACT_REMOVED_INVALID_SENDER_RECEIVER_TO_SIGNAL_MAPPING(shortNamePath));
                }
            }
        }
        
        final Set<IEntity> swcToEcuMappings = DataModelAccess.getEntitiesByType(m_tdbAutosar, 
                ISwCompToEcuMapping_component.class);
        for (IEntity entity : swcToEcuMappings) {
            if (entity instanceof ISwCompToEcuMapping_component) {
                final APIOperationStatus status = APIOperationStatus.getOkStatus();
                verifier.verifySwCompToEcuMapping_component((ISwCompToEcuMapping_component) entity, status);
                if (!status.isOk()) {
                    // The path is read before the next line clears the reference it comes from,
                    // because the message needs the SW-to-ECU mapping's path.
                    final String shortNamePath = DataModelAccess.getASPath(((ISwCompToEcuMapping_component) entity).getSwcToEcuMapping());
                    ((ISwCompToEcuMapping_component) entity).setSwcToEcuMapping(null);
                    m_status.addStatus(
                            TresosDBOperationStatus.ECU_EXTRACT_REMOVED_INVALID_SWC_TO_ECU_MAPPING(shortNamePath));
                }
            }
        }
        
        final Set<IEntity> swcToImplMappings = DataModelAccess.getEntitiesByType(m_tdbAutosar, 
                ISwCompToImplMapping_component.class);
        for (IEntity entity : swcToImplMappings) {
            if (entity instanceof ISwCompToImplMapping_component) {
                final APIOperationStatus status = APIOperationStatus.getOkStatus();
                verifier.verifySwCompToImplMapping_component((ISwCompToImplMapping_component) entity, status);
                if (!status.isOk()) {
                    // Same order as above: the path of the implementation mapping is taken before
                    // the reference to it is cleared.
                    final String shortNamePath = DataModelAccess.getASPath(((ISwCompToImplMapping_component) entity).getSwcToImplMapping());
                    ((ISwCompToImplMapping_component) entity).setSwcToImplMapping(null);
                    m_status.addStatus(
                            TresosDBOperationStatus.ECU_EXTRACT_REMOVED_INVALID_SWC_TO_IMPL_MAPPING(shortNamePath));
                }
            }
        }
        
        final Set<IEntity> serviceConnectorPrototypes = DataModelAccess.getEntitiesByType(m_tdbAutosar, 
                IServiceConnectorPrototype.class);
        for (IEntity entity : serviceConnectorPrototypes) {
            if (entity instanceof IServiceConnectorPrototype) {
                final APIOperationStatus status = APIOperationStatus.getOkStatus();
                verifier.verifyServiceConnectorPrototype((IServiceConnectorPrototype) entity, status);
                if (!status.isOk()) {
                    // Unlike the mapping loops, the status names the connector's own path, and the
                    // connector is detached from its ECU SW composition.
                    final String shortNamePath = DataModelAccess.getASPath(entity);
                    ((IServiceConnectorPrototype) entity).setEcuSwComposition(null);
                    m_status.addStatus(
                            TresosDBOperationStatus.ECU_EXTRACT_REMOVED_INVALID_SERVICE_CONNECTOR_PROTOTYPE(shortNamePath));
                }
            }
        }
    }

    /**
     * Remove all component mappings from the ECU Extract.
     * 
     * @param ecuExtract
     */
    private void removeExistingComponentMappings(final IEcuExtract ecuExtract) {

        // Iterates over a copy, because removing components from the collection being iterated
        // would disturb the loop.
        for (final IEcuExtract_component componentToRemove : new HashSet<IEcuExtract_component>(ecuExtract.getComponents())) {
            ecuExtract.removeComponent(componentToRemove);
        }
    }

    /**
     * Removes all mappings that are not imported to the ECU Extract
     */
    private void removeNotImportedMappings() {
        // Acts on every system in the model, not only on the extract's system, and leaves the
        // systems and their system mappings in place.
        final Set<IEntity> systems = DataModelAccess.getEntitiesByType(m_tdbAutosar, ISystem.class);
        for (IEntity entity : systems) {
            if (!(entity instanceof ISystem)) {
                continue;
            }
            final ISystemMapping mapping = ((ISystem) entity).getMapping();
            if (mapping == null) {
                continue;
            } else {
                final Set<? extends IDataMapping> dataMappings = mapping.getDataMappings();
                if (dataMappings != null) {
                    // A copy is iterated since detaching a data mapping may change the set being
                    // read; the same holds for the SW mappings below.
                    for (IDataMapping dataMapping : new LinkedHashSet<IDataMapping>(dataMappings)) {
                        dataMapping.setSystemMapping(null);
                    }
                }
                final Map<String, ? extends ISwcToEcuMapping> swMappings = mapping.getSwMappings();
                if (swMappings != null) {
                    for (final ISwcToEcuMapping swcMapping : new ArrayList<ISwcToEcuMapping>(swMappings.values())) {
                        swcMapping.setSystemMapping(null);
                    }
                }
            }
        }
    }
    
    /**
     * Reuses the ECU SW composition of the default name in the default package, or creates and
     * adds it, and in both cases links it to the given system, so a reused default is moved to the
     * current system.
     */
    private IEcuSwComposition getOrCreateDefaultEcuSwComposition(ISystem system) {
        
        IEcuSwComposition ecuSwComposition = null;

        final IARPackage asPkg = getOrCreateDefaultPackage();
        
        if (asPkg.getEcuSwCompositions().containsKey(DEFAULT_ECU_SW_COMPOSITION_NAME)) {
            ecuSwComposition = asPkg.getEcuSwCompositions().get(DEFAULT_ECU_SW_COMPOSITION_NAME);
        } else {
            ecuSwComposition = TresosDBFactory.getInstance().createEcuSwComposition(DEFAULT_ECU_SW_COMPOSITION_NAME);
            asPkg.addEcuSwComposition(ecuSwComposition);
        }
        ecuSwComposition.setEcuExtract(system);
        return ecuSwComposition;
    }
    
    /**
     * Returns the system of the default name from the default package, creating and adding it on
     * first use so later calls get the same instance.
     */
    private ISystem getOrCreateDefaultSystem() {
        ISystem system = null;

        final IARPackage asPkg = getOrCreateDefaultPackage();
        
        if (asPkg.getSystems().containsKey(DEFAULT_SYSTEM_NAME)) {
            system = asPkg.getSystems().get(DEFAULT_SYSTEM_NAME);
        } else {
            system = TresosDBFactory.getInstance().createSystem(DEFAULT_SYSTEM_NAME);
            asPkg.addSystem(system);
        }
        
        return system;
    }
    
    /**
     * An entry of the default name is reused only if it is a composition type; for any other entry
     * under that name a new composition type is created and added.
     */
    private ICompositionType getOrCreateDefaultTopLevelComposition() {
        ICompositionType compositionType = null;
        
        final IARPackage asPkg = getOrCreateDefaultPackage();
        
        if (asPkg.getComponentTypes().containsKey(DEFAULT_TOP_LEVEL_COMPOSITION_TYPE_NAME)
                && (asPkg.getComponentTypes().get(DEFAULT_TOP_LEVEL_COMPOSITION_TYPE_NAME) instanceof ICompositionType)) {
            compositionType = (ICompositionType) asPkg.getComponentTypes().get(DEFAULT_TOP_LEVEL_COMPOSITION_TYPE_NAME);
        } else {
            compositionType = TresosDBFactory.getInstance().createCompositionType(DEFAULT_TOP_LEVEL_COMPOSITION_TYPE_NAME);
            asPkg.addComponentType(compositionType);
        }
        return compositionType;
    }
    
    /**
     * Always creates a new object that is not added to any package; the caller attaches it to a
     * system.
     */
    private ISoftwareComposition createDefaultSoftwareComposition() {
        return TresosDBFactory.getInstance().createSoftwareComposition(DEFAULT_SOFTWARE_COMPOSITION_NAME);
    }
    
    /**
     * Shared by all default getters: the "EB" package is created once and found by name
     * afterwards, so all defaults land in one package.
     */
    private IARPackage getOrCreateDefaultPackage() {
        final IARPackage asPkg;
        
        if (m_tdbAutosar.getTopLevelPackages().containsKey(DEFAULT_PACKAGE)) {
            asPkg = m_tdbAutosar.getTopLevelPackages().get(DEFAULT_PACKAGE);
        } else {
            asPkg = TresosDBFactory.getInstance().createARPackage(DEFAULT_PACKAGE);
            m_tdbAutosar.addTopLevelPackage(asPkg);
        }
        return asPkg;
    }
    
    /**
     * Flattens a composition into atomic instances; context holds the chain of composition
     * prototypes from the root down to, but excluding, the current level, e.g. root prototype A of
     * composition type CA that holds atomic prototype B yields one instance with target B and
     * context [A].
     */
    private void getSoftwareComponentInstances(final ICompositionType compositionType, 
            final List<IComponentPrototype> context, final List<IEcuExtract_component> componentInstances) {
        for (final IComponentPrototype currentComponentPrototype : compositionType.getComponents().values()) {
            final IComponentType ct = currentComponentPrototype.getType();
            // Any prototype whose type is not a composition, including one with no type, becomes a
            // leaf instance in the else branch.
            if (ct instanceof ICompositionType) {
                final List<IComponentPrototype> newContext 
                    = new ArrayList<IComponentPrototype>();
                newContext.addAll(context);
                newContext.add(currentComponentPrototype);
                
                // A prototype already in the context means its type contains itself, e.g. type CA
                // holding prototype P of type CA gives contexts [] then [P], and P is found at the
                // second level; the status names the type.
                if (context.contains(currentComponentPrototype)) {
                    m_status.addStatus(
                            TresosDBOperationStatus.ECU_EXTRACT_CYCLE_DETECTED(DataModelAccess.getASPath(ct)));
                    // Returning leaves this whole level, so the remaining siblings here are
                    // skipped while instances found earlier stay in the list.
                    return;
                }
                
                getSoftwareComponentInstances(
                        (ICompositionType) ct, newContext, componentInstances);
            } else {
                // Each leaf gets the context prototypes added in root-to-leaf order, followed by
                // its own prototype as the target.
                final IEcuExtract_component componentInstance = TresosDBFactory.getInstance().createEcuExtract_component();
                componentInstance.setTargetComponentPrototype(currentComponentPrototype);
                for (final IComponentPrototype contextComponentPrototype : context) {
                    componentInstance.addComponentPrototype(contextComponentPrototype);
                }
                componentInstances.add(componentInstance);
            }
        }
    }
    
    /**
     * Collects instances for one ECU instance from the system's SW-to-ECU mappings; a system
     * without a mapping adds nothing.
     */
    private void getSoftwareComponentInstances(final ISystem system, final IEcuInstance ecuInstance, 
            final List<IEcuExtract_component> componentInstances) {
        
        final ISystemMapping mapping = system.getMapping();
        if (mapping == null) {
            return;
        }
        
        for (final ISwcToEcuMapping swToEcuMapping : mapping.getSwMappings().values()) {
            
            final IEcuInstance currentEcuInstance = swToEcuMapping.getEcuInstance();
            
            // Only mappings whose ECU instance equals the requested one count; all other ECUs'
            // components are ignored.
            if (ecuInstance.equals(currentEcuInstance)) { 
                
                for (final ISwCompToEcuMapping_component mappedComponent : swToEcuMapping.getComponents()) {                    
                    final IComponentPrototype targetComponentPrototype = mappedComponent.getTargetComponentPrototype();
                    // Mapped components without a target or without a type are skipped without any
                    // status entry.
                    if (targetComponentPrototype == null) {
                        continue;
                    }
                    
                    final IComponentType ct = targetComponentPrototype.getType();
                    if (ct == null) {
                        continue;
                    }
                    if (ct instanceof ICompositionType) {
                        // For a mapped composition the context is the mapping's own prototype path
                        // plus the target, so the flattening and its cycle check start below the
                        // mapped prototype.
                        final List<IComponentPrototype> newContext 
                            = new ArrayList<IComponentPrototype>();
                        newContext.addAll(mappedComponent.getComponentPrototypes());
                        newContext.add(targetComponentPrototype);

                        getSoftwareComponentInstances(
                                (ICompositionType) ct, newContext, componentInstances);
                    } else {
                        // A mapped atomic component becomes one instance that copies the mapping's
                        // target and its prototype path unchanged.
                        final IEcuExtract_component componentInstance = TresosDBFactory.getInstance().createEcuExtract_component();
                        componentInstance.setTargetComponentPrototype(targetComponentPrototype);
                        for (final IComponentPrototype contextComponentPrototype : 
                            mappedComponent.getComponentPrototypes()) {
                            componentInstance.addComponentPrototype(contextComponentPrototype);
                        }
                        componentInstances.add(componentInstance);
                    }
                }
            }
        }
    }   
}
