/*
 * Stores one CAN cluster as a row of the shared SYS_CommunicationCluster table, tagged by a
 * discriminator column, and exposes it through a generic name-based model interface. Static
 * loaders run a select, map each row's discriminator to a class through the factory, reuse
 * instances from the accessor's entity cache or build them by reflection, and can load each
 * object's references afterwards. The ten CAN-specific attributes sit in fields whose validity is
 * held in bits 0 to 9 of m_validMask. Each setter updates its field and bit and then calls
 * dbSave(), which rewrites the whole row once the object has a database id. dbLoad sets m_dbLoop
 * while it fills attributes so those setter calls do not write back, and writes open their own
 * transaction only when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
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
 *	Implementation class of object model of type lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology.CanCluster.
 */
public class CanCluster extends CommunicationCluster implements IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster, IConstants, IModelElementNames
{
	/** bit mask of attribute validity */
	private long m_validMask = 0;

	/** default constructor */
	protected CanCluster()
	{
		// Used by newInstance: no shortName is required here, so the object starts with only a
		// random UUID and must be named through the model interface before it is meaningful.
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/** Create a new instance with given mandatory attributes. */
	public CanCluster(String shortName)
	{
		super();
		// The mandatory shortName is checked before anything is stored; the UUID is then drawn at
		// random, so two clusters built with the same name still get distinct UUIDs.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/** {@inheritDoc} */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Returns the public interface type rather than this implementation class, so code working
		// with IEntity types sees the API type.
		return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster.class;
	}

	/** discriminator value stored in DB column CommunicationCluster_Type */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanCluster.class);

	/** attribute */
	protected double m_nmRepeatMessageStateTime;
	/** attribute */
	protected double m_nmTimeoutTime;
	/** attribute */
	protected double m_nmWaitBusSleepTime;
	/** attribute */
	protected boolean m_nmBusLoadReductionActive;
	/** attribute */
	protected boolean m_nmBusLoadReductionEnabled;
	/** attribute */
	protected long m_nmLowerCanId;
	/** attribute */
	protected long m_nmUpperCanId;
	/** attribute */
	protected boolean m_nmImmediateRestartEnabled;
	/** attribute */
	protected double m_nmMsgCycleTime;
	/** attribute */
	protected double m_nmRemoteSleepIndicationTime;

	/** Constructor */
	@Deprecated
	public CanCluster(TresosDB tresosDB, long id)
	{
		// dbClassLoadCreateClassCanCluster finds this constructor by reflection through its exact
		// (TresosDB, long) signature; dbLoad then throws TresosDBException for a negative id or a
		// null database and otherwise runs its own single-row query.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Constructor */
	@Deprecated
	public CanCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Picked by reflection when the loader has an attribute list; dbLoad reads values from the
		// current row of the caller's result, which the caller has already advanced with next().
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Rebinding to the same database instance returns at once; only a different instance is
		// passed on to the superclass.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}
	
	/** {@inheritDoc} */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster> dbClassLoadCanCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
	    // Loads every row of the shared SYS_CommunicationCluster table; the select is not narrowed
	    // to this type, and rows whose discriminator maps to another cluster type are dropped in
	    // dbClassLoadCreateClassCanCluster.
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is built once per accessor and found again by its name on later calls, so
		// the SQL text is not regenerated.
		PreparedStatement selectIds = accessor.getPreparedStatement("CanCluster_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("CanCluster_selectIds", accessor.createSelectIds("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null));

		// No attribute list is passed, so each new instance comes from the (TresosDB, long)
		// constructor and runs its own dbLoad query per row.
		return dbClassLoadCanCluster(tresosDB, selectIds, null, recurse);
	}

	/** {@inheritDoc} */
	public static lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster dbClassLoadCanCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call under its name rather than first looked up as
		// the all-rows loader does.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanCluster_selectClassById", accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A failure binding the id is queued on the database as a select error; the caller
			// only sees null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster> loadedClasses = dbClassLoadCanCluster(tresosDB, selectClassById, null, recurse);
		// For a unique id the set holds the one matching object; an empty set, from a missing id
		// or a row whose discriminator is not a CAN cluster type, yields null.
		return (loadedClasses == null || loadedClasses.size() <= 0) ?
				null :
				loadedClasses.iterator().next();
	}

	/** {@inheritDoc} */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster> dbClassLoadCanCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,	boolean recurse)
	{
		// Delegates with no referring-id list, so only the objects are collected.
		return dbClassLoadCanCluster(tresosDB, statement, attributes, recurse, null);
	}

	/** {@inheritDoc} */
	public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster> dbClassLoadCanCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster>> referingIds)
	{
		// LinkedHashSet keeps row order; an object already in the set, such as the same cached
		// instance returned for a repeated id, is kept once.
		LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster> classes = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster>();

		try {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // The accessor is locked while the query runs and its rows are read, so threads
	        // sharing this accessor cannot interleave statements on it; loading references below
	        // runs after the lock is released.
	        synchronized (accessor)
	        {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					// Query failures are queued rather than thrown, and the still-empty set is
					// returned.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// With referingIds requested, the last column of the result carries the referring
				// id: a result with columns id, discriminator and owner has 3 columns, and each
				// row pairs getLong(3) with its object. Without it, -1 marks the value as unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster o = dbClassLoadCreateClassCanCluster(tresosDB, result, attributes);
					// A null comes back for rows whose discriminator does not map to an
					// ICanCluster class, and such rows add nothing to either collection.
					if (o == null)
						continue;
					classes.add(o);

					// A pair is added only for accepted rows, so referingIds stays aligned with
					// the objects actually loaded; a cached object read twice yields two pairs.
					if (referingIds != null)
						referingIds.add(new Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster>(new Long(result.getLong(columns)), o));
				}
				result.close();
	        }

			// load references
			if (recurse)
			{
				// Each collected cluster loads its physical channels and package only after every
				// row has been turned into an object.
				for (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (java.sql.SQLException e) {
			// An SQLException at any step is queued, and whatever was collected before it is still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/** {@inheritDoc} */
	public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster> dbClassLoadIdentifiableCanCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no referring-id list, so only the name-keyed objects are collected.
		return dbClassLoadIdentifiableCanCluster(tresosDB, statement, attributes, recurse, null);
	}

	/** {@inheritDoc} */
	public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster> dbClassLoadIdentifiableCanCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster>> referingIds)
	{
		// LinkedHashMap keeps the order in which shortNames first appear.
		LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster> classes = new LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster>();

		try {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        synchronized (accessor)
	        {
				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster o = dbClassLoadCreateClassCanCluster(tresosDB, result, attributes);
					if (o == null)
						continue;
					// Keyed by shortName: if two rows share a shortName, the later object replaces
					// the earlier one while the key keeps its first position, so the map can hold
					// fewer entries than rows read. A null shortName is a valid key here.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
						referingIds.add(new Pair<Long, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster>(new Long(result.getLong(columns)), o));
				}
				result.close();
	        }

			// References are loaded only for objects still in the map after duplicates have been
			// replaced.
			if (recurse)
			{
				// load referenced objects
				for (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	private static lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster dbClassLoadCreateClassCanCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// Column 1 must hold the id and column 2 the discriminator, the same layout dbLoad
			// expects.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the stored discriminator to a class; an unknown value or a class
			// outside the ICanCluster hierarchy gives null, and callers skip the row without an
			// error.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster.class.isAssignableFrom(type))
			{
				return null;
			}

			// reuse a cached instance, otherwise construct one via reflection
			lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster o = (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster)accessor.getPersistentEntityCache().getEntity(CommunicationCluster.class, id);
			// The cache lookup above uses CommunicationCluster.class with the row id, as all
			// cluster types share this table's ids; a hit is returned as it is, without reading
			// this row's values again.
			if (o == null)
			{
				try {
					// Without an attribute list the (TresosDB, long) constructor runs its own
					// query; with one, the four-argument constructor reads the current row in
					// place, saving a second round trip per row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster)c.newInstance(tresosDB, id, result, attributes);
					}

					// Only newly built objects enter the cache, so a later load of the same id
					// returns this instance instead of constructing another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					// Any reflective failure, including a TresosDBException thrown by dbLoad
					// inside the constructor and wrapped by reflection, surfaces as an unchecked
					// IllegalStateException naming the class.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		}
		catch (java.sql.SQLException e) {
			// Reading the id or discriminator failed; the error is queued and null makes callers
			// skip the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Load the attribute values of this object from the persistent storage.
	 * 
	 * @exception TresosDBException Loading failed.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing two nulls makes dbLoad run its own single-row query for m_dbId.
		return dbLoad(null, null);
	}
	
	/**
	 * Load the attribute values of this object from the persistent storage. If no ResultSet or no
	 * attribute list is supplied, an own query is executed. A supplied ResultSet must contain the
	 * id column first, then the discriminator, followed by the data columns named in attributes.
	 * 
	 * @param result
	 *                Database values
	 * @param attributes
	 *                List of all column names in result
	 * @return If this object was loaded or not.
	 * @exception TresosDBException
	 *                    Loading failed.
	 */
	@Override
	@SuppressWarnings("hiding")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the id and the database binding are preconditions; dbDelete resets the id to -1, so
		// a deleted object cannot be reloaded.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Loading holds the accessor's lock, the same monitor the static loaders take, so a
		// supplied result is read while no other statement runs on it.
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Either null argument triggers the own query, and the other argument is then replaced
			// as well, so a result without its attribute list is not read.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("CanCluster_selectClassSingleAttributes");
				// These 20 names drive both the generated select and the indexOf lookups below, so
				// list index 0 to 19 maps to columns 3 to 22.
				String[] attrs = new String[]{
											"protocolName",
											"protocolVersion",
											"speed",
											"maxFrameLength",
											"nmNodeDetectionEnabled",
											"nmNodeIdEnabled",
											"nmRepeatMessageSupport",
											"category",
											"shortName",
											"uuid",
											"nmRepeatMessageStateTime",
											"nmTimeoutTime",
											"nmWaitBusSleepTime",
											"nmBusLoadReductionActive",
											"nmBusLoadReductionEnabled",
											"nmLowerCanId",
											"nmUpperCanId",
											"nmImmediateRestartEnabled",
											"nmMsgCycleTime",
											"nmRemoteSleepIndicationTime",
											};
				try {
					// The statement is built once per accessor and found again by name on later
					// loads.
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("CanCluster_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", attrs));

					// attributes is pointed at the same array the statement was built from, so
					// indexOf matches the selected columns.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// next() moves onto the single row; no row for this id returns false and
					// leaves the current field values as they were.
					if (result == null || !result.next())
						return false; // no data for our id
				}
				catch (java.sql.SQLException e) {
					// Select errors are queued rather than thrown, and the load reports false.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					// The query itself failed; as above, the error is queued and false returned.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// The row must carry exactly this class's discriminator; a row stored for another
				// type is refused with INVALID_TYPE instead of being read into these fields.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (java.sql.SQLException e) {
				// Reading the discriminator failed; the error is queued and nothing is loaded.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// With m_dbLoop set, dbSave returns at once, so the setters below only fill fields
				// and validity bits instead of writing each value back to the row being read; the
				// finally block clears it on every exit.
				m_dbLoop = true;

				// JDBC columns are 1-based and the first two hold id and discriminator, so a name
				// at list index i lives in column i + 3: with the own query, protocolName at index
				// 0 is column 3 and nmRemoteSleepIndicationTime at index 19 is column 22.
				int idx = attributes.indexOf("protocolName") + 3;
				// A column whose metadata reports SQL type NULL marks the attribute invalid; any
				// other type reads the value, and the setter marks it valid.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setProtocolName(result.getString(idx));
				else
					setProtocolNameInvalid();

				idx = attributes.indexOf("protocolVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setProtocolVersion(result.getString(idx));
				else
					setProtocolVersionInvalid();

				// Integer-like columns are read with getLong, matching the long setters and the
				// Types.INTEGER used when NULL is written.
				idx = attributes.indexOf("speed") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setSpeed(result.getLong(idx));
				else
					setSpeedInvalid();

				idx = attributes.indexOf("maxFrameLength") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setMaxFrameLength(result.getLong(idx));
				else
					setMaxFrameLengthInvalid();

				// Boolean attributes use getBoolean; a NULL-typed column leaves them invalid
				// rather than false.
				idx = attributes.indexOf("nmNodeDetectionEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmNodeDetectionEnabled(result.getBoolean(idx));
				else
					setNmNodeDetectionEnabledInvalid();

				idx = attributes.indexOf("nmNodeIdEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmNodeIdEnabled(result.getBoolean(idx));
				else
					setNmNodeIdEnabledInvalid();

				idx = attributes.indexOf("nmRepeatMessageSupport") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmRepeatMessageSupport(result.getBoolean(idx));
				else
					setNmRepeatMessageSupportInvalid();

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				// shortName and uuid are read from the row, replacing whatever a constructor
				// assigned before the load.
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				// From here on the setters are this class's own and set bits 0 to 9 of
				// m_validMask, one per attribute in this order.
				idx = attributes.indexOf("nmRepeatMessageStateTime") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmRepeatMessageStateTime(result.getDouble(idx));
				else
					setNmRepeatMessageStateTimeInvalid();

				idx = attributes.indexOf("nmTimeoutTime") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmTimeoutTime(result.getDouble(idx));
				else
					setNmTimeoutTimeInvalid();

				idx = attributes.indexOf("nmWaitBusSleepTime") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmWaitBusSleepTime(result.getDouble(idx));
				else
					setNmWaitBusSleepTimeInvalid();

				idx = attributes.indexOf("nmBusLoadReductionActive") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmBusLoadReductionActive(result.getBoolean(idx));
				else
					setNmBusLoadReductionActiveInvalid();

				idx = attributes.indexOf("nmBusLoadReductionEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmBusLoadReductionEnabled(result.getBoolean(idx));
				else
					setNmBusLoadReductionEnabledInvalid();

				// The CAN id bounds are read as plain longs; no relation between lower and upper
				// is checked when loading.
				idx = attributes.indexOf("nmLowerCanId") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmLowerCanId(result.getLong(idx));
				else
					setNmLowerCanIdInvalid();

				idx = attributes.indexOf("nmUpperCanId") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmUpperCanId(result.getLong(idx));
				else
					setNmUpperCanIdInvalid();

				idx = attributes.indexOf("nmImmediateRestartEnabled") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmImmediateRestartEnabled(result.getBoolean(idx));
				else
					setNmImmediateRestartEnabledInvalid();

				idx = attributes.indexOf("nmMsgCycleTime") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmMsgCycleTime(result.getDouble(idx));
				else
					setNmMsgCycleTimeInvalid();

				idx = attributes.indexOf("nmRemoteSleepIndicationTime") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setNmRemoteSleepIndicationTime(result.getDouble(idx));
				else
					setNmRemoteSleepIndicationTimeInvalid();

				
				// Only a result opened here is closed; a caller's result stays open at its current
				// row so the caller can advance it.
				if (ownQuery)
					result.close();
			}
			catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared even when an SQLException ends the load, so later setters write through
				// again.
				m_dbLoop = false;
			}

			// Only a complete load reaches this reset; every failure path above returns false
			// first and leaves the field as it was.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Load the objects referenced by this object from the persistent storage.
	 * 
	 * @exception TresosDBException
	 *                    Loading failed.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// import references of inherited classes
		dbLoadPhysicalChannel(false);
		// The package relation is loaded after the physical channels; this class adds no
		// association of its own, as modelGetReferenceNames is empty.
		dbLoadARPackage(false);
	}

	/**
	 * Save changes in this object to the persistent storage, if it is already persistent.
	 */
	@Override
	public void dbSave() throws TresosDBException 
	{
		// A transient object, with no database or a negative id, is left alone, so setters on an
		// unsaved cluster change memory only.
		if (m_tresosDB == null || m_dbId < 0)
			return;

		// Passing null keeps the current binding, so the update branch is taken: e.g.
		// setNmTimeoutTime(2.0) on a stored cluster ends here and rewrites all 21 parameters of
		// its row.
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Save changes in this object to the persistent storage.
	 * 
	 * @param tresosDB
	 *                Database to save to.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException 
	{
		// Saves into the given database with both entity and association flags.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save changes in this object to the persistent storage.
	 * 
	 * @param tresosDB
	 *                Database to save to.
	 */
	@Override
	@SuppressWarnings("hiding")
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// prevent loops
		if (m_dbLoop)
			return;

		// Saving into a second database is refused once the object has an id in its own one; a
		// transient object may be rebound freely.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected before any state
		// changes.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// already persistent: only reference updates are processed
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument falls back to the bound database; a given one becomes the binding that
		// later saves and dbDelete use.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent package must already live in the same database, so a cluster under a
		// transient or foreign parent fails before any SQL runs; a cluster without parent passes.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined rather than nested: this method begins and commits only
		// when none was open, and the finally block rolls back such an own transaction if a return
		// or exception left it uncommitted.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Association-only saves need an existing row, since the links they write refer to
				// m_dbId.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// update references
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				// Only links are written in this branch; the row's attribute values are not
				// touched.
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

			}
			else if (m_dbId < 0)
			{
				// insert new object

				// Own table
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanCluster_insertSingleAttributes");
				try {
					// The insert statement is built once per accessor; its column list must stay
					// in step with the parameter numbers bound below.
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("CanCluster_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationCluster", "CommunicationCluster_Type", new String[]{"protocolName",
																																																																	"protocolVersion",
																																																																	"speed",
																																																																	"maxFrameLength",
																																																																	"nmNodeDetectionEnabled",
																																																																	"nmNodeIdEnabled",
																																																																	"nmRepeatMessageSupport",
																																																																	"category",
																																																																	"shortName",
																																																																	"uuid",
																																																																	"nmRepeatMessageStateTime",
																																																																	"nmTimeoutTime",
																																																																	"nmWaitBusSleepTime",
																																																																	"nmBusLoadReductionActive",
																																																																	"nmBusLoadReductionEnabled",
																																																																	"nmLowerCanId",
																																																																	"nmUpperCanId",
																																																																	"nmImmediateRestartEnabled",
																																																																	"nmMsgCycleTime",
																																																																	"nmRemoteSleepIndicationTime",
																																																																	}));

					// Parameter 1 is the discriminator and each attribute takes its array index
					// plus 2: protocolName (index 0) is 2 and nmRemoteSleepIndicationTime (index
					// 19) is 21.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// Each invalid attribute is written as SQL NULL with its column type, which
					// dbLoad turns back into an invalid flag.
					if (isProtocolNameValid())
						insertSingleAttributes.setString(2, getProtocolName());
					else
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

					if (isProtocolVersionValid())
						insertSingleAttributes.setString(3, getProtocolVersion());
					else
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

					// speed and maxFrameLength are bound as longs, but their NULLs are typed
					// INTEGER, like the CAN id bounds below.
					if (isSpeedValid())
						insertSingleAttributes.setLong(4, getSpeed());
					else
						insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);

					if (isMaxFrameLengthValid())
						insertSingleAttributes.setLong(5, getMaxFrameLength());
					else
						insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);

					if (isNmNodeDetectionEnabledValid())
						insertSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled());
					else
						insertSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);

					if (isNmNodeIdEnabledValid())
						insertSingleAttributes.setBoolean(7, getNmNodeIdEnabled());
					else
						insertSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);

					if (isNmRepeatMessageSupportValid())
						insertSingleAttributes.setBoolean(8, getNmRepeatMessageSupport());
					else
						insertSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);

					if (isCategoryValid())
						insertSingleAttributes.setString(9, getCategory());
					else
						insertSingleAttributes.setNull(9, java.sql.Types.VARCHAR);

					if (isShortNameValid())
						insertSingleAttributes.setString(10, getShortName());
					else
						insertSingleAttributes.setNull(10, java.sql.Types.VARCHAR);

					if (isUuidValid())
						insertSingleAttributes.setString(11, getUuid());
					else
						insertSingleAttributes.setNull(11, java.sql.Types.VARCHAR);

					// The CAN-specific values start at parameter 12 and follow the same
					// valid-or-NULL rule.
					if (isNmRepeatMessageStateTimeValid())
						insertSingleAttributes.setDouble(12, getNmRepeatMessageStateTime());
					else
						insertSingleAttributes.setNull(12, java.sql.Types.DOUBLE);

					if (isNmTimeoutTimeValid())
						insertSingleAttributes.setDouble(13, getNmTimeoutTime());
					else
						insertSingleAttributes.setNull(13, java.sql.Types.DOUBLE);

					if (isNmWaitBusSleepTimeValid())
						insertSingleAttributes.setDouble(14, getNmWaitBusSleepTime());
					else
						insertSingleAttributes.setNull(14, java.sql.Types.DOUBLE);

					if (isNmBusLoadReductionActiveValid())
						insertSingleAttributes.setBoolean(15, getNmBusLoadReductionActive());
					else
						insertSingleAttributes.setNull(15, java.sql.Types.BOOLEAN);

					if (isNmBusLoadReductionEnabledValid())
						insertSingleAttributes.setBoolean(16, getNmBusLoadReductionEnabled());
					else
						insertSingleAttributes.setNull(16, java.sql.Types.BOOLEAN);

					if (isNmLowerCanIdValid())
						insertSingleAttributes.setLong(17, getNmLowerCanId());
					else
						insertSingleAttributes.setNull(17, java.sql.Types.INTEGER);

					if (isNmUpperCanIdValid())
						insertSingleAttributes.setLong(18, getNmUpperCanId());
					else
						insertSingleAttributes.setNull(18, java.sql.Types.INTEGER);

					if (isNmImmediateRestartEnabledValid())
						insertSingleAttributes.setBoolean(19, getNmImmediateRestartEnabled());
					else
						insertSingleAttributes.setNull(19, java.sql.Types.BOOLEAN);

					if (isNmMsgCycleTimeValid())
						insertSingleAttributes.setDouble(20, getNmMsgCycleTime());
					else
						insertSingleAttributes.setNull(20, java.sql.Types.DOUBLE);

					if (isNmRemoteSleepIndicationTimeValid())
						insertSingleAttributes.setDouble(21, getNmRemoteSleepIndicationTime());
					else
						insertSingleAttributes.setNull(21, java.sql.Types.DOUBLE);

					
					// Exactly one inserted row is expected; any other count queues an error and
					// returns, which leaves m_dbId negative and lets the finally block roll back
					// an own transaction.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated id is read right after the insert on the same accessor; from
					// here on the object counts as persistent.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					// Any accessor failure during the insert is queued; m_dbId may still be
					// negative, and an own transaction is rolled back.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and the cache entry come only after the id has been assigned.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this); // add to cache

				// update references
				dbSavePhysicalChannel(DB_SAVE_ENTITY);

				// Associations are written only when refs includes the DB_SAVE_ASSOCIATIONS bit;
				// the channel entities were saved just before in every insert.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// update

				// Own table
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanCluster_updateSingleAttributes");
				try {
					// The update statement is built once per accessor and reuses the insert's
					// column order.
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("CanCluster_updateSingleAttributes", accessor.createUpdateRow("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", new String[]{"protocolName",
																																																																	"protocolVersion",
																																																																	"speed",
																																																																	"maxFrameLength",
																																																																	"nmNodeDetectionEnabled",
																																																																	"nmNodeIdEnabled",
																																																																	"nmRepeatMessageSupport",
																																																																	"category",
																																																																	"shortName",
																																																																	"uuid",
																																																																	"nmRepeatMessageStateTime",
																																																																	"nmTimeoutTime",
																																																																	"nmWaitBusSleepTime",
																																																																	"nmBusLoadReductionActive",
																																																																	"nmBusLoadReductionEnabled",
																																																																	"nmLowerCanId",
																																																																	"nmUpperCanId",
																																																																	"nmImmediateRestartEnabled",
																																																																	"nmMsgCycleTime",
																																																																	"nmRemoteSleepIndicationTime",
																																																																	}));

					// Same parameter layout as the insert, with m_dbId bound last as parameter 22
					// to pick the row.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					if (isProtocolNameValid())
						updateSingleAttributes.setString(2, getProtocolName());
					else
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

					if (isProtocolVersionValid())
						updateSingleAttributes.setString(3, getProtocolVersion());
					else
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

					if (isSpeedValid())
						updateSingleAttributes.setLong(4, getSpeed());
					else
						updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);

					if (isMaxFrameLengthValid())
						updateSingleAttributes.setLong(5, getMaxFrameLength());
					else
						updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);

					if (isNmNodeDetectionEnabledValid())
						updateSingleAttributes.setBoolean(6, getNmNodeDetectionEnabled());
					else
						updateSingleAttributes.setNull(6, java.sql.Types.BOOLEAN);

					if (isNmNodeIdEnabledValid())
						updateSingleAttributes.setBoolean(7, getNmNodeIdEnabled());
					else
						updateSingleAttributes.setNull(7, java.sql.Types.BOOLEAN);

					if (isNmRepeatMessageSupportValid())
						updateSingleAttributes.setBoolean(8, getNmRepeatMessageSupport());
					else
						updateSingleAttributes.setNull(8, java.sql.Types.BOOLEAN);

					if (isCategoryValid())
						updateSingleAttributes.setString(9, getCategory());
					else
						updateSingleAttributes.setNull(9, java.sql.Types.VARCHAR);

					if (isShortNameValid())
						updateSingleAttributes.setString(10, getShortName());
					else
						updateSingleAttributes.setNull(10, java.sql.Types.VARCHAR);

					if (isUuidValid())
						updateSingleAttributes.setString(11, getUuid());
					else
						updateSingleAttributes.setNull(11, java.sql.Types.VARCHAR);

					if (isNmRepeatMessageStateTimeValid())
						updateSingleAttributes.setDouble(12, getNmRepeatMessageStateTime());
					else
						updateSingleAttributes.setNull(12, java.sql.Types.DOUBLE);

					if (isNmTimeoutTimeValid())
						updateSingleAttributes.setDouble(13, getNmTimeoutTime());
					else
						updateSingleAttributes.setNull(13, java.sql.Types.DOUBLE);

					if (isNmWaitBusSleepTimeValid())
						updateSingleAttributes.setDouble(14, getNmWaitBusSleepTime());
					else
						updateSingleAttributes.setNull(14, java.sql.Types.DOUBLE);

					if (isNmBusLoadReductionActiveValid())
						updateSingleAttributes.setBoolean(15, getNmBusLoadReductionActive());
					else
						updateSingleAttributes.setNull(15, java.sql.Types.BOOLEAN);

					if (isNmBusLoadReductionEnabledValid())
						updateSingleAttributes.setBoolean(16, getNmBusLoadReductionEnabled());
					else
						updateSingleAttributes.setNull(16, java.sql.Types.BOOLEAN);

					if (isNmLowerCanIdValid())
						updateSingleAttributes.setLong(17, getNmLowerCanId());
					else
						updateSingleAttributes.setNull(17, java.sql.Types.INTEGER);

					if (isNmUpperCanIdValid())
						updateSingleAttributes.setLong(18, getNmUpperCanId());
					else
						updateSingleAttributes.setNull(18, java.sql.Types.INTEGER);

					if (isNmImmediateRestartEnabledValid())
						updateSingleAttributes.setBoolean(19, getNmImmediateRestartEnabled());
					else
						updateSingleAttributes.setNull(19, java.sql.Types.BOOLEAN);

					if (isNmMsgCycleTimeValid())
						updateSingleAttributes.setDouble(20, getNmMsgCycleTime());
					else
						updateSingleAttributes.setNull(20, java.sql.Types.DOUBLE);

					if (isNmRemoteSleepIndicationTimeValid())
						updateSingleAttributes.setDouble(21, getNmRemoteSleepIndicationTime());
					else
						updateSingleAttributes.setNull(21, java.sql.Types.DOUBLE);

					updateSingleAttributes.setLong(22, m_dbId);
					
					// A count other than 1, for example when the row with this id is gone, queues
					// an error and returns before the commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationCluster"));
						return;
					}
				}
				catch (TresosDBException e) {
					// Failures are queued, not thrown; the return skips the commit, so an own
					// transaction is rolled back.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Only a transaction begun here is committed; an outer one stays open for its owner.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (java.sql.SQLException e) {
			// SQL errors from the transaction calls are queued as update failures.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Still true only when an own transaction was neither committed nor ended, e.g. after
			// an early return above.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Delete this object from the persistent storage.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient object has no row to delete.
		if (!dbIsPersistent())
		    return;

		/* Unset references before deleting the row: */
		unsetAllPhysicalChannel();
		// Channels are unset before the package link, and both before the row is removed, so the
		// links are cleared while the id still names a stored row.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		    return;

		// Custom attributes are removed before the transaction below is opened.
		dbDeleteCustomAttributes();

		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanCluster_removeSingleAttributes");
				// The delete statement is built once per accessor and found again by name.
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("CanCluster_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationCluster", "ID"));

				removeSingleAttributes.setLong(1, m_dbId);

				// delete all attributes of object in actual row
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				// A failed delete is queued but does not stop the commit below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// After the transaction block, whatever its outcome, the object leaves the cache and
		// becomes transient (no database, id -1), so dbSave() called by later setters returns at
		// once.
		accessor.getPersistentEntityCache().removeEntity(this); // remove from cache
		m_tresosDB = null;
		m_dbId = -1;
	}

	/** {@inheritDoc} */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The factory singleton is returned rather than the one of the bound database, so it is
		// available even for transient objects.
		return TresosDBFactory.getInstance();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmRepeatMessageStateTime(double nmRepeatMessageStateTime) throws TresosDBException
	{
		// The monitor is this object and stays held during the database write in dbSave, so
		// concurrent setters on one cluster run one at a time.
		m_nmRepeatMessageStateTime = nmRepeatMessageStateTime;
		// Bit 0 of m_validMask belongs to nmRepeatMessageStateTime; the mask holds bits only for
		// the ten attributes declared in this class, 0 to 9.
		m_validMask |= 1L << 0;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized double getNmRepeatMessageStateTime()
	{
		return m_nmRepeatMessageStateTime;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmRepeatMessageStateTimeValid()
	{
		// With m_validMask 34 (bits 1 and 5, after setting nmTimeoutTime and nmLowerCanId) this
		// returns false, while isNmTimeoutTimeValid returns true.
		return ((m_validMask & 1L << 0) == (1L << 0));
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmRepeatMessageStateTimeOptional()
	{
		// Every CAN-specific attribute reports itself optional, so an unset value is not required
		// by this answer.
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmRepeatMessageStateTimeInvalid() throws TresosDBException
	{
		// Only the bit is cleared; the old value stays in the field and the getter still returns
		// it, so callers check validity first.
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmTimeoutTime(double nmTimeoutTime) throws TresosDBException
	{
		m_nmTimeoutTime = nmTimeoutTime;
		// Bit 1 is set together with the value, so a later dbSave writes it instead of NULL.
		m_validMask |= 1L << 1;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized double getNmTimeoutTime()
	{
		// Returns Java's default 0.0 until a value is set or loaded; validity is tracked
		// separately.
		return m_nmTimeoutTime;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmTimeoutTimeValid()
	{
		return ((m_validMask & 1L << 1) == (1L << 1));
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmTimeoutTimeOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmTimeoutTimeInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 1);
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmWaitBusSleepTime(double nmWaitBusSleepTime) throws TresosDBException
	{
		m_nmWaitBusSleepTime = nmWaitBusSleepTime;
		// Bit 2; on a stored cluster this call ends in a full row update.
		m_validMask |= 1L << 2;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized double getNmWaitBusSleepTime()
	{
		return m_nmWaitBusSleepTime;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmWaitBusSleepTimeValid()
	{
		return ((m_validMask & 1L << 2) == (1L << 2));
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmWaitBusSleepTimeOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmWaitBusSleepTimeInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 2);
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmBusLoadReductionActive(boolean nmBusLoadReductionActive) throws TresosDBException
	{
		m_nmBusLoadReductionActive = nmBusLoadReductionActive;
		// Bit 3; a value of false is still valid and is written as false, not NULL.
		m_validMask |= 1L << 3;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean getNmBusLoadReductionActive()
	{
		return m_nmBusLoadReductionActive;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmBusLoadReductionActiveValid()
	{
		return ((m_validMask & 1L << 3) == (1L << 3));
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmBusLoadReductionActiveOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmBusLoadReductionActiveInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 3);
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmBusLoadReductionEnabled(boolean nmBusLoadReductionEnabled) throws TresosDBException
	{
		m_nmBusLoadReductionEnabled = nmBusLoadReductionEnabled;
		// Bit 4, independent of bit 3: each flag can be valid or invalid on its own.
		m_validMask |= 1L << 4;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean getNmBusLoadReductionEnabled()
	{
		return m_nmBusLoadReductionEnabled;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmBusLoadReductionEnabledValid()
	{
		return ((m_validMask & 1L << 4) == (1L << 4));
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmBusLoadReductionEnabledOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmBusLoadReductionEnabledInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 4);
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmLowerCanId(long nmLowerCanId) throws TresosDBException
	{
		// Any long is accepted; no range and no ordering against nmUpperCanId is checked here.
		m_nmLowerCanId = nmLowerCanId;
		m_validMask |= 1L << 5;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized long getNmLowerCanId()
	{
		return m_nmLowerCanId;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmLowerCanIdValid()
	{
		return ((m_validMask & 1L << 5) == (1L << 5));
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmLowerCanIdOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmLowerCanIdInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 5);
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmUpperCanId(long nmUpperCanId) throws TresosDBException
	{
		// Bit 6; as with the lower bound, no check against the other bound is made.
		m_nmUpperCanId = nmUpperCanId;
		m_validMask |= 1L << 6;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized long getNmUpperCanId()
	{
		return m_nmUpperCanId;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmUpperCanIdValid()
	{
		return ((m_validMask & 1L << 6) == (1L << 6));
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmUpperCanIdOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmUpperCanIdInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 6);
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmImmediateRestartEnabled(boolean nmImmediateRestartEnabled) throws TresosDBException
	{
		m_nmImmediateRestartEnabled = nmImmediateRestartEnabled;
		// Bit 7 for the restart flag; stored as a boolean column.
		m_validMask |= 1L << 7;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean getNmImmediateRestartEnabled()
	{
		return m_nmImmediateRestartEnabled;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmImmediateRestartEnabledValid()
	{
		return ((m_validMask & 1L << 7) == (1L << 7));
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmImmediateRestartEnabledOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmImmediateRestartEnabledInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 7);
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmMsgCycleTime(double nmMsgCycleTime) throws TresosDBException
	{
		m_nmMsgCycleTime = nmMsgCycleTime;
		// Bit 8; the value is not checked against zero or negative numbers.
		m_validMask |= 1L << 8;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized double getNmMsgCycleTime()
	{
		return m_nmMsgCycleTime;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmMsgCycleTimeValid()
	{
		return ((m_validMask & 1L << 8) == (1L << 8));
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmMsgCycleTimeOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmMsgCycleTimeInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 8);
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmRemoteSleepIndicationTime(double nmRemoteSleepIndicationTime) throws TresosDBException
	{
		m_nmRemoteSleepIndicationTime = nmRemoteSleepIndicationTime;
		// Bit 9 is the highest bit used; the long mask leaves room for more attributes.
		m_validMask |= 1L << 9;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized double getNmRemoteSleepIndicationTime()
	{
		return m_nmRemoteSleepIndicationTime;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmRemoteSleepIndicationTimeValid()
	{
		return ((m_validMask & 1L << 9) == (1L << 9));
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isNmRemoteSleepIndicationTimeOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setNmRemoteSleepIndicationTimeInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 9);
		dbSave();
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists two allowed parent types, a package and the AUTOSAR root, though modelGetParent
		// below reports only the package link.
		return Arrays.asList(lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class,lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class);	}

	/** {@inheritDoc} */
	@Override
	public IClassEntity modelGetParent()
	{
		// Only the package link is consulted; a cluster without one reports no parent, which also
		// makes dbSave skip its same-database check.
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null)
			return parent;

		return null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/** {@inheritDoc} */
	@Override
	public IClassEntity newInstance()
	{
		// Built through the protected constructor, so the copy has a fresh UUID and no shortName
		// or attribute values.
		return new CanCluster();
	}

	/** {@inheritDoc} */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Only a physical channel whose own parent is this cluster is named as its child; any
		// other entity, including a channel of another cluster, gets null.
		if (entity instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel && entity.modelGetParent() == this)
		{
			return "physicalChannel";
		}
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/** List of all child names. */
	private static List<String> s_modelChildNames = null;

	/** {@inheritDoc} */
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on the first call and cached in the static field for all instances; the list
		// cannot be modified.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[]{
			    "physicalChannel"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Physical channels are the only children; the list is a new copy, so changing it does not
		// alter the cluster.
		results.addAll(getPhysicalChannels_().values());
		return results;
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A null name makes the String switch throw NullPointerException; an unknown name throws
		// TresosDBException.
		switch (name)
		{
			case "physicalChannel": {
				results.addAll(getPhysicalChannels_().values());
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}

	/** {@inheritDoc} */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "physicalChannel": {
				// The child's type is checked before adding, so a wrong type fails with a
				// TresosDBException rather than a ClassCastException.
				if (!(child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel.class.getSimpleName());

				// Adding goes through the inherited channel relation, which is the same one
				// getPhysicalChannels_ reads.
				addPhysicalChannel((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel)child);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "physicalChannel": {
				if (!(child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel.class.getSimpleName());

				// Removal goes through the same inherited relation after the same type check.
				removePhysicalChannel((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel)child);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "physicalChannel": {
				// The channel relation holds many children.
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "physicalChannel": {
				// The channel relation is reported as splittable, unlike the association queries
				// below, which know no names at all.
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Return if this is an ordered child relation.
	 * 
	 * @param name
	 *                Name of the child.
	 * 
	 * @return If this is an ordered relation.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "physicalChannel": {
				// Channels are unordered, which is why sorting them below is refused.
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 *Sort this objects children of the given type using the comparator.
	 *
	 * @param name
	 *                The name of the relation to sort.
	 * @param comparator
	 *                Comparator to use.
	 */
	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			case "physicalChannel": {
				// Sorting the unordered channel relation is refused; every other name is unknown,
				// so this method throws for any input.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "physicalChannel": {
				// The declared child type is the interface, so any implementation of it is
				// accepted by modelAddChild.
				return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// No association references exist for this class, so the name list is empty and shared.
		return Collections.emptyList();
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetReferences()
	{
		// A new empty list is returned on each call, matching the empty name list.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Every name is rejected, as no association reference exists here.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				// Only the default branch exists, so every name throws.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// Same as above: no reference name is known to this class.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Return if this is an ordered reference relation.
	 * 
	 * @param name
	 *                Name of the reference.
	 * 
	 * @return If this is an ordered relation.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// No reference name is known, so every call throws.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 *Sort this objects reference relations of the given type using the comparator.
	 *
	 * @param name
	 *                The name of the relation to sort.
	 * @param comparator
	 *                Comparator to use.
	 */
	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		// Sorting references is refused for every name.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// Adding a reference is refused for every name, as this class has no association.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// Removing a reference is refused for every name, as this class has no association.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// No association exists, so every name throws.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** List of all attribute names. */
	private static List<String> s_modelAttributeNames = null;

	/** {@inheritDoc} */
	@Override
	public Class<?> modelGetReferenceType(String name)
	{
		// No association type can be asked for, so every name throws.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built on first call and cached statically; the order here matches the column order used
		// by the load, insert and update statements.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]{
			    "protocolName",
			    "protocolVersion",
			    "speed",
			    "maxFrameLength",
			    "nmNodeDetectionEnabled",
			    "nmNodeIdEnabled",
			    "nmRepeatMessageSupport",
			    "category",
			    "shortName",
			    "uuid",
			    "nmRepeatMessageStateTime",
			    "nmTimeoutTime",
			    "nmWaitBusSleepTime",
			    "nmBusLoadReductionActive",
			    "nmBusLoadReductionEnabled",
			    "nmLowerCanId",
			    "nmUpperCanId",
			    "nmImmediateRestartEnabled",
			    "nmMsgCycleTime",
			    "nmRemoteSleepIndicationTime"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/** {@inheritDoc} */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The result holds one element for a valid attribute and is empty for an invalid one, so
		// callers can tell unset from a default 0 or false.
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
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
				// Long values are boxed, so the element is a Long even though
				// modelGetAttributeType reports long.class.
				if (isSpeedValid())
					results.add(getSpeed());
				break;
			}
			case "maxFrameLength": {
				if (isMaxFrameLengthValid())
					results.add(getMaxFrameLength());
				break;
			}
			case "nmNodeDetectionEnabled": {
				if (isNmNodeDetectionEnabledValid())
					results.add(getNmNodeDetectionEnabled());
				break;
			}
			case "nmNodeIdEnabled": {
				if (isNmNodeIdEnabledValid())
					results.add(getNmNodeIdEnabled());
				break;
			}
			case "nmRepeatMessageSupport": {
				if (isNmRepeatMessageSupportValid())
					results.add(getNmRepeatMessageSupport());
				break;
			}
			case "category": {
				if (isCategoryValid())
					results.add(getCategory());
				break;
			}
			case "shortName": {
				if (isShortNameValid())
					results.add(getShortName());
				break;
			}
			case "uuid": {
				if (isUuidValid())
					results.add(getUuid());
				break;
			}
			case "nmRepeatMessageStateTime": {
				if (isNmRepeatMessageStateTimeValid())
					results.add(getNmRepeatMessageStateTime());
				break;
			}
			case "nmTimeoutTime": {
				if (isNmTimeoutTimeValid())
					results.add(getNmTimeoutTime());
				break;
			}
			case "nmWaitBusSleepTime": {
				if (isNmWaitBusSleepTimeValid())
					results.add(getNmWaitBusSleepTime());
				break;
			}
			case "nmBusLoadReductionActive": {
				if (isNmBusLoadReductionActiveValid())
					results.add(getNmBusLoadReductionActive());
				break;
			}
			case "nmBusLoadReductionEnabled": {
				if (isNmBusLoadReductionEnabledValid())
					results.add(getNmBusLoadReductionEnabled());
				break;
			}
			case "nmLowerCanId": {
				if (isNmLowerCanIdValid())
					results.add(getNmLowerCanId());
				break;
			}
			case "nmUpperCanId": {
				if (isNmUpperCanIdValid())
					results.add(getNmUpperCanId());
				break;
			}
			case "nmImmediateRestartEnabled": {
				if (isNmImmediateRestartEnabledValid())
					results.add(getNmImmediateRestartEnabled());
				break;
			}
			case "nmMsgCycleTime": {
				if (isNmMsgCycleTimeValid())
					results.add(getNmMsgCycleTime());
				break;
			}
			case "nmRemoteSleepIndicationTime": {
				if (isNmRemoteSleepIndicationTimeValid())
					results.add(getNmRemoteSleepIndicationTime());
				break;
			}
			default:
				// Unknown names throw; the check happens only after the list has been created, so
				// nothing is returned for them.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}

	/** {@inheritDoc} */
	@Override
	public List<Object> modelGetAttributes()
	{
		// Only valid values are added, in attribute-name order, so positions shift: with
		// protocolVersion invalid, speed moves from index 2 to index 1, and the list cannot be
		// paired with the names by index.
		List<Object> results = new LinkedList<Object>();

		if (isProtocolNameValid())
			results.add(getProtocolName());

		if (isProtocolVersionValid())
			results.add(getProtocolVersion());

		if (isSpeedValid())
			results.add(getSpeed());

		if (isMaxFrameLengthValid())
			results.add(getMaxFrameLength());

		if (isNmNodeDetectionEnabledValid())
			results.add(getNmNodeDetectionEnabled());

		if (isNmNodeIdEnabledValid())
			results.add(getNmNodeIdEnabled());

		if (isNmRepeatMessageSupportValid())
			results.add(getNmRepeatMessageSupport());

		if (isCategoryValid())
			results.add(getCategory());

		if (isShortNameValid())
			results.add(getShortName());

		if (isUuidValid())
			results.add(getUuid());

		if (isNmRepeatMessageStateTimeValid())
			results.add(getNmRepeatMessageStateTime());

		if (isNmTimeoutTimeValid())
			results.add(getNmTimeoutTime());

		if (isNmWaitBusSleepTimeValid())
			results.add(getNmWaitBusSleepTime());

		if (isNmBusLoadReductionActiveValid())
			results.add(getNmBusLoadReductionActive());

		if (isNmBusLoadReductionEnabledValid())
			results.add(getNmBusLoadReductionEnabled());

		if (isNmLowerCanIdValid())
			results.add(getNmLowerCanId());

		if (isNmUpperCanIdValid())
			results.add(getNmUpperCanId());

		if (isNmImmediateRestartEnabledValid())
			results.add(getNmImmediateRestartEnabled());

		if (isNmMsgCycleTimeValid())
			results.add(getNmMsgCycleTime());

		if (isNmRemoteSleepIndicationTimeValid())
			results.add(getNmRemoteSleepIndicationTime());

		return results;
	}

	/** {@inheritDoc} */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// Each value is cast to the boxed type of its attribute and unboxed by the setter: a null
		// value for a numeric or boolean attribute throws NullPointerException, a wrong type
		// ClassCastException.
		switch (name)
		{
			case "protocolName":
				// String attributes accept null through the cast; the setter then decides what a
				// null means.
				setProtocolName((String)value);
				break;
			case "protocolVersion":
				setProtocolVersion((String)value);
				break;
			case "speed":
				// speed expects a Long; an Integer fails the cast even when its value would fit.
				setSpeed((Long)value);
				break;
			case "maxFrameLength":
				setMaxFrameLength((Long)value);
				break;
			case "nmNodeDetectionEnabled":
				// Flags expect a Boolean; a String such as "true" fails the cast.
				setNmNodeDetectionEnabled((Boolean)value);
				break;
			case "nmNodeIdEnabled":
				setNmNodeIdEnabled((Boolean)value);
				break;
			case "nmRepeatMessageSupport":
				setNmRepeatMessageSupport((Boolean)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "nmRepeatMessageStateTime":
				// Time values expect a Double; an Integer or Float fails the cast.
				setNmRepeatMessageStateTime((Double)value);
				break;
			case "nmTimeoutTime":
				setNmTimeoutTime((Double)value);
				break;
			case "nmWaitBusSleepTime":
				setNmWaitBusSleepTime((Double)value);
				break;
			case "nmBusLoadReductionActive":
				setNmBusLoadReductionActive((Boolean)value);
				break;
			case "nmBusLoadReductionEnabled":
				setNmBusLoadReductionEnabled((Boolean)value);
				break;
			case "nmLowerCanId":
				// CAN id bounds expect a Long, like speed.
				setNmLowerCanId((Long)value);
				break;
			case "nmUpperCanId":
				setNmUpperCanId((Long)value);
				break;
			case "nmImmediateRestartEnabled":
				setNmImmediateRestartEnabled((Boolean)value);
				break;
			case "nmMsgCycleTime":
				setNmMsgCycleTime((Double)value);
				break;
			case "nmRemoteSleepIndicationTime":
				setNmRemoteSleepIndicationTime((Double)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored: each case only clears the attribute's validity, leaving
		// its field value in memory.
		switch (name)
		{
			case "protocolName":
				setProtocolNameInvalid();
				break;
			case "protocolVersion":
				setProtocolVersionInvalid();
				break;
			case "speed":
				setSpeedInvalid();
				break;
			case "maxFrameLength":
				setMaxFrameLengthInvalid();
				break;
			case "nmNodeDetectionEnabled":
				setNmNodeDetectionEnabledInvalid();
				break;
			case "nmNodeIdEnabled":
				setNmNodeIdEnabledInvalid();
				break;
			case "nmRepeatMessageSupport":
				setNmRepeatMessageSupportInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				// Clearing shortName goes through the inherited setter; on a stored object it is
				// then written as NULL.
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "nmRepeatMessageStateTime":
				// From here on the CAN-specific attributes clear their own bits 0 to 9 and then
				// save.
				setNmRepeatMessageStateTimeInvalid();
				break;
			case "nmTimeoutTime":
				setNmTimeoutTimeInvalid();
				break;
			case "nmWaitBusSleepTime":
				setNmWaitBusSleepTimeInvalid();
				break;
			case "nmBusLoadReductionActive":
				setNmBusLoadReductionActiveInvalid();
				break;
			case "nmBusLoadReductionEnabled":
				setNmBusLoadReductionEnabledInvalid();
				break;
			case "nmLowerCanId":
				setNmLowerCanIdInvalid();
				break;
			case "nmUpperCanId":
				setNmUpperCanIdInvalid();
				break;
			case "nmImmediateRestartEnabled":
				setNmImmediateRestartEnabledInvalid();
				break;
			case "nmMsgCycleTime":
				setNmMsgCycleTimeInvalid();
				break;
			case "nmRemoteSleepIndicationTime":
				setNmRemoteSleepIndicationTimeInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Every attribute of this class is single-valued; unknown names still throw.
		switch (name)
		{
			case "protocolName": {
				return true;
			}
			case "protocolVersion": {
				return true;
			}
			case "speed": {
				return true;
			}
			case "maxFrameLength": {
				return true;
			}
			case "nmNodeDetectionEnabled": {
				return true;
			}
			case "nmNodeIdEnabled": {
				return true;
			}
			case "nmRepeatMessageSupport": {
				return true;
			}
			case "category": {
				return true;
			}
			case "shortName": {
				return true;
			}
			case "uuid": {
				return true;
			}
			case "nmRepeatMessageStateTime": {
				return true;
			}
			case "nmTimeoutTime": {
				return true;
			}
			case "nmWaitBusSleepTime": {
				return true;
			}
			case "nmBusLoadReductionActive": {
				return true;
			}
			case "nmBusLoadReductionEnabled": {
				return true;
			}
			case "nmLowerCanId": {
				return true;
			}
			case "nmUpperCanId": {
				return true;
			}
			case "nmImmediateRestartEnabled": {
				return true;
			}
			case "nmMsgCycleTime": {
				return true;
			}
			case "nmRemoteSleepIndicationTime": {
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<?> modelGetAttributeType(String name)
	{
		// Numbers and flags are reported as primitive classes, while modelAddAttribute expects
		// boxed values and modelGetAttribute returns them boxed.
		switch (name)
		{
			case "protocolName":
				return String.class;
			case "protocolVersion":
				return String.class;
			case "speed":
				return long.class;
			case "maxFrameLength":
				return long.class;
			case "nmNodeDetectionEnabled":
				return boolean.class;
			case "nmNodeIdEnabled":
				return boolean.class;
			case "nmRepeatMessageSupport":
				return boolean.class;
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "nmRepeatMessageStateTime":
				return double.class;
			case "nmTimeoutTime":
				return double.class;
			case "nmWaitBusSleepTime":
				return double.class;
			case "nmBusLoadReductionActive":
				return boolean.class;
			case "nmBusLoadReductionEnabled":
				return boolean.class;
			case "nmLowerCanId":
				return long.class;
			case "nmUpperCanId":
				return long.class;
			case "nmImmediateRestartEnabled":
				return boolean.class;
			case "nmMsgCycleTime":
				return double.class;
			case "nmRemoteSleepIndicationTime":
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this class; the inherited checks run first, then the
		// CAN-specific ones.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status); // Super class(es)
			((AbstractVerifier) verifier).verifyCanCluster(this, status); // Leaf class
		}
		else if (verifier == null)
		{
			// A missing verifier is reported only when a status collector is given; with a null
			// status nothing is recorded and nothing is thrown.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology.CanCluster"));
		}
		else
		{
			// A verifier of another kind is reported with its class name and this class's name,
			// again only when status is not null.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology.CanCluster"));
		}
	}

	/** {@inheritDoc} */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looks up definitions by the factory's model type and the fixed entity name "CanCluster",
		// so renaming the class does not change the lookup key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanCluster");
	}

	/** {@inheritDoc} */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same registry and key as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanCluster", attributeName);
	}
}
