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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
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
 * Persistent model object with three reference sets. Each set is loaded lazily from a REF2 link
 * table and mirrored in memory, together with a record of which links already have a row.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
        IModelElementNames {

    // Reference Set

    private LinkedHashSet<IClientServerOperation> m_contextElementClientServerOperations = null;

    /**
     * Records which targets already have a row in the REF2 link table for this object. Inserts
     * skip targets found here, so a repeated save writes no duplicate row, and single deletes run
     * only for targets found here.
     */
    private HashSet<IClientServerOperation> m_dbIsSetContextElementClientServerOperations = new HashSet<IClientServerOperation>(4);

    /**
     * Deletes every link row for this object's ID, whatever set is passed. Afterwards only the
     * passed targets are dropped from the written-links record. A null set removes nothing from
     * that record. SQL errors are queued, not thrown, and the record is cleared even when the
     * delete failed.
     */
    private void dbUnsetContextElementClientServerOperation(
            Set<? extends IClientServerOperation> contextElementClientServerOperations) {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            // Prepared statements and the entity cache belong to the shared accessor. Setting
            // parameters and executing happen under its lock so that other threads cannot
            // interleave on the same statement.
            synchronized (databaseAccessor) {
                PreparedStatement stmt = databaseAccessor.getPreparedStatement(
                        "AnyInstanceRef_dbUnSetAllContextElementClientServerOperation");
                try {
                    if (stmt == null) {
                        String query = databaseAccessor.deleteRowById(
                                "REF2_AnyInstanceRef_contextElementClientServerOperation", "ID");
                        stmt = databaseAccessor.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetAllContextElementClientServerOperation", query);
                    }
                    stmt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (contextElementClientServerOperations != null) {
            for (IClientServerOperation entity : contextElementClientServerOperations) {
                m_dbIsSetContextElementClientServerOperations.remove(entity);
            }
        }
    }

    protected void dbLoadContextElementClientServerOperation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
            synchronized (databaseAccessor) {
                // The loaded flag is kept per type, so the key here must match the one passed to
                // setLoaded below. Once it is set, a non-recursive call only ensures the field is
                // non-null and issues no query.
                if (persistentEntityCache.isLoaded(dbGetType(), 8)) {
                    if (!recurse) {
                        if (m_contextElementClientServerOperations == null) {
                            m_contextElementClientServerOperations = new LinkedHashSet<IClientServerOperation>();
                        }
                        return;
                    }
                    // A recursive load drops the in-memory set and rebuilds it from the database.
                    m_contextElementClientServerOperations = null;
                }
                // The same list builds the select and tells the class loader which columns to
                // read, so both stay in step.
                List<String> attrNames = Arrays.asList(new String[] { "category", "uuid", "shortName",
                        "diagArgIntegrity" });
                PreparedStatement stmt = databaseAccessor.getPreparedStatement(
                        "AnyInstanceRef_dbLoadContextElementClientServerOperation");
                try {
                    if (stmt == null) {
                        String query = databaseAccessor.createSelectIdsFromJoin(
                                "SWC2_ClientServerOperation", "ID", null, "REF2_AnyInstanceRef_contextElementClientServerOperation",
                                "ID", "AnyInstanceRef_ContextElementClientServerOperation_ID", attrNames.toArray(
                                        new String[attrNames.size()]));
                        stmt = databaseAccessor.createPreparedStatement(
                                "AnyInstanceRef_dbLoadContextElementClientServerOperation", query);
                    }
                    @SuppressWarnings({ "unchecked", "rawtypes" })
                    List<Pair<Long, IClientServerOperation>> ids = new ArrayList();
                    ClientServerOperation.dbClassLoadClientServerOperation(m_tresosDB, stmt, attrNames, recurse, ids);
                    boolean isDbClassLoadAnyInstanceRef = false;
                    for (Pair<Long, IClientServerOperation> id : ids) {
                        long otherId = id.getFirst();
                        // The first value of each pair is the ID of the referencing object, not of
                        // this one. One query loads this reference for every instance of the type,
                        // and each row goes to whichever cached instance owns it.
                        IAnyInstanceRef other = (IAnyInstanceRef) persistentEntityCache.getEntity(dbGetType(), otherId);
                        if (other == null) {
                            // the referencing entity is not in the cache yet: load the class once and look again
                            if (!isDbClassLoadAnyInstanceRef) {
                                // Loads the whole class at most once per pass and then looks
                                // again. A row whose owner is still not cached is skipped.
                                dbClassLoadAnyInstanceRef(m_tresosDB, false);
                                isDbClassLoadAnyInstanceRef = true;
                                other = (IAnyInstanceRef) persistentEntityCache.getEntity(dbGetType(), otherId);
                            }
                        }
                        if (other != null) {
                            if (((AnyInstanceRef) other).m_contextElementClientServerOperations == null) {
                                ((AnyInstanceRef) other).m_contextElementClientServerOperations = new LinkedHashSet<IClientServerOperation>();
                            }
                            ((AnyInstanceRef) other).m_contextElementClientServerOperations
                                    .add(id.getLast());
                            ((AnyInstanceRef) other).m_dbIsSetContextElementClientServerOperations
                                    .add(id.getLast());
                        }
                    }
                    // Reached only when loading succeeded. On a TresosDBException the flag stays
                    // unset, so the next call queries again.
                    persistentEntityCache.setLoaded(dbGetType(), 8);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Ensures callers always see a non-null set, also for non-persistent objects or after a
        // failed load.
        if (m_contextElementClientServerOperations == null) {
            m_contextElementClientServerOperations = new LinkedHashSet<IClientServerOperation>();
        }
    }

    /**
     * Writes a link for each target held in memory. Targets already in the written-links record
     * are skipped. A null set is replaced by an empty one, and nothing is written.
     */
    protected void dbSaveContextElementClientServerOperation(int linkIndex) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_contextElementClientServerOperations != null) {
                for (IClientServerOperation entity : m_contextElementClientServerOperations) {
                    dbSetContextElementClientServerOperation(entity, linkIndex);
                }
            } else {
                m_contextElementClientServerOperations = new LinkedHashSet<IClientServerOperation>();
            }
        }
    }

    protected void setContextElementTriggers_(Set<ITrigger> contextElementTriggers) {
        Set<? extends ITrigger> entities = getContextElementTriggers();
        if (entities != null) {
            for (ITrigger entity : entities) {
                removeContextElementTrigger(entity);
            }
        }
        if (contextElementTriggers != null) {
            for (ITrigger entity : contextElementTriggers) {
                addContextElementTrigger(entity);
            }
        }
    }

    /**
     * Returns the internal set itself, not a copy. Changes made through it bypass the link-table
     * bookkeeping.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected LinkedHashSet<Trigger> getContextElementTriggers_() {
        dbLoadContextElementTrigger(false);
        checkContextElementTrigger();
        Object result = m_contextElementTriggers;
        return (LinkedHashSet) result;
    }

    // Reference Set

    private LinkedHashSet<ITrigger> m_contextElementTriggers = null;

    @Override
    public void addContextElementTrigger(final ITrigger contextElementTrigger) throws TresosDBException {
        // Null is rejected before anything is loaded or changed.
        Assert.assertNotNull("contextElementTrigger", contextElementTrigger);
        dbLoadContextElementTrigger(false);
        // Adding a target already present is a no-op and writes nothing to the database.
        if (m_contextElementTriggers.contains(contextElementTrigger)) {
            return;
        }
        // The check runs before the in-memory add, so a rejected target leaves the set unchanged.
        checkAddContextElementTrigger(contextElementTrigger);
        m_contextElementTriggers.add(contextElementTrigger);
        dbSetContextElementTrigger(contextElementTrigger);
    }

    private void checkAddContextElementTrigger(final ITrigger contextElementTrigger) throws TresosDBException {
        // Rejects targets that live in a different TresosDB. If either side has no TresosDB, the
        // check passes.
        if (dbGetTresosDB() != null && contextElementTrigger.dbGetTresosDB() != null
                && dbGetTresosDB() != contextElementTrigger.dbGetTresosDB()) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeContextElementTrigger(final ITrigger contextElementTrigger) throws TresosDBException {
        Assert.assertNotNull("contextElementTrigger", contextElementTrigger);
        dbLoadContextElementTrigger(false);
        // Removing a target that is absent is a no-op.
        if (!m_contextElementTriggers.contains(contextElementTrigger)) {
            return;
        }
        m_contextElementTriggers.remove(contextElementTrigger);
        dbUnsetContextElementTrigger(contextElementTrigger);
    }

    /**
     * Deletes all link rows for this object and leaves the field null. The next access recreates
     * it: empty if the type is marked loaded, otherwise reloaded from the database.
     */
    protected void unsetAllContextElementTrigger() throws TresosDBException {
        Set<? extends ITrigger> entities = m_contextElementTriggers;
        m_contextElementTriggers = null;
        dbUnsetContextElementTrigger(entities);
    }

    @Override
    public Set<? extends ITrigger> getContextElementTriggers() throws TresosDBException {
        dbLoadContextElementTrigger(false);
        checkContextElementTrigger();
        // Callers get a read-only view. Changes must go through add and remove so the link table
        // stays in step.
        return Collections.unmodifiableSet(m_contextElementTriggers);
    }

    /**
     * Drops targets that are no longer persistent. They are removed in memory, and this object's
     * link rows pointing to them are removed in the database. This runs only for persistent
     * objects.
     */
    private void checkContextElementTrigger() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ITrigger> dangling = null;
            for (ITrigger entity : m_contextElementTriggers) {
                if (!entity.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ITrigger>();
                    }
                    dangling.add(entity);
                }
            }
            if (dangling != null) {
                m_contextElementTriggers.removeAll(dangling);
                // The query is built from the link table and CMN2_Trigger, keyed by this object's
                // ID. The passed set is used only to clear the written-links record.
                dbUnsetContextElementTriggers_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isContextElementTriggerOptional() {
        // Always true: the reference may be empty.
        return true;
    }

    private HashSet<ITrigger> m_dbIsSetContextElementTriggers = new HashSet<ITrigger>(4);

    private void dbSetContextElementTrigger(ITrigger entity) throws TresosDBException {
        // Link index 3 is used for single adds.
        dbSetContextElementTrigger(entity, 3);
    }

    private void dbSetContextElementTrigger(ITrigger entity, int linkIndex) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (databaseAccessor) {
                // A link to a non-persistent target is rejected with code 8 before any SQL runs.
                if (!entity.dbIsPersistent()) {
                    throw new TresosDBException(8, TresosDBNLS
                            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "contextElementTrigger",
                                    getNearestIdentifiableAsPath(), "ITrigger"));
                }
                // A link already written is not inserted again.
                if (!m_dbIsSetContextElementTriggers.contains(entity)) {
                    long id = entity.dbGetId();
                    String sql = "AnyInstanceRef_dbSetContextElementTrigger";
                    PreparedStatement stmt = databaseAccessor.getPreparedStatement(sql);
                    try {
                        // Statements are cached in the accessor by name. The query is built only
                        // on first use, so each name must map to one query.
                        if (stmt == null) {
                            String query = databaseAccessor.createInsertRow(
                                    "REF2_AnyInstanceRef_contextElementTrigger", null, new String[] { "ID",
                                            "AnyInstanceRef_ContextElementTrigger_ID" });
                            stmt = databaseAccessor.createPreparedStatement(sql, query);
                        }
                        stmt.setLong(1, m_dbId);
                        stmt.setLong(2, id);
                        dbExecuteUpdate(stmt);
                        // The target is recorded only after the insert succeeded. On failure the
                        // error is queued instead of thrown, and a later save tries the insert
                        // again.
                        m_dbIsSetContextElementTriggers.add(entity);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetContextElementTrigger(ITrigger entity) {
        if (dbIsPersistent()) {
            // A delete is issued only when both sides are persistent and a row was written for
            // this target.
            if (entity.dbIsPersistent()) {
                if (m_dbIsSetContextElementTriggers.contains(entity)) {
                    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
                    synchronized (databaseAccessor) {
                        String sql = "AnyInstanceRef_dbUnSetContextElementTrigger";
                        PreparedStatement stmt = databaseAccessor.getPreparedStatement(sql);
                        try {
                            if (stmt == null) {
                                String query = databaseAccessor.deleteRowById2(
                                        "REF2_AnyInstanceRef_contextElementTrigger", "ID",
                                        "AnyInstanceRef_ContextElementTrigger_ID");
                                stmt = databaseAccessor.createPreparedStatement(sql, query);
                            }
                            stmt.setLong(1, m_dbId);
                            stmt.setLong(2, entity.dbGetId());
                            dbExecuteUpdate(stmt);
                        } catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
        // The record is cleared even when no delete ran or the delete failed.
        m_dbIsSetContextElementTriggers.remove(entity);
    }

    private void dbUnsetContextElementTriggers_Dangling(Set<ITrigger> entities) {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (databaseAccessor) {
                String sql = "AnyInstanceRef_dbUnSetContextElementTriggers_Dangling";
                PreparedStatement stmt = databaseAccessor.getPreparedStatement(sql);
                try {
                    if (stmt == null) {
                        String query = databaseAccessor.deleteRowByExclusionSelect(
                                "REF2_AnyInstanceRef_contextElementTrigger", "ID",
                                "AnyInstanceRef_ContextElementTrigger_ID", "CMN2_Trigger", "ID");
                        stmt = databaseAccessor.createPreparedStatement(sql, query);
                    }
                    stmt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetContextElementTriggers.removeAll(entities);
    }

    /**
     * Deletes all link rows for this object by its ID alone. The set may be null and only limits
     * which entries leave the written-links record.
     */
    private void dbUnsetContextElementTrigger(Set<? extends ITrigger> entities) {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (databaseAccessor) {
                String sql = "AnyInstanceRef_dbUnSetAllContextElementTrigger";
                PreparedStatement stmt = databaseAccessor.getPreparedStatement(sql);
                try {
                    if (stmt == null) {
                        String query = databaseAccessor.deleteRowById("REF2_AnyInstanceRef_contextElementTrigger",
                                "ID");
                        stmt = databaseAccessor.createPreparedStatement(sql, query);
                    }
                    stmt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (entities != null) {
            for (ITrigger entity : entities) {
                m_dbIsSetContextElementTriggers.remove(entity);
            }
        }
    }

    /**
     * Same scheme as the client-server operation load, with its own loaded-flag key and the
     * trigger link table.
     */
    protected void dbLoadContextElementTrigger(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
            synchronized (databaseAccessor) {
                if (persistentEntityCache.isLoaded(dbGetType(), 9)) {
                    if (!recurse) {
                        if (m_contextElementTriggers == null) {
                            m_contextElementTriggers = new LinkedHashSet<ITrigger>();
                        }
                        return;
                    }
                    m_contextElementTriggers = null;
                }
                List<String> attrNames = Arrays.asList(new String[] { "category", "uuid", "shortName",
                        "swImplPolicy" });
                PreparedStatement stmt = databaseAccessor.getPreparedStatement(
                        "AnyInstanceRef_dbLoadContextElementTrigger");
                try {
                    if (stmt == null) {
                        String query = databaseAccessor.createSelectIdsFromJoin("CMN2_Trigger", "ID", null,
                                "REF2_AnyInstanceRef_contextElementTrigger", "ID",
                                "AnyInstanceRef_ContextElementTrigger_ID", attrNames.toArray(
                                        new String[attrNames.size()]));
                        stmt = databaseAccessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementTrigger",
                                query);
                    }
                    @SuppressWarnings({ "unchecked", "rawtypes" })
                    List<Pair<Long, ITrigger>> ids = new ArrayList();
                    Trigger.dbClassLoadTrigger(m_tresosDB, stmt, attrNames, recurse, ids);
                    boolean isDbClassLoadAnyInstanceRef = false;
                    for (Pair<Long, ITrigger> id : ids) {
                        long otherId = id.getFirst();
                        IAnyInstanceRef other = (IAnyInstanceRef) persistentEntityCache.getEntity(dbGetType(), otherId);
                        // The referencing object may not be cached yet. The class is loaded once,
                        // and the lookup is tried again.
                        if (other == null) {
                            // the referencing entity is not in the cache yet: load the class once and look again
                            if (!isDbClassLoadAnyInstanceRef) {
                                dbClassLoadAnyInstanceRef(m_tresosDB, false);
                                isDbClassLoadAnyInstanceRef = true;
                                other = (IAnyInstanceRef) persistentEntityCache.getEntity(dbGetType(), otherId);
                            }
                        }
                        if (other != null) {
                            if (((AnyInstanceRef) other).m_contextElementTriggers == null) {
                                ((AnyInstanceRef) other).m_contextElementTriggers = new LinkedHashSet<ITrigger>();
                            }
                            ((AnyInstanceRef) other).m_contextElementTriggers.add(id.getLast());
                            ((AnyInstanceRef) other).m_dbIsSetContextElementTriggers.add(id.getLast());
                        }
                    }
                    // Set only after all rows were distributed to their owners.
                    persistentEntityCache.setLoaded(dbGetType(), 9);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set for later contains/add calls.
        if (m_contextElementTriggers == null) {
            m_contextElementTriggers = new LinkedHashSet<ITrigger>();
        }
    }

    /**
     * Writes every held trigger link with the given index. Already written links are skipped by
     * dbSetContextElementTrigger.
     */
    protected void dbSaveContextElementTrigger(int linkIndex) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_contextElementTriggers != null) {
                for (ITrigger entity : m_contextElementTriggers) {
                    dbSetContextElementTrigger(entity, linkIndex);
                }
            } else {
                m_contextElementTriggers = new LinkedHashSet<ITrigger>();
            }
        }
    }

    protected void setContextElementNvBlockDescriptors_(Set<INvBlockDescriptor> contextElementNvBlockDescriptors) {
        Set<? extends INvBlockDescriptor> entities = getContextElementNvBlockDescriptors();
        if (entities != null) {
            for (INvBlockDescriptor entity : entities) {
                removeContextElementNvBlockDescriptor(entity);
            }
        }
        if (contextElementNvBlockDescriptors != null) {
            for (INvBlockDescriptor entity : contextElementNvBlockDescriptors) {
                addContextElementNvBlockDescriptor(entity);
            }
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected LinkedHashSet<NvBlockDescriptor> getContextElementNvBlockDescriptors_() {
        dbLoadContextElementNvBlockDescriptor(false);
        checkContextElementNvBlockDescriptor();
        Object result = m_contextElementNvBlockDescriptors;
        return (LinkedHashSet) result;
    }

    // Reference Set

    private LinkedHashSet<INvBlockDescriptor> m_contextElementNvBlockDescriptors = null;

    @Override
    public void addContextElementNvBlockDescriptor(final INvBlockDescriptor contextElementNvBlockDescriptor)
            throws TresosDBException {
        Assert.assertNotNull("contextElementNvBlockDescriptor", contextElementNvBlockDescriptor);
        dbLoadContextElementNvBlockDescriptor(false);
        // Adding a descriptor already present is a no-op and writes nothing.
        if (m_contextElementNvBlockDescriptors.contains(contextElementNvBlockDescriptor)) {
            return;
        }
        checkAddContextElementNvBlockDescriptor(contextElementNvBlockDescriptor);
        m_contextElementNvBlockDescriptors.add(contextElementNvBlockDescriptor);
        dbSetContextElementNvBlockDescriptor(contextElementNvBlockDescriptor);
    }

    private void checkAddContextElementNvBlockDescriptor(final INvBlockDescriptor contextElementNvBlockDescriptor)
            throws TresosDBException {
        // Rejects descriptors from a different TresosDB. A null TresosDB on either side lets the
        // add pass.
        if (dbGetTresosDB() != null && contextElementNvBlockDescriptor.dbGetTresosDB() != null
                && dbGetTresosDB() != contextElementNvBlockDescriptor.dbGetTresosDB()) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeContextElementNvBlockDescriptor(final INvBlockDescriptor contextElementNvBlockDescriptor)
            throws TresosDBException {
        Assert.assertNotNull("contextElementNvBlockDescriptor", contextElementNvBlockDescriptor);
        dbLoadContextElementNvBlockDescriptor(false);
        if (!m_contextElementNvBlockDescriptors.contains(contextElementNvBlockDescriptor)) {
            return;
        }
        m_contextElementNvBlockDescriptors.remove(contextElementNvBlockDescriptor);
        dbUnsetContextElementNvBlockDescriptor(contextElementNvBlockDescriptor);
    }

    /**
     * Clears the field and deletes all of this object's descriptor links. The next access
     * recreates the set.
     */
    protected void unsetAllContextElementNvBlockDescriptor() throws TresosDBException {
        Set<? extends INvBlockDescriptor> entities = m_contextElementNvBlockDescriptors;
        m_contextElementNvBlockDescriptors = null;
        dbUnsetContextElementNvBlockDescriptor(entities);
    }

}
