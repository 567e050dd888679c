/*
 * Stores execution-time entities in the CMN2_ExecutionTime table and keeps six links to them in
 * memory. The executable entity and the exclusive area are references whose foreign keys sit in
 * this row. The hardware configuration, the software context and the memory section locations are
 * owned children whose rows point back here. The resource consumption is the parent. The static
 * dbClassLoad methods turn result rows into cached instances, choosing the concrete class from the
 * type column. Each getter or setter first runs the matching dbLoad method, which fills that link
 * for every cached execution time at once and then marks it loaded in the shared entity cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.SoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
import java.util.List;
import java.util.Set;

/**
 * Every subclass inherits dbGetType, which returns this class. So all execution-time kinds share
 * one cache key, both for entity lookup by id and for the per-relation loaded markers that the
 * dbLoad methods check.
 */
public abstract class AbstractExecutionTime extends AbstractIdentifiable implements IPersistentEntity,
        IIdentifiableClassEntity, IExecutionTime, IConstants, IModelElementNames {

    /**
     * Returning the abstract base instead of getClass() lets a subclass instance found under id 7
     * be looked up with the same key no matter which concrete type was built for it.
     */
    public Class<?> dbGetType() {
        return AbstractExecutionTime.class;
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // An unchanged TresosDB returns at once, so repeated calls with the same database do no
        // work and do not walk the children again.
        if (m_tresosDB == tresosDB) {
            return;
        }

        // Only owned children follow this entity into the new database. The executable entity, the
        // exclusive area and the parent are not touched here.
        super.dbSetTresosDB(tresosDB);

        if (m_hardwareConfiguration != null) {
            ((AbstractARObject) m_hardwareConfiguration).dbSetTresosDB(tresosDB);
        }
        // The set stays null until the first dbLoadMemorySectionLocation, so before that there are
        // no children to move.
        if (m_memorySectionLocations != null) {
            for (IMemorySectionLocation child : m_memorySectionLocations) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_softwareContext != null) {
            ((AbstractARObject) m_softwareContext).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * load all AbstractExecutionTime from db
     * 
     * @param tresosDB
     * @param recurse
     * @return
     * @throws TresosDBException
     */
    public static LinkedHashSet<IExecutionTime> dbClassLoadAbstractExecutionTime(TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        // Named statements are cached in the accessor. The select for all ids and types is built
        // on the first call and reused by name on later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("AbstractExecutionTime_selectIds");
        if (selectIds == null) {
            selectIds = accessor
                    .createPreparedStatement(
                            "AbstractExecutionTime_selectIds",
                            accessor.createSelectIds("CMN2_ExecutionTime", "ID",
                                    "ExecutionTime_Type", null));
        }

        // No attribute list is passed, so new instances are built through the (TresosDB, long)
        // constructor and carry only their id and type.
        return dbClassLoadAbstractExecutionTime(tresosDB, selectIds, null, recurse);
    }

    /**
     * load AbstractExecutionTime with given id from db
     * 
     * @param tresosDB
     * @param id
     * @param recurse
     * @return
     * @throws TresosDBException
     */
    public static IExecutionTime dbClassLoadAbstractExecutionTime(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        // The statement is created under its fixed name on every call. It selects the single row
        // whose ID equals parameter 1.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor
                .createPreparedStatement("AbstractExecutionTime_selectClassById", accessor
                        .createSelectRowById("CMN2_ExecutionTime", "ID", "ExecutionTime_Type",
                                null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // If the id cannot be bound, the failure is queued on the TresosDB and no query runs.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IExecutionTime> loadedClasses = dbClassLoadAbstractExecutionTime(tresosDB,
                selectClassById, null, recurse);
        // An empty set means no row, an unknown type column or a queued error, and each of these
        // gives null. Otherwise the first, and normally only, loaded entity is returned.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
                : null;
    }

    /**
     * create instances from db
     * 
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @return the loaded instances
     */
    public static LinkedHashSet<IExecutionTime> dbClassLoadAbstractExecutionTime(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        // Same load without collecting referring ids, which plain queries by id or by type use.
        return dbClassLoadAbstractExecutionTime(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * create instances from db
     * 
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     *            if this list is non-null the Ids of the created entities and the entity itself
     *            will be added to the list to set the referenced entities
     * @return the loaded instances
     */
    public static LinkedHashSet<IExecutionTime> dbClassLoadAbstractExecutionTime(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IExecutionTime>> referingIds) {
        // Insertion order follows the row order of the query. The set is returned on every path,
        // so after a failure the caller gets whatever was built before it.
        LinkedHashSet<IExecutionTime> classes = new LinkedHashSet<IExecutionTime>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor lock is held while the shared named statement runs and its rows are
            // read. Another caller reusing the same PreparedStatement could otherwise rebind or
            // re-execute it mid-read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // A null result set is treated like an empty one, with no error queued here.
                if (result == null) {
                    return classes;
                }

                // The last column of each row is read as the id of the entity that refers to this
                // row. With a row of five columns, getLong(5) becomes the first element of the
                // pair. The count is only fetched when pairs are wanted.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IExecutionTime o = dbClassLoadCreateClassAbstractExecutionTime(tresosDB,
                            result, attributes);
                    if (o == null) {
                        // cannot create element of class that was found in db
                        continue;
                    }
                    // Two rows with the same id resolve to the one cached instance, so the set
                    // keeps one entry while referingIds still gets a pair for each row.
                    classes.add(o);

                    if (referingIds != null) {
                        // Each pair joins the referring owner's id to the loaded entity. The
                        // dbLoad methods of owners walk these pairs to assign their fields.
                        referingIds.add(new Pair<Long, IExecutionTime>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Recursion starts only after the result is closed and the lock is released. Each
            // entity then loads all six of its relations, which may run further queries through
            // this same method.
            if (recurse) {
                for (IExecutionTime o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            // A SQLException from reading rows or metadata stops the loop. The rows built so far
            // are still returned, with the error queued.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * create instances from db
     * 
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @return the loaded instances
     */
    public static LinkedHashMap<String, IExecutionTime> dbClassLoadIdentifiableAbstractExecutionTime(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        // Keyed variant without referring-id collection.
        return dbClassLoadIdentifiableAbstractExecutionTime(tresosDB, statement, attributes,
                recurse, null);
    }

    /**
     * create instances from db
     * 
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     *            if this list is non-null the Ids of the created entities and the entity itself
     *            will be added to the list to set the referenced entities
     * @return the loaded instances
     */
    public static LinkedHashMap<String, IExecutionTime> dbClassLoadIdentifiableAbstractExecutionTime(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IExecutionTime>> referingIds) {
        // Entities are keyed by short name in row order.
        LinkedHashMap<String, IExecutionTime> classes = new LinkedHashMap<String, IExecutionTime>();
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
                    IExecutionTime o = dbClassLoadCreateClassAbstractExecutionTime(tresosDB,
                            result, attributes);
                    if (o == null) {
                        // cannot create element of class that was found in db
                        continue;
                    }
                    // Duplicate short names overwrite: if rows with ids 5 and 6 both have short
                    // name A, the map ends holding only id 6. referingIds still receives both
                    // pairs.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IExecutionTime>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                // Recursion runs over the surviving map values only, so an entity displaced by a
                // duplicate name is not recursed into.
                for (IExecutionTime o : classes.values()) {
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
     * Column 1 must hold the row id and column 2 the type discriminator. The factory maps the
     * discriminator to the implementation class that is built.
     */
    private static IExecutionTime dbClassLoadCreateClassAbstractExecutionTime(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // A discriminator the factory does not know, or one naming a class that is not an
            // execution time, yields null. Both list loaders skip null without recording a pair.
            if (type == null || !IExecutionTime.class.isAssignableFrom(type)) {
                // unknown type, skip it
                return null;
            }
            // A cached instance is returned as it is. For an entity already in memory, the
            // attribute columns of the current row are not applied again.
            IExecutionTime o = (IExecutionTime) accessor.getPersistentEntityCache().getEntity(
                    AbstractExecutionTime.class, id);
            if (o == null) {
                try {
                    Constructor<?> c = null;
                    // Without an attribute list, only the id is set. With one, the four-argument
                    // constructor receives the ResultSet positioned on the current row together
                    // with the attribute names to read from it.
                    if (attributes == null) {
                        c = type.getConstructor(TresosDB.class, long.class);
                        o = (IExecutionTime) c.newInstance(tresosDB, id);
                    } else {
                        c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
                                List.class);
                        o = (IExecutionTime) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance goes into the cache at once, so a later row with the same
                    // id and the owner lookups in the dbLoad methods find this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflective failure, such as a missing constructor, an abstract class or
                    // an exception in the constructor, becomes an unchecked IllegalStateException.
                    // It is not caught by the SQLException handler and reaches the caller.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": "
                            + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // Errors reading the id or discriminator are queued, and null makes the row count as
            // skipped.
            return null;
        }
    }

    /**
     * Every relation is loaded without recursion. Each call returns at once when its relation is
     * already marked loaded for this type.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadExecutableEntity(false);
        dbLoadHardwareConfiguration(false);
        dbLoadMemorySectionLocation(false);
        dbLoadSoftwareContext(false);
        dbLoadExclusiveArea(false);
        dbLoadResourceConsumption(false);
    }

    /**
     * Teardown order is owned children first, then the two references, then the parent link. The
     * row is removed only if the entity is still persistent after all of these.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllHardwareConfiguration();
        unsetAllMemorySectionLocation();
        unsetAllSoftwareContext();
        unsetAllExecutableEntity();
        unsetAllExclusiveArea();
        // Unsetting the parent calls nonRecursiveSetResourceConsumption(null), which clears the
        // field and calls dbUnsetResourceConsumption, and that calls dbDelete again. In that
        // nested call the parent is already null, so it runs to the end: it deletes the row,
        // leaves the cache, sets m_tresosDB to null and sets m_dbId to -1.
        unsetAllResourceConsumption();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // An existing transaction is joined. Only a transaction opened by this call is begun,
        // committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                // The delete-by-id statement is built once under its name and then reused.
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("AbstractExecutionTime_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement(
                                    "AbstractExecutionTime_removeSingleAttributes",
                                    accessor.deleteRowById("CMN2_ExecutionTime", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete through the accessor is only queued. The commit below still
                // runs, and the in-memory detach still happens.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If this call opened a transaction and it is still reported open, it is rolled back.
            // This happens, for example, when a SQLException skipped the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The cache entry is dropped and the database link cleared even when the delete failed and
        // was only queued.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        // -1 is the id marker for an entity that is not stored.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the one shared factory, so discriminator-to-class lookups are the
        // same for all execution times.
        return TresosDBFactory.getInstance();
    }

    /**
     * Referenced, not owned. Its database form is the ExecutionTime_ExecutableEntity_ID column of
     * this row. It stays null until it is loaded or set.
     */
    private IExecutableEntity m_executableEntity = null;
    /**
     * Owned child. Its database form is HardwareConfiguration_ExecutionTime_ID in the child's row.
     */
    private IHardwareConfiguration m_hardwareConfiguration = null;
    /**
     * Null until the first dbLoadMemorySectionLocation call, which leaves it non-null on every
     * path. Methods that call that load first can use the set without a null check.
     */
    private LinkedHashSet<IMemorySectionLocation> m_memorySectionLocations = null;
    /**
     * Owned child. Linked through SoftwareContext_ExecutionTime_ID in the child's row.
     */
    private ISoftwareContext m_softwareContext = null;
    /**
     * Referenced, not owned. Stored in the ExecutionTime_ExclusiveArea_ID column of this row.
     */
    private IExclusiveArea m_exclusiveArea = null;
    /**
     * Parent link. It is filled by dbLoadResourceConsumption, and this class never writes it to
     * the database.
     */
    private IResourceConsumption m_resourceConsumption = null;

    /**
     * Protected entry point with the same effect as the public setter.
     */
    protected void setExecutableEntity_(IExecutableEntity executableEntity) {
        setExecutableEntity(executableEntity);
    }

    /**
     * Runs the dangling-reference check first. The result is cast to AbstractExecutableEntity, so
     * any other IExecutableEntity implementation fails the cast.
     */
    protected AbstractExecutableEntity getExecutableEntity_() {
        dbLoadExecutableEntity(false);
        checkExecutableEntity();
        return (AbstractExecutableEntity) m_executableEntity;
    }

    /**
     * The load comes first, so the identity test compares against the stored value and not an
     * unloaded null. The old reference's column is cleared before the new one is written. Clearing
     * also resets the written flag, so the new id is not skipped.
     */
    public void setExecutableEntity(
            IExecutableEntity executableEntity) throws TresosDBException {
        dbLoadExecutableEntity(false);
        if (m_executableEntity == executableEntity) {
            return;
        }
        checkSetExecutableEntity(executableEntity);
        if (m_executableEntity != null) {
            dbUnsetExecutableEntity(m_executableEntity);
        }
        m_executableEntity = executableEntity;
        if (m_executableEntity != null) {
            dbSetExecutableEntity(m_executableEntity);
        }
    }

    /**
     * Null always passes. A target or owner with no TresosDB also passes. Only two different
     * non-null databases are rejected.
     */
    private void checkSetExecutableEntity(IExecutableEntity executableEntity) throws TresosDBException {
        if (executableEntity == null) {
            return;
        }
        if (dbGetTresosDB() != null && executableEntity.dbGetTresosDB() != null
                && dbGetTresosDB() != executableEntity.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing the reference writes NULL to the column when a value was written before.
     */
    protected void unsetAllExecutableEntity() throws TresosDBException {
        setExecutableEntity(null);
    }

    public IExecutableEntity getExecutableEntity() throws TresosDBException {
        dbLoadExecutableEntity(false);
        checkExecutableEntity();
        return m_executableEntity;
    }

    /**
     * Validity includes the dangling-reference check, so a referenced entity that has since been
     * deleted makes this throw.
     */
    public IExecutableEntity getValidExecutableEntity() throws TresosDBException {
        if (!isExecutableEntityValid()) {
            throw newInvalidQueryException("ExecutableEntity");
        }
        return getExecutableEntity();
    }

    public boolean isExecutableEntityValid() throws TresosDBException {
        dbLoadExecutableEntity(false);
        checkExecutableEntity();
        return m_executableEntity != null;
    }

    public boolean isExecutableEntityOptional() {
        return true;
    }

    /**
     * If this entity is stored but the referenced one no longer is, the reference is cleared
     * through the setter. That also writes NULL to the column, so every getter path drops such
     * references.
     */
    private void checkExecutableEntity() throws TresosDBException {
        if (dbIsPersistent() && m_executableEntity != null && !m_executableEntity.dbIsPersistent()) {
            setExecutableEntity(null);
        }
    }

    private void dbSetExecutableEntity(IExecutableEntity executableEntity) throws TresosDBException {
        // DB_SAVE_BOTH is the default save mode for a set made through the public API.
        dbSetExecutableEntity(executableEntity, DB_SAVE_BOTH);
    }

    /**
     * True once the reference column is known to hold the current reference, either because it was
     * written here or because it was filled by dbLoadExecutableEntity. It prevents repeated
     * UPDATEs for the same value.
     */
    private boolean m_dbIsSetExecutableEntity = false;

    /**
     * Unlike owned children, a referenced entity is never saved from here. It must already be
     * persistent or a CODE_STATE exception is thrown. While this entity is not persistent nothing
     * is written, and dbSaveExecutableEntity can write it later.
     */
    private void dbSetExecutableEntity(IExecutableEntity executableEntity, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!executableEntity.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractExecutionTime", "executableEntity",
                                    getNearestIdentifiableAsPath(), "IExecutableEntity"));
                }

                if (!m_dbIsSetExecutableEntity) {
                    long otherId = executableEntity.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbSetExecutableEntity");
                    try {
                        if (query == null) {
                            String tableName = "CMN2_ExecutionTime";
                            query = accessor.createPreparedStatement("AbstractExecutionTime_dbSetExecutableEntity",
                                    accessor.createUpdateRow(tableName,
                                            "ID", null, new String[] { "ExecutionTime_ExecutableEntity_ID"}));
                        }
                        // In statements from createUpdateRow, parameter 1 is the new column value
                        // and parameter 2 is the ID of the row to update. Here the row is this
                        // execution time's.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update. On a queued failure it
                        // stays false, and the next save tries again.
                        m_dbIsSetExecutableEntity = true;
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
     * NULL is written only when the flag says a value was written. The flag is always cleared, so
     * the next set writes the new id.
     */
    private void dbUnsetExecutableEntity(IExecutableEntity executableEntity) {
        if (dbIsPersistent() && m_dbIsSetExecutableEntity) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbSetExecutableEntity");
                try {
                    if (query == null) {
                        String tableName = "CMN2_ExecutionTime";
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbSetExecutableEntity",
                                accessor.createUpdateRow(tableName,
                                        "ID", null, new String[] { "ExecutionTime_ExecutableEntity_ID"}));
                    }

                    // The column is cleared with a typed NULL bound to the same statement that
                    // sets it.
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
        m_dbIsSetExecutableEntity = false;
    }

    /**
     * Fills the executable-entity reference for every cached execution time with one join query,
     * not per instance. A later call for any of them then returns at once.
     */
    protected void dbLoadExecutableEntity(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Loaded marker 2 of this type guards this relation. recurse=true forces a reload
                // even when it is set.
                if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
                    return;
                }
                // These attribute names are selected with each joined row and passed on, so new
                // executable entities are constructed already filled.
                List<String> dbLoadAttributesExecutableEntity = Arrays
                        .asList(new String[] { "category", "uuid", "shortName",
                                              "minimumStartInterval", "reentrancyLevel",
                                              "symbol", "canBeInvokedConcurrently", "interruptCategory",
                                              "interruptSource" });

                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbLoadExecutableEntity");
                try {
                    if (query == null) {
                        // The join selects, for every execution-time row, its executable entity
                        // with that entity's type column, so the concrete class can be chosen.
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbLoadExecutableEntity",
                                accessor
                                        .createSelectIdsFromJoin("CMN2_ExecutableEntity", // table A
                                                "ID", // primary key A
                                                "ExecutableEntity_Type", // type attribute in A
                                                "CMN2_ExecutionTime", // table B
                                                "ID", // primary key B
                                                "ExecutionTime_ExecutableEntity_ID", // join from B
                                                dbLoadAttributesExecutableEntity
                                                        .toArray(new String[dbLoadAttributesExecutableEntity
                                                                .size()])));
                    }

                    // Each pair holds the id of the referring execution time and the executable
                    // entity it points to.
                    List<Pair<Long, IExecutableEntity>> referencedIds = new ArrayList<Pair<Long, IExecutableEntity>>();
                    AbstractExecutableEntity.dbClassLoadAbstractExecutableEntity(m_tresosDB, query, dbLoadAttributesExecutableEntity, recurse, referencedIds);
                    // Only this instance is reset first. Other cached execution times are assigned
                    // only if they appear in the result.
                    m_executableEntity = null;
                    boolean isDbClassLoadAbstractExecutionTime = false;
                    for (Pair<Long, IExecutableEntity> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IExecutionTime other = (IExecutionTime) cache.getEntity(this.dbGetType(),
                                id);
                        // Example: a pair names owner 12, but 12 is not cached. All execution
                        // times are loaded once, and 12 is looked up again. The flag keeps a
                        // second missing owner from causing another full load, and an owner still
                        // absent is skipped.
                        if (other == null && !isDbClassLoadAbstractExecutionTime) {
                            // after loading AbstractExecutionTime the other entity should be in
                            // cache, if not there does not exist referenced entity in db
                            dbClassLoadAbstractExecutionTime(m_tresosDB, false);
                            isDbClassLoadAbstractExecutionTime = true;
                            other = (IExecutionTime) cache.getEntity(this.dbGetType(), id);
                        }
                        // The field and the written flag are set directly, bypassing the setter,
                        // so loading causes no database writes or validation.
                        if (other instanceof AbstractExecutionTime) {
                            ((AbstractExecutionTime) other).m_executableEntity
                                    = referencedId.getLast();
                            ((AbstractExecutionTime) other).m_dbIsSetExecutableEntity = true;
                        }
                    }
                    // The marker is set only after a successful pass. After a queued
                    // TresosDBException, the next access tries the load again.
                    cache.setLoaded(this.dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the current reference when stored. It does nothing if the written flag is already
     * set.
     */
    protected void dbSaveExecutableEntity(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_executableEntity != null) {
            dbSetExecutableEntity(m_executableEntity, ref);
        }
    }

    protected void setHardwareConfiguration_(IHardwareConfiguration hardwareConfiguration) {
        setHardwareConfiguration(hardwareConfiguration);
    }

    /**
     * The load runs first. The cast fails for any other IHardwareConfiguration implementation.
     */
    protected HardwareConfiguration getHardwareConfiguration_() {
        dbLoadHardwareConfiguration(false);
        return (HardwareConfiguration) m_hardwareConfiguration;
    }

    /**
     * This method never assigns the field. After the checks it hands the change to the child's
     * nonRecursiveSetExecutionTime, passing this entity, or null to release the current child. The
     * current child is non-null on the null path, because equal values returned early.
     */
    public void setHardwareConfiguration(
            IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
        dbLoadHardwareConfiguration(false);
        if (m_hardwareConfiguration == hardwareConfiguration) {
            return;
        }
        checkSetHardwareConfiguration(hardwareConfiguration);
        if (hardwareConfiguration == null) {
            ((HardwareConfiguration) m_hardwareConfiguration).nonRecursiveSetExecutionTime(null);
        }
        else {
            ((HardwareConfiguration) hardwareConfiguration).nonRecursiveSetExecutionTime(this);
        }
    }

    /**
     * Sets the hardware configuration on this side only, without updating the child.
     */
    public void nonRecursiveSetHardwareConfiguration(
            IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
        dbLoadHardwareConfiguration(false);
        if (m_hardwareConfiguration == hardwareConfiguration) {
            return;
        }
        m_hardwareConfiguration = hardwareConfiguration;
        if (m_hardwareConfiguration != null) {
            dbSetHardwareConfiguration(m_hardwareConfiguration);
        }
        this.clearShortNameCache();
    }

    private void checkSetHardwareConfiguration(IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
        if (hardwareConfiguration == null) {
            return;
        }

        // The cast assumes every hardware configuration is also an IClassEntity.
        IClassEntity parent = ((IClassEntity) hardwareConfiguration).modelGetParent();
        // A child that is already stored but has no parent is a root entity and cannot be adopted.
        if (hardwareConfiguration.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && hardwareConfiguration.dbGetTresosDB() != null
                && dbGetTresosDB() != hardwareConfiguration.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        // Identifiable children also go through checkAddNewShortNameChild before they are
        // attached.
        if (hardwareConfiguration instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) hardwareConfiguration);
        }
    }

    /**
     * Releasing the child goes through the child's nonRecursiveSetExecutionTime(null).
     */
    protected void unsetAllHardwareConfiguration() throws TresosDBException {
        setHardwareConfiguration(null);
    }

    public IHardwareConfiguration getHardwareConfiguration() throws TresosDBException {
        dbLoadHardwareConfiguration(false);
        return m_hardwareConfiguration;
    }

    public IHardwareConfiguration getValidHardwareConfiguration() throws TresosDBException {
        if (!isHardwareConfigurationValid()) {
            throw newInvalidQueryException("HardwareConfiguration");
        }
        return getHardwareConfiguration();
    }

    /**
     * Unlike the reference relations, no persistence check runs here. Validity only means a child
     * is present.
     */
    public boolean isHardwareConfigurationValid() throws TresosDBException {
        dbLoadHardwareConfiguration(false);
        return m_hardwareConfiguration != null;
    }

    public boolean isHardwareConfigurationOptional() {
        return true;
    }

    private void dbSetHardwareConfiguration(IHardwareConfiguration hardwareConfiguration) throws TresosDBException {
        dbSetHardwareConfiguration(hardwareConfiguration, DB_SAVE_BOTH);
    }

    /**
     * An unsaved child is saved first with the given mode. A saved child is saved again only in
     * DB_SAVE_ASSOCIATIONS mode. No written-flag is kept, so every call issues the UPDATE.
     */
    private void dbSetHardwareConfiguration(IHardwareConfiguration hardwareConfiguration, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!hardwareConfiguration.dbIsPersistent()) {
                    ((IPersistentEntity) hardwareConfiguration).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) hardwareConfiguration).dbSave(m_tresosDB, ref);
                }

                // The id is read after the save, so a child stored just now already has its new
                // id.
                long otherId = hardwareConfiguration.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbSetHardwareConfiguration");
                try {
                    if (query == null) {
                        String tableName = "CMN2_HardwareConfiguration";
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbSetHardwareConfiguration",
                                accessor.createUpdateRow(tableName,
                                        "ID", null, new String[] { "HardwareConfiguration_ExecutionTime_ID"}));
                    }
                    // The child's row receives this entity's id in its back-reference column.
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
     * Batch load of owned hardware configurations for all cached execution times, guarded by
     * loaded marker 3.
     */
    protected void dbLoadHardwareConfiguration(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 3)) {
                    return;
                }
                List<String> dbLoadAttributesHardwareConfiguration = Arrays
                        .asList(new String[] { "additionalInformation", "processorSpeed",
                                "processorMode" });

                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbLoadHardwareConfiguration");
                try {
                    if (query == null) {
                        // Child rows are selected through their back-reference column, with the
                        // listed attributes read for construction.
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbLoadHardwareConfiguration",
                                accessor
                                        .createSelectRow("CMN2_HardwareConfiguration",
                                                "ID", null, "HardwareConfiguration_ExecutionTime_ID",
                                                dbLoadAttributesHardwareConfiguration
                                                        .toArray(new String[dbLoadAttributesHardwareConfiguration
                                                                .size()])));
                    }

                    List<Pair<Long, IHardwareConfiguration>> referencedIds = new ArrayList<Pair<Long, IHardwareConfiguration>>();
                    HardwareConfiguration.dbClassLoadHardwareConfiguration(m_tresosDB, query, dbLoadAttributesHardwareConfiguration, recurse, referencedIds);
                    // Example: cached owners 10 and 11, with rows for child 50 pointing to 10 and
                    // child 51 pointing to 11. Owner 10 gets 50 and 11 gets 51. This instance
                    // stays null when no row names it.
                    m_hardwareConfiguration = null;
                    boolean isDbClassLoadAbstractExecutionTime = false;
                    for (Pair<Long, IHardwareConfiguration> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IExecutionTime other = (IExecutionTime) cache.getEntity(this.dbGetType(),
                                id);
                        if (other == null && !isDbClassLoadAbstractExecutionTime) {
                            // after loading AbstractExecutionTime the other entity should be in
                            // cache, if not there does not exist referenced entity in db
                            dbClassLoadAbstractExecutionTime(m_tresosDB, false);
                            isDbClassLoadAbstractExecutionTime = true;
                            other = (IExecutionTime) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof AbstractExecutionTime) {
                            ((AbstractExecutionTime) other).m_hardwareConfiguration
                                    = referencedId.getLast();
                        }
                    }
                    // After a successful pass, marker 3 is set and the short-name cache is
                    // cleared, since the set of named children may have changed.
                    cache.setLoaded(this.dbGetType(), 3);
                    this.clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves and relinks the child, so the given save mode reaches it as well.
     */
    protected void dbSaveHardwareConfiguration(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_hardwareConfiguration != null) {
            dbSetHardwareConfiguration(m_hardwareConfiguration, ref);
        }
    }

    /**
     * Replaces the whole set. The current children are copied to a list first, because each
     * removal changes the set behind the unmodifiable view. A null argument only clears.
     */
    protected void setMemorySectionLocations_(Set<IMemorySectionLocation> memorySectionLocations) {
        Set<? extends IMemorySectionLocation> entities = getMemorySectionLocations();
        if (entities != null) {
            for (IMemorySectionLocation entity : new ArrayList<IMemorySectionLocation>(entities)) {
                removeMemorySectionLocation(entity);
            }
        }
        if (memorySectionLocations != null) {
            for (IMemorySectionLocation entity : memorySectionLocations) {
                addMemorySectionLocation(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected LinkedHashSet<MemorySectionLocation> getMemorySectionLocations_() {
        dbLoadMemorySectionLocation(false);
        // The cast through Object is unchecked. It holds only while every element is a
        // MemorySectionLocation.
        Object result = m_memorySectionLocations; // allows the cast to the concrete element type
        return (LinkedHashSet<MemorySectionLocation>) result;
    }

    /**
     * Null is rejected by Assert. A child already in the set is ignored. The local set is not
     * changed here; the new child's nonRecursiveSetExecutionTime receives this entity.
     */
    public void addMemorySectionLocation(
            IMemorySectionLocation memorySectionLocation) throws TresosDBException {
        Assert.assertNotNull("memorySectionLocation", memorySectionLocation);
        dbLoadMemorySectionLocation(false);
        if (m_memorySectionLocations.contains(memorySectionLocation)) {
            return;
        }
        checkAddMemorySectionLocation(memorySectionLocation);
        ((MemorySectionLocation) memorySectionLocation).nonRecursiveSetExecutionTime(this);
    }

    /**
     * Adds the memory section location on this side only, without updating the child.
     */
    public void nonRecursiveAddMemorySectionLocation(
            IMemorySectionLocation memorySectionLocation) throws TresosDBException {
        dbLoadMemorySectionLocation(false);
        m_memorySectionLocations.add(memorySectionLocation);
        dbSetMemorySectionLocation(memorySectionLocation);
        this.clearShortNameCache();
    }

    private void checkAddMemorySectionLocation(IMemorySectionLocation memorySectionLocation) throws TresosDBException {
        if (memorySectionLocation == null) {
            return;
        }

        // The cast assumes every memory section location is also an IClassEntity.
        IClassEntity parent = ((IClassEntity) memorySectionLocation).modelGetParent();
        // A stored child without a parent counts as a root and cannot be added.
        if (memorySectionLocation.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && memorySectionLocation.dbGetTresosDB() != null
                && dbGetTresosDB() != memorySectionLocation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        // Identifiable children go through checkAddNewShortNameChild before they are attached.
        if (memorySectionLocation instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) memorySectionLocation);
        }
    }

    /**
     * The order is local removal, then telling the child, then clearing its column. Because the
     * element is gone before the child is told, a call back into
     * nonRecursiveRemoveMemorySectionLocation would find it absent and do nothing.
     */
    public void removeMemorySectionLocation(
            IMemorySectionLocation memorySectionLocation) throws TresosDBException {
        Assert.assertNotNull("memorySectionLocation", memorySectionLocation);
        dbLoadMemorySectionLocation(false);
        if (m_memorySectionLocations.contains(memorySectionLocation)) {
            m_memorySectionLocations.remove(memorySectionLocation);
            memorySectionLocation.setExecutionTime(null);
            dbUnsetMemorySectionLocation(memorySectionLocation);
            this.clearShortNameCache();
        }
    }

    /**
     * Removes the memory section location on this side only, without updating the child.
     */
    public void nonRecursiveRemoveMemorySectionLocation(
            IMemorySectionLocation memorySectionLocation) throws TresosDBException {
        Assert.assertNotNull("memorySectionLocation", memorySectionLocation);
        dbLoadMemorySectionLocation(false);
        if (m_memorySectionLocations.contains(memorySectionLocation)) {
            m_memorySectionLocations.remove(memorySectionLocation);
            dbUnsetMemorySectionLocation(memorySectionLocation);
            this.clearShortNameCache();
        }
    }

    /**
     * The set is copied because each child's setExecutionTime(null) may change it during the loop.
     * The final clear leaves it empty whatever those calls did.
     */
    protected void unsetAllMemorySectionLocation() throws TresosDBException {
        dbLoadMemorySectionLocation(false);
        if (m_memorySectionLocations == null) {
            return;
        }
        List<IMemorySectionLocation> oldMemorySectionLocations = new ArrayList<IMemorySectionLocation>(m_memorySectionLocations);
        for (IMemorySectionLocation memorySectionLocation : oldMemorySectionLocations) {
            memorySectionLocation.setExecutionTime(null);
            dbUnsetMemorySectionLocation(memorySectionLocation);
        }
        m_memorySectionLocations.clear();
        this.clearShortNameCache();
    }

    /**
     * The view is live. It shows later additions and removals, but callers cannot change it.
     */
    public Set<? extends IMemorySectionLocation> getMemorySectionLocations() throws TresosDBException {
        dbLoadMemorySectionLocation(false);
        return Collections.unmodifiableSet(m_memorySectionLocations);
    }

    public boolean isMemorySectionLocationOptional() {
        return true;
    }

    private void dbSetMemorySectionLocation(IMemorySectionLocation memorySectionLocation) throws TresosDBException {
        dbSetMemorySectionLocation(memorySectionLocation, DB_SAVE_BOTH);
    }

    /**
     * Children whose back-reference column is known to hold this entity's id, filled by writes and
     * by loads, so repeat saves skip the UPDATE. The initial capacity is 4.
     */
    private HashSet<IMemorySectionLocation> m_dbIsSetMemorySectionLocations
            = new HashSet<IMemorySectionLocation>(4);

    /**
     * An unsaved child is saved first. A saved child is saved again only in DB_SAVE_ASSOCIATIONS
     * mode. The link is then written unless it is already recorded.
     */
    private void dbSetMemorySectionLocation(IMemorySectionLocation memorySectionLocation, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!memorySectionLocation.dbIsPersistent()) {
                    ((IPersistentEntity) memorySectionLocation).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) memorySectionLocation).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetMemorySectionLocations.contains(memorySectionLocation)) {
                    long otherId = memorySectionLocation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbSetMemorySectionLocation");
                    try {
                        if (query == null) {
                            String tableName = "CMN2_MemorySectionLocation";
                            query = accessor.createPreparedStatement("AbstractExecutionTime_dbSetMemorySectionLocation",
                                    accessor.createUpdateRow(tableName,
                                            "ID", null, new String[] { "MemorySectionLocation_ExecutionTime_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after a successful update, so a queued
                        // failure is retried on the next save.
                        m_dbIsSetMemorySectionLocations.add(memorySectionLocation);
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
     * NULL is written only when this entity and the child are both stored and the link was
     * recorded. The tracker entry is removed on every path.
     */
    private void dbUnsetMemorySectionLocation(IMemorySectionLocation memorySectionLocation) {
        if (dbIsPersistent() && memorySectionLocation.dbIsPersistent() && m_dbIsSetMemorySectionLocations.contains(memorySectionLocation)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = memorySectionLocation.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbSetMemorySectionLocation");
                try {
                    if (query == null) {
                        String tableName = "CMN2_MemorySectionLocation";
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbSetMemorySectionLocation",
                                accessor.createUpdateRow(tableName,
                                        "ID", null, new String[] { "MemorySectionLocation_ExecutionTime_ID"}));
                    }

                    // The child's row, chosen by its id in parameter 2, gets a NULL
                    // back-reference.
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
        m_dbIsSetMemorySectionLocations.remove(memorySectionLocation);
    }

    /**
     * Unlike the single-valued loads, a set already loaded only needs to exist. With recurse=true,
     * this instance's set is discarded and rebuilt, while other owners' sets are added to, with
     * duplicates ignored.
     */
    protected void dbLoadMemorySectionLocation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 4)) {
                    if (!recurse) {
                        if (m_memorySectionLocations == null) {
                            m_memorySectionLocations = new LinkedHashSet<IMemorySectionLocation>();
                        }
                        return;
                    }
                    m_memorySectionLocations = null;
                }

                // No extra columns are requested for these children.
                List<String> dbLoadAttributesMemorySectionLocation = Arrays.asList(new String[] {});

                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbLoadMemorySectionLocation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbLoadMemorySectionLocation",
                                accessor
                                        .createSelectRow("CMN2_MemorySectionLocation",
                                                "ID", null, "MemorySectionLocation_ExecutionTime_ID",
                                                dbLoadAttributesMemorySectionLocation
                                                        .toArray(new String[dbLoadAttributesMemorySectionLocation
                                                                .size()])));
                    }

                    List<Pair<Long, IMemorySectionLocation>> referencedIds = new ArrayList<Pair<Long, IMemorySectionLocation>>();
                    MemorySectionLocation.dbClassLoadMemorySectionLocation(m_tresosDB, query, dbLoadAttributesMemorySectionLocation, recurse, referencedIds);
                    boolean isDbClassLoadAbstractExecutionTime = false;
                    for (Pair<Long, IMemorySectionLocation> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IExecutionTime other = (IExecutionTime) cache.getEntity(this.dbGetType(),
                                id);
                        if (other == null && !isDbClassLoadAbstractExecutionTime) {
                            // after loading AbstractExecutionTime the other entity should be in
                            // cache, if not there does not exist referenced entity in db
                            dbClassLoadAbstractExecutionTime(m_tresosDB, false);
                            isDbClassLoadAbstractExecutionTime = true;
                            other = (IExecutionTime) cache.getEntity(this.dbGetType(), id);
                        }
                        // Owners without a set get one created. Each child is added and recorded
                        // as written, because its row already holds the owner's id.
                        if (other instanceof AbstractExecutionTime) {
                            if (((AbstractExecutionTime) other).m_memorySectionLocations == null) {
                                ((AbstractExecutionTime) other).m_memorySectionLocations = new LinkedHashSet<IMemorySectionLocation>();
                            }
                            ((AbstractExecutionTime) other).m_memorySectionLocations.add(referencedId
                                    .getLast());
                            ((AbstractExecutionTime) other).m_dbIsSetMemorySectionLocations.add(referencedId
                                    .getLast());
                        }
                    }
                    // Marker 4 is set only after a successful pass, along with clearing the
                    // short-name cache.
                    cache.setLoaded(this.dbGetType(), 4);
                    this.clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The final step runs whether or not this entity is stored and whether the load succeeded.
        // It guarantees a non-null set under this object's lock.
        synchronized (this) {
            if (m_memorySectionLocations == null) {
                m_memorySectionLocations = new LinkedHashSet<IMemorySectionLocation>();
            }
        }
    }

    /**
     * Saves and links each child in the given mode. A set never loaded is just created empty.
     */
    protected void dbSaveMemorySectionLocation(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_memorySectionLocations != null) {
                for (IMemorySectionLocation o : m_memorySectionLocations) {
                    dbSetMemorySectionLocation(o, ref);
                }
            }
            else {
                m_memorySectionLocations = new LinkedHashSet<IMemorySectionLocation>();
            }
        }
    }

    protected void setSoftwareContext_(ISoftwareContext softwareContext) {
        setSoftwareContext(softwareContext);
    }

    /**
     * The cast fails for any other ISoftwareContext implementation.
     */
    protected SoftwareContext getSoftwareContext_() {
        dbLoadSoftwareContext(false);
        return (SoftwareContext) m_softwareContext;
    }

    /**
     * As with the hardware configuration, the field is never assigned here. The change goes to the
     * child's nonRecursiveSetExecutionTime, with this entity or with null to release the current
     * child.
     */
    public void setSoftwareContext(
            ISoftwareContext softwareContext) throws TresosDBException {
        dbLoadSoftwareContext(false);
        if (m_softwareContext == softwareContext) {
            return;
        }
        checkSetSoftwareContext(softwareContext);
        if (softwareContext == null) {
            ((SoftwareContext) m_softwareContext).nonRecursiveSetExecutionTime(null);
        }
        else {
            ((SoftwareContext) softwareContext).nonRecursiveSetExecutionTime(this);
        }
    }

    /**
     * Sets the software context on this side only, without updating the child.
     */
    public void nonRecursiveSetSoftwareContext(
            ISoftwareContext softwareContext) throws TresosDBException {
        dbLoadSoftwareContext(false);
        if (m_softwareContext == softwareContext) {
            return;
        }
        m_softwareContext = softwareContext;
        if (m_softwareContext != null) {
            dbSetSoftwareContext(m_softwareContext);
        }
        this.clearShortNameCache();
    }

    private void checkSetSoftwareContext(ISoftwareContext softwareContext) throws TresosDBException {
        if (softwareContext == null) {
            return;
        }

        // The cast assumes the context is an IClassEntity. A stored context without a parent is a
        // root and is rejected.
        IClassEntity parent = ((IClassEntity) softwareContext).modelGetParent();
        if (softwareContext.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && softwareContext.dbGetTresosDB() != null
                && dbGetTresosDB() != softwareContext.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        // Identifiable contexts also pass through checkAddNewShortNameChild.
        if (softwareContext instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) softwareContext);
        }
    }

    protected void unsetAllSoftwareContext() throws TresosDBException {
        setSoftwareContext(null);
    }

    public ISoftwareContext getSoftwareContext() throws TresosDBException {
        dbLoadSoftwareContext(false);
        return m_softwareContext;
    }

    public ISoftwareContext getValidSoftwareContext() throws TresosDBException {
        if (!isSoftwareContextValid()) {
            throw newInvalidQueryException("SoftwareContext");
        }
        return getSoftwareContext();
    }

    public boolean isSoftwareContextValid() throws TresosDBException {
        dbLoadSoftwareContext(false);
        return m_softwareContext != null;
    }

    public boolean isSoftwareContextOptional() {
        return true;
    }

    private void dbSetSoftwareContext(ISoftwareContext softwareContext) throws TresosDBException {
        dbSetSoftwareContext(softwareContext, DB_SAVE_BOTH);
    }

    /**
     * Saves an unsaved context, or a saved one in DB_SAVE_ASSOCIATIONS mode, then always writes
     * this entity's id into the context's back-reference column.
     */
    private void dbSetSoftwareContext(ISoftwareContext softwareContext, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!softwareContext.dbIsPersistent()) {
                    ((IPersistentEntity) softwareContext).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) softwareContext).dbSave(m_tresosDB, ref);
                }

                long otherId = softwareContext.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbSetSoftwareContext");
                try {
                    if (query == null) {
                        String tableName = "CMN2_SoftwareContext";
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbSetSoftwareContext",
                                accessor.createUpdateRow(tableName,
                                        "ID", null, new String[] { "SoftwareContext_ExecutionTime_ID"}));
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
     * Batch load guarded by loaded marker 5. For every cached execution time it assigns the
     * context whose back-reference names it, building contexts with their state and input values.
     */
    protected void dbLoadSoftwareContext(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 5)) {
                    return;
                }
                List<String> dbLoadAttributesSoftwareContext = Arrays
                        .asList(new String[] { "state", "input" });
                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbLoadSoftwareContext");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbLoadSoftwareContext",
                                accessor
                                        .createSelectRow("CMN2_SoftwareContext", "ID",
                                                null, "SoftwareContext_ExecutionTime_ID",
                                                dbLoadAttributesSoftwareContext
                                                        .toArray(new String[dbLoadAttributesSoftwareContext
                                                                .size()])));
                    }

                    List<Pair<Long, ISoftwareContext>> referencedIds = new ArrayList<Pair<Long, ISoftwareContext>>();
                    SoftwareContext.dbClassLoadSoftwareContext(m_tresosDB, query, dbLoadAttributesSoftwareContext, recurse, referencedIds);
                    // This instance is reset before assignment, so it ends null when no context
                    // row refers to it.
                    m_softwareContext = null;
                    boolean isDbClassLoadAbstractExecutionTime = false;
                    for (Pair<Long, ISoftwareContext> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IExecutionTime other = (IExecutionTime) cache.getEntity(this.dbGetType(),
                                id);
                        if (other == null && !isDbClassLoadAbstractExecutionTime) {
                            // after loading AbstractExecutionTime the other entity should be in
                            // cache, if not there does not exist referenced entity in db
                            dbClassLoadAbstractExecutionTime(m_tresosDB, false);
                            isDbClassLoadAbstractExecutionTime = true;
                            other = (IExecutionTime) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof AbstractExecutionTime) {
                            ((AbstractExecutionTime) other).m_softwareContext = referencedId
                                    .getLast();
                        }
                    }
                    // The marker is set only after a successful pass. The short-name cache is
                    // cleared because a named child may have changed.
                    cache.setLoaded(this.dbGetType(), 5);
                    this.clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSoftwareContext(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_softwareContext != null) {
            dbSetSoftwareContext(m_softwareContext, ref);
        }
    }

    protected void setExclusiveArea_(IExclusiveArea exclusiveArea) {
        setExclusiveArea(exclusiveArea);
    }

    /**
     * The dangling-reference check runs first. The cast fails for other IExclusiveArea
     * implementations.
     */
    protected ExclusiveArea getExclusiveArea_() {
        dbLoadExclusiveArea(false);
        checkExclusiveArea();
        return (ExclusiveArea) m_exclusiveArea;
    }

    /**
     * Same protocol as the executable entity: load, compare by identity, check the database, clear
     * the old column and reset its flag, assign, then write the new id.
     */
    public void setExclusiveArea(
            IExclusiveArea exclusiveArea) throws TresosDBException {
        dbLoadExclusiveArea(false);
        if (m_exclusiveArea == exclusiveArea) {
            return;
        }
        checkSetExclusiveArea(exclusiveArea);
        if (m_exclusiveArea != null) {
            dbUnsetExclusiveArea(m_exclusiveArea);
        }
        m_exclusiveArea = exclusiveArea;
        if (m_exclusiveArea != null) {
            dbSetExclusiveArea(m_exclusiveArea);
        }
    }

    /**
     * Only two different non-null databases are rejected. No parent or short-name checks apply,
     * because this entity does not own the exclusive area.
     */
    private void checkSetExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        if (exclusiveArea == null) {
            return;
        }
        if (dbGetTresosDB() != null && exclusiveArea.dbGetTresosDB() != null
                && dbGetTresosDB() != exclusiveArea.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllExclusiveArea() throws TresosDBException {
        setExclusiveArea(null);
    }

    public IExclusiveArea getExclusiveArea() throws TresosDBException {
        dbLoadExclusiveArea(false);
        checkExclusiveArea();
        return m_exclusiveArea;
    }

    public IExclusiveArea getValidExclusiveArea() throws TresosDBException {
        if (!isExclusiveAreaValid()) {
            throw newInvalidQueryException("ExclusiveArea");
        }
        return getExclusiveArea();
    }

    public boolean isExclusiveAreaValid() throws TresosDBException {
        dbLoadExclusiveArea(false);
        checkExclusiveArea();
        return m_exclusiveArea != null;
    }

    public boolean isExclusiveAreaOptional() {
        return true;
    }

    /**
     * A reference whose target is no longer persistent is cleared through the setter, which also
     * writes NULL.
     */
    private void checkExclusiveArea() throws TresosDBException {
        if (dbIsPersistent() && m_exclusiveArea != null && !m_exclusiveArea.dbIsPersistent()) {
            setExclusiveArea(null);
        }
    }

    private void dbSetExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        dbSetExclusiveArea(exclusiveArea, DB_SAVE_BOTH);
    }

    /**
     * True once ExecutionTime_ExclusiveArea_ID is known to hold the current reference, from a
     * write or a load.
     */
    private boolean m_dbIsSetExclusiveArea = false;

    /**
     * The target must already be persistent, or a CODE_STATE exception is thrown; it is never
     * saved from here. The column is written only while the flag is false.
     */
    private void dbSetExclusiveArea(IExclusiveArea exclusiveArea, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!exclusiveArea.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractExecutionTime", "exclusiveArea",
                                    getNearestIdentifiableAsPath(), "IExclusiveArea"));
                }

                if (!m_dbIsSetExclusiveArea) {
                    long otherId = exclusiveArea.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbSetExclusiveArea");
                    try {
                        if (query == null) {
                            String tableName = "CMN2_ExecutionTime";
                            query = accessor.createPreparedStatement("AbstractExecutionTime_dbSetExclusiveArea",
                                    accessor.createUpdateRow(tableName,
                                            "ID", null, new String[] { "ExecutionTime_ExclusiveArea_ID"}));
                        }
                        // Parameter 1 is the exclusive area's id, the new column value. Parameter
                        // 2 picks this entity's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetExclusiveArea = true;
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
     * NULL is written only when a value was written before. The flag is cleared in every case.
     */
    private void dbUnsetExclusiveArea(IExclusiveArea exclusiveArea) {
        if (dbIsPersistent() && m_dbIsSetExclusiveArea) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbSetExclusiveArea");
                try {
                    if (query == null) {
                        String tableName = "CMN2_ExecutionTime";
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbSetExclusiveArea",
                                accessor.createUpdateRow(tableName,
                                        "ID", null, new String[] { "ExecutionTime_ExclusiveArea_ID"}));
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
        m_dbIsSetExclusiveArea = false;
    }

    /**
     * Batch load guarded by loaded marker 6. Exclusive areas are joined without a type column, so
     * no discriminator picks among subclasses.
     */
    protected void dbLoadExclusiveArea(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 6)) {
                    return;
                }
                List<String> dbLoadAttributesExclusiveArea = Arrays
                        .asList(new String[] { "category", "uuid", "shortName" });

                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbLoadExclusiveArea");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbLoadExclusiveArea",
                                accessor
                                        .createSelectIdsFromJoin("CMN2_ExclusiveArea", // table A
                                                "ID", // primary key A
                                                null, // type attribute in A
                                                "CMN2_ExecutionTime", // table B
                                                "ID", // primary key B
                                                "ExecutionTime_ExclusiveArea_ID", // join from B
                                                dbLoadAttributesExclusiveArea
                                                        .toArray(new String[dbLoadAttributesExclusiveArea
                                                                .size()])));
                    }

                    List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
                    ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesExclusiveArea, recurse, referencedIds);
                    // This instance is reset first. Owners found through the pairs get the field
                    // and written flag set directly.
                    m_exclusiveArea = null;
                    boolean isDbClassLoadAbstractExecutionTime = false;
                    for (Pair<Long, IExclusiveArea> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IExecutionTime other = (IExecutionTime) cache.getEntity(this.dbGetType(),
                                id);
                        if (other == null && !isDbClassLoadAbstractExecutionTime) {
                            // after loading AbstractExecutionTime the other entity should be in
                            // cache, if not there does not exist referenced entity in db
                            dbClassLoadAbstractExecutionTime(m_tresosDB, false);
                            isDbClassLoadAbstractExecutionTime = true;
                            other = (IExecutionTime) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof AbstractExecutionTime) {
                            ((AbstractExecutionTime) other).m_exclusiveArea
                                    = referencedId.getLast();
                            ((AbstractExecutionTime) other).m_dbIsSetExclusiveArea = true;
                        }
                    }
                    // Marked loaded only after a successful pass, so a queued failure means the
                    // next access queries again.
                    cache.setLoaded(this.dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveExclusiveArea(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_exclusiveArea != null) {
            dbSetExclusiveArea(m_exclusiveArea, ref);
        }
    }

    protected void setResourceConsumption_(IResourceConsumption resourceConsumption) {
        setResourceConsumption(resourceConsumption);
    }

    protected ResourceConsumption getResourceConsumption_() {
        dbLoadResourceConsumption(false);
        // The cast fails for other IResourceConsumption implementations.
        return (ResourceConsumption) m_resourceConsumption;
    }

    /**
     * After the load and identity test, only new non-null parents are checked. All work on both
     * sides, including deletion on null, happens in nonRecursiveSetResourceConsumption.
     */
    public void setResourceConsumption(
            IResourceConsumption resourceConsumption) throws TresosDBException {
        dbLoadResourceConsumption(false);
        if (m_resourceConsumption == resourceConsumption) {
            return;
        }
        checkSetResourceConsumption(resourceConsumption);
        nonRecursiveSetResourceConsumption(resourceConsumption);
    }

    /**
     * Moves this execution time to the given parent, updating the old and new parent's child
     * lists; a null parent deletes this entity from the database.
     */
    public void nonRecursiveSetResourceConsumption(
            IResourceConsumption resourceConsumption) throws TresosDBException {
        dbLoadResourceConsumption(false);
        if (m_resourceConsumption == resourceConsumption) {
            return;
        }

        // The old parent is kept so it can be told to drop this entity. Only ResourceConsumption
        // instances are updated; other implementations of the interface keep their lists.
        IResourceConsumption old = m_resourceConsumption;
        if (old instanceof ResourceConsumption) {
            ((ResourceConsumption) old).nonRecursiveRemoveExecutionTime(this);
        }

        // The field is cleared before the delete, so the unsetAllResourceConsumption step inside
        // dbDelete finds no parent and does not re-enter. The entity then loses its row, cache
        // entry and database link.
        if (resourceConsumption == null) {
            m_resourceConsumption = null;
            dbUnsetResourceConsumption(old);
            dbSetTresosDB(null);
        }

        // On the null path this assigns null again and the block below is skipped.
        m_resourceConsumption = resourceConsumption;
        if (m_resourceConsumption != null) {
            if (m_resourceConsumption instanceof ResourceConsumption) {
                ((ResourceConsumption) m_resourceConsumption).nonRecursiveAddExecutionTime(this);
            }

            // set tresosDB
            dbSetTresosDB(m_resourceConsumption.dbGetTresosDB());
            dbSetResourceConsumption(m_resourceConsumption);
        }
    }

    /**
     * Null always passes. A stored entity with no parent is a root and cannot be given one.
     */
    private void checkSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
        if (resourceConsumption == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        // A parent in a different non-null database is rejected.
        if (dbGetTresosDB() != null && resourceConsumption.dbGetTresosDB() != null
                && dbGetTresosDB() != resourceConsumption.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllResourceConsumption() throws TresosDBException {
        setResourceConsumption(null);
    }

    public IResourceConsumption getResourceConsumption() throws TresosDBException {
        dbLoadResourceConsumption(false);
        return m_resourceConsumption;
    }

    public IResourceConsumption getValidResourceConsumption() throws TresosDBException {
        if (!isResourceConsumptionValid()) {
            throw newInvalidQueryException("ResourceConsumption");
        }
        return getResourceConsumption();
    }

    /**
     * Validity only means a parent is present.
     */
    public boolean isResourceConsumptionValid() throws TresosDBException {
        return getResourceConsumption() != null;
    }

    public boolean isResourceConsumptionOptional() {
        return true;
    }

    private void dbSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
        dbSetResourceConsumption(resourceConsumption, DB_SAVE_BOTH);
    }

    private void dbSetResourceConsumption(IResourceConsumption resourceConsumption, int ref) throws TresosDBException {
        // nothing is written for the parent link
    }

    /**
     * Losing the parent deletes this whole entity. Afterwards it is no longer persistent and no
     * longer cached.
     */
    private void dbUnsetResourceConsumption(IResourceConsumption resourceConsumption) {
        dbDelete();
    }

    /**
     * Batch load guarded by loaded marker 7. It joins parents through
     * ResourceConsumption_ExecutionTime_ID and assigns each cached execution time its parent.
     */
    protected void dbLoadResourceConsumption(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 7)) {
                    return;
                }
                List<String> dbLoadAttributesResourceConsumption = Arrays
                        .asList(new String[] { "category", "uuid", "shortName" });

                PreparedStatement query = accessor.getPreparedStatement("AbstractExecutionTime_dbLoadResourceConsumption");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AbstractExecutionTime_dbLoadResourceConsumption",
                                accessor
                                        .createSelectIdsFromJoin("CMN2_ResourceConsumption", // table A
                                                "ID", // primary key A
                                                null, // type attribute in A
                                                "CMN2_ExecutionTime", // table B
                                                "ID", // primary key B
                                                "ResourceConsumption_ExecutionTime_ID", // join from B
                                                dbLoadAttributesResourceConsumption
                                                        .toArray(new String[dbLoadAttributesResourceConsumption
                                                                .size()])));
                    }

                    List<Pair<Long, IResourceConsumption>> referencedIds = new ArrayList<Pair<Long, IResourceConsumption>>();
                    ResourceConsumption.dbClassLoadResourceConsumption(m_tresosDB, query, dbLoadAttributesResourceConsumption, recurse, referencedIds);
                    // This instance's parent is reset first, so it stays null when no joined row
                    // names it.
                    m_resourceConsumption = null;
                    boolean isDbClassLoadAbstractExecutionTime = false;
                    for (Pair<Long, IResourceConsumption> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IExecutionTime other = (IExecutionTime) cache.getEntity(this.dbGetType(),
                                id);
                        if (other == null && !isDbClassLoadAbstractExecutionTime) {
                            // after loading AbstractExecutionTime the other entity should be in
                            // cache, if not there does not exist referenced entity in db
                            dbClassLoadAbstractExecutionTime(m_tresosDB, false);
                            isDbClassLoadAbstractExecutionTime = true;
                            other = (IExecutionTime) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other instanceof AbstractExecutionTime) {
                            ((AbstractExecutionTime) other).m_resourceConsumption
                                    = referencedId.getLast();
                        }
                    }
                    // The marker is set only after a successful pass, along with clearing the
                    // short-name cache.
                    cache.setLoaded(this.dbGetType(), 7);
                    this.clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveResourceConsumption(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_resourceConsumption != null) {
            dbSetResourceConsumption(m_resourceConsumption, ref);
        }
    }

    /**
     * A fresh fixed list of seven parent interface types on each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
                IEcuResourceEstimation.class, IImplementation.class, IResourceConsumption.class,
                ISystem.class, ISystemMapping.class });
    }

    /**
     * Only the resource-consumption link is used to find the parent. The result is null when that
     * link is empty.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getResourceConsumption();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Used by checkSetResourceConsumption to tell a stored root from a stored child.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Only an AbstractVerifier can check this entity. It runs the inherited checks, then the
     * execution-time checks. With recursive=true it descends into the three owned child relations,
     * not into the references or the parent.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyExecutionTime(this, status);
            if (recursive) {
                if (getHardwareConfiguration() != null) {
                    getHardwareConfiguration().verify(verifier, true, status);
                }
                // The raw set is safe to iterate here because the load inside the accessor never
                // leaves it null.
                for (IMemorySectionLocation child : getMemorySectionLocations_()) {
                    child.verify(verifier, true, status);
                }
                if (getSoftwareContext() != null) {
                    getSoftwareContext().verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AbstractExecutionTime"));
            }
        }
        else {
            // Any other verifier type adds INCOMPATIBLE_VERIFIER with the verifier's class name,
            // again only when a status object exists.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass()
                        .getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AbstractExecutionTime"));
            }
        }
    }

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The identity test passes both-null cleanly. Renaming A to A does nothing. A to null
		// passes, because the stored name is non-null and does not equal null. Null to B passes
		// through the null check.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// While the inherited m_dbLoop flag is set, the parent is not consulted and only the
			// inherited setter runs.
			if (!m_dbLoop) {
		        IEntity parent = getResourceConsumption();
		        if (parent != null) {
		        	// A parent of any other IResourceConsumption type is refused with
		        	// CODE_INVALID_TYPE before anything changes.
		        	if (!(parent instanceof ResourceConsumption)) {
		        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ResourceConsumption.class.getSimpleName());
		        	}
		            // The parent's renameExecutionTime and this entity's own name change both
		            // happen while holding the parent's lock, with the parent going first.
		            synchronized (parent) {
		                ((ResourceConsumption) parent).renameExecutionTime(this, shortName);
		                super.setShortName(shortName);
		            }
		            // Returning here keeps the inherited setter from running a second time.
		            return;
		        }
			}
			// With no parent, or inside the database loop, the name changes without parent
			// involvement.
			super.setShortName(shortName);
		}
	}
}
