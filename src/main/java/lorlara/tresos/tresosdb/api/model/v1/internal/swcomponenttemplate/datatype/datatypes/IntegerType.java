/*
 * Maps an integer data type entity to one row of the SWC_Datatype table, where the Datatype_Type
 * column holds DB_DISCRIMINATOR_VALUE and the category, shortName and uuid columns hold its
 * attributes. The static dbClassLoad methods run a select, turn each row into an instance through
 * the persistent entity cache and a reflective constructor, and can then load the referenced
 * parent and children. dbSave inserts or updates the row inside a transaction and then saves the
 * swDataDefProps, upperLimit and lowerLimit children and the ARPackage association. dbDelete
 * reverses this, and the model methods give generic name-based access to the three children and
 * three attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IIntegerType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Holds the three string attributes and the three single-valued containment children, with the
 * ARPackage as its only parent; it has no association references, so every reference accessor
 * below rejects any name.
 */
public class IntegerType extends AbstractRange implements IPersistentEntity, IIdentifiableClassEntity, IIntegerType, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; each instance gets a fresh random UUID so it has a uuid value before it
	 * is ever saved.
	 */
	protected IntegerType()
	{
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @param shortName
	 * 		Sets the shortName of the created instance. Must not be <code>null</code> or empty.
	 */
	public IntegerType(final String shortName)
	{
		// Rejects a null or empty name before any state is set, so a failed assertion leaves no
		// half-built object behind.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers that group
	 * entities by type see IIntegerType.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IIntegerType.class;
	}

	/**
	 * Resolved once when the class loads; it is written into Datatype_Type on insert and update
	 * and compared against column 2 in dbLoad, so rows of other datatype kinds in the shared table
	 * are rejected.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IntegerType.class);

	/**
	 * Creates a new IntegerType object and loads its data for the given id from the database.
	 *
	 * @param tresosDB
	 * 		The database connection.
	 * @param id
	 * 		The ID of the IntegerType object in the database.
	 * @deprecated use the static <code>dbClassLoadIntegerType()</code> method instead.
	 */
	@Deprecated
	public IntegerType(final TresosDB tresosDB, final long id)
	{
		// Found reflectively by dbClassLoadCreateClassIntegerType through getConstructor(TresosDB,
		// long); getConstructor only sees public constructors, so this must stay public with
		// exactly these parameter types.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Runs a query of its own, since no result set is passed, and fills category, shortName
		// and uuid from it.
		dbLoad();
	}

	/**
	 * The reflective target when a loader already holds a result set row; the row must already be
	 * positioned by the caller, because dbLoad(result, attributes) reads it without calling
	 * next().
	 */
	@Deprecated
	public IntegerType(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass work when the same database is set again, so re-assigning the current
	 * connection has no side effects.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Returns all IntegerType objects stored in this database.
	 *
	 * @param tresosDB
	 * 		The database connection.
	 * @throws TresosDBException
	 * 		If deserialization fails.
	 */
	public static LinkedHashSet<IIntegerType> dbClassLoadIntegerType(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		// The select-ids statement is built once and stored in the accessor under a fixed name;
		// later calls reuse it.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("IntegerType_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("IntegerType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
		}
		// Passing null attributes makes every row load through the two-argument constructor, which
		// runs a full dbLoad per entity.
		return dbClassLoadIntegerType(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the IntegerType object with the given database ID. If this id does not exists or does not belong to a IntegerType object, <code>null</code> is
	 * returned.
	 *
	 * @param tresosDB
	 * 		The database connection.
	 * @param id
	 * 		The database ID to load the IntegerType from the database for.
	 * @throws TresosDBException
	 * 		If deserialization fails.
	 */
	public static IIntegerType dbClassLoadIntegerType(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders this builds the statement on each call instead of first asking
		// the accessor for a stored one.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("IntegerType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
		try
		{
			// Binds the requested id to the only parameter of the by-id select.
			selectClassById.setLong(1, id);
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IIntegerType> loadedClasses = dbClassLoadIntegerType(tresosDB, selectClassById, null, recurse);
		// The id matches at most one row, so the first element is the result; an empty set,
		// whether from a missing id, a row of another type or a queued error, gives null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * @param tresosDB
	 * 		The database connection.
	 * @param attributes
	 * 		The list of attribute names ordered in the same way as the in the result set of the select statement. If this parameter is null a complete load of
	 * 		the entity is done.
	 * @param statement
	 * 		The preformatted select statement.
	 */
	public static LinkedHashSet<IIntegerType> dbClassLoadIntegerType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse)
	{
		return dbClassLoadIntegerType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @param tresosDB
	 * 		The database connection.
	 * @param attributes
	 * 		The list of attribute names ordered in the same way as the in the result set of the select statement. If this parameter is null a complete load of
	 * 		the entity is done.
	 * @param statement
	 * 		The preformatted select statement.
	 */
	public static LinkedHashSet<IIntegerType> dbClassLoadIntegerType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IIntegerType>> referingIds)
	{
		// Filled in row order; on any failure the rows collected so far are still returned, and
		// the error is only queued on the database, not thrown.
		final LinkedHashSet<IIntegerType> classes = new LinkedHashSet<IIntegerType>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps the query and the walk over its rows from
			// interleaving with other users of the same accessor.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// Only needed when refering ids are collected: the last column of each row is then
				// read as the id of the referring entity, so the statement must place that id
				// last.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// Returns null for rows whose discriminator does not name an IIntegerType
					// subtype; those rows are skipped instead of aborting the whole load.
					final IIntegerType o = dbClassLoadCreateClassIntegerType(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						// Pairs the referring id from the last column with the loaded entity, one
						// pair per accepted row.
						referingIds.add(new Pair<Long, IIntegerType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the result set is closed and outside the lock,
			// so those nested loads can run their own queries on the accessor.
			if (recurse)
			{
				for (final IIntegerType o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Same as the set-returning loader but keyed by shortName for callers that look entities up by
	 * name.
	 */
	public static LinkedHashMap<String, IIntegerType> dbClassLoadIdentifiableIntegerType(final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadIdentifiableIntegerType(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IIntegerType> dbClassLoadIdentifiableIntegerType(final TresosDB tresosDB, final PreparedStatement statement,
			final List<String> attributes, final boolean recurse, final List<Pair<Long, IIntegerType>> referingIds)
	{
		// With duplicate shortNames a later row replaces the earlier value while keeping the key's
		// first insertion position; refering ids still receive a pair for every row.
		final LinkedHashMap<String, IIntegerType> classes = new LinkedHashMap<String, IIntegerType>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (final TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					final IIntegerType o = dbClassLoadCreateClassIntegerType(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// The key is read after construction, so an entity whose shortName column was
					// null is stored under whatever getShortName returns for an invalid name.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IIntegerType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (final IIntegerType o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Reads the id from column 1 and the discriminator from column 2, so every select passed to
	 * the loaders must start with these two columns.
	 */
	private static IIntegerType dbClassLoadCreateClassIntegerType(final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
			throws TresosDBException
	{
		try
		{
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			// The factory turns the stored discriminator into an implementation class, which lets
			// a row of a subtype be built as that subtype rather than as IntegerType.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !IIntegerType.class.isAssignableFrom(type))
			{
				return null;
			}
			// The cache is keyed by AbstractDatatype and the id, so one row yields one shared
			// instance across all datatype loaders; a cached entity is returned as is, without
			// reloading it from the current row.
			IIntegerType o = (IIntegerType) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
			if (o == null)
			{
				try
				{
					// No attribute list means a full load by id; with a list, the constructor
					// reads the columns of the current row in that order.
					if (attributes == null)
					{
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IIntegerType) c.newInstance(tresosDB, id);
					}
					else
					{
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IIntegerType) c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is cached right after construction, so later loads of the
					// same id return it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (final Exception e)
				{
					// Any reflective failure, including an exception thrown inside the
					// constructor, is rethrown unchecked with the class name, unlike SQL errors,
					// which are only queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (final SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads all information from given tresosDB database.
	 *
	 * @throws TresosDBException
	 * 		If the database id or the TresosDB of this object is not set.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the three attributes either from a caller's row, when both result and attributes are
	 * given, or from its own single-row query; it returns false after queuing an error, and throws
	 * only when the id or database is missing.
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
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is missing the pair cannot be trusted, so both are replaced by
			// the own query and its fixed attribute order.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("IntegerType_selectClassSingleAttributes");
				// The order of these names fixes the column order of the own query and therefore
				// the offsets used below.
				String[] attrs = { "category", "shortName", "uuid" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("IntegerType_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Own result sets start before the first row, so next() is needed here; false
					// means no row exists for this id.
					if ((result == null) || !result.next())
					{
						return false;
					}
				}
				catch (final SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (final TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				final String discriminator = result.getString(2);
				// A row that belongs to another datatype kind is refused with INVALID_TYPE instead
				// of being read into this object.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (final SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// While this flag is true, dbSave returns at once, so saves reached from the
				// setters below do not write the values being loaded back to the database.
				m_dbLoop = true;
				// Column 1 is the id and column 2 the discriminator, so attribute i of the list
				// sits at column i + 3; for the own query category is index 0 and column 3,
				// shortName column 4, uuid column 5.
				int idx = attributes.indexOf("category") + 3;
				// This checks the SQL type the result set metadata reports for the column; when
				// that type is NULL the attribute is marked invalid instead of being set.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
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
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				// A caller's result set is left open because the caller is still iterating over
				// it.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (final SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Cleared in finally so a failed load cannot leave saves permanently disabled.
				m_dbLoop = false;
			}
			// Drops any custom attribute data held for this object now that its fields come from
			// the database.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads the parent package and the three children; the loaders receive false each time.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadSwDataDefProps(false);
		dbLoadUpperLimit(false);
		dbLoadLowerLimit(false);
	}

	/**
	 * Recursively saves this object and all of it's members to its database, if it is already persistent there.
	 *
	 * @throws TresosDBException
	 * 		If saving the object fails.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Saves only objects that already have both a database and an id; anything else is left
		// untouched without an error.
		if (m_tresosDB == null)
		{
			return;
		}
		if (m_dbId < 0)
		{
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Recursively saves this object and all if it's members to the given database. If the object has already been saved to another database a
	 * TresosDBException will be thrown.
	 *
	 * @param tresosDB
	 * 		The database connection to save the object to.
	 * @throws TresosDBException
	 * 		If saving the object fails.
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this object and optionally it's members to the given database. If the object has already been saved to another database a TresosDBException
	 * will be thrown.
	 *
	 * @param tresosDB
	 * 		The database connection to save the object to.
	 * @param refs
	 * 		Flags selecting whether the object itself and/or its members are saved.
	 * @throws TresosDBException
	 * 		If saving the object fails.
	 */
	@Override
	public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException
	{
		// Returns silently while dbLoad is filling fields.
		if (m_dbLoop)
		{
			return;
		}
		// A persistent object may only be saved to the database it already belongs to.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the entity or association bits must be set; a value of zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database for an object that already has an id only has an effect when
		// associations alone are requested; otherwise the row is considered saved.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}
		TresosDB tresosDB2 = tresosDB;
		if (tresosDB2 == null)
		{
			tresosDB2 = m_tresosDB;
		}
		else
		{
			// Adopts the given database, so the object belongs to it from here on, even if a later
			// step fails.
			m_tresosDB = tresosDB2;
		}
		final IEntity parentEntity = (IEntity) modelGetParent();
		// The parent package must already live in the target database, or the saved row would
		// refer to an entity outside it.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB2))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB2.getDatabaseAccessor();
		// Joins a caller's open transaction if there is one; only a transaction started here is
		// committed or rolled back here.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// Association-only saves require an existing row and just save the links of the parent
			// and children.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveUpperLimit(DB_SAVE_ASSOCIATIONS);
				dbSaveLowerLimit(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// No id yet means the row does not exist, so it is inserted; otherwise the
				// existing row is updated.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IntegerType_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("IntegerType_insertSingleAttributes",
									accessor.createInsertRow("SWC_Datatype", "Datatype_Type", new String[] { "category", "shortName", "uuid" }));
						}
						// Insert parameters are 1 discriminator, 2 category, 3 shortName, 4 uuid;
						// an attribute marked invalid is stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(2, getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(3, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isUuidValid())
						{
							insertSingleAttributes.setString(4, getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						// Exactly one inserted row is expected; any other count queues an error
						// and returns, and the finally block then rolls back a transaction started
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read right after the insert, so nothing else may run
						// on the accessor between these two steps.
						m_dbId = accessor.queryId();
					}
					catch (final TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes, the cache entry and the children are saved only once this
					// row has its id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Children are first saved as entities; their associations, together with the
					// ARPackage link, follow only when the association bit is set.
					dbSaveSwDataDefProps(DB_SAVE_ENTITY);
					dbSaveUpperLimit(DB_SAVE_ENTITY);
					dbSaveLowerLimit(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
						dbSaveUpperLimit(DB_SAVE_ASSOCIATIONS);
						dbSaveLowerLimit(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IntegerType_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("IntegerType_updateSingleAttributes",
									accessor.createUpdateRow("SWC_Datatype", "ID", "Datatype_Type", new String[] { "category", "shortName", "uuid" }));
						}
						// Update parameters follow the insert order, with the row id as parameter
						// 5 for the WHERE clause; the update path does not resave children.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(2, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(3, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isUuidValid())
						{
							updateSingleAttributes.setString(4, getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						// An update count other than one, such as zero when the row was removed
						// elsewhere, queues an error and returns, which rolls back a transaction
						// started here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype"));
							return;
						}
					}
					catch (final TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Reached only when this method started the transaction and commit did not happen, for
			// example after an early return or a SQLException.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes this object from the TresosDB database if it's a persistent object.
	 *
	 * @throws TresosDBException
	 * 		If deletion fails.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Non-persistent objects have nothing to delete.
		if (!dbIsPersistent())
		{
			return;
		}
		// Children are detached before the row is removed, and the parent package is unset last.
		unsetAllSwDataDefProps();
		unsetAllUpperLimit();
		unsetAllLowerLimit();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are deleted before the row itself.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IntegerType_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("IntegerType_removeSingleAttributes",
							accessor.deleteRowById("SWC_Datatype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; only an exception queues an error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (final TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (final SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Rolls back a transaction opened here if commit was not reached.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// Runs even when the delete failed: the object leaves the cache and becomes non-persistent
		// with id -1, so it can be saved again as a new row.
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
	 * Gets a list of all types that can be parents of IntegerType.
	 *
	 * @return The list of possible parent types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists both IARPackage and IAUTOSAR as parent types, while modelGetParent below only
		// looks at the ARPackage.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The ARPackage is the only parent source, so an object without a package reports no
		// parent.
		final IClassEntity parent = (IClassEntity) getARPackage();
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
		return new IntegerType();
	}

	/**
	 * Matches by identity, not equals; both limits are IARLimit, so the same object set as both
	 * limits is reported as upperLimit because that test comes first.
	 */
	@Override
	public String modelGetName(final IClassEntity entity)
	{
		if(entity instanceof ISwDataDefProps && getSwDataDefProps() == entity)
		{
			return "swDataDefProps";
		}
		if(entity instanceof IARLimit && getUpperLimit() == entity)
		{
			return "upperLimit";
		}
		if(entity instanceof IARLimit && getLowerLimit() == entity)
		{
			return "lowerLimit";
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
		if(s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("swDataDefProps", "upperLimit", "lowerLimit");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Children come back in the fixed order swDataDefProps, upperLimit, lowerLimit, and unset
	 * children are left out, so the list holds zero to three entries.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		final IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
		if (swDataDefProps != null)
		{
			results.add(swDataDefProps);
		}
		final IClassEntity upperLimit = (IClassEntity) getUpperLimit();
		if (upperLimit != null)
		{
			results.add(upperLimit);
		}
		final IClassEntity lowerLimit = (IClassEntity) getLowerLimit();
		if (lowerLimit != null)
		{
			results.add(lowerLimit);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the switch throw NullPointerException; an unknown name throws
		// TresosDBException.
		switch (name)
		{
		case "swDataDefProps":
		{
			final IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
			if (swDataDefProps != null)
			{
				results.add(swDataDefProps);
			}
			break;
		}
		case "upperLimit":
		{
			final IClassEntity upperLimit = (IClassEntity) getUpperLimit();
			if (upperLimit != null)
			{
				results.add(upperLimit);
			}
			break;
		}
		case "lowerLimit":
		{
			final IClassEntity lowerLimit = (IClassEntity) getLowerLimit();
			if (lowerLimit != null)
			{
				results.add(lowerLimit);
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Each name accepts only its declared type, and the new child replaces any current one because
	 * every child slot holds one value.
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child)
	{
		switch (name)
		{
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			setSwDataDefProps((ISwDataDefProps) child);
			break;
		case "upperLimit":
			if (!(child instanceof IARLimit))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IARLimit.class.getSimpleName());
			}
			setUpperLimit((IARLimit) child);
			break;
		case "lowerLimit":
			if (!(child instanceof IARLimit))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IARLimit.class.getSimpleName());
			}
			setLowerLimit((IARLimit) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The child is only type-checked: the named slot is cleared whether or not the given object is
	 * the one currently stored.
	 */
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child)
	{
		switch (name)
		{
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			setSwDataDefProps(null);
			break;
		case "upperLimit":
			if (!(child instanceof IARLimit))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IARLimit.class.getSimpleName());
			}
			setUpperLimit(null);
			break;
		case "lowerLimit":
			if (!(child instanceof IARLimit))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IARLimit.class.getSimpleName());
			}
			setLowerLimit(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * All three children are single-valued; an unknown name throws rather than returning false.
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		switch (name)
		{
		case "swDataDefProps":
			return true;
		case "upperLimit":
			return true;
		case "lowerLimit":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No child of this type can be split.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		switch (name)
		{
		case "swDataDefProps":
			return false;
		case "upperLimit":
			return false;
		case "lowerLimit":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No child is ordered, which is why modelSortOrderedChilds below throws for every name.
	 */
	@Override
	public boolean modelIsChildOrdered(final String name)
	{
		switch (name)
		{
		case "swDataDefProps":
			return false;
		case "upperLimit":
			return false;
		case "lowerLimit":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sorting is never possible here: known names fail as unordered, unknown names as unknown.
	 */
	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "swDataDefProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "upperLimit":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "lowerLimit":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both limits share the IARLimit type; only their names tell them apart.
	 */
	public Class<?> modelGetChildType(final String name)
	{
		switch (name)
		{
		case "swDataDefProps":
			return ISwDataDefProps.class;
		case "upperLimit":
			return IARLimit.class;
		case "lowerLimit":
			return IARLimit.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * An empty reference list matches the reference methods below, each of which throws for any
	 * name.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Like the child names, filled on first use and then shared as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if(s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns zero or one value: an attribute that is marked invalid yields an empty list, not a
	 * null element.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name)
	{
		final List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		case "uuid":
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values come back in the order category, shortName, uuid with invalid ones left out, so the
	 * position alone does not tell which attribute a value belongs to.
	 */
	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		return results;
	}

	/**
	 * The value is cast to String, so a value of any other type fails with ClassCastException.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value)
	{
		switch (name)
		{
		case "category":
			setCategory((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The given value is ignored; the named attribute is always marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value)
	{
		switch (name)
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		switch (name)
		{
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(final String name)
	{
		switch (name)
		{
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier can check this type: it runs the inherited checks first, then the
	 * IntegerType checks; a null or foreign verifier is only reported, and only when a status
	 * object is given.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyIntegerType(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.IntegerType"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.IntegerType"));
			}
		}
	}

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name IntegerType.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IntegerType");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IntegerType", attributeName);
	}
}
