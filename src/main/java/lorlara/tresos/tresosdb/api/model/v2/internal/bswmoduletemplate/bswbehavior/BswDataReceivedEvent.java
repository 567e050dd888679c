/*
 * Maps one event entity to a row in the shared CMN2_AbstractEvent table, tagged by a
 * discriminator, and keeps its single data-prototype reference in a foreign-key column on that
 * row. Static loaders run a query under the accessor lock and turn each row into an entity,
 * reusing instances already in the persistent-entity cache. Entities then load their fields from
 * the row or from their own query, and load associations lazily the first time they are read.
 * Saving inserts or updates the row inside a transaction, which the code opens only when none is
 * already active. The model* methods expose children, references and attributes by name, mainly
 * for generic tree and serialization code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Most association and attribute state besides the data reference lives in the superclass chain;
 * this class adds the data association and the table mapping for this discriminator.
 */
public class BswDataReceivedEvent extends AbstractBswScheduleEvent implements
		IPersistentEntity, IIdentifiableClassEntity, IBswDataReceivedEvent,
		IConstants, IModelElementNames
{
	/**
	 * Only gets a fresh random UUID and no short name; newInstance uses it to create blank copies.
	 */
	protected BswDataReceivedEvent()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty or null short name up front, then gives each new event its own random UUID.
	 */
	public BswDataReceivedEvent(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface rather than this implementation class, so type checks elsewhere
	 * work on the API type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBswDataReceivedEvent.class;
	}

	/***************************************/
	/*  CODE FOR DATABASE PERSISTENCE      */
	/***************************************/
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory
			.getInstance().getType(BswDataReceivedEvent.class);

	/**
	 * Used by reflection from dbClassLoadCreateClassBswDataReceivedEvent when no attribute list is
	 * given; it runs its own select for this id straight away, so construction costs one query.
	 */
	@Deprecated
	public BswDataReceivedEvent(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used by reflection when the caller already has the row; the fields are read from the result
	 * set's current row, whose cursor the caller must have positioned.
	 */
	@Deprecated
	public BswDataReceivedEvent(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, so reattaching to the same instance does no
	 * further work in the superclass.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every event row in the table whose discriminator resolves to this interface. The
	 * statement is cached by name, so it is built only on the first call. The null attribute list
	 * makes each new entity query its own columns.
	 */
	public static LinkedHashSet<IBswDataReceivedEvent> dbClassLoadBswDataReceivedEvent(
			TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("BswDataReceivedEvent_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement(
					"BswDataReceivedEvent_selectIds", accessor.createSelectIds(
							"CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
							null));
		return dbClassLoadBswDataReceivedEvent(tresosDB, selectIds,
				(List<String>) null, recurse);
	}

	/**
	 * Builds the by-id statement on every call, binds the id to parameter 1 and returns the first
	 * loaded entity. It returns null if the id is unknown, has another type, or binding fails, in
	 * which case the error is queued instead of thrown.
	 */
	public static IBswDataReceivedEvent dbClassLoadBswDataReceivedEvent(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"BswDataReceivedEvent_selectClassById",
						accessor.createSelectRowById("CMN2_AbstractEvent",
								"ID", "AbstractEvent_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
		// The set holds at most one entity here, since the statement selects by primary key.
		LinkedHashSet<IBswDataReceivedEvent> loadedClasses = dbClassLoadBswDataReceivedEvent(
				tresosDB, selectClassById, (List<String>) null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
				.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that do not need the referring ids collected.
	 */
	public static LinkedHashSet<IBswDataReceivedEvent> dbClassLoadBswDataReceivedEvent(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadBswDataReceivedEvent(tresosDB, statement, attributes,
				recurse, null);
	}

	/**
	 * Runs the query while holding the accessor lock, then builds one entity per row whose type
	 * fits. An SQLException is queued and whatever was collected so far is returned, so callers
	 * may get a partial set rather than an exception.
	 */
	public static LinkedHashSet<IBswDataReceivedEvent> dbClassLoadBswDataReceivedEvent(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IBswDataReceivedEvent>> referingIds)
	{
		LinkedHashSet<IBswDataReceivedEvent> classes = new LinkedHashSet<>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// When referring ids are wanted, the last column of each row carries the id of the
				// row that points here. The column count is read once so getLong can address that
				// last column.
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next())
				{
					IBswDataReceivedEvent o = dbClassLoadCreateClassBswDataReceivedEvent(
							tresosDB, result, attributes);
					// Rows of another subtype, or rows whose column read failed, produce null and
					// are skipped instead of aborting the whole load.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IBswDataReceivedEvent>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the lock block ends, one entity at a time, and
			// only when recursion is requested.
			if (recurse)
			{
				for (IBswDataReceivedEvent o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return classes;
	}

	/**
	 * Same as the set loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IBswDataReceivedEvent> dbClassLoadIdentifiableBswDataReceivedEvent(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableBswDataReceivedEvent(tresosDB, statement,
				attributes, recurse, null);
	}

	/**
	 * Rows sharing a short name collapse into one map entry. The later entity replaces the value
	 * but keeps the key's first insertion position.
	 */
	public static LinkedHashMap<String, IBswDataReceivedEvent> dbClassLoadIdentifiableBswDataReceivedEvent(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IBswDataReceivedEvent>> referingIds)
	{
		LinkedHashMap<String, IBswDataReceivedEvent> classes = new LinkedHashMap<>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next())
				{
					IBswDataReceivedEvent o = dbClassLoadCreateClassBswDataReceivedEvent(
							tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IBswDataReceivedEvent>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IBswDataReceivedEvent o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 holds the row id and column 2 the discriminator, which the factory maps back to an
	 * implementation class. The cache is looked up under AbstractEvent.class, so an event already
	 * loaded through any path comes back as the same instance. Otherwise the matching constructor
	 * is called by reflection, and the new object is cached before it is returned.
	 */
	private static IBswDataReceivedEvent dbClassLoadCreateClassBswDataReceivedEvent(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(IBswDataReceivedEvent.class.isAssignableFrom(type)))
				return null;
			IBswDataReceivedEvent o = (IBswDataReceivedEvent) accessor.getPersistentEntityCache()
					.getEntity(AbstractEvent.class, id);
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class,
								long.class);
						o = (IBswDataReceivedEvent) c.newInstance(tresosDB, id);
					} else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class,
								long.class, ResultSet.class, List.class);
						o = (IBswDataReceivedEvent) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) o);
				} catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads the scalar fields with a fresh query for this entity's id.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Requires both an id and a database. With a supplied row and attribute list it reads that
	 * row; if either is missing it runs its own select and owns the result set. It returns false
	 * after queuing an error when the row is missing, unreadable or of another type.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("BswDataReceivedEvent_selectClassSingleAttributes");
				// These names also fix the column order of the select: columns 3, 4 and 5 after
				// the id and discriminator.
				String[] attrs = { "category", "uuid", "shortName" };
				try
				{
					if (stmnt == null)
						stmnt = accessor
								.createPreparedStatement(
										"BswDataReceivedEvent_selectClassSingleAttributes",
										accessor.createSelectRowById(
												"CMN2_AbstractEvent", "ID",
												"AbstractEvent_Type", attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row means the id no longer exists for this table, which is reported as
					// false without a queued error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				String discriminator = result.getString(2);
				// Requires an exact match with this class's discriminator, so a row written for a
				// different subclass is refused even if that subclass is assignable to this one.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus
							.INVALID_TYPE(this.getClass().getSimpleName(),
									Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			}
			try
			{
				// While this flag is set, dbSave returns at once, so a save reached from these
				// setters does not write back the values that are being loaded.
				m_dbLoop = true;
				// JDBC columns are 1-based and the first two are id and discriminator, so
				// attribute position 0 maps to column 3. With the default list, category reads
				// column 3, uuid column 4 and shortName column 5.
				int idx = attributes.indexOf("category") + 3;
				// A column reported as SQL NULL type marks the attribute invalid instead of
				// storing a null value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				// Only a result set this method opened is closed; a caller-supplied one stays open
				// for the caller's next rows.
				if (ownQuery)
					result.close();
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally
			{
				m_dbLoop = false;
			}
		}
		// Drops the in-memory custom attributes after a successful load.
		m_customAttributes = null;
		return true;
	}

	/**
	 * Loads each association without recursion; each call is skipped when its cache flag says the
	 * data is already loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadActivationReasonRepresentation(false);
		dbLoadStartsOnEvent(false);
		dbLoadBswInternalBehavior(false);
		dbLoadDisabledInMode(false);
		dbLoadContextLimitation(false);
		dbLoadData(false);
	}

	/**
	 * Does nothing for an entity that was never stored or is detached, so this overload only
	 * updates an existing row together with its associations.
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
	 * Three paths: associations only, insert of a new row, or update of an existing row. The refs
	 * bits choose which runs, and the path also depends on whether the entity already has an id.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so saves triggered while fields are being loaded are ignored.
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		// At least one of the entity and association bits must be set; a value of zero is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity that is already stored and is saved again with an explicit database only gets
		// a references-only pass (refs == DB_SAVE_ASSOCIATIONS); any other refs value does nothing here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means the entity's current database; a non-null one becomes the entity's
		// database from now on.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity) modelGetParent();
		// Refuses to store a child whose parent behavior lives in a different database or in none,
		// since the parent's row would be missing from this one.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction begun here is committed or rolled back here; an outer transaction
		// stays under its caller's control.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			// A references-only pass requires that the row already exists, because the foreign-key
			// updates need this entity's id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
				dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
				dbSaveData(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0)
			{
				// Parameter 1 is the discriminator and 2 to 4 follow the attribute array order. An
				// invalid attribute is stored as SQL NULL, which dbLoad reads back as invalid.
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("BswDataReceivedEvent_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor
								.createPreparedStatement(
										"BswDataReceivedEvent_insertSingleAttributes",
										accessor.createInsertRow(
												"CMN2_AbstractEvent",
												"AbstractEvent_Type",
												new String[] { "category",
														"uuid", "shortName" }));
					insertSingleAttributes
							.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					// Anything other than exactly one inserted row is queued as a failure. The
					// early return skips the commit, so the finally block rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to add "
										+ this.getClass().getSimpleName()
										+ " to database"));
						return;
					}
					// The generated key becomes this entity's id; from here on it counts as stored
					// and later saves take the update path.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Runs only after the id is known: custom attributes and the cache entry need it,
				// and the owned disabledInMode children are saved as entities before any
				// references are written.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				dbSaveDisabledInMode(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
					dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
					dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
					dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
					dbSaveData(DB_SAVE_ASSOCIATIONS);
				}
			} else
			{
				// Updates the same three columns plus the discriminator; the id is bound last as
				// parameter 5 for the WHERE clause.
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("BswDataReceivedEvent_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor
								.createPreparedStatement(
										"BswDataReceivedEvent_updateSingleAttributes",
										accessor.createUpdateRow(
												"CMN2_AbstractEvent", "ID",
												"AbstractEvent_Type",
												new String[] { "category",
														"uuid", "shortName" }));
					updateSingleAttributes.setString(1,
							DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					updateSingleAttributes.setLong(5, m_dbId);
					// A count other than one, for example zero after the row was deleted
					// elsewhere, is queued and the transaction opened here is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to update row " + m_dbId
										+ " of CMN2_AbstractEvent"));
						return;
					}
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally
		{
			// Reaching this point with a self-opened transaction still active means the commit was
			// skipped by an early return or an error, so the changes are undone.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Clears every association first, so referencing columns and owned children are removed before
	 * the row itself. The parent link is cleared last.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		unsetAllDisabledInMode();
		unsetAllActivationReasonRepresentation();
		unsetAllStartsOnEvent();
		unsetAllContextLimitation();
		unsetAllData();
		unsetAllBswInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;

		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("BswDataReceivedEvent_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement(
							"BswDataReceivedEvent_removeSingleAttributes",
							accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// An update error is queued, but the commit still follows when this method opened
				// the transaction.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The entity is evicted from the cache and detached. With id -1, a later dbSave with an
		// explicit database takes the insert path as a brand-new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/******************************************/
	/*  CODE FOR ASSOCIATION 'data'           */
	/******************************************/
	private IVariableDataPrototype m_data = null;

	/**
	 * Protected setter used by inherited or generic code; it behaves the same as setData.
	 */
	protected void setData_(IVariableDataPrototype data)
	{
		setData(data);
	}

	/**
	 * Same lazy load and stale-reference check as getData, but returns the concrete implementation
	 * type.
	 */
	protected VariableDataPrototype getData_()
	{
		dbLoadData(false);
		checkData();
		return (VariableDataPrototype) m_data;
	}

	/**
	 * Loads the association first so the comparison uses the stored value; setting the same
	 * reference again does nothing. The old target's column is cleared before the new id is
	 * written, so at most one reference is ever stored.
	 */
	@Override
	public void setData(IVariableDataPrototype data) throws TresosDBException
	{
		dbLoadData(false);
		if (m_data == data)
			return;
		checkSetData(data);
		if (m_data != null)
			dbUnsetData(m_data);
		m_data = data;
		if (m_data != null)
			dbSetData(m_data);
	}

	/**
	 * Null is always accepted, to clear the reference. A target is refused only when both sides
	 * are attached to different databases; an unattached side passes this check.
	 */
	private void checkSetData(IVariableDataPrototype data)
			throws TresosDBException
	{
		if (data == null)
			return;
		if (dbGetTresosDB() != null && data.dbGetTresosDB() != null
				&& dbGetTresosDB() != data.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clearing the single-valued reference is all dbDelete needs for this association.
	 */
	protected void unsetAllData() throws TresosDBException
	{
		setData(null);
	}

	@Override
	public IVariableDataPrototype getData() throws TresosDBException
	{
		dbLoadData(false);
		checkData();
		return m_data;
	}

	/**
	 * Throws the standard invalid-query exception instead of returning null when no data is
	 * referenced.
	 */
	@Override
	public IVariableDataPrototype getValidData() throws TresosDBException
	{
		if (!isDataValid())
			throw newInvalidQueryException("Data");
		return getData();
	}

	/**
	 * Valid simply means a reference is present after loading; the association is optional, so
	 * absence is not an error in itself.
	 */
	@Override
	public boolean isDataValid() throws TresosDBException
	{
		dbLoadData(false);
		checkData();
		return m_data != null;
	}

	@Override
	public boolean isDataOptional()
	{
		return true;
	}

	/**
	 * While this entity is stored, a target that is no longer stored, for example one deleted
	 * after being linked, is dropped, which also nulls the column.
	 */
	private void checkData() throws TresosDBException
	{
		if (dbIsPersistent() && m_data != null && !m_data.dbIsPersistent())
		{
			setData(null);
		}
	}

	private void dbSetData(IVariableDataPrototype data)
			throws TresosDBException
	{
		dbSetData(data, DB_SAVE_BOTH);
	}

	/**
	 * Records whether the foreign-key column currently holds the target id, so repeat saves skip
	 * the update and unsetting only writes when something was written.
	 */
	private boolean m_dbIsSetData = false;

	/**
	 * Writes only for a stored entity; an unstored one just keeps the reference in memory until
	 * its insert path calls dbSaveData. The target must already be stored, because its id goes
	 * into the column. A failed write is queued, and the flag stays false so a later save retries.
	 */
	private void dbSetData(IVariableDataPrototype data, int ref)
			throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!data.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"BswDataReceivedEvent", "data",
									getNearestIdentifiableAsPath(),
									"IVariableDataPrototype"));
				}
				if (!m_dbIsSetData)
				{
					long otherId = data.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("BswDataReceivedEvent_dbSetData");
					try
					{
						if (query == null)
							query = accessor
									.createPreparedStatement(
											"BswDataReceivedEvent_dbSetData",
											accessor.createUpdateRow(
													"CMN2_AbstractEvent",
													"ID",
													null,
													new String[] { "BswDataReceivedEvent_Data_ID" }));
						// Parameter 1 is the new column value and parameter 2 selects this
						// entity's own row by id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetData = true;
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Nulls the column only when this entity is stored and a value was written.
	 */
	private void dbUnsetData(IVariableDataPrototype data)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetData)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor)
				{
					PreparedStatement query = accessor
							.getPreparedStatement("BswDataReceivedEvent_dbSetData");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement(
									"BswDataReceivedEvent_dbSetData",
									accessor.createUpdateRow(
											"CMN2_AbstractEvent",
											"ID",
											null,
											new String[] { "BswDataReceivedEvent_Data_ID" }));
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		// Reset even for unstored entities, so the next dbSetData after they are stored writes the
		// column.
		m_dbIsSetData = false;
	}

	/**
	 * One join query fetches the data targets for every event row, not only this one, and hands
	 * each target to its cached event. A cache flag keyed by this type and 27 then suppresses the
	 * query until a recursive load asks again.
	 */
	protected void dbLoadData(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 27))
				{
					List<String> dbLoadAttributesData = Arrays.asList(
							"category", "uuid", "shortName");
					PreparedStatement query = accessor
							.getPreparedStatement("BswDataReceivedEvent_dbLoadData");
					try
					{
						if (query == null)
							query = accessor
									.createPreparedStatement(
											"BswDataReceivedEvent_dbLoadData",
											accessor.createSelectIdsFromJoin(
													"SWC2_AutosarDataPrototype",
													"ID",
													"AutosarDataPrototype_Type",
													"CMN2_AbstractEvent",
													"ID",
													"BswDataReceivedEvent_Data_ID",
													dbLoadAttributesData
															.toArray(new String[dbLoadAttributesData
																	.size()])));
						// Filled with pairs of the referring event id and the loaded target, read
						// from the last column of each joined row.
						List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<>();
						VariableDataPrototype
								.dbClassLoadVariableDataPrototype(m_tresosDB,
										query, dbLoadAttributesData, recurse,
										referencedIds);
						// This entity's own reference is cleared first, so it ends up null when no
						// joined row refers to it.
						m_data = null;
						boolean isDbClassLoadBswDataReceivedEvent = false;
						for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IBswDataReceivedEvent other = (IBswDataReceivedEvent) cache
									.getEntity(dbGetType(), id);
							if (other == null
									&& !isDbClassLoadBswDataReceivedEvent)
							{
								// An event not yet in the cache triggers a full load of all event
								// rows, once per call; the flag keeps later misses from repeating
								// that query.
								dbClassLoadBswDataReceivedEvent(m_tresosDB,
										false);
								isDbClassLoadBswDataReceivedEvent = true;
								other = (IBswDataReceivedEvent) cache.getEntity(
										dbGetType(), id);
							}
							// The target is stored directly into the field and the column marked
							// as written; going through setData would write the value straight
							// back to the database.
							if (other instanceof BswDataReceivedEvent)
							{
								((BswDataReceivedEvent) other).m_data = referencedId
										.getLast();
								((BswDataReceivedEvent) other).m_dbIsSetData = true;
							}
						}
						cache.setLoaded(dbGetType(), 27);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_SELECT(e.getMessage()));
					}
					return;
				}
			}
			return;
		}
	}

	/**
	 * Rewrites the column for a non-null reference during a save, once the entity has an id.
	 */
	protected void dbSaveData(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_data != null)
				dbSetData(m_data, ref);
		}
	}

	/********************************************************************/
	/*  CODE FOR INTERFACE IClassEntity                                 */
	/********************************************************************/
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// A new list is built on every call, so callers cannot alter a shared copy.
		return Arrays.asList(new Class[] { IARPackage.class,
				IAUTOSAR.class, IBswInternalBehavior.class,
				IBswModuleDescription.class });
	}

	/**
	 * Only the internal behavior is checked, so an event without one reports no parent, even
	 * though getParentTypes names four possible owner types.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity) getBswInternalBehavior();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Produces an unsaved event with a fresh UUID and no short name, not a copy of this one's
	 * fields.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new BswDataReceivedEvent();
	}

	/********************************************************************/
	/*  CODE FOR CHILDREN OF AbstractClassEntity                        */
	/********************************************************************/
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IModeInBswModuleDescriptionInstanceRef)
		{
			if (entity.modelGetParent() == this)
				return "disabledInMode";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * Built on the first call and then shared by all instances; the list cannot be modified.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("disabledInMode");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns a fresh list, so changing it does not change the event's children.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();
		results.addAll(getDisabledInModes_());
		return results;
	}

	/**
	 * Any name other than disabledInMode throws, which also holds for the schema queries that
	 * follow.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		switch (name)
		{
		case "disabledInMode":
			results.addAll(getDisabledInModes_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * The type is checked before the add, so a wrong child type fails with an invalid-type error
	 * rather than a ClassCastException.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "disabledInMode":
			if (!(child instanceof IModeInBswModuleDescriptionInstanceRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IModeInBswModuleDescriptionInstanceRef.class
										.getSimpleName());
			addDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removal goes through the regular remover after the same type check as adding.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "disabledInMode":
			if (!(child instanceof IModeInBswModuleDescriptionInstanceRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IModeInBswModuleDescriptionInstanceRef.class
										.getSimpleName());
			removeDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "disabledInMode":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "disabledInMode":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "disabledInMode":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Shared, lazily built list of the reference names reported by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "disabledInMode": return IModeInBswModuleDescriptionInstanceRef.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The internal behavior is not listed, since it is reached as the parent through
	 * modelGetParent, and disabledInMode is reported as a child.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays
					.asList(new String[] {
							"activationReasonRepresentation",
							"startsOnEvent",
							"contextLimitation",
							"data" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Entries appear in a fixed order, with the context limitations in the middle. Each getter
	 * runs twice and may trigger its lazy database load on the first call.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();
		if (getActivationReasonRepresentation() != null)
			results.add((IClassEntity) getActivationReasonRepresentation());
		if (getStartsOnEvent() != null)
			results.add((IClassEntity) getStartsOnEvent());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
		if (getData() != null)
			results.add((IClassEntity) getData());
		return results;
	}

	/**
	 * An absent single reference yields an empty list rather than a list holding null.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		switch (name)
		{
		case "activationReasonRepresentation":
			if (getActivationReasonRepresentation() != null)
				results.add((IClassEntity) getActivationReasonRepresentation());
			break;
		case "startsOnEvent":
			if (getStartsOnEvent() != null)
				results.add((IClassEntity) getStartsOnEvent());
			break;
		case "contextLimitation":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
			break;
		case "data":
			if (getData() != null)
				results.add((IClassEntity) getData());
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
		case "activationReasonRepresentation":
			return false;
		case "startsOnEvent":
			return false;
		case "contextLimitation":
			return false;
		case "data":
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
		case "activationReasonRepresentation":
			return true;
		case "startsOnEvent":
			return true;
		case "contextLimitation":
			return true;
		case "data":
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
		case "activationReasonRepresentation":
			return false;
		case "startsOnEvent":
			return false;
		case "contextLimitation":
			return false;
		case "data":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Single-valued names replace the current target through their setter, while contextLimitation
	 * adds to its collection.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "activationReasonRepresentation":
			if (!(ref instanceof IExecutableEntityActivationReason))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IExecutableEntityActivationReason.class
										.getSimpleName());
			setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
			break;
		case "startsOnEvent":
			if (!(ref instanceof IBswModuleEntity))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IBswModuleEntity.class.getSimpleName());
			setStartsOnEvent((IBswModuleEntity) ref);
			break;
		case "contextLimitation":
			if (!(ref instanceof IBswDistinguishedPartition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IBswDistinguishedPartition.class
										.getSimpleName());
			addContextLimitation((IBswDistinguishedPartition) ref);
			break;
		case "data":
			if (!(ref instanceof IVariableDataPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IVariableDataPrototype.class.getSimpleName());
			setData((IVariableDataPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * For the single-valued names only the argument's type is checked, then the reference is
	 * cleared. Removing any variable data prototype under data clears whatever target is set, even
	 * a different one.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "activationReasonRepresentation":
			if (!(ref instanceof IExecutableEntityActivationReason))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IExecutableEntityActivationReason.class
										.getSimpleName());
			setActivationReasonRepresentation(null);
			break;
		case "startsOnEvent":
			if (!(ref instanceof IBswModuleEntity))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IBswModuleEntity.class.getSimpleName());
			setStartsOnEvent(null);
			break;
		case "contextLimitation":
			if (!(ref instanceof IBswDistinguishedPartition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IBswDistinguishedPartition.class
										.getSimpleName());
			removeContextLimitation((IBswDistinguishedPartition) ref);
			break;
		case "data":
			if (!(ref instanceof IVariableDataPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IVariableDataPrototype.class.getSimpleName());
			setData(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Of the four names, only contextLimitation holds several targets.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "activationReasonRepresentation":
			return true;
		case "startsOnEvent":
			return true;
		case "contextLimitation":
			return false;
		case "data":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Shared, lazily built list of the attribute names reported by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "activationReasonRepresentation": return IExecutableEntityActivationReason.class;
		case "startsOnEvent": return IBswModuleEntity.class;
		case "contextLimitation": return IBswDistinguishedPartition.class;
		case "data": return IVariableDataPrototype.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An invalid attribute yields an empty list, so callers can tell "unset" apart from an empty
	 * string value.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();
		switch (name)
		{
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so list positions do not map to fixed attribute names.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	/**
	 * The value is cast to String, so a value of another type fails with a ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The passed value is ignored; the named attribute is marked invalid whatever it currently
	 * holds.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category": return String.class;
		case "uuid": return String.class;
		case "shortName": return String.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only AbstractVerifier subclasses run the inherited checks plus this type's own. A null or
	 * foreign verifier is reported in the status, when one is given, and nothing is checked.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier)
					.verifyBswDataReceivedEvent(this, status);
		} else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDataReceivedEvent"));
		} else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(
								verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDataReceivedEvent"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type together with this entity's type name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswDataReceivedEvent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswDataReceivedEvent", attributeName);
	}
}
