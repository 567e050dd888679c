package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.AbstractTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A package owns its communication clusters and TP configs, each kept by short name in insertion
 * order. They are loaded lazily, and ownership is stored as a foreign key column in the child's
 * table.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    /**
     * Null until the first load or save. After dbLoadCommunicationCluster it is never null.
     */
    private LinkedHashMap<String, ICommunicationCluster> m_communicationClusters = null;

    private void checkAddCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        if (communicationCluster == null)
            return;

        IClassEntity parent = ((IClassEntity) communicationCluster).modelGetParent();
        if (communicationCluster.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && communicationCluster.dbGetTresosDB() != null
                && dbGetTresosDB() != communicationCluster.dbGetTresosDB()) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }

        if (communicationCluster instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) communicationCluster);
        }
    }

    @Override
    public void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
        dbLoadCommunicationCluster(false);
        // Membership is tested by short name only, so a different instance with the same name is
        // removed as well.
        if (m_communicationClusters.containsKey(communicationCluster.getShortName())) {
            m_communicationClusters.remove(communicationCluster.getShortName());
            // This also clears the cluster's back reference. The nonRecursive variant below leaves
            // that reference as it is.
            communicationCluster.setARPackage(null);
            dbUnsetCommunicationCluster(communicationCluster);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveCommunicationCluster(ICommunicationCluster communicationCluster)
            throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
        dbLoadCommunicationCluster(false);
        if (m_communicationClusters.containsKey(communicationCluster.getShortName())) {
            m_communicationClusters.remove(communicationCluster.getShortName());
            dbUnsetCommunicationCluster(communicationCluster);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameCommunicationCluster(ICommunicationCluster communicationCluster, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadCommunicationCluster(false);
        // This is an identity check. A different instance under the same name counts as unknown.
        // Only the map key changes here, not the cluster's own short name or its row.
        if (m_communicationClusters.get(communicationCluster.getShortName()) != communicationCluster)
            throw new TresosDBException(7, "unknown child");
        // Renaming to the current name also fails here, because that key is already present.
        if (m_communicationClusters.containsKey(newShortName))
            throw new TresosDBException(1,
                    "A child with this short name already exists");

        // The map is rebuilt rather than removing and re-putting, so the renamed child keeps its
        // position in iteration order.
        LinkedHashMap<String, ICommunicationCluster> newCommunicationClusters = new LinkedHashMap<>(
                m_communicationClusters.size());
        for (ICommunicationCluster child : m_communicationClusters.values()) {
            String shortname = child == communicationCluster ? newShortName : child.getShortName();
            newCommunicationClusters.put(shortname, child);
        }
        m_communicationClusters = newCommunicationClusters;
        clearShortNameCache();
    }

    protected void unsetAllCommunicationCluster() throws TresosDBException {
        dbLoadCommunicationCluster(false);
        if (m_communicationClusters == null) {
            return;
        }
        /* Concurrent modification prevention! thus the new ArrayList<>() */
        for (ICommunicationCluster communicationCluster : new ArrayList<>(m_communicationClusters.values())) {
            communicationCluster.setARPackage(null);
            dbUnsetCommunicationCluster(communicationCluster);
        }
        m_communicationClusters.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException {
        dbLoadCommunicationCluster(false);
        // The result is a read-only view of the live map, so later adds and removes show through
        // it.
        return Collections.unmodifiableMap(m_communicationClusters);
    }

    @Override
    public boolean isCommunicationClusterOptional() {
        return true;
    }

    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        dbSetCommunicationCluster(communicationCluster, 3);
    }

    private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<>(4);

    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The child is saved first so that dbGetId returns a valid row id for the foreign
                // key. With ref 2, an already persistent child is saved again too.
                if (!communicationCluster.dbIsPersistent()) {
                    ((IPersistentEntity) communicationCluster).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) communicationCluster).dbSave(m_tresosDB, ref);
                }
                // The set guards against writing the same link twice. A child is added only after
                // the update succeeds, so a failed write is tried again on the next call.
                if (!m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
                    long otherId = communicationCluster.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCommunicationCluster");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetCommunicationCluster",
                                    accessor.createUpdateRow("SYS2_CommunicationCluster", "ID", null,
                                            new String[] { "ARPackage_CommunicationCluster_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCommunicationClusters.add(communicationCluster);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster) {
        if (dbIsPersistent() && communicationCluster.dbIsPersistent()
                && m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = communicationCluster.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCommunicationCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetCommunicationCluster",
                                accessor.createUpdateRow("SYS2_CommunicationCluster", "ID", null,
                                        new String[] { "ARPackage_CommunicationCluster_ID" }));
                    }
                    // Unsetting reuses the set statement with a SQL NULL (java.sql.Types.INTEGER)
                    // as the owner id, which clears the cluster's foreign key.
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The link is forgotten even when no update ran, for example when either side is not
        // persistent.
        m_dbIsSetCommunicationClusters.remove(communicationCluster);
    }

    protected void dbLoadCommunicationCluster(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per type in the shared cache, not per package. The first
                // package to load pulls every cluster row and hands each one to its owning
                // package, so later calls with recurse false only make sure the map exists. With
                // recurse true the map is dropped and everything is read again.
                if (cache.isLoaded(dbGetType(), 38)) {
                    if (!recurse) {
                        if (m_communicationClusters == null) {
                            m_communicationClusters = new LinkedHashMap<>();
                        }
                        return;
                    } else {
                        m_communicationClusters = null;
                    }
                }
                List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(new String[] { "category", "uuid",
                        "shortName", "protocolName", "protocolVersion", "speed", "baudrate", "canFdBaudrate",
                        "canXlBaudrate", "networkId", "usesAddressArbitration", "request2Support", "cycle",
                        "minislotActionPointOffset", "macrotickDuration", "sampleClockPeriod",
                        "networkManagementVectorLength", "dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow",
                        "maxWithoutClockCorrectionFatal", "transmissionStartSequenceDuration", "minislotDuration",
                        "networkIdleTime", "listenNoise", "casRxLowMax", "macroPerCycle", "numberOfStaticSlots",
                        "coldStartAttempts", "payloadLengthStatic", "numberOfMinislots",
                        "maxWithoutClockCorrectionPassive", "actionPointOffset", "bit", "wakeupRxIdle", "ignoreAfterTx",
                        "wakeupTxIdle", "detectNitError", "safetyMargin", "wakeupTxActive", "offsetCorrectionStart",
                        "wakeupRxLow", "symbolWindowActionPointOffset", "cycleCountMax", "syncFrameIdCountMax",
                        "wakeupRxWindow", "tranceiverStandbyDelay", "basicCycleLength", "ntu", "operationMode",
                        "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime" });
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCommunicationCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadCommunicationCluster",
                                accessor.createSelectRow("SYS2_CommunicationCluster", "ID",
                                        "CommunicationCluster_Type", "ARPackage_CommunicationCluster_ID",
                                        dbLoadAttributesCommunicationCluster
                                                .toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
                    }
                    List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<>();
                    AbstractCommunicationCluster.dbClassLoadIdentifiableAbstractCommunicationCluster(m_tresosDB, query,
                            dbLoadAttributesCommunicationCluster, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    // loaded clusters are distributed to their owning packages, which may be other instances
                    for (Pair<Long, ICommunicationCluster> entry : referencedIds) {
                        long id = (Long) entry.getFirst();
                        if (id == m_dbId) {
                            if (m_communicationClusters == null) {
                                m_communicationClusters = new LinkedHashMap<>();
                            }
                            m_communicationClusters.put(((ICommunicationCluster) entry.getLast()).getShortName(),
                                    (ICommunicationCluster) entry.getLast());
                            // Rows read from the table already hold the owner id, so they are
                            // marked as set. Without this, a later save would issue a redundant
                            // update and unset would skip the row.
                            m_dbIsSetCommunicationClusters.add((ICommunicationCluster) entry.getLast());
                        } else {
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // A cluster may belong to a package that is not cached yet. All
                            // packages are then class-loaded, at most once per call, and the
                            // lookup is retried. If the owner is still missing, that cluster is
                            // not put in any map.
                            if (other == null && !isDbClassLoadARPackage) {
                                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_communicationClusters == null) {
                                    ((ARPackage) other).m_communicationClusters = new LinkedHashMap<>();
                                }
                                ((ARPackage) other).m_communicationClusters
                                        .put(((ICommunicationCluster) entry.getLast()).getShortName(),
                                                (ICommunicationCluster) entry.getLast());
                                ((ARPackage) other).m_dbIsSetCommunicationClusters
                                        .add((ICommunicationCluster) entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 38);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This runs on every path, including non-persistent packages and a failed load, so callers
        // may dereference the map right after loading.
        synchronized (this) {
            if (m_communicationClusters == null)
                m_communicationClusters = new LinkedHashMap<>();
        }
    }

    protected void dbSaveCommunicationCluster(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_communicationClusters != null) {
                for (ICommunicationCluster o : m_communicationClusters.values()) {
                    dbSetCommunicationCluster(o, ref);
                }
            } else {
                // A map that was never loaded is only created empty here. Children that were never
                // loaded are not written.
                m_communicationClusters = new LinkedHashMap<>();
            }
        }
    }

    private LinkedHashMap<String, ITpConfig> m_tpConfigs = null;

    /**
     * Every current config is removed and then each given one is added. In the given map, a repeat
     * of an already present instance is ignored, while a different instance with an existing short
     * name throws.
     */
    protected void setTpConfigs_(Map<String, ITpConfig> tpConfigs) {
        Map<String, ? extends ITpConfig> entities = getTpConfigs();
        if (entities != null) {
            for (ITpConfig entity : entities.values())
                removeTpConfig(entity);
        }
        if (tpConfigs != null) {
            for (ITpConfig entity : tpConfigs.values())
                addTpConfig(entity);
        }
    }

    protected LinkedHashMap<String, AbstractTpConfig> getTpConfigs_() {
        dbLoadTpConfig(false);
        // This unchecked cast assumes every stored value is an AbstractTpConfig. addTpConfig casts
        // the same way.
        return (LinkedHashMap<String, AbstractTpConfig>) (LinkedHashMap<?, ?>) m_tpConfigs;
    }

    @Override
    public void addTpConfig(ITpConfig tpConfig) throws TresosDBException {
        Assert.assertNotNull("tpConfig", tpConfig);
        Assert.assertNotEmpty("tpConfig.getShortName()", tpConfig.getShortName());
        dbLoadTpConfig(false);
        // Adding the same instance again is a no-op. A different instance under that short name
        // fails with code 1 and the path of the existing child.
        if (m_tpConfigs.containsKey(tpConfig.getShortName())) {
            if (m_tpConfigs.get(tpConfig.getShortName()) == tpConfig) {
                return;
            } else {
                throw new TresosDBException(1,
                        "A child with the short name " + tpConfig.getShortName() + " already exists in "
                                + ((IIdentifiableClassEntity) ((IIdentifiableClassEntity) m_tpConfigs
                                        .get(tpConfig.getShortName()))).modelGetAsPath());
            }
        }
        // The map is not updated here. Insertion is left to nonRecursiveSetARPackage on the child.
        checkAddTpConfig(tpConfig);
        ((AbstractTpConfig) tpConfig).nonRecursiveSetARPackage(this);
    }

    public void nonRecursiveAddTpConfig(ITpConfig tpConfig) throws TresosDBException {
        dbLoadTpConfig(false);
        // No checks are made here. An existing entry with the same short name is replaced.
        m_tpConfigs.put(tpConfig.getShortName(), tpConfig);
        dbSetTpConfig(tpConfig);
        clearShortNameCache();
    }

    private void checkAddTpConfig(ITpConfig tpConfig) throws TresosDBException {
        // A null child is skipped here. The public add methods reject null earlier.
        if (tpConfig == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) tpConfig).modelGetParent();
        // A child with a database but no parent is a root entity and cannot be placed under a
        // package.
        if (tpConfig.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // The cross-database check applies only when both sides are attached to a database.
        if (dbGetTresosDB() != null && tpConfig.dbGetTresosDB() != null
                && dbGetTresosDB() != tpConfig.dbGetTresosDB()) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }

        if (tpConfig instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) tpConfig);
        }
    }

    @Override
    public void removeTpConfig(ITpConfig tpConfig) throws TresosDBException {
        Assert.assertNotNull("tpConfig", tpConfig);
        Assert.assertNotEmpty("tpConfig.getShortName()", tpConfig.getShortName());
        dbLoadTpConfig(false);
        if (m_tpConfigs.containsKey(tpConfig.getShortName())) {
            m_tpConfigs.remove(tpConfig.getShortName());
            tpConfig.setARPackage(null);
            dbUnsetTpConfig(tpConfig);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveTpConfig(ITpConfig tpConfig) throws TresosDBException {
        Assert.assertNotNull("tpConfig", tpConfig);
        Assert.assertNotEmpty("tpConfig.getShortName()", tpConfig.getShortName());
        dbLoadTpConfig(false);
        if (m_tpConfigs.containsKey(tpConfig.getShortName())) {
            m_tpConfigs.remove(tpConfig.getShortName());
            dbUnsetTpConfig(tpConfig);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameTpConfig(ITpConfig tpConfig, String newShortName) throws TresosDBException {
        Assert.assertNotNull("tpConfig", tpConfig);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadTpConfig(false);
        if (m_tpConfigs.get(tpConfig.getShortName()) != tpConfig)
            throw new TresosDBException(7, "unknown child");
        if (m_tpConfigs.containsKey(newShortName))
            throw new TresosDBException(1,
                    "A child with this short name already exists");

        LinkedHashMap<String, ITpConfig> newTpConfigs = new LinkedHashMap<>(m_tpConfigs.size());
        for (ITpConfig child : m_tpConfigs.values()) {
            String shortname = child == tpConfig ? newShortName : child.getShortName();
            newTpConfigs.put(shortname, child);
        }
        m_tpConfigs = newTpConfigs;
        clearShortNameCache();
    }

    protected void unsetAllTpConfig() throws TresosDBException {
        dbLoadTpConfig(false);
        if (m_tpConfigs == null) {
            return;
        }
        /* Concurrent modification prevention! thus the new ArrayList<>() */
        for (ITpConfig tpConfig : new ArrayList<>(m_tpConfigs.values())) {
            tpConfig.setARPackage(null);
            dbUnsetTpConfig(tpConfig);
        }
        m_tpConfigs.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ITpConfig> getTpConfigs() throws TresosDBException {
        dbLoadTpConfig(false);
        return Collections.unmodifiableMap(m_tpConfigs);
    }

    @Override
    public boolean isTpConfigOptional() {
        return true;
    }

    private void dbSetTpConfig(ITpConfig tpConfig) throws TresosDBException {
        dbSetTpConfig(tpConfig, 3);
    }

    private HashSet<ITpConfig> m_dbIsSetTpConfigs = new HashSet<>(4);

    private void dbSetTpConfig(ITpConfig tpConfig, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tpConfig.dbIsPersistent()) {
                    ((IPersistentEntity) tpConfig).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) tpConfig).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetTpConfigs.contains(tpConfig)) {
                    long otherId = tpConfig.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetTpConfig");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetTpConfig", accessor.createUpdateRow(
                                    "SYS2_TpConfig", "ID", null, new String[] { "ARPackage_TpConfig_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTpConfigs.add(tpConfig);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTpConfig(ITpConfig tpConfig) {
        if (dbIsPersistent() && tpConfig.dbIsPersistent() && m_dbIsSetTpConfigs.contains(tpConfig)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = tpConfig.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetTpConfig");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetTpConfig", accessor.createUpdateRow(
                                "SYS2_TpConfig", "ID", null, new String[] { "ARPackage_TpConfig_ID" }));
                    }
                    // As with clusters, this clears the config's foreign key with a SQL NULL,
                    // using the set statement.
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetTpConfigs.remove(tpConfig);
    }
}
