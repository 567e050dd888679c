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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AbstractSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;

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

public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
        IModelElementNames {

    private IBswModuleDescription m_targetBswModuleDescription;

    protected BswModuleDescription getTargetBswModuleDescription_() {
        dbLoadTargetBswModuleDescription(false);
        checkTargetBswModuleDescription();
        return (BswModuleDescription) m_targetBswModuleDescription;
    }

    @Override
    public void setTargetBswModuleDescription(IBswModuleDescription targetBswModuleDescription)
            throws TresosDBException {
        dbLoadTargetBswModuleDescription(false);
        // Identity comparison; setting the same object again writes nothing.
        if (m_targetBswModuleDescription == targetBswModuleDescription)
            return;
        // Checked before the old value is unset, so a rejected target leaves the current reference
        // and its column unchanged.
        checkSetTargetBswModuleDescription(targetBswModuleDescription);
        if (m_targetBswModuleDescription != null) {
            dbUnsetTargetBswModuleDescription(m_targetBswModuleDescription);
        }
        m_targetBswModuleDescription = targetBswModuleDescription;
        if (m_targetBswModuleDescription != null) {
            dbSetTargetBswModuleDescription(m_targetBswModuleDescription);
        }
    }

    private void checkSetTargetBswModuleDescription(IBswModuleDescription targetBswModuleDescription)
            throws TresosDBException {
        if (targetBswModuleDescription == null)
            return;
        // Only rejects when both sides already belong to a database; an entity without one passes.
        if (dbGetTresosDB() != null && targetBswModuleDescription.dbGetTresosDB() != null
                && dbGetTresosDB() != targetBswModuleDescription.dbGetTresosDB()) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllTargetBswModuleDescription() throws TresosDBException {
        // Goes through the setter, so the stored column is cleared too.
        setTargetBswModuleDescription(null);
    }

    @Override
    public IBswModuleDescription getTargetBswModuleDescription() throws TresosDBException {
        dbLoadTargetBswModuleDescription(false);
        checkTargetBswModuleDescription();
        return m_targetBswModuleDescription;
    }

    @Override
    public IBswModuleDescription getValidTargetBswModuleDescription() throws TresosDBException {
        // The validity check runs the persistence check, so a stale target is dropped before this
        // throws.
        if (!isTargetBswModuleDescriptionValid())
            throw newInvalidQueryException("TargetBswModuleDescription");
        return getTargetBswModuleDescription();
    }

    @Override
    public boolean isTargetBswModuleDescriptionValid() throws TresosDBException {
        dbLoadTargetBswModuleDescription(false);
        checkTargetBswModuleDescription();
        return m_targetBswModuleDescription != null;
    }

    @Override
    public boolean isTargetBswModuleDescriptionOptional() {
        return true;
    }

    /**
     * Drops the reference if the referenced entity is no longer persistent.
     */
    private void checkTargetBswModuleDescription() throws TresosDBException {
        // Getters may write to the database: a target that is no longer persistent is dropped
        // through the setter, which also clears the stored column.
        if (!dbIsPersistent() || m_targetBswModuleDescription == null)
            return;
        if (!m_targetBswModuleDescription.dbIsPersistent()) {
            setTargetBswModuleDescription(null);
        }
    }

    private void dbSetTargetBswModuleDescription(IBswModuleDescription targetBswModuleDescription)
            throws TresosDBException {
        dbSetTargetBswModuleDescription(targetBswModuleDescription, 3);
    }

    /**
     * Whether the reference is currently stored in the database.
     */
    private boolean m_dbIsSetTargetBswModuleDescription = false;

    private void dbSetTargetBswModuleDescription(IBswModuleDescription targetBswModuleDescription, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Prepared statements are cached in the accessor by name, so setting parameters and
            // executing must not interleave with another thread using the same statement.
            synchronized (accessor) {
                if (!targetBswModuleDescription.dbIsPersistent()) {
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
                                    "targetBswModuleDescription", getNearestIdentifiableAsPath(),
                                    "IBswModuleDescription"));
                }
                // Guards against rewriting a column that is already stored; the flag is set only
                // after the update runs, so a failed update leaves it false.
                if (!m_dbIsSetTargetBswModuleDescription) {
                    long otherId = targetBswModuleDescription.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("AnyInstanceRef_dbSetTargetBswModuleDescription");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetBswModuleDescription",
                                    accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null,
                                            new String[] { "AnyInstanceRef_TargetBswModuleDescription_ID" }));
                        }
                        // Parameter 1 is the target id and parameter 2 is this row's id, the order
                        // built by createUpdateRow for the set column and the key.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTargetBswModuleDescription = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTargetBswModuleDescription(IBswModuleDescription targetBswModuleDescription) {
        if (dbIsPersistent() && m_dbIsSetTargetBswModuleDescription) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Uses the same cached update statement as the set path and writes SQL NULL into
                // the reference column.
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetBswModuleDescription");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetBswModuleDescription",
                                accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null,
                                        new String[] { "AnyInstanceRef_TargetBswModuleDescription_ID" }));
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
        // Cleared even when nothing was written, because the next set must issue a new update.
        this.m_dbIsSetTargetBswModuleDescription = false;
    }

    /**
     * Loads the reference for all cached instances of this type at once and
     * marks the feature as loaded in the cache.
     */
    protected void dbLoadTargetBswModuleDescription(boolean recurse) {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Reads are skipped once this type is marked loaded under key 40, the same key set
            // after a successful load; recurse forces a reload anyway.
            if (!recurse && cache.isLoaded(dbGetType(), 40)) {
                return;
            }
            // The same attribute list builds the select and drives the loader, so both must see
            // identical columns.
            List<String> dbLoadAttributesTargetBswModuleDescription = Arrays.asList("category", "uuid", "shortName",
                    "moduleId");
            PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetBswModuleDescription");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetBswModuleDescription",
                            accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription", "ID", null,
                                    "CMN2_AnyInstanceRef", "ID",
                                    "AnyInstanceRef_TargetBswModuleDescription_ID",
                                    dbLoadAttributesTargetBswModuleDescription
                                            .toArray(new String[dbLoadAttributesTargetBswModuleDescription.size()])));
                }
                // Each pair holds the id of a referencing AnyInstanceRef and the module
                // description it points to.
                List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>();
                BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query,
                        dbLoadAttributesTargetBswModuleDescription, recurse, referencedIds);
                // This instance is cleared first because the loop only fills instances that have a
                // row in the result; without a referencing row the reference stays null.
                m_targetBswModuleDescription = null;
                boolean isDbClassLoadAnyInstanceRef = false;
                for (Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                    // If an id in the result is not cached yet, every instance of this type is
                    // loaded once per call, then the lookup is retried; ids still missing after
                    // that are skipped.
                    if (other == null && !isDbClassLoadAnyInstanceRef) {
                        dbClassLoadAnyInstanceRef(m_tresosDB, false);
                        isDbClassLoadAnyInstanceRef = true;
                        other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                    }
                    // Also false for null, so ids without a cached instance are ignored, and each
                    // filled instance is marked as already stored so no second update is written.
                    if (other instanceof AnyInstanceRef) {
                        ((AnyInstanceRef) other).m_targetBswModuleDescription = (IBswModuleDescription) referencedId
                                .getLast();
                        ((AnyInstanceRef) other).m_dbIsSetTargetBswModuleDescription = true;
                    }
                }
                // Reached only when no exception was caught; a failed load queues an error and
                // leaves the type unmarked, so the next access tries again.
                cache.setLoaded(dbGetType(), 40);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Rewrites the stored reference; does nothing when this object is not persistent or has no
     * target.
     */
    protected void dbSaveTargetBswModuleDescription(int ref) throws TresosDBException {
        if (!dbIsPersistent() || m_targetBswModuleDescription == null)
            return;
        dbSetTargetBswModuleDescription(m_targetBswModuleDescription, ref);
    }

    private LinkedHashSet<ISwConnector> m_contextElementSwConnectors;

    protected void setContextElementSwConnectors_(Set<ISwConnector> contextElementSwConnectors) {
        Set<? extends ISwConnector> entities = getContextElementSwConnectors();
        if (entities != null) {
            for (ISwConnector entity : entities) {
                removeContextElementSwConnector(entity);
            }
        }
        if (contextElementSwConnectors != null) {
            for (ISwConnector entity : contextElementSwConnectors) {
                addContextElementSwConnector(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<AbstractSwConnector> getContextElementSwConnectors_() {
        dbLoadContextElementSwConnector(false);
        checkContextElementSwConnector();
        // Unchecked cast of the live set, not a copy; changes through it bypass the reference-row
        // bookkeeping.
        return (LinkedHashSet<AbstractSwConnector>) (Object) m_contextElementSwConnectors;
    }

    @Override
    public void addContextElementSwConnector(ISwConnector contextElementSwConnector) throws TresosDBException {
        Assert.assertNotNull("contextElementSwConnector", contextElementSwConnector);
        dbLoadContextElementSwConnector(false);
        // Duplicates are ignored without error, before the database check runs.
        if (m_contextElementSwConnectors.contains(contextElementSwConnector))
            return;
        // Rejects a connector that belongs to another database before it is added in memory.
        checkAddContextElementSwConnector(contextElementSwConnector);
        m_contextElementSwConnectors.add(contextElementSwConnector);
        dbSetContextElementSwConnector(contextElementSwConnector);
    }

    private void checkAddContextElementSwConnector(ISwConnector contextElementSwConnector)
            throws TresosDBException {
        if (dbGetTresosDB() != null && contextElementSwConnector.dbGetTresosDB() != null
                && dbGetTresosDB() != contextElementSwConnector.dbGetTresosDB()) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeContextElementSwConnector(ISwConnector contextElementSwConnector) throws TresosDBException {
        Assert.assertNotNull("contextElementSwConnector", contextElementSwConnector);
        dbLoadContextElementSwConnector(false);
        if (!m_contextElementSwConnectors.contains(contextElementSwConnector))
            return;
        m_contextElementSwConnectors.remove(contextElementSwConnector);
        dbUnsetContextElementSwConnector(contextElementSwConnector);
    }

    protected void unsetAllContextElementSwConnector() throws TresosDBException {
        Set<? extends ISwConnector> contextElementSwConnectors = this.m_contextElementSwConnectors;
        // The field is cleared before the rows are deleted; the old set is passed only to clear
        // the stored-row bookkeeping for its entries.
        this.m_contextElementSwConnectors = null;
        dbUnsetContextElementSwConnector(contextElementSwConnectors);
    }

    @Override
    public Set<? extends ISwConnector> getContextElementSwConnectors() throws TresosDBException {
        dbLoadContextElementSwConnector(false);
        checkContextElementSwConnector();
        // A read-only view of the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(m_contextElementSwConnectors);
    }

    /**
     * Removes references to entities that are no longer persistent.
     */
    private void checkContextElementSwConnector() throws TresosDBException {
        if (!dbIsPersistent())
            return;
        // Dangling entries are collected and removed after the loop, since removing while
        // iterating the set is not allowed.
        Set<ISwConnector> dangling = null;
        for (ISwConnector contextElementSwConnector : m_contextElementSwConnectors) {
            if (!contextElementSwConnector.dbIsPersistent()) {
                if (dangling == null) {
                    dangling = new HashSet<ISwConnector>();
                }
                dangling.add(contextElementSwConnector);
            }
        }
        if (dangling != null) {
            m_contextElementSwConnectors.removeAll(dangling);
            // Deletes the rows in one statement keyed on this object's id, not row by row for each
            // dangling entry.
            dbUnsetContextElementSwConnectors_Dangling(dangling);
        }
    }

    @Override
    public boolean isContextElementSwConnectorOptional() {
        return true;
    }

    private void dbSetContextElementSwConnector(ISwConnector contextElementSwConnector)
            throws TresosDBException {
        dbSetContextElementSwConnector(contextElementSwConnector, 3);
    }

    /**
     * Referenced entities whose reference rows are currently stored in the database.
     */
    private HashSet<ISwConnector> m_dbIsSetContextElementSwConnectors = new HashSet<ISwConnector>(4);

    private void dbSetContextElementSwConnector(ISwConnector contextElementSwConnector, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // When this object is persistent, every referenced connector must be persistent as
                // well, otherwise an exception is thrown instead of queued.
                if (!contextElementSwConnector.dbIsPersistent()) {
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
                                    "contextElementSwConnector", getNearestIdentifiableAsPath(),
                                    "ISwConnector"));
                }
                if (!m_dbIsSetContextElementSwConnectors.contains(contextElementSwConnector)) {
                    long otherId = contextElementSwConnector.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("AnyInstanceRef_dbSetContextElementSwConnector");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementSwConnector",
                                    accessor.createInsertRow("REF2_AnyInstanceRef_contextElementSwConnector", null,
                                            new String[] { "ID", "AnyInstanceRef_ContextElementSwConnector_ID" }));
                        }
                        // Parameter 1 is this object's id and parameter 2 the connector id,
                        // matching the column order given to createInsertRow; the target update
                        // uses the opposite order.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetContextElementSwConnectors.add(contextElementSwConnector);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetContextElementSwConnector(ISwConnector contextElementSwConnector) {
        // No row is deleted unless both this object and the connector are persistent and the row
        // is recorded as stored.
        if (dbIsPersistent() && contextElementSwConnector.dbIsPersistent()) {
            if (m_dbIsSetContextElementSwConnectors.contains(contextElementSwConnector)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor
                            .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwConnector");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwConnector",
                                    accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementSwConnector",
                                            "ID", "AnyInstanceRef_ContextElementSwConnector_ID"));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, contextElementSwConnector.dbGetId());
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // The bookkeeping entry is dropped even when no delete ran, so a later add inserts a fresh
        // row.
        m_dbIsSetContextElementSwConnectors.remove(contextElementSwConnector);
    }

    private void dbUnsetContextElementSwConnectors_Dangling(Set<ISwConnector> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwConnectors_Dangling");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwConnectors_Dangling",
                                        accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementSwConnector",
                                                "ID", "AnyInstanceRef_ContextElementSwConnector_ID",
                                                "SWC2_SwConnector", "ID"));
                    }
                    // Only this object's id is bound; which rows go is decided by the statement
                    // against the connector table, not by the dangling set.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The dangling entries are forgotten even if the delete failed and its error was only
        // queued.
        this.m_dbIsSetContextElementSwConnectors.removeAll(dangling);
    }

    private void dbUnsetContextElementSwConnector(Set<? extends ISwConnector> contextElementSwConnectors) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementSwConnector");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementSwConnector",
                                        accessor.deleteRowById("REF2_AnyInstanceRef_contextElementSwConnector",
                                                "ID"));
                    }
                    // Deletes every reference row of this object in one statement, whatever the
                    // passed set holds.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A null set skips the bookkeeping cleanup; the rows are still deleted above.
        if (contextElementSwConnectors != null) {
            for (ISwConnector contextElementSwConnector : contextElementSwConnectors) {
                m_dbIsSetContextElementSwConnectors.remove(contextElementSwConnector);
            }
        }
    }
}
