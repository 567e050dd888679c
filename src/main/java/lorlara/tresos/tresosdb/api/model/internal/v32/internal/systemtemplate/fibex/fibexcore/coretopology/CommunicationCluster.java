/*
 * Stores one communication-cluster model element as a table row and exposes it through a generic,
 * name-based model API. The static loaders run prepared selects and turn each row into an instance
 * through a shared entity cache, optionally pulling in children and parent afterwards. dbLoad,
 * dbSave and dbDelete map the twelve scalar attributes to one row, using a bit mask for primitive
 * attributes and null for strings to mark what is set. Physical channels, keyed by short name, and
 * a single package parent are loaded lazily once per type and linked through foreign-key updates
 * on the other table. When the object is persistent, every setter writes through to the store at
 * once, and a loop flag stops those writes while a row is being read.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An instance is transient while it has no TresosDB or its id is below zero; dbSave inserts a row
 * and makes it persistent, and dbDelete removes the row and returns it to transient with id -1.
 */
public class CommunicationCluster extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, ICommunicationCluster, IConstants, IModelElementNames
{
	/**
	 * Bit set of the primitive attributes that currently hold a value: bit 0 speed, 1
	 * maxFrameLength, 2 nmNodeDetectionEnabled, 3 nmNodeIdEnabled, 4 nmRepeatMessageSupport, 5
	 * nmGlobalCoordinatorTime, 6 nmCoordinatorSyncPrio. String attributes use null instead.
	 * Example: after setSpeed and setMaxFrameLength on a fresh object the mask is 1 | 2 = 3, so
	 * only those two report valid.
	 */
	private long m_validMask;

	/**
	 * Builds a blank element for newInstance: every attribute unset and a fresh random UUID, but
	 * no short name.
	 */
	protected CommunicationCluster()
	{
		m_validMask = 0;

		setUuid(UUID.randomUUID().toString());

	}

	/**
	 * The short name must be non-empty, or Assert rejects it before it is stored. The object is
	 * not yet persistent, so setShortName finds no parent and stores the name directly.
	 */
	public CommunicationCluster(String shortName)
	{
		m_validMask = 0;
		Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
		setShortName(shortName);

		// Each new element gets its own random UUID, which counts as a set uuid attribute; a later
		// dbLoad overwrites it with the stored value.
		setUuid(UUID.randomUUID().toString());

	}

	/**
	 * Reports the public interface rather than the implementation class; dbGetType below returns
	 * the implementation class, which is the key used by the entity cache and the per-type load
	 * flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ICommunicationCluster.class;
	}

	/**
	 * Type string the factory assigns to this class. It goes into the type column on every insert
	 * and update, and dbLoad refuses any row whose type column differs from it.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CommunicationCluster.class);

	/**
	 * A primitive value here is meaningful only while its bit in m_validMask is set; a string
	 * value is set exactly when it is non-null.
	 */
	protected long m_speed;
	protected String m_protocolName;
	protected String m_protocolVersion;
	protected long m_maxFrameLength;
	protected boolean m_nmNodeDetectionEnabled;
	protected boolean m_nmNodeIdEnabled;
	protected boolean m_nmRepeatMessageSupport;
	protected double m_nmGlobalCoordinatorTime;
	protected long m_nmCoordinatorSyncPrio;

	@Override
	public Class<?> dbGetType() {
		return CommunicationCluster.class; }

	/**
	 * Loads an existing row by id with its own single-row query.
	 * dbClassLoadCreateClassCommunicationCluster finds this constructor by reflection through its
	 * (TresosDB, long) signature when no attribute list is given, so that signature must stay as
	 * it is.
	 */
	@Deprecated
	public CommunicationCluster(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used when the caller's result set is already on this element's row and holds the columns
	 * named in attributes; dbLoad reads from it without a new query and leaves it open. It is also
	 * found by reflection, through its four-parameter signature.
	 */
	@Deprecated
	public CommunicationCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Attaches this element, and then each physical channel already in memory, to the given
	 * TresosDB; null detaches them. Only the in-memory map is walked, so channels that were never
	 * loaded are not touched. The identity check returns early when nothing changes.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		/* prevent circular calls */
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);

		if (m_physicalChannels!=null) {
			for(IPhysicalChannel it: m_physicalChannels.values()) {
				((AbstractARObject)it).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Load all instances of {@link ICommunicationCluster} from the TresosDB
	 * @param tresosDB The TresosDB on which the method should be executed
	 * @param recurse Set to load also the references and children of the result objects
	 * @return A LinkedHashSet with all persistent instances of CommunicationCluster
	 */
	public static LinkedHashSet<ICommunicationCluster> dbClassLoadCommunicationCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every cluster row. The id select is built once per accessor and cached under a
		// fixed key, so later calls reuse it. Each row is turned into an object by the shared
		// loader; a row whose type maps to no cluster class is skipped.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("CommunicationCluster_selectIds"); //$NON-NLS-1$
		if (selectIds==null) {
			selectIds = accessor.createPreparedStatement(
				"CommunicationCluster_selectIds", //$NON-NLS-1$
				accessor.createSelectIds("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return dbClassLoadCommunicationCluster(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load the instance of {@link ICommunicationCluster} with the given id from the TresosDB
	 * @param tresosDB The TresosDB on which the method should be executed
	 * @param id Id of the element to load
	 * @param recurse Set to load also the references and children of the result objects
	 * @return The instance of {@link ICommunicationCluster} or <code>null</code> if object with id is not found
	 */
	public static ICommunicationCluster dbClassLoadCommunicationCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// This builds the statement on each call under its own key instead of looking up a cached
		// one first. The id is the only parameter. A binding failure is queued as an error and
		// gives null rather than an exception.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"CommunicationCluster_selectClassById", //$NON-NLS-1$
			accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICommunicationCluster> loadedClasses = dbClassLoadCommunicationCluster(tresosDB, selectClassById, null, recurse);
		// The select is by id, so at most one object is expected. No such id, or a row whose type
		// is not a cluster, gives an empty set and therefore null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	/**
	 * Load {@link ICommunicationCluster} objects from a prepared statement
	 * @tresosDB The TresosDB on which the method should be executed
	 * @param statement Prepared statement which is used to select the result set. The first value of the result set must be the ID
	 * @param attributes A list of attribute names of custom attributes which values are included in the result set
	 * @param recurse Loads the references and children of the result objects
	 * @return A LinkedHashSet with all result objects
	 */
	public static LinkedHashSet<ICommunicationCluster> dbClassLoadCommunicationCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the five-argument form, without collecting link ids.
		return dbClassLoadCommunicationCluster(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load {@link ICommunicationCluster} objects from a prepared statement
	 * @tresosDB The TresosDB on which the method should be executed
	 * @param statement Prepared statement which is used to select the result set. The first value of the result set must be the ID
	 * @param attributes A list of attribute names of custom attributes which values are included in the result set
	 * @param recurse Loads the references and children of the result objects
	 * @param referingIds This list will in the end contain a pair with the IDs most left in the result set and the loaded object with this id
	 * @return A LinkedHashSet with all result objects
	 */
	public static LinkedHashSet<ICommunicationCluster> dbClassLoadCommunicationCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICommunicationCluster>> referingIds) {
		// Objects are kept in row order. The cache hands back the same instance for the same id,
		// so a repeated row adds only one entry.
		LinkedHashSet<ICommunicationCluster> classes = new LinkedHashSet<ICommunicationCluster>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row reading run under the accessor's lock, so no other thread can
			// rebind or run the same prepared statement in between. The recursive loading after
			// this block runs outside the lock.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					// A failed query is reported through the database's error queue and gives an
					// empty set, never an exception.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null==result) {
					return classes;
				}

				// Needed only for referingIds. The value paired with each object comes from the
				// last column: with five columns, column 5.
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}

				while(result.next()) {
					ICommunicationCluster o = dbClassLoadCreateClassCommunicationCluster(tresosDB, result, attributes);
					// A row whose type column maps to no class, or to a class that is not a
					// cluster, comes back as null and is skipped without a pair.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,ICommunicationCluster>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded only after every row has been read and the result set
			// closed, so their nested queries never run while this one is open.
			if(recurse) {
				for(ICommunicationCluster o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Load {@link ICommunicationCluster} objects from a prepared statement
	 * @tresosDB The TresosDB on which the method should be executed
	 * @param statement Prepared statement which is used to select the result set. The first value of the result set must be the ID
	 * @param attributes A list of attribute names of custom attributes which values are included in the result set
	 * @param recurse Loads the references and children of the result objects
	 * @return A LinkedHashMap with all result objects by short name
	 */
	public static LinkedHashMap<String,ICommunicationCluster> dbClassLoadIdentifiableCommunicationCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the five-argument form, without collecting link ids.
		return dbClassLoadIdentifiableCommunicationCluster(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load {@link ICommunicationCluster} child objects from a prepared statement
	 * @tresosDB The TresosDB on which the method should be executed
	 * @param statement Prepared statement which is used to select the result set. The first value of the result set must be the ID
	 * @param attributes A list of attribute names of custom attributes which values are included in the result set
	 * @param recurse Loads the references and children of the result objects
	 * @param referingIds This list will in the end contain a pair with the IDs most left in the result set and the loaded object with this id
	 * @return A LinkedHashMap with all result objects by short name
	 */
	public static LinkedHashMap<String,ICommunicationCluster> dbClassLoadIdentifiableCommunicationCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICommunicationCluster>> referingIds) {
		// Keyed by short name. Two rows with the same short name leave only the later object in
		// the map, while referingIds still receives a pair for each of them. Locking and error
		// handling are the same as in the set-returning loader.
		LinkedHashMap<String,ICommunicationCluster> classes = new LinkedHashMap<String,ICommunicationCluster>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null==result) {
					return classes;
				}

				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}

				while(result.next()) {
					ICommunicationCluster o = dbClassLoadCreateClassCommunicationCluster(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,ICommunicationCluster>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				for(ICommunicationCluster o: classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into an object. Column 1 must be the id and column 2 the type string.
	 * The factory maps the type to a class, and an unknown or unrelated type gives null.
	 */
	private static ICommunicationCluster dbClassLoadCreateClassCommunicationCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Validate type
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				return null;
			}
			if (!ICommunicationCluster.class.isAssignableFrom(type)) {
				return null;
			}

			// Create object
			ICommunicationCluster o = (ICommunicationCluster)accessor.getPersistentEntityCache().getEntity(CommunicationCluster.class, id);

			// The cache is checked first, keyed by this implementation class and the id. An object
			// already cached is returned as it is, without re-reading the row, so every load of
			// the same row yields the same instance.
			if (o==null) {
				try {
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// query; with one, the four-argument constructor reads from this row. Both are
					// looked up on the class that the type column named, so a subclass needs
					// public constructors of the same shapes.
					if (attributes==null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ICommunicationCluster)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?>c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ICommunicationCluster)c.newInstance(tresosDB, id, result, attributes);
					}
					// The object is cached right after construction, so later id lookups,
					// including those in the channel and package loaders, find this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					// Any reflective failure, including an exception thrown inside the
					// constructor's dbLoad, surfaces as an unchecked IllegalStateException rather
					// than as a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads all attributes with a fresh query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Copies the stored row into the fields. A negative id or a missing TresosDB throws. Every
	 * other failure is queued as an error and reported by a false return, and true means all
	 * twelve attributes were read.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either the result set or the attribute list is missing, both are replaced by this
			// method's own query, so a caller's result set passed without its attribute list is
			// not used.
			if (result==null || attributes==null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CommunicationCluster_selectClassSingleAttributes"); //$NON-NLS-1$
				// This order fixes the column order of the select: column 1 is the id, column 2
				// the type, and these names follow from column 3 on.
				String[] attrs = new String[] {
					"shortName", //$NON-NLS-1$
					"category", //$NON-NLS-1$
					"uuid", //$NON-NLS-1$
					"speed", //$NON-NLS-1$
					"protocolName", //$NON-NLS-1$
					"protocolVersion", //$NON-NLS-1$
					"maxFrameLength", //$NON-NLS-1$
					"nmNodeDetectionEnabled", //$NON-NLS-1$
					"nmNodeIdEnabled", //$NON-NLS-1$
					"nmRepeatMessageSupport", //$NON-NLS-1$
					"nmGlobalCoordinatorTime", //$NON-NLS-1$
					"nmCoordinatorSyncPrio" //$NON-NLS-1$
				};

				try {
					if (stmnt==null) {
						stmnt = accessor.createPreparedStatement(
							"CommunicationCluster_selectClassSingleAttributes", //$NON-NLS-1$
							accessor.createSelectRowById("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					// attributes now names the columns of this query, so the index lookups below
					// work on both paths.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row means the id does not exist; false is returned and the fields keep
					// their old values.
					if (null==result || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// Checked before any field changes: a row stored under another type string is
				// refused with INVALID_TYPE and nothing is copied.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this flag is set, each setter's dbSave call returns at once, so reading a
				// row does not write it straight back. The finally block clears the flag even when
				// a read fails.
				m_dbLoop = true;

				int idx = 0;

				// An attribute at list position p sits in column p + 3, after the id and type
				// columns. Example: shortName is at position 0 and is read from column 3;
				// nmCoordinatorSyncPrio is at position 11 and is read from column 14.
				idx = attributes.indexOf("shortName")+3; //$NON-NLS-1$
				// A column whose metadata type is NULL marks the attribute unset instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("speed")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					// The numeric and flag setters also set the matching bit in m_validMask, and
					// their Invalid counterparts clear it.
					setSpeed(result.getLong(idx));
				} else {
					setSpeedInvalid();
				}
				idx = attributes.indexOf("protocolName")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setProtocolName(result.getString(idx));
				} else {
					setProtocolNameInvalid();
				}
				idx = attributes.indexOf("protocolVersion")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setProtocolVersion(result.getString(idx));
				} else {
					setProtocolVersionInvalid();
				}
				idx = attributes.indexOf("maxFrameLength")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setMaxFrameLength(result.getLong(idx));
				} else {
					setMaxFrameLengthInvalid();
				}
				idx = attributes.indexOf("nmNodeDetectionEnabled")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setNmNodeDetectionEnabled(result.getBoolean(idx));
				} else {
					setNmNodeDetectionEnabledInvalid();
				}
				idx = attributes.indexOf("nmNodeIdEnabled")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setNmNodeIdEnabled(result.getBoolean(idx));
				} else {
					setNmNodeIdEnabledInvalid();
				}
				idx = attributes.indexOf("nmRepeatMessageSupport")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setNmRepeatMessageSupport(result.getBoolean(idx));
				} else {
					setNmRepeatMessageSupportInvalid();
				}
				idx = attributes.indexOf("nmGlobalCoordinatorTime")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setNmGlobalCoordinatorTime(result.getDouble(idx));
				} else {
					setNmGlobalCoordinatorTimeInvalid();
				}
				idx = attributes.indexOf("nmCoordinatorSyncPrio")+3; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setNmCoordinatorSyncPrio(result.getLong(idx));
				} else {
					setNmCoordinatorSyncPrioInvalid();
				}

				// A result set passed in by the caller stays open and in place, because the caller
				// is still walking it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Reached only after a successful read; every failure path above returns first and
			// keeps the earlier custom attribute cache.
			m_customAttributes = null; // stored attributes not valid anymore
			return true;
		} // synchronized(accessor)
	}

	/**
	 * Loads the channel children and the package parent without recursing. Once a relation has
	 * been loaded for this type, its call does nothing more.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPhysicalChannel(false);
		dbLoadARPackage(false);
	}

	/**
	 * Writes the current fields back when the element is persistent and ignores the call
	 * otherwise, which lets setters call it freely before the first save.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB!=null && m_dbId>=0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves into the given database, inserting the row if there is none yet.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/**
	 * Depending on refs, inserts or updates this element's row, or only rewrites its links. refs
	 * must share at least one bit with DB_SAVE_BOTH.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set while dbLoad copies a row, so saves triggered by setters during a load are dropped.
		if (m_dbLoop) return;

		// An element already stored in one database cannot be saved into another; saving into the
		// same one, or passing null, is allowed.
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		if ((refs&DB_SAVE_BOTH)==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}

		// Save Entity if it is not saved (add to parent entity)
		if(tresosDB!=null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS)) {
			// An explicit database together with an existing row means the element is already
			// saved. Unless only links were asked for, there is nothing to insert. Changed fields
			// are written through the null-database path that the setters use.
			return;
		}

		// A null argument means the element's current database; a non-null one becomes the
		// element's database from here on.
		if (tresosDB==null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// A parent, if there is one, must already belong to the same database, so a child row is
		// never written into a store its parent is not in.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; only when none is open does this call
		// begin and commit its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Link-only save: the element must already have a row. The channels' link columns are
			// rewritten without touching this element's own row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId<0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				}

				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {
				// Save element
				if(m_dbId < 0) {
					// Insert path. Parameter 1 is the type string, and parameters 2 to 13 follow
					// the attribute order of the column list. Each unset attribute is bound as SQL
					// NULL, so a later load marks it unset again.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CommunicationCluster_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if (insertSingleAttributes==null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								"CommunicationCluster_insertSingleAttributes", //$NON-NLS-1$
								accessor.createInsertRow("SYS_CommunicationCluster", "CommunicationCluster_Type", new String[]{"shortName", "category", "uuid", "speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio"}) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
							);
						}

						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isSpeedValid()) {
							insertSingleAttributes.setLong(5, getSpeed());
						} else {
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isProtocolNameValid()) {
							insertSingleAttributes.setString(6, getProtocolName());
						} else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}
						if (isProtocolVersionValid()) {
							insertSingleAttributes.setString(7, getProtocolVersion());
						} else {
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}
						if (isMaxFrameLengthValid()) {
							insertSingleAttributes.setLong(8, getMaxFrameLength());
						} else {
							insertSingleAttributes.setNull(8, Types.INTEGER);
						}
						if (isNmNodeDetectionEnabledValid()) {
							insertSingleAttributes.setBoolean(9, getNmNodeDetectionEnabled());
						} else {
							insertSingleAttributes.setNull(9, Types.BOOLEAN);
						}
						if (isNmNodeIdEnabledValid()) {
							insertSingleAttributes.setBoolean(10, getNmNodeIdEnabled());
						} else {
							insertSingleAttributes.setNull(10, Types.BOOLEAN);
						}
						if (isNmRepeatMessageSupportValid()) {
							insertSingleAttributes.setBoolean(11, getNmRepeatMessageSupport());
						} else {
							insertSingleAttributes.setNull(11, Types.BOOLEAN);
						}
						if (isNmGlobalCoordinatorTimeValid()) {
							insertSingleAttributes.setDouble(12, getNmGlobalCoordinatorTime());
						} else {
							insertSingleAttributes.setNull(12, Types.DOUBLE);
						}
						if (isNmCoordinatorSyncPrioValid()) {
							insertSingleAttributes.setLong(13, getNmCoordinatorSyncPrio());
						} else {
							insertSingleAttributes.setNull(13, Types.INTEGER);
						}

						// Anything other than exactly one inserted row is reported, and the method
						// returns before the commit; a transaction opened here is then rolled back
						// in the finally block.
						if (accessor.executeUpdate(insertSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}

						// Get id for created object
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Save custom attributes
					dbSaveCustomAttributes();

					// Cached only once the id is known, because the cache is keyed by id; the
					// channel and package loaders look other clusters up there.
					accessor.getPersistentEntityCache().addEntity(this);

					// Channels added while this element was transient were not linked then,
					// because dbSetPhysicalChannel skips transient owners. Here an unsaved channel
					// is saved with DB_SAVE_ENTITY, and each channel's link column is pointed at
					// the new id.
					dbSavePhysicalChannel(DB_SAVE_ENTITY);

					// When associations are requested as well, a second pass hands
					// DB_SAVE_ASSOCIATIONS down to the channels, which also re-saves channels that
					// already had rows.
					if ((refs&DB_SAVE_ASSOCIATIONS) != 0) {

						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update element
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CommunicationCluster_updateSingleAttributes"); //$NON-NLS-1$
					// Update path: the same bindings as the insert, plus the id as parameter 14 to
					// pick the row.
					try {
						if (updateSingleAttributes==null) {
							updateSingleAttributes = accessor.createPreparedStatement(
								"CommunicationCluster_updateSingleAttributes", //$NON-NLS-1$
								accessor.createUpdateRow("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", new String[]{"shortName", "category", "uuid", "speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio"}) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
							);
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isSpeedValid()) {
							updateSingleAttributes.setLong(5, getSpeed());
						} else {
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isProtocolNameValid()) {
							updateSingleAttributes.setString(6, getProtocolName());
						} else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}
						if (isProtocolVersionValid()) {
							updateSingleAttributes.setString(7, getProtocolVersion());
						} else {
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}
						if (isMaxFrameLengthValid()) {
							updateSingleAttributes.setLong(8, getMaxFrameLength());
						} else {
							updateSingleAttributes.setNull(8, Types.INTEGER);
						}
						if (isNmNodeDetectionEnabledValid()) {
							updateSingleAttributes.setBoolean(9, getNmNodeDetectionEnabled());
						} else {
							updateSingleAttributes.setNull(9, Types.BOOLEAN);
						}
						if (isNmNodeIdEnabledValid()) {
							updateSingleAttributes.setBoolean(10, getNmNodeIdEnabled());
						} else {
							updateSingleAttributes.setNull(10, Types.BOOLEAN);
						}
						if (isNmRepeatMessageSupportValid()) {
							updateSingleAttributes.setBoolean(11, getNmRepeatMessageSupport());
						} else {
							updateSingleAttributes.setNull(11, Types.BOOLEAN);
						}
						if (isNmGlobalCoordinatorTimeValid()) {
							updateSingleAttributes.setDouble(12, getNmGlobalCoordinatorTime());
						} else {
							updateSingleAttributes.setNull(12, Types.DOUBLE);
						}
						if (isNmCoordinatorSyncPrioValid()) {
							updateSingleAttributes.setLong(13, getNmCoordinatorSyncPrio());
						} else {
							updateSingleAttributes.setNull(13, Types.INTEGER);
						}

						updateSingleAttributes.setLong(14, m_dbId);
						// A count other than one, for example zero when no row has this id, is
						// reported and ends the call before the commit.
						if (accessor.executeUpdate(updateSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationCluster")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Reached only when no step returned early.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Rolls back only a transaction this call opened and that is still open, which is the
			// case after any early return or SQLException.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the element's links and row, then detaches it. Order with a package parent:
	 * unsetAllPhysicalChannel clears each channel's link. unsetAllARPackage then calls
	 * setARPackage(null), whose dbUnsetARPackage calls dbDelete again. That inner call finds no
	 * parent left, deletes the row, drops the cache entry and resets the id to -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}

		unsetAllPhysicalChannel();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			// The outer call of that sequence ends here, since the inner call has already finished
			// the work.
			return;
		}
		// Custom attribute values are removed before the row.
		dbDeleteCustomAttributes();

		// Remove row from database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Remove element
			try {
				// The delete statement is built once per accessor and binds only the id.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CommunicationCluster_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes==null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"CommunicationCluster_removeSingleAttributes", //$NON-NLS-1$
						accessor.deleteRowById("SYS_CommunicationCluster", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// A TresosDBException here is queued, and the commit below still runs.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Detaching happens whatever the delete's outcome: the element leaves the cache and
		// becomes transient with id -1, so a later dbSave would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance reports the same factory singleton.
		return TresosDBFactory.getInstance(); }

	/**
	 * Channel children keyed by short name, in insertion order. The map is null until first loaded
	 * and non-null after any call to dbLoadPhysicalChannel.
	 */
	private LinkedHashMap<String,IPhysicalChannel> m_physicalChannels;

	/**
	 * The single parent package, loaded lazily by dbLoadARPackage; it is null for a loose element.
	 */
	private IARPackage m_aRPackage;

	/**
	 * Each setter stores the value, marks it set where a bit applies, and calls dbSave(), which
	 * rewrites the full row when the element is persistent and does nothing otherwise. Setting
	 * three attributes on a stored element therefore issues three updates.
	 */
	public synchronized void setSpeed(long speed) throws TresosDBException
	{
		m_speed=speed;
		// Bit 0, value 1. The int constant 1<<0 is widened to long here.
		m_validMask|=(1<<0);
		dbSave();
	}
	public synchronized long getSpeed()
	{
		// Returns the last stored value, or 0 if speed was never set, even while isSpeedValid is
		// false.
		return m_speed;
	}
	public synchronized boolean isSpeedValid()
	{
		// True only while bit 0 is set.
		return (m_validMask&(1<<0))==(1<<0);
	}
	public synchronized boolean isSpeedOptional()
	{
		// The scalar attributes report themselves optional; the channel and package relations
		// below do not.
		return true;
	}
	public synchronized void setSpeedInvalid() throws TresosDBException
	{
		// Clears bit 0 but keeps m_speed, so the row stores NULL while getSpeed still returns the
		// old number.
		m_validMask&=~(1<<0);
		dbSave();
	}
	public synchronized void setProtocolName(String protocolName) throws TresosDBException
	{
		// String attributes keep no bit. Null means unset, so passing null has the same effect as
		// setProtocolNameInvalid.
		m_protocolName=protocolName;
		dbSave();
	}
	public synchronized String getProtocolName()
	{
		return m_protocolName;
	}
	public synchronized boolean isProtocolNameValid()
	{
		return m_protocolName!=null;
	}
	public synchronized boolean isProtocolNameOptional()
	{
		return true;
	}
	public synchronized void setProtocolNameInvalid() throws TresosDBException
	{
		m_protocolName=null;
		dbSave();
	}
	public synchronized void setProtocolVersion(String protocolVersion) throws TresosDBException
	{
		// Like protocolName, validity is just a non-null value.
		m_protocolVersion=protocolVersion;
		dbSave();
	}
	public synchronized String getProtocolVersion()
	{
		return m_protocolVersion;
	}
	public synchronized boolean isProtocolVersionValid()
	{
		return m_protocolVersion!=null;
	}
	public synchronized boolean isProtocolVersionOptional()
	{
		return true;
	}
	public synchronized void setProtocolVersionInvalid() throws TresosDBException
	{
		m_protocolVersion=null;
		dbSave();
	}
	public synchronized void setMaxFrameLength(long maxFrameLength) throws TresosDBException
	{
		m_maxFrameLength=maxFrameLength;
		// Bit 1, value 2. Each bit position must agree with the matching Valid check and Invalid
		// setter.
		m_validMask|=(1<<1);
		dbSave();
	}
	public synchronized long getMaxFrameLength()
	{
		return m_maxFrameLength;
	}
	public synchronized boolean isMaxFrameLengthValid()
	{
		return (m_validMask&(1<<1))==(1<<1);
	}
	public synchronized boolean isMaxFrameLengthOptional()
	{
		return true;
	}
	public synchronized void setMaxFrameLengthInvalid() throws TresosDBException
	{
		m_validMask&=~(1<<1);
		dbSave();
	}
	public synchronized void setNmNodeDetectionEnabled(boolean nmNodeDetectionEnabled) throws TresosDBException
	{
		m_nmNodeDetectionEnabled=nmNodeDetectionEnabled;
		// Bit 2, value 4.
		m_validMask|=(1<<2);
		dbSave();
	}
	public synchronized boolean getNmNodeDetectionEnabled()
	{
		// Returns false when the flag was never set; use isNmNodeDetectionEnabledValid to tell
		// that apart from a stored false.
		return m_nmNodeDetectionEnabled;
	}
	public synchronized boolean isNmNodeDetectionEnabledValid()
	{
		return (m_validMask&(1<<2))==(1<<2);
	}
	public synchronized boolean isNmNodeDetectionEnabledOptional()
	{
		return true;
	}
	public synchronized void setNmNodeDetectionEnabledInvalid() throws TresosDBException
	{
		m_validMask&=~(1<<2);
		dbSave();
	}
	public synchronized void setNmNodeIdEnabled(boolean nmNodeIdEnabled) throws TresosDBException
	{
		m_nmNodeIdEnabled=nmNodeIdEnabled;
		// Bit 3, value 8.
		m_validMask|=(1<<3);
		dbSave();
	}
	public synchronized boolean getNmNodeIdEnabled()
	{
		return m_nmNodeIdEnabled;
	}
	public synchronized boolean isNmNodeIdEnabledValid()
	{
		return (m_validMask&(1<<3))==(1<<3);
	}
	public synchronized boolean isNmNodeIdEnabledOptional()
	{
		return true;
	}
	public synchronized void setNmNodeIdEnabledInvalid() throws TresosDBException
	{
		m_validMask&=~(1<<3);
		dbSave();
	}
	public synchronized void setNmRepeatMessageSupport(boolean nmRepeatMessageSupport) throws TresosDBException
	{
		m_nmRepeatMessageSupport=nmRepeatMessageSupport;
		// Bit 4, value 16.
		m_validMask|=(1<<4);
		dbSave();
	}
	public synchronized boolean getNmRepeatMessageSupport()
	{
		return m_nmRepeatMessageSupport;
	}
	public synchronized boolean isNmRepeatMessageSupportValid()
	{
		return (m_validMask&(1<<4))==(1<<4);
	}
	public synchronized boolean isNmRepeatMessageSupportOptional()
	{
		return true;
	}
	public synchronized void setNmRepeatMessageSupportInvalid() throws TresosDBException
	{
		m_validMask&=~(1<<4);
		dbSave();
	}
	public synchronized void setNmGlobalCoordinatorTime(double nmGlobalCoordinatorTime) throws TresosDBException
	{
		m_nmGlobalCoordinatorTime=nmGlobalCoordinatorTime;
		// Bit 5, value 32.
		m_validMask|=(1<<5);
		dbSave();
	}
	public synchronized double getNmGlobalCoordinatorTime()
	{
		// Gives 0.0 when the attribute was never set.
		return m_nmGlobalCoordinatorTime;
	}
	public synchronized boolean isNmGlobalCoordinatorTimeValid()
	{
		return (m_validMask&(1<<5))==(1<<5);
	}
	public synchronized boolean isNmGlobalCoordinatorTimeOptional()
	{
		return true;
	}
	public synchronized void setNmGlobalCoordinatorTimeInvalid() throws TresosDBException
	{
		m_validMask&=~(1<<5);
		dbSave();
	}
	public synchronized void setNmCoordinatorSyncPrio(long nmCoordinatorSyncPrio) throws TresosDBException
	{
		m_nmCoordinatorSyncPrio=nmCoordinatorSyncPrio;
		// Bit 6, value 64. With all seven bits set the mask is 127.
		m_validMask|=(1<<6);
		dbSave();
	}
	public synchronized long getNmCoordinatorSyncPrio()
	{
		return m_nmCoordinatorSyncPrio;
	}
	public synchronized boolean isNmCoordinatorSyncPrioValid()
	{
		return (m_validMask&(1<<6))==(1<<6);
	}
	public synchronized boolean isNmCoordinatorSyncPrioOptional()
	{
		return true;
	}
	public synchronized void setNmCoordinatorSyncPrioInvalid() throws TresosDBException
	{
		m_validMask&=~(1<<6);
		dbSave();
	}

	/** Implementation method */
	protected void setPhysicalChannels_(Map<String,IPhysicalChannel> physicalChannels) {
		// Replaces the whole child set. Each current channel is removed through
		// removePhysicalChannel, then each channel in the argument is added, so a null map just
		// empties the set. The current values are copied first because removal edits the map being
		// walked. Only the argument's values are used: each channel is filed under its own short
		// name.
		Map<String, ? extends IPhysicalChannel> entities = getPhysicalChannels();
		if(entities!=null) {
			for(IPhysicalChannel entity: new ArrayList<IPhysicalChannel>(entities.values())) removePhysicalChannel(entity);
		}
		if(physicalChannels!=null) {
			for(IPhysicalChannel entity: physicalChannels.values()) addPhysicalChannel(entity);
		}
	}

	/** Implementation method */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,PhysicalChannel> getPhysicalChannels_() {
		// Returns the internal map itself rather than a read-only view. The unchecked cast is not
		// verified, so reading an entry of another IPhysicalChannel type as PhysicalChannel would
		// throw ClassCastException.
		dbLoadPhysicalChannel(false);
		Object result = m_physicalChannels;
		return (LinkedHashMap<String,PhysicalChannel>) result;
	}

	public void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		// Adds a channel after validation. The map entry is not put here; the link is made from
		// the channel side through its non-recursive setter.
		Assert.assertNotNull("physicalChannel", physicalChannel); //$NON-NLS-1$
		Assert.assertNotEmpty("physicalChannel.getShortName()", physicalChannel.getShortName()); //$NON-NLS-1$

		dbLoadPhysicalChannel(false);

		// A channel already present under its own short name makes this a no-op; a different
		// channel under that name is a duplicate and throws.
		if (m_physicalChannels.containsKey(physicalChannel.getShortName())) {
			if (m_physicalChannels.get(physicalChannel.getShortName()) == physicalChannel) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
		}

		// Runs before any state changes, so a rejected channel leaves both sides as they were.
		checkAddPhysicalChannel(physicalChannel);

		// Use nonRecursiveSetter to prevent problems if setter has to call dbSave()
		((PhysicalChannel)physicalChannel).nonRecursiveSetCommunicationCluster(this);
	}

	/**
	 * Puts the channel into the map without validation and without telling the channel; an entry
	 * under the same short name is replaced. If this element is persistent, the channel is saved
	 * if needed and its link column is pointed here.
	 */
	public void nonRecursiveAddPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		dbLoadPhysicalChannel(false);

		// Add at end
		m_physicalChannels.put(physicalChannel.getShortName(), physicalChannel);
		dbSetPhysicalChannel(physicalChannel);

		// Called after each change to the child map so that no cached short-name lookup outlives
		// it.
		clearShortNameCache();
	}

	private void checkAddPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		// A null channel passes silently here; public callers have already asserted it is
		// non-null.
		if (physicalChannel==null) {
			return;
		}

		IClassEntity parent = ((IClassEntity)physicalChannel).modelGetParent();

		// A channel that is in a database but has no parent is a root element and may not be moved
		// under this one.
		if (physicalChannel.dbGetTresosDB()!=null && parent==null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
		}

		// Both sides must share one database when both have one; a transient channel may join a
		// persistent cluster and is saved when it is linked.
		if (dbGetTresosDB()!=null && physicalChannel.dbGetTresosDB()!=null) {
			if (dbGetTresosDB() != physicalChannel.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}

		// The last check is left to the inherited short-name rule for identifiable children.
		if (physicalChannel instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)physicalChannel);
		}
	}

	/**
	 * Looks the channel up by its short name. When the name is present, the entry is dropped, the
	 * channel's own reference is set to null and its link column is cleared; an unknown name does
	 * nothing.
	 */
	public void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		Assert.assertNotNull("physicalChannel", physicalChannel); //$NON-NLS-1$
		Assert.assertNotEmpty("physicalChannel.getShortName()", physicalChannel.getShortName()); //$NON-NLS-1$

		dbLoadPhysicalChannel(false);

		if (m_physicalChannels.containsKey(physicalChannel.getShortName())) {
			m_physicalChannels.remove(physicalChannel.getShortName());
			physicalChannel.setCommunicationCluster(null);
			dbUnsetPhysicalChannel(physicalChannel);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removePhysicalChannel, except that the channel's own reference is left untouched.
	 */
	public void nonRecursiveRemovePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		Assert.assertNotNull("physicalChannel", physicalChannel); //$NON-NLS-1$
		Assert.assertNotEmpty("physicalChannel.getShortName()", physicalChannel.getShortName()); //$NON-NLS-1$

		dbLoadPhysicalChannel(false);

		if (m_physicalChannels.containsKey(physicalChannel.getShortName())) {
			m_physicalChannels.remove(physicalChannel.getShortName());
			dbUnsetPhysicalChannel(physicalChannel);
			clearShortNameCache();
		}
	}

	/**
	 * Moves a channel to a new key in the child map without changing the channel itself. The
	 * channel must be the one stored under its current short name, and the new name must be free.
	 */
	@Deprecated
	@Internal
	public void renamePhysicalChannel(IPhysicalChannel physicalChannel, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("physicalChannel", physicalChannel); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$

		dbLoadPhysicalChannel(false);

		if (m_physicalChannels.get(physicalChannel.getShortName()) != physicalChannel) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); //$NON-NLS-1$
		}

		if (m_physicalChannels.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
		}

		// The map is rebuilt rather than removing and re-putting the entry, so the channel keeps
		// its position. Example: keys A, B, C with B renamed to D give A, D, C, where remove and
		// put would give A, C, D.
		LinkedHashMap<String,IPhysicalChannel> newPhysicalChannels = new LinkedHashMap<String,IPhysicalChannel>(m_physicalChannels.size());
		for(IPhysicalChannel child: m_physicalChannels.values()) {
			String shortname = (child==physicalChannel?newShortName:child.getShortName());
			newPhysicalChannels.put(shortname, child);
		}
		m_physicalChannels = newPhysicalChannels;
		clearShortNameCache();
	}

	/**
	 * Detaches every channel: each one's reference is set to null and its link column cleared,
	 * then the map is emptied. dbDelete calls this before removing the row.
	 */
	protected void unsetAllPhysicalChannel() throws TresosDBException
	{
		dbLoadPhysicalChannel(false);

		if(m_physicalChannels==null) {
			return;
		}

		// A copy is walked because the calls inside may change the map.
		for(IPhysicalChannel physicalChannel: new ArrayList<IPhysicalChannel>(m_physicalChannels.values())) {
			physicalChannel.setCommunicationCluster(null);
			dbUnsetPhysicalChannel(physicalChannel);
		}

		m_physicalChannels.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view of the loaded map; the first call on a persistent element triggers the
	 * per-type load.
	 */
	public Map<String,? extends IPhysicalChannel> getPhysicalChannels() throws TresosDBException {
		dbLoadPhysicalChannel(false);
		return Collections.unmodifiableMap(m_physicalChannels);
	}

	/**
	 * Reports the channel relation as required, though the map itself may be empty.
	 */
	public boolean isPhysicalChannelOptional() {
		return false;
	}

	/**
	 * The default mode saves a transient channel completely before linking it.
	 */
	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
	}

	/**
	 * Channels whose link column is known to point at this element, either written here or read by
	 * the loader. It lets repeated set calls skip the update and lets unset skip channels that
	 * were never linked.
	 */
	private HashSet<IPhysicalChannel> m_dbIsSetPhysicalChannels = new HashSet<IPhysicalChannel>(4);
	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException
	{
		// A transient cluster has no id to store, so linking waits until dbSave inserts the row
		// and calls dbSavePhysicalChannel.
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A transient channel is saved first so that it has an id; a stored channel is saved
			// again only on link-only passes.
			if (!physicalChannel.dbIsPersistent()) {
				((IPersistentEntity)physicalChannel).dbSave(m_tresosDB, ref);
			} else {
				if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)physicalChannel).dbSave(m_tresosDB, ref);
				}
			}

			// The update sets the channel's link column to this element's id: parameter 1 is the
			// new value and parameter 2 the channel's id.
			if (!m_dbIsSetPhysicalChannels.contains(physicalChannel)) {
				long otherId = physicalChannel.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("CommunicationCluster_dbSetPhysicalChannel"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CommunicationCluster_dbSetPhysicalChannel", //$NON-NLS-1$
								accessor.createUpdateRow("SYS_PhysicalChannel", "ID", null, new String[]{"CommunicationCluster_PhysicalChannel_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}

					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

					// Recorded only after the update ran without exception; after a failure the
					// channel stays unrecorded, and the next call tries again.
					m_dbIsSetPhysicalChannels.add(physicalChannel);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Clears the channel's link column when both sides are stored and the link was recorded. In
	 * every case the channel is then dropped from the recorded set.
	 */
	private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel)
	{
		if (dbIsPersistent() && physicalChannel.dbIsPersistent()) {
			if (m_dbIsSetPhysicalChannels.contains(physicalChannel)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = physicalChannel.dbGetId();

					// Shares the prepared statement and its key with dbSetPhysicalChannel, binding
					// NULL instead of this element's id.
					PreparedStatement query = accessor.getPreparedStatement("CommunicationCluster_dbSetPhysicalChannel"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"CommunicationCluster_dbSetPhysicalChannel", //$NON-NLS-1$
									accessor.createUpdateRow("SYS_PhysicalChannel", "ID", null, new String[]{"CommunicationCluster_PhysicalChannel_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						}

						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetPhysicalChannels.remove(physicalChannel);
	}

	/**
	 * Loads the channel children of every cluster of this type in one query, then marks the
	 * relation loaded in the entity cache. After that, non-recursive calls on any cluster only
	 * make sure the map exists, while recurse drops the map and reloads it.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadPhysicalChannel(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Index 1 is this class's load flag for the channel relation; index 2 is used for
				// the package relation.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						// A cluster created after the load got nothing from it, so it just
						// receives an empty map.
						if (m_physicalChannels == null) {
							m_physicalChannels = new LinkedHashMap<String,IPhysicalChannel>();
						}
						return;
					}
					// A recursive load starts from a null map, so channels no longer in the store
					// do not remain.
					m_physicalChannels = null;
				}

				// Attributes read from each channel row; the same list tells the channel loader
				// which columns to expect.
				List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(
					"shortName", //$NON-NLS-1$
					"category", //$NON-NLS-1$
					"uuid", //$NON-NLS-1$
					"channelName" //$NON-NLS-1$
				);

				PreparedStatement query = accessor.getPreparedStatement("CommunicationCluster_dbLoadPhysicalChannel"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CommunicationCluster_dbLoadPhysicalChannel", //$NON-NLS-1$
							accessor.createSelectRow("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", "CommunicationCluster_PhysicalChannel_ID", dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						);
					}

					// Each pair holds the last column of a channel row, the owning cluster's id,
					// together with the loaded channel.
					List<Pair<Long,IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
					PhysicalChannel.dbClassLoadIdentifiablePhysicalChannel(
							m_tresosDB,
							query,
							dbLoadAttributesPhysicalChannel,
							recurse, referencedIds
					);
					boolean isDbClassLoadCommunicationCluster = false;
					/* The IPhysicalChannel can be referenced from another CommunicationCluster (that is not loaded) */
					for(Pair<Long,IPhysicalChannel> entry: referencedIds) {
						long id = entry.getFirst();
						// Channels of this cluster go straight into its own map and are recorded
						// as already linked.
						if (id == m_dbId) {
							if (m_physicalChannels==null) m_physicalChannels = new LinkedHashMap<String,IPhysicalChannel>();
							m_physicalChannels.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPhysicalChannels.add(entry.getLast());
						} else {
							// Channels of other clusters are handed to them, so one query serves
							// every cluster. A cluster missing from the cache triggers one load of
							// all clusters; ids still not found after that are skipped.
							ICommunicationCluster other = (ICommunicationCluster)cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (isDbClassLoadCommunicationCluster) {
									/* Class has already been loaded and other entity still not found */
									continue;
								}
								dbClassLoadCommunicationCluster(m_tresosDB, false);
								isDbClassLoadCommunicationCluster = true;
								other = (ICommunicationCluster)cache.getEntity(dbGetType(), id);
							}
							// The fields of the other object are set directly, bypassing its
							// setters and any database writes.
							if (other instanceof CommunicationCluster) {
								if (((CommunicationCluster) other).m_physicalChannels==null) ((CommunicationCluster) other).m_physicalChannels = new LinkedHashMap<String,IPhysicalChannel>();
								((CommunicationCluster) other).m_physicalChannels.put(entry.getLast().getShortName(), entry.getLast());
								((CommunicationCluster) other).m_dbIsSetPhysicalChannels.add(entry.getLast());
							}
						}
					}
					// Marked loaded even when some channels were skipped; only a TresosDBException
					// leaves the flag unset, so the next call tries again.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}} // synchronized
		// Also runs for transient elements, so callers can use the map without a null check.
		synchronized(this) {
			if (m_physicalChannels == null) {
				m_physicalChannels = new LinkedHashMap<String,IPhysicalChannel>();
			}
		}
	}

	protected void dbSavePhysicalChannel(int ref) throws TresosDBException {
		// Re-links each channel in memory with the given mode; dbSave calls this right after an
		// insert and on link-only saves.
		if(dbIsPersistent()) {
			if(m_physicalChannels!=null) {
				for(IPhysicalChannel o: m_physicalChannels.values()) {
					dbSetPhysicalChannel(o, ref);
				}
			} else {
				/* Make sure we don't load the children when save references-only is called.  */
				m_physicalChannels = new LinkedHashMap<String,IPhysicalChannel>();
			}
		}
	}

	/**
	 * Sets a new value for the property aRPackage. The old value is removed if there is any.
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		// Thin wrapper; all checks and link handling happen in setARPackage.
		setARPackage(aRPackage);
	}


	/**
	 * Checked cast: a parent of another IARPackage implementation throws ClassCastException here.
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}


	/**
	 * Changes the parent after validation. Passing null detaches the element and, if it is stored,
	 * deletes its row.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);

		// The same parent, including null to null, changes nothing.
		if(m_aRPackage==aRPackage) {
			return;
		}

		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Does the work without validation. The element leaves the old parent's child list, then joins
	 * the new one and takes over its database.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);

		if(m_aRPackage==aRPackage) {
			return;
		}

		IARPackage old = m_aRPackage;

		// Only parents of the implementation class are told about the change; for other IARPackage
		// objects only this side changes.
		if (old instanceof ARPackage) ((ARPackage)old).nonRecursiveRemoveCommunicationCluster(this);

		// The field is cleared first so that the nested dbDelete sees no parent. Example: for a
		// stored element with a package, a null argument ends with no row, id -1 and no database.
		if(aRPackage==null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		// For a null argument this repeats the assignment above.
		m_aRPackage = aRPackage;
		if(m_aRPackage!=null) {
			if (m_aRPackage instanceof ARPackage) ((ARPackage)m_aRPackage).nonRecursiveAddCommunicationCluster(this);

			// Attaches the element, and its loaded channels, to the new parent's database in
			// memory; a transient parent gives null here, which detaches them.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A null parent skips all checks. A stored element without a parent is a root and cannot be
	 * given one, and parent and element must share a database when both have one.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage==null) {
			return;
		}

		if (dbGetTresosDB()!=null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}

		if (dbGetTresosDB()!=null && aRPackage.dbGetTresosDB()!=null) {
			if (dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
	}
	protected void unsetAllARPackage() throws TresosDBException
	{
		// Used by dbDelete; for a stored element with a parent, this deletes the row through
		// dbUnsetARPackage.
		setARPackage(null);
	}
	public IARPackage getARPackage() throws TresosDBException
	{
		// The first call loads the parent for all clusters of this type.
		dbLoadARPackage(false);
		return m_aRPackage;
	}




	public boolean isARPackageValid() throws TresosDBException
	{
		// Any non-null parent counts as valid, and reading it may trigger the lazy load.
		return getARPackage()!=null;
	}


	public boolean isARPackageOptional()
	{
		// The parent is reported as required.
		return false;
	}


	/** this {@link CommunicationCluster} must have a parent implementing {@link IARPackage}.
	 *  To setup the parent just create the parent and set this element as child of the parent using {@link ARPackage#addCommunicationCluster}
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/** this {@link CommunicationCluster} must have a parent implementing {@link IARPackage}.
	 *  To setup the parent just create the parent and set this element as child of the parent using {@link ARPackage#addCommunicationCluster}
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		/* Beaviour handled by called setters */
	}

	/** this {@link CommunicationCluster} must have a parent implementing {@link IARPackage}.
	 *  To setup the parent just create the parent and set this element as child of the parent using {@link ARPackage#addCommunicationCluster}
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		// Because of this call, clearing the parent is a full delete, which also unlinks every
		// channel.
		dbDelete(); /* Without a parent this element is removed from the db */
	}

	/**
	 * Loads the parent of every cluster of this type in one joined query and marks the relation
	 * loaded under index 2. Non-recursive calls after that return at once, while recursive ones
	 * reload.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) return;

				List<String> dbLoadAttributesARPackage = Arrays.asList(
					"shortName", //$NON-NLS-1$
					"category", //$NON-NLS-1$
					"uuid" //$NON-NLS-1$
				);

				PreparedStatement query = accessor.getPreparedStatement("CommunicationCluster_dbLoadARPackage"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"CommunicationCluster_dbLoadARPackage", //$NON-NLS-1$
							accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SYS_CommunicationCluster", "ID", "ARPackage_CommunicationCluster_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						);
					}

					// Each pair holds a cluster id and the package that is that cluster's parent.
					List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
					ARPackage.dbClassLoadARPackage(
						m_tresosDB,
						query,
						dbLoadAttributesARPackage,
						recurse, referencedIds
					);
					// This element's parent is reset first, so it ends as null when no row names
					// it.
					m_aRPackage = null;
					boolean isDbClassLoadCommunicationCluster = false;
					/* The IARPackage can be referenced from another CommunicationCluster (that is not loaded) */
					for(Pair<Long,IARPackage> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						// As in the channel loader, a missing cluster triggers at most one full
						// load of all clusters, and ids still not found after it are skipped.
						ICommunicationCluster other = (ICommunicationCluster)cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (isDbClassLoadCommunicationCluster) {
								/* Class has already been loaded and other entity still not found */
								continue;
							}
							dbClassLoadCommunicationCluster(m_tresosDB, false);
							isDbClassLoadCommunicationCluster = true;
							other = (ICommunicationCluster)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof CommunicationCluster) {
							((CommunicationCluster)other).m_aRPackage = referencedId.getLast();
						}
					}
					// Set only when the loader did not throw a TresosDBException.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}} // synchronized
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_aRPackage!=null) {
				dbSetARPackage(m_aRPackage, ref);
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists IARPackage and IAUTOSAR as the parent types; no instance is needed.
		return Arrays.asList((Class<? extends IEntity>)IARPackage.class,(Class<? extends IEntity>)IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The package is the only parent an instance reports, and reading it may trigger the lazy
		// parent load.
		IClassEntity parent = (IClassEntity)getARPackage();
		if(parent!=null) return parent;

		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Built on modelGetParent, so it may also load from the store.
		return modelGetParent()!=null;
	}

	@Override
	public IClassEntity newInstance() throws TresosDBException {
		// A blank element from the protected constructor: fresh UUID, no short name and no
		// database.
		return new CommunicationCluster();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Gives the containment name only for a channel whose parent is this very element;
		// anything else gets null.
		if (entity instanceof IPhysicalChannel && entity.modelGetParent()==this) return "physicalChannel"; //$NON-NLS-1$
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Lazily built read-only list of containment names, made from constants, so concurrent first
	 * calls build equal lists.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if(s_modelChildNames==null) {
			List<String> modelChildNames = Arrays.asList(
					"physicalChannel"); //$NON-NLS-1$
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new list on each call, filled from the loaded channel map in key order.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getPhysicalChannels_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// Each name-based child method knows only physicalChannel, and any other name throws
		// CODE_INVALID_TYPE.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "physicalChannel": results.addAll(getPhysicalChannels_().values()); return results; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Adding goes through addPhysicalChannel after a type check, so all duplicate and database
		// rules apply.
		switch(name) {
			case "physicalChannel": if(!(child instanceof IPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPhysicalChannel.class.getSimpleName()); addPhysicalChannel((IPhysicalChannel)child); return; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Removal goes through removePhysicalChannel, which also clears the channel's own
		// reference.
		switch(name) {
			case "physicalChannel": if(!(child instanceof IPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPhysicalChannel.class.getSimpleName()); removePhysicalChannel((IPhysicalChannel)child); return; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// The channel relation holds many children, can be split and is unordered, so sorting it
		// is refused.
		switch(name) {
			case "physicalChannel": return false; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			case "physicalChannel": return true; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			case "physicalChannel": return false; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			case "physicalChannel": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
			case "physicalChannel": return IPhysicalChannel.class; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
	}


	@Override
	public List<String> modelGetReferenceNames() {
		// There are no association references, and each name-based reference method below throws
		// for any name, since its switch has no cases.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference"); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
	}

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
	}

	/**
	 * The order of this list matches the column lists that dbLoad reads and dbSave writes.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames==null) {
			List<String> modelAttributeNames = Arrays.asList(
					"shortName", //$NON-NLS-1$
					"category", //$NON-NLS-1$
					"uuid", //$NON-NLS-1$
					"speed", //$NON-NLS-1$
					"protocolName", //$NON-NLS-1$
					"protocolVersion", //$NON-NLS-1$
					"maxFrameLength", //$NON-NLS-1$
					"nmNodeDetectionEnabled", //$NON-NLS-1$
					"nmNodeIdEnabled", //$NON-NLS-1$
					"nmRepeatMessageSupport", //$NON-NLS-1$
					"nmGlobalCoordinatorTime", //$NON-NLS-1$
					"nmCoordinatorSyncPrio"); //$NON-NLS-1$
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns a new list with no element for an unset attribute and one boxed value for a set
		// one. Example: with speed set to 500 the call for speed gives [500]; after
		// setSpeedInvalid it gives [].
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "shortName": if(isShortNameValid()) results.add(getShortName()); break; //$NON-NLS-1$
			case "category": if(isCategoryValid()) results.add(getCategory()); break; //$NON-NLS-1$
			case "uuid": if(isUuidValid()) results.add(getUuid()); break; //$NON-NLS-1$
			case "speed": if(isSpeedValid()) results.add(getSpeed()); break; //$NON-NLS-1$
			case "protocolName": if(isProtocolNameValid()) results.add(getProtocolName()); break; //$NON-NLS-1$
			case "protocolVersion": if(isProtocolVersionValid()) results.add(getProtocolVersion()); break; //$NON-NLS-1$
			case "maxFrameLength": if(isMaxFrameLengthValid()) results.add(getMaxFrameLength()); break; //$NON-NLS-1$
			case "nmNodeDetectionEnabled": if(isNmNodeDetectionEnabledValid()) results.add(getNmNodeDetectionEnabled()); break; //$NON-NLS-1$
			case "nmNodeIdEnabled": if(isNmNodeIdEnabledValid()) results.add(getNmNodeIdEnabled()); break; //$NON-NLS-1$
			case "nmRepeatMessageSupport": if(isNmRepeatMessageSupportValid()) results.add(getNmRepeatMessageSupport()); break; //$NON-NLS-1$
			case "nmGlobalCoordinatorTime": if(isNmGlobalCoordinatorTimeValid()) results.add(getNmGlobalCoordinatorTime()); break; //$NON-NLS-1$
			case "nmCoordinatorSyncPrio": if(isNmCoordinatorSyncPrioValid()) results.add(getNmCoordinatorSyncPrio()); break; //$NON-NLS-1$
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Concatenates the set attributes in the fixed name order and skips unset ones, so
		// positions shift. Example: with only shortName and speed set, the result has two entries
		// and speed is at index 1.
		List<Object> results = new LinkedList<Object>();
		if(isShortNameValid()) results.add(getShortName());
		if(isCategoryValid()) results.add(getCategory());
		if(isUuidValid()) results.add(getUuid());
		if(isSpeedValid()) results.add(getSpeed());
		if(isProtocolNameValid()) results.add(getProtocolName());
		if(isProtocolVersionValid()) results.add(getProtocolVersion());
		if(isMaxFrameLengthValid()) results.add(getMaxFrameLength());
		if(isNmNodeDetectionEnabledValid()) results.add(getNmNodeDetectionEnabled());
		if(isNmNodeIdEnabledValid()) results.add(getNmNodeIdEnabled());
		if(isNmRepeatMessageSupportValid()) results.add(getNmRepeatMessageSupport());
		if(isNmGlobalCoordinatorTimeValid()) results.add(getNmGlobalCoordinatorTime());
		if(isNmCoordinatorSyncPrioValid()) results.add(getNmCoordinatorSyncPrio());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value must be the boxed type of the attribute: Long for speed, maxFrameLength and
		// nmCoordinatorSyncPrio, Boolean for the three flags, Double for nmGlobalCoordinatorTime.
		// An Integer throws ClassCastException, and null for a primitive attribute throws
		// NullPointerException when unboxed.
		switch(name) {
			case "shortName": setShortName((String)value); return; //$NON-NLS-1$
			case "category": setCategory((String)value); return; //$NON-NLS-1$
			case "uuid": setUuid((String)value); return; //$NON-NLS-1$
			case "speed": setSpeed((Long)value); return; //$NON-NLS-1$
			case "protocolName": setProtocolName((String)value); return; //$NON-NLS-1$
			case "protocolVersion": setProtocolVersion((String)value); return; //$NON-NLS-1$
			case "maxFrameLength": setMaxFrameLength((Long)value); return; //$NON-NLS-1$
			case "nmNodeDetectionEnabled": setNmNodeDetectionEnabled((Boolean)value); return; //$NON-NLS-1$
			case "nmNodeIdEnabled": setNmNodeIdEnabled((Boolean)value); return; //$NON-NLS-1$
			case "nmRepeatMessageSupport": setNmRepeatMessageSupport((Boolean)value); return; //$NON-NLS-1$
			case "nmGlobalCoordinatorTime": setNmGlobalCoordinatorTime((Double)value); return; //$NON-NLS-1$
			case "nmCoordinatorSyncPrio": setNmCoordinatorSyncPrio((Long)value); return; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored: the named attribute is marked unset whatever was passed.
		switch(name) {
			case "shortName": setShortNameInvalid(); return; //$NON-NLS-1$
			case "category": setCategoryInvalid(); return; //$NON-NLS-1$
			case "uuid": setUuidInvalid(); return; //$NON-NLS-1$
			case "speed": setSpeedInvalid(); return; //$NON-NLS-1$
			case "protocolName": setProtocolNameInvalid(); return; //$NON-NLS-1$
			case "protocolVersion": setProtocolVersionInvalid(); return; //$NON-NLS-1$
			case "maxFrameLength": setMaxFrameLengthInvalid(); return; //$NON-NLS-1$
			case "nmNodeDetectionEnabled": setNmNodeDetectionEnabledInvalid(); return; //$NON-NLS-1$
			case "nmNodeIdEnabled": setNmNodeIdEnabledInvalid(); return; //$NON-NLS-1$
			case "nmRepeatMessageSupport": setNmRepeatMessageSupportInvalid(); return; //$NON-NLS-1$
			case "nmGlobalCoordinatorTime": setNmGlobalCoordinatorTimeInvalid(); return; //$NON-NLS-1$
			case "nmCoordinatorSyncPrio": setNmCoordinatorSyncPrioInvalid(); return; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute holds a single value.
		switch(name) {
			case "shortName": return true; //$NON-NLS-1$
			case "category": return true; //$NON-NLS-1$
			case "uuid": return true; //$NON-NLS-1$
			case "speed": return true; //$NON-NLS-1$
			case "protocolName": return true; //$NON-NLS-1$
			case "protocolVersion": return true; //$NON-NLS-1$
			case "maxFrameLength": return true; //$NON-NLS-1$
			case "nmNodeDetectionEnabled": return true; //$NON-NLS-1$
			case "nmNodeIdEnabled": return true; //$NON-NLS-1$
			case "nmRepeatMessageSupport": return true; //$NON-NLS-1$
			case "nmGlobalCoordinatorTime": return true; //$NON-NLS-1$
			case "nmCoordinatorSyncPrio": return true; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
	}

	public Class<?> modelGetAttributeType(String name) {
		// Numeric and flag attributes report primitive classes, while modelGetAttribute returns
		// their boxed forms.
		switch(name) {
			case "shortName": return String.class; //$NON-NLS-1$
			case "category": return String.class; //$NON-NLS-1$
			case "uuid": return String.class; //$NON-NLS-1$
			case "speed": return Long.TYPE; //$NON-NLS-1$
			case "protocolName": return String.class; //$NON-NLS-1$
			case "protocolVersion": return String.class; //$NON-NLS-1$
			case "maxFrameLength": return Long.TYPE; //$NON-NLS-1$
			case "nmNodeDetectionEnabled": return Boolean.TYPE; //$NON-NLS-1$
			case "nmNodeIdEnabled": return Boolean.TYPE; //$NON-NLS-1$
			case "nmRepeatMessageSupport": return Boolean.TYPE; //$NON-NLS-1$
			case "nmGlobalCoordinatorTime": return Double.TYPE; //$NON-NLS-1$
			case "nmCoordinatorSyncPrio": return Long.TYPE; //$NON-NLS-1$
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not implemented for this type. A given status receives a not-supported
		// entry, and a null status makes the call do nothing.
		if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster")); //$NON-NLS-1$
	}

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions come from a registry keyed by the factory's model type and
		// the fixed type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CommunicationCluster"); //$NON-NLS-1$
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CommunicationCluster", attributeName); //$NON-NLS-1$
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal name, including null to null, returns at once without any save. During a load
		// the name is stored directly. Otherwise, a parent package must be the implementation
		// class; it renames its own entry first, and only then is the name stored here, all under
		// the parent's lock.
		if (m_shortName == shortName
				|| (null!=m_shortName && m_shortName.equals(shortName))
		) {
			
			return;
		}
		
		if(m_dbLoop) {
			super.setShortName(shortName);
		}
		else {
			IEntity parent = getARPackage();
			// But we can have a loose element without parent
			if(parent!=null) {
				// Throws before any change when the parent is another IARPackage implementation.
				if(!(parent instanceof ARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
				// If the parent's rename throws, the local name stays unchanged.
				synchronized(parent) {
					((ARPackage)parent).renameCommunicationCluster(this, shortName);
					super.setShortName(shortName);
				}
			}
			else {
				// Without a parent, no sibling map is checked or updated.
				super.setShortName(shortName);
			}
		}
	}
}
