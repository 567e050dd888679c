/*
 * Stores and navigates one mapping entity that links a set of component instance references, an
 * owning system mapping and one software component implementation, on top of a JDBC-backed
 * database accessor. Static class loaders run a prepared query and turn each row into an instance
 * through the persistent entity cache. They can also report, for every row, the ID held in its
 * last column, so that relation loaders can attach each result to its owner. Each relation is
 * loaded lazily for all instances in one query and marked done in the cache under slot 0, 1 or 2,
 * and the setters keep the in-memory links and the foreign-key columns in step. dbSave inserts or
 * updates the row with its three string attributes inside a transaction that it opens only when
 * none is active, and dbDelete first detaches every relation. The generic model methods expose the
 * same data by name: the child "component", the reference "componentImplementation" and the
 * attributes shortName, category and uuid.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcimplementation.SwcImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * State is split between the inherited attributes, three relation fields and two records of which
 * foreign keys have already been written. m_tresosDB and m_dbId come from the superclass, and an
 * m_dbId below zero means the entity has no row yet, which makes dbSave insert instead of update.
 */
public class SwcToImplMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwcToImplMapping, IConstants, IModelElementNames
{

	/**
	 * Used by newInstance; gives the entity a fresh random UUID but no short name.
	 */
	protected SwcToImplMapping()
	{
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Checks the short name with Assert.assertNotEmpty before storing it, then assigns a random
	 * UUID so a new mapping has one before it is ever saved.
	 */
	public SwcToImplMapping(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwcToImplMapping.class;
	}

	/**
	 * Returns the concrete class, which serves as the key for the entity cache and for the
	 * class-wide loaded flags, whereas getClassType returns the interface.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return SwcToImplMapping.class;
	}

	/**
	 * Binds the object to an existing row and reads its attributes at once through dbLoad(), which
	 * runs a query of its own.
	 */
	@Deprecated
	public SwcToImplMapping(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}

	/**
	 * Binds the object to an existing row and fills its attributes from the current row of a
	 * result set the caller is iterating; that result set is neither advanced nor closed here.
	 */
	@Deprecated
	public SwcToImplMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);
	}

	/**
	 * Returns at once when the database is unchanged, so repeated calls do not walk the children
	 * again; otherwise the superclass switches this entity and each loaded component is switched
	 * to the same database, while components not loaded yet (m_components null) are left alone.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// this entity has dependents:
		if (m_components != null)
		{
			for (ISwCompToImplMapping_component child : m_components)
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every row of the table, reusing a prepared statement cached under a fixed key and
	 * creating it on first use; with recurse set, each result also loads its relations.
	 */
	public static LinkedHashSet<ISwcToImplMapping> dbClassLoadSwcToImplMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcToImplMapping_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("SwcToImplMapping_selectIds", accessor.createSelectIds("SYS_SwcToImplMapping", "ID", null, null));
		}
		return dbClassLoadSwcToImplMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one row by ID. If binding the ID fails with an SQLException, the error is queued and
	 * null is returned; an ID with no row also yields null, and otherwise the first element of the
	 * loaded set is returned.
	 */
	public static ISwcToImplMapping dbClassLoadSwcToImplMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToImplMapping_selectClassById", accessor.createSelectRowById("SYS_SwcToImplMapping", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwcToImplMapping> loadedClasses = dbClassLoadSwcToImplMapping(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Shortcut for the full loader without collecting referring IDs.
	 */
	public static LinkedHashSet<ISwcToImplMapping> dbClassLoadSwcToImplMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadSwcToImplMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core row loader. Each row becomes an instance through
	 * dbClassLoadCreateClassSwcToImplMapping, so an ID already in the cache yields the cached
	 * object and the set keeps one entry per object. When referingIds is given, the value in the
	 * last column of each row is paired with its object, which the relation loaders use to learn
	 * which owner a row belongs to. Query and SQL failures are queued on tresosDB instead of
	 * thrown, and the set loaded so far is returned.
	 */
	public static LinkedHashSet<ISwcToImplMapping> dbClassLoadSwcToImplMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ISwcToImplMapping>> referingIds)
	{
		LinkedHashSet<ISwcToImplMapping> classes = new LinkedHashSet<ISwcToImplMapping>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock covers running the query and reading every row, so no other thread
			// uses the accessor and its prepared statements in between.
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
				// A null result is treated like an empty one.
				if (result == null)
				{
					return classes;
				}
				// The column count is read only when referring IDs are wanted, because they sit in
				// the last column; -1 marks it as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ISwcToImplMapping o = dbClassLoadCreateClassSwcToImplMapping(tresosDB, result, attributes);
					// Rows whose creation failed with a queued SQL error are skipped so the
					// remaining rows can still load.
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ISwcToImplMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Relations are loaded after the lock block and after the result set has been closed,
			// so their nested queries do not run while this result set is open.
			if (recurse)
			{
				for (ISwcToImplMapping o : classes)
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
	 * Shortcut for the map loader without collecting referring IDs.
	 */
	public static LinkedHashMap<String, ISwcToImplMapping> dbClassLoadIdentifiableSwcToImplMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadIdentifiableSwcToImplMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same row handling as the set loader: errors are queued and the map built so far is returned.
	 */
	public static LinkedHashMap<String, ISwcToImplMapping> dbClassLoadIdentifiableSwcToImplMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, ISwcToImplMapping>> referingIds)
	{
		LinkedHashMap<String, ISwcToImplMapping> classes = new LinkedHashMap<String, ISwcToImplMapping>();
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
					ISwcToImplMapping o = dbClassLoadCreateClassSwcToImplMapping(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// Keyed by short name. If two rows share a short name, the later object
					// replaces the earlier one, while the key keeps its first position, as
					// LinkedHashMap.put does for an existing key.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ISwcToImplMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (ISwcToImplMapping o : classes.values())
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
	 * Turns one result row into an instance, reading the ID from column 1. The persistent entity
	 * cache is consulted first so that one ID maps to one object in memory; only on a miss is a
	 * new instance built and registered.
	 */
	private static ISwcToImplMapping dbClassLoadCreateClassSwcToImplMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwcToImplMapping o = (ISwcToImplMapping) accessor.getPersistentEntityCache().getEntity(SwcToImplMapping.class, id);
			if (o == null)
			{
				// Without an attribute list, the constructor issues its own single-row query; with
				// one, it reads the attributes straight from this row.
				if (attributes == null)
				{
					o = new SwcToImplMapping(tresosDB, id);
				}
				else
				{
					o = new SwcToImplMapping(tresosDB, id, result, attributes);
				}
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
	 * Reads shortName, category and uuid into this object. When both result and attributes are
	 * given, the caller's current row is used; otherwise the method runs its own query by m_dbId,
	 * moves to the first row and closes the result afterwards. Returns false when the row is
	 * missing or a query fails (the error is queued), and throws when no ID or no database is set.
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
			// If only one of result and attributes is supplied, both are replaced by the method's
			// own query.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcToImplMapping_selectClassSingleAttributes");
				// build up prepared statement
				String[] attrs = new String[] { "shortName", "category", "uuid" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("SwcToImplMapping_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS_SwcToImplMapping", "ID", null, attrs));
					}
					// The attribute list must match the order of the selected columns, because
					// column positions are computed from it below.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				// m_dbLoop marks the load. While it is set, setShortName skips the parent rename
				// and dbSave returns at once, so filling the fields here writes nothing back; the
				// finally block always clears it.
				m_dbLoop = true;
				int idx;
				// The column position is the attribute's index plus 2, because JDBC columns start
				// at 1 and column 1 holds the ID. For the list shortName, category, uuid this
				// gives columns 2, 3 and 4.
				idx = attributes.indexOf("shortName") + 2;
				// A column whose reported type is NULL marks the attribute invalid instead of
				// setting it, mirroring how dbSave writes an invalid attribute as SQL NULL.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				// A result set supplied by the caller stays open, because the caller is still
				// iterating it.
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
			// Cached custom attribute values are dropped after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all three relations; each loader returns early once its class-wide loaded flag is set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		this.dbLoadComponent(false);
		this.dbLoadSystemMapping(false);
		this.dbLoadComponentImplementation(false);
	}

	/**
	 * Plain save for an entity that already has a row: does nothing for a transient or detached
	 * entity, otherwise updates the row through dbSave(null, DB_SAVE_BOTH).
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		this.dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves into the given database, covering both the row and all associations.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the entity associated to this object and entities depending on this
	 * object to the database.
	 * <p>
	 * If the <code>tresosDB</code> is different to the db object has been saved
	 * before a TresosDBException is thrown
	 * 
	 * @param tresosDB
	 *            The TresosDB instance.
	 * @param refs
	 *            Bit mask selecting the related objects the save operation is
	 *            performed on; must not be 0.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Ignored while dbLoad is filling fields, so setters called during loading never trigger a
		// save.
		if (m_dbLoop)
		{
			return;
		}
		// A persistent entity may not be saved into a different database; a null argument means
		// the current one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the entity and association bits.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving into a given database while already persistent does nothing, unless only the
		// related objects are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		// From here on tresosDB is the target: a null argument falls back to the current database,
		// otherwise the entity is attached to the given one.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// A parent, if there is one, must already be in the target database, so this entity is
		// never saved ahead of its system mapping.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null)
		{
			if (parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed here; inside an outer transaction the caller
		// decides, and this save joins that transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS rewrites only the links to components, parent and implementation and never
			// touches this row, so the entity must already have an ID.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId >= 0)
				{
					this.dbSaveComponent(DB_SAVE_ASSOCIATIONS);
					this.dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
					this.dbSaveComponentImplementation(DB_SAVE_ASSOCIATIONS);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			}
			else
			{
				// A transient entity gets a new row and then takes the generated ID; a persistent
				// entity has its three attribute columns updated by ID.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcToImplMapping_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("SwcToImplMapping_insertSingleAttributes",
									accessor.createInsertRow("SYS_SwcToImplMapping", null, new String[] { "shortName", "category", "uuid" }));
						}
						// An invalid attribute is written as SQL NULL, which dbLoad reads back as
						// invalid.
						if (this.isShortNameValid())
						{
							insertSingleAttributes.setString(1, this.getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (this.isCategoryValid())
						{
							insertSingleAttributes.setString(2, this.getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (this.isUuidValid())
						{
							insertSingleAttributes.setString(3, this.getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// Anything other than exactly one inserted row is queued as an error and
						// the method returns; the finally block then rolls back a transaction
						// opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The ID must be known before the custom attributes, the cache entry and
						// the components' foreign keys are written, since all of them refer to it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					this.dbSaveCustomAttributes();
					// Registering in the cache before the components are saved lets lookups by the
					// new ID find this object while the relations are being written.
					accessor.getPersistentEntityCache().addEntity(this);
					// Components are saved with DB_SAVE_ENTITY first, which saves transient
					// components and writes their foreign key to this row; the association passes
					// follow only when refs asks for them.
					this.dbSaveComponent(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						this.dbSaveComponent(DB_SAVE_ASSOCIATIONS);
						this.dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
						this.dbSaveComponentImplementation(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Update path for a row that already exists; relations are not written on this
					// path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcToImplMapping_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("SwcToImplMapping_updateSingleAttributes",
									accessor.createUpdateRow("SYS_SwcToImplMapping", "ID", null, new String[] { "shortName", "category", "uuid" }));
						}
						if (this.isShortNameValid())
						{
							updateSingleAttributes.setString(1, this.getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (this.isCategoryValid())
						{
							updateSingleAttributes.setString(2, this.getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (this.isUuidValid())
						{
							updateSingleAttributes.setString(3, this.getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// Parameter 4 is the ID of the WHERE clause, which comes after the three
						// attribute columns.
						updateSingleAttributes.setLong(4, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS_SwcToImplMapping"));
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
			// Reached only when no step returned early; committing here leaves no open transaction
			// for the finally block to roll back.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// Rolls back when this call opened a transaction and did not commit it, for example
			// after an early return or an SQLException.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has no row, so there is nothing to delete.
		if (this.dbIsPersistent() == false)
		{
			return;
		}
		// Detaching the components clears their foreign keys and parent links, and then the
		// implementation reference is cleared. Clearing the system mapping last calls
		// dbUnsetSystemMapping, which runs dbDelete again; m_systemMapping is already null by
		// then, so the nested unsetAllSystemMapping returns at once and the nested call deletes
		// the row.
		this.unsetAllComponent();
		this.unsetAllComponentImplementation();
		this.unsetAllSystemMapping();
		// Unsetting the parent may already have deleted this entity.
		if (this.dbIsPersistent() == false)
		{
			return;
		}
		// delete custom attributes
		this.dbDeleteCustomAttributes();
		// delete the entity itself
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as in dbSave: commit only a transaction opened here, and roll back
		// in finally if it is still open.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcToImplMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("SwcToImplMapping_removeSingleAttributes", accessor.deleteRowById("SYS_SwcToImplMapping", "ID"));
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
		// Whatever the outcome of the delete, the entity leaves the cache and becomes transient
		// (no database, ID -1), so a later dbSave with a database inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// components /////////////////////////////////////////////////////////////

	private LinkedHashSet<ISwCompToImplMapping_component> m_components = null;

	/**
	 * Replaces all components. Each current one is removed through removeComponent, working on a
	 * copy because removal changes the live set, and each new one is added through addComponent; a
	 * null set just empties it.
	 */
	protected void setComponents_(Set<ISwCompToImplMapping_component> components)
	{
		Set<? extends ISwCompToImplMapping_component> entities;
		entities = this.getComponents();
		if (entities != null)
		{
			for (ISwCompToImplMapping_component entity : new ArrayList<ISwCompToImplMapping_component>(entities))
			{
				this.removeComponent(entity);
			}
		}
		if (components != null)
		{
			for (ISwCompToImplMapping_component entity : components)
			{
				this.addComponent(entity);
			}
		}
	}

	/**
	 * Loads the components if needed and returns the live set typed by the concrete element class;
	 * the unchecked cast relies on every element being a SwCompToImplMapping_component, which
	 * addComponent also casts to.
	 */
	protected LinkedHashSet<SwCompToImplMapping_component> getComponents_()
	{
		this.dbLoadComponent(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<SwCompToImplMapping_component> result = (LinkedHashSet) m_components;
		return result;
	}

	/**
	 * Rejects null and ignores a component already in the set. Otherwise the component is checked
	 * and the link is set from the component's side through nonRecursiveSetSwcToImplMapping; this
	 * method does not change m_components itself.
	 */
	@Override
	public void addComponent(ISwCompToImplMapping_component component) throws TresosDBException
	{
		Assert.assertNotNull("component", component);
		this.dbLoadComponent(false);
		if (m_components.contains(component))
		{
			return;
		}
		this.checkAddComponent(component);
		((SwCompToImplMapping_component) component).nonRecursiveSetSwcToImplMapping((ISwcToImplMapping) this);
	}

	/**
	 * Adds the component to the set, writes its foreign key and clears the short-name cache,
	 * without calling back into the component as addComponent does.
	 */
	public void nonRecursiveAddComponent(ISwCompToImplMapping_component component) throws TresosDBException
	{
		this.dbLoadComponent(false);
		m_components.add(component);
		this.dbSetComponent(component);
		this.clearShortNameCache();
	}

	/**
	 * Rules for a new child: a component that is already in a database but has no parent counts as
	 * a root and is refused; both entities must be in the same database when both have one; and an
	 * identifiable child must pass checkAddNewShortNameChild.
	 */
	private void checkAddComponent(ISwCompToImplMapping_component component) throws TresosDBException
	{
		if (component == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity) component).modelGetParent();
		if ((component.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && component.dbGetTresosDB() != null)
		{
			if (this.dbGetTresosDB() != component.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
		if (component instanceof IIdentifiableClassEntity)
		{
			this.checkAddNewShortNameChild((IIdentifiableClassEntity) component);
		}
	}

	/**
	 * Removes the component from the set before calling component.setSwcToImplMapping(null), so
	 * any call back into nonRecursiveRemoveComponent finds it gone and does nothing; the foreign
	 * key is cleared afterwards. A component that is not in the set is ignored.
	 */
	@Override
	public void removeComponent(ISwCompToImplMapping_component component) throws TresosDBException
	{
		Assert.assertNotNull("component", component);
		this.dbLoadComponent(false);
		if (m_components.contains(component))
		{
			m_components.remove(component);
			component.setSwcToImplMapping((ISwcToImplMapping) null);
			this.dbUnsetComponent(component);
			this.clearShortNameCache();
		}
	}

	/**
	 * Same as removeComponent, but leaves the component's own parent link untouched.
	 */
	public void nonRecursiveRemoveComponent(ISwCompToImplMapping_component component) throws TresosDBException
	{
		Assert.assertNotNull("component", component);
		this.dbLoadComponent(false);
		if (m_components.contains(component))
		{
			m_components.remove(component);
			this.dbUnsetComponent(component);
			this.clearShortNameCache();
		}
	}

	/**
	 * Clears every component's parent link and foreign key, working on a copy of the set because
	 * those calls can change it, and then empties the set.
	 */
	protected void unsetAllComponent() throws TresosDBException
	{
		this.dbLoadComponent(false);
		if (m_components == null)
		{
			return;
		}
		for (ISwCompToImplMapping_component component : new ArrayList<ISwCompToImplMapping_component>(m_components))
		{
			component.setSwcToImplMapping((ISwcToImplMapping) null);
			this.dbUnsetComponent(component);
		}
		m_components.clear();
		this.clearShortNameCache();
	}

	/**
	 * Returns a read-only view of the live set, so later changes to the set show through the view.
	 */
	@Override
	public Set<? extends ISwCompToImplMapping_component> getComponents() throws TresosDBException
	{
		this.dbLoadComponent(false);
		return Collections.unmodifiableSet(m_components);
	}

	@Override
	public boolean isComponentOptional()
	{
		return false;
	}

	private void dbSetComponent(ISwCompToImplMapping_component component) throws TresosDBException
	{
		this.dbSetComponent(component, DB_SAVE_BOTH);
	}

	/**
	 * Components whose foreign key column already holds this entity's ID, filled both by
	 * dbSetComponent and by the class-wide load. It lets repeated saves skip the update and lets
	 * dbUnsetComponent clear only keys that were actually written.
	 */
	private HashSet<ISwCompToImplMapping_component> m_dbIsSetComponents = new HashSet<ISwCompToImplMapping_component>(4);

	/**
	 * Writes the component's foreign key as this entity's ID. Only a persistent owner writes
	 * anything; a transient owner keeps the link in memory until dbSave inserts the row and calls
	 * dbSaveComponent.
	 */
	private void dbSetComponent(ISwCompToImplMapping_component component, int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A transient component is saved first so it has an ID for the foreign key update.
				// With ref == DB_SAVE_ASSOCIATIONS, a persistent component is saved again to write its own
				// references.
				if (!component.dbIsPersistent())
				{
					((IPersistentEntity) component).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) component).dbSave(m_tresosDB, ref);
				}
				// The update runs once per component; later calls only save the component again,
				// and only when ref asks for associations.
				if (!m_dbIsSetComponents.contains(component))
				{
					long otherId = component.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponent");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponent",
									accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[] { "SwCompToImplMapping_component_SwcToImplMapping_ID" }));
						}
						// Parameter 1 is the owner column and parameter 2 the component ID of the
						// WHERE clause; the same statement key serves dbUnsetComponent, which
						// binds NULL instead.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						// Recorded only after the update succeeded, so after a queued error the
						// next call tries again.
						m_dbIsSetComponents.add(component);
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
	 * Sets the component's foreign key to NULL when both sides are persistent and the key was
	 * written; in every case the component is removed from the written-key record.
	 */
	private void dbUnsetComponent(ISwCompToImplMapping_component component)
	{
		if (this.dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = component.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponent");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponent",
								accessor.createUpdateRow("SYS_SwCompToImplMapping_component", "ID", null, new String[] { "SwCompToImplMapping_component_SwcToImplMapping_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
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
		m_dbIsSetComponents.remove(component);
	}

	/**
	 * Loads the components of every SwcToImplMapping in one query, stores each under its owner and
	 * then sets the class-wide flag in slot 0. Once the flag is set, a non-recursive call only
	 * makes sure this entity's set exists, while a recursive call discards this entity's set and
	 * queries again. Errors are queued.
	 */
	protected void dbLoadComponent(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (cache.isLoaded(this.dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_components == null)
						{
							m_components = new LinkedHashSet<ISwCompToImplMapping_component>();
						}
						return;
					}
					m_components = null;
				}
				// No component attributes are requested in this query; the component loader
				// receives an empty list.
				List<String> dbLoadAttributesComponent = Arrays.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbLoadComponent");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwcToImplMapping_dbLoadComponent", accessor.createSelectRow("SYS_SwCompToImplMapping_component", "ID", null,
								"SwCompToImplMapping_component_SwcToImplMapping_ID", dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
					}
					// Each pair holds the owner ID, read from the foreign key in the last column,
					// and the loaded component.
					List<Pair<Long, ISwCompToImplMapping_component>> referencedIds = new ArrayList<Pair<Long, ISwCompToImplMapping_component>>();
					SwCompToImplMapping_component.dbClassLoadSwCompToImplMapping_component(m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);
					boolean isDbClassLoadSwcToImplMapping = false;
					for (Pair<Long, ISwCompToImplMapping_component> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						ISwcToImplMapping other = (ISwcToImplMapping) cache.getEntity(this.dbGetType(), id);
						// An owner missing from the cache triggers one full load of all
						// SwcToImplMapping rows, after which the lookup is retried; the flag
						// limits this to one full load per pass, and an owner that is still not
						// found is skipped.
						if (other == null && isDbClassLoadSwcToImplMapping == false)
						{
							dbClassLoadSwcToImplMapping(m_tresosDB, false);
							isDbClassLoadSwcToImplMapping = true;
							other = (ISwcToImplMapping) cache.getEntity(this.dbGetType(), id);
						}
						// Components go to whichever owner was found, which can be an instance
						// other than this one, and are marked as written because the key came from
						// the database.
						if (other instanceof SwcToImplMapping)
						{
							if (((SwcToImplMapping) other).m_components == null)
							{
								((SwcToImplMapping) other).m_components = new LinkedHashSet<ISwCompToImplMapping_component>();
							}
							((SwcToImplMapping) other).m_components.add(referencedId.getLast());
							((SwcToImplMapping) other).m_dbIsSetComponents.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 0);
					this.clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set even for a transient entity or after a failed load, so callers
		// such as addComponent can use m_components directly.
		synchronized (this)
		{
			if (m_components == null)
			{
				m_components = new LinkedHashSet<ISwCompToImplMapping_component>();
			}
		}
	}

	/**
	 * Writes the foreign keys of all components with the given ref, saving transient components
	 * first as dbSetComponent does; a transient owner does nothing.
	 */
	protected void dbSaveComponent(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			if (m_components != null)
			{
				for (ISwCompToImplMapping_component o : m_components)
				{
					this.dbSetComponent(o, ref);
				}
			}
			else
			{
				m_components = new LinkedHashSet<ISwCompToImplMapping_component>();
			}
		}
	}

	// system mapping ///////////////////////////////////////////////////////

	private ISystemMapping m_systemMapping = null;

	/**
	 * Delegates to setSystemMapping, including its checks.
	 */
	protected void setSystemMapping_(ISystemMapping systemMapping)
	{
		this.setSystemMapping(systemMapping);
	}

	/**
	 * Loads the parent if needed and returns it typed as the concrete class.
	 */
	protected SystemMapping getSystemMapping_()
	{
		this.dbLoadSystemMapping(false);
		return (SystemMapping) m_systemMapping;
	}

	/**
	 * Public parent setter: loads the current parent, returns if the parent is unchanged, checks
	 * the new one and then relinks through nonRecursiveSetSystemMapping.
	 */
	@Override
	public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		this.dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping)
		{
			return;
		}
		this.checkSetSystemMapping(systemMapping);
		this.nonRecursiveSetSystemMapping(systemMapping);
	}

	/**
	 * Moves this entity from its old parent to the new one. The old parent only drops this entity
	 * from its own list. Setting null also deletes this entity from the database through
	 * dbUnsetSystemMapping and detaches it from any database, while a non-null parent adds this
	 * entity to its list and brings it into the parent's database.
	 */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		this.dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping)
		{
			return;
		}
		// The old parent is captured before the field changes, because it is still passed to
		// dbUnsetSystemMapping.
		ISystemMapping old = m_systemMapping;
		if (old instanceof SystemMapping)
		{
			((SystemMapping) old).nonRecursiveRemoveSwImplMapping((ISwcToImplMapping) this);
		}
		if (systemMapping == null)
		{
			// The field is cleared before the delete, so that dbDelete, which clears the parent
			// again, finds no parent and does not come back through this path.
			m_systemMapping = null;
			this.dbUnsetSystemMapping(old);
			this.dbSetTresosDB(null);
		}
		m_systemMapping = systemMapping;
		if (m_systemMapping != null)
		{
			if (m_systemMapping instanceof SystemMapping)
			{
				((SystemMapping) m_systemMapping).nonRecursiveAddSwImplMapping((ISwcToImplMapping) this);
			}
			this.dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			this.dbSetSystemMapping(m_systemMapping);
		}
	}

	/**
	 * A non-null parent is refused for an entity that is in a database without a parent (a root)
	 * and across different databases; null is always accepted.
	 */
	private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		if (systemMapping == null)
		{
			return;
		}
		if ((this.dbGetTresosDB() != null) && !this.modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null)
		{
			if (this.dbGetTresosDB() != systemMapping.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Clearing the parent deletes this entity; see nonRecursiveSetSystemMapping.
	 */
	protected void unsetAllSystemMapping() throws TresosDBException
	{
		this.setSystemMapping((ISystemMapping) null);
	}

	@Override
	public ISystemMapping getSystemMapping() throws TresosDBException
	{
		this.dbLoadSystemMapping(false);
		return m_systemMapping;
	}

	/**
	 * True only when a parent is set after loading.
	 */
	@Override
	public boolean isSystemMappingValid() throws TresosDBException
	{
		return (this.getSystemMapping() != null);
	}

	@Override
	public boolean isSystemMappingOptional()
	{
		return false;
	}

	private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		this.dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}

	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException
	{
	}

	/**
	 * Removing the parent link removes the whole entity: its row, custom attributes and relations
	 * are deleted through dbDelete.
	 */
	private void dbUnsetSystemMapping(ISystemMapping systemMapping)
	{
		this.dbDelete();
	}

	/**
	 * Loads the parent of every SwcToImplMapping in one join query and sets the class-wide flag in
	 * slot 1. Unlike the component load, nothing happens once the flag is set unless recurse is
	 * true, and a transient entity keeps its in-memory parent.
	 */
	protected void dbLoadSystemMapping(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(this.dbGetType(), 1))
				{
					// The system mapping's own columns selected by the join, in the order the
					// loader reads them.
					List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] { "shortName", "category", "uuid" });
					PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbLoadSystemMapping");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwcToImplMapping_dbLoadSystemMapping", accessor.createSelectIdsFromJoin("SYS_SystemMapping", "ID", null, "SYS_SwcToImplMapping",
									"ID", "SystemMapping_SwImplMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
						}
						List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
						SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
						// Cleared first, so that this entity ends up with no parent when no row
						// refers to it.
						m_systemMapping = null;
						boolean isDbClassLoadSwcToImplMapping = false;
						for (Pair<Long, ISystemMapping> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							// The first element of the pair is the SwcToImplMapping ID from the
							// last column of the join; the last element is the parent.
							ISwcToImplMapping other = (ISwcToImplMapping) cache.getEntity(this.dbGetType(), id);
							if (other == null && isDbClassLoadSwcToImplMapping == false)
							{
								dbClassLoadSwcToImplMapping(m_tresosDB, false);
								isDbClassLoadSwcToImplMapping = true;
								other = (ISwcToImplMapping) cache.getEntity(this.dbGetType(), id);
							}
							// Only the field is set; the parent's own list is not changed here.
							if (other instanceof SwcToImplMapping)
							{
								((SwcToImplMapping) other).m_systemMapping = referencedId.getLast();
							}
						}
						cache.setLoaded(this.dbGetType(), 1);
						this.clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
		}
	}

	/**
	 * Writes the parent link for a persistent entity that has one.
	 */
	protected void dbSaveSystemMapping(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			if (m_systemMapping != null)
			{
				this.dbSetSystemMapping(m_systemMapping, ref);
			}
		}
	}

	// component implementation //////////////////////////////////////////////

	private ISwcImplementation m_componentImplementation = null;

	/**
	 * Delegates to setComponentImplementation.
	 */
	protected void setComponentImplementation_(ISwcImplementation componentImplementation)
	{
		this.setComponentImplementation(componentImplementation);
	}

	/**
	 * Loads the reference, drops it if it points to an entity that is no longer persistent, and
	 * returns it typed as the concrete class.
	 */
	protected SwcImplementation getComponentImplementation_()
	{
		this.dbLoadComponentImplementation(false);
		this.checkComponentImplementation();
		return (SwcImplementation) m_componentImplementation;
	}

	/**
	 * Changing the reference first writes NULL for the old one, which also resets
	 * m_dbIsSetComponentImplementation; without that reset, dbSetComponentImplementation would
	 * skip the update for the new one. Setting the same object again does nothing.
	 */
	@Override
	public void setComponentImplementation(ISwcImplementation componentImplementation) throws TresosDBException
	{
		this.dbLoadComponentImplementation(false);
		if (m_componentImplementation == componentImplementation)
		{
			return;
		}
		this.checkSetComponentImplementation(componentImplementation);
		if (m_componentImplementation != null)
		{
			this.dbUnsetComponentImplementation(m_componentImplementation);
		}
		m_componentImplementation = componentImplementation;
		if (m_componentImplementation != null)
		{
			this.dbSetComponentImplementation(m_componentImplementation);
		}
	}

	/**
	 * Only the same-database check applies here; unlike the parent and child checks, there is no
	 * root check.
	 */
	private void checkSetComponentImplementation(ISwcImplementation componentImplementation) throws TresosDBException
	{
		if (componentImplementation == null)
		{
			return;
		}
		if (this.dbGetTresosDB() != null && componentImplementation.dbGetTresosDB() != null)
		{
			if (this.dbGetTresosDB() != componentImplementation.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Clears the implementation reference, writing NULL to the column when a value had been
	 * written.
	 */
	protected void unsetAllComponentImplementation() throws TresosDBException
	{
		this.setComponentImplementation((ISwcImplementation) null);
	}

	/**
	 * Loads the reference if needed and, for a persistent entity, drops a reference to an
	 * implementation that is no longer persistent before returning it.
	 */
	@Override
	public ISwcImplementation getComponentImplementation() throws TresosDBException
	{
		this.dbLoadComponentImplementation(false);
		this.checkComponentImplementation();
		return m_componentImplementation;
	}

	/**
	 * Same loading and clean-up as getComponentImplementation; true when a reference remains.
	 */
	@Override
	public boolean isComponentImplementationValid() throws TresosDBException
	{
		this.dbLoadComponentImplementation(false);
		this.checkComponentImplementation();
		return (m_componentImplementation != null);
	}

	@Override
	public boolean isComponentImplementationOptional()
	{
		return false;
	}

	/**
	 * Applies only to a persistent entity: an implementation that has become transient, for
	 * example after its own dbDelete, is unset so the reference does not point to a row that is
	 * gone.
	 */
	private void checkComponentImplementation() throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			if ((m_componentImplementation != null) && (!m_componentImplementation.dbIsPersistent()))
			{
				this.setComponentImplementation((ISwcImplementation) null);
			}
		}
	}

	private void dbSetComponentImplementation(ISwcImplementation componentImplementation) throws TresosDBException
	{
		this.dbSetComponentImplementation(componentImplementation, DB_SAVE_BOTH);
	}

	/**
	 * True once this row's implementation column holds the current reference's ID, set both here
	 * and by the class-wide load; a single flag is enough because the reference is single-valued.
	 */
	private boolean m_dbIsSetComponentImplementation = false;

	/**
	 * Writes the implementation's ID to this entity's own row. The implementation must already be
	 * persistent, otherwise a TresosDBException with a localized message is thrown, because unlike
	 * components it is not saved from here; a transient owner writes nothing.
	 */
	private void dbSetComponentImplementation(ISwcImplementation componentImplementation, int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!componentImplementation.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToImplMapping", "componentImplementation", this.getNearestIdentifiableAsPath(), "ISwcImplementation"));
				}
				if (m_dbIsSetComponentImplementation == false)
				{
					long otherId = componentImplementation.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponentImplementation");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponentImplementation",
									accessor.createUpdateRow("SYS_SwcToImplMapping", "ID", null, new String[] { "SwcToImplMapping_ComponentImplementation_ID" }));
						}
						// Parameter 1 is the implementation column and parameter 2 this row's ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						this.dbExecuteUpdate(query);
						m_dbIsSetComponentImplementation = true;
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
	 * Writes NULL to this row's implementation column if a value was written, then always clears
	 * the flag.
	 */
	private void dbUnsetComponentImplementation(ISwcImplementation componentImplementation)
	{
		if (this.dbIsPersistent() && m_dbIsSetComponentImplementation)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponentImplementation");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponentImplementation",
								accessor.createUpdateRow("SYS_SwcToImplMapping", "ID", null, new String[] { "SwcToImplMapping_ComponentImplementation_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					this.dbExecuteUpdate(query);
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
		m_dbIsSetComponentImplementation = false;
	}

	/**
	 * Loads the implementation reference of every SwcToImplMapping in one join against the
	 * implementation table and sets the class-wide flag in slot 2; like the parent load, it does
	 * nothing once the flag is set unless recurse is true.
	 */
	protected void dbLoadComponentImplementation(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(this.dbGetType(), 2))
				{
					// The implementation's own columns selected by the join; the loader reads them
					// by their position in this list.
					List<String> dbLoadAttributesComponentImplementation = Arrays.asList(new String[] { "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion",
							"swPatchVersion", "vendorId", "shortName", "category", "uuid", "requiredRTEVendor" });
					PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbLoadComponentImplementation");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwcToImplMapping_dbLoadComponentImplementation",
									accessor.createSelectIdsFromJoin("CMN_Implementation", "ID", "Implementation_Type", "SYS_SwcToImplMapping", "ID", "SwcToImplMapping_ComponentImplementation_ID",
											dbLoadAttributesComponentImplementation.toArray(new String[dbLoadAttributesComponentImplementation.size()])));
						}
						List<Pair<Long, ISwcImplementation>> referencedIds = new ArrayList<Pair<Long, ISwcImplementation>>();
						SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB, query, dbLoadAttributesComponentImplementation, recurse, referencedIds);
						// Cleared first, so that this entity ends up unset when no row refers to
						// it.
						m_componentImplementation = null;
						boolean isDbClassLoadSwcToImplMapping = false;
						for (Pair<Long, ISwcImplementation> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							ISwcToImplMapping other = (ISwcToImplMapping) cache.getEntity(this.dbGetType(), id);
							if (other == null && isDbClassLoadSwcToImplMapping == false)
							{
								dbClassLoadSwcToImplMapping(m_tresosDB, false);
								isDbClassLoadSwcToImplMapping = true;
								other = (ISwcToImplMapping) cache.getEntity(this.dbGetType(), id);
							}
							// Each owner found gets the reference and is marked as written,
							// because the value came from its own row.
							if (other instanceof SwcToImplMapping)
							{
								((SwcToImplMapping) other).m_componentImplementation = referencedId.getLast();
								((SwcToImplMapping) other).m_dbIsSetComponentImplementation = true;
							}
						}
						cache.setLoaded(this.dbGetType(), 2);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
					return;
				}
			}
		}
	}

	/**
	 * Writes the implementation reference for a persistent entity; throws if the implementation is
	 * not persistent.
	 */
	protected void dbSaveComponentImplementation(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			if (m_componentImplementation != null)
			{
				this.dbSetComponentImplementation(m_componentImplementation, ref);
			}
		}
	}

	// Method definitions from superclass ///////////////////////////////////////

	// Definition of IClassEntity
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types accepted as parents; modelGetParent itself only returns the system
		// mapping.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class });
	}

	/**
	 * The system mapping is the only parent and is null when none is set; the call loads the
	 * parent relation if needed.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity) this.getSystemMapping();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return (this.modelGetParent() != null);
	}

	/**
	 * Creates an empty transient instance with a new UUID and no short name, for generic model
	 * code.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new SwcToImplMapping();
	}

	// Definitions of IIdentifiableClassEntity
	// /////////////////////////////////

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names the role of a child: "component" for a component whose parent is this entity, and
		// null for anything else.
		if (entity instanceof ISwCompToImplMapping_component)
		{
			if (entity.modelGetParent() == this)
			{
				return "component";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on first use and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (SwcToImplMapping.s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] { "component" });
			SwcToImplMapping.s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return SwcToImplMapping.s_modelChildNames;
	}

	/**
	 * Returns a new list holding the loaded components, so changes to the list do not affect the
	 * entity.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(this.getComponents_());
		return results;
	}

	/**
	 * Only the name component is known; any other name throws CODE_INVALID_TYPE, as in the other
	 * generic accessors below.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "component":
		{
			results.addAll(this.getComponents_());
			return results;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Type-checks the child and then goes through addComponent, so the same rules apply as for a
	 * direct call.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "component":
		{
			if (!(child instanceof ISwCompToImplMapping_component))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwCompToImplMapping_component.class.getSimpleName());
			}
			this.addComponent((ISwCompToImplMapping_component) child);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Goes through removeComponent, which also clears the child's parent link.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "component":
		{
			if (!(child instanceof ISwCompToImplMapping_component))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwCompToImplMapping_component.class.getSimpleName());
			}
			this.removeComponent((ISwCompToImplMapping_component) child);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * component is a multi-valued child.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "component":
		{
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "component":
		{
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "component":
		{
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * component is not an ordered containment, so sorting always throws, and unknown names throw
	 * too.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "component":
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "component":
		{
			return ISwCompToImplMapping_component.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * The only reference name is componentImplementation; the list is built on first use.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (SwcToImplMapping.s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] { "componentImplementation" });
			SwcToImplMapping.s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return SwcToImplMapping.s_modelReferenceNames;
	}

	/**
	 * Returns a list holding the implementation, or an empty list when none is set.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (this.getComponentImplementation() != null)
		{
			results.add((IClassEntity) this.getComponentImplementation());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "componentImplementation":
		{
			if (this.getComponentImplementation() != null)
			{
				results.add((IClassEntity) this.getComponentImplementation());
			}
			return results;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "componentImplementation":
		{
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "componentImplementation":
		{
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "componentImplementation":
		{
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "componentImplementation":
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adding a reference replaces any existing one, because the reference is single-valued.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "componentImplementation":
		{
			if (!(ref instanceof ISwcImplementation))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
			}
			this.setComponentImplementation((ISwcImplementation) ref);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes the reference whatever ref it is given, as long as ref has the right type; ref is
	 * not compared with the current value.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "componentImplementation":
		{
			if (!(ref instanceof ISwcImplementation))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
			}
			this.setComponentImplementation((ISwcImplementation) null);
			return;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "componentImplementation":
		{
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Cache for modelGetAttributeNames, built on first use.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "componentImplementation":
		{
			return ISwcImplementation.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (SwcToImplMapping.s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
			SwcToImplMapping.s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return SwcToImplMapping.s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; unknown
	 * names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "shortName":
			if (this.isShortNameValid())
			{
				results.add(this.getShortName());
			}
			break;
		case "category":
			if (this.isCategoryValid())
			{
				results.add(this.getCategory());
			}
			break;
		case "uuid":
			if (this.isUuidValid())
			{
				results.add(this.getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values of all valid attributes in the order shortName, category, uuid, with invalid ones
	 * left out, so positions shift: with category invalid, the list is the short name followed by
	 * the UUID.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (this.isShortNameValid())
		{
			results.add(this.getShortName());
		}
		if (this.isCategoryValid())
		{
			results.add(this.getCategory());
		}
		if (this.isUuidValid())
		{
			results.add(this.getUuid());
		}
		return results;
	}

	/**
	 * value is cast to String, and each attribute is single-valued, so adding replaces the current
	 * value.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "shortName":
			this.setShortName((String) value);
			break;
		case "category":
			this.setCategory((String) value);
			break;
		case "uuid":
			this.setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; the named attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "shortName":
			this.setShortNameInvalid();
			break;
		case "category":
			this.setCategoryInvalid();
			break;
		case "uuid":
			this.setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All three attributes are single-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * All three attributes are strings.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	// Method definitions of IVerifiable

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Verification is not implemented for this type: when a status is given, a not-supported
		// entry naming the class is added, and nothing is checked.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToImplMapping"));
		}
	}

	// Methods to access custom attributes of this entity

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name SwcToImplMapping.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SwcToImplMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SwcToImplMapping", attributeName);
	}

	// Overridden methods

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Acts only on a real change; the reference test together with equals treats two nulls as
		// equal, so "A" to "A" or null to null does nothing.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
		{
			// During dbLoad the name is set directly, without involving the parent.
			if (m_dbLoop == false)
			{
				// With a parent, the rename is done by the parent's renameSwImplMapping together
				// with the local change while the parent's lock is held, so both happen under one
				// lock; a parent that is not a SystemMapping is refused.
				IEntity parent = this.getSystemMapping();
				if (parent != null)
				{
					if (!(parent instanceof SystemMapping))
					{
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
					}
					synchronized (parent)
					{
						((SystemMapping) parent).renameSwImplMapping(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			// With no parent, or while loading, only the local field changes.
			super.setShortName(shortName);
		}
	}
}
