/*
 * Persists and navigates a model element that holds one double value, an optional tolerance child
 * and up to four alternative parents: a cyclic timing in its repeating-time role, a cyclic timing
 * in its starting-time role, an event-controlled timing and a request-controlled timing. Static
 * dbClassLoad methods turn query rows into instances through the shared PersistentEntityCache, so
 * an id already in memory maps to the cached object, and dbLoad fills in the value. Each link is
 * loaded lazily by a dbLoad method that resolves it for every owner its query names and then flags
 * a numbered slot, 0 to 4, so the query is not repeated unless recurse is set. Setters write the
 * field and call dbSave at once when the object is stored, and m_dbLoop suppresses those saves
 * while loading. Parent links are two-sided: setting one also updates the parent's back reference,
 * and clearing one deletes this row, as the element cannot exist without its parent.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link ITimeRangeType}.
 */
public 
class TimeRangeType extends AbstractARObject implements IPersistentEntity, ITimeRangeType, IConstants, IModelElementNames {

	// property validity mask
	private long m_validMask = 0;

	// Value
	protected double m_value;

	/**
	 * Creates an empty instance.
	 */
	public TimeRangeType() {
	}

	/**
	 * Reports the public model interface as the entity type, while dbGetType below reports the
	 * implementation class; that class is the key used for the entity cache lookups and for the
	 * per-link loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ITimeRangeType.class;
	}

	@Override
	public Class<?> dbGetType() {
		return TimeRangeType.class;
	}

	/**
	 * Constructor to create an instance from database.
	 * 
	 * This constructor must not be called from the outside!
	 */
	@Deprecated
	public TimeRangeType(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, which throws a TresosDBException when the id is
		// negative or the database is null; the whole row is then read by a query of its own.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad();
	}

	/**
	 * Constructor to create an instance from database.
	 * 
	 * This constructor must not be called from the outside!
	 */
	@Deprecated
	public TimeRangeType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Partial load from a caller's result set: the cursor must already stand on this entity's
		// row, and attributes must list the selected columns in order after the id column, because
		// dbLoad computes column numbers from that list.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the database is unchanged skips the parent update and the
		// forwarding to the tolerance below.
		if (this.m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);

		// forward db settings to aggregated objects...
		if (this.m_tolerance != null)
		{
			((AbstractARObject)this.m_tolerance).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads all objects of this class from database.
	 */
	public static LinkedHashSet<ITimeRangeType> dbClassLoadTimeRangeType(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// The id-only select is created on first use and then reused from the accessor under its
		// name. The rows go to the statement-based overload with attributes null, so each new
		// instance loads itself fully with its own query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TimeRangeType_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("TimeRangeType_selectIds", accessor.createSelectIds("SYS_TimeRangeType", "ID", null, null)); 
		}
		return dbClassLoadTimeRangeType(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single object of this class from database.
	 */
	public static ITimeRangeType dbClassLoadTimeRangeType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A new statement is created on each call, not fetched by name, and the id is bound as its
		// single parameter; if binding fails the error is queued and null is returned instead of
		// throwing.
		PreparedStatement selectClassById = accessor.createPreparedStatement("TimeRangeType_selectClassById", accessor.createSelectRowById("SYS_TimeRangeType", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITimeRangeType> loadedClasses = dbClassLoadTimeRangeType(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned; an empty set, for example when no row has the
		// id, gives null.
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}

	/**
	 * Loads objects of this class from database using the given prepared statement
	 * and attributes.
	 * 
	 * If attributes is not null, a partial object is created.
	 */
	public static LinkedHashSet<ITimeRangeType> dbClassLoadTimeRangeType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same as the five-argument form, but no referencing ids are collected.
		return dbClassLoadTimeRangeType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads objects of this class from database using the given prepared statement
	 * and attributes.
	 * 
	 * If attributes is not null, a partial object is created.
	 */
	public static LinkedHashSet<ITimeRangeType> dbClassLoadTimeRangeType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITimeRangeType>> referingIds)
	{
		// The LinkedHashSet keeps the row order of the query and ignores a second add of the same
		// cached instance.
		LinkedHashSet<ITimeRangeType> classes = new LinkedHashSet<ITimeRangeType>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the walk over its rows run while holding the accessor's lock, so other
			// threads using the same accessor cannot interleave statements; the recursive loading
			// of links afterwards runs outside that block.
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
				// A null result means there is nothing to read, so the empty set is returned. When
				// referingIds is requested, the column count is taken once and each row's last
				// column is read as the referencing id; a row of id, value and one referencing
				// column has 3 columns, so column 3 is read.
				if (result == null)
				{
					return classes;
				}
				// find column for referencing class id if required...
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// try to create each returned object...
				while (result.next())
				{
					// create a possibly uncomplete object from given result set...
					ITimeRangeType o = dbClassLoadCreateClassTimeRangeType(tresosDB, result, attributes);
					// on failure try next id...
					if (o == null)
					{
						// A row that fails to become an entity, with its SQL error already queued,
						// is skipped instead of ending the whole load.
						continue;
					}
					// add new object...
					classes.add(o);
					
					// add referencing id if requested...
					if (referingIds != null)
					{
						// Each pair links the referencing id to the entity just created or taken
						// from the cache; the per-link loaders use these pairs to set the field on
						// the owning object.
						referingIds.add(new Pair<Long, ITimeRangeType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// resolve associations for objects if required...
			if (recurse)
			{
				// With recurse set, each entity then loads all five of its links through
				// dbLoadReferenced.
				for (ITimeRangeType o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			// An SQL error while reading rows is queued, not thrown, and the entities gathered so
			// far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates a single object using the given result set.
	 * 
	 * If attributes is not null, a partial object
	 * is created.
	 * 
	 * Utility function.
	 */
	private static ITimeRangeType dbClassLoadCreateClassTimeRangeType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// read object id...
			long id = result.getLong(1);
			// check whether object is already cached...
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is consulted first so that an id already in memory yields the same
			// instance, keeping object identity per id across loads.
			ITimeRangeType o = (ITimeRangeType)accessor.getPersistentEntityCache().getEntity(TimeRangeType.class, id);
			if (o != null)
			{
				return o;
			}

			// create new object...
			if (attributes == null)
			{
				// Without an attribute list the entity loads itself with its own query; with one
				// it reads only the listed columns from the current row of the given result set.
				o = new TimeRangeType(tresosDB, id);
			}
			else
			{
				o = new TimeRangeType(tresosDB, id, result, attributes);
			}
			// Registering the new entity lets later lookups by this id, including those in the
			// link loaders, find it instead of building another copy.
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads this object from database.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own single-row query for all attributes.
		return dbLoad(null, null);
	}

	/**
	 * Loads this object from database using given result set and attributes.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// check whether id or database is not set...
		if (this.m_dbId < 0)
		{
			// A negative id marks an entity that has never been saved, so there is no row to read.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (this.m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		// synchronize on database...
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// execute own query to retrieve values if required...
			if (result == null || attributes == null) 
			{
				// Either null argument forces a private query, and any attributes the caller
				// passed are replaced by the full list so column numbers match that query.
				ownQuery = true;
				// load all values from database...
				PreparedStatement stmnt = accessor.getPreparedStatement("TimeRangeType_selectClassSingleAttributes");
				final String[] attrs = new String[] { "value" };
				try
				{
					// create statement if necessary...
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("TimeRangeType_selectClassSingleAttributes", accessor.createSelectRowById("SYS_TimeRangeType", "ID", null, attrs));
					}
					// set attributes and execute query...
					attributes = Arrays.asList(attrs);
					// Parameter 1 is the row id. A null result or a missing row returns false
					// without queuing an error; SQL and accessor errors are queued and also return
					// false.
					stmnt.setLong(1, this.m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			// set all decendant values...
			try
			{
				// While the loop flag is set, setValue and setValueInvalid still update the field
				// and the mask, but their dbSave call returns at once, so loading never writes the
				// value straight back. The finally block clears the flag even when reading fails.
				this.m_dbLoop = true;
		
				// Column 1 of every row is the id and JDBC columns count from 1, so the attribute
				// at list position p is in column p + 2; with the list [value], the value is read
				// from column 2.
				int idx = attributes.indexOf("value") + 2;
				// A column whose reported type is java.sql.Types.NULL leaves the value marked
				// unset; otherwise the double is read and the valid bit is set.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setValue(result.getDouble(idx));
				}
				else
				{
					setValueInvalid();
				}
		
				// Only a result set opened here is closed; a caller's result set stays open for
				// its remaining rows.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
    			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				this.m_dbLoop = false;
			}
			// reset custom attribute cache...
			this.m_customAttributes = null;
			// Success is reported only after the value was read, and the cached custom attributes
			// were just dropped so values from before the load are not kept.
			return true;
		}
	}

	/**
	 * Loads all referenced objects from database.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each loader runs its query only when its slot in the entity cache is not yet flagged,
		// because recurse is false; calling this twice therefore costs at most one query per link
		// for the whole class.
		dbLoadTolerance(false);
		dbLoadCyclicTimingOfRepeatingTime(false);
		dbLoadCyclicTimingOfStartingTime(false);
		dbLoadEventControlledTiming(false);
		dbLoadRequestControlledTiming(false);
	}

	/**
	 * Saves all changes of this object to database.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Implicit saves from setters apply only to an entity already stored, one with both a
		// database and a non-negative id; a new object stays in memory until dbSave is called with
		// a database.
		if (this.m_tresosDB != null && this.m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves this object to database in given TresosDB.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves the row and its links; for an object without a row this inserts it into the given
		// database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this object to database.
	 * 
	 * Only this object and its associations
	 * specified through refs are saved.
	 */
	@Override	
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// do nothing if loop marker is set
		if (this.m_dbLoop)
		{
			// The loop marker is set while dbLoad copies column values through the setters, so the
			// saves those setters trigger end here.
			return;
		}

		// check tresosDB to use...
		if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0)
		{
			// An object that already has a row may not move: giving it a different TresosDB is
			// refused.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// check references to save...
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			// refs must contain at least one bit of DB_SAVE_BOTH; zero, or only other bits, is
			// refused.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// check whether object exists and only references should be saved...
		if (tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// Saving an object that already has a row into an explicitly given database is a no-op
			// unless only associations are requested (refs == DB_SAVE_ASSOCIATIONS).
			return;
		}

		// set tresos database for persistence...
		if (tresosDB == null)
		{
			// A null argument reuses the current database; a given one is adopted before the
			// parent check, so that check compares against it.
			tresosDB = this.m_tresosDB;
		}
		else
		{
			this.m_tresosDB = tresosDB;
		}
		
		// get parent and check it...
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent found by modelGetParent, which may first load the four parent links, must
		// already live in the same database as this save.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// synchronize on database...
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running, so nested saves join the caller's
		// transaction. Only the call that opened it commits, and the finally block rolls it back
		// when an early return or an SQL error skipped the commit.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// begin a transaction...
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// handle reference save....
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (this.m_dbId < 0)
				{
					// Saving only links needs an existing row, because the tolerance row stores
					// this id.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save decendant objects...
				dbSaveTolerance(DB_SAVE_ASSOCIATIONS);
				dbSaveCyclicTimingOfRepeatingTime(DB_SAVE_ASSOCIATIONS);
				dbSaveCyclicTimingOfStartingTime(DB_SAVE_ASSOCIATIONS);
				dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
				dbSaveRequestControlledTiming(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// insert or update values...
				if (this.m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TimeRangeType_insertSingleAttributes");
					try
					{
		  				if (insertSingleAttributes == null)
						{
							// The insert statement is created on first use; its single parameter
							// is the value, written as SQL NULL while the valid bit is clear.
							insertSingleAttributes = accessor.createPreparedStatement("TimeRangeType_insertSingleAttributes", accessor.createInsertRow("SYS_TimeRangeType", null, new String[] { "value" }));
						}
						if (isValueValid())
						{
							insertSingleAttributes.setDouble(1, getValue());
						}
						else
						{
							insertSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
						}
						// Exactly one inserted row counts as success; anything else queues an
						// error and returns before the commit, so the finally block rolls back a
						// transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
	        				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is fetched right after the insert. Custom attributes
						// are then saved under it, the entity is added to the cache, and the
						// tolerance row is pointed at it with DB_SAVE_ENTITY, in that order, since
						// each step needs the id.
						this.m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
        				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// save custom attributes...
					dbSaveCustomAttributes();
		
					// register new object...
					accessor.getPersistentEntityCache().addEntity(this);
					// save tolerance reference
					dbSaveTolerance(DB_SAVE_ENTITY);
					// save associated objects if required...
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// Links are saved only when refs asks for them; the tolerance is passed
						// again here with DB_SAVE_ASSOCIATIONS so that its own links are written
						// as well.
						dbSaveTolerance(DB_SAVE_ASSOCIATIONS);
						dbSaveCyclicTimingOfRepeatingTime(DB_SAVE_ASSOCIATIONS);
						dbSaveCyclicTimingOfStartingTime(DB_SAVE_ASSOCIATIONS);
						dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
						dbSaveRequestControlledTiming(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TimeRangeType_updateSingleAttributes");
					try
					{
		  				if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("TimeRangeType_updateSingleAttributes", accessor.createUpdateRow("SYS_TimeRangeType", "ID", null, new String[] { "value" }));
						}
						if (isValueValid())
						{
							updateSingleAttributes.setDouble(1, getValue());
						}
						else
						{
							updateSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
						}
						// The value is parameter 1 and the row id parameter 2; any count other
						// than one updated row queues an error and returns before the commit.
						updateSingleAttributes.setLong(2, this.m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SYS_TimeRangeType"));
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

			// commit transaction...		
			if (!hasTransaction)
			{
				// Only the call that opened the transaction commits it.
				accessor.commitTransaction(); 
			}
		}
  	  	catch (SQLException e)
  	  	{
  	  		this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  	  	}
  	  	finally
  	  	{
  		  	if (!hasTransaction && accessor.hasTransaction())
  		  	{
  		  		accessor.rollbackTransaction();
  		  	}
  	  	}
	}

	/**
	 * Deletes this object from database.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// already deleted?
		if (!dbIsPersistent())
		{
			// An entity without a stored row has nothing to delete.
			return;
		}
		
		// unset and delete associations...
		unsetAllTolerance();
		unsetAllCyclicTimingOfRepeatingTime();
		unsetAllCyclicTimingOfStartingTime();
		unsetAllEventControlledTiming();
		unsetAllRequestControlledTiming();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
					
		// synchronize on database...
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// begin a transaction...
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				// delete object from database...
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TimeRangeType_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("TimeRangeType_removeSingleAttributes", accessor.deleteRowById("SYS_TimeRangeType", "ID"));
				}
				removeSingleAttributes.setLong(1, this.m_dbId);
				// A TresosDBException from the delete is queued, and the commit still follows.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
   				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// commit transaction...
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
	  	catch (SQLException e)
	  	{
	  		this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	  	finally
	  	{
	  		if (!hasTransaction && accessor.hasTransaction())
	  		{
	  			accessor.rollbackTransaction();
	  		}
	  	}

		// remove object from cache...
  		accessor.getPersistentEntityCache().removeEntity(this);
		
  		// reset all values...
   		this.m_tresosDB = null;
		// After removal from the cache, the database is cleared and the id set to -1, the value
		// that dbLoad and dbSave treat as having no row, so later setter calls no longer save.
		this.m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// All entities of this model version share one factory instance.
		return TresosDBFactory.getInstance();
	}

	// Value
	@Override
	public synchronized void setValue(double value) throws TresosDBException
	{
		// The field is written before bit 0x1 is set and before the save, so the save reads the
		// new value. Setter, getter and the validity checks all synchronize on this object.
		this.m_value = value;
		this.m_validMask |= 0x1;
		// save to database
		dbSave();
	}
	@Override
	public synchronized double getValue()
	{
		return this.m_value;
	}
	@Override
	public synchronized boolean isValueValid()
	{
		// The value counts as set only while bit 0x1 is on; a new instance has mask 0, so it reads
		// as unset with m_value 0.0.
		return (this.m_validMask & 0x1) == 0x1;
	}
	@Override
	public synchronized boolean isValueOptional()
	{
		// The value is mandatory, so this returns false.
		return false;
	}
	@Override
	public synchronized void setValueInvalid() throws TresosDBException
	{
		// Clearing bit 0x1 keeps m_value unchanged, but saves then write SQL NULL and
		// modelGetAttribute returns an empty list.
		this.m_validMask &= ~0x1;
		// save to database
		dbSave();
	}

	// aggregated objects
	private ITimeRangeTypeTolerance m_tolerance = null;
	/**
	 * Each field holds at most one object; for a stored entity a null may also mean the link is
	 * not loaded yet, which is why each accessor first calls the matching dbLoad method.
	 */
	private ICyclicTiming m_cyclicTimingOfRepeatingTime = null;
	private ICyclicTiming m_cyclicTimingOfStartingTime = null;
	private IEventControlledTiming m_eventControlledTiming = null;
	private IRequestControlledTiming m_requestControlledTiming = null;

	// tolerance (aggregation)
	protected void setTolerance_(ITimeRangeTypeTolerance tolerance)
	{
		// Protected alias of setTolerance; it compiles without a throws clause because
		// TresosDBException is an unchecked exception.
		setTolerance(tolerance);
	}
	protected AbstractTimeRangeTypeTolerance getTolerance_()
	{
		dbLoadTolerance(false);
		// The link is loaded before it is returned, cast to the abstract implementation class; a
		// tolerance of another implementation would raise a ClassCastException.
		return (AbstractTimeRangeTypeTolerance)this.m_tolerance;
	}
	@Override
	public void setTolerance(ITimeRangeTypeTolerance tolerance) throws TresosDBException
	{
		// The link is loaded first so that the identity check compares against the stored
		// tolerance rather than an unloaded null. This method never writes m_tolerance itself: it
		// hands the change to the tolerance, calling nonRecursiveSetTimeRangeType with null on the
		// current one when clearing, or with this on the new one when setting.
		dbLoadTolerance(false);
		if (this.m_tolerance == tolerance)
		{
			return;
		}
		checkSetTolerance(tolerance);
		if (tolerance == null)
		{
			((AbstractTimeRangeTypeTolerance)this.m_tolerance).nonRecursiveSetTimeRangeType(null);
		}
		else
		{
			((AbstractTimeRangeTypeTolerance)tolerance).nonRecursiveSetTimeRangeType(this);
		}
	}
	/**
	 * Public counterpart used from the tolerance side: it only updates this field, and when the
	 * new tolerance is not null it writes this entity's id into that tolerance's row. Clearing to
	 * null changes no row here.
	 */
	public void nonRecursiveSetTolerance(ITimeRangeTypeTolerance tolerance) throws TresosDBException
	{
		dbLoadTolerance(false);
		if (this.m_tolerance == tolerance)
		{
			return;
		}
		this.m_tolerance = tolerance;
		if (this.m_tolerance != null)
		{
			dbSetTolerance(this.m_tolerance);
		}
	}
 	/**
 	 * There are two refusals: a tolerance that is stored but has no parent is a root element and
 	 * cannot become a child, and a tolerance stored in another TresosDB cannot be linked. A
 	 * tolerance not yet stored passes both checks.
 	 */
 	private void checkSetTolerance(ITimeRangeTypeTolerance tolerance) throws TresosDBException
	{
		// null disables tolerance...
		if (tolerance == null)
		{
			return;
		}

		// check database...
		final IClassEntity aggregatedParent = ((IClassEntity)tolerance).modelGetParent();
		if (tolerance.dbGetTresosDB() != null && aggregatedParent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && tolerance.dbGetTresosDB() != null && dbGetTresosDB() != tolerance.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Called from dbDelete; this does nothing when no tolerance is set, because setTolerance
	 * returns on its identity check.
	 */
	protected void unsetAllTolerance() throws TresosDBException
	{
		setTolerance(null);
	}
	@Override
	public ITimeRangeTypeTolerance getTolerance() throws TresosDBException
	{
		dbLoadTolerance(false);
		return this.m_tolerance;
	}
	@Override
	public boolean isToleranceValid() throws TresosDBException
	{
		dbLoadTolerance(false);
		// Set means non-null after the lazy load.
		return this.m_tolerance != null;
	}
	@Override
	public boolean isToleranceOptional()
	{
		return true;
	}
	private void dbSetTolerance(ITimeRangeTypeTolerance tolerance) throws TresosDBException
	{
		// Links with DB_SAVE_BOTH, so an unsaved tolerance is saved together with its own links.
		dbSetTolerance(tolerance, DB_SAVE_BOTH);
	}
	private void dbSetTolerance(ITimeRangeTypeTolerance tolerance, int ref) throws TresosDBException
	{
		// only if it is a "persistent" object...
		if (dbIsPersistent())
		{
			// synchronize on database...
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Nothing happens until this entity has a row, since the tolerance row needs this
				// id. An unsaved tolerance is first saved into this entity's database with the
				// given ref; a stored one is saved again only when ref is DB_SAVE_ASSOCIATIONS, so
				// that its own links are written.
				if (!tolerance.dbIsPersistent())
				{
					((IPersistentEntity)tolerance).dbSave(this.m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)tolerance).dbSave(this.m_tresosDB, ref);
				}
				long otherId = tolerance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbSetTolerance");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TimeRangeType_dbSetTolerance", accessor.createUpdateRow("SYS_TimeRangeTypeTolerance", "ID", null, new String[]{"TimeRangeTypeTolerance_TimeRangeType_ID"}));
					}
					// Parameter 1 is the owner id written to
					// TimeRangeTypeTolerance_TimeRangeType_ID and parameter 2 is the tolerance row
					// id; with this id 12 and tolerance id 40, row 40 gets owner 12.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					// Errors are queued rather than thrown, so the caller's save goes on.
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
    				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbLoadTolerance(boolean recurse)
	{
		// load values if object is persistent...
		if (dbIsPersistent())
		{
   			// synchronize on database...
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 0 of this class's loaded flags stands for the tolerance link. The statement
				// binds no parameter, so it is not limited to this entity, and once the slot is
				// flagged no instance runs it again unless recurse is true.
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{

					// These columns are passed as a partial attribute list, so each tolerance
					// object is built from the same rows without a query of its own.
					final List<String> dbLoadAttributesTolerance = Arrays.asList("absolute", "relative");
					PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadTolerance");										
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("TimeRangeType_dbLoadTolerance", accessor.createSelectRow("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", "TimeRangeTypeTolerance_TimeRangeType_ID", dbLoadAttributesTolerance.toArray(new String[dbLoadAttributesTolerance.size()])));
						}

						List<Pair<Long, ITimeRangeTypeTolerance>> referencedIds = new ArrayList<Pair<Long, ITimeRangeTypeTolerance>>();
						// The tolerance loader builds or reuses one tolerance per row and fills
						// referencedIds with pairs of owning TimeRangeType id and tolerance.
						AbstractTimeRangeTypeTolerance.dbClassLoadAbstractTimeRangeTypeTolerance(this.m_tresosDB, query, dbLoadAttributesTolerance, recurse, referencedIds);

						// resolve referenced ids...
						m_tolerance = null;
						// This entity's field is cleared first, so it stays null when no row names
						// it as owner. The flag limits the fallback to one class load: an owner id
						// missing from the cache triggers loading of all TimeRangeType rows once,
						// then a retry. Example: with pairs (7, A) and (9, B) and only entity 7
						// cached, 7 gets A, the class is loaded for 9, and 9 gets B.
						boolean isDbClassLoadTimeRangeType = false;
						for (Pair<Long, ITimeRangeTypeTolerance> referencedId : referencedIds)
						{
							long id = ((Long)referencedId.getFirst()).longValue();
							ITimeRangeType other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadTimeRangeType)
							{
								dbClassLoadTimeRangeType(m_tresosDB, false /* recurse */);
								isDbClassLoadTimeRangeType = true;
								other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							}
							// Other instances' fields are written directly, so one query fills the
							// link for every owner it names; owners still not found are skipped.
							if (other instanceof TimeRangeType)
							{
								((TimeRangeType)other).m_tolerance = (ITimeRangeTypeTolerance)referencedId.getLast();
							} 
						}
						// Flagging after resolution makes later calls from any instance skip the
						// query.
						cache.setLoaded(dbGetType(), 0);
					}
					catch (TresosDBException e)
					{
    					// On error the slot stays unflagged, so the next access tries the query
    					// again.
    					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	protected void dbSaveTolerance(int ref) throws TresosDBException
	{
		// save desired existing objects if available...
		if (dbIsPersistent() && this.m_tolerance != null)
		{
			// Re-links the current tolerance with the given ref; without a row or without a
			// tolerance nothing happens.
			dbSetTolerance(this.m_tolerance, ref);
		}
	}

	// cyclicTimingOfRepeatingTime (aggregation)
	protected void setCyclicTimingOfRepeatingTime_(ICyclicTiming cyclicTimingOfRepeatingTime)
	{
		// Protected alias, relying on TresosDBException being unchecked.
		setCyclicTimingOfRepeatingTime(cyclicTimingOfRepeatingTime);
	}
	protected CyclicTiming getCyclicTimingOfRepeatingTime_()
	{
		dbLoadCyclicTimingOfRepeatingTime(false);
		return (CyclicTiming)this.m_cyclicTimingOfRepeatingTime;
	}
	@Override
	public void setCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime) throws TresosDBException
	{
		// The current parent is loaded first so the identity check sees it; after the checks, the
		// change goes through the non-recursive setter, which also updates the parent's side.
		dbLoadCyclicTimingOfRepeatingTime(false);
		if (this.m_cyclicTimingOfRepeatingTime == cyclicTimingOfRepeatingTime)
		{
			return;
		}
		checkSetCyclicTimingOfRepeatingTime(cyclicTimingOfRepeatingTime);
		nonRecursiveSetCyclicTimingOfRepeatingTime(cyclicTimingOfRepeatingTime);
	}
	public void nonRecursiveSetCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime) throws TresosDBException
	{
		dbLoadCyclicTimingOfRepeatingTime(false);
		if (this.m_cyclicTimingOfRepeatingTime == cyclicTimingOfRepeatingTime)
		{
			return;
		}
		// The old parent's back reference is dropped first, so it no longer names this entity.
		ICyclicTiming old = this.m_cyclicTimingOfRepeatingTime;
		if (old instanceof CyclicTiming)
		{
			((CyclicTiming)old).nonRecursiveSetRepeatingTime(null);
		}
		if (cyclicTimingOfRepeatingTime == null)
		{
			this.m_cyclicTimingOfRepeatingTime = null;
			// Clearing the parent deletes this entity from the database, since it cannot exist
			// without one, and then detaches it from any database, which dbSetTresosDB also passes
			// on to the tolerance.
			dbUnsetCyclicTimingOfRepeatingTime(old);
			dbSetTresosDB(null);
		}
		this.m_cyclicTimingOfRepeatingTime = cyclicTimingOfRepeatingTime;
		if (this.m_cyclicTimingOfRepeatingTime != null)
		{
			// If the new parent already holds another TimeRangeType in this role, that one is
			// detached, and its own null path then deletes it; after that the parent is pointed at
			// this entity.
			if (this.m_cyclicTimingOfRepeatingTime.getRepeatingTime() instanceof TimeRangeType)
			{
				((TimeRangeType)(this.m_cyclicTimingOfRepeatingTime.getRepeatingTime())).nonRecursiveSetCyclicTimingOfRepeatingTime(null);
			}
			if (this.m_cyclicTimingOfRepeatingTime instanceof CyclicTiming)
			{
				((CyclicTiming)this.m_cyclicTimingOfRepeatingTime).nonRecursiveSetRepeatingTime(this);
			}
			// This entity and its tolerance take over the parent's database, so a new child of a
			// stored parent joins the parent's TresosDB.
			dbSetTresosDB(this.m_cyclicTimingOfRepeatingTime.dbGetTresosDB());
			dbSetCyclicTimingOfRepeatingTime(this.m_cyclicTimingOfRepeatingTime);
		}
	}
 	/**
 	 * Null always passes. A stored entity that has no parent yet is treated as a root and refused,
 	 * and a parent in another database is refused too.
 	 */
 	private void checkSetCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime) throws TresosDBException
	{
		// null disables creating parent...
		if (cyclicTimingOfRepeatingTime == null)
		{
			return;
		}

		// check database...
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && cyclicTimingOfRepeatingTime.dbGetTresosDB() != null && dbGetTresosDB() != cyclicTimingOfRepeatingTime.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Called from dbDelete; when a parent is set, this runs the delete path of the non-recursive
	 * setter.
	 */
	protected void unsetAllCyclicTimingOfRepeatingTime() throws TresosDBException
	{
		setCyclicTimingOfRepeatingTime(null);
	}
	@Override
	public ICyclicTiming getCyclicTimingOfRepeatingTime() throws TresosDBException
	{
		dbLoadCyclicTimingOfRepeatingTime(false);
		return this.m_cyclicTimingOfRepeatingTime;
	}
	@Override
	public boolean isCyclicTimingOfRepeatingTimeValid() throws TresosDBException
	{
		dbLoadCyclicTimingOfRepeatingTime(false);
		return this.m_cyclicTimingOfRepeatingTime != null;
	}
	@Override
	public boolean isCyclicTimingOfRepeatingTimeOptional()
	{
		return true;
	}
	private void dbSetCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime) throws TresosDBException
	{
		dbSetCyclicTimingOfRepeatingTime(cyclicTimingOfRepeatingTime, DB_SAVE_BOTH);
	}
	private void dbSetCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime, int ref) throws TresosDBException
	{
	}
	private void dbUnsetCyclicTimingOfRepeatingTime(ICyclicTiming cyclicTimingOfRepeatingTime)
	{
		// this element cannot exist without its parent
		dbDelete();
	}
	
	protected void dbLoadCyclicTimingOfRepeatingTime(boolean recurse) throws TresosDBException
	{
		// load values if object is persistent...
		if (dbIsPersistent())
		{
   			// synchronize on database...
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 1 stands for the repeating-time parent link; like the tolerance query, this
				// one binds no parameter and covers all owners.
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					final List<String> dbLoadAttributesCyclicTimingOfRepeatingTime = Arrays.asList("finalRepetitions");
					PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfRepeatingTime");										
					try
					{
						if (query == null)
						{
							// The joined select over SYS_CyclicTiming and SYS_TimeRangeType, keyed
							// by TimeRangeType_CyclicTimingOfRepeatingTime_ID, gives cyclic
							// timings built partially from finalRepetitions.
							query = accessor.createPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfRepeatingTime", accessor.createSelectIdsFromJoin("SYS_CyclicTiming", "ID", null, "SYS_TimeRangeType", "ID", "TimeRangeType_CyclicTimingOfRepeatingTime_ID", dbLoadAttributesCyclicTimingOfRepeatingTime.toArray(new String[dbLoadAttributesCyclicTimingOfRepeatingTime.size()])));
						}

						List<Pair<Long, ICyclicTiming>> referencedIds = new ArrayList<Pair<Long, ICyclicTiming>>();
						// Each returned cyclic timing is paired with the id of the TimeRangeType
						// that refers to it.
						CyclicTiming.dbClassLoadCyclicTiming(this.m_tresosDB, query, dbLoadAttributesCyclicTimingOfRepeatingTime, recurse, referencedIds);

						// resolve referenced ids...
						m_cyclicTimingOfRepeatingTime = null;
						// Resolution works as for the tolerance: this field is cleared, each owner
						// is found or the class is loaded once, and the parent is written into the
						// owner's field.
						boolean isDbClassLoadTimeRangeType = false;
						for (Pair<Long, ICyclicTiming> referencedId : referencedIds)
						{
							long id = ((Long)referencedId.getFirst()).longValue();
							ITimeRangeType other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadTimeRangeType)
							{
								dbClassLoadTimeRangeType(m_tresosDB, false /* recurse */);
								isDbClassLoadTimeRangeType = true;
								other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof TimeRangeType)
							{
								((TimeRangeType)other).m_cyclicTimingOfRepeatingTime = (ICyclicTiming)referencedId.getLast();
							} 
						}
						// Once flagged, repeating-time parents are not queried again for any
						// instance unless recurse is set.
						cache.setLoaded(dbGetType(), 1);
					}
					catch (TresosDBException e)
					{
    					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	protected void dbSaveCyclicTimingOfRepeatingTime(int ref) throws TresosDBException
	{
		// save desired existing objects if available...
		if (dbIsPersistent() && this.m_cyclicTimingOfRepeatingTime != null)
		{
			dbSetCyclicTimingOfRepeatingTime(this.m_cyclicTimingOfRepeatingTime, ref);
		}
	}

	// cyclicTimingOfStartingTime (aggregation)
	protected void setCyclicTimingOfStartingTime_(ICyclicTiming cyclicTimingOfStartingTime)
	{
		setCyclicTimingOfStartingTime(cyclicTimingOfStartingTime);
	}
	protected CyclicTiming getCyclicTimingOfStartingTime_()
	{
		dbLoadCyclicTimingOfStartingTime(false);
		return (CyclicTiming)this.m_cyclicTimingOfStartingTime;
	}
	@Override
	public void setCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime) throws TresosDBException
	{
		// Mirrors the repeating-time setter for the starting-time role of a cyclic timing.
		dbLoadCyclicTimingOfStartingTime(false);
		if (this.m_cyclicTimingOfStartingTime == cyclicTimingOfStartingTime)
		{
			return;
		}
		checkSetCyclicTimingOfStartingTime(cyclicTimingOfStartingTime);
		nonRecursiveSetCyclicTimingOfStartingTime(cyclicTimingOfStartingTime);
	}
	public void nonRecursiveSetCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime) throws TresosDBException
	{
		dbLoadCyclicTimingOfStartingTime(false);
		if (this.m_cyclicTimingOfStartingTime == cyclicTimingOfStartingTime)
		{
			return;
		}
		// The old parent's starting-time reference is dropped before anything else changes.
		ICyclicTiming old = this.m_cyclicTimingOfStartingTime;
		if (old instanceof CyclicTiming)
		{
			((CyclicTiming)old).nonRecursiveSetStartingTime(null);
		}
		if (cyclicTimingOfStartingTime == null)
		{
			this.m_cyclicTimingOfStartingTime = null;
			// Clearing this parent also deletes this entity's row and detaches it from its
			// database.
			dbUnsetCyclicTimingOfStartingTime(old);
			dbSetTresosDB(null);
		}
		this.m_cyclicTimingOfStartingTime = cyclicTimingOfStartingTime;
		if (this.m_cyclicTimingOfStartingTime != null)
		{
			// A TimeRangeType that already fills the new parent's starting-time role is detached,
			// and through its own null path deleted, before the parent is pointed here.
			if (this.m_cyclicTimingOfStartingTime.getStartingTime() instanceof TimeRangeType)
			{
				((TimeRangeType)(this.m_cyclicTimingOfStartingTime.getStartingTime())).nonRecursiveSetCyclicTimingOfStartingTime(null);
			}
			if (this.m_cyclicTimingOfStartingTime instanceof CyclicTiming)
			{
				((CyclicTiming)this.m_cyclicTimingOfStartingTime).nonRecursiveSetStartingTime(this);
			}
			dbSetTresosDB(this.m_cyclicTimingOfStartingTime.dbGetTresosDB());
			dbSetCyclicTimingOfStartingTime(this.m_cyclicTimingOfStartingTime);
		}
	}
 	/**
 	 * The same root and cross-database refusals as for the repeating-time parent.
 	 */
 	private void checkSetCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime) throws TresosDBException
	{
		// null disables creating parent...
		if (cyclicTimingOfStartingTime == null)
		{
			return;
		}

		// check database...
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && cyclicTimingOfStartingTime.dbGetTresosDB() != null && dbGetTresosDB() != cyclicTimingOfStartingTime.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	protected void unsetAllCyclicTimingOfStartingTime() throws TresosDBException
	{
		setCyclicTimingOfStartingTime(null);
	}
	@Override
	public ICyclicTiming getCyclicTimingOfStartingTime() throws TresosDBException
	{
		dbLoadCyclicTimingOfStartingTime(false);
		return this.m_cyclicTimingOfStartingTime;
	}
	@Override
	public boolean isCyclicTimingOfStartingTimeValid() throws TresosDBException
	{
		dbLoadCyclicTimingOfStartingTime(false);
		return this.m_cyclicTimingOfStartingTime != null;
	}
	@Override
	public boolean isCyclicTimingOfStartingTimeOptional()
	{
		return true;
	}
	private void dbSetCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime) throws TresosDBException
	{
		dbSetCyclicTimingOfStartingTime(cyclicTimingOfStartingTime, DB_SAVE_BOTH);
	}
	private void dbSetCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime, int ref) throws TresosDBException
	{
	}
	private void dbUnsetCyclicTimingOfStartingTime(ICyclicTiming cyclicTimingOfStartingTime)
	{
		// this element cannot exist without its parent
		dbDelete();
	}
	
	protected void dbLoadCyclicTimingOfStartingTime(boolean recurse) throws TresosDBException
	{
		// load values if object is persistent...
		if (dbIsPersistent())
		{
   			// synchronize on database...
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 2 stands for the starting-time parent link.
				if (recurse || !cache.isLoaded(dbGetType(), 2))
				{
					final List<String> dbLoadAttributesCyclicTimingOfStartingTime = Arrays.asList("finalRepetitions");
					PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfStartingTime");										
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("TimeRangeType_dbLoadCyclicTimingOfStartingTime", accessor.createSelectIdsFromJoin("SYS_CyclicTiming", "ID", null, "SYS_TimeRangeType", "ID", "TimeRangeType_CyclicTimingOfStartingTime_ID", dbLoadAttributesCyclicTimingOfStartingTime.toArray(new String[dbLoadAttributesCyclicTimingOfStartingTime.size()])));
						}

						List<Pair<Long, ICyclicTiming>> referencedIds = new ArrayList<Pair<Long, ICyclicTiming>>();
						CyclicTiming.dbClassLoadCyclicTiming(this.m_tresosDB, query, dbLoadAttributesCyclicTimingOfStartingTime, recurse, referencedIds);

						// resolve referenced ids...
						m_cyclicTimingOfStartingTime = null;
						// Owners missing from the cache trigger at most one class load per
						// resolution run.
						boolean isDbClassLoadTimeRangeType = false;
						for (Pair<Long, ICyclicTiming> referencedId : referencedIds)
						{
							long id = ((Long)referencedId.getFirst()).longValue();
							ITimeRangeType other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadTimeRangeType)
							{
								dbClassLoadTimeRangeType(m_tresosDB, false /* recurse */);
								isDbClassLoadTimeRangeType = true;
								other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof TimeRangeType)
							{
								((TimeRangeType)other).m_cyclicTimingOfStartingTime = (ICyclicTiming)referencedId.getLast();
							} 
						}
						cache.setLoaded(dbGetType(), 2);
					}
					catch (TresosDBException e)
					{
    					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	protected void dbSaveCyclicTimingOfStartingTime(int ref) throws TresosDBException
	{
		// save desired existing objects if available...
		if (dbIsPersistent() && this.m_cyclicTimingOfStartingTime != null)
		{
			dbSetCyclicTimingOfStartingTime(this.m_cyclicTimingOfStartingTime, ref);
		}
	}

	// eventControlledTiming (aggregation)
	protected void setEventControlledTiming_(IEventControlledTiming eventControlledTiming)
	{
		setEventControlledTiming(eventControlledTiming);
	}
	protected EventControlledTiming getEventControlledTiming_()
	{
		dbLoadEventControlledTiming(false);
		return (EventControlledTiming)this.m_eventControlledTiming;
	}
	@Override
	public void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
	{
		// Mirrors the cyclic-timing setters for the repetition-period role of an event-controlled
		// timing.
		dbLoadEventControlledTiming(false);
		if (this.m_eventControlledTiming == eventControlledTiming)
		{
			return;
		}
		checkSetEventControlledTiming(eventControlledTiming);
		nonRecursiveSetEventControlledTiming(eventControlledTiming);
	}
	public void nonRecursiveSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
	{
		dbLoadEventControlledTiming(false);
		if (this.m_eventControlledTiming == eventControlledTiming)
		{
			return;
		}
		// The old parent's repetition-period reference is cleared first.
		IEventControlledTiming old = this.m_eventControlledTiming;
		if (old instanceof EventControlledTiming)
		{
			((EventControlledTiming)old).nonRecursiveSetRepetitionPeriod(null);
		}
		if (eventControlledTiming == null)
		{
			this.m_eventControlledTiming = null;
			// Without this parent the entity is deleted and detached from its database.
			dbUnsetEventControlledTiming(old);
			dbSetTresosDB(null);
		}
		this.m_eventControlledTiming = eventControlledTiming;
		if (this.m_eventControlledTiming != null)
		{
			// A TimeRangeType already serving as the new parent's repetition period is detached,
			// which deletes it, before this one takes its place.
			if (this.m_eventControlledTiming.getRepetitionPeriod() instanceof TimeRangeType)
			{
				((TimeRangeType)(this.m_eventControlledTiming.getRepetitionPeriod())).nonRecursiveSetEventControlledTiming(null);
			}
			if (this.m_eventControlledTiming instanceof EventControlledTiming)
			{
				((EventControlledTiming)this.m_eventControlledTiming).nonRecursiveSetRepetitionPeriod(this);
			}
			dbSetTresosDB(this.m_eventControlledTiming.dbGetTresosDB());
			dbSetEventControlledTiming(this.m_eventControlledTiming);
		}
	}
 	/**
 	 * The same root and cross-database refusals as for the other parent roles.
 	 */
 	private void checkSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
	{
		// null disables creating parent...
		if (eventControlledTiming == null)
		{
			return;
		}

		// check database...
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && eventControlledTiming.dbGetTresosDB() != null && dbGetTresosDB() != eventControlledTiming.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	protected void unsetAllEventControlledTiming() throws TresosDBException
	{
		setEventControlledTiming(null);
	}
	@Override
	public IEventControlledTiming getEventControlledTiming() throws TresosDBException
	{
		dbLoadEventControlledTiming(false);
		return this.m_eventControlledTiming;
	}
	@Override
	public boolean isEventControlledTimingValid() throws TresosDBException
	{
		dbLoadEventControlledTiming(false);
		return this.m_eventControlledTiming != null;
	}
	@Override
	public boolean isEventControlledTimingOptional()
	{
		return true;
	}
	private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException
	{
		dbSetEventControlledTiming(eventControlledTiming, DB_SAVE_BOTH);
	}
	private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming, int ref) throws TresosDBException
	{
	}
	private void dbUnsetEventControlledTiming(IEventControlledTiming eventControlledTiming)
	{
		// this element cannot exist without its parent
		dbDelete();
	}
	
	protected void dbLoadEventControlledTiming(boolean recurse) throws TresosDBException
	{
		// load values if object is persistent...
		if (dbIsPersistent())
		{
   			// synchronize on database...
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 3 stands for the event-controlled parent, built partially from
				// numberOfRepeats.
				if (recurse || !cache.isLoaded(dbGetType(), 3))
				{
					final List<String> dbLoadAttributesEventControlledTiming = Arrays.asList("numberOfRepeats");
					PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadEventControlledTiming");										
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("TimeRangeType_dbLoadEventControlledTiming", accessor.createSelectIdsFromJoin("SYS_EventControlledTiming", "ID", null, "SYS_TimeRangeType", "ID", "TimeRangeType_EventControlledTiming_ID", dbLoadAttributesEventControlledTiming.toArray(new String[dbLoadAttributesEventControlledTiming.size()])));
						}

						List<Pair<Long, IEventControlledTiming>> referencedIds = new ArrayList<Pair<Long, IEventControlledTiming>>();
						EventControlledTiming.dbClassLoadEventControlledTiming(this.m_tresosDB, query, dbLoadAttributesEventControlledTiming, recurse, referencedIds);

						// resolve referenced ids...
						m_eventControlledTiming = null;
						// The cache lookup, the single fallback class load and the direct field
						// write follow the tolerance loader.
						boolean isDbClassLoadTimeRangeType = false;
						for (Pair<Long, IEventControlledTiming> referencedId : referencedIds)
						{
							long id = ((Long)referencedId.getFirst()).longValue();
							ITimeRangeType other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadTimeRangeType)
							{
								dbClassLoadTimeRangeType(m_tresosDB, false /* recurse */);
								isDbClassLoadTimeRangeType = true;
								other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof TimeRangeType)
							{
								((TimeRangeType)other).m_eventControlledTiming = (IEventControlledTiming)referencedId.getLast();
							} 
						}
						cache.setLoaded(dbGetType(), 3);
					}
					catch (TresosDBException e)
					{
    					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	protected void dbSaveEventControlledTiming(int ref) throws TresosDBException
	{
		// save desired existing objects if available...
		if (dbIsPersistent() && this.m_eventControlledTiming != null)
		{
			dbSetEventControlledTiming(this.m_eventControlledTiming, ref);
		}
	}

	// requestControlledTiming (aggregation)
	protected void setRequestControlledTiming_(IRequestControlledTiming requestControlledTiming)
	{
		setRequestControlledTiming(requestControlledTiming);
	}
	protected RequestControlledTiming getRequestControlledTiming_()
	{
		dbLoadRequestControlledTiming(false);
		return (RequestControlledTiming)this.m_requestControlledTiming;
	}
	@Override
	public void setRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException
	{
		// Mirrors the other parent setters for the response-time role of a request-controlled
		// timing.
		dbLoadRequestControlledTiming(false);
		if (this.m_requestControlledTiming == requestControlledTiming)
		{
			return;
		}
		checkSetRequestControlledTiming(requestControlledTiming);
		nonRecursiveSetRequestControlledTiming(requestControlledTiming);
	}
	public void nonRecursiveSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException
	{
		dbLoadRequestControlledTiming(false);
		if (this.m_requestControlledTiming == requestControlledTiming)
		{
			return;
		}
		// The old parent's response-time reference is cleared first.
		IRequestControlledTiming old = this.m_requestControlledTiming;
		if (old instanceof RequestControlledTiming)
		{
			((RequestControlledTiming)old).nonRecursiveSetResponseTime(null);
		}
		if (requestControlledTiming == null)
		{
			this.m_requestControlledTiming = null;
			// Losing this parent deletes the entity's row and detaches it from its database.
			dbUnsetRequestControlledTiming(old);
			dbSetTresosDB(null);
		}
		this.m_requestControlledTiming = requestControlledTiming;
		if (this.m_requestControlledTiming != null)
		{
			// A TimeRangeType already set as the new parent's response time is detached, which
			// deletes it, before the link to this entity is made.
			if (this.m_requestControlledTiming.getResponseTime() instanceof TimeRangeType)
			{
				((TimeRangeType)(this.m_requestControlledTiming.getResponseTime())).nonRecursiveSetRequestControlledTiming(null);
			}
			if (this.m_requestControlledTiming instanceof RequestControlledTiming)
			{
				((RequestControlledTiming)this.m_requestControlledTiming).nonRecursiveSetResponseTime(this);
			}
			dbSetTresosDB(this.m_requestControlledTiming.dbGetTresosDB());
			dbSetRequestControlledTiming(this.m_requestControlledTiming);
		}
	}
 	/**
 	 * The same root and cross-database refusals apply here.
 	 */
 	private void checkSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException
	{
		// null disables creating parent...
		if (requestControlledTiming == null)
		{
			return;
		}

		// check database...
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && requestControlledTiming.dbGetTresosDB() != null && dbGetTresosDB() != requestControlledTiming.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	protected void unsetAllRequestControlledTiming() throws TresosDBException
	{
		setRequestControlledTiming(null);
	}
	@Override
	public IRequestControlledTiming getRequestControlledTiming() throws TresosDBException
	{
		dbLoadRequestControlledTiming(false);
		return this.m_requestControlledTiming;
	}
	@Override
	public boolean isRequestControlledTimingValid() throws TresosDBException
	{
		dbLoadRequestControlledTiming(false);
		return this.m_requestControlledTiming != null;
	}
	@Override
	public boolean isRequestControlledTimingOptional()
	{
		return true;
	}
	private void dbSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException
	{
		dbSetRequestControlledTiming(requestControlledTiming, DB_SAVE_BOTH);
	}
	private void dbSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming, int ref) throws TresosDBException
	{
	}
	private void dbUnsetRequestControlledTiming(IRequestControlledTiming requestControlledTiming)
	{
		// this element cannot exist without its parent
		dbDelete();
	}
	
	protected void dbLoadRequestControlledTiming(boolean recurse) throws TresosDBException
	{
		// load values if object is persistent...
		if (dbIsPersistent())
		{
   			// synchronize on database...
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 4 stands for the request-controlled parent, built partially from
				// finalRepetitions.
				if (recurse || !cache.isLoaded(dbGetType(), 4))
				{
					final List<String> dbLoadAttributesRequestControlledTiming = Arrays.asList("finalRepetitions");
					PreparedStatement query = accessor.getPreparedStatement("TimeRangeType_dbLoadRequestControlledTiming");										
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("TimeRangeType_dbLoadRequestControlledTiming", accessor.createSelectIdsFromJoin("SYS_RequestControlledTiming", "ID", null, "SYS_TimeRangeType", "ID", "TimeRangeType_RequestControlledTiming_ID", dbLoadAttributesRequestControlledTiming.toArray(new String[dbLoadAttributesRequestControlledTiming.size()])));
						}

						List<Pair<Long, IRequestControlledTiming>> referencedIds = new ArrayList<Pair<Long, IRequestControlledTiming>>();
						RequestControlledTiming.dbClassLoadRequestControlledTiming(this.m_tresosDB, query, dbLoadAttributesRequestControlledTiming, recurse, referencedIds);

						// resolve referenced ids...
						m_requestControlledTiming = null;
						// Resolution runs as in the other loaders, with at most one class load.
						boolean isDbClassLoadTimeRangeType = false;
						for (Pair<Long, IRequestControlledTiming> referencedId : referencedIds)
						{
							long id = ((Long)referencedId.getFirst()).longValue();
							ITimeRangeType other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadTimeRangeType)
							{
								dbClassLoadTimeRangeType(m_tresosDB, false /* recurse */);
								isDbClassLoadTimeRangeType = true;
								other = (ITimeRangeType)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof TimeRangeType)
							{
								((TimeRangeType)other).m_requestControlledTiming = (IRequestControlledTiming)referencedId.getLast();
							} 
						}
						cache.setLoaded(dbGetType(), 4);
					}
					catch (TresosDBException e)
					{
    					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	protected void dbSaveRequestControlledTiming(int ref) throws TresosDBException
	{
		// save desired existing objects if available...
		if (dbIsPersistent() && this.m_requestControlledTiming != null)
		{
			dbSetRequestControlledTiming(this.m_requestControlledTiming, ref);
		}
	}

	/**
	 * Static list of the model types this element may appear under as a child; a new list is built
	 * on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ICyclicTiming.class, IEventControlledTiming.class, IIPduTiming.class, IIPduTriggering.class, IISignalTriggering.class, IPhysicalChannel.class, IRequestControlledTiming.class, ISignalIPdu.class, ITransmissionModeDeclaration.class, ITransmissionModeFalseTiming.class);
	}

	/**
	 * The four parent links are checked in a fixed order, repeating time, starting time,
	 * event-controlled and request-controlled, and the first one set is returned; each getter may
	 * run its lazy load query. Null means no parent, which modelHasParent and the parent checks
	 * treat as a root.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
	    parent = (IClassEntity)getCyclicTimingOfRepeatingTime();
	    if (parent != null ) 
	    {
	      return parent;
	    } 
	    parent = (IClassEntity)getCyclicTimingOfStartingTime();
	    if (parent != null ) 
	    {
	      return parent;
	    } 
	    parent = (IClassEntity)getEventControlledTiming();
	    if (parent != null ) 
	    {
	      return parent;
	    } 
	    parent = (IClassEntity)getRequestControlledTiming();
	    if (parent != null ) 
	    {
	      return parent;
	    } 
	    return null;
	}
	
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns a new empty instance that has no database and no row.
		return new TimeRangeType();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Only the tolerance held right now is named; any other entity, including a tolerance
		// owned by another element, yields null.
		if (entity instanceof ITimeRangeTypeTolerance && getTolerance() == entity) 
		{
			return "tolerance";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on first call and shared by all instances; it is wrapped as unmodifiable so callers
	 * cannot change it.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList( 
				"tolerance");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// The list holds zero or one child, depending on whether a tolerance is set after the lazy
		// load.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity tolerance = (IClassEntity)getTolerance();
		if (tolerance != null)
		{
			results.add(tolerance);
		}
	    return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	    // Only tolerance is a known child name; other names throw TresosDBException, and a null
	    // name throws NullPointerException from the string switch.
	    switch (name) 
		{
			case "tolerance": 
			{
				final IClassEntity tolerance = (IClassEntity)getTolerance();
				if (tolerance != null)
				{
					results.add(tolerance);
				}
				return results;
			} 
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
	    switch (name) 
		{
			case "tolerance": 
			{
				if (!(child instanceof ITimeRangeTypeTolerance)) 
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeTypeTolerance.class.getSimpleName());
			    }
			    // After the type check, setTolerance replaces any current tolerance with the given
			    // one.
			    setTolerance((ITimeRangeTypeTolerance)child);
			    return;
			} 
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
	    switch (name) 
		{
			case "tolerance": 
			{
				if (!(child instanceof ITimeRangeTypeTolerance)) 
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeTypeTolerance.class.getSimpleName());
				}
				// The child argument is only type-checked; the tolerance that is currently set is
				// cleared, whichever one it is.
				setTolerance((ITimeRangeTypeTolerance)null);
				return;
			} 
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
	    // tolerance holds a single value and is neither ordered nor splittable, as the following
	    // switches also report.
	    switch (name) 
		{
			case "tolerance": 
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
	    switch (name) 
		{
			case "tolerance": 
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
	    switch (name) 
		{
			case "tolerance": 
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
	    switch (name)
		{
			case "tolerance": 
				// Sorting is refused for tolerance because it is not ordered, and refused for any
				// other name because it is unknown.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}

	public Class<?> modelGetChildType(String name)
	{
	    switch (name) 
		{
			case "tolerance": 
				return ITimeRangeTypeTolerance.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// This element has no association references, so the name list is empty and each by-name
		// reference method below throws for every name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
	  return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
	    // Any name throws, since no association reference exists.
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
	    switch (name)
		{
			// The switch has only a default branch, so every name throws.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
	    switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
    }

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
	    switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
	    switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
	    switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
	    switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
	    switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}

	public Class<?> modelGetReferenceType(String name)
	{
	    switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}

	/**
	 * Built on first call, shared by all instances and unmodifiable.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				"value");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The value comes back as a boxed Double in a one-element list, or as an empty list while
		// it is unset.
		final List<Object> results = new LinkedList<Object>();
		switch (name)
	    {
			case "value": 
			{
				if (isValueValid())
				{
					results.add(Double.valueOf(getValue()));
				}
				return results;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

	/**
	 * Same content as modelGetAttribute for value, without a name lookup.
	 */
	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();
		if (isValueValid()) 
		{
			results.add(Double.valueOf(getValue()));
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
	    {
			case "value": 
				// The argument must be a Double: another type fails the cast with
				// ClassCastException, and null fails on unboxing with NullPointerException. The
				// setter saves at once when the entity is stored.
				setValue(((Double)value).doubleValue());
				return;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
	    {
			case "value": 
				// The value argument is ignored; the valid bit is cleared, which saves SQL NULL
				// for a stored entity.
				setValueInvalid();
				return;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	    
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
	    switch (name)
	    {
			case "value": 
	    		// value holds one value only.
	    		return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

	public Class<?> modelGetAttributeType(String name)
	{
	    switch (name)
	    {
			case "value": 
				// The attribute type is the primitive double, though modelGetAttribute returns it
				// boxed.
				return double.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// No verification is done for this type: a non-null status receives one not-supported
		// entry naming this class, and verifier and recursive are ignored.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the simple class name
		// TimeRangeType.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), TimeRangeType.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Looks up a single definition by attribute name under the same model type and class name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), TimeRangeType.class.getSimpleName(), attributeName);
	}
}
