/*
 * Maps a calibration parameter value set onto a row of the SWC2_CalibrationParameterValueSet table
 * and keeps its two relations in step: an aggregation of calibration parameter values, whose rows
 * point back through a foreign key column, and a parent package association. Static dbClassLoad
 * methods run prepared statements, create or reuse instances through the persistent entity cache,
 * and optionally call dbLoadReferenced on each result. Relation getters load a relation for every
 * value set of this class in one query and flag that in cache slots 0 and 1. Saving writes the own
 * row inside a transaction and then the children, while detaching from the package deletes the
 * row. The model methods offer generic tree code one child kind, three string attributes and no
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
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
import java.util.Set;
import java.util.UUID;

public class CalibrationParameterValueSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICalibrationParameterValueSet, IConstants, IModelElementNames {

    /**
     * Protected constructor used by newInstance().
     */
    protected CalibrationParameterValueSet() {
        // set a unique id
        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * Public constructor which sets the short name on model creation.
     *
     * @param shortName short name of the new entity
     */
    public CalibrationParameterValueSet(String shortName) {
        // Rejects the short name through Assert.assertNotEmpty before anything is stored, so this
        // constructor never builds an entity without one; the random UUID is then set as in the
        // protected constructor.
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        // set a unique id
        this.setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface type, whereas dbGetType below gives the concrete class that
        // the entity cache lookups and loaded flags are keyed by.
        return ICalibrationParameterValueSet.class;
    }

    @Override
    public Class<?> dbGetType() {
        // Used as the key for cache.getEntity, isLoaded and setLoaded in both relation loaders, so
        // all instances of this class share one pair of loaded flags.
        return CalibrationParameterValueSet.class;
    }

    /**
     * Creates a late-loaded instance of a CalibrationParameterValueSet entity.
     *
     * @param tresosDB database
     * @param id id
     * @deprecated
     */
    @Deprecated
    public CalibrationParameterValueSet(TresosDB tresosDB, long id) {
        // Database and id must be set before dbLoad, which throws if either is missing; with no
        // result passed, dbLoad runs its own single-row query for this id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates an early-loaded instance of a CalibrationParameterValueSet entity.
     *
     * @param tresosDB database
     * @param id id
     * @param result currently loaded query result
     * @param attributes currently loaded attribute names
     * @deprecated
     */
    @Deprecated
    public CalibrationParameterValueSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The row in result must already be positioned by the caller; dbLoad reads the attribute
        // columns from it without moving or closing the cursor.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database does not change, so the children are not visited again.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Children are updated only when the set already exists; a null set means no children are
        // held in memory, so none are touched and no load is triggered here.
        if (m_calibrationParameterValues != null) {
            for (ICalibrationParameterValue child : m_calibrationParameterValues) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads all instances of type CalibrationParameterValueSet from the database.
     *
     * @param tresosDB database to load from
     * @throws TresosDBException
     */
    public static LinkedHashSet<ICalibrationParameterValueSet> dbClassLoadCalibrationParameterValueSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Reuses the statement cached under CalibrationParameterValueSet_selectIds, creating it on
        // first use; it selects ids only, so the call below passes null attributes and each new
        // entity runs its own attribute query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // get prepared statement
        PreparedStatement selectIds = accessor.getPreparedStatement("CalibrationParameterValueSet_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CalibrationParameterValueSet_selectIds", accessor.createSelectIds("SWC2_CalibrationParameterValueSet", "ID", null, null));
        }

        return dbClassLoadCalibrationParameterValueSet(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads an entity of type CalibrationParameterValueSet from the database.
     *
     * @param tresosDB database to load from
     * @param id id of entity to load
     * @throws TresosDBException
     */
    public static ICalibrationParameterValueSet dbClassLoadCalibrationParameterValueSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // Unlike the load-all method, this builds the by-id statement on every call instead of
        // looking up a cached one first.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // get prepared statement
        PreparedStatement selectClassById = accessor.createPreparedStatement("CalibrationParameterValueSet_selectClassById",
                accessor.createSelectRowById("SWC2_CalibrationParameterValueSet", "ID", null, null));

        // bind values to prepared statement
        try {
            // Parameter 1 is the ID; a binding failure is queued on tresosDB and null is returned
            // instead of throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICalibrationParameterValueSet> loadedClasses = dbClassLoadCalibrationParameterValueSet(tresosDB, selectClassById, null, recurse);
        // An id with no row gives an empty set and thus null; otherwise the single loaded entity
        // is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads entities of type CalibrationParameterValueSet from the database.
     *
     * @param tresosDB database to load from
     * @param statement instantiated and parameterized prepared statement
     * @param attributes currently selected attributes
     * @param recurse flag indicating if referenced entities shall also be loaded
     * @return list of loaded entities
     */
    public static LinkedHashSet<ICalibrationParameterValueSet> dbClassLoadCalibrationParameterValueSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no referring-id list, so the last result column is never read.
        return dbClassLoadCalibrationParameterValueSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads entities of type CalibrationParameterValueSet from the database, referenced by another
     * entity.
     *
     * @param tresosDB database to load from
     * @param statement instantiated and parameterized prepared statement
     * @param attributes currently selected attributes
     * @param recurse flag indicating if referenced entities shall also be loaded
     * @param referingIds ids of loaded entities including the list of entity ids which are
     * referenced by this entity
     * @return list of loaded entities
     */
    public static LinkedHashSet<ICalibrationParameterValueSet> dbClassLoadCalibrationParameterValueSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICalibrationParameterValueSet>> referingIds) {
        // A LinkedHashSet keeps query order; an id already in the cache yields the cached
        // instance, so a repeated id adds one entry.
        LinkedHashSet<ICalibrationParameterValueSet> classes = new LinkedHashSet<ICalibrationParameterValueSet>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor lock covers running the query, reading every row and closing the
            // result; recursive loading below runs after the lock is released.
            synchronized (accessor) {
                // execute prepared statement to get query result
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed or null query returns the empty set; errors are queued on tresosDB,
                    // never thrown from here.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // collect single entities of query
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICalibrationParameterValueSet o = dbClassLoadCreateClassCalibrationParameterValueSet(tresosDB, result, attributes);
                    // Null comes back when reading the id failed; that row is skipped and its
                    // error is already queued.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICalibrationParameterValueSet>(result.getLong(columns), o));
                    }
                }
                result.close();
            }

            // load the referenced entities
            if (recurse) {
                // Each entity loads its child and package relations; both loaders work for all
                // instances at once, so after the first entity the flags make the rest return
                // early.
                for (ICalibrationParameterValueSet o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQLException anywhere, including from result.next, is queued and the entities
            // collected so far are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Loads entities from the database and returns results linked by short name.
     *
     * @param tresosDB database to load from
     * @param statement instantiated and parameterized prepared statement
     * @param attributes currently selected attributes
     * @param recurse flag indicating if referenced entities shall also be loaded
     * @return loaded entities by short name
     */
    public static LinkedHashMap<String, ICalibrationParameterValueSet> dbClassLoadIdentifiableCalibrationParameterValueSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no referring-id list, as the set variant does.
        return dbClassLoadIdentifiableCalibrationParameterValueSet(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads entities from the database and returns results linked by short name.
     *
     * @param tresosDB database to load from
     * @param statement instantiated and parameterized prepared statement
     * @param attributes currently selected attributes
     * @param recurse flag indicating if referenced entities shall also be loaded
     * @param referingIds receives the referring id read from the last column together with each entity
     * @return loaded entities by short name
     */
    public static LinkedHashMap<String, ICalibrationParameterValueSet> dbClassLoadIdentifiableCalibrationParameterValueSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICalibrationParameterValueSet>> referingIds) {
        // Follows the same path as the set variant; only the collection and its keys differ.
        LinkedHashMap<String, ICalibrationParameterValueSet> classes = new LinkedHashMap<String, ICalibrationParameterValueSet>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // execute prepared statement to get query result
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

                // collect single entities of query
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICalibrationParameterValueSet o = dbClassLoadCreateClassCalibrationParameterValueSet(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Keyed by short name: two rows with the same short name leave only the later
                    // entity in the map, at the position of the first key, while referingIds still
                    // receives both pairs.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICalibrationParameterValueSet>(result.getLong(columns), o));
                    }
                }
                result.close();
            }

            // load the referenced entities
            if (recurse) {
                // Recursion walks the map values, so an entity displaced by a duplicate short name
                // is not loaded recursively.
                for (ICalibrationParameterValueSet o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static ICalibrationParameterValueSet dbClassLoadCreateClassCalibrationParameterValueSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is always read as the entity id, whichever statement produced the row.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is checked first so each id maps to one instance per accessor; a new
            // instance is added to the cache only after its attributes have loaded.
            ICalibrationParameterValueSet o = (ICalibrationParameterValueSet) accessor.getPersistentEntityCache().getEntity(CalibrationParameterValueSet.class, id);
            if (o == null) {
                // Null attributes mean the row carries only ids, so the late-loading constructor
                // runs its own attribute query; otherwise the attribute columns are read from this
                // same row.
                if (attributes == null) {
                    o = new CalibrationParameterValueSet(tresosDB, id);
                } else {
                    o = new CalibrationParameterValueSet(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        // Reached only after an SQLException, whose message is already queued.
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad issue its own query for this id.
        return dbLoad(null, null);
    }

    /**
     * Loads the single attributes of an entity from the database or from the provided query result.
     *
     * @param result currently loaded query result
     * @param attributes currently loaded attribute names
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an entity that was never saved, so there is no row to read.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // get prepared statement (if no result/statement provided)
            boolean ownQuery = false;
            // If either value is missing, the other is ignored too and the three single attributes
            // are queried here, and that result is closed at the end.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CalibrationParameterValueSet_selectClassSingleAttributes");
                // The order of attrs fixes the column order that the index arithmetic below relies
                // on.
                String[] attrs = new String[] { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CalibrationParameterValueSet_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_CalibrationParameterValueSet", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    // bind values to prepared statement
                    stmnt.setLong(1, m_dbId);

                    // execute prepared statement to get query result
                    result = accessor.executeQuery(stmnt);
                    // No row for the id returns false and leaves the current values untouched.
                    if (result == null || !result.next()) {
                        // not stored in database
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
                // load attributes
                m_dbLoop = true;
                // The column is the attribute's list index plus 2, because column 1 holds the id
                // (the create helper reads it with getLong(1)) and JDBC columns start at 1. For
                // category at index 0 that is column 2; shortName at index 2 is column 4.
                int idx = attributes.indexOf("category") + 2;
                // A column whose metadata type is Types.NULL marks the attribute invalid instead
                // of storing a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setCategory(result.getString(idx));
                } else {
                    this.setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setUuid(result.getString(idx));
                } else {
                    this.setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setShortName(result.getString(idx));
                } else {
                    this.setShortNameInvalid();
                }

                // close the query (if hasn't be provided by parameters)
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Drops the held custom attribute values; reached only when all three columns were
            // read without an SQLException.
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Both relations load with recurse false, so any relation already flagged as loaded is not
        // queried again.
        this.dbLoadCalibrationParameterValue(false);
        this.dbLoadARPackage(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // An entity without a database or id has nothing to update, so this overload never
        // inserts.
        if (m_tresosDB == null || m_dbId < 0) {
            // not persistent so far
            return;
        }
        // Passing no database is the only route that reaches the update branch for an entity that
        // already has an id.
        this.dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns while dbLoad is applying loaded values, so no write happens during a load.
        if (m_dbLoop) {
            return;
        }
        // A saved entity may not move to a different database; one not yet saved (id below 0) may
        // adopt the passed one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one of the bits in DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // If the entity already has an id and a database is passed, nothing happens unless only
        // references are saved. The own row is updated only through dbSave() with no database,
        // which calls dbSave(null, DB_SAVE_BOTH).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // With no database passed, the entity's own is used; a passed one is adopted for this
        // entity.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // the parent must be persistent as well
        IEntity parentEntity = (IEntity) this.modelGetParent();

        // The parent package must already live in the same database, so a parent has to be saved
        // before its children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // reuse/start recent transaction
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Saving only associations needs an existing row, since the foreign key updates refer
            // to this id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    // missing id
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                this.dbSaveCalibrationParameterValue(DB_SAVE_ASSOCIATIONS);
                this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // not stored in database yet
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CalibrationParameterValueSet_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // Column order is category, uuid, shortName, matching parameter indexes 1
                        // to 3; each invalid value is written as SQL NULL.
                        insertSingleAttributes = accessor.createPreparedStatement("CalibrationParameterValueSet_insertSingleAttributes", accessor.createInsertRow("SWC2_CalibrationParameterValueSet", null, new String[] { "category", "uuid", "shortName" }));
                    }

                    if (this.isCategoryValid()) {
                        insertSingleAttributes.setString(1, this.getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (this.isUuidValid()) {
                        insertSingleAttributes.setString(2, this.getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (this.isShortNameValid()) {
                        insertSingleAttributes.setString(3, this.getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    // Any count other than one row queues an error and returns; a transaction
                    // begun here is still open and is rolled back in finally.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id comes from accessor.queryId right after the insert; the steps
                    // that follow, such as the child foreign keys, depend on it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes, the cache entry and the children come after the insert
                // because all of them need the new id.
                this.dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // Each child is saved first if still transient and its foreign key is set to this
                // id; the second pass with DB_SAVE_ASSOCIATIONS also makes persistent children
                // save their associations, and passes the package to dbSaveARPackage.
                this.dbSaveCalibrationParameterValue(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    this.dbSaveCalibrationParameterValue(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CalibrationParameterValueSet_updateSingleAttributes");

                try {
                    if (updateSingleAttributes == null) {
                        // The update statement binds the three attributes as parameters 1 to 3 and
                        // the row id as parameter 4.
                        updateSingleAttributes = accessor.createPreparedStatement("CalibrationParameterValueSet_updateSingleAttributes", accessor.createUpdateRow("SWC2_CalibrationParameterValueSet", "ID", null, new String[] { "category", "uuid", "shortName" }));
                    }

                    if (this.isCategoryValid()) {
                        updateSingleAttributes.setString(1, this.getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (this.isUuidValid()) {
                        updateSingleAttributes.setString(2, this.getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (this.isShortNameValid()) {
                        updateSingleAttributes.setString(3, this.getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(4, m_dbId);

                    // A count other than one, for example when no row has this id, queues an error
                    // and leaves any transaction begun here to the rollback in finally.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_CalibrationParameterValueSet"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction begun here that is still open, that is one left by an
            // early return or an SQLException.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // A transient entity has no row, so nothing is unlinked or deleted.
        if (!this.dbIsPersistent()) {
            return;
        }
        // unset associations and aggregations
        this.unsetAllCalibrationParameterValue();
        this.unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        this.dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // reuse/start recent transaction
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                // remove from database
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CalibrationParameterValueSet_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("CalibrationParameterValueSet_removeSingleAttributes", accessor.deleteRowById("SWC2_CalibrationParameterValueSet", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The row count of the delete is not used; a TresosDBException here is queued and
                // the commit below still runs.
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

        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Clearing the database and setting the id to -1 marks the entity transient, which the
        // check after unsetAllARPackage relies on when this ran as the nested call.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the factory singleton; the custom attribute lookups below use its
        // model type.
        return TresosDBFactory.getInstance();
    }

    /**
     * Insertion-ordered children; null until a load, save or in-memory use creates the set.
     */
    private LinkedHashSet<ICalibrationParameterValue> m_calibrationParameterValues = null;
    /**
     * Parent package; for a persistent entity it is current only after dbLoadARPackage has run.
     */
    private IARPackage m_aRPackage = null;

    //
    // calibrationParameterValue (aggregation)
    //

    protected void setCalibrationParameterValues_(Set<ICalibrationParameterValue> calibrationParameterValues) {
        // Reads through the public getter, which loads the children first, so the existing ones
        // are also unlinked in the database.
        Set<? extends ICalibrationParameterValue> entities = getCalibrationParameterValues();
        if (entities != null) {
            // iterate over a copy, removing modifies the underlying set
            for (ICalibrationParameterValue entity : new ArrayList<ICalibrationParameterValue>(entities)) {
                this.removeCalibrationParameterValue(entity);
            }
        }
        // A null argument leaves the entity with no children.
        if (calibrationParameterValues != null) {
            for (ICalibrationParameterValue entity : calibrationParameterValues) {
                this.addCalibrationParameterValue(entity);
            }
        }
    }

    /**
     * Loads the children and returns the live field cast unchecked to the concrete class through
     * Object; callers get the modifiable set itself, not a copy.
     */
    protected LinkedHashSet<CalibrationParameterValue> getCalibrationParameterValues_() {
        this.dbLoadCalibrationParameterValue(false);
        Object result = m_calibrationParameterValues;
        return (LinkedHashSet<CalibrationParameterValue>) result;
    }

    @Override
    public void addCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue) throws TresosDBException {
        // Null is rejected before loading; a child already held returns without any checks.
        Assert.assertNotNull("calibrationParameterValue", calibrationParameterValue);
        this.dbLoadCalibrationParameterValue(false);
        if (m_calibrationParameterValues.contains(calibrationParameterValue)) {
            return;
        }
        // Checks run before linking; the link is made on the child's side, and this method never
        // adds to m_calibrationParameterValues itself.
        this.checkAddCalibrationParameterValue(calibrationParameterValue);
        ((CalibrationParameterValue) calibrationParameterValue).nonRecursiveSetCalibrationParameterValueSet(this);
    }

    /**
     * Adds without checks and without calling back into the child, writes the child's foreign key
     * when this entity is persistent, and resets the short-name cache because the set of child
     * names changed.
     */
    public void nonRecursiveAddCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue) throws TresosDBException {
        this.dbLoadCalibrationParameterValue(false);
        m_calibrationParameterValues.add(calibrationParameterValue);
        this.dbSetCalibrationParameterValue(calibrationParameterValue);
        this.clearShortNameCache();
    }

    private void checkAddCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue) throws TresosDBException {
        if (calibrationParameterValue == null) {
            return;
        }
        // A child that is persistent but has no parent is treated as a root entity and cannot be
        // adopted.
        IClassEntity parent = ((IClassEntity)calibrationParameterValue).modelGetParent();
        if ((calibrationParameterValue.dbGetTresosDB() != null) && (parent == null)) {
            // a persistent entity without parent is a root entity
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Only two different non-null databases conflict; a transient entity on either side
        // passes.
        if ((dbGetTresosDB() != null) && (calibrationParameterValue.dbGetTresosDB() != null) && (dbGetTresosDB() != calibrationParameterValue.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (calibrationParameterValue instanceof IIdentifiableClassEntity) {
            // Identifiable children are passed to checkAddNewShortNameChild before they are
            // linked.
            checkAddNewShortNameChild((IIdentifiableClassEntity) calibrationParameterValue);
        }


    }

    @Override
    public void removeCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue) throws TresosDBException {
        Assert.assertNotNull("calibrationParameterValue", calibrationParameterValue);
        this.dbLoadCalibrationParameterValue(false);
        // A child not held makes this a no-op; otherwise it leaves the set before its back link
        // and foreign key are cleared.
        if (m_calibrationParameterValues.contains(calibrationParameterValue)) {
            m_calibrationParameterValues.remove(calibrationParameterValue);
            calibrationParameterValue.setCalibrationParameterValueSet(null);
            this.dbUnsetCalibrationParameterValue(calibrationParameterValue);
            this.clearShortNameCache();
        }
    }

    /**
     * Same as removeCalibrationParameterValue except that the child's own back link is left
     * untouched.
     */
    public void nonRecursiveRemoveCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue) throws TresosDBException {
        Assert.assertNotNull("calibrationParameterValue", calibrationParameterValue);
        this.dbLoadCalibrationParameterValue(false);
        if (m_calibrationParameterValues.contains(calibrationParameterValue)) {
            m_calibrationParameterValues.remove(calibrationParameterValue);
            this.dbUnsetCalibrationParameterValue(calibrationParameterValue);
            this.clearShortNameCache();
        }
    }

    /**
     * Called from dbDelete: every child loses its back link and foreign key, then the set is
     * emptied in one step.
     */
    protected void unsetAllCalibrationParameterValue() throws TresosDBException {
        this.dbLoadCalibrationParameterValue(false);
        if (m_calibrationParameterValues == null) {
            return;
        }

        // Iterates over a copy so the set is not changed while it is being iterated.
        for (ICalibrationParameterValue calibrationParameterValue : new ArrayList<ICalibrationParameterValue>(m_calibrationParameterValues)) {
            calibrationParameterValue.setCalibrationParameterValueSet(null);
            this.dbUnsetCalibrationParameterValue(calibrationParameterValue);
        }
        m_calibrationParameterValues.clear();
        this.clearShortNameCache();
    }

    @Override
    public Set<? extends ICalibrationParameterValue> getCalibrationParameterValues() throws TresosDBException {
        this.dbLoadCalibrationParameterValue(false);
        // Returns a read-only view of the live set, so later additions show through it.
        return Collections.unmodifiableSet(m_calibrationParameterValues);
    }

    @Override
    public boolean isCalibrationParameterValueOptional() {
        // Zero children is allowed.
        return true;
    }

    private void dbSetCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue) throws TresosDBException {
        this.dbSetCalibrationParameterValue(calibrationParameterValue, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key already points at this row; dbSetCalibrationParameterValue skips
     * them and dbUnsetCalibrationParameterValue writes NULL only for them.
     */
    private HashSet<ICalibrationParameterValue> m_dbIsSetCalibrationParameterValues = new HashSet<ICalibrationParameterValue>(4);

    private void dbSetCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, int ref) throws TresosDBException {
        // Nothing is written for a transient owner; the child is linked in memory and its foreign
        // key is written when this entity is saved.
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // A transient child is saved with the given ref first so it has an id; a
                // persistent one is saved again only when associations are requested.
                if (!calibrationParameterValue.dbIsPersistent()) {
                    ((IPersistentEntity) calibrationParameterValue).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) calibrationParameterValue).dbSave(m_tresosDB, ref);
                }

                // The foreign key update runs once per child; the child is recorded only after the
                // update succeeds, so a failed write is attempted again on the next call.
                if (!m_dbIsSetCalibrationParameterValues.contains(calibrationParameterValue)) {
                    long otherId = calibrationParameterValue.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValueSet_dbSetCalibrationParameterValue");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("CalibrationParameterValueSet_dbSetCalibrationParameterValue",
                                    accessor.createUpdateRow("SWC2_CalibrationParameterValue", "ID", null, new String[] {
                                    "CalibrationParameterValue_CalibrationParameterValueSet_ID" }));
                        }

                        // Parameter 1 sets
                        // CalibrationParameterValue_CalibrationParameterValueSet_ID to this id and
                        // parameter 2 selects the child row by its ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        this.dbExecuteUpdate(query);

                        m_dbIsSetCalibrationParameterValues.add(calibrationParameterValue);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue) {
        // The NULL write happens only when the stored link is recorded; the child is removed from
        // the record in every case.
        if (this.dbIsPersistent() && calibrationParameterValue.dbIsPersistent() && m_dbIsSetCalibrationParameterValues.contains(calibrationParameterValue)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                long otherId = calibrationParameterValue.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValueSet_dbSetCalibrationParameterValue");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CalibrationParameterValueSet_dbSetCalibrationParameterValue",
                                accessor.createUpdateRow("SWC2_CalibrationParameterValue", "ID", null, new String[] {
                                "CalibrationParameterValue_CalibrationParameterValueSet_ID" }));
                    }
                    // Shares the statement with the set operation; here the foreign key becomes
                    // SQL NULL for the child's row.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);

                    this.dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCalibrationParameterValues.remove(calibrationParameterValue);
    }

    /**
     * Loads the children of every value set of this class in one query and flags slot 0 in the
     * cache, so later calls on any instance only make sure the set exists. With recurse, this
     * entity's set is rebuilt from the database.
     */
    protected void dbLoadCalibrationParameterValue(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_calibrationParameterValues == null) {
                            m_calibrationParameterValues = new LinkedHashSet<ICalibrationParameterValue>();
                        }
                        return;
                    }
                    // With recurse the current set is discarded before the query runs again.
                    m_calibrationParameterValues = null;
                }

                // No child attribute columns are requested; the loader pairs each child with the
                // value set id it reads from the last column.
                List<String> dbLoadAttributesCalibrationParameterValue = Arrays.asList(new String[] {
                });
                PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValueSet_dbLoadCalibrationParameterValue");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CalibrationParameterValueSet_dbLoadCalibrationParameterValue", accessor.createSelectRow("SWC2_CalibrationParameterValue", "ID", null, "CalibrationParameterValue_CalibrationParameterValueSet_ID", dbLoadAttributesCalibrationParameterValue.toArray(new String[dbLoadAttributesCalibrationParameterValue.size()])));
                    }
                    List<Pair<Long, ICalibrationParameterValue>> referencedIds = new ArrayList<Pair<Long, ICalibrationParameterValue>>();
                    CalibrationParameterValue.dbClassLoadCalibrationParameterValue(m_tresosDB, query, dbLoadAttributesCalibrationParameterValue, recurse, referencedIds);

                    // Makes the full load of all value sets run at most once per call, even when
                    // several parent ids are missing from the cache.
                    boolean isDbClassLoadCalibrationParameterValueSet = false;
                    for (Pair<Long, ICalibrationParameterValue> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        // Each child goes to the value set its row names, which may be an instance
                        // other than this one.
                        ICalibrationParameterValueSet other = (ICalibrationParameterValueSet) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadCalibrationParameterValueSet) {
                            CalibrationParameterValueSet.dbClassLoadCalibrationParameterValueSet(m_tresosDB, false);
                            isDbClassLoadCalibrationParameterValueSet = true;
                            // look up again after loading all value sets
                            other = (ICalibrationParameterValueSet) cache.getEntity(this.dbGetType(), id);
                        }

                        // A parent id still missing after the full load is skipped, leaving that
                        // child unattached.
                        if (other instanceof CalibrationParameterValueSet) {
                            if (((CalibrationParameterValueSet) other).m_calibrationParameterValues == null) {
                                ((CalibrationParameterValueSet) other).m_calibrationParameterValues = new LinkedHashSet<ICalibrationParameterValue>();
                            }
                            ((CalibrationParameterValueSet) other).m_calibrationParameterValues.add(referencedId.getLast());
                            ((CalibrationParameterValueSet) other).m_dbIsSetCalibrationParameterValues.add(referencedId.getLast());
                        }
                    }
                    // Flagged only after every child has been distributed; on a TresosDBException
                    // the flag stays unset and the next call queries again.
                    cache.setLoaded(this.dbGetType(), 0);
                    this.clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Transient entities and failed loads still end with an empty set rather than null, so the
        // callers above can use the field directly.
        synchronized (this) {
            if (m_calibrationParameterValues == null) {
                m_calibrationParameterValues = new LinkedHashSet<ICalibrationParameterValue>();
            }
        }
    }

    /**
     * For a persistent entity, links each held child with the given ref; a set that was never
     * created becomes empty instead of being loaded.
     */
    protected void dbSaveCalibrationParameterValue(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_calibrationParameterValues != null) {
                for (ICalibrationParameterValue o : m_calibrationParameterValues) {
                    this.dbSetCalibrationParameterValue(o, ref);
                }
            } else {
                m_calibrationParameterValues = new LinkedHashSet<ICalibrationParameterValue>();
            }
        }
    }

    //
    // aRPackage (association)
    //

    protected void setARPackage_(IARPackage aRPackage) {
        // Goes through the checked public setter.
        this.setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        this.dbLoadARPackage(false);
        // Cast to the concrete ARPackage; a package of another IARPackage type would throw
        // ClassCastException here.
        return (ARPackage) m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {

        // Setting the current package again is a no-op.
        this.dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        this.checkSetARPackage(aRPackage);
        this.nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Moves the entity between packages: the old package drops it first, then the new one adds it,
     * and the entity takes the new package's database.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        this.dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveCalibrationParameterValueSet(this);
        }

        // Detaching deletes the row through dbUnsetARPackage and sets the database to null;
        // execution then continues with aRPackage null, so the block below is skipped.
        if (aRPackage == null) {
            m_aRPackage = null;
            this.dbUnsetARPackage(old);
            this.dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddCalibrationParameterValueSet(this);
            }
            // The package's database is passed on to loaded children by dbSetTresosDB before the
            // link is recorded.
            this.dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            this.dbSetARPackage(m_aRPackage);
        }

    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        // A persistent entity without a package is a root and cannot receive one.
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllARPackage() throws TresosDBException {
        // Detaching through the public setter runs dbUnsetARPackage, and with it dbDelete, when a
        // package is set.
        this.setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        this.dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        // Throws an invalid-query exception instead of returning null when no package is set.
        if (!this.isARPackageValid()) {
            throw this.newInvalidQueryException("ARPackage");
        }
        return this.getARPackage();
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        // Valid means a package is present after loading.
        return this.getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        this.dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {

    }

    private void dbUnsetARPackage(IARPackage aRPackage) {
        // detaching from the package removes this entity from the database
        this.dbDelete();

    }

    /**
     * Reads the package link of every value set with one join and flags cache slot 1; with recurse
     * false an already flagged slot returns at once.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
                    return;
                }

                // The three package attributes come with the join, so each package can be built
                // from its row without a second query.
                List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
                "category", "uuid", "shortName" });
                PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValueSet_dbLoadARPackage");

                try {
                    if (query == null) {
                        // The join pairs CMN2_ARPackage rows with value set ids through
                        // ARPackage_CalibrationParameterValueSet_ID; the loader reads that value
                        // set id from the last column.
                        query = accessor.createPreparedStatement("CalibrationParameterValueSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SWC2_CalibrationParameterValueSet", "ID", "ARPackage_CalibrationParameterValueSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }
                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                    // Cleared first so an entity whose id appears in no pair ends with no package
                    // rather than a stale one.
                    m_aRPackage = null;

                    boolean isDbClassLoadCalibrationParameterValueSet = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        ICalibrationParameterValueSet other = (ICalibrationParameterValueSet) cache.getEntity(this.dbGetType(), id);
                        if (other == null && !isDbClassLoadCalibrationParameterValueSet) {
                            CalibrationParameterValueSet.dbClassLoadCalibrationParameterValueSet(m_tresosDB, false);
                            isDbClassLoadCalibrationParameterValueSet = true;
                            // look up again after loading all value sets
                            other = (ICalibrationParameterValueSet) cache.getEntity(this.dbGetType(), id);
                        }

                        // Assigns the field directly, without the package registration or database
                        // side effects of the setter.
                        if (other instanceof CalibrationParameterValueSet) {
                            ((CalibrationParameterValueSet) other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    // As in the child loader, the flag is set only when the whole query succeeded.
                    cache.setLoaded(this.dbGetType(), 1);
                    this.clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        // Transient entities and those without a package write nothing.
        if (!this.dbIsPersistent()) {
            return;
        }
        if (m_aRPackage != null) {
            this.dbSetARPackage(m_aRPackage, ref);
        }
    }

    //
    // model
    //

    /**
     * Gets the list of allowed parent element types.
     *
     * @return List<Class<? extends IEntity>>
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Both the package and the top-level AUTOSAR type are listed as parents, though
        // modelGetParent only reports the package.
        return Arrays.asList(new Class[] {
                IARPackage.class, IAUTOSAR.class });
    }

    @Override
    public IClassEntity modelGetParent() {
        // Loads the package link before returning it; null means the entity has no parent.
        IClassEntity parent = (IClassEntity) this.getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return this.modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Uses the protected constructor, so the new instance has a fresh UUID but no short name.
        return new CalibrationParameterValueSet();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Names only direct children; a value whose parent is another entity gets null.
        if (entity instanceof ICalibrationParameterValue && entity.modelGetParent() == this) {
            return "calibrationParameterValue";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on the first call and shared by all instances as an unmodifiable list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                    "calibrationParameterValue" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The children are loaded before copying, so for a persistent entity the result reflects
        // the database.
        results.addAll(this.getCalibrationParameterValues_());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // An unknown name throws TresosDBException with CODE_INVALID_TYPE, as in every switch
        // below; a null name makes the switch throw NullPointerException.
        switch (name) {
            case "calibrationParameterValue": {
                results.addAll(this.getCalibrationParameterValues_());
                return results;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {

        switch (name) {
            case "calibrationParameterValue":
                // The type is checked before delegating to addCalibrationParameterValue, which
                // applies the parent and short-name checks.
                if (!(child instanceof ICalibrationParameterValue)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalibrationParameterValue.class.getSimpleName());
                }
                this.addCalibrationParameterValue((ICalibrationParameterValue) child);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "calibrationParameterValue":
                if (!(child instanceof ICalibrationParameterValue)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalibrationParameterValue.class.getSimpleName());
                }
                // Delegates to the public remove, so the child's back link and foreign key are
                // cleared too.
                this.removeCalibrationParameterValue((ICalibrationParameterValue) child);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "calibrationParameterValue":
                // The one child kind holds many values.
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "calibrationParameterValue":
                // Children of this kind are not split.
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "calibrationParameterValue":
                // Children are reported as unordered.
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "calibrationParameterValue":
                // Returns the interface, not the concrete class.
                return ICalibrationParameterValue.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // No references exist, so the reference queries below throw for any name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Always a new empty list.
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Any name fails, since the entity has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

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

    /**
     * Filled on the first call to modelGetAttributeNames and shared by all instances.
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
        if (s_modelAttributeNames == null) {
            // Same order as the database columns and the index arithmetic in dbLoad.
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an invalid attribute, else a list holding its one value.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "category":
                if (this.isCategoryValid()) {
                    results.add(this.getCategory());
                }
                break;
            case "uuid":
                if (this.isUuidValid()) {
                    results.add(this.getUuid());
                }
                break;
            case "shortName":
                if (this.isShortNameValid()) {
                    results.add(this.getShortName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values follow the fixed order category, uuid, shortName, but invalid ones are left out, so a
     * position does not identify an attribute.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (this.isCategoryValid()) {
            results.add(this.getCategory());
        }
        if (this.isUuidValid()) {
            results.add(this.getUuid());
        }
        if (this.isShortNameValid()) {
            results.add(this.getShortName());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value is cast to String, so a value of another type throws
                // ClassCastException; shortName goes through the overridden setter with its
                // package rename.
                this.setCategory((String) value);
                break;
            case "uuid":
                this.setUuid((String) value);
                break;
            case "shortName":
                this.setShortName((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value argument is ignored; the named attribute becomes invalid.
                this.setCategoryInvalid();
                break;
            case "uuid":
                this.setUuidInvalid();
                break;
            case "shortName":
                this.setShortNameInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category":
                // All three attributes hold a single value.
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
                // All three attributes are strings.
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
        // Only an AbstractVerifier can check this entity: inherited checks run first, then the
        // type's own check, then each child when recursive.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyCalibrationParameterValueSet(this, status);
            if (recursive) {
                for (ICalibrationParameterValue child : this.getCalibrationParameterValues_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            // A missing or incompatible verifier is reported through status when one is given and
            // otherwise ignored.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValueSet"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValueSet"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "CalibrationParameterValueSet");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Uses the same model type and entity name as the lookup above.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CalibrationParameterValueSet", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // An equal name, including null for null, returns without side effects.
        if (m_shortName == shortName || ((m_shortName != null) && m_shortName.equals(shortName))) {
            return;
        }
        // Outside a database load, the package's renameCalibrationParameterValueSet runs before
        // the name is stored; a parent of another type throws.
        if (!m_dbLoop) {
            IEntity parent = this.getARPackage();
            if (parent != null) {
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                }
                // The rename and the store both happen while holding the package's lock, so they
                // do not interleave with other code locking that package.
                synchronized (parent) {
                    ((ARPackage) parent).renameCalibrationParameterValueSet(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // With no package, or while dbLoad is running, the name is stored directly.
        super.setShortName(shortName);

    }

}
