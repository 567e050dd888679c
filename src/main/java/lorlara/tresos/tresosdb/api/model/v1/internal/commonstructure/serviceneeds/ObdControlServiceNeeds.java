/*
 * Stores one OBD control service-needs element as a row of the CMN_ServiceNeeds table, marked by a
 * discriminator in ServiceNeeds_Type, and exposes it through a generic name-based model interface.
 * The static loaders run a prepared query and pass each row to
 * dbClassLoadCreateClassObdControlServiceNeeds, which checks the row's discriminator, reuses a
 * cached instance or builds one by reflection, and caches it. The reflective constructors call
 * dbLoad to copy category, shortName, uuid and testId from the row. dbSave inserts or updates that
 * row inside a transaction, and dbDelete unsets references before removing it. Attribute setters
 * such as setTestId save at once, while the m_dbLoop flag keeps dbLoad's own setter calls from
 * writing back.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Implementation of ObdControlServiceNeeds interface
 * 
 */
public class ObdControlServiceNeeds
	extends ServiceNeeds
	implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		IObdControlServiceNeeds,
		IConstants,
		IModelElementNames
{
	/**
	 * Bit 0 records whether m_testId holds a value: setTestId sets it, setTestIdInvalid clears it,
	 * and isTestIdValid reads it; no other bit is used in this class.
	 */
	private long m_validMask = 0L;

	/**
	 * Protected constructor of this obj.<br>
	 * <br>
	 * <b>WARNING:</b> object is not saved to database.
	 * 
	 */
	protected ObdControlServiceNeeds()
	{
		// Used by newInstance: the element gets a fresh random UUID but no short name, and it is
		// not persistent until dbSave runs.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor of ObdControlServiceNeeds obj based on given short name.<br>
	 * <br>
	 * <b>WARNING:</b> object is not saved to database.
	 * 
	 */
	public ObdControlServiceNeeds(String shortName)
	{
		// The short name is checked by Assert.assertNotEmpty before it is stored, and the element
		// then gets its own random UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);

		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Get the classtype of this interface
	 * 
	 * @return Returns the classtype of this interface
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Returns the interface rather than this implementation class, so type checks on entities
		// see IObdControlServiceNeeds.
		return IObdControlServiceNeeds.class;
	}

	/**
	 * Computed once, when the class loads, from the factory's type name for this class; every
	 * insert and update writes it to ServiceNeeds_Type, and dbLoad rejects rows whose
	 * discriminator differs.
	 */
	public static final String DB_DISCRIMINATOR_VALUE =
		TresosDBFactory.getInstance().getType(ObdControlServiceNeeds.class);
	/**
	 * Meaningful only while bit 0 of m_validMask is set; clearing the bit leaves the old number
	 * here but hides it from all readers.
	 */
	protected long m_testId;

	/**
	 * Constructor of ObdControlServiceNeeds obj based on given database Id.
	 * 
	 * @param tresosDB
	 *            Database
	 * @param id
	 *            database Id of model instance
	 * @deprecated use various load methods instead of constructor
	 */
	@Deprecated
	public ObdControlServiceNeeds(TresosDB tresosDB, long id)
	{
		// Loads the row at once through dbLoad(null, null), which runs its own single-row query; a
		// negative id makes dbLoad throw.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor of ObdControlServiceNeeds obj based on given database Id.
	 * 
	 * @param tresosDB
	 *            Database
	 * @param id
	 *            database Id of model instance
	 * @param result
	 *            Resultset with the remaining attributes
	 * @param attributes
	 *            List of attrbutes to read
	 * @deprecated use various load methods instead of constructor
	 */
	@Deprecated
	public ObdControlServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Copies the attributes from the caller's current row without a new query; the position of
		// each name in attributes fixes which column is read.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Rebinding to the database already set returns early and skips the superclass call.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IObdControlServiceNeeds> dbClassLoadObdControlServiceNeeds(
		TresosDB tresosDB,
		boolean recurse) throws TresosDBException
	{

		// get prepared statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached in the accessor under this name and built only on first use; the
		// row loader later reads column 1 as the id and column 2 as the discriminator.
		PreparedStatement selectIds = accessor.getPreparedStatement("ObdControlServiceNeeds_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
				"ObdControlServiceNeeds_selectIds", 
				accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}

		// With no attribute list, each row is built through the two-argument constructor, so every
		// entity then runs its own attribute query.
		return dbClassLoadObdControlServiceNeeds(tresosDB, selectIds, null, recurse);
	}

	public static IObdControlServiceNeeds dbClassLoadObdControlServiceNeeds(
		TresosDB tresosDB,
		long id,
		boolean recurse) throws TresosDBException
	{
		// get prepared statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"ObdControlServiceNeeds_selectClassById", 
			accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

		try
		{
			// A binding failure is queued on the database as FAILED_SELECT and reported as null
			// instead of being thrown.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IObdControlServiceNeeds> loadedClasses =
			dbClassLoadObdControlServiceNeeds(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row matched or the row's discriminator
		// did not name a subtype of IObdControlServiceNeeds.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IObdControlServiceNeeds> dbClassLoadObdControlServiceNeeds(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadObdControlServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IObdControlServiceNeeds> dbClassLoadObdControlServiceNeeds(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IObdControlServiceNeeds>> referingIds)
	{
		// A LinkedHashSet keeps the rows in query order; on any failure the entities collected so
		// far are still returned.
		LinkedHashSet<IObdControlServiceNeeds> classes = new LinkedHashSet<IObdControlServiceNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// While the result set is open, other code that synchronizes on the same accessor
			// waits, so the shared prepared statement is not run twice at once.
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

				// When referring ids are requested, the last column of each row holds the
				// referring id, and the column count is read once; for example, with 7 columns
				// each pair gets getLong(7).
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{

					IObdControlServiceNeeds o =
						dbClassLoadCreateClassObdControlServiceNeeds(tresosDB, result, attributes);

					// Rows whose discriminator does not map to a subtype, or whose read failed,
					// come back as null and are left out.
					if (o == null)
					{
						continue;
					}

					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IObdControlServiceNeeds>(Long.valueOf(result.getLong(columns)),
							o));
					}
				}

				result.close();
			}

			// Referenced elements are loaded only after the lock is released and the result set is
			// closed, one entity at a time.
			if (recurse)
			{
				for (IObdControlServiceNeeds o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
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

	public static LinkedHashMap<String, IObdControlServiceNeeds> dbClassLoadIdentifiableObdControlServiceNeeds(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadIdentifiableObdControlServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IObdControlServiceNeeds> dbClassLoadIdentifiableObdControlServiceNeeds(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IObdControlServiceNeeds>> referingIds)
	{
		// Same flow as the set-returning loader, but keyed by short name.
		LinkedHashMap<String, IObdControlServiceNeeds> classes = new LinkedHashMap<String, IObdControlServiceNeeds>();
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

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{

					IObdControlServiceNeeds o =
						dbClassLoadCreateClassObdControlServiceNeeds(tresosDB, result, attributes);

					if (o == null)
					{
						continue;
					}

					// With duplicate short names, the later row replaces the earlier entity in the
					// map but keeps the first one's position; referingIds still gets a pair for
					// both rows.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IObdControlServiceNeeds>(Long.valueOf(result.getLong(columns)),
							o));
					}
				}

				result.close();
			}

			if (recurse)
			{
				for (IObdControlServiceNeeds o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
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

	private static IObdControlServiceNeeds dbClassLoadCreateClassObdControlServiceNeeds(
		TresosDB tresosDB,
		ResultSet result,
		List<String> attributes) throws TresosDBException
	{
		try
		{
			// Any statement passed to the loaders must return the id in column 1 and the
			// discriminator in column 2.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// read discriminator value
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class, and subclasses of
			// IObdControlServiceNeeds are accepted as well.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !IObdControlServiceNeeds.class.isAssignableFrom(type))
			{
				return null;
			}

			// check cache
			IObdControlServiceNeeds o = (IObdControlServiceNeeds) accessor.getPersistentEntityCache().getEntity(
				ServiceNeeds.class,
				id);
			if (o == null)
			{
				// make a new instance using reflections
				try
				{
					// The chosen subtype must declare a public constructor with the matching
					// signature; the two-argument form queries its own row, while the
					// four-argument form reads the caller's current row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IObdControlServiceNeeds) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c =
							type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IObdControlServiceNeeds) c.newInstance(tresosDB, id, result, attributes);
					}

					// Caching the new instance makes later loads of the same id return this object
					// instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

				}
				catch (Exception e)
				{
					// Any reflection or constructor failure is rethrown as an unchecked
					// IllegalStateException naming the class.
					throw new IllegalStateException(
						"Cannot access class " + type.getName() + ": " + e.getMessage(),
						e);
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
		return dbLoad(null, null);
	}

	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id means the entity has no row yet, so there is nothing to load.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		// read attributes and references
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{

			// execute own query if no result is given
			boolean ownQuery = false;
			// Both result and attributes are needed to reuse the caller's row; if either is
			// missing, this method queries the row by m_dbId itself.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ObdControlServiceNeeds_selectClassSingleAttributes");
				// The order of these names fixes the column positions used below, and the same
				// order is passed to createSelectRowById.
				String attrs[] =
					new String[] {"category",
								  "shortName",
								  "uuid",
								  "testId"};

				try
				{
					// create prepared statement if it is not already created
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
							"ObdControlServiceNeeds_selectClassSingleAttributes",
							accessor.createSelectRowById(
								"CMN_ServiceNeeds",
								"ID",
								"ServiceNeeds_Type",
								attrs));
					}

					// execute query
					attributes = Arrays.asList(attrs);
					// The id binds to parameter 1 of the single-row select.
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// If no row exists, false is returned and no field is changed.
					if ((result == null) || !result.next())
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

			// Column 2 must hold this class's discriminator; a different value means the id
			// belongs to another kind of service needs.
			try
			{
				// read the discriminator value it must be set else some major
				// error occured
				String discriminator = result.getString(2);

				// check the discriminator value it must be the same else we got
				// the wrong object envelope
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					// The mismatch is queued as INVALID_TYPE with the class name and id, and no
					// attribute is read.
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
						getClass().getSimpleName(),
						Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// m_dbLoop stays true while the setters below run, so the dbSave each setter triggers
			// returns at once instead of writing back the row being read; the finally block always
			// clears it.
			try
			{
				// tell the entity (in case it is a class) to not save anything
				// while loading itself from database
				m_dbLoop = true;

				// process attributes
				int idx;
				// The column index is the name's position in attributes plus 3, because columns 1
				// and 2 hold the id and discriminator and JDBC counts from 1; for example,
				// category at position 0 is column 3 and testId at position 3 is column 6.
				idx = attributes.indexOf("category") + 3;
				// When the metadata reports the column type as Types.NULL, the attribute is marked
				// invalid instead of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				// process attributes
				idx = attributes.indexOf("testId") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTestId(result.getLong(idx));
				}
				else
				{
					setTestIdInvalid();
				}

				// Only a result set this method opened is closed; a caller's result stays open so
				// its row loop can go on.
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
				// reset save/load loop flag
				m_dbLoop = false;
			}

			// clear the list of custom attributes, so that these are lazy
			// loaded only on demand, using the method dbLoadCustomAttributes()
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Only the internal behavior reference is loaded here, with false passed to the loader.
		dbLoadInternalBehavior(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// check if saving is needed
		if ((m_tresosDB == null) || (m_dbId < 0))
		{
			// An entity with no database or no row is not written, so setters on an unsaved
			// element change only memory.
			return;
		}

		// A null database makes the full save fall back to m_tresosDB, and DB_SAVE_BOTH asks for
		// both attributes and associations.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// For an entity that already has a row, this call returns early at the check below;
		// updating existing attributes goes through dbSave() with no database argument.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// check if we are in the save/load loop
		if (m_dbLoop)
		{
			// Set by dbLoad, so setter-triggered saves during loading stop here.
			return;
		}

		// check if object is already saved to another database
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			// An entity that already has a row in one database cannot be saved into a different
			// one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// check arguments
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			// refs must contain at least one bit of DB_SAVE_BOTH.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// check if this is needed
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			// When a database is given and the row already exists, only an associations-only save
			// goes on; any other refs value returns without writing.
			return;
		}

		// if no TresosDB is given, use the set one
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// check if parent element is part of database
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, the internal behavior, must already belong to the same database, so a child
		// cannot be saved before its parent.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// get Database and do the save
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// save entity and all attributes and references
		boolean hasTransaction = accessor.hasTransaction();
		// A transaction is opened only when none is running; a nested save joins the caller's
		// transaction and leaves commit and rollback to it.
		try
		{
			// open a transaction unless one is already running
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// check if we only save references
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// An associations-only save needs an existing row to refer to.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

			}
			else
			{
				// we need to make a new entity
				if (m_dbId < 0)
				{
					// Parameter 1 is the discriminator and parameters 2 to 5 are category,
					// shortName, uuid and testId in that order; an invalid attribute is written as
					// SQL NULL.
					PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement("ObdControlServiceNeeds_insertSingleAttributes");
					// create insert statement if not already created
					try
					{
						if (insertSingleAttributes == null)
						{

							insertSingleAttributes = accessor.createPreparedStatement(
								"ObdControlServiceNeeds_insertSingleAttributes",
								accessor.createInsertRow(
									"CMN_ServiceNeeds",
									"ServiceNeeds_Type",
									new String[] {"category",
												  "shortName",
												  "uuid",
												  "testId"}));
						}

						// create a new entity in database
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// set single attributes
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(2, getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isShortNameValid())
						{
							insertSingleAttributes.setString(3, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isUuidValid())
						{
							insertSingleAttributes.setString(4, getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						// set other attributes
						if (isTestIdValid())
						{
							insertSingleAttributes.setLong(5, getTestId());

						}
						else
						{
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}

						// query id. Add to entity list
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							// Exactly one row must be inserted; otherwise the error is queued and
							// the early return leads the finally block to roll back the
							// transaction opened here.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ getClass().getSimpleName() + " to database"));
							return;
						}
						// The id assigned to the new row is taken from the accessor, and from here
						// on m_dbId >= 0 marks the entity as persistent.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save custom attributes
					dbSaveCustomAttributes();

					// add the saved object to the database cache
					accessor.getPersistentEntityCache().addEntity(this);

					// save references if requested
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// we save all because the entity is new
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					}

				}
				else
				{
					// update attributes
					PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement("ObdControlServiceNeeds_updateSingleAttributes");

					// create update statement if not already created
					try
					{
						// The update statement uses the same column order as the insert, with the
						// row id bound last.
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(
								"ObdControlServiceNeeds_updateSingleAttributes",
								accessor.createUpdateRow(
									"CMN_ServiceNeeds",
									"ID",
									"ServiceNeeds_Type",
									new String[] {"category",
												  "shortName",
												  "uuid",
												  "testId"}));
						}

						// set discriminator
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// set single attributes
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(2, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isShortNameValid())
						{
							updateSingleAttributes.setString(3, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isUuidValid())
						{
							updateSingleAttributes.setString(4, getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}

						// set other attributes
						if (isTestIdValid())
						{
							updateSingleAttributes.setLong(5, getTestId());

						}
						else
						{
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}

						// The row id goes to parameter 6, after the discriminator and the four
						// attributes.
						updateSingleAttributes.setLong(6, m_dbId);
						// Any count other than one updated row is queued as a failure naming the
						// row id, and the finally block then rolls back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
								+ m_dbId + " of CMN_ServiceNeeds"));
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

			// commit transaction
			if (!hasTransaction)
			{
				// Only a transaction opened by this call is committed here.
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
			// in case we have an exception rollback transaction
			if (!hasTransaction && accessor.hasTransaction())
			{
				// A transaction that is still open at this point was begun here but not committed,
				// whether through an early return or an exception, so it is rolled back.
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that has no row does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		// unset all references first
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			// Checked again because unsetting the references may already have removed this entity.
			return;
		}

		// remove all custom attribute values for this model element
		dbDeleteCustomAttributes();

		// delete the entity from the database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// open a transaction unless one is already running
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// As in dbSave, an outer transaction is joined instead of being opened anew.
			if (!hasTransaction)
				accessor.beginTransaction();

			// delete the entity row
			try
			{
				PreparedStatement deleteEntity =
					accessor.getPreparedStatement("ObdControlServiceNeeds_removeSingleAttributes");

				// create delete statement if not already created
				if (deleteEntity == null)
				{
					deleteEntity = accessor.createPreparedStatement(
						"ObdControlServiceNeeds_removeSingleAttributes",
						accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				}

				// start the query
				deleteEntity.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
				accessor.executeUpdate(deleteEntity);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, and the method still goes on to commit, drop the
				// entity from the cache and reset its id.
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
			// in case we have an exception rollback transaction
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}

		// remove entity from DB cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// reset in order to indicate that the element is not in the db anymore
		m_tresosDB = null;
		// With no database and id -1, the entity counts as unsaved again, so dbSave() returns
		// early until it is saved anew.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	@Override
	public synchronized void setTestId(long testId) throws TresosDBException
	{
		m_testId = testId;
		// Bit 0 is set before the save so that the insert or update writes the new value; dbSave
		// then runs while the lock on this object is held.
		m_validMask |= (1L << 0);

		// immediately save
		dbSave();
	}

	@Override
	public synchronized long getTestId()
	{
		return m_testId;
	}

	@Override
	public synchronized boolean isTestIdValid()
	{
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	@Override
	public synchronized boolean isTestIdOptional()
	{
		// testId is always optional, so an invalid value is stored as SQL NULL.
		return true;
	}

	@Override
	public synchronized void setTestIdInvalid() throws TresosDBException
	{
		// Only the flag is cleared; m_testId keeps its old number but is ignored from now on.
		m_validMask &= ~(1L << 0);

		// immediately save
		dbSave();
	}

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the allowed parent types, though modelGetParent below looks only at the internal
		// behavior.
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IInternalBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		// The internal behavior is the only parent this class resolves; without it the element
		// reports no parent.
		parent = (IClassEntity) getInternalBehavior();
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
		// Gives an unsaved element with a fresh UUID and no short name.
		return new ObdControlServiceNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Always returns null, whatever entity is passed.
		return null;
	}

	@Override
	public boolean modelAcceptsChilds()
	{
		// This element has no children: the child lists are empty, and every name-based child
		// method throws.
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
		// Any name throws TresosDBException, and a null name throws NullPointerException from the
		// String switch.
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// The element has no association references, so the name-based reference methods below
		// throw for any name.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Throws for every name, because the element has no association reference.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	/**
	 * Built on the first call to modelGetAttributeNames and then shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// The list is unmodifiable, and its order matches the columns used by dbLoad and dbSave.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames =
				Arrays.asList(
					"category",
					"shortName",
					"uuid",
					"testId");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The list is empty when the named attribute is invalid and holds one value when it is
		// valid.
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
			case "shortName":
			{
				if (isShortNameValid())
				{
					results.add(getShortName());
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
			case "testId":
			{
				if (isTestIdValid())
				{
					// testId is boxed as a Long for the Object list.
					results.add(Long.valueOf(getTestId()));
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

	@Override
	public List<Object> modelGetAttributes()
	{
		// Only valid values are added, in a fixed order, so positions shift; for example, when
		// category is invalid, the list starts with the short name.
		List<Object> results = new LinkedList<Object>();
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

		if (isTestIdValid())
		{
			results.add(Long.valueOf(getTestId()));
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
			{
				// The value is cast to the attribute's type, so a value of the wrong type raises
				// ClassCastException.
				setCategory((String) value);
				break;
			}
			case "shortName":
			{
				setShortName((String) value);
				break;
			}
			case "uuid":
			{
				setUuid((String) value);
				break;
			}
			case "testId":
			{
				// The Long is unboxed for the setter, so a null value raises NullPointerException,
				// and a non-Long raises ClassCastException.
				setTestId((Long) value);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
			{
				// The value argument is ignored; removing an attribute only marks it invalid,
				// which also triggers the setter's save.
				setCategoryInvalid();
				break;
			}
			case "shortName":
			{
				setShortNameInvalid();
				break;
			}
			case "uuid":
			{
				setUuidInvalid();
				break;
			}
			case "testId":
			{
				setTestIdInvalid();
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "category":
			{
				return true;
			}
			case "shortName":
			{
				return true;
			}
			case "uuid":
			{
				return true;
			}
			case "testId":
			{
				return true;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "category":
			{
				return String.class;
			}
			case "shortName":
			{
				return String.class;
			}
			case "uuid":
			{
				return String.class;
			}
			case "testId":
			{
				// Long.TYPE, the primitive long, matches getTestId's return type.
				return Long.TYPE;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this element: the superclass checks run first, then
		// the OBD-specific check.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyObdControlServiceNeeds(this, status);
		}
		else
		{
			if (verifier == null)
			{
				if (status != null)
				{
					// With no verifier, a MISSING_VERIFIER status is added when a status object is
					// given; otherwise nothing is reported.
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdControlServiceNeeds"));
				}
			}
			else
			{
				if (status != null)
				{
					// Any other verifier class is reported as incompatible, and no checks run.
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdControlServiceNeeds"));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name, not by the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdControlServiceNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdControlServiceNeeds", attributeName);
	}

}
