/*
 * Maps one CAN transport-protocol address entity onto rows of the SYS2_CanTpAddress table and
 * keeps it linked to a parent CanTpConfig. The static dbClassLoad methods run a prepared query,
 * turn each row into an instance, reuse any instance already in the accessor's
 * PersistentEntityCache, and can then load each instance's parent. dbLoad copies the columns of
 * one row into the fields, dbSave inserts or updates the row, and dbDelete removes it. The two
 * long setters and the matching invalidate methods call dbSave, so for a persisted entity they
 * write to the database at once. The parent link is kept on both sides through the nonRecursive
 * methods, and clearing the parent deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

/**
 * The attributes category, uuid and shortName come from AbstractIdentifiable, and this class adds
 * the two long attributes; the model* methods expose these five attributes by name, report no
 * children or association references, and throw TresosDBException for any other name.
 */
public class CanTpAddress extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICanTpAddress, IConstants, IModelElementNames
{
	/**
	 * Bit 1 marks tpAddressExtensionValue as set and bit 2 marks tpAddress; starting at 0 makes
	 * both invalid. For example, after setTpAddress(5) alone the mask is 2, so isTpAddressValid is
	 * true and isTpAddressExtensionValueValid is false.
	 */
	private long	m_validMask								= 0;

	/**
	 * The value is meaningful only while bit 1 of m_validMask is set; invalidating clears only the
	 * bit, so the field keeps its last number.
	 */
	protected long	m_tpAddressExtensionValue /*long*/;

	/**
	 * The value is meaningful only while bit 2 of m_validMask is set; like the extension value, it
	 * survives invalidation unchanged.
	 */
	protected long	m_tpAddress /*long*/;


	/**
	 * Constructor that shall only be used internally, like for loading method.
	 */
	protected CanTpAddress()
	{
		// generate UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor to be used for initial creation of entity.
	 */
	public CanTpAddress(String shortName)
	{
		// The short name is checked before any state is set, so a rejected name leaves no partly
		// built entity.
		Assert.assertNotEmpty("shortName", shortName);

		// No parent is assigned yet, so the setShortName override finds no CanTpConfig and falls
		// through to the inherited setter.
		setShortName(shortName);

		// generate UUID
		setUuid(UUID.randomUUID().toString());
	}

	// determine effective class type and override implementation in concrete elements
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Callers get the interface type, while dbGetType below gives the implementation class
		// used for database bookkeeping.
		return ICanTpAddress.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		// This class is the key under which dbLoadCanTpConfig looks up instances in the persistent
		// entity cache and records its loaded flag.
		return CanTpAddress.class;
	}

	/**
	 * Class constructor.
	 * 
	 * 
	 */
	@Deprecated
	public CanTpAddress(TresosDB tresosDB, long id)
	{
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;

		// The database and id are assigned first because dbLoad throws when either is missing;
		// with no result passed, dbLoad runs its own single-row query.
		dbLoad();
	}

	/**
	 * Class constructor.
	 * 
	 * 
	 */
	@Deprecated
	public CanTpAddress(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;

		// The caller's result must already be positioned on this entity's row, and attributes
		// gives the order of the columns after the ID column.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Reassigning the same database is a no-op and skips the inherited handling.
		if (this.m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads (load() method) an entire class from the database.
	 * 
	 * 
	 * @return Set of ICanTpAddress elements
	 */
	public static LinkedHashSet<ICanTpAddress> dbClassLoadCanTpAddress(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// prepare statements
		PreparedStatement selectIds = accessor.getPreparedStatement("CanTpAddress_selectIds");
		// Prepared statements are cached on the accessor by name, so each is built only on first
		// use and reused afterwards.
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("CanTpAddress_selectIds", accessor.createSelectIds("SYS2_CanTpAddress", "ID", null, null));
		}

		// Passing null attributes makes every new instance load its own row through the (tresosDB,
		// id) constructor.
		return dbClassLoadCanTpAddress(tresosDB, selectIds, null, recurse);
	}

	public static ICanTpAddress dbClassLoadCanTpAddress(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// prepare statement to select single object by id
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanTpAddress_selectClassById", accessor.createSelectRowById("SYS2_CanTpAddress", "ID", null, null));
		try
		{
			// The id fills the only placeholder of the by-id select.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ICanTpAddress> loadedClasses = dbClassLoadCanTpAddress(tresosDB, selectClassById, null, recurse);
		// Returns the single matching entity. It returns null when no row matches or when binding
		// the id failed, and that failure is queued as an error rather than thrown.
		if (loadedClasses != null && loadedClasses.size() > 0)
		{
			return loadedClasses.iterator().next();
		}

		return null;
	}

	/**
	 * Loads specified attributes of all entities.
	 * 
	 * 
	 * @param statement
	 *            prepared statement for loading
	 * @param attributes
	 *            list of attribute names
	 * @param recurse
	 *            indicates that the function is called recursively
	 * @return Set of ICanTpAddress elements
	 */
	public static LinkedHashSet<ICanTpAddress> dbClassLoadCanTpAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// The cast to the list type selects the five-argument overload instead of leaving the null
		// ambiguous.
		return dbClassLoadCanTpAddress(tresosDB, statement, attributes, recurse, (List<Pair<Long, ICanTpAddress>>) null);
	}

	/**
	 * Loads specified attributes of all entities.
	 * 
	 * 
	 * @param statement
	 *            prepared statement for loading
	 * @param attributes
	 *            list of attribute names
	 * @param recurse
	 *            indicates that the function is called recursively
	 * @param referingIds
	 *            receives, for each loaded entity, the id found in the last column of the result
	 * @return Set of ICanTpAddress elements
	 */
	public static LinkedHashSet<ICanTpAddress> dbClassLoadCanTpAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanTpAddress>> referingIds)
	{
		// The set keeps the query's row order. On any failure the entities collected so far are
		// returned, and the error is queued on the TresosDB instead of being thrown.
		LinkedHashSet<ICanTpAddress> classes = new LinkedHashSet<ICanTpAddress>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps the shared prepared statement and its result set
			// from being used by another loader at the same time.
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
				// no result available
				if (result == null)
				{
					return classes;
				}

				// to create list of referings ids we need to know index of the reference column in the result list
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// loop through result
				while (result.next())
				{
					// A row whose id is already cached yields the cached instance, so repeated ids
					// add nothing to the set. A null result means reading the id failed, and that
					// row is skipped.
					ICanTpAddress o = dbClassLoadCreateClassCanTpAddress(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICanTpAddress>(result.getLong(columns), o));
					}
				}
				// The result is closed before the recursive pass, which issues further queries
				// through the same accessor.
				result.close();
			}

			// load all referenced objects directly
			if (recurse)
			{
				for (ICanTpAddress o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	public static LinkedHashMap<String, ICanTpAddress> dbClassLoadIdentifiableCanTpAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableCanTpAddress(tresosDB, statement, attributes, recurse, (List<Pair<Long, ICanTpAddress>>) null);
	}

	public static LinkedHashMap<String, ICanTpAddress> dbClassLoadIdentifiableCanTpAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanTpAddress>> referingIds)
	{
		// Entries are keyed by short name. A second entity with the same short name replaces the
		// first but keeps the first one's position, while referingIds still receives a pair for
		// both.
		LinkedHashMap<String, ICanTpAddress> classes = new LinkedHashMap<String, ICanTpAddress>();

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
				// no result available
				if (result == null)
				{
					return classes;
				}

				// to create list of referings ids we need to know index of the reference column in the result list
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// loop through result
				while (result.next())
				{
					ICanTpAddress o = dbClassLoadCreateClassCanTpAddress(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.put(o.getShortName(),o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ICanTpAddress>(result.getLong(columns), o));
					}
				}
				result.close();
			}

			// load all referenced objects directly
			if (recurse)
			{
				for (ICanTpAddress o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	private static ICanTpAddress dbClassLoadCreateClassCanTpAddress(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every select used here holds the ID.
			long id = result.getLong(1);

			// do not create entity if entity is already loaded
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Because of the cache lookup, an id is instantiated at most once per accessor; a
			// cached entity is returned as it is, without rereading its attributes from this row.
			ICanTpAddress o = (ICanTpAddress) accessor.getPersistentEntityCache().getEntity(CanTpAddress.class, id);
			if (o == null)
			{
				// use different constructor if attributes are loaded simultaneously
				if (attributes == null)
				{
					o = new CanTpAddress(tresosDB, id);
				}
				else
				{
					o = new CanTpAddress(tresosDB, id, result, attributes);
				}
				// The new instance is registered so that later rows and later queries with the
				// same id reuse it.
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

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id means the entity has no row yet.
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
			// If either the result or the attribute list is missing, both are replaced by a fresh
			// query with a fixed attribute list, and any result that was passed in is ignored.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CanTpAddress_selectClassSingleAttributes");
				String [] attrs = new String [] {"category", "uuid", "shortName", "tpAddressExtensionValue", 
				"tpAddress"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("CanTpAddress_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CanTpAddress", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions on the single row. If there is no row, the method returns
					// false and leaves every field unchanged.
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
				// While m_dbLoop is true, the setters' dbSave calls return immediately and
				// setShortName skips the parent rename, so loading never writes the loaded values
				// back.
				m_dbLoop = true;
				// single value simple attributes
				// Attribute 'category'
				int idx = attributes.indexOf("category") + 2;
				// A column of type NULL marks the attribute invalid; otherwise the value goes
				// through the normal setter, which also sets its valid bit.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					{
						setCategory(result.getString(idx));
					}
				}
				else
				{
					setCategoryInvalid();
				}
				// Attribute 'UUID'
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					{
						setUuid(result.getString(idx));
					}
				}
				else
				{
					setUuidInvalid();
				}
				// Attribute 'shortName'
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					{
						setShortName(result.getString(idx));
					}
				}
				else
				{
					setShortNameInvalid();
				}
				// Attribute 'tpAddressExtensionValue'
				idx = attributes.indexOf("tpAddressExtensionValue") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					{
						setTpAddressExtensionValue(result.getLong(idx));
					}
				}
				else
				{
					setTpAddressExtensionValueInvalid();
				}
				// Attribute 'tpAddress'
				idx = attributes.indexOf("tpAddress") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					{
						setTpAddress(result.getLong(idx));
					}
				}
				else
				{
					setTpAddressInvalid();
				}
				// Only a result opened here is closed; a caller's result stays open so the caller
				// can keep calling next().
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
				// The flag is reset even when a column read fails, so later setters write through
				// again.
				this.m_dbLoop = false;
			}

			// make sure that the custom attributes will be reloaded the next time they are accessed
			m_customAttributes=null;
			
			return true;
		}
	}

	/**
	 * The only reference to load is the parent CanTpConfig. Passing false lets the per-type loaded
	 * flag skip work already done.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Reference 'canTpConfig'
		dbLoadCanTpConfig(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// This runs only for an entity that already has a row and a database. On an unsaved
		// entity, setters change memory only until an explicit dbSave(TresosDB) inserts it.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * A null database means the entity saves into the one it already belongs to.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// save the entity together with its references by default
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// save attributes and references recursively if not in a loop
		if (m_dbLoop)
		{
			return;
		}

		// do not allow saving into a different TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Prevent recursion here
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// A null argument keeps the current database; a non-null one binds this entity to it.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The parent must already belong to the same database, so an unsaved parent makes saving
		// its child fail.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An open outer transaction is joined. Otherwise a transaction is begun here and committed
		// at the end, and the finally block rolls it back if an early return or exception left it
		// open.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// save references recursively if we are going to update the references (not only the entity itself)
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				else
				{
					// update, saving only specified references, only single values
					// reference 'canTpConfig'
					dbSaveCanTpConfig(DB_SAVE_ASSOCIATIONS);
				}
			}
			else if (m_dbId < 0)
			{
				// insert
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanTpAddress_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						// The column order category, uuid, shortName, tpAddressExtensionValue,
						// tpAddress fixes parameter indexes 1 to 5 below. The update statement
						// uses the same order and adds the ID as parameter 6.
						insertSingleAttributes = accessor.createPreparedStatement("CanTpAddress_insertSingleAttributes", accessor.createInsertRow("SYS2_CanTpAddress", null, new String[] {
								"category", "uuid", "shortName",
								"tpAddressExtensionValue",
								"tpAddress"}));
					}
					// category
					if (isCategoryValid())
					{
						// Invalid attributes are stored as SQL NULL, which dbLoad turns back into
						// invalid attributes.
						insertSingleAttributes.setString(1, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					// uuid
					if (isUuidValid())
					{
						insertSingleAttributes.setString(2, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// shortName
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(3, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// tpAddressExtensionValue
					if (isTpAddressExtensionValueValid()) // Attribute 'TpAddressExtensionValue'
					{
						// simple attribute 'TpAddressExtensionValue'
						insertSingleAttributes.setLong(4, getTpAddressExtensionValue());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.INTEGER);
					}
					// tpAddress
					if (isTpAddressValid()) // Attribute 'TpAddress'
					{
						// simple attribute 'TpAddress'
						insertSingleAttributes.setLong(5, getTpAddress());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.INTEGER);
					}
					// Exactly one inserted row is expected. On any other count the error is queued
					// and the return leaves the open transaction to the rollback in finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new row's id is read from the accessor right after the insert; until
					// then m_dbId stays negative.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are saved and the entity is cached only after it has its id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveCanTpConfig(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// update
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanTpAddress_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("CanTpAddress_updateSingleAttributes", accessor.createUpdateRow("SYS2_CanTpAddress", "ID", null, new String[] {
								"category", "uuid", "shortName",
								"tpAddressExtensionValue",
								"tpAddress"}));
					}
					// category
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(1, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					// uuid
					if (isUuidValid())
					{
						updateSingleAttributes.setString(2, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					// shortName
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(3, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// tpAddressExtensionValue
					if (isTpAddressExtensionValueValid()) // Attribute 'TpAddressExtensionValue'
					{
						// simple attribute 'TpAddressExtensionValue'
						updateSingleAttributes.setLong(4, getTpAddressExtensionValue());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.INTEGER);
					}
					// tpAddress
					if (isTpAddressValid()) // Attribute 'TpAddress'
					{
						// simple attribute 'TpAddress'
						updateSingleAttributes.setLong(5, getTpAddress());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.INTEGER);
					}
					// ID
					updateSingleAttributes.setLong(6, m_dbId);
					// The update must hit exactly one row, the one whose ID was bound as parameter
					// 6; otherwise the error is queued and the transaction is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_CanTpAddress"));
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
			// SQL errors from the transaction calls are queued instead of thrown, and the finally
			// block still rolls back.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Deleting unsets the parent first, then custom attributes, then the row, then the cache
	 * entry, and finally detaches the entity.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// only delete from database if object is persistent
		if (!dbIsPersistent())
		{
			return;
		}

		// delete references and associations
		unsetAllCanTpConfig();
		
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			// When a parent was set, unsetAllCanTpConfig passes through nonRecursiveSetCanTpConfig
			// and dbUnsetCanTpConfig into a nested dbDelete. That call finds m_canTpConfig already
			// null, deletes the row and detaches the entity, so this outer call stops here.
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();
		// The transaction handling follows the same join-or-own pattern as dbSave.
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanTpAddress_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("CanTpAddress_removeSingleAttributes", accessor.deleteRowById("SYS2_CanTpAddress", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked here.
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
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}

		// remove from database cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// After detaching, dbSave() skips the entity and dbLoad throws for it, because the id is
		// negative.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * The parent is filled lazily by dbLoadCanTpConfig, which for a persisted entity overwrites
	 * this field from the database.
	 */
	private ICanTpConfig		m_canTpConfig	= null;

	@Override
	public synchronized void setTpAddressExtensionValue(long tpAddressExtensionValue) throws TresosDBException
	{
		// set value
		m_tpAddressExtensionValue	= tpAddressExtensionValue;
		// Sets bit 1 so the value counts as present for saving and for the getters.
		m_validMask = m_validMask | 1L;

		// Writes through only for a persisted entity, and not while dbLoad has m_dbLoop set.
		dbSave();
	}

	@Override
	public synchronized long getTpAddressExtensionValue() /*long*/
	{
		return m_tpAddressExtensionValue;
	}

	@Override
	public synchronized long getValidTpAddressExtensionValue() throws TresosDBException
	{
		if (!isTpAddressExtensionValueValid())
		{
			// Throws rather than return the number kept from before the attribute was invalidated.
			throw newInvalidQueryException("TpAddressExtensionValue");
		}
		return getTpAddressExtensionValue();
	}

	@Override
	public synchronized boolean isTpAddressExtensionValueValid()
	{
		// Tests only bit 1 of the mask.
		return (m_validMask & 1L) == 1;
	}

	@Override
	public synchronized boolean isTpAddressExtensionValueOptional()
	{
		return true;
	}

	@Override
	public synchronized void setTpAddressExtensionValueInvalid() throws TresosDBException
	{
		// set invalid
		m_validMask = m_validMask & ~1L;

		// Only the valid bit is cleared, so getTpAddressExtensionValue still returns the old
		// number while the saved column becomes NULL.
		dbSave();
	}

	@Override
	public synchronized void setTpAddress(long tpAddress) throws TresosDBException
	{
		// set value
		m_tpAddress = tpAddress;
		// Sets bit 2, the tpAddress flag, leaving bit 1 untouched.
		m_validMask = m_validMask | 2L;

		dbSave();
	}

	@Override
	public synchronized long getTpAddress() /*long*/
	{
		return m_tpAddress;
	}

	@Override
	public synchronized long getValidTpAddress() throws TresosDBException
	{
		if (!isTpAddressValid())
		{
			throw newInvalidQueryException("TpAddress");
		}
		return getTpAddress();
	}

	@Override
	public synchronized boolean isTpAddressValid()
	{
		// Tests only bit 2 of the mask.
		return (m_validMask & 2L) == 2;
	}

	@Override
	public synchronized boolean isTpAddressOptional()
	{
		return false;
	}

	@Override
	public synchronized void setTpAddressInvalid() throws TresosDBException
	{
		// set invalid
		m_validMask = m_validMask & ~2L;

		// Clears bit 2 and saves NULL for the column; the field keeps its value.
		dbSave();
	}

	protected void setCanTpConfig_(ICanTpConfig canTpConfig)
	{
		// Goes through the same checks as the public setter.
		setCanTpConfig(canTpConfig);
	}

	protected CanTpConfig getCanTpConfig_()
	{
		// The parent is loaded first so the field reflects the database.
		dbLoadCanTpConfig(false);
		return (CanTpConfig) m_canTpConfig;
	}

	@Override
	public void setCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException
	{
		// this requires to load the canTpConfig from the database if not already loaded
		dbLoadCanTpConfig(false);
		// The parent is loaded before the identity check, so the comparison uses the stored parent
		// and not an unloaded null.
		if (m_canTpConfig == canTpConfig)
		{
			return;
		}
		// Validation runs before any link is changed, so a rejected parent leaves both sides
		// untouched.
		this.checkSetCanTpConfig(canTpConfig);
		this.nonRecursiveSetCanTpConfig(canTpConfig);
	}

	public void nonRecursiveSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException
	{
		// this requires to load the canTpConfig from the database if not already loaded
		dbLoadCanTpConfig(false);
		// Setting the current parent again changes nothing.
		if (m_canTpConfig == canTpConfig)
		{
			return;
		}

		ICanTpConfig old = m_canTpConfig;

		// The old parent drops this entity from its own list without calling back into this
		// entity.
		if (old instanceof CanTpConfig)
		{
			((CanTpConfig) old).nonRecursiveRemoveTpAddress(this);
		}

		if (canTpConfig == null)
		{
			// The field is cleared before dbUnsetCanTpConfig, so the nested dbDelete sees no
			// parent and does not try to unset it again.
			m_canTpConfig = null;
			// Removing the parent deletes this entity's row.
			dbUnsetCanTpConfig(old);
			// reset to null of persistency workspace too.
			dbSetTresosDB(null);
		}

		// The field ends up null when clearing, because the branch above does not return.
		m_canTpConfig = canTpConfig;

		// activate new
		if (m_canTpConfig != null)
		{
			// The new parent adds this entity to its list without calling back into
			// setCanTpConfig.
			if (m_canTpConfig instanceof CanTpConfig)
			{
				((CanTpConfig) m_canTpConfig).nonRecursiveAddTpAddress(this);
			}

			// update persistency workspace
			// maybe the child is only created in RAM, therefore we have to set the persistency space to
			// be the same as the parent
			dbSetTresosDB(m_canTpConfig.dbGetTresosDB());
			// This passes DB_SAVE_BOTH to a method with an empty body, so no write happens here.
			dbSetCanTpConfig(m_canTpConfig);
		}
	}

	private void checkSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException
	{
		if (canTpConfig == null)
		{
			// checks not necessary
			return;
		}

		// a persistent entity without parent is a root entity and cannot get a parent
		if ((dbGetTresosDB() != null) && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// The check applies only when both sides already belong to a database.
		if ((dbGetTresosDB() != null) && (canTpConfig.dbGetTresosDB() != null) && (dbGetTresosDB() != canTpConfig.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCanTpConfig() throws TresosDBException
	{
		// Clearing the parent also deletes this entity, through dbUnsetCanTpConfig.
		setCanTpConfig(null);
	}

	@Override
	public ICanTpConfig getCanTpConfig() throws TresosDBException
	{
		// The parent is loaded lazily before it is returned.
		dbLoadCanTpConfig(false);
		return m_canTpConfig;
	}

	@Override
	public ICanTpConfig getValidCanTpConfig() throws TresosDBException
	{
		if (!isCanTpConfigValid())
		{
			throw newInvalidQueryException("CanTpConfig");
		}
		return getCanTpConfig();
	}

	@Override
	public boolean isCanTpConfigValid() throws TresosDBException
	{
		// The reference counts as valid exactly when a parent is present after loading.
		return getCanTpConfig() != null;
	}

	@Override
	public boolean isCanTpConfigOptional()
	{
		return true;
	}

	private void dbSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException
	{
		dbSetCanTpConfig(canTpConfig, DB_SAVE_BOTH);
	}

	private void dbSetCanTpConfig(ICanTpConfig canTpConfig, int ref) throws TresosDBException
	{
		// intentionally empty
	}

	/**
	 * The argument is ignored; losing the parent always deletes this entity.
	 */
	private void dbUnsetCanTpConfig(ICanTpConfig canTpConfig)
	{
		// removing the parent deletes the entity
		dbDelete();
	}

	protected void dbLoadCanTpConfig(boolean recurse)
	{
		// Entities without a row keep whatever parent was set in memory.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// do not load more than once
				if (!recurse && cache.isLoaded(dbGetType(), 0))
				{
					return;
				}

				List<String> dbLoadAttributesCanTpConfig = Arrays.asList("category", "uuid", "shortName");

				PreparedStatement query = accessor.getPreparedStatement("CanTpAddress_dbLoadCanTpConfig");
				try
				{
					if (query == null)
					{
						// The join selects CanTpConfig rows with three attributes, and its last
						// column holds the id of the referring address, which fills referencedIds.
						query = accessor.createPreparedStatement("CanTpAddress_dbLoadCanTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_CanTpAddress", "ID", "CanTpConfig_TpAddress_ID", dbLoadAttributesCanTpConfig.toArray(new String [dbLoadAttributesCanTpConfig.size()])));
					}

					List<Pair<Long, ICanTpConfig>> referencedIds = new ArrayList<Pair<Long, ICanTpConfig>>();
					CanTpConfig.dbClassLoadCanTpConfig(m_tresosDB, query, dbLoadAttributesCanTpConfig, recurse, referencedIds);
					// assign the loaded parent to each referencing entity
					m_canTpConfig = null;
					boolean isDbClassLoadCanTpAddress = false;
					for (Pair<Long, ICanTpConfig> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// do not automatically add to cache here because reference may not exist
						ICanTpAddress other = (ICanTpAddress) cache.getEntity(dbGetType(), id);
						// The first id missing from the cache loads every address once, so that
						// the remaining pairs can be resolved; the flag keeps this full load to
						// one run per call.
						if (other == null && !isDbClassLoadCanTpAddress)
						{
							// load all into cache, if reference is not found in cache
							dbClassLoadCanTpAddress(m_tresosDB, false);
							isDbClassLoadCanTpAddress = true;
							other = (ICanTpAddress) cache.getEntity(dbGetType(), id);
						}
						// instanceof is false for null, so an id that matches no address even
						// after the full load is skipped.
						if (other instanceof CanTpAddress)
						{
							((CanTpAddress) other).m_canTpConfig = (ICanTpConfig) referencedId.getLast();
						}
					}
					// The flag is set only after every pair has been assigned.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					// A load failure is queued and the loaded flag stays unset, so the next call
					// tries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveCanTpConfig(int ref) throws TresosDBException
	{
		// Nothing is saved for an entity without a row or without a parent.
		if (dbIsPersistent() && m_canTpConfig != null)
		{
			dbSetCanTpConfig(m_canTpConfig, ref);
		}
	}

	// Generated MODEL part

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// modelGetParent below consults only the CanTpConfig link.
		return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, ICanTpConfig.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Loading the parent lazily here means a model-level parent query can run a database load.
		IClassEntity parent=(IClassEntity)getCanTpConfig();
		if(parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance()
	{
		return new CanTpAddress();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
	   // Returns null for any entity passed in.
	   return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public java.util.List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name,IClassEntity child) {
		// Every child name is unknown to this entity, so any name throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public void modelRemoveChild(String name,IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	public java.lang.Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		// No association references exist, so every name throws.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name,IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name,IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	/**
	 * Built on the first call and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public java.lang.Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public java.util.List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null)
		{
			// The same order as the columns used by dbLoad, the insert and the update.
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "tpAddressExtensionValue", "tpAddress");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list is empty when the attribute is invalid and holds one value otherwise.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "category":
			if(isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if(isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if(isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "tpAddressExtensionValue":
			if(isTpAddressExtensionValueValid()) {
				results.add(getTpAddressExtensionValue());
			}
			break;
		case "tpAddress":
			if(isTpAddressValid()) {
				results.add(getTpAddress());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so a value's position in the list does not identify its
	 * attribute.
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
		if (isTpAddressExtensionValueValid())
		{
			results.add(getTpAddressExtensionValue());
		}
		if (isTpAddressValid())
		{
			results.add(getTpAddress());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "tpAddressExtensionValue":
			// The value must be a non-null Long; unboxing null throws NullPointerException, and
			// any other type throws ClassCastException.
			setTpAddressExtensionValue((Long)value);
			break;
		case "tpAddress":
			setTpAddress((Long)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; the named attribute is made invalid, with the same write-through
		// as its invalidate method.
		switch(name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "tpAddressExtensionValue":
			setTpAddressExtensionValueInvalid();
			break;
		case "tpAddress":
			setTpAddressInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "tpAddressExtensionValue":
			return true;
		case "tpAddress":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	public java.lang.Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		case "shortName":
			return java.lang.String.class;
		case "tpAddressExtensionValue":
			// The primitive type is reported, although modelGetAttribute returns the value boxed
			// as Long.
			return long.class;
		case "tpAddress":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	@Override
	public void verify(IVerifier verifier,boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier verifies this entity, after the supertype checks; a null or any
		// other verifier adds a status when a status object is given.
		if (verifier instanceof AbstractVerifier)
		{
			// verify super types
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier) verifier).verifyCanTpAddress(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpAddress"));
			}
		}
		else
		{
			if (status != null)
			{
	
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpAddress"));
			}
		}	
	
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are found by the factory's model type and the literal entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanTpAddress");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanTpAddress", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// An equal name, or two nulls, changes nothing and skips the parent rename.
		if ((m_shortName == shortName) || (m_shortName != null && m_shortName.equals(shortName)))
		{
			return;
		}
		// During dbLoad the parent lookup is skipped and the name is set directly.
		if (!m_dbLoop)
		{
			IEntity parent = getCanTpConfig();
			if (parent != null)
			{
				if (!(parent instanceof CanTpConfig))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CanTpConfig.class.getSimpleName());
				}
				// The parent stays locked while it renames this entity and the name is then stored
				// here, so the parent's rename runs while this entity still holds the old name.
				synchronized (parent)
				{
					((CanTpConfig) parent).renameTpAddress(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}

}
