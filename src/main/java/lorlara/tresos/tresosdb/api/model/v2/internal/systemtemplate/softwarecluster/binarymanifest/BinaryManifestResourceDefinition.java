/*
 * Maps one binary manifest resource definition to a row of SYS2_BinaryManifestResourceDefinition
 * holding category, uuid and shortName, and exposes it through the generic model API of children,
 * references and attributes. Static loaders run a select, reuse instances from the accessor's
 * persistent entity cache and optionally load each entity's relationships. Two relationships are
 * loaded lazily and shared across all instances: the item definition children, keyed by short
 * name, and the owning CpSoftwareClusterBinaryManifestDescriptor. Each relationship is fetched for
 * every resource definition in one query, and a per-type flag in the cache marks it done. Saves
 * and deletes run in a transaction that is opened only if none is active, and clearing the parent
 * deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistence state such as m_tresosDB, m_dbId, m_dbLoop and m_customAttributes, and the category,
 * uuid and shortName accessors, are inherited; this class adds the table mapping, the two
 * relationships and the name-based model API.
 */
public class BinaryManifestResourceDefinition extends AbstractIdentifiable implements IPersistentEntity,
        IIdentifiableClassEntity, IBinaryManifestResourceDefinition, IConstants, IModelElementNames {

    /**
     * Assigns only a random UUID and leaves the short name unset; newInstance uses this
     * constructor, so such instances start without a short name.
     */
    protected BinaryManifestResourceDefinition() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name is checked with Assert.assertNotEmpty before it is stored; the UUID is a
     * fresh random value, so two objects built with the same short name still differ by UUID.
     */
    public BinaryManifestResourceDefinition(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type to API callers, while dbGetType below returns the
     * implementation class, which is what the entity cache lookups and loaded flags in this class
     * are keyed by.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IBinaryManifestResourceDefinition.class;
    }

    @Override
    public Class<?> dbGetType() {
        return BinaryManifestResourceDefinition.class;
    }

    /**
     * Binds the object to a database row and loads its attributes at once through dbLoad's own
     * single-row query; the create helper uses it when no attribute list was given. The boolean
     * result of dbLoad is ignored, so a missing row leaves the attributes unset without an error.
     */
    @Deprecated
    public BinaryManifestResourceDefinition(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from the row the caller's result set is positioned on, so no extra
     * query runs; attributes must name the columns that follow the ID column, in select order.
     */
    @Deprecated
    public BinaryManifestResourceDefinition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Rebinding to another database also rebinds every item definition already held in memory.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early on the same database keeps repeated calls cheap and skips the walk over
        // the children.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // A null map means item definitions were never loaded; none are fetched here, so only
        // in-memory children follow the new database.
        if (m_itemDefinitions != null) {
            for (IBinaryManifestItemDefinition child : m_itemDefinitions.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row of the table; recurse additionally loads each entity's item definitions and
     * parent link.
     */
    public static LinkedHashSet<IBinaryManifestResourceDefinition> dbClassLoadBinaryManifestResourceDefinition(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BinaryManifestResourceDefinition_selectIds");
        // Prepared statements are cached in the accessor by name, so this select is built only on
        // the first call for an accessor.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("BinaryManifestResourceDefinition_selectIds",
                    accessor.createSelectIds("SYS2_BinaryManifestResourceDefinition", "ID", null, null));
        }
        return dbClassLoadBinaryManifestResourceDefinition(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the entity with the given ID, or returns null when it is missing or the load failed.
     */
    public static IBinaryManifestResourceDefinition dbClassLoadBinaryManifestResourceDefinition(TresosDB tresosDB,
            long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this one does not look up a cached statement first and calls
        // createPreparedStatement on every call.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "BinaryManifestResourceDefinition_selectClassById",
                accessor.createSelectRowById("SYS2_BinaryManifestResourceDefinition", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IBinaryManifestResourceDefinition> loadedClasses = dbClassLoadBinaryManifestResourceDefinition(
                tresosDB, selectClassById, null, recurse);
        // The row is selected by ID, so the first element of the set is the match; an empty set,
        // whether from no row or from a queued error, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form without collecting referring IDs.
     */
    public static LinkedHashSet<IBinaryManifestResourceDefinition> dbClassLoadBinaryManifestResourceDefinition(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadBinaryManifestResourceDefinition(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the given select and turns each row into an entity, reusing cached instances. When
     * referingIds is given, each entity is also paired with the ID read from the last column,
     * which callers use to file children under their owners. Errors never escape: they are queued
     * on the database, and the entities gathered so far are returned.
     */
    public static LinkedHashSet<IBinaryManifestResourceDefinition> dbClassLoadBinaryManifestResourceDefinition(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IBinaryManifestResourceDefinition>> referingIds) {
        LinkedHashSet<IBinaryManifestResourceDefinition> classes = new LinkedHashSet<IBinaryManifestResourceDefinition>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is the lock for the database work in this class, so executing the query
            // and iterating the rows does not interleave with other loads or saves that lock the
            // same accessor.
            synchronized (accessor) {
                // execute SQL statement and process result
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
                // Read once before the loop; for example, a select of ID, four attributes and an
                // owner ID has 6 columns, so getLong(6) gives the owner ID for each row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // create object(s)
                    IBinaryManifestResourceDefinition o = dbClassLoadCreateClassBinaryManifestResourceDefinition(
                            tresosDB, result, attributes);
                    // Null means the row's ID could not be read; that error is already queued and
                    // the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    // The entity cache returns the same instance for a repeated ID, so the set
                    // holds each entity once even if rows repeat.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBinaryManifestResourceDefinition>(result.getLong(columns), o));
                    }
                }
                // The result set is closed only on the normal path; the SQLException handler below
                // does not close it.
                result.close();
            }
            // lazy load referenced objects (if wanted)
            if (recurse) {
                // Relationships are loaded after the lock is released and every row has been read,
                // so the result set is already closed when dbLoadReferenced runs its own queries.
                for (IBinaryManifestResourceDefinition o : classes) {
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
     * Same as the set-returning loader, but the result is keyed by short name.
     */
    public static LinkedHashMap<String, IBinaryManifestResourceDefinition> dbClassLoadIdentifiableBinaryManifestResourceDefinition(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableBinaryManifestResourceDefinition(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set-returning loader above, with the same error handling, except that
     * entities are collected into a map keyed by short name in row order.
     */
    public static LinkedHashMap<String, IBinaryManifestResourceDefinition> dbClassLoadIdentifiableBinaryManifestResourceDefinition(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IBinaryManifestResourceDefinition>> referingIds) {
        LinkedHashMap<String, IBinaryManifestResourceDefinition> classes = new LinkedHashMap<String, IBinaryManifestResourceDefinition>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // execute SQL statement and process result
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
                    // create object(s)
                    IBinaryManifestResourceDefinition o = dbClassLoadCreateClassBinaryManifestResourceDefinition(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // A later row with the same short name replaces the earlier one in this map,
                    // although both entities stay in the cache and both are added to referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBinaryManifestResourceDefinition>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            // lazy load referenced objects (if wanted)
            if (recurse) {
                for (IBinaryManifestResourceDefinition o : classes.values()) {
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
     * Returns the cached instance for the row's ID or builds and caches a new one, so there is at
     * most one object per ID and database.
     */
    private static IBinaryManifestResourceDefinition dbClassLoadCreateClassBinaryManifestResourceDefinition(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 of every select handled here is the ID.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IBinaryManifestResourceDefinition o = (IBinaryManifestResourceDefinition) accessor
                    .getPersistentEntityCache().getEntity(BinaryManifestResourceDefinition.class, id);
            if (o == null) {
                // Without an attribute list the new object runs its own query; with one, it reads
                // the current row.
                if (attributes == null) {
                    o = new BinaryManifestResourceDefinition(tresosDB, id);
                } else {
                    o = new BinaryManifestResourceDefinition(tresosDB, id, result, attributes);
                }
                // The new instance is registered before it is returned, so later rows or later
                // queries with the same ID reuse it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads the three attributes from the database through the entity's own query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills category, uuid and shortName from a row and returns whether that worked. It needs a
     * bound database and an ID, and it throws if either is missing. Other failures are queued and
     * return false.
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
            // load attributes
            boolean ownQuery = false;
            // If either argument is null, the method runs its own single-row select by ID, so a
            // partly supplied row is never used.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("BinaryManifestResourceDefinition_selectClassSingleAttributes");
                String[] attrs = new String[] { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "BinaryManifestResourceDefinition_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS2_BinaryManifestResourceDefinition", "ID", null,
                                        attrs));
                    }
                    // The attribute list is replaced by this query's column order, which the index
                    // arithmetic below relies on.
                    attributes = Arrays.asList(attrs);
                    // execute SQL statement and process result
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // With no row for the ID, the method returns false and leaves the attributes
                    // as they were.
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
                // m_dbLoop marks the load, so setShortName below skips the parent rename and any
                // dbSave reached during the load returns at once; the finally block clears it on
                // every path.
                m_dbLoop = true;
                // Column 1 is ID, so the attribute at list position i sits in column i + 2; with
                // the own query's list, category, uuid and shortName are read from columns 2, 3
                // and 4.
                int idx = attributes.indexOf("category") + 2;
                // When the column type reported as NULL, the attribute is marked invalid instead
                // of being given a value.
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
                // A result set supplied by a caller stays open, because that caller is still
                // iterating over it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Clearing m_customAttributes discards any custom attribute values held in memory from
            // before this load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Both loaders fetch the relationship for all resource definitions at once and then set their
     * cache flag, so later calls skip the query.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadItemDefinition(false);
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
    }

    /**
     * Only an object that is already bound and stored is saved, since this overload has no
     * database to pick.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves into the given database, with both the entity and its associations.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts or updates this row and its child links, depending on whether the object is stored
     * yet and which bits of refs are set. Every failure after the argument checks is queued rather
     * than thrown, and the transaction this call opened is rolled back.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Saves triggered while attributes are being loaded from a row are ignored.
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, otherwise nothing would be chosen to
        // save.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An explicit database together with a stored object means the row already exists; only an
        // associations-only request goes on, to save the children.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument reuses the bound database; otherwise the object binds to the given one
        // before anything is written.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // check parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already be in the target database, so a parent is saved before its
        // children; modelGetParent may itself start the lazy parent load.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        // update
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only the call that opened the transaction commits or rolls it back, so saves made while
        // a transaction is active, such as the child saves below, join it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // begin transaction if necessary
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An associations-only pass needs an existing row, because the children's link columns
            // must point at its ID.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // save children
                dbSaveItemDefinition(DB_SAVE_ASSOCIATIONS);
                dbSaveCpSoftwareClusterBinaryManifestDescriptor(DB_SAVE_ASSOCIATIONS);
            } else {
                // The object is not stored yet, so a new row is inserted and the generated ID is
                // recorded.
                if (m_dbId < 0) {
                    // save attributes
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("BinaryManifestResourceDefinition_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor
                                    .createPreparedStatement(
                                            "BinaryManifestResourceDefinition_insertSingleAttributes",
                                            accessor.createInsertRow(
                                                    "SYS2_BinaryManifestResourceDefinition",
                                                    null,
                                                    new String[] { "category", "uuid", "shortName" }));
                        }
                        // Parameters 1 to 3 follow the column array category, uuid, shortName, and
                        // invalid attributes are written as SQL NULL.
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
                        // Anything other than exactly one inserted row queues an error and
                        // returns; the finally block then rolls back a transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // m_dbId becomes the new row's ID as reported by the accessor, so later
                        // calls take the update path.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // save custom attributes
                    dbSaveCustomAttributes();
                    // The cache entry is added only once the ID exists, because lookups elsewhere
                    // use the class and the ID.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // save children
                    dbSaveItemDefinition(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveItemDefinition(DB_SAVE_ASSOCIATIONS);
                    }
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveCpSoftwareClusterBinaryManifestDescriptor(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // update attributes
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("BinaryManifestResourceDefinition_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor
                                    .createPreparedStatement(
                                            "BinaryManifestResourceDefinition_updateSingleAttributes",
                                            accessor.createUpdateRow(
                                                    "SYS2_BinaryManifestResourceDefinition",
                                                    "ID",
                                                    null,
                                                    new String[] { "category", "uuid", "shortName" }));
                        }
                        // Same parameter order as the insert, with the attribute values bound
                        // first.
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
                        // Parameter 4 is the ID in the WHERE clause, after the three attribute
                        // values.
                        updateSingleAttributes.setLong(4, m_dbId);
                        // When no row is updated, no row has this ID; the error is queued and the
                        // transaction this call opened is rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                    + m_dbId + " of SYS2_BinaryManifestResourceDefinition"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // commit transaction if necessary
            if (!hasTransaction) {
                // The commit runs only for a transaction opened in this call.
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // The commit has not run when this method opened the transaction and it is still
            // active, for example after an early return or an exception, so any partial writes are
            // undone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this entity's row after detaching its children and its parent. It does nothing for
     * an object that is not stored.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Item definitions are detached first, which writes NULL into their link columns, so no
        // child row is left pointing at this row.
        unsetAllItemDefinition();
        // With a descriptor set, this leads through
        // nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor to a nested dbDelete that
        // removes the row. The field is cleared before that nested call, so it sees no parent and
        // does not recurse again. With no descriptor, the call returns at once.
        unsetAllCpSoftwareClusterBinaryManifestDescriptor();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();
        // update
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // begin transaction if necessary
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                // remove single attributes
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("BinaryManifestResourceDefinition_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "BinaryManifestResourceDefinition_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_BinaryManifestResourceDefinition", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked; a TresosDBException is queued and the
                // commit still runs.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            // commit transaction if necessary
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
        // In every case the object leaves the cache and drops its database and ID, even when the
        // delete queued an error, so it then counts as unsaved.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Item definitions keyed by short name in insertion order; null until the first
     * dbLoadItemDefinition or dbSaveItemDefinition, and every dbLoadItemDefinition call ends with
     * it non-null.
     */
    private LinkedHashMap<String, IBinaryManifestItemDefinition> m_itemDefinitions = null;

    /**
     * Owning descriptor. It can be filled while another resource definition is loading, because
     * the parent link is loaded for all instances at once.
     */
    private ICpSoftwareClusterBinaryManifestDescriptor m_cpSoftwareClusterBinaryManifestDescriptor = null;

    /**
     * Replaces all children. The current ones are copied into a list first, because
     * removeItemDefinition removes from the map being iterated; a null argument only empties the
     * map.
     */
    protected void setItemDefinitions_(Map<String, IBinaryManifestItemDefinition> itemDefinitions) {
        Map<String, ? extends IBinaryManifestItemDefinition> entities = getItemDefinitions();
        if (entities != null) {
            for (IBinaryManifestItemDefinition entity : new ArrayList<IBinaryManifestItemDefinition>(entities.values())) {
                removeItemDefinition(entity);
            }
        }
        if (itemDefinitions != null) {
            for (IBinaryManifestItemDefinition entity : itemDefinitions.values()) {
                addItemDefinition(entity);
            }
        }
    }

    /**
     * Returns the live map under the concrete value type through an unchecked cast, without
     * copying it.
     */
    protected LinkedHashMap<String, BinaryManifestItemDefinition> getItemDefinitions_() {
        dbLoadItemDefinition(false);
        Object result = m_itemDefinitions;
        return (LinkedHashMap<String, BinaryManifestItemDefinition>) result;
    }

    /**
     * Adds a child after the duplicate and database checks.
     */
    @Override
    public void addItemDefinition(IBinaryManifestItemDefinition itemDefinition) throws TresosDBException {
        Assert.assertNotNull("itemDefinition", itemDefinition);
        Assert.assertNotEmpty("itemDefinition.getShortName()", itemDefinition.getShortName());
        dbLoadItemDefinition(false);
        // Adding the instance already stored under that short name is a no-op; a different
        // instance with the same name is rejected as a duplicate, naming the path of the existing
        // child.
        if (m_itemDefinitions.containsKey(itemDefinition.getShortName())) {
            if (m_itemDefinitions.get(itemDefinition.getShortName()) == itemDefinition) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_itemDefinitions
                    .get(itemDefinition.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with the short name " + itemDefinition.getShortName() + " already exists in "
                            + iIdentifiableClassEntity.modelGetAsPath());
        }
        // The map is not written here; the child's own setter is called with this object, and the
        // map entry itself is made by nonRecursiveAddItemDefinition, which runs no duplicate or
        // database checks.
        checkAddItemDefinition(itemDefinition);
        ((BinaryManifestItemDefinition) itemDefinition).nonRecursiveSetBinaryManifestResourceDefinition(this);
    }

    /**
     * put replaces any entry with the same short name; in a stored parent, dbSetItemDefinition
     * also saves the child if needed and writes its link column.
     */
    public void nonRecursiveAddItemDefinition(IBinaryManifestItemDefinition itemDefinition) throws TresosDBException {
        dbLoadItemDefinition(false);
        m_itemDefinitions.put(itemDefinition.getShortName(), itemDefinition);
        dbSetItemDefinition(itemDefinition);
        clearShortNameCache();
    }

    /**
     * Rejects children that cannot be attached here; a null child passes without checks.
     */
    private void checkAddItemDefinition(IBinaryManifestItemDefinition itemDefinition) throws TresosDBException {
        if (itemDefinition == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) itemDefinition).modelGetParent();
        // A child that is already stored but has no parent counts as a root entity and may not be
        // moved under this one.
        if (itemDefinition.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Both sides must share a database when both have one; an unbound side passes.
        if (dbGetTresosDB() != null && itemDefinition.dbGetTresosDB() != null
                && dbGetTresosDB() != itemDefinition.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (itemDefinition instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) itemDefinition);
        }
    }

    /**
     * The lookup is by short name only. The entry is removed before the child is told to drop its
     * parent, so a call back into nonRecursiveRemoveItemDefinition would find no entry and do
     * nothing.
     */
    @Override
    public void removeItemDefinition(IBinaryManifestItemDefinition itemDefinition) throws TresosDBException {
        Assert.assertNotNull("itemDefinition", itemDefinition);
        Assert.assertNotEmpty("itemDefinition.getShortName()", itemDefinition.getShortName());
        dbLoadItemDefinition(false);
        if (m_itemDefinitions.containsKey(itemDefinition.getShortName())) {
            m_itemDefinitions.remove(itemDefinition.getShortName());
            itemDefinition.setBinaryManifestResourceDefinition(null);
            dbUnsetItemDefinition(itemDefinition);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeItemDefinition, except that the child is not called back.
     */
    public void nonRecursiveRemoveItemDefinition(IBinaryManifestItemDefinition itemDefinition) throws TresosDBException {
        Assert.assertNotNull("itemDefinition", itemDefinition);
        Assert.assertNotEmpty("itemDefinition.getShortName()", itemDefinition.getShortName());
        dbLoadItemDefinition(false);
        if (m_itemDefinitions.containsKey(itemDefinition.getShortName())) {
            m_itemDefinitions.remove(itemDefinition.getShortName());
            dbUnsetItemDefinition(itemDefinition);
            clearShortNameCache();
        }
    }

    /**
     * Rebuilds the map so the renamed child keeps its position: keys A, B, C with B renamed to X
     * give A, X, C. Only the key changes, and the child must still carry its old short name,
     * because it is looked up under that name.
     */
    @Deprecated
    @Internal
    public void renameItemDefinition(IBinaryManifestItemDefinition itemDefinition, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("itemDefinition", itemDefinition);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadItemDefinition(false);
        if (m_itemDefinitions.get(itemDefinition.getShortName()) != itemDefinition) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_itemDefinitions.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IBinaryManifestItemDefinition> newItemDefinitions = new LinkedHashMap<String, IBinaryManifestItemDefinition>(
                m_itemDefinitions.size());
        for (IBinaryManifestItemDefinition child : m_itemDefinitions.values()) {
            String shortname = (child == itemDefinition ? newShortName : child.getShortName());
            newItemDefinitions.put(shortname, child);
        }
        m_itemDefinitions = newItemDefinitions;
        clearShortNameCache();
    }

    /**
     * Detaches every child, through a copy of the values because the child setter may change the
     * map, then empties the map.
     */
    protected void unsetAllItemDefinition() throws TresosDBException {
        dbLoadItemDefinition(false);
        if (m_itemDefinitions == null) {
            return;
        }
        for (IBinaryManifestItemDefinition itemDefinition : new ArrayList<IBinaryManifestItemDefinition>(
                m_itemDefinitions.values())) {
            itemDefinition.setBinaryManifestResourceDefinition(null);
            dbUnsetItemDefinition(itemDefinition);
        }
        m_itemDefinitions.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IBinaryManifestItemDefinition> getItemDefinitions() throws TresosDBException {
        dbLoadItemDefinition(false);
        return Collections.unmodifiableMap(m_itemDefinitions);
    }

    @Override
    public boolean isItemDefinitionOptional() {
        return true;
    }

    /**
     * Default form that saves an unsaved child with both entity and associations.
     */
    private void dbSetItemDefinition(IBinaryManifestItemDefinition itemDefinition) throws TresosDBException {
        dbSetItemDefinition(itemDefinition, DB_SAVE_BOTH);
    }

    /**
     * Children whose link column is known to point at this row. It spares repeated UPDATEs in
     * dbSetItemDefinition and gates the NULL update in dbUnsetItemDefinition; loading marks every
     * loaded child.
     */
    private HashSet<IBinaryManifestItemDefinition> m_dbIsSetItemDefinitions = new HashSet<IBinaryManifestItemDefinition>(
            4);

    /**
     * Makes sure a child is stored and linked to this row in the database. It does nothing while
     * this object itself is not stored.
     */
    private void dbSetItemDefinition(IBinaryManifestItemDefinition itemDefinition, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is inserted with the same ref mode; a stored child is saved
                // again only on an associations-only pass.
                if (!itemDefinition.dbIsPersistent()) {
                    ((IPersistentEntity) itemDefinition).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) itemDefinition).dbSave(m_tresosDB, ref);
                }
                // Parameter 1 is the new owner, this row's ID, and parameter 2 is the child's ID,
                // so the child row is pointed at this parent.
                if (!m_dbIsSetItemDefinitions.contains(itemDefinition)) {
                    long otherId = itemDefinition.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("BinaryManifestResourceDefinition_dbSetItemDefinition");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "BinaryManifestResourceDefinition_dbSetItemDefinition",
                                    accessor.createUpdateRow("SYS2_BinaryManifestItemDefinition", "ID", null,
                                            new String[] { "BinaryManifestResourceDefinition_ItemDefinition_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is marked only after a successful update, so a failed write is
                        // tried again on the next call.
                        m_dbIsSetItemDefinitions.add(itemDefinition);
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
     * Writes NULL into a stored child's link column when that link was recorded; it always forgets
     * the child in m_dbIsSetItemDefinitions.
     */
    private void dbUnsetItemDefinition(IBinaryManifestItemDefinition itemDefinition) {
        if (dbIsPersistent() && itemDefinition.dbIsPersistent() && m_dbIsSetItemDefinitions.contains(itemDefinition)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = itemDefinition.dbGetId();
                PreparedStatement query = accessor
                        .getPreparedStatement("BinaryManifestResourceDefinition_dbSetItemDefinition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "BinaryManifestResourceDefinition_dbSetItemDefinition",
                                accessor.createUpdateRow("SYS2_BinaryManifestItemDefinition", "ID", null,
                                        new String[] { "BinaryManifestResourceDefinition_ItemDefinition_ID" }));
                    }
                    // Same named statement as dbSetItemDefinition, with the owner column set to
                    // SQL NULL.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The mark is dropped even when nothing was written, for example when this object is not
        // stored.
        m_dbIsSetItemDefinitions.remove(itemDefinition);
    }

    /**
     * Loads the item definitions of all resource definitions in one query and files each child
     * under its owner. With the flag already set and no recursion, it only makes sure the map
     * exists.
     */
    protected void dbLoadItemDefinition(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 of this type's loaded flags covers item definitions for every resource
                // definition in the database, because the one query below fetches all of them.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_itemDefinitions == null) {
                            m_itemDefinitions = new LinkedHashMap<String, IBinaryManifestItemDefinition>();
                        }
                        return;
                    }
                    // lazy loading : reload if children also shall be loaded
                    m_itemDefinitions = null;
                }
                // These names give the column order after ID that the item definition loader
                // expects; the owner ID follows as the last column.
                List<String> dbLoadAttributesItemDefinition = Arrays.asList(new String[] { "category", "uuid",
                        "shortName", "size", "isOptional" });
                PreparedStatement query = accessor
                        .getPreparedStatement("BinaryManifestResourceDefinition_dbLoadItemDefinition");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "BinaryManifestResourceDefinition_dbLoadItemDefinition",
                                        accessor.createSelectRow(
                                                "SYS2_BinaryManifestItemDefinition",
                                                "ID",
                                                null,
                                                "BinaryManifestResourceDefinition_ItemDefinition_ID",
                                                dbLoadAttributesItemDefinition
                                                        .toArray(new String[dbLoadAttributesItemDefinition.size()])));
                    }
                    // No parameter is bound, so the select returns item definitions of all owners;
                    // each pair holds an owner ID and a child.
                    List<Pair<Long, IBinaryManifestItemDefinition>> referencedIds = new ArrayList<Pair<Long, IBinaryManifestItemDefinition>>();
                    BinaryManifestItemDefinition.dbClassLoadIdentifiableBinaryManifestItemDefinition(m_tresosDB, query,
                            dbLoadAttributesItemDefinition, recurse, referencedIds);
                    boolean isDbClassLoadBinaryManifestResourceDefinition = false;
                    for (Pair<Long, IBinaryManifestItemDefinition> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Children of this object go into its own map and are marked as linked.
                        if (id == m_dbId) {
                            if (m_itemDefinitions == null) {
                                m_itemDefinitions = new LinkedHashMap<String, IBinaryManifestItemDefinition>();
                            }
                            m_itemDefinitions.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetItemDefinitions.add(entry.getLast());
                        } else {
                            // Rows of other owners are filed straight into their maps. If an owner
                            // is not cached, all resource definitions are loaded once, tracked by
                            // the flag, and the lookup is retried; an owner that is still missing
                            // is skipped.
                            IBinaryManifestResourceDefinition other = (IBinaryManifestResourceDefinition) cache
                                    .getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadBinaryManifestResourceDefinition) {
                                dbClassLoadBinaryManifestResourceDefinition(m_tresosDB, false);
                                isDbClassLoadBinaryManifestResourceDefinition = true;
                                other = (IBinaryManifestResourceDefinition) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof BinaryManifestResourceDefinition) {
                                if (((BinaryManifestResourceDefinition) other).m_itemDefinitions == null) {
                                    ((BinaryManifestResourceDefinition) other).m_itemDefinitions = new LinkedHashMap<String, IBinaryManifestItemDefinition>();
                                }
                                ((BinaryManifestResourceDefinition) other).m_itemDefinitions.put(
                                        entry.getLast().getShortName(), entry.getLast());
                                ((BinaryManifestResourceDefinition) other).m_dbIsSetItemDefinitions.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after every row is distributed, so a load that throws
                    // is attempted again on the next call.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes sure the map is non-null for objects that are not stored and after errors, so
        // callers can use it without a null check.
        synchronized (this) {
            if (m_itemDefinitions == null) {
                m_itemDefinitions = new LinkedHashMap<String, IBinaryManifestItemDefinition>();
            }
        }
    }

    /**
     * Links every in-memory child in the given ref mode; it does nothing for an object that is not
     * stored.
     */
    protected void dbSaveItemDefinition(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_itemDefinitions != null) {
                for (IBinaryManifestItemDefinition o : m_itemDefinitions.values()) {
                    dbSetItemDefinition(o, ref);
                }
            } else {
                // A map that was never loaded is replaced by an empty one without querying.
                m_itemDefinitions = new LinkedHashMap<String, IBinaryManifestItemDefinition>();
            }
        }
    }

    /**
     * Routes to the checked public setter.
     */
    protected void setCpSoftwareClusterBinaryManifestDescriptor_(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) {
        setCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
    }

    /**
     * Loads the parent link if needed and returns it cast to the concrete descriptor class.
     */
    protected CpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor_() {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        return (CpSoftwareClusterBinaryManifestDescriptor) m_cpSoftwareClusterBinaryManifestDescriptor;
    }

    /**
     * Sets the parent after the lazy load, the no-change check and the parent checks.
     */
    @Override
    public void setCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        if (m_cpSoftwareClusterBinaryManifestDescriptor == cpSoftwareClusterBinaryManifestDescriptor) {
            return;
        }
        checkSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
        nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
    }

    /**
     * Moves this object between descriptors, updating both parents' lists and the database link,
     * without the parent checks. Passing null deletes this entity from the database.
     */
    public void nonRecursiveSetCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        if (m_cpSoftwareClusterBinaryManifestDescriptor == cpSoftwareClusterBinaryManifestDescriptor) {
            return;
        }
        ICpSoftwareClusterBinaryManifestDescriptor old = m_cpSoftwareClusterBinaryManifestDescriptor;
        // The old parent forgets this entity first, through its own non-recursive removal.
        if (old instanceof CpSoftwareClusterBinaryManifestDescriptor) {
            ((CpSoftwareClusterBinaryManifestDescriptor) old).nonRecursiveRemoveResourceDefinition(this);
        }
        // Clearing the parent deletes this entity, because
        // dbUnsetCpSoftwareClusterBinaryManifestDescriptor calls dbDelete. The field is nulled
        // first, so the nested delete sees no parent and does not come back here; the object is
        // then detached from its database.
        if (cpSoftwareClusterBinaryManifestDescriptor == null) {
            m_cpSoftwareClusterBinaryManifestDescriptor = null;
            dbUnsetCpSoftwareClusterBinaryManifestDescriptor(old);
            dbSetTresosDB(null);
        }
        m_cpSoftwareClusterBinaryManifestDescriptor = cpSoftwareClusterBinaryManifestDescriptor;
        if (m_cpSoftwareClusterBinaryManifestDescriptor != null) {
            if (m_cpSoftwareClusterBinaryManifestDescriptor instanceof CpSoftwareClusterBinaryManifestDescriptor) {
                ((CpSoftwareClusterBinaryManifestDescriptor) m_cpSoftwareClusterBinaryManifestDescriptor)
                        .nonRecursiveAddResourceDefinition(this);
            }
            // The object adopts the new parent's database, and dbSetTresosDB passes that database
            // on to the in-memory children.
            dbSetTresosDB(m_cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB());
            dbSetCpSoftwareClusterBinaryManifestDescriptor(m_cpSoftwareClusterBinaryManifestDescriptor);
        }
    }

    /**
     * Runs the parent checks; clearing the parent always passes.
     */
    private void checkSetCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException {
        if (cpSoftwareClusterBinaryManifestDescriptor == null) {
            return;
        }
        // A stored object without a parent counts as a root and cannot be given one;
        // modelHasParent may load the parent link first.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB() != null
                && dbGetTresosDB() != cpSoftwareClusterBinaryManifestDescriptor.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Goes through the public setter, so a stored entity with a parent is deleted by this call.
     */
    protected void unsetAllCpSoftwareClusterBinaryManifestDescriptor() throws TresosDBException {
        setCpSoftwareClusterBinaryManifestDescriptor(null);
    }

    @Override
    public ICpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor()
            throws TresosDBException {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        return m_cpSoftwareClusterBinaryManifestDescriptor;
    }

    /**
     * Throws the invalid-query exception instead of returning null when no parent is set.
     */
    @Override
    public ICpSoftwareClusterBinaryManifestDescriptor getValidCpSoftwareClusterBinaryManifestDescriptor()
            throws TresosDBException {
        if (!isCpSoftwareClusterBinaryManifestDescriptorValid()) {
            throw newInvalidQueryException("CpSoftwareClusterBinaryManifestDescriptor");
        }
        return getCpSoftwareClusterBinaryManifestDescriptor();
    }

    @Override
    public boolean isCpSoftwareClusterBinaryManifestDescriptorValid() throws TresosDBException {
        return getCpSoftwareClusterBinaryManifestDescriptor() != null;
    }

    @Override
    public boolean isCpSoftwareClusterBinaryManifestDescriptorOptional() {
        return true;
    }

    private void dbSetCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException {
        dbSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor, DB_SAVE_BOTH);
    }

    private void dbSetCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor, int ref)
            throws TresosDBException {
    }

    /**
     * Removing the parent link is done by deleting this whole entity from the database; the
     * argument is not used.
     */
    private void dbUnsetCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) {
        dbDelete();
    }

    /**
     * Loads the parent links of all resource definitions in one join and sets each instance's
     * parent field.
     */
    protected void dbLoadCpSoftwareClusterBinaryManifestDescriptor(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 1 of the loaded flags covers the parent links of all resource definitions;
                // recurse forces a reload.
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor = Arrays
                            .asList(new String[] { "category", "uuid", "shortName", "softwareClusterId" });
                    PreparedStatement query = accessor
                            .getPreparedStatement("BinaryManifestResourceDefinition_dbLoadCpSoftwareClusterBinaryManifestDescriptor");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "BinaryManifestResourceDefinition_dbLoadCpSoftwareClusterBinaryManifestDescriptor",
                                            accessor.createSelectIdsFromJoin(
                                                    "SYS2_CpSoftwareClusterBinaryManifestDescriptor",
                                                    "ID",
                                                    null,
                                                    "SYS2_BinaryManifestResourceDefinition",
                                                    "ID",
                                                    "CpSoftwareClusterBinaryManifestDescriptor_ResourceDefinition_ID",
                                                    dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor
                                                            .toArray(new String[dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor
                                                                    .size()])));
                        }
                        List<Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>>();
                        CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadCpSoftwareClusterBinaryManifestDescriptor(
                                m_tresosDB, query, dbLoadAttributesCpSoftwareClusterBinaryManifestDescriptor, recurse,
                                referencedIds);
                        // This object's parent is reset before distribution, so it stays null when
                        // the join yields no row for it.
                        m_cpSoftwareClusterBinaryManifestDescriptor = null;
                        boolean isDbClassLoadBinaryManifestResourceDefinition = false;
                        for (Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor> referencedId : referencedIds) {
                            // The paired ID is the resource definition's ID; a missing one
                            // triggers a single load of all resource definitions before the lookup
                            // is retried.
                            long id = referencedId.getFirst();
                            IBinaryManifestResourceDefinition other = (IBinaryManifestResourceDefinition) cache
                                    .getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadBinaryManifestResourceDefinition) {
                                dbClassLoadBinaryManifestResourceDefinition(m_tresosDB, false);
                                isDbClassLoadBinaryManifestResourceDefinition = true;
                                other = (IBinaryManifestResourceDefinition) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof BinaryManifestResourceDefinition) {
                                ((BinaryManifestResourceDefinition) other).m_cpSoftwareClusterBinaryManifestDescriptor = referencedId
                                        .getLast();
                            }
                        }
                        // The flag is set only after the distribution completes; a
                        // TresosDBException skips it, so the load is tried again.
                        cache.setLoaded(dbGetType(), 1);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * It does nothing when the object is not stored or has no parent.
     */
    protected void dbSaveCpSoftwareClusterBinaryManifestDescriptor(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_cpSoftwareClusterBinaryManifestDescriptor != null) {
            dbSetCpSoftwareClusterBinaryManifestDescriptor(m_cpSoftwareClusterBinaryManifestDescriptor, ref);
        }
    }

    /**
     * Lists three possible parent types, while modelGetParent below resolves only the descriptor.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
                ICpSoftwareClusterBinaryManifestDescriptor.class });
    }

    /**
     * May start the lazy parent load; returns null for an entity without a descriptor.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getCpSoftwareClusterBinaryManifestDescriptor();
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
     * Creates an instance with a random UUID and no short name, not bound to any database.
     */
    @Override
    public IClassEntity newInstance() {
        return new BinaryManifestResourceDefinition();
    }

    /**
     * Only an item definition whose parent is this object gets the role name itemDefinition;
     * anything else gets null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition
                && entity.modelGetParent() == this) {
            return "itemDefinition";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Child role names, built on first use and returned as an unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "itemDefinition" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Copies the values into a new list, so callers may change it without touching the map; the
     * call may start the lazy child load.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getItemDefinitions_().values());
        return results;
    }

    /**
     * Only itemDefinition is known and any other name throws; a null name fails in the string
     * switch with a NullPointerException, as Java requires.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "itemDefinition":
            results.addAll(getItemDefinitions_().values());
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Checks the child's type before delegating to addItemDefinition with its duplicate and
     * database checks.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "itemDefinition":
            if (!(child instanceof IBinaryManifestItemDefinition)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IBinaryManifestItemDefinition.class.getSimpleName());
            }
            addItemDefinition((IBinaryManifestItemDefinition) child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Checks the child's type, then removes it by short name through removeItemDefinition.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "itemDefinition":
            if (!(child instanceof IBinaryManifestItemDefinition)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IBinaryManifestItemDefinition.class.getSimpleName());
            }
            removeItemDefinition((IBinaryManifestItemDefinition) child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Item definitions form a map, so the role is multi-valued.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "itemDefinition":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "itemDefinition":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Ordered, since the map keeps insertion order and a rename keeps the position.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "itemDefinition":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "itemDefinition":
            return IBinaryManifestItemDefinition.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * This type has no association references, so every reference query below rejects the name.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * Returns a fresh mutable empty list, unlike modelGetReferenceNames, which returns the shared
     * immutable empty list.
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
                + " is not an association reference");
    }

    /**
     * With no cases, every name throws.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Attribute names, built on first use in the column order used by the selects, inserts and
     * updates.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns a list with at most one element; an invalid attribute gives an empty list rather
     * than null.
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values only, in the fixed order category, uuid, shortName, with invalid ones left out, so
     * positions shift: with category invalid the list is [uuid, shortName].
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

    /**
     * The value is cast to String, so other types fail with ClassCastException; adding means
     * setting, since all three attributes are single-valued.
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored; removing marks the attribute invalid.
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

    /**
     * Runs the base checks and the type-specific check, and also verifies every item definition
     * when recursive is set. A null or foreign verifier only adds a status entry, and a null
     * status records nothing.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyBinaryManifestResourceDefinition(this, status);
            if (recursive) {
                for (IBinaryManifestItemDefinition child : getItemDefinitions_().values()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestResourceDefinition"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .INCOMPATIBLE_VERIFIER(
                            verifier.getClass().getName(),
                            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestResourceDefinition"));
        }
    }

    /**
     * Custom attribute definitions are looked up by the factory's model type and the entity name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "BinaryManifestResourceDefinition");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "BinaryManifestResourceDefinition", attributeName);
    }

    /**
     * Renames this entity and keeps the parent's short-name key in step.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Nothing happens when the name is unchanged, compared first by reference, which also
        // covers null to null, then by equals.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
            // During a database load the parent is not consulted, so reading the name from a row
            // neither renames the parent's key nor starts the parent load.
            if (!m_dbLoop) {
                IEntity parent = getCpSoftwareClusterBinaryManifestDescriptor();
                if (parent != null) {
                    // The rename needs the concrete descriptor class; another implementation is
                    // rejected before anything changes.
                    if (!(parent instanceof CpSoftwareClusterBinaryManifestDescriptor)) {
                        throw new TresosDBException(
                                TresosDBException.CODE_INVALID_TYPE,
                                "parent is not derived from "
                                        + CpSoftwareClusterBinaryManifestDescriptor.class.getSimpleName());
                    }
                    // Under the parent's lock, the parent first renames its key while this object
                    // still has the old name, then the name is set; if renameResourceDefinition
                    // throws, for example for a duplicate, the name stays unchanged.
                    synchronized (parent) {
                        ((CpSoftwareClusterBinaryManifestDescriptor) parent).renameResourceDefinition(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            // Without a parent, or while loading, only the name itself is set.
            super.setShortName(shortName);
        }
    }
}
