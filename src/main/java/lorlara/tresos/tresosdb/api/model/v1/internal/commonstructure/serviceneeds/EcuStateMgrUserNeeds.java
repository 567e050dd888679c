/*
 * Maps a service-needs element with three string attributes (category, shortName, uuid) onto rows
 * of the CMN_ServiceNeeds table, where the ServiceNeeds_Type column tells the row's type. The
 * static dbClassLoad methods run a query under the accessor's lock and turn each row into an
 * entity through dbClassLoadCreateClassEcuStateMgrUserNeeds. That method looks in the accessor's
 * entity cache first and otherwise builds the object by reflection; the constructor then fills the
 * attributes through dbLoad. dbSave inserts or updates the row inside a transaction that it opens
 * only if none is active, and dbDelete removes the row and detaches the object. The model* methods
 * expose the three attributes by name and reject every named child and reference operation.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Declares no fields of its own: m_tresosDB, m_dbId, m_dbLoop, m_customAttributes and the
 * attribute values are inherited, and m_dbId below zero marks an object that has no row yet.
 */
public class EcuStateMgrUserNeeds extends ServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity,
        IEcuStateMgrUserNeeds, IConstants, IModelElementNames {
    /**
     * Used by newInstance to make a blank instance that has a fresh random uuid but no short name.
     */
    protected EcuStateMgrUserNeeds() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name must be non-empty. The object is not persistent until dbSave is called with a
     * TresosDB.
     */
    public EcuStateMgrUserNeeds(String shortName) {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IEcuStateMgrUserNeeds.class;
    }

    /**
     * Computed once at class initialisation from the factory singleton. It is written into the
     * type column on every insert and update, and dbLoad compares against it to reject rows of
     * another type.
     */
    public static final String DB_DISCRIMINATOR_VALUE =
            TresosDBFactory.getInstance().getType(EcuStateMgrUserNeeds.class);

    /**
     * The reflective loader looks this constructor up by the exact signature (TresosDB, long). It
     * runs its own single-row query through dbLoad and ignores the boolean result, so a missing
     * row leaves the default attribute values. An id below zero or a null tresosDB makes dbLoad
     * throw.
     */
    @Deprecated
    public EcuStateMgrUserNeeds(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Also looked up reflectively by signature. It reads the caller's current row, with the
     * attribute names giving the column positions, so the caller must already have advanced the
     * result set.
     */
    @Deprecated
    public EcuStateMgrUserNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same database is a no-op and skips the superclass handling.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Passes null attributes, so every new entity is built with the (TresosDB, long) constructor
     * and issues its own single-row query. Rows whose type does not resolve to this interface are
     * skipped by the row creator. The statement is cached on the accessor under its name.
     */
    public static LinkedHashSet<IEcuStateMgrUserNeeds> dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("EcuStateMgrUserNeeds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("EcuStateMgrUserNeeds_selectIds", accessor
                    .createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }

        return dbClassLoadEcuStateMgrUserNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Binds the id as parameter 1 and returns the first loaded entity. It returns null when no row
     * matched, when the row had another type, or when binding failed (that error is queued on
     * tresosDB).
     */
    public static IEcuStateMgrUserNeeds dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("EcuStateMgrUserNeeds_selectClassById",
                accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IEcuStateMgrUserNeeds> loadedClasses =
                dbClassLoadEcuStateMgrUserNeeds(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IEcuStateMgrUserNeeds> dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadEcuStateMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * If referingIds is non-null, each created entity is paired with the long in the last column
     * of its row, so the statement must put the referring id last. SQL errors are queued and
     * whatever was collected so far is returned.
     */
    public static LinkedHashSet<IEcuStateMgrUserNeeds> dbClassLoadEcuStateMgrUserNeeds(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IEcuStateMgrUserNeeds>> referingIds) {
        LinkedHashSet<IEcuStateMgrUserNeeds> classes = new LinkedHashSet<IEcuStateMgrUserNeeds>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock keeps other users of the same accessor from interleaving
            // statements with this result iteration. The lock is reentrant, so a nested dbLoad
            // from the constructor on this thread does not block.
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
                    IEcuStateMgrUserNeeds o = dbClassLoadCreateClassEcuStateMgrUserNeeds(tresosDB, result, attributes);
                    // A null entry means the row's type is not this interface or reading the row
                    // failed.
                    if (o == null) {
                        continue;
                    }
                    // A cached instance returned for two rows is the same object and so is stored
                    // once.
                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IEcuStateMgrUserNeeds>(new Long(result.getLong(columns)), o));
                    }
                }

                // The set is fully read before the referenced elements are loaded, so the
                // recursive loads run after this statement's result is closed.
                result.close();
            }

            if (recurse) {
                for (IEcuStateMgrUserNeeds o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Same as the set variant, but the result is keyed by short name.
     */
    public static LinkedHashMap<String, IEcuStateMgrUserNeeds> dbClassLoadIdentifiableEcuStateMgrUserNeeds(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableEcuStateMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IEcuStateMgrUserNeeds> dbClassLoadIdentifiableEcuStateMgrUserNeeds(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IEcuStateMgrUserNeeds>> referingIds) {
        LinkedHashMap<String, IEcuStateMgrUserNeeds> classes = new LinkedHashMap<String, IEcuStateMgrUserNeeds>();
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
                    IEcuStateMgrUserNeeds o = dbClassLoadCreateClassEcuStateMgrUserNeeds(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // A later row with the same short name replaces the earlier entity but keeps
                    // its first insertion position in the map.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IEcuStateMgrUserNeeds>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse) {
                for (IEcuStateMgrUserNeeds o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Expects column 1 to hold the row id and column 2 the type value. It returns null for rows of
     * foreign or unknown type.
     */
    private static IEcuStateMgrUserNeeds dbClassLoadCreateClassEcuStateMgrUserNeeds(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // get real object-type
            String discriminator = result.getString(2);

            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // The check accepts subclass types too, so the reflective constructor call below may
            // build a more specific class.
            if (type == null || !IEcuStateMgrUserNeeds.class.isAssignableFrom(type)) {
                // unknown type or not an EcuStateMgrUserNeeds
                return null;
            }

            // check entity-cache
            IEcuStateMgrUserNeeds o =
                    (IEcuStateMgrUserNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
            // The cache is keyed by ServiceNeeds.class and id, so every subtype stored in this
            // table shares one cache slot per id and an already loaded object is reused rather
            // than reloaded.
            if (o == null) {
                try {
                    // Null attributes select the constructor that queries its own row; otherwise
                    // the constructor reads the current row of this result.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IEcuStateMgrUserNeeds) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IEcuStateMgrUserNeeds) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Added only after construction has finished loading, so later lookups of the
                    // same id return this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures leave as an unchecked IllegalStateException, which the
                    // loaders above do not catch.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls forces dbLoad to run its own query for this id.
        return dbLoad(null, null);
    }

    @Override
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
            // Both a result and an attribute list are needed to read a caller's row. If either is
            // missing, a fresh query for exactly the three attributes is used instead.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt =
                        accessor.getPreparedStatement("EcuStateMgrUserNeeds_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "shortName", "uuid" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("EcuStateMgrUserNeeds_selectClassSingleAttributes",
                                accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // Advancing here puts the cursor on the row; a caller-supplied result is
                    // assumed to be positioned already.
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
                String discriminator = result.getString(2);
                // Only an exact match is accepted, so a row written by a subtype with a different
                // type value is rejected with INVALID_TYPE.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While set, dbSave returns immediately, so the setters below cannot write back
                // the values that are being loaded. The finally block clears the flag on every
                // path.
                m_dbLoop = true;
                int idx;

                // indexOf is 0-based and attributes start at column 3, hence +3. For example, with
                // the list category, shortName, uuid, shortName is at index 1 and is read from
                // column 4. A name missing from a caller's list gives -1 + 3 = 2, the type column,
                // so callers must list all three names.
                idx = attributes.indexOf("category") + 3;
                // The check uses the column's declared type from the metadata, not whether this
                // row's value is null. A NULL-typed column marks the attribute invalid.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                // Only a result opened here is closed; a caller's result set stays open for
                // further rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Cleared so custom attributes are read again on next access instead of keeping values
            // from before the load.
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Delegates to dbLoadInternalBehavior with false; this is the only referenced element
        // loaded.
        dbLoadInternalBehavior(false);
    }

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

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Breaks the cycle when dbLoad's setters trigger a save.
        if (m_dbLoop) {
            return;
        }

        // A persistent object may not be saved into a different database. A non-persistent one
        // simply adopts the new database below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit mask. For example, refs = 0 shares no bit with DB_SAVE_BOTH and is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Saving an already persistent object into an explicit database is a no-op unless only its
        // associations are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent is the internal behavior. It must already belong to the same database, so it
        // has to be saved first.
        IEntity parentEntity = (IEntity) this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here; an outer transaction is
        // left to its owner.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // store referenced elements
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // An associations-only save needs an existing row to refer to.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // new element
                {
                    PreparedStatement insertSingleAttributes =
                            accessor.getPreparedStatement("EcuStateMgrUserNeeds_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "EcuStateMgrUserNeeds_insertSingleAttributes",
                                    accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type",
                                            new String[] { "category", "shortName", "uuid" }));

                        }

                        // Parameter 1 is the type value and parameters 2 to 4 are category,
                        // shortName and uuid in the order given to createInsertRow. An invalid
                        // attribute is written as SQL NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(4, getUuid());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        // Anything other than exactly one inserted row queues an error and
                        // returns. The return passes through finally, which rolls back the
                        // transaction this method opened because it was never committed.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

                            return;
                        }
                        // Read right after the insert so it belongs to this row. From here on
                        // m_dbId is at least 0, so a later save takes the update branch.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                } // insertSingleAttributes
                // Custom attributes are saved only once the row id exists.
                dbSaveCustomAttributes();

                // Cached only after a successful insert, so loaders by id return this instance
                // instead of building a second one.
                accessor.getPersistentEntityCache().addEntity(this);

                // Associations are written in the same transaction only when refs carries the
                // associations bit.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // persistent element
                {
                    PreparedStatement updateSingleAttributes =
                            accessor.getPreparedStatement("EcuStateMgrUserNeeds_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "EcuStateMgrUserNeeds_updateSingleAttributes",
                                    accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                            new String[] { "category", "shortName", "uuid" }));
                        }

                        // Same parameter order as the insert, with the row id bound last as
                        // parameter 5.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(4, getUuid());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(5, m_dbId);
                        // Zero matching rows (for example, the row was deleted elsewhere) queues
                        // an error, and the opened transaction is rolled back in finally.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));

                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                        return;
                    }
                } // updateSingleAttributes
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If the commit was not reached, the transaction is still open and is rolled back, but
            // only when this method began it.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Non-persistent objects have nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // The internal-behavior link is removed before the row.
        unsetAllInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }

        // Custom attributes are removed before the owning row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("EcuStateMgrUserNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "EcuStateMgrUserNeeds_removeSingleAttributes",
                            accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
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

        // Cache removal and detaching happen even when the delete queued an error. Afterwards
        // m_dbId is -1, so a later dbSave with a database inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1L;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the factory singleton whatever database the object belongs to.
        return TresosDBFactory.getInstance();
    }

    /**
     * Lists the allowed parent types, while modelGetParent itself consults only the internal
     * behavior.
     */
    static public List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) this.getInternalBehavior();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Gives a blank instance with a fresh uuid and no short name.
        return new EcuStateMgrUserNeeds();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for every entity argument.
        return null;
    }

    @Override
    public boolean modelAcceptsChilds() {
        // The element has no child roles, so the child queries below return fresh empty lists.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.<String> emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list is built on every call, so callers may modify it without affecting
        // other calls.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * The switch has only a default branch, so every name reaches the unchecked TresosDBException.
     * The same holds for every child and reference lookup below.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public Class<?> modelGetChildType(String name) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // No association references exist, so the reference lists are empty.
        return Collections.<String> emptyList();
    }

    @Override
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name, including names returned by modelGetReferenceNames, which is
        // always empty.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public Class<?> modelGetReferenceType(String name) {
        switch (name)
        {
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Built lazily and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        // There is no lock, so concurrent first calls may each build the list; every build holds
        // the same three names.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.<String> asList("category", "shortName", "uuid");

            // Wrapped as unmodifiable so callers cannot change the shared list.
            s_modelAttributeNames = Collections.<String> unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // The result holds zero or one element: it is empty when the attribute is invalid, not
        // when the value is an empty string.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                return results;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                return results;
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                return results;
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public List<Object> modelGetAttributes() {
        // Order is category, shortName, uuid with invalid ones skipped, so positions shift. For
        // example, with category invalid the result is [shortName, uuid].
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        return results;
    }

    /**
     * Each attribute is single-valued, so adding replaces the current value. A non-String value
     * fails with ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name)
        {
            case "category":
                setCategory((String) value);
                return;
            case "shortName":
                setShortName((String) value);
                return;
            case "uuid":
                setUuid((String) value);
                return;
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * The value argument is ignored; the named attribute is marked invalid whatever it held.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name)
        {
            case "category":
                setCategoryInvalid();
                return;
            case "shortName":
                setShortNameInvalid();
                return;
            case "uuid":
                setUuidInvalid();
                return;
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // All three attributes are single-valued; any other name throws.
        switch (name)
        {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public Class<?> modelGetAttributeType(String name) {
        switch (name)
        {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            default:
                break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Only an AbstractVerifier runs the inherited checks and then the class-specific check. A null
     * or foreign verifier records a status entry naming this class, but only when status is
     * non-null; otherwise nothing is reported.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyEcuStateMgrUserNeeds(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds"));
            }
        }
    }

    // -------------------------------
    // Custom attribute definitions
    // -------------------------------
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the simple
        // class name, so a subclass calling this inherited method still gets the definitions
        // registered for EcuStateMgrUserNeeds.
        return AttributeDefinitionRegistry
                .getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), EcuStateMgrUserNeeds.class.getSimpleName());
    }

    /**
     * Returns the definition for one name from the same registry key as the method above.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                EcuStateMgrUserNeeds.class.getSimpleName(), attributeName);
    }

    // -------------------------------
    // Attribute definitions end
    // -------------------------------
}
