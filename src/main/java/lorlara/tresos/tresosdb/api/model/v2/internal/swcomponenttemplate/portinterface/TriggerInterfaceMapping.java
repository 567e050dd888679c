/*
 * Maps a trigger interface mapping entity onto rows of the SWC2_PortInterfaceMapping table, told
 * apart by a type column, and manages its trigger mapping children, whose rows in
 * CMN2_TriggerMapping point back through the TriggerMapping_TriggerInterfaceMapping_ID column.
 * Static loaders run a prepared statement and turn each row into a cached entity through a
 * reflective constructor that reads category, uuid and short name, optionally loading references
 * afterwards. Instance methods insert, update or delete the row inside a transaction they open
 * only when none is running, and write the children's foreign keys. The child set is filled lazily
 * by one query whose rows are handed to their owners in the shared entity cache. A reflective
 * model API exposes one child role, three string attributes and no references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.TriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Cache lookups use AbstractPortInterfaceMapping.class as key, so this type shares its id space
 * with the other port interface mapping types; the inherited fields m_tresosDB, m_dbId and
 * m_dbLoop decide every persistence branch below.
 */
public class TriggerInterfaceMapping extends AbstractPortInterfaceMapping implements IPersistentEntity, IIdentifiableClassEntity, ITriggerInterfaceMapping, IConstants, IModelElementNames
{

	/**
	 * Used by newInstance; sets only a fresh random UUID, so the short name stays unset until the
	 * model API or a load supplies it.
	 */
	protected TriggerInterfaceMapping()
	{
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Assert.assertNotEmpty checks the name before it is stored; the random UUID set here is
	 * replaced by the stored value when the entity is later loaded.
	 */
	public TriggerInterfaceMapping(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * Reports the public interface, not this implementation class, as the entity type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ITriggerInterfaceMapping.class;
	}
	/**
	 * Type key obtained from the factory for this class; it is bound as parameter 1 of both the
	 * insert and the update, and dbLoad compares it with column 2, rejecting rows that carry
	 * another key.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(TriggerInterfaceMapping.class);
	/**
	 * Picked by dbClassLoadCreateClassTriggerInterfaceMapping when no attribute list is given; it
	 * loads the row at once with its own query, so a negative id or a null database ends in
	 * TresosDBException.
	 */
	@Deprecated
	public TriggerInterfaceMapping(TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * Used when the caller already holds the row: dbLoad reads the attributes at the result set's
	 * current position and leaves it open, because the caller is still iterating.
	 */
	@Deprecated
	public TriggerInterfaceMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	/**
	 * Returning early when the database is unchanged also stops repeated propagation. Only
	 * children already held in m_triggerMappings are moved; if the set was never loaded, no child
	 * is touched.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_triggerMappings != null)
		{
			for (ITriggerMapping child : m_triggerMappings)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}
	/**
	 * Uses a statement cached on the accessor by name, creating it on first use; rows whose type
	 * is not a trigger interface mapping are dropped when each row is turned into an entity.
	 */
	public static LinkedHashSet<ITriggerInterfaceMapping> dbClassLoadTriggerInterfaceMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TriggerInterfaceMapping_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("TriggerInterfaceMapping_selectIds", accessor.createSelectIds("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", null));
		}
		return dbClassLoadTriggerInterfaceMapping(tresosDB, selectIds, null, recurse);
	}
	/**
	 * Builds the by-id select through createPreparedStatement on each call and binds the id as
	 * parameter 1. Returns the first entity loaded, or null when binding fails, no row matches or
	 * the row holds another type.
	 */
	public static ITriggerInterfaceMapping dbClassLoadTriggerInterfaceMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("TriggerInterfaceMapping_selectClassById", accessor.createSelectRowById("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITriggerInterfaceMapping> loadedClasses = dbClassLoadTriggerInterfaceMapping(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	/**
	 * Same as the five-argument form without collecting referring ids.
	 */
	public static LinkedHashSet<ITriggerInterfaceMapping> dbClassLoadTriggerInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadTriggerInterfaceMapping(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Runs the query under the accessor lock and converts each row, skipping rows that yield null.
	 * A failing query queues an error and returns an empty set; an SQLException while reading rows
	 * returns the entities converted before it. With recurse set, references are loaded after the
	 * lock is released, in row order.
	 */
	public static LinkedHashSet<ITriggerInterfaceMapping> dbClassLoadTriggerInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ITriggerInterfaceMapping>> referingIds)
	{
		LinkedHashSet<ITriggerInterfaceMapping> classes = new LinkedHashSet<ITriggerInterfaceMapping>();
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
				// With referingIds, the last column of each row is read as the referring id; a row
				// of three columns yields result.getLong(3). Without it, the count is not fetched
				// and -1 stays unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ITriggerInterfaceMapping entity = dbClassLoadCreateClassTriggerInterfaceMapping(tresosDB, result, attributes);
					if (entity == null)
					{
						continue;
					}
					// The cache makes a repeated id return the same object, which the set then
					// keeps once, while referingIds still gets one pair per row.
					classes.add(entity);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ITriggerInterfaceMapping>(Long.valueOf(result.getLong(columns)), entity));
					}
				}
				result.close();
			}

			if (recurse)
			{
				for (ITriggerInterfaceMapping entity : classes)
				{
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * Same loading path as the set variant, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, ITriggerInterfaceMapping> dbClassLoadIdentifiableTriggerInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadIdentifiableTriggerInterfaceMapping(tresosDB, statement, attributes, recurse, null);
	}
	public static LinkedHashMap<String, ITriggerInterfaceMapping> dbClassLoadIdentifiableTriggerInterfaceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ITriggerInterfaceMapping>> referingIds)
	{
		LinkedHashMap<String, ITriggerInterfaceMapping> classes = new LinkedHashMap<String, ITriggerInterfaceMapping>();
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
					ITriggerInterfaceMapping entity = dbClassLoadCreateClassTriggerInterfaceMapping(tresosDB, result, attributes);
					if (entity == null)
					{
						continue;
					}
					// Rows with equal short names overwrite each other, so only the last one stays
					// in the map, while referingIds still records a pair for each row.
					classes.put(entity.getShortName(), entity);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ITriggerInterfaceMapping>(Long.valueOf(result.getLong(columns)), entity));
					}
				}
				result.close();
			}

			if (recurse)
			{
				for (ITriggerInterfaceMapping entity : classes.values())
				{
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * Column 1 holds the id and column 2 the type key, which the factory turns into a class; a
	 * null or unrelated class yields null. An instance already cached under the id is reused
	 * instead of being built again.
	 */
	private static ITriggerInterfaceMapping dbClassLoadCreateClassTriggerInterfaceMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ITriggerInterfaceMapping.class.isAssignableFrom(type))
			{
				return null;
			}
			ITriggerInterfaceMapping entity = (ITriggerInterfaceMapping)accessor.getPersistentEntityCache().getEntity(AbstractPortInterfaceMapping.class, id);
			if (entity == null)
			{
				try
				{
					// No attribute list means the constructor runs its own single-row query;
					// otherwise it reads the caller's current row. getConstructor finds only
					// public constructors, which is why both loading constructors are public.
					if (attributes == null)
					{
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
						entity = (ITriggerInterfaceMapping)constructor.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						entity = (ITriggerInterfaceMapping)constructor.newInstance(tresosDB, id, result, attributes);
					}
				    // Registering right after construction makes later rows with the same id
				    // resolve to this object.
				    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
				}
				catch (Exception e)
				{
					// Any reflective failure, including an exception thrown inside the
					// constructor, becomes an unchecked IllegalStateException carrying the class
					// name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return entity;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Passing nulls makes dbLoad issue its own query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	/**
	 * Requires a non-negative id and an attached database. With no result or no attribute list it
	 * selects the three attributes itself and moves to the first row, returning false if there is
	 * none; otherwise the caller's row and list are used as given.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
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
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("TriggerInterfaceMapping_selectClassSingleAttributes");
				// This order fixes the columns read below: category, uuid and shortName land in
				// columns 3, 4 and 5.
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("TriggerInterfaceMapping_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
				    stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null)
					{
						return false;
					}
					if (!result.next())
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
				// A row of another type queues INVALID_TYPE and leaves the attributes untouched.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// While set, dbSave returns at once, so a save reached from the setters below
				// writes nothing back to the row being read; finally clears it on every exit.
				m_dbLoop = true;
				// attribute columns follow the id and discriminator columns
				int index = attributes.indexOf("category") + 3;
				// A caller's list must name all three attributes, since indexOf gives -1 for a
				// missing one and -1 + 3 is column 2. With the default list, category sits at
				// index 0, so 0 + 3 reads column 3. A column whose metadata type is Types.NULL
				// marks the attribute invalid instead of storing a value.
				if (result.getMetaData().getColumnType(index) != Types.NULL)
				{
					setCategory(result.getString(index));
				}
				else
				{
					setCategoryInvalid();
				}
				index = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(index) != Types.NULL)
				{
					setUuid(result.getString(index));
				}
				else
				{
					setUuidInvalid();
				}
				index = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(index) != Types.NULL)
				{
					setShortName(result.getString(index));
				}
				else
				{
					setShortNameInvalid();
				}
				// Only a result set opened here is closed; a caller's stays open for its
				// iteration.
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
			// Reached only after a successful load; every failing path above returns before
			// clearing the field.
			m_customAttributes = null;
			return true;
		}
	}
	/**
	 * Loads the owning port interface mapping set and the trigger mapping children, neither
	 * recursively.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPortInterfaceMappingSet(false);
		dbLoadTriggerMapping(false);
	}
	/**
	 * Does nothing for a detached or never-saved entity; otherwise, because the database argument
	 * is null, it updates the existing row.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * A reentrant call during dbLoad returns, saving into a second database is refused, and refs
	 * must contain a bit of DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone rewrites only child links and
	 * needs a persistent entity; otherwise the row is inserted when m_dbId is negative and updated
	 * when it is not. A transaction is begun only when none is open, so a nested save joins the
	 * caller's transaction.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}
		if (tresosDB != null && m_tresosDB != null)
		{
			if (tresosDB != m_tresosDB && m_dbId >= 0)
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An explicit database on an already persistent entity is a no-op unless only references
		// are requested. dbSave() passes null and so reaches the update branch: dbSave() means
		// dbSave(null, DB_SAVE_BOTH), which updates the row, while dbSave(db) means dbSave(db, DB_SAVE_BOTH), which
		// returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		// From here on tresosDB is the database in use; passing one to an unattached entity adopts
		// it.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// When a parent set exists it must already belong to the same database, so this entity
		// cannot be saved into a database its parent is not in.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePortInterfaceMappingSet(DB_SAVE_ASSOCIATIONS);
				dbSaveTriggerMapping(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert parameters: 1 is the type key, 2 to 4 are category, uuid and shortName,
				// each bound as VARCHAR NULL when invalid.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TriggerInterfaceMapping_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("TriggerInterfaceMapping_insertSingleAttributes", accessor.createInsertRow("SWC2_PortInterfaceMapping", "PortInterfaceMapping_Type", new String[] { "category", "uuid", "shortName" }));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(2, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						insertSingleAttributes.setString(3, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(4, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Any affected count other than one queues an error and returns before the
					// commit, so the finally block rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ getClass().getSimpleName() + " to database"));
						return;
					}
					// The id read through queryId is what the custom attributes, the cache entry,
					// the child links and later updates use.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// The first child pass saves unsaved children and writes their foreign keys; the
				// association pass then lets each child save its own links, and keys already
				// recorded in m_dbIsSetTriggerMappings are not written again.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				dbSaveTriggerMapping(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSavePortInterfaceMappingSet(DB_SAVE_ASSOCIATIONS);
					dbSaveTriggerMapping(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update parameters follow the insert order with the id as parameter 5; a count
				// other than one queues an error and the transaction begun here is rolled back.
				// Children are not saved on this path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TriggerInterfaceMapping_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("TriggerInterfaceMapping_updateSingleAttributes", accessor.createUpdateRow("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", new String[] { "category", "uuid", "shortName" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(2, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						updateSingleAttributes.setString(3, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(4, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortInterfaceMapping"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}

			// Reached only when no step returned early; commits only a transaction begun by this
			// call.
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
			// A transaction still open here was begun by this call and not committed, after an
			// early return or an SQLException.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	/**
	 * Detaches children and parent set first, then removes custom attributes and the row, and
	 * finally drops the cache entry and resets m_tresosDB and m_dbId, so a later save with a
	 * database inserts a fresh row. Cache removal and the reset happen even when the delete only
	 * queued an error.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// Children are unset while this entity is still persistent, so their foreign keys are
		// written as NULL; after the reset below those writes would be skipped.
		unsetAllTriggerMapping();
		unsetAllPortInterfaceMappingSet();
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TriggerInterfaceMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("TriggerInterfaceMapping_removeSingleAttributes", accessor.deleteRowById("SWC2_PortInterfaceMapping", "ID"));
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
		m_tresosDB = null;
		m_dbId = -1;
	}
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Null until the first dbLoadTriggerMapping; the get, add and remove methods below call that
	 * method first, and it leaves the field non-null.
	 */
	private LinkedHashSet<ITriggerMapping> m_triggerMappings = null;

	/**
	 * Existing children are removed over a copy, because removeTriggerMapping changes the set,
	 * then each given child is added; null just clears.
	 */
	protected void setTriggerMappings_(Set<ITriggerMapping> triggerMappings)
	{
		Set<? extends ITriggerMapping> entities = getTriggerMappings();
		if (entities != null)
		{
			for(ITriggerMapping entity : new ArrayList<ITriggerMapping>(entities))
			{
				removeTriggerMapping(entity);
			}
		}
		if (triggerMappings != null)
		{
			for(ITriggerMapping entity : triggerMappings)
			{
				addTriggerMapping(entity);
			}
		}
	}
	/**
	 * Returns the live set itself, unchecked-cast to the concrete element type, so callers see
	 * later changes.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<TriggerMapping> getTriggerMappings_()
	{
		dbLoadTriggerMapping(false);
		Object result = m_triggerMappings;
		return (LinkedHashSet<TriggerMapping>)result;
	}
	/**
	 * Duplicates return early. After the checks the child sets its owner without recursing; this
	 * method does not add to m_triggerMappings itself, so the set changes only through that call.
	 */
	@Override
	public void addTriggerMapping(ITriggerMapping triggerMapping) throws TresosDBException
	{
		Assert.assertNotNull("triggerMapping", triggerMapping);
		dbLoadTriggerMapping(false);
		if (m_triggerMappings.contains(triggerMapping))
		{
			return;
		}
		checkAddTriggerMapping(triggerMapping);
		((TriggerMapping)triggerMapping).nonRecursiveSetTriggerInterfaceMapping(this);
	}
	/**
	 * Back half of an add: skips all checks, stores the child, writes its foreign key when this
	 * entity is persistent and clears the short name cache.
	 */
	public void nonRecursiveAddTriggerMapping(ITriggerMapping triggerMapping) throws TresosDBException
	{
		dbLoadTriggerMapping(false);
		m_triggerMappings.add(triggerMapping);
		dbSetTriggerMapping(triggerMapping);
		clearShortNameCache();
	}
	/**
	 * A null child passes. A child stored in a database without a parent is refused as a root
	 * entity, a child from another database is refused, and identifiable children must pass the
	 * short name check against the existing children.
	 */
	private void checkAddTriggerMapping(ITriggerMapping triggerMapping) throws TresosDBException
	{
		if (triggerMapping == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity)triggerMapping).modelGetParent();
		if (triggerMapping.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && triggerMapping.dbGetTresosDB() != null && dbGetTresosDB() != triggerMapping.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (triggerMapping instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)triggerMapping);
		}
	}
	/**
	 * Removing an absent child does nothing. A current child has its owner cleared through its
	 * public setter and its foreign key set to NULL.
	 */
	@Override
	public void removeTriggerMapping(ITriggerMapping triggerMapping) throws TresosDBException
	{
		Assert.assertNotNull("triggerMapping", triggerMapping);
		dbLoadTriggerMapping(false);
		if (m_triggerMappings.contains(triggerMapping))
		{
			m_triggerMappings.remove(triggerMapping);
			triggerMapping.setTriggerInterfaceMapping(null);
			dbUnsetTriggerMapping(triggerMapping);
			clearShortNameCache();
		}
	}
	/**
	 * Same as removeTriggerMapping but leaves the child's owner reference alone, for calls that
	 * start on the child side.
	 */
	public void nonRecursiveRemoveTriggerMapping(ITriggerMapping triggerMapping) throws TresosDBException
	{
		Assert.assertNotNull("triggerMapping", triggerMapping);
		dbLoadTriggerMapping(false);
		if (m_triggerMappings.contains(triggerMapping))
		{
			m_triggerMappings.remove(triggerMapping);
			dbUnsetTriggerMapping(triggerMapping);
			clearShortNameCache();
		}
	}
	/**
	 * Iterates a copy so calls on the children cannot change the set mid-loop, then clears it
	 * whatever those calls did.
	 */
	protected void unsetAllTriggerMapping() throws TresosDBException
	{
		dbLoadTriggerMapping(false);
		if (m_triggerMappings == null)
		{
			return;
		}
		for (ITriggerMapping triggerMapping : new ArrayList<ITriggerMapping>(m_triggerMappings))
		{
			triggerMapping.setTriggerInterfaceMapping(null);
			dbUnsetTriggerMapping(triggerMapping);
		}
		m_triggerMappings.clear();
		clearShortNameCache();
	}
	/**
	 * Read-only view of the live set: later additions show through, and modifying it throws
	 * UnsupportedOperationException.
	 */
	@Override
	public Set<? extends ITriggerMapping> getTriggerMappings() throws TresosDBException
	{
		dbLoadTriggerMapping(false);
		return Collections.unmodifiableSet(m_triggerMappings);
	}
	/**
	 * Children are optional, so an empty set is valid.
	 */
	@Override
	public boolean isTriggerMappingOptional()
	{
		return true;
	}
	
	/**
	 * Saves both the child and its link.
	 */
	private void dbSetTriggerMapping(ITriggerMapping triggerMapping) throws TresosDBException
	{
		dbSetTriggerMapping(triggerMapping, DB_SAVE_BOTH);
	}
	/**
	 * Children whose foreign key already points at this row; it lets dbSetTriggerMapping skip
	 * repeated updates and dbUnsetTriggerMapping write NULL only for links it knows were written.
	 */
	private HashSet<ITriggerMapping> m_dbIsSetTriggerMappings = new HashSet<ITriggerMapping>(4);
	/**
	 * Does nothing until this entity is persistent, because the link needs m_dbId. An unsaved
	 * child is saved first to get an id, and a persistent one is saved again only on the
	 * association pass. The update binds this id as parameter 1 and the child id as parameter 2;
	 * on failure the error is queued and the child stays unmarked, so a later call tries again.
	 */
	private void dbSetTriggerMapping(ITriggerMapping triggerMapping, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if(!triggerMapping.dbIsPersistent())
				{
					((IPersistentEntity)triggerMapping).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)triggerMapping).dbSave(m_tresosDB, ref);			
				}
				if (!m_dbIsSetTriggerMappings.contains(triggerMapping))
				{
					long otherId = triggerMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("TriggerInterfaceMapping_dbSetTriggerMapping");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("TriggerInterfaceMapping_dbSetTriggerMapping", accessor.createUpdateRow("CMN2_TriggerMapping", "ID", null, new String[] { "TriggerMapping_TriggerInterfaceMapping_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTriggerMappings.add(triggerMapping);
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
	/**
	 * Writes NULL only when both sides are persistent and the link is recorded; the marker is
	 * dropped in every case, so a later set writes the link again.
	 */
	private void dbUnsetTriggerMapping(ITriggerMapping triggerMapping)
	{
		if (dbIsPersistent())
		{
			if (triggerMapping.dbIsPersistent())
			{
				if (m_dbIsSetTriggerMappings.contains(triggerMapping))
				{
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor)
					{
						long otherId = triggerMapping.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("TriggerInterfaceMapping_dbSetTriggerMapping");
						try
						{
							if (query == null)
							{
								query = accessor.createPreparedStatement("TriggerInterfaceMapping_dbSetTriggerMapping", accessor.createUpdateRow("CMN2_TriggerMapping", "ID", null, new String[] { "TriggerMapping_TriggerInterfaceMapping_ID" }));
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
			}
		}
		m_dbIsSetTriggerMappings.remove(triggerMapping);
	}
	/**
	 * One query fills the child sets of all cached owners of this type. A flag kept under this
	 * type and key 5, set after a load, makes later plain calls only ensure an empty set exists;
	 * recurse discards this instance's set and queries again. Each row comes paired with its owner
	 * id.
	 */
	protected void dbLoadTriggerMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 5))
				{
					if (!recurse)
					{
						if(m_triggerMappings == null) m_triggerMappings = new LinkedHashSet<ITriggerMapping>();
						return;
					}
					else
					{
						m_triggerMappings = null;
					}
				}
				List<String> dbLoadAttributesTriggerMapping = Arrays.asList(new String[0]);
				PreparedStatement query = accessor.getPreparedStatement("TriggerInterfaceMapping_dbLoadTriggerMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("TriggerInterfaceMapping_dbLoadTriggerMapping", accessor.createSelectRow("CMN2_TriggerMapping", "ID", null, "TriggerMapping_TriggerInterfaceMapping_ID", dbLoadAttributesTriggerMapping.toArray(new String[dbLoadAttributesTriggerMapping.size()])));
					}
					List<Pair<Long, ITriggerMapping>> referencedIds = new ArrayList<Pair<Long, ITriggerMapping>>();
					TriggerMapping.dbClassLoadTriggerMapping(m_tresosDB, query, dbLoadAttributesTriggerMapping, recurse, referencedIds);
					boolean isDbClassLoadTriggerInterfaceMapping = false;
					for (Pair<Long, ITriggerMapping> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITriggerInterfaceMapping other = (ITriggerInterfaceMapping)cache.getEntity(dbGetType(), id);
						if (other == null)
						{
							// At most one bulk load of all trigger interface mappings per call;
							// later misses in the same call are not retried.
							if (!isDbClassLoadTriggerInterfaceMapping)
							{
								dbClassLoadTriggerInterfaceMapping(m_tresosDB, false);
								isDbClassLoadTriggerInterfaceMapping = true;
								other = (ITriggerInterfaceMapping)cache.getEntity(dbGetType(), id);
							}
						}
						// A null owner fails the instanceof test, so rows whose owner cannot be
						// found are dropped. The set ignores a child added twice, and marking it
						// records that its stored foreign key already points at the owner.
						if (other instanceof TriggerInterfaceMapping)
						{
							if (((TriggerInterfaceMapping)other).m_triggerMappings == null) ((TriggerInterfaceMapping)other).m_triggerMappings = new LinkedHashSet<ITriggerMapping>();
							((TriggerInterfaceMapping)other).m_triggerMappings.add(referencedId.getLast());
							((TriggerInterfaceMapping)other).m_dbIsSetTriggerMappings.add(referencedId.getLast());
						}
					}
					// Set only after distribution; a TresosDBException queues an error and leaves
					// the flag unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for persistent and unsaved entities alike, so callers can use m_triggerMappings
		// without a null check.
		synchronized (this)
		{
			if(m_triggerMappings == null) m_triggerMappings = new LinkedHashSet<ITriggerMapping>();
		}
	}
	/**
	 * Writes each child's link in the given mode; with no loaded set, an empty one is created and
	 * nothing is written.
	 */
	protected void dbSaveTriggerMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if(m_triggerMappings != null)
			{
				for (ITriggerMapping o : m_triggerMappings)
				{
					dbSetTriggerMapping(o, ref);
				}
			}
			else
			{
				m_triggerMappings = new LinkedHashSet<ITriggerMapping>();
			}
		}
	}
	/**
	 * Lists three possible parent types, while modelGetParent consults only the port interface
	 * mapping set.
	 */
	public static java.util.List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IPortInterfaceMappingSet.class);
	}
	/**
	 * Returns the owning port interface mapping set, or null when none is set.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getPortInterfaceMappingSet();
		if(parent != null)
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
	@Override
	public IClassEntity newInstance()
	{
		return new TriggerInterfaceMapping();
	}
	/**
	 * Role name of a direct child; null for any other entity, including a trigger mapping owned by
	 * another mapping.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if(entity instanceof ITriggerMapping)
		{
			if (entity.modelGetParent() == this)
			{
				return "triggerMapping";
			}
		}
		return null;
	}
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * Built lazily on first use and shared by all instances as an unmodifiable list.
	 */
	private static java.util.List<String> s_modelChildNames = null;

	@Override
	public java.util.List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			java.util.List<String> modelChildNames = Arrays.asList(new String[]
			{
				"triggerMapping"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	/**
	 * Returns a new list, so callers can change it without touching the child set; reading it
	 * triggers the lazy child load.
	 */
	@Override
	public java.util.List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getTriggerMappings_());
		return results;
	}
	/**
	 * Only triggerMapping is known; any other name throws TresosDBException, which is unchecked
	 * since no throws clause is declared.
	 */
	@Override
	public java.util.List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "triggerMapping":
		{
			results.addAll(getTriggerMappings_());
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
		return results;
	}
	/**
	 * Checks the child's type before delegating, so the checks of addTriggerMapping apply to model
	 * edits too.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "triggerMapping":
		{
			if(!(child instanceof ITriggerMapping))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITriggerMapping.class.getSimpleName());
			}
			addTriggerMapping((ITriggerMapping)child);
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}
	/**
	 * Goes through removeTriggerMapping, so the child's owner reference is cleared as well.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "triggerMapping":
		{
			if(!(child instanceof ITriggerMapping))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITriggerMapping.class.getSimpleName());
			}
			removeTriggerMapping((ITriggerMapping)child);
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
	}
	/**
	 * The triggerMapping role holds many children.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		boolean result;
		switch (name)
		{
		case "triggerMapping":
		{
			result = false;
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
		return result;
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		boolean result;
		switch (name)
		{
		case "triggerMapping":
		{
			result = false;
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
		return result;
	}
	/**
	 * Reported as unordered, although the backing set keeps insertion order.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		boolean result;
		switch (name)
		{
		case "triggerMapping":
		{
			result = false;
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
		return result;
	}
	/**
	 * Declared element type of the only child role.
	 */
	public Class<?> modelGetChildType(String name)
	{
		Class<?> result;
		switch (name)
		{
		case "triggerMapping":
		{
			result = ITriggerMapping.class;
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		}
		return result;
	}
	/**
	 * This type has no references: the name list is empty, modelGetReferences returns a new empty
	 * list, and each per-name query below throws for any name, because its switch has no cases.
	 */
	@Override
	public java.util.List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	public java.util.List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
	@Override
	public java.util.List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	private static java.util.List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	@Override
	public java.util.List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			java.util.List<String> modelAttributeNames = Arrays.asList(new String[]
			{
				"category", "uuid", "shortName"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * Gives an empty list for an invalid attribute and one value otherwise; an unknown name
	 * throws.
	 */
	@Override
	public java.util.List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "category":
		{
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		}
		case "uuid":
		{
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		}
		case "shortName":
		{
			if (isShortNameValid())
			{
				results.add(getShortName());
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
	/**
	 * Invalid attributes are skipped, so positions shift: with category invalid the list holds
	 * uuid then shortName, two elements rather than three.
	 */
	public java.util.List<Object> modelGetAttributes()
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
	/**
	 * Each attribute holds one value, so adding replaces it; a value that is not a String fails
	 * with ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
		{
			setCategory((java.lang.String)value);
			break;
		}
		case "uuid":
		{
			setUuid((java.lang.String)value);
			break;
		}
		case "shortName":
		{
			setShortName((java.lang.String)value);
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}
	/**
	 * The value is ignored; the attribute is marked invalid, so modelGetAttribute returns an empty
	 * list and saves bind NULL for it.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
		{
			setCategoryInvalid();
			break;
		}
		case "uuid":
		{
			setUuidInvalid();
			break;
		}
		case "shortName":
		{
			setShortNameInvalid();
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
	}
	/**
	 * All three attributes are single-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		boolean result;
		switch (name)
		{
		case "category":
		{
			result = true;
			break;
		}
		case "uuid":
		{
			result = true;
			break;
		}
		case "shortName":
		{
			result = true;
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
		return result;
	}
	/**
	 * All three attributes are strings.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		Class<?> result;
		switch (name)
		{
		case "category":
		{
			result = String.class;
			break;
		}
		case "uuid":
		{
			result = String.class;
			break;
		}
		case "shortName":
		{
			result = String.class;
			break;
		}
		default:
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		}
		return result;
	}
	/**
	 * Only AbstractVerifier implementations run checks: inherited ones first, then this type's,
	 * then each child when recursive. A null verifier or any other implementation only records a
	 * status, and only when status is non-null.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if(verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTriggerInterfaceMapping(this, status);
			if(recursive)
			{
				for (ITriggerMapping child : getTriggerMappings_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if(verifier == null)
		{
			if(status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TriggerInterfaceMapping"));
			}
		}
		else
		{
			if(status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TriggerInterfaceMapping"));
			}
		}
	}
	/**
	 * Definitions are looked up by the factory's model type and this entity's name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TriggerInterfaceMapping");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TriggerInterfaceMapping", attributeName);
	}
}
