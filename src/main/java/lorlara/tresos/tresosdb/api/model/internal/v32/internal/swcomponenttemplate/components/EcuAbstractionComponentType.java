/*
 * Persists one kind of software component entity in a relational store and exposes it through a
 * generic model interface. Loading selects rows of the shared SWC_ComponentType table, checks the
 * type discriminator in column 2, and reuses instances from the accessor's PersistentEntityCache
 * or builds new ones reflectively. Saving inserts or updates the three single-valued attributes
 * inside a transaction joined or opened on the shared DatabaseAccessor, then writes references.
 * References to BSW module descriptions live in a join table: they are loaded once per type for
 * all instances, and each instance tracks which join rows it knows exist. An entity must be
 * persistent (database set and ID of zero or more) before any join row is written; until then
 * references are kept only in memory and are written by the save path.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IEcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Single-valued attributes of this entity are stored in SWC_ComponentType rows whose
 * ComponentType_Type column holds DB_DISCRIMINATOR_VALUE; its references to module descriptions
 * are stored as (ID, target ID) pairs in REF_EcuAbstractionComponentType_bswModuleDescription.
 */
public class EcuAbstractionComponentType extends AbstractAtomicSoftwareComponentType implements IPersistentEntity,
        IIdentifiableClassEntity, IEcuAbstractionComponentType, IConstants, IModelElementNames {

    /**
     * Used by newInstance(); gives the object a fresh random UUID but no short name, no database
     * and no row, so it stays transient until saved with an explicit database.
     */
    protected EcuAbstractionComponentType() {
        // Create default UUID
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates an instance with the given short name and a new UUID.
     * 
     * @param shortName
     */
    public EcuAbstractionComponentType(String shortName) {
        // The name is checked before anything is stored, so the short name and UUID are set only
        // after the check has passed.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // Create default UUID
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the API interface rather than this implementation class, so type comparisons made by
     * callers work against the interface.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IEcuAbstractionComponentType.class;
    }

    /**
     * Computed once when the class is initialised. It is written to ComponentType_Type on every
     * insert and update, and dbLoad rejects any row whose discriminator differs from it.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
            EcuAbstractionComponentType.class);

    /**
     * Called reflectively by dbClassLoadCreateClassEcuAbstractionComponentType through
     * getConstructor(TresosDB.class, Long.TYPE), so this exact public signature must remain. It
     * loads eagerly with its own query; since no throws clause is declared, TresosDBException must
     * be unchecked.
     */
    @Deprecated
    public EcuAbstractionComponentType(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // bring object in a valid state
        dbLoad();
    }

    /**
     * Reflective counterpart used when a column list is given: it reads the current row of the
     * caller's result set, without advancing it, so the caller keeps control of iteration and
     * closing.
     */
    @Deprecated
    public EcuAbstractionComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // bring object in a valid state
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the same database handle is set again, so the superclass logic runs
        // only on a real change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Select all instances of ecu abstraction component type and put them into a cache. The instances are returned as an
     * ordered set.
     * 
     * @param tresosDB
     * @param recurse
     *            select referenced elements too
     * @return
     * @throws TresosDBException
     */
    public static LinkedHashSet<IEcuAbstractionComponentType> dbClassLoadEcuAbstractionComponentType(TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        // Prepared statements are cached inside the accessor by name; the first call builds and
        // registers the statement, and later calls reuse it.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // get the DB statement for select the IDs
        PreparedStatement selectIds = accessor.getPreparedStatement("EcuAbstractionComponentType_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("EcuAbstractionComponentType_selectIds", accessor
                    .createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null));
        }
        // Passing a null column list means each newly created instance uses the two-argument
        // constructor and runs its own attribute query by ID.
        return dbClassLoadEcuAbstractionComponentType(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one row by ID through the same row-processing path as the bulk loader and returns that
     * instance, or null.
     */
    public static IEcuAbstractionComponentType dbClassLoadEcuAbstractionComponentType(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // get the DB statement for select the ID
        PreparedStatement selectClassById = accessor.createPreparedStatement("EcuAbstractionComponentType_selectClassById",accessor.createSelectRowById(
        		"SWC_ComponentType", "ID", "ComponentType_Type", null));
        try {
            // Parameter 1 of the by-ID select is the row ID; a binding failure is queued as an
            // error and yields null rather than throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IEcuAbstractionComponentType> loadedClasses = dbClassLoadEcuAbstractionComponentType(tresosDB,
                selectClassById, null, recurse);

        // Null is returned both when no row matches and when the row's discriminator maps to a
        // class that is not an ecu abstraction component type, since such rows are skipped.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Execute a prepared statement to select in instances of ecu abstraction component type.
     * 
     * @param tresosDB
     * @param statement
     *            statement to be executed
     * @param attributes
     *            returned column names of the select statement
     * @param recurse
     *            select referenced elements too
     * @return
     */
    public static LinkedHashSet<IEcuAbstractionComponentType> dbClassLoadEcuAbstractionComponentType(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        // note: no exception is thrown in this method
        return dbClassLoadEcuAbstractionComponentType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Execute a prepared statement to select in instances of ecu abstraction component type.
     * 
     * @param tresosDB
     * @param statement
     *            statement to be executed
     * @param attributes
     *            returned column names of the select statement
     * @param recurse
     *            select referenced elements too
     * @param referingIds
     *            list of pairs to get id of referring element and the object
     * @return
     */
    public static LinkedHashSet<IEcuAbstractionComponentType> dbClassLoadEcuAbstractionComponentType(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IEcuAbstractionComponentType>> referingIds) {
        // Row processing: each result row must have the ID in column 1 and the discriminator in
        // column 2. When referingIds is given, the last column holds the ID of the referring
        // element.
        LinkedHashSet<IEcuAbstractionComponentType> classes = new LinkedHashSet<IEcuAbstractionComponentType>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is shared, so query execution and result iteration are done while
            // holding its monitor, which keeps other threads off the same statements and
            // connection meanwhile.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // Query failures are queued on the database handle instead of thrown, and the
                    // caller gets an empty set.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is read once. For example, with five selected columns the
                // referring ID is read with getLong(5) on every row; without referingIds the value
                // -1 is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IEcuAbstractionComponentType o = dbClassLoadCreateClassEcuAbstractionComponentType(tresosDB,
                            result, attributes);
                    // Null means the discriminator names an unknown or unrelated class, or reading
                    // the row failed; the row is skipped and the loop continues.
                    if (o == null) {
                        continue;
                    }
                    // The cache returns the same object for a repeated ID, so the set keeps one
                    // entry per instance in query order, while referingIds gets one pair per row
                    // and may therefore be longer.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IEcuAbstractionComponentType>(new Long(result.getLong(columns)),
                                o));
                    }
                }
                result.close();
            }
            // Referenced elements are loaded only after the monitor block ends and the result set
            // is closed, so each dbLoadReferenced call can run its own queries.
            if (recurse) {
                for (IEcuAbstractionComponentType o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            // An SQL failure in the middle of iteration is queued, and whatever instances were
            // collected up to that point are returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Select all instances of ecu abstraction component type and put them into a cache. The instances are returned as a
     * map indexed by its shortname.
     * 
     * @param tresosDB
     * @param recurse
     *            select referenced elements too
     * @param attributes
     *            returned column names of the select statement
     * @return
     */
    public static LinkedHashMap<String, IEcuAbstractionComponentType> dbClassLoadIdentifiableEcuAbstractionComponentType(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // note: no exception is thrown in this method
        return dbClassLoadIdentifiableEcuAbstractionComponentType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Select all instances of ecu abstraction component type and put them into a cache. The instances are returned as a
     * map indexed by its shortname.
     * 
     * @param tresosDB
     * @param recurse
     *            select referenced elements too
     * @param attributes
     *            returned column names of the select statement
     * @param referingIds
     *            list of pairs to get id of referring element and the object
     * @return
     */
    public static LinkedHashMap<String, IEcuAbstractionComponentType> dbClassLoadIdentifiableEcuAbstractionComponentType(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IEcuAbstractionComponentType>> referingIds) {
        // Same row processing as the set-returning loader, but keyed by short name: if two rows
        // share a short name, the later row replaces the earlier one in the map while both still
        // get a referingIds pair.
        LinkedHashMap<String, IEcuAbstractionComponentType> classes = new LinkedHashMap<String, IEcuAbstractionComponentType>();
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
                    IEcuAbstractionComponentType o = dbClassLoadCreateClassEcuAbstractionComponentType(tresosDB,
                            result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IEcuAbstractionComponentType>(new Long(result.getLong(columns)),
                                o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IEcuAbstractionComponentType o : classes.values()) {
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
     * Create and/or load an instance of class ecu abstraction component type.
     * 
     * @param tresosDB
     * @param result
     *            a result set which contains the data
     * @param attributes
     *            returned column names of the select statement
     * @return
     * @throws TresosDBException
     */
    private static IEcuAbstractionComponentType dbClassLoadCreateClassEcuAbstractionComponentType(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        // Column 1 is read as the ID and column 2 as the discriminator, which every select
        // statement passed to these loaders must provide in that order.
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory turns the discriminator into a class. That class may be any
            // implementation of the interface, which is why the constructor is looked up on it
            // rather than on this class.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IEcuAbstractionComponentType.class.isAssignableFrom(type)) {
                // invalid instance, ignoring
                return null;
            }
            // The cache is keyed by AbstractComponentType.class, so all component kinds stored in
            // the shared table use one ID space. A cached instance is returned as it is, without
            // being refreshed from this row.
            IEcuAbstractionComponentType o = (IEcuAbstractionComponentType) accessor.getPersistentEntityCache()
                    .getEntity(AbstractComponentType.class, id);
            // create instance of the correct class
            if (o == null) {
                try {
                    // With no column list, the instance runs its own query; with one, it
                    // initialises from the current row. Either way the resolved class must declare
                    // the matching public constructor.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IEcuAbstractionComponentType) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type
                                .getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IEcuAbstractionComponentType) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance is registered in the cache so that later lookups by ID,
                    // including lookups made by reference loaders, return this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures are thrown rather than queued. These include a missing
                    // constructor and exceptions thrown inside the constructor's dbLoad, which
                    // arrive wrapped as InvocationTargetException.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load this instance by a new query on the object store.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes dbLoad build and run its own by-ID query.
        return dbLoad(null, null);
    }

    /**
     * Load this instance. If result or attributes is not set, a new query on the object store is executed. Otherwise
     * the given result set is used to initialize this instance.
     * 
     * @param result
     * @param attributes
     * @return
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative ID marks an entity that has no row yet, so there is nothing to load.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // reread attributes only if not done by other reflexive method
            boolean ownQuery = false;
            // If either argument is null, both are replaced: the fixed column list below and a
            // fresh result positioned on its first row.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("EcuAbstractionComponentType_selectClassSingleAttributes");
                String[] attrs = { "shortName", "category", "uuid" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("EcuAbstractionComponentType_selectClassSingleAttributes", accessor.createSelectRowById(
                                "SWC_ComponentType", "ID", "ComponentType_Type",
                                attrs));
                    }
                    // The fixed list fixes the offsets used below: shortName is at index 0 so it
                    // is read from column 3, category from column 4 and uuid from column 5.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error; only exceptions are
                    // reported.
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
                // This protects against loading a row that belongs to another component kind
                // sharing the table; the mismatch is queued as INVALID_TYPE.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
                            Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While this flag is set, any dbSave reached while the loaded values are applied
                // returns at once, so loading does not write back to the store.
                m_dbLoop = true;
                // start at offset 3 because columns 1-2 were used for the
                // primary key and discriminator
                int idx = attributes.indexOf("shortName") + 3;
                // Whether to call the setter or mark the attribute invalid is decided from the
                // column's metadata type, not from reading the value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // start at offset 3 because columns 1-2 were used for the
                // primary key and discriminator
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                // start at offset 3 because columns 1-2 were used for the
                // primary key and discriminator
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                // Only a result set opened here is closed; a caller-supplied one stays open
                // because the caller is still iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally so an exception while applying values does not leave saves
                // blocked for this object.
                m_dbLoop = false;
            }
            // reset the cached custom attributes
            m_customAttributes = null;
            // The cached custom attributes were discarded just before this, so they are read again
            // on next access after the reload.
            return true;
        }
    }

    /**
     * Loads each of the six references with recurse false, so referenced entities are fetched but
     * their own references are not.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // invoke all load methods
        dbLoadPortGroup(false);
        dbLoadPort(false);
        dbLoadARPackage(false);
        dbLoadInternalBehavior(false);
        dbLoadSymbolProps(false);
        dbLoadBswModuleDescription(false);

    }

    @Override
    public void dbSave() throws TresosDBException {
        // Without an attached database and an ID nothing is written: a new object has to be saved
        // once with dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
        // new objects are not saved if no tresosdb is set
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Guards against writes triggered while dbLoad is applying values to this object.
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row in one database may not be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; DB_SAVE_ENTITY and
        // DB_SAVE_ASSOCIATIONS select the two passes below.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // check, if saving is needed
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // When a database is passed for an already persisted entity, only an associations-only
            // save continues. Attribute updates of existing rows happen through dbSave(), which
            // passes null here.
            return;
        }
        // A null argument falls back to the attached database; otherwise the given one is attached
        // from now on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) this.modelGetParent();
        // The parent (the package) must already belong to the same database, so parents have to be
        // saved before their children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // If a transaction is already open, this save joins it and leaves commit or rollback to
        // its owner; otherwise it opens and finishes its own.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // modification of referenced and referencing objects
                if (m_dbId < 0) {
                    // Writing join rows needs this entity's ID, so an associations-only save of a
                    // transient object is refused.
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // save all references
                dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
                dbSavePort(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // new object, insert into database
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EcuAbstractionComponentType_insertSingleAttributes");
                    // Parameter 1 is the discriminator and parameters 2 to 4 are the attributes;
                    // invalid attributes are stored as SQL NULL so that dbLoad marks them invalid
                    // again.
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "EcuAbstractionComponentType_insertSingleAttributes",
                                    accessor.createInsertRow("SWC_ComponentType",
                                            "ComponentType_Type", new String[] {
                                                    "shortName", "category", "uuid" }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (this.isShortNameValid()) {
                            insertSingleAttributes.setString(2, this.getShortName());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (this.isCategoryValid()) {
                            insertSingleAttributes.setString(3, this.getCategory());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (this.isUuidValid()) {
                            insertSingleAttributes.setString(4, this.getUuid());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        // Exactly one inserted row is expected. On any other count the early
                        // return leaves the transaction open, so the finally block rolls it back
                        // when this method owns it.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // queryId must run right after the insert on the same accessor to pick up
                        // the ID generated for this row; from here on dbIsPersistent holds.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and cache registration both need the new ID, so they
                    // follow the insert.
                    dbSaveCustomAttributes();
                    // register the object in the object store
                    accessor.getPersistentEntityCache().addEntity(this);
                    // save contained objects first
                    dbSavePortGroup(DB_SAVE_ENTITY);
                    // Contained children are saved as entities first, since their own saves check
                    // that this parent is already in the database; only after that are references
                    // written, including module descriptions added before this object was
                    // persisted.
                    dbSavePort(DB_SAVE_ENTITY);
                    dbSaveSymbolProps(DB_SAVE_ENTITY);
                    // With DB_SAVE_BOTH every reference is written in the same transaction, right
                    // after the contained entities.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
                        dbSavePort(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // old object, update in database
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EcuAbstractionComponentType_updateSingleAttributes");
                    // Update path: the same three attribute parameters as the insert, plus the row
                    // ID as parameter 5. Children and references are not written here.
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "EcuAbstractionComponentType_updateSingleAttributes",
                                    accessor.createUpdateRow("SWC_ComponentType",
                                            "ID", "ComponentType_Type", new String[] {
                                                    "shortName", "category", "uuid" }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (this.isShortNameValid()) {
                            updateSingleAttributes.setString(2, this.getShortName());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (this.isCategoryValid()) {
                            updateSingleAttributes.setString(3, this.getCategory());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (this.isUuidValid()) {
                            updateSingleAttributes.setString(4, this.getUuid());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(5, m_dbId);
                        // An update count other than one is queued as an error, and the early
                        // return causes a rollback of a transaction owned by this call.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                    + " of SWC_ComponentType"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction that this call opened.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQL failures are queued rather than thrown; the finally block then rolls back a
            // transaction owned by this call.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Covers every exit path: after a commit, hasTransaction is false and nothing happens;
            // after an early return or exception, the open own transaction is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletion removes children and references while this entity is still persistent, so their
     * unset methods can delete join rows by this ID, and only then deletes the row itself.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // if not persistent, do nothing
        if (!dbIsPersistent()) {
            return;
        }
        // remove all relations
        unsetAllPortGroup();
        // The package is unset last, after contained elements and references have been released.
        unsetAllPort();
        unsetAllSymbolProps();
        unsetAllInternalBehavior();
        unsetAllBswModuleDescription();
        unsetAllARPackage();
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
                // The delete statement is built once and cached by name; parameter 1 is this
                // entity's ID.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuAbstractionComponentType_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement("EcuAbstractionComponentType_removeSingleAttributes",
                                    accessor.deleteRowById("SWC_ComponentType", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked; errors are reported only through
                // exceptions, which are queued.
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
        // Runs after any errors above have been queued: the entity leaves the cache, loses its
        // database and gets ID -1, so dbIsPersistent is false from here on.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance uses the same factory singleton that supplied DB_DISCRIMINATOR_VALUE.
        return TresosDBFactory.getInstance();
    }

    //--------------------- setter/getter for ref 'bswModuleDescriptions'-------------------------------------------------------------------------------------------
	private LinkedHashSet<IBswModuleDescription> m_bswModuleDescriptions = null;
	/**
	 * Replaces the whole reference set. The current content is read through the getter so it is
	 * loaded and pruned, then copied, because removing while iterating the live view would fail. A
	 * null argument only clears the set.
	 */
	protected void setBswModuleDescriptions_(Set<IBswModuleDescription> bswModuleDescriptions) {
		// important, use getter to ensure the collection is loaded and all dangling objects are removed
		Set<? extends IBswModuleDescription> entities = getBswModuleDescriptions();
		if (entities != null) {
			for (IBswModuleDescription entity : new ArrayList<IBswModuleDescription>(entities)) {
				removeBswModuleDescription(entity);
			}
		}
		if (bswModuleDescriptions != null) {
			for (IBswModuleDescription entity : bswModuleDescriptions) {
				addBswModuleDescription(entity);
			}
		}
	}
    /**
     * Returns the live field after loading and pruning, not a copy. The unchecked cast assumes
     * every element is a BswModuleDescription implementation.
     */
    protected LinkedHashSet<BswModuleDescription> getBswModuleDescriptions_() {
    	dbLoadBswModuleDescription(false);
    	checkBswModuleDescription();
    	@SuppressWarnings("unchecked") Object result = m_bswModuleDescriptions;
    	return (LinkedHashSet<BswModuleDescription>) result;
    }
	/**
	* Adds an element to the ref 'bswModuleDescriptions'.
	* 
	* @param bswModuleDescription the instance that shall be added
	* @throws TresosDBException
	*/
	@Override
	public void addBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		// Null is rejected before any loading, so the set never holds null.
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		// load all persistent references
		dbLoadBswModuleDescription(false);
		// Adding an element that is already present does nothing, so no second join row is
		// attempted.
		if (m_bswModuleDescriptions.contains(bswModuleDescription)) {
			return;
		}
		// Checked before the set is changed, so a rejected element is never added.
		checkAddBswModuleDescription(bswModuleDescription);
		// The element goes into memory first. dbSetBswModuleDescription writes the join row only
		// when this entity is persistent; otherwise dbSaveBswModuleDescription writes it during
		// the next save.
		m_bswModuleDescriptions.add(bswModuleDescription);
		dbSetBswModuleDescription(bswModuleDescription);
	}
	private void checkAddBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		// Rejects only when both sides are attached to different databases; if either side has no
		// database yet, the reference is allowed.
		if (this.dbGetTresosDB() != null && bswModuleDescription.dbGetTresosDB() != null && this.dbGetTresosDB() != bswModuleDescription.dbGetTresosDB()) {
			 throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	* Removes an element from the ref 'bswModuleDescriptions'.
	* 
	* @param bswModuleDescription the instance that shall be deleted
	* @throws TresosDBException
	*/
	@Override
	public void removeBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		// Removing an element that is not present does nothing.
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		// load all persistent references
		dbLoadBswModuleDescription(false);
		if (!m_bswModuleDescriptions.contains(bswModuleDescription)) {
			return;
		}
		// Only the join row and the in-memory entry go away; the module description entity itself
		// stays.
		m_bswModuleDescriptions.remove(bswModuleDescription);
		// only the stored reference is removed, not the referenced element
		dbUnsetBswModuleDescription(bswModuleDescription);
	}
	/**
	 * Used by dbDelete. The field is set to null so the next access reloads, all join rows of this
	 * ID are deleted in one statement, and the old content is used only to clear the tracker.
	 */
	protected void unsetAllBswModuleDescription() throws TresosDBException {
		Set<? extends IBswModuleDescription> bswModuleDescriptions = m_bswModuleDescriptions;
		m_bswModuleDescriptions = null;
		dbUnsetBswModuleDescription(bswModuleDescriptions);
	}
	/**
	* This method returns the current collection.
	* 
	* @return the current collection (and all elements in it) as an unmodifiable collection
	* @throws TresosDBException
	*/
	@Override
	public Set<? extends IBswModuleDescription> getBswModuleDescriptions() throws TresosDBException {
		// Loads if needed and drops dangling elements before returning; the unmodifiable view
		// still shows later changes made to the live set.
		dbLoadBswModuleDescription(false);
		checkBswModuleDescription();
		return Collections.unmodifiableSet(m_bswModuleDescriptions);
	}
	// Remove all elements from this collection, which are no longer persistent.
	private void checkBswModuleDescription() throws TresosDBException {
		// Pruning applies only to persistent owners, because "dangling" here means a target that
		// has lost its persistence while this entity still has a row.
		if (!dbIsPersistent()) {
			return;
		}
		Set<IBswModuleDescription> dangling = null; 
		// A referenced description counts as dangling when it is no longer persistent, for example
		// after it was deleted.
		for (IBswModuleDescription bswModuleDescription : m_bswModuleDescriptions) {
			if (!bswModuleDescription.dbIsPersistent()) {
				if (dangling == null) {
					dangling = new HashSet<IBswModuleDescription>();
				}
				dangling.add(bswModuleDescription);
			}
		}
		// remove all dangling objects
		if (dangling != null) {
			// Removes the dangling targets from memory, then issues one statement for this ID
			// built from the join table and the description table's ID column, instead of deleting
			// row by row.
			m_bswModuleDescriptions.removeAll(dangling);
			dbUnsetBswModuleDescriptions_Dangling(dangling);
		}
	}
	@Override
	public boolean isBswModuleDescriptionOptional() {
		// The reference may be empty; a component with no module descriptions is valid.
		return true;
	}
	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		// Adding uses the DB_SAVE_BOTH level; the save path passes its own level through the
		// overload.
		dbSetBswModuleDescription(bswModuleDescription, DB_SAVE_BOTH);
	}
	/**
	 * Holds the targets whose join row this instance knows exists, either written here or found by
	 * the batch load. This prevents duplicate inserts on repeated saves and limits single-row
	 * deletes to rows that exist.
	 */
	private HashSet<IBswModuleDescription> m_dbIsSetBswModuleDescriptions = new HashSet<IBswModuleDescription>(4);
	/**
	 * Writes one join row when this entity is persistent and no row is known for the target yet;
	 * for a transient owner it does nothing.
	 */
	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription, int ref) throws TresosDBException {
		if (dbIsPersistent()) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {	
				// A persistent owner cannot hold a join row to a target without an ID; the message
				// names this entity's path and the reference.
				if (!bswModuleDescription.dbIsPersistent()) { 
			    	throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.
			    	ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuAbstractionComponentType","bswModuleDescription",getNearestIdentifiableAsPath(),"IBswModuleDescription"));
			    } 
				if (!m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription)) {
					long otherId = bswModuleDescription.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"EcuAbstractionComponentType_dbSetBswModuleDescription");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"EcuAbstractionComponentType_dbSetBswModuleDescription",accessor.createInsertRow(
									"REF_EcuAbstractionComponentType_bswModuleDescription", null, new String[] {
										"ID", "EcuAbstractionComponentType_BswModuleDescription_ID" }));
						}
						// Parameter 1 is this entity's ID and parameter 2 the target's ID,
						// matching the column order given when the insert statement was built.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Tracked only after the update succeeds; on failure the error is queued
						// and the next save tries to insert the row again.
						m_dbIsSetBswModuleDescriptions.add(bswModuleDescription);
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
	 * Deletes a single join row only when both sides are persistent and the row is known to exist;
	 * the tracker entry is removed in every case.
	 */
	private void dbUnsetBswModuleDescription(IBswModuleDescription bswModuleDescription) {
		if (dbIsPersistent() && bswModuleDescription.dbIsPersistent() 
				&& m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {	
				PreparedStatement query = accessor.getPreparedStatement(
						"EcuAbstractionComponentType_dbUnSetBswModuleDescription");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EcuAbstractionComponentType_dbUnSetBswModuleDescription",
								accessor.deleteRowById2("REF_EcuAbstractionComponentType_bswModuleDescription", "ID", 
								"EcuAbstractionComponentType_BswModuleDescription_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, bswModuleDescription.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetBswModuleDescriptions.remove(bswModuleDescription);
	}
	/**
	 * Deletes this entity's join rows that point at descriptions no longer present, then drops
	 * those targets from the tracker.
	 */
	private void dbUnsetBswModuleDescriptions_Dangling(Set<IBswModuleDescription> dangling) {
		if (dbIsPersistent()) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {	
				PreparedStatement query = accessor.getPreparedStatement(
						"EcuAbstractionComponentType_dbUnSetBswModuleDescriptions_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"EcuAbstractionComponentType_dbUnSetBswModuleDescriptions_Dangling",
							accessor.deleteRowByExclusionSelect("REF_EcuAbstractionComponentType_bswModuleDescription", "ID", 
							  "EcuAbstractionComponentType_BswModuleDescription_ID","BSW_BswModuleDescription", "ID"));
					}
					// Only this entity's ID is bound, so the statement's exclusion select
					// determines which of its rows go.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetBswModuleDescriptions.removeAll(dangling);
	}
	/**
	 * Deletes every join row of this ID in one statement, then clears the tracker for the given
	 * elements; a null set skips the tracker step.
	 */
	private void dbUnsetBswModuleDescription(Set<? extends IBswModuleDescription> bswModuleDescriptions) {
		if (dbIsPersistent()) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {	
				PreparedStatement query = accessor.getPreparedStatement(
						"EcuAbstractionComponentType_dbUnSetAllBswModuleDescription");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"EcuAbstractionComponentType_dbUnSetAllBswModuleDescription",
							accessor.deleteRowById("REF_EcuAbstractionComponentType_bswModuleDescription", "ID"));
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
		if (bswModuleDescriptions != null) {
			for (IBswModuleDescription bswModuleDescription : bswModuleDescriptions) {
				m_dbIsSetBswModuleDescriptions.remove(bswModuleDescription);
			}
		}
	}
	/*
	* Load all elements of the ref 'bswModuleDescriptions' and optional load all
	* elements too
	*/
	protected void dbLoadBswModuleDescription(boolean recurse) {
		// Lazy batch load shared by all instances of this type: one join query fetches every
		// (component, description) pair and fills the sets of all cached instances, and a per-type
		// flag stops the query from running again.
		if (dbIsPersistent()) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {	
				// Slot 6 is the per-type loaded flag for this reference and must match the
				// setLoaded call below. Once it is set, a non-recursive call only makes sure the
				// field is non-null.
				if (cache.isLoaded(this.dbGetType(), 6)) {
					if (recurse) {
						// A recursive request drops the current set and falls through to query
						// again, so the targets are reloaded with recursion.
						m_bswModuleDescriptions = null;
					} else {
						if (m_bswModuleDescriptions == null) {
							m_bswModuleDescriptions = new LinkedHashSet<IBswModuleDescription>();
						}
						return;
					}
				}
				// The columns selected for each description; the loader reads them after ID and
				// discriminator, and the referring component's ID comes last.
				List<String> dbLoadAttributesBswModuleDescription = Arrays.asList(
						new String[] {"shortName", "category", "uuid","moduleId" });
				PreparedStatement query = accessor.getPreparedStatement("EcuAbstractionComponentType_dbLoadBswModuleDescription");
				try {
					if (query == null) {
						// A join of the description table with the join table, built once and
						// cached under this name.
						query = accessor.createPreparedStatement("EcuAbstractionComponentType_dbLoadBswModuleDescription",accessor.
						    	createSelectIdsFromJoin("BSW_BswModuleDescription", "ID", null, 
								"REF_EcuAbstractionComponentType_bswModuleDescription", "ID", 
								"EcuAbstractionComponentType_BswModuleDescription_ID",
								dbLoadAttributesBswModuleDescription
						    	.toArray(new String[dbLoadAttributesBswModuleDescription.size()])));					}
					// Filled with one pair per join row: the referring component's ID and the
					// loaded description.
					List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>();
					BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesBswModuleDescription, 
							recurse, referencedIds);
					// Makes sure a missing component triggers at most one full load of all
					// components of this type per call, however many pairs miss the cache.
					boolean isDbClassLoadEcuAbstractionComponentType = false;
					for (Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						// Each referring component is looked up in the cache under this entity's
						// type; that component may be a different instance from this.
						IEcuAbstractionComponentType other = (IEcuAbstractionComponentType) cache.getEntity(this.dbGetType(), id);
						// A cache miss loads all components of this type without recursion and
						// then looks again; if the component is still absent, the pair is skipped.
						if (other == null && !isDbClassLoadEcuAbstractionComponentType) {
							EcuAbstractionComponentType.dbClassLoadEcuAbstractionComponentType(m_tresosDB, false);
							isDbClassLoadEcuAbstractionComponentType = true;
							other = (IEcuAbstractionComponentType) cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							// The other instance's set and tracker are filled directly. This is
							// why the loaded flag is per type: after this loop every instance
							// holds its references.
							if (((EcuAbstractionComponentType)other).m_bswModuleDescriptions == null) {
								((EcuAbstractionComponentType)other).m_bswModuleDescriptions = 
										new LinkedHashSet<IBswModuleDescription>();
							}
							((EcuAbstractionComponentType)other).m_bswModuleDescriptions.add(referencedId.getLast());
							((EcuAbstractionComponentType)other).m_dbIsSetBswModuleDescriptions.add(referencedId.getLast());
						}
					}
					// Set only after a successful load; if a TresosDBException was queued, the
					// flag stays unset and the next call queries again.
					cache.setLoaded(this.dbGetType(), 6);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Transient entities and failed loads still end with an empty set, so callers can iterate
		// without a null check.
		if (m_bswModuleDescriptions == null) {
			// no dangling object yet
			m_bswModuleDescriptions = new LinkedHashSet<IBswModuleDescription>();
		}
	}
	/**
	 * Reissues each reference; rows already written are skipped through the tracker, so only rows
	 * for elements added while transient or after a failure get inserted.
	 */
	protected void dbSaveBswModuleDescription(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_bswModuleDescriptions != null) {
				for(IBswModuleDescription o : m_bswModuleDescriptions) {
					dbSetBswModuleDescription(o, ref);
				}
			} else {
				// no dangling objects yet
				m_bswModuleDescriptions = new LinkedHashSet<IBswModuleDescription>();
			}
		}
	}

    //--------------------- referencing ARPackage  -------------------------------------------------------------------------------------------
    public static List<Class<? extends IEntity>> getParentTypes() {
        // The package and the root element are the types that may own this entity.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    //--------------------- children EcuAbstractionComponentType -------------------------------------------------------------------------------------

    @Override
    public IClassEntity modelGetParent() {
        // parent is the ARPackage
        {
            // The parent comes only from the package link; without a package the entity has no
            // parent.
            IClassEntity parent = (IClassEntity) this.getARPackage();
            if (parent != null) {
                return parent;
            }
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        // modelGetParent is evaluated on each call, so the result follows changes to the package
        // link.
        return (modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance() {
        // Uses the protected constructor: fresh UUID, no short name and no database.
        return new EcuAbstractionComponentType();
    }
    
    /**
     * returns the element name of entity within this entity to identify the child.
     * 
     * @param entity
     * @return
     */
    @Override
    public String modelGetName(IClassEntity entity) {
    	{
    
    		// Ports and port groups are recognised by their parent link pointing back here, while
    		// symbolProps is matched by identity with the current value. Any other entity gives
    		// null.
    		if (entity instanceof IPortGroup
    		&& entity.modelGetParent() == this) {
    			return  "portGroup";
    		}
    	}
		{
		
			if (entity instanceof IPortPrototype
    
			&& entity.modelGetParent() == this) {
				return  "port";
			}
		}
		{
		
			if (entity instanceof ISymbolProps
    
			 && getSymbolProps() == entity) {
				return  "symbolProps";
			}
		}
    	return null;
    }

    /**
    * Defines whether the model can be a parent or not (has children)
    * @return
    */
    public boolean modelAcceptsChilds() {
        // Returns true unconditionally, matching the three child names below.
        return true;
    }
    
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames() {
        // Built lazily without locking; concurrent first calls may each build a list, and all such
        // lists are equal and unmodifiable.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("portGroup","port","symbolProps");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Children are listed in child-name order: port groups, then ports, then the symbol props
        // if set.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
    
			results.addAll(getPortGroups_().values());
		}
		{
    
			results.addAll(getPorts_().values());
		}
		{
    
			IClassEntity symbolProps = (IClassEntity) getSymbolProps();
			if (symbolProps != null) {
				results.add(symbolProps);
			} 
		}
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Switching on a null String throws NullPointerException before any case is tested; an
        // unknown name reaches the default case.
        switch (name) {
		case "portGroup":
		{
			results.addAll(getPortGroups_().values());
			break;
		}
		case "port":
		{
			results.addAll(getPorts_().values());
			break;
		}
		case "symbolProps":
		{
			IClassEntity symbolProps = (IClassEntity) getSymbolProps();
			if (symbolProps != null) {
				results.add(symbolProps);
			} 
			break;
		}
		default:
			// This throw compiles without a throws clause because TresosDBException is unchecked;
			// the same applies to every default case below.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
		case "portGroup":
		{
			// The type is checked before delegating, so a wrong child type gives an INVALID_TYPE
			// exception instead of a ClassCastException.
			if (!(child instanceof IPortGroup))  {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
			}
			addPortGroup((IPortGroup) child);
			break;
		}
		case "port":
		{
			if (!(child instanceof IPortPrototype))  {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
			}
			addPort((IPortPrototype) child);
			break;
		}
		case "symbolProps":
		{
			if (!(child instanceof ISymbolProps))  {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
			}
			// symbolProps holds one value, so adding replaces any current symbol props.
			setSymbolProps((ISymbolProps) child);
			break;
		}
		default:
			 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
		case "portGroup":
		{
			if (!(child instanceof IPortGroup))  {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
			}
			removePortGroup((IPortGroup) child);
			break;
		}
		case "port":
		{
			if (!(child instanceof IPortPrototype))  {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
			}
			removePort((IPortPrototype) child);
			break;
		}
		case "symbolProps":
		{
			if (!(child instanceof ISymbolProps))  {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
			}
			// The child argument is only type-checked; the symbol props slot is cleared whatever
			// instance was passed.
			setSymbolProps(null);
			break;
		}
		default:
			 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // Of the three children, only symbolProps holds a single value; the other two are
        // collections.
        switch (name) {
		case "portGroup": {
			return false;
		}
		case "port": {
			return false;
		}
		case "symbolProps": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // None of the three children is marked splitable here.
        switch (name) {
		case "portGroup": {
			return false;
		}
		case "port": {
			return false;
		}
		case "symbolProps": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(String name) {
        // No child is ordered, which is why modelSortOrderedChilds throws for every known name.
        switch (name) {
		case "portGroup": {
			return false;
		}
		case "port": {
			return false;
		}
		case "symbolProps": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Fails for every known name because none of them is ordered; unknown names get the "Unknown
     * child type" message.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
		case "portGroup": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Containment reference " + name + " is not ordered");
		}
		case "port": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Containment reference " + name + " is not ordered");
		}
		case "symbolProps": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Containment reference " + name + " is not ordered");
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * The returned interface types are the same ones that modelAddChild and modelRemoveChild check
     * against.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
		case "portGroup": {
			return IPortGroup.class;
		}
		case "port": {
			return IPortPrototype.class;
		}
		case "symbolProps": {
			return ISymbolProps.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //--------------------- references ----------------------------------------------------------
    
    private static List<String> s_modelReferenceNames = null;
    
    @Override
    public List<String> modelGetReferenceNames() {
        // Only two references are exposed generically; the package link, although loaded and saved
        // with the references, is reached through modelGetParent instead.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("internalBehavior","bswModuleDescription");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
    
			// The double cast through raw Collection lets the interface-typed sets be added as
			// IClassEntity without copying; any element that is not an IClassEntity would fail
			// only when used.
			results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
		}
		{
    
			results.addAll((Collection<? extends IClassEntity>) (Collection) getBswModuleDescriptions());
		}
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
		case "internalBehavior":
		{
			results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
			break;
		}
		case "bswModuleDescription":
		{
			results.addAll((Collection<? extends IClassEntity>) (Collection) getBswModuleDescriptions());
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
		case "internalBehavior": {
			return false;
		}
		case "bswModuleDescription": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Only bswModuleDescription returns true here; internalBehavior returns false.
        switch (name) {
		case "internalBehavior": {
			return false;
		}
		case "bswModuleDescription": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
		case "internalBehavior": {
			return false;
		}
		case "bswModuleDescription": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Throws for both known references since neither is ordered, as modelIsReferenceOrdered
     * reports.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
		case "internalBehavior": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Containment reference " + name + " is not ordered");
		}
		case "bswModuleDescription": {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Containment reference " + name + " is not ordered");
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    //--------------------- associations ----------------------------------------------------------
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Checks the type and then delegates to the typed add methods, so the same duplicate and
        // cross-database rules apply as for direct calls.
        switch (name) {
		case "internalBehavior":
		{
			if (!(ref instanceof IInternalBehavior))  {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
			}
			addInternalBehavior((IInternalBehavior) ref);
			break;
		}
		case "bswModuleDescription":
		{
			if (!(ref instanceof IBswModuleDescription))  {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleDescription.class.getSimpleName());
			}
			addBswModuleDescription((IBswModuleDescription) ref);
			break;
		}
		default:
			 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
		case "internalBehavior":
		{
			// Removal delegates to the typed remove method, which deletes only the join row, never
			// the referenced entity.
			if (!(ref instanceof IInternalBehavior))  {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
			}
			removeInternalBehavior((IInternalBehavior) ref);
			break;
		}
		case "bswModuleDescription":
		{
			if (!(ref instanceof IBswModuleDescription))  {
				 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleDescription.class.getSimpleName());
			}
			removeBswModuleDescription((IBswModuleDescription) ref);
			break;
		}
		default:
			 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Both references hold many values.
        switch (name) {
		case "internalBehavior": {
			return false;
		}
		case "bswModuleDescription": {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String  name) {
        switch (name) {
		case "internalBehavior": {
			return IInternalBehavior.class;
		}
		case "bswModuleDescription": {
			return IBswModuleDescription.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    //--------------------- attributes ----------------------------------------------------------
    
    private static List<String> s_modelAttributeNames = null;
    
    @Override
    public List<String> modelGetAttributeNames() {
        // Same lazy, lock-free initialisation as the child-name list; the order shortName,
        // category, uuid matches the stored columns.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("shortName","category","uuid");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name) {
        // The list is empty when the attribute is invalid and holds one value otherwise.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
		case "shortName":
		{
			if (isShortNameValid()) {
				results.add(getShortName());
			} 
			break;
		}
		case "category":
		{
			if (isCategoryValid()) {
				results.add(getCategory());
			} 
			break;
		}
		case "uuid":
		{
			if (isUuidValid()) {
				results.add(getUuid());
			} 
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    public List<Object> modelGetAttributes() {
        // Invalid attributes are left out rather than given a placeholder, so positions shift:
        // with category invalid the list is [shortName, uuid].
        List<Object> results = new LinkedList<Object>();
		{
    
			if (isShortNameValid()) {
				results.add(getShortName());
			} 
		}
		{
    
			if (isCategoryValid()) {
				results.add(getCategory());
			} 
		}
		{
    
			if (isUuidValid()) {
				results.add(getUuid());
			} 
		}
        return results;
    }


    @Override
    public void modelAddAttribute(String name, Object value) {
        // The value is cast to String, so a non-String value throws ClassCastException; null
        // passes the cast and goes to the setter.
        switch (name) {
		case "shortName":
		{
		
			setShortName((String) value);

			break;
		}
		case "category":
		{
		
			setCategory((String) value);

			break;
		}
		case "uuid":
		{
		
			setUuid((String) value);

			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; removing simply marks the named attribute invalid, which
        // the save path stores as SQL NULL.
        switch (name) {
		case "shortName":
		{
		
			setShortNameInvalid();

			break;
		}
		case "category":
		{
		
			setCategoryInvalid();

			break;
		}
		case "uuid":
		{
		
			setUuidInvalid();

			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // All three attributes hold one value.
        switch (name) {
		case "shortName": {
			return true;
		}
		case "category": {
			return true;
		}
		case "uuid": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Every attribute is a String, consistent with the setString and VARCHAR bindings used in
     * save.
     */
    public Class<?> modelGetAttributeType(String  name) {
        switch (name) {
		case "shortName": {
			return String.class;
		}
		case "category": {
			return String.class;
		}
		case "uuid": {
			return String.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	/**
	 * Verification is not carried out for this type: a non-null status gets a
	 * VERIFICATION_NOT_SUPPORTED entry naming this class, and a null status means nothing happens.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// currently not supported
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components."
					+ "EcuAbstractionComponentType"));
		}
	}
	
	// ===========================Custom-Attributes=====================================
		
	/**
	 * get all custom attribute definitions of this type.
	 * 
	 * @return the custom attribute definitions
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are found by the factory's model type plus this entity's name string, so
		// that string must match the name registered in the registry.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), 
				"EcuAbstractionComponentType");
	}

	/**
	 * get the attribute definition for an custom attribute.
	 * 
	 * @param attributeName the name of an custom attribute.
	 * @return the attribute definition of the custom attribute with the given name
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same model type and entity name as getCustomAttributeDefinitions, narrowed to
		// one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
				"EcuAbstractionComponentType", attributeName);
	}
	
}
