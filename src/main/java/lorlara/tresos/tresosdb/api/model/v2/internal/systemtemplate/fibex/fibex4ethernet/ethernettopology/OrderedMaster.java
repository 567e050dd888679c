package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Object to represent a TresosDB-Entity of type 'SYS2_OrderedMaster'.
 *
 * <br />
 * <br />
 * Java API for TresosDB Entity Interface 'OrderedMaster' (SYS2_OrderedMaster).<br />
 *
 * The parent of an OrderedMaster is its TimeSyncClientConfiguration.
 */
public class OrderedMaster extends AbstractARObject implements IPersistentEntity, IOrderedMaster, IConstants, IModelElementNames
{
	
	/**
	 * Bit value 1 marks the index as set; getIndex still returns the stored number when the bit is
	 * clear.
	 */
	private long m_validMask = 0; // mask indicating valid and invalid attributes and references 
	protected long m_index;
	
	/** 
	 * default constructor<br />
	 * create a new OrderedMaster instance<br />
	 */
	public OrderedMaster()
	{
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IOrderedMaster.class;
	}
	
	@Override
	public Class<?> dbGetType()
	{
		return OrderedMaster.class;
	}
	
	/**
	 *  Constructor that is called when reading entity from DB.<br />
	 *  Used internal only.
	 *  
	 * @param tresosDB the TresosDB that is associated with this entity
	 * @param id the id of the entity in database
	 */
	@Deprecated
	public OrderedMaster(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 *  Constructor that is called when reading entity from DB.<br />
	 *  Used internal only.
	 *  
	 * @param tresosDB the TresosDB that is associated with this entity
	 * @param id the id of the entity in database
	 * @param result a ResultSet positioned on the row to load
	 * @param attributes attributes that also the database query delivered
	 */
	@Deprecated
	public OrderedMaster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Nothing changes when the database is already the current one, so the superclass is not
		// called for the same value again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Performs synchronous loading of multiple OrderedMaster instances.<br />
	 * 
	 * This internal method is called by TresosDB and should
	 * never be called by other code.
	 * 
	 * @param tresosDB the TresosDB for which OrderedMaster instances are to be loaded
	 * @param recurse if true load references including all its members and further on
	 */
	public static LinkedHashSet<IOrderedMaster> dbClassLoadOrderedMaster(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The prepared statement is created once and afterwards reused under its name from the
		// accessor.
		PreparedStatement selectIds = accessor.getPreparedStatement("OrderedMaster_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("OrderedMaster_selectIds",
				accessor.createSelectIds("SYS2_OrderedMaster", "ID", null, null));
		}
		return dbClassLoadOrderedMaster(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Performs synchronous loading of one OrderedMaster instances.<br />
	 * 
	 * This internal method is called by TresosDB and should
	 * never be called by other code.
	 * 
	 * @param tresosDB the TresosDB for which OrderedMaster instance is to be loaded
	 * @param id the id of the OrderedMaster to load
	 * @param recurse if true load references including all its members and further on
	 * 
	 * @return the loaded instance or null if no instance with specified id exists
	 */
	public static IOrderedMaster dbClassLoadOrderedMaster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("OrderedMaster_selectClassById",
			accessor.createSelectRowById("SYS2_OrderedMaster", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IOrderedMaster> loadedClasses = dbClassLoadOrderedMaster(tresosDB, selectClassById, null, recurse);
		// Gives the first entity loaded by this ID, or null if none was found or loading failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Performs synchronous loading of multiple OrderedMaster instance.<br />
	 * 
	 * Only the specified attributes will be loaded.<br />
	 * Loading only single attributes can be done fast with a few SQL-operations 
	 * and only specified instances.
	 * 
	 * @param tresosDB the TresosDB for which OrderedMaster instance is to be loaded
	 * @param statement the SQL-statement to use to load the instances
	 * @param attributes a List of the attributes delivered by the statement or null
	 *        to load each instance with its own query
	 * @param recurse if true load references including all its members and further on
	 * 
	 * @return the set with all loaded instances
	 */
	public static LinkedHashSet<IOrderedMaster> dbClassLoadOrderedMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadOrderedMaster(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Performs synchronous loading of multiple OrderedMaster instance.<br />
	 * 
	 * Only the specified attributes will be loaded.<br />
	 * Loading only single attributes can be done fast with a few SQL-operations 
	 * and only specified instances.
	 * 
	 * @param tresosDB the TresosDB for which OrderedMaster instance is to be loaded
	 * @param statement the SQL-statement to use to load the instances
	 * @param attributes a List of the attributes delivered by the statement or null
	 *        to load each instance with its own query
	 * @param recurse if true load references including all its members and further on
	 * @param referingIds if not null, receives the id from the last result column
	 *        together with each loaded instance
	 * 
	 * @return the set with all loaded instances
	 */
	public static LinkedHashSet<IOrderedMaster> dbClassLoadOrderedMaster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IOrderedMaster>> referingIds)
	{
		LinkedHashSet<IOrderedMaster> classes = new LinkedHashSet<IOrderedMaster>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) // we synchronize because we perform multiple db-operations
			{
				// execute query
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Errors are queued on the TresosDB rather than thrown; callers get the
					// entities collected so far, possibly an empty set.
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				
				// With referingIds given, the last column of each row holds the referring ID; its
				// index equals the column count, for example 7 for a seven-column result.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				// iterate over query result
				while (result.next())
				{
					// A row that cannot be turned into an entity is skipped and the loop
					// continues.
					IOrderedMaster o = dbClassLoadCreateClassOrderedMaster(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IOrderedMaster>(new Long(result.getLong(columns)), o));
					}
				}				
				result.close();
			}
			// Referenced entities are loaded only after all rows of this query have been read.
			if (recurse)
			{
				for (IOrderedMaster o : classes)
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
	 * Creates a OrderedMaster instance from a query result row.<br />
	 * 
	 * This method is called by the internal load methods of TresosDB.
	 * Should never be called by other code.
	 * 
	 * @param tresosDB the TresosDB for which OrderedMaster instance is to be loaded
	 * @param result a ResultSet positioned on the row to load
	 * @param attributes a List of the attributes to load or null.
	 * 
	 * @return the loaded instance or null if the instance could not be loaded
	 */
	private static IOrderedMaster dbClassLoadCreateClassOrderedMaster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// check if instance is already cached
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per ID; a cached instance is returned unchanged and the
			// current row is not reapplied to it.
			IOrderedMaster o = (IOrderedMaster) accessor.getPersistentEntityCache().getEntity(OrderedMaster.class, id);
			if (o == null)
			{
				// create new instance
				if (attributes == null)
					o = new OrderedMaster(tresosDB, id);
				else
					o = new OrderedMaster(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
	 * Synchronous load of an OrderedMaster instance.<br />
	 * Only the specified attributes will be loaded.<br />
	 * Loading only single attributes can be done fast with a few SQL-operations 
	 * and cannot be done asyncronous. 
	 * 
	 * @param result a ResultSet positioned on the row to load or null if row has to be loaded first
	 * @param attributes a List of the attributes to load or null. Must have a correct order!.
	 *
	 * @return true if instance was found in DB else false
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Loading needs an ID and an owning database; a missing one raises an exception instead of
		// queueing an error.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) // we synchronize because we perform multiple db-operations
		{
			boolean ownQuery = false;
			// Without both a row and an attribute list, this method runs its own single-row query,
			// which selects only INDEX_.
			if ((result == null || attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("OrderedMaster_selectClassSingleAttributes");
				String[] attrs = { "INDEX_" };
				try
				{
					if (stmnt == null )
					{
						stmnt = accessor.createPreparedStatement("OrderedMaster_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_OrderedMaster", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false and leaves the fields unchanged.
					if (result == null || !result.next())
					{
						return false; // row not available in db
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
				// While this flag is set, the setIndex/setIndexInvalid calls below reach dbSave,
				// which returns at once, so loading a value never writes it back to the row it was
				// read from. The finally block clears the flag on every path.
				m_dbLoop = true;
				// Column 1 of every row is the ID, so the attribute at list position p sits in
				// column p + 2; with the own query's list ["INDEX_"] this gives column 2. The
				// attribute list must name the columns after the ID in the order the statement
				// returns them.
				int idx = attributes.indexOf("INDEX_") + 2;
				// The decision is made from the column's type in the result metadata: a column
				// typed NULL marks the index invalid, any other type sets it from the value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setIndex(result.getLong(idx));
				}
				else
				{
					setIndexInvalid();
				}
				// Only result sets opened here are closed; a ResultSet passed in stays open for
				// its caller.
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
			m_customAttributes = null;
		}
		return true;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadTimeSyncServer(false);
		dbLoadTimeSyncClientConfiguration(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// Setters call this method; for an entity that is not yet persistent it does nothing, so
		// no row is inserted implicitly.
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Synchronous save of an OrderedMaster instance.<br />
	 * For internal use only.
	 * 
	 * @param tresosDB the TresosDB to save the instance to
	 * @param refs flags indicating what is to be saved; 2 saves only the references
	 *	of an already persistent instance
	 *
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return; // this method is already called - prevent infinite loop
		}
		// An entity that already has a row in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Bit 1 of refs saves the attributes and row, bit 2 saves the references; 3 does both. A
		// value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		
		// Saving into a given database is a no-op for an already persistent entity unless only
		// references are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return; // object is already contained in database
		}
		
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The parent must already belong to the target database; an entity without a parent passes
		// this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened, committed or rolled back here only if the caller has none;
		// inside a caller's transaction those steps are left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// A references-only save needs an existing row, since the reference columns are
			// updated by ID.
			if (refs == DB_SAVE_ASSOCIATIONS) // save only the references of the persistent instance
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveTimeSyncServer(DB_SAVE_ASSOCIATIONS);
				dbSaveTimeSyncClientConfiguration(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OrderedMaster_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("OrderedMaster_insertSingleAttributes",
							accessor.createInsertRow("SYS2_OrderedMaster", null,
								new String[] {"INDEX_"}));
					}
					// An invalid index is stored as SQL NULL; dbLoad reads that back as invalid.
					if (isIndexValid())
					{
						insertSingleAttributes.setLong(1, getIndex());
					}
					else
					{
						insertSingleAttributes.setNull(1, Types.INTEGER);
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated ID has to be read right after the insert; every later
					// statement addresses the row by this ID.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				
				// The entity is cached only after it has an ID, so lookups by ID return this
				// instance.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// References are written after the insert because their updates target the row
				// just created.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveTimeSyncServer(DB_SAVE_ASSOCIATIONS);
					dbSaveTimeSyncClientConfiguration(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OrderedMaster_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes =accessor.createPreparedStatement("OrderedMaster_updateSingleAttributes",
							accessor.createUpdateRow("SYS2_OrderedMaster", "ID", null, new String[] {"INDEX_"}));
					}
					if (isIndexValid())
					{
						updateSingleAttributes.setLong(1, getIndex());
					}
					else
					{
						updateSingleAttributes.setNull(1, Types.INTEGER);
					}
					// Parameter 1 is INDEX_, parameter 2 the ID in the WHERE clause.
					updateSingleAttributes.setLong(2, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_OrderedMaster"));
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
			// Still open here only when the commit was not reached, for example after an early
			// return on a failed insert or update or after an exception, so the partial work is
			// undone.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		
		// References are unset before the row is removed; clearing the parent deletes the row
		// through dbUnsetTimeSyncClientConfiguration.
		unsetAllTimeSyncServer();
		unsetAllTimeSyncClientConfiguration();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OrderedMaster_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("OrderedMaster_removeSingleAttributes",
						accessor.deleteRowById("SYS2_OrderedMaster", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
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
		
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// After deletion the entity is detached: no database and ID -1, so dbIsPersistent()
		// reports false.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	
	//-----------------------------------------------------------------------
	//   OrderedMaster
	//-----------------------------------------------------------------------	

	private ITimeSyncServerConfiguration m_timeSyncServer = null;
	private ITimeSyncClientConfiguration m_timeSyncClientConfiguration = null;
	
	@Override
	public synchronized void setIndex(long index) throws TresosDBException
	{
		m_index = index;
		// Marks the index valid, then persists it immediately if the entity is persistent.
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized long getIndex()
	{
		return m_index;
	}
	
	@Override
	public synchronized long getValidIndex() throws TresosDBException
	{
		if (!isIndexValid()) throw newInvalidQueryException("Index");
		return getIndex();
	}
	
	@Override
	public synchronized boolean isIndexValid()
	{
		return (m_validMask & 1) == 1;
	}
	
	@Override
	public synchronized boolean isIndexOptional()
	{
		return false;
	}
	
	@Override
	public synchronized void setIndexInvalid() throws TresosDBException
	{
		// Clears only the valid bit; the last number stays in m_index and is written as NULL on
		// save.
		m_validMask &= ~1;
		dbSave();
	}
	
	protected void setTimeSyncServer_(ITimeSyncServerConfiguration timeSyncServer)
	{
		setTimeSyncServer(timeSyncServer);
	}
	
	protected TimeSyncServerConfiguration getTimeSyncServer_()
	{
		dbLoadTimeSyncServer(false);
		checkTimeSyncServer();
		return (TimeSyncServerConfiguration) m_timeSyncServer;
	}
	
	@Override
	public void setTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer) throws TresosDBException
	{
		// The stored reference is loaded first so the identity check below compares against the
		// database state and does not issue writes for an unchanged value.
		dbLoadTimeSyncServer(false);
		
		if (m_timeSyncServer == timeSyncServer)
		{
			return;
		}
		
		checkSetTimeSyncServer(timeSyncServer);
		
		// The old column value is cleared before the field changes; dbSetTimeSyncServer then
		// writes the new ID because the unset cleared the written flag.
		if (m_timeSyncServer != null)
		{
			dbUnsetTimeSyncServer(m_timeSyncServer);
		}
		
		m_timeSyncServer = timeSyncServer;
		
		if (m_timeSyncServer != null)
		{
			dbSetTimeSyncServer(m_timeSyncServer);
		}
	}
	
	private void checkSetTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer) throws TresosDBException
	{
		if (timeSyncServer == null)
		{
			return;
		}
		// Same rule as above: a reference across two different databases is rejected, while an
		// entity without a database may be referenced.
		if (dbGetTresosDB() != null && timeSyncServer.dbGetTresosDB() != null && dbGetTresosDB() != timeSyncServer.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllTimeSyncServer() throws TresosDBException
	{
		setTimeSyncServer((ITimeSyncServerConfiguration) null);
	}
	
	@Override
	public ITimeSyncServerConfiguration getTimeSyncServer() throws TresosDBException
	{
		dbLoadTimeSyncServer(false);
		checkTimeSyncServer();
		return m_timeSyncServer;
	}
	
	@Override
	public ITimeSyncServerConfiguration getValidTimeSyncServer() throws TresosDBException
	{
		if (!isTimeSyncServerValid())
		{
			throw newInvalidQueryException("TimeSyncServer");
		}
		else
		{
			return getTimeSyncServer();
		}
	}
	
	@Override
	public boolean isTimeSyncServerValid() throws TresosDBException
	{
		dbLoadTimeSyncServer(false);
		checkTimeSyncServer();
		return m_timeSyncServer != null;
	}
	
	@Override
	public boolean isTimeSyncServerOptional()
	{
		return false;
	}
	
	/**
	 * A reference to a server configuration that was deleted after being persistent is dropped,
	 * both in memory and in the row.
	 */
	private void checkTimeSyncServer() throws TresosDBException
	{
		if (dbIsPersistent() && m_timeSyncServer != null && !m_timeSyncServer.dbIsPersistent())
		{
			// timeSyncServer has been a persistent instance and is now deleted. Do not hold a reference to a deleted entity
			setTimeSyncServer((ITimeSyncServerConfiguration) null);
		}
	}
	
	private void dbSetTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer) throws TresosDBException
	{
		dbSetTimeSyncServer(timeSyncServer, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the row's OrderedMaster_TimeSyncServer_ID column is known to hold the current
	 * reference. It stops dbSetTimeSyncServer from repeating the update and is set by the bulk
	 * loader for rows read from the database.
	 */
	private boolean m_dbIsSetTimeSyncServer = false;
	
	private void dbSetTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) // we synchronize because we perform multiple db-operations
			{
				// A persistent entity may only point to a persistent server configuration, since
				// the column stores the other row's ID.
				if (!timeSyncServer.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("OrderedMaster", "timeSyncServer", getNearestIdentifiableAsPath(), "ITimeSyncServerConfiguration"));
				}
				
				if (!m_dbIsSetTimeSyncServer)
				{
					long otherId = timeSyncServer.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("OrderedMaster_dbSetTimeSyncServer");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("OrderedMaster_dbSetTimeSyncServer",
								accessor.createUpdateRow("SYS2_OrderedMaster", "ID", null, new String[] {"OrderedMaster_TimeSyncServer_ID"}));
						}
						// Parameter 1 is the new foreign key value and parameter 2 is this row's
						// ID in the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetTimeSyncServer = true;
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
	
	private void dbUnsetTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer)
	{
		if (dbIsPersistent() && m_dbIsSetTimeSyncServer)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) // we synchronize because we perform multiple db-operations
			{
				PreparedStatement query = accessor.getPreparedStatement("OrderedMaster_dbSetTimeSyncServer");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("OrderedMaster_dbSetTimeSyncServer",
							accessor.createUpdateRow("SYS2_OrderedMaster", "ID", null, new String[] {"OrderedMaster_TimeSyncServer_ID"}));
					}
					// The same update statement as the setter, with NULL written into the foreign
					// key column.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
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
		// Cleared even when the entity is not persistent, so a later save writes the reference
		// column again.
		m_dbIsSetTimeSyncServer = false;
	}
	

	protected void dbLoadTimeSyncServer(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return; // instance is not yet persistent
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) // we synchronize because we perform multiple db-operations
		{
			// Slot 0 of the loaded flags covers the timeSyncServer reference for the whole class.
			// recurse=true ignores the flag and always reloads.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
			{
				return; // references are already loaded
			}

			List<String> dbLoadAttributesTimeSyncServer = Arrays.asList(new String[] {
					"shortName", 
					"priority", 
					"syncInterval", 
					"timeSyncServerIdentifier", 
					"timeSyncTechnology"});

			// The statement is built once with this attribute list, and the same list is handed to
			// the loader, so columns and list stay in the same order.
			PreparedStatement query = accessor.getPreparedStatement("OrderedMaster_dbLoadTimeSyncServer"); 
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("OrderedMaster_dbLoadTimeSyncServer",
						accessor.createSelectIdsFromJoin("SYS2_TimeSyncServerConfiguration", "ID", 
							null, "SYS2_OrderedMaster", "ID", "OrderedMaster_TimeSyncServer_ID", 
							dbLoadAttributesTimeSyncServer.toArray(new String[dbLoadAttributesTimeSyncServer.size()])));
				}
								
				List<Pair<Long, ITimeSyncServerConfiguration>> referencedIds = new ArrayList<Pair<Long, ITimeSyncServerConfiguration>>();
				TimeSyncServerConfiguration.dbClassLoadTimeSyncServerConfiguration(m_tresosDB, query, dbLoadAttributesTimeSyncServer, recurse, referencedIds);
				
				// assign to entites
				m_timeSyncServer = null;
				boolean isDbClassLoadOrderedMaster = false;
				for (Pair<Long, ITimeSyncServerConfiguration> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					// Each pair holds the ID of the referring OrderedMaster row (the last result
					// column) and the loaded server configuration. One joined query fills the
					// reference of every cached OrderedMaster, not only this one.
					IOrderedMaster other = (IOrderedMaster) cache.getEntity(dbGetType(), id);
					// A referring OrderedMaster that is not cached yet triggers one bulk load of
					// all OrderedMaster rows; the flag keeps that bulk load to a single run per
					// call however many IDs are missing.
					if (other == null && !isDbClassLoadOrderedMaster)
					{
						// load more instances of OrderedMaster than ours
						dbClassLoadOrderedMaster(m_tresosDB, false);
						isDbClassLoadOrderedMaster = true;
						other = (IOrderedMaster) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof OrderedMaster)
					{
						((OrderedMaster) other).m_timeSyncServer = referencedId.getLast();
						((OrderedMaster) other).m_dbIsSetTimeSyncServer = true;
					}
				}

				// Reached only when loading did not throw, so after a failure the flag stays unset
				// and the next call tries again.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveTimeSyncServer(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_timeSyncServer != null)
			{
				dbSetTimeSyncServer(m_timeSyncServer, ref);
			}
		}
	}
	
	protected void setTimeSyncClientConfiguration_(ITimeSyncClientConfiguration timeSyncClientConfiguration)
	{
		setTimeSyncClientConfiguration(timeSyncClientConfiguration);
	}
	
	protected TimeSyncClientConfiguration getTimeSyncClientConfiguration_()
	{
		dbLoadTimeSyncClientConfiguration(false);
		return (TimeSyncClientConfiguration) m_timeSyncClientConfiguration;
	}
	
	@Override
	public void setTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration) throws TresosDBException
	{
		dbLoadTimeSyncClientConfiguration(false);
		
		if (m_timeSyncClientConfiguration == timeSyncClientConfiguration)
		{
			return;
		}
		
		checkSetTimeSyncClientConfiguration(timeSyncClientConfiguration);
		
		nonRecursiveSetTimeSyncClientConfiguration(timeSyncClientConfiguration);
	}
	
	public void nonRecursiveSetTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration) throws TresosDBException
	{
		dbLoadTimeSyncClientConfiguration(false);
		
		if (m_timeSyncClientConfiguration == timeSyncClientConfiguration)
		{
			return;
		}
		
		ITimeSyncClientConfiguration old = m_timeSyncClientConfiguration;
		// Both sides are updated with the nonRecursive methods, which do not call back into this
		// class, so changing a link does not loop between parent and child.
		if (old instanceof TimeSyncClientConfiguration)
		{
			((TimeSyncClientConfiguration) old).nonRecursiveRemoveOrderedMaster(this);
		}
		
		if (timeSyncClientConfiguration == null)
		{
			// The field is cleared before dbUnsetTimeSyncClientConfiguration runs, because that
			// call deletes this entity; inside the nested dbDelete the parent is already null, so
			// unsetAllTimeSyncClientConfiguration returns without coming back here.
			m_timeSyncClientConfiguration = null;
			dbUnsetTimeSyncClientConfiguration(old);
			dbSetTresosDB(null);
		}
		m_timeSyncClientConfiguration = timeSyncClientConfiguration;
		if (m_timeSyncClientConfiguration != null)
		{
			if (m_timeSyncClientConfiguration instanceof TimeSyncClientConfiguration)
			{
				((TimeSyncClientConfiguration) m_timeSyncClientConfiguration).nonRecursiveAddOrderedMaster(this);
			}
			// The entity takes over the database of its new parent.
			dbSetTresosDB(m_timeSyncClientConfiguration.dbGetTresosDB());
			dbSetTimeSyncClientConfiguration(m_timeSyncClientConfiguration);
		}
	}
	
	private void checkSetTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration) throws TresosDBException
	{
		if (timeSyncClientConfiguration == null)
		{
			return;
		}
		
		// An entity already in a database without a parent is a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Both entities must belong to the same database when both have one; a reference to an
		// entity not yet in any database is accepted.
		if (dbGetTresosDB() != null && timeSyncClientConfiguration.dbGetTresosDB() != null && dbGetTresosDB() != timeSyncClientConfiguration.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllTimeSyncClientConfiguration() throws TresosDBException
	{
		setTimeSyncClientConfiguration(null);
	}
	
	@Override
	public ITimeSyncClientConfiguration getTimeSyncClientConfiguration() throws TresosDBException
	{
		dbLoadTimeSyncClientConfiguration(false);
		return m_timeSyncClientConfiguration;
	}
	
	@Override
	public ITimeSyncClientConfiguration getValidTimeSyncClientConfiguration() throws TresosDBException
	{
		if (!isTimeSyncClientConfigurationValid())
		{
			throw newInvalidQueryException("TimeSyncClientConfiguration");
		}
		else
		{
			return getTimeSyncClientConfiguration();
		}
	}
	
	@Override
	public boolean isTimeSyncClientConfigurationValid() throws TresosDBException
	{
		return getTimeSyncClientConfiguration() != null;
	}
	
	@Override
	public boolean isTimeSyncClientConfigurationOptional()
	{
		return true;
	}
	
	private void dbSetTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration) throws TresosDBException
	{
		dbSetTimeSyncClientConfiguration(timeSyncClientConfiguration, DB_SAVE_BOTH);
	}
	
	/**
	 * Intentionally empty. The link to the parent is stored by the TimeSyncClientConfiguration
	 * side, so this entity issues no update for it.
	 */
	private void dbSetTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, int ref) throws TresosDBException
	{
		// must be set by class TimeSyncClientConfiguration (redefined reference)
	}
	
	/**
	 * Removing the parent link deletes this entity's row, since an OrderedMaster has no other
	 * owner.
	 */
	private void dbUnsetTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration) throws TresosDBException
	{
		// is deleted, because parent is deleted
		dbDelete();
	}
	
	protected void dbLoadTimeSyncClientConfiguration(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return; // instance is not yet persistent
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) // we synchronize because we perform multiple db-operations
		{
			// Slot 1 of the loaded flags belongs to the timeSyncClientConfiguration reference,
			// separate from slot 0 used for timeSyncServer.
			if (!recurse && cache.isLoaded(dbGetType(), 1))
			{
				return; // references are already loaded
			}
			
			List<String> dbLoadAttributesTimeSyncClientConfiguration = Arrays.asList(new String[] {
					"timeSyncTechnology"
					});

			PreparedStatement query = accessor.getPreparedStatement("OrderedMaster_dbLoadTimeSyncClientConfiguration");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("OrderedMaster_dbLoadTimeSyncClientConfiguration",
						accessor.createSelectIdsFromJoin("SYS2_TimeSyncClientConfiguration", "ID", 
							null, "SYS2_OrderedMaster", "ID", "OrderedMaster_TimeSyncClientConfiguration_ID", 
							dbLoadAttributesTimeSyncClientConfiguration.toArray(new String[dbLoadAttributesTimeSyncClientConfiguration.size()])));
				}
				
				List<Pair<Long, ITimeSyncClientConfiguration>> referencedIds = new ArrayList<Pair<Long, ITimeSyncClientConfiguration>>();
				TimeSyncClientConfiguration.dbClassLoadTimeSyncClientConfiguration(m_tresosDB, query, dbLoadAttributesTimeSyncClientConfiguration, recurse, referencedIds);
				
				// assign to entites
				m_timeSyncClientConfiguration = null;
				boolean isDbClassLoadOrderedMaster = false;
				for (Pair<Long, ITimeSyncClientConfiguration> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IOrderedMaster other = (IOrderedMaster) cache.getEntity(dbGetType(), id);
					// Same rule as for the server reference: load all OrderedMaster rows at most
					// once, then look the ID up again.
					if (other == null && !isDbClassLoadOrderedMaster)
					{
						// load more instances of OrderedMaster than ours
						dbClassLoadOrderedMaster(m_tresosDB, false);
						isDbClassLoadOrderedMaster = true;
						other = (IOrderedMaster) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof OrderedMaster)
					{
						((OrderedMaster) other).m_timeSyncClientConfiguration = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveTimeSyncClientConfiguration(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_timeSyncClientConfiguration != null)
			{
				dbSetTimeSyncClientConfiguration(m_timeSyncClientConfiguration, ref);
			}
		}
	}
	/////////////////////////////////////////////////////////////////////////
	// 
	//   IClassEntity methods (read write) 
	// 
	/////////////////////////////////////////////////////////////////////////

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { 
			IARPackage.class, 
			IAUTOSAR.class, 
			ICommunicationCluster.class, 
			IEthernetPhysicalChannel.class, 
			IInfrastructureServices.class, 
			INetworkEndpoint.class, 
			ITimeSyncClientConfiguration.class, 
			ITimeSynchronization.class}
		);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		// The only parent considered is the time sync client configuration, which may be loaded
		// from the database here.
		parent = (IClassEntity) getTimeSyncClientConfiguration();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new OrderedMaster();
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

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// This entity has no child kinds, so every name is rejected.
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// The list is built on first use and then shared as an unmodifiable list by all instances.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"timeSyncServer"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getTimeSyncServer() != null)
		{
			results.add((IClassEntity) getTimeSyncServer());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "timeSyncServer":
			{
				if (getTimeSyncServer() != null)
				{
					results.add((IClassEntity) getTimeSyncServer());
				}
				return results;
			}

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "timeSyncServer": return false;

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "timeSyncServer": return true;

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "timeSyncServer": return false;

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "timeSyncServer":
		{
			// Only ITimeSyncServerConfiguration instances are accepted; a null ref fails the
			// instanceof check and is rejected as well.
			if (!(ref instanceof ITimeSyncServerConfiguration)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITimeSyncServerConfiguration.class.getSimpleName());
			setTimeSyncServer((ITimeSyncServerConfiguration) ref);
			return;
		}

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "timeSyncServer":
		{
			// The argument is only type-checked; whichever server configuration is currently set
			// gets cleared.
			if (!(ref instanceof ITimeSyncServerConfiguration)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITimeSyncServerConfiguration.class.getSimpleName());
			setTimeSyncServer((ITimeSyncServerConfiguration) null);
			return;
		}

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "timeSyncServer": return true;

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "timeSyncServer": return ITimeSyncServerConfiguration.class;

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"index"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "index":
			{
				if (isIndexValid())
				{
					results.add(Long.valueOf(getIndex()));
				}
				return results;
			}

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isIndexValid()) results.add(Long.valueOf(getIndex()));

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			// The value is cast to Long and unboxed, so a null value throws NullPointerException
			// and a value of another type throws ClassCastException.
			case "index": setIndex((Long) value);  return;

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			// The passed value is ignored; removing always makes the index invalid.
			case "index": setIndexInvalid();  return;  
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "index": return true;  
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "index": return long.class;  
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier can verify this entity; a null or any other verifier is recorded
		// in status, if status is given.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyOrderedMaster(this, status);
		}
		else if (verifier == null)
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.OrderedMaster"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.OrderedMaster"));
		}
	}
	
	/////////////////////////////////////////////////////////////////////////
	// 
	//   IPersistentEntity full access methods
	// 
	/////////////////////////////////////////////////////////////////////////

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#getCustomAttributeDefinitions()
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"OrderedMaster");
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#getCustomAttributeDefinition(java.lang.String)
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"OrderedMaster",attributeName);
	}

}
