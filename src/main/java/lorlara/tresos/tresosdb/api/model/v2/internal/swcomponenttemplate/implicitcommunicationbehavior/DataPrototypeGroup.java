/*
 * Maps one data prototype group onto the SWC2_DataPrototypeGroup table and keeps its in-memory
 * links in step with the rows. The static dbClassLoad methods run a query and reuse instances from
 * the PersistentEntityCache, or build new ones from the row, and can then pull in their links.
 * dbSave inserts or updates the category, uuid and shortName columns and then writes the links,
 * while dbDelete cuts the links before removing the row. Two child collections are stored as a
 * foreign key in each child's row, and two single parent links to ConsistencyNeeds are read
 * through a join. Each link is loaded lazily, once per class, and one query fills every cached
 * group. SQL failures are queued on the TresosDB as operation statuses, while bad arguments and
 * bad state raise TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.InnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.VariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * DataPrototypeGroup
 * 
 */
public class DataPrototypeGroup extends AbstractIdentifiable
		implements
			IPersistentEntity,
			IIdentifiableClassEntity,
			IDataPrototypeGroup,
			IConstants,
			IModelElementNames
{
	/**
	 * Used by newInstance to make a blank entity; only a fresh random UUID is set, so shortName
	 * and category stay unset until assigned.
	 */
	protected DataPrototypeGroup()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * An empty or missing short name is rejected by Assert before any field is set; because the
	 * UUID is random, two groups built with the same short name still differ in uuid.
	 */
	public DataPrototypeGroup(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * getClassType gives the public interface, while dbGetType gives the implementation class;
	 * every cache lookup and loaded flag in this class keys on dbGetType.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDataPrototypeGroup.class;
	}
	
	@Override
	public Class<?> dbGetType()
	{
		return DataPrototypeGroup.class;
	}
	
	//
	// PersistentEntity specific Methods
	
	/**
	 * Restricted constructor for loading from database
	 * 
	 * @param tresosDB
	 *            TresosDB instance
	 * @param id
	 *            database id
	 */
	@Deprecated
	public DataPrototypeGroup(TresosDB tresosDB, long id)
	{
		// The database and id must be set before dbLoad, which throws when either is missing; with
		// no ResultSet given, dbLoad runs its own select by id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Restricted constructor for creating instance for object cache
	 * <p>
	 * Creates an instance based with values from result
	 * 
	 * @param tresosDB
	 *            TresosDB instance
	 * @param id
	 *            database id
	 * @param result
	 *            result set
	 * @param attributes
	 *            loads entity attributes from result set
	 */
	@Deprecated
	public DataPrototypeGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads the attributes from the row the caller's ResultSet is already on, so no extra
		// query runs; attributes names the selected columns in order after the id column.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning when the database is unchanged stops the walk over children from repeating.
		// Only child sets that were already loaded are visited, since a null set is skipped.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		
		// The superclass takes the new database first, then each loaded child is moved to the same
		// database so the children follow their parent.
		super.dbSetTresosDB(tresosDB);
		if (m_implicitDataAccesss != null)
		{
			for (IVariableDataPrototypeInCompositionInstanceRef child : m_implicitDataAccesss)
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_dataPrototypeGroups != null)
		{
			for (IInnerDataPrototypeGroupInCompositionInstanceRef child : m_dataPrototypeGroups)
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	//
	// Load Methods
	
	/**
	 * Load all objects of this type from database
	 * 
	 * @param tresosDB
	 *            database
	 * @param recurse
	 *            loads referenced objects
	 * @return the instances
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IDataPrototypeGroup> dbClassLoadDataPrototypeGroup(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		// The select-all statement is built once and cached on the accessor under a fixed name,
		// and later calls reuse it. No attribute list is passed, so each instance not already
		// cached runs its own select by id through dbLoad.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DataPrototypeGroup_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DataPrototypeGroup_selectIds",
					accessor.createSelectIds("SWC2_DataPrototypeGroup", "ID", null, null));
		}
		return dbClassLoadDataPrototypeGroup(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one specific object of this type from database
	 * 
	 * @param tresosDB
	 *            database
	 * @param id
	 *            id of the object to load
	 * @param recurse
	 *            loads referenced objects
	 * @return instance or null
	 * @throws TresosDBException
	 */
	public static IDataPrototypeGroup dbClassLoadDataPrototypeGroup(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call instead of being fetched by name; its only
		// parameter is the id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataPrototypeGroup_selectClassById",
				accessor.createSelectRowById("SWC2_DataPrototypeGroup", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A failure to bind the id is queued as FAILED_SELECT and reported as null, the same
			// result a missing row gives.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDataPrototypeGroup> loadedClasses = dbClassLoadDataPrototypeGroup(tresosDB, selectClassById, null,
				recurse);
		// The first element of the loaded set is the result; a null or empty set yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Loads objects of this type from database by using given prepared statement
	 * 
	 * @param tresosDB
	 *            database
	 * @param statement
	 *            statement to execute
	 * @param attributes
	 *            names of attributes results contains
	 * @param recurse
	 *            loads referenced objects
	 * @return the instances
	 */
	public static LinkedHashSet<IDataPrototypeGroup> dbClassLoadDataPrototypeGroup(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no referring-id list, so the last column of each row is not read as an
		// owner id.
		return dbClassLoadDataPrototypeGroup(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads objects of this type from database by using given prepared statement.
	 * <p>
	 * statements return values must have an additional column with the identifier of the row identifying this object. The
	 * list of referIngIds will be filled with these id, value pairs.
	 * 
	 * @param tresosDB
	 *            database
	 * @param statement
	 *            statement to execute
	 * @param attributes
	 *            names of attributes results contains
	 * @param recurse
	 *            loads referenced objects
	 * @param referingIds
	 *            list of id,value pairs
	 * @return the instances
	 */
	public static LinkedHashSet<IDataPrototypeGroup> dbClassLoadDataPrototypeGroup(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDataPrototypeGroup>> referingIds)
	{
		// A LinkedHashSet keeps the query's row order and holds each cached instance once, even
		// when a row repeats.
		LinkedHashSet<IDataPrototypeGroup> classes = new LinkedHashSet<IDataPrototypeGroup>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Holding the accessor's monitor serialises this read with the other blocks in this
			// class that lock the same accessor, for as long as the ResultSet is open.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					// A failed query is queued as FAILED_SELECT, and the still empty set is
					// returned instead of an exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null)
				{
					return classes;
				}
				
				// When referring ids are wanted, the last column of each row holds the id of the
				// referring row. Example: a row with an ID column and one foreign key column has a
				// count of 2, so getLong(2) reads the foreign key. The -1 is not read, because the
				// list is null in that case.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next())
				{
					IDataPrototypeGroup dataPrototypeGroup = dbClassLoadCreateClassDataPrototypeGroup(tresosDB, result,
							attributes);
					// A row whose instance could not be built is skipped, and the loop goes on
					// with the next row.
					if (dataPrototypeGroup == null)
					{
						continue;
					}
					
					classes.add(dataPrototypeGroup);
					
					if (referingIds != null)
					{
						// Each pair ties the referring id to the instance, so association loaders
						// can attach the instance to the right owner.
						referingIds.add(new Pair<Long, IDataPrototypeGroup>(new Long(result.getLong(columns)),
								dataPrototypeGroup));
					}
				}
				
				result.close();
			}
			
			// Linked objects are loaded only after the ResultSet is closed and the accessor lock
			// is released, through dbLoadReferenced on each instance.
			if (recurse)
			{
				for (IDataPrototypeGroup dataPrototypeGroup : classes)
				{
					((IPersistentEntity) dataPrototypeGroup).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// An SQLException at any step is queued, and whatever was collected so far is
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Loads objects of type identifiable from database by using given prepared statement
	 * 
	 * @param tresosDB
	 *            database
	 * @param statement
	 *            statement to execute
	 * @param attributes
	 *            names of attributes results contains
	 * @param recurse
	 *            loads referenced objects
	 * @return LinkedHashMap short name to instance map contains instances read from database
	 */
	public static LinkedHashMap<String, IDataPrototypeGroup> dbClassLoadIdentifiableDataPrototypeGroup(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDataPrototypeGroup(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads objects of type identifiable from database by using given prepared statement.
	 * <p>
	 * statements return values must have an additional column with the identifier of the row identifying this object. The
	 * list of referIngIds will be filled with these id, value pairs.
	 * 
	 * @param tresosDB
	 *            database
	 * @param statement
	 *            statement to execute
	 * @param attributes
	 *            names of attributes results contains
	 * @param recurse
	 *            loads referenced objects
	 * @param referingIds
	 *            list of id,value pairs
	 * @return LinkedHashMap short name to instance map contains instances read from database
	 */
	public static LinkedHashMap<String, IDataPrototypeGroup> dbClassLoadIdentifiableDataPrototypeGroup(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDataPrototypeGroup>> referingIds)
	{
		// Keyed by short name. When two rows share a name, put keeps the later instance under the
		// first key's position, so the map can hold fewer entries than there were rows.
		LinkedHashMap<String, IDataPrototypeGroup> classes = new LinkedHashMap<String, IDataPrototypeGroup>();
		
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
					IDataPrototypeGroup dataPrototypeGroup = dbClassLoadCreateClassDataPrototypeGroup(tresosDB, result,
							attributes);
					if (dataPrototypeGroup == null)
					{
						continue;
					}
					
					classes.put(dataPrototypeGroup.getShortName(), dataPrototypeGroup);
					
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDataPrototypeGroup>(new Long(result.getLong(columns)),
								dataPrototypeGroup));
					}
				}
				
				result.close();
			}
			
			if (recurse)
			{
				for (IDataPrototypeGroup dataPrototypeGroup : classes.values())
				{
					((IPersistentEntity) dataPrototypeGroup).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * The cache is checked first so each database id maps to one instance; only a miss builds a
	 * new object and registers it in the cache.
	 */
	private static IDataPrototypeGroup dbClassLoadCreateClassDataPrototypeGroup(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 is read as the row id, which is why dbLoad places attribute columns from
			// index 2 on.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDataPrototypeGroup o = (IDataPrototypeGroup) accessor.getPersistentEntityCache()
					.getEntity(DataPrototypeGroup.class, id);
			if (o == null)
			{
				// Without an attribute list the constructor runs its own select; with one it reads
				// the current row of the caller's ResultSet.
				if (attributes == null)
				{
					o = new DataPrototypeGroup(tresosDB, id);
				}
				else
				{
					o = new DataPrototypeGroup(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			// The queued error leads to a null return, which both loaders skip.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	/**
	 * Loads this object from database
	 * <p>
	 * {@link lorlara.tresos.tresosdb.api.model.IEntity#dbIsPersistent()} returns true
	 * </p>
	 * 
	 * @return true if the object was loaded successfully
	 * @throws TresosDBException
	 *             thrown if the object cannot be loaded from database
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own select by id.
		return dbLoad(null, null);
	}
	
	/**
	 * Restricted load method for creating instance in object cache
	 * <p>
	 * Loads this object from database
	 * <p>
	 * {@link lorlara.tresos.tresosdb.api.model.IEntity#dbIsPersistent()} returns true
	 * </p>
	 * 
	 * @param result
	 *            ResultSet with valid database
	 * @param attributes
	 *            set of all attributes
	 * @return true if the object was loaded successfully
	 * @throws TresosDBException
	 *             thrown if the object cannot be loaded from database
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the id and the database must be set; a negative id marks an object never stored, or
		// one reset by dbDelete.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor)
		{
			boolean ownQuery = false;
			
			// If either argument is missing, the method runs its own single-row select and ignores
			// the other argument.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DataPrototypeGroup_selectClassSingleAttributes");
				// This fixed attribute order sets the column layout read below.
				String[] attrs = new String[]{"category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DataPrototypeGroup_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC2_DataPrototypeGroup", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A null result or no matching row returns false. The next() call also moves
					// the cursor onto the row, where a caller-supplied ResultSet must already be.
					if (result == null || !result.next())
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
			
			try
			{
				// While m_dbLoop is set, setShortName skips the parent rename path and dbSave
				// returns at once, so filling fields from the row writes nothing back.
				m_dbLoop = true;
				
				// An attribute's column is its position in the list plus 2, because column 1 is
				// the id. With the list category, uuid, shortName the columns are 2, 3 and 4.
				int idx = attributes.indexOf("category") + 2;
				// The column's metadata type, not the row value, picks the branch: a column typed
				// Types.NULL marks the attribute invalid, any other type sets it from the string
				// value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				
				// Only a ResultSet opened here is closed; a caller's ResultSet stays open for its
				// next rows.
				if (ownQuery)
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
				// Clearing the flag in finally turns the setter side effects back on even when
				// reading fails.
				m_dbLoop = false;
			}
			
			// m_customAttributes is reset to null only after all three fields were read.
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the four links without recursion; each call returns quickly once its class-wide
		// loaded flag is set.
		dbLoadImplicitDataAccess(false);
		dbLoadDataPrototypeGroup(false);
		dbLoadConsistencyNeedsOfDpgDoesNotRequireCoherency(false);
		dbLoadConsistencyNeedsOfDpgRequiresCoherency(false);
	}
	
	//
	// Save Methods
	
	/**
	 * Saves all changes, if any, of this object and contained objects into database
	 * <p>
	 * Does nothing if this object is not yet persistent.
	 * </p>
	 * 
	 * @throws TresosDBException
	 *             thrown if an error occurs while saving object
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// An object with no database or no id is left alone here; dbSave(TresosDB) is the call
		// that stores it first.
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves all changes, if any, of this object and contained objects into database
	 * 
	 * @param tresosDB
	 *            database to the object will belong to
	 * @throws TresosDBException
	 *             thrown if an error occurs while saving object
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves all changes, if any, of this object and contained objects into database
	 * 
	 * @param tresosDB
	 *            database to the object will belong to
	 * @param refs
	 *            flag indicating which other entities to save beside this object
	 * @throws TresosDBException
	 *             thrown if an error occurs while saving object
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Calls that arrive while dbLoad is filling fields are ignored.
		if (m_dbLoop)
		{
			return;
		}
		// An object already stored in one database cannot be saved into another; an unstored one
		// may take any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must carry at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// already persistent and not asked to save only the components
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		
		// A database passed in becomes the object's database; with none given, the current one is
		// used.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		// The parent, if there is one, must live in the same database; a parent with no database,
		// or with another one, is rejected.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a save nested inside an outer save
		// joins it; only the call that opened it commits or rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			// Associations-only mode needs an existing row, because the link writers put this
			// object's id into other rows.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveImplicitDataAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveDataPrototypeGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveConsistencyNeedsOfDpgDoesNotRequireCoherency(DB_SAVE_ASSOCIATIONS);
				dbSaveConsistencyNeedsOfDpgRequiresCoherency(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					// New object: insert the three attributes, read back the new id, then store
					// children and links.
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("DataPrototypeGroup_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement(
									"DataPrototypeGroup_insertSingleAttributes",
									accessor.createInsertRow("SWC2_DataPrototypeGroup", null,
											new String[]{"category", "uuid", "shortName"}));
						}
						
						// An invalid attribute is written as SQL NULL instead of a value, for each
						// of the three columns.
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(1, getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							insertSingleAttributes.setString(2, getUuid());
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
						
						// Anything other than exactly one inserted row is queued as a failure and
						// the method returns; the finally block then rolls back a transaction
						// opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ getClass().getSimpleName() + " to database"));
							return;
						}
						
						// The id is read right after the insert and before any child is saved,
						// because the child link writers put this id into each child's row.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					
					// Registering in the cache before the children are saved lets later loaders
					// find this instance by id instead of building a second one.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// Children are saved as entities first and only then, when refs asks for
					// associations, with their links, so every child row exists before links are
					// written.
					dbSaveImplicitDataAccess(DB_SAVE_ENTITY);
					dbSaveDataPrototypeGroup(DB_SAVE_ENTITY);
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveImplicitDataAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveDataPrototypeGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveConsistencyNeedsOfDpgDoesNotRequireCoherency(DB_SAVE_ASSOCIATIONS);
						dbSaveConsistencyNeedsOfDpgRequiresCoherency(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Existing object: only the three attribute columns are rewritten, and
					// children are not touched in this branch.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("DataPrototypeGroup_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(
									"DataPrototypeGroup_updateSingleAttributes",
									accessor.createUpdateRow("SWC2_DataPrototypeGroup", "ID", null,
											new String[]{"category", "uuid", "shortName"}));
						}
						
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(1, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							updateSingleAttributes.setString(2, getUuid());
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
						
						// Parameter 4 is the row id for the WHERE clause, after the three
						// attribute values.
						updateSingleAttributes.setLong(4, m_dbId);
						
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SWC2_DataPrototypeGroup"));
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
			
			// Only the call that began the transaction commits it.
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
			// If this call began a transaction that is still open, because it returned early or
			// failed, it is rolled back here.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Deletes the specified object, its contained objects and detaches itself from references
	 * <p>
	 * {@link lorlara.tresos.tresosdb.api.model.IEntity#dbIsPersistent()} returns false after successful operation
	 * </p>
	 * 
	 * @throws TresosDBException
	 *             thrown if the object could not be deleted from database
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An object that was never stored has no row to delete.
		if (!dbIsPersistent())
		{
			return;
		}
		
		// Children and parent links are cut before the row is deleted, so no foreign key still
		// refers to it. Clearing the consistency-needs links may call back into this method, which
		// then deletes the row itself, so this call stops once the object is no longer persistent.
		unsetAllImplicitDataAccess();
		unsetAllDataPrototypeGroup();
		unsetAllConsistencyNeedsOfDpgDoesNotRequireCoherency();
		unsetAllConsistencyNeedsOfDpgRequiresCoherency();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the main row.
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
						.getPreparedStatement("DataPrototypeGroup_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"DataPrototypeGroup_removeSingleAttributes",
							accessor.deleteRowById("SWC2_DataPrototypeGroup", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued; the cache entry and id are still cleared below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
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
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		
		// Dropping the cache entry and setting m_dbId to -1 turn the object back into an unstored
		// one, which dbLoad rejects and dbSave(TresosDB) can insert again.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Returns the factory this objects belongs to
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance reports the one shared factory instance.
		return TresosDBFactory.getInstance();
	}
	
	//
	// ImplicitDataAccess implementation
	private LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef> m_implicitDataAccesss = null;
	
	/**
	 * Replaces the whole collection through the public remove and add calls, so every change
	 * passes the same checks and link updates. The current children are copied first, because
	 * removing them changes the set being read.
	 */
	protected void setImplicitDataAccesss_(
			Set<IVariableDataPrototypeInCompositionInstanceRef> implicitDataAccesss)
	{
		Set<? extends IVariableDataPrototypeInCompositionInstanceRef> entities = getImplicitDataAccesss();
		if (entities != null)
		{
			for (IVariableDataPrototypeInCompositionInstanceRef entity : new ArrayList<IVariableDataPrototypeInCompositionInstanceRef>(entities))
			{
				removeImplicitDataAccess(entity);
			}
		}
		if (implicitDataAccesss != null)
		{
			for (IVariableDataPrototypeInCompositionInstanceRef entity : implicitDataAccesss)
			{
				addImplicitDataAccess(entity);
			}
		}
	}
	
	/**
	 * Returns the live set cast to the implementation type, not a read-only view; changes made to
	 * it do not reach the database.
	 */
	protected LinkedHashSet<VariableDataPrototypeInCompositionInstanceRef> getImplicitDataAccesss_()
	{
		dbLoadImplicitDataAccess(false);
		Object result = m_implicitDataAccesss;
		return (LinkedHashSet<VariableDataPrototypeInCompositionInstanceRef>) result;
	}
	
	@Override
	public void addImplicitDataAccess(IVariableDataPrototypeInCompositionInstanceRef implicitDataAccess)
			throws TresosDBException
	{
		// Null is rejected, and adding a child that is already held changes nothing.
		Assert.assertNotNull("implicitDataAccess", implicitDataAccess);
		dbLoadImplicitDataAccess(false);
		if (m_implicitDataAccesss.contains(implicitDataAccess))
		{
			return;
		}
		
		// The checks run before any state changes, so a rejected child leaves both sides
		// untouched. The set itself is not changed here; the child is given this group as its
		// parent through nonRecursiveSetDataPrototypeGroup.
		checkAddImplicitDataAccess(implicitDataAccess);
		
		((VariableDataPrototypeInCompositionInstanceRef) implicitDataAccess).nonRecursiveSetDataPrototypeGroup(this);
	}
	
	/**
	 * Adds without notifying the child, writes the foreign key at once when this group is stored,
	 * and clears the short name cache because the child set changed.
	 */
	public void nonRecursiveAddImplicitDataAccess(
			IVariableDataPrototypeInCompositionInstanceRef implicitDataAccess) throws TresosDBException
	{
		dbLoadImplicitDataAccess(false);
		m_implicitDataAccesss.add(implicitDataAccess);
		dbSetImplicitDataAccess(implicitDataAccess);
		
		clearShortNameCache();
	}
	
	private void checkAddImplicitDataAccess(
			IVariableDataPrototypeInCompositionInstanceRef implicitDataAccess) throws TresosDBException
	{
		// Null passes here because the public add has already asserted against it.
		if (implicitDataAccess == null)
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity) implicitDataAccess).modelGetParent();
		// A stored child with no parent is a root entity and cannot be placed under this group.
		if (implicitDataAccess.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// Two stored sides in different databases are rejected; an unstored side passes.
		if (dbGetTresosDB() != null && implicitDataAccess.dbGetTresosDB() != null
				&& dbGetTresosDB() != implicitDataAccess.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		
		// Identifiable children are also passed to checkAddNewShortNameChild before being added.
		if (implicitDataAccess instanceof IIdentifiableClassEntity)
		{
			IIdentifiableClassEntity ie = (IIdentifiableClassEntity) implicitDataAccess;
			checkAddNewShortNameChild(ie);
		}
	}
	
	@Override
	public void removeImplicitDataAccess(IVariableDataPrototypeInCompositionInstanceRef implicitDataAccess)
			throws TresosDBException
	{
		Assert.assertNotNull("implicitDataAccess", implicitDataAccess);
		dbLoadImplicitDataAccess(false);
		
		// Unknown children are ignored. A held child has its own parent cleared before its foreign
		// key is reset, and the short name cache is then cleared.
		if (m_implicitDataAccesss.contains(implicitDataAccess))
		{
			m_implicitDataAccesss.remove(implicitDataAccess);
			implicitDataAccess.setDataPrototypeGroup(null);
			dbUnsetImplicitDataAccess(implicitDataAccess);
			
			clearShortNameCache();
		}
	}
	
	/**
	 * Works like removeImplicitDataAccess but leaves the child's own parent setting alone.
	 */
	public void nonRecursiveRemoveImplicitDataAccess(
			IVariableDataPrototypeInCompositionInstanceRef implicitDataAccess) throws TresosDBException
	{
		Assert.assertNotNull("implicitDataAccess", implicitDataAccess);
		dbLoadImplicitDataAccess(false);
		
		if (m_implicitDataAccesss.contains(implicitDataAccess))
		{
			m_implicitDataAccesss.remove(implicitDataAccess);
			dbUnsetImplicitDataAccess(implicitDataAccess);
			
			clearShortNameCache();
		}
	}
	
	/**
	 * Clears each child's parent and foreign key, then empties the set; the loop runs over a copy
	 * so the set can change while it runs.
	 */
	protected void unsetAllImplicitDataAccess() throws TresosDBException
	{
		dbLoadImplicitDataAccess(false);
		if (m_implicitDataAccesss == null)
		{
			return;
		}
		
		for (IVariableDataPrototypeInCompositionInstanceRef implicitDataAccess : new ArrayList<IVariableDataPrototypeInCompositionInstanceRef>(
				m_implicitDataAccesss))
		{
			implicitDataAccess.setDataPrototypeGroup(null);
			dbUnsetImplicitDataAccess(implicitDataAccess);
		}
		
		m_implicitDataAccesss.clear();
		
		clearShortNameCache();
	}
	
	/**
	 * The unmodifiable view wraps the live set, so it shows later additions and removals.
	 */
	@Override
	public Set<? extends IVariableDataPrototypeInCompositionInstanceRef> getImplicitDataAccesss()
			throws TresosDBException
	{
		dbLoadImplicitDataAccess(false);
		return Collections.unmodifiableSet(m_implicitDataAccesss);
	}
	
	/**
	 * Zero children are allowed.
	 */
	@Override
	public boolean isImplicitDataAccessOptional()
	{
		return true;
	}
	
	private void dbSetImplicitDataAccess(IVariableDataPrototypeInCompositionInstanceRef implicitDataAccess)
			throws TresosDBException
	{
		dbSetImplicitDataAccess(implicitDataAccess, DB_SAVE_BOTH);
	}
	
	// cache for database entries
	private HashSet<IVariableDataPrototypeInCompositionInstanceRef> m_dbIsSetImplicitDataAccesss = new HashSet<IVariableDataPrototypeInCompositionInstanceRef>(
			4);
	
	/**
	 * Writes this group's id into the child's foreign key column. m_dbIsSetImplicitDataAccesss
	 * records children whose column already holds this id, so repeated calls skip the UPDATE and
	 * dbUnsetImplicitDataAccess clears only columns that were written.
	 */
	private void dbSetImplicitDataAccess(IVariableDataPrototypeInCompositionInstanceRef implicitDataAccess, int ref)
			throws TresosDBException
	{
		// Before this group is stored there is no id to write; dbSaveImplicitDataAccess writes
		// such links after the insert.
		if (!dbIsPersistent())
		{
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// An unstored child is saved first so it has a row and an id. A stored child is saved
			// again only when associations are requested, which lets its own links be written.
			if (!implicitDataAccess.dbIsPersistent())
			{
				((IPersistentEntity) implicitDataAccess).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity) implicitDataAccess).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetImplicitDataAccesss.contains(implicitDataAccess))
			{
				long otherId = implicitDataAccess.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeGroup_dbSetImplicitDataAccess");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DataPrototypeGroup_dbSetImplicitDataAccess",
								accessor.createUpdateRow("SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID",
										null, new String[]{
												"VariableDataPrototypeInCompositionInstanceRef_DataPrototypeGroup_ID"}));
					}
					
					// Parameter 1 is the foreign key value and parameter 2 the child's row id.
					// Example: group 5 and child 12 set the column to 5 in the row with ID 12.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					
					dbExecuteUpdate(query);
					
					// The child is marked only after the UPDATE succeeds, so a failed write is
					// tried again on the next call.
					m_dbIsSetImplicitDataAccesss.add(implicitDataAccess);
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
	
	/**
	 * Reuses the same UPDATE with NULL as the value. The mark is dropped in every case, even when
	 * nothing was written.
	 */
	private void dbUnsetImplicitDataAccess(IVariableDataPrototypeInCompositionInstanceRef implicitDataAccess)
	{
		if (dbIsPersistent() && implicitDataAccess.dbIsPersistent()
				&& m_dbIsSetImplicitDataAccesss.contains(implicitDataAccess))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = implicitDataAccess.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeGroup_dbSetImplicitDataAccess");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DataPrototypeGroup_dbSetImplicitDataAccess",
								accessor.createUpdateRow("SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID",
										null, new String[]{
												"VariableDataPrototypeInCompositionInstanceRef_DataPrototypeGroup_ID"}));
					}
					
					query.setNull(1, Types.INTEGER);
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
		m_dbIsSetImplicitDataAccesss.remove(implicitDataAccess);
	}
	
	/**
	 * Loads the children of every cached group in one query. Slot 0 of the class-wide loaded flags
	 * records that this was done; with the flag set and no recursion, the method only makes sure
	 * this group's set exists.
	 */
	protected void dbLoadImplicitDataAccess(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_implicitDataAccesss == null)
						{
							m_implicitDataAccesss = new LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef>();
						}
						return;
					}
					// A recursive load discards this group's set and queries again.
					m_implicitDataAccesss = null;
				}
				
				List<String> dbLoadAttributesImplicitDataAccess = Arrays.asList(new String[]{});
				
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeGroup_dbLoadImplicitDataAccess");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DataPrototypeGroup_dbLoadImplicitDataAccess",
								accessor.createSelectRow("SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID",
										null, "VariableDataPrototypeInCompositionInstanceRef_DataPrototypeGroup_ID",
										dbLoadAttributesImplicitDataAccess
												.toArray(new String[dbLoadAttributesImplicitDataAccess.size()])));
					}
					
					// referencedIds receives pairs of owning group id and child, with the owner id
					// taken from the last column of each row.
					List<Pair<Long, IVariableDataPrototypeInCompositionInstanceRef>> referencedIds = new ArrayList();
					VariableDataPrototypeInCompositionInstanceRef.dbClassLoadVariableDataPrototypeInCompositionInstanceRef(
							m_tresosDB, query, dbLoadAttributesImplicitDataAccess, recurse, referencedIds);
					
					IDataPrototypeGroup other = null;
					boolean isDbClassLoadDataPrototypeGroup = false;
					for (Pair<Long, IVariableDataPrototypeInCompositionInstanceRef> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// The owner is looked up in the cache, and on the first miss every group
						// is loaded once before the lookup is retried. Example: rows (child 10,
						// group 5), (child 11, group 5), (child 12, group 7) give group 5 the set
						// {10, 11} and group 7 the set {12}.
						other = (IDataPrototypeGroup) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDataPrototypeGroup)
						{
							dbClassLoadDataPrototypeGroup(m_tresosDB, false);
							isDbClassLoadDataPrototypeGroup = true;
							other = (IDataPrototypeGroup) cache.getEntity(dbGetType(), id);
						}
						
						// Each child found is added to its owner's set and also marked as linked,
						// because its column already holds the owner's id.
						if (other instanceof DataPrototypeGroup)
						{
							if (((DataPrototypeGroup) other).m_implicitDataAccesss == null)
							{
								((DataPrototypeGroup) other).m_implicitDataAccesss = new LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef>();
							}
							((DataPrototypeGroup) other).m_implicitDataAccesss.add(referencedId.getLast());
							
							((DataPrototypeGroup) other).m_dbIsSetImplicitDataAccesss.add(referencedId.getLast());
						}
					}
					
					// The flag is set even when some owners were not found, so this class does not
					// run the query again without recursion.
					cache.setLoaded(dbGetType(), 0);
					
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// An unstored group, or one with no child rows, ends with an empty set rather than null;
		// the add and remove methods call contains on it right after this load.
		synchronized (this)
		{
			if (m_implicitDataAccesss == null)
			{
				m_implicitDataAccesss = new LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef>();
			}
		}
	}
	
	/**
	 * Writes the link for each child held in memory, so children added before the first insert get
	 * their foreign keys here. A set that was never loaded is replaced by an empty one without a
	 * query.
	 */
	protected void dbSaveImplicitDataAccess(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_implicitDataAccesss != null)
			{
				for (IVariableDataPrototypeInCompositionInstanceRef implicitDataAccess : m_implicitDataAccesss)
				{
					dbSetImplicitDataAccess(implicitDataAccess, ref);
				}
			}
			else
			{
				m_implicitDataAccesss = new LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef>();
			}
		}
	}
	
	//
	// DataPrototypeGroup implementation
	private LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef> m_dataPrototypeGroups = null;
	
	/**
	 * Replaces the inner-group children the same way setImplicitDataAccesss_ replaces its
	 * children, through removeDataPrototypeGroup and addDataPrototypeGroup over a copy of the
	 * current set.
	 */
	protected void setDataPrototypeGroups_(
			Set<IInnerDataPrototypeGroupInCompositionInstanceRef> dataPrototypeGroups)
	{
		Set<? extends IInnerDataPrototypeGroupInCompositionInstanceRef> entities = getDataPrototypeGroups();
		if (entities != null)
		{
			for (IInnerDataPrototypeGroupInCompositionInstanceRef entity : new ArrayList<IInnerDataPrototypeGroupInCompositionInstanceRef>(entities))
			{
				removeDataPrototypeGroup(entity);
			}
		}
		if (dataPrototypeGroups != null)
		{
			for (IInnerDataPrototypeGroupInCompositionInstanceRef entity : dataPrototypeGroups)
			{
				addDataPrototypeGroup(entity);
			}
		}
	}
	
	/**
	 * The live set is cast to the implementation type; changes made to it do not reach the
	 * database.
	 */
	protected LinkedHashSet<InnerDataPrototypeGroupInCompositionInstanceRef> getDataPrototypeGroups_()
	{
		dbLoadDataPrototypeGroup(false);
		Object result = m_dataPrototypeGroups;
		return (LinkedHashSet<InnerDataPrototypeGroupInCompositionInstanceRef>) result;
	}
	
	/**
	 * Null is rejected and a held child is a no-op; after the checks, only the child is given this
	 * group as its parent, through nonRecursiveSetDataPrototypeGroup.
	 */
	@Override
	public void addDataPrototypeGroup(IInnerDataPrototypeGroupInCompositionInstanceRef dataPrototypeGroup)
			throws TresosDBException
	{
		Assert.assertNotNull("dataPrototypeGroup", dataPrototypeGroup);
		dbLoadDataPrototypeGroup(false);
		if (m_dataPrototypeGroups.contains(dataPrototypeGroup))
		{
			return;
		}
		
		checkAddDataPrototypeGroup(dataPrototypeGroup);
		
		((InnerDataPrototypeGroupInCompositionInstanceRef) dataPrototypeGroup).nonRecursiveSetDataPrototypeGroup(this);
	}
	
	/**
	 * Adds without notifying the child, and writes the foreign key when this group is stored.
	 */
	public void nonRecursiveAddDataPrototypeGroup(
			IInnerDataPrototypeGroupInCompositionInstanceRef dataPrototypeGroup) throws TresosDBException
	{
		dbLoadDataPrototypeGroup(false);
		m_dataPrototypeGroups.add(dataPrototypeGroup);
		dbSetDataPrototypeGroup(dataPrototypeGroup);
		
		clearShortNameCache();
	}
	
	private void checkAddDataPrototypeGroup(
			IInnerDataPrototypeGroupInCompositionInstanceRef dataPrototypeGroup)
			throws TresosDBException
	{
		// Same rules as checkAddImplicitDataAccess: null passes, a stored child without a parent
		// is refused, both databases must match when both are set, and identifiable children get
		// the short name check.
		if (dataPrototypeGroup == null)
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity) dataPrototypeGroup).modelGetParent();
		if (dataPrototypeGroup.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && dataPrototypeGroup.dbGetTresosDB() != null
				&& dbGetTresosDB() != dataPrototypeGroup.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		
		if (dataPrototypeGroup instanceof IIdentifiableClassEntity)
		{
			IIdentifiableClassEntity ie = (IIdentifiableClassEntity) dataPrototypeGroup;
			checkAddNewShortNameChild(ie);
		}
	}
	
	@Override
	public void removeDataPrototypeGroup(IInnerDataPrototypeGroupInCompositionInstanceRef dataPrototypeGroup)
			throws TresosDBException
	{
		Assert.assertNotNull("dataPrototypeGroup", dataPrototypeGroup);
		dbLoadDataPrototypeGroup(false);
		
		// Unknown children are ignored; a held child loses its parent first, then its foreign key
		// is reset.
		if (m_dataPrototypeGroups.contains(dataPrototypeGroup))
		{
			m_dataPrototypeGroups.remove(dataPrototypeGroup);
			dataPrototypeGroup.setDataPrototypeGroup(null);
			dbUnsetDataPrototypeGroup(dataPrototypeGroup);
			
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveDataPrototypeGroup(
			IInnerDataPrototypeGroupInCompositionInstanceRef dataPrototypeGroup)
			throws TresosDBException
	{
		// Unlike removeDataPrototypeGroup, the child's own parent setting is left alone.
		Assert.assertNotNull("dataPrototypeGroup", dataPrototypeGroup);
		dbLoadDataPrototypeGroup(false);
		
		if (m_dataPrototypeGroups.contains(dataPrototypeGroup))
		{
			m_dataPrototypeGroups.remove(dataPrototypeGroup);
			dbUnsetDataPrototypeGroup(dataPrototypeGroup);
			
			clearShortNameCache();
		}
	}
	
	/**
	 * Clears every child's parent and foreign key over a copy of the set, then empties the set and
	 * the short name cache.
	 */
	protected void unsetAllDataPrototypeGroup() throws TresosDBException
	{
		dbLoadDataPrototypeGroup(false);
		if (m_dataPrototypeGroups == null)
		{
			return;
		}
		
		for (IInnerDataPrototypeGroupInCompositionInstanceRef dataPrototypeGroup : new ArrayList<IInnerDataPrototypeGroupInCompositionInstanceRef>(
				m_dataPrototypeGroups))
		{
			dataPrototypeGroup.setDataPrototypeGroup(null);
			dbUnsetDataPrototypeGroup(dataPrototypeGroup);
		}
		
		m_dataPrototypeGroups.clear();
		
		clearShortNameCache();
	}
	
	@Override
	public Set<? extends IInnerDataPrototypeGroupInCompositionInstanceRef> getDataPrototypeGroups()
			throws TresosDBException
	{
		// The read-only view still shows later changes to the live set.
		dbLoadDataPrototypeGroup(false);
		return Collections.unmodifiableSet(m_dataPrototypeGroups);
	}
	
	@Override
	public boolean isDataPrototypeGroupOptional()
	{
		return true;
	}
	
	private void dbSetDataPrototypeGroup(IInnerDataPrototypeGroupInCompositionInstanceRef dataPrototypeGroup)
			throws TresosDBException
	{
		dbSetDataPrototypeGroup(dataPrototypeGroup, DB_SAVE_BOTH);
	}
	
	// cache for database entries
	private HashSet<IInnerDataPrototypeGroupInCompositionInstanceRef> m_dbIsSetDataPrototypeGroups = new HashSet<IInnerDataPrototypeGroupInCompositionInstanceRef>(
			4);
	
	/**
	 * Writes this group's id into the
	 * InnerDataPrototypeGroupInCompositionInstanceRef_DataPrototypeGroup_ID column of the child's
	 * row, and m_dbIsSetDataPrototypeGroups marks the children already linked so the UPDATE is not
	 * repeated.
	 */
	private void dbSetDataPrototypeGroup(IInnerDataPrototypeGroupInCompositionInstanceRef dataPrototypeGroup, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// An unstored child is saved first to get a row id; a stored one is saved again only
			// for associations.
			if (!dataPrototypeGroup.dbIsPersistent())
			{
				((IPersistentEntity) dataPrototypeGroup).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity) dataPrototypeGroup).dbSave(m_tresosDB, ref);
			}
			
			if (!m_dbIsSetDataPrototypeGroups.contains(dataPrototypeGroup))
			{
				long otherId = dataPrototypeGroup.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeGroup_dbSetDataPrototypeGroup");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DataPrototypeGroup_dbSetDataPrototypeGroup",
								accessor.createUpdateRow("SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", "ID",
										null, new String[]{
												"InnerDataPrototypeGroupInCompositionInstanceRef_DataPrototypeGroup_ID"}));
					}
					
					// Parameter 1 is this group's id and parameter 2 the child's row id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					
					dbExecuteUpdate(query);
					
					// Marked only on success, so a failed write is retried on the next call.
					m_dbIsSetDataPrototypeGroups.add(dataPrototypeGroup);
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
	
	/**
	 * Sets the child's foreign key to NULL only when both sides are stored and the link was
	 * written, and drops the mark either way.
	 */
	private void dbUnsetDataPrototypeGroup(IInnerDataPrototypeGroupInCompositionInstanceRef dataPrototypeGroup)
	{
		if (dbIsPersistent() && dataPrototypeGroup.dbIsPersistent()
				&& m_dbIsSetDataPrototypeGroups.contains(dataPrototypeGroup))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = dataPrototypeGroup.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeGroup_dbSetDataPrototypeGroup");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DataPrototypeGroup_dbSetDataPrototypeGroup",
								accessor.createUpdateRow("SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", "ID",
										null, new String[]{
												"InnerDataPrototypeGroupInCompositionInstanceRef_DataPrototypeGroup_ID"}));
					}
					
					query.setNull(1, Types.INTEGER);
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
		m_dbIsSetDataPrototypeGroups.remove(dataPrototypeGroup);
	}
	
	/**
	 * Same scheme as dbLoadImplicitDataAccess but with slot 1: one query fills the inner-group
	 * sets of all cached groups, and a recursive call discards this group's set first.
	 */
	protected void dbLoadDataPrototypeGroup(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				
				if (cache.isLoaded(dbGetType(), 1))
				{
					if (!recurse)
					{
						if (m_dataPrototypeGroups == null)
						{
							m_dataPrototypeGroups = new LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef>();
						}
						return;
					}
					m_dataPrototypeGroups = null;
				}
				
				List<String> dbLoadAttributesDataPrototypeGroup = Arrays.asList(new String[]{});
				
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeGroup_dbLoadDataPrototypeGroup");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DataPrototypeGroup_dbLoadDataPrototypeGroup",
								accessor.createSelectRow("SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", "ID",
										null, "InnerDataPrototypeGroupInCompositionInstanceRef_DataPrototypeGroup_ID",
										dbLoadAttributesDataPrototypeGroup
												.toArray(new String[dbLoadAttributesDataPrototypeGroup.size()])));
					}
					
					// Pairs of owning group id and child, with the owner id read from the last
					// column.
					List<Pair<Long, IInnerDataPrototypeGroupInCompositionInstanceRef>> referencedIds = new ArrayList();
					InnerDataPrototypeGroupInCompositionInstanceRef.dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(
							m_tresosDB, query, dbLoadAttributesDataPrototypeGroup, recurse, referencedIds);
					
					IDataPrototypeGroup other = null;
					boolean isDbClassLoadDataPrototypeGroup = false;
					for (Pair<Long, IInnerDataPrototypeGroupInCompositionInstanceRef> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// On the first owner missing from the cache, all groups are loaded once
						// and the lookup is retried.
						other = (IDataPrototypeGroup) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDataPrototypeGroup)
						{
							dbClassLoadDataPrototypeGroup(m_tresosDB, false);
							isDbClassLoadDataPrototypeGroup = true;
							other = (IDataPrototypeGroup) cache.getEntity(dbGetType(), id);
						}
						
						// The child joins its owner's set and is marked linked, since its column
						// already holds the owner's id.
						if (other instanceof DataPrototypeGroup)
						{
							if (((DataPrototypeGroup) other).m_dataPrototypeGroups == null)
							{
								((DataPrototypeGroup) other).m_dataPrototypeGroups = new LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef>();
							}
							((DataPrototypeGroup) other).m_dataPrototypeGroups.add(referencedId.getLast());
							
							((DataPrototypeGroup) other).m_dbIsSetDataPrototypeGroups.add(referencedId.getLast());
						}
					}
					
					// Set even when some owners stay unknown, so the query is not repeated without
					// recursion.
					cache.setLoaded(dbGetType(), 1);
					
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Guarantees a non-null set for unstored groups and for groups without child rows.
		synchronized (this)
		{
			if (m_dataPrototypeGroups == null)
			{
				m_dataPrototypeGroups = new LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef>();
			}
		}
	}
	
	/**
	 * Writes the pending links of all held inner groups; a set that was never loaded becomes empty
	 * without a query.
	 */
	protected void dbSaveDataPrototypeGroup(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_dataPrototypeGroups != null)
			{
				for (IInnerDataPrototypeGroupInCompositionInstanceRef dataPrototypeGroup : m_dataPrototypeGroups)
				{
					dbSetDataPrototypeGroup(dataPrototypeGroup, ref);
				}
			}
			else
			{
				m_dataPrototypeGroups = new LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef>();
			}
		}
	}
	
	//
	// consistencyNeedsOfDpgDoesNotRequireCoherency implementation
	private IConsistencyNeeds m_consistencyNeedsOfDpgDoesNotRequireCoherency = null;
	
	/**
	 * Goes through the public setter, so the checks and both sides of the link are handled.
	 */
	protected void setConsistencyNeedsOfDpgDoesNotRequireCoherency_(
			IConsistencyNeeds consistencyNeedsOfDpgDoesNotRequireCoherency)
	{
		setConsistencyNeedsOfDpgDoesNotRequireCoherency(consistencyNeedsOfDpgDoesNotRequireCoherency);
	}
	
	/**
	 * The loaded link is cast to ConsistencyNeeds, so a link of any other IConsistencyNeeds type
	 * would raise ClassCastException.
	 */
	protected ConsistencyNeeds getConsistencyNeedsOfDpgDoesNotRequireCoherency_()
	{
		dbLoadConsistencyNeedsOfDpgDoesNotRequireCoherency(false);
		return (ConsistencyNeeds) m_consistencyNeedsOfDpgDoesNotRequireCoherency;
	}
	
	/**
	 * Setting the same parent again does nothing; any other value is checked first and then
	 * applied.
	 */
	@Override
	public void setConsistencyNeedsOfDpgDoesNotRequireCoherency(
			IConsistencyNeeds consistencyNeedsOfDpgDoesNotRequireCoherency) throws TresosDBException
	{
		dbLoadConsistencyNeedsOfDpgDoesNotRequireCoherency(false);
		if (m_consistencyNeedsOfDpgDoesNotRequireCoherency == consistencyNeedsOfDpgDoesNotRequireCoherency)
		{
			return;
		}
		
		checkSetConsistencyNeedsOfDpgDoesNotRequireCoherency(consistencyNeedsOfDpgDoesNotRequireCoherency);
		
		nonRecursiveSetConsistencyNeedsOfDpgDoesNotRequireCoherency(consistencyNeedsOfDpgDoesNotRequireCoherency);
	}
	
	/**
	 * Detaches this group from the old parent's list, then either deletes it, when the new value
	 * is null, or attaches it to the new parent.
	 */
	public void nonRecursiveSetConsistencyNeedsOfDpgDoesNotRequireCoherency(
			IConsistencyNeeds consistencyNeedsOfDpgDoesNotRequireCoherency) throws TresosDBException
	{
		dbLoadConsistencyNeedsOfDpgDoesNotRequireCoherency(false);
		if (m_consistencyNeedsOfDpgDoesNotRequireCoherency == consistencyNeedsOfDpgDoesNotRequireCoherency)
		{
			return;
		}
		
		IConsistencyNeeds old = m_consistencyNeedsOfDpgDoesNotRequireCoherency;
		if (old instanceof ConsistencyNeeds)
		{
			((ConsistencyNeeds) old).nonRecursiveRemoveDpgDoesNotRequireCoherency(this);
		}
		
		// Clearing the parent deletes this group:
		// dbUnsetConsistencyNeedsOfDpgDoesNotRequireCoherency calls dbDelete, and the database is
		// then detached. Example: setting null on a stored group removes its row, sets its id to
		// -1 and leaves it without a database.
		if (consistencyNeedsOfDpgDoesNotRequireCoherency == null)
		{
			m_consistencyNeedsOfDpgDoesNotRequireCoherency = null;
			dbUnsetConsistencyNeedsOfDpgDoesNotRequireCoherency(old);
			dbSetTresosDB(null);
		}
		
		m_consistencyNeedsOfDpgDoesNotRequireCoherency = consistencyNeedsOfDpgDoesNotRequireCoherency;
		
		if (m_consistencyNeedsOfDpgDoesNotRequireCoherency != null)
		{
			if (m_consistencyNeedsOfDpgDoesNotRequireCoherency instanceof ConsistencyNeeds)
			{
				((ConsistencyNeeds) m_consistencyNeedsOfDpgDoesNotRequireCoherency)
						.nonRecursiveAddDpgDoesNotRequireCoherency(this);
			}
			// A group with a parent takes the parent's database, which also moves its loaded
			// children. No column is written from this side, because the writer called next has an
			// empty body.
			dbSetTresosDB(m_consistencyNeedsOfDpgDoesNotRequireCoherency.dbGetTresosDB());
			dbSetConsistencyNeedsOfDpgDoesNotRequireCoherency(m_consistencyNeedsOfDpgDoesNotRequireCoherency);
		}
	}
	
	private void checkSetConsistencyNeedsOfDpgDoesNotRequireCoherency(
			IConsistencyNeeds consistencyNeedsOfDpgDoesNotRequireCoherency) throws TresosDBException
	{
		if (consistencyNeedsOfDpgDoesNotRequireCoherency == null)
		{
			return;
		}
		
		// A stored group without a parent counts as a root entity and may not be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Both sides stored in different databases are rejected; a null database on either side
		// passes.
		if (dbGetTresosDB() != null && consistencyNeedsOfDpgDoesNotRequireCoherency.dbGetTresosDB() != null
				&& dbGetTresosDB() != consistencyNeedsOfDpgDoesNotRequireCoherency.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Uses the public setter with null, which deletes this group when a parent was set and does
	 * nothing otherwise.
	 */
	protected void unsetAllConsistencyNeedsOfDpgDoesNotRequireCoherency() throws TresosDBException
	{
		setConsistencyNeedsOfDpgDoesNotRequireCoherency(null);
	}
	
	@Override
	public IConsistencyNeeds getConsistencyNeedsOfDpgDoesNotRequireCoherency() throws TresosDBException
	{
		dbLoadConsistencyNeedsOfDpgDoesNotRequireCoherency(false);
		return m_consistencyNeedsOfDpgDoesNotRequireCoherency;
	}
	
	@Override
	public IConsistencyNeeds getValidConsistencyNeedsOfDpgDoesNotRequireCoherency() throws TresosDBException
	{
		// Throws the invalid-query exception instead of returning null when no parent is linked.
		if (!isConsistencyNeedsOfDpgDoesNotRequireCoherencyValid())
		{
			throw newInvalidQueryException("ConsistencyNeedsOfDpgDoesNotRequireCoherency");
		}
		return getConsistencyNeedsOfDpgDoesNotRequireCoherency();
	}
	
	@Override
	public boolean isConsistencyNeedsOfDpgDoesNotRequireCoherencyValid() throws TresosDBException
	{
		return getConsistencyNeedsOfDpgDoesNotRequireCoherency() != null;
	}
	
	@Override
	public boolean isConsistencyNeedsOfDpgDoesNotRequireCoherencyOptional()
	{
		return true;
	}
	
	private void dbSetConsistencyNeedsOfDpgDoesNotRequireCoherency(
			IConsistencyNeeds consistencyNeedsOfDpgDoesNotRequireCoherency) throws TresosDBException
	{
		dbSetConsistencyNeedsOfDpgDoesNotRequireCoherency(consistencyNeedsOfDpgDoesNotRequireCoherency,
				DB_SAVE_BOTH);
	}
	
	/**
	 * Nothing is written from this side; the link is found at load time through the join in
	 * dbLoadConsistencyNeedsOfDpgDoesNotRequireCoherency.
	 */
	private void dbSetConsistencyNeedsOfDpgDoesNotRequireCoherency(
			IConsistencyNeeds consistencyNeedsOfDpgDoesNotRequireCoherency, int ref) throws TresosDBException
	{
		// nothing to do
	}
	
	/**
	 * Removing this link deletes the whole group through dbDelete; the argument is not used.
	 */
	private void dbUnsetConsistencyNeedsOfDpgDoesNotRequireCoherency(
			IConsistencyNeeds consistencyNeedsOfDpgDoesNotRequireCoherency)
	{
		dbDelete();
	}
	
	/**
	 * Unlike the child loaders, this field may stay null, meaning no parent. The join returns
	 * pairs of group id and ConsistencyNeeds, built from the category, uuid and shortName columns,
	 * and slot 2 of the loaded flags marks the class as done.
	 */
	protected void dbLoadConsistencyNeedsOfDpgDoesNotRequireCoherency(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				
				if (!recurse && cache.isLoaded(dbGetType(), 2))
				{
					return;
				}
				
				List<String> dbLoadAttributesConsistencyNeedsOfDpgDoesNotRequireCoherency = Arrays
						.asList(new String[]{"category", "uuid", "shortName"});
				
				PreparedStatement query = accessor.getPreparedStatement(
						"DataPrototypeGroup_dbLoadConsistencyNeedsOfDpgDoesNotRequireCoherency");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"DataPrototypeGroup_dbLoadConsistencyNeedsOfDpgDoesNotRequireCoherency",
								accessor.createSelectIdsFromJoin("SWC2_ConsistencyNeeds", "ID", null,
										"SWC2_DataPrototypeGroup", "ID",
										"ConsistencyNeeds_DpgDoesNotRequireCoherency_ID",
										dbLoadAttributesConsistencyNeedsOfDpgDoesNotRequireCoherency
												.toArray(new String[dbLoadAttributesConsistencyNeedsOfDpgDoesNotRequireCoherency
														.size()])));
					}
					
					List<Pair<Long, IConsistencyNeeds>> referencedIds = new ArrayList();
					ConsistencyNeeds.dbClassLoadConsistencyNeeds(m_tresosDB, query,
							dbLoadAttributesConsistencyNeedsOfDpgDoesNotRequireCoherency, recurse, referencedIds);
					
					// This group's field is cleared before the pairs are applied, so a group with
					// no joined row ends with null rather than an old parent.
					m_consistencyNeedsOfDpgDoesNotRequireCoherency = null;
					
					IDataPrototypeGroup other = null;
					boolean isDbClassLoadDataPrototypeGroup = false;
					for (Pair<Long, IConsistencyNeeds> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// The owner is taken from the cache; the first miss loads all groups once
						// and retries the lookup.
						other = (IDataPrototypeGroup) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadDataPrototypeGroup)
						{
							dbClassLoadDataPrototypeGroup(m_tresosDB, false);
							isDbClassLoadDataPrototypeGroup = true;
							other = (IDataPrototypeGroup) cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof DataPrototypeGroup)
						{
							((DataPrototypeGroup) other).m_consistencyNeedsOfDpgDoesNotRequireCoherency = referencedId
									.getLast();
						}
					}
					
					// Set even when some owners stay unknown, so later non-recursive calls return
					// at once.
					cache.setLoaded(dbGetType(), 2);
					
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
	 * Calls the writer only when a parent is linked; that writer has an empty body, so nothing is
	 * written.
	 */
	protected void dbSaveConsistencyNeedsOfDpgDoesNotRequireCoherency(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_consistencyNeedsOfDpgDoesNotRequireCoherency != null)
			{
				dbSetConsistencyNeedsOfDpgDoesNotRequireCoherency(
						m_consistencyNeedsOfDpgDoesNotRequireCoherency, ref);
			}
		}
	}
	
	//
	// consistencyNeedsOfDpgRequiresCoherency implementation
	private IConsistencyNeeds m_consistencyNeedsOfDpgRequiresCoherency = null;
	
	/**
	 * Goes through the public setter so the checks and both sides of the link apply.
	 */
	protected void setConsistencyNeedsOfDpgRequiresCoherency_(
			IConsistencyNeeds consistencyNeedsOfDpgRequiresCoherency)
	{
		setConsistencyNeedsOfDpgRequiresCoherency(consistencyNeedsOfDpgRequiresCoherency);
	}
	
	/**
	 * The loaded link is cast to ConsistencyNeeds, so any other IConsistencyNeeds type would raise
	 * ClassCastException.
	 */
	protected ConsistencyNeeds getConsistencyNeedsOfDpgRequiresCoherency_()
	{
		dbLoadConsistencyNeedsOfDpgRequiresCoherency(false);
		return (ConsistencyNeeds) m_consistencyNeedsOfDpgRequiresCoherency;
	}
	
	/**
	 * The same parent again is a no-op; any other value is checked, then applied by the
	 * non-recursive setter.
	 */
	@Override
	public void setConsistencyNeedsOfDpgRequiresCoherency(IConsistencyNeeds consistencyNeedsOfDpgRequiresCoherency)
			throws TresosDBException
	{
		dbLoadConsistencyNeedsOfDpgRequiresCoherency(false);
		if (m_consistencyNeedsOfDpgRequiresCoherency == consistencyNeedsOfDpgRequiresCoherency)
		{
			return;
		}
		
		checkSetConsistencyNeedsOfDpgRequiresCoherency(consistencyNeedsOfDpgRequiresCoherency);
		
		nonRecursiveSetConsistencyNeedsOfDpgRequiresCoherency(consistencyNeedsOfDpgRequiresCoherency);
	}
	
	/**
	 * Detaches from the old parent's RequiresCoherency list, then either deletes this group for
	 * null or attaches it to the new parent.
	 */
	public void nonRecursiveSetConsistencyNeedsOfDpgRequiresCoherency(
			IConsistencyNeeds consistencyNeedsOfDpgRequiresCoherency) throws TresosDBException
	{
		dbLoadConsistencyNeedsOfDpgRequiresCoherency(false);
		if (m_consistencyNeedsOfDpgRequiresCoherency == consistencyNeedsOfDpgRequiresCoherency)
		{
			return;
		}
		
		IConsistencyNeeds old = m_consistencyNeedsOfDpgRequiresCoherency;
		if (old instanceof ConsistencyNeeds)
		{
			((ConsistencyNeeds) old).nonRecursiveRemoveDpgRequiresCoherency(this);
		}
		
		// Clearing this parent deletes the group through
		// dbUnsetConsistencyNeedsOfDpgRequiresCoherency and then detaches it from its database.
		if (consistencyNeedsOfDpgRequiresCoherency == null)
		{
			m_consistencyNeedsOfDpgRequiresCoherency = null;
			dbUnsetConsistencyNeedsOfDpgRequiresCoherency(old);
			dbSetTresosDB(null);
		}
		
		m_consistencyNeedsOfDpgRequiresCoherency = consistencyNeedsOfDpgRequiresCoherency;
		
		if (m_consistencyNeedsOfDpgRequiresCoherency != null)
		{
			if (m_consistencyNeedsOfDpgRequiresCoherency instanceof ConsistencyNeeds)
			{
				((ConsistencyNeeds) m_consistencyNeedsOfDpgRequiresCoherency).nonRecursiveAddDpgRequiresCoherency(this);
			}
			// Takes the parent's database, which also moves loaded children; the writer called
			// next has an empty body.
			dbSetTresosDB(m_consistencyNeedsOfDpgRequiresCoherency.dbGetTresosDB());
			dbSetConsistencyNeedsOfDpgRequiresCoherency(m_consistencyNeedsOfDpgRequiresCoherency);
		}
	}
	
	private void checkSetConsistencyNeedsOfDpgRequiresCoherency(
			IConsistencyNeeds consistencyNeedsOfDpgRequiresCoherency) throws TresosDBException
	{
		if (consistencyNeedsOfDpgRequiresCoherency == null)
		{
			return;
		}
		
		// A stored group with no parent is a root entity and may not be given one; stored sides in
		// different databases are refused.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && consistencyNeedsOfDpgRequiresCoherency.dbGetTresosDB() != null
				&& dbGetTresosDB() != consistencyNeedsOfDpgRequiresCoherency.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Setting null deletes this group when this parent link was set, and does nothing otherwise.
	 */
	protected void unsetAllConsistencyNeedsOfDpgRequiresCoherency() throws TresosDBException
	{
		setConsistencyNeedsOfDpgRequiresCoherency(null);
	}
	
	@Override
	public IConsistencyNeeds getConsistencyNeedsOfDpgRequiresCoherency() throws TresosDBException
	{
		dbLoadConsistencyNeedsOfDpgRequiresCoherency(false);
		return m_consistencyNeedsOfDpgRequiresCoherency;
	}
	
	@Override
	public IConsistencyNeeds getValidConsistencyNeedsOfDpgRequiresCoherency() throws TresosDBException
	{
		// Throws instead of returning null when no parent is linked.
		if (!isConsistencyNeedsOfDpgRequiresCoherencyValid())
		{
			throw newInvalidQueryException("ConsistencyNeedsOfDpgRequiresCoherency");
		}
		return getConsistencyNeedsOfDpgRequiresCoherency();
	}
	
	@Override
	public boolean isConsistencyNeedsOfDpgRequiresCoherencyValid() throws TresosDBException
	{
		return getConsistencyNeedsOfDpgRequiresCoherency() != null;
	}
	
	@Override
	public boolean isConsistencyNeedsOfDpgRequiresCoherencyOptional()
	{
		return true;
	}
	
	private void dbSetConsistencyNeedsOfDpgRequiresCoherency(
			IConsistencyNeeds consistencyNeedsOfDpgRequiresCoherency) throws TresosDBException
	{
		dbSetConsistencyNeedsOfDpgRequiresCoherency(consistencyNeedsOfDpgRequiresCoherency, DB_SAVE_BOTH);
	}
	
	/**
	 * Nothing is written from this side; the link is read at load time through the join on
	 * ConsistencyNeeds_DpgRequiresCoherency_ID.
	 */
	private void dbSetConsistencyNeedsOfDpgRequiresCoherency(IConsistencyNeeds consistencyNeedsOfDpgRequiresCoherency,
			int ref) throws TresosDBException
	{
		// nothing to do
	}
	
	/**
	 * Removing this link deletes the whole group through dbDelete; the argument is not used.
	 */
	private void dbUnsetConsistencyNeedsOfDpgRequiresCoherency(
			IConsistencyNeeds consistencyNeedsOfDpgRequiresCoherency)
	{
		dbDelete();
	}
	
	/**
	 * Mirrors the DoesNotRequireCoherency loader using slot 3 of the loaded flags and the
	 * RequiresCoherency join column.
	 */
	protected void dbLoadConsistencyNeedsOfDpgRequiresCoherency(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				
				if (!recurse && cache.isLoaded(dbGetType(), 3))
				{
					return;
				}
				
				List<String> dbLoadAttributesConsistencyNeedsOfDpgRequiresCoherency = Arrays
						.asList(new String[]{"category", "uuid", "shortName"});
				
				PreparedStatement query = accessor.getPreparedStatement(
						"DataPrototypeGroup_dbLoadConsistencyNeedsOfDpgRequiresCoherency");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"DataPrototypeGroup_dbLoadConsistencyNeedsOfDpgRequiresCoherency",
								accessor.createSelectIdsFromJoin("SWC2_ConsistencyNeeds", "ID", null,
										"SWC2_DataPrototypeGroup", "ID", "ConsistencyNeeds_DpgRequiresCoherency_ID",
										dbLoadAttributesConsistencyNeedsOfDpgRequiresCoherency
												.toArray(new String[dbLoadAttributesConsistencyNeedsOfDpgRequiresCoherency
														.size()])));
					}
					
					List<Pair<Long, IConsistencyNeeds>> referencedIds = new ArrayList();
					ConsistencyNeeds.dbClassLoadConsistencyNeeds(m_tresosDB, query,
							dbLoadAttributesConsistencyNeedsOfDpgRequiresCoherency, recurse, referencedIds);
					
					// Cleared first so a group with no joined row ends with null.
					m_consistencyNeedsOfDpgRequiresCoherency = null;
					
					IDataPrototypeGroup other = null;
					boolean isDbClassLoadDataPrototypeGroup = false;
					for (Pair<Long, IConsistencyNeeds> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						other = (IDataPrototypeGroup) cache.getEntity(dbGetType(), id);
						// The first owner missing from the cache triggers one load of all groups
						// and a retry.
						if (other == null && !isDbClassLoadDataPrototypeGroup)
						{
							dbClassLoadDataPrototypeGroup(m_tresosDB, false);
							isDbClassLoadDataPrototypeGroup = true;
							other = (IDataPrototypeGroup) cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof DataPrototypeGroup)
						{
							((DataPrototypeGroup) other).m_consistencyNeedsOfDpgRequiresCoherency = referencedId
									.getLast();
						}
					}
					
					// Marks the class as loaded even when owners stay unknown.
					cache.setLoaded(dbGetType(), 3);
					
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
	 * Calls the writer only when a parent is linked, and that writer writes nothing.
	 */
	protected void dbSaveConsistencyNeedsOfDpgRequiresCoherency(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_consistencyNeedsOfDpgRequiresCoherency != null)
			{
				dbSetConsistencyNeedsOfDpgRequiresCoherency(m_consistencyNeedsOfDpgRequiresCoherency, ref);
			}
		}
	}
	
	//
	// IClassEntity implementation
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the four types accepted as a parent, as a new list on each call.
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IConsistencyNeeds.class,
				ISwComponentType.class});
	}
	
	/**
	 * The DoesNotRequireCoherency link is checked first, so when both links are set it is the one
	 * reported; each getter may run its lazy load.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity) getConsistencyNeedsOfDpgDoesNotRequireCoherency();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity) getConsistencyNeedsOfDpgRequiresCoherency();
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
	
	/**
	 * Builds a blank entity through the protected constructor, with only a random UUID set.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new DataPrototypeGroup();
	}
	
	/**
	 * Gives the role name of a direct child; an entity of a matching type with another parent, or
	 * an entity of any other type, yields null.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IVariableDataPrototypeInCompositionInstanceRef)
		{
			if (entity.modelGetParent() == this)
			{
				return "implicitDataAccess";
			}
		}
		if (entity instanceof IInnerDataPrototypeGroupInCompositionInstanceRef)
		{
			if (entity.modelGetParent() == this)
			{
				return "dataPrototypeGroup";
			}
		}
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * The list is built on first use, stored in a static field shared by all instances, and
	 * returned read-only.
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[]{"implicitDataAccess",
					"dataPrototypeGroup"});
			s_modelChildNames = Collections.<String> unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Returns a new list with data-access children first, then inner groups, each in its set's
	 * order.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getImplicitDataAccesss_());
		results.addAll(getDataPrototypeGroups_());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// An unknown name throws TresosDBException with CODE_INVALID_TYPE, as every name switch in
		// this class does.
		switch (name)
		{
			case "implicitDataAccess" :
				results.addAll(getImplicitDataAccesss_());
				break;
			case "dataPrototypeGroup" :
				results.addAll(getDataPrototypeGroups_());
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * The child's type is checked for the role before the typed add, which applies the remaining
	 * rules.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "implicitDataAccess" :
				if (!(child instanceof IVariableDataPrototypeInCompositionInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ IVariableDataPrototypeInCompositionInstanceRef.class.getSimpleName());
				}
				addImplicitDataAccess((IVariableDataPrototypeInCompositionInstanceRef) child);
				break;
			case "dataPrototypeGroup" :
				if (!(child instanceof IInnerDataPrototypeGroupInCompositionInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ IInnerDataPrototypeGroupInCompositionInstanceRef.class.getSimpleName());
				}
				addDataPrototypeGroup((IInnerDataPrototypeGroupInCompositionInstanceRef) child);
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The child's type is checked for the role; a child not held by this group is ignored by the
	 * typed remove.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "implicitDataAccess" :
				if (!(child instanceof IVariableDataPrototypeInCompositionInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ IVariableDataPrototypeInCompositionInstanceRef.class.getSimpleName());
				}
				removeImplicitDataAccess((IVariableDataPrototypeInCompositionInstanceRef) child);
				break;
			case "dataPrototypeGroup" :
				if (!(child instanceof IInnerDataPrototypeGroupInCompositionInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
							+ IInnerDataPrototypeGroupInCompositionInstanceRef.class.getSimpleName());
				}
				removeDataPrototypeGroup((IInnerDataPrototypeGroupInCompositionInstanceRef) child);
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Both roles are multi-valued, and modelIsChildAtpSplitable and modelIsChildOrdered also
	 * answer false for each.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "implicitDataAccess" :
				return false;
			case "dataPrototypeGroup" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "implicitDataAccess" :
				return false;
			case "dataPrototypeGroup" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "implicitDataAccess" :
				return false;
			case "dataPrototypeGroup" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelChildNames = null;
	
	/**
	 * Gives the interface type a child must implement for each role.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "implicitDataAccess" :
				return IVariableDataPrototypeInCompositionInstanceRef.class;
			case "dataPrototypeGroup" :
				return IInnerDataPrototypeGroupInCompositionInstanceRef.class;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * This entity has no association references: the name list is empty, modelGetReferences
	 * returns an empty list, and every reference method that takes a name throws.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.<String> emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built on first use and shared read-only by all instances.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays
					.asList(new String[]{"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.<String> unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		// An invalid attribute gives an empty list, a valid one a single element.
		switch (name)
		{
			case "category" :
				if (isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			case "uuid" :
				if (isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			case "shortName" :
				if (isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Values are added in the fixed order category, uuid, shortName with invalid ones left out, so
	 * a position does not identify an attribute. Example: with category invalid the list is [uuid,
	 * shortName].
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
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
		// The value is cast to String, so any other type raises ClassCastException; a shortName
		// set here runs the parent rename path.
		switch (name)
		{
			case "category" :
				setCategory((String) value);
				break;
			case "uuid" :
				setUuid((String) value);
				break;
			case "shortName" :
				setShortName((String) value);
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is marked invalid.
		switch (name)
		{
			case "category" :
				setCategoryInvalid();
				break;
			case "uuid" :
				setUuidInvalid();
				break;
			case "shortName" :
				setShortNameInvalid();
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// All three attributes hold one string value each.
		switch (name)
		{
			case "category" :
				return true;
			case "uuid" :
				return true;
			case "shortName" :
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "category" :
				return String.class;
			case "uuid" :
				return String.class;
			case "shortName" :
				return String.class;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	//
	// verify entity
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this entity: the superclass checks run first, then
		// this class's check, then each child recursively when asked.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDataPrototypeGroup(this, status);
			
			if (recursive)
			{
				for (IVariableDataPrototypeInCompositionInstanceRef child : getImplicitDataAccesss_())
				{
					child.verify(verifier, true, status);
				}
				for (IInnerDataPrototypeGroupInCompositionInstanceRef child : getDataPrototypeGroups_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			// A null or foreign verifier is reported through status, if one is given, and nothing
			// is checked.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.DataPrototypeGroup"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.DataPrototypeGroup"));
			}
		}
	}
	
	//
	// AttributeDefinition methods
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// DataPrototypeGroup.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"DataPrototypeGroup");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataPrototypeGroup",
				attributeName);
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// An equal name, including null replacing null, changes nothing.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
		{
			return;
		}
		
		// Outside loading, a group with a ConsistencyNeeds parent is renamed through that parent,
		// so the parent sees the new name; holding the parent's lock keeps the parent's rename and
		// the field change together for code that synchronizes on the parent.
		if (!m_dbLoop)
		{
			IEntity parent;
			
			parent = (IEntity) getConsistencyNeedsOfDpgDoesNotRequireCoherency();
			if (parent != null)
			{
				// A parent of another IConsistencyNeeds type is refused, because the rename call
				// exists only on ConsistencyNeeds.
				if (!(parent instanceof ConsistencyNeeds))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + ConsistencyNeeds.class.getSimpleName());
				}
				
				synchronized (parent)
				{
					((ConsistencyNeeds) parent).renameDpgDoesNotRequireCoherency(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
			// The RequiresCoherency parent is used only when the other link is null.
			parent = (IEntity) getConsistencyNeedsOfDpgRequiresCoherency();
			if (parent != null)
			{
				if (!(parent instanceof ConsistencyNeeds))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + ConsistencyNeeds.class.getSimpleName());
				}
				
				synchronized (parent)
				{
					((ConsistencyNeeds) parent).renameDpgRequiresCoherency(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Without a parent, or while dbLoad is filling fields, the name is set directly.
		super.setShortName(shortName);
	}
}
