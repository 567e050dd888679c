package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EthernetFrameTriggering extends AbstractFrameTriggering implements IPersistentEntity, IIdentifiableClassEntity, IEthernetFrameTriggering, IConstants, IModelElementNames
{
	/**
	 * Constructor used for cloning.
	 */
	protected EthernetFrameTriggering()
	{
		// set uuid
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor.
	 */
	public EthernetFrameTriggering(String shortName)
	{
		// The short name must be non-empty. The protected cloning constructor skips this check and
		// leaves the short name unset.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// set uuid
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IEthernetFrameTriggering.class;
	}

	/**
	 * This value is fetched from the factory when the class initializes. It is written to, and
	 * expected in, the FrameTriggering_Type column.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EthernetFrameTriggering.class);

	/**
	 * Create an object and load the attributes from the database.
	 * 
	 * @param tresosDB
	 *            the database to load the data from
	 * @param id
	 *            the identifier of the object
	 * 
	 * @deprecated
	 */
	@Deprecated
	public EthernetFrameTriggering(TresosDB tresosDB, long id)
	{
		// Loading runs inside the constructor. dbLoad throws TresosDBException for a negative id
		// or a null database, and a false result still yields an object.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Create an object and load the attributes from the provided result. 
	 * 
	 * The result set is already pointing to the correct row.
	 * 
	 * @param tresosDB
	 *            the database to load the data from
	 * @param id
	 *            the identifier of the object
	 * @param result
	 *            the result set pointing to the correct row for this object or <code>null</code>
	 * @param attributes
	 *            a list of attribute names matching the columns of the result set or
	 *            <code>null</code>, if no result is supplied.
	 * 
	 * @deprecated
	 */
	@Deprecated
	public EthernetFrameTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The caller's row is read in place and is not closed here.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Reassigning the same database returns early without calling the super implementation.
		if (m_tresosDB == tresosDB)
		    return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all instances of this class from the database.
	 * 
	 * @param tresosDB
	 *            the database to load the data from
	 * @param recurse
	 *            <code>true</code> if loading should be done recursively, <code>false</code> if
	 *            not
	 * 
	 * @return set containing all instances of this class the database
	 */
	@SuppressWarnings("deprecation")
	public static LinkedHashSet<IEthernetFrameTriggering> dbClassLoadEthernetFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// get database accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// check if statement is already prepared
		PreparedStatement selectIds = accessor.getPreparedStatement("EthernetFrameTriggering_selectIds");
    	// Prepared statements are cached in the accessor under their name, so each name must stand
    	// for exactly one query shape.
    	if (selectIds == null)
    	{
    		// create statement for selecting the ids
    		selectIds = accessor.createPreparedStatement("EthernetFrameTriggering_selectIds", accessor.createSelectIds("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", null));
    	}

		// do the real work
		return dbClassLoadEthernetFrameTriggering(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load an instance of this class from the database.
	 * 
	 * @param tresosDB
	 *            the database to load the data from
	 * @param id
	 *            the identifier of the instance to load
	 * @param recurse
	 *            <code>true</code> if loading should be done recursively, <code>false</code> if
	 *            not
	 * 
	 * @return the loaded instance, or <code>null</code> if none was loaded
	 */
	public static IEthernetFrameTriggering dbClassLoadEthernetFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		// get database accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// create statement for selecting the row
    	PreparedStatement selectClassById = accessor.createPreparedStatement("EthernetFrameTriggering_selectClassById", accessor.createSelectRowById("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", null));

		// set parameter
		try
		{
			// Parameter 1 is the id compared in the row-by-id select.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// do the real work
		LinkedHashSet<IEthernetFrameTriggering> loadedClasses = dbClassLoadEthernetFrameTriggering(tresosDB, selectClassById, null, recurse);
		// Only the first row counts. An unknown id, a row of another type or a failed query all
		// yield null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load all instances of this class from the database based on a loaded result set.
	 * 
	 * @param tresosDB
	 *            the database to load the data from
	 * @param statement
	 *            statement to connect to the database
	 * @param attributes
	 *            attribute names to load
	 * @param recurse
	 *            <code>true</code> if loading should be done recursively, <code>false</code> if
	 *            not
	 * 
	 * @return set containing all instances of this class the database
	 */
	public static LinkedHashSet<IEthernetFrameTriggering> dbClassLoadEthernetFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadEthernetFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load all instances of this class from the database based on a loaded result set.
	 * 
	 * @param tresosDB
	 *            the database to load the data from
	 * @param statement
	 *            statement to connect to the database
	 * @param attributes
	 *            attribute names to load
	 * @param recurse
	 *            <code>true</code> if loading should be done recursively, <code>false</code> if not
	 * @param referingIds
	 *            adds all ids and objects of this class referenced by an association to this list
	 * @return linked hash set containing all instances of this class the database
	 */
	public static LinkedHashSet<IEthernetFrameTriggering> dbClassLoadEthernetFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthernetFrameTriggering>> referingIds)
	{
		// we need a linked hash set for the classes, so that we get the order of the select.
		LinkedHashSet<IEthernetFrameTriggering> classes = new LinkedHashSet<IEthernetFrameTriggering>();
		try
		{
			// get database accessor
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// we must make sure that no other statement is active during
			// our whole iteration over the result set
			synchronized (accessor)
			{
				// do the real work
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued on the database, not thrown. The caller gets the
					// collection built so far, which is empty at this point.
					return classes;
				}
				// A null result is treated as a query with no rows.
				if (result == null)
				{
					return classes;
				}

				// cache id index
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// iterate over the rows
				while (result.next())
				{
					// load the object
					IEthernetFrameTriggering o = EthernetFrameTriggering.dbClassLoadCreateClassEthernetFrameTriggering(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					// add to the result
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IEthernetFrameTriggering>(new Long(result.getLong(columns)), o));
				}
				// This is reached only when iteration completes, and the result set is closed
				// while the accessor lock is still held.
				result.close();
			}

			// load references
			if (recurse)
			{
				// References are loaded only after the synchronized block has ended and the result
				// set is closed, since each dbLoadReferenced triggers further loads of its own.
				for (IEthernetFrameTriggering o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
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
	 * Load all instances of this class from the database based on a loaded result set.
	 * 
	 * @param tresosDB
	 *            the database to load the data from
	 * @param statement
	 *            statement to connect to the database
	 * @param attributes
	 *            attribute names to load
	 * @param recurse
	 *            <code>true</code> if loading should be done recursively, <code>false</code> if
	 *            not
	 * 
	 * @return map containing all instances of this class the database
	 */
	public static LinkedHashMap<String, IEthernetFrameTriggering> dbClassLoadIdentifiableEthernetFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableEthernetFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load all instances of this class from the database based on a loaded result set.
	 * 
	 * @param tresosDB
	 *            the database to load the data from
	 * @param statement
	 *            statement to connect to the database
	 * @param attributes
	 *            attribute names to load
	 * @param recurse
	 *            <code>true</code> if loading should be done recursively, <code>false</code> if not
	 * @param  referingIds
	 *            adds all ids and objects of this class referenced by an association to this list
	 * @return map containing all instances of this class the database
	 */
	public static LinkedHashMap<String, IEthernetFrameTriggering> dbClassLoadIdentifiableEthernetFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthernetFrameTriggering>> referingIds)
	{
		// we need a linked hash map for the classes, so that we get the order of the select.
		LinkedHashMap<String, IEthernetFrameTriggering> classes = new LinkedHashMap<String, IEthernetFrameTriggering>();
		try
		{
			// get database accessor
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// we must make sure that no other statement is active during
			// our whole iteration over the result set
			synchronized (accessor)
			{
				// do the real work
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

				// cache id index
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// iterate over the rows
				while (result.next())
				{
					// load the object
					IEthernetFrameTriggering o = EthernetFrameTriggering.dbClassLoadCreateClassEthernetFrameTriggering(tresosDB, result, attributes);
					if (o == null)
						continue;

					// add to the result
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IEthernetFrameTriggering>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// load references
			if (recurse)
			{
				for (IEthernetFrameTriggering o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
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
     * Creates a single instance of an existing class from the database. No references or
     * child relations are loaded. 
     * 
     * @param tresosDB the tresos DB to reload the object from. 
     * @param result the result containing the columns for this object to load.
     * @param attributes attribute names matching the columns of the result, or <code>null</code>.
     *
     * @return an instance of the loaded class, or <code>null</code> if loading failed.
     * 
     * @throws TresosDBException if loading failed. 
     */
    private static IEthernetFrameTriggering dbClassLoadCreateClassEthernetFrameTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
		try
		{
			// get id column
			long id = result.getLong(1);
		
			// get database accessor
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
			// get class from the database
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// SYS2_FrameTriggering is shared with other frame triggering types. Rows whose
			// discriminator maps to no class, or to a class outside IEthernetFrameTriggering,
			// yield null and are skipped by the callers.
			if (type == null || !IEthernetFrameTriggering.class.isAssignableFrom(type))
			{
				return null;
			}
		
			// check if the class is already loaded -------------------------------------------------
			IEthernetFrameTriggering o = (IEthernetFrameTriggering) accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
			if (o == null)
			{
				try
				{
					// create an instance of the correct class
					if (attributes == null)
					{
						// use constructor with only database id parameter
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IEthernetFrameTriggering) c.newInstance(new Object[] { tresosDB, id });
					}
					else
					{
						// use constructor with full loading parameters
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IEthernetFrameTriggering) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// The instance is cached only after construction completes, so a failed
					// constructor leaves no cache entry.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Load the attributes from the database. Attributes, which reference other objects are not
	 * loaded. You can load them separately by calling the dbLoad... methods.
	 * If the loading failed for some reason (actually not available anymore in the database), 
	 * the method will return false. 
	 * 
	 * @param result
	 *            if a cached result is available, the result set can be provided to avoid
	 *            database accesses.
	 * @param attributes
	 *            a list of attribute names matching the columns of the result set <code>result</code>, or
	 *            <code>null</code> if no result is supplied.
	 * 
	 * @return <code>true</code> on success, <code>false</code> on failure
	 */	 
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id marks an object that is not persistent; dbDelete sets it to -1.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		// get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
            // query the result set, if it was not provided
			boolean ownQuery = false;
			// A supplied result is used only when its attribute names come with it. If either is
			// missing, this object runs its own query and owns the result set.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;

				// check if statement is already prepared
		    	PreparedStatement stmnt = accessor.getPreparedStatement("EthernetFrameTriggering_selectClassSingleAttributes");
				// This order fixes the selected column order and therefore the +3 offsets computed
				// below.
				String[] attrs = new String[] { "category", "uuid", "shortName" };
		    	try
		    	{
			    	if (stmnt == null)
			    	{
			    		// create statement for selecting the object
			    		stmnt = accessor.createPreparedStatement("EthernetFrameTriggering_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", attrs));
			    	}
			    	attributes = Arrays.asList(attrs);
            		
            		// set parameter
		    		stmnt.setLong(1, m_dbId);
		    		
                    // execute the query
                    result = accessor.executeQuery(stmnt);
		    		// next() moves onto the single row. No row means the id is no longer in the
		    		// table, which is reported as false rather than as an error.
		    		if (result == null || !result.next())
		    		{
            			// loading failed - maybe object does not exist anymore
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

			try
			{
				// check if type is correct
				String discriminator = result.getString(2);
				// Only the exact discriminator of this class is accepted. A row with this id
				// written for another type is reported as INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
				// While this flag is set, any dbSave call on this object returns at once, so the
				// setters below cannot write back the values being loaded. The finally block
				// clears it on every exit from this block.
				m_dbLoop = true;

				int idx;
				// attribute category
				idx = attributes.indexOf("category") + 3;
				// The check uses the column type from the result metadata. A column typed NULL
				// marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				// attribute uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				// attribute shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				// finally close the result set
				if (ownQuery)
				{
					// A result set passed in by the caller stays open, because the caller is still
					// iterating over it.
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
			
			// the contents of custom attribute has been changed, so let's reload them
			m_customAttributes = null;
			
			return true;
		}
	}

	@Override
    public void dbLoadReferenced() throws TresosDBException
	{
	   	dbLoadFrame(false);
		dbLoadFramePort(false);
		dbLoadPhysicalChannel(false);
		dbLoadPduTriggering(false);
	}

	/**
	 * Save the object to the database, if it is already persistent. 
	 * It will also try to save all referenced objects. 
	 * 
	 * @throws TresosDBException if failed
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
	   		// refs is a bit set. 3 writes the row and the references, 2 writes only the references
	   		// of a persistent object, and a value with neither of the two low bits set is rejected
	   		// below.
	   		dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Save the object to the database and all other objects added as reference. 
	 * 
	 * @throws TresosDBException if failed
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
     * Save the object to the database. 
     * If TresosDB is null, it will be taken from the element.
     * A parameter allows to specify if the object shall be saved with or without referenced objects. 
     * 
     * @param tresosDB the database where to save. If null, the database is taken from the element. 
     * @param refs must be REFS_YES, REFS_ONLY or REFS_NO to indicate if referenced objects shall be saved as well. 
     * 
     * @throws TresosDBException if an error occures
     */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// prevent unwanted recursion
		if (m_dbLoop)
			return;
		
		// compare tresosDB with the tresosDB of this object
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// check the refs
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

	    // but if we are persistent in this database already, and we should save no other objects (only transaction), we are done.
		if (((tresosDB != null) && (m_dbId >= 0))
		 && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}
		
	    // assign current tresosDB, if not valid
		if (tresosDB == null)
		    tresosDB = m_tresosDB;
		else
		    m_tresosDB = tresosDB;

		// check status of the parent element
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, which is the physical channel, must already belong to this same database, so
		// parents are saved before their triggerings.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// get database accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// check, if we are currently in a transaction and open one if not
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// When the caller already holds a transaction, this save joins it and neither commits
			// nor rolls back. Otherwise it opens and owns its own transaction.
			if (hasTransaction == false)
			{
				// we use our own transaction
				accessor.beginTransaction();
			}

			// store only references; this requires the object to be persistent
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
					// References are saved only for a persistent object. The insert branch below
					// saves them after the id has been assigned.
					if (m_dbId < 0)
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					dbSaveFrame(DB_SAVE_ASSOCIATIONS);
					dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
					dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
			}

			// still not persistent
			else if (m_dbId < 0)
			{
				// check if statement is already prepared
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthernetFrameTriggering_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						// create statement for inserting the object
			    		insertSingleAttributes = accessor.createPreparedStatement("EthernetFrameTriggering_insertSingleAttributes", accessor.createInsertRow("SYS2_FrameTriggering", "FrameTriggering_Type", new String[] { "category", "uuid", "shortName" }));
					}
					// set parameter
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
		        		insertSingleAttributes.setString(2, getCategory());
					}
					else
					{
	        			insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid())
					{
		        		insertSingleAttributes.setString(3, getUuid());
					}
					else
					{
	        			insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
		        		insertSingleAttributes.setString(4, getShortName());
					}
					else
					{
	        			insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
						
					// Exactly one inserted row is expected. Anything else is queued as an error,
					// and the early return lets the finally block roll back an own transaction.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					
					// get the id
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

	    		// save custom attributes
	    		dbSaveCustomAttributes();
				
				// add the element to the cache, otherwise a reload will fail
				accessor.getPersistentEntityCache().addEntity(this);

				// store references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
						dbSaveFrame(DB_SAVE_ASSOCIATIONS);
						dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// check if statement is already prepared
		    	PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthernetFrameTriggering_updateSingleAttributes");
		    	try
		    	{
			    	if (updateSingleAttributes == null)
			    	{
			    		// create statement for updating the object
			    		updateSingleAttributes = accessor.createPreparedStatement("EthernetFrameTriggering_updateSingleAttributes", accessor.createUpdateRow("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", new String[] { "category", "uuid", "shortName" }));
			    	}
            		// set parameter
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
		        		updateSingleAttributes.setString(2, getCategory());
					}
					else
					{
	        			updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid())
					{
		        		updateSingleAttributes.setString(3, getUuid());
					}
					else
					{
	        			updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
		        		updateSingleAttributes.setString(4, getShortName());
					}
					else
					{
	        			updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Parameter 5 is the id of the row to update; it follows the discriminator and
					// the three attributes.
					updateSingleAttributes.setLong(5, m_dbId);
		    		
		            // execute the query
		    		if (accessor.executeUpdate(updateSingleAttributes) != 1)
		    		{
		    		    // Any count other than one, including zero for a row that no longer
		    		    // exists, is queued, and an own transaction is rolled back.
		    		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FrameTriggering"));
		    			return;
		    		}
		    	}
		    	catch (TresosDBException e) 
		    	{ 
		    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
		    		return; 
		    	}
        	}

			// commit the transaction
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
			
			return;
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;

		}
		finally
		{
			// Only a transaction opened by this call is rolled back, and only if it is still open.
			// That is the case after any early return or exception before the commit, so a failed
			// insert or update leaves nothing of its own behind. An outer transaction is left for
			// its owner to end.
			if ((!hasTransaction) && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Delete the object from the database.
	 * 
	 * @exception TresosDBException is thrown, if the operation failed
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) 
			return;
		
		// remove all association references from other instances
		unsetAllFrame();
		unsetAllFramePort();
		unsetAllPduTriggering();
		unsetAllPhysicalChannel();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// remove the custom attributes from the database
		dbDeleteCustomAttributes();

		// get database accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// check, if we are currently in a transaction
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				// we use our own transaction
				accessor.beginTransaction();
			}

			// remove single attributes from database
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthernetFrameTriggering_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					// create statement for deleting the object
		    		removeSingleAttributes = accessor.createPreparedStatement("EthernetFrameTriggering_removeSingleAttributes", accessor.deleteRowById("SYS2_FrameTriggering", "ID"));
				}
		   		// set parameter
				removeSingleAttributes.setLong(1, m_dbId);
				// execute the query
		    	accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, not thrown. The transaction is still committed, and
				// the object is still dropped from the cache and marked non-persistent.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				// commit the transaction
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction)
			{
				if ((!hasTransaction) && accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}

		// remove the object from the cache AFTER ALL DATABASE ACTIONS
		accessor.getPersistentEntityCache().removeEntity(this);

		// indicate that object is not persistent anymore
		m_tresosDB = null;
		// -1 is the non-persistent marker tested by dbLoad and dbSave.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Returns the list of possible parent types.
	 * 
	 * @return a list of possible parent types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class });
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// check parent of type PhysicalChannel
		IClassEntity parent = (IClassEntity) getPhysicalChannel();
		// Of the parent types, only the physical channel is consulted here. Without one,
		// modelHasParent is false and dbSave skips its parent check.
		if ( parent != null ) return parent; 
		// nothing found
		return null;
	}

	/**
	 * Returns true if a parent is found.
	 */
	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent()!=null);
	}
	
	/**
	 * The copy is made through the protected constructor, so it gets a fresh random uuid and no
	 * short name.
	 */
	@Override
	public IClassEntity newInstance()
	{
		// shallow clone
		return new EthernetFrameTriggering();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * This type has no children, so every child operation below rejects any name.
	 * TresosDBException needs no throws clause here because it is unchecked.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		// The list is built lazily without locking. Concurrent first calls build equal lists and
		// either one is kept. The list is unmodifiable.
		if (s_modelReferenceNames == null)
		{
			// physicalChannel is not listed; it is exposed as the parent through modelGetParent.
			List<String> modelReferenceNames = Arrays.asList(new String[] { "frame", "framePort", "pduTriggering" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}		

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// get all references
		if (getFrame() != null)
			results.add((IClassEntity) getFrame());
		// The cast through the raw Collection only changes the static element type.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getPduTriggerings());
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "frame":
				if (getFrame() != null)
					results.add((IClassEntity) getFrame());
				break;
			case "framePort":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
				break;
			case "pduTriggering":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getPduTriggerings());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "frame":
				return false;
			case "framePort":
				return false;
			case "pduTriggering":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "frame":
				return true;
			case "framePort":
				return true;
			case "pduTriggering":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "frame":
				return false;
			case "framePort":
				return false;
			case "pduTriggering":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "frame":
				if (!(ref instanceof IFrame))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
				setFrame((IFrame) ref);
				break;
			case "framePort":
				if (!(ref instanceof IFramePort))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
				addFramePort((IFramePort) ref);
				break;
			case "pduTriggering":
				if (!(ref instanceof IPduTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
				addPduTriggering((IPduTriggering) ref);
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
			case "frame":
				if (!(ref instanceof IFrame))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
				// Which IFrame was passed does not matter; any IFrame clears the current frame.
				setFrame(null);
				break;
			case "framePort":
				if (!(ref instanceof IFramePort))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
				removeFramePort((IFramePort) ref);
				break;
			case "pduTriggering":
				if (!(ref instanceof IPduTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
				removePduTriggering((IPduTriggering) ref);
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
			case "frame":
				return true;
			case "framePort":
				return false;
			case "pduTriggering":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	
	
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "frame":
				return IFrame.class;
			case "framePort":
				return IFramePort.class;
			case "pduTriggering":
				return IPduTriggering.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
		    List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
		
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute yields an empty list, not a null element.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				// A value that is not a String fails with ClassCastException.
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored; the named attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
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
		

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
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
		if (verifier instanceof AbstractVerifier)
		{
			// Only an AbstractVerifier runs checks, with the base class checks first. A null or
			// other verifier is only reported, and only when status is given.
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyEthernetFrameTriggering(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EthernetFrameTriggering"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EthernetFrameTriggering"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed name
		// "EthernetFrameTriggering".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EthernetFrameTriggering");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EthernetFrameTriggering", attributeName);
	}
	
}
