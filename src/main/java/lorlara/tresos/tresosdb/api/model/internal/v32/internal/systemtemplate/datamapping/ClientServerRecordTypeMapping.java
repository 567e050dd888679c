/*
 * Stores one kind of mapping entity as rows of SYS_ClientServerCompositeTypeMapping. A
 * discriminator column tells its rows apart, and the entity is exposed to a generic model layer
 * through string-keyed child, reference and attribute methods. Loading resolves each row through
 * the accessor's persistent-entity cache, and builds an instance by reflection when the cache has
 * none for that id. Saving inserts or updates inside a transaction that the call opens only when
 * none is active. Children of type record element mapping are linked by an owner-id column in
 * their own table. They are loaded lazily by one type-wide query, and
 * m_dbIsSetRecordElementMappings lists those whose owner column already points here. Most database
 * failures are queued on the TresosDB instead of being thrown, so callers must check that queue.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds any number of record element mapping children and at most one argument reference, and has
 * no plain attributes of its own. Its own row therefore gets only the discriminator written by
 * dbSave. TresosDBException is thrown from methods with no throws clause, for example
 * modelGetChilds(String), so it is unchecked and can escape any method here.
 */
public class ClientServerRecordTypeMapping extends AbstractClientServerCompositeTypeMapping implements IPersistentEntity, IClientServerRecordTypeMapping, IConstants, IModelElementNames
{
    /**
     * creates a new instance with id not set
     */
    public ClientServerRecordTypeMapping()
    {
        // An object built here is not yet in any database. dbSave with a TresosDB takes the insert
        // branch for it and assigns the id.
        super();
        // do not create new attributes - no database access
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface rather than this implementation class as the entity type.
        return IClientServerRecordTypeMapping.class;
    }

    /**
     * database discriminator value for instances of this class
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ClientServerRecordTypeMapping.class);

    /**
     * Constructor without database access
     *
     * @param tresosDB
     *            the database
     * @param id
     *            the database id
     */
    @Deprecated
    public ClientServerRecordTypeMapping(TresosDB tresosDB, long id)
    {
        // This constructor is chosen by reflection in
        // dbClassLoadCreateClassClientServerRecordTypeMapping when no column list is given. Both
        // fields must be set before dbLoad, which throws TresosDBException for a negative id or a
        // null database.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor for class loading
     *
     * @param tresosDB
     *            the database
     * @param id
     *            the database id
     * @param result
     *            the cursor containing the loaded data. the cursor currently points to the row to load (so this is done without result.first())
     * @param attributes
     *            the names of all columns represented by the result set (needed to access attribute columns)
     */
    @Deprecated
    public ClientServerRecordTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // This constructor is chosen by reflection when a column list is given. The cursor must
        // already sit on this object's row, and it stays owned by the loader, which closes it
        // after the whole iteration.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The identity check makes a repeated call with the same database return before any work,
        // so children are not visited again.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);

        // Only children already in memory are moved to the new database. A null set means nothing
        // has been loaded yet, and no load is triggered here.
        if (m_recordElementMappings != null)
        {
            for (IClientServerRecordElementMapping child : m_recordElementMappings)
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    // ----------------------------
    // static class methods
    // ----------------------------
    public static LinkedHashSet<IClientServerRecordTypeMapping> dbClassLoadClientServerRecordTypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Selects every row of the composite-mapping table. Rows whose discriminator does not
        // resolve to a record type mapping are dropped by the create helper. The statement is
        // fetched from the accessor by name and is built only when that lookup returns null.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerRecordTypeMapping_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("ClientServerRecordTypeMapping_selectIds",
                    accessor.createSelectIds("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null));
        }
        // No column list is passed, so each new object is built with the (TresosDB, long)
        // constructor and reads nothing more from the cursor.
        return dbClassLoadClientServerRecordTypeMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load class by database id
     *
     * @param tresosDB
     *            database handle
     * @param id
     *            database id for class to load
     * @param recurse
     *            whether referenced elements should be loaded too
     * @return the loaded class
     * @throws TresosDBException
     *             if an error occurs
     */
    public static IClientServerRecordTypeMapping dbClassLoadClientServerRecordTypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements in this class, this one is created on every call without a
        // lookup by name. Its single parameter is the id.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerRecordTypeMapping_selectClassById",
                accessor.createSelectRowById("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null));
        try
        {
            // A failure to bind the id is queued on the database and reaches the caller only as a
            // null result.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IClientServerRecordTypeMapping> loadedClasses = dbClassLoadClientServerRecordTypeMapping(tresosDB, selectClassById, null, recurse);
        // Returns the first element in row order. An empty set, for example when the row's
        // discriminator is not a record type mapping, gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load class of given type
     *
     * @param tresosDB
     *            database handle
     * @param statement
     *            the prepared statement for selecting ids
     * @param attributes
     *            the columns to load (null for all)
     * @param recurse
     *            whether referenced elements should be loaded too
     * @return the loaded class
     */
    public static LinkedHashSet<IClientServerRecordTypeMapping> dbClassLoadClientServerRecordTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse)
    {
        // Same as the five-argument form, except that no referring ids are collected.
        return dbClassLoadClientServerRecordTypeMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load class of given type
     *
     * @param tresosDB
     *            database handle
     * @param statement
     *            the prepared statement for selecting ids
     * @param attributes
     *            the columns to load (null for all)
     * @param recurse
     *            whether referenced elements should be loaded too
     * @param referingIds
     *            the ids for which to load all objects of this class
     * @return the loaded class
     */
    public static LinkedHashSet<IClientServerRecordTypeMapping> dbClassLoadClientServerRecordTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IClientServerRecordTypeMapping>> referingIds)
    {
        // The LinkedHashSet keeps result-row order and drops a repeat when the cache hands back
        // the same instance twice.
        LinkedHashSet<IClientServerRecordTypeMapping> classes = new LinkedHashSet<IClientServerRecordTypeMapping>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cursor is walked while holding the accessor's monitor. The other database
            // methods in this class lock the same object, so their cursor use and cache updates do
            // not interleave with this loop.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query is queued, not thrown, and the caller sees an empty set.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result is treated like a query with no rows.
                if (result == null)
                {
                    return classes;
                }
                // The column count is only needed to read the last column, which holds the owning
                // object's id for each row. The value -1 is never read, because referingIds is
                // then null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IClientServerRecordTypeMapping o = dbClassLoadCreateClassClientServerRecordTypeMapping(tresosDB, result, attributes);
                    // A row the helper cannot map is skipped. That covers an unknown or
                    // non-matching discriminator and an SQL error on the row. Such a row is also
                    // left out of referingIds.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Pairs the last column's value with the object. For example, a row whose
                        // last column is 7 yields (7, o), and dbLoadRecordElementMapping uses the
                        // 7 to find the owner in the cache.
                        referingIds.add(new Pair<Long, IClientServerRecordTypeMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                // The cursor is closed only on this normal path, still inside the lock.
                result.close();
            }
            // Referenced elements are loaded after the cursor is closed and the lock is released.
            // Each dbLoadReferenced call runs queries of its own.
            if (recurse)
            {
                for (IClientServerRecordTypeMapping o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e1)
        {
            // log error
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
            // An SQL error partway through returns the objects built before it, after the error
            // has been queued.
            return classes;
        }

        return classes;
    }

    /**
     * create known or new derived class instance for the current record of result set
     */
    private static IClientServerRecordTypeMapping dbClassLoadCreateClassClientServerRecordTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Resolves the current row to an instance. It first reuses one from the persistent-entity
        // cache, and otherwise constructs one by reflection and registers it in the cache.
        try
        {
            // The id is expected in the first column
            long id = result.getLong(1);

            // test if already in cache
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // the discriminator is expected in the second column
            String discriminator = result.getString(2);
            // The factory maps the stored discriminator back to a class. This is the reverse of
            // the getType lookup that produces DB_DISCRIMINATOR_VALUE for writing.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // isAssignableFrom accepts any implementation of the interface, subclasses included.
            // Rows naming another class, or a discriminator the factory does not know, give null.
            if ((type == null) || (!IClientServerRecordTypeMapping.class.isAssignableFrom(type)))
            {
                // We can not determine the correct instance
                return null;
            }

            // The cache is keyed by the base composite-mapping class plus the id. An instance
            // already created for that id is therefore reused rather than duplicated.
            IClientServerRecordTypeMapping o = (IClientServerRecordTypeMapping) accessor.getPersistentEntityCache().getEntity(AbstractClientServerCompositeTypeMapping.class, id);
            if (o == null)
            {
                // Class is not in cache, create new one
                // if we do no partial load (attributes == null), create object using the id constructor to defer loading
                try
                {
                    // With a null column list the (TresosDB, long) constructor is used and the
                    // cursor is not read further. Otherwise the four-argument constructor receives
                    // the cursor positioned on the current row.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IClientServerRecordTypeMapping) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IClientServerRecordTypeMapping) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The object is registered before returning, so a later row or lookup with the
                    // same id gets this same instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Reflection failures become an unchecked IllegalStateException instead of a
                    // queued error. An example is a subclass that lacks the needed constructor.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            // Returns either the cached instance or the newly registered one. The caller never
            // sees a second object for an id that is already cached.
            return o;
        }
        catch (SQLException e1)
        {
            // log error
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
            // SQL errors on this row are queued, and the null return makes the caller skip the
            // row.
            return null;
        }
    }

    // ----------------------------
    // normal database accessors
    // ----------------------------

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // The no-argument form passes no cursor and no column list.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both checks come first because the constructors call this method right after setting the
        // fields. A negative id marks an object that has no row.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // Resets the custom attributes to null under the accessor lock. The result and
            // attributes arguments are not read, because this class has no plain attribute
            // columns.
            m_customAttributes = null;
        }
        // Returns true whenever it does not throw.
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads each association without recursion. dbLoadRecordElementMapping fills the children
        // of every cached owner at once, so the same call on another owner then finds the loaded
        // flag already set.
        dbLoadArgument(false);
        dbLoadClientServerArrayElementMapping(false);
        dbLoadClientServerRecordElementMapping(false);
        dbLoadClientServerToSignalGroupMapping(false);
        dbLoadRecordElementMapping(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Returns early for an object with no database or a negative id. Otherwise it passes a
        // null database, so dbSave(TresosDB, int) skips its already-saved return and runs the
        // update branch.
        if ((m_tresosDB == null) || (m_dbId < 0)) // nothing to do
        {
            return;
        }
        // Trace for a persistent object: tresosDB is null, the early return at the already-saved
        // check is skipped, tresosDB becomes m_tresosDB, m_dbId is not negative, and refs is not
        // DB_SAVE_ASSOCIATIONS, so the row is updated.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // For an object already persistent in a database, a non-null tresosDB with refs other than
        // DB_SAVE_ASSOCIATIONS hits the early return. Nothing is written.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop) // nothing to do. we stay in a loop. so return
        {
            return;
        }
        // Moving a persisted object to another database is refused. An object that is not
        // persistent, or that has no database yet, may be given any database.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // A refs value with no bit in common with DB_SAVE_BOTH, such as 0, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An object already persistent with a given database only continues when the call asks for
        // associations alone.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) // already saved; only saving the references needs further work
        {
            return;
        }
        // From here on, tresosDB is the target and m_tresosDB points at it, so an object not yet
        // saved is attached before its insert runs.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // The parent must already belong to the target database, so a parent has to be saved
        // before its children. An object with no parent passes this check.
        IEntity parentEntity = (IEntity) this.modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether the caller already opened a transaction. This call commits or rolls back
        // only a transaction it began itself, so nested saves join the outer one.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // here's something to save
            if ((refs == DB_SAVE_ASSOCIATIONS))
            {
                // Saving associations alone needs an id for them to refer to, so an entity save
                // must have run earlier.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Each association is saved in the same order as in the insert branch. Only the
                // record element mapping saver is in this class.
                dbSaveArgument(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // A negative id selects the insert branch, and any other id selects the update
                // branch.
                if (m_dbId < 0)
                {
                    // prepare values for database
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerRecordTypeMapping_insertSingleAttributes");

                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("ClientServerRecordTypeMapping_insertSingleAttributes",
                                    accessor.createInsertRow("SYS_ClientServerCompositeTypeMapping", "ClientServerCompositeTypeMapping_Type", new String[]
                                    {
                                            // columns
                                    }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Anything other than exactly one inserted row is queued as a failure. The
                        // return skips the commit, so the finally block rolls back the transaction
                        // this call opened, and m_dbId stays negative.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new id must be set before the child saves below.
                        // dbSetRecordElementMapping writes this id into each child row and does
                        // nothing while this object is not persistent.
                        m_dbId = accessor.queryId();

                    }
                    catch (TresosDBException e)
                    {
                        // A TresosDBException from building or running the insert is queued.
                        // Returning here also skips the commit, so the rollback runs.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are saved only after the id exists.
                    dbSaveCustomAttributes();

                    // Registering the object here lets the create helper and
                    // dbLoadRecordElementMapping find it by its id.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Children are saved as entities first, so each one gets a row and an id.
                    // Their owner columns are written by dbSetRecordElementMapping during this
                    // same pass.
                    dbSaveRecordElementMapping(DB_SAVE_ENTITY);
                    // Associations are saved second, after every child has an id. With refs equal
                    // to DB_SAVE_ENTITY they wait for a later call with DB_SAVE_ASSOCIATIONS.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveArgument(DB_SAVE_ASSOCIATIONS);
                        dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveClientServerRecordElementMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveClientServerToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveRecordElementMapping(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                // object is in db so we do an update
                {
                    // The update also writes only the discriminator. Children and associations are
                    // not touched on this branch.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerRecordTypeMapping_updateSingleAttributes");

                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("ClientServerRecordTypeMapping_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", new String[]
                                    {
                                            // columns
                                    }));
                        }
                        // For id 7, parameter 1 is DB_DISCRIMINATOR_VALUE and parameter 2 is 7,
                        // and the statement must report exactly one changed row.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        updateSingleAttributes.setLong(2, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_ClientServerCompositeTypeMapping"));
                            // A count other than one is queued, and the early return leads to the
                            // rollback in the finally block.
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction)
            {
                // The commit happens only when this call opened the transaction. An outer
                // transaction is left for its owner to finish.
                accessor.commitTransaction();
            }
        }
        catch (SQLException e1)
        {
            // An SQL error is queued, and the finally block rolls back the transaction this call
            // opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            return;
        }
        finally
        {
            // Rolls back only when this call opened the transaction and it is still open. That is
            // the case after the early returns above, which skip the commit.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // An object that is not persistent has no row to remove.
        if (!dbIsPersistent()) // nothing to delete
        {
            return;
        }

        // Children and associations are detached before the row is removed, so no child row is
        // left pointing at this id. unsetAllRecordElementMapping also clears each child's owner.
        unsetAllRecordElementMapping();
        unsetAllArgument();
        unsetAllClientServerArrayElementMapping();
        unsetAllClientServerRecordElementMapping();
        unsetAllClientServerToSignalGroupMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed first, outside the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // As in dbSave, a transaction is opened only when the caller has none.
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerRecordTypeMapping_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("ClientServerRecordTypeMapping_removeSingleAttributes",
                            accessor.deleteRowById("SYS_ClientServerCompositeTypeMapping", "ID"));
                }

                // Parameter 1 is this object's id.
                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked, so a row that is already gone raises no error
                // here.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued, and the transaction still commits, so the detach
                // steps above stay in effect.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                // we can't execute it, so ignore
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e1)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
        }
        finally
        {
            // Rolls back a transaction this call opened if the commit did not run, for example
            // after an SQL error.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // Runs whatever happened above. The object leaves the cache and gets id -1, so a later
        // dbSave with a TresosDB would insert it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;

    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the shared factory instance, whatever database this object is attached
        // to.
        return TresosDBFactory.getInstance();
    }

    // ----------------------------
    // accessors for class field recordElementMappings
    // ----------------------------

    /**
     * The record element mappings.
     */
    private LinkedHashSet<IClientServerRecordElementMapping> m_recordElementMappings = null;

    /**
     * set recordElementMappings
     *
     * @param recordElementMappings
     *            the set of recordElementMapping
     */
    protected void setRecordElementMappings_(Set<IClientServerRecordElementMapping> recordElementMappings)
    {
        // Replaces the children one at a time, so each goes through removeRecordElementMapping and
        // addRecordElementMapping with their owner and foreign-key updates. The copy is needed
        // because removal changes the set that getRecordElementMappings exposes.
        Set<? extends IClientServerRecordElementMapping> entities = getRecordElementMappings();
        if (entities != null)
            for (IClientServerRecordElementMapping entity : new ArrayList<IClientServerRecordElementMapping>(entities))
                removeRecordElementMapping(entity);

        // A null argument only removes the current children.
        if (recordElementMappings != null)
            for (IClientServerRecordElementMapping entity : recordElementMappings)
                addRecordElementMapping(entity);
    }

    /**
     * Get all ClientServerRecordElementMapping from m_recordElementMappings
     *
     * @return the requested entity.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<ClientServerRecordElementMapping> getRecordElementMappings_()
    {
        // The load guarantees a non-null set.
        dbLoadRecordElementMapping(false);

        // shortened type; implementation by instance
        Object result = m_recordElementMappings;

        // Returns the live field, not a copy, cast to the implementation element type without a
        // check.
        return (LinkedHashSet<ClientServerRecordElementMapping>) result;
    }

    @Override
    public void addRecordElementMapping(IClientServerRecordElementMapping recordElementMapping) throws TresosDBException
    {
        Assert.assertNotNull("recordElementMapping", recordElementMapping);

        // Membership is checked after the lazy load, so a child already stored in the database is
        // not added twice.
        dbLoadRecordElementMapping(false);
        if (m_recordElementMappings.contains(recordElementMapping))
            return;

        // The set is not changed here. The child is handed this owner through its non-recursive
        // setter, and the cast fails with ClassCastException for any other implementation of the
        // interface.
        checkAddRecordElementMapping(recordElementMapping);
        // shortened type; implementation by instance
        ((ClientServerRecordElementMapping) recordElementMapping).nonRecursiveSetClientServerRecordTypeMapping(this);
    }

    /**
     * Adds to the set and writes the foreign key without touching the child's owner field. It does
     * no null or database checks. The set ignores a repeat, and dbSetRecordElementMapping skips
     * the update for a child that is already tracked.
     */
    public void nonRecursiveAddRecordElementMapping(IClientServerRecordElementMapping recordElementMapping) throws TresosDBException
    {
        dbLoadRecordElementMapping(false);
        m_recordElementMappings.add(recordElementMapping);
        dbSetRecordElementMapping(recordElementMapping);
    }

    /**
     * A child that is already in a database must have a parent. When both sides are attached, they
     * must share one database. A child in no database yet is accepted and is saved once this
     * object is persistent.
     */
    private void checkAddRecordElementMapping(IClientServerRecordElementMapping recordElementMapping) throws TresosDBException
    {
        // A null child passes silently, although the public add method rejects null before
        // reaching this check.
        if (recordElementMapping == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity) recordElementMapping).modelGetParent();
        // Database checks
        if ((recordElementMapping.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (recordElementMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != recordElementMapping.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeRecordElementMapping(IClientServerRecordElementMapping recordElementMapping) throws TresosDBException
    {
        Assert.assertNotNull("recordElementMapping", recordElementMapping);

        dbLoadRecordElementMapping(false);
        // Removing a child that is not present does nothing. Otherwise the set is updated first,
        // then the child's owner is cleared, then its foreign key is set to NULL.
        if (m_recordElementMappings.contains(recordElementMapping))
        {
            m_recordElementMappings.remove(recordElementMapping);
            recordElementMapping.setClientServerRecordTypeMapping(null);
            dbUnsetRecordElementMapping(recordElementMapping);
        }
    }

    /**
     * Counterpart of nonRecursiveAddRecordElementMapping. It drops the child and its foreign key
     * but leaves the child's owner field as it is.
     */
    public void nonRecursiveRemoveRecordElementMapping(IClientServerRecordElementMapping recordElementMapping) throws TresosDBException
    {
        Assert.assertNotNull("recordElementMapping", recordElementMapping);

        dbLoadRecordElementMapping(false);

        if (m_recordElementMappings.contains(recordElementMapping))
        {
            m_recordElementMappings.remove(recordElementMapping);
            dbUnsetRecordElementMapping(recordElementMapping);
        }
    }

    /**
     * Remove all record element mappings of this element
     */
    protected void unsetAllRecordElementMapping() throws TresosDBException
    {
        // The load leaves the set non-null on every normal return, so the null check below only
        // covers an exception-free but unexpected state.
        dbLoadRecordElementMapping(false);
        if (m_recordElementMappings == null)
        {
            return;
        }
        // Iterates a copy and clears the set at the end, so every child loaded at the start is
        // detached and none remains afterwards.
        for (IClientServerRecordElementMapping recordElementMapping : new ArrayList<IClientServerRecordElementMapping>(m_recordElementMappings))
        {
            recordElementMapping.setClientServerRecordTypeMapping(null);
            dbUnsetRecordElementMapping(recordElementMapping);
        }
        m_recordElementMappings.clear();
    }

    @Override
    public Set<? extends IClientServerRecordElementMapping> getRecordElementMappings() throws TresosDBException
    {
        dbLoadRecordElementMapping(false);
        // Returns a read-only view of the live set, so later adds and removes show through it.
        // Changes must go through addRecordElementMapping and removeRecordElementMapping.
        return Collections.unmodifiableSet(m_recordElementMappings);

    }

    /**
     * test if class field recordElementMapping is optional
     *
     * @return true if recordElementMapping is optional else false
     */
    @Override
    public boolean isRecordElementMappingOptional()
    {
        // The owner may have zero children.
        return true;
    }

    private void dbSetRecordElementMapping(IClientServerRecordElementMapping recordElementMapping) throws TresosDBException
    {
        // Default save mode for a newly linked child: entity and associations.
        dbSetRecordElementMapping(recordElementMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose owner column is known to point at this object. It is filled by
     * dbSetRecordElementMapping and by the bulk load, and emptied one entry at a time by
     * dbUnsetRecordElementMapping. It lets repeated saves skip redundant UPDATE statements.
     */
    private java.util.HashSet<IClientServerRecordElementMapping> m_dbIsSetRecordElementMappings = new java.util.HashSet<IClientServerRecordElementMapping>(4);

    /**
     * Makes sure the child has a row, then points the child's owner column at this id. It does
     * nothing while this object is not persistent, and dbSaveRecordElementMapping catches up
     * later.
     */
    private void dbSetRecordElementMapping(IClientServerRecordElementMapping recordElementMapping, int ref) throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A child not yet persistent is saved with the given mode so it gets an id. A
                // persistent child is saved again only for DB_SAVE_ASSOCIATIONS.
                if (!recordElementMapping.dbIsPersistent())
                {
                    ((IPersistentEntity) recordElementMapping).dbSave(m_tresosDB, ref);
                }
                else
                {
                    if (ref == DB_SAVE_ASSOCIATIONS)
                    {
                        ((IPersistentEntity) recordElementMapping).dbSave(m_tresosDB, ref);
                    }
                }
                // A child already tracked keeps its foreign key. If an update fails, the child
                // stays untracked, so the next save tries again.
                if (!m_dbIsSetRecordElementMappings.contains(recordElementMapping))
                {
                    long otherId = recordElementMapping.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordTypeMapping_dbSetRecordElementMapping");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ClientServerRecordTypeMapping_dbSetRecordElementMapping", accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null,
                                    new String[]
                                    { "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID" }));
                        }
                        // Parameter 1 is the owner id and parameter 2 is the child row. For
                        // example, owner 7 and child 42 set child 42's owner column to 7.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        this.dbExecuteUpdate(query);
                        // The child is tracked only after the update has run without an exception.
                        m_dbIsSetRecordElementMappings.add(recordElementMapping);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

    }

    private void dbUnsetRecordElementMapping(IClientServerRecordElementMapping recordElementMapping)
    {
        // The database is changed only for a child whose foreign key this object wrote or loaded,
        // and only while both sides are persistent.
        if (this.dbIsPersistent() && recordElementMapping.dbIsPersistent() && m_dbIsSetRecordElementMappings.contains(recordElementMapping))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = recordElementMapping.dbGetId();

                // Reuses the statement from dbSetRecordElementMapping by its name and builds it
                // identically when absent.
                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordTypeMapping_dbSetRecordElementMapping");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ClientServerRecordTypeMapping_dbSetRecordElementMapping", accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null,
                                new String[]
                                { "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID" }));
                    }
                    // Binds SQL NULL as the owner column value. The child row stays in the table
                    // without an owner.
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    this.dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is dropped in every case, even when no update ran or the update
        // failed.
        m_dbIsSetRecordElementMappings.remove(recordElementMapping);
    }

    /**
     * Lazy loader for the children. On every normal return m_recordElementMappings is non-null,
     * which is why add, remove and the getters call it before touching the field.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadRecordElementMapping(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The cache keeps one loaded flag per type and the key 5. Once it is set,
                // non-recursive calls on any owner of this type skip the query. A recursive call
                // drops this owner's set and queries again.
                if (cache.isLoaded(dbGetType(), 5))
                {
                    if (!recurse) // if objects are loaded and recursion is not needed, we are done
                    {
                        if (m_recordElementMappings == null) // but, if list is not initialized, we have to create a new empty one
                            m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
                        return;
                    }
                    // null was set to make it lazy loaded
                    m_recordElementMappings = null;
                }

                // An empty but non-null list. It is used both to build the select and as the
                // column list handed to the child loader.
                List<String> dbLoadAttributesRecordElementMapping = Arrays.<String> asList(

                );

                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordTypeMapping_dbLoadRecordElementMapping");
                try
                {
                    if (query == null)
                    {
                        // No parameter is bound, so the query is not limited to this owner. Each
                        // row carries its owner id in the last column and is routed below, which
                        // fills the sets of all cached owners in one pass.
                        query = accessor.createPreparedStatement("ClientServerRecordTypeMapping_dbLoadRecordElementMapping", accessor.createSelectRow("SYS_ClientServerRecordElementMapping", "ID", null,
                                "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID", dbLoadAttributesRecordElementMapping.toArray(new String[dbLoadAttributesRecordElementMapping.size()])));
                    }
                    // Collects (owner id, child) pairs from the child loader, one per mapped row.
                    List<Pair<Long, IClientServerRecordElementMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerRecordElementMapping>>();
                    ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB, query, dbLoadAttributesRecordElementMapping, recurse, referencedIds);
                    boolean isDbClassLoadClientServerRecordTypeMapping = false;
                    for (Pair<Long, IClientServerRecordElementMapping> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IClientServerRecordTypeMapping other = (IClientServerRecordTypeMapping) cache.getEntity(dbGetType(), id);
                        if (other == null)
                        {
                            // The first missing owner triggers one bulk load of every record type
                            // mapping, followed by a single retry. Owners still missing after that
                            // are skipped without another query.
                            if (!isDbClassLoadClientServerRecordTypeMapping)
                            {
                                dbClassLoadClientServerRecordTypeMapping(m_tresosDB, false);
                                isDbClassLoadClientServerRecordTypeMapping = true;
                                other = (IClientServerRecordTypeMapping) cache.getEntity(dbGetType(), id);
                            }
                        }
                        // A null owner, or an owner of another class, fails instanceof and the row
                        // is dropped.
                        if (other instanceof ClientServerRecordTypeMapping)
                        {
                            // The child is also recorded as already linked, so a later save does
                            // not rewrite its foreign key. For example, rows (child 42, owner 7)
                            // and (child 43, owner 9) add 42 to owner 7's sets and 43 to owner
                            // 9's.
                            if (((ClientServerRecordTypeMapping) other).m_recordElementMappings == null)
                                ((ClientServerRecordTypeMapping) other).m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
                            ((ClientServerRecordTypeMapping) other).m_recordElementMappings.add(referencedId.getLast());
                            ((ClientServerRecordTypeMapping) other).m_dbIsSetRecordElementMappings.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after every row is routed. A TresosDBException before
                    // this line leaves it unset, so a later call queries again.
                    cache.setLoaded(dbGetType(), 5);
                }
                catch (TresosDBException e)
                {
                    // Load failures are queued. The block below still leaves an empty set in
                    // place.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Guarantees a non-null set for objects that are not persistent, for which no query runs,
        // and after a failed load.
        synchronized (this)
        {
            if (m_recordElementMappings == null)
            {
                m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
            }
        }
    }

    /**
     * Walks only the children already in memory and does not trigger a load. A null set just
     * becomes empty.
     */
    protected void dbSaveRecordElementMapping(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_recordElementMappings != null)
            {
                for (IClientServerRecordElementMapping o : m_recordElementMappings)
                {
                    dbSetRecordElementMapping(o, ref);
                }
            }
            else
            {
                m_recordElementMappings = new LinkedHashSet<IClientServerRecordElementMapping>();
            }
        }
    }

    // ----------------------------
    // parent/child methods
    // ----------------------------
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Returns a fixed list of nine types, built anew on each call.
        return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, IClientServerArrayElementMapping.class, IClientServerArrayTypeMapping.class,
                IClientServerRecordElementMapping.class, IClientServerRecordTypeMapping.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // Tries the three possible owners in a fixed order and returns the first one that is set.
        // An object with none of them has no parent.
        IClassEntity parent = null;

        parent = (IClassEntity) this.getClientServerArrayElementMapping();
        if (parent != null)
        {
            return parent;
        }

        parent = (IClassEntity) this.getClientServerRecordElementMapping();
        if (parent != null)
        {
            return parent;
        }

        parent = (IClassEntity) this.getClientServerToSignalGroupMapping();
        if (parent != null)
        {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // Derived on every call from modelGetParent, so it follows the owner getters directly.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // A fresh object with no database or children. Nothing is copied from this one.
        return new ClientServerRecordTypeMapping();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Names only a direct child. A record element mapping owned by another object gives null,
        // as does any other entity.
        if (entity instanceof IClientServerRecordElementMapping)
        {
            if (entity.modelGetParent() == this)
            {
                return "recordElementMapping";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // Built on first use and shared by all instances. The list is unmodifiable, so callers
        // cannot change it.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.<String> asList(
                    "recordElementMapping" //$NON-NLS-1$
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new list on each call, filled from the lazily loaded children, so callers may change
        // it freely.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Add members of ClientServerRecordElementMapping
        results.addAll(this.getRecordElementMappings_());

        return results;

    }

    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Switching on a null name throws NullPointerException. An unknown name throws
        // TresosDBException with CODE_INVALID_TYPE, and the switch-based methods below follow the
        // same pattern.
        switch (name)
        {
        case "recordElementMapping": //$NON-NLS-1$
            // add members of ClientServerRecordElementMapping
            results.addAll(this.getRecordElementMappings_());
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "recordElementMapping": //$NON-NLS-1$
            // The name is checked first, then the type. A matching child goes through
            // addRecordElementMapping with its duplicate and database checks.
            if (!(child instanceof IClientServerRecordElementMapping))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerRecordElementMapping.class.getSimpleName()); //$NON-NLS-1$
            }
            this.addRecordElementMapping((IClientServerRecordElementMapping) child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "recordElementMapping": //$NON-NLS-1$
            if (!(child instanceof IClientServerRecordElementMapping))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerRecordElementMapping.class.getSimpleName()); //$NON-NLS-1$
            }
            // Goes through removeRecordElementMapping, so the child's owner is cleared as well as
            // its foreign key.
            this.removeRecordElementMapping((IClientServerRecordElementMapping) child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        case "recordElementMapping": //$NON-NLS-1$
            // A multi-valued containment that may hold any number of children.
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "recordElementMapping": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "recordElementMapping": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        case "recordElementMapping": //$NON-NLS-1$
            // The only child list is unordered, so sorting is refused for its name as well as for
            // unknown names.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Maps the one child name to its element interface, which modelAddChild also requires of any
     * child it accepts.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        case "recordElementMapping": //$NON-NLS-1$
            return IClientServerRecordElementMapping.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on first use and shared, like the child names. Its single entry matches the switch
        // cases of the reference methods below.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.<String> asList(
                    "argument" //$NON-NLS-1$
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The argument is the only plain reference. An unset argument gives an empty list.
        if (this.getArgument() != null)
        {
            results.add((IClassEntity) this.getArgument());
        }
        return results;

    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Same content as modelGetReferences() for the one known name.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
        case "argument": //$NON-NLS-1$
            if (this.getArgument() != null)
            {
                results.add((IClassEntity) this.getArgument());
            }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "argument": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "argument": //$NON-NLS-1$
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "argument": //$NON-NLS-1$
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        // The single-valued argument reference is not ordered, so sorting it is refused.
        case "argument": //$NON-NLS-1$
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "argument": //$NON-NLS-1$
            if (!(ref instanceof IArgumentPrototype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArgumentPrototype.class.getSimpleName()); //$NON-NLS-1$
            }
            // The reference holds one value, so setArgument replaces any earlier argument.
            this.setArgument((IArgumentPrototype) ref);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "argument": //$NON-NLS-1$
            if (!(ref instanceof IArgumentPrototype))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArgumentPrototype.class.getSimpleName()); //$NON-NLS-1$
            }
            // The given ref is only type-checked. Whichever argument is currently set is cleared.
            this.setArgument(null);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "argument": //$NON-NLS-1$
            // At most one argument can be set at a time.
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "argument": //$NON-NLS-1$
            return IArgumentPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
        }

    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // This type has no plain attributes. The name list is empty, and every name-based
        // attribute method below throws for any name.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Throws for every name without consulting a switch, so a null name also gets
        // TresosDBException here.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute"); //$NON-NLS-1$
    }

    public List<Object> modelGetAttributes()
    {
        // A fresh empty list on each call, so callers may add to it without affecting this object.
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        // catch missing attribute entries
        default:
            // The switch has only a default case, so every name, known or not, is rejected.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        // catch missing attribute entries
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        // catch missing attribute entries
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        // catch missing attribute entries
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // Verification
    // ---------------------------------
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Verification is not implemented for this type. A given status object receives a
        // not-supported entry, and the verifier and recursive arguments are ignored.
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and a fixed entity name, so every
        // instance shares them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerRecordTypeMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Uses the same model type and entity name as getCustomAttributeDefinitions, narrowed to
        // one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerRecordTypeMapping", attributeName);
    }

}
