/*
 * Persists one model entity that holds three single-valued references (a software component
 * prototype, a root composition prototype and an RTE event) and a parent link to an
 * IMcDataAccessDetails owner, stored as one row of CMN2_RteEventInEcuInstanceRef whose foreign-key
 * columns hold the references. Static loaders run a query and map each row to one object per id
 * through the PersistentEntityCache, and can then load each object's associations. Each
 * association loads lazily and class-wide: the first access runs one join query, fills the field
 * on every cached instance, and marks a per-association slot in the cache as loaded. Setters
 * change the field and, once the entity is stored, write or null the matching column; clearing the
 * parent link deletes the entity. The model-interface methods describe the entity generically: no
 * children, no attributes and three named references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * dbSave and dbDelete treat an id below zero as not yet stored, and dbDelete puts the id back to
 * -1 and drops the database link. Most association writers do nothing while the entity is not
 * persistent, so setters on a new object only change fields until dbSave writes the row and then
 * the reference columns.
 */
public class RteEventInEcuInstanceRef
    extends AbstractARObject
    implements
        IPersistentEntity,
        IRteEventInEcuInstanceRef,
        IConstants,
        IModelElementNames {

    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------
    public RteEventInEcuInstanceRef() {
    }

    /**
     * Returns the public interface type, while dbGetType returns this implementation class;
     * dbGetType is the key for cache lookups by id and for the per-association loaded slots used
     * by the dbLoad* methods.
     */
    @Override
    public java.lang.Class<? extends IEntity> getClassType() {
        return IRteEventInEcuInstanceRef.class;
    }

    @Override
    public java.lang.Class<?> dbGetType() {
        return RteEventInEcuInstanceRef.class;
    }

    /**
     * Binds database and id, then calls dbLoad, which throws CODE_INVALID_PARAMETER if the id is
     * negative or the database is null. The class loader uses this form when it was given no
     * attribute list.
     */
    @Deprecated
    public RteEventInEcuInstanceRef(
        final TresosDB tresosDB,
        final long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Used by the class loader when attribute columns were selected; the result set must be
     * positioned on this entity's row, which holds because the loader calls it inside its
     * result.next() loop.
     */
    @Deprecated
    public RteEventInEcuInstanceRef(
        final TresosDB tresosDB,
        final long id,
        final ResultSet result,
        final List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged skips the superclass work.
        // nonRecursiveSetMcDataAccessDetails calls this with the owner's database on each change,
        // and with null right after dbDelete has already set m_tresosDB to null, in which case
        // this check ends the call.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    // ---------------------------------------------------------------------------------------------
    // Static class loaders
    // ---------------------------------------------------------------------------------------------
    public static LinkedHashSet<IRteEventInEcuInstanceRef> dbClassLoadRteEventInEcuInstanceRef(
        final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

        // The select-all-ids statement is looked up by name in the accessor and created only on
        // first use, so later calls reuse the same prepared statement.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds =
            accessor.getPreparedStatement("RteEventInEcuInstanceRef_selectIds");
        if (selectIds == null) {
            selectIds =
                accessor.createPreparedStatement(
                    "RteEventInEcuInstanceRef_selectIds",
                    accessor.createSelectIds("CMN2_RteEventInEcuInstanceRef", "ID", null, null));
        }
        // No attribute list is passed, so each new object is built by the two-argument constructor
        // and loads itself through dbLoad.
        return dbClassLoadRteEventInEcuInstanceRef(tresosDB, selectIds, null, recurse);

    }

    /**
     * Loads the single row with the given id and returns null when no row matches or binding the
     * id fails. Unlike the all-rows loader, it asks the accessor to create the statement on every
     * call instead of first looking up a stored one.
     */
    public static IRteEventInEcuInstanceRef dbClassLoadRteEventInEcuInstanceRef(
        final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById =
            accessor.createPreparedStatement(
                "RteEventInEcuInstanceRef_selectClassById",
                accessor.createSelectRowById("CMN2_RteEventInEcuInstanceRef", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IRteEventInEcuInstanceRef> l =
            dbClassLoadRteEventInEcuInstanceRef(tresosDB, selectClassById, null, recurse);
        // Takes the first element of the insertion-ordered set; a null or empty set gives null
        // rather than an exception.
        return ((l != null) && (l.size() > 0)) ? l.iterator().next() : null;

    }

    /**
     * Overload for callers that do not need referrer ids; it passes null, so the metadata lookup
     * and pair collection below are skipped.
     */
    public static LinkedHashSet<IRteEventInEcuInstanceRef> dbClassLoadRteEventInEcuInstanceRef(
        final TresosDB tresosDB,
        final PreparedStatement statement,
        final List<String> attributes,
        final boolean recurse) {

        return dbClassLoadRteEventInEcuInstanceRef(
            tresosDB,
            statement,
            attributes,
            recurse,
            null);
    }

    /**
     * Core loader: runs the statement, maps each row to a cached or new object, keeps them in
     * query order, optionally records referrer ids, and optionally loads each object's
     * associations. Failures are queued on the TresosDB as FAILED_SELECT instead of being thrown,
     * so a caller can get a partial or empty set and must check the queued errors to tell a
     * failure from no rows.
     */
    public static LinkedHashSet<IRteEventInEcuInstanceRef> dbClassLoadRteEventInEcuInstanceRef(
        final TresosDB tresosDB,
        final PreparedStatement statement,
        final List<String> attributes,
        final boolean recurse,
        final List<Pair<Long, IRteEventInEcuInstanceRef>> referingIds) {

        LinkedHashSet<IRteEventInEcuInstanceRef> classes =
            new LinkedHashSet<IRteEventInEcuInstanceRef>();

        try {
            // -------------------------------------------------------------
            // Executing query
            // -------------------------------------------------------------
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor's monitor is held for the whole read and until the result set is
            // closed, so other code that synchronizes on the same accessor, including the
            // association loaders and setters of this class, cannot use it in between.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // On a failed query the empty set is returned and the recursive step below
                    // never runs.
                    return classes;
                }
                // A null result is treated as no rows and queues no error.
                if (result == null) {
                    return classes;
                }

                // ---------------------------------------------------------
                // Determine referencing id index
                // ---------------------------------------------------------
                int referingIdIndex = -1;
                int columnCount = 0;
                if (referingIds != null) {
                    ResultSetMetaData metaData = result.getMetaData();
                    columnCount = metaData.getColumnCount();
                    referingIdIndex = columnCount;
                }

                // ---------------------------------------------------------
                // Process entity objects
                // ---------------------------------------------------------
                while (result.next()) {
                    // Reads column 1 as the id and returns the already cached object for that id
                    // when there is one, so two rows with the same id give the same instance and
                    // the set keeps it once.
                    IRteEventInEcuInstanceRef o =
                        dbClassLoadCreateClassRteEventInEcuInstanceRef(
                            tresosDB,
                            result,
                            attributes);

                    // A null object means reading the id failed and the error is already queued;
                    // the row is skipped and the loop goes on.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);

                    // Pair order is referrer id first, loaded object last; the association loaders
                    // in this class read getFirst as the id of an RteEventInEcuInstanceRef and
                    // getLast as the referenced entity.
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IRteEventInEcuInstanceRef>(
                            new Long(result.getLong(referingIdIndex)),
                            o));
                    }
                }
                // ---------------------------------------------------------

                result.close();
            }

            // -------------------------------------------------------------
            // Recursive loading
            // -------------------------------------------------------------
            if (recurse) {
                // Runs after the result set is closed and outside the accessor lock. Each object
                // loads its four associations, but because those loads use class-wide loaded
                // slots, only the first object per association actually runs a query.
                for (IRteEventInEcuInstanceRef o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            // -------------------------------------------------------------
        } catch (SQLException e) {
            // Covers SQLExceptions from metadata, next or getLong; the objects collected before
            // the failure are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Returns the cached instance for the row's id or creates and registers one, so each id maps
     * to one object per cache. Example: two loader calls that both meet id 7 return the same
     * object, so a field set by an association loader is seen by every holder of that object.
     */
    private static IRteEventInEcuInstanceRef dbClassLoadCreateClassRteEventInEcuInstanceRef(
        final TresosDB tresosDB,
        final ResultSet result,
        final List<String> attributes)
        throws TresosDBException {

        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            IRteEventInEcuInstanceRef o =
                (IRteEventInEcuInstanceRef) cache.getEntity(RteEventInEcuInstanceRef.class, id);

            if (o == null) {
                // Without an attribute list the constructor loads through dbLoad(); with one it
                // reads from the current row.
                if (attributes == null) {
                    o = new RteEventInEcuInstanceRef(tresosDB, id);
                } else {
                    o = new RteEventInEcuInstanceRef(tresosDB, id, result, attributes);
                }
                // Registering before returning lets a later row or an association join with the
                // same id find this instance instead of building a second one.
                cache.addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // DB operations
    // ---------------------------------------------------------------------------------------------
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Delegates with no row and no attribute list.
        return dbLoad(null, null);
    }

    /**
     * Checks id and database, then only clears m_customAttributes under the accessor lock;
     * association fields are left as they are and load lazily on first access. Returns true on
     * every path that does not throw.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException {

        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Reset custom attributes
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Forces all four association loads in one go; the recursive class loader calls this per
     * object, and the order matches the order in which dbSave writes associations.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadContextAtomicComponent(false);
        dbLoadContextRootComposition(false);
        dbLoadTargetRteEvent(false);
        dbLoadMcDataAccessDetails(false);
    }

    /**
     * Saves only an entity that already has a database and an id. Passing null makes the
     * three-argument form keep m_tresosDB; because the id is set, the insert branch is skipped and
     * only the transaction handling runs.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves into the given database with both the row and its associations.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a bit set tested against DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS. Flow: reject a
     * switch of database for a stored entity, reject refs without any save bit, return early for
     * an already stored entity unless only associations are asked for, bind the database, check
     * the parent's database, then inside a transaction either rewrite the association columns or
     * insert the row and then its associations.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // When the inherited m_dbLoop flag is set, the call returns before any check or write.
        if (m_dbLoop) {
            return;
        }

        // Example: an entity stored with id 12 in database A and saved with database B throws
        // here. If its id is still negative, the given database replaces the old binding below.
        if ((tresosDB != null) &&
            (m_tresosDB != null) &&
            (tresosDB != m_tresosDB) &&
            (m_dbId >= 0)) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }

        // A refs value sharing no bit with DB_SAVE_BOTH is rejected before anything is changed.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Already persistent and not saving references only: nothing to do
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            // Example: dbSave(sameDb) on a stored entity returns here, while dbSave(sameDb,
            // DB_SAVE_ASSOCIATIONS) goes on to rewrite the reference columns.
            return;
        }

        // -----------------------------------------------------------------------------------------
        if (tresosDB == null) {
            // A null argument keeps the current binding; otherwise the entity adopts the given
            // database before its parent is checked.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent comes only from the mcDataAccessDetails association, so an entity with an
        // owner must be saved into the owner's database; an entity without an owner passes.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(
                TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed only when none is active, so a save called inside
        // a caller's transaction joins it instead of committing early.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // ---------------------------------------------------------
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // ---------------------------------------------------------
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Associations-only mode needs an existing row, because every reference column is
                // updated by this entity's id.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                }
                // Each dbSave* writes its column only when the field is non-null and its column
                // flag is not yet set; the mcDataAccessDetails saver writes nothing.
                dbSaveContextAtomicComponent(DB_SAVE_ASSOCIATIONS);
                dbSaveContextRootComposition(DB_SAVE_ASSOCIATIONS);
                dbSaveTargetRteEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveMcDataAccessDetails(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // Insert branch for rows not yet stored; an entity that already has an id
                    // passes through without any write here.
                    PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement("RteEventInEcuInstanceRef_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // The insert lists no value columns, so the new row gets only its
                            // generated id; the reference columns are filled afterwards by the
                            // association savers.
                            insertSingleAttributes =
                                accessor.createPreparedStatement(
                                    "RteEventInEcuInstanceRef_insertSingleAttributes",
                                    accessor.createInsertRow(
                                        "CMN2_RteEventInEcuInstanceRef",
                                        null,
                                        new String[0]));
                        }
                        // Exactly one affected row is expected. Otherwise an error is queued and
                        // the method returns before commit, and the finally block rolls back a
                        // transaction that this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() +
                                    " to database"));
                            return;
                        }
                        // From here on m_dbId is non-negative, which the association writers and
                        // the dbSave guards test.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Save custom attributes
                    dbSaveCustomAttributes();

                    // Registered once the id is known, so cache lookups by id, such as the
                    // referrer matching in the association loaders, find this instance.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Save references recursively
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // References are written after the insert because each update statement is
                        // keyed on the newly assigned id.
                        dbSaveContextAtomicComponent(DB_SAVE_ASSOCIATIONS);
                        dbSaveContextRootComposition(DB_SAVE_ASSOCIATIONS);
                        dbSaveTargetRteEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveMcDataAccessDetails(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            // ---------------------------------------------------------
            if (!hasTransaction) {
                // Commits only a transaction this call opened; otherwise the outer caller commits.
                accessor.commitTransaction();
            }
        } finally {
            // Rolls back only when this call opened the transaction and it is still open, meaning
            // commit was not reached because of an exception or an early return; a caller's
            // transaction is left alone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that is not stored is left as it is, so a second delete on the same object
        // returns here.
        if (!dbIsPersistent()) {
            return;
        }

        // Each unset nulls its column when the column flag is set and clears the field. The parent
        // link is cleared last because clearing it calls dbDelete itself; that nested call finds
        // the other references already cleared, deletes the row and makes this object
        // non-persistent, which the check below detects.
        unsetAllContextAtomicComponent();
        unsetAllContextRootComposition();
        unsetAllTargetRteEvent();
        unsetAllMcDataAccessDetails();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // ---------------------------------------------------------
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // ---------------------------------------------------------
            try {
                // The delete-by-id statement is looked up by name and built only on first use.
                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("RteEventInEcuInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes =
                        accessor.createPreparedStatement(
                            "RteEventInEcuInstanceRef_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_RteEventInEcuInstanceRef", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked; a failure is queued, not thrown, and the
                // commit below still runs.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            // ---------------------------------------------------------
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

        // Runs once the transaction block is done, also when a delete error was queued: the entity
        // leaves the cache and returns to the unstored state with no database and id -1.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // ---------------------------------------------------------------------------------------------
    // Association: RteEventInEcuInstanceRef.contextAtomicComponent -> ISwComponentPrototype
    // ---------------------------------------------------------------------------------------------
    private ISwComponentPrototype m_contextAtomicComponent = null;
    /**
     * This and the neighbouring fields hold each association's in-memory value; null means unset
     * or not yet filled by a lazy load. The three reference fields mirror foreign-key columns of
     * this entity's row.
     */
    private IRootSwCompositionPrototype m_contextRootComposition = null;
    /**
     * Loaded through the CMN2_AbstractEvent join by the AbstractRTEEvent loader, which also reads
     * the period, offset and activation columns.
     */
    private IRTEEvent m_targetRteEvent = null;
    /**
     * The owning parent; modelGetParent derives the parent from it, it has no column flag, and
     * clearing it deletes this entity.
     */
    private IMcDataAccessDetails m_mcDataAccessDetails = null;

    /*--------------------------------------------------------------------------------------------*/
    /* Method: contextAtomicComponent */
    protected void setContextAtomicComponent_(ISwComponentPrototype contextAtomicComponent) {
        // Protected wrapper that goes through the public setter, so the same load, check and
        // column update apply.
        setContextAtomicComponent(contextAtomicComponent);
    }

    /**
     * Same load and staleness check as the public getter, but the value is cast to the concrete
     * SwComponentPrototype; another implementation of ISwComponentPrototype would raise
     * ClassCastException here.
     */
    protected SwComponentPrototype getContextAtomicComponent_() {
        dbLoadContextAtomicComponent(false);
        checkContextAtomicComponent();
        return (SwComponentPrototype) m_contextAtomicComponent;
    }

    /**
     * Trace: current target X with its column written, called with Y: load, X differs from Y,
     * check databases, null the column, store Y, write Y's id and set the flag. Called with null,
     * only the column and field are cleared; called with the current value, nothing happens.
     */
    @Override
    public void setContextAtomicComponent(ISwComponentPrototype contextAtomicComponent)
        throws TresosDBException {
        // Loading first makes the equality test and the unset of the old value see the stored
        // reference instead of the initial null of a freshly loaded object.
        dbLoadContextAtomicComponent(false);

        if (m_contextAtomicComponent == contextAtomicComponent) {
            return;
        }
        // The check runs before anything changes, so a rejected value leaves both field and column
        // untouched.
        checkSetContextAtomicComponent(contextAtomicComponent);
        if (m_contextAtomicComponent != null) {
            dbUnsetContextAtomicComponent(m_contextAtomicComponent);
        }
        m_contextAtomicComponent = contextAtomicComponent;
        if (m_contextAtomicComponent != null) {
            dbSetContextAtomicComponent(m_contextAtomicComponent);
        }
    }

    /**
     * Accepts null, or any target when either side has no database yet; only two different
     * databases are rejected.
     */
    private void checkSetContextAtomicComponent(ISwComponentPrototype contextAtomicComponent)
        throws TresosDBException {
        if (contextAtomicComponent == null) {
            return;
        }
        if ((dbGetTresosDB() != null) &&
            (contextAtomicComponent.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != contextAtomicComponent.dbGetTresosDB())) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to clear this reference before the row is removed.
     */
    protected void unsetAllContextAtomicComponent() throws TresosDBException {
        setContextAtomicComponent(null);
    }

    /**
     * The getter can change state: checkContextAtomicComponent clears a reference to a target that
     * is no longer persistent, including its column.
     */
    @Override
    public ISwComponentPrototype getContextAtomicComponent() throws TresosDBException {
        dbLoadContextAtomicComponent(false);
        checkContextAtomicComponent();
        return m_contextAtomicComponent;
    }

    /**
     * Throws the invalid-query exception when the reference is unset instead of returning null.
     */
    @Override
    public ISwComponentPrototype getValidContextAtomicComponent() throws TresosDBException {
        if (!isContextAtomicComponentValid()) {
            throw newInvalidQueryException("ContextAtomicComponent");
        }
        return getContextAtomicComponent();
    }

    /**
     * Valid means non-null after the lazy load and the staleness check.
     */
    @Override
    public boolean isContextAtomicComponentValid() throws TresosDBException {
        dbLoadContextAtomicComponent(false);
        checkContextAtomicComponent();
        return (m_contextAtomicComponent != null);
    }

    /**
     * The reference is optional, so an unset value is allowed by the model.
     */
    @Override
    public boolean isContextAtomicComponentOptional() {
        return true;
    }

    /**
     * Only for a persistent entity: a target that has lost persistence is cleared through the
     * setter, which also nulls the column. An entity that is not stored keeps references to
     * unsaved targets, and dbSave writes them later.
     */
    private void checkContextAtomicComponent() throws TresosDBException {
        if (dbIsPersistent() && (m_contextAtomicComponent != null) &&
            !m_contextAtomicComponent.dbIsPersistent()) {
            setContextAtomicComponent(null);
        }
    }

    /**
     * Always writes with DB_SAVE_BOTH; the ref argument is passed on to the two-argument form.
     */
    private void dbSetContextAtomicComponent(ISwComponentPrototype contextAtomicComponent)
        throws TresosDBException {
        dbSetContextAtomicComponent(contextAtomicComponent, DB_SAVE_BOTH);
    }

    /**
     * True once this reference's column holds the current target's id, set by a write or by the
     * class-wide loader. While true, dbSet skips the update; dbUnset nulls the column only while
     * it is true and then resets it.
     */
    private boolean m_dbIsSetContextAtomicComponent = false;

    /**
     * Writes nothing while this entity is not persistent. A target that is not persistent raises
     * CODE_STATE, which is thrown, while update failures are queued; on failure the flag stays
     * false, so a later dbSave tries the write again.
     */
    private void dbSetContextAtomicComponent(
        ISwComponentPrototype contextAtomicComponent,
        int ref)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // create link
                if (!contextAtomicComponent.dbIsPersistent()) {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "RteEventInEcuInstanceRef",
                            "contextAtomicComponent",
                            getNearestIdentifiableAsPath(),
                            "ISwComponentPrototype"));
                }
                if (!m_dbIsSetContextAtomicComponent) {
                    // The target's id is bound to parameter 1 as the column value and this
                    // entity's id to parameter 2 as the row key.
                    long otherId = contextAtomicComponent.dbGetId();
                    // -----------------------------------------------------
                    PreparedStatement query =
                        accessor.getPreparedStatement("RteEventInEcuInstanceRef_dbSetContextAtomicComponent");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement(
                                    "RteEventInEcuInstanceRef_dbSetContextAtomicComponent",
                                    accessor.createUpdateRow(
                                        "CMN2_RteEventInEcuInstanceRef",
                                        "ID",
                                        null,
                                        new String[] {
                                            "RteEventInEcuInstanceRef_ContextAtomicComponent_ID"}));
                        }
                        // ---------------------------------------------
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // ---------------------------------------------
                        m_dbIsSetContextAtomicComponent = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    // -----------------------------------------------------
                }
            }
        }
    }

    private void dbUnsetContextAtomicComponent(ISwComponentPrototype contextAtomicComponent) {
        if (dbIsPersistent() && m_dbIsSetContextAtomicComponent) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // -----------------------------------------------------
                PreparedStatement query =
                    accessor.getPreparedStatement("RteEventInEcuInstanceRef_dbSetContextAtomicComponent");
                try {
                    // Shares the statement name and SQL with dbSetContextAtomicComponent; only the
                    // first parameter differs, bound to SQL NULL here.
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement(
                                "RteEventInEcuInstanceRef_dbSetContextAtomicComponent",
                                accessor.createUpdateRow(
                                    "CMN2_RteEventInEcuInstanceRef",
                                    "ID",
                                    null,
                                    new String[] {"RteEventInEcuInstanceRef_ContextAtomicComponent_ID"}));
                    }
                    // ---------------------------------------------
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // ---------------------------------------------
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                // -----------------------------------------------------
            }
        }
        // The flag is reset even when nothing was written, so the next dbSet writes the column
        // again.
        m_dbIsSetContextAtomicComponent = false;
    }

    /**
     * Class-wide lazy load using slot 0 of this type's loaded flags in the cache. One join query
     * returns each referenced prototype together with the id of the row that references it, and
     * the loop writes the value into every cached referrer. recurse=true forces the query again
     * and is passed to the prototype loader.
     */
    protected void dbLoadContextAtomicComponent(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // Example: the first getter call on any instance runs the join; later calls on any
                // instance in the same database see the slot as loaded and rely on the fields
                // already filled.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {

                    // These attribute names are passed to the prototype loader so that new
                    // prototype objects are filled from the joined row instead of loading
                    // separately.
                    List<String> dbLoadAttributesContextAtomicComponent =
                        Arrays.asList(new String[] {"category", "uuid", "shortName"});

                    PreparedStatement query =
                        accessor.getPreparedStatement("RteEventInEcuInstanceRef_dbLoadContextAtomicComponent");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement(
                                    "RteEventInEcuInstanceRef_dbLoadContextAtomicComponent",
                                    accessor.createSelectIdsFromJoin(
                                        "SWC2_SwComponentPrototype",
                                        "ID",
                                        null,
                                        "CMN2_RteEventInEcuInstanceRef",
                                        "ID",
                                        "RteEventInEcuInstanceRef_ContextAtomicComponent_ID",
                                        dbLoadAttributesContextAtomicComponent.toArray(
                                            new String[dbLoadAttributesContextAtomicComponent.size()])));
                        }

                        // -------------------------------------------------------------
                        // 1) Get referenced ids
                        // -------------------------------------------------------------
                        List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
                        // The prototype loader reuses or creates each referenced object and
                        // appends one (referrer id, prototype) pair per row.
                        SwComponentPrototype.dbClassLoadSwComponentPrototype(
                            m_tresosDB,
                            query,
                            dbLoadAttributesContextAtomicComponent,
                            recurse,
                            referencedIds);
                        // -------------------------------------------------------------
                        // 2) Unset currently set objects, set to null - needed!
                        // -------------------------------------------------------------
                        m_contextAtomicComponent = null;
                        // -------------------------------------------------------------
                        // 3) Set associations by ids
                        // -------------------------------------------------------------
                        boolean isDbClassLoadRteEventInEcuInstanceRef = false;
                        // Only this object's field was cleared just before; the loop fills it
                        // again when its row has a reference. Other cached instances that get no
                        // pair keep whatever value they held.
                        for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRteEventInEcuInstanceRef other =
                                (IRteEventInEcuInstanceRef) cache.getEntity(dbGetType(), id);

                            // A referrer missing from the cache triggers one load of all rows, and
                            // the flag stops it from repeating. Example: pairs for referrers 4, 5
                            // and 6 with 5 uncached load all rows once at 5, and 6 is then found
                            // or skipped.
                            if (other == null && !isDbClassLoadRteEventInEcuInstanceRef) {
                                dbClassLoadRteEventInEcuInstanceRef(m_tresosDB, false);
                                isDbClassLoadRteEventInEcuInstanceRef = true;
                                other = (IRteEventInEcuInstanceRef) cache.getEntity(dbGetType(), id);
                            }

                            // instanceof is also false for null, so a referrer still missing after
                            // the full load is skipped. The flag is set because the column already
                            // holds this id.
                            if (other instanceof RteEventInEcuInstanceRef) {
                                ((RteEventInEcuInstanceRef) other).
                                    m_contextAtomicComponent = referencedId.getLast();

                                ((RteEventInEcuInstanceRef) other).
                                    m_dbIsSetContextAtomicComponent = true;

                            }
                        }

                        // -------------------------------------------------------------
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        // When the loader throws, setLoaded is skipped, so the next access runs
                        // the join again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * dbSave's per-association step: writes the column only for a stored entity with a non-null
     * target, and the column flag makes it a no-op when the id is already written.
     */
    protected void dbSaveContextAtomicComponent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_contextAtomicComponent != null) {

                dbSetContextAtomicComponent(m_contextAtomicComponent, ref);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Association: IRteEventInEcuInstanceRef.contextRootComposition -> IRootSwCompositionPrototype
    // ---------------------------------------------------------------------------------------------
    /*--------------------------------------------------------------------------------------------*/
    /* Method: contextRootComposition */
    protected void setContextRootComposition_(IRootSwCompositionPrototype contextRootComposition) {
        // Protected wrapper over the public setter.
        setContextRootComposition(contextRootComposition);
    }

    /**
     * Like the public getter, but casts to the concrete RootSwCompositionPrototype, which raises
     * ClassCastException for another implementation.
     */
    protected RootSwCompositionPrototype getContextRootComposition_() {
        dbLoadContextRootComposition(false);
        checkContextRootComposition();
        return (RootSwCompositionPrototype) m_contextRootComposition;
    }

    /**
     * Same sequence as the component setter: load, return on an unchanged value, check databases,
     * null the old column, store, then write the new id.
     */
    @Override
    public void setContextRootComposition(IRootSwCompositionPrototype contextRootComposition)
        throws TresosDBException {
        // The load must come first so the comparison and the old-value unset see the stored
        // reference.
        dbLoadContextRootComposition(false);

        if (m_contextRootComposition == contextRootComposition) {
            return;
        }
        checkSetContextRootComposition(contextRootComposition);
        if (m_contextRootComposition != null) {
            dbUnsetContextRootComposition(m_contextRootComposition);
        }
        m_contextRootComposition = contextRootComposition;
        if (m_contextRootComposition != null) {
            dbSetContextRootComposition(m_contextRootComposition);
        }
    }

    /**
     * Only two different databases are rejected; null or a target without a database passes.
     */
    private void checkSetContextRootComposition(IRootSwCompositionPrototype contextRootComposition)
        throws TresosDBException {
        if (contextRootComposition == null) {
            return;
        }
        if ((dbGetTresosDB() != null) &&
            (contextRootComposition.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != contextRootComposition.dbGetTresosDB())) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete before the row is deleted.
     */
    protected void unsetAllContextRootComposition() throws TresosDBException {
        setContextRootComposition(null);
    }

    /**
     * Can clear a stale reference through checkContextRootComposition before returning.
     */
    @Override
    public IRootSwCompositionPrototype getContextRootComposition()
        throws TresosDBException {
        dbLoadContextRootComposition(false);
        checkContextRootComposition();
        return m_contextRootComposition;
    }

    /**
     * Throws instead of returning null when the reference is unset.
     */
    @Override
    public IRootSwCompositionPrototype getValidContextRootComposition()
        throws TresosDBException {
        if (!isContextRootCompositionValid()) {
            throw newInvalidQueryException("ContextRootComposition");
        }
        return getContextRootComposition();
    }

    /**
     * Valid means non-null after the lazy load and the staleness check.
     */
    @Override
    public boolean isContextRootCompositionValid() throws TresosDBException {
        dbLoadContextRootComposition(false);
        checkContextRootComposition();
        return (m_contextRootComposition != null);
    }

    @Override
    public boolean isContextRootCompositionOptional() {
        return true;
    }

    /**
     * Clears a reference whose target is no longer persistent, but only while this entity is
     * itself persistent.
     */
    private void checkContextRootComposition() throws TresosDBException {
        if (dbIsPersistent() && (m_contextRootComposition != null) &&
            !m_contextRootComposition.dbIsPersistent()) {
            setContextRootComposition(null);
        }
    }

    private void dbSetContextRootComposition(IRootSwCompositionPrototype contextRootComposition)
        throws TresosDBException {
        dbSetContextRootComposition(contextRootComposition, DB_SAVE_BOTH);
    }

    /**
     * Column flag for the root composition: true while the column holds the current target's id;
     * it keeps dbSet from writing twice and keeps dbUnset from nulling an unwritten column.
     */
    private boolean m_dbIsSetContextRootComposition = false;

    /**
     * Writes nothing for an entity that is not stored; a target that is not stored throws
     * CODE_STATE, while SQL and accessor failures are queued and leave the flag false.
     */
    private void dbSetContextRootComposition(
        IRootSwCompositionPrototype contextRootComposition,
        int ref)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // create link
                if (!contextRootComposition.dbIsPersistent()) {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "RteEventInEcuInstanceRef",
                            "contextRootComposition",
                            getNearestIdentifiableAsPath(),
                            "IRootSwCompositionPrototype"));
                }
                if (!m_dbIsSetContextRootComposition) {
                    // Target id goes to parameter 1, this entity's id to parameter 2.
                    long otherId = contextRootComposition.dbGetId();
                    // -----------------------------------------------------
                    PreparedStatement query =
                        accessor.getPreparedStatement("RteEventInEcuInstanceRef_dbSetContextRootComposition");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement(
                                    "RteEventInEcuInstanceRef_dbSetContextRootComposition",
                                    accessor.createUpdateRow(
                                        "CMN2_RteEventInEcuInstanceRef",
                                        "ID",
                                        null,
                                        new String[] {
                                            "RteEventInEcuInstanceRef_ContextRootComposition_ID"}));
                        }
                        // ---------------------------------------------
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // ---------------------------------------------
                        m_dbIsSetContextRootComposition = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    // -----------------------------------------------------
                }
            }
        }
    }

    private void dbUnsetContextRootComposition(IRootSwCompositionPrototype contextRootComposition) {
        if (dbIsPersistent() && m_dbIsSetContextRootComposition) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // -----------------------------------------------------
                PreparedStatement query =
                    accessor.getPreparedStatement("RteEventInEcuInstanceRef_dbSetContextRootComposition");
                try {
                    // Reuses the setter's statement and binds NULL as the new column value.
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement(
                                "RteEventInEcuInstanceRef_dbSetContextRootComposition",
                                accessor.createUpdateRow(
                                    "CMN2_RteEventInEcuInstanceRef",
                                    "ID",
                                    null,
                                    new String[] {"RteEventInEcuInstanceRef_ContextRootComposition_ID"}));
                    }
                    // ---------------------------------------------
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // ---------------------------------------------
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                // -----------------------------------------------------
            }
        }
        // Reset unconditionally so the next dbSet writes again.
        m_dbIsSetContextRootComposition = false;
    }

    /**
     * Same class-wide pattern as the component loader, using slot 1 and the
     * SYS2_RootSwCompositionPrototype join.
     */
    protected void dbLoadContextRootComposition(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {

                    List<String> dbLoadAttributesContextRootComposition =
                        Arrays.asList(new String[] {"category", "uuid", "shortName"});

                    PreparedStatement query =
                        accessor.getPreparedStatement("RteEventInEcuInstanceRef_dbLoadContextRootComposition");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement(
                                    "RteEventInEcuInstanceRef_dbLoadContextRootComposition",
                                    accessor.createSelectIdsFromJoin(
                                        "SYS2_RootSwCompositionPrototype",
                                        "ID",
                                        null,
                                        "CMN2_RteEventInEcuInstanceRef",
                                        "ID",
                                        "RteEventInEcuInstanceRef_ContextRootComposition_ID",
                                        dbLoadAttributesContextRootComposition.toArray(
                                            new String[dbLoadAttributesContextRootComposition.size()])));
                        }

                        // -------------------------------------------------------------
                        // 1) Get referenced ids
                        // -------------------------------------------------------------
                        List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
                        // Appends one (referrer id, composition) pair per joined row.
                        RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(
                            m_tresosDB,
                            query,
                            dbLoadAttributesContextRootComposition,
                            recurse,
                            referencedIds);
                        // -------------------------------------------------------------
                        // 2) Unset currently set objects, set to null - needed!
                        // -------------------------------------------------------------
                        m_contextRootComposition = null;
                        // -------------------------------------------------------------
                        // 3) Set associations by ids
                        // -------------------------------------------------------------
                        boolean isDbClassLoadRteEventInEcuInstanceRef = false;
                        // This object's field was cleared before the loop and is filled again only
                        // when its row has a reference.
                        for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRteEventInEcuInstanceRef other =
                                (IRteEventInEcuInstanceRef) cache.getEntity(dbGetType(), id);

                            // Loads all rows once when a referrer is missing from the cache.
                            if (other == null && !isDbClassLoadRteEventInEcuInstanceRef) {
                                dbClassLoadRteEventInEcuInstanceRef(m_tresosDB, false);
                                isDbClassLoadRteEventInEcuInstanceRef = true;
                                other = (IRteEventInEcuInstanceRef) cache.getEntity(dbGetType(), id);
                            }

                            // Sets both field and flag, because the column already holds this id.
                            if (other instanceof RteEventInEcuInstanceRef) {
                                ((RteEventInEcuInstanceRef) other).
                                    m_contextRootComposition = referencedId.getLast();

                                ((RteEventInEcuInstanceRef) other).
                                    m_dbIsSetContextRootComposition = true;

                            }
                        }

                        // -------------------------------------------------------------
                        cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) {
                        // A failed load leaves slot 1 unmarked, so the next access retries.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the column during dbSave when a target is set and not yet written.
     */
    protected void dbSaveContextRootComposition(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_contextRootComposition != null) {

                dbSetContextRootComposition(m_contextRootComposition, ref);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Association: RteEventInEcuInstanceRef.targetRteEvent -> IRTEEvent
    // ---------------------------------------------------------------------------------------------
    /*--------------------------------------------------------------------------------------------*/
    /* Method: targetRteEvent */
    protected void setTargetRteEvent_(IRTEEvent targetRteEvent) {
        // Protected wrapper over the public setter.
        setTargetRteEvent(targetRteEvent);
    }

    /**
     * Casts the loaded event to AbstractRTEEvent; another IRTEEvent implementation would raise
     * ClassCastException here.
     */
    protected AbstractRTEEvent getTargetRteEvent_() {
        dbLoadTargetRteEvent(false);
        checkTargetRteEvent();
        return (AbstractRTEEvent) m_targetRteEvent;
    }

    /**
     * Same sequence as the other reference setters; the column written is
     * RteEventInEcuInstanceRef_TargetRteEvent_ID.
     */
    @Override
    public void setTargetRteEvent(IRTEEvent targetRteEvent)
        throws TresosDBException {
        dbLoadTargetRteEvent(false);

        if (m_targetRteEvent == targetRteEvent) {
            return;
        }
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
     * Rejects only an event bound to a different database than this entity.
     */
    private void checkSetTargetRteEvent(IRTEEvent targetRteEvent) throws TresosDBException {
        if (targetRteEvent == null) {
            return;
        }
        if ((dbGetTresosDB() != null) &&
            (targetRteEvent.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != targetRteEvent.dbGetTresosDB())) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete before the row is removed.
     */
    protected void unsetAllTargetRteEvent() throws TresosDBException {
        setTargetRteEvent(null);
    }

    /**
     * Lazy load and staleness check run before the value is returned, so the getter can clear a
     * stale reference.
     */
    @Override
    public IRTEEvent getTargetRteEvent() throws TresosDBException {
        dbLoadTargetRteEvent(false);
        checkTargetRteEvent();
        return m_targetRteEvent;
    }

    /**
     * Throws when no event is set.
     */
    @Override
    public IRTEEvent getValidTargetRteEvent() throws TresosDBException {
        if (!isTargetRteEventValid()) {
            throw newInvalidQueryException("TargetRteEvent");
        }
        return getTargetRteEvent();
    }

    /**
     * Valid means non-null after loading and the staleness check.
     */
    @Override
    public boolean isTargetRteEventValid() throws TresosDBException {
        dbLoadTargetRteEvent(false);
        checkTargetRteEvent();
        return (m_targetRteEvent != null);
    }

    @Override
    public boolean isTargetRteEventOptional() {
        return true;
    }

    /**
     * A persistent entity drops a reference to an event that is no longer persistent.
     */
    private void checkTargetRteEvent() throws TresosDBException {
        if (dbIsPersistent() && (m_targetRteEvent != null) && !m_targetRteEvent.dbIsPersistent()) {
            setTargetRteEvent(null);
        }
    }

    private void dbSetTargetRteEvent(IRTEEvent targetRteEvent)
        throws TresosDBException {
        dbSetTargetRteEvent(targetRteEvent, DB_SAVE_BOTH);
    }

    /**
     * Column flag for the target event with the same meaning as the other two flags.
     */
    private boolean m_dbIsSetTargetRteEvent = false;

    /**
     * Writes only for a stored entity; an unstored event throws CODE_STATE, while other failures
     * are queued and leave the flag false.
     */
    private void dbSetTargetRteEvent(IRTEEvent targetRteEvent, int ref)
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // create link
                if (!targetRteEvent.dbIsPersistent()) {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "RteEventInEcuInstanceRef",
                            "targetRteEvent",
                            getNearestIdentifiableAsPath(),
                            "IRTEEvent"));
                }
                if (!m_dbIsSetTargetRteEvent) {
                    // Event id goes to parameter 1 and this entity's id to parameter 2.
                    long otherId = targetRteEvent.dbGetId();
                    // -----------------------------------------------------
                    PreparedStatement query =
                        accessor.getPreparedStatement("RteEventInEcuInstanceRef_dbSetTargetRteEvent");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement(
                                    "RteEventInEcuInstanceRef_dbSetTargetRteEvent",
                                    accessor.createUpdateRow(
                                        "CMN2_RteEventInEcuInstanceRef",
                                        "ID",
                                        null,
                                        new String[] {"RteEventInEcuInstanceRef_TargetRteEvent_ID"}));
                        }
                        // ---------------------------------------------
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // ---------------------------------------------
                        m_dbIsSetTargetRteEvent = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    // -----------------------------------------------------
                }
            }
        }
    }

    private void dbUnsetTargetRteEvent(IRTEEvent targetRteEvent) {
        if (dbIsPersistent() && m_dbIsSetTargetRteEvent) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // -----------------------------------------------------
                PreparedStatement query =
                    accessor.getPreparedStatement("RteEventInEcuInstanceRef_dbSetTargetRteEvent");
                try {
                    // Shares the setter's statement; NULL is bound as the value.
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement(
                                "RteEventInEcuInstanceRef_dbSetTargetRteEvent",
                                accessor.createUpdateRow(
                                    "CMN2_RteEventInEcuInstanceRef",
                                    "ID",
                                    null,
                                    new String[] {"RteEventInEcuInstanceRef_TargetRteEvent_ID"}));
                    }
                    // ---------------------------------------------
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // ---------------------------------------------
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                // -----------------------------------------------------
            }
        }
        // Reset so the next dbSet writes the column.
        m_dbIsSetTargetRteEvent = false;
    }

    /**
     * Class-wide lazy load in slot 2. Unlike the other joins, it passes AbstractEvent_Type as the
     * third argument and asks for extra event columns, and it maps rows through the
     * AbstractRTEEvent loader.
     */
    protected void dbLoadTargetRteEvent(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {

                    // Includes period, offset and activation in addition to the naming columns, so
                    // the event objects are filled from the joined rows.
                    List<String> dbLoadAttributesTargetRteEvent =
                        Arrays.asList(
                            new String[] {"category", "uuid", "shortName", "period", "offset", "activation"});

                    PreparedStatement query =
                        accessor.getPreparedStatement("RteEventInEcuInstanceRef_dbLoadTargetRteEvent");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement(
                                    "RteEventInEcuInstanceRef_dbLoadTargetRteEvent",
                                    accessor.createSelectIdsFromJoin(
                                        "CMN2_AbstractEvent",
                                        "ID",
                                        "AbstractEvent_Type",
                                        "CMN2_RteEventInEcuInstanceRef",
                                        "ID",
                                        "RteEventInEcuInstanceRef_TargetRteEvent_ID",
                                        dbLoadAttributesTargetRteEvent.toArray(
                                            new String[dbLoadAttributesTargetRteEvent.size()])));
                        }

                        // -------------------------------------------------------------
                        // 1) Get referenced ids
                        // -------------------------------------------------------------
                        List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<Pair<Long, IRTEEvent>>();
                        // Collects one (referrer id, event) pair per joined row.
                        AbstractRTEEvent.dbClassLoadAbstractRTEEvent(
                            m_tresosDB,
                            query,
                            dbLoadAttributesTargetRteEvent,
                            recurse,
                            referencedIds);
                        // -------------------------------------------------------------
                        // 2) Unset currently set objects, set to null - needed!
                        // -------------------------------------------------------------
                        m_targetRteEvent = null;
                        // -------------------------------------------------------------
                        // 3) Set associations by ids
                        // -------------------------------------------------------------
                        boolean isDbClassLoadRteEventInEcuInstanceRef = false;
                        // Refills this object's cleared field when its row references an event;
                        // other instances without a pair keep their value.
                        for (Pair<Long, IRTEEvent> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRteEventInEcuInstanceRef other =
                                (IRteEventInEcuInstanceRef) cache.getEntity(dbGetType(), id);

                            // Loads all rows once if a referrer is not cached yet.
                            if (other == null && !isDbClassLoadRteEventInEcuInstanceRef) {
                                dbClassLoadRteEventInEcuInstanceRef(m_tresosDB, false);
                                isDbClassLoadRteEventInEcuInstanceRef = true;
                                other = (IRteEventInEcuInstanceRef) cache.getEntity(dbGetType(), id);
                            }

                            // Sets field and flag on each matching cached referrer.
                            if (other instanceof RteEventInEcuInstanceRef) {
                                ((RteEventInEcuInstanceRef) other).
                                    m_targetRteEvent = referencedId.getLast();

                                ((RteEventInEcuInstanceRef) other).
                                    m_dbIsSetTargetRteEvent = true;

                            }
                        }

                        // -------------------------------------------------------------
                        cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
                        // Slot 2 stays unmarked after a failure, so the next access retries.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the event column during dbSave when needed.
     */
    protected void dbSaveTargetRteEvent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_targetRteEvent != null) {

                dbSetTargetRteEvent(m_targetRteEvent, ref);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Association: RteEventInEcuInstanceRef.mcDataAccessDetails -> IMcDataAccessDetails
    // ---------------------------------------------------------------------------------------------
    /*--------------------------------------------------------------------------------------------*/
    /* Method: mcDataAccessDetails */
    protected void setMcDataAccessDetails_(IMcDataAccessDetails mcDataAccessDetails) {
        // Protected wrapper over the public setter.
        setMcDataAccessDetails(mcDataAccessDetails);
    }

    /**
     * Loads the parent link but, unlike the reference getters, applies no staleness check, and
     * casts to the concrete McDataAccessDetails.
     */
    protected McDataAccessDetails getMcDataAccessDetails_() {
        dbLoadMcDataAccessDetails(false);
        return (McDataAccessDetails) m_mcDataAccessDetails;
    }

    /**
     * Checks the root and database rules and then delegates the two-sided update to
     * nonRecursiveSetMcDataAccessDetails.
     */
    @Override
    public void setMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails)
        throws TresosDBException {
        dbLoadMcDataAccessDetails(false);

        if (m_mcDataAccessDetails == mcDataAccessDetails) {
            return;
        }
        checkSetMcDataAccessDetails(mcDataAccessDetails);
        nonRecursiveSetMcDataAccessDetails(mcDataAccessDetails);
    }

    /**
     * Updates both sides of the parent link: removes this from the old owner's list, stores the
     * new owner, adds this to its list and adopts its database. It skips
     * checkSetMcDataAccessDetails, so the root and cross-database checks apply only through
     * setMcDataAccessDetails; the nonRecursive owner calls update only the owner's side.
     */
    public void nonRecursiveSetMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails)
        throws TresosDBException {
        // Loads the stored owner so the comparison and the removal from the old owner use the real
        // value.
        dbLoadMcDataAccessDetails(false);

        if (m_mcDataAccessDetails == mcDataAccessDetails) {
            return;
        }

        IMcDataAccessDetails old = m_mcDataAccessDetails;

        // Only the concrete McDataAccessDetails keeps a back list here; another implementation is
        // left untouched.
        if (old instanceof McDataAccessDetails) {

            ((McDataAccessDetails) old).nonRecursiveRemoveRteEvent(this);
        }

        // Trace for null with old owner A: remove this from A, clear the field, then
        // dbUnsetMcDataAccessDetails calls dbDelete, which deletes the row and leaves the entity
        // unstored with no database; dbSetTresosDB(null) then returns early because m_tresosDB is
        // already null.
        if (mcDataAccessDetails == null) {
            m_mcDataAccessDetails = null;
            dbUnsetMcDataAccessDetails(old);
            dbSetTresosDB(null);
        }
        // For a null argument this assigns null again and the block below is skipped.
        m_mcDataAccessDetails = mcDataAccessDetails;
        if (m_mcDataAccessDetails != null) {

            // Adds this to the new owner's list, for the concrete McDataAccessDetails only.
            if (m_mcDataAccessDetails instanceof McDataAccessDetails) {

                ((McDataAccessDetails) m_mcDataAccessDetails).nonRecursiveAddRteEvent(this);
            }
            // The entity takes over the owner's database; the following dbSetMcDataAccessDetails
            // writes nothing.
            dbSetTresosDB(m_mcDataAccessDetails.dbGetTresosDB());
            dbSetMcDataAccessDetails(m_mcDataAccessDetails);
        }
    }

    /**
     * Null is accepted, since clearing the owner leads to deletion.
     */
    private void checkSetMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails)
        throws TresosDBException {
        if (mcDataAccessDetails == null) {
            return;
        }
        if (dbGetTresosDB() != null) {
            // A stored entity without an owner cannot be given one. Example: an entity saved with
            // no owner throws here when any owner is set; an unsaved entity passes this check.
            if (modelHasParent() == false) {
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
            }
        }
        // Rejects an owner that is bound to another database.
        if ((dbGetTresosDB() != null) &&
            (mcDataAccessDetails.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != mcDataAccessDetails.dbGetTresosDB())) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete runs this last; if an owner is set, the nested dbDelete it triggers removes the
     * row.
     */
    protected void unsetAllMcDataAccessDetails() throws TresosDBException {
        setMcDataAccessDetails(null);
    }

    /**
     * Returns the owner after the lazy load; unlike the reference getters, there is no check that
     * the owner is still persistent.
     */
    @Override
    public IMcDataAccessDetails getMcDataAccessDetails() throws TresosDBException {
        dbLoadMcDataAccessDetails(false);
        return m_mcDataAccessDetails;
    }

    /**
     * Throws when no owner is set.
     */
    @Override
    public IMcDataAccessDetails getValidMcDataAccessDetails() throws TresosDBException {
        if (!isMcDataAccessDetailsValid()) {
            throw newInvalidQueryException("McDataAccessDetails");
        }
        return getMcDataAccessDetails();
    }

    @Override
    public boolean isMcDataAccessDetailsValid() throws TresosDBException {
        // Goes through the getter, so it also triggers the lazy load.
        return getMcDataAccessDetails() != null;
    }

    @Override
    public boolean isMcDataAccessDetailsOptional() {
        return true;
    }

    private void dbSetMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails)
        throws TresosDBException {
        dbSetMcDataAccessDetails(mcDataAccessDetails, DB_SAVE_BOTH);
    }

    /**
     * No column is written here for the parent link, so dbSaveMcDataAccessDetails writes nothing
     * either.
     */
    private void dbSetMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, int ref)
        throws TresosDBException {
        // nothing to do
    }

    /**
     * Clearing the parent link deletes this entity instead of nulling a column.
     */
    private void dbUnsetMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails)
        throws TresosDBException {
        dbDelete();
    }

    /**
     * Class-wide lazy load in slot 3. The join selects no extra attributes, and the loop sets only
     * the field, because this link has no column flag.
     */
    protected void dbLoadMcDataAccessDetails(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {

                    // An empty list: the owner objects are created from their id alone.
                    List<String> dbLoadAttributesMcDataAccessDetails = Arrays.asList(new String[] {});

                    PreparedStatement query =
                        accessor.getPreparedStatement("RteEventInEcuInstanceRef_dbLoadMcDataAccessDetails");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement(
                                    "RteEventInEcuInstanceRef_dbLoadMcDataAccessDetails",
                                    accessor.createSelectIdsFromJoin(
                                        "CMN2_McDataAccessDetails",
                                        "ID",
                                        null,
                                        "CMN2_RteEventInEcuInstanceRef",
                                        "ID",
                                        "RteEventInEcuInstanceRef_McDataAccessDetails_ID",
                                        dbLoadAttributesMcDataAccessDetails.toArray(
                                            new String[dbLoadAttributesMcDataAccessDetails.size()])));
                        }

                        // -------------------------------------------------------------
                        // 1) Get referenced ids
                        // -------------------------------------------------------------
                        List<Pair<Long, IMcDataAccessDetails>> referencedIds = new ArrayList<Pair<Long, IMcDataAccessDetails>>();
                        // Collects one (referrer id, owner) pair per joined row.
                        McDataAccessDetails.dbClassLoadMcDataAccessDetails(
                            m_tresosDB,
                            query,
                            dbLoadAttributesMcDataAccessDetails,
                            recurse,
                            referencedIds);
                        // -------------------------------------------------------------
                        // 2) Unset currently set objects, set to null - needed!
                        // -------------------------------------------------------------
                        m_mcDataAccessDetails = null;
                        // -------------------------------------------------------------
                        // 3) Set associations by ids
                        // -------------------------------------------------------------
                        boolean isDbClassLoadRteEventInEcuInstanceRef = false;
                        // Refills this object's cleared field when its row has an owner; instances
                        // without a pair keep their previous owner.
                        for (Pair<Long, IMcDataAccessDetails> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IRteEventInEcuInstanceRef other =
                                (IRteEventInEcuInstanceRef) cache.getEntity(dbGetType(), id);

                            // Loads all rows once when a referrer is missing from the cache.
                            if (other == null && !isDbClassLoadRteEventInEcuInstanceRef) {
                                dbClassLoadRteEventInEcuInstanceRef(m_tresosDB, false);
                                isDbClassLoadRteEventInEcuInstanceRef = true;
                                other = (IRteEventInEcuInstanceRef) cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof RteEventInEcuInstanceRef) {
                                ((RteEventInEcuInstanceRef) other).
                                    m_mcDataAccessDetails = referencedId.getLast();

                            }
                        }

                        // -------------------------------------------------------------
                        cache.setLoaded(dbGetType(), 3);
                    } catch (TresosDBException e) {
                        // A failure leaves slot 3 unmarked, so the next access retries.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Part of dbSave's association pass; because dbSetMcDataAccessDetails does nothing, this step
     * writes nothing.
     */
    protected void dbSaveMcDataAccessDetails(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_mcDataAccessDetails != null) {

                dbSetMcDataAccessDetails(m_mcDataAccessDetails, ref);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Get possible parent types
    // ---------------------------------------------------------------------------------------------
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Returns a fresh fixed-size list of six accepted parent interfaces on each call; adding
        // to or removing from it throws UnsupportedOperationException.
        return Arrays.asList(new Class[] {
            IARPackage.class,
            IAUTOSAR.class,
            IImplementation.class,
            IMcDataAccessDetails.class,
            IMcDataInstance.class,
            IMcSupportData.class,
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Model interface: IClassEntity
    // ---------------------------------------------------------------------------------------------
    @Override
    public IClassEntity modelGetParent() {
        // The parent is derived only from the mcDataAccessDetails association, and reading it
        // triggers that association's lazy load.
        IClassEntity parent = null;

        parent = (IClassEntity) getMcDataAccessDetails();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * checkSetMcDataAccessDetails uses this to detect a stored root entity.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a new unbound instance with no database and no id.
        return new RteEventInEcuInstanceRef();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // No name is derived for any entity; the result is null.
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Model interface: Children
    // ---------------------------------------------------------------------------------------------
    public boolean modelAcceptsChilds() {
        // This entity has no child roles, so the child lists below are empty and every named child
        // query throws.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        // Collections.emptyList is immutable, so callers cannot add names to it.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A fresh mutable list on each call, always empty.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // Returns an empty list for any name, while the other child methods throw for every name.
        return new LinkedList<IClassEntity>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modelAddChild(String name, IClassEntity child) {
        // The switch has only a default case, so every name throws CODE_INVALID_TYPE.
        // TresosDBException is thrown here without a throws clause, so it must be unchecked.
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modelRemoveChild(String name, IClassEntity child) {
        // Every name is rejected, because there are no child roles.
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // No name is a known child, so every call throws.
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // Every name throws CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        // Every name throws CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Model interface: Reference
    // ---------------------------------------------------------------------------------------------
    private static List<String> s_modelReferenceNames = null;

    /**
     * No child type exists, so every name throws.
     */
    public java.lang.Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built lazily on first call and shared as an unmodifiable static list of the three
        // reference names; the parent link is not listed as a reference.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames =
                Arrays.asList(new String[] {"contextAtomicComponent", "contextRootComposition", "targetRteEvent"});

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Lists the set references in the fixed order component, root composition, event. Each getter
     * runs twice per reference, but the second call finds its slot already loaded.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getContextAtomicComponent() != null) {
            results.add((IClassEntity) getContextAtomicComponent());
        }
        if (getContextRootComposition() != null) {
            results.add((IClassEntity) getContextRootComposition());
        }
        if (getTargetRteEvent() != null) {
            results.add((IClassEntity) getTargetRteEvent());
        }

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Gives a list of zero or one element for a known name, since every reference is
        // single-valued; an unknown name throws.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
            case "contextAtomicComponent":
                if (getContextAtomicComponent() != null) {
                    results.add((IClassEntity) getContextAtomicComponent());
                }
                break;
            case "contextRootComposition":
                if (getContextRootComposition() != null) {
                    results.add((IClassEntity) getContextRootComposition());
                }
                break;
            case "targetRteEvent":
                if (getTargetRteEvent() != null) {
                    results.add((IClassEntity) getTargetRteEvent());
                }
                break;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }

        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // None of the three references can be split.
        switch (name) {
            case "contextAtomicComponent":
                return false;
            case "contextRootComposition":
                return false;
            case "targetRteEvent":
                return false;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // All three references are marked as AUTOSAR-original.
        switch (name) {
            case "contextAtomicComponent":
                return true;
            case "contextRootComposition":
                return true;
            case "targetRteEvent":
                return true;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // None of the three references is ordered.
        switch (name) {
            case "contextAtomicComponent":
                return false;
            case "contextRootComposition":
                return false;
            case "targetRteEvent":
                return false;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Checks the runtime type and then calls the matching setter; because each reference is
        // single-valued, adding replaces the current value. A null ref fails the instanceof test
        // and throws.
        switch (name) {
            case "contextAtomicComponent":
                if (!(ref instanceof ISwComponentPrototype)) {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
                }
                setContextAtomicComponent((ISwComponentPrototype) ref);
                break;
            case "contextRootComposition":
                if (!(ref instanceof IRootSwCompositionPrototype)) {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
                }
                setContextRootComposition((IRootSwCompositionPrototype) ref);
                break;
            case "targetRteEvent":
                if (!(ref instanceof IRTEEvent)) {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRTEEvent.class.getSimpleName());
                }
                setTargetRteEvent((IRTEEvent) ref);
                break;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // After the type check the reference is cleared, whether or not the given ref equals the
        // current target.
        switch (name) {
            case "contextAtomicComponent":
                if (!(ref instanceof ISwComponentPrototype)) {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
                }
                setContextAtomicComponent(null);
                break;
            case "contextRootComposition":
                if (!(ref instanceof IRootSwCompositionPrototype)) {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
                }
                setContextRootComposition(null);
                break;
            case "targetRteEvent":
                if (!(ref instanceof IRTEEvent)) {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRTEEvent.class.getSimpleName());
                }
                setTargetRteEvent(null);
                break;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        // All three references hold at most one target.
        switch (name) {
            case "contextAtomicComponent":
                return true;
            case "contextRootComposition":
                return true;
            case "targetRteEvent":
                return true;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public java.lang.Class<?> modelGetReferenceType(String name) {
        // Returns the interface type accepted by modelAddReference for each name.
        switch (name) {
            case "contextAtomicComponent":
                return ISwComponentPrototype.class;
            case "contextRootComposition":
                return IRootSwCompositionPrototype.class;
            case "targetRteEvent":
                return IRTEEvent.class;
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Model interface: Attribute
    // ---------------------------------------------------------------------------------------------
    @Override
    public List<String> modelGetAttributeNames() {
        // This entity has no model attributes, so every named attribute query below throws.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Any name is rejected as not being an attribute.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        // Always returns a fresh empty list.
        List<Object> results = new LinkedList<Object>();

        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modelAddAttribute(String name, Object value) {
        // Every name throws CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modelRemoveAttribute(String name, Object value) {
        // Every name throws CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Every name throws CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public java.lang.Class<?> modelGetAttributeType(String name) {
        // No attribute type exists, so every name throws.
        switch (name) {
            default:
                throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Model interface: Verifier
    // ---------------------------------------------------------------------------------------------
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Dispatches to the verifier's RteEventInEcuInstanceRef check when it is an
        // AbstractVerifier. A null verifier or one of another type only adds a status entry, and
        // only when a status object is given; the recursive flag is not used here.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyRteEventInEcuInstanceRef(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                    .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs.RteEventInEcuInstanceRef"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
                    .getClass()
                    .getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs.RteEventInEcuInstanceRef"));
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Model interface: custom attribute definitions
    // ---------------------------------------------------------------------------------------------
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up the registry by the factory's model type and the entity name string; an entity
        // renamed without changing this string would no longer find its definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(),
            "RteEventInEcuInstanceRef");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same lookup key as the map version, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(),
            "RteEventInEcuInstanceRef",
            attributeName);
    }

}
