/*
 * Stores a client-server port interface and its two kinds of contained children, operations and
 * possible application errors, in the tables SWC_PortInterface, SWC_OperationPrototype and
 * SWC_ApplicationError through a DatabaseAccessor. Static loaders run a query and turn each
 * matching row into a cached instance by reflection. Each instance writes its four single
 * attributes to its own row. It links each child by writing its own id into a foreign-key column
 * of the child's row. Child maps fill lazily: one query per child kind loads the children of every
 * interface of this type and hands each child to its owner.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * ClientServerInterface<br/>
 * <br/>
 * ClientServer interfaces describe a collection of operations and application errors.
 */
public class ClientServerInterface extends AbstractPortInterface
        implements IPersistentEntity, IIdentifiableClassEntity, IClientServerInterface, IConstants, IModelElementNames {
    /************************************************************************************************************************************************
     * 
     * Object Lifecycle
     * 
     ************************************************************************************************************************************************/

    /**
     * Constructs a ClientServerInterface.
     */
    protected ClientServerInterface() {
        // Used by newInstance to make an empty entity. A random UUID is set at once, so even an
        // unsaved copy has a valid uuid for dbSave to write; no short name is set.
        super();
        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructs a ClientServerInterface.
     * @param shortName The short name.
     */
    public ClientServerInterface(final String shortName) {
        super();
        // A null or empty name is rejected before anything is set. The identifiable loaders and
        // the parent's child maps key entities by short name.
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface type rather than this implementation class.
        return IClientServerInterface.class;
    }

    /**
     * The identifier string for the database.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ClientServerInterface.class);

    /**
     * 
     * Construct a class representing a ClientServerInterface entry in the database.
     * 
     * @param tresosDB The database.
     * @param id The id of the ClientServerInterface entry in the database.
     * 
     * @exclude
     */
    @Deprecated
    public ClientServerInterface(final TresosDB tresosDB, final long id) {
        // The database and the row id are set first because dbLoad throws when either is missing.
        // Because dbLoad() passes null result and attributes, the row is then read at once by its
        // own single-row query.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad();
    }

    /**
     * Construct a class representing a row in the database.
     * 
     * @param tresosDB The database.
     * @param id The id of the row in the database.
     * @param result The result set.
     * @param attributes The attributes definition.
     * 
     * @exclude
     */
    @Deprecated
    public ClientServerInterface(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        // Chosen by dbClassLoadCreateClassClientServerInterface when an attribute list is given.
        // The attributes come from the row the caller's result set is positioned on, so no second
        // query runs.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad(result, attributes);
    }

    /**
     * @exclude
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // An early return for the same database keeps the call from walking the children again.
        if (this.m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Only children already held in memory move to the new database. A null map means that
        // kind of child was never loaded, and nothing is touched.
        if (this.m_operations != null) {
            for (final IOperationPrototype child : this.m_operations.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (this.m_possibleErrors != null) {
            for (final IApplicationError child : this.m_possibleErrors.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads a set of ClientServerInterface.
     * 
     * @param tresosDB The database to load classes from.
     * @param recurse If true loads the complete object tree.
     * 
     * @return The set containing the ClientServerInterface.
     * 
     * @throws TresosDBException If tresosDB is invalid.
     */
    public static LinkedHashSet<IClientServerInterface> dbClassLoadClientServerInterface(final TresosDB tresosDB,
            final boolean recurse) throws TresosDBException {
        // The select statement is built once and kept in the accessor under a fixed key, so later
        // calls reuse it. It reads SWC_PortInterface with PortInterface_Type as the type column.
        // Rows of other port interface kinds are dropped later by the class check in
        // dbClassLoadCreateClassClientServerInterface.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerInterface_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ClientServerInterface_selectIds",
                    accessor.createSelectIds("SWC_PortInterface", "ID", "PortInterface_Type", null));
        }
        // A null attribute list makes each new entity run its own dbLoad query through the
        // two-argument constructor instead of reading attributes from this result set.
        return dbClassLoadClientServerInterface(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a ClientServerInterface by its id.
     * 
     * @param tresosDB The database.
     * @param id The id of the ClientServerInterface in the database.
     * @param recurse If true loads the complete object tree.
     * 
     * @return The ClientServerInterface or null if no ClientServerInterface could be found in the database with the given id.
     * 
     * @throws TresosDBException If tresosDB or id is invalid.
     */
    public static IClientServerInterface dbClassLoadClientServerInterface(final TresosDB tresosDB, final long id,
            final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the set loader, this method creates the statement on every call without first
        // asking the accessor for a cached one. The id is bound as its only parameter.
        final PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerInterface_selectClassById",
                accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            // A failure to bind the id is queued on the database as a select error and reported as
            // null, the same as a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IClientServerInterface> loadedClasses = dbClassLoadClientServerInterface(tresosDB, selectClassById, null,
                recurse);
        // The first element of the set is the answer. An empty set gives null, whether the row was
        // missing, of another type, or lost to a queued error.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads a collection of ClientServerInterface.
     * 
     * @param tresosDB The database.
     * @param statement The database statement.
     * @param attributes The attributes to load.
     * @param recurse If true loads the complete object tree.
     * 
     * @return The set with the ClientServerInterface.
     */
    public static LinkedHashSet<IClientServerInterface> dbClassLoadClientServerInterface(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Passes no referring-id list, so the last column of each row is never read.
        return dbClassLoadClientServerInterface(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads a collection of ClientServerInterface.
     * 
     * @param tresosDB The database.
     * @param statement The database statement.
     * @param attributes The attributes to load.
     * @param recurse If true loads the complete object tree.
     * @param referingIds An optional cache with the ids referring to the ClientServerInterface.
     * 
     * @return The set with the ClientServerInterface.
     */
    public static LinkedHashSet<IClientServerInterface> dbClassLoadClientServerInterface(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, IClientServerInterface>> referingIds) {
        // The insertion-ordered set keeps the row order. The same cached instance met twice is
        // stored once.
        final LinkedHashSet<IClientServerInterface> classes = new LinkedHashSet<IClientServerInterface>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the result set is walked. Other code in this file
            // that locks the accessor cannot run a statement on it before the walk ends.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    // Query failures do not throw. They are queued on the database, and the caller
                    // gets an empty set.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, the last column of each row is read as the id of
                // the row that refers to the entity. For example, a six-column row pairs the
                // entity with the value in column 6. The -1 is only set on the branch where it is
                // never read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final IClientServerInterface o = dbClassLoadCreateClassClientServerInterface(tresosDB, result, attributes);
                    // Rows whose class is not a client-server interface come back as null and are
                    // skipped, so a query over the shared table needs no type filter.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IClientServerInterface>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced objects load only after the lock is released and the result set is
            // closed. Their queries therefore do not run while this result set is open.
            if (recurse) {
                for (final IClientServerInterface o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (final SQLException e) {
            // Any SQL error ends the load, including one from metadata or from moving to the next
            // row. The entities collected so far are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Loads a collection of identifiable ClientServerInterface.
     * 
     * @param tresosDB The database.
     * @param statement The database statement.
     * @param attributes The attributes to load.
     * @param recurse If true loads the complete object tree.
     * 
     * @return The map with the ClientServerInterface.
     */
    public static LinkedHashMap<String, IClientServerInterface> dbClassLoadIdentifiableClientServerInterface(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Passes no referring-id list, so the last column of each row is never read.
        return dbClassLoadIdentifiableClientServerInterface(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads a collection of identifiable ClientServerInterface.
     * 
     * @param tresosDB The database.
     * @param statement The database statement.
     * @param attributes The attributes to load.
     * @param recurse If true loads the complete object tree.
     * @param referingIds An optional cache with the ids referring to the ClientServerInterface.
     * 
     * @return The map with the ClientServerInterface.
     */
    public static LinkedHashMap<String, IClientServerInterface> dbClassLoadIdentifiableClientServerInterface(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, IClientServerInterface>> referingIds) {
        // Keyed by short name. A later row with the same short name replaces the earlier entry,
        // and the entry keeps its first position in the order.
        final LinkedHashMap<String, IClientServerInterface> classes = new LinkedHashMap<String, IClientServerInterface>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // Same last-column rule as the set loader: the referring id is read from the final
                // column only when a list is given.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final IClientServerInterface o = dbClassLoadCreateClassClientServerInterface(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IClientServerInterface>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (final IClientServerInterface o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Returns the class type in the current row.
     * 
     * @param tresosDB The database.
     * @param result The SQL result.
     * @param attributes The attributes to load.
     * 
     * @return The ClientServerInterface found in the given row.
     * 
     * @throws TresosDBException If the type in the current row is invalid.
     */
    private static IClientServerInterface dbClassLoadCreateClassClientServerInterface(final TresosDB tresosDB,
            final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is read as the row id and column 2 as the type discriminator. This is why
            // the attribute columns in dbLoad start at column 3.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            // The factory maps the stored discriminator string back to a class. An unknown string,
            // or a class that is not a client-server interface, gives null, and the callers skip
            // that row.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IClientServerInterface.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the AbstractPortInterface class and the id. A row that already
            // has an object yields that same instance, and its attributes are not refreshed from
            // this row.
            IClientServerInterface o = (IClientServerInterface) accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class,
                    id);
            if (o == null) {
                try {
                    // With no attribute list, the (TresosDB, long) constructor loads the row
                    // itself; otherwise the four-argument constructor reads the current row.
                    // getConstructor only finds public constructors, so the class resolved from
                    // the discriminator must declare the matching one publicly.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IClientServerInterface) c.newInstance(tresosDB, id);
                    } else {
                        final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IClientServerInterface) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance is cached at once, so later rows and lookups with the same
                    // id return it instead of building another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (final Exception e) {
                    // Reflection failures are not queued like SQL errors. They are rethrown
                    // unchecked with the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),
                            e);
                }
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /************************************************************************************************************************************************
     * 
     * IPersistentEntity
     * 
     ************************************************************************************************************************************************/

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Null result and attributes make dbLoad run its own single-row query by id.
        return dbLoad(null, null);
    }

    /**
     * Loads the attributes of this entity from the database.
     * 
     * @param result The result set positioned on this entity's row, or null to query it.
     * @param attributes The attributes contained in the result set, or null to query them.
     * 
     * @return Whether the entity could be loaded.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the row id and the database must be set. A negative id marks an entity that is not
        // stored.
        if (this.m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (this.m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, both are replaced: the attribute list becomes the
            // four fixed names, and the row is fetched by id. ownQuery records that this method
            // opened the result set and must close it.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ClientServerInterface_selectClassSingleAttributes");
                final String[] attrs = new String[] { "isService", "shortName", "category", "uuid", };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ClientServerInterface_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, this.m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for the id, or a null result, gives false without queueing an error.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (final SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                final String discriminator = result.getString(2);
                // The type column must hold exactly this class's discriminator. Any other value is
                // queued as INVALID_TYPE with the class name and id, and nothing is loaded.
                if (!ClientServerInterface.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                            Long.toString(this.m_dbId)));
                    return false;
                }
            } catch (final SQLException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // m_dbLoop stays true while the setters run. Any dbSave reached from them returns
                // at once, so loaded values are not written back. The finally block clears the
                // flag even after an error.
                this.m_dbLoop = true;
                // Each attribute's column is its index in the list plus 3, after ID and type. With
                // the fixed list, isService at index 0 is column 3 and uuid at index 3 is column
                // 6. A name absent from a caller's list gives index -1, which lands on column 2.
                int idx = attributes.indexOf("isService") + 3;
                // The check uses the column type reported by the metadata, not the value in this
                // row. A column typed NULL makes the attribute invalid instead of setting a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setIsService(result.getBoolean(idx));
                } else {
                    this.setIsServiceInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setShortName(result.getString(idx));
                } else {
                    this.setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setCategory(result.getString(idx));
                } else {
                    this.setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setUuid(result.getString(idx));
                } else {
                    this.setUuidInvalid();
                }
                // A caller's result set stays open for its own row loop. Only the result set
                // opened here is closed.
                if (ownQuery) {
                    result.close();
                }
            } catch (final SQLException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                this.m_dbLoop = false;
            }
            // Custom attributes held in memory are dropped after each successful load of the row.
            this.m_customAttributes = null;
        }
        return true;
    }

    /**
     * 
     * Load referenced objects.
     * 
     * @exclude
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the parent package, then operations and possible errors. Each uses recurse false,
        // so the child maps come from the shared per-type loads.
        dbLoadARPackage(false);
        dbLoadOperation(false);
        dbLoadPossibleError(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave() throws TresosDBException {
        // The no-argument save only writes an entity that is already bound and stored; an unsaved
        // entity is left alone. Passing null keeps the current database and skips the early return
        // for stored entities.
        if (this.m_tresosDB != null && this.m_dbId >= 0) {
            this.dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // Saves both the row and the references.
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // A save reached while dbLoad is setting attributes returns at once.
        if (this.m_dbLoop) {
            return;
        }
        // An entity stored in one database cannot be saved into another.
        if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is treated as a bit set. If none of the DB_SAVE_BOTH bits is set, there is nothing
        // to save.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already persistent and is passed a database is left as it is, unless
        // only references are being saved (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the current database. A non-null one is adopted here, which is how
        // an unsaved entity becomes bound before its row is inserted.
        if (tresosDB == null) {
            tresosDB = this.m_tresosDB;
        } else {
            this.m_tresosDB = tresosDB;
        }
        final IEntity parentEntity = (IEntity) this.modelGetParent();
        // The parent must live in the same database, so an entity is not stored under a parent
        // that is unsaved or stored elsewhere.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction starts only when none is open. An outer caller's transaction is joined and
        // left for that caller to commit or roll back.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // With refs == DB_SAVE_ASSOCIATIONS, only the references of an entity that is already stored are written.
            // No row is inserted or updated.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (this.m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                this.dbSaveOperation(DB_SAVE_ASSOCIATIONS);
                this.dbSavePossibleError(DB_SAVE_ASSOCIATIONS);
            } else if (this.m_dbId < 0) {
                // On the insert path the type discriminator is parameter 1, and the four
                // attributes follow in column-array order. Each invalid attribute is written as
                // SQL NULL of its type.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerInterface_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("ClientServerInterface_insertSingleAttributes",
                                accessor.createInsertRow("SWC_PortInterface", "PortInterface_Type",
                                        new String[] { "isService", "shortName", "category", "uuid", }));
                    }
                    insertSingleAttributes.setString(1, ClientServerInterface.DB_DISCRIMINATOR_VALUE);
                    if (this.isIsServiceValid()) {
                        insertSingleAttributes.setBoolean(2, this.getIsService());
                    } else {
                        insertSingleAttributes.setNull(2, Types.BOOLEAN);
                    }
                    if (this.isShortNameValid()) {
                        insertSingleAttributes.setString(3, this.getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (this.isCategoryValid()) {
                        insertSingleAttributes.setString(4, this.getCategory());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (this.isUuidValid()) {
                        insertSingleAttributes.setString(5, this.getUuid());
                    } else {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    // Anything other than exactly one inserted row is queued as an error. The
                    // method then returns before the commit, so the finally block rolls back a
                    // transaction this call opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
                                + " to database"));
                        return;
                    }
                    // The id returned by queryId after the insert becomes this entity's id. The
                    // child saves below check dbIsPersistent, so the id must be set before them.
                    this.m_dbId = accessor.queryId();
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes and the cache entry need the new id, so they follow the
                // insert. Children are saved in entity mode first, writing their own rows and
                // their links to this row. If the associations bit is set, a second pass writes
                // references.
                this.dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                this.dbSaveOperation(DB_SAVE_ENTITY);
                this.dbSavePossibleError(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveOperation(DB_SAVE_ASSOCIATIONS);
                    this.dbSavePossibleError(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // The update path uses the same parameter layout as the insert, with the row id as
                // parameter 6. Child links are not touched on this path.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerInterface_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("ClientServerInterface_updateSingleAttributes",
                                accessor.createUpdateRow("SWC_PortInterface", "ID", "PortInterface_Type", new String[] { "isService",
                                        "shortName", "category", "uuid", }));
                    }
                    updateSingleAttributes.setString(1, ClientServerInterface.DB_DISCRIMINATOR_VALUE);
                    if (this.isIsServiceValid()) {
                        updateSingleAttributes.setBoolean(2, this.getIsService());
                    } else {
                        updateSingleAttributes.setNull(2, Types.BOOLEAN);
                    }
                    if (this.isShortNameValid()) {
                        updateSingleAttributes.setString(3, this.getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (this.isCategoryValid()) {
                        updateSingleAttributes.setString(4, this.getCategory());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (this.isUuidValid()) {
                        updateSingleAttributes.setString(5, this.getUuid());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(6, this.m_dbId);
                    // An update that changes anything other than one row is queued as an error. It
                    // is rolled back if this call opened the transaction.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId
                                + " of SWC_PortInterface"));
                        return;
                    }
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If hasTransaction is false but a transaction is still open, this call opened it and
            // never reached its commit, because of an early return or an exception, so it is
            // rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An unsaved entity has nothing to delete.
        if (!this.dbIsPersistent()) {
            return;
        }
        // Children are detached first, so their link columns are cleared while this row still has
        // its id. The parent package link is removed last.
        this.unsetAllOperation();
        this.unsetAllPossibleError();
        this.unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the row transaction and outside it.
        this.dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerInterface_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ClientServerInterface_removeSingleAttributes",
                            accessor.deleteRowById("SWC_PortInterface", "ID"));
                }
                removeSingleAttributes.setLong(1, this.m_dbId);
                // The count of deleted rows is not checked, so a row that is already gone is not
                // reported.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The in-memory state is reset even if the delete statement failed. The entity leaves the
        // cache and reads as unsaved, with id -1 and no database.
        accessor.getPersistentEntityCache().removeEntity(this);
        this.m_tresosDB = null;
        this.m_dbId = -1;
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @exclude
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory singleton, the same one that supplies the discriminator
        // value.
        return TresosDBFactory.getInstance();
    }

    /************************************************************************************************************************************************
     * 
     * Child structure
     * 
     ************************************************************************************************************************************************/

    /**
     * A collection of operations.
     */
    private LinkedHashMap<String, IOperationPrototype> m_operations = null;

    /**
     * 
     * Set operations.
     * 
     * @param operations The operations.
     * 
     * @exclude
     */
    protected void setOperations_(final Map<String, IOperationPrototype> operations) {
        // Replaces the whole set of operations. The current children are removed while walking a
        // copy of their values, because removeOperation changes the map behind the read-only view.
        // Then each new child is added in the given map's order.
        final Map<String, ? extends IOperationPrototype> entities = this.getOperations();
        if (entities != null) {
            for (final IOperationPrototype entity : new ArrayList<IOperationPrototype>(entities.values())) {
                this.removeOperation(entity);
            }
        }
        if (operations != null) {
            for (final IOperationPrototype entity : operations.values()) {
                this.addOperation(entity);
            }
        }
    }

    /**
     * 
     * Returns the containment operations.
     * 
     * @return The containment operations.
     * 
     * @exclude
     */
    protected LinkedHashMap<String, OperationPrototype> getOperations_() {
        // The load always leaves a non-null map, and the unchecked cast hands out the live field,
        // not a copy.
        this.dbLoadOperation(false);
        final Object result = this.m_operations;
        return (LinkedHashMap<String, OperationPrototype>) result;
    }

    /**
     * Adds a operation.
     * 
     * @param operation The operation.
     * 
     * @exclude
     */
    @Override
    public void addOperation(final IOperationPrototype operation) throws TresosDBException {
        // The child needs a non-empty short name because it is the map key. The same instance
        // under that name is a no-op; a different object with the name is a duplicate error.
        Assert.assertNotNull("operation", operation);
        Assert.assertNotEmpty("operation.getShortName()", operation.getShortName());
        this.dbLoadOperation(false);
        if (this.m_operations.containsKey(operation.getShortName())) {
            if (this.m_operations.get(operation.getShortName()) == operation) {
                return;
            } else {
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                        "A child with this short name already exists");
            }
        }
        // After the checks, the child is told its new parent. This method does not put the child
        // into m_operations itself. The map entry, the database link and the short-name cache
        // reset are done in nonRecursiveAddOperation.
        this.checkAddOperation(operation);
        ((OperationPrototype) operation).nonRecursiveSetClientServerInterface(this);
    }

    /**
     * 
     * Adds a operation without updating the operation's parent reference.
     * 
     * @param operation The operation.
     * 
     * @exclude
     */
    public void nonRecursiveAddOperation(final IOperationPrototype operation) throws TresosDBException {
        // Runs no duplicate or database checks, so an entry with the same short name is
        // overwritten. The link is written only when this interface is already stored.
        this.dbLoadOperation(false);
        this.m_operations.put(operation.getShortName(), operation);
        this.dbSetOperation(operation);
        this.clearShortNameCache();
    }

    /**
     * Checks a newly added operation.
     * 
     * @param operation The operation to check.
     * 
     * @throws TresosDBException If an error occurs.
     */
    private void checkAddOperation(final IOperationPrototype operation) throws TresosDBException {
        // A null child passes without checks. A stored child with no parent counts as a root
        // entity and is refused, and a child from another database is refused. Identifiable
        // children also go through the inherited short-name check.
        if (operation == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity) operation).modelGetParent();
        if (operation.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && operation.dbGetTresosDB() != null && this.dbGetTresosDB() != operation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        if (operation instanceof IIdentifiableClassEntity) {
            this.checkAddNewShortNameChild((IIdentifiableClassEntity) operation);
        }
    }

    /**
     * Removes a operation.
     * 
     * @param operation The operation.
     * 
     * @exclude
     */
    @Override
    public void removeOperation(final IOperationPrototype operation) throws TresosDBException {
        Assert.assertNotNull("operation", operation);
        Assert.assertNotEmpty("operation.getShortName()", operation.getShortName());
        this.dbLoadOperation(false);
        // The entry is found by short name alone, and the stored object is not compared with the
        // one passed. The child's parent is cleared before its database link is nulled.
        if (this.m_operations.containsKey(operation.getShortName())) {
            this.m_operations.remove(operation.getShortName());
            operation.setClientServerInterface(null);
            this.dbUnsetOperation(operation);
            this.clearShortNameCache();
        }
    }

    /**
     * 
     * Removes a operation without updating the operation's parent reference.
     * 
     * @param operation The operation.
     * 
     * @exclude
     */
    public void nonRecursiveRemoveOperation(final IOperationPrototype operation) throws TresosDBException {
        // Works like removeOperation except that the child's parent reference is left unchanged.
        Assert.assertNotNull("operation", operation);
        Assert.assertNotEmpty("operation.getShortName()", operation.getShortName());
        this.dbLoadOperation(false);
        if (this.m_operations.containsKey(operation.getShortName())) {
            this.m_operations.remove(operation.getShortName());
            this.dbUnsetOperation(operation);
            this.clearShortNameCache();
        }
    }

    /**
     * 
     * Renames a operation.
     * 
     * @param operation The operation.
     * @param newShortName The new short name of the operation.
     * 
     * @exclude
     */
    @Deprecated
    @Internal
    public void renameOperation(final IOperationPrototype operation, final String newShortName) throws TresosDBException {
        Assert.assertNotNull("operation", operation);
        Assert.assertNotEmpty("newShortName", newShortName);
        this.dbLoadOperation(false);
        // The operation must be the object stored under its current short name, and the new name
        // must be free.
        if (this.m_operations.get(operation.getShortName()) != operation) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (this.m_operations.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // The map is rebuilt so the renamed child keeps its place: entries a→A, b→B with B renamed
        // to c become a→A, c→B. Only the key changes. The child's own shortName is not set here,
        // and no row is written.
        final LinkedHashMap<String, IOperationPrototype> newOperations = new LinkedHashMap<String, IOperationPrototype>(
                this.m_operations.size());
        for (final IOperationPrototype child : this.m_operations.values()) {
            final String shortname = child == operation ? newShortName : child.getShortName();
            newOperations.put(shortname, child);
        }
        this.m_operations = newOperations;
        this.clearShortNameCache();
    }

    /**
     * 
     * Unsets all operations.
     * 
     * @exclude
     */
    protected void unsetAllOperation() throws TresosDBException {
        // For each child, the parent is cleared and the link nulled while walking a copy. The map
        // is emptied once at the end.
        this.dbLoadOperation(false);
        if (this.m_operations == null) {
            return;
        }
        for (final IOperationPrototype operation : new ArrayList<IOperationPrototype>(this.m_operations.values())) {
            operation.setClientServerInterface(null);
            this.dbUnsetOperation(operation);
        }
        this.m_operations.clear();
        this.clearShortNameCache();
    }

    /**
     * Returns the operations.
     * 
     * @return The operations.
     */
    @Override
    public Map<String, ? extends IOperationPrototype> getOperations() throws TresosDBException {
        // A read-only view of the live map, so later adds and removes show through it.
        this.dbLoadOperation(false);
        return Collections.unmodifiableMap(this.m_operations);
    }

    /**
     * Returns whether this is an optional or mandatory child.
     * 
     * @return Whether this is an optional or mandatory child.
     */
    @Override
    public boolean isOperationOptional() {
        // Operations are reported as mandatory, while possible errors are optional.
        return false;
    }

    /**
     * 
     * Enables an operation in the database.
     * 
     * @param operation The operation to enable.
     */
    private void dbSetOperation(final IOperationPrototype operation) throws TresosDBException {
        // Uses both save modes, so a new child gets its row and its references.
        this.dbSetOperation(operation, DB_SAVE_BOTH);
    }

    /**
     * A collection of operations that are already set in the database.
     */
    private HashSet<IOperationPrototype> m_dbIsSetOperations = new HashSet<IOperationPrototype>(4);

    /**
     * 
     * Enables an operation in the database.
     * 
     * @param operation The operation to enable.
     * @param ref The savemode to use.
     */
    private void dbSetOperation(final IOperationPrototype operation, final int ref) throws TresosDBException {
        // Does nothing while this interface is unsaved; dbSaveOperation writes the link after the
        // insert. An unsaved child is saved first so it has an id. A stored child is saved again
        // only in associations mode.
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!operation.dbIsPersistent()) {
                    ((IPersistentEntity) operation).dbSave(this.m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) operation).dbSave(this.m_tresosDB, ref);
                }
                // m_dbIsSetOperations holds the children whose link already points here, so each
                // link is written once. The statement sets ClientServerInterface_Operation_ID on
                // the SWC_OperationPrototype row otherId to this id. On failure the child is not
                // recorded, so a later save tries again.
                if (!this.m_dbIsSetOperations.contains(operation)) {
                    final long otherId = operation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbSetOperation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerInterface_dbSetOperation",
                                    accessor.createUpdateRow("SWC_OperationPrototype", "ID", null,
                                            new String[] { "ClientServerInterface_Operation_ID" }));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        this.m_dbIsSetOperations.add(operation);
                    } catch (final SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * 
     * Disables an operation in the database.
     * 
     * @param operation The operation to disable.
     */
    private void dbUnsetOperation(final IOperationPrototype operation) {
        // The link is cleared only when both sides are stored and the link is known to be written;
        // the child is dropped from the set in every case. The statement cached by dbSetOperation
        // is reused, with NULL as the owner id.
        if (this.dbIsPersistent() && operation.dbIsPersistent() && this.m_dbIsSetOperations.contains(operation)) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                final long otherId = operation.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbSetOperation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerInterface_dbSetOperation",
                                accessor.createUpdateRow("SWC_OperationPrototype", "ID", null,
                                        new String[] { "ClientServerInterface_Operation_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        this.m_dbIsSetOperations.remove(operation);
    }

    /**
     * 
     * Loads the operations from the database.
     * 
     * @param recurse If true loads the complete object tree.
     * @exclude
     */
    protected void dbLoadOperation(final boolean recurse) {
        // Unsaved entities skip the query and only get an empty map if they have none.
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 1 of the per-type loaded flag stands for operations. Once it is set, a
                // non-recursive call needs no query, because the earlier load handed children to
                // each owner it found. A recursive call drops this entity's map and queries again.
                if (cache.isLoaded(this.dbGetType(), 1)) {
                    if (!recurse) {
                        if (this.m_operations == null) {
                            this.m_operations = new LinkedHashMap<String, IOperationPrototype>();
                        }
                        return;
                    }
                    this.m_operations = null;
                }
                // This list builds the statement and also tells the child loader which attribute
                // columns follow ID and type.
                final List<String> dbLoadAttributesOperation = Arrays.asList(new String[] { "shortName", "category", "uuid", });
                PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbLoadOperation");
                try {
                    if (query == null) {
                        // ClientServerInterface_Operation_ID is passed as the owner column. The
                        // child loader pairs each operation with the last column of its row, and
                        // the loop below treats that value as the owner id.
                        query = accessor.createPreparedStatement("ClientServerInterface_dbLoadOperation",
                                accessor.createSelectRow("SWC_OperationPrototype", "ID", null, "ClientServerInterface_Operation_ID",
                                        dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
                    }
                    final List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long, IOperationPrototype>>();
                    // The returned map is not kept. The pairs in referencedIds carry both the
                    // owner id and the child.
                    OperationPrototype.dbClassLoadIdentifiableOperationPrototype(this.m_tresosDB, query, dbLoadAttributesOperation,
                            recurse, referencedIds);
                    boolean isDbClassLoadClientServerInterface = false;
                    for (final Pair<Long, IOperationPrototype> entry : referencedIds) {
                        final long id = entry.getFirst();
                        // Children of this entity go into its own map and are marked as linked, so
                        // dbSetOperation will not write their link again.
                        if (id == this.m_dbId) {
                            if (this.m_operations == null) {
                                this.m_operations = new LinkedHashMap<String, IOperationPrototype>();
                            }
                            this.m_operations.put(entry.getLast().getShortName(), entry.getLast());
                            this.m_dbIsSetOperations.add(entry.getLast());
                        } else {
                            // Children of other owners go to those owners. If an owner is not
                            // cached, every client-server interface is loaded once, without
                            // recursion, to bring it into the cache. For owners 5, 8, 8 with 8
                            // uncached, the first 8 triggers the load, and the second finds 8 in
                            // the cache.
                            IClientServerInterface other = (IClientServerInterface) cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerInterface) {
                                ClientServerInterface.dbClassLoadClientServerInterface(this.m_tresosDB, false);
                                isDbClassLoadClientServerInterface = true;
                                other = (IClientServerInterface) cache.getEntity(this.dbGetType(), id);
                            }
                            // An owner that is still missing, or of another implementation, gets
                            // nothing, and its children are skipped.
                            if (other instanceof ClientServerInterface) {
                                if (((ClientServerInterface) other).m_operations == null) {
                                    ((ClientServerInterface) other).m_operations = new LinkedHashMap<String, IOperationPrototype>();
                                }
                                ((ClientServerInterface) other).m_operations.put(entry.getLast().getShortName(), entry.getLast());
                                ((ClientServerInterface) other).m_dbIsSetOperations.add(entry.getLast());
                            }
                        }
                    }
                    // The type is marked loaded only after every pair is placed. A
                    // TresosDBException skips this, so the next call queries again.
                    cache.setLoaded(this.dbGetType(), 1);
                    this.clearShortNameCache();
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Callers get an empty map instead of null when this entity is unsaved, has no operations,
        // or the query failed.
        synchronized (this) {
            if (this.m_operations == null) {
                this.m_operations = new LinkedHashMap<String, IOperationPrototype>();
            }
        }
    }

    /**
     * 
     * Saves all operations.
     * 
     * @param ref The savemode to use.
     */
    protected void dbSaveOperation(final int ref) throws TresosDBException {
        // Called by dbSave after the insert and in associations mode. Each child goes through
        // dbSetOperation with the given mode. A map that was never loaded is replaced by an empty
        // one without a query.
        if (this.dbIsPersistent()) {
            if (this.m_operations != null) {
                for (final IOperationPrototype o : this.m_operations.values()) {
                    this.dbSetOperation(o, ref);
                }
            } else {
                this.m_operations = new LinkedHashMap<String, IOperationPrototype>();
            }
        }
    }

    /**
     * A collection of possible errors.
     */
    private LinkedHashMap<String, IApplicationError> m_possibleErrors = null;

    /**
     * 
     * Set possible errors.
     * 
     * @param possibleErrors The possible errors.
     * 
     * @exclude
     */
    protected void setPossibleErrors_(final Map<String, IApplicationError> possibleErrors) {
        // Same replace-all order as for operations: remove from a copy of the current values, then
        // add the new ones.
        final Map<String, ? extends IApplicationError> entities = this.getPossibleErrors();
        if (entities != null) {
            for (final IApplicationError entity : new ArrayList<IApplicationError>(entities.values())) {
                this.removePossibleError(entity);
            }
        }
        if (possibleErrors != null) {
            for (final IApplicationError entity : possibleErrors.values()) {
                this.addPossibleError(entity);
            }
        }
    }

    /**
     * 
     * Returns the containment possible errors.
     * 
     * @return The containment possible errors.
     * 
     * @exclude
     */
    protected LinkedHashMap<String, ApplicationError> getPossibleErrors_() {
        // Hands out the live map after the lazy load, not a copy.
        this.dbLoadPossibleError(false);
        final Object result = this.m_possibleErrors;
        return (LinkedHashMap<String, ApplicationError>) result;
    }

    /**
     * Adds a possible error.
     * 
     * @param possibleError The possible error.
     * 
     * @exclude
     */
    @Override
    public void addPossibleError(final IApplicationError possibleError) throws TresosDBException {
        Assert.assertNotNull("possibleError", possibleError);
        Assert.assertNotEmpty("possibleError.getShortName()", possibleError.getShortName());
        this.dbLoadPossibleError(false);
        // The same instance under the same short name is a no-op; a different object with that
        // name is a duplicate error.
        if (this.m_possibleErrors.containsKey(possibleError.getShortName())) {
            if (this.m_possibleErrors.get(possibleError.getShortName()) == possibleError) {
                return;
            } else {
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                        "A child with this short name already exists");
            }
        }
        // After the checks, the child is told its parent. The map entry and the database link are
        // written in nonRecursiveAddPossibleError.
        this.checkAddPossibleError(possibleError);
        ((ApplicationError) possibleError).nonRecursiveSetClientServerInterface(this);
    }

    /**
     * 
     * Adds a possible error without updating the possible error's parent reference.
     * 
     * @param possibleError The possible error.
     * 
     * @exclude
     */
    public void nonRecursiveAddPossibleError(final IApplicationError possibleError) throws TresosDBException {
        this.dbLoadPossibleError(false);
        // Overwrites any entry with the same short name without checks. The link is written only
        // when this interface is stored.
        this.m_possibleErrors.put(possibleError.getShortName(), possibleError);
        this.dbSetPossibleError(possibleError);
        this.clearShortNameCache();
    }

    /**
     * Checks a newly added possible error.
     * 
     * @param possibleError The possible error to check.
     * 
     * @throws TresosDBException If an error occurs.
     */
    private void checkAddPossibleError(final IApplicationError possibleError) throws TresosDBException {
        // A null child passes. A stored child without a parent, or one from another database, is
        // refused, and identifiable children get the inherited short-name check.
        if (possibleError == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity) possibleError).modelGetParent();
        if (possibleError.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && possibleError.dbGetTresosDB() != null
                && this.dbGetTresosDB() != possibleError.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        if (possibleError instanceof IIdentifiableClassEntity) {
            this.checkAddNewShortNameChild((IIdentifiableClassEntity) possibleError);
        }
    }

    /**
     * Removes a possible error.
     * 
     * @param possibleError The possible error.
     * 
     * @exclude
     */
    @Override
    public void removePossibleError(final IApplicationError possibleError) throws TresosDBException {
        Assert.assertNotNull("possibleError", possibleError);
        Assert.assertNotEmpty("possibleError.getShortName()", possibleError.getShortName());
        this.dbLoadPossibleError(false);
        // Found by short name alone. The child's parent is cleared before its link column is
        // nulled.
        if (this.m_possibleErrors.containsKey(possibleError.getShortName())) {
            this.m_possibleErrors.remove(possibleError.getShortName());
            possibleError.setClientServerInterface(null);
            this.dbUnsetPossibleError(possibleError);
            this.clearShortNameCache();
        }
    }

    /**
     * 
     * Removes a possible error without updating the possible error's parent reference.
     * 
     * @param possibleError The possible error.
     * 
     * @exclude
     */
    public void nonRecursiveRemovePossibleError(final IApplicationError possibleError) throws TresosDBException {
        Assert.assertNotNull("possibleError", possibleError);
        Assert.assertNotEmpty("possibleError.getShortName()", possibleError.getShortName());
        this.dbLoadPossibleError(false);
        // Works like removePossibleError but leaves the child's parent reference as it is.
        if (this.m_possibleErrors.containsKey(possibleError.getShortName())) {
            this.m_possibleErrors.remove(possibleError.getShortName());
            this.dbUnsetPossibleError(possibleError);
            this.clearShortNameCache();
        }
    }

    /**
     * 
     * Renames a possible error.
     * 
     * @param possibleError The possible error.
     * @param newShortName The new short name of the possible error.
     * 
     * @exclude
     */
    @Deprecated
    @Internal
    public void renamePossibleError(final IApplicationError possibleError, final String newShortName) throws TresosDBException {
        Assert.assertNotNull("possibleError", possibleError);
        Assert.assertNotEmpty("newShortName", newShortName);
        this.dbLoadPossibleError(false);
        // The error must be the object stored under its current name, and the new name must be
        // unused.
        if (this.m_possibleErrors.get(possibleError.getShortName()) != possibleError) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (this.m_possibleErrors.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // The map is rebuilt so the renamed entry keeps its position: e1→X, e2→Y with Y renamed to
        // e3 gives e1→X, e3→Y. The child's own short name is not changed here.
        final LinkedHashMap<String, IApplicationError> newPossibleErrors = new LinkedHashMap<String, IApplicationError>(
                this.m_possibleErrors.size());
        for (final IApplicationError child : this.m_possibleErrors.values()) {
            final String shortname = child == possibleError ? newShortName : child.getShortName();
            newPossibleErrors.put(shortname, child);
        }
        this.m_possibleErrors = newPossibleErrors;
        this.clearShortNameCache();
    }

    /**
     * 
     * Unsets all possible errors.
     * 
     * @exclude
     */
    protected void unsetAllPossibleError() throws TresosDBException {
        this.dbLoadPossibleError(false);
        if (this.m_possibleErrors == null) {
            return;
        }
        // Walks a copy, clearing each parent and link, then empties the map once.
        for (final IApplicationError possibleError : new ArrayList<IApplicationError>(this.m_possibleErrors.values())) {
            possibleError.setClientServerInterface(null);
            this.dbUnsetPossibleError(possibleError);
        }
        this.m_possibleErrors.clear();
        this.clearShortNameCache();
    }

    /**
     * Returns the possible errors.
     * 
     * @return The possible errors.
     */
    @Override
    public Map<String, ? extends IApplicationError> getPossibleErrors() throws TresosDBException {
        this.dbLoadPossibleError(false);
        // A read-only view of the live map, so later changes show through it.
        return Collections.unmodifiableMap(this.m_possibleErrors);
    }

    /**
     * Returns whether this is an optional or mandatory child.
     * 
     * @return Whether this is an optional or mandatory child.
     */
    @Override
    public boolean isPossibleErrorOptional() {
        // Possible errors may be empty.
        return true;
    }

    /**
     * 
     * Enables a possible error in the database.
     * 
     * @param possibleError The possible error to enable.
     */
    private void dbSetPossibleError(final IApplicationError possibleError) throws TresosDBException {
        // Uses both save modes for a newly added error.
        this.dbSetPossibleError(possibleError, DB_SAVE_BOTH);
    }

    /**
     * A collection of possible errors that are already set in the database.
     */
    private HashSet<IApplicationError> m_dbIsSetPossibleErrors = new HashSet<IApplicationError>(4);

    /**
     * 
     * Enables a possible error in the database.
     * 
     * @param possibleError The possible error to enable.
     * @param ref The savemode to use.
     */
    private void dbSetPossibleError(final IApplicationError possibleError, final int ref) throws TresosDBException {
        // Writes ClientServerInterface_PossibleError_ID on the child's SWC_ApplicationError row.
        // It follows the same rules as operations: save the child first when unsaved, and write
        // each link once, tracked in m_dbIsSetPossibleErrors.
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!possibleError.dbIsPersistent()) {
                    ((IPersistentEntity) possibleError).dbSave(this.m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) possibleError).dbSave(this.m_tresosDB, ref);
                }
                if (!this.m_dbIsSetPossibleErrors.contains(possibleError)) {
                    final long otherId = possibleError.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbSetPossibleError");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ClientServerInterface_dbSetPossibleError",
                                    accessor.createUpdateRow("SWC_ApplicationError", "ID", null,
                                            new String[] { "ClientServerInterface_PossibleError_ID" }));
                        }
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        this.m_dbIsSetPossibleErrors.add(possibleError);
                    } catch (final SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * 
     * Disables a possible error in the database.
     * 
     * @param possibleError The possible error to disable.
     */
    private void dbUnsetPossibleError(final IApplicationError possibleError) {
        // Nulls the owner column only for a link known to be written between two stored entities.
        // The child always leaves the tracking set.
        if (this.dbIsPersistent() && possibleError.dbIsPersistent() && this.m_dbIsSetPossibleErrors.contains(possibleError)) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                final long otherId = possibleError.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbSetPossibleError");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerInterface_dbSetPossibleError",
                                accessor.createUpdateRow("SWC_ApplicationError", "ID", null,
                                        new String[] { "ClientServerInterface_PossibleError_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        this.m_dbIsSetPossibleErrors.remove(possibleError);
    }

    /**
     * 
     * Loads the possible errors from the database.
     * 
     * @param recurse If true loads the complete object tree.
     * @exclude
     */
    protected void dbLoadPossibleError(final boolean recurse) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 2 of the per-type flag covers possible errors, separate from slot 1, so
                // loading one kind of child does not mark the other as loaded.
                if (cache.isLoaded(this.dbGetType(), 2)) {
                    if (!recurse) {
                        if (this.m_possibleErrors == null) {
                            this.m_possibleErrors = new LinkedHashMap<String, IApplicationError>();
                        }
                        return;
                    }
                    this.m_possibleErrors = null;
                }
                // Unlike operations, errorCode is loaded as a fourth attribute column.
                final List<String> dbLoadAttributesPossibleError = Arrays.asList(new String[] { "shortName", "category", "uuid",
                        "errorCode", });
                PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbLoadPossibleError");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientServerInterface_dbLoadPossibleError",
                                accessor.createSelectRow("SWC_ApplicationError", "ID", null, "ClientServerInterface_PossibleError_ID",
                                        dbLoadAttributesPossibleError.toArray(new String[dbLoadAttributesPossibleError.size()])));
                    }
                    final List<Pair<Long, IApplicationError>> referencedIds = new ArrayList<Pair<Long, IApplicationError>>();
                    ApplicationError.dbClassLoadIdentifiableApplicationError(this.m_tresosDB, query, dbLoadAttributesPossibleError,
                            recurse, referencedIds);
                    boolean isDbClassLoadClientServerInterface = false;
                    for (final Pair<Long, IApplicationError> entry : referencedIds) {
                        final long id = entry.getFirst();
                        if (id == this.m_dbId) {
                            if (this.m_possibleErrors == null) {
                                this.m_possibleErrors = new LinkedHashMap<String, IApplicationError>();
                            }
                            this.m_possibleErrors.put(entry.getLast().getShortName(), entry.getLast());
                            this.m_dbIsSetPossibleErrors.add(entry.getLast());
                        } else {
                            // Errors of other owners go to those owners. An uncached owner
                            // triggers at most one full non-recursive load of client-server
                            // interfaces per call.
                            IClientServerInterface other = (IClientServerInterface) cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerInterface) {
                                ClientServerInterface.dbClassLoadClientServerInterface(this.m_tresosDB, false);
                                isDbClassLoadClientServerInterface = true;
                                other = (IClientServerInterface) cache.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof ClientServerInterface) {
                                if (((ClientServerInterface) other).m_possibleErrors == null) {
                                    ((ClientServerInterface) other).m_possibleErrors = new LinkedHashMap<String, IApplicationError>();
                                }
                                ((ClientServerInterface) other).m_possibleErrors.put(entry.getLast().getShortName(), entry.getLast());
                                ((ClientServerInterface) other).m_dbIsSetPossibleErrors.add(entry.getLast());
                            }
                        }
                    }
                    // Marked loaded only after all pairs are placed. A failure leaves the flag
                    // unset so that the next call retries.
                    cache.setLoaded(this.dbGetType(), 2);
                    this.clearShortNameCache();
                } catch (final TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null map for unsaved entities, for entities with no errors, and after a
        // failed query.
        synchronized (this) {
            if (this.m_possibleErrors == null) {
                this.m_possibleErrors = new LinkedHashMap<String, IApplicationError>();
            }
        }
    }

    /**
     * 
     * Saves all possible errors.
     * 
     * @param ref The savemode to use.
     */
    protected void dbSavePossibleError(final int ref) throws TresosDBException {
        // Writes each held error with the given mode. An unloaded map on a stored entity becomes
        // empty without a query.
        if (this.dbIsPersistent()) {
            if (this.m_possibleErrors != null) {
                for (final IApplicationError o : this.m_possibleErrors.values()) {
                    this.dbSetPossibleError(o, ref);
                }
            } else {
                this.m_possibleErrors = new LinkedHashMap<String, IApplicationError>();
            }
        }
    }

    /************************************************************************************************************************************************
     * 
     * IClassEntity
     * 
     ************************************************************************************************************************************************/

    /**
     * Returns the possible parents.
     * 
     * @return The possible parents.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // The raw cast turns the fixed-size Arrays.asList view into the declared list type, so
        // adding to the result throws.
        return (List) Arrays.asList(new Class<?>[] { IARPackage.class,
                IAUTOSAR.class, });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity modelGetParent() {
        // The parent is the package from getARPackage. With no package, null marks the entity as
        // having no parent.
        IClassEntity parent = (IClassEntity) this.getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity newInstance() {
        // Uses the protected constructor, so the new object has a fresh random uuid and no short
        // name.
        return new ClientServerInterface();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String modelGetName(final IClassEntity entity) {
        // A role name is returned only for a child whose parent is this entity; any other entity
        // gives null.
        if (entity instanceof IOperationPrototype && entity.modelGetParent() == this) {
            return "operation";
        }
        if (entity instanceof IApplicationError && entity.modelGetParent() == this) {
            return "possibleError";
        }
        return null;
    }

    /**
     * Returns whether this entity accepts children.
     * 
     * @return Always true.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * The names of the possible children.
     */
    private static List<String> s_modelChildNames = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetChildNames() {
        // Built on the first call, then shared by all instances; the list cannot be modified.
        if (ClientServerInterface.s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList(new String[] { "operation",
                    "possibleError", });
            ClientServerInterface.s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return ClientServerInterface.s_modelChildNames;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Operations come before possible errors. Both getters load lazily, so this call may query
        // the database.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(this.getOperations_().values());
        results.addAll(this.getPossibleErrors_().values());
        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Accepts the role names from modelGetChildNames. Any other name throws, and a null name
        // throws NullPointerException from the string switch.
        switch (name) {
        case "operation":
            results.addAll(this.getOperations_().values());
            break;
        case "possibleError":
            results.addAll(this.getPossibleErrors_().values());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        // Checks the child's type for the named role, then calls addOperation or addPossibleError,
        // so the duplicate and database checks still apply.
        switch (name) {
        case "operation":
            if (!(child instanceof IOperationPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IOperationPrototype.class.getSimpleName());
            }
            this.addOperation((IOperationPrototype) child);
            break;
        case "possibleError":
            if (!(child instanceof IApplicationError)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IApplicationError.class.getSimpleName());
            }
            this.addPossibleError((IApplicationError) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        // Checks the child's type, then calls removeOperation or removePossibleError, which clear
        // the child's parent as well.
        switch (name) {
        case "operation":
            if (!(child instanceof IOperationPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IOperationPrototype.class.getSimpleName());
            }
            this.removeOperation((IOperationPrototype) child);
            break;
        case "possibleError":
            if (!(child instanceof IApplicationError)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IApplicationError.class.getSimpleName());
            }
            this.removePossibleError((IApplicationError) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueChild(final String name) {
        // Both roles hold many children, keyed by short name.
        switch (name) {
        case "operation":
            return false;
        case "possibleError":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        // Neither child role can be split.
        switch (name) {
        case "operation":
            return false;
        case "possibleError":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Neither role keeps an order; insertion order is the only order the maps have.
     */
    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
        case "operation":
            return false;
        case "possibleError":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Sorting is refused for every name: known roles are not ordered, and other names are unknown.
     */
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
        case "operation":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "possibleError":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the type of the given child.
     * 
     * @param name The name of the child.
     * 
     * @return The type of the child.
     */
    public Class<?> modelGetChildType(final String name) {
        // Interface types are returned, so any implementation of them is accepted as a child.
        switch (name) {
        case "operation":
            return IOperationPrototype.class;
        case "possibleError":
            return IApplicationError.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // This entity has no association references. The reference methods below throw for every
        // name.
        return Collections.emptyList();
    }

    /**
     * Returns all references.
     * 
     * @return The references.
     */
    public List<IClassEntity> modelGetReferences() {
        // Returns a new empty list on each call.
        return new LinkedList<IClassEntity>();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        // The switch has no cases, so every name throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        // No references exist, so every name is unknown and throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Throws for every name, as no references are defined.
     */
    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        // Adding a reference is refused for every name.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The names of the attributes.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the type of the given reference.
     * 
     * @param name The name of the reference.
     * 
     * @return The type of the reference.
     */
    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // Built once and shared, in the same order as the columns used by dbLoad and dbSave.
        if (ClientServerInterface.s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList(new String[] { "isService",
                    "shortName", "category", "uuid", });
            ClientServerInterface.s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return ClientServerInterface.s_modelAttributeNames;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Object> modelGetAttribute(final String name) {
        // A known attribute gives an empty list when invalid and one element when valid; an
        // unknown name throws.
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "isService":
            if (this.isIsServiceValid()) {
                results.add(Boolean.valueOf(this.getIsService()));
            }
            break;
        case "shortName":
            if (this.isShortNameValid()) {
                results.add(this.getShortName());
            }
            break;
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Returns the values of all valid attributes.
     * 
     * @return The attribute values.
     */
    public List<Object> modelGetAttributes() {
        // Only valid values are added, in fixed order. When any attribute is invalid, positions in
        // this list no longer match positions in modelGetAttributeNames.
        final List<Object> results = new LinkedList<Object>();
        if (this.isIsServiceValid()) {
            results.add(Boolean.valueOf(this.getIsService()));
        }
        if (this.isShortNameValid()) {
            results.add(this.getShortName());
        }
        if (this.isCategoryValid()) {
            results.add(this.getCategory());
        }
        if (this.isUuidValid()) {
            results.add(this.getUuid());
        }
        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddAttribute(final String name, final Object value) {
        // The value is cast to the attribute's type, so a value of another type fails with
        // ClassCastException.
        switch (name) {
        case "isService":
            this.setIsService((Boolean) value);
            break;
        case "shortName":
            this.setShortName((String) value);
            break;
        case "category":
            this.setCategory((String) value);
            break;
        case "uuid":
            this.setUuid((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        // The value argument is ignored. The attribute is only marked invalid, and dbSave then
        // writes it as SQL NULL.
        switch (name) {
        case "isService":
            this.setIsServiceInvalid();
            break;
        case "shortName":
            this.setShortNameInvalid();
            break;
        case "category":
            this.setCategoryInvalid();
            break;
        case "uuid":
            this.setUuidInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        // Each of the four attributes holds a single value.
        switch (name) {
        case "isService":
            return true;
        case "shortName":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns the type of the given attribute.
     * 
     * @param name The name of the attribute.
     * 
     * @return The type of the attribute.
     */
    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
        case "isService":
            // Reported as primitive boolean, while modelGetAttribute returns the value boxed.
            return boolean.class;
        case "shortName":
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // No checks run. With a status object, VERIFICATION_NOT_SUPPORTED naming this class is
        // added; with null, nothing happens.
        if (status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ClientServerInterface"));
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @exclude
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // ClientServerInterface.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "ClientServerInterface");
    }

    /**
     * {@inheritDoc}
     * 
     * @exclude
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // A single definition is looked up by model type, entity name and attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "ClientServerInterface", attributeName);
    }
}
