package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.AbstractTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ITpChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import java.util.UUID;

public class PhysicalChannel 
    extends AbstractIdentifiable
    implements IPersistentEntity,
               IIdentifiableClassEntity,
               IPhysicalChannel,
               IConstants,
               IModelElementNames
{
    
    //
    // construction
    //

    /**
     * default constructor
     */
    protected PhysicalChannel()
    {
        // A fresh random UUID is the only state set here; short name and the other fields stay
        // unset. newInstance further down creates blank channels through this constructor.
        setUuid(UUID.randomUUID().toString());
    }
    /** Constructor with manditory data. */
    public PhysicalChannel(String shortName)
    {
        // An empty or null short name is rejected before any state changes. The object is not
        // persistent yet and has no parent cluster, so setShortName finds no parent to rename in
        // and stores the name directly through the superclass.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface rather than this implementation class. dbGetType below returns
     * the implementation class instead, and that class is what the entity cache and the loaded
     * flags are keyed on.
     */
    public Class<? extends IEntity> getClassType()
    {
        return IPhysicalChannel.class;
    }

    //
    // IPersistantEntity
    //
    
    /** 
     * denominating value of the discriminator column of this class 
     */
    public static final String DB_DISCRIMINATOR_VALUE
            = TresosDBFactory.getInstance().getType(PhysicalChannel.class);

    /**
     * the persistent type of this class
     */
    @Override
    public Class<?> dbGetType()
    {
        // Every cache.getEntity, isLoaded and setLoaded call in this class passes this value. All
        // association flags are therefore shared by every instance of this exact class, not held
        // per object.
        return lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel.class;
    }
    
    // When changing the dbLoad constructors also update dbClassLoad!
    
    /**
     * Constructor to load data from TresosDB
     */
    @Deprecated
    public PhysicalChannel(TresosDB tresosDB, long id)
    {
        // Both fields must be set before dbLoad runs, because dbLoad throws when the id is
        // negative or the database is null. This overload makes dbLoad run its own single-row
        // query for the id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    /**
     * Constructor to load data from TresosDB
     */
    @Deprecated
    public PhysicalChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Used by dbClassLoadCreateClassPhysicalChannel when an attribute list is supplied. The
        // result set must already be positioned on this object's row, with id in column 1,
        // discriminator in column 2 and the listed attributes from column 3 on.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
 
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early when the database is unchanged stops the walk over the children from
        // being repeated. In particular, after dbDelete has cleared the reference, a later
        // dbSetTresosDB(null) does nothing.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);

        // Only collections already loaded into memory (non-null) are passed on; this method never
        // queries the database to find children. Each child is cast to AbstractARObject, so every
        // child in these collections has to extend that class.
        if (m_iPduTriggerings != null)
        {
            for (IIPduTriggering child : m_iPduTriggerings.values())
                ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) child).dbSetTresosDB(tresosDB);
        }
        if (m_iSignalTriggerings != null)
        {
            for (IISignalTriggering child : m_iSignalTriggerings.values())
                ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) child).dbSetTresosDB(tresosDB);
        }
        if (m_frameTriggeringss != null)
        {
            for (IFrameTriggering child : m_frameTriggeringss.values())
                ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) child).dbSetTresosDB(tresosDB);
        }
        if (m_tpChannels != null)
        {
            for (ITpChannel child : m_tpChannels)
                ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) child).dbSetTresosDB(tresosDB);
        }
    }
    
    //
    // PhysicalChannel Specific
    //

    public static LinkedHashSet<IPhysicalChannel> dbClassLoadPhysicalChannel(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        // Loads every physical channel row. The prepared statement is cached in the accessor under
        // a fixed name and built only on the first call.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("PhysicalChannel_selectIds");
        if (selectIds == null)
        {
            // A null attribute list means the query returns only id and discriminator. The later
            // create step then uses the two-argument constructor, which runs a separate dbLoad
            // query for each row.
            selectIds = accessor.createPreparedStatement("PhysicalChannel_selectIds",
                    accessor.createSelectIds("SYS_PhysicalChannel", "ID",
                            "PhysicalChannel_Type",
                            null));
        }
        // Delegates to the statement-based overload with no attribute list, so no referring ids
        // are collected.
        return dbClassLoadPhysicalChannel(tresosDB, selectIds, null, recurse);
    }

    @SuppressWarnings("javadoc")
    public static IPhysicalChannel dbClassLoadPhysicalChannel(
            TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        // Unlike the overload above, this builds a new prepared statement under the same name on
        // every call rather than asking the accessor for a cached one.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("PhysicalChannel_selectClassById",
                accessor.createSelectRowById("SYS_PhysicalChannel", "ID",
                        "PhysicalChannel_Type",
                        null));
        try
        {
            // Binds the requested id to the single parameter. A binding failure is queued on the
            // database as a failed select, and the method returns null instead of throwing.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IPhysicalChannel> loadedClasses 
                = dbClassLoadPhysicalChannel(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded object, or null when no row matched or the row's discriminator
        // is not a physical channel type. For example, an id belonging to another table type
        // yields an empty set, and so null.
        return (loadedClasses != null && loadedClasses.size() > 0)
                ? loadedClasses.iterator().next() : null;
    }

    /**
     * dbClassLoad method.  
     * Used to load objects from the TresosDB using a certain SQL statement.
     * @param tresosDB the TresosDB the statement will query.
     * @param statement the statement to query the data.
     * @param attributes an array of all single value attributes returned by the query.
     * @param recurse if set to false, only the data of the top object will be loaded, 
     *   otherwise all referenced objects will be loaded too.
     * @return a LinkedhashSet of all objects returned by the query.
     */
    public static LinkedHashSet<IPhysicalChannel> dbClassLoadPhysicalChannel(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse)
    {
        // Convenience overload that passes a null referingIds list, so no last-column ids are
        // read.
        return lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel.dbClassLoadPhysicalChannel(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * dbClassLoad method.  
     * Used to load objects from the TresosDB using a certain SQL statement.
     * @param tresosDB the TresosDB the statement will query.
     * @param statement the statement to query the data.
     * @param attributes an array of all single value attributes returned by the query.
     * @param recurse if set to false, only the data of the top object will be loaded, 
     *   otherwise all referenced objects will be loaded too.
     * @param referingIds if not null method will add the last column of the query 
     *   as long value together with the loaded object to the list.
     * @return a LinkedhashSet of all objects returned by the query.
     */
    public static LinkedHashSet<IPhysicalChannel> dbClassLoadPhysicalChannel(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, IPhysicalChannel>> referingIds)
    {
        // A LinkedHashSet keeps the query's row order. If the cache returns the same instance for
        // two rows, it is kept only once.
        LinkedHashSet<IPhysicalChannel> classes = new LinkedHashSet<IPhysicalChannel>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Executing the query and reading all rows happens under the accessor's lock. This
            // keeps the shared prepared statement and its result set away from other loaders on
            // the same accessor during the loop.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    // If the query fails, the error is queued and an empty set is returned.
                    // Callers cannot tell this apart from a query that matched nothing except
                    // through the queued error.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // The referring id is taken from the last column, whose index equals the column
                // count. For example, a query returning ID, type, three attributes and the foreign
                // key has six columns, so getLong(6) is read. The value -1 is never used, because
                // the id is only read when referingIds is non-null.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 
                while (result.next())
                {
                    IPhysicalChannel o 
                        = lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel.dbClassLoadCreateClassPhysicalChannel(tresosDB, result, attributes);
                    // A null object means the row's discriminator did not map to a physical
                    // channel class, so that row is skipped and produces no pair either.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Pairs the owning id from the last column with the loaded object.
                        // Association loaders use these pairs to put each child into the right
                        // owner's collection.
                        referingIds.add(new Pair<Long, IPhysicalChannel>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed before any recursive loading, so nested queries run
                // after the shared statement's results are finished.
                result.close();
            }
            // Recursive loading runs outside the accessor lock, after all rows have been read.
            // Each object's dbLoadReferenced then issues its own association queries.
            if (recurse)
            {
                for(IPhysicalChannel o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            // The set is complete only up to any error queued during row reading; on SQLException
            // the partial set gathered so far is returned instead.
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * dbClassLoad method.  
     * Used to load objects from the TresosDB using a certain SQL statement.
     * @param tresosDB the TresosDB the statement will query.
     * @param statement the statement to query the data.
     * @param attributes an array of all single value attributes returned by the query.
     * @param recurse if set to false, only the data of the top object will be loaded, 
     *   otherwise all referenced objects will be loaded too.
     * @return a LinkedHashMap of all objects returned by the query, keyed by short name.
     */
    public static LinkedHashMap<String, IPhysicalChannel> dbClassLoadIdentifiablePhysicalChannel(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse)
    {
        // Same as dbClassLoadPhysicalChannel but returns a map keyed by short name; passes a null
        // referingIds list.
        return lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel.dbClassLoadIdentifiablePhysicalChannel(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * dbClassLoad method.  
     * Used to load objects from the TresosDB using a certain SQL statement.
     * @param tresosDB the TresosDB the statement will query.
     * @param statement the statement to query the data.
     * @param attributes an array of all single value attributes returned by the query.
     * @param recurse if set to false, only the data of the top object will be loaded, 
     *   otherwise all referenced objects will be loaded too.
     * @param referingIds if not null method will add the last column of the query 
     *   as long value together with the loaded object to the list.
     * @return a LinkedHashMap of all objects returned by the query, keyed by short name.
     */
    public static LinkedHashMap<String, IPhysicalChannel> dbClassLoadIdentifiablePhysicalChannel(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, IPhysicalChannel>> referingIds)
    {
        // Keyed by short name in row order. When two rows share a short name, the later one
        // replaces the earlier entry in the map, although both still get a referring-id pair.
        LinkedHashMap<String, IPhysicalChannel> classes = new LinkedHashMap<String, IPhysicalChannel>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Same locking and error handling as the set-returning loader: failures are queued and
            // the map built so far is returned.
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
                // As in the set-returning loader, the referring id is the value of the last
                // column, read only when referingIds is requested.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 
                while (result.next())
                {
                    IPhysicalChannel o 
                        = lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel.dbClassLoadCreateClassPhysicalChannel(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // The key is read from the object after it is loaded, so it reflects the
                    // shortName column, or whatever short name a cached instance already holds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IPhysicalChannel>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are loaded for each distinct object in the map after the accessor lock
            // has been released.
            if (recurse)
            {
                for(IPhysicalChannel o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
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
     * helper method for above to avoid duplicate code
     */
    private static IPhysicalChannel dbClassLoadCreateClassPhysicalChannel(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // Column positions are fixed for every query this class uses: column 1 is the row id
            // and column 2 the discriminator.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory turns the discriminator string into a class. isAssignableFrom also
            // accepts subclasses of the interface, so a row of a derived type produces an instance
            // of that derived class.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IPhysicalChannel.class.isAssignableFrom(type))
                return null;
            // The cache is checked first so that each row has at most one in-memory instance. The
            // lookup key is always this class plus the id, even when the row's type is a subclass.
            IPhysicalChannel o 
                = (IPhysicalChannel) accessor.getPersistentEntityCache().getEntity(
                        lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list the two-argument constructor re-reads the row by
                    // id. With a list, the four-argument constructor reads the columns from the
                    // current row of the shared result set, so the cursor must not move before it
                    // returns.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IPhysicalChannel) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IPhysicalChannel) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // A newly built object is cached only after its constructor has finished
                    // loading it. A cached instance is returned as it is, without re-reading its
                    // attributes from this row.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, such as a missing constructor or an exception inside
                    // it, becomes an unchecked IllegalStateException. SQL failures in this method
                    // are queued instead.
                    throw new IllegalStateException(
                            "Cannot access class " + type.getName() + ": "
                            + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // A column read failure is queued and null is returned, so the calling loop skips the
            // row and carries on.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Method to load data from the TresosDB
     */
    public boolean dbLoad()
        throws TresosDBException
    {
        // Passing nulls makes the full overload run its own query for this object's id.
        return dbLoad(null, null);
    }
    /**
     * Method to load data from the TresosDB
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // Both preconditions throw instead of queueing an error, unlike the query failures further
        // down.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either argument is missing, the method ignores what was passed and fetches the
            // row itself, replacing the attribute list with the fixed one below.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;
                // The statement is cached under this name and reused. Because it comes from
                // createSelectRowById, its single parameter is the row id.
                PreparedStatement stmnt = accessor.getPreparedStatement("PhysicalChannel_selectClassSingleAttributes");
                // The order of these names fixes the columns: category is column 3, shortName
                // column 4 and uuid column 5, after the id and discriminator.
                String[] attrs = {
                        "category",
                        "shortName",
                        "uuid",
                };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("PhysicalChannel_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS_PhysicalChannel", "ID",
                                        "PhysicalChannel_Type",
                                        attrs));
                    }
                    // The attribute list is replaced so that the index lookups below find the
                    // three names of this query.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // If no row has this id, the method returns false without changing any
                    // attribute.
                    if ((result == null) || !result.next())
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
                // The discriminator has to equal this class's own value exactly. A row stored for
                // another type is reported as INVALID_TYPE with the class name and id, and nothing
                // is loaded.
                String discriminator = result.getString(2);
                if (! DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                            Long.toString(m_dbId)));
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
                // m_dbLoop stays true while the setters run. setShortName then skips renaming in
                // the parent, and dbSave returns at once. The finally block clears the flag on
                // every exit from this try.
                m_dbLoop = true;
                
                // The column index is the name's position in the list plus 3: two leading columns,
                // then JDBC's 1-based numbering. For example, category at list index 0 maps to
                // column 3.
                int idx = attributes.indexOf("category") + 3;
                // NULL is decided from the column's declared type in the metadata, not from the
                // value. A column of any other type sets the value, which may itself be null;
                // otherwise the attribute is marked invalid.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                
                
                // Only a result set this method opened is closed. A caller-supplied one stays open
                // so the caller can move on to the next row.
                if (ownQuery)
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
            // Reached only after a successful read; every failure above returns false before the
            // custom attributes are reset.
            m_customAttributes = null;
            return true;
        }
    }
    /**
     * Method to load dependent objects from the TresosDB
     */
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Each loader runs with recurse false, so it queries only if that association has not yet
        // been loaded for this class. The children are loaded first and the parent cluster last.
        dbLoadIPduTriggering(false);
        dbLoadISignalTriggering(false);
        dbLoadFrameTriggerings(false);
        dbLoadTpChannel(false);
        dbLoadCommunicationCluster(false);
    }
    /**
     * Method to save data to the TresosDB
     */
    public void dbSave()
        throws TresosDBException
    {
        // The no-argument save acts only on an object that already has a database and an id. It
        // passes a null database, so the already-persistent check in the full overload does not
        // stop it, and the row is updated.
        if ((m_tresosDB != null) && (m_dbId >= 0))
            dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        // Saves with both entity and association flags. If this object is already persistent in
        // the given database, the full overload returns without writing.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {
        // Saving is blocked while dbLoad is running setters, so values just read from the database
        // are not written back.
        if (m_dbLoop)
            return;
        // An object that already has an id in one database cannot be saved to another; passing the
        // same database is allowed.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must share at least one bit with DB_SAVE_BOTH; a value such as 0 throws.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // When a database is given and the object already has an id, only an associations-only
        // save carries on; any other mode returns without writing.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
            return;
        
        // A null argument means the object's current database is used; a non-null one is adopted
        // as this object's database.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        {
            // The parent cluster, if any, must already belong to the target database. Saving a
            // channel whose cluster is held only in memory throws a database error. The braces
            // keep parentEntity local.
            IEntity parentEntity = (IEntity) modelGetParent();
            if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An open transaction is joined; otherwise this call opens one and owns it. Only the owner
        // commits, and the finally block rolls back when the owner's transaction is still open
        // after an early return or an exception.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (! hasTransaction)
                accessor.beginTransaction();
            // The associations-only path needs an existing row, because every link update binds
            // this object's id.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
                dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
                dbSaveFrameTriggerings(DB_SAVE_ASSOCIATIONS);
                dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // The insert takes the discriminator as parameter 1 and category, shortName and
                // uuid as parameters 2 to 4. An invalid attribute is written as SQL NULL, not as
                // an empty string.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PhysicalChannel_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("PhysicalChannel_insertSingleAttributes",
                                accessor.createInsertRow("SYS_PhysicalChannel", "PhysicalChannel_Type",
                                        new String[] { 
                                                "category",
                                                "shortName",
                                                "uuid",
                                                }));
                    }
                    
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    
                    if (isCategoryValid())
                        insertSingleAttributes.setString(2, getCategory());
                    else
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    if (isShortNameValid())
                        insertSingleAttributes.setString(3, getShortName());
                    else
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    if (isUuidValid())
                        insertSingleAttributes.setString(4, getUuid());
                    else
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    
                    // Exactly one row must be inserted. Any other count queues an error and
                    // returns, and the finally block then rolls back a transaction this call
                    // opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is read back right away, so the child link updates below
                    // can bind it as the foreign key value.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are written only after the new id exists.
                dbSaveCustomAttributes();
                // The object is put in the cache before its children are saved, so cache lookups
                // made while they save find this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);
                // The first pass saves each unsaved child as an entity and writes its foreign key.
                // The parent cluster gets no entity pass here; it is only visited in the
                // associations pass.
                dbSaveIPduTriggering(DB_SAVE_ENTITY);
                dbSaveISignalTriggering(DB_SAVE_ENTITY);
                dbSaveFrameTriggerings(DB_SAVE_ENTITY);
                dbSaveTpChannel(DB_SAVE_ENTITY);
                // The associations pass runs only after all children have ids, so links between
                // children can be written. It is skipped when refs carries only the entity flag.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
                    dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
                    dbSaveFrameTriggerings(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // The update binds the discriminator as parameter 1, the three attributes as 2 to
                // 4 and the row id as 5. Children are not revisited on this path.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PhysicalChannel_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("PhysicalChannel_updateSingleAttributes", 
                                accessor.createUpdateRow("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type",
                                        new String[] { 
                                                "category",
                                                "shortName",
                                                "uuid",
                                                }));
                    }
                    
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    
                    if (isCategoryValid())
                        updateSingleAttributes.setString(2, getCategory());
                    else
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    if (isShortNameValid())
                        updateSingleAttributes.setString(3, getShortName());
                    else
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    if (isUuidValid())
                        updateSingleAttributes.setString(4, getUuid());
                    else
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    
                    updateSingleAttributes.setLong(5, m_dbId);
                    // If the update does not change exactly one row, for example because the row
                    // was deleted elsewhere, an error is queued naming the id, and the transaction
                    // this call opened is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of SYS_PhysicalChannel"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only when this call opened the transaction; an outer caller's transaction is
            // left for that caller to commit.
            if (! hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Still open at this point means the commit was not reached: an early return, a queued
            // failure or an exception.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }
    /**
     * Method to delete data from the TresosDB
     */
    public void dbDelete()
        throws TresosDBException
    {
        // An object that is not persistent has no row or links to delete, so nothing happens.
        if (! dbIsPersistent())
            return;
        
        // Children are detached before the row goes: each child's parent link is cleared and its
        // foreign key set to NULL.
        unsetAllIPduTriggering();
        unsetAllISignalTriggering();
        unsetAllFrameTriggerings();
        unsetAllTpChannel();
        // With a parent set, this goes through setCommunicationCluster(null) to
        // nonRecursiveSetCommunicationCluster, then dbUnsetCommunicationCluster, which calls
        // dbDelete again. That nested call finds no parent, deletes the row, clears m_tresosDB and
        // sets the id to -1. Without a parent, setCommunicationCluster returns at once.
        unsetAllCommunicationCluster();
        // Unsetting the parent may already have deleted this entity.
        if (! dbIsPersistent())
            return;
        // Custom attributes are removed before the channel row they belong to.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (! hasTransaction)
                accessor.beginTransaction();
            try
            {
                // The row is deleted by id without checking how many rows changed. A
                // TresosDBException is queued, but the transaction is still committed.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PhysicalChannel_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("PhysicalChannel_removeSingleAttributes",
                            accessor.deleteRowById("SYS_PhysicalChannel", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (! hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        
        // After the delete the object leaves the cache and is detached: no database, and id -1,
        // the not-saved marker that the id checks elsewhere test with m_dbId < 0.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /** 
     * @return the factory of this model
     */
    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the shared factory singleton, whatever database this object belongs to.
        return TresosDBFactory.getInstance();
    }

    //
    // PhysicalChannel associations
    //

    private LinkedHashMap<String, IIPduTriggering> m_iPduTriggerings
        = null;
    /**
     * Each triggering map is keyed by child short name and stays null until its dbLoad method
     * first runs. Every public accessor calls that loader first, so it then sees at least an empty
     * map.
     */
    private LinkedHashMap<String, IISignalTriggering> m_iSignalTriggerings
        = null;
    private LinkedHashMap<String, IFrameTriggering> m_frameTriggeringss
        = null;
    /**
     * TP channels are held in an insertion-ordered set without a name key, so membership depends
     * on the children's equals and hashCode.
     */
    private LinkedHashSet<ITpChannel> m_tpChannels
        = null;
    /**
     * The single parent. It is filled by dbLoadCommunicationCluster for every channel the join
     * query reports, and stays null for a channel with no parent.
     */
    private ICommunicationCluster m_communicationCluster
        = null;
    
    //
    // iPduTriggering 
    //

    protected void setIPduTriggerings_(Map<String, IIPduTriggering> iPduTriggerings)
    {
        // Replaces the whole collection: each current child is removed through the usual remove
        // method, then each new one is added. Iterating over a copy is needed because removal
        // changes the map behind the unmodifiable view.
        Map<String, ? extends IIPduTriggering> entities = getIPduTriggerings();
        if (entities != null)
        {
            for (IIPduTriggering entity : new ArrayList<IIPduTriggering>(entities.values()))
            {
                removeIPduTriggering(entity);
            }
        }
        if (iPduTriggerings != null)
        {
            for (IIPduTriggering entity : iPduTriggerings.values())
            {
                addIPduTriggering(entity);
            }
        }
    }
    
    protected LinkedHashMap<String, IPduTriggering> getIPduTriggerings_()
    {
        // Loads first, then returns the live map under an unchecked cast. Every element is treated
        // as the IPduTriggering implementation class, and callers get the mutable map itself, not
        // a view.
        dbLoadIPduTriggering(false);
        Object result = m_iPduTriggerings;
        return (LinkedHashMap<String, IPduTriggering>) result;
    }
    
    /**
     * add child.
     * @param iPduTriggering the child to be added.
     * @throws error if an object with the same ShortName already added to the collection.
     */
    public void addIPduTriggering(IIPduTriggering iPduTriggering)
        throws TresosDBException
    {
        // Rejects a null child and a child with an empty short name before loading the collection.
        Assert.assertNotNull("iPduTriggering", iPduTriggering);
        Assert.assertNotEmpty("iPduTriggering.getShortName()", iPduTriggering.getShortName());

        dbLoadIPduTriggering(false);
        // The same instance under the same name is a no-op. A different child already holding that
        // name causes a duplicate-entry error.
        if (m_iPduTriggerings.containsKey(iPduTriggering.getShortName()))
        {
            if (m_iPduTriggerings.get(iPduTriggering.getShortName()) == iPduTriggering)
                return;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                "A child with this short name already exists");
        }
        // After the checks, the child is told to set its own parent pointer. This method does not
        // put the child into the map itself.
        checkAddIPduTriggering(iPduTriggering);
        ((IPduTriggering) iPduTriggering).nonRecursiveSetPhysicalChannel(this);
    }
    public void nonRecursiveAddIPduTriggering(IIPduTriggering iPduTriggering)
        throws TresosDBException
    {
        // Called from the child side. It puts the child without a duplicate check, so a different
        // child with the same short name is replaced, then writes the link if this channel is
        // persistent.
        dbLoadIPduTriggering(false);
        m_iPduTriggerings.put(iPduTriggering.getShortName(), iPduTriggering);
        dbSetIPduTriggering(iPduTriggering);        
        clearShortNameCache();
    }
    private void checkAddIPduTriggering(IIPduTriggering iPduTriggering)
        throws TresosDBException
    {
        // A null child passes the checks silently; the public add method has already rejected
        // null.
        if (iPduTriggering == null)
            return;
        IClassEntity parent = ((IClassEntity) iPduTriggering).modelGetParent();
        // A child that is in a database but has no parent counts as a root entity and cannot be
        // attached.
        if ((iPduTriggering.dbGetTresosDB() != null) && (parent == null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        // When both sides are in databases, they must be the same one; if either is in memory
        // only, this check is skipped.
        if ((dbGetTresosDB() != null) && (iPduTriggering.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != iPduTriggering.dbGetTresosDB())
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        // The inherited short-name check runs only for children that are identifiable class
        // entities.
        if (iPduTriggering instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) iPduTriggering);
    }
    /**
     * remove child.
     * @param iPduTriggering the child to be removed.
     */
    public void removeIPduTriggering(IIPduTriggering iPduTriggering)
        throws TresosDBException
    {
        Assert.assertNotNull("iPduTriggering", iPduTriggering);
        Assert.assertNotEmpty("iPduTriggering.getShortName()", iPduTriggering.getShortName());

        dbLoadIPduTriggering(false);
        // The lookup is by short name only, so whatever child is stored under that name is
        // removed. A name not present is ignored.
        if (m_iPduTriggerings.containsKey(iPduTriggering.getShortName()))
        {
            m_iPduTriggerings.remove(iPduTriggering.getShortName());
            // The child's parent is cleared after the map entry is gone. If the child calls back
            // into nonRecursiveRemoveIPduTriggering, the containsKey check there fails and it does
            // nothing.
            iPduTriggering.setPhysicalChannel(null);
            dbUnsetIPduTriggering(iPduTriggering);
            clearShortNameCache();
        }
    }
    public void nonRecursiveRemoveIPduTriggering(IIPduTriggering iPduTriggering)
        throws TresosDBException
    {
        // Removes the entry and the database link but leaves the child's parent pointer alone, for
        // callers on the child side that handle their own pointer.
        Assert.assertNotNull("iPduTriggering", iPduTriggering);
        Assert.assertNotEmpty("iPduTriggering.getShortName()", iPduTriggering.getShortName());

        dbLoadIPduTriggering(false);
        if (m_iPduTriggerings.containsKey(iPduTriggering.getShortName()))
        {
            m_iPduTriggerings.remove(iPduTriggering.getShortName());
            dbUnsetIPduTriggering(iPduTriggering);
            clearShortNameCache();
        }
    }
    @Deprecated @Internal public void renameIPduTriggering(IIPduTriggering iPduTriggering, String newShortName) 
        throws TresosDBException
    {
        Assert.assertNotNull("iPduTriggering", iPduTriggering);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadIPduTriggering(false);
        // The child has to be stored under its current short name; otherwise it is reported as an
        // unknown child.
        if (m_iPduTriggerings.get(iPduTriggering.getShortName()) != iPduTriggering)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if (m_iPduTriggerings.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                "A child with this short name already exists");
        // The map is rebuilt so the renamed child keeps its position: for {A, B, C}, renaming B to
        // X gives {A, X, C}. Only the key changes; the child's own short name is not set here.
        LinkedHashMap<String, IIPduTriggering> newIPduTriggerings = new LinkedHashMap<String, IIPduTriggering>(m_iPduTriggerings.size());
        for (IIPduTriggering child : m_iPduTriggerings.values())
        {
            String shortname = (child == iPduTriggering ? newShortName : child.getShortName());
            newIPduTriggerings.put(shortname, child);
        }
        m_iPduTriggerings = newIPduTriggerings;
        clearShortNameCache();
    }
    /**
     * remove all childs
     */
    protected void unsetAllIPduTriggering()
        throws TresosDBException
    {
        // Detaches every child. The loop runs over a copy, because the children's
        // setPhysicalChannel calls may change the map while the loop is running.
        dbLoadIPduTriggering(false);
        if (m_iPduTriggerings == null)
            return;
        for (IIPduTriggering iPduTriggering : new ArrayList<IIPduTriggering>(m_iPduTriggerings.values()))
        {
            iPduTriggering.setPhysicalChannel(null);
            dbUnsetIPduTriggering(iPduTriggering);
        }
        // The map is emptied after the loop in any case, so entries still left after the callbacks
        // are dropped too.
        m_iPduTriggerings.clear();
        clearShortNameCache();
    }
    /** @return IIPduTriggering. */
    public Map<String, ? extends IIPduTriggering> getIPduTriggerings()
        throws TresosDBException
    {
        dbLoadIPduTriggering(false);
        // Returns a read-only view of the live map, so later adds and removes show up in it.
        return Collections.unmodifiableMap(m_iPduTriggerings);
    }

    /**
     * Defines if the child iPduTriggering is optional.
     * @return always true 
     */
    public boolean isIPduTriggeringOptional()
    {
        return true;
    }

    /**
     * method to set the object to the database
     */
    private void dbSetIPduTriggering(IIPduTriggering iPduTriggering)
        throws TresosDBException
    {
        // Writes the link with both entity and association saving of the child enabled.
        dbSetIPduTriggering(iPduTriggering, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key already points to this channel in the database, either written
     * here or found by the loader. It lets repeated saves skip the update and lets unset know
     * there is a link to clear.
     */
    private HashSet<IIPduTriggering> m_dbIsSetIPduTriggerings = new HashSet<IIPduTriggering>(4);

    /**
     * helper method to set the child object to the database
     */
    private void dbSetIPduTriggering(IIPduTriggering iPduTriggering, int ref)
        throws TresosDBException
    {
        // Nothing is written while this channel has no row; dbSave later calls
        // dbSaveIPduTriggering, which brings each child here again.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // An unsaved child is saved first so that it has an id. An already persistent
                // child is saved again only in an associations-only pass.
                if (! iPduTriggering.dbIsPersistent())
                    ((IPersistentEntity) iPduTriggering).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity) iPduTriggering).dbSave(m_tresosDB, ref);
                // The update sets the child row's PhysicalChannel_IPduTriggering_ID column.
                // Parameter 1 is the value (this id) and parameter 2 the child's row id.
                if (! m_dbIsSetIPduTriggerings.contains(iPduTriggering))
                {
                    long otherId = iPduTriggering.dbGetId();
                    PreparedStatement query 
                        = accessor.getPreparedStatement("PhysicalChannel_dbSetIPduTriggering");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PhysicalChannel_dbSetIPduTriggering",
                                    accessor.createUpdateRow("SYS_IPduTriggering", "ID", 
                                            null, 
                                            new String[] {"PhysicalChannel_IPduTriggering_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after the update has succeeded. After a
                        // queued failure it stays unrecorded, so the next save tries again.
                        m_dbIsSetIPduTriggerings.add(iPduTriggering);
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
     * helper method to remove the child object from the database
     */
    private void dbUnsetIPduTriggering(IIPduTriggering iPduTriggering)
    {
        // The column is cleared only when both rows exist and the link is known to be set;
        // otherwise only the tracking entry is dropped.
        if (dbIsPersistent() && iPduTriggering.dbIsPersistent() 
                && m_dbIsSetIPduTriggerings.contains(iPduTriggering))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = iPduTriggering.dbGetId();
                PreparedStatement query 
                    = accessor.getPreparedStatement("PhysicalChannel_dbSetIPduTriggering");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PhysicalChannel_dbSetIPduTriggering",
                                accessor.createUpdateRow("SYS_IPduTriggering", "ID", 
                                        null,
                                        new String[] {"PhysicalChannel_IPduTriggering_ID"}));
                    }
                    // Uses the same prepared statement as dbSetIPduTriggering, binding SQL NULL as
                    // the new foreign key value.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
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
        // The child leaves the tracking set in every case, including when it was never persistent.
        m_dbIsSetIPduTriggerings.remove(iPduTriggering);
    }
    /**
     * load the childs from the database.
     */
    protected void dbLoadIPduTriggering(boolean recurse)
    {
        // Loaded flags live in the shared cache per class and association index. Here index 0 is
        // the I-PDU triggerings, 1 the I-signal triggerings, 2 the frame triggerings, 3 the TP
        // channels and 4 the parent cluster.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Once loaded, a plain call only makes sure the map exists. With recurse, this
                // channel's map is discarded and the query runs again.
                if (cache.isLoaded(dbGetType(), 0))
                {
                    if (!recurse)
                    {
                        if (m_iPduTriggerings == null)
                            m_iPduTriggerings 
                                = new LinkedHashMap<String, IIPduTriggering>();
                        return;
                    }
                    m_iPduTriggerings = null;
                }
                // These names set the attribute columns the triggering loader reads, starting at
                // column 3.
                List<String> dbLoadAttributesIPduTriggering = 
                    Arrays.asList(new String[] {
                            "category",
                            "shortName",
                            "uuid",
                            });
                PreparedStatement query = 
                    accessor.getPreparedStatement("PhysicalChannel_dbLoadIPduTriggering");
                try
                {
                    if (query == null)
                    {
                        // No parameter is bound, so the query returns every I-PDU triggering row,
                        // with the owning channel's id in the last column. One run serves all
                        // channels.
                        query = accessor.createPreparedStatement("PhysicalChannel_dbLoadIPduTriggering", 
                            accessor.createSelectRow("SYS_IPduTriggering",
                                    "ID", null,
                                    "PhysicalChannel_IPduTriggering_ID",
                                    dbLoadAttributesIPduTriggering.toArray(
                                        new String[dbLoadAttributesIPduTriggering.size()])));
                    }
                    List<Pair<Long, IIPduTriggering>> referencedIds
                        = new ArrayList<Pair<Long, IIPduTriggering>>();
                    // The loader fills referencedIds with one pair of owner id and triggering for
                    // each row it could build.
                    IPduTriggering.dbClassLoadIdentifiableIPduTriggering(
                        m_tresosDB, query, dbLoadAttributesIPduTriggering, recurse, referencedIds);
                    boolean isDbClassLoadPhysicalChannel = false;
                    for (Pair<Long, IIPduTriggering> entry : referencedIds)
                    {
                        long id = entry.getFirst().longValue();
                        // Rows owned by this channel go straight into its own map and are marked
                        // as already linked.
                        if (id == m_dbId) // this is me
                        {
                            if (m_iPduTriggerings == null)
                                m_iPduTriggerings 
                                    = new LinkedHashMap<String, IIPduTriggering>();
                            m_iPduTriggerings.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetIPduTriggerings.add(entry.getLast());
                            continue;
                        }
                        // For another owner, the cache is tried first. If it misses, all channels
                        // are loaded once; the flag stops a second full load, so three rows for
                        // two uncached owners trigger a single class load.
                        IPhysicalChannel other = (IPhysicalChannel) cache.getEntity(dbGetType(), id);
                        if ((other == null) && ! isDbClassLoadPhysicalChannel)
                        {
                            dbClassLoadPhysicalChannel(m_tresosDB, false);
                            isDbClassLoadPhysicalChannel = true;
                            other = (IPhysicalChannel) cache.getEntity(dbGetType(), id);
                        }
                        // A found owner of this class gets the triggering put into its map and
                        // tracking set directly. Its later accessor calls then see the flag set
                        // and skip the query.
                        if (other instanceof lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel)
                        {
                            if (((PhysicalChannel) other).m_iPduTriggerings == null)
                                ((PhysicalChannel) other).m_iPduTriggerings
                                    = new LinkedHashMap<String, IIPduTriggering>();
                            ((PhysicalChannel) other).m_iPduTriggerings.put(
                                    entry.getLast().getShortName(), entry.getLast());
                            ((PhysicalChannel) other).m_dbIsSetIPduTriggerings
                                .add(entry.getLast());
                        }
                    }
                    // The flag is set only when the load finished without a TresosDBException;
                    // after a queued failure, the next call tries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes sure the map is not null for objects with no database and after a failed load. It
        // locks this instance, because this path also runs for objects that have no accessor to
        // lock.
        synchronized (this)
        {
            if (m_iPduTriggerings == null)
                m_iPduTriggerings = new LinkedHashMap<String, IIPduTriggering>();
        }
    }
    /**
     * save the childs to the database.
     */
    protected void dbSaveIPduTriggering(int ref)
        throws TresosDBException
    {
        // Called by dbSave for a persistent channel. Each child is passed to dbSetIPduTriggering
        // with the given mode; an unloaded map is replaced by an empty one, so nothing is written
        // for it.
        if (dbIsPersistent())
        {
            if (m_iPduTriggerings != null)
            {
                for (IIPduTriggering o : m_iPduTriggerings.values())
                    dbSetIPduTriggering(o, ref);
            }
            else
                m_iPduTriggerings = new LinkedHashMap<String, IIPduTriggering>();
        }
    }
    //
    // iSignalTriggering 
    //

    protected void setISignalTriggerings_(Map<String, IISignalTriggering> iSignalTriggerings)
    {
        // Replaces every I-signal triggering: current children are removed through a copy, then
        // each new one is added with the usual checks.
        Map<String, ? extends IISignalTriggering> entities = getISignalTriggerings();
        if (entities != null)
        {
            for (IISignalTriggering entity : new ArrayList<IISignalTriggering>(entities.values()))
            {
                removeISignalTriggering(entity);
            }
        }
        if (iSignalTriggerings != null)
        {
            for (IISignalTriggering entity : iSignalTriggerings.values())
            {
                addISignalTriggering(entity);
            }
        }
    }
    
    protected LinkedHashMap<String, ISignalTriggering> getISignalTriggerings_()
    {
        // Loads, then returns the live map cast to the ISignalTriggering implementation type, as
        // the generic model methods expect.
        dbLoadISignalTriggering(false);
        Object result = m_iSignalTriggerings;
        return (LinkedHashMap<String, ISignalTriggering>) result;
    }
    
    /**
     * add child.
     * @param iSignalTriggering the child to be added.
     * @throws error if an object with the same ShortName already added to the collection.
     */
    public void addISignalTriggering(IISignalTriggering iSignalTriggering)
        throws TresosDBException
    {
        // A child needs to be non-null and to have a non-empty short name.
        Assert.assertNotNull("iSignalTriggering", iSignalTriggering);
        Assert.assertNotEmpty("iSignalTriggering.getShortName()", iSignalTriggering.getShortName());

        dbLoadISignalTriggering(false);
        // The same instance under its name is a no-op, and a different instance under that name is
        // rejected as a duplicate.
        if (m_iSignalTriggerings.containsKey(iSignalTriggering.getShortName()))
        {
            if (m_iSignalTriggerings.get(iSignalTriggering.getShortName()) == iSignalTriggering)
                return;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                "A child with this short name already exists");
        }
        // The child sets its own parent pointer; putting it into this map is left to that call.
        checkAddISignalTriggering(iSignalTriggering);
        ((ISignalTriggering) iSignalTriggering).nonRecursiveSetPhysicalChannel(this);
    }
    public void nonRecursiveAddISignalTriggering(IISignalTriggering iSignalTriggering)
        throws TresosDBException
    {
        dbLoadISignalTriggering(false);
        // No duplicate check here: an existing child with the same short name is replaced before
        // the link is written.
        m_iSignalTriggerings.put(iSignalTriggering.getShortName(), iSignalTriggering);
        dbSetISignalTriggering(iSignalTriggering);        
        clearShortNameCache();
    }
    private void checkAddISignalTriggering(IISignalTriggering iSignalTriggering)
        throws TresosDBException
    {
        // Null passes; the public add method has already rejected null.
        if (iSignalTriggering == null)
            return;
        IClassEntity parent = ((IClassEntity) iSignalTriggering).modelGetParent();
        // A persisted child with no parent counts as a root entity and is refused.
        if ((iSignalTriggering.dbGetTresosDB() != null) && (parent == null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        // Children from a different database are refused; this is skipped when either side is in
        // memory only.
        if ((dbGetTresosDB() != null) && (iSignalTriggering.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != iSignalTriggering.dbGetTresosDB())
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (iSignalTriggering instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) iSignalTriggering);
    }
    /**
     * remove child.
     * @param iSignalTriggering the child to be removed.
     */
    public void removeISignalTriggering(IISignalTriggering iSignalTriggering)
        throws TresosDBException
    {
        Assert.assertNotNull("iSignalTriggering", iSignalTriggering);
        Assert.assertNotEmpty("iSignalTriggering.getShortName()", iSignalTriggering.getShortName());

        dbLoadISignalTriggering(false);
        // Matching is by short name only, and a name that is not present is ignored.
        if (m_iSignalTriggerings.containsKey(iSignalTriggering.getShortName()))
        {
            m_iSignalTriggerings.remove(iSignalTriggering.getShortName());
            // The child's parent pointer is cleared after the entry is gone, so a callback into
            // the non-recursive remove finds nothing left to remove.
            iSignalTriggering.setPhysicalChannel(null);
            dbUnsetISignalTriggering(iSignalTriggering);
            clearShortNameCache();
        }
    }
    public void nonRecursiveRemoveISignalTriggering(IISignalTriggering iSignalTriggering)
        throws TresosDBException
    {
        // Clears only this side and the database link; the child's parent pointer is left
        // unchanged.
        Assert.assertNotNull("iSignalTriggering", iSignalTriggering);
        Assert.assertNotEmpty("iSignalTriggering.getShortName()", iSignalTriggering.getShortName());

        dbLoadISignalTriggering(false);
        if (m_iSignalTriggerings.containsKey(iSignalTriggering.getShortName()))
        {
            m_iSignalTriggerings.remove(iSignalTriggering.getShortName());
            dbUnsetISignalTriggering(iSignalTriggering);
            clearShortNameCache();
        }
    }
    @Deprecated @Internal public void renameISignalTriggering(IISignalTriggering iSignalTriggering, String newShortName) 
        throws TresosDBException
    {
        Assert.assertNotNull("iSignalTriggering", iSignalTriggering);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadISignalTriggering(false);
        // The child must be stored under its current short name, and the new name must be free.
        if (m_iSignalTriggerings.get(iSignalTriggering.getShortName()) != iSignalTriggering)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if (m_iSignalTriggerings.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                "A child with this short name already exists");
        // Rebuilt in the same order with the renamed key; the child's own short name is not
        // changed here.
        LinkedHashMap<String, IISignalTriggering> newISignalTriggerings = new LinkedHashMap<String, IISignalTriggering>(m_iSignalTriggerings.size());
        for (IISignalTriggering child : m_iSignalTriggerings.values())
        {
            String shortname = (child == iSignalTriggering ? newShortName : child.getShortName());
            newISignalTriggerings.put(shortname, child);
        }
        m_iSignalTriggerings = newISignalTriggerings;
        clearShortNameCache();
    }
    /**
     * remove all childs
     */
    protected void unsetAllISignalTriggering()
        throws TresosDBException
    {
        // Detaches all children, iterating over a copy while each child's parent is cleared and
        // its link nulled, then empties the map.
        dbLoadISignalTriggering(false);
        if (m_iSignalTriggerings == null)
            return;
        for (IISignalTriggering iSignalTriggering : new ArrayList<IISignalTriggering>(m_iSignalTriggerings.values()))
        {
            iSignalTriggering.setPhysicalChannel(null);
            dbUnsetISignalTriggering(iSignalTriggering);
        }
        m_iSignalTriggerings.clear();
        clearShortNameCache();
    }
    /** @return IISignalTriggering. */
    public Map<String, ? extends IISignalTriggering> getISignalTriggerings()
        throws TresosDBException
    {
        // Read-only view of the live map after loading.
        dbLoadISignalTriggering(false);
        return Collections.unmodifiableMap(m_iSignalTriggerings);
    }

    /**
     * Defines if the child iSignalTriggering is optional.
     * @return always true 
     */
    public boolean isISignalTriggeringOptional()
    {
        return true;
    }

    /**
     * method to set the object to the database
     */
    private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering)
        throws TresosDBException
    {
        // Both entity and association saving apply to the child.
        dbSetISignalTriggering(iSignalTriggering, DB_SAVE_BOTH);
    }

    /**
     * Children whose I-signal foreign key is known to point at this channel; it gates both the
     * link write and the link clear.
     */
    private HashSet<IISignalTriggering> m_dbIsSetISignalTriggerings = new HashSet<IISignalTriggering>(4);

    /**
     * helper method to set the child object to the database
     */
    private void dbSetISignalTriggering(IISignalTriggering iSignalTriggering, int ref)
        throws TresosDBException
    {
        // Deferred while this channel has no row, as for the other triggerings.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // An unsaved child is saved first to get an id; a saved child is saved again only
                // in an associations pass.
                if (! iSignalTriggering.dbIsPersistent())
                    ((IPersistentEntity) iSignalTriggering).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity) iSignalTriggering).dbSave(m_tresosDB, ref);
                // Sets SYS_ISignalTriggering.PhysicalChannel_ISignalTriggering_ID to this id for
                // the child's row, once per child.
                if (! m_dbIsSetISignalTriggerings.contains(iSignalTriggering))
                {
                    long otherId = iSignalTriggering.dbGetId();
                    PreparedStatement query 
                        = accessor.getPreparedStatement("PhysicalChannel_dbSetISignalTriggering");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PhysicalChannel_dbSetISignalTriggering",
                                    accessor.createUpdateRow("SYS_ISignalTriggering", "ID", 
                                            null, 
                                            new String[] {"PhysicalChannel_ISignalTriggering_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only on success; a queued failure leaves the child unrecorded
                        // so the next save tries again.
                        m_dbIsSetISignalTriggerings.add(iSignalTriggering);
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
     * helper method to remove the child object from the database
     */
    private void dbUnsetISignalTriggering(IISignalTriggering iSignalTriggering)
    {
        // Clears the column only when both rows exist and the link is known; the tracking entry is
        // dropped in any case.
        if (dbIsPersistent() && iSignalTriggering.dbIsPersistent() 
                && m_dbIsSetISignalTriggerings.contains(iSignalTriggering))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = iSignalTriggering.dbGetId();
                PreparedStatement query 
                    = accessor.getPreparedStatement("PhysicalChannel_dbSetISignalTriggering");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PhysicalChannel_dbSetISignalTriggering",
                                accessor.createUpdateRow("SYS_ISignalTriggering", "ID", 
                                        null,
                                        new String[] {"PhysicalChannel_ISignalTriggering_ID"}));
                    }
                    // Same statement as the set path, with SQL NULL as the value.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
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
        m_dbIsSetISignalTriggerings.remove(iSignalTriggering);
    }
    /**
     * load the childs from the database.
     */
    protected void dbLoadISignalTriggering(boolean recurse)
    {
        // Loader for association index 1 of this class, shared by all channels.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Already loaded: a plain call only makes sure the map exists, while recurse
                // forces a fresh query.
                if (cache.isLoaded(dbGetType(), 1))
                {
                    if (!recurse)
                    {
                        if (m_iSignalTriggerings == null)
                            m_iSignalTriggerings 
                                = new LinkedHashMap<String, IISignalTriggering>();
                        return;
                    }
                    m_iSignalTriggerings = null;
                }
                List<String> dbLoadAttributesISignalTriggering = 
                    Arrays.asList(new String[] {
                            "category",
                            "shortName",
                            "uuid",
                            });
                PreparedStatement query = 
                    accessor.getPreparedStatement("PhysicalChannel_dbLoadISignalTriggering");
                try
                {
                    if (query == null)
                    {
                        // Unfiltered select of every I-signal triggering, with the owning channel
                        // id as the last column.
                        query = accessor.createPreparedStatement("PhysicalChannel_dbLoadISignalTriggering", 
                            accessor.createSelectRow("SYS_ISignalTriggering",
                                    "ID", null,
                                    "PhysicalChannel_ISignalTriggering_ID",
                                    dbLoadAttributesISignalTriggering.toArray(
                                        new String[dbLoadAttributesISignalTriggering.size()])));
                    }
                    List<Pair<Long, IISignalTriggering>> referencedIds
                        = new ArrayList<Pair<Long, IISignalTriggering>>();
                    // Builds or reuses each triggering and collects its owner id.
                    ISignalTriggering.dbClassLoadIdentifiableISignalTriggering(
                        m_tresosDB, query, dbLoadAttributesISignalTriggering, recurse, referencedIds);
                    boolean isDbClassLoadPhysicalChannel = false;
                    for (Pair<Long, IISignalTriggering> entry : referencedIds)
                    {
                        long id = entry.getFirst().longValue();
                        // This channel's own rows are kept and marked as linked without a cache
                        // lookup.
                        if (id == m_dbId) // this is me
                        {
                            if (m_iSignalTriggerings == null)
                                m_iSignalTriggerings 
                                    = new LinkedHashMap<String, IISignalTriggering>();
                            m_iSignalTriggerings.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetISignalTriggerings.add(entry.getLast());
                            continue;
                        }
                        // Other owners come from the cache; the first miss triggers one full
                        // channel load, and later misses are not retried.
                        IPhysicalChannel other = (IPhysicalChannel) cache.getEntity(dbGetType(), id);
                        if ((other == null) && ! isDbClassLoadPhysicalChannel)
                        {
                            dbClassLoadPhysicalChannel(m_tresosDB, false);
                            isDbClassLoadPhysicalChannel = true;
                            other = (IPhysicalChannel) cache.getEntity(dbGetType(), id);
                        }
                        // Owners found after that get the triggering directly; owners still
                        // missing leave the row unassigned.
                        if (other instanceof lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel)
                        {
                            if (((PhysicalChannel) other).m_iSignalTriggerings == null)
                                ((PhysicalChannel) other).m_iSignalTriggerings
                                    = new LinkedHashMap<String, IISignalTriggering>();
                            ((PhysicalChannel) other).m_iSignalTriggerings.put(
                                    entry.getLast().getShortName(), entry.getLast());
                            ((PhysicalChannel) other).m_dbIsSetISignalTriggerings
                                .add(entry.getLast());
                        }
                    }
                    // The flag is set only on success, so a failed load is tried again on the next
                    // call.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Falls back to an empty map for objects that are not persistent or whose load failed.
        synchronized (this)
        {
            if (m_iSignalTriggerings == null)
                m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
        }
    }
    /**
     * save the childs to the database.
     */
    protected void dbSaveISignalTriggering(int ref)
        throws TresosDBException
    {
        // Writes each I-signal link with the given mode when this channel is persistent; a null
        // map becomes empty.
        if (dbIsPersistent())
        {
            if (m_iSignalTriggerings != null)
            {
                for (IISignalTriggering o : m_iSignalTriggerings.values())
                    dbSetISignalTriggering(o, ref);
            }
            else
                m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
        }
    }
    //
    // frameTriggerings 
    //

    protected void setFrameTriggeringss_(Map<String, IFrameTriggering> frameTriggeringss)
    {
        // Replaces every frame triggering: removes the current ones through a copy, then adds the
        // new ones with full checks.
        Map<String, ? extends IFrameTriggering> entities = getFrameTriggeringss();
        if (entities != null)
        {
            for (IFrameTriggering entity : new ArrayList<IFrameTriggering>(entities.values()))
            {
                removeFrameTriggerings(entity);
            }
        }
        if (frameTriggeringss != null)
        {
            for (IFrameTriggering entity : frameTriggeringss.values())
            {
                addFrameTriggerings(entity);
            }
        }
    }
    
    protected LinkedHashMap<String, AbstractFrameTriggering> getFrameTriggeringss_()
    {
        // Returns the live map cast to AbstractFrameTriggering, so every child has to extend that
        // class.
        dbLoadFrameTriggerings(false);
        Object result = m_frameTriggeringss;
        return (LinkedHashMap<String, AbstractFrameTriggering>) result;
    }
    
    /**
     * add child.
     * @param frameTriggerings the child to be added.
     * @throws error if an object with the same ShortName already added to the collection.
     */
    public void addFrameTriggerings(IFrameTriggering frameTriggerings)
        throws TresosDBException
    {
        // Rejects a null child and an empty short name.
        Assert.assertNotNull("frameTriggerings", frameTriggerings);
        Assert.assertNotEmpty("frameTriggerings.getShortName()", frameTriggerings.getShortName());

        dbLoadFrameTriggerings(false);
        // The same instance is a no-op; a different child under the same name is a duplicate
        // error.
        if (m_frameTriggeringss.containsKey(frameTriggerings.getShortName()))
        {
            if (m_frameTriggeringss.get(frameTriggerings.getShortName()) == frameTriggerings)
                return;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                "A child with this short name already exists");
        }
        // After the checks, the child, cast to AbstractFrameTriggering, sets its own parent
        // pointer; this method does not touch the map.
        checkAddFrameTriggerings(frameTriggerings);
        ((AbstractFrameTriggering) frameTriggerings).nonRecursiveSetPhysicalChannel(this);
    }
    public void nonRecursiveAddFrameTriggerings(IFrameTriggering frameTriggerings)
        throws TresosDBException
    {
        dbLoadFrameTriggerings(false);
        // Replaces any existing entry with the same short name, then writes the link if
        // persistent.
        m_frameTriggeringss.put(frameTriggerings.getShortName(), frameTriggerings);
        dbSetFrameTriggerings(frameTriggerings);        
        clearShortNameCache();
    }
    private void checkAddFrameTriggerings(IFrameTriggering frameTriggerings)
        throws TresosDBException
    {
        if (frameTriggerings == null)
            return;
        // A persisted child with no parent is a root entity and cannot be added.
        IClassEntity parent = ((IClassEntity) frameTriggerings).modelGetParent();
        if ((frameTriggerings.dbGetTresosDB() != null) && (parent == null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        // A child from another database is refused; this is skipped when either side is in memory
        // only.
        if ((dbGetTresosDB() != null) && (frameTriggerings.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != frameTriggerings.dbGetTresosDB())
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (frameTriggerings instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) frameTriggerings);
    }
    /**
     * remove child.
     * @param frameTriggerings the child to be removed.
     */
    public void removeFrameTriggerings(IFrameTriggering frameTriggerings)
        throws TresosDBException
    {
        Assert.assertNotNull("frameTriggerings", frameTriggerings);
        Assert.assertNotEmpty("frameTriggerings.getShortName()", frameTriggerings.getShortName());

        dbLoadFrameTriggerings(false);
        // Matching is by short name, and an absent name is ignored.
        if (m_frameTriggeringss.containsKey(frameTriggerings.getShortName()))
        {
            m_frameTriggeringss.remove(frameTriggerings.getShortName());
            // The child's parent is cleared after the entry is removed, so a callback into the
            // non-recursive remove does nothing.
            frameTriggerings.setPhysicalChannel(null);
            dbUnsetFrameTriggerings(frameTriggerings);
            clearShortNameCache();
        }
    }
    public void nonRecursiveRemoveFrameTriggerings(IFrameTriggering frameTriggerings)
        throws TresosDBException
    {
        // Removes the entry and the link but leaves the child's parent pointer as it is.
        Assert.assertNotNull("frameTriggerings", frameTriggerings);
        Assert.assertNotEmpty("frameTriggerings.getShortName()", frameTriggerings.getShortName());

        dbLoadFrameTriggerings(false);
        if (m_frameTriggeringss.containsKey(frameTriggerings.getShortName()))
        {
            m_frameTriggeringss.remove(frameTriggerings.getShortName());
            dbUnsetFrameTriggerings(frameTriggerings);
            clearShortNameCache();
        }
    }
    @Deprecated @Internal public void renameFrameTriggerings(IFrameTriggering frameTriggerings, String newShortName) 
        throws TresosDBException
    {
        Assert.assertNotNull("frameTriggerings", frameTriggerings);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadFrameTriggerings(false);
        // The child must sit under its current short name, and the new name must not be taken.
        if (m_frameTriggeringss.get(frameTriggerings.getShortName()) != frameTriggerings)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if (m_frameTriggeringss.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                "A child with this short name already exists");
        // The rebuilt map keeps the order, with only the renamed key changed; the child's own
        // short name is untouched.
        LinkedHashMap<String, IFrameTriggering> newFrameTriggeringss = new LinkedHashMap<String, IFrameTriggering>(m_frameTriggeringss.size());
        for (IFrameTriggering child : m_frameTriggeringss.values())
        {
            String shortname = (child == frameTriggerings ? newShortName : child.getShortName());
            newFrameTriggeringss.put(shortname, child);
        }
        m_frameTriggeringss = newFrameTriggeringss;
        clearShortNameCache();
    }
    /**
     * remove all childs
     */
    protected void unsetAllFrameTriggerings()
        throws TresosDBException
    {
        // Detaches each frame triggering through a copy of the values, then empties the map.
        dbLoadFrameTriggerings(false);
        if (m_frameTriggeringss == null)
            return;
        for (IFrameTriggering frameTriggerings : new ArrayList<IFrameTriggering>(m_frameTriggeringss.values()))
        {
            frameTriggerings.setPhysicalChannel(null);
            dbUnsetFrameTriggerings(frameTriggerings);
        }
        m_frameTriggeringss.clear();
        clearShortNameCache();
    }
    /** @return AbstractFrameTriggering. */
    public Map<String, ? extends IFrameTriggering> getFrameTriggeringss()
        throws TresosDBException
    {
        // Read-only view of the live map after loading.
        dbLoadFrameTriggerings(false);
        return Collections.unmodifiableMap(m_frameTriggeringss);
    }

    /**
     * Defines if the child frameTriggerings is optional.
     * @return always true 
     */
    public boolean isFrameTriggeringsOptional()
    {
        return true;
    }

    /**
     * method to set the object to the database
     */
    private void dbSetFrameTriggerings(IFrameTriggering frameTriggerings)
        throws TresosDBException
    {
        // Both entity and association saving apply to the child.
        dbSetFrameTriggerings(frameTriggerings, DB_SAVE_BOTH);
    }

    /**
     * Frame triggerings whose SYS_FrameTriggering.PhysicalChannel_FrameTriggerings_ID is known to
     * hold this channel's id.
     */
    private HashSet<IFrameTriggering> m_dbIsSetFrameTriggeringss = new HashSet<IFrameTriggering>(4);

    /**
     * helper method to set the child object to the database
     */
    private void dbSetFrameTriggerings(IFrameTriggering frameTriggerings, int ref)
        throws TresosDBException
    {
        // Nothing is written for a channel without a row; dbSave later brings each child here
        // again.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // An unsaved child is saved first for its id; a saved one is saved again only for
                // associations.
                if (! frameTriggerings.dbIsPersistent())
                    ((IPersistentEntity) frameTriggerings).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity) frameTriggerings).dbSave(m_tresosDB, ref);
                // The foreign key is written once per child; parameter 1 is this id and parameter
                // 2 the child's row id.
                if (! m_dbIsSetFrameTriggeringss.contains(frameTriggerings))
                {
                    long otherId = frameTriggerings.dbGetId();
                    PreparedStatement query 
                        = accessor.getPreparedStatement("PhysicalChannel_dbSetFrameTriggerings");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PhysicalChannel_dbSetFrameTriggerings",
                                    accessor.createUpdateRow("SYS_FrameTriggering", "ID", 
                                            null, 
                                            new String[] {"PhysicalChannel_FrameTriggerings_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after a successful update.
                        m_dbIsSetFrameTriggeringss.add(frameTriggerings);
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
     * helper method to remove the child object from the database
     */
    private void dbUnsetFrameTriggerings(IFrameTriggering frameTriggerings)
    {
        // Clears the link only when both rows exist and it is recorded as set; the record is
        // dropped in any case.
        if (dbIsPersistent() && frameTriggerings.dbIsPersistent() 
                && m_dbIsSetFrameTriggeringss.contains(frameTriggerings))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = frameTriggerings.dbGetId();
                PreparedStatement query 
                    = accessor.getPreparedStatement("PhysicalChannel_dbSetFrameTriggerings");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PhysicalChannel_dbSetFrameTriggerings",
                                accessor.createUpdateRow("SYS_FrameTriggering", "ID", 
                                        null,
                                        new String[] {"PhysicalChannel_FrameTriggerings_ID"}));
                    }
                    // Same statement as the set path, writing SQL NULL as the owner.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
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
        m_dbIsSetFrameTriggeringss.remove(frameTriggerings);
    }
    /**
     * load the childs from the database.
     */
    protected void dbLoadFrameTriggerings(boolean recurse)
    {
        // Loader for association index 2, shared by all channels of this class.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // A plain call after a load only makes sure the map exists; recurse discards it
                // and queries again.
                if (cache.isLoaded(dbGetType(), 2))
                {
                    if (!recurse)
                    {
                        if (m_frameTriggeringss == null)
                            m_frameTriggeringss 
                                = new LinkedHashMap<String, IFrameTriggering>();
                        return;
                    }
                    m_frameTriggeringss = null;
                }
                // The columns cover the attributes of the frame triggering variants the abstract
                // loader may build. Their order sets the column positions from 3 on.
                List<String> dbLoadAttributesFrameTriggerings = 
                    Arrays.asList(new String[] {
                            "category",
                            "shortName",
                            "uuid",
                            "identifier",
                            "canAddressingMode",
                            "payloadPreambleIndicator",
                            "identifier",
                            "checksumType",
                            });
                PreparedStatement query = 
                    accessor.getPreparedStatement("PhysicalChannel_dbLoadFrameTriggerings");
                try
                {
                    if (query == null)
                    {
                        // Unlike the two loaders above, this query names the FrameTriggering_Type
                        // discriminator column, so the abstract loader can create the concrete
                        // subclass of each row.
                        query = accessor.createPreparedStatement("PhysicalChannel_dbLoadFrameTriggerings", 
                            accessor.createSelectRow("SYS_FrameTriggering",
                                    "ID", "FrameTriggering_Type",
                                    "PhysicalChannel_FrameTriggerings_ID",
                                    dbLoadAttributesFrameTriggerings.toArray(
                                        new String[dbLoadAttributesFrameTriggerings.size()])));
                    }
                    List<Pair<Long, IFrameTriggering>> referencedIds
                        = new ArrayList<Pair<Long, IFrameTriggering>>();
                    // The abstract loader builds or reuses each frame triggering and records its
                    // owner id.
                    lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering.dbClassLoadIdentifiableAbstractFrameTriggering(
                        m_tresosDB, query, dbLoadAttributesFrameTriggerings, recurse, referencedIds);
                    boolean isDbClassLoadPhysicalChannel = false;
                    for (Pair<Long, IFrameTriggering> entry : referencedIds)
                    {
                        long id = entry.getFirst().longValue();
                        // Rows owned by this channel are kept and marked as linked directly.
                        if (id == m_dbId) // this is me
                        {
                            if (m_frameTriggeringss == null)
                                m_frameTriggeringss 
                                    = new LinkedHashMap<String, IFrameTriggering>();
                            m_frameTriggeringss.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetFrameTriggeringss.add(entry.getLast());
                            continue;
                        }
                        // Other owners are looked up in the cache, with one full channel load on
                        // the first miss.
                        IPhysicalChannel other = (IPhysicalChannel) cache.getEntity(dbGetType(), id);
                        if ((other == null) && ! isDbClassLoadPhysicalChannel)
                        {
                            dbClassLoadPhysicalChannel(m_tresosDB, false);
                            isDbClassLoadPhysicalChannel = true;
                            other = (IPhysicalChannel) cache.getEntity(dbGetType(), id);
                        }
                        // Found owners get the frame triggering put straight into their map and
                        // tracking set.
                        if (other instanceof lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel)
                        {
                            if (((PhysicalChannel) other).m_frameTriggeringss == null)
                                ((PhysicalChannel) other).m_frameTriggeringss
                                    = new LinkedHashMap<String, IFrameTriggering>();
                            ((PhysicalChannel) other).m_frameTriggeringss.put(
                                    entry.getLast().getShortName(), entry.getLast());
                            ((PhysicalChannel) other).m_dbIsSetFrameTriggeringss
                                .add(entry.getLast());
                        }
                    }
                    // Marks index 2 as loaded only after a successful run.
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes sure the map exists for objects that are not persistent or after a failed load.
        synchronized (this)
        {
            if (m_frameTriggeringss == null)
                m_frameTriggeringss = new LinkedHashMap<String, IFrameTriggering>();
        }
    }
    /**
     * save the childs to the database.
     */
    protected void dbSaveFrameTriggerings(int ref)
        throws TresosDBException
    {
        // Writes each frame triggering link with the given mode when persistent; a null map
        // becomes empty.
        if (dbIsPersistent())
        {
            if (m_frameTriggeringss != null)
            {
                for (IFrameTriggering o : m_frameTriggeringss.values())
                    dbSetFrameTriggerings(o, ref);
            }
            else
                m_frameTriggeringss = new LinkedHashMap<String, IFrameTriggering>();
        }
    }
    //
    // tpChannel 
    //

    protected void setTpChannels_(Set<ITpChannel> tpChannels)
    {
        // Replaces every TP channel: removes the current ones through a copy, then adds the new
        // ones.
        Set<? extends ITpChannel> entities = getTpChannels();
        if (entities != null)
        {
            for (ITpChannel entity : new ArrayList<ITpChannel>(entities))
            {
                removeTpChannel(entity);
            }
        }
        if (tpChannels != null)
        {
            for (ITpChannel entity : tpChannels)
            {
                addTpChannel(entity);
            }
        }
    }
    
    protected LinkedHashSet<AbstractTpChannel> getTpChannels_()
    {
        // Returns the live set cast to AbstractTpChannel; every element has to extend that class.
        dbLoadTpChannel(false);
        Object result = m_tpChannels;
        return (LinkedHashSet<AbstractTpChannel>) result;
    }
    
    /**
     * add child.
     * @param tpChannel the child to be added.
     */
    public void addTpChannel(ITpChannel tpChannel)
        throws TresosDBException
    {
        // Only null is checked; TP channels are not keyed by short name, so there is no empty-name
        // or duplicate-name check here.
        Assert.assertNotNull("tpChannel", tpChannel);

        dbLoadTpChannel(false);
        // A channel already in the set, by equals, is a no-op.
        if (m_tpChannels.contains(tpChannel))
            return;
        // After the checks, the TP channel sets its own parent pointer; adding it to the set is
        // left to that call.
        checkAddTpChannel(tpChannel);
        ((AbstractTpChannel) tpChannel).nonRecursiveSetPhysicalChannel(this);
    }
    public void nonRecursiveAddTpChannel(ITpChannel tpChannel)
        throws TresosDBException
    {
        dbLoadTpChannel(false);
        // Adds to the set and writes the link. A second add of an equal element does not change
        // the set.
        m_tpChannels.add(tpChannel);
        dbSetTpChannel(tpChannel);        
        clearShortNameCache();
    }
    private void checkAddTpChannel(ITpChannel tpChannel)
        throws TresosDBException
    {
        if (tpChannel == null)
            return;
        // A persisted TP channel with no parent counts as a root entity and is refused.
        IClassEntity parent = ((IClassEntity) tpChannel).modelGetParent();
        if ((tpChannel.dbGetTresosDB() != null) && (parent == null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        // Both in databases means both must be in the same one.
        if ((dbGetTresosDB() != null) && (tpChannel.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != tpChannel.dbGetTresosDB())
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (tpChannel instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) tpChannel);
    }
    /**
     * remove child.
     * @param tpChannel the child to be removed.
     */
    public void removeTpChannel(ITpChannel tpChannel)
        throws TresosDBException
    {
        Assert.assertNotNull("tpChannel", tpChannel);

        dbLoadTpChannel(false);
        // Removal is by set membership; a TP channel not in the set is ignored.
        if (m_tpChannels.contains(tpChannel))
        {
            m_tpChannels.remove(tpChannel);
            // The parent pointer is cleared after removal from the set, so a callback into the
            // non-recursive remove does nothing.
            tpChannel.setPhysicalChannel(null);
            dbUnsetTpChannel(tpChannel);
            clearShortNameCache();
        }
    }
    public void nonRecursiveRemoveTpChannel(ITpChannel tpChannel)
        throws TresosDBException
    {
        // Removes from the set and clears the link without touching the TP channel's parent
        // pointer.
        Assert.assertNotNull("tpChannel", tpChannel);

        dbLoadTpChannel(false);
        if (m_tpChannels.contains(tpChannel))
        {
            m_tpChannels.remove(tpChannel);
            dbUnsetTpChannel(tpChannel);
            clearShortNameCache();
        }
    }
    
    /**
     * remove all childs
     */
    protected void unsetAllTpChannel()
        throws TresosDBException
    {
        // Clears each TP channel's parent and link, iterating over a copy, then empties the set.
        dbLoadTpChannel(false);
        if (m_tpChannels == null)
            return;
        for (ITpChannel tpChannel : new ArrayList<ITpChannel>(m_tpChannels))
        {
            tpChannel.setPhysicalChannel(null);
            dbUnsetTpChannel(tpChannel);
        }
        m_tpChannels.clear();
        clearShortNameCache();
    }
    /** @return AbstractTpChannel. */
    public Set<? extends ITpChannel> getTpChannels()
        throws TresosDBException
    {
        // Read-only view of the live set after loading.
        dbLoadTpChannel(false);
        return Collections.unmodifiableSet(m_tpChannels);
    }

    /**
     * Defines if the child tpChannel is optional.
     * @return always true 
     */
    public boolean isTpChannelOptional()
    {
        return true;
    }

    /**
     * method to set the object to the database
     */
    private void dbSetTpChannel(ITpChannel tpChannel)
        throws TresosDBException
    {
        // Both entity and association saving apply to the TP channel.
        dbSetTpChannel(tpChannel, DB_SAVE_BOTH);
    }

    /**
     * TP channels whose TpChannel_PhysicalChannel_ID column is known to hold this channel's id.
     */
    private HashSet<ITpChannel> m_dbIsSetTpChannels = new HashSet<ITpChannel>(4);

    /**
     * helper method to set the child object to the database
     */
    private void dbSetTpChannel(ITpChannel tpChannel, int ref)
        throws TresosDBException
    {
        // Deferred while this channel has no row.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // An unsaved TP channel is saved first for its id; a saved one is saved again only
                // for associations.
                if (! tpChannel.dbIsPersistent())
                    ((IPersistentEntity) tpChannel).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity) tpChannel).dbSave(m_tresosDB, ref);
                // The foreign key is written once per TP channel; parameter 1 is this id and
                // parameter 2 the TP channel's row id.
                if (! m_dbIsSetTpChannels.contains(tpChannel))
                {
                    long otherId = tpChannel.dbGetId();
                    PreparedStatement query 
                        = accessor.getPreparedStatement("PhysicalChannel_dbSetTpChannel");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PhysicalChannel_dbSetTpChannel",
                                    accessor.createUpdateRow("SYS_TpChannel", "ID", 
                                            null, 
                                            new String[] {"TpChannel_PhysicalChannel_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the update succeeds.
                        m_dbIsSetTpChannels.add(tpChannel);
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
     * helper method to remove the child object from the database
     */
    private void dbUnsetTpChannel(ITpChannel tpChannel)
    {
        // Clears the link only when both rows exist and it is recorded; the record is dropped in
        // any case.
        if (dbIsPersistent() && tpChannel.dbIsPersistent() 
                && m_dbIsSetTpChannels.contains(tpChannel))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = tpChannel.dbGetId();
                PreparedStatement query 
                    = accessor.getPreparedStatement("PhysicalChannel_dbSetTpChannel");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PhysicalChannel_dbSetTpChannel",
                                accessor.createUpdateRow("SYS_TpChannel", "ID", 
                                        null,
                                        new String[] {"TpChannel_PhysicalChannel_ID"}));
                    }
                    // Same statement as the set path, writing SQL NULL.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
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
        m_dbIsSetTpChannels.remove(tpChannel);
    }
    /**
     * load the childs from the database.
     */
    protected void dbLoadTpChannel(boolean recurse)
    {
        // Loader for association index 3, shared by all channels of this class.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // After a load, a plain call only makes sure the set exists; recurse discards it
                // and queries again.
                if (cache.isLoaded(dbGetType(), 3))
                {
                    if (!recurse)
                    {
                        if (m_tpChannels == null)
                            m_tpChannels 
                                = new LinkedHashSet<ITpChannel>();
                        return;
                    }
                    m_tpChannels = null;
                }
                // Attribute columns the abstract TP channel loader reads from column 3 on,
                // covering the attributes of the TP channel variants.
                List<String> dbLoadAttributesTpChannel = 
                    Arrays.asList(new String[] {
                            "paddingActivation",
                            "blockSize",
                            "multicastAddressing",
                            "addressingFormat",
                            "minimumSeparationTime",
                            "extendedAddressing",
                            "transmitCancellation",
                            "timeCs",
                            "maximumMessageLength",
                            "minimumSeparationTime",
                            "multicastSegmentation",
                            "ackType",
                            });
                PreparedStatement query = 
                    accessor.getPreparedStatement("PhysicalChannel_dbLoadTpChannel");
                try
                {
                    if (query == null)
                    {
                        // Selects every TP channel row with its discriminator and, as the last
                        // column, the channel id from TpChannel_PhysicalChannel_ID.
                        query = accessor.createPreparedStatement("PhysicalChannel_dbLoadTpChannel", 
                            accessor.createSelectRow("SYS_TpChannel",
                                    "ID", "TpChannel_Type",
                                    "TpChannel_PhysicalChannel_ID",
                                    dbLoadAttributesTpChannel.toArray(
                                        new String[dbLoadAttributesTpChannel.size()])));
                    }
                    List<Pair<Long, ITpChannel>> referencedIds
                        = new ArrayList<Pair<Long, ITpChannel>>();
                    // Builds or reuses each TP channel through the abstract loader and records the
                    // owning channel's id.
                    lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.AbstractTpChannel.dbClassLoadAbstractTpChannel(
                        m_tresosDB, query, dbLoadAttributesTpChannel, recurse, referencedIds);
                    boolean isDbClassLoadPhysicalChannel = false;
                    // Unlike the triggering loaders, there is no separate branch for this
                    // channel's own id; its rows reach it only through the cache lookup below.
                    for (Pair<Long, ITpChannel> entry : referencedIds)
                    {
                        long id = entry.getFirst().longValue();
                        IPhysicalChannel other = (IPhysicalChannel) cache.getEntity(dbGetType(), id);
                        // The first cache miss triggers one load of all channels, and later misses
                        // are not retried.
                        if ((other == null) && ! isDbClassLoadPhysicalChannel)
                        {
                            dbClassLoadPhysicalChannel(m_tresosDB, false);
                            isDbClassLoadPhysicalChannel = true;
                            other = (IPhysicalChannel) cache.getEntity(dbGetType(), id);
                        }
                        // Found owners get the TP channel added to their set and tracking set.
                        if (other instanceof lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel)
                        {
                            if (((PhysicalChannel) other).m_tpChannels == null)
                                ((PhysicalChannel) other).m_tpChannels
                                    = new LinkedHashSet<ITpChannel>();
                            ((PhysicalChannel) other).m_tpChannels.add(entry.getLast());
                            ((PhysicalChannel) other).m_dbIsSetTpChannels
                                .add(entry.getLast());
                        }
                    }
                    // Marks index 3 as loaded after a successful run only.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes sure the set exists for objects that are not persistent or after a failed load.
        synchronized (this)
        {
            if (m_tpChannels == null)
                m_tpChannels = new LinkedHashSet<ITpChannel>();
        }
    }
    /**
     * save the childs to the database.
     */
    protected void dbSaveTpChannel(int ref)
        throws TresosDBException
    {
        // Writes each TP channel link with the given mode when persistent; a null set becomes
        // empty.
        if (dbIsPersistent())
        {
            if (m_tpChannels != null)
            {
                for (ITpChannel o : m_tpChannels)
                    dbSetTpChannel(o, ref);
            }
            else
                m_tpChannels = new LinkedHashSet<ITpChannel>();
        }
    }
    //
    // communicationCluster 
    //

    protected void setCommunicationCluster_(ICommunicationCluster communicationCluster)
    {
        // Goes through the full checked setter, so passing null detaches the channel and deletes
        // it from the database.
        setCommunicationCluster(communicationCluster);
    }
    protected CommunicationCluster getCommunicationCluster_()
    {
        // Loads the parent, then casts it to the CommunicationCluster implementation class.
        dbLoadCommunicationCluster(false);
        Object result = m_communicationCluster;
        return (CommunicationCluster) result;
    }
    /**
     * connect the parent.
     * @param communicationCluster the parent.
     */
    public void setCommunicationCluster(ICommunicationCluster communicationCluster)
        throws TresosDBException
    {
        // The parent is loaded first so the comparison uses the stored value. The same parent,
        // including null to null, is a no-op.
        dbLoadCommunicationCluster(false);
        if (m_communicationCluster == communicationCluster)
            return;
        
        // The checks run before any state changes, so a refused parent leaves everything as it
        // was.
        checkSetCommunicationCluster(communicationCluster);
        nonRecursiveSetCommunicationCluster(communicationCluster);
    }
    public void nonRecursiveSetCommunicationCluster(ICommunicationCluster communicationCluster)
        throws TresosDBException
    {
        // Called directly from the cluster side, this skips the checks of setCommunicationCluster.
        dbLoadCommunicationCluster(false);
        if (m_communicationCluster == communicationCluster)
            return;
        // The old cluster drops this channel through its non-recursive remove, so it does not call
        // back into this setter.
        ICommunicationCluster old = m_communicationCluster;
        if (old instanceof CommunicationCluster)
        {
            ((CommunicationCluster) old).nonRecursiveRemovePhysicalChannel(this);
        }
        // The field is cleared before the delete. The delete's own unsetAllCommunicationCluster
        // then sees no parent and returns, instead of going round again.
        if (communicationCluster == null)
        {
            m_communicationCluster = null;
            // losing the parent deletes this entity from the database
            dbUnsetCommunicationCluster(old);
            // When dbDelete has already cleared the database reference, this call returns at once
            // through the identity check in dbSetTresosDB.
            dbSetTresosDB(null);
        }
        m_communicationCluster = communicationCluster;
        if (m_communicationCluster != null)
        {
            // The new cluster adds this channel through its non-recursive add, and the channel
            // then takes the cluster's database, which also reaches the loaded children.
            if (m_communicationCluster instanceof CommunicationCluster)
                ((CommunicationCluster) m_communicationCluster).nonRecursiveAddPhysicalChannel(this);
            dbSetTresosDB(m_communicationCluster.dbGetTresosDB());
            // Goes to the parent-link writer, which writes nothing from this side.
            dbSetCommunicationCluster(m_communicationCluster);
        }
    }
    
    private void checkSetCommunicationCluster(ICommunicationCluster communicationCluster)
        throws TresosDBException
    {
        // Clearing the parent is never refused here.
        if (communicationCluster == null)
            return;
        // A channel already in a database but without a parent is a root entity and cannot be
        // given a parent.
        if ((dbGetTresosDB() != null) && (! modelHasParent()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        // A cluster in another database is refused; the check is skipped when either side is in
        // memory only.
        if ((dbGetTresosDB() != null) && (communicationCluster.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != communicationCluster.dbGetTresosDB())
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    /**
     * remove all parents
     */
    protected void unsetAllCommunicationCluster()
        throws TresosDBException
    {
        // Goes through the checked setter with null, which deletes the channel when it had a
        // parent.
        setCommunicationCluster(null);
    }
    /** @return ICommunicationCluster. */
    public ICommunicationCluster getCommunicationCluster()
        throws TresosDBException
    {
        // Loads the parent if needed; null means a root channel or one whose parent is in memory
        // only.
        dbLoadCommunicationCluster(false);
        return m_communicationCluster;
    }

    /**
     * Checks if the parent communicationCluster is set.
     * @return true, if there is a parent.
     */
    public boolean isCommunicationClusterValid()
        throws TresosDBException
    {
        // True only when a parent cluster is set; this can run the parent query.
        return getCommunicationCluster() != null;
    }
    

    /**
     * Defines if the parent communicationCluster is optional.
     * @return always true 
     */
    public boolean isCommunicationClusterOptional()
    {
        return true;
    }

    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster)
        throws TresosDBException
    {
        // Delegates with both flags to the overload whose body is empty.
        dbSetCommunicationCluster(communicationCluster, DB_SAVE_BOTH);
    }
    /**
     * the parent link is not written from this side, so nothing is saved here
     */
    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref)
        throws TresosDBException
    {
    }
    /**
     * helper method to remove the object from the database
     */
    private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster)
    {
        // The cluster argument is not used; detaching from the parent always deletes this channel
        // through dbDelete.
        dbDelete();
    }
    
    /**
     * load the parent from the database.
     */
    protected void dbLoadCommunicationCluster(boolean recurse)
    {
        // Only persistent channels query. Unlike the child loaders, no empty default is set
        // afterwards, because null is a valid "no parent".
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Index 4 is the parent flag. recurse forces a fresh query even after a load.
                if (! recurse && cache.isLoaded(dbGetType(), 4))
                    return;
                // These names set the cluster attribute columns from column 3 on, covering the
                // attributes of the cluster variants the loader may build.
                List<String> dbLoadAttributesCommunicationCluster = 
                    Arrays.asList(new String[] {
                            "category",
                            "shortName",
                            "uuid",
                            "protocolName",
                            "protocolVersion",
                            "speed",
                            "maxFrameLength",
                            "nmNodeDetectionEnabled",
                            "nmNodeIdEnabled",
                            "nmRepeatMessageSupport",
                            "nmRepeatMessageStateTime",
                            "nmTimeoutTime",
                            "nmWaitBusSleepTime",
                            "nmBusLoadReductionActive",
                            "nmBusLoadReductionEnabled",
                            "nmLowerCanId",
                            "nmUpperCanId",
                            "nmImmediateRestartEnabled",
                            "nmMsgCycleTime",
                            "nmRemoteSleepIndicationTime",
                            "wakeUpSymbolRxIdle",
                            "cycle",
                            "minislotActionPointOffset",
                            "busGuardianEnablePart",
                            "macrotickDuration",
                            "sampleClockPeriod",
                            "networkManagementVectorLength",
                            "wakeUpSymbolTxIdle",
                            "dynamicSlotIdlePhase",
                            "staticSlotDuration",
                            "symbolWindow",
                            "maxWithoutClockCorrectionFatal",
                            "transmissionStartSequenceDuration",
                            "minislotDuration",
                            "casRxLowMin",
                            "syncNodeMax",
                            "networkIdleTime",
                            "listenNoise",
                            "maxInitialisationError",
                            "casRxLowMax",
                            "macroPerCycle",
                            "numberOfStaticSlots",
                            "wakeUpSymbolRxWindow",
                            "wakeUpSymbolTxLow",
                            "coldStartAttempts",
                            "numberOfCycles",
                            "payloadLengthStatic",
                            "numberOfMinislots",
                            "offsetCorrectionStart",
                            "maxWithoutClockCorrectionPassive",
                            "wakeUpSymbolRxLow",
                            "macroInitialOffset",
                            "actionPointOffset",
                            "offsetCorrectionMax",
                            "bit",
                            "maxPropagationDelay",
                            "minPropagationDelay",
                            "nmDataCycle",
                            "nmReadySleepCount",
                            "nmRemoteSleepIndicationTime",
                            "nmRepeatMessageTime",
                            "nmRepetitionCycle",
                            "nmVotingCycle",
                            });
                PreparedStatement query = 
                    accessor.getPreparedStatement("PhysicalChannel_dbLoadCommunicationCluster");
                try
                {
                    if (query == null)
                    {
                        // Joins the cluster table to the channel table through
                        // CommunicationCluster_PhysicalChannel_ID. Each result row is a cluster,
                        // with the id of a channel it owns as the last column, for every channel
                        // at once.
                        query = accessor.createPreparedStatement("PhysicalChannel_dbLoadCommunicationCluster", 
                            accessor.createSelectIdsFromJoin("SYS_CommunicationCluster",
                                    "ID", "CommunicationCluster_Type",
                                    "SYS_PhysicalChannel",
                                    "ID",
                                    "CommunicationCluster_PhysicalChannel_ID",
                                    dbLoadAttributesCommunicationCluster.toArray(
                                        new String[dbLoadAttributesCommunicationCluster.size()])));
                    }
                    List<Pair<Long, ICommunicationCluster>> referencedIds
                        = new ArrayList<Pair<Long, ICommunicationCluster>>();
                    // Builds or reuses each cluster and pairs it with the id of the channel it
                    // owns.
                    lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster.dbClassLoadCommunicationCluster(
                        m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds);
                    // This channel's parent is reset first, so when no row names it, it ends up
                    // with no parent.
                    m_communicationCluster = null;
                    boolean isDbClassLoadPhysicalChannel = false;
                    for (Pair<Long, ICommunicationCluster> entry : referencedIds)
                    {
                        long id = entry.getFirst().longValue();
                        // Every owner, including this channel, is found through the cache, with
                        // one full channel load on the first miss.
                        IPhysicalChannel other = (IPhysicalChannel) cache.getEntity(dbGetType(), id);
                        if ((other == null) && ! isDbClassLoadPhysicalChannel)
                        {
                            dbClassLoadPhysicalChannel(m_tresosDB, false);
                            isDbClassLoadPhysicalChannel = true;
                            other = (IPhysicalChannel) cache.getEntity(dbGetType(), id);
                        }
                        // Only the field is set on the found channel; the cluster's own child
                        // collection is not changed here.
                        if (other instanceof lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel)
                            ((PhysicalChannel) other).m_communicationCluster = entry.getLast();
                    }
                    // Marks the parent as loaded for all channels of this class after success.
                    cache.setLoaded(dbGetType(), 4);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    /**
     * save the parent to the database.
     */
    protected void dbSaveCommunicationCluster(int ref)
        throws TresosDBException
    {
        // Runs only for a persistent channel that has a parent; the call it makes writes nothing.
        if (dbIsPersistent() && (m_communicationCluster != null))
        {
            dbSetCommunicationCluster(m_communicationCluster, ref);
        }
    }
    
    /**
     * The three types listed as possible parents. modelGetParent below looks only at the
     * communication cluster.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                ICommunicationCluster.class
            });
    }
    //
    // IClassEntity
    //

    public IClassEntity modelGetParent()
    {
        // The parent is the cluster, loaded on demand; without one the channel has no model
        // parent.
        IClassEntity parent;
        parent = (IClassEntity) getCommunicationCluster();
        if (parent != null)
            return parent;
        return null;
    }

    public boolean modelHasParent()
    {
        // Can run the parent query, like modelGetParent.
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        // Creates a blank, non-persistent channel with a fresh UUID and no short name.
        return new lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel();
    }

    public String modelGetName(IClassEntity entity)
    {
        // Returns the role of a direct child, checking the interfaces in this order, so an entity
        // matching several gets the first role. An entity whose parent is not this channel gets
        // null.
        if ((entity instanceof IIPduTriggering) && (entity.modelGetParent() == this))
            return "iPduTriggering";
        if ((entity instanceof IISignalTriggering) && (entity.modelGetParent() == this))
            return "iSignalTriggering";
        if ((entity instanceof IFrameTriggering) && (entity.modelGetParent() == this))
            return "frameTriggerings";
        if ((entity instanceof ITpChannel) && (entity.modelGetParent() == this))
            return "tpChannel";
        return null;
    }
    
    /**
     * This type accepts children, under the four roles listed by modelGetChildNames.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;
    public List<String> modelGetChildNames()
    {
        // The list is built on the first call and then shared, unmodifiable, by all instances.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames
                = Arrays.asList(
                        "iPduTriggering",
                        "iSignalTriggering",
                        "frameTriggerings",
                        "tpChannel"
                        );
            s_modelChildNames
                = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Children come in a fixed role order: I-PDU, I-signal, frame triggerings, then TP
        // channels. Each getter loads its collection first.
        results.addAll(getIPduTriggerings_().values());
        results.addAll(getISignalTriggerings_().values());
        results.addAll(getFrameTriggeringss_().values());
        results.addAll(getTpChannels_());
        return results;
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name makes the string switch throw a NullPointerException before any case is
        // tested.
        switch (name)
        {
            case "iPduTriggering":
                results.addAll(getIPduTriggerings_().values());
                break;
            case "iSignalTriggering":
                results.addAll(getISignalTriggerings_().values());
                break;
            case "frameTriggerings":
                results.addAll(getFrameTriggeringss_().values());
                break;
            case "tpChannel":
                results.addAll(getTpChannels_());
                break;
            default:
                // TresosDBException is thrown here without a throws clause, so it is unchecked; an
                // unknown role reports its name.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
        return results;
    }
    
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "iPduTriggering":
                // The runtime type is checked before the typed add method, which then runs the
                // duplicate and database checks.
                if (! (child instanceof IIPduTriggering))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IIPduTriggering.class.getSimpleName());
                // Adding goes through the full add path, so a short-name clash still throws a
                // duplicate entry.
                addIPduTriggering((IIPduTriggering) child);
                break;
            case "iSignalTriggering":
                if (! (child instanceof IISignalTriggering))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IISignalTriggering.class.getSimpleName());
                addISignalTriggering((IISignalTriggering) child);
                break;
            case "frameTriggerings":
                if (! (child instanceof IFrameTriggering))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IFrameTriggering.class.getSimpleName());
                // Frame triggerings go through addFrameTriggerings, which later casts them to
                // AbstractFrameTriggering.
                addFrameTriggerings((IFrameTriggering) child);
                break;
            case "tpChannel":
                if (! (child instanceof ITpChannel))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + ITpChannel.class.getSimpleName());
                // TP channels are added by set membership, with no short-name duplicate check.
                addTpChannel((ITpChannel) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "iPduTriggering":
                if (! (child instanceof IIPduTriggering))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IIPduTriggering.class.getSimpleName());
                // Removal through the model goes by short name, and an absent name is ignored.
                removeIPduTriggering((IIPduTriggering) child);
                break;
            case "iSignalTriggering":
                if (! (child instanceof IISignalTriggering))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IISignalTriggering.class.getSimpleName());
                removeISignalTriggering((IISignalTriggering) child);
                break;
            case "frameTriggerings":
                if (! (child instanceof IFrameTriggering))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IFrameTriggering.class.getSimpleName());
                removeFrameTriggerings((IFrameTriggering) child);
                break;
            case "tpChannel":
                if (! (child instanceof ITpChannel))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + ITpChannel.class.getSimpleName());
                // Removing a TP channel that is not in the set does nothing.
                removeTpChannel((ITpChannel) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    /**
     * All four roles hold many children, never a single value.
     */
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "iPduTriggering":
                return false;
            case "iSignalTriggering":
                return false;
            case "frameTriggerings":
                return false;
            case "tpChannel":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    /**
     * The three triggering roles report true and the TP channel role false.
     */
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "iPduTriggering":
                return true;
            case "iSignalTriggering":
                return true;
            case "frameTriggerings":
                return true;
            case "tpChannel":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    /**
     * No role keeps an order, so sorting by any role fails.
     */
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "iPduTriggering":
                return false;
            case "iSignalTriggering":
                return false;
            case "frameTriggerings":
                return false;
            case "tpChannel":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    /**
     * Every known role throws "not ordered", and an unknown name throws "Unknown child type".
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case "iPduTriggering":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            case "iSignalTriggering":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            case "frameTriggerings":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            case "tpChannel":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }
    /**
     * Returns the interface type each role accepts, which modelAddChild also checks with
     * instanceof.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "iPduTriggering":
                return IIPduTriggering.class;
            case "iSignalTriggering":
                return IISignalTriggering.class;
            case "frameTriggerings":
                return IFrameTriggering.class;
            case "tpChannel":
                return ITpChannel.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * This type has no non-containment references, so every reference method below rejects any
     * name.
     */
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences()
    {
        // Returns a new, empty, mutable list on each call, unlike the shared empty list of names
        // above.
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetReferences(String name)
    {
        // Every name is refused, because no reference roles exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }
    
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    /**
     * Shared cache for modelGetAttributeNames, filled on its first call.
     */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    /**
     * The three attribute names, matching the columns stored in SYS_PhysicalChannel.
     */
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames
                = Arrays.asList(
                      "category",
                      "shortName",
                      "uuid"
                      );
            s_modelAttributeNames
                = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * The result is empty when the attribute is invalid and holds one value otherwise.
     */
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "category":
                if (isCategoryValid())
                    results.add(getCategory());
                break;
            case "shortName":
                if (isShortNameValid())
                    results.add(getShortName());
                break;
            case "uuid":
                if (isUuidValid())
                    results.add(getUuid());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Values are listed in a fixed order, skipping invalid ones; for example, with category
     * invalid, the list starts with the short name.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid())
            results.add(getCategory());
        if (isShortNameValid())
            results.add(getShortName());
        if (isUuidValid())
            results.add(getUuid());
        return results;
    }
    
    /**
     * The value is cast to String, so any other type throws ClassCastException. A short name goes
     * through setShortName, which also renames the entry in the parent.
     */
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                setCategory((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }
    /**
     * The value argument is ignored; the named attribute is only marked invalid.
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                setCategoryInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }
    /**
     * All three attributes are single-valued.
     */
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }
    /**
     * All three attributes are strings.
     */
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier instances are used. The superclass checks run first, then the
        // channel checks, then each child in role order when recursive.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyPhysicalChannel(this, status);
            if (recursive)
            {
                for (IIPduTriggering child : getIPduTriggerings_().values())
                    child.verify(verifier, true, status);
                for (IISignalTriggering child : getISignalTriggerings_().values())
                    child.verify(verifier, true, status);
                for (IFrameTriggering child : getFrameTriggeringss_().values())
                    child.verify(verifier, true, status);
                for (ITpChannel child : getTpChannels_())
                    child.verify(verifier, true, status);
            }
        }
        else if (verifier == null)
        {
            // A null verifier is reported as missing; any other verifier type is reported as
            // incompatible. With a null status nothing is reported.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(PhysicalChannel.class.getName()));
        }
        else if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    PhysicalChannel.class.getName()));
    }

    //
    // Custom Attributes
    //

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "PhysicalChannel", whatever the runtime class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), 
                "PhysicalChannel");
    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(
            String attributeName)
    {
        // Looks up one custom attribute definition by the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), 
                "PhysicalChannel", 
                attributeName);
    }
    
    /**
     * set the ShortName attribute.
     *
     * @param shortName the new shortName attribute.
     * @throws TresosDBException error if the new shortname conflicts with a shortname of other objects in that collection.
     * @throws error if the parent is not a CommunicationCluster.
     */
    @Override
    public void setShortName(String shortName)
        throws TresosDBException
    {
        // An unchanged name, including null to null, returns without renaming.
        if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName)))
            return;
        // While dbLoad is running, the value read from the database is stored directly, without
        // involving the parent.
        if (! m_dbLoop)
        {
            // Looking up the parent can run the parent load query.
            IEntity parent = getCommunicationCluster();
            if (parent != null)
            {
                // The parent must be the concrete cluster class, because only that class has
                // renamePhysicalChannel.
                if (! (parent instanceof CommunicationCluster))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + CommunicationCluster.class.getSimpleName());
                // The rename is done in the parent's collection first, under the parent's lock. If
                // that throws, for example on a duplicate name, this object's short name stays
                // unchanged.
                synchronized (parent)
                {
                    ((CommunicationCluster) parent).renamePhysicalChannel(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // With no parent, or during a load, the name is stored directly by the superclass.
        super.setShortName(shortName);
    }
}
