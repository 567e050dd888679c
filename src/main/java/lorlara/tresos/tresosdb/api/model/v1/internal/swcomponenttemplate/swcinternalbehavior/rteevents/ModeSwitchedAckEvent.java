/*
 * Maps a mode-switched-ack RTE event onto rows of the SWC_RTEEvent table and exposes it through a
 * generic model API of children, references and attributes. The static dbClassLoad methods run a
 * select and filter rows by the type discriminator in column 2. They reuse entities already in the
 * PersistentEntityCache and build the others reflectively; each new entity then reads category,
 * shortName and uuid through dbLoad. dbSave inserts or updates the row inside a transaction that
 * it opens only when none is active, and dbDelete unlinks references before removing the row and
 * dropping the entity from the cache. The eventSource link to a mode switch point is held in
 * m_eventSource and mirrored in a column of the event's row; it is loaded lazily for all instances
 * of the type in one joined query, and m_dbIsSetEventSource tracks whether the column holds it.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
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
 * Implementation of IModeSwitchedAckEvent
 * <p><dl>
 * <dt>Instance references</dt>
 * <dd>eventSource: The mode switch point which is the source of this RTEEvent.</dd>
 * </dl></p>
 */
public class ModeSwitchedAckEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IModeSwitchedAckEvent, IConstants, IModelElementNames
{
    /**
     * Creates a ModeSwitchedAckEvent as a non-persistent entity with a random UUID.
     */
    protected ModeSwitchedAckEvent()
    {
        // A new, not yet persistent instance gets a random UUID, so it has an identity before
        // dbSave writes it into the uuid column. This constructor sets no short name; newInstance
        // uses it to create empty copies.
        setUuid(UUID.randomUUID().toString());

    }

    /**
     * Creates a ModeSwitchedAckEvent with the given short name and a random UUID
     * as a non-persistent entity.
     *
     * @param shortName The short name of the instance.
     */
    public ModeSwitchedAckEvent(String shortName)
    {
        // An empty or missing short name is rejected before any state is set, so an instance built
        // here always starts with a short name and a random UUID.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());

    }


    /**
     * Reports the public interface rather than this implementation class, so type comparisons by
     * callers see IModeSwitchedAckEvent.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IModeSwitchedAckEvent.class;
    }

    /**
     * Discriminator value of database entries.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ModeSwitchedAckEvent.class);

    /**
     * Creates an instance as a persistent entity and loads its data from database.
     *
     * @param tresosDB The database accessor.
     * @param id Id of the ModeSwitchedAckEvent.
     */
    @Deprecated
    public ModeSwitchedAckEvent(TresosDB tresosDB, long id)
    {
        // Sets the database and row id first because dbLoad throws when either is missing; dbLoad
        // then runs its own select for this id. dbClassLoadCreateClassModeSwitchedAckEvent finds
        // this constructor with getConstructor when no attribute list is given, so it must stay
        // public with this exact signature.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates an instance as a persistent entity on loading an existing entry from database.
     *
     * @param tresosDB The database accessor.
     * @param id Id of the ModeSwitchedAckEvent.
     * @param result Result set of a select statement of the ModeSwitchedAckEvent entry.
     * @param attributes List of attribute names given by the result set.
     */
    @Deprecated
    public ModeSwitchedAckEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reads category, shortName and uuid from the current row of the caller's result set
        // instead of querying, and leaves that set open for the caller to keep iterating. It is
        // found by reflection when an attribute list is passed, so the public signature must not
        // change.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }





    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the same database is already set, so the inherited handling runs only
        // on an actual change.
        if(m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all objects of this type in the given database accessor.
     *
     * @param tresosDB The database accessor.
     * @param recurse Used to control loading of referenced objects also. If TRUE referenced
     *        objects are always loaded, while FALSE referenced objects are not loaded
     *        at all.
     *
     * @return List of all (as interfaces of this type) in the given database accessor.
     *
     * @throws TresosDBException If database query fails.
    */
    public static LinkedHashSet<IModeSwitchedAckEvent> dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The prepared statement is cached in the accessor under a fixed name and created only
        // when the accessor does not yet hold it.
        PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchedAckEvent_selectIds");

        if(selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("ModeSwitchedAckEvent_selectIds", accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
        }
        // The select returns only ids and discriminators, and the null attribute list makes each
        // new entity use the two-argument constructor, which loads its attributes with a separate
        // query. Entities already cached are returned as they are.
        return dbClassLoadModeSwitchedAckEvent(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the ModeSwitchedAckEvent with given id.
     *
     * @param tresosDB The database accessor.
     * @param id Id of the ModeSwitchedAckEvent.
     * @param recurse Used to control loading of referenced objects also. If TRUE referenced
     *        objects are always loaded, while FALSE referenced objects are not loaded
     *        at all.
     * @return ModeSwitchedAckEvent with given id, or null of no such object.
     *
     * @throws TresosDBException If database query fails.
     */
    public static IModeSwitchedAckEvent dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The by-id select is created under its statement name on each call, and the id is bound
        // to its single parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ModeSwitchedAckEvent_selectClassById", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failed bind is queued as an error rather than thrown, and null is returned just as
            // for a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IModeSwitchedAckEvent> loadedClasses = dbClassLoadModeSwitchedAckEvent(tresosDB, selectClassById, null, recurse);
        // An empty set yields null; this covers a missing id, a query error, and a row whose
        // discriminator belongs to another type.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form without referring ids; see the five-argument overload.
     */
    public static LinkedHashSet<IModeSwitchedAckEvent> dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadModeSwitchedAckEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement, turns each row into an entity and, when referingIds is given, pairs each
     * entity with the long value in the last column of its row. Errors are queued on tresosDB and
     * the entities collected so far are returned, so callers never receive an SQLException. Rows
     * are read while holding the accessor lock; dbLoadReferenced runs only after that lock is
     * released.
     */
    public static LinkedHashSet<IModeSwitchedAckEvent> dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchedAckEvent>> referingIds)
    {
        LinkedHashSet<IModeSwitchedAckEvent> classes = new LinkedHashSet<IModeSwitchedAckEvent>();
        ResultSet result;
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock keeps the shared statement and its open result set from
            // being used by another thread while rows are read.
            synchronized (accessor)
            {
                result = null;
                try
                {
                    // A null result is treated as an empty result. A TresosDBException is queued,
                    // and the empty set is returned.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                    return classes;
                // The referring id is read from the last column. For example, a result with ID,
                // type, three attributes and a referring column has 6 columns, so getLong(6) is
                // read. Without referingIds the count is never read.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IModeSwitchedAckEvent o = dbClassLoadCreateClassModeSwitchedAckEvent(tresosDB, result, attributes);
                    // Rows whose discriminator maps to no class, or to a class outside this type,
                    // return null and are skipped, as are rows whose reading failed.
                    if(o == null) continue;
                    // Because cached entities are returned by identity, a second row with the same
                    // id yields the same object, and the set adds nothing new.
                    classes.add(o);
                    if(referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IModeSwitchedAckEvent>(result.getLong(columns), o));
                    }
                }
                result.close();
            }

            // Each entity then loads its startOnEvent, modeDependency, internalBehavior and
            // eventSource links. This happens outside the accessor lock.
            if(recurse)
            {
                for(IModeSwitchedAckEvent o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;

        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }





    /**
     * Convenience form without referring ids.
     */
    public static LinkedHashMap<String, IModeSwitchedAckEvent> dbClassLoadIdentifiableModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableModeSwitchedAckEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set loader, but the result is keyed by short name in row order.
     */
    public static LinkedHashMap<String, IModeSwitchedAckEvent> dbClassLoadIdentifiableModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchedAckEvent>> referingIds)
    {
        LinkedHashMap<String, IModeSwitchedAckEvent> classes = new LinkedHashMap<String, IModeSwitchedAckEvent>();
        ResultSet result;
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                    return classes;
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IModeSwitchedAckEvent o = dbClassLoadCreateClassModeSwitchedAckEvent(tresosDB, result, attributes);
                    if(o == null) continue;
                    // Equal short names overwrite each other: if rows A and B are both named Ev,
                    // only B stays in the map, while referingIds still receives both pairs.
                    classes.put(o.getShortName(), o);
                    if(referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IModeSwitchedAckEvent>(result.getLong(columns), o));
                    }
                }
                result.close();
            }

            if(recurse)
            {
                // Only the entities left in the map after short-name overwrites are loaded
                // recursively.
                for(IModeSwitchedAckEvent o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;

        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 must hold the row id and column 2 the discriminator, which the factory turns into a
     * class. A new entity is built with the constructor that matches whether attributes were
     * given, and is then added to the cache.
     */
    private static IModeSwitchedAckEvent dbClassLoadCreateClassModeSwitchedAckEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A discriminator the factory does not know, or one naming a class outside
            // IModeSwitchedAckEvent, returns null so the caller skips the row.
            if(type == null || !IModeSwitchedAckEvent.class.isAssignableFrom(type))
                return null;
            // The cache key type is AbstractRTEEvent, so an event already loaded through any RTE
            // event query is reused with its in-memory state rather than read again.
            IModeSwitchedAckEvent o = (IModeSwitchedAckEvent)accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);
            if(o == null)
            {
                try
                {
                    if(attributes == null)
                    {
                        // getConstructor finds only public constructors. It searches the concrete
                        // class named by the discriminator, which may be a subclass of this one.
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IModeSwitchedAckEvent)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IModeSwitchedAckEvent)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new entity is cached only after its constructor has loaded it, so later
                    // lookups for this id return the same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, including an exception thrown inside the
                    // constructor, is rethrown unchecked with the class name attached.
                    throw new IllegalStateException("Cannot access class "+ type.getName()+ ": "+e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads all data of the object from database into the object cache.
     *
     * @return True if loading was successfull.
     *
     * @throws TresosDBException If database query fails.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing two nulls makes dbLoad run its own select for m_dbId.
        return dbLoad(null, null);
    }

    /**
     * Loads all data of the object from database or result set into the object cache.
     * <p>If either result or attributes is null, data is loaded from database.</p>
     *
     * @param result A result set containing all object relevant data or null.
     * @param attributes List of attribute names or null.
     *
     * @return True if loading was successfull.
     *
     * @throws TresosDBException If database query fails.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // Both checks throw rather than queue an error, because without an id or a database there
        // is nothing to query.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either argument is null, both are replaced: the attribute list by the three fixed
            // names and the result by a fresh query. A caller therefore cannot combine its own
            // result set with the default list.
            if(result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchedAckEvent_selectClassSingleAttributes");
                // This order fixes the column layout after ID and discriminator: category in
                // column 3, shortName in 4, uuid in 5.
                String[] attrs = new String[] { "category", "shortName", "uuid" };
                try
                {
                    if(stmnt == null)
                        stmnt = accessor.createPreparedStatement("ModeSwitchedAckEvent_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // If no row exists for this id, the load returns false without queuing an
                    // error.
                    if(result == null || !result.next())
                        return false;
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                String discriminator = result.getString(2);
                // The discriminator must match exactly, so a row stored for another type,
                // including a subclass with its own discriminator, is refused with INVALID_TYPE.
                // The object then keeps its previous values.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try
            {
                // While m_dbLoop is set, dbSave(TresosDB, int) returns at once, so a save reached
                // through the setters below writes nothing during the load. The finally block
                // clears the flag even when reading fails.
                m_dbLoop = true;

                // Attribute columns start after ID and discriminator, hence the offset of 3:
                // indexOf("category") is 0 in the default list, giving column 3. A name missing
                // from the list gives -1 + 3 = 2, the discriminator column.
                int idx = attributes.indexOf("category") + 3;
                // A column whose reported type is SQL NULL marks the attribute invalid instead of
                // setting a null string.
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();


                // Only a result set opened by this method is closed; a set passed in belongs to
                // the caller.
                if(ownQuery)
                    result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }


            // reset cached custom attributes
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Takes care, that all references (also 1:N references) are in memory too.
     *
     * @throws TresosDBException If database query fails.
     */
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Each loader is called with recurse false, so it resolves the link without loading
        // objects behind it. dbLoadEventSource, for one, returns at once when its type is already
        // marked loaded.
        dbLoadStartOnEvent(false);
        dbLoadModeDependency(false);
        dbLoadInternalBehavior(false);
        dbLoadEventSource(false);
    }

    /**
     * Saves the entity data to database if the entity is already persistent.
     *
     * @throws TresosDBException If database operation fails.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // This form does not save a new entity; it only updates the row, references included, of
        // an entity that has both a database and an id.
        if(m_tresosDB == null || m_dbId < 0)
            return;
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves the entity data and its references to the given database.
     *
     * @param tresosDB The database accessor, this object will belong to.
     *
     * @throws TresosDBException If database operation fails.
     */
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves the entity data and, depending on refs, its references.
     * <p>A new entity is inserted, a persistent one is updated. If refs is 2 only
     * the references of the persistent entity are saved.</p>
     *
     * @param tresosDB The database accessor, this object will belong to, or null to use the current one.
     * @param refs Flags controlling which data is saved.
     *
     * @throws TresosDBException If database operation fails.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {
        // Guards against saving while dbLoad is filling attributes; see the m_dbLoop step there.
        if(m_dbLoop) return;

        // An entity already stored in one database cannot be saved to another, but an entity that
        // is not yet persistent may switch databases.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        // refs must carry at least one of the entity or association bits, so 0 is rejected.
        if((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // The save body runs only when no database is passed, the entity is not yet persistent, or
        // refs is exactly 2. For example, dbSave() becomes (null, 3) and updates the row.
        // dbSave(db) on a new entity inserts the row and saves its references. dbSave(db, DB_SAVE_BOTH) on an
        // entity that is already persistent does nothing.
        if(tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS)
        {
            // A null argument means the current database. A given database is adopted, which ties
            // a new entity to it before the insert.
            if(tresosDB == null)
                tresosDB = m_tresosDB;
            else
                m_tresosDB = tresosDB;

            IEntity parentEntity = (IEntity)modelGetParent();
            // The parent must already belong to the same database, so no row is written under a
            // parent stored elsewhere. An entity without a parent passes this check.
            if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A transaction is opened only when none is active. An enclosing transaction is joined
            // and left for its owner to commit or roll back.
            boolean hasTransaction = accessor.hasTransaction();
            try
            {
                if(!hasTransaction)
                    accessor.beginTransaction();

                if(refs == DB_SAVE_ASSOCIATIONS)
                {
                    // Saving only associations requires an existing row id, because each link is
                    // written as an update on this row.
                    if(m_dbId < 0)
                        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                    dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                    dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
                    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
                }
                else
                {
                    if(m_dbId < 0)
                    {
                        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckEvent_insertSingleAttributes");
                        try
                        {
                            if(insertSingleAttributes == null)
                                insertSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckEvent_insertSingleAttributes", accessor.createInsertRow("SWC_RTEEvent", "RTEEvent_Type", new String[] { "category", "shortName", "uuid" }));
                            // Parameter 1 is the discriminator, and parameters 2 to 4 hold
                            // category, shortName and uuid in the order of the column list.
                            // Invalid attributes are written as SQL NULL.
                            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                            if(isCategoryValid())
                                insertSingleAttributes.setString(2, getCategory());
                            else
                                insertSingleAttributes.setNull(2, Types.VARCHAR);
                            if(isShortNameValid())
                                insertSingleAttributes.setString(3, getShortName());
                            else
                                insertSingleAttributes.setNull(3, Types.VARCHAR);
                            if(isUuidValid())
                                insertSingleAttributes.setString(4, getUuid());
                            else
                                insertSingleAttributes.setNull(4, Types.VARCHAR);

                            // Exactly one inserted row is expected. Any other count queues an
                            // error and returns, and the finally block rolls back a transaction
                            // opened here.
                            if(accessor.executeUpdate(insertSingleAttributes) != 1)
                            {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
                                return;
                            }
                            // The id from queryId becomes m_dbId; from here on, m_dbId >= 0 marks
                            // the entity as persistent.
                            m_dbId = accessor.queryId();
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
                        }

                        // The order matters: custom attributes and the cache entry need the new
                        // id, and the mode dependency child is saved as an entity before any
                        // association is linked.
                        dbSaveCustomAttributes();
                        accessor.getPersistentEntityCache().addEntity(this);
                        dbSaveModeDependency(DB_SAVE_ENTITY);

                        // With DB_SAVE_BOTH, the links are written in the same transaction as the
                        // insert.
                        if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                        {
                            dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                            dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
                            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                            dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
                        }
                    }
                    else
                    {
                        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckEvent_updateSingleAttributes");
                        try
                        {
                            if(updateSingleAttributes == null)
                                updateSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckEvent_updateSingleAttributes", accessor.createUpdateRow("SWC_RTEEvent", "ID", "RTEEvent_Type", new String[] { "category", "shortName", "uuid" }));
                            // Same parameter layout as the insert, plus this row id as parameter 5
                            // to select the row to update.
                            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                            if(isCategoryValid())
                                updateSingleAttributes.setString(2, getCategory());
                            else
                                updateSingleAttributes.setNull(2, Types.VARCHAR);
                            if(isShortNameValid())
                                updateSingleAttributes.setString(3, getShortName());
                            else
                                updateSingleAttributes.setNull(3, Types.VARCHAR);
                            if(isUuidValid())
                                updateSingleAttributes.setString(4, getUuid());
                            else
                                updateSingleAttributes.setNull(4, Types.VARCHAR);
                            updateSingleAttributes.setLong(5, m_dbId);

                            // An update count other than 1 queues an error and returns, and a
                            // transaction opened here is then rolled back.
                            if(accessor.executeUpdate(updateSingleAttributes) != 1)
                            {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_RTEEvent"));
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
                // Commits only a transaction that this call opened.
                if(!hasTransaction)
                    accessor.commitTransaction();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
            finally
            {
                // After a commit no transaction remains, so this rollback runs only when an early
                // return or exception left a transaction opened here unfinished.
                if(!hasTransaction)
                {
                    if(accessor.hasTransaction())
                        accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Deletes an object from database and cache.
     *
     * @throws TresosDBException If database operation fails.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // An entity that is not persistent has no row, so deleting it does nothing.
        if(!dbIsPersistent())
            return;

        // References are cleared first, so their link columns are reset before this row goes away.
        unsetAllModeDependency();
        unsetAllStartOnEvent();
        unsetAllEventSource();
        unsetAllInternalBehavior();

        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
            return;
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
                accessor.beginTransaction();
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckEvent_removeSingleAttributes");
                if(removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckEvent_removeSingleAttributes", accessor.deleteRowById("SWC_RTEEvent", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                // Binds this row id and runs the delete. Errors from the accessor are queued, not
                // thrown.
                accessor.executeUpdate(removeSingleAttributes);

            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction)
            {
                if(accessor.hasTransaction())
                    accessor.rollbackTransaction();
            }
        }
        // The entity leaves the cache and drops its database and id. With m_dbId at -1, dbSave()
        // then returns at once and dbLoad throws. These steps run even when the delete only queued
        // an error.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the shared factory instance, which is also used for custom attribute lookups.
        return TresosDBFactory.getInstance();
    }


    /**
     * In-memory eventSource link. Its database copy is the ModeSwitchedAckEvent_EventSource_ID
     * column of this event's row.
     */
    private IModeSwitchPoint m_eventSource = null;

    /**
     * Typed accessor for ModeSwitchedAckEvent.eventSource.
     * @see IModeSwitchPoint
     */
    protected void setEventSource_(IModeSwitchPoint eventSource)
    {
        // Delegates to the public setter, which adds the load and the same-database check.
        setEventSource(eventSource);
    }

    /**
     * Typed accessor for ModeSwitchedAckEvent.eventSource.
     * @see IModeSwitchPoint
     */
    protected ModeSwitchPoint getEventSource_()
    {
        // Loads and validates like getEventSource, then casts to ModeSwitchPoint; any other
        // IModeSwitchPoint implementation makes the cast throw ClassCastException.
        dbLoadEventSource(false);
        checkEventSource();
        return (ModeSwitchPoint)m_eventSource;
    }

    /**
     * Accessor for ModeSwitchedAckEvent.eventSource.
     *
     * @see #isEventSourceValid()
     * @see #isEventSourceOptional()
     */
    @Override
    public void setEventSource(IModeSwitchPoint eventSource) throws TresosDBException
    {
        // Loads first so the comparison sees the stored link rather than an unloaded null. Setting
        // the same object again changes nothing.
        dbLoadEventSource(false);
        if(m_eventSource == eventSource)
            return;

        // The check runs before any change, so a rejected value leaves both the field and the row
        // untouched.
        checkSetEventSource(eventSource);
        // The old link is cleared in the database before the new one is written. Switching from
        // point A to point B runs an update to NULL, then an update to B's id.
        if(m_eventSource != null)
            dbUnsetEventSource(m_eventSource);

        m_eventSource = eventSource;
        if(m_eventSource != null)
            dbSetEventSource(m_eventSource);
    }

    private void checkSetEventSource(IModeSwitchPoint eventSource) throws TresosDBException
    {
        // Null always passes, as does any pair where either side has no database yet; only two
        // different databases are refused.
        if(eventSource == null)
            return;
        if(dbGetTresosDB() != null && eventSource.dbGetTresosDB() != null &&
                dbGetTresosDB() != eventSource.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllEventSource() throws TresosDBException
    {
        // dbDelete calls this to clear the link column before the row is removed.
        setEventSource(null);
    }

    /**
     * Accessor for ModeSwitchedAckEvent.eventSource.
     *
     * @see #isEventSourceValid()
     * @see #isEventSourceOptional()
     */
    @Override
    public IModeSwitchPoint getEventSource() throws TresosDBException
    {
        // Loads the link lazily, then drops it if the referenced point is no longer persistent, so
        // a point that was deleted is not returned.
        dbLoadEventSource(false);
        checkEventSource();
        return m_eventSource;
    }

    @Override
    public boolean isEventSourceValid() throws TresosDBException
    {
        // isEventSourceOptional reports the link as required, but this method only reports whether
        // a link is set now.
        dbLoadEventSource(false);
        checkEventSource();
        return m_eventSource != null;
    }

    @Override
    public boolean isEventSourceOptional()
    {
        return false;
    }

    private void checkEventSource() throws TresosDBException
    {
        // Clears the link from a persistent event to a point that has lost its persistence; going
        // through setEventSource also sets the column to NULL.
        if(dbIsPersistent() && m_eventSource != null  && !m_eventSource.dbIsPersistent())
        {
            setEventSource(null);
        }
    }

    /**
     * Sets link on save for ModeSwitchedAckEvent.eventSource.
     *
     * @see #isEventSourceValid()
     * @see #isEventSourceOptional()
     *
     * @param eventSource Referenced object to set.
     *
     * @throws TresosDBException If database operation fails.
     */
    private void dbSetEventSource(IModeSwitchPoint eventSource) throws TresosDBException
    {
        // Writes with DB_SAVE_BOTH.
        dbSetEventSource(eventSource, DB_SAVE_BOTH);
    }

    // keep track if reference is already set in database
    private boolean m_dbIsSetEventSource = false;
    /**
     * Sets link on save for ModeSwitchedAckEvent.eventSource.
     *
     * @param eventSource Referenced object to set.
     *
     * @throws TresosDBException If database operation fails.
     */
    private void dbSetEventSource(IModeSwitchPoint eventSource, int ref) throws TresosDBException
    {
        // Only a persistent event writes the link at once. For a new event, the field alone holds
        // the link until dbSave calls dbSaveEventSource after the insert.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // The target needs a row id to be stored, so a point that is not persistent fails
                // with CODE_STATE instead of a queued error.
                if(!eventSource.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchedAckEvent", "eventSource", getNearestIdentifiableAsPath(), "IModeSwitchPoint"));
                }
                // The flag skips the update when the column already holds this link;
                // dbUnsetEventSource resets it before a new target is written.
                if(!m_dbIsSetEventSource)
                {
                    long otherId = eventSource.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource");
                    try
                    {
                        if(query == null)
                            query = accessor.createPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "ModeSwitchedAckEvent_EventSource_ID" }));
                        // Parameter 1 is the target id for the link column, and parameter 2 is
                        // this event's row id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update. On failure the error is
                        // queued, and a later save writes the link again.
                        m_dbIsSetEventSource = true;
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

    /**
     * Unsets link to ModeSwitchedAckEvent.eventSource.
     *
     * @see #isEventSourceOptional()
     *
     * @param eventSource Referenced object to unset.
     */
    private void dbUnsetEventSource(IModeSwitchPoint eventSource)
    {
        // Writes NULL only when a link was recorded as stored. The flag is cleared in every case,
        // so the next set writes again.
        if(dbIsPersistent() && m_dbIsSetEventSource)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource");
                try
                {
                    if(query == null)
                        query = accessor.createPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "ModeSwitchedAckEvent_EventSource_ID" }));
                    // Reuses the set statement with a NULL target instead of a separate clearing
                    // statement.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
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
        m_dbIsSetEventSource = false;
    }

    /**
     * Loads link to ModeSwitchedAckEvent.eventSource.
     *
     * @param recurse If true loads also all objects referenced by this
     *  reference, otherwise only updates link (id) to
     *  referenced object.
     */
    protected void dbLoadEventSource(boolean recurse)
    {
        // An event that is not persistent keeps only its in-memory link.
        if(!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor)
        {
            // The loaded mark is per type, so one call loads the links of every
            // ModeSwitchedAckEvent. Later calls on any instance return here unless recurse is
            // true.
            if(!recurse && cache.isLoaded(dbGetType(), 0))
                return;

            List<String> dbLoadAttributesEventSource = Arrays.asList(new String[] { "category", "shortName", "uuid" });
            PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckEvent_dbLoadEventSource");

            try
            {
                // The join selects mode switch points through the link column of SWC_RTEEvent,
                // with their three attributes. Its last column is the referring event id, which
                // dbClassLoadModeSwitchPoint pairs into referencedIds.
                if(query == null)
                    query = accessor.createPreparedStatement("ModeSwitchedAckEvent_dbLoadEventSource", accessor.createSelectIdsFromJoin("SWC_ModeSwitchPoint", "ID", null, "SWC_RTEEvent", "ID", "ModeSwitchedAckEvent_EventSource_ID", dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])));

                List<Pair<Long, IModeSwitchPoint>> referencedIds = new ArrayList<Pair<Long, IModeSwitchPoint>>();
                ModeSwitchPoint.dbClassLoadModeSwitchPoint(m_tresosDB, query, dbLoadAttributesEventSource, recurse, referencedIds);

                // Only this instance is cleared beforehand, so if its row has no link, its field
                // ends up null.
                m_eventSource = null;
                boolean isDbClassLoadModeSwitchedAckEvent = false;
                for(Pair<Long, IModeSwitchPoint> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    // Each pair maps an event id to its point. An event missing from the cache
                    // triggers one full load of this type, at most once per call because of the
                    // flag, after which the lookup is repeated.
                    IModeSwitchedAckEvent other = (IModeSwitchedAckEvent)cache.getEntity(dbGetType(), id);
                    if(other == null && !isDbClassLoadModeSwitchedAckEvent)
                    {
                        dbClassLoadModeSwitchedAckEvent(m_tresosDB, false);
                        isDbClassLoadModeSwitchedAckEvent = true;
                        other = (IModeSwitchedAckEvent)cache.getEntity(dbGetType(), id);
                    }
                    // Entries that are not ModeSwitchedAckEvent objects, including ids still
                    // absent after the full load, are skipped.
                    if(other instanceof ModeSwitchedAckEvent)
                    {
                        ((ModeSwitchedAckEvent)other).m_eventSource = referencedId.getLast();
                        ((ModeSwitchedAckEvent)other).m_dbIsSetEventSource = true;
                    }
                }

                // The type is marked loaded only after all pairs are applied. A query error skips
                // this step, so the next call tries again.
                cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Saves link to ModeSwitchedAckEvent.eventSource.
     *
     * @param ref Indicates how referenced object is saved.
     */
    protected void dbSaveEventSource(int ref)
        throws TresosDBException
    {
        // Writes only for a persistent event with a link set, and does nothing when the link is
        // already marked as stored.
        if(dbIsPersistent() && m_eventSource != null)
        {
            dbSetEventSource(m_eventSource, ref);
        }
    }


    /**
     * Returns the types which may be parents of this type.
     * @return List of supported parent classes
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists three accepted parent types for the model, while modelGetParent below consults
        // only the internal behavior.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class });
    }

    /**
     * Gets the parent element of this entity.
     *
     * @see IEntity#parent()
     *
     * @return The internal behavior containing this entity, or null.
    */
    @Override
    public IClassEntity modelGetParent()
    {
        // The internal behavior is the only parent checked, and null is returned when it is unset.
        IClassEntity parent = (IClassEntity)getInternalBehavior();
        if(parent != null)
        {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Uses the protected constructor, so the new instance has a fresh random UUID and no short
        // name.
        return new ModeSwitchedAckEvent();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Matches by identity: only the current mode dependency object itself is named, and any
        // other entity, even an equal copy, gets null.
        if((entity instanceof IModeDisablingDependency) && getModeDependency() == entity)
            return "modeDependency";
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // Always true, because modeDependency is a containment child.
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // Built lazily without locking. Concurrent first calls would build equal unmodifiable
        // lists, so either one serves.
        if(s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] { "modeDependency" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity modeDependency = (IClassEntity)getModeDependency();
        if(modeDependency != null)
            results.add(modeDependency);
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        // Returns an empty list when no mode dependency is set; any other name throws.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "modeDependency":
            {
                IClassEntity modeDependency = (IClassEntity)getModeDependency();
                if(modeDependency != null)
                    results.add(modeDependency);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
        return results;
    }


    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "modeDependency":
                // The type check runs before setModeDependency, so a child of the wrong type
                // leaves the current one in place.
                if(!(child instanceof IModeDisablingDependency))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IModeDisablingDependency.class.getSimpleName());
                setModeDependency((IModeDisablingDependency)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "modeDependency":
                if(!(child instanceof IModeDisablingDependency))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IModeDisablingDependency.class.getSimpleName());
                // The single child is cleared whichever instance was passed, as long as its type
                // fits.
                setModeDependency(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "modeDependency":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "modeDependency":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "modeDependency":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        // No child of this type is ordered, so every name throws.
        switch (name)
        {
            case "modeDependency":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Filled lazily by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "modeDependency":
                return IModeDisablingDependency.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }


    // for Referencing

    @Override
    public List<String> modelGetReferenceNames()
    {
        if(s_modelReferenceNames == null)
        {
            // Only startOnEvent and eventSource are listed; the internal behavior link is reported
            // through modelGetParent instead.
            List<String> modelReferenceNames = Arrays.asList(new String[] { "startOnEvent", "eventSource" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // getEventSource may load the link and drop one that points to a non-persistent point, so
        // that entry reflects the stored state.
        if(getStartOnEvent() != null)
            results.add((IClassEntity)getStartOnEvent());
        if(getEventSource() != null)
            results.add((IClassEntity)getEventSource());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
            case "startOnEvent":
                if(getStartOnEvent() != null)
                    results.add((IClassEntity)getStartOnEvent());
                break;
            case "eventSource":
                if(getEventSource() != null)
                    results.add((IClassEntity)getEventSource());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "startOnEvent":
                return false;
            case "eventSource":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "startOnEvent":
                return true;
            case "eventSource":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "startOnEvent":
                return false;
            case "eventSource":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case "startOnEvent":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            case "eventSource":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }


    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "startOnEvent":
                // Each name checks the type before delegating to its typed setter; for
                // eventSource, that setter also refuses a target in another database.
                if(!(ref instanceof IRunnableEntity))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IRunnableEntity.class.getSimpleName());
                setStartOnEvent((IRunnableEntity)ref);
                break;
            case "eventSource":
                if(!(ref instanceof IModeSwitchPoint))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IModeSwitchPoint.class.getSimpleName());
                setEventSource((IModeSwitchPoint)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "startOnEvent":
                if(!(ref instanceof IRunnableEntity))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IRunnableEntity.class.getSimpleName());
                setStartOnEvent(null);
                break;
            case "eventSource":
                if(!(ref instanceof IModeSwitchPoint))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IModeSwitchPoint.class.getSimpleName());
                // Removal clears the single link whichever reference was passed, as long as its
                // type fits.
                setEventSource(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "startOnEvent":
                return true;
            case "eventSource":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * Filled lazily by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "startOnEvent":
                return IRunnableEntity.class;
            case "eventSource":
                return IModeSwitchPoint.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    // for Attributes

    @Override
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // An invalid attribute yields an empty list, and a valid one yields a single element.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "category":
                if(isCategoryValid())
                    results.add(getCategory());
                break;
            case "shortName":
                if(isShortNameValid())
                    results.add(getShortName());
                break;
            case "uuid":
                if(isUuidValid())
                    results.add(getUuid());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Values keep the order category, shortName, uuid, but invalid ones are left out, so
        // positions shift: with an invalid category the list is [shortName, uuid].
        List<Object> results = new LinkedList<Object>();
        if(isCategoryValid())
            results.add(getCategory());
        if(isShortNameValid())
            results.add(getShortName());
        if(isUuidValid())
            results.add(getUuid());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                // The value is cast to String, so any other type throws ClassCastException, while
                // null passes through to the setter.
                setCategory((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                // The value argument is ignored; the attribute is marked invalid, which dbSave
                // writes as SQL NULL.
                setCategoryInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // An AbstractVerifier runs the inherited checks first, then the ones for this type. A
        // missing or foreign verifier only adds a status entry, and adds nothing when status is
        // null.
        if(verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyModeSwitchedAckEvent(this, status);
        }
        else if(verifier == null)
        {
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchedAckEvent"));
        }
        else
        {
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchedAckEvent"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name, so all
        // instances share them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeSwitchedAckEvent");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeSwitchedAckEvent", attributeName);
    }

}
