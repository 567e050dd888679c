/*
 * Stores one limit value with an optional interval type as a row of the SWC_ARLimit table, and
 * links it to at most one range as that range's upper limit and at most one as its lower limit.
 * The static class loaders run a prepared query and take entities from the accessor's
 * persistent-entity cache, or build them. On request they also return each entity paired with the
 * id in the row's last column. Each attribute setter writes straight through dbSave, which inserts
 * a row the first time and updates it afterwards, inside a transaction it opens only when none is
 * active. The range links load lazily for the whole class at once and stay two-sided through the
 * non-recursive setters. The generic model interface exposes the two attributes by name and throws
 * for every child or reference name it is asked about.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistence state lives in the inherited m_tresosDB and m_dbId; a negative id is the unsaved
 * state that dbLoad rejects and that dbSave treats as needing an INSERT.
 */
public class ARLimit extends AbstractARObject implements IPersistentEntity, IARLimit, IConstants, IModelElementNames {

    /**
     * Leaves the entity unattached, with no database and no id; newInstance uses this constructor.
     */
    public ARLimit() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface type, while dbGetType returns the implementation class that
        // keys the entity cache and its loaded flags.
        return IARLimit.class;
    }

    @Override
    public Class<?> dbGetType() {
        return ARLimit.class;
    }

    /**
     * Runs dbLoad with no result set, so the entity fetches its own row at once; that fails if id
     * is negative or tresosDB is null.
     */
    @Deprecated
    public ARLimit(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from the caller's current row; the attributes list gives the column of
     * each value, so it must match the query that produced result.
     */
    @Deprecated
    public ARLimit(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Skips the superclass setter when the database is unchanged; nonRecursiveSetRangeOf...
        // calls this with the range's database on every link.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**************************************
     ************* CLASS LOAD *************
     **************************************/
    public static LinkedHashSet<IARLimit> dbClassLoadARLimit(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The select statement is registered under a fixed name and created only on the first
        // call, then reused from the accessor.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ARLimit_selectIds");
        if (selectIds == null) {
            selectIds = accessor
                    .createPreparedStatement("ARLimit_selectIds", accessor.createSelectIds("SWC_ARLimit", "ID", null, null));
        }
        // A null attribute list makes each new entity run its own single-row query in the
        // constructor.
        return dbClassLoadARLimit(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by id and returns it, or null when no row matches or the query failed with
     * its error queued.
     */
    public static IARLimit dbClassLoadARLimit(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this statement is created on every call rather than looked up
        // first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ARLimit_selectClassById",
                accessor.createSelectRowById("SWC_ARLimit", "ID", null, null));
        try {
            selectClassById.setLong(1, id);

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IARLimit> loadedClasses = dbClassLoadARLimit(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IARLimit> dbClassLoadARLimit(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadARLimit(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader that every other class loader delegates to. It reads all rows while holding the
     * accessor lock. Failures are queued on tresosDB rather than thrown, so the caller gets
     * whatever entities were collected before the error. When referingIds is given, each entity is
     * paired with the long in the row's last column. For example, a four-column row pairs the
     * entity with getLong(4).
     */
    public static LinkedHashSet<IARLimit> dbClassLoadARLimit(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IARLimit>> referingIds) {
        LinkedHashSet<IARLimit> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor
                            .executeQuery(statement);

                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is read only when pairs are collected; the -1 otherwise is
                // never used as an index.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IARLimit o = dbClassLoadCreateClassARLimit(tresosDB, result, attributes);
                    // A null entity means its row failed with an SQL error that is already queued,
                    // so the row is skipped rather than aborting the loop.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IARLimit>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closed on the success path only; an SQLException thrown while iterating skips
                // this and goes to the outer handler.
                result.close();
            }
            // Referenced ranges are loaded after the result set is closed and the lock released,
            // each call going through the class-wide loaded flags.
            if (recurse) {
                for (IARLimit o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Column 1 always holds the ID. Looking it up in the cache first keeps one instance per id, so
     * rows already loaded keep their in-memory state instead of being rebuilt.
     */
    private static IARLimit dbClassLoadCreateClassARLimit(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IARLimit o = (IARLimit) accessor.getPersistentEntityCache().getEntity(ARLimit.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new ARLimit(tresosDB, id);
                } else {
                    o = new ARLimit(tresosDB, id, result, attributes);
                }
                // New entities are registered only after construction, that is, after their
                // attributes are loaded.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**************************************
     **************** DB Load *************
     **************************************/
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Column positions follow the attributes list shifted past the ID column: the attribute at
     * list index i sits in column i + 2. With the own query's list ["intervalType", "value"],
     * intervalType is read from column 2 and value from column 3. Returns false when the row is
     * missing or any query step fails, with the error queued.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either argument missing is enough to ignore both and fetch the row with this
            // entity's own query.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ARLimit_selectClassSingleAttributes");
                String[] attrs = new String[]{"intervalType", "value"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor
                                .createPreparedStatement("ARLimit_selectClassSingleAttributes",
                                        accessor.createSelectRowById("SWC_ARLimit", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for m_dbId leaves the fields untouched and reports false.
                    if ((result == null) || !result.next()) return false;

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, the setters' dbSave calls return at once, so loaded
                // values are not written back to the row they came from; finally clears the flag
                // even when reading fails.
                m_dbLoop = true;
                int idx = attributes.indexOf("intervalType") + 2;
                // The column type reported by the result metadata decides between setting the enum
                // and marking it invalid. valueOf needs the exact name of an IntervalTypeEnum
                // constant, and any other text throws IllegalArgumentException, which is not
                // caught here.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
                } else {
                    setIntervalTypeInvalid();
                }
                idx = attributes.indexOf("value") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setValue(result.getString(idx));
                } else {
                    setValueInvalid();
                }
                // Only a result set this method opened is closed; a caller's result set must stay
                // open for its next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Custom attributes are cleared after every successful load.
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads both links without forcing; each returns at once when its class-wide flag is
        // already set.
        dbLoadRangeOfUpperLimit(false);
        dbLoadRangeOfLowerLimit(false);
    }

    /**************************************
     **************** DB Save *************
     **************************************/
    @Override
    public void dbSave() throws TresosDBException {
        // A fresh or deleted entity has nothing to write, so setters called on it only change the
        // field.
        if ((m_tresosDB == null) || (m_dbId < 0)) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns during dbLoad, where the setters would otherwise save the values being read.
        if (m_dbLoop) return;
        // An entity already persisted in one database cannot be saved into a different one.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An explicit database plus an existing row makes this a no-op unless only associations
        // are asked for, so dbSave(db) never updates an existing row. dbSave() passes null and
        // does update it.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
        // Null means the entity's current database; otherwise the given one is adopted before the
        // parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent range, if any, must already belong to the target database.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed or rolled back here only when the caller has none
        // open; otherwise this save joins the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Association-only saves need the row to exist already.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                dbSaveRangeOfUpperLimit(DB_SAVE_ASSOCIATIONS);
                dbSaveRangeOfLowerLimit(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // First save: intervalType is bound as the enum's toString and value as text,
                    // each as a VARCHAR NULL when invalid.
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("ARLimit_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor
                                    .createPreparedStatement("ARLimit_insertSingleAttributes",
                                            accessor.createInsertRow("SWC_ARLimit", null,
                                                    new String[]{"intervalType", "value"}));
                        }
                        if (isIntervalTypeValid()) {
                            insertSingleAttributes.setString(1, getIntervalType().toString());
                        } else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isValueValid()) {
                            insertSingleAttributes.setString(2, getValue());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        // Anything other than exactly one inserted row queues an error and
                        // returns; the finally block then rolls back a transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is taken from the accessor right after the insert, and
                        // later steps need it: custom attributes, cache registration and
                        // association saves.
                        m_dbId = accessor.queryId();

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Associations are written only when refs includes the association bit;
                    // DB_SAVE_BOTH includes it.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveRangeOfUpperLimit(DB_SAVE_ASSOCIATIONS);
                        dbSaveRangeOfLowerLimit(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Existing row: every save rewrites both columns, whichever attribute changed.
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("ARLimit_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor
                                    .createPreparedStatement("ARLimit_updateSingleAttributes",
                                            accessor.createUpdateRow("SWC_ARLimit", "ID", null,
                                                    new String[]{"intervalType", "value"}));
                        }
                        if (isIntervalTypeValid()) {
                            updateSingleAttributes.setString(1, getIntervalType().toString());
                        } else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isValueValid()) {
                            updateSingleAttributes.setString(2, getValue());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        // Parameter 3 is the ID in the update's WHERE condition, after the two
                        // attribute columns.
                        updateSingleAttributes.setLong(3, m_dbId);

                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of SWC_ARLimit"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commit is reached only on the full success path; every early return above skips it.
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction opened here that is still active was not committed, so it is rolled
            // back; an outer transaction is never touched.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an unsaved entity does nothing.
        if (!dbIsPersistent()) return;
        // Both range links are cleared first; clearing a link runs nonRecursiveSetRangeOf... with
        // null, which itself calls dbDelete.
        unsetAllRangeOfUpperLimit();
        unsetAllRangeOfLowerLimit();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes go before the row, outside the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ARLimit_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement("ARLimit_removeSingleAttributes",
                                    accessor.deleteRowById("SWC_ARLimit", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The row count is not checked, so deleting an already missing row still detaches
                // the entity.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // Cache removal and detaching run even when the delete failed and its error was queued;
        // afterwards the entity counts as unsaved, with id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**************************************
     ****************** ATTRIBUTES ********
     **************************************/
    protected IntervalTypeEnum m_intervalType;

    /**
     * Null marks value as invalid and is stored as SQL NULL.
     */
    protected String m_value;

    /**
     * The range whose upper limit is this entity; filled by dbLoadRangeOfUpperLimit, which may
     * also set it on other ARLimit instances.
     */
    private IRange m_rangeOfUpperLimit = null;
    private IRange m_rangeOfLowerLimit = null;

    @Override
    public synchronized void setIntervalType(IntervalTypeEnum intervalType) throws TresosDBException {
        // Each setter writes through at once, so on a saved entity every call costs one UPDATE of
        // both columns.
        m_intervalType = intervalType;
        dbSave();
    }

    @Override
    public synchronized IntervalTypeEnum getIntervalType() {
        return m_intervalType;
    }

    @Override
    public synchronized boolean isIntervalTypeValid() {
        return m_intervalType != null;
    }

    @Override
    public synchronized boolean isIntervalTypeOptional() {
        // intervalType may stay unset; value, by contrast, reports itself as not optional.
        return true;
    }

    @Override
    public synchronized void setIntervalTypeInvalid() throws TresosDBException {
        // Null is the invalid state, written as a VARCHAR NULL on the next save.
        m_intervalType = null;
        dbSave();
    }

    @Override
    public synchronized void setValue(String value) throws TresosDBException {
        m_value = value;
        dbSave();
    }

    @Override
    public synchronized String getValue() {
        return m_value;
    }

    @Override
    public synchronized boolean isValueValid() {
        return m_value != null;
    }

    @Override
    public synchronized boolean isValueOptional() {
        return false;
    }

    @Override
    public synchronized void setValueInvalid() throws TresosDBException {
        m_value = null;
        dbSave();
    }

    /**************************************
     ************* ASSOCIATIONS ***********
     **************************************/
    protected void setRangeOfUpperLimit_(IRange rangeOfUpperLimit) {
        // Protected entry point that goes through the checking setter.
        setRangeOfUpperLimit(rangeOfUpperLimit);
    }

    protected AbstractRange getRangeOfUpperLimit_() {
        // The cast throws ClassCastException when the linked range is an IRange that does not
        // extend AbstractRange.
        dbLoadRangeOfUpperLimit(false);
        return (AbstractRange) m_rangeOfUpperLimit;
    }

    @Override
    public void setRangeOfUpperLimit(IRange rangeOfUpperLimit) throws TresosDBException {
        // The stored link is loaded first so the identity comparison sees the persisted value
        // rather than an unloaded null.
        dbLoadRangeOfUpperLimit(false);
        if (m_rangeOfUpperLimit == rangeOfUpperLimit) return;
        checkSetRangeOfUpperLimit(rangeOfUpperLimit);
        nonRecursiveSetRangeOfUpperLimit(rangeOfUpperLimit);

    }

    /**
     * Keeps both sides consistent without calling back into the range's checking setters. The old
     * range loses its upper limit, and the new range gets this entity as its upper limit after its
     * previous limit is unlinked. Passing null deletes this limit from the database, so the range
     * acts as its owner.
     */
    public void nonRecursiveSetRangeOfUpperLimit(IRange rangeOfUpperLimit) throws TresosDBException {
        dbLoadRangeOfUpperLimit(false);
        if (m_rangeOfUpperLimit == rangeOfUpperLimit) return;
        IRange old = m_rangeOfUpperLimit;
        if (old instanceof AbstractRange) {
            ((AbstractRange) old).nonRecursiveSetUpperLimit(null);
        }
        if (rangeOfUpperLimit == null) {
            // The field is cleared before the delete because dbDelete unsets this link again
            // through setRangeOfUpperLimit(null), which must find nothing left to change.
            m_rangeOfUpperLimit = null;
            dbUnsetRangeOfUpperLimit(old);
            dbSetTresosDB(null);
        }
        m_rangeOfUpperLimit = rangeOfUpperLimit;
        if (m_rangeOfUpperLimit != null) {
            // A limit already attached to the new range is unlinked first, which through the null
            // branch also deletes it, so a range ends with only one upper limit.
            if (m_rangeOfUpperLimit.getUpperLimit() instanceof ARLimit) {
                ((ARLimit) m_rangeOfUpperLimit.getUpperLimit()).nonRecursiveSetRangeOfUpperLimit(null);
            }
            if (m_rangeOfUpperLimit instanceof AbstractRange) {
                ((AbstractRange) m_rangeOfUpperLimit).nonRecursiveSetUpperLimit(this);
            }
            // The limit joins whatever database the range belongs to, possibly none.
            dbSetTresosDB(m_rangeOfUpperLimit.dbGetTresosDB());
            dbSetRangeOfUpperLimit(m_rangeOfUpperLimit);
        }
    }

    private void checkSetRangeOfUpperLimit(IRange rangeOfUpperLimit) throws TresosDBException {
        // Null is always allowed, because unlinking needs no check.
        if (rangeOfUpperLimit == null) return;
        // An attached entity without a parent is treated as a root and cannot be given one.
        if ((dbGetTresosDB() != null) && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both sides must share a database when both have one; if either side is unattached,
        // linking is allowed.
        if ((dbGetTresosDB() != null) && (rangeOfUpperLimit.dbGetTresosDB() != null) && (dbGetTresosDB() != rangeOfUpperLimit.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllRangeOfUpperLimit() throws TresosDBException {
        // Used by dbDelete to drop the link before the row is removed.
        setRangeOfUpperLimit(null);
    }

    @Override
    public IRange getRangeOfUpperLimit() throws TresosDBException {
        dbLoadRangeOfUpperLimit(false);
        return m_rangeOfUpperLimit;
    }

    @Override
    public boolean isRangeOfUpperLimitValid() throws TresosDBException {
        dbLoadRangeOfUpperLimit(false);
        return m_rangeOfUpperLimit != null;
    }

    @Override
    public boolean isRangeOfUpperLimitOptional() {
        return true;
    }

    private void dbSetRangeOfUpperLimit(IRange rangeOfUpperLimit) throws TresosDBException {
        dbSetRangeOfUpperLimit(rangeOfUpperLimit, DB_SAVE_BOTH);
    }

    private void dbSetRangeOfUpperLimit(IRange rangeOfUpperLimit, int ref) throws TresosDBException {

    }

    /**
     * Removing the link deletes this limit entity itself.
     */
    private void dbUnsetRangeOfUpperLimit(IRange rangeOfUpperLimit) {
        dbDelete();

    }

    protected void dbLoadRangeOfUpperLimit(boolean recurse) throws TresosDBException {
        // Unsaved entities have no rows to join, so their link stays as set in memory.
        if (!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // One query loads the links of every ARLimit at once; slot 0 of the class's loaded
            // flags marks the upper-limit link as done, and forcing with recurse ignores it.
            if ((!recurse) && (cache.isLoaded(dbGetType(), 0))) return;
            List<String> dbLoadAttributesRangeOfUpperLimit = Arrays.asList("category", "shortName", "uuid", "allowNaN", "encoding");
            PreparedStatement query = accessor.getPreparedStatement("ARLimit_dbLoadRangeOfUpperLimit");
            try {
                if (query == null) {
                    // The join matches range rows in SWC_Datatype to SWC_ARLimit rows through
                    // ARLimit_RangeOfUpperLimit_ID and selects the five range attributes listed
                    // above.
                    query = accessor.createPreparedStatement(
                            "ARLimit_dbLoadRangeOfUpperLimit",
                            accessor.createSelectIdsFromJoin("SWC_Datatype", "ID",
                                    "Datatype_Type", "SWC_ARLimit", "ID", "ARLimit_RangeOfUpperLimit_ID",
                                    dbLoadAttributesRangeOfUpperLimit.toArray(new String[dbLoadAttributesRangeOfUpperLimit.size()]))
                    );
                }
                List<Pair<Long, IRange>> referencedIds = new ArrayList<>();
                // Each pair collected holds a limit id as its first item and the range loaded for
                // that row as its last.
                AbstractRange.dbClassLoadAbstractRange(m_tresosDB, query, dbLoadAttributesRangeOfUpperLimit, recurse, referencedIds);
                // Only this entity's link is reset; other limits change only when a row names
                // them.
                m_rangeOfUpperLimit = null;
                boolean isDbClassLoadARLimit = false;
                for (Pair<Long, IRange> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IARLimit other = (IARLimit) cache.getEntity(dbGetType(), id);
                    // An id missing from the cache triggers one full load of all ARLimits per
                    // call; the lookup is retried once after it, and ids still unknown are
                    // skipped.
                    if ((other == null) && !isDbClassLoadARLimit) {
                        dbClassLoadARLimit(m_tresosDB, false);
                        isDbClassLoadARLimit = true;
                        other = (IARLimit) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof ARLimit) {
                        ((ARLimit) other).m_rangeOfUpperLimit = referencedId.getLast();
                    }
                }
                // The flag is set only when no exception was thrown, so a failed load is retried
                // on the next access.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveRangeOfUpperLimit(int ref) throws TresosDBException {
        // Nothing is written for an unsaved entity or an empty link.
        if ((!dbIsPersistent()) || (m_rangeOfUpperLimit == null)) return;
        dbSetRangeOfUpperLimit(m_rangeOfUpperLimit, ref);
    }

    protected void setRangeOfLowerLimit_(IRange rangeOfLowerLimit) {
        // Protected entry point that goes through the checking setter for the lower-limit link.
        setRangeOfLowerLimit(rangeOfLowerLimit);
    }

    protected AbstractRange getRangeOfLowerLimit_() {
        // Same cast rule as the upper-limit getter: the linked range must extend AbstractRange.
        dbLoadRangeOfLowerLimit(false);
        return (AbstractRange) m_rangeOfLowerLimit;
    }

    @Override
    public void setRangeOfLowerLimit(IRange rangeOfLowerLimit) throws TresosDBException {
        // Loading the stored lower-limit link first makes the identity comparison meaningful.
        dbLoadRangeOfLowerLimit(false);
        if (m_rangeOfLowerLimit == rangeOfLowerLimit) return;
        checkSetRangeOfLowerLimit(rangeOfLowerLimit);
        nonRecursiveSetRangeOfLowerLimit(rangeOfLowerLimit);

    }

    /**
     * Mirrors the upper-limit setter for the lower-limit side; unlinking with null also deletes
     * this limit.
     */
    public void nonRecursiveSetRangeOfLowerLimit(IRange rangeOfLowerLimit) throws TresosDBException {
        dbLoadRangeOfLowerLimit(false);
        if (m_rangeOfLowerLimit == rangeOfLowerLimit) return;
        IRange old = m_rangeOfLowerLimit;
        if (old instanceof AbstractRange) {
            ((AbstractRange) old).nonRecursiveSetLowerLimit(null);
        }
        if (rangeOfLowerLimit == null) {
            // Cleared before the delete, since dbDelete unsets this link again through
            // setRangeOfLowerLimit(null).
            m_rangeOfLowerLimit = null;
            dbUnsetRangeOfLowerLimit(old);
            dbSetTresosDB(null);
        }
        m_rangeOfLowerLimit = rangeOfLowerLimit;
        if (m_rangeOfLowerLimit != null) {
            // A lower limit already attached to the new range is unlinked first, and so deleted.
            if (m_rangeOfLowerLimit.getLowerLimit() instanceof ARLimit) {
                ((ARLimit) m_rangeOfLowerLimit.getLowerLimit()).nonRecursiveSetRangeOfLowerLimit(null);
            }
            if (m_rangeOfLowerLimit instanceof AbstractRange) {
                ((AbstractRange) m_rangeOfLowerLimit).nonRecursiveSetLowerLimit(this);
            }
            dbSetTresosDB(m_rangeOfLowerLimit.dbGetTresosDB());
            dbSetRangeOfLowerLimit(m_rangeOfLowerLimit);
        }
    }

    private void checkSetRangeOfLowerLimit(IRange rangeOfLowerLimit) throws TresosDBException {
        // Null needs no check; otherwise the same root and same-database rules as for the upper
        // limit apply.
        if (rangeOfLowerLimit == null) return;
        if ((dbGetTresosDB() != null) && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (rangeOfLowerLimit.dbGetTresosDB() != null) && (dbGetTresosDB() != rangeOfLowerLimit.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllRangeOfLowerLimit() throws TresosDBException {
        // Used by dbDelete to drop the lower-limit link before the row is removed.
        setRangeOfLowerLimit(null);
    }

    @Override
    public IRange getRangeOfLowerLimit() throws TresosDBException {
        dbLoadRangeOfLowerLimit(false);
        return m_rangeOfLowerLimit;
    }

    @Override
    public boolean isRangeOfLowerLimitValid() throws TresosDBException {
        dbLoadRangeOfLowerLimit(false);
        return m_rangeOfLowerLimit != null;
    }

    @Override
    public boolean isRangeOfLowerLimitOptional() {
        return true;
    }

    private void dbSetRangeOfLowerLimit(IRange rangeOfLowerLimit) throws TresosDBException {
        dbSetRangeOfLowerLimit(rangeOfLowerLimit, DB_SAVE_BOTH);
    }

    private void dbSetRangeOfLowerLimit(IRange rangeOfLowerLimit, int ref) throws TresosDBException {

    }

    private void dbUnsetRangeOfLowerLimit(IRange rangeOfLowerLimit) {
        // Removing the lower-limit link deletes this limit entity itself.
        dbDelete();

    }

    /**
     * Same class-wide join load as the upper-limit link, using slot 1 of the loaded flags and the
     * ARLimit_RangeOfLowerLimit_ID column.
     */
    protected void dbLoadRangeOfLowerLimit(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if ((!recurse) && (cache.isLoaded(dbGetType(), 1))) return;
            List<String> dbLoadAttributesRangeOfLowerLimit = Arrays.asList("category", "shortName", "uuid", "allowNaN", "encoding");
            PreparedStatement query = accessor.getPreparedStatement("ARLimit_dbLoadRangeOfLowerLimit");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                            "ARLimit_dbLoadRangeOfLowerLimit",
                            accessor.createSelectIdsFromJoin("SWC_Datatype", "ID",
                                    "Datatype_Type", "SWC_ARLimit", "ID", "ARLimit_RangeOfLowerLimit_ID",
                                    dbLoadAttributesRangeOfLowerLimit.toArray(new String[dbLoadAttributesRangeOfLowerLimit.size()]))
                    );
                }
                List<Pair<Long, IRange>> referencedIds = new ArrayList<>();
                AbstractRange.dbClassLoadAbstractRange(m_tresosDB, query, dbLoadAttributesRangeOfLowerLimit, recurse, referencedIds);
                // Only this entity's lower link is reset before the loaded pairs are handed out.
                m_rangeOfLowerLimit = null;
                boolean isDbClassLoadARLimit = false;
                for (Pair<Long, IRange> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IARLimit other = (IARLimit) cache.getEntity(dbGetType(), id);
                    // At most one full class load per call fills cache misses before the retry.
                    if ((other == null) && !isDbClassLoadARLimit) {
                        dbClassLoadARLimit(m_tresosDB, false);
                        isDbClassLoadARLimit = true;
                        other = (IARLimit) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof ARLimit) {
                        ((ARLimit) other).m_rangeOfLowerLimit = referencedId.getLast();
                    }
                }
                // Marked loaded only after a run without exceptions.
                cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveRangeOfLowerLimit(int ref) throws TresosDBException {
        // Nothing is written for an unsaved entity or an empty lower-limit link.
        if ((!dbIsPersistent()) || (m_rangeOfLowerLimit == null)) return;
        dbSetRangeOfLowerLimit(m_rangeOfLowerLimit, ref);
    }

    /**************************************
     ********** MODEL INTERFACE ***********
     **************************************/
    public static List<Class<? extends IEntity>> getParentTypes() {
        // The three types a parent may have; modelGetParent here resolves one only through the two
        // range links.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IRange.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The upper-limit range wins when both links are set; null when neither is. Each call may
        // trigger the lazy link loads.
        IClassEntity parent = (IClassEntity) getRangeOfUpperLimit();
        if (parent != null) return parent;
        parent = (IClassEntity) getRangeOfLowerLimit();
        if (parent != null) return parent;
        return null;
    }

    public boolean modelHasParent() {
        // Used by the link checks, so checking a link may load both links from the database.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new ARLimit();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Limits have no name of their own.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // This type has no child roles, so the child queries below return empty lists and every
        // name-based child operation throws.
        return false;
    }

    @SuppressWarnings("fallthrough")
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @SuppressWarnings({"fallthrough", "unused"})
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<>();
    }

    @SuppressWarnings({"fallthrough", "unused"})
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
    }

    @SuppressWarnings("fallthrough")
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Every child name is unknown here and throws CODE_INVALID_TYPE.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings("fallthrough")
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }

    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings("unused")
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @SuppressWarnings("fallthrough")
    @Override
    public List<String> modelGetReferenceNames() {

        return Collections.emptyList();
    }

    @SuppressWarnings({"fallthrough", "unused"})
    public List<IClassEntity> modelGetReferences() {
        // Always empty, since this type declares no association references.
        List<IClassEntity> results = new LinkedList<>();

        return results;
    }

    @SuppressWarnings({"fallthrough", "unused"})
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name because this type has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }

    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("unused")
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    @SuppressWarnings("fallthrough")
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Every association name is unknown and throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @SuppressWarnings("fallthrough")
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }

    }

    @SuppressWarnings("unused")
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Built on the first call of modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    @SuppressWarnings("unused")
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("intervalType", "value");
            // Wrapped as unmodifiable so callers cannot change the shared list.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns zero or one element: an invalid attribute gives an empty list, and an unknown name
     * throws.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();
        switch (name) {
            case "intervalType": {
                if (isIntervalTypeValid()) {
                    results.add(getIntervalType());
                }
                break;
            }
            case "value": {
                if (isValueValid()) {
                    results.add(getValue());

                }
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    @SuppressWarnings("fallthrough")
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        // Invalid attributes are skipped, so a position does not identify an attribute: with only
        // value set, the result is just [value].
        if (isIntervalTypeValid()) {
            results.add(getIntervalType());
        }
        if (isValueValid()) {
            results.add(getValue());

        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // The value is cast to the attribute's type, so a wrong type throws ClassCastException
        // before anything changes; each accepted call saves at once.
        switch (name) {
            case "intervalType": {
                setIntervalType((IntervalTypeEnum) value);
                break;
            }
            case "value": {
                setValue((String) value);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // Clears the named attribute whatever value is passed, saving at once.
        switch (name) {
            case "intervalType": {
                setIntervalTypeInvalid();
                break;
            }
            case "value": {
                setValueInvalid();
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("fallthrough")
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Both attributes hold a single value.
        switch (name) {
            case "intervalType": {
                return true;
            }
            case "value": {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "intervalType":
                return IntervalTypeEnum.class;
            case "value":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Dispatches to the ARLimit check of an AbstractVerifier; a null or foreign verifier is
        // reported on status, and nothing is reported when status is null.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyARLimit(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ARLimit"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ARLimit"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type together with the
        // fixed entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ARLimit");
    }


    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ARLimit", attributeName);
    }
}
