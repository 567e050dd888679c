/*
 * Maps one constant specification entity to a row of the SWC_ConstantSpecification table, whose
 * shortName, category and uuid columns are stored as strings. It also manages two links: a
 * contained value specification child, stored as a foreign key in the SWC_ValueSpecification
 * table, and the owning ARPackage parent. The static dbClassLoad methods run queries and turn each
 * row into one cached instance per database id. The dbLoad methods copy the columns into the
 * fields, and dbSave either inserts the row, updates it, or only rewrites the links. Both links
 * load lazily, and per-type flags in the shared PersistentEntityCache mark them as loaded. The
 * string-keyed model methods expose "value" as the only child, three string attributes, and no
 * association references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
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
 * A negative m_dbId together with m_tresosDB marks an instance that has no row yet. Both fields
 * are set by the loading constructors, by dbSave and by dbSetTresosDB, and dbDelete resets them.
 */
public class ConstantSpecification extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IConstantSpecification, IConstants, IModelElementNames {

    /*
     * Default constructor
     */
    protected ConstantSpecification() {
        // newInstance uses this constructor. The shortName is left unset, and each instance gets
        // its own random uuid, so two new objects never share one.
        setUuid(UUID.randomUUID().toString());
    }

    public ConstantSpecification(String shortName) {
        // An empty name is rejected before any field changes. The package field is still null at
        // this point, so setShortName takes the plain super path and does not rename inside a
        // package.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Callers see the public interface type here. dbGetType below returns the concrete class,
        // and that class is the key used for cache lookups and for the loaded flags.
        return IConstantSpecification.class;
    }

    @Override
    public Class<?> dbGetType() {
        return ConstantSpecification.class;
    }

    /**
     * Constructor
     * do not use this constructor
     */
    @Deprecated
    public ConstantSpecification(TresosDB tresosDB, long id) {
        // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
        // the database is unset.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // If no row matches the id, dbLoad returns false without throwing, and this object keeps
        // its default fields.
        dbLoad();
    }

    /**
     * Constructor
     * do not use this constructor
     */
    @Deprecated
    public ConstantSpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The caller has already moved the result set onto this entity's row. attributes names the
        // columns in the order they were selected.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {

        // Returning on the same database stops repeated propagation when parent and child call
        // each other.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // The child value is moved to the same database as this entity, so parent and child always
        // share one.
        if (m_value != null) {
            ((AbstractARObject) m_value).dbSetTresosDB(tresosDB);

        }

    }

    /**
     * class load
     */
    public static LinkedHashSet<IConstantSpecification> dbClassLoadConstantSpecification(TresosDB tresosDB, boolean recurse) throws TresosDBException {

        // Statements are cached on the accessor under a fixed name, so the SQL is built only on
        // the first call.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("ConstantSpecification_selectIds");
        if (selectIds == null) {
            // This query selects only the ID column of every row, with no filter.
            selectIds = accessor.createPreparedStatement("ConstantSpecification_selectIds", accessor.createSelectIds("SWC_ConstantSpecification", "ID", null, null));
        }

        // The attributes argument is null, so each entity not yet in the cache loads its own
        // columns through dbLoad.
        return dbClassLoadConstantSpecification(tresosDB, selectIds, null, recurse);

    }

    /**
     * class load
     */
    public static IConstantSpecification dbClassLoadConstantSpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("ConstantSpecification_selectClassById", accessor.createSelectRowById("SWC_ConstantSpecification", "ID", null, null));
        try {

            // A bind failure is queued on the database and the method returns null; no exception
            // reaches the caller.
            selectClassById.setLong(1, id);

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IConstantSpecification> loadedClasses = dbClassLoadConstantSpecification(tresosDB, selectClassById, null, recurse);

        // The result is the first loaded entity, or null when no row matched the id or the query
        // failed.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;

    }

    /**
     * class load
     */
    public static LinkedHashSet<IConstantSpecification> dbClassLoadConstantSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Without a referring-id list, no owner ids are collected.
        return dbClassLoadConstantSpecification(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * class load
     */
    public static LinkedHashSet<IConstantSpecification> dbClassLoadConstantSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConstantSpecification>> referingIds) {

        // The set keeps query order. Because the cache hands back the same object for a repeated
        // id, duplicate rows add only one entry.
        LinkedHashSet<IConstantSpecification> classes = new LinkedHashSet<IConstantSpecification>();

        try {

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Locking the accessor serializes the shared statements and result sets with the other
            // loaders and savers that lock it.
            synchronized (accessor) {

                // execute query
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is queued rather than thrown, and the caller gets whatever
                    // has been collected, which is an empty set here.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // The owner id is read from the last column of each row. The column count is
                // looked up only when owners are collected; with five columns, getLong(5) reads
                // it.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                // iterate over results
                while (result.next()) {

                    IConstantSpecification o = dbClassLoadCreateClassConstantSpecification(tresosDB, result, attributes);

                    // null means the row could not be read; that error is already queued, so the
                    // row is skipped and the loop continues.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null) {
                        // Each loaded entity is paired with the id of the row that refers to it,
                        // so the caller can attach the entity to its owner.
                        referingIds.add(new Pair<Long, IConstantSpecification>(new Long(result.getLong(columns)), o));
                    }

                }

                // The result set is closed before references are loaded, because dbLoadReferenced
                // runs further queries through the same accessor.
                result.close();
            }

            // load references
            if (recurse) {
                // With recurse set, the value and package links of every collected entity are
                // loaded as well.
                for (IConstantSpecification o : classes) {
                    // load references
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
     * class load
     */
    public static LinkedHashMap<String, IConstantSpecification> dbClassLoadIdentifiableConstantSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableConstantSpecification(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * class load
     */
    public static LinkedHashMap<String, IConstantSpecification> dbClassLoadIdentifiableConstantSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConstantSpecification>> referingIds) {

        // Entities are keyed by short name. A second row with the same name replaces the earlier
        // entity, but the key keeps its first insertion position.
        LinkedHashMap<String, IConstantSpecification> classes = new LinkedHashMap<String, IConstantSpecification>();

        try {

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // execute query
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
                // iterate over results
                while (result.next()) {

                    IConstantSpecification o = dbClassLoadCreateClassConstantSpecification(tresosDB, result, attributes);

                    if (o == null) {
                        continue;
                    }

                    // An entity whose short name is unset is stored under whatever getShortName
                    // returns.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IConstantSpecification>(new Long(result.getLong(columns)), o));
                    }

                }

                result.close();
            }

            // load references
            if (recurse) {
                for (IConstantSpecification o : classes.values()) {
                    // load references
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    @SuppressWarnings("unused")
    private static IConstantSpecification dbClassLoadCreateClassConstantSpecification(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

        try {

            // Column 1 of every row holds the entity's ID.
            long id = result.getLong(1);// ID / dbId

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The cache keeps one object per id. A cached object is returned as it is, and its
            // fields are not refreshed from this row.
            IConstantSpecification o = (IConstantSpecification) accessor.getPersistentEntityCache().getEntity(ConstantSpecification.class, id);
            if (o == null) {
                // With no attribute list, the constructor runs its own single-row query. Otherwise
                // it reads the named columns from the current row.
                if (attributes == null) {
                    o = new ConstantSpecification(tresosDB, id);
                } else {
                    o = new ConstantSpecification(tresosDB, id, result, attributes);
                }
                // add to cache
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        // This return is reached only after a SQLException, which has already been queued.
        return null;
    }

    /**
     * Load this entity (all single attributes)
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing null for both arguments makes the overload below run its own query.
        return dbLoad(null, null);
    }

    /**
     * Load this entity (all single attributes)
     */
    @SuppressWarnings("unused")
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        // Missing preconditions throw instead of queuing, because no database may be available to
        // queue on.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The lock keeps a statement from being rebound by another thread between setLong and
        // executeQuery.
        synchronized (accessor) {

            // A result opened here is closed here. A result the caller passed in is left open for
            // the caller.
            boolean ownQuery = false; // true if the query is created locally
            int idx;

            // If either argument is null, the method builds its own query and ignores a result
            // given without attributes.
            if (result == null || attributes == null) {

                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("ConstantSpecification_selectClassSingleAttributes");

                // These are only the three single-valued columns. The ID is selected ahead of
                // them.
                String[] attrs = new String[] {
                    // ID
                    "shortName", "category", "uuid"
                };

                try {

                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ConstantSpecification_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_ConstantSpecification", "ID", null, attrs));
                    }

                    // The list defines which column each attribute comes from, matching what a
                    // caller-supplied list does.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);

                    // next() moves onto the single row. A missing row returns false without
                    // queuing any error.
                    if (result == null || !result.next()) {
                        // do nothing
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

                // While this flag is set, setShortName skips the package rename and dbSave returns
                // at once, so copying the loaded values does not write them back.
                m_dbLoop = true;

                // apply single attributes
                idx = attributes.indexOf("shortName") + 2;
                // The column is 1-based and sits after the ID: list position plus 2. shortName at
                // 0 is column 2, category at 1 is column 3, and uuid at 2 is column 4. A column
                // whose metadata type is NULL marks the attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                // Only a result opened by this method is closed.
                if (ownQuery) {
                    result.close();
                }

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared in finally, so a failed read cannot leave later saves and
                // renames disabled.
                m_dbLoop = false;
            }
            // m_customAttributes is reset only on the success path; the failure returns above
            // leave it unchanged.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Load all aggregated entities
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {

        // Both loads check per-type flags in the cache, so repeated calls after the first only
        // look up those flags.
        dbLoadValue(false);

        dbLoadARPackage(false);

    }

    @Override
    public void dbSave() throws TresosDBException {
        // This overload acts only on an entity that is already stored and bound. An unsaved entity
        // is left untouched, and the null argument makes the full save reuse m_tresosDB.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }

    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // For an entity that is already stored, this call goes no further than the "already saved"
        // check, because a database is given.
        dbSave(tresosDB, DB_SAVE_BOTH);

    }

    /**
     * Save this entity
     */
    @Override
    @SuppressWarnings("resource")
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        // Saving is suppressed while dbLoad is copying columns into fields.
        if (m_dbLoop) {
            return;
        }

        // A stored entity cannot be written into a second database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // When a database is given explicitly, a stored entity goes on only for a pure association
        // pass. Updates of the single attributes come through dbSave() with a null database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // already saved
            return;
        }

        // A null argument means the current database. Otherwise the entity is bound before the
        // parent check, so that check compares against the target database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check if we have a parent ...
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent package must already be in the target database, so a package has to be saved
        // before its constants.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is joined. Only a transaction begun here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {

            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The association pass writes only links, so the row must already exist.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveValue(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {

                // The insert statement is built once and then looked up by name on later calls.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ConstantSpecification_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor
                                .createPreparedStatement(
                                        "ConstantSpecification_insertSingleAttributes",
                                        accessor.createInsertRow(
                                                "SWC_ConstantSpecification",
                                                null,
                                                new String[] {
                                                    "shortName", "category", "uuid"
                                                }));
                    }

                    // bind ...
                    if (isShortNameValid()) {
                        // An invalid attribute is written as SQL NULL. dbLoad reads that back as
                        // invalid through its Types.NULL check.
                        insertSingleAttributes.setString(1, getShortName());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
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

                    // execute statement ...
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        // After an early return the transaction begun here is still open, so the
                        // finally block rolls it back.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new row's id is read from the accessor. Once m_dbId is non-negative,
                    // later saves take the update branch.
                    m_dbId = accessor.queryId();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // insert custom attributes
                dbSaveCustomAttributes();

                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);

                // The value link can be written only now, because it stores this entity's new id
                // in the value's row.
                dbSaveValue(DB_SAVE_ENTITY);

                // The link pass runs after the insert only when refs includes the association bit.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }

            } else {

                // This branch rewrites the three columns of an existing row; it does not touch the
                // links.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ConstantSpecification_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("ConstantSpecification_updateSingleAttributes",
                                accessor.createUpdateRow("SWC_ConstantSpecification", "ID", null, new String[] {
                                    "shortName", "category", "uuid"
                                }));
                    }

                    // bind ...
                    if (isShortNameValid()) {
                        // The bind order must match the column array passed to createUpdateRow.
                        updateSingleAttributes.setString(1, getShortName());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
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

                    // The fourth parameter is the ID in the WHERE clause. The three before it are
                    // the columns being set.
                    updateSingleAttributes.setLong(4, m_dbId);

                    // execute statement ...
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        // Any row count other than one counts as a failure, and the open
                        // transaction is then rolled back.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ConstantSpecification"));
                        return;
                    }

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Only a transaction begun in this call is committed.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;

        } finally {

            // After a successful commit nothing is done here. After an early return or an
            // exception, a transaction begun in this call is rolled back.
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }

            }

        }
    }

    /**
     * Remove this entity from the database
     */
    @Override
    @SuppressWarnings("resource")
    public void dbDelete() throws TresosDBException {

        // not persistent?
        if (!dbIsPersistent()) {
            // An entity with no row has nothing to delete.
            return;
        }

        // remove all references ...
        unsetAllValue();
        // Clearing the package calls dbDelete again through dbUnsetARPackage, which is why
        // persistence is checked a second time below.
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // remove custom attributes
        dbDeleteCustomAttributes();

        // remove all single attributes ...
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // As in dbSave, a transaction is begun and ended here only if none was already open.
        boolean hasTransaction = accessor.hasTransaction();
        try {

            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {

                // remove single attributes
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ConstantSpecification_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ConstantSpecification_removeSingleAttributes",
                            accessor.deleteRowById("SWC_ConstantSpecification", "ID"));
                }
                // bind ...
                removeSingleAttributes.setLong(1, m_dbId);
                // execute statement ...
                accessor.executeUpdate(removeSingleAttributes);

            } catch (TresosDBException e) {
                // A failed delete is queued, but the transaction is still committed, and the cache
                // and id are reset below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }

            }

        }

        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // reset ...
        m_tresosDB = null;
        // Removing the entity from the cache and setting a negative id leaves a detached object; a
        // later dbSave with a database inserts a new row.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // The factory is a shared singleton rather than a per-instance object.
        return TresosDBFactory.getInstance();
    }

    // referenced attributes cache ...

    // value

    private IValueSpecification m_value = null;

    // aRPackage

    private IARPackage m_aRPackage = null;

    // value

    protected void setValue_(IValueSpecification value) {
        // This protected alias forwards to the public setter, including its checks.
        setValue(value);
    }

    protected AbstractValueSpecification getValue_() {
        // The cast requires the current value, when there is one, to be an
        // AbstractValueSpecification.
        dbLoadValue(false);
        return (AbstractValueSpecification) m_value;
    }

    @Override
    public void setValue(IValueSpecification value) throws TresosDBException {

        // load from database if required ...
        dbLoadValue(false);

        // Setting the same object again leaves the database and the value unchanged.
        if (m_value == value) {
            return;
        }

        // All checks run before any link changes, so a rejected value leaves the old link in
        // place.
        checkSetValue(value);
        // This method never assigns m_value itself; it hands the change to the value object. With
        // null it is called on the current value, which the equality check above guarantees is
        // non-null.
        if (value == null) {
            ((AbstractValueSpecification) m_value).nonRecursiveSetConstantSpecification(null);
        } else {
            ((AbstractValueSpecification) value).nonRecursiveSetConstantSpecification(this);
        }

    }

    /**
     * This method does not set the new value to the value.
     * only use if you know what you are doing
     */
    public void nonRecursiveSetValue(IValueSpecification value) throws TresosDBException {

        // load from database if required ...
        dbLoadValue(false);

        // Loading first makes sure the comparison is against the stored link and not an unloaded
        // null.
        if (m_value == value) {
            return;
        }

        // set reference
        m_value = value;

        // save in database
        if (m_value != null) {
            // Only a non-null value is written to the database here. A null value clears the field
            // but writes nothing.
            dbSetValue(m_value);
        }

        // call callback
        clearShortNameCache();
    }

    /**
     * The checks reject a value that cannot legally become this entity's child.
     */
    private void checkSetValue(IValueSpecification value) throws TresosDBException {
        if (value == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) value).modelGetParent();
        // A value that is stored in a database but has no parent is a root entity, and it cannot
        // be added as a child.
        if ((value.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // When both sides are already bound, they must be bound to the same database.
        if ((dbGetTresosDB() != null) && (value.dbGetTresosDB() != null) && (dbGetTresosDB() != value.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (value instanceof IIdentifiableClassEntity) {
            // Only identifiable values are passed to checkAddNewShortNameChild.
            checkAddNewShortNameChild((IIdentifiableClassEntity) value);
        }
    }

    protected void unsetAllValue() throws TresosDBException {
        // This runs on delete, so the value is detached before the row is removed.
        setValue(null);
    }

    @Override
    public IValueSpecification getValue() throws TresosDBException {

        // Getters load the link first, so an unloaded entity never reports a missing value by
        // mistake.
        dbLoadValue(false);
        return m_value;
    }

    @Override
    public boolean isValueValid() throws TresosDBException {
        // Validity here means only that a value is set.
        dbLoadValue(false);
        return m_value != null;
    }

    @Override
    public boolean isValueOptional() {
        // The value is declared mandatory for every instance.
        return false;
    }

    private void dbSetValue(IValueSpecification value) throws TresosDBException {

        // A link set through the setter saves both the entity and its associations.
        dbSetValue(value, DB_SAVE_BOTH);
    }

    private void dbSetValue(IValueSpecification value, int ref) throws TresosDBException {

        // A non-persistent owner writes nothing; the link is written later by dbSaveValue during
        // the insert.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // An unsaved value is saved first so it has an id. An already saved value is saved
                // again only on an association pass.
                if (!value.dbIsPersistent()) {
                    ((IPersistentEntity) value).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) value).dbSave(m_tresosDB, ref);
                }

                // The id is read after the save above, so a value that was just inserted has a
                // valid id.
                long otherId = value.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ConstantSpecification_dbSetValue");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ConstantSpecification_dbSetValue",
                                accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, new String[] {
                                    "ValueSpecification_ConstantSpecification_ID"
                        }));
                    }

                    // bind ...
                    query.setLong(1, m_dbId);
                    // Parameter 1 writes this entity's id into the value's foreign key column.
                    // Parameter 2 picks the value row by its own ID.
                    query.setLong(2, otherId);

                    // execute statement ...
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

    }

    // Reference Attribute Value
    protected void dbLoadValue(boolean recurse) {

        // A non-persistent entity keeps its in-memory link and never queries.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            // Flag 0 is stored per type, not per instance. One query loads the value links of
            // every constant specification at once, and later calls on any instance return here.
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }

            // These column names are handed to the value loader, which reads its attributes from
            // them.
            List<String> dbLoadAttributesValue = Arrays.asList(new String[] {
                // primary keys / secondary keys:
                "shortName",
                // ATTRIBUTES
                "category", "uuid",
                // referencing attributes
                "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String"
            });

            PreparedStatement query = accessor.getPreparedStatement("ConstantSpecification_dbLoadValue");
            try {
                if (query == null) {
                    query = accessor
                            .createPreparedStatement(
                                    "ConstantSpecification_dbLoadValue",
                                    accessor.createSelectRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type",
                                            "ValueSpecification_ConstantSpecification_ID",
                                            dbLoadAttributesValue.toArray(new String[dbLoadAttributesValue.size()])));
                }

                // resolve dy all list, can by of other target type instance
                List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
                // The loader fills referencedIds with pairs of the owner id, read from the foreign
                // key column, and the loaded value.
                AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesValue, recurse, referencedIds);

                // The field is cleared first, so an entity that has no row in the result ends up
                // with no value.
                m_value = null;
                boolean isDbClassLoadConstantSpecification = false;
                // Each pair is matched to its owner in the cache. If an owner is missing, all
                // constant specifications are loaded once and the lookup is retried. An owner that
                // is still missing is skipped.
                for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IConstantSpecification other = (IConstantSpecification) cache.getEntity(dbGetType(), id);
                    if (other == null) {
                        if (!isDbClassLoadConstantSpecification) {
                            dbClassLoadConstantSpecification(m_tresosDB, false);
                            isDbClassLoadConstantSpecification = true;
                            other = (IConstantSpecification) cache.getEntity(dbGetType(), id);
                        }
                    }

                    // Assigning the field directly sets the owner's link without its setter, so
                    // nothing is written back to the database.
                    if (other instanceof ConstantSpecification) {
                        ((ConstantSpecification) other).m_value = referencedId.getLast();
                    }

                }

                // The flag is set after the links are handed out, so later calls on any instance
                // skip this query.
                cache.setLoaded(dbGetType(), 0);

                // call callback
                clearShortNameCache();

            } catch (TresosDBException e) {
                // Load errors are queued and the flag stays unset, so the next access tries again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }

    }

    // Reference Attribute Value
    protected void dbSaveValue(int ref) throws TresosDBException {
        // Only a stored entity with a value writes a link; otherwise there is nothing to write.
        if (dbIsPersistent() && m_value != null) {

            dbSetValue(m_value, ref);
        }
    }

    // aRPackage

    protected void setARPackage_(IARPackage aRPackage) {
        // This protected alias forwards to the public setter, including its checks.
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        // The cast requires the package, when there is one, to be the concrete ARPackage.
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {

        // load from database if required ...
        dbLoadARPackage(false);

        // Loading first compares against the stored parent. Setting the same package again changes
        // nothing.
        if (m_aRPackage == aRPackage) {
            return;
        }

        // Unlike setValue, the change is applied on this side directly after the checks.
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);

    }

    /**
     * This method does not set the new value to the aRPackage.
     * only use if you know what you are doing
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {

        // load from database if required ...
        dbLoadARPackage(false);

        // Repeating the check lets callers on the package side use this method directly.
        if (m_aRPackage == aRPackage) {
            return;
        }

        // The old package is kept so this entity can be removed from it and deleted.
        IARPackage old = m_aRPackage;

        // remove from parent
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveConstantSpecification(this);
        }

        // update reference
        if (aRPackage == null) {
            // The field is cleared before dbUnsetARPackage, so the setARPackage(null) that
            // dbDelete reaches again through unsetAllARPackage finds no change and returns.
            m_aRPackage = null;
            dbUnsetARPackage(old);
            // Clearing the parent deletes the row and detaches this entity and its value from the
            // database.
            dbSetTresosDB(null);
        }
        // This assignment runs on both paths; with a null package it keeps the field null.
        m_aRPackage = aRPackage;

        // update parent
        if (m_aRPackage != null) {
            // Only the concrete ARPackage keeps a list of its constant specifications, so other
            // implementations are not notified.
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddConstantSpecification(this);
            }
            // The entity adopts the package's database, which dbSetTresosDB passes on to the
            // value.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }

    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }

        // An entity that is stored but has no parent is a root, and it cannot be given one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // When both sides are already bound, they must be bound to the same database.
        if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    protected void unsetAllARPackage() throws TresosDBException {
        // Through nonRecursiveSetARPackage, clearing the package deletes this entity.
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {

        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        // Validity here means only that a package is set, loaded first if needed.
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        // The package is declared mandatory for every instance.
        return false;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {

        // A link set through the setter passes the save mode for both the entity and its
        // associations.
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    // removing the parent package deletes this entity
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }

    // Containment attribute aRPackage

    protected void dbLoadARPackage(boolean recurse) {

        // A non-persistent entity keeps its in-memory parent and never queries.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            // Flag 1 marks the parent links of all constant specifications as loaded, in the same
            // way flag 0 does for values.
            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                return;
            }

            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
                // primary keys / secondary keys:
                "shortName",
                // ATTRIBUTES
                "category", "uuid"
            });

            PreparedStatement query = accessor.getPreparedStatement("ConstantSpecification_dbLoadARPackage");
            try {
                if (query == null) {
                    // The query joins the package table to the constant specification table
                    // through ARPackage_ConstantSpecification_ID, so each package row carries the
                    // id of the constant it owns.
                    query = accessor.createPreparedStatement("ConstantSpecification_dbLoadARPackage", accessor.createSelectIdsFromJoin(
                            "CMN_ARPackage", "ID", null, "SWC_ConstantSpecification", "ID", "ARPackage_ConstantSpecification_ID", dbLoadAttributesARPackage
                                    .toArray(new String[dbLoadAttributesARPackage.size()])));
                }

                // resolve dy all list, can by of other target type instance
                List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                // The loader fills referencedIds with pairs of the constant specification id and
                // its package.
                ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                // The field is cleared first, so an entity that has no row in the result ends up
                // with no parent.
                m_aRPackage = null;
                boolean isDbClassLoadConstantSpecification = false;
                // Matching works as in dbLoadValue: a bulk load runs at most once per call, and
                // owners still missing are skipped.
                for (Pair<Long, IARPackage> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IConstantSpecification other = (IConstantSpecification) cache.getEntity(dbGetType(), id);
                    if (other == null) {
                        if (!isDbClassLoadConstantSpecification) {
                            dbClassLoadConstantSpecification(m_tresosDB, false);
                            isDbClassLoadConstantSpecification = true;
                            other = (IConstantSpecification) cache.getEntity(dbGetType(), id);
                        }
                    }

                    if (other instanceof ConstantSpecification) {
                        ((ConstantSpecification) other).m_aRPackage = referencedId.getLast();
                    }

                }

                // The flag is set only after every pair has been handled; an exception above
                // leaves it unset.
                cache.setLoaded(dbGetType(), 1);

                // call callback
                clearShortNameCache();

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }

    }

    // Containment attribute aRPackage
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        // Only a stored entity with a parent passes its link on.
        if (dbIsPersistent() && m_aRPackage != null) {

            dbSetARPackage(m_aRPackage, ref);
        }
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {

        // This is a null-safe equality test: the same reference, including two nulls, or equal
        // strings return without a change.
        if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName)) {
            return;
        }
        // During dbLoad the package is not consulted, so loading a name does not rename inside the
        // package.
        if (!m_dbLoop) {
            IEntity parent = getARPackage();
            if (parent != null) {
                // A parent of any other type is rejected before anything is renamed.
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                }
                // Locking the package makes its rename and this entity's name change one step for
                // other code that locks the same package.
                synchronized (parent) {
                    ((ARPackage) parent).renameConstantSpecification(this, shortName);
                    super.setShortName(shortName);
                }
                // Returning here keeps the super setter from running a second time.
                return;
            }
        }
        // This path is taken when there is no parent, or during a load.
        super.setShortName(shortName);
    }

    // //////////////////////////////////////////////////////////////////
    // implementation of IClassEntity
    // //////////////////////////////////////////////////////////////////

    public static List<Class<? extends IEntity>> getParentTypes() {
        // These are the declared parent types. modelGetParent below returns only the package.
        return Arrays.<Class<? extends IEntity>>asList(new Class[] {
            IARPackage.class, IAUTOSAR.class
        });
    }

    @Override
    public IClassEntity modelGetParent() {

        // The package is loaded on demand.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent() {
        // A parent exists exactly when a package is set.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // The blank instance gets a random uuid from the default constructor and has no database
        // binding.
        return new ConstantSpecification();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // "value" is returned only for the current value object; any other entity gives null.
        if ((entity instanceof IValueSpecification) && this.getValue() == entity) {
            return "value";
        }

        return null;
    }

    // //////////////////////////////////////////////////////////////////
    // implementation of IClassEntityNode
    // //////////////////////////////////////////////////////////////////

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * This list is built lazily on first use and shared by all instances. Threads that race here
     * build equal lists.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {

        // The list is wrapped unmodifiable because the same instance is returned to every caller.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                "value",
            });

            // make unmodifiable
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;

    }

    @Override
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetChilds() {

        // The list holds the value when one is set, and is empty otherwise.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // single attribute
        IClassEntity value = (IClassEntity) getValue();
        if (value != null) {
            results.add(value);
        }

        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetChilds(String name) {

        List<IClassEntity> results = new LinkedList<IClassEntity>();

        IClassEntity value;
        // A switch on a String throws NullPointerException when name is null.
        switch (name) {

        case "value":
            // single value
            value = (IClassEntity) getValue();
            if (value != null) {
                results.add(value);
            }
            return results;

        default:
            break;
        }

        // Any name other than "value" is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modelAddChild(String name, IClassEntity child) {

        switch (name) {

        case "value":
            // The type is checked first so the cast in setValue cannot fail.
            if (!(child instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            }
            // The child is added through setValue, so all of its checks and the value-side
            // handshake apply.
            setValue((IValueSpecification) child);
            return;

        default:
            break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modelRemoveChild(String name, IClassEntity child) {

        switch (name) {

        case "value":
            // The child must be a value specification, even though only its type is checked.
            if (!(child instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            }
            // The value is cleared whatever child is passed, as long as it is a value
            // specification.
            setValue(null);
            return;

        default:
            break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean modelIsSingleValueChild(String name) {

        switch (name) {

        case "value":
            // "value" holds at most one child.
            return true;

        default:
            break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean modelIsChildAtpSplitable(String name) {

        switch (name) {

        case "value":
            // The value child is reported as not splitable.
            return false;

        default:
            break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean modelIsChildOrdered(String name) {

        switch (name) {

        case "value":
            // The value child has no order.
            return false;

        default:
            break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {

        case "value":
            // A single-valued child cannot be sorted, so the request fails even for a known name.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

        default:
            break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @SuppressWarnings("unchecked")
    public Class<?> modelGetChildType(String name) {

        switch (name) {

        case "value":
            // Callers use this type to check a child before modelAddChild.
            return IValueSpecification.class;

        default:
            break;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    // //////////////////////////////////////////////////////////////////
    // implementation of IClassEntityNode
    // //////////////////////////////////////////////////////////////////

    @Override
    public List<String> modelGetReferenceNames() {
        // The entity has no association references, so every name-based reference method below
        // throws.
        return Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences() {

        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // A fresh empty list is returned on each call.
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<IClassEntity> modelGetReferences(String name) {

        switch (name) {

        default:
            break;
        }

        // No name is accepted, so this always throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean modelIsReferenceAtpSplitable(String name) {

        switch (name) {

        default:
            break;
        }

        // With no references, every name is unknown.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean modelIsReferenceAutosarOrig(String name) {

        switch (name) {

        default:
            break;
        }

        // Every name is unknown, so this always throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean modelIsReferenceOrdered(String name) {

        switch (name) {

        default:
            break;
        }

        // Every name is unknown, so this always throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

        switch (name) {

        default:
            break;
        }

        // Sorting is rejected because no references exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

    }

    @Override
    @SuppressWarnings("unchecked")
    public void modelAddReference(String name, IClassEntity ref) {

        switch (name) {

        default:
            break;
        }

        // Adding any association fails.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

    }

    @Override
    @SuppressWarnings("unchecked")
    public void modelRemoveReference(String name, IClassEntity ref) {

        switch (name) {

        default:
            break;
        }
        // Removing any association fails.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean modelIsSingleValueReference(String name) {

        switch (name) {

        default:
            break;
        }

        // Every name is unknown, so this always throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

    }

    @SuppressWarnings("unchecked")
    public Class<?> modelGetReferenceType(String name) {

        switch (name) {

        default:
            break;
        }

        // No reference type exists to return.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    // //////////////////////////////////////////////////////////////////
    // Attributes
    // //////////////////////////////////////////////////////////////////

    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {

        // The list is built lazily and shared; its order matches modelGetAttributes.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "shortName", "category", "uuid",
            });

            // make unmodifiable
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Object> modelGetAttribute(String name) {

        // An unset attribute gives an empty list instead of a null entry.
        List<Object> results = new LinkedList<Object>();

        switch (name) {

        case "shortName":
            // single attribute
            if (isShortNameValid()) {
                // A string is added only when the attribute is valid.
                results.add(getShortName());
            }
            break;
        case "category":
            // single attribute
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        case "uuid":
            // single attribute
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;

        default:
            // Unknown names throw, and any partial result is discarded.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    @SuppressWarnings("unchecked")
    public List<Object> modelGetAttributes() {

        // Values are listed as shortName, category, uuid, and invalid ones are left out. With only
        // shortName and uuid valid, the list has two entries and uuid is at index 1.
        List<Object> results = new LinkedList<Object>();

        // single attribute
        if (isShortNameValid()) {
            results.add(getShortName());
        }

        // single attribute
        if (isCategoryValid()) {
            results.add(getCategory());
        }

        // single attribute
        if (isUuidValid()) {
            results.add(getUuid());
        }

        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modelAddAttribute(String name, Object value) {

        switch (name) {

        case "shortName":
            // The cast needs a String; any other type throws ClassCastException. Setting shortName
            // goes through the package-aware setter.
            setShortName((String) value);
            break;
        case "category":
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;

        default:

            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modelRemoveAttribute(String name, Object value) {

        switch (name) {

        case "shortName":
            // The value argument is ignored; the attribute is simply marked invalid.
            setShortNameInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean modelIsSingleValueAttribute(String name) {

        switch (name) {

        case "shortName":
            // All three attributes are single-valued.
            return true;
        case "category":
            return true;
        case "uuid":
            return true;

        default:

            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("unchecked")
    public Class<?> modelGetAttributeType(String name) {

        switch (name) {

        case "shortName":
            // All three attributes are strings.
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;

        default:

            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            // Verification is not implemented for this type, so it only reports that fact, and
            // only when a status object is given.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ConstantSpecification.class.getName()));
        }

    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "ConstantSpecification".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ConstantSpecification");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // This is the same lookup narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ConstantSpecification", attributeName);
    }

}
