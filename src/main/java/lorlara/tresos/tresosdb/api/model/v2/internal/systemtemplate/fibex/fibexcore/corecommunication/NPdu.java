package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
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

public class NPdu extends AbstractIPdu implements IPersistentEntity, IIdentifiableClassEntity, INPdu, IConstants, IModelElementNames
{
    // ===============================
    // Constructors

    /**
     * Non public default constructor for cloning.
     *
     * <BR>
     */
    protected NPdu()
    {
        super();
        // Each instance made through this constructor, and so through newInstance, gets its own
        // random UUID. Copies never share the uuid of their source.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor which initializes the mandatory attributes.
     *
     * <BR>
     *
     * @param shortname
     *            initialization value
     */
    public NPdu(String shortname)
    {
        super();
        // An empty short name is rejected before anything is set.
        Assert.assertNotEmpty("shortName", shortname);
        setShortName(shortname);
        setUuid(UUID.randomUUID().toString());
    }
    
    // ===============================
    // Methods from IClassEntity
    
    /**
     * This is the type of this class which should be used to register classes
     * at a parent instead of getClass()
     */
    public Class<? extends IEntity> getClassType()
    {
    	// Registration at parents uses the interface, so every INPdu implementation registers
    	// under the same type.
    	return INPdu.class;
    }

    // ===============================
    // Methods from IPersistentEntity (non-static)

    /**
     * Discriminator value assumed in database for this class.
     * <BR>
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NPdu.class);

    /**
     * Constructor used for loading from database.
     *
     * @param tresosDB
     *            TresosDB containing the object to load
     * @param id
     *            Database-id of the object to load.
     *
     * <BR>
     */
    @Deprecated
    public NPdu(TresosDB tresosDB, long id)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Loading starts at once. dbLoad throws when the id is negative or the database is null.
        // The uuid comes from the row, so no random UUID is assigned.
        dbLoad();
    }

    /**
     * Constructor used for pre-loading from result set.
     *
     * @param tresosDB
     *            TresosDB containing the object to load
     * @param id
     *            Database-id of the object to load.
     * @param result
     *            ResultSet providing the data for this object.
     * @param attributes
     *            List of attributes to extract from result set.
     *
     * <BR>
     */
     @Deprecated
    public NPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Values come from the caller's current row, and the result set is left open for the
        // caller.
        dbLoad(result, attributes);
    }

     
    /**
     * For the same database nothing is passed on; only a change reaches the superclass.
     */
    public void dbSetTresosDB(TresosDB tresosDB)
    {
    	if ( m_tresosDB == tresosDB )
    	{
    		return;
    	}
    	super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Load all instances of NPdu from database.
     *
     * @param tresosDB
     *            TresosDB containing the object to load
     * @param recurse
     *            set to true in order to load sub-elements directly.
     *
     * <BR>
     * @return LinkedHashSet containing all classes, empty in case of failure.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<INPdu> dbClassLoadNPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Select all NPdu Ids.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select-all statement is built on first use and then reused under the name
        // NPdu_selectIds.
        PreparedStatement selectIds = accessor.getPreparedStatement(NPdu_selectIds);
        if ( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement(NPdu_selectIds, accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
        }
        return dbClassLoadNPdu(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load the instance of NPdu with the given id from database.
     *
     * @param tresosDB
     *            TresosDB containing the object to load
     * @param id
     *            database id of the object to load
     * @param recurse
     *            set to true in order to load sub-elements directly.
     *
     * <BR>
     * @return the loaded instance or null in case of failure.
     */
    @SuppressWarnings("unchecked")
    public static INPdu dbClassLoadNPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        // Select the Pdu row with the given id.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is created on every call, and the id is bound as parameter 1. A bind
        // failure queues FAILED_SELECT and returns null.
        PreparedStatement selectClassById = accessor.createPreparedStatement(NPdu_selectClassById, accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<INPdu> loadedClasses = dbClassLoadNPdu(tresosDB, selectClassById, null, recurse);
        // An id that matches no row, or whose row is of a non-INPdu type, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load all instances of NPdu selected by the statement from database.
     *
     * @param tresosDB
     *            TresosDB containing the object to load
     * @param statement
     *            PreparedStatement selecting NPdus from database. Must
     *            select at least the ID and Pdu_Type.
     * @param attributes
     *            Optional list of String depicting the columns to select
     *            apart from ID and DB_DISCRIMINATOR.
     * @param recurse
     *            set to true in order to load sub-elements directly.
     *
     * <BR>
     * @return LinkedHashSet containing all classes, empty in case of failure.
     */
    public static LinkedHashSet<INPdu> dbClassLoadNPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadNPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all instances of NPdu selected by the statement from database.
     *
     * @param tresosDB
     *            TresosDB containing the object to load
     * @param statement
     *            PreparedStatement selecting NPdus from database. Must
     *            select at least the ID and Pdu_Type.
     * @param attributes
     *            Optional list of String depicting the columns to select
     *            apart from ID and DB_DISCRIMINATOR.
     * @param recurse
     *            set to true in order to load sub-elements directly.
     * @param referingIds
     *            Optional list to add pairs of referencing (owning) id and 
     *            loaded entity.
     *
     * <BR>
     * @return LinkedHashSet containing all classes, empty in case of failure.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<INPdu> dbClassLoadNPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INPdu>> referingIds)
    {
        // Retrieve ids of all classes and fully load them in-place.
        LinkedHashSet<INPdu> classes = new LinkedHashSet<INPdu>();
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
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // The column count is needed only when referingIds is given. Otherwise -1 is
                // stored and the metadata is not queried.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    INPdu o = dbClassLoadCreateClassNPdu(tresosDB, result, attributes);
                    // A row whose discriminator resolves to no INPdu type yields null and is
                    // skipped, so the set can be smaller than the row count.
                    if ( o == null )
                    {
                        continue;
                    }
                    classes.add(o);
                    if ( referingIds != null )
                    {
                        // The owning id is read from the last column of each row, using the column
                        // count fetched once before the loop. A statement passed together with
                        // referingIds must therefore select the referring id as its final column.
                        // A row whose entity is skipped adds no pair.
                        referingIds.add(new Pair<Long, INPdu>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }

            // Load elements directly if recurse flag is set.
            if (recurse)
            {
                // Referenced loading starts only after the result set is closed and the accessor
                // lock is left. Each dbLoadReferenced issues its own queries.
                for (INPdu o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // Entities collected before the SQL failure are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Load all instances of NPdu selected by the statement from database, keyed by short name.
     *
     * @param tresosDB
     *            TresosDB containing the object to load
     * @param statement
     *            PreparedStatement selecting NPdus from database. Must
     *            select at least the ID and DB_DISCRIMINATOR.
     * @param attributes
     *            Optional list of String depicting the columns to select
     *            apart from ID and DB_DISCRIMINATOR.
     * @param recurse
     *            set to true in order to load sub-elements directly.
     *
     * <BR>
     * @return LinkedHashMap containing all classes, empty in case of failure.
     */
    public static LinkedHashMap<String, INPdu> dbClassLoadIdentifiableNPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableNPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all instances of NPdu selected by the statement from database, keyed by short name.
     *
     * @param tresosDB
     *            TresosDB containing the object to load
     * @param statement
     *            PreparedStatement selecting NPdus from database. Must
     *            select at least the ID and DB_DISCRIMINATOR.
     * @param attributes
     *            Optional list of String depicting the columns to select
     *            apart from ID and DB_DISCRIMINATOR.
     * @param recurse
     *            set to true in order to load sub-elements directly.
     * @param referingIds
     *            Optional list to add pairs of referencing (owning) id and 
     *            loaded entity.
     *
     * <BR>
     * @return LinkedHashMap containing all classes, empty in case of failure.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<String, INPdu> dbClassLoadIdentifiableNPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INPdu>> referingIds)
    {
        // Retrieve ids of all classes and fully load them in-place.
        LinkedHashMap<String, INPdu> classes = new LinkedHashMap<String, INPdu>();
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
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    INPdu o = dbClassLoadCreateClassNPdu(tresosDB, result, attributes);
                    if ( o == null )
                    {
                        continue;
                    }
                    // Entities are keyed by short name. A later row with the same name replaces
                    // the earlier entity but keeps the first one's position in the map, while
                    // referingIds still gets a pair for both rows. A null short name is an
                    // accepted key.
                    classes.put(o.getShortName(), o);
                    if ( referingIds != null )
                    {
                        referingIds.add(new Pair<Long, INPdu>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }

            // Load elements directly if recurse flag is set.
            if (recurse)
            {
                for (INPdu o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    // ===============================
    // db load and save methods

    /**
     * Helper method for dbClassLoadNPdu().
     *
     * @param tresosDB
     *            TresosDB containing the object to load
     * @param result
     *            Result set to retrieve values from. Must contain at least
     *            the ID and Discriminator.
     * @param attributes
     *            Optional list of String depicting the columns to select
     *            apart from ID and DB_DISCRIMINATOR.
     *
     * <BR>
     */
    private static INPdu dbClassLoadCreateClassNPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Column 2 is handed to the factory to find the concrete class. An unknown discriminator,
        // or a class that does not implement INPdu, gives null, and callers skip it.
        try
        {
            // Get database id.
            long id = result.getLong(1);
            // Fetch discriminator.
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Check type compatibility.
            if (type == null || !INPdu.class.isAssignableFrom(type))
            {
                return null;
            }
            // Check for cached instance.
            INPdu entity = (INPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
            // The lookup uses AbstractPdu.class and the row id. A hit is returned without reading
            // the current row, so a cached entity keeps its in-memory values.
            if (entity != null)
            {
                return entity;
            }
            try
            {
                // Create entity using reflection.
                if ( attributes == null )
                {
                      // With no attribute list, the (TresosDB, long) constructor is used, and it
                      // runs its own query by id. With a list, the pre-load constructor reads the
                      // current row. Class.getConstructor finds only public constructors, so each
                      // concrete INPdu class needs both signatures public. These constructors run
                      // inside the caller's synchronized(accessor) block, and dbLoad locks the
                      // same accessor again, which Java monitors allow.
                      Constructor<?> constructor = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class }); 
                      entity = (INPdu) constructor.newInstance(new Object[]{ tresosDB, id }); 
                }
                else 
                {
                    Constructor<?> constructor = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class, ResultSet.class, List.class }); 
                    entity = (INPdu) constructor.newInstance(new Object[]{ tresosDB, id, result, attributes }); 
                }
                // An entity is cached only after it has been built, so later loads of the same id
                // reuse it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
            }
            catch (Exception e)
            {
                // Any reflection or constructor failure surfaces as an unchecked
                // IllegalStateException, not as a queued error.
                throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
            return entity;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load data of element into instance. Loads all locally stored data of the object.
     * This does not load any referenced objects except aggregated objects.
     *
     * This method should be called for all elements where elements should not be loaded
     * from database in order to avoid reference loops.
     *
     * <BR>
     * @throws TresosDBException
     */
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Load data of element into instance. Loads all locally stored data of the object.
     * This does not load any referenced objects except aggregated objects.
     *
     * This method should be called for all elements where elements should not be loaded
     * from database in order to avoid reference loops.
     *
     * @param result
     *            Result set to retrieve values from. May be null if results
     *            should be retrieved using primary key.
     * @param attributes
     *            List of String depicting the columns to select from result set.
     *            May be null if results should be retrieved using primary key.
     * @throws TresosDBException
     * @return
     *            Returns true if the attributes have been loaded from the db or
     *            false if there was an error.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Check ID.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        // Check TresosDB.
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // Read attributes from database if not yet defined.
            boolean ownQuery = false;
            // If either result or attributes is missing, both are replaced. A result set passed
            // alone is ignored, and the row is fetched by m_dbId with the fixed list below. The
            // names are the same six used by the insert and update statements in dbSave.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement(NPdu_selectClassSingleAttributes);
                final String[] attrs = {
                    "length",
                    "metaDataLength",
                    "hasDynamicLength",
                    "category",
                    "uuid",
                    "shortName",
                };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(NPdu_selectClassSingleAttributes, accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId); // ID
                    result = accessor.executeQuery(stmnt);
                    // A null result, or no row for m_dbId, returns false without queuing an error.
                    if ((result == null) || !result.next())
                    {
                        return false;
                    }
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
            
            // Check ID/Discriminator.
            try
            {
                // The discriminator must equal DB_DISCRIMINATOR_VALUE exactly. A row written for
                // any other Pdu type is refused with INVALID_TYPE, even when that type implements
                // INPdu.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
            // m_dbLoop is raised before any setter runs. While it is up, dbSave returns at once
            // and setShortName skips the channel rename, so values coming from the database are
            // not written back. The finally block lowers it again on both success and SQL failure.
            try
            {
              // Suppress saving and parent updates while loading.
              m_dbLoop = true;

              // Load attributes.
              int idx = attributes.indexOf("length") + 3;
              // Columns 1 and 2 of the row hold ID and discriminator, and JDBC counts from 1, so
              // the attribute at list position p is read from column p + 3. With the default list,
              // "length" at position 0 reads column 3 and "shortName" at position 5 reads column
              // 8. A caller-supplied list must contain every name read here: a missing name gives
              // -1 + 3 = 2, which is the discriminator column. The Types.NULL test looks at the
              // column's metadata type, not at the value in the current row. A column of that type
              // marks the attribute invalid.
              if ( result.getMetaData().getColumnType(idx) != Types.NULL )
              {
                  setLength(result.getLong(idx));
              }
              else 
              {
                  setLengthInvalid();
              }
              idx = attributes.indexOf("metaDataLength") + 3;
              if ( result.getMetaData().getColumnType(idx) != Types.NULL )
              {
                  setMetaDataLength(result.getLong(idx));
              }
              else 
              {
                  setMetaDataLengthInvalid();
              }
              idx = attributes.indexOf("hasDynamicLength") + 3;
              if ( result.getMetaData().getColumnType(idx) != Types.NULL )
              {
                  setHasDynamicLength(result.getBoolean(idx));
              }
              else 
              {
                  setHasDynamicLengthInvalid();
              }
              idx = attributes.indexOf("category") + 3;
              if ( result.getMetaData().getColumnType(idx) != Types.NULL )
              {
                  setCategory(result.getString(idx));
              }
              else 
              {
                  setCategoryInvalid();
              }
              idx = attributes.indexOf("uuid") + 3;
              if ( result.getMetaData().getColumnType(idx) != Types.NULL )
              {
                  setUuid(result.getString(idx));
              }
              else 
              {
                  setUuidInvalid();
              }
              idx = attributes.indexOf("shortName") + 3;
              if ( result.getMetaData().getColumnType(idx) != Types.NULL )
              {
                  setShortName(result.getString(idx));
              }
              else 
              {
                  setShortNameInvalid();
              }
              // Only a result set this method opened itself is closed. A caller's result set stays
              // open because the caller is still stepping through its rows.
              if ( ownQuery )
              {
                  result.close();
              }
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
            
            // Clear custom attributes.
            m_customAttributes = null;
            // Custom attributes are dropped only on this success path. Every failing return above
            // leaves them as they were.
            return true;
        }
    }

    /**
     * Load data of all referenced objects.
     *
     * <BR>
     * @throws TresosDBException
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);
        dbLoadContainedIPduProps(false);
        dbLoadFlexrayArTpChannelOfPduPool(false);
    }

    /** 
     * Save the data of the instance to the database it is already stored in.
     * Does nothing if the instance is not persistent.
     *
     * <BR>
     * @throws TresosDBException
     */
    public void dbSave() throws TresosDBException
    {
        // Does nothing for an entity that is not yet stored. A first save needs dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0L)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /** 
     * Save the data of the instance to a database. If no database has been stored before, the instance is added to the specified one.
     *
     * @param tresosDB
     *            TresosDB to save data in.
     *
     * <BR>
     * @throws TresosDBException
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    private static final String NPdu_updateSingleAttributes = "NPdu_updateSingleAttributes";
    private static final String NPdu_selectClassSingleAttributes = "NPdu_selectClassSingleAttributes";
    private static final String NPdu_removeSingleAttributes = "NPdu_removeSingleAttributes";
    private static final String NPdu_insertSingleAttributes = "NPdu_insertSingleAttributes";
    private static final String NPdu_selectClassById = "NPdu_selectClassById";
    private static final String NPdu_selectIds = "NPdu_selectIds";
    
    /** 
     * Save the data of the instance to a database. If no database has been stored before, the instance is added to the specified one.
     * An instance already stored in a database cannot be saved to another one.
     *
     * @param tresosDB
     *            TresosDB to save data in.
     * @param refs
     *            flags defining which sub-objects should also be saved.
     *
     * <BR>
     * @throws TresosDBException
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Every save request is ignored while dbLoad is filling in attributes.
        if ( m_dbLoop )
        {
            return;
        }
        // A stored entity cannot move to a different database. A null tresosDB stands for the
        // current one.
        if ( tresosDB != null && m_tresosDB != null 
             && tresosDB != m_tresosDB && m_dbId >= 0L )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                                        "Object is already saved to another TresosDB");
        }
        // refs needs at least one of its two low bits set. dbSave() and dbSave(TresosDB) pass 3,
        // which has both bits set. For a new row, that inserts the row and also saves the
        // references, because refs & 2 is set. refs == DB_SAVE_ASSOCIATIONS saves only the references of an entity
        // that is already persistent.
        if ( (refs & DB_SAVE_BOTH) == 0 )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // A stored entity is not saved again when a database is passed: dbSave(db) on a persistent
        // object returns here unless refs is exactly 2. Attribute updates of a stored object go
        // through dbSave(), which passes null.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS )
        {
            return;
        }
        
        
        // Set tresos DB.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        IEntity parentEntity = (IEntity) modelGetParent();

        // The parent must already belong to the target database, so parents are saved before their
        // children. modelGetParent may load the ARPackage and channel references from the
        // database.
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, 
                                        "Parent element is not part of the database");
        }

        // Save to database.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // A transaction is begun and committed here only when none is open. Otherwise the
            // caller's transaction is joined, and the caller commits it.
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if ( m_dbId < 0 )
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
                dbSaveFlexrayArTpChannelOfPduPool(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // Save single attributes.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(NPdu_insertSingleAttributes);
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement(NPdu_insertSingleAttributes, accessor.createInsertRow("SYS2_Pdu", "Pdu_Type", new String[] { 
                                    "length", 
                                    "metaDataLength", 
                                    "hasDynamicLength", 
                                    "category",
                                    "uuid",
                                    "shortName",
                            }));
                        }
                        // Parameter 1 is the discriminator, and parameters 2 to 7 follow the six
                        // attribute names in order. Invalid attributes are written as typed NULLs.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isLengthValid())
                        {
                            insertSingleAttributes.setLong(2, getLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                        }
                        if (isMetaDataLengthValid())
                        {
                            insertSingleAttributes.setLong(3, getMetaDataLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                        }
                        if (isHasDynamicLengthValid())
                        {
                            insertSingleAttributes.setBoolean(4, getHasDynamicLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
                        }
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(5, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(6, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(7, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                        }

                        // Exactly one row must be inserted. Any other count queues FAILED_UPDATE
                        // and returns, and the finally block rolls back a transaction begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is taken right after the insert. From here m_dbId >= 0
                        // and the entity is persistent, before the cache insertion below, which
                        // finds entities by id.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Save custom attributes.
                    dbSaveCustomAttributes();
                    // Insert self into PersistentEntityCache.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Save mandatory, aggregated entities.
                    dbSaveContainedIPduProps(DB_SAVE_ENTITY);
                    // For a new row, ContainedIPduProps are always saved with 1 first. The passes
                    // with 2 and the other references follow only when refs has bit 2 set.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // Save possibly changed references only if explicitly
                        // requested.
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveFlexrayArTpChannelOfPduPool(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Update single attributes.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(NPdu_updateSingleAttributes);
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement(NPdu_updateSingleAttributes, accessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type", new String[] { 
                                    "length", 
                                    "metaDataLength", 
                                    "hasDynamicLength", 
                                    "category",
                                    "uuid",
                                    "shortName",
                                    
                            }));
                        }

                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isLengthValid())
                        {
                            updateSingleAttributes.setLong(2, getLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                        }
                        if (isMetaDataLengthValid())
                        {
                            updateSingleAttributes.setLong(3, getMetaDataLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                        }
                        if (isHasDynamicLengthValid())
                        {
                            updateSingleAttributes.setBoolean(4, getHasDynamicLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
                        }
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(5, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(6, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(7, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                        }
                        // Parameter 8 is the row id, after the discriminator and the six
                        // attributes.
                        updateSingleAttributes.setLong(8, m_dbId);

                        // An id with no row updates 0 rows and is reported as FAILED_UPDATE.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Pdu"));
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
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // This runs after every early return and exception too. A transaction this call began
            // but did not commit is rolled back, so a failed insert or update leaves nothing
            // behind. An outer transaction is never rolled back here.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has nothing to delete. Aggregated children and references are
        // unset before the row itself is removed.
        if ( !dbIsPersistent() )
        {
            return;
        }
        
        // Delete all aggregated relations.
        unsetAllContainedIPduProps();
        
        // Delete all associated references.
        unsetAllARPackage();
        unsetAllFlexrayArTpChannelOfPduPool();
        

        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() )
        {
            return;
        }
        // Delete custom attributes.
        dbDeleteCustomAttributes();
        
        // Perform deletion from database.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( !hasTransaction )
            {
                accessor.beginTransaction();
            }
            
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(NPdu_removeSingleAttributes);
                if (removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor.createPreparedStatement(NPdu_removeSingleAttributes, accessor.deleteRowById("SYS2_Pdu", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        
            if ( !hasTransaction )
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if ( !hasTransaction && accessor.hasTransaction() )
            {
                accessor.rollbackTransaction();
            }
        }

        // Clean up cache.
        accessor.getPersistentEntityCache().removeEntity(this);

        // Reset variables.
        m_tresosDB = null;
        // Cache removal and the reset run even when the delete statement failed and was only
        // queued. Afterwards m_dbId is -1 and no database is set.
        m_dbId = -1;
    }

    /**
     * <BR>
     * @return the factory used to create the instance.
     */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }


    // ===============================
    // FlexrayArTpChannelOfPduPool
    
    private IFlexrayArTpChannel m_flexrayArTpChannelOfPduPool = null;
    
    protected void setFlexrayArTpChannelOfPduPool_(IFlexrayArTpChannel flexrayArTpChannelOfPduPool)
    {
        setFlexrayArTpChannelOfPduPool(flexrayArTpChannelOfPduPool);
    }

    /**
     * The cast requires the stored channel to be a FlexrayArTpChannel or null. Any other
     * implementation throws ClassCastException.
     */
    protected FlexrayArTpChannel getFlexrayArTpChannelOfPduPool_()
    {
        dbLoadFlexrayArTpChannelOfPduPool(false);
        return (FlexrayArTpChannel)m_flexrayArTpChannelOfPduPool;
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu#setFlexrayArTpChannelOfPduPool(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel)
     */
    public void setFlexrayArTpChannelOfPduPool(IFlexrayArTpChannel flexrayArTpChannelOfPduPool) throws TresosDBException
    {
        // Pending references are loaded first, so the identity comparison uses the stored channel.
        // Setting the current channel again changes nothing, and the checks run only on a real
        // change.
        dbLoadFlexrayArTpChannelOfPduPool(false);
        
        if (m_flexrayArTpChannelOfPduPool == flexrayArTpChannelOfPduPool)
        {
            return;
        }
        
        checkSetFlexrayArTpChannelOfPduPool(flexrayArTpChannelOfPduPool);
        nonRecursiveSetFlexrayArTpChannelOfPduPool(flexrayArTpChannelOfPduPool);
    }

    /**
     * Set the FlexrayArTpChannelOfPduPool without the checks of
     * setFlexrayArTpChannelOfPduPool. Setting null deletes this instance from the database.
     */
    public void nonRecursiveSetFlexrayArTpChannelOfPduPool(IFlexrayArTpChannel flexrayArTpChannelOfPduPool) throws TresosDBException
    {
        dbLoadFlexrayArTpChannelOfPduPool(false);

        if ((m_flexrayArTpChannelOfPduPool == flexrayArTpChannelOfPduPool))
        {
            return;
        }
        
        // The old channel drops this NPdu from its pool before the field changes. Only
        // FlexrayArTpChannel implementations are told; any other implementation just loses the
        // link.
        IFlexrayArTpChannel old = m_flexrayArTpChannelOfPduPool;
        if ( old instanceof FlexrayArTpChannel )
        {
            ((FlexrayArTpChannel)old).nonRecursiveRemovePduPool(this);
        }

        // Detaching from the channel deletes this NPdu from the database, because
        // dbUnsetFlexrayArTpChannelOfPduPool calls dbDelete, and then detaches the entity from its
        // TresosDB. The field is cleared first, so the unsetAllFlexrayArTpChannelOfPduPool call
        // inside dbDelete sees no channel and returns at once.
        if (flexrayArTpChannelOfPduPool == null)
        {
            m_flexrayArTpChannelOfPduPool = null;
            dbUnsetFlexrayArTpChannelOfPduPool(old);
            dbSetTresosDB(null);
        }

        m_flexrayArTpChannelOfPduPool = flexrayArTpChannelOfPduPool;
        if ( m_flexrayArTpChannelOfPduPool != null )
        {
            // The new channel adds this NPdu to its pool. This entity then takes over whatever
            // database the channel reports.
            if ( m_flexrayArTpChannelOfPduPool instanceof FlexrayArTpChannel )
            {
               ((FlexrayArTpChannel)m_flexrayArTpChannelOfPduPool).nonRecursiveAddPduPool(this);
            }
            dbSetTresosDB(m_flexrayArTpChannelOfPduPool.dbGetTresosDB());
            dbSetFlexrayArTpChannelOfPduPool(m_flexrayArTpChannelOfPduPool);
        }
    }
    
    /** 
     * Perform checks before setting the FlexrayArTpChannelOfPduPool of this instance.
     *
     * Throws an exception if the new parent is not compliant with this instance.
     * @param flexrayArTpChannelOfPduPool
     *            the new 'parent' of this object
     * 
     * <BR>
     * @throws TresosDBException
     */
    private void checkSetFlexrayArTpChannelOfPduPool(IFlexrayArTpChannel flexrayArTpChannelOfPduPool) throws TresosDBException
    {
        // Null always passes; detaching is never refused here.
        if (flexrayArTpChannelOfPduPool == null)
        {
            return;
        }
    
        // A stored root entity cannot get a parent.
        if ( dbGetTresosDB() != null && !modelHasParent() )
        {
            // An entity stored without any parent is a root and cannot be attached to a channel.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // Both entities must belong to the same TresosDB.
        if ( dbGetTresosDB() != null && flexrayArTpChannelOfPduPool.dbGetTresosDB() != null 
             && dbGetTresosDB()!= flexrayArTpChannelOfPduPool.dbGetTresosDB())
        {
            // Different databases are refused only when both sides are stored. An unstored side
            // always passes.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /** 
     * Unset the reference with type <em>IFlexrayArTpChannel</em> of this container.
     *  
     * <BR>
     * @throws TresosDBException
     */
    protected void unsetAllFlexrayArTpChannelOfPduPool() throws TresosDBException
    {
        setFlexrayArTpChannelOfPduPool(null);
    }
    
    /** 
     * Get the reference to the <em>FlexrayArTpChannelOfPduPool</em> object.
     *
     * @return the object reference or null if no object is defined.
     * 
     * @throws TresosDBException
     */
    public IFlexrayArTpChannel getFlexrayArTpChannelOfPduPool() throws TresosDBException
    {
        dbLoadFlexrayArTpChannelOfPduPool(false);
        return m_flexrayArTpChannelOfPduPool;
    }
    
    /** 
     * Get the reference to the <em>FlexrayArTpChannelOfPduPool</em> object.
     *
     * @return the object reference.
     * 
     * @throws lorlara.tresos.datamodel2.data.node.classmodel.InvalidQueryException if no object is defined.
     * @throws TresosDBException
     */
    public IFlexrayArTpChannel getValidFlexrayArTpChannelOfPduPool() throws TresosDBException
    {
        if (!isFlexrayArTpChannelOfPduPoolValid())
        {
            // isFlexrayArTpChannelOfPduPoolValid itself loads the reference, so this check sees
            // the stored channel.
            throw newInvalidQueryException("FlexrayArTpChannelOfPduPool");
        }
        return getFlexrayArTpChannelOfPduPool();
    }
    
    /** 
     * Check whether the reference to <em>FlexrayArTpChannelOfPduPool</em> is specified.
     *
     * <BR>
     */
    public boolean isFlexrayArTpChannelOfPduPoolValid() throws TresosDBException
    {
        return getFlexrayArTpChannelOfPduPool()!=null;
    }

    /** 
     * The reference to <em>FlexrayArTpChannelOfPduPool</em> is optional.
     *
     * <BR>
     */
    public boolean isFlexrayArTpChannelOfPduPoolOptional()
    {
        return true;
    }
    
    private void dbSetFlexrayArTpChannelOfPduPool(IFlexrayArTpChannel flexrayArTpChannelOfPduPool) throws TresosDBException
    {
        dbSetFlexrayArTpChannelOfPduPool(flexrayArTpChannelOfPduPool, DB_SAVE_BOTH);
    }
      
    private void dbSetFlexrayArTpChannelOfPduPool(IFlexrayArTpChannel flexrayArTpChannelOfPduPool, int ref) throws TresosDBException
    {
    }

    private void dbUnsetFlexrayArTpChannelOfPduPool(IFlexrayArTpChannel flexrayArTpChannelOfPduPool)
    {
        dbDelete();
    }

    protected void dbLoadFlexrayArTpChannelOfPduPool(boolean recurse)
    {
        if (!dbIsPersistent())
        {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // The loaded flag is kept per type in the cache, not per instance. Once any NPdu has
            // loaded channels, later calls from any NPdu return here. recurse set to true skips
            // the check and reloads.
            if (!recurse && cache.isLoaded(dbGetType(), 5))
            {
                return;
            }
            
            // These column names go both into the join and to the channel loader. Both uses must
            // take the same list in the same order.
            List<String> dbLoadAttributesFlexrayArTpChannelOfPduPool = Arrays.asList(new String[] {
                    "ackType",
                    "extendedAddressing",
                    "maxAr",
                    "maxAs",
                    "maxBs",
                    "maxBufferRequest",
                    "maxFrIf",
                    "maximumMessageLength",
                    "maxRetries",
                    "minimumSeparationTime",
                    "multicastSegmentation",
                    "timeBr",
                    "timeBuffer",
                    "timeCs",
                    "timeFrIf",
                    "timeoutAr",
                    "timeoutAs",
                    "timeoutBs",
                    "timeoutCr",
                    "transmitCancellation",
                    "maxFcWait",
                    "minimumMulticastSeperationTime",
                    "cancellation",
            });
            
            PreparedStatement query = accessor.getPreparedStatement(NPdu_dbLoadFlexrayArTpChannelOfPduPool);
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement(NPdu_dbLoadFlexrayArTpChannelOfPduPool, accessor.createSelectIdsFromJoin("SYS2_FlexrayArTpChannel", "ID", null, "SYS2_Pdu", "ID", "FlexrayArTpChannel_PduPool_ID", dbLoadAttributesFlexrayArTpChannelOfPduPool.toArray(new String[dbLoadAttributesFlexrayArTpChannelOfPduPool.size()])));
                }
                
                // Preload referenced instances.
                List<Pair<Long, IFlexrayArTpChannel>> referencedIds = new ArrayList<Pair<Long, IFlexrayArTpChannel>>();
                // Each pair in referencedIds holds the id of a referring Pdu row and the channel
                // loaded for it.
                FlexrayArTpChannel.dbClassLoadFlexrayArTpChannel(m_tresosDB, query, dbLoadAttributesFlexrayArTpChannelOfPduPool, recurse, referencedIds);
                // This instance is reset first, so it ends up with null when no row refers to it.
                // Other NPdus not named in the result keep their previous channel.
                m_flexrayArTpChannelOfPduPool = null;
                boolean isDbClassLoadNPdu = false;
                for (Pair<Long, IFlexrayArTpChannel>referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    
                    // Set reference in referencing instance.
                    INPdu other = (INPdu) cache.getEntity(dbGetType(), id);
                    // A referring NPdu that is not yet cached triggers one load of all NPdus,
                    // without recursion. The flag limits that load to once per call.
                    if ( other == null && !isDbClassLoadNPdu )
                    {
                        dbClassLoadNPdu( m_tresosDB, false );
                        isDbClassLoadNPdu = true;
                        other = (INPdu) cache.getEntity(dbGetType(), id);
                    }
                    // Ids still missing from the cache, and entities of other INPdu classes, are
                    // skipped. The field is written directly rather than through the setter, so no
                    // pool update, database change or check happens during loading.
                    if (other instanceof NPdu)
                    {
                        ((NPdu)other).m_flexrayArTpChannelOfPduPool = referencedId.getLast();
                    }
                }
                // The flag is set only after every pair has been applied. A TresosDBException
                // leaves it unset, so the next call tries again.
                cache.setLoaded(dbGetType(), 5);
                clearShortNameCache();
            }
            catch (TresosDBException e)
            {
                // A load failure is queued, not thrown.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    private static final String NPdu_dbLoadFlexrayArTpChannelOfPduPool = "NPdu_dbLoadFlexrayArTpChannelOfPduPool";

    /**
     * Only a persistent entity with a channel does anything here.
     */
    protected void dbSaveFlexrayArTpChannelOfPduPool(int ref) throws TresosDBException
    {
        if (dbIsPersistent() && m_flexrayArTpChannelOfPduPool != null)
        {
            dbSetFlexrayArTpChannelOfPduPool(m_flexrayArTpChannelOfPduPool, ref);
        }
    }

    
    
    
    
    // =====================================================================
    // Methods from IClassEntity 
    /**
     * This is the list of types, which are supported as parents for this class.
     *
     * <BR>
     * @return this instance's supported parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IFlexrayArTpChannel.class,
            IFlexrayArTpConfig.class
        );
    }
    
    
    /**
     * Retrieve the parent of this instance.
     *
     * <BR>
     * @return the first entity found in the parent-list or null if there is no parent set
     */
    public IClassEntity modelGetParent()
    {
        // When both an ARPackage and a channel are set, the ARPackage is reported. Each getter may
        // load its reference from the database.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
        {
            return parent;
        }
    
        parent = (IClassEntity) getFlexrayArTpChannelOfPduPool();
        if (parent != null)
        {
            return parent;
        }
    
        return null;
    }
    
    /**
     * Checks if one of the parents defined by this class is set.
     *
     * <BR>
     * @return true, if a parent has been identified, false otherwise
     * @see #modelGetParent()
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    
    /**
     * Create a new instance of the implementing class.
     *
     * <BR>
     * @return some class instance created with the default constructor
     */
    public IClassEntity newInstance()
    {
        // The protected constructor is used, so the new instance has only a fresh UUID and no
        // short name.
        return new NPdu();
    }
    
    /**
     * Return the name of the association holding the given entity.
     *
     * @param entity
     *            entity to find the name of.
     *
     * <BR>
     * @return the association name associated with the entity or null if it is not a member
     */
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof IContainedIPduProps)
        {
            if (getContainedIPduProps() == entity)
            {
                return "containedIPduProps";
            }
        }
        return null;
    }
    
    /**
     * Return true if this instance can hold children, false otherwise.
     
     * <BR>
     * @return true, if this instance can hold children.
     * @see #modelGetChilds()
     * @see #modelAddChild(String,IEntity)
     * @see #modelRemoveChild(String,IEntity)
     * @see #modelGetChilds(String)
     * @see #modelGetChildNames()
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }
    
    // Cached names of possible children.
    private static List<String> s_modelChildNames = null;
    
    /**
     * Returns a list of names of possible children.
     *
     * <BR>
     * @return list of child names
     * @see #modelGetChilds()
     * @see #modelAddChild(String,IEntity)
     * @see #modelRemoveChild(String,IEntity)
     * @see #modelGetChilds(String)
    * @see #modelAcceptsChilds()
    */
    public List<String> modelGetChildNames()
    {
        // The list is built lazily. Concurrent first calls may each build it, and they produce
        // equal lists.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
                    "containedIPduProps"); 
            s_modelChildNames = Collections.unmodifiableList(modelChildNames); 
        }
        return s_modelChildNames;
    }
    
    /**
     * Returns a list of children.
     *
     * <BR>
     * @return the list containing all children.
     * @see #modelGetChilds(String)
     * @see #modelAddChild(String,IEntity)
     * @see #modelRemoveChild(String,IEntity)
     * @see #modelGetChildNames()
     * @see #modelAcceptsChilds()
     */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        IClassEntity containedIPduProps = (IClassEntity) getContainedIPduProps();
        if (containedIPduProps != null)
        {
            results.add(containedIPduProps);
        }
        return results;
    }
    
    /**
     * Returns a list of children referenced by associationname.
     *
     * @param name
     *            is the name of the association to gather.
     *
     * <BR>
     * @return the list containing all children referenced by associationname.
     * @see #modelGetChilds()
     * @see #modelAddChild(String,IEntity)
     * @see #modelRemoveChild(String,IEntity)
     * @see #modelGetChildNames()
     * @see #modelAcceptsChilds()
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name)
        {
        
            case "containedIPduProps":
                {
                    IClassEntity containedIPduProps = (IClassEntity) getContainedIPduProps();
                    if (containedIPduProps != null)
                    {
                        results.add(containedIPduProps);
                    }
                }
                break;
            default:
                // Unknown names throw rather than returning an empty list. TresosDBException is
                // unchecked here, so no throws clause is needed.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    
    /**
     * Add the element as a child to this object.
     *
     * @param name
     *            is the name of the child relation.
     * @param child
     *            Child object to be added to this object.
     *
     * @see #modelGetChilds()
     * @see #modelGetChilds(String)
     * @see #modelGetChildNames()
     * @see #modelRemoveChild(String,IEntity)
    * @see #modelAcceptsChilds()
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "containedIPduProps":
                if (!(child instanceof IContainedIPduProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
                }
                // The relation holds a single value, so a new child replaces the current one.
                setContainedIPduProps((IContainedIPduProps) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Remove the element as a child from this object.
     *
     * @param name
     *            is the name of the child relation.
     * @param child
     *            Child object to be removed from this object.
     *
     * @see #modelGetChilds()
     * @see #modelGetChilds(String)
     * @see #modelGetChildNames()
     * @see #modelAddChild(String,IEntity)
    * @see #modelAcceptsChilds()
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "containedIPduProps":
                if (!(child instanceof IContainedIPduProps))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
                }
                // Only the child's type is checked. The slot is cleared even when it holds a
                // different instance.
                setContainedIPduProps(null);
                
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
      /** 
     * Check whether the element is a single-value-store child of this object.
     *
     * @param name
     *            is the name of the child relation.
     *
     * <BR>
     */
   public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "containedIPduProps": return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /** 
     * Check whether the element is a ATP splitable reference to this object.
     *
     * @param name
     *            is the name of the child relation.
     *
     * <BR>
     */
   public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "containedIPduProps": return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /** 
     * Check whether all children within this objects are ordered, i.e. if
     * the objects of the named relation can be reordered.
     *
     * @param name
     *            is the name of the child relation.
     *
     * <BR>
     */
   public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "containedIPduProps": return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * @param name
     *            is the name of the child type.
     *
     * @return The class type of a referenced child.
     * @see #modelGetChilds()
     * @see #modelGetChilds(String)
     * @see #modelGetChildNames()
     * @see #modelAddChild(String,IEntity)
     * @see #modelRemoveChild(String,IEntity)
    * @see #modelAcceptsChilds()
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public Class<?> modelGetChildType(String name) 
    {
        switch (name)
        {
        
            case "containedIPduProps":
                {
                    return IContainedIPduProps.class;
                }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * <BR>
     * @return a list of names of possible references.
     */
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }
    
    /**
     * Returns a list of references to other objects.
     *
     * <BR>
     * @return the list containing all references.
     * @see #modelGetReferences
     * @see #modelAddReference(String,IEntity)
     * @see #modelRemoveReference(String,IEntity)
     * @see #modelGetReferenceNames()
     */
    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * Returns a list of references to other objects.
     *
     * @param name
     *            is the name of the association to gather.
     *
     * <BR>
     * @return the list containing all references.
     * @see #modelGetReferences
     * @see #modelAddReference(String,IEntity)
     * @see #modelRemoveReference(String,IEntity)
     * @see #modelGetReferenceNames()
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    /**
     * Return true if the reference will be in a separate, atp splitable new xml fragment
     * @param name
     *            is the name of the association to gather.
     *
     * <BR>
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Returns true if the named reference is an AUTOSAR xml origin.
     *
     * @param name
     *            is the name of the association to gather.
     *
     * <BR>
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Check whether all references within this objects are ordered, i.e. if
     * the objects of the named relation can be reordered.
     *
     * @param name
     *            is the name of the child or reference relation.
     *
     * <BR>
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Add the element as a reference to this object.
     *
     * @param name
     *            is the name of the reference relation.
     * @param ref
     *            Reference object to be added to this object.
     *
     * @see #modelGetReferences()
     * @see #modelGetReferences(String)
     * @see #modelGetReferenceNames()
     * @see #modelRemoveReference(String,IEntity)
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Remove the element as a reference from this object.
     *
     * @param name
     *            is the name of the referenced relation.
     * @param ref
     *            Reference object to be removed from this object.
     *
     * @see #modelGetReferences()
     * @see #modelGetReferences(String)
     * @see #modelGetReferenceNames()
     * @see #modelAddReference(String,IEntity)
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
      /** 
     * Check whether the element is a single-value-store reference of this object.
     *
     * @param name
     *            is the name of the reference relation.
     *
     * <BR>
     */
   public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
               
        }
    }
    
    // Cached names of possible attributes.
    private static List<String> s_modelAttributeNames = null;
    
    /**
     * @param name
     *            is the name of the association type.
     *
     * @return The class type of a reference.
     * @see #modelGetReferences()
     * @see #modelGetReferences(String)
     * @see #modelGetReferenceNames()
     * @see #modelAddReference(String,IEntity)
     * @see #modelRemoveReference(String,IEntity)
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public Class<?> modelGetReferenceType(String name) 
    {
        switch (name)
        {
        
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * @return a list of names of possible attributes.
     * @see #modelIsSingleValueAttribute
     */
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
                    "length", 
                    "metaDataLength", 
                    "hasDynamicLength", 
                    "category", 
                    "uuid", 
                    "shortName"); 
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
        }
        return s_modelAttributeNames;
    }
    
    /** 
     * @param name
     *            is the name of the attribute type.
     *
     * <BR>
     * @return The values of the named attribute.
     * @see #modelGetAttributes
     * @see #modelAddAttribute
     * @see #modelRemoveAttribute
     * @see #modelGetAttributeType
     */
    public List<Object> modelGetAttribute(String name)
    {
        // An invalid attribute gives an empty list, a valid one gives a single element.
        List<Object> results = new LinkedList<Object>();
        switch(name)
        {
            
            case "length": {
                if ( isLengthValid() )
                {
                    results.add(getLength());
                }
                break;
            }
            
            case "metaDataLength": {
                if ( isMetaDataLengthValid() )
                {
                    results.add(getMetaDataLength());
                }
                break;
            }
            
            case "hasDynamicLength": {
                if ( isHasDynamicLengthValid() )
                {
                    results.add(getHasDynamicLength());
                }
                break;
            }
            
            case "category": {
                if ( isCategoryValid() )
                {
                    results.add(getCategory());
                }
                break;
            }
            
            case "uuid": {
                if ( isUuidValid() )
                {
                    results.add(getUuid());
                }
                break;
            }
            
            case "shortName": {
                if ( isShortNameValid() )
                {
                    results.add(getShortName());
                }
                break;
            }
            
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    /** 
     * @return The values of all attributes.
     * @see #modelGetAttribute
     * @see #modelAddAttribute
     * @see #modelRemoveAttribute
     * @see #modelGetAttributeType
     */
    public List<Object> modelGetAttributes()
    {
        // Only valid attributes add an element, so a position in this list does not identify an
        // attribute. modelGetAttribute gives a named value.
        List<Object> results = new LinkedList<Object>();
        if ( isLengthValid() )
        {
            results.add(getLength());
        }
        if ( isMetaDataLengthValid() )
        {
            results.add(getMetaDataLength());
        }
        if ( isHasDynamicLengthValid() )
        {
            results.add(getHasDynamicLength());
        }
        if ( isCategoryValid() )
        {
            results.add(getCategory());
        }
        if ( isUuidValid() )
        {
            results.add(getUuid());
        }
        if ( isShortNameValid() )
        {
            results.add(getShortName());
        }
        return results;
    }
    
    /**
     * Add an attribute to this object.<br />
     *
     * @param name  is the name of the attribute.
     * @param value The values of the attribute.
     *
     * @see #modelGetAttributes
     * @see #modelGetAttribute
     * @see #modelRemoveAttribute
     * @see #modelGetAttributeType
     */
    public void modelAddAttribute(String name, Object value)
    {
        // The value must already have the boxed type of the attribute (Long, Boolean or String).
        // Any other type throws ClassCastException.
        switch (name)
        {
            case "length":
                {
                    setLength((Long) value);
                }
                break;
            case "metaDataLength":
                {
                    setMetaDataLength((Long) value);
                }
                break;
            case "hasDynamicLength":
                {
                    setHasDynamicLength((Boolean) value);
                }
                break;
            case "category":
                {
                    setCategory((String) value);
                }
                break;
            case "uuid":
                {
                    setUuid((String) value);
                }
                break;
            case "shortName":
                {
                    setShortName((String) value);
                }
                break;
            
             default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Remove an attribute from this object.<br />
     *
     * @param name
     *            is the name of the attribute.
     * @param value
     *            The values of the attribute.
     *
     * <BR>
     * @see #modelGetAttributes
     * @see #modelGetAttribute
     * @see #modelAddAttribute
     * @see #modelGetAttributeType
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the named attribute is simply marked invalid.
        switch(name)
        {
        
            case "length":
                {
                    setLengthInvalid();
                }
                break;
            case "metaDataLength":
                {
                    setMetaDataLengthInvalid();
                }
                break;
            case "hasDynamicLength":
                {
                    setHasDynamicLengthInvalid();
                }
                break;
            case "category":
                {
                    setCategoryInvalid();
                }
                break;
            case "uuid":
                {
                    setUuidInvalid();
                }
                break;
            case "shortName":
                {
                    setShortNameInvalid();
                }
                break;
            
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
      /** 
     *   Check whether the attribute is a single-value-store attribute.<br/>
     * 
     * 
     * @param name
     *            is the name of the attribute.
     *
     * <BR>
     * @see #modelRemoveAttribute
     */
   public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
        
            case "length":
                return true;
            case "metaDataLength":
                return true;
            case "hasDynamicLength":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /** 
     * @param name
     *            is the name of the attribute type.
     *
     * <BR>
     * @return The class type of an attribute.
     * @see #modelGetAttributes
     * @see #modelAddAttribute
     * @see #modelRemoveAttribute
     */
    public Class<?> modelGetAttributeType(String name) 
    {
        switch(name)
        {
        
            case "length":
                return long.class;
            case "metaDataLength":
                return long.class;
            case "hasDynamicLength":
                return boolean.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
     // =====================================================================
    // Methods from IVerifiable 
    
    /**
     * Verification of the stored data.
     *
     * <param name="verifier">
     *  the verifier, holding the verification routines.
     * </param>
     * <param name="recursive">
     * if set, then the verification shall be executed recursively, for any child. 
     * </param>
     * <param name="status">
     * The common status container to collect all the verification status ( errors, warnings, info ) 
     * concerning the verification of the actual element structure 
     * ( specified by recursive)
     * </param>
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier runs the checks, the inherited ones first. A null verifier
        // records MISSING_VERIFIER, and any other type records INCOMPATIBLE_VERIFIER. With a null
        // status container, nothing is recorded.
        if( verifier instanceof AbstractVerifier )
        {
            // call the base class verifier, if we have one.
            super.verify(verifier, recursive, status) ;

            // call the verifyNPdu of the verifier
            ((AbstractVerifier)verifier).verifyNPdu( this, status );
        }
        else if( verifier == null )
        {
            if( status!= null )
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu"));
            }
        }
        else 
        {
            if( status!= null )
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu"));
            }
        }
    }
    
    /**
     * @see IHasAttributeDefinition#getCustomAttributeDefinitions()
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up under the fixed name "NPdu" for the factory's model type.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NPdu");
    }
    
    /**
     * @see IHasAttributeDefinition#getCustomAttributeDefinition(String)
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NPdu", attributeName);
    }
      
    public void setShortName(String shortName) throws TresosDBException
    {
        // An equal name, including two nulls, changes nothing and triggers no rename at the
        // parent.
        if ( m_shortName == shortName ||
                (m_shortName != null && m_shortName.equals(shortName)) )
        {
            return;
        }
        
        // Maintain child collection of parent if applicable.
        if ( !m_dbLoop )
        {
            // Outside loading, a channel parent keeps its pool names in step: the channel renames
            // its entry first, then this entity changes its name, both while holding the channel's
            // monitor. Fetching the parent may load the channel reference.
            IEntity parent = getFlexrayArTpChannelOfPduPool();
            if ( parent != null )
            {
                if ( !(parent instanceof FlexrayArTpChannel) )
                {
                    // A parent that is not a FlexrayArTpChannel is refused before any name
                    // changes.
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexrayArTpChannel.class.getSimpleName() );
                }
                synchronized (parent)
                {
                    ((FlexrayArTpChannel)parent).renamePduPool(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Without a channel parent, or while dbLoad runs, only the local name changes.
        super.setShortName(shortName);
    }
}
