/*
 * Maps one LIN slave entity onto a row of SYS_CommunicationController, tagged in
 * CommunicationController_Type with this class's discriminator, and offers a generic, name-keyed
 * model API over its six attributes and its single containment child, the LIN error response.
 * Loading goes from the static dbClassLoad methods through dbClassLoadCreateClassLinSlave, which
 * resolves each row to a class, reuses an instance from the PersistentEntityCache or builds one
 * reflectively, and fills it through dbLoad. Every attribute setter writes the field and then
 * calls dbSave, so a persistent entity updates its row at once and a transient one only changes in
 * memory. The error response is loaded lazily, once per type, and its link lives on the response's
 * own row. SQL statements are created once, stored in the DatabaseAccessor under fixed names, and
 * used while holding the accessor's lock.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Slave Node representation in the topology
 */
public class LinSlave extends AbstractLinCommunicationController implements IPersistentEntity, IIdentifiableClassEntity, ILinSlave, IConstants, IModelElementNames {

    /**
     * Validity bits for primitive attributes that cannot be null. This file uses only bit 0x1,
     * which marks configuredNad as set.
     */
    private long m_validMask = 0;

    /**
     * Used by newInstance for the generic API. The object gets a fresh random UUID but no short
     * name and no database.
     */
    protected LinSlave() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor.
     *
     * @param shortName shortName
     */
    public LinSlave(String shortName) {
        // The short name is checked before any field is set, so an invalid name leaves no partly
        // built object.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }


    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than the implementation class, so callers compare
        // against ILinSlave.
        return ILinSlave.class;
    }

    /**
     * Written as parameter 1 of every insert and update. dbLoad compares column 2 of a loaded row
     * against it. It is resolved from the factory singleton when the class is initialised.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinSlave.class);
    /**
     * Null means the attribute is unset; isProtocolVersionValid relies on this.
     */
    protected String m_protocolVersion;
    /**
     * Whether this value counts is held in bit 0x1 of m_validMask, not in the field, because a
     * long cannot be null.
     */
    protected long m_configuredNad;

    /**
     * Create LinSlave object with an existing database id and load its
     * attributes from the database.
     *
     * @param tresosDB database to save object to
     * @param id       database id
     * @deprecated use {@link #dbClassLoadLinSlave(lorlara.tresos.tresosdb.api.model.TresosDB, long, boolean)} instead
     */
    @Deprecated
    public LinSlave(TresosDB tresosDB, long id) {
        // The database and id are assigned before dbLoad, because dbLoad throws if either one is
        // missing. The reflective loader uses this constructor when no attribute list is given.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }


    /**
     * Create LinSlave object with an existing database id and already loaded attributes
     * @param tresosDB database to save object to
     * @param id database id
     * @param result ResultSet that is positioned at element to load
     * @param attributes attributes that are loaded
     * @deprecated use {@link #dbClassLoadLinSlave(lorlara.tresos.tresosdb.api.model.TresosDB, long, boolean)} instead
     */
    @Deprecated
    public LinSlave(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The reflective loader uses this form when an attribute list is given. The caller's
        // ResultSet must already be on the row, and dbLoad reads it without running its own query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Stops when the database is unchanged, so the call is not passed on to the child again.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // The child response is moved with its slave. The field is read directly here, so a
        // response that has not been lazily loaded yet is not touched.
        if (m_linErrorResponse != null) {
            ((AbstractARObject) m_linErrorResponse).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Load all LinSlave objects from database.
     * @param tresosDB database to load object from
     * @param recurse load all childs too
     * @return a set of all LinSlave objects from database
     * @throws TresosDBException thrown if database operation failed
     */
    public static LinkedHashSet<ILinSlave> dbClassLoadLinSlave(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Builds the id select once and keeps it under "LinSlave_selectIds", so later calls reuse
        // it. Rows whose discriminator does not map to an ILinSlave type are dropped later, in
        // dbClassLoadCreateClassLinSlave.
        PreparedStatement selectIds;
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        selectIds = accessor.getPreparedStatement("LinSlave_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("LinSlave_selectIds",
                    accessor.createSelectIds("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
        }
        return dbClassLoadLinSlave(tresosDB, selectIds, null, recurse);

    }

    public static ILinSlave dbClassLoadLinSlave(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Binds the requested id as parameter 1 of a select by id.
        PreparedStatement selectClassById = accessor.createPreparedStatement("LinSlave_selectClassById", accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
        try {
        	selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failed bind queues an error and yields null instead of throwing.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ILinSlave> loadedClasses = dbClassLoadLinSlave(tresosDB, selectClassById, null, recurse);
        // An empty or null result gives null. Otherwise the first loaded entity is returned.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load all LinSlave objects using the passed SQL statement.
     *
     * @param tresosDB   database to load objects from
     * @param statement  SQL select statement for object id
     * @param attributes attributes to load, or null for all attributes
     * @param recurse    if true recurse down to childs
     * @return a set of all LinSlave objects selected by the SQL statement
     */
    public static LinkedHashSet<ILinSlave> dbClassLoadLinSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadLinSlave(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all LinSlave objects using the passed SQL statement.
     *
     * @param tresosDB   database to load objects from
     * @param statement  SQL select statement for object id
     * @param attributes attributes to load, or null for all attributes
     * @param recurse    if true recurse down to childs
     * @param referingIds may be not null then return Pairs of referencing entity-ids and added elements in this list
     * @return a set of all LinSlave objects selected by the SQL statement
     */
    public static LinkedHashSet<ILinSlave> dbClassLoadLinSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinSlave>> referingIds) {
        // A LinkedHashSet keeps the order of the rows. Rows that resolve to the same cached
        // instance are added only once.
        LinkedHashSet<ILinSlave> classes = new LinkedHashSet<ILinSlave>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the shared statement runs and its rows are read, so
            // no other thread can reuse the statement meanwhile.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // Query errors are queued on the database rather than thrown, and the caller
                    // gets an empty set.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, the last column of each row holds the referring
                // entity's id. With 5 columns, for example, getLong(5) is read for every row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ILinSlave o = dbClassLoadCreateClassLinSlave(tresosDB, result, attributes);
                    // A null comes back for rows of another type and for rows that failed to read.
                    // Such rows are skipped without an error.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ILinSlave>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the lock block has ended and the result is
            // closed. Each dbLoadReferenced call takes the lock again for its own queries.
            if (recurse) {
                for (ILinSlave o : classes) {
                    (( IPersistentEntity )o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // A failure while reading rows keeps the entities already collected and still returns
            // them.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }


    /**
     * Load all LinSlave objects using the passed SQL statement.
     *
     * @param tresosDB   database to load objects from
     * @param statement  SQL select statement for object id
     * @param attributes attributes to load, or null for all attributes
     * @param recurse    if true recurse down to childs
     * @return a map of all LinSlave objects selected by the SQL statement
     */
    public static LinkedHashMap<String, ILinSlave> dbClassLoadIdentifiableLinSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableLinSlave(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all LinSlave objects using the passed SQL statement.
     *
     * @param tresosDB   database to load objects from
     * @param statement  SQL select statement for object id
     * @param attributes attributes to load, or null for all attributes
     * @param recurse    if true recurse down to childs
     * @param referingIds may be not null then return Pairs of referencing entity-ids and added elements in this list
     * @return a map of all LinSlave objects selected by the SQL statement identified by their short name
     */
    public static LinkedHashMap<String, ILinSlave> dbClassLoadIdentifiableLinSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinSlave>> referingIds) {
        // Keys are short names in row order. If two rows share a short name, the later entity
        // replaces the earlier one but keeps the key's first position, while referingIds still
        // receives a pair for both.
        LinkedHashMap<String, ILinSlave> classes = new LinkedHashMap<String, ILinSlave>();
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
                // Same layout as in the set loader: the referring id is in the last column.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ILinSlave o = dbClassLoadCreateClassLinSlave(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // The short name is read right after creation, so it is whatever dbLoad set,
                    // or null if the column was NULL.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ILinSlave>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                // Only the entities left in the map are loaded recursively. An entity replaced
                // because of a shared short name gets no recursive load.
                for (ILinSlave o : classes.values()) {
                    (( IPersistentEntity )o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Create LinSlave object from select result
     */
    private static ILinSlave dbClassLoadCreateClassLinSlave(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            // The row layout is fixed: column 1 is the id and column 2 is the type discriminator.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator to a class. Types that are not assignable to
            // ILinSlave, such as other communication controllers, give null so the caller skips
            // the row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !( ILinSlave.class ).isAssignableFrom(type)) {
                return null;
            }
            // Cache entries are keyed by the base class CommunicationController and the id. An
            // instance that is already cached is returned as it is, without reading the row again.
            ILinSlave o = ( ILinSlave )accessor.getPersistentEntityCache().getEntity(CommunicationController.class, id);
            if (o == null) {
                Constructor<?> c;
                try {
                    // With no attribute list, the (TresosDB, long) constructor runs its own query
                    // by id. Otherwise the ResultSet constructor reads the current row. The
                    // resolved type must declare the constructor that matches.
                    if (attributes == null) {
                        c = type.getConstructor(new Class[]{TresosDB.class, long.class});
                        o = ( ILinSlave )c.newInstance(new Object[]{tresosDB, new Long(id)});
                    } else {
                        c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
                        o = ( ILinSlave )c.newInstance(new Object[]{tresosDB, new Long(id), result, attributes});
                    }
                    // The new instance is cached at once, so later rows and later loads with the
                    // same id return this object.
                    accessor.getPersistentEntityCache().addEntity(( IPersistentEntity )o);
                } catch (Exception e) {
                    // Any reflective failure, including an exception thrown by the constructor's
                    // own dbLoad, becomes an unchecked IllegalStateException that keeps the cause.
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
     * {@inheritDoc}
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own select by m_dbId.
        return dbLoad(null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks a transient entity, which has no row to load.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, the given result is ignored and a fresh select is run
            // for the fixed attribute list. That list then decides the column positions.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("LinSlave_selectClassSingleAttributes");
                String[] attrs = new String[]{
   "wakeUpByControllerSupported", "category", "shortName", "uuid", "protocolVersion", "configuredNad"
                    };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("LinSlave_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", attrs));
                    }
                    // The attribute list is replaced, so the index lookups below match the columns
                    // of this select.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queueing an error.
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
            // check type discriminator
            try {
                String discriminator = result.getString(2);
                // The row must carry this class's discriminator. A row of another controller type
                // is rejected with INVALID_TYPE and no fields are changed.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                    		Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, dbSave(TresosDB, int) returns at once. Without this,
                // each setter below would write the value it has just read back to the database.
                m_dbLoop = true;
                // Columns 1 and 2 are the id and the discriminator, and JDBC columns count from 1.
                // So an attribute at list index i is read from column i + 3; "category" at index
                // 1, for example, comes from column 4.
                int idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
                // The column's reported SQL type, not the row's value, decides between the setter
                // and the matching Invalid method.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setWakeUpByControllerSupported(result.getBoolean(idx));
                } else {
                    setWakeUpByControllerSupportedInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("protocolVersion") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setProtocolVersion(result.getString(idx));
                } else {
                    setProtocolVersionInvalid();
                }
                idx = attributes.indexOf("configuredNad") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setConfiguredNad(result.getLong(idx));
                } else {
                    setConfiguredNadInvalid();
                }
                // Only a result opened here is closed. A result passed in by a caller stays open,
                // because the caller goes on iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally, so that a failed read does not leave every later save
                // suppressed.
                m_dbLoop = false;
            }
            // Any custom attributes held in memory are dropped after a successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the parent link and then the error response, both without recursion.
        dbLoadEcuInstance(false);
        dbLoadLinErrorResponse(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Transient or detached entities are skipped. That is why setters only change memory until
        // the entity is saved. A null database sends the call on to the update path for the
        // current database.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // With an explicit database and DB_SAVE_BOTH, an entity that is already persistent returns
        // early, as the note below describes. The first save inserts the row.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // This is set while dbLoad is filling fields, so saves triggered by its setters do
        // nothing.
        if (m_dbLoop) {
            return;
        }
        // A persistent entity cannot be moved to another database by saving it there.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }
        // When an entity already has an id and an explicit database is passed, only refs == DB_SAVE_ASSOCIATIONS goes
        // on. With refs 1 or 3 the call returns without updating the row, so saving the same
        // entity twice is a no-op.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // The entity adopts the given database here, before the parent check and before any
        // insert.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent, which is the ECU instance, must already belong to this database. A transient
        // parent therefore makes this throw, so parents have to be saved before their children.
        IEntity parentEntity = ( ( IEntity )this.modelGetParent() );
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
          throw new TresosDBException(TresosDBException.CODE_DATABASE,
              "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed only if none was open already, so this save can
        // run inside a caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS writes only the reference links of an entity that is already stored. It
            // needs an existing id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                this.dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveLinErrorResponse(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Insert parameters are the discriminator at position 1, then the six attributes
                // in the listed order at positions 2 to 7. An invalid attribute is bound as a
                // typed SQL NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinSlave_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("LinSlave_insertSingleAttributes",
                                accessor.createInsertRow("SYS_CommunicationController", "CommunicationController_Type", new String[]{
                                        "wakeUpByControllerSupported",
"category",
"shortName",
"uuid",
"protocolVersion",
"configuredNad"
                        }));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isWakeUpByControllerSupportedValid()) {
                        insertSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(3, getCategory());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(5, getUuid());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    if (isProtocolVersionValid()) {
                        insertSingleAttributes.setString(6, getProtocolVersion());
                    } else {
                        insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    }
                    if (isConfiguredNadValid()) {
                        insertSingleAttributes.setLong(7, getConfiguredNad());
                    } else {
                        insertSingleAttributes.setNull(7, java.sql.Types.INTEGER);
                    }
                    // Exactly one inserted row is expected. Any other count queues an error and
                    // returns, and the finally block then rolls back a transaction that this call
                    // opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is fetched right after the insert, inside the same
                    // transaction. From here on the entity counts as persistent.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // These steps need the new id. The cache entry makes the entity findable, and the
                // child save writes this id into the response's row.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                dbSaveLinErrorResponse(DB_SAVE_ENTITY);

                // Association links are written only when refs contains DB_SAVE_ASSOCIATIONS.
                if (( refs & DB_SAVE_ASSOCIATIONS ) != 0) {
                    this.dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveLinErrorResponse(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // The update writes the row only, not the child and not the associations. Its
                // parameters 1 to 7 match the insert, and the id is bound as parameter 8.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinSlave_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("LinSlave_updateSingleAttributes",
                                accessor.createUpdateRow("SYS_CommunicationController", "ID", "CommunicationController_Type", new String[]{
                                        "wakeUpByControllerSupported",
"category",
"shortName",
"uuid",
"protocolVersion",
"configuredNad"
                        }));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isWakeUpByControllerSupportedValid()) {
                        updateSingleAttributes.setBoolean(2, getWakeUpByControllerSupported());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(3, getCategory());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(5, getUuid());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    if (isProtocolVersionValid()) {
                        updateSingleAttributes.setString(6, getProtocolVersion());
                    } else {
                        updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    }
                    if (isConfiguredNadValid()) {
                        updateSingleAttributes.setLong(7, getConfiguredNad());
                    } else {
                        updateSingleAttributes.setNull(7, java.sql.Types.INTEGER);
                    }
                    updateSingleAttributes.setLong(8, m_dbId);
                    // Exactly one updated row is expected, otherwise an error is queued and the
                    // call returns.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of " + "SYS_CommunicationController"));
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
            // Reached when the commit did not happen, whether through an early return or an
            // exception. A transaction opened by this call is then rolled back.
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
        if (!dbIsPersistent()) {
            return;
        }
        // The child link is cleared first, then the parent link. The row is deleted afterwards.
        unsetAllLinErrorResponse();
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the transaction below is opened, so they are not
        // part of it.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinSlave_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("LinSlave_removeSingleAttributes",
                            accessor.deleteRowById("SYS_CommunicationController", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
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
        // The entity leaves the cache and becomes transient, with no database and id -1. Later
        // setter calls then change only memory.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same factory singleton.
        return TresosDBFactory.getInstance();
    }

    /**
     * The only containment child. It is filled lazily by dbLoadLinErrorResponse, and is assigned
     * only there and in nonRecursiveSetLinErrorResponse.
     */
    private ILinErrorResponse m_linErrorResponse = null;

    /**
     * A null argument has the same effect as setProtocolVersionInvalid. The value is written
     * through when the entity is persistent.
     */
    @Override
    public synchronized void setProtocolVersion(String protocolVersion) throws TresosDBException {
        m_protocolVersion = protocolVersion;
        dbSave();
    }

    @Override
    public synchronized String getProtocolVersion() {
        return m_protocolVersion;
    }

    @Override
    public synchronized boolean isProtocolVersionValid() {
        // Null is the only state treated as invalid; an empty string counts as valid.
        return m_protocolVersion != null;
    }

    @Override
    public synchronized boolean isProtocolVersionOptional() {
        return true;
    }

    @Override
    public synchronized void setProtocolVersionInvalid() throws TresosDBException {
        m_protocolVersion = null;
        dbSave();
    }

    @Override
    public synchronized void setConfiguredNad( long configuredNad) throws TresosDBException {
        // The value is stored and bit 0x1 is set, so the save below writes the number instead of
        // NULL.
        m_configuredNad = configuredNad;
        m_validMask |= 0x1L;
        dbSave();
    }

    @Override
    public synchronized long getConfiguredNad() {
        return m_configuredNad;
    }

    @Override
    public synchronized boolean isConfiguredNadValid() {
        // With m_validMask 0x1 this returns true. After setConfiguredNadInvalid the mask is 0 and
        // it returns false.
        return (m_validMask & 0x1L) == 0x1L;
    }

    @Override
    public synchronized boolean isConfiguredNadOptional() {
        return true;
    }

    @Override
    public synchronized void setConfiguredNadInvalid() throws TresosDBException {
        // Only the validity bit is cleared. getConfiguredNad still returns the old number, while
        // saves now bind NULL for it.
        m_validMask &= ~(0x1L);
        dbSave();
    }


    /**
     * @param linErrorResponse the linErrorResponse to set
     */
    protected void setLinErrorResponse_(ILinErrorResponse linErrorResponse) {
        // for internal use
        this.setLinErrorResponse(linErrorResponse);
    }

    /**
     * @return the linErrorResponse
     */
    protected LinErrorResponse getLinErrorResponse_() {
        // The lazy load runs first, so the caller sees the stored child and not an unloaded null.
        // The result is cast to the concrete class.
        dbLoadLinErrorResponse(false);
        return( LinErrorResponse )m_linErrorResponse;
    }

    /**
     * @param linErrorResponse the linErrorResponse to set
     */
    @Override
    public void setLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {
        // The child is loaded before the comparison, so an unloaded field is not mistaken for "no
        // child". Passing the current child again changes nothing.
        dbLoadLinErrorResponse(false);
        if (m_linErrorResponse == linErrorResponse) {
            return;
        }
        checkSetLinErrorResponse(linErrorResponse);
        // Because of the equality check above, a null argument here means a child is currently
        // set, so the cast below never receives null. This method does not assign
        // m_linErrorResponse itself; the change is handed to the response through
        // nonRecursiveSetLinSlave.
        if( linErrorResponse == null) {
          (( LinErrorResponse )m_linErrorResponse).nonRecursiveSetLinSlave(null);
        }
        else {
          (( LinErrorResponse )linErrorResponse).nonRecursiveSetLinSlave(this);
        }
    }

    // helper method to decouple recursion
    public void nonRecursiveSetLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {
    	// Unlike setLinErrorResponse, this does not call back into the response, so the two sides
    	// can update each other without endless recursion.
    	dbLoadLinErrorResponse(false);
    	if (m_linErrorResponse == linErrorResponse) {
            return;
        }
        m_linErrorResponse = linErrorResponse;
        // Only a non-null child writes a link row from this side. Clearing just drops the field.
        if (m_linErrorResponse != null) {
            dbSetLinErrorResponse(m_linErrorResponse);
        }
        // The short-name cache is cleared because the set of named children has changed.
        clearShortNameCache();
    }

    private void checkSetLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {
        // Clearing the child needs no checks.
        if (linErrorResponse == null) {
            return;
        }
        IClassEntity parent = (( IClassEntity )linErrorResponse).modelGetParent();
        // A response that is already stored but has no parent is a root entity and cannot become a
        // child.
        if (linErrorResponse.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        // Both entities have to live in the same database, unless one of them is transient.
        if (dbGetTresosDB() != null && linErrorResponse.dbGetTresosDB() != null && dbGetTresosDB() != linErrorResponse.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        if (linErrorResponse instanceof IIdentifiableClassEntity) {
        	// Rejects a response whose short name would clash with existing named children.
        	checkAddNewShortNameChild( (IIdentifiableClassEntity)linErrorResponse );
        }
    }

    protected void unsetAllLinErrorResponse() throws TresosDBException {
        // dbDelete relies on this to remove the child link before the row is deleted.
        setLinErrorResponse(null);
    }

    /**
     * @return the linErrorResponse
     */
    @Override
    public ILinErrorResponse getLinErrorResponse() throws TresosDBException {
        dbLoadLinErrorResponse(false);
        return m_linErrorResponse;
    }

    @Override
    public boolean isLinErrorResponseValid() throws TresosDBException {
        // Validity means a child exists after the lazy load.
        dbLoadLinErrorResponse(false);
        return m_linErrorResponse != null;
    }

    @Override
    public boolean isLinErrorResponseOptional() {
        return true;
    }


    private void dbSetLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {
        // By default the response's associations are written too.
        dbSetLinErrorResponse(linErrorResponse, DB_SAVE_BOTH);
    }

    /**
     * The link is stored on the response's row, in LinErrorResponse_LinSlave_ID. A transient
     * response is saved first so it has an id. With ref == DB_SAVE_ASSOCIATIONS, a persistent response also gets its
     * own references written again.
     */
    private void dbSetLinErrorResponse(ILinErrorResponse linErrorResponse, int ref) throws TresosDBException {
        // A transient slave writes nothing now. Its insert path in dbSave later calls
        // dbSaveLinErrorResponse to write the link.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!linErrorResponse.dbIsPersistent()) {
                    (( IPersistentEntity )linErrorResponse).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    (( IPersistentEntity )linErrorResponse).dbSave(m_tresosDB, ref);
                }
                long otherId = linErrorResponse.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("LinSlave_dbSetLinErrorResponse");
                try {
                    if (query == null) {
                        // Parameter 1 is the value of LinErrorResponse_LinSlave_ID, this slave's
                        // id. Parameter 2 selects the response row by its ID.
                        query = accessor.createPreparedStatement("LinSlave_dbSetLinErrorResponse", accessor.createUpdateRow("SYS_LinErrorResponse", "ID", null, new String[]{"LinErrorResponse_LinSlave_ID"}));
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
     * The loaded flag is kept per entity type under key 0, not per instance. The first call on any
     * slave loads the responses of all slaves, and later calls do nothing until recurse is true.
     */
    protected void dbLoadLinErrorResponse(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // recurse forces a new query even when the flag is already set.
                if (recurse || !cache.isLoaded( dbGetType(), 0 )) {
                    List<String> dbLoadAttributesLinErrorResponse = Arrays.asList(new String[] {
                      "responseErrorPosition"});
                    PreparedStatement query = accessor.getPreparedStatement("LinSlave_dbLoadLinErrorResponse");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("LinSlave_dbLoadLinErrorResponse", accessor.createSelectRow("SYS_LinErrorResponse", "ID", 
                              null, "LinErrorResponse_LinSlave_ID", dbLoadAttributesLinErrorResponse.toArray(new String[dbLoadAttributesLinErrorResponse.size()])));
                        }
                        // Each pair holds the id of the slave that a response row points to,
                        // together with the loaded response.
                        List<Pair<Long, ILinErrorResponse>> referencedIds = new ArrayList<Pair<Long, ILinErrorResponse>>();
                        LinErrorResponse.dbClassLoadLinErrorResponse(m_tresosDB, query, dbLoadAttributesLinErrorResponse, recurse, referencedIds);
                        // Cleared before the links are applied, so this slave ends with null when
                        // no response row points to it.
                        m_linErrorResponse = null;
                        boolean isDbClassLoadLinSlave = false;
                        for (Pair<Long, ILinErrorResponse> referencedId : referencedIds) {
                        	long id = referencedId.getFirst().longValue();
                        	ILinSlave other = (ILinSlave)cache.getEntity( dbGetType(), id );
                        	// If a referring slave is not cached, every LinSlave is loaded once
                        	// and the lookup is repeated. For example, responses for slaves 10 and
                        	// 12 with only 10 cached cause one full load; after it, 12 is found as
                        	// well.
                        	if( other == null && isDbClassLoadLinSlave == false ) {
                        	    dbClassLoadLinSlave( m_tresosDB, false );
                        	    isDbClassLoadLinSlave = true;
                        	    other = (ILinSlave)cache.getEntity( dbGetType(), id );
                        	}
                        	// The field is set directly, without setters, so no save is triggered.
                        	// The instanceof check also skips ids that are still not found.
                        	if( other instanceof LinSlave ) {
                        	    ((LinSlave) other).m_linErrorResponse = referencedId.getLast();
                        	}
                        }
                        // Marks the type as loaded only after the links are applied. An exception
                        // before this point leaves the flag unset, so the next call tries again.
                        cache.setLoaded( dbGetType(), 0 );
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveLinErrorResponse(int ref) throws TresosDBException {
        // Does nothing for a transient slave or when there is no child in memory. This method does
        // not trigger the lazy load.
        if (dbIsPersistent() && m_linErrorResponse != null) {
            this.dbSetLinErrorResponse(m_linErrorResponse, ref);
        }
    }

    /**
     * Get list of parent types allowed for this Object when using the generic API.
     * @return Returns list of direct parent classes
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // These are the parent types accepted by the generic API. modelGetParent itself only
        // follows the ECU instance.
        return Arrays.asList( new Class[] {
          IARPackage.class,
          IAUTOSAR.class,
          IEcuInstance.class} );
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The ECU instance is the only parent that is resolved. With no ECU the result is null,
        // and dbSave then skips its parent check.
        parent = (IClassEntity)this.getEcuInstance();
        if( parent != null ) {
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
        // A fresh, non-persistent slave with a random UUID.
        return new LinSlave();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns the role name only when the given entity is the current response. Any other
        // entity gives null.
        if( entity instanceof ILinErrorResponse &&
                getLinErrorResponse() == entity ) {
            return "linErrorResponse";
        }
        return null;
    }

    @Override
    public boolean modelAcceptsChilds() {
        return true;
    }

    // cached once created
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        // The list is built lazily without locking. Concurrent first calls may each build it, but
        // the lists are equal.
        if( s_modelChildNames == null ) {
            List<String> modelChildNames = Arrays.asList(new String[] {
              "linErrorResponse"});
            s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // The result holds at most one element, the response, after its lazy load.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity linErrorResponse = ( ( IClassEntity )this.getLinErrorResponse() );
        if( linErrorResponse != null) {
            results.add( linErrorResponse );
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
          case "linErrorResponse":
          {
              IClassEntity linErrorResponse = ( ( IClassEntity )this.getLinErrorResponse() );
              if( linErrorResponse != null) {
                  results.add( linErrorResponse );
              }
          }
          break;
          default:
          {
            // TresosDBException is unchecked here, since these model methods throw it without
            // declaring it.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
          case "linErrorResponse":
          {
            if( !( child instanceof ILinErrorResponse ) ) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinErrorResponse.class.getSimpleName());
            }
            // Goes through the setter, so validation and the response-side link apply. An existing
            // child is replaced.
            this.setLinErrorResponse( ( ILinErrorResponse )child );
          }
          break;
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
          case "linErrorResponse":
          {
            if( !( child instanceof ILinErrorResponse ) ) {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinErrorResponse.class.getSimpleName());
            }
            // Any response passed in clears the current child, whether or not it is the one that
            // is set.
            this.setLinErrorResponse( null );
          }
          break;
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
          case "linErrorResponse":
          {
            // The containment holds at most one response.
            return true;
          }
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
          case "linErrorResponse":
          {
            return false;
          }
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
          case "linErrorResponse":
          {
            return false;
          }
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    @Override
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
          case "linErrorResponse":
          {
            // The containment is not ordered, so sorting it always throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
          }
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    @Override
    public Class<?> modelGetChildType(String name) {
        switch(name) {
          case "linErrorResponse":
          {
            return ILinErrorResponse.class;
          }
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
          }
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // LinSlave has no association references, so every reference method below throws for any
        // name.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
          }
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
          }
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
          }
        }
    }

    @Override
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch( name ) {
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
          }
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
        }
    }

    // cached once created
    private static List<String> s_modelAttributeNames = null;

    @Override
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if( s_modelAttributeNames == null ) {
            // Same order as the columns and parameters in dbLoad and dbSave.
            List<String> modelAttributeNames = Arrays.asList(new String[] {
              "wakeUpByControllerSupported",
              "category",
              "shortName",
              "uuid",
              "protocolVersion",
              "configuredNad"});
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Holds one value for a valid attribute and none for an invalid one.
        List<Object> results = new LinkedList<Object>();
        switch(name) {
          case "wakeUpByControllerSupported": {
            if( isWakeUpByControllerSupportedValid() ) {
                results.add( getWakeUpByControllerSupported() );
            }
          } break;
          case "category": {
            if( isCategoryValid() ) {
                results.add( getCategory());
            }
          } break;
          case "shortName": {
            if( isShortNameValid() ) {
                results.add( getShortName());
            }
          } break;
          case "uuid": {
            if( isUuidValid() ) {
                results.add( getUuid());
            }
          } break;
          case "protocolVersion": {
            if( isProtocolVersionValid() ) {
                results.add( getProtocolVersion());
            }
          } break;
          case "configuredNad": {
            if( isConfiguredNadValid() ) {
                // The long is boxed to a Long in the list.
                results.add( getConfiguredNad());
            }
          } break;
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
        }
        return results;
    }

    @Override
    public List<Object> modelGetAttributes() {
        // Only values are returned, without names, so positions shift when an attribute is
        // invalid. For example, with category invalid the short name becomes the second element.
        List<Object> results = new LinkedList<Object>();
        if( isWakeUpByControllerSupportedValid() ) {
            results.add( getWakeUpByControllerSupported() );
        }
        if( isCategoryValid() ) {
            results.add( getCategory());
        }
        if( isShortNameValid() ) {
            results.add( getShortName());
        }
        if( isUuidValid() ) {
            results.add( getUuid());
        }
        if( isProtocolVersionValid() ) {
            results.add( getProtocolVersion());
        }
        if( isConfiguredNadValid() ) {
            results.add( getConfiguredNad());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
          case "wakeUpByControllerSupported": {
            // The value is cast to the attribute's type, so a value of another type throws
            // ClassCastException.
            setWakeUpByControllerSupported( ( Boolean )value );
          } break;
          case "category": {
            setCategory( ( String )value );
          } break;
          case "shortName": {
            setShortName( ( String )value );
          } break;
          case "uuid": {
            setUuid( ( String )value );
          } break;
          case "protocolVersion": {
            // A null value marks protocolVersion invalid, as described for its setter.
            setProtocolVersion( ( String )value );
          } break;
          case "configuredNad": {
            // setConfiguredNad takes a primitive long, so a null value throws NullPointerException
            // while unboxing.
            setConfiguredNad( ( Long )value );
          } break;
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
          case "wakeUpByControllerSupported": {
            // The value is ignored; the attribute is simply marked invalid.
            setWakeUpByControllerSupportedInvalid();
          } break;
          case "category": {
            setCategoryInvalid();
          } break;
          case "shortName": {
            setShortNameInvalid();
          } break;
          case "uuid": {
            setUuidInvalid();
          } break;
          case "protocolVersion": {
            setProtocolVersionInvalid();
          } break;
          case "configuredNad": {
            setConfiguredNadInvalid();
          } break;
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
          case "wakeUpByControllerSupported":
          {
            // Every attribute holds a single value.
            return true;
          }
          case "category":
          {
            return true;
          }
          case "shortName":
          {
            return true;
          }
          case "uuid":
          {
            return true;
          }
          case "protocolVersion":
          {
            return true;
          }
          case "configuredNad":
          {
            return true;
          }
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
        }
    }

    @Override
    public Class<?> modelGetAttributeType(String name) {
        switch( name ) {
          case "wakeUpByControllerSupported": {
            // Primitive types are reported here for boolean and long, while modelGetAttribute
            // returns their boxed values.
            return boolean.class;
          }
          case "category": {
            return String.class;
          }
          case "shortName": {
            return String.class;
          }
          case "uuid": {
            return String.class;
          }
          case "protocolVersion": {
            return String.class;
          }
          case "configuredNad": {
            return long.class;
          }
          default:
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Inherited checks run first, then the slave-specific check, then, if recursive, the
        // child's checks.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            (( AbstractVerifier )verifier).verifyLinSlave(this, status);
            // Each getLinErrorResponse call checks the lazy load first.
            if (recursive && getLinErrorResponse() != null) {
                getLinErrorResponse().verify(verifier, true, status);
            }
        } else if (verifier == null) {
            // With no verifier, only a MISSING_VERIFIER status is recorded, and nothing at all
            // when status is null.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave"));
            }
        } else {
            if (status != null) {
                // A verifier of another type is reported as incompatible and nothing is checked.
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name "LinSlave".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinSlave");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName) {
        // Looks up one definition by the same model type and entity name. The attribute name is
        // passed on as given.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinSlave", attributeName);
    }
}
