/*
 * Persists and exposes a model element that holds two optional enum attributes, an implementation
 * policy and a reentrance kind, in the CMN_SwServiceProps table, plus a one-to-one link to a
 * SwService that serves as its model parent. Static loaders run a prepared query and map each row
 * through the shared PersistentEntityCache, so one id yields one instance, and they can then pull
 * in the linked service. dbLoad fills the fields from a row, and dbSave writes them back inside a
 * transaction. Setters save at once when the object has an id and a database, while the m_dbLoop
 * flag keeps dbLoad from triggering those saves. Clearing the service link deletes the object.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.SwServiceImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.SwServiceReentranceEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Rows are keyed by m_dbId, where a negative id means not yet stored; m_tresosDB is the owning
 * database and is reset to null, with the id set to -1, when the object is deleted.
 */
public class SwServiceProps extends AbstractARObject implements IPersistentEntity, ISwServiceProps, IConstants, IModelElementNames
{
	
	/**
	 * Builds an instance that is not attached to any database and runs no query; newInstance
	 * relies on this to create blank copies.
	 */
	public SwServiceProps()
	{
	}

	/**
	 * Returns the public interface type for API callers, whereas dbGetType returns the
	 * implementation class that keys the entity cache.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return ISwServiceProps.class;
	}

	/**
	 * This class is the key for cache.getEntity and for the per-type loaded flag in
	 * dbLoadSwService, so it must match the class passed to getEntity in
	 * dbClassLoadCreateClassSwServiceProps.
	 */
	public Class<?> dbGetType()
	{
		return SwServiceProps.class;
	}

	/**
	 * Reads both attributes from the database during construction, so the id must already exist in
	 * CMN_SwServiceProps; a missing row makes dbLoad return false and leaves the fields unset.
	 */
	@Deprecated
	public SwServiceProps(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}


	/**
	 * Takes its values from a row the caller has already positioned, without running a query; the
	 * caller keeps ownership of the ResultSet and closes it.
	 */
	@Deprecated
	public SwServiceProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, so repeated link updates do not re-run the
	 * inherited logic.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table; the id-only statement is built once under its key and reused
	 * from the accessor on later calls.
	 */
	public static LinkedHashSet<ISwServiceProps> dbClassLoadSwServiceProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwServiceProps_selectIds");
		if(selectIds == null)
		{
			// Passing null attributes later makes each new instance run its own dbLoad query,
			// because the statement selects only IDs.
			selectIds = accessor.createPreparedStatement("SwServiceProps_selectIds", accessor.createSelectIds("CMN_SwServiceProps", "ID", null, null));
		}
        return dbClassLoadSwServiceProps(tresosDB, selectIds, null, recurse);
    }

	/**
	 * Loads one object by id and returns it, or null when the id has no row or the parameter
	 * cannot be bound.
	 */
	public static ISwServiceProps dbClassLoadSwServiceProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Creates the statement on every call instead of looking it up first as the other loaders
		// do.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwServiceProps_selectClassById", accessor.createSelectRowById("CMN_SwServiceProps", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwServiceProps> loadedClasses = dbClassLoadSwServiceProps(tresosDB, selectClassById, null, recurse);
		// Any id that matches several rows still yields only the first object in insertion order.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ISwServiceProps> dbClassLoadSwServiceProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
    	return dbClassLoadSwServiceProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * When referingIds is given, its last result column is read as the id of the referring row and
     * paired with each loaded object, which is how dbLoadSwService maps services back to their
     * props. The method returns an empty set on query failure and queues errors instead of
     * throwing them.
     */
    public static LinkedHashSet<ISwServiceProps> dbClassLoadSwServiceProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwServiceProps>> referingIds)
    {
		LinkedHashSet<ISwServiceProps> classes = new LinkedHashSet<ISwServiceProps>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock serialises use of the shared prepared statement and result
			// cursor with other loaders and with dbLoad.
			synchronized(accessor)
			{
				int columns = -1;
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
				if(result == null)
					return classes;
				if(referingIds != null)
				{
					// The referring id sits in the final column, so the column count doubles as
					// its index; for example, ID plus 7 attributes plus the referring column gives
					// column 9.
					columns = result.getMetaData().getColumnCount();
				}
				while(result.next())
				{
					ISwServiceProps o = SwServiceProps.dbClassLoadCreateClassSwServiceProps(tresosDB, result, attributes);
					// A null means the row's id could not be read; the row is skipped rather than
					// aborting the whole load.
					if (o == null) continue;

					classes.add(o);
					if(referingIds != null)
					{
						referingIds.add(new Pair<Long, ISwServiceProps>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced services are loaded after the lock block, once every object from the
			// result is in the cache.
			if(recurse)
			{
				for (ISwServiceProps o : classes)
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

	/**
	 * Looks up the cache first so that an id already in memory returns the existing instance with
	 * its current fields, and only builds and caches a new one on a miss.
	 */
	private static ISwServiceProps dbClassLoadCreateClassSwServiceProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
		    long id = result.getLong(1);
		    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    // Column 1 is always the ID column, so the cache key comes from it before any
		    // attributes are read.
		    ISwServiceProps o = (ISwServiceProps)accessor.getPersistentEntityCache().getEntity(SwServiceProps.class, id);
		    if(o == null)
		    {		    
				// With no attribute list the new object queries its own row; with one, it reads
				// the current row of the shared result without advancing it.
				if(attributes == null)
				{
					o = new SwServiceProps(tresosDB, id);
				}
				else
				{
					o = new SwServiceProps(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
		    }
		    return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Runs its own single-row query for this object's id.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Throws when no id or database is set. Otherwise it fills both enum fields either from the
	 * caller's row or from its own query, and returns false after queuing an error if the row is
	 * missing or a SQL step fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if(m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		else if(m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// Both arguments are needed to read a caller's row; if either is missing the method
			// falls back to its own query for the two attributes.
			if(result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwServiceProps_selectClassSingleAttributes");
				String[] attrs = new String[]{"swImplPolicy",
											  "swServiceReentrance"};
				try
				{
					if(stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("SwServiceProps_selectClassSingleAttributes", accessor.createSelectRowById("CMN_SwServiceProps", "ID", null, attrs));
					}
					// The own query selects exactly these names in this order, so the attribute
					// list used for column lookup must match attrs.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions the cursor on the single matching row; with no row for this
					// id the method reports false and changes nothing.
					if(result == null || !result.next())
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
				m_dbLoop = true;
				// Column 1 holds the ID, so an attribute at list index i sits in column i + 2; for
				// example, swImplPolicy at index 0 is read from column 2.
				int idx = attributes.indexOf("swImplPolicy") + 2;
				// An SQL NULL column type maps to the invalid (null) state; any other value is
				// converted with valueOf, so the stored text must equal the enum's toString used
				// in dbSave.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSwImplPolicy(SwServiceImplPolicyEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setSwImplPolicyInvalid();
				}
				idx = attributes.indexOf("swServiceReentrance") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSwServiceReentrance(SwServiceReentranceEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setSwServiceReentranceInvalid();
				}
				// Only a result this method opened is closed here; a caller's result stays open
				// for further rows.
				if(ownQuery)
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

			// Reached only after both fields load successfully; every failure path returns before
			// this point.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Resolves the linked service for every loaded props object; if the per-type loaded flag is
	 * already set this does nothing.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwService(false);
	}

	/**
	 * Lets setters call save unconditionally: an object not yet stored or not attached to a
	 * database just keeps the value in memory.
	 */
	public void dbSave() throws TresosDBException
	{
		if(m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what to write, using the DB_SAVE_ASSOCIATIONS bit for links and DB_SAVE_BOTH
	 * for the full row plus links. A null tresosDB means the object's current database, and a
	 * non-null one attaches an unsaved object to that database.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set while dbLoad applies column values through the setters, so this stops each setter
		// from writing the row back while it is being read.
		if(m_dbLoop)
		{
			return;
		}
		// A stored object cannot be moved to a different database; passing its own database, or
		// null, is allowed.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the DB_SAVE_BOTH bits must be set, otherwise there is nothing to save.
		if((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already stored object into a given database is a no-op unless only the
		// references (refs == DB_SAVE_ASSOCIATIONS) are requested.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		// After this step tresosDB and m_tresosDB refer to the same database for the rest of the
		// save.
		if(tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The linked service, if any, must already live in the same database, so a props object
		// cannot be stored ahead of its parent.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened, and only begins, commits or rolls back
		// one it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// The association-only path needs an existing id because link data refers to this row.
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				if(m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwService(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if(m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwServiceProps_insertSingleAttributes");
					try
					{
						if(insertSingleAttributes == null)
						{
							// Parameters 1 and 2 are the two attributes in this order; an unset
							// enum is written as SQL NULL, which dbLoad reads back as invalid.
							insertSingleAttributes = accessor.createPreparedStatement("SwServiceProps_insertSingleAttributes", accessor.createInsertRow("CMN_SwServiceProps", null, new String[]{"swImplPolicy", "swServiceReentrance"}));
						}
						if(isSwImplPolicyValid())
						{
							insertSingleAttributes.setString(1, getSwImplPolicy().toString());
						}
						else
						{
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if(isSwServiceReentranceValid())
						{
							insertSingleAttributes.setString(2, getSwServiceReentrance().toString());
						}
						else
						{
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row's id is fetched right after the insert, and it must be
						// assigned before the cache entry and the association save, both of which
						// depend on m_dbId.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are written after the id exists so they can refer to the
					// new row.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Links are written for a new object only when refs includes the association
					// bit.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwService(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwServiceProps_updateSingleAttributes");
					try
					{
						if(updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("SwServiceProps_updateSingleAttributes", accessor.createUpdateRow("CMN_SwServiceProps", "ID", null, new String[]{"swImplPolicy",
																																										"swServiceReentrance"}));
						}
						if(isSwImplPolicyValid())
						{
							updateSingleAttributes.setString(1, getSwImplPolicy().toString());
						}
						else
						{
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if(isSwServiceReentranceValid())
						{
							updateSingleAttributes.setString(2, getSwServiceReentrance().toString());
						}
						else
						{
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						// Parameter 3 is the WHERE id; an update touching anything other than one
						// row is queued as an error, and nothing is committed.
						updateSingleAttributes.setLong(3, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_SwServiceProps"));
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
			// Every early return above skips this commit, so the finally block then rolls back a
			// transaction this call started.
			if(!hasTransaction)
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
			// Still open here only when this call began it and did not commit, as after a failed
			// insert or an SQLException; the work is undone.
			if(!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clearing the service link comes first. Custom attributes and the row are then removed, the
	 * object is taken out of the cache, and it is left with no database and id -1, which makes it
	 * not persistent again.
	 */
	public void dbDelete() throws TresosDBException
	{
		if(!dbIsPersistent()) return;
		
		unsetAllSwService();
		// Unsetting a linked service already deletes this object.
		if(!dbIsPersistent()) return;
		// Custom attributes are removed before the main row and outside the transaction below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwServiceProps_removeSingleAttributes");
				if(removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("SwServiceProps_removeSingleAttributes", accessor.deleteRowById("CMN_SwServiceProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked, and a queued delete error still leads to
				// commit and cache removal.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction)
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
			if(!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// Removing the instance from the cache means a later load of the same id builds a new
		// object rather than reusing this deleted one.
		accessor.getPersistentEntityCache().removeEntity(this);
		//set instance to deleted state
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * The linked service, filled lazily by dbLoadSwService for every loaded props object at once;
	 * it is null when no link exists or none has been loaded yet.
	 */
	private ISwService m_swService = null;
	/**
	 * Every setter stores the value and then saves at once, so each change to a stored object
	 * becomes one UPDATE in its own transaction unless a transaction is already open.
	 */
	public synchronized void setSwImplPolicy(SwServiceImplPolicyEnum swImplPolicy) throws TresosDBException
	{
		m_swImplPolicy = swImplPolicy;
		dbSave();
	}

	public synchronized SwServiceImplPolicyEnum getSwImplPolicy()
	{
		return m_swImplPolicy;
	}

	public synchronized boolean isSwImplPolicyValid()
	{
		return m_swImplPolicy != null;
	}

	/**
	 * Both enum attributes may be unset, and modelGetAttribute then returns an empty list for
	 * them.
	 */
	public synchronized boolean isSwImplPolicyOptional()
	{
		return true;
	}

	/**
	 * null is the only invalid marker; isSwImplPolicyValid tests for it, and dbSave writes SQL
	 * NULL for it.
	 */
	public synchronized void setSwImplPolicyInvalid() throws TresosDBException
	{
		// invalidating by unsetting
		m_swImplPolicy = null;
		dbSave();
	}

	/**
	 * null means unset; dbLoad fills this field, the setters write it, and dbSave persists it.
	 */
	protected SwServiceImplPolicyEnum m_swImplPolicy;
	public synchronized void setSwServiceReentrance(SwServiceReentranceEnum swServiceReentrance) throws TresosDBException
	{
		m_swServiceReentrance = swServiceReentrance;
		dbSave();
	}

	public synchronized SwServiceReentranceEnum getSwServiceReentrance()
	{
		return m_swServiceReentrance;
	}

	public synchronized boolean isSwServiceReentranceValid()
	{
		return m_swServiceReentrance != null;
	}

	public synchronized boolean isSwServiceReentranceOptional()
	{
		return true;
	}

	public synchronized void setSwServiceReentranceInvalid() throws TresosDBException
	{
		// invalidating by unsetting
		m_swServiceReentrance = null;
		dbSave();
	}

	/**
	 * Same meaning as m_swImplPolicy: null is the unset state and is stored as SQL NULL.
	 */
	protected SwServiceReentranceEnum m_swServiceReentrance;

	/**
	 * Delegates to the checked setter, so the root and cross-database checks still apply.
	 */
	protected void setSwService_(ISwService swService)
	{
		setSwService(swService);
	}

	protected SwService getSwService_()
	{
		dbLoadSwService(false);
		return (SwService)m_swService;
	}

	/**
	 * Runs the validity checks before relinking; setting the same service again returns early
	 * without side effects.
	 */
	public void setSwService(ISwService swService) throws TresosDBException
	{
		dbLoadSwService(false);
		if(m_swService == swService)
			return;
		checkSetSwService(swService);
		nonRecursiveSetSwService(swService);
	}

	/**
	 * Maintains the one-to-one link from both sides without recursing into the public setters.
	 * Setting null deletes this object, and setting a service first detaches whatever props that
	 * service held before.
	 */
	public void nonRecursiveSetSwService(ISwService swService) throws TresosDBException
	{
		dbLoadSwService(false);
		if(m_swService == swService)
			return;
		// The old service's back pointer is cleared before anything else, so it never points at a
		// props object it no longer owns.
		ISwService old = m_swService;
		if(old instanceof SwService)
		{
			((SwService)old).nonRecursiveSetSwServiceProps(null);
		}
		// Unlinking goes through dbUnsetSwService and so deletes this object; that delete calls
		// setSwService(null) again, which returns early because m_swService is already null.
		if(swService == null)
		{
			//unset
			m_swService = null;
			dbUnsetSwService(old);
			dbSetTresosDB(null);
		}
		// For example, if service S was linked to props A and B.setSwService(S) runs, A is
		// detached, and so deleted, before S is pointed at B; reversing the order would let A's
		// detach clear S's new link to B.
		m_swService = swService;
		if(m_swService != null)
		{
			// consistency check, disconnect from any other entities using this object
			if(m_swService.getSwServiceProps() instanceof SwServiceProps)
			{
				((SwServiceProps)m_swService.getSwServiceProps()).nonRecursiveSetSwService(null);
			}
			// connect to this object
			if(m_swService instanceof SwService)
			{
				((SwService)m_swService).nonRecursiveSetSwServiceProps(this);
			}
			// This object follows the service's database, which is how an unsaved props object
			// becomes attached to the database its parent lives in.
			dbSetTresosDB(m_swService.dbGetTresosDB());

			dbSetSwService(m_swService);
		}
	}

	/**
	 * null always passes, because unlinking is always allowed here; otherwise the checks reject
	 * linking a stored root entity and linking across two databases.
	 */
	private void checkSetSwService(ISwService swService) throws TresosDBException
	{
		if(swService == null) return;
		// modelHasParent loads the current link, so a stored object without a service counts as a
		// root and cannot gain one through this path.
		if(dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		else if(dbGetTresosDB() != null && swService.dbGetTresosDB() != null && dbGetTresosDB() != swService.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsetting the link deletes the object, which is why dbDelete calls this first and then
	 * checks persistence again.
	 */
	protected void unsetAllSwService() throws TresosDBException
	{
		setSwService(null);
	}

	public ISwService getSwService() throws TresosDBException
	{
		dbLoadSwService(false);
		return m_swService;
	}

	public boolean isSwServiceValid() throws TresosDBException
	{
		dbLoadSwService(false);
		return m_swService != null;
	}

	/**
	 * Unlike the two enum attributes, the service link is mandatory for this type.
	 */
	public boolean isSwServiceOptional()
	{
		return false;
	}

	private void dbSetSwService(ISwService swService) throws TresosDBException
	{
		dbSetSwService(swService, DB_SAVE_BOTH);
	}

	private void dbSetSwService(ISwService swService, int ref) throws TresosDBException
	{
	}

	private void dbUnsetSwService(ISwService swService)
	{
		dbDelete();
	}

	/**
	 * One join query over the service table resolves the link for every stored props object,
	 * setting each one's m_swService, and then marks the type as loaded in the cache. Later calls
	 * skip the query unless recurse is true.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void dbLoadSwService(boolean recurse) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The loaded flag is shared per type under key 0, so the first call from any
				// instance fills the links of all cached instances.
				if(recurse || !cache.isLoaded(dbGetType(), 0))
				{
					// These service columns are loaded with the join so that SwService instances
					// can be built from the join rows without separate queries.
					List<String> dbLoadAttributesSwService = Arrays.asList(new String[]{"shortName",
																						  "category",
																						  "uuid",
																						  "serviceId",
																						  "isSynchronous",
																						  "callType",
																						  "executionContext"
																						  });
					PreparedStatement query = accessor.getPreparedStatement("SwServiceProps_dbLoadSwService");
					try
					{
						if(query == null)
						{
							// The join's final column is SwServiceProps_SwService_ID;
							// dbClassLoadSwService pairs it with each service in referencedIds,
							// and that pairing drives the mapping below.
							query = accessor.createPreparedStatement("SwServiceProps_dbLoadSwService", accessor.createSelectIdsFromJoin("CMN_SwService", "ID", "SwService_Type", "CMN_SwServiceProps", "ID", "SwServiceProps_SwService_ID", dbLoadAttributesSwService.toArray(new String[dbLoadAttributesSwService.size()])));
						}
						List<Pair<Long, ISwService>> referencedIds = new ArrayList<Pair<Long, ISwService>>();
						SwService.dbClassLoadSwService(m_tresosDB, query, dbLoadAttributesSwService, recurse, referencedIds);
						// Reset before the mapping so that this object ends up with null if no
						// join row refers to it.
						m_swService = null;
						boolean isDbClassLoadSwServiceProps = false;
						for (Pair<Long, ISwService> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							ISwServiceProps other = (ISwServiceProps)cache.getEntity(dbGetType(), id);
							// On the first id missing from the cache, every props row is loaded
							// once, and the flag stops further full loads within this call.
							if(other == null && !isDbClassLoadSwServiceProps)
							{
								SwServiceProps.dbClassLoadSwServiceProps(m_tresosDB, false);
								isDbClassLoadSwServiceProps = true;
								other = (ISwServiceProps)cache.getEntity(dbGetType(), id);
							}
							// Writing the field directly, not through the setter, avoids the
							// delete and relink side effects of nonRecursiveSetSwService.
							if(other instanceof SwServiceProps)
							{
								((SwServiceProps)other).m_swService = referencedId.getLast();
							}
						}
						// The flag is set only on success; a queued failure leaves it clear, so
						// the next access tries the query again.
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

	/**
	 * Writes the link only for a stored object that actually has a service.
	 */
	protected void dbSaveSwService(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_swService != null)
		{
			dbSetSwService(m_swService, ref);
		}
	}

	/**
	 * Lists the types that may contain this element, while modelGetParent only ever reports the
	 * linked service.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, ISwService.class);
	}

	/**
	 * Triggers lazy loading of the link through getSwService; without a linked service the object
	 * has no parent.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getSwService();
		if(parent != null)
		{
			return parent;
		}
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		return new SwServiceProps();
	}

	/**
	 * No name is derived for this element; every call returns null.
	 */
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}

	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	/**
	 * Returns a new mutable empty list on each call, whereas modelGetChildNames returns the shared
	 * immutable empty list.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * The element has no child roles, so this switch and the child-query methods below throw for
	 * every name.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No references exist, so the name list is empty and every reference query below throws for
	 * any name.
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Throws for every name, even one that appears in no list, because no name is a valid
	 * association here.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * As with children, no association names exist, so adding or removing any reference throws.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;
	public List<String> modelGetAttributeNames()
	{
		if(s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"swImplPolicy",
																			"swServiceReentrance"
																			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	// retrieve attribute values
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list when the attribute is unset and a one-element list when it is set;
		// an unknown name throws.
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
		    case "swImplPolicy":
	    	{
				if(isSwImplPolicyValid())
				{
					results.add((Object)getSwImplPolicy());
				}
		    	break;
	    	}
		    case "swServiceReentrance":
	    	{
				if(isSwServiceReentranceValid())
				{
					results.add((Object)getSwServiceReentrance());
				}
		    	break;
	    	}
			default:
		    {
		    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		    }
		}
		return results;
	}

	// retrieve all attribute values
	public List<Object> modelGetAttributes()
	{
		// Unset attributes are skipped, so the list's size runs from 0 to 2 and its position does
		// not identify the attribute.
		List<Object> results = new LinkedList<Object>();
		if(isSwImplPolicyValid())
		{
			results.add((Object)getSwImplPolicy());
		}
		if(isSwServiceReentranceValid())
		{
			results.add((Object)getSwServiceReentrance());
		}
		return results;
	}

	// set attribute value
	public void modelAddAttribute(String name, Object value)
	{
		// The value is cast to the attribute's enum type, so a value of another type throws
		// ClassCastException; the setter then saves a stored object immediately.
		switch(name){
	    case "swImplPolicy":
	    	setSwImplPolicy((SwServiceImplPolicyEnum)value);
	    	break;
	    case "swServiceReentrance":
	    	setSwServiceReentrance((SwServiceReentranceEnum)value);
	    	break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// unset attribute value
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; removing an attribute always clears it to the invalid
		// state and saves.
		switch(name){
	    case "swImplPolicy":
	    	setSwImplPolicyInvalid();
	    	break;
	    case "swServiceReentrance":
	    	setSwServiceReentranceInvalid();
	    	break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// returns true if the attribute is a single value attribute, false otherwise
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Both attributes hold at most one value.
		switch(name){
	    case "swImplPolicy":
	    	return true;
	    case "swServiceReentrance":
	    	return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// retrieves the Java attribute type
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name){
	    case "swImplPolicy":
	    	return SwServiceImplPolicyEnum.class;
	    case "swServiceReentrance":
	    	return SwServiceReentranceEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * No checks are run; when a status is given it only records that verification is not supported
	 * for this class.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if(status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceProps"));
		}
	}

	/**
	 * Looks up definitions by the factory's model type and the entity name "SwServiceProps", so
	 * the registry must use that exact name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwServiceProps");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwServiceProps", attributeName);
	}
}
