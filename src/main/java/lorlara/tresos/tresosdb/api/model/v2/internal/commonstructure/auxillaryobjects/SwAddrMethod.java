/*
 * Maps one stored record to an in-memory model element that has three optional attributes, the
 * inherited category, uuid and shortName fields, a multi-valued option list and an optional parent
 * package, and keeps that object and the database in step. Static loaders run a query and build
 * each object once through the entity cache, which then fills its fields in dbLoad. Each setter
 * writes the new value and then calls dbSave, which updates or inserts the main row and rewrites
 * the option rows inside a transaction. Options and the parent package load lazily on first
 * access. Clearing the parent deletes the element from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.MemoryAllocationKeywordPolicyType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.MemorySectionType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * TresosDB implementation of ISwAddrMethod.
 */
public class SwAddrMethod extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwAddrMethod,
        IConstants, IModelElementNames {

    // member variables
    protected MemoryAllocationKeywordPolicyType m_memoryAllocationKeywordPolicy;
    /**
     * These fields, with the inherited ones, map to one VARCHAR column each in dbLoad and dbSave;
     * null means the attribute is unset ("invalid"), and dbSave then writes SQL NULL.
     */
    protected String m_sectionInitializationPolicy;
    protected MemorySectionType m_sectionType;

    // internal constructors
    protected SwAddrMethod() {
        // Used only by newInstance; the object gets a fresh random UUID but no short name, and it
        // stays unsaved until dbSave is given a TresosDB.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Create a new SwAddrMethod object with the given short name.
     *
     * @param shortName
     *            Short name of the object.
     */
    public SwAddrMethod(String shortName) {
        // An empty or null short name is rejected by the assertion before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type, whereas dbGetType returns the implementation class that
     * the entity cache uses as its key.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ISwAddrMethod.class;
    }

    @Override
    public Class<?> dbGetType() {
        return SwAddrMethod.class;
    }

    /**
     * Binds the object to an existing row id and reads every attribute with its own query.
     */
    @Deprecated
    public SwAddrMethod(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Fills the fields from the caller's current row instead of running a new query; the caller
     * must already have moved the cursor onto that row.
     */
    @Deprecated
    public SwAddrMethod(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged avoids re-running the superclass logic
        // when a parent hands down the same TresosDB again.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * SwAddrMethod load helper.
     *
     * @param tresosDB
     *            the TresosDB.
     * @param recurse
     *            load referenced entities as well.
     */
    public static LinkedHashSet<ISwAddrMethod> dbClassLoadSwAddrMethod(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Prepared statements are kept in the accessor under a string key, so the SQL is built
        // once, on the first call, and reused afterwards.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SwAddrMethod_selectIds");
        if (selectIds == null) {
            // Only the ID column is selected here; because no attribute list goes to the loader,
            // each new object runs its own per-row query in dbLoad.
            selectIds = accessor.createPreparedStatement("SwAddrMethod_selectIds", accessor.createSelectIds("CMN2_SwAddrMethod", "ID",
                    null, (String) null));
        }
        return dbClassLoadSwAddrMethod(tresosDB, selectIds, null, recurse);
    }

    public static ISwAddrMethod dbClassLoadSwAddrMethod(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A statement is built and stored under this key on every call, with the requested id
        // bound as its first parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("SwAddrMethod_selectClassById",
                accessor.createSelectRowById("CMN2_SwAddrMethod", "ID", null, (String[]) null));
        try {
            // A failure to bind is queued on the TresosDB instead of thrown, and the caller sees
            // null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISwAddrMethod> loadedClasses = dbClassLoadSwAddrMethod(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded object, or null when no row matched, binding failed or the
        // query failed.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * SwAddrMethod class load helper.
     *
     * @param tresosDB
     *            the TresosDB.
     * @param statement
     *            the statement.
     * @param attributes
     *            list of expected result set column names.
     * @param recurse
     *            load referenced entities as well.
     */
    public static LinkedHashSet<ISwAddrMethod> dbClassLoadSwAddrMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        return dbClassLoadSwAddrMethod(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<ISwAddrMethod> dbClassLoadSwAddrMethod(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, ISwAddrMethod>> referingIds) {
        LinkedHashSet<ISwAddrMethod> classes = new LinkedHashSet<ISwAddrMethod>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Locking the accessor keeps other threads from reusing the shared statements or
            // moving the result set while these rows are read.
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

                // With referingIds given, the last column of every row is read as the id of the
                // referring row; for example, with four columns, column 4 is paired with each
                // loaded object.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null result means this row could not be read, and the loop moves on to the
                    // next row.
                    ISwAddrMethod o = dbClassLoadCreateClassSwAddrMethod(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // The pairs let a caller that joined from another table link each loaded
                        // object back to the row that referred to it.
                        referingIds.add(new Pair<Long, ISwAddrMethod>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced entities are loaded only after the result set is closed and the lock
            // released, so those loads can run queries of their own.
            if (recurse) {
                for (ISwAddrMethod o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            // SQL errors are queued, not thrown, so the caller gets whatever objects were
            // collected before the error.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * SwAddrMethod class load helper.
     *
     * @param tresosDB
     *            the TresosDB.
     * @param statement
     *            the statement.
     * @param attributes
     *            list of expected result set column names.
     * @param recurse
     *            load referenced entities as well.
     */
    public static LinkedHashMap<String, ISwAddrMethod> dbClassLoadIdentifiableSwAddrMethod(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableSwAddrMethod(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, ISwAddrMethod> dbClassLoadIdentifiableSwAddrMethod(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, ISwAddrMethod>> referingIds) {
        // Objects are keyed by short name in row order; when two rows share a short name, the
        // later object replaces the earlier one in the map.
        LinkedHashMap<String, ISwAddrMethod> classes = new LinkedHashMap<String, ISwAddrMethod>();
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
                    ISwAddrMethod o = dbClassLoadCreateClassSwAddrMethod(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISwAddrMethod>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (ISwAddrMethod o : classes.values()) {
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
     * SwAddrMethod instantiation helper.
     *
     * @param tresosDB
     *            the TresosDB.
     * @param result
     *            the result set.
     * @param attributes
     *            list of expected result set column names.
     */
    private static ISwAddrMethod dbClassLoadCreateClassSwAddrMethod(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            // Column 1 of every query passed to this helper is taken as the row id.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache lookup keeps one object per id: an object that is already loaded is
            // returned as it is and is not refreshed from this row.
            ISwAddrMethod o = (ISwAddrMethod) accessor.getPersistentEntityCache().getEntity(SwAddrMethod.class, id);
            if (o == null) {
                // Without an attribute list, the constructor cannot map columns in the current
                // row, so it queries the row again by id.
                if (attributes == null) {
                    o = new SwAddrMethod(tresosDB, id);
                } else {
                    o = new SwAddrMethod(tresosDB, id, result, attributes);
                }
                // Registering the new object before returning means later rows or reference loads
                // with the same id resolve to this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load the attributes of this object from the database.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load the attributes of this object from the given result set, or from the database if none is given.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the TresosDB must be set, because the query below binds m_dbId and
        // errors are queued on m_tresosDB.
        if (m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The lock covers both the query and the reads of the row, so a shared prepared statement
        // cannot be re-executed while its result is in use.
        synchronized (accessor) {
            boolean ownQuery = false;
            // If the caller supplies only one of the two arguments, both are ignored and a fresh
            // single-row query with the fixed attribute order is used.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SwAddrMethod_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "uuid", "shortName", "memoryAllocationKeywordPolicy",
                        "sectionInitializationPolicy", "sectionType" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SwAddrMethod_selectClassSingleAttributes",
                                accessor.createSelectRowById("CMN2_SwAddrMethod", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // False means the row with this id is missing or could not be read; the fields
                    // keep their previous values.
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

            try {
                // While this flag is set, each setter's dbSave call returns at once, so loading
                // does not write the values back, and setShortName skips renaming in the parent.
                m_dbLoop = true;
                int idx;

                // Column 1 holds the ID, so attribute list position p maps to column p + 2; for
                // example, "shortName" at position 2 is read from column 4.
                idx = attributes.indexOf("category") + 2;
                // Whether an attribute is unset is decided from the result set metadata's column
                // type, not from the value in the row.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("memoryAllocationKeywordPolicy") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // The text is turned back into the enum with valueOf; text that matches no
                    // constant makes valueOf throw IllegalArgumentException.
                    setMemoryAllocationKeywordPolicy(MemoryAllocationKeywordPolicyType.valueOf(result.getString(idx)));
                } else {
                    setMemoryAllocationKeywordPolicyInvalid();
                }
                idx = attributes.indexOf("sectionInitializationPolicy") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setSectionInitializationPolicy(result.getString(idx));
                } else {
                    setSectionInitializationPolicyInvalid();
                }
                idx = attributes.indexOf("sectionType") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setSectionType(MemorySectionType.valueOf(result.getString(idx)));
                } else {
                    setSectionTypeInvalid();
                }
                // Only a result set opened here is closed; one supplied by the caller stays open
                // for its caller's loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared in finally, so setters save normally again even after an SQL
                // error.
                m_dbLoop = false;
            }

            // Dropping the cached options and custom attributes makes the next access reload them
            // from the database instead of returning stale values.
            flushOption();
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Load non-containment references of this object.
     *
     * @see IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loading the parent link with recurse false does nothing when the cache marks the links
        // of this class as already loaded.
        dbLoadARPackage(false);
    }

    private void dbLoadOptions() throws TresosDBException {
        // The check runs under the object's lock, while the query below locks only the accessor,
        // so the lock on the object is released before the database is touched.
        synchronized (this) {
            if (m_options != null) {
                return;
            }
            // An unsaved object starts with an empty modifiable list, so addOption can work before
            // the first save.
            if (!dbIsPersistent()) {
                setOptions_(new ArrayList<String>());
                return;
            }
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            PreparedStatement selectMultiAttributeOption = accessor.getPreparedStatement("SwAddrMethod_selectMultiAttributeOption");
            try {
                if (selectMultiAttributeOption == null) {
                    selectMultiAttributeOption = accessor
                            .createPreparedStatement("SwAddrMethod_selectMultiAttributeOption", accessor.createSelectRowById(
                                    "ATR2_SwAddrMethod_Option", "SwAddrMethod_ID", null, "ROWID", new String[] { "option" }));
                }
                ArrayList<String> v = new ArrayList<String>();
                // Option values are read from column 2 of each matching row, and they are kept in
                // row order.
                selectMultiAttributeOption.setLong(1, m_dbId);
                ResultSet result = accessor.executeQuery(selectMultiAttributeOption);
                if (result != null) {
                    while (result.next()) {
                        v.add(result.getString(2));
                    }
                }
                setOptions_(v);
                result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return;
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return;
            }
        }
    }

    /**
     * Save this object to the database it was saved to before.
     *
     * @see IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException {
        // The no-argument save does nothing for an object that has never been saved, which is why
        // setters on a new object only change memory.
        if (m_tresosDB == null || m_dbId < 0L) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // This makes every save triggered by a setter during dbLoad a no-op.
        if (m_dbLoop) {
            return;
        }
        // Moving a persistent object to a second database is refused; passing the same TresosDB
        // again is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must include at least one bit of DB_SAVE_BOTH; a value with none of those bits set
        // is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // save all concept
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            // An object already saved to the given database is not written again when it is asked
            // to save attributes; only an associations-only request goes on.
            return;
        }

        // determine TresosDB
        if (tresosDB == null) {
            // A null argument means the database the object already belongs to; a non-null one
            // becomes the object's database.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // verify parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent that belongs to a different database blocks the save, so a child is never
        // stored apart from its parent.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An enclosing transaction is joined and left open; this method begins, commits or rolls
        // back only a transaction it began itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // An associations-only save needs an existing row, because the association is tied to
            // m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else {
                // A persistent object gets an UPDATE of its own row, while a new one falls through
                // to the INSERT branch below.
                if (m_dbId >= 0L) {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwAddrMethod_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("SwAddrMethod_updateSingleAttributes",
                                    accessor.createUpdateRow("CMN2_SwAddrMethod", "ID", null, new String[] { "category", "uuid", "shortName",
                                            "memoryAllocationKeywordPolicy", "sectionInitializationPolicy", "sectionType" }));
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        } else {
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isMemoryAllocationKeywordPolicyValid()) {
                            updateSingleAttributes.setString(4, getMemoryAllocationKeywordPolicy().toString());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isSectionInitializationPolicyValid()) {
                            updateSingleAttributes.setString(5, getSectionInitializationPolicy());
                        } else {
                            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
                        if (isSectionTypeValid()) {
                            updateSingleAttributes.setString(6, getSectionType().toString());
                        } else {
                            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }
                        // Parameters 1 to 6 follow the column list above and parameter 7 is the
                        // WHERE id, so the order of the column array must match these indexes.
                        updateSingleAttributes.setLong(7, m_dbId);
                        // Any row count other than exactly 1 is treated as failure; the early
                        // return skips the commit, so finally rolls back a transaction begun here.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of " + "CMN2_SwAddrMethod"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // The options are read into memory before their rows are deleted; loading them
                    // after the delete would find no rows and the rewrite would insert nothing.
                    dbLoadOptions();
                    PreparedStatement deleteMultiAttributeOption = accessor.getPreparedStatement("SwAddrMethod_deleteMultiAttributeOption");
                    try {
                        if (deleteMultiAttributeOption == null) {
                            deleteMultiAttributeOption = accessor.createPreparedStatement("SwAddrMethod_deleteMultiAttributeOption",
                                    accessor.deleteRowById("ATR2_SwAddrMethod_Option", "SwAddrMethod_ID"));
                        }
                        deleteMultiAttributeOption.setLong(1, m_dbId);
                        // The option rows are replaced rather than diffed: all rows for this id
                        // are deleted and every current value is inserted again.
                        accessor.executeUpdate(deleteMultiAttributeOption);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    PreparedStatement insertMultiAttributeOption = accessor.getPreparedStatement("SwAddrMethod_insertMultiAttributeOption");
                    try {
                        if (insertMultiAttributeOption == null) {
                            insertMultiAttributeOption = accessor.createPreparedStatement("SwAddrMethod_insertMultiAttributeOption",
                                    accessor.createInsertRow("ATR2_SwAddrMethod_Option", null,
                                            new String[] { "SwAddrMethod_ID", "option" }));
                        }
                        // Each value is inserted as its own row, so duplicate values in the list
                        // become duplicate rows.
                        for (String value : getOptions()) {
                            insertMultiAttributeOption.setLong(1, m_dbId);
                            insertMultiAttributeOption.setString(2, value);
                            if (accessor.executeUpdate(insertMultiAttributeOption) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus
                                        .FAILED_UPDATE("Failed to update database with attribute " + "option"));
                                return;
                            }
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                } else {
                    // A new row is inserted with the same six columns and parameter order as the
                    // update, without the id parameter.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwAddrMethod_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("SwAddrMethod_insertSingleAttributes",
                                    accessor.createInsertRow("CMN2_SwAddrMethod", null, new String[] { "category", "uuid", "shortName",
                                            "memoryAllocationKeywordPolicy", "sectionInitializationPolicy", "sectionType" }));
                        }
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        } else {
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isMemoryAllocationKeywordPolicyValid()) {
                            insertSingleAttributes.setString(4, getMemoryAllocationKeywordPolicy().toString());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isSectionInitializationPolicyValid()) {
                            insertSingleAttributes.setString(5, getSectionInitializationPolicy());
                        } else {
                            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
                        if (isSectionTypeValid()) {
                            insertSingleAttributes.setString(6, getSectionType().toString());
                        } else {
                            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The id generated for the inserted row is read back, and from here on the
                        // object counts as persistent.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and cache registration come only after m_dbId is known,
                    // since both use the new id.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    PreparedStatement insertMultiAttributeOption = accessor.getPreparedStatement("SwAddrMethod_insertMultiAttributeOption");
                    try {
                        if (insertMultiAttributeOption == null) {
                            insertMultiAttributeOption = accessor.createPreparedStatement("SwAddrMethod_insertMultiAttributeOption",
                                    accessor.createInsertRow("ATR2_SwAddrMethod_Option", null,
                                            new String[] { "SwAddrMethod_ID", "option" }));
                        }
                        for (String value : getOptions()) {
                            insertMultiAttributeOption.setLong(1, m_dbId);
                            insertMultiAttributeOption.setString(2, value);
                            if (accessor.executeUpdate(insertMultiAttributeOption) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                        "Failed to add " + getClass().getSimpleName() + " to database"));
                                return;
                            }
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Associations are saved only when refs includes the associations bit; with
                    // the bit clear the parent link is not written.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }

            // Committing here and checking hasTransaction in finally means every early return
            // above, after a transaction begun here, ends in a rollback.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Delete this object from the database it was saved to before.
     *
     * @see IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object that was never saved, or was already deleted, does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // Clearing the parent goes through nonRecursiveSetARPackage, which calls dbDelete again,
        // so the object may already be gone when control returns here.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the transaction below is opened, so they are not
        // part of it.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            // Option rows are deleted before the main row; a failed delete is queued and the next
            // step still runs.
            PreparedStatement removeMultiAttributeOption = accessor.getPreparedStatement("SwAddrMethod_removeMultiAttributeOption");
            try {
                if (removeMultiAttributeOption == null) {
                    removeMultiAttributeOption = accessor.createPreparedStatement("SwAddrMethod_removeMultiAttributeOption",
                            accessor.deleteRowById("ATR2_SwAddrMethod_Option", "SwAddrMethod_ID"));
                }
                removeMultiAttributeOption.setLong(1, m_dbId);
                accessor.executeUpdate(removeMultiAttributeOption);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwAddrMethod_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SwAddrMethod_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_SwAddrMethod", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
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
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The object leaves the cache and loses its database link even if a delete failed, so
        // dbIsPersistent reports false afterwards.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * Return the factory for creating new ModelElements of the same bundle.
     *
     * @see IEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Null means the options have not been loaded; dbLoadOptions fills the list on first access
     * and flushOption clears it again.
     */
    protected List<String> m_options = null;
    /**
     * The parent package, filled for all cached objects of this class at once by dbLoadARPackage.
     */
    private IARPackage m_aRPackage = null;

    @Override
    public synchronized void setMemoryAllocationKeywordPolicy(MemoryAllocationKeywordPolicyType memoryAllocationKeywordPolicy)
            throws TresosDBException {
        // Every setter here assigns the field first and then calls dbSave, so the change is
        // written at once for a persistent object and only kept in memory for an unsaved one.
        m_memoryAllocationKeywordPolicy = memoryAllocationKeywordPolicy;
        dbSave();
    }

    @Override
    public synchronized MemoryAllocationKeywordPolicyType getMemoryAllocationKeywordPolicy() {
        return m_memoryAllocationKeywordPolicy;
    }

    @Override
    public synchronized MemoryAllocationKeywordPolicyType getValidMemoryAllocationKeywordPolicy() throws TresosDBException {
        // Unlike the plain getter, which returns null for an unset value, this getter throws when
        // the attribute is unset.
        if (!isMemoryAllocationKeywordPolicyValid()) {
            throw newInvalidQueryException("MemoryAllocationKeywordPolicy");
        }
        return getMemoryAllocationKeywordPolicy();
    }

    @Override
    public synchronized boolean isMemoryAllocationKeywordPolicyValid() {
        // Validity is plain nullness, so setting null and calling the matching Invalid setter have
        // the same effect.
        return m_memoryAllocationKeywordPolicy != null;
    }

    @Override
    public synchronized boolean isMemoryAllocationKeywordPolicyOptional() {
        // Always true: the element is complete without this attribute, as with the other Optional
        // queries here.
        return true;
    }

    @Override
    public synchronized void setMemoryAllocationKeywordPolicyInvalid() throws TresosDBException {
        m_memoryAllocationKeywordPolicy = null;
        dbSave();
    }

    @Override
    public synchronized void setSectionInitializationPolicy(String sectionInitializationPolicy) throws TresosDBException {
        m_sectionInitializationPolicy = sectionInitializationPolicy;
        dbSave();
    }

    @Override
    public synchronized String getSectionInitializationPolicy() {
        return m_sectionInitializationPolicy;
    }

    @Override
    public synchronized String getValidSectionInitializationPolicy() throws TresosDBException {
        if (!isSectionInitializationPolicyValid()) {
            throw newInvalidQueryException("SectionInitializationPolicy");
        }
        return getSectionInitializationPolicy();
    }

    @Override
    public synchronized boolean isSectionInitializationPolicyValid() {
        return m_sectionInitializationPolicy != null;
    }

    @Override
    public synchronized boolean isSectionInitializationPolicyOptional() {
        return true;
    }

    @Override
    public synchronized void setSectionInitializationPolicyInvalid() throws TresosDBException {
        m_sectionInitializationPolicy = null;
        dbSave();
    }

    @Override
    public synchronized void setSectionType(MemorySectionType sectionType) throws TresosDBException {
        m_sectionType = sectionType;
        dbSave();
    }

    @Override
    public synchronized MemorySectionType getSectionType() {
        return m_sectionType;
    }

    @Override
    public synchronized MemorySectionType getValidSectionType() throws TresosDBException {
        if (!isSectionTypeValid()) {
            throw newInvalidQueryException("SectionType");
        }
        return getSectionType();
    }

    @Override
    public synchronized boolean isSectionTypeValid() {
        return m_sectionType != null;
    }

    @Override
    public synchronized boolean isSectionTypeOptional() {
        return true;
    }

    @Override
    public synchronized void setSectionTypeInvalid() throws TresosDBException {
        m_sectionType = null;
        dbSave();
    }

    /**
     * Replaces the list reference without saving; used by dbLoadOptions to install the loaded
     * list.
     */
    protected void setOptions_(List<String> options) {
        m_options = options;
    }

    /**
     * Returns the modifiable internal list, loading it first; modelGetAttribute and
     * modelGetAttributes use it without the lock taken by getOptions.
     */
    protected List<String> getOptions_() {
        dbLoadOptions();
        return m_options;
    }

    @Override
    public synchronized List<? extends String> getOptions() {
        dbLoadOptions();
        // The caller gets a read-only view of the live list, so later addOption or removeOption
        // calls show through it.
        return Collections.unmodifiableList(m_options);
    }

    @Override
    public synchronized void addOption(String option) throws TresosDBException {
        Assert.assertNotNull("option", option);

        dbLoadOptions();
        try {
            // The list comes from setOptions_; adding to it is the only step that can throw
            // ClassCastException here, and that error is rethrown as CODE_INVALID_TYPE.
            m_options.add(option);
        } catch (ClassCastException e) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
        }
        dbSave();
    }

    @Override
    public synchronized void removeOption(String option) throws TresosDBException {
        Assert.assertNotNull("option", option);

        dbLoadOptions();
        // Only the first matching entry is removed, and nothing is saved when the value is absent.
        if (m_options.contains(option)) {
            m_options.remove(option);
            dbSave();
        }
    }

    /**
     * Called from dbLoad so that options are reloaded lazily, together with the other attributes.
     */
    protected void flushOption() {
        m_options = null;
    }

    @Override
    public synchronized boolean isOptionOptional() {
        return true;
    }

    /**
     * Goes through the checked setter rather than the unchecked one.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        // The stored link is loaded first, so the comparison that follows sees the database state
        // and not an unloaded null.
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        // The checks run before any state changes, so a rejected parent leaves both the old and
        // the new package untouched.
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Set the parent package without the checks done by setARPackage.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }

        // The old package drops this child without calling back into this object, which is what
        // keeps the two-sided update from recursing.
        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveSwAddrMethod(this);
        }

        // With no new parent, the element is removed from the database and detached from its
        // TresosDB.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        // The new package adds this child, and the element adopts that package's TresosDB before
        // the association is recorded.
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddSwAddrMethod(this);
            }
            // The element follows its parent into the parent's database, which dbSave later
            // checks.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        // A null parent is always accepted: it means clearing the link.
        if (aRPackage == null) {
            return;
        }
        // A stored element with no parent is treated as a root and cannot be moved under a
        // package.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both sides must belong to the same database when each already has one; an unsaved side
        // passes.
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete; clearing the only parent link deletes the element as a side effect.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        // Throws for a missing parent, where getARPackage returns null.
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    /**
     * Both overloads are no-ops, so the parent link is not written by this class; it is read from
     * the database in dbLoadARPackage.
     */
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // intentionally empty
    }

    /**
     * Losing the parent removes the element from the database, so an element cannot stay stored
     * without a package.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }

    /**
     * Load a new non-containment reference.
     *
     * @see IPersistentEntity#dbLoadReferenced()
     */
    protected void dbLoadARPackage(boolean recurse) {
        // Unsaved elements keep whatever link was set in memory; nothing is read.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            // The cache's loaded flag for this class, slot 0, makes the join run once per
            // database; recurse forces it to run again.
            if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
                // The parent package's attributes are read straight from the join, so the package
                // loader does not need a query for each row.
                List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("SwAddrMethod_dbLoadARPackage");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwAddrMethod_dbLoadARPackage",
                                accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "CMN2_SwAddrMethod", "ID",
                                        "ARPackage_SwAddrMethod_ID", dbLoadAttributesARPackage.toArray(new String[] {})));
                    }
                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    // The package loader fills referencedIds with pairs, and the code treats the
                    // first element of each as the id of a SwAddrMethod row.
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                    // The link is cleared first, so an element that no joined row mentions ends
                    // with no parent.
                    m_aRPackage = null;

                    // a load of the entity that is supposed to load might be required
                    boolean isDbClassLoadSwAddrMethod = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwAddrMethod other = (ISwAddrMethod) cache.getEntity(this.dbGetType(), id);
                        // A missing element triggers at most one full load of every row of this
                        // class, instead of one query for each missing id.
                        if (other == null && !isDbClassLoadSwAddrMethod) {
                            SwAddrMethod.dbClassLoadSwAddrMethod(m_tresosDB, false);
                            isDbClassLoadSwAddrMethod = true;

                            other = (ISwAddrMethod) cache.getEntity(this.dbGetType(), id);
                        }
                        // The field is set directly on each cached element, so one call resolves
                        // the parents of all loaded elements, not just this one.
                        if (other instanceof SwAddrMethod) {
                            ((SwAddrMethod) other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    // The class is marked loaded even when the join returned no rows, so later
                    // calls skip the query.
                    cache.setLoaded(this.dbGetType(), 0);
                    // Parents have just changed, so any cached short-name data is cleared.
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Save a new non-containment reference.
     *
     * @see IPersistentEntity#dbSave()
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        // Only a persistent element with a parent records the association, and the recording step
        // is a no-op.
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    /**
     * Return a list that contains the types of all possible model parents.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists two possible parent types, while modelGetParent below consults only the package
        // link.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The parent is the package, which may be loaded from the database first; with no package,
        // the result is null.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Create a new instance of this class.
     *
     * @return the new instance.
     */
    @Override
    public IClassEntity newInstance() {
        // The new instance has a random UUID but no short name and no database link.
        return new SwAddrMethod();
    }

    /**
     * Get the name of a specific child entity of this model element. This element has no children.
     *
     * @param entity
     *            the child entity.
     * @return always {@code null}.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // An element with no children cannot name one.
        return null;
    }

    /**
     * Check if this model element accepts childs.
     *
     * @return {@code true} if other model element can be added as child.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * Get names of child elements.
     *
     * @return This models allowed child names.
     */
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * Get all child elements.
     *
     * @return this models child elements.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Get the child elements with the given name.
     *
     * @return the child elements.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Add a child element; every child name is rejected.
     *
     * @param name
     *            the name of the child.
     * @param child
     *            the child to add.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // A switch with only a default branch: every child name is rejected with
        // CODE_INVALID_TYPE, as in the other child and reference queries below.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Remove a child element; every child name is rejected.
     *
     * @param name
     *            the name of the child.
     * @param child
     *            the child to remove.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Check if this entity has is defined as single value.
     *
     * @return {@code true} if this is a single value entity.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Check if instances of this class can be part of an atp:splitable PackageableElement marked element.
     *
     * @return {@code true} if instances of this class can be part of an atp:splitable element.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Check if this entity is part of an ordered pair.
     *
     * @return {@code true} if this entity is part of an ordered pair.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Get the child type for the specified child.
     *
     * @param name
     *            the name of the child.
     * @return the child type.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Get names of association references.
     *
     * @return all allowed referenz names.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * Get all associated references.
     *
     * @return all referenced elements.
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Get associated references.
     *
     * @param name
     *            the reference name.
     * @return all referenced elements.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // No reference names exist, so any name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * Check if references of this type are part of a atp:splitable PackageableElement marked element.
     *
     * @param name
     *            the name of the reference.
     * @return {@code true} if instance of this reference are part of a atp:splitable element.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Check if references this type have the autosar:origTemplate marked element.
     *
     * @param name
     *            the name of the reference.
     * @return {@code true} if instance of this reference ahve the autosar:origTemplate marked element.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Check if this entity is part of an ordered pair.
     *
     * @return {@code true} if this entity is part of an ordered pair.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Add the a referenced entity to this model element.
     *
     * @param name
     *            The name of the reference.
     * @param ref
     *            the referenced entity.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Remove the referenced entity.
     *
     * @param name
     *            The name of the reference.
     * @param ref
     *            the referenced entity.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Check if this reference entity is defined as single value.
     *
     * @return {@code true } if this is a single value entity.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built lazily on the first call to modelGetAttributeNames and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // The name order matches the order in which modelGetAttributes collects values.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName",
                    "memoryAllocationKeywordPolicy", "sectionInitializationPolicy", "sectionType",
                    "option");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // A single-valued attribute gives a list of zero or one entries; for example, an unset
        // sectionType gives an empty list.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "category":
            if (isCategoryValid())
                results.add(getCategory());
            break;
        case "uuid":
            if (isUuidValid())
                results.add(getUuid());
            break;
        case "shortName":
            if (isShortNameValid())
                results.add(getShortName());
            break;
        case "memoryAllocationKeywordPolicy":
            if (isMemoryAllocationKeywordPolicyValid())
                results.add(getMemoryAllocationKeywordPolicy());
            break;
        case "sectionInitializationPolicy":
            if (isSectionInitializationPolicyValid())
                results.add(getSectionInitializationPolicy());
            break;
        case "sectionType":
            if (isSectionTypeValid())
                results.add(getSectionType());
            break;
        case "option":
            // The option entry returns every option value, which may be none.
            results.addAll(getOptions_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values are appended in a fixed order with unset ones skipped, so a position in the list does
     * not say which attribute a value belongs to.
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
        if (isMemoryAllocationKeywordPolicyValid()) {
            results.add(getMemoryAllocationKeywordPolicy());
        }
        if (isSectionInitializationPolicyValid()) {
            results.add(getSectionInitializationPolicy());
        }
        if (isSectionTypeValid()) {
            results.add(getSectionType());
        }
        results.addAll(getOptions_());

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // The value is cast to the attribute's type, so a value of the wrong type raises
        // ClassCastException; single-valued names replace the value and "option" appends one.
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
        case "memoryAllocationKeywordPolicy":
            setMemoryAllocationKeywordPolicy((MemoryAllocationKeywordPolicyType) value);
            break;
        case "sectionInitializationPolicy":
            setSectionInitializationPolicy((String) value);
            break;
        case "sectionType":
            setSectionType((MemorySectionType) value);
            break;
        case "option":
            addOption((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is used only for "option"; for the other names it is ignored and the
        // attribute is cleared.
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
        case "memoryAllocationKeywordPolicy":
            setMemoryAllocationKeywordPolicyInvalid();
            break;
        case "sectionInitializationPolicy":
            setSectionInitializationPolicyInvalid();
            break;
        case "sectionType":
            setSectionTypeInvalid();
            break;
        case "option":
            removeOption((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Only "option" holds several values; unknown names throw instead of returning false.
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "memoryAllocationKeywordPolicy":
            return true;
        case "sectionInitializationPolicy":
            return true;
        case "sectionType":
            return true;
        case "option":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Return the Java type of an attribute.
     *
     * @param name
     *            the name of the attribute.
     * @return the type of the attribute.
     */
    public Class<?> modelGetAttributeType(String name) {
        // The types match the casts in modelAddAttribute; "option" reports the type of a single
        // element.
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "memoryAllocationKeywordPolicy":
            return MemoryAllocationKeywordPolicyType.class;
        case "sectionInitializationPolicy":
            return String.class;
        case "sectionType":
            return MemorySectionType.class;
        case "option":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this class; a null or foreign verifier is reported on
        // status, and only when status is not null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifySwAddrMethod(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects.SwAddrMethod"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects.SwAddrMethod"));
            }
        }
    }

    /**
     * @see IHasCustomAttributes#getCustomAttributeDefinitions()
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "SwAddrMethod".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwAddrMethod");
    }

    /**
     * @see IHasCustomAttributes#getCustomAttributeDefinition(String)
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwAddrMethod", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Setting the same name, null included, does nothing, so no rename reaches the parent.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }
        // During dbLoad the parent is neither loaded nor told of the name, because the name is
        // being restored from storage.
        if (!m_dbLoop) {
            IEntity parent = (IEntity) getARPackage();
            if (parent != null) {
                if (parent instanceof ARPackage) {
                    // The parent is locked across both steps, so its rename and this element's
                    // name change take effect together for other threads.
                    synchronized (parent) {
                        ((ARPackage) parent).renameSwAddrMethod(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
            }
        }
        // Reached by elements with no parent or during loading; the superclass then stores the
        // name.
        super.setShortName(shortName);
    }

}
