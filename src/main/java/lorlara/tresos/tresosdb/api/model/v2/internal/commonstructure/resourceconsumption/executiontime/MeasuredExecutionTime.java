/*
 * Maps an execution-time model entity onto rows of CMN2_ExecutionTime and keeps its nominal,
 * minimum and maximum time values as lazily loaded links. The static dbClassLoad methods run a
 * select, turn each row into an object through the PersistentEntityCache or by reflection on the
 * two- and four-argument constructors, and can then load each object's referenced objects. dbSave
 * inserts or updates the object's own row and writes its links, inside the caller's transaction if
 * one is open and otherwise inside one it begins. dbDelete unsets every link before it removes the
 * row. Every time-value getter and setter first calls its dbLoad method, which fills that link for
 * every cached instance in one query and marks it loaded per type. The model methods expose
 * children, references and attributes by role name and throw TresosDBException for an unknown
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entity whose rows must carry DB_DISCRIMINATOR_VALUE in the ExecutionTime_Type column. It holds
 * the three time-value fields itself. The other links, hardware configuration, memory section
 * locations, software context, executable entity, exclusive area and resource consumption, are
 * handled through the matching dbLoadX, dbSaveX, unsetAllX and getter calls.
 */
public class MeasuredExecutionTime extends AbstractExecutionTime implements IPersistentEntity, IIdentifiableClassEntity, IMeasuredExecutionTime, IConstants, IModelElementNames
{

	// @implements IIdentifiableClassEntity

	protected MeasuredExecutionTime()
	{
		// Used by newInstance. Only a random UUID is assigned here; no short name or database is
		// set.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new instance that has no row yet. Assert.assertNotEmpty rejects a null or empty
	 * short name before anything is assigned, and each new instance gets its own random UUID.
	 */
	public MeasuredExecutionTime(String shortName)
	{
		// Called when creating a new instance
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the interface, not the implementation class, as the model type of this entity.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IMeasuredExecutionTime.class;
	}

	// @implements IPersistentEntity

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(MeasuredExecutionTime.class);

	/**
	 * dbClassLoadCreateClassMeasuredExecutionTime looks up this constructor by reflection when it
	 * has no attribute list. Both fields must be assigned before dbLoad, because dbLoad throws on
	 * a negative id or a null database. dbLoad then runs its own single-row query.
	 */
	@Deprecated
	public MeasuredExecutionTime(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * dbClassLoadCreateClassMeasuredExecutionTime uses this form when it already holds a
	 * positioned row and its attribute list. dbLoad then reads that current row instead of
	 * querying again.
	 */
	@Deprecated
	public MeasuredExecutionTime(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Nothing is done when the database is unchanged. Otherwise the three contained time values
	 * are rebound along with this entity, so owner and values keep pointing at the same TresosDB,
	 * which the checkSet methods demand when both are attached.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
		if (m_nominalExecutionTime != null)
		{
			((AbstractARObject) m_nominalExecutionTime).dbSetTresosDB(tresosDB);
		}
		if (m_minimumExecutionTime != null)
		{
			((AbstractARObject) m_minimumExecutionTime).dbSetTresosDB(tresosDB);
		}
		if (m_maximumExecutionTime != null)
		{
			((AbstractARObject) m_maximumExecutionTime).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every row of CMN2_ExecutionTime. The select-ids statement is built on the first call
	 * and then fetched from the accessor by name. Because attributes is null, each new object
	 * loads itself through the two-argument constructor, and rows of other types are dropped while
	 * the objects are created.
	 */
	@SuppressWarnings("boxing")
	public static LinkedHashSet<IMeasuredExecutionTime> dbClassLoadMeasuredExecutionTime(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("MeasuredExecutionTime_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("MeasuredExecutionTime_selectIds", accessor.createSelectIds("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", null));
		}

		return MeasuredExecutionTime.dbClassLoadMeasuredExecutionTime(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one row by id. Unlike the all-rows variant, this builds its statement on every call. A
	 * failure to set the parameter is queued and yields null. An id with no matching or usable row
	 * also yields null, because only the first element of the set is returned.
	 */
	@SuppressWarnings("boxing")
	public static IMeasuredExecutionTime dbClassLoadMeasuredExecutionTime(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("MeasuredExecutionTime_selectClassById", accessor.createSelectRowById("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IMeasuredExecutionTime> loadedClasses = MeasuredExecutionTime.dbClassLoadMeasuredExecutionTime(tresosDB, selectClassById, null, recurse);

		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload without a referring-id list, so the last result column is never read.
	 */
	public static LinkedHashSet<IMeasuredExecutionTime> dbClassLoadMeasuredExecutionTime(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return MeasuredExecutionTime.dbClassLoadMeasuredExecutionTime(tresosDB, statement, attributes, recurse, (List<Pair<Long, IMeasuredExecutionTime>>) null);
	}

	/**
	 * Core set loader. The query runs and the objects are created while the accessor is locked.
	 * Referenced objects are loaded only after the result set is closed and the lock is released.
	 * When referingIds is given, the last column of each row is read as the id of the entity that
	 * refers to that row and is paired with the object, so a caller can attach each loaded object
	 * to its owner.
	 */
	@SuppressWarnings({ "boxing", "nls" })
	public static LinkedHashSet<IMeasuredExecutionTime> dbClassLoadMeasuredExecutionTime(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMeasuredExecutionTime>> referingIds)
	{
		// load a set of Entity objects and, if requested, the objects referenced by these objects
		// by a recursive call of the corresponding dbLoadReference operation
		LinkedHashSet<IMeasuredExecutionTime> classes = new LinkedHashSet<IMeasuredExecutionTime>();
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
					// Query failures are queued rather than thrown, so the caller gets an empty
					// set and must look at the TresosDB error queue to tell failure from no rows.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				// The column count is read only when pairs are wanted. The -1 is never used as an
				// index, because result.getLong(columns) runs only under the same referingIds
				// check.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					// Rows of an unknown or unrelated type come back as null and are skipped. A
					// row whose object is already cached yields that same instance, and the
					// LinkedHashSet keeps it once, in first-seen order.
					IMeasuredExecutionTime o = MeasuredExecutionTime.dbClassLoadCreateClassMeasuredExecutionTime(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IMeasuredExecutionTime>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// With recurse set, each object loads its links. In this class dbLoadReferenced passes
			// recurse false, so links already marked loaded for the type are not queried again.
			if (recurse)
			{
				for (IMeasuredExecutionTime o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e)
		{
			// An SQL failure while reading rows is queued, and the objects collected up to that
			// point are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Map-returning overload without a referring-id list.
	 */
	@SuppressWarnings({ "boxing", "nls" })
	public static LinkedHashMap<String, IMeasuredExecutionTime> dbClassLoadIdentifiableMeasuredExecutionTime(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return MeasuredExecutionTime.dbClassLoadIdentifiableMeasuredExecutionTime(tresosDB, statement, attributes, recurse, (List<Pair<Long, IMeasuredExecutionTime>>) null);
	}

	/**
	 * Same flow as the set loader, but the results are keyed by short name. LinkedHashMap.put
	 * replaces the value of a repeated key and keeps that key's first position. So if two rows are
	 * both named T1, only the object from the later row stays in the map, while both objects are
	 * still added to referingIds.
	 */
	@SuppressWarnings({ "boxing", "nls" })
	public static LinkedHashMap<String, IMeasuredExecutionTime> dbClassLoadIdentifiableMeasuredExecutionTime(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMeasuredExecutionTime>> referingIds)
	{
		// load a set of Entity objects and, if requested, the objects referenced by these objects
		// by a recursive call of the corresponding dbLoadReference operation
		LinkedHashMap<String, IMeasuredExecutionTime> classes = new LinkedHashMap<String, IMeasuredExecutionTime>();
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
					IMeasuredExecutionTime o = MeasuredExecutionTime.dbClassLoadCreateClassMeasuredExecutionTime(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IMeasuredExecutionTime>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse)
			{
				for (IMeasuredExecutionTime o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into an instance. Column 1 holds the id and column 2 the
	 * discriminator, which the factory maps to a class. The cache is checked under
	 * AbstractExecutionTime.class, so an existing object for that id is reused. Otherwise a new
	 * object is built with the two- or four-argument constructor, depending on whether attributes
	 * were given, and is then added to the cache.
	 */
	@SuppressWarnings("boxing")
	private static IMeasuredExecutionTime dbClassLoadCreateClassMeasuredExecutionTime(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A null class, or one that is not an IMeasuredExecutionTime, means the row belongs to
			// another execution-time type. Returning null lets both loaders skip the row.
			if (type == null || !IMeasuredExecutionTime.class.isAssignableFrom(type))
			{
				// skip object if type can't be used
				return null;
			}

			IMeasuredExecutionTime o = (IMeasuredExecutionTime) accessor.getPersistentEntityCache().getEntity(AbstractExecutionTime.class, id);
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						o = (IMeasuredExecutionTime) c.newInstance(new Object[] { tresosDB, id });
					} else
					{
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IMeasuredExecutionTime) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// The object is added to the cache only after its constructor has loaded it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e)
				{
					// Any reflection failure is wrapped in an unchecked IllegalStateException
					// instead of being queued. This includes a TresosDBException thrown by the
					// constructor's own dbLoad, which arrives wrapped in an
					// InvocationTargetException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}

			}
			return o;

		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads this object's own row by running a fresh query for m_dbId.
	 */
	@SuppressWarnings({ "boxing", "nls" })
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills category, uuid and shortName from one row. Without a row or an attribute list it
	 * selects the row for m_dbId itself; otherwise it reads the caller's current row and leaves
	 * that result set open for the caller's loop. A missing id or database throws. Query errors
	 * and type errors are queued and reported by returning false.
	 */
	@SuppressWarnings({ "boxing", "nls" })
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// load an Entity object from its database id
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
			// Reading a caller's row needs both the row and its attribute list, so if either one
			// is missing the method falls back to its own query.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("MeasuredExecutionTime_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("MeasuredExecutionTime_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", attrs));
					}
					// From here on, attributes matches the column order of the statement just
					// built, and the index arithmetic below relies on that.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// When no row has this id, the method returns false without queuing an error.
					if (result == null || !result.next())
					{
						return false;
					}
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try
			{
				// Column 2 must equal DB_DISCRIMINATOR_VALUE, which the factory derives from this
				// class once when the class is loaded. A mismatch is queued as INVALID_TYPE with
				// the class name and id.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					// (should never happen)
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// m_dbLoop stays true while the setters below run. Any dbSave reached from them
			// therefore returns at once instead of writing back the values being read. The finally
			// block resets the flag on every path, including SQL failures.
			try
			{
				// load attributes

				m_dbLoop = true;

				// Attribute columns come after the id in column 1 and the discriminator in column
				// 2, so the name at list position i sits in column i + 3. With the own query's
				// list, category is column 3, uuid is column 4 and shortName is column 5.
				int idx = attributes.indexOf("category") + 3;
				// When the column's metadata type is NULL, the attribute is marked invalid instead
				// of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				} else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				} else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				} else
				{
					setShortNameInvalid();
				}

				// Only a result set opened by this method is closed here; a caller's result set is
				// still being iterated.
				if (ownQuery)
				{
					result.close();
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				m_dbLoop = false;
			}

			// m_customAttributes is reset only on success, because every failure path above
			// returns false before this point.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads every link of this entity with recurse false, so links that the cache already marks as
	 * loaded for this type are not queried again.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadExecutableEntity(false);
		dbLoadHardwareConfiguration(false);
		dbLoadMemorySectionLocation(false);
		dbLoadSoftwareContext(false);
		dbLoadExclusiveArea(false);
		dbLoadResourceConsumption(false);
		dbLoadNominalExecutionTime(false);
		dbLoadMinimumExecutionTime(false);
		dbLoadMaximumExecutionTime(false);
	}

	/**
	 * Updates the existing row. An entity without a database or with a negative id has no row, so
	 * nothing is done for it.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves with both the entity and the association bits set. For an entity that already has an
	 * id, the three-argument form writes nothing unless refs equals DB_SAVE_ASSOCIATIONS.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * A non-null database argument becomes m_tresosDB; with null, m_tresosDB is used. The parent
	 * must live in that same database. The work runs in the caller's transaction if one is open,
	 * and otherwise in one that is begun and committed here.
	 */
	@SuppressWarnings({ "boxing", "nls" })
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// save an Entity object with all its referenced objects to the database
		// refs specifies which of the objects must (not) be 'cloned', make sure
		// that all added objects are 'cloned' correctly
		if (m_dbLoop)
		{
			// already saved in cycle
			return;
		}

		// An id of 0 or more means a row already exists in m_tresosDB, so saving into another
		// database is rejected. An object with no row yet may be saved into any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			// can't move object from one database to another, this would result in broken links
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH; a value of 0, for example, is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// do only save referenced objects
		if (tresosDB != null && m_dbId >= 0)
		{
			// An object that is already persistent and is given an explicit database is only
			// re-saved for its references (refs == DB_SAVE_ASSOCIATIONS). Its own row is updated only through the
			// no-argument dbSave, which passes null here.
			if (refs != DB_SAVE_ASSOCIATIONS)
			{
				return;
			}
		}

		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		} else
		{
			m_tresosDB = tresosDB;
		}

		// verify parent of class (if any)
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent comes from modelGetParent, which looks only at the resource consumption link.
		// An entity with no parent passes this check.
		if (parentEntity != null)
		{
			if (parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Recording whether a transaction was already open decides who commits. A save called
		// inside a caller's transaction leaves commit and rollback to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// When refs is exactly DB_SAVE_ASSOCIATIONS, the own row is not touched and every link
			// is written again through its dbSaveX method.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// An association-only pass needs the row id that the links are written against.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// only references need to be saved

				dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
				dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
				dbSaveMemorySectionLocation(DB_SAVE_ASSOCIATIONS);
				dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
				dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
				dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
				dbSaveNominalExecutionTime(DB_SAVE_ASSOCIATIONS);
				dbSaveMinimumExecutionTime(DB_SAVE_ASSOCIATIONS);
				dbSaveMaximumExecutionTime(DB_SAVE_ASSOCIATIONS);

			} else
			{

				if (m_dbId < 0)
				{
					// insert a new row

					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MeasuredExecutionTime_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("MeasuredExecutionTime_insertSingleAttributes", accessor.createInsertRow("CMN2_ExecutionTime", "ExecutionTime_Type", new String[] {"category", "uuid", "shortName"}));
						}
						// Parameter 1 is the discriminator, and parameters 2 to 4 are category,
						// uuid and shortName in that order. Each of the three is written as SQL
						// NULL when its attribute is invalid.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(2, getCategory());
						} else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							insertSingleAttributes.setString(3, getUuid());
						} else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(4, getShortName());
						} else
						{
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Any count other than exactly one inserted row is queued and the method
						// returns before the commit, so the finally block rolls back a transaction
						// that was begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id must be set before the child saves below, because each dbSetX
						// writes m_dbId into the owner column of the time value's row.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// The entity is cached right after the insert, so later loads by this id reuse
					// this instance instead of building another one.
					accessor.getPersistentEntityCache().addEntity(this);

					// The entity pass writes the six contained children. executableEntity,
					// exclusiveArea and resourceConsumption are written only in the association
					// pass below, which also writes the children again.
					dbSaveHardwareConfiguration(DB_SAVE_ENTITY);
					dbSaveMemorySectionLocation(DB_SAVE_ENTITY);
					dbSaveSoftwareContext(DB_SAVE_ENTITY);
					dbSaveNominalExecutionTime(DB_SAVE_ENTITY);
					dbSaveMinimumExecutionTime(DB_SAVE_ENTITY);
					dbSaveMaximumExecutionTime(DB_SAVE_ENTITY);

					// Runs only when refs includes the association bit.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
						dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
						dbSaveMemorySectionLocation(DB_SAVE_ASSOCIATIONS);
						dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
						dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
						dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
						dbSaveNominalExecutionTime(DB_SAVE_ASSOCIATIONS);
						dbSaveMinimumExecutionTime(DB_SAVE_ASSOCIATIONS);
						dbSaveMaximumExecutionTime(DB_SAVE_ASSOCIATIONS);
					}

				} else
				{
					// update existing row

					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MeasuredExecutionTime_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							// The update uses the insert's parameter layout plus the row id as
							// parameter 5. It rewrites only the own row; children and links are
							// not saved on this path.
							updateSingleAttributes = accessor.createPreparedStatement("MeasuredExecutionTime_updateSingleAttributes", accessor.createUpdateRow("CMN2_ExecutionTime", "ID", "ExecutionTime_Type", new String[] {"category", "uuid", "shortName"}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(2, getCategory());
						} else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							updateSingleAttributes.setString(3, getUuid());
						} else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(4, getShortName());
						} else
						{
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						// An update count other than one is queued, for example 0 when no row has
						// this id, and a transaction begun here is then rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ExecutionTime"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commits only a transaction that this call began.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}

		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally
		{
			// A transaction of its own is still open here only when an early return or an
			// exception skipped the commit. Rolling back then discards the partial insert or
			// update.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the row after unsetting every contained value and every reference; an entity that is
	 * not persistent is ignored. Unsetting the resource consumption comes last, and the check that
	 * follows allows for the entity having been deleted by it.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!this.dbIsPersistent())
		{
			return;
		}

		unsetAllHardwareConfiguration();
		unsetAllMemorySectionLocation();
		unsetAllSoftwareContext();
		unsetAllNominalExecutionTime();
		unsetAllMinimumExecutionTime();
		unsetAllMaximumExecutionTime();
		unsetAllExecutableEntity();
		unsetAllExclusiveArea();
		unsetAllResourceConsumption();

		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent())
		{
			return;
		}
		// Custom attributes are deleted before the entity's own row.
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MeasuredExecutionTime_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("MeasuredExecutionTime_removeSingleAttributes", accessor.deleteRowById("CMN2_ExecutionTime", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked. A TresosDBException from the delete is
				// queued, and the commit below still runs.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}

		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Cache removal and the reset to no database and id -1 run even when the delete failed and
		// was only queued. A later dbSave with a database then inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Always returns the shared factory singleton, which the custom-attribute lookups also use for
	 * the model type.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// @implements IMeasuredExecutionTime

	// Single-Value: NominalExecutionTime
	private ITimeValue m_nominalExecutionTime = null;
	/**
	 * Protected helpers for m_nominalExecutionTime. That field holds the loaded or assigned time
	 * value and is null when no value is set. The getter helper loads the link first and casts it
	 * to the concrete TimeValue.
	 */
	protected void setNominalExecutionTime_(ITimeValue nominalExecutionTime)
	{
		setNominalExecutionTime(nominalExecutionTime);
	}
	protected TimeValue getNominalExecutionTime_()
	{
		dbLoadNominalExecutionTime(false);
		return (TimeValue) m_nominalExecutionTime;
	}
	/**
	 * The link is changed from the time value's side. A new value is given this entity as its
	 * owner; clearing tells the currently held value to drop its owner. This method never assigns
	 * the field itself. Because the link is loaded before the identity check, passing null while
	 * nothing is held returns at that check, and the cast on a null field is never reached.
	 */
	@Override
	public void setNominalExecutionTime(ITimeValue nominalExecutionTime) throws TresosDBException
	{
		this.dbLoadNominalExecutionTime(false);
		if (this.m_nominalExecutionTime == nominalExecutionTime)
		{
			return;
		}
		this.checkSetNominalExecutionTime(nominalExecutionTime);

		if (nominalExecutionTime == null)
		{
			((TimeValue) m_nominalExecutionTime).nonRecursiveSetMeasuredExecutionTimeOfNominalExecutionTime(null);
		} else
		{
			((TimeValue) nominalExecutionTime).nonRecursiveSetMeasuredExecutionTimeOfNominalExecutionTime(this);
		}
	}
	/**
	 * Assigns the field and, for a non-null value, writes that time value's owner column, which
	 * dbSetNominalExecutionTime does only for a persistent entity. Passing null clears only the
	 * in-memory field. The short-name cache is cleared because modelGetChilds now returns a
	 * different set.
	 */
	public void nonRecursiveSetNominalExecutionTime(ITimeValue nominalExecutionTime) throws TresosDBException
	{
		this.dbLoadNominalExecutionTime(false);
		if (this.m_nominalExecutionTime == nominalExecutionTime)
		{
			return;
		}
		this.m_nominalExecutionTime = nominalExecutionTime;
		if (this.m_nominalExecutionTime != null)
		{
			this.dbSetNominalExecutionTime(this.m_nominalExecutionTime);
		}
		clearShortNameCache();
	}
	/**
	 * null always passes. A value already attached to a database must have a parent, the two
	 * objects must not sit in different TresosDB instances, and an identifiable value must also
	 * pass checkAddNewShortNameChild.
	 */
	private void checkSetNominalExecutionTime(ITimeValue nominalExecutionTime) throws TresosDBException
	{
		if (nominalExecutionTime == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) nominalExecutionTime).modelGetParent();

		if (nominalExecutionTime.dbGetTresosDB() != null)
		{
			if (parent == null)
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}
		}
		if (this.dbGetTresosDB() != null && nominalExecutionTime.dbGetTresosDB() != null)
		{
			if (this.dbGetTresosDB() != nominalExecutionTime.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

		if (nominalExecutionTime instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) nominalExecutionTime);
		}
	}
	/**
	 * dbDelete uses this; it has the same effect as setting null through the public setter.
	 */
	protected void unsetAllNominalExecutionTime() throws TresosDBException
	{
		setNominalExecutionTime(null);
	}
	@Override
	public ITimeValue getNominalExecutionTime() throws TresosDBException
	{
		this.dbLoadNominalExecutionTime(false);
		return m_nominalExecutionTime;
	}
	/**
	 * Throws the invalid-query exception instead of returning null when no value is linked.
	 */
	@Override
	public ITimeValue getValidNominalExecutionTime() throws TresosDBException
	{
		if (!isNominalExecutionTimeValid())
		{
			throw this.newInvalidQueryException("NominalExecutionTime");
		}
		return getNominalExecutionTime();
	}
	@Override
	public boolean isNominalExecutionTimeValid() throws TresosDBException
	{
		this.dbLoadNominalExecutionTime(false);
		return m_nominalExecutionTime != null;
	}
	/**
	 * Reports the link as optional, so null is an allowed state for this slot.
	 */
	@Override
	public boolean isNominalExecutionTimeOptional()
	{
		return true;
	}
	/**
	 * The default passes DB_SAVE_BOTH, so a time value that has not been saved is saved in full
	 * before it is linked.
	 */
	private void dbSetNominalExecutionTime(ITimeValue nominalExecutionTime) throws TresosDBException
	{
		dbSetNominalExecutionTime(nominalExecutionTime, DB_SAVE_BOTH);
	}

	/**
	 * Writes this entity's id into the owner column of the time value's row in CMN2_TimeValue.
	 * Parameter 1 is m_dbId and parameter 2 is the value's id; for owner 12 and value 40, row 40
	 * gets 12 in that column. Nothing happens while this entity is not persistent.
	 */
	@SuppressWarnings("boxing")
	private void dbSetNominalExecutionTime(ITimeValue nominalExecutionTime, int ref) throws TresosDBException
	{
		if (!this.dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// An unsaved time value is saved first so it has an ID for the update below. An
			// already saved one is saved again only on a references pass (ref == DB_SAVE_ASSOCIATIONS). Failures of
			// the update are queued, not thrown.
			if (!nominalExecutionTime.dbIsPersistent())
			{
				((IPersistentEntity) nominalExecutionTime).dbSave(m_tresosDB, ref);
			} else
			{
				if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) nominalExecutionTime).dbSave(m_tresosDB, ref);
				}
			}

			long otherId = nominalExecutionTime.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("MeasuredExecutionTime_dbSetNominalExecutionTime");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("MeasuredExecutionTime_dbSetNominalExecutionTime", accessor.createUpdateRow("CMN2_TimeValue", "ID", null, new String[] {"TimeValue_MeasuredExecutionTimeOfNominalExecutionTime_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Loads the nominal link for every instance of this type in one query. It selects
	 * CMN2_TimeValue rows with their owner id as the last column, and each owner found in the
	 * cache gets its field assigned directly, without setters or database writes. After that, the
	 * cache's loaded mark for this type and 8 makes later calls with recurse false return early.
	 */
	@SuppressWarnings({ "boxing", "nls" })
	protected void dbLoadNominalExecutionTime(boolean recurse)
	{
		if (!this.dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(this.dbGetType(), 8))
			{
				return;
			}
			
			List<String> dbLoadAttributesNominalExecutionTime = Arrays.asList("cseCode", "cseCodeFactor");

			PreparedStatement query = accessor.getPreparedStatement("MeasuredExecutionTime_dbLoadNominalExecutionTime");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("MeasuredExecutionTime_dbLoadNominalExecutionTime", accessor.createSelectRow("CMN2_TimeValue", "ID", null, "TimeValue_MeasuredExecutionTimeOfNominalExecutionTime_ID", dbLoadAttributesNominalExecutionTime.toArray(new String[dbLoadAttributesNominalExecutionTime.size()])));
				}
				List<Pair<Long, ITimeValue>> referencedIds = new ArrayList<Pair<Long, ITimeValue>>();
				TimeValue.dbClassLoadTimeValue(m_tresosDB, query, dbLoadAttributesNominalExecutionTime, recurse, referencedIds);
				// This entity's own field is cleared before the loop, so it ends up null when no
				// row names it as owner. Other cached owners that are absent from the pairs keep
				// whatever they held.
				m_nominalExecutionTime = null;

				boolean isDbClassLoadMeasuredExecutionTime = false;
				for (Pair<Long, ITimeValue> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IMeasuredExecutionTime other = (IMeasuredExecutionTime) cache.getEntity(this.dbGetType(), id);
					// For example, with pairs (12, A) and (15, B) and only 12 cached: 12 gets A at
					// once, while 15 triggers one full class load, is then found, and gets B. Any
					// later miss does not reload.
					if (other == null && !isDbClassLoadMeasuredExecutionTime)
					{
						// don't call dbClassLoadMeasuredExecutionTime more than once
						MeasuredExecutionTime.dbClassLoadMeasuredExecutionTime(m_tresosDB, false);
						isDbClassLoadMeasuredExecutionTime = true;
						other = (IMeasuredExecutionTime) cache.getEntity(this.dbGetType(), id);
					}
					// The instanceof check also skips any owner id that is still missing after the
					// class load.
					if (other instanceof MeasuredExecutionTime)
					{
						((MeasuredExecutionTime) other).m_nominalExecutionTime = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 8);
				
				this.clearShortNameCache();

			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Writes the link again for a persistent entity that holds a value. ref decides whether a
	 * value that is already saved is saved again.
	 */
	protected void dbSaveNominalExecutionTime(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() && m_nominalExecutionTime != null)
		{
			dbSetNominalExecutionTime(m_nominalExecutionTime, ref);
		}
	}


	// Single-Value: MinimumExecutionTime
	private ITimeValue m_minimumExecutionTime = null;
	/**
	 * Same helpers as for the nominal slot, here for m_minimumExecutionTime.
	 */
	protected void setMinimumExecutionTime_(ITimeValue minimumExecutionTime)
	{
		setMinimumExecutionTime(minimumExecutionTime);
	}
	protected TimeValue getMinimumExecutionTime_()
	{
		dbLoadMinimumExecutionTime(false);
		return (TimeValue) m_minimumExecutionTime;
	}
	/**
	 * Works like setNominalExecutionTime for the minimum slot. The change goes through the time
	 * value's owner setter, and null tells the held value to drop its owner.
	 */
	@Override
	public void setMinimumExecutionTime(ITimeValue minimumExecutionTime) throws TresosDBException
	{
		this.dbLoadMinimumExecutionTime(false);
		if (this.m_minimumExecutionTime == minimumExecutionTime)
		{
			return;
		}
		this.checkSetMinimumExecutionTime(minimumExecutionTime);

		if (minimumExecutionTime == null)
		{
			((TimeValue) m_minimumExecutionTime).nonRecursiveSetMeasuredExecutionTimeOfMinimumExecutionTime(null);
		} else
		{
			((TimeValue) minimumExecutionTime).nonRecursiveSetMeasuredExecutionTimeOfMinimumExecutionTime(this);
		}
	}
	/**
	 * Assigns the field, writes the minimum owner column for a non-null value when this entity is
	 * persistent, and clears the short-name cache.
	 */
	public void nonRecursiveSetMinimumExecutionTime(ITimeValue minimumExecutionTime) throws TresosDBException
	{
		this.dbLoadMinimumExecutionTime(false);
		if (this.m_minimumExecutionTime == minimumExecutionTime)
		{
			return;
		}
		this.m_minimumExecutionTime = minimumExecutionTime;
		if (this.m_minimumExecutionTime != null)
		{
			this.dbSetMinimumExecutionTime(this.m_minimumExecutionTime);
		}
		clearShortNameCache();
	}
	/**
	 * Applies the same rules as checkSetNominalExecutionTime: a parent is needed once attached,
	 * one TresosDB for both objects, and the short-name child check.
	 */
	private void checkSetMinimumExecutionTime(ITimeValue minimumExecutionTime) throws TresosDBException
	{
		if (minimumExecutionTime == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) minimumExecutionTime).modelGetParent();

		if (minimumExecutionTime.dbGetTresosDB() != null)
		{
			if (parent == null)
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}
		}
		if (this.dbGetTresosDB() != null && minimumExecutionTime.dbGetTresosDB() != null)
		{
			if (this.dbGetTresosDB() != minimumExecutionTime.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

		if (minimumExecutionTime instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) minimumExecutionTime);
		}
	}
	protected void unsetAllMinimumExecutionTime() throws TresosDBException
	{
		setMinimumExecutionTime(null);
	}
	@Override
	public ITimeValue getMinimumExecutionTime() throws TresosDBException
	{
		this.dbLoadMinimumExecutionTime(false);
		return m_minimumExecutionTime;
	}
	@Override
	public ITimeValue getValidMinimumExecutionTime() throws TresosDBException
	{
		// Throws instead of returning null when no minimum value is linked.
		if (!isMinimumExecutionTimeValid())
		{
			throw this.newInvalidQueryException("MinimumExecutionTime");
		}
		return getMinimumExecutionTime();
	}
	@Override
	public boolean isMinimumExecutionTimeValid() throws TresosDBException
	{
		this.dbLoadMinimumExecutionTime(false);
		return m_minimumExecutionTime != null;
	}
	@Override
	public boolean isMinimumExecutionTimeOptional()
	{
		return true;
	}
	private void dbSetMinimumExecutionTime(ITimeValue minimumExecutionTime) throws TresosDBException
	{
		dbSetMinimumExecutionTime(minimumExecutionTime, DB_SAVE_BOTH);
	}

	/**
	 * Writes m_dbId into TimeValue_MeasuredExecutionTimeOfMinimumExecutionTime_ID of the value's
	 * row. An unsaved value is saved first, and failures are queued.
	 */
	@SuppressWarnings("boxing")
	private void dbSetMinimumExecutionTime(ITimeValue minimumExecutionTime, int ref) throws TresosDBException
	{
		if (!this.dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			if (!minimumExecutionTime.dbIsPersistent())
			{
				((IPersistentEntity) minimumExecutionTime).dbSave(m_tresosDB, ref);
			} else
			{
				if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) minimumExecutionTime).dbSave(m_tresosDB, ref);
				}
			}

			long otherId = minimumExecutionTime.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("MeasuredExecutionTime_dbSetMinimumExecutionTime");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("MeasuredExecutionTime_dbSetMinimumExecutionTime", accessor.createUpdateRow("CMN2_TimeValue", "ID", null, new String[] {"TimeValue_MeasuredExecutionTimeOfMinimumExecutionTime_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Minimum counterpart of dbLoadNominalExecutionTime. It reads the minimum owner column and
	 * uses the loaded mark for this type and 9.
	 */
	@SuppressWarnings({ "boxing", "nls" })
	protected void dbLoadMinimumExecutionTime(boolean recurse)
	{
		if (!this.dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(this.dbGetType(), 9))
			{
				return;
			}
			
			List<String> dbLoadAttributesMinimumExecutionTime = Arrays.asList("cseCode", "cseCodeFactor");

			PreparedStatement query = accessor.getPreparedStatement("MeasuredExecutionTime_dbLoadMinimumExecutionTime");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("MeasuredExecutionTime_dbLoadMinimumExecutionTime", accessor.createSelectRow("CMN2_TimeValue", "ID", null, "TimeValue_MeasuredExecutionTimeOfMinimumExecutionTime_ID", dbLoadAttributesMinimumExecutionTime.toArray(new String[dbLoadAttributesMinimumExecutionTime.size()])));
				}
				List<Pair<Long, ITimeValue>> referencedIds = new ArrayList<Pair<Long, ITimeValue>>();
				TimeValue.dbClassLoadTimeValue(m_tresosDB, query, dbLoadAttributesMinimumExecutionTime, recurse, referencedIds);
				// Clearing the field first leaves it null when no row names this entity as owner.
				m_minimumExecutionTime = null;

				boolean isDbClassLoadMeasuredExecutionTime = false;
				for (Pair<Long, ITimeValue> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IMeasuredExecutionTime other = (IMeasuredExecutionTime) cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadMeasuredExecutionTime)
					{
						// don't call dbClassLoadMeasuredExecutionTime more than once
						MeasuredExecutionTime.dbClassLoadMeasuredExecutionTime(m_tresosDB, false);
						isDbClassLoadMeasuredExecutionTime = true;
						other = (IMeasuredExecutionTime) cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof MeasuredExecutionTime)
					{
						((MeasuredExecutionTime) other).m_minimumExecutionTime = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 9);
				
				this.clearShortNameCache();

			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Rewrites the minimum link during dbSave passes, and only when a value is held.
	 */
	protected void dbSaveMinimumExecutionTime(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() && m_minimumExecutionTime != null)
		{
			dbSetMinimumExecutionTime(m_minimumExecutionTime, ref);
		}
	}


	// Single-Value: MaximumExecutionTime
	private ITimeValue m_maximumExecutionTime = null;
	/**
	 * Same helpers as for the nominal slot, here for m_maximumExecutionTime.
	 */
	protected void setMaximumExecutionTime_(ITimeValue maximumExecutionTime)
	{
		setMaximumExecutionTime(maximumExecutionTime);
	}
	protected TimeValue getMaximumExecutionTime_()
	{
		dbLoadMaximumExecutionTime(false);
		return (TimeValue) m_maximumExecutionTime;
	}
	/**
	 * Works like setNominalExecutionTime for the maximum slot. Linking and unlinking are both done
	 * through the time value's owner setter.
	 */
	@Override
	public void setMaximumExecutionTime(ITimeValue maximumExecutionTime) throws TresosDBException
	{
		this.dbLoadMaximumExecutionTime(false);
		if (this.m_maximumExecutionTime == maximumExecutionTime)
		{
			return;
		}
		this.checkSetMaximumExecutionTime(maximumExecutionTime);

		if (maximumExecutionTime == null)
		{
			((TimeValue) m_maximumExecutionTime).nonRecursiveSetMeasuredExecutionTimeOfMaximumExecutionTime(null);
		} else
		{
			((TimeValue) maximumExecutionTime).nonRecursiveSetMeasuredExecutionTimeOfMaximumExecutionTime(this);
		}
	}
	/**
	 * Assigns the field, writes the maximum owner column for a non-null value when this entity is
	 * persistent, and clears the short-name cache.
	 */
	public void nonRecursiveSetMaximumExecutionTime(ITimeValue maximumExecutionTime) throws TresosDBException
	{
		this.dbLoadMaximumExecutionTime(false);
		if (this.m_maximumExecutionTime == maximumExecutionTime)
		{
			return;
		}
		this.m_maximumExecutionTime = maximumExecutionTime;
		if (this.m_maximumExecutionTime != null)
		{
			this.dbSetMaximumExecutionTime(this.m_maximumExecutionTime);
		}
		clearShortNameCache();
	}
	/**
	 * Applies the same checks as the nominal and minimum slots before the maximum value is linked.
	 */
	private void checkSetMaximumExecutionTime(ITimeValue maximumExecutionTime) throws TresosDBException
	{
		if (maximumExecutionTime == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) maximumExecutionTime).modelGetParent();

		if (maximumExecutionTime.dbGetTresosDB() != null)
		{
			if (parent == null)
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}
		}
		if (this.dbGetTresosDB() != null && maximumExecutionTime.dbGetTresosDB() != null)
		{
			if (this.dbGetTresosDB() != maximumExecutionTime.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

		if (maximumExecutionTime instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) maximumExecutionTime);
		}
	}
	protected void unsetAllMaximumExecutionTime() throws TresosDBException
	{
		setMaximumExecutionTime(null);
	}
	@Override
	public ITimeValue getMaximumExecutionTime() throws TresosDBException
	{
		this.dbLoadMaximumExecutionTime(false);
		return m_maximumExecutionTime;
	}
	@Override
	public ITimeValue getValidMaximumExecutionTime() throws TresosDBException
	{
		if (!isMaximumExecutionTimeValid())
		{
			throw this.newInvalidQueryException("MaximumExecutionTime");
		}
		return getMaximumExecutionTime();
	}
	@Override
	public boolean isMaximumExecutionTimeValid() throws TresosDBException
	{
		this.dbLoadMaximumExecutionTime(false);
		return m_maximumExecutionTime != null;
	}
	@Override
	public boolean isMaximumExecutionTimeOptional()
	{
		return true;
	}
	private void dbSetMaximumExecutionTime(ITimeValue maximumExecutionTime) throws TresosDBException
	{
		dbSetMaximumExecutionTime(maximumExecutionTime, DB_SAVE_BOTH);
	}

	/**
	 * Writes m_dbId into TimeValue_MeasuredExecutionTimeOfMaximumExecutionTime_ID of the value's
	 * row, saving an unsaved value first.
	 */
	@SuppressWarnings("boxing")
	private void dbSetMaximumExecutionTime(ITimeValue maximumExecutionTime, int ref) throws TresosDBException
	{
		if (!this.dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			if (!maximumExecutionTime.dbIsPersistent())
			{
				((IPersistentEntity) maximumExecutionTime).dbSave(m_tresosDB, ref);
			} else
			{
				if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) maximumExecutionTime).dbSave(m_tresosDB, ref);
				}
			}

			long otherId = maximumExecutionTime.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("MeasuredExecutionTime_dbSetMaximumExecutionTime");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("MeasuredExecutionTime_dbSetMaximumExecutionTime", accessor.createUpdateRow("CMN2_TimeValue", "ID", null, new String[] {"TimeValue_MeasuredExecutionTimeOfMaximumExecutionTime_ID"}));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Maximum counterpart of dbLoadNominalExecutionTime. It reads the maximum owner column and
	 * uses the loaded mark for this type and 10.
	 */
	@SuppressWarnings({ "boxing", "nls" })
	protected void dbLoadMaximumExecutionTime(boolean recurse)
	{
		if (!this.dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(this.dbGetType(), 10))
			{
				return;
			}
			
			List<String> dbLoadAttributesMaximumExecutionTime = Arrays.asList("cseCode", "cseCodeFactor");

			PreparedStatement query = accessor.getPreparedStatement("MeasuredExecutionTime_dbLoadMaximumExecutionTime");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("MeasuredExecutionTime_dbLoadMaximumExecutionTime", accessor.createSelectRow("CMN2_TimeValue", "ID", null, "TimeValue_MeasuredExecutionTimeOfMaximumExecutionTime_ID", dbLoadAttributesMaximumExecutionTime.toArray(new String[dbLoadAttributesMaximumExecutionTime.size()])));
				}
				List<Pair<Long, ITimeValue>> referencedIds = new ArrayList<Pair<Long, ITimeValue>>();
				TimeValue.dbClassLoadTimeValue(m_tresosDB, query, dbLoadAttributesMaximumExecutionTime, recurse, referencedIds);
				m_maximumExecutionTime = null;

				boolean isDbClassLoadMeasuredExecutionTime = false;
				for (Pair<Long, ITimeValue> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IMeasuredExecutionTime other = (IMeasuredExecutionTime) cache.getEntity(this.dbGetType(), id);
					if (other == null && !isDbClassLoadMeasuredExecutionTime)
					{
						// don't call dbClassLoadMeasuredExecutionTime more than once
						MeasuredExecutionTime.dbClassLoadMeasuredExecutionTime(m_tresosDB, false);
						isDbClassLoadMeasuredExecutionTime = true;
						other = (IMeasuredExecutionTime) cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof MeasuredExecutionTime)
					{
						((MeasuredExecutionTime) other).m_maximumExecutionTime = referencedId.getLast();
					}
				}
				cache.setLoaded(this.dbGetType(), 10);
				
				this.clearShortNameCache();

			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Rewrites the maximum link during dbSave passes, and only when a value is held.
	 */
	protected void dbSaveMaximumExecutionTime(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() && m_maximumExecutionTime != null)
		{
			dbSetMaximumExecutionTime(m_maximumExecutionTime, ref);
		}
	}


	// @implements IClassEntity

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the container types this entity may be placed in. modelGetParent below follows
		// only the resource consumption link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuResourceEstimation.class, IImplementation.class, IResourceConsumption.class, ISystem.class, ISystemMapping.class);
	}

	/**
	 * Returns the linked resource consumption, or null when none is linked. The other parent types
	 * in getParentTypes are not looked at here.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		parent = (IClassEntity) getResourceConsumption();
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

	/**
	 * Creates a blank instance through the protected constructor, so it has a fresh UUID but no
	 * short name and no database.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new MeasuredExecutionTime();
	}

	// name
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// single value collections
		if (entity instanceof IHardwareConfiguration && (getHardwareConfiguration() == entity))
		{
			return "hardwareConfiguration";
		}
		// Memory section locations are matched by their parent, not by identity with one getter,
		// because there can be several of them.
		if (entity instanceof IMemorySectionLocation && (entity.modelGetParent() == this))
		{
			return "memorySectionLocation";
		}
		if (entity instanceof ISoftwareContext && (getSoftwareContext() == entity))
		{
			return "softwareContext";
		}
		// Role names are found by identity with each getter, in this order. An object held in two
		// time slots is therefore named after the first match, and an entity in no slot yields
		// null.
		if (entity instanceof ITimeValue && (getNominalExecutionTime() == entity))
		{
			return "nominalExecutionTime";
		}
		if (entity instanceof ITimeValue && (getMinimumExecutionTime() == entity))
		{
			return "minimumExecutionTime";
		}
		if (entity instanceof ITimeValue && (getMaximumExecutionTime() == entity))
		{
			return "maximumExecutionTime";
		}
		return null;
	}

	// children
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Child role names, built on the first call and then shared by all instances as an
	 * unmodifiable list. Their order matches modelGetChilds.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(// single value collections
					"hardwareConfiguration", "memorySectionLocation",
					"softwareContext", "nominalExecutionTime", "minimumExecutionTime", "maximumExecutionTime"
			);

			// build cached structure
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Collects the children in the order of modelGetChildNames. Unset single children are left
	 * out, and every memory section location is appended.
	 */
	@SuppressWarnings("boxing")
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// single value collections
		IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
		if (hardwareConfiguration != null)
		{
			results.add(hardwareConfiguration);
		}
		results.addAll(getMemorySectionLocations_());
		IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
		if (softwareContext != null)
		{
			results.add(softwareContext);
		}
		IClassEntity nominalExecutionTime = (IClassEntity) getNominalExecutionTime();
		if (nominalExecutionTime != null)
		{
			results.add(nominalExecutionTime);
		}
		IClassEntity minimumExecutionTime = (IClassEntity) getMinimumExecutionTime();
		if (minimumExecutionTime != null)
		{
			results.add(minimumExecutionTime);
		}
		IClassEntity maximumExecutionTime = (IClassEntity) getMaximumExecutionTime();
		if (maximumExecutionTime != null)
		{
			results.add(maximumExecutionTime);
		}

		return results;
	}

	/**
	 * Returns an empty list for an unset single child. An unknown name throws TresosDBException
	 * instead of returning an empty list.
	 */
	@SuppressWarnings("boxing")
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
			case "hardwareConfiguration" :
				IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
				if (hardwareConfiguration != null)
				{
					results.add(hardwareConfiguration);
				}
				break;
			case "memorySectionLocation" :
				results.addAll(getMemorySectionLocations_());
				break;
			case "softwareContext" :
				IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
				if (softwareContext != null)
				{
					results.add(softwareContext);
				}
				break;
			case "nominalExecutionTime" :
				IClassEntity nominalExecutionTime = (IClassEntity) getNominalExecutionTime();
				if (nominalExecutionTime != null)
				{
					results.add(nominalExecutionTime);
				}
				break;
			case "minimumExecutionTime" :
				IClassEntity minimumExecutionTime = (IClassEntity) getMinimumExecutionTime();
				if (minimumExecutionTime != null)
				{
					results.add(minimumExecutionTime);
				}
				break;
			case "maximumExecutionTime" :
				IClassEntity maximumExecutionTime = (IClassEntity) getMaximumExecutionTime();
				if (maximumExecutionTime != null)
				{
					results.add(maximumExecutionTime);
				}
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adds a child by role name after a type check. Single-value roles replace the current child
	 * through their setter, while memorySectionLocation appends.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "hardwareConfiguration" :
				if (!(child instanceof IHardwareConfiguration))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
				}
				this.setHardwareConfiguration((IHardwareConfiguration) child);
				break;
			case "memorySectionLocation" :
				if (!(child instanceof IMemorySectionLocation))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMemorySectionLocation.class.getSimpleName());
				}
				this.addMemorySectionLocation((IMemorySectionLocation) child);
				break;
			case "softwareContext" :
				if (!(child instanceof ISoftwareContext))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
				}
				this.setSoftwareContext((ISoftwareContext) child);
				break;
			case "nominalExecutionTime" :
				if (!(child instanceof ITimeValue))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
				}
				this.setNominalExecutionTime((ITimeValue) child);
				break;
			case "minimumExecutionTime" :
				if (!(child instanceof ITimeValue))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
				}
				this.setMinimumExecutionTime((ITimeValue) child);
				break;
			case "maximumExecutionTime" :
				if (!(child instanceof ITimeValue))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
				}
				this.setMaximumExecutionTime((ITimeValue) child);
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * For single-value roles the passed child is only type-checked and the slot is cleared,
	 * whatever object it holds. Only memorySectionLocation removes that exact child.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "hardwareConfiguration" :
				if (!(child instanceof IHardwareConfiguration))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
				}
				this.setHardwareConfiguration(null);
				break;
			case "memorySectionLocation" :
				if (!(child instanceof IMemorySectionLocation))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMemorySectionLocation.class.getSimpleName());
				}
				this.removeMemorySectionLocation((IMemorySectionLocation) child);
				break;
			case "softwareContext" :
				if (!(child instanceof ISoftwareContext))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
				}
				this.setSoftwareContext(null);
				break;
			case "nominalExecutionTime" :
				if (!(child instanceof ITimeValue))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
				}
				this.setNominalExecutionTime(null);
				break;
			case "minimumExecutionTime" :
				if (!(child instanceof ITimeValue))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
				}
				this.setMinimumExecutionTime(null);
				break;
			case "maximumExecutionTime" :
				if (!(child instanceof ITimeValue))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeValue.class.getSimpleName());
				}
				this.setMaximumExecutionTime(null);
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * memorySectionLocation is the only multi-valued child role; the other five hold at most one
	 * child.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "hardwareConfiguration" :
				return true;
			case "memorySectionLocation" :
				return false;
			case "softwareContext" :
				return true;
			case "nominalExecutionTime" :
				return true;
			case "minimumExecutionTime" :
				return true;
			case "maximumExecutionTime" :
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No child role is splittable, and an unknown name still throws.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "hardwareConfiguration" :
				return false;
			case "memorySectionLocation" :
				return false;
			case "softwareContext" :
				return false;
			case "nominalExecutionTime" :
				return false;
			case "minimumExecutionTime" :
				return false;
			case "maximumExecutionTime" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No child role is ordered, and an unknown name still throws.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "hardwareConfiguration" :
				return false;
			case "memorySectionLocation" :
				return false;
			case "softwareContext" :
				return false;
			case "nominalExecutionTime" :
				return false;
			case "minimumExecutionTime" :
				return false;
			case "maximumExecutionTime" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Reference names, built lazily and shared like the child names.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Maps each child role to its interface type; the three time slots share ITimeValue.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "hardwareConfiguration" :
				return IHardwareConfiguration.class;
			case "memorySectionLocation" :
				return IMemorySectionLocation.class;
			case "softwareContext" :
				return ISoftwareContext.class;
			case "nominalExecutionTime" :
				return ITimeValue.class;
			case "minimumExecutionTime" :
				return ITimeValue.class;
			case "maximumExecutionTime" :
				return ITimeValue.class;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// references
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(// single value references
					"executableEntity", "exclusiveArea"
			);

			// build cached structure
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Lists the linked executable entity and exclusive area in that order, leaving out any that is
	 * unset.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// single value references
		if (getExecutableEntity() != null)
		{
			results.add((IClassEntity) getExecutableEntity());
		}
		if (getExclusiveArea() != null)
		{
			results.add((IClassEntity) getExclusiveArea());
		}

		return results;
	}

	/**
	 * Returns at most one element for each of the two single-value references.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
			case "executableEntity" :
				if (getExecutableEntity() != null)
				{
					results.add((IClassEntity) getExecutableEntity());
				}
				break;
			case "exclusiveArea" :
				if (getExclusiveArea() != null)
				{
					results.add((IClassEntity) getExclusiveArea());
				}
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "executableEntity" :
				return false;
			case "exclusiveArea" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Both references report true here; an unknown name throws.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "executableEntity" :
				return true;
			case "exclusiveArea" :
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "executableEntity" :
				return false;
			case "exclusiveArea" :
				return false;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sets a reference after checking its type. Setting a reference replaces any existing target
	 * through the setter.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "executableEntity" :
				if (!(ref instanceof IExecutableEntity))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName());
				}
				this.setExecutableEntity((IExecutableEntity) ref);
				break;
			case "exclusiveArea" :
				if (!(ref instanceof IExclusiveArea))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
				}
				this.setExclusiveArea((IExclusiveArea) ref);
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Apart from the type check, ref is not compared with the current target; the named reference
	 * is simply cleared.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "executableEntity" :
				if (!(ref instanceof IExecutableEntity))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName());
				}
				this.setExecutableEntity(null);
				break;
			case "exclusiveArea" :
				if (!(ref instanceof IExclusiveArea))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExclusiveArea.class.getSimpleName());
				}
				this.setExclusiveArea(null);
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "executableEntity" :
				return true;
			case "exclusiveArea" :
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Attribute names, built lazily and shared.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "executableEntity" :
				return IExecutableEntity.class;
			case "exclusiveArea" :
				return IExclusiveArea.class;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// attributes
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(// single value attributes
					"category", "uuid", "shortName"
			);

			// build cached structure
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a one-element list for a valid attribute and an empty list for an invalid one.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
			// single value attribute
			case "category" :
				if (isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			case "uuid" :
				if (isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			case "shortName" :
				if (isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so the positions do not line up with modelGetAttributeNames.
	 * With category invalid, for example, the result is [uuid, shortName].
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		// single value attribute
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
	 * value is cast to String, so any other type throws ClassCastException. A null value reaches
	 * the setter unchanged.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category" :
				this.setCategory((String) value);
				break;
			case "uuid" :
				this.setUuid((String) value);
				break;
			case "shortName" :
				this.setShortName((String) value);
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored. The named attribute is marked invalid, and dbSave then writes it as SQL
	 * NULL.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category" :
				this.setCategoryInvalid();
				break;
			case "uuid" :
				this.setUuidInvalid();
				break;
			case "shortName" :
				this.setShortNameInvalid();
				break;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All three attributes hold a single value each.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "category" :
				return true;
			case "uuid" :
				return true;
			case "shortName" :
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All three attributes are Strings.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "category" :
				return String.class;
			case "uuid" :
				return String.class;
			case "shortName" :
				return String.class;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier does any checking: first the inherited checks, then the
	 * class-specific check, and when recursive, the three time values. A null verifier or a
	 * verifier of another type adds a status naming this class, and only if status is non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			// super
			super.verify(verifier, recursive, status);

			// class
			((AbstractVerifier) verifier).verifyMeasuredExecutionTime(this, status);

			if (recursive)
			{
				// children
				if (getNominalExecutionTime() != null)
				{
					getNominalExecutionTime().verify(verifier, true, status);
				}
				if (getMinimumExecutionTime() != null)
				{
					getMinimumExecutionTime().verify(verifier, true, status);
				}
				if (getMaximumExecutionTime() != null)
				{
					getMaximumExecutionTime().verify(verifier, true, status);
				}

			}
		} else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.MeasuredExecutionTime"));
			}
		} else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.MeasuredExecutionTime"));
			}
		}
	}
	// custom attributes

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// MeasuredExecutionTime, so a subclass gets the same definitions unless it overrides this
		// method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "MeasuredExecutionTime");
	}

	/**
	 * Looks up a single definition by attribute name under the same model type and entity name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "MeasuredExecutionTime", attributeName);
	}
}
