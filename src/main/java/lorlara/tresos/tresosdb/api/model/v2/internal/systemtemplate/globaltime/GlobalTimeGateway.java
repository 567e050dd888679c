/*
 * Persists a global time gateway model entity in the table SYS2_GlobalTimeGateway and exposes it
 * to generic model code. The static dbClassLoad methods run a query and turn each row into an
 * instance, reusing any instance already held in the accessor's PersistentEntityCache; dbLoad
 * fills the three string attributes, dbSave inserts or updates them and writes the reference
 * columns, and dbDelete clears the references and removes the row. The four single-valued
 * associations master, host, slave and globalTimeDomain are loaded lazily: the first access runs
 * one join query for all gateways, hands each gateway its referenced entity, and marks a per-type
 * cache slot (0 to 3) as loaded. The globalTimeDomain acts as the parent, so setting it links both
 * sides and binds the gateway to the domain's database. The model* methods let generic code read
 * and change the three references and the three attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Inherits the persistence state m_tresosDB, m_dbId and m_dbLoop, which the code reads and assigns
 * but does not declare. Each association is held in a plain field, and master, host and slave each
 * also carry an m_dbIsSet flag that records whether the foreign-key column in the gateway row
 * already holds that entity's id. The flags let repeated saves skip redundant updates and decide
 * whether an unset must write NULL.
 */
public class GlobalTimeGateway extends AbstractIdentifiable implements
    IPersistentEntity, IIdentifiableClassEntity, IGlobalTimeGateway,
    IConstants, IModelElementNames
{
    /**
     * Used by newInstance to create a blank gateway: it gets a fresh random UUID string but no
     * short name, and it is not bound to any database until it is saved or given a domain.
     */
    protected GlobalTimeGateway() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name is checked before any field is touched, so an empty name fails without
     * leaving a half-built object. Each gateway gets its own random UUID, so two gateways with the
     * same short name still have different uuid values.
     */
    public GlobalTimeGateway(final String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type, while dbGetType returns the implementation class. The
     * implementation class is the key used for PersistentEntityCache lookups and for the
     * per-association loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IGlobalTimeGateway.class;
    }

    @Override
    public Class<?> dbGetType() {
        return GlobalTimeGateway.class;
    }

    /**
     * Binds the object to an existing row and reads it at once through dbLoad's own query. This
     * path is taken when the class loaders are called with a null attribute list. dbLoad throws
     * when the id is negative or the database is null.
     */
    @Deprecated
    public GlobalTimeGateway(final TresosDB tresosDB, final long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from the row the caller's ResultSet is currently on, so no extra query
     * is run. The attribute list gives the column order, offset by one because column 1 holds the
     * ID.
     */
    @Deprecated
    public GlobalTimeGateway(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the same database is passed again. nonRecursiveSetGlobalTimeDomain calls
     * this every time a domain is set, so the early return keeps the superclass rebinding from
     * running when nothing changed.
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every gateway row. The prepared statement is stored in the accessor under the name
     * GlobalTimeGateway_selectIds, so only the first call builds the SQL and later calls reuse it.
     * Because the attribute list is null, each newly created gateway runs its own dbLoad query.
     * The association loaders call this to fill the cache before they distribute references.
     */
    public static LinkedHashSet<IGlobalTimeGateway> dbClassLoadGlobalTimeGateway(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("GlobalTimeGateway_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("GlobalTimeGateway_selectIds", accessor.createSelectIds("SYS2_GlobalTimeGateway", "ID", null, null));
        }
        return dbClassLoadGlobalTimeGateway(tresosDB, selectIds, null, recurse);
    }

    /**
     * Builds and registers the statement on every call instead of first looking for a stored one.
     * If binding the id fails, the SQL error is queued on the database and null is returned. If no
     * row matches, the empty set also yields null; otherwise the first and only loaded gateway is
     * returned.
     */
    public static IGlobalTimeGateway dbClassLoadGlobalTimeGateway(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement selectClassById = accessor.createPreparedStatement("GlobalTimeGateway_selectClassById", accessor.createSelectRowById("SYS2_GlobalTimeGateway", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IGlobalTimeGateway> loadedClasses = dbClassLoadGlobalTimeGateway(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form, but it collects no referring ids, so the result set's column
     * count is never read.
     */
    public static LinkedHashSet<IGlobalTimeGateway> dbClassLoadGlobalTimeGateway(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadGlobalTimeGateway(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement while holding the accessor's lock, so other code that locks the same
     * accessor cannot use it halfway through the result set. Column 1 of each row is always read
     * as the gateway id. When referingIds is given, the last column is read as the id of the
     * entity that refers to this gateway and stored in a pair with it; the association loaders use
     * this with join queries that put the other table's id last. Query and SQL errors are queued,
     * and whatever was collected so far is returned, so the set can be partial or empty.
     */
    public static LinkedHashSet<IGlobalTimeGateway> dbClassLoadGlobalTimeGateway(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, IGlobalTimeGateway>> referingIds) {
        final LinkedHashSet<IGlobalTimeGateway> classes = new LinkedHashSet<IGlobalTimeGateway>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
                // The column count is needed only to find the last column for referingIds, so the
                // metadata is read only in that case; -1 is a placeholder that is never used.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final IGlobalTimeGateway o;
                    o = dbClassLoadCreateClassGlobalTimeGateway(tresosDB, result, attributes);
                    if (o == null) {
                        // A null here means reading this row's id failed and the error was already
                        // queued; the row is skipped and the loop goes on.
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Example: for a join row whose first column is gateway 5 and whose last
                        // column is 12, the pair (12, gateway 5) is added.
                        referingIds.add(new Pair<Long, IGlobalTimeGateway>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded after the synchronized block ends, so the association
            // queries that dbLoadReferenced runs do not happen while this result set is still
            // being read.
            if (recurse) {
                for (final IGlobalTimeGateway o : classes) {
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
     * Works like the set variant, but the result is keyed by short name. If two rows have the same
     * short name, the later row's gateway replaces the earlier one in the map and keeps the
     * earlier key's position. It still adds a referingIds pair for every row.
     */
    public static LinkedHashMap<String, IGlobalTimeGateway> dbClassLoadIdentifiableGlobalTimeGateway(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadIdentifiableGlobalTimeGateway(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IGlobalTimeGateway> dbClassLoadIdentifiableGlobalTimeGateway(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, IGlobalTimeGateway>> referingIds) {
        final LinkedHashMap<String, IGlobalTimeGateway> classes = new LinkedHashMap<String, IGlobalTimeGateway>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final IGlobalTimeGateway o;
                    o = dbClassLoadCreateClassGlobalTimeGateway(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IGlobalTimeGateway>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (final IGlobalTimeGateway o : classes.values()) {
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
     * Looks up the pair (GlobalTimeGateway.class, id) in the cache, so each database id maps to at
     * most one instance in that cache. A cached instance is returned as it is, and the values in
     * the current row are not applied to it. Only on a cache miss is a new instance built and
     * registered.
     */
    private static IGlobalTimeGateway dbClassLoadCreateClassGlobalTimeGateway(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IGlobalTimeGateway o = (IGlobalTimeGateway) accessor.getPersistentEntityCache().getEntity(GlobalTimeGateway.class, id);
            if (o == null) {
                // A null attribute list means the row carries no attribute columns, so the new
                // instance queries its own row; otherwise it reads the values from this result
                // row.
                if (attributes == null) {
                    o = new GlobalTimeGateway(tresosDB, id);
                } else {
                    o = new GlobalTimeGateway(tresosDB, id, result, attributes);
                }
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
        return dbLoad(null, null);
    }

    /**
     * Column indexes are computed as the attribute's list position plus 2, because column 1 is the
     * ID. For example, with the list {category, uuid, shortName}, category is read from column 2
     * and shortName from column 4. If either argument is null, the method runs its own single-row
     * query instead. It returns false when that row is missing or when an SQL or query error is
     * queued, and in those cases the fields are left as they were.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // The method's own query is used unless both a result and its column list are
            // supplied; a result without a list could not be mapped to attributes.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("GlobalTimeGateway_selectClassSingleAttributes");
                final String[] attrs = {
                        "category",
                        "uuid",
                        "shortName", };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("GlobalTimeGateway_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_GlobalTimeGateway", "ID", null, attrs));
                    }
                    // The attribute list is set to the same array the SELECT was built from, so
                    // the index computation below matches the statement's column order.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Advances to the single matching row; a missing row returns false without
                    // changing any attribute.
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
                // m_dbLoop stays true while the setters run, which makes dbSave return at once and
                // makes setShortName skip the parent rename. This way, loading values from the
                // database writes nothing back and does not disturb the domain. The finally block
                // resets it on every exit path.
                m_dbLoop = true;
                int idx = attributes.indexOf("category") + 2;
                // A column reported with SQL type NULL marks the attribute invalid instead of
                // storing a null string. The is*Valid checks then report false, and save writes
                // NULL back.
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
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // Only a result this method opened itself is closed; a result passed in by the
                // class loader stays open so its loop can move on to the next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Discards any custom attribute values held by the object after a successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Each of the four loaders returns at once when its cache slot is already marked loaded, so
     * calling this repeatedly costs only the cache checks after the first time.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadMaster(false);
        dbLoadHost(false);
        dbLoadSlave(false);
        dbLoadGlobalTimeDomain(false);
    }

    /**
     * Does something only for an object that is already bound and has a row; a transient gateway
     * must be saved with a database argument first.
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
     * Rules, in order: the call is ignored during dbLoad; an object persisted in a different
     * database is rejected; refs must share a bit with DB_SAVE_BOTH; and when a database is passed
     * for an object that already has a row, only an associations-only save goes on. This means
     * dbSave(db) on a persisted gateway does nothing, while dbSave() updates the row. The method
     * opens a transaction only if none is active and commits only that one.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // Example: refs equal to 0 shares no bit with DB_SAVE_BOTH and is rejected before any
        // database work.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // From here on the object is bound to the chosen database, even if the insert below fails.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // A gateway whose domain belongs to another database cannot be saved; a gateway without a
        // domain passes this check.
        final IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether a caller's transaction is already open, so nested saves join it instead
        // of committing it early.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs is a bit set: 1 writes the row, 2 writes the reference columns, and 3 does
            // both. refs == DB_SAVE_ASSOCIATIONS alone needs a row that already exists.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // This exception is not caught by the SQLException handler, so it reaches the
                // caller after the finally block rolls back any transaction this call opened.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveMaster(DB_SAVE_ASSOCIATIONS);
                dbSaveHost(DB_SAVE_ASSOCIATIONS);
                dbSaveSlave(DB_SAVE_ASSOCIATIONS);
                dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("GlobalTimeGateway_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("GlobalTimeGateway_insertSingleAttributes", accessor.createInsertRow("SYS2_GlobalTimeGateway", null, new String[] {
                                "category",
                                "uuid",
                                "shortName", }));
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id is read right after the insert, before any other statement runs
                    // on the accessor.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                // After this registration, loaders that meet this id return this same instance
                // instead of building a second one.
                accessor.getPersistentEntityCache().addEntity(this);
                // The reference columns are written only if the associations bit is set; a
                // row-only save leaves them NULL until a later associations save.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveMaster(DB_SAVE_ASSOCIATIONS);
                    dbSaveHost(DB_SAVE_ASSOCIATIONS);
                    dbSaveSlave(DB_SAVE_ASSOCIATIONS);
                    dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // For an existing row, only the three attribute columns are updated, with the row
                // id bound as the fourth parameter; the reference columns are left as they are.
                // Example: for m_dbId 42 the statement changes row 42 and must report one affected
                // row, or an error is queued and the method returns.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("GlobalTimeGateway_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("GlobalTimeGateway_updateSingleAttributes", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[] {
                                "category",
                                "uuid",
                                "shortName", }));
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(4, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_GlobalTimeGateway"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // The commit happens only when this call opened the transaction; when the transaction
            // belongs to a caller, the caller commits it.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Reached after a commit, an early return or an exception. If this call's own
            // transaction is still open, meaning a queued error or an exception cut the save
            // short, it is rolled back so a half-written row is not kept.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // A gateway without a row has nothing to delete, and its references are left untouched.
        if (!dbIsPersistent()) {
            return;
        }
        // The references are cleared while the row still exists, so their UPDATEs can set the
        // foreign-key columns to NULL. Clearing a set domain runs a nested dbDelete through
        // dbUnsetGlobalTimeDomain.
        unsetAllMaster();
        unsetAllHost();
        unsetAllSlave();
        unsetAllGlobalTimeDomain();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the row itself.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                // A failure to delete the row is queued but does not stop the commit, so the
                // custom attribute deletions and reference clears above are still kept.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("GlobalTimeGateway_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("GlobalTimeGateway_removeSingleAttributes", accessor.deleteRowById("SYS2_GlobalTimeGateway", "ID"));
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
        // Runs whether or not the delete succeeded: the gateway is removed from the cache and
        // detached, so afterwards it counts as not persistent and can be saved again as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory instance; custom attribute lookups below get the model type
        // from it.
        return TresosDBFactory.getInstance();
    }

    // ASSOCIATION master
    private IGlobalTimeMaster m_master = null;

    // ASSOCIATION host
    private IEcuInstance m_host = null;

    // ASSOCIATION slave
    private IGlobalTimeSlave m_slave = null;

    // ASSOCIATION globalTimeDomain
    private IGlobalTimeDomain m_globalTimeDomain = null;

    // ASSOCIATION master
    protected void setMaster_(final IGlobalTimeMaster master) {
        // Lets code in this package set the master through the public setter, with the same checks
        // and database writes.
        setMaster(master);
    }

    /**
     * The cast assumes the master is an AbstractGlobalTimeMaster; any other IGlobalTimeMaster
     * implementation fails here with a ClassCastException.
     */
    protected AbstractGlobalTimeMaster getMaster_() {
        dbLoadMaster(false);
        checkMaster();
        return (AbstractGlobalTimeMaster) m_master;
    }

    /**
     * Loads the association first, so that the comparison and the unset below act on the value
     * stored in the database. Setting the same instance again does nothing. Otherwise the old
     * foreign key is cleared before the new one is written. For a transient gateway only the field
     * changes, and dbSave writes the column later through dbSaveMaster.
     */
    @Override
    public void setMaster(IGlobalTimeMaster master) throws TresosDBException {
        dbLoadMaster(false);
        if (m_master == master) {
            return;
        }
        checkSetMaster(master);
        if (m_master != null) {
            dbUnsetMaster(m_master);
        }
        m_master = master;
        if (m_master != null) {
            dbSetMaster(m_master);
        }
    }

    /**
     * Null is always accepted. A master from another database is rejected only when both objects
     * are bound, so a transient master can be attached and saved later.
     */
    private void checkSetMaster(final IGlobalTimeMaster master) throws TresosDBException {
        if (master == null) {
            return;
        }
        if (dbGetTresosDB() != null && master.dbGetTresosDB() != null && dbGetTresosDB() != master.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears the master through the setter, so the foreign-key column is also set to NULL.
     */
    protected void unsetAllMaster() throws TresosDBException {
        setMaster((IGlobalTimeMaster) null);
    }

    @Override
    public IGlobalTimeMaster getMaster() throws TresosDBException {
        dbLoadMaster(false);
        checkMaster();
        return m_master;
    }

    @Override
    public IGlobalTimeMaster getValidMaster() throws TresosDBException {
        if (!isMasterValid()) {
            throw newInvalidQueryException("Master");
        }
        return getMaster();
    }

    @Override
    public boolean isMasterValid() throws TresosDBException {
        dbLoadMaster(false);
        checkMaster();
        return (m_master != null);
    }

    @Override
    public boolean isMasterOptional() {
        return false;
    }

    /**
     * If a persistent gateway still holds a master that is no longer persistent (for example one
     * whose row was deleted), the reference is dropped through setMaster(null), which also clears
     * the column. As a result, the getters never hand out a non-persistent master for a persistent
     * gateway.
     */
    private void checkMaster() throws TresosDBException {
        if (dbIsPersistent() && m_master != null && !m_master.dbIsPersistent()) {
            setMaster(null);
        }
    }

    private void dbSetMaster(final IGlobalTimeMaster master) throws TresosDBException {
        dbSetMaster(master, DB_SAVE_BOTH);
    }

    /**
     * True when the gateway row's master column is known to hold the current master's id. It is
     * set by a successful write or by dbLoadMaster, and reset by dbUnsetMaster. setMaster resets
     * it before assigning a new master, so the new id is written.
     */
    private boolean m_dbIsSetMaster = false;

    /**
     * Does nothing until the gateway itself has a row. The referenced master must already be
     * persistent, because its database id is what gets stored. The write is skipped while
     * m_dbIsSetMaster is true. The statement's first parameter is the master id and the second is
     * this row's id. If the write fails, the error is queued and the flag stays false, so a later
     * save tries again.
     */
    private void dbSetMaster(final IGlobalTimeMaster master, final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!master.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeGateway", "master", getNearestIdentifiableAsPath(), "IGlobalTimeMaster"));
                }
                if (!m_dbIsSetMaster) {
                    final long otherId = master.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("GlobalTimeGateway_dbSetMaster");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("GlobalTimeGateway_dbSetMaster", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[] { "GlobalTimeGateway_Master_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetMaster = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL only if the column was marked as set. The flag is cleared in every case, even
     * for a transient gateway, so the next dbSetMaster writes the new id.
     */
    private void dbUnsetMaster(final IGlobalTimeMaster master) {
        if (dbIsPersistent() && m_dbIsSetMaster) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("GlobalTimeGateway_dbSetMaster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("GlobalTimeGateway_dbSetMaster", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[] { "GlobalTimeGateway_Master_ID" }));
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
        m_dbIsSetMaster = false;
    }

    /**
     * Cache slot 0 records, for all gateways at once, that masters have been loaded; after that,
     * only recurse forces another query. One join selects every master row referenced by the
     * GlobalTimeGateway_Master_ID column, with the gateway id last. The masters are built by the
     * master loader, and each one is then assigned to its gateway in the cache. If some gateway is
     * missing, all gateways are loaded once and the lookup is retried. Example: rows (master 7,
     * gateway 3) and (master 9, gateway 5) give gateway 3 master 7 and gateway 5 master 9, and a
     * gateway with id 4 keeps null.
     */
    protected void dbLoadMaster(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    final List<String> dbLoadAttributesMaster = Arrays.asList(new String[] {
                            "category",
                                    "uuid",
                                    "shortName",
                                    "isSystemWideGlobalTimeMaster",
                                    "syncPeriod",
                                    "immediateResumeTime",
                                    "icvSecured",
                                    "crcSecured",
                                    "followUpOffset",
                                    "syncConfirmationTimeout",
                                    "crcSecured",
                                    "crcSecured", });
                    PreparedStatement query = accessor.getPreparedStatement("GlobalTimeGateway_dbLoadMaster");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("GlobalTimeGateway_dbLoadMaster", accessor.createSelectIdsFromJoin("SYS2_GlobalTimeMaster", "ID", "GlobalTimeMaster_Type", "SYS2_GlobalTimeGateway",
                                    "ID", "GlobalTimeGateway_Master_ID", dbLoadAttributesMaster.toArray(new String[dbLoadAttributesMaster.size()])));
                        }
                        final List<Pair<Long, IGlobalTimeMaster>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeMaster>>();
                        AbstractGlobalTimeMaster.dbClassLoadAbstractGlobalTimeMaster(m_tresosDB, query, dbLoadAttributesMaster, recurse, referencedIds);
                        // This gateway's master is reset first, so if no row refers to it, the
                        // association ends up null instead of keeping an unsaved in-memory value.
                        m_master = null;
                        boolean isDbClassLoadGlobalTimeGateway = false;
                        for (Pair<Long, IGlobalTimeMaster> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            IGlobalTimeGateway other = (IGlobalTimeGateway) cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadGlobalTimeGateway) {
                                dbClassLoadGlobalTimeGateway(m_tresosDB, false);
                                isDbClassLoadGlobalTimeGateway = true;
                                other = (IGlobalTimeGateway) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof GlobalTimeGateway) {
                                ((GlobalTimeGateway) other).m_master = referencedId.getLast();
                                ((GlobalTimeGateway) other).m_dbIsSetMaster = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called by dbSave after an insert or during an associations-only save; a gateway with no
     * master writes nothing.
     */
    protected void dbSaveMaster(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_master != null) {
            dbSetMaster(m_master, ref);
        }
    }

    // ASSOCIATION host
    protected void setHost_(final IEcuInstance host) {
        // Lets code in this package set the host through the public setter, with the same checks
        // and database writes.
        setHost(host);
    }

    /**
     * The cast assumes the host is an EcuInstance; any other IEcuInstance implementation fails
     * here with a ClassCastException.
     */
    protected EcuInstance getHost_() {
        dbLoadHost(false);
        checkHost();
        return (EcuInstance) m_host;
    }

    /**
     * Works like setMaster: it loads the stored host, returns if the host is unchanged, clears the
     * old foreign key, then writes the new one if the gateway is persistent.
     */
    @Override
    public void setHost(IEcuInstance host) throws TresosDBException {
        dbLoadHost(false);
        if (m_host == host) {
            return;
        }
        checkSetHost(host);
        if (m_host != null) {
            dbUnsetHost(m_host);
        }
        m_host = host;
        if (m_host != null) {
            dbSetHost(m_host);
        }
    }

    /**
     * Null is accepted. A host bound to a different database is rejected only when both sides are
     * bound.
     */
    private void checkSetHost(final IEcuInstance host) throws TresosDBException {
        if (host == null) {
            return;
        }
        if (dbGetTresosDB() != null && host.dbGetTresosDB() != null && dbGetTresosDB() != host.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllHost() throws TresosDBException {
        setHost((IEcuInstance) null);
    }

    @Override
    public IEcuInstance getHost() throws TresosDBException {
        dbLoadHost(false);
        checkHost();
        return m_host;
    }

    @Override
    public IEcuInstance getValidHost() throws TresosDBException {
        if (!isHostValid()) {
            throw newInvalidQueryException("Host");
        }
        return getHost();
    }

    @Override
    public boolean isHostValid() throws TresosDBException {
        dbLoadHost(false);
        checkHost();
        return (m_host != null);
    }

    @Override
    public boolean isHostOptional() {
        return false;
    }

    /**
     * Drops a host that is no longer persistent for a persistent gateway, and clears its column
     * through setHost(null).
     */
    private void checkHost() throws TresosDBException {
        if (dbIsPersistent() && m_host != null && !m_host.dbIsPersistent()) {
            setHost(null);
        }
    }

    private void dbSetHost(final IEcuInstance host) throws TresosDBException {
        dbSetHost(host, DB_SAVE_BOTH);
    }

    /**
     * True while the GlobalTimeGateway_Host_ID column is known to hold the current host's id; it
     * follows the same rules as the master flag.
     */
    private boolean m_dbIsSetHost = false;

    /**
     * Requires a persistent host and writes its id into GlobalTimeGateway_Host_ID only while the
     * flag is false. Errors are queued and leave the flag unset, so a later save retries.
     */
    private void dbSetHost(final IEcuInstance host, final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!host.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeGateway", "host", getNearestIdentifiableAsPath(), "IEcuInstance"));
                }
                if (!m_dbIsSetHost) {
                    final long otherId = host.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("GlobalTimeGateway_dbSetHost");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("GlobalTimeGateway_dbSetHost", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[] { "GlobalTimeGateway_Host_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetHost = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Nulls the host column only if it was marked as set, then clears the flag in every case.
     */
    private void dbUnsetHost(final IEcuInstance host) {
        if (dbIsPersistent() && m_dbIsSetHost) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("GlobalTimeGateway_dbSetHost");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("GlobalTimeGateway_dbSetHost", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[] { "GlobalTimeGateway_Host_ID" }));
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
        m_dbIsSetHost = false;
    }

    /**
     * Uses cache slot 1. The join selects every EcuInstance referenced through
     * GlobalTimeGateway_Host_ID and assigns each one, with its set flag, to the matching gateway.
     * Missing gateways are loaded at most once per call. Unlike the master and slave joins, this
     * one passes null where those pass a type column name.
     */
    protected void dbLoadHost(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    final List<String> dbLoadAttributesHost = Arrays.asList(new String[] {
                            "category",
                                    "uuid",
                                    "shortName",
                                    "wakeUpOverBusSupported",
                                    "diagnosticAddress",
                                    "sleepModeSupported",
                                    "comConfigurationTxTimeBase",
                                    "comConfigurationRxTimeBase",
                                    "comConfigurationGwTimeBase",
                                    "comEnableMDTForCyclicTransmission",
                                    "pncPrepareSleepTimer",
                                    "pnResetTime",
                                    "ethSwitchPortGroupDerivation",
                                    "v2xSupported",
                                    "pncSynchronousWakeup",
                                    "pncNmRequest", });
                    PreparedStatement query = accessor.getPreparedStatement("GlobalTimeGateway_dbLoadHost");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("GlobalTimeGateway_dbLoadHost", accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "SYS2_GlobalTimeGateway", "ID",
                                    "GlobalTimeGateway_Host_ID", dbLoadAttributesHost.toArray(new String[dbLoadAttributesHost.size()])));
                        }
                        final List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
                        EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesHost, recurse, referencedIds);
                        // Resets this gateway's host, so it ends up null when no row refers to it.
                        m_host = null;
                        boolean isDbClassLoadGlobalTimeGateway = false;
                        for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            IGlobalTimeGateway other = (IGlobalTimeGateway) cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadGlobalTimeGateway) {
                                dbClassLoadGlobalTimeGateway(m_tresosDB, false);
                                isDbClassLoadGlobalTimeGateway = true;
                                other = (IGlobalTimeGateway) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof GlobalTimeGateway) {
                                ((GlobalTimeGateway) other).m_host = referencedId.getLast();
                                ((GlobalTimeGateway) other).m_dbIsSetHost = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Rewrites the host column during dbSave only when a host is set and the gateway has a row.
     */
    protected void dbSaveHost(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_host != null) {
            dbSetHost(m_host, ref);
        }
    }

    // ASSOCIATION slave
    protected void setSlave_(final IGlobalTimeSlave slave) {
        // Lets code in this package set the slave through the public setter, with the same checks
        // and database writes.
        setSlave(slave);
    }

    /**
     * The cast assumes the slave is an AbstractGlobalTimeSlave; any other implementation fails
     * here with a ClassCastException.
     */
    protected AbstractGlobalTimeSlave getSlave_() {
        dbLoadSlave(false);
        checkSlave();
        return (AbstractGlobalTimeSlave) m_slave;
    }

    /**
     * Works like setMaster for the slave column: it loads first, returns if the slave is
     * unchanged, nulls the old value, then stores the new id.
     */
    @Override
    public void setSlave(IGlobalTimeSlave slave) throws TresosDBException {
        dbLoadSlave(false);
        if (m_slave == slave) {
            return;
        }
        checkSetSlave(slave);
        if (m_slave != null) {
            dbUnsetSlave(m_slave);
        }
        m_slave = slave;
        if (m_slave != null) {
            dbSetSlave(m_slave);
        }
    }

    /**
     * Null is accepted. A slave in another database is refused only when both the gateway and the
     * slave are bound.
     */
    private void checkSetSlave(final IGlobalTimeSlave slave) throws TresosDBException {
        if (slave == null) {
            return;
        }
        if (dbGetTresosDB() != null && slave.dbGetTresosDB() != null && dbGetTresosDB() != slave.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSlave() throws TresosDBException {
        setSlave((IGlobalTimeSlave) null);
    }

    @Override
    public IGlobalTimeSlave getSlave() throws TresosDBException {
        dbLoadSlave(false);
        checkSlave();
        return m_slave;
    }

    @Override
    public IGlobalTimeSlave getValidSlave() throws TresosDBException {
        if (!isSlaveValid()) {
            throw newInvalidQueryException("Slave");
        }
        return getSlave();
    }

    @Override
    public boolean isSlaveValid() throws TresosDBException {
        dbLoadSlave(false);
        checkSlave();
        return (m_slave != null);
    }

    @Override
    public boolean isSlaveOptional() {
        return false;
    }

    /**
     * Drops a slave that is no longer persistent, so a persistent gateway keeps no reference to
     * it.
     */
    private void checkSlave() throws TresosDBException {
        if (dbIsPersistent() && m_slave != null && !m_slave.dbIsPersistent()) {
            setSlave(null);
        }
    }

    private void dbSetSlave(final IGlobalTimeSlave slave) throws TresosDBException {
        dbSetSlave(slave, DB_SAVE_BOTH);
    }

    /**
     * Same meaning as the master flag, for the GlobalTimeGateway_Slave_ID column.
     */
    private boolean m_dbIsSetSlave = false;

    /**
     * Throws for a non-persistent slave. Otherwise it writes the slave id into this row once and
     * keeps the flag false on failure, so the write is retried.
     */
    private void dbSetSlave(final IGlobalTimeSlave slave, final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!slave.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GlobalTimeGateway", "slave", getNearestIdentifiableAsPath(), "IGlobalTimeSlave"));
                }
                if (!m_dbIsSetSlave) {
                    final long otherId = slave.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("GlobalTimeGateway_dbSetSlave");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("GlobalTimeGateway_dbSetSlave", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[] { "GlobalTimeGateway_Slave_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSlave = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the slave column only if it was set, and always clears the flag afterwards.
     */
    private void dbUnsetSlave(final IGlobalTimeSlave slave) {
        if (dbIsPersistent() && m_dbIsSetSlave) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("GlobalTimeGateway_dbSetSlave");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("GlobalTimeGateway_dbSetSlave", accessor.createUpdateRow("SYS2_GlobalTimeGateway", "ID", null, new String[] { "GlobalTimeGateway_Slave_ID" }));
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
        m_dbIsSetSlave = false;
    }

    /**
     * Uses cache slot 2 and works like dbLoadMaster. The slave entities are built by the
     * AbstractGlobalTimeSlave loader from the join on GlobalTimeGateway_Slave_ID. Each gateway in
     * the cache then receives its slave and a true set flag.
     */
    protected void dbLoadSlave(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    final List<String> dbLoadAttributesSlave = Arrays.asList(new String[] {
                            "category",
                                    "uuid",
                                    "shortName",
                                    "followUpTimeoutValue",
                                    "timeLeapFutureThreshold",
                                    "timeLeapHealingCounter",
                                    "timeLeapPastThreshold",
                                    "icvVerification",
                                    "crcValidated",
                                    "sequenceCounterJumpWidth",
                                    "timeHardwareCorrectionThreshold",
                                    "crcValidated",
                                    "crcValidated",
                                    "sequenceCounterJumpWidth", });
                    PreparedStatement query = accessor.getPreparedStatement("GlobalTimeGateway_dbLoadSlave");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("GlobalTimeGateway_dbLoadSlave", accessor.createSelectIdsFromJoin("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", "SYS2_GlobalTimeGateway", "ID",
                                    "GlobalTimeGateway_Slave_ID", dbLoadAttributesSlave.toArray(new String[dbLoadAttributesSlave.size()])));
                        }
                        final List<Pair<Long, IGlobalTimeSlave>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeSlave>>();
                        AbstractGlobalTimeSlave.dbClassLoadAbstractGlobalTimeSlave(m_tresosDB, query, dbLoadAttributesSlave, recurse, referencedIds);
                        m_slave = null;
                        boolean isDbClassLoadGlobalTimeGateway = false;
                        for (Pair<Long, IGlobalTimeSlave> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            IGlobalTimeGateway other = (IGlobalTimeGateway) cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadGlobalTimeGateway) {
                                dbClassLoadGlobalTimeGateway(m_tresosDB, false);
                                isDbClassLoadGlobalTimeGateway = true;
                                other = (IGlobalTimeGateway) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof GlobalTimeGateway) {
                                ((GlobalTimeGateway) other).m_slave = referencedId.getLast();
                                ((GlobalTimeGateway) other).m_dbIsSetSlave = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called during dbSave; it writes nothing while the slave is null or the gateway has no row.
     */
    protected void dbSaveSlave(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_slave != null) {
            dbSetSlave(m_slave, ref);
        }
    }

    // ASSOCIATION globalTimeDomain

    protected void setGlobalTimeDomain_(final IGlobalTimeDomain globalTimeDomain) {
        // Lets code in this package set the domain through the public setter, with the same checks
        // and database writes.
        setGlobalTimeDomain(globalTimeDomain);
    }

    /**
     * Unlike the other package-level getters, this one does not check whether the domain is still
     * persistent; it only loads and casts it.
     */
    protected GlobalTimeDomain getGlobalTimeDomain_() {
        dbLoadGlobalTimeDomain(false);
        return (GlobalTimeDomain) m_globalTimeDomain;
    }

    /**
     * Runs the parent checks only when the domain actually changes, then does the two-sided
     * update. Setting null does not go through the checks.
     */
    @Override
    public void setGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain) throws TresosDBException {
        dbLoadGlobalTimeDomain(false);
        if (m_globalTimeDomain == globalTimeDomain) {
            return;
        }
        checkSetGlobalTimeDomain(globalTimeDomain);
        nonRecursiveSetGlobalTimeDomain(globalTimeDomain);
    }

    /**
     * Removes the gateway from the old domain's gateway collection and adds it to the new one
     * through the domain's nonRecursive methods, which do not call back into this setter. Clearing
     * the domain goes through dbUnsetGlobalTimeDomain, which deletes this gateway's row, and then
     * unbinds it from any database. Setting a domain binds the gateway to the domain's database.
     */
    public void nonRecursiveSetGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain) throws TresosDBException {
        dbLoadGlobalTimeDomain(false);
        if (m_globalTimeDomain == globalTimeDomain) {
            return;
        }
        // The old domain is kept so it can be detached and passed to the unset step after the
        // field changes.
        final IGlobalTimeDomain old = m_globalTimeDomain;
        if (old instanceof GlobalTimeDomain) {
            ((GlobalTimeDomain) old).nonRecursiveRemoveGateway(this);
        }
        if (globalTimeDomain == null) {
            // The field is nulled before the unset runs; the nested dbDelete calls
            // setGlobalTimeDomain(null), which then sees no change and returns instead of
            // recursing again.
            m_globalTimeDomain = null;
            dbUnsetGlobalTimeDomain(old);
            dbSetTresosDB(null);
        }
        m_globalTimeDomain = globalTimeDomain;
        if (m_globalTimeDomain != null) {
            if (m_globalTimeDomain instanceof GlobalTimeDomain) {
                ((GlobalTimeDomain) m_globalTimeDomain).nonRecursiveAddGateway(this);
            }
            // The gateway joins the domain's database, so a domain that is not yet bound also
            // leaves the gateway unbound.
            dbSetTresosDB(m_globalTimeDomain.dbGetTresosDB());
            dbSetGlobalTimeDomain(m_globalTimeDomain);
        }
    }

    /**
     * A gateway that is bound to a database but has no parent is treated as a root and cannot be
     * given a domain. Example: a gateway saved on its own and then passed to setGlobalTimeDomain
     * throws here. Cross-database parents are refused only when both sides are bound.
     */
    private void checkSetGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain) throws TresosDBException {
        if (globalTimeDomain == null) {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && globalTimeDomain.dbGetTresosDB() != null && dbGetTresosDB() != globalTimeDomain.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called by dbDelete; if a domain is set, this leads to the nested delete described in
     * nonRecursiveSetGlobalTimeDomain.
     */
    protected void unsetAllGlobalTimeDomain() throws TresosDBException {
        setGlobalTimeDomain((IGlobalTimeDomain) null);
    }

    @Override
    public IGlobalTimeDomain getGlobalTimeDomain() throws TresosDBException {
        dbLoadGlobalTimeDomain(false);
        return m_globalTimeDomain;
    }

    @Override
    public IGlobalTimeDomain getValidGlobalTimeDomain() throws TresosDBException {
        if (!isGlobalTimeDomainValid()) {
            throw newInvalidQueryException("GlobalTimeDomain");
        }
        return getGlobalTimeDomain();
    }

    @Override
    public boolean isGlobalTimeDomainValid() throws TresosDBException {
        // Loads the domain through the getter, so the check reflects the stored association.
        return getGlobalTimeDomain() != null;
    }

    @Override
    public boolean isGlobalTimeDomainOptional() {
        // The domain is optional, since a gateway can exist without a parent.
        return true;
    }

    private void dbSetGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain) throws TresosDBException {
        dbSetGlobalTimeDomain(globalTimeDomain, DB_SAVE_BOTH);
    }

    private void dbSetGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain, final int ref) throws TresosDBException {
    }

    /**
     * Clearing the parent removes the gateway's row through dbDelete; the domain argument itself
     * is not read.
     */
    private void dbUnsetGlobalTimeDomain(final IGlobalTimeDomain globalTimeDomain) {
        dbDelete();
    }

    /**
     * Uses cache slot 3. This join is the other way round from the references: the domain table's
     * GlobalTimeDomain_Gateway_ID column points at the gateway, so each domain row names its
     * gateway. Only the field is assigned, because there is no set flag for the domain. Afterwards
     * the short name cache is cleared, since the parent it depends on may have changed.
     */
    protected void dbLoadGlobalTimeDomain(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                    final List<String> dbLoadAttributesGlobalTimeDomain = Arrays.asList(new String[] {
                            "category",
                                    "uuid",
                                    "shortName",
                                    "domainId",
                                    "followUpTimeoutValue",
                                    "syncLossThreshold",
                                    "syncLossTimeout",
                                    "debounceTime", });
                    PreparedStatement query = accessor.getPreparedStatement("GlobalTimeGateway_dbLoadGlobalTimeDomain");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("GlobalTimeGateway_dbLoadGlobalTimeDomain", accessor.createSelectIdsFromJoin("SYS2_GlobalTimeDomain", "ID", null, "SYS2_GlobalTimeGateway", "ID",
                                    "GlobalTimeDomain_Gateway_ID", dbLoadAttributesGlobalTimeDomain.toArray(new String[dbLoadAttributesGlobalTimeDomain.size()])));
                        }
                        final List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long, IGlobalTimeDomain>>();
                        GlobalTimeDomain
                                .dbClassLoadGlobalTimeDomain(m_tresosDB, query, dbLoadAttributesGlobalTimeDomain, recurse, referencedIds);
                        // This gateway's domain is reset first, so if no domain row names this
                        // gateway it ends up without a parent.
                        m_globalTimeDomain = null;
                        boolean isDbClassLoadGlobalTimeGateway = false;
                        for (Pair<Long, IGlobalTimeDomain> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            IGlobalTimeGateway other = (IGlobalTimeGateway) cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadGlobalTimeGateway) {
                                dbClassLoadGlobalTimeGateway(m_tresosDB, false);
                                isDbClassLoadGlobalTimeGateway = true;
                                other = (IGlobalTimeGateway) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof GlobalTimeGateway) {
                                ((GlobalTimeGateway) other).m_globalTimeDomain = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 3);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Delegates to dbSetGlobalTimeDomain only when the gateway is persistent and has a domain; the
     * domain's own row holds the link column.
     */
    protected void dbSaveGlobalTimeDomain(final int ref) throws TresosDBException {
        if (dbIsPersistent() && m_globalTimeDomain != null) {
            dbSetGlobalTimeDomain(m_globalTimeDomain, ref);
        }
    }

    /* Methods required to act as an model object */


    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the three parent types offered to generic model code; modelGetParent itself
        // resolves only the domain.
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                IGlobalTimeDomain.class
        });
    }

    /**
     * Returns the domain as the parent, loading it if needed, or null when the gateway has none.
     * modelHasParent and the root-entity check in checkSetGlobalTimeDomain both rely on this.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getGlobalTimeDomain();
        if(parent != null) {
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
        // Gives the generic model a blank, unbound gateway with a fresh UUID and no short name.
        return new GlobalTimeGateway();
    }

    @Override
    public String modelGetName(final IClassEntity entity) {
        // No name is given for any entity passed in.
        return null;
    }

    /* Methods required to act as model container */

    public boolean modelAcceptsChilds() {
        // The gateway contains no children, so the child lists below are always empty.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new empty list is returned on each call, so callers can add to it without affecting
        // the gateway.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * The switch has only a default branch, so every child name is rejected with
     * CODE_INVALID_TYPE; the same holds for the child queries that follow.
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built once on first use and shared by all instances; it is made unmodifiable so callers
     * cannot change it.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* Methods required to act as model class entity */

    @Override
    public List<String> modelGetReferenceNames()  {
        // The list is built lazily on the first call and the same instance is returned afterwards.
        if(s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList(new String[]{
                    "master",
                    "host",
                    "slave"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Collects the set references in the order master, host, slave and omits any that are null.
     * Each getter is called twice and may trigger its association load and check.
     */
    public List<IClassEntity> modelGetReferences()  {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        if(getMaster() != null) {
            results.add((IClassEntity) getMaster());
        }
        if(getHost() != null) {
            results.add((IClassEntity) getHost());
        }
        if(getSlave() != null) {
            results.add((IClassEntity) getSlave());
        }
        return results;
    }

    /**
     * Returns zero or one element for a known reference name. An unknown name throws even when it
     * is a valid attribute name such as shortName.
     */
    @Override
    public List<IClassEntity> modelGetReferences(final String name)  {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
        case "master":
            if(getMaster() != null) {
                results.add((IClassEntity) getMaster());
            }
            break;
        case "host":
            if(getHost() != null) {
                results.add((IClassEntity) getHost());
            }
            break;
        case "slave":
            if(getSlave() != null) {
                results.add((IClassEntity) getSlave());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * None of the three references can be split; any other name throws after the switch.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name)  {
        switch(name) {
        case "master":
            return false;
        case "host":
            return false;
        case "slave":
            return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name)  {
        switch(name) {
        case "master":
            return true;
        case "host":
            return true;
        case "slave":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name)  {
        switch(name) {
        case "master":
            return false;
        case "host":
            return false;
        case "slave":
            return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Checks the type before assigning, so a wrong type or a null ref fails the instanceof test
     * and throws. Because each reference holds a single value, adding one replaces the previous
     * value, with the same database writes as the setters.
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref)  {
        switch(name) {
        case "master":
            if(!(ref instanceof IGlobalTimeMaster)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IGlobalTimeMaster.class.getSimpleName());
            }
            setMaster((IGlobalTimeMaster) ref);
            break;
        case "host":
            if(!(ref instanceof IEcuInstance)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            setHost((IEcuInstance) ref);
            break;
        case "slave":
            if(!(ref instanceof IGlobalTimeSlave)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IGlobalTimeSlave.class.getSimpleName());
            }
            setSlave((IGlobalTimeSlave) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The ref argument is only type-checked; the named reference is cleared whatever instance it
     * currently holds. Example: removing master A while master B is set still clears B.
     */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref)  {
        switch(name) {
        case "master":
            if(!(ref instanceof IGlobalTimeMaster)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IGlobalTimeMaster.class.getSimpleName());
            }
            setMaster((IGlobalTimeMaster) null);
            break;
        case "host":
            if(!(ref instanceof IEcuInstance)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            setHost((IEcuInstance) null);
            break;
        case "slave":
            if(!(ref instanceof IGlobalTimeSlave)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IGlobalTimeSlave.class.getSimpleName());
            }
            setSlave((IGlobalTimeSlave) null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        case "master":
            return true;
        case "host":
            return true;
        case "slave":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built once on first use and shared by all instances, like the reference name list.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Gives the declared interface type for each reference; modelAddReference checks incoming
     * values against the same types.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        case "master":
            return IGlobalTimeMaster.class;
        case "host":
            return IEcuInstance.class;
        case "slave":
            return IGlobalTimeSlave.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if(s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList(new String[]{
                    "category",
                    "uuid",
                    "shortName"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise; an unknown
     * name throws.
     */
    @Override
    public List<Object> modelGetAttribute(final String name) {
        final List<Object> results = new LinkedList<Object>();
        switch(name) {
        case "category":
            if(isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        case "uuid":
            if(isUuidValid()) {
                results.add(getUuid());
            }
            break;
        case "shortName":
            if(isShortNameValid()) {
                results.add(getShortName());
            }
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Adds only valid values, so positions shift when one is missing. Example: with category
     * invalid the result is [uuid, shortName], so callers cannot tell which attribute is which by
     * position.
     */
    public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<Object>();
        if(isCategoryValid()) {
            results.add(getCategory());
        }
        if(isUuidValid()) {
            results.add(getUuid());
        }
        if(isShortNameValid()) {
            results.add(getShortName());
        }
        return results;
    }

    /**
     * The value is cast to String, so any other type throws ClassCastException. shortName goes
     * through the overridden setShortName, which also renames the gateway in its domain.
     */
    @Override
    public void modelAddAttribute(final String name, final Object value) {
        switch(name) {
        case "category":
            setCategory((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored; the named attribute is marked invalid, which makes save write
     * NULL for it.
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        switch(name) {
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * All three attributes are strings.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * With an AbstractVerifier, the inherited checks run first, followed by the gateway-specific
     * ones. A null verifier adds a missing-verifier status, and any other verifier type adds an
     * incompatible-verifier status. In those two cases a null status means nothing is recorded.
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        if(verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyGlobalTimeGateway(this, status);
        } else if(verifier == null) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeGateway"));
            }
        } else {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeGateway"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type together with the entity name, so
        // every gateway of a model type shares the same set.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "GlobalTimeGateway");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "GlobalTimeGateway", attributeName);
    }

    /**
     * Returns early when the name is unchanged, including when both values are null. Outside a
     * database load, a gateway whose domain is a GlobalTimeDomain asks the domain to rename it,
     * while holding the domain's lock, before changing its own field. This keeps the domain's
     * record of the gateway in step with the new name. A domain of another type throws. During
     * dbLoad, or when there is no domain, the name is set directly.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        if ((m_shortName == shortName) || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }
        if (!m_dbLoop) {
            // getGlobalTimeDomain may run the domain join query if slot 3 is not yet marked
            // loaded.
            IEntity parent = getGlobalTimeDomain();

            if (parent != null) {
                if (parent instanceof GlobalTimeDomain) {
                    synchronized (parent) {
                        ((GlobalTimeDomain) parent).renameGateway(this, shortName);
                        super.setShortName(shortName);
                        return;
                    }
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + GlobalTimeDomain.class.getSimpleName());
                }
            }
        }
        super.setShortName(shortName);
    }
}
