package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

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

public class ExclusiveArea
		extends AbstractIdentifiable
		implements
			lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
			lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea,
			lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,
			lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames		{

	/**
	 * Unbound instance with a fresh random uuid and no short name; newInstance uses this
	 * constructor.
	 */
	protected ExclusiveArea()	{
		super();

		// Every new in-memory instance gets a unique uuid before it is saved; dbLoad later
		// overwrites it with the stored value when loading from a row.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Public creation path: shortName goes through assertNotEmpty before it is stored, and a
	 * random uuid is assigned as in the protected constructor.
	 */
	public ExclusiveArea(String shortName)	{
		super();
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);

		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the model interface of the class.
	 */
	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()	{
		// Returns the public model interface, whereas dbGetType returns the implementation class
		// that the entity cache uses as its key.
		return lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea.class;
	}

	// ---------------------------------------------------------------------------------------------------------------
	//	Start of persistence layer definitions
	// ---------------------------------------------------------------------------------------------------------------

	/**
	 * Reflection of getClass();
	 */
	@Override
	public Class<?> dbGetType()	{
		// Used as the cache key in getEntity, isLoaded and setLoaded, so all cache lookups for
		// this type go through ExclusiveArea.class rather than the interface.
		return ExclusiveArea.class;
	}

	/**
	 * Binds the instance to a database and row id, then runs dbLoad with no result set, so the
	 * attributes come from a separate per-row query; dbClassLoadCreateClassExclusiveArea uses this
	 * when no attribute list is given.
	 */
	@Deprecated
	public ExclusiveArea(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			long id
		)	{
		super();

		m_tresosDB = tresosDB;
		m_dbId = id;

		// dbLoad throws if id is negative or tresosDB is null; if the row is missing it returns
		// false and the instance keeps its default, unset attributes (this constructor assigns no
		// uuid).
		dbLoad();
	}

	/**
	 * Reads attributes from a result set already positioned on the row; attributes gives the order
	 * of the columns that follow the leading ID column.
	 */
	@Deprecated
	public ExclusiveArea(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			long id, ResultSet result, List<String> attributes
		)	{
		super();

		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	//Set new TresosDB Object
	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)	{
		// Skips the superclass call when the instance is already bound to this same database.
		if (m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of CMN2_ExclusiveArea. The id query is created once under the name
	 * ExclusiveArea_selectIds and reused from the accessor afterwards, and because attributes is
	 * null each new entity runs its own attribute query.
	 */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea> dbClassLoadExclusiveArea(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			boolean recurse
		)
		throws
			lorlara.tresos.tresosdb.api.log.TresosDBException
		{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ExclusiveArea_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
					"ExclusiveArea_selectIds",
					accessor.createSelectIds("CMN2_ExclusiveArea", "ID", null, null)
				);
		}

		return dbClassLoadExclusiveArea(
				tresosDB,
				selectIds,
				null,
				recurse
			);
	}

	/**
	 * Loads a single entity by row id. Unlike the bulk loader, this creates the prepared statement
	 * on each call instead of looking it up by name first.
	 */
	public static lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea dbClassLoadExclusiveArea(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			long id,
			boolean recurse
		)
		throws
			lorlara.tresos.tresosdb.api.log.TresosDBException
		{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"ExclusiveArea_selectClassById",
				accessor.createSelectRowById("CMN2_ExclusiveArea", "ID", null, null)
			);
		try
		{
			// Parameter 1 is the row id; a failure here is queued as FAILED_SELECT and the method
			// returns null rather than throwing.
			selectClassById.setLong(1, id);
		} 
		catch (SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea> loadedClasses = dbClassLoadExclusiveArea(
				tresosDB,
				selectClassById,
				null,
				recurse
			);
		// Returns the first entry of the set, or null when no row matched or the row could not be
		// turned into an entity.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * @return List of ExclusiveArea instances, loaded from database
	 */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea> dbClassLoadExclusiveArea(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse
		)
	{
		// Passes null for referingIds, so no extra trailing column is read per row.
		return dbClassLoadExclusiveArea(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @return List of ExclusiveArea instances, loaded from database
	 */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea> dbClassLoadExclusiveArea(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea>> referingIds
		)
	{
		// The LinkedHashSet keeps query order and holds a cached instance only once, even if two
		// rows resolve to the same entity.
		LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea> classes = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea>();
		try
		{
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Querying and reading every row happen under the accessor lock; per-row constructors
			// call dbLoad, which locks the same accessor again, and that works because Java
			// monitors are reentrant.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued as an error and an empty set is returned; nothing
					// is thrown to the caller.
					return classes;
				}
				if (result == null) return classes;

				// When referingIds is requested, the last column of each row holds the referring
				// id. For example, with columns ID, category, uuid, shortName and ref, the count
				// is 5 and getLong(5) supplies the pair's first value.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea entity = dbClassLoadCreateClassExclusiveArea(
							tresosDB,
							result,
							attributes
						);
					// A null entity means reading that row's id failed and the error is already
					// queued; the row is skipped.
					if (entity == null) continue;

					classes.add(entity);
					// A pair is added for every row, so when rows repeat a cached entity the list
					// can hold more entries than the set.
					if (referingIds != null) referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea>(new Long(result.getLong(columns)), entity));
				}
				result.close();
			}

			// Referenced data is loaded only after every row has been read and the lock released,
			// so each dbLoadReferenced runs its own queries.
			if (recurse)
			{
				for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea entity : classes)
				{
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) entity).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			// An SQLException while reading rows is queued, and the entities collected so far are
			// still returned.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * @return List of ExclusiveArea instances, loaded from database
	 */
	public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea> dbClassLoadIdentifiableExclusiveArea(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse
		)
	{
		// Same as the set-based loader but keyed by short name; referingIds is null here.
		return dbClassLoadIdentifiableExclusiveArea(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @return List of ExclusiveArea instances, loaded from database
	 */
	public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea> dbClassLoadIdentifiableExclusiveArea(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea>> referingIds
		)
	{
		// Keys are short names. A later entity with the same short name replaces the earlier one
		// in the map while keeping the original key position.
		LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea> classes = new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea>();
		try
		{
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea entity = dbClassLoadCreateClassExclusiveArea(
							tresosDB,
							result,
							attributes
						);
					if (entity == null) continue;

					// Key taken from getShortName at load time; renaming the entity later does not
					// update this map.
					classes.put(entity.getShortName(), entity);
					if (referingIds != null) referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea>(new Long(result.getLong(columns)), entity));
				}
				result.close();
			}

			if (recurse)
			{
				// Recursion follows the map's insertion order, after the result set is closed and
				// the lock is released.
				for (lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea entity : classes.values())
				{
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) entity).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			// Partial results are returned after the error is queued, matching the set-based
			// loader.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * @return new instance of ExclusiveArea loaded from database
	 * @throws TresosDBException if database statement preparation fails.
	 */
	private static lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea dbClassLoadCreateClassExclusiveArea(
			lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			ResultSet result,
			List<String> attributes)
	throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Turns the current row into an entity, reusing the cached instance when one exists so
		// each row id maps to one object per cache.
		long id;
		try
		{//get id of element (always first column)
			// Column 1 must be the row id for every query passed to the loaders; dbLoad's index
			// arithmetic relies on the same layout.
			id = result.getLong(1);

	 		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Cache lookup by implementation class and id; a hit returns the existing instance
			// without re-reading its attributes from this row.
			lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea entity = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea)accessor.getPersistentEntityCache().getEntity(ExclusiveArea.class, id);
			if (entity == null)
			{
				// Without an attribute list the new instance queries its own row; with one it
				// reads from the current row of result.
				if (attributes == null)
				{
					entity = new ExclusiveArea(tresosDB, id);
				} else
				{
					entity = new ExclusiveArea(tresosDB, id, result, attributes);
				}
				// Cached right after construction so later loads and dbLoadInternalBehavior find
				// this instance.
				accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) entity);
			}
			return entity;
		} 
		catch (SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Null arguments force dbLoad to run its own single-row query.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Both the row id and the database binding must be set before loading; otherwise it throws
		// CODE_INVALID_PARAMETER.
		if(m_dbId < 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");

		if(m_tresosDB == null)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
		boolean ownQuery = false;
		// If either argument is null, the method runs its own query and replaces attributes with
		// the fixed attrs list, so the column mapping below matches that query.
		if ((result == null) || (attributes == null)) // get attributes from database
		{
			ownQuery = true;

			// Single-row select is created once under this name and reused; it selects the three
			// attribute columns by ID.
			PreparedStatement stmnt = accessor.getPreparedStatement(
					"ExclusiveArea_selectClassSingleAttributes");
			String[] attrs = new String[]
				{
					"category"
					,"uuid"
					,"shortName"
				};
			try
			{
				if (stmnt == null)
				{
					stmnt = accessor.createPreparedStatement(
						"ExclusiveArea_selectClassSingleAttributes",
						accessor.createSelectRowById(
							"CMN2_ExclusiveArea",
							"ID",
							null,
							attrs));
				}
				// Must be set before reading columns, because each column index is derived from a
				// position in this list.
				attributes = Arrays.asList(attrs);
				
				stmnt.setLong(1, m_dbId);

				result = accessor.executeQuery(stmnt);
				// Moves to the first row; returns false when the query produced no result or no
				// row matched the id.
				if (result == null
				|| 	!result.next())
				{
					return false;
				}
			} catch (SQLException e)	{
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)	{
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
		}

		try
		{
			// While m_dbLoop is true, setShortName skips the parent rename and dbSave returns at
			// once, so copying stored values does not write back or touch the parent.
			m_dbLoop = true;

			int idx;

			//category::category
			idx = attributes.indexOf("category") + 2;
			// The check uses the column's reported SQL type from the metadata; when it is
			// Types.NULL the attribute is marked invalid instead of being set.
			if (result.getMetaData().getColumnType(idx) != Types.NULL)
			{
				setCategory(result.getString(idx));
			} else
			{
				setCategoryInvalid();
			}
			//uuid::uuid
			idx = attributes.indexOf("uuid") + 2;
			if (result.getMetaData().getColumnType(idx) != Types.NULL)
			{
				setUuid(result.getString(idx));
			} else
			{
				setUuidInvalid();
			}
			//shortName::shortName
			idx = attributes.indexOf("shortName") + 2;
			if (result.getMetaData().getColumnType(idx) != Types.NULL)
			{
				setShortName(result.getString(idx));
			} else
			{
				setShortNameInvalid();
			}

			// Only a result set opened here is closed; a caller's result set stays open so the
			// caller can advance to further rows.
			if (ownQuery) result.close();
		} catch (SQLException e)	{
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		finally
		{
			// Resets the flag even when reading fails, so later saves and renames behave normally.
			m_dbLoop = false;
		}

// Custom Attributes
			m_customAttributes = null;
		}

		// Returns true only after all three attributes have been read, or reached through
		// own-query success.
		return true;
	}


	@Override
	public void dbLoadReferenced()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{

		// Only the parent link counts as referenced data for this type, and it is loaded without
		// forcing a reload.
		dbLoadInternalBehavior(false);
	}

	@Override
	public void dbSave()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// The no-argument save only updates an instance that is already bound and persistent; a
		// new entity must be saved through dbSave(tresosDB).
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Saves both row attributes and associations with the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Saves are ignored while dbLoad is copying attributes into this instance.
		if (m_dbLoop) return;
		// A persistent entity cannot be saved into a different database than the one it is already
		// bound to.
		if (tresosDB != null
			&& m_tresosDB != null
			&& tresosDB != m_tresosDB
			&& m_dbId >= 0	
			) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH; otherwise it throws.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// When a database is passed for an entity that is already persistent, only refs equal to
		// DB_SAVE_ASSOCIATIONS continues; other values return without writing.
		if (tresosDB != null 
			&& m_dbId >= 0
			&& refs != DB_SAVE_ASSOCIATIONS) return;

		// A null argument means use the bound database; a non-null one binds this instance to it.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		} else
		{
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same database, so a parent has to be saved before
		// its exclusive areas.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// Start of transaction handling
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Begins and commits a transaction only when none is open, so this save can join a
		// caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

		// Associations-only saves require an existing row; otherwise it throws CODE_STATE.
		if (refs == DB_SAVE_ASSOCIATIONS)
		{
			if (m_dbId < 0)
			{
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
						lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
						"Entity is not persistent");
			}
			// Reaches dbSetInternalBehavior, which writes nothing on this side, so this path
			// performs no updates for this entity.
			dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
		} else
		{
			if (m_dbId < 0) // if new object 
			{
				// Insert statement is created once under this name and reused.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
						"ExclusiveArea_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement(
							"ExclusiveArea_insertSingleAttributes",
							accessor.createInsertRow(
								"CMN2_ExclusiveArea",
								null,
								new String[]
								{
									"category"
									,"uuid"
									,"shortName"
								}));
					}
					// Parameters 1 to 3 follow the category, uuid, shortName order of the insert
					// columns; an invalid attribute is written as SQL NULL of type VARCHAR.
					if(isCategoryValid())
					{
						insertSingleAttributes.setString(1, getCategory());
					} else
					{
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if(isUuidValid())
					{
						insertSingleAttributes.setString(2, getUuid());
					} else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isShortNameValid())
					{
						insertSingleAttributes.setString(3, getShortName());
					} else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					// Exactly one inserted row is expected. Otherwise an error is queued and the
					// method returns, and the finally block rolls back a transaction this call
					// opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add "
							+ getClass().getSimpleName()
							+ " to database"));
						return;
					}
					// The generated id is fetched from the accessor, and the entity counts as
					// persistent from here on.
					m_dbId = accessor.queryId();
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(
							lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					// Returning here skips the commit, so a transaction this call opened is rolled
					// back in the finally block.
					return;
				}

// Custom Attributes
				dbSaveCustomAttributes();

				// add the element to the entity cache
				accessor.getPersistentEntityCache().addEntity(this);

				// Association saving for a new row runs only when refs has the
				// DB_SAVE_ASSOCIATIONS bit set.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				}
			} else
			{
				// Update statement is created once under this name and reused for every persistent
				// instance.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
						"ExclusiveArea_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement(
							"ExclusiveArea_updateSingleAttributes",
							accessor.createUpdateRow(
								"CMN2_ExclusiveArea",
								"ID",
								null,
								new String[]
								{
									"category"
									,"uuid"
									,"shortName"
								}));
					}
					// Same parameter layout as the insert, with invalid attributes written as
					// NULL.
					if(isCategoryValid())
					{
						updateSingleAttributes.setString(1, getCategory());
					} else
					{
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if(isUuidValid())
					{
						updateSingleAttributes.setString(2, getUuid());
					} else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isShortNameValid())
					{
						updateSingleAttributes.setString(3, getShortName());
					} else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// Parameter 4 is the ID used to select the row to update.
					updateSingleAttributes.setLong(4, m_dbId);

					// Anything other than one updated row is queued as an error, and the
					// transaction this call opened is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to update row " + m_dbId + " of CMN2_ExclusiveArea"));
						return;
					}
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(
							lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}

		// Commits only a transaction that this call began.
		if (!hasTransaction)
		{
			accessor.commitTransaction();
		}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// If this call began a transaction and it is still open, for example after an early
			// return or an SQLException, it is rolled back here.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent()) return;

		// Clearing the parent goes through nonRecursiveSetInternalBehavior, which calls
		// dbUnsetInternalBehavior and so dbDelete again. When a parent existed, that inner call
		// removes the row and unbinds this instance, and the re-check below then ends the outer
		// call.
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
		if (!hasTransaction)
		{
			accessor.beginTransaction();
		}

			try
			{
				// Delete-by-id statement is created once under this name and reused.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
						"ExclusiveArea_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
						"ExclusiveArea_removeSingleAttributes",
						accessor.deleteRowById(
							"CMN2_ExclusiveArea",
							"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of affected rows is not checked here; a TresosDBException is queued
				// as FAILED_UPDATE.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(
						lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		if (!hasTransaction)
		{
			// Commits only when this call opened the transaction.
			accessor.commitTransaction();
		}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// Rolls back a transaction this call began if it is still open after a failure.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// Runs after the transaction block whether or not errors were queued: the instance leaves
		// the cache, and its binding and id are cleared so it is no longer persistent.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()	{
		// All instances share the singleton factory, which also supplies the model type for the
		// custom attribute lookups.
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}
	// ---------------------------------------------------------------------------------------------------------------
	//	End of persistence layer definitions
	// ---------------------------------------------------------------------------------------------------------------

	// ---------------------------------------------------------------------------------------------------------------
	//	Start of object relationship definitions
	// ---------------------------------------------------------------------------------------------------------------

	private lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior m_internalBehavior = null;

	// Internal method for adding ExclusiveArea to internalBehavior.
	protected void setInternalBehavior_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior internalBehavior)
	{
		// Delegates to the public setter so the same lazy load and checks apply.
		setInternalBehavior(internalBehavior);
	}

	/**
	 * Internal reflection of getInternalBehavior
	 */
	protected AbstractInternalBehavior getInternalBehavior_()
	{
		// Makes sure the parent link is loaded before returning it; the cast assumes the parent is
		// an AbstractInternalBehavior or null.
		dbLoadInternalBehavior(false);
		return (AbstractInternalBehavior) m_internalBehavior;
	}

	@Override
	public void setInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior internalBehavior)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Loads the stored link first so the comparison and the later detach use the current
		// parent rather than an unloaded null.
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) return;
		// Validates the new parent before any state changes; a throw here leaves both sides
		// untouched.
		checkSetInternalBehavior(internalBehavior);
		nonRecursiveSetInternalBehavior(internalBehavior);
	}


	/**
	 * Updates both ends of the link through the parent's nonRecursive methods, so neither side
	 * calls back into the other.
	 */
	public void nonRecursiveSetInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior internalBehavior)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) return;
		IInternalBehavior old = m_internalBehavior;

		// Detaches this instance from its old parent's collection first.
		if (old instanceof AbstractInternalBehavior) ((AbstractInternalBehavior) old).nonRecursiveRemoveExclusiveArea(this);

		// Clearing the parent deletes this entity's row through dbUnsetInternalBehavior and then
		// unbinds it, so an exclusive area does not remain stored without a parent.
		if (internalBehavior == null)
		{
			m_internalBehavior = null;
			dbUnsetInternalBehavior(old);
			dbSetTresosDB(null);
		}
		// Reached in both cases; for a null argument this only repeats the null assignment.
		m_internalBehavior = internalBehavior; 
		if (m_internalBehavior != null) 
		{	if (m_internalBehavior instanceof AbstractInternalBehavior)	((AbstractInternalBehavior) m_internalBehavior).nonRecursiveAddExclusiveArea(this);
	
			 // The child takes on the parent's database binding, which may be null for an unsaved
			 // parent.
			 dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
			 dbSetInternalBehavior(m_internalBehavior);
		} 
	}

	private void checkSetInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior internalBehavior)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// A null parent passes unchecked; the caller treats it as a detach.
		if (internalBehavior == null) return; // nothing to check

		// check parent. An element that already has a TresosDB instance but no parent is a root entity
		if (dbGetTresosDB() != null && modelHasParent() == false)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException( 
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}

		// check other entity
		if(dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null 
			&& dbGetTresosDB() != internalBehavior.dbGetTresosDB())
		{
			// Thrown when both sides are bound and the bindings differ.
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
					lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}	
	}

	protected void unsetAllInternalBehavior() 
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// The only link this type has is its parent, so unsetting everything means clearing that
		// link.
		setInternalBehavior(null);
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior getInternalBehavior()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Triggers the lazy load of the link before reading the field.
		dbLoadInternalBehavior(false);
		return m_internalBehavior;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior getValidInternalBehavior()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Throws the exception from newInvalidQueryException when there is no parent, instead of
		// returning null.
		if (!isInternalBehaviorValid()) throw newInvalidQueryException("InternalBehavior");
		return getInternalBehavior();
	}

	@Override
	public boolean isInternalBehaviorValid()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Valid means a non-null parent after the lazy load.
		return getInternalBehavior() != null;
	}

	@Override
	public boolean isInternalBehaviorOptional()
	{
		// The parent link may be absent.
		return true;
	}

	private void dbSetInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior internalBehavior)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Uses both save flags, but the target method writes nothing.
		dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
	}

	private void dbSetInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior internalBehavior, int ref)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// nothing is stored on this side of the relationship
	}

	/**
	 * Dropping the parent removes this entity from the database; obj is not used.
	 */
	private void dbUnsetInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior obj)
	{
		dbDelete();
	}

	/**
	 * Lazy loader for the parent link of every cached ExclusiveArea. It does nothing for an
	 * instance that is not persistent.
	 */
	protected void dbLoadInternalBehavior(boolean recurse)
	{
		if (dbIsPersistent())
		{
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// The loaded flag is kept per type under key 0, so one successful run fills the
				// link for all cached instances; recurse true forces the join to run again.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
				// Columns of the internal behavior rows that the join returns after their ID.
				List<String> dbLoadAttributesInternalBehavior = Arrays.asList(new String[] { 
				"category",
				"uuid",
				"shortName",
				"supportsMultipleInstantiation",
				"handleTerminationAndRestart"
				});
				 PreparedStatement query = accessor.getPreparedStatement("ExclusiveArea_dbLoadInternalBehavior");
				try
				{
				  if (query == null)
				  {
				    // Join statement is created once under this name and reused; each result row
				    // pairs an internal behavior with the id of the exclusive area that refers to
				    // it.
				    query = accessor.createPreparedStatement(
			    		"ExclusiveArea_dbLoadInternalBehavior",
			    		accessor.createSelectIdsFromJoin(
			    		"CMN2_InternalBehavior","ID",
			    		"InternalBehavior_Type",
			    		"CMN2_ExclusiveArea","ID",
			    		"InternalBehavior_ExclusiveArea_ID",
			    		dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
				  }
				  // Filled by the loader with one pair per row: the referring exclusive area id
				  // and the internal behavior.
				  List<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior>>referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior>>();
				  // Loads or reuses the internal behavior entities and records the referring id
				  // from the last column of each row.
				  AbstractInternalBehavior.dbClassLoadAbstractInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);

					// Cleared first so this instance ends with null when no pair refers to it.
					m_internalBehavior = null;
					boolean classesLoaded = false;
					for(lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea other;
						other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea) cache.getEntity(dbGetType(), id);
						// A cache miss triggers one bulk load of all ExclusiveArea rows, then a
						// retry. classesLoaded keeps that to once, so for pairs with ids 5, 7 and
						// 9 none of which is cached, the first miss loads every row and the next
						// two are found in the cache.
						if (other == null && !classesLoaded)
						{
							dbClassLoadExclusiveArea(m_tresosDB, false);
							classesLoaded = true;
						 	other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea) cache.getEntity(dbGetType(), id);
						}
						// Ids that still resolve to nothing are skipped; others get their field
						// set directly, without touching the parent's collection.
						if(other instanceof ExclusiveArea)
						{
							((ExclusiveArea)other).m_internalBehavior =  referencedId.getLast();
						}
					}
					// Marks the type as loaded so later getters skip the join.
					cache.setLoaded(dbGetType(), 0);

				// Clear the cached shortName
				clearShortNameCache();
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					// Any failure is queued as FAILED_UPDATE and the type is not marked loaded, so
					// the next access tries again.
					m_tresosDB.queueError(
							lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveInternalBehavior(int ref)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Only persistent instances with a parent reach dbSetInternalBehavior, which writes
		// nothing.
		if(dbIsPersistent())
		{
			if (m_internalBehavior != null) dbSetInternalBehavior(m_internalBehavior, ref);
		}
	}

	// Supported parent types
	public static List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		// A new fixed-size list of the allowed parent interfaces is built on every call.
		return Arrays.asList(new Class[] {
				lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, 
				lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class, 
				lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType.class, 
				lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription.class, 
				lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior.class }
			);
	}

	// ---------------------------------------------------------------------------------------------------------------
	//	End of object relationship definitions
	// ---------------------------------------------------------------------------------------------------------------

	@Override
	public IClassEntity modelGetParent() {
		// The internal behavior is the only parent; reading it triggers the lazy link load.
		IClassEntity parent = (IClassEntity)getInternalBehavior();
		if(parent != null)
		{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Triggers the same lazy load as modelGetParent.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns an unbound instance with a fresh uuid and no short name.
		return new ExclusiveArea();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for every argument.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// This type has no children.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty mutable list is returned on every call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}


	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// Returns an empty list for any name, unlike the other name-based child methods, which
		// throw.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Only the default branch exists, so every name throws; a null name throws
		// NullPointerException from the String switch.
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name because this type has no association references.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name
					+ " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
					+ name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	/**
	 * Shared by all instances and built on the first modelGetAttributeNames call.
	 */
	private static List<String> s_modelAttributeNames  = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null)
		{
			// Same order as the database columns and dbLoad's attribute list.
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName",});

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list holds one value when the attribute is valid and is empty when it is invalid; an
		// unknown name throws.
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
		case "category":
			if(isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "uuid":
			if(isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		case "shortName":
			if(isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes() {
		// Only valid attributes are added, so positions shift: with category invalid, uuid lands
		// at index 0.
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid())
		{
			results.add(getCategory());
		}
		if(isUuidValid())
		{
			results.add(getUuid());
		}
		if(isShortNameValid())
		{
			results.add(getShortName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name)
		{
		case "category":
			// A non-String value fails the cast with ClassCastException; null passes the cast and
			// reaches the setter.
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored; the named attribute is simply marked invalid.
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
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All three attributes hold a single value; unknown names throw.
		switch (name)
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name)
		{
		// All three attributes are strings.
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
					+ name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
	{
		// Runs the superclass checks, then the type-specific check; other verifier kinds only
		// report status.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)	{
			super.verify(verifier, recursive, status);
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier).verifyExclusiveArea(
					(lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea) this, status);
		} 
		else if (verifier == null)
		{
			// A missing verifier is reported as a MISSING_VERIFIER status, not thrown; with a null
			// status nothing is reported.
			if (status != null)	{
				status.addStatus(
						lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER(
							"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveArea")
					);
			}
		} else
		{
			// A verifier of another kind is recorded as INCOMPATIBLE_VERIFIER with its class name.
			if (status != null)	{
					status.addStatus(
							lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
								verifier.getClass().getName(), 
								"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveArea")
						);
			}
		}
	}

	@Override
	public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name ExclusiveArea.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ExclusiveArea");
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same registry key as above, plus the attribute name.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ExclusiveArea", attributeName);
	}

	@Override
	public void setShortName(String shortName) 
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// An unchanged name, including null to null, returns without touching the parent.
		if (m_shortName == shortName 
			|| (m_shortName != null && m_shortName.equals(shortName))) return;
		// During dbLoad the stored name is applied directly, without the parent rename.
		if (!m_dbLoop)
		{
			IEntity parent = getInternalBehavior();
			if (parent != null)
			{
				// The rename bookkeeping needs an AbstractInternalBehavior parent; any other kind
				// throws CODE_INVALID_TYPE.
				if (!(parent instanceof AbstractInternalBehavior))
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
							lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + AbstractInternalBehavior.class.getSimpleName());
				// Locking the parent keeps its rename and this field update together with respect
				// to other code that locks the same parent.
				synchronized(parent)
				{
					((AbstractInternalBehavior) parent).renameExclusiveArea(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Reached with no parent or while m_dbLoop is set.
		super.setShortName(shortName);
	}

}
