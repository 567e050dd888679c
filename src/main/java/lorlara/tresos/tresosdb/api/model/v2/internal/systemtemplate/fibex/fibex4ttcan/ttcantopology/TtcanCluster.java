/*
 * Maps one cluster entity to a row of the SYS2_CommunicationCluster table and exposes its
 * attributes and children through a generic, name-keyed model interface. The static dbClassLoad
 * methods run a query and turn each matching row into a cached instance by reflection, optionally
 * loading referenced entities afterwards. dbLoad fills an instance from a row, and dbSave inserts
 * or updates that row and its associations inside a transaction. Each setter writes through to the
 * database at once when the entity is already persistent, and dbLoad suppresses that write-back
 * while it fills fields. Validity of the three attributes declared here is kept in a bit mask, and
 * the model accessors report only values whose bit is set.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The shared row also holds the inherited attributes. The twelve attribute names are listed in the
 * same order in dbLoad, in the insert and update statements and in modelGetAttributeNames, and the
 * sequential parameter binding in dbSave relies on that order.
 */
public class TtcanCluster extends AbstractCanCluster
	implements IPersistentEntity, IIdentifiableClassEntity, ITtcanCluster, IConstants, IModelElementNames
{
	/**
	 * Validity bits for the attributes declared in this class: 1 for basicCycleLength, 2 for ntu
	 * and 4 for operationMode. A cleared bit means the value is absent: the field keeps its last
	 * value, but the model accessors skip it and dbSave writes SQL NULL.
	 */
	private long m_validMask = 0l;

	/**
	 * Used by newInstance. Gives the object a fresh random UUID but no short name and no database
	 * id.
	 */
	protected TtcanCluster()
	{
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * An empty short name fails the Assert check. The object gets a random UUID and stays
	 * non-persistent until dbSave(TresosDB) inserts it.
	 */
	public TtcanCluster(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface, not this implementation class, as the entity type.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return ITtcanCluster.class;
	}

	/**
	 * Type string the factory assigns to this class. It is written into the type column on insert
	 * and update, and dbLoad compares it with that column to reject rows of another type.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(TtcanCluster.class);

	/**
	 * Backing fields for the attributes declared here. Whether each holds a set value is recorded
	 * in m_validMask, not in the value itself.
	 */
	protected long m_basicCycleLength;
	protected double m_ntu;
	protected boolean m_operationMode;

	/**
	 * Binds to an existing row by id and runs dbLoad at once with its own query. The reflective
	 * loader uses this form when no attribute list is given.
	 */
	@Deprecated
	public TtcanCluster(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective form used when a query has already returned the attribute columns. It reads the
	 * current row of result instead of querying again, so the caller must have positioned result
	 * on the row for id.
	 */
	@Deprecated
	public TtcanCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Re-attaching to the database the entity already belongs to does nothing; any other value
	 * goes to the superclass.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Builds the id-select statement once and caches it under a fixed name for later calls. Rows
	 * whose type does not resolve to this cluster interface are dropped by the per-row factory
	 * below.
	 */
	public static LinkedHashSet<ITtcanCluster> dbClassLoadTtcanCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TtcanCluster_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("TtcanCluster_selectIds",
				accessor.createSelectIds("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
		}

		return dbClassLoadTtcanCluster(tresosDB, selectIds, null, recurse);
	}

	/**
	 * This statement is rebuilt on every call. An SQL error while binding the id is queued and
	 * yields null, as does a missing row or a row of another type. Only the first loaded entity is
	 * returned.
	 */
	public static ITtcanCluster dbClassLoadTtcanCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("TtcanCluster_selectClassById",
			accessor.createSelectRowById("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException ex)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}

		LinkedHashSet<ITtcanCluster> loadedClasses = dbClassLoadTtcanCluster(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload that collects no referring ids.
	 */
	public static LinkedHashSet<ITtcanCluster> dbClassLoadTtcanCluster(TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse)
	{
		return dbClassLoadTtcanCluster(tresosDB, statement, attributes, recurse, (List<Pair<Long, ITtcanCluster>>) null);
	}

	/**
	 * Runs statement while holding the accessor's lock and turns each row into an entity, skipping
	 * rows the factory rejects. The set keeps query order and holds an instance only once, since
	 * the cache returns the same object for the same id. Errors are queued on tresosDB and the
	 * entities collected so far are returned, so a failure yields a partial or empty set rather
	 * than an exception.
	 */
	public static LinkedHashSet<ITtcanCluster> dbClassLoadTtcanCluster(TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse, List<Pair<Long, ITtcanCluster>> referingIds)
	{
		LinkedHashSet<ITtcanCluster> classes = new LinkedHashSet<>();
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
				catch (TresosDBException ex)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// The referring id is read from the last column of the result, so a statement used
				// with referingIds must place that id last. For example, with five columns, column
				// 5 is read for each row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ITtcanCluster o = dbClassLoadCreateClassTtcanCluster(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);

					if (referingIds != null)
					{
						// Each pair links the referring id to the entity loaded from the same row,
						// so one entity can appear in several pairs.
						referingIds.add(new Pair<Long, ITtcanCluster>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced entities are loaded only after the lock block has closed the result set.
			if (recurse == true)
			{
				for (ITtcanCluster o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException ex)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return classes;
		}
	}

	/**
	 * Overload of the map loader that collects no referring ids.
	 */
	public static LinkedHashMap<String, ITtcanCluster> dbClassLoadIdentifiableTtcanCluster(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableTtcanCluster(tresosDB, statement, attributes, recurse,
			(List<Pair<Long, ITtcanCluster>>) null);
	}

	/**
	 * Same flow as the set loader, but results are keyed by short name.
	 */
	public static LinkedHashMap<String, ITtcanCluster> dbClassLoadIdentifiableTtcanCluster(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITtcanCluster>> referingIds)
	{
		LinkedHashMap<String, ITtcanCluster> classes = new LinkedHashMap<>();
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
				catch (TresosDBException ex)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ITtcanCluster o = dbClassLoadCreateClassTtcanCluster(tresosDB, result, attributes);
					if (o == null)
						continue;

					// If two rows share a short name, the later entity replaces the earlier one in
					// the map, and the entry keeps the position where the name was first inserted.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ITtcanCluster>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse == true)
			{
				for (ITtcanCluster o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException ex)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into an entity. Column 1 is the id and column 2 the type string, which
	 * the factory maps to a class. Returns null, so the row is skipped, when the type is unknown
	 * or is not this cluster type or one of its subtypes.
	 */
	private static ITtcanCluster dbClassLoadCreateClassTtcanCluster(TresosDB tresosDB, ResultSet result,
		List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !ITtcanCluster.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by the common cluster base class. A row already loaded through
			// any cluster loader therefore yields the existing instance and is not read again from
			// this row.
			ITtcanCluster o = (ITtcanCluster) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCluster.class, id);
			if (o == null)
			{
				try
				{
					Constructor<?> c;
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// query. With a list, the four-argument constructor reads the columns of this
					// row. The new entity is then cached so later loads of the same id reuse it.
					if (attributes == null)
					{
						c = type.getConstructor(TresosDB.class, long.class);
						o = (ITtcanCluster) c.newInstance(tresosDB, id);
					}
					else
					{
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ITtcanCluster) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception ex)
				{
					// Reflection failures, such as a resolved class without the needed
					// constructor, become unchecked exceptions rather than queued errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
				}
			}
			return o;
		}
		catch (SQLException ex)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads all attributes through a dedicated single-row query.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * The id and the database must both be set, otherwise this throws. When no row or no attribute
	 * list is supplied, it runs a cached select by id itself and returns false if the row is
	 * missing. SQL failures and a type mismatch are queued and return false; true means all twelve
	 * attributes were applied.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0l)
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
			// if not called from database query
			boolean ownQuery = false;
			// ownQuery records that this method opened the result and must close it.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("TtcanCluster_selectClassSingleAttributes");

				String[] attrs = new String[]{ "canFdBaudrate", "canXlBaudrate", "protocolName","protocolVersion", "speed", "baudrate","category","uuid","shortName","basicCycleLength","ntu","operationMode" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("TtcanCluster_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_CommunicationCluster",
							"ID", "CommunicationCluster_Type", attrs));
					}

					// The attribute list is replaced by the selected names, so the index lookup
					// below matches the statement built from the same array.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if ((result == null) || !result.next())
					{
							return false;
					}
				}
				catch (SQLException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				}

			}
			// check type
			try
			{
				// Column 2 holds the type string. A row written for a different type string fails
				// here with an invalid-type error.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				return false;
			}
			try
			{
				// While m_dbLoop is set, dbSave returns at once, so the setters called below do
				// not write values back while they are being loaded. The finally block clears the
				// flag even on error.
				m_dbLoop = true;
				// Columns 1 and 2 are the id and the type, so the attribute at list position i
				// sits in column i + 3. For example, canFdBaudrate (position 0) is column 3 and
				// operationMode (position 11) is column 14. Every name looked up here must be in
				// the list.
				int idx = attributes.indexOf("canFdBaudrate") + 3;
				// The column type reported by the result metadata decides between the setter and
				// the matching Invalid setter.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					// BigInteger values are stored as their decimal toString form and parsed back
					// here.
					setCanFdBaudrate(new BigInteger(result.getString(idx)));
				}
				else
				{
					setCanFdBaudrateInvalid();
				}
				idx = attributes.indexOf("canXlBaudrate") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCanXlBaudrate(new BigInteger(result.getString(idx)));
				}
				else
				{
					setCanXlBaudrateInvalid();
				}
				idx = attributes.indexOf("protocolName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setProtocolName(result.getString(idx));
				}
				else
				{
					setProtocolNameInvalid();
				}
				idx = attributes.indexOf("protocolVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setProtocolVersion(result.getString(idx));
				}
				else
				{
					setProtocolVersionInvalid();
				}
				idx = attributes.indexOf("speed") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setSpeed(result.getLong(idx));
				}
				else
				{
					setSpeedInvalid();
				}
				idx = attributes.indexOf("baudrate") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setBaudrate(new BigInteger(result.getString(idx)));
				}
				else
				{
					setBaudrateInvalid();
				}
				idx = attributes.indexOf("category") + 3;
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
				idx = attributes.indexOf("basicCycleLength") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setBasicCycleLength(result.getLong(idx));
				}
				else
				{
					setBasicCycleLengthInvalid();
				}
				idx = attributes.indexOf("ntu") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setNtu(result.getDouble(idx));
				}
				else
				{
					setNtuInvalid();
				}
				idx = attributes.indexOf("operationMode") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setOperationMode(result.getBoolean(idx));
				}
				else
				{
					setOperationModeInvalid();
				}
				// A result supplied by the caller stays open so the caller can keep iterating it.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}

			// Cached custom attributes are dropped after each load.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads the physical channels, the owning ARPackage and the bus-off recovery child, in that
	 * order. The class loaders call this after their result set is closed.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPhysicalChannel(false);
		dbLoadARPackage(false);
		dbLoadBusOffRecovery(false);
	}

	/**
	 * Write-through entry used by every setter. It does nothing until the entity is attached and
	 * has an id; after that it rewrites the row's attributes but not the references.
	 */
	public void dbSave() throws TresosDBException
	{
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves both the row and the associations to the given database. An entity already persistent
	 * there is left unchanged.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what is written. DB_SAVE_ASSOCIATIONS alone writes only the references of an
	 * existing row. Any other value sharing a bit with DB_SAVE_BOTH inserts a new row, or updates
	 * the existing row when no database is passed. The whole call is ignored while dbLoad runs.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop) {
			return;
		}

		// An entity persisted in one database cannot be saved into another one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persisted entity to its own database is a no-op unless only the
		// references are asked for (refs == DB_SAVE_ASSOCIATIONS).
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A null argument means the current database. A non-null one becomes the entity's database
		// before the parent check.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The owning package must already belong to the same database, so a parent has to be saved
		// before its children.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If the caller already holds a transaction, this call joins it and neither commits nor
		// rolls back; otherwise it opens its own.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// With refs == DB_SAVE_ASSOCIATIONS, only the references of an existing row are written. The row itself
			// is left untouched.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveBusOffRecovery(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					// Insert path: parameter 1 receives the type string and idx starts at 1, so
					// the twelve attributes bind to parameters 2 through 13 in list order. An
					// invalid attribute binds SQL NULL of its column type.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TtcanCluster_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("TtcanCluster_insertSingleAttributes",
								accessor.createInsertRow("SYS2_CommunicationCluster", "CommunicationCluster_Type", new String[]{ "canFdBaudrate", "canXlBaudrate","protocolName","protocolVersion", "speed", "baudrate","category","uuid","shortName","basicCycleLength","ntu","operationMode" }));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						int idx = 1;
						if (isCanFdBaudrateValid())
						{
							insertSingleAttributes.setString(++idx, getCanFdBaudrate().toString());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isCanXlBaudrateValid())
						{
							insertSingleAttributes.setString(++idx, getCanXlBaudrate().toString());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isProtocolNameValid())
						{
							insertSingleAttributes.setString(++idx, getProtocolName());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isProtocolVersionValid())
						{
							insertSingleAttributes.setString(++idx, getProtocolVersion());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isSpeedValid())
						{
							insertSingleAttributes.setLong(++idx, getSpeed());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.INTEGER);
						}
						if (isBaudrateValid())
						{
							insertSingleAttributes.setString(++idx, getBaudrate().toString());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(++idx, getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isUuidValid())
						{
							insertSingleAttributes.setString(++idx, getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(++idx, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isBasicCycleLengthValid())
						{
							insertSingleAttributes.setLong(++idx, getBasicCycleLength());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.INTEGER);
						}
						if (isNtuValid())
						{
							insertSingleAttributes.setDouble(++idx, getNtu());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.DOUBLE);
						}
						if (isOperationModeValid())
						{
							insertSingleAttributes.setBoolean(++idx, getOperationMode());
						}
						else
						{
							insertSingleAttributes.setNull(++idx, java.sql.Types.BOOLEAN);
						}
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
							// A return after a queued error skips the commit, so the finally block
							// rolls back any transaction opened by this call.
							return;
						}
						// From this point the entity counts as persistent, because m_dbId now
						// holds the id of the inserted row.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
					// With the id set, custom attributes are saved and the entity is cached. The
					// children are then saved as entities before any references are written, while
					// the owning ARPackage is only linked and never saved from here.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSavePhysicalChannel(DB_SAVE_ENTITY);
					dbSaveBusOffRecovery(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveBusOffRecovery(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// Update path: the same binding as the insert, plus parameter 14 carrying
					// m_dbId to match the row. Anything other than exactly one updated row is
					// queued as an error.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TtcanCluster_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("TtcanCluster_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type",
									new String[]{ "canFdBaudrate", "canXlBaudrate","protocolName","protocolVersion", "speed", "baudrate","category","uuid","shortName","basicCycleLength","ntu","operationMode" }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						int idx = 1;
						if (isCanFdBaudrateValid())
						{
							updateSingleAttributes.setString(++idx, getCanFdBaudrate().toString());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isCanXlBaudrateValid())
						{
							updateSingleAttributes.setString(++idx, getCanXlBaudrate().toString());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isProtocolNameValid())
						{
							updateSingleAttributes.setString(++idx, getProtocolName());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isProtocolVersionValid())
						{
							updateSingleAttributes.setString(++idx, getProtocolVersion());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isSpeedValid())
						{
							updateSingleAttributes.setLong(++idx, getSpeed());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.INTEGER);
						}
						if (isBaudrateValid())
						{
							updateSingleAttributes.setString(++idx, getBaudrate().toString());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(++idx, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isUuidValid())
						{
							updateSingleAttributes.setString(++idx, getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(++idx, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
						}
						if (isBasicCycleLengthValid())
						{
							updateSingleAttributes.setLong(++idx, getBasicCycleLength());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.INTEGER);
						}
						if (isNtuValid())
						{
							updateSingleAttributes.setDouble(++idx, getNtu());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.DOUBLE);
						}
						if (isOperationModeValid())
						{
							updateSingleAttributes.setBoolean(++idx, getOperationMode());
						}
						else
						{
							updateSingleAttributes.setNull(++idx, java.sql.Types.BOOLEAN);
						}
						updateSingleAttributes.setLong(++idx, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
								+ " of SYS2_CommunicationCluster"));
							return;
						}
					}
					catch (TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction this call opened.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException ex)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			return;
		}
		finally
		{
			// If a return or an exception skipped the commit, the transaction opened here is still
			// active and is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Detaches the children and the parent first, then deletes the custom attributes and the row,
	 * drops the cache entry and resets the id to -1. An entity that is not persistent is ignored.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}

		// unset children of type physicalChannel
		unsetAllPhysicalChannel();
		// unset child busOffRecovery
		unsetAllBusOffRecovery();

		// unset ARPackage parent
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TtcanCluster_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("TtcanCluster_removeSingleAttributes",
						accessor.deleteRowById("SYS2_CommunicationCluster", "ID"));
				}
				// The delete matches on the id column only, not on the type column.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException ex)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Delete errors above are queued, not thrown, so a failed delete still reaches this point
		// and the entity is detached from the cache and from the database.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1l;
	}

	/**
	 * Factory singleton. Also supplies the model type used to look up custom attribute
	 * definitions.
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Stores the value, sets bit 1 and writes the whole row if the entity is persistent; during
	 * dbLoad the write is suppressed.
	 */
	public synchronized void setBasicCycleLength(long basicCycleLength) throws TresosDBException
	{
		m_basicCycleLength = basicCycleLength;
		m_validMask |= 1l;
		dbSave();
	}

	public synchronized long getBasicCycleLength()
	{
		return m_basicCycleLength;
	}

	/**
	 * getBasicCycleLength returns the stored field even when unset (0 before any set); this method
	 * throws instead when bit 1 is clear.
	 */
	public synchronized long getValidBasicCycleLength() throws TresosDBException
	{
		if (!isBasicCycleLengthValid())
		{
			throw newInvalidQueryException("BasicCycleLength");
		}
		return getBasicCycleLength();
	}

	public synchronized boolean isBasicCycleLengthValid()
	{
		// Tests bit 1. For example, mask 5 (bits 1 and 4) reports basicCycleLength and
		// operationMode as valid and ntu as invalid.
		return ((m_validMask & 1l) == 1l) ? true : false;
	}

	public synchronized boolean isBasicCycleLengthOptional()
	{
		return false;
	}

	/**
	 * Clears bit 1 and persists, which stores SQL NULL in the column; the field value itself is
	 * kept.
	 */
	public synchronized void setBasicCycleLengthInvalid() throws TresosDBException
	{
		m_validMask &= ~1l;
		dbSave();
	}

	/**
	 * Same pattern as basicCycleLength, using bit 2.
	 */
	public synchronized void setNtu(double ntu) throws TresosDBException
	{
		m_ntu = ntu;
		m_validMask |= 2l;
		dbSave();
	}

	public synchronized double getNtu()
	{
		return m_ntu;
	}

	/**
	 * Throws when bit 2 is clear; otherwise returns the stored value.
	 */
	public synchronized double getValidNtu() throws TresosDBException
	{
		if (!isNtuValid())
		{
			throw newInvalidQueryException("Ntu");
		}
		return getNtu();
	}

	public synchronized boolean isNtuValid()
	{
		return ((m_validMask & 2l) == 2l) ? true : false;
	}

	public synchronized boolean isNtuOptional()
	{
		return false;
	}

	/**
	 * Clears bit 2 and persists NULL for ntu.
	 */
	public synchronized void setNtuInvalid() throws TresosDBException
	{
		m_validMask &= ~2l;
		dbSave();
	}

	/**
	 * Same pattern as basicCycleLength, using bit 4.
	 */
	public synchronized void setOperationMode(boolean operationMode) throws TresosDBException
	{
		m_operationMode = operationMode;
		m_validMask |= 4l;
		dbSave();
	}

	public synchronized boolean getOperationMode()
	{
		return m_operationMode;
	}

	/**
	 * Throws when bit 4 is clear, instead of returning the default false.
	 */
	public synchronized boolean getValidOperationMode() throws TresosDBException
	{
		if (!isOperationModeValid())
		{
			throw newInvalidQueryException("OperationMode");
		}
		return getOperationMode();
	}

	public synchronized boolean isOperationModeValid()
	{
		return ((m_validMask & 4l) == 4l) ? true : false;
	}

	public synchronized boolean isOperationModeOptional()
	{
		return false;
	}

	/**
	 * Clears bit 4 and persists NULL for operationMode.
	 */
	public synchronized void setOperationModeInvalid() throws TresosDBException
	{
		m_validMask &= ~4l;
		dbSave();
	}

	/**
	 * Types this entity can be placed under in the model.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Only the ARPackage link is consulted; null means the cluster is unplaced.
	 */
	public IClassEntity modelGetParent()
	{
		// the parent is the owning ARPackage, if any
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	public IClassEntity newInstance()
	{
		return new TtcanCluster();
	}

	/**
	 * Returns the child role name of entity, or null if it is not a child here. A physical channel
	 * counts only if its own parent is this cluster; the bus-off recovery counts only if it is the
	 * instance currently set.
	 */
	public String modelGetName(final IClassEntity entity)
	{
		// check get parent method of child type again
		// to see if child entity has current object as its parent
		if (entity instanceof IPhysicalChannel && entity.modelGetParent() == this)
		{
			return "physicalChannel";
		}
		// check whether the entity is the current busOffRecovery child
		if (entity instanceof ICanClusterBusOffRecovery && (getBusOffRecovery() == entity))
		{
			return "busOffRecovery";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames()
	{
		// The immutable child-name list is created on the first call and shared by all instances.
		if (s_modelChildNames == null)
		{
			final List<String> modelChildNames = Arrays.asList("physicalChannel", "busOffRecovery");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Physical channels come first, then the bus-off recovery if one is set.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// get set using fixed downcast using inheritance hierarchy
		results.addAll(getPhysicalChannels_().values());
		final IClassEntity busOffRecovery = (IClassEntity) getBusOffRecovery();
		if (busOffRecovery != null)
		{
			results.add(busOffRecovery);
		}
		return results;
	}

	/**
	 * Unknown role names throw. A known role with no children returns an empty list.
	 */
	public List<IClassEntity> modelGetChilds(final String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "physicalChannel": {
				// get set using fixed downcast using inheritance hierarchy
				results.addAll(getPhysicalChannels_().values());
				break;
			}
			case "busOffRecovery": {
				final IClassEntity busOffRecovery = (IClassEntity) getBusOffRecovery();
				if (busOffRecovery != null)
				{
					results.add(busOffRecovery);
				}
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * physicalChannel adds to a collection, while busOffRecovery replaces the single slot. A child
	 * of the wrong type or an unknown role name throws.
	 */
	public void modelAddChild(String name, final IClassEntity child)
	{
		switch (name)
		{
			case "physicalChannel": {
				if (!(child instanceof IPhysicalChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPhysicalChannel.class.getSimpleName());
				addPhysicalChannel((IPhysicalChannel) child);
				break;
			}

			case "busOffRecovery": {
				if (!(child instanceof ICanClusterBusOffRecovery))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICanClusterBusOffRecovery.class.getSimpleName());
				setBusOffRecovery((ICanClusterBusOffRecovery) child);
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, final IClassEntity child)
	{
		switch (name)
		{
			case "physicalChannel": {
				if (!(child instanceof IPhysicalChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPhysicalChannel.class.getSimpleName());
				removePhysicalChannel((IPhysicalChannel) child);
				break;
			}

			case "busOffRecovery": {
				if (!(child instanceof ICanClusterBusOffRecovery))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ICanClusterBusOffRecovery.class.getSimpleName());
				// Only the child's type is checked; the slot is cleared whatever instance was
				// passed.
				setBusOffRecovery(null);
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * busOffRecovery holds at most one child, physicalChannel any number.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "physicalChannel": {
				return false;
			}
			case "busOffRecovery": {
				return true;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Only physicalChannel is reported as splitable.
	 */
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "physicalChannel": {
				return true;
			}
			case "busOffRecovery": {
				return false;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "physicalChannel": {
				return false;
			}
			case "busOffRecovery": {
				return false;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "physicalChannel": {
				return IPhysicalChannel.class;
			}
			case "busOffRecovery": {
				return ICanClusterBusOffRecovery.class;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This entity has no association references, so the name list is empty and every per-name
	 * reference query below throws.
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.<String>emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(final String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, final IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	public void modelRemoveReference(String name, final IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	/**
	 * Immutable attribute-name list, filled on the first call of modelGetAttributeNames and shared
	 * by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	public List<String> modelGetAttributeNames()
	{
		// lazily initialized on first use
		if (s_modelAttributeNames == null)
		{
			final List<String> modelAttributeNames = Arrays
				.asList("canFdBaudrate","canXlBaudrate","protocolName","protocolVersion", "speed", "baudrate","category","uuid","shortName","basicCycleLength","ntu","operationMode");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; unknown
	 * names throw. Primitive values are boxed.
	 */
	public List<Object> modelGetAttribute(final String name)
	{
		final List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "canFdBaudrate": {
				if (isCanFdBaudrateValid())
					results.add(getCanFdBaudrate());
				break;
			}
			case "canXlBaudrate": {
				if (isCanXlBaudrateValid())
					results.add(getCanXlBaudrate());
				break;
			}
			case "protocolName": {
				if (isProtocolNameValid())
					results.add(getProtocolName());
				break;
			}
			case "protocolVersion": {
				if (isProtocolVersionValid())
					results.add(getProtocolVersion());
				break;
			}
			case "speed": {
				if (isSpeedValid())
					results.add(getSpeed());
				break;
			}
			case "baudrate": {
				if (isBaudrateValid())
					results.add(getBaudrate());
				break;
			}
			case "category": {
				if (isCategoryValid())
					results.add(getCategory());
				break;
			}
			case "uuid": {
				if (isUuidValid())
					results.add(getUuid());
				break;
			}
			case "shortName": {
				if (isShortNameValid())
					results.add(getShortName());
				break;
			}
			case "basicCycleLength": {
				if (isBasicCycleLengthValid())
					results.add(Long.valueOf(getBasicCycleLength()));
				break;
			}
			case "ntu": {
				if (isNtuValid())
					results.add(Double.valueOf(getNtu()));
				break;
			}
			case "operationMode": {
				if (isOperationModeValid())
					results.add(Boolean.valueOf(getOperationMode()));
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Collects the values of valid attributes in the fixed name order. Invalid ones are left out,
	 * so once any attribute is invalid the positions no longer line up with the names.
	 */
	public List<Object> modelGetAttributes()
	{
		// for single value attributes
		final List<Object> results = new LinkedList<Object>();
		if (isCanFdBaudrateValid())
			results.add(getCanFdBaudrate());
		if (isCanXlBaudrateValid())
			results.add(getCanXlBaudrate());
		if (isProtocolNameValid())
			results.add(getProtocolName());
		if (isProtocolVersionValid())
			results.add(getProtocolVersion());
		if (isSpeedValid())
			results.add(getSpeed());
		if (isBaudrateValid())
			results.add(getBaudrate());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if (isBasicCycleLengthValid())
			results.add(Long.valueOf(getBasicCycleLength()));
		if (isNtuValid())
			results.add(Double.valueOf(getNtu()));
		if (isOperationModeValid())
			results.add(Boolean.valueOf(getOperationMode()));

		return results;
	}

	/**
	 * Casts value to the attribute's type, so a value of another type raises ClassCastException.
	 * For basicCycleLength, ntu and operationMode, a null value fails on unboxing. Each setter
	 * writes through when the entity is persistent.
	 */
	public void modelAddAttribute(String name, final Object value)
	{
		switch (name)
		{
			case "canFdBaudrate":
				setCanFdBaudrate(((BigInteger) value));
				break;
			case "canXlBaudrate":
				setCanXlBaudrate(((BigInteger) value));
				break;
			case "protocolName":
				setProtocolName(((String) value));
				break;
			case "protocolVersion":
				setProtocolVersion(((String) value));
				break;
			case "speed":
				setSpeed(((Long) value));
				break;
			case "baudrate":
				setBaudrate(((BigInteger) value));
				break;
			case "category":
				setCategory(((String) value));
				break;
			case "uuid":
				setUuid(((String) value));
				break;
			case "shortName":
				setShortName(((String) value));
				break;
			case "basicCycleLength":
				setBasicCycleLength(((Long) value));
				break;
			case "ntu":
				setNtu(((Double) value));
				break;
			case "operationMode":
				setOperationMode(((Boolean) value));
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored. The named attribute is marked invalid and the row updated.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "canFdBaudrate":
				setCanFdBaudrateInvalid();
				break;
			case "canXlBaudrate":
				setCanXlBaudrateInvalid();
				break;
			case "protocolName":
				setProtocolNameInvalid();
				break;
			case "protocolVersion":
				setProtocolVersionInvalid();
				break;
			case "speed":
				setSpeedInvalid();
				break;
			case "baudrate":
				setBaudrateInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "basicCycleLength":
				setBasicCycleLengthInvalid();
				break;
			case "ntu":
				setNtuInvalid();
				break;
			case "operationMode":
				setOperationModeInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Every attribute of this entity holds a single value; unknown names throw.
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "canFdBaudrate":
				return true;
			case "canXlBaudrate":
				return true;
			case "protocolName":
				return true;
			case "protocolVersion":
				return true;
			case "speed":
				return true;
			case "baudrate":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "basicCycleLength":
				return true;
			case "ntu":
				return true;
			case "operationMode":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * speed, basicCycleLength, ntu and operationMode report primitive classes; the BigInteger and
	 * String attributes report their classes.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "canFdBaudrate":
				return BigInteger.class;
			case "canXlBaudrate":
				return BigInteger.class;
			case "protocolName":
				return String.class;
			case "protocolVersion":
				return String.class;
			case "speed":
				return long.class;
			case "baudrate":
				return BigInteger.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "basicCycleLength":
				return long.class;
			case "ntu":
				return double.class;
			case "operationMode":
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * A verifier derived from AbstractVerifier runs the inherited checks and then this class's own
	 * check. A null verifier or one of another kind only records a status, and only when status is
	 * not null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyTtcanCluster(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCluster"));
			}
		}
		else if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
				"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCluster"));
		}
	}

	/**
	 * Definitions come from the registry, keyed by the factory's model type and the fixed entity
	 * name "TtcanCluster".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
			"TtcanCluster");
	}

	/**
	 * Looks up a single definition by name under the same model type and entity name as the map
	 * above.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{

		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TtcanCluster",
			attributeName);
	}
}
