package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BswAsynchronousServerCallPoint extends AbstractBswModuleCallPoint implements IPersistentEntity, IIdentifiableClassEntity, IBswAsynchronousServerCallPoint, IConstants, IModelElementNames {

	/**
	* default constructor.
	*/
	protected BswAsynchronousServerCallPoint() {
		super();
	}

	/**
	* constructor with id attribute.
	*
	* @param shortName the id of the object to create.
	*/
	public BswAsynchronousServerCallPoint(String shortName) {
		super();
		// An empty or null short name is rejected before the entity is created.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
	}
	

	@Override
	public Class<? extends IEntity>
			getClassType()
	{
		return IBswAsynchronousServerCallPoint.class;
	}
	
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.
		getInstance().getType(BswAsynchronousServerCallPoint.class);
	
	/**
	 * Constructor reading all required attributes from the database.
	 * 
	 * @param tresosDB The tresosDB object this entity is linked with.
	 * @param id The id of this entity.
	 * @deprecated Private API.
	 */
	@Deprecated
	public BswAsynchronousServerCallPoint(TresosDB tresosDB, long id) {
		super();

		// The database and id must be set before dbLoad, which throws if either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor for internal use only.
	 * 
	 * @param tresosDB The tresosDB object this entity is linked with.
	 * @param id The id of this entity.
	 * @param result the resultset of the database query. The current row is the row with this
	 * id, all other rows are undefined
	 * @param attributes all required attributes of this class
	 * @deprecated Private API.
	 */
	@Deprecated
	public BswAsynchronousServerCallPoint(TresosDB tresosDB, long id, ResultSet result,
	List<String> attributes)
	{
		super();

		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Linking to the TresosDB the entity already has is a no-op.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	* loads all objects of this class and its subclasses from the given tresosDB.
	*
	* @param tresosDB A reference to the AUTOSAR model.
	* @param recurse if true, all referenced Objects are loaded.
	* @return a set  with objects of this class.
	*/
	public static LinkedHashSet<IBswAsynchronousServerCallPoint> dbClassLoadBswAsynchronousServerCallPoint(
	TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement(
			"BswAsynchronousServerCallPoint_selectIds");
			
		// The statement is built once and then reused from the accessor under this name.
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
				"BswAsynchronousServerCallPoint_selectIds", accessor.createSelectIds(
					"BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", null));
		}

		return dbClassLoadBswAsynchronousServerCallPoint(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads the object with the given ids. 
	 * 
	 * @param tresosDB The {@link TresosDB} the object has been read from.
	 * @param id The id of the requested object.
	 * @param recurse if true, all referenced objects are loaded.
	 * @return The object with the ids, null, if none is found.
	 * @throws TresosDBException If the statement could not be executed.
	 */
	public static IBswAsynchronousServerCallPoint dbClassLoadBswAsynchronousServerCallPoint(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"BswAsynchronousServerCallPoint_selectClassById",
			accessor.createSelectRowById("BSW2_BswModuleCallPoint", "ID", "BswModuleCallPoint_Type", 
				null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IBswAsynchronousServerCallPoint> loadedClasses = dbClassLoadBswAsynchronousServerCallPoint(tresosDB, selectClassById, null, recurse);
		// At most one object is returned. An empty or failed load gives null, with any error
		// queued on tresosDB.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Reads objects from the given tresosDB. The given prepared statement must select
	 * an entity. The given list is a list of all required attribute names.
	 *
	 * @param tresosDB A reference to the AutosarModel.
	 * @param statement The statement to execute.
	 * @param attributes A list of attribute names which are required.
	 * @param recurse specifies whether the connected references should also be loaded.
	 * @return a set with objects of this class.
	 */
	public static LinkedHashSet<IBswAsynchronousServerCallPoint>
		dbClassLoadBswAsynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String>
		                                   attributes, boolean recurse)
	{
		return dbClassLoadBswAsynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Reads objects from the given tresosDB. The given prepared statement must select
	 * an entity. The given list is a list of all required attribute names.
	 *
	 * @param tresosDB A reference to the AutosarModel.
	 * @param statement The statement to execute.
	 * @param attributes A list of attribute names which are required.
	 * @param recurse specifies whether the connected references should also be loaded.
	 * @param referingIds A reference to a list that will be filled with pairs of the id in the
	 * last column of the query and the loaded object.
	 * @return a set with objects of this class.
	 */
	public static LinkedHashSet<IBswAsynchronousServerCallPoint>
		dbClassLoadBswAsynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String>
		                                   attributes, boolean recurse, List<Pair<Long,
		                                   IBswAsynchronousServerCallPoint>> referingIds)
	{
		LinkedHashSet<IBswAsynchronousServerCallPoint> classes = new LinkedHashSet<>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the reading of rows hold the accessor lock, since the prepared
			// statements are shared through the accessor.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.
					FAILED_SELECT(e.getMessage()));
					return classes; // statement is not valid anymore.
				}
				if (result == null)
				{
					return classes;
				}

				// The column count is needed only to find the last column for referingIds.
				// Otherwise it is not read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IBswAsynchronousServerCallPoint o =
						dbClassLoadCreateClassBswAsynchronousServerCallPoint(tresosDB, result, attributes);

					if (o == null)
					{
						continue;
					}

					// The set keeps query order. A cached instance returned for a repeated row is
					// held only once.
					classes.add(o);
					if (referingIds != null)
					{
						// In a join query the last column holds the id of the referencing entity.
						// Each loaded object is paired with that id so the caller can link the
						// two.
						referingIds.add(new	Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after the lock is released and the result set is
			// closed, because loading them runs further queries.
			if (recurse)
			{
				for (IBswAsynchronousServerCallPoint o : classes)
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
	 * Reads objects from the given tresosDB. The given prepared statement must select
	 * an entity. The given list is a list of all required attribute names.
	 *
	 * @param tresosDB A reference to the AutosarModel.
	 * @param statement The statement to execute.
	 * @param attributes A list of attribute names which are required.
	 * @param recurse specifies whether the connected references should also be loaded.
	 * @return a map with objects of this class.
	 */
	public static LinkedHashMap<String,IBswAsynchronousServerCallPoint>
		dbClassLoadIdentifiableBswAsynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement,
		                                                List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableBswAsynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Reads objects from the given tresosDB. The given prepared statement must select an entity.
	 * The given list is a list of all required attribute names.
	 *
	 * @param tresosDB A reference to the AutosarModel.
	 * @param statement The statement to execute.
	 * @param attributes A list of attribute names which are required.
	 * @param recurse specifies whether the connected references should also be loaded.
	 * @param referingIds A reference to a list that will be filled with pairs of the id in the
	 * last column of the query and the loaded object.
	 * @return a map with objects of this class.
	 */
	public static LinkedHashMap<String, IBswAsynchronousServerCallPoint> dbClassLoadIdentifiableBswAsynchronousServerCallPoint(
			TresosDB tresosDB, PreparedStatement statement,	List<String> attributes, boolean recurse,
			List<Pair<Long, IBswAsynchronousServerCallPoint>> referingIds)
	{
		LinkedHashMap<String, IBswAsynchronousServerCallPoint> classes = new LinkedHashMap<>();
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
					return classes; // statement is not valid anymore.
				}
				if (result == null)
				{
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IBswAsynchronousServerCallPoint o =
						dbClassLoadCreateClassBswAsynchronousServerCallPoint(tresosDB, result, attributes);

					if (o == null)
					{
						continue;
					}

					// Entries are keyed by short name. A later row with the same short name
					// replaces the earlier value in the map, but both are still added to
					// referingIds.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IBswAsynchronousServerCallPoint>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IBswAsynchronousServerCallPoint o : classes.values())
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
	 * Creates for the reading class the correct object.
	 * 
	 * @param tresosDB The {@link TresosDB} the objects are saved in. 
	 * @param result the {@link ResultSet} with the saved objects.
	 * @param attributes the attributes that have to be read.
	 * @return The correct object.
	 */
	private static IBswAsynchronousServerCallPoint dbClassLoadCreateClassBswAsynchronousServerCallPoint(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// discriminator is at second position
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);		
			// The table BSW2_BswModuleCallPoint stores several kinds of call point, told apart by
			// the discriminator. Rows whose discriminator maps to no class, or to a class that is
			// not an IBswAsynchronousServerCallPoint, yield null and the callers skip them.
			if (type == null || !IBswAsynchronousServerCallPoint.class.isAssignableFrom(type))
			{
				return null;
			}
			
			// The cache is keyed by AbstractBswModuleCallPoint.class and the id. A row that was
			// already loaded through any call point type returns the same instance, and that
			// existing instance is not refreshed from this row.
			IBswAsynchronousServerCallPoint o =
				(IBswAsynchronousServerCallPoint) accessor.getPersistentEntityCache().getEntity(
					AbstractBswModuleCallPoint.class, id);
			
			if (o == null)
			{
				try
				{
					// Without an attribute list, the constructor that runs its own query is used.
					// With one, the constructor reads from the current row of result, so result
					// must not be advanced before this call returns.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);				
						o = (IBswAsynchronousServerCallPoint) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE,
							ResultSet.class, List.class);
						o = (IBswAsynchronousServerCallPoint) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() +
							": " + e.getMessage(), e);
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
	* loads the attributes of the object belonging to the given id
	* from the given tresosDB.
	*
	* @return true on success, false on error.
	* @throws TresosDBException when a database operation fails.
	*/
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * loads all object belonging to the given id from the given tresosDB. The given
	 * {@link ResultSet} may have all required attributes of the object.
	 * 
	 * @param result A {@link ResultSet} which might have all required attributes or
	 * 		  <code>null</code> if all attributes have to be read in a new query.
	 * @param attributes the attributes which could be in the resultset, this method
	 * 		  reads all attributes belonging to this class. If this parameter is given,
	 * 		  this method is called while loading via dbClassLoadBswAsynchronousServerCallPoint
	 *        and must not read the attributes from the database.
	 * @return <code>true</code> if the object could be read.
	 * @throws TresosDBException When a database operation fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		// A negative id means the entity is not persistent, so there is nothing to load.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
			
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is null, the single row is read with this class's own query. If
			// both are given, the caller's current row is used and no query runs.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(
					"BswAsynchronousServerCallPoint_selectClassSingleAttributes");
				// read attributes of this class
				String[] attrs =new String[] { "shortName"
                   }; 

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
							"BswAsynchronousServerCallPoint_selectClassSingleAttributes",
							accessor.createSelectRowById("BSW2_BswModuleCallPoint",
							"ID", "BswModuleCallPoint_Type", attrs));
					}

					attributes = Arrays.asList(attrs);
				
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
				
					// If no row has this id, the method returns false and leaves the attributes as
					// they were.
					if (result == null || !result.next())
						return false;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.
					          FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.
					          FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try{
				String discriminator = result.getString(2);
				// DB_DISCRIMINATOR_VALUE names exactly this class. A row stored with a different
				// discriminator, including one of a subclass, is refused with INVALID_TYPE instead
				// of being loaded into this instance.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.
						INVALID_TYPE(getClass().getSimpleName(),
							Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.
					FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try
			{
				m_dbLoop = true;
				// initialize this instance of IBswAsynchronousServerCallPoint
															
				// ShortName
				int idx = attributes.indexOf("shortName") + 3;
				// This tests the column type reported by the metadata, not the value. When that
				// type is NULL, the short name is marked invalid rather than set.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Only a result set opened here is closed. A caller's result set is still being
				// iterated by the caller.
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
				m_dbLoop = false;				
			}
			
			// custom attributes are loaded lazily
			m_customAttributes = null;

			return true;
		}
	}
	
	/**
	 * loads all referenced objects (objects behind references) of this entity.
	 * 
	 * @throws TresosDBException When a database operation fails.
	 */
	@Override
	public void dbLoadReferenced()
			throws TresosDBException
	{
		dbLoadContextLimitation(false);
		dbLoadBswModuleEntity(false);
		dbLoadCalledEntry(false);
	}

	/**
	 * saves all attributes of this entity in its tresosDB. Does nothing if this entity
	 * is not yet persistent.
	 *
	 * @throws TresosDBException when a database operation fails.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// An entity that is not yet persistent or has no TresosDB is not saved by this overload.
		// Use dbSave(TresosDB) to insert it.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null,  DB_SAVE_BOTH);
	}
	
	/**
	* saves all attributes of this entity in the given tresosDB. If needed, reference
	* objects are updated to necessary references of this entity.<p>
	*
	* If this entity is not yet persistent, a new entry is created. If tresosDB is
	* <code>null</code>, the entity is updated in its current tresosDB.
	*
	* @param tresosDB The tresosDB to save this entity in.
	* @throws TresosDBException when a database operation fails.
	*/
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// 3 writes both the row and the references.
		dbSave(tresosDB,  DB_SAVE_BOTH);
	}

	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// m_dbLoop is true while dbLoad fills in attributes. Any save reached during that time
		// returns here, so loading never writes back to the database.
		if (m_dbLoop)
		{
			return;
		}
		
		// A persistent entity stays bound to the TresosDB it was saved in.
		if(tresosDB != null && m_tresosDB != null &&
			tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// refs is a bit set. Bit 1 means the entity's own row is written and bit 2 means its
		// references are written. A value with neither bit set, such as 0 or 4, is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		
		// When an explicit target is given and the entity is already persistent, only a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other refs value returns without updating
		// the row. dbSave() passes null and so always reaches the update.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// check whether parent is part of database
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent is the module entity, and it must already belong to the target TresosDB.
		if(parentEntity != null &&
			parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(
					TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If an outer transaction is open, this save runs inside it and does not commit. Otherwise
		// it opens its own transaction and commits it at the end.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (! hasTransaction)
			{
				// single statement must be executed in a transaction
				accessor.beginTransaction();
			}

			// A references-only save needs an existing row. Its attributes are not rewritten.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");

				dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleEntity(DB_SAVE_ASSOCIATIONS);
				dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
			}

			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
					"BswAsynchronousServerCallPoint_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						// write attributes of this class
						insertSingleAttributes = accessor.createPreparedStatement(
							"BswAsynchronousServerCallPoint_insertSingleAttributes",
							accessor.createInsertRow("BSW2_BswModuleCallPoint",
							"BswModuleCallPoint_Type", new String[] { "shortName"
                   }));
					}
					
					// Parameter 1 is the discriminator and 2 is shortName. An invalid short name
					// is stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if (isShortNameValid())
						{
							insertSingleAttributes.setString(2, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
				
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.
							FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));						
						return;
					}
					// The generated id is read straight after the insert. It must be set before
					// the cache entry and the custom attributes below, since both are keyed by the
					// id.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					// m_dbId is not valid
					return;
				}
				// save custom attributes if present	
				dbSaveCustomAttributes();
				
				// add to cache!
				accessor.getPersistentEntityCache().addEntity(this);

				// For a new entity, references are written only after its row exists and it is
				// cached, because dbSetCalledEntry needs m_dbId. With refs == DB_SAVE_ENTITY, references are
				// left unsaved.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleEntity(DB_SAVE_ASSOCIATIONS);					
					dbSaveCalledEntry(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// update single attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
					"BswAsynchronousServerCallPoint_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						// write attributes of this class
						updateSingleAttributes = accessor.createPreparedStatement(
							"BswAsynchronousServerCallPoint_updateSingleAttributes",
							accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID",
							"BswModuleCallPoint_Type", new String[] { "shortName"
                   }));	
					}

					updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
				
					if (isShortNameValid())
						{
							updateSingleAttributes.setString(2, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}

					
					// Parameters 1 and 2 are the column values, and parameter 3 is the ID used to
					// pick the row.
					updateSingleAttributes.setLong(3, m_dbId);
					// The update must touch exactly one row. Zero rows (the row is gone) or more
					// than one is queued as an error, and the transaction is rolled back in the
					// finally block.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
							" of BSW2_BswModuleCallPoint"));						
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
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
			// This rollback runs only for a transaction this call opened itself and never
			// committed. That happens after every early return and every exception above, so a
			// partial insert or update is undone.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	
	/**
	* removes all references of this entity and finally deletes this entity from
	* its tresosDB.
	*
	* This operation removes the object completely from the database, but keeps it in
	* memory.
	*
	* @throws TresosDBException when a database operation fails.
	*/
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a non-persistent entity does nothing.
		if(!dbIsPersistent())
		{
			//nothing to do
			return;
		}
		
		// remove all references if not removed before!
		unsetAllContextLimitation();
		
		unsetAllCalledEntry();
		
		unsetAllBswModuleEntity();
		
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (! hasTransaction)
			{
				// single statement must be executed in a transaction
				accessor.beginTransaction();
			}
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
					"BswAsynchronousServerCallPoint_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
						"BswAsynchronousServerCallPoint_removeSingleAttributes",
						accessor.deleteRowById("BSW2_BswModuleCallPoint", "ID"));
				}
						
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				// do nothing, m_dbId will be deleted anyway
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
		// in any case remove
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	private IBswModuleClientServerEntry m_calledEntry = null;

	/**
	* Internal setter delegating to {@link #setCalledEntry(IBswModuleClientServerEntry)}.
	*/
	protected void setCalledEntry_(IBswModuleClientServerEntry calledEntry)
	{
		setCalledEntry(calledEntry);
	}
	
	protected BswModuleClientServerEntry getCalledEntry_()
	{
		dbLoadCalledEntry(false);
		checkCalledEntry();
		return (BswModuleClientServerEntry) m_calledEntry;
	}

	/**
	* sets called  {@link IBswModuleClientServerEntry}. 
	*
	* @param calledEntry . Setting <code>null</code> removes the reference.
	* @exception TresosDBException if calledEntry is from a different tresosdb
	*/
	@Override
	public void setCalledEntry(IBswModuleClientServerEntry calledEntry)
		throws TresosDBException
	{
		dbLoadCalledEntry(false);
		// Loading first makes the comparison see the stored reference. Setting the same entry
		// again is a no-op with no database writes.
		if (m_calledEntry == calledEntry)
		{
			return;
		}

		// The check runs before the old reference is removed, so an entry that is refused leaves
		// both the field and the column unchanged.
		checkSetCalledEntry(calledEntry);

		if (m_calledEntry != null)
		{
			// The old column value is cleared before the new one is written.
			dbUnsetCalledEntry(m_calledEntry);
		}

		m_calledEntry = calledEntry;

		if (m_calledEntry != null)
		{
			dbSetCalledEntry(m_calledEntry);
		}
	}

	private void checkSetCalledEntry(IBswModuleClientServerEntry calledEntry)
		throws TresosDBException
	{
		if (calledEntry == null)
		{
			return;
		}
		// The check applies only when both sides are attached to a TresosDB. Either side may still
		// be detached.
		if (dbGetTresosDB() != null && calledEntry.dbGetTresosDB() != null &&
			dbGetTresosDB() != calledEntry.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCalledEntry() throws TresosDBException
	{
		setCalledEntry(null);
	}

	/**
	 * returns the called  {@link IBswModuleClientServerEntry}.
	 *
	 * @return the called {@link IBswModuleClientServerEntry}, can be <code>null</code>.
	 * @exception TresosDBException if loading fails
	 */
	@Override
	public IBswModuleClientServerEntry getCalledEntry() throws TresosDBException
	{
		dbLoadCalledEntry(false);
		checkCalledEntry();
		return m_calledEntry;
	}
	
	@Override
	public IBswModuleClientServerEntry getValidCalledEntry() throws TresosDBException
	{
		// An unset reference throws here, while getCalledEntry returns null.
		if (!isCalledEntryValid())
			throw newInvalidQueryException("CalledEntry");

		return getCalledEntry();
	}
	
	@Override
	public boolean isCalledEntryValid() throws TresosDBException
	{
		dbLoadCalledEntry(false);
		checkCalledEntry();
		return (m_calledEntry != null);
	}

	@Override
	public boolean isCalledEntryOptional()
	{
		return true;
	}

	private void checkCalledEntry() throws TresosDBException
	{
		// check if referenced object is deleted
		if(dbIsPersistent() && m_calledEntry != null && !m_calledEntry.dbIsPersistent())
			setCalledEntry(null);
	}
	
	/**
	 * set called  {@link IBswModuleClientServerEntry}. 
	 * 
	 * @param calledEntry {@link IBswModuleClientServerEntry}. Must not be <code>null</code>.
	 * @throws TresosDBException When a database operation fails.
	 */
	private void dbSetCalledEntry(IBswModuleClientServerEntry calledEntry)
			throws TresosDBException
	{
		dbSetCalledEntry(calledEntry,  DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetCalledEntry = false;

	/**
	 * set called  {@link IBswModuleClientServerEntry}. 
	 * 
	 * @param calledEntry {@link IBswModuleClientServerEntry}. Must not be <code>null</code>.
	 * @throws TresosDBException When a database operation fails.
	 */
	private void dbSetCalledEntry(IBswModuleClientServerEntry calledEntry, int ref)
			throws TresosDBException
	{
		// Nothing is written while this call point is not persistent. The reference is written
		// later by dbSaveCalledEntry once the row exists.
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A persistent call point may reference only a persistent entry, because the
				// column stores the entry's id.
				if(!calledEntry.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"BswAsynchronousServerCallPoint", "calledEntry",
									getNearestIdentifiableAsPath(), "IBswModuleClientServerEntry"));
				}
				
				// skip the update if the reference is already stored in the database
				if(!m_dbIsSetCalledEntry)
				{
					long otherId = calledEntry.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement(
							"BswAsynchronousServerCallPoint_dbSetCalledEntry");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
								"BswAsynchronousServerCallPoint_dbSetCalledEntry",
								accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID",
									null, new String[] { "BswAsynchronousServerCallPoint_CalledEntry_ID" }));
						}
						// Parameter 1 is the new column value, which is the entry's id, and
						// parameter 2 selects this call point's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);

						m_dbIsSetCalledEntry = true;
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

	private void dbUnsetCalledEntry(IBswModuleClientServerEntry calledEntry)
	{
		// A NULL is written only if a reference was actually stored. The flag is cleared in every
		// case, so the next dbSetCalledEntry writes the column again.
		if (dbIsPersistent() && m_dbIsSetCalledEntry)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement(
						"BswAsynchronousServerCallPoint_dbSetCalledEntry");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"BswAsynchronousServerCallPoint_dbSetCalledEntry",
							accessor.createUpdateRow("BSW2_BswModuleCallPoint", "ID",
								null, new String[] { "BswAsynchronousServerCallPoint_CalledEntry_ID" }));
					}
					// This clears the column. It uses the same statement as dbSetCalledEntry, with
					// NULL in place of the entry id.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2,  m_dbId);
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
		m_dbIsSetCalledEntry =  false;
	}

	/**
	 * load called  {@link IBswModuleClientServerEntry} from database. 
	 * 
	 * @param recurse If <code>true</code> recursive (structured models) search.
	 */
	protected void dbLoadCalledEntry(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// One query loads the called entries of every call point of this type, not just
				// this one. The cache flag 0 records that, so later calls skip the query unless
				// recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{	
					List<String> dbLoadAttributesCalledEntry = Arrays.asList(new String[] { 
						"shortName",  				 
						"isReentrant",  				 
						"isSynchronous" });
						
					PreparedStatement query = accessor.getPreparedStatement(
						"BswAsynchronousServerCallPoint_dbLoadCalledEntry");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
								"BswAsynchronousServerCallPoint_dbLoadCalledEntry",
								accessor.createSelectIdsFromJoin("BSW2_BswModuleClientServerEntry", 
										"ID",
										null,
										"BSW2_BswModuleCallPoint", 
										"ID",
										"BswAsynchronousServerCallPoint_CalledEntry_ID",
										dbLoadAttributesCalledEntry.toArray(new String[dbLoadAttributesCalledEntry.size()])));
						}

						// called entries with the ids of their referencing call points
						List<Pair<Long, IBswModuleClientServerEntry>> referencedIds = new ArrayList<>();
						// referencedIds receives pairs of a call point id and its called entry,
						// one pair per stored reference.
						BswModuleClientServerEntry.dbClassLoadBswModuleClientServerEntry(
							m_tresosDB, query, dbLoadAttributesCalledEntry, recurse, referencedIds);
						
						// Clear this entry before linking, because the loop below only sets call
						// points that appear in the join result. A call point with no stored
						// reference must end up with null.
						m_calledEntry = null;
				    	
						boolean isDbClassLoadBswAsynchronousServerCallPoint = false;
						for (Pair<Long, IBswModuleClientServerEntry> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							
							IBswAsynchronousServerCallPoint other = (IBswAsynchronousServerCallPoint) cache.
								getEntity(dbGetType(), id);
							// The first id that is not yet cached triggers one class-wide load of
							// all call points. The flag stops this from repeating for each further
							// uncached id.
							if (other == null && !isDbClassLoadBswAsynchronousServerCallPoint)
							{
								dbClassLoadBswAsynchronousServerCallPoint(m_tresosDB, false);
								isDbClassLoadBswAsynchronousServerCallPoint = true;
								other = (IBswAsynchronousServerCallPoint) cache.
									getEntity(dbGetType(), id);
							}

							// link each loaded call point with its called entry
							if (other instanceof BswAsynchronousServerCallPoint)
							{
								((BswAsynchronousServerCallPoint) other).m_calledEntry =
									referencedId.getLast();

								((BswAsynchronousServerCallPoint) other).
									m_dbIsSetCalledEntry = true;
							}
						}

						// This flag is set only after every call point has been linked. If the
						// query throws, the flag stays unset and the next access tries again.
						cache.setLoaded(dbGetType(), 0);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * save all referenced called {@link IBswModuleClientServerEntry}.
	 * @param ref 
	 * @throws TresosDBException TresosDBException.
	 */
	protected void dbSaveCalledEntry(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if(m_calledEntry != null)
			{
				dbSetCalledEntry(m_calledEntry, ref);
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// These are the types that can appear above this entity in the model hierarchy.
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IBswInternalBehavior.class,
			IBswModuleDescription.class,
			IBswModuleEntity.class			
		);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Only the module entity counts as the model parent. A call point without one has no
		// parent.
		IClassEntity parent = (IClassEntity) getBswModuleEntity();
		if (parent != null)
			return parent;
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
		return new BswAsynchronousServerCallPoint();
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
		List<IClassEntity> results = new LinkedList<>();
	
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<>();
	}
			
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// This entity has no child names, so every name is rejected.
		switch(name)
		{
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{	
		switch(name)
		{
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
				
				
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
		
			default:			
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
		
			default:			
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}	
	
	private static List<String> s_modelReferenceNames = null;
				
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
		
			default:			
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}
			
	@Override		
	public List<String> modelGetReferenceNames()
	{
		// The list is built on first use and shared by all instances as an unmodifiable list.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
		"contextLimitation",
		"calledEntry" );
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();
		
		results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
	
		
		// getCalledEntry loads and checks the reference each time it is called.
		if (getCalledEntry() != null)
			results.add((IClassEntity) getCalledEntry());
		
		return results;
	}
		
		
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		switch(name)
		{
	
		case "contextLimitation":
								results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
								break;
		case "calledEntry": 
				if (getCalledEntry() != null)
					results.add((IClassEntity) getCalledEntry());
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		return results;
	}

	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
	
case "contextLimitation":
	return false;
case "calledEntry":
	return false;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		
case "contextLimitation":
	return true;
case "calledEntry":
	return true;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		
case "contextLimitation":
	return false;
case "calledEntry":
	return false;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		
case "contextLimitation":
	if (!(ref instanceof IBswDistinguishedPartition))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
		}
	addContextLimitation((IBswDistinguishedPartition) ref);
	break;
case "calledEntry":
	if (!(ref instanceof IBswModuleClientServerEntry))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"ref is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
		}
	setCalledEntry((IBswModuleClientServerEntry) ref);
	break;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}
	
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		
case "contextLimitation":
	if (!(ref instanceof IBswDistinguishedPartition))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
		}
	removeContextLimitation((IBswDistinguishedPartition) ref);
	break;
case "calledEntry":
	if (!(ref instanceof IBswModuleClientServerEntry))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"ref is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
		}
	// ref is only type-checked here. The single called entry is cleared whichever entry ref names.
	setCalledEntry(null);
	break;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}
	
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		
case "contextLimitation":
	return false;
case "calledEntry":
	return true;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
				
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		
case "contextLimitation":
	return IBswDistinguishedPartition.class;
case "calledEntry":
	return IBswModuleClientServerEntry.class;
	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}
		
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
		"shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();
		switch(name)
		{
	
case "shortName":
				
				// An invalid short name gives an empty list, not a null element.
				if (isShortNameValid())
					results.add(getShortName());
				return results;

				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}
	
	
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<>();
		
		if (isShortNameValid())
			results.add(getShortName());
				
		
		return results;
	}


	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
		
case "shortName":
	
				// value must be a String, otherwise the cast throws ClassCastException.
				setShortName((String) value);
				return;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
		
case "shortName":

				// The short name is marked invalid whatever value is passed.
				setShortNameInvalid();
				return;


			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}
	
		
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
		
case "shortName":
	return true;

				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
		
case "shortName":
	return String.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}
	
	
		
		
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type. Inherited checks run first.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyBswAsynchronousServerCallPoint(this, status);
		}
		else if (verifier == null)
		{
			// A missing verifier or an incompatible one is recorded in status when one is given,
			// and otherwise ignored.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallPoint"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
				verifier.getClass().getName(),
				"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallPoint"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> 
			getCustomAttributeDefinitions()
	{
		// collect attributes of this class
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "BswAsynchronousServerCallPoint");
	}

	@Override
	public AbstractAttributeDefinition
			getCustomAttributeDefinition(String attributeName)
	{
		// collect attributes of this class
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "BswAsynchronousServerCallPoint", attributeName);
	}
}
