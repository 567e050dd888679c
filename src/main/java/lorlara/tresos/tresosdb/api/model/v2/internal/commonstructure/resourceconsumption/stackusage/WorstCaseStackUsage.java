/*
 * Maps a stack usage entity that has a memory consumption value onto rows of the CMN2_StackUsage
 * table. It also exposes the entity through a generic model interface of named children,
 * references and attributes. Static loaders run a select and turn each row into an entity, reusing
 * the persistent entity cache or building the object reflectively, and can then load referenced
 * objects. dbLoad fills fields from a row, and dbSave inserts or updates the row inside a
 * transaction it opens only when none is active. Setters write through with dbSave once the entity
 * is persistent, and the m_dbLoop flag suppresses that write-back while dbLoad is filling fields.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * This class is used for a Worst Case Stack Usage.
 *
 */
public class WorstCaseStackUsage extends AbstractStackUsage implements IPersistentEntity, IIdentifiableClassEntity, IWorstCaseStackUsage, IConstants, IModelElementNames {

    /**
     * No-argument constructor used by newInstance; it gives each new object a random UUID, so the
     * object has an identity before any short name or database row exists.
     */
    protected WorstCaseStackUsage() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty short name through Assert before storing it, then assigns a fresh random
     * UUID; the object stays unsaved until dbSave is called with a database.
     */
    public WorstCaseStackUsage(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IWorstCaseStackUsage.class;
    }

    /**
     * Type string the factory assigns to this class. It is written into the StackUsage_Type column
     * on insert and update, and dbLoad refuses any row whose second column holds a different
     * value.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(WorstCaseStackUsage.class);

    /**
     * Null means the optional memory consumption is unset; isMemoryConsumptionValid tests exactly
     * that, and save binds SQL NULL for it.
     */
    protected Long m_memoryConsumption;

    /**
     * Loads an existing row by id at once, since dbLoad with no result set runs its own select.
     * The reflective loader calls this form when no attribute list is given.
     */
    @Deprecated
    public WorstCaseStackUsage(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Fills the object from a row the caller has already positioned, reading attribute columns by
     * their place in attributes, so no second query runs. The reflective loader calls this form
     * when an attribute list is supplied.
     */
    @Deprecated
    public WorstCaseStackUsage(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the database is unchanged, so the superclass logic only runs on an actual
     * switch.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of CMN2_StackUsage whose type maps to a WorstCaseStackUsage class. The
     * select is cached in the accessor under a fixed name and built only on first use. No
     * attribute list is passed, so each new entity runs its own dbLoad query when it is
     * constructed.
     */
    public static LinkedHashSet<IWorstCaseStackUsage> dbClassLoadWorstCaseStackUsage(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("WorstCaseStackUsage_selectIds"); //$NON-NLS-1$
        if (selectIds == null) {
            // The statement selects only ID and StackUsage_Type, which are the two columns the
            // row-to-entity step reads at positions 1 and 2.
            selectIds = accessor.createPreparedStatement("WorstCaseStackUsage_selectIds", accessor.createSelectIds("CMN2_StackUsage", "ID", "StackUsage_Type", null)); //$NON-NLS-1$
        }
        return dbClassLoadWorstCaseStackUsage(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by id. A missing row, a row of another type or a failed select gives an
     * empty set and therefore null. A failure while binding the id is queued as an error on the
     * database rather than thrown.
     */
    public static IWorstCaseStackUsage dbClassLoadWorstCaseStackUsage(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("WorstCaseStackUsage_selectClassById", //$NON-NLS-1$
                accessor.createSelectRowById("CMN2_StackUsage", "ID", "StackUsage_Type", null));
        try {
            // The row select takes the id as its only parameter.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IWorstCaseStackUsage> loadedClasses = dbClassLoadWorstCaseStackUsage(tresosDB, selectClassById, null, recurse);
        // Returns the first element of the insertion-ordered set, or null when nothing was loaded.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that does not collect referring ids.
     */
    @SuppressWarnings("unused")
    public static LinkedHashSet<IWorstCaseStackUsage> dbClassLoadWorstCaseStackUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        return dbClassLoadWorstCaseStackUsage(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement and collects matching entities in row order. The LinkedHashSet keeps that
     * order and holds a cached object only once if its id repeats. Query and JDBC errors are
     * queued on tresosDB, and whatever was collected so far is returned, so callers get no
     * exception from a failed select.
     */
    @SuppressWarnings("unused")
    public static LinkedHashSet<IWorstCaseStackUsage> dbClassLoadWorstCaseStackUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IWorstCaseStackUsage>> referingIds) {
        LinkedHashSet<IWorstCaseStackUsage> classes = new LinkedHashSet<IWorstCaseStackUsage>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock keeps other users of the same accessor from running
            // statements while this result set is iterated.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, the last column of each row is taken as the id of
                // the referring object. With 4 columns, getLong(4) is read for every row and
                // paired with the entity built from that row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IWorstCaseStackUsage o = dbClassLoadCreateClassWorstCaseStackUsage(tresosDB, result, attributes);
                    if (o == null) {
                        continue; // row of another type or already reported error
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IWorstCaseStackUsage>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced objects load only after the lock is released and the result set is
            // closed, so their own queries do not run while this cursor is open.
            if (recurse) {
                for (IWorstCaseStackUsage o : classes) {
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
     * Same as the set-based form, but keyed by short name and without collecting referring ids.
     */
    @SuppressWarnings("unused")
    public static LinkedHashMap<String, IWorstCaseStackUsage> dbClassLoadIdentifiableWorstCaseStackUsage(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableWorstCaseStackUsage(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Collects entities by short name. When two rows share a short name, the later entity replaces
     * the earlier one under that key, while the key keeps its first position in iteration order.
     * Error handling matches the set-based loader.
     */
    @SuppressWarnings("unused")
    public static LinkedHashMap<String, IWorstCaseStackUsage> dbClassLoadIdentifiableWorstCaseStackUsage(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IWorstCaseStackUsage>> referingIds) {
        LinkedHashMap<String, IWorstCaseStackUsage> classes = new LinkedHashMap<String, IWorstCaseStackUsage>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IWorstCaseStackUsage o = dbClassLoadCreateClassWorstCaseStackUsage(tresosDB, result, attributes);
                    if (o == null) {
                        continue; // row of another type or already reported error
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IWorstCaseStackUsage>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IWorstCaseStackUsage o : classes.values()) {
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
     * Turns the current row into an entity: column 1 is the id and column 2 the type string. An
     * entity already cached under AbstractStackUsage with this id is reused, so one row maps to
     * one object in memory. Otherwise the class is built reflectively and registered in the cache.
     * An SQL error is queued and yields null.
     */
    private static IWorstCaseStackUsage dbClassLoadCreateClassWorstCaseStackUsage(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // The factory maps the type string back to a class. An unknown string, or a row of
            // another type in the shared table, gives null so the caller skips the row.
            if (type == null || !IWorstCaseStackUsage.class.isAssignableFrom(type)) {
                return null;
            }
            IWorstCaseStackUsage o = (IWorstCaseStackUsage) accessor.getPersistentEntityCache().getEntity(AbstractStackUsage.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // query; with one, the four-argument constructor reads attribute columns from
                    // this row. Both constructors must be public on the resolved class, because
                    // getConstructor only finds public ones.
                    if (attributes == null) {
                        @SuppressWarnings("unchecked")
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IWorstCaseStackUsage) c.newInstance(tresosDB, id);
                    } else {
                        @SuppressWarnings("unchecked")
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IWorstCaseStackUsage) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, including an exception thrown by the constructor's
                    // own load, becomes an unchecked IllegalStateException naming the class.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads from the database with its own query; the same preconditions on id and database
     * apply.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills fields from a row. If result or attributes is missing, it selects the row for m_dbId
     * itself with the four fixed attributes; otherwise the caller's cursor must already be on this
     * entity's row. Returns false when the row is absent, has another type or the select fails.
     * Returns true once all four attributes are set. A negative id or missing database throws a
     * TresosDBException.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // ownQuery records that the result set belongs to this method, so only that one is
            // closed here; a caller's result set stays open for its loop.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("WorstCaseStackUsage_selectClassSingleAttributes"); //$NON-NLS-1$
                String[] attrs = { "category", "uuid", "shortName", "memoryConsumption" };//
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("WorstCaseStackUsage_selectClassSingleAttributes", //$NON-NLS-1$
                                accessor.createSelectRowById("CMN2_StackUsage", "ID", "StackUsage_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the single row; no row means the id is absent, and false is
                    // returned without queuing an error.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            // Column 2 holds the type string; a row stored for another type in the shared table is
            // rejected with INVALID_TYPE.
            try { // check discriminator
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, the dbSave inside each setter returns at once, so
                // filling fields does not write them straight back.
                m_dbLoop = true;
                // Attribute columns follow ID and type, so column = list index + 3; in the default
                // order, category is column 3 and memoryConsumption is column 6.
                int idx = attributes.indexOf("category") + 3;
                // When the metadata reports type NULL for the column, the attribute is marked
                // invalid instead of being read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("memoryConsumption") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The value is stored as text and parsed back. Long.valueOf throws
                    // NumberFormatException for non-numeric text, and the SQLException handler
                    // here does not catch it.
                    setMemoryConsumption(Long.valueOf(result.getString(idx)));
                } else {
                    setMemoryConsumptionInvalid();
                }
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared on every exit, including failures, so later setters write
                // through again.
                m_dbLoop = false;
            }
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the four associations held by the superclass; the static loaders call this on each
     * entity when recurse is set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSoftwareContext(false);
        dbLoadHardwareConfiguration(false);
        dbLoadExecutableEntity(false);
        dbLoadResourceConsumption(false);
    }

    /**
     * Implicit save used by the setters. It only writes when the entity already has a database and
     * a row id, so changes to an unsaved object stay in memory until an explicit dbSave with a
     * database.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Explicit save to a database covering both the row and the associations; the overload below
     * decides when this does nothing.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts or updates the row and, depending on refs, the associations. refs must share a bit
     * with DB_SAVE_BOTH. An entity stored in one database cannot be saved to another, and a
     * present parent must belong to the target database. Database failures are queued as errors
     * and the method returns without throwing.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns during dbLoad, when the setters call back into save.
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An already persistent entity given an explicit database is not written again, unless
        // only its attached objects are requested (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means saving to the current database; otherwise the given database is
        // adopted before the parent check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when the caller has none; inside a
        // caller's transaction, this save becomes part of that transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS writes attached objects only, which needs an existing row to point at.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Only the associations are written; the row itself is not touched in this branch.
                dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
                dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
                dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
                dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
            } else {
                // New entity: parameter 1 of the insert is the type string and parameters 2 to 5
                // are the attributes, with unset ones bound as SQL NULL.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("WorstCaseStackUsage_insertSingleAttributes"); //$NON-NLS-1$
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("WorstCaseStackUsage_insertSingleAttributes", accessor.createInsertRow( //$NON-NLS-1$
                                    "CMN2_StackUsage", "StackUsage_Type", new String[] { "category", "uuid", "shortName",
                                            "memoryConsumption" }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3, getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(4, getShortName());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isMemoryConsumptionValid()) {
                            // memoryConsumption is written as text, matching the Long.valueOf
                            // parse in dbLoad.
                            insertSingleAttributes.setString(5, getMemoryConsumption().toString());
                        } else {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        // Exactly one inserted row counts as success. Any other count queues an
                        // error and returns, and the finally block then rolls back a transaction
                        // this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
                            return;
                        }
                        // The generated id is read right after the insert, so m_dbId is set before
                        // custom attributes are saved and the entity is cached.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Software context and hardware configuration are this entity's children, so
                    // they are saved as entities together with the new row. Associations of all
                    // four links follow only when refs includes DB_SAVE_ASSOCIATIONS.
                    dbSaveSoftwareContext(DB_SAVE_ENTITY);
                    dbSaveHardwareConfiguration(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) { // attached objects also requested?
                        dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
                        dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
                        dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
                        dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Persistent entity: the update uses the insert's parameter order, with the
                    // row id bound as parameter 6.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("WorstCaseStackUsage_updateSingleAttributes"); //$NON-NLS-1$
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("WorstCaseStackUsage_updateSingleAttributes", accessor.createUpdateRow( //$NON-NLS-1$
                                    "CMN2_StackUsage", "ID", "StackUsage_Type", new String[] { "category", "uuid", "shortName",
                                            "memoryConsumption" }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3, getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(4, getShortName());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isMemoryConsumptionValid()) {
                            updateSingleAttributes.setString(5, getMemoryConsumption().toString());
                        } else {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(6, m_dbId);
                        // An update count other than one, for example zero when no row with this
                        // id exists, queues an error and returns.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_StackUsage")); //$NON-NLS-1$ //$NON-NLS-2$
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction this call began.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // A transaction is still open here only if this call began it and did not commit, as
            // after an early return or an exception; in that case it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the entity in order: associations, custom attributes, the row, then the cache entry.
     * A failing delete statement is queued as an error, yet the entity is still evicted and
     * detached afterwards.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return; // not saved => nothing to do
        }
        // The links to all four associated objects are cleared before the row is removed.
        unsetAllSoftwareContext();
        unsetAllHardwareConfiguration();
        unsetAllExecutableEntity();
        unsetAllResourceConsumption();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // As in dbSave, a transaction is opened only when the caller has none.
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            {
                try {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("WorstCaseStackUsage_removeSingleAttributes"); //$NON-NLS-1$
                    if (removeSingleAttributes == null) {
                        removeSingleAttributes = accessor.createPreparedStatement("WorstCaseStackUsage_removeSingleAttributes", accessor.deleteRowById( //$NON-NLS-1$
                                "CMN2_StackUsage", "ID"));
                    }
                    removeSingleAttributes.setLong(1, m_dbId);
                    accessor.executeUpdate(removeSingleAttributes);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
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

        // Eviction plus the reset of m_tresosDB and m_dbId leaves the object unsaved, so a later
        // dbSave with a database takes the insert path and creates a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Shared factory; it also supplies the model type for the attribute registry lookups below.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Stores the value and writes through to the database when the entity is persistent; during
     * dbLoad, m_dbLoop suppresses the write.
     */
    @Override
    public synchronized void setMemoryConsumption(Long memoryConsumption) throws TresosDBException {
        m_memoryConsumption = memoryConsumption;
        dbSave();
    }

    @Override
    public synchronized Long getMemoryConsumption() {
        return m_memoryConsumption;
    }

    /**
     * Throws the invalid-query exception for an unset value instead of returning null.
     */
    @Override
    public synchronized Long getValidMemoryConsumption() throws TresosDBException {
        if (!isMemoryConsumptionValid()) {
            throw newInvalidQueryException("MemoryConsumption");
        }
        return getMemoryConsumption();
    }

    @Override
    public synchronized boolean isMemoryConsumptionValid() {
        return m_memoryConsumption != null;
    }

    /**
     * The attribute may be left unset, which matches the null-as-unset field.
     */
    @Override
    public synchronized boolean isMemoryConsumptionOptional() {
        return true;
    }

    /**
     * Null marks the value unset; a persistent entity then writes SQL NULL for it.
     */
    @Override
    public synchronized void setMemoryConsumptionInvalid() throws TresosDBException {
        m_memoryConsumption = null;
        dbSave();
    }

    /**
     * The owning resource consumption is the only parent checked. Null means the entity is
     * detached, and dbSave then skips the parent database check.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;

        parent = (IClassEntity) getResourceConsumption();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * True only when a resource consumption owns this entity.
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Dispatches on the verifier's type. An AbstractVerifier runs the superclass checks and then
     * the stack-usage check. A null verifier, or one of any other type, only adds a status entry,
     * and nothing is reported when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyWorstCaseStackUsage(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(WorstCaseStackUsage.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), WorstCaseStackUsage.class.getName()));
            }
        }
    }

    /**
     * Custom attribute definitions are looked up in the registry by the factory's model type and
     * this entity's name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "WorstCaseStackUsage");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "WorstCaseStackUsage", attributeName);
    }

    /**
     * Returns a list of model elements which can be used as parents for this element according to the model specification.
     *
     * @return a list of model elements which can be used as parents for this element according to the model specification.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuResourceEstimation.class, IImplementation.class, IResourceConsumption.class, ISystem.class,
                ISystemMapping.class);
    }

    // Helpers
    @Override
    public IClassEntity newInstance() {
        // Returns a fresh unsaved object that has a new random UUID.
        return new WorstCaseStackUsage();
    }

    /**
     * Maps a child object to its role name by identity with the object currently held in each
     * slot; an equal but distinct object, or one not held, gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof ISoftwareContext && getSoftwareContext() == entity) {
            return "softwareContext";
        } else if (entity instanceof IHardwareConfiguration && getHardwareConfiguration() == entity) {
            return "hardwareConfiguration";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first request and shared by all instances; it is wrapped as unmodifiable so callers
     * cannot change the shared list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("softwareContext", "hardwareConfiguration");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Lists the present children in the order software context, then hardware configuration; unset
     * slots are left out, so the list has zero to two elements.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
        if (softwareContext != null) {
            results.add(softwareContext);
        }
        IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
        if (hardwareConfiguration != null) {
            results.add(hardwareConfiguration);
        }
        return results;
    }

    /**
     * Returns at most one element, since both roles hold a single value; an unknown name throws.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "softwareContext": {
            IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
            if (softwareContext != null) {
                results.add(softwareContext);
            }
            break;
        }
        case "hardwareConfiguration": {
            IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
            if (hardwareConfiguration != null) {
                results.add(hardwareConfiguration);
            }
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Type-checks child against the role before setting it, which replaces any previous child in
     * that single-value slot.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "softwareContext":
            if (!(child instanceof ISoftwareContext)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
            }
            setSoftwareContext((ISoftwareContext) child);
            break;
        case "hardwareConfiguration":
            if (!(child instanceof IHardwareConfiguration)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
            }
            setHardwareConfiguration((IHardwareConfiguration) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Clears the role after checking only the child's type; child is not compared with the object
     * currently held.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "softwareContext":
            if (!(child instanceof ISoftwareContext)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
            }
            setSoftwareContext(null);
            break;
        case "hardwareConfiguration":
            if (!(child instanceof IHardwareConfiguration)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
            }
            setHardwareConfiguration(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Both child roles hold one object; as in every name-based method here, any other name throws.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "softwareContext":
            return true;
        case "hardwareConfiguration":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "softwareContext":
            return false;
        case "hardwareConfiguration":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "softwareContext":
            return false;
        case "hardwareConfiguration":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Declared type for each role, which lets callers check a candidate before calling
     * modelAddChild.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "softwareContext":
            return ISoftwareContext.class;
        case "hardwareConfiguration":
            return IHardwareConfiguration.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // References

    private static List<String> s_modelReferenceNames = null;

    /**
     * Built once and cached like the child names; executableEntity is the only reference name.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("executableEntity");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Empty when no executable entity is set, otherwise one element.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getExecutableEntity() != null) {
            results.add((IClassEntity) getExecutableEntity());
        }
        return results;
    }

    /**
     * An unknown reference name throws; for executableEntity the list holds zero or one element.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "executableEntity":
            if (getExecutableEntity() != null) {
                results.add((IClassEntity) getExecutableEntity());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "executableEntity":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "executableEntity":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "executableEntity":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sets the single executable entity reference after a type check, replacing any previous
     * reference.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "executableEntity":
            if (!(ref instanceof IExecutableEntity)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName());
            }
            setExecutableEntity((IExecutableEntity) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Clears the reference after checking only the type of ref.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "executableEntity":
            if (!(ref instanceof IExecutableEntity)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName());
            }
            setExecutableEntity(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "executableEntity":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "executableEntity":
            return IExecutableEntity.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // Attributes

    private static List<String> s_modelAttributeNames = null;

    /**
     * Same order as the columns used in dbLoad and dbSave; cached like the other name lists.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "memoryConsumption");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns one value, or an empty list when the attribute is unset, so callers can tell unset
     * from present.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "category":
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        case "uuid":
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;
        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
        case "memoryConsumption":
            if (isMemoryConsumptionValid()) {
                results.add(getMemoryConsumption());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Returns values only, without names, in the fixed order category, uuid, shortName,
     * memoryConsumption. Unset values are skipped, so positions shift: with category unset, uuid
     * is at index 0.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isMemoryConsumptionValid()) {
            results.add(getMemoryConsumption());
        }
        return results;
    }

    /**
     * value is cast to the attribute's type, so a wrong type throws ClassCastException; each
     * setter may also write through to the database.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        case "memoryConsumption":
            setMemoryConsumption((Long) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * value is ignored; the named attribute is set invalid whatever is passed.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "memoryConsumption":
            setMemoryConsumptionInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All four attributes hold one value; unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "memoryConsumption":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Java type that modelAddAttribute casts to for each name; memoryConsumption needs a Long.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "memoryConsumption":
            return Long.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
}
