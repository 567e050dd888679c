package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.TpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps three references of an ECU instance in step with the database. Partition links are stored
 * on the partition rows, TP address links in REF2_EcuInstance_tpAddress, and the package link is
 * only read here. Database failures are queued on the TresosDB instead of thrown, so the in-memory
 * change stands even when the write fails.
 */
public class EcuInstance extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance,
        IConstants, IModelElementNames {
    /**
     * Keyed by short name in insertion order. A later partition with the same short name replaces
     * the earlier entry.
     */
    private LinkedHashMap<String, IEcuPartition> m_partitions = null;
    private IARPackage                  m_aRPackage         = null;
    private LinkedHashSet<ITpAddress>   m_tpAddresss        = null;

    /**
     * Partitions whose owner column is known to point at this instance. Unsetting writes to the
     * database only for these.
     */
    private HashSet<IEcuPartition> m_dbIsSetPartitions = new HashSet<>(4);

    private void dbUnsetPartition(IEcuPartition partition) {
        if (this.dbIsPersistent() && partition.dbIsPersistent() && this.m_dbIsSetPartitions.contains(partition)) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            // Prepared statements are cached on the accessor and shared. Locking the accessor
            // keeps parameter binding and execution from interleaving between threads.
            synchronized (accessor) {
                long otherId = partition.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetPartition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbSetPartition", accessor.createUpdateRow("SYS2_EcuPartition", "ID", null, new String[] { "EcuInstance_Partition_ID" }));
                    }
                    // Clears the owner column on the partition row instead of deleting the row. 4
                    // is java.sql.Types.INTEGER.
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException exception) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Forgotten even if the update failed or nothing was written.
        this.m_dbIsSetPartitions.remove(partition);
    }

    /**
     * Loading is per class, not per instance. One query reads the partition links of every
     * EcuInstance and hands each to its owner. Cache flag 0 of this type records that this was
     * done.
     */
    protected void dbLoadPartition(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    // Already loaded and no reload asked: only make sure the map exists. With
                    // recurse, this map is dropped and rebuilt from the rows below.
                    if (!recurse) {
                        if (this.m_partitions == null) {
                            this.m_partitions = new LinkedHashMap<>();
                        }
                        return;
                    }
                    this.m_partitions = null;
                }
                // The same list builds the query's column list and drives the loader, so the two
                // stay aligned.
                List<String> dbLoadAttributesPartition = Arrays.asList("category", "uuid", "shortName", "execInUserMode");
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadPartition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadPartition", accessor.createSelectRow("SYS2_EcuPartition", "ID", null, "EcuInstance_Partition_ID", dbLoadAttributesPartition.toArray(new String[dbLoadAttributesPartition.size()])));
                    }
                    List<Pair<Long, IEcuPartition>> referencedIds = new ArrayList<>();
        
                    EcuPartition.dbClassLoadIdentifiableEcuPartition(this.m_tresosDB, query, dbLoadAttributesPartition, recurse, referencedIds);
        
                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, IEcuPartition> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        if (id == this.m_dbId) {
                            if (this.m_partitions == null) {
                                this.m_partitions = new LinkedHashMap<>();
                            }
                            this.m_partitions.put(entry.getLast().getShortName(), entry.getLast());
                            this.m_dbIsSetPartitions.add(entry.getLast());
                        } else {
                            // The owner may not be cached yet. All EcuInstances are class-loaded
                            // at most once per call, then the lookup is retried. Rows whose owner
                            // is still missing are skipped.
                            IEcuInstance other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadEcuInstance) {
                                EcuInstance.dbClassLoadEcuInstance(this.m_tresosDB, false);
                                isDbClassLoadEcuInstance = true;
                                other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof EcuInstance) {
                                if (((EcuInstance) other).m_partitions == null) {
                                    ((EcuInstance) other).m_partitions = new LinkedHashMap<>();
                                }
                                ((EcuInstance) other).m_partitions.put(entry.getLast().getShortName(), entry.getLast());
                                ((EcuInstance) other).m_dbIsSetPartitions.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after a successful load. On failure the error is queued and the
                    // next call tries again.
                    cache.setLoaded(this.dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The map is never left null, including for non-persistent instances and after a failed
        // load.
        synchronized (this) {
            if (this.m_partitions == null) {
                this.m_partitions = new LinkedHashMap<>();
            }
            return;
        }
    }

    /**
     * Writes every partition link of a persistent instance. If nothing was ever loaded, an empty
     * map is used from then on.
     */
    protected void dbSavePartition(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_partitions != null) {
                for (IEcuPartition o : this.m_partitions.values()) {
                    dbSetPartition(o, ref);
                }
            } else {
                this.m_partitions = new LinkedHashMap<>();
            }
        }
    }

    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        // Setting the current package again is a no-op and skips the checks.
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Updates only the package's side through its non-recursive method, so the two sides don't
     * call each other back.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveEcuInstance(this);
        }
        // Removing the package deletes this instance from the database. The delete runs before the
        // TresosDB is detached from it.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage)
            {
                ((ARPackage) m_aRPackage).nonRecursiveAddEcuInstance(this);
            }
            // The instance joins its new package's TresosDB before the link is recorded.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        
        // An entity attached to a TresosDB without a model parent is a root and cannot be given a
        // parent.
        if (this.dbGetTresosDB() != null) {
            if (!modelHasParent()) {
                throw new TresosDBException(3, "Cannot set parent of root entity");
            }
        }
        
        // Only rejected when both sides belong to a TresosDB and they differ. A detached side
        // passes.
        if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        return;
    }

    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage((IARPackage) null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, 3);
    }

    /**
     * The package link is read through a join in dbLoadARPackage, so no row is written from this
     * side.
     */
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // Nothing is written for this side of the reference
    }

    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }

    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Runs once per class unless recurse forces a reload. Cache flag 1 marks the
                // package links as loaded.
                if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
                    List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
                    PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadARPackage");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuInstance_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_EcuInstance", "ID", "ARPackage_EcuInstance_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                        }
                        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
                        ARPackage.dbClassLoadARPackage(this.m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                        // Cleared first so this instance ends with no package when no row names
                        // it.
                        this.m_aRPackage = null;
                        boolean isDbClassLoadEcuInstance = false;
                        for (Pair<Long, IARPackage> tmp : referencedIds) {
                            long id = tmp.getFirst().longValue();
                            IEcuInstance other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadEcuInstance) {
                                EcuInstance.dbClassLoadEcuInstance(this.m_tresosDB, false);
                                isDbClassLoadEcuInstance = true;
                                other = (IEcuInstance) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof EcuInstance) {
                                ((EcuInstance) other).m_aRPackage = tmp.getLast();
                            }
                        }
                        cache.setLoaded(this.dbGetType(), 1);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
            return;
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_aRPackage != null) {
                dbSetARPackage(m_aRPackage, ref);
            }
        }
    }

    /**
     * Replaces the whole set by removing each current address and adding each new one. A null
     * argument leaves the set empty.
     */
    protected void setTpAddresss_(Set<ITpAddress> tpAddresss) {
        Set<? extends ITpAddress> entities = getTpAddresss();
        if (entities != null) {
            for (ITpAddress entity : entities) {
                removeTpAddress(entity);
            }
        }
        if (tpAddresss != null) {
            for (ITpAddress entity : tpAddresss) {
                addTpAddress(entity);
            }
        }
    }

    protected LinkedHashSet<TpAddress> getTpAddresss_() {
        dbLoadTpAddress(false);
        checkTpAddress();
        // The cast returns the live set, not a copy, so changes made through it skip the database
        // writes.
        return (LinkedHashSet<TpAddress>) (LinkedHashSet) m_tpAddresss;
    }

    @Override
    public void addTpAddress(ITpAddress tpAddress) throws TresosDBException {
        Assert.assertNotNull("tpAddress", tpAddress);
        dbLoadTpAddress(false);
        // Adding an address that is already present does nothing and never reaches the TresosDB
        // check.
        if (this.m_tpAddresss.contains(tpAddress)) {
            return;
        }
        checkAddTpAddress(tpAddress);
        // The in-memory set is updated before the database link is written.
        this.m_tpAddresss.add(tpAddress);
        dbSetTpAddress(tpAddress);
    }

    private void checkAddTpAddress(ITpAddress tpAddress) throws TresosDBException {
        if (this.dbGetTresosDB() != null && tpAddress.dbGetTresosDB() != null) {
            if (this.dbGetTresosDB() != tpAddress.dbGetTresosDB()) {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
        }
        return;
    }

    @Override
    public void removeTpAddress(ITpAddress tpAddress) throws TresosDBException {
        Assert.assertNotNull("tpAddress", tpAddress);
        dbLoadTpAddress(false);
        // Removing an absent address does nothing.
        if (!this.m_tpAddresss.contains(tpAddress)) {
            return;
        }
        this.m_tpAddresss.remove(tpAddress);
        dbUnsetTpAddress(tpAddress);
    }

    protected void unsetAllTpAddress() throws TresosDBException {
        @SuppressWarnings("unchecked")
        Set<ITpAddress> tpAddresss = (Set<ITpAddress>) this.m_tpAddresss;
        this.m_tpAddresss = null;
        dbUnsetTpAddress(tpAddresss);
    }

    @Override
    public Set<? extends ITpAddress> getTpAddresss() throws TresosDBException {
        dbLoadTpAddress(false);
        checkTpAddress();
        // Read-only view of the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(this.m_tpAddresss);
    }

    /**
     * Prunes addresses that are no longer persistent. They are collected first and removed after
     * the loop, because removing from the set while iterating it would throw
     * ConcurrentModificationException.
     */
    private void checkTpAddress() throws TresosDBException {
        if (this.dbIsPersistent()) {
            Set<ITpAddress> dangling = null;
            for (ITpAddress tpAddress : this.m_tpAddresss) {
                if (!tpAddress.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(tpAddress);
                }
            }
            if (dangling != null) {
                this.m_tpAddresss.removeAll(dangling);
                // One exclusion delete against SYS2_TpAddress covers all dangling links, so no
                // per-address ID is needed.
                dbUnsetTpAddresss_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isTpAddressOptional() {
        return true;
    }

    private void dbSetTpAddress(ITpAddress tpAddress) throws TresosDBException {
        dbSetTpAddress(tpAddress, 3);
    }

    /**
     * Addresses with a link row already written for this instance. This prevents duplicate inserts
     * and limits deletes to rows that exist.
     */
    private HashSet<ITpAddress> m_dbIsSetTpAddresss = new HashSet<>(4);

    private void dbSetTpAddress(ITpAddress tpAddress, int ref) throws TresosDBException {
        // A non-persistent instance writes nothing. A persistent one may not reference a
        // non-persistent address.
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tpAddress.dbIsPersistent()) {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "tpAddress", getNearestIdentifiableAsPath(), "ITpAddress"));
                }
                if (this.m_dbIsSetTpAddresss.contains(tpAddress)) {
                    return;
                }
                long otherId = tpAddress.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbSetTpAddress", accessor.createInsertRow("REF2_EcuInstance_tpAddress", null, new String[] { "ID", "EcuInstance_TpAddress_ID" }));
                    }
                    // Parameter 1 is this instance's ID and parameter 2 is the address ID,
                    // matching the column order ID, EcuInstance_TpAddress_ID.
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    
                    // Tracked only after the insert succeeds, so a failed insert is retried on the
                    // next set.
                    this.m_dbIsSetTpAddresss.add(tpAddress);
                } catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetTpAddress(ITpAddress tpAddress) {
        // Deletes only a link this instance is known to have written, and only when both sides are
        // persistent.
        if (this.dbIsPersistent() && tpAddress.dbIsPersistent() && this.m_dbIsSetTpAddresss.contains(tpAddress)) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetTpAddress", accessor.deleteRowById2("REF2_EcuInstance_tpAddress", "ID", "EcuInstance_TpAddress_ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    query.setLong(2, tpAddress.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Tracking is cleared whether or not the delete ran or succeeded.
        this.m_dbIsSetTpAddresss.remove(tpAddress);
    }

    private void dbUnsetTpAddresss_Dangling(Set<ITpAddress> dangling) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetTpAddresss_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetTpAddresss_Dangling", accessor.deleteRowByExclusionSelect("REF2_EcuInstance_tpAddress", "ID", "EcuInstance_TpAddress_ID", "SYS2_TpAddress", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Tracking is cleared even when nothing was written or the delete failed.
        this.m_dbIsSetTpAddresss.removeAll(dangling);
    }

    private void dbUnsetTpAddress(Set<? extends ITpAddress> tpAddresss) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAllTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllTpAddress", accessor.deleteRowById("REF2_EcuInstance_tpAddress", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A null set clears no tracking entries, although the link rows are still deleted.
        if (tpAddresss != null) {
            for (ITpAddress tpAddress : tpAddresss) {
                this.m_dbIsSetTpAddresss.remove(tpAddress);
            }
        }
    }
}
