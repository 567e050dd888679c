/*
 * Maps one heap usage measurement (a test pattern plus nullable average, maximum and minimum
 * memory consumption values) onto rows of the CMN2_HeapUsage table, whose discriminator column
 * tells subtypes apart. The static load methods run a prepared statement and turn each row into a
 * cached or reflectively built instance, and can then load the referenced entities. dbLoad and
 * dbSave move the seven attributes between fields and columns in one fixed order. Every setter
 * calls dbSave, so once an entity has a database and an id, each change is written at once. While
 * dbLoad fills fields, the m_dbLoop flag stops those writes. The generic model methods expose two
 * single-valued children, seven attributes and no association references, all addressed by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MeasuredHeapUsage extends AbstractHeapUsage
	implements IPersistentEntity, IIdentifiableClassEntity, IMeasuredHeapUsage, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance: the entity gets a fresh random UUID but no short name, no database and
	 * no id, so the dbSave() calls made by its setters do nothing until it is saved explicitly.
	 */
	protected MeasuredHeapUsage()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name before any state is set, then assigns a fresh random
	 * UUID; the entity is not persistent yet.
	 */
	public MeasuredHeapUsage(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the interface rather than the concrete class, so callers that compare or look up
	 * types see the API type even for subclasses.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IMeasuredHeapUsage.class;
	}

	//////////////
	//Persistence

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(MeasuredHeapUsage.class);

	/**
	 * A null value means the attribute is invalid (unset); isTestPatternValid tests exactly this,
	 * and saving writes SQL NULL for it.
	 */
	protected String m_testPattern;

	/**
	 * Null means invalid. The value is stored in the database as its decimal string and parsed
	 * back with Long.valueOf when loaded.
	 */
	protected Long m_averageMemoryConsumption;

	protected Long m_maximumMemoryConsumption;

	protected Long m_minimumMemoryConsumption;

	/**
	 * Loads the object with the given id from the database.
	 */
	@Deprecated
	public MeasuredHeapUsage(TresosDB tresosDB, long id)
	{
		// Reflective target for the row mapper when no attribute list is supplied: it loads the
		// row at once, and dbLoad throws TresosDBException if the id is negative or the database
		// is null. No UUID is generated here, so the UUID comes from the row or stays invalid.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Initializes the object with the given id from an already queried result set.
	 */
	@Deprecated
	public MeasuredHeapUsage(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reflective target for the row mapper when an attribute list is supplied: it reads values
		// from the row the caller's result set is positioned on and leaves that result set open.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Changes the TresosDB of the object and its referenced objects.
	 * 
	 * @param tresosDB The new TresosDB it should belong to
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, so nothing is handed to the superclass and
		// no references are visited again.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Reuses the statement cached under its key, or builds and caches it on the first call. The
	 * row mapper drops rows whose discriminator does not resolve to an IMeasuredHeapUsage type, so
	 * rows of unrelated subtypes in the shared table are skipped.
	 */
	public static LinkedHashSet<IMeasuredHeapUsage> dbClassLoadMeasuredHeapUsage(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("MeasuredHeapUsage_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("MeasuredHeapUsage_selectIds", accessor.createSelectIds("CMN2_HeapUsage", "ID", "HeapUsage_Type", null));
		}

		return dbClassLoadMeasuredHeapUsage(tresosDB, selectIds, null, recurse);
	}

	public static IMeasuredHeapUsage dbClassLoadMeasuredHeapUsage(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Binds the id as the only parameter; if binding fails, the error is queued and null is
		// returned instead of an exception being thrown.
		PreparedStatement selectClassById = accessor.createPreparedStatement("MeasuredHeapUsage_selectClassById", accessor.createSelectRowById("CMN2_HeapUsage", "ID", "HeapUsage_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IMeasuredHeapUsage> loadedClasses = dbClassLoadMeasuredHeapUsage(tresosDB, selectClassById, null, recurse);
		// Returns the first entity in row order, or null when no row matched or the matching row
		// had an incompatible discriminator.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IMeasuredHeapUsage> dbClassLoadMeasuredHeapUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadMeasuredHeapUsage(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Builds a set in row order. A cached instance returned for an id that is already loaded
	 * appears only once. An SQLException queues an error and returns the entities collected so
	 * far; a failed query returns an empty set.
	 */
	public static LinkedHashSet<IMeasuredHeapUsage> dbClassLoadMeasuredHeapUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMeasuredHeapUsage>> referingIds)
	{
		LinkedHashSet<IMeasuredHeapUsage> classes = new LinkedHashSet<IMeasuredHeapUsage>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			//Statements and result sets must not be used by several threads in parallel,
			//so synchronize on the whole database accessor while iterating the result.
			synchronized (accessor)
			{
				// Both the query and the iteration stay inside the lock, so no other thread can
				// execute a statement on this accessor while the cursor is open.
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

				//PERFORMANCE:  For very large datasets it may make sense to load the fields that are only used in sub class filters later on
				//              (e.g. within a single attribute query or within a cast)

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// When referingIds is given, the column count read just above points at the last
				// column. For a four-column result, getLong(4) is paired with each entity. When
				// referingIds is null the count stays -1 and is never used.
				while (result.next())
				{
					IMeasuredHeapUsage o = dbClassLoadCreateClassMeasuredHeapUsage(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.add(o);

					if (referingIds != null)
					{
						// Pairs are added only for rows that produced an entity, so the list can
						// be shorter than the number of rows.
						referingIds.add(new Pair<Long, IMeasuredHeapUsage>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced entities are loaded after the synchronized block, so the accessor lock is
			// not held while each entity's dbLoadReferenced runs.
			if (recurse)
			{
				for (IMeasuredHeapUsage o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	public static LinkedHashMap<String, IMeasuredHeapUsage> dbClassLoadIdentifiableMeasuredHeapUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableMeasuredHeapUsage(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set variant, but keyed by short name. A later row with an equal short name
	 * replaces the earlier value and keeps the earlier key's position, and an entity with a null
	 * short name is stored under the null key.
	 */
	public static LinkedHashMap<String, IMeasuredHeapUsage> dbClassLoadIdentifiableMeasuredHeapUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMeasuredHeapUsage>> referingIds)
	{
		LinkedHashMap<String, IMeasuredHeapUsage> classes = new LinkedHashMap<String, IMeasuredHeapUsage>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			//See comment in dbClassLoadMeasuredHeapUsage()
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

				//PERFORMANCE:  For very large datasets it may make sense to load the fields that are only used in sub class filters later on
				//              (e.g. within a single attribute query or within a cast)

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IMeasuredHeapUsage o = dbClassLoadCreateClassMeasuredHeapUsage(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IMeasuredHeapUsage>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse)
			{
				for (IMeasuredHeapUsage o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Expects column 1 to hold the id and column 2 the discriminator. A discriminator the factory
	 * does not know, or a type not assignable to IMeasuredHeapUsage, yields null, and callers skip
	 * that row.
	 */
	private static IMeasuredHeapUsage dbClassLoadCreateClassMeasuredHeapUsage(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IMeasuredHeapUsage.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by the AbstractHeapUsage class and the id. An id that is already
			// loaded returns the existing instance; no constructor runs and the current row's
			// values are not applied to it.
			IMeasuredHeapUsage o = (IMeasuredHeapUsage)accessor.getPersistentEntityCache().getEntity(AbstractHeapUsage.class, id);
			if (o == null)
			{
				try
				{
					// The constructor is looked up on the concrete type the factory resolved, so
					// every subtype needs the matching (TresosDB, long) and (TresosDB, long,
					// ResultSet, List) constructors.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class[]
							{ TresosDB.class, long.class });
						o = (IMeasuredHeapUsage)c.newInstance(new Object[]
							{ tresosDB, id });
					}
					else
					{
						//Initialize the attributes here if specified.
						Constructor<?> c = type.getConstructor(new Class[]
							{ TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IMeasuredHeapUsage)c.newInstance(new Object[]
							{ tresosDB, id, result, attributes });
					}
					// The instance is cached only after its constructor has finished loading it,
					// so a failed construction leaves nothing in the cache.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Catches reflective failures and exceptions thrown inside the constructor,
					// including a TresosDBException from dbLoad that arrives wrapped as an
					// InvocationTargetException, and rethrows them as an unchecked
					// IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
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
		// Passing null for both makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Returns true only when the row was found, its discriminator matched and all seven attributes
	 * were read. Failures queue an error and return false, except for the unset id or database,
	 * which throw.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0L)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		//See comment in dbClassLoadMeasuredHeapUsage()
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either the result set or the attribute list is missing, both are replaced: the
			// method queries the row itself with the fixed seven-attribute list, so a result set
			// passed without a list is ignored.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("MeasuredHeapUsage_selectClassSingleAttributes");

				String[] attrs = new String[]
					{ "category", "uuid", "shortName", "testPattern", "averageMemoryConsumption", "maximumMemoryConsumption", "minimumMemoryConsumption" };

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("MeasuredHeapUsage_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_HeapUsage", "ID", "HeapUsage_Type", attrs));
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// result.next() positions the cursor on the row; a missing id returns false
					// without touching any fields.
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
				String discriminator = result.getString(2);
				// DB_DISCRIMINATOR_VALUE is resolved from the factory when the class is
				// initialised. It needs an exact match, so a row written for a subclass is
				// rejected here with INVALID_TYPE, and the fields are left unchanged.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
				// While this flag is set, every setter's dbSave() call returns at the m_dbLoop
				// check, so the values being loaded are not written straight back. The finally
				// block clears the flag even when reading fails.
				m_dbLoop = true;

				// Attribute values start at column 3, after the id and the discriminator. For
				// example, "testPattern" sits at index 3 of the default list, so it is read from
				// column 6.
				int idx = attributes.indexOf("category") + 3;
				// A value is treated as absent when the result metadata reports the column type as
				// Types.NULL; in that case the matching setXxxInvalid call clears the field.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)//Types.NULL
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)//Types.NULL
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)//Types.NULL
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				idx = attributes.indexOf("testPattern") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)//Types.NULL
				{
					setTestPattern(result.getString(idx));
				}
				else
				{
					setTestPatternInvalid();
				}

				idx = attributes.indexOf("averageMemoryConsumption") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)//Types.NULL
				{
					// The number is stored as text and parsed with Long.valueOf. A stored string
					// that is not a valid long throws NumberFormatException, and this method does
					// not catch it.
					setAverageMemoryConsumption(Long.valueOf(result.getString(idx)));
				}
				else
				{
					setAverageMemoryConsumptionInvalid();
				}

				idx = attributes.indexOf("maximumMemoryConsumption") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)//Types.NULL
				{
					setMaximumMemoryConsumption(Long.valueOf(result.getString(idx)));
				}
				else
				{
					setMaximumMemoryConsumptionInvalid();
				}

				idx = attributes.indexOf("minimumMemoryConsumption") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)//Types.NULL
				{
					setMinimumMemoryConsumption(Long.valueOf(result.getString(idx)));
				}
				else
				{
					setMinimumMemoryConsumptionInvalid();
				}

				// Only a result set that this method opened is closed. A caller's result set stays
				// open so the caller can keep iterating.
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

			// Drops any custom attribute state held in memory once the row has been loaded.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the three referenced entities in a fixed order, passing false each time.
		dbLoadSoftwareContext(false);
		dbLoadResourceConsumption(false);
		dbLoadHardwareConfiguration(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// This variant only saves an entity that is already persistent, so setters on a new,
		// unsaved entity only change memory.
		if (m_tresosDB != null && m_dbId >= 0L)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// A save reached while dbLoad is filling fields is ignored. Then the order of checks
		// matters: saving into a different database than the one holding the row throws; refs with
		// no DB_SAVE_BOTH bit throws; and for an entity already persistent in an explicitly given
		// database, only an associations-only save goes further.
		if (m_dbLoop)
		{
			return;
		}

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
		{
			//Containment references of persistent objects are ignored.
			return;
		}

		// A null database means the current one; a non-null database becomes the entity's database
		// before the parent check and any SQL runs.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent (the resource consumption reported by modelGetParent) must belong to the same
		// database; a parent that is not in any database fails this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		//Start a "transaction" unless the caller already has one
		boolean hasTransaction = accessor.hasTransaction();
		// A transaction is started only if the caller has none, and is committed only by the call
		// that started it. If an error is queued and the method returns early, or an SQLException
		// occurs, the finally block finds the transaction still open and rolls it back.
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				//Since the object is already persistent, it saved all its attributes already.
				//So just save the associations it knows of.
				if (m_dbId < 0L)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
				dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
				dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0L)
				{
					//First save itself to claim a unique id
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MeasuredHeapUsage_insertSingleAttributes");
					// Parameter 1 is the discriminator and parameters 2 to 8 follow the order of
					// the attribute array, which matches modelGetAttributeNames and the column
					// order in dbLoad. Invalid values are bound as VARCHAR NULL and Long values as
					// their decimal strings.
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("MeasuredHeapUsage_insertSingleAttributes",
									accessor.createInsertRow("CMN2_HeapUsage", "HeapUsage_Type", new String[]
									{ "category", "uuid", "shortName", "testPattern", "averageMemoryConsumption", "maximumMemoryConsumption",
											"minimumMemoryConsumption" }));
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

						if (isTestPatternValid())
						{
							insertSingleAttributes.setString(5, getTestPattern());
						}
						else
						{
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}

						if (isAverageMemoryConsumptionValid())
						{
							insertSingleAttributes.setString(6, getAverageMemoryConsumption().toString());
						}
						else
						{
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}

						if (isMaximumMemoryConsumptionValid())
						{
							insertSingleAttributes.setString(7, getMaximumMemoryConsumption().toString());
						}
						else
						{
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}

						if (isMinimumMemoryConsumptionValid())
						{
							insertSingleAttributes.setString(8, getMinimumMemoryConsumption().toString());
						}
						else
						{
							insertSingleAttributes.setNull(8, Types.VARCHAR);
						}

						// Anything other than exactly one inserted row queues an error and
						// returns, so the transaction this call opened is rolled back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated id is fetched right after the insert; custom attributes,
						// the cache entry and the child saves below all depend on it.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// The entity is cached before its children are saved. Containment covers only
					// the software context and the hardware configuration; the resource
					// consumption, reported as the parent, is written only in the association
					// pass.
					accessor.getPersistentEntityCache().addEntity(this);

					//Save the containment references first.
					dbSaveSoftwareContext(DB_SAVE_ENTITY);
					dbSaveHardwareConfiguration(DB_SAVE_ENTITY);

					//Then save the associations if requested.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
						dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
						dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// An existing row gets only its seven attributes rewritten, using the same
					// parameter layout plus the id as parameter 9. Children, associations and
					// custom attributes are not touched on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MeasuredHeapUsage_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("MeasuredHeapUsage_updateSingleAttributes",
									accessor.createUpdateRow("CMN2_HeapUsage", "ID", "HeapUsage_Type", new String[]
									{ "category", "uuid", "shortName", "testPattern", "averageMemoryConsumption", "maximumMemoryConsumption",
											"minimumMemoryConsumption" }));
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

						if (isTestPatternValid())
						{
							updateSingleAttributes.setString(5, getTestPattern());
						}
						else
						{
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}

						if (isAverageMemoryConsumptionValid())
						{
							updateSingleAttributes.setString(6, getAverageMemoryConsumption().toString());
						}
						else
						{
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}

						if (isMaximumMemoryConsumptionValid())
						{
							updateSingleAttributes.setString(7, getMaximumMemoryConsumption().toString());
						}
						else
						{
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}

						if (isMinimumMemoryConsumptionValid())
						{
							updateSingleAttributes.setString(8, getMinimumMemoryConsumption().toString());
						}
						else
						{
							updateSingleAttributes.setNull(8, Types.VARCHAR);
						}

						updateSingleAttributes.setLong(9, m_dbId);

						// An update count other than one, for example zero when the row has been
						// removed, queues an error and returns, which rolls back a transaction
						// opened here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_HeapUsage"));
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
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Does nothing for an entity without a database or id. The references are cleared first,
		// and persistence is checked again afterwards.
		if (!dbIsPersistent())
		{
			return;
		}

		unsetAllSoftwareContext();
		unsetAllHardwareConfiguration();
		unsetAllResourceConsumption();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are deleted before the row itself, outside the transaction started
		// below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		//Start a "transaction" unless the caller already has one
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MeasuredHeapUsage_removeSingleAttributes");

				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("MeasuredHeapUsage_removeSingleAttributes", accessor.deleteRowById("CMN2_HeapUsage", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);

				// The update count is not checked; a missing row is removed from the cache all the
				// same.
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

		// The entity is detached after the attempt even when an error was queued. From then on its
		// setters only change memory, because dbSave() requires a database and an id.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory instance, whatever database the entity belongs to.
		return TresosDBFactory.getInstance();
	}

	//////////
	//Methods

	@Override
	public synchronized void setTestPattern(String testPattern) throws TresosDBException
	{
		// Stores the value and writes it at once when the entity is persistent. If dbSave throws,
		// the field has already changed.
		m_testPattern = testPattern;
		dbSave();
	}

	@Override
	public synchronized String getTestPattern()
	{
		return m_testPattern;
	}

	@Override
	public synchronized String getValidTestPattern() throws TresosDBException
	{
		// Throws instead of returning null, so callers can tell an unset value apart from a value
		// they read.
		if (!isTestPatternValid())
		{
			throw newInvalidQueryException("TestPattern");
		}

		return getTestPattern();
	}

	@Override
	public synchronized boolean isTestPatternValid()
	{
		return m_testPattern != null;
	}

	@Override
	public synchronized boolean isTestPatternOptional()
	{
		// The test pattern may always be left unset.
		return true;
	}

	@Override
	public synchronized void setTestPatternInvalid() throws TresosDBException
	{
		// Clearing writes SQL NULL to the column on the next row update, which happens right away
		// for a persistent entity.
		m_testPattern = null;
		dbSave();
	}

	@Override
	public synchronized void setAverageMemoryConsumption(Long averageMemoryConsumption) throws TresosDBException
	{
		// Stores the value and saves at once; passing null has the same effect as
		// setAverageMemoryConsumptionInvalid.
		m_averageMemoryConsumption = averageMemoryConsumption;
		dbSave();
	}

	@Override
	public synchronized Long getAverageMemoryConsumption()
	{
		return m_averageMemoryConsumption;
	}

	@Override
	public synchronized Long getValidAverageMemoryConsumption() throws TresosDBException
	{
		if (!isAverageMemoryConsumptionValid())
		{
			// Reports the attribute name in the exception when the value is null.
			throw newInvalidQueryException("AverageMemoryConsumption");
		}

		return getAverageMemoryConsumption();
	}

	@Override
	public synchronized boolean isAverageMemoryConsumptionValid()
	{
		return m_averageMemoryConsumption != null;
	}

	@Override
	public synchronized boolean isAverageMemoryConsumptionOptional()
	{
		return true;
	}

	@Override
	public synchronized void setAverageMemoryConsumptionInvalid() throws TresosDBException
	{
		m_averageMemoryConsumption = null;
		dbSave();
	}

	@Override
	public synchronized void setMaximumMemoryConsumption(Long maximumMemoryConsumption) throws TresosDBException
	{
		// Stores the value and saves at once; the values are not compared with the average or
		// minimum, so any combination is accepted.
		m_maximumMemoryConsumption = maximumMemoryConsumption;
		dbSave();
	}

	@Override
	public synchronized Long getMaximumMemoryConsumption()
	{
		return m_maximumMemoryConsumption;
	}

	@Override
	public synchronized Long getValidMaximumMemoryConsumption() throws TresosDBException
	{
		if (!isMaximumMemoryConsumptionValid())
		{
			throw newInvalidQueryException("MaximumMemoryConsumption");
		}

		return getMaximumMemoryConsumption();
	}

	@Override
	public synchronized boolean isMaximumMemoryConsumptionValid()
	{
		return m_maximumMemoryConsumption != null;
	}

	@Override
	public synchronized boolean isMaximumMemoryConsumptionOptional()
	{
		return true;
	}

	@Override
	public synchronized void setMaximumMemoryConsumptionInvalid() throws TresosDBException
	{
		m_maximumMemoryConsumption = null;
		dbSave();
	}

	@Override
	public synchronized void setMinimumMemoryConsumption(Long minimumMemoryConsumption) throws TresosDBException
	{
		// Stores the value and saves at once; the value is not checked against the maximum or
		// average.
		m_minimumMemoryConsumption = minimumMemoryConsumption;
		dbSave();
	}

	@Override
	public synchronized Long getMinimumMemoryConsumption()
	{
		return m_minimumMemoryConsumption;
	}

	@Override
	public synchronized Long getValidMinimumMemoryConsumption() throws TresosDBException
	{
		if (!isMinimumMemoryConsumptionValid())
		{
			throw newInvalidQueryException("MinimumMemoryConsumption");
		}

		return getMinimumMemoryConsumption();
	}

	@Override
	public synchronized boolean isMinimumMemoryConsumptionValid()
	{
		return m_minimumMemoryConsumption != null;
	}

	@Override
	public synchronized boolean isMinimumMemoryConsumptionOptional()
	{
		return true;
	}

	@Override
	public synchronized void setMinimumMemoryConsumptionInvalid() throws TresosDBException
	{
		m_minimumMemoryConsumption = null;
		dbSave();
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists seven possible container types, but modelGetParent looks only at the resource
		// consumption reference.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuResourceEstimation.class, IImplementation.class, IResourceConsumption.class, ISystem.class, ISystemMapping.class);
	}

	/////////////////////////////
	//IEntity methods

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		// The parent is taken only from the resource consumption reference; when that is unset,
		// the entity reports no parent.
		parent = (IClassEntity)getResourceConsumption();
		if (parent != null)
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
		// The new instance is not persistent and gets its own random UUID; no attribute or child
		// is copied from this entity.
		return new MeasuredHeapUsage();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Matches by identity, so only the exact child instance held in a role gets that role's
		// name; any other entity, or null, yields null.
		if (entity instanceof ISoftwareContext && getSoftwareContext() == entity)
		{
			return "softwareContext";
		}

		if (entity instanceof IHardwareConfiguration && getHardwareConfiguration() == entity)
		{
			return "hardwareConfiguration";
		}

		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built lazily without locking. Concurrent first calls may each build an equal list, and one
	 * of the assignments is kept.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("softwareContext", "hardwareConfiguration");

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Returns the children in a fixed order, software context before hardware configuration,
		// skipping unset roles; the result is empty when neither is set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity softwareContext = (IClassEntity)getSoftwareContext();
		if (softwareContext != null)
		{
			results.add(softwareContext);
		}

		IClassEntity hardwareConfiguration = (IClassEntity)getHardwareConfiguration();
		if (hardwareConfiguration != null)
		{
			results.add(hardwareConfiguration);
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A switch on a null String throws NullPointerException. An unknown name throws
		// TresosDBException, which must be unchecked because this method declares no throws
		// clause.
		switch (name)
		{
		case "softwareContext":
		{
			IClassEntity softwareContext = (IClassEntity)getSoftwareContext();
			if (softwareContext != null)
			{
				results.add(softwareContext);
			}
			break;
		}

		case "hardwareConfiguration":
		{
			IClassEntity hardwareConfiguration = (IClassEntity)getHardwareConfiguration();
			if (hardwareConfiguration != null)
			{
				results.add(hardwareConfiguration);
			}
			break;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "softwareContext":
			// The child's type is checked before the setter runs, so a wrong type leaves the
			// current child unchanged.
			if (!(child instanceof ISoftwareContext))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
			}
			setSoftwareContext((ISoftwareContext)child);
			break;

		case "hardwareConfiguration":
			if (!(child instanceof IHardwareConfiguration))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
			}
			setHardwareConfiguration((IHardwareConfiguration)child);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "softwareContext":
			// The passed child is only type-checked, not compared with the current one, so the
			// role is cleared whichever instance of that type is passed.
			if (!(child instanceof ISoftwareContext))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
			}
			setSoftwareContext(null);
			break;

		case "hardwareConfiguration":
			if (!(child instanceof IHardwareConfiguration))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
			}
			setHardwareConfiguration(null);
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
		// Both child roles hold at most one entity, are not splitable and have no order; any other
		// name throws.
		case "softwareContext":
			return true;

		case "hardwareConfiguration":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "softwareContext":
			return false;

		case "hardwareConfiguration":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "softwareContext":
			return false;

		case "hardwareConfiguration":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		// Returns the interface type a caller must supply to modelAddChild for that role.
		case "softwareContext":
			return ISoftwareContext.class;

		case "hardwareConfiguration":
			return IHardwareConfiguration.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// This entity has no association references; every by-name reference method below throws
		// for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		// Returns a new empty list on each call, so a caller that changes it affects nothing here.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// The empty switch still throws NullPointerException for a null name before the
		// TresosDBException line is reached.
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

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * The order of these names matches the column order used by dbLoad and the parameters 2 to 8
	 * used by dbSave; keep all three in step when adding an attribute.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "testPattern", "averageMemoryConsumption", "maximumMemoryConsumption",
					"minimumMemoryConsumption");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The result holds one element for a valid attribute and is empty for an invalid one; an
		// unknown name throws.
		List<Object> results = new LinkedList<Object>();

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

		case "testPattern":
			if (isTestPatternValid())
			{
				results.add(getTestPattern());
			}
			break;

		case "averageMemoryConsumption":
			if (isAverageMemoryConsumptionValid())
			{
				results.add(getAverageMemoryConsumption());
			}
			break;

		case "maximumMemoryConsumption":
			if (isMaximumMemoryConsumptionValid())
			{
				results.add(getMaximumMemoryConsumption());
			}
			break;

		case "minimumMemoryConsumption":
			if (isMinimumMemoryConsumptionValid())
			{
				results.add(getMinimumMemoryConsumption());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values are collected in the fixed attribute order with invalid ones skipped, so
		// positions shift. With an invalid category, for example, the UUID is the first element.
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

		if (isTestPatternValid())
		{
			results.add(getTestPattern());
		}

		if (isAverageMemoryConsumptionValid())
		{
			results.add(getAverageMemoryConsumption());
		}

		if (isMaximumMemoryConsumptionValid())
		{
			results.add(getMaximumMemoryConsumption());
		}

		if (isMinimumMemoryConsumptionValid())
		{
			results.add(getMinimumMemoryConsumption());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// The value is cast to the attribute's declared type, so a mismatch throws
		// ClassCastException. For the test pattern and the three consumption values, a null value
		// makes the attribute invalid. Each branch saves through its setter.
		switch (name)
		{
		case "category":
			setCategory((java.lang.String)value);
			break;

		case "uuid":
			setUuid((java.lang.String)value);
			break;

		case "shortName":
			setShortName((java.lang.String)value);
			break;

		case "testPattern":
			setTestPattern((java.lang.String)value);
			break;

		case "averageMemoryConsumption":
			setAverageMemoryConsumption((java.lang.Long)value);
			break;

		case "maximumMemoryConsumption":
			setMaximumMemoryConsumption((java.lang.Long)value);
			break;

		case "minimumMemoryConsumption":
			setMinimumMemoryConsumption((java.lang.Long)value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is cleared and saved whatever value
		// is passed.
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

		case "testPattern":
			setTestPatternInvalid();
			break;

		case "averageMemoryConsumption":
			setAverageMemoryConsumptionInvalid();
			break;

		case "maximumMemoryConsumption":
			setMaximumMemoryConsumptionInvalid();
			break;

		case "minimumMemoryConsumption":
			setMinimumMemoryConsumptionInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// All seven attributes hold a single value; an unknown name throws.
		switch (name)
		{
		case "category":
			return true;

		case "uuid":
			return true;

		case "shortName":
			return true;

		case "testPattern":
			return true;

		case "averageMemoryConsumption":
			return true;

		case "maximumMemoryConsumption":
			return true;

		case "minimumMemoryConsumption":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "category":
			return String.class;

		case "uuid":
			return String.class;

		case "shortName":
			return String.class;

		case "testPattern":
			return String.class;

		// The consumption values are typed as Long here, even though they are stored as text in
		// the database.
		case "averageMemoryConsumption":
			return Long.class;

		case "maximumMemoryConsumption":
			return Long.class;

		case "minimumMemoryConsumption":
			return Long.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs the checks, first the superclass checks and then the ones
		// for this class. A null verifier or a different verifier type only adds a status entry,
		// and nothing at all is reported when status is null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyMeasuredHeapUsage(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.MeasuredHeapUsage"));
			}
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.MeasuredHeapUsage"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name, so a
		// subclass that inherits this method shares these definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MeasuredHeapUsage");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MeasuredHeapUsage", attributeName);
	}

}
