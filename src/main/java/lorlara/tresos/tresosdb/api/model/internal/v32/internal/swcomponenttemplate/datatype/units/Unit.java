package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Implementation {@link IUnit}.
 */
public class Unit extends AbstractIdentifiable implements
IPersistentEntity, IIdentifiableClassEntity, IUnit, IConstants, IModelElementNames
{
	/**
	 * Bit 0x1 marks factorSiToUnit as set and bit 0x2 marks offsetSiToUnit. displayName has no bit
	 * and uses null instead.
	 */
	private long m_validMask = 0;

	protected double m_factorSiToUnit;

	protected double m_offsetSiToUnit;

	protected String m_displayName;

	/**
	 * No-args constructor needed for Factory.
	 *
	 * @exclude
	 */
	protected Unit()
	{
		// Each new Unit gets a random UUID. It has no short name.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	* Short name constructor.
	*
	* @param shortName
	*   To be shortName.
	* @exception TresosDBException
	*   The passed shortName is empty.
	*/
	public Unit(String shortName)
	{
		// An empty short name throws TresosDBException.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
  
   	@Override
   	public Class<? extends IEntity> getClassType()
   	{
		return IUnit.class;
	}

	/**
	* @exclude
	* Type used as key in the persistent entity cache.
	*/
	@Override
	public Class<?> dbGetType()
	{
		// The cache uses the class as its key, while getClassType reports the interface.
		return Unit.class;
	}

	/**
	 * Obsolete database constructor.
	 *
	 * @exclude
	 * @deprecated
	 *   Use {@link #dbClassLoadUnit} or {@link #dbClassLoadIdentifiableUnit} instead.
	 */
	@Deprecated
	public Unit(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Loads at once, so the ID must exist in tresosDB.
		dbLoad();
	}


	/**
	 * Obsolete database constructor.
	 *
	 * @exclude
	 * @deprecated
	 *   Use {@link #dbClassLoadUnit} or {@link #dbClassLoadIdentifiableUnit} instead.
	 */
	@Deprecated
	public Unit(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * @exclude
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Setting the same TresosDB again returns without calling the superclass.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load class Unit from database. If recurse is true all referenced entities are
	 * loaded also from database. If an entity is already in the entity cache the
	 * cached entity is used instead of the entity from the database.
	 * @return Set of all loaded instances of class Unit
	 * @exclude
	 */
	public static LinkedHashSet<IUnit> dbClassLoadUnit(
		TresosDB tresosDB,
		boolean recurse
	)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds =
			accessor.getPreparedStatement("Unit_selectIds");

		// Prepared statements are kept in the accessor by name and created on first use.
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("Unit_selectIds",
					accessor.createSelectIds(
							"SWC_Unit", "ID", null, null));
		}

		return dbClassLoadUnit(tresosDB, selectIds, null, recurse);
	}

	/**
	* Load class Unit from database. If recurse is true all referenced entities are
	* loaded also from database. If an entity is already in the entity cache the
	* cached entity is used instead of the entity from the database.
	* @return
	*   Instance of class Unit with passed id.
	*   Return null if element with passed id does not exist in database.
	* @exclude
	*/
	public static IUnit dbClassLoadUnit(
		TresosDB tresosDB,
		long id,
		boolean recurse
	)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById =
			accessor.createPreparedStatement("Unit_selectClassById",
				accessor.createSelectRowById(
						"SWC_Unit", "ID", null, null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
 		}

		LinkedHashSet<IUnit> loadedClasses =
			dbClassLoadUnit(tresosDB, selectClassById, null, recurse);

		// Only the first loaded Unit is returned. An empty or failed load gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ?
			loadedClasses.iterator().next() : null;
	}

	/**
	 * Load class Unit from database. If recurse is true all referenced entities are
	 * loaded also from database. If an entity is already in the entity cache the
	 * cached entity is used instead of the entity from the database.
	 * Used by persistence package only.
	 * @return Set of all loaded instances of class Unit
	 * @exclude
	 */
	public static LinkedHashSet<IUnit> dbClassLoadUnit(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse
	)
	{
		return dbClassLoadUnit(tresosDB, statement, attributes, recurse, null);
	}

	/**
	* Load class Unit from database. If recurse is true all referenced entities are
	* loaded also from database. If an entity is already in the entity cache the
	* cached entity is used instead of the entity from the database.
	* Used by persistence package only.
	* @return Set of all loaded instances of class Unit
	*/
	public static LinkedHashSet<IUnit> dbClassLoadUnit(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long,IUnit>> referingIds
	)
	{
		LinkedHashSet<IUnit> classes = new LinkedHashSet<IUnit>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The statement and its result set are shared through the accessor, so they are used
			// only under its lock. Recursive loading runs after the lock is released.
			synchronized (accessor)
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				// The referring ID is taken from the last column of the row, so the column count
				// is read only when the caller wants the pairs. The -1 is never used as an index.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IUnit o = dbClassLoadCreateClassUnit(tresosDB, result, attributes);

					// A null comes from an SQL error that was already queued, and that row is
					// skipped.
					if (o == null)
					{
						continue;
					}

					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(
							new Pair<Long,IUnit>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse)
			{
				// load referenced elements
				for (IUnit o : classes)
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
	 * Load class Unit from database. If recurse is true all referenced entities are
	 * loaded also from database. If an entity is already in the entity cache the
	 * cached entity is used instead of the entity from the database.
	 * @return Map of all loaded instances of class Unit by short name
	 * @exclude
	 */
	public static LinkedHashMap<String,IUnit> dbClassLoadIdentifiableUnit(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse
	)
	{
		return dbClassLoadIdentifiableUnit(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load class Unit from database. If recurse is true all referenced entities are
	 * loaded also from database. If an entity is already in the entity cache the
	 * cached entity is used instead of the entity from the database.
	 * @return Map of all loaded instances of class Unit by short name
	 */
	public static LinkedHashMap<String,IUnit> dbClassLoadIdentifiableUnit(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long,IUnit>> referingIds
	)
	{
		LinkedHashMap<String,IUnit> classes = new LinkedHashMap<String,IUnit>();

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
					tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IUnit o = dbClassLoadCreateClassUnit(tresosDB, result, attributes);

					if (o == null)
					{
						continue;
					}

					// Keyed by short name, so a later row with a duplicate name replaces the
					// earlier one in the map. The pair list keeps both.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						referingIds.add(
								new Pair<Long,IUnit>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse)
			{
				// load referenced elements
				for (IUnit o : classes.values())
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
	 * Create class instance for database entry with
	 * ID = result.getLong(1) if the object is not already in the entity cache.
	 * Set attributes with given list of property names with values from result. The
	 * offset of given property names in list <code>attributes</code> plus 2 is the
	 * offset of the value in row <code>result</code>.
	 */
	private static IUnit dbClassLoadCreateClassUnit(
		TresosDB tresosDB,
		ResultSet result,
		List<String> attributes
	)
		throws TresosDBException
	{
		// get object from entity cache if already loaded
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IUnit o = (IUnit) accessor.getPersistentEntityCache().getEntity(Unit.class, id);

			// Looking in the cache first keeps a single instance per ID. A new instance is cached
			// right after it is created.
			if (o == null)
			{
				// Without an attribute list the constructor runs its own query. Otherwise it reads
				// the current row.
				if (attributes == null)
				{
					o = new Unit(tresosDB, id);
				}
				else
				{
					o = new Unit(tresosDB, id, result, attributes);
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

	/**
	 * Load and set all single attributes from database row with
	 * ID = m_dbId.
	 */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	* Load and set passed single attributes from database row with
	* ID = m_dbId. if db row is not passed load all single attributes.
	*/
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// A negative ID means the entity is not persistent. dbDelete sets -1.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"id is not set");
		}

		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			boolean ownQuery = false;

			// When either argument is missing, all six attributes are queried for this ID. A
			// passed result set must already be positioned on the row.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt =
					accessor.getPreparedStatement("Unit_selectClassSingleAttributes");
				String[] attrs = new String[]
				{
					"shortName",
					"category",
					"uuid",
					"factorSiToUnit",
					"offsetSiToUnit",
					"displayName"
				};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
							"Unit_selectClassSingleAttributes",
							accessor.createSelectRowById(
								"SWC_Unit", "ID", null, attrs));
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// Returns false when the row does not exist.
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try
			{
				// While this flag is set, the setters called below do not write back:
				// dbSave(TresosDB, int) returns at once, and setShortName skips the package
				// rename. The finally block clears the flag again, even when reading fails.
				m_dbLoop = true;
				// Column 1 of the row is the ID, so an attribute at list position i is read from
				// column i + 2. With the default list, "factorSiToUnit" sits at position 3 and is
				// read from column 5.
				int idx = attributes.indexOf("shortName") + 2;

				// A column whose metadata type is NULL marks the attribute as not set. It is not
				// stored as a value.
				if (result.getMetaData().getColumnType(idx)
						!= java.sql.Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				idx = attributes.indexOf("category") + 2;

				if (result.getMetaData().getColumnType(idx)
						!= java.sql.Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;

				if (result.getMetaData().getColumnType(idx)
						!= java.sql.Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("factorSiToUnit") + 2;

				if (result.getMetaData().getColumnType(idx)
						!= java.sql.Types.NULL)
				{
					setFactorSiToUnit(result.getDouble(idx));
				}
				else
				{
					setFactorSiToUnitInvalid();
				}

				idx = attributes.indexOf("offsetSiToUnit") + 2;

				if (result.getMetaData().getColumnType(idx)
						!= java.sql.Types.NULL)
				{
					setOffsetSiToUnit(result.getDouble(idx));
				}
				else
				{
					setOffsetSiToUnitInvalid();
				}

				idx = attributes.indexOf("displayName") + 2;

				if (result.getMetaData().getColumnType(idx)
						!= java.sql.Types.NULL)
				{
					setDisplayName(result.getString(idx));
				}
				else
				{
					setDisplayNameInvalid();
				}

				// Only a result set opened here is closed. A passed result set is still being
				// iterated by the caller.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}

			m_customAttributes = null;

			return true;
		}
	}

	/**
	* Load referenced entities from database.
	*/
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadPhysicalDimension(false);
	}

	/**
	 * Save object to database if it is already persistent.
	 */
	@Override
	public void dbSave()
		throws TresosDBException
	{
		// On an entity that is not persistent, setters change only memory.
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	* Save object to database.
	*/
	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}

		// An entity persisted in one TresosDB cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null
			&& tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}

		// Bit 1 selects the single attributes and bit 2 the references. 3 means both, and a value
		// with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"refs is not set");
		}

		// Saving into a database with refs other than 2 does nothing for an entity that is already
		// persistent.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();

		// A parent must belong to the same TresosDB as the entity being saved.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is begun, committed or rolled back here only when the caller has none
		// open. An outer transaction stays under the caller's control.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS writes only the references, so the row must already exist.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSavePhysicalDimension(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{ 
				// add entity
				PreparedStatement insertSingleAttributes =
					accessor.getPreparedStatement(
						"Unit_insertSingleAttributes");

				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes =
							accessor.createPreparedStatement("Unit_insertSingleAttributes",
								accessor.createInsertRow(
									"SWC_Unit",
									null,
									new String[]
									{
										"shortName",
										"category",
										"uuid",
										"factorSiToUnit",
										"offsetSiToUnit",
										"displayName"
									}));
					}

					if (isShortNameValid())
					{
						insertSingleAttributes.setString(1, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}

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

					if (isFactorSiToUnitValid())
					{
						insertSingleAttributes.setDouble(4, getFactorSiToUnit());
					}
					else
					{
						insertSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
					}

					if (isOffsetSiToUnitValid())
					{
						insertSingleAttributes.setDouble(5, getOffsetSiToUnit());
					}
					else
					{
						insertSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
					}

					if (isDisplayNameValid())
					{
						insertSingleAttributes.setString(6, getDisplayName());
					}
					else
					{
						insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}

					// Exactly one row must be affected. Any other count is queued as an error and
					// rolled back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " +
								getClass().getSimpleName() + " to database"));
						return;
					}
					
					// get database id of added entity
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				// The entity is cached only after it has an ID, because the cache is looked up by
				// type and ID.
				accessor.getPersistentEntityCache().addEntity(this);

				// References are written after the insert, because they need the new m_dbId.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSavePhysicalDimension(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// modify entity
				PreparedStatement updateSingleAttributes =
					accessor.getPreparedStatement(
						"Unit_updateSingleAttributes");

				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes =
						accessor.createPreparedStatement(
							"Unit_updateSingleAttributes",
							accessor.createUpdateRow("SWC_Unit", "ID", null,
								new String[]
								{
									"shortName",
									"category",
									"uuid",
									"factorSiToUnit",
									"offsetSiToUnit",
									"displayName"
								}));
					}

					if (isShortNameValid())
					{
						updateSingleAttributes.setString(1, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}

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

					if (isFactorSiToUnitValid())
					{
						updateSingleAttributes.setDouble(4, getFactorSiToUnit());
					}
					else
					{
						updateSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
					}

					if (isOffsetSiToUnitValid())
					{
						updateSingleAttributes.setDouble(5, getOffsetSiToUnit());
					}
					else
					{
						updateSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
					}

					if (isDisplayNameValid())
					{
						updateSingleAttributes.setString(6, getDisplayName());
					}
					else
					{
						updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}

					// Parameter 7 is the ID in the WHERE clause, after the six attribute values.
					updateSingleAttributes.setLong(7, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SWC_Unit"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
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
			m_tresosDB.queueError(
				TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// This rolls back a transaction begun here that was not committed. That happens after
			// an early return on a failed insert or update, or after an exception.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	* Delete object from database. No recursion.
	*/
	@Override
	public void dbDelete()
		throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// The references are released before the row is deleted.
		unsetAllPhysicalDimension();
		unsetAllARPackage();

		// Unsetting the package may already have deleted and detached this entity.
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
				// delete entity from database
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement(
							"Unit_removeSingleAttributes");

				if (removeSingleAttributes == null)
				{
					removeSingleAttributes =
						accessor.createPreparedStatement(
							"Unit_removeSingleAttributes",
							accessor.deleteRowById(
								"SWC_Unit", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId );
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(
				TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Even after a failed delete, the entity leaves the cache and is detached. -1 matches the
		// m_dbId < 0 checks used throughout.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @exclude
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * @exclude
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * @exclude
	 */
	private IPhysicalDimension m_physicalDimension = null;

	/**
	 * Set factorSiToUnit and persist new value to DB.
	 *
	 * @param factorSiToUnit
	 *   The value for factorSiToUnit.
	 */
	@Override
	public synchronized void setFactorSiToUnit(double factorSiToUnit)
		throws TresosDBException
	{
		m_factorSiToUnit = factorSiToUnit;
		m_validMask |= 0x0000000000000001l;
		dbSave();
	}

	/**
	 * Get factorSiToUnit.
	 */
	@Override
	public synchronized double getFactorSiToUnit()
	{
		return m_factorSiToUnit;
	}

	/**
	 * Check existence of value of property factorSiToUnit.
	 * 
	 * @return
	 *   <OL>
	 *   <LI>true, if factorSiToUnit is set
	 *   <LI>false, if factorSiToUnit is not set
	 *   </OL>
	 */
	@Override
	public synchronized boolean isFactorSiToUnitValid()
	{
		return (m_validMask & 0x0000000000000001l) == 0x0000000000000001l;
	}

	/**
	 * Get optional state of factorSiToUnit.
	 * 
	 * @return
	 *   true - Property factorSiToUnit is optional.
	 */
	@Override
	public synchronized boolean isFactorSiToUnitOptional()
	{
		return true;
	}

	/**
	 * Set factorSiToUnit to be not set and persist new value to DB.
	 */
	@Override
	public synchronized void setFactorSiToUnitInvalid()
		throws TresosDBException
	{
		// Only the bit is cleared. getFactorSiToUnit still returns the last value, so callers must
		// check isFactorSiToUnitValid.
		m_validMask &= ~0x0000000000000001l;
		dbSave();
	}

	/**
	 * Set offsetSiToUnit and persist new value to DB.
	 *
	 * @param offsetSiToUnit
	 *   The value for offsetSiToUnit.
	 */
	@Override
	public synchronized void setOffsetSiToUnit(double offsetSiToUnit)
		throws TresosDBException
	{
		m_offsetSiToUnit = offsetSiToUnit;
		m_validMask |= 0x0000000000000002l;
		dbSave();
	}

	/**
	 * Get offsetSiToUnit.
	 */
	@Override
	public synchronized double getOffsetSiToUnit()
	{
		return m_offsetSiToUnit;
	}

	/**
	 * Check existence of value of property offsetSiToUnit.
	 * 
	 * @return
	 *   <OL>
	 *   <LI>true, if offsetSiToUnit is set
	 *   <LI>false, if offsetSiToUnit is not set
	 *   </OL>
	 */
	@Override
	public synchronized boolean isOffsetSiToUnitValid()
	{
		return (m_validMask & 0x0000000000000002l) == 0x0000000000000002l;
	}

	/**
	 * Get optional state of offsetSiToUnit.
	 * 
	 * @return
	 *   true - Property offsetSiToUnit is optional.
	 */
	@Override
	public synchronized boolean isOffsetSiToUnitOptional()
	{
		return true;
	}

	/**
	 * Set offsetSiToUnit to be not set and persist new value to DB.
	 */
	@Override
	public synchronized void setOffsetSiToUnitInvalid()
		throws TresosDBException
	{
		m_validMask &= ~0x0000000000000002l;
		dbSave();
	}

	/**
	 * Set displayName and persist new value to DB.
	 *
	 * @param displayName
	 *   The value for displayName.
	 */
	@Override
	public synchronized void setDisplayName(String displayName)
		throws TresosDBException
	{
		m_displayName = displayName;
		dbSave();
	}

	/**
	 * Get displayName.
	 */
	@Override
	public synchronized String getDisplayName()
	{
		return m_displayName;
	}

	/**
	 * Check existence of value of property displayName.
	 * 
	 * @return
	 *   <OL>
	 *   <LI>true, if displayName is set
	 *   <LI>false, if displayName is not set
	 *   </OL>
	 */
	@Override
	public synchronized boolean isDisplayNameValid()
	{
		// Validity here is a null check, so setDisplayName(null) has the same effect as
		// setDisplayNameInvalid.
		return m_displayName != null;
	}

	/**
	 * Get optional state of displayName.
	 * 
	 * @return
	 *   true - Property displayName is optional.
	 */
	@Override
	public synchronized boolean isDisplayNameOptional()
	{
		return true;
	}

	/**
	 * Set displayName to be not set and persist new value to DB.
	 */
	@Override
	public synchronized void setDisplayNameInvalid()
		throws TresosDBException
	{
		m_displayName = null;
		dbSave();
	}

	/**
	* Set package which aggregates the element.
	*
	* @exclude
	*/
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	/**
	* Gets the ARPackage which aggregates the packageable element. If no
	* package is set the function returns null.
	*
	* @exclude
	*/
	protected ARPackage getARPackage_()
	{
		// The cast fails for an IARPackage that is not an ARPackage.
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	* Set package aggregates Unit and persist value to database.
	*/
	@Override
	public void setARPackage(IARPackage aRPackage)
		throws TresosDBException
	{
		dbLoadARPackage(false);

		// Setting the same package again returns here, so the Unit is not removed from and
		// re-added to the package.
		if (m_aRPackage == aRPackage)
		{
			return;
		}

		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	* @exclude
	*/
	public void nonRecursiveSetARPackage(IARPackage aRPackage)
		throws TresosDBException
	{
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage)
		{
			return;
		}

		IARPackage old = m_aRPackage;
		// Only a concrete ARPackage keeps a list of its Units that must drop this one.
		if (old instanceof ARPackage)
		{
			((ARPackage) old).nonRecursiveRemoveUnit(this);
		}

		if (aRPackage == null)
		{
			// The field is cleared before dbUnsetARPackage runs. A setARPackage(null) reached
			// again through dbDelete then sees no package and returns.
			m_aRPackage = (ARPackage) null;
			dbUnsetARPackage(old);

			// An entity without a package is detached from the database after its row is deleted.
			dbSetTresosDB(null);
		}

		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
			{
				((ARPackage) m_aRPackage).nonRecursiveAddUnit(this);
			}

			// The entity takes over the package's TresosDB before the association is stored.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	* Check, if IARPackage can be set.
	*
	* @throws TresosDBException
	*   The entity is a persistent root entity, or the passed package belongs to another TresosDB.
	*/
	private void checkSetARPackage(IARPackage aRPackage)
		throws TresosDBException
	{
		if (aRPackage == null)
		{
			return;
		}

		// A persistent entity without a parent is a root and may not be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}

		// A cross-database reference is rejected only when both sides have a TresosDB. A transient
		// side is accepted.
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
		{
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @exclude
	 */
	protected void unsetAllARPackage()
		throws TresosDBException
	{
		setARPackage(null);
	}

	/**
	* Gets the ARPackage which aggregates the packageable element. If no
	* package is set the function returns null.
	*/
	@Override
	public IARPackage getARPackage()
	throws TresosDBException
	{
		dbLoadARPackage(false);

		return m_aRPackage;
   	}

	/**
	* Returns true if the aRPackage is set.
	*/
	@Override
	public boolean isARPackageValid()
	throws TresosDBException
	{
		return getARPackage() != null;
	}

	/**
	 * Get optional state of aRPackage.
	 * 
	 * @return
	 *   false - Property aRPackage is mandatory.
	 */
	@Override
	public boolean isARPackageOptional()
   	{
   		return false;
   	}

	/**
	 * @exclude
	 */
	private void dbSetARPackage(IARPackage aRPackage)
		throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref)
		throws TresosDBException
	{
	}

	/**
	 * Deletes this entity from the database once it lost its package.
	 *
	 * @exclude
	 */
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		dbDelete();
	}

	/**
	* load association in db
	*
	* @exclude
	*/
	protected void dbLoadARPackage(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				// Slot 0 of the cache's loaded flags stands for the ARPackage association of all
				// Units. One query fills the field of every cached Unit, so later calls skip it
				// unless recurse is true.
				if (!recurse && cache.isLoaded(dbGetType(), 0))
				{
					return;
				}

				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]
				{
					"shortName",
					"category",
					"uuid"
				});

				PreparedStatement query =
					accessor.getPreparedStatement(
						"Unit_dbLoadARPackage");

				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"Unit_dbLoadARPackage",
							accessor.createSelectIdsFromJoin(
								"CMN_ARPackage", "ID",
								null, "SWC_Unit", "ID", "ARPackage_Unit_ID",	
								dbLoadAttributesARPackage.toArray(
								new String[dbLoadAttributesARPackage.size()])));
					}

					List<Pair<Long,IARPackage>> referencedIds =
						new ArrayList<Pair<Long,IARPackage>>();

					ARPackage.dbClassLoadARPackage(m_tresosDB, query,
						dbLoadAttributesARPackage, recurse, referencedIds);
				
					// The field is cleared first, so this Unit ends up without a package when no
					// joined row names it.
					m_aRPackage = (ARPackage) null;
					boolean isDbClassLoadUnit = false;

					for (Pair<Long,IARPackage> referencedId : referencedIds)
					{
						long id = ((Long) referencedId.getFirst()).longValue();
						IUnit other = (IUnit) cache.getEntity(dbGetType(), id);
						// A referring Unit that is not in the cache triggers one load of all
						// Units. The flag keeps later misses in the same loop from querying again.
						if (other == null && !isDbClassLoadUnit)
						{
							dbClassLoadUnit(m_tresosDB, false);
							isDbClassLoadUnit = true;
							other = (IUnit) cache.getEntity(dbGetType(), id);
						}

						// This check also skips the pair when the Unit is still not found after
						// the full load.
						if (other instanceof Unit)
						{
							((Unit) other).m_aRPackage = (IARPackage) referencedId.getLast();
						}
					}

					cache.setLoaded(dbGetType(), 0);

					// Called after the packages of the cached Units have been reassigned.
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * @exclude
	 */
	protected void dbSaveARPackage(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_aRPackage != null)
		{
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	* Set PhysicalDimension which is referenced from Unit and persist
	* value to database.
	*
	* @exclude
	*/
	protected void setPhysicalDimension_(IPhysicalDimension physicalDimension)
	{
		setPhysicalDimension(physicalDimension);
	}

	/**
	* Get the PhysicalDimension which is referenced from
	* the element. If no object is set, the function returns null.
	*
	* @exclude
	*/
	protected PhysicalDimension getPhysicalDimension_()
	{
		dbLoadPhysicalDimension(false);
		checkPhysicalDimension();
		return (PhysicalDimension) m_physicalDimension;
	}

	/**
	* Set PhysicalDimension which is referenced from Unit
	* and persist value to database.
	*/
	@Override
	public void setPhysicalDimension(IPhysicalDimension physicalDimension)
		throws TresosDBException
	{
		dbLoadPhysicalDimension(false);

		if (m_physicalDimension == physicalDimension)
		{
			return;
		}

		checkSetPhysicalDimension(physicalDimension);

		if (m_physicalDimension != null)
		{
			// The old column value is cleared before the new one is stored. This resets the write
			// flag that dbSetPhysicalDimension checks.
			dbUnsetPhysicalDimension(m_physicalDimension);
		}

		m_physicalDimension = physicalDimension;

		if (m_physicalDimension != null)
		{
			dbSetPhysicalDimension(m_physicalDimension);
		}
	}

	/**
	* Check, if IPhysicalDimension can be set.
	*
	* @throws TresosDBException
	*   The passed element belongs to another TresosDB.
	*/
	private void checkSetPhysicalDimension(IPhysicalDimension physicalDimension)
		throws TresosDBException
	{
		if (physicalDimension == null)
		{
			return;
		}

		// The same rule applies as for the package: two different non-null TresosDBs are rejected.
		if (dbGetTresosDB() != null && physicalDimension.dbGetTresosDB() != null && dbGetTresosDB() != physicalDimension.dbGetTresosDB())
		{
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @exclude
	 */
	protected void unsetAllPhysicalDimension()
		throws TresosDBException
	{
		setPhysicalDimension(null);
	}

	/**
	* Get the PhysicalDimension which is referenced from
	* the element. If no object is set, the function returns null.
	*/
	@Override
	public IPhysicalDimension getPhysicalDimension()
		throws TresosDBException
	{
		dbLoadPhysicalDimension(false);
		checkPhysicalDimension();
		return m_physicalDimension;
   	}

	/**
	* Returns true if the physicalDimension is set.
	*/
	@Override
	public boolean isPhysicalDimensionValid()
		throws TresosDBException
	{
		dbLoadPhysicalDimension(false);
		checkPhysicalDimension();
		return m_physicalDimension != null;
	}

	/**
	 * Get optional state of physicalDimension.
	 * 
	 * @return
	 *   true - Property physicalDimension is optional.
	 */
	@Override
	public boolean isPhysicalDimensionOptional()
   	{
   		return true;
   	}

	/**
	 * Drops the reference if the referenced element is no longer persistent.
	 *
	 * @exclude
	 */
	private void checkPhysicalDimension()
		throws TresosDBException
	{
		// A getter can write to the database. When the referenced dimension is no longer
		// persistent, the reference is dropped here.
		if (dbIsPersistent() &&
			m_physicalDimension != null &&
			!m_physicalDimension.dbIsPersistent())
		{
			setPhysicalDimension((IPhysicalDimension) null);
		}
	}

	/**
	 * @exclude
	 */
	private void dbSetPhysicalDimension(IPhysicalDimension physicalDimension)
		throws TresosDBException
	{
		dbSetPhysicalDimension(physicalDimension, DB_SAVE_BOTH);
	}

	/**
	 * @exclude
	 */
	private boolean m_dbIsSetPhysicalDimension = false;

	/**
	 * @exclude
	 */
	private void dbSetPhysicalDimension(IPhysicalDimension physicalDimension, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// The referenced entity needs its own database ID before the ID can be stored
				// here. A transient target is an error.
				if (!physicalDimension.dbIsPersistent())
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"Unit", "physicalDimension",
							getNearestIdentifiableAsPath(),
								"IPhysicalDimension")
							);
				}

				// The flag records that the SWC_Unit column already holds this reference, and the
				// write is skipped while it is set. setPhysicalDimension always calls
				// dbUnsetPhysicalDimension first, which clears the flag, so a new target is still
				// written.
				if (!m_dbIsSetPhysicalDimension)
				{
					long otherId = physicalDimension.dbGetId();

					PreparedStatement query =
						accessor.getPreparedStatement(
						"Unit_dbSetPhysicalDimension");

					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement(
								"Unit_dbSetPhysicalDimension",
								accessor.createUpdateRow("SWC_Unit", "ID", null,
									new String[]{"Unit_PhysicalDimension_ID"}));
						}

						//set physicalDimension in DB
						query.setLong(1, otherId);
						//reference to element
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetPhysicalDimension = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the stored reference in the database.
	 *
	 * @exclude
	 */
	private void dbUnsetPhysicalDimension(IPhysicalDimension physicalDimension)
	{
		if (dbIsPersistent() && m_dbIsSetPhysicalDimension)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// Uses the same statement as dbSetPhysicalDimension, with parameter 1 set to NULL.
				PreparedStatement query =
					accessor.getPreparedStatement("Unit_dbSetPhysicalDimension");

				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"Unit_dbSetPhysicalDimension",
							accessor.createUpdateRow("SWC_Unit", "ID", null,
								new String[]{"Unit_PhysicalDimension_ID"}));
					}

					//set physicalDimension in DB to null
					query.setNull(1, java.sql.Types.INTEGER);
					//reference to element
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The flag is cleared even when the entity is not persistent, so a later
		// dbSetPhysicalDimension on a persisted entity writes the column.
		m_dbIsSetPhysicalDimension = false;
	}

	/**
	 * load association in db
	 *
	 * @exclude
	 */
	protected void dbLoadPhysicalDimension(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				// Slot 1 of the loaded flags stands for the PhysicalDimension association, loaded
				// for all Units at once, as in dbLoadARPackage.
				if (!recurse && cache.isLoaded(dbGetType(), 1))
				{
					return;
				}

				List<String> dbLoadAttributesPhysicalDimension =
					Arrays.asList(new String[]
				{
					"shortName",
					"category",
					"uuid",
					"currentExp",
					"lengthExp",
					"luminousIntensityExp",
					"massExp",
					"molarAmountExp",
					"temperatureExp",
					"timeExp"
				});

				PreparedStatement query =
					accessor.getPreparedStatement(
						"Unit_dbLoadPhysicalDimension");

				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"Unit_dbLoadPhysicalDimension",
							accessor.createSelectIdsFromJoin(
								"SWC_PhysicalDimension", "ID",
								null, "SWC_Unit", "ID", "Unit_PhysicalDimension_ID",	
								dbLoadAttributesPhysicalDimension.toArray(
									new String[dbLoadAttributesPhysicalDimension.size()])));
					}

					List<Pair<Long,IPhysicalDimension>> referencedIds =
						new ArrayList<Pair<Long,IPhysicalDimension>>();

					PhysicalDimension.dbClassLoadPhysicalDimension(m_tresosDB, query,
						dbLoadAttributesPhysicalDimension, recurse, referencedIds);
				
					// Cleared first, so this Unit has no dimension when no joined row names it.
					m_physicalDimension = (PhysicalDimension) null;
					boolean isDbClassLoadUnit = false;

					for (Pair<Long,IPhysicalDimension> referencedId : referencedIds)
					{
						long id = ((Long) referencedId.getFirst()).longValue();
						IUnit other = (IUnit) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadUnit)
						{
							dbClassLoadUnit(m_tresosDB, false);
							isDbClassLoadUnit = true;
							other = (IUnit) cache.getEntity(dbGetType(), id);
						}

						// The column is known to hold this reference, so the flag is set to match.
						// A later set then unsets it first.
						if (other instanceof Unit)
						{
							((Unit) other).m_physicalDimension = (IPhysicalDimension) referencedId.getLast();
							((Unit) other).m_dbIsSetPhysicalDimension = true;
						}
					}

					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Commit association to database. No recursion.
	 * @exclude
	 */
	protected void dbSavePhysicalDimension(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_physicalDimension != null)
		{
			dbSetPhysicalDimension(m_physicalDimension, ref);
		}
	}

	/**
	 * Get list of parent types.
	 *
	 * @exclude
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * @exclude
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		parent = (IClassEntity) getARPackage();
		if (parent != null)
		{
			return parent;
		}

		return null;
	}

	/**
	 * @exclude
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * @exclude
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new Unit();
	}

	/**
	 * @exclude
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// a unit has no model name
		return null;	
	}

	/**
	 * @exclude
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	/**
	 * @exclude
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	/**
	 * @exclude
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		return results;
	}

	/**
	 * @exclude
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * @exclude
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// A Unit has no children, so every name throws. A null name throws NullPointerException
		// from the switch.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @exclude
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	 
	/**
	 * @exclude
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * @exclude
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built on first use and shared by all Units. It is unmodifiable.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames =
				Arrays.asList("physicalDimension");
			s_modelReferenceNames =	Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * @exclude
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// getPhysicalDimension may drop a stale reference before the list is filled.
		if (getPhysicalDimension() != null)
		{
			results.add((IClassEntity) getPhysicalDimension());
		}

		return results;
	}

	/**
	 * @exclude
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
		case "physicalDimension":
			if (getPhysicalDimension() != null)
			{
				results.add((IClassEntity) getPhysicalDimension());
			}
			return results;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
		case "physicalDimension":
			return false;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		case "physicalDimension":
			return true;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		case "physicalDimension":
			return false;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @exclude
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
		case "physicalDimension":
			// The reference is single-valued, so there is nothing to sort.
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "physicalDimension":
			if (!(ref instanceof IPhysicalDimension))
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalDimension.class.getSimpleName());
			}

			setPhysicalDimension((IPhysicalDimension) ref);
			return;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown association "
					+ name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "physicalDimension":
			if (!(ref instanceof IPhysicalDimension))
			{
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalDimension.class.getSimpleName());
			}

			// Any current dimension is cleared, whichever ref is passed, once its type is checked.
			setPhysicalDimension((IPhysicalDimension) null);
			return;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		case "physicalDimension":
			return true;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @exclude
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * @exclude
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		case "physicalDimension":
			return IPhysicalDimension.class;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames =
				Arrays.asList("shortName",
					"category",
					"uuid",
					"factorSiToUnit",
					"offsetSiToUnit",
					"displayName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * @exclude
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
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
		case "factorSiToUnit":
			if (isFactorSiToUnitValid())
			{
				results.add(Double.valueOf(getFactorSiToUnit()));
			}
			break;
		case "offsetSiToUnit":
			if (isOffsetSiToUnitValid())
			{
				results.add(Double.valueOf(getOffsetSiToUnit()));
			}
			break;
		case "displayName":
			if (isDisplayNameValid())
			{
				results.add(getDisplayName());
			}
			break;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * @exclude
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if (isShortNameValid())
		{
			results.add(getShortName());
		}

		if (isCategoryValid())
		{
			results.add(getCategory());
		}

		if (isUuidValid())
		{
			results.add(getUuid());
		}

		if (isFactorSiToUnitValid())
		{
			results.add(Double.valueOf(getFactorSiToUnit()));
		}

		if (isOffsetSiToUnitValid())
		{
			results.add(Double.valueOf(getOffsetSiToUnit()));
		}

		if (isDisplayNameValid())
		{
			results.add(getDisplayName());
		}

		return results;
	}

	/**
	 * @exclude
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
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
		case "factorSiToUnit":
			// Numeric values must be boxed Doubles. Any other type throws ClassCastException, and
			// null throws NullPointerException.
			setFactorSiToUnit(((Double) value).doubleValue());
			break;
		case "offsetSiToUnit":
			setOffsetSiToUnit(((Double) value).doubleValue());
			break;
		case "displayName":
			setDisplayName((String) value);
			break;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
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
		case "factorSiToUnit":
			setFactorSiToUnitInvalid();
			break;
		case "offsetSiToUnit":
			setOffsetSiToUnitInvalid();
			break;
		case "displayName":
			setDisplayNameInvalid();
			break;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "factorSiToUnit":
			return true;
		case "offsetSiToUnit":
			return true;
		case "displayName":
			return true;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @exclude
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "factorSiToUnit":
			// The declared type is primitive double, while modelGetAttribute returns boxed Double
			// values.
			return Double.TYPE;
		case "offsetSiToUnit":
			return Double.TYPE;
		case "displayName":
			return String.class;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @exclude
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Verification is not supported, and a null status is ignored.
		if (status != null)
		{
			status.addStatus(
				TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.Unit"));
		}
	}

	/**
	 * Get all custom attribute definitions of this entity.
	 * 
	 * @return The attribute definitions of this entity.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Unit");
	}

	/**
	 * Get the custom attribute definition of this entity.
	 * 
	 * @return The custom attribute definition of attribute with a given key.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Unit", attributeName);
	}

   /**
	* Short name of entity. If the Unit is owned by an AR-PACKAGE, the package
	* is informed about the rename.
	*
	 * @exclude
	 */
   @Override
   public void setShortName(String shortName)
    throws TresosDBException
   {
      // The first test covers two nulls and the same instance. An unchanged name returns without a
      // write or a rename.
      if ((m_shortName == shortName) ||
          ((m_shortName != null) && (m_shortName.equals(shortName)))
         )
      {
         return;
      }

      // During dbLoad the name comes from the database, so the package is not told about it.
      if (!m_dbLoop)
      {
         IEntity parent =  getARPackage();

		 if (parent != null)
	     {
			// A package that is not an ARPackage cannot take the rename, so the name change is
			// refused.
			if (!(parent instanceof ARPackage))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
			}

            // The package's rename and the name change both run under the package's lock.
            synchronized (parent)
            {
				    ((ARPackage) parent).renameUnit(this, shortName);
					super.setShortName(shortName);

			}
            return;
         }
      }
	  super.setShortName(shortName);
   }

}
