package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Persistent implementation of an internal behavior, stored in the SWC_InternalBehavior table.
 * Child collections stay null until they are loaded.
 */
public class InternalBehavior 
       extends AbstractIdentifiable 
    implements IPersistentEntity, 
               IIdentifiableClassEntity,
               IInternalBehavior,
               IConstants,
               IModelElementNames
{
    /**
     * A null collection means not loaded yet. The linked maps and sets keep insertion order, and
     * the maps are keyed by String.
     */
    private LinkedHashMap<String,IServiceNeeds> m_serviceNeedss;
    private LinkedHashMap<String,ICalprmElementPrototype> m_perInstanceCalprms;
    private LinkedHashMap<String,IInterRunnableVariable> m_interRunnableVariables;
    private LinkedHashMap<String,IExclusiveArea> m_exclusiveAreas;
    private LinkedHashMap<String,IRTEEvent> m_events;
    private LinkedHashMap<String,IRunnableEntity> m_runnables;
    private LinkedHashSet<IPortAPIOption> m_portAPIOptions;
    private LinkedHashMap<String,ICalprmElementPrototype> m_sharedCalprms;
    private LinkedHashSet<ILocalParameterInitValueAssignment> m_initValues;
    private LinkedHashMap<String,IPerInstanceMemory> m_perInstanceMemorys;

    private long m_validMask;

    /**
     * Protected API constructor (parameterless).
     */
    protected InternalBehavior()
    {
        m_serviceNeedss = null;
        m_perInstanceCalprms = null;
        m_interRunnableVariables = null;
        m_exclusiveAreas = null;
        m_events = null;
        m_runnables = null;
        m_portAPIOptions = null;
        m_sharedCalprms = null;
        m_initValues = null;
        m_perInstanceMemorys = null;

        // Every constructor starts the mask at the same value, so they have to be kept in sync.
        m_validMask =  0x1L;

        // Objects created in memory get a fresh random UUID. Loaded objects take the UUID from
        // their row, or have it marked invalid.
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * Public API constructor.
     * 
     * @param shortName the short name to set
     */
    public InternalBehavior( 
                String shortName)
    {
        m_serviceNeedss = null;
        m_perInstanceCalprms = null;
        m_interRunnableVariables = null;
        m_exclusiveAreas = null;
        m_events = null;
        m_runnables = null;
        m_portAPIOptions = null;
        m_sharedCalprms = null;
        m_initValues = null;
        m_perInstanceMemorys = null;

        m_validMask =  0x1L;

        // A null or empty short name is rejected before anything is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);

        setUuid(java.util.UUID.randomUUID().toString());
    }

    /*---------------------------------------------------------------------------------------------
     * IEntity implementation
     *---------------------------------------------------------------------------------------------*/

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // use the public interface type as class type
        return IInternalBehavior.class;
    }

    /*---------------------------------------------------------------------------------------------
     * IPersistentEntity implementation
     *---------------------------------------------------------------------------------------------*/

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
     */
    @Override
    public Class<?> dbGetType()
    {
        // return the type used for this implementation
        return InternalBehavior.class;
    }

    /**
     * Public API constructor.
     * 
     * @param tresosDB the tresosDB to use
     * @param id the id of the element
     */
    @Deprecated
    public InternalBehavior( 
                TresosDB tresosDB,
                long id)
    {
        m_serviceNeedss = null;
        m_perInstanceCalprms = null;
        m_interRunnableVariables = null;
        m_exclusiveAreas = null;
        m_events = null;
        m_runnables = null;
        m_portAPIOptions = null;
        m_sharedCalprms = null;
        m_initValues = null;
        m_perInstanceMemorys = null;

        m_validMask =  0x1L;

        // These fields must be set before dbLoad, which throws if either one is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;

        // The attributes are loaded right away, by a query of this object's own.
        dbLoad();
    }

    /**
     * Public API constructor.
     * 
     * @param tresosDB the tresosDB to use
     * @param id the id of the element
     * @param result the result set containig the data for this object
     * @param attributes the list of attributes contained in the result set and to initialize
     */
    @Deprecated
    public InternalBehavior( 
                TresosDB tresosDB,
                long id,
                java.sql.ResultSet result,
                java.util.List<String> attributes)
    {
        m_serviceNeedss = null;
        m_perInstanceCalprms = null;
        m_interRunnableVariables = null;
        m_exclusiveAreas = null;
        m_events = null;
        m_runnables = null;
        m_portAPIOptions = null;
        m_sharedCalprms = null;
        m_initValues = null;
        m_perInstanceMemorys = null;

        m_validMask =  0x1L;

        m_tresosDB = tresosDB;
        m_dbId = id;

        // The attributes are read from the caller's current row. The result set stays open for the
        // caller.
        dbLoad(result, attributes);
    }

    /**
     * Sets the TresosDB of this element and of all its child elements.
     */
    @Override
    public void dbSetTresosDB( 
                TresosDB tresosDB)
    {
        // An unchanged TresosDB skips both the superclass update and the walk over the children.
        if (m_tresosDB == tresosDB)
        {
            // no change
            return;
        }
       
        super.dbSetTresosDB(tresosDB);

        // Child collections that are still null have not been loaded and are skipped. Every child
        // must extend AbstractARObject, or the cast throws ClassCastException.
        if (m_serviceNeedss != null )
        {
            for (IServiceNeeds child : m_serviceNeedss.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_perInstanceCalprms != null )
        {
            for (ICalprmElementPrototype child : m_perInstanceCalprms.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_interRunnableVariables != null )
        {
            for (IInterRunnableVariable child : m_interRunnableVariables.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_exclusiveAreas != null )
        {
            for (IExclusiveArea child : m_exclusiveAreas.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_events != null )
        {
            for (IRTEEvent child : m_events.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_runnables != null )
        {
            for (IRunnableEntity child : m_runnables.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        // Port API options and init values are kept in sets rather than name-keyed maps, so they
        // are iterated directly.
        if (m_portAPIOptions != null )
        {
            for (IPortAPIOption child : m_portAPIOptions)
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_sharedCalprms != null )
        {
            for (ICalprmElementPrototype child : m_sharedCalprms.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_initValues != null )
        {
            for (ILocalParameterInitValueAssignment child : m_initValues)
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_perInstanceMemorys != null )
        {
            for (IPerInstanceMemory child : m_perInstanceMemorys.values())
            {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads all InternalBehavior elements from the database.
     */
    public static LinkedHashSet<IInternalBehavior> dbClassLoadInternalBehavior( 
                TresosDB tresosDB,
                boolean recurse)
          throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is created once under this name and reused by later calls.
        PreparedStatement selectIds = accessor.getPreparedStatement("InternalBehavior_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                "InternalBehavior_selectIds",
                accessor.createSelectIds("SWC_InternalBehavior", "ID", null, null));
        }

        return dbClassLoadInternalBehavior(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the InternalBehavior element with the given database id.
     */
    public static IInternalBehavior dbClassLoadInternalBehavior( 
                TresosDB tresosDB,
                long id,
                boolean recurse)
          throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "InternalBehavior_selectClassById",
            accessor.createSelectRowById("SWC_InternalBehavior", "ID", null, null));

        try
        {
            // Parameter 1 is the ID placeholder of the select-by-id statement.
            selectClassById.setLong(1, id);
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                e.getMessage()));
            // If the id cannot be bound, the error is queued and null is returned.
            return null;
        }

        LinkedHashSet<IInternalBehavior> loadedClasses = dbClassLoadInternalBehavior(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded element, or null if no row matched or loading failed.
        return (loadedClasses != null && loadedClasses.size() > 0) ? 
                   loadedClasses.iterator().next() : null;
    }

    /**
     * Public API for loading InternalBehavior elements
     *
     * @param tresosDB the TresosDB to load the data from
     * @param statement the prepared statement to use for elements
     * @param attributes the list of available attributes from the statement to use to load the data
     * @param recurse if set to true all referenced entities are also loaded
     * @return a set of all elements
     */
    public static LinkedHashSet<IInternalBehavior> dbClassLoadInternalBehavior( 
                TresosDB tresosDB,
                PreparedStatement statement,
                java.util.List<String> attributes,
                boolean recurse)
    {
        return dbClassLoadInternalBehavior(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Public API for loading InternalBehavior elements
     *
     * @param tresosDB the TresosDB to load the data from
     * @param statement the prepared statement to use for elements
     * @param attributes the list of available attributes from the statement to use to load the data
     * @param recurse if set to true all referenced entities are also loaded
     * @param referingIds a set containig all database ids referencing each InternalBehavior object
     * @return a set of all elements
     */
    public static LinkedHashSet<IInternalBehavior> dbClassLoadInternalBehavior( 
                TresosDB tresosDB,
                PreparedStatement statement,
                java.util.List<String> attributes,
                boolean recurse,
                java.util.List<Pair<Long, IInternalBehavior>> referingIds)
    {
        // Failures never throw from here except as noted. The error is queued and the elements
        // collected so far are returned, which may be an empty set.
        LinkedHashSet<IInternalBehavior> classes = new LinkedHashSet<IInternalBehavior>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Statements are kept on the accessor by name and shared, so executing and reading the
            // result is done under the accessor's lock.
            synchronized (accessor)
            {
                java.sql.ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                    // If the query fails, the error is queued and an empty set is returned.
                    return classes;
                }

                if (result == null)
                {
                    // Error on retrieving data from database
                    return classes;
                }

                // The referring id is read from the last column of each row, so a statement passed
                // with referingIds must put it there. Without referingIds the value stays -1 and
                // is never read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    // This returns the cached instance when the id is already loaded. A
                    // TresosDBException thrown while building an element is not caught in this
                    // method and ends the load.
                    IInternalBehavior o = dbClassLoadCreateClassInternalBehavior(tresosDB, result, attributes);

                    if (o == null)
                    {
                        // Error on retrieving data from database
                        continue;
                    }

                    // A second row for an already-cached element adds nothing to the set, but it
                    // still adds a pair to referingIds.
                    classes.add(o);

                    if (referingIds != null)
                    {
                        // One pair is added per row, not per distinct element.
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, IInternalBehavior> (
                            new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // Referenced entities are loaded only after the result set is closed and the accessor
            // lock released. Each element then issues its own queries.
            if (recurse)
            {
                for (IInternalBehavior o : classes)
                {
                    // this will automatically load all referenced entities
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Public API for loading identifiable InternalBehavior elements
     */
    public static LinkedHashMap<String, IInternalBehavior> dbClassLoadIdentifiableInternalBehavior( 
                TresosDB tresosDB,
                PreparedStatement statement,
                java.util.List<String> attributes,
                boolean recurse)
    {
        return dbClassLoadIdentifiableInternalBehavior(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Public API for loading identifiable InternalBehavior elements
     *
     * @param tresosDB the TresosDB to load the data from
     * @param statement the prepared statement to use for elements
     * @param attributes the list of available attributes from the statement to use to load the data
     * @param recurse if set to true all referenced entities are also loaded
     * @param referingIds a set containig all database ids referencing each InternalBehavior object
     * @return a map of all elements using the short name of the element as the key
     */
    public static LinkedHashMap<String, IInternalBehavior> dbClassLoadIdentifiableInternalBehavior( 
                TresosDB tresosDB,
                PreparedStatement statement,
                java.util.List<String> attributes,
                boolean recurse,
                java.util.List<Pair<Long, IInternalBehavior>> referingIds)
    {
        LinkedHashMap<String, IInternalBehavior> classes = new LinkedHashMap<String, IInternalBehavior>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                java.sql.ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    // Error on retrieving data from database
                    return classes;
                }

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IInternalBehavior o = dbClassLoadCreateClassInternalBehavior(tresosDB, result, attributes);

                    if (o == null)
                    {
                        // Error on retrieving data from database
                        continue;
                    }

                    // Elements are keyed by short name, so a later row with the same short name
                    // replaces the earlier entry. referingIds still receives both pairs.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                    {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, IInternalBehavior> (
                            new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse)
            {
                for (IInternalBehavior o : classes.values())
                {
                    // this will automatically load all referenced entities
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Helper method for loading InternalBehavior elements
     * 
     * @param tresosDB the tresosDB to use
     * @param result the result containing the database data
     * @param attributes the list of available attributes 
     * @return the loaded or cached element or null on error
     */
    private static IInternalBehavior dbClassLoadCreateClassInternalBehavior( 
                TresosDB tresosDB, 
                java.sql.ResultSet result,
                java.util.List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 always holds the database ID. Attribute columns follow it.
            long id = result.getLong(1);

            // check if identifiable is already loaded (this should take care 
            // for possible loops when loading referenced entities)
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A cache hit skips construction, so each database id maps to one instance, and loops
            // between referencing entities stop here.
            IInternalBehavior o = 
                (IInternalBehavior) accessor.getPersistentEntityCache().getEntity(InternalBehavior.class, id);

            if (o == null)
            {
                // With no attribute list the constructor runs its own query by id. Otherwise it
                // reads the columns from the current row of the caller's result.
                if (attributes == null)
                {
                    o = new InternalBehavior(tresosDB, id);
                } 
                else 
                {
                    o = new InternalBehavior(tresosDB, id, result, attributes);
                }

                // The element is cached only after its constructor has loaded its attributes.
                // Referenced entities load later in dbLoadReferenced, which then finds this
                // element in the cache instead of creating it again.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                e.getMessage()));
            // A read error returns null, and the calling loop skips that row.
            return null;
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Loads the single attributes of this element, either from the given result set
     * or, if no result set or attributes are given, from an own query.
     */
    public boolean dbLoad(
                java.sql.ResultSet result, 
                java.util.List<String> attributes) throws TresosDBException
    {
        // Both the id and the TresosDB must be set before loading. The deprecated constructors
        // assign them before calling this method.
        if (m_dbId < 0) throw new TresosDBException(3, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(3, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {
            
            boolean ownQuery = false;
            
            // If either argument is null, any given result set is ignored and this method runs its
            // own single-row query by id.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("InternalBehavior_selectClassSingleAttributes");
                String[] attrs =
                { "shortName", 
                   "category", 
                   "uuid", 
                   "supportsMultipleInstantiation" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(
                                    "InternalBehavior_selectClassSingleAttributes",
                                     accessor.createSelectRowById("SWC_InternalBehavior", "ID", null, attrs));
                    }
    
                    // The attribute list is replaced by the query's own column order, so the index
                    // arithmetic below matches the statement just built.
                    attributes = java.util.Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
    
                    result = accessor.executeQuery(stmnt);
                    // next() moves onto the single row. An id with no row returns false without
                    // queuing an error. When the caller supplies the result, it is already
                    // positioned by the caller's loop.
                    if (result == null || !result.next())
                    {
                        // Error on retrieving data from database
                        return false;
                    }
                }
                catch (java.sql.SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                        e.getMessage()));
                    return false;
                }
            }
            
            try
            {
                // This flag is set for the whole run of setter calls and reset in the finally
                // block, even when reading a column fails.
                m_dbLoop = true;
                int idx = 0;

                // result columns are 1-based and start after the id column
                idx = attributes.indexOf("shortName") + 2;
                // Column type 0 is java.sql.Types.NULL. It comes from the result metadata, not the
                // row value, so a column typed NULL marks the attribute invalid instead of being
                // read. The same check guards each attribute below.
                if (result.getMetaData().getColumnType(idx) != 0)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != 0)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != 0)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("supportsMultipleInstantiation") + 2;
                if (result.getMetaData().getColumnType(idx) != 0)
                {
                    // getBoolean yields false for a SQL NULL value in a column whose type is not
                    // NULL.
                    setSupportsMultipleInstantiation(result.getBoolean(idx));
                }
                else
                {
                    setSupportsMultipleInstantiationInvalid();
                }
                
                // Only a result this method opened is closed. A caller-owned result stays open,
                // because the caller keeps iterating it.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (java.sql.SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
                    e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }

            // Custom attributes are reset only after a successful load. Every failure path returns
            // before this line.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each reference relation is loaded with recurse set to true, so the whole reachable graph
        // is loaded. The entity cache stops loops.
        dbLoadServiceNeeds(true);        
        dbLoadPerInstanceCalprm(true);        
        dbLoadInterRunnableVariable(true);        
        dbLoadExclusiveArea(true);        
        dbLoadEvent(true);        
        dbLoadComponent(true);        
        dbLoadRunnable(true);        
        dbLoadPortAPIOption(true);        
        dbLoadSharedCalprm(true);        
        dbLoadInitValue(true);        
        dbLoadPerInstanceMemory(true);        
        dbLoadARPackage(true);        
        dbLoadImplementation(true);        
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Objects not attached to a TresosDB, or without a database id, are not saved. The
        // overload taking a TresosDB does not make this check.
        if (m_tresosDB == null || m_dbId < 0)
        {
            // object is not part of TresosDB, do not save here!
            return;
        }
        dbSave(null, 3);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave( lorlara.tresos.tresosdb.api.model.TresosDB
     *      )
     */
    @Override
    public void dbSave( 
                TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, 3);
    }

}
