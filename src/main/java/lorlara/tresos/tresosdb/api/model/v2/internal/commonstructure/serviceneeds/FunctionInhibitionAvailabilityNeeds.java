/*
 * Maps one kind of service-needs model element to a row of the CMN2_ServiceNeeds table and offers
 * a string-keyed model API over its attributes and its one reference. Static loaders run a
 * prepared query and turn each row into an instance, reusing any instance already in the
 * accessor's entity cache. Instance methods read and write the category, uuid and shortName
 * columns and delete the row. The controlledFid reference is held in a foreign-key column and is
 * loaded for every instance of the type in one join. All database work locks on the shared
 * DatabaseAccessor and reports most failures through the database's error queue instead of
 * throwing.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

/**
 * Persistence state (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes) comes from
 * AbstractServiceNeeds. An instance counts as not yet persistent while m_dbId is negative, and it
 * is bound to at most one TresosDB at a time.
 */
public class FunctionInhibitionAvailabilityNeeds extends AbstractServiceNeeds
		implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, IFunctionInhibitionAvailabilityNeeds, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames
{
	// creation
	protected FunctionInhibitionAvailabilityNeeds()
	{
		// Gives every newly built instance its own random UUID. No short name is set, so this form
		// is only used where the caller fills attributes in afterwards, as newInstance does.
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * @param shortName short name
	 */
	public FunctionInhibitionAvailabilityNeeds(String shortName)
	{
		// A null or empty short name is rejected before any state is set, so a named instance
		// never exists without a short name.
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface rather than the concrete class, so callers compare entity kinds
	 * by interface.
	 */
	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
	{
		return IFunctionInhibitionAvailabilityNeeds.class;
	}

	// ****************************************
	// database management
	// ****************************************

	public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(FunctionInhibitionAvailabilityNeeds.class);

	/**
	 * @param tresosDB database
	 * @param id object id
	 */
	@Deprecated
	public FunctionInhibitionAvailabilityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
	{
		// The row loader calls this constructor reflectively when it has no attribute list, so its
		// parameter list must stay as it is. dbLoad then runs its own query for this id and throws
		// if the id is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * @param tresosDB database
	 * @param id object id
	 * @param result result set
	 * @param attributes list of attribute names
	 */
	@Deprecated
	public FunctionInhibitionAvailabilityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		// The caller's result set must already be positioned on this entity's row. The attributes
		// are read from that row and no query is issued here.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
	{
		// The superclass binding runs only when the database actually changes, so assigning the
		// same database again does nothing.
		if (m_tresosDB != tresosDB)
		{
			super.dbSetTresosDB(tresosDB);
		}
	}

	///////////////////////////////////////////////////
	// load class
	///////////////////////////////////////////////////

	/**
	 * Loads all instances of this class from database.
	 * @param tresosDB database
	 * @param recurse load child elements
	 * @return list of instances
	 */
	public static java.util.LinkedHashSet<IFunctionInhibitionAvailabilityNeeds> dbClassLoadFunctionInhibitionAvailabilityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Loads every row for this type without loading child references unless recurse is set.
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is looked up by its key first and created only if it is missing, so later
		// calls reuse it.
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("FunctionInhibitionAvailabilityNeeds_selectIds");
		if (selectIds == null)
		{
			// No attribute columns are requested here, and null attributes are passed on. Each row
			// is therefore built through the two-argument constructor, which then queries its own
			// attributes.
			selectIds = accessor.createPreparedStatement("FunctionInhibitionAvailabilityNeeds_selectIds",
				accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadFunctionInhibitionAvailabilityNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an instance of this class from database.
	 * @param tresosDB database
	 * @param id object id
	 * @param recurse load child elements
	 * @return class instance
	 */
	public static IFunctionInhibitionAvailabilityNeeds dbClassLoadFunctionInhibitionAvailabilityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is built on every call and takes the id as its only parameter.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("FunctionInhibitionAvailabilityNeeds_selectClassById",
			accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (java.sql.SQLException e)
		{
			// A binding failure is queued as a failed select and turned into a null result instead
			// of an exception.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		java.util.LinkedHashSet<IFunctionInhibitionAvailabilityNeeds> loadedClasses = dbClassLoadFunctionInhibitionAvailabilityNeeds(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when the query matched nothing or the row's
		// type did not fit.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads instances from database using prepared statement.
	 * @param tresosDB database
	 * @param statement prepared statement
	 * @param attributes list of attribute names
	 * @param recurse load child objects
	 * @return list of instances
	 */
	public static java.util.LinkedHashSet<IFunctionInhibitionAvailabilityNeeds> dbClassLoadFunctionInhibitionAvailabilityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
		// Passes null for the referring-id list, so no id pairs are collected.
		return dbClassLoadFunctionInhibitionAvailabilityNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads instances from database using prepared statement.
	 * @param tresosDB database
	 * @param statement prepared statement
	 * @param attributes list of attribute names
	 * @param recurse load child objects
	 * @param referingIds referring ids
	 * @return list of instances
	 */
	public static java.util.LinkedHashSet<IFunctionInhibitionAvailabilityNeeds> dbClassLoadFunctionInhibitionAvailabilityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse,
		java.util.List<lorlara.tresos.lib2.util.Pair<Long, IFunctionInhibitionAvailabilityNeeds>> referingIds)
	{
		// The LinkedHashSet keeps row order. A row whose cached instance is already in the set is
		// not added twice.
		java.util.LinkedHashSet<IFunctionInhibitionAvailabilityNeeds> classes = new java.util.LinkedHashSet<>();

		try
		{
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) // lock while loading because several threads may execute the query at the same time
			{
				java.sql.ResultSet result = null;
				try
				{
					// A failing query is queued and an empty set is returned, so callers cannot
					// tell an error from an empty table without checking the queue.
					result = accessor.executeQuery(statement);
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				// The value -1 is never used. Column count is read only when referring ids are
				// wanted, and the last column then holds the referring entity's id. For example,
				// with six columns the pair key is read from column 6.
				int columns = -1;
				if (referingIds != null)
				{
					java.sql.ResultSetMetaData meta = result.getMetaData();
					columns = meta.getColumnCount();
				}

				while (result.next())
				{
					// A null result means the row's discriminator does not map to this interface,
					// and the row is skipped.
					IFunctionInhibitionAvailabilityNeeds o = dbClassLoadCreateClassFunctionInhibitionAvailabilityNeeds(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);

					if (referingIds != null)
					{
						// Each pair joins the referring id from the last column with the entity
						// built from the same row.
						referingIds.add(new lorlara.tresos.lib2.util.Pair<>(new java.lang.Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed while the lock is still held, before any reference
				// loading starts.
				result.close();
			}

			// References are loaded only after every row has been read and the lock released, so
			// each dbLoadReferenced call sees the complete set.
			if (recurse)
			{
				for (IFunctionInhibitionAvailabilityNeeds o : classes)
				{
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (java.sql.SQLException e)
		{
			// An SQL error partway through is queued, and the entities read before it are still
			// returned.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Loads instances from database using prepared statement.
	 * @param tresosDB database
	 * @param statement prepared statement
	 * @param attributes list of attribute names
	 * @param recurse load child objects
	 * @return list of instances
	 */
	public static java.util.LinkedHashMap<String, IFunctionInhibitionAvailabilityNeeds> dbClassLoadIdentifiableFunctionInhibitionAvailabilityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableFunctionInhibitionAvailabilityNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads instances from database using prepared statement.
	 * @param tresosDB database
	 * @param statement prepared statement
	 * @param attributes list of attribute names
	 * @param recurse load child objects
	 * @param referingIds referring ids
	 * @return list of instances
	 */
	public static java.util.LinkedHashMap<String, IFunctionInhibitionAvailabilityNeeds> dbClassLoadIdentifiableFunctionInhibitionAvailabilityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes,
		boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IFunctionInhibitionAvailabilityNeeds>> referingIds)
	{
		// Results are keyed by short name. If two rows share a short name, the later entity
		// replaces the earlier one's value but keeps the first insertion position.
		java.util.LinkedHashMap<String, IFunctionInhibitionAvailabilityNeeds> classes = new java.util.LinkedHashMap<>();

		try
		{
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) // lock while loading because several threads may execute the query at the same time
			{
				java.sql.ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued and yield an empty map, the same as in the
					// set-returning loader.
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				int columns = -1;
				if (referingIds != null)
				{
					java.sql.ResultSetMetaData meta = result.getMetaData();
					columns = meta.getColumnCount();
				}

				while (result.next())
				{
					IFunctionInhibitionAvailabilityNeeds o = dbClassLoadCreateClassFunctionInhibitionAvailabilityNeeds(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// A null short name becomes a map key like any other, so at most one nameless
					// entity survives.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						// The pair carries the last column's value as the referring id, the same
						// as in the set-returning loader.
						referingIds.add(new lorlara.tresos.lib2.util.Pair<>(new java.lang.Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse)
			{
				// Only the surviving map values get their references loaded, so an entity replaced
				// under a duplicate name is skipped.
				for (IFunctionInhibitionAvailabilityNeeds o : classes.values())
				{
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	@SuppressWarnings("deprecation")
	private static IFunctionInhibitionAvailabilityNeeds dbClassLoadCreateClassFunctionInhibitionAvailabilityNeeds(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		try
		{
			// By the row layout used throughout this file, column 1 is the ID and column 2 is the
			// discriminator.
			long id = result.getLong(1);
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class. An unknown discriminator, or one
			// whose class does not implement the interface, yields null so the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!IFunctionInhibitionAvailabilityNeeds.class.isAssignableFrom(type)))
			{
				return null;
			}
			// The cache is keyed by the AbstractServiceNeeds class and the row id, so an entity
			// already in memory is returned instead of a second copy.
			IFunctionInhibitionAvailabilityNeeds o = (IFunctionInhibitionAvailabilityNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);

			if (o == null)
			{
				try
				{
					// The constructor is looked up on the resolved class rather than on this
					// class. A subclass row therefore needs constructors with the same two
					// parameter lists.
					if (attributes == null)
					{
						java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class);
						o = (IFunctionInhibitionAvailabilityNeeds)c.newInstance(tresosDB, id);
					}
					else
					{
						java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class, java.util.List.class);
						o = (IFunctionInhibitionAvailabilityNeeds)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new instance means later loads of the same row find it in
					// the cache.
					accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Reflection failures become an unchecked IllegalStateException, unlike SQL
					// errors, which are queued.
					throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": "+ e.getMessage(), e);
				}
			}

			return o;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	// IDatabasePersistent

	@Override
	public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Passing two nulls makes the full loader run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Loads single attributes of this object from database row.
	 * Loads row from database if result or attributes is null.
	 * @param result result set as iterator
	 * @param attributes list of attribute names
	 * @return true on success
	 */
	public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Both the id and the database must be set before a load. These are thrown as exceptions
		// rather than queued.
		if (m_dbId < 0)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) // lock while loading because several threads may execute the query at the same time
		{
			boolean ownQuery = false;
			// If either argument is null, both are replaced: the statement's own result is used,
			// and so is the fixed attribute list below. This keeps the column arithmetic
			// consistent.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;

				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("FunctionInhibitionAvailabilityNeeds_selectClassSingleAttributes");
				// The order of these names fixes the column order in the select and therefore the
				// offsets computed below.
				String[] attrs = { "category", "uuid", "shortName" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("FunctionInhibitionAvailabilityNeeds_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}

					attributes = java.util.Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row for this id returns false without queuing an error.
					if ((result == null) || !result.next())
					{
						return false;
					}
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try
			{
				String discriminator = result.getString(2);
				// An exact string comparison, unlike the static loader's assignability check. A
				// row stored under any other discriminator is rejected with INVALID_TYPE.
				if (DB_DISCRIMINATOR_VALUE.equals(discriminator) == false)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), java.lang.Long.toString(m_dbId)));
					return false;
				}
			}
			catch (java.sql.SQLException e)
			{
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// dbSave returns at once while this flag is set, so no save triggered from the
				// setters below reaches the database during the load.
				m_dbLoop = true;

				// attribute columns follow the ID and discriminator columns
				int idx = attributes.indexOf("category") + 3;
				// Example: with the fixed list, category is at index 0, so it is read from column
				// 3; uuid is read from column 4 and shortName from column 5. A column typed NULL
				// marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				if (ownQuery)
				{
					// Only a result set this method opened is closed. A caller's set stays open so
					// the caller can keep iterating.
					result.close();
				}
			}
			catch (java.sql.SQLException e)
			{
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// The flag is cleared on every exit from the attribute block, including SQL
				// failures.
				m_dbLoop = false;
			}

			// Cached custom attributes are dropped after a successful reload.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Loads the three parent-side relations and then the controlledFid reference. false lets
		// each loader skip work already marked as done.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);

		dbLoadControlledFid(false);
	}

	@Override
	public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Only an entity that is already bound and persistent is saved here. A new entity must be
		// saved through the overload that takes a database.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Requests both the row and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Suppresses saves that are triggered while dbLoad is filling attributes.
		if (m_dbLoop)
		{
			return;
		}

		// An entity stored in one database cannot be saved into another. An unbound entity may be
		// bound to any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// For example, dbSave(db) on a persistent entity passes DB_SAVE_BOTH and returns here
		// without writing. Attribute updates of persistent rows go through dbSave() with a null
		// database.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
		// persistent entity: only references are saved again
			return;
		}

		// A null argument falls back to the bound database. A given database binds the entity
		// before anything is written.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The parent, found through the three relations checked in modelGetParent, must belong to
		// the target database.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// If the caller already holds a transaction, this save joins it and neither commits nor
		// rolls back.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Saving only associations needs an existing row whose id the reference updates
				// can target.
				if (m_dbId < 0)
				{
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

				dbSaveControlledFid(DB_SAVE_ASSOCIATIONS);
			}

			else
			if (m_dbId < 0) // not yet persistent
			{
				java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FunctionInhibitionAvailabilityNeeds_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionAvailabilityNeeds_insertSingleAttributes",
							accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",
								new String[] { "category", "uuid", "shortName" }));
					}

					// Parameter 1 is the discriminator. Parameters 2 to 4 follow the column list
					// order, and an invalid attribute is written as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if (isCategoryValid())
					{
						insertSingleAttributes.setString(2, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid())
					{
						insertSingleAttributes.setString(3, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(4, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}

					// Exactly one inserted row is expected. Otherwise the error is queued and the
					// method returns before committing, and the finally block rolls back a
					// transaction this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id makes m_dbId non-negative. The entity now counts as
					// persistent, and the reference setters below can write.
					m_dbId = accessor.queryId();
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only after the id is known.
				dbSaveCustomAttributes();

				// Caching the entity makes later row loads return this same instance.
				accessor.getPersistentEntityCache().addEntity(this);

				// The bit test means the associations are written when the row is first inserted,
				// as long as refs includes them.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

					dbSaveControlledFid(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FunctionInhibitionAvailabilityNeeds_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionAvailabilityNeeds_updateSingleAttributes",
							accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
								new String[] { "category", "uuid", "shortName" }));
					}

					// Same parameter layout as the insert, plus the row id as parameter 5 for the
					// WHERE clause.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if (isCategoryValid())
					{
						updateSingleAttributes.setString(2, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid())
					{
						updateSingleAttributes.setString(3, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(4, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					updateSingleAttributes.setLong(5, m_dbId);

					// Any count other than one, for example zero when the row was removed
					// elsewhere, queues an error and returns before the commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
						return;
					}
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commits only a transaction this call began.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (java.sql.SQLException e)
		{
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Rolls back when this call opened a transaction that is still active, which covers
			// every return or exception before the commit. An outer transaction is never touched.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		// The reference column is cleared through the setter while the entity is still persistent,
		// so the NULL is written to the row.
		unsetAllControlledFid(); // delete reference
		unsetAllSwcServiceDependency(); // delete reference
		unsetAllBswModuleDependency(); // delete reference
		unsetAllBswServiceDependency(); // delete reference

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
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
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FunctionInhibitionAvailabilityNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionAvailabilityNeeds_removeSingleAttributes",
						accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);

				// A delete failure is queued, and the method still goes on to commit and unbind.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
			{
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (java.sql.SQLException e)
		{
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// After the row is gone, the entity leaves the cache and is unbound. The id -1 is the
		// value the save path treats as not yet persistent.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory instance, also used for the discriminator and the custom
		// attribute lookups.
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}

	// references

	///////////////////////////////////////////////////
	// association: FunctionInhibitionAvailabilityNeeds.controlledFid
	///////////////////////////////////////////////////

	private IFunctionInhibitionNeeds m_controlledFid = null;

	protected void setControlledFid_(IFunctionInhibitionNeeds controlledFid)
	{
		// Protected alias that goes through the public setter, including its checks and database
		// writes.
		setControlledFid(controlledFid);
	}

	protected FunctionInhibitionNeeds getControlledFid_()
	{
		// Loads and validates the reference the same way getControlledFid does, then casts it to
		// the concrete FunctionInhibitionNeeds class.
		dbLoadControlledFid(false);
		checkControlledFid();
		return (FunctionInhibitionNeeds)m_controlledFid;
	}

	@Override
	public void setControlledFid(IFunctionInhibitionNeeds controlledFid) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Loading first makes the comparison use the stored value rather than a field that has not
		// been loaded yet.
		dbLoadControlledFid(false);
		if (m_controlledFid == controlledFid)
		{
		// already set
			return;
		}

		// The check runs before the old value is touched. A rejected target therefore leaves the
		// reference unchanged.
		checkSetControlledFid(controlledFid);
		if (m_controlledFid != null)
		{
			// The old key is cleared before the new one is written, which also resets the written
			// flag so the new write is not skipped.
			dbUnsetControlledFid(m_controlledFid);
		}

		m_controlledFid = controlledFid;
		if (m_controlledFid != null)
		{
			dbSetControlledFid(m_controlledFid);
		}
	}

	private void checkSetControlledFid(IFunctionInhibitionNeeds controlledFid) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// null is always accepted and means clearing the reference.
		if (controlledFid == null)
		{
			return;
		}

		// cannot set reference of another TresosDB
		if (dbGetTresosDB() != null && controlledFid.dbGetTresosDB() != null && dbGetTresosDB() != controlledFid.dbGetTresosDB())
		{
			// Thrown only when both sides are bound to different databases. If either side is
			// unbound, the reference is allowed.
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllControlledFid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Used by dbDelete to clear the foreign-key column before the row is removed.
		setControlledFid(null);
	}

	@Override
	public IFunctionInhibitionNeeds getControlledFid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadControlledFid(false);
		checkControlledFid();
		return m_controlledFid;
	}

	@Override
	public IFunctionInhibitionNeeds getValidControlledFid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isControlledFidValid())
		{
			// Unlike getControlledFid, an unset reference is an error here instead of a null
			// result.
			throw newInvalidQueryException("ControlledFid");
		}
		return getControlledFid();
	}

	@Override
	public boolean isControlledFidValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadControlledFid(false);
		checkControlledFid();
		return (m_controlledFid != null);
	}

	@Override
	public boolean isControlledFidOptional()
	{
		// The reference may be absent, so null is a legal value.
		return true;
	}

	private void checkControlledFid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// If this entity is persistent but its target is no longer persistent, the reference is
		// dropped through the setter, which writes NULL to the column.
		if (dbIsPersistent() && m_controlledFid != null && !m_controlledFid.dbIsPersistent())
		{
			setControlledFid(null);
		}
	}

	private void dbSetControlledFid(IFunctionInhibitionNeeds controlledFid) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Requests both the row and its associations, like the public save.
		dbSetControlledFid(controlledFid, DB_SAVE_BOTH);
	}

	/**
	 * Set when the column is known to hold the current target's id, either by a write here or by
	 * the join loader. While it is set, further writes are skipped.
	 */
	private boolean m_dbIsSetControlledFid = false;

	private void dbSetControlledFid(IFunctionInhibitionNeeds controlledFid, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Before the first save there is no row, so nothing is written. dbSaveControlledFid writes
		// the stored value after the insert.
		if (dbIsPersistent())
		{
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) // lock while setting attribute because several threads may execute the query at the same time
			{
				// A target without a row id cannot be stored as a key. This is thrown, unlike SQL
				// errors, which are only queued.
				if (!controlledFid.dbIsPersistent())
				{
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
						lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FunctionInhibitionAvailabilityNeeds", "controlledFid", getNearestIdentifiableAsPath(), "IFunctionInhibitionNeeds"));
				}

				if (!m_dbIsSetControlledFid)
				{
					long otherId = controlledFid.dbGetId();

					java.sql.PreparedStatement query = accessor.getPreparedStatement("FunctionInhibitionAvailabilityNeeds_dbSetControlledFid");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("FunctionInhibitionAvailabilityNeeds_dbSetControlledFid",
								accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[] { "FunctionInhibitionAvailabilityNeeds_ControlledFid_ID" }));
						}
						// The update statement takes the new column value first and the row id
						// second. This order matches createUpdateRow with the single column name.
						query.setLong(1, otherId); // other key
						query.setLong(2, m_dbId); // own key

						dbExecuteUpdate(query);
						m_dbIsSetControlledFid = true;
					}
					catch (java.sql.SQLException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetControlledFid(IFunctionInhibitionNeeds controlledFid)
	{
		// The column is written only if this entity is persistent and a key is known to be stored.
		// The flag is cleared in every case.
		if (dbIsPersistent())
		{
			if (m_dbIsSetControlledFid)
			{
				lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) // lock while setting attribute because several threads may execute the query at the same time
				{
					// Shares the statement key with the set path, since both build the same
					// update. Only the bound value differs.
					java.sql.PreparedStatement query = accessor.getPreparedStatement("FunctionInhibitionAvailabilityNeeds_dbSetControlledFid");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("FunctionInhibitionAvailabilityNeeds_dbSetControlledFid",
								accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[] { "FunctionInhibitionAvailabilityNeeds_ControlledFid_ID" }));
						}
						// Writing SQL NULL removes the stored key.
						query.setNull(1, java.sql.Types.INTEGER); // unset key
						query.setLong(2, m_dbId); // own key

						dbExecuteUpdate(query);
					}
					catch (java.sql.SQLException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetControlledFid = false;
	}

	/**
	 * One join query loads the reference for every instance of this type at once, not just for
	 * this entity.
	 */
	protected void dbLoadControlledFid(boolean recurse)
	{
		if (dbIsPersistent())
		{
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) // lock while loading because several threads may execute the query at the same time
			{
				// The same key is passed to setLoaded below, so once a load has succeeded, later
				// non-recursive calls return here without querying.
				if (!recurse && cache.isLoaded(dbGetType(), 16))
				{
				// already loaded
					return;
				}

				java.util.List<String> dbLoadAttributesControlledFid = java.util.Arrays.asList(new String[] { "category",
					"uuid", "shortName" });

				java.sql.PreparedStatement query = accessor.getPreparedStatement("FunctionInhibitionAvailabilityNeeds_dbLoadControlledFid");
				try
				{
					if (query == null)
					{
						// Targets are selected by joining on the ControlledFid_ID column, with the
						// three attribute columns added. The shared row loader reads the referring
						// id from the last column.
						query = accessor.createPreparedStatement("FunctionInhibitionAvailabilityNeeds_dbLoadControlledFid",
							accessor.createSelectIdsFromJoin("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
								"CMN2_ServiceNeeds", "ID", "FunctionInhibitionAvailabilityNeeds_ControlledFid_ID", dbLoadAttributesControlledFid.toArray(new String[dbLoadAttributesControlledFid.size()])));
					}

					java.util.List<lorlara.tresos.lib2.util.Pair<Long, IFunctionInhibitionNeeds>> referencedIds = new java.util.ArrayList<>();
					// Fills referencedIds with pairs of referring id and loaded target. The
					// targets themselves come from the entity cache where possible.
					FunctionInhibitionNeeds.dbClassLoadFunctionInhibitionNeeds(m_tresosDB, query, dbLoadAttributesControlledFid, recurse, referencedIds);
				// referencedIds points to entitys which aren't associated with this entity
					m_controlledFid = null;

					// Ensures the full load of this type runs at most once per call, however many
					// referring ids are missing from the cache.
					boolean isDbClassLoadFunctionInhibitionAvailabilityNeeds = false;
					for (lorlara.tresos.lib2.util.Pair<Long, IFunctionInhibitionNeeds> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IFunctionInhibitionAvailabilityNeeds other = (IFunctionInhibitionAvailabilityNeeds)cache.getEntity(dbGetType(), id);

						// A referring entity not yet in memory triggers one load of all instances
						// of this type, and the lookup is retried. An id still missing is skipped.
						if (other == null && !isDbClassLoadFunctionInhibitionAvailabilityNeeds)
						{
							dbClassLoadFunctionInhibitionAvailabilityNeeds(m_tresosDB, false);
							isDbClassLoadFunctionInhibitionAvailabilityNeeds = true;
							other = (IFunctionInhibitionAvailabilityNeeds)cache.getEntity(dbGetType(), id);
						}

						// Linking sets the field and flag directly on the other instance rather
						// than calling the setter, so loading causes no database writes.
						if (other instanceof FunctionInhibitionAvailabilityNeeds)
						{
						// now link the two entities
							((FunctionInhibitionAvailabilityNeeds)other).m_controlledFid = referencedId.getLast();
							((FunctionInhibitionAvailabilityNeeds)other).m_dbIsSetControlledFid = true;
						}
					}

					// Marked only after the whole loop succeeds. A queued failure leaves the key
					// unset, so the next call tries again.
					cache.setLoaded(dbGetType(), 16);
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveControlledFid(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// An unset reference writes nothing. A set one is written only if the written flag is
		// still clear.
		if (dbIsPersistent())
		{
			if (m_controlledFid != null)
			{
				dbSetControlledFid(m_controlledFid, ref);
			}
		}
	}

	// ****************************************
	// IClassEntity
	// ****************************************

	public static java.util.List<Class<? extends IEntity>> getParentTypes()
	{
		// Nine interface types are listed as possible parents of this element in the model.
		return java.util.Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IAtomicSwComponentType.class,
			IBswInternalBehavior.class,
			IBswModuleDependency.class,
			IBswModuleDescription.class,
			IBswServiceDependency.class,
			ISwcInternalBehavior.class,
			ISwcServiceDependency.class
		);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		// The relations are tried in this fixed order and the first one that is not null is the
		// parent. With none set, null is returned.
		parent = (IClassEntity)getSwcServiceDependency();
		if (parent != null)
		{
			return parent;
		}

		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null)
		{
			return parent;
		}

		parent = (IClassEntity)getBswServiceDependency();
		if (parent != null)
		{
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		// Runs the same three lookups as modelGetParent, including any loading they do.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Gives a fresh, unbound instance with a new UUID and no short name.
		return new FunctionInhibitionAvailabilityNeeds();
	}

	///////////////////////////////////////////////////
	// name
	///////////////////////////////////////////////////

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// The name is null for any entity passed in.
		return null;
	}

	///////////////////////////////////////////////////
	// childs
	///////////////////////////////////////////////////

	public boolean modelAcceptsChilds()
	{
		// This element has no children, so every child-name switch below has only a default
		// branch.
		return false;
	}

	@Override
	public java.util.List<String> modelGetChildNames()
	{
		// The empty list matches the child switches below, which accept no name.
		return java.util.Collections.emptyList();
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<>();
		// A new empty list is returned on each call.
		return results;
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds(String name)
	{
		return new java.util.LinkedList<>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Every name is unknown here, so adding any child throws.
		switch (name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call to modelGetReferenceNames and shared by all instances afterwards.
	 */
	private static java.util.List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	///////////////////////////////////////////////////
	// references
	///////////////////////////////////////////////////

	@Override
	public java.util.List<String> modelGetReferenceNames()
	{
		// The list is wrapped as unmodifiable, so callers cannot change the shared instance.
		if (s_modelReferenceNames == null)
		{
			java.util.List<String> modelReferenceNames = java.util.Arrays.asList(
				"controlledFid"
			);
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public java.util.List<IClassEntity> modelGetReferences()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<>();
		// Each call to getControlledFid loads and checks the reference, so a stale target is
		// dropped before it is returned.
		if (getControlledFid() != null)
		{
			results.add((IClassEntity)getControlledFid());
		}
		return results;
	}

	@Override
	public java.util.List<IClassEntity> modelGetReferences(String name)
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<>();
		switch (name)
		{
		case "controlledFid":
			// An unset reference gives an empty list rather than a list holding null.
			if (getControlledFid() != null)
			{
				results.add((IClassEntity)getControlledFid());
			}
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "controlledFid":
			// The reference cannot be split across model parts.
			return false;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "controlledFid":
			// Reported as true for this reference.
			return true;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "controlledFid":
			// A single-valued reference has no order.
			return false;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "controlledFid":
			// null fails the instanceof test and is rejected here. To clear the reference, use
			// modelRemoveReference.
			if (!(ref instanceof IFunctionInhibitionNeeds))
			{
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			}
			setControlledFid((IFunctionInhibitionNeeds)ref);
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "controlledFid":
			// After the type check, the given ref is not compared with the current target.
			// Whatever is set is cleared.
			if (!(ref instanceof IFunctionInhibitionNeeds))
			{
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			}
			setControlledFid(null);
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "controlledFid":
			// At most one target is held, which matches the single field and the single key
			// column.
			return true;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on the first call to modelGetAttributeNames and shared by all instances afterwards.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "controlledFid":
			// Only the interface type is given, so callers can check a candidate before calling
			// modelAddReference.
			return IFunctionInhibitionNeeds.class;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	///////////////////////////////////////////////////
	// attributes
	///////////////////////////////////////////////////

	@Override
	public java.util.List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Same names and order as the columns read in dbLoad and written in dbSave.
			java.util.List<String> modelAttributeNames = java.util.Arrays.asList(
				"category",
				"uuid",
				"shortName"
			);
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public java.util.List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute gives an empty list rather than null.
		java.util.List<Object> results = new java.util.LinkedList<>();
		switch (name)
		{
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public java.util.List<Object> modelGetAttributes()
	{
		// Values come in a fixed order and invalid ones are left out, so positions shift. For
		// example, with category invalid the result is [uuid, shortName].
		java.util.List<Object> results = new java.util.LinkedList<>();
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

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
			// The value is cast to String, so a value of any other type throws ClassCastException.
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored. The named attribute is simply marked invalid.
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
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		// Each attribute holds at most one value.
		case "category": return true;
		case "uuid": return true;
		case "shortName": return true;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		// All three attributes are strings, matching the VARCHAR parameters used when saving.
		case "category": return java.lang.String.class;
		case "uuid": return java.lang.String.class;
		case "shortName": return java.lang.String.class;
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ****************************************
	// Verifier
	// ****************************************

	@Override
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
	{
		// Only AbstractVerifier subtypes run checks: the superclass checks first, then the
		// type-specific ones. A null verifier reports MISSING_VERIFIER, and any other verifier
		// reports INCOMPATIBLE_VERIFIER. With a null status, nothing is reported.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyFunctionInhibitionAvailabilityNeeds(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionAvailabilityNeeds"));
			}
		}
		else if (status != null)
		{
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionAvailabilityNeeds"));
		}
	}

	//*************************************************************
	// Attribute Definition
	//*************************************************************

	@Override
	public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's fixed name
		// string.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FunctionInhibitionAvailabilityNeeds");
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same registry lookup as above, narrowed to a single attribute name.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FunctionInhibitionAvailabilityNeeds", attributeName);
	}

}
