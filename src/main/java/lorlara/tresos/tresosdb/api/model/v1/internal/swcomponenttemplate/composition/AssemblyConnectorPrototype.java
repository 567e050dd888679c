/*
 * Maps an assembly connector, which has one requester and one provider child, onto database rows
 * and onto a generic, name-driven model interface. The connector row in SWC_ConnectorPrototype
 * holds a discriminator, category, short name and UUID. The requester and provider each sit in
 * their own link table, whose foreign key column points back at the connector. Static dbClassLoad
 * methods run a query, turn each row into a cached instance through
 * dbClassLoadCreateClassAssemblyConnectorPrototype and can then load references. Instance methods
 * load the link tables lazily before reading either child, save inside a transaction opened only
 * when none is active, and detach the children before deleting the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Stores the two contained children in m_requester and m_provider. The parent composition type,
 * category, short name and UUID go through accessors inherited from the superclass.
 */
public class AssemblyConnectorPrototype extends AbstractConnectorPrototype
                                        implements IPersistentEntity,
                                                   IIdentifiableClassEntity,
                                                   IAssemblyConnectorPrototype,
                                                   IConstants,
                                                   IModelElementNames {
    /**
     * Used by newInstance for blank objects: each one gets its own random UUID but no short name,
     * database or ID.
     */
    protected AssemblyConnectorPrototype() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Public entry point for a new, not yet persistent connector. Assert.assertNotEmpty rejects an
     * empty shortName before any field is set.
     */
    public AssemblyConnectorPrototype(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class.
        return IAssemblyConnectorPrototype.class;
    }

    /** Database discriminator value. */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AssemblyConnectorPrototype.class);

    /**
     * Loads category, short name and UUID for row id at once through dbLoad().
     * dbClassLoadCreateClassAssemblyConnectorPrototype finds this constructor by reflection
     * through the exact signature (TresosDB, long), so changing its parameters breaks loading.
     */
    @Deprecated
    public AssemblyConnectorPrototype(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective counterpart for a caller that already holds a positioned ResultSet and an
     * attribute list. dbLoad(result, attributes) reads the values from that row instead of issuing
     * its own select.
     */
    @Deprecated
    public AssemblyConnectorPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // An unchanged database returns at once. On a change the superclass is updated first, and
        // then any children already held are moved as well.
        if (m_tresosDB == tresosDB) {
            return;
        }
        // The fields are read directly below, not through the getters, because the getters call
        // dbLoadRequester and dbLoadProvider; a child that is not yet loaded stays unloaded.
        super.dbSetTresosDB(tresosDB);
        if (m_requester != null) { // no auto-load
            ((AbstractARObject) m_requester).dbSetTresosDB(tresosDB);
        }
        if (m_provider != null) { // no auto-load
            ((AbstractARObject) m_provider).dbSetTresosDB(tresosDB);
        }
    }

    /** dbClassLoad implementation for AssemblyConnectorPrototype */
    public static LinkedHashSet<IAssemblyConnectorPrototype>
        dbClassLoadAssemblyConnectorPrototype(
                        TresosDB tresosDB, boolean recurse)
                        throws TresosDBException {
        // Reads every connector row. The statement is registered with the accessor under a fixed
        // name, so later calls reuse the same PreparedStatement instead of building SQL again.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds =
                 accessor.getPreparedStatement("AssemblyConnectorPrototype_selectIds");
        // getPreparedStatement gives null until a statement with this name has been created.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                "AssemblyConnectorPrototype_selectIds",
                accessor.createSelectIds(
                        "SWC_ConnectorPrototype", "ID",
                        "ConnectorPrototype_Type", null));
        }
        // Passes no attribute list, so each new instance loads itself through the (TresosDB, long)
        // constructor.
        return dbClassLoadAssemblyConnectorPrototype(
                        tresosDB, selectIds, null, recurse);
    }

    /** dbClassLoad (single) implementation for AssemblyConnectorPrototype */
    public static IAssemblyConnectorPrototype
        dbClassLoadAssemblyConnectorPrototype(
                        TresosDB tresosDB, long id, boolean recurse)
                        throws TresosDBException {
        // Unlike the bulk loader, this builds the statement through createPreparedStatement on
        // every call and does not check the accessor's named cache first.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "AssemblyConnectorPrototype_selectClassById",
                accessor.createSelectRowById(
                        "SWC_ConnectorPrototype", "ID",
                        "ConnectorPrototype_Type", null));
        try {
            // The row ID is the only parameter of the select-by-id statement. A failure to bind it
            // is queued as FAILED_SELECT and yields null instead of throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IAssemblyConnectorPrototype> loadedClasses = dbClassLoadAssemblyConnectorPrototype(
                        tresosDB, selectClassById, null, recurse);
        // For an unknown id, or a row whose discriminator isn't an assembly connector, the set is
        // empty and the result is null; otherwise its single element is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ?
                        loadedClasses.iterator().next() : null;
    }

    /** dbClassLoad helper (with custom attributes) for AssemblyConnectorPrototype */
    public static LinkedHashSet<IAssemblyConnectorPrototype>
        dbClassLoadAssemblyConnectorPrototype(
                        TresosDB tresosDB,
                        PreparedStatement statement,
                        List<String> attributes,
                        boolean recurse) {
        // Delegates with no referingIds list, so the referring-ID column is never read.
        return dbClassLoadAssemblyConnectorPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /** dbClassLoad helper (with custom attributes) for AssemblyConnectorPrototype */
    public static LinkedHashSet<IAssemblyConnectorPrototype>
        dbClassLoadAssemblyConnectorPrototype(
                        TresosDB tresosDB,
                        PreparedStatement statement,
                        List<String> attributes,
                        boolean recurse,
                        List<Pair<Long, IAssemblyConnectorPrototype>> referingIds) {
        // The LinkedHashSet keeps rows in result order, and a cached instance returned twice
        // appears in it only once.
        LinkedHashSet<IAssemblyConnectorPrototype> classes =
                        new LinkedHashSet<IAssemblyConnectorPrototype>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps this query and cursor walk from interleaving
            // with other code that locks the same accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures are queued on tresosDB, not thrown, and the caller gets the
                    // set as it stands, which is empty here.
                    return classes;
                }
                if (result == null) {
                    return classes;    // error
                }
                // The referring ID is taken from the last column, so its index is the column
                // count. A five-column result, for example, gives columns = 5, and each pair reads
                // result.getLong(5). Without a list, the value -1 is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IAssemblyConnectorPrototype o =
                        dbClassLoadCreateClassAssemblyConnectorPrototype(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;    // invalid type or error
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the ID in the last column with the instance built from
                        // the same row; dbLoadRequester and dbLoadProvider use this pairing to
                        // find the owning connector.
                        referingIds.add(new Pair<Long, IAssemblyConnectorPrototype>(new Long(result.getLong(columns)), o));
                    }
                }
                // The cursor is finished before dbLoadReferenced runs below, so the recursive
                // loads issue their own queries after this result set is closed.
                result.close();
            }
            // References are loaded in a second pass, outside the synchronized block, after every
            // row has been turned into an instance.
            if (recurse) {
                for (IAssemblyConnectorPrototype o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /** dbClassLoadIdentifiable helper (with custom attributes) for AssemblyConnectorPrototype */
    public static LinkedHashMap<String, IAssemblyConnectorPrototype>
        dbClassLoadIdentifiableAssemblyConnectorPrototype(
                        TresosDB tresosDB,
                        PreparedStatement statement,
                        List<String> attributes,
                        boolean recurse) {
        // Same as the set loader, but the result is keyed by short name.
        return dbClassLoadIdentifiableAssemblyConnectorPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /** dbClassLoadIdentifiable helper (with custom attributes) for AssemblyConnectorPrototype */
    public static LinkedHashMap<String, IAssemblyConnectorPrototype>
        dbClassLoadIdentifiableAssemblyConnectorPrototype(
                        TresosDB tresosDB,
                        PreparedStatement statement,
                        List<String> attributes,
                        boolean recurse,
                        List<Pair<Long, IAssemblyConnectorPrototype>> referingIds) {
        // Follows the set-based loader step for step; only the collection and its key differ.
        LinkedHashMap<String, IAssemblyConnectorPrototype> classes =
                        new LinkedHashMap<String, IAssemblyConnectorPrototype>();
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
                    return classes;    // error
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IAssemblyConnectorPrototype o =
                        dbClassLoadCreateClassAssemblyConnectorPrototype(
                            tresosDB, result, attributes);
                    if (o == null) {
                        continue;   // invalid type or error
                    }
                    // Rows with the same short name keep only the later instance. LinkedHashMap
                    // leaves the key at the position where it first appeared.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(
                                new Pair<Long, IAssemblyConnectorPrototype>(
                                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                // Iterates over the map values, so an instance that a duplicate short name
                // displaced is not loaded recursively.
                for (IAssemblyConnectorPrototype o : classes.values()) {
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
     * Turns the current row into an instance. Column 1 is the ID, and column 2 is the
     * discriminator that the factory maps to a class. A class that is unknown or doesn't implement
     * IAssemblyConnectorPrototype gives null, and the callers skip that row.
     */
    private static IAssemblyConnectorPrototype
        dbClassLoadCreateClassAssemblyConnectorPrototype(
                        TresosDB tresosDB, ResultSet result,
                        List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // get type
            String discriminator = result.getString(2);
            // getClass may return a subclass type, because only isAssignableFrom is checked below,
            // not equality with this class.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null ||
                            !IAssemblyConnectorPrototype.class.isAssignableFrom(type)) {
                return null;    // not known or not an IAssemblyConnectorPrototype
            }
            // find entity
            IAssemblyConnectorPrototype o = (IAssemblyConnectorPrototype) accessor.getPersistentEntityCache().getEntity(
                            AbstractConnectorPrototype.class,
                            id);
            // The cache is keyed by AbstractConnectorPrototype.class and the ID. A row already
            // held in memory returns that same object, and its fields are not refreshed from this
            // row.
            if (o == null) {
                // create and load new instance
                Constructor<?> c;
                try {
                    // Without an attribute list, the two-argument constructor runs its own select;
                    // with a list, the four-argument constructor reads the current row. Either way
                    // the new object is added to the cache, so later lookups of this ID return it.
                    if (attributes == null) {
                        c = type.getConstructor(TresosDB.class, long.class);
                        o = (IAssemblyConnectorPrototype) c.newInstance(tresosDB, id);
                    } else {
                        c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IAssemblyConnectorPrototype) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class "
                                    + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /** dbLoad implementation for AssemblyConnectorPrototype */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes dbLoad(result, attributes) run its own select for m_dbId.
        return dbLoad(null, null);
    }

    /**
     * Fills category, shortName and uuid from the row for m_dbId. A missing ID or database throws.
     * Query errors and a wrong discriminator are queued and reported as false.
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
            // load base attributes
            boolean ownQuery = false;
            // If either argument is null, the caller's row is not used: the own query runs, and
            // attributes is replaced by the fixed three-name list that matches the query's
            // columns.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement(
                                "AssemblyConnectorPrototype_selectClassSingleAttributes");
                // The order of this array sets the column order of the select and therefore the
                // index arithmetic further down.
                String[] attrs = Arrays.asList(
                                "category",
                                "shortName",
                                "uuid"
                                ).toArray(new String[0]);
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                        "AssemblyConnectorPrototype_selectClassSingleAttributes",
                                        accessor.createSelectRowById(
                                                        "SWC_ConnectorPrototype",  //$NON-NLS-1$
                                                        "ID",
                                                        "ConnectorPrototype_Type",
                                                        attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error. next() also places the
                    // cursor on the row that is read below.
                    if (result == null || !result.next()) {
                        return false;    // error
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            // load base class
            try {
                // Column 2 must equal this class's discriminator. A row of another connector
                // subtype is refused with INVALID_TYPE, so this object is not filled with its
                // data.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }  catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            // load class attributes
            try {
                // While m_dbLoop is true, dbSave returns at once, so any save reached from the
                // setters below is skipped. The finally block resets the flag on every exit.
                m_dbLoop = true;

                // Attribute columns follow the ID and the discriminator, so a name's column is its
                // list index plus 3. With the own query, category is column 3, shortName column 4
                // and uuid column 5.
                int idx = attributes.indexOf("category") + 3;
                // A column that the metadata reports as Types.NULL marks the attribute invalid
                // instead of setting a value.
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

                // Only a result set opened by this method is closed here; a caller's set stays
                // open so it can move on to its next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // cleanup
            m_customAttributes = null;
            // True is reached only after the discriminator check and all three attributes succeed;
            // m_customAttributes was cleared just before.
            return true;
        }
    }

    /** Loads the parent and the contained members of AssemblyConnectorPrototype. */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the parent first and then both children, each with recurse false, so a child whose
        // link table is already marked as loaded causes no query.
        dbLoadCompositionType(false);
        dbLoadRequester(false);
        dbLoadProvider(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // dbSave() never inserts. An object without a database or ID returns here, and a
        // persistent one is updated through dbSave(null, DB_SAVE_BOTH). The first insert needs
        // dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0) {
            return;               // already deleted or unset
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Uses DB_SAVE_BOTH. A new object is inserted together with its children, while an object
        // already stored in this database returns early in the three-argument version without
        // writing.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts, updates or saves only associations, depending on the ID and on refs. All writes
     * share one transaction. It is opened here only if none is active, committed on success and
     * rolled back in finally if an early return skipped the commit.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;                      // prevent recursion
        }
        // An object stored in one database can't be saved into another; an object with no ID may
        // adopt the database it is given.
        if (tresosDB != null && m_tresosDB != null &&
                        tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a database is passed for an already persistent object, only refs == DB_SAVE_ASSOCIATIONS goes on.
        // dbSave() passes null and therefore reaches the UPDATE branch, while dbSave(TresosDB) on
        // a persistent object returns here.
        if (tresosDB != null && m_dbId >= 0 &&
                        refs != DB_SAVE_ASSOCIATIONS) {
            return;                      // already stored or nothing to do
        }
        // ensure we have a TresosDB
        if (tresosDB == null) {
            // With no database passed, the stored one is used; dbSave() only gets here with
            // m_tresosDB set.
            tresosDB = m_tresosDB;
        } else {
            // Otherwise the object adopts the given database before anything is written, so the
            // error queue below is the one on that database.
            m_tresosDB = tresosDB;
        }
        // ensure, we have a complete path
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent must be in the same database, so a parent with no database or with another one
        // throws. A connector without a parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembering whether a transaction was already open lets a nested save join the caller's
        // transaction instead of committing or rolling it back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // save class attributes
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // An association save writes link rows that need this row's ID, so a connector
                // that isn't stored is rejected.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // save referenced object
                dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
                dbSaveRequester(DB_SAVE_ASSOCIATIONS);
                dbSaveProvider(DB_SAVE_ASSOCIATIONS);
            } else {
                // save single object
                if (m_dbId < 0) {
                    // INSERT (single attributes)
                    PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement(
                            "AssemblyConnectorPrototype_insertSingleAttributes"); //$NON-NLS-1$
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                            "AssemblyConnectorPrototype_insertSingleAttributes", //$NON-NLS-1$
                                            accessor.createInsertRow(
                                                            "SWC_ConnectorPrototype", //$NON-NLS-1$
                                                            "ConnectorPrototype_Type", //$NON-NLS-1$
                                                            new String[] {
                                            "category", //$NON-NLS-1$
                                            "shortName", //$NON-NLS-1$
                                            "uuid" //$NON-NLS-1$
                                            }));
                        }
                        // Parameter 1 is the discriminator, and parameters 2 to 4 are category,
                        // shortName and uuid in the order of the column array. An invalid
                        // attribute is written as SQL NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // set base attributes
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
                        // execute insert
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            // Exactly one inserted row is required. Otherwise the error is queued,
                            // and the return skips the commit, so finally rolls back the
                            // transaction if this call opened it.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // m_dbId is taken from queryId right after the insert. The custom
                        // attributes, the cache entry and the link rows below all need it.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // save custom attributes
                    dbSaveCustomAttributes();
                    // insert into entity cache
                    accessor.getPersistentEntityCache().addEntity(this);
                    // save own references
                    dbSaveRequester(DB_SAVE_ENTITY);
                    // The children come after the ID and the cache entry exist, because
                    // dbSetRequester and dbSetProvider write this row's ID into the children's
                    // link rows.
                    dbSaveProvider(DB_SAVE_ENTITY);
                    // save referenced objects
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // Runs only when refs contains the DB_SAVE_ASSOCIATIONS bit, after the
                        // children's link rows are written.
                        dbSaveCompositionType(DB_SAVE_ASSOCIATIONS);
                        dbSaveRequester(DB_SAVE_ASSOCIATIONS);
                        dbSaveProvider(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // UPDATE (single attributes)
                    PreparedStatement updateSingleAttributes =
                        accessor.getPreparedStatement(
                            "AssemblyConnectorPrototype_updateSingleAttributes"); //$NON-NLS-1$
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                            "AssemblyConnectorPrototype_updateSingleAttributes", //$NON-NLS-1$
                                            accessor.createUpdateRow(
                                                            "SWC_ConnectorPrototype", //$NON-NLS-1$
                                                            "ID", //$NON-NLS-1$
                                                            "ConnectorPrototype_Type", //$NON-NLS-1$
                                                            new String[] {
                                            "category", //$NON-NLS-1$
                                            "shortName", //$NON-NLS-1$
                                            "uuid" //$NON-NLS-1$
                                            }));
                        }
                        // Same parameter layout as the insert, with the row ID as parameter 5. All
                        // three attributes are rewritten, whether or not they changed.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // set base attributes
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
                        // id
                        updateSingleAttributes.setLong(5, m_dbId);
                        // execute update
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            // An update count other than 1, for example when the row no longer
                            // exists, is queued as FAILED_UPDATE.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                            "Failed to update row " + m_dbId +
                                            " of SWC_ConnectorPrototype"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction) {
                // The commit happens only if this call opened the transaction; a caller's
                // transaction stays open for the caller to finish.
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // m_tresosDB has been set by this point, so the SQL error is queued there.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Reached on every exit. The rollback runs only when this call began the transaction
            // and the accessor still reports it open, which is the case after any early return.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Children are detached before the row is deleted, and custom attributes are removed before
     * the base row. Afterwards the object leaves the cache and gets no database and ID -1, so a
     * later dbSave() does nothing.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // a non persistent entity has nothing to remove from the database
        if (!dbIsPersistent()) return;
        // remove all references first
        unsetAllRequester();
        unsetAllProvider();
        unsetAllCompositionType();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // remove custom attributes before the base row
        dbDeleteCustomAttributes();
        // the class itself
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                // remove single attributes
                PreparedStatement removeSingleAttributes =
                                accessor.getPreparedStatement("AssemblyConnectorPrototype_removeSingleAttributes"); //$NON-NLS-1$
                // The delete statement is built once and then reused under its name; it takes only
                // the row ID.
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                                    "AssemblyConnectorPrototype_removeSingleAttributes", //$NON-NLS-1$
                                    accessor.deleteRowById("SWC_ConnectorPrototype", //$NON-NLS-1$
                                            "ID")); //$NON-NLS-1$
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so the delete reports no error when the
                // row is already gone.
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
        // The cache removal and the reset run even if the delete queued an error, so the object
        // counts as non-persistent from here on.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory instance; getCustomAttributeDefinitions uses it for the model
        // type.
        return TresosDBFactory.getInstance();
    }

    // requester

    private IAssemblyConnectorPrototype_requester m_requester = null;

    /**
     * Protected alias that forwards to setRequester, with the same checks and hand-off.
     */
    protected void setRequester_(IAssemblyConnectorPrototype_requester requester) {
        setRequester(requester);
    }

    /**
     * Loads the link data first. The cast expects the held requester to be this package's
     * implementation class.
     */
    protected AssemblyConnectorPrototype_requester getRequester_() {
        dbLoadRequester(false);
        return (AssemblyConnectorPrototype_requester) m_requester;
    }

    @Override
    public void setRequester(IAssemblyConnectorPrototype_requester requester) throws TresosDBException {
        // Loading first makes m_requester reflect the database before the comparison, so setting
        // the value already held changes nothing.
        dbLoadRequester(false);
        if (m_requester == requester) {
            return;
        }
        // Checks run before any change, so a rejected requester leaves both sides untouched.
        checkSetRequester(requester);
        // m_requester is not assigned here. Clearing goes through the current requester, and
        // setting goes through the new one, each by its nonRecursiveSetAssemblyConnectorPrototype.
        // The early return above ensures the current one isn't null when clearing.
        if (requester == null) {
            ((AssemblyConnectorPrototype_requester) m_requester).nonRecursiveSetAssemblyConnectorPrototype(null);
        } else {
            ((AssemblyConnectorPrototype_requester) requester).nonRecursiveSetAssemblyConnectorPrototype(this);
        }
    }

    /**
     * Assigns the field without calling back into the requester. If the connector is persistent, a
     * non-null requester also gets its link row written through dbSetRequester. Clearing to null
     * changes only the field, and the short name cache is cleared in both cases.
     */
    public void nonRecursiveSetRequester(IAssemblyConnectorPrototype_requester requester) throws TresosDBException {
        dbLoadRequester(false);
        if (m_requester == requester) {
            return;
        }
        m_requester = requester;
        if (m_requester != null) {
            dbSetRequester(m_requester);
        }
        clearShortNameCache();
    }

    /**
     * Null passes. Otherwise it refuses a requester that has a database but no parent, one from a
     * different database, and any identifiable child that checkAddNewShortNameChild rejects.
     */
    private void checkSetRequester(IAssemblyConnectorPrototype_requester requester) throws TresosDBException {
        if (requester == null) { return; }
        IClassEntity parent = ((IClassEntity) requester).modelGetParent();
        if (requester.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && requester.dbGetTresosDB() != null && dbGetTresosDB() != requester.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (requester instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) requester);
        }
    }

    /**
     * Used by dbDelete. If no requester is set, setRequester returns at its equality check.
     */
    protected void unsetAllRequester() throws TresosDBException {
        setRequester(null);
    }

    @Override
    public IAssemblyConnectorPrototype_requester getRequester() throws TresosDBException {
        dbLoadRequester(false);
        return m_requester;
    }

    @Override
    public boolean isRequesterValid() throws TresosDBException {
        dbLoadRequester(false);
        // Loads first, so the answer reflects the stored link data; false means no requester is
        // attached.
        return m_requester != null;
    }

    @Override
    public boolean isRequesterOptional() {
        // Always false: a requester is required for this type.
        return false;
    }

    /**
     * Uses DB_SAVE_BOTH, the mode applied when nonRecursiveSetRequester attaches a requester.
     */
    private void dbSetRequester(IAssemblyConnectorPrototype_requester requester) throws TresosDBException {
        dbSetRequester(requester, DB_SAVE_BOTH);
    }

    /**
     * Does nothing for a connector that isn't persistent; its insert later writes the link through
     * dbSaveRequester.
     */
    private void dbSetRequester(IAssemblyConnectorPrototype_requester requester, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A requester that isn't persistent is saved first so that it has an ID. One that
                // is already stored is saved again only when associations are requested.
                if (!requester.dbIsPersistent()) {
                    ((IPersistentEntity) requester).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) requester).dbSave(m_tresosDB, ref);
                }
                long otherId = requester.dbGetId();
                // UPDATE (single attributes)
                PreparedStatement query =
                                accessor.getPreparedStatement(
                                                "AssemblyConnectorPrototype_dbSetRequester"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                        "AssemblyConnectorPrototype_dbSetRequester", //$NON-NLS-1$
                                        accessor.createUpdateRow(
                                                        "SWC_AssemblyConnectorPrototype_requester", //$NON-NLS-1$
                                                        "ID", //$NON-NLS-1$
                                                        null,
                                                        new String[] {
                                                                        "AssemblyConnectorPrototype_requester_AssemblyConnectorPrototype_ID"
                                                        }));
                    }
                    // Parameter 1 is this connector's ID for the foreign key column, and parameter
                    // 2 is the requester's row ID. This is the same values-then-ID order that
                    // createUpdateRow shows in dbSave.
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
     * Reads the requester link table for all connectors in one query and records the result in the
     * cache under slot 0 for this type. Later calls then skip the query unless recurse is true.
     */
    protected void dbLoadRequester(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag belongs to the entity type, not to this object, so a single load
                // fills m_requester for every connector named in the link rows.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // temp variables
                    IAssemblyConnectorPrototype other = null;
                    boolean isDbClassLoadAssemblyConnectorPrototype = false;
                    // load attributes (none)
                    List<String> dbLoadAttributesRequester = Arrays.asList(new String[0]);
                    PreparedStatement query =
                                    accessor.getPreparedStatement(
                                                    "AssemblyConnectorPrototype_dbLoadRequester"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                            "AssemblyConnectorPrototype_dbLoadRequester", //$NON-NLS-1$
                                            accessor.createSelectRow(
                                                            "SWC_AssemblyConnectorPrototype_requester", //$NON-NLS-1$
                                                            "ID", //$NON-NLS-1$
                                                            null,
                                                            "AssemblyConnectorPrototype_requester_AssemblyConnectorPrototype_ID",
                                                            dbLoadAttributesRequester.toArray(new String[dbLoadAttributesRequester.size()])));
                        }
                        // Each pair holds the owning connector's ID, read from the last column,
                        // and the requester built from that row.
                        List<Pair<Long, IAssemblyConnectorPrototype_requester>> referencedIds =
                                        new ArrayList<Pair<Long, IAssemblyConnectorPrototype_requester>>();
                        AssemblyConnectorPrototype_requester.dbClassLoadAssemblyConnectorPrototype_requester(
                            m_tresosDB, query, dbLoadAttributesRequester, recurse, referencedIds);
                        // Cleared before the loop, so this connector ends with null if no link row
                        // names it.
                        m_requester = null;
                        // set referenced objects
                        for (Pair<Long, IAssemblyConnectorPrototype_requester> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            other = (IAssemblyConnectorPrototype) cache.getEntity(dbGetType(), id);
                            // A missing owner triggers one bulk load of all connectors; the flag
                            // allows at most one bulk load per call. An ID that is still not found
                            // is skipped.
                            if (other == null && !isDbClassLoadAssemblyConnectorPrototype) {
                                dbClassLoadAssemblyConnectorPrototype(m_tresosDB, false);
                                isDbClassLoadAssemblyConnectorPrototype = true;
                                other = (IAssemblyConnectorPrototype) cache.getEntity(dbGetType(), id);
                            }
                            // The owner's field is set directly, bypassing setRequester, so no
                            // checks, back-links or database writes happen while loading.
                            if (other instanceof AssemblyConnectorPrototype) {
                                ((AssemblyConnectorPrototype)
                                    other).m_requester =
                                                referencedId.getLast();
                            }
                        }
                        // The flag is set only after a successful pass. If a TresosDBException
                        // interrupts it, the flag stays unset and the next access queries again.
                        cache.setLoaded(dbGetType(), 0);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the link only for a persistent connector that holds a requester. dbSave calls this
     * with DB_SAVE_ENTITY after an insert and with DB_SAVE_ASSOCIATIONS for association saves.
     */
    protected void dbSaveRequester(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_requester != null) {
            dbSetRequester(m_requester, ref);
        }
    }

    // provider

    private IAssemblyConnectorPrototype_provider m_provider = null;

    /**
     * Protected alias that forwards to setProvider, with the same checks and hand-off.
     */
    protected void setProvider_(IAssemblyConnectorPrototype_provider provider) {
        setProvider(provider);
    }

    protected AssemblyConnectorPrototype_provider getProvider_() {
        dbLoadProvider(false);
        return (AssemblyConnectorPrototype_provider) m_provider;
    }

    @Override
    public void setProvider(IAssemblyConnectorPrototype_provider provider) throws TresosDBException {
        // Works like setRequester: the provider link is loaded before comparing, and the change is
        // handed to the old or the new provider object.
        dbLoadProvider(false);
        if (m_provider == provider) {
            return;
        }
        checkSetProvider(provider);
        if (provider == null) {
            ((AssemblyConnectorPrototype_provider) m_provider).nonRecursiveSetAssemblyConnectorPrototype(null);
        } else {
            ((AssemblyConnectorPrototype_provider) provider).nonRecursiveSetAssemblyConnectorPrototype(this);
        }
    }

    /**
     * Assigns m_provider without calling back into the provider. A non-null value also gets its
     * link row written when this connector is persistent.
     */
    public void nonRecursiveSetProvider(IAssemblyConnectorPrototype_provider provider) throws TresosDBException {
        dbLoadProvider(false);
        if (m_provider == provider) {
            return;
        }
        m_provider = provider;
        if (m_provider != null) {
            dbSetProvider(m_provider);
        }
        clearShortNameCache();
    }

    /**
     * Same rules as for the requester: null passes; a provider with a database but no parent, one
     * from another database, or a short name rejected by checkAddNewShortNameChild throws.
     */
    private void checkSetProvider(IAssemblyConnectorPrototype_provider provider) throws TresosDBException {
        if (provider == null) { return; }
        IClassEntity parent = ((IClassEntity) provider).modelGetParent();
        if (provider.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && provider.dbGetTresosDB() != null && dbGetTresosDB() != provider.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (provider instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) provider);
        }
    }

    protected void unsetAllProvider() throws TresosDBException {
        setProvider(null);
    }

    @Override
    public IAssemblyConnectorPrototype_provider getProvider() throws TresosDBException {
        dbLoadProvider(false);
        return m_provider;
    }

    @Override
    public boolean isProviderValid() throws TresosDBException {
        dbLoadProvider(false);
        return m_provider != null;
    }

    @Override
    public boolean isProviderOptional() {
        // Always false: a provider is required for this type.
        return false;
    }

    private void dbSetProvider(IAssemblyConnectorPrototype_provider provider) throws TresosDBException {
        dbSetProvider(provider, DB_SAVE_BOTH);
    }

    /**
     * For a persistent connector, a provider without an ID is saved first. The provider's link row
     * then gets this connector's ID as parameter 1 and the provider's ID as parameter 2.
     */
    private void dbSetProvider(IAssemblyConnectorPrototype_provider provider, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!provider.dbIsPersistent()) {
                    ((IPersistentEntity) provider).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) provider).dbSave(m_tresosDB, ref);
                }
                long otherId = provider.dbGetId();
                // UPDATE (single attributes)
                PreparedStatement query =
                                accessor.getPreparedStatement(
                                                "AssemblyConnectorPrototype_dbSetProvider"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                        "AssemblyConnectorPrototype_dbSetProvider", //$NON-NLS-1$
                                        accessor.createUpdateRow(
                                                        "SWC_AssemblyConnectorPrototype_provider", //$NON-NLS-1$
                                                        "ID", //$NON-NLS-1$
                                                        null,
                                                        new String[] {
                                                                        "AssemblyConnectorPrototype_provider_AssemblyConnectorPrototype_ID"
                                                        }));
                    }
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
     * Loads the provider link table for all connectors in one query, with a separate loaded flag
     * under slot 1, so loading providers doesn't mark requesters as loaded.
     */
    protected void dbLoadProvider(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    // temp variables
                    IAssemblyConnectorPrototype other = null;
                    boolean isDbClassLoadAssemblyConnectorPrototype = false;
                    // load attributes (none)
                    List<String> dbLoadAttributesProvider = Arrays.asList(new String[0]);
                    PreparedStatement query =
                                    accessor.getPreparedStatement(
                                                    "AssemblyConnectorPrototype_dbLoadProvider"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                            "AssemblyConnectorPrototype_dbLoadProvider", //$NON-NLS-1$
                                            accessor.createSelectRow(
                                                            "SWC_AssemblyConnectorPrototype_provider", //$NON-NLS-1$
                                                            "ID", //$NON-NLS-1$
                                                            null,
                                                            "AssemblyConnectorPrototype_provider_AssemblyConnectorPrototype_ID",
                                                            dbLoadAttributesProvider.toArray(new String[dbLoadAttributesProvider.size()])));
                        }
                        List<Pair<Long, IAssemblyConnectorPrototype_provider>> referencedIds =
                                        new ArrayList<Pair<Long, IAssemblyConnectorPrototype_provider>>();
                        AssemblyConnectorPrototype_provider.dbClassLoadAssemblyConnectorPrototype_provider(
                            m_tresosDB, query, dbLoadAttributesProvider, recurse, referencedIds);
                        // Cleared before the loop, so this connector ends with null if no provider
                        // row names it.
                        m_provider = null;
                        // set referenced objects
                        for (Pair<Long, IAssemblyConnectorPrototype_provider> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            other = (IAssemblyConnectorPrototype) cache.getEntity(dbGetType(), id);
                            // As with requesters, an unknown owner ID triggers at most one bulk
                            // load of all connectors per call.
                            if (other == null && !isDbClassLoadAssemblyConnectorPrototype) {
                                dbClassLoadAssemblyConnectorPrototype(m_tresosDB, false);
                                isDbClassLoadAssemblyConnectorPrototype = true;
                                other = (IAssemblyConnectorPrototype) cache.getEntity(dbGetType(), id);
                            }
                            // The owning connector's m_provider is set directly, with no checks or
                            // writes.
                            if (other instanceof AssemblyConnectorPrototype) {
                                ((AssemblyConnectorPrototype)
                                    other).m_provider =
                                                referencedId.getLast();
                            }
                        }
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
     * Runs only for a persistent connector that holds a provider; the ref mode is passed on to
     * dbSetProvider.
     */
    protected void dbSaveProvider(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_provider != null) {
            dbSetProvider(m_provider, ref);
        }
    }

    // Parents

    /** Lets you access a list of all possible parent types of this class. */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists three possible parent types, while modelGetParent resolves only the composition
        // type.
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                ICompositionType.class
        );
    }

    /** Returns the first parent of this class, if any. */
    @Override
    public IClassEntity modelGetParent() {
        // getCompositionType may load from the database; a connector outside any composition gives
        // null.
        IClassEntity parent = (IClassEntity) getCompositionType();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /** Tests, whether this object has a parent. */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // A blank connector with a fresh UUID and no short name, database or ID.
        return new AssemblyConnectorPrototype();
    }

    /**
     * Names a child only if it is the current requester or provider by identity. An equal but
     * separate object, or any other entity, gives null. Both getters load from the database when
     * needed.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // requester
        if (entity instanceof IAssemblyConnectorPrototype_requester && getRequester() ==
                        entity)return "requester"; //$NON-NLS-1$
        // provider
        if (entity instanceof IAssemblyConnectorPrototype_provider && getProvider() ==
                        entity)return "provider"; //$NON-NLS-1$
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first use and shared by all instances; the unmodifiable wrapper keeps callers from
     * changing it.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                // requester
                "requester", //$NON-NLS-1$
                // provider
                "provider" //$NON-NLS-1$
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // The order is requester, then provider, and an absent child is left out, so the list has
        // zero to two entries.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // requester
        IClassEntity requester = (IClassEntity) getRequester();
        if (requester != null) {
            results.add(requester);
        }
        // provider
        IClassEntity provider = (IClassEntity) getProvider();
        if (provider != null) {
            results.add(provider);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A known name yields zero or one element. Any other name throws TresosDBException with
        // CODE_INVALID_TYPE.
        switch (name) {
            // requester
            case "requester": //$NON-NLS-1$
                {
                    IClassEntity requester = (IClassEntity) getRequester();
                    if (requester != null) {
                        results.add(requester);
                    }
                }
                break;
            // provider
            case "provider": //$NON-NLS-1$
                {
                    IClassEntity provider = (IClassEntity) getProvider();
                    if (provider != null) {
                        results.add(provider);
                    }
                }
                break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            // requester
            case "requester": //$NON-NLS-1$
                // The type is checked before the cast, so a wrong child is reported with
                // CODE_INVALID_TYPE instead of a ClassCastException.
                if (!(child instanceof IAssemblyConnectorPrototype_requester)) {
                    throw new TresosDBException(
                                    TresosDBException.CODE_INVALID_TYPE,
                                    "child is not derived from " +
                                    IAssemblyConnectorPrototype_requester.class.getSimpleName()); //$NON-NLS-1$
                }
                setRequester((IAssemblyConnectorPrototype_requester) child);
                break;
            // provider
            case "provider": //$NON-NLS-1$
                if (!(child instanceof IAssemblyConnectorPrototype_provider)) {
                    throw new TresosDBException(
                                    TresosDBException.CODE_INVALID_TYPE,
                                    "child is not derived from " +
                                    IAssemblyConnectorPrototype_provider.class.getSimpleName()); //$NON-NLS-1$
                }
                setProvider((IAssemblyConnectorPrototype_provider) child);
                break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            // requester
            case "requester": //$NON-NLS-1$
                if (!(child instanceof IAssemblyConnectorPrototype_requester)) {
                    throw new TresosDBException(
                                    TresosDBException.CODE_INVALID_TYPE,
                                    "child is not derived from " +
                                    IAssemblyConnectorPrototype_requester.class.getSimpleName()); //$NON-NLS-1$
                }
                // The child is only type-checked here. Whatever requester is currently held is
                // cleared, even when it is a different object from the one passed in.
                setRequester(null);
                break;
            // provider
            case "provider": //$NON-NLS-1$
                if (!(child instanceof IAssemblyConnectorPrototype_provider)) {
                    throw new TresosDBException(
                                    TresosDBException.CODE_INVALID_TYPE,
                                    "child is not derived from " +
                                    IAssemblyConnectorPrototype_provider.class.getSimpleName()); //$NON-NLS-1$
                }
                // Like the requester case, this clears the current provider without comparing it
                // to child.
                setProvider(null);
                break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // Both children are single-valued, each kept in one field.
        switch (name) {
            // requester
            case "requester": //$NON-NLS-1$
                return true;
            // provider
            case "provider": //$NON-NLS-1$
                return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            // requester
            case "requester": //$NON-NLS-1$
                return false;
            // provider
            case "provider": //$NON-NLS-1$
                return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            // requester
            case "requester": //$NON-NLS-1$
                return false;
            // provider
            case "provider": //$NON-NLS-1$
                return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Neither child is ordered, so every name throws, known or not.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            // requester
            case "requester": //$NON-NLS-1$
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            // provider
            case "provider": //$NON-NLS-1$
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Gives the interface that modelAddChild expects for each child name.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            // requester
            case "requester": //$NON-NLS-1$
                return IAssemblyConnectorPrototype_requester.class;
            // provider
            case "provider": //$NON-NLS-1$
                return IAssemblyConnectorPrototype_provider.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // no association references
        return Collections.emptyList();
    }

    /**
     * Returns a new, empty, modifiable list each time, because the connector has no association
     * references.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // no association references
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name, since no association references exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // The switch has only a default case, so any reference name throws; the other reference
        // queries below behave the same way.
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

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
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
     * Filled on the first call of modelGetAttributeNames and shared across instances.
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
            List<String> modelAttributeNames = Arrays.asList(
                    "category", //$NON-NLS-1$
                    "shortName", //$NON-NLS-1$
                    "uuid" //$NON-NLS-1$
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // An attribute marked invalid yields an empty list; a valid one yields a single value.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "category": //$NON-NLS-1$
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "shortName": //$NON-NLS-1$
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "uuid": //$NON-NLS-1$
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
     * Values come in the order category, shortName, uuid, and invalid ones are skipped, so
     * positions don't identify attributes. For example, with category invalid, the first element
     * is the short name.
     */
    public List<Object> modelGetAttributes() {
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

    @Override
    public void modelAddAttribute(String name, Object value) {
        // The value is cast to String, so a value of another type throws ClassCastException.
        switch (name) {
            case "category": //$NON-NLS-1$
                setCategory((String) value);
                break;
            case "shortName": //$NON-NLS-1$
                setShortName((String) value);
                break;
            case "uuid": //$NON-NLS-1$
                setUuid((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored: removing marks the named attribute invalid, whatever
        // value was passed.
        switch (name) {
            case "category": //$NON-NLS-1$
                setCategoryInvalid();
                break;
            case "shortName": //$NON-NLS-1$
                setShortNameInvalid();
                break;
            case "uuid": //$NON-NLS-1$
                setUuidInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category": //$NON-NLS-1$
                return true;
            case "shortName": //$NON-NLS-1$
                return true;
            case "uuid": //$NON-NLS-1$
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are Strings; an unknown name throws like the other attribute queries.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category": //$NON-NLS-1$
                return String.class;
            case "shortName": //$NON-NLS-1$
                return String.class;
            case "uuid": //$NON-NLS-1$
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // verify

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs checks: first the superclass checks, then
        // verifyAssemblyConnectorPrototype, then, if recursive, the requester and provider. A null
        // verifier or one of another kind only adds a status, and only when status isn't null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            // consistency checks
            ((AbstractVerifier) verifier).verifyAssemblyConnectorPrototype(this, status);
            // recursive?
            if (recursive) {
                // Each getter call loads the link data if needed; once the data is loaded, the
                // repeated call reads the field without a query.
                if (getRequester() != null) {
                    getRequester().verify(verifier, true, status);
                }
                if (getProvider() != null) {
                    getProvider().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                                "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.AssemblyConnectorPrototype"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                            verifier.getClass().getName(),
                            "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.AssemblyConnectorPrototype"));
        }
    }

    // AttributeDefinitions

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks the definitions up by the factory's model type and the fixed entity name; this
        // object holds no copy.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                            "AssemblyConnectorPrototype");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same registry lookup, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                                    "AssemblyConnectorPrototype", attributeName);
    }

}
