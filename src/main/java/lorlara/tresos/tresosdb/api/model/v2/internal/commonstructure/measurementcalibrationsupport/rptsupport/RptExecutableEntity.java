package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.RoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

// END SECTION imports (DO NOT DELETE THIS LINE)

public class RptExecutableEntity
		extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IRptExecutableEntity, IConstants, IModelElementNames
{
	/**
	 * Attributes and links of one RptExecutableEntity row. Every change is written through to the
	 * database as soon as the object is persistent. Link collections are loaded on first access
	 * for all instances of the class at once.
	 */
	protected String m_symbol;

	/**
	 * initializes an empty RptExecutableEntity, needed for database loading.
	 */
// BEGIN SECTION constructor_empty (DO NOT DELETE THIS LINE)
	@SuppressWarnings("deprecation")
	protected RptExecutableEntity()
	{
		super();
		// Each new object gets a fresh random UUID. Objects created from the database take theirs
		// from the row in dbLoad instead.
		this.setUuid(UUID.randomUUID().toString());
	}
// END SECTION constructor_empty (DO NOT DELETE THIS LINE)
	/**
	 * Initializes a RptExecutableEntity.
	 *
	 * @param shortName shortName of new RptExecutableEntity
	 */
// BEGIN SECTION constructor_shortname (DO NOT DELETE THIS LINE)
	public RptExecutableEntity(String shortName)
	{
		super();
		// A null or empty short name is refused, since parents use it as a key.
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}
// END SECTION constructor_shortname (DO NOT DELETE THIS LINE)
	@SuppressWarnings("unchecked")
	public Class<? extends IEntity> getClassType()
	{
		return IRptExecutableEntity.class;
	}
	public Class<?> dbGetType()
	{
		return RptExecutableEntity.class;
	}
	/**
	 * Initializes instance of RptExecutableEntity from database.
	 *
	 * @param tresosDB TresosDB where the object is loaded from
	 * @param id id of object
	 */
// BEGIN SECTION constructor_database_id (DO NOT DELETE THIS LINE)
	@Deprecated
	public RptExecutableEntity(TresosDB tresosDB, long id)
	{
		super();
        // The entity loads eagerly. dbLoad throws when id is negative or tresosDB is null.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad();
	}
// END SECTION constructor_database_id (DO NOT DELETE THIS LINE)
	/**
	 * Initializes instance of RptExecutableEntity from database.
	 *
	 * @param tresosDB TresosDB where the object is loaded from
	 * @param id id of object
	 * @param result result set to load database attributes from
	 * @param attributes attributes to load
	 */
	@Deprecated
	public RptExecutableEntity(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		// Values are taken from the current row of result. attributes must list the column names
		// in select order after the ID column.
		this.dbLoad(result, attributes);
	}


	public void dbSetTresosDB(
		TresosDB tresosDB
	)
	{
		// Returning when the database is unchanged stops the walk at objects that are already
		// switched and avoids walking the same children twice. Collections that were never loaded
		// are null and skipped.
		if (this.m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (this.m_rptWrites != null)
		{
			for (IRoleBasedMcDataAssignment child: this.m_rptWrites)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (this.m_rptReads != null)
		{
			for (IRoleBasedMcDataAssignment child: this.m_rptReads)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (this.m_rptExecutableEntityEvents != null)
		{
			for (IRptExecutableEntityEvent child: this.m_rptExecutableEntityEvents.values())
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads RptExecutableEntity objects from the database.
	 *
	 * @param tresosDB TresosDB where the object is loaded from
	 * @param recurse true, if linked objects should be loaded from database too
	 * @return list of loaded RptExecutableEntity objects
	 */
	public static LinkedHashSet<IRptExecutableEntity> dbClassLoadRptExecutableEntity(
		TresosDB tresosDB
		, boolean recurse
	)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built once and then kept by the accessor under this name.
		PreparedStatement selectIds = accessor.getPreparedStatement("RptExecutableEntity_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("RptExecutableEntity_selectIds", accessor.createSelectIds("CMN2_RptExecutableEntity", "ID", null, null));
		}
		return dbClassLoadRptExecutableEntity(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Loads a RptExecutableEntity object from the database. If the object is already loaded, the cached instance is returned.
	 *
	 * @param tresosDB TresosDB where the object is loaded from
	 * @param id id of the RptExecutableEntity object
	 * @param recurse true, if linked objects should be loaded from database too
	 * @return the loaded object or null if the object could not be loaded
	 */
	public static IRptExecutableEntity dbClassLoadRptExecutableEntity(
		TresosDB tresosDB
		, long id
		, boolean recurse
	)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("RptExecutableEntity_selectClassById", accessor.createSelectRowById("CMN2_RptExecutableEntity", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IRptExecutableEntity> loadedClasses = dbClassLoadRptExecutableEntity(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned. The result is null when the query failed or
		// found no row.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Loads RptExecutableEntity objects from the database.
	 *
	 * @param tresosDB TresosDB where the object is loaded from
	 * @param statement prepared statement to retrieve ids from database
	 * @param attributes attributes to load with prepared statement
	 * @param recurse true, if linked objects should be loaded from database too
	 * @return list of loaded RptExecutableEntity objects
	 */
	public static LinkedHashSet<IRptExecutableEntity> dbClassLoadRptExecutableEntity(
		TresosDB tresosDB
		, PreparedStatement statement
		, List<String> attributes
		, boolean recurse
	)
	{
		return dbClassLoadRptExecutableEntity(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Loads RptExecutableEntity objects from the database.
	 *
	 * @param tresosDB TresosDB where the object is loaded from
	 * @param selectClass prepared statement to retrieve ids from database
	 * @param attributes attributes to load with prepared statement
	 * @param recurse true, if linked objects should be loaded from database too
	 * @param referingIds if not null, the database id's referring the above classes are added to this list
	 * @return list of loaded RptExecutableEntity objects
	 */
	public static LinkedHashSet<IRptExecutableEntity> dbClassLoadRptExecutableEntity(
		TresosDB tresosDB
		, PreparedStatement selectClass
		, List<String> attributes
		, boolean recurse
		, List<Pair<Long, IRptExecutableEntity>> referingIds
	)
	{
		LinkedHashSet<IRptExecutableEntity> classes = new LinkedHashSet<IRptExecutableEntity>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRptExecutableEntity o;
			// The query and the walk over its rows hold the accessor lock. The recursive loading
			// below runs after the result is closed and the lock has been released.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(selectClass);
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
				// if referingIds shall be returned, store idx of outgoing id
				int columns = -1;
				if (referingIds != null)
				{
					// The referring ID is read from the last column of each row, so the column
					// count doubles as its index. It is read only when the caller asks for
					// referingIds.
					columns = result.getMetaData().getColumnCount();
				}
	
				// initialize classes
				while (result.next())
				{
					o = dbClassLoadCreateClassRptExecutableEntity(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IRptExecutableEntity>(
							new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
	
			// recursion
			if (recurse)
			{
				for (IRptExecutableEntity o2: classes)
				{
					((IPersistentEntity)o2).dbLoadReferenced();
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
	 * Loads IdentifiableRptExecutableEntity objects from the database.
	 *
	 * @param tresosDB TresosDB where the object is loaded from
	 * @param statement prepared statement to retrieve ids from database
	 * @param attributes attributes to load with prepared statement
	 * @param recurse true, if linked objects should be loaded from database too
	 * @return list of loaded RptExecutableEntity objects
	 */
	public static LinkedHashMap<String, IRptExecutableEntity> dbClassLoadIdentifiableRptExecutableEntity(
		TresosDB tresosDB
		, PreparedStatement statement
		, List<String> attributes
		, boolean recurse
	)
	{
		return dbClassLoadIdentifiableRptExecutableEntity(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Loads IdentifiableRptExecutableEntity objects from the database.
	 *
	 * @param tresosDB TresosDB where the object is loaded from
	 * @param selectClass prepared statement to retrieve ids from database
	 * @param attributes attributes to load with prepared statement
	 * @param recurse true, if linked objects should be loaded from database too
	 * @param referingIds if not null, the database id's referring the above classes are added to this list
	 * @return list of loaded RptExecutableEntity objects
	 */
	public static LinkedHashMap<String, IRptExecutableEntity> dbClassLoadIdentifiableRptExecutableEntity(
		TresosDB tresosDB
		, PreparedStatement selectClass
		, List<String> attributes
		, boolean recurse
		, List<Pair<Long, IRptExecutableEntity>> referingIds
	)
	{
		// Same steps as the set variant, but the result is keyed by short name.
		LinkedHashMap<String, IRptExecutableEntity> classes = new LinkedHashMap<String, IRptExecutableEntity>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRptExecutableEntity o;
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(selectClass);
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
				// if referingIds shall be returned, store idx of outgoing id
				int columns = -1;
				if (referingIds != null)
				{
					columns = result.getMetaData().getColumnCount();
				}
	
				// initialize classes
				while (result.next())
				{
					o = dbClassLoadCreateClassRptExecutableEntity(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// Entries are keyed by short name. If two rows share a short name, only the
					// later one stays in the returned map, while both still go into the cache and
					// into referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IRptExecutableEntity>(
							new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
	
			// recursion
			if (recurse)
			{
				for (IRptExecutableEntity o2: classes.values())
				{
					((IPersistentEntity)o2).dbLoadReferenced();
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

	// check, if instance already exist
	private static IRptExecutableEntity dbClassLoadCreateClassRptExecutableEntity(
		TresosDB tresosDB
		, ResultSet result
		, List<String> attributes
	)
	throws
		TresosDBException
	{
		try
		{
			long id = result.getLong(1);
	
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per class and ID. An entity already in memory is
			// returned as it is, and its fields are not refreshed from this row.
			IRptExecutableEntity o = (IRptExecutableEntity)accessor.getPersistentEntityCache().getEntity(RptExecutableEntity.class, id);
			if (o == null)
			{
				// Without an attribute list the two-argument constructor runs dbLoad(), which
				// issues one extra query per row.
				if (attributes == null)
				{
					o = new RptExecutableEntity(tresosDB, id);
				}
				else
				{
					o = new RptExecutableEntity(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A null return makes the calling loop skip the row; the error is only queued.
			return null;
		}
	}


	/**
	 * Loads the object from database. When remote attributes are loaded, the TresosDB and ID must be set.
	 *
	 * @return true if the object's attributes where successfully loaded from database, false otherwise
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return this.dbLoad(null, null);
	}


	/**
	 * Loads the object from database.
	 *
	 * @param result result set to load database attributes from
	 * @param attributes attributes to load
	 * @return true if the object's attributes where successfully loaded from database, false otherwise
	 */
	public boolean dbLoad(
		ResultSet result, List<String> attributes
	)
	throws
		TresosDBException
	{
		// check for valid DB ID and DB
		if (this.m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (this.m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// early data loading query
			boolean ownQuery = false;
			// If the caller supplies no row or no attribute list, this object runs its own
			// single-row query for the four columns. It also replaces attributes with that fixed
			// list, so the index arithmetic below matches the select order. Only a result opened
			// here is closed here; a caller's result stays open for the caller's loop.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RptExecutableEntity_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName", "symbol" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("RptExecutableEntity_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_RptExecutableEntity", "ID", null, attrs));
					}
	
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, this.m_dbId);
					result = accessor.executeQuery(stmnt);
					// When no row exists for this ID the fields are left untouched and false is
					// returned; nothing is thrown.
					if (result == null || !result.next())
					{
						// failed to load attributes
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
	
			// attribute loading
			try
			{
				// While m_dbLoop is set, dbSave returns at once and setShortName skips the rename
				// in the parent. The setters below therefore only fill fields and write nothing
				// back to the row being read. The finally block clears the flag on every exit,
				// including the SQLException path.
				this.m_dbLoop = true;
				int idx = 0;
	
				// attribute category
				idx = attributes.indexOf("category") + 2;
				// Type 0 is java.sql.Types.NULL. A column reported with that type makes the
				// attribute invalid instead of taking a value from the row.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					this.setCategory(result.getString(idx));
				}
				else
				{
					this.setCategoryInvalid();
				}
				// attribute uuid
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					this.setUuid(result.getString(idx));
				}
				else
				{
					this.setUuidInvalid();
				}
				// attribute shortName
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					this.setShortName(result.getString(idx));
				}
				else
				{
					this.setShortNameInvalid();
				}
				// attribute symbol
				idx = attributes.indexOf("symbol") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					this.setSymbol(result.getString(idx));
				}
				else
				{
					this.setSymbolInvalid();
				}
				if (ownQuery)
				{
				    result.close();
				}
			}
			catch(SQLException e)
			{
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				this.m_dbLoop = false;
			}
			// Any custom attributes held in memory are dropped after each load.
			this.m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads all referenced objects from database, including linked objects of referenced objects.
	 *
	 * @throws TresosDBException
	 */
	public void dbLoadReferenced()
	throws

	TresosDBException

	{
			this.dbLoadRptWrite(false);

			this.dbLoadRptRead(false);

			this.dbLoadRptExecutableEntityEvent(false);

			this.dbLoadRptComponent(false);
	}

	/**
	 * Saves the object. Persists dependent linked objects.
	 *
	 * @throws  TresosDBException  if there is a problem while saving
	 */
	public void dbSave()
	throws TresosDBException
	{
		// Objects without a database or without an ID are left alone. This lets setters call
		// dbSave unconditionally on detached objects.
		if (this.m_tresosDB == null || this.m_dbId < 0)
		{
			/* don't save objects without tresosDB and non-persistent objects */
			return;
		}
		this.dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves the object. Persists dependent linked objects.
	 *
	 * @param tresosDB  TresosDB to save to (existing TresosDB must be null or equal to tresosDB)
	 */
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the object.
	 *
	 * @param tresosDB  TresosDB to save to (existing TresosDB must be null or equal to tresosDB).
	 * @param refs see {@link #dbSave(TresosDB)}
	 */
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException
	{
		// This flag is set while dbLoad fills attributes; saving then would write the half-loaded
		// state back to the row.
		if (this.m_dbLoop) { return; }
		// check if already saved to another tresosdb
		if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set. Bit 1 writes the object's own row and inserts its owned children,
		// bit 2 writes the references between rows, and 3 does both. A value with neither bit set,
		// such as 0 or 4, is refused with code 3.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// shortcut
		if (tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// object is already saved
			return;
		}

		// use existing tresosdb
		if (tresosDB == null)
		{
			tresosDB = this.m_tresosDB;
		}
		else
		{
			this.m_tresosDB = tresosDB;
		}

		// parent object must be part of the same database
		IEntity parentEntity = (IEntity) this.modelGetParent();
		// The parent must already belong to the target database; otherwise this row would be
		// written without its owner, and code 6 is thrown.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// save base object
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// A transaction is opened only when none is running, so a save nested in a larger
			// transaction commits nothing itself. The finally block rolls back a transaction that
			// this call opened but did not commit, which covers every early return below, such as
			// a failed insert.
			if (!hasTransaction) { accessor.beginTransaction(); }
			// referenced objects require to update database reference
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// The reference pass needs the row's ID, so it is refused with code 8 for an
				// object that has not been inserted yet.
				if (this.m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				this.dbSaveRptWrite(DB_SAVE_ASSOCIATIONS);
				this.dbSaveRptRead(DB_SAVE_ASSOCIATIONS);
				this.dbSaveRptExecutableEntityEvent(DB_SAVE_ASSOCIATIONS);
				this.dbSaveRptComponent(DB_SAVE_ASSOCIATIONS);
			}
			else if (this.m_dbId < 0)
			{
				// insert into database
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RptExecutableEntity_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("RptExecutableEntity_insertSingleAttributes", accessor.createInsertRow("CMN2_RptExecutableEntity", null, new String[] { "category", "uuid", "shortName", "symbol" }));
					}
					// set attributes
					if (this.isCategoryValid())
					{
						insertSingleAttributes.setString(1, this.getCategory());
					}
					else
					{
						// Type 12 is java.sql.Types.VARCHAR. An invalid attribute, held as null,
						// is stored as SQL NULL, and dbLoad reads it back as invalid.
						insertSingleAttributes.setNull(1, 12);
					}
					if (this.isUuidValid())
					{
						insertSingleAttributes.setString(2, this.getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(2, 12);
					}
					if (this.isShortNameValid())
					{
						insertSingleAttributes.setString(3, this.getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(3, 12);
					}
					if (this.isSymbolValid())
					{
						insertSingleAttributes.setString(4, this.getSymbol());
					}
					else
					{
						insertSingleAttributes.setNull(4, 12);
					}
					// Exactly one inserted row counts as success. Any other count queues an error
					// and returns, and the finally block then rolls back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The new ID must be set before the cache entry and the child passes below,
					// because the cache and every foreign key update are keyed on it.
					this.m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				this.dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// Every owned child row is inserted in a bit-1 pass first. The bit-2 pass runs
				// only afterwards, when all child rows exist. rptComponent takes part only in the
				// reference pass.
				this.dbSaveRptWrite(DB_SAVE_ENTITY);
				this.dbSaveRptRead(DB_SAVE_ENTITY);
				this.dbSaveRptExecutableEntityEvent(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					this.dbSaveRptWrite(DB_SAVE_ASSOCIATIONS);
					this.dbSaveRptRead(DB_SAVE_ASSOCIATIONS);
					this.dbSaveRptExecutableEntityEvent(DB_SAVE_ASSOCIATIONS);
					this.dbSaveRptComponent(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// update db row
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RptExecutableEntity_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("RptExecutableEntity_updateSingleAttributes", accessor.createUpdateRow("CMN2_RptExecutableEntity", "ID", null, new String[] { "category", "uuid", "shortName", "symbol" }));
					}
					// set attributes
					if (this.isCategoryValid())
					{
						updateSingleAttributes.setString(1, this.getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(1, 12);
					}
					if (this.isUuidValid())
					{
						updateSingleAttributes.setString(2, this.getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(2, 12);
					}
					if (this.isShortNameValid())
					{
						updateSingleAttributes.setString(3, this.getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(3, 12);
					}
					if (this.isSymbolValid())
					{
						updateSingleAttributes.setString(4, this.getSymbol());
					}
					else
					{
						updateSingleAttributes.setNull(4, 12);
					}
					// set table parameters
					updateSingleAttributes.setLong(5, this.m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of CMN2_RptExecutableEntity"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) { accessor.commitTransaction(); }
		}
		catch (SQLException e)
		{
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
		}
	}

	/**
	 * Deletes the object and all entries in the database which reference this object. The object will not be available any longer.
	 */
	public void dbDelete()
	throws TresosDBException
	{
		if (!this.dbIsPersistent())
		{
			return;
		}

		// Every child link is cleared first, so no child row keeps a foreign key to the deleted
		// row. unsetAllRptComponent also detaches this entity from its parent.
		this.unsetAllRptWrite();
		this.unsetAllRptRead();
		this.unsetAllRptExecutableEntityEvent();
		this.unsetAllRptComponent();

		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent())
		{
			return;
		}
		// delete row
		this.dbDeleteCustomAttributes();
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) { accessor.beginTransaction(); }
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RptExecutableEntity_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("RptExecutableEntity_removeSingleAttributes", accessor.deleteRowById("CMN2_RptExecutableEntity", "ID"));
				}
				removeSingleAttributes.setLong(1, this.m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// A failed DELETE is only queued as an error. The commit, the cache removal and the
			// field reset below still run.
			if (!hasTransaction) { accessor.commitTransaction(); }
		}
		catch (SQLException e)
		{
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
		}
		// After this the object counts as not persistent (ID -1, no database), so later dbSave
		// calls return at once.
		accessor.getPersistentEntityCache().removeEntity(this);

		// clear fields
		this.m_tresosDB = null;
		this.m_dbId = -1;
	}

	/**
	 * Gets the factory to create persistent elements.
	 *
	 * @return  the factory to create persistent elements
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}



	/**
	 * These fields are null until first loaded; the dbLoad methods for the collections always
	 * leave them non-null.
	 */
	private LinkedHashSet<IRoleBasedMcDataAssignment> m_rptWrites = null;
	private LinkedHashSet<IRoleBasedMcDataAssignment> m_rptReads = null;
	private LinkedHashMap<String, IRptExecutableEntityEvent> m_rptExecutableEntityEvents = null;
	private IRptComponent m_rptComponent = null;

// BEGIN SECTION symbol (DO NOT DELETE THIS LINE)
	@Override
	public synchronized void setSymbol(String symbol)
	throws TresosDBException
	{
		// Every change is written through at once by dbSave, which does nothing for detached
		// objects or while m_dbLoop is set.
		this.m_symbol = symbol;
		this.dbSave();
	}

	@Override
	public synchronized String getSymbol()
	{
		return this.m_symbol;
	}

	@Override
	public synchronized String getValidSymbol()
	throws TresosDBException
	{
		// checks state
		if (! this.isSymbolValid())
		{
			// A null symbol is reported through an exception rather than returned.
			throw this.newInvalidQueryException("Symbol");
		}
		return this.getSymbol();
	}

	@Override
	public synchronized boolean isSymbolValid()
	{
		// Null is the marker for an invalid symbol. The symbol is optional, so null is an allowed
		// state and is stored as SQL NULL.
		return this.m_symbol != null;
	}

	@Override
	public synchronized boolean isSymbolOptional()
	{
		return true;
	}

	@Override
	public synchronized void setSymbolInvalid()
	throws TresosDBException
	{
		// Marking the symbol invalid is saved like any other change.
		this.m_symbol = null;
		this.dbSave();
	}
// END SECTION symbol (DO NOT DELETE THIS LINE)

// BEGIN SECTION rptWrite (DO NOT DELETE THIS LINE)
	protected void setRptWrites_(Set<IRoleBasedMcDataAssignment> rptWrites)
	{
		Set<? extends IRoleBasedMcDataAssignment> entities = this.getRptWrites();
		if (entities != null)
		{
			for (IRoleBasedMcDataAssignment entity: new ArrayList<IRoleBasedMcDataAssignment>(entities))
			{
				this.removeRptWrite(entity);
			}
		}
		if (rptWrites != null)
		{
			for (IRoleBasedMcDataAssignment entity: rptWrites)
			{
				this.addRptWrite(entity);
			}
		}
	}
	protected LinkedHashSet<RoleBasedMcDataAssignment> getRptWrites_()
	{
		this.dbLoadRptWrite(false);
		Object result = this.m_rptWrites;
		// The cast is unchecked. All elements are expected to be RoleBasedMcDataAssignment, which
		// addRptWrite already requires through its own cast.
		return (LinkedHashSet<RoleBasedMcDataAssignment>) result;
	}

	public void addRptWrite(IRoleBasedMcDataAssignment rptWrite)
	throws
		TresosDBException
	{
		Assert.assertNotNull("rptWrite", rptWrite);
		this.dbLoadRptWrite(false);
		// Adding a child that is already present does nothing. The checks run before the child is
		// linked, so a rejected child is left as it was.
		if (this.m_rptWrites.contains(rptWrite)) return;
		this.checkAddRptWrite(rptWrite);
		((RoleBasedMcDataAssignment)rptWrite).nonRecursiveSetRptExecutableEntityOfRptWrite(this);
	}

	public void nonRecursiveAddRptWrite(IRoleBasedMcDataAssignment rptWrite)
	throws
		TresosDBException
	{
		// This method does no checks and no null assertion. The foreign key is written at once
		// when this object is persistent.
		this.dbLoadRptWrite(false);
		this.m_rptWrites.add(rptWrite);
		this.dbSetRptWrite(rptWrite);
		this.clearShortNameCache(); // recalculate short names of all children
	}



	private void checkAddRptWrite(IRoleBasedMcDataAssignment rptWrite)
	throws TresosDBException
	{
		if (rptWrite == null) { return; }
		IClassEntity parent = ((IClassEntity)rptWrite).modelGetParent();
		// A persistent child without a parent is a root entity and cannot become a child. Children
		// from another database are refused, and identifiable children must not clash with an
		// existing child's short name.
		if (rptWrite.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && rptWrite.dbGetTresosDB() != null && this.dbGetTresosDB() != rptWrite.dbGetTresosDB())

		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (rptWrite instanceof IIdentifiableClassEntity)
		{
			this.checkAddNewShortNameChild((IIdentifiableClassEntity)rptWrite);
		}
	}

	public void removeRptWrite(IRoleBasedMcDataAssignment rptWrite)
	throws
		TresosDBException
	{
		Assert.assertNotNull("rptWrite", rptWrite);
		this.dbLoadRptWrite(false);
		if (this.m_rptWrites.contains(rptWrite))
		{
			this.m_rptWrites.remove(rptWrite);
			// This also clears the child's back reference. nonRecursiveRemoveRptWrite leaves the
			// child side as it is.
			rptWrite.setRptExecutableEntityOfRptWrite(null);
			this.dbUnsetRptWrite(rptWrite);
			this.clearShortNameCache(); // recalculate short names of all children
		}
	}

	public void nonRecursiveRemoveRptWrite(IRoleBasedMcDataAssignment rptWrite)
	throws
		TresosDBException
	{
		Assert.assertNotNull("rptWrite", rptWrite);
		this.dbLoadRptWrite(false);
		if (this.m_rptWrites.contains(rptWrite))
		{
			this.m_rptWrites.remove(rptWrite);
			this.dbUnsetRptWrite(rptWrite);
			this.clearShortNameCache(); // recalculate short names of all children
		}
	}

	protected void unsetAllRptWrite()
	throws TresosDBException
	{
		this.dbLoadRptWrite(false);
		if (this.m_rptWrites == null)
		{
			return;
		}
		// The loop runs over a copy, so it stays valid if clearing a child's back reference
		// changes m_rptWrites during the loop.
		for (IRoleBasedMcDataAssignment rptWrite: new ArrayList<IRoleBasedMcDataAssignment>(this.m_rptWrites))
		{
			rptWrite.setRptExecutableEntityOfRptWrite(null);
			this.dbUnsetRptWrite(rptWrite);
		}
		this.m_rptWrites.clear();
		this.clearShortNameCache(); // recalculate short names of all children
	}

	@SuppressWarnings("unchecked")
	public Set<? extends IRoleBasedMcDataAssignment> getRptWrites()
	throws TresosDBException
	{
		this.dbLoadRptWrite(false);
		// This returns a read-only view. Changes go through addRptWrite and removeRptWrite, which
		// keep the database link in step.
		return Collections.unmodifiableSet((Set<? extends IRoleBasedMcDataAssignment>)this.m_rptWrites);
	}

	public boolean isRptWriteOptional()
	{
		return true;
	}


	private void dbSetRptWrite(IRoleBasedMcDataAssignment rptWrite)
	throws TresosDBException
	{
		this.dbSetRptWrite(rptWrite, DB_SAVE_BOTH);
	}

	/**
	 * This set tracks the rptWrite children whose foreign key has already been written; it is
	 * filled by saves and by loads.
	 */
	private HashSet<IRoleBasedMcDataAssignment> m_dbIsSetRptWrites = new HashSet<IRoleBasedMcDataAssignment>(4);

	private void dbSetRptWrite(IRoleBasedMcDataAssignment rptWrite, int ref)
	throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A child that is not yet persistent is saved into this database first, so that it
				// has an ID for the update. A persistent child is saved again only in the
				// reference pass (ref == DB_SAVE_ASSOCIATIONS).
				if (!rptWrite.dbIsPersistent())
				{
					((IPersistentEntity)rptWrite).dbSave(this.m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					// save all references
					((IPersistentEntity)rptWrite).dbSave(this.m_tresosDB, ref);
				}
				// m_dbIsSetRptWrites records the children whose foreign key already points at this
				// row, so repeated saves issue the UPDATE only once per child. A child is recorded
				// only after its update succeeds, so a failed update is tried again on the next
				// save.
				if (!this.m_dbIsSetRptWrites.contains(rptWrite))
				{
					long otherId = rptWrite.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RptExecutableEntity_dbSetRptWrite");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("RptExecutableEntity_dbSetRptWrite", accessor.createUpdateRow("CMN2_RoleBasedMcDataAssignment", "ID", null, new String[] { "RoleBasedMcDataAssignment_RptExecutableEntityOfRptWrite_ID" }));
						}
						// update row with index
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						this.m_dbIsSetRptWrites.add(rptWrite);
					}
					catch (SQLException e)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}			
		}
	}

	private void dbUnsetRptWrite(IRoleBasedMcDataAssignment rptWrite)
	{
		// The UPDATE runs only when both sides are persistent and the link was recorded as
		// written. The record is dropped in every case, so a later dbSetRptWrite writes the link
		// afresh.
		if (this.dbIsPersistent() && rptWrite.dbIsPersistent() &&
			this.m_dbIsSetRptWrites.contains(rptWrite))
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = rptWrite.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RptExecutableEntity_dbSetRptWrite");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("RptExecutableEntity_dbSetRptWrite", accessor.createUpdateRow("CMN2_RoleBasedMcDataAssignment", "ID", null, new String[] { "RoleBasedMcDataAssignment_RptExecutableEntityOfRptWrite_ID" }));
					}
					// update row with index
					query.setNull(1, 4);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		this.m_dbIsSetRptWrites.remove(rptWrite);
	}

	protected void dbLoadRptWrite(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// already loaded for the class
				if (cache.isLoaded(this.dbGetType(), 0))
				{
					if (!recurse)
					{
						if (this.m_rptWrites == null)
						{
							this.m_rptWrites = new LinkedHashSet<IRoleBasedMcDataAssignment>();
						}
						return;
					}
					// reload requested: drop the old m_rptWrites object
					this.m_rptWrites = null;
				}
	
				List<String> dbLoadAttributesRptWrite = Arrays.asList("role");
				PreparedStatement query = accessor.getPreparedStatement("RptExecutableEntity_dbLoadRptWrite");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("RptExecutableEntity_dbLoadRptWrite", accessor.createSelectRow("CMN2_RoleBasedMcDataAssignment", "ID", null, "RoleBasedMcDataAssignment_RptExecutableEntityOfRptWrite_ID", dbLoadAttributesRptWrite.toArray(new String[dbLoadAttributesRptWrite.size()])));
					}
					// IRoleBasedMcDataAssignment
					List<Pair<Long, IRoleBasedMcDataAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedMcDataAssignment>>();
					RoleBasedMcDataAssignment.dbClassLoadRoleBasedMcDataAssignment(this.m_tresosDB, query, dbLoadAttributesRptWrite, recurse, referencedIds);
	
					boolean isDbClassLoadRptExecutableEntity = false;
					for (Pair<Long, IRoleBasedMcDataAssignment> referencedId: referencedIds)
					{
						long id = referencedId.getFirst();
						IRptExecutableEntity other = (IRptExecutableEntity)cache.getEntity(this.dbGetType(), id);
						// An owner missing from the cache triggers one load of all
						// RptExecutableEntity rows. The flag limits this to a single full load per
						// call, so a later miss leaves that assignment unassigned.
						if (other == null && !isDbClassLoadRptExecutableEntity)
						{
							// load all instances of this class, if the first one is missing
							dbClassLoadRptExecutableEntity(this.m_tresosDB, false);
							isDbClassLoadRptExecutableEntity = true;
							other = (IRptExecutableEntity)cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof RptExecutableEntity)
						{
							if (((RptExecutableEntity)other).m_rptWrites == null)
							{
								((RptExecutableEntity)other).m_rptWrites = new LinkedHashSet<IRoleBasedMcDataAssignment>();
							}
							((RptExecutableEntity)other).m_rptWrites.add(referencedId.getLast());
							((RptExecutableEntity)other).m_dbIsSetRptWrites.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 0);
					this.clearShortNameCache(); // recalculate short names of all children
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After this call m_rptWrites is never null, even for a detached object or after a failed
		// load. The add, remove and contains calls depend on this.
		synchronized (this)
		{
			if (this.m_rptWrites == null)
			{
				this.m_rptWrites = new LinkedHashSet<IRoleBasedMcDataAssignment>();
			}
		}
	}

	protected void dbSaveRptWrite(int ref)
	throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			if (this.m_rptWrites != null)
			{
				for (IRoleBasedMcDataAssignment o: this.m_rptWrites)
				{
					this.dbSetRptWrite(o, ref);
				}
			}
			else
			{
				// empty configuration
				this.m_rptWrites = new LinkedHashSet<IRoleBasedMcDataAssignment>();
			}
		}
	}
// END SECTION rptWrite (DO NOT DELETE THIS LINE)

// BEGIN SECTION rptRead (DO NOT DELETE THIS LINE)
	protected void setRptReads_(Set<IRoleBasedMcDataAssignment> rptReads)
	{
		Set<? extends IRoleBasedMcDataAssignment> entities = this.getRptReads();
		if (entities != null)
		{
			for (IRoleBasedMcDataAssignment entity: new ArrayList<IRoleBasedMcDataAssignment>(entities))
			{
				this.removeRptRead(entity);
			}
		}
		if (rptReads != null)
		{
			for (IRoleBasedMcDataAssignment entity: rptReads)
			{
				this.addRptRead(entity);
			}
		}
	}
	protected LinkedHashSet<RoleBasedMcDataAssignment> getRptReads_()
	{
		this.dbLoadRptRead(false);
		Object result = this.m_rptReads;
		return (LinkedHashSet<RoleBasedMcDataAssignment>) result;
	}

	public void addRptRead(IRoleBasedMcDataAssignment rptRead)
	throws
		TresosDBException
	{
		Assert.assertNotNull("rptRead", rptRead);
		this.dbLoadRptRead(false);
		if (this.m_rptReads.contains(rptRead)) return;
		this.checkAddRptRead(rptRead);
		((RoleBasedMcDataAssignment)rptRead).nonRecursiveSetRptExecutableEntityOfRptRead(this);
	}

	public void nonRecursiveAddRptRead(IRoleBasedMcDataAssignment rptRead)
	throws
		TresosDBException
	{
		this.dbLoadRptRead(false);
		this.m_rptReads.add(rptRead);
		this.dbSetRptRead(rptRead);
		this.clearShortNameCache(); // recalculate short names of all children
	}



	private void checkAddRptRead(IRoleBasedMcDataAssignment rptRead)
	throws TresosDBException
	{
		if (rptRead == null) { return; }
		IClassEntity parent = ((IClassEntity)rptRead).modelGetParent();
		if (rptRead.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && rptRead.dbGetTresosDB() != null && this.dbGetTresosDB() != rptRead.dbGetTresosDB())

		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (rptRead instanceof IIdentifiableClassEntity)
		{
			this.checkAddNewShortNameChild((IIdentifiableClassEntity)rptRead);
		}
	}

	public void removeRptRead(IRoleBasedMcDataAssignment rptRead)
	throws
		TresosDBException
	{
		Assert.assertNotNull("rptRead", rptRead);
		this.dbLoadRptRead(false);
		if (this.m_rptReads.contains(rptRead))
		{
			this.m_rptReads.remove(rptRead);
			rptRead.setRptExecutableEntityOfRptRead(null);
			this.dbUnsetRptRead(rptRead);
			this.clearShortNameCache(); // recalculate short names of all children
		}
	}

	public void nonRecursiveRemoveRptRead(IRoleBasedMcDataAssignment rptRead)
	throws
		TresosDBException
	{
		Assert.assertNotNull("rptRead", rptRead);
		this.dbLoadRptRead(false);
		if (this.m_rptReads.contains(rptRead))
		{
			this.m_rptReads.remove(rptRead);
			this.dbUnsetRptRead(rptRead);
			this.clearShortNameCache(); // recalculate short names of all children
		}
	}

	protected void unsetAllRptRead()
	throws TresosDBException
	{
		this.dbLoadRptRead(false);
		if (this.m_rptReads == null)
		{
			return;
		}
		for (IRoleBasedMcDataAssignment rptRead: new ArrayList<IRoleBasedMcDataAssignment>(this.m_rptReads))
		{
			rptRead.setRptExecutableEntityOfRptRead(null);
			this.dbUnsetRptRead(rptRead);
		}
		this.m_rptReads.clear();
		this.clearShortNameCache(); // recalculate short names of all children
	}

	@SuppressWarnings("unchecked")
	public Set<? extends IRoleBasedMcDataAssignment> getRptReads()
	throws TresosDBException
	{
		this.dbLoadRptRead(false);
		return Collections.unmodifiableSet((Set<? extends IRoleBasedMcDataAssignment>)this.m_rptReads);
	}

	public boolean isRptReadOptional()
	{
		return true;
	}


	private void dbSetRptRead(IRoleBasedMcDataAssignment rptRead)
	throws TresosDBException
	{
		this.dbSetRptRead(rptRead, DB_SAVE_BOTH);
	}

	private HashSet<IRoleBasedMcDataAssignment> m_dbIsSetRptReads = new HashSet<IRoleBasedMcDataAssignment>(4);

	private void dbSetRptRead(IRoleBasedMcDataAssignment rptRead, int ref)
	throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!rptRead.dbIsPersistent())
				{
					((IPersistentEntity)rptRead).dbSave(this.m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					// save all references
					((IPersistentEntity)rptRead).dbSave(this.m_tresosDB, ref);
				}
				if (!this.m_dbIsSetRptReads.contains(rptRead))
				{
					long otherId = rptRead.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RptExecutableEntity_dbSetRptRead");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("RptExecutableEntity_dbSetRptRead", accessor.createUpdateRow("CMN2_RoleBasedMcDataAssignment", "ID", null, new String[] { "RoleBasedMcDataAssignment_RptExecutableEntityOfRptRead_ID" }));
						}
						// update row with index
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						this.m_dbIsSetRptReads.add(rptRead);
					}
					catch (SQLException e)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}			
		}
	}

	private void dbUnsetRptRead(IRoleBasedMcDataAssignment rptRead)
	{
		if (this.dbIsPersistent() && rptRead.dbIsPersistent() &&
			this.m_dbIsSetRptReads.contains(rptRead))
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = rptRead.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RptExecutableEntity_dbSetRptRead");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("RptExecutableEntity_dbSetRptRead", accessor.createUpdateRow("CMN2_RoleBasedMcDataAssignment", "ID", null, new String[] { "RoleBasedMcDataAssignment_RptExecutableEntityOfRptRead_ID" }));
					}
					// update row with index
					query.setNull(1, 4);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		this.m_dbIsSetRptReads.remove(rptRead);
	}

	protected void dbLoadRptRead(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// already loaded for the class
				if (cache.isLoaded(this.dbGetType(), 1))
				{
					if (!recurse)
					{
						if (this.m_rptReads == null)
						{
							this.m_rptReads = new LinkedHashSet<IRoleBasedMcDataAssignment>();
						}
						return;
					}
					// reload requested: drop the old m_rptReads object
					this.m_rptReads = null;
				}
	
				List<String> dbLoadAttributesRptRead = Arrays.asList("role");
				PreparedStatement query = accessor.getPreparedStatement("RptExecutableEntity_dbLoadRptRead");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("RptExecutableEntity_dbLoadRptRead", accessor.createSelectRow("CMN2_RoleBasedMcDataAssignment", "ID", null, "RoleBasedMcDataAssignment_RptExecutableEntityOfRptRead_ID", dbLoadAttributesRptRead.toArray(new String[dbLoadAttributesRptRead.size()])));
					}
					// IRoleBasedMcDataAssignment
					List<Pair<Long, IRoleBasedMcDataAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedMcDataAssignment>>();
					RoleBasedMcDataAssignment.dbClassLoadRoleBasedMcDataAssignment(this.m_tresosDB, query, dbLoadAttributesRptRead, recurse, referencedIds);
	
					boolean isDbClassLoadRptExecutableEntity = false;
					for (Pair<Long, IRoleBasedMcDataAssignment> referencedId: referencedIds)
					{
						long id = referencedId.getFirst();
						IRptExecutableEntity other = (IRptExecutableEntity)cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadRptExecutableEntity)
						{
							// load all instances of this class, if the first one is missing
							dbClassLoadRptExecutableEntity(this.m_tresosDB, false);
							isDbClassLoadRptExecutableEntity = true;
							other = (IRptExecutableEntity)cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof RptExecutableEntity)
						{
							if (((RptExecutableEntity)other).m_rptReads == null)
							{
								((RptExecutableEntity)other).m_rptReads = new LinkedHashSet<IRoleBasedMcDataAssignment>();
							}
							((RptExecutableEntity)other).m_rptReads.add(referencedId.getLast());
							((RptExecutableEntity)other).m_dbIsSetRptReads.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 1);
					this.clearShortNameCache(); // recalculate short names of all children
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this)
		{
			if (this.m_rptReads == null)
			{
				this.m_rptReads = new LinkedHashSet<IRoleBasedMcDataAssignment>();
			}
		}
	}

	protected void dbSaveRptRead(int ref)
	throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			if (this.m_rptReads != null)
			{
				for (IRoleBasedMcDataAssignment o: this.m_rptReads)
				{
					this.dbSetRptRead(o, ref);
				}
			}
			else
			{
				// empty configuration
				this.m_rptReads = new LinkedHashSet<IRoleBasedMcDataAssignment>();
			}
		}
	}
// END SECTION rptRead (DO NOT DELETE THIS LINE)

// BEGIN SECTION rptExecutableEntityEvent (DO NOT DELETE THIS LINE)
	protected void setRptExecutableEntityEvents_(Map<String, IRptExecutableEntityEvent> rptExecutableEntityEvents)
	{
		Map<String, ? extends IRptExecutableEntityEvent> entities = this.getRptExecutableEntityEvents();
		if (entities != null)
		{
			for (IRptExecutableEntityEvent entity: new ArrayList<IRptExecutableEntityEvent>(entities.values()))
			{
				this.removeRptExecutableEntityEvent(entity);
			}
		}
		if (rptExecutableEntityEvents != null)
		{
			for (IRptExecutableEntityEvent entity: rptExecutableEntityEvents.values())
			{
				this.addRptExecutableEntityEvent(entity);
			}
		}
	}
	protected LinkedHashMap<String, RptExecutableEntityEvent> getRptExecutableEntityEvents_()
	{
		this.dbLoadRptExecutableEntityEvent(false);
		Object result = this.m_rptExecutableEntityEvents;
		return (LinkedHashMap<String, RptExecutableEntityEvent>) result;
	}

	public void addRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent)
	throws
		TresosDBException
	{
		Assert.assertNotNull("rptExecutableEntityEvent", rptExecutableEntityEvent);
		// The short name is the map key, so an empty one is refused before any lookup.
		Assert.assertNotEmpty("rptExecutableEntityEvent.getShortName()", rptExecutableEntityEvent.getShortName());
		this.dbLoadRptExecutableEntityEvent(false);
		// Adding the same event instance again does nothing. A different event with the same short
		// name is refused with code 1, and the message names the path of the event already there.
		if (this.m_rptExecutableEntityEvents.containsKey(rptExecutableEntityEvent.getShortName()))
		{
			if (this.m_rptExecutableEntityEvents.get(rptExecutableEntityEvent.getShortName()) == rptExecutableEntityEvent)
			{
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)this.m_rptExecutableEntityEvents.get(rptExecutableEntityEvent.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + rptExecutableEntityEvent.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		this.checkAddRptExecutableEntityEvent(rptExecutableEntityEvent);
		((RptExecutableEntityEvent)rptExecutableEntityEvent).nonRecursiveSetRptExecutableEntity(this);
	}

	public void nonRecursiveAddRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent)
	throws
		TresosDBException
	{
		this.dbLoadRptExecutableEntityEvent(false);
		this.m_rptExecutableEntityEvents.put(rptExecutableEntityEvent.getShortName(), rptExecutableEntityEvent);
		this.dbSetRptExecutableEntityEvent(rptExecutableEntityEvent);
		this.clearShortNameCache(); // recalculate short names of all children
	}



	private void checkAddRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent)
	throws TresosDBException
	{
		if (rptExecutableEntityEvent == null) { return; }
		IClassEntity parent = ((IClassEntity)rptExecutableEntityEvent).modelGetParent();
		if (rptExecutableEntityEvent.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && rptExecutableEntityEvent.dbGetTresosDB() != null && this.dbGetTresosDB() != rptExecutableEntityEvent.dbGetTresosDB())

		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (rptExecutableEntityEvent instanceof IIdentifiableClassEntity)
		{
			this.checkAddNewShortNameChild((IIdentifiableClassEntity)rptExecutableEntityEvent);
		}
	}

	public void removeRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent)
	throws
		TresosDBException
	{
		Assert.assertNotNull("rptExecutableEntityEvent", rptExecutableEntityEvent);
		Assert.assertNotEmpty("rptExecutableEntityEvent.getShortName()", rptExecutableEntityEvent.getShortName());
		this.dbLoadRptExecutableEntityEvent(false);
		if (this.m_rptExecutableEntityEvents.containsKey(rptExecutableEntityEvent.getShortName()))
		{
			this.m_rptExecutableEntityEvents.remove(rptExecutableEntityEvent.getShortName());
			rptExecutableEntityEvent.setRptExecutableEntity(null);
			this.dbUnsetRptExecutableEntityEvent(rptExecutableEntityEvent);
			this.clearShortNameCache(); // recalculate short names of all children
		}
	}

	public void nonRecursiveRemoveRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent)
	throws
		TresosDBException
	{
		Assert.assertNotNull("rptExecutableEntityEvent", rptExecutableEntityEvent);
		Assert.assertNotEmpty("rptExecutableEntityEvent.getShortName()", rptExecutableEntityEvent.getShortName());
		this.dbLoadRptExecutableEntityEvent(false);
		if (this.m_rptExecutableEntityEvents.containsKey(rptExecutableEntityEvent.getShortName()))
		{
			this.m_rptExecutableEntityEvents.remove(rptExecutableEntityEvent.getShortName());
			this.dbUnsetRptExecutableEntityEvent(rptExecutableEntityEvent);
			this.clearShortNameCache(); // recalculate short names of all children
		}
	}

	/**
	 * Renames the short name key of a RptExecutableEntityEvent object in the map object.
	 *
	 * @param rptExecutableEntityEvent child object to rename (must not be null).
	 * @param newShortName new short name of this object (must not be empty).
	 * @throws TresosDBException if the object is not contained in the map object or
	 * 	another object already exists with the new short name.
	 */
	@Internal
	@Deprecated
	public void renameRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent, String newShortName)
	throws TresosDBException
	{
		Assert.assertNotNull("rptExecutableEntityEvent", rptExecutableEntityEvent);
		Assert.assertNotEmpty("newShortName", newShortName);
		this.dbLoadRptExecutableEntityEvent(false);
		// check child
		if (this.m_rptExecutableEntityEvents.get(rptExecutableEntityEvent.getShortName()) != rptExecutableEntityEvent)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// new short name must be unique too
		if (this.m_rptExecutableEntityEvents.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// rebuild the map in the same order, with the new key for the renamed child
		LinkedHashMap<String, IRptExecutableEntityEvent> newRptExecutableEntityEvents =
			new LinkedHashMap<String, IRptExecutableEntityEvent>(this.m_rptExecutableEntityEvents.size());
		for (IRptExecutableEntityEvent child: this.m_rptExecutableEntityEvents.values())
		{
			String shortname = (child != rptExecutableEntityEvent) ? child.getShortName() : newShortName;
			newRptExecutableEntityEvents.put(shortname, child);
		}
		this.m_rptExecutableEntityEvents = newRptExecutableEntityEvents;
		this.clearShortNameCache(); // recalculate short names of all children
	}

	protected void unsetAllRptExecutableEntityEvent()
	throws TresosDBException
	{
		this.dbLoadRptExecutableEntityEvent(false);
		if (this.m_rptExecutableEntityEvents == null)
		{
			return;
		}
		for (IRptExecutableEntityEvent rptExecutableEntityEvent: new ArrayList<IRptExecutableEntityEvent>(this.m_rptExecutableEntityEvents.values()))
		{
			rptExecutableEntityEvent.setRptExecutableEntity(null);
			this.dbUnsetRptExecutableEntityEvent(rptExecutableEntityEvent);
		}
		this.m_rptExecutableEntityEvents.clear();
		this.clearShortNameCache(); // recalculate short names of all children
	}

	@SuppressWarnings("unchecked")
	public Map<String, ? extends IRptExecutableEntityEvent> getRptExecutableEntityEvents()
	throws TresosDBException
	{
		this.dbLoadRptExecutableEntityEvent(false);
		return Collections.unmodifiableMap((Map<String, ? extends IRptExecutableEntityEvent>)this.m_rptExecutableEntityEvents);
	}

	public boolean isRptExecutableEntityEventOptional()
	{
		return true;
	}


	private void dbSetRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent)
	throws TresosDBException
	{
		this.dbSetRptExecutableEntityEvent(rptExecutableEntityEvent, DB_SAVE_BOTH);
	}

	private HashSet<IRptExecutableEntityEvent> m_dbIsSetRptExecutableEntityEvents = new HashSet<IRptExecutableEntityEvent>(4);

	private void dbSetRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent, int ref)
	throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!rptExecutableEntityEvent.dbIsPersistent())
				{
					((IPersistentEntity)rptExecutableEntityEvent).dbSave(this.m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					// save all references
					((IPersistentEntity)rptExecutableEntityEvent).dbSave(this.m_tresosDB, ref);
				}
				if (!this.m_dbIsSetRptExecutableEntityEvents.contains(rptExecutableEntityEvent))
				{
					long otherId = rptExecutableEntityEvent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RptExecutableEntity_dbSetRptExecutableEntityEvent");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("RptExecutableEntity_dbSetRptExecutableEntityEvent", accessor.createUpdateRow("CMN2_RptExecutableEntityEvent", "ID", null, new String[] { "RptExecutableEntity_RptExecutableEntityEvent_ID" }));
						}
						// update row with index
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						this.m_dbIsSetRptExecutableEntityEvents.add(rptExecutableEntityEvent);
					}
					catch (SQLException e)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}			
		}
	}

	private void dbUnsetRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent)
	{
		if (this.dbIsPersistent() && rptExecutableEntityEvent.dbIsPersistent() &&
			this.m_dbIsSetRptExecutableEntityEvents.contains(rptExecutableEntityEvent))
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = rptExecutableEntityEvent.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RptExecutableEntity_dbSetRptExecutableEntityEvent");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("RptExecutableEntity_dbSetRptExecutableEntityEvent", accessor.createUpdateRow("CMN2_RptExecutableEntityEvent", "ID", null, new String[] { "RptExecutableEntity_RptExecutableEntityEvent_ID" }));
					}
					// update row with index
					query.setNull(1, 4);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		this.m_dbIsSetRptExecutableEntityEvents.remove(rptExecutableEntityEvent);
	}

	protected void dbLoadRptExecutableEntityEvent(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// already loaded for the class
				if (cache.isLoaded(this.dbGetType(), 2))
				{
					if (!recurse)
					{
						if (this.m_rptExecutableEntityEvents == null)
						{
							this.m_rptExecutableEntityEvents = new LinkedHashMap<String, IRptExecutableEntityEvent>();
						}
						return;
					}
					// reload requested: drop the old m_rptExecutableEntityEvents object
					this.m_rptExecutableEntityEvents = null;
				}
	
				List<String> dbLoadAttributesRptExecutableEntityEvent = Arrays.asList("category", "uuid", "shortName", "rptEventId");
				PreparedStatement query = accessor.getPreparedStatement("RptExecutableEntity_dbLoadRptExecutableEntityEvent");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("RptExecutableEntity_dbLoadRptExecutableEntityEvent", accessor.createSelectRow("CMN2_RptExecutableEntityEvent", "ID", null, "RptExecutableEntity_RptExecutableEntityEvent_ID", dbLoadAttributesRptExecutableEntityEvent.toArray(new String[dbLoadAttributesRptExecutableEntityEvent.size()])));
					}
					// IRptExecutableEntityEvent
					List<Pair<Long, IRptExecutableEntityEvent>> referencedIds = new ArrayList<Pair<Long, IRptExecutableEntityEvent>>();
					RptExecutableEntityEvent.dbClassLoadIdentifiableRptExecutableEntityEvent(this.m_tresosDB, query, dbLoadAttributesRptExecutableEntityEvent, recurse, referencedIds);

					boolean isDbClassLoadRptExecutableEntity = false;
					for (Pair<Long, IRptExecutableEntityEvent> entry: referencedIds)
					{
						long id = entry.getFirst();
						// Rows owned by this instance are stored here directly, without a cache
						// lookup. Rows of other owners go through the cache as with the
						// assignments.
						if (id == this.m_dbId)
						{
							// entry for this instance
							if (this.m_rptExecutableEntityEvents == null)
							{
								this.m_rptExecutableEntityEvents = new LinkedHashMap<String, IRptExecutableEntityEvent>();
							}
							// Events are keyed by their short name. A second event row with the
							// same name for the same owner replaces the first in the map, but both
							// are recorded as linked.
							this.m_rptExecutableEntityEvents.put(entry.getLast().getShortName(), entry.getLast());
							this.m_dbIsSetRptExecutableEntityEvents.add(entry.getLast());
						}
						else
						{
							// entry for a different instance
							IRptExecutableEntity other = (IRptExecutableEntity)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadRptExecutableEntity)
							{
								// load all instances of this class, if the first one is missing
								dbClassLoadRptExecutableEntity(this.m_tresosDB, false);
								isDbClassLoadRptExecutableEntity = true;
								other = (IRptExecutableEntity)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof RptExecutableEntity)
							{
								if (((RptExecutableEntity)other).m_rptExecutableEntityEvents == null)
								{
									((RptExecutableEntity)other).m_rptExecutableEntityEvents = new LinkedHashMap<String, IRptExecutableEntityEvent>();
								}
								((RptExecutableEntity)other).m_rptExecutableEntityEvents.put(entry.getLast().getShortName(), entry.getLast());
								((RptExecutableEntity)other).m_dbIsSetRptExecutableEntityEvents.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(this.dbGetType(), 2);
					this.clearShortNameCache(); // recalculate short names of all children
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this)
		{
			if (this.m_rptExecutableEntityEvents == null)
			{
				this.m_rptExecutableEntityEvents = new LinkedHashMap<String, IRptExecutableEntityEvent>();
			}
		}
	}

	protected void dbSaveRptExecutableEntityEvent(int ref)
	throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			if (this.m_rptExecutableEntityEvents != null)
			{
				for (IRptExecutableEntityEvent o: this.m_rptExecutableEntityEvents.values())
				{
					this.dbSetRptExecutableEntityEvent(o, ref);
				}
			}
			else
			{
				// empty configuration
				this.m_rptExecutableEntityEvents = new LinkedHashMap<String, IRptExecutableEntityEvent>();
			}
		}
	}
// END SECTION rptExecutableEntityEvent (DO NOT DELETE THIS LINE)

// BEGIN SECTION rptComponent (DO NOT DELETE THIS LINE)
	protected void setRptComponent_(IRptComponent rptComponent)
	{
		this.setRptComponent(rptComponent);
	}
	protected RptComponent getRptComponent_()
	{
		this.dbLoadRptComponent(false);
		// The cast expects a RptComponent or null.
		return (RptComponent) this.m_rptComponent;
	}

	public void setRptComponent(IRptComponent rptComponent)
	throws TresosDBException
	{
		this.dbLoadRptComponent(false);
		// Setting the current parent again does nothing. checkSetRptComponent runs before anything
		// changes, so a refused parent leaves both sides untouched.
		if (this.m_rptComponent == rptComponent)
		{
			// no change
			return;
		}
		this.checkSetRptComponent(rptComponent);
		this.nonRecursiveSetRptComponent(rptComponent);
	}

	public void nonRecursiveSetRptComponent(IRptComponent rptComponent)
	throws TresosDBException
	{
		this.dbLoadRptComponent(false);
		// same reference
		if (this.m_rptComponent == rptComponent)
		{
			return;
		}
		IRptComponent old = this.m_rptComponent;
		// remove old reference if there is one
		if (old instanceof RptComponent)
		{
			((RptComponent)old).nonRecursiveRemoveRptExecutableEntity(this);
		}
		// parent removed: delete the persistent entity
		if (rptComponent == null)
		{
			// For a null parent the field is cleared before dbUnsetRptComponent runs, so the
			// setRptComponent(null) reached from dbDelete through unsetAllRptComponent compares
			// against null. Removing the parent therefore deletes this entity's row and clears
			// every child link. It also detaches this entity and its loaded children from the
			// database.
			this.m_rptComponent = null;
			this.dbUnsetRptComponent(old);
			this.dbSetTresosDB(null);
		}

		// setting the attribute and if it is not null setting up the reference (if not already set)
		this.m_rptComponent = rptComponent;
		if (this.m_rptComponent != null)
		{
			if (this.m_rptComponent instanceof RptComponent)
			{
				((RptComponent)this.m_rptComponent).nonRecursiveAddRptExecutableEntity(this);
			}
			// Adopting the parent's database also passes it down to every loaded child through
			// dbSetTresosDB.
			this.dbSetTresosDB(this.m_rptComponent.dbGetTresosDB());
			this.dbSetRptComponent(this.m_rptComponent);
		}
	}

	private void checkSetRptComponent(IRptComponent rptComponent)
	throws TresosDBException
	{
		if (rptComponent == null) { return; }
		// A persistent entity without a parent is a root, and its parent cannot be set. A parent
		// from another database is also refused.
		if (this.dbGetTresosDB() != null && !this.modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && rptComponent.dbGetTresosDB() != null && this.dbGetTresosDB() != rptComponent.dbGetTresosDB())

		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllRptComponent()
	throws TresosDBException
	{
		// Setting the parent to null deletes this entity's row; see nonRecursiveSetRptComponent.
		this.setRptComponent(null);
	}



	public IRptComponent getRptComponent()
	throws TresosDBException
	{
		this.dbLoadRptComponent(false);
		return this.m_rptComponent;
	}

	public IRptComponent getValidRptComponent()
	throws TresosDBException
	{
		// checks state
		if (! this.isRptComponentValid())
		{
			throw this.newInvalidQueryException("RptComponent");
		}
		return this.getRptComponent();
	}

	public boolean isRptComponentValid()
	throws TresosDBException
	{
		// Asking for validity loads the parent link on demand.
		return this.getRptComponent() != null;
	}

	public boolean isRptComponentOptional()
	{
		return true;
	}


	private void dbSetRptComponent(IRptComponent rptComponent)
	throws TresosDBException
	{
		this.dbSetRptComponent(rptComponent, DB_SAVE_BOTH);
	}

	private void dbSetRptComponent(IRptComponent rptComponent, int ref)
	throws TresosDBException
	{
	}

	private void dbUnsetRptComponent(IRptComponent rptComponent)
	{
		// deleting this entity also removes its link to the parent
		this.dbDelete();
	}

	protected void dbLoadRptComponent(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// load single element, if not already loading class or if forced
				if (!recurse && cache.isLoaded(this.dbGetType(), 3))
				{
					return;
				}
	
				List<String> dbLoadAttributesRptComponent = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("RptExecutableEntity_dbLoadRptComponent");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("RptExecutableEntity_dbLoadRptComponent", accessor.createSelectIdsFromJoin("CMN2_RptComponent", "ID", null, "CMN2_RptExecutableEntity", "ID", "RptComponent_RptExecutableEntity_ID", dbLoadAttributesRptComponent.toArray(new String[dbLoadAttributesRptComponent.size()])));
					}
					// IRptComponent
					List<Pair<Long, IRptComponent>> referencedIds = new ArrayList<Pair<Long, IRptComponent>>();
					RptComponent.dbClassLoadRptComponent(this.m_tresosDB, query, dbLoadAttributesRptComponent, recurse, referencedIds);

					// This is cleared first so that the instance ends with null when no component
					// row refers to it. Other instances that are missing from the result keep
					// their current value.
					this.m_rptComponent = null;
					boolean isDbClassLoadRptExecutableEntity = false;
					for (Pair<Long, IRptComponent> referencedId: referencedIds)
					{
						long id = referencedId.getFirst();
						IRptExecutableEntity other = (IRptExecutableEntity)cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadRptExecutableEntity)
						{
							dbClassLoadRptExecutableEntity(this.m_tresosDB, false);
							isDbClassLoadRptExecutableEntity = true;
							other = (IRptExecutableEntity)cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof RptExecutableEntity)
						{
							((RptExecutableEntity)other).m_rptComponent = referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 3);
					this.clearShortNameCache(); // recalculate short names of all children
				}
				catch(TresosDBException e)
				{
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveRptComponent(int ref)
	throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			if (this.m_rptComponent != null)
			{
				this.dbSetRptComponent(this.m_rptComponent, ref);
			}
		}
	}
// END SECTION rptComponent (DO NOT DELETE THIS LINE)


// BEGIN SECTION child (DO NOT DELETE THIS LINE)
// END SECTION child (DO NOT DELETE THIS LINE)

	/**
	 * Gets the class names of possible parents of RptExecutableEntity.
	 *
	 * @return list of (pa)parent class types of RptExecutableEntity
	 */
// BEGIN SECTION parentTypes (DO NOT DELETE THIS LINE)
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IImplementation.class,
			IMcSupportData.class,
			IRptComponent.class,
			IRptSupportData.class
		);
	}
// END SECTION parentTypes (DO NOT DELETE THIS LINE)
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// The parent is taken only from the rptComponent link and is null when that link is unset.
		parent = (IClassEntity)this.getRptComponent();
		if (parent != null) { return parent; }
		return null;
	}
	public boolean modelHasParent()
	{
		return this.modelGetParent() != null;
	}
	public IClassEntity newInstance()
	{
		// The new instance gets a fresh UUID and has no database.
		return new RptExecutableEntity();
	}
	public String modelGetName(IClassEntity entity)
	{
// BEGIN SECTION modelGetName (DO NOT DELETE THIS LINE)
		if (entity instanceof IRoleBasedMcDataAssignment && this.getRptWrites().contains(entity))
		{
			return "rptWrite";
		}
		if (entity instanceof IRoleBasedMcDataAssignment && this.getRptReads().contains(entity))
		{
			return "rptRead";
		}
		// Events are matched by their parent link, not by membership in the map.
		if (entity instanceof IRptExecutableEntityEvent && entity.modelGetParent() == this)
		{
			return "rptExecutableEntityEvent";
		}
// END SECTION modelGetName (DO NOT DELETE THIS LINE)
		return null;
	}

	public boolean modelAcceptsChilds()
	{
// BEGIN SECTION modelAcceptsChilds (DO NOT DELETE THIS LINE)
		return true;
// END SECTION modelAcceptsChilds (DO NOT DELETE THIS LINE)
	}
	
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames()
	{
// BEGIN SECTION modelGetChildNames (DO NOT DELETE THIS LINE)
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
				"rptWrite",
				"rptRead",
				"rptExecutableEntityEvent"
				);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
// END SECTION modelGetChildNames (DO NOT DELETE THIS LINE)
	}
	public List<IClassEntity> modelGetChilds()
	{
// BEGIN SECTION modelGetChilds (DO NOT DELETE THIS LINE)
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(this.getRptWrites_());
		results.addAll(this.getRptReads_());
		results.addAll(this.getRptExecutableEntityEvents_().values());
		return results;
// END SECTION modelGetChilds (DO NOT DELETE THIS LINE)
	}
	public List<IClassEntity> modelGetChilds(String name)
	{
// BEGIN SECTION modelGetChilds (DO NOT DELETE THIS LINE)
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "rptWrite":
			results.addAll(this.getRptWrites_());
			break;
		case "rptRead":
			results.addAll(this.getRptReads_());
			break;
		case "rptExecutableEntityEvent":
			results.addAll(this.getRptExecutableEntityEvents_().values());
			break;
		default:
			// Unknown child names throw code 2 instead of returning an empty list.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
// END SECTION modelGetChilds (DO NOT DELETE THIS LINE)
	}
	@SuppressWarnings("unchecked")
	public void modelAddChild(String name, IClassEntity child)
	{
// BEGIN SECTION modelAddChild (DO NOT DELETE THIS LINE)
		switch (name)
		{
		case "rptWrite":
			if (!(child instanceof IRoleBasedMcDataAssignment))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedMcDataAssignment.class.getSimpleName());
			}
			this.addRptWrite((IRoleBasedMcDataAssignment)child);
			break;
		case "rptRead":
			if (!(child instanceof IRoleBasedMcDataAssignment))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedMcDataAssignment.class.getSimpleName());
			}
			this.addRptRead((IRoleBasedMcDataAssignment)child);
			break;
		case "rptExecutableEntityEvent":
			if (!(child instanceof IRptExecutableEntityEvent))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptExecutableEntityEvent.class.getSimpleName());
			}
			this.addRptExecutableEntityEvent((IRptExecutableEntityEvent)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
// END SECTION modelAddChild (DO NOT DELETE THIS LINE)
	}
	@SuppressWarnings("unchecked")
	public void modelRemoveChild(String name, IClassEntity child)
	{
// BEGIN SECTION modelRemoveChild (DO NOT DELETE THIS LINE)
		switch (name)
		{
		case "rptWrite":
			if (!(child instanceof IRoleBasedMcDataAssignment))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedMcDataAssignment.class.getSimpleName());
			}
			this.removeRptWrite((IRoleBasedMcDataAssignment)child);
			break;
		case "rptRead":
			if (!(child instanceof IRoleBasedMcDataAssignment))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedMcDataAssignment.class.getSimpleName());
			}
			this.removeRptRead((IRoleBasedMcDataAssignment)child);
			break;
		case "rptExecutableEntityEvent":
			if (!(child instanceof IRptExecutableEntityEvent))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptExecutableEntityEvent.class.getSimpleName());
			}
			this.removeRptExecutableEntityEvent((IRptExecutableEntityEvent)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
// END SECTION modelRemoveChild (DO NOT DELETE THIS LINE)
	}
	public boolean modelIsSingleValueChild(String name)
	{
// BEGIN SECTION modelIsSingleValueChild (DO NOT DELETE THIS LINE)
		switch (name)
		{
		case "rptWrite":
			return false;

		case "rptRead":
			return false;

		case "rptExecutableEntityEvent":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
// END SECTION modelIsSingleValueChild (DO NOT DELETE THIS LINE)
	}
	public boolean modelIsChildAtpSplitable(String name)
	{
// BEGIN SECTION modelIsChildAtpSplitable (DO NOT DELETE THIS LINE)
		switch (name)
		{
		case "rptWrite":
			return false;

		case "rptRead":
			return false;

		case "rptExecutableEntityEvent":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
// END SECTION modelIsChildAtpSplitable (DO NOT DELETE THIS LINE)
	}
	public boolean modelIsChildOrdered(String name)
	{
// BEGIN SECTION modelIsChildOrdered (DO NOT DELETE THIS LINE)
		switch (name)
		{
		case "rptWrite":
			return false;

		case "rptRead":
			return false;

		case "rptExecutableEntityEvent":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
// END SECTION modelIsChildOrdered (DO NOT DELETE THIS LINE)
	}
	public Class<?> modelGetChildType(String name)
	{
// BEGIN SECTION modelGetChildType (DO NOT DELETE THIS LINE)
		switch (name)
		{
		case "rptWrite":
			return IRoleBasedMcDataAssignment.class;
		case "rptRead":
			return IRoleBasedMcDataAssignment.class;
		case "rptExecutableEntityEvent":
			return IRptExecutableEntityEvent.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
// END SECTION modelGetChildType (DO NOT DELETE THIS LINE)
	}
	public List<String> modelGetReferenceNames()
	{
// BEGIN SECTION modelGetReferenceNames (DO NOT DELETE THIS LINE)
		return Collections.emptyList();
// END SECTION modelGetReferenceNames (DO NOT DELETE THIS LINE)
	}
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
	public List<IClassEntity> modelGetReferences(String name)
	{
// BEGIN SECTION modelGetReferences (DO NOT DELETE THIS LINE)
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
// END SECTION modelGetReferences (DO NOT DELETE THIS LINE)
	}
	public boolean modelIsReferenceAtpSplitable(String name)
	{
// BEGIN SECTION modelIsReferenceAtpSplitable (DO NOT DELETE THIS LINE)
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
// END SECTION modelIsReferenceAtpSplitable (DO NOT DELETE THIS LINE)
	}
	public boolean modelIsReferenceAutosarOrig(String name)
	{
// BEGIN SECTION modelIsReferenceAutosarOrig (DO NOT DELETE THIS LINE)
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
// END SECTION modelIsReferenceAutosarOrig (DO NOT DELETE THIS LINE)
	}
	public boolean modelIsReferenceOrdered(String name)
	{
// BEGIN SECTION modelIsReferenceOrdered (DO NOT DELETE THIS LINE)
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
// END SECTION modelIsReferenceOrdered (DO NOT DELETE THIS LINE)
	}
	public void modelAddReference(String name, IClassEntity ref)
	{
// BEGIN SECTION modelAddReference (DO NOT DELETE THIS LINE)
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
// END SECTION modelAddReference (DO NOT DELETE THIS LINE)
	}
	public void modelRemoveReference(String name, IClassEntity ref)
	{
// BEGIN SECTION modelRemoveReference (DO NOT DELETE THIS LINE)
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
// END SECTION modelRemoveReference (DO NOT DELETE THIS LINE)
	}
	public boolean modelIsSingleValueReference(String name)
	{
// BEGIN SECTION modelIsSingleValueReference (DO NOT DELETE THIS LINE)
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
// END SECTION modelIsSingleValueReference (DO NOT DELETE THIS LINE)
	}
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name)
	{
// BEGIN SECTION modelGetReferenceType (DO NOT DELETE THIS LINE)
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
// END SECTION modelGetReferenceType (DO NOT DELETE THIS LINE)
	}
	public List<String> modelGetAttributeNames()
	{
// BEGIN SECTION modelGetAttributeNames (DO NOT DELETE THIS LINE)
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"symbol"
				);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
// END SECTION modelGetAttributeNames (DO NOT DELETE THIS LINE)
	}
	public List<Object> modelGetAttribute(String name)
	{
// BEGIN SECTION modelGetAttribute (DO NOT DELETE THIS LINE)
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "category":
			if (this.isCategoryValid()) { results.add(this.getCategory()); }
			break;
		case "uuid":
			if (this.isUuidValid()) { results.add(this.getUuid()); }
			break;
		case "shortName":
			if (this.isShortNameValid()) { results.add(this.getShortName()); }
			break;
		case "symbol":
			if (this.isSymbolValid()) { results.add(this.getSymbol()); }
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
// END SECTION modelGetAttribute (DO NOT DELETE THIS LINE)
	}
	public List<Object> modelGetAttributes()
	{
// BEGIN SECTION modelGetAttributes (DO NOT DELETE THIS LINE)
		List<Object> results = new LinkedList<Object>();
		if (this.isCategoryValid()) { results.add(this.getCategory()); }
		if (this.isUuidValid()) { results.add(this.getUuid()); }
		if (this.isShortNameValid()) { results.add(this.getShortName()); }
		if (this.isSymbolValid()) { results.add(this.getSymbol()); }
		return results;
// END SECTION modelGetAttributes (DO NOT DELETE THIS LINE)
	}
	public void modelAddAttribute(String name, Object value)
	{
// BEGIN SECTION modelAddAttribute (DO NOT DELETE THIS LINE)
		switch (name)
		{
		case "category":
			// value must be a String or null; any other type fails the cast.
			this.setCategory((String)value);
			break;
		case "uuid":
			this.setUuid((String)value);
			break;
		case "shortName":
			this.setShortName((String)value);
			break;
		case "symbol":
			this.setSymbol((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
// END SECTION modelAddAttribute (DO NOT DELETE THIS LINE)
	}
	public void modelRemoveAttribute(String name, Object value)
	{
// BEGIN SECTION modelRemoveAttribute (DO NOT DELETE THIS LINE)
		switch (name)
		{
		// value is ignored, and the named attribute is made invalid.
		case "category":
			this.setCategoryInvalid();
			break;
		case "uuid":
			this.setUuidInvalid();
			break;
		case "shortName":
			this.setShortNameInvalid();
			break;
		case "symbol":
			this.setSymbolInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
// END SECTION modelRemoveAttribute (DO NOT DELETE THIS LINE)
	}
	public boolean modelIsSingleValueAttribute(String name)
	{
// BEGIN SECTION modelIsSingleValueAttribute (DO NOT DELETE THIS LINE)
		switch (name)
		{
		case "category":
			return true;

		case "uuid":
			return true;

		case "shortName":
			return true;

		case "symbol":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
// END SECTION modelIsSingleValueAttribute (DO NOT DELETE THIS LINE)
	}
	public Class<?> modelGetAttributeType(String name)
	{
// BEGIN SECTION modelGetAttributeType (DO NOT DELETE THIS LINE)
		switch (name)
		{
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "symbol":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
// END SECTION modelGetAttributeType (DO NOT DELETE THIS LINE)
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
// BEGIN SECTION verify (DO NOT DELETE THIS LINE)
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
		((AbstractVerifier)verifier).verifyRptExecutableEntity(this, status);
		if (recursive)
		{
			for (IRoleBasedMcDataAssignment child: this.getRptWrites_())
			{
				child.verify(verifier, true, status);
			}
			for (IRoleBasedMcDataAssignment child: this.getRptReads_())
			{
				child.verify(verifier, true, status);
			}
			for (IRptExecutableEntityEvent child: this.getRptExecutableEntityEvents_().values())
			{
				child.verify(verifier, true, status);
			}
		}
		}
		else if (verifier == null)
		{
			if (status != null) { status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntity")); }
		}
		else
		{
			if (status != null) { status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntity")); }
		}
// END SECTION verify (DO NOT DELETE THIS LINE)
	}

	/**
	 * Gets attribute definitions for custom attributes of this class. The custom attribute's
	 * names are returned as key set from the map.
	 *
	 * @return  the attribute definitions of this class
	 */
// BEGIN SECTION getCustomAttributeDefinitions (DO NOT DELETE THIS LINE)
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "RptExecutableEntity".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "RptExecutableEntity");
	}
// END SECTION getCustomAttributeDefinitions (DO NOT DELETE THIS LINE)

	/**
	 * Gets an attribute definition for a specific custom attribute of this class identified by
	 * its name. If the name is not an existing custom attribute or does not belong to this class,
	 * null will be returned.
	 *
	 * @param attributeName  the name of the custom attribute
	 * @return  the attribute definition or null
	 */
// BEGIN SECTION getCustomAttributeDefinition (DO NOT DELETE THIS LINE)
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "RptExecutableEntity", attributeName);
	}
// END SECTION getCustomAttributeDefinition (DO NOT DELETE THIS LINE)
// BEGIN SECTION setShortName (DO NOT DELETE THIS LINE)
	@Override
	public void setShortName(String shortName)
	throws TresosDBException
	{
		// An equal name, or null on both sides, means there is nothing to do, and no rename is
		// sent to the parent.
		if (this.m_shortName == shortName || (this.m_shortName != null && this.m_shortName.equals(shortName)))
		{
			// no change
			return;
		}
		// During dbLoad, or when there is no parent, only the own field is set. Otherwise the
		// parent must be a RptComponent, and its key is renamed before the own field changes, with
		// both steps done while holding the parent's lock.
		if (!this.m_dbLoop)
		{
			IEntity parent = (IEntity)this.getRptComponent();
			if (parent != null)
			{
				if (!(parent instanceof RptComponent))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RptComponent.class.getSimpleName());
				}
				synchronized(parent)
				{
					((RptComponent)parent).renameRptExecutableEntity(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
// END SECTION setShortName (DO NOT DELETE THIS LINE)
}
