/*
 * Stores a time value with an optional tolerance child and up to three parent links (an
 * event-controlled timing, or a cyclic timing as time period or as time offset) in the
 * SYS2_TimeRangeType table, and exposes them through a generic model of named children and
 * attributes. The static dbClassLoad methods run select statements and turn rows into instances
 * through the entity cache, so each database ID maps to one object. dbLoad fills the value column,
 * while the dbLoad… link methods fill one link for every instance of the class at once and mark a
 * per-class slot in the cache. Setters change the fields and, for a stored entity, write through
 * via dbSave or the dbSet… helpers. Named prepared statements are built on first use and reused,
 * and they are run while holding the DatabaseAccessor lock. Clearing a parent link deletes this
 * entity, and dbDelete first clears the tolerance and all three parent links.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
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
 * This class represents the implementation of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType}. 
 */
public class TimeRangeType
	extends AbstractARObject
	implements IPersistentEntity,
		ITimeRangeType,
		IConstants,
		IModelElementNames

{

	/**
	 * Internal attribute to indicate validity of attributes.
	 */
	private long m_validMask = 0;

	/**
	 * Primitive:Double
	 */
	protected double m_value;

	/**
	 * Creates an entity that is not yet bound to a database; newInstance uses it, and it gets a
	 * row only when dbSave is given a database.
	 */
	public TimeRangeType()
	{
	}
	

	/**
	 * Reports the public interface as the model type, while dbGetType reports this implementation
	 * class, which is the key used for cache lookups and for the per-class loaded slots.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ITimeRangeType.class;
	}
	@Override
	public Class<?>
		dbGetType()
	{
		return TimeRangeType.class;
	}

	/**
	 * @deprecated
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public TimeRangeType(TresosDB tresosDB, long id)
	{
		// Binds to the given database and row ID and at once reads the value column with its own
		// query; dbLoad throws if the ID is negative or the database is null.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public TimeRangeType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads the value from the caller's current row instead of issuing a query; the result set
		// must already be positioned on the row for this ID and must hold the ID in column 1.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Stops when the database is unchanged, so repeated calls do not walk down to the
		// tolerance again; otherwise the new database, possibly null, is passed on to the
		// tolerance so parent and child stay in the same database.
		if (this.m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_tolerance != null)
			((AbstractARObject)m_tolerance).dbSetTresosDB(tresosDB);
	}

	
	/**
	 * Reads all timeRangeTypes from current database and returns a set with all instances.
	 * @param tresosDB
	 * @param recurse
	 * @return LinkedHashSet of ITimeRangeType
	 */
	public static LinkedHashSet<ITimeRangeType>
		dbClassLoadTimeRangeType(TresosDB tresosDB, boolean recurse)
						throws TresosDBException
	{
		// Selects the ID of every row in SYS2_TimeRangeType; passing null attributes makes each
		// uncached instance load its own value, which costs one extra query per such row.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TimeRangeType_selectIds");

		// The named statement is built once per accessor and reused on later calls.
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("TimeRangeType_selectIds", accessor.createSelectIds("SYS2_TimeRangeType", "ID", null, null));

		return dbClassLoadTimeRangeType(tresosDB, selectIds, null, recurse);
	}
	/**
	 * Reads the timeRangeType with the given id from current database.
	 * @param tresosDB
	 * @param id
	 * @param recurse
	 * @return ITimeRangeType or null
	 */
	public static ITimeRangeType
		dbClassLoadTimeRangeType(TresosDB tresosDB, long id, boolean recurse)
						throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds a single-row select by ID and reuses the set-based loader; the first instance of
		// the resulting set is returned.
		PreparedStatement selectClassById = accessor.createPreparedStatement("TimeRangeType_selectClassById", accessor.createSelectRowById("SYS2_TimeRangeType", "ID", null, null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException exp)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exp.getMessage()));
			return null;
		}

		LinkedHashSet<ITimeRangeType> loadedClasses = dbClassLoadTimeRangeType(tresosDB, selectClassById, null, recurse);

		// An empty set, from no row with this ID or a failed query, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	/**
	 * Reads timeRangeType from current database and returns a set with all instances.
	 * @param tresosDB
	 * @param statement
	 * @param recurse
	 * @return LinkedHashSet of ITimeRangeType
	 */
	public static LinkedHashSet<ITimeRangeType>
		dbClassLoadTimeRangeType(TresosDB tresosDB,
								 PreparedStatement statement,
								 List<String> attributes,
								 boolean recurse)
	{
		// Delegates with no referring-ID list, so no extra column is read from the rows.
		return dbClassLoadTimeRangeType(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Reads timeRangeType from current database and returns a set with all instances.
	 * @param tresosDB
	 * @param statement
	 * @param recurse
	 * @param referingIds
	 * @return LinkedHashSet of ITimeRangeType
	 */
	public static LinkedHashSet<ITimeRangeType>
		dbClassLoadTimeRangeType(TresosDB tresosDB,
								 PreparedStatement statement,
								 List<String> attributes,
								 boolean recurse,								 
								 List<Pair<Long, ITimeRangeType>> referingIds)
	{
		// Errors are queued on the database rather than thrown, so a failed query yields an empty
		// or partial set.
		LinkedHashSet<ITimeRangeType> classes = new LinkedHashSet<ITimeRangeType>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the shared statement runs and its rows are read, so
			// other users of the same named statement cannot interleave with it.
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
				if (result == null) return classes;	

				// When referring IDs are wanted, the last column of each row holds the ID of the
				// entity that refers to it; for a three-column result the referring ID is read
				// from column 3.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				ITimeRangeType o;
				// Rows that fail to convert are skipped; the LinkedHashSet keeps row order and
				// lists a cached instance returned twice only once, yet each row still adds its
				// own pair to referingIds.
				while (result.next())
				{
					o = dbClassLoadCreateClassTimeRangeType(tresosDB, result, attributes);					
					if (o == null) continue;
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, ITimeRangeType>(result.getLong(columns), o));
				}
				result.close();
			}
			
			// Linked entities are loaded only after all rows have become instances and the result
			// set has been closed.
			if (recurse)
			{
				for(ITimeRangeType o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}	
			}
		} 
		catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));		
		}
		return classes;
	}
	private static ITimeRangeType
		dbClassLoadCreateClassTimeRangeType(TresosDB tresosDB, ResultSet result, List<String> attributes)
															throws TresosDBException
	{
		try
		{
			// Column 1 holds the row ID; the cache is asked first so every ID maps to a single
			// in-memory instance and an existing instance's fields are not reloaded.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITimeRangeType o = (ITimeRangeType)accessor.getPersistentEntityCache().getEntity(TimeRangeType.class, id);
			if (o == null)
			{
				// With no attribute list the constructor runs its own select for this ID;
				// otherwise it reads the value from the current row.
				if(attributes == null)
					o = new TimeRangeType(tresosDB, id);
				else
					o = new TimeRangeType(tresosDB, id, result, attributes);
				// Newly built instances are registered so later lookups, including those of the
				// link loaders, find them.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
	public boolean				dbLoad()
						throws TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean
		dbLoad(ResultSet result, List<String> attributes)
						throws TresosDBException
	{
		// Both an ID and a database are required; an entity without them cannot be reloaded.
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;			
			// A missing result or attribute list means this call issues and later closes its own
			// query; a caller-supplied result is read at its current row and left open.
			if(result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("TimeRangeType_selectClassSingleAttributes");
				// Only the value column is selected, so the attribute list becomes [value] and the
				// value lands in column 2.
				String[] attrs = {"value"};				
				try
				{				
					if(stmnt == null)
						stmnt = accessor.createPreparedStatement("TimeRangeType_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TimeRangeType", "ID", null, attrs));
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);					
					result = accessor.executeQuery(stmnt);
					// No matching row returns false without changing any field.
					if (result==null || result.next()==false)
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
				// m_dbLoop makes dbSave return at once, so the setValue or setValueInvalid call
				// below changes memory only and does not write the just-read value back; the
				// finally block resets it even on error.
				m_dbLoop = true;
			
				// add data
				
				int idx;
				
				// value
				idx = attributes.indexOf("value") + 2;				
				// The column index is the attribute's list position plus 2, because column 1 is
				// the ID and JDBC columns start at 1: value at position 0 is read from column 2. A
				// column whose metadata type is NULL leaves the value marked invalid instead of
				// reading 0.0.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setValue(result.getDouble(idx));
				else
					setValueInvalid();		
				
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
			// Custom attributes are cleared only on the successful path.
			m_customAttributes = null;
			return true;
		}
	}


	@Override
	public void
		dbLoadReferenced()
						throws TresosDBException
	{
		// Each loader does nothing once its per-class slot in the cache is marked, so only the
		// first call for this class queries the database.
		dbLoadTolerance(false);
		dbLoadEventControlledTiming(false);
		dbLoadCyclicTimingOfTimePeriod(false);
		dbLoadCyclicTimingOfTimeOffset(false);
	}

	@Override
	public void
		dbSave()
						throws TresosDBException
	{
		// An entity without a database or with a negative ID is left unsaved; the setters rely on
		// this so they only change memory before the first save.
		if(m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void
		dbSave(TresosDB tresosDB)
						throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void
		dbSave(TresosDB tresosDB, int refs)
						throws TresosDBException
	{
		// Saving is suppressed while dbLoad copies columns into fields.
		if (m_dbLoop) return;
		
		// An entity stored in one database cannot be saved into another.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// refs must share at least one bit with DB_SAVE_BOTH; a value of zero throws.
		if((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// An entity that is already stored is not saved again through an explicit database unless
		// only its links are requested (refs == DB_SAVE_ASSOCIATIONS).
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// The given database becomes the entity's home; with null the current one is used.
		if(tresosDB != null)
		{
			m_tresosDB = tresosDB;
		}
		else
		{
			tresosDB = m_tresosDB;
		}
									
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, found through the three parent links, must already belong to the same
		// database, so a parent has to be saved before its child.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so this save joins an outer
		// transaction when one is already running.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{			
			if(!hasTransaction)
				accessor.beginTransaction();
			

			// Associations-only mode rewrites the links of an already stored entity and leaves its
			// value row as it is; an unstored entity throws.
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				if(m_dbId >= 0)
				{
					dbSaveTolerance(DB_SAVE_ASSOCIATIONS);
					dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
					dbSaveCyclicTimingOfTimePeriod(DB_SAVE_ASSOCIATIONS);
					dbSaveCyclicTimingOfTimeOffset(DB_SAVE_ASSOCIATIONS);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			}
			else
			{
				if(m_dbId < 0)
				{
					// save new row
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TimeRangeType_insertSingleAttributes");
					try 
					{ 
						if(insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("TimeRangeType_insertSingleAttributes",
									accessor.createInsertRow("SYS2_TimeRangeType", null, new String[]{"value"}));
						
						// An invalid value is stored as SQL NULL, which dbLoad turns back into an
						// invalid value.
						if(this.isValueValid())
							insertSingleAttributes.setDouble(1, getValue());
						else
							insertSingleAttributes.setNull(1, Types.DOUBLE);
						
						// Exactly one inserted row is expected; any other count queues an error
						// and returns, and the finally block then rolls back the transaction this
						// call opened.
						if(accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID becomes the entity ID, which makes dbIsPersistent true
						// for the steps that follow.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				
					dbSaveCustomAttributes();
					// The entity is cached before its children are saved, so lookups by ID during
					// those saves find this instance.
					accessor.getPersistentEntityCache().addEntity(this);			
					
					// The tolerance is first saved as an entity so it has a row whose owner column
					// can be set; links are written again afterwards only when refs carries the
					// associations bit.
					dbSaveTolerance(DB_SAVE_ENTITY);
					
					if((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveTolerance(DB_SAVE_ASSOCIATIONS);
						dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveCyclicTimingOfTimePeriod(DB_SAVE_ASSOCIATIONS);
						dbSaveCyclicTimingOfTimeOffset(DB_SAVE_ASSOCIATIONS);
					} 
				}
				else
				{
					// update row
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TimeRangeType_updateSingleAttributes");
					try
					{
						if(updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("TimeRangeType_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_TimeRangeType", "ID", null, new String[]{"value"}));
						
						// The update path changes only the value column; links are not rewritten
						// here.
						if(this.isValueValid())
							updateSingleAttributes.setDouble(1, getValue());
						else
							updateSingleAttributes.setNull(1, Types.DOUBLE);
						// Parameter 2 selects the row by its ID.
						updateSingleAttributes.setLong(2, m_dbId);
						if(accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TimeRangeType"));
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
			
			if(!hasTransaction)
				accessor.commitTransaction();
		} 
		catch (SQLException e) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction still open here was started by this call and not committed, because of
			// an early return or an exception, so it is rolled back; an outer transaction is left
			// to its owner.
			if(!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}			
		}
	}

	
	@Override
	public void
		dbDelete()
						throws TresosDBException
	{
		// Deleting an entity that is not stored does nothing.
		if(!dbIsPersistent()) return;		
		
		// The tolerance and the three parent links are cleared before the row is removed.
		unsetAllTolerance();
		unsetAllEventControlledTiming();
		unsetAllCyclicTimingOfTimePeriod();
		unsetAllCyclicTimingOfTimeOffset();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{			
			if(!hasTransaction)
				accessor.beginTransaction();
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TimeRangeType_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("TimeRangeType_removeSingleAttributes", accessor.deleteRowById("SYS2_TimeRangeType", "ID"));
				
				removeSingleAttributes.setLong(1, m_dbId);				
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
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
			{
				accessor.rollbackTransaction();
			}			
		}
				
		// After removal from the cache, resetting the database to null and the ID to -1 makes
		// dbIsPersistent false, so a second dbDelete returns at once and a later dbSave with a
		// database inserts the entity as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public
		ITresosDBFactory
			dbGetFactory()
	{
		// Every instance returns the shared factory instance.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Owned child; its row carries this entity's ID in the TimeRangeTypeTolerance_TimeRangeType_ID
	 * column, as dbSetTolerance and dbLoadTolerance show.
	 */
	private
		ITimeRangeTypeTolerance
			m_tolerance = null;
				
	/**
	 * Parent link, read by dbLoadEventControlledTiming through the
	 * TimeRangeType_EventControlledTiming_ID column of this entity's table.
	 */
	private
		IEventControlledTiming
			m_eventControlledTiming = null;
				
	/**
	 * Parent link for the time-period role, read through the
	 * TimeRangeType_CyclicTimingOfTimePeriod_ID column.
	 */
	private
		ICyclicTiming
			m_cyclicTimingOfTimePeriod = null;
				
	/**
	 * Parent link for the time-offset role, read through the
	 * TimeRangeType_CyclicTimingOfTimeOffset_ID column.
	 */
	private
		ICyclicTiming
			m_cyclicTimingOfTimeOffset = null;
				
			

	@Override
	public synchronized
		void
			setValue(double value)
						throws TresosDBException
	{
		// Bit 0 of m_validMask marks the value as set: a mask of 0 becomes 1 here and returns to 0
		// in setValueInvalid; the following dbSave writes through only for a stored entity.
		m_value = value;
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized
		double
			getValue()
	{
		return m_value;
	}

	@Override
	public synchronized
		double
			getValidValue()
						throws TresosDBException
	{
		// Unlike getValue, which returns the raw field (0.0 before any set), this throws when the
		// value is not valid.
		if (!isValueValid()) throw newInvalidQueryException("Value");
		return getValue();
	}

	@Override
	public synchronized
		boolean
			isValueValid()
	{
		return (m_validMask & 1)==1;
	}

	@Override
	public synchronized
		boolean
			isValueOptional()
	{
		// The value is mandatory in the model, though it may still be unset in memory.
		return false;
	}


	@Override
	public
		synchronized
			void
				setValueInvalid()
						throws TresosDBException
	{
		// Only the flag is cleared; m_value keeps its old number, which getValue still returns.
		m_validMask &= ~1;
		dbSave();
	}
	
		
	/**
	 * Protected wrappers around the public accessors; the getter casts to the abstract tolerance
	 * class, so a tolerance of another class fails the cast.
	 */
	protected void
	    setTolerance_(ITimeRangeTypeTolerance tolerance)
	{
		setTolerance(tolerance);
	}

	protected AbstractTimeRangeTypeTolerance
            getTolerance_()
    {
        dbLoadTolerance(false);
        return (AbstractTimeRangeTypeTolerance)m_tolerance;
    }    

	@Override
	public void
		setTolerance(ITimeRangeTypeTolerance tolerance)
						throws TresosDBException
	{
		// Links are loaded first so the identity check compares against the stored state; setting
		// the current tolerance again returns without work.
		dbLoadTolerance(false);
		if (m_tolerance == tolerance) return;
		
		checkSetTolerance(tolerance);
		
		// The tolerance side carries out the change. When clearing, m_tolerance is non-null here
		// because equal values returned earlier, so the current tolerance is told to drop this
		// owner; otherwise the new tolerance is told to attach to this entity.
		if(tolerance == null)
			((AbstractTimeRangeTypeTolerance)m_tolerance).nonRecursiveSetTimeRangeType(null);
		else
			((AbstractTimeRangeTypeTolerance)tolerance).nonRecursiveSetTimeRangeType(this);
	}
		
	public void nonRecursiveSetTolerance(ITimeRangeTypeTolerance tolerance)
						throws TresosDBException
	{
		dbLoadTolerance(false);
		if (m_tolerance == tolerance) return;
		
		// Only this side changes: the field is set and, for a non-null tolerance, its row gets
		// this entity's ID; nothing is called on the tolerance object, and clearing writes nothing
		// here.
		m_tolerance = tolerance;
		
		if (m_tolerance != null)
			dbSetTolerance(m_tolerance);
	}

	private void checkSetTolerance(ITimeRangeTypeTolerance tolerance)
			                                                     throws TresosDBException
    {
		// Null passes. A tolerance that is stored but has no parent counts as a root entity and is
		// refused, as is one stored in a different database; a tolerance that is not stored passes
		// both tests.
		if (tolerance == null) return;
    	IClassEntity parent = ((IClassEntity)tolerance).modelGetParent();
        if (tolerance.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && tolerance.dbGetTresosDB() != null && dbGetTresosDB() != tolerance.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

	protected
		void
			unsetAllTolerance()
						throws TresosDBException
	{
		setTolerance(null);
	}
	
	@Override
	public
		ITimeRangeTypeTolerance
			getTolerance()
						throws TresosDBException
	{
		// The first read for this class may run the class-wide tolerance load.
		dbLoadTolerance(false);
		return m_tolerance;
	}

	@Override
	public
		ITimeRangeTypeTolerance
			getValidTolerance()
						throws TresosDBException
	{
		if (!isToleranceValid()) throw newInvalidQueryException("Tolerance");
		return getTolerance();
	}

	@Override
	public boolean
		isToleranceValid()
						throws TresosDBException
	{
		dbLoadTolerance(false);			
		// Valid means present: the tolerance is optional, so a null child is legal and only
		// getValidTolerance treats it as an error.
		return m_tolerance != null;
	}

	@Override
	public
		boolean
			isToleranceOptional()
	{
		return true;
	}
	
	private void
		dbSetTolerance(ITimeRangeTypeTolerance tolerance)
						 throws TresosDBException
	{
		dbSetTolerance(tolerance, DB_SAVE_BOTH);	
	}
	
	private void
		dbSetTolerance(ITimeRangeTypeTolerance tolerance, int ref)
						 throws TresosDBException
	{				
		// Nothing is written for an owner that is not stored; the link is written when dbSave
		// later saves the tolerance through dbSaveTolerance.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) 
			{
				// A tolerance that is not yet stored is first saved into this entity's database so
				// that it has an ID to update. A stored one is saved again only when links are
				// being written (ref == DB_SAVE_ASSOCIATIONS).
				if (!tolerance.dbIsPersistent())
				{
					((IPersistentEntity)tolerance).dbSave(m_tresosDB, ref);
				}
				else
				{
					if(ref == DB_SAVE_ASSOCIATIONS)
					{
						((IPersistentEntity)tolerance).dbSave(m_tresosDB, ref);
					}
				}
				
				long otherId = tolerance.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbSetTolerance");				
				try 
				{
					if(query == null)
						query = accessor.createPreparedStatement("TimeRangeType_dbSetTolerance", accessor.createUpdateRow ("SYS2_TimeRangeTypeTolerance", "ID", null, new String[] {"TimeRangeTypeTolerance_TimeRangeType_ID"}));
					
					// Parameter 1 is the new owner-column value (this entity's ID) and parameter 2
					// selects the tolerance row by its ID; owner 7 with tolerance 12 sets row 12's
					// owner column to 7.
					query.setLong(1, m_dbId);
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
	}
	
	protected void
		dbLoadTolerance(boolean recurse)
	{	
		// Loads the tolerance link for every TimeRangeType in one query, not only for this one,
		// and marks slot 0 as loaded so later calls with recurse false skip the query; recurse
		// true forces a reload.
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				if (recurse || cache.isLoaded(dbGetType(),0)==false)
				{
					// Each tolerance row is read with its absolute and relative columns, and the
					// owning TimeRangeType ID is the first element of each returned pair.
					List<String> dbLoadAttributesTolerance = Arrays.asList("absolute", "relative");
					PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadTolerance");				
					try 
					{
						if(query == null)
							query = accessor.createPreparedStatement("TimeRangeType_dbLoadTolerance", accessor.createSelectRow ("SYS2_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", "TimeRangeTypeTolerance_TimeRangeType_ID", dbLoadAttributesTolerance.toArray(new String[dbLoadAttributesTolerance.size()])));
											
						List<Pair<Long, ITimeRangeTypeTolerance>> referencedIds = new ArrayList<Pair<Long, ITimeRangeTypeTolerance>>();
						AbstractTimeRangeTypeTolerance.dbClassLoadAbstractTimeRangeTypeTolerance(m_tresosDB, query, dbLoadAttributesTolerance, recurse, referencedIds);
						// This entity's field is cleared before the results are handed out, so
						// with no tolerance row it ends up null instead of keeping an earlier
						// child.
						m_tolerance = null;
						ITimeRangeType other; 
						long id;
						boolean isDbClassLoadTimeRangeType = false;
						for(Pair<Long, ITimeRangeTypeTolerance> referencedId : referencedIds)
						{
							id = referencedId.getFirst();
							other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers at most one full load of
							// all TimeRangeTypes, after which the lookup is retried; an ID still
							// not found is skipped.
							if(other == null && !isDbClassLoadTimeRangeType)
							{
								dbClassLoadTimeRangeType(m_tresosDB, false);
								isDbClassLoadTimeRangeType = true;
								other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							}							
							// The field is set directly on the owner, bypassing the setters, so no
							// save or back-link call happens while loading.
							if(other instanceof TimeRangeType)
							{
								((TimeRangeType)other).m_tolerance = referencedId.getLast();
							}
						}
						// The slot is marked even if some owners were not found, so they are not
						// looked up again until a load with recurse true.
						cache.setLoaded(dbGetType(), 0);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}				
		}
	}
	
	protected void
		dbSaveTolerance(int ref)
						throws TresosDBException
	{		
		// Writes the tolerance link again for a stored owner that has a tolerance; ref decides
		// whether a stored tolerance is saved again as well.
		if (dbIsPersistent() && m_tolerance != null)
		{
			dbSetTolerance(m_tolerance, ref);
		}
	}
			
		
	protected void
	    setEventControlledTiming_(IEventControlledTiming eventControlledTiming)
	{
		setEventControlledTiming(eventControlledTiming);
	}

	protected EventControlledTiming
            getEventControlledTiming_()
    {
        dbLoadEventControlledTiming(false);
        return (EventControlledTiming)m_eventControlledTiming;
    }    

	@Override
	public void
		setEventControlledTiming(IEventControlledTiming eventControlledTiming)
						throws TresosDBException
	{
		// Same identity short-cut as setTolerance; the check then refuses root entities and
		// parents from another database before the change.
		dbLoadEventControlledTiming(false);
		if (m_eventControlledTiming == eventControlledTiming) return;
		
		checkSetEventControlledTiming(eventControlledTiming);
				
		nonRecursiveSetEventControlledTiming(eventControlledTiming);
	}
		
	public void nonRecursiveSetEventControlledTiming(IEventControlledTiming eventControlledTiming)
						throws TresosDBException
	{		
		dbLoadEventControlledTiming(false);
		if (m_eventControlledTiming == eventControlledTiming) return;
		
		IEventControlledTiming old = m_eventControlledTiming;
		
		// The old parent is first told to drop this entity as its repetition period, so it no
		// longer points here.
		if(old instanceof EventControlledTiming)
			((EventControlledTiming)old).nonRecursiveSetRepetitionPeriod(null);
		
		// Clearing the parent deletes this entity's row, since the link column is on this side,
		// and then detaches this entity and its tolerance by setting the database to null.
		if(eventControlledTiming == null)
		{
			m_eventControlledTiming = null;
			dbUnsetEventControlledTiming(old);
			dbSetTresosDB(null);
		}
		
		m_eventControlledTiming = eventControlledTiming;
		
		if (m_eventControlledTiming != null)
		{
			// A new parent may already hold another TimeRangeType as its repetition period; that
			// one loses its parent link before the parent is pointed at this entity, so the parent
			// references only this one.
			if(m_eventControlledTiming.getRepetitionPeriod() instanceof TimeRangeType)
				((TimeRangeType)m_eventControlledTiming.getRepetitionPeriod()).nonRecursiveSetEventControlledTiming(null);
			
			if(m_eventControlledTiming instanceof EventControlledTiming)
				((EventControlledTiming)m_eventControlledTiming).nonRecursiveSetRepetitionPeriod(this);
			
			// This entity and its tolerance then take the parent's database, so the child follows
			// its parent into storage.
			dbSetTresosDB(m_eventControlledTiming.dbGetTresosDB());
			
			dbSetEventControlledTiming(m_eventControlledTiming);
		}
	}

	private void checkSetEventControlledTiming(IEventControlledTiming eventControlledTiming)
			                                                     throws TresosDBException
    {
		if (eventControlledTiming == null) return;

		// A stored entity with no parent is a root and may not be given one; the next test refuses
		// a parent stored in another database.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

        if (dbGetTresosDB() != null && eventControlledTiming.dbGetTresosDB() != null && dbGetTresosDB() != eventControlledTiming.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

	protected
		void
			unsetAllEventControlledTiming()
						throws TresosDBException
	{
		setEventControlledTiming(null);
	}
	
	@Override
	public
		IEventControlledTiming
			getEventControlledTiming()
						throws TresosDBException
	{
		dbLoadEventControlledTiming(false);
		return m_eventControlledTiming;
	}

	@Override
	public
		IEventControlledTiming
			getValidEventControlledTiming()
						throws TresosDBException
	{
		if (!isEventControlledTimingValid()) throw newInvalidQueryException("EventControlledTiming");
		return getEventControlledTiming();
	}

	@Override
	public boolean
		isEventControlledTimingValid()
						throws TresosDBException
	{
		dbLoadEventControlledTiming(false);			
		return m_eventControlledTiming != null;
	}

	@Override
	public
		boolean
			isEventControlledTimingOptional()
	{
		return true;
	}
	
	private void
		dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming)
						 throws TresosDBException
	{
		dbSetEventControlledTiming(eventControlledTiming, DB_SAVE_BOTH);	
	}
	
	private void
		dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming, int ref)
						 throws TresosDBException
	{
	}
		
	/** The parent is stored on the side of this entity, so unsetting it deletes this entity. */
	private void
		dbUnsetEventControlledTiming(IEventControlledTiming eventControlledTiming)
	{
		dbDelete();
	}
	
	protected void
		dbLoadEventControlledTiming(boolean recurse)
						throws TresosDBException
	{	
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				// Same class-wide scheme as the tolerance loader, using cache slot 1; here the
				// link column lives in SYS2_TimeRangeType, so the query joins it with
				// SYS2_EventControlledTiming and also reads numberOfRepetitions.
				if (recurse || cache.isLoaded(dbGetType(),1)==false)
				{
					List<String> dbLoadAttributesEventControlledTiming = Arrays.asList("numberOfRepetitions");

					PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadEventControlledTiming");				
					try 
					{
						if(query == null)
							query = accessor.createPreparedStatement("TimeRangeType_dbLoadEventControlledTiming", accessor.createSelectIdsFromJoin ("SYS2_EventControlledTiming", "ID", null, "SYS2_TimeRangeType", "ID", "TimeRangeType_EventControlledTiming_ID" , dbLoadAttributesEventControlledTiming.toArray(new String[dbLoadAttributesEventControlledTiming.size()])));
											
						List<Pair<Long, IEventControlledTiming>> referencedIds = new ArrayList<Pair<Long, IEventControlledTiming>>();
						EventControlledTiming.dbClassLoadEventControlledTiming(m_tresosDB, query, dbLoadAttributesEventControlledTiming, recurse, referencedIds);
						m_eventControlledTiming = null;
						ITimeRangeType other; 
						long id;				
						boolean isDbClassLoadTimeRangeType = false;
						for(Pair<Long, IEventControlledTiming> referencedId : referencedIds)
						{
							id = referencedId.getFirst();
							other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							if(other == null && !isDbClassLoadTimeRangeType)
							{
								dbClassLoadTimeRangeType(m_tresosDB, false);
								isDbClassLoadTimeRangeType = true;
								other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							}							
							if(other instanceof TimeRangeType)
							{
								((TimeRangeType)other).m_eventControlledTiming = referencedId.getLast();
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
		}
	}
	
	protected void
		dbSaveEventControlledTiming(int ref)
						throws TresosDBException
	{		
		if (dbIsPersistent() && m_eventControlledTiming != null)
		{
			dbSetEventControlledTiming(m_eventControlledTiming, ref);
		}
	}
			
		
	protected void
	    setCyclicTimingOfTimePeriod_(ICyclicTiming cyclicTimingOfTimePeriod)
	{
		setCyclicTimingOfTimePeriod(cyclicTimingOfTimePeriod);
	}

	protected CyclicTiming
            getCyclicTimingOfTimePeriod_()
    {
        dbLoadCyclicTimingOfTimePeriod(false);
        return (CyclicTiming)m_cyclicTimingOfTimePeriod;
    }    

	@Override
	public void
		setCyclicTimingOfTimePeriod(ICyclicTiming cyclicTimingOfTimePeriod)
						throws TresosDBException
	{
		dbLoadCyclicTimingOfTimePeriod(false);
		if (m_cyclicTimingOfTimePeriod == cyclicTimingOfTimePeriod) return;
		
		checkSetCyclicTimingOfTimePeriod(cyclicTimingOfTimePeriod);
				
		nonRecursiveSetCyclicTimingOfTimePeriod(cyclicTimingOfTimePeriod);
	}
		
	public void nonRecursiveSetCyclicTimingOfTimePeriod(ICyclicTiming cyclicTimingOfTimePeriod)
						throws TresosDBException
	{		
		dbLoadCyclicTimingOfTimePeriod(false);
		if (m_cyclicTimingOfTimePeriod == cyclicTimingOfTimePeriod) return;
		
		ICyclicTiming old = m_cyclicTimingOfTimePeriod;
		
		// Same steps as the event-controlled link in the time-period role: the old cyclic timing
		// drops this entity, clearing deletes this entity, and a new cyclic timing first loses its
		// current period entity, then points here and passes on its database.
		if(old instanceof CyclicTiming)
			((CyclicTiming)old).nonRecursiveSetTimePeriod(null);
		
		if(cyclicTimingOfTimePeriod == null)
		{
			m_cyclicTimingOfTimePeriod = null;
			dbUnsetCyclicTimingOfTimePeriod(old);
			dbSetTresosDB(null);
		}
		
		m_cyclicTimingOfTimePeriod = cyclicTimingOfTimePeriod;
		
		if (m_cyclicTimingOfTimePeriod != null)
		{
			if(m_cyclicTimingOfTimePeriod.getTimePeriod() instanceof TimeRangeType)
				((TimeRangeType)m_cyclicTimingOfTimePeriod.getTimePeriod()).nonRecursiveSetCyclicTimingOfTimePeriod(null);
			
			if(m_cyclicTimingOfTimePeriod instanceof CyclicTiming)
				((CyclicTiming)m_cyclicTimingOfTimePeriod).nonRecursiveSetTimePeriod(this);
			
			dbSetTresosDB(m_cyclicTimingOfTimePeriod.dbGetTresosDB());
			
			dbSetCyclicTimingOfTimePeriod(m_cyclicTimingOfTimePeriod);
		}
	}

	private void checkSetCyclicTimingOfTimePeriod(ICyclicTiming cyclicTimingOfTimePeriod)
			                                                     throws TresosDBException
    {
		if (cyclicTimingOfTimePeriod == null) return;

		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

        if (dbGetTresosDB() != null && cyclicTimingOfTimePeriod.dbGetTresosDB() != null && dbGetTresosDB() != cyclicTimingOfTimePeriod.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

	protected
		void
			unsetAllCyclicTimingOfTimePeriod()
						throws TresosDBException
	{
		setCyclicTimingOfTimePeriod(null);
	}
	
	@Override
	public
		ICyclicTiming
			getCyclicTimingOfTimePeriod()
						throws TresosDBException
	{
		dbLoadCyclicTimingOfTimePeriod(false);
		return m_cyclicTimingOfTimePeriod;
	}

	@Override
	public
		ICyclicTiming
			getValidCyclicTimingOfTimePeriod()
						throws TresosDBException
	{
		if (!isCyclicTimingOfTimePeriodValid()) throw newInvalidQueryException("CyclicTimingOfTimePeriod");
		return getCyclicTimingOfTimePeriod();
	}

	@Override
	public boolean
		isCyclicTimingOfTimePeriodValid()
						throws TresosDBException
	{
		dbLoadCyclicTimingOfTimePeriod(false);			
		return m_cyclicTimingOfTimePeriod != null;
	}

	@Override
	public
		boolean
			isCyclicTimingOfTimePeriodOptional()
	{
		return true;
	}
	
	private void
		dbSetCyclicTimingOfTimePeriod(ICyclicTiming cyclicTimingOfTimePeriod)
						 throws TresosDBException
	{
		dbSetCyclicTimingOfTimePeriod(cyclicTimingOfTimePeriod, DB_SAVE_BOTH);	
	}
	
	private void
		dbSetCyclicTimingOfTimePeriod(ICyclicTiming cyclicTimingOfTimePeriod, int ref)
						 throws TresosDBException
	{
	}
		
	/** The parent is stored on the side of this entity, so unsetting it deletes this entity. */
	private void
		dbUnsetCyclicTimingOfTimePeriod(ICyclicTiming cyclicTimingOfTimePeriod)
	{
		dbDelete();
	}
	
	protected void
		dbLoadCyclicTimingOfTimePeriod(boolean recurse)
						throws TresosDBException
	{	
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				if (recurse || cache.isLoaded(dbGetType(),2)==false)
				{
					// Slot 2 marks period links as loaded for the whole class; no extra columns
					// are read from SYS2_CyclicTiming, only the IDs paired through the join.
					List<String> dbLoadAttributesCyclicTimingOfTimePeriod = Arrays.asList();

					PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfTimePeriod");				
					try 
					{
						if(query == null)
							query = accessor.createPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfTimePeriod", accessor.createSelectIdsFromJoin ("SYS2_CyclicTiming", "ID", null, "SYS2_TimeRangeType", "ID", "TimeRangeType_CyclicTimingOfTimePeriod_ID", dbLoadAttributesCyclicTimingOfTimePeriod.toArray(new String[dbLoadAttributesCyclicTimingOfTimePeriod.size()])));
											
						List<Pair<Long, ICyclicTiming>> referencedIds = new ArrayList<Pair<Long, ICyclicTiming>>();
						CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, query, dbLoadAttributesCyclicTimingOfTimePeriod, recurse, referencedIds);
						m_cyclicTimingOfTimePeriod = null;
						ITimeRangeType other; 
						long id;				
						boolean isDbClassLoadTimeRangeType = false;
						for(Pair<Long, ICyclicTiming> referencedId : referencedIds)
						{
							id = referencedId.getFirst();
							other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							if(other == null && !isDbClassLoadTimeRangeType)
							{
								dbClassLoadTimeRangeType(m_tresosDB, false);
								isDbClassLoadTimeRangeType = true;
								other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							}							
							if(other instanceof TimeRangeType)
							{
								((TimeRangeType)other).m_cyclicTimingOfTimePeriod = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 2);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}				
		}
	}
	
	protected void
		dbSaveCyclicTimingOfTimePeriod(int ref)
						throws TresosDBException
	{		
		if (dbIsPersistent() && m_cyclicTimingOfTimePeriod != null)
		{
			dbSetCyclicTimingOfTimePeriod(m_cyclicTimingOfTimePeriod, ref);
		}
	}
			
		
	protected void
	    setCyclicTimingOfTimeOffset_(ICyclicTiming cyclicTimingOfTimeOffset)
	{
		setCyclicTimingOfTimeOffset(cyclicTimingOfTimeOffset);
	}

	protected CyclicTiming
            getCyclicTimingOfTimeOffset_()
    {
        dbLoadCyclicTimingOfTimeOffset(false);
        return (CyclicTiming)m_cyclicTimingOfTimeOffset;
    }    

	@Override
	public void
		setCyclicTimingOfTimeOffset(ICyclicTiming cyclicTimingOfTimeOffset)
						throws TresosDBException
	{
		dbLoadCyclicTimingOfTimeOffset(false);
		if (m_cyclicTimingOfTimeOffset == cyclicTimingOfTimeOffset) return;
		
		checkSetCyclicTimingOfTimeOffset(cyclicTimingOfTimeOffset);
				
		nonRecursiveSetCyclicTimingOfTimeOffset(cyclicTimingOfTimeOffset);
	}
		
	public void nonRecursiveSetCyclicTimingOfTimeOffset(ICyclicTiming cyclicTimingOfTimeOffset)
						throws TresosDBException
	{		
		dbLoadCyclicTimingOfTimeOffset(false);
		if (m_cyclicTimingOfTimeOffset == cyclicTimingOfTimeOffset) return;
		
		ICyclicTiming old = m_cyclicTimingOfTimeOffset;
		
		// Same steps as the time-period link but in the time-offset role, so a cyclic timing can
		// hold one TimeRangeType as period and another as offset.
		if(old instanceof CyclicTiming)
			((CyclicTiming)old).nonRecursiveSetTimeOffset(null);
		
		if(cyclicTimingOfTimeOffset == null)
		{
			m_cyclicTimingOfTimeOffset = null;
			dbUnsetCyclicTimingOfTimeOffset(old);
			dbSetTresosDB(null);
		}
		
		m_cyclicTimingOfTimeOffset = cyclicTimingOfTimeOffset;
		
		if (m_cyclicTimingOfTimeOffset != null)
		{
			if(m_cyclicTimingOfTimeOffset.getTimeOffset() instanceof TimeRangeType)
				((TimeRangeType)m_cyclicTimingOfTimeOffset.getTimeOffset()).nonRecursiveSetCyclicTimingOfTimeOffset(null);
			
			if(m_cyclicTimingOfTimeOffset instanceof CyclicTiming)
				((CyclicTiming)m_cyclicTimingOfTimeOffset).nonRecursiveSetTimeOffset(this);
			
			dbSetTresosDB(m_cyclicTimingOfTimeOffset.dbGetTresosDB());
			
			dbSetCyclicTimingOfTimeOffset(m_cyclicTimingOfTimeOffset);
		}
	}

	private void checkSetCyclicTimingOfTimeOffset(ICyclicTiming cyclicTimingOfTimeOffset)
			                                                     throws TresosDBException
    {
		if (cyclicTimingOfTimeOffset == null) return;

		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

        if (dbGetTresosDB() != null && cyclicTimingOfTimeOffset.dbGetTresosDB() != null && dbGetTresosDB() != cyclicTimingOfTimeOffset.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

	protected
		void
			unsetAllCyclicTimingOfTimeOffset()
						throws TresosDBException
	{
		setCyclicTimingOfTimeOffset(null);
	}
	
	@Override
	public
		ICyclicTiming
			getCyclicTimingOfTimeOffset()
						throws TresosDBException
	{
		dbLoadCyclicTimingOfTimeOffset(false);
		return m_cyclicTimingOfTimeOffset;
	}

	@Override
	public
		ICyclicTiming
			getValidCyclicTimingOfTimeOffset()
						throws TresosDBException
	{
		if (!isCyclicTimingOfTimeOffsetValid()) throw newInvalidQueryException("CyclicTimingOfTimeOffset");
		return getCyclicTimingOfTimeOffset();
	}

	@Override
	public boolean
		isCyclicTimingOfTimeOffsetValid()
						throws TresosDBException
	{
		dbLoadCyclicTimingOfTimeOffset(false);			
		return m_cyclicTimingOfTimeOffset != null;
	}

	@Override
	public
		boolean
			isCyclicTimingOfTimeOffsetOptional()
	{
		return true;
	}
	
	private void
		dbSetCyclicTimingOfTimeOffset(ICyclicTiming cyclicTimingOfTimeOffset)
						 throws TresosDBException
	{
		dbSetCyclicTimingOfTimeOffset(cyclicTimingOfTimeOffset, DB_SAVE_BOTH);	
	}
	
	private void
		dbSetCyclicTimingOfTimeOffset(ICyclicTiming cyclicTimingOfTimeOffset, int ref)
						 throws TresosDBException
	{
	}
		
	/** The parent is stored on the side of this entity, so unsetting it deletes this entity. */
	private void
		dbUnsetCyclicTimingOfTimeOffset(ICyclicTiming cyclicTimingOfTimeOffset)
	{
		dbDelete();
	}
	
	protected void
		dbLoadCyclicTimingOfTimeOffset(boolean recurse)
						throws TresosDBException
	{	
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				if (recurse || cache.isLoaded(dbGetType(),3)==false)
				{
					// Slot 3 marks offset links as loaded for the whole class; as for the period,
					// only the IDs paired through the join on the offset column are read.
					List<String> dbLoadAttributesCyclicTimingOfTimeOffset = Arrays.asList();

					PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfTimeOffset");				
					try 
					{
						if(query == null)
							query = accessor.createPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfTimeOffset", accessor.createSelectIdsFromJoin ("SYS2_CyclicTiming", "ID", null, "SYS2_TimeRangeType", "ID", "TimeRangeType_CyclicTimingOfTimeOffset_ID", dbLoadAttributesCyclicTimingOfTimeOffset.toArray(new String[dbLoadAttributesCyclicTimingOfTimeOffset.size()])));
											
						List<Pair<Long, ICyclicTiming>> referencedIds = new ArrayList<Pair<Long, ICyclicTiming>>();
						CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, query, dbLoadAttributesCyclicTimingOfTimeOffset, recurse, referencedIds);
						m_cyclicTimingOfTimeOffset = null;
						ITimeRangeType other; 
						long id;				
						boolean isDbClassLoadTimeRangeType = false;
						for(Pair<Long, ICyclicTiming> referencedId : referencedIds)
						{
							id = referencedId.getFirst();
							other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							if(other == null && !isDbClassLoadTimeRangeType)
							{
								dbClassLoadTimeRangeType(m_tresosDB, false);
								isDbClassLoadTimeRangeType = true;
								other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							}							
							if(other instanceof TimeRangeType)
							{
								((TimeRangeType)other).m_cyclicTimingOfTimeOffset = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 3);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}				
		}
	}
	
	protected void
		dbSaveCyclicTimingOfTimeOffset(int ref)
						throws TresosDBException
	{		
		if (dbIsPersistent() && m_cyclicTimingOfTimeOffset != null)
		{
			dbSetCyclicTimingOfTimeOffset(m_cyclicTimingOfTimeOffset, ref);
		}
	}
			
	

	public static List<Class<? extends IEntity>>
		getParentTypes()
	{
		// Fixed list of element types this class names as possible parents; modelGetParent itself
		// looks only at the three parent links.
		return Arrays.asList(new Class[] { 
			IARPackage.class, 
			IAUTOSAR.class, 
			ICyclicTiming.class, 
			IEventControlledTiming.class, 
			IIPduTiming.class, 
			IISignalIPdu.class, 
			ITransmissionModeDeclaration.class, 
			ITransmissionModeTiming.class
		});
	}

	@Override
	public
		IClassEntity
			modelGetParent()
	{
		// The first non-null parent link wins, checked in the order event-controlled, period,
		// offset; each getter may run its class-wide load, so this can issue queries.
		IClassEntity parent = (IClassEntity)getEventControlledTiming();
		if(parent != null)
			return parent;
		
		parent = (IClassEntity)getCyclicTimingOfTimePeriod();
		if(parent != null)
			return parent;
		
		parent = (IClassEntity)getCyclicTimingOfTimeOffset();
		if(parent != null)
			return parent;
		
		return null;
	}

	public
		boolean
			modelHasParent()
	{
		// The check methods use this to spot a root entity; it runs the same parent loaders as
		// modelGetParent.
		return modelGetParent() != null;
	}

	/** Gets a new instance of the described type */
	@Override
	public IClassEntity newInstance()
	{
		return new TimeRangeType();
	}

	/** Gets the name of a given entity */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns the child name only for the current tolerance object; any other entity,
		// including a different tolerance, gives null.
		if (entity instanceof ITimeRangeTypeTolerance && getTolerance() == entity) return "tolerance";
		return null;
	}

	/** Returns if the described class accepts childs */
	public boolean modelAcceptsChilds()
	{	return true;
	}

	/**
	 * Built on the first call and then shared by every instance.
	 */
	private static List<String> s_modelChildNames = null;

	/** Gets the names of possibly existing child types */
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
		    List<String> modelChildNames = Arrays.asList("tolerance");
		    s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Returns zero or one element, since the tolerance is the only child and holds a single
		// value.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity tolerance = (IClassEntity)getTolerance();
		if (tolerance != null) results.add(tolerance);
		return results;
	}

	/** Gets the child of a given type */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity tolerance;
		// A switch on a null String throws NullPointerException; an unknown name throws
		// TresosDBException.
		switch (name)
		{
			case "tolerance" :
				tolerance = (IClassEntity)getTolerance();
				if (tolerance != null) results.add(tolerance);
			break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/** Adds a new child */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "tolerance" :
				// The child must implement ITimeRangeTypeTolerance; adding replaces any current
				// tolerance through setTolerance.
				if (!(child instanceof ITimeRangeTypeTolerance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeTypeTolerance.class.getSimpleName());
				setTolerance((ITimeRangeTypeTolerance)child);
			break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** Removes a child */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "tolerance" :
				if (!(child instanceof ITimeRangeTypeTolerance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeTypeTolerance.class.getSimpleName());
				// The given child is only type-checked; whatever tolerance is current is cleared,
				// even if it is a different object.
				setTolerance(null);
			break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** Check if the child is a single value */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// The tolerance is described as single-valued, not splitable and not ordered; any other
		// name throws in these methods.
		switch (name)
		{
			case "tolerance" :
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** Check if the child is a split type */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "tolerance" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** Check if the child is an ordered type */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "tolerance" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    public Class<?>
     		modelGetChildType(String name)
     {
    	 switch (name)
    	 {
     	 	case "tolerance" :
     				return ITimeRangeTypeTolerance.class;
     		default :
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     	 }
    }

    @Override
	public List<String> modelGetReferenceNames()
	{
		// This class has no association references, so the name list is empty and every reference
		// query or change below throws for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	/** Gets a reference of a given type */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/** Check if the reference is a split type */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** Check if the reference is a orig type */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** Check if the reference is an ordered type */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** Adds a reference of a given type */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** Removes a reference of a given type */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** Check if the reference is a single value */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

    public Class<?>
     		modelGetReferenceType(String name)
     {
     	 switch (name)
     	 {
     	 	default :
     			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
     	 }
     }

	/** Gets the names of the possibly existing atttributes */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
		    // Only the value attribute exists; the list is built on the first call and shared.
		    List<String> modelAttributeNames = Arrays.asList("value");
		    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/** Gets the value of a given attribute */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "value" :
				// An invalid value gives an empty list instead of the stored 0.0 or an old number.
				if (isValueValid()) results.add(Double.valueOf(getValue()));
			break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/** Gets the values of all attributes in an unordered manner */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isValueValid()) results.add(Double.valueOf(getValue()));
		return results;
	}

	/** Adds a new attribute */
	@Override
	public void modelAddAttribute(String name, Object value )
	{
		switch (name)
		{
			case "value" :
				// The value is cast to Double and unboxed, so a non-Double throws
				// ClassCastException and null throws NullPointerException; the setter then saves a
				// stored entity.
				setValue((Double)value);
			break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** Removes a given attribute */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "value" :
				// The passed value is ignored; the attribute is only marked invalid.
				setValueInvalid();
			break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** Checks if the attribute is a single value */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "value" :
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    public Class<?>
    		modelGetAttributeType(String name)
    {
    	switch (name)
    	{
	    	case "value" :
	    		// The attribute type is the primitive double, while modelGetAttribute returns
	    		// boxed Double objects.
	    		return double.class;
	    	default :
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }


	/**
	 * Verifies this element
	 * 
	 * @param verifier
	 *            The verifier to delegate the method calls to
	 * @param recursive
	 *            If true then also verify all contained elements
	 * @param status
	 *            Optional status object
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this element, and recursion descends into the
		// tolerance, the only child. A null or other verifier adds a status entry when a status
		// object is given and otherwise does nothing.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyTimeRangeType( this, status );
			if (recursive)
			{
				if( getTolerance() != null )
				{// verify all elements in use
					getTolerance().verify(verifier, recursive, status);
				}

			}
		}
		else if (verifier == null)
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// TimeRangeType.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "TimeRangeType");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "TimeRangeType", attributeName);
	}			
}
