package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A mapping that belongs to one System and owns SwcToEcuMappings and EcuResourceEstimations; each
 * relation is loaded lazily and class-wide from the database.
 */
public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        ISystemMapping, IConstants, IModelElementNames {

    /**
     * Keyed by shortName and null until first loaded or saved.
     */
    private LinkedHashMap<String, ISwcToEcuMapping> m_swMappings;
    private ISystem m_system;
    /**
     * Child estimations owned by this mapping in insertion order; the link lives in the child
     * table's foreign key.
     */
    private LinkedHashSet<IEcuResourceEstimation> m_resourceEstimations;

    @Override
    public Map<String, ? extends ISwcToEcuMapping> getSwMappings() throws TresosDBException {
        dbLoadSwMapping(false);
        return Collections.unmodifiableMap(m_swMappings);
    }

    @Override
    public boolean isSwMappingOptional() {
        return true;
    }

    /**
     * Default ref 3; only ref 2 forces an already persistent child to be saved again.
     */
    private void dbSetSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException {
        dbSetSwMapping(swMapping, 3);
    }

    /**
     * Children whose foreign key is known to point at this mapping, filled on a successful update
     * and on load.
     */
    private HashSet<ISwcToEcuMapping> m_dbIsSetSwMappings = new HashSet<ISwcToEcuMapping>(4);

    private void dbSetSwMapping(ISwcToEcuMapping swMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A new child is saved first so it has an id for the update; ref 2 saves an
                // already persistent child again.
                if (!swMapping.dbIsPersistent()) {
                    ((IPersistentEntity) swMapping).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity)swMapping).dbSave(m_tresosDB, ref);
                }
                // The set records links already written, so repeated saves skip the UPDATE; it
                // grows only after a successful update, so a failed one is tried again on the next
                // save.
                if (!m_dbIsSetSwMappings.contains(swMapping)) {
                    long otherId = swMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSwMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetSwMapping", accessor.createUpdateRow("SYS2_SwcToEcuMapping", "ID", null, new String[]{"SystemMapping_SwMapping_ID"}));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSwMappings.add(swMapping);
                    } catch (SQLException e) {
                        // Errors are queued on the TresosDB rather than thrown to the caller.
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSwMapping(ISwcToEcuMapping swMapping) {
        if (this.dbIsPersistent() && swMapping.dbIsPersistent()) {
            if (m_dbIsSetSwMappings.contains(swMapping)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = swMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSwMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetSwMapping", accessor.createUpdateRow("SYS2_SwcToEcuMapping", "ID", null, new String[]{"SystemMapping_SwMapping_ID"}));
                        }
                        // Type code 4 is java.sql.Types.INTEGER; the child's foreign key is set to
                        // NULL using the same cached statement as dbSetSwMapping.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Dropped even when no UPDATE ran, so a later set writes the link again.
        m_dbIsSetSwMappings.remove(swMapping);
    }

    protected void dbLoadSwMapping(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per entity type, slot 0 for this relation, so one
                // class-wide load fills every SystemMapping; after that a non-recursive call only
                // makes sure this map exists.
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_swMappings == null) { this.m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>(); }
                        return;
                    }
                    // A recursive reload rebuilds this map from scratch, while other instances
                    // keep their maps and get the same entries put again.
                    m_swMappings = null;
                }
                List<String> dbLoadAttributesSwMapping = Arrays.asList(new String[]{"category",
                        "uuid",
                        "shortName"
                        });
                PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadSwMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SystemMapping_dbLoadSwMapping", accessor.createSelectRow("SYS2_SwcToEcuMapping", "ID", null, "SystemMapping_SwMapping_ID", dbLoadAttributesSwMapping.toArray(new String[dbLoadAttributesSwMapping.size()])));
                    }
                    List<Pair<Long, ISwcToEcuMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToEcuMapping>>();
                    // One query fetches the SwcToEcuMapping rows of all owners; each pair holds
                    // the owner id first and the loaded child second.
                    SwcToEcuMapping.dbClassLoadIdentifiableSwcToEcuMapping(m_tresosDB, query, dbLoadAttributesSwMapping, recurse, referencedIds);
                    boolean isDbClassLoadSystemMapping = false;
                    for (Pair<Long, ISwcToEcuMapping> entry:referencedIds) {
                        long id = entry.getFirst();
                        if (id == this.m_dbId) {
                            if (m_swMappings == null) { this.m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>(); }
                            // Keyed by shortName, so two children with the same shortName leave
                            // only the last one read.
                            this.m_swMappings.put(((ISwcToEcuMapping)entry.getLast()).getShortName(), (ISwcToEcuMapping) entry.getLast());
                            m_dbIsSetSwMappings.add(entry.getLast());
                        } else {
                            ISystemMapping other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
                            // Owners missing from the cache trigger at most one class-wide load of
                            // all SystemMappings; ids still unresolved after it are skipped.
                            if (other == null && !isDbClassLoadSystemMapping) {
                                SystemMapping.dbClassLoadSystemMapping(this.m_tresosDB, false);
                                isDbClassLoadSystemMapping = true;
                                other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof SystemMapping) {
                                if (((SystemMapping)other).m_swMappings == null) { ((SystemMapping)other).m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>(); }
                                ((SystemMapping)other).m_swMappings.put(((ISwcToEcuMapping)entry.getLast()).getShortName(), (ISwcToEcuMapping) entry.getLast());
                                ((SystemMapping)other).m_dbIsSetSwMappings.add(entry.getLast());
                            }
                        }
                    }
                    // Reached only when no exception was thrown, so a failed load leaves the flag
                    // unset and the next call queries again.
                    cache.setLoaded(this.dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for transient entities and after a failed load too, so callers never get a null
        // map.
        synchronized (this) {
            if (m_swMappings == null) { this.m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>(); }
        }
    }

    protected void dbSaveSwMapping(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            // If the relation was never loaded there is nothing to write, and the map is only
            // created empty.
            if (m_swMappings != null) {
                for (ISwcToEcuMapping o:m_swMappings.values()) {
                    dbSetSwMapping(o, ref);
                }
            } else {
                this.m_swMappings = new LinkedHashMap<String, ISwcToEcuMapping>();
            }
        }
    }

    protected void setSystem_(ISystem system) {
        this.setSystem(system);
    }

    /**
     * System is the model class of this package, which shadows java.lang.System; the same holds
     * for System.dbClassLoadSystem below.
     */
    protected System getSystem_() {
        dbLoadSystem(false);
        Object result = (System) m_system;
        return (System) result;
    }

    @Override
    public void setSystem(ISystem system) throws TresosDBException {
        dbLoadSystem(false);
        if (m_system == system) { return; }
        checkSetSystem(system);
        nonRecursiveSetSystem(system);
    }

    public void nonRecursiveSetSystem(ISystem system) throws TresosDBException {
        dbLoadSystem(false);
        if (m_system == system) { return; }
        ISystem old = m_system;
        // Only the old system's side is changed here; this side is changed in the lines below.
        if (old instanceof System) { ((System)old).nonRecursiveRemoveMapping(this); }
        // Detaching deletes this mapping's own row through dbUnsetSystem and drops its TresosDB;
        // the code then falls through and assigns null again below.
        if (system == null) {
            m_system = null;
            dbUnsetSystem(old);
            dbSetTresosDB(null);
        }
        m_system = system;
        if (m_system != null) {
            if (m_system instanceof System) { ((System)m_system).nonRecursiveAddMapping(this); }
            // The mapping takes over the TresosDB of its new system before the link is written.
            dbSetTresosDB(m_system.dbGetTresosDB());
            dbSetSystem(m_system);
        }
    }

    private void checkSetSystem(ISystem system) throws TresosDBException {
        if (system == null) { return; }
        // An entity in a TresosDB with no model parent is a root and cannot be moved under a
        // system. Both checks apply only when a TresosDB is set, and a null system always passes
        // so detaching is allowed.
        if ((dbGetTresosDB() != null) && (!modelHasParent())) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (system.dbGetTresosDB() != null) && (dbGetTresosDB() != system.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSystem() throws TresosDBException {
        setSystem((ISystem)null);
    }

    @Override
    public ISystem getSystem() throws TresosDBException {
        dbLoadSystem(false);
        return m_system;
    }

    @Override
    public ISystem getValidSystem() throws TresosDBException {
        if (!isSystemValid()) {
            throw newInvalidQueryException("System");
        }
        return getSystem();
    }

    @Override
    public boolean isSystemValid() throws TresosDBException {
        return (getSystem() != null);
    }

    @Override
    public boolean isSystemOptional() {
        return true;
    }

    private void dbSetSystem(ISystem system) throws TresosDBException {
        dbSetSystem(system, 3);
    }

    private void dbSetSystem(ISystem system, int ref) throws TresosDBException {}

    private void dbUnsetSystem(ISystem system) {
        this.dbDelete();
    }

    protected void dbLoadSystem(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 1)) { return; }
                List<String> dbLoadAttributesSystem = Arrays.asList(new String[]{"category",
                        "uuid",
                        "shortName",
                        "systemVersion",
                        "ecuExtractVersion",
                        "pncVectorOffset",
                        "pncVectorLength",
                        "containerIPduHeaderByteOrder"
                        });
                PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadSystem");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SystemMapping_dbLoadSystem", accessor.createSelectIdsFromJoin("SYS2_System", "ID", null, "SYS2_SystemMapping", "ID", "System_Mapping_ID", dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()])));
                    }
                    List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
                    System.dbClassLoadSystem(m_tresosDB, query, dbLoadAttributesSystem, recurse, referencedIds);
                    // Cleared before the results are handed out, so if no row names this mapping
                    // it ends up with no system; only this instance is cleared.
                    m_system = null;
                    boolean isDbClassLoadSystemMapping = false;
                    for (Pair<Long, ISystem> referencedId:referencedIds) {
                        long id = referencedId.getFirst();
                        ISystemMapping other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadSystemMapping) {
                            SystemMapping.dbClassLoadSystemMapping(this.m_tresosDB, false);
                            isDbClassLoadSystemMapping = true;
                            other = (ISystemMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof SystemMapping) { ((SystemMapping)other).m_system =  (ISystem) referencedId.getLast(); }
                    }
                    // Slot 1 marks this relation as loaded for all SystemMappings.
                    cache.setLoaded(this.dbGetType(), 1);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSystem(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_system != null) {
                dbSetSystem( m_system, ref);
            }
        }
    }

    protected void setResourceEstimations_(Set<IEcuResourceEstimation> resourceEstimations) {
        Set<? extends IEcuResourceEstimation> entities = getResourceEstimations();
        if (entities != null) {
            // Iterates a copy because each removal changes the set behind the unmodifiable view.
            for (IEcuResourceEstimation entity:new ArrayList<IEcuResourceEstimation>(entities)) {
                this.removeResourceEstimation(entity);
            }
        }
        if (resourceEstimations != null) {
            for (IEcuResourceEstimation entity:resourceEstimations) {
                this.addResourceEstimation(entity);
            }
        }
    }

    protected LinkedHashSet<EcuResourceEstimation> getResourceEstimations_() {
        dbLoadResourceEstimation(false);
        Object result = m_resourceEstimations;
        return (LinkedHashSet<EcuResourceEstimation>) result;
    }

    @Override
    public void addResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        Assert.assertNotNull("resourceEstimation", resourceEstimation);
        dbLoadResourceEstimation(false);
        // Duplicates are ignored. The set is not changed here; the child is linked through
        // nonRecursiveSetSystemMapping, and the cast makes any other IEcuResourceEstimation
        // implementation fail with ClassCastException.
        if (m_resourceEstimations.contains(resourceEstimation)) { return; }
        checkAddResourceEstimation(resourceEstimation);
        ((EcuResourceEstimation)resourceEstimation).nonRecursiveSetSystemMapping(this);
    }

    public void nonRecursiveAddResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        dbLoadResourceEstimation(false);
        // No duplicate check is needed: the set ignores repeats and dbSetResourceEstimation skips
        // links already written. Children changed, so the cached shortName lookup is cleared.
        m_resourceEstimations.add(resourceEstimation);
        dbSetResourceEstimation(resourceEstimation);
        clearShortNameCache();
    }

    private void checkAddResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        if (resourceEstimation == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) resourceEstimation).modelGetParent();
        // A child already in a TresosDB with no model parent is a root and cannot be added; an
        // identifiable child's shortName is then checked against this mapping's children.
        if (resourceEstimation.dbGetTresosDB() != null && (parent == null)) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && resourceEstimation.dbGetTresosDB() != null && dbGetTresosDB() != resourceEstimation.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (resourceEstimation instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) resourceEstimation);
        }
    }

    @Override
    public void removeResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        Assert.assertNotNull("resourceEstimation", resourceEstimation);
        dbLoadResourceEstimation(false);
        if (m_resourceEstimations.contains(resourceEstimation)) {
            // Removed from the set before the child is detached, so a repeat removal for this
            // child during setSystemMapping(null) finds nothing to do.
            m_resourceEstimations.remove(resourceEstimation);
            resourceEstimation.setSystemMapping(null);
            dbUnsetResourceEstimation(resourceEstimation);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        Assert.assertNotNull("resourceEstimation", resourceEstimation);
        dbLoadResourceEstimation(false);
        if (m_resourceEstimations.contains(resourceEstimation)) {
            m_resourceEstimations.remove(resourceEstimation);
            dbUnsetResourceEstimation(resourceEstimation);
            clearShortNameCache();
        }
    }

    protected void unsetAllResourceEstimation() throws TresosDBException {
        dbLoadResourceEstimation(false);
        if (m_resourceEstimations == null) { return; }
        // Iterates a copy since the set may change while children are detached; the set is cleared
        // afterwards in any case.
        for (IEcuResourceEstimation resourceEstimation:new ArrayList<IEcuResourceEstimation>(m_resourceEstimations)) {
            resourceEstimation.setSystemMapping(null);
            dbUnsetResourceEstimation(resourceEstimation);
        }
        m_resourceEstimations.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IEcuResourceEstimation> getResourceEstimations() throws TresosDBException {
        dbLoadResourceEstimation(false);
        return Collections.unmodifiableSet(m_resourceEstimations);
    }

    @Override
    public boolean isResourceEstimationOptional() {
        return true;
    }

    private void dbSetResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException {
        dbSetResourceEstimation(resourceEstimation, 3);
    }

    private HashSet<IEcuResourceEstimation> m_dbIsSetResourceEstimations = new HashSet<IEcuResourceEstimation>(4);

    private void dbSetResourceEstimation(IEcuResourceEstimation resourceEstimation, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!resourceEstimation.dbIsPersistent()) {
                    ((IPersistentEntity) resourceEstimation).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity)resourceEstimation).dbSave(m_tresosDB, ref);
                }
                // Writes this mapping's id into the child's EcuResourceEstimation_SystemMapping_ID
                // column, with the child's id as the row key.
                if (!m_dbIsSetResourceEstimations.contains(resourceEstimation)) {
                    long otherId = resourceEstimation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetResourceEstimation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetResourceEstimation", accessor.createUpdateRow("SYS2_EcuResourceEstimation", "ID", null, new String[]{"EcuResourceEstimation_SystemMapping_ID"}));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetResourceEstimations.add(resourceEstimation);
                    } catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetResourceEstimation(IEcuResourceEstimation resourceEstimation) {
        if (this.dbIsPersistent() && resourceEstimation.dbIsPersistent()) {
            if (m_dbIsSetResourceEstimations.contains(resourceEstimation)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = resourceEstimation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetResourceEstimation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SystemMapping_dbSetResourceEstimation", accessor.createUpdateRow("SYS2_EcuResourceEstimation", "ID", null, new String[]{"EcuResourceEstimation_SystemMapping_ID"}));
                        }
                        // Sets the child's foreign key to NULL with the statement shared with
                        // dbSetResourceEstimation.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetResourceEstimations.remove(resourceEstimation);
    }

}
