/*
 * Stores one kind of communication cluster as rows of the shared SYS2_CommunicationCluster table,
 * where the CommunicationCluster_Type column holds DB_DISCRIMINATOR_VALUE to tell this type apart
 * from other clusters in the same table. It also exposes the cluster to generic model code by
 * string names. Static loaders run a query and turn each row into an entity through the
 * persistent-entity cache and reflective constructors; dbLoad fills the seven scalar attributes
 * from one row. dbSave inserts or updates the row and its physical-channel and package
 * associations inside a transaction it opens only when none is active, and dbDelete clears
 * associations before removing the row. The m_dbLoop flag, set while loading, makes dbSave return
 * at once. The model* methods map "physicalChannel" and the seven attribute names onto typed
 * getters and setters and reject other names with a TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The same seven scalar attributes, in the same order, are read by dbLoad, written by dbSave and
 * listed by modelGetAttributeNames, so adding an attribute means changing all three places
 * together.
 */
public class UserDefinedCluster
    extends AbstractCommunicationCluster
    implements IPersistentEntity, IIdentifiableClassEntity, IUserDefinedCluster, IConstants, IModelElementNames
{
    /**
     * Used by newInstance; gives each new entity its own random UUID, which dbSave writes to the
     * uuid column and dbLoad overwrites with the stored value.
     */
    protected UserDefinedCluster()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name is checked with Assert.assertNotEmpty before it is stored; the UUID is random
     * per instance, so two clusters with equal short names still differ in uuid.
     */
    public UserDefinedCluster(String shortName)
    {        
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Reports the public interface rather than this implementation class, so code comparing types
     * sees IUserDefinedCluster.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster.class;
    }

    // Static database access methods
    
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UserDefinedCluster.class);

    /**
     * Reached reflectively from dbClassLoadCreateClassUserDefinedCluster when no attribute list is
     * given; binds the object to the row with this id and runs dbLoad, which issues its own
     * single-row query. A false result from dbLoad leaves the object bound to the id with the
     * attributes it already had.
     */
    @Deprecated
    public UserDefinedCluster(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Used when the caller already holds a ResultSet positioned on the row; dbLoad reads that row,
     * locating columns through attributes, so no extra query runs.
     */
    @Deprecated
    public UserDefinedCluster(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Compares by reference: when the entity is already bound to this very database object the
     * base implementation is skipped, making repeated binding a no-op.
     */
    @Override
    public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the shared cluster table. The statement is looked up by the name
     * UserDefinedCluster_selectIds and created only when the accessor has none. Rows of other
     * cluster types are dropped by the discriminator check, and because attributes is null each
     * newly created entity runs its own dbLoad query.
     */
    public static LinkedHashSet<IUserDefinedCluster> dbClassLoadUserDefinedCluster(
        lorlara.tresos.tresosdb.api.model.TresosDB     tresosDB,
        boolean                             recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("UserDefinedCluster_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("UserDefinedCluster_selectIds",
                accessor.createSelectIds("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
        }
        return dbClassLoadUserDefinedCluster(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one cluster by primary key. Returns null when binding the id fails, when no row
     * matches, or when the row belongs to another cluster type.
     */
    public static IUserDefinedCluster dbClassLoadUserDefinedCluster(
        lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
        long                        id,
        boolean                     recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders this builds a new statement on every call instead of looking
        // one up by name first.
        java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("UserDefinedCluster_selectClassById",
                accessor.createSelectRowById("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
        try
        {
            // Parameter 1 is the id placeholder of the select-by-id statement.
            selectClassById.setLong( 1, id);
        }
        catch (java.sql.SQLException e)
        {
            // A binding failure is queued on the database and reported as null, the same result as
            // a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        // The query selects by id, so the set holds at most one entity and its first element is
        // the answer.
        LinkedHashSet<IUserDefinedCluster> loadedClasses = dbClassLoadUserDefinedCluster(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument form without collecting referring ids.
     */
    public static LinkedHashSet<IUserDefinedCluster> dbClassLoadUserDefinedCluster(
        lorlara.tresos.tresosdb.api.model.TresosDB     tresosDB,
        java.sql.PreparedStatement          statement,
        List<String>                attributes,
        boolean                             recurse)
    {
        return dbClassLoadUserDefinedCluster(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core loader: runs statement, turns each row into an entity and returns them in query order.
     * Each row must carry the id in column 1 and the discriminator in column 2. When referingIds
     * is given, the last column of each row is read as a long and paired with its entity, e.g. a
     * row ending in 42 adds (42, entity). Failures are queued on tresosDB rather than thrown, so a
     * failed query yields an empty or partial set.
     */
    public static LinkedHashSet<IUserDefinedCluster> dbClassLoadUserDefinedCluster(
        lorlara.tresos.tresosdb.api.model.TresosDB     tresosDB,
        java.sql.PreparedStatement          statement,
        List<String>                attributes,
        boolean                             recurse,
        List<Pair<Long, IUserDefinedCluster>> referingIds)
    {
        LinkedHashSet<IUserDefinedCluster> classes = new LinkedHashSet<IUserDefinedCluster>();
        try
        {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor serializes this query and the row reading with other
            // code that synchronizes on the same accessor, such as dbLoad and
            // dbClassLoadIdentifiableUserDefinedCluster.
            synchronized (accessor)
            {
                java.sql.ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    // A failed query is queued and an empty set returned, the same result as a
                    // query with no rows.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // The column count points at the last column, which carries the referring id; -1
                // marks that it is not needed.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 
                while (result.next())
                {
                    // Null means the row's discriminator maps to a type that is not an
                    // IUserDefinedCluster, or a SQL error was queued; such rows are skipped
                    // instead of ending the load.
                    IUserDefinedCluster o = dbClassLoadCreateClassUserDefinedCluster(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IUserDefinedCluster>(new java.lang.Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced elements are loaded only after the lock is released and the result set
            // closed, so their own queries do not run while this result is still being iterated.
            if (recurse)
            {
                Iterator<IUserDefinedCluster> iter = classes.iterator();
                while (iter.hasNext())
                {
                    ((IPersistentEntity)iter.next()).dbLoadReferenced();
                }
            }
        }
        catch (java.sql.SQLException e)
        {
            // A SQL error in the middle of the loop is queued, and the entities read before it are
            // still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Same flow as the set loader, but entities are keyed by short name. When two rows share a
     * short name, the later entity replaces the earlier value while the key keeps its first
     * position in iteration order; both still go into referingIds.
     */
    public static LinkedHashMap<String, IUserDefinedCluster> dbClassLoadIdentifiableUserDefinedCluster(
        lorlara.tresos.tresosdb.api.model.TresosDB     tresosDB,
        java.sql.PreparedStatement          statement,
        List<String>                attributes,
        boolean                             recurse)
    {
        return dbClassLoadIdentifiableUserDefinedCluster(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashMap<String, IUserDefinedCluster> dbClassLoadIdentifiableUserDefinedCluster(
        lorlara.tresos.tresosdb.api.model.TresosDB     tresosDB,
        java.sql.PreparedStatement          statement,
        List<String>                attributes,
        boolean                             recurse,
        List<Pair<Long, IUserDefinedCluster>> referingIds)
    {
        LinkedHashMap<String, IUserDefinedCluster> classes = new LinkedHashMap<String, IUserDefinedCluster>();
        try
        {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                java.sql.ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 
                while (result.next())
                {
                    IUserDefinedCluster o = dbClassLoadCreateClassUserDefinedCluster(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IUserDefinedCluster>(new java.lang.Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                Iterator<IUserDefinedCluster> iter = classes.values().iterator();
                while (iter.hasNext())
                {
                    ((IPersistentEntity)iter.next()).dbLoadReferenced();
                }
            }
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Turns the current row into an entity, reusing an instance already in the persistent-entity
     * cache. The cache key is the base class AbstractCommunicationCluster plus the id, because all
     * cluster types share one table and its ID column. A cached entity is returned as it is,
     * without re-reading the row. Reflection calls the constructor of the concrete class the
     * factory maps the discriminator to, so subclasses are created here too.
     */
    private static IUserDefinedCluster dbClassLoadCreateClassUserDefinedCluster(
        lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
        java.sql.ResultSet          result,
        List<String>        attributes)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A null or unrelated type makes the caller skip the row instead of failing the whole
            // load.
            if (type == null || ! IUserDefinedCluster.class.isAssignableFrom(type))
            {
                return null;
            }
            IUserDefinedCluster o = (IUserDefinedCluster)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster.class, id);
            if (o == null)
            {
                // entity not yet created. do that now
                try
                {
                    // Without an attribute list the chosen constructor performs its own query by
                    // id; with one it reads the columns of the row the cursor is on.
                    if (attributes == null)
                    {
                        @SuppressWarnings("unchecked")                                 
                        Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class,
                            long.class);
                        o = (IUserDefinedCluster)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        @SuppressWarnings("unchecked")                                 
                        Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class,
                            long.class, java.sql.ResultSet.class, List.class);
                        o = (IUserDefinedCluster)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering right after construction makes later rows and lookups with the
                    // same id get this instance instead of a second one.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Reflection problems, including exceptions thrown inside the constructor, are
                    // rethrown unchecked and are not turned into queued errors.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Reloads the attributes through a query of its own for m_dbId.
     */
    @Override
    public boolean dbLoad()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Fills the seven scalar attributes from one row. Requires m_dbId >= 0 and a bound database,
     * otherwise throws. Returns false when the query fails, finds no row, or the row's
     * discriminator differs from DB_DISCRIMINATOR_VALUE, with a queued error except in the no-row
     * case; returns true once all attributes are read.
     */
    public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (m_dbId < 0L)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // A caller's row is used only when both result and attributes are given; otherwise the
            // method queries by id and uses its own attribute order, which matches the column list
            // of its statement.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("UserDefinedCluster_selectClassSingleAttributes");
                String attrs [] = { "protocolName" ,
"protocolVersion" ,
"speed" ,
"baudrate" ,
"category" ,
"uuid" ,
"shortName" ,
                   };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("UserDefinedCluster_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", attrs));
                    }
                    // From here attrs fixes the layout: id, discriminator, then protocolName at
                    // column 3 through shortName at column 9.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves the cursor onto the row; a result supplied by the caller must
                    // already be positioned there.
                    if (result == null || ! result.next())
                    {
                        return false;
                    }
                }
                catch (java.sql.SQLException e)
                {
                    // SQL errors and database-layer errors are both queued and reported as false.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try
            {
                // Column 2 is expected to hold the discriminator; a row of another cluster type is
                // rejected so its values are not read as this type.
                String discriminator = result.getString(2);
                if (! DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;                   
                }
            }
            catch (java.sql.SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try
            {
                // While m_dbLoop is true, dbSave returns at once, so the setters below cannot
                // write a partly loaded entity back; the finally block clears it on every exit.
                m_dbLoop = true;
                int idx;    
                // Column = position in attributes plus 3, because indexOf is zero-based and
                // columns 1 and 2 hold id and discriminator: protocolName at index 0 is column 3,
                // speed at index 2 is column 5. A caller's list must therefore hold all seven
                // names in column order.
                idx = attributes.indexOf("protocolName") + 3;
                // A column whose metadata type is Types.NULL marks the attribute invalid instead
                // of setting a value; the same test repeats for every attribute.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setProtocolName((result.getString(idx)));
                }
                else
                {
                    setProtocolNameInvalid();
                }
                idx = attributes.indexOf("protocolVersion") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setProtocolVersion((result.getString(idx)));
                }
                else
                {
                    setProtocolVersionInvalid();
                }
                idx = attributes.indexOf("speed") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    // speed is stored in an integer column and read as a long.
                    setSpeed((result.getLong(idx)));
                }
                else
                {
                    setSpeedInvalid();
                }
                idx = attributes.indexOf("baudrate") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    // baudrate is stored as its decimal string, as dbSave writes it, and parsed
                    // back into a BigInteger; a string that is not a number throws
                    // NumberFormatException.
                    setBaudrate(new java.math.BigInteger(result.getString(idx)));
                }
                else
                {
                    setBaudrateInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory((result.getString(idx)));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid((result.getString(idx)));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName((result.getString(idx)));
                }
                else
                {
                    setShortNameInvalid();
                }
                // Only a result opened by this method is closed; a caller's result stays open for
                // the caller's loop.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (java.sql.SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // reset custom attributes
            m_customAttributes = null;
        }
        return true;
    }

    
    /**
     * Called by the class loaders when recurse is true, after all rows are read and the lock is
     * released; loads the physical-channel and package associations.
     */
    @Override
    public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadPhysicalChannel(false);

        dbLoadARPackage(false);

    }
    
    /**
     * Updates an existing row only: an unbound or never-saved entity returns without doing
     * anything, so a first insert needs dbSave(tresosDB).
     */
    @Override
    public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0L)
        {
            return;
        }
        
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * With a target database this inserts a new entity along with its associations; for an entity
     * that is already persistent, the refs check in the three-argument form makes it a no-op.
     */
    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Central save routine. refs selects the work: DB_SAVE_ASSOCIATIONS alone rewrites only the
     * associations of a persistent entity; otherwise the row is inserted or updated, and a new row
     * also gets its associations when refs has DB_SAVE_ASSOCIATIONS bits. Errors during the SQL
     * work are queued on the database, not thrown.
     */
    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        // m_dbLoop is true only while dbLoad sets attributes; saving then would write a partly
        // loaded state back to the row being read.
        if (m_dbLoop)
        {
            return;
        }
        
        // An entity already stored in one database cannot be saved into a different one; an entity
        // that was never saved may be bound to a new one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must contain at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // With an explicit database and an existing row, only refs == DB_SAVE_ASSOCIATIONS proceeds. dbSave(tresosDB)
        // on a persistent object is therefore a no-op, while dbSave() with no arguments updates
        // the row.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        
        // An explicit database becomes the entity's own before anything is written, so the errors
        // queued below go to it.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // check whether the parent element is part of the database
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent package must already live in the same database for the row to be linked to
        // it; an entity without a parent may still be saved.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembered so this method commits or rolls back only a transaction it opened itself,
        // leaving an outer one to its owner.
        boolean hasTransaction = accessor.hasTransaction();
        java.sql.PreparedStatement insertSingleAttributes = null;
        java.sql.PreparedStatement updateSingleAttributes = null;
        
        try
        {
            if (! hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            // Association-only save: the row must already exist because the associations belong to
            // m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0L)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                 dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
 dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
           }
           else
           {
                if (m_dbId < 0L)
                {
                    insertSingleAttributes = accessor.getPreparedStatement("UserDefinedCluster_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("UserDefinedCluster_insertSingleAttributes", accessor.createInsertRow("SYS2_CommunicationCluster", "CommunicationCluster_Type", new String[] { "protocolName" ,
"protocolVersion" ,
"speed" ,
"baudrate" ,
"category" ,
"uuid" ,
"shortName" ,
                   }));
                        }
                        // Parameter 1 is the discriminator and parameters 2 to 8 follow the
                        // attribute list, protocolName through shortName; the update statement
                        // below binds the same order.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
if (this.isProtocolNameValid()) 
{ 
insertSingleAttributes.setString(2, this.getProtocolName()); 
} 
else 
{
// An invalid attribute is bound as SQL NULL with the column's SQL type; the same pattern repeats
// for each parameter.
insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR); 
}
if (this.isProtocolVersionValid()) 
{ 
insertSingleAttributes.setString(3, this.getProtocolVersion()); 
} 
else 
{
insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR); 
}
if (this.isSpeedValid()) 
{ 
insertSingleAttributes.setLong(4, this.getSpeed()); 
} 
else 
{
// speed is bound with setLong when valid and declared as INTEGER when null.
insertSingleAttributes.setNull(4, java.sql.Types.INTEGER); 
}
if (this.isBaudrateValid()) 
{ 
// baudrate is written as its decimal string, the form dbLoad parses back into a BigInteger.
insertSingleAttributes.setString(5, this.getBaudrate().toString()); 
} 
else 
{
insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR); 
}
if (this.isCategoryValid()) 
{ 
insertSingleAttributes.setString(6, this.getCategory()); 
} 
else 
{
insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR); 
}
if (this.isUuidValid()) 
{ 
insertSingleAttributes.setString(7, this.getUuid()); 
} 
else 
{
insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR); 
}
if (this.isShortNameValid()) 
{ 
insertSingleAttributes.setString(8, this.getShortName()); 
} 
else 
{
insertSingleAttributes.setNull(8, java.sql.Types.VARCHAR); 
}
                        // Anything other than exactly one inserted row queues an error and
                        // returns; the finally block then rolls back a transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id becomes m_dbId and makes the entity persistent; it is
                        // set before the custom attributes, the cache registration and the channel
                        // saves that follow.
                        m_dbId = accessor.queryId();
                    }
                    catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                     // A new row always has its physical channels saved as entities; channel and
                     // package associations follow only when refs has DB_SAVE_ASSOCIATIONS bits.
                     dbSavePhysicalChannel(DB_SAVE_ENTITY);
                      if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                      {
                          dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
 dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                      }

                    
               }
               else
               {
                    updateSingleAttributes = accessor.getPreparedStatement("UserDefinedCluster_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("UserDefinedCluster_updateSingleAttributes", accessor.createUpdateRow("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type",
                            new String[] { "protocolName" ,
"protocolVersion" ,
"speed" ,
"baudrate" ,
"category" ,
"uuid" ,
"shortName" ,
                   }));
                        }
						// Binds the same eight values as the insert, then the id as parameter 9 to
						// select the row.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
if (this.isProtocolNameValid()) 
{ 
updateSingleAttributes.setString(2, this.getProtocolName()); 
} 
else 
{
updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR); 
}
if (this.isProtocolVersionValid()) 
{ 
updateSingleAttributes.setString(3, this.getProtocolVersion()); 
} 
else 
{
updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR); 
}
if (this.isSpeedValid()) 
{ 
updateSingleAttributes.setLong(4, this.getSpeed()); 
} 
else 
{
updateSingleAttributes.setNull(4, java.sql.Types.INTEGER); 
}
if (this.isBaudrateValid()) 
{ 
updateSingleAttributes.setString(5, this.getBaudrate().toString()); 
} 
else 
{
updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR); 
}
if (this.isCategoryValid()) 
{ 
updateSingleAttributes.setString(6, this.getCategory()); 
} 
else 
{
updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR); 
}
if (this.isUuidValid()) 
{ 
updateSingleAttributes.setString(7, this.getUuid()); 
} 
else 
{
updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR); 
}
if (this.isShortNameValid()) 
{ 
updateSingleAttributes.setString(8, this.getShortName()); 
} 
else 
{
updateSingleAttributes.setNull(8, java.sql.Types.VARCHAR); 
}
							updateSingleAttributes.setLong(9, m_dbId);
                        // A count other than one, e.g. 0 when no row has this id, queues an error
                        // and returns before the commit, so the finally block rolls back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationCluster"));
                            return;
                        }
                    }
                    catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
               }
            }
            // Only a transaction opened here is committed; an outer one stays open for its owner.
            if (! hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (java.sql.SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // A transaction opened here is still open only when an early return or exception
            // skipped the commit, so that partial work is rolled back.
            if (! hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the entity from its database: clears associations, deletes custom attributes and the
     * row, evicts it from the cache and detaches it. An entity that was never saved is left as it
     * is.
     */
    @Override
    public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if (! dbIsPersistent())
        {
            return;
        }
        
         // Associations are cleared before the row is removed; the comment below notes this step
         // can already delete the entity.
         unsetAllPhysicalChannel();

 unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (! dbIsPersistent())
        {
            return;
        }
        dbDeleteCustomAttributes();
        
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean         hasTransaction = accessor.hasTransaction();
        java.sql.PreparedStatement  removeSingleAttributes = null;
        
        try
        {
            if (! hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                removeSingleAttributes = accessor.getPreparedStatement("UserDefinedCluster_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("UserDefinedCluster_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationCluster", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from the delete is queued, and a transaction opened here is
                // still committed afterwards.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (! hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (java.sql.SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (! hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
            
        // Cache eviction and detaching run even when the delete queued an error; afterwards
        // m_tresosDB is null, so dbSave() returns at once.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1L;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the shared factory singleton, whatever database the entity is bound to.
        return TresosDBFactory.getInstance();
    }
    // Associations to parent elements

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the types that may contain this cluster, a package or the AUTOSAR root, while
        // modelGetParent reports only a package.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class});
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is the owning package, or null when there is none; dbSave requires a non-null
        // parent to be in the same database.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null)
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
        // Returns a new, unbound cluster with its own random UUID and no short name.
        return new UserDefinedCluster();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Names the role of a child in this cluster: a physical channel whose parent is this
        // object is "physicalChannel"; any other entity, including a channel of another cluster,
        // gets null.
        if (entity instanceof IPhysicalChannel && entity.modelGetParent() == this)
        {
            return "physicalChannel";
        }
         
        else
        {
            return null;
        }
    }     
     
    public boolean modelAcceptsChilds() 
    { 
         // Always true, because this cluster holds physical channels.
         return true; 
    } 

    
    /** Cached list of model names is not expected to change */
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames()
    {
        // Built on the first call and shared by all instances; the list is unmodifiable so callers
        // cannot change it.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] { "physicalChannel" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Copies the channels into a new list, so changing the result does not change the cluster;
        // the order is that of the map's values.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
          results.addAll(getPhysicalChannels_().values());
           
        return results;
    }
     
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a String throws NullPointerException for a null name; any name other than
        // physicalChannel throws TresosDBException.
        switch (name)
        {
        case "physicalChannel":
                 results.addAll(getPhysicalChannels_().values());
            break;
         
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
     }

    @Override
    public void modelAddChild(final String name, final IClassEntity child)
    {
        switch (name)
        {
        case "physicalChannel":
            // The type is checked first, so a wrong child fails with CODE_INVALID_TYPE instead of
            // a ClassCastException.
            if (! (child instanceof IPhysicalChannel))
            {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalChannel.class.getSimpleName());
            }
            addPhysicalChannel((IPhysicalChannel)child);
            break;
         
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child)
    {
        switch (name)
        {
        case "physicalChannel":
            // Same type check as in modelAddChild before the channel is removed.
            if (! (child instanceof IPhysicalChannel))
            {
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalChannel.class.getSimpleName());
            }
            removePhysicalChannel((IPhysicalChannel)child);
            break;
         
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
     
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Together with the next two methods this describes physicalChannel as a many-valued role
        // that may be split and is not ordered.
        switch (name)
        {
        case "physicalChannel": 
                return false;
        
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "physicalChannel": 
                return true;
        
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "physicalChannel": 
                return false;
        
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "physicalChannel":
                // The child type is the interface IPhysicalChannel, not a concrete class.
                return IPhysicalChannel.class;
            
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // This type has no association references: the name list is empty and every name-based
        // reference method below throws TresosDBException for any name.
        return Collections.emptyList();
    }

     public List<IClassEntity> modelGetReferences()
     {
         // Returns a new empty list on each call.
         List<IClassEntity> results = new LinkedList<IClassEntity>();
           
        return results;
     }
     
     @Override
     public List<IClassEntity> modelGetReferences(String name)
     {         
         switch (name)
         {
         default:
             throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
         }
     }
     
     @Override
     public boolean modelIsReferenceAtpSplitable(String name)
     {
         switch (name)
         {
         default:
             throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
     }
     
     @Override
     public boolean modelIsReferenceAutosarOrig(String name)
     {
         switch (name)
         {
         default:
             throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
     }
     
     
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /** Cached list of model names is not expected to change */
    private static List<String> s_modelAttributeNames = null;
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Same names in the same order as the columns used by dbLoad and dbSave.
        if (s_modelAttributeNames == null)
        {   
            List<String> modelAttributeNames = Arrays.asList(new String[] { "protocolName",
            "protocolVersion",
            "speed",
            "baudrate",
            "category",
            "uuid",
            "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);                
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list when the attribute is invalid and a one-element list otherwise;
        // e.g. a valid speed of 500000 gives a list holding that value boxed as a Long.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
        case "protocolName":
            if (isProtocolNameValid())
            {
                results.add(getProtocolName());
            }
            break;
        case "protocolVersion":
            if (isProtocolVersionValid())
            {
                results.add(getProtocolVersion());
            }
            break;
        case "speed":
            if (isSpeedValid())
            {
                results.add((getSpeed()));
            }
            break;
        case "baudrate":
            if (isBaudrateValid())
            {
                results.add(getBaudrate());
            }
            break;
        case "category":
            if (isCategoryValid())
            {
                results.add(getCategory());
            }
            break;
        case "uuid":
            if (isUuidValid())
            {
                results.add(getUuid());
            }
            break;
        case "shortName":
            if (isShortNameValid())
            {
                results.add(getShortName());
            }
            break;
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Values come in attribute order but invalid ones are left out, so a position does not
        // identify an attribute: with protocolName invalid, the first element is protocolVersion.
        List<Object> results = new LinkedList<Object>();
        if (isProtocolNameValid())
        {
            results.add(getProtocolName());
        }
if (isProtocolVersionValid())
        {
            results.add(getProtocolVersion());
        }
if (isSpeedValid())
        {
            results.add((getSpeed()));
        }
if (isBaudrateValid())
        {
            results.add(getBaudrate());
        }
if (isCategoryValid())
        {
            results.add(getCategory());
        }
if (isUuidValid())
        {
            results.add(getUuid());
        }
if (isShortNameValid())
        {
            results.add(getShortName());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // Replaces the single value of the named attribute; value must be a String, a Long for
        // speed or a BigInteger for baudrate, otherwise the cast throws ClassCastException.
        switch (name)
        {
            case "protocolName":
                setProtocolName(((String)(value)));
                break;
case "protocolVersion":
                setProtocolVersion(((String)(value)));
                break;
case "speed":
                setSpeed(((Long)(value)));
                break;
case "baudrate":
                setBaudrate(((java.math.BigInteger)(value)));
                break;
case "category":
                setCategory(((String)(value)));
                break;
case "uuid":
                setUuid(((String)(value)));
                break;
case "shortName":
                setShortName(((String)(value)));
                break;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored: removal marks the whole attribute invalid, since each
        // attribute holds at most one value.
        switch (name)
        {
        case "protocolName":
               setProtocolNameInvalid();
            break;
case "protocolVersion":
               setProtocolVersionInvalid();
            break;
case "speed":
               setSpeedInvalid();
            break;
case "baudrate":
               setBaudrateInvalid();
            break;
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
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
     
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Every known attribute is single-valued; unknown names throw instead of returning false.
        switch (name)
        {
        case "protocolName": 
                return true;
        case "protocolVersion": 
                return true;
        case "speed": 
                return true;
        case "baudrate": 
                return true;
        case "category": 
                return true;
        case "uuid": 
                return true;
        case "shortName": 
                return true;
        
        default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    public Class<?> modelGetAttributeType(String name)
    {
        // speed reports the primitive long.class, while modelAddAttribute expects a boxed Long.
        switch (name)
        {
case "protocolName": 
            return String.class;
case "protocolVersion": 
            return String.class;
case "speed": 
            return long.class;
case "baudrate": 
            return java.math.BigInteger.class;
case "category": 
            return String.class;
case "uuid": 
            return String.class;
case "shortName": 
            return String.class;

            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only verifiers derived from AbstractVerifier can check this type: they run the inherited
        // checks first and then the cluster-specific ones. A null or other verifier only adds a
        // status entry, and nothing at all when status is null.
        if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyUserDefinedCluster(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCluster"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
                    "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCluster"));
            }
        }
    } 

    @Override
    public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // UserDefinedCluster; the single-definition lookup below uses the same key plus the
        // attribute name.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UserDefinedCluster");
    }
    
    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UserDefinedCluster", attributeName);
    }
}
