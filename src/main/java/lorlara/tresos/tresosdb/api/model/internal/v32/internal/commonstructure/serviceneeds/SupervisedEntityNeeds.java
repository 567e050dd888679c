/*
 * Maps a supervised-entity service-needs element onto rows of the shared CMN_ServiceNeeds table,
 * told apart from other ServiceNeeds types by the ServiceNeeds_Type discriminator column. Static
 * loaders run a query, turn each row into a cached instance by reflection, and can then load each
 * instance's links. dbLoad fills the nine attributes from a row, and dbSave inserts or updates
 * that row inside a transaction it opens only when none is active. Every setter stores the value,
 * marks it valid and calls dbSave, which writes only once the entity has a database and a row id,
 * and which is suppressed while dbLoad runs. The model* methods expose the attributes by name to
 * generic code, while every child or reference query either returns an empty list or throws.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Validity of the five primitive attributes is kept in m_validMask; toleratedFailedCycles uses
 * null instead, and shortName, category and uuid use the inherited accessors.
 */
public class SupervisedEntityNeeds extends ServiceNeeds
	implements IPersistentEntity, IIdentifiableClassEntity, ISupervisedEntityNeeds, IConstants, IModelElementNames
{
	/**
	 * Bit set of valid primitive attributes: 1 activateAtStart, 2 enableDeactivation, 4
	 * expectedAliveCycle, 8 maxAliveCycle, 16 minAliveCycle. Setting activateAtStart and then
	 * maxAliveCycle leaves 9, and a fresh instance reports all five invalid.
	 */
	private long m_validMask = 0;

	/**
	 * Used by newInstance; assigns only a fresh random UUID.
	 */
	protected SupervisedEntityNeeds()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert before anything is stored, then assigns a fresh
	 * random UUID.
	 */
	public SupervisedEntityNeeds(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type rather than this implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISupervisedEntityNeeds.class;
	}

	/**
	 * Written as parameter 1 by insert and update, and compared with column 2 by dbLoad to accept
	 * only rows of exactly this type.
	 */
	final static public String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SupervisedEntityNeeds.class);
	protected boolean m_activateAtStart;
	protected boolean m_enableDeactivation;
	protected double m_expectedAliveCycle;
	protected double m_maxAliveCycle;
	protected double m_minAliveCycle;
	/**
	 * Boxed so that null can mean invalid; isToleratedFailedCyclesValid tests for null instead of
	 * a mask bit.
	 */
	protected Long m_toleratedFailedCycles;

	/**
	 * Binds to an existing row id and loads it at once; the reflective loader picks this form when
	 * no attribute list is given.
	 */
	@Deprecated
	public SupervisedEntityNeeds(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Loads from a row the caller has already positioned; the reflective loader picks this form
	 * when an attribute list is given, so the row is not queried a second time.
	 */
	@Deprecated
	public SupervisedEntityNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Skips the inherited rebinding when the entity already belongs to the given database.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Builds the id select over CMN_ServiceNeeds once, or reuses it by its cached name, and passes
	 * it on with no attribute list, so each new entity then loads its fields with its own query.
	 */
	public static LinkedHashSet<ISupervisedEntityNeeds> dbClassLoadSupervisedEntityNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SupervisedEntityNeeds_selectIds");

		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("SupervisedEntityNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID",
				"ServiceNeeds_Type", null));

		return dbClassLoadSupervisedEntityNeeds(tresosDB, selectIds, (List<String>) null, recurse);
	}

	/**
	 * Returns the entity for one row id, or null when binding the id fails or no row of a
	 * supervised type is found. A new statement is created on every call, and only the first
	 * element of the loaded set is returned.
	 */
	public static ISupervisedEntityNeeds dbClassLoadSupervisedEntityNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("SupervisedEntityNeeds_selectClassById", accessor.createSelectRowById(
			"CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", (String[]) null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISupervisedEntityNeeds> loadedClasses = dbClassLoadSupervisedEntityNeeds(tresosDB, selectClassById,
			(List<String>) null, recurse);
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form without collecting referring ids.
	 */
	public static LinkedHashSet<ISupervisedEntityNeeds> dbClassLoadSupervisedEntityNeeds(TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse)
	{
		return dbClassLoadSupervisedEntityNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor lock and turns each row into an entity, skipping rows
	 * of other types. Query errors are queued on the database and the entities collected so far
	 * are returned; the returned set is never null.
	 */
	public static LinkedHashSet<ISupervisedEntityNeeds> dbClassLoadSupervisedEntityNeeds(TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse, List<Pair<Long, ISupervisedEntityNeeds>> referingIds)
	{
		// Order follows the rows; a row repeated by the query maps to the same cached instance and
		// so appears once.
		LinkedHashSet<ISupervisedEntityNeeds> classes = new LinkedHashSet<ISupervisedEntityNeeds>();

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

				// When referring ids are wanted, the last column of each row holds them; with a
				// four-column result, getLong(4) is paired with the entity. The -1 is only a
				// placeholder for the case where it is not read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					ISupervisedEntityNeeds o = dbClassLoadCreateClassSupervisedEntityNeeds(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);

					if (referingIds == null)
						continue;

					referingIds.add(new Pair<Long, ISupervisedEntityNeeds>(new Long(result.getLong(columns)), o));
				}

				// Closed before any references are loaded, so the recursive loads below do not run
				// while this result is open.
				result.close();
			}

			// References are loaded only after the accessor lock is released, one entity at a time
			// in row order.
			if (recurse)
			{
				for (ISupervisedEntityNeeds o : classes)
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

	/**
	 * Like the set loader but keyed by short name.
	 */
	public static LinkedHashMap<String, ISupervisedEntityNeeds> dbClassLoadIdentifiableSupervisedEntityNeeds(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableSupervisedEntityNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Map keyed by each entity's short name. With duplicate names the later entity replaces the
	 * earlier one but keeps the first position, as LinkedHashMap does on re-insert.
	 */
	public static LinkedHashMap<String, ISupervisedEntityNeeds> dbClassLoadIdentifiableSupervisedEntityNeeds(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISupervisedEntityNeeds>> referingIds)
	{
		LinkedHashMap<String, ISupervisedEntityNeeds> classes = new LinkedHashMap<String, ISupervisedEntityNeeds>();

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

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ISupervisedEntityNeeds o = dbClassLoadCreateClassSupervisedEntityNeeds(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.put(o.getShortName(), o);

					if (referingIds == null)
						continue;

					referingIds.add(new Pair<Long, ISupervisedEntityNeeds>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			if (recurse)
			{
				for (ISupervisedEntityNeeds o : classes.values())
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
	 * Builds or reuses one entity from the current row, where column 1 is the row id and column 2
	 * the discriminator. Returns null for discriminators the factory does not map to a type
	 * assignable to ISupervisedEntityNeeds.
	 */
	@SuppressWarnings("unchecked")
	private static ISupervisedEntityNeeds dbClassLoadCreateClassSupervisedEntityNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!ISupervisedEntityNeeds.class.isAssignableFrom(type)))
				return null;

			// The cache is keyed by the base ServiceNeeds class and the id, so a row already
			// loaded under any ServiceNeeds type comes back as that same instance and is not
			// loaded again.
			ISupervisedEntityNeeds o = (ISupervisedEntityNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (o == null)
			{
				try
				{
					// The constructor chosen decides how attributes load: without a list the new
					// entity runs its own select, with one it reads the current row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ISupervisedEntityNeeds) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ISupervisedEntityNeeds) c.newInstance(tresosDB, id, result, attributes);
					}

					// Cached right after construction so later rows or links with the same id
					// resolve to this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Any reflective failure, including a missing constructor or an exception
					// thrown while the entity loads, becomes an unchecked IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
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
	 * Loads this entity's row by its own query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Refreshes all nine attributes from the database. Throws when no id or database is set;
	 * queues an error and returns false on a query failure, a missing row or a discriminator of
	 * another type.
	 */
	@Override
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

			// Either argument missing means the caller's row cannot be used, so the fixed
			// attribute list is queried by id; insert and update write the attributes in this same
			// order.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SupervisedEntityNeeds_selectClassSingleAttributes");

				String[] attrs =
				{"shortName", "category", "uuid", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "maxAliveCycle", "minAliveCycle", "toleratedFailedCycles"};
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("SupervisedEntityNeeds_selectClassSingleAttributes", accessor.createSelectRowById(
							"CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);

					// next() positions the cursor on the row; an empty result returns false
					// without changing any field.
					if ((result ==  null) || (!result.next()))
						return false; // nothing loaded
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
				String discriminator = result.getString(2);
				// Requires an exact discriminator match, so a row written for another ServiceNeeds
				// type is refused even though the id exists.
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
				// Set while the fields are filled so that each setter's dbSave call returns at
				// once instead of writing the values just read back to the row.
				m_dbLoop = true;
				int idx;

				// Attribute columns start at 3, after ID and discriminator, so list position 0
				// (shortName) is column 3 and position 8 (toleratedFailedCycles) is column 11.
				idx = attributes.indexOf("shortName") + 3;
				// A column whose reported type is Types.NULL marks the attribute invalid instead
				// of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("activateAtStart") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setActivateAtStart(result.getBoolean(idx));
				else
					setActivateAtStartInvalid();
				idx = attributes.indexOf("enableDeactivation") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setEnableDeactivation(result.getBoolean(idx));
				else
					setEnableDeactivationInvalid();
				idx = attributes.indexOf("expectedAliveCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setExpectedAliveCycle(result.getDouble(idx));
				else
					setExpectedAliveCycleInvalid();
				idx = attributes.indexOf("maxAliveCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMaxAliveCycle(result.getDouble(idx));
				else
					setMaxAliveCycleInvalid();
				idx = attributes.indexOf("minAliveCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMinAliveCycle(result.getDouble(idx));
				else
					setMinAliveCycleInvalid();
				idx = attributes.indexOf("toleratedFailedCycles") + 3;
				// Read as text: a column value of "12" becomes the Long 12, and non-numeric text
				// throws NumberFormatException.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setToleratedFailedCycles(Long.valueOf(result.getString(idx)));
				else
					setToleratedFailedCyclesInvalid();

				// Only a result this method opened is closed; a caller's result stays open for its
				// remaining rows.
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
				// Reset in finally so a failed load does not leave saving switched off.
				m_dbLoop = false;
			}

			// Custom attributes held in memory are dropped after every successful load.
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Loads the internal-behavior and module-dependency links, the two links modelGetParent
	 * consults.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadInternalBehavior(false);
		dbLoadBswModuleDependency(false);
	}

	/**
	 * Called by every setter; writes nothing until the entity has a database and a row id, so on a
	 * detached entity a setter only changes memory.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB != null) && (m_dbId >= 0))
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Attaches to the given database and saves both the row and the references.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so saves triggered by setters while loading are skipped.
		if (m_dbLoop)
			return;

		// An entity that has a row in one database cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must set at least one of its two low bits. Bit 1 writes this row and bit 2 writes
		// the references. refs == DB_SAVE_ASSOCIATIONS writes only the references and requires an existing row.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// If the entity is already persistent and a database is passed in, only refs == DB_SAVE_ASSOCIATIONS does
		// anything. Any other refs value returns without writing.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;

		// A passed database becomes the entity's own; null means reuse the current one.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent, if any, must already belong to the target database; a mismatch throws before
		// any transaction starts.
		IEntity parentEntity = (IEntity) modelGetParent();

		if (parentEntity != null)
		{
			if (parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened and committed here only when the caller has none; otherwise the
		// caller's transaction decides the outcome.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					// New row: the insert statement is built once and cached by name. Parameter 1
					// is the discriminator and parameters 2 to 10 follow the attribute order, each
					// invalid attribute written as SQL NULL.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SupervisedEntityNeeds_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("SupervisedEntityNeeds_insertSingleAttributes", accessor
								.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[]
							{"shortName", "category", "uuid", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "maxAliveCycle", "minAliveCycle", "toleratedFailedCycles"}

						));
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isShortNameValid())
							insertSingleAttributes.setString(2, getShortName());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid())
							insertSingleAttributes.setString(3, getCategory());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isActivateAtStartValid())
							insertSingleAttributes.setBoolean(5, getActivateAtStart());
						else
							insertSingleAttributes.setNull(5, Types.BOOLEAN);
						if (isEnableDeactivationValid())
							insertSingleAttributes.setBoolean(6, getEnableDeactivation());
						else
							insertSingleAttributes.setNull(6, Types.BOOLEAN);
						if (isExpectedAliveCycleValid())
							insertSingleAttributes.setDouble(7, getExpectedAliveCycle());
						else
							insertSingleAttributes.setNull(7, Types.DOUBLE);
						if (isMaxAliveCycleValid())
							insertSingleAttributes.setDouble(8, getMaxAliveCycle());
						else
							insertSingleAttributes.setNull(8, Types.DOUBLE);
						if (isMinAliveCycleValid())
							insertSingleAttributes.setDouble(9, getMinAliveCycle());
						else
							insertSingleAttributes.setNull(9, Types.DOUBLE);
						if (isToleratedFailedCyclesValid())
							insertSingleAttributes.setString(10, getToleratedFailedCycles().toString());
						else
							insertSingleAttributes.setNull(10, Types.VARCHAR);

						// An insert that affects other than one row queues an error and returns
						// before commit, so the finally block rolls back a transaction opened
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row id is needed before custom attributes and links can be
						// written and before the entity can be cached.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// Cached only after the id exists, since cache lookups go by id.
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Existing row: the same parameters 1 to 10 as the insert, with the row id
					// bound as parameter 11 to pick the row by ID.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SupervisedEntityNeeds_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("SupervisedEntityNeeds_updateSingleAttributes", accessor
								.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]
							{"shortName", "category", "uuid", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "maxAliveCycle", "minAliveCycle", "toleratedFailedCycles"}

						));
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isShortNameValid())
							updateSingleAttributes.setString(2, getShortName());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isCategoryValid())
							updateSingleAttributes.setString(3, getCategory());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isActivateAtStartValid())
							updateSingleAttributes.setBoolean(5, getActivateAtStart());
						else
							updateSingleAttributes.setNull(5, Types.BOOLEAN);
						if (isEnableDeactivationValid())
							updateSingleAttributes.setBoolean(6, getEnableDeactivation());
						else
							updateSingleAttributes.setNull(6, Types.BOOLEAN);
						if (isExpectedAliveCycleValid())
							updateSingleAttributes.setDouble(7, getExpectedAliveCycle());
						else
							updateSingleAttributes.setNull(7, Types.DOUBLE);
						if (isMaxAliveCycleValid())
							updateSingleAttributes.setDouble(8, getMaxAliveCycle());
						else
							updateSingleAttributes.setNull(8, Types.DOUBLE);
						if (isMinAliveCycleValid())
							updateSingleAttributes.setDouble(9, getMinAliveCycle());
						else
							updateSingleAttributes.setNull(9, Types.DOUBLE);
						if (isToleratedFailedCyclesValid())
							updateSingleAttributes.setString(10, getToleratedFailedCycles().toString());
						else
							updateSingleAttributes.setNull(10, Types.VARCHAR);

						updateSingleAttributes.setLong(11, m_dbId);

						// Zero or several updated rows count as failure and, as with the insert,
						// leave a transaction opened here to be rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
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

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Also reached after a commit; only a transaction this call opened and left open, as
			// after an early return, is rolled back.
			if ((!hasTransaction) && (accessor.hasTransaction()))
				accessor.rollbackTransaction();

		}
	}

	/**
	 * Does nothing for a non-persistent entity. Links are cleared first, then custom attributes
	 * and the row are deleted, and finally the entity leaves the cache and is detached with its id
	 * reset to -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;

		unsetAllInternalBehavior();
		unsetAllBswModuleDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SupervisedEntityNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SupervisedEntityNeeds_removeSingleAttributes", accessor.deleteRowById(
						"CMN_ServiceNeeds", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a row that is already gone raises
				// no error.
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
			if ((!hasTransaction) && (accessor.hasTransaction()))
				accessor.rollbackTransaction();

		}

		// Runs even when the delete queued an error, so the entity is removed from the cache and
		// detached either way.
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
	 * Each setter stores the value, sets its mask bit and saves; on an attached entity that is one
	 * database update per call, so setting five attributes issues five updates.
	 */
	@Override
	public synchronized void setActivateAtStart(boolean activateAtStart) throws TresosDBException
	{
		m_activateAtStart = activateAtStart;
		m_validMask = m_validMask | 1;

		dbSave();
	}

	@Override
	public synchronized boolean getActivateAtStart()
	{
		return m_activateAtStart;
	}

	@Override
	public synchronized boolean isActivateAtStartValid()
	{
		return (m_validMask & 1) == 1;
	}

	/**
	 * Every attribute of this type reports itself as not optional.
	 */
	@Override
	public synchronized boolean isActivateAtStartOptional()
	{
		return false;
	}

	/**
	 * Clears only the validity bit; the stored value stays in the field but is written as NULL on
	 * the next save.
	 */
	@Override
	public synchronized void setActivateAtStartInvalid() throws TresosDBException
	{
		m_validMask = m_validMask & ~1;

		dbSave();
	}

	@Override
	public synchronized void setEnableDeactivation(boolean enableDeactivation) throws TresosDBException
	{
		m_enableDeactivation = enableDeactivation;
		m_validMask = m_validMask | 2;

		dbSave();
	}

	@Override
	public synchronized boolean getEnableDeactivation()
	{
		return m_enableDeactivation;
	}

	@Override
	public synchronized boolean isEnableDeactivationValid()
	{
		return (m_validMask & 2) == 2;
	}

	@Override
	public synchronized boolean isEnableDeactivationOptional()
	{
		return false;
	}

	@Override
	public synchronized void setEnableDeactivationInvalid() throws TresosDBException
	{
		m_validMask = m_validMask & ~2;

		dbSave();
	}

	@Override
	public synchronized void setExpectedAliveCycle(double expectedAliveCycle) throws TresosDBException
	{
		m_expectedAliveCycle = expectedAliveCycle;
		m_validMask = m_validMask | 4;

		dbSave();
	}

	@Override
	public synchronized double getExpectedAliveCycle()
	{
		return m_expectedAliveCycle;
	}

	@Override
	public synchronized boolean isExpectedAliveCycleValid()
	{
		return (m_validMask & 4) == 4;
	}

	@Override
	public synchronized boolean isExpectedAliveCycleOptional()
	{
		return false;
	}

	@Override
	public synchronized void setExpectedAliveCycleInvalid() throws TresosDBException
	{
		m_validMask = m_validMask & ~4;

		dbSave();
	}

	@Override
	public synchronized void setMaxAliveCycle(double maxAliveCycle) throws TresosDBException
	{
		m_maxAliveCycle = maxAliveCycle;
		m_validMask = m_validMask | 8;

		dbSave();
	}

	@Override
	public synchronized double getMaxAliveCycle()
	{
		return m_maxAliveCycle;
	}

	@Override
	public synchronized boolean isMaxAliveCycleValid()
	{
		return (m_validMask & 8) == 8;
	}

	@Override
	public synchronized boolean isMaxAliveCycleOptional()
	{
		return false;
	}

	@Override
	public synchronized void setMaxAliveCycleInvalid() throws TresosDBException
	{
		m_validMask = m_validMask & ~8;

		dbSave();
	}

	@Override
	public synchronized void setMinAliveCycle(double minAliveCycle) throws TresosDBException
	{
		m_minAliveCycle = minAliveCycle;
		m_validMask = m_validMask | 16;

		dbSave();
	}

	@Override
	public synchronized double getMinAliveCycle()
	{
		return m_minAliveCycle;
	}

	@Override
	public synchronized boolean isMinAliveCycleValid()
	{
		return (m_validMask & 16) == 16;
	}

	@Override
	public synchronized boolean isMinAliveCycleOptional()
	{
		return false;
	}

	@Override
	public synchronized void setMinAliveCycleInvalid() throws TresosDBException
	{
		m_validMask = m_validMask & ~16;

		dbSave();
	}

	/**
	 * Unlike the mask-based setters, validity follows the argument: passing null here has the same
	 * effect as setToleratedFailedCyclesInvalid.
	 */
	@Override
	public synchronized void setToleratedFailedCycles(Long toleratedFailedCycles) throws TresosDBException
	{
		m_toleratedFailedCycles = toleratedFailedCycles;

		dbSave();
	}

	@Override
	public synchronized Long getToleratedFailedCycles()
	{
		return m_toleratedFailedCycles;
	}

	@Override
	public synchronized boolean isToleratedFailedCyclesValid()
	{
		return m_toleratedFailedCycles != null;
	}

	@Override
	public synchronized boolean isToleratedFailedCyclesOptional()
	{
		return false;
	}

	@Override
	public synchronized void setToleratedFailedCyclesInvalid() throws TresosDBException
	{
		m_toleratedFailedCycles = null;

		dbSave();
	}

	/**
	 * Static list of the element types that can hold this one.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[]
		{IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class});
	}

	/**
	 * Checks the internal-behavior link first, so when both links are set that one is returned;
	 * null when neither is set.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		parent = (IClassEntity) getInternalBehavior();
		if (parent != null)
			return parent;

		parent = (IClassEntity) getBswModuleDependency();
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
	 * Creates an empty instance through the protected constructor, with a new random UUID and no
	 * database.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new SupervisedEntityNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * This element has no child roles: it refuses children and returns empty child lists, and each
	 * per-name child query below throws for every name, since its switch holds only a default
	 * branch.
	 */
	@Override
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * A new list on each call, so callers may modify it.
	 */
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

	@SuppressWarnings("all")
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public Class<?> modelGetChildType(String name)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No reference roles either; the name-based reference methods below throw for every name.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@SuppressWarnings("all")
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("all")
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built, unmodifiable attribute name list shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings("all")
	@Override
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name.hashCode())
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same names in the same order as the columns dbLoad reads and dbSave writes.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]
			{"shortName", "category", "uuid", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "maxAliveCycle", "minAliveCycle", "toleratedFailedCycles"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list of zero or one element: empty when the attribute is invalid, otherwise its
	 * current value boxed. Unknown names throw.
	 */
	@SuppressWarnings("all")
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		final List<Object> results = new LinkedList<Object>();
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
			case "activateAtStart":
				if (isActivateAtStartValid())
					results.add(getActivateAtStart());
				break;
			case "enableDeactivation":
				if (isEnableDeactivationValid())
					results.add(getEnableDeactivation());
				break;
			case "expectedAliveCycle":
				if (isExpectedAliveCycleValid())
					results.add(getExpectedAliveCycle());
				break;
			case "maxAliveCycle":
				if (isMaxAliveCycleValid())
					results.add(getMaxAliveCycle());
				break;
			case "minAliveCycle":
				if (isMinAliveCycleValid())
					results.add(getMinAliveCycle());
				break;
			case "toleratedFailedCycles":
				if (isToleratedFailedCyclesValid())
					results.add(getToleratedFailedCycles());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Collects the valid values in fixed attribute order without names, so positions shift when an
	 * attribute is invalid; with category invalid, uuid moves to index 1.
	 */
	@SuppressWarnings("all")
	@Override
	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isActivateAtStartValid())
			results.add(getActivateAtStart());
		if (isEnableDeactivationValid())
			results.add(getEnableDeactivation());
		if (isExpectedAliveCycleValid())
			results.add(getExpectedAliveCycle());
		if (isMaxAliveCycleValid())
			results.add(getMaxAliveCycle());
		if (isMinAliveCycleValid())
			results.add(getMinAliveCycle());
		if (isToleratedFailedCyclesValid())
			results.add(getToleratedFailedCycles());
		return results;
	}

	/**
	 * Casts the value to the attribute's boxed type; a value of another type throws
	 * ClassCastException, and null for a boolean or double attribute throws NullPointerException
	 * on unboxing. A null toleratedFailedCycles marks it invalid.
	 */
	@SuppressWarnings("all")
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
			case "activateAtStart":
				setActivateAtStart((Boolean) value);
				break;
			case "enableDeactivation":
				setEnableDeactivation((Boolean) value);
				break;
			case "expectedAliveCycle":
				setExpectedAliveCycle((Double) value);
				break;
			case "maxAliveCycle":
				setMaxAliveCycle((Double) value);
				break;
			case "minAliveCycle":
				setMinAliveCycle((Double) value);
				break;
			case "toleratedFailedCycles":
				setToleratedFailedCycles((Long) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is marked invalid as a whole.
	 */
	@SuppressWarnings("all")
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
			case "activateAtStart":
				setActivateAtStartInvalid();
				break;
			case "enableDeactivation":
				setEnableDeactivationInvalid();
				break;
			case "expectedAliveCycle":
				setExpectedAliveCycleInvalid();
				break;
			case "maxAliveCycle":
				setMaxAliveCycleInvalid();
				break;
			case "minAliveCycle":
				setMinAliveCycleInvalid();
				break;
			case "toleratedFailedCycles":
				setToleratedFailedCyclesInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Every known attribute holds a single value; unknown names throw.
	 */
	@SuppressWarnings("all")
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
			case "activateAtStart":
				return true;
			case "enableDeactivation":
				return true;
			case "expectedAliveCycle":
				return true;
			case "maxAliveCycle":
				return true;
			case "minAliveCycle":
				return true;
			case "toleratedFailedCycles":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Primitive types are reported for the mask-tracked boolean and double attributes, while
	 * toleratedFailedCycles is the boxed Long because null marks it invalid.
	 */
	@SuppressWarnings("all")
	@Override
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
			case "activateAtStart":
				return Boolean.TYPE;
			case "enableDeactivation":
				return Boolean.TYPE;
			case "expectedAliveCycle":
				return Double.TYPE;
			case "maxAliveCycle":
				return Double.TYPE;
			case "minAliveCycle":
				return Double.TYPE;
			case "toleratedFailedCycles":
				return Long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Performs no checks; only adds a not-supported status when a status object is given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.SupervisedEntityNeeds"));
	}

	/**
	 * Looked up by the factory's model type and this element's fixed name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SupervisedEntityNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SupervisedEntityNeeds", attributeName);
	}
}
