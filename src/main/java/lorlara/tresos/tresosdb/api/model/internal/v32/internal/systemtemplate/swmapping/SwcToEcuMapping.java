/*
 * Stores and edits one mapping entity that holds a set of contained component entries, one
 * referenced ECU instance and one parent SystemMapping, persisted as a row of SYS_SwcToEcuMapping
 * with shortName, category and uuid columns. Static dbClassLoad methods run a query, reuse or
 * create one object per row id through the PersistentEntityCache and optionally load relations.
 * Each relation is loaded lazily on first access, but one load fills that relation for every
 * cached mapping and then marks slot 0, 1 or 2 of this type as loaded in the cache. Mutators
 * update memory and, once the entity is persistent, write the link columns at once. dbSave inserts
 * or updates the row inside a transaction, and the model* methods give name-based generic access
 * to the children, the reference and the attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Instances are tied to a row by the inherited m_dbId and bound to m_tresosDB; an id below zero
 * means the entity has no row yet, which dbSave, dbLoad and dbDelete check, and dbDelete sets it
 * back to -1.
 */
public class SwcToEcuMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        ISwcToEcuMapping, IConstants, IModelElementNames {

    /**
     * Used by newInstance; it leaves shortName unset but still assigns a fresh random UUID, so
     * every in-memory instance starts with a valid uuid attribute.
     */
    protected SwcToEcuMapping() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects a null or empty short name through Assert before setting it, then assigns a fresh
     * random UUID like the protected constructor.
     */
    public SwcToEcuMapping(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Callers see the interface type as the entity's class, while dbGetType returns the
     * implementation class, which keys the PersistentEntityCache lookups and the loaded flags
     * below.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ISwcToEcuMapping.class;
    }

    @Override
    public Class<?> dbGetType() {
        return SwcToEcuMapping.class;
    }

    /**
     * Creates an object and associates it with an existing persistent object in the database.
     * This constructor will query some of the objects elements in the database.
     *
     * @param tresosDB
     *            Database
     * @param id
     *            Row id
     */
    @Deprecated
    public SwcToEcuMapping(TresosDB tresosDB, long id) {
        // The database and the id must be set first because dbLoad throws when either is missing;
        // the constructor then runs its own single-row query for shortName, category and uuid.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates an object and associates it with an existing persistent object in the database.
     * The resultset is scanned for values if no values are set in the object.
     *
     * @param tresosDB
     *            Database
     * @param id
     *            Row id
     * @param result
     *            ResultSet which is scanned
     * @param attributes
     *            Attributes which should be loaded from the ResultSet
     */
    @Deprecated
    public SwcToEcuMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads the attributes from the current row of result instead of running a query; the
        // position of each name in attributes gives its column, offset by two because column 1 is
        // ID.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged skips walking the components again.
        if (m_tresosDB == tresosDB) {
            return;
        }
        // Only components already held in memory are rebound; when m_components is still null, no
        // relation query is triggered.
        super.dbSetTresosDB(tresosDB);
        if (m_components != null) {
            for (ISwCompToEcuMapping_component child : m_components) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Gets all classes SwcToEcuMapping from the database.
     *
     * @param tresosDB
     *            Database
     * @param recurse
     *            True if all referenced objects should also be loaded
     * @return Set of SwcToEcuMapping elements
     */
    public static LinkedHashSet<ISwcToEcuMapping> dbClassLoadSwcToEcuMapping(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under a fixed name and is built only on first
        // use; it selects every ID of SYS_SwcToEcuMapping.
        PreparedStatement selectIds = accessor.getPreparedStatement("SwcToEcuMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SwcToEcuMapping_selectIds",
                    accessor.createSelectIds("SYS_SwcToEcuMapping", "ID", null, null));
        }
        // Passing null attributes makes each newly created object load its own attributes with a
        // separate query, through the two-argument constructor.
        return dbClassLoadSwcToEcuMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Gets a class by its id from the database.
     *
     * @param tresosDB
     *            Database
     * @param id
     *            Id of the SwcToEcuMapping class
     * @param recurse
     *            True if all referenced objects should also be loaded
     * @return The SwcToEcuMapping class or null
     */
    public static ISwcToEcuMapping dbClassLoadSwcToEcuMapping(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This overload builds the prepared statement for the name on every call instead of first
        // looking one up, then binds the id as its single parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToEcuMapping_selectClassById",
                accessor.createSelectRowById("SYS_SwcToEcuMapping", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure to bind the id is queued on the database and reported to the caller as
            // null, the same result as a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<ISwcToEcuMapping> loadedClasses = dbClassLoadSwcToEcuMapping(tresosDB, selectClassById, null, recurse);
        // The query matches at most one row by ID, so the first element of the set is the entity;
        // an empty set, for example for id 42 with no such row, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()  : null;
    }

    /**
     * Gets SwcToEcuMapping from a resultset of database query.
     *
     * @param tresosDB
     *            Database
     * @param statement
     *            Database query
     * @param attributes
     *            Attributes which should be loaded from the ResultSet
     * @param recurse
     *            True if all referenced objects should also be loaded
     * @return Set of SwcToEcuMapping with all requested attributes, all referenced objects will also be loaded if recurse is true.
     */
    public static LinkedHashSet<ISwcToEcuMapping> dbClassLoadSwcToEcuMapping(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSwcToEcuMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Gets SwcToEcuMapping from a resultset of database query.
     *
     * @param tresosDB
     *            Database
     * @param statement
     *            Database query
     * @param attributes
     *            Attributes which should be loaded from the ResultSet
     * @param recurse
     *            True if all referenced objects should also be loaded
     * @param referingIds
     *            producer array of (id, entity)
     * @return Set of SwcToEcuMapping with all requested attributes, all referenced objects will also be loaded if recurse is true.
     */
    public static LinkedHashSet<ISwcToEcuMapping> dbClassLoadSwcToEcuMapping(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ISwcToEcuMapping>> referingIds) {
        // The set keeps row order, and because objects come from the entity cache it holds each
        // entity once even if its id appears in several rows.
        LinkedHashSet<ISwcToEcuMapping> classes = new LinkedHashSet<ISwcToEcuMapping>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // All reads on the accessor are serialized by locking it; loading referenced objects
            // happens after the result set is closed and the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures are queued on the database rather than thrown, so the caller
                    // sees an empty set.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referingIds is given, the last column of each row holds the id of the
                // referring entity, and the column count is read once from the metadata. For a row
                // of ID, two attribute columns and the referrer id, columns is 4 and getLong(4)
                // reads the referrer.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null object means reading the row failed and the error is already queued;
                    // such rows are skipped and produce no pair.
                    final ISwcToEcuMapping o = dbClassLoadCreateClassSwcToEcuMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the referrer's id to the entity of this row, in row
                        // order, so a referrer with several rows gets several pairs.
                        referingIds.add(new Pair<Long, ISwcToEcuMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Recursion runs dbLoadReferenced on every returned entity, loading components, ECU
            // instance and system mapping; once the first entity's loads succeed, later entities
            // find the relation flags set and run no further queries.
            if (recurse) {
                for (ISwcToEcuMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            // An SQL error while iterating returns the entities collected so far rather than an
            // empty set.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Gets SwcToEcuMapping from a resultset of database query.
     *
     * @param tresosDB
     *            Database
     * @param statement
     *            Database query
     * @param attributes
     *            Attributes which should be loaded from the ResultSet
     * @param recurse
     *            True if all referenced objects should also be loaded
     * @return Set of SwcToEcuMapping with all requested attributes, all referenced
     *         objects will also be loaded if recurse is true. The resulting map has
     *         the shortNames as keys.
     */
    public static LinkedHashMap<String, ISwcToEcuMapping> dbClassLoadIdentifiableSwcToEcuMapping(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableSwcToEcuMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Gets SwcToEcuMapping from a resultset of database query.
     *
     * @param tresosDB
     *            Database
     * @param statement
     *            Database query
     * @param attributes
     *            Attributes which should be loaded from the ResultSet
     * @param recurse
     *            True if all referenced objects should also be loaded
     * @param referingIds
     *            producer array of (id, entity)
     * @return Set of SwcToEcuMapping with all requested attributes, all referenced
     *         objects will also be loaded if recurse is true. The resulting map has
     *         the shortNames as keys.
     */
    public static LinkedHashMap<String, ISwcToEcuMapping> dbClassLoadIdentifiableSwcToEcuMapping(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ISwcToEcuMapping>> referingIds) {
        // Same flow as the set variant but keyed by short name; a later entity with the same short
        // name replaces the earlier value at the earlier key's position, so the map can hold fewer
        // entries than there were rows.
        LinkedHashMap<String, ISwcToEcuMapping> classes = new LinkedHashMap<String, ISwcToEcuMapping>();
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
                    final ISwcToEcuMapping o = dbClassLoadCreateClassSwcToEcuMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISwcToEcuMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (ISwcToEcuMapping o : classes.values()) {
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
     * Column 1 of every row must be the entity ID. The cache acts as an identity map: a cached
     * entity is returned as is, without reading the row's attributes, so repeated loads of one id
     * yield the same object.
     */
    private static ISwcToEcuMapping dbClassLoadCreateClassSwcToEcuMapping(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISwcToEcuMapping o = (ISwcToEcuMapping) accessor.getPersistentEntityCache().getEntity(SwcToEcuMapping.class,
                    id);
            if (o == null) {
                // Without an attribute list the new object runs its own query; with one it reads
                // the given columns from the current row and leaves the cursor where it is.
                if (attributes == null) {
                    o = new SwcToEcuMapping(tresosDB, id);
                } else {
                    o = new SwcToEcuMapping(tresosDB, id, result, attributes);
                }
                // Registering the new object before returning lets later rows and relation loaders
                // with the same id find it instead of creating a second object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads the attributes from the database.
     *
     * @return True if the attributes were loaded
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the two-argument dbLoad run its own query for this id.
        return dbLoad(null, null);
    }

    /**
     * Loads the attributes from the database.
     * The ResultSet is scanned if no values are set in the object.
     *
     * @param result
     *            ResultSet which is scanned
     * @param attributes
     *            Attributes which should be loaded from the ResultSet
     * @return True if the attributes were loaded
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks throw, unlike the query failures below, which are queued and reported as
        // false.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A missing result set or attribute list makes the method run its own query for this
            // id; ownQuery records that the result set was opened here and must be closed after
            // reading.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SwcToEcuMapping_selectClassSingleAttributes");
                // The order of this array sets the column order of the select and is reused as
                // attributes, so the index arithmetic below finds each value.
                final String[] attrs = new String[] { "shortName", "category", "uuid" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SwcToEcuMapping_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS_SwcToEcuMapping", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row, such as for a deleted id, returns false without changing any
                    // field.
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
                // m_dbLoop is set while the setters run, so setShortName skips renaming through
                // the parent and a dbSave reached during loading returns at once; finally clears
                // it on every path.
                m_dbLoop = true;
                // Column 1 is ID and JDBC columns start at 1, so list index i maps to column i +
                // 2: with the own query, shortName at index 0 reads column 2, category column 3
                // and uuid column 4.
                int idx = attributes.indexOf("shortName") + 2;
                // The check uses the column's declared type from the metadata; a column typed NULL
                // marks the attribute invalid instead of reading a value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 2;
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
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Cached custom attribute values are dropped only after a successful load; failure
            // paths return earlier and keep them.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads referenced objects
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each call loads one relation without recursion and returns at once when that relation is
        // already flagged as loaded for this type.
        dbLoadComponent(false);
        dbLoadEcuInstance(false);
        dbLoadSystemMapping(false);
    }

    /**
     * Saves the attributes/references to the current database with total recursion.
     * If the object is already persistent (id is set) it needs to be saved to the same database.
     *
     * @see dbSave
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an entity that has no id or no database, so an unsaved entity is never
        // inserted through this overload.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves the element with total recursion.
     * If the object is already persistent (id is set) it needs to be saved to the same database.
     *
     * @param tresosDB
     * @see dbSave
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // With a target database a first save inserts the row; an entity that is already
        // persistent returns without writing, under the save-once rule below.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves the attributes/referenced objects to the database.
     * If the object is already persistent (id is set) it needs to be saved to the same database.
     *
     * If tresosDB is null this function works on the current database of the object.
     *
     * @param tresosDB
     *            The database to save to
     * @param refs
     *            2: Saves only the referenced objects of a persistent entity
     *            otherwise: Saves the single attributes and, if bit 2 is set, also the referenced objects
     * @exception TresosDBException
     *                refs is not set, the object is already saved to another database,
     *                the entity is not persistent or the parent is not part of the database
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return; // in case of loops within model
        }
        // A persistent entity cannot be moved: saving it to a different database throws instead of
        // writing.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH; a value with none of them
        // throws.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return; // save only once
        }
        // From here tresosDB is the target: a null argument means the current database, and a
        // non-null one is adopted as this entity's database before anything is written.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent SystemMapping must already be bound to the same database, so a mapping can be
        // saved only after its parent; a mapping without a parent passes.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is running; an enclosing caller's transaction is
        // reused, and committing or rolling it back is then left to that caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Associations-only mode requires an existing row and rewrites the links for
            // components, ECU instance and system mapping without touching the attributes.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveComponent(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // The insert statement for a new entity is cached under a fixed name and built
                // once, with the three attribute columns as parameters 1 to 3 in that order.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("SwcToEcuMapping_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("SwcToEcuMapping_insertSingleAttributes",
                                accessor.createInsertRow("SYS_SwcToEcuMapping", null,
                                        new String[] { "shortName", "category", "uuid" }));
                    }
                    // An invalid attribute is written as SQL NULL of type VARCHAR; category and
                    // uuid follow the same pattern.
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(1, getShortName());
                    } else {
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    // Any result other than exactly one inserted row queues an error and returns;
                    // the finally block then rolls back a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is fetched right after the insert, so the entity is
                    // persistent before its children and links refer to it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes, the cache entry and the components are written only once the
                // id exists; the cache entry lets relation loaders find this object by its id.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // Components are saved first as entities with their link column pointing here, so
                // they exist before the associations pass. The ECU instance is not saved here: if
                // it has no row, dbSetEcuInstance throws and the transaction opened here is rolled
                // back.
                dbSaveComponent(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveComponent(DB_SAVE_ASSOCIATIONS);
                    dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                }
            } else { // only save single attributes
                // For an existing row only the three attribute columns are updated; links and
                // children are not touched in this branch.
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("SwcToEcuMapping_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("SwcToEcuMapping_updateSingleAttributes",
                                accessor.createUpdateRow("SYS_SwcToEcuMapping", "ID", null,
                                        new String[] { "shortName", "category", "uuid" }));
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(1, getShortName());
                    } else {
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    // Parameter 4 binds this row's id, which selects the row to update.
                    updateSingleAttributes.setLong(4, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of " + "SYS_SwcToEcuMapping"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // The commit runs only for a transaction opened here, and reaching it means every step
            // above succeeded.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If this method opened the transaction and did not commit it, for example after an
            // early return or an exception, it is rolled back here; an enclosing transaction is
            // never rolled back by this method.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the element from the database.
     * The object will still be usable locally but will not be part of the database anymore.
     * If the element is not persistent the operation is skipped.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // A non-persistent entity is left untouched, including its in-memory relations.
        if (!dbIsPersistent()) {
            return;
        }
        // Relations are cleared first: each component's back link is reset and its link column
        // nulled, the ECU link column is nulled, and clearing the system mapping leads to a nested
        // dbDelete through dbUnsetSystemMapping.
        unsetAllComponent();
        unsetAllEcuInstance();
        unsetAllSystemMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attribute rows are removed before the entity row.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("SwcToEcuMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SwcToEcuMapping_removeSingleAttributes",
                            accessor.deleteRowById("SYS_SwcToEcuMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from the delete is queued and the method still goes on to
                // commit; only an SQLException skips the commit and leads to rollback.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // This local cleanup runs whatever the database outcome: the object leaves the cache and
        // gets id -1 and no database, so it stays usable in memory and a later dbSave(tresosDB)
        // inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the shared factory instance, whose model type keys the custom attribute definitions
     * below.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    /*
        Generated class methods
     */

    private LinkedHashSet<ISwCompToEcuMapping_component> m_components = null;

    /**
     * m_components holds the contained component entries; null means not yet loaded, and the
     * accessors call dbLoadComponent first, which replaces null with a set. This setter replaces
     * the whole content: each current entry is removed and unlinked, then each given one is added,
     * and a null argument only clears.
     */
    protected void setComponents_(Set<ISwCompToEcuMapping_component> components) {
        Set<? extends ISwCompToEcuMapping_component> entities = getComponents();
        if (entities != null) {
            // Iterates over a copy because removeComponent removes from the set being read.
            for (ISwCompToEcuMapping_component entity : new ArrayList<ISwCompToEcuMapping_component>(entities)) {
                removeComponent(entity);
            }
        }
        if (components != null) {
            for (ISwCompToEcuMapping_component entity : components) {
                addComponent(entity);
            }
        }
    }

    /**
     * Unlike getComponents, this returns the live set cast to the implementation type, so callers
     * such as modelGetChilds see the current contents without a copy.
     */
    protected LinkedHashSet<SwCompToEcuMapping_component> getComponents_() {
        dbLoadComponent(false);
        Object result = m_components;
        return (LinkedHashSet) result;
    }

    /**
     * Adding an entry already in the set does nothing. Otherwise the checks run and the link is
     * handed to the component through nonRecursiveSetSwcToEcuMapping; this method does not add to
     * m_components itself.
     */
    @Override
    public void addComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
        Assert.assertNotNull("component", component);
        dbLoadComponent(false);
        if (m_components.contains(component)) {
            return;
        }
        checkAddComponent(component);
        ((SwCompToEcuMapping_component) component).nonRecursiveSetSwcToEcuMapping(this);
    }

    /**
     * Adds the entry without touching the component's side, writes the link column when this
     * entity is persistent, and clears the short-name cache because the set of children changed.
     */
    public void nonRecursiveAddComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
        dbLoadComponent(false);
        m_components.add(component);
        dbSetComponent(component);
        clearShortNameCache();
    }

    /**
     * A null component passes here; addComponent has already rejected null through Assert.
     */
    private void checkAddComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
        if (component == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity) component).modelGetParent();
        // A component that is bound to a database but has no parent is a root entity and cannot be
        // added as a child.
        if (component.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Both sides must share the database when both have one; if either side has no database,
        // the check passes.
        if (dbGetTresosDB() != null && component.dbGetTresosDB() != null
                && dbGetTresosDB() != component.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        // Identifiable components go through checkAddNewShortNameChild before they are linked.
        if (component instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) component);
        }
    }

    /**
     * Removing an entry that is not in the set does nothing. Otherwise the entry leaves the set,
     * its back link is cleared through setSwcToEcuMapping(null), and its link column is nulled if
     * it was written.
     */
    @Override
    public void removeComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
        Assert.assertNotNull("component", component);
        dbLoadComponent(false);
        if (m_components.contains(component)) {
            m_components.remove(component);
            component.setSwcToEcuMapping(null);
            dbUnsetComponent(component);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeComponent but without clearing the component's back link.
     */
    public void nonRecursiveRemoveComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
        Assert.assertNotNull("component", component);
        dbLoadComponent(false);
        if (m_components.contains(component)) {
            m_components.remove(component);
            dbUnsetComponent(component);
            clearShortNameCache();
        }
    }

    /**
     * The back link and the link column of each entry are cleared one by one, and the set is
     * emptied once at the end.
     */
    protected void unsetAllComponent() throws TresosDBException {
        dbLoadComponent(false);
        if (m_components == null) {
            return;
        }
        // Iterate over a copy to avoid concurrent modification.
        for (ISwCompToEcuMapping_component component : new ArrayList<ISwCompToEcuMapping_component>(m_components)) {
            component.setSwcToEcuMapping(null);
            dbUnsetComponent(component);
        }
        m_components.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends ISwCompToEcuMapping_component> getComponents() throws TresosDBException {
        dbLoadComponent(false);
        return Collections.unmodifiableSet(m_components);
    }

    @Override
    public boolean isComponentOptional() {
        return false;
    }

    /**
     * DB_SAVE_BOTH makes a non-persistent component save both its attributes and its links when it
     * is linked here.
     */
    private void dbSetComponent(ISwCompToEcuMapping_component component) throws TresosDBException {
        dbSetComponent(component, DB_SAVE_BOTH);
    }

    /**
     * Tracks components whose link column already points at this row, so dbSetComponent writes
     * each link once and dbUnsetComponent clears it only when it was written; dbLoadComponent adds
     * loaded entries because their columns are already set.
     */
    private HashSet<ISwCompToEcuMapping_component> m_dbIsSetComponents = new HashSet<ISwCompToEcuMapping_component>(4);

    /**
     * Acts only when this entity is persistent; otherwise the link is written later by
     * dbSaveComponent. A non-persistent component is saved first with ref so it has an id before
     * the link is written, and a persistent one is saved again only in associations mode.
     */
    private void dbSetComponent(ISwCompToEcuMapping_component component, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!component.dbIsPersistent()) {
                    ((IPersistentEntity) component).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) component).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetComponents.contains(component)) {
                    long otherId = component.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetComponent");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetComponent",
                                    accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null,
                                            new String[] { "SwCompToEcuMapping_component_SwcToEcuMapping_ID" }));
                        }
                        // The link lives in the component's table: parameter 1 sets its column to
                        // this row's id and parameter 2 selects the component's row by ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The component is marked only after the update succeeds, so a failed
                        // update is tried again on the next call.
                        m_dbIsSetComponents.add(component);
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
     * The column is nulled only when both sides are persistent and the link was written; the
     * tracking entry is dropped in every case, so a later re-add writes the link again.
     */
    private void dbUnsetComponent(ISwCompToEcuMapping_component component) {
        if (dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component)) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = component.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetComponent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetComponent",
                                accessor.createUpdateRow("SYS_SwCompToEcuMapping_component", "ID", null,
                                        new String[] { "SwCompToEcuMapping_component_SwcToEcuMapping_ID" }));
                    }
                    // Reuses the dbSetComponent update statement with NULL in place of this
                    // entity's id.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetComponents.remove(component);
    }

    /**
     * Slot 0 of the cache flags the component relation of this type. One query loads every
     * component row together with its owner's id, and each entry goes to its owner among the
     * cached mappings, so a single call fills all mappings at once.
     */
    protected void dbLoadComponent(boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the flag is set, a non-recursive call only makes sure m_components exists,
                // such as an empty set for a mapping without components; a recursive call drops
                // this instance's set and loads again.
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_components == null) {
                            m_components = new LinkedHashSet<ISwCompToEcuMapping_component>();
                        }
                        return;
                    }
                    m_components = null;
                }
                // No attribute columns are requested for the components in this query.
                List<String> dbLoadAttributesComponent = Arrays.asList();
                PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbLoadComponent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcToEcuMapping_dbLoadComponent",
                                accessor.createSelectRow("SYS_SwCompToEcuMapping_component", "ID", null,
                                        "SwCompToEcuMapping_component_SwcToEcuMapping_ID",
                                        dbLoadAttributesComponent
                                                .toArray(new String[dbLoadAttributesComponent.size()])));
                    }
                    // Each pair holds the owning mapping's id, read from the last column, and the
                    // loaded component.
                    final List<Pair<Long, ISwCompToEcuMapping_component>> referencedIds = new ArrayList<Pair<Long, ISwCompToEcuMapping_component>>();
                    SwCompToEcuMapping_component.dbClassLoadSwCompToEcuMapping_component(m_tresosDB, query,
                            dbLoadAttributesComponent, recurse, referencedIds);
                    ISwcToEcuMapping other;
                    // A mapping missing from the cache triggers one load of all mappings rather
                    // than one per id; the flag keeps later misses from repeating that load.
                    boolean isDbClassLoadSwcToEcuMapping = false;
                    for (Pair<Long, ISwCompToEcuMapping_component> referencedId : referencedIds) {
                        final long id = referencedId.getFirst().longValue();
                        other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadSwcToEcuMapping) {
                            dbClassLoadSwcToEcuMapping(m_tresosDB, false);
                            isDbClassLoadSwcToEcuMapping = true;
                            other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        // Entries are added directly to the owner's fields, bypassing
                        // addComponent, and are marked as linked because their columns already
                        // point at the owner.
                        if (other instanceof SwcToEcuMapping) {
                            if (((SwcToEcuMapping) other).m_components == null) {
                                ((SwcToEcuMapping) other).m_components = new LinkedHashSet<ISwCompToEcuMapping_component>();
                            }
                            ((SwcToEcuMapping) other).m_components.add(referencedId.getLast());
                            ((SwcToEcuMapping) other).m_dbIsSetComponents.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after every pair is distributed, so a load that failed
                    // is tried again on the next access.
                    cache.setLoaded(this.dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs even when this entity is not persistent, so callers always get a non-null set after
        // this method.
        synchronized (this) {
            if (m_components == null) {
                m_components = new LinkedHashSet<ISwCompToEcuMapping_component>();
            }
        }
    }

    /**
     * Writes or rewrites the link of each component held in memory with the given ref; for a
     * persistent mapping that never loaded its components, it only creates an empty set and runs
     * no query.
     */
    protected void dbSaveComponent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            ISwCompToEcuMapping_component o;
            if (m_components != null) {
                for (Iterator<ISwCompToEcuMapping_component> iter = m_components.iterator(); iter.hasNext();) {
                    o = iter.next();
                    dbSetComponent(o, ref);
                }
            } else {
                m_components = new LinkedHashSet<ISwCompToEcuMapping_component>();
            }
        }
    }

    /**
     * m_ecuInstance is the single ECU reference; unlike the components, its link column is on this
     * entity's own row.
     */
    private IEcuInstance m_ecuInstance = null;

    protected void setEcuInstance_(IEcuInstance ecuInstance) {
        setEcuInstance(ecuInstance);
    }

    /**
     * Same as getEcuInstance, with the result cast to EcuInstance.
     */
    protected EcuInstance getEcuInstance_() {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return (EcuInstance) m_ecuInstance;
    }

    /**
     * Setting the same object again returns at once. The old link column is cleared before the new
     * one is written, because dbUnsetEcuInstance resets m_dbIsSetEcuInstance and that reset is
     * what lets dbSetEcuInstance write the new id.
     */
    @Override
    public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbLoadEcuInstance(false);
        if (m_ecuInstance == ecuInstance) {
            return;
        }
        checkSetEcuInstance(ecuInstance);
        if (m_ecuInstance != null) {
            dbUnsetEcuInstance(m_ecuInstance);
        }
        m_ecuInstance = ecuInstance;
        if (m_ecuInstance != null) {
            dbSetEcuInstance(m_ecuInstance);
        }
    }

    /**
     * A null argument passes, which is how setEcuInstance(null) clears the reference.
     */
    private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        if (ecuInstance == null) {
            return;
        }
        if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null
                && dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears the reference and, when it was written, its link column.
     */
    protected void unsetAllEcuInstance() throws TresosDBException {
        setEcuInstance(null);
    }

    @Override
    public IEcuInstance getEcuInstance() throws TresosDBException {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return m_ecuInstance;
    }

    @Override
    public boolean isEcuInstanceValid() throws TresosDBException {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return m_ecuInstance != null;
    }

    @Override
    public boolean isEcuInstanceOptional() {
        return false;
    }

    /**
     * A persistent mapping drops a reference to an ECU instance that is not persistent, so the
     * getters return null rather than an object without a row; the clearing itself goes through
     * setEcuInstance.
     */
    private void checkEcuInstance() throws TresosDBException {
        if (this.dbIsPersistent() && m_ecuInstance != null && !m_ecuInstance.dbIsPersistent()) {
            setEcuInstance(null);
        }
    }

    private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
    }

    /**
     * True once the link column holds the current reference's id, whether written by
     * dbSetEcuInstance or loaded by dbLoadEcuInstance.
     */
    private boolean m_dbIsSetEcuInstance = false;

    /**
     * Unlike components, an ECU instance is never saved from here: a non-persistent one throws,
     * because its row id is what gets stored.
     */
    private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ecuInstance.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToEcuMapping", "ecuInstance",
                                    getNearestIdentifiableAsPath(), "IEcuInstance"));
                }
                // The column is written once per reference; setEcuInstance clears the flag through
                // dbUnsetEcuInstance before a new reference is set.
                if (!m_dbIsSetEcuInstance) {
                    long otherId = ecuInstance.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetEcuInstance");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetEcuInstance",
                                    accessor.createUpdateRow("SYS_SwcToEcuMapping", "ID", null,
                                            new String[] { "SwcToEcuMapping_EcuInstance_ID" }));
                        }
                        // Parameter 1 is the ECU instance's id to store in this row, and parameter
                        // 2 selects this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetEcuInstance = true;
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
     * Nulls the link column on this row when the flag says it was written, and resets the flag in
     * every case so the next dbSetEcuInstance writes again.
     */
    private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
        if (dbIsPersistent() && m_dbIsSetEcuInstance) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbSetEcuInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcToEcuMapping_dbSetEcuInstance",
                                accessor.createUpdateRow("SYS_SwcToEcuMapping", "ID", null,
                                        new String[] { "SwcToEcuMapping_EcuInstance_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetEcuInstance = false;
    }

    /**
     * Slot 1 flags the ECU relation of this type. One join query returns every ECU instance with
     * the id of the mapping that references it, and each cached mapping gets its reference and its
     * flag set.
     */
    protected void dbLoadEcuInstance(boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse) {
                    if (cache.isLoaded(this.dbGetType(), 1)) {
                        return;
                    }
                }
                // The same list sets the columns of the join statement and is passed to the
                // loader, so the two stay in the same order.
                List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] { "shortName", "category", "uuid", "comConfigurationId", "comProcessingPeriodGw", "comProcessingPeriod", "comProcessingPeriodRx", "diagnosticAddress", "pduRConfigurationId", "sleepModeSupported", "wakeUpOverBusSupported" });
                PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbLoadEcuInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcToEcuMapping_dbLoadEcuInstance",
                                accessor.createSelectIdsFromJoin("SYS_EcuInstance", "ID", null, "SYS_SwcToEcuMapping", "ID", "SwcToEcuMapping_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
                    }
                    final List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
                    EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
                    // This instance's reference is reset before distributing, so a mapping with no
                    // joined row ends with null; other mappings keep their previous value unless a
                    // row names them.
                    m_ecuInstance = null;
                    ISwcToEcuMapping other;
                    boolean isDbClassLoadSwcToEcuMapping = false;
                    for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
                        final long id = referencedId.getFirst().longValue();
                        other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadSwcToEcuMapping) {
                            dbClassLoadSwcToEcuMapping(m_tresosDB, false);
                            isDbClassLoadSwcToEcuMapping = true;
                            other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        // Sets the fields directly, bypassing setEcuInstance, so nothing is
                        // written back to the database.
                        if (other instanceof SwcToEcuMapping) {
                            ((SwcToEcuMapping) other).m_ecuInstance = referencedId.getLast();
                            ((SwcToEcuMapping) other).m_dbIsSetEcuInstance = true;
                        }
                    }
                    // As with components, the flag is set only after a successful load.
                    cache.setLoaded(this.dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveEcuInstance(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_ecuInstance != null) {
            dbSetEcuInstance(m_ecuInstance, ref);
        }
    }

    /**
     * m_systemMapping is the parent, which is also what modelGetParent returns.
     */
    private ISystemMapping m_systemMapping = null;

    protected void setSystemMapping_(ISystemMapping systemMapping) {
        setSystemMapping(systemMapping);
    }

    /**
     * Returns the parent cast to SystemMapping; the cast throws for another ISystemMapping
     * implementation.
     */
    protected SystemMapping getSystemMapping_() {
        dbLoadSystemMapping(false);
        return (SystemMapping) m_systemMapping;
    }

    /**
     * After the equality check and the database checks, the work is done by
     * nonRecursiveSetSystemMapping.
     */
    @Override
    public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbLoadSystemMapping(false);
        if (m_systemMapping == systemMapping) {
            return;
        }
        checkSetSystemMapping(systemMapping);
        nonRecursiveSetSystemMapping(systemMapping);
    }

    /**
     * Moves this mapping between parents and updates both sides: it leaves the old parent's list
     * through nonRecursiveRemoveSwMapping and joins the new one through nonRecursiveAddSwMapping.
     */
    public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbLoadSystemMapping(false);
        if (m_systemMapping == systemMapping) {
            return;
        }
        final ISystemMapping old = m_systemMapping;
        if (old instanceof SystemMapping) {
            ((SystemMapping) old).nonRecursiveRemoveSwMapping((ISwcToEcuMapping) this);
        }
        // Detaching with null deletes this entity from the database through dbUnsetSystemMapping,
        // then unbinds it and its components from any database.
        if (systemMapping == null) {
            m_systemMapping = null;
            dbUnsetSystemMapping(old);
            dbSetTresosDB(null);
        }
        m_systemMapping = systemMapping;
        if (m_systemMapping != null) {
            if (m_systemMapping instanceof SystemMapping) {
                ((SystemMapping) m_systemMapping).nonRecursiveAddSwMapping((ISwcToEcuMapping) this);
            }
            // The mapping adopts the new parent's database, which rebinds its components too.
            dbSetTresosDB(m_systemMapping.dbGetTresosDB());
            dbSetSystemMapping(m_systemMapping);
        }
    }

    /**
     * A null argument passes, so unsetting is allowed here.
     */
    private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        if (systemMapping == null) {
            return;
        }
        // A mapping bound to a database but without a parent counts as a root and cannot be given
        // a parent.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null
                && dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing the parent deletes this entity's row when it is persistent, as done in
     * nonRecursiveSetSystemMapping.
     */
    protected void unsetAllSystemMapping() throws TresosDBException {
        setSystemMapping(null);
    }

    @Override
    public ISystemMapping getSystemMapping() throws TresosDBException {
        dbLoadSystemMapping(false);
        return m_systemMapping;
    }

    /**
     * Goes through getSystemMapping, so the parent is loaded first if needed.
     */
    @Override
    public boolean isSystemMappingValid() throws TresosDBException {
        return getSystemMapping() != null;
    }

    @Override
    public boolean isSystemMappingOptional() {
        return false;
    }

    private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
    }

    private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
        // nothing to do
    }

    /**
     * Clearing the parent deletes this entity's database row; dbDelete returns at once when the
     * entity is not persistent.
     */
    private void dbUnsetSystemMapping(ISystemMapping systemMapping) {
        this.dbDelete();
    }

    /**
     * Slot 2 flags the parent relation of this type; the join reads SystemMapping_SwMapping_ID
     * from this entity's table and gives each cached mapping its parent.
     */
    protected void dbLoadSystemMapping(boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse) {
                    if (cache.isLoaded(this.dbGetType(), 2)) {
                        return;
                    }
                }
                List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] { "shortName", "category", "uuid" });
                PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMapping_dbLoadSystemMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcToEcuMapping_dbLoadSystemMapping",
                                accessor.createSelectIdsFromJoin("SYS_SystemMapping", "ID", null, "SYS_SwcToEcuMapping", "ID", "SystemMapping_SwMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
                    }
                    final List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
                    SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
                    // As with the ECU instance, this instance's parent is reset first, so a
                    // mapping whose row names no parent ends with null.
                    m_systemMapping = null;
                    ISwcToEcuMapping other;
                    boolean isDbClassLoadSwcToEcuMapping = false;
                    for (Pair<Long, ISystemMapping> referencedId : referencedIds) {
                        final long id = referencedId.getFirst().longValue();
                        other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadSwcToEcuMapping) {
                            dbClassLoadSwcToEcuMapping(m_tresosDB, false);
                            isDbClassLoadSwcToEcuMapping = true;
                            other = (ISwcToEcuMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof SwcToEcuMapping) {
                            ((SwcToEcuMapping) other).m_systemMapping = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(this.dbGetType(), 2);
                    // The short-name cache is cleared after the parents change.
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSystemMapping(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_systemMapping != null) {
            dbSetSystemMapping(m_systemMapping, ref);
        }
    }

    /**
     * Lists four possible parent types, while modelGetParent only returns the SystemMapping.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class , IAUTOSAR.class , ISystem.class , ISystemMapping.class });
    }

    /**
     * Returns the SystemMapping, loading it if needed, or null; modelHasParent and the root checks
     * build on this.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) getSystemMapping();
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
     * Creates an empty, unbound instance with only a random UUID set.
     */
    @Override
    public IClassEntity newInstance() {
        return new SwcToEcuMapping();
    }

    /**
     * Gives the containment name only for a component whose parent is this mapping; any other
     * entity, including this mapping's ECU instance, gets null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof ISwCompToEcuMapping_component && entity.modelGetParent() == this) {
            return "component";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on the first call and then shared by all instances; the reference and attribute name
     * lists follow the same lazy pattern.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "component" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Goes through getComponents_, so components are loaded first; the returned list is a new copy
     * that callers may change.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getComponents_());
        return results;
    }

    /**
     * The child methods below accept only "component" as a name; any other name throws
     * TresosDBException with CODE_INVALID_TYPE.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "component":
            results.addAll(getComponents_());
            return results;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * The runtime type is checked before delegating to addComponent, so a wrong type throws before
     * any state changes.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "component":
            if (!(child instanceof ISwCompToEcuMapping_component)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + ISwCompToEcuMapping_component.class.getSimpleName());
            }
            addComponent((ISwCompToEcuMapping_component) child);
            return;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "component":
            if (!(child instanceof ISwCompToEcuMapping_component)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + ISwCompToEcuMapping_component.class.getSimpleName());
            }
            removeComponent((ISwCompToEcuMapping_component) child);
            return;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "component":
            return false;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "component":
            return false;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "component":
            return false;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Always throws: for "component" because that relation is unordered, and for any other name
     * because it is unknown.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "component":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "component":
            return ISwCompToEcuMapping_component.class;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    private static List<String> s_modelReferenceNames = null;

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "ecuInstance" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Contains the ECU instance if one is set; getEcuInstance runs twice and may load the
     * reference or clear a non-persistent one.
     */
    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getEcuInstance() != null) {
            results.add((IClassEntity) getEcuInstance());
        }
        return results;
    }

    /**
     * The only reference name is "ecuInstance"; the reference methods below throw for any other
     * name.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "ecuInstance":
            if (getEcuInstance() != null) {
                results.add((IClassEntity) getEcuInstance());
            }
            return results;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
        case "ecuInstance":
            return false;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
        case "ecuInstance":
            return true;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
        case "ecuInstance":
            return false;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Always throws, like modelSortOrderedChilds.
     */
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
        case "ecuInstance":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * After the type check, setEcuInstance replaces the single ECU reference, so adding a
     * reference overwrites the previous one.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "ecuInstance":
            if (!(ref instanceof IEcuInstance)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            setEcuInstance((IEcuInstance) ref);
            return;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * The passed ref is only type-checked; the single reference is then cleared even if it differs
     * from ref.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "ecuInstance":
            if (!(ref instanceof IEcuInstance)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IEcuInstance.class.getSimpleName());
            }
            setEcuInstance(null);
            return;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "ecuInstance":
            return true;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "ecuInstance":
            return IEcuInstance.class;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * The three names match the columns of SYS_SwcToEcuMapping and the attribute order used by
     * dbLoad and dbSave.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise, since each
     * attribute holds a single value.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values come in shortName, category, uuid order with invalid ones left out, so positions
     * shift when one is missing: with only uuid valid, the uuid sits at index 0.
     */
    public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<Object>();
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        return results;
    }

    /**
     * The value is cast to String, so a value of another type throws ClassCastException; shortName
     * goes through the overriding setShortName and its rename in the parent.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "shortName":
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

    /**
     * The value is not looked at: the named attribute is marked invalid whatever value is passed.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "shortName":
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

    /**
     * All three attributes hold a single value; unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "shortName":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "shortName":
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Verification is not supported: a non-null status gets a VERIFICATION_NOT_SUPPORTED entry
     * naming this class, and a null status makes the call a no-op.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToEcuMapping"));
        }
    }

    /** AttributeDefinition methods **/

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "SwcToEcuMapping".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
                "SwcToEcuMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
                "SwcToEcuMapping", attributeName);
    }

    /**
     * Equal names, including two nulls, return at once. Otherwise, outside dbLoad, a SystemMapping
     * parent first renames this entry while locked, so its name lookup and this name change
     * together.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        if ((this.m_shortName == shortName) ||
            (this.m_shortName != null && this.m_shortName.equals(shortName))) {
            return;
        } else if (!this.m_dbLoop) {
            IEntity parent = getSystemMapping();
            if (parent != null) {
                // A parent that is a different ISystemMapping implementation makes the call throw
                // instead of renaming.
                if (!(parent instanceof SystemMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + SystemMapping.class.getSimpleName());
                }
                synchronized (parent) {
                    ((SystemMapping) parent).renameSwMapping((ISwcToEcuMapping) this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Reached when there is no parent or while dbLoad runs, in which case the value from the
        // row is set as is.
        super.setShortName(shortName);
    }
}
