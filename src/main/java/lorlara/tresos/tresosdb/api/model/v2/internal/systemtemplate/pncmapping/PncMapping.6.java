package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Persistent PncMapping holding two reference lists: ConsumedProvidedServiceInstanceGroup targets
 * and ISignalIPduGroup targets. Each list lives in memory as an insertion-ordered set. Once the
 * mapping is persistent, each link is also a row in a REF2 table keyed by this entity's ID.
 */
public class PncMapping extends AbstractARObject implements IPersistentEntity, IPncMapping, IConstants,
        IModelElementNames {
    /**
     * Null means not loaded yet. The load and save methods replace null with an empty set, so code
     * after those calls may rely on a non-null set.
     */
    private LinkedHashSet<IConsumedProvidedServiceInstanceGroup> m_pncConsumedProvidedServiceInstanceGroups = null;
    private LinkedHashSet<IISignalIPduGroup> m_dynamicPncMappingPduGroups = null;

    /**
     * Targets whose link row this object believes already exists in the database. It keeps the
     * same row from being inserted twice and keeps unwritten rows from being deleted.
     */
    private HashSet<IConsumedProvidedServiceInstanceGroup> m_dbIsSetPncConsumedProvidedServiceInstanceGroups = 
            new HashSet<IConsumedProvidedServiceInstanceGroup>(4);

    private void dbSetPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup, 
            int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent mapping may only link to a persistent target. This throws instead
                // of queueing, because there is no target ID to write.
                if (!pncConsumedProvidedServiceInstanceGroup.dbIsPersistent()) 
                    throw new TresosDBException(8, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "pncConsumedProvidedServiceInstanceGroup", 
                                getNearestIdentifiableAsPath(), "IConsumedProvidedServiceInstanceGroup"));
                // Already linked, so the insert is skipped and repeated saves write nothing new.
                if (!m_dbIsSetPncConsumedProvidedServiceInstanceGroups.contains(pncConsumedProvidedServiceInstanceGroup)) {
                    long otherId = pncConsumedProvidedServiceInstanceGroup.dbGetId();
                    java.sql.PreparedStatement query = accessor
                            .getPreparedStatement("PncMapping_dbSetPncConsumedProvidedServiceInstanceGroup");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("PncMapping_dbSetPncConsumedProvidedServiceInstanceGroup", accessor 
                                    .createInsertRow("REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup", null, 
                                            new String[] { "ID", "PncMapping_PncConsumedProvidedServiceInstanceGroup_ID" }));
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert succeeded, so a failed insert is
                        // attempted again by the next save.
                        m_dbIsSetPncConsumedProvidedServiceInstanceGroups.add(pncConsumedProvidedServiceInstanceGroup);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes one link row, but only when both sides are persistent and the row was recorded as
     * written. The tracking entry is dropped in every case.
     */
    private void dbUnsetPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup) {
        if (dbIsPersistent() && pncConsumedProvidedServiceInstanceGroup.dbIsPersistent() && 
                m_dbIsSetPncConsumedProvidedServiceInstanceGroups.contains(pncConsumedProvidedServiceInstanceGroup)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbUnSetPncConsumedProvidedServiceInstanceGroup");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PncMapping_dbUnSetPncConsumedProvidedServiceInstanceGroup", accessor 
                                .deleteRowById2("REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup", "ID", "PncMapping_PncConsumedProvidedServiceInstanceGroup_ID"));
                    query.setLong(1, m_dbId);
                    query.setLong(2, pncConsumedProvidedServiceInstanceGroup.dbGetId());
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetPncConsumedProvidedServiceInstanceGroups.remove(pncConsumedProvidedServiceInstanceGroup);
    }

    /**
     * One statement deletes every link row of this mapping whose target ID no longer appears in
     * SYS2_ConsumedProvidedServiceInstanceGroup. The dangling set is not bound into the query; it
     * only prunes the tracking set afterwards.
     */
    private void dbUnsetPncConsumedProvidedServiceInstanceGroups_Dangling(Set<IConsumedProvidedServiceInstanceGroup> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbUnSetPncConsumedProvidedServiceInstanceGroups_Dangling");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PncMapping_dbUnSetPncConsumedProvidedServiceInstanceGroups_Dangling", 
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup", "ID", "PncMapping_PncConsumedProvidedServiceInstanceGroup_ID", 
                                               "SYS2_ConsumedProvidedServiceInstanceGroup", "ID"));
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetPncConsumedProvidedServiceInstanceGroups.removeAll(dangling);
    }

    /**
     * Deletes all link rows of this mapping in one statement, then forgets the given targets in
     * the tracking set. A null set still clears the rows but leaves tracking untouched.
     */
    private void dbUnsetPncConsumedProvidedServiceInstanceGroup(java.util.Set<? extends IConsumedProvidedServiceInstanceGroup> pncConsumedProvidedServiceInstanceGroups) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbUnSetAllPncConsumedProvidedServiceInstanceGroup");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PncMapping_dbUnSetAllPncConsumedProvidedServiceInstanceGroup", accessor 
                                .deleteRowById("REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup", "ID"));
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (pncConsumedProvidedServiceInstanceGroups != null)
            for (IConsumedProvidedServiceInstanceGroup pncConsumedProvidedServiceInstanceGroup : pncConsumedProvidedServiceInstanceGroups)
                m_dbIsSetPncConsumedProvidedServiceInstanceGroups.remove(pncConsumedProvidedServiceInstanceGroup);
    }

    /**
     * One join query loads the links of every PncMapping in the cache, not only this one. Once
     * flag 7 for this type is marked loaded, a non-recursive call only makes sure the set is
     * non-null.
     */
    protected void dbLoadPncConsumedProvidedServiceInstanceGroup(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 7)) {
                    if (!recurse) {
                        if (m_pncConsumedProvidedServiceInstanceGroups == null)
                            m_pncConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
                        return;
                    }
                    // A recursive reload discards only this mapping's set so the query rebuilds
                    // it. Other mappings keep their sets, which absorb groups they already hold.
                    m_pncConsumedProvidedServiceInstanceGroups = null;
                }
                java.util.List<String> dbLoadAttributesPncConsumedProvidedServiceInstanceGroup = 
                        java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbLoadPncConsumedProvidedServiceInstanceGroup");
                try {
                    if (query == null)
                        query = accessor
                                .createPreparedStatement(
                                        "PncMapping_dbLoadPncConsumedProvidedServiceInstanceGroup",
                                        accessor
                                                .createSelectIdsFromJoin(
                                                        "SYS2_ConsumedProvidedServiceInstanceGroup", 
                                                        "ID", null, 
                                                        "REF2_PncMapping_pncConsumedProvidedServiceInstanceGroup", "ID",
                                                        "PncMapping_PncConsumedProvidedServiceInstanceGroup_ID", dbLoadAttributesPncConsumedProvidedServiceInstanceGroup.toArray(new String[dbLoadAttributesPncConsumedProvidedServiceInstanceGroup.size()])));

                    // Each pair holds the owning PncMapping's ID first and the loaded group last.
                    java.util.List<lorlara.tresos.lib2.util.Pair<Long, IConsumedProvidedServiceInstanceGroup>> referencedIds = 
                            new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IConsumedProvidedServiceInstanceGroup>>();
                    ConsumedProvidedServiceInstanceGroup.dbClassLoadConsumedProvidedServiceInstanceGroup(
                            m_tresosDB, query, dbLoadAttributesPncConsumedProvidedServiceInstanceGroup, recurse, 
                            referencedIds);
                    // Mappings missing from the cache trigger at most one class-wide load. An ID
                    // still missing after that is skipped, and its groups are not attached
                    // anywhere.
                    boolean isDbClassLoadPncMapping = false;
                    // Hand each loaded group to the owning PncMapping, loading all mappings once if one is missing from the cache
                    for (lorlara.tresos.lib2.util.Pair<Long, IConsumedProvidedServiceInstanceGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst(); 
                        IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        if ((other == null) && (!isDbClassLoadPncMapping)) {
                            dbClassLoadPncMapping(m_tresosDB, false);
                            isDbClassLoadPncMapping = true;
                            other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((PncMapping)other).m_pncConsumedProvidedServiceInstanceGroups == null)
                                ((PncMapping)other).m_pncConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
                            ((PncMapping)other).m_pncConsumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                            ((PncMapping)other).m_dbIsSetPncConsumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                        }
                    }
                    // Set only when the whole loop finished. A TresosDBException leaves the flag
                    // clear, so the next call queries again.
                    cache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A mapping with no rows, or a non-persistent one, ends with an empty set rather than
        // null.
        if (m_pncConsumedProvidedServiceInstanceGroups == null)
            m_pncConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
    }

    /**
     * Writes each in-memory group as a link row, skipping rows already tracked. A never-loaded set
     * is replaced by an empty one and nothing is written.
     */
    protected void dbSavePncConsumedProvidedServiceInstanceGroup(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_pncConsumedProvidedServiceInstanceGroups != null)
                for (IConsumedProvidedServiceInstanceGroup o : m_pncConsumedProvidedServiceInstanceGroups)
                    dbSetPncConsumedProvidedServiceInstanceGroup(o, ref);
            else
                m_pncConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
        }
    }

    protected void setDynamicPncMappingPduGroups_(Set<IISignalIPduGroup> dynamicPncMappingPduGroups) {
        Set<? extends IISignalIPduGroup> entities = getDynamicPncMappingPduGroups();
        if (entities != null)
            for (Iterator<? extends IISignalIPduGroup> i = entities.iterator(); i.hasNext(); ) {
                IISignalIPduGroup entity =  i.next();
                removeDynamicPncMappingPduGroup(entity);
            }
        if (dynamicPncMappingPduGroups != null)
            for (Iterator<IISignalIPduGroup> i = dynamicPncMappingPduGroups.iterator(); i.hasNext(); ) {
                IISignalIPduGroup entity = i.next();
                addDynamicPncMappingPduGroup(entity);
            }
    }

    /**
     * Returns the live internal set, not a copy or an unmodifiable view. Changes made through it
     * bypass the database updates done by add and remove. The cast is unchecked and converts no
     * elements.
     */
    protected LinkedHashSet<ISignalIPduGroup> getDynamicPncMappingPduGroups_() {
        dbLoadDynamicPncMappingPduGroup(false);
        checkDynamicPncMappingPduGroup();
        Object result = m_dynamicPncMappingPduGroups;
        return (LinkedHashSet<ISignalIPduGroup>) result;
    }

    @Override
    public void addDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup) throws TresosDBException {
        Assert.assertNotNull("dynamicPncMappingPduGroup", dynamicPncMappingPduGroup);
        // Load first so the duplicate check also sees links stored in the database.
        dbLoadDynamicPncMappingPduGroup(false);
        if (m_dynamicPncMappingPduGroups.contains(dynamicPncMappingPduGroup))
            return;
        checkAddDynamicPncMappingPduGroup(dynamicPncMappingPduGroup);
        // The element enters the in-memory set before the row is written. If the write throws
        // because the target is not persistent, the set already holds the element.
        m_dynamicPncMappingPduGroups.add(dynamicPncMappingPduGroup);
        dbSetDynamicPncMappingPduGroup(dynamicPncMappingPduGroup);
    }

    private void checkAddDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup) throws TresosDBException {
        // Rejects only when both sides belong to a TresosDB and the two differ. A target with no
        // TresosDB yet is accepted.
        if ((dbGetTresosDB() != null) && (dynamicPncMappingPduGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != dynamicPncMappingPduGroup.dbGetTresosDB()))
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Removing a group that is not linked does nothing; a null argument fails the assertion.
     */
    @Override
    public void removeDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup) throws TresosDBException {
        Assert.assertNotNull("dynamicPncMappingPduGroup", dynamicPncMappingPduGroup);
        dbLoadDynamicPncMappingPduGroup(false);
        if (!m_dynamicPncMappingPduGroups.contains(dynamicPncMappingPduGroup))
            return;
        m_dynamicPncMappingPduGroups.remove(dynamicPncMappingPduGroup);
        dbUnsetDynamicPncMappingPduGroup(dynamicPncMappingPduGroup);
    }

    /**
     * Drops the in-memory set so the next access reloads it, then deletes all link rows of this
     * mapping.
     */
    protected void unsetAllDynamicPncMappingPduGroup() throws TresosDBException {
        Set<? extends IISignalIPduGroup> dynamicPncMappingPduGroups = m_dynamicPncMappingPduGroups;
        m_dynamicPncMappingPduGroups = null;
        dbUnsetDynamicPncMappingPduGroup(dynamicPncMappingPduGroups);
    }

    @Override
    public Set<? extends IISignalIPduGroup> getDynamicPncMappingPduGroups() throws TresosDBException {
        dbLoadDynamicPncMappingPduGroup(false);
        checkDynamicPncMappingPduGroup();
        return Collections.unmodifiableSet(m_dynamicPncMappingPduGroups);
    }

    /**
     * On a persistent mapping, targets that are no longer persistent are removed from memory and
     * their rows purged. The dangling set is created only when such a target is found.
     */
    private void checkDynamicPncMappingPduGroup() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IISignalIPduGroup> dangling = null;
            for (IISignalIPduGroup dynamicPncMappingPduGroup : m_dynamicPncMappingPduGroups)
                if (!dynamicPncMappingPduGroup.dbIsPersistent()) {
                    if (dangling == null)
                        dangling = new HashSet<IISignalIPduGroup>();
                    dangling.add(dynamicPncMappingPduGroup);
                }
            if (dangling != null) {
                m_dynamicPncMappingPduGroups.removeAll(dangling);
                dbUnsetDynamicPncMappingPduGroups_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isDynamicPncMappingPduGroupOptional() {
        return true;
    }

    private void dbSetDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup) throws TresosDBException {
        dbSetDynamicPncMappingPduGroup(dynamicPncMappingPduGroup, 3);
    }

    /**
     * Tracks which dynamic PDU group link rows are already written, in the same role as the
     * service-instance-group tracking set.
     */
    private HashSet<IISignalIPduGroup> m_dbIsSetDynamicPncMappingPduGroups = 
            new HashSet<IISignalIPduGroup>(4);

    /**
     * Does nothing while this mapping is not persistent; in that case the target's persistence is
     * not checked either.
     */
    private void dbSetDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup, 
            int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!dynamicPncMappingPduGroup.dbIsPersistent()) 
                    throw new TresosDBException(8, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping", "dynamicPncMappingPduGroup", 
                                getNearestIdentifiableAsPath(), "IISignalIPduGroup"));
                if (!m_dbIsSetDynamicPncMappingPduGroups.contains(dynamicPncMappingPduGroup)) {
                    long otherId = dynamicPncMappingPduGroup.dbGetId();
                    java.sql.PreparedStatement query = accessor
                            .getPreparedStatement("PncMapping_dbSetDynamicPncMappingPduGroup");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("PncMapping_dbSetDynamicPncMappingPduGroup", accessor 
                                    .createInsertRow("REF2_PncMapping_dynamicPncMappingPduGroup", null, 
                                            new String[] { "ID", "PncMapping_DynamicPncMappingPduGroup_ID" }));
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Tracked only after a successful insert, so a failed insert can be
                        // attempted again.
                        m_dbIsSetDynamicPncMappingPduGroups.add(dynamicPncMappingPduGroup);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetDynamicPncMappingPduGroup(IISignalIPduGroup dynamicPncMappingPduGroup) {
        if (dbIsPersistent() && dynamicPncMappingPduGroup.dbIsPersistent() && 
                m_dbIsSetDynamicPncMappingPduGroups.contains(dynamicPncMappingPduGroup)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbUnSetDynamicPncMappingPduGroup");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PncMapping_dbUnSetDynamicPncMappingPduGroup", accessor 
                                .deleteRowById2("REF2_PncMapping_dynamicPncMappingPduGroup", "ID", "PncMapping_DynamicPncMappingPduGroup_ID"));
                    query.setLong(1, m_dbId);
                    query.setLong(2, dynamicPncMappingPduGroup.dbGetId());
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared even when no row was deleted, so a later add inserts a fresh row.
        m_dbIsSetDynamicPncMappingPduGroups.remove(dynamicPncMappingPduGroup);
    }

    /**
     * One statement deletes this mapping's rows whose target ID is absent from
     * SYS2_ISignalIPduGroup. The dangling set only updates the tracking set.
     */
    private void dbUnsetDynamicPncMappingPduGroups_Dangling(Set<IISignalIPduGroup> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.PreparedStatement query = accessor
                        .getPreparedStatement("PncMapping_dbUnSetDynamicPncMappingPduGroups_Dangling");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("PncMapping_dbUnSetDynamicPncMappingPduGroups_Dangling", 
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_PncMapping_dynamicPncMappingPduGroup", "ID", "PncMapping_DynamicPncMappingPduGroup_ID", 
                                               "SYS2_ISignalIPduGroup", "ID"));
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDynamicPncMappingPduGroups.removeAll(dangling);
    }

}
