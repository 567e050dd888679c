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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;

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
 * Holds two context-element reference sets: data prototypes and client-server operations. Each has
 * a HashSet mirror that records which references already have a row in their REF2 join table. The
 * mirror keeps a save from inserting the same row twice and keeps an unset from deleting a row
 * that was never written.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
        IModelElementNames
{
    /*
     * ################################################################################################################
     * Aggregations of class AnyInstanceRef
     * ################################################################################################################
     */

    private LinkedHashSet<IApplicationCompositeElementDataPrototype> m_contextElementApplicationCompositeElementDataPrototypes = null;

    /*
     * ################################################################################################################
     * Compositions
     * ################################################################################################################
     */

    private LinkedHashSet<IClientServerOperation> m_contextElementClientServerOperations = null;

    /*
     * ################################################################################################################
     * Aggregations setter/getter/dbSet/dbUnset/dbLoad methods
     * ################################################################################################################
     */

    private HashSet<IApplicationCompositeElementDataPrototype> m_dbIsSetContextElementApplicationCompositeElementDataPrototypes = new HashSet<IApplicationCompositeElementDataPrototype>(
            4);

    /**
     * dbSetContextElementApplicationCompositeElementDataPrototype(contextElementApplicationCompositeElementDataPrototype, ref)
     */
    private void dbSetContextElementApplicationCompositeElementDataPrototype(
            IApplicationCompositeElementDataPrototype contextElementApplicationCompositeElementDataPrototype, int ref)
            throws TresosDBException
    {
        // A non-persistent owner writes nothing. The in-memory set is the only record until
        // dbSaveContextElementApplicationCompositeElementDataPrototype writes each element.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Work is serialized on the accessor because the cached prepared statement is shared,
            // and its bound parameters must not interleave between threads.
            synchronized (accessor)
            {
                // pre check
                if (!contextElementApplicationCompositeElementDataPrototype.dbIsPersistent())
                {
                    // The referenced element's id goes into the join row, so it must be
                    // persistent. Error code 8 is thrown before anything is written.
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
                            "contextElementApplicationCompositeElementDataPrototype", getNearestIdentifiableAsPath(),
                            "IApplicationCompositeElementDataPrototype"));
                }

                // post check
                if (!m_dbIsSetContextElementApplicationCompositeElementDataPrototypes
                        .contains(contextElementApplicationCompositeElementDataPrototype))
                {
                    long otherId = contextElementApplicationCompositeElementDataPrototype.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("AnyInstanceRef_dbSetContextElementApplicationCompositeElementDataPrototype");
                    try
                    {
                        // The statement is built once and cached under its key. Later calls reuse
                        // it and only rebind parameters.
                        if (query == null)
                        {
                            query = accessor
                                    .createPreparedStatement(
                                            "AnyInstanceRef_dbSetContextElementApplicationCompositeElementDataPrototype",
                                            accessor.createInsertRow(
                                                    "REF2_AnyInstanceRef_contextElementApplicationCompositeElementDataPrototype",
                                                    null, new String[] { "ID",
                                                            "AnyInstanceRef_ContextElementApplicationCompositeElementDataPrototype_ID" }));
                        }
                        // Parameter order follows the column array given to createInsertRow: ID is
                        // this owner and the second column is the referenced element.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The reference is marked as written only after the update succeeds.
                        // Failures are queued rather than thrown, so the caller continues, and the
                        // next save tries the insert again.
                        m_dbIsSetContextElementApplicationCompositeElementDataPrototypes
                                .add(contextElementApplicationCompositeElementDataPrototype);
                    }
                    catch (SQLException e)
                    {
                        // SQL and database failures are queued on m_tresosDB, not rethrown, so a
                        // failed insert leaves the element unmarked.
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
     * dbUnsetContextElementApplicationCompositeElementDataPrototype(contextElementApplicationCompositeElementDataPrototype)
     */
    private void dbUnsetContextElementApplicationCompositeElementDataPrototype(
            IApplicationCompositeElementDataPrototype contextElementApplicationCompositeElementDataPrototype)
    {
        // A row is deleted only when both sides are persistent and the reference is marked as
        // written. In every other case only the tracking entry is touched.
        if (dbIsPersistent())
        {
            // pre check
            if (contextElementApplicationCompositeElementDataPrototype.dbIsPersistent())
            {
                if (m_dbIsSetContextElementApplicationCompositeElementDataPrototypes
                        .contains(contextElementApplicationCompositeElementDataPrototype))
                {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized (accessor)
                    {
                        PreparedStatement query = accessor
                                .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementApplicationCompositeElementDataPrototype");
                        try
                        {
                            if (query == null)
                            {
                                query = accessor.createPreparedStatement(
                                        "AnyInstanceRef_dbUnSetContextElementApplicationCompositeElementDataPrototype",
                                        accessor.deleteRowById2(
                                                "REF2_AnyInstanceRef_contextElementApplicationCompositeElementDataPrototype",
                                                "ID",
                                                "AnyInstanceRef_ContextElementApplicationCompositeElementDataPrototype_ID"));
                            }
                            query.setLong(1, m_dbId);
                            query.setLong(2, contextElementApplicationCompositeElementDataPrototype.dbGetId());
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
        }

        // The tracking entry is dropped even when this owner or the element is not persistent, or
        // when the delete failed. A later set will therefore insert the row again.
        m_dbIsSetContextElementApplicationCompositeElementDataPrototypes
                .remove(contextElementApplicationCompositeElementDataPrototype);
    }

    /**
     * dbUnsetContextElementApplicationCompositeElementDataPrototypes_Dangling(dangling)
     */
    private void dbUnsetContextElementApplicationCompositeElementDataPrototypes_Dangling(
            Set<IApplicationCompositeElementDataPrototype> dangling)
    {
        // Only the owner id is bound, so a single statement covers all of this owner's rows,
        // matched against SWC2_ApplicationCompositeElementDataPrototype. The dangling set is used
        // only to clear tracking entries.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementApplicationCompositeElementDataPrototypes_Dangling");
                try
                {
                    if (query == null)
                    {
                        query = accessor
                                .createPreparedStatement(
                                        "AnyInstanceRef_dbUnSetContextElementApplicationCompositeElementDataPrototypes_Dangling",
                                        accessor.deleteRowByExclusionSelect(
                                                "REF2_AnyInstanceRef_contextElementApplicationCompositeElementDataPrototype",
                                                "ID",
                                                "AnyInstanceRef_ContextElementApplicationCompositeElementDataPrototype_ID",
                                                "SWC2_ApplicationCompositeElementDataPrototype", "ID"));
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

        // Tracking entries for the dangling elements are cleared even when the owner is not
        // persistent.
        m_dbIsSetContextElementApplicationCompositeElementDataPrototypes.removeAll(dangling);
    }

    /**
     * dbUnsetContextElementApplicationCompositeElementDataPrototype(contextElementApplicationCompositeElementDataPrototypes)
     */
    private void dbUnsetContextElementApplicationCompositeElementDataPrototype(
            Set<? extends IApplicationCompositeElementDataPrototype> contextElementApplicationCompositeElementDataPrototypes)
    {
        // Every join row of this owner is deleted by owner id, whatever the argument contains. The
        // argument only decides which tracking entries are cleared, and null leaves tracking
        // untouched.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementApplicationCompositeElementDataPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor
                                .createPreparedStatement(
                                        "AnyInstanceRef_dbUnSetAllContextElementApplicationCompositeElementDataPrototype",
                                        accessor.deleteRowById(
                                                "REF2_AnyInstanceRef_contextElementApplicationCompositeElementDataPrototype",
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
        // A null argument is allowed and skips only the tracking cleanup.
        if (contextElementApplicationCompositeElementDataPrototypes != null)
        {
            for (IApplicationCompositeElementDataPrototype contextElementApplicationCompositeElementDataPrototype : contextElementApplicationCompositeElementDataPrototypes)
            {
                m_dbIsSetContextElementApplicationCompositeElementDataPrototypes
                        .remove(contextElementApplicationCompositeElementDataPrototype);
            }
        }
    }

    /**
     * dbLoadContextElementApplicationCompositeElementDataPrototype(boolean)
     */
    protected void dbLoadContextElementApplicationCompositeElementDataPrototype(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // When the cache already marks this reference kind as loaded for the type, a
                // non-recursive call only guarantees a non-null set. A recursive call always
                // reloads.
                if (cache.isLoaded(dbGetType(), 7))
                {
                    if (!recurse)
                    {
                        if (m_contextElementApplicationCompositeElementDataPrototypes == null)
                        {
                            m_contextElementApplicationCompositeElementDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
                        }
                        return;
                    }

                    // A recursive load discards this owner's set so the rows read below rebuild
                    // it. If none of the rows belong to this owner, it ends up empty at the bottom
                    // of the method.
                    m_contextElementApplicationCompositeElementDataPrototypes = null;
                }

                // The same list is used to build the select and to read its results, so column
                // order and attribute names stay in step.
                List<String> dbLoadAttributesContextElementApplicationCompositeElementDataPrototype = Arrays
                        .asList(new String[] { "category", "uuid", "shortName", "arraySizeSemantics",
                                "maxNumberOfElements", "arraySizeHandling", "isOptional" });

                PreparedStatement query = accessor.getPreparedStatement(
                        "AnyInstanceRef_dbLoadContextElementApplicationCompositeElementDataPrototype");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbLoadContextElementApplicationCompositeElementDataPrototype",
                                accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID",
                                        "ApplicationCompositeElementDataPrototype_Type",
                                        "REF2_AnyInstanceRef_contextElementApplicationCompositeElementDataPrototype",
                                        "ID", "AnyInstanceRef_ContextElementApplicationCompositeElementDataPrototype_ID",
                                        dbLoadAttributesContextElementApplicationCompositeElementDataPrototype
                                                .toArray(new String[dbLoadAttributesContextElementApplicationCompositeElementDataPrototype
                                                        .size()])));
                    }

                    // One query fills every cached AnyInstanceRef, not just this one. Each pair
                    // holds an owner id and one referenced data prototype, and the pair is added
                    // to that owner's set.
                    List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
                    AbstractApplicationCompositeElementDataPrototype
                            .dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query,
                                    dbLoadAttributesContextElementApplicationCompositeElementDataPrototype, recurse,
                                    referencedIds);

                    boolean isDbClassLoadAnyInstanceRef = false;
                    for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        // When an owner is not cached, all AnyInstanceRef entities are
                        // class-loaded at most once per call, guarded by the flag, and the lookup
                        // is retried. Owners still missing after that are skipped.
                        IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadAnyInstanceRef)
                        {
                            dbClassLoadAnyInstanceRef(m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;
                            other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            if (((AnyInstanceRef) other).m_contextElementApplicationCompositeElementDataPrototypes == null)
                            {
                                ((AnyInstanceRef) other).m_contextElementApplicationCompositeElementDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
                            }
                            ((AnyInstanceRef) other).m_contextElementApplicationCompositeElementDataPrototypes
                                    .add(referencedId.getLast());
                            ((AnyInstanceRef) other).m_dbIsSetContextElementApplicationCompositeElementDataPrototypes
                                    .add(referencedId.getLast());
                        }
                    }
                    // The type-wide loaded mark is set only after the loop completes. When an
                    // exception is queued instead, the mark stays clear and the next call queries
                    // again.
                    cache.setLoaded(dbGetType(), 7);
                }
                catch (TresosDBException e)
                {
                    // When the load fails, the set of this owner falls back to empty below.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Callers always get a non-null set, including for non-persistent owners and after a
        // failed load.
        if (m_contextElementApplicationCompositeElementDataPrototypes == null)
        {
            m_contextElementApplicationCompositeElementDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
        }
    }

    /**
     * dbSaveContextElementApplicationCompositeElementDataPrototype(int ref)
     */
    protected void dbSaveContextElementApplicationCompositeElementDataPrototype(int ref) throws TresosDBException
    {
        // Every element goes through the single-element set method. Elements already marked as
        // written are skipped there, so repeated saves insert nothing new.
        if (dbIsPersistent())
        {
            if (m_contextElementApplicationCompositeElementDataPrototypes != null)
            {
                for (IApplicationCompositeElementDataPrototype o : m_contextElementApplicationCompositeElementDataPrototypes)
                {
                    dbSetContextElementApplicationCompositeElementDataPrototype(o, ref);
                }
            }
            else
            {
                // After a save the set is never null, even when it was never loaded.
                m_contextElementApplicationCompositeElementDataPrototypes = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
            }
        }
    }

    /*
     * ################################################################################################################
     * Composition setter/getter/dbSet/dbUnset/dbLoad methods
     * ################################################################################################################
     */

    /**
     * setContextElementClientServerOperations_(contextElementClientServerOperations)
     */
    protected void setContextElementClientServerOperations_(
            Set<IClientServerOperation> contextElementClientServerOperations)
    {
        // The current set is emptied element by element and the new one added the same way. An
        // element present in both has its row deleted and inserted again, and a null argument just
        // clears.
        Set<? extends IClientServerOperation> entities = getContextElementClientServerOperations();
        if (entities != null)
        {
            for (IClientServerOperation entity : entities)
            {
                removeContextElementClientServerOperation(entity);
            }
        }
        if (contextElementClientServerOperations != null)
        {
            for (IClientServerOperation entity : contextElementClientServerOperations)
            {
                addContextElementClientServerOperation(entity);
            }
        }
    }

    /**
     * getContextElementClientServerOperations_()
     */
    protected LinkedHashSet<ClientServerOperation> getContextElementClientServerOperations_()
    {
        // The field itself is returned after loading and pruning, so the caller sees later
        // changes. The cast assumes every element is a ClientServerOperation.
        dbLoadContextElementClientServerOperation(false);
        checkContextElementClientServerOperation();
        Object result = m_contextElementClientServerOperations;
        return (LinkedHashSet<ClientServerOperation>) result;
    }

    /**
     * addContextElementClientServerOperation(contextElementClientServerOperation)
     */
    @Override
    public void addContextElementClientServerOperation(IClientServerOperation contextElementClientServerOperation)
            throws TresosDBException
    {
        // Null is rejected before anything is loaded.
        Assert.assertNotNull("contextElementClientServerOperation", contextElementClientServerOperation);

        dbLoadContextElementClientServerOperation(false);
        // Adding an element already present is a no-op, with no check and no database write.
        if (m_contextElementClientServerOperations.contains(contextElementClientServerOperation))
        {
            return;
        }

        // The cross-database check runs before the set is changed, so a rejection leaves it
        // unchanged.
        checkAddContextElementClientServerOperation(contextElementClientServerOperation);

        m_contextElementClientServerOperations.add(contextElementClientServerOperation);

        dbSetContextElementClientServerOperation(contextElementClientServerOperation);
    }

    /**
     * checkAddContextElementClientServerOperation(contextElementClientServerOperation)
     */
    private void checkAddContextElementClientServerOperation(
            IClientServerOperation contextElementClientServerOperation) throws TresosDBException
    {
        // cannot add a reference to an entity in another TresosDB
        if (dbGetTresosDB() != null && contextElementClientServerOperation.dbGetTresosDB() != null
                && dbGetTresosDB() != contextElementClientServerOperation.dbGetTresosDB())
        {
            // The check applies only when both sides belong to a TresosDB. Either side without one
            // passes.
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * removeContextElementClientServerOperation(contextElementClientServerOperation)
     */
    @Override
    public void removeContextElementClientServerOperation(IClientServerOperation contextElementClientServerOperation)
            throws TresosDBException
    {
        Assert.assertNotNull("contextElementClientServerOperation", contextElementClientServerOperation);

        dbLoadContextElementClientServerOperation(false);
        // Removing an element that is not present is a no-op.
        if (!m_contextElementClientServerOperations.contains(contextElementClientServerOperation))
        {
            return;
        }

        m_contextElementClientServerOperations.remove(contextElementClientServerOperation);

        dbUnsetContextElementClientServerOperation(contextElementClientServerOperation);
    }

    /**
     * unsetAllContextElementClientServerOperation()
     */
    protected void unsetAllContextElementClientServerOperation() throws TresosDBException
    {
        // The field is nulled first, and the elements taken from the local copy are passed on for
        // the database unset.
        Set<? extends IClientServerOperation> contextElementClientServerOperations = m_contextElementClientServerOperations;
        m_contextElementClientServerOperations = null;
        dbUnsetContextElementClientServerOperation(contextElementClientServerOperations);
    }

    /**
     * getContextElementClientServerOperations()
     */
    @Override
    public Set<? extends IClientServerOperation> getContextElementClientServerOperations() throws TresosDBException
    {
        dbLoadContextElementClientServerOperation(false);
        checkContextElementClientServerOperation();
        // An unmodifiable view is returned, so changes must go through add and remove, which keep
        // the join table in sync.
        return Collections.unmodifiableSet(m_contextElementClientServerOperations);
    }

    /**
     * checkContextElementClientServerOperation()
     */
    private void checkContextElementClientServerOperation() throws TresosDBException
    {
        // Only persistent owners prune. Elements that are no longer persistent are dropped from
        // memory, and their rows are removed in one statement.
        if (dbIsPersistent())
        {
            Set<IClientServerOperation> dangling = null;

            for (IClientServerOperation contextElementClientServerOperation : m_contextElementClientServerOperations)
            {
                if (!contextElementClientServerOperation.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<IClientServerOperation>();
                    }
                    dangling.add(contextElementClientServerOperation);
                }
            }
            if (dangling != null)
            {
                m_contextElementClientServerOperations.removeAll(dangling);
                dbUnsetContextElementClientServerOperations_Dangling(dangling);
            }
        }
    }

    /**
     * isContextElementClientServerOperationOptional()
     */
    @Override
    public boolean isContextElementClientServerOperationOptional()
    {
        // This reference is always optional, so an empty set is valid.
        return true;
    }

    /**
     * dbSetContextElementClientServerOperation(contextElementClientServerOperation)
     */
    private void dbSetContextElementClientServerOperation(
            IClientServerOperation contextElementClientServerOperation) throws TresosDBException
    {
        // The plain add path always uses ref value 3.
        dbSetContextElementClientServerOperation(contextElementClientServerOperation, 3);
    }

    /**
     * This mirror has the same role as the data-prototype one: it holds operations whose join row
     * has been written.
     */
    private HashSet<IClientServerOperation> m_dbIsSetContextElementClientServerOperations = new HashSet<IClientServerOperation>(
            4);

    /**
     * dbSetContextElementClientServerOperation(contextElementClientServerOperation, ref)
     */
    private void dbSetContextElementClientServerOperation(IClientServerOperation contextElementClientServerOperation,
            int ref) throws TresosDBException
    {
        // Non-persistent owners write nothing here.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // pre check
                if (!contextElementClientServerOperation.dbIsPersistent())
                {
                    // A non-persistent operation has no id for the join row, so error code 8 is
                    // thrown before any write.
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
                            "contextElementClientServerOperation", getNearestIdentifiableAsPath(),
                            "IClientServerOperation"));
                }

                // post check
                if (!m_dbIsSetContextElementClientServerOperations.contains(contextElementClientServerOperation))
                {
                    long otherId = contextElementClientServerOperation.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("AnyInstanceRef_dbSetContextElementClientServerOperation");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement(
                                    "AnyInstanceRef_dbSetContextElementClientServerOperation",
                                    accessor.createInsertRow("REF2_AnyInstanceRef_contextElementClientServerOperation",
                                            null,
                                            new String[] { "ID", "AnyInstanceRef_ContextElementClientServerOperation_ID" }));
                        }
                        // ID is this owner and the second column is the operation, in the order
                        // given to createInsertRow.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The operation is marked only after a successful update. Queued failures
                        // leave it unmarked so a later set retries.
                        m_dbIsSetContextElementClientServerOperations.add(contextElementClientServerOperation);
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
     * dbUnsetContextElementClientServerOperation(contextElementClientServerOperation)
     */
    private void dbUnsetContextElementClientServerOperation(IClientServerOperation contextElementClientServerOperation)
    {
        if (dbIsPersistent())
        {
            // pre check
            if (contextElementClientServerOperation.dbIsPersistent())
            {
                // A delete runs only for references marked as written.
                if (m_dbIsSetContextElementClientServerOperations.contains(contextElementClientServerOperation))
                {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized (accessor)
                    {
                        PreparedStatement query = accessor
                                .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementClientServerOperation");
                        try
                        {
                            if (query == null)
                            {
                                query = accessor.createPreparedStatement(
                                        "AnyInstanceRef_dbUnSetContextElementClientServerOperation",
                                        accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementClientServerOperation",
                                                "ID", "AnyInstanceRef_ContextElementClientServerOperation_ID"));
                            }
                            query.setLong(1, m_dbId);
                            query.setLong(2, contextElementClientServerOperation.dbGetId());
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
        }

        // Tracking is cleared whether or not a delete ran or succeeded.
        m_dbIsSetContextElementClientServerOperations.remove(contextElementClientServerOperation);
    }

    /**
     * dbUnsetContextElementClientServerOperations_Dangling(dangling)
     */
    private void dbUnsetContextElementClientServerOperations_Dangling(Set<IClientServerOperation> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementClientServerOperations_Dangling");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetContextElementClientServerOperations_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_AnyInstanceRef_contextElementClientServerOperation", "ID",
                                        "AnyInstanceRef_ContextElementClientServerOperation_ID",
                                        "SWC2_ClientServerOperation", "ID"));
                    }
                    // Only the owner id is bound, and the rows are matched against
                    // SWC2_ClientServerOperation in one statement.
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

        // Tracking entries for the dangling operations are cleared even when no statement ran.
        m_dbIsSetContextElementClientServerOperations.removeAll(dangling);
    }

}
