/*
 * Persists a wait point in the SWC_WaitPoint table and exposes it through the generic model-access
 * interface. The static dbClassLoad methods run a query, reuse instances already in the
 * PersistentEntityCache by class and ID or build new ones, and dbLoad fills the four single
 * attributes while m_dbLoop keeps setters from writing back. setTimeout and setTimeoutInvalid
 * write through via dbSave, which inserts when no ID is set and updates otherwise, inside a
 * transaction it opens only when none is active. The trigger and the owning runnable entity are
 * loaded lazily by join queries guarded by per-class loaded flags in the cache. Clearing the
 * runnable entity deletes the wait point from the database.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WaitPoint extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IWaitPoint, IConstants, IModelElementNames
{
	/**
	 * Bit 0 records whether the timeout is valid. It starts set, so a new wait point reports its
	 * default timeout of 0.0 as valid until setTimeoutInvalid clears the bit.
	 */
	private long m_validMask = 0x0000000000000001;

	/**
	 * Constructor.
	 */
	protected WaitPoint()
	{
		// Used by newInstance, so instances built through the model still get a fresh random UUID
		// even though no short name is given.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor.
	 */
	public WaitPoint(String shortName)
	{
		// Rejects a null or empty short name before anything is stored, so a wait point built this
		// way always starts with a usable name.
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface type, while dbGetType returns the implementation class that
	 * serves as the cache key and loaded-flag key.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IWaitPoint.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return WaitPoint.class;
	}

	/**
	 * Constructs an existing instance of the class.
	 * @param tresosDB The TresosDB the instance belongs to
	 * @param id The dbId the instance has in the TresosDB
	 */
	@Deprecated
	public WaitPoint(TresosDB tresosDB, long id)
	{
		// Sets the owning database and row ID before dbLoad, because dbLoad throws when either is
		// missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructs an existing instance of the class.
	 * @param tresosDB The TresosDB the instance belongs to
	 * @param id The dbId the instance has in the TresosDB
	 * @param result Database result containing a row with loaded WaitPoint attributes
	 * @param attributes Column names of loaded attributes from the WaitPoint class
	 */
	@Deprecated
	public WaitPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads attributes from a row the caller has already positioned, so no extra query is
		// issued for each row of a bulk load.
		dbLoad(result, attributes);
	}

	/**
	 * Skipping a repeat call matters because nonRecursiveSetRunnableEntity calls this each time a
	 * parent is assigned.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Do nothing here if same TresosDB to circumvent overhead!
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every wait point in the table. The ID-select statement is prepared once and then
	 * fetched by name from the accessor on later calls.
	 */
	public static LinkedHashSet<IWaitPoint> dbClassLoadWaitPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("WaitPoint_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("WaitPoint_selectIds", accessor.createSelectIds("SWC_WaitPoint", "ID", null, null));
		return dbClassLoadWaitPoint(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the wait point with the given row ID, or null when the row is missing or the ID
	 * cannot be bound. The error is queued on the database rather than thrown.
	 */
	public static IWaitPoint dbClassLoadWaitPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("WaitPoint_selectClassById", accessor.createSelectRowById("SWC_WaitPoint", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IWaitPoint> loadedClasses = dbClassLoadWaitPoint(tresosDB, selectClassById, null, recurse);
		// The set holds at most one entry here because the statement selects by ID.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IWaitPoint> dbClassLoadWaitPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadWaitPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader. It runs the statement while holding the accessor's lock and turns each row into
	 * a cached or new instance. When referingIds is given, it also records the row's last column
	 * paired with the instance. Query failures are queued and yield the instances gathered so far,
	 * which may be an empty set.
	 */
	public static LinkedHashSet<IWaitPoint> dbClassLoadWaitPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IWaitPoint>> referingIds)
	{
		LinkedHashSet<IWaitPoint> classes = new LinkedHashSet<IWaitPoint>();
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
					return classes;
				// The column count is fetched only when referring IDs are wanted, because the
				// referring ID is read from the last column. With five selected columns,
				// getLong(5) is read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IWaitPoint o = dbClassLoadCreateClassWaitPoint(tresosDB, result, attributes);
					// A null instance means reading this row's ID failed. The row is skipped and
					// the remaining rows are still loaded.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IWaitPoint>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// References are loaded after the lock block ends, so dbLoadReferenced takes the
			// accessor lock itself for each instance.
			if (recurse)
				for (IWaitPoint o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IWaitPoint> dbClassLoadIdentifiableWaitPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableWaitPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set-based loader, but keyed by short name. If two rows share a short name, the
	 * later instance replaces the earlier value, and LinkedHashMap keeps the key's first insertion
	 * position.
	 */
	public static LinkedHashMap<String, IWaitPoint> dbClassLoadIdentifiableWaitPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IWaitPoint>> referingIds)
	{
		LinkedHashMap<String, IWaitPoint> classes = new LinkedHashMap<String, IWaitPoint>();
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
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IWaitPoint o = dbClassLoadCreateClassWaitPoint(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IWaitPoint>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (IWaitPoint o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Reuses the instance the cache holds for this class and ID, so each database row maps to one
	 * object. A new instance is cached at once, before its references are loaded.
	 */
	private static IWaitPoint dbClassLoadCreateClassWaitPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every loader query is taken to be the row ID. dbLoad's index offset
			// relies on this layout too.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IWaitPoint o = (IWaitPoint)accessor.getPersistentEntityCache().getEntity(WaitPoint.class, id);
			if (o == null)
			{
				// Without an attribute list, the constructor issues its own single-row query
				// through dbLoad(null, null).
				if (attributes == null)
					o = new WaitPoint(tresosDB, id);
				else
					o = new WaitPoint(tresosDB, id, result, attributes);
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
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Loads the single attributes of this instance from the TresosDB.
	 * Note that this method is internal only and should never be called by any users.
	 * @param result Database result positioned on the row of this instance (null to query it by the instance's id)
	 * @param attributes Column names of the attributes contained in the result (null to query them)
	 * @return True if successful.
	 * @exception TresosDBException Thrown on database error or some other problems (see error code for more information).
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the ID and the database must be set. A negative ID means the entity was never saved
		// or has been deleted.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// initialize statement and table names
			boolean ownQuery = false;
			// If either argument is missing, the method prepares its own by-ID query over the
			// fixed attribute list. It must close that result itself, which is what ownQuery
			// records.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("WaitPoint_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "shortName", "uuid", "timeout"};
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("WaitPoint_selectClassSingleAttributes", accessor.createSelectRowById("SWC_WaitPoint", "ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row returns false without touching any field. The caller's
					// instance keeps its constructor defaults.
					if (result == null || !result.next())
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
			// m_dbLoop must be reset in finally. If it stayed true after an exception, every later
			// setter and dbSave on this instance would skip its database write.
			try
			{
				// signal that this instance is loaded from the database. Setters must be overriden to
				// check this member and skip transaction and insert calls to database.
				m_dbLoop = true;
				// Set generic values.
				int idx;
				// Attribute positions are 1-based and follow the ID column, so the list index is
				// offset by 2. For example, "category" at index 0 reads column 2, and "timeout" at
				// index 3 reads column 5.
				idx = attributes.indexOf("category")+2;
				// When the reported column type is NULL, the attribute is marked invalid instead
				// of being assigned a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("shortName")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("uuid")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				// Set special attributes.
				idx = attributes.indexOf("timeout")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setTimeout(result.getDouble(idx));
				else
					setTimeoutInvalid();
				// Close result if opened by me :)
				if (ownQuery)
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
			// Reached only after a successful load. It resets m_customAttributes to null.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Runs both join loads without forcing them. Each returns at once if its loaded flag is
	 * already set for this class.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadTrigger(false);
		dbLoadRunnableEntity(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient entity is left alone, so setters on an unsaved object stay in memory. A
		// persistent one is updated in the database it already belongs to.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask. DB_SAVE_ASSOCIATIONS alone only rewrites references of an already stored
	 * row, while the other allowed values also insert or update the row. A value with no bit of
	 * DB_SAVE_BOTH set is rejected.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Suppresses writes caused by setters running inside dbLoad.
		if (m_dbLoop)
			return;
		// Saving to a second database throws. Passing a database for an entity that is already
		// stored, with refs other than DB_SAVE_ASSOCIATIONS, returns without doing anything. For
		// example, dbSave(db, DB_SAVE_BOTH) on a stored entity is a no-op, while dbSave() updates
		// the row.
		if (tresosDB != null && (m_tresosDB != null && tresosDB != m_tresosDB) && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		else if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		else if ((tresosDB != null && m_dbId >= 0) && refs != DB_SAVE_ASSOCIATIONS)
			return; // Already saved, no need to save again.
		// A null argument means the entity's current database. A non-null argument binds the
		// entity to that database before its parent is checked.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent must already live in the same database, so a child cannot be saved before its
		// runnable entity.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active. This lets a save nest inside a
		// caller's transaction without committing it early.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Association-only saves need an existing row ID to reference.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("WaitPoint_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("WaitPoint_insertSingleAttributes", accessor.createInsertRow("SWC_WaitPoint", null, new String[] {"category", "shortName", "uuid", "timeout"}));
					// Set generic attribute values.
					if (isCategoryValid())
						insertSingleAttributes.setString(1, getCategory());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(2, getShortName());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					// Set special attribute values.
					if (isTimeoutValid())
						insertSingleAttributes.setDouble(4, getTimeout());
					else
						insertSingleAttributes.setNull(4, Types.DOUBLE);
					// Execute statement.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes the entity's ID. From then on dbIsPersistent
					// holds, and later saves take the update path.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// save custom attributes to database
				dbSaveCustomAttributes();

				// The entity is cached only after it has an ID, because the cache is keyed by
				// class and ID.
				accessor.getPersistentEntityCache().addEntity(this);
				// Save all newly added references!
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
					dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("WaitPoint_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("WaitPoint_updateSingleAttributes", accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[] {"category", "shortName", "uuid", "timeout"}));
					// Set generic attribute values.
					if (isCategoryValid())
						updateSingleAttributes.setString(1, getCategory());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(2, getShortName());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					// Set special attribute values.
					if (isTimeoutValid())
						updateSingleAttributes.setDouble(4, getTimeout());
					else
						updateSingleAttributes.setNull(4, Types.DOUBLE);
					// Parameter 5 is the WHERE ID placeholder, which follows the four updated
					// columns.
					updateSingleAttributes.setLong(5, m_dbId);
					// Execute statement.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						// An update that affects a row count other than one is reported and left
						// uncommitted, so the finally block rolls it back.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_WaitPoint"));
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
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// A transaction this method opened and still sees as active was not committed. That
			// happens after any early return or exception, and the work is then rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Ignore if not in TresosDB!
		if (!dbIsPersistent())
			return;
		// References are cleared first. Clearing the runnable entity calls dbUnsetRunnableEntity,
		// which calls dbDelete again, deletes the row and sets the ID to -1. The recheck below
		// then returns.
		unsetAllTrigger();
		unsetAllRunnableEntity();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete custom attributes from database
		dbDeleteCustomAttributes();
		// Delete me from database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Follows the same own-transaction rule as dbSave. A failed delete statement is queued and
		// the commit still runs.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("WaitPoint_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("WaitPoint_removeSingleAttributes", accessor.deleteRowById("SWC_WaitPoint", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The entity is always detached from the cache and from the database at the end, leaving
		// it as a transient object with ID -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1l;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////
	// implementation

	protected double m_timeout = 0.0;

	/**
	 * Loaded lazily by dbLoadTrigger. It is stored in the WaitPoint_Trigger_ID column of this row.
	 */
	private IRTEEvent m_trigger = null;

	/**
	 * The owning runnable entity. It is derived by a join on RunnableEntity_WaitPoint_ID rather
	 * than stored in this row, and it doubles as the model parent.
	 */
	private IRunnableEntity m_runnableEntity = null;

	/**
	 * Marks the timeout valid and writes it through. During a load, or while the entity is
	 * transient, dbSave does nothing.
	 */
	@Override
	public synchronized void setTimeout(double timeout) throws TresosDBException
	{
		m_timeout = timeout;
		m_validMask |= 0x0000000000000001;
		dbSave();
	}

	@Override
	public synchronized double getTimeout()
	{
		return m_timeout;
	}

	@Override
	public synchronized boolean isTimeoutValid()
	{
		// Tests bit 0 only. For example, a mask of 0 gives false and a mask of 1 gives true.
		return (m_validMask & 0x0000000000000001) == 0x0000000000000001;
	}

	@Override
	public synchronized boolean isTimeoutOptional()
	{
		return false;
	}

	@Override
	public synchronized void setTimeoutInvalid() throws TresosDBException
	{
		m_validMask &= ~0x0000000000000001;
		dbSave();
	}



	protected void setTrigger_(IRTEEvent trigger)
	{
		setTrigger(trigger);
	}

	/**
	 * Runs the same lazy load and stale-reference pruning as getTrigger, then casts to the
	 * abstract implementation class.
	 */
	protected AbstractRTEEvent getTrigger_()
	{
		dbLoadTrigger(false);
		checkTrigger();
		return (AbstractRTEEvent) m_trigger;
	}

	/**
	 * The trigger is loaded before comparing, so an unloaded field is not mistaken for an unset
	 * one. Setting the current value again is a no-op. Otherwise the old column value is cleared
	 * before the new one is written.
	 */
	@Override
	public void setTrigger(IRTEEvent trigger) throws TresosDBException
	{
		dbLoadTrigger(false);
		if (m_trigger == trigger)
			return;
		checkSetTrigger(trigger);
		if (m_trigger != null)
			dbUnsetTrigger(m_trigger);
		m_trigger = trigger;
		if (m_trigger != null)
			dbSetTrigger(m_trigger);
	}

	private void checkSetTrigger(IRTEEvent trigger) throws TresosDBException
	{
		if (trigger == null)
			return;
		// Only rejects two entities that are both bound to different databases. A transient side
		// is accepted.
		if (dbGetTresosDB() != null && trigger.dbGetTresosDB() != null && dbGetTresosDB() != trigger.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllTrigger() throws TresosDBException
	{
		setTrigger(null);
	}

	@Override
	public IRTEEvent getTrigger() throws TresosDBException
	{
		dbLoadTrigger(false);
		checkTrigger();
		return m_trigger;
	}

	@Override
	public boolean isTriggerValid() throws TresosDBException
	{
		dbLoadTrigger(false);
		checkTrigger();
		return m_trigger != null;
	}

	@Override
	public boolean isTriggerOptional()
	{
		return false;
	}

	/**
	 * If this entity is stored but its trigger has since stopped being persistent, the reference
	 * is cleared, so readers never see a deleted event.
	 */
	private void checkTrigger() throws TresosDBException
	{
		if (dbIsPersistent() && m_trigger != null && !m_trigger.dbIsPersistent())
			setTrigger(null);
	}

	private void dbSetTrigger(IRTEEvent trigger) throws TresosDBException
	{
		dbSetTrigger(trigger, DB_SAVE_BOTH);
	}

	/**
	 * True when the trigger column of this row is known to hold the current reference. It prevents
	 * duplicate writes and lets dbUnsetTrigger skip when nothing is stored.
	 */
	private boolean m_dbIsSetTrigger = false;

	/**
	 * On a transient entity this does nothing. The reference is written later by dbSave through
	 * dbSaveTrigger.
	 */
	private void dbSetTrigger(IRTEEvent trigger, int ref) throws TresosDBException
	{
		// Check if there is a TresosDB to add to.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Check if the other instance is persistent too.
				if (!trigger.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("WaitPoint", "trigger", getNearestIdentifiableAsPath(), "IRTEEvent"));
				// Only write the reference if it is not stored yet.
				if (!m_dbIsSetTrigger)
				{
					long otherId = trigger.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbSetTrigger");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("WaitPoint_dbSetTrigger", accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[] {"WaitPoint_Trigger_ID"}));
						// Parameter 1 is the trigger column and parameter 2 the row ID.
						// dbUnsetTrigger reuses this same named statement with NULL.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetTrigger = true;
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

	private void dbUnsetTrigger(IRTEEvent trigger)
	{
		// Check if there is a TresosDB to remove from.
		if (dbIsPersistent() && m_dbIsSetTrigger)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Clear the stored reference column.
				PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbSetTrigger");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("WaitPoint_dbSetTrigger", accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[] {"WaitPoint_Trigger_ID"}));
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
		// The flag is reset even when the entity is transient, so a later save writes the new
		// reference.
		m_dbIsSetTrigger = false;
	}

	/**
	 * One join query loads the triggers for every wait point that references an event. Each cached
	 * wait point gets its field and stored flag set. Loaded slot 0 then stops any repeat unless
	 * recurse forces it.
	 */
	protected void dbLoadTrigger(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// only load if not yet loaded!
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					List<String> dbLoadAttributesTrigger = Arrays.asList(new String[] {"category", "shortName", "uuid", "period", "activation"});
					PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbLoadTrigger");
					try 
					{
						if (query == null)
							query = accessor.createPreparedStatement("WaitPoint_dbLoadTrigger", accessor.createSelectIdsFromJoin("SWC_RTEEvent", "ID", "RTEEvent_Type", "SWC_WaitPoint", "ID", "WaitPoint_Trigger_ID", dbLoadAttributesTrigger.toArray(new String[dbLoadAttributesTrigger.size()])));
						List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList();
						// The loop below reads each pair as the ID of the referring wait point and
						// the loaded event.
						AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesTrigger, recurse, referencedIds);
						// This instance starts with no trigger, so it stays null when no row
						// refers to it.
						m_trigger = null;
						boolean isDbClassLoadWaitPoint = false;
						for (Pair<Long, IRTEEvent> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IWaitPoint other = (IWaitPoint)cache.getEntity(dbGetType(), id);
							// At most one full class load per call covers referring wait points
							// not yet cached. Later misses then just look in the cache again.
							if (other == null && !isDbClassLoadWaitPoint)
							{
								dbClassLoadWaitPoint(m_tresosDB, false); // Make sure classes are loaded!
								isDbClassLoadWaitPoint = true;
								other = (IWaitPoint)cache.getEntity(dbGetType(), id);
							}
							// Also skips IDs that are still missing after the class load, because
							// instanceof fails on null.
							if (other instanceof WaitPoint)
							{
								((WaitPoint)other).m_trigger = referencedId.getLast();
								((WaitPoint)other).m_dbIsSetTrigger = true;
							}
						}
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
	 * Rewrites the stored trigger column from the in-memory field. dbSave calls this after insert
	 * or for association-only saves.
	 */
	protected void dbSaveTrigger(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
			if (m_trigger != null)
				dbSetTrigger(m_trigger, ref);
	}



	protected void setRunnableEntity_(IRunnableEntity runnableEntity)
	{
		setRunnableEntity(runnableEntity);
	}

	protected RunnableEntity getRunnableEntity_()
	{
		dbLoadRunnableEntity(false);
		return (RunnableEntity) m_runnableEntity;
	}

	@Override
	public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity)
			return;
		checkSetRunnableEntity(runnableEntity);
		nonRecursiveSetRunnableEntity(runnableEntity);
	}

	/**
	 * Updates both sides of the parent link without going through checkSetRunnableEntity. The old
	 * parent drops this wait point from its list first.
	 */
	public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity)
			return;
		IRunnableEntity old = m_runnableEntity;
		if (old instanceof RunnableEntity)
			((RunnableEntity)old).nonRecursiveRemoveWaitPoint(this);
		// Removing the parent deletes this wait point from the database and detaches it, so a wait
		// point cannot remain stored without its runnable entity.
		if (runnableEntity == null)
		{
			m_runnableEntity = null;
			dbUnsetRunnableEntity(old);
			dbSetTresosDB(null);
		}
		m_runnableEntity = runnableEntity;
		if (m_runnableEntity != null)
		{
			// Registers with the new parent, adopts the parent's database, then records the link.
			if (m_runnableEntity instanceof RunnableEntity)
				((RunnableEntity)m_runnableEntity).nonRecursiveAddWaitPoint(this);
			dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
			dbSetRunnableEntity(m_runnableEntity);
		}
	}

	private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		if (runnableEntity == null)
			return;
		// A persistent entity without parent is a root element.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null && dbGetTresosDB() != runnableEntity.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllRunnableEntity() throws TresosDBException
	{
		setRunnableEntity(null);
	}

	@Override
	public IRunnableEntity getRunnableEntity() throws TresosDBException
	{
		dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}

	/**
	 * Counts as valid when the lazy load finds a parent.
	 */
	@Override
	public boolean isRunnableEntityValid() throws TresosDBException
	{
		return getRunnableEntity() != null;
	}

	@Override
	public boolean isRunnableEntityOptional()
	{
		return true;
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
	{
		dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException
	{
	}

	/**
	 * Deleting the row is how the parent link is cleared, because the link exists only as the join
	 * column.
	 */
	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity)
	{
		dbDelete(); // Removing the parent deletes this entity from the database.
	}

	/**
	 * Mirrors dbLoadTrigger, using loaded slot 1 and a join over CMN_ExecutableEntity. It sets
	 * only the runnable entity field, since no stored flag exists for this link.
	 */
	protected void dbLoadRunnableEntity(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// only load if not yet loaded!
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] {"category", "shortName", "uuid", "symbol", "canBeInvokedConcurrently", "minimumStartInterval"});
					PreparedStatement query = accessor.getPreparedStatement("WaitPoint_dbLoadRunnableEntity");
					try 
					{
						if (query == null)
							query = accessor.createPreparedStatement("WaitPoint_dbLoadRunnableEntity", accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC_WaitPoint", "ID", "RunnableEntity_WaitPoint_ID", dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
						List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList();
						RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
						m_runnableEntity = null;
						boolean isDbClassLoadWaitPoint = false;
						for (Pair<Long, IRunnableEntity> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IWaitPoint other = (IWaitPoint)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadWaitPoint)
							{
								dbClassLoadWaitPoint(m_tresosDB, false); // Make sure classes are loaded!
								isDbClassLoadWaitPoint = true;
								other = (IWaitPoint)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof WaitPoint)
							{
								((WaitPoint)other).m_runnableEntity = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
						// The parent now may have changed, so the cached short-name data is
						// cleared after the load.
						clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveRunnableEntity(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
			if (m_runnableEntity != null)
				dbSetRunnableEntity(m_runnableEntity, ref);
	}



	///////////////////////////////////////////////////////////////////////////////////////////////////
	// model access implementation

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the four parent interfaces, while modelGetParent looks only at the runnable
		// entity.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, IRunnableEntity.class});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// The parent comes from getRunnableEntity, which can trigger the lazy join load.
		if ((parent = (IClassEntity)getRunnableEntity()) != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Returns a transient instance with a random UUID and no short name.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new WaitPoint();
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
		return Collections.<String> emptyList();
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
		// A wait point has no child roles, so every name falls to the default case and throws. The
		// other child methods here behave the same way.
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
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

	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built on first use and then shared by all instances as an unmodifiable list holding the
		// single reference name "trigger".
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"trigger"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Holds zero or one entry. It may also clear a stale trigger through checkTrigger.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getTrigger() != null)
			results.add((IClassEntity)getTrigger());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
			case "trigger":
				if (getTrigger() != null)
					results.add((IClassEntity)getTrigger());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			case "trigger":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case "trigger":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			case "trigger":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			case "trigger":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "trigger":
				// Rejects anything that is not an event before any state changes. A valid event
				// replaces the current trigger.
				if (!(ref instanceof IRTEEvent))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
				setTrigger((IRTEEvent)ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "trigger":
				if (!(ref instanceof IRTEEvent))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRTEEvent.class.getSimpleName());
				// The passed reference only has its type checked. Whatever trigger is set is
				// cleared.
				setTrigger(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			case "trigger":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			case "trigger":
				return IRTEEvent.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"shortName",
				"uuid",
				"timeout"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An invalid attribute yields an empty list, and a valid one yields a single entry.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "timeout":
				if (isTimeoutValid())
					results.add(getTimeout());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are added in attribute order and invalid ones are left out, so positions do not
	 * identify attributes.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		if (isTimeoutValid())
			results.add(getTimeout());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			case "category":
				setCategory((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "timeout":
				// The value must be a Double. Any other type fails the cast, and null fails the
				// unboxing before setTimeout runs.
				setTimeout((Double)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored. The named attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "timeout":
				setTimeoutInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "timeout":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "timeout":
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier runs checks: the inherited ones first, then the wait-point-specific
	 * one. A null or foreign verifier only adds a status entry when a status is given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyWaitPoint(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint"));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint"));
		}
	}

	/**
	 * Definitions are looked up in the registry under the factory's model type and the entity name
	 * "WaitPoint".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "WaitPoint");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "WaitPoint", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Optimize out-of-database and same-value saves
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;

		// During a database load the name is stored directly, so no parent rename happens while
		// rows are being read.
		if (!m_dbLoop)
		{
			IEntity parent = getRunnableEntity();
			if (parent != null)
			{
				if (!(parent instanceof RunnableEntity))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName());
				// The parent's renameWaitPoint and the name change both run under the parent's
				// monitor, so other code synchronized on the parent sees the two steps together.
				synchronized (parent)
				{
					((RunnableEntity)parent).renameWaitPoint(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Used when there is no parent or a load is in progress.
		super.setShortName(shortName);
	}
}
