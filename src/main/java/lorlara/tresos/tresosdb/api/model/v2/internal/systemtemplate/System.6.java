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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;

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
 * Persistent system entity holding two reference sets, ISignals and ISignalGroups, kept in memory
 * as LinkedHashSets and mirrored as rows in REF2_System_ISignal and REF2_System_ISignalGroup keyed
 * by this entity's ID.
 */
public class System
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames
{
    /**
     * Null means not yet loaded; dbLoadISignal always leaves it non-null, and insertion order is
     * kept.
     */
    private LinkedHashSet<IISignal> m_iSignals = null;

    private LinkedHashSet<IISignalGroup> m_iSignalGroups = null;

    /**
     * Expects m_iSignals to be loaded. Dangling entries are collected first and removed
     * afterwards, because removing from a LinkedHashSet while iterating it throws
     * ConcurrentModificationException; the set is only allocated once one is found.
     */
    private void checkISignal() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IISignal> dangling = null;

            for (IISignal iSignal : m_iSignals)
            {
                if (!iSignal.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IISignal>();
                    }

                    dangling.add(iSignal);
                }
            }

            if (dangling != null)
            {
                m_iSignals.removeAll(dangling);
                // The delete is one statement over all of this system's rows checked against
                // SYS2_ISignal; the dangling set itself only updates the tracking set.
                dbUnsetISignals_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isISignalOptional()
    {
        return true;
    }

    private void dbSetISignal(IISignal iSignal)
        throws TresosDBException
    {
        dbSetISignal(iSignal, 3);
    }

    /**
     * References whose row this entity has written or loaded; it keeps repeated saves from
     * inserting duplicate rows and lets deletes skip references that never got a row.
     */
    private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);

    /**
     * Writes only while this entity is persistent; a transient entity keeps references in memory
     * until dbSaveISignal. A non-persistent target throws because it has no ID to store. SQL
     * failures are queued, not thrown, and leave the reference unmarked, so a later save tries
     * again.
     */
    private void dbSetISignal(IISignal iSignal, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            // Prepared statements are cached per accessor and shared, so binding and executing
            // must not interleave between threads.
            synchronized (accessor)
            {
                if (!iSignal.dbIsPersistent())
                {
                    throw new TresosDBException(
                        8,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "System", "iSignal", getNearestIdentifiableAsPath(),
                            "IISignal"));
                }

                if (!m_dbIsSetISignals.contains(iSignal))
                {
                    long otherId = iSignal.dbGetId();

                    PreparedStatement query =
                        accessor.getPreparedStatement("System_dbSetISignal");
                    try
                    {
                        // Created once under this key and reused for every later call.
                        if (query == null)
                        {
                            query =
                                accessor.createPreparedStatement(
                                    "System_dbSetISignal",
                                    accessor.createInsertRow(
                                        "REF2_System_ISignal",
                                        null,
                                        new String[] {
                                            "ID",
                                            "System_ISignal_ID" }));
                        }

                        // Parameter order follows the column list: ID is this system,
                        // System_ISignal_ID the referenced signal.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        // Marked only after the update returned without exception.
                        m_dbIsSetISignals.add(iSignal);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes the single row only when both sides are persistent and the row is known to exist;
     * the tracking entry is dropped in every case, even when the delete failed or was skipped.
     */
    private void dbUnsetISignal(IISignal iSignal)
    {
        if (   dbIsPersistent()
            && iSignal.dbIsPersistent()
            && m_dbIsSetISignals.contains(iSignal))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetISignal");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetISignal",
                                accessor.deleteRowById2(
                                    "REF2_System_ISignal",
                                    "ID",
                                    "System_ISignal_ID"));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, iSignal.dbGetId());
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetISignals.remove(iSignal);
    }

    private void dbUnsetISignals_Dangling(Set<IISignal> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetISignals_Dangling");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetISignals_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                    "REF2_System_ISignal",
                                    "ID",
                                    "System_ISignal_ID",
                                    "SYS2_ISignal",
                                    "ID"));
                    }

                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetISignals.removeAll(dangling);
    }

    /**
     * Deletes every row for this ID regardless of the set's contents; the set only clears tracking
     * entries and may be null.
     */
    private void dbUnsetISignal(Set<? extends IISignal> iSignals)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetAllISignal");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetAllISignal",
                                accessor.deleteRowById("REF2_System_ISignal", "ID"));
                    }

                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (iSignals != null)
        {
            for (IISignal iSignal : iSignals)
            {
                m_dbIsSetISignals.remove(iSignal);
            }
        }
    }

    /**
     * One query loads the references of all Systems at once and hands each to its owner, guarded
     * by a cache-wide loaded flag for this type. When already loaded and not recursing, no query
     * runs and the set is only made non-null. Errors are queued, and on return m_iSignals is never
     * null.
     */
    protected void dbLoadISignal(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 6))
                {
                    if (!recurse)
                    {
                        if (m_iSignals == null)
                        {
                            m_iSignals = new LinkedHashSet<IISignal>();
                        }

                        return;
                    }
                    else
                    {
                        // Only this entity's set is reset before the reload; other Systems get
                        // entries added to what they already hold, which the set deduplicates.
                        m_iSignals = null;
                    }
                }

                List<String> dbLoadAttributesISignal =
                    Arrays.asList(
                        new String[] {
                            "category",
                            "uuid",
                            "shortName",
                            "length",
                            "dataTypePolicy",
                            "ISignalType" });

                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadISignal");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbLoadISignal",
                                accessor.createSelectIdsFromJoin(
                                    "SYS2_ISignal",
                                    "ID",
                                    null,
                                    "REF2_System_ISignal",
                                    "ID",
                                    "System_ISignal_ID",
                                    dbLoadAttributesISignal.toArray(
                                        new String[dbLoadAttributesISignal.size()])));
                    }

                    // Each pair holds the owning system's ID and one loaded signal.
                    List<Pair<Long, IISignal>> referencedIds =
                        new ArrayList<Pair<Long, IISignal>>();
                    ISignal.dbClassLoadISignal(
                        m_tresosDB,
                        query,
                        dbLoadAttributesISignal,
                        recurse,
                        referencedIds);

                    // Attach each loaded signal to the system that references it
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IISignal> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        // An owner missing from the cache triggers a load of all Systems, at most
                        // once per call; owners still missing after that are skipped.
                        if (other == null && !isDbClassLoadSystem)
                        {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            // The owner's set is created on demand, and the row is recorded as
                            // existing so a later save does not insert it again.
                            if (((System)other).m_iSignals == null)
                            {
                                ((System)other).m_iSignals = new LinkedHashSet<IISignal>();
                            }
                            ((System)other).m_iSignals.add(referencedId.getLast());
                            ((System)other).m_dbIsSetISignals.add(referencedId.getLast());
                        }
                    }

                    // Set only after every reference was handed out; after an exception the flag
                    // stays unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 6);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Reached also when not persistent, giving a plain empty set.
        if (m_iSignals == null)
        {
            m_iSignals = new LinkedHashSet<IISignal>();
        }
    }

    /**
     * Writes a row for each in-memory reference not yet tracked; a non-persistent target throws
     * and stops the loop, leaving later references unwritten. A null set becomes empty.
     */
    protected void dbSaveISignal(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_iSignals != null)
            {
                for (IISignal o : m_iSignals)
                {
                    dbSetISignal(o, ref);
                }
            }
            else
            {
                m_iSignals = new LinkedHashSet<IISignal>();
            }
        }
    }

    /**
     * Replaces the whole set through removeISignalGroup and addISignalGroup, so rows and tracking
     * follow each step; null leaves the set empty.
     */
    protected void setISignalGroups_(Set<IISignalGroup> iSignalGroups)
    {
        Set<? extends IISignalGroup> entities = getISignalGroups();
        if (entities != null)
        {
            for (IISignalGroup entity : entities)
            {
                removeISignalGroup(entity);
            }
        }

        if (iSignalGroups != null)
        {
            for (IISignalGroup entity : iSignalGroups)
            {
                addISignalGroup(entity);
            }
        }
    }

    /**
     * Returns the internal set itself through an unchecked cast, so changes made through it bypass
     * the database writes in add and remove.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected LinkedHashSet<ISignalGroup> getISignalGroups_()
    {
        dbLoadISignalGroup(false);
        checkISignalGroup();

        Object result = m_iSignalGroups;
        return (LinkedHashSet) result;
    }

    /**
     * Null is rejected and an already present group is a no-op. The group is added in memory
     * before dbSetISignalGroup runs.
     */
    @Override
    public void addISignalGroup(IISignalGroup iSignalGroup)
        throws TresosDBException
    {
        Assert.assertNotNull("iSignalGroup", iSignalGroup);

        dbLoadISignalGroup(false);

        if (m_iSignalGroups.contains(iSignalGroup))
        {
            return;
        }
        else
        {
            checkAddISignalGroup(iSignalGroup);

            m_iSignalGroups.add(iSignalGroup);
            dbSetISignalGroup(iSignalGroup);
        }
    }

    /**
     * Rejects only when both sides belong to a TresosDB and they differ; a side without one always
     * passes.
     */
    private void checkAddISignalGroup(IISignalGroup iSignalGroup)
        throws TresosDBException
    {
        if (   dbGetTresosDB() != null
            && iSignalGroup.dbGetTresosDB() != null
            && dbGetTresosDB() != iSignalGroup.dbGetTresosDB())
        {
            throw new TresosDBException(
                3,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Null is rejected; an absent group is a no-op, otherwise memory and row are removed together.
     */
    @Override
    public void removeISignalGroup(IISignalGroup iSignalGroup)
        throws TresosDBException
    {
        Assert.assertNotNull("iSignalGroup", iSignalGroup);

        dbLoadISignalGroup(false);

        if (!m_iSignalGroups.contains(iSignalGroup))
        {
            return;
        }
        else
        {
            m_iSignalGroups.remove(iSignalGroup);
            dbUnsetISignalGroup(iSignalGroup);
        }
    }

    /**
     * Nulling the field makes the next access run dbLoadISignalGroup; with the loaded flag already
     * set that yields an empty set, matching the deleted rows.
     */
    protected void unsetAllISignalGroup()
        throws TresosDBException
    {
        Set<? extends IISignalGroup> iSignalGroups = m_iSignalGroups;
        m_iSignalGroups = null;

        dbUnsetISignalGroup(iSignalGroups);
    }

    /**
     * Read-only view of the live set, reflecting later adds and removes.
     */
    @Override
    public Set<? extends IISignalGroup> getISignalGroups()
        throws TresosDBException
    {
        dbLoadISignalGroup(false);
        checkISignalGroup();

        return Collections.unmodifiableSet(m_iSignalGroups);
    }

    /**
     * Same as checkISignal for groups; expects m_iSignalGroups to be loaded.
     */
    private void checkISignalGroup() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IISignalGroup> dangling = null;

            for (IISignalGroup iSignalGroup : m_iSignalGroups)
            {
                if (!iSignalGroup.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IISignalGroup>();
                    }

                    dangling.add(iSignalGroup);
                }
            }

            if (dangling != null)
            {
                m_iSignalGroups.removeAll(dangling);
                dbUnsetISignalGroups_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isISignalGroupOptional()
    {
        return true;
    }

    private void dbSetISignalGroup(IISignalGroup iSignalGroup)
        throws TresosDBException
    {
        dbSetISignalGroup(iSignalGroup, 3);
    }

    /**
     * Same role as m_dbIsSetISignals, for ISignalGroup rows.
     */
    private HashSet<IISignalGroup> m_dbIsSetISignalGroups = new HashSet<IISignalGroup>(4);

    /**
     * Same rules as dbSetISignal: persistent only, a non-persistent target throws, SQL failures
     * are queued and leave the group unmarked.
     */
    private void dbSetISignalGroup(IISignalGroup iSignalGroup, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                if (!iSignalGroup.dbIsPersistent())
                {
                    throw new TresosDBException(
                        8,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "System", "iSignalGroup", getNearestIdentifiableAsPath(),
                            "IISignalGroup"));
                }

                // Skips the insert when the row already exists, keeping the table free of
                // duplicates.
                if (!m_dbIsSetISignalGroups.contains(iSignalGroup))
                {
                    long otherId = iSignalGroup.dbGetId();

                    PreparedStatement query =
                        accessor.getPreparedStatement("System_dbSetISignalGroup");
                    try
                    {
                        if (query == null)
                        {
                            query =
                                accessor.createPreparedStatement(
                                    "System_dbSetISignalGroup",
                                    accessor.createInsertRow(
                                        "REF2_System_ISignalGroup",
                                        null,
                                        new String[] {
                                            "ID",
                                            "System_ISignalGroup_ID" }));
                        }

                        // ID is this system, System_ISignalGroup_ID the referenced group.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        m_dbIsSetISignalGroups.add(iSignalGroup);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * The tracking entry is dropped even when the delete was skipped or failed.
     */
    private void dbUnsetISignalGroup(IISignalGroup iSignalGroup)
    {
        if (   dbIsPersistent()
            && iSignalGroup.dbIsPersistent()
            && m_dbIsSetISignalGroups.contains(iSignalGroup))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetISignalGroup");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetISignalGroup",
                                accessor.deleteRowById2(
                                    "REF2_System_ISignalGroup",
                                    "ID",
                                    "System_ISignalGroup_ID"));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, iSignalGroup.dbGetId());
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetISignalGroups.remove(iSignalGroup);
    }

    /**
     * One delete against SYS2_ISignalGroup covers all of this system's rows; the set only updates
     * tracking.
     */
    private void dbUnsetISignalGroups_Dangling(Set<IISignalGroup> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetISignalGroups_Dangling");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetISignalGroups_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                    "REF2_System_ISignalGroup",
                                    "ID",
                                    "System_ISignalGroup_ID",
                                    "SYS2_ISignalGroup",
                                    "ID"));
                    }

                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetISignalGroups.removeAll(dangling);
    }

    /**
     * Deletes all rows for this ID; the set, possibly null, only clears tracking.
     */
    private void dbUnsetISignalGroup(Set<? extends IISignalGroup> iSignalGroups)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query =
                    accessor.getPreparedStatement("System_dbUnSetAllISignalGroup");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbUnSetAllISignalGroup",
                                accessor.deleteRowById("REF2_System_ISignalGroup", "ID"));
                    }

                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (iSignalGroups != null)
        {
            for (IISignalGroup iSignalGroup : iSignalGroups)
            {
                m_dbIsSetISignalGroups.remove(iSignalGroup);
            }
        }
    }

    /**
     * Same bulk loading as dbLoadISignal, under its own loaded flag; m_iSignalGroups is never null
     * on return.
     */
    protected void dbLoadISignalGroup(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                if (cache.isLoaded(dbGetType(), 7))
                {
                    if (!recurse)
                    {
                        if (m_iSignalGroups == null)
                        {
                            m_iSignalGroups = new LinkedHashSet<IISignalGroup>();
                        }

                        return;
                    }
                    else
                    {
                        m_iSignalGroups = null;
                    }
                }

                List<String> dbLoadAttributesISignalGroup =
                    Arrays.asList(
                        new String[] {
                            "category",
                            "uuid",
                            "shortName" });

                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadISignalGroup");
                try
                {
                    if (query == null)
                    {
                        query =
                            accessor.createPreparedStatement(
                                "System_dbLoadISignalGroup",
                                accessor.createSelectIdsFromJoin(
                                    "SYS2_ISignalGroup",
                                    "ID",
                                    null,
                                    "REF2_System_ISignalGroup",
                                    "ID",
                                    "System_ISignalGroup_ID",
                                    dbLoadAttributesISignalGroup.toArray(
                                        new String[dbLoadAttributesISignalGroup.size()])));
                    }

                    List<Pair<Long, IISignalGroup>> referencedIds =
                        new ArrayList<Pair<Long, IISignalGroup>>();
                    ISignalGroup.dbClassLoadISignalGroup(
                        m_tresosDB,
                        query,
                        dbLoadAttributesISignalGroup,
                        recurse,
                        referencedIds);

                    // Attach each loaded signal group to the system that references it
                    boolean isDbClassLoadSystem = false;
                    // Class load of Systems happens at most once per call; owners still missing
                    // are skipped.
                    for (Pair<Long, IISignalGroup> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystem)
                        {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            if (((System)other).m_iSignalGroups == null)
                            {
                                ((System)other).m_iSignalGroups = new LinkedHashSet<IISignalGroup>();
                            }
                            ((System)other).m_iSignalGroups.add(referencedId.getLast());
                            ((System)other).m_dbIsSetISignalGroups.add(referencedId.getLast());
                        }
                    }

                    // Left unset after an exception so a later call retries the query.
                    cache.setLoaded(dbGetType(), 7);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (m_iSignalGroups == null)
        {
            m_iSignalGroups = new LinkedHashSet<IISignalGroup>();
        }
    }

    /**
     * Inserts rows for untracked groups; a non-persistent group throws and stops the loop.
     */
    protected void dbSaveISignalGroup(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_iSignalGroups != null)
            {
                for (IISignalGroup o : m_iSignalGroups)
                {
                    dbSetISignalGroup(o, ref);
                }
            }
            else
            {
                m_iSignalGroups = new LinkedHashSet<IISignalGroup>();
            }
        }
    }

    /**
     * Replaces the whole set by removing every current group, then adding each given one; null
     * leaves it empty.
     */
    protected void setISignalIPduGroups_(Set<IISignalIPduGroup> iSignalIPduGroups)
    {
        Set<? extends IISignalIPduGroup> entities = getISignalIPduGroups();
        if (entities != null)
        {
            for (IISignalIPduGroup entity : entities)
            {
                removeISignalIPduGroup(entity);
            }
        }

        if (iSignalIPduGroups != null)
        {
            for (IISignalIPduGroup entity : iSignalIPduGroups)
            {
                addISignalIPduGroup(entity);
            }
        }
    }
}
