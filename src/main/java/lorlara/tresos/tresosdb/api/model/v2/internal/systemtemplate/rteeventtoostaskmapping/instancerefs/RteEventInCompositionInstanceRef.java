/*
 * Maps one persistent model entity onto database tables through a DatabaseAccessor: the entity
 * points at a target RTE event, holds an ordered set of context software component prototypes, and
 * has up to two parent links, a separation and an OS task proxy mapping. Rows enter memory through
 * the static dbClassLoad methods, which reuse instances from the PersistentEntityCache by id. Each
 * association is filled lazily by a dbLoad method that runs one join query for the whole type,
 * marks a numbered slot in the cache as loaded, and hands each result to its owning instance.
 * Setters change the in-memory field first and then write or clear the matching column or
 * link-table row when the entity is persistent, while dbSave inserts the row inside a transaction
 * before writing associations. Clearing either parent link deletes the entity, and the generic
 * model methods expose the two references by name while reporting no attributes or children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The entity stores no attribute values of its own: its insert names no columns, and every
 * attribute accessor near the end of the class either returns an empty list or throws.
 */
public class RteEventInCompositionInstanceRef extends AbstractARObject implements IPersistentEntity, IRteEventInCompositionInstanceRef, IConstants, IModelElementNames {

    /**
     * Used by newInstance; an object built this way has no database binding until dbSave, or
     * adoption of a parent's database through one of the parent setters, attaches it.
     */
    public RteEventInCompositionInstanceRef () {
    }

    /**
     * Reports the public interface as the model type, while dbGetType below returns the
     * implementation class that serves as the key for every PersistentEntityCache lookup in this
     * class.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IRteEventInCompositionInstanceRef.class;
    }

    @Override
    public Class<?> dbGetType() {
        return RteEventInCompositionInstanceRef.class;
    }

    /**
     * Creates a new instance of this class and loads it from the database.
     * <p>
     * This constructor is intended to be used by the tresos DB internally during loading of the
     * persistent data only.
     * 
     * @param tresosDB
     *            The TresosDB instance this object is associated with
     * @param id
     *            The object's id or <code>-1</code> if this object is non-persistent
     */
    @Deprecated
    public RteEventInCompositionInstanceRef (TresosDB tresosDB, long id) {
        // dbLoad throws a TresosDBException for a negative id or a null database, so despite the
        // parameter note this constructor needs a non-negative id and a bound TresosDB.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates a new instance of this class and loads it from the database.
     * <p>
     * This constructor is intended to be used by the tresos DB internally during loading of the
     * persistent data only.
     * 
     * @param tresosDB
     *            The TresosDB instance this object is associated with
     * @param id
     *            The object's id or <code>-1</code> if this object is non-persistent
     * @param result
     *            A result set containing all columns' values
     * @param attributes
     *            The names of the loaded attributes
     */
    @Deprecated
    public RteEventInCompositionInstanceRef (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The two-argument dbLoad does not read from result or attributes, so this constructor
        // ends in the same state as the id-only one; the result set is still positioned on the
        // caller's row afterwards.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged keeps the superclass logic from running
        // again on the repeated dbSetTresosDB calls made by the parent setters.
        if (m_tresosDB == tresosDB) { return; }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the entity table. The select statement is looked up by name and built
     * only on the first call, then reused from the accessor's statement registry.
     */
    public static LinkedHashSet<IRteEventInCompositionInstanceRef> dbClassLoadRteEventInCompositionInstanceRef(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("RteEventInCompositionInstanceRef_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "RteEventInCompositionInstanceRef_selectIds", accessor.createSelectIds(
                            "SYS2_RteEventInCompositionInstanceRef", "ID", null, null));
        }
        // Passing null attributes makes each newly created instance go through the id-only
        // constructor, and the null refering list means no owner column is read.
        return dbClassLoadRteEventInCompositionInstanceRef(tresosDB, selectIds, null,
                recurse);
    }

    /**
     * Unlike the bulk loader, this builds the by-id statement through createPreparedStatement on
     * every call and binds the id as parameter 1.
     */
    public static IRteEventInCompositionInstanceRef dbClassLoadRteEventInCompositionInstanceRef(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "RteEventInCompositionInstanceRef_selectClassById", accessor.createSelectRowById(
                        "SYS2_RteEventInCompositionInstanceRef", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A bind failure is queued on the database as a FAILED_SELECT status rather than
            // thrown, and the caller sees null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRteEventInCompositionInstanceRef> loadedClasses = dbClassLoadRteEventInCompositionInstanceRef(
                tresosDB, selectClassById, null, recurse);
        // At most one row can match an id; with zero rows, or when the loader returned null, the
        // result is null, otherwise the single loaded or cached instance.
        return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
    }

    /**
     * Convenience overload for callers that do not need the owner ids of the loaded rows.
     */
    public static LinkedHashSet<IRteEventInCompositionInstanceRef> dbClassLoadRteEventInCompositionInstanceRef(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadRteEventInCompositionInstanceRef(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core row loader shared by the overloads above and by other classes' association loaders.
     * When referingIds is given, the statement's last column is taken as the id of the entity that
     * refers to each row, and the pair is appended in row order so the caller can hand the loaded
     * object to that owner.
     */
    public static LinkedHashSet<IRteEventInCompositionInstanceRef> dbClassLoadRteEventInCompositionInstanceRef(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IRteEventInCompositionInstanceRef>> referingIds) {
        // Returned even on failure, so callers always receive a set, possibly empty or partly
        // filled, never null from this method.
        LinkedHashSet<IRteEventInCompositionInstanceRef> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the whole iteration run under the accessor's monitor, the same lock
            // the association loaders and setters take, so statement execution and cache updates
            // do not interleave between threads.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) { return classes; }
                // The column count is fetched only when owner ids are wanted; for example, a join
                // returning eight columns puts the owner id in column 8.
                int columns = referingIds != null ? result.getMetaData().getColumnCount()
                        : -1;
                while (result.next()) {
                    IRteEventInCompositionInstanceRef o = dbClassLoadCreateClassRteEventInCompositionInstanceRef(
                            tresosDB, result, attributes);
                    // A null object means reading that row failed and the error was already
                    // queued, so the row is skipped and the loop carries on.
                    if (o == null) { continue; }
                    classes.add(o);
                    if (referingIds != null) {
                        // Pairs the owner id from the last column with the loaded object; a row
                        // whose object failed to load adds no pair.
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced associations are loaded after the result set is closed and the lock is
            // released, each object loading its own four associations non-recursively.
            if (recurse) {
                for (IRteEventInCompositionInstanceRef o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 holds the row id. The cache lookup guarantees one in-memory object per id: a row
     * already cached returns the existing object untouched, and only a missing id creates and
     * registers a new instance.
     */
    private static IRteEventInCompositionInstanceRef dbClassLoadCreateClassRteEventInCompositionInstanceRef(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IRteEventInCompositionInstanceRef o = (IRteEventInCompositionInstanceRef) accessor
                    .getPersistentEntityCache().getEntity(RteEventInCompositionInstanceRef.class,
                            id);
            if (o == null) {
                if (attributes == null) {
                    // Null attributes select the constructor that does not take the result set, as
                    // used by the full-table load.
                    o = new RteEventInCompositionInstanceRef(tresosDB, id);
                } else {
                    o = new RteEventInCompositionInstanceRef(tresosDB, id, result, attributes);
                }
                // Registering right after construction lets later lookups by the same id,
                // including the owner lookups in the association loaders, find this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Delegates with no result set or attribute list; both arguments are ignored by the
        // overload anyway.
        return dbLoad(null, null);
    }

    /**
     * Validates the binding and resets cached custom attributes; the entity has no own columns to
     * read, and associations are loaded separately on first access.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // The reset happens under the accessor's lock so it does not interleave with
            // association loading on another thread.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads all four associations in turn; each call is a no-op when its cache slot is already
     * marked loaded and the entity is persistent.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadTargetRteEvent(false);
        dbLoadContextSwComponent(false);
        dbLoadRteEventInCompositionSeparation(false);
        dbLoadRteEventInCompositionToOsTaskProxyMapping(false);
    }

    /**
     * Saves only an entity that is already bound and has an id; the null database passed on makes
     * the core method keep the current binding.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Core save. refs is a bit mask: the association bit alone rewrites references of an already
     * persistent entity, and any other combination inserts the row when the entity is not yet
     * persistent. Attribute-only updates of a persistent entity have nothing to write, since the
     * row holds no own columns.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is consulted before anything else so a save re-entered through the object graph
        // returns without work.
        if (m_dbLoop) { return; }
        // For example, an entity already saved in database A with id 5 and passed database B is
        // rejected; a null argument or an unsaved entity passes.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) { throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); }
        // refs must carry at least one bit of DB_SAVE_BOTH; zero or an unrelated bit is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set"); }
        // An entity already persistent in the given database needs nothing unless only
        // associations are requested; for example, calling dbSave(db) twice inserts once and
        // returns early the second time.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) { return; }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent, taken from the separation or proxy mapping link, must already live in the
        // target database; a parentless entity skips this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) { throw new TresosDBException(
                TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, so a save nested in a caller's
        // transaction commits or rolls back with that caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The association-only path needs an id because every reference write keys on m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent"); }
                dbSaveTargetRteEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveContextSwComponent(DB_SAVE_ASSOCIATIONS);
                dbSaveRteEventInCompositionSeparation(DB_SAVE_ASSOCIATIONS);
                dbSaveRteEventInCompositionToOsTaskProxyMapping(DB_SAVE_ASSOCIATIONS);
            } else {
                // A persistent entity on this branch has nothing further to write, so control goes
                // straight to the commit.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement(
                                    "RteEventInCompositionInstanceRef_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // The insert names no columns, so the new row carries only its
                            // generated ID.
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "RteEventInCompositionInstanceRef_insertSingleAttributes",
                                    accessor.createInsertRow(
                                            "SYS2_RteEventInCompositionInstanceRef", null,
                                            new String[]{

                                            }));
                        }
                        // Anything other than exactly one affected row counts as failure; the
                        // early return leaves the transaction open, and the finally block below
                        // rolls it back.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to add "
                                            + this.getClass().getSimpleName()
                                            + " to database"));
                            return;
                        }
                        // The generated id is read straight after the insert, before custom
                        // attributes, the cache and the reference writes use m_dbId.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                .getMessage()));
                        return;
                    }
                    // Custom attributes are written only after the id exists, and the cache
                    // registration makes loaders that run later reuse this object instead of
                    // creating a second one for the same row.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // With DB_SAVE_BOTH the references are written in the same transaction as the
                    // row. The separation and proxy mapping calls reach db set methods whose
                    // bodies are empty, so only the target event column and the context link rows
                    // are written from this side.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveTargetRteEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveContextSwComponent(DB_SAVE_ASSOCIATIONS);
                        dbSaveRteEventInCompositionSeparation(DB_SAVE_ASSOCIATIONS);
                        dbSaveRteEventInCompositionToOsTaskProxyMapping(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // Still having a transaction here means this method opened it and the commit was not
            // reached, because of an exception or an early return, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the entity: references are cleared first so the target column and context link rows
     * are removed while the id is still valid, then custom attributes, then the row itself.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // A non-persistent entity has no rows to remove, so deleting it twice or before saving
        // does nothing.
        if (!(dbIsPersistent())) { return; }
        unsetAllTargetRteEvent();
        unsetAllContextSwComponent();
        // When a separation or proxy mapping is set, clearing it goes through the nonRecursive
        // setter, whose unset step calls dbDelete again and so can finish the whole deletion
        // before control returns here.
        unsetAllRteEventInCompositionSeparation();
        unsetAllRteEventInCompositionToOsTaskProxyMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!(dbIsPersistent())) { return; }
        dbDeleteCustomAttributes();
        // The accessor is fetched only after the second persistence check, because a nested delete
        // sets m_tresosDB to null.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement(
                                "RteEventInCompositionInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "RteEventInCompositionInstanceRef_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_RteEventInCompositionInstanceRef",
                                    "ID"));
                }
                // Parameter 1 is this entity's id; the delete targets the single row with that ID.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After removal from the cache the entity is detached: later calls see no database and an
        // id of -1, so dbIsPersistent-guarded methods skip their database work.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance reports the same factory singleton, whose model type also keys the custom
        // attribute registry below.
        return TresosDBFactory.getInstance();
    }

    /**
     * Underscore variants are internal accessors that go through the public methods but expose the
     * implementation types.
     */
    protected void setTargetRteEvent_(IRTEEvent targetRteEvent) {
        setTargetRteEvent(targetRteEvent);
    }

    /**
     * Loads and prunes like the public getter, then casts; a target event of another IRTEEvent
     * implementation would raise ClassCastException here.
     */
    protected AbstractRTEEvent getTargetRteEvent_() {
        dbLoadTargetRteEvent(false);
        checkTargetRteEvent();
        return (AbstractRTEEvent) m_targetRteEvent;
    }

    @Override
    public void setTargetRteEvent(IRTEEvent targetRteEvent) throws TresosDBException {
        dbLoadTargetRteEvent(false);
        if (m_targetRteEvent == targetRteEvent) { return; }
        checkSetTargetRteEvent(targetRteEvent);
        if (m_targetRteEvent != null) {
            dbUnsetTargetRteEvent(m_targetRteEvent);
        }
        m_targetRteEvent = targetRteEvent;
        if (m_targetRteEvent != null) {
            dbSetTargetRteEvent(m_targetRteEvent);
        }
    }

    /**
     * Null always passes; a reference is rejected only when both sides are bound to databases and
     * those databases differ, so an unbound entity on either side is accepted.
     */
    private void checkSetTargetRteEvent(IRTEEvent targetRteEvent) throws TresosDBException {
        if (targetRteEvent == null) { return; }
        if (dbGetTresosDB() != null && targetRteEvent.dbGetTresosDB() != null
                && dbGetTresosDB() != targetRteEvent.dbGetTresosDB()) { throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB"); }
    }

    /**
     * Clears the target through the regular setter so the database column is nulled as well.
     */
    protected void unsetAllTargetRteEvent() throws TresosDBException {
        setTargetRteEvent(null);
    }

    @Override
    public IRTEEvent getTargetRteEvent() throws TresosDBException {
        // The getter loads, then prunes a target that is no longer persistent, so a deleted event
        // reads back as null.
        dbLoadTargetRteEvent(false);
        checkTargetRteEvent();
        return m_targetRteEvent;
    }

    @Override
    public IRTEEvent getValidTargetRteEvent() throws TresosDBException {
        // Throws newInvalidQueryException for a missing target; isTargetRteEventValid has already
        // loaded and pruned it.
        if (isTargetRteEventValid() == false) { throw newInvalidQueryException("TargetRteEvent"); }
        return getTargetRteEvent();
    }

    @Override
    public boolean isTargetRteEventValid() throws TresosDBException {
        dbLoadTargetRteEvent(false);
        checkTargetRteEvent();
        return m_targetRteEvent != null;
    }

    /**
     * Reports the reference as mandatory, yet the field can still be null; the isValid and
     * getValid methods are how callers detect that.
     */
    @Override
    public boolean isTargetRteEventOptional() {
        return false;
    }

    /**
     * Applies only to a persistent entity: a target that has lost persistence, for example after
     * its own dbDelete, is dropped through setTargetRteEvent(null), which also nulls the stored
     * column.
     */
    private void checkTargetRteEvent() throws TresosDBException {
        if (dbIsPersistent() && m_targetRteEvent != null
                && m_targetRteEvent.dbIsPersistent() == false) {
            setTargetRteEvent(null);
        }
    }

    /**
     * Writes with DB_SAVE_BOTH; the ref argument does not change what dbSetTargetRteEvent writes.
     */
    private void dbSetTargetRteEvent(IRTEEvent targetRteEvent)
            throws TresosDBException {
        dbSetTargetRteEvent(targetRteEvent, DB_SAVE_BOTH);
    }

    /**
     * Signals whether the reference targetRteEvent is stored in the database.
     */
    private boolean m_dbIsSetTargetRteEvent = false;

    /**
     * Writes the target id into this entity's row. Nothing happens while this entity is not
     * persistent, and the value is kept only in memory until dbSaveTargetRteEvent writes it after
     * insertion.
     */
    private void dbSetTargetRteEvent(IRTEEvent targetRteEvent, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent entity may only point at a persistent event, since the column
                // stores the event's database id; otherwise a CODE_STATE exception names the path
                // of the nearest identifiable.
                if (targetRteEvent.dbIsPersistent() == false) { throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                "RteEventInCompositionInstanceRef", "targetRteEvent",
                                getNearestIdentifiableAsPath(), "IRTEEvent")); }
                // The flag suppresses a second update when the column already holds the value,
                // such as after loading or a repeated save.
                if (m_dbIsSetTargetRteEvent == false) {
                    long otherId = targetRteEvent.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInCompositionInstanceRef_dbSetTargetRteEvent");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RteEventInCompositionInstanceRef_dbSetTargetRteEvent",
                                    accessor.createUpdateRow(
                                            "SYS2_RteEventInCompositionInstanceRef", "ID",
                                            null,
                                            new String[]{
                                                    "RteEventInCompositionInstanceRef_TargetRteEvent_ID"
                                            }));
                        }
                        // Parameter 1 is the new column value and parameter 2 selects the row by
                        // ID, so the statement updates only this entity's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after the update succeeded; on failure the error is
                        // queued and a later save retries the write.
                        m_dbIsSetTargetRteEvent = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the stored column only when this entity is persistent and the database is known to
     * hold a value; the flag is reset in every case so a following dbSetTargetRteEvent writes
     * again.
     */
    private void dbUnsetTargetRteEvent(IRTEEvent targetRteEvent) {
        if (dbIsPersistent()) {
            if (m_dbIsSetTargetRteEvent) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    // Reuses the statement registered under the set name, since both operations
                    // update the same single column by ID.
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInCompositionInstanceRef_dbSetTargetRteEvent");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RteEventInCompositionInstanceRef_dbSetTargetRteEvent",
                                    accessor.createUpdateRow(
                                            "SYS2_RteEventInCompositionInstanceRef", "ID",
                                            null,
                                            new String[]{
                                                    "RteEventInCompositionInstanceRef_TargetRteEvent_ID"
                                            }));
                        }
                        // Parameter 1 becomes SQL NULL, clearing the reference column; parameter 2
                        // selects this row.
                        query.setNull(1, 4);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetTargetRteEvent = false;
    }

    /**
     * Loads the target events of all instances at once. Cache slot 0 marks the association loaded
     * for the whole type, so after the first load any instance skips the query unless recurse is
     * true.
     */
    protected void dbLoadTargetRteEvent(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // For example, with three persistent instances the first getTargetRteEvent on any
                // of them runs one join query that fills all three, and later calls on the others
                // return without touching the database.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // These columns are read by the join and handed to the event loader so
                    // referenced events are created from the fetched row.
                    List<String> dbLoadAttributesTargetRteEvent = Arrays.asList(
                            "category", "uuid",
                            "shortName", "period", "offset", "activation");
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInCompositionInstanceRef_dbLoadTargetRteEvent");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "RteEventInCompositionInstanceRef_dbLoadTargetRteEvent",
                                            accessor
                                                    .createSelectIdsFromJoin(
                                                            "CMN2_AbstractEvent",
                                                            "ID",
                                                            "AbstractEvent_Type",
                                                            "SYS2_RteEventInCompositionInstanceRef",
                                                            "ID",
                                                            "RteEventInCompositionInstanceRef_TargetRteEvent_ID",
                                                            dbLoadAttributesTargetRteEvent.toArray(new String[dbLoadAttributesTargetRteEvent
                                                                    .size()])));
                        }
                        List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<>();
                        AbstractRTEEvent.dbClassLoadAbstractRTEEvent(
                                m_tresosDB, query, dbLoadAttributesTargetRteEvent,
                                recurse, referencedIds);
                        // This instance is reset before distribution, so if no row references it
                        // the field ends up null instead of keeping a stale value.
                        m_targetRteEvent = null;
                        // Ensures the full-table load of instances happens at most once per call;
                        // for example, three owner ids missing from the cache trigger a single
                        // load, after which all three are found.
                        boolean isDbClassLoadRteEventInCompositionInstanceRef = false;
                        for (Pair<Long, IRTEEvent> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRteEventInCompositionInstanceRef other = (IRteEventInCompositionInstanceRef) cache
                                    .getEntity(dbGetType(), id);
                            if (other == null
                                    && isDbClassLoadRteEventInCompositionInstanceRef == false) {
                                dbClassLoadRteEventInCompositionInstanceRef(m_tresosDB,
                                        false);
                                isDbClassLoadRteEventInCompositionInstanceRef = true;
                                other = (IRteEventInCompositionInstanceRef) cache
                                        .getEntity(dbGetType(), id);
                            }
                            // The instanceof test also skips a null owner, which happens when even
                            // the full load did not produce an instance for that id.
                            if (other instanceof RteEventInCompositionInstanceRef) {
                                ((RteEventInCompositionInstanceRef) other).m_targetRteEvent = referencedId
                                        .getLast();
                                ((RteEventInCompositionInstanceRef) other).m_dbIsSetTargetRteEvent = true;
                            }
                        }
                        // Marked loaded only after distribution succeeds; a queued failure leaves
                        // the slot unset so the next access retries.
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_SELECT(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Used by dbSave after insertion; writes the in-memory target unless the flag shows it is
     * already stored.
     */
    protected void dbSaveTargetRteEvent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_targetRteEvent != null) {
                dbSetTargetRteEvent(m_targetRteEvent, ref);
            }
        }
    }

    /**
     * Replaces the whole set. The current members are copied into a list first because
     * getContextSwComponents returns a live view of the set that removeContextSwComponent changes,
     * and iterating it while removing would fail. A null argument leaves the set empty.
     */
    protected void setContextSwComponents_ (Set<ISwComponentPrototype> contextSwComponents) {
        Set<? extends ISwComponentPrototype> entities = getContextSwComponents();
        if (entities != null) {
            for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
                removeContextSwComponent(entity);
            }
        }
        if (contextSwComponents != null) {
            for (ISwComponentPrototype entity : contextSwComponents) {
                addContextSwComponent(entity);
            }
        }
    }

    /**
     * Returns the internal set itself, cast through the raw type, not a copy; changes made to it
     * bypass the database writes done by add and remove.
     */
    protected LinkedHashSet<SwComponentPrototype> getContextSwComponents_() {
        dbLoadContextSwComponent(false);
        checkContextSwComponent();
        LinkedHashSet<SwComponentPrototype> result = (LinkedHashSet) m_contextSwComponents;
        return result;
    }

    /**
     * Null is rejected by the assertion. Loading first makes the duplicate test see links already
     * stored, so adding an existing member writes nothing.
     */
    @Override
    public void addContextSwComponent (ISwComponentPrototype contextSwComponent) throws TresosDBException {
        Assert.assertNotNull("contextSwComponent", contextSwComponent);
        dbLoadContextSwComponent(false);
        if (m_contextSwComponents.contains(contextSwComponent)) { return; }
        checkAddContextSwComponent(contextSwComponent);
        // The member joins the in-memory set before the link row is written; for a persistent
        // entity, dbSetContextSwComponent throws if the component itself is not persistent.
        m_contextSwComponents.add(contextSwComponent);
        dbSetContextSwComponent(contextSwComponent);
    }

    /**
     * Same rule as for the target event: rejected only when both sides are bound and the databases
     * differ.
     */
    private void checkAddContextSwComponent (ISwComponentPrototype contextSwComponent) throws TresosDBException {
        if (dbGetTresosDB() != null
                && contextSwComponent.dbGetTresosDB() != null
                && dbGetTresosDB() != contextSwComponent.dbGetTresosDB()) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removing a component that is not a member returns without any database work; otherwise the
     * link row is deleted after the in-memory removal.
     */
    @Override
    public void removeContextSwComponent (ISwComponentPrototype contextSwComponent) throws TresosDBException {
        Assert.assertNotNull("contextSwComponent", contextSwComponent);
        dbLoadContextSwComponent(false);
        if (!m_contextSwComponents.contains(contextSwComponent)) { return; }
        m_contextSwComponents.remove(contextSwComponent);
        dbUnsetContextSwComponent(contextSwComponent);
    }

    /**
     * Detaches the set in one step and deletes all link rows of this entity with a single
     * statement. The field stays null until dbLoadContextSwComponent replaces it with an empty set
     * on the next access.
     */
    protected void unsetAllContextSwComponent() throws TresosDBException {
        Set<? extends ISwComponentPrototype> contextSwComponents = m_contextSwComponents;
        m_contextSwComponents = null;
        dbUnsetContextSwComponent(contextSwComponents);
    }

    /**
     * The view is unmodifiable but live: it reflects later adds and removes made through this
     * object.
     */
    @Override
    public Set<? extends ISwComponentPrototype> getContextSwComponents() throws TresosDBException {
        dbLoadContextSwComponent(false);
        checkContextSwComponent();
        return Collections.unmodifiableSet(m_contextSwComponents);
    }

    /**
     * Members that lost persistence are gathered first, since removing them while iterating the
     * set would fail, then dropped from memory and their link rows deleted in one statement.
     */
    private void checkContextSwComponent() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ISwComponentPrototype> dangling = null;
            for (ISwComponentPrototype contextSwComponent : m_contextSwComponents) {
                if (contextSwComponent.dbIsPersistent() == false) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(contextSwComponent);
                }
            }
            if (dangling != null) {
                m_contextSwComponents.removeAll(dangling);
                dbUnsetContextSwComponents_Dangling(dangling);
            }
        }
    }

    /**
     * The context set may be empty; dbLoadContextSwComponent hands out an empty set, never null.
     */
    @Override
    public boolean isContextSwComponentOptional() {
        return true;
    }

    /**
     * Writes with DB_SAVE_BOTH; the ref argument does not change the insert below.
     */
    private void dbSetContextSwComponent (ISwComponentPrototype contextSwComponent) throws TresosDBException {
        dbSetContextSwComponent(contextSwComponent, DB_SAVE_BOTH);
    }

    // references of contextSwComponent that are already stored in the database
    private HashSet<ISwComponentPrototype> m_dbIsSetContextSwComponents = new HashSet<>(4);

    /**
     * Inserts one link row per component into the reference table; while this entity is not
     * persistent, nothing is written and dbSaveContextSwComponent writes the links after
     * insertion.
     */
    private void dbSetContextSwComponent (ISwComponentPrototype contextSwComponent, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (contextSwComponent.dbIsPersistent() == false) { throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS
                                .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                        "RteEventInCompositionInstanceRef",
                                        "contextSwComponent", getNearestIdentifiableAsPath(),
                                        "ISwComponentPrototype")); }
                // The tracking set prevents inserting the same pair twice, for example when a
                // loaded link is saved again.
                if (!m_dbIsSetContextSwComponents.contains(contextSwComponent)) {
                    long otherId = contextSwComponent.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInCompositionInstanceRef_dbSetContextSwComponent");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "RteEventInCompositionInstanceRef_dbSetContextSwComponent",
                                            accessor
                                                    .createInsertRow(
                                                            "REF2_RteEventInCompositionInstanceRef_contextSwComponent",
                                                            null,
                                                            new String[]{
                                                                    "ID",
                                                                    "RteEventInCompositionInstanceRef_ContextSwComponent_ID"
                                                            }));
                        }
                        // Parameter 1 is this entity's id and parameter 2 the component's id,
                        // matching the column order named in the insert.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A component is tracked only after its insert succeeded, so a failed
                        // write is retried on the next save.
                        m_dbIsSetContextSwComponents.add(contextSwComponent);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes the link row matching both ids, only when both ends are persistent and the link is
     * known to be stored; the tracking entry is dropped in every case.
     */
    private void dbUnsetContextSwComponent (ISwComponentPrototype contextSwComponent) {
        if (dbIsPersistent() && contextSwComponent.dbIsPersistent()) {
            if (m_dbIsSetContextSwComponents.contains(contextSwComponent)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInCompositionInstanceRef_dbUnSetContextSwComponent");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "RteEventInCompositionInstanceRef_dbUnSetContextSwComponent",
                                            accessor
                                                    .deleteRowById2(
                                                            "REF2_RteEventInCompositionInstanceRef_contextSwComponent",
                                                            "ID",
                                                            "RteEventInCompositionInstanceRef_ContextSwComponent_ID"));
                        }
                        // Parameter 1 selects the owner and parameter 2 the component, so only
                        // this one pair is removed.
                        query.setLong(1, m_dbId);
                        query.setLong(2, contextSwComponent.dbGetId());
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetContextSwComponents.remove(contextSwComponent);
    }

    /**
     * Removes link rows for members that lost persistence. Only this entity's id is bound; the
     * dangling set is used solely to update the tracking set afterwards.
     */
    private void dbUnsetContextSwComponents_Dangling (Set<ISwComponentPrototype> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("RteEventInCompositionInstanceRef_dbUnSetContextSwComponents_Dangling");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "RteEventInCompositionInstanceRef_dbUnSetContextSwComponents_Dangling",
                                        accessor
                                                .deleteRowByExclusionSelect(
                                                        "REF2_RteEventInCompositionInstanceRef_contextSwComponent",
                                                        "ID",
                                                        "RteEventInCompositionInstanceRef_ContextSwComponent_ID",
                                                        "SWC2_SwComponentPrototype", "ID"));
                    }
                    // The statement takes just the owner id; the prototype table named when
                    // building it supplies the rest of the selection.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        this.m_dbIsSetContextSwComponents.removeAll(dangling);
    }

    /**
     * Deletes every link row owned by this entity with one statement keyed on the owner id, then
     * forgets the tracking entries of the former members; a null set, as from a never-loaded
     * association, skips that step.
     */
    private void dbUnsetContextSwComponent (Set<? extends ISwComponentPrototype> contextSwComponents) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("RteEventInCompositionInstanceRef_dbUnSetAllContextSwComponent");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "RteEventInCompositionInstanceRef_dbUnSetAllContextSwComponent",
                                        accessor
                                                .deleteRowById(
                                                        "REF2_RteEventInCompositionInstanceRef_contextSwComponent",
                                                        "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (contextSwComponents != null) {
            for (ISwComponentPrototype contextSwComponent : contextSwComponents) {
                m_dbIsSetContextSwComponents.remove(contextSwComponent);
            }
        }
    }

    /**
     * Loads the context components of all instances through cache slot 1. Unlike the other
     * loaders, a reload with recurse discards this instance's set before querying, and the method
     * always leaves the field non-null.
     */
    protected void dbLoadContextSwComponent (boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Already loaded and not recursing: just guarantee a set exists, since it may have
                // been nulled by unsetAllContextSwComponent.
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (recurse == false) {
                        if (m_contextSwComponents == null) {
                            m_contextSwComponents = new LinkedHashSet<>();
                        }
                        return;
                    }
                    m_contextSwComponents = null;
                }
                // Columns preloaded for each referenced prototype so the prototype loader can
                // build instances from the join rows.
                List<String> dbLoadAttributesContextSwComponent = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor
                        .getPreparedStatement("RteEventInCompositionInstanceRef_dbLoadContextSwComponent");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "RteEventInCompositionInstanceRef_dbLoadContextSwComponent",
                                        accessor
                                                .createSelectIdsFromJoin(
                                                        "SWC2_SwComponentPrototype",
                                                        "ID",
                                                        null,
                                                        "REF2_RteEventInCompositionInstanceRef_contextSwComponent",
                                                        "ID",
                                                        "RteEventInCompositionInstanceRef_ContextSwComponent_ID",
                                                        dbLoadAttributesContextSwComponent
                                                                .toArray(new String[dbLoadAttributesContextSwComponent
                                                                        .size()])));
                    }
                    List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<>();
                    SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query,
                            dbLoadAttributesContextSwComponent, recurse, referencedIds);
                    boolean isDbClassLoadRteEventInCompositionInstanceRef = false;
                    // Each row adds one component to its owner's set in row order; for example,
                    // owner 7 linked to prototypes 11 and 12 gives instance 7 the set [11, 12],
                    // which is the order modelIsReferenceOrdered reports for this reference.
                    for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRteEventInCompositionInstanceRef other = (IRteEventInCompositionInstanceRef) cache
                                .getEntity(dbGetType(), id);
                        if (other == null
                                && isDbClassLoadRteEventInCompositionInstanceRef == false) {
                            // Owners missing from the cache trigger at most one full load of
                            // instances per call, as in the target event loader.
                            dbClassLoadRteEventInCompositionInstanceRef(m_tresosDB, false);
                            isDbClassLoadRteEventInCompositionInstanceRef = true;
                            other = (IRteEventInCompositionInstanceRef) cache.getEntity(
                                    dbGetType(), id);
                        }
                        if (other != null) {
                            if (((RteEventInCompositionInstanceRef) other).m_contextSwComponents == null) {
                                ((RteEventInCompositionInstanceRef) other).m_contextSwComponents = new LinkedHashSet<>();
                            }
                            ((RteEventInCompositionInstanceRef) other).m_contextSwComponents
                                    .add(referencedId.getLast());
                            ((RteEventInCompositionInstanceRef) other).m_dbIsSetContextSwComponents
                                    .add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Covers non-persistent entities and failed queries, so callers such as
        // addContextSwComponent can test membership without a null check.
        if (m_contextSwComponents == null) {
            m_contextSwComponents = new LinkedHashSet<>();
        }
    }

    /**
     * Writes each member not yet tracked as stored; a null set is replaced with an empty one,
     * leaving nothing to write.
     */
    protected void dbSaveContextSwComponent (int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_contextSwComponents != null) {
                for (ISwComponentPrototype o : m_contextSwComponents)
                    dbSetContextSwComponent(o, ref);
            } else
                m_contextSwComponents = new LinkedHashSet<>();
        }
    }

    /**
     * Goes through the public setter, so the cross-database and root checks apply.
     */
    protected void setRteEventInCompositionSeparation_ (IRteEventInCompositionSeparation rteEventInCompositionSeparation) {
        setRteEventInCompositionSeparation(rteEventInCompositionSeparation);
    }

    /**
     * Loads without pruning, then casts; another IRteEventInCompositionSeparation implementation
     * would raise ClassCastException.
     */
    protected RteEventInCompositionSeparation getRteEventInCompositionSeparation_ () {
        dbLoadRteEventInCompositionSeparation(false);
        return (RteEventInCompositionSeparation) m_rteEventInCompositionSeparation;
    }

    /**
     * Loads first so the identity check compares against the stored link; then runs the checks
     * before the two-sided update.
     */
    @Override
    public void setRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation)
            throws TresosDBException {
        dbLoadRteEventInCompositionSeparation(false);
        if (m_rteEventInCompositionSeparation == rteEventInCompositionSeparation) { return; }
        checkSetRteEventInCompositionSeparation(rteEventInCompositionSeparation);
        nonRecursiveSetRteEventInCompositionSeparation(rteEventInCompositionSeparation);
    }

    /**
     * Public entry used by the separation side to change the link without calling back: it tells
     * the old separation to drop this entity through its own non-recursive method and the new one
     * to add it, so neither side triggers the other's setter again.
     */
    public void nonRecursiveSetRteEventInCompositionSeparation (IRteEventInCompositionSeparation rteEventInCompositionSeparation) throws TresosDBException {
        dbLoadRteEventInCompositionSeparation(false);
        if (m_rteEventInCompositionSeparation == rteEventInCompositionSeparation) { return; }
        IRteEventInCompositionSeparation old = m_rteEventInCompositionSeparation;
        if (old instanceof RteEventInCompositionSeparation) {
            ((RteEventInCompositionSeparation) old).nonRecursiveRemoveRteEvent(this);
        }
        // Clearing the parent link deletes this entity from the database through
        // dbUnsetRteEventInCompositionSeparation and then detaches it, so an entity left without
        // this parent is not kept in the database.
        if (rteEventInCompositionSeparation == null) {
            m_rteEventInCompositionSeparation = null;
            dbUnsetRteEventInCompositionSeparation(old);
            dbSetTresosDB(null);
        }
        m_rteEventInCompositionSeparation = rteEventInCompositionSeparation;
        if (m_rteEventInCompositionSeparation != null) {
            if (m_rteEventInCompositionSeparation instanceof RteEventInCompositionSeparation) {
                ((RteEventInCompositionSeparation) m_rteEventInCompositionSeparation)
                        .nonRecursiveAddRteEvent(this);
            }
            // Setting a parent makes this entity adopt the parent's database binding; a parent
            // that is not bound passes null.
            dbSetTresosDB(m_rteEventInCompositionSeparation.dbGetTresosDB());
            dbSetRteEventInCompositionSeparation(this.m_rteEventInCompositionSeparation);
        }
    }

    /**
     * Null always passes. A bound entity without any parent counts as a root and cannot receive a
     * separation, and a separation from a different database is rejected.
     */
    private void checkSetRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation)
            throws TresosDBException {
        if (rteEventInCompositionSeparation == null) { return; }
        if (dbGetTresosDB() != null && modelHasParent() == false) { throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); }
        if (dbGetTresosDB() != null && rteEventInCompositionSeparation.dbGetTresosDB() != null
                && dbGetTresosDB() != rteEventInCompositionSeparation.dbGetTresosDB()) { throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB"); }
    }

    /**
     * Clearing goes through the public setter, which for a set link ends in dbDelete.
     */
    protected void unsetAllRteEventInCompositionSeparation() throws TresosDBException {
        setRteEventInCompositionSeparation(null);
    }

    @Override
    public IRteEventInCompositionSeparation getRteEventInCompositionSeparation() throws TresosDBException {
        // Loads the link without pruning, so a separation that lost persistence is still returned.
        dbLoadRteEventInCompositionSeparation(false);
        return m_rteEventInCompositionSeparation;
    }

    @Override
    public IRteEventInCompositionSeparation getValidRteEventInCompositionSeparation ()
            throws TresosDBException {
        // Throws newInvalidQueryException when no separation is set after loading.
        if (isRteEventInCompositionSeparationValid() == false) { throw newInvalidQueryException("RteEventInCompositionSeparation"); }
        return getRteEventInCompositionSeparation();
    }

    @Override
    public boolean isRteEventInCompositionSeparationValid() throws TresosDBException {
        return this.getRteEventInCompositionSeparation() != null;
    }

    @Override
    public boolean isRteEventInCompositionSeparationOptional() {
        return true;
    }

    private void dbSetRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation)
            throws TresosDBException {
        // Forwards with DB_SAVE_BOTH to the two-argument form.
        dbSetRteEventInCompositionSeparation(rteEventInCompositionSeparation,
                DB_SAVE_BOTH);
    }

    /**
     * The body is empty, so neither setting the separation nor saving writes a value for this link
     * from this side.
     */
    private void dbSetRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation, int ref)
            throws TresosDBException {
    }

    /**
     * Called only when the link is being cleared; it deletes this entity, which re-enters the
     * unset chain in dbDelete.
     */
    private void dbUnsetRteEventInCompositionSeparation(IRteEventInCompositionSeparation rteEventInCompositionSeparation)
            throws TresosDBException {
        dbDelete();
    }

    /**
     * Loads the separation of all instances through cache slot 2, joining separations on the
     * separation id column of instance rows.
     */
    protected void dbLoadRteEventInCompositionSeparation (boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    List<String> dbLoadAttributesRteEventInCompositionSeparation = Arrays
                            .asList("category", "uuid", "shortName");
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInCompositionInstanceRef_dbLoadRteEventInCompositionSeparation");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "RteEventInCompositionInstanceRef_dbLoadRteEventInCompositionSeparation",
                                            accessor
                                                    .createSelectIdsFromJoin(
                                                            "SYS2_RteEventInCompositionSeparation",
                                                            "ID",
                                                            null,
                                                            "SYS2_RteEventInCompositionInstanceRef",
                                                            "ID",
                                                            "RteEventInCompositionInstanceRef_RteEventInCompositionSeparation_ID",
                                                            dbLoadAttributesRteEventInCompositionSeparation
                                                                    .toArray(new String[dbLoadAttributesRteEventInCompositionSeparation
                                                                            .size()])));
                        }
                        List<Pair<Long, IRteEventInCompositionSeparation>> referencedIds = new ArrayList<>();
                        RteEventInCompositionSeparation.dbClassLoadRteEventInCompositionSeparation(
                                m_tresosDB, query,
                                dbLoadAttributesRteEventInCompositionSeparation, recurse,
                                referencedIds);
                        // Reset before distribution so an instance not referenced by any row ends
                        // up without a separation.
                        m_rteEventInCompositionSeparation = null;
                        boolean isDbClassLoadRteEventInCompositionInstanceRef = false;
                        for (Pair<Long, IRteEventInCompositionSeparation> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRteEventInCompositionInstanceRef other = (IRteEventInCompositionInstanceRef) cache
                                    .getEntity(dbGetType(), id);
                            if (other == null
                                    && isDbClassLoadRteEventInCompositionInstanceRef == false) {
                                dbClassLoadRteEventInCompositionInstanceRef(m_tresosDB,
                                        false);
                                isDbClassLoadRteEventInCompositionInstanceRef = true;
                                other = (IRteEventInCompositionInstanceRef) cache
                                        .getEntity(dbGetType(), id);
                            }
                            // Only the field is set; unlike the target event, there is no
                            // stored-flag to update for this link.
                            if (other instanceof RteEventInCompositionInstanceRef) {
                                ((RteEventInCompositionInstanceRef) other).m_rteEventInCompositionSeparation = referencedId
                                        .getLast();
                            }
                        }
                        // Marked loaded only after all pairs were distributed; a queued failure
                        // leaves slot 2 unset so the next access retries.
                        cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Called from dbSave after insertion; the two-argument set it reaches has an empty body.
     */
    protected void dbSaveRteEventInCompositionSeparation (int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_rteEventInCompositionSeparation != null) {
                dbSetRteEventInCompositionSeparation(m_rteEventInCompositionSeparation, ref);
            }
        }
    }

    /**
     * Goes through the public setter, so the checks apply.
     */
    protected void setRteEventInCompositionToOsTaskProxyMapping_ (IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) {
        setRteEventInCompositionToOsTaskProxyMapping(rteEventInCompositionToOsTaskProxyMapping);
    }

    /**
     * Loads, then casts to the implementation type; another
     * IRteEventInCompositionToOsTaskProxyMapping implementation would raise ClassCastException.
     */
    protected RteEventInCompositionToOsTaskProxyMapping getRteEventInCompositionToOsTaskProxyMapping_ () {
        dbLoadRteEventInCompositionToOsTaskProxyMapping(false);
        return (RteEventInCompositionToOsTaskProxyMapping) m_rteEventInCompositionToOsTaskProxyMapping;
    }

    @Override
    public void setRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping)
            throws TresosDBException {
        // Loads first so setting the current mapping again is a no-op.
        dbLoadRteEventInCompositionToOsTaskProxyMapping(false);
        if (m_rteEventInCompositionToOsTaskProxyMapping == rteEventInCompositionToOsTaskProxyMapping) {
            return;
        }
        checkSetRteEventInCompositionToOsTaskProxyMapping(rteEventInCompositionToOsTaskProxyMapping);
        nonRecursiveSetRteEventInCompositionToOsTaskProxyMapping(rteEventInCompositionToOsTaskProxyMapping);
    }

    /**
     * Public entry for the mapping side. The old mapping is told to drop its event, and a new
     * mapping that already points at another instance of this class first has that instance
     * detached, which through that instance's unset step deletes it. For example, moving mapping M
     * from instance A to instance B deletes A and leaves M pointing at B.
     */
    public void nonRecursiveSetRteEventInCompositionToOsTaskProxyMapping (IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) throws TresosDBException {
        dbLoadRteEventInCompositionToOsTaskProxyMapping(false);
        if (m_rteEventInCompositionToOsTaskProxyMapping == rteEventInCompositionToOsTaskProxyMapping) {
            return;
        }
        IRteEventInCompositionToOsTaskProxyMapping old = m_rteEventInCompositionToOsTaskProxyMapping;
        if (old instanceof RteEventInCompositionToOsTaskProxyMapping) {
            ((RteEventInCompositionToOsTaskProxyMapping) old).nonRecursiveSetRteEvent(null);
        }
        // Clearing the mapping deletes this entity and detaches it, as with the separation link.
        if (rteEventInCompositionToOsTaskProxyMapping == null) {
            m_rteEventInCompositionToOsTaskProxyMapping = null;
            dbUnsetRteEventInCompositionToOsTaskProxyMapping(old);
            dbSetTresosDB(null);
        }
        m_rteEventInCompositionToOsTaskProxyMapping = rteEventInCompositionToOsTaskProxyMapping;
        if (m_rteEventInCompositionToOsTaskProxyMapping != null) {
            if (m_rteEventInCompositionToOsTaskProxyMapping.getRteEvent() instanceof RteEventInCompositionInstanceRef) {
                ((RteEventInCompositionInstanceRef) m_rteEventInCompositionToOsTaskProxyMapping.getRteEvent())
                        .nonRecursiveSetRteEventInCompositionToOsTaskProxyMapping(null);
            }
            if (m_rteEventInCompositionToOsTaskProxyMapping instanceof RteEventInCompositionToOsTaskProxyMapping) {
                ((RteEventInCompositionToOsTaskProxyMapping) m_rteEventInCompositionToOsTaskProxyMapping)
                        .nonRecursiveSetRteEvent(this);
            }
            // Adopts the mapping's database binding after the mapping has been told about this
            // entity.
            dbSetTresosDB(m_rteEventInCompositionToOsTaskProxyMapping.dbGetTresosDB());
            dbSetRteEventInCompositionToOsTaskProxyMapping(this.m_rteEventInCompositionToOsTaskProxyMapping);
        }
    }

    /**
     * Same rules as for the separation: null passes, a bound root entity cannot get a mapping, and
     * databases must match when both are bound.
     */
    private void checkSetRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping)
            throws TresosDBException {
        if (rteEventInCompositionToOsTaskProxyMapping == null) { return; }
        if (dbGetTresosDB() != null && modelHasParent() == false) { throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); }
        if (dbGetTresosDB() != null && rteEventInCompositionToOsTaskProxyMapping.dbGetTresosDB() != null
                && dbGetTresosDB() != rteEventInCompositionToOsTaskProxyMapping.dbGetTresosDB()) { throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB"); }
    }

    /**
     * Clearing goes through the public setter, which for a set mapping ends in dbDelete.
     */
    protected void unsetAllRteEventInCompositionToOsTaskProxyMapping() throws TresosDBException {
        setRteEventInCompositionToOsTaskProxyMapping(null);
    }

    @Override
    public IRteEventInCompositionToOsTaskProxyMapping getRteEventInCompositionToOsTaskProxyMapping() throws TresosDBException {
        dbLoadRteEventInCompositionToOsTaskProxyMapping(false);
        return m_rteEventInCompositionToOsTaskProxyMapping;
    }

    @Override
    public IRteEventInCompositionToOsTaskProxyMapping getValidRteEventInCompositionToOsTaskProxyMapping ()
            throws TresosDBException {
        // Throws newInvalidQueryException when no mapping is set after loading.
        if (isRteEventInCompositionToOsTaskProxyMappingValid() == false) { throw newInvalidQueryException("RteEventInCompositionToOsTaskProxyMapping"); }
        return getRteEventInCompositionToOsTaskProxyMapping();
    }

    @Override
    public boolean isRteEventInCompositionToOsTaskProxyMappingValid() throws TresosDBException {
        // Loads the link directly instead of calling the getter; the result is the same null test.
        dbLoadRteEventInCompositionToOsTaskProxyMapping(false);
        return this.m_rteEventInCompositionToOsTaskProxyMapping != null;
    }

    @Override
    public boolean isRteEventInCompositionToOsTaskProxyMappingOptional() {
        // The mapping link may be absent; an entity can instead hang under a separation.
        return true;
    }

    private void dbSetRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping)
            throws TresosDBException {
        // Forwards with DB_SAVE_BOTH to the two-argument form.
        dbSetRteEventInCompositionToOsTaskProxyMapping(rteEventInCompositionToOsTaskProxyMapping,
                DB_SAVE_BOTH);
    }

    /**
     * The body is empty, so setting or saving the mapping writes no value for this link from this
     * side.
     */
    private void dbSetRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping, int ref)
            throws TresosDBException {
    }

    /**
     * Called only when the mapping is being cleared; it deletes this entity from the database.
     */
    private void dbUnsetRteEventInCompositionToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventInCompositionToOsTaskProxyMapping) {
        dbDelete();
    }

    /**
     * Loads the proxy mapping of all instances through cache slot 3, joining mappings on the
     * mapping id column of instance rows and preloading four mapping columns.
     */
    protected void dbLoadRteEventInCompositionToOsTaskProxyMapping (boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                    List<String> dbLoadAttributesRteEventInCompositionToOsTaskProxyMapping = Arrays.asList(
                            "category", "uuid", "shortName", "offset");
                    PreparedStatement query = accessor
                            .getPreparedStatement("RteEventInCompositionInstanceRef_dbLoadRteEventInCompositionToOsTaskProxyMapping");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "RteEventInCompositionInstanceRef_dbLoadRteEventInCompositionToOsTaskProxyMapping",
                                            accessor
                                                    .createSelectIdsFromJoin(
                                                            "SYS2_RteEventInCompositionToOsTaskProxyMapping",
                                                            "ID",
                                                            null,
                                                            "SYS2_RteEventInCompositionInstanceRef",
                                                            "ID",
                                                            "RteEventInCompositionInstanceRef_RteEventInCompositionToOsTaskProxyMapping_ID",
                                                            dbLoadAttributesRteEventInCompositionToOsTaskProxyMapping
                                                                    .toArray(new String[dbLoadAttributesRteEventInCompositionToOsTaskProxyMapping
                                                                            .size()])));
                        }
                        List<Pair<Long, IRteEventInCompositionToOsTaskProxyMapping>> referencedIds = new ArrayList<>();
                        RteEventInCompositionToOsTaskProxyMapping
                                .dbClassLoadRteEventInCompositionToOsTaskProxyMapping(
                                        m_tresosDB, query,
                                        dbLoadAttributesRteEventInCompositionToOsTaskProxyMapping,
                                        recurse, referencedIds);
                        // Reset before distribution so instances not referenced by any row end up
                        // with no mapping.
                        m_rteEventInCompositionToOsTaskProxyMapping = null;
                        boolean isDbClassLoadRteEventInCompositionInstanceRef = false;
                        for (Pair<Long, IRteEventInCompositionToOsTaskProxyMapping> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRteEventInCompositionInstanceRef other = (IRteEventInCompositionInstanceRef) cache
                                    .getEntity(dbGetType(), id);
                            if (other == null
                                    && isDbClassLoadRteEventInCompositionInstanceRef == false) {
                                dbClassLoadRteEventInCompositionInstanceRef(m_tresosDB,
                                        false);
                                isDbClassLoadRteEventInCompositionInstanceRef = true;
                                other = (IRteEventInCompositionInstanceRef) cache
                                        .getEntity(dbGetType(), id);
                            }
                            if (other instanceof RteEventInCompositionInstanceRef) {
                                ((RteEventInCompositionInstanceRef) other).m_rteEventInCompositionToOsTaskProxyMapping = referencedId
                                        .getLast();
                            }
                        }
                        // Slot 3 is set only after success; on a queued failure the next access
                        // queries again.
                        cache.setLoaded(dbGetType(), 3);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Called from dbSave after insertion; the two-argument set it reaches has an empty body.
     */
    protected void dbSaveRteEventInCompositionToOsTaskProxyMapping (int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_rteEventInCompositionToOsTaskProxyMapping != null) {
                dbSetRteEventInCompositionToOsTaskProxyMapping(m_rteEventInCompositionToOsTaskProxyMapping, ref);
            }
        }
    }

    /**
     * Returns the types which may be direct parents of this class.
     * 
     * @return A list containing all types which may be direct parents of this class
     */
    public static List<Class<? extends IEntity>> getParentTypes () {
        // Lists five parent types, while modelGetParent below consults only the separation and
        // proxy mapping links.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IRteEventInCompositionSeparation.class, IRteEventInCompositionToOsTaskProxyMapping.class,
                ISwComponentMappingConstraints.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // returns the first available parent only
        IClassEntity parent;
        // The separation takes precedence: with both links set, the separation is returned and the
        // mapping is not consulted.
        parent = (IClassEntity) getRteEventInCompositionSeparation();
        if (parent != null) { return parent; }
        parent = (IClassEntity) getRteEventInCompositionToOsTaskProxyMapping();
        if (parent != null) { return parent; }
        return null;
    }

    /**
     * Used by the parent setters' root check and, through modelGetParent, by dbSave's database
     * check; each call loads both parent links as needed.
     */
    public boolean modelHasParent() {
        // checks whether a parent is present
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // The new instance is unbound and has empty association fields until it is loaded or
        // populated.
        return new RteEventInCompositionInstanceRef();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // The entity has no name of its own, so null is returned for any argument.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // Together with the empty child lists below, marks the entity as a leaf in the model tree.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A fresh mutable list is returned on each call, so callers may add to it without
        // affecting the entity.
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // No child names exist, so every name, known or not, falls to the default branch and
        // throws CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Reference names shared by all instances; built on the first call of modelGetReferenceNames
     * and never rebuilt afterwards.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Throws for every name, since the entity has no children.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built lazily; the list is wrapped as unmodifiable before being published so callers
        // cannot change the shared names.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("targetRteEvent", "contextSwComponent");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Target event first, then context components in set order; each getter call loads and
        // prunes its association.
        if (getTargetRteEvent() != null) {
            results.add((IClassEntity) getTargetRteEvent());
        }
        // The cast through raw Collection only changes the static type; no element is checked at
        // this point.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextSwComponents());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Names must match exactly as listed by modelGetReferenceNames; any other name throws
        // CODE_INVALID_TYPE.
        switch (name) {
            case "targetRteEvent":
                if (getTargetRteEvent() != null) {
                    results.add((IClassEntity) getTargetRteEvent());
                }
                break;
            case "contextSwComponent":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getContextSwComponents());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Neither reference is split across AUTOSAR packages, and unknown names throw.
        switch (name) {
            case "targetRteEvent":
                return false;
            case "contextSwComponent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Both references report true; unknown names throw as elsewhere.
        switch (name) {
            case "targetRteEvent":
                return true;
            case "contextSwComponent":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Only the context component reference is ordered, matching the insertion order kept by
        // its LinkedHashSet.
        switch (name) {
            case "targetRteEvent":
                return false;
            case "contextSwComponent":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Type-checks the reference before delegating; for the single-valued target, adding
        // replaces any current event rather than adding a second one.
        switch (name) {
            case "targetRteEvent":
                if (!(ref instanceof IRTEEvent)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
                }
                setTargetRteEvent((IRTEEvent) ref);
                break;
            case "contextSwComponent":
                if (!(ref instanceof ISwComponentPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
                }
                addContextSwComponent((ISwComponentPrototype) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            // Any IRTEEvent clears the target, even one that is not the current target: passing
            // event B while event A is set still clears A.
            case "targetRteEvent":
                if (!(ref instanceof IRTEEvent)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
                }
                setTargetRteEvent(null);
                break;
            // Removing a component that is not a member does nothing, as in
            // removeContextSwComponent.
            case "contextSwComponent":
                if (!(ref instanceof ISwComponentPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
                }
                removeContextSwComponent((ISwComponentPrototype) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        // The target event is single-valued and the context components multi-valued, consistent
        // with the field types below.
        switch (name) {
            case "targetRteEvent":
                return true;
            case "contextSwComponent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        // Returns the interface types that modelAddReference requires for each name.
        switch (name) {
            case "targetRteEvent":
                return IRTEEvent.class;
            case "contextSwComponent":
                return ISwComponentPrototype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // No attribute names are reported, so generic model code finds nothing to read or write.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Every name is rejected, since the entity has no attributes.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        // A fresh empty list per call.
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // Only the default branch exists, so every name throws CODE_INVALID_TYPE; the same holds
        // for the three methods that follow.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType (String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Dispatches to the verifier's entity-specific check; the recursive flag is not consulted
     * because the entity has no children.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyRteEventInCompositionInstanceRef(this, status);
        } else if (verifier == null) {
            // A null verifier records MISSING_VERIFIER, and any verifier that is not an
            // AbstractVerifier records INCOMPATIBLE_VERIFIER; with a null status neither case
            // records anything.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER(
                                
                                "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInCompositionInstanceRef"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                            .INCOMPATIBLE_VERIFIER(
                                    verifier.getClass().getName(),
                                    "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInCompositionInstanceRef"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are keyed by the factory's model type and this entity's name, so all
        // instances share one definition map.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RteEventInCompositionInstanceRef");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
            // Looks up one custom attribute definition under the same model type and entity name
            // as the map above.
            return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RteEventInCompositionInstanceRef", attributeName);
    }

    /**
     * Single target event; null until set or loaded, and reset to null when the referenced event
     * loses persistence.
     */
    private IRTEEvent m_targetRteEvent = null;
    /**
     * Context components in insertion order; null means not yet loaded or just cleared, and
     * dbLoadContextSwComponent replaces null with an empty set.
     */
    private LinkedHashSet<ISwComponentPrototype> m_contextSwComponents = null;
    /**
     * Parent link to a separation; modelGetParent prefers it over the mapping, and clearing it
     * deletes the entity.
     */
    private IRteEventInCompositionSeparation m_rteEventInCompositionSeparation = null;
    /**
     * Parent link to a proxy mapping; kept in step with the mapping's own event reference by the
     * non-recursive setters on both sides.
     */
    private IRteEventInCompositionToOsTaskProxyMapping m_rteEventInCompositionToOsTaskProxyMapping = null;
}
