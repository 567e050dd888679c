/*
 * Keeps one mapping-set node of a model tree in step with its database row and with the rows of
 * its children. The node holds four collections of mapping children, each keyed by short name, and
 * one owning package. Static dbClassLoad methods turn query rows into instances and reuse cached
 * ones, so each id gets a single object; dbLoad copies category, uuid and shortName from a row.
 * Each child map and the package stay null until first read. One dbLoad* query then fills them for
 * every cached set and marks a per-type slot as loaded. Adding or removing a child updates the
 * map, writes or clears the child row's foreign key and records this in an m_dbIsSet* set; dbSave
 * inserts or updates the own row and then pushes children as entities and as links, while the
 * model* methods expose the same data by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Each instance is tied to a row through m_dbId, which is negative until the first insert and
 * reset to -1 by dbDelete, and to at most one TresosDB through m_tresosDB. Most methods first
 * check dbIsPersistent before touching SQL, so the same code serves objects that are only in
 * memory and objects that are stored.
 */
public class CpSoftwareClusterMappingSet
extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, ICpSoftwareClusterMappingSet, IConstants, IModelElementNames {

    /**
     * Used by newInstance. Only a random UUID is set here, so the short name stays unset and no
     * database is attached until the object is added somewhere and saved.
     */
    protected CpSoftwareClusterMappingSet() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name goes through Assert.assertNotEmpty before it is stored. Every instance draws
     * its own random UUID, so two sets built with the same short name still differ in uuid.
     */
    public CpSoftwareClusterMappingSet(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type, while dbGetType below returns this concrete class; every
     * cache call in this file, both entity lookups and loaded flags, is keyed by dbGetType.
     */
    public Class<? extends IEntity> getClassType() {
        return ICpSoftwareClusterMappingSet.class;
    }

    public Class<?> dbGetType() {
        return CpSoftwareClusterMappingSet.class;
    }

    /**
     * Binds an existing row id and runs dbLoad at once with no result set, so dbLoad issues its
     * own select by id for the three attributes. SQL failures there are queued on tresosDB; only a
     * negative id or a null database makes dbLoad throw.
     */
    @Deprecated public CpSoftwareClusterMappingSet(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the three attributes from the row that result currently points at, finding the columns
     * through the positions in attributes; no query is issued unless result or attributes is null.
     */
    @Deprecated public CpSoftwareClusterMappingSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returning early when the database is unchanged stops the cascade from walking the same
     * subtree again. Child maps that are still null have never been loaded, so they are skipped
     * instead of being loaded just to pass the database down.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_portElementToComResourceMappings != null) {
            // Each loaded child is cast to AbstractARObject to reach dbSetTresosDB, so every
            // object stored in these maps has to extend that class or the cast throws
            // ClassCastException.
            for (IPortElementToCommunicationResourceMapping child : m_portElementToComResourceMappings.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_swcToApplicationPartitionMappings != null) {
            for (ISwcToApplicationPartitionMapping child : m_swcToApplicationPartitionMappings.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_resourceToApplicationPartitionMappings != null) {
            for (ICpSoftwareClusterResourceToApplicationPartitionMapping child : m_resourceToApplicationPartitionMappings.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_softwareClusterToResourceMappings != null) {
            for (ICpSoftwareClusterToResourceMapping child : m_softwareClusterToResourceMappings.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every row of the mapping set table. The select-all statement is built on first use and
     * then fetched from the accessor under the key CpSoftwareClusterMappingSet_selectIds. Because
     * attributes is passed as null, each new instance runs its own dbLoad query for its attribute
     * values.
     */
    public static LinkedHashSet<ICpSoftwareClusterMappingSet> dbClassLoadCpSoftwareClusterMappingSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_selectIds", accessor.createSelectIds("SYS2_CpSoftwareClusterMappingSet", "ID", null, null));
        }
        return dbClassLoadCpSoftwareClusterMappingSet(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one row by id and returns its instance, or null when no row matches or any step fails.
     * Unlike the select-all variant, this statement is created through createPreparedStatement on
     * every call without first asking the accessor for a stored one.
     */
    public static ICpSoftwareClusterMappingSet dbClassLoadCpSoftwareClusterMappingSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_selectClassById", accessor.createSelectRowById("SYS2_CpSoftwareClusterMappingSet", "ID", null, null));
        try {
            // A failure to bind the id is queued as a select error and reported as null, the same
            // result a caller gets for an id with no row.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICpSoftwareClusterMappingSet> loadedClasses = dbClassLoadCpSoftwareClusterMappingSet(tresosDB, selectClassById, null, recurse);
        // The set keeps row order, so if several rows matched the first one would be returned; an
        // empty or null set yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICpSoftwareClusterMappingSet> dbClassLoadCpSoftwareClusterMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCpSoftwareClusterMappingSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement, turns each row into a cached or new instance and returns them in row order.
     * Errors are queued on tresosDB and whatever was collected so far is returned, so the result
     * is never null. With referingIds given, the last column of each row is paired with the entity
     * built from it; the dbLoad* methods of parent classes use these pairs to sort loaded children
     * by parent.
     */
    public static LinkedHashSet<ICpSoftwareClusterMappingSet> dbClassLoadCpSoftwareClusterMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICpSoftwareClusterMappingSet>> referingIds) {
        LinkedHashSet<ICpSoftwareClusterMappingSet> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // As in dbLoad and the dbLoad* methods, the result set is read while the accessor's
            // lock is held, so those readers do not interleave with this one on the same accessor.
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
                // The pairing value is taken from the last column: getColumnCount gives its
                // 1-based index, so for a row with 5 columns result.getLong(5) is read. Without
                // referingIds the count is never needed and -1 marks it unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICpSoftwareClusterMappingSet o = dbClassLoadCreateClassCpSoftwareClusterMappingSet(tresosDB, result, attributes);
                    // A null means this row could not become an entity; its error is already
                    // queued, so the loop moves on to the next row.
                    if (o == null) {
                        continue;
                    }
                    // Because the set compares objects, a row whose id resolves to an instance
                    // already returned adds nothing new.
                    classes.add(o);
                    if (referingIds == null) {
                        continue;
                    }
                    referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
                }
                result.close();
            }
            // Children and the package are loaded only after the lock block ends, once every row
            // has been read and the result set closed.
            if (recurse) {
                for (ICpSoftwareClusterMappingSet o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, ICpSoftwareClusterMappingSet> dbClassLoadIdentifiableCpSoftwareClusterMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableCpSoftwareClusterMappingSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same loop as dbClassLoadCpSoftwareClusterMappingSet, but the result is keyed by short name,
     * which is the shape a parent's child map needs. If two rows share a short name only the later
     * object stays in the map, while both still appear in referingIds.
     */
    public static LinkedHashMap<String, ICpSoftwareClusterMappingSet> dbClassLoadIdentifiableCpSoftwareClusterMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICpSoftwareClusterMappingSet>> referingIds) {
        LinkedHashMap<String, ICpSoftwareClusterMappingSet> classes = new LinkedHashMap<>();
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
                    ICpSoftwareClusterMappingSet o = dbClassLoadCreateClassCpSoftwareClusterMappingSet(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // put replaces an earlier entry with the same key but keeps that entry's
                    // original position in the iteration order.
                    classes.put(o.getShortName(), o);
                    if (referingIds == null) {
                        continue;
                    }
                    referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
                }
                result.close();
            }
            if (recurse) {
                for (ICpSoftwareClusterMappingSet o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Reads the id from column 1 and returns the cached instance for it if there is one. Otherwise
     * it builds a new instance, which either queries its own attributes (attributes null) or reads
     * them from the current row, and registers it in the cache. Returns null only after queuing an
     * SQL error.
     */
    private static ICpSoftwareClusterMappingSet dbClassLoadCreateClassCpSoftwareClusterMappingSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            ICpSoftwareClusterMappingSet o;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A cached instance is returned unchanged; the values in the current row are not
            // copied into it.
            o = (ICpSoftwareClusterMappingSet)accessor.getPersistentEntityCache().getEntity(CpSoftwareClusterMappingSet.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new CpSoftwareClusterMappingSet(tresosDB, id);
                } else {
                    o = new CpSoftwareClusterMappingSet(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads with a fresh query by id, since no row or column list is supplied.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills category, uuid and shortName from a row. When result or attributes is null it builds,
     * binds and runs its own select by m_dbId and closes that result afterwards; otherwise it
     * reads the caller's current row and leaves closing to the caller. Returns false, with the
     * error queued, if the row is missing or SQL fails; it throws only when the id or the database
     * is not set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the entity was never inserted, so there is no row to read.
        if (m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_selectClassSingleAttributes");
                // This array fixes both which columns the own query selects and their order, and
                // the column positions computed below depend on that order.
                String[] attrs = { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CpSoftwareClusterMappingSet", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves onto the single expected row; false here means no row has this
                    // id.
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
                // While m_dbLoop is true, setShortName skips the parent rename and dbSave returns
                // at once, so copying values in does not trigger writes; the finally block clears
                // the flag even when reading fails.
                m_dbLoop = true;
                // Column 1 holds the ID, so the attribute at list index i is in column i + 2. With
                // the list category, uuid, shortName, category is read from column 2, uuid from
                // column 3 and shortName from column 4.
                int idx = attributes.indexOf("category") + 2;
                // The column's declared type from the metadata is tested, not the row's value; a
                // column typed NULL marks the attribute invalid instead of setting it.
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
                // Only a result opened by this method is closed; a caller's result set may still
                // be read for further rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the four child collections and then the package, each without forcing a reload; the
     * class loaders call this for every loaded instance when recurse is true.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadPortElementToComResourceMapping(false);
        dbLoadSwcToApplicationPartitionMapping(false);
        dbLoadResourceToApplicationPartitionMapping(false);
        dbLoadSoftwareClusterToResourceMapping(false);
        dbLoadARPackage(false);
    }

    /**
     * Only an entity that already has both a database and an id is saved; passing null then makes
     * the full dbSave use the current database, which takes the update path.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0L) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves the row and all links into the given database.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * The own row is inserted when m_dbId is negative and updated otherwise. A new row then brings
     * in the children as entities and, when refs has the association bit, writes the links. With
     * refs equal to DB_SAVE_ASSOCIATIONS only the links of an already stored set are written; the
     * update path touches neither children nor links.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While dbLoad is filling attributes, any save is ignored.
        if (m_dbLoop) {
            return;
        }
        // An object already stored with an id in one database cannot be saved into a different
        // one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a database is passed for an entity that already has an id, anything but an
        // association-only save returns here; updates of an existing row go through the
        // no-argument dbSave, which passes null.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the current database; a non-null one binds this entity to it,
        // which is how a fresh object first receives its database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // When a package is set it must already belong to the same database, so a set cannot be
        // stored into a database that does not hold its package.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is running; inside an outer transaction this call
        // neither commits nor rolls back, leaving that to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Association-only pass: an existing row is required, then every loaded child and the
            // package are linked.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSavePortElementToComResourceMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveResourceToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSoftwareClusterToResourceMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0L) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_insertSingleAttributes", accessor.createInsertRow("SYS2_CpSoftwareClusterMappingSet", null, new String[] { "category", "uuid", "shortName" }));
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, 12);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, 12);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, 12);
                    }
                    // Exactly one row must be inserted. Otherwise the error is queued and the
                    // early return skips the commit, so the finally block rolls back a transaction
                    // that this call opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // queryId supplies the id of the row just inserted; from here on m_dbId is
                    // non-negative, so later saves of this object take the update path.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes and the cache entry need the new id, so they come after it.
                // The children are then saved as entities before any link pass runs, so each child
                // has a row and an id by the time links are written.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
                dbSavePortElementToComResourceMapping(DB_SAVE_ENTITY);
                dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ENTITY);
                dbSaveResourceToApplicationPartitionMapping(DB_SAVE_ENTITY);
                dbSaveSoftwareClusterToResourceMapping(DB_SAVE_ENTITY);
                // Links are written in a second pass; the package link is handled only in link
                // passes, never in the entity pass.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSavePortElementToComResourceMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveResourceToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSoftwareClusterToResourceMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_updateSingleAttributes", accessor.createUpdateRow("SYS2_CpSoftwareClusterMappingSet", "ID", null, new String[] { "category", "uuid", "shortName" }));
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, 12);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, 12);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, 12);
                    }
                    // The fourth parameter is the id used in the WHERE clause, after the three
                    // attribute values.
                    updateSingleAttributes.setLong(4, m_dbId);
                    // An update that matches no row is queued as an error, and the transaction, if
                    // this call opened it, is rolled back in the finally block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CpSoftwareClusterMappingSet"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Only a transaction begun by this call is committed here.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If the commit was not reached, for instance after an early return or an
            // SQLException, a transaction opened by this call may still be open, and it is rolled
            // back here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Detaches every child and the package first, then removes custom attributes, deletes the row
     * by id and drops the entity from the cache. Afterwards m_tresosDB is null and m_dbId is -1,
     * so the object is detached from any database.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Children are unlinked before the row goes, so their foreign key columns are cleared
        // rather than left pointing at the deleted id.
        unsetAllPortElementToComResourceMapping();
        unsetAllSwcToApplicationPartitionMapping();
        unsetAllResourceToApplicationPartitionMapping();
        unsetAllSoftwareClusterToResourceMapping();
        // Clearing the package runs nonRecursiveSetARPackage(null), whose dbUnsetARPackage calls
        // dbDelete again; that nested call may already finish the deletion, which the existing
        // check below catches.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_removeSingleAttributes", accessor.deleteRowById("SYS2_CpSoftwareClusterMappingSet", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The returned row count is not checked here.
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
        // Cache removal and the reset of id and database run even when the delete failed and was
        // only queued as an error.
        accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * Returns the shared factory singleton, which also supplies the model type used for the custom
     * attribute lookups at the end of the class.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Port element mappings keyed by short name in insertion order. null means not loaded yet;
     * every accessor calls dbLoadPortElementToComResourceMapping first, which always leaves a map
     * in place.
     */
    private LinkedHashMap<String, IPortElementToCommunicationResourceMapping> m_portElementToComResourceMappings = null;
    /**
     * Software component mappings, keyed and loaded the same way; null until
     * dbLoadSwcToApplicationPartitionMapping runs.
     */
    private LinkedHashMap<String, ISwcToApplicationPartitionMapping> m_swcToApplicationPartitionMappings = null;
    /**
     * Resource to partition mappings, keyed and loaded the same way; null until
     * dbLoadResourceToApplicationPartitionMapping runs.
     */
    private LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> m_resourceToApplicationPartitionMappings = null;
    /**
     * Software cluster to resource mappings, keyed and loaded the same way; null until
     * dbLoadSoftwareClusterToResourceMapping runs.
     */
    private LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> m_softwareClusterToResourceMappings = null;

    /**
     * Replaces the whole collection: each current child is removed with the full remove, which
     * also clears the child's own parent, then each new child is added in the given map's order.
     * The removals walk a copy of the values, so the map can shrink during the loop. A null
     * argument just empties the collection.
     */
    protected void setPortElementToComResourceMappings_(Map<String, IPortElementToCommunicationResourceMapping> portElementToComResourceMappings) {
        Map<String, ? extends IPortElementToCommunicationResourceMapping> entities = getPortElementToComResourceMappings();
        if (entities != null) {
            for (IPortElementToCommunicationResourceMapping entity : new ArrayList<IPortElementToCommunicationResourceMapping>(entities.values())) {
                removePortElementToComResourceMapping(entity);
            }
        }
        if (portElementToComResourceMappings != null) {
            for (IPortElementToCommunicationResourceMapping entity : portElementToComResourceMappings.values()) {
                addPortElementToComResourceMapping(entity);
            }
        }
    }

    /**
     * The raw cast exposes the map with the concrete child class as value type; what is returned
     * is the live field, not a copy.
     */
    protected LinkedHashMap<String, PortElementToCommunicationResourceMapping> getPortElementToComResourceMappings_() {
        dbLoadPortElementToComResourceMapping(false);
        return (LinkedHashMap) m_portElementToComResourceMappings;
    }

    /**
     * Adding the same object under its name again is a no-op; a different object with that name
     * throws CODE_DUPLICATE_ENTRY naming the stored child's path. The map is not changed here:
     * after the checks this set is passed to the child's
     * nonRecursiveSetCpSoftwareClusterMappingSet, while
     * nonRecursiveAddPortElementToComResourceMapping is the method that puts the entry and writes
     * the link.
     */
    public void addPortElementToComResourceMapping(IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException {
        Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
        Assert.assertNotEmpty("portElementToComResourceMapping.getShortName()", portElementToComResourceMapping.getShortName());
        dbLoadPortElementToComResourceMapping(false);
        if (m_portElementToComResourceMappings.containsKey(portElementToComResourceMapping.getShortName())) {
            if (m_portElementToComResourceMappings.get(portElementToComResourceMapping.getShortName()) == portElementToComResourceMapping) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_portElementToComResourceMappings.get(portElementToComResourceMapping.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,  "A child with the short name " + portElementToComResourceMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddPortElementToComResourceMapping(portElementToComResourceMapping);
        ((PortElementToCommunicationResourceMapping) portElementToComResourceMapping).nonRecursiveSetCpSoftwareClusterMappingSet(this);
    }

    /**
     * Puts the child in the map, writes its foreign key when this set is stored, and clears the
     * short-name cache. None of the checks of the full add run here, so a different child already
     * stored under the same name is replaced without error.
     */
    public void nonRecursiveAddPortElementToComResourceMapping(IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException {
        dbLoadPortElementToComResourceMapping(false);
        m_portElementToComResourceMappings.put(portElementToComResourceMapping.getShortName(), portElementToComResourceMapping);
        dbSetPortElementToComResourceMapping(portElementToComResourceMapping);
        clearShortNameCache();
    }

    /**
     * A child that has a database but no parent is a root and is refused, as is a child from a
     * different database; children not yet in any database pass both tests. Identifiable children
     * are then checked by checkAddNewShortNameChild.
     */
    private void checkAddPortElementToComResourceMapping(IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException {
        if (portElementToComResourceMapping == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) portElementToComResourceMapping).modelGetParent();
        if (portElementToComResourceMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && portElementToComResourceMapping.dbGetTresosDB() != null && dbGetTresosDB() != portElementToComResourceMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (portElementToComResourceMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)portElementToComResourceMapping);
        }
    }

    /**
     * Matches by short name only, so any child whose name is present removes the stored entry. The
     * child's parent is cleared through its public setter and the foreign key column is nulled; an
     * unknown name does nothing.
     */
    public void removePortElementToComResourceMapping(IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException {
        Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
        Assert.assertNotEmpty("portElementToComResourceMapping.getShortName()", portElementToComResourceMapping.getShortName());
        dbLoadPortElementToComResourceMapping(false);
        if (m_portElementToComResourceMappings.containsKey(portElementToComResourceMapping.getShortName())) {
            m_portElementToComResourceMappings.remove(portElementToComResourceMapping.getShortName());
            portElementToComResourceMapping.setCpSoftwareClusterMappingSet(null);
            dbUnsetPortElementToComResourceMapping(portElementToComResourceMapping);
            clearShortNameCache();
        }
    }

    /**
     * Same as remove but leaves the child's own parent setting untouched, for a caller that
     * updates the child's side itself.
     */
    public void nonRecursiveRemovePortElementToComResourceMapping(IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException {
        Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
        Assert.assertNotEmpty("portElementToComResourceMapping.getShortName()", portElementToComResourceMapping.getShortName());
        dbLoadPortElementToComResourceMapping(false);
        if (m_portElementToComResourceMappings.containsKey(portElementToComResourceMapping.getShortName())) {
            m_portElementToComResourceMappings.remove(portElementToComResourceMapping.getShortName());
            dbUnsetPortElementToComResourceMapping(portElementToComResourceMapping);
            clearShortNameCache();
        }
    }

    /**
     * Moves a child to a new key without changing map order. Example: entries a, b, c with b
     * renamed to x give a, x, c, whereas remove and put would give a, c, x. The child must be
     * stored under its current short name and the new name must be free.
     */
    @Deprecated
    @Internal
    public void renamePortElementToComResourceMapping(IPortElementToCommunicationResourceMapping portElementToComResourceMapping, String newShortName) throws TresosDBException {
        Assert.assertNotNull("portElementToComResourceMapping", portElementToComResourceMapping);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadPortElementToComResourceMapping(false);
        // The lookup uses the child's current short name, so this must run before the child's name
        // changes.
        if (m_portElementToComResourceMappings.get(portElementToComResourceMapping.getShortName()) != portElementToComResourceMapping) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_portElementToComResourceMappings.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,  "A child with this short name already exists");
        }
        LinkedHashMap<String, IPortElementToCommunicationResourceMapping> newPortElementToComResourceMappings = new LinkedHashMap<>(m_portElementToComResourceMappings.size());
        for (IPortElementToCommunicationResourceMapping child : m_portElementToComResourceMappings.values()) {
            String shortname = child == portElementToComResourceMapping ? newShortName : child.getShortName();
            newPortElementToComResourceMappings.put(shortname, child);
        }
        m_portElementToComResourceMappings = newPortElementToComResourceMappings;
        clearShortNameCache();
    }

    /**
     * Detaches every child: its parent is cleared and its link nulled, then the map is emptied.
     * The loop walks a copy, so changes to the map during the per-child calls cannot break the
     * iteration.
     */
    protected void unsetAllPortElementToComResourceMapping() throws TresosDBException {
        dbLoadPortElementToComResourceMapping(false);
        if (m_portElementToComResourceMappings == null) {
            return;
        }
        for (IPortElementToCommunicationResourceMapping portElementToComResourceMapping : new ArrayList<>(m_portElementToComResourceMappings.values())) {
            portElementToComResourceMapping.setCpSoftwareClusterMappingSet(null);
            dbUnsetPortElementToComResourceMapping(portElementToComResourceMapping);
        }
        m_portElementToComResourceMappings.clear();
        clearShortNameCache();
    }

    /**
     * A read-only view over the live map, so it shows later adds and removes.
     */
    public Map<String, ? extends IPortElementToCommunicationResourceMapping> getPortElementToComResourceMappings() throws TresosDBException {
        dbLoadPortElementToComResourceMapping(false);
        return Collections.unmodifiableMap(m_portElementToComResourceMappings);
    }

    public boolean isPortElementToComResourceMappingOptional() {
        return true;
    }

    /**
     * The default link write saves a new child with both bits of DB_SAVE_BOTH before linking it.
     */
    private void dbSetPortElementToComResourceMapping(IPortElementToCommunicationResourceMapping portElementToComResourceMapping) throws TresosDBException {
        dbSetPortElementToComResourceMapping(portElementToComResourceMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key in the database currently holds this set's id. dbSet skips the
     * update for members, dbUnset clears the column only for members, and loading adds every child
     * found under this set's id.
     */
    private HashSet<IPortElementToCommunicationResourceMapping> m_dbIsSetPortElementToComResourceMappings = new HashSet<>(4);

    /**
     * Does nothing while this set is unsaved; the insert path of dbSave later calls
     * dbSavePortElementToComResourceMapping, which runs this for every child. Otherwise an unsaved
     * child is saved with ref first so it has an id, a saved child is saved again only on a link
     * pass, and then the child row's foreign key is set to this set's id unless already recorded.
     */
    private void dbSetPortElementToComResourceMapping(IPortElementToCommunicationResourceMapping portElementToComResourceMapping, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!portElementToComResourceMapping.dbIsPersistent()) {
                ((IPersistentEntity)portElementToComResourceMapping).dbSave(m_tresosDB, ref);
            } else
            if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)portElementToComResourceMapping).dbSave(m_tresosDB, ref);
            }
            if (m_dbIsSetPortElementToComResourceMappings.contains(portElementToComResourceMapping)) {
                return;
            }
            long otherId = portElementToComResourceMapping.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbSetPortElementToComResourceMapping");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbSetPortElementToComResourceMapping",
                            accessor.createUpdateRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, new String[] {
                                    "CpSoftwareClusterMappingSet_PortElementToComResourceMapping_ID"
                            }));
                }
                // Parameter 1 is the new foreign key value, parameter 2 the child's id used in the
                // WHERE clause.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                // Recorded only after the update went through, so a failed write is tried again on
                // the next save.
                m_dbIsSetPortElementToComResourceMappings.add(portElementToComResourceMapping);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Nulls the child's foreign key only when both sides are stored and the key was written by or
     * loaded for this set. The tracking entry is dropped in every case, so a later add writes the
     * key again.
     */
    private void dbUnsetPortElementToComResourceMapping(IPortElementToCommunicationResourceMapping portElementToComResourceMapping) {
        if (dbIsPersistent() && portElementToComResourceMapping.dbIsPersistent() && m_dbIsSetPortElementToComResourceMappings.contains(portElementToComResourceMapping)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = portElementToComResourceMapping.dbGetId();
                // Reuses the statement dbSet registers under the same name, since both update the
                // same column by child id.
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbSetPortElementToComResourceMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbSetPortElementToComResourceMapping",
                                accessor.createUpdateRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, new String[] {
                                        "CpSoftwareClusterMappingSet_PortElementToComResourceMapping_ID"
                                }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetPortElementToComResourceMappings.remove(portElementToComResourceMapping);
    }

    /**
     * Fills the children map of this set and, from the same query, of every other cached mapping
     * set. One select reads all child rows with the parent key as last column, and the rows are
     * split by that key. Cache slot 0 for this type then makes later calls return at once; with
     * recurse true the flag is ignored, this map is reset and all rows are read again. For an
     * unstored set, or after a query error, the map is just made empty if still null.
     */
    protected void dbLoadPortElementToComResourceMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        // A set with no children never gets a map in the grouping loop, so an
                        // empty one is created here on later calls.
                        if (m_portElementToComResourceMappings == null) {
                            m_portElementToComResourceMappings = new LinkedHashMap<>();
                        }
                        return;
                    }
                    // Forces a full reload of this set's map; the maps of other sets are only
                    // added to.
                    m_portElementToComResourceMappings = null;
                }
                List<String> dbLoadAttributesPortElementToComResourceMapping = Arrays.asList(new String[] { "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbLoadPortElementToComResourceMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbLoadPortElementToComResourceMapping",
                                accessor.createSelectRow("SYS2_PortElementToCommunicationResourceMapping", "ID", null, "CpSoftwareClusterMappingSet_PortElementToComResourceMapping_ID",
                                        dbLoadAttributesPortElementToComResourceMapping.toArray(new String[dbLoadAttributesPortElementToComResourceMapping.size()])));
                    }
                    // Filled by the class loader with pairs of parent key and child.
                    List<Pair<Long, IPortElementToCommunicationResourceMapping>> referencedIds = new ArrayList<>();
                    PortElementToCommunicationResourceMapping.dbClassLoadIdentifiablePortElementToCommunicationResourceMapping(m_tresosDB, query, dbLoadAttributesPortElementToComResourceMapping, recurse, referencedIds);
                    boolean isDbClassLoadCpSoftwareClusterMappingSet = false;
                    for (Pair<Long, IPortElementToCommunicationResourceMapping> entry : referencedIds) {
                        long id = ((Long)entry.getFirst()).longValue();
                        // Example: with this set's id 5, rows with keys 5, 5 and 9 put two
                        // children into this map and one into the map of set 9.
                        if (id == m_dbId) {
                            if (m_portElementToComResourceMappings == null) {
                                m_portElementToComResourceMappings = new LinkedHashMap<>();
                            }
                            m_portElementToComResourceMappings.put(((IPortElementToCommunicationResourceMapping)entry.getLast()).getShortName(), (IPortElementToCommunicationResourceMapping)entry.getLast());
                            m_dbIsSetPortElementToComResourceMappings.add(entry.getLast());
                            continue;
                        }
                        // Other parents are looked up in the cache. On the first miss every
                        // mapping set is loaded once, guarded by the flag, and the lookup is
                        // retried; a key with no matching set leaves that child out of every map.
                        ICpSoftwareClusterMappingSet other = (ICpSoftwareClusterMappingSet)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCpSoftwareClusterMappingSet) {
                            CpSoftwareClusterMappingSet.dbClassLoadCpSoftwareClusterMappingSet(m_tresosDB, false);
                            isDbClassLoadCpSoftwareClusterMappingSet = true;
                            other = (ICpSoftwareClusterMappingSet)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof CpSoftwareClusterMappingSet) {
                            if (((CpSoftwareClusterMappingSet)other).m_portElementToComResourceMappings == null) {
                                ((CpSoftwareClusterMappingSet)other).m_portElementToComResourceMappings = new LinkedHashMap<>();
                            }
                            ((CpSoftwareClusterMappingSet)other).m_portElementToComResourceMappings.put(((IPortElementToCommunicationResourceMapping)entry.getLast()).getShortName(), (IPortElementToCommunicationResourceMapping)entry.getLast());
                            ((CpSoftwareClusterMappingSet)other).m_dbIsSetPortElementToComResourceMappings.add(entry.getLast());
                        }
                    }
                    // The slot is marked for the whole type, not this instance alone, because
                    // every cached set received its children in this pass.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes sure the map is non-null on return, for unstored sets too, so callers can use it
        // without a null check.
        synchronized (this) {
            if (m_portElementToComResourceMappings == null) {
                m_portElementToComResourceMappings = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Writes links for the children already in the map; a map never loaded holds nothing to save,
     * and it is replaced by an empty one.
     */
    protected void dbSavePortElementToComResourceMapping(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_portElementToComResourceMappings != null) {
                for (IPortElementToCommunicationResourceMapping o : m_portElementToComResourceMappings.values()) {
                    dbSetPortElementToComResourceMapping(o, ref);
                }
            } else {
                m_portElementToComResourceMappings = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Same replace-all as for the port element mappings: full removes over a copy of the current
     * values, then full adds in the given map's order, so a null argument leaves the collection
     * empty.
     */
    protected void setSwcToApplicationPartitionMappings_(Map<String, ISwcToApplicationPartitionMapping> swcToApplicationPartitionMappings) {
        Map<String, ? extends ISwcToApplicationPartitionMapping> entities = getSwcToApplicationPartitionMappings();
        if (entities != null) {
            for (ISwcToApplicationPartitionMapping entity : new ArrayList<ISwcToApplicationPartitionMapping>(entities.values())) {
                removeSwcToApplicationPartitionMapping(entity);
            }
        }
        if (swcToApplicationPartitionMappings != null) {
            for (ISwcToApplicationPartitionMapping entity : swcToApplicationPartitionMappings.values()) {
                addSwcToApplicationPartitionMapping(entity);
            }
        }
    }

    /**
     * Returns the live map, cast so its values have the concrete class type.
     */
    protected LinkedHashMap<String, SwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings_() {
        dbLoadSwcToApplicationPartitionMapping(false);
        return (LinkedHashMap) m_swcToApplicationPartitionMappings;
    }

    /**
     * Duplicate rule by example: adding child s under name A a second time returns quietly, while
     * adding a different child also named A throws CODE_DUPLICATE_ENTRY citing the stored child's
     * path. The last step passes this set to the child's
     * nonRecursiveSetCpSoftwareClusterMappingSet.
     */
    public void addSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
        Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
        Assert.assertNotEmpty("swcToApplicationPartitionMapping.getShortName()", swcToApplicationPartitionMapping.getShortName());
        dbLoadSwcToApplicationPartitionMapping(false);
        if (m_swcToApplicationPartitionMappings.containsKey(swcToApplicationPartitionMapping.getShortName())) {
            if (m_swcToApplicationPartitionMappings.get(swcToApplicationPartitionMapping.getShortName()) == swcToApplicationPartitionMapping) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_swcToApplicationPartitionMappings.get(swcToApplicationPartitionMapping.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,  "A child with the short name " + swcToApplicationPartitionMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
        ((SwcToApplicationPartitionMapping) swcToApplicationPartitionMapping).nonRecursiveSetCpSoftwareClusterMappingSet(this);
    }

    /**
     * Low-level add: puts the child, links it in the database when this set is stored, and
     * invalidates the short-name cache, without any duplicate or database checks.
     */
    public void nonRecursiveAddSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
        dbLoadSwcToApplicationPartitionMapping(false);
        m_swcToApplicationPartitionMappings.put(swcToApplicationPartitionMapping.getShortName(), swcToApplicationPartitionMapping);
        dbSetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
        clearShortNameCache();
    }

    /**
     * Refuses a stored root child and a child from another database; short-name rules are left to
     * checkAddNewShortNameChild.
     */
    private void checkAddSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
        if (swcToApplicationPartitionMapping == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) swcToApplicationPartitionMapping).modelGetParent();
        if (swcToApplicationPartitionMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && swcToApplicationPartitionMapping.dbGetTresosDB() != null && dbGetTresosDB() != swcToApplicationPartitionMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (swcToApplicationPartitionMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)swcToApplicationPartitionMapping);
        }
    }

    /**
     * An unknown short name is ignored without error; for a known one the child's parent is
     * cleared and its foreign key nulled.
     */
    public void removeSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
        Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
        Assert.assertNotEmpty("swcToApplicationPartitionMapping.getShortName()", swcToApplicationPartitionMapping.getShortName());
        dbLoadSwcToApplicationPartitionMapping(false);
        if (m_swcToApplicationPartitionMappings.containsKey(swcToApplicationPartitionMapping.getShortName())) {
            m_swcToApplicationPartitionMappings.remove(swcToApplicationPartitionMapping.getShortName());
            swcToApplicationPartitionMapping.setCpSoftwareClusterMappingSet(null);
            dbUnsetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
            clearShortNameCache();
        }
    }

    /**
     * Variant that skips the child-side call to setCpSoftwareClusterMappingSet and only updates
     * this side and the database.
     */
    public void nonRecursiveRemoveSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
        Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
        Assert.assertNotEmpty("swcToApplicationPartitionMapping.getShortName()", swcToApplicationPartitionMapping.getShortName());
        dbLoadSwcToApplicationPartitionMapping(false);
        if (m_swcToApplicationPartitionMappings.containsKey(swcToApplicationPartitionMapping.getShortName())) {
            m_swcToApplicationPartitionMappings.remove(swcToApplicationPartitionMapping.getShortName());
            dbUnsetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
            clearShortNameCache();
        }
    }

    /**
     * Rebuilds the map with one key changed so iteration order stays the same: for p, q, r with q
     * renamed to z, the new map is p, z, r. Throws if the child is not the one stored under its
     * name or if the new name is taken.
     */
    @Deprecated
    @Internal
    public void renameSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, String newShortName) throws TresosDBException {
        Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadSwcToApplicationPartitionMapping(false);
        if (m_swcToApplicationPartitionMappings.get(swcToApplicationPartitionMapping.getShortName()) != swcToApplicationPartitionMapping) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_swcToApplicationPartitionMappings.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,  "A child with this short name already exists");
        }
        LinkedHashMap<String, ISwcToApplicationPartitionMapping> newSwcToApplicationPartitionMappings = new LinkedHashMap<>(m_swcToApplicationPartitionMappings.size());
        for (ISwcToApplicationPartitionMapping child : m_swcToApplicationPartitionMappings.values()) {
            String shortname = child == swcToApplicationPartitionMapping ? newShortName : child.getShortName();
            newSwcToApplicationPartitionMappings.put(shortname, child);
        }
        m_swcToApplicationPartitionMappings = newSwcToApplicationPartitionMappings;
        clearShortNameCache();
    }

    /**
     * Clears each child's parent and database link over a copy of the values, then empties the
     * map.
     */
    protected void unsetAllSwcToApplicationPartitionMapping() throws TresosDBException {
        dbLoadSwcToApplicationPartitionMapping(false);
        if (m_swcToApplicationPartitionMappings == null) {
            return;
        }
        for (ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping : new ArrayList<>(m_swcToApplicationPartitionMappings.values())) {
            swcToApplicationPartitionMapping.setCpSoftwareClusterMappingSet(null);
            dbUnsetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
        }
        m_swcToApplicationPartitionMappings.clear();
        clearShortNameCache();
    }

    /**
     * Unmodifiable view, loading the children first if needed.
     */
    public Map<String, ? extends ISwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings() throws TresosDBException {
        dbLoadSwcToApplicationPartitionMapping(false);
        return Collections.unmodifiableMap(m_swcToApplicationPartitionMappings);
    }

    public boolean isSwcToApplicationPartitionMappingOptional() {
        return true;
    }

    private void dbSetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException {
        dbSetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose CpSoftwareClusterMappingSet_SwcToApplicationPartitionMapping_ID column is
     * known to hold this set's id, consulted by dbSet and dbUnset.
     */
    private HashSet<ISwcToApplicationPartitionMapping> m_dbIsSetSwcToApplicationPartitionMappings = new HashSet<>(4);

    /**
     * Makes sure the child is stored, then writes this set's id into the child's foreign key
     * column once. Later calls for the same child only save it again on link passes; the update
     * itself is skipped while the child is recorded.
     */
    private void dbSetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!swcToApplicationPartitionMapping.dbIsPersistent()) {
                ((IPersistentEntity)swcToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
            } else
            if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)swcToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
            }
            if (m_dbIsSetSwcToApplicationPartitionMappings.contains(swcToApplicationPartitionMapping)) {
                return;
            }
            long otherId = swcToApplicationPartitionMapping.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbSetSwcToApplicationPartitionMapping");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbSetSwcToApplicationPartitionMapping",
                            accessor.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, new String[] {
                                    "CpSoftwareClusterMappingSet_SwcToApplicationPartitionMapping_ID"
                            }));
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                m_dbIsSetSwcToApplicationPartitionMappings.add(swcToApplicationPartitionMapping);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Writes NULL into the child's foreign key column when the key is recorded and both sides are
     * stored, then forgets the record.
     */
    private void dbUnsetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) {
        if (dbIsPersistent() && swcToApplicationPartitionMapping.dbIsPersistent() && m_dbIsSetSwcToApplicationPartitionMappings.contains(swcToApplicationPartitionMapping)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = swcToApplicationPartitionMapping.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbSetSwcToApplicationPartitionMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbSetSwcToApplicationPartitionMapping",
                                accessor.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, new String[] {
                                        "CpSoftwareClusterMappingSet_SwcToApplicationPartitionMapping_ID"
                                }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSwcToApplicationPartitionMappings.remove(swcToApplicationPartitionMapping);
    }

    /**
     * Uses loaded flag slot 1. One query reads every software component mapping row with its
     * parent key and spreads the rows over this set and all cached sets; unknown parent ids
     * trigger a single load of all mapping sets.
     */
    protected void dbLoadSwcToApplicationPartitionMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_swcToApplicationPartitionMappings == null) {
                            m_swcToApplicationPartitionMappings = new LinkedHashMap<>();
                        }
                        return;
                    }
                    m_swcToApplicationPartitionMappings = null;
                }
                List<String> dbLoadAttributesSwcToApplicationPartitionMapping = Arrays.asList(new String[] { "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbLoadSwcToApplicationPartitionMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbLoadSwcToApplicationPartitionMapping",
                                accessor.createSelectRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, "CpSoftwareClusterMappingSet_SwcToApplicationPartitionMapping_ID",
                                        dbLoadAttributesSwcToApplicationPartitionMapping.toArray(new String[dbLoadAttributesSwcToApplicationPartitionMapping.size()])));
                    }
                    List<Pair<Long, ISwcToApplicationPartitionMapping>> referencedIds = new ArrayList<>();
                    SwcToApplicationPartitionMapping.dbClassLoadIdentifiableSwcToApplicationPartitionMapping(m_tresosDB, query, dbLoadAttributesSwcToApplicationPartitionMapping, recurse, referencedIds);
                    boolean isDbClassLoadCpSoftwareClusterMappingSet = false;
                    for (Pair<Long, ISwcToApplicationPartitionMapping> entry : referencedIds) {
                        long id = ((Long)entry.getFirst()).longValue();
                        // Rows carrying this set's id come here and are recorded as linked, so a
                        // later save does not write their key again.
                        if (id == m_dbId) {
                            if (m_swcToApplicationPartitionMappings == null) {
                                m_swcToApplicationPartitionMappings = new LinkedHashMap<>();
                            }
                            m_swcToApplicationPartitionMappings.put(((ISwcToApplicationPartitionMapping)entry.getLast()).getShortName(), (ISwcToApplicationPartitionMapping)entry.getLast());
                            m_dbIsSetSwcToApplicationPartitionMappings.add(entry.getLast());
                            continue;
                        }
                        // Children of other sets go straight into those sets' private maps and
                        // tracking sets.
                        ICpSoftwareClusterMappingSet other = (ICpSoftwareClusterMappingSet)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCpSoftwareClusterMappingSet) {
                            CpSoftwareClusterMappingSet.dbClassLoadCpSoftwareClusterMappingSet(m_tresosDB, false);
                            isDbClassLoadCpSoftwareClusterMappingSet = true;
                            other = (ICpSoftwareClusterMappingSet)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof CpSoftwareClusterMappingSet) {
                            if (((CpSoftwareClusterMappingSet)other).m_swcToApplicationPartitionMappings == null) {
                                ((CpSoftwareClusterMappingSet)other).m_swcToApplicationPartitionMappings = new LinkedHashMap<>();
                            }
                            ((CpSoftwareClusterMappingSet)other).m_swcToApplicationPartitionMappings.put(((ISwcToApplicationPartitionMapping)entry.getLast()).getShortName(), (ISwcToApplicationPartitionMapping)entry.getLast());
                            ((CpSoftwareClusterMappingSet)other).m_dbIsSetSwcToApplicationPartitionMappings.add(entry.getLast());
                        }
                    }
                    // Marks slot 1 as loaded for all instances of this type.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Leaves a non-null map after every call, stored or not.
        synchronized (this) {
            if (m_swcToApplicationPartitionMappings == null) {
                m_swcToApplicationPartitionMappings = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Link or entity pass over the loaded children; with nothing loaded an empty map is installed
     * and no SQL runs.
     */
    protected void dbSaveSwcToApplicationPartitionMapping(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_swcToApplicationPartitionMappings != null) {
                for (ISwcToApplicationPartitionMapping o : m_swcToApplicationPartitionMappings.values()) {
                    dbSetSwcToApplicationPartitionMapping(o, ref);
                }
            } else {
                m_swcToApplicationPartitionMappings = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Removes all current resource to partition mappings, then adds those of the given map; each
     * removal and addition runs the full checks and the child-side updates.
     */
    protected void setResourceToApplicationPartitionMappings_(Map<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> resourceToApplicationPartitionMappings) {
        Map<String, ? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> entities = getResourceToApplicationPartitionMappings();
        if (entities != null) {
            for (ICpSoftwareClusterResourceToApplicationPartitionMapping entity : new ArrayList<ICpSoftwareClusterResourceToApplicationPartitionMapping>(entities.values())) {
                removeResourceToApplicationPartitionMapping(entity);
            }
        }
        if (resourceToApplicationPartitionMappings != null) {
            for (ICpSoftwareClusterResourceToApplicationPartitionMapping entity : resourceToApplicationPartitionMappings.values()) {
                addResourceToApplicationPartitionMapping(entity);
            }
        }
    }

    /**
     * Live map, cast to the concrete child class as value type.
     */
    protected LinkedHashMap<String, CpSoftwareClusterResourceToApplicationPartitionMapping> getResourceToApplicationPartitionMappings_() {
        dbLoadResourceToApplicationPartitionMapping(false);
        return (LinkedHashMap) m_resourceToApplicationPartitionMappings;
    }

    /**
     * Requires a non-null child with a non-empty short name, then applies the same duplicate rule
     * and the same parent and database checks as the other collections before passing this set to
     * the child.
     */
    public void addResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException {
        Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping);
        Assert.assertNotEmpty("resourceToApplicationPartitionMapping.getShortName()", resourceToApplicationPartitionMapping.getShortName());
        dbLoadResourceToApplicationPartitionMapping(false);
        if (m_resourceToApplicationPartitionMappings.containsKey(resourceToApplicationPartitionMapping.getShortName())) {
            if (m_resourceToApplicationPartitionMappings.get(resourceToApplicationPartitionMapping.getShortName()) == resourceToApplicationPartitionMapping) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_resourceToApplicationPartitionMappings.get(resourceToApplicationPartitionMapping.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,  "A child with the short name " + resourceToApplicationPartitionMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
        ((CpSoftwareClusterResourceToApplicationPartitionMapping) resourceToApplicationPartitionMapping).nonRecursiveSetCpSoftwareClusterMappingSet(this);
    }

    /**
     * Puts the entry even if another child holds the name, then links the child in the database
     * and invalidates the short-name cache.
     */
    public void nonRecursiveAddResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException {
        dbLoadResourceToApplicationPartitionMapping(false);
        m_resourceToApplicationPartitionMappings.put(resourceToApplicationPartitionMapping.getShortName(), resourceToApplicationPartitionMapping);
        dbSetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
        clearShortNameCache();
    }

    /**
     * Checks in order: a stored child without parent, a database mismatch, then the rules of
     * checkAddNewShortNameChild.
     */
    private void checkAddResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException {
        if (resourceToApplicationPartitionMapping == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) resourceToApplicationPartitionMapping).modelGetParent();
        if (resourceToApplicationPartitionMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && resourceToApplicationPartitionMapping.dbGetTresosDB() != null && dbGetTresosDB() != resourceToApplicationPartitionMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (resourceToApplicationPartitionMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)resourceToApplicationPartitionMapping);
        }
    }

    /**
     * Removes the entry with this short name, clears the child's parent and nulls its
     * CpSoftwareClusterMappingSet_ResourceToApplicationPartitionMapping_ID column when that key is
     * recorded.
     */
    public void removeResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException {
        Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping);
        Assert.assertNotEmpty("resourceToApplicationPartitionMapping.getShortName()", resourceToApplicationPartitionMapping.getShortName());
        dbLoadResourceToApplicationPartitionMapping(false);
        if (m_resourceToApplicationPartitionMappings.containsKey(resourceToApplicationPartitionMapping.getShortName())) {
            m_resourceToApplicationPartitionMappings.remove(resourceToApplicationPartitionMapping.getShortName());
            resourceToApplicationPartitionMapping.setCpSoftwareClusterMappingSet(null);
            dbUnsetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
            clearShortNameCache();
        }
    }

    /**
     * Leaves the child's parent setting alone; only the map, the database column and the
     * short-name cache change.
     */
    public void nonRecursiveRemoveResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException {
        Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping);
        Assert.assertNotEmpty("resourceToApplicationPartitionMapping.getShortName()", resourceToApplicationPartitionMapping.getShortName());
        dbLoadResourceToApplicationPartitionMapping(false);
        if (m_resourceToApplicationPartitionMappings.containsKey(resourceToApplicationPartitionMapping.getShortName())) {
            m_resourceToApplicationPartitionMappings.remove(resourceToApplicationPartitionMapping.getShortName());
            dbUnsetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
            clearShortNameCache();
        }
    }

    /**
     * Order-preserving re-key: for entries r1, r2 with r1 renamed to n, the new map is n, r2. The
     * child must be stored under its current name and the new name must be free.
     */
    @Deprecated
    @Internal
    public void renameResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping, String newShortName) throws TresosDBException {
        Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadResourceToApplicationPartitionMapping(false);
        if (m_resourceToApplicationPartitionMappings.get(resourceToApplicationPartitionMapping.getShortName()) != resourceToApplicationPartitionMapping) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_resourceToApplicationPartitionMappings.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,  "A child with this short name already exists");
        }
        LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> newResourceToApplicationPartitionMappings = new LinkedHashMap<>(m_resourceToApplicationPartitionMappings.size());
        for (ICpSoftwareClusterResourceToApplicationPartitionMapping child : m_resourceToApplicationPartitionMappings.values()) {
            String shortname = child == resourceToApplicationPartitionMapping ? newShortName : child.getShortName();
            newResourceToApplicationPartitionMappings.put(shortname, child);
        }
        m_resourceToApplicationPartitionMappings = newResourceToApplicationPartitionMappings;
        clearShortNameCache();
    }

    /**
     * Detaches all resource to partition mappings in the database and in memory, then clears the
     * map.
     */
    protected void unsetAllResourceToApplicationPartitionMapping() throws TresosDBException {
        dbLoadResourceToApplicationPartitionMapping(false);
        if (m_resourceToApplicationPartitionMappings == null) {
            return;
        }
        for (ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping : new ArrayList<>(m_resourceToApplicationPartitionMappings.values())) {
            resourceToApplicationPartitionMapping.setCpSoftwareClusterMappingSet(null);
            dbUnsetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
        }
        m_resourceToApplicationPartitionMappings.clear();
        clearShortNameCache();
    }

    /**
     * Read-only view after loading.
     */
    public Map<String, ? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> getResourceToApplicationPartitionMappings() throws TresosDBException {
        dbLoadResourceToApplicationPartitionMapping(false);
        return Collections.unmodifiableMap(m_resourceToApplicationPartitionMappings);
    }

    public boolean isResourceToApplicationPartitionMappingOptional() {
        return true;
    }

    private void dbSetResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException {
        dbSetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key is known to point at this set in the database.
     */
    private HashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping> m_dbIsSetResourceToApplicationPartitionMappings = new HashSet<>(4);

    /**
     * Saves the child if it has no row yet, saves its links on association passes, then writes
     * this set's id into the child row once.
     */
    private void dbSetResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!resourceToApplicationPartitionMapping.dbIsPersistent()) {
                ((IPersistentEntity)resourceToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
            } else
            if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)resourceToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
            }
            if (m_dbIsSetResourceToApplicationPartitionMappings.contains(resourceToApplicationPartitionMapping)) {
                return;
            }
            long otherId = resourceToApplicationPartitionMapping.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbSetResourceToApplicationPartitionMapping");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbSetResourceToApplicationPartitionMapping",
                            accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID", null, new String[] {
                                    "CpSoftwareClusterMappingSet_ResourceToApplicationPartitionMapping_ID"
                            }));
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                m_dbIsSetResourceToApplicationPartitionMappings.add(resourceToApplicationPartitionMapping);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Clears the foreign key only if it is recorded and both sides are stored; the record is
     * dropped either way.
     */
    private void dbUnsetResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) {
        if (dbIsPersistent() && resourceToApplicationPartitionMapping.dbIsPersistent() && m_dbIsSetResourceToApplicationPartitionMappings.contains(resourceToApplicationPartitionMapping)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = resourceToApplicationPartitionMapping.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbSetResourceToApplicationPartitionMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbSetResourceToApplicationPartitionMapping",
                                accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID", null, new String[] {
                                        "CpSoftwareClusterMappingSet_ResourceToApplicationPartitionMapping_ID"
                                }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetResourceToApplicationPartitionMappings.remove(resourceToApplicationPartitionMapping);
    }

    /**
     * Uses loaded flag slot 2 and the same one-query grouping as the other collections, with the
     * parent key read from the
     * CpSoftwareClusterMappingSet_ResourceToApplicationPartitionMapping_ID column.
     */
    protected void dbLoadResourceToApplicationPartitionMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_resourceToApplicationPartitionMappings == null) {
                            m_resourceToApplicationPartitionMappings = new LinkedHashMap<>();
                        }
                        return;
                    }
                    m_resourceToApplicationPartitionMappings = null;
                }
                List<String> dbLoadAttributesResourceToApplicationPartitionMapping = Arrays.asList(new String[] { "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbLoadResourceToApplicationPartitionMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbLoadResourceToApplicationPartitionMapping",
                                accessor.createSelectRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", "ID", null, "CpSoftwareClusterMappingSet_ResourceToApplicationPartitionMapping_ID",
                                        dbLoadAttributesResourceToApplicationPartitionMapping.toArray(new String[dbLoadAttributesResourceToApplicationPartitionMapping.size()])));
                    }
                    List<Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping>> referencedIds = new ArrayList<>();
                    CpSoftwareClusterResourceToApplicationPartitionMapping.dbClassLoadIdentifiableCpSoftwareClusterResourceToApplicationPartitionMapping(m_tresosDB, query, dbLoadAttributesResourceToApplicationPartitionMapping, recurse, referencedIds);
                    boolean isDbClassLoadCpSoftwareClusterMappingSet = false;
                    for (Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping> entry : referencedIds) {
                        long id = ((Long)entry.getFirst()).longValue();
                        // Example: with pairs (7, r1) and (3, r2) and this set's id 7, r1 lands
                        // here and r2 in set 3's map, if set 3 is cached or becomes so after the
                        // one-time full load.
                        if (id == m_dbId) {
                            if (m_resourceToApplicationPartitionMappings == null) {
                                m_resourceToApplicationPartitionMappings = new LinkedHashMap<>();
                            }
                            m_resourceToApplicationPartitionMappings.put(((ICpSoftwareClusterResourceToApplicationPartitionMapping)entry.getLast()).getShortName(), (ICpSoftwareClusterResourceToApplicationPartitionMapping)entry.getLast());
                            m_dbIsSetResourceToApplicationPartitionMappings.add(entry.getLast());
                            continue;
                        }
                        ICpSoftwareClusterMappingSet other = (ICpSoftwareClusterMappingSet)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCpSoftwareClusterMappingSet) {
                            CpSoftwareClusterMappingSet.dbClassLoadCpSoftwareClusterMappingSet(m_tresosDB, false);
                            isDbClassLoadCpSoftwareClusterMappingSet = true;
                            other = (ICpSoftwareClusterMappingSet)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof CpSoftwareClusterMappingSet) {
                            if (((CpSoftwareClusterMappingSet)other).m_resourceToApplicationPartitionMappings == null) {
                                ((CpSoftwareClusterMappingSet)other).m_resourceToApplicationPartitionMappings = new LinkedHashMap<>();
                            }
                            ((CpSoftwareClusterMappingSet)other).m_resourceToApplicationPartitionMappings.put(((ICpSoftwareClusterResourceToApplicationPartitionMapping)entry.getLast()).getShortName(), (ICpSoftwareClusterResourceToApplicationPartitionMapping)entry.getLast());
                            ((CpSoftwareClusterMappingSet)other).m_dbIsSetResourceToApplicationPartitionMappings.add(entry.getLast());
                        }
                    }
                    // Marks slot 2 as loaded for every instance of this type.
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null map on return.
        synchronized (this) {
            if (m_resourceToApplicationPartitionMappings == null) {
                m_resourceToApplicationPartitionMappings = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Links every loaded resource to partition mapping with the given ref, or installs an empty
     * map when none were loaded.
     */
    protected void dbSaveResourceToApplicationPartitionMapping(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_resourceToApplicationPartitionMappings != null) {
                for (ICpSoftwareClusterResourceToApplicationPartitionMapping o : m_resourceToApplicationPartitionMappings.values()) {
                    dbSetResourceToApplicationPartitionMapping(o, ref);
                }
            } else {
                m_resourceToApplicationPartitionMappings = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Replace-all for the software cluster to resource mappings: removes the current children
     * through a copy of the values, then adds the new ones in order.
     */
    protected void setSoftwareClusterToResourceMappings_(Map<String, ICpSoftwareClusterToResourceMapping> softwareClusterToResourceMappings) {
        Map<String, ? extends ICpSoftwareClusterToResourceMapping> entities = getSoftwareClusterToResourceMappings();
        if (entities != null) {
            for (ICpSoftwareClusterToResourceMapping entity : new ArrayList<ICpSoftwareClusterToResourceMapping>(entities.values())) {
                removeSoftwareClusterToResourceMapping(entity);
            }
        }
        if (softwareClusterToResourceMappings != null) {
            for (ICpSoftwareClusterToResourceMapping entity : softwareClusterToResourceMappings.values()) {
                addSoftwareClusterToResourceMapping(entity);
            }
        }
    }

    /**
     * Live map, cast to the concrete child class as value type.
     */
    protected LinkedHashMap<String, CpSoftwareClusterToResourceMapping> getSoftwareClusterToResourceMappings_() {
        dbLoadSoftwareClusterToResourceMapping(false);
        return (LinkedHashMap) m_softwareClusterToResourceMappings;
    }

    /**
     * Non-null child and non-empty name are asserted; the same object again returns quietly, a
     * different object under the same name throws. After the database and short-name checks, this
     * set is passed to the child.
     */
    public void addSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException {
        Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping);
        Assert.assertNotEmpty("softwareClusterToResourceMapping.getShortName()", softwareClusterToResourceMapping.getShortName());
        dbLoadSoftwareClusterToResourceMapping(false);
        if (m_softwareClusterToResourceMappings.containsKey(softwareClusterToResourceMapping.getShortName())) {
            if (m_softwareClusterToResourceMappings.get(softwareClusterToResourceMapping.getShortName()) == softwareClusterToResourceMapping) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_softwareClusterToResourceMappings.get(softwareClusterToResourceMapping.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,  "A child with the short name " + softwareClusterToResourceMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
        ((CpSoftwareClusterToResourceMapping) softwareClusterToResourceMapping).nonRecursiveSetCpSoftwareClusterMappingSet(this);
    }

    /**
     * Low-level add without checks; a clash on the short name replaces the stored entry.
     */
    public void nonRecursiveAddSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException {
        dbLoadSoftwareClusterToResourceMapping(false);
        m_softwareClusterToResourceMappings.put(softwareClusterToResourceMapping.getShortName(), softwareClusterToResourceMapping);
        dbSetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
        clearShortNameCache();
    }

    /**
     * Same three checks as the other collections: stored root child, foreign database, short-name
     * rules.
     */
    private void checkAddSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException {
        if (softwareClusterToResourceMapping == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) softwareClusterToResourceMapping).modelGetParent();
        if (softwareClusterToResourceMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && softwareClusterToResourceMapping.dbGetTresosDB() != null && dbGetTresosDB() != softwareClusterToResourceMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (softwareClusterToResourceMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)softwareClusterToResourceMapping);
        }
    }

    /**
     * Removes by short name, clears the child's parent through its setter and nulls its foreign
     * key column when it was recorded.
     */
    public void removeSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException {
        Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping);
        Assert.assertNotEmpty("softwareClusterToResourceMapping.getShortName()", softwareClusterToResourceMapping.getShortName());
        dbLoadSoftwareClusterToResourceMapping(false);
        if (m_softwareClusterToResourceMappings.containsKey(softwareClusterToResourceMapping.getShortName())) {
            m_softwareClusterToResourceMappings.remove(softwareClusterToResourceMapping.getShortName());
            softwareClusterToResourceMapping.setCpSoftwareClusterMappingSet(null);
            dbUnsetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
            clearShortNameCache();
        }
    }

    /**
     * Map-and-database-only removal, without touching the child's parent.
     */
    public void nonRecursiveRemoveSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException {
        Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping);
        Assert.assertNotEmpty("softwareClusterToResourceMapping.getShortName()", softwareClusterToResourceMapping.getShortName());
        dbLoadSoftwareClusterToResourceMapping(false);
        if (m_softwareClusterToResourceMappings.containsKey(softwareClusterToResourceMapping.getShortName())) {
            m_softwareClusterToResourceMappings.remove(softwareClusterToResourceMapping.getShortName());
            dbUnsetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys one child and keeps the others in place; throws CODE_MODEL for a child not stored
     * under its current name and CODE_DUPLICATE_ENTRY for a taken name.
     */
    @Deprecated
    @Internal
    public void renameSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping, String newShortName) throws TresosDBException {
        Assert.assertNotNull("softwareClusterToResourceMapping", softwareClusterToResourceMapping);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadSoftwareClusterToResourceMapping(false);
        if (m_softwareClusterToResourceMappings.get(softwareClusterToResourceMapping.getShortName()) != softwareClusterToResourceMapping) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_softwareClusterToResourceMappings.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,  "A child with this short name already exists");
        }
        LinkedHashMap<String, ICpSoftwareClusterToResourceMapping> newSoftwareClusterToResourceMappings = new LinkedHashMap<>(m_softwareClusterToResourceMappings.size());
        for (ICpSoftwareClusterToResourceMapping child : m_softwareClusterToResourceMappings.values()) {
            String shortname = child == softwareClusterToResourceMapping ? newShortName : child.getShortName();
            newSoftwareClusterToResourceMappings.put(shortname, child);
        }
        m_softwareClusterToResourceMappings = newSoftwareClusterToResourceMappings;
        clearShortNameCache();
    }

    /**
     * Detaches every software cluster to resource mapping over a copy, then clears the map.
     */
    protected void unsetAllSoftwareClusterToResourceMapping() throws TresosDBException {
        dbLoadSoftwareClusterToResourceMapping(false);
        if (m_softwareClusterToResourceMappings == null) {
            return;
        }
        for (ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping : new ArrayList<>(m_softwareClusterToResourceMappings.values())) {
            softwareClusterToResourceMapping.setCpSoftwareClusterMappingSet(null);
            dbUnsetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping);
        }
        m_softwareClusterToResourceMappings.clear();
        clearShortNameCache();
    }

    /**
     * Unmodifiable view after loading.
     */
    public Map<String, ? extends ICpSoftwareClusterToResourceMapping> getSoftwareClusterToResourceMappings() throws TresosDBException {
        dbLoadSoftwareClusterToResourceMapping(false);
        return Collections.unmodifiableMap(m_softwareClusterToResourceMappings);
    }

    public boolean isSoftwareClusterToResourceMappingOptional() {
        return true;
    }

    private void dbSetSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) throws TresosDBException {
        dbSetSoftwareClusterToResourceMapping(softwareClusterToResourceMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose CpSoftwareClusterMappingSet_SoftwareClusterToResourceMapping_ID column holds
     * this set's id.
     */
    private HashSet<ICpSoftwareClusterToResourceMapping> m_dbIsSetSoftwareClusterToResourceMappings = new HashSet<>(4);

    /**
     * Does nothing for an unstored set; otherwise saves the child as needed and writes the foreign
     * key at most once per recorded child.
     */
    private void dbSetSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!softwareClusterToResourceMapping.dbIsPersistent()) {
                ((IPersistentEntity)softwareClusterToResourceMapping).dbSave(m_tresosDB, ref);
            } else
            if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity)softwareClusterToResourceMapping).dbSave(m_tresosDB, ref);
            }
            if (m_dbIsSetSoftwareClusterToResourceMappings.contains(softwareClusterToResourceMapping)) {
                return;
            }
            long otherId = softwareClusterToResourceMapping.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbSetSoftwareClusterToResourceMapping");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbSetSoftwareClusterToResourceMapping",
                            accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, new String[] {
                                    "CpSoftwareClusterMappingSet_SoftwareClusterToResourceMapping_ID"
                            }));
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                m_dbIsSetSoftwareClusterToResourceMappings.add(softwareClusterToResourceMapping);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Nulls the foreign key for a recorded, stored child and always drops the record.
     */
    private void dbUnsetSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping softwareClusterToResourceMapping) {
        if (dbIsPersistent() && softwareClusterToResourceMapping.dbIsPersistent() && m_dbIsSetSoftwareClusterToResourceMappings.contains(softwareClusterToResourceMapping)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = softwareClusterToResourceMapping.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbSetSoftwareClusterToResourceMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbSetSoftwareClusterToResourceMapping",
                                accessor.createUpdateRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, new String[] {
                                        "CpSoftwareClusterMappingSet_SoftwareClusterToResourceMapping_ID"
                                }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSoftwareClusterToResourceMappings.remove(softwareClusterToResourceMapping);
    }

    /**
     * Uses loaded flag slot 3; one query of all software cluster to resource mapping rows fills
     * this set and every other cached set by parent key.
     */
    protected void dbLoadSoftwareClusterToResourceMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!recurse) {
                        if (m_softwareClusterToResourceMappings == null) {
                            m_softwareClusterToResourceMappings = new LinkedHashMap<>();
                        }
                        return;
                    }
                    m_softwareClusterToResourceMappings = null;
                }
                List<String> dbLoadAttributesSoftwareClusterToResourceMapping = Arrays.asList(new String[] { "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbLoadSoftwareClusterToResourceMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbLoadSoftwareClusterToResourceMapping",
                                accessor.createSelectRow("SYS2_CpSoftwareClusterToResourceMapping", "ID", null, "CpSoftwareClusterMappingSet_SoftwareClusterToResourceMapping_ID",
                                        dbLoadAttributesSoftwareClusterToResourceMapping.toArray(new String[dbLoadAttributesSoftwareClusterToResourceMapping.size()])));
                    }
                    List<Pair<Long, ICpSoftwareClusterToResourceMapping>> referencedIds = new ArrayList<>();
                    CpSoftwareClusterToResourceMapping.dbClassLoadIdentifiableCpSoftwareClusterToResourceMapping(m_tresosDB, query, dbLoadAttributesSoftwareClusterToResourceMapping, recurse, referencedIds);
                    boolean isDbClassLoadCpSoftwareClusterMappingSet = false;
                    for (Pair<Long, ICpSoftwareClusterToResourceMapping> entry : referencedIds) {
                        long id = ((Long)entry.getFirst()).longValue();
                        // Example: with this set's id 12, a pair (12, c) puts c here under its
                        // short name and records its key as written.
                        if (id == m_dbId) {
                            if (m_softwareClusterToResourceMappings == null) {
                                m_softwareClusterToResourceMappings = new LinkedHashMap<>();
                            }
                            m_softwareClusterToResourceMappings.put(((ICpSoftwareClusterToResourceMapping)entry.getLast()).getShortName(), (ICpSoftwareClusterToResourceMapping)entry.getLast());
                            m_dbIsSetSoftwareClusterToResourceMappings.add(entry.getLast());
                            continue;
                        }
                        ICpSoftwareClusterMappingSet other = (ICpSoftwareClusterMappingSet)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadCpSoftwareClusterMappingSet) {
                            CpSoftwareClusterMappingSet.dbClassLoadCpSoftwareClusterMappingSet(m_tresosDB, false);
                            isDbClassLoadCpSoftwareClusterMappingSet = true;
                            other = (ICpSoftwareClusterMappingSet)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof CpSoftwareClusterMappingSet) {
                            if (((CpSoftwareClusterMappingSet)other).m_softwareClusterToResourceMappings == null) {
                                ((CpSoftwareClusterMappingSet)other).m_softwareClusterToResourceMappings = new LinkedHashMap<>();
                            }
                            ((CpSoftwareClusterMappingSet)other).m_softwareClusterToResourceMappings.put(((ICpSoftwareClusterToResourceMapping)entry.getLast()).getShortName(), (ICpSoftwareClusterToResourceMapping)entry.getLast());
                            ((CpSoftwareClusterMappingSet)other).m_dbIsSetSoftwareClusterToResourceMappings.add(entry.getLast());
                        }
                    }
                    // Marks slot 3 as loaded for the whole type.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Map is non-null on return.
        synchronized (this) {
            if (m_softwareClusterToResourceMappings == null) {
                m_softwareClusterToResourceMappings = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Link or entity pass over the loaded children; an unloaded map is replaced by an empty one.
     */
    protected void dbSaveSoftwareClusterToResourceMapping(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_softwareClusterToResourceMappings != null) {
                for (ICpSoftwareClusterToResourceMapping o : m_softwareClusterToResourceMappings.values()) {
                    dbSetSoftwareClusterToResourceMapping(o, ref);
                }
            } else {
                m_softwareClusterToResourceMappings = new LinkedHashMap<>();
            }
        }
    }

    /**
     * The owning package, or null. Loaded lazily like the child maps, through cache slot 4.
     */
    private IARPackage m_aRPackage = null;

    /**
     * Delegates to the full setter, checks included.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * Loads the package if needed and returns it cast to the concrete class.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Does nothing when the package is unchanged; otherwise validates and then updates both sides
     * through nonRecursiveSetARPackage.
     */
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Detaches from the old package's list first. Setting null clears the field, runs
     * dbUnsetARPackage, which calls dbDelete on this set, and clears the database, so removing the
     * parent removes this set's row. A new package gets this set added to its list, passes on its
     * database to this set and its loaded children, and then dbSetARPackage runs.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        // The old package is told to drop this set only when it is the concrete ARPackage class.
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveCpSoftwareClusterMappingSet(this);
        }
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddCpSoftwareClusterMappingSet(this);
            }
            // dbSetTresosDB cascades to the loaded children, so a subtree placed under a package
            // takes on that package's database.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * A null package always passes. A stored set with no parent is a root and cannot be given one,
     * and a package from another database is refused.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called by dbDelete; see nonRecursiveSetARPackage for what a null package does.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * Throws the invalid query exception when no package is set, instead of returning null.
     */
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    /**
     * Valid means a package is set; the check may trigger the package load.
     */
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    /**
     * Removing the package link deletes this set from the database through dbDelete.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }

    /**
     * Reads the package link of every mapping set in one query that joins the package table and
     * this set's table through ARPackage_CpSoftwareClusterMappingSet_ID; each pair holds a mapping
     * set id and its package. Cache slot 4 is consulted only when recurse is false.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 4)) {
                return;
            }
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterMappingSet_dbLoadARPackage");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CpSoftwareClusterMappingSet_dbLoadARPackage",
                            accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_CpSoftwareClusterMappingSet", "ID", "ARPackage_CpSoftwareClusterMappingSet_ID",
                                    dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                }
                List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
                ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                // This set's package is reset before the loop, so if no pair names this set it
                // ends with no package.
                m_aRPackage = null;
                boolean isDbClassLoadCpSoftwareClusterMappingSet = false;
                for (Pair<Long, IARPackage> referencedId : referencedIds) {
                    long id = ((Long)referencedId.getFirst()).longValue();
                    // Each pair's id is a mapping set id; the package is stored straight into that
                    // set's field, this one included when it is found in the cache.
                    ICpSoftwareClusterMappingSet other = (ICpSoftwareClusterMappingSet)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadCpSoftwareClusterMappingSet) {
                        CpSoftwareClusterMappingSet.dbClassLoadCpSoftwareClusterMappingSet(m_tresosDB, false);
                        isDbClassLoadCpSoftwareClusterMappingSet = true;
                        other = (ICpSoftwareClusterMappingSet)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof CpSoftwareClusterMappingSet) {
                        ((CpSoftwareClusterMappingSet)other).m_aRPackage = (IARPackage)referencedId.getLast();
                    }
                }
                // Marks slot 4 as loaded for every mapping set.
                cache.setLoaded(dbGetType(), 4);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Only a stored set with a package has a link to write.
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    /**
     * Returns a new fixed-size list on each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class
        });
    }

    /**
     * Only the package is consulted; with none set this returns null, and checkSetARPackage then
     * treats a stored set as a root.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns an empty instance with a fresh UUID, no short name and no database.
     */
    public IClassEntity newInstance() {
        return new CpSoftwareClusterMappingSet();
    }

    /**
     * Gives the role name under which entity is held, but only when its parent is this set; an
     * entity of a matching type under another parent gets null.
     */
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IPortElementToCommunicationResourceMapping && entity.modelGetParent() == this) {
            return "portElementToComResourceMapping";
        }
        if (entity instanceof ISwcToApplicationPartitionMapping && entity.modelGetParent() == this) {
            return "swcToApplicationPartitionMapping";
        }
        if (entity instanceof ICpSoftwareClusterResourceToApplicationPartitionMapping && entity.modelGetParent() == this) {
            return "resourceToApplicationPartitionMapping";
        }
        if (entity instanceof ICpSoftwareClusterToResourceMapping && entity.modelGetParent() == this) {
            return "softwareClusterToResourceMapping";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Built once and kept in a static field; the four names match the cases of the switch-based
     * child methods below.
     */
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                    "portElementToComResourceMapping",
                    "swcToApplicationPartitionMapping",
                    "resourceToApplicationPartitionMapping",
                    "softwareClusterToResourceMapping"
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Concatenates the four collections in the fixed order port element, software component,
     * resource, software cluster mappings, loading each one as needed.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
        results.addAll(getPortElementToComResourceMappings_().values());
        results.addAll(getSwcToApplicationPartitionMappings_().values());
        results.addAll(getResourceToApplicationPartitionMappings_().values());
        results.addAll(getSoftwareClusterToResourceMappings_().values());
        return results;
    }

    /**
     * A null name makes the string switch throw NullPointerException; any other unknown name
     * throws CODE_INVALID_TYPE.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
		switch (name) {
            case "portElementToComResourceMapping":
                results.addAll(getPortElementToComResourceMappings_().values());
                break;
            case "swcToApplicationPartitionMapping":
                results.addAll(getSwcToApplicationPartitionMappings_().values());
                break;
            case "resourceToApplicationPartitionMapping":
                results.addAll(getResourceToApplicationPartitionMappings_().values());
                break;
            case "softwareClusterToResourceMapping":
                results.addAll(getSoftwareClusterToResourceMappings_().values());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
        return results;
    }

    /**
     * The child's type is checked against the role before the matching add, so a wrong type fails
     * with CODE_INVALID_TYPE instead of a ClassCastException; the add's own checks then apply.
     */
    public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
            case "portElementToComResourceMapping": {
                if (!(child instanceof IPortElementToCommunicationResourceMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + IPortElementToCommunicationResourceMapping.class.getSimpleName());
                }
                addPortElementToComResourceMapping((IPortElementToCommunicationResourceMapping) child);
                break;
            }
            case "swcToApplicationPartitionMapping": {
                if (!(child instanceof ISwcToApplicationPartitionMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + ISwcToApplicationPartitionMapping.class.getSimpleName());
                }
                addSwcToApplicationPartitionMapping((ISwcToApplicationPartitionMapping) child);
                break;
            }
            case "resourceToApplicationPartitionMapping": {
                if (!(child instanceof ICpSoftwareClusterResourceToApplicationPartitionMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + ICpSoftwareClusterResourceToApplicationPartitionMapping.class.getSimpleName());
                }
                addResourceToApplicationPartitionMapping((ICpSoftwareClusterResourceToApplicationPartitionMapping) child);
                break;
            }
            case "softwareClusterToResourceMapping": {
                if (!(child instanceof ICpSoftwareClusterToResourceMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + ICpSoftwareClusterToResourceMapping.class.getSimpleName());
                }
                addSoftwareClusterToResourceMapping((ICpSoftwareClusterToResourceMapping) child);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * Same type checks as modelAddChild, then the full remove for the role, which also clears the
     * child's parent.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
            case "portElementToComResourceMapping": {
                if (!(child instanceof IPortElementToCommunicationResourceMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + IPortElementToCommunicationResourceMapping.class.getSimpleName());
                }
                removePortElementToComResourceMapping((IPortElementToCommunicationResourceMapping) child);
                break;
            }
            case "swcToApplicationPartitionMapping": {
                if (!(child instanceof ISwcToApplicationPartitionMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + ISwcToApplicationPartitionMapping.class.getSimpleName());
                }
                removeSwcToApplicationPartitionMapping((ISwcToApplicationPartitionMapping) child);
                break;
            }
            case "resourceToApplicationPartitionMapping": {
                if (!(child instanceof ICpSoftwareClusterResourceToApplicationPartitionMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + ICpSoftwareClusterResourceToApplicationPartitionMapping.class.getSimpleName());
                }
                removeResourceToApplicationPartitionMapping((ICpSoftwareClusterResourceToApplicationPartitionMapping) child);
                break;
            }
            case "softwareClusterToResourceMapping": {
                if (!(child instanceof ICpSoftwareClusterToResourceMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "child is not derived from " + ICpSoftwareClusterToResourceMapping.class.getSimpleName());
                }
                removeSoftwareClusterToResourceMapping((ICpSoftwareClusterToResourceMapping) child);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * Every role holds many children, so each answers false.
     */
    public boolean modelIsSingleValueChild(String name) {
		switch (name) {
            case "portElementToComResourceMapping": return false;
            case "swcToApplicationPartitionMapping": return false;
            case "resourceToApplicationPartitionMapping": return false;
            case "softwareClusterToResourceMapping": return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * Each of the four roles answers true.
     */
    public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
            case "portElementToComResourceMapping": return true;
            case "swcToApplicationPartitionMapping": return true;
            case "resourceToApplicationPartitionMapping": return true;
            case "softwareClusterToResourceMapping": return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * Each role answers false.
     */
    public boolean modelIsChildOrdered(String name) {
		switch (name) {
            case "portElementToComResourceMapping": return false;
            case "swcToApplicationPartitionMapping": return false;
            case "resourceToApplicationPartitionMapping": return false;
            case "softwareClusterToResourceMapping": return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * Maps each role name to the interface type that modelAddChild accepts for it.
     */
    public Class<?> modelGetChildType(String name) {
		switch (name) {
            case "portElementToComResourceMapping": return IPortElementToCommunicationResourceMapping.class;
            case "swcToApplicationPartitionMapping": return ISwcToApplicationPartitionMapping.class;
            case "resourceToApplicationPartitionMapping": return ICpSoftwareClusterResourceToApplicationPartitionMapping.class;
            case "softwareClusterToResourceMapping": return ICpSoftwareClusterToResourceMapping.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown child type " + name);
        }
    }

    /**
     * This class has no association references: the name list and the reference list are empty,
     * and each by-name reference method below throws.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<>();
    }

    /**
     * Throws for every name.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  name + " is not an association reference");
    }

    /**
     * The switch has only a default case, so any name throws; the same holds for the other
     * reference queries below.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown reference type " + name);
        }
    }

    /**
     * Any name throws, since there are no associations to add to.
     */
    public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
        }
    }

    /**
     * Any name throws, since there are no associations to remove from.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name) {
		switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
        }
    }

    /**
     * Attribute names built on first use and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
		switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
        }
    }

    /**
     * Names in the same order as the columns written by dbSave and read by dbLoad.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list for a valid one;
     * unknown names throw.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();
		switch (name) {
            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;
            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Holds valid values only, in the fixed order category, uuid, shortName, so positions shift
     * when one is invalid: with category invalid the list is [uuid, shortName].
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        return results;
    }

    /**
     * value must be a String or null, otherwise the cast throws ClassCastException. For shortName
     * this goes through setShortName below, which also re-keys the entry in the parent package.
     */
    public void modelAddAttribute(String name, Object value) {
		switch (name) {
            case "category": setCategory((String) value); break;
            case "uuid": setUuid((String) value); break;
            case "shortName": setShortName((String) value); break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name);
        }
    }

    /**
     * value is ignored; the named attribute is just marked invalid.
     */
    public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
            case "category": setCategoryInvalid(); break;
            case "uuid": setUuidInvalid(); break;
            case "shortName": setShortNameInvalid(); break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are single-valued strings.
     */
    public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
            case "category": return true;
            case "uuid": return true;
            case "shortName": return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
		switch (name) {
            case "category": return String.class;
            case "uuid": return String.class;
            case "shortName": return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier can check this type: the inherited checks run first, then the class
     * rule, then, when recursive, every child of each collection with recursive true. A null
     * verifier or another kind adds a status entry instead of throwing, and nothing is added when
     * status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCpSoftwareClusterMappingSet(this, status);
            if (recursive) {
                for (IPortElementToCommunicationResourceMapping child : getPortElementToComResourceMappings_().values()) {
                    child.verify(verifier, true, status);
                }
                for (ISwcToApplicationPartitionMapping child : getSwcToApplicationPartitionMappings_().values()) {
                    child.verify(verifier, true, status);
                }
                for (ICpSoftwareClusterResourceToApplicationPartitionMapping child : getResourceToApplicationPartitionMappings_().values()) {
                    child.verify(verifier, true, status);
                }
                for (ICpSoftwareClusterToResourceMapping child : getSoftwareClusterToResourceMappings_().values()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterMappingSet"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterMappingSet"));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and this entity's name, so they do not
     * depend on the instance.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CpSoftwareClusterMappingSet");
    }

    /**
     * Single definition by attribute name, from the same registry lookup.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CpSoftwareClusterMappingSet", attributeName);
    }

    /**
     * Acts only when the name really differs; the reference test handles identical objects and a
     * null pair before equals runs. Outside dbLoad, a set inside a package asks the package to
     * re-key it first, holding the package's lock so the re-key and the name change happen
     * together for other code locking that package.
     */
    public void setShortName(String shortName) throws TresosDBException {
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
            if (!m_dbLoop) {
                IEntity parent = (IEntity) getARPackage();
                if (parent != null) {
                    // A parent of another IARPackage implementation has no re-key method here, so
                    // the change is refused.
                    if (!(parent instanceof ARPackage)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "parent is not derived from " + ARPackage.class.getSimpleName());
                    }
                    // The rename runs first, while getShortName still returns the old key: the
                    // rename methods of this class find the child under that key and throw on a
                    // taken new name before anything changes.
                    synchronized (parent) {
                        ((ARPackage)parent).renameCpSoftwareClusterMappingSet(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            // With no package, or during dbLoad, only the field changes.
            super.setShortName(shortName);
        }
    }
}
