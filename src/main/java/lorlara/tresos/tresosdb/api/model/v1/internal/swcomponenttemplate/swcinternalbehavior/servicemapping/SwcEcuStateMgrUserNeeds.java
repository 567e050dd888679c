/*
 * Maps an entity that sits under an internal behavior, and owns a set of IRoleBasedRPortAssignment
 * children, to rows of CMN_ServiceNeeds. Each child row in SWC_RoleBasedRPortAssignment points
 * back to its owner through a foreign key column. Static loaders run a query under the accessor
 * lock and turn each row into a cached instance, using reflection on the class the factory maps
 * from the row's type column. dbLoad copies category, short name and uuid from a row, dbSave
 * inserts or updates that row inside a transaction it opens only when none is running, and
 * dbDelete detaches children and parent before removing the row. The child set stays null until
 * first use, when one query loads the children of every entity of this type and hands each child
 * to its owner through the cache. The generic model methods expose one containment named
 * serviceCallPort, no association references and three string attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcEcuStateMgrUserNeeds;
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ecu state manager user needs for use within a swc internal behavior.
 */
public class SwcEcuStateMgrUserNeeds extends EcuStateMgrUserNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISwcEcuStateMgrUserNeeds, IConstants, IModelElementNames
{
    /**
     * Default constructor.
     *
     */
    protected SwcEcuStateMgrUserNeeds() 
    {
        // Gives every new instance a fresh random UUID; short name and category are not set here.
        // newInstance uses this constructor.
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * Constructor for creating a new SwcEcuStateMgrUserNeeds instance.
     * The UUID will be automatically set.
     *
     * @param shortName value of the short name
     */
    public SwcEcuStateMgrUserNeeds(String shortName) 
    {
        // An empty or null short name is rejected before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * @see IClassEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface rather than this implementation class, so type lookups see
        // ISwcEcuStateMgrUserNeeds.
        return ISwcEcuStateMgrUserNeeds.class;
    }

    /**
     * Type string the factory assigns to this class. It is written into the type column on insert
     * and update, and dbLoad rejects any row whose column 2 holds another value. It is computed
     * once, when the class is initialized, through the factory singleton.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcEcuStateMgrUserNeeds.class);

    /**
     * @deprecated API internal method do not call.<br>
     */
    @Deprecated
    public SwcEcuStateMgrUserNeeds(TresosDB tresosDB, long id)
    {
        // The database and id are assigned first because dbLoad throws when either is unset;
        // dbLoad then reads the whole row with a query of its own. A false result, for example
        // when no row has this id, is ignored and leaves the attributes as they were.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * @deprecated API internal method do not call.<br>
     */
    @Deprecated
    public SwcEcuStateMgrUserNeeds(TresosDB tresosDB, long id, ResultSet result,
            List<String> attributes)
    {
        // Used when a caller has already positioned result on this entity's row; attributes lists
        // the selected attribute columns in order, starting at column 3. A null attributes makes
        // dbLoad run its own query instead.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /*
     * IPersistentEntity implementation
     */

    /**
     * @see IPersistentEntity#dbSetTresosDB()
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // No change of database, so neither this entity nor its children are touched.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        // The superclass updates this entity first, then each child already in memory is moved to
        // the same database. When the child set was never loaded (null), no child is touched and
        // no query is made.
        super.dbSetTresosDB(tresosDB);

        if (m_serviceCallPorts != null)
        {
            for (IRoleBasedRPortAssignment child : m_serviceCallPorts)
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

    }

    /**
     * Loads all entities of this type stored in the given database.
     */
    public static LinkedHashSet<ISwcEcuStateMgrUserNeeds> dbClassLoadSwcEcuStateMgrUserNeeds(
            TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Selects only the ID and type columns of CMN_ServiceNeeds and passes no attribute list,
        // so each new entity reads its own row through the (TresosDB, long) constructor. Rows
        // whose type the factory does not map to this interface are skipped during creation.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is built once and fetched from the accessor by name on later calls.
        PreparedStatement selectIds = accessor.getPreparedStatement("SwcEcuStateMgrUserNeeds_selectIds");

        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_selectIds",
                accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        }

        return dbClassLoadSwcEcuStateMgrUserNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the entity with the given database id.
     */
    public static ISwcEcuStateMgrUserNeeds dbClassLoadSwcEcuStateMgrUserNeeds(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException
    {
        // Selects one row by ID with no extra attribute columns, so the entity again loads its
        // attributes itself.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "SwcEcuStateMgrUserNeeds_selectClassById",
            accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

        try
        {
            // A failure binding the id is queued as an error and reported as null, the same result
            // as an absent row.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }

        LinkedHashSet<ISwcEcuStateMgrUserNeeds> loadedClasses = dbClassLoadSwcEcuStateMgrUserNeeds(
                tresosDB, selectClassById, null, recurse);

        // Only the first entity is returned; an empty set (no row, a row of another type, or a
        // query error) gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
                .iterator().next() : null;
    }

    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<ISwcEcuStateMgrUserNeeds> dbClassLoadSwcEcuStateMgrUserNeeds(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadSwcEcuStateMgrUserNeeds(tresosDB, statement, attributes, recurse,
                null);
    }

    /**
     * Loads the entities selected by the given statement. If referingIds is given, the last column of
     * each row is collected together with the loaded entity.
     */
    public static LinkedHashSet<ISwcEcuStateMgrUserNeeds> dbClassLoadSwcEcuStateMgrUserNeeds(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ISwcEcuStateMgrUserNeeds>> referingIds)
    {
        // The LinkedHashSet keeps row order, and an entity already in the set is not added twice.
        LinkedHashSet<ISwcEcuStateMgrUserNeeds> classes = new LinkedHashSet<ISwcEcuStateMgrUserNeeds>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor hands out the same named statement objects to every caller. Holding its
            // lock keeps setting parameters, executing and reading the result together.
            synchronized (accessor)
            {
                ResultSet result = null;

                try
                {
                    // A failed query is queued on the database and yields an empty set rather than
                    // an exception.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }

                // The referring id is read from the last column, so its index equals the column
                // count; -1 marks that it is not read. Example: a query returning ID, type, role
                // and owner id has 4 columns, so getLong(4) gives the owner id.
                int columns = referingIds != null ? result.getMetaData()
                        .getColumnCount() : -1;

                while (result.next())
                {
                    // Null means the row's type is not this interface or the row could not be
                    // read; such rows are skipped and add no pair.
                    ISwcEcuStateMgrUserNeeds o = dbClassLoadCreateClassSwcEcuStateMgrUserNeeds(tresosDB,
                            result, attributes);

                    if (o == null)
                    {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null)
                    {
                        // Each pair holds the last column's value and the entity from that row;
                        // callers use it to hand the entity to the owner with that id.
                        referingIds.add(new Pair<Long, ISwcEcuStateMgrUserNeeds>(new Long(result
                                .getLong(columns)), o));
                    }
                }

                // The result is closed only when the loop ends normally; an SQLException jumps to
                // the catch below.
                result.close();
            }

            // Referenced entities are loaded after the lock is released, one entity at a time, and
            // only when recurse is set.
            if (recurse)
            {
                for (ISwcEcuStateMgrUserNeeds o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;

        }
        catch (SQLException e)
        {
            // Any SQL error is queued, and whatever was collected up to that point is still
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
        }
        return classes;
    }

    /**
     * Convenience overload without collecting referring ids.
     */
    public static LinkedHashMap<String, ISwcEcuStateMgrUserNeeds> dbClassLoadIdentifiableSwcEcuStateMgrUserNeeds(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableSwcEcuStateMgrUserNeeds(tresosDB, statement, attributes,
                recurse, null);
    }

    /**
     * Loads the entities selected by the given statement, keyed by their short name.
     */
    public static LinkedHashMap<String, ISwcEcuStateMgrUserNeeds> dbClassLoadIdentifiableSwcEcuStateMgrUserNeeds(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ISwcEcuStateMgrUserNeeds>> referingIds)
    {
        // Same loading steps as the set variant, but entities are keyed by short name.
        LinkedHashMap<String, ISwcEcuStateMgrUserNeeds> classes = new LinkedHashMap<String, ISwcEcuStateMgrUserNeeds>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                ResultSet result = null;

                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }

                int columns = referingIds != null ? result.getMetaData()
                        .getColumnCount() : -1;

                while (result.next())
                {
                    ISwcEcuStateMgrUserNeeds o = dbClassLoadCreateClassSwcEcuStateMgrUserNeeds(tresosDB,
                            result, attributes);

                    if (o == null)
                    {
                        continue;
                    }

                    // For two rows with equal short names the later entity replaces the earlier
                    // one in the map, so the earlier one is no longer reachable through it. Both
                    // rows still add a pair to referingIds.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ISwcEcuStateMgrUserNeeds>(new Long(result
                                .getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse)
            {
                // Only entities still present in the map get their references loaded.
                for (ISwcEcuStateMgrUserNeeds o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;

        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
        }
        return classes;
    }

    /**
     * Returns the cached entity for the current row or creates it reflectively from the discriminator type.
     */
    private static ISwcEcuStateMgrUserNeeds dbClassLoadCreateClassSwcEcuStateMgrUserNeeds(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 holds the ID and column 2 the type string; attribute columns, if any, start
            // at column 3.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // The factory maps the type string back to a class. A null class, or one that does not
            // implement ISwcEcuStateMgrUserNeeds, makes this row yield null.
            Class<?> type = tresosDB.getFactory()
                    .getClass(discriminator);
            if (type == null
                    || !ISwcEcuStateMgrUserNeeds.class.isAssignableFrom(type))
            {
                return null;
            }

            // The cache is keyed by the ServiceNeeds base class and the id, so an instance already
            // registered for this row is reused rather than built again.
            ISwcEcuStateMgrUserNeeds o = (ISwcEcuStateMgrUserNeeds) accessor
                    .getPersistentEntityCache().getEntity(ServiceNeeds.class, id);

            if (o == null)
            {
                try
                {
                    // Without an attribute list the entity is built by the (TresosDB, long)
                    // constructor and queries its own row. With a list, the row constructor reads
                    // the current result row, so the cursor must stay on that row until this
                    // returns.
                    if (attributes == null)
                    {
                        Constructor<?> c = type
                                .getConstructor(TresosDB.class, long.class);
                        o = (ISwcEcuStateMgrUserNeeds) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class,
                                long.class, ResultSet.class, List.class);
                        o = (ISwcEcuStateMgrUserNeeds) c.newInstance(tresosDB, id, result,
                                attributes);
                    }

                    // New instances are cached at once, so later rows or lookups with the same id
                    // get the same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, including an exception thrown inside the
                    // constructor, surfaces as an unchecked IllegalStateException that carries the
                    // class name.
                    throw new IllegalStateException("Cannot access class "
                            + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // SQL errors while reading the ID or type are queued, and the row is skipped as null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }
    }

    /**
     * @see IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Null arguments make the other overload issue its own query for this id.
        return dbLoad(null, null);
    }

    /**
     * @see IPersistentEntity#dbLoad(ResultSet, List)
     */
    @Override
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        // Both the id and the database must be set before anything is read; if either is unset
        // this throws instead of queuing an error.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;

            // When the caller gives no result or no attribute list, the three attribute columns
            // are queried here; a result passed without a list is ignored.
            if (result == null || attributes == null)
            {
                ownQuery = true;

                PreparedStatement stmnt = accessor
                    .getPreparedStatement("SwcEcuStateMgrUserNeeds_selectClassSingleAttributes");

                // The column order follows this array, so category lands in column 3, shortName in
                // 4 and uuid in 5.
                final String[] attrs = { "category", "shortName", "uuid" };

                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("SwcEcuStateMgrUserNeeds_selectClassSingleAttributes",
                            accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                    }

                    // The attribute list is replaced by these names so the index arithmetic below
                    // matches the query just built.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // next() must be called on a fresh result to reach its first row; false means
                    // no row has this id.
                    if (result == null || result.next() == false)
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                String discriminator = result.getString(2);
                // The row must carry exactly this class's type string. A row of another type is
                // reported as INVALID_TYPE and nothing is copied.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                        this.getClass().getSimpleName(),
                        Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
                return false;
            }

            try
            {
                // While m_dbLoop is set, dbSave returns at once, so a save reached from the
                // setters below does not write the values straight back.
                m_dbLoop = true;

                // An attribute's column is its position in the list plus 3, which skips the ID and
                // type columns. Example: in the list category, shortName, uuid, shortName has
                // index 1 and is read from column 4.
                int idx = attributes.indexOf("category")+3;
                // The column's type comes from the result metadata; when it is Types.NULL the
                // attribute is marked invalid instead of being set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                // Only a result opened by this method is closed; a result passed in stays open for
                // the caller's loop.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Reset in finally, so a failure while reading cannot leave the entity refusing
                // all later saves.
                m_dbLoop = false;
            }
            // Reached only after a successful read; every error path above returns before the
            // custom attribute field is cleared.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * @see IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // The owning internal behavior is loaded first, then the service call ports, without
        // forcing a reload of ports already marked as loaded.
        dbLoadInternalBehavior(false);

        dbLoadServiceCallPort(false);

    }

    /**
     * @see IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Only an entity that is already persistent is saved here; a new entity needs a database
        // through dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }

        // Passing null keeps the current database, and because the id is set this reaches the
        // update branch.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * @see IPersistentEntity#dbSave(TresosDB)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // For an entity that is already persistent this writes nothing, because the overload it
        // calls returns early on saved entities unless only associations are saved.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * @see IPersistentEntity#dbSave(TresosDB,int)
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // A save reached during dbLoad is dropped; see m_dbLoop.
        if (m_dbLoop)
        {
            return;
        }

        // Saving cannot move a persistent entity into a second database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
                && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        // refs must contain at least one of the bits of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }

        // Example: dbSave(db, DB_SAVE_BOTH) on an entity with id 12 returns here, while
        // dbSave(null, DB_SAVE_BOTH) on the same entity goes on to update its row.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // already saved and not a reference-only save
            return;
        }

        // From here on the entity belongs to tresosDB, so error reporting and child saves use the
        // same database as the insert.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent, if any, must already belong to the database being written; an entity without
        // a parent passes this check.
        IEntity parentEntity = (IEntity) this.modelGetParent();

        if (parentEntity != null
                && !(parentEntity.dbGetTresosDB() == tresosDB))
        {
            throw new TresosDBException(
                    TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is running, and only a transaction opened here is
        // committed or rolled back here; an outer transaction is left to its owner.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // Writes the internal behavior link and the ports' links without touching this
            // entity's own columns.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // only save references, object needs to be saved before
                if (m_dbId < 0)
                {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }

                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

                dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);

            }
            else if (m_dbId < 0)
            {
                // Insert branch for a new entity: parameter 1 is the type string, and parameters 2
                // to 4 hold category, shortName and uuid, each written as SQL NULL when invalid.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("SwcEcuStateMgrUserNeeds_insertSingleAttributes");

                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement(
                            "SwcEcuStateMgrUserNeeds_insertSingleAttributes",
                            accessor.createInsertRow(
                                "CMN_ServiceNeeds",
                                "ServiceNeeds_Type",
                                new String[] {
                                        "category",
                                        "shortName",
                                        "uuid"}));
                    }

                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                                        if (isCategoryValid())
                    {
                        insertSingleAttributes.setString(2, getCategory());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        insertSingleAttributes.setString(3, getShortName());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        insertSingleAttributes.setString(4, getUuid());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    // Any count other than one inserted row aborts the save. The early return
                    // skips the commit, so the finally block rolls back a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The new id is read right after the insert; the cache entry and the
                    // children's foreign keys below all depend on m_dbId.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved only once the id exists.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                // Each port in memory is saved as an entity and its row gets this entity's id;
                // ports whose link is already tracked are not updated again.
                dbSaveServiceCallPort(DB_SAVE_ENTITY);

                // Associations are written only when the association bit of refs is set.
                if ((refs & DB_SAVE_ASSOCIATIONS) == 2)
                {
                    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

                    dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);

                }

            }
            else
            {
                // Update branch for a persistent entity: the same parameters as the insert plus
                // the id as parameter 5. Children and associations are not written in this branch.
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("SwcEcuStateMgrUserNeeds_updateSingleAttributes");

                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement(
                            "SwcEcuStateMgrUserNeeds_updateSingleAttributes",
                            accessor.createUpdateRow(
                                "CMN_ServiceNeeds",
                                "ID",
                                "ServiceNeeds_Type",
                                new String[] {
                                    "category",
                                    "shortName",
                                    "uuid"}));
                    }

                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                                        if (isCategoryValid())
                    {
                        updateSingleAttributes.setString(2, getCategory());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        updateSingleAttributes.setString(3, getShortName());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        updateSingleAttributes.setString(4, getUuid());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    updateSingleAttributes.setLong(5, m_dbId);

                    // A count other than one, for instance when no row has this id any more, is
                    // queued as an error, and as above a transaction opened here is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if (!hasTransaction)
            {
                // The commit is reached only when every step before it succeeded.
                accessor.commitTransaction();
            }

        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // A transaction still open here means an early return or an exception skipped the
            // commit, so the work of this call is undone.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * @see IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has no rows to delete.
        if (!dbIsPersistent())
        {
            return;
        }

        // Children are detached first, so their foreign keys are cleared while this entity still
        // has its id and database.
        unsetAllServiceCallPort();

        unsetAllInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }

        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor
                    .getPreparedStatement("SwcEcuStateMgrUserNeeds_removeSingleAttributes");

                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "SwcEcuStateMgrUserNeeds_removeSingleAttributes",
                        accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The update count is not checked, so when no row has this id nothing is deleted
                // and no error is queued.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus
                        .FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // The cache entry, id and database are cleared even if the delete queued an error, so
        // afterwards the entity counts as not persistent.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * @see IPersistentEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the factory singleton, independent of the attached database.
        return TresosDBFactory.getInstance();

    }

    /*
     * Container SwcEcuStateMgrUserNeeds
     */

    private LinkedHashSet<IRoleBasedRPortAssignment> m_serviceCallPorts = null;

    /* Containment ServiceCallPort */


    /**
     * @see #getServiceCallPorts
     */
    @SuppressWarnings("unchecked")
    protected void setServiceCallPorts_(final Set<IRoleBasedRPortAssignment> serviceCallPorts)
    {
        // Replaces the whole child set: existing ports are removed one by one, then each given
        // port is added. A null argument just clears the set.
        Set<? extends IRoleBasedRPortAssignment> entities = getServiceCallPorts();

        if (entities != null)
        {
            // Copied to a list first because removeServiceCallPort changes the set behind the
            // unmodifiable view being iterated.
            for (IRoleBasedRPortAssignment entity : new ArrayList<IRoleBasedRPortAssignment>(entities))
            {
                removeServiceCallPort(entity);
            }
        }

        if (serviceCallPorts != null)
        {
            for (IRoleBasedRPortAssignment entity : serviceCallPorts)
            {
                addServiceCallPort(entity);
            }
        }
    }

    /**
     * @see #getServiceCallPorts
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_()
    {
        // Loads lazily, then returns the live set itself, cast to the implementation type; changes
        // made to it bypass the add and remove checks.
        dbLoadServiceCallPort(false);

        Object result = m_serviceCallPorts;
        return (LinkedHashSet<RoleBasedRPortAssignment>) result;
    }

    /**
     * @see #getServiceCallPorts
     */
    @Override
    public void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
    {
        // A null port is rejected before anything is loaded.
        Assert.assertNotNull("serviceCallPort", serviceCallPort);

        dbLoadServiceCallPort(false);

        // Adding a port already in the set is a no-op.
        if (m_serviceCallPorts.contains(serviceCallPort))
        {
            return;
        }

        // The checks run before the child is linked, so a rejected port leaves both sides
        // unchanged.
        checkAddServiceCallPort(serviceCallPort);

        ((RoleBasedRPortAssignment) serviceCallPort).nonRecursiveSetSwcEcuStateMgrUserNeeds(this);
    }

    /**
     * @see #getServiceCallPorts
     */
    public void nonRecursiveAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
    {
        // For calls from the child's side: no checks and no call back into the child; only the
        // set, the database link and the short-name cache are updated.
        dbLoadServiceCallPort(false);

        m_serviceCallPorts.add(serviceCallPort);

        // Writes the link at once when this entity is persistent; otherwise the link is written
        // when this entity is first saved.
        dbSetServiceCallPort(serviceCallPort);

        clearShortNameCache();
    }

    /**
     * Rejects a port that is persistent but has no parent, a port that belongs to a different
     * database than this entity, and, for identifiable ports, any short-name conflict that
     * checkAddNewShortNameChild finds.
     */
    private void checkAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
            throws TresosDBException
    {
        if (serviceCallPort == null)
        {
            return;
        }

        IClassEntity parent = ((IClassEntity) serviceCallPort).modelGetParent();

        if (serviceCallPort.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if (this.dbGetTresosDB() != null &&
            serviceCallPort.dbGetTresosDB() != null &&
            this.dbGetTresosDB() != serviceCallPort.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        if (serviceCallPort instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity) serviceCallPort);
        }
    }

    /**
     * @see #getServiceCallPorts
     */
    @Override
    public void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
    {
        // Removing a port that is not in the set does nothing.
        Assert.assertNotNull("serviceCallPort", serviceCallPort);

        dbLoadServiceCallPort(false);

        if (m_serviceCallPorts.contains(serviceCallPort))
        {
            m_serviceCallPorts.remove(serviceCallPort);

            // The child's back reference is cleared as well, unlike in
            // nonRecursiveRemoveServiceCallPort.
            serviceCallPort.setSwcEcuStateMgrUserNeeds(null);

            // Clears the child's foreign key and forgets that the link was written.
            dbUnsetServiceCallPort(serviceCallPort);

            clearShortNameCache();
        }
    }

    /**
     * @see #getServiceCallPorts
     */
    public void nonRecursiveRemoveServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
    {
        // For calls from the child's side: the child's own reference to this entity is left as it
        // is.
        Assert.assertNotNull("serviceCallPort", serviceCallPort);

        dbLoadServiceCallPort(false);

        if (m_serviceCallPorts.contains(serviceCallPort))
        {
            m_serviceCallPorts.remove(serviceCallPort);

            dbUnsetServiceCallPort(serviceCallPort);

            clearShortNameCache();
        }
    }

    /**
     * @see #getServiceCallPorts
     */
    protected void unsetAllServiceCallPort() throws TresosDBException
    {
        // Detaches every port and empties the set; dbDelete calls this before removing the row.
        dbLoadServiceCallPort(false);

        if (m_serviceCallPorts == null)
        {
            return;
        }

        // Iterates over a copy, so the set may change while ports are detached.
        for (IRoleBasedRPortAssignment serviceCallPort : new ArrayList<IRoleBasedRPortAssignment>(
                m_serviceCallPorts))
        {
            serviceCallPort.setSwcEcuStateMgrUserNeeds(null);

            dbUnsetServiceCallPort(serviceCallPort);
        }

        // Cleared after the loop, so any port still left in the set is dropped as well.
        m_serviceCallPorts.clear();

        clearShortNameCache();
    }

    @Override
    public Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts() throws TresosDBException
    {
        // Never null after the lazy load; the view is read-only but follows later changes to the
        // set.
        dbLoadServiceCallPort(false);

        return Collections.unmodifiableSet(m_serviceCallPorts);
    }

    /**
     * @see #getServiceCallPorts
     */
    @Override
    public boolean isServiceCallPortOptional()
    {
        // Zero ports is a valid state.
        return true;
    }

    /**
     * @see #getServiceCallPorts
     */
    private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException
    {
        // The default mode saves a new child fully before linking it.
        dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
    }

    /**
     * Ports whose foreign key column is known to hold this entity's id. Used to skip repeated
     * updates and to decide whether an unlink must touch the database.
     */
    private HashSet<IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts = 
        new HashSet<IRoleBasedRPortAssignment>(4);

    /**
     * Saves the child if needed and stores the link to this entity in its row.
     *
     * @see #getServiceCallPorts
     */
    private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException
    {
        // Nothing happens while this entity is not persistent; dbSaveServiceCallPort writes the
        // links after the insert.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                // A new child is first saved with the given mode so it has an id; an existing
                // child is saved again only for an associations-only save.
                if (!serviceCallPort.dbIsPersistent())
                {
                    ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) serviceCallPort).dbSave(m_tresosDB, ref);
                }

                // Parameter 1 is the owner id stored in the foreign key column and parameter 2
                // selects the child row. Example: owner 12 and child 40 set
                // RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID to 12 in the row with ID 40.
                if (!m_dbIsSetServiceCallPorts.contains(serviceCallPort))
                {
                    long otherId = serviceCallPort.dbGetId();

                    PreparedStatement query = accessor
                            .getPreparedStatement("SwcEcuStateMgrUserNeeds_dbSetServiceCallPort");

                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement(
                                "SwcEcuStateMgrUserNeeds_dbSetServiceCallPort",
                                accessor.createUpdateRow(
                                    "SWC_RoleBasedRPortAssignment",
                                    "ID",
                                    null,
                                    new String[] { "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID"}));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        
                        // Recorded only after the update succeeds, so a failed write is tried
                        // again on the next call.
                        m_dbIsSetServiceCallPorts.add(serviceCallPort);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the link to this entity in the child's row.
     *
     * @see #getServiceCallPorts
     */
    private void dbUnsetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort)
    {
        // The row is touched only when both sides are persistent and the link is known to have
        // been written.
        if (dbIsPersistent() && serviceCallPort.dbIsPersistent() 
            && m_dbIsSetServiceCallPorts.contains(serviceCallPort))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                long otherId = serviceCallPort.dbGetId();

                // Reuses the statement of dbSetServiceCallPort with a NULL owner id, since both
                // write the same column of the child's row.
                PreparedStatement query = accessor
                        .getPreparedStatement("SwcEcuStateMgrUserNeeds_dbSetServiceCallPort");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                            "SwcEcuStateMgrUserNeeds_dbSetServiceCallPort",
                            accessor.createUpdateRow(
                                "SWC_RoleBasedRPortAssignment",
                                "ID",
                                null,
                                new String[] { "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID"}));
                    }

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Forgotten in every case, so a later add writes the link again.
        m_dbIsSetServiceCallPorts.remove(serviceCallPort);
    }

    /**
     * Loads the service call ports of all entities of this type at once and distributes them to their owners.
     *
     * @see #getServiceCallPorts
     */
    protected void dbLoadServiceCallPort(boolean recurse)
    {
        // Children of every entity of this type are loaded in one pass and the pass is marked in
        // the cache, so later calls on any instance return without a query.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor)
            {
                // Once the cache marks this load as done (index 6 for this type), a normal call
                // only makes sure the set exists. A recursive call drops this entity's set and
                // loads again.
                if (cache.isLoaded(dbGetType(), 6))
                {
                    if (recurse == false)
                    {
                        if (m_serviceCallPorts == null)
                        {
                            m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
                        }
                        return;
                    }
                    m_serviceCallPorts = null;
                }

                // The role column is selected with each child, so children are built by the row
                // constructor; the owner id comes back as the last column.
                List<String> dbLoadAttributesServiceCallPort = 
                    Arrays.asList(new String [] {"role"});

                PreparedStatement query = accessor
                        .getPreparedStatement("SwcEcuStateMgrUserNeeds_dbLoadServiceCallPort");

                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                            "SwcEcuStateMgrUserNeeds_dbLoadServiceCallPort",
                            accessor.createSelectRow(
                                        "SWC_RoleBasedRPortAssignment",
                                        "ID",
                                        null,
                                        "RoleBasedRPortAssignment_SwcEcuStateMgrUserNeeds_ID",
                                        dbLoadAttributesServiceCallPort.toArray(
                                            new String[dbLoadAttributesServiceCallPort.size()])));
                    }

                    List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = 
                        new ArrayList<Pair<Long, IRoleBasedRPortAssignment>>();

                    // Fills referencedIds with one pair per child row: the owner id from the last
                    // column and the child entity.
                    RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(
                        m_tresosDB,
                        query, 
                        dbLoadAttributesServiceCallPort, 
                        recurse, 
                        referencedIds);

                    // Makes the full load of this type below run at most once per pass, however
                    // many owners are absent from the cache.
                    boolean isDbClassLoadSwcEcuStateMgrUserNeeds = false;

                    for (Pair<Long, IRoleBasedRPortAssignment> referencedId : 
                        referencedIds)
                    {
                        long id = referencedId.getFirst();

                        // Owners are looked up in the cache, so each child goes to whatever
                        // instance is registered for its owner id, not necessarily this one.
                        ISwcEcuStateMgrUserNeeds other = (ISwcEcuStateMgrUserNeeds) cache.getEntity(
                                dbGetType(), id);

                        // A cache miss triggers one load of all entities of this type, and the
                        // lookup is repeated; an owner still not found is skipped.
                        if (other == null && isDbClassLoadSwcEcuStateMgrUserNeeds == false)
                        {
                            dbClassLoadSwcEcuStateMgrUserNeeds(m_tresosDB, false);
                            isDbClassLoadSwcEcuStateMgrUserNeeds = true;
                            other = (ISwcEcuStateMgrUserNeeds) cache.getEntity(
                                    dbGetType(), id);
                        }
                        // Each child joins its owner's set and its owner's tracking set, so a
                        // later unlink knows the foreign key is written.
                        if (other instanceof SwcEcuStateMgrUserNeeds)
                        {
                            if (((SwcEcuStateMgrUserNeeds) other).m_serviceCallPorts == null)
                            {
                                ((SwcEcuStateMgrUserNeeds) other).m_serviceCallPorts = 
                                    new LinkedHashSet<IRoleBasedRPortAssignment>();
                            }

                            ((SwcEcuStateMgrUserNeeds) other).m_serviceCallPorts.add(
                                referencedId.getLast());
                            ((SwcEcuStateMgrUserNeeds) other).m_dbIsSetServiceCallPorts.add(
                                referencedId.getLast());
                        }
                    }

                    // Marked as loaded only after all children are distributed; after an error the
                    // flag stays unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 6);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Whatever happened above, including a non-persistent entity or a queued error, the set is
        // left non-null for callers that use it directly.
        synchronized (this)
        {
            if (m_serviceCallPorts == null)
            {
                m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
            }
        }
    }

    /**
     * @see #getServiceCallPorts
     */
    protected void dbSaveServiceCallPort(int ref) throws TresosDBException
    {
        // Does nothing for a non-persistent entity; for a persistent one every port in memory is
        // linked with the given mode.
        if (dbIsPersistent())
        {
            if (m_serviceCallPorts != null)
            {

                for (IRoleBasedRPortAssignment o : m_serviceCallPorts)
                {
                    dbSetServiceCallPort(o, ref);
                }
            }
            else
            {
                // A set never loaded means no ports are known in memory, so an empty set is
                // installed without a query.
                m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
            }
        }
    }

    /*
     * Model
     */

    /**
     * @see IModel#getParentTypes()
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Types this entity may sit under in the generic model; modelGetParent below reports only
        // the internal behavior.
        return Arrays.asList((Class<? extends IEntity>[]) new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                IInternalBehavior.class});
    }

    /**
     * @see IModel#getParentTypes()
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is the owning internal behavior; without one this returns null and the entity
        // counts as a root.
        IClassEntity parent = (IClassEntity) getInternalBehavior();
        if (parent != null)
        {
            return parent;
        }

        return null;
    }

    /**
     * @see IModel#getParentTypes()
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * @see IModel#newInstance()
     */
    @Override
    public IClassEntity newInstance()
    {
        // An empty instance with only a new random UUID, from the protected constructor.
        return new SwcEcuStateMgrUserNeeds();
    }

    /**
     * @see IModel#getParentTypes()
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // A port is named serviceCallPort only when its parent is this entity; any other entity
        // gets null.
        if ((entity instanceof IRoleBasedRPortAssignment) && entity.modelGetParent() == this)
        {
            return "serviceCallPort";
        }
        return null;
    }

    /**
     * Returns if node accepts a child element.
     *
     * @see IVerifyNode#canAddChild()
     */
    @Override
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * @see IModel#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // Built on first call and shared by all instances as an unmodifiable list.
        if (s_modelChildNames == null)
        {
            final List<String> modelChildNames = new ArrayList<String>();

            // containment reference
            modelChildNames.addAll(Arrays.asList(new String[] {"serviceCallPort"}));

            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /**
     * @see IModel#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Goes through the lazy load, so asking for children may query the database; the returned
        // list is a copy.
        results.addAll(getServiceCallPorts_());

        return results;
    }

    /**
     * @see IModel#modelGetChilds(String)
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // A null name throws NullPointerException from the switch; any unknown name throws
        // TresosDBException.
        switch (name)
        {
            case "serviceCallPort":
            {
                results.addAll(getServiceCallPorts_());
                return results;
            }
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    /**
     * @see IModel#modelAddChild(String,IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                // Children are type-checked here before addServiceCallPort applies its own checks.
                if (!(child instanceof IRoleBasedRPortAssignment))
                {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
                }

                addServiceCallPort((IRoleBasedRPortAssignment) child);
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
            }
        }
    }

    /**
     * @see IModel#modelRemoveChild(String,IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                if (!(child instanceof IRoleBasedRPortAssignment))
                {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
                }

                // Removing a port that is not a child is silently ignored by
                // removeServiceCallPort.
                removeServiceCallPort((IRoleBasedRPortAssignment) child);
                break;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
            }
        }
    }

    /**
     * @see IModel#modelIsSingleValueChild(String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                // The containment holds any number of ports.
                return false;
            }
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    /**
     * @see IModel#modelIsChildAtpSplitable(String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                return false;
            }
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    /**
     * @see IModel#modelIsChildOrdered(String)
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                // The ports are not ordered, so modelSortOrderedChilds rejects this name.
                return false;
            }
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    /**
     * @see IModel#modelSortOrderedChilds(String,Comparator)
     */
    @Override
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                // Sorting is refused because the containment is not ordered, although the backing
                // set keeps insertion order.
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
            }
        }
    }

    /**
     * @see IModel#modelGetChildType(String)
     */
    @Override
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "serviceCallPort":
            {
                return IRoleBasedRPortAssignment.class;
            }
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
    }

    /**
     * @see IModel#modelGetReferenceNames()
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // This type has no association references, so the list is always empty; a new one is built
        // on each call.
        final List<String> modelReferenceNames = new ArrayList<String>();

        // association reference
        modelReferenceNames.addAll(Arrays.asList(new String[] {}));

        return Collections.unmodifiableList(modelReferenceNames);
    }

    /**
     * @see IModel#modelGetReferences()
     */
    @Override
    public List<IClassEntity> modelGetReferences()
    {
        // Always empty, for the same reason.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * @see IModel#modelGetReferences(String)
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Every name is rejected, because this type has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
                + " is not an association reference");
    }

    /**
     * @see IModel#modelIsReferenceAtpSplitable(String)
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // With no references, each reference query below throws for any name.
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
            }
        }
    }

    /**
     * @see IModel#modelIsReferenceAutosarOrig(String)
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
            }
        }
    }

    /**
     * @see IModel#modelIsReferenceOrdered(String)
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
            }
        }
    }

    /**
     * @see IModel#modelSortOrderedReferences(String,Comparator)
     */
    @Override
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
            }
        }
    }

    /**
     * @see IModel#modelAddReference(String,IClassEntity)
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Adding or removing an association always fails for this type.
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
            }
        }
    }

    /**
     * @see IModel#modelRemoveReference(String,IClassEntity)
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
            }
        }
    }

    /**
     * @see IModel#modelIsSingleValueReference(String)
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
            }
        }
    }


    /**
     * Cache for modelGetAttributeNames, kept beside the reference methods and filled on first use.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * @see IModel#modelGetReferenceType(String)
     */
    @Override
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
            }
        }
    }

    /**
     * @see IModel#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            final List<String> modelAttributeNames = new ArrayList<String>();

            // The names come in the same order as the attribute columns used by dbLoad and dbSave.
            modelAttributeNames.addAll(Arrays.asList(new String [] {"category", "shortName", "uuid"}));

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * @see IModel#modelGetAttribute(String)
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Each attribute holds one value, so the list has one element when the attribute is valid
        // and is empty when it is invalid.
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {
            case "category":
             {
                 if (isCategoryValid())
                 {
                     results.add(getCategory());
                 }
                 break;
            }
            case "shortName":
             {
                 if (isShortNameValid())
                 {
                     results.add(getShortName());
                 }
                 break;
            }
            case "uuid":
             {
                 if (isUuidValid())
                 {
                     results.add(getUuid());
                 }
                 break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
            }
        }

        return results;
    }

    /**
     * @see IModel#modelGetAttributes()
     */
    @Override
    public List<Object> modelGetAttributes()
    {
        // Values only, in category, shortName, uuid order with invalid ones left out, so positions
        // shift. Example: with category invalid the list is [shortName, uuid].
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        return results;
    }

    /**
     * @see IModel#modelAddAttribute(String,Object)
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
            {
                // Values are cast to String, so any other type throws ClassCastException; setting
                // replaces the single value.
                setCategory((String) value);
                break;
            }
            case "shortName":
            {
                setShortName((String) value);
                break;
            }
            case "uuid":
            {
                setUuid((String) value);
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
            }
        }
    }

    /**
     * @see IModel#modelRemoveAttribute(String,Object)
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The given value is ignored; the named attribute is marked invalid whatever it held.
        switch (name)
        {
            case "category":
            {
                setCategoryInvalid();
                break;
            }
            case "shortName":
            {
                setShortNameInvalid();
                break;
            }
            case "uuid":
            {
                setUuidInvalid();
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
            }
        }
    }

    /**
     * @see IModel#modelIsSingleValueAttribute(String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
           // All three attributes hold a single value.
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
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
            }
        }
    }

    /**
     * @see IModel#modelGetAttributeType(String)
     */
    @Override
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            // All three attributes are strings.
            case "category":
             {
                 return String.class;
                }
            case "shortName":
             {
                 return String.class;
                }
            case "uuid":
             {
                 return String.class;
                }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
            }
        }
    }

    /*
     * IVerifyNode implementation
     */

    /**
     * @see IVerifyNode#verify(IVerifier,boolean,APIOperationStatus)
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive,
            APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this type: the superclass checks run first, then the
        // type-specific ones, then each port when recursive is set.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifySwcEcuStateMgrUserNeeds(this, status);

            if (recursive)
            {
                // Goes through the lazy load, so recursive verification may query the database for
                // ports.
                for (IRoleBasedRPortAssignment child : getServiceCallPorts_())
                {
                    child.verify(verifier, recursive, status);
                }
            }
        }
        else if (verifier == null)
        {
            // A null verifier is reported as MISSING_VERIFIER only when a status object is given;
            // with a null status nothing is reported.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcEcuStateMgrUserNeeds"));
            }
        }
        else if (status != null)
        {
            // Any other verifier type is reported as incompatible, naming both its class and this
            // one.
            status.addStatus(TresosDBAPIOperationStatus
                    .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcEcuStateMgrUserNeeds"));
        }
    }

    /*
     * IAttributesContainer implementation
     */

    /**
     * @see IAttributesContainer#getCustomAttributeDefinitions()
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are registered per model type and entity name, so this returns those stored
        // under the factory's model type for this entity.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory()
                .getModelType(),
                "SwcEcuStateMgrUserNeeds");
    }

    /**
     * @see IAttributesContainer#getCustomAttributeDefinition(String)
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up one definition by attribute name, in the same registry scope as
        // getCustomAttributeDefinitions.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory()
                .getModelType(),
                "SwcEcuStateMgrUserNeeds", attributeName);
    }
}
