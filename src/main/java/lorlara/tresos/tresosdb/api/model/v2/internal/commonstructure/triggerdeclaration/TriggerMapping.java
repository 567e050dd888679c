/*
 * Maps one trigger to another inside a trigger interface mapping and persists that link in the
 * table CMN2_TriggerMapping. Each object holds two optional ITrigger references and an optional
 * parent ITriggerInterfaceMapping, and each is read lazily through its own join query. A join
 * fills the field on every cached TriggerMapping it finds and then marks a per-type slot (0, 1 or
 * 2) as loaded in the PersistentEntityCache, so later reads skip the database. Setters write the
 * foreign-key column at once when the object is persistent. dbSave inserts the row and then the
 * associations, and dbDelete clears all three links before removing the row. The model* methods
 * expose the two triggers as named single-value references and report no children or plain
 * attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds state in three reference fields plus two flags that record whether each trigger column is
 * known to match its field; the id, database and custom attributes live in the superclass
 * AbstractARObject.
 */
public class TriggerMapping extends AbstractARObject implements IPersistentEntity, ITriggerMapping, IConstants, IModelElementNames {

    /**
     * Creates a detached object with no database bound; newInstance uses this constructor, and the
     * object only gains a database through dbSave or by being attached to a parent.
     */
    public TriggerMapping() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // The interface type is used for model typing, while dbGetType below returns the concrete
        // class, which is the key for every PersistentEntityCache lookup and loaded-slot mark in
        // this class.
        return ITriggerMapping.class;
    }

    @Override
    public Class<?> dbGetType() {
        return TriggerMapping.class;
    }

    /**
     * Binds the object to an existing row and runs dbLoad, which throws TresosDBException when the
     * id is negative or the database is null.
     */
    @Deprecated
    public TriggerMapping(final TresosDB tresosDB, final long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * The row and attribute list are handed to dbLoad, which checks only the id and database and
     * does not read either argument.
     */
    @Deprecated
    public TriggerMapping(final TresosDB tresosDB, final long id,
                          final ResultSet result, final List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Setting the same database again returns early, so the superclass reset is skipped;
        // nonRecursiveSetTriggerInterfaceMapping calls this with the parent's database on every
        // link and relies on that.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load all ITriggerMapping from the database
     *
     * @param tresosDB
     * @param recurse
     * @return
     * @throws TresosDBException
     */

    public static LinkedHashSet<ITriggerMapping> dbClassLoadTriggerMapping(final TresosDB tresosDB,
                                                                           final boolean recurse)
            throws TresosDBException {
        // The select-all statement is cached in the accessor under a fixed name, so it is built
        // only on the first call.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("TriggerMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("TriggerMapping_selectIds",
                    accessor.createSelectIds("CMN2_TriggerMapping",
                            "ID",
                            null, null));
        }
        // Null attributes make each new instance come from the id-only constructor; recurse
        // decides whether referenced triggers and the parent are loaded afterwards.
        return dbClassLoadTriggerMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load one ITriggerMapping by id from the database
     *
     * @param tresosDB
     * @param id
     * @param recurse
     * @return
     */

    public static ITriggerMapping dbClassLoadTriggerMapping(final TresosDB tresosDB,
                                                            final long id,
                                                            final boolean recurse)
            throws TresosDBException {
        // A statement is built on each call here instead of being looked up by name first; the
        // row's id is bound to parameter 1.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement selectClassById =
                accessor.createPreparedStatement("TriggerMapping_selectClassById",
                        accessor.createSelectRowById("CMN2_TriggerMapping", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A binding failure is queued on the database and reported as null, the same result as
            // a missing row.
            return null;
        }
        final LinkedHashSet<ITriggerMapping> loadedClasses =
                dbClassLoadTriggerMapping(tresosDB, selectClassById, null, recurse);
        // At most one object is expected for an id, so the first element of the set is returned,
        // or null when the query matched nothing.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
                : null;
    }

    public static LinkedHashSet<ITriggerMapping> dbClassLoadTriggerMapping(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse) {
        // Same as the five-argument form with no list for referring ids.
        return dbClassLoadTriggerMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds To pass Ids that belong to other objects.
     * @return
     */

    public static LinkedHashSet<ITriggerMapping> dbClassLoadTriggerMapping(
            final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse,
            final List<Pair<Long, ITriggerMapping>> referingIds) {
        // Runs the query, turns each row into a cached or new TriggerMapping, and may record which
        // foreign row referred to it. Errors never propagate: query and SQL failures are queued on
        // tresosDB and the set built so far is returned, which may be empty.
        final LinkedHashSet<ITriggerMapping> classes = new LinkedHashSet<ITriggerMapping>();

        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock on the accessor keeps query execution and result iteration from
            // interleaving with other users of the same accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // The column count is needed only to find the referring id, which by this
                // convention sits in the last column of a join query; with three columns it is
                // read from column 3.
                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }

                while (result.next()) {

                    final ITriggerMapping o = dbClassLoadCreateClassTriggerMapping(tresosDB, result, attributes);
                    // A null object means the row's id could not be read; the row is skipped and
                    // the loop goes on.
                    if (o == null) {
                        continue;
                    }

                    // A LinkedHashSet keeps query order and drops repeats. When two rows resolve
                    // to the same cached instance it appears once here, but referingIds still
                    // receives one pair for each row.
                    classes.add(o);

                    if (referingIds != null) {
                        final Long id = new Long(result.getLong(columns));
                        referingIds.add(new Pair<Long, ITriggerMapping>(id, o));
                    }
                }
                result.close();
            }

            // load subobjects now if desired.
            if (recurse) {
                // Subobjects are loaded after the lock block ends, so each dbLoadReferenced call
                // takes the accessor lock on its own.
                for (final ITriggerMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (final SQLException e) {
            // getMetaData, next or getLong failures land here; the partially filled set is still
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Load one ITriggerMapping with the current line from the given result
     *
     * @param tresosDB
     * @param result
     * @param attributes
     * @return
     */
    private static ITriggerMapping dbClassLoadCreateClassTriggerMapping(
            final TresosDB tresosDB, final ResultSet result, final List<String> attributes
    )
            throws TresosDBException {
        // Column 1 holds the entity id. A cached instance is returned as is, without refreshing it
        // from the current row, which keeps one object per id in memory.
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ITriggerMapping o = (ITriggerMapping) accessor.getPersistentEntityCache().getEntity(TriggerMapping.class, id);
            if (o == null) {
                if (attributes == null) {
                    // With no attribute list the id-only constructor is used; either way the new
                    // object is registered in the cache before it is returned.
                    o = new TriggerMapping(tresosDB, id);
                } else {
                    o = new TriggerMapping(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // Returning null lets the calling loop skip this row instead of aborting the whole
            // load.
            return null;
        }
    }


    /**
     * Loads the content of the database.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Loading without a row means only the preconditions are checked and the custom attributes
        // are reset.
        return dbLoad(null, null);
    }

    public boolean dbLoad(final ResultSet result, final List<String> attributes)
            throws TresosDBException {
        // A negative id marks an object that has never been saved; loading it is a parameter error
        // rather than a silent no-op.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // This type has no plain attributes (modelGetAttributeNames is empty), so nothing else
            // is read here. Dropping m_customAttributes under the accessor lock is the only state
            // change, and the references are fetched later by the dbLoad* methods.
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each call uses recurse false, so any slot already marked loaded in the cache costs no
        // query.
        dbLoadFirstTrigger(false);
        dbLoadSecondTrigger(false);
        dbLoadTriggerInterfaceMapping(false);
    }

    /**
     * Save the ITriggerMapping to the database it was previously saved to or loaded from
     */
    @Override
    public void dbSave() throws TresosDBException {
        // An object that is unbound or has no id is not saved. For an already persistent object,
        // dbSave(null, DB_SAVE_BOTH) goes into neither branch below and only opens and commits a
        // transaction when none is active.
        if (!(m_tresosDB == null || m_dbId < 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // Returns at once while the inherited m_dbLoop flag is set.
        if (m_dbLoop) {
            return;
        }

        // Throws only when both databases are known, they differ and the object already has an id.
        // For example, an object persisted with id 5 in database A cannot be saved to database B.
        if (!(tresosDB == null || m_tresosDB == null || tresosDB == m_tresosDB || m_dbId < 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are rejected
        // before any database work.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Passing an explicit database for an object that already has an id is a no-op unless only
        // associations are requested.
        if (!(tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // accept the database
        if (tresosDB == null) {
            // use the last database
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent is the trigger interface mapping. It must already belong to the target
        // database, so a mapping cannot be saved before its parent or into a different database.
        final IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        // now let's go
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active, so a save nested in a larger
        // transaction joins it. The finally block rolls back only the transaction opened here, and
        // only if it was not committed, as happens after the early returns at the failed insert.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (hasTransaction == false) {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Writing only the associations needs an existing row to update, so an unsaved
                // entity is a state error.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                dbSaveFirstTrigger(DB_SAVE_ASSOCIATIONS);
                dbSaveSecondTrigger(DB_SAVE_ASSOCIATIONS);
                dbSaveTriggerInterfaceMapping(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement("TriggerMapping_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // The insert names no value columns, since all data of this type lives in
                        // the foreign-key columns written later.
                        insertSingleAttributes =
                                accessor.createPreparedStatement(
                                        "TriggerMapping_insertSingleAttributes",
                                        accessor.createInsertRow("CMN2_TriggerMapping", null, new String[0]));
                    }
                    // Exactly one inserted row is expected; any other count is queued as an error
                    // and the return leaves the rollback in finally to undo the transaction.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                getClass().getSimpleName() +
                                " to database"));
                        return;
                    }
                    // The generated key becomes the object's id, and from here on
                    // dbIsPersistent-dependent code such as the dbSet* methods starts writing
                    // columns.
                    m_dbId = accessor.queryId();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes need the new id, and the cache entry lets later join loads
                // find this instance instead of building a duplicate.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // Each association writer skips a null reference or a column already marked as
                    // written; the parent writer reaches a method with an empty body, so no parent
                    // column is written here.
                    dbSaveFirstTrigger(DB_SAVE_ASSOCIATIONS);
                    dbSaveSecondTrigger(DB_SAVE_ASSOCIATIONS);
                    dbSaveTriggerInterfaceMapping(DB_SAVE_ASSOCIATIONS);
                }
            }

            if (hasTransaction == false) {
                accessor.commitTransaction();
            }
        } finally {
            if (hasTransaction == false && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object with no row is a no-op.
        if (!dbIsPersistent()) {
            return;
        }

        // Clearing the triggers writes NULL into their columns first. Clearing the parent calls
        // dbUnsetTriggerInterfaceMapping, which calls dbDelete again; that inner call finds the
        // parent already null, removes the row and unbinds the object, which is why persistence is
        // checked again below. With no parent the inner call never happens.
        unsetAllFirstTrigger();
        unsetAllSecondTrigger();
        unsetAllTriggerInterfaceMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (hasTransaction == false) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("TriggerMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes =
                            accessor.createPreparedStatement("TriggerMapping_removeSingleAttributes",
                                    accessor.deleteRowById("CMN2_TriggerMapping", "ID"));
                }
                // The delete statement binds the id as its only parameter.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (hasTransaction == false) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (hasTransaction == false && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The cache entry and the database binding are dropped even when the delete failed. An id
        // of -1 makes later dbSave calls insert a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // All entities share the factory singleton, whose model type keys the custom attribute
        // registry lookups below.
        return TresosDBFactory.getInstance();
    }


    // attribute<Trigger><FirstTrigger>
    private ITrigger m_firstTrigger = null;

    /**
     * Protected variant that just forwards to the public setter.
     */
    protected void setFirstTrigger_(final ITrigger firstTrigger) {
        setFirstTrigger(firstTrigger);
    }

    /**
     * Returns the concrete Trigger after the same load and dangling check as getFirstTrigger; the
     * cast fails with ClassCastException if another ITrigger implementation is held.
     */
    protected Trigger getFirstTrigger_() {
        dbLoadFirstTrigger(false);
        checkFirstTrigger();
        return ((Trigger) m_firstTrigger);
    }

    @Override
    public void setFirstTrigger(final ITrigger firstTrigger) throws TresosDBException {
        // Loading first makes the comparison and the unset below work against the stored value
        // rather than a stale null.
        dbLoadFirstTrigger(false);
        // Setting the same instance again, including null over null, writes nothing.
        if (m_firstTrigger == firstTrigger) {
            return;
        }
        // The database check runs before the old column is cleared, so a rejected value leaves
        // both field and column as they were.
        checkSetFirstTrigger(firstTrigger);
        if (m_firstTrigger != null) {
            // The old column value is cleared before the field changes, so the update in
            // dbSetFirstTrigger is not skipped because of a stale flag.
            dbUnsetFirstTrigger(m_firstTrigger);
        }
        m_firstTrigger = firstTrigger;
        if (m_firstTrigger != null) {
            dbSetFirstTrigger(m_firstTrigger);
        }
    }

    /**
     * Null is always accepted. Otherwise it throws only when both sides are bound to databases and
     * those differ; an unbound side passes.
     */
    private void checkSetFirstTrigger(final ITrigger firstTrigger) throws TresosDBException {
        if (firstTrigger == null) {
            return;
        }
        // check that TresosDB is the same as element
        if (dbGetTresosDB() != null &&
                firstTrigger.dbGetTresosDB() != null &&
                dbGetTresosDB() != firstTrigger.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this to null the first-trigger column before the row goes away.
     */
    protected void unsetAllFirstTrigger() throws TresosDBException {
        setFirstTrigger(null);
    }

    @Override
    public ITrigger getFirstTrigger() throws TresosDBException {
        // Returns null when the stored trigger is no longer persistent, because checkFirstTrigger
        // clears such a reference, both here and in the column.
        dbLoadFirstTrigger(false);
        checkFirstTrigger();
        return m_firstTrigger;
    }


    @Override
    public ITrigger getValidFirstTrigger()
            throws TresosDBException {
        // newInvalidQueryException is thrown instead of returning null, for callers that require
        // the reference.
        if (!isFirstTriggerValid()) {
            throw newInvalidQueryException("FirstTrigger");
        }
        return getFirstTrigger();
    }

    @Override
    public boolean isFirstTriggerValid() throws TresosDBException {
        // Validity here only means that a non-null, still-persistent trigger is referenced.
        dbLoadFirstTrigger(false);
        checkFirstTrigger();
        return (m_firstTrigger != null);
    }

    @Override
    public boolean isFirstTriggerOptional() {
        // The first trigger reference is always reported optional.
        return true;
    }

    private void checkFirstTrigger() throws TresosDBException {
        // Repairs a dangling reference: if this object is persistent but its trigger has lost its
        // row, for example after the trigger was deleted, setFirstTrigger(null) clears both field
        // and column.
        if (dbIsPersistent() &&
                m_firstTrigger != null &&
                !m_firstTrigger.dbIsPersistent()) {
            setFirstTrigger(null);
        }
    }

    /**
     * Forwards with DB_SAVE_BOTH as the ref value.
     */
    private void dbSetFirstTrigger(final ITrigger firstTrigger) throws TresosDBException {
        dbSetFirstTrigger(
                firstTrigger,
                DB_SAVE_BOTH);
    }

    /**
     * True while the first-trigger column is known to hold m_firstTrigger's id. It is set after a
     * successful update or by the join load, and it lets dbSetFirstTrigger skip writing the same
     * value twice.
     */
    private boolean m_dbIsSetFirstTrigger = false;

    private void dbSetFirstTrigger(final ITrigger firstTrigger,
                                   final int ref) throws TresosDBException {
        // A transient mapping writes nothing here; dbSave writes the reference after the row
        // insert.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The target needs a row id to be stored, so an unsaved trigger is a state error
                // naming this mapping's path.
                if (!firstTrigger.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    /* this->class */"TriggerMapping",
                                    /* attribute  */ "firstTrigger",
                                    getNearestIdentifiableAsPath(),
                                    /* other class  */ "ITrigger"));
                }
                // A second set without an unset in between writes nothing; setFirstTrigger always
                // unsets the old value first, so a changed trigger still gets written.
                if (!m_dbIsSetFirstTrigger) {
                    final long otherId = firstTrigger.dbGetId();
                    PreparedStatement query =
                            accessor.getPreparedStatement("TriggerMapping_dbSetFirstTrigger");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TriggerMapping_dbSetFirstTrigger",
                                    accessor.createUpdateRow(
                                            "CMN2_TriggerMapping",
                                            "ID", null,
                                            new String[]{
                                                    "TriggerMapping_FirstTrigger_ID"
                                            }
                                    )
                            );
                        }

                        // The order of parameters follows the update shape: first the new value
                        // for TriggerMapping_FirstTrigger_ID, then this row's ID to select the
                        // row.
                        int i = 1;
                        query.setLong(i++, otherId);
                        query.setLong(i++, m_dbId);

                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update, so after a queued
                        // failure a later dbSave tries the write again.
                        m_dbIsSetFirstTrigger = true;
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetFirstTrigger(final ITrigger firstTrigger) {
        // Writes only when a value is known to be stored. The flag is cleared at the end in every
        // case, so the next set always writes.
        if (dbIsPersistent() && m_dbIsSetFirstTrigger) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query =
                        accessor.getPreparedStatement("TriggerMapping_dbSetFirstTrigger");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TriggerMapping_dbSetFirstTrigger",
                                accessor.createUpdateRow(
                                        "CMN2_TriggerMapping",
                                        "ID", null,
                                        new String[]{
                                                "TriggerMapping_FirstTrigger_ID"
                                        }
                                )
                        );
                    }

                    int i = 1;
                    // SQL NULL in the column means no first trigger.
                    query.setNull(i++, java.sql.Types.INTEGER);
                    query.setLong(i++, m_dbId);

                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetFirstTrigger = false;
    }

    /**
     * One join query reads the first trigger of every TriggerMapping in the database and
     * distributes the results to all cached instances, so one read serves the whole type until the
     * slot is marked loaded.
     */
    protected void dbLoadFirstTrigger(final boolean recurse) {
        // do not create object here
        if (!dbIsPersistent()) {
            return;
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // do we have to update the element?
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
            // These trigger columns are read along with the join so the trigger objects can be
            // built from the row.
            final List<String> dbLoadAttributesFirstTrigger = Arrays.asList(
                    "category", "uuid", "shortName", "swImplPolicy"
            );

            // load the Composite Attribute FirstTrigger
            PreparedStatement query =
                    accessor.getPreparedStatement("TriggerMapping_dbLoadFirstTrigger");
            try {
                if (query == null) {
                    // readjust the select statement for the join
                    query =
                            accessor.createPreparedStatement("TriggerMapping_dbLoadFirstTrigger",
                                    accessor.createSelectIdsFromJoin(
                                            "CMN2_Trigger",
                                            "ID", null,
                                            "CMN2_TriggerMapping", "ID", "TriggerMapping_FirstTrigger_ID",
                                            dbLoadAttributesFirstTrigger.toArray(
                                                    new String[dbLoadAttributesFirstTrigger.size()]
                                            )
                                    )
                            );
                }

                final List<Pair<Long, ITrigger>> referencedIds =
                        new ArrayList<Pair<Long, ITrigger>>();
                Trigger.dbClassLoadTrigger(
                        m_tresosDB,
                        query,
                        dbLoadAttributesFirstTrigger,
                        recurse,
                        referencedIds);
                // Reset before distribution, so if no row names this mapping its first trigger
                // stays null.
                m_firstTrigger = null;
                boolean isDbClassLoadTriggerMapping = false;
                for (final Pair<Long, ITrigger> referencedId : referencedIds) {
                    final long id = referencedId.getFirst().longValue();
                    ITriggerMapping other = (ITriggerMapping) cache.getEntity(dbGetType(), id);
                    // An uncached mapping id leads to one full load of all mappings, and the flag
                    // stops further full loads. With missing ids 4 and 7, id 4 triggers the load
                    // and id 7 is then found in the cache.
                    if (other == null && isDbClassLoadTriggerMapping == false) {
                        dbClassLoadTriggerMapping(m_tresosDB, false);
                        isDbClassLoadTriggerMapping = true;

                        other = (ITriggerMapping) cache.getEntity(dbGetType(), id);
                    }
                    // A mapping still not found fails instanceof and is skipped; a found one gets
                    // the trigger and the written flag, since its column holds that id.
                    if (other instanceof TriggerMapping) {
                        ((TriggerMapping) other).m_firstTrigger = referencedId.getLast();
                        ((TriggerMapping) other).m_dbIsSetFirstTrigger = true;
                    }
                }
                // Reached only after a successful load; on failure the slot stays unmarked and the
                // next access queries again.
                cache.setLoaded(dbGetType(), 0);
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            return;
        }
    }

    protected void dbSaveFirstTrigger(final int ref) throws TresosDBException {
        // Nothing to write for a transient object or a null reference.
        if (!dbIsPersistent() || m_firstTrigger == null) {
            return;
        }

        dbSetFirstTrigger(
                m_firstTrigger,
                ref);
    }

    // attribute<Trigger><SecondTrigger>
    private ITrigger m_secondTrigger = null;

    protected void setSecondTrigger_(final ITrigger secondTrigger) {
        setSecondTrigger(secondTrigger);
    }

    /**
     * Loads slot 1 and applies the dangling check before the cast to Trigger.
     */
    protected Trigger getSecondTrigger_() {
        dbLoadSecondTrigger(false);
        checkSecondTrigger();
        return ((Trigger) m_secondTrigger);
    }

    @Override
    public void setSecondTrigger(final ITrigger secondTrigger) throws TresosDBException {
        // Loading first lets the unset below clear a stored column even if the field was never
        // read.
        dbLoadSecondTrigger(false);
        if (m_secondTrigger == secondTrigger) {
            return;
        }
        // A database mismatch throws before the old column or field is touched.
        checkSetSecondTrigger(secondTrigger);
        if (m_secondTrigger != null) {
            dbUnsetSecondTrigger(m_secondTrigger);
        }
        m_secondTrigger = secondTrigger;
        if (m_secondTrigger != null) {
            dbSetSecondTrigger(m_secondTrigger);
        }
    }

    /**
     * Null always passes; two different bound databases are rejected, and an unbound side is
     * accepted.
     */
    private void checkSetSecondTrigger(final ITrigger secondTrigger) throws TresosDBException {
        if (secondTrigger == null) {
            return;
        }
        // check that TresosDB is the same as element
        if (dbGetTresosDB() != null &&
                secondTrigger.dbGetTresosDB() != null &&
                dbGetTresosDB() != secondTrigger.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called by dbDelete to null the second-trigger column before deleting the row.
     */
    protected void unsetAllSecondTrigger() throws TresosDBException {
        setSecondTrigger(null);
    }

    @Override
    public ITrigger getSecondTrigger() throws TresosDBException {
        // A trigger whose row has gone is cleared by checkSecondTrigger, so the result is null.
        dbLoadSecondTrigger(false);
        checkSecondTrigger();
        return m_secondTrigger;
    }


    @Override
    public ITrigger getValidSecondTrigger()
            throws TresosDBException {
        // Throws for an absent reference rather than handing back null.
        if (!isSecondTriggerValid()) {
            throw newInvalidQueryException("SecondTrigger");
        }
        return getSecondTrigger();
    }

    @Override
    public boolean isSecondTriggerValid() throws TresosDBException {
        dbLoadSecondTrigger(false);
        checkSecondTrigger();
        return (m_secondTrigger != null);
    }

    @Override
    public boolean isSecondTriggerOptional() {
        // The second trigger reference is always reported optional.
        return true;
    }

    private void checkSecondTrigger() throws TresosDBException {
        // If this mapping is persistent and the target is not, the reference is cleared through
        // the setter, which also writes NULL.
        if (dbIsPersistent() &&
                m_secondTrigger != null &&
                !m_secondTrigger.dbIsPersistent()) {
            setSecondTrigger(null);
        }
    }

    private void dbSetSecondTrigger(final ITrigger secondTrigger) throws TresosDBException {
        dbSetSecondTrigger(
                secondTrigger,
                DB_SAVE_BOTH);
    }

    /**
     * Marks that TriggerMapping_SecondTrigger_ID currently holds m_secondTrigger's id; it is set
     * by a successful write or by the slot 1 load.
     */
    private boolean m_dbIsSetSecondTrigger = false;

    private void dbSetSecondTrigger(final ITrigger secondTrigger,
                                    final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Referencing an unsaved trigger throws, because there is no id to store.
                if (!secondTrigger.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    /* this->class */"TriggerMapping",
                                    /* attribute  */ "secondTrigger",
                                    getNearestIdentifiableAsPath(),
                                    /* other class  */ "ITrigger"));
                }
                if (!m_dbIsSetSecondTrigger) {
                    final long otherId = secondTrigger.dbGetId();
                    PreparedStatement query =
                            accessor.getPreparedStatement("TriggerMapping_dbSetSecondTrigger");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("TriggerMapping_dbSetSecondTrigger",
                                    accessor.createUpdateRow(
                                            "CMN2_TriggerMapping",
                                            "ID", null,
                                            new String[]{
                                                    "TriggerMapping_SecondTrigger_ID"
                                            }
                                    )
                            );
                        }

                        // Binds the trigger id as the new column value and this mapping's id as
                        // the row key.
                        int i = 1;
                        query.setLong(i++, otherId);
                        query.setLong(i++, m_dbId);

                        dbExecuteUpdate(query);
                        // Stays false after a queued failure so the write is tried again later.
                        m_dbIsSetSecondTrigger = true;
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSecondTrigger(final ITrigger secondTrigger) {
        // NULL is written only when a value is known to be stored; the flag is cleared afterwards
        // whatever happened.
        if (dbIsPersistent() && m_dbIsSetSecondTrigger) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query =
                        accessor.getPreparedStatement("TriggerMapping_dbSetSecondTrigger");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("TriggerMapping_dbSetSecondTrigger",
                                accessor.createUpdateRow(
                                        "CMN2_TriggerMapping",
                                        "ID", null,
                                        new String[]{
                                                "TriggerMapping_SecondTrigger_ID"
                                        }
                                )
                        );
                    }

                    int i = 1;
                    query.setNull(i++, java.sql.Types.INTEGER);
                    query.setLong(i++, m_dbId);

                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSecondTrigger = false;
    }

    /**
     * Join load for the second trigger; it fills every cached mapping and marks slot 1.
     */
    protected void dbLoadSecondTrigger(final boolean recurse) {
        // do not create object here
        if (!dbIsPersistent()) {
            return;
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // do we have to update the element?
            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                return;
            }
            final List<String> dbLoadAttributesSecondTrigger = Arrays.asList(
                    "category", "uuid", "shortName", "swImplPolicy"
            );

            // load the Composite Attribute SecondTrigger
            PreparedStatement query =
                    accessor.getPreparedStatement("TriggerMapping_dbLoadSecondTrigger");
            try {
                if (query == null) {
                    // readjust the select statement for the join
                    query =
                            accessor.createPreparedStatement("TriggerMapping_dbLoadSecondTrigger",
                                    accessor.createSelectIdsFromJoin(
                                            "CMN2_Trigger",
                                            "ID", null,
                                            "CMN2_TriggerMapping", "ID", "TriggerMapping_SecondTrigger_ID",
                                            dbLoadAttributesSecondTrigger.toArray(
                                                    new String[dbLoadAttributesSecondTrigger.size()]
                                            )
                                    )
                            );
                }

                final List<Pair<Long, ITrigger>> referencedIds =
                        new ArrayList<Pair<Long, ITrigger>>();
                Trigger.dbClassLoadTrigger(
                        m_tresosDB,
                        query,
                        dbLoadAttributesSecondTrigger,
                        recurse,
                        referencedIds);
                // Cleared first, so a mapping with no matching row ends with a null second
                // trigger.
                m_secondTrigger = null;
                boolean isDbClassLoadTriggerMapping = false;
                for (final Pair<Long, ITrigger> referencedId : referencedIds) {
                    final long id = referencedId.getFirst().longValue();
                    ITriggerMapping other = (ITriggerMapping) cache.getEntity(dbGetType(), id);
                    // At most one full load of mappings per call, even if several referring ids
                    // are missing from the cache.
                    if (other == null && isDbClassLoadTriggerMapping == false) {
                        dbClassLoadTriggerMapping(m_tresosDB, false);
                        isDbClassLoadTriggerMapping = true;

                        other = (ITriggerMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof TriggerMapping) {
                        ((TriggerMapping) other).m_secondTrigger = referencedId.getLast();
                        ((TriggerMapping) other).m_dbIsSetSecondTrigger = true;
                    }
                }
                // Marked only when the query succeeded; after a queued error the next access
                // retries.
                cache.setLoaded(dbGetType(), 1);
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            return;
        }
    }

    protected void dbSaveSecondTrigger(final int ref) throws TresosDBException {
        // Only persistent objects with a second trigger have a column value to write.
        if (!dbIsPersistent() || m_secondTrigger == null) {
            return;
        }

        dbSetSecondTrigger(
                m_secondTrigger,
                ref);
    }

    // attribute<TriggerInterfaceMapping><TriggerInterfaceMapping>
    private ITriggerInterfaceMapping m_triggerInterfaceMapping = null;

    protected void setTriggerInterfaceMapping_(final ITriggerInterfaceMapping triggerInterfaceMapping) {
        setTriggerInterfaceMapping(triggerInterfaceMapping);
    }

    /**
     * Unlike the trigger getters, no dangling check is done before the cast to the concrete
     * TriggerInterfaceMapping.
     */
    protected TriggerInterfaceMapping getTriggerInterfaceMapping_() {
        dbLoadTriggerInterfaceMapping(false);
        return ((TriggerInterfaceMapping) m_triggerInterfaceMapping);
    }

    @Override
    public void setTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping)
            throws TresosDBException {
        // The early return on an equal value also covers null over null, so dbDelete's second pass
        // does not recurse again.
        dbLoadTriggerInterfaceMapping(false);
        if (m_triggerInterfaceMapping == triggerInterfaceMapping) {
            return;
        }
        checkSetTriggerInterfaceMapping(triggerInterfaceMapping);
        nonRecursiveSetTriggerInterfaceMapping(triggerInterfaceMapping);
    }

    /**
     * Changes the parent and keeps both sides in step. The old parent's
     * nonRecursiveRemoveTriggerMapping and the new parent's nonRecursiveAddTriggerMapping are
     * called only when they are the concrete TriggerInterfaceMapping class.
     */
    public void nonRecursiveSetTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping)
            throws TresosDBException {
        dbLoadTriggerInterfaceMapping(false);
        if (m_triggerInterfaceMapping == triggerInterfaceMapping) {
            return;
        }
        ITriggerInterfaceMapping old = m_triggerInterfaceMapping;
        if (old instanceof TriggerInterfaceMapping) {
            ((TriggerInterfaceMapping) old).nonRecursiveRemoveTriggerMapping(this);
        }
        // The field is nulled before dbUnsetTriggerInterfaceMapping runs dbDelete, so the nested
        // setTriggerInterfaceMapping(null) in dbDelete returns early and does not recurse. The row
        // is then removed and the database unbound.
        if (triggerInterfaceMapping == null) {
            m_triggerInterfaceMapping = null;
            dbUnsetTriggerInterfaceMapping(old);
            dbSetTresosDB(null);
        }
        m_triggerInterfaceMapping = triggerInterfaceMapping;
        if (m_triggerInterfaceMapping != null) {
            if (m_triggerInterfaceMapping instanceof TriggerInterfaceMapping) {
                ((TriggerInterfaceMapping) m_triggerInterfaceMapping).nonRecursiveAddTriggerMapping(this);
            }
            // Adopting the parent's database binds a detached mapping to it; the following call
            // has an empty body, so no column is written here.
            dbSetTresosDB(m_triggerInterfaceMapping.dbGetTresosDB());
            dbSetTriggerInterfaceMapping(m_triggerInterfaceMapping);
        }
    }

    /**
     * Null is always allowed. A mapping already bound to a database but without a parent is
     * treated as a root and cannot get one; a detached mapping can.
     */
    private void checkSetTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping) throws TresosDBException {
        if (triggerInterfaceMapping == null) {
            return;
        }
        if (dbGetTresosDB() != null &&
                !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        // check that TresosDB is the same as element
        if (dbGetTresosDB() != null &&
                triggerInterfaceMapping.dbGetTresosDB() != null &&
                dbGetTresosDB() != triggerInterfaceMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this; when a parent is present it ends in the nested dbDelete that removes the
     * row.
     */
    protected void unsetAllTriggerInterfaceMapping() throws TresosDBException {
        setTriggerInterfaceMapping(null);
    }

    @Override
    public ITriggerInterfaceMapping getTriggerInterfaceMapping() throws TresosDBException {
        // Lazily loads slot 2; returns null for a detached mapping whose parent was never set.
        dbLoadTriggerInterfaceMapping(false);
        return m_triggerInterfaceMapping;
    }


    @Override
    public ITriggerInterfaceMapping getValidTriggerInterfaceMapping()
            throws TresosDBException {
        if (!isTriggerInterfaceMappingValid()) {
            throw newInvalidQueryException("TriggerInterfaceMapping");
        }
        return getTriggerInterfaceMapping();
    }

    @Override
    public boolean isTriggerInterfaceMappingValid() throws TresosDBException {

        // Validity only means a parent is present after loading.
        return (getTriggerInterfaceMapping() != null);
    }

    @Override
    public boolean isTriggerInterfaceMappingOptional() {
        // The parent link is always reported optional.
        return true;
    }


    private void dbSetTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping) throws TresosDBException {
        dbSetTriggerInterfaceMapping(
                triggerInterfaceMapping,
                DB_SAVE_BOTH);
    }


    private void dbSetTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping, final int ref) throws TresosDBException {
        // intentionally empty
    }


    /**
     * Removing the parent deletes this mapping from the database, so a mapping never stays stored
     * without its parent.
     */
    private void dbUnsetTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping) throws TresosDBException {
        dbDelete();
    }


    /**
     * Join load of the parent for every mapping, with the same cache-fill pattern as the trigger
     * loaders but using slot 2 and no written flag.
     */
    protected void dbLoadTriggerInterfaceMapping(final boolean recurse) {
        // do not create object here
        if (!dbIsPersistent()) {
            return;
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // do we have to update the element?
            if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                return;
            }
            // Parent rows are read with one column fewer than triggers: swImplPolicy is not
            // requested.
            final List<String> dbLoadAttributesTriggerInterfaceMapping = Arrays.asList(
                    "category", "uuid", "shortName"
            );

            // load the Composite Attribute TriggerInterfaceMapping
            PreparedStatement query =
                    accessor.getPreparedStatement("TriggerMapping_dbLoadTriggerInterfaceMapping");
            try {
                if (query == null) {
                    // readjust the select statement for the join
                    query =
                            accessor.createPreparedStatement("TriggerMapping_dbLoadTriggerInterfaceMapping",
                                    accessor.createSelectIdsFromJoin(
                                            "SWC2_PortInterfaceMapping",
                                            "ID",
                                            "PortInterfaceMapping_Type",
                                            "CMN2_TriggerMapping", "ID", "TriggerMapping_TriggerInterfaceMapping_ID",
                                            dbLoadAttributesTriggerInterfaceMapping.toArray(
                                                    new String[dbLoadAttributesTriggerInterfaceMapping.size()]
                                            )
                                    )
                            );
                }

                final List<Pair<Long, ITriggerInterfaceMapping>> referencedIds =
                        new ArrayList<Pair<Long, ITriggerInterfaceMapping>>();
                TriggerInterfaceMapping.dbClassLoadTriggerInterfaceMapping(
                        m_tresosDB,
                        query,
                        dbLoadAttributesTriggerInterfaceMapping,
                        recurse,
                        referencedIds);
                // Reset first so a mapping with no parent row reads as parentless.
                m_triggerInterfaceMapping = null;
                boolean isDbClassLoadTriggerMapping = false;
                for (final Pair<Long, ITriggerInterfaceMapping> referencedId : referencedIds) {
                    final long id = referencedId.getFirst().longValue();
                    ITriggerMapping other = (ITriggerMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && isDbClassLoadTriggerMapping == false) {
                        dbClassLoadTriggerMapping(m_tresosDB, false);
                        isDbClassLoadTriggerMapping = true;

                        other = (ITriggerMapping) cache.getEntity(dbGetType(), id);
                    }
                    // Only the field is set, since the parent link has no written flag.
                    if (other instanceof TriggerMapping) {
                        ((TriggerMapping) other).m_triggerInterfaceMapping = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 2);
            } catch (final TresosDBException e) {
                // A failed load is queued and the slot stays unmarked, so the next access queries
                // again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            return;
        }
    }

    protected void dbSaveTriggerInterfaceMapping(final int ref) throws TresosDBException {
        // Skips detached or parentless objects; otherwise it reaches the empty-bodied writer, so
        // no parent column changes here.
        if (!dbIsPersistent() || m_triggerInterfaceMapping == null) {
            return;
        }

        dbSetTriggerInterfaceMapping(
                m_triggerInterfaceMapping,
                ref);
    }

    /**
     * Lists four possible parent types; modelGetParent in this class only resolves the
     * ITriggerInterfaceMapping one.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                IPortInterfaceMappingSet.class,
                ITriggerInterfaceMapping.class
        );
    }

    /*
     * IClassEntity implementation
     */

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Goes through the getter, so asking for the parent of a persistent object may run the
        // slot 2 join query.
        parent = (IClassEntity) getTriggerInterfaceMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }


    public boolean modelHasParent() {
        // checkSetTriggerInterfaceMapping relies on this, so a parent check can cause a database
        // load.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Always a fresh detached instance, whatever this object's state.
        return new TriggerMapping();
    }

    @Override
    public String modelGetName(final IClassEntity entity) {
        //no name
        return null;
    }

    public boolean modelAcceptsChilds() {
        // A mapping holds no contained children, only references.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        // Returns the shared immutable empty list, while the two modelGetChilds methods return new
        // mutable ones.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // no childs
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        // Every child name is rejected with CODE_INVALID_TYPE; a null name throws
        // NullPointerException from the string switch before reaching default.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        // No child can be removed because none exist; any name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        // No child names exist, so every query about child properties throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Same rejection for child types; there is no child name that maps to a class.
     */
    public Class<?> modelGetChildType(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Built on first use and shared by all instances. Two threads racing on the first call may
     * each build a list, but both hold the same two names.
     */
    private static List<String> s_modelReferenceNames = null;

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList(
                    "firstTrigger",
                    "secondTrigger"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each getter is called twice, and each call runs the load and dangling checks; after slot
        // 0 or 1 is marked these are cheap. The order is first trigger, then second.
        if (getFirstTrigger() != null) {
            results.add((IClassEntity) getFirstTrigger());
        }
        if (getSecondTrigger() != null) {
            results.add((IClassEntity) getSecondTrigger());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Names must match exactly: "firstTrigger" or "secondTrigger"; any other name throws, and
        // an unset reference yields an empty list.
        switch (name) {
            case "firstTrigger":
                if (getFirstTrigger() != null) {
                    results.add((IClassEntity) getFirstTrigger());
                }
                break;
            case "secondTrigger":
                if (getSecondTrigger() != null) {
                    results.add((IClassEntity) getSecondTrigger());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        // Neither reference is split across packages.
        switch (name) {
            case "firstTrigger":
                return false;
            case "secondTrigger":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        // Both references report true; any other name throws.
        switch (name) {
            case "firstTrigger":
                return true;
            case "secondTrigger":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }


    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        // Both are single-value references, so ordering does not apply.
        switch (name) {
            case "firstTrigger":
                return false;
            case "secondTrigger":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        // Adding replaces the current trigger instead of accumulating, since each reference holds
        // one value. A null ref fails the instanceof test and throws.
        switch (name) {
            case "firstTrigger":
                if (!(ref instanceof ITrigger)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ITrigger.class.getSimpleName());
                }
                setFirstTrigger((ITrigger) ref);
                break;
            case "secondTrigger":
                if (!(ref instanceof ITrigger)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ITrigger.class.getSimpleName());
                }
                setSecondTrigger((ITrigger) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        // Clears the reference whether or not ref equals the stored trigger. Removing trigger B
        // while A is set still clears A; ref is only type-checked.
        switch (name) {
            case "firstTrigger":
                if (!(ref instanceof ITrigger)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ITrigger.class.getSimpleName());
                }
                setFirstTrigger(null);
                break;
            case "secondTrigger":
                if (!(ref instanceof ITrigger)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ITrigger.class.getSimpleName());
                }
                setSecondTrigger(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(final String name) {
        // Both references hold at most one trigger.
        switch (name) {
            case "firstTrigger":
                return true;
            case "secondTrigger":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(final String name) {
        // Both references hold ITrigger targets; any other name throws.
        switch (name) {
            case "firstTrigger":
                return ITrigger.class;
            case "secondTrigger":
                return ITrigger.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // The type has no plain attributes; everything it stores is a reference.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(final String name) {
        // Every name is rejected, since no attributes exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                name + " is not an attribute");
    }


    public List<Object> modelGetAttributes() {
        // A fresh empty list on each call.
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(final String name, final Object value) {
        // No attribute can be added, so every name throws CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        // Removing is rejected for every name in the same way.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        // With no attributes, every attribute query throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(final IVerifier verifier, final boolean recursive,
                       final APIOperationStatus status) {
        // Only AbstractVerifier subclasses can check this type. A null verifier or any other kind
        // is reported on status, and nothing is reported when status is null.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyTriggerMapping(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        TriggerMapping.class.getName()));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    TriggerMapping.class.getName()));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the simple
        // class name "TriggerMapping".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), TriggerMapping.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Single-definition lookup with the same key plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), TriggerMapping.class.getSimpleName(), attributeName);
    }
} // TriggerMapping
