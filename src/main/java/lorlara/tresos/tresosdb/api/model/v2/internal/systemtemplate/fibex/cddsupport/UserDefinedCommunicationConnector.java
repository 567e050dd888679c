/*
 * Maps one communication connector entity to a relational database and exposes it to a generic
 * model walker. Static loaders run prepared queries, resolve each row's type column to a class,
 * and reuse instances from the accessor's entity cache or build them by reflection. The
 * single-valued attributes live in one row of SYS2_CommunicationConnector, and the multi-valued
 * pncFilterArrayMask values live in ATR2_CommunicationConnector_PncFilterArrayMask, keyed by the
 * owner's id. dbLoad, dbSave and dbDelete keep the two tables in step inside a transaction, and
 * each synchronizes on the shared DatabaseAccessor. The model* methods answer name-based queries
 * about one child role (ecuCommPortInstance), one reference (commController) and seven attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.PncGatewayTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An m_dbId below zero means the entity has no row yet: dbLoad refuses it, dbSave inserts instead
 * of updating, and dbDelete sets it back to -1. m_tresosDB is the database the row belongs to, and
 * both fields are reset together when the entity is deleted.
 */
public class UserDefinedCommunicationConnector extends AbstractCommunicationConnector implements IPersistentEntity, IIdentifiableClassEntity, IUserDefinedCommunicationConnector, IConstants, IModelElementNames
{
    /** 
     * Creates a UserDefinedCommunicationConnector with an automatically generated UUID.
     */
    protected UserDefinedCommunicationConnector ()
    {
        super ();
        setUuid (UUID.randomUUID ().toString ());
    }

    /** 
     * Creates a UserDefinedCommunicationConnector with an automatically generated UUID and the given short name.
     */
    public UserDefinedCommunicationConnector (String shortName)
    {
        // The short name is checked before any field is touched, so a null or empty name fails
        // without leaving a half-initialized object.
        Assert.assertNotEmpty ("shortName", shortName);
        setShortName (shortName);
        setUuid (UUID.randomUUID ().toString ());
    }

    /**
     * Returns the public interface rather than this implementation class, so type-based lookups
     * see the API type.
     */
    @Override
    public Class<? extends IEntity> getClassType ()
    {
        return IUserDefinedCommunicationConnector.class;
    }

    /**
     * Called reflectively by the class loader when no attribute list is supplied; dbLoad() then
     * runs its own single-row query for the id, and any TresosDBException it throws escapes the
     * constructor unchecked.
     */
    @Deprecated
    public UserDefinedCommunicationConnector (TresosDB tresosDB, long id)
    {
        super ();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad ();
    }

    /**
     * Called reflectively when the loader already holds a result set positioned on this entity's
     * row; dbLoad reads that current row and does not advance or close it.
     */
    @Deprecated
    public UserDefinedCommunicationConnector (TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super ();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad (result, attributes);
    }
    
    /**
     * Type string assigned by the factory for this class; every insert and update writes it as
     * parameter 1 into the type column, and dbLoad rejects a row whose column 2 differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UserDefinedCommunicationConnector.class);

    @Override
    public void dbSetTresosDB (TresosDB tresosDB)
    {
        // Reassigning the same database is a no-op, so the superclass handling is skipped when
        // nothing changes.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB (tresosDB);
    }

    /**
     * Loads every row the id query returns. Because no attribute list is passed down, each new
     * entity is built with the (TresosDB, long) constructor and issues its own attribute query.
     */
    public static LinkedHashSet<IUserDefinedCommunicationConnector> dbClassLoadUserDefinedCommunicationConnector (TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
        PreparedStatement selectIds = accessor.getPreparedStatement ("UserDefinedCommunicationConnector_selectIds");
        // Prepared statements are cached in the accessor by name; the statement is built only the
        // first time it is missing.
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_selectIds", accessor.createSelectIds ("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
        }
        return dbClassLoadUserDefinedCommunicationConnector (tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by id and returns it, or null if the id cannot be bound, no row matches, or
     * the row belongs to another connector type.
     */
    public static IUserDefinedCommunicationConnector dbClassLoadUserDefinedCommunicationConnector (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
        // This statement is rebuilt and registered on every call rather than looked up first;
        // parameter 1 is the row id.
        PreparedStatement selectClassById = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_selectClassById", accessor.createSelectRowById ("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
        try
        {
            selectClassById.setLong (1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
            return null;
        }
        LinkedHashSet<IUserDefinedCommunicationConnector> loadedClasses = UserDefinedCommunicationConnector.dbClassLoadUserDefinedCommunicationConnector (tresosDB, selectClassById, null, recurse);
        // At most one row can match the id, so the first element of the ordered set is the result.
        return (loadedClasses != null && loadedClasses.size () > 0) ? loadedClasses.iterator ().next () : null;
    }

    /**
     * Convenience overload that does not collect referring ids.
     */
    public static LinkedHashSet<IUserDefinedCommunicationConnector> dbClassLoadUserDefinedCommunicationConnector (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return UserDefinedCommunicationConnector.dbClassLoadUserDefinedCommunicationConnector (tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core set loader. It runs the statement under the accessor lock, turns each row into an
     * entity, and optionally reports, for each entity, the value of the result's last column. SQL
     * errors are queued on the database rather than thrown, and the entities built so far are
     * returned.
     */
    public static LinkedHashSet<IUserDefinedCommunicationConnector> dbClassLoadUserDefinedCommunicationConnector (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUserDefinedCommunicationConnector>> referingIds)
    {
        LinkedHashSet<IUserDefinedCommunicationConnector> classes = new LinkedHashSet<IUserDefinedCommunicationConnector> ();
        try
        {
            DatabaseAccessor accessor  = tresosDB.getDatabaseAccessor ();
            // The query and the whole result iteration happen under the accessor's lock, so no
            // other thread uses the shared connection between executeQuery and close.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery (statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // The column count is the index of the last column. With 5 columns, getLong(5) is
                // paired with each entity. It is read only when referingIds is requested; -1 is a
                // placeholder that is never used.
                int columns = (referingIds != null) ? result.getMetaData ().getColumnCount () : -1;
                while (result.next ())
                {
                    IUserDefinedCommunicationConnector o = dbClassLoadCreateClassUserDefinedCommunicationConnector (tresosDB, result, attributes);
                    // A null entry comes from a row whose type is not a user-defined connector, or
                    // from a row that failed to read. Such rows are skipped, so the result may
                    // hold fewer entries than the query returned.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add (o);
                    if (referingIds != null)
                    {
                        referingIds.add (new Pair<Long, IUserDefinedCommunicationConnector> (new Long (result.getLong (columns)), o));
                    }
                }
                result.close ();
            }
            // Referenced entities are loaded only after the lock block has ended and the result is
            // closed, so dbLoadReferenced can run its own queries on the accessor.
            if (recurse)
            {
                for (IUserDefinedCommunicationConnector o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced ();
                }
            }
        }
        catch (SQLException e)
        {
            // A failure while reading rows or metadata is queued as a failed select; the partly
            // filled set is still returned.
            tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
        }
        return classes;
    }

    /**
     * Overload of the identifiable loader without referring-id collection.
     */
    public static LinkedHashMap<String, IUserDefinedCommunicationConnector> dbClassLoadIdentifiableUserDefinedCommunicationConnector (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return UserDefinedCommunicationConnector.dbClassLoadIdentifiableUserDefinedCommunicationConnector (tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Same flow as the set loader, but the result is keyed by short name. When two rows share a
     * short name, the later entity replaces the earlier value while keeping the first insertion
     * position. The referingIds list still receives both.
     */
    public static LinkedHashMap<String, IUserDefinedCommunicationConnector> dbClassLoadIdentifiableUserDefinedCommunicationConnector (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUserDefinedCommunicationConnector>> referingIds)
    {
        LinkedHashMap<String, IUserDefinedCommunicationConnector> classes = new LinkedHashMap<String, IUserDefinedCommunicationConnector> ();
        try
        {
            DatabaseAccessor accessor  = tresosDB.getDatabaseAccessor ();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery (statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                int columns = (referingIds != null) ? result.getMetaData ().getColumnCount () : -1;
                while (result.next ())
                {
                    IUserDefinedCommunicationConnector o = dbClassLoadCreateClassUserDefinedCommunicationConnector (tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // The key is read after construction, so it is the short name the entity
                    // loaded from its row.
                    classes.put (o.getShortName (), o);
                    if (referingIds != null)
                    {
                        referingIds.add (new Pair<Long, IUserDefinedCommunicationConnector> (new Long (result.getLong (columns)), o));
                    }
                }
                result.close ();
            }
            if (recurse)
            {
                for (IUserDefinedCommunicationConnector o : classes.values ())
                {
                    ((IPersistentEntity)o).dbLoadReferenced ();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
        }
        return classes;
    }

    /**
     * Builds or reuses the entity for the result's current row. Column 1 is the id and column 2 is
     * the type discriminator. SQL errors are queued and yield null, while reflection errors are
     * thrown.
     */
    private static IUserDefinedCommunicationConnector dbClassLoadCreateClassUserDefinedCommunicationConnector (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong (1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
            String discriminator = result.getString (2);
            // The factory maps the discriminator to a class. An unknown value, or a class that is
            // not a user-defined connector, returns null so the callers skip the row.
            Class<?> type = tresosDB.getFactory ().getClass (discriminator);
            if (type == null || !IUserDefinedCommunicationConnector.class.isAssignableFrom (type))
            {
                return null;
            }
            // The cache is keyed by AbstractCommunicationConnector.class plus id, so connectors of
            // any subtype share one id space. A cached instance is returned as is, without
            // re-reading the current row.
            IUserDefinedCommunicationConnector o = (IUserDefinedCommunicationConnector)accessor.getPersistentEntityCache ().getEntity (AbstractCommunicationConnector.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list the two-argument constructor queries its own row.
                    // With one, the four-argument constructor reads the loader's current row
                    // through dbLoad(result, attributes).
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor (TresosDB.class, long.class);
                        o = (IUserDefinedCommunicationConnector)c.newInstance (tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor (TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IUserDefinedCommunicationConnector)c.newInstance (tresosDB, id, result, attributes);
                    }
                    // The new instance is cached right after construction, so later loads of the
                    // same id return this object.
                    accessor.getPersistentEntityCache ().addEntity ((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Reflection failures, including an exception thrown inside the chosen
                    // constructor, are rethrown unchecked with the class name attached.
                    throw new IllegalStateException ("Cannot access class " + type.getName () + ": " + e.getMessage (), e);
                }
            }
            return o;                   
        }
        catch (SQLException e)
        {
            tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
            return null;
        }
    }
        
    /**
     * Delegates with no result and no attribute list, which makes dbLoad issue its own query.
     */
    @Override
    public boolean dbLoad () throws TresosDBException
    {
        return dbLoad (null, null);
    }
    
    /**
     * Fills the single-valued attributes from one row. Both m_dbId and m_tresosDB must already be
     * set. It returns false on a missing row, a wrong type or an SQL error, and true once every
     * attribute has been applied.
     */
    public boolean dbLoad (ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Precondition failures are thrown rather than queued, unlike the query errors below.
        if (m_dbId < 0)
        {
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // A caller-supplied row is used only when both the result and the attribute list are
            // present; if either is missing, the method runs its own query.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement ("UserDefinedCommunicationConnector_selectClassSingleAttributes");
                // The order of this array fixes the result layout: pncGatewayType is column 3,
                // then the rest follow through shortName in column 8.
                String[] attrs = new String[]
                {
                    "pncGatewayType",
                    "createEcuWakeupSource",
                    "dynamicPncToChannelMappingEnabled",
                    "category",
                    "uuid",
                    "shortName"
                };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_selectClassSingleAttributes", accessor.createSelectRowById ("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", attrs));
                    }
                    attributes = Arrays.asList (attrs);
                    stmnt.setLong (1, m_dbId);
                    result = accessor.executeQuery (stmnt);
                    // An unknown id leaves every field unchanged and reports false without queuing
                    // an error.
                    if (result == null || !result.next ())
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
                    return false;
                }
            }
            try
            {
                // Rejects a row of a different connector subtype before any setter runs, so the
                // entity is not partly overwritten with foreign data.
                String discriminator = result.getString (2);
                if (!DB_DISCRIMINATOR_VALUE.equals (discriminator))
                {
                    m_tresosDB.queueError (TresosDBOperationStatus.INVALID_TYPE(getClass ().getSimpleName (), Long.toString (m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
                return false;
            }
            try
            {
                // dbSave returns at once while m_dbLoop is true, so any save reached through the
                // setters below does not write back the row being read; the finally block clears
                // the flag even after an SQL error.
                m_dbLoop = true;
                // Attribute position plus 3 gives the column, since columns 1 and 2 hold id and
                // discriminator. For example, "category" at index 3 reads column 6. The attribute
                // list must therefore contain all six names.
                int idx = attributes.indexOf ("pncGatewayType") + 3;
                // A column whose metadata type is Types.NULL marks the attribute invalid instead
                // of setting a value. The enum is rebuilt from its stored name by valueOf, so the
                // name must match a PncGatewayTypeEnum constant.
                if (result.getMetaData ().getColumnType (idx) != Types.NULL)
                {
                    setPncGatewayType (PncGatewayTypeEnum.valueOf (result.getString (idx)));
                }
                else
                {
                    setPncGatewayTypeInvalid ();
                }
                idx = attributes.indexOf ("createEcuWakeupSource") + 3;
                if (result.getMetaData ().getColumnType (idx) != Types.NULL)
                {
                    setCreateEcuWakeupSource (result.getBoolean (idx));
                }
                else
                {
                    setCreateEcuWakeupSourceInvalid ();
                }
                idx = attributes.indexOf ("dynamicPncToChannelMappingEnabled") + 3;
                if (result.getMetaData ().getColumnType (idx) != Types.NULL)
                {
                    setDynamicPncToChannelMappingEnabled (result.getBoolean (idx));
                }
                else
                {
                    setDynamicPncToChannelMappingEnabledInvalid ();
                }
                idx = attributes.indexOf ("category") + 3;
                if (result.getMetaData ().getColumnType (idx) != Types.NULL)
                {
                    setCategory (result.getString (idx));
                }
                else
                {
                    setCategoryInvalid ();
                }
                idx = attributes.indexOf ("uuid") + 3;
                if (result.getMetaData ().getColumnType (idx) != Types.NULL)
                {
                    setUuid (result.getString (idx));
                }
                else
                {
                    setUuidInvalid ();
                }
                idx = attributes.indexOf ("shortName") + 3;
                if (result.getMetaData ().getColumnType (idx) != Types.NULL)
                {
                    setShortName (result.getString (idx));
                }
                else
                {
                    setShortNameInvalid ();
                }
                // Only a result this method opened is closed; a caller's result stays open so the
                // loader's loop can call next on it.
                if (ownQuery)
                {
                    result.close ();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Runs only after a fully successful read. dbLoadPncFilterArrayMasks queries the mask
            // table only while m_pncFilterArrayMasks is null, and custom attributes are dropped
            // here so they are not kept from before the load.
            flushPncFilterArrayMask ();
            m_customAttributes = null;
            return true;
        }    
    }

    @Override
    public void dbLoadReferenced () throws TresosDBException
    {
        // The false argument is passed to each relation loader. The three relations are loaded in
        // the order controller, ports, ECU instance.
        dbLoadCommController (false);
        dbLoadEcuCommPortInstance (false);
        dbLoadEcuInstance (false);
    }

    /**
     * Fills the mask list on demand. It does nothing if the list is already set, gives a
     * non-persistent entity an empty list, and otherwise reads every mask row stored under m_dbId.
     */
    private void dbLoadPncFilterArrayMasks () throws TresosDBException
    {
        // The already-loaded and not-persistent checks run under this object's lock. The query
        // then runs under the accessor lock, after this lock has been released.
        synchronized (this)
        {
            if (m_pncFilterArrayMasks != null)
            {
                return;
            }
            if (!this.dbIsPersistent ())
            {
                setPncFilterArrayMasks_ (new ArrayList<Long> ());
                return;
            }
        }    	
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
        synchronized (accessor)
        {
            PreparedStatement selectMultiAttributePncFilterArrayMask = accessor.getPreparedStatement ("UserDefinedCommunicationConnector_selectMultiAttributePncFilterArrayMask");
            try
            {
                if (selectMultiAttributePncFilterArrayMask == null)
                {
                    // The query selects pncFilterArrayMask rows whose CommunicationConnector_ID
                    // equals this id, with ROWID passed as the extra column argument.
                    selectMultiAttributePncFilterArrayMask = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_selectMultiAttributePncFilterArrayMask", accessor.createSelectRowById ("ATR2_CommunicationConnector_PncFilterArrayMask", "CommunicationConnector_ID", null, "ROWID", new String[]{"pncFilterArrayMask"}));
                }
                ArrayList<Long> v = new ArrayList<Long> ();
                selectMultiAttributePncFilterArrayMask.setLong (1, m_dbId);
                ResultSet result = accessor.executeQuery (selectMultiAttributePncFilterArrayMask);
                if (result != null)
                {
                    while (result.next ())
                    {
                        // Column 2 of each row holds one mask value, and the list keeps the row
                        // order the query returns.
                        v.add (new Long (result.getLong (2)));
                    }
                }
                // On an SQL or database error the list is not set, so it stays null and a later
                // call queries again.
                setPncFilterArrayMasks_ (v);
                result.close ();
            }
            catch (SQLException e)
            { 
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
            }
            catch (TresosDBException e)
            { 
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
            }
        }
    }    
    
    @Override
    public void dbSave () throws TresosDBException
    {    
        // A detached or never-saved entity is silently skipped; otherwise this performs a full
        // update of its own rows and references, with mode 3.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave (null, 3);
        }
    }
    
    @Override
    public void dbSave (TresosDB tresosDB) throws TresosDBException
    {
        // Always uses mode 3. When the entity is already persistent and a database is given, the
        // early return below makes this call a no-op.
        dbSave (tresosDB, 3);
    }
    
    /**
     * refs is a bit set: 1 saves this entity's own rows, 2 saves its references, and 3 does both.
     * refs == DB_SAVE_ASSOCIATIONS alone requires the entity to be persistent already. Any value with neither bit set
     * is rejected.
     */
    @Override
    public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Skips saving while dbLoad is applying values from the database.
        if (m_dbLoop)
        {
            return;
        }
        // An entity that already has a row in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // Rejects a refs value with neither bit set, for example 0 or 4.
        if ((refs & DB_SAVE_BOTH) == 0)
        {        
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // With an explicit database and an existing row, only an associations-only save continues.
        // For example, dbSave(db, 3) on a persisted entity returns here, while dbSave() passes
        // null and reaches the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // A null argument means "use the current database"; a non-null one attaches the entity to
        // it before the parent check.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent ();
        // A parent must already live in the same database; an entity with no parent passes this
        // check.
        if (parentEntity != null && parentEntity.dbGetTresosDB () != tresosDB)
        {
            throw new TresosDBException (TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();
        // The save joins a caller's open transaction and begins, commits or rolls back its own
        // only when none was open.
        boolean hasTransaction = accessor.hasTransaction ();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction ();
            }
            // Associations-only mode writes the three relations through their mode-2 savers and
            // touches neither attribute table.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {           
                if (m_dbId < 0)
                {
                    throw new TresosDBException (TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                this.dbSaveCommController (2);        
                this.dbSaveEcuCommPortInstance (2);        
                this.dbSaveEcuInstance (2);        
            }
            else
            {
                // An existing row is updated in place; otherwise a new row is inserted and the
                // generated id is stored.
                if (m_dbId >= 0)
                {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement ("UserDefinedCommunicationConnector_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_updateSingleAttributes", accessor.createUpdateRow ("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", new String[]{"pncGatewayType","createEcuWakeupSource","dynamicPncToChannelMappingEnabled","category","uuid","shortName"}));
                        }
                        // Parameters 1 to 7 are the discriminator followed by the six attributes
                        // in the statement's column order, and parameter 8 is the row id. Invalid
                        // attributes are written as SQL NULL.
                        updateSingleAttributes.setString (1, DB_DISCRIMINATOR_VALUE);
                        if (isPncGatewayTypeValid ())
                        {
                            updateSingleAttributes.setString (2, getPncGatewayType ().toString ());
                        }
                        else
                        {
                            updateSingleAttributes.setNull (2, Types.VARCHAR);
                        }
                        if (isCreateEcuWakeupSourceValid ())
                        {
                            updateSingleAttributes.setBoolean (3, getCreateEcuWakeupSource ());
                        }
                        else
                        {
                            updateSingleAttributes.setNull (3, Types.BOOLEAN);
                        }
                        if (isDynamicPncToChannelMappingEnabledValid ())
                        {
                            updateSingleAttributes.setBoolean (4, getDynamicPncToChannelMappingEnabled ());
                        }
                        else
                        {
                            updateSingleAttributes.setNull (4, Types.BOOLEAN);
                        }
                        if (isCategoryValid ())
                        {
                            updateSingleAttributes.setString (5, getCategory ());
                        }
                        else
                        {
                            updateSingleAttributes.setNull (5, Types.VARCHAR);
                        }
                        if (isUuidValid ())
                        {
                            updateSingleAttributes.setString (6, getUuid ());
                        }
                        else
                        {
                            updateSingleAttributes.setNull (6, Types.VARCHAR);
                        }
                        if (isShortNameValid ())
                        {
                            updateSingleAttributes.setString (7, getShortName ());
                        }
                        else
                        {
                            updateSingleAttributes.setNull (7, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong (8, m_dbId);
                        // The update must hit exactly one row. Any other count queues an error and
                        // returns, and the finally block then rolls back a transaction this call
                        // opened.
                        if (accessor.executeUpdate (updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to update row " + m_dbId + " of SYS2_CommunicationConnector"));
                            return;                     
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                        return;
                    }

                    // The current mask values are loaded into memory before the old rows are
                    // deleted. Loading them afterwards would find no rows and replace the list
                    // with an empty one.
                    dbLoadPncFilterArrayMasks ();
                    PreparedStatement deleteMultiAttributePncFilterArrayMask = accessor.getPreparedStatement ("UserDefinedCommunicationConnector_deleteMultiAttributePncFilterArrayMask");
                    try
                    {
                        if (deleteMultiAttributePncFilterArrayMask == null)
                        {
                            deleteMultiAttributePncFilterArrayMask = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_deleteMultiAttributePncFilterArrayMask", accessor.deleteRowById ("ATR2_CommunicationConnector_PncFilterArrayMask", "CommunicationConnector_ID"));
                        }
                        deleteMultiAttributePncFilterArrayMask.setLong (1, m_dbId);
                        // A failed delete is queued, but the method still goes on to re-insert the
                        // masks.
                        accessor.executeUpdate (deleteMultiAttributePncFilterArrayMask);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                    }
                    PreparedStatement insertMultiAttributePncFilterArrayMask = accessor.getPreparedStatement ("UserDefinedCommunicationConnector_insertMultiAttributePncFilterArrayMask");
                    try
                    {
                        if (insertMultiAttributePncFilterArrayMask == null)
                        {
                            insertMultiAttributePncFilterArrayMask = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_insertMultiAttributePncFilterArrayMask", accessor.createInsertRow ("ATR2_CommunicationConnector_PncFilterArrayMask", null, new String[]{"CommunicationConnector_ID", "pncFilterArrayMask"}));
                        }
                        // Every in-memory mask value becomes one row. An empty list leaves the
                        // table with no rows for this id.
                        long[] pncFilterArrayMasks = getPncFilterArrayMasks ();
                        for (long value : pncFilterArrayMasks)
                        {                       
                            insertMultiAttributePncFilterArrayMask.setLong (1, m_dbId);
                            insertMultiAttributePncFilterArrayMask.setLong (2, value);
                            if (accessor.executeUpdate (insertMultiAttributePncFilterArrayMask) != 1)
                            {
                                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to update database with attribute " + "pncFilterArrayMask"));
                                return;
                            }
                        }       
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                        return;
                    }
                }
                else
                {
                    // The insert omits the id column; the database generates it and queryId reads
                    // it back afterwards.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement ("UserDefinedCommunicationConnector_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_insertSingleAttributes", accessor.createInsertRow ("SYS2_CommunicationConnector", "CommunicationConnector_Type", new String[]{"pncGatewayType","createEcuWakeupSource","dynamicPncToChannelMappingEnabled","category","uuid","shortName"}));
                        }
                        insertSingleAttributes.setString (1, DB_DISCRIMINATOR_VALUE);
                        if (isPncGatewayTypeValid ())
                        {
                            insertSingleAttributes.setString (2, getPncGatewayType ().toString ());
                        }
                        else
                        {
                            insertSingleAttributes.setNull (2, Types.VARCHAR);
                        }
                        if (isCreateEcuWakeupSourceValid ())
                        {
                            insertSingleAttributes.setBoolean (3, getCreateEcuWakeupSource ());
                        }
                        else
                        {
                            insertSingleAttributes.setNull (3, Types.BOOLEAN);
                        }if (isDynamicPncToChannelMappingEnabledValid ())
                        {
                            insertSingleAttributes.setBoolean (4, getDynamicPncToChannelMappingEnabled ());
                        }
                        else
                        {
                            insertSingleAttributes.setNull (4, Types.BOOLEAN);
                        }
                        if (isCategoryValid ())
                        {
                            insertSingleAttributes.setString (5, getCategory ());
                        }
                        else
                        {
                            insertSingleAttributes.setNull (5, Types.VARCHAR);
                        }
                        if (isUuidValid ())
                        {
                            insertSingleAttributes.setString (6, getUuid ());
                        }
                        else
                        {
                            insertSingleAttributes.setNull (6, Types.VARCHAR);
                        }
                        if (isShortNameValid ())
                        {
                            insertSingleAttributes.setString (7, getShortName ());
                        }
                        else
                        {
                            insertSingleAttributes.setNull (7, Types.VARCHAR);
                        }
                        // Exactly one row must be inserted; otherwise no id is taken and nothing
                        // else is written.
                        if (accessor.executeUpdate (insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to add " + getClass ().getSimpleName () + " to database"));
                            return;
                        }
                        // The new id must be known before custom attributes, the cache entry and
                        // the mask rows are written, because each of them is keyed by m_dbId.
                        m_dbId = accessor.queryId ();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                        return;
                    }             
                    this.dbSaveCustomAttributes ();                
                    // Caching right after insert means a later load of this id returns this same
                    // instance.
                    accessor.getPersistentEntityCache ().addEntity (this);
                    PreparedStatement insertMultiAttributePncFilterArrayMask = accessor.getPreparedStatement ("UserDefinedCommunicationConnector_insertMultiAttributePncFilterArrayMask");
                    try
                    {
                        if (insertMultiAttributePncFilterArrayMask == null)
                        {
                            insertMultiAttributePncFilterArrayMask = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_insertMultiAttributePncFilterArrayMask", accessor.createInsertRow ("ATR2_CommunicationConnector_PncFilterArrayMask", null, new String[]{"CommunicationConnector_ID", "pncFilterArrayMask"}));
                        }
                        // Here a failed mask insert returns at once, which skips the port save and
                        // commit, so the finally block rolls back a transaction opened by this
                        // call.
                        for (long value : getPncFilterArrayMasks ())
                        {                       
                            insertMultiAttributePncFilterArrayMask.setLong (1, m_dbId);
                            insertMultiAttributePncFilterArrayMask.setLong (2, value);
                            if (accessor.executeUpdate (insertMultiAttributePncFilterArrayMask) != 1)
                            {
                                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to add " + getClass ().getSimpleName () + " to database"));
                                return;
                            }
                        }       
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                        return;
                    }
                    // Ports are saved with mode 1, writing their own rows. This runs even without
                    // the associations bit, so a newly inserted connector always gets its port
                    // children stored.
                    this.dbSaveEcuCommPortInstance (1);                            
                    // The associations are written only when requested, after the ports have rows
                    // of their own.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        this.dbSaveCommController (2);   
                        this.dbSaveEcuCommPortInstance (2);   
                        this.dbSaveEcuInstance (2);   
                    }
                }
            }        
            // Commit happens only on the path that reaches the end without an early return. An
            // early return leaves the transaction open for the finally block.
            if (!hasTransaction)
            {
                accessor.commitTransaction ();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
        }
        finally
        {
            // Rolls back only a transaction this call began and that is still open, which covers
            // early returns and SQL errors; a caller's transaction is left for the caller to
            // settle.
            if (!hasTransaction && accessor.hasTransaction ())
            {
                accessor.rollbackTransaction ();
            }
        }
    }
    
    @Override
    public void dbDelete () throws TresosDBException
    {
        // Deleting an entity that has no row does nothing.
        if (!dbIsPersistent ())
        {
            return;
        }
        // Relations are removed before the rows go, so related entities no longer point at this
        // one.
        this.unsetAllEcuCommPortInstance ();
        this.unsetAllCommController ();
        this.unsetAllEcuInstance ();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent ())
        {
            return;
        }
        // Custom attributes are deleted before the transaction below is opened.
        this.dbDeleteCustomAttributes ();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
        boolean hasTransaction = accessor.hasTransaction ();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction ();
            }
            // Mask rows are removed before the owning row, and a failure here is queued without
            // stopping the main row delete.
            PreparedStatement removeMultiAttributePncFilterArrayMask = accessor.getPreparedStatement ("UserDefinedCommunicationConnector_removeMultiAttributePncFilterArrayMask");
            try
            {
                if (removeMultiAttributePncFilterArrayMask == null)
                {
                    removeMultiAttributePncFilterArrayMask = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_removeMultiAttributePncFilterArrayMask", accessor.deleteRowById ("ATR2_CommunicationConnector_PncFilterArrayMask", "CommunicationConnector_ID"));
                }
                removeMultiAttributePncFilterArrayMask.setLong (1, m_dbId);
                accessor.executeUpdate (removeMultiAttributePncFilterArrayMask);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement ("UserDefinedCommunicationConnector_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement ("UserDefinedCommunicationConnector_removeSingleAttributes", accessor.deleteRowById ("SYS2_CommunicationConnector", "ID"));
                }
                removeSingleAttributes.setLong (1, m_dbId);
                // The affected-row count is not checked, so a missing row is not reported.
                accessor.executeUpdate (removeSingleAttributes);                 
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
            }
            if (!hasTransaction)
            {  
                accessor.commitTransaction ();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction ())
            {
                accessor.rollbackTransaction ();
            }
        }
        // The cache entry and the database link are cleared even if a delete step queued an error.
        // After this the entity counts as non-persistent, and a later save inserts a new row.
        accessor.getPersistentEntityCache ().removeEntity (this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory ()
    {
        return TresosDBFactory.getInstance ();
    }
    
    /**
     * Lists the types allowed as a parent. modelGetParent below checks only the ECU instance.
     */
    public static List<Class<? extends IEntity>> getParentTypes ()
    {
        return Arrays.<Class<? extends IEntity>>asList (IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
    }    
    
    @Override
    public IClassEntity modelGetParent ()
    {
        // The parent is resolved only through the ECU instance, so an entity without one reports
        // no parent; dbSave then skips its database check.
        IClassEntity parent;
        parent = (IClassEntity)getEcuInstance ();
        if (parent != null)
        {
            return parent;
        }
        return null;        
    }
    
    @Override
    public boolean modelHasParent ()
    {
        return modelGetParent () != null;
    }
    
    @Override
    public IClassEntity newInstance ()
    {
        // Creates an unsaved instance with a fresh UUID and no short name, using the protected
        // constructor.
        return new UserDefinedCommunicationConnector ();
    }
    
    @Override
    public String modelGetName (IClassEntity entity)
    {
        // Names the role of a port only when this connector is the port's own parent; any other
        // entity gets null.
        if (entity instanceof ICommConnectorPort && entity.modelGetParent () == this)
        {
            return "ecuCommPortInstance";
        }
        return null;
    }
    
    public boolean modelAcceptsChilds ()
    {
        // Always true; the only child role is ecuCommPortInstance.
        return true;
    }

    private static List<String> s_modelChildNames = null;    
    
    @Override
    public List<String> modelGetChildNames ()
    {
        // Built on the first call and then shared by all instances as an unmodifiable list.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.<String> asList (
                "ecuCommPortInstance"
            );
            s_modelChildNames = Collections.<String> unmodifiableList (modelChildNames);
        }
        return s_modelChildNames;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds ()
    {
        // Returns a new list each time, so a caller may change it without affecting the stored
        // ports.
        List<IClassEntity> results = new LinkedList<> ();
        results.addAll (getEcuCommPortInstances_ ().values ());
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds (String name)
    {
        List<IClassEntity> results; 
        switch (name)
        {
            case "ecuCommPortInstance" :
                results = new LinkedList<IClassEntity> ();
                results.addAll (getEcuCommPortInstances_ ().values ());
                return results;
            default :
                // TresosDBException is thrown here without a throws clause, so it is an unchecked
                // exception; every name-based method in this class handles unknown names the same
                // way.
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelAddChild (String name, IClassEntity child)
    {
        switch (name)
        {
            case "ecuCommPortInstance" :
                // A child of the wrong type is rejected before it is added, so only ports reach
                // addEcuCommPortInstance.
                if (!(child instanceof ICommConnectorPort))
                {
                    throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommConnectorPort.class.getSimpleName ());
                }
                addEcuCommPortInstance ((ICommConnectorPort)child);
                return;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild (String name, IClassEntity child)
    {
        switch (name)
        {
            case "ecuCommPortInstance" :
                if (!(child instanceof ICommConnectorPort))
                {
                    throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommConnectorPort.class.getSimpleName ());
                }
                // Removal goes through the port removal method after the same type check as add.
                removeEcuCommPortInstance ((ICommConnectorPort)child);
                return;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }    
    }
    
    @Override
    public boolean modelIsSingleValueChild (String name)
    {
        switch (name)
        {
            case "ecuCommPortInstance" :
                // The port role holds many children, is not split and has no defined order, as the
                // next three answers show.
                return false;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }    
    }
    
    @Override
    public boolean modelIsChildAtpSplitable (String name)
    {
        switch (name)
        {
            case "ecuCommPortInstance" :
                return false;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }    
    }
    
    @Override
    public boolean modelIsChildOrdered (String name)
    {
        switch (name)
        {
            case "ecuCommPortInstance" :
                return false;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }    
    }
    
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType (String name)
    {
        switch (name)
        {        
            case "ecuCommPortInstance" :
                // The declared child type is the port interface that add and remove check against.
                return ICommConnectorPort.class;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames ()
    {
        // Same lazy, shared and unmodifiable pattern as the child names; commController is the
        // only reference.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.<String> asList (
                "commController"
            );
            s_modelReferenceNames = Collections.<String> unmodifiableList (modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences ()
    {
        // Has one entry when a controller is set and none otherwise.
        List<IClassEntity> results = new LinkedList<> ();
        if (getCommController () != null)
        {
            results.add ((IClassEntity)getCommController ());
        }
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences (String name)
    {
        List<IClassEntity> results = new LinkedList<> ();
        switch (name)
        {
            case "commController":
                if (getCommController () != null)
                {
                    results.add ((IClassEntity)getCommController ());
                }
                return results;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable (String name)
    {
        switch (name)
        {
            case "commController" :
                return false;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }    
    }    

    @Override
    public boolean modelIsReferenceAutosarOrig (String name)
    {
        switch (name)
        {
            case "commController" :
                // This flag is true for commController, unlike the split and ordered flags, which
                // are false.
                return true;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered (String name)
    {
        switch (name)
        {
            case "commController" :
                return false;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }    
    }
    
    @Override
    public void modelAddReference (String name, IClassEntity ref)
    {    
        switch (name)
        {
            case "commController":
                if (!(ref instanceof ICommunicationController))
                {
                    throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName ());
                }
                // commController is single-valued, so adding a reference replaces any controller
                // already set.
                setCommController ((ICommunicationController)ref);
                return;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }    
    }
    
    @Override
    public void modelRemoveReference (String name, IClassEntity ref)
    {    
        switch (name)
        {
            case "commController":
                if (!(ref instanceof ICommunicationController))
                {
                    throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName ());
                }
                // After the type check the reference is cleared, whichever controller object was
                // passed in.
                setCommController (null);
                return;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }    
    }
    
    @Override
    public boolean modelIsSingleValueReference (String name)
    {    
        switch (name)
        {
            case "commController":
                return true;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }    
    }
    
    private static List<String> s_modelAttributeNames = null;    
        
    public Class<?> modelGetReferenceType (String name)
    {    
        // This switch has no default; unknown names fall through to the exception below.
        switch (name)
        {
            case "commController":
                return ICommunicationController.class;
        }  
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
    @Override
    public List<String> modelGetAttributeNames ()
    {
        if (s_modelAttributeNames == null)
        {
            // pncFilterArrayMask is included although it is stored in a separate table, so the
            // list has seven names against the six single-valued columns.
            List<String> modelAttributeNames = Arrays.<String> asList (
                "pncGatewayType",
                "createEcuWakeupSource",
                "dynamicPncToChannelMappingEnabled",
                "pncFilterArrayMask",
                "category",
                "uuid",
                "shortName"
            );
            s_modelAttributeNames = Collections.<String> unmodifiableList (modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute (String name)
    {
        // A single-valued attribute yields one element when valid and an empty list when invalid;
        // the mask yields one element per stored value, or none.
        List<Object> results = new LinkedList<> ();
        switch (name)
        {
            case "pncGatewayType" :
                if (isPncGatewayTypeValid ())
                {
                    results.add (getPncGatewayType ());
                }
                break;
            case "createEcuWakeupSource" :
                if (isCreateEcuWakeupSourceValid ())
                {
                    results.add (Boolean.valueOf (getCreateEcuWakeupSource ()));
                }
                break;
            case "dynamicPncToChannelMappingEnabled" :
                if (isDynamicPncToChannelMappingEnabledValid ())
                {
                    results.add (Boolean.valueOf (getDynamicPncToChannelMappingEnabled ()));
                }
                break;
            case "pncFilterArrayMask" :
                // For example, masks 5 and 9 give a two-element list, in stored order.
                results.addAll (getPncFilterArrayMasks_ ());
                break;
            case "category" :
                if (isCategoryValid ())
                {
                    results.add (getCategory ());
                }
                break;
            case "uuid" :
                if (isUuidValid ())
                {
                    results.add (getUuid ());
                }
                break;
            case "shortName" :
                if (isShortNameValid ())
                {
                    results.add (getShortName ());
                }
                break;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }        
        return results;
    }
    
    public List<Object> modelGetAttributes ()
    {
        // Values are appended in a fixed order and invalid ones are left out, so positions shift
        // and an element's index does not identify its attribute.
        List<Object> results = new LinkedList<> ();
        if (isPncGatewayTypeValid ())
        {    
            results.add (getPncGatewayType ());
        }
        if (isCreateEcuWakeupSourceValid ())
        {    
            results.add (Boolean.valueOf (getCreateEcuWakeupSource ()));
        }
        if (isDynamicPncToChannelMappingEnabledValid ())
        {    
            results.add (Boolean.valueOf (getDynamicPncToChannelMappingEnabled ()));
        }
        results.addAll (getPncFilterArrayMasks_ ());
        if (isCategoryValid ())
        {    
            results.add (getCategory ());
        }
        if (isUuidValid ())
        {    
            results.add (getUuid ());
        }
        if (isShortNameValid ())
        {    
            results.add (getShortName ());
        }
        return results;
    }
    
    @Override
    public void modelAddAttribute (String name, Object value)
    {
        switch (name)
        {
            case "pncGatewayType" :
                // The value is cast to the attribute's type, and a mismatched type throws
                // ClassCastException.
                setPncGatewayType ((PncGatewayTypeEnum)value);
                break;
            case "createEcuWakeupSource" :
                setCreateEcuWakeupSource ((Boolean)value);
                break;
            case "dynamicPncToChannelMappingEnabled" :
                setDynamicPncToChannelMappingEnabled ((Boolean)value);
                break;
            case "pncFilterArrayMask" :
                // The mask is multi-valued, so this appends a value rather than replacing the
                // list.
                addPncFilterArrayMask ((Long)value);
                break;
            case "category" :
                setCategory ((String)value);
                break;
            case "uuid" :
                setUuid ((String)value);
                break;
            case "shortName" :
                setShortName ((String)value);
                break;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute (String name, Object value)
    {
        // For single-valued attributes the value is ignored and the attribute is simply made
        // invalid; only the mask uses the value, to pick the entry to remove.
        switch (name)
        {
            case "pncGatewayType" :
                setPncGatewayTypeInvalid ();
                break;
            case "createEcuWakeupSource" :
                setCreateEcuWakeupSourceInvalid ();
                break;
            case "dynamicPncToChannelMappingEnabled" :
                setDynamicPncToChannelMappingEnabledInvalid ();
                break;
            case "pncFilterArrayMask" :
                removePncFilterArrayMask ((Long)value);
                break;
            case "category" :
                setCategoryInvalid ();
                break;
            case "uuid" :
                setUuidInvalid ();
                break;
            case "shortName" :
                setShortNameInvalid ();
                break;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }    
    }
    
    @Override
    public boolean modelIsSingleValueAttribute (String name)
    {
        switch (name)
        {
            case "pncGatewayType" :
                return true;
            case "createEcuWakeupSource" :
                return true;
            case "dynamicPncToChannelMappingEnabled" :
                return true;
            case "pncFilterArrayMask" :
                // pncFilterArrayMask is the only multi-valued attribute of the seven.
                return false;
            case "category" :
                return true;
            case "uuid" :
                return true;
            case "shortName" :
                return true;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }    
    }
    
    public Class<?> modelGetAttributeType (String name)
    {
        switch (name)
        {
            case "pncGatewayType" :
                return PncGatewayTypeEnum.class;
            case "createEcuWakeupSource" :
                // Primitive classes are reported here, while modelGetAttribute returns boxed
                // Boolean and Long values.
                return boolean.class;
            case "dynamicPncToChannelMappingEnabled" :
                return boolean.class;
            case "pncFilterArrayMask" :
                return long.class;
            case "category" :
                return String.class;
            case "uuid" :
                return String.class;
            case "shortName" :
                return String.class;
            default :
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }    
    }
    
    @Override
    public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier runs the checks, with the superclass checks first and then this
        // type's own. A null verifier or a foreign verifier only records a status, and with a null
        // status nothing is recorded at all.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify (verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyUserDefinedCommunicationConnector (this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                // The fully qualified class name is passed as a string literal, so renaming or
                // moving the class does not change it.
                status.addStatus (TresosDBAPIOperationStatus.MISSING_VERIFIER ("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCommunicationConnector"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus (TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER (verifier.getClass ().getName (), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCommunicationConnector"));
            }
        }
    }    

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions ()
    {
        // Definitions are looked up by the factory's model type plus this class's simple name; a
        // subclass still resolves under this class's name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity (dbGetFactory ().getModelType (), UserDefinedCommunicationConnector.class.getSimpleName ());        
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName)
    {
        // Uses the same two-part key as getCustomAttributeDefinitions, narrowed to one attribute
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition (dbGetFactory ().getModelType (), UserDefinedCommunicationConnector.class.getSimpleName (), attributeName);
    }
}
