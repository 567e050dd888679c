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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementation of {@link IAnyInstanceRef} model element.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
        IModelElementNames {
    private IBulkNvDataDescriptor m_targetBulkNvDataDescriptor = null;
    private LinkedHashSet<IBulkNvDataDescriptor> m_contextElementBulkNvDataDescriptors = null;
    private IImplementationDataTypeElement m_targetImplementationDataTypeElement = null;

    private boolean m_dbIsSetTargetBulkNvDataDescriptor = false;

    private void dbUnsetTargetBulkNvDataDescriptor(IBulkNvDataDescriptor targetBulkNvDataDescriptor) {
        if (dbIsPersistent() && m_dbIsSetTargetBulkNvDataDescriptor) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The statement is cached under the set key, so this update and the set path share
                // one prepared statement. Parameter 1 is the column value and parameter 2 is the
                // owner ID.
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbSetTargetBulkNvDataDescriptor");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetBulkNvDataDescriptor",
                                accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null,
                                        new String[] { "AnyInstanceRef_TargetBulkNvDataDescriptor_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared even when nothing was written, so the flag always reads false after an unset.
        m_dbIsSetTargetBulkNvDataDescriptor = false;
    }

    protected void dbLoadTargetBulkNvDataDescriptor(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // Loading is class-wide. One join query fills the target of every cached
                // AnyInstanceRef, and slot 60 in the entity cache records that this is done. A
                // non-recursive call returns here once any instance has loaded it; recurse forces
                // a fresh query.
                if (!recurse && cache.isLoaded(dbGetType(), 60)) {
                    return;
                }

                List<String> dbLoadAttributesTargetBulkNvDataDescriptor = Arrays.asList("category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetBulkNvDataDescriptor"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetBulkNvDataDescriptor", //$NON-NLS-1$
                                accessor.createSelectIdsFromJoin(
                                        "SWC2_BulkNvDataDescriptor", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetBulkNvDataDescriptor_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                        dbLoadAttributesTargetBulkNvDataDescriptor.toArray(new String[dbLoadAttributesTargetBulkNvDataDescriptor
                                                .size()])));
                    }

                    List<Pair<Long, IBulkNvDataDescriptor>> referencedIds = new ArrayList<Pair<Long, IBulkNvDataDescriptor>>();

                    BulkNvDataDescriptor.dbClassLoadBulkNvDataDescriptor(m_tresosDB, query,
                            dbLoadAttributesTargetBulkNvDataDescriptor, recurse, referencedIds);

                    // Cleared before the loop so that, if no row in the result belongs to this
                    // instance, its target ends up null instead of keeping an earlier value.
                    m_targetBulkNvDataDescriptor = null;
                    boolean isDbClassLoadAnyInstanceRef = false;
                    for (Pair<Long, IBulkNvDataDescriptor> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        // An owner ID missing from the cache triggers at most one class load of
                        // all AnyInstanceRef entities per call. Owners still absent after that
                        // load are skipped.
                        if (other == null && !isDbClassLoadAnyInstanceRef) {
                            dbClassLoadAnyInstanceRef(m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;

                            other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof AnyInstanceRef) {
                            ((AnyInstanceRef) other).m_targetBulkNvDataDescriptor = referencedId.getLast();
                            ((AnyInstanceRef) other).m_dbIsSetTargetBulkNvDataDescriptor = true;
                        }
                    }
                    // Only reached when the load did not throw, so after a queued error the next
                    // call queries again.
                    cache.setLoaded(dbGetType(), 60);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }

    }

    protected void dbSaveTargetBulkNvDataDescriptor(int ref) throws TresosDBException {
        // Nothing is written for a null target, so saving never clears a stored target.
        if (dbIsPersistent() && m_targetBulkNvDataDescriptor != null) {
            dbSetTargetBulkNvDataDescriptor(m_targetBulkNvDataDescriptor, ref);
        }
    }

    protected void setContextElementBulkNvDataDescriptors_(
            Set<IBulkNvDataDescriptor> contextElementBulkNvDataDescriptors) {
        // Replaces the whole set. Every current reference is removed, then each given one is added
        // in iteration order; null leaves it empty. A descriptor present in both is deleted and
        // then re-inserted in the table.
        Set<? extends IBulkNvDataDescriptor> entities = getContextElementBulkNvDataDescriptors();
        if (entities != null) {
            for (IBulkNvDataDescriptor entity : entities) {
                removeContextElementBulkNvDataDescriptor(entity);
            }
        }
        if (contextElementBulkNvDataDescriptors != null) {
            for (IBulkNvDataDescriptor entity : contextElementBulkNvDataDescriptors) {
                addContextElementBulkNvDataDescriptor(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<BulkNvDataDescriptor> getContextElementBulkNvDataDescriptors_() {
        dbLoadContextElementBulkNvDataDescriptor(false);
        checkContextElementBulkNvDataDescriptor();
        // Returns the live internal set, cast without checking its elements. Changes made through
        // it bypass the row bookkeeping.
        return (LinkedHashSet<BulkNvDataDescriptor>) (Object) m_contextElementBulkNvDataDescriptors;
    }

    /**
     * @param contextElementBulkNvDataDescriptor
     *            Value to be added. The value must not be null.
     * @throws TresosDBException
     *             when trying to add reference to entity in another TresosDB
     */
    @Override
    public void addContextElementBulkNvDataDescriptor(IBulkNvDataDescriptor contextElementBulkNvDataDescriptor)
            throws TresosDBException {
        Assert.assertNotNull("contextElementBulkNvDataDescriptor", contextElementBulkNvDataDescriptor); //$NON-NLS-1$

        // Loading first makes the duplicate check see stored references. Adding one that is
        // already present is a no-op with no write.
        dbLoadContextElementBulkNvDataDescriptor(false);
        if (m_contextElementBulkNvDataDescriptors.contains(contextElementBulkNvDataDescriptor)) {
            return;
        }

        // The cross-database check runs only for new members.
        checkAddContextElementBulkNvDataDescriptor(contextElementBulkNvDataDescriptor);

        m_contextElementBulkNvDataDescriptors.add(contextElementBulkNvDataDescriptor);

        dbSetContextElementBulkNvDataDescriptor(contextElementBulkNvDataDescriptor);
        return;
    }

    private void checkAddContextElementBulkNvDataDescriptor(IBulkNvDataDescriptor contextElementBulkNvDataDescriptor)
            throws TresosDBException {
        // Rejected only when both sides belong to a database and the two differ. A detached entity
        // on either side passes. Error code 3.
        if (dbGetTresosDB() != null && contextElementBulkNvDataDescriptor.dbGetTresosDB() != null
                && dbGetTresosDB() != contextElementBulkNvDataDescriptor.dbGetTresosDB()) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }

    /**
     * @param contextElementBulkNvDataDescriptor
     *            Value to be removed. The value must not be null.
     */
    @Override
    public void removeContextElementBulkNvDataDescriptor(IBulkNvDataDescriptor contextElementBulkNvDataDescriptor)
            throws TresosDBException {
        Assert.assertNotNull("contextElementBulkNvDataDescriptor", contextElementBulkNvDataDescriptor); //$NON-NLS-1$

        dbLoadContextElementBulkNvDataDescriptor(false);
        // Removing an absent descriptor is a no-op.
        if (!m_contextElementBulkNvDataDescriptors.contains(contextElementBulkNvDataDescriptor)) {
            return;
        }

        m_contextElementBulkNvDataDescriptors.remove(contextElementBulkNvDataDescriptor);

        dbUnsetContextElementBulkNvDataDescriptor(contextElementBulkNvDataDescriptor);
        return;
    }

    protected void unsetAllContextElementBulkNvDataDescriptor() throws TresosDBException {
        Set<? extends IBulkNvDataDescriptor> contextElementBulkNvDataDescriptors = m_contextElementBulkNvDataDescriptors;
        // The field is nulled before the rows are deleted. If slot 61 is already marked loaded,
        // the next access builds an empty set instead of querying, so the references read as empty
        // afterwards.
        m_contextElementBulkNvDataDescriptors = null;
        // One delete by owner ID removes every reference row. The row marks of the old members are
        // then cleared; a null old set leaves nothing to clear.
        dbUnsetContextElementBulkNvDataDescriptor(contextElementBulkNvDataDescriptors);
    }

    /**
     * @return unmodifiable view of the contextElementBulkNvDataDescriptor references
     */
    @Override
    public Set<? extends IBulkNvDataDescriptor> getContextElementBulkNvDataDescriptors() throws TresosDBException {
        dbLoadContextElementBulkNvDataDescriptor(false);
        checkContextElementBulkNvDataDescriptor();
        // The view reflects later changes to the set but rejects writes. Use add and remove so the
        // rows stay in step.
        return Collections.unmodifiableSet(m_contextElementBulkNvDataDescriptors);
    }

    private void checkContextElementBulkNvDataDescriptor() throws TresosDBException {
        if (dbIsPersistent()) {
            // For a persistent owner, descriptors that are no longer persistent are removed from
            // memory and their rows deleted. They are collected first because removing from the
            // set while iterating it would fail.
            Set<IBulkNvDataDescriptor> dangling = null;
            for (IBulkNvDataDescriptor contextElementBulkNvDataDescriptor : m_contextElementBulkNvDataDescriptors) {
                if (!contextElementBulkNvDataDescriptor.dbIsPersistent()) {
                    if (dangling == null) {

                        dangling = new HashSet<IBulkNvDataDescriptor>();
                    }
                    dangling.add(contextElementBulkNvDataDescriptor);
                }
            }
            if (dangling != null) {
                m_contextElementBulkNvDataDescriptors.removeAll(dangling);
                dbUnsetContextElementBulkNvDataDescriptors_Dangling(dangling);
            }
        }
    }

    /**
     * @return whether the contextElementBulkNvDataDescriptor reference is optional
     */
    @Override
    public boolean isContextElementBulkNvDataDescriptorOptional() {
        // The reference is always optional, so an empty set is valid.
        return true;

    }

    private void dbSetContextElementBulkNvDataDescriptor(IBulkNvDataDescriptor contextElementBulkNvDataDescriptor)
            throws TresosDBException {
        // Plain adds pass ref 3. Save passes its own ref.
        dbSetContextElementBulkNvDataDescriptor(contextElementBulkNvDataDescriptor, 3);
    }

    /**
     * Tracks which descriptors already have a row in the reference table. Inserts happen only for
     * non-members and deletes only for members, so this set must follow the table, not the
     * in-memory reference set.
     */
    private HashSet<IBulkNvDataDescriptor> m_dbIsSetContextElementBulkNvDataDescriptors = new HashSet<IBulkNvDataDescriptor>(
            4);

    private void dbSetContextElementBulkNvDataDescriptor(IBulkNvDataDescriptor contextElementBulkNvDataDescriptor,
            int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent owner may only reference a persistent descriptor. Otherwise error 8
                // is thrown to the caller instead of being queued.
                if (!contextElementBulkNvDataDescriptor.dbIsPersistent()) {
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
                                    "contextElementBulkNvDataDescriptor", getNearestIdentifiableAsPath(),
                                    "IBulkNvDataDescriptor"));
                }
                // Inserting only unmarked descriptors keeps repeated saves from writing duplicate
                // rows. A failed insert is queued and leaves the descriptor unmarked, so the next
                // save tries again.
                if (!m_dbIsSetContextElementBulkNvDataDescriptors.contains(contextElementBulkNvDataDescriptor)) {
                    long otherId = contextElementBulkNvDataDescriptor.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("AnyInstanceRef_dbSetContextElementBulkNvDataDescriptor"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "AnyInstanceRef_dbSetContextElementBulkNvDataDescriptor", accessor
                                                    .createInsertRow(
                                                            "REF2_AnyInstanceRef_contextElementBulkNvDataDescriptor",
                                                            null,
                                                            new String[] {
                                                                    "ID",
                                                                    "AnyInstanceRef_ContextElementBulkNvDataDescriptor_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetContextElementBulkNvDataDescriptors.add(contextElementBulkNvDataDescriptor);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetContextElementBulkNvDataDescriptor(IBulkNvDataDescriptor contextElementBulkNvDataDescriptor) {
        // The delete runs only when a row was recorded. The mark is dropped either way, so a
        // descriptor that lost persistence is still forgotten.
        if (dbIsPersistent() && contextElementBulkNvDataDescriptor.dbIsPersistent()
                && m_dbIsSetContextElementBulkNvDataDescriptors.contains(contextElementBulkNvDataDescriptor)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementBulkNvDataDescriptor");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementBulkNvDataDescriptor",
                                accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementBulkNvDataDescriptor", "ID",
                                        "AnyInstanceRef_ContextElementBulkNvDataDescriptor_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, contextElementBulkNvDataDescriptor.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }
        m_dbIsSetContextElementBulkNvDataDescriptors.remove(contextElementBulkNvDataDescriptor);
    }

    private void dbUnsetContextElementBulkNvDataDescriptors_Dangling(Set<IBulkNvDataDescriptor> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementBulkNvDataDescriptors_Dangling");
                try {
                    if (query == null) {
                        // Deletes this owner's reference rows whose target ID no longer exists in
                        // the descriptor table. Only the owner ID is bound.
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetContextElementBulkNvDataDescriptors_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementBulkNvDataDescriptor",
                                        "ID", "AnyInstanceRef_ContextElementBulkNvDataDescriptor_ID",
                                        "SWC2_BulkNvDataDescriptor", "ID"));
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
        m_dbIsSetContextElementBulkNvDataDescriptors.removeAll(dangling);
    }

    private void dbUnsetContextElementBulkNvDataDescriptor(
            Set<? extends IBulkNvDataDescriptor> contextElementBulkNvDataDescriptors) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementBulkNvDataDescriptor");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetAllContextElementBulkNvDataDescriptor",
                                accessor.deleteRowById("REF2_AnyInstanceRef_contextElementBulkNvDataDescriptor", "ID"));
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
        if (contextElementBulkNvDataDescriptors != null) {
            for (IBulkNvDataDescriptor contextElementBulkNvDataDescriptor : contextElementBulkNvDataDescriptors) {
                m_dbIsSetContextElementBulkNvDataDescriptors.remove(contextElementBulkNvDataDescriptor);
            }
        }

    }

    protected void dbLoadContextElementBulkNvDataDescriptor(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 61 marks the context-element references as loaded for all instances at
                // once. With recurse, only this instance's set is dropped. Other instances keep
                // theirs and receive the reloaded rows through set add, which ignores duplicates.
                if (cache.isLoaded(dbGetType(), 61)) {
                    if (recurse) {
                        m_contextElementBulkNvDataDescriptors = null;
                    } else {
                        if (m_contextElementBulkNvDataDescriptors == null) {
                            m_contextElementBulkNvDataDescriptors = new LinkedHashSet<IBulkNvDataDescriptor>();
                        }
                        return;
                    }
                }

                List<String> dbLoadAttributesContextElementBulkNvDataDescriptor = Arrays.asList("category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementBulkNvDataDescriptor"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "AnyInstanceRef_dbLoadContextElementBulkNvDataDescriptor", accessor.createSelectIdsFromJoin("SWC2_BulkNvDataDescriptor", "ID", null, "REF2_AnyInstanceRef_contextElementBulkNvDataDescriptor", "ID", "AnyInstanceRef_ContextElementBulkNvDataDescriptor_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                        dbLoadAttributesContextElementBulkNvDataDescriptor
                                                .toArray(new String[dbLoadAttributesContextElementBulkNvDataDescriptor
                                                        .size()])));
                    }

                    List<Pair<Long, IBulkNvDataDescriptor>> referencedIds = new ArrayList<Pair<Long, IBulkNvDataDescriptor>>();

                    BulkNvDataDescriptor.dbClassLoadBulkNvDataDescriptor(m_tresosDB, query,
                            dbLoadAttributesContextElementBulkNvDataDescriptor, recurse, referencedIds);

                    boolean isDbClassLoadAnyInstanceRef = false;
                    for (Pair<Long, IBulkNvDataDescriptor> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadAnyInstanceRef) {
                            dbClassLoadAnyInstanceRef(m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;

                            other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            // Results are spread over every owner found in the cache, not just
                            // this one. Each reference is also marked as already having a row, so
                            // a later save does not insert it again.
                            if (((AnyInstanceRef) other).m_contextElementBulkNvDataDescriptors == null) {
                                ((AnyInstanceRef) other).m_contextElementBulkNvDataDescriptors = new LinkedHashSet<IBulkNvDataDescriptor>();

                            }
                            ((AnyInstanceRef) other).m_contextElementBulkNvDataDescriptors.add(referencedId.getLast());
                            ((AnyInstanceRef) other).m_dbIsSetContextElementBulkNvDataDescriptors.add(referencedId
                                    .getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 61);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set even for a non-persistent owner or after a failed load.
        // Callers call contains on it and iterate it right after loading.
        if (m_contextElementBulkNvDataDescriptors == null) {
            m_contextElementBulkNvDataDescriptors = new LinkedHashSet<IBulkNvDataDescriptor>();
        }
    }

    protected void dbSaveContextElementBulkNvDataDescriptor(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // A null set means nothing was loaded or added. It becomes empty so later code can
            // iterate it.
            if (m_contextElementBulkNvDataDescriptors != null) {
                for (IBulkNvDataDescriptor o : m_contextElementBulkNvDataDescriptors) {
                    dbSetContextElementBulkNvDataDescriptor(o, ref);
                }
            } else {
                m_contextElementBulkNvDataDescriptors = new LinkedHashSet<IBulkNvDataDescriptor>();
            }
        }
    }

    protected void setTargetImplementationDataTypeElement_(
            IImplementationDataTypeElement targetImplementationDataTypeElement) {
        // Delegates to the public setter, so its checks and writes apply here too.
        setTargetImplementationDataTypeElement(targetImplementationDataTypeElement);
    }

    protected ImplementationDataTypeElement getTargetImplementationDataTypeElement_() {
        dbLoadTargetImplementationDataTypeElement(false);
        checkTargetImplementationDataTypeElement();
        return (ImplementationDataTypeElement) m_targetImplementationDataTypeElement;
    }

}
