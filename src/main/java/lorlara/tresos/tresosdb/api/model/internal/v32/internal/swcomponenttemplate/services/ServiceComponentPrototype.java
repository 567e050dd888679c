/*
 * Persists and models a service component prototype: an identifiable entity whose shortName,
 * category and uuid are stored as one row of SWC_ServiceComponentPrototype, plus one reference to
 * a service component type and one containing ECU software composition. Static class-load methods
 * run a query and turn each row into an instance through the persistent-entity cache, optionally
 * pairing it with the last column of its row as a referring id. Instance methods dbLoad, dbSave
 * and dbDelete read, insert or update, and remove the row inside a transaction that they open only
 * when none is active. Both references load lazily: the first access by any instance runs one join
 * query that fills the fields of every cached prototype and marks a loaded slot in the cache. The
 * remaining model methods expose the attributes and the serviceComponent reference by name to
 * generic tooling, and reject every child name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.services;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.ServiceComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IServiceComponentPrototype;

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

/**
 * Row identity is m_dbId plus m_tresosDB from the superclass; a negative m_dbId is what dbSave and
 * dbLoad test for an entity that has no row yet.
 */
public class ServiceComponentPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IServiceComponentPrototype, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; the entity gets a fresh random UUID but no short name, and starts
	 * without a database or row.
	 */
	protected ServiceComponentPrototype()
	{
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a named entity that has no database yet; it gets one when saved or attached to a
	 * composition, and each instance draws its own random UUID.
	 */
	public ServiceComponentPrototype(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The interface is reported as the model type, while dbGetType returns the concrete class,
	 * which is the key used for the entity cache and its loaded-reference slots.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IServiceComponentPrototype.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return ServiceComponentPrototype.class;
	}

	/**
	 * Binds to an existing row and reads it at once with dbLoad's own query; if no row matches,
	 * dbLoad returns false and the instance keeps its unset attributes.
	 */
	@Deprecated
	public ServiceComponentPrototype(TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the caller's result at its current row instead of querying; the
	 * caller keeps the result and its cursor.
	 */
	@Deprecated
	public ServiceComponentPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Bound to this same database instance already means nothing to do; identity, not equality, is
	 * compared.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The id-select statement is cached in the accessor under a
	 * fixed name and created only on first use; with recurse, both references of each loaded
	 * prototype are resolved as well.
	 */
	public static LinkedHashSet<IServiceComponentPrototype> dbClassLoadServiceComponentPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// load row identifiers
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ServiceComponentPrototype_selectIds");
		if (null == selectIds)
			selectIds = accessor.createPreparedStatement("ServiceComponentPrototype_selectIds", accessor.createSelectIds("SWC_ServiceComponentPrototype", "ID", null, null));
		return dbClassLoadServiceComponentPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the prototype for one row id, or null when no row has that id or binding the id
	 * fails, in which case the error is queued rather than thrown.
	 */
	public static IServiceComponentPrototype dbClassLoadServiceComponentPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ServiceComponentPrototype_selectClassById", accessor.createSelectRowById("SWC_ServiceComponentPrototype", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IServiceComponentPrototype> loadedClasses = dbClassLoadServiceComponentPrototype(tresosDB, selectClassById, null, recurse);
		// A by-id query yields at most one row, so the first element of the set is the result.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Form that collects no referring ids.
	 */
	public static LinkedHashSet<IServiceComponentPrototype> dbClassLoadServiceComponentPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadServiceComponentPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader behind the set-returning forms. Errors are queued on tresosDB and the set built
	 * so far is returned, so callers get an empty or partial set rather than an exception. The set
	 * keeps first-seen order and holds a cached instance once even when several rows map to it.
	 */
	public static LinkedHashSet<IServiceComponentPrototype> dbClassLoadServiceComponentPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
																							  List<Pair<Long, IServiceComponentPrototype>> referingIds)
	{
		LinkedHashSet<IServiceComponentPrototype> classes = new LinkedHashSet<IServiceComponentPrototype>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor stays locked for the query and the whole cursor walk, so no other
			// thread runs statements on it meanwhile.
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

				// The column count is read only when referring ids are wanted; the last column of
				// each row is the referring id, e.g. with four columns the pair is (getLong(4),
				// entity).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IServiceComponentPrototype o = dbClassLoadCreateClassServiceComponentPrototype(tresosDB, result, attributes);
					// A row that failed to convert was already reported; skipping it lets the
					// remaining rows still load.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IServiceComponentPrototype>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// References are resolved only after the cursor is closed, because dbLoadReferenced
			// issues its own queries on the same accessor.
			if (recurse)
			{
				for (IServiceComponentPrototype o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same walk as the set loader but keyed by short name. A later row with an equal short name
	 * replaces the earlier value while the key keeps its first position, so rows named A and A
	 * give one entry holding the second entity.
	 */
	public static LinkedHashMap<String, IServiceComponentPrototype> dbClassLoadIdentifiableServiceComponentPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableServiceComponentPrototype(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IServiceComponentPrototype> dbClassLoadIdentifiableServiceComponentPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
																													 List<Pair<Long, IServiceComponentPrototype>> referingIds)
	{
		LinkedHashMap<String, IServiceComponentPrototype> classes = new LinkedHashMap<String, IServiceComponentPrototype>();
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
					IServiceComponentPrototype o = dbClassLoadCreateClassServiceComponentPrototype(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IServiceComponentPrototype>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			if (recurse)
			{
				for (IServiceComponentPrototype o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Maps one row to an entity. Column 1 is the row id, and the cache is consulted first so each
	 * id has one instance per accessor. On a miss the entity is built by its own query when
	 * attributes is null, or from the current row otherwise, and then registered. Returns null
	 * after queuing the error if reading the row fails.
	 */
	private static IServiceComponentPrototype dbClassLoadCreateClassServiceComponentPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IServiceComponentPrototype o = (IServiceComponentPrototype) accessor.getPersistentEntityCache().getEntity(ServiceComponentPrototype.class, id);
			if (o == null)
			{
				if (attributes == null)
					o = new ServiceComponentPrototype(tresosDB, id);
				else
					o = new ServiceComponentPrototype(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
	 * Reloads all attributes with the entity's own query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills shortName, category and uuid from the row with id m_dbId. When both result and
	 * attributes are given, result must already stand on the wanted row and is neither advanced
	 * nor closed. Returns false if the query fails or finds no row; throws when id or database is
	 * unset.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is missing, the own query replaces both with its own statement
			// result and attribute list.
			if (result == null || attributes == null)
			{
				// own database query
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ServiceComponentPrototype_selectClassSingleAttributes");
				String[] attrs =
				{ "shortName", "category", "uuid" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("ServiceComponentPrototype_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ServiceComponentPrototype", "ID", null, attrs));
					}
					// The attribute list matches the selected columns, so the index lookups below
					// work for both paths.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null)
						return false;
					// Moves the fresh cursor onto the single row; no row means the id is not in
					// the table.
					if (!result.next())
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
				// While this is set, setShortName skips renaming through the parent composition
				// and dbSave returns at once; the finally block clears it on every path.
				m_dbLoop = true;
				// column 1 holds the row id, attribute columns follow
				int idx;
				// Example: with attributes [shortName, category, uuid], shortName has index 0 and
				// reads column 2, category column 3 and uuid column 4.
				idx = attributes.indexOf("shortName") + 2;
				// A column reported as Types.NULL leaves the attribute invalid instead of setting
				// a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				// Only a result opened here is closed; a caller's result stays open for its own
				// loop.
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

			// Cleared only after a successful load; every failure path above returns before this
			// line.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Resolves both lazily stored references without forcing a reload; each call does nothing once
	 * its slot is marked loaded in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadServiceComponent(false);
		dbLoadEcuSwComposition(false);
	}

	/**
	 * Writes a persistent entity back into its own database, references included; an entity
	 * without database or row is left untouched.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts a new row or updates the existing one and, with the associations bit, writes the
	 * serviceComponent column. A transaction is opened only if none is active. On an error the
	 * call queues it and returns, and the finally block then rolls back a transaction opened here.
	 * Inside a caller's transaction nothing is committed or rolled back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saves triggered by setters while dbLoad runs are ignored.
		if (m_dbLoop)
			return;
		// An entity already stored in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving goes ahead only when no database is given, when the entity is not yet persistent,
		// or when only references are saved (refs == DB_SAVE_ASSOCIATIONS). A persistent entity passed its own
		// database with refs 1 or 3 returns here without writing anything.
		if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS)
		{
			// No database given means saving into the bound one; otherwise the entity adopts the
			// given database.
			if (tresosDB == null)
				tresosDB = m_tresosDB;
			else
				m_tresosDB = tresosDB;
			// The parent composition must already belong to the target database.
			IEntity parentEntity = (IEntity) modelGetParent();
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		else
			return;

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			// An association-only save needs an existing row, since the reference is stored as a
			// column of it.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				// Only the serviceComponent column is written; the composition part writes nothing
				// because dbSetEcuSwComposition has an empty body.
				dbSaveServiceComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServiceComponentPrototype_insertSingleAttributes");
				try
				{
					if (null == insertSingleAttributes)
						insertSingleAttributes = accessor.createPreparedStatement("ServiceComponentPrototype_insertSingleAttributes", accessor.createInsertRow("SWC_ServiceComponentPrototype", null, new String[]
					{ "shortName", "category", "uuid" }));
					// Parameters 1 to 3 follow the column order shortName, category, uuid; an
					// invalid attribute is stored as SQL NULL.
					if (isShortNameValid())
						insertSingleAttributes.setString(1, getShortName());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					// Exactly one inserted row is expected; anything else is queued, and the
					// return leaves the open transaction to the finally block.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id read back from the accessor becomes m_dbId; custom
					// attributes, cache registration and references are handled only after it is
					// set.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// With DB_SAVE_BOTH the references are written right after the insert, in the same
				// transaction.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveServiceComponent(DB_SAVE_ASSOCIATIONS);
					dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ServiceComponentPrototype_updateSingleAttributes");
				try
				{
					if (null == updateSingleAttributes)
						updateSingleAttributes = accessor.createPreparedStatement("ServiceComponentPrototype_updateSingleAttributes", accessor.createUpdateRow("SWC_ServiceComponentPrototype", "ID", null, new String[]
					{ "shortName", "category", "uuid" }));
					if (isShortNameValid())
						updateSingleAttributes.setString(1, getShortName());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					// Parameter 4 is the row id matched against the key column ID of the update.
					updateSingleAttributes.setLong(4, m_dbId);
					// Zero updated rows, for instance when the row was deleted meanwhile, is
					// queued as an error and rolls back a transaction opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ServiceComponentPrototype"));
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
		}
		finally
		{
			// Reached on every path: if this call opened the transaction and commit was not
			// reached, it is still open and gets rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes the row of a persistent entity. References are cleared first: dropping the service
	 * component writes NULL to its column, and leaving the composition itself calls dbDelete,
	 * which may complete the whole deletion.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		unsetAllServiceComponent();
		unsetAllEcuSwComposition();
		// Detaching from a composition already deleted the row and the custom attributes.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row, outside the transaction opened below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServiceComponentPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("ServiceComponentPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_ServiceComponentPrototype", "ID"));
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

		// Runs on every path that gets here and unbinds the entity; id -1 marks it as having no
		// row.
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
	 * Cached reference values, filled lazily by the load methods of this or any other instance,
	 * which write straight into these fields.
	 */
	private IServiceComponentType m_serviceComponent = null;
	private IEcuSwComposition m_ecuSwComposition = null;

	protected void setServiceComponent_(IServiceComponentType serviceComponent)
	{
		setServiceComponent(serviceComponent);
	}

	/**
	 * Loads the reference lazily and drops it if the target is no longer persistent; the cast
	 * expects the concrete ServiceComponentType.
	 */
	protected ServiceComponentType getServiceComponent_()
	{
		dbLoadServiceComponent(false);
		checkServiceComponent();
		return (ServiceComponentType) m_serviceComponent;
	}

	/**
	 * Loads the stored value first so the identity check compares against database state. The old
	 * link is cleared in the database before the field changes and the new one written after it,
	 * so a null argument just writes NULL to the column.
	 */
	@Override
	public void setServiceComponent(IServiceComponentType serviceComponent) throws TresosDBException
	{
		dbLoadServiceComponent(false);
		if (m_serviceComponent == serviceComponent)
			return;
		checkSetServiceComponent(serviceComponent);
		if (m_serviceComponent != null)
			dbUnsetServiceComponent(m_serviceComponent);
		m_serviceComponent = serviceComponent;
		if (m_serviceComponent != null)
			dbSetServiceComponent(m_serviceComponent);
	}

	/**
	 * Rejects only a target bound to a different database; a target that is not persistent is
	 * refused later by dbSetServiceComponent once this entity is persistent.
	 */
	private void checkSetServiceComponent(IServiceComponentType serviceComponent) throws TresosDBException
	{
		if (serviceComponent == null)
			return;
		if (dbGetTresosDB() != null && serviceComponent.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != serviceComponent.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to clear the reference column before the row goes.
	 */
	protected void unsetAllServiceComponent() throws TresosDBException
	{
		setServiceComponent(null);
	}

	@Override
	public IServiceComponentType getServiceComponent() throws TresosDBException
	{
		dbLoadServiceComponent(false);
		checkServiceComponent();
		return m_serviceComponent;
	}

	/**
	 * Valid means a reference remains after the lazy load and the persistence check.
	 */
	@Override
	public boolean isServiceComponentValid() throws TresosDBException
	{
		dbLoadServiceComponent(false);
		checkServiceComponent();
		return m_serviceComponent != null;
	}

	/**
	 * Reported as mandatory, while the setter still accepts null.
	 */
	@Override
	public boolean isServiceComponentOptional()
	{
		return false;
	}

	/**
	 * A persistent prototype must not keep a target that is no longer persistent, such as a
	 * deleted service component; the reference is cleared, which also writes NULL to the column.
	 */
	private void checkServiceComponent() throws TresosDBException
	{
		if (dbIsPersistent() && m_serviceComponent != null && !m_serviceComponent.dbIsPersistent())
			setServiceComponent(null);
	}

	private void dbSetServiceComponent(IServiceComponentType serviceComponent) throws TresosDBException
	{
		dbSetServiceComponent(serviceComponent, DB_SAVE_BOTH);
	}

	/**
	 * True while the ServiceComponent column holds the current reference; it lets
	 * dbSetServiceComponent skip a repeated write and dbUnsetServiceComponent skip a column never
	 * set, and dbLoadServiceComponent sets it for loaded links.
	 */
	private boolean m_dbIsSetServiceComponent = false;

	/**
	 * Writes the referenced id into this row's ServiceComponent column. Nothing happens while this
	 * entity is not persistent; the link is written later by dbSave with the associations bit. A
	 * target that is not persistent throws, since it has no id to store.
	 */
	private void dbSetServiceComponent(IServiceComponentType serviceComponent, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!serviceComponent.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ServiceComponentPrototype", "serviceComponent", getNearestIdentifiableAsPath(),
																										 "IServiceComponentType"));
				if (!m_dbIsSetServiceComponent)
				{
					long otherId = serviceComponent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ServiceComponentPrototype_dbSetServiceComponent");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ServiceComponentPrototype_dbSetServiceComponent", accessor.createUpdateRow("SWC_ServiceComponentPrototype", "ID", null,
																																			 new String[]
																																					 { "ServiceComponentPrototype_ServiceComponent_ID" }));
						// Parameter 1 is the referenced id, parameter 2 the id of this row in the
						// update's condition.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetServiceComponent = true;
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
	 * Clears the column by reusing the same cached update statement with NULL as the value. The
	 * flag is reset on every path, even when no row exists, so the next set writes again.
	 */
	private void dbUnsetServiceComponent(IServiceComponentType serviceComponent)
	{
		if (dbIsPersistent() && m_dbIsSetServiceComponent)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ServiceComponentPrototype_dbSetServiceComponent");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("ServiceComponentPrototype_dbSetServiceComponent", accessor.createUpdateRow("SWC_ServiceComponentPrototype", "ID", null,
																																		 new String[]
																																				 { "ServiceComponentPrototype_ServiceComponent_ID" }));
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
		m_dbIsSetServiceComponent = false;
	}

	/**
	 * Resolves the ServiceComponent column for all prototypes at once. Slot 0 of the loaded flags
	 * for this class marks it done, so later calls by any instance skip the query unless recurse
	 * is set. Each returned pair's first value is looked up as a prototype id in the cache, and
	 * that prototype gets the type and its flag.
	 */
	protected void dbLoadServiceComponent(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					List<String> dbLoadAttributesServiceComponent = Arrays.asList(new String[]
					{ "shortName", "category", "uuid" });
					PreparedStatement query = accessor.getPreparedStatement("ServiceComponentPrototype_dbLoadServiceComponent");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ServiceComponentPrototype_dbLoadServiceComponent", accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type",
																														  "SWC_ServiceComponentPrototype", "ID",
																														  "ServiceComponentPrototype_ServiceComponent_ID",
																														  dbLoadAttributesServiceComponent
																																  .toArray(new String[dbLoadAttributesServiceComponent
																																		  .size()])));
						List<Pair<Long, IServiceComponentType>> referencedIds = new ArrayList<Pair<Long, IServiceComponentType>>();
						ServiceComponentType.dbClassLoadServiceComponentType(m_tresosDB, query, dbLoadAttributesServiceComponent, recurse, referencedIds);
						// This instance is reset first, so a prototype without a matching row ends
						// up with no reference.
						m_serviceComponent = null;
						boolean isDbClassLoadServiceComponentPrototype = false;
						for (Pair<Long, IServiceComponentType> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IServiceComponentPrototype other = (IServiceComponentPrototype) cache.getEntity(dbGetType(), id);
							// A prototype missing from the cache triggers one full class load, at
							// most once per pass, and the lookup is retried; ids still missing are
							// skipped.
							if (other == null && !isDbClassLoadServiceComponentPrototype)
							{
								dbClassLoadServiceComponentPrototype(m_tresosDB, false);
								isDbClassLoadServiceComponentPrototype = true;
								other = (IServiceComponentPrototype) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ServiceComponentPrototype)
							{
								((ServiceComponentPrototype) other).m_serviceComponent = referencedId.getLast();
								((ServiceComponentPrototype) other).m_dbIsSetServiceComponent = true;
							}
						}
						// Marked only after a successful pass; a queued error leaves the slot
						// unmarked, so the next access queries again.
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
	 * Rewrites the column from the in-memory reference; skipped when none is set or there is no
	 * row, and the flag in dbSetServiceComponent still prevents a second write.
	 */
	protected void dbSaveServiceComponent(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_serviceComponent != null)
			dbSetServiceComponent(m_serviceComponent, ref);
	}

	protected void setEcuSwComposition_(IEcuSwComposition ecuSwComposition)
	{
		setEcuSwComposition(ecuSwComposition);
	}

	/**
	 * Loads lazily; the cast expects the concrete EcuSwComposition.
	 */
	protected EcuSwComposition getEcuSwComposition_()
	{
		dbLoadEcuSwComposition(false);
		return (EcuSwComposition) m_ecuSwComposition;
	}

	/**
	 * Validates the new composition, then delegates the move.
	 */
	@Override
	public void setEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
	{
		dbLoadEcuSwComposition(false);
		if (m_ecuSwComposition == ecuSwComposition)
			return;
		checkSetEcuSwComposition(ecuSwComposition);
		nonRecursiveSetEcuSwComposition(ecuSwComposition);
	}

	/**
	 * Moves this prototype between compositions without validation. The old composition is told
	 * first through nonRecursiveRemoveComponent. Setting null deletes the row and unbinds the
	 * database; the field is cleared before that delete, so the setEcuSwComposition(null) inside
	 * dbDelete sees no change and returns.
	 */
	public void nonRecursiveSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
	{
		dbLoadEcuSwComposition(false);
		if (m_ecuSwComposition == ecuSwComposition)
			return;
		IEcuSwComposition old = m_ecuSwComposition;
		if (old instanceof EcuSwComposition)
			((EcuSwComposition) old).nonRecursiveRemoveComponent(this);
		if (ecuSwComposition == null)
		{
			m_ecuSwComposition = null;
			dbUnsetEcuSwComposition(old);
			dbSetTresosDB(null);
		}
		m_ecuSwComposition = ecuSwComposition;
		if (m_ecuSwComposition != null)
		{
			if (m_ecuSwComposition instanceof EcuSwComposition)
				((EcuSwComposition) m_ecuSwComposition).nonRecursiveAddComponent(this);
			// The prototype takes over the composition's database; dbSetEcuSwComposition
			// afterwards writes nothing itself.
			dbSetTresosDB(m_ecuSwComposition.dbGetTresosDB());
			dbSetEcuSwComposition(m_ecuSwComposition);
		}
	}

	/**
	 * A bound entity without a parent counts as a root and cannot be given a composition; a link
	 * across two databases is refused, while an unbound side is accepted.
	 */
	private void checkSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
	{
		if (ecuSwComposition == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && ecuSwComposition.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != ecuSwComposition.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEcuSwComposition() throws TresosDBException
	{
		setEcuSwComposition(null);
	}

	@Override
	public IEcuSwComposition getEcuSwComposition() throws TresosDBException
	{
		dbLoadEcuSwComposition(false);
		return m_ecuSwComposition;
	}

	@Override
	public boolean isEcuSwCompositionValid() throws TresosDBException
	{
		return getEcuSwComposition() != null;
	}

	@Override
	public boolean isEcuSwCompositionOptional()
	{
		return false;
	}

	private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
	{
		dbSetEcuSwComposition(ecuSwComposition, DB_SAVE_BOTH);
	}

	private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition, int ref) throws TresosDBException
	{
		// handled by adding component to composition
	}

	/**
	 * Leaving a composition deletes this prototype's row and unbinds it through dbDelete.
	 */
	private void dbUnsetEcuSwComposition(IEcuSwComposition ecuSwComposition)
	{
		dbDelete();
	}

	/**
	 * Same all-instances pattern as dbLoadServiceComponent, using slot 1 and a join on the
	 * composition's component column; the short-name cache is cleared after each successful pass.
	 */
	protected void dbLoadEcuSwComposition(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					List<String> dbLoadAttributesEcuSwComposition = Arrays.asList(new String[]
					{ "shortName", "category", "uuid" });
					PreparedStatement query = accessor.getPreparedStatement("ServiceComponentPrototype_dbLoadEcuSwComposition");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ServiceComponentPrototype_dbLoadEcuSwComposition", accessor.createSelectIdsFromJoin("SWC_EcuSwComposition", "ID", null,
																														  "SWC_ServiceComponentPrototype", "ID",
																														  "EcuSwComposition_Component_ID",
																														  dbLoadAttributesEcuSwComposition
																																  .toArray(new String[dbLoadAttributesEcuSwComposition
																																		  .size()])));
						List<Pair<Long, IEcuSwComposition>> referencedIds = new ArrayList<Pair<Long, IEcuSwComposition>>();
						EcuSwComposition.dbClassLoadEcuSwComposition(m_tresosDB, query, dbLoadAttributesEcuSwComposition, recurse, referencedIds);
						m_ecuSwComposition = null;
						boolean isDbClassLoadServiceComponentPrototype = false;
						for (Pair<Long, IEcuSwComposition> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IServiceComponentPrototype other = (IServiceComponentPrototype) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadServiceComponentPrototype)
							{
								dbClassLoadServiceComponentPrototype(m_tresosDB, false);
								isDbClassLoadServiceComponentPrototype = true;
								other = (IServiceComponentPrototype) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ServiceComponentPrototype)
							{
								((ServiceComponentPrototype) other).m_ecuSwComposition = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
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

	protected void dbSaveEcuSwComposition(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_ecuSwComposition != null)
			dbSetEcuSwComposition(m_ecuSwComposition, ref);
	}

	/**
	 * Lists the types that may contain a prototype; modelGetParent below resolves only the
	 * composition.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]
		{ IARPackage.class, IAUTOSAR.class, IEcuSwComposition.class });
	}

	/**
	 * Triggers the lazy composition load and returns null for a prototype outside any composition,
	 * which modelHasParent and checkSetEcuSwComposition treat as a root.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getEcuSwComposition();
		if (parent != null)
			return parent;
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
		return new ServiceComponentPrototype();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * A prototype has no containment children: the child lists are empty and each child accessor
	 * below throws for any name, with a null name failing with NullPointerException in the String
	 * switch.
	 */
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
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first call and shared by all instances as an unmodifiable list; concurrent first
	 * calls may each build one, holding the same content.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[]
			{ "serviceComponent" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Holds the service component when one is set; the getter may drop a reference to a target
	 * that is no longer persistent, as checkServiceComponent does.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getServiceComponent() != null)
			results.add((IClassEntity) getServiceComponent());
		return results;
	}

	/**
	 * Returns an empty or one-element list for serviceComponent; any other name throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "serviceComponent":
				if (getServiceComponent() != null)
					results.add((IClassEntity) getServiceComponent());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "serviceComponent":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "serviceComponent":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "serviceComponent":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * serviceComponent is single-valued, so sorting it is refused as well.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "serviceComponent":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The type check runs before setServiceComponent, so a wrong type never touches the stored
	 * reference.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "serviceComponent":
				if (!(ref instanceof IServiceComponentType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IServiceComponentType.class.getSimpleName());
				setServiceComponent((IServiceComponentType) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * ref only has to have the right type; whatever reference is currently set is cleared, even if
	 * ref is a different service component.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "serviceComponent":
				if (!(ref instanceof IServiceComponentType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IServiceComponentType.class.getSimpleName());
				setServiceComponent(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "serviceComponent":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Attribute-name list built lazily and shared like s_modelReferenceNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "serviceComponent":
				return IServiceComponentType.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]
			{ "shortName", "category", "uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Yields zero or one value: an invalid attribute gives an empty list, not a null entry.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values come in the order shortName, category, uuid with invalid ones left out, so positions
	 * shift; e.g. with category invalid the list is [shortName, uuid].
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		return results;
	}

	/**
	 * value is cast to String, so any other type fails with ClassCastException; shortName goes
	 * through the overriding setShortName and so updates the parent composition too.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "shortName":
				setShortName((String) value);
				break;
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is not compared: the named attribute is marked invalid whatever was passed.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "shortName":
				setShortNameInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verification is not supported for this type; the outcome is reported only when a status
	 * object is given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.services.ServiceComponentPrototype"));
	}

	/**
	 * Definitions come from the registry, keyed by the factory's model type and the entity name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ServiceComponentPrototype");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ServiceComponentPrototype", attributeName);
	}

	/**
	 * Equal names, null included, return without effect. Outside dbLoad, a prototype in a
	 * composition is renamed through the composition while holding its lock, the composition first
	 * and this entity second; a parent of another implementation is refused. During dbLoad the
	 * parent lookup, which would itself query, is skipped and the name set directly.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		if (!m_dbLoop)
		{
			IEntity parent = getEcuSwComposition();
			if (parent != null)
			{
				if (!(parent instanceof EcuSwComposition))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EcuSwComposition.class.getSimpleName());
				synchronized (parent)
				{
					((EcuSwComposition) parent).renameComponent(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
