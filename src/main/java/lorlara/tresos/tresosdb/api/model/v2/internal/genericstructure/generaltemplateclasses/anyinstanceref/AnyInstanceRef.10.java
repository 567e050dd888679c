package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames
{
    /**
     * Null means not yet loaded; the loader replaces it with an empty set. LinkedHashSet keeps
     * insertion order for iteration.
     */
    private LinkedHashSet<INvBlockDescriptor> m_contextElementNvBlockDescriptors = null;

    private LinkedHashSet<IPerInstanceMemory> m_contextElementPerInstanceMemorys = null;

    /**
     * Returns an unmodifiable set of all associations represented by this reference.
     *
     * @throws TresosDBException If an error occurs during getting the associations represented by this reference.
     */
    @Override
    public Set<? extends INvBlockDescriptor> getContextElementNvBlockDescriptors() throws TresosDBException
    {
        // Loading first ensures the set is non-null before the check iterates it; the check then
        // removes links to entities that are no longer persistent.
        dbLoadContextElementNvBlockDescriptor(false);
        checkContextElementNvBlockDescriptor();
        return Collections.unmodifiableSet(m_contextElementNvBlockDescriptors);
    }

    /**
     * Checks the set of contextElementNvBlockDescriptor.
     * If the model object is persistent and if the set contains any non-persistent object,
     * then these objects will be removed from the set. Additionally, the reference in the model object will be removed from the database.
     *
     * @throws TresosDBException - If an error occurs during the check operation.
     */
    private void checkContextElementNvBlockDescriptor() throws TresosDBException
    {
        // Transient owners keep non-persistent targets, since no link rows exist yet.
        if (dbIsPersistent())
        {
            Set<INvBlockDescriptor> dangling = null;
            // Dangling entries are gathered first and removed after the loop, because removing
            // from the LinkedHashSet while iterating it would throw
            // ConcurrentModificationException.
            for (INvBlockDescriptor contextElementNvBlockDescriptor : m_contextElementNvBlockDescriptors)
            {
                if (!contextElementNvBlockDescriptor.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<INvBlockDescriptor>();
                    }
                    dangling.add(contextElementNvBlockDescriptor);
                }
            }
            if (dangling != null)
            {
                // The in-memory set is pruned before the database call; the delete statement binds
                // only this owner's ID, not the individual dangling IDs.
                m_contextElementNvBlockDescriptors.removeAll(dangling);
                dbUnsetContextElementNvBlockDescriptors_Dangling(dangling);
            }
        }
    }

    /**
     * Returns whether or not the reference is optional or mandatory.
     *
     * @return Possible values: <code>true</code> indicating that the reference is optional,
     * <code>false</code> indicating that the reference is mandatory.
     */
    @Override
    public boolean isContextElementNvBlockDescriptorOptional()
    {
        // Always optional, so an empty set is valid.
        return true;
    }

    /**
     * Sets the given contextElementNvBlockDescriptor for the model using the setter.
     *
     * @param contextElementNvBlockDescriptor - The model element that should become associated with the model.
     * @throws TresosDBException - If an error occurs during the set operation.
     */
    private void dbSetContextElementNvBlockDescriptor(INvBlockDescriptor contextElementNvBlockDescriptor) throws TresosDBException
    {
        // Passes 3 as ref, the value used for single additions.
        dbSetContextElementNvBlockDescriptor(contextElementNvBlockDescriptor, 3);
    }

    /**
     * The contextElementNvBlockDescriptors whose database link has already been written.
     */
    private HashSet<INvBlockDescriptor> m_dbIsSetContextElementNvBlockDescriptors = new HashSet<INvBlockDescriptor>(4);

    /**
     * Sets the given contextElementNvBlockDescriptor
     *
     * @param contextElementNvBlockDescriptor
     * @param ref
     * @throws TresosDBException
     */
    private void dbSetContextElementNvBlockDescriptor(INvBlockDescriptor contextElementNvBlockDescriptor, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached by name in the shared accessor. Binding parameters
            // and executing must not interleave with another thread using the same statement, so
            // both run under the accessor lock.
            synchronized (accessor)
            {
                // A transient target has no database ID to link to, so the call fails with code 8
                // before any write.
                if (!contextElementNvBlockDescriptor.dbIsPersistent())
                {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(AnyInstanceRef.class.getSimpleName(), "contextElementNvBlockDescriptor", getNearestIdentifiableAsPath(), "INvBlockDescriptor"));
                }
                // The written-set keeps one row per owner and target pair; without it every save
                // would insert a duplicate link row.
                if (!m_dbIsSetContextElementNvBlockDescriptors.contains(contextElementNvBlockDescriptor))
                {
                    long otherId = contextElementNvBlockDescriptor.dbGetId();
                    PreparedStatement query;
                    query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementNvBlockDescriptor");
                    try
                    {
                        // The statement is built once and cached under this name; the name must
                        // stay unique to this SQL.
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementNvBlockDescriptor", accessor.createInsertRow("REF2_AnyInstanceRef_contextElementNvBlockDescriptor", null, new String[] {"ID", "AnyInstanceRef_ContextElementNvBlockDescriptor_ID"}));
                        }
                        // Parameters follow the column order of the insert: owner ID first, then
                        // target ID.
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded as written only after the insert succeeds. A failed insert is
                        // queued, not thrown, and stays unrecorded, so a later save inserts it
                        // again.
                        m_dbIsSetContextElementNvBlockDescriptors.add(contextElementNvBlockDescriptor);
                    }
                    catch (SQLException e)
                    {
                        // Database errors are queued on the TresosDB, and the caller returns
                        // normally.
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
     * Unsets the database link for the contextElementNvBlockDescriptor from the model.
     *
     * @param contextElementNvBlockDescriptor
     */
    private void dbUnsetContextElementNvBlockDescriptor(INvBlockDescriptor contextElementNvBlockDescriptor)
    {
        if (this.dbIsPersistent() && contextElementNvBlockDescriptor.dbIsPersistent())
        {
            // A delete is issued only for links known to be written; others just leave the
            // tracking set.
            if (m_dbIsSetContextElementNvBlockDescriptors.contains(contextElementNvBlockDescriptor))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    PreparedStatement query;
                    query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementNvBlockDescriptor");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementNvBlockDescriptor", accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementNvBlockDescriptor", "ID", "AnyInstanceRef_ContextElementNvBlockDescriptor_ID"));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, contextElementNvBlockDescriptor.dbGetId());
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
        }
        // Tracking is cleared even when nothing was deleted (transient owner or target, or a
        // failed delete), so a later set writes the row afresh.
        m_dbIsSetContextElementNvBlockDescriptors.remove(contextElementNvBlockDescriptor);
    }

    /**
     * Unsets the database link for all dangling contextElementNvBlockDescriptor from the model.
     *
     * @param dangling
     */
    private void dbUnsetContextElementNvBlockDescriptors_Dangling(Set<INvBlockDescriptor> dangling)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query;
                query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementNvBlockDescriptors_Dangling");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementNvBlockDescriptors_Dangling", accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementNvBlockDescriptor", "ID", "AnyInstanceRef_ContextElementNvBlockDescriptor_ID", "SWC2_NvBlockDescriptor", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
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
        // Tracking for the dangling entries is cleared even for a transient owner or a failed
        // delete.
        m_dbIsSetContextElementNvBlockDescriptors.removeAll(dangling);
    }

    /**
     * Unsets the database link for all associated contextElementNvBlockDescriptors from the model.
     *
     * @param contextElementNvBlockDescriptors
     */
    private void dbUnsetContextElementNvBlockDescriptor(Set<? extends INvBlockDescriptor> contextElementNvBlockDescriptors)
    {
        // Deletes every link row of this owner regardless of which elements are passed; the
        // argument only drives the clearing of the written-set below and may be null.
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query;
                query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementNvBlockDescriptor");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementNvBlockDescriptor", accessor.deleteRowById("REF2_AnyInstanceRef_contextElementNvBlockDescriptor", "ID"));
                    }
                    query.setLong(1, this.m_dbId);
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
        // A null set is allowed and leaves the tracking untouched.
        if (contextElementNvBlockDescriptors != null)
        {
            for (INvBlockDescriptor contextElementNvBlockDescriptor : contextElementNvBlockDescriptors)
            {
                m_dbIsSetContextElementNvBlockDescriptors.remove(contextElementNvBlockDescriptor);
            }
        }
    }

    /**
     * Loads the database link for the contextElementNvBlockDescriptor into the model.
     *
     * @param recurse
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected void dbLoadContextElementNvBlockDescriptor(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The link table is loaded for every AnyInstanceRef at once, and the cache records
                // that per type under key 10, which must match setLoaded below. Once loaded, a
                // non-recursive call only guarantees a non-null set and returns without touching
                // the database.
                if (cache.isLoaded(dbGetType(), 10))
                {
                    if (!recurse)
                    {
                        if (m_contextElementNvBlockDescriptors == null)
                        {
                            m_contextElementNvBlockDescriptors = new LinkedHashSet<INvBlockDescriptor>();
                        }
                        return;
                    }
                    // A recursive reload drops only this instance's set; the entries of other
                    // instances are added again into their existing sets, where the LinkedHashSet
                    // absorbs repeats.
                    m_contextElementNvBlockDescriptors = null;
                }
                // The same attribute list builds the select and is passed to the class loader, so
                // both see the columns in one order.
                List<String> dbLoadAttributesContextElementNvBlockDescriptor = Arrays.asList(new String[]{"category", "uuid", "shortName", "supportDirtyFlag"});
                PreparedStatement query;
                query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementNvBlockDescriptor");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementNvBlockDescriptor", accessor.createSelectIdsFromJoin("SWC2_NvBlockDescriptor", "ID", null, "REF2_AnyInstanceRef_contextElementNvBlockDescriptor", "ID", "AnyInstanceRef_ContextElementNvBlockDescriptor_ID", dbLoadAttributesContextElementNvBlockDescriptor.toArray(new String[dbLoadAttributesContextElementNvBlockDescriptor.size()])));
                    }
                    List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long, INvBlockDescriptor>>();
                    // One query returns the links of all owners of this type. Each pair holds the
                    // owning AnyInstanceRef ID first and the referenced descriptor last, so the
                    // loop below fills the sets of other instances as well as this one.
                    NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesContextElementNvBlockDescriptor, recurse, referencedIds);
                    // Ensures at most one class load per call.
                    boolean isDbClassLoadAnyInstanceRef = false;
                    for (Pair<Long, INvBlockDescriptor> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        // An owner missing from the cache triggers one full class load of
                        // AnyInstanceRef; the flag keeps that to a single load per call, and
                        // owners still not found afterwards are skipped.
                        if (other == null && !isDbClassLoadAnyInstanceRef)
                        {
                            dbClassLoadAnyInstanceRef(m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;
                            other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            // Owners reached through the class load may not have a set yet, so it
                            // is created here.
                            if (((AnyInstanceRef) other).m_contextElementNvBlockDescriptors == null)
                            {
                                ((AnyInstanceRef) other).m_contextElementNvBlockDescriptors = new LinkedHashSet<INvBlockDescriptor>();
                            }
                            ((AnyInstanceRef) other).m_contextElementNvBlockDescriptors.add(referencedId.getLast());
                            ((AnyInstanceRef) other).m_dbIsSetContextElementNvBlockDescriptors.add(referencedId.getLast());
                        }
                    }
                    // Marked loaded only after every pair is applied. When the load fails the
                    // error is queued and the type stays unloaded, so the next call retries.
                    cache.setLoaded(dbGetType(), 10);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set after the call, also for a transient owner or after a failed
        // load.
        if (m_contextElementNvBlockDescriptors == null)
        {
            m_contextElementNvBlockDescriptors = new LinkedHashSet<INvBlockDescriptor>();
        }
    }

    /**
     * Saves the database link for the contextElementNvBlockDescriptor into the database.
     *
     * @param ref Passed on to the setter of each contextElementNvBlockDescriptor.
     * @throws TresosDBException
     */
    protected void dbSaveContextElementNvBlockDescriptor(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            // A null set means nothing was loaded or added, so there is nothing to write; an empty
            // set is created instead.
            if (m_contextElementNvBlockDescriptors != null)
            {
                for (INvBlockDescriptor o : m_contextElementNvBlockDescriptors)
                {
                    // Each element goes through the setter, which throws for a non-persistent
                    // target and ends the loop there, leaving later elements unwritten.
                    dbSetContextElementNvBlockDescriptor(o, ref);
                }
            }
            else
            {
                m_contextElementNvBlockDescriptors = new LinkedHashSet<INvBlockDescriptor>();
            }
        }
    }

    /**
     * Replaces all contextElementPerInstanceMemorys with the given ones.
     */
    protected void setContextElementPerInstanceMemorys_(Set<IPerInstanceMemory> contextElementPerInstanceMemorys)
    {
        // The getter loads and prunes first; each element is removed singly so each link row is
        // deleted.
        Set<? extends IPerInstanceMemory> entities = getContextElementPerInstanceMemorys();
        if (entities != null)
        {
            // Iterate over a copy, since removing changes the underlying set
            for (IPerInstanceMemory entity : new ArrayList<IPerInstanceMemory>(entities))
            {
                removeContextElementPerInstanceMemory(entity);
            }
        }

        // A null argument clears all links and adds none.
        if (contextElementPerInstanceMemorys != null)
        {
            for (IPerInstanceMemory entity : contextElementPerInstanceMemorys)
            {
                addContextElementPerInstanceMemory(entity);
            }
        }
    }

    /**
     * Returns the internal set of contextElementPerInstanceMemorys.
     */
    protected LinkedHashSet<PerInstanceMemory> getContextElementPerInstanceMemorys_()
    {
        dbLoadContextElementPerInstanceMemory(false);
        checkContextElementPerInstanceMemory();
        Object result = m_contextElementPerInstanceMemorys;
        return (LinkedHashSet<PerInstanceMemory>) result;
    }

    /**
     * Adds a contextElementPerInstanceMemory to the model.
     * @param contextElementPerInstanceMemory - A contextElementPerInstanceMemory to be added.
     * @throws TresosDBException If an error occurs during the addition of the contextElementPerInstanceMemory.
     */
    @Override
    public void addContextElementPerInstanceMemory(IPerInstanceMemory contextElementPerInstanceMemory) throws TresosDBException
    {
        // Null is rejected before any loading.
        Assert.assertNotNull("contextElementPerInstanceMemory", contextElementPerInstanceMemory);
        dbLoadContextElementPerInstanceMemory(false);
        // Adding an element already present is a no-op: no check and no database write.
        if (m_contextElementPerInstanceMemorys.contains(contextElementPerInstanceMemory))
        {
            return;
        }
        // The check runs before any change, so a rejected add leaves both the set and the database
        // untouched.
        checkAddContextElementPerInstanceMemory(contextElementPerInstanceMemory);

        // Added in memory before the database write. If the write throws because the target is not
        // persistent, the element is already in the set; the next get prunes it when this object
        // is persistent.
        m_contextElementPerInstanceMemorys.add(contextElementPerInstanceMemory);
        dbSetContextElementPerInstanceMemory(contextElementPerInstanceMemory);
    }

    /**
     * Checks the component and returns without error if it is eligible for being added to this.
     *
     * @param contextElementPerInstanceMemory
     * @throws TresosDBException If the argument respectively the component to be added is not valid.
     */
    private void checkAddContextElementPerInstanceMemory(IPerInstanceMemory contextElementPerInstanceMemory) throws TresosDBException
    {
        // Only rejected when both sides belong to a TresosDB and those differ; objects without a
        // TresosDB can be linked.
        if (dbGetTresosDB() != null && contextElementPerInstanceMemory.dbGetTresosDB() != null
                && dbGetTresosDB() != contextElementPerInstanceMemory.dbGetTresosDB())
        {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes a contextElementPerInstanceMemory from the model.
     * @param contextElementPerInstanceMemory - A contextElementPerInstanceMemory to be removed.
     * @throws TresosDBException If an error occurs during the removal of the contextElementPerInstanceMemory.
     */
    @Override
    public void removeContextElementPerInstanceMemory(IPerInstanceMemory contextElementPerInstanceMemory) throws TresosDBException
    {
        Assert.assertNotNull("contextElementPerInstanceMemory", contextElementPerInstanceMemory);
        dbLoadContextElementPerInstanceMemory(false);
        // Removing an absent element is a no-op.
        if (!m_contextElementPerInstanceMemorys.contains(contextElementPerInstanceMemory))
        {
            return;
        }
        // Removed in memory first; the database delete then only runs for links recorded as
        // written.
        m_contextElementPerInstanceMemorys.remove(contextElementPerInstanceMemory);
        dbUnsetContextElementPerInstanceMemory(contextElementPerInstanceMemory);
    }

    /**
     * Removes all contextElementPerInstanceMemory from the model.
     * @throws TresosDBException If an error occurs during removing all contextElementPerInstanceMemory.
     */
    protected void unsetAllContextElementPerInstanceMemory() throws TresosDBException
    {
        // The field is set to null before the unset so the next access loads the set again; the
        // old set is handed on only to clear the written links.
        Set<? extends IPerInstanceMemory> contextElementPerInstanceMemorys = m_contextElementPerInstanceMemorys;
        m_contextElementPerInstanceMemorys = null;
        dbUnsetContextElementPerInstanceMemory(contextElementPerInstanceMemorys);
    }

    /**
     * Returns an unmodifiable set of all associations represented by this reference.
     *
     * @throws TresosDBException If an error occurs during getting the associations represented by this reference.
     */
    @Override
    public Set<? extends IPerInstanceMemory> getContextElementPerInstanceMemorys() throws TresosDBException
    {
        // As for the descriptors: load, then prune non-persistent targets before exposing a
        // read-only view.
        dbLoadContextElementPerInstanceMemory(false);
        checkContextElementPerInstanceMemory();
        return Collections.unmodifiableSet(m_contextElementPerInstanceMemorys);
    }

    /**
     * Checks the set of contextElementPerInstanceMemory.
     * If the model object is persistent, non-persistent objects are removed from the set and from the database.
     *
     * @throws TresosDBException - If an error occurs during the check operation.
     */
    private void checkContextElementPerInstanceMemory() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IPerInstanceMemory> dangling = null;
            for (IPerInstanceMemory contextElementPerInstanceMemory : m_contextElementPerInstanceMemorys)
            {
                if (!contextElementPerInstanceMemory.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IPerInstanceMemory>();
                    }
                    dangling.add(contextElementPerInstanceMemory);
                }
            }
            if (dangling != null)
            {
                m_contextElementPerInstanceMemorys.removeAll(dangling);
                dbUnsetContextElementPerInstanceMemorys_Dangling(dangling);
            }
        }
    }

    /**
     * Returns whether or not the reference is optional or mandatory.
     *
     * @return Possible values: <code>true</code> indicating that the reference is optional,
     * <code>false</code> indicating that the reference is mandatory.
     */
    @Override
    public boolean isContextElementPerInstanceMemoryOptional()
    {
        return true;
    }

    /**
     * Sets the given contextElementPerInstanceMemory for the model using the setter.
     *
     * @param contextElementPerInstanceMemory - The model element that should become associated with the model.
     * @throws TresosDBException - If an error occurs during the set operation.
     */
    private void dbSetContextElementPerInstanceMemory(IPerInstanceMemory contextElementPerInstanceMemory) throws TresosDBException
    {
        dbSetContextElementPerInstanceMemory(contextElementPerInstanceMemory, 3);
    }

    /**
     * The contextElementPerInstanceMemorys whose database link has already been written.
     */
    private HashSet<IPerInstanceMemory> m_dbIsSetContextElementPerInstanceMemorys = new HashSet<IPerInstanceMemory>(4);

    /**
     * Sets the given contextElementPerInstanceMemory
     *
     * @param contextElementPerInstanceMemory
     * @param ref
     * @throws TresosDBException
     */
    private void dbSetContextElementPerInstanceMemory(IPerInstanceMemory contextElementPerInstanceMemory, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A transient target cannot be linked and fails with code 8.
                if (!contextElementPerInstanceMemory.dbIsPersistent())
                {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(AnyInstanceRef.class.getSimpleName(), "contextElementPerInstanceMemory", getNearestIdentifiableAsPath(), "IPerInstanceMemory"));
                }
                if (!m_dbIsSetContextElementPerInstanceMemorys.contains(contextElementPerInstanceMemory))
                {
                    long otherId = contextElementPerInstanceMemory.dbGetId();
                    PreparedStatement query;
                    query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementPerInstanceMemory");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementPerInstanceMemory", accessor.createInsertRow("REF2_AnyInstanceRef_contextElementPerInstanceMemory", null, new String[] {"ID", "AnyInstanceRef_ContextElementPerInstanceMemory_ID"}));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after a successful insert, so a failed write is retried on
                        // the next set.
                        m_dbIsSetContextElementPerInstanceMemorys.add(contextElementPerInstanceMemory);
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
     * Unsets the database link for the contextElementPerInstanceMemory from the model.
     *
     * @param contextElementPerInstanceMemory
     */
    private void dbUnsetContextElementPerInstanceMemory(IPerInstanceMemory contextElementPerInstanceMemory)
    {
        // Skipped when either side is transient, since no row can exist then.
        if (this.dbIsPersistent() && contextElementPerInstanceMemory.dbIsPersistent())
        {
            if (m_dbIsSetContextElementPerInstanceMemorys.contains(contextElementPerInstanceMemory))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    PreparedStatement query;
                    query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementPerInstanceMemory");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementPerInstanceMemory", accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementPerInstanceMemory", "ID", "AnyInstanceRef_ContextElementPerInstanceMemory_ID"));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, contextElementPerInstanceMemory.dbGetId());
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
        }
        // Always cleared, so a later set writes the row again.
        m_dbIsSetContextElementPerInstanceMemorys.remove(contextElementPerInstanceMemory);
    }

}
