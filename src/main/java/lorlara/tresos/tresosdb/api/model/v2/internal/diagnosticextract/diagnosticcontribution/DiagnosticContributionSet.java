/*
 * Maps one diagnostic contribution set between the in-memory model and the
 * DIA2_DiagnosticContributionSet table: three string attributes (category, uuid, shortName), an
 * owned DiagnosticCommonProps child, unordered reference sets to ECU instances, service tables and
 * common elements, and a parent ARPackage. Static dbClassLoad methods turn query rows into
 * instances and reuse the objects already held in the accessor's PersistentEntityCache, while
 * dbLoad fills one instance's attributes from a row. Each reference kind is loaded lazily by one
 * batch query that serves every contribution set, guarded by a per-type loaded slot in the cache.
 * For the three reference sets, an m_dbIsSet set records which link rows already exist, so add and
 * remove write or delete single link rows. dbSave inserts or updates the attribute row and then
 * writes links, dbDelete clears links and parent before removing the row, and the model* methods
 * expose child, references and attributes by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistent model class for a contribution set; it relies on the inherited m_tresosDB and m_dbId
 * fields, where m_dbId below zero means no row exists yet (dbSave inserts in that case and
 * dbDelete resets it to -1).
 */
public class DiagnosticContributionSet extends AbstractIdentifiable
        implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            IDiagnosticContributionSet,
            IConstants,
            IModelElementNames {
    // ====================== Constructors ====================== //
    /** zero argument constructor */
    protected DiagnosticContributionSet() {
        // Create a new UUID on construction
        this.setUuid(UUID.randomUUID().toString());
    }
    /** public constructor */
    public DiagnosticContributionSet(String shortName) {
        // Rejects a null or empty short name before any state is set, so a failed call leaves no
        // half-built object.
        Assert.assertNotEmpty("shortName", shortName);
        // Runs before a parent exists, so setShortName below takes its plain path and no package
        // rename is involved.
        this.setShortName(shortName);
        // Create a new UUID on construction
        this.setUuid(UUID.randomUUID().toString());
    }
    // ====================== IEntity ====================== //
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticContributionSet.class;
    }
    @Override
    public Class<?> dbGetType() {
        // The concrete class is the key used with the PersistentEntityCache, both for entity
        // lookup by id and for the isLoaded/setLoaded slots that the dbLoad* reference methods
        // check.
        return DiagnosticContributionSet.class;
    }
    // ====================== IPersistentEntity ====================== //
    // Constructors:
    @Deprecated
    public DiagnosticContributionSet(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    @Deprecated
    public DiagnosticContributionSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    // Methods:
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Stops when already attached to this handle, which also ends any mutual propagation
        // between parent and child at the first repeat.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // The owned child follows its parent into the same database; the reference sets are not
        // touched because they point at entities owned elsewhere.
        if (m_commonProperties != null) {
            ((AbstractARObject) m_commonProperties).dbSetTresosDB(tresosDB);
        }
    }
    // dbClassLoad:
    public static LinkedHashSet<IDiagnosticContributionSet> dbClassLoadDiagnosticContributionSet(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds;
        // Prepared statements are cached in the accessor under a name, so the SQL is built once
        // and later calls fetch it by that name.
        selectIds = accessor.getPreparedStatement("DiagnosticContributionSet_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "DiagnosticContributionSet_selectIds", accessor.createSelectIds(
                            "DIA2_DiagnosticContributionSet", "ID", null, null));
        }
        // Passing null attributes makes each new instance run its own single-row query in its
        // constructor instead of reading from this result set.
        return dbClassLoadDiagnosticContributionSet(tresosDB, selectIds, null, recurse);
    }
    /**
     * Loads the one contribution set with the given id, or returns null when no row matches or
     * binding the id fails.
     */
    public static IDiagnosticContributionSet dbClassLoadDiagnosticContributionSet(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById;
        // This overload creates the by-id statement on each call rather than looking it up with
        // getPreparedStatement first.
        selectClassById = accessor.createPreparedStatement(
                "DiagnosticContributionSet_selectClassById", accessor.createSelectRowById(
                        "DIA2_DiagnosticContributionSet", "ID", null, null));
        try {
            // Parameter 1 is the ID in the select-by-id statement; a failure here is queued on the
            // database and reported as null rather than thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticContributionSet> loadedClasses = dbClassLoadDiagnosticContributionSet(
                tresosDB, selectClassById, null, recurse);
        // The result holds at most the matching row, so the first element is the answer; an empty
        // or null set yields null.
        return (loadedClasses != null && loadedClasses.size() > 0)
                ? loadedClasses.iterator().next()
                : null;
    }
    /**
     * Same as the five-argument overload without collecting referring ids.
     */
    public static LinkedHashSet<IDiagnosticContributionSet> dbClassLoadDiagnosticContributionSet(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        return dbClassLoadDiagnosticContributionSet(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Core loader: runs statement, creates or reuses one instance per row, and when referingIds is
     * given pairs each instance with the value in the last result column, which the reference
     * loaders use as the owner's id.
     */
    public static LinkedHashSet<IDiagnosticContributionSet> dbClassLoadDiagnosticContributionSet(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, IDiagnosticContributionSet>> referingIds) {
        // Returned even on failure, so callers get an empty or partial set rather than null.
        LinkedHashSet<IDiagnosticContributionSet> classes = new LinkedHashSet<IDiagnosticContributionSet>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // All work on the shared accessor, including statement execution and result iteration,
            // is serialised on the accessor object.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A query failure is queued as FAILED_SELECT on the database and an empty set
                    // is returned; the exception does not reach the caller.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = -1;
                // The column count is only needed to find the last column, which holds the
                // referring id in the join queries built by the reference loaders.
                if (referingIds != null) {
                    ResultSetMetaData metaData = result.getMetaData();
                    columns = metaData.getColumnCount();
                }
                while (result.next()) {
                    IDiagnosticContributionSet o = dbClassLoadCreateClassDiagnosticContributionSet(
                            tresosDB, result, attributes);
                    // A null instance means reading the row's id failed and the error is already
                    // queued, so the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    // The set keeps insertion order and drops duplicates; if the same cached
                    // instance comes back for two rows it appears once here.
                    classes.add(o);
                    if (referingIds != null) {
                        // Unlike the set, this list gets one pair per row, so an instance
                        // referenced by two owners yields two pairs with different owner ids.
                        referingIds.add(new Pair<Long, IDiagnosticContributionSet>(new Long(
                                result.getLong(columns)), o));
                    }
                }
                // Closed inside the synchronized block, before recursion, so the accessor is free
                // for the nested loads below.
                result.close();
            }
            // With recurse, every loaded instance then loads its own references through
            // dbLoadReferenced, outside the accessor lock.
            if (recurse) {
                for (IDiagnosticContributionSet o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    /**
     * Same as the five-argument keyed loader without collecting referring ids.
     */
    public static LinkedHashMap<String, IDiagnosticContributionSet> dbClassLoadIdentifiableDiagnosticContributionSet(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticContributionSet(tresosDB, statement, attributes,
                recurse, null);
    }
    /**
     * Variant of the core loader that keys the result by short name instead of returning a set;
     * the query, caching and referring-id handling are identical.
     */
    public static LinkedHashMap<String, IDiagnosticContributionSet> dbClassLoadIdentifiableDiagnosticContributionSet(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, IDiagnosticContributionSet>> referingIds) {
        LinkedHashMap<String, IDiagnosticContributionSet> classes = new LinkedHashMap<String, IDiagnosticContributionSet>();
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
                int columns = -1;
                if (referingIds != null) {
                    ResultSetMetaData metaData = result.getMetaData();
                    columns = metaData.getColumnCount();
                }
                while (result.next()) {
                    IDiagnosticContributionSet o = dbClassLoadCreateClassDiagnosticContributionSet(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Keyed by short name: if two rows share a name, the later instance replaces
                    // the earlier in the map while keeping the key's first position, but both
                    // still get a referring-id pair.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticContributionSet>(new Long(
                                result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticContributionSet o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    /**
     * Turns the current result row into an instance, reusing the cached object for that id so one
     * row maps to one object within a database.
     */
    private static IDiagnosticContributionSet dbClassLoadCreateClassDiagnosticContributionSet(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            // Column 1 of every query fed to this method holds the row ID.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache lookup by concrete class and id is what keeps object identity stable
            // across repeated loads.
            IDiagnosticContributionSet o = (IDiagnosticContributionSet) accessor
                    .getPersistentEntityCache().getEntity(DiagnosticContributionSet.class, id);
            if (o == null) {
                // Without an attributes list the constructor runs its own select by id; with one
                // it reads the already fetched row, saving a query per row.
                if (attributes == null) {
                    o = new DiagnosticContributionSet(tresosDB, id);
                } else {
                    o = new DiagnosticContributionSet(tresosDB, id, result, attributes);
                }
                // Added only for newly created objects, so later lookups for this id return the
                // same instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            // The failure is queued and null returned, which the callers above treat as a skipped
            // row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    // dbLoad:
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    /**
     * Fills category, uuid and shortName either from a supplied row or from an own query, and
     * reports false when the row cannot be read.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the instance has never been saved, so there is no row to read.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A result without its attribute list cannot be mapped to columns, so either missing
            // argument triggers an own query and the supplied result is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt;
                stmnt = accessor
                        .getPreparedStatement("DiagnosticContributionSet_selectClassSingleAttributes");
                // The own query selects exactly these columns after the ID, which fixes their
                // positions at 2, 3 and 4.
                String[] attrs = { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor
                                .createPreparedStatement(
                                        "DiagnosticContributionSet_selectClassSingleAttributes",
                                        accessor.createSelectRowById(
                                                "DIA2_DiagnosticContributionSet", "ID",
                                                null, attrs));
                    }
                    // Replaces a null caller list with the own-query layout so the index
                    // calculation below works for both paths.
                    attributes = Arrays.asList(attrs);
                    // Parameter 1 is this instance's row id.
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row, for instance because it was deleted in the meantime, returns false
                    // without changing any attribute.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    // Both failure kinds are queued as FAILED_SELECT and reported as false; the
                    // attributes keep their previous values.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, setShortName skips the parent rename and dbSave returns
                // at once, so values read from the database are applied without triggering writes
                // or package bookkeeping.
                m_dbLoop = true;
                int idx;
                // Column 1 carries the row ID, so an attribute at list position i sits in JDBC
                // column i + 2; with the own-query list category is read from column 2, uuid from
                // 3 and shortName from 4. A caller-supplied list must contain all three names.
                idx = attributes.indexOf("category") + 2;
                // The column type reported by the result metadata decides presence: a Types.NULL
                // column marks the attribute invalid instead of storing a string.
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
                // A caller-supplied result is left open because the caller is still iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally so an SQLException mid-way does not leave the instance stuck
                // in loading mode.
                m_dbLoop = false;
            }
            // Held custom attributes are dropped only after a successful load; every failing path
            // above returns before this line and keeps them.
            m_customAttributes = null;
            // Returned while still holding the accessor lock, so attribute updates and the return
            // are atomic with respect to other accessor users.
            return true;
        }
    }
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadEcuInstance(false);
        dbLoadCommonProperties(false);
        dbLoadServiceTable(false);
        dbLoadElement(false);
        dbLoadARPackage(false);
    }
    // dbSave:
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
        // A save reached while dbLoad is applying database values does nothing, so loading never
        // writes back.
        if (m_dbLoop) {
            return;
        }
        // An instance persisted in one database cannot be saved into another; passing the same
        // database or null is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs is treated as a bit mask and must share at least one bit with DB_SAVE_BOTH,
        // otherwise the call fails before any database work.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // For an already persistent instance a save with an explicit database is a no-op unless
        // only links are requested; e.g. dbSave(db) on row 7 returns here while dbSave(db,
        // DB_SAVE_ASSOCIATIONS) rewrites its links.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the current database; a non-null one becomes the instance's
        // database, which is how an unsaved object is bound.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent package must already live in the same database, because link rows and lookups
        // use ids from that database.
        IEntity parentEntity = (IEntity) this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a call that finds no open transaction begins and commits one; inside a caller's
        // transaction the writes join it and the caller decides the outcome.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS rewrites only the references and requires an existing row. The
            // single-attribute row is left untouched.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Link rows use this instance's id as their key, so links cannot be written
                // without a row.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                // Each dbSave* method only writes links not yet recorded as written, so calling
                // this twice adds no duplicate link rows.
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveCommonProperties(DB_SAVE_ASSOCIATIONS);
                dbSaveServiceTable(DB_SAVE_ASSOCIATIONS);
                dbSaveElement(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // New row: the three attributes are inserted in the fixed order category,
                    // uuid, shortName, which matches parameter indexes 1 to 3.
                    PreparedStatement insertSingleAttributes;
                    insertSingleAttributes = accessor
                            .getPreparedStatement("DiagnosticContributionSet_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor
                                    .createPreparedStatement(
                                            "DiagnosticContributionSet_insertSingleAttributes",
                                            accessor.createInsertRow(
                                                    "DIA2_DiagnosticContributionSet",
                                                    null,
                                                    new String[] {
                                                            "category",
                                                            "uuid",
                                                            "shortName" }));
                        }
                        // Invalid attributes are stored as SQL NULL, which dbLoad reads back by
                        // calling the matching setXInvalid method.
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
                        // Any row count other than 1 queues an error and returns without
                        // committing; the finally block then rolls back a transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The id generated for the insert becomes m_dbId, from here on making the
                        // instance persistent.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are saved only after the id exists, since they belong to
                    // this row.
                    dbSaveCustomAttributes();
                    // Registered in the cache before the child and links are written, so id
                    // lookups made during those saves find this instance.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // The owned common properties are saved and linked first as an entity, before
                    // any associations are written.
                    dbSaveCommonProperties(DB_SAVE_ENTITY);
                    // Links are written on insert only when the associations bit is set in refs.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                        dbSaveCommonProperties(DB_SAVE_ASSOCIATIONS);
                        dbSaveServiceTable(DB_SAVE_ASSOCIATIONS);
                        dbSaveElement(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Existing row: updates the three attributes in place; parameter 4 is the row
                    // id for the WHERE clause.
                    PreparedStatement updateSingleAttributes;
                    updateSingleAttributes = accessor
                            .getPreparedStatement("DiagnosticContributionSet_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor
                                    .createPreparedStatement(
                                            "DiagnosticContributionSet_updateSingleAttributes",
                                            accessor.createUpdateRow(
                                                    "DIA2_DiagnosticContributionSet",
                                                    "ID",
                                                    null,
                                                    new String[] {
                                                            "category",
                                                            "uuid",
                                                            "shortName" }));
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
                        // A count other than 1, for instance when the row was deleted elsewhere,
                        // is queued as a failed update and the opened transaction is rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                    + m_dbId + " of DIA2_DiagnosticContributionSet"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commit happens only on the path that reaches here; every early return leaves the
            // commit to the finally block's rollback.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Runs when this call opened the transaction and did not reach the commit, e.g. after
            // an early return or an SQLException, so partial writes are undone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an unsaved instance is a no-op.
        if (!dbIsPersistent()) {
            return;
        }
        // The child and the link sets are cleared before the row itself, so no link or child row
        // is left pointing at a deleted id.
        unsetAllCommonProperties();
        unsetAllEcuInstance();
        unsetAllServiceTable();
        unsetAllElement();
        // Clearing the package runs nonRecursiveSetARPackage(null), which calls dbDelete again
        // through dbUnsetARPackage; that inner call finishes the delete and sets m_dbId to -1.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed outside the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // A TresosDBException while building or running the delete is queued; the transaction
            // still commits, so the other steps stand.
            try {
                PreparedStatement removeSingleAttributes;
                removeSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticContributionSet_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "DiagnosticContributionSet_removeSingleAttributes",
                            accessor.deleteRowById("DIA2_DiagnosticContributionSet", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked; deleting an already missing row passes
                // silently.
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
        // Runs even if the database delete failed: the instance always leaves the cache, loses its
        // database and gets id -1, so it counts as unsaved afterwards.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    // ====================== IDiagnosticContributionSet ====================== //
    // Internal variables:
    private LinkedHashSet<IEcuInstance> m_ecuInstances = null;
    /**
     * Owned single child, stored with a foreign key on the child's row; null means no common
     * properties.
     */
    private IDiagnosticCommonProps m_commonProperties = null;
    /**
     * Loaded lazily by dbLoadServiceTable; null means not yet loaded or cleared, and the getters
     * replace null with an empty set.
     */
    private LinkedHashSet<IDiagnosticServiceTable> m_serviceTables = null;
    /**
     * Loaded lazily by dbLoadElement with the same null rules as the other reference sets.
     */
    private LinkedHashSet<IDiagnosticCommonElement> m_elements = null;
    /**
     * The parent package; this class writes no database column for it but clearing it deletes the
     * instance's row.
     */
    private IARPackage m_aRPackage = null;
    /**
     * Replaces the whole m_ecuInstances set: removes every current reference, then adds each given
     * one, so each change goes through the same checks and link-row writes as single calls.
     */
    protected void setEcuInstances_(Set<IEcuInstance> ecuInstances) {
        Set<? extends IEcuInstance> entities = getEcuInstances();
        if (entities != null) {
            // Iterates a copy because getEcuInstances returns an unmodifiable view of the live set
            // that removeEcuInstance changes; iterating the view directly would fail with
            // ConcurrentModificationException.
            for (IEcuInstance entity : new ArrayList<IEcuInstance>(entities)) {
                removeEcuInstance(entity);
            }
        }
        if (ecuInstances != null) {
            for (IEcuInstance entity : ecuInstances) {
                addEcuInstance(entity);
            }
        }
    }
    /**
     * Package-internal access to the live set after loading and pruning; the raw cast assumes
     * every element is the concrete EcuInstance class.
     */
    protected LinkedHashSet<EcuInstance> getEcuInstances_() {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return (LinkedHashSet) m_ecuInstances;
    }
    @Override
    public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        Assert.assertNotNull("ecuInstance", ecuInstance);
        // Loading first makes the duplicate check below see links already stored in the database,
        // not just ones added in this session.
        dbLoadEcuInstance(false);
        // Adding an entity that is already referenced is a no-op.
        if (m_ecuInstances.contains(ecuInstance)) {
            return;
        }
        // The database check runs before any change, so a refused add leaves the set unchanged.
        checkAddEcuInstance(ecuInstance);
        m_ecuInstances.add(ecuInstance);
        // The memory change precedes the database write; for an unsaved instance only the memory
        // set changes and the link row is written later by dbSave.
        dbSetEcuInstance(ecuInstance);
    }
    /**
     * Refuses a reference only when both sides have a database and they differ; if either side is
     * unsaved the add is allowed.
     */
    private void checkAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null
                && dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    @Override
    public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        Assert.assertNotNull("ecuInstance", ecuInstance);
        dbLoadEcuInstance(false);
        // Removing an entity that is not referenced is a no-op and touches no database row.
        if (!m_ecuInstances.contains(ecuInstance)) {
            return;
        }
        m_ecuInstances.remove(ecuInstance);
        dbUnsetEcuInstance(ecuInstance);
    }
    /**
     * Used by dbDelete: detaches the whole set, then deletes every link row of this id in one
     * statement.
     */
    protected void unsetAllEcuInstance() throws TresosDBException {
        Set<? extends IEcuInstance> ecuInstances = m_ecuInstances;
        // With the field null, the next access starts from a fresh empty set once the class-wide
        // load slot is marked, so cleared references do not reappear.
        m_ecuInstances = null;
        dbUnsetEcuInstance(ecuInstances);
    }
    @Override
    public Set<? extends IEcuInstance> getEcuInstances() throws TresosDBException {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return Collections.unmodifiableSet(m_ecuInstances);
    }
    /**
     * For a persistent instance, references whose target is no longer persistent are removed from
     * the set and their link rows are deleted; for an unsaved instance nothing is pruned.
     */
    private void checkEcuInstance() throws TresosDBException {
        if (this.dbIsPersistent()) {
            Set<IEcuInstance> dangling = null;
            for (IEcuInstance ecuInstance : m_ecuInstances) {
                if (!ecuInstance.dbIsPersistent()) {
                    // The dangling set is only created when needed, so the common case allocates
                    // nothing.
                    if (dangling == null) {
                        dangling = new HashSet<IEcuInstance>();
                    }
                    dangling.add(ecuInstance);
                }
            }
            if (dangling != null) {
                m_ecuInstances.removeAll(dangling);
                dbUnsetEcuInstances_Dangling(dangling);
            }
        }
    }
    @Override
    public boolean isEcuInstanceOptional() {
        return true;
    }
    // DB:
    private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
    }
    /**
     * Targets whose link row has been written for this instance; it prevents duplicate inserts and
     * lets unset delete only rows that exist.
     */
    private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);
    /**
     * Inserts the link row (this id, target id) into REF2_DiagnosticContributionSet_ecuInstance
     * when this instance is persistent and the link is not yet recorded; ref does not change what
     * is written.
     */
    private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
        // For an unsaved instance nothing is written; dbSaveEcuInstance writes the link after the
        // row exists.
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent instance cannot link to an unsaved target, because the target has
                // no id for the link row.
                if (!ecuInstance.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "DiagnosticContributionSet", "ecuInstance",
                                    this.getNearestIdentifiableAsPath(), "IEcuInstance"));
                }
                // An already recorded link is skipped, so repeated saves do not add duplicate
                // rows.
                if (!m_dbIsSetEcuInstances.contains(ecuInstance)) {
                    long otherId = ecuInstance.dbGetId();
                    PreparedStatement query;
                    query = accessor.getPreparedStatement("DiagnosticContributionSet_dbSetEcuInstance");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DiagnosticContributionSet_dbSetEcuInstance",
                                    accessor.createInsertRow(
                                            "REF2_DiagnosticContributionSet_ecuInstance",
                                            null,
                                            new String[] {
                                                    "ID",
                                                    "DiagnosticContributionSet_EcuInstance_ID" }));
                        }
                        // Parameter 1 is this instance's id, parameter 2 the target's, in the
                        // column order given when the statement was built.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the update call completes; a failure is queued and
                        // the link stays unrecorded, so a later save tries again.
                        m_dbIsSetEcuInstances.add(ecuInstance);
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
     * Deletes the single link row (this id, target id) only if both sides are persistent and the
     * link was recorded as written.
     */
    private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
        if (this.dbIsPersistent() && ecuInstance.dbIsPersistent()
                && m_dbIsSetEcuInstances.contains(ecuInstance)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query;
                query = accessor.getPreparedStatement("DiagnosticContributionSet_dbUnSetEcuInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticContributionSet_dbUnSetEcuInstance",
                                accessor.deleteRowById2(
                                        "REF2_DiagnosticContributionSet_ecuInstance",
                                        "ID",
                                        "DiagnosticContributionSet_EcuInstance_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, ecuInstance.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Always dropped from the record, so a later add writes the link afresh.
        m_dbIsSetEcuInstances.remove(ecuInstance);
    }
    /**
     * Deletes link rows of this instance that the accessor's exclusion statement selects against
     * SYS2_EcuInstance, then forgets the pruned targets.
     */
    private void dbUnsetEcuInstances_Dangling(Set<IEcuInstance> dangling) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbUnSetEcuInstances_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticContributionSet_dbUnSetEcuInstances_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_DiagnosticContributionSet_ecuInstance",
                                        "ID",
                                        "DiagnosticContributionSet_EcuInstance_ID",
                                        "SYS2_EcuInstance", "ID"));
                    }
                    // Only this instance's id is bound; the statement itself decides which of its
                    // link rows go.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Done even for an unsaved instance, so the record matches the pruned memory set.
        m_dbIsSetEcuInstances.removeAll(dangling);
    }
    /**
     * Deletes every ECU-instance link row of this id with one statement, then forgets each former
     * target.
     */
    private void dbUnsetEcuInstance(Set<? extends IEcuInstance> ecuInstances) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbUnSetAllEcuInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticContributionSet_dbUnSetAllEcuInstance",
                                accessor.deleteRowById("REF2_DiagnosticContributionSet_ecuInstance", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The set may be null when references were never loaded; in that case no record entries
        // are removed.
        if (ecuInstances != null) {
            for (IEcuInstance ecuInstance : ecuInstances) {
                m_dbIsSetEcuInstances.remove(ecuInstance);
            }
        }
    }
    /**
     * Loads ECU-instance references for every contribution set in the cache at once: one join
     * query returns (owner id, target) pairs, which are handed to the matching owners. Cache slot
     * 0 marks this kind as loaded for the class.
     */
    protected void dbLoadEcuInstance(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 is shared by all instances of this class; once set, a non-recursive call
                // only ensures an empty set exists and runs no query.
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_ecuInstances == null) {
                            m_ecuInstances = new LinkedHashSet<IEcuInstance>();
                        }
                        return;
                    }
                    // A recursive call throws away this instance's set and reloads from the
                    // database.
                    m_ecuInstances = null;
                }
                // Columns selected for each ECU instance; the list order fixes their result
                // positions for EcuInstance's loader, which reads the row ID from column 1.
                List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] {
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
                        "pncNmRequest" });
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbLoadEcuInstance");
                try {
                    if (query == null) {
                        // The join query has no id parameter, so it returns links for all
                        // contribution sets in the database, not only this one.
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticContributionSet_dbLoadEcuInstance",
                                        accessor.createSelectIdsFromJoin(
                                                "SYS2_EcuInstance",
                                                "ID",
                                                null,
                                                "REF2_DiagnosticContributionSet_ecuInstance",
                                                "ID",
                                                "DiagnosticContributionSet_EcuInstance_ID",
                                                dbLoadAttributesEcuInstance
                                                        .toArray(new String[dbLoadAttributesEcuInstance
                                                                .size()])));
                    }
                    List<Pair<Long, IEcuInstance>> referencedIds;
                    referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
                    // Creates or reuses EcuInstance objects and collects, per link row, the owning
                    // contribution set's id from the last column together with the target.
                    EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance,
                            recurse, referencedIds);
                    // Ensures the full contribution-set table is loaded at most once per call,
                    // only when an owner is missing from the cache.
                    boolean isDbClassLoadDiagnosticContributionSet = false;
                    for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticContributionSet other = (IDiagnosticContributionSet) cache
                                .getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticContributionSet) {
                            // Loading all contribution sets brings every owner into the cache, so
                            // the second lookup finds it unless the owner row is gone.
                            dbClassLoadDiagnosticContributionSet(m_tresosDB, false);
                            isDbClassLoadDiagnosticContributionSet = true;
                            other = (IDiagnosticContributionSet) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other != null) {
                            // Targets go straight into the owner's fields, bypassing
                            // addEcuInstance, because they come from existing link rows that need
                            // no write.
                            if (((DiagnosticContributionSet) other).m_ecuInstances == null) {
                                ((DiagnosticContributionSet) other).m_ecuInstances = new LinkedHashSet<IEcuInstance>();
                            }
                            ((DiagnosticContributionSet) other).m_ecuInstances.add(referencedId
                                    .getLast());
                            ((DiagnosticContributionSet) other).m_dbIsSetEcuInstances
                                    .add(referencedId.getLast());
                        }
                    }
                    // Set after distributing, so a failed query leaves the slot unmarked and the
                    // next access tries again.
                    cache.setLoaded(this.dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set for callers such as addEcuInstance, also for unsaved instances
        // and after failed loads.
        if (m_ecuInstances == null) {
            m_ecuInstances = new LinkedHashSet<IEcuInstance>();
        }
    }
    /**
     * Writes every unrecorded link of the current set; a null set becomes empty instead, so there
     * is nothing to write.
     */
    protected void dbSaveEcuInstance(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_ecuInstances != null) {
                for (IEcuInstance o : m_ecuInstances) {
                    dbSetEcuInstance(o, ref);
                }
            } else {
                m_ecuInstances = new LinkedHashSet<IEcuInstance>();
            }
        }
    }
    /**
     * Package-internal setter with the same checks and ownership handling as setCommonProperties.
     */
    protected void setCommonProperties_(IDiagnosticCommonProps commonProperties) {
        setCommonProperties(commonProperties);
    }
    /**
     * Package-internal getter; the cast assumes the child is the concrete DiagnosticCommonProps
     * class.
     */
    protected DiagnosticCommonProps getCommonProperties_() {
        dbLoadCommonProperties(false);
        return (DiagnosticCommonProps) m_commonProperties;
    }
    @Override
    public void setCommonProperties(IDiagnosticCommonProps commonProperties)
            throws TresosDBException {
        // Loading first makes the equality check compare with the stored child, not with a stale
        // null.
        dbLoadCommonProperties(false);
        // Setting the same child, or null while none is set, returns at once; this also means the
        // cast in the null branch below only runs when a current child exists.
        if (m_commonProperties == commonProperties) {
            return;
        }
        // Validation runs before any change, so a refused child leaves both sides untouched.
        checkSetCommonProperties(commonProperties);
        if (commonProperties == null) {
            ((DiagnosticCommonProps) m_commonProperties)
                    .nonRecursiveSetDiagnosticContributionSet(null);
        } else {
            ((DiagnosticCommonProps) commonProperties).nonRecursiveSetDiagnosticContributionSet(this);
        }
    }
    /**
     * Updates only this side of the ownership link: stores the child, writes its foreign key when
     * persistent and invalidates the short-name cache; it does not call back into the child.
     */
    public void nonRecursiveSetCommonProperties(IDiagnosticCommonProps commonProperties)
            throws TresosDBException {
        dbLoadCommonProperties(false);
        if (m_commonProperties == commonProperties) {
            return;
        }
        m_commonProperties = commonProperties;
        // Clearing the child writes nothing here.
        if (m_commonProperties != null) {
            dbSetCommonProperties(m_commonProperties);
        }
        // The child can influence short-name based paths, so cached names are discarded on every
        // change.
        this.clearShortNameCache();
    }
    /**
     * Refuses a child that is persistent but has no parent (a root entity), one from a different
     * database, and, for identifiable children, one whose short name fails
     * checkAddNewShortNameChild.
     */
    private void checkSetCommonProperties(IDiagnosticCommonProps commonProperties)
            throws TresosDBException {
        if (commonProperties == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) commonProperties).modelGetParent();
        // A child that is saved but unparented is treated as a root and may not be moved under
        // this set.
        if (commonProperties.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && commonProperties.dbGetTresosDB() != null
                && dbGetTresosDB() != commonProperties.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        // The short-name check applies only to children that are themselves identifiable.
        if (commonProperties instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) commonProperties);
        }
    }
    /**
     * Used by dbDelete to release the owned child through the normal setter.
     */
    protected void unsetAllCommonProperties() throws TresosDBException {
        this.setCommonProperties(null);
    }
    @Override
    public IDiagnosticCommonProps getCommonProperties() throws TresosDBException {
        dbLoadCommonProperties(false);
        return m_commonProperties;
    }
    @Override
    public IDiagnosticCommonProps getValidCommonProperties() throws TresosDBException {
        if (!isCommonPropertiesValid()) {
            throw newInvalidQueryException("CommonProperties");
        }
        return getCommonProperties();
    }
    @Override
    public boolean isCommonPropertiesValid() throws TresosDBException {
        dbLoadCommonProperties(false);
        return m_commonProperties != null;
    }
    @Override
    public boolean isCommonPropertiesOptional() {
        return true;
    }
    // DB:
    private void dbSetCommonProperties(IDiagnosticCommonProps commonProperties)
            throws TresosDBException {
        dbSetCommonProperties(commonProperties, DB_SAVE_BOTH);
    }
    /**
     * Makes the child point at this row by setting
     * DiagnosticCommonProps_DiagnosticContributionSet_ID on the child's row; the link lives on the
     * child, not on a separate link table.
     */
    private void dbSetCommonProperties(IDiagnosticCommonProps commonProperties, int ref)
            throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An owned child without a row is stored first so it has an ID for the foreign
                // key. With ref == DB_SAVE_ASSOCIATIONS it is saved again so its own references are written too.
                if (!commonProperties.dbIsPersistent()) {
                    ((IPersistentEntity) commonProperties).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) commonProperties).dbSave(m_tresosDB, ref);
                }
                // Read after the optional save above, so a newly stored child already has its id.
                long otherId = commonProperties.dbGetId();
                PreparedStatement query;
                query = accessor.getPreparedStatement("DiagnosticContributionSet_dbSetCommonProperties");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticContributionSet_dbSetCommonProperties",
                                accessor.createUpdateRow(
                                        "DIA2_DiagnosticCommonProps",
                                        "ID",
                                        null,
                                        new String[] { "DiagnosticCommonProps_DiagnosticContributionSet_ID" }));
                    }
                    // Parameter 1 is the new foreign-key value (this id), parameter 2 the child
                    // row's ID used in the WHERE clause.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    /**
     * Loads the common-properties child for every contribution set in one query and assigns each
     * owner its child; cache slot 1 marks this kind as loaded for the class.
     */
    protected void dbLoadCommonProperties(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Unlike the set loaders, a marked slot skips the whole method, so
                // m_commonProperties keeps its in-memory value.
                if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
                    // Columns selected for each child row; the list order fixes result positions
                    // for the DiagnosticCommonProps loader.
                    List<String> dbLoadAttributesCommonProperties = Arrays
                            .asList(new String[] {
                                    "agingRequiresTestedCycle",
                                    "clearDtcLimitation",
                                    "defaultEndianness",
                                    "dtcStatusAvailabilityMask",
                                    "environmentDataCapture",
                                    "eventDisplacementStrategy",
                                    "maxNumberOfEventEntries",
                                    "maxNumberOfRequestCorrectlyReceivedResponsePending",
                                    "memoryEntryStorageTrigger",
                                    "occurrenceCounterProcessing",
                                    "resetConfirmedBitOnOverflow",
                                    "responseOnAllRequestSids",
                                    "responseOnSecondDeclinedRequest",
                                    "securityDelayTimeOnBoot",
                                    "statusBitHandlingTestFailedSinceLastClear",
                                    "statusBitStorageTestFailed",
                                    "typeOfDtcSupported",
                                    "typeOfFreezeFrameRecordNumeration",
                                    "typeOfEventCombinationSupported",
                                    "eventCombinationReportingBehavior" });
                    PreparedStatement query;
                    query = accessor
                            .getPreparedStatement("DiagnosticContributionSet_dbLoadCommonProperties");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "DiagnosticContributionSet_dbLoadCommonProperties",
                                            accessor.createSelectRow(
                                                    "DIA2_DiagnosticCommonProps",
                                                    "ID",
                                                    null,
                                                    "DiagnosticCommonProps_DiagnosticContributionSet_ID",
                                                    dbLoadAttributesCommonProperties
                                                            .toArray(new String[dbLoadAttributesCommonProperties
                                                                    .size()])));
                        }
                        List<Pair<Long, IDiagnosticCommonProps>> referencedIds = new ArrayList<Pair<Long, IDiagnosticCommonProps>>();
                        // Collects (owner id, child) pairs, where the owner id is the value of the
                        // child's foreign-key column.
                        DiagnosticCommonProps.dbClassLoadDiagnosticCommonProps(m_tresosDB, query,
                                dbLoadAttributesCommonProperties, recurse, referencedIds);
                        // Cleared first so that, if no child row refers to this instance, it ends
                        // up with null.
                        m_commonProperties = null;
                        boolean isDbClassLoadDiagnosticContributionSet = false;
                        for (Pair<Long, IDiagnosticCommonProps> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IDiagnosticContributionSet other = (IDiagnosticContributionSet) cache
                                    .getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadDiagnosticContributionSet) {
                                dbClassLoadDiagnosticContributionSet(m_tresosDB, false);
                                isDbClassLoadDiagnosticContributionSet = true;
                                other = (IDiagnosticContributionSet) cache.getEntity(this.dbGetType(), id);
                            }
                            // An owner that cannot be found even after a full class load is
                            // skipped, leaving that child unassigned.
                            if (other instanceof DiagnosticContributionSet) {
                                ((DiagnosticContributionSet) other).m_commonProperties = referencedId
                                        .getLast();
                            }
                        }
                        // Marked only on success; short names are then invalidated because the
                        // children may have changed.
                        cache.setLoaded(this.dbGetType(), 1);
                        this.clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Writes the child link only when both this instance is persistent and a child is set.
     */
    protected void dbSaveCommonProperties(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && m_commonProperties != null) {
            dbSetCommonProperties(m_commonProperties, ref);
        }
    }
    /**
     * Replaces the whole service-table set by removing every current reference and then adding
     * each given one through the public add and remove calls.
     */
    protected void setServiceTables_(Set<IDiagnosticServiceTable> serviceTables) {
        Set<? extends IDiagnosticServiceTable> entities = getServiceTables();
        if (entities != null) {
            // Iterates a copy because removeServiceTable changes the set behind the unmodifiable
            // view.
            for (IDiagnosticServiceTable entity : new ArrayList<IDiagnosticServiceTable>(entities)) {
                removeServiceTable(entity);
            }
        }
        if (serviceTables != null) {
            for (IDiagnosticServiceTable entity : serviceTables) {
                addServiceTable(entity);
            }
        }
    }
    /**
     * Package-internal access to the live set; the raw cast assumes every element is the concrete
     * DiagnosticServiceTable class.
     */
    protected LinkedHashSet<DiagnosticServiceTable> getServiceTables_() {
        dbLoadServiceTable(false);
        checkServiceTable();
        return (LinkedHashSet) m_serviceTables;
    }
    @Override
    public void addServiceTable(IDiagnosticServiceTable serviceTable) throws TresosDBException {
        Assert.assertNotNull("serviceTable", serviceTable);
        // Loading first makes the duplicate check include links already stored in the database.
        dbLoadServiceTable(false);
        if (m_serviceTables.contains(serviceTable)) {
            return;
        }
        // The database check runs before the set changes, so a refused add has no effect.
        checkAddServiceTable(serviceTable);
        m_serviceTables.add(serviceTable);
        dbSetServiceTable(serviceTable);
    }
    /**
     * Refuses the reference only when both sides have a database and they differ.
     */
    private void checkAddServiceTable(IDiagnosticServiceTable serviceTable) throws TresosDBException {
        if (dbGetTresosDB() != null && serviceTable.dbGetTresosDB() != null
                && dbGetTresosDB() != serviceTable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    @Override
    public void removeServiceTable(IDiagnosticServiceTable serviceTable) throws TresosDBException {
        Assert.assertNotNull("serviceTable", serviceTable);
        dbLoadServiceTable(false);
        if (!m_serviceTables.contains(serviceTable)) {
            return;
        }
        m_serviceTables.remove(serviceTable);
        dbUnsetServiceTable(serviceTable);
    }
    /**
     * Used by dbDelete: detaches the whole set and deletes all link rows of this id in one
     * statement.
     */
    protected void unsetAllServiceTable() throws TresosDBException {
        Set<? extends IDiagnosticServiceTable> serviceTables = m_serviceTables;
        m_serviceTables = null;
        dbUnsetServiceTable(serviceTables);
    }
    @Override
    public Set<? extends IDiagnosticServiceTable> getServiceTables() throws TresosDBException {
        dbLoadServiceTable(false);
        checkServiceTable();
        return Collections.unmodifiableSet(m_serviceTables);
    }
    /**
     * For a persistent instance, drops references whose target is no longer persistent from memory
     * and runs the dangling-link delete for this id.
     */
    private void checkServiceTable() throws TresosDBException {
        if (this.dbIsPersistent()) {
            Set<IDiagnosticServiceTable> dangling = null;
            for (IDiagnosticServiceTable serviceTable : m_serviceTables) {
                if (!serviceTable.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IDiagnosticServiceTable>();
                    }
                    dangling.add(serviceTable);
                }
            }
            if (dangling != null) {
                m_serviceTables.removeAll(dangling);
                dbUnsetServiceTables_Dangling(dangling);
            }
        }
    }
    @Override
    public boolean isServiceTableOptional() {
        return true;
    }
    // DB:
    private void dbSetServiceTable(IDiagnosticServiceTable serviceTable) throws TresosDBException {
        dbSetServiceTable(serviceTable, DB_SAVE_BOTH);
    }
    /**
     * Service tables whose link row has been written for this instance; it keeps inserts unique
     * and limits deletes to existing rows.
     */
    private HashSet<IDiagnosticServiceTable> m_dbIsSetServiceTables = new HashSet<IDiagnosticServiceTable>(
            4);
    /**
     * Inserts the link row (this id, table id) into REF2_DiagnosticContributionSet_serviceTable
     * for a persistent instance when the link is not yet recorded.
     */
    private void dbSetServiceTable(IDiagnosticServiceTable serviceTable, int ref)
            throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent instance cannot link to an unsaved service table, which has no id
                // yet.
                if (!serviceTable.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "DiagnosticContributionSet", "serviceTable",
                                    this.getNearestIdentifiableAsPath(),
                                    "IDiagnosticServiceTable"));
                }
                // Skips links that are already recorded, so repeated saves write nothing new.
                if (!m_dbIsSetServiceTables.contains(serviceTable)) {
                    long otherId = serviceTable.dbGetId();
                    PreparedStatement query;
                    query = accessor
                            .getPreparedStatement("DiagnosticContributionSet_dbSetServiceTable");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "DiagnosticContributionSet_dbSetServiceTable",
                                            accessor.createInsertRow(
                                                    "REF2_DiagnosticContributionSet_serviceTable",
                                                    null,
                                                    new String[] {
                                                            "ID",
                                                            "DiagnosticContributionSet_ServiceTable_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the write completes; on a queued failure the link
                        // stays unrecorded and a later save retries it.
                        m_dbIsSetServiceTables.add(serviceTable);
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
     * Deletes one link row only when both sides are persistent and the link was recorded as
     * written.
     */
    private void dbUnsetServiceTable(IDiagnosticServiceTable serviceTable) {
        if (this.dbIsPersistent() && serviceTable.dbIsPersistent()
                && m_dbIsSetServiceTables.contains(serviceTable)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbUnSetServiceTable");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticContributionSet_dbUnSetServiceTable",
                                        accessor.deleteRowById2(
                                                "REF2_DiagnosticContributionSet_serviceTable",
                                                "ID",
                                                "DiagnosticContributionSet_ServiceTable_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, serviceTable.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Always removed from the record, even when no delete ran.
        m_dbIsSetServiceTables.remove(serviceTable);
    }
    /**
     * Runs the accessor's exclusion delete for this id, passing DIA2_DiagnosticCommonElement as
     * the target table and ID as its key, then forgets the pruned tables.
     */
    private void dbUnsetServiceTables_Dangling(Set<IDiagnosticServiceTable> dangling) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbUnSetServiceTables_Dangling");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticContributionSet_dbUnSetServiceTables_Dangling",
                                        accessor.deleteRowByExclusionSelect(
                                                "REF2_DiagnosticContributionSet_serviceTable",
                                                "ID",
                                                "DiagnosticContributionSet_ServiceTable_ID",
                                                "DIA2_DiagnosticCommonElement", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Done even when the instance is unsaved, keeping the record in step with the memory set.
        m_dbIsSetServiceTables.removeAll(dangling);
    }
    /**
     * Deletes every service-table link row of this id, then forgets each former target; a null set
     * skips the record cleanup.
     */
    private void dbUnsetServiceTable(Set<? extends IDiagnosticServiceTable> serviceTables) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbUnSetAllServiceTable");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticContributionSet_dbUnSetAllServiceTable",
                                        accessor.deleteRowById(
                                                "REF2_DiagnosticContributionSet_serviceTable", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (serviceTables != null) {
            for (IDiagnosticServiceTable serviceTable : serviceTables) {
                m_dbIsSetServiceTables.remove(serviceTable);
            }
        }
    }
    /**
     * Loads service-table references for all contribution sets in one join query and distributes
     * them to their owners; cache slot 2 marks this kind as loaded for the class.
     */
    protected void dbLoadServiceTable(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // With slot 2 marked, a non-recursive call only ensures a non-null set; a
                // recursive call discards this instance's set and reloads.
                if (cache.isLoaded(this.dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_serviceTables == null) {
                            m_serviceTables = new LinkedHashSet<IDiagnosticServiceTable>();
                        }
                        return;
                    }
                    m_serviceTables = null;
                }
                // Columns read for each service table; their order fixes result positions for the
                // service-table loader.
                List<String> dbLoadAttributesServiceTable = Arrays.asList(new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "protocolKind" });
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbLoadServiceTable");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticContributionSet_dbLoadServiceTable",
                                        accessor.createSelectIdsFromJoin(
                                                "DIA2_DiagnosticCommonElement",
                                                "ID",
                                                "DiagnosticCommonElement_Type",
                                                "REF2_DiagnosticContributionSet_serviceTable",
                                                "ID",
                                                "DiagnosticContributionSet_ServiceTable_ID",
                                                dbLoadAttributesServiceTable
                                                        .toArray(new String[dbLoadAttributesServiceTable
                                                                .size()])));
                    }
                    List<Pair<Long, IDiagnosticServiceTable>> referencedIds;
                    referencedIds = new ArrayList<Pair<Long, IDiagnosticServiceTable>>();
                    // Creates or reuses service-table objects and collects (owner id, table) pairs
                    // from the last result column.
                    DiagnosticServiceTable.dbClassLoadDiagnosticServiceTable(m_tresosDB, query,
                            dbLoadAttributesServiceTable, recurse, referencedIds);
                    // Loads the full contribution-set table at most once per call when an owner is
                    // not cached.
                    boolean isDbClassLoadDiagnosticContributionSet = false;
                    for (Pair<Long, IDiagnosticServiceTable> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticContributionSet other = (IDiagnosticContributionSet) cache
                                .getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticContributionSet) {
                            dbClassLoadDiagnosticContributionSet(m_tresosDB, false);
                            isDbClassLoadDiagnosticContributionSet = true;
                            other = (IDiagnosticContributionSet) cache.getEntity(this.dbGetType(), id);
                        }
                        // Owners found in the cache get the table in their set and in their
                        // written-link record, without any write.
                        if (other != null) {
                            if (((DiagnosticContributionSet) other).m_serviceTables == null) {
                                ((DiagnosticContributionSet) other).m_serviceTables = new LinkedHashSet<IDiagnosticServiceTable>();
                            }
                            ((DiagnosticContributionSet) other).m_serviceTables.add(referencedId
                                    .getLast());
                            ((DiagnosticContributionSet) other).m_dbIsSetServiceTables
                                    .add(referencedId.getLast());
                        }
                    }
                    // Marked only after a successful query, so a failure leaves the slot open for
                    // a retry.
                    cache.setLoaded(this.dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set even for unsaved instances or after a failed load.
        if (m_serviceTables == null) {
            m_serviceTables = new LinkedHashSet<IDiagnosticServiceTable>();
        }
    }
    /**
     * Writes each unrecorded service-table link, or turns a null set into an empty one.
     */
    protected void dbSaveServiceTable(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_serviceTables != null) {
                for (IDiagnosticServiceTable o : m_serviceTables) {
                    dbSetServiceTable(o, ref);
                }
            } else {
                m_serviceTables = new LinkedHashSet<IDiagnosticServiceTable>();
            }
        }
    }
    /**
     * Replaces the whole element set through the public remove and add calls, so each change is
     * checked and written like a single call.
     */
    protected void setElements_(Set<IDiagnosticCommonElement> elements) {
        Set<? extends IDiagnosticCommonElement> entities = getElements();
        if (entities != null) {
            // Iterates a copy because removeElement changes the live set behind the unmodifiable
            // view.
            for (IDiagnosticCommonElement entity : new ArrayList<IDiagnosticCommonElement>(entities)) {
                removeElement(entity);
            }
        }
        if (elements != null) {
            for (IDiagnosticCommonElement entity : elements) {
                addElement(entity);
            }
        }
    }
    /**
     * Package-internal access to the live set; the raw cast assumes every element derives from
     * AbstractDiagnosticCommonElement.
     */
    protected LinkedHashSet<AbstractDiagnosticCommonElement> getElements_() {
        dbLoadElement(false);
        checkElement();
        return (LinkedHashSet) m_elements;
    }
    @Override
    public void addElement(IDiagnosticCommonElement element) throws TresosDBException {
        Assert.assertNotNull("element", element);
        // Loading first makes the duplicate check include stored links.
        dbLoadElement(false);
        if (m_elements.contains(element)) {
            return;
        }
        // Validation precedes the change, so a refused element leaves the set as it was.
        checkAddElement(element);
        m_elements.add(element);
        dbSetElement(element);
    }
    /**
     * Refuses the reference only when both sides have a database and they differ.
     */
    private void checkAddElement(IDiagnosticCommonElement element) throws TresosDBException {
        if (dbGetTresosDB() != null && element.dbGetTresosDB() != null
                && dbGetTresosDB() != element.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    @Override
    public void removeElement(IDiagnosticCommonElement element) throws TresosDBException {
        Assert.assertNotNull("element", element);
        dbLoadElement(false);
        if (!m_elements.contains(element)) {
            return;
        }
        m_elements.remove(element);
        dbUnsetElement(element);
    }
    /**
     * Used by dbDelete: detaches the set and deletes all element link rows of this id.
     */
    protected void unsetAllElement() throws TresosDBException {
        Set<? extends IDiagnosticCommonElement> elements = m_elements;
        m_elements = null;
        dbUnsetElement(elements);
    }
    @Override
    public Set<? extends IDiagnosticCommonElement> getElements() throws TresosDBException {
        dbLoadElement(false);
        checkElement();
        return Collections.unmodifiableSet(m_elements);
    }
    /**
     * For a persistent instance, removes non-persistent elements from memory and runs the
     * dangling-link delete for this id.
     */
    private void checkElement() throws TresosDBException {
        if (this.dbIsPersistent()) {
            Set<IDiagnosticCommonElement> dangling = null;
            for (IDiagnosticCommonElement element : m_elements) {
                if (!element.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IDiagnosticCommonElement>();
                    }
                    dangling.add(element);
                }
            }
            if (dangling != null) {
                m_elements.removeAll(dangling);
                dbUnsetElements_Dangling(dangling);
            }
        }
    }
    @Override
    public boolean isElementOptional() {
        return true;
    }
    // DB:
    private void dbSetElement(IDiagnosticCommonElement element) throws TresosDBException {
        dbSetElement(element, DB_SAVE_BOTH);
    }
    /**
     * Elements whose link row has been written for this instance, used to avoid duplicate inserts
     * and to delete only existing rows.
     */
    private HashSet<IDiagnosticCommonElement> m_dbIsSetElements = new HashSet<IDiagnosticCommonElement>(
            4);
    /**
     * Inserts the link row (this id, element id) into REF2_DiagnosticContributionSet_element for a
     * persistent instance when the link is not yet recorded.
     */
    private void dbSetElement(IDiagnosticCommonElement element, int ref)
            throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent instance cannot link to an unsaved element because the element has
                // no id.
                if (!element.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "DiagnosticContributionSet", "element",
                                    this.getNearestIdentifiableAsPath(),
                                    "IDiagnosticCommonElement"));
                }
                if (!m_dbIsSetElements.contains(element)) {
                    long otherId = element.dbGetId();
                    PreparedStatement query;
                    query = accessor
                            .getPreparedStatement("DiagnosticContributionSet_dbSetElement");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DiagnosticContributionSet_dbSetElement",
                                    accessor.createInsertRow(
                                            "REF2_DiagnosticContributionSet_element",
                                            null,
                                            new String[] {
                                                    "ID",
                                                    "DiagnosticContributionSet_Element_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the write completes; a queued failure leaves the
                        // link to be retried by a later save.
                        m_dbIsSetElements.add(element);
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
     * Deletes one element link row only when both sides are persistent and the link was recorded.
     */
    private void dbUnsetElement(IDiagnosticCommonElement element) {
        if (this.dbIsPersistent() && element.dbIsPersistent()
                && m_dbIsSetElements.contains(element)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbUnSetElement");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticContributionSet_dbUnSetElement",
                                        accessor.deleteRowById2(
                                                "REF2_DiagnosticContributionSet_element",
                                                "ID",
                                                "DiagnosticContributionSet_Element_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, element.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Always removed from the record so a later add writes the link again.
        m_dbIsSetElements.remove(element);
    }
    /**
     * Runs the accessor's exclusion delete for this id against DIA2_DiagnosticCommonElement, then
     * forgets the pruned elements.
     */
    private void dbUnsetElements_Dangling(Set<IDiagnosticCommonElement> dangling) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbUnSetElements_Dangling");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticContributionSet_dbUnSetElements_Dangling",
                                        accessor.deleteRowByExclusionSelect(
                                                "REF2_DiagnosticContributionSet_element",
                                                "ID",
                                                "DiagnosticContributionSet_Element_ID",
                                                "DIA2_DiagnosticCommonElement", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetElements.removeAll(dangling);
    }
    /**
     * Deletes every element link row of this id in one statement, then forgets each former target
     * when the set was loaded.
     */
    private void dbUnsetElement(Set<? extends IDiagnosticCommonElement> elements) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbUnSetAllElement");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticContributionSet_dbUnSetAllElement",
                                        accessor.deleteRowById(
                                                "REF2_DiagnosticContributionSet_element", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (elements != null) {
            for (IDiagnosticCommonElement element : elements) {
                m_dbIsSetElements.remove(element);
            }
        }
    }
    /**
     * Loads element references for all contribution sets in one join query and distributes them;
     * cache slot 3 marks this kind as loaded for the class.
     */
    protected void dbLoadElement(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // With slot 3 marked, a non-recursive call only ensures a non-null set; a
                // recursive call discards and reloads this instance's set.
                if (cache.isLoaded(this.dbGetType(), 3)) {
                    if (!recurse) {
                        if (m_elements == null) {
                            m_elements = new LinkedHashSet<IDiagnosticCommonElement>();
                        }
                        return;
                    }
                    m_elements = null;
                }
                // Columns requested for the element join; the list is passed unchanged both to the
                // query builder and to the abstract element loader, which map columns by this
                // list.
                List<String> dbLoadAttributesElement = Arrays
                        .asList(new String[] {
                                "category", "uuid", "shortName",
                                "protocolKind", "dtcStatusAvailabilityMask", "obdSupport", "sendRespPendOnTransToBoot",
                                "priority", "protocolKind", "sendRespPendOnTransToBoot", "recordNumber", "trigger", "update_",
                                "customTrigger", "recordNumber", "trigger", "update_", "customTrigger", "groupNumber",
                                "j1939DtcValue", "fmi", "kind", "considerPtoStatus", "eventObdReadinessGroup", "obdDTCValue",
                                "obdDTCValue3Byte", "fdcThresholdStorageValue", "immediateNvDataStorage",
                                "maxNumberFreezeFrameRecords", "priority", "significance", "environmentCaptureToReporting",
                                "agingAllowed", "functionalUnit", "severity", "udsDtcValue", "considerPtoStatus",
                                "eventObdReadinessGroup", "wwhObdDtcClass", "threshold", "automaticEnd", "cycleAutostart",
                                "cycleStatusStorage", "type", "agingAllowed", "clearEventBehavior", "eventClearAllowed",
                                "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame",
                                "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm",
                                "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold",
                                "ratioKind", "groupIdentifier", "healingCycleCounterThreshold", "type", "initValue", "obdMid",
                                "updateKind", "typeOfFreezeFrameRecordNumeration", "dtcStatusAvailabilityMask",
                                "eventDisplacementStrategy", "maxNumberOfEventEntries", "memoryEntryStorageTrigger",
                                "agingRequiresTestedCycle", "clearDtcLimitation", "statusBitHandlingTestFailedSinceLastClear",
                                "statusBitStorageTestFailed", "typeOfDtcSupported", "memoryId", "id_", "representsVin",
                                "didSize", "id_", "routineInfo", "id_", "id_", "pidSize", "accessDataRecordSize", "keySize",
                                "numFailedSecurityAccess", "securityDelayTime", "seedSize", "id_", "jumpToBootLoader",
                                "p2ServerMax", "p2StarServerMax", "bitPosition", "isDefault", "accessPermissionValidity",
                                "customSubFunctionNumber", "dtcSettingParameter", "controlOptionRecordPresent", "maxDidToRead",
                                "maxSourceElement", "checkPerSourceId", "configurationHandling", "customSubFunctionNumber",
                                "respondToReset", "respondToReset", "freezeCurrentState", "resetToDefault",
                                "shortTermAdjustment", "id_", "memoryHighAddress", "memoryLowAddress", "memoryHighAddressLabel",
                                "memoryLowAddressLabel", "maxPeriodicDidToRead", "schedulerMaxNumber", "responseOnEventAction",
                                "storeEventSupport", "interMessageTime", "storeEventSupport", "responseOnEventSchedulerRate",
                                "maxNumChangeOfDataIdentfierEvents", "maxNumComparisionOfValueEvents", "maxSupportedDIDLength",
                                "maxNumberOfStoredDTCStatusChangedEvents", "storeEventEnabled", "requestSeedId",
                                "securityDelayTimeOnBoot", "customServiceId", "authenticationTimeout", "id_", "requestDataSize",
                                "responseDataSize", "inhibitionMask", "dataProvider", "spn" });
                PreparedStatement query;
                query = accessor
                        .getPreparedStatement("DiagnosticContributionSet_dbLoadElement");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticContributionSet_dbLoadElement",
                                        accessor.createSelectIdsFromJoin(
                                                "DIA2_DiagnosticCommonElement",
                                                "ID",
                                                "DiagnosticCommonElement_Type",
                                                "REF2_DiagnosticContributionSet_element",
                                                "ID",
                                                "DiagnosticContributionSet_Element_ID",
                                                dbLoadAttributesElement
                                                        .toArray(new String[dbLoadAttributesElement
                                                                .size()])));
                    }
                    List<Pair<Long, IDiagnosticCommonElement>> referencedIds;
                    referencedIds = new ArrayList<Pair<Long, IDiagnosticCommonElement>>();
                    // The abstract loader creates or reuses element objects and collects (owner
                    // id, element) pairs from the last result column.
                    AbstractDiagnosticCommonElement.dbClassLoadAbstractDiagnosticCommonElement(
                            m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds);
                    // Loads the full contribution-set table at most once per call when an owner is
                    // missing from the cache.
                    boolean isDbClassLoadDiagnosticContributionSet = false;
                    for (Pair<Long, IDiagnosticCommonElement> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticContributionSet other = (IDiagnosticContributionSet) cache
                                .getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticContributionSet) {
                            dbClassLoadDiagnosticContributionSet(m_tresosDB, false);
                            isDbClassLoadDiagnosticContributionSet = true;
                            other = (IDiagnosticContributionSet) cache.getEntity(this.dbGetType(), id);
                        }
                        // Owners get the element in their set and in their written-link record
                        // directly, without writing anything.
                        if (other != null) {
                            if (((DiagnosticContributionSet) other).m_elements == null) {
                                ((DiagnosticContributionSet) other).m_elements = new LinkedHashSet<IDiagnosticCommonElement>();
                            }
                            ((DiagnosticContributionSet) other).m_elements.add(referencedId
                                    .getLast());
                            ((DiagnosticContributionSet) other).m_dbIsSetElements.add(referencedId
                                    .getLast());
                        }
                    }
                    // Marked only on success, so a failed query is retried on the next access.
                    cache.setLoaded(this.dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set for callers such as addElement.
        if (m_elements == null) {
            m_elements = new LinkedHashSet<IDiagnosticCommonElement>();
        }
    }
    /**
     * Writes each unrecorded element link, or turns a null set into an empty one.
     */
    protected void dbSaveElement(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_elements != null) {
                for (IDiagnosticCommonElement o : m_elements) {
                    dbSetElement(o, ref);
                }
            } else {
                m_elements = new LinkedHashSet<IDiagnosticCommonElement>();
            }
        }
    }
    /**
     * Package-internal setter that goes through setARPackage with its checks.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }
    /**
     * Package-internal getter; the cast assumes the parent is the concrete ARPackage class.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        // Loading first makes the comparison see the stored parent.
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }
    /**
     * Moves this set between packages without validation: detaches it from the old package's list,
     * then either clears the parent, which deletes this entity's row and drops its database, or
     * attaches it to the new package and adopts that package's database.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        // Only concrete ARPackage parents keep a child list that can be updated here; other
        // implementations are left as they are.
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveDiagnosticContributionSet(this);
        }
        // Clearing the parent deletes this entity through dbUnsetARPackage and then detaches it
        // from its database.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        // Assigned even after the null branch, where it re-assigns null.
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            // The new package registers this set in its own list without calling back into
            // setARPackage.
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddDiagnosticContributionSet(this);
            }
            // The set takes its parent's database, which through dbSetTresosDB also moves the
            // owned common properties.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }
    /**
     * Refuses moving a persistent root entity under a package and linking to a package in a
     * different database; a null package always passes.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        // A set that is persistent but has no parent counts as a root and may not be given one.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
                && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    /**
     * Used by dbDelete; clearing the parent deletes the row through nonRecursiveSetARPackage.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        this.setARPackage(null);
    }
    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }
    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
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
    // DB:
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }
    /**
     * Writes nothing; the load in dbLoadARPackage reads the link through the
     * ARPackage_DiagnosticContributionSet_ID column joined with DIA2_DiagnosticContributionSet.
     */
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // Nothing to write for this reference.
    }
    /**
     * Losing the parent package means deleting this set; the argument is not used.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }
    /**
     * Loads the parent package for every contribution set in one join query and assigns each its
     * parent; cache slot 4 marks this kind as loaded, and a marked slot skips the method unless
     * recurse is set.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(this.dbGetType(), 4)) {
                    // Columns read for each package; their order fixes result positions for the
                    // package loader.
                    List<String> dbLoadAttributesARPackage = Arrays
                            .asList(new String[] {
                                    "category",
                                    "uuid",
                                    "shortName" });
                    PreparedStatement query;
                    query = accessor
                            .getPreparedStatement("DiagnosticContributionSet_dbLoadARPackage");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "DiagnosticContributionSet_dbLoadARPackage",
                                            accessor.createSelectIdsFromJoin(
                                                    "CMN2_ARPackage",
                                                    "ID",
                                                    null,
                                                    "DIA2_DiagnosticContributionSet",
                                                    "ID",
                                                    "ARPackage_DiagnosticContributionSet_ID",
                                                    dbLoadAttributesARPackage
                                                            .toArray(new String[dbLoadAttributesARPackage
                                                                    .size()])));
                        }
                        List<Pair<Long, IARPackage>> referencedIds;
                        referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                        // Creates or reuses ARPackage objects and collects (contribution-set id,
                        // package) pairs from the last result column.
                        ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage,
                                recurse, referencedIds);
                        // Cleared first so that, if no join row names this set, it ends up without
                        // a parent.
                        m_aRPackage = null;
                        boolean isDbClassLoadDiagnosticContributionSet = false;
                        for (Pair<Long, IARPackage> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IDiagnosticContributionSet other = (IDiagnosticContributionSet) cache
                                    .getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadDiagnosticContributionSet) {
                                dbClassLoadDiagnosticContributionSet(m_tresosDB, false);
                                isDbClassLoadDiagnosticContributionSet = true;
                                other = (IDiagnosticContributionSet) cache.getEntity(this.dbGetType(), id);
                            }
                            // Owners not found even after a full class load are skipped.
                            if (other instanceof DiagnosticContributionSet) {
                                ((DiagnosticContributionSet) other).m_aRPackage = referencedId
                                        .getLast();
                            }
                        }
                        // Marked only on success; short names are invalidated because parents feed
                        // into name paths.
                        cache.setLoaded(this.dbGetType(), 4);
                        this.clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Calls the link writer only when persistent and parented; that writer stores nothing.
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }
    // Model:
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
    }
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) getARPackage();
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
        return new DiagnosticContributionSet();
    }
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IDiagnosticCommonProps && getCommonProperties() == entity) {
            return "commonProperties";
        }
        return null;
    }
    /**
     * This entity can hold model children, namely the common properties.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }
    /**
     * Lazily built, shared read-only list of child slot names.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "commonProperties" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity commonProperties = (IClassEntity) getCommonProperties();
        if (commonProperties != null) {
            results.add(commonProperties);
        }
        return results;
    }
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "commonProperties":
        {
            IClassEntity commonProperties = (IClassEntity) getCommonProperties();
            if (commonProperties != null) {
                results.add(commonProperties);
            }
            return results;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "commonProperties":
            if (!(child instanceof IDiagnosticCommonProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IDiagnosticCommonProps.class.getSimpleName());
            }
            setCommonProperties((IDiagnosticCommonProps) child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "commonProperties":
            if (!(child instanceof IDiagnosticCommonProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IDiagnosticCommonProps.class.getSimpleName());
            }
            setCommonProperties(null);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "commonProperties":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "commonProperties":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "commonProperties":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * Lazily built, shared read-only list of reference names.
     */
    private static List<String> s_modelReferenceNames = null;
    /**
     * Maps the child slot name to its interface type; unknown names throw.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "commonProperties":
            return IDiagnosticCommonProps.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "ecuInstance",
                    "serviceTable", "element" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    /**
     * Concatenates ECU instances, service tables and elements in that order, each after loading
     * and pruning through its public getter.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuInstances());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getServiceTables());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getElements());
        return results;
    }
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "ecuInstance":
        {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuInstances());
            break;
        }
        case "serviceTable":
        {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getServiceTables());
            break;
        }
        case "element":
        {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getElements());
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "ecuInstance":
            return false;
        case "serviceTable":
            return true;
        case "element":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "ecuInstance":
            return true;
        case "serviceTable":
            return true;
        case "element":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "ecuInstance":
            return false;
        case "serviceTable":
            return false;
        case "element":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "ecuInstance":
            if (!(ref instanceof IEcuInstance)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            addEcuInstance((IEcuInstance) ref);
            break;
        case "serviceTable":
            if (!(ref instanceof IDiagnosticServiceTable)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticServiceTable.class.getSimpleName());
            }
            addServiceTable((IDiagnosticServiceTable) ref);
            break;
        case "element":
            if (!(ref instanceof IDiagnosticCommonElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticCommonElement.class.getSimpleName());
            }
            addElement((IDiagnosticCommonElement) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "ecuInstance":
            if (!(ref instanceof IEcuInstance)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            removeEcuInstance((IEcuInstance) ref);
            break;
        case "serviceTable":
            if (!(ref instanceof IDiagnosticServiceTable)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticServiceTable.class.getSimpleName());
            }
            removeServiceTable((IDiagnosticServiceTable) ref);
            break;
        case "element":
            if (!(ref instanceof IDiagnosticCommonElement)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticCommonElement.class.getSimpleName());
            }
            removeElement((IDiagnosticCommonElement) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "ecuInstance":
            return false;
        case "serviceTable":
            return false;
        case "element":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * Lazily built, shared read-only list of attribute names.
     */
    private static List<String> s_modelAttributeNames = null;
    /**
     * Maps a reference name to the interface its targets must implement; unknown names throw.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "ecuInstance":
            return IEcuInstance.class;
        case "serviceTable":
            return IDiagnosticServiceTable.class;
        case "element":
            return IDiagnosticCommonElement.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid",
                    "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    /**
     * Collects the valid attributes in the order category, uuid, shortName; invalid ones are left
     * out, so positions are not fixed.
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
        return results;
    }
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
            // Goes through setShortName, so a parented set is renamed through its package.
            setShortName((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * All three attributes are strings; unknown names throw.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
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
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticContributionSet(this,
                    status);
            // Recursion reaches only the owned child; referenced ECU instances, tables and
            // elements are not verified here.
            if (recursive && getCommonProperties() != null) {
                getCommonProperties().verify(verifier, true, status);
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticContributionSet"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
                        .getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticContributionSet"));
            }
        }
    }
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                this.dbGetFactory().getModelType(), "DiagnosticContributionSet");
    }
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory()
                .getModelType(), "DiagnosticContributionSet", attributeName);
    }
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Reference equality also covers setting null while the name is null.
        if (m_shortName == shortName) {
            return;
        }
        // An equal name is a no-op, so the package is not asked to rename.
        if (m_shortName != null && m_shortName.equals(shortName)) {
            return;
        }
        // While dbLoad applies stored values the package is bypassed, because the stored name
        // needs no rename.
        if (!m_dbLoop) {
            IEntity parent = getARPackage();
            if (parent != null) {
                // Only the concrete ARPackage offers the rename call, so any other parent type is
                // refused.
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + ARPackage.class.getSimpleName());
                }
                // The package rename and the local assignment happen under the package's lock, so
                // other code synchronizing on the package sees both or neither.
                synchronized (parent) {
                    ((ARPackage) parent).renameDiagnosticContributionSet(this,
                            shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Plain path for unparented sets and for values applied during loading.
        super.setShortName(shortName);
    }
}
