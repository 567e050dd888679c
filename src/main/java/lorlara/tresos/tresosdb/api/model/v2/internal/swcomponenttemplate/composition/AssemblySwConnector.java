package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.PPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.RPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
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
 * Implements the AssemblySwConnector class of AUTOSAR.
 */
public class AssemblySwConnector extends AbstractSwConnector implements IPersistentEntity, IIdentifiableClassEntity, IAssemblySwConnector, IConstants, IModelElementNames
{
    /**
     * Default constructor used for cloning operations.
     */
    protected AssemblySwConnector()
    {
    	super();
        // Every instance built here, including those from newInstance, gets a fresh random UUID
        // and no short name.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new instance of AssemblySwConnector using short name.
     * 
     * @param shortName Short name.
     */
    public AssemblySwConnector(String shortName)
    {
    	super();
    	// An empty or missing short name is rejected before anything is set.
    	Assert.assertNotEmpty("shortName", shortName);
    	setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
    	// Report the interface type rather than the implementation class
    	return IAssemblySwConnector.class;
    }

    /**
     * Discriminator value of class in database.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AssemblySwConnector.class);

    /**
     * Creates a new instance of AssemblySwConnector using ID and TresosDB.
     *
     * This constructor is for internal use only and may be removed.
     *
     * @deprecated
     * @param tresosDB TresosDB.
     * @param id ID.
     */
    @Deprecated
    public AssemblySwConnector(TresosDB tresosDB, long id)
    {
    	super();
        // m_tresosDB and m_dbId must be set before dbLoad, which refuses to run without them. Its
        // result is ignored, so a missing row leaves the attributes unloaded.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates a new instance of AssemblySwConnector using ID, TresosDB and ResultSet.
     *
     * This constructor is for internal use only and may be removed.
     *
     * @deprecated
     * @param tresosDB TresosDB.
     * @param id ID.
     * @param result Result set.
     * @param attributes Attribute list.
     */
    @Deprecated
    public AssemblySwConnector(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
    	super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Same as above, but reads the attributes from the supplied row instead of querying.
        dbLoad(result, attributes);
    }

    /**
     * Set TresosDB.
     *
     * @param tresosDB TresosDB.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns at once when the database is unchanged. Otherwise the change is passed on to
        // both owned instance references, because children must share their parent's database.
        if(m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);

        if(m_provider != null)
        	((AbstractARObject)m_provider).dbSetTresosDB(tresosDB);
        if(m_requester != null)
        	((AbstractARObject)m_requester).dbSetTresosDB(tresosDB);
    }

    /**
     * This method loads all AssemblySwConnector objects, optionally recursively.
     *
     * An error is reported to TresosDB if the result set query fails.
     *
     * <table>
     * <tr><th>Type</th><th>Reason</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * </table>
     *
     * <table>
     * <tr><th>Parameter</th><th>Name</th><th>Description</td></tr>
     * <tr><td>param 1</td><td>tresosDB</td><td>TresosDB object.</td></tr>
     * <tr><td>param 2</td><td>recurse</td><td>Load relations recursive.</td></tr>
     * </table>
     *
     * @param tresosDB TresosDB object.
     * @param recurse Load relations recursive.
     * @throws TresosDBException
     * @return List of created objects.
     */
    public static LinkedHashSet<IAssemblySwConnector> dbClassLoadAssemblySwConnector(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    	// The statement is created once and then reused from the accessor under this name.
    	PreparedStatement selectIds = accessor.getPreparedStatement("AssemblySwConnector_selectIds");
    	if(selectIds == null)
    		selectIds = accessor.createPreparedStatement("AssemblySwConnector_selectIds", accessor.createSelectIds("SWC2_SwConnector", "ID","SwConnector_Type",null));
    	// A null attribute list makes each new object load its own attributes through dbLoad.
    	return dbClassLoadAssemblySwConnector(tresosDB, selectIds, null, recurse);
    }
    
    public static IAssemblySwConnector dbClassLoadAssemblySwConnector(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    	PreparedStatement selectClassById = accessor.createPreparedStatement("AssemblySwConnector_selectClassById", accessor.createSelectRowById("SWC2_SwConnector", "ID","SwConnector_Type", null));
    	try {
    	    selectClassById.setLong(1, id);
    	} catch (SQLException e) {
    	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
    	    return null;
    	}

    	LinkedHashSet<IAssemblySwConnector> loadedClasses = dbClassLoadAssemblySwConnector(tresosDB, selectClassById, null, recurse);
    	// Returns the first loaded object. It returns null when the ID has no row, the row's type
    	// does not match, or the parameter could not be set.
    	return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * This method loads all AssemblySwConnector objects using a prepared statement and optionally recurses to load all related objects.
     *
     * Classes may not be instantiated twice. If objects have already been instantiated, the existing instances are reused.
     *
     * An error is reported to TresosDB if the result set query fails or an object could not be created
     *
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
     * </table>
     *
     * <table>
     * <tr><th>Parameter</th><th>Name</th><th>Description</th></tr>
     * <tr><td>param 1</td><td>tresosDB</td><td>TresosDB.</td></tr>
     * <tr><td>param 2</td><td>statement</td><td>Prepared statement.</td></tr>
     * <tr><td>param 3</td><td>attributes</td><td>Attribute list.</td></tr>
     * <tr><td>param 4</td><td>recurse</td><td>True if recurse load.</td></tr>
     * </table>
     *
     * @param tresosDB TresosDB.
     * @param statement Prepared statement.
     * @param attributes Attribute list.
     * @param recurse True if recurse load.
     * @return Created object(s).
     */
	public static LinkedHashSet<IAssemblySwConnector> dbClassLoadAssemblySwConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAssemblySwConnector(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * This method loads all AssemblySwConnector objects using a prepared statement and optionally recurses to load all related objects.
	 *
	 * Classes may not be instantiated twice. If objects have already been instantiated, the existing instances are reused.
	 *
	 * An error is reported to TresosDB if the result set query fails or an object could not be created.
	 *
	 * <table>
	 * <tr><th>Type</th><th>Reason</td></tr>
	 * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
	 * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
	 * </table>
	 *
	 * <table>
	 * <tr><th>Parameter</th><th>Name</th><th>Description</th></tr>
	 * <tr><td>param 1</td><td>tresosDB</td><td>TresosDB.</td></tr>
	 * <tr><td>param 2</td><td>statement</td><td>Prepared statement.</td></tr>
	 * <tr><td>param 3</td><td>attributes</td><td>Attribute list.</td></tr>
	 * <tr><td>param 4</td><td>recurse</td><td>True if recurse load.</td></tr>
	 * <tr><td>param 5</td><td>referingIds</td><td>List of referencing entities and their referencing ID.</td></tr>
	 * </table>
	 *
	 * @param tresosDB TresosDB.
	 * @param statement Prepared statement.
	 * @param attributes Attribute list.
	 * @param recurse True if recurse load.
	 * @param referingIds List of referencing entities and their referencing ID.
	 * @return Created object(s).
	 */
	public static LinkedHashSet<IAssemblySwConnector> dbClassLoadAssemblySwConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAssemblySwConnector>> referingIds)
	{
		LinkedHashSet<IAssemblySwConnector> classes = new LinkedHashSet<IAssemblySwConnector>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Queries on the shared accessor are serialised. The result set is read to the end and
			// closed before the lock is released.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					// A failed query is queued as an error and gives an empty set instead of an
					// exception.
					return classes;
				}

				if(result == null)
					return classes;

				// The referencing ID is expected in the last column, so the column count doubles
				// as its index. With no extra attributes a row is ID, type and referencing ID, and
				// the count is 3. The value -1 is never read, because referingIds is null then.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next())
				{
					// Rows whose type does not map to an IAssemblySwConnector, or that fail with
					// an SQL error, give null and are skipped. The set keeps row order and holds
					// each instance once, since cached instances are reused.
					IAssemblySwConnector o = dbClassLoadCreateClassAssemblySwConnector(tresosDB, result, attributes);
					if(o == null)
						continue;

					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IAssemblySwConnector>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}

			// Referenced objects are loaded only after the row loop has finished and the result
			// set is closed, because dbLoadReferenced issues queries of its own.
			if(recurse)
			{
				for(IAssemblySwConnector o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			return classes;
		}
	}

	/**
	 * This method loads all AssemblySwConnector objects using a prepared statement and optionally recurses to load all related objects.
	 *
	 * Classes may not be instantiated twice. If objects have already been instantiated, the existing instances are reused.
	 *
	 * An error is reported to TresosDB if the result set query fails or an object could not be created.
	 *
	 * The specified ResultSet must at least provide the ID and the shortName attribute
	 *
	 * <table>
	 * <tr><th>Type</th><th>Reason</th></tr>
	 * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
	 * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
	 * </table>
	 *
	 * <table>
	 * <tr><th>Parameter</th><th>Name</th><th>Description</th></tr>
	 * <tr><td>param 1</td><td>tresosDB</td><td>TresosDB.</td></tr>
	 * <tr><td>param 2</td><td>statement</td><td>Prepared statement.</td></tr>
	 * <tr><td>param 3</td><td>attributes</td><td>Attribute list.</td></tr>
	 * <tr><td>param 4</td><td>recurse</td><td>True if recurse load.</td></tr>
	 * </table>
	 *
	 * @param tresosDB TresosDB.
	 * @param statement Prepared statement.
	 * @param attributes Attribute list.
	 * @param recurse True if recurse load.
	 * @return Created object(s).
	 */
	public static LinkedHashMap<String, IAssemblySwConnector> dbClassLoadIdentifiableAssemblySwConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAssemblySwConnector(tresosDB, statement, attributes, recurse, null); 
	}

    /**
     * This method loads all AssemblySwConnector objects using a prepared statement and optionally recurses to load all related objects.
     *
     * Classes may not be instantiated twice. If objects have already been instantiated, the existing instances are reused.
     *
     * An error is reported to TresosDB if the result set query fails or an object could not be created.
     *
     * The specified ResultSet must at least provide the ID and the shortName attribute
     *
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
     * </table>
     *
     * <table>
     * <tr><th>Parameter</th><th>Name</th><th>Description</th></tr>
     * <tr><td>param 1</td><td>tresosDB</td><td>TresosDB.</td></tr>
     * <tr><td>param 2</td><td>statement</td><td>Prepared statement.</td></tr>
     * <tr><td>param 3</td><td>attributes</td><td>Attribute list.</td></tr>
     * <tr><td>param 4</td><td>recurse</td><td>True if recurse load.</td></tr>
     * <tr><td>param 5</td><td>referingIds</td><td>List of referencing entities and their referencing ID.</td></tr>
     * </table>
     *
     * @param tresosDB TresosDB.
     * @param statement Prepared statement.
     * @param attributes Attribute list.
     * @param recurse True if recurse load.
     * @param referingIds List of referencing entities and their referencing ID.
     * @return Created object(s).
     */
    public static LinkedHashMap<String, IAssemblySwConnector> dbClassLoadIdentifiableAssemblySwConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAssemblySwConnector>> referingIds)
    {
        LinkedHashMap<String, IAssemblySwConnector> classes = new LinkedHashMap<String, IAssemblySwConnector>();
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
                catch(TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
                    return classes;
                }

                if(result == null)
                    return classes;
                
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
                while(result.next())
                {
                	IAssemblySwConnector o = dbClassLoadCreateClassAssemblySwConnector(tresosDB, result, attributes);
                    if(o == null)
                        continue;
                    
                    // Entries are keyed by short name. When two rows share a short name, the later
                    // instance replaces the earlier one in the map, but both are still added to
                    // referingIds.
                    classes.put(o.getShortName(), o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IAssemblySwConnector>(new Long(result.getLong(columns)), o));
                }
                
                result.close();
            }

            if(recurse)
            {
                for(IAssemblySwConnector o : classes.values())
                {
                	((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
            return classes;
        }
    }

    /*
     * Creates a new AssemblySwConnector object from the specified ResultSet. If the instance has already been created earlier, the instance
     * is reused. If the ResultSet indicates that the class is not compatible to AssemblySwConnector, a null values is returned.
     */
    private static IAssemblySwConnector dbClassLoadCreateClassAssemblySwConnector(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // In every result set passed here, column 1 is the ID and column 2 the discriminator.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // The discriminator is mapped to a class through the factory. Subtypes of
            // IAssemblySwConnector are accepted; unknown or unrelated types give null, and the
            // caller skips the row.
            if(type == null || !IAssemblySwConnector.class.isAssignableFrom(type))
                return null;
            
            // Cached instances are looked up under the base connector class
        	IAssemblySwConnector o = (IAssemblySwConnector)accessor.getPersistentEntityCache().getEntity(AbstractSwConnector.class, id);
            // A new instance is built only when none is cached. An object already in memory keeps
            // its current state and is not refreshed from this row.
            if(o == null)
            {
                try
                {
                    // Instances are built by reflection. Every type that can be loaded here
                    // therefore needs a public (TresosDB, long) constructor and a public
                    // (TresosDB, long, ResultSet, List) constructor, such as the deprecated ones
                    // of this class.
                    if(attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IAssemblySwConnector)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IAssemblySwConnector)c.newInstance(tresosDB, id, result, attributes);
                    }

                    // The new instance is cached right after construction, so later rows and
                    // reference loads reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Reflection failures are not queued as errors. They are rethrown unchecked,
                    // which aborts the whole load.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
            return null;
        }
    }

    /**
     * This methods reloads the attributes of a AssemblySwConnector from the database.
     *
     * This method may report the following error types to TresosDB.
     *
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>Invalid argument or other internal error.</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr></table>
     * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr></table>
     * @return True if instance was found and loaded.
     * @throws TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * This methods reloads the attributes of a AssemblySwConnector from the database.
     *
     * This method may report the following error types to TresosDB.
     *
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>Invalid argument or other internal error.</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
     * </table>
     *
     * <table>
     * <tr><th>Parameter</th><th>Name</th><th>Description</th></tr>
     * <tr><td>param 1</td><td>result</td><td>ResultSet, null if the data has to be loaded.</td></tr>
     * <tr><td>param 2</td><td>attributes</td><td>Attribute list.</td></tr>
     * </table>
     *
     * @param result ResultSet, null if the data has to be loaded.
     * @param attributes Attribute list.
     * @throws TresosDBException
     * @return True if instance was found and loaded.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if(m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

        if(m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
	        boolean ownQuery = false;
	        // A row supplied by the caller is used only when its attribute list is given as well.
	        // Otherwise this object's row is fetched by ID with a fixed list of three attributes.
	        if(result == null || attributes == null)
	        {
	            ownQuery = true;
	
	            PreparedStatement stmnt = accessor.getPreparedStatement("AssemblySwConnector_selectClassSingleAttributes");
	            String[] attrs = new String[]{"category", "uuid", "shortName"};
	            try
	            {
	                if(stmnt == null)
	                	stmnt = accessor.createPreparedStatement("AssemblySwConnector_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_SwConnector", "ID","SwConnector_Type", attrs));
	                
	                attributes = Arrays.asList(attrs);
	                stmnt.setLong(1, m_dbId);
	                result = accessor.executeQuery(stmnt);
	                // No row for this ID gives false without queuing an error.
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
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
	                return false;
	            }
	        }

	        // Check type of this instance
            try
            {
                String discriminator = result.getString(2);
                // The row must carry exactly this class's discriminator. Otherwise INVALID_TYPE is
                // queued and no attribute is read.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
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
	            // While this flag is set, dbSave returns at once. The setters called below
	            // therefore do not write the half-loaded object back to the database. The finally
	            // block clears the flag on every exit path.
	            m_dbLoop = true;
	
	            // inherited attributes (SwConnector):  category, uuid, shortName
	
	            int idx;
	
	            // Columns 1 and 2 hold the ID and the type discriminator, so an attribute at list
	            // position i is read from column i + 3. With the default list, category is column
	            // 3, uuid column 4 and shortName column 5. The attribute list must name all three
	            // attributes, in the order the statement selected them.
	            idx = attributes.indexOf("category")+3;
	            // The attribute is marked invalid, rather than set, when the column's metadata
	            // type is NULL. Validity is tracked separately from the value.
	            if(result.getMetaData().getColumnType(idx) != Types.NULL)
	                 setCategory(result.getString(idx));
	            else
	                 setCategoryInvalid();
	
	            idx = attributes.indexOf("uuid")+3;
	            if(result.getMetaData().getColumnType(idx) != Types.NULL)
	                 setUuid(result.getString(idx));
	            else
	                 setUuidInvalid();
	
	            idx = attributes.indexOf("shortName")+3;
	            if(result.getMetaData().getColumnType(idx) != Types.NULL)
	                 setShortName(result.getString(idx));
	            else
	                 setShortNameInvalid();

                // Only a result set opened here is closed. A result set supplied by the caller is
                // still being iterated by the class loader, which reads further rows from it.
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

	        // Reached only after a successful read. The failure paths return earlier and leave the
	        // custom attribute state unchanged.
	        m_customAttributes = null;
	        return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // associations:  mapping, compositionSwComponentType, provider, requester

		dbLoadMapping(false);
		dbLoadCompositionSwComponentType(false);
		dbLoadProvider(false);
		dbLoadRequester(false);
    }

    /**
     * Saves this AssemblySwConnector, it's related objects and all related objects recursively.
     *
     * This method may report the following error types to TresosDB.
     *
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>Invalid argument or other internal error.</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
     * </table>
     *
	 * @return void
     */
	@Override
    public void dbSave() throws TresosDBException
    {
        // A transient object is not saved by this overload; it first needs a database through
        // dbSave(TresosDB).
        if((m_tresosDB == null) || (m_dbId < 0))
            return;

        // 3 requests both the write of this object and the notification of its associations.
        dbSave(null, DB_SAVE_BOTH);
    }

	/**
     * Saves this AssemblySwConnector, the referenced objects which are part of the specified TresosDB and all related objects recursively.
     *
     * This method may report the following error types to TresosDB.
     *
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>Invalid argument or other internal error.</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
     * </table>
     *
     * <table>
     * <tr><th>Parameter</th><th>Name</th><th>Description</th></tr>
     * <tr><td>param 1</td><td>tresosDB</td><td>Database to store this object in.</td></tr>
     * </table>
     *
     * @return void
     * @param tresosDB Database to store this object in.
     */
	@Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

	/**
     * Saves this AssemblySwConnector, the referenced objects based on 'how' refs and all all related objects recursively.
     *
     * This method may report the following error types to TresosDB.
     *
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>Invalid argument or other internal error.</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
     * </table>
     * 
     * <table>
     * <tr><th>Parameter</th><th>Name</th><th>Description</th></tr>
     * <tr><td>param 1</td><td>tresosDB</td><td>Database to store this object in.</td></tr>
     * <tr><td>param 2</td><td>refs</td><td>Flags describing which references to save.</td></tr>
     * </table>
     *
     * @return void
     * @param tresosDB Database to store this object in.
     * @param refs Flags describing which references to save.
     */
	@Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if(m_dbLoop)
            return;

        // An object keeps the database it was first saved to, and moving it to another one is
        // refused.
        if((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        // refs is a bit set. Bit 1 writes this object and the references it owns, and bit 2
        // notifies the associated objects. 3 requests both, and a value with neither bit set is
        // rejected.
        if((refs&DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // An already persistent object is not written again when a database is passed in; only a
        // pure notify request (refs 2) goes on. dbSave() without a database argument is the call
        // that updates an existing row.
        if((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
            return;

        if(tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must already belong to the target database, so saving a child before its
        // parent fails with code 6.
        if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed here. Inside a caller's transaction, commit
        // and rollback are left to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
                accessor.beginTransaction();

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // A notify-only save requires an existing row.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// associations:  mapping, compositionSwComponentType, provider, requester

				dbSaveMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveCompositionSwComponentType(DB_SAVE_ASSOCIATIONS);
				dbSaveProvider(DB_SAVE_ASSOCIATIONS);
				dbSaveRequester(DB_SAVE_ASSOCIATIONS);
            }
            else if(m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AssemblySwConnector_insertSingleAttributes");
                try
                {
                    if(insertSingleAttributes == null)
                    	insertSingleAttributes = accessor.createPreparedStatement("AssemblySwConnector_insertSingleAttributes", accessor.createInsertRow("SWC2_SwConnector","SwConnector_Type",new String[]{"category", "uuid", "shortName"}));

                    // saving in inheritance order (SwConnector)

					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    if(isCategoryValid())
                        insertSingleAttributes.setString(2, getCategory());
                    else
                        insertSingleAttributes.setNull(2, Types.VARCHAR);

					if(isUuidValid())
                        insertSingleAttributes.setString(3, getUuid());
                    else
                        insertSingleAttributes.setNull(3, Types.VARCHAR);

					if(isShortNameValid())
                        insertSingleAttributes.setString(4, getShortName());
                    else
                        insertSingleAttributes.setNull(4, Types.VARCHAR);

					// Exactly one row must be inserted. Any other count queues an error and
					// returns, and the open transaction is rolled back below.
					if(accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The new row's ID is read right after the insert; from here on the object
                    // counts as persistent.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    return;
                }

				dbSaveCustomAttributes();
				// The object is cached only once it has an ID, because cache entries are looked up
				// by ID.
				accessor.getPersistentEntityCache().addEntity(this);

                // bidirectional or unidirectional reference owned by this

				dbSaveProvider(DB_SAVE_ENTITY);
				dbSaveRequester(DB_SAVE_ENTITY);

				if((refs&DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // notify referenced objects that object was stored

					dbSaveMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveCompositionSwComponentType(DB_SAVE_ASSOCIATIONS);
					dbSaveProvider(DB_SAVE_ASSOCIATIONS);
					dbSaveRequester(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AssemblySwConnector_updateSingleAttributes");
                try
                {
                    if(updateSingleAttributes == null)
                    	updateSingleAttributes = accessor.createPreparedStatement("AssemblySwConnector_updateSingleAttributes", accessor.createUpdateRow("SWC2_SwConnector", "ID", "SwConnector_Type",new String[]{"category", "uuid", "shortName"}));

                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    if(isCategoryValid())
                        updateSingleAttributes.setString(2, getCategory());
                    else
                        updateSingleAttributes.setNull(2, Types.VARCHAR);

					if(isUuidValid())
                        updateSingleAttributes.setString(3, getUuid());
                    else
                        updateSingleAttributes.setNull(3, Types.VARCHAR);

					if(isShortNameValid())
                        updateSingleAttributes.setString(4, getShortName());
                    else
                        updateSingleAttributes.setNull(4, Types.VARCHAR);

					// Parameter 5 is the ID that selects the row to update; parameters 1 to 4
					// follow the same order as the insert.
					updateSingleAttributes.setLong(5, m_dbId);
                    // Exactly one row must change. Any other count queues an error and returns.
                    if(accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SwConnector"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
                    return;
                }
            }
        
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
            // An own transaction is still open here only when an early return or an exception
            // skipped the commit. The inserts and updates of this call are then rolled back.
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

	/**
     * Deletes this object from the database.
     *
     * This method may report the following error types to TresosDB.
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>Invalid argument or other internal error.</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
     * </table>
     *
	 * @return void
     */
	@Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
            return;

        // All associations are released before the row itself is deleted.
        unsetAllProvider();
        unsetAllRequester();

        // inherited associations (SwConnector):  mapping, compositionSwComponentType

        unsetAllMapping();
        unsetAllCompositionSwComponentType();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;

		dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
                accessor.beginTransaction();

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AssemblySwConnector_removeSingleAttributes");
                if(removeSingleAttributes == null)
                	removeSingleAttributes = accessor.createPreparedStatement("AssemblySwConnector_removeSingleAttributes",accessor.deleteRowById("SWC2_SwConnector", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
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
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

		// These steps run whatever the outcome of the delete was. Afterwards the object is
		// transient, with no database and ID -1, and a later save inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Get factory used to create this manager.
     * @return Factory used to create this manager.
     */
	@Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /*
     * AssemblySwConnector related classes
     */

    /**
     * Instance reference to the providing port.
     */
	private IPPortInCompositionInstanceRef	m_provider = null;

    /**
     * Set method for provider.
     * This method is for internal use only.
     * @param provider Instance reference to the providing port.
     */
	protected void setProvider_(IPPortInCompositionInstanceRef provider) { setProvider(provider); }

    /**
     * Get method for provider.
     * This method is for internal use only.
     * @return Instance reference to the providing port.
     */
	protected PPortInCompositionInstanceRef getProvider_()
    {
        dbLoadProvider(false);
        return (PPortInCompositionInstanceRef)m_provider;
    }

    /**
     * Set method for provider.
     * @param provider Instance reference to the providing port.
     * @throws TresosDBException
     */
    @Override
	public void setProvider(IPPortInCompositionInstanceRef provider) throws TresosDBException
    {
        dbLoadProvider(false);

        // The stored association is loaded first, so the comparison is against the persisted value
        // and not a stale field.
        if(m_provider == provider)
            return;

        checkSetProvider(provider);
        // If provider is null here, m_provider cannot be null too, because equal values returned
        // above; the current instance reference is detached. In both branches the field is not
        // assigned here: the link is written through the instance reference's non-recursive
        // setter.
        if(provider == null)
            ((PPortInCompositionInstanceRef)m_provider).nonRecursiveSetAssemblySwConnector(null);
        else
    	    ((PPortInCompositionInstanceRef)provider).nonRecursiveSetAssemblySwConnector(this);
    }

    /**
     * Non recursive set method for provider.
     *
     * This method may report the following error types to TresosDB.
     *
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>Invalid argument or other internal error.</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
     * </table>
     *
     * @param provider Instance reference to the providing port.
     * @throws TresosDBException
     */
	public void nonRecursiveSetProvider(IPPortInCompositionInstanceRef provider) throws TresosDBException
    {
        dbLoadProvider(false);

        if(m_provider == provider)
            return;

        m_provider = provider;
        // Only a non-null reference writes to the database. Clearing the field leaves the foreign
        // key column untouched here.
        if(m_provider != null)
            dbSetProvider(m_provider);

		// The set of children changed, so short-name lookups cached over them are dropped.
		clearShortNameCache();
    }

	private void checkSetProvider(IPPortInCompositionInstanceRef provider) throws TresosDBException
    {
		// A null provider always passes. Otherwise a persistent entity without a parent cannot
		// become a child, both sides must share a database when both have one, and an identifiable
		// child must pass the short-name check.
		if(provider == null)
            return;

        // the calling function has to set a bidirectional relation to this, as soon
        // as this check succeeds.

        IClassEntity parent = ((IClassEntity)provider).modelGetParent();
        if((provider.dbGetTresosDB() != null) && (parent == null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

        if((dbGetTresosDB() != null) && (provider.dbGetTresosDB() != null) && (dbGetTresosDB() != provider.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		if(provider instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)provider);
        }
    }

    /**
     * Unset all provider slots.
     * This method may report the following error types to TresosDB.
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>Invalid argument or other internal error.</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * </table>
     * @throws TresosDBException
     */
	protected void unsetAllProvider() throws TresosDBException
    {
        // Clearing goes through setProvider, so the instance reference side is detached as well.
        setProvider(null);
    }

    /**
     * Get method for provider.
     * @throws TresosDBException
     * @return Instance reference to the providing port.
     */
    @Override
	public IPPortInCompositionInstanceRef getProvider() throws TresosDBException
    {
        dbLoadProvider(false);
        return m_provider;
    }

    /**
     * Get method for provider.
     *
     * This method may report the following errors to TresosDB:
     *
     * <table>
     * <tr><th>Error Type</th><th>Error Code</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>3</td><td>Query on invalid object attribute.</td></tr>
     * </table>
     *
     * @throws TresosDBException
     * @return Instance reference to the providing port.
     */
    @Override
	public IPPortInCompositionInstanceRef getValidProvider() throws TresosDBException
    {
        // An unset provider throws here instead of giving null.
        if (!isProviderValid())
            throw newInvalidQueryException("Provider");
        return getProvider();
    }

    /**
     * Check if provider is valid.
     * @throws TresosDBException
     * @return true if provider is valid.
     */
    @Override
	public boolean isProviderValid() throws TresosDBException
    {
        dbLoadProvider(false);
        return m_provider != null;
    }

    /**
     * Checks if the multiplicity allows null value in Provider.
     * @returns true if the multiplicity allows null.
     */
    @Override
	public boolean isProviderOptional()
    {
        // The multiplicity allows no provider, so an unset provider is a valid state for this
        // connector.
        return true;
    }

    private void dbSetProvider(IPPortInCompositionInstanceRef provider) throws TresosDBException
    {
        dbSetProvider(provider, DB_SAVE_BOTH);
    }

    private void dbSetProvider(IPPortInCompositionInstanceRef provider, int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
            {
	            // The instance reference is saved first, so it has an ID for the update below.
	            // With ref 2, an already persistent one is saved again so that it is notified as
	            // well.
	            if(!provider.dbIsPersistent())
	                ((IPersistentEntity)provider).dbSave(m_tresosDB, ref);
	            else if (ref == DB_SAVE_ASSOCIATIONS)
	                ((IPersistentEntity)provider).dbSave(m_tresosDB, ref);

				long otherId = provider.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AssemblySwConnector_dbSetProvider");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("AssemblySwConnector_dbSetProvider", accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID",null,new String[]{"PPortInCompositionInstanceRef_AssemblySwConnector_ID"}));
					// Parameter 1 is the new foreign key value, this connector's ID; parameter 2
					// is the ID of the instance reference row to update.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					// Failures are queued, not thrown, so the in-memory link stays set even if
					// this update fails.
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
       	}
    }

    protected void dbLoadProvider(boolean recurse)
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized(accessor)
        {
	        // Loading runs once per type. One query fetches every instance reference that points
	        // to any connector, and cache slot 2 marks that as done. Passing true forces a reload.
	        // The slot number must match the one given to setLoaded below and must differ from the
	        // requester's slot.
	        if(!recurse && cache.isLoaded(dbGetType(),2))
	            return;
	
	        List<String> dbLoadAttributesProvider = Arrays.asList(new String[0]);
	
	        PreparedStatement query = accessor.getPreparedStatement("AssemblySwConnector_dbLoadProvider");
	        try
	        {
	            if(query == null)
	                query = accessor.createPreparedStatement("AssemblySwConnector_dbLoadProvider", accessor.createSelectRow("SWC2_PortInCompositionTypeInstanceRef", "ID", "PortInCompositionTypeInstanceRef_Type",  "PPortInCompositionInstanceRef_AssemblySwConnector_ID",dbLoadAttributesProvider.toArray(new String[dbLoadAttributesProvider.size()])));
		    List<Pair<Long, IPPortInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, IPPortInCompositionInstanceRef>>();
	            // The list is filled with pairs of connector ID and instance reference. The
	            // connector ID is taken from the last column of each row, which holds the foreign
	            // key to the connector.
	            PPortInCompositionInstanceRef.dbClassLoadPPortInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesProvider, recurse, referencedIds);
	            // Only this connector's field is reset. Other connectors get their value from the
	            // loop below, and keep their previous value if no row points to them.
	            m_provider = null;
	            boolean isDbClassLoadAssemblySwConnector = false;
	            for(Pair<Long, IPPortInCompositionInstanceRef> referencedId : referencedIds)
	            {
	                long id = referencedId.getFirst();
	                IAssemblySwConnector other = (IAssemblySwConnector)cache.getEntity(dbGetType(), id);
	                // The referencing connector may not be in memory yet. In that case all
	                // connectors are loaded once, and the flag stops that from being repeated for
	                // later pairs.
	                if(other == null && !isDbClassLoadAssemblySwConnector) // this is an 1:N relation pointing to this AssemblySwConnector => this AssemblySwConnector was unusable when executing the loader => load now
	                {
	                    dbClassLoadAssemblySwConnector(m_tresosDB, false);
	                    isDbClassLoadAssemblySwConnector = true;
	                    other = (IAssemblySwConnector)cache.getEntity(dbGetType(), id);
	                }
	
	                // The instanceof test also skips a connector that is still not found after the
	                // full load.
	                if(other instanceof AssemblySwConnector) // this may be inherited
	                    ((AssemblySwConnector)other).m_provider = referencedId.getLast();
	            }
	
	            // The type is marked loaded even when no row matched, so connectors without a
	            // provider are not queried again.
	            cache.setLoaded(dbGetType(), 2);
				
				clearShortNameCache();
	        }
	        catch (TresosDBException e)
	        {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	        }
        }
    }
	
	protected void dbSaveProvider(int ref) throws TresosDBException
    {
        // Nothing is written for a transient object or an empty slot.
        if(dbIsPersistent() && (m_provider != null))
            dbSetProvider(m_provider, ref);
    }

    /**
     * Instance reference to the requiring port.
     */
	private IRPortInCompositionInstanceRef	m_requester = null;

    /**
     * Set method for requester.
     * This method is for internal use only.
     * @param requester Instance reference to the requiring port.
     */
	protected void setRequester_(IRPortInCompositionInstanceRef requester) { setRequester(requester); }

    /**
     * Get method for requester.
     * This method is for internal use only.
     * @return Instance reference to the requiring port.
     */
	protected RPortInCompositionInstanceRef getRequester_()
    {
        dbLoadRequester(false);
        return (RPortInCompositionInstanceRef)m_requester;
    }

    /**
     * Set method for requester.
     * @param requester Instance reference to the requiring port.
     * @throws TresosDBException
     */
    @Override
	public void setRequester(IRPortInCompositionInstanceRef requester) throws TresosDBException
    {
        // The requester slot follows the same rules as the provider slot; see setProvider.
        dbLoadRequester(false);

        if(m_requester == requester)
            return;

        checkSetRequester(requester);
        // m_requester cannot be null here, because two nulls returned above.
        if(requester == null)
            ((RPortInCompositionInstanceRef)m_requester).nonRecursiveSetAssemblySwConnector(null);
        else
    	    ((RPortInCompositionInstanceRef)requester).nonRecursiveSetAssemblySwConnector(this);
    }

    /**
     * Non recursive set method for requester.
     *
     * This method may report the following error types to TresosDB.
     *
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>Invalid argument or other internal error.</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * <tr><td>INVALID_TYPE</td><td>Not an instance of the requested type.</td></tr>
     * </table>
     *
     * @param requester Instance reference to the requiring port.
     * @throws TresosDBException
     */
	public void nonRecursiveSetRequester(IRPortInCompositionInstanceRef requester) throws TresosDBException
    {
        dbLoadRequester(false);

        if(m_requester == requester)
            return;

        m_requester = requester;
        // Only a non-null reference writes the requester foreign key column.
        if(m_requester != null)
            dbSetRequester(m_requester);

		clearShortNameCache();
    }

	private void checkSetRequester(IRPortInCompositionInstanceRef requester) throws TresosDBException
    {
		if(requester == null)
            return;

        // the calling function has to set a bidirectional relation to this, as soon
        // as this check succeeds.

        IClassEntity parent = ((IClassEntity)requester).modelGetParent();
        if((requester.dbGetTresosDB() != null) && (parent == null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

        if((dbGetTresosDB() != null) && (requester.dbGetTresosDB() != null) && (dbGetTresosDB() != requester.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		if(requester instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)requester);
        }
    }

    /**
     * Unset all requester slots.
     * This method may report the following error types to TresosDB.
     * <table>
     * <tr><th>Type</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>Invalid argument or other internal error.</td></tr>
     * <tr><td>DB_ERROR</td><td>Database operation failed.</td></tr>
     * </table>
     * @throws TresosDBException
     */
	protected void unsetAllRequester() throws TresosDBException
    {
        setRequester(null);
    }

    /**
     * Get method for requester.
     * @throws TresosDBException
     * @return Instance reference to the requiring port.
     */
    @Override
	public IRPortInCompositionInstanceRef getRequester() throws TresosDBException
    {
        dbLoadRequester(false);
        return m_requester;
    }

    /**
     * Get method for requester.
     *
     * This method may report the following errors to TresosDB:
     *
     * <table>
     * <tr><th>Error Type</th><th>Error Code</th><th>Reason</th></tr>
     * <tr><td>INTERNAL</td><td>3</td><td>Query on invalid object attribute.</td></tr>
     * </table>
     *
     * @throws TresosDBException
     * @return Instance reference to the requiring port.
     */
    @Override
	public IRPortInCompositionInstanceRef getValidRequester() throws TresosDBException
    {
        if (!isRequesterValid())
            throw newInvalidQueryException("Requester");
        return getRequester();
    }

    /**
     * Check if requester is valid.
     * @throws TresosDBException
     * @return true if requester is valid.
     */
    @Override
	public boolean isRequesterValid() throws TresosDBException
    {
        dbLoadRequester(false);
        return m_requester != null;
    }

    /**
     * Checks if the multiplicity allows null value in Requester.
     * @returns true if the multiplicity allows null.
     */
    @Override
	public boolean isRequesterOptional()
    {
        return true;
    }

    private void dbSetRequester(IRPortInCompositionInstanceRef requester) throws TresosDBException
    {
        dbSetRequester(requester, DB_SAVE_BOTH);
    }

    private void dbSetRequester(IRPortInCompositionInstanceRef requester, int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
            {
	            // The reference is saved first so it has an ID; with ref 2 it is saved again for
	            // notification.
	            if(!requester.dbIsPersistent())
	                ((IPersistentEntity)requester).dbSave(m_tresosDB, ref);
	            else if (ref == DB_SAVE_ASSOCIATIONS)
	                ((IPersistentEntity)requester).dbSave(m_tresosDB, ref);

				long otherId = requester.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AssemblySwConnector_dbSetRequester");
				try
				{
				    if (query == null)
				        query = accessor.createPreparedStatement("AssemblySwConnector_dbSetRequester", accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID",null,new String[]{"RPortInCompositionInstanceRef_AssemblySwConnector_ID"}));
				    // Parameter 1 is this connector's ID written as foreign key; parameter 2
				    // selects the instance reference row.
				    query.setLong(1, m_dbId);
				    query.setLong(2, otherId);
				    dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
				catch (TresosDBException e)
				{
				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
       	}
    }

    protected void dbLoadRequester(boolean recurse)
    {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized(accessor)
        {
	        // Same single per-type load as for the provider, using cache slot 3 and the requester
	        // foreign key column; true forces a reload.
	        if(!recurse && cache.isLoaded(dbGetType(),3))
	            return;
	
	        List<String> dbLoadAttributesRequester = Arrays.asList(new String[0]);
	
	        PreparedStatement query = accessor.getPreparedStatement("AssemblySwConnector_dbLoadRequester");
	        try
	        {
	            if(query == null)
	                query = accessor.createPreparedStatement("AssemblySwConnector_dbLoadRequester", accessor.createSelectRow("SWC2_PortInCompositionTypeInstanceRef", "ID", "PortInCompositionTypeInstanceRef_Type",  "RPortInCompositionInstanceRef_AssemblySwConnector_ID",dbLoadAttributesRequester.toArray(new String[dbLoadAttributesRequester.size()])));
		    List<Pair<Long, IRPortInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, IRPortInCompositionInstanceRef>>();
	            RPortInCompositionInstanceRef.dbClassLoadRPortInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesRequester, recurse, referencedIds);
	            m_requester = null;
	            boolean isDbClassLoadAssemblySwConnector = false;
	            for(Pair<Long, IRPortInCompositionInstanceRef> referencedId : referencedIds)
	            {
	                long id = referencedId.getFirst();
	                IAssemblySwConnector other = (IAssemblySwConnector)cache.getEntity(dbGetType(), id);
	                // A missing connector triggers one full load of all connectors, as for the
	                // provider.
	                if(other == null && !isDbClassLoadAssemblySwConnector) // this is an 1:N relation pointing to this AssemblySwConnector => this AssemblySwConnector was unusable when executing the loader => load now
	                {
	                    dbClassLoadAssemblySwConnector(m_tresosDB, false);
	                    isDbClassLoadAssemblySwConnector = true;
	                    other = (IAssemblySwConnector)cache.getEntity(dbGetType(), id);
	                }
	
	                if(other instanceof AssemblySwConnector) // this may be inherited
	                    ((AssemblySwConnector)other).m_requester = referencedId.getLast();
	            }
	
	            // Marked loaded even when no row matched, so connectors without a requester are
	            // not queried again.
	            cache.setLoaded(dbGetType(), 3);
				
				clearShortNameCache();
	        }
	        catch (TresosDBException e)
	        {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	        }
        }
    }
	
	protected void dbSaveRequester(int ref) throws TresosDBException
    {
        if(dbIsPersistent() && (m_requester != null))
            dbSetRequester(m_requester, ref);
    }

    /*
     * Parent functions defined in IClassEntity
     */

    /**
     * Get list of valid parent types.
     * This method returns a list of all valid parent types.
     *
     * @return A list of valid parent types.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICompositionSwComponentType.class });
    }

    /**
     * Get model element parent.
     *
     * @return Parent for this object in model, e.g. role of object, container, etc.
     */
	@Override
    public IClassEntity modelGetParent()
    {
    	IClassEntity parent = null;
		// The parent is taken only from the owning composition; a connector without one reports no
		// parent.
		parent = (IClassEntity)getCompositionSwComponentType();
        if(parent != null)
            return parent;

		return null;
    }

	/**
     * Checks if object has a valid parent object.
     *
     * @return True if object has a valid parent.
     */
	@Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

	/**
	 * Create new instance of class.
	 * @return Instance.
	 */
	@Override
    public IClassEntity newInstance()
	{
		return new AssemblySwConnector();
	}

    /*
     * Container functions defined in IClassEntity
     */

	/**
     * Returns role name of the child object.
     * @param entity Child object.
     * @return Role name of the child object.
     */
	@Override
    public String modelGetName(IClassEntity entity)
    {
        // Identity is compared, so an equal but distinct object gets no role name and null is
        // returned.
        if((entity instanceof IPPortInCompositionInstanceRef) && (getProvider() == entity))
            return "provider";
        if((entity instanceof IRPortInCompositionInstanceRef) && (getRequester() == entity))
            return "requester";

        return null;
    }

	/**
     * Checks if model object is a container.
     * @return True if AssemblySwConnector may have child objects.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    // static string list of child names
	private static List<String> s_modelChildNames = null;

	/**
     * Returns a list of available child names.
     * @return List of available child names.
     */
	@Override
    public List<String> modelGetChildNames()
    {
        // The list is built on first use and shared by all instances. It is unmodifiable so
        // callers cannot change it, and its names must match the cases of the switch methods
        // below.
        if(s_modelChildNames == null)
        {
        	List<String> modelChildNames = Arrays.asList(new String[] {
				"provider",
				"requester"
			});

            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

		return s_modelChildNames;
    }

	/**
     * Returns child objects of this model object.
     * @return List of objects.
     */
	@Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        IClassEntity provider = (IClassEntity)getProvider();
        if(provider != null)
            results.add(provider);

        IClassEntity requester = (IClassEntity)getRequester();
        if(requester != null)
            results.add(requester);

        return results;
    }

	/**
     * Returns child objects of given name of this model object.
     * @param name Name of children.
     * @return List of objects.
     */
	@Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // TresosDBException is unchecked, since these methods throw it without declaring it. A
        // null name makes the string switch throw NullPointerException instead.
        switch(name)
        {

			case "provider":
            {
            	IClassEntity provider = (IClassEntity)getProvider();
                if(provider != null)
                    results.add(provider);
            }
            break;

			case "requester":
            {
            	IClassEntity requester = (IClassEntity)getRequester();
                if(requester != null)
                    results.add(requester);
            }
            break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;
    }

	/**
     * Adds a new child to model object.
     * @param name Name of child.
     * @param child Child object to add.
     */
	@Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name)
        {

			case "provider":
                if(!(child instanceof IPPortInCompositionInstanceRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPPortInCompositionInstanceRef.class.getSimpleName());

                setProvider((IPPortInCompositionInstanceRef)child);
                break;

			case "requester":
                if(!(child instanceof IRPortInCompositionInstanceRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRPortInCompositionInstanceRef.class.getSimpleName());

                setRequester((IRPortInCompositionInstanceRef)child);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	/**
     * Removes an existing child object.
     * @param name Name of child.
     * @param child Child object to remove.
     */
	@Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {

			case "provider":
                if(!(child instanceof IPPortInCompositionInstanceRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPPortInCompositionInstanceRef.class.getSimpleName());

                // The slot is cleared whichever child was passed, as long as the child has the
                // right type.
                setProvider(null);
                break;

			case "requester":
                if(!(child instanceof IRPortInCompositionInstanceRef))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRPortInCompositionInstanceRef.class.getSimpleName());

                // Same rule as for the provider: only the type of the child is checked.
                setRequester(null);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	/**
     * Checks if given type child is a single value child of this model object.
     * @param name Name of child.
     * @return True if child of given name is a single value child.
     */
	@Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {

			case "provider":
                return true;

			case "requester":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	/**
     * Checks if given type child is @atpSplitable
     * @param name Name of child.
     * @return True if child of given name is @atpSplitable.
     */
	@Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {

			case "provider":
                return false;

			case "requester":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	/**
     * Checks if given type child is index based
     * @param name Name of child.
     * @return True if child of given name is index based.
     */
	@Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {

			case "provider":
                return false;

			case "requester":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	/**
     * Returns type of given child
     * @param name Name of child.
     * @return Type of child.
     */
	public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {

			case "provider":
                return IPPortInCompositionInstanceRef.class;

			case "requester":
                return IRPortInCompositionInstanceRef.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * Reference functions defined in IClassEntity
     */

	// static string list of reference names
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns a list of available reference names.
	 * @return List of available reference names.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		if(s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"mapping"
			});

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * Returns a list of references.
	 * @return List of references.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
        if(getMapping() != null)
            results.add((IClassEntity)getMapping());
		return results;
	}

	/**
	 * Returns reference objects of given name of this model object.
	 * @param name Name of reference.
	 * @return List of objects.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch(name)
		{

			case "mapping":
				if(getMapping() != null) results.add((IClassEntity)getMapping());
				break;

			default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}

	/**
	 * Checks if given type child is @atpSplitable
	 * @param name Name of reference.
	 * @return True if reference of given name is @atpSplitable.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{

			case "mapping":
				return false;

			default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks if given object is autosarOrig
	 * @param name Name of reference.
	 * @return True if reference of given name is autosarOrig.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{

			case "mapping":
				return true;

			default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks if given type child is index based
	 * @param name Name of reference.
	 * @return True if reference of given name is index based.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{

			case "mapping":
				return false;

			default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds a new reference to model object.
	 * @param name Name of reference.
	 * @param ref Reference to add.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{

			case "mapping":
                if(!(ref instanceof IPortInterfaceMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterfaceMapping.class.getSimpleName());

				setMapping((IPortInterfaceMapping)ref);
				break;

			default:
		    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes an existing reference object, by object or name.
	 * @param name Name of reference.
	 * @param ref Reference object to remove.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{

			case "mapping":
                if(!(ref instanceof IPortInterfaceMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortInterfaceMapping.class.getSimpleName());

				// The reference is cleared whichever mapping was passed, as long as it has the
				// right type.
				setMapping(null);
				break;

			default:
		    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Checks if given type reference is a single value reference
	 * of this model object.
	 * @param name Name of reference.
	 * @return True if reference of given name is a single value reference.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
        {

			case "mapping":
                return true;

			default:
		    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
     * Returns type of given reference
     * @param name Name of reference.
     * @return Type of reference.
     */
	public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {

			case "mapping":
                return IPortInterfaceMapping.class;

            default:
		    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
     * Attribute functions defined in IClassEntity
     */

	// static string list of attribute names
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns a list of available attribute names.
	 * @return List of available attribute names.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if(s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName"
			});

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * Returns attribute objects of given name of this model object.
	 * @param name Name of attribute.
	 * @return List of objects.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		
		switch(name)
		{

			case "category":
                if(isCategoryValid())
                    results.add(getCategory());
				break;

			case "uuid":
                if(isUuidValid())
                    results.add(getUuid());
				break;

			case "shortName":
                if(isShortNameValid())
                    results.add(getShortName());
				break;

			default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}

	/**
	 * Returns attribute objects of model object.
	 * @return List of objects.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if(isCategoryValid()) results.add(getCategory());
		if(isUuidValid()) results.add(getUuid());
		if(isShortNameValid()) results.add(getShortName());
		return results;
	}

	/**
	 * Adds a new attribute to model object.
	 * @param name Name of attribute.
	 * @param value Attribute value to add.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{

			case "category":
                // The value must be a String or null; any other type fails with
                // ClassCastException.
                setCategory((String)value);
				break;

			case "uuid":
                setUuid((String)value);
				break;

			case "shortName":
                setShortName((String)value);
				break;

			default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes an existing attribute.
	 * @param name Name of attribute.
	 * @param value Value to remove.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{

			case "category":
                // The value argument is ignored; the attribute is just marked invalid.
                setCategoryInvalid();
				break;

			case "uuid":
                setUuidInvalid();
				break;

			case "shortName":
                setShortNameInvalid();
				break;

			default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Checks if given type attribute is a single value attribute
	 * of this model object.
	 * @param name Name of attribute.
	 * @return True if attribute of given name is a single value attribute.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{

			case "category":
                return true;

			case "uuid":
                return true;

			case "shortName":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns type of given attribute
	 * @param name Name of attribute.
	 * @return Type of reference.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
        {

			case "category":
                return String.class;

			case "uuid":
                return String.class;

			case "shortName":
                return String.class;

			default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
		// Only verifiers derived from AbstractVerifier run checks, and children are verified only
		// when recursive is set. A null or other verifier is reported to status, and nothing is
		// reported when status is null.
		if(verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyAssemblySwConnector(this, status);

			if(recursive)
			{
				if(getProvider() != null)
					getProvider().verify(verifier, true, status);
				if(getRequester() != null)
					getRequester().verify(verifier, true, status);
			}
		}
		else if(verifier == null)
		{
			if(status != null)
			{
	            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AssemblySwConnector"));
			}
		}
		else
		{
			if(status != null)
			{
	            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName() , "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AssemblySwConnector"));
			}
		}
    }

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by model type and this entity name, so the name must match the
		// registry key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AssemblySwConnector");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AssemblySwConnector", attributeName);
	}
}
