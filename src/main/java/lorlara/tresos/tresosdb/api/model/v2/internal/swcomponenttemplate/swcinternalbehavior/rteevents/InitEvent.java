/*
 * Stores one kind of RTE event as a row in the shared CMN2_AbstractEvent table, where the
 * AbstractEvent_Type column holds a discriminator that tells the event kinds apart, and exposes
 * the same object through a name-based model API. Static loaders run a select, turn each row into
 * an instance through the persistent-entity cache or a reflective constructor call, and, when
 * asked to recurse, load each object's referenced objects afterwards. dbLoad fills category, uuid
 * and shortName from a row whose column 1 is the ID and column 2 the discriminator. dbSave inserts
 * or updates that row inside a transaction it opens only when none is active, and dbDelete unsets
 * children, references and parent before removing the row. SQL errors are mostly queued on the
 * TresosDB rather than thrown, so callers must check that queue as well as return values.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of <code>IInitEvent</code>.
 */
public class InitEvent
    extends AbstractRTEEvent
    implements IPersistentEntity, IIdentifiableClassEntity, IInitEvent, IConstants, IModelElementNames	
{
    /**
     * Used by newInstance. It assigns only a fresh random UUID and leaves the short name unset, so
     * the caller has to name the event before it is usable in name-keyed lookups.
     */
    protected InitEvent()
    {
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Rejects an empty short name through Assert before storing anything, then assigns a fresh
     * random UUID, so two events built with the same name still differ by UUID.
     */
    public InitEvent(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
	
    /**
     * Reports the IInitEvent interface rather than this implementation class, so type comparisons
     * work against the model interface.
     */
    public Class<? extends IEntity> getClassType()
    {
        return IInitEvent.class;
    }
    
    /**
     * Written to AbstractEvent_Type on insert and update, and compared against column 2 in dbLoad.
     * It is fetched from the factory once, during class initialization, so the factory must
     * already map InitEvent at that point.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(InitEvent.class);
    
    
    /**
     * Builds the object for an existing row and loads it at once through dbLoad(), which runs its
     * own select. dbClassLoadCreateClassInitEvent finds this constructor with getConstructor,
     * which sees only public constructors, so its signature must stay public and unchanged.
     */
    @Deprecated
    public InitEvent(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Reads the attributes from the row the result set is currently positioned on instead of
     * querying again. It is picked reflectively when the loader was given an attribute list, and
     * that list's order decides which columns are read.
     */
    @Deprecated
    public InitEvent(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    /**
     * Sets the database of this object. Nothing is done if the given database
     * is already set.
     * @param tresosDB the new database to be set, which may be <code>null</code>
     */
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Identity comparison: setting the same database again is a no-op, so the superclass is
        // told only about real changes, including a change to null.
        if (this.m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }
    /**
     * Load method to be used by {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param tresosDB database to load objects from
     * @throws TresosDBException if the database is not accessable (e.g. SQL error)
     * @return a set of <code>IInitEvent</code> objects
     */
    static public LinkedHashSet<IInitEvent> dbClassLoadInitEvent(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        // Loads every row of this type. The statement is cached on the accessor under
        // InitEvent_selectIds.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement(
            "InitEvent_selectIds");
        // Created on first use and registered under the name, so later calls reuse it. It selects
        // only the ID and discriminator columns of CMN2_AbstractEvent, with no attribute columns.
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("InitEvent_selectIds",
                accessor.createSelectIds(
                    "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", 
                    null));

        // Null attributes make each newly created object load itself through the two-argument
        // constructor, which costs one extra select for every row that is not already in the
        // cache.
        return dbClassLoadInitEvent(tresosDB, selectIds, null, recurse);
    }
    /**
     * Load method to be used by {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param tresosDB database to load objects from
     * @param id object id to load
     * @return the loaded <code>IInitEvent</code> object or
     *      <code>null</code> if no such id is found or the database
     *      contains no object of this type for that id.
     * @throws TresosDBException if the database is not accessable (e.g. SQL error)
     */
    static public IInitEvent dbClassLoadInitEvent(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds a by-ID select with no attribute columns, so, as in the all-rows loader, each new
        // object runs its own attribute query.
        PreparedStatement selectClassById = accessor.createPreparedStatement("InitEvent_selectClassById",
             accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", 
             null));
        try
        {
            // Binds the only parameter, the ID. A binding failure is queued and reported as null,
            // the same result as an ID without a row.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IInitEvent> loadedClasses =
            dbClassLoadInitEvent(tresosDB, selectClassById, null, recurse);
         // At most one row is expected for an ID. An empty set, whether from no row, a wrong type
         // or a queued error, becomes null; otherwise the first element is returned.
         return (loadedClasses != null && loadedClasses.size() > 0) ?
            loadedClasses.iterator().next() : null;
    }
    /**
     * Load method to be used by {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param tresosDB database to load objects from
     * @param statement prepared statement to call to execute the select
     * @param attributes contains the attribute names loaded in the result set or <code>null</code> if all attributes are loaded
     * @return a set of <code>IInitEvent</code> objects
     */
    static public LinkedHashSet<IInitEvent> dbClassLoadInitEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates without collecting referring IDs.
        return dbClassLoadInitEvent(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Load method to be used by {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param tresosDB database to load objects from
     * @param statement prepared statement to call to execute the select
     * @param attributes contains the attribute names loaded in the result set or <code>null</code> if all attributes are loaded
     * @param referingIds receives, for each loaded object, the last column of the result set as the ID of an object referring it
     * @return a set of <code>IInitEvent</code> objects
     */
    static public LinkedHashSet<IInitEvent> dbClassLoadInitEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IInitEvent>> referingIds)
    {
        // An insertion-ordered set, so objects keep the query's row order. A row that repeats an
        // ID maps to the same cached instance and is therefore held once.
        LinkedHashSet<IInitEvent> classes = new LinkedHashSet<IInitEvent>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the row conversion run while holding the accessor's monitor, so other
            // code that synchronizes on the accessor cannot use it mid-iteration. The recursive
            // loading further down runs outside this block.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    // A failure to execute the query is queued on the database and yields the
                    // empty set instead of an exception.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // The column count is needed only when referring IDs are collected, because the
                // referring ID is read from the last column. For example, with a 6-column result
                // each row contributes getLong(6).
                int columns = (referingIds != null)
                    ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    IInitEvent o = dbClassLoadCreateClassInitEvent(tresosDB, result, attributes);
                    // A row whose discriminator maps to no class, or to a class that is not an
                    // IInitEvent, comes back null and is skipped without an error.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Pairs are added per row, so a duplicate row adds a second pair even
                        // though the set holds only one object.
                        referingIds.add(new Pair<Long, IInitEvent>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                // Closed only on normal completion. An SQLException from next() skips this line
                // and is handled by the outer catch.
                result.close();
            }
            // Referenced objects are loaded only after every row has been read and the result set
            // closed, so nested loads never run while this cursor is open.
            if (recurse)
            {
                for (IInitEvent o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        }
        catch (SQLException e)
        {
            // Any SQL error during iteration is queued, and whatever was collected before it is
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    /**
     * Load method to be used by {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param tresosDB database to load objects from
     * @param statement prepared statement to call to execute the select
     * @param attributes contains the attribute names loaded in the result set or <code>null</code> if all attributes are loaded
     * @return a map of <code>IInitEvent</code> objects indexed by their short name
     */
    static public LinkedHashMap<String, IInitEvent> dbClassLoadIdentifiableInitEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates without collecting referring IDs.
        return dbClassLoadIdentifiableInitEvent(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Load method to be used by {@link lorlara.tresos.tresosdb.api.model.TresosDB}
     * @param tresosDB database to load objects from
     * @param statement prepared statement to call to execute the select
     * @param attributes contains the attribute names loaded in the result set or <code>null</code> if all attributes are loaded
     * @param referingIds receives, for each loaded object, the last column of the result set as the ID of an object referring it
     * @return a map of <code>IInitEvent</code> objects indexed by their short name
     */
    static public LinkedHashMap<String, IInitEvent> dbClassLoadIdentifiableInitEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IInitEvent>> referingIds)
    {
        // Keyed by short name in insertion order. A later row with the same short name replaces
        // the earlier value, while the key keeps its first position, so two events that share a
        // name yield one entry.
        LinkedHashMap<String, IInitEvent> classes = new LinkedHashMap<String, IInitEvent>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Same locking, query and error handling as the set-returning loader; only the
            // collection differs.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // Read from the last column, as in the set-returning loader. Every referring pair
                // is still recorded, including those for events later displaced from the map by a
                // duplicate name.
                int columns = (referingIds != null)
                    ? result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    IInitEvent o = dbClassLoadCreateClassInitEvent(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IInitEvent>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Recursion covers only the values left in the map, so an event displaced by a
            // duplicate short name is not loaded recursively.
            if (recurse)
            {
                for (IInitEvent o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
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
     * Converts the current row into an event: column 1 is the ID, and column 2 the discriminator,
     * which the factory maps to a concrete class. The cache is looked up under AbstractEvent.class
     * and the ID before anything is created, so each ID maps to one shared instance per accessor,
     * and an object already loaded is returned without rereading its attributes.
     */
    private static IInitEvent dbClassLoadCreateClassInitEvent(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator yields null, and the callers skip the row.
            if(type == null)
                return null;
            // Rows of other event kinds in the shared table are rejected here; any class
            // implementing IInitEvent is accepted.
            if (!IInitEvent.class.isAssignableFrom(type))
                return null;
            IInitEvent o = (IInitEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
            if (o != null)
                return o;
            try
            {
                // With no attribute list, the new object runs its own select in dbLoad().
                // Otherwise it reads the current row, which must then hold the attribute columns
                // after the ID and discriminator, in the list's order.
                if (attributes == null)
                {
                    Constructor<?> c = type.getConstructor(
                        TresosDB.class,
                        long.class);
                    o = (IInitEvent) c.newInstance(tresosDB, id);
                }
                else
                {
                    Constructor<?> c = type.getConstructor(
                        TresosDB.class,
                        long.class,
                        java.sql.ResultSet.class, List.class);
                    o = (IInitEvent) c.newInstance(tresosDB, id, result, attributes);
                }
                // Registering the object lets later rows and loads with the same ID reuse this
                // instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                return o;
            }
            catch (Exception e)
            {
                // Any reflection failure, including an exception thrown inside the constructor,
                // becomes an unchecked IllegalStateException, which the loaders do not catch
                // because they handle only SQLException.
                throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
        }
        catch (SQLException e)
        {
            // SQL errors while reading the ID or discriminator are queued, and the row is treated
            // as skipped.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Null arguments make dbLoad fetch the row by m_dbId itself.
        return dbLoad(null, null);
    }
    
    /**
     * Fills category, uuid and shortName from one row. If either argument is null, the row is
     * fetched by m_dbId; otherwise the caller's current row is read and its cursor is not moved.
     * Returns false when the row is absent, of another type or unreadable, with an error queued
     * except in the no-row case, and throws only when the ID or the database is unset.
     */
    public boolean dbLoad(java.sql.ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative ID means the row does not exist yet; dbDelete resets m_dbId to -1, so a
        // deleted entity cannot be reloaded.
        if (m_dbId < 0)
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, 
                "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, 
                "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Held for the whole load, so the own select and the reads from a shared result set are
        // not interleaved with other users of the accessor.
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // A result set without an attribute list, or a list without a result set, counts as
            // absent, and both are replaced by the own query.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement(
                   "InitEvent_selectClassSingleAttributes");
                // This order fixes the column numbers of the own query: category is column 3, uuid
                // column 4, shortName column 5.
                String[] attrs =  new String [] {
                        "category", 
                        "uuid", 
                       "shortName"};
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("InitEvent_selectClassSingleAttributes",
                           accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
                           attrs));
                    }
                    // The list has to match the select, so that the index arithmetic below finds
                    // the right columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Moves to the single row for the ID. No row means false, with no error
                    // queued.
                    if (result == null || !result.next())
                        return false;
                }
                catch(SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try
            {
                String discriminator = result.getString(2);
                // Requires an exact match with this class's discriminator, so a row written for
                // another event kind is refused with an INVALID_TYPE error naming the runtime
                // class and the ID.
                if(!(DB_DISCRIMINATOR_VALUE.equals(discriminator)))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                        this.getClass().getSimpleName(),
                        Long.toString(m_dbId)));
                    return false;
                }
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try
            {
                // While this flag is set, dbSave returns immediately, so any save triggered by the
                // setters below does not write a half-loaded state back. The finally block clears
                // the flag on every exit.
                m_dbLoop = true;
                int idx;
                
                // attribute columns follow the ID and discriminator columns
                idx = attributes.indexOf("category") + 3;
                // indexOf is zero-based and JDBC columns are one-based, and ID and discriminator
                // come first; so with the list [category, uuid, shortName], category at index 0
                // becomes column 0 + 3 = 3. A column whose metadata type is java.sql.Types.NULL
                // marks the attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(
                        result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                
                // With the own query, uuid at index 1 maps to column 4. A caller's list may put it
                // elsewhere, and the arithmetic follows that list.
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(
                        result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                
                // With the own query, shortName at index 2 maps to column 5.
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(
                        result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                
                // Only the own result set is closed; a caller's result set stays open so the
                // caller can go on iterating its rows.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Reached only after a successful load, since every failure path above returns before
            // this point.
            m_customAttributes = null;
            return true;
        }
    }
    /**
     * Loads the two references, the owning internal behavior and the disabledMode children, each
     * with false as the argument. The static loaders call this for every object when recurse is
     * true.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        
                dbLoadActivationReasonRepresentation(false);
                dbLoadStartOnEvent(false);
                dbLoadSwcInternalBehavior(false);
                dbLoadDisabledMode(false);
    }
    @Override
    public void dbSave() throws TresosDBException
    {
        // Does nothing for an entity that has no database or was never stored. Otherwise it writes
        // to its current database with both bits set, which for a stored entity updates the row
        // only.
        if (m_tresosDB == null || m_dbId < 0)
            return;
        dbSave(null, DB_SAVE_BOTH);
    }
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // With an explicit database and DB_SAVE_BOTH, a new entity is inserted along with its
        // associations, but an already stored one returns without writing, because of the early
        // exit in the three-argument overload.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    /**
     * Writes the entity row, its associations, or both, according to the refs bit mask. A new
     * entity is inserted and, if the associations bit is set, its associations are written; a
     * stored entity has only its row updated, unless refs is exactly DB_SAVE_ASSOCIATIONS, which
     * writes just the associations and requires the row to exist.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Skipped while dbLoad is filling attributes.
        if (m_dbLoop)
            return;
        // An entity belongs to one database at a time. After dbDelete clears m_tresosDB and the
        // ID, this check passes again.
        if (tresosDB != null 
            && m_tresosDB != null 
            && tresosDB != m_tresosDB 
            && m_dbId >= 0)
        {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; 0 is rejected with an exception.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, 
                "refs is not set");
        // With an explicit database and an existing row, only an associations-only save goes on,
        // so calling dbSave(db) again on a stored entity is a no-op.
        if (tresosDB != null 
            && m_dbId >= 0
            && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // A null argument means the stored database; a given one is adopted before the parent
        // check below.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent, the owning internal behavior, must already be attached to the same database,
        // so an internal behavior has to be saved before its events.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(
                TresosDBException.CODE_DATABASE, 
                "Parent element is not part of the database");
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction that is already open belongs to the caller, who commits it; this method
        // begins, commits or rolls back only a transaction it opened itself.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Associations refer to the row by its ID, so they cannot be written before the
                // row exists.
                if (m_dbId < 0)
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE, 
                        "Entity is not persistent");
                dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // Statement cached under InitEvent_insertSingleAttributes and created on first
                    // use.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                        "InitEvent_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("InitEvent_insertSingleAttributes",
                               accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type",
                               new String[] {
                                    "category", 
                                    "uuid", 
                                   "shortName"}));
                        // Parameter 1 is the discriminator; parameters 2 to 4 follow the attribute
                        // array order, category, uuid, shortName.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // An invalid attribute is written as an SQL NULL of type VARCHAR rather
                        // than as a value.
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(2, 
                            getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(3, 
                            getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(4, 
                            getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        // Exactly one inserted row counts as success. Any other count queues an
                        // error and returns, and the finally block then rolls back a transaction
                        // opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The ID reported by the accessor right after the insert becomes m_dbId;
                        // the steps below rely on it.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // Custom attributes and the cache entry need the new ID, so they come after
                    // the insert.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // The disabledMode children are saved as entities even when refs lacks the
                    // associations bit.
                    dbSaveDisabledMode(DB_SAVE_ENTITY);
                    // With the associations bit set, all four associations are written after the
                    // children's entity save, disabledMode again among them.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                        dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Statement cached under InitEvent_updateSingleAttributes; it uses the same
                    // parameter order as the insert, plus the ID.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                        "InitEvent_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                            updateSingleAttributes = accessor.createPreparedStatement("InitEvent_updateSingleAttributes",
                               accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
                               new String[] {
                                    "category", 
                                    "uuid", 
                                   "shortName"}));
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(2, 
                            getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(3, 
                            getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(4, 
                            getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        // Parameter 5 is the ID that selects the row to update.
                        updateSingleAttributes.setLong(5, 
                        m_dbId);
                        // Exactly one changed row is expected; zero means the row no longer
                        // exists, which is queued as a failed update.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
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
            // Commits only a transaction this call opened.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // The transaction is still open here only if this method opened it and did not commit,
            // that is, after an early return or an exception; it is then rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Detaches the entity. Children, references and parent are unset first, then the custom
        // attributes and the row are deleted. Errors during the row delete are queued rather than
        // thrown, and the object is detached from cache and database even when they occur.
        if (!dbIsPersistent())
            return;
        // Children and references are unset while the row still exists, before it is removed.
        unsetAllDisabledMode();
                unsetAllActivationReasonRepresentation();
                unsetAllStartOnEvent();
                unsetAllSwcInternalBehavior();
                // Unsetting the parent may already have deleted this entity.
                if (!dbIsPersistent())
                    return;
        // Custom attributes are deleted outside the transaction opened below, so a rollback there
        // does not restore them.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                    "InitEvent_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("InitEvent_removeSingleAttributes",
                           accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
                removeSingleAttributes.setLong(1, 
                            m_dbId);
                // The affected row count is not checked, so a row that is already gone produces no
                // error.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // Runs even after a queued failure, so a failed delete still leaves the object out of the
        // cache, with no database and an ID of -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    public ITresosDBFactory dbGetFactory()
    {
        // Always the shared factory instance, whichever database this object belongs to.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Lists four container types, while modelGetParent reports only the internal behavior.
     */
    static public List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class, 
            IAUTOSAR.class, 
            IAtomicSwComponentType.class, 
            ISwcInternalBehavior.class);
    }
    
    public IClassEntity modelGetParent()
    {
                // The owning internal behavior is the only parent considered; the result is null
                // when it is unset.
                IClassEntity parent = (IClassEntity) getSwcInternalBehavior();
                if (parent != null)
                    return parent;
        return null;
    }
    
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    
    public IClassEntity newInstance()
    {
        // A fresh instance with a random UUID and no short name, built through the protected
        // constructor.
        return new InitEvent();
    }
    
    public String modelGetName(IClassEntity entity)
    {
        // Only a mode reference whose parent is this event gets the role name disabledMode; any
        // other entity gets null.
        if (entity instanceof IRModeInAtomicSwcInstanceRef && entity.modelGetParent() == this)
            return "disabledMode";
        return null;
    }
    
    
    public boolean modelAcceptsChilds() {
        // disabledMode is the sole child role.
        return true;
    }
    
    static private List<String> s_modelChildNames = null;
    
    public List<String> modelGetChildNames()
    {
        // Built on the first call and then shared by all instances as an unmodifiable list.
        if (s_modelChildNames == null) {
                List<String> modelChildNames =
                                Arrays.asList(
        "disabledMode");
                s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
         return s_modelChildNames;
    }
    
    public List<IClassEntity> modelGetChilds()
    {
        // Copied into a new list, so changing the returned list does not change the event's
        // children.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
                results.addAll(getDisabledModes_());
        return results;
    }
    
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name makes the String switch throw NullPointerException; any other unknown name
        // throws TresosDBException with CODE_INVALID_TYPE, as in every switch below.
        switch (name) {
                    case "disabledMode":
                                        results.addAll(getDisabledModes_());
                                        break;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown child type " + name);
        }
        return results;
    }
    
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name) {
                    case "disabledMode":
                                        // The type is checked before the cast, so a wrong child
                                        // raises TresosDBException rather than ClassCastException.
                                        if (!(child instanceof IRModeInAtomicSwcInstanceRef))
                                            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                            "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
                                        addDisabledMode((IRModeInAtomicSwcInstanceRef)child);
                                        break;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown child type " + name);
        }
    }
    
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
                    case "disabledMode":
                                        if (!(child instanceof IRModeInAtomicSwcInstanceRef))
                                            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                            "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
                                        // Same type check as in modelAddChild, then the given
                                        // child is removed.
                                        removeDisabledMode((IRModeInAtomicSwcInstanceRef)child);
                                        break;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown child type " + name);
        }
    }
    
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
                    case "disabledMode":
                                        // disabledMode holds many values, which is why
                                        // modelGetChilds returns a list for it.
                                        return false;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
                    case "disabledMode":
                                        // disabledMode is reported as splitable, while both
                                        // references are not.
                                        return true;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
                    case "disabledMode":
                                        // disabledMode is reported as unordered.
                                        return false;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown child type " + name);
        }
    }
    
    static private List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name) {
        switch (name) {
                    case "disabledMode":
                                        // Declared child type used for type checks in
                                        // modelAddChild and modelRemoveChild.
                                        return IRModeInAtomicSwcInstanceRef.class;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown child type " + name);
        }
    }
    
    public List<String> modelGetReferenceNames()
    {
        // Built on the first call and then shared as an unmodifiable list, in the same order used
        // by modelGetReferences.
        if (s_modelReferenceNames == null) {
                List<String> modelReferenceNames =
                                Arrays.asList(
        "activationReasonRepresentation", 
        "startOnEvent");
                s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
         return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences()
    {
        // Unset references are left out, so the list holds zero to two entries in name order; with
        // only startOnEvent set it holds just that one.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
                if (getActivationReasonRepresentation() != null)
                    results.add((IClassEntity) getActivationReasonRepresentation());
                if (getStartOnEvent() != null)
                    results.add((IClassEntity) getStartOnEvent());
        return results;
    }
    
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Each known name yields an empty or a one-element list.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
                    case "activationReasonRepresentation":
                                        if (getActivationReasonRepresentation() != null)
                                                results.add((IClassEntity) getActivationReasonRepresentation());
                                        break;
                    case "startOnEvent":
                                        if (getStartOnEvent() != null)
                                                results.add((IClassEntity) getStartOnEvent());
                                        break;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown reference type " + name);
        }
        return results;
    }
    
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
                    case "activationReasonRepresentation":
                                        return false;
                    case "startOnEvent":
                                        return false;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
                    case "activationReasonRepresentation":
                                        // Both references report true.
                                        return true;
                    case "startOnEvent":
                                        return true;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
                    case "activationReasonRepresentation":
                                        // Both references are reported as unordered.
                                        return false;
                    case "startOnEvent":
                                        return false;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown reference type " + name);
        }
    }
    
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Both references are single-valued, so adding replaces any previous target instead of
        // accumulating.
        switch (name) {
                    case "activationReasonRepresentation":
                                        if (!(ref instanceof IExecutableEntityActivationReason))
                                            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                            "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
                                        setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
                                        break;
                    case "startOnEvent":
                                        if (!(ref instanceof IRunnableEntity))
                                            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                            "ref is not derived from " + IRunnableEntity.class.getSimpleName());
                                        setStartOnEvent((IRunnableEntity)ref);
                                        break;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown association " + name);
        }
    }
    
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // The passed ref is only type-checked; the reference is cleared whether or not it
        // currently points to that ref.
        switch (name) {
                    case "activationReasonRepresentation":
                                        if (!(ref instanceof IExecutableEntityActivationReason))
                                            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                            "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
                                        setActivationReasonRepresentation(null);
                                        break;
                    case "startOnEvent":
                                        if (!(ref instanceof IRunnableEntity))
                                            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                            "ref is not derived from " + IRunnableEntity.class.getSimpleName());
                                        setStartOnEvent((IRunnableEntity)null);
                                        break;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown association " + name);
        }
    }
    
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
                    case "activationReasonRepresentation":
                                        // Matches modelAddReference, where a new target replaces
                                        // the old one.
                                        return true;
                    case "startOnEvent":
                                        return true;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown association " + name);
        }
    }
    
    static private List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
                    case "activationReasonRepresentation":
                                        // Declared target types, the same ones checked in
                                        // modelAddReference.
                                        return IExecutableEntityActivationReason.class;
                    case "startOnEvent":
                                        return IRunnableEntity.class;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown association " + name);
        }
    }
    
    
    public List<String> modelGetAttributeNames()
    {
        // Built on the first call and then shared as an unmodifiable list; the order matches the
        // columns used by dbLoad and dbSave.
        if (s_modelAttributeNames == null) {
                List<String> modelAttributeNames =
                                Arrays.asList(
        "category", 
        "uuid", 
        "shortName");
                s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
         return s_modelAttributeNames;
    }
    
    public List<Object> modelGetAttribute(String name)
    {
        // An invalid attribute gives an empty list rather than null; a valid one gives a
        // one-element list with the String.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
                    case "category":
                                        if (isCategoryValid())
                                                results.add(getCategory());
                                        break;
                    case "uuid":
                                        if (isUuidValid())
                                                results.add(getUuid());
                                        break;
                    case "shortName":
                                        if (isShortNameValid())
                                                results.add(getShortName());
                                        break;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown attribute " + name);
        }
        return results;
    }
    
    public List<Object> modelGetAttributes()
    {
        // Only valid attributes are added, so positions shift: with category invalid the result is
        // [uuid, shortName].
        List<Object> results = new LinkedList<Object>();
                if (isCategoryValid())
                    results.add(getCategory());
                if (isUuidValid())
                    results.add(getUuid());
                if (isShortNameValid())
                    results.add(getShortName());
        return results;
    }
    
    public void modelAddAttribute(String name, Object value)
    {
        // All three are single-valued Strings, so a new value replaces the current one, and a
        // non-String value fails with ClassCastException.
        switch (name) {
                    case "category":
                                        setCategory((String) value);
                                        break;
                    case "uuid":
                                        setUuid((String) value);
                                        break;
                    case "shortName":
                                        setShortName((String) value);
                                        break;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown attribute " + name);
        }
    }
    
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the attribute is marked invalid whatever it held.
        switch (name) {
                    case "category":
                                        setCategoryInvalid();
                                        break;
                    case "uuid":
                                        setUuidInvalid();
                                        break;
                    case "shortName":
                                        setShortNameInvalid();
                                        break;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown attribute " + name);
        }
    }
    
    public boolean modelIsSingleValueAttribute(String name) {
        // All three attributes are single-valued.
        switch (name) {
                    case "category":
                                        return true;
                    case "uuid":
                                        return true;
                    case "shortName":
                                        return true;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown attribute " + name);
        }
    }
    public Class<?> modelGetAttributeType(String name) {
        // All three attributes are Strings, matching the VARCHAR columns written by dbSave.
        switch (name) {
                    case "category":
                                        return String.class;
                    case "uuid":
                                        return String.class;
                    case "shortName":
                                        return String.class;
                    default:
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                        "Unknown attribute " + name);
        }
    }
    /**
     *	Performs a verification using the given verifier and stores all errors in the given
     *  APIOperationStatus object. If the verifier is not <code>null</code> but not compatible
     *  to this class, it adds an error to <code>status</code>. If <code>verifier</code> is
     *  <code>null</code>, it adds a warning, indicating that there is no verifier for a model
     *  element.
     *  @param verifier the verifier performing the check
     *  @param recursive if set to <code>true</code>, all child elements are checked recursively, 
     *      otherwise only this model element is checked
     *  @param status the object storing all errors
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier instances can check this type: the checks inherited through super
        // run first, then the check specific to this event. The recursive flag is only passed on
        // to super.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyInitEvent(this, status);
        }
        else if (verifier == null)
        {
            // With a null status, the warning that no verifier was given is dropped.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.InitEvent"));
        }
        else
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(), 
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.InitEvent"));
        }
    }
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Looked up by the shared factory's model type under the entity name InitEvent, which has
        // to match the key used when the definitions were registered.
        return AttributeDefinitionRegistry.
            getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(),
            "InitEvent");
    }
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Single definition for the same model type and entity name, selected by attribute name.
        return AttributeDefinitionRegistry.
            getAttributeDefinition(
            dbGetFactory().getModelType(),
            "InitEvent",
            attributeName);
    }
}
