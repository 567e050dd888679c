package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent System entity holding two reference sets, NmConfigs and SoAdRoutingGroups. Each set
 * is kept in memory in insertion order and mirrored as rows (this ID, target ID) in a REF2_ link
 * table. The two sets follow the same rules.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {
    /**
     * Null until first loaded; dbLoadNmConfig always leaves it non-null, so the methods that load
     * first can dereference it.
     */
    private LinkedHashSet<INmConfig> m_nmConfigs = null;
    private LinkedHashSet<ISoAdRoutingGroup> m_soAdRoutingGroups = null;

    @Override
    public void removeNmConfig(INmConfig nmConfig) throws TresosDBException {
        // Loads before the membership test, so removing an entry that was never loaded or never
        // added does nothing.
        Assert.assertNotNull("nmConfig", nmConfig);
        dbLoadNmConfig(false);
        if (!m_nmConfigs.contains(nmConfig)) {
            return;
        }
        m_nmConfigs.remove(nmConfig);
        dbUnsetNmConfig(nmConfig);
    }

    /**
     * The field is nulled first. If the class is marked loaded, the next access returns an empty
     * set instead of reading the rows again.
     */
    protected void unsetAllNmConfig() throws TresosDBException {
        Set<? extends INmConfig> nmConfigs = m_nmConfigs;
        m_nmConfigs = null;
        dbUnsetNmConfig(nmConfigs);
    }

    @Override
    public Set<? extends INmConfig> getNmConfigs() throws TresosDBException {
        dbLoadNmConfig(false);
        checkNmConfig();
        return Collections.unmodifiableSet(m_nmConfigs);
    }

    /**
     * Drops targets that are no longer persistent from the set and from the table before callers
     * see it. This happens only while this System is persistent.
     */
    private void checkNmConfig() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<INmConfig> dangling = null;
            for (INmConfig nmConfig : m_nmConfigs) {
                if (!nmConfig.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet();
                    }
                    dangling.add(nmConfig);
                }
            }
            if (dangling != null) {
                m_nmConfigs.removeAll(dangling);
                dbUnsetNmConfigs_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isNmConfigOptional() {
        return true;
    }

    private void dbSetNmConfig(INmConfig nmConfig) throws TresosDBException {
        dbSetNmConfig(nmConfig, 3);
    }

    /**
     * Targets whose link row this object knows is in the table. Saves use it to skip repeated
     * inserts, and single removals use it to skip deletes of rows never written.
     */
    private HashSet<INmConfig> m_dbIsSetNmConfigs = new HashSet(4);

    /**
     * Throws only when the target is not persistent. SQL failures are queued and do not undo the
     * in-memory change, so the set and the table can differ afterwards.
     */
    private void dbSetNmConfig(INmConfig nmConfig, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The named statement is shared through the accessor. Holding its lock keeps other
            // threads from rebinding parameters between setLong and execute.
            synchronized (accessor) {
                if (!nmConfig.dbIsPersistent()) {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "nmConfig", getNearestIdentifiableAsPath(), "INmConfig"));
                }
                if (!m_dbIsSetNmConfigs.contains(nmConfig)) {
                    long otherId = nmConfig.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetNmConfig");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("System_dbSetNmConfig", accessor.createInsertRow("REF2_System_nmConfig", null, new String[]{"ID", "System_NmConfig_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert succeeded, so a failed insert is tried
                        // again on the next save.
                        m_dbIsSetNmConfigs.add(nmConfig);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetNmConfig(INmConfig nmConfig) {
        if ((dbIsPersistent()) && (nmConfig.dbIsPersistent()) &&
                (m_dbIsSetNmConfigs.contains(nmConfig))) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetNmConfig");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetNmConfig", accessor.deleteRowById2("REF2_System_nmConfig", "ID", "System_NmConfig_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, nmConfig.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Dropped from tracking even when no delete ran or the delete failed.
        m_dbIsSetNmConfigs.remove(nmConfig);
    }

    /**
     * The delete is bound only to this System's ID and names SYS2_NmConfig as the exclusion table.
     * It runs once per check, not once per dangling entry.
     */
    private void dbUnsetNmConfigs_Dangling(Set<INmConfig> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetNmConfigs_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetNmConfigs_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_nmConfig", "ID", "System_NmConfig_ID", "SYS2_NmConfig", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetNmConfigs.removeAll(dangling);
    }

    /**
     * Deletes every link row of this System by its ID alone. The passed set, which may be null
     * when never loaded, only serves to clear tracking entries.
     */
    private void dbUnsetNmConfig(Set<? extends INmConfig> nmConfigs) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllNmConfig");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllNmConfig", accessor.deleteRowById("REF2_System_nmConfig", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (nmConfigs != null) {
            for (INmConfig nmConfig : nmConfigs) {
                m_dbIsSetNmConfigs.remove(nmConfig);
            }
        }
    }

    /**
     * Loads the links for every System at once, not just this one. The cache flag (type, 13)
     * records that, so later calls with recurse false only make sure the set exists. With recurse
     * true the set is cleared and all links are read again.
     */
    protected void dbLoadNmConfig(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 13)) {
                    if (!recurse) {
                        if (m_nmConfigs == null) {
                            m_nmConfigs = new LinkedHashSet();
                        }
                        return;
                    }
                    m_nmConfigs = null;
                }
                List<String> dbLoadAttributesNmConfig = Arrays.asList(new String[]{"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadNmConfig");
                try {
                    if (query == null) {
                        // Created once, registered under its name, and reused by all Systems
                        // sharing this accessor.
                        query = accessor.createPreparedStatement("System_dbLoadNmConfig", accessor.createSelectIdsFromJoin("SYS2_NmConfig", "ID", null, "REF2_System_nmConfig", "ID", "System_NmConfig_ID", dbLoadAttributesNmConfig.toArray(new String[dbLoadAttributesNmConfig.size()])));
                    }
                    List<Pair<Long, INmConfig>> referencedIds = new ArrayList();
                    NmConfig.dbClassLoadNmConfig(m_tresosDB, query, dbLoadAttributesNmConfig, recurse, referencedIds);
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, INmConfig> referencedId : referencedIds) {
                        long id = ((Long) referencedId.getFirst()).longValue();
                        // Each row names the owning System by ID. Its links go to whichever cached
                        // instance has that ID, which may be a different System than this one.
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        // A missing owner triggers at most one bulk class load per call. Owners
                        // still missing after that load are skipped, and their links are not
                        // stored.
                        if ((other == null) && (!isDbClassLoadSystem)) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_nmConfigs == null) {
                                ((System) other).m_nmConfigs = new LinkedHashSet();
                            }
                            ((System) other).m_nmConfigs.add(referencedId.getLast());
                            ((System) other).m_dbIsSetNmConfigs.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 13);
                } catch (TresosDBException e) {
                    // Load failures are queued rather than thrown. The flag stays unset, so the
                    // next call queries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Not persistent, or no rows for this System: the set is empty.
        if (m_nmConfigs == null) {
            m_nmConfigs = new LinkedHashSet();
        }
    }

    /**
     * Writes every link in memory, for example once this System has been made persistent. Links
     * already in the tracking set are skipped, so repeated saves insert nothing twice.
     */
    protected void dbSaveNmConfig(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_nmConfigs != null) {
                for (INmConfig o : m_nmConfigs) {
                    dbSetNmConfig(o, ref);
                }
            } else {
                m_nmConfigs = new LinkedHashSet();
            }
        }
    }

    /**
     * Removes every current routing group first and then adds each given one. Adds of duplicates
     * are ignored; a null argument skips the adding step.
     */
    protected void setSoAdRoutingGroups_(Set<ISoAdRoutingGroup> soAdRoutingGroups) {
        Set<? extends ISoAdRoutingGroup> entities = getSoAdRoutingGroups();
        if (entities != null) {
            for (ISoAdRoutingGroup entity : entities) {
                removeSoAdRoutingGroup(entity);
            }
        }
        if (soAdRoutingGroups != null) {
            for (ISoAdRoutingGroup entity : soAdRoutingGroups) {
                addSoAdRoutingGroup(entity);
            }
        }
    }

    /**
     * Returns the internal set itself, not a read-only view. Changes made through it are not
     * written to the table. Its elements are cast to SoAdRoutingGroup unchecked.
     */
    protected LinkedHashSet<SoAdRoutingGroup> getSoAdRoutingGroups_() {
        dbLoadSoAdRoutingGroup(false);
        checkSoAdRoutingGroup();
        Object result = m_soAdRoutingGroups;
        return (LinkedHashSet) result;
    }

    @Override
    public void addSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException {
        Assert.assertNotNull("soAdRoutingGroup", soAdRoutingGroup);
        dbLoadSoAdRoutingGroup(false);
        // The duplicate check comes before the cross-database check, so re-adding an existing
        // entry never throws.
        if (m_soAdRoutingGroups.contains(soAdRoutingGroup)) {
            return;
        }
        checkAddSoAdRoutingGroup(soAdRoutingGroup);
        m_soAdRoutingGroups.add(soAdRoutingGroup);
        dbSetSoAdRoutingGroup(soAdRoutingGroup);
    }

    /**
     * Rejects a target from another TresosDB. When either side has no TresosDB, the add is
     * allowed.
     */
    private void checkAddSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException {
        if ((dbGetTresosDB() != null) && (soAdRoutingGroup.dbGetTresosDB() != null) &&
                (dbGetTresosDB() != soAdRoutingGroup.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException {
        Assert.assertNotNull("soAdRoutingGroup", soAdRoutingGroup);
        dbLoadSoAdRoutingGroup(false);
        if (!m_soAdRoutingGroups.contains(soAdRoutingGroup)) {
            return;
        }
        m_soAdRoutingGroups.remove(soAdRoutingGroup);
        dbUnsetSoAdRoutingGroup(soAdRoutingGroup);
    }

    /**
     * Like unsetAllNmConfig: the field is nulled before all link rows of this ID are deleted.
     */
    protected void unsetAllSoAdRoutingGroup() throws TresosDBException {
        Set<? extends ISoAdRoutingGroup> soAdRoutingGroups = m_soAdRoutingGroups;
        m_soAdRoutingGroups = null;
        dbUnsetSoAdRoutingGroup(soAdRoutingGroups);
    }

    @Override
    public Set<? extends ISoAdRoutingGroup> getSoAdRoutingGroups() throws TresosDBException {
        dbLoadSoAdRoutingGroup(false);
        checkSoAdRoutingGroup();
        return Collections.unmodifiableSet(m_soAdRoutingGroups);
    }

    private void checkSoAdRoutingGroup() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ISoAdRoutingGroup> dangling = null;
            for (ISoAdRoutingGroup soAdRoutingGroup : m_soAdRoutingGroups) {
                if (!soAdRoutingGroup.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet();
                    }
                    dangling.add(soAdRoutingGroup);
                }
            }
            if (dangling != null) {
                m_soAdRoutingGroups.removeAll(dangling);
                dbUnsetSoAdRoutingGroups_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isSoAdRoutingGroupOptional() {
        return true;
    }

    private void dbSetSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException {
        dbSetSoAdRoutingGroup(soAdRoutingGroup, 3);
    }

    private HashSet<ISoAdRoutingGroup> m_dbIsSetSoAdRoutingGroups = new HashSet(4);

    /**
     * Same contract as dbSetNmConfig. A non-persistent target throws, other failures are queued,
     * and tracking is updated only after a successful insert.
     */
    private void dbSetSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!soAdRoutingGroup.dbIsPersistent()) {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "soAdRoutingGroup", getNearestIdentifiableAsPath(), "ISoAdRoutingGroup"));
                }
                if (!m_dbIsSetSoAdRoutingGroups.contains(soAdRoutingGroup)) {
                    long otherId = soAdRoutingGroup.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetSoAdRoutingGroup");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("System_dbSetSoAdRoutingGroup", accessor.createInsertRow("REF2_System_soAdRoutingGroup", null, new String[]{"ID", "System_SoAdRoutingGroup_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSoAdRoutingGroups.add(soAdRoutingGroup);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes only when both sides are persistent and the row is tracked. The tracking entry is
     * removed in every case.
     */
    private void dbUnsetSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) {
        if ((dbIsPersistent()) && (soAdRoutingGroup.dbIsPersistent()) &&
                (m_dbIsSetSoAdRoutingGroups.contains(soAdRoutingGroup))) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetSoAdRoutingGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetSoAdRoutingGroup", accessor.deleteRowById2("REF2_System_soAdRoutingGroup", "ID", "System_SoAdRoutingGroup_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, soAdRoutingGroup.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSoAdRoutingGroups.remove(soAdRoutingGroup);
    }

    private void dbUnsetSoAdRoutingGroups_Dangling(Set<ISoAdRoutingGroup> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetSoAdRoutingGroups_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetSoAdRoutingGroups_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_soAdRoutingGroup", "ID", "System_SoAdRoutingGroup_ID", "SYS2_SoAdRoutingGroup", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSoAdRoutingGroups.removeAll(dangling);
    }

    /**
     * Deletes all link rows of this System regardless of the passed set. That set only clears
     * tracking entries, and null is allowed.
     */
    private void dbUnsetSoAdRoutingGroup(Set<? extends ISoAdRoutingGroup> soAdRoutingGroups) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllSoAdRoutingGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllSoAdRoutingGroup", accessor.deleteRowById("REF2_System_soAdRoutingGroup", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (soAdRoutingGroups != null) {
            for (ISoAdRoutingGroup soAdRoutingGroup : soAdRoutingGroups) {
                m_dbIsSetSoAdRoutingGroups.remove(soAdRoutingGroup);
            }
        }
    }
}
