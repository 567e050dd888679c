/*
 * Persists one kind of data filter, which has no value columns, attributes or children of its own,
 * as rows of the CMN_DataFilter table; a discriminator column tells these rows apart from other
 * filter rows. Static loaders run a query and turn each row's id and discriminator into a cached
 * or newly built instance, optionally loading referenced objects afterwards. Instance methods
 * insert, update or delete the row inside a transaction, which is opened and closed here only when
 * the caller has none open. The inherited database handle and database id decide whether the
 * entity is stored: a negative id means it is not. Its parent is whichever of its receiver com
 * spec or transmission mode condition is set, and every named child, reference or attribute query
 * is rejected.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsEqual;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements the persistent class definition of '<em><b>NewIsEqual Of CMN DataFilter</b></em>'.
 */
@SuppressWarnings("all")
public class NewIsEqual extends AbstractDataFilter implements IPersistentEntity, INewIsEqual, IConstants, IModelElementNames {
    /**
     * Reference to class type.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // The interface type, not this class, is reported as the class type, so callers work
        // against INewIsEqual.
        return INewIsEqual.class;
    }

    /**
     * Discriminator value for generating of data.
     */
    public static final String DB_DISCRIMINATOR_VALUE;

    /**
     * Initialize discriminator values.
     */
    static {
        // Resolved once when the class loads, from the factory's type name for this class. It is
        // bound as the first parameter of both the insert and the update statement, and the loader
        // maps the stored value back to a class through the factory.
        DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NewIsEqual.class);
    }

    /**
     * Create an uninitialized instance of the class.
     */
    public NewIsEqual() {
    }

    /**
     * Loading constructor: sets the database and id, then calls dbLoad(), which passes null for
     * both row and attribute list. The loader finds it reflectively when no attribute list is
     * given. A negative id or a null database makes dbLoad throw TresosDBException.
     */
    @Deprecated
    public NewIsEqual(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Variant the loader picks reflectively when a list of attributes is requested; it receives
     * the result set positioned on the current row.
     */
    @Deprecated
    public NewIsEqual(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Assigning the database the entity already has does nothing, so the parent's handling runs
     * only when the database actually changes.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load all instances of this class from the database.
     *
     * @param tresosDB  the TresosDB
     * @param recurse  <code>true</code>, if all referenced objects should be loaded as well
     *
     * @return  a set of all instances of this class from the database
     */
    public static LinkedHashSet<INewIsEqual> dbClassLoadNewIsEqual(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select-ids statement is looked up by name first and only built when that lookup
        // returns null. The query uses CMN_DataFilter with ID as key and DataFilter_Type as
        // discriminator column, and passes null as the last argument.
        PreparedStatement statement = accessor.getPreparedStatement("NewIsEqual_selectIds");
        if (statement == null) {
            final String ids = null;
            final PreparedStatement query = accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", ids);
            statement = accessor.createPreparedStatement("NewIsEqual_selectIds", query);
        }
        // A null attribute list means each instance is built with the two-argument constructor,
        // which loads its own state through dbLoad.
        return dbClassLoadNewIsEqual(tresosDB, statement, null, recurse);
    }

    /**
     * Load a single instance of this class from the database by its database id.
     *
     * @param tresosDB  the TresosDB
     * @param id  the database id of the object
     * @param recurse  <code>true</code>, if all referenced objects should be loaded as well
     *
     * @return  an instance of this class from the database,
     *          <code>null</code>, if <b>id</b> does not exist.
     */
    public static INewIsEqual dbClassLoadNewIsEqual(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final String[] ids = null;
        // Unlike the all-instances loader, this one builds its query and creates the named
        // statement on every call instead of first looking it up by name.
        final PreparedStatement query = accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", ids);
        final PreparedStatement statement = accessor.createPreparedStatement("NewIsEqual_selectClassById", query);
        try {
            // The id is bound as the statement's only parameter. A failure to bind is queued as a
            // select error and yields null instead of throwing.
            statement.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<INewIsEqual> result = dbClassLoadNewIsEqual(tresosDB, statement, null, recurse);
        // The first loaded instance is returned. The result is null when no row matches the id, or
        // when the row's discriminator does not map to an INewIsEqual type.
        return (result != null && result.size() > 0 ? result.iterator().next() : null);
    }

    /**
     * Load instances of this class from the database.
     *
     * @param tresosDB  the TresosDB
     * @param statement  the prepared statement to load the ids of the instances to load
     * @param attributes  the attributes to load for instances instantiated, if <code>null</code>, all attributes are loaded
     * @param recurse  <code>true</code>, if all referenced objects should be loaded as well
     *
     * @return  a set of all instances of this class from the database
     */
    public static LinkedHashSet<INewIsEqual> dbClassLoadNewIsEqual(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Delegates with null referingIds, so no referring ids are collected.
        return dbClassLoadNewIsEqual(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load instances of this class from the database.
     *
     * @param tresosDB  the TresosDB
     * @param statement  the prepared statement to load the ids of the instances to load
     * @param attributes  the attributes to load for instances instantiated, if <code>null</code>, all attributes are loaded
     * @param recurse  <code>true</code>, if all referenced objects should be loaded as well
     * @param referingIds  an optional List to receive pairs of referring ids mapped to loaded objects, if <code>null</code>, referring ids are not returned
     *
     * @return  a set of all instances of this class from the database
     */
    public static LinkedHashSet<INewIsEqual> dbClassLoadNewIsEqual(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, INewIsEqual>> referingIds) {
        // SQL and query failures are not rethrown: they are queued on the database, and whatever
        // was collected so far is returned, possibly an empty set.
        final LinkedHashSet<INewIsEqual> result = new LinkedHashSet<INewIsEqual>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor stays locked while the query runs and its rows are read, so other
            // threads using the same accessor cannot interleave their statements with this
            // iteration.
            synchronized(accessor) {
                ResultSet resultSet = null;
                try {
                    resultSet = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return result;
                }
                if (resultSet == null) {
                    return result;
                }
                // Referring ids are read from the last column of each row, so the statement must
                // put them there; with a three-column result, for example, column 3 is read. When
                // no list is given the index is -1 and never read.
                final int referingIdColumn = (referingIds != null ? resultSet.getMetaData().getColumnCount() : -1);
                while (resultSet.next()) {
                    // Rows whose discriminator names an unknown type, or one that is not an
                    // INewIsEqual, come back as null and are skipped. The LinkedHashSet keeps
                    // query order and holds a cached instance only once, even though referingIds
                    // still gets one pair per row.
                    final INewIsEqual entity = dbClassLoadCreateClassNewIsEqual(tresosDB, resultSet, attributes);
                    if (entity == null) {
                        continue;
                    }
                    result.add(entity);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, INewIsEqual>(new Long(resultSet.getLong(referingIdColumn)), entity));
                    }
                }
                resultSet.close();
            }
            // Referenced objects are loaded only after the accessor lock is released, by calling
            // dbLoadReferenced on each collected entity in set order.
            if (recurse) {
                for (final INewIsEqual entity : result) {
                    ((IPersistentEntity)entity).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return result;
        }
        return result;
    }

    /**
     * Create or get an instance of this class according to the database result set and attributes set.
     *
     * @param tresosDB the TresosDB
     * @param rs  the ResultSet
     * @param attributes  the attributes to load for instances instantiated, if <code>null</code>, all attributes are loaded
     *
     * @return  the instance or <code>null</code>, if the class does not match
     */
    private static INewIsEqual dbClassLoadCreateClassNewIsEqual(final TresosDB tresosDB, final ResultSet rs, final List<String> attributes) throws TresosDBException {
        try {
            // Columns are read by position: column 1 must hold the id and column 2 the
            // discriminator, and every statement passed to the loaders has to follow that layout.
            final long id = rs.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = rs.getString(2);
            // The factory maps the discriminator back to a class, which may be this class or any
            // other type assignable to INewIsEqual.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // should not happen, but not a fatal error
            if (type == null || !INewIsEqual.class.isAssignableFrom(type)) {
                return null;
            }
            // Entities are cached under AbstractDataFilter and the id. A row whose entity is
            // already in memory returns that instance without reloading it, and the attribute list
            // is then ignored.
            INewIsEqual result = (INewIsEqual)accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
            if (result == null) {
                try {
                    // The constructor is chosen reflectively on the concrete type, so any such
                    // type needs both the (TresosDB, long) and the (TresosDB, long, ResultSet,
                    // List) constructors. A missing constructor, or any failure inside one, is
                    // rethrown as IllegalStateException naming the type.
                    if (attributes == null) {
                        final Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
                        result = (INewIsEqual)constructor.newInstance(tresosDB, id);
                    }
                    else {
                        final Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        result = (INewIsEqual)constructor.newInstance(tresosDB, id, rs, attributes);
                    }
                    // The new instance is cached at once, so later rows or loads with the same id
                    // get this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)result);
                }
                catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return result;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {
        // Loading needs a non-negative id and a database; if either is missing, a
        // TresosDBException with CODE_INVALID_PARAMETER is thrown instead of an error being
        // queued.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // No columns are read. Under the accessor lock, only m_customAttributes is reset to null,
        // and the method then reports success with true.
        synchronized(accessor) {
            // initialize all attributes
            m_customAttributes = null;
            
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the two references through their own loaders, passing false to each, receiver com
        // spec first.
        dbLoadReceiverComSpec(false);
        dbLoadTransmissionModeCondition(false);
        
    }

    @Override
    public void dbSave() throws TresosDBException {
        // A no-argument save on an entity without a database or id does nothing. Otherwise null is
        // passed so that the full save reuses the stored database and gets past its already-saved
        // check.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Requests both row and associations for the given database; a null database falls back to
        // the stored one.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While m_dbLoop is set, the call returns at once without touching the database.
        if (m_dbLoop) {
            return;
        }
        // An entity stored in one database cannot be saved into another: a different non-null
        // target for an entity that already has an id throws CODE_INVALID_PARAMETER.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; otherwise there would be nothing to
        // save, and the call throws.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An explicit database for an entity that already has an id counts as already saved, so
        // only an associations-only request continues. For example, dbSave() passes null, skips
        // this return and reaches the update branch.
        if ((tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) ) {
            return;
        }
        // From here on tresosDB is the target: a null argument falls back to the stored database,
        // and a non-null one becomes the stored database before any write.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        
        // the parent must already be part of the same database
        final IEntity parent = (IEntity)modelGetParent();
        // The parent found by modelGetParent must already belong to the same database, so parents
        // have to be saved before this filter; a filter without a parent skips the check.
        if (parent != null && parent.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here; when the caller already
        // has one open, this save becomes part of it.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Associations-only mode writes just the two references and needs an existing id;
            // without one it throws CODE_STATE.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // insert composition only
                if (m_dbId < 0) {
                    // should not happen
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                // New entity: inserts one row that carries only the discriminator, because an
                // empty value array is passed to the insert builder.
                PreparedStatement statement = accessor.getPreparedStatement("NewIsEqual_insertSingleAttributes");
                try {
                    if (statement == null) {
                        final String[] values = new String[0];
                        final PreparedStatement query = accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", values);
                        statement = accessor.createPreparedStatement("NewIsEqual_insertSingleAttributes", query);
                    }
                    
                    // set discriminator value
                    statement.setString(1, DB_DISCRIMINATOR_VALUE);
                    // Exactly one inserted row is expected. Any other count is queued as an error,
                    // and the early return leaves the open transaction to the rollback in finally.
                    final int updates = accessor.executeUpdate(statement);
                    if (updates != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id is read right after the insert, still inside the same
                    // transaction. From then on m_dbId is non-negative, which the other methods
                    // here treat as stored.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are saved only once the id exists, and the entity is cached
                // before its references are written.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // insert composition if requested 
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // On insert, references are saved only when refs includes DB_SAVE_ASSOCIATIONS
                    // bits.
                    dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                    dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                PreparedStatement statement = accessor.getPreparedStatement("NewIsEqual_updateSingleAttributes");
                try {
                    if (statement == null) {
                        final String[] values = new String[0];
                        final PreparedStatement query = accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", values);
                        statement = accessor.createPreparedStatement("NewIsEqual_updateSingleAttributes", query);
                    }
                    
                    // set discriminator value
                    statement.setString(1, DB_DISCRIMINATOR_VALUE);
                    // Existing entity: the update rewrites the discriminator (parameter 1) in the
                    // row whose ID is parameter 2. A count other than one is queued as a failure.
                    statement.setLong(2, m_dbId);
                    final int updates = accessor.executeUpdate(statement);
                    if (updates != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // The commit runs only on the normal path; every early return above skips it.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // avoid a transaction to be left open on error
            if (!hasTransaction && accessor.hasTransaction()) {
                // After an early return or exception, a transaction this call opened is still open
                // and is rolled back here, so a failed save leaves none of its writes behind.
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that is not persistent has no row to delete.
        if (!dbIsPersistent()) {
            return;
        }
        
        // remove containment references stored in normal reference columns
        unsetAllReceiverComSpec();
        unsetAllTransmissionModeCondition();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        
        //  delete custom attributes stored in attributes table
        dbDeleteCustomAttributes();
        // Custom attribute rows are removed before this method opens its own transaction below.
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement statement = accessor.getPreparedStatement("NewIsEqual_removeSingleAttributes");
                if (statement == null) {
                    final PreparedStatement query = accessor.deleteRowById("CMN_DataFilter", "ID");
                    statement = accessor.createPreparedStatement("NewIsEqual_removeSingleAttributes", query);
                }
                statement.setLong(1, m_dbId);
                // The update count is not checked. A TresosDBException from the delete is queued,
                // and the commit is still attempted.
                accessor.executeUpdate(statement);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // avoid a transaction to be left open on error
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // These steps run once the transaction block finishes, whatever its outcome: the entity
        // leaves the cache and is detached, with no database and id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Get the factory class for creating the entity.
     *
     * @return  the factory class
     */
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory instance, whose model type also keys the custom attribute
        // definitions below.
        return TresosDBFactory.getInstance();
    }

    /**
     * Get a List of class types of possible parent elements.
     *
     * @return  the List of class types of possible parent elements
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // A fixed-size list of twelve interface types, built anew on each call by Arrays.asList.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IComponentType.class, IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class, IRPortPrototype.class, IReceiverComSpec.class, ISignalIPdu.class, ITransmissionModeCondition.class, ITransmissionModeDeclaration.class);
    }

    public IClassEntity modelGetParent() {
        {
            // The receiver com spec is checked first, so it is reported as parent when both
            // references are set. With neither set, the filter has no parent and dbSave skips its
            // parent check.
            final IClassEntity result = (IClassEntity)getReceiverComSpec();
            if (result != null) {
                return result;
            }
        }
        {
            final IClassEntity result = (IClassEntity)getTransmissionModeCondition();
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        // Built with the no-argument constructor, so the new instance has no database set and has
        // loaded nothing.
        return new NewIsEqual();
    }

    public String modelGetName(final IClassEntity entity) {
        // No name is derived for any entity; the result is always null.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // This type holds no children, so every named child query below falls to the default
        // branch and throws CODE_INVALID_TYPE.
        return false;
    }

    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
        // A new empty list on each call, so callers may add to it without affecting other calls.
        final List<IClassEntity> result = new java.util.LinkedList<IClassEntity>();
        return result;
    }

    public List<IClassEntity> modelGetChilds(final String name) {
        return new java.util.LinkedList<IClassEntity>();
    }

    public void modelAddChild(final String name, final IClassEntity child) {
        // Any child name counts as unknown, because the switch has only its default branch.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(final String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(final String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(final String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Sorting is rejected for every name, in line with the empty child name list.
     */
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(final String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public List<String> modelGetReferenceNames() {
        // No reference names exist, matching the empty reference list returned below.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> result = new java.util.LinkedList<IClassEntity>();
        return result;
    }

    public List<IClassEntity> modelGetReferences(final String name) {
        // Every name is rejected with CODE_INVALID_TYPE rather than answered with an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(final String name) {
        // All reference property queries throw for any name, because the switch has only its
        // default branch.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(final String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adding or removing an association always throws, so this type's references cannot be changed
     * through the generic model interface.
     */
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(final String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(final String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public List<String> modelGetAttributeNames() {
        // No attributes are defined, so the attribute accessors and mutators below return nothing
        // or throw.
        return Collections.emptyList();
    }

    public List<Object> modelGetAttribute(final String name) {
        // Throws for every name instead of returning an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        final List<Object> result = new java.util.LinkedList<Object>();
        return result;
    }

    public void modelAddAttribute(final String name, final Object value) {
        // Any attribute name is unknown, so adding a value always throws CODE_INVALID_TYPE.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void modelRemoveAttribute(final String name, final Object value) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(final String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(final String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type: the parent's checks run first, then the
        // type-specific check for this instance, both reporting into status.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyNewIsEqual(this, status);
        }
        else if (verifier == null) {
            // A null verifier is reported as MISSING_VERIFIER with this class's full name, only
            // when status is non-null, and no check runs.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsEqual"));
            }
        }
        else {
            if (status != null) {
                // Any other verifier type is reported as INCOMPATIBLE_VERIFIER with both class
                // names, again only when status is non-null.
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsEqual"));
            }
        }
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up in the registry by the factory's model type and the fixed
        // entity name "NewIsEqual", so every instance gets the same definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NewIsEqual");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up the one definition for attributeName under the same model type and entity name;
        // the registry decides what an unknown name yields.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NewIsEqual", attributeName);
    }
}
