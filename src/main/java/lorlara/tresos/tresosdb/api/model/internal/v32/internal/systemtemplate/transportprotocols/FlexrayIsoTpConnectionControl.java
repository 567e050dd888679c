/*
 * Stores one FlexRay ISO-TP connection-control entity in a relational table and exposes it through
 * a generic model interface keyed by attribute name. Fifteen numeric attributes are optional and
 * tracked as bits in a validity mask, while ackType counts as set when it is non-null. Each
 * attribute setter defined here writes to the database at once, unless the entity has no row yet
 * or is being loaded. Static loaders run a prepared query and reuse instances from the shared
 * persistent-entity cache, or build and cache new ones, and can record the referring row each
 * entity came from. The single parent link to a FlexRay physical channel is filled lazily for all
 * cached instances in one join query, and clearing that link deletes the entity's row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.TpAckType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * {@link FlexrayIsoTpConnectionControl} implementation.
 */
public class FlexrayIsoTpConnectionControl extends AbstractIdentifiable implements IPersistentEntity,
		IIdentifiableClassEntity, IFlexrayIsoTpConnectionControl, IConstants, IModelElementNames {

	/** Bit map for optional attributes */
	private long m_validMask = 0x0;

	/** {@link FlexrayIsoTpConnectionControl#getAckType} */
	protected TpAckType m_ackType;
	/** {@link FlexrayIsoTpConnectionControl#getMaxAr} */
	protected long m_maxAr;
	/** {@link FlexrayIsoTpConnectionControl#getMaxAs} */
	protected long m_maxAs;
	/** {@link FlexrayIsoTpConnectionControl#getMaxBufferSize} */
	protected long m_maxBufferSize;
	/** {@link FlexrayIsoTpConnectionControl#getMaxFcWait} */
	protected long m_maxFcWait;
	/** {@link FlexrayIsoTpConnectionControl#getMaxFrIf} */
	protected long m_maxFrIf;
	/** {@link FlexrayIsoTpConnectionControl#getMaxNumberOfNpduPerCycle} */
	protected long m_maxNumberOfNpduPerCycle;
	/** {@link FlexrayIsoTpConnectionControl#getMaxRetries} */
	protected long m_maxRetries;
	/** {@link FlexrayIsoTpConnectionControl#getSeparationCycleExponent} */
	protected long m_separationCycleExponent;
	/** {@link FlexrayIsoTpConnectionControl#getTimeBr} */
	protected double m_timeBr;
	/** {@link FlexrayIsoTpConnectionControl#getTimeBuffer} */
	protected double m_timeBuffer;
	/** {@link FlexrayIsoTpConnectionControl#getTimeFrIf} */
	protected double m_timeFrIf;
	/** {@link FlexrayIsoTpConnectionControl#getTimeoutAr} */
	protected double m_timeoutAr;
	/** {@link FlexrayIsoTpConnectionControl#getTimeoutAs} */
	protected double m_timeoutAs;
	/** {@link FlexrayIsoTpConnectionControl#getTimeoutBs} */
	protected double m_timeoutBs;
	/** {@link FlexrayIsoTpConnectionControl#getTimeoutCr} */
	protected double m_timeoutCr;

	/**
	 * Constructor for internal use
	 */
	protected FlexrayIsoTpConnectionControl() {
		// Used by newInstance. Only a fresh random UUID is assigned, so shortName is unset, the
		// validity mask is 0 and ackType is null.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor with bindings to mandatory fields.
	 *
	 * @param shortName
	 */
	public FlexrayIsoTpConnectionControl(String shortName) {
		// The name is checked before anything is stored. This constructor sets no database and no
		// row id, so the new entity stays in memory until it is saved.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @see IEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type, whereas dbGetType reports this implementation class.
		// The cache lookups in this file pass the implementation class.
		return IFlexrayIsoTpConnectionControl.class;
	}

	/**
	 * @see IPersistentEntity#dbGetType
	 */
	@Override
	public Class<?> dbGetType() {
		// Used as the cache key type in dbLoadFlexrayPhysicalChannel, matching the literal
		// FlexrayIsoTpConnectionControl.class passed in
		// dbClassLoadCreateClassFlexrayIsoTpConnectionControl.
		return FlexrayIsoTpConnectionControl.class;
	}

	/**
	 * Constructor for database entity creation.
	 *
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public FlexrayIsoTpConnectionControl(TresosDB tresosDB, long id) {
		// Database and id are bound first because dbLoad throws if either is unset. dbLoad then
		// runs its own single-row query; a missing row leaves the fields at their defaults, since
		// the boolean result is ignored here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor for database entity creation.
	 *
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public FlexrayIsoTpConnectionControl(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the caller's current row instead of querying. The caller must
		// already have moved result onto that row, and attributes must list the selected columns
		// in order after the ID column.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * @see IPersistentEntity#dbSetTresosDB(TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {

		// Skips the superclass work only when the entity is already bound to this same instance.
		// Any other value, including null, is passed up.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load {@link FlexrayIsoTpConnectionControl} from database into cache.
	 *
	 * @param tresosDB
	 *            Database connect.
	 * @param recurse
	 *            True: Fill up in all references recursively.
	 * @return List of loaded elements.
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IFlexrayIsoTpConnectionControl> dbClassLoadFlexrayIsoTpConnectionControl(
			final TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		// Looks up a cached statement by name and creates it only on the first call, so later
		// calls reuse the same prepared statement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayIsoTpConnectionControl_selectIds");
		if (stmnt == null) {
			// The statement selects just the ID column. With no attribute list, each row not yet
			// cached is built through the (TresosDB, id) constructor, which runs one more query
			// for that entity.
			stmnt = accessor.createPreparedStatement("FlexrayIsoTpConnectionControl_selectIds",
					accessor.createSelectIds("SYS_FlexrayIsoTpConnectionControl", "ID", null, null));
		}
		return dbClassLoadFlexrayIsoTpConnectionControl(tresosDB, stmnt, null, recurse);
	}

	/**
	 * Load {@link FlexrayIsoTpConnectionControl} from database into cache.
	 *
	 * @param tresosDB
	 *            Database connect.
	 * @param id
	 *            id of requested entity
	 * @param recurse
	 *            True: Fill up in all references recursively.
	 * @return The loaded element or null.
	 * @throws TresosDBException
	 */
	public static IFlexrayIsoTpConnectionControl dbClassLoadFlexrayIsoTpConnectionControl(final TresosDB tresosDB,
			long id,
			boolean recurse) throws TresosDBException {
			// Unlike the other loaders, this one calls createPreparedStatement on every call
			// without first trying getPreparedStatement.
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			PreparedStatement stmnt = accessor.createPreparedStatement("FlexrayIsoTpConnectionControl_selectClassById",
					accessor.createSelectRowById("SYS_FlexrayIsoTpConnectionControl", "ID", null, null));
			try {
				// Binds the single placeholder of the select-by-id statement. A failure is queued
				// on the database and the caller only sees null.
				stmnt.setLong(1, id);
			} catch (SQLException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return null;
			}
			// Null attributes mean a cache miss loads the entity through its own dbLoad query,
			// while a cached entity is returned unchanged.
			LinkedHashSet<IFlexrayIsoTpConnectionControl> classes = dbClassLoadFlexrayIsoTpConnectionControl(tresosDB, stmnt, null, recurse);
			// An id with no row yields an empty set and therefore null.
			return ((classes != null) && (classes.size() > 0))
				? classes.iterator().next()
						: null;
	}

	/**
	 * Load {@link FlexrayIsoTpConnectionControl} from database using the given prepared statement into cache.
	 *
	 * @param tresosDB
	 *            Database connect.
	 * @param statement
	 *            statement to query for elements
	 * @param attributes
	 *            List of attributes which should be loaded
	 * @param recurse
	 *            True: Fill up in all references recursively.
	 * @return List of loaded elements.
	 */
	public static LinkedHashSet<IFlexrayIsoTpConnectionControl> dbClassLoadFlexrayIsoTpConnectionControl(
			final TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse) {
		// Delegates with no referring-id list, so no extra column is read per row.
		return dbClassLoadFlexrayIsoTpConnectionControl(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load {@link FlexrayIsoTpConnectionControl} from database using the given prepared statement into cache.
	 *
	 * @param tresosDB
	 *            Database connect.
	 * @param stmnt
	 *            statement to query for elements
	 * @param attributes
	 *            List of attributes which should be loaded
	 * @param recurse
	 *            True: Fill up in all references recursively.
	 * @param referingIds
	 * 			<code>if != null:</code><br>
	 *            New entries will be added to the list in the pair: first=referring id, second=referenced entity
	 * @return List of loaded elements.
	 */
	public static LinkedHashSet<IFlexrayIsoTpConnectionControl> dbClassLoadFlexrayIsoTpConnectionControl(
			final TresosDB tresosDB,
			PreparedStatement stmnt,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, IFlexrayIsoTpConnectionControl>> referingIds) {
		// LinkedHashSet keeps query order and drops repeats. Rows that resolve to the same cached
		// instance appear once, although referingIds still gets one pair per row.
		LinkedHashSet<IFlexrayIsoTpConnectionControl> classes = new LinkedHashSet<IFlexrayIsoTpConnectionControl>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor's monitor while the statement runs and the result is read.
			// Building a new entity calls dbLoad, which locks the same accessor; Java monitors are
			// reentrant, so this nested lock does not block.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A query failure is queued on the database rather than thrown, so callers get
					// an empty set.
					result = accessor.executeQuery(stmnt);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the last column of each row carries them. For
				// example, a six-column join row puts the referring id in column 6. Otherwise -1
				// marks the column as unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Returns the cached instance for the row's ID if one exists, so each entity
					// has one object in memory. Null means the row's ID could not be read, and
					// that row is skipped.
					IFlexrayIsoTpConnectionControl o = dbClassLoadCreateClassFlexrayIsoTpConnectionControl(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Pairs the referring id with the loaded entity. Several rows for one
						// entity give several pairs.
						referingIds.add(new Pair<Long, IFlexrayIsoTpConnectionControl>(new Long(result.getLong(columns)), o));
					}
				}
				// Closed inside the lock, before any referenced entities are loaded.
				result.close();
			}
			// Referenced entities are loaded after the monitor is released and the result is
			// closed. Each dbLoadReferenced call may run its own queries.
			if (recurse) {
				for (IFlexrayIsoTpConnectionControl o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (java.sql.SQLException e) {
			// Covers SQL errors from the metadata, next, getLong and close calls. They are queued,
			// the recursive load is skipped, and whatever was collected so far is returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Load {@link FlexrayIsoTpConnectionControl} from database using the given prepared statement into cache.
	 *
	 * @param tresosDB
	 *            Database connect.
	 * @param statement
	 *            statement to query for elements
	 * @param attributes
	 *            List of attributes which should be loaded
	 * @param recurse
	 *            True: Fill up in all references recursively.
	 * @return List of loaded elements.
	 */
	public static LinkedHashMap<String, IFlexrayIsoTpConnectionControl> dbClassLoadIdentifiableFlexrayIsoTpConnectionControl(
			final TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse) {
		// Delegates with no referring-id list, like the set-based variant above.
		return dbClassLoadIdentifiableFlexrayIsoTpConnectionControl(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load {@link FlexrayIsoTpConnectionControl} from database using the given prepared statement into cache.
	 *
	 * @param tresosDB
	 *            Database connect.
	 * @param stmnt
	 *            statement to query for elements
	 * @param attributes
	 *            List of attributes which should be loaded
	 * @param recurse
	 *            True: Fill up in all references recursively.
	 * @param referingIds
	 * 			<code>if != null:</code><br>
	 *            New entries will be added to the list in the pair: first=referring id, second=referenced entity
	 * @return List of loaded elements.
	 */
	public static LinkedHashMap<String, IFlexrayIsoTpConnectionControl> dbClassLoadIdentifiableFlexrayIsoTpConnectionControl(
			final TresosDB tresosDB,
			PreparedStatement stmnt,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, IFlexrayIsoTpConnectionControl>> referingIds) {
		// Keyed by shortName in query order. A second entity with the same shortName replaces the
		// first value but keeps the first key's position in the map.
		LinkedHashMap<String, IFlexrayIsoTpConnectionControl> classes = new LinkedHashMap<String, IFlexrayIsoTpConnectionControl>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(stmnt);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Same last-column rule for referring ids as in the set-based loader.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlexrayIsoTpConnectionControl o = dbClassLoadCreateClassFlexrayIsoTpConnectionControl(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// An entity whose shortName is null is stored under the null key, which
					// LinkedHashMap permits.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexrayIsoTpConnectionControl>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// Iterates the map values, so an entity displaced by a duplicate shortName is
				// neither returned nor loaded recursively.
				for (IFlexrayIsoTpConnectionControl o: classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Create and load {@link FlexrayIsoTpConnectionControl}.
	 *
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return element from result set
	 */
	private static IFlexrayIsoTpConnectionControl dbClassLoadCreateClassFlexrayIsoTpConnectionControl(final TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every loader query is the entity ID. dbLoad relies on the same layout
			// and reads attributes from column 2 onward.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A cache hit is returned without reading the row's other columns, so an entity that
			// is already cached keeps its in-memory values.
			IFlexrayIsoTpConnectionControl o = (IFlexrayIsoTpConnectionControl) accessor.getPersistentEntityCache().getEntity(FlexrayIsoTpConnectionControl.class, id);
			if (o == null) {
				// Without an attribute list the row cannot be decoded, so the constructor queries
				// the entity by id. With a list, the constructor reads the current row.
				if (attributes == null) {
					o = new FlexrayIsoTpConnectionControl(tresosDB, id);
				} else {
					o = new FlexrayIsoTpConnectionControl(tresosDB, id, result, attributes);
				}
				// Cached only after the constructor has filled the fields. Later rows with the
				// same ID then resolve to this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (java.sql.SQLException e) {
			// A failed read of the ID is queued, and the row is reported as unusable by returning
			// null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * See: {@link IPersistentEntity#dbLoad}.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Both null arguments make dbLoad run its own query for this entity's row.
		return dbLoad(null, null);
	}

	/**
	 * Loads the entity from the given result set, or queries it if no result set is given.
	 *
	 * @param result
	 * @param attributes
	 * @return True: success, false otherwise
	 * @throws TresosDBException
	 *             If id or TresosDB is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// A negative id means the entity has no row yet, and an unbound database cannot be read,
		// so both cases throw instead of returning false.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Serializes with every other block in this file that locks the same accessor, covering
		// statement reuse and result reading.
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, a fresh query is run, and a result the caller passed
			// is ignored.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayIsoTpConnectionControl_selectClassSingleAttributes");
				// This array fixes the select order. An attribute's column is its index here plus
				// 2, because column 1 holds the ID.
				String[] attrs = { "shortName", "category", "uuid", "ackType", "maxAr", "maxAs", "maxBufferSize", "maxFcWait", "maxFrIf", "maxNumberOfNpduPerCycle",
						"maxRetries", "separationCycleExponent", "timeBr", "timeBuffer", "timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "timeoutCr", };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("FlexrayIsoTpConnectionControl_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS_FlexrayIsoTpConnectionControl", "ID", null, attrs));
					}
					// The attribute list is replaced by this array so that the index lookups below
					// match the query just built.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next moves the cursor onto the single row. If there is no row, false is
					// returned before any field is touched.
					if ((result == null) || !result.next()) {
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
				// While this flag is true, dbSave returns at once. The setters below then only
				// fill fields instead of writing back, and setShortName skips the rename through
				// the parent.
				m_dbLoop = true;
				// For example, shortName is index 0, so column 2, and timeoutCr is index 18, so
				// column 20. The test below checks the column type in the result metadata, not the
				// value itself.
				int idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("ackType") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// The stored text is resolved with TpAckType.valueOf, so it must equal a
					// constant's name; other text makes valueOf throw IllegalArgumentException.
					setAckType(TpAckType.valueOf(result.getString(idx)));
				} else {
					setAckTypeInvalid();
				}

				idx = attributes.indexOf("maxAr") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// Each numeric setter sets its validity bit and each Invalid call clears it,
					// so a NULL-typed column leaves the attribute reported as unset.
					setMaxAr(result.getLong(idx));
				} else {
					setMaxArInvalid();
				}

				idx = attributes.indexOf("maxAs") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setMaxAs(result.getLong(idx));
				} else {
					setMaxAsInvalid();
				}

				idx = attributes.indexOf("maxBufferSize") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setMaxBufferSize(result.getLong(idx));
				} else {
					setMaxBufferSizeInvalid();
				}

				idx = attributes.indexOf("maxFcWait") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setMaxFcWait(result.getLong(idx));
				} else {
					setMaxFcWaitInvalid();
				}

				idx = attributes.indexOf("maxFrIf") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setMaxFrIf(result.getLong(idx));
				} else {
					setMaxFrIfInvalid();
				}

				idx = attributes.indexOf("maxNumberOfNpduPerCycle") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setMaxNumberOfNpduPerCycle(result.getLong(idx));
				} else {
					setMaxNumberOfNpduPerCycleInvalid();
				}

				idx = attributes.indexOf("maxRetries") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setMaxRetries(result.getLong(idx));
				} else {
					setMaxRetriesInvalid();
				}

				idx = attributes.indexOf("separationCycleExponent") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setSeparationCycleExponent(result.getLong(idx));
				} else {
					setSeparationCycleExponentInvalid();
				}

				idx = attributes.indexOf("timeBr") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// Time values are read as doubles, exactly as stored, with no unit conversion.
					setTimeBr(result.getDouble(idx));
				} else {
					setTimeBrInvalid();
				}

				idx = attributes.indexOf("timeBuffer") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setTimeBuffer(result.getDouble(idx));
				} else {
					setTimeBufferInvalid();
				}

				idx = attributes.indexOf("timeFrIf") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setTimeFrIf(result.getDouble(idx));
				} else {
					setTimeFrIfInvalid();
				}

				idx = attributes.indexOf("timeoutAr") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setTimeoutAr(result.getDouble(idx));
				} else {
					setTimeoutArInvalid();
				}

				idx = attributes.indexOf("timeoutAs") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setTimeoutAs(result.getDouble(idx));
				} else {
					setTimeoutAsInvalid();
				}

				idx = attributes.indexOf("timeoutBs") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setTimeoutBs(result.getDouble(idx));
				} else {
					setTimeoutBsInvalid();
				}

				idx = attributes.indexOf("timeoutCr") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setTimeoutCr(result.getDouble(idx));
				} else {
					setTimeoutCrInvalid();
				}

				// Only a result opened here is closed. A result from the caller stays open for the
				// caller's loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that a failed load does not leave later saves suppressed.
				m_dbLoop = false;
			}

			// Reached only after every column has been read without an SQL error.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * See: {@link IPersistentEntity#dbLoadReferenced()}.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The parent channel is the only reference loaded. Passing false lets the per-type loaded
		// flag skip the query once it has run.
		dbLoadFlexrayPhysicalChannel(false);
	}

	/**
	 * See: {@link IPersistentEntity#dbSave()}.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// not yet persistent -> save nothing
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			// An entity without a database or row id has nothing to update, so setters called on
			// it only change fields in memory.
			return;
		}
		// Passing null skips both the check against another database and the early return for
		// entities that are already persistent, both of which need an explicit database.
		dbSave(null, DB_SAVE_BOTH);
	}

	/*
	 * See: {@link IPersistentEntity#dbSave(TresosDB)}
	 */
	@Override
	public void dbSave(TresosDB tresosDB)
			throws TresosDBException {
		// With an explicit database, an entity that already has a row in a different database is
		// refused by the checks below.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * See: {@link IPersistentEntity#dbSave(TresosDB, int)}.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
			throws TresosDBException {
		// no saving while loading from the database
		if (m_dbLoop) {
			// Setters called by dbLoad end up here, and returning stops them from writing the
			// half-loaded state back.
			return;
		}
		// is this saved to another TresosDB?
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			// A row id belongs to one database, so moving a persistent entity to a different
			// database is refused.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero, or only other bits, is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// already persistent: nothing to do unless only the references are saved
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// With an explicit database, a persistent entity saves again only when just its
			// references are requested. Attribute changes reach the database through the
			// null-database path that the setters use.
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;

		}
		// The parent is found through the channel reference. It must belong to the same database;
		// an entity with no parent passes.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only if the caller has none. This save can therefore join an
		// outer transaction, and it commits only a transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// only the references are saved
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Saving only the references needs an existing row id, so a new entity must first
				// be saved with its attributes.
				if (m_dbId >= 0) {
					// Write current references
				dbSaveFlexrayPhysicalChannel(DB_SAVE_ASSOCIATIONS);
				} else {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			} else {
			// With no row yet, a new row is inserted. Otherwise the existing row is updated in the
			// else branch.
			if (m_dbId < 0) {
				// save single attributes
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayIsoTpConnectionControl_insertSingleAttributes");
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("FlexrayIsoTpConnectionControl_insertSingleAttributes",
								accessor.createInsertRow("SYS_FlexrayIsoTpConnectionControl", null,
										new String[] { "shortName", "category", "uuid", "ackType", "maxAr", "maxAs", "maxBufferSize", "maxFcWait",
												"maxFrIf", "maxNumberOfNpduPerCycle", "maxRetries", "separationCycleExponent", "timeBr", "timeBuffer",
												"timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "timeoutCr", }));
					}
					// Parameters are numbered from 1 by pre-increment, in the order of the column
					// array above. Unset attributes bind SQL NULL so every slot is filled; for
					// example shortName binds 1, ackType binds 4 and timeoutCr binds 19.
					int statementIndex = 0;

					if (isShortNameValid()) {
						stmnt.setString(++statementIndex, getShortName());
					} else {
						stmnt.setNull(++statementIndex, Types.VARCHAR);
					}

					if (isCategoryValid()) {
						stmnt.setString(++statementIndex, getCategory());
					} else {
						stmnt.setNull(++statementIndex, Types.VARCHAR);
					}

					if (isUuidValid()) {
						stmnt.setString(++statementIndex, getUuid());
					} else {
						stmnt.setNull(++statementIndex, Types.VARCHAR);
					}

					if (isAckTypeValid()) {
						// The enum is stored as its toString text, and dbLoad reads it back with
						// valueOf.
						stmnt.setString(++statementIndex, getAckType().toString());
					} else {
						stmnt.setNull(++statementIndex, Types.VARCHAR);
					}

					if (isMaxArValid()) {
						stmnt.setLong(++statementIndex, getMaxAr());
					} else {
						// Unset integer attributes are written as NULL of type INTEGER, although
						// the values are Java longs.
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxAsValid()) {
						stmnt.setLong(++statementIndex, getMaxAs());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxBufferSizeValid()) {
						stmnt.setLong(++statementIndex, getMaxBufferSize());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxFcWaitValid()) {
						stmnt.setLong(++statementIndex, getMaxFcWait());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxFrIfValid()) {
						stmnt.setLong(++statementIndex, getMaxFrIf());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxNumberOfNpduPerCycleValid()) {
						stmnt.setLong(++statementIndex, getMaxNumberOfNpduPerCycle());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxRetriesValid()) {
						stmnt.setLong(++statementIndex, getMaxRetries());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isSeparationCycleExponentValid()) {
						stmnt.setLong(++statementIndex, getSeparationCycleExponent());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isTimeBrValid()) {
						// Double attributes bind with setDouble and as NULL of type DOUBLE when
						// unset, mirroring getDouble in dbLoad.
						stmnt.setDouble(++statementIndex, getTimeBr());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeBufferValid()) {
						stmnt.setDouble(++statementIndex, getTimeBuffer());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeFrIfValid()) {
						stmnt.setDouble(++statementIndex, getTimeFrIf());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeoutArValid()) {
						stmnt.setDouble(++statementIndex, getTimeoutAr());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeoutAsValid()) {
						stmnt.setDouble(++statementIndex, getTimeoutAs());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeoutBsValid()) {
						stmnt.setDouble(++statementIndex, getTimeoutBs());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeoutCrValid()) {
						stmnt.setDouble(++statementIndex, getTimeoutCr());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					// Exactly one row must be inserted. Any other count is queued as an error, and
					// the early return skips the commit, so the finally block rolls back a
					// transaction this call began.
					if (accessor.executeUpdate(stmnt) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The id of the row just inserted becomes this entity's identity. From now on
					// the m_dbId >= 0 tests in this class treat it as persistent.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			// Custom attributes and cache registration run only after a successful insert, once
			// m_dbId is known.
			dbSaveCustomAttributes();
			accessor.getPersistentEntityCache().addEntity(this);
			// For a new entity, references are written whenever refs includes the associations
			// bit.
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				// Write current references
			   dbSaveFlexrayPhysicalChannel(DB_SAVE_ASSOCIATIONS);
			}
			} else { // m_dbId>=0
				// single attributes are already in db
				// => do an update
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayIsoTpConnectionControl_updateSingleAttributes");
				try {
					if (stmnt == null) {
						// The update statement uses the same column order as the insert and adds
						// the ID as the last parameter.
						stmnt = accessor.createPreparedStatement("FlexrayIsoTpConnectionControl_updateSingleAttributes", accessor.createUpdateRow(
								"SYS_FlexrayIsoTpConnectionControl", "ID", null, new String[] { "shortName", "category", "uuid", "ackType", "maxAr", "maxAs", "maxBufferSize",
										"maxFcWait", "maxFrIf", "maxNumberOfNpduPerCycle", "maxRetries", "separationCycleExponent", "timeBr", "timeBuffer",
										"timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "timeoutCr", }));
					}
					int statementIndex = 0;

					if (isShortNameValid()) {
						stmnt.setString(++statementIndex, getShortName());
					} else {
						stmnt.setNull(++statementIndex, Types.VARCHAR);
					}

					if (isCategoryValid()) {
						stmnt.setString(++statementIndex, getCategory());
					} else {
						stmnt.setNull(++statementIndex, Types.VARCHAR);
					}

					if (isUuidValid()) {
						stmnt.setString(++statementIndex, getUuid());
					} else {
						stmnt.setNull(++statementIndex, Types.VARCHAR);
					}

					if (isAckTypeValid()) {
						stmnt.setString(++statementIndex, getAckType().toString());
					} else {
						stmnt.setNull(++statementIndex, Types.VARCHAR);
					}

					if (isMaxArValid()) {
						stmnt.setLong(++statementIndex, getMaxAr());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxAsValid()) {
						stmnt.setLong(++statementIndex, getMaxAs());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxBufferSizeValid()) {
						stmnt.setLong(++statementIndex, getMaxBufferSize());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxFcWaitValid()) {
						stmnt.setLong(++statementIndex, getMaxFcWait());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxFrIfValid()) {
						stmnt.setLong(++statementIndex, getMaxFrIf());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxNumberOfNpduPerCycleValid()) {
						stmnt.setLong(++statementIndex, getMaxNumberOfNpduPerCycle());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isMaxRetriesValid()) {
						stmnt.setLong(++statementIndex, getMaxRetries());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isSeparationCycleExponentValid()) {
						stmnt.setLong(++statementIndex, getSeparationCycleExponent());
					} else {
						stmnt.setNull(++statementIndex, Types.INTEGER);
					}

					if (isTimeBrValid()) {
						stmnt.setDouble(++statementIndex, getTimeBr());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeBufferValid()) {
						stmnt.setDouble(++statementIndex, getTimeBuffer());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeFrIfValid()) {
						stmnt.setDouble(++statementIndex, getTimeFrIf());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeoutArValid()) {
						stmnt.setDouble(++statementIndex, getTimeoutAr());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeoutAsValid()) {
						stmnt.setDouble(++statementIndex, getTimeoutAs());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeoutBsValid()) {
						stmnt.setDouble(++statementIndex, getTimeoutBs());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					if (isTimeoutCrValid()) {
						stmnt.setDouble(++statementIndex, getTimeoutCr());
					} else {
						stmnt.setNull(++statementIndex, Types.DOUBLE);
					}

					// Parameter 20 is the ID that selects the row, after the 19 attribute values.
					stmnt.setLong(++statementIndex, m_dbId);
					// Any count other than one updated row is queued as a failure, and the method
					// returns before the commit.
					if (accessor.executeUpdate(stmnt) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_FlexrayIsoTpConnectionControl"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			}
			// Commits only a transaction this call began. An outer transaction stays open for its
			// owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If a transaction is still open here, the commit was not reached because of an early
			// return or an exception, and the work of this call is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		return;
	}

	/**
	 * Delete entity from database.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity has no row, so deleting it does nothing, not even clearing the
		// parent.
		if (!dbIsPersistent()) {
			return;
		}

		// detach from parent
		unsetAllFlexrayPhysicalChannel();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			// Clearing the parent goes through nonRecursiveSetFlexrayPhysicalChannel, which calls
			// dbUnsetFlexrayPhysicalChannel and so dbDelete again. When that inner call has
			// removed the row, the steps below must not run a second time.
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Same pattern as dbSave: join the caller's transaction, or begin one and commit it
			// here.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayIsoTpConnectionControl_removeSingleAttributes");
				if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("FlexrayIsoTpConnectionControl_removeSingleAttributes",
							accessor.deleteRowById("SYS_FlexrayIsoTpConnectionControl", "ID"));
				}
				stmnt.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a row that is already gone raises
				// no error.
				accessor.executeUpdate(stmnt);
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
		// Runs after success and after queued failures alike, so the entity leaves the cache and
		// becomes non-persistent in memory in both cases.
		accessor.getPersistentEntityCache().removeEntity(this);

		// remove reference to tresosdb instance
		m_tresosDB = null;
		// -1 is the no-row marker that the m_dbId < 0 tests in this class look for.
		m_dbId = -1;
	}

	/**
	 * @see IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// The shared factory instance. getCustomAttributeDefinitions reads the model type from it.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Parent channel held in memory. dbLoadFlexrayPhysicalChannel fills it for the cached entities
	 * of this type, so read it through getFlexrayPhysicalChannel rather than directly.
	 */
	private IFlexrayPhysicalChannel m_flexrayPhysicalChannel = null;

	/**
	 * @see IFlexrayIsoTpConnectionControl#setAckType(TpAckType)
	 */
	@Override
	public synchronized void setAckType(TpAckType ackType)
			throws TresosDBException {
		// ackType has no mask bit; null is what marks it as unset.
		m_ackType = ackType;
		// Writes the change at once when the entity is persistent and not being loaded; otherwise
		// only the field changes.
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getAckType()
	 */
	@Override
	public synchronized TpAckType getAckType() {
		return m_ackType;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isAckTypeValid()
	 */
	@Override
	public synchronized boolean isAckTypeValid() {
		return m_ackType != null;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isAckTypeOptional()
	 */
	@Override
	public synchronized boolean isAckTypeOptional() {
		// Every attribute of this class reports optional; only the parent channel reports
		// mandatory.
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setAckTypeInvalid()
	 */
	@Override
	public synchronized void setAckTypeInvalid()
			throws TresosDBException {
		// Null makes isAckTypeValid false, so the next save, which follows right away for a
		// persistent entity, writes NULL to the column.
		m_ackType = null;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxAr(long)
	 */
	@Override
	public synchronized void setMaxAr(long maxAr)
			throws TresosDBException {
		m_maxAr = maxAr;
		// Bit 0x1 marks maxAr as set. The fifteen numeric attributes use the bits 0x1 to 0x4000 in
		// the order they are declared.
		m_validMask |= 1L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getMaxAr()
	 */
	@Override
	public synchronized long getMaxAr() {
		return m_maxAr;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxArValid()
	 */
	@Override
	public synchronized boolean isMaxArValid() {
		// Only the bit decides validity; the stored number plays no part, so 0 is a valid maxAr
		// once set.
		return (m_validMask & 1L) == 1L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxArOptional()
	 */
	@Override
	public synchronized boolean isMaxArOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxArInvalid()
	 */
	@Override
	public synchronized void setMaxArInvalid()
			throws TresosDBException {
		// Only the bit is cleared. m_maxAr keeps its old number, which getMaxAr still returns but
		// saves and modelGetAttribute ignore. For example, a mask of 0x101 becomes 0x100.
		m_validMask &= ~1L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxAs(long)
	 */
	@Override
	public synchronized void setMaxAs(long maxAs)
			throws TresosDBException {
		m_maxAs = maxAs;
		// Bit 0x2; if maxAr is also set, the mask becomes 0x3.
		m_validMask |= 2L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getMaxAs()
	 */
	@Override
	public synchronized long getMaxAs() {
		return m_maxAs;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxAsValid()
	 */
	@Override
	public synchronized boolean isMaxAsValid() {
		return (m_validMask & 2L) == 2L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxAsOptional()
	 */
	@Override
	public synchronized boolean isMaxAsOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxAsInvalid()
	 */
	@Override
	public synchronized void setMaxAsInvalid()
			throws TresosDBException {
		// Clears bit 0x2 only; for example 0x3 becomes 0x1, leaving maxAr valid.
		m_validMask &= ~2L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxBufferSize(long)
	 */
	@Override
	public synchronized void setMaxBufferSize(long maxBufferSize)
			throws TresosDBException {
		m_maxBufferSize = maxBufferSize;
		// Bit 0x4, the third numeric attribute.
		m_validMask |= 4L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getMaxBufferSize()
	 */
	@Override
	public synchronized long getMaxBufferSize() {
		return m_maxBufferSize;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxBufferSizeValid()
	 */
	@Override
	public synchronized boolean isMaxBufferSizeValid() {
		return (m_validMask & 4L) == 4L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxBufferSizeOptional()
	 */
	@Override
	public synchronized boolean isMaxBufferSizeOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxBufferSizeInvalid()
	 */
	@Override
	public synchronized void setMaxBufferSizeInvalid()
			throws TresosDBException {
		m_validMask &= ~4L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxFcWait(long)
	 */
	@Override
	public synchronized void setMaxFcWait(long maxFcWait)
			throws TresosDBException {
		m_maxFcWait = maxFcWait;
		// Bit 0x8, the fourth numeric attribute.
		m_validMask |= 8L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getMaxFcWait()
	 */
	@Override
	public synchronized long getMaxFcWait() {
		return m_maxFcWait;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxFcWaitValid()
	 */
	@Override
	public synchronized boolean isMaxFcWaitValid() {
		return (m_validMask & 8L) == 8L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxFcWaitOptional()
	 */
	@Override
	public synchronized boolean isMaxFcWaitOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxFcWaitInvalid()
	 */
	@Override
	public synchronized void setMaxFcWaitInvalid()
			throws TresosDBException {
		m_validMask &= ~8L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxFrIf(long)
	 */
	@Override
	public synchronized void setMaxFrIf(long maxFrIf)
			throws TresosDBException {
		m_maxFrIf = maxFrIf;
		// Bit 0x10, the fifth numeric attribute.
		m_validMask |= 0x10L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getMaxFrIf()
	 */
	@Override
	public synchronized long getMaxFrIf() {
		return m_maxFrIf;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxFrIfValid()
	 */
	@Override
	public synchronized boolean isMaxFrIfValid() {
		return (m_validMask & 0x10L) == 0x10L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxFrIfOptional()
	 */
	@Override
	public synchronized boolean isMaxFrIfOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxFrIfInvalid()
	 */
	@Override
	public synchronized void setMaxFrIfInvalid()
			throws TresosDBException {
		m_validMask &= ~0x10L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxNumberOfNpduPerCycle(long)
	 */
	@Override
	public synchronized void setMaxNumberOfNpduPerCycle(long maxNumberOfNpduPerCycle)
			throws TresosDBException {
		m_maxNumberOfNpduPerCycle = maxNumberOfNpduPerCycle;
		// Bit 0x20, the sixth numeric attribute.
		m_validMask |= 0x20L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getMaxNumberOfNpduPerCycle()
	 */
	@Override
	public synchronized long getMaxNumberOfNpduPerCycle() {
		return m_maxNumberOfNpduPerCycle;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxNumberOfNpduPerCycleValid()
	 */
	@Override
	public synchronized boolean isMaxNumberOfNpduPerCycleValid() {
		return (m_validMask & 0x20L) == 0x20L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxNumberOfNpduPerCycleOptional()
	 */
	@Override
	public synchronized boolean isMaxNumberOfNpduPerCycleOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxNumberOfNpduPerCycleInvalid()
	 */
	@Override
	public synchronized void setMaxNumberOfNpduPerCycleInvalid()
			throws TresosDBException {
		m_validMask &= ~0x20L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxRetries(long)
	 */
	@Override
	public synchronized void setMaxRetries(long maxRetries)
			throws TresosDBException {
		m_maxRetries = maxRetries;
		// Bit 0x40, the seventh numeric attribute.
		m_validMask |= 0x40L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getMaxRetries()
	 */
	@Override
	public synchronized long getMaxRetries() {
		return m_maxRetries;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxRetriesValid()
	 */
	@Override
	public synchronized boolean isMaxRetriesValid() {
		return (m_validMask & 0x40L) == 0x40L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isMaxRetriesOptional()
	 */
	@Override
	public synchronized boolean isMaxRetriesOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setMaxRetriesInvalid()
	 */
	@Override
	public synchronized void setMaxRetriesInvalid()
			throws TresosDBException {
		m_validMask &= ~0x40L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setSeparationCycleExponent(long)
	 */
	@Override
	public synchronized void setSeparationCycleExponent(long separationCycleExponent)
			throws TresosDBException {
		m_separationCycleExponent = separationCycleExponent;
		// Bit 0x80, the last of the eight long-valued attributes.
		m_validMask |= 0x80L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getSeparationCycleExponent()
	 */
	@Override
	public synchronized long getSeparationCycleExponent() {
		return m_separationCycleExponent;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isSeparationCycleExponentValid()
	 */
	@Override
	public synchronized boolean isSeparationCycleExponentValid() {
		return (m_validMask & 0x80L) == 0x80L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isSeparationCycleExponentOptional()
	 */
	@Override
	public synchronized boolean isSeparationCycleExponentOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setSeparationCycleExponentInvalid()
	 */
	@Override
	public synchronized void setSeparationCycleExponentInvalid()
			throws TresosDBException {
		m_validMask &= ~0x80L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeBr(double)
	 */
	@Override
	public synchronized void setTimeBr(double timeBr)
			throws TresosDBException {
		m_timeBr = timeBr;
		// Bit 0x100 starts the double-valued group. Time values are kept as given, with no unit
		// conversion.
		m_validMask |= 0x100L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getTimeBr()
	 */
	@Override
	public synchronized double getTimeBr() {
		return m_timeBr;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeBrValid()
	 */
	@Override
	public synchronized boolean isTimeBrValid() {
		return (m_validMask & 0x100L) == 0x100L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeBrOptional()
	 */
	@Override
	public synchronized boolean isTimeBrOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeBrInvalid()
	 */
	@Override
	public synchronized void setTimeBrInvalid()
			throws TresosDBException {
		m_validMask &= ~0x100L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeBuffer(double)
	 */
	@Override
	public synchronized void setTimeBuffer(double timeBuffer)
			throws TresosDBException {
		m_timeBuffer = timeBuffer;
		// Bit 0x200, the second double-valued attribute.
		m_validMask |= 0x200L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getTimeBuffer()
	 */
	@Override
	public synchronized double getTimeBuffer() {
		return m_timeBuffer;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeBufferValid()
	 */
	@Override
	public synchronized boolean isTimeBufferValid() {
		return (m_validMask & 0x200L) == 0x200L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeBufferOptional()
	 */
	@Override
	public synchronized boolean isTimeBufferOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeBufferInvalid()
	 */
	@Override
	public synchronized void setTimeBufferInvalid()
			throws TresosDBException {
		m_validMask &= ~0x200L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeFrIf(double)
	 */
	@Override
	public synchronized void setTimeFrIf(double timeFrIf)
			throws TresosDBException {
		m_timeFrIf = timeFrIf;
		// Bit 0x400, the third double-valued attribute.
		m_validMask |= 0x400L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getTimeFrIf()
	 */
	@Override
	public synchronized double getTimeFrIf() {
		return m_timeFrIf;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeFrIfValid()
	 */
	@Override
	public synchronized boolean isTimeFrIfValid() {
		return (m_validMask & 0x400L) == 0x400L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeFrIfOptional()
	 */
	@Override
	public synchronized boolean isTimeFrIfOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeFrIfInvalid()
	 */
	@Override
	public synchronized void setTimeFrIfInvalid()
			throws TresosDBException {
		m_validMask &= ~0x400L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeoutAr(double)
	 */
	@Override
	public synchronized void setTimeoutAr(double timeoutAr)
			throws TresosDBException {
		m_timeoutAr = timeoutAr;
		// Bit 0x800, the fourth double-valued attribute.
		m_validMask |= 0x800L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getTimeoutAr()
	 */
	@Override
	public synchronized double getTimeoutAr() {
		return m_timeoutAr;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeoutArValid()
	 */
	@Override
	public synchronized boolean isTimeoutArValid() {
		return (m_validMask & 0x800L) == 0x800L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeoutArOptional()
	 */
	@Override
	public synchronized boolean isTimeoutArOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeoutArInvalid()
	 */
	@Override
	public synchronized void setTimeoutArInvalid()
			throws TresosDBException {
		m_validMask &= ~0x800L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeoutAs(double)
	 */
	@Override
	public synchronized void setTimeoutAs(double timeoutAs)
			throws TresosDBException {
		m_timeoutAs = timeoutAs;
		// Bit 0x1000, the fifth double-valued attribute.
		m_validMask |= 0x1000L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getTimeoutAs()
	 */
	@Override
	public synchronized double getTimeoutAs() {
		return m_timeoutAs;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeoutAsValid()
	 */
	@Override
	public synchronized boolean isTimeoutAsValid() {
		return (m_validMask & 0x1000L) == 0x1000L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeoutAsOptional()
	 */
	@Override
	public synchronized boolean isTimeoutAsOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeoutAsInvalid()
	 */
	@Override
	public synchronized void setTimeoutAsInvalid()
			throws TresosDBException {
		m_validMask &= ~0x1000L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeoutBs(double)
	 */
	@Override
	public synchronized void setTimeoutBs(double timeoutBs)
			throws TresosDBException {
		m_timeoutBs = timeoutBs;
		// Bit 0x2000, the sixth double-valued attribute.
		m_validMask |= 0x2000L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getTimeoutBs()
	 */
	@Override
	public synchronized double getTimeoutBs() {
		return m_timeoutBs;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeoutBsValid()
	 */
	@Override
	public synchronized boolean isTimeoutBsValid() {
		return (m_validMask & 0x2000L) == 0x2000L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeoutBsOptional()
	 */
	@Override
	public synchronized boolean isTimeoutBsOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeoutBsInvalid()
	 */
	@Override
	public synchronized void setTimeoutBsInvalid()
			throws TresosDBException {
		m_validMask &= ~0x2000L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeoutCr(double)
	 */
	@Override
	public synchronized void setTimeoutCr(double timeoutCr)
			throws TresosDBException {
		m_timeoutCr = timeoutCr;
		// Bit 0x4000 is the highest bit used. With all fifteen attributes set, the mask is 0x7FFF.
		m_validMask |= 0x4000L;
		dbSave();
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#getTimeoutCr()
	 */
	@Override
	public synchronized double getTimeoutCr() {
		return m_timeoutCr;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeoutCrValid()
	 */
	@Override
	public synchronized boolean isTimeoutCrValid() {
		return (m_validMask & 0x4000L) == 0x4000L;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#isTimeoutCrOptional()
	 */
	@Override
	public synchronized boolean isTimeoutCrOptional() {
		return true;
	}

	/**
	 * @see IFlexrayIsoTpConnectionControl#setTimeoutCrInvalid()
	 */
	@Override
	public synchronized void setTimeoutCrInvalid()
			throws TresosDBException {
		m_validMask &= ~0x4000L;
		dbSave();
	}

	/**
	 * Setter for FlexrayPhysicalChannel:TpConnectionControl.
	 *
	 * @param flexrayPhysicalChannel
	 */
	protected void setFlexrayPhysicalChannel_(IFlexrayPhysicalChannel flexrayPhysicalChannel) {
		// Delegates to the public setter, so the same checks and the update of both sides apply.
		setFlexrayPhysicalChannel(flexrayPhysicalChannel);
	}

	/**
	 * Getter for FlexrayPhysicalChannel:TpConnectionControl.
	 *
	 * @return FlexrayPhysicalChannel.
	 */
	protected FlexrayPhysicalChannel getFlexrayPhysicalChannel_() {
		// Loads the parent first. The cast throws ClassCastException if the channel is another
		// IFlexrayPhysicalChannel implementation.
		dbLoadFlexrayPhysicalChannel(false);
		return (FlexrayPhysicalChannel) m_flexrayPhysicalChannel;
	}

	/**
	 * {@link IFlexrayIsoTpConnectionControl#setFlexrayPhysicalChannel(IFlexrayPhysicalChannel)}
	 */
	@Override
	public void setFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
		// Loads the stored parent before comparing, so setting the channel that is already stored
		// does nothing.
		dbLoadFlexrayPhysicalChannel(false);
		if (m_flexrayPhysicalChannel == flexrayPhysicalChannel) {
			return;
		}
		// The checks run only when the parent actually changes.
		checkSetFlexrayPhysicalChannel(flexrayPhysicalChannel);
		nonRecursiveSetFlexrayPhysicalChannel(flexrayPhysicalChannel);
	}

	/**
	 * Non recursive version of
	 * {@link FlexrayIsoTpConnectionControl#setFlexrayPhysicalChannel(IFlexrayPhysicalChannel)}.
	 *
	 * @param flexrayPhysicalChannel
	 */
	public void nonRecursiveSetFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
		dbLoadFlexrayPhysicalChannel(false);
		if (m_flexrayPhysicalChannel == flexrayPhysicalChannel) {
			return;
		}
		// The old parent is kept so that this entity can be detached from it and, for a null new
		// value, passed to the unset step.
		IFlexrayPhysicalChannel old = m_flexrayPhysicalChannel;
		// Only the concrete FlexrayPhysicalChannel class is told about the removal. Other
		// implementations keep their side unchanged.
		if (old instanceof FlexrayPhysicalChannel) {
			((FlexrayPhysicalChannel) old).nonRecursiveRemoveTpConnectionControl(this);
		}
		// Clearing the parent deletes this entity's row through dbUnsetFlexrayPhysicalChannel and
		// then unbinds it from the database.
		if (flexrayPhysicalChannel == null) {
			m_flexrayPhysicalChannel = null;
			dbUnsetFlexrayPhysicalChannel(old);
			dbSetTresosDB(null);
		}
		// Also reached after the null branch, where it assigns null again and the block below is
		// skipped.
		m_flexrayPhysicalChannel = flexrayPhysicalChannel;
		if (m_flexrayPhysicalChannel != null) {
			if (m_flexrayPhysicalChannel instanceof FlexrayPhysicalChannel) {
				((FlexrayPhysicalChannel) m_flexrayPhysicalChannel).nonRecursiveAddTpConnectionControl(this);
			}
			// The entity takes on the new channel's database. The order matters because the
			// reference write just below runs against that database.
			dbSetTresosDB(m_flexrayPhysicalChannel.dbGetTresosDB());
			// For this reference the target overload has an empty body, so nothing more is written
			// here.
			dbSetFlexrayPhysicalChannel(m_flexrayPhysicalChannel);
		}
	}

	/**
	 * checkSetFlexrayPhysicalChannel.
	 *
	 * @param flexrayPhysicalChannel
	 * @throws TresosDBException
	 */
	private void checkSetFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel)
			throws TresosDBException {
		if (flexrayPhysicalChannel == null) {
			// Nothing to check.
			return;
		}
		// Root Objects cannot get new parent.
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			// An entity that is already in a database but has no parent counts as a root and
			// cannot be placed under a channel.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Cannot modify reference of entities in an other DB.
		if ((dbGetTresosDB() != null) && (flexrayPhysicalChannel.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != flexrayPhysicalChannel.dbGetTresosDB())) {
			// When both sides have a database they must share it. A side that is still unbound
			// passes.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unset all parents of all parent types.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllFlexrayPhysicalChannel() throws TresosDBException {
		// Sets null through the full setter. That setter first loads the current parent, then
		// clears it and, when there was one, deletes this entity.
		setFlexrayPhysicalChannel(null);
	}

	/**
	 * {@link IFlexrayIsoTpConnectionControl#getFlexrayPhysicalChannel()}
	 */
	@Override
	public IFlexrayPhysicalChannel getFlexrayPhysicalChannel() throws TresosDBException {
		// May run the join query that fills the parents of all cached entities of this type.
		dbLoadFlexrayPhysicalChannel(false);
		return this.m_flexrayPhysicalChannel;
	}

	/**
	 * {@link IFlexrayIsoTpConnectionControl#isFlexrayPhysicalChannelValid()}
	 */
	@Override
	public boolean isFlexrayPhysicalChannelValid() throws TresosDBException {
		// Reports only whether a channel is set now, even though isFlexrayPhysicalChannelOptional
		// reports the link as mandatory.
		return getFlexrayPhysicalChannel() != null;
	}

	/**
	 * {@link IFlexrayIsoTpConnectionControl#isFlexrayPhysicalChannelOptional()}
	 */
	@Override
	public boolean isFlexrayPhysicalChannelOptional() {
		return false;
	}

	/**
	 * Set referenced id in database.
	 *
	 * @param flexrayPhysicalChannel
	 * @throws TresosDBException
	 */
	private void dbSetFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH as the ref flag.
		dbSetFlexrayPhysicalChannel(flexrayPhysicalChannel, DB_SAVE_BOTH);
	}

	/**
	 * Set referenced id in database.
	 * Nothing is stored here for this reference.
	 *
	 * @param flexrayPhysicalChannel
	 * @throws TresosDBException
	 */
	private void dbSetFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, int ref) throws TresosDBException {
	}

	/**
	 * Removes this entity from the database once its parent is unset.
	 *
	 * @param flexrayPhysicalChannel
	 */
	private void dbUnsetFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel) {
		// Losing the channel removes the row, which matches isFlexrayPhysicalChannelOptional
		// returning false.
		dbDelete();
	}

	/**
	 * Load database data into cache.
	 *
	 * @param recurse
	 */
	protected void dbLoadFlexrayPhysicalChannel(boolean recurse) {
		// Only a persistent entity can have a stored parent.
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Key 0 on this type marks that the join has already run. Without recurse, a second
			// call returns at once.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			// Passed both to the join as selected columns and to the channel loader as its
			// attribute list, so the two line up.
			List<String> dbLoadAttributesFlexrayPhysicalChannel = Arrays.asList(new String[] { "shortName", "category", "uuid", "channelName" });
			PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpConnectionControl_dbLoadFlexrayPhysicalChannel");
			try {
				if (query == null) {
					// Joins channels with connection controls on
					// FlexrayPhysicalChannel_TpConnectionControl_ID. No parameter is bound, so one
					// run reads every linked pair.
					query = accessor.createPreparedStatement("FlexrayIsoTpConnectionControl_dbLoadFlexrayPhysicalChannel", accessor.createSelectIdsFromJoin(
							"SYS_PhysicalChannel", "ID", "PhysicalChannel_Type",
							"SYS_FlexrayIsoTpConnectionControl", "ID", "FlexrayPhysicalChannel_TpConnectionControl_ID",
							dbLoadAttributesFlexrayPhysicalChannel.toArray(new String[dbLoadAttributesFlexrayPhysicalChannel.size()])));
				}

				List<Pair<Long, IFlexrayPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IFlexrayPhysicalChannel>>();
				// Each pair holds a connection-control ID, taken from the last column, and the
				// channel loaded for it.
				FlexrayPhysicalChannel.dbClassLoadFlexrayPhysicalChannel(m_tresosDB, query, dbLoadAttributesFlexrayPhysicalChannel, recurse, referencedIds);
				// This entity's link is reset first, so if no row names it, it ends up without a
				// parent.
				m_flexrayPhysicalChannel = null;
				boolean isDbClassLoadFlexrayIsoTpConnectionControl = false;
				for (Pair<Long, IFlexrayPhysicalChannel> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IFlexrayIsoTpConnectionControl other = (IFlexrayIsoTpConnectionControl) cache.getEntity(dbGetType(), id);
					// On the first cache miss, every entity of this type is loaded once; the flag
					// stops later misses from repeating that full load.
					if ((other == null) && !isDbClassLoadFlexrayIsoTpConnectionControl) {
						dbClassLoadFlexrayIsoTpConnectionControl(m_tresosDB, false);
						isDbClassLoadFlexrayIsoTpConnectionControl = true;
						other = (IFlexrayIsoTpConnectionControl) cache.getEntity(dbGetType(), id);
					}
					// Writes the field directly on the other instance, bypassing the setter with
					// its checks and saves.
					if (other instanceof FlexrayIsoTpConnectionControl) {
						((FlexrayIsoTpConnectionControl) other).m_flexrayPhysicalChannel = referencedId.getLast();
					}
				}
				// Marked as loaded even when no pairs came back, so later calls without recurse
				// skip the query.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch (TresosDBException ex) {
				// A failed load is queued as FAILED_UPDATE. The loaded flag is then not set, so
				// the next call tries again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}

	/**
	 * Save data into database.
	 *
	 * @throws TresosDBException
	 */
	protected void dbSaveFlexrayPhysicalChannel(int ref) throws TresosDBException {
		// A non-persistent entity writes nothing for its references.
		if (!dbIsPersistent()) {
			return;
		}

		// Set referenced id in database.
		if (m_flexrayPhysicalChannel != null) {
			// Forwards the ref flags from dbSave; the target overload's body is empty, so no
			// database write follows.
			dbSetFlexrayPhysicalChannel(m_flexrayPhysicalChannel, ref);
		}
	}

	/**
	 * Parent types for {@link FlexrayIsoTpConnectionControl}: <br>
	 * - {@link IARPackage}<br>
	 * - {@link IAUTOSAR}<br>
	 * - {@link ICommunicationCluster}<br>
	 * - {@link IFlexrayPhysicalChannel}<br>
	 *
	 * @return List of parent types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Arrays.asList returns a fixed-size list, so adding to the result throws
		// UnsupportedOperationException.
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ICommunicationCluster.class,
				IFlexrayPhysicalChannel.class
		);
	}

	/**
	 * See {@link IClassEntity#modelGetParent()}.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The parent is the loaded channel, cast to IClassEntity. With no channel there is no
		// parent, and checkSetFlexrayPhysicalChannel and dbSave rely on that.
		if ((parent = (IClassEntity) getFlexrayPhysicalChannel()) != null) {
			return parent;
		}
		return null;
	}

	/**
	 * See {@link IClassEntity#modelHasParent()}.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * See {@link IClassEntity#newInstance()}.
	 */
	@Override
	public IClassEntity newInstance() {
		// A blank instance for generic model code: a random UUID, no name and no database.
		return new FlexrayIsoTpConnectionControl();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * See {@link IClassEntity#modelAcceptsChilds()}.
	 */
	public boolean modelAcceptsChilds() {
		// No child types exist. The list queries return empty results, and every name-based child
		// method below throws, because each switch has only a default branch.
		return false;
	}

	/**
	 * See {@link IClassEntity#modelGetChildNames()}.
	 */
	@Override
	public List<String> modelGetChildNames() {
		// An immutable empty list, unlike the new LinkedList that modelGetChilds returns.
		return Collections.emptyList();
	}

	/**
	 * See {@link IClassEntity#modelGetChilds()}.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new mutable list on each call, so callers can change it without affecting this entity.
		return new LinkedList<IClassEntity>();
	}

	/**
	 * See {@link IClassEntity#modelGetChilds(String)}.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * See {@link IClassEntity#modelAddChild(String, IClassEntity)}.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Every name falls to the default branch, so any call throws TresosDBException.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelRemoveChild(String, IClassEntity)}.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelIsSingleValueChild(String)}.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelIsChildAtpSplitable(String)}.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelIsChildOrdered(String)}.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelSortOrderedChilds(String, Comparator<IClassEntity>)}.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelGetChildType(String)}.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelGetReferenceNames()}.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// References work the same way as children: the list of names is empty, and every
		// name-based reference query throws.
		return Collections.emptyList();
	}

	/**
	 * See {@link IClassEntity#modelGetReferences()}.
	 */
	public List<IClassEntity> modelGetReferences() {
		// A new mutable list on each call, like modelGetChilds.
		return new LinkedList<IClassEntity>();
	}

	/**
	 * See {@link IClassEntity#modelGetReferences(String)}.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name; the message treats any name as something other than an
		// association reference.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * See {@link IClassEntity#modelIsReferenceAtpSplitable(String)}.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelIsReferenceAutosarOrig(String)}.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelIsReferenceOrdered(String)}.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelSortOrderedReferences(String, Comparator<IClassEntity>)}.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelAddReference(String, IClassEntity)}.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelRemoveReference(String, IClassEntity)}.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelIsSingleValueReference(String)}.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The name of all attributes this entity class has.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * See {@link IClassEntity#modelGetReferenceType(String)}.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and then shared by all instances. Two threads racing here would
		// each build an equal list, so either result works.
		if (s_modelAttributeNames == null) {
			// The same 19 names in the same order as the select, insert and update column arrays
			// and the switch cases below.
			List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid", "ackType", "maxAr", "maxAs", "maxBufferSize", "maxFcWait",
					"maxFrIf", "maxNumberOfNpduPerCycle", "maxRetries", "separationCycleExponent", "timeBr", "timeBuffer", "timeFrIf", "timeoutAr", "timeoutAs",
					"timeoutBs", "timeoutCr", });
			// Wrapped as unmodifiable so callers cannot change the shared list.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Holds zero or one element: empty for an unset attribute, otherwise the value, with
		// numbers boxed as Long or Double. For example, after setMaxAr(5) maxAr gives [5L], and
		// after setMaxArInvalid it gives [].
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "ackType":
			if (isAckTypeValid()) {
				results.add(getAckType());
			}
			break;
		case "maxAr":
			if (isMaxArValid()) {
				results.add(getMaxAr());
			}
			break;
		case "maxAs":
			if (isMaxAsValid()) {
				results.add(getMaxAs());
			}
			break;
		case "maxBufferSize":
			if (isMaxBufferSizeValid()) {
				results.add(getMaxBufferSize());
			}
			break;
		case "maxFcWait":
			if (isMaxFcWaitValid()) {
				results.add(getMaxFcWait());
			}
			break;
		case "maxFrIf":
			if (isMaxFrIfValid()) {
				results.add(getMaxFrIf());
			}
			break;
		case "maxNumberOfNpduPerCycle":
			if (isMaxNumberOfNpduPerCycleValid()) {
				results.add(getMaxNumberOfNpduPerCycle());
			}
			break;
		case "maxRetries":
			if (isMaxRetriesValid()) {
				results.add(getMaxRetries());
			}
			break;
		case "separationCycleExponent":
			if (isSeparationCycleExponentValid()) {
				results.add(getSeparationCycleExponent());
			}
			break;
		case "timeBr":
			if (isTimeBrValid()) {
				results.add(getTimeBr());
			}
			break;
		case "timeBuffer":
			if (isTimeBufferValid()) {
				results.add(getTimeBuffer());
			}
			break;
		case "timeFrIf":
			if (isTimeFrIfValid()) {
				results.add(getTimeFrIf());
			}
			break;
		case "timeoutAr":
			if (isTimeoutArValid()) {
				results.add(getTimeoutAr());
			}
			break;
		case "timeoutAs":
			if (isTimeoutAsValid()) {
				results.add(getTimeoutAs());
			}
			break;
		case "timeoutBs":
			if (isTimeoutBsValid()) {
				results.add(getTimeoutBs());
			}
			break;
		case "timeoutCr":
			if (isTimeoutCrValid()) {
				results.add(getTimeoutCr());
			}
			break;
		default:
			// Names match case-sensitively, so "maxar" is unknown and throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * See {@link IClassEntity#modelGetAttributes()}.
	 */
	public List<Object> modelGetAttributes() {
		// Values only, in the fixed attribute order with unset ones left out, so positions shift.
		// With only shortName, uuid and maxAr set, maxAr is at index 2.
		List<Object> results = new LinkedList<Object>();

		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isAckTypeValid()) {
			results.add(getAckType());
		}
		if (isMaxArValid()) {
			results.add(getMaxAr());
		}
		if (isMaxAsValid()) {
			results.add(getMaxAs());
		}
		if (isMaxBufferSizeValid()) {
			results.add(getMaxBufferSize());
		}
		if (isMaxFcWaitValid()) {
			results.add(getMaxFcWait());
		}
		if (isMaxFrIfValid()) {
			results.add(getMaxFrIf());
		}
		if (isMaxNumberOfNpduPerCycleValid()) {
			results.add(getMaxNumberOfNpduPerCycle());
		}
		if (isMaxRetriesValid()) {
			results.add(getMaxRetries());
		}
		if (isSeparationCycleExponentValid()) {
			results.add(getSeparationCycleExponent());
		}
		if (isTimeBrValid()) {
			results.add(getTimeBr());
		}
		if (isTimeBufferValid()) {
			results.add(getTimeBuffer());
		}
		if (isTimeFrIfValid()) {
			results.add(getTimeFrIf());
		}
		if (isTimeoutArValid()) {
			results.add(getTimeoutAr());
		}
		if (isTimeoutAsValid()) {
			results.add(getTimeoutAs());
		}
		if (isTimeoutBsValid()) {
			results.add(getTimeoutBs());
		}
		if (isTimeoutCrValid()) {
			results.add(getTimeoutCr());
		}
		return results;
	}

	/**
	 * See {@link IClassEntity#modelAddAttribute(String, Object)}.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// Casts follow modelGetAttributeType. Numbers must arrive boxed as Long or Double,
			// because casting an Object to long unboxes only a Long; an Integer throws
			// ClassCastException and null throws NullPointerException.
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "ackType":
			// A null value passes this cast and clears ackType, since null means unset for it.
			setAckType((TpAckType) value);
			break;
		case "maxAr":
			setMaxAr((long) value);
			break;
		case "maxAs":
			setMaxAs((long) value);
			break;
		case "maxBufferSize":
			setMaxBufferSize((long) value);
			break;
		case "maxFcWait":
			setMaxFcWait((long) value);
			break;
		case "maxFrIf":
			setMaxFrIf((long) value);
			break;
		case "maxNumberOfNpduPerCycle":
			setMaxNumberOfNpduPerCycle((long) value);
			break;
		case "maxRetries":
			setMaxRetries((long) value);
			break;
		case "separationCycleExponent":
			setSeparationCycleExponent((long) value);
			break;
		case "timeBr":
			// Double attributes likewise need a boxed Double; a Float or a Long fails the cast.
			setTimeBr((double) value);
			break;
		case "timeBuffer":
			setTimeBuffer((double) value);
			break;
		case "timeFrIf":
			setTimeFrIf((double) value);
			break;
		case "timeoutAr":
			setTimeoutAr((double) value);
			break;
		case "timeoutAs":
			setTimeoutAs((double) value);
			break;
		case "timeoutBs":
			setTimeoutBs((double) value);
			break;
		case "timeoutCr":
			setTimeoutCr((double) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelRemoveAttribute(String, Object)}.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored. Each attribute holds one value, so removing it means
		// marking it unset, which is saved at once for a persistent entity.
		switch (name) {
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "ackType":
			setAckTypeInvalid();
			break;
		case "maxAr":
			setMaxArInvalid();
			break;
		case "maxAs":
			setMaxAsInvalid();
			break;
		case "maxBufferSize":
			setMaxBufferSizeInvalid();
			break;
		case "maxFcWait":
			setMaxFcWaitInvalid();
			break;
		case "maxFrIf":
			setMaxFrIfInvalid();
			break;
		case "maxNumberOfNpduPerCycle":
			setMaxNumberOfNpduPerCycleInvalid();
			break;
		case "maxRetries":
			setMaxRetriesInvalid();
			break;
		case "separationCycleExponent":
			setSeparationCycleExponentInvalid();
			break;
		case "timeBr":
			setTimeBrInvalid();
			break;
		case "timeBuffer":
			setTimeBufferInvalid();
			break;
		case "timeFrIf":
			setTimeFrIfInvalid();
			break;
		case "timeoutAr":
			setTimeoutArInvalid();
			break;
		case "timeoutAs":
			setTimeoutAsInvalid();
			break;
		case "timeoutBs":
			setTimeoutBsInvalid();
			break;
		case "timeoutCr":
			setTimeoutCrInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelIsSingleValueAttribute(String)}.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every known attribute is single-valued. Unknown names are the only other case, and they
		// throw.
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "ackType":
			return true;
		case "maxAr":
			return true;
		case "maxAs":
			return true;
		case "maxBufferSize":
			return true;
		case "maxFcWait":
			return true;
		case "maxFrIf":
			return true;
		case "maxNumberOfNpduPerCycle":
			return true;
		case "maxRetries":
			return true;
		case "separationCycleExponent":
			return true;
		case "timeBr":
			return true;
		case "timeBuffer":
			return true;
		case "timeFrIf":
			return true;
		case "timeoutAr":
			return true;
		case "timeoutAs":
			return true;
		case "timeoutBs":
			return true;
		case "timeoutCr":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * See {@link IClassEntity#modelGetAttributeType(String)}.
	 */
	public Class<?> modelGetAttributeType(String name) {
		// Numeric attributes report the primitive classes long.class and double.class, while
		// modelGetAttribute returns boxed values.
		switch (name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "ackType":
			return TpAckType.class;
		case "maxAr":
			return long.class;
		case "maxAs":
			return long.class;
		case "maxBufferSize":
			return long.class;
		case "maxFcWait":
			return long.class;
		case "maxFrIf":
			return long.class;
		case "maxNumberOfNpduPerCycle":
			return long.class;
		case "maxRetries":
			return long.class;
		case "separationCycleExponent":
			return long.class;
		case "timeBr":
			return double.class;
		case "timeBuffer":
			return double.class;
		case "timeFrIf":
			return double.class;
		case "timeoutAr":
			return double.class;
		case "timeoutAs":
			return double.class;
		case "timeoutBs":
			return double.class;
		case "timeoutCr":
			return double.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * See {@link IEntity#verify(IVerifier, boolean, APIOperationStatus)}.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Performs no checks. It only records that verification is not supported, and a null
		// status makes the call do nothing.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexrayIsoTpConnectionControl"));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up by the factory's model type and the fixed entity name, not by instance, so
		// every instance of this class gets the definitions registered under that key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "FlexrayIsoTpConnectionControl");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Single-name form of the same registry lookup, using the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "FlexrayIsoTpConnectionControl", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {

		// nothing to do if the name is unchanged
		if (m_shortName == shortName) {
			// The same reference, including both being null, means the name has not changed.
			return;
		} else if ((m_shortName != null) && m_shortName.equals(shortName)) {
			// An equal string also counts as unchanged, so no rename and no save happen.
			return;
		}

		// While loading, the name is set directly without involving the parent.
		if (!m_dbLoop) {
			 // Loading the parent here may run the join query for this type.
			 IEntity parent = getFlexrayPhysicalChannel();
			if (parent != null) {
				// Renaming under a parent works only with the concrete channel class; any other
				// implementation makes the rename throw.
				if (!(parent instanceof FlexrayPhysicalChannel)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexrayPhysicalChannel.class.getSimpleName());
				}
				// Locks the parent so that its rename and this entity's name change happen
				// together for any other code that synchronizes on the same channel.
				synchronized (parent) {
					((FlexrayPhysicalChannel)parent).renameTpConnectionControl(this, shortName);
				super.setShortName(shortName);
				}
				// Returns so that the name is not set a second time below.
				return;
			}
		}
		// Reached with no parent or during loading; the superclass then stores the name directly.
		super.setShortName(shortName);
	}

}
