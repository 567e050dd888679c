/*
 * Keeps a set of 26 optional neighbour-discovery settings for one model element, mirrors them to
 * one row of SYS2_Ipv6NdpProps, and links the element to a single Ipv6Props parent. The static
 * dbClassLoad methods run a query and reuse entities already in the PersistentEntityCache. For ids
 * the cache lacks, they build new instances, and each new instance fills its fields through
 * dbLoad. Every setter records a bit in m_validMask and then calls dbSave, which inserts or
 * rewrites the whole row. The parent link is resolved lazily for all cached instances at once by
 * dbLoadIpv6Props, and clearing it through setIpv6Props(null) deletes the entity. The model*
 * methods expose the same attributes by name to generic callers, and verify hands the entity to an
 * AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * TresosDBException must be unchecked, since modelAddChild and setIpv6Props_ throw or propagate it
 * without a throws clause. So every call below that touches the database can end in an exception
 * the compiler does not force callers to handle.
 */
public class Ipv6NdpProps extends AbstractARObject implements IPersistentEntity, IIpv6NdpProps, IConstants, IModelElementNames {
	
	/**
	 * Bit i records whether the i-th attribute holds a value. The attributes are counted in the
	 * order of the field declarations below, which is also the order of the SQL column lists and
	 * of modelGetAttributeNames. For example, bit 0 (value 1) is tcpIpNdpSlaacDelayEnabled and bit
	 * 25 (value 33554432) is tcpIpNdpPacketQueueEnabled. The mask starts at 0, so a new instance
	 * reports every attribute invalid until a setter or dbLoad sets its bit.
	 */
	private long m_validMask = 0L;
	/**
	 * The value fields keep the last value set even after their bit is cleared, and the plain
	 * getters return them without checking the mask. A never-set boolean reads as false, a
	 * never-set long as 0 and a never-set double as 0.0. To tell "unset" apart from those values,
	 * use the is...Valid methods.
	 */
	protected boolean m_tcpIpNdpSlaacDelayEnabled;
	protected boolean m_tcpIpNdpSlaacOptimisticDadEnabled;
	/**
	 * The double attributes are written with setDouble or as NULL of Types.DOUBLE, and read back
	 * with getDouble in dbLoad.
	 */
	protected double m_tcpIpNdpSlaacDadRetransmissionDelay;
	/**
	 * The long attributes are written with setLong but declare Types.INTEGER when written as NULL,
	 * and are read back with getLong.
	 */
	protected long m_tcpIpNdpSlaacDadNumberOfTransmissions;
	protected long m_tcpIpNdpDestinationCacheSize;
	protected long m_tcpIpNdpPrefixListSize;
	protected long m_tcpIpNdpDefaultRouterListSize;
	protected boolean m_tcpIpNdpRndRtrSolicitationDelayEnabled;
	protected long m_tcpIpNdpMaxRtrSolicitations;
	protected double m_tcpIpNdpMaxRtrSolicitationDelay;
	protected double m_tcpIpNdpRtrSolicitationInterval;
	protected boolean m_tcpIpNdpDynamicRetransTimeEnabled;
	protected boolean m_tcpIpNdpDynamicReachableTimeEnabled;
	protected boolean m_tcpIpNdpDynamicHopLimitEnabled;
	protected boolean m_tcpIpNdpDynamicMtuEnabled;
	protected double m_tcpIpNdpDefaultReachableTime;
	protected double m_tcpIpNdpDefaultRetransTimer;
	protected long m_tcpIpNdpNumUnicastSolicitations;
	protected boolean m_tcpIpNdpDefensiveProcessing;
	protected long m_tcpIpNdpNumMulticastSolicitations;
	protected long m_tcpIpNdpDelayFirstProbeTime;
	protected long m_tcpIpNdpMinRandomFactor;
	protected long m_tcpIpNdpMaxRandomFactor;
	protected boolean m_tcpIpNdpNeighborUnreachabilityDetectionEnabled;
	protected boolean m_tcpIpNdpRandomReachableTimeEnabled;
	protected boolean m_tcpIpNdpPacketQueueEnabled;

	/**
	 * Leaves every attribute invalid and sets no parent and no TresosDB. newInstance uses this
	 * constructor, and such an instance reaches the database through dbSave(TresosDB).
	 */
	public Ipv6NdpProps() {		
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface, whereas dbGetType returns the implementation class. The
		// cache lookups in this file are keyed by the implementation class.
		return IIpv6NdpProps.class;
	}

	@Override
	public Class<?> dbGetType() {
		return Ipv6NdpProps.class;
	}

	/**
	 * Binds the entity to tresosDB and id and loads it at once through dbLoad(), which runs its
	 * own single-row query. A negative id or a null tresosDB makes dbLoad throw. A missing row
	 * leaves the mask at 0, so every attribute stays invalid. The instance is not put into the
	 * cache here; dbClassLoadCreateClassIpv6NdpProps does that.
	 */
	@Deprecated
	public Ipv6NdpProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the attributes from the row the result cursor is currently on, with no query of its
	 * own. The attribute list must name the attribute columns in their select order, with the id
	 * in column 1, because dbLoad reads attribute k of the list from column k+2.
	 */
	@Deprecated
	public Ipv6NdpProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged turns repeated calls into no-ops. For
		// example, the dbSetTresosDB(null) in nonRecursiveSetIpv6Props does nothing once dbDelete
		// has already set m_tresosDB to null.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SYS2_Ipv6NdpProps. The id-only statement is created once and then reused
	 * from the accessor under the key Ipv6NdpProps_selectIds. Because attributes is null, each id
	 * missing from the cache is built with the id-only constructor, which issues its own query.
	 * Entities already cached are returned as they are, without being reloaded.
	 */
	public static LinkedHashSet<IIpv6NdpProps> dbClassLoadIpv6NdpProps(TresosDB tresosDB, boolean  recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
		PreparedStatement selectIds = accessor.getPreparedStatement("Ipv6NdpProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("Ipv6NdpProps_selectIds", accessor.createSelectIds("SYS2_Ipv6NdpProps", "ID", null, null));
		}
		return dbClassLoadIpv6NdpProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by id and returns null when no row matches or the id cannot be bound.
	 * Unlike the other statements in this class, this one is created on every call rather than
	 * first looked up with getPreparedStatement.
	 */
	public static IIpv6NdpProps dbClassLoadIpv6NdpProps(TresosDB tresosDB, long id, boolean  recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
		PreparedStatement selectClassById = accessor.createPreparedStatement("Ipv6NdpProps_selectClassById", accessor.createSelectRowById("SYS2_Ipv6NdpProps", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIpv6NdpProps> loadedClasses = dbClassLoadIpv6NdpProps(tresosDB, selectClassById, null, recurse);
		// The set holds at most the entity for this id, so an empty set gives null and otherwise
		// its only element is returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form, but collects no (id, entity) pairs.
	 */
	public static LinkedHashSet<IIpv6NdpProps> dbClassLoadIpv6NdpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIpv6NdpProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor's monitor, turns each row into an entity and
	 * returns them in row order. The LinkedHashSet keeps a cached instance that appears in two
	 * rows only once. A failed query, a null result or a SQLException is queued on tresosDB, and
	 * the entities collected so far are returned instead of an exception being thrown.
	 */
	public static LinkedHashSet<IIpv6NdpProps> dbClassLoadIpv6NdpProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean  recurse, List<Pair<Long, IIpv6NdpProps>> referingIds) {
		LinkedHashSet<IIpv6NdpProps> classes = new LinkedHashSet<IIpv6NdpProps>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			java.sql.ResultSet result = null;
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referingIds is supplied, the last column of each row is read as a long and
				// paired with the entity built from that row. Here columns is the column count, so
				// for a three-column result getLong(3) is used; -1 only marks the pairing as
				// unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
				while (result.next()) {
					IIpv6NdpProps o = dbClassLoadCreateClassIpv6NdpProps(tresosDB, result, attributes);
					// A null entity means its id could not be read; that error is already queued,
					// so the row is skipped and the loop goes on.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IIpv6NdpProps>(result.getLong(columns), o));
					}
				}
				// The result is closed inside the lock, before any referenced entities are loaded.
				result.close();
			}
			// Referenced entities are loaded after the lock is released. With recurse set, each
			// returned entity runs dbLoadReferenced, which resolves its Ipv6Props parent.
			if (recurse) {
				for (IIpv6NdpProps o : classes) {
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
	 * Reads column 1 as the entity id. The cache is asked first, so each id maps to one shared
	 * instance. Only a cache miss builds a new entity: with the row-reading constructor when
	 * attribute names were given, otherwise with the id-only constructor that queries again. The
	 * new entity is then registered in the cache.
	 */
	private static IIpv6NdpProps dbClassLoadCreateClassIpv6NdpProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IIpv6NdpProps o = (IIpv6NdpProps) accessor.getPersistentEntityCache().getEntity(Ipv6NdpProps.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new Ipv6NdpProps(tresosDB, id);
				} else {
					o = new Ipv6NdpProps(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Reloads every attribute through a query of its own, because passing null for both
		// arguments forces the private select.
		return dbLoad(null, null);
	}

	/**
	 * Copies one database row into the fields. With no result or no attribute list it selects the
	 * 26 attribute columns for m_dbId itself; otherwise it reads the caller's current row. It
	 * returns false when the row is missing or a SQL or accessor error is queued, and true once
	 * all 26 attributes have been applied.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw rather than queue an error, so a constructor given a negative id fails
		// at once.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The class loaders hold the same monitor while they iterate results, so loading one row
		// does not interleave with other queries on this accessor.
		synchronized (accessor) {
			boolean ownQuery = false;
			// A missing result or a missing list forces the private query, so a caller's row is
			// only used when the caller also supplies its attribute names.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("Ipv6NdpProps_selectClassSingleAttributes");
				// The order of this array fixes the column order of the cached statement and
				// therefore the indexes computed below. It matches the field order and the bits of
				// m_validMask.
				String[] attrs = { "tcpIpNdpSlaacDelayEnabled", "tcpIpNdpSlaacOptimisticDadEnabled", "tcpIpNdpSlaacDadRetransmissionDelay", "tcpIpNdpSlaacDadNumberOfTransmissions", "tcpIpNdpDestinationCacheSize", "tcpIpNdpPrefixListSize", "tcpIpNdpDefaultRouterListSize", "tcpIpNdpRndRtrSolicitationDelayEnabled", "tcpIpNdpMaxRtrSolicitations", "tcpIpNdpMaxRtrSolicitationDelay", "tcpIpNdpRtrSolicitationInterval", "tcpIpNdpDynamicRetransTimeEnabled", "tcpIpNdpDynamicReachableTimeEnabled", "tcpIpNdpDynamicHopLimitEnabled", "tcpIpNdpDynamicMtuEnabled", "tcpIpNdpDefaultReachableTime", "tcpIpNdpDefaultRetransTimer", "tcpIpNdpNumUnicastSolicitations", "tcpIpNdpDefensiveProcessing", "tcpIpNdpNumMulticastSolicitations", "tcpIpNdpDelayFirstProbeTime", "tcpIpNdpMinRandomFactor", "tcpIpNdpMaxRandomFactor", "tcpIpNdpNeighborUnreachabilityDetectionEnabled", "tcpIpNdpRandomReachableTimeEnabled", "tcpIpNdpPacketQueueEnabled" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("Ipv6NdpProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Ipv6NdpProps", "ID", null, attrs));
					}
					// Replacing attributes with this array lets the index arithmetic below work
					// the same way for the private query and for a caller's row.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// result.next() moves to the single row. False means no row has this id, so
					// the fields and the mask stay as they were and false is returned.
					if (result == null || !result.next()) {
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
				// While m_dbLoop is true, the setters' dbSave calls return at once, so the loaded
				// values are not written straight back. The finally block clears the flag on every
				// exit from this try.
				m_dbLoop = true;
				// Column 1 holds the id and JDBC columns start at 1, so attribute k of the list
				// sits in column k+2. For example, tcpIpNdpSlaacDelayEnabled at list index 0 is
				// read from column 2, and tcpIpNdpPacketQueueEnabled at index 25 from column 27. A
				// name missing from the list gives indexOf -1, and so column 1.
				int idx = attributes.indexOf("tcpIpNdpSlaacDelayEnabled") + 2;
				// The check uses the column type from the result's metadata, not the row value. A
				// column reported as Types.NULL makes the attribute invalid; any other type
				// applies the value through the setter, which also sets the mask bit.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpSlaacDelayEnabled(result.getBoolean(idx));
				} else {
					setTcpIpNdpSlaacDelayEnabledInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpSlaacOptimisticDadEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpSlaacOptimisticDadEnabled(result.getBoolean(idx));
				} else {
					setTcpIpNdpSlaacOptimisticDadEnabledInvalid();
				}
				// Double attributes use getDouble; tcpIpNdpSlaacDadRetransmissionDelay is at list
				// index 2 and so is read from column 4.
				idx = attributes.indexOf("tcpIpNdpSlaacDadRetransmissionDelay") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpSlaacDadRetransmissionDelay(result.getDouble(idx));
				} else {
					setTcpIpNdpSlaacDadRetransmissionDelayInvalid();
				}
				// Long attributes use getLong; tcpIpNdpSlaacDadNumberOfTransmissions is at index 3
				// and so is read from column 5.
				idx = attributes.indexOf("tcpIpNdpSlaacDadNumberOfTransmissions") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpSlaacDadNumberOfTransmissions(result.getLong(idx));
				} else {
					setTcpIpNdpSlaacDadNumberOfTransmissionsInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpDestinationCacheSize") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpDestinationCacheSize(result.getLong(idx));
				} else {
					setTcpIpNdpDestinationCacheSizeInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpPrefixListSize") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpPrefixListSize(result.getLong(idx));
				} else {
					setTcpIpNdpPrefixListSizeInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpDefaultRouterListSize") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpDefaultRouterListSize(result.getLong(idx));
				} else {
					setTcpIpNdpDefaultRouterListSizeInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpRndRtrSolicitationDelayEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpRndRtrSolicitationDelayEnabled(result.getBoolean(idx));
				} else {
					setTcpIpNdpRndRtrSolicitationDelayEnabledInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpMaxRtrSolicitations") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpMaxRtrSolicitations(result.getLong(idx));
				} else {
					setTcpIpNdpMaxRtrSolicitationsInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpMaxRtrSolicitationDelay") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpMaxRtrSolicitationDelay(result.getDouble(idx));
				} else {
					setTcpIpNdpMaxRtrSolicitationDelayInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpRtrSolicitationInterval") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpRtrSolicitationInterval(result.getDouble(idx));
				} else {
					setTcpIpNdpRtrSolicitationIntervalInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpDynamicRetransTimeEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpDynamicRetransTimeEnabled(result.getBoolean(idx));
				} else {
					setTcpIpNdpDynamicRetransTimeEnabledInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpDynamicReachableTimeEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpDynamicReachableTimeEnabled(result.getBoolean(idx));
				} else {
					setTcpIpNdpDynamicReachableTimeEnabledInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpDynamicHopLimitEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpDynamicHopLimitEnabled(result.getBoolean(idx));
				} else {
					setTcpIpNdpDynamicHopLimitEnabledInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpDynamicMtuEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpDynamicMtuEnabled(result.getBoolean(idx));
				} else {
					setTcpIpNdpDynamicMtuEnabledInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpDefaultReachableTime") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpDefaultReachableTime(result.getDouble(idx));
				} else {
					setTcpIpNdpDefaultReachableTimeInvalid();
				}
				// tcpIpNdpDefaultRetransTimer is loaded like the optional attributes: a NULL
				// column type makes it invalid as well.
				idx = attributes.indexOf("tcpIpNdpDefaultRetransTimer") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpDefaultRetransTimer(result.getDouble(idx));
				} else {
					setTcpIpNdpDefaultRetransTimerInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpNumUnicastSolicitations") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpNumUnicastSolicitations(result.getLong(idx));
				} else {
					setTcpIpNdpNumUnicastSolicitationsInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpDefensiveProcessing") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpDefensiveProcessing(result.getBoolean(idx));
				} else {
					setTcpIpNdpDefensiveProcessingInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpNumMulticastSolicitations") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpNumMulticastSolicitations(result.getLong(idx));
				} else {
					setTcpIpNdpNumMulticastSolicitationsInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpDelayFirstProbeTime") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpDelayFirstProbeTime(result.getLong(idx));
				} else {
					setTcpIpNdpDelayFirstProbeTimeInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpMinRandomFactor") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpMinRandomFactor(result.getLong(idx));
				} else {
					setTcpIpNdpMinRandomFactorInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpMaxRandomFactor") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpMaxRandomFactor(result.getLong(idx));
				} else {
					setTcpIpNdpMaxRandomFactorInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpNeighborUnreachabilityDetectionEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpNeighborUnreachabilityDetectionEnabled(result.getBoolean(idx));
				} else {
					setTcpIpNdpNeighborUnreachabilityDetectionEnabledInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpRandomReachableTimeEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpRandomReachableTimeEnabled(result.getBoolean(idx));
				} else {
					setTcpIpNdpRandomReachableTimeEnabledInvalid();
				}
				idx = attributes.indexOf("tcpIpNdpPacketQueueEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpNdpPacketQueueEnabled(result.getBoolean(idx));
				} else {
					setTcpIpNdpPacketQueueEnabledInvalid();
				}
				// Only a result opened here is closed. A caller's result stays open so that the
				// caller can move on to its next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only when every attribute was applied; the error paths return false before
			// this reset of m_customAttributes.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Resolving references here means loading the single Ipv6Props parent. dbLoadIpv6Props does
	 * that for every cached instance the first time it runs.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadIpv6Props(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Writes only for an entity that is already stored, with a TresosDB set and m_dbId >= 0.
		// On an unsaved instance the setters therefore change memory only, and the first
		// dbSave(TresosDB) inserts everything at once.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Stores the entity into tresosDB with both attributes and associations; the
		// three-argument form holds the rules.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Chooses among three actions: re-saving associations only, inserting a new row, or updating
	 * the existing row. The choice depends on refs and on whether m_dbId is negative. SQL and
	 * accessor failures are queued on m_tresosDB rather than thrown, while invalid arguments and
	 * state errors throw TresosDBException.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// While dbLoad is applying loaded values, this returns at once, so loading does not
		// trigger a write.
		if (m_dbLoop) {
			return;
		}
		// An entity stored in one TresosDB cannot be saved into another; it must be deleted first,
		// which resets m_tresosDB and m_dbId.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; otherwise nothing would be saved, so
		// the call is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A stored entity that is given an explicit tresosDB is not rewritten; only a refs of
		// exactly DB_SAVE_ASSOCIATIONS goes on. Attribute changes therefore reach the row through
		// dbSave(), which passes a null tresosDB, as every setter does.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// A null argument means the entity's current database. A non-null one is adopted, which is
		// how a detached instance joins a database on its first save.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
				
		// The parent is looked up through getIpv6Props, which may run dbLoadIpv6Props. A parent
		// stored in another database is rejected, while an entity without a parent passes this
		// check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened here only when the caller has none. Inside a caller's
		// transaction, committing or rolling back is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// DB_SAVE_ASSOCIATIONS alone skips the attribute columns entirely and needs the row to
			// exist already.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// we are only saving references
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
								
				dbSaveIpv6Props(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// A new row binds all 26 attribute columns as parameters 1 to 26, in the order of
				// the column list. Every attribute whose mask bit is clear is sent as SQL NULL of
				// the matching type.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Ipv6NdpProps_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("Ipv6NdpProps_insertSingleAttributes", accessor.createInsertRow("SYS2_Ipv6NdpProps", null, new String[] { "tcpIpNdpSlaacDelayEnabled", "tcpIpNdpSlaacOptimisticDadEnabled", "tcpIpNdpSlaacDadRetransmissionDelay", "tcpIpNdpSlaacDadNumberOfTransmissions", "tcpIpNdpDestinationCacheSize", "tcpIpNdpPrefixListSize", "tcpIpNdpDefaultRouterListSize", "tcpIpNdpRndRtrSolicitationDelayEnabled", "tcpIpNdpMaxRtrSolicitations", "tcpIpNdpMaxRtrSolicitationDelay", "tcpIpNdpRtrSolicitationInterval", "tcpIpNdpDynamicRetransTimeEnabled", "tcpIpNdpDynamicReachableTimeEnabled", "tcpIpNdpDynamicHopLimitEnabled", "tcpIpNdpDynamicMtuEnabled", "tcpIpNdpDefaultReachableTime", "tcpIpNdpDefaultRetransTimer", "tcpIpNdpNumUnicastSolicitations", "tcpIpNdpDefensiveProcessing", "tcpIpNdpNumMulticastSolicitations", "tcpIpNdpDelayFirstProbeTime", "tcpIpNdpMinRandomFactor", "tcpIpNdpMaxRandomFactor", "tcpIpNdpNeighborUnreachabilityDetectionEnabled", "tcpIpNdpRandomReachableTimeEnabled", "tcpIpNdpPacketQueueEnabled" }));
					}
					// Each block binds parameter n for the n-th attribute. A value is sent only
					// when its bit is set, so an invalid attribute is stored as NULL even if its
					// field still holds an old value.
					if (isTcpIpNdpSlaacDelayEnabledValid()) {
						insertSingleAttributes.setBoolean(1, getTcpIpNdpSlaacDelayEnabled());
					} else {
						insertSingleAttributes.setNull(1, Types.BOOLEAN);
					}
					if (isTcpIpNdpSlaacOptimisticDadEnabledValid()) {
						insertSingleAttributes.setBoolean(2, getTcpIpNdpSlaacOptimisticDadEnabled());
					} else {
						insertSingleAttributes.setNull(2, Types.BOOLEAN);
					}
					// Parameter 3 is the first double column; like parameters 10, 11, 16 and 17,
					// it uses setDouble or NULL of Types.DOUBLE.
					if (isTcpIpNdpSlaacDadRetransmissionDelayValid()) {
						insertSingleAttributes.setDouble(3, getTcpIpNdpSlaacDadRetransmissionDelay());
					} else {
						insertSingleAttributes.setNull(3, Types.DOUBLE);
					}
					// Parameter 4 is the first long column; long values go through setLong, but
					// NULL is declared as Types.INTEGER.
					if (isTcpIpNdpSlaacDadNumberOfTransmissionsValid()) {
						insertSingleAttributes.setLong(4, getTcpIpNdpSlaacDadNumberOfTransmissions());
					} else {
						insertSingleAttributes.setNull(4, Types.INTEGER);
					}
					if (isTcpIpNdpDestinationCacheSizeValid()) {
						insertSingleAttributes.setLong(5, getTcpIpNdpDestinationCacheSize());
					} else {
						insertSingleAttributes.setNull(5, Types.INTEGER);
					}
					if (isTcpIpNdpPrefixListSizeValid()) {
						insertSingleAttributes.setLong(6, getTcpIpNdpPrefixListSize());
					} else {
						insertSingleAttributes.setNull(6, Types.INTEGER);
					}
					if (isTcpIpNdpDefaultRouterListSizeValid()) {
						insertSingleAttributes.setLong(7, getTcpIpNdpDefaultRouterListSize());
					} else {
						insertSingleAttributes.setNull(7, Types.INTEGER);
					}
					if (isTcpIpNdpRndRtrSolicitationDelayEnabledValid()) {
						insertSingleAttributes.setBoolean(8, getTcpIpNdpRndRtrSolicitationDelayEnabled());
					} else {
						insertSingleAttributes.setNull(8, Types.BOOLEAN);
					}
					if (isTcpIpNdpMaxRtrSolicitationsValid()) {
						insertSingleAttributes.setLong(9, getTcpIpNdpMaxRtrSolicitations());
					} else {
						insertSingleAttributes.setNull(9, Types.INTEGER);
					}
					if (isTcpIpNdpMaxRtrSolicitationDelayValid()) {
						insertSingleAttributes.setDouble(10, getTcpIpNdpMaxRtrSolicitationDelay());
					} else {
						insertSingleAttributes.setNull(10, Types.DOUBLE);
					}
					if (isTcpIpNdpRtrSolicitationIntervalValid()) {
						insertSingleAttributes.setDouble(11, getTcpIpNdpRtrSolicitationInterval());
					} else {
						insertSingleAttributes.setNull(11, Types.DOUBLE);
					}
					if (isTcpIpNdpDynamicRetransTimeEnabledValid()) {
						insertSingleAttributes.setBoolean(12, getTcpIpNdpDynamicRetransTimeEnabled());
					} else {
						insertSingleAttributes.setNull(12, Types.BOOLEAN);
					}
					if (isTcpIpNdpDynamicReachableTimeEnabledValid()) {
						insertSingleAttributes.setBoolean(13, getTcpIpNdpDynamicReachableTimeEnabled());
					} else {
						insertSingleAttributes.setNull(13, Types.BOOLEAN);
					}
					if (isTcpIpNdpDynamicHopLimitEnabledValid()) {
						insertSingleAttributes.setBoolean(14, getTcpIpNdpDynamicHopLimitEnabled());
					} else {
						insertSingleAttributes.setNull(14, Types.BOOLEAN);
					}
					if (isTcpIpNdpDynamicMtuEnabledValid()) {
						insertSingleAttributes.setBoolean(15, getTcpIpNdpDynamicMtuEnabled());
					} else {
						insertSingleAttributes.setNull(15, Types.BOOLEAN);
					}
					if (isTcpIpNdpDefaultReachableTimeValid()) {
						insertSingleAttributes.setDouble(16, getTcpIpNdpDefaultReachableTime());
					} else {
						insertSingleAttributes.setNull(16, Types.DOUBLE);
					}
					if (isTcpIpNdpDefaultRetransTimerValid()) {
						insertSingleAttributes.setDouble(17, getTcpIpNdpDefaultRetransTimer());
					} else {
						insertSingleAttributes.setNull(17, Types.DOUBLE);
					}
					if (isTcpIpNdpNumUnicastSolicitationsValid()) {
						insertSingleAttributes.setLong(18, getTcpIpNdpNumUnicastSolicitations());
					} else {
						insertSingleAttributes.setNull(18, Types.INTEGER);
					}
					if (isTcpIpNdpDefensiveProcessingValid()) {
						insertSingleAttributes.setBoolean(19, getTcpIpNdpDefensiveProcessing());
					} else {
						insertSingleAttributes.setNull(19, Types.BOOLEAN);
					}
					if (isTcpIpNdpNumMulticastSolicitationsValid()) {
						insertSingleAttributes.setLong(20, getTcpIpNdpNumMulticastSolicitations());
					} else {
						insertSingleAttributes.setNull(20, Types.INTEGER);
					}
					if (isTcpIpNdpDelayFirstProbeTimeValid()) {
						insertSingleAttributes.setLong(21, getTcpIpNdpDelayFirstProbeTime());
					} else {
						insertSingleAttributes.setNull(21, Types.INTEGER);
					}
					if (isTcpIpNdpMinRandomFactorValid()) {
						insertSingleAttributes.setLong(22, getTcpIpNdpMinRandomFactor());
					} else {
						insertSingleAttributes.setNull(22, Types.INTEGER);
					}
					if (isTcpIpNdpMaxRandomFactorValid()) {
						insertSingleAttributes.setLong(23, getTcpIpNdpMaxRandomFactor());
					} else {
						insertSingleAttributes.setNull(23, Types.INTEGER);
					}
					if (isTcpIpNdpNeighborUnreachabilityDetectionEnabledValid()) {
						insertSingleAttributes.setBoolean(24, getTcpIpNdpNeighborUnreachabilityDetectionEnabled());
					} else {
						insertSingleAttributes.setNull(24, Types.BOOLEAN);
					}
					if (isTcpIpNdpRandomReachableTimeEnabledValid()) {
						insertSingleAttributes.setBoolean(25, getTcpIpNdpRandomReachableTimeEnabled());
					} else {
						insertSingleAttributes.setNull(25, Types.BOOLEAN);
					}
					if (isTcpIpNdpPacketQueueEnabledValid()) {
						insertSingleAttributes.setBoolean(26, getTcpIpNdpPacketQueueEnabled());
					} else {
						insertSingleAttributes.setNull(26, Types.BOOLEAN);
					}
					// Exactly one inserted row is expected. Any other count queues an error and
					// returns before the commit, so the finally block rolls back a transaction
					// begun here, and m_dbId stays negative.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id is taken from the accessor straight after the insert. That
					// happens before dbSaveCustomAttributes and before the cache registration, so
					// both of them see the stored id.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// On insert, associations are saved only when refs includes the
				// DB_SAVE_ASSOCIATIONS bit.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveIpv6Props(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// An existing row gets the same 26 bindings as the insert, followed by the id as
				// parameter 27 to select the row. The statement is cached under
				// Ipv6NdpProps_updateSingleAttributes.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Ipv6NdpProps_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("Ipv6NdpProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_Ipv6NdpProps", "ID", null, new String[] { "tcpIpNdpSlaacDelayEnabled", "tcpIpNdpSlaacOptimisticDadEnabled", "tcpIpNdpSlaacDadRetransmissionDelay", "tcpIpNdpSlaacDadNumberOfTransmissions", "tcpIpNdpDestinationCacheSize", "tcpIpNdpPrefixListSize", "tcpIpNdpDefaultRouterListSize", "tcpIpNdpRndRtrSolicitationDelayEnabled", "tcpIpNdpMaxRtrSolicitations", "tcpIpNdpMaxRtrSolicitationDelay", "tcpIpNdpRtrSolicitationInterval", "tcpIpNdpDynamicRetransTimeEnabled", "tcpIpNdpDynamicReachableTimeEnabled", "tcpIpNdpDynamicHopLimitEnabled", "tcpIpNdpDynamicMtuEnabled", "tcpIpNdpDefaultReachableTime", "tcpIpNdpDefaultRetransTimer", "tcpIpNdpNumUnicastSolicitations", "tcpIpNdpDefensiveProcessing", "tcpIpNdpNumMulticastSolicitations", "tcpIpNdpDelayFirstProbeTime", "tcpIpNdpMinRandomFactor", "tcpIpNdpMaxRandomFactor", "tcpIpNdpNeighborUnreachabilityDetectionEnabled", "tcpIpNdpRandomReachableTimeEnabled", "tcpIpNdpPacketQueueEnabled" }));
					}
					if (isTcpIpNdpSlaacDelayEnabledValid()) {
						updateSingleAttributes.setBoolean(1, getTcpIpNdpSlaacDelayEnabled());
					} else {
						updateSingleAttributes.setNull(1, Types.BOOLEAN);
					}
					if (isTcpIpNdpSlaacOptimisticDadEnabledValid()) {
						updateSingleAttributes.setBoolean(2, getTcpIpNdpSlaacOptimisticDadEnabled());
					} else {
						updateSingleAttributes.setNull(2, Types.BOOLEAN);
					}
					if (isTcpIpNdpSlaacDadRetransmissionDelayValid()) {
						updateSingleAttributes.setDouble(3, getTcpIpNdpSlaacDadRetransmissionDelay());
					} else {
						updateSingleAttributes.setNull(3, Types.DOUBLE);
					}
					if (isTcpIpNdpSlaacDadNumberOfTransmissionsValid()) {
						updateSingleAttributes.setLong(4, getTcpIpNdpSlaacDadNumberOfTransmissions());
					} else {
						updateSingleAttributes.setNull(4, Types.INTEGER);
					}
					if (isTcpIpNdpDestinationCacheSizeValid()) {
						updateSingleAttributes.setLong(5, getTcpIpNdpDestinationCacheSize());
					} else {
						updateSingleAttributes.setNull(5, Types.INTEGER);
					}
					if (isTcpIpNdpPrefixListSizeValid()) {
						updateSingleAttributes.setLong(6, getTcpIpNdpPrefixListSize());
					} else {
						updateSingleAttributes.setNull(6, Types.INTEGER);
					}
					if (isTcpIpNdpDefaultRouterListSizeValid()) {
						updateSingleAttributes.setLong(7, getTcpIpNdpDefaultRouterListSize());
					} else {
						updateSingleAttributes.setNull(7, Types.INTEGER);
					}
					if (isTcpIpNdpRndRtrSolicitationDelayEnabledValid()) {
						updateSingleAttributes.setBoolean(8, getTcpIpNdpRndRtrSolicitationDelayEnabled());
					} else {
						updateSingleAttributes.setNull(8, Types.BOOLEAN);
					}
					if (isTcpIpNdpMaxRtrSolicitationsValid()) {
						updateSingleAttributes.setLong(9, getTcpIpNdpMaxRtrSolicitations());
					} else {
						updateSingleAttributes.setNull(9, Types.INTEGER);
					}
					if (isTcpIpNdpMaxRtrSolicitationDelayValid()) {
						updateSingleAttributes.setDouble(10, getTcpIpNdpMaxRtrSolicitationDelay());
					} else {
						updateSingleAttributes.setNull(10, Types.DOUBLE);
					}
					if (isTcpIpNdpRtrSolicitationIntervalValid()) {
						updateSingleAttributes.setDouble(11, getTcpIpNdpRtrSolicitationInterval());
					} else {
						updateSingleAttributes.setNull(11, Types.DOUBLE);
					}
					if (isTcpIpNdpDynamicRetransTimeEnabledValid()) {
						updateSingleAttributes.setBoolean(12, getTcpIpNdpDynamicRetransTimeEnabled());
					} else {
						updateSingleAttributes.setNull(12, Types.BOOLEAN);
					}
					if (isTcpIpNdpDynamicReachableTimeEnabledValid()) {
						updateSingleAttributes.setBoolean(13, getTcpIpNdpDynamicReachableTimeEnabled());
					} else {
						updateSingleAttributes.setNull(13, Types.BOOLEAN);
					}
					if (isTcpIpNdpDynamicHopLimitEnabledValid()) {
						updateSingleAttributes.setBoolean(14, getTcpIpNdpDynamicHopLimitEnabled());
					} else {
						updateSingleAttributes.setNull(14, Types.BOOLEAN);
					}
					if (isTcpIpNdpDynamicMtuEnabledValid()) {
						updateSingleAttributes.setBoolean(15, getTcpIpNdpDynamicMtuEnabled());
					} else {
						updateSingleAttributes.setNull(15, Types.BOOLEAN);
					}
					if (isTcpIpNdpDefaultReachableTimeValid()) {
						updateSingleAttributes.setDouble(16, getTcpIpNdpDefaultReachableTime());
					} else {
						updateSingleAttributes.setNull(16, Types.DOUBLE);
					}
					if (isTcpIpNdpDefaultRetransTimerValid()) {
						updateSingleAttributes.setDouble(17, getTcpIpNdpDefaultRetransTimer());
					} else {
						updateSingleAttributes.setNull(17, Types.DOUBLE);
					}
					if (isTcpIpNdpNumUnicastSolicitationsValid()) {
						updateSingleAttributes.setLong(18, getTcpIpNdpNumUnicastSolicitations());
					} else {
						updateSingleAttributes.setNull(18, Types.INTEGER);
					}
					if (isTcpIpNdpDefensiveProcessingValid()) {
						updateSingleAttributes.setBoolean(19, getTcpIpNdpDefensiveProcessing());
					} else {
						updateSingleAttributes.setNull(19, Types.BOOLEAN);
					}
					if (isTcpIpNdpNumMulticastSolicitationsValid()) {
						updateSingleAttributes.setLong(20, getTcpIpNdpNumMulticastSolicitations());
					} else {
						updateSingleAttributes.setNull(20, Types.INTEGER);
					}
					if (isTcpIpNdpDelayFirstProbeTimeValid()) {
						updateSingleAttributes.setLong(21, getTcpIpNdpDelayFirstProbeTime());
					} else {
						updateSingleAttributes.setNull(21, Types.INTEGER);
					}
					if (isTcpIpNdpMinRandomFactorValid()) {
						updateSingleAttributes.setLong(22, getTcpIpNdpMinRandomFactor());
					} else {
						updateSingleAttributes.setNull(22, Types.INTEGER);
					}
					if (isTcpIpNdpMaxRandomFactorValid()) {
						updateSingleAttributes.setLong(23, getTcpIpNdpMaxRandomFactor());
					} else {
						updateSingleAttributes.setNull(23, Types.INTEGER);
					}
					if (isTcpIpNdpNeighborUnreachabilityDetectionEnabledValid()) {
						updateSingleAttributes.setBoolean(24, getTcpIpNdpNeighborUnreachabilityDetectionEnabled());
					} else {
						updateSingleAttributes.setNull(24, Types.BOOLEAN);
					}
					if (isTcpIpNdpRandomReachableTimeEnabledValid()) {
						updateSingleAttributes.setBoolean(25, getTcpIpNdpRandomReachableTimeEnabled());
					} else {
						updateSingleAttributes.setNull(25, Types.BOOLEAN);
					}
					if (isTcpIpNdpPacketQueueEnabledValid()) {
						updateSingleAttributes.setBoolean(26, getTcpIpNdpPacketQueueEnabled());
					} else {
						updateSingleAttributes.setNull(26, Types.BOOLEAN);
					}
					// Parameter 27 follows the 26 attribute parameters; with m_dbId equal to 42,
					// the update targets row 42.
					updateSingleAttributes.setLong(27, m_dbId);
					// An update count other than 1, for example 0 when the row has been removed
					// elsewhere, queues an error and returns without committing.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Ipv6NdpProps"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			// The commit is reached only after every step above has succeeded; each early return
			// skips it.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this call began the transaction and it is still open, a step above failed or
			// returned early, so it is rolled back here. After a successful commit there is
			// nothing left to undo.
			if (!hasTransaction && accessor.hasTransaction()) { 
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the entity: detaches it from its parent, deletes its custom attributes and its row,
	 * drops it from the cache, and finally sets m_tresosDB to null and m_dbId to -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			// this entity is not persistent
			return;
		}
		
		// When a parent is set, this call passes through setIpv6Props(null) and
		// nonRecursiveSetIpv6Props into dbUnsetIpv6Props, which calls dbDelete again. That nested
		// call finds the parent already cleared and performs the whole row removal, which is why
		// the next check follows.
		unsetAllIpv6Props();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the row itself, outside the transaction that is
		// opened below.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// The delete statement is cached under Ipv6NdpProps_removeSingleAttributes and
				// bound to m_dbId. Its update count is not used.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Ipv6NdpProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("Ipv6NdpProps_removeSingleAttributes", accessor.deleteRowById("SYS2_Ipv6NdpProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e ) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// This runs after the transaction block whatever its outcome, so the instance is always
		// taken out of the cache and detached in memory.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// clear the id and the tresosDB
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory, which getCustomAttributeDefinitions also uses to obtain the
		// model type.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Every setter follows the same pattern: it stores the value, sets its own bit in m_validMask,
	 * and calls dbSave(). dbSave() rewrites the whole row for a stored entity, and does nothing
	 * for an unsaved one or while dbLoad runs. This setter sets bit 0, value 1.
	 */
	@Override
	public synchronized void setTcpIpNdpSlaacDelayEnabled(boolean tcpIpNdpSlaacDelayEnabled) throws TresosDBException {
		m_tcpIpNdpSlaacDelayEnabled = tcpIpNdpSlaacDelayEnabled;
		m_validMask |= 0b1L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpSlaacDelayEnabled() {
		return m_tcpIpNdpSlaacDelayEnabled;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpSlaacDelayEnabled() throws TresosDBException {
		if (!isTcpIpNdpSlaacDelayEnabledValid()) {
			throw newInvalidQueryException("TcpIpNdpSlaacDelayEnabled");
		}
		return getTcpIpNdpSlaacDelayEnabled();
	}

	@Override
	public synchronized boolean isTcpIpNdpSlaacDelayEnabledValid() {
		// Tests bit 0 of the mask; a mask of 5 (bits 0 and 2) gives true, and a mask of 4 gives
		// false.
		return (m_validMask & 0b1L) == 0b1L;
	}

	@Override
	public synchronized boolean isTcpIpNdpSlaacDelayEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpSlaacDelayEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0b1L;
		dbSave();
	}

	@Override
	public synchronized void setTcpIpNdpSlaacOptimisticDadEnabled(boolean tcpIpNdpSlaacOptimisticDadEnabled) throws TresosDBException {
		m_tcpIpNdpSlaacOptimisticDadEnabled = tcpIpNdpSlaacOptimisticDadEnabled;
		m_validMask |= 0b10L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpSlaacOptimisticDadEnabled() {
		return m_tcpIpNdpSlaacOptimisticDadEnabled;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpSlaacOptimisticDadEnabled() throws TresosDBException {
		if (!isTcpIpNdpSlaacOptimisticDadEnabledValid()) {
			throw newInvalidQueryException("TcpIpNdpSlaacOptimisticDadEnabled");
		}
		return getTcpIpNdpSlaacOptimisticDadEnabled();
	}

	@Override
	public synchronized boolean isTcpIpNdpSlaacOptimisticDadEnabledValid() {
		return (m_validMask & 0b10L) == 0b10L;
	}

	@Override
	public synchronized boolean isTcpIpNdpSlaacOptimisticDadEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpSlaacOptimisticDadEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0b10L;
		dbSave();
	}

	/**
	 * Sets bit 2, value 4; the value is bound with setDouble when saved.
	 */
	@Override
	public synchronized void setTcpIpNdpSlaacDadRetransmissionDelay(double tcpIpNdpSlaacDadRetransmissionDelay) throws TresosDBException {
		m_tcpIpNdpSlaacDadRetransmissionDelay = tcpIpNdpSlaacDadRetransmissionDelay;
		m_validMask |= 0b100L;
		dbSave();
	}

	@Override
	public synchronized double getTcpIpNdpSlaacDadRetransmissionDelay() {
		return m_tcpIpNdpSlaacDadRetransmissionDelay;
	}

	@Override
	public synchronized double getValidTcpIpNdpSlaacDadRetransmissionDelay() throws TresosDBException {
		if (!isTcpIpNdpSlaacDadRetransmissionDelayValid()) {
			throw newInvalidQueryException("TcpIpNdpSlaacDadRetransmissionDelay");
		}
		return getTcpIpNdpSlaacDadRetransmissionDelay();
	}

	@Override
	public synchronized boolean isTcpIpNdpSlaacDadRetransmissionDelayValid() {
		return (m_validMask & 0b100L) == 0b100L;
	}

	@Override
	public synchronized boolean isTcpIpNdpSlaacDadRetransmissionDelayOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpSlaacDadRetransmissionDelayInvalid() throws TresosDBException {
		m_validMask &= ~0b100L;
		dbSave();
	}

	/**
	 * Sets bit 3, value 8.
	 */
	@Override
	public synchronized void setTcpIpNdpSlaacDadNumberOfTransmissions(long tcpIpNdpSlaacDadNumberOfTransmissions) throws TresosDBException {
		m_tcpIpNdpSlaacDadNumberOfTransmissions = tcpIpNdpSlaacDadNumberOfTransmissions;
		m_validMask |= 0b1000L;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpNdpSlaacDadNumberOfTransmissions() {
		return m_tcpIpNdpSlaacDadNumberOfTransmissions;
	}

	@Override
	public synchronized long getValidTcpIpNdpSlaacDadNumberOfTransmissions() throws TresosDBException {
		if (!isTcpIpNdpSlaacDadNumberOfTransmissionsValid()) {
			throw newInvalidQueryException("TcpIpNdpSlaacDadNumberOfTransmissions");
		}
		return getTcpIpNdpSlaacDadNumberOfTransmissions();
	}

	@Override
	public synchronized boolean isTcpIpNdpSlaacDadNumberOfTransmissionsValid() {
		return (m_validMask & 0b1000L) == 0b1000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpSlaacDadNumberOfTransmissionsOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpSlaacDadNumberOfTransmissionsInvalid() throws TresosDBException {
		m_validMask &= ~0b1000L;
		dbSave();
	}

	/**
	 * Sets bit 4, value 16.
	 */
	@Override
	public synchronized void setTcpIpNdpDestinationCacheSize(long tcpIpNdpDestinationCacheSize) throws TresosDBException {
		m_tcpIpNdpDestinationCacheSize = tcpIpNdpDestinationCacheSize;
		m_validMask |= 0b10000L;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpNdpDestinationCacheSize() {
		return m_tcpIpNdpDestinationCacheSize;
	}

	@Override
	public synchronized long getValidTcpIpNdpDestinationCacheSize() throws TresosDBException {
		if (!isTcpIpNdpDestinationCacheSizeValid()) {
			throw newInvalidQueryException("TcpIpNdpDestinationCacheSize");
		}
		return getTcpIpNdpDestinationCacheSize();
	}

	@Override
	public synchronized boolean isTcpIpNdpDestinationCacheSizeValid() {
		return (m_validMask & 0b10000L) == 0b10000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpDestinationCacheSizeOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpDestinationCacheSizeInvalid() throws TresosDBException {
		m_validMask &= ~0b10000L;
		dbSave();
	}

	/**
	 * Sets bit 5, value 32.
	 */
	@Override
	public synchronized void setTcpIpNdpPrefixListSize(long tcpIpNdpPrefixListSize) throws TresosDBException {
		m_tcpIpNdpPrefixListSize = tcpIpNdpPrefixListSize;
		m_validMask |= 0b100000L;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpNdpPrefixListSize() {
		return m_tcpIpNdpPrefixListSize;
	}

	@Override
	public synchronized long getValidTcpIpNdpPrefixListSize() throws TresosDBException {
		if (!isTcpIpNdpPrefixListSizeValid()) {
			throw newInvalidQueryException("TcpIpNdpPrefixListSize");
		}
		return getTcpIpNdpPrefixListSize();
	}

	@Override
	public synchronized boolean isTcpIpNdpPrefixListSizeValid() {
		return (m_validMask & 0b100000L) == 0b100000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpPrefixListSizeOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpPrefixListSizeInvalid() throws TresosDBException {
		m_validMask &= ~0b100000L;
		dbSave();
	}

	/**
	 * Sets bit 6, value 64.
	 */
	@Override
	public synchronized void setTcpIpNdpDefaultRouterListSize(long tcpIpNdpDefaultRouterListSize) throws TresosDBException {
		m_tcpIpNdpDefaultRouterListSize = tcpIpNdpDefaultRouterListSize;
		m_validMask |= 0b1000000L;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpNdpDefaultRouterListSize() {
		return m_tcpIpNdpDefaultRouterListSize;
	}

	@Override
	public synchronized long getValidTcpIpNdpDefaultRouterListSize() throws TresosDBException {
		if (!isTcpIpNdpDefaultRouterListSizeValid()) {
			throw newInvalidQueryException("TcpIpNdpDefaultRouterListSize");
		}
		return getTcpIpNdpDefaultRouterListSize();
	}

	@Override
	public synchronized boolean isTcpIpNdpDefaultRouterListSizeValid() {
		return (m_validMask & 0b1000000L) == 0b1000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpDefaultRouterListSizeOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpDefaultRouterListSizeInvalid() throws TresosDBException {
		m_validMask &= ~0b1000000L;
		dbSave();
	}

	/**
	 * Sets bit 7, value 128.
	 */
	@Override
	public synchronized void setTcpIpNdpRndRtrSolicitationDelayEnabled(boolean tcpIpNdpRndRtrSolicitationDelayEnabled) throws TresosDBException {
		m_tcpIpNdpRndRtrSolicitationDelayEnabled = tcpIpNdpRndRtrSolicitationDelayEnabled;
		m_validMask |= 0b10000000L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpRndRtrSolicitationDelayEnabled() {
		return m_tcpIpNdpRndRtrSolicitationDelayEnabled;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpRndRtrSolicitationDelayEnabled() throws TresosDBException {
		if (!isTcpIpNdpRndRtrSolicitationDelayEnabledValid()) {
			throw newInvalidQueryException("TcpIpNdpRndRtrSolicitationDelayEnabled");
		}
		return getTcpIpNdpRndRtrSolicitationDelayEnabled();
	}

	@Override
	public synchronized boolean isTcpIpNdpRndRtrSolicitationDelayEnabledValid() {
		return (m_validMask & 0b10000000L) == 0b10000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpRndRtrSolicitationDelayEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpRndRtrSolicitationDelayEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0b10000000L;
		dbSave();
	}

	/**
	 * Sets bit 8, value 256.
	 */
	@Override
	public synchronized void setTcpIpNdpMaxRtrSolicitations(long tcpIpNdpMaxRtrSolicitations) throws TresosDBException {
		m_tcpIpNdpMaxRtrSolicitations = tcpIpNdpMaxRtrSolicitations;
		m_validMask |= 0b100000000L;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpNdpMaxRtrSolicitations() {
		return m_tcpIpNdpMaxRtrSolicitations;
	}

	@Override
	public synchronized long getValidTcpIpNdpMaxRtrSolicitations() throws TresosDBException {
		if (!isTcpIpNdpMaxRtrSolicitationsValid()) {
			throw newInvalidQueryException("TcpIpNdpMaxRtrSolicitations");
		}
		return getTcpIpNdpMaxRtrSolicitations();
	}

	@Override
	public synchronized boolean isTcpIpNdpMaxRtrSolicitationsValid() {
		return (m_validMask & 0b100000000L) == 0b100000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpMaxRtrSolicitationsOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpMaxRtrSolicitationsInvalid() throws TresosDBException {
		m_validMask &= ~0b100000000L;
		dbSave();
	}

	/**
	 * Sets bit 9, value 512; the value is bound with setDouble.
	 */
	@Override
	public synchronized void setTcpIpNdpMaxRtrSolicitationDelay(double tcpIpNdpMaxRtrSolicitationDelay) throws TresosDBException {
		m_tcpIpNdpMaxRtrSolicitationDelay = tcpIpNdpMaxRtrSolicitationDelay;
		m_validMask |= 0b1000000000L;
		dbSave();
	}

	@Override
	public synchronized double getTcpIpNdpMaxRtrSolicitationDelay() {
		return m_tcpIpNdpMaxRtrSolicitationDelay;
	}

	@Override
	public synchronized double getValidTcpIpNdpMaxRtrSolicitationDelay() throws TresosDBException {
		if (!isTcpIpNdpMaxRtrSolicitationDelayValid()) {
			throw newInvalidQueryException("TcpIpNdpMaxRtrSolicitationDelay");
		}
		return getTcpIpNdpMaxRtrSolicitationDelay();
	}

	@Override
	public synchronized boolean isTcpIpNdpMaxRtrSolicitationDelayValid() {
		return (m_validMask & 0b1000000000L) == 0b1000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpMaxRtrSolicitationDelayOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpMaxRtrSolicitationDelayInvalid() throws TresosDBException {
		m_validMask &= ~0b1000000000L;
		dbSave();
	}

	/**
	 * Sets bit 10, value 1024; the value is bound with setDouble.
	 */
	@Override
	public synchronized void setTcpIpNdpRtrSolicitationInterval(double tcpIpNdpRtrSolicitationInterval) throws TresosDBException {
		m_tcpIpNdpRtrSolicitationInterval = tcpIpNdpRtrSolicitationInterval;
		m_validMask |= 0b10000000000L;
		dbSave();
	}

	@Override
	public synchronized double getTcpIpNdpRtrSolicitationInterval() {
		return m_tcpIpNdpRtrSolicitationInterval;
	}

	@Override
	public synchronized double getValidTcpIpNdpRtrSolicitationInterval() throws TresosDBException {
		if (!isTcpIpNdpRtrSolicitationIntervalValid()) {
			throw newInvalidQueryException("TcpIpNdpRtrSolicitationInterval");
		}
		return getTcpIpNdpRtrSolicitationInterval();
	}

	@Override
	public synchronized boolean isTcpIpNdpRtrSolicitationIntervalValid() {
		return (m_validMask & 0b10000000000L) == 0b10000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpRtrSolicitationIntervalOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpRtrSolicitationIntervalInvalid() throws TresosDBException {
		m_validMask &= ~0b10000000000L;
		dbSave();
	}

	/**
	 * Sets bit 11, value 2048.
	 */
	@Override
	public synchronized void setTcpIpNdpDynamicRetransTimeEnabled(boolean tcpIpNdpDynamicRetransTimeEnabled) throws TresosDBException {
		m_tcpIpNdpDynamicRetransTimeEnabled = tcpIpNdpDynamicRetransTimeEnabled;
		m_validMask |= 0b100000000000L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpDynamicRetransTimeEnabled() {
		return m_tcpIpNdpDynamicRetransTimeEnabled;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpDynamicRetransTimeEnabled() throws TresosDBException {
		if (!isTcpIpNdpDynamicRetransTimeEnabledValid()) {
			throw newInvalidQueryException("TcpIpNdpDynamicRetransTimeEnabled");
		}
		return getTcpIpNdpDynamicRetransTimeEnabled();
	}

	@Override
	public synchronized boolean isTcpIpNdpDynamicRetransTimeEnabledValid() {
		return (m_validMask & 0b100000000000L) == 0b100000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpDynamicRetransTimeEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpDynamicRetransTimeEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0b100000000000L;
		dbSave();
	}

	/**
	 * Sets bit 12, value 4096.
	 */
	@Override
	public synchronized void setTcpIpNdpDynamicReachableTimeEnabled(boolean tcpIpNdpDynamicReachableTimeEnabled) throws TresosDBException {
		m_tcpIpNdpDynamicReachableTimeEnabled = tcpIpNdpDynamicReachableTimeEnabled;
		m_validMask |= 0b1000000000000L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpDynamicReachableTimeEnabled() {
		return m_tcpIpNdpDynamicReachableTimeEnabled;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpDynamicReachableTimeEnabled() throws TresosDBException {
		if (!isTcpIpNdpDynamicReachableTimeEnabledValid()) {
			throw newInvalidQueryException("TcpIpNdpDynamicReachableTimeEnabled");
		}
		return getTcpIpNdpDynamicReachableTimeEnabled();
	}

	@Override
	public synchronized boolean isTcpIpNdpDynamicReachableTimeEnabledValid() {
		return (m_validMask & 0b1000000000000L) == 0b1000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpDynamicReachableTimeEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpDynamicReachableTimeEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0b1000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 13, value 8192.
	 */
	@Override
	public synchronized void setTcpIpNdpDynamicHopLimitEnabled(boolean tcpIpNdpDynamicHopLimitEnabled) throws TresosDBException {
		m_tcpIpNdpDynamicHopLimitEnabled = tcpIpNdpDynamicHopLimitEnabled;
		m_validMask |= 0b10000000000000L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpDynamicHopLimitEnabled() {
		return m_tcpIpNdpDynamicHopLimitEnabled;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpDynamicHopLimitEnabled() throws TresosDBException {
		if (!isTcpIpNdpDynamicHopLimitEnabledValid()) {
			throw newInvalidQueryException("TcpIpNdpDynamicHopLimitEnabled");
		}
		return getTcpIpNdpDynamicHopLimitEnabled();
	}

	@Override
	public synchronized boolean isTcpIpNdpDynamicHopLimitEnabledValid() {
		return (m_validMask & 0b10000000000000L) == 0b10000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpDynamicHopLimitEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpDynamicHopLimitEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0b10000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 14, value 16384.
	 */
	@Override
	public synchronized void setTcpIpNdpDynamicMtuEnabled(boolean tcpIpNdpDynamicMtuEnabled) throws TresosDBException {
		m_tcpIpNdpDynamicMtuEnabled = tcpIpNdpDynamicMtuEnabled;
		m_validMask |= 0b100000000000000L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpDynamicMtuEnabled() {
		return m_tcpIpNdpDynamicMtuEnabled;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpDynamicMtuEnabled() throws TresosDBException {
		if (!isTcpIpNdpDynamicMtuEnabledValid()) {
			throw newInvalidQueryException("TcpIpNdpDynamicMtuEnabled");
		}
		return getTcpIpNdpDynamicMtuEnabled();
	}

	@Override
	public synchronized boolean isTcpIpNdpDynamicMtuEnabledValid() {
		return (m_validMask & 0b100000000000000L) == 0b100000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpDynamicMtuEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpDynamicMtuEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0b100000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 15, value 32768; the value is bound with setDouble.
	 */
	@Override
	public synchronized void setTcpIpNdpDefaultReachableTime(double tcpIpNdpDefaultReachableTime) throws TresosDBException {
		m_tcpIpNdpDefaultReachableTime = tcpIpNdpDefaultReachableTime;
		m_validMask |= 0b1000000000000000L;
		dbSave();
	}

	@Override
	public synchronized double getTcpIpNdpDefaultReachableTime() {
		return m_tcpIpNdpDefaultReachableTime;
	}

	@Override
	public synchronized double getValidTcpIpNdpDefaultReachableTime() throws TresosDBException {
		if (!isTcpIpNdpDefaultReachableTimeValid()) {
			throw newInvalidQueryException("TcpIpNdpDefaultReachableTime");
		}
		return getTcpIpNdpDefaultReachableTime();
	}

	@Override
	public synchronized boolean isTcpIpNdpDefaultReachableTimeValid() {
		return (m_validMask & 0b1000000000000000L) == 0b1000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpDefaultReachableTimeOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpDefaultReachableTimeInvalid() throws TresosDBException {
		m_validMask &= ~0b1000000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 16, value 65536; the value is bound with setDouble.
	 */
	@Override
	public synchronized void setTcpIpNdpDefaultRetransTimer(double tcpIpNdpDefaultRetransTimer) throws TresosDBException {
		m_tcpIpNdpDefaultRetransTimer = tcpIpNdpDefaultRetransTimer;
		m_validMask |= 0b10000000000000000L;
		dbSave();
	}

	@Override
	public synchronized double getTcpIpNdpDefaultRetransTimer() {
		return m_tcpIpNdpDefaultRetransTimer;
	}

	@Override
	public synchronized double getValidTcpIpNdpDefaultRetransTimer() throws TresosDBException {
		if (!isTcpIpNdpDefaultRetransTimerValid()) {
			throw newInvalidQueryException("TcpIpNdpDefaultRetransTimer");
		}
		return getTcpIpNdpDefaultRetransTimer();
	}

	@Override
	public synchronized boolean isTcpIpNdpDefaultRetransTimerValid() {
		return (m_validMask & 0b10000000000000000L) == 0b10000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpDefaultRetransTimerOptional() {
		// This is the only attribute here that reports itself as not optional. It can still be
		// cleared through setTcpIpNdpDefaultRetransTimerInvalid, and this class does not consult
		// the flag itself.
		return false;
	}

	@Override
	public synchronized void setTcpIpNdpDefaultRetransTimerInvalid() throws TresosDBException {
		m_validMask &= ~0b10000000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 17, value 131072.
	 */
	@Override
	public synchronized void setTcpIpNdpNumUnicastSolicitations(long tcpIpNdpNumUnicastSolicitations) throws TresosDBException {
		m_tcpIpNdpNumUnicastSolicitations = tcpIpNdpNumUnicastSolicitations;
		m_validMask |= 0b100000000000000000L;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpNdpNumUnicastSolicitations() {
		return m_tcpIpNdpNumUnicastSolicitations;
	}

	@Override
	public synchronized long getValidTcpIpNdpNumUnicastSolicitations() throws TresosDBException {
		if (!isTcpIpNdpNumUnicastSolicitationsValid()) {
			throw newInvalidQueryException("TcpIpNdpNumUnicastSolicitations");
		}
		return getTcpIpNdpNumUnicastSolicitations();
	}

	@Override
	public synchronized boolean isTcpIpNdpNumUnicastSolicitationsValid() {
		return (m_validMask & 0b100000000000000000L) == 0b100000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpNumUnicastSolicitationsOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpNumUnicastSolicitationsInvalid() throws TresosDBException {
		m_validMask &= ~0b100000000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 18, value 262144.
	 */
	@Override
	public synchronized void setTcpIpNdpDefensiveProcessing(boolean tcpIpNdpDefensiveProcessing) throws TresosDBException {
		m_tcpIpNdpDefensiveProcessing = tcpIpNdpDefensiveProcessing;
		m_validMask |= 0b1000000000000000000L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpDefensiveProcessing() {
		return m_tcpIpNdpDefensiveProcessing;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpDefensiveProcessing() throws TresosDBException {
		if (!isTcpIpNdpDefensiveProcessingValid()) {
			throw newInvalidQueryException("TcpIpNdpDefensiveProcessing");
		}
		return getTcpIpNdpDefensiveProcessing();
	}

	@Override
	public synchronized boolean isTcpIpNdpDefensiveProcessingValid() {
		return (m_validMask & 0b1000000000000000000L) == 0b1000000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpDefensiveProcessingOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpDefensiveProcessingInvalid() throws TresosDBException {
		m_validMask &= ~0b1000000000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 19, value 524288.
	 */
	@Override
	public synchronized void setTcpIpNdpNumMulticastSolicitations(long tcpIpNdpNumMulticastSolicitations) throws TresosDBException {
		m_tcpIpNdpNumMulticastSolicitations = tcpIpNdpNumMulticastSolicitations;
		m_validMask |= 0b10000000000000000000L;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpNdpNumMulticastSolicitations() {
		return m_tcpIpNdpNumMulticastSolicitations;
	}

	@Override
	public synchronized long getValidTcpIpNdpNumMulticastSolicitations() throws TresosDBException {
		if (!isTcpIpNdpNumMulticastSolicitationsValid()) {
			throw newInvalidQueryException("TcpIpNdpNumMulticastSolicitations");
		}
		return getTcpIpNdpNumMulticastSolicitations();
	}

	@Override
	public synchronized boolean isTcpIpNdpNumMulticastSolicitationsValid() {
		return (m_validMask & 0b10000000000000000000L) == 0b10000000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpNumMulticastSolicitationsOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpNumMulticastSolicitationsInvalid() throws TresosDBException {
		m_validMask &= ~0b10000000000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 20, value 1048576.
	 */
	@Override
	public synchronized void setTcpIpNdpDelayFirstProbeTime(long tcpIpNdpDelayFirstProbeTime) throws TresosDBException {
		m_tcpIpNdpDelayFirstProbeTime = tcpIpNdpDelayFirstProbeTime;
		m_validMask |= 0b100000000000000000000L;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpNdpDelayFirstProbeTime() {
		return m_tcpIpNdpDelayFirstProbeTime;
	}

	@Override
	public synchronized long getValidTcpIpNdpDelayFirstProbeTime() throws TresosDBException {
		if (!isTcpIpNdpDelayFirstProbeTimeValid()) {
			throw newInvalidQueryException("TcpIpNdpDelayFirstProbeTime");
		}
		return getTcpIpNdpDelayFirstProbeTime();
	}

	@Override
	public synchronized boolean isTcpIpNdpDelayFirstProbeTimeValid() {
		return (m_validMask & 0b100000000000000000000L) == 0b100000000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpDelayFirstProbeTimeOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpDelayFirstProbeTimeInvalid() throws TresosDBException {
		m_validMask &= ~0b100000000000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 21, value 2097152.
	 */
	@Override
	public synchronized void setTcpIpNdpMinRandomFactor(long tcpIpNdpMinRandomFactor) throws TresosDBException {
		m_tcpIpNdpMinRandomFactor = tcpIpNdpMinRandomFactor;
		m_validMask |= 0b1000000000000000000000L;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpNdpMinRandomFactor() {
		return m_tcpIpNdpMinRandomFactor;
	}

	@Override
	public synchronized long getValidTcpIpNdpMinRandomFactor() throws TresosDBException {
		if (!isTcpIpNdpMinRandomFactorValid()) {
			throw newInvalidQueryException("TcpIpNdpMinRandomFactor");
		}
		return getTcpIpNdpMinRandomFactor();
	}

	@Override
	public synchronized boolean isTcpIpNdpMinRandomFactorValid() {
		return (m_validMask & 0b1000000000000000000000L) == 0b1000000000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpMinRandomFactorOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpMinRandomFactorInvalid() throws TresosDBException {
		m_validMask &= ~0b1000000000000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 22, value 4194304. Nothing here orders this value against tcpIpNdpMinRandomFactor;
	 * each is stored as given.
	 */
	@Override
	public synchronized void setTcpIpNdpMaxRandomFactor(long tcpIpNdpMaxRandomFactor) throws TresosDBException {
		m_tcpIpNdpMaxRandomFactor = tcpIpNdpMaxRandomFactor;
		m_validMask |= 0b10000000000000000000000L;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpNdpMaxRandomFactor() {
		return m_tcpIpNdpMaxRandomFactor;
	}

	@Override
	public synchronized long getValidTcpIpNdpMaxRandomFactor() throws TresosDBException {
		if (!isTcpIpNdpMaxRandomFactorValid()) {
			throw newInvalidQueryException("TcpIpNdpMaxRandomFactor");
		}
		return getTcpIpNdpMaxRandomFactor();
	}

	@Override
	public synchronized boolean isTcpIpNdpMaxRandomFactorValid() {
		return (m_validMask & 0b10000000000000000000000L) == 0b10000000000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpMaxRandomFactorOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpMaxRandomFactorInvalid() throws TresosDBException {
		m_validMask &= ~0b10000000000000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 23, value 8388608.
	 */
	@Override
	public synchronized void setTcpIpNdpNeighborUnreachabilityDetectionEnabled(boolean tcpIpNdpNeighborUnreachabilityDetectionEnabled) throws TresosDBException {
		m_tcpIpNdpNeighborUnreachabilityDetectionEnabled = tcpIpNdpNeighborUnreachabilityDetectionEnabled;
		m_validMask |= 0b100000000000000000000000L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpNeighborUnreachabilityDetectionEnabled() {
		return m_tcpIpNdpNeighborUnreachabilityDetectionEnabled;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpNeighborUnreachabilityDetectionEnabled() throws TresosDBException {
		if (!isTcpIpNdpNeighborUnreachabilityDetectionEnabledValid()) {
			throw newInvalidQueryException("TcpIpNdpNeighborUnreachabilityDetectionEnabled");
		}
		return getTcpIpNdpNeighborUnreachabilityDetectionEnabled();
	}

	@Override
	public synchronized boolean isTcpIpNdpNeighborUnreachabilityDetectionEnabledValid() {
		return (m_validMask & 0b100000000000000000000000L) == 0b100000000000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpNeighborUnreachabilityDetectionEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpNeighborUnreachabilityDetectionEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0b100000000000000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 24, value 16777216.
	 */
	@Override
	public synchronized void setTcpIpNdpRandomReachableTimeEnabled(boolean tcpIpNdpRandomReachableTimeEnabled) throws TresosDBException {
		m_tcpIpNdpRandomReachableTimeEnabled = tcpIpNdpRandomReachableTimeEnabled;
		m_validMask |= 0b1000000000000000000000000L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpRandomReachableTimeEnabled() {
		return m_tcpIpNdpRandomReachableTimeEnabled;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpRandomReachableTimeEnabled() throws TresosDBException {
		if (!isTcpIpNdpRandomReachableTimeEnabledValid()) {
			throw newInvalidQueryException("TcpIpNdpRandomReachableTimeEnabled");
		}
		return getTcpIpNdpRandomReachableTimeEnabled();
	}

	@Override
	public synchronized boolean isTcpIpNdpRandomReachableTimeEnabledValid() {
		return (m_validMask & 0b1000000000000000000000000L) == 0b1000000000000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpRandomReachableTimeEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpRandomReachableTimeEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0b1000000000000000000000000L;
		dbSave();
	}

	/**
	 * Sets bit 25, value 33554432, the highest bit used; bits 26 to 63 of the mask stay 0.
	 */
	@Override
	public synchronized void setTcpIpNdpPacketQueueEnabled(boolean tcpIpNdpPacketQueueEnabled) throws TresosDBException {
		m_tcpIpNdpPacketQueueEnabled = tcpIpNdpPacketQueueEnabled;
		m_validMask |= 0b10000000000000000000000000L;
		dbSave();
	}

	@Override
	public synchronized boolean getTcpIpNdpPacketQueueEnabled() {
		return m_tcpIpNdpPacketQueueEnabled;
	}

	@Override
	public synchronized boolean getValidTcpIpNdpPacketQueueEnabled() throws TresosDBException {
		if (!isTcpIpNdpPacketQueueEnabledValid()) {
			throw newInvalidQueryException("TcpIpNdpPacketQueueEnabled");
		}
		return getTcpIpNdpPacketQueueEnabled();
	}

	@Override
	public synchronized boolean isTcpIpNdpPacketQueueEnabledValid() {
		return (m_validMask & 0b10000000000000000000000000L) == 0b10000000000000000000000000L;
	}

	@Override
	public synchronized boolean isTcpIpNdpPacketQueueEnabledOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpNdpPacketQueueEnabledInvalid() throws TresosDBException {
		m_validMask &= ~0b10000000000000000000000000L;
		dbSave();
	}

	/**
	 * Holds the single parent, which is resolved lazily. The accessors call dbLoadIpv6Props first,
	 * and the first load for a cache may overwrite this field, and the same field of other cached
	 * instances, from the database.
	 */
	private IIpv6Props m_ipv6Props = null;

	protected void setIpv6Props_(IIpv6Props ipv6Props) {
		setIpv6Props(ipv6Props);
	}

	/**
	 * Casts to the implementation class, so a parent that is another implementation of IIpv6Props
	 * raises ClassCastException here.
	 */
	protected Ipv6Props getIpv6Props_() {
		dbLoadIpv6Props(false);
		return (Ipv6Props) m_ipv6Props;
	}

	/**
	 * Does nothing when the parent is unchanged. Otherwise it validates the new parent with
	 * checkSetIpv6Props and rewires both sides through nonRecursiveSetIpv6Props.
	 */
	@Override
	public void setIpv6Props(IIpv6Props ipv6Props) throws TresosDBException {
		dbLoadIpv6Props(false);
		if (m_ipv6Props == ipv6Props) {
			return;
		}
		checkSetIpv6Props(ipv6Props);
		nonRecursiveSetIpv6Props(ipv6Props);
	}

	/**
	 * Rewires the link without the checks. The old parent forgets this entity. A null argument
	 * then deletes this entity. A new parent instead has its previous NDP entity unlinked, is
	 * pointed at this one, and passes its TresosDB on to this one.
	 */
	public void nonRecursiveSetIpv6Props(IIpv6Props ipv6Props) throws TresosDBException {
		dbLoadIpv6Props(false);
		if (m_ipv6Props == ipv6Props) {
			return;
		}
		IIpv6Props old = m_ipv6Props;
		// The old parent is told through its non-recursive setter, so it does not call back into
		// this method.
		if (old instanceof Ipv6Props) {
			((Ipv6Props)old).nonRecursiveSetNdpProps(null);
		}
		// The field is nulled before the delete, so the nested dbDelete finds no parent to unset.
		// After that, dbSetTresosDB(null) is a no-op because dbDelete has already cleared
		// m_tresosDB.
		if (ipv6Props == null) {
			m_ipv6Props = null;
			dbUnsetIpv6Props(old);
			dbSetTresosDB(null);
		}
		// For null this repeats the assignment above; for a parent it records the new link before
		// the back-links are adjusted.
		m_ipv6Props = ipv6Props;
		if (m_ipv6Props != null) {
			// A parent holds at most one NDP entity, so the previous one is given a null parent,
			// which deletes it through the branch above when it is stored. Example: parent P holds
			// A and B is attached to P; A then loses P, and A's row is removed.
			if (m_ipv6Props.getNdpProps() instanceof Ipv6NdpProps) {
				((Ipv6NdpProps)m_ipv6Props.getNdpProps()).nonRecursiveSetIpv6Props(null);
			}
			// The parent is then pointed at this entity through its non-recursive setter, so the
			// call does not come back here.
			if (m_ipv6Props instanceof Ipv6Props) {
				((Ipv6Props)m_ipv6Props).nonRecursiveSetNdpProps(this);
			}
			// The entity takes over the parent's database, and dbSetTresosDB returns early when it
			// is already the same one.
			dbSetTresosDB(m_ipv6Props.dbGetTresosDB());
			dbSetIpv6Props(m_ipv6Props);
		}
	}

	/**
	 * Rejects two cases: a parent for an entity that is stored but has no parent, and a parent
	 * stored in a different TresosDB. A null parent, or an entity without a database, passes.
	 * modelHasParent goes through getIpv6Props, so this check can trigger the parent load.
	 */
	private void checkSetIpv6Props(IIpv6Props ipv6Props) throws TresosDBException {
		if (ipv6Props == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ( dbGetTresosDB() != null && ipv6Props.dbGetTresosDB() != null && dbGetTresosDB() != ipv6Props.dbGetTresosDB() ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * dbDelete uses this helper. With a parent present, it ends in dbUnsetIpv6Props and therefore
	 * in a nested dbDelete.
	 */
	protected void unsetAllIpv6Props() throws TresosDBException {
		setIpv6Props(null);
	}

	@Override
	public IIpv6Props getIpv6Props() throws TresosDBException {
		// The first use loads the parent link, so this getter can run a query and queue errors.
		dbLoadIpv6Props(false);
		return m_ipv6Props;
	}

	@Override
	public IIpv6Props getValidIpv6Props() throws TresosDBException {
		// Valid means a parent is set; without one, newInvalidQueryException is thrown.
		if (!isIpv6PropsValid()) {
			throw newInvalidQueryException("Ipv6Props");
		}
		return getIpv6Props();
	}

	@Override
	public boolean isIpv6PropsValid() throws TresosDBException {
		// Loads before testing, so the answer reflects the database on first use rather than only
		// in-memory state.
		dbLoadIpv6Props(false);
		return m_ipv6Props != null;
	}

	@Override
	public boolean isIpv6PropsOptional() {
		return true;
	}

	private void dbSetIpv6Props(IIpv6Props ipv6Props) throws TresosDBException {
		dbSetIpv6Props(ipv6Props, DB_SAVE_BOTH);
	}

	private void dbSetIpv6Props(IIpv6Props ipv6Props, int ref) throws TresosDBException {
	}

	// unlinking from the parent deletes this entity
	private void dbUnsetIpv6Props(IIpv6Props ipv6Props) {
		// dbDelete starts with unsetAllIpv6Props. Reached from nonRecursiveSetIpv6Props, it finds
		// m_ipv6Props already null, so the nesting stops after one level.
		dbDelete();
	}

	/**
	 * Resolves the parents of all stored NDP entities with one joined query instead of one query
	 * per instance. The cache flag for this type with key 0 records that this was done, so later
	 * calls skip the query unless recurse is true. An entity that is not persistent keeps whatever
	 * m_ipv6Props holds.
	 */
	protected void dbLoadIpv6Props(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The check and setLoaded happen under the accessor's monitor. The nested
				// dbClassLoadIpv6NdpProps takes the same monitor again, which Java allows because
				// monitors are reentrant.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// No extra parent attributes are selected. The join is built from
					// SYS2_Ipv6Props, SYS2_Ipv6NdpProps and the column Ipv6NdpProps_Ipv6Props_ID.
					List<String> dbLoadAttributesIpv6Props = Arrays.asList(new String[] {});
					PreparedStatement query = accessor.getPreparedStatement("Ipv6NdpProps_dbLoadIpv6Props");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("Ipv6NdpProps_dbLoadIpv6Props", accessor.createSelectIdsFromJoin("SYS2_Ipv6Props", "ID", null, "SYS2_Ipv6NdpProps", "ID", "Ipv6NdpProps_Ipv6Props_ID", dbLoadAttributesIpv6Props.toArray(new String[dbLoadAttributesIpv6Props.size()])));
						}
						// Each collected pair is used like this: its first part is looked up as an
						// Ipv6NdpProps id, and its second part becomes that entity's parent.
						List<Pair<Long, IIpv6Props>> referencedIds = new ArrayList<Pair<Long, IIpv6Props>>();
						Ipv6Props.dbClassLoadIpv6Props(m_tresosDB, query, dbLoadAttributesIpv6Props, recurse, referencedIds);
						// This instance is reset first, so it ends without a parent when no pair
						// names it. Other cached instances that no pair names keep their old
						// value.
						m_ipv6Props = null;
						boolean isDbClassLoadIpv6NdpProps = false;
						for (Pair<Long, IIpv6Props> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IIpv6NdpProps other = (IIpv6NdpProps) cache.getEntity(dbGetType(), id);
							// A cache miss triggers one bulk load of all NDP rows, guarded by the
							// flag, so ten missing ids cost one extra load rather than ten. An id
							// that is still absent after that load is skipped.
							if (other == null && !isDbClassLoadIpv6NdpProps) {
								dbClassLoadIpv6NdpProps(m_tresosDB, false);
								isDbClassLoadIpv6NdpProps = true;
								other = (IIpv6NdpProps) cache.getEntity(dbGetType(), id);
							}
							// The field is written directly, bypassing setIpv6Props, so loading
							// performs no checks, back-links or saves.
							if (other instanceof Ipv6NdpProps) {
								((Ipv6NdpProps)other).m_ipv6Props = referencedId.getLast();
							}
						}
						// The type is marked loaded only after the loop. On a TresosDBException
						// the flag stays unset and the error is queued, so the next call tries
						// again.
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveIpv6Props(int ref) throws TresosDBException {
		// Acts only for a stored entity that has a parent in memory.
		if (dbIsPersistent()) {
			if (m_ipv6Props != null) {
				dbSetIpv6Props(m_ipv6Props, ref);
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns four parent interface types, while modelGetParent in this class only ever
		// returns the IIpv6Props link.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEthIpProps.class, IIpv6Props.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent comes from getIpv6Props, so this can trigger dbLoadIpv6Props. The cast fails
		// with ClassCastException for a parent that does not implement IClassEntity.
		IClassEntity parent = (IClassEntity) getIpv6Props();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		// checkSetIpv6Props uses this to detect a stored entity that has no parent.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a detached instance with every attribute invalid; nothing is copied from this
		// one.
		return new Ipv6NdpProps();
	}

	@Override
	public java.lang.String modelGetName(IClassEntity entity) {
		// This entity carries no name, so null is returned for any argument.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// There are no child or reference roles: the list methods return empty lists, and every
		// child or reference method that takes a name throws TresosDBException for any name.
		return false;
	}

	@Override
	public java.util.List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds() {
		// Each call returns a new mutable LinkedList, so a caller's changes have no effect here.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name is rejected with CODE_INVALID_TYPE.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(java.lang.String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(java.lang.String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(java.lang.String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(java.lang.String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public java.util.List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public java.util.List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, even though modelGetReferences() without an argument returns an
		// empty list.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(java.lang.String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(java.lang.String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(java.lang.String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(java.lang.String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames, shared by all instances, and unmodifiable once
	 * built.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(java.lang.String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public java.util.List<String> modelGetAttributeNames() {
		// The order matches the mask bits and the SQL column lists: index i corresponds to bit i,
		// so index 16 is tcpIpNdpDefaultRetransTimer.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {  "tcpIpNdpSlaacDelayEnabled", "tcpIpNdpSlaacOptimisticDadEnabled", "tcpIpNdpSlaacDadRetransmissionDelay", "tcpIpNdpSlaacDadNumberOfTransmissions", "tcpIpNdpDestinationCacheSize", "tcpIpNdpPrefixListSize", "tcpIpNdpDefaultRouterListSize", "tcpIpNdpRndRtrSolicitationDelayEnabled", "tcpIpNdpMaxRtrSolicitations", "tcpIpNdpMaxRtrSolicitationDelay", "tcpIpNdpRtrSolicitationInterval", "tcpIpNdpDynamicRetransTimeEnabled", "tcpIpNdpDynamicReachableTimeEnabled", "tcpIpNdpDynamicHopLimitEnabled", "tcpIpNdpDynamicMtuEnabled", "tcpIpNdpDefaultReachableTime", "tcpIpNdpDefaultRetransTimer", "tcpIpNdpNumUnicastSolicitations", "tcpIpNdpDefensiveProcessing", "tcpIpNdpNumMulticastSolicitations", "tcpIpNdpDelayFirstProbeTime", "tcpIpNdpMinRandomFactor", "tcpIpNdpMaxRandomFactor", "tcpIpNdpNeighborUnreachabilityDetectionEnabled", "tcpIpNdpRandomReachableTimeEnabled", "tcpIpNdpPacketQueueEnabled" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for a known name whose bit is clear, and otherwise a list holding one
	 * boxed value. For example, after setTcpIpNdpPrefixListSize(8) the result for
	 * tcpIpNdpPrefixListSize is a list holding Long 8. Unknown names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "tcpIpNdpSlaacDelayEnabled": 
				if (isTcpIpNdpSlaacDelayEnabledValid()) {
					results.add(getTcpIpNdpSlaacDelayEnabled());
				}
				break;
			case "tcpIpNdpSlaacOptimisticDadEnabled": 
				if (isTcpIpNdpSlaacOptimisticDadEnabledValid()) {
					results.add(getTcpIpNdpSlaacOptimisticDadEnabled());
				}
				break;
			case "tcpIpNdpSlaacDadRetransmissionDelay": 
				if (isTcpIpNdpSlaacDadRetransmissionDelayValid()) {
					results.add(getTcpIpNdpSlaacDadRetransmissionDelay());
				}
				break;
			case "tcpIpNdpSlaacDadNumberOfTransmissions": 
				if (isTcpIpNdpSlaacDadNumberOfTransmissionsValid()) {
					results.add(getTcpIpNdpSlaacDadNumberOfTransmissions());
				}
				break;
			case "tcpIpNdpDestinationCacheSize": 
				if (isTcpIpNdpDestinationCacheSizeValid()) {
					results.add(getTcpIpNdpDestinationCacheSize());
				}
				break;
			case "tcpIpNdpPrefixListSize": 
				if (isTcpIpNdpPrefixListSizeValid()) {
					results.add(getTcpIpNdpPrefixListSize());
				}
				break;
			case "tcpIpNdpDefaultRouterListSize": 
				if (isTcpIpNdpDefaultRouterListSizeValid()) {
					results.add(getTcpIpNdpDefaultRouterListSize());
				}
				break;
			case "tcpIpNdpRndRtrSolicitationDelayEnabled": 
				if (isTcpIpNdpRndRtrSolicitationDelayEnabledValid()) {
					results.add(getTcpIpNdpRndRtrSolicitationDelayEnabled());
				}
				break;
			case "tcpIpNdpMaxRtrSolicitations": 
				if (isTcpIpNdpMaxRtrSolicitationsValid()) {
					results.add(getTcpIpNdpMaxRtrSolicitations());
				}
				break;
			case "tcpIpNdpMaxRtrSolicitationDelay": 
				if (isTcpIpNdpMaxRtrSolicitationDelayValid()) {
					results.add(getTcpIpNdpMaxRtrSolicitationDelay());
				}
				break;
			case "tcpIpNdpRtrSolicitationInterval": 
				if (isTcpIpNdpRtrSolicitationIntervalValid()) {
					results.add(getTcpIpNdpRtrSolicitationInterval());
				}
				break;
			case "tcpIpNdpDynamicRetransTimeEnabled": 
				if (isTcpIpNdpDynamicRetransTimeEnabledValid()) {
					results.add(getTcpIpNdpDynamicRetransTimeEnabled());
				}
				break;
			case "tcpIpNdpDynamicReachableTimeEnabled": 
				if (isTcpIpNdpDynamicReachableTimeEnabledValid()) {
					results.add(getTcpIpNdpDynamicReachableTimeEnabled());
				}
				break;
			case "tcpIpNdpDynamicHopLimitEnabled": 
				if (isTcpIpNdpDynamicHopLimitEnabledValid()) {
					results.add(getTcpIpNdpDynamicHopLimitEnabled());
				}
				break;
			case "tcpIpNdpDynamicMtuEnabled": 
				if (isTcpIpNdpDynamicMtuEnabledValid()) {
					results.add(getTcpIpNdpDynamicMtuEnabled());
				}
				break;
			case "tcpIpNdpDefaultReachableTime": 
				if (isTcpIpNdpDefaultReachableTimeValid()) {
					results.add(getTcpIpNdpDefaultReachableTime());
				}
				break;
			case "tcpIpNdpDefaultRetransTimer": 
				if (isTcpIpNdpDefaultRetransTimerValid()) {
					results.add(getTcpIpNdpDefaultRetransTimer());
				}
				break;
			case "tcpIpNdpNumUnicastSolicitations": 
				if (isTcpIpNdpNumUnicastSolicitationsValid()) {
					results.add(getTcpIpNdpNumUnicastSolicitations());
				}
				break;
			case "tcpIpNdpDefensiveProcessing": 
				if (isTcpIpNdpDefensiveProcessingValid()) {
					results.add(getTcpIpNdpDefensiveProcessing());
				}
				break;
			case "tcpIpNdpNumMulticastSolicitations": 
				if (isTcpIpNdpNumMulticastSolicitationsValid()) {
					results.add(getTcpIpNdpNumMulticastSolicitations());
				}
				break;
			case "tcpIpNdpDelayFirstProbeTime": 
				if (isTcpIpNdpDelayFirstProbeTimeValid()) {
					results.add(getTcpIpNdpDelayFirstProbeTime());
				}
				break;
			case "tcpIpNdpMinRandomFactor": 
				if (isTcpIpNdpMinRandomFactorValid()) {
					results.add(getTcpIpNdpMinRandomFactor());
				}
				break;
			case "tcpIpNdpMaxRandomFactor": 
				if (isTcpIpNdpMaxRandomFactorValid()) {
					results.add(getTcpIpNdpMaxRandomFactor());
				}
				break;
			case "tcpIpNdpNeighborUnreachabilityDetectionEnabled": 
				if (isTcpIpNdpNeighborUnreachabilityDetectionEnabledValid()) {
					results.add(getTcpIpNdpNeighborUnreachabilityDetectionEnabled());
				}
				break;
			case "tcpIpNdpRandomReachableTimeEnabled": 
				if (isTcpIpNdpRandomReachableTimeEnabledValid()) {
					results.add(getTcpIpNdpRandomReachableTimeEnabled());
				}
				break;
			case "tcpIpNdpPacketQueueEnabled": 
				if (isTcpIpNdpPacketQueueEnabledValid()) {
					results.add(getTcpIpNdpPacketQueueEnabled());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns the valid values in attribute order, with invalid ones left out, so positions shift.
	 * With only bits 0 and 2 set, the list has two entries, one for tcpIpNdpSlaacDelayEnabled and
	 * one for tcpIpNdpSlaacDadRetransmissionDelay, and nothing marks which attribute each entry
	 * belongs to.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isTcpIpNdpSlaacDelayEnabledValid()) {
			results.add(getTcpIpNdpSlaacDelayEnabled());
		}
		if (isTcpIpNdpSlaacOptimisticDadEnabledValid()) {
			results.add(getTcpIpNdpSlaacOptimisticDadEnabled());
		}
		if (isTcpIpNdpSlaacDadRetransmissionDelayValid()) {
			results.add(getTcpIpNdpSlaacDadRetransmissionDelay());
		}
		if (isTcpIpNdpSlaacDadNumberOfTransmissionsValid()) {
			results.add(getTcpIpNdpSlaacDadNumberOfTransmissions());
		}
		if (isTcpIpNdpDestinationCacheSizeValid()) {
			results.add(getTcpIpNdpDestinationCacheSize());
		}
		if (isTcpIpNdpPrefixListSizeValid()) {
			results.add(getTcpIpNdpPrefixListSize());
		}
		if (isTcpIpNdpDefaultRouterListSizeValid()) {
			results.add(getTcpIpNdpDefaultRouterListSize());
		}
		if (isTcpIpNdpRndRtrSolicitationDelayEnabledValid()) {
			results.add(getTcpIpNdpRndRtrSolicitationDelayEnabled());
		}
		if (isTcpIpNdpMaxRtrSolicitationsValid()) {
			results.add(getTcpIpNdpMaxRtrSolicitations());
		}
		if (isTcpIpNdpMaxRtrSolicitationDelayValid()) {
			results.add(getTcpIpNdpMaxRtrSolicitationDelay());
		}
		if (isTcpIpNdpRtrSolicitationIntervalValid()) {
			results.add(getTcpIpNdpRtrSolicitationInterval());
		}
		if (isTcpIpNdpDynamicRetransTimeEnabledValid()) {
			results.add(getTcpIpNdpDynamicRetransTimeEnabled());
		}
		if (isTcpIpNdpDynamicReachableTimeEnabledValid()) {
			results.add(getTcpIpNdpDynamicReachableTimeEnabled());
		}
		if (isTcpIpNdpDynamicHopLimitEnabledValid()) {
			results.add(getTcpIpNdpDynamicHopLimitEnabled());
		}
		if (isTcpIpNdpDynamicMtuEnabledValid()) {
			results.add(getTcpIpNdpDynamicMtuEnabled());
		}
		if (isTcpIpNdpDefaultReachableTimeValid()) {
			results.add(getTcpIpNdpDefaultReachableTime());
		}
		if (isTcpIpNdpDefaultRetransTimerValid()) {
			results.add(getTcpIpNdpDefaultRetransTimer());
		}
		if (isTcpIpNdpNumUnicastSolicitationsValid()) {
			results.add(getTcpIpNdpNumUnicastSolicitations());
		}
		if (isTcpIpNdpDefensiveProcessingValid()) {
			results.add(getTcpIpNdpDefensiveProcessing());
		}
		if (isTcpIpNdpNumMulticastSolicitationsValid()) {
			results.add(getTcpIpNdpNumMulticastSolicitations());
		}
		if (isTcpIpNdpDelayFirstProbeTimeValid()) {
			results.add(getTcpIpNdpDelayFirstProbeTime());
		}
		if (isTcpIpNdpMinRandomFactorValid()) {
			results.add(getTcpIpNdpMinRandomFactor());
		}
		if (isTcpIpNdpMaxRandomFactorValid()) {
			results.add(getTcpIpNdpMaxRandomFactor());
		}
		if (isTcpIpNdpNeighborUnreachabilityDetectionEnabledValid()) {
			results.add(getTcpIpNdpNeighborUnreachabilityDetectionEnabled());
		}
		if (isTcpIpNdpRandomReachableTimeEnabledValid()) {
			results.add(getTcpIpNdpRandomReachableTimeEnabled());
		}
		if (isTcpIpNdpPacketQueueEnabledValid()) {
			results.add(getTcpIpNdpPacketQueueEnabled());
		}
		return results;
	}

	/**
	 * Sets the named attribute through its setter, which also saves. The value is cast to the
	 * primitive type, so it must be the matching wrapper, Boolean, Double or Long. An Integer for
	 * a long attribute throws ClassCastException, and null throws NullPointerException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "tcpIpNdpSlaacDelayEnabled": 
				setTcpIpNdpSlaacDelayEnabled((boolean)value);
				break;
			case "tcpIpNdpSlaacOptimisticDadEnabled": 
				setTcpIpNdpSlaacOptimisticDadEnabled((boolean)value);
				break;
			case "tcpIpNdpSlaacDadRetransmissionDelay": 
				setTcpIpNdpSlaacDadRetransmissionDelay((double)value);
				break;
			case "tcpIpNdpSlaacDadNumberOfTransmissions": 
				setTcpIpNdpSlaacDadNumberOfTransmissions((long)value);
				break;
			case "tcpIpNdpDestinationCacheSize": 
				setTcpIpNdpDestinationCacheSize((long)value);
				break;
			case "tcpIpNdpPrefixListSize": 
				setTcpIpNdpPrefixListSize((long)value);
				break;
			case "tcpIpNdpDefaultRouterListSize": 
				setTcpIpNdpDefaultRouterListSize((long)value);
				break;
			case "tcpIpNdpRndRtrSolicitationDelayEnabled": 
				setTcpIpNdpRndRtrSolicitationDelayEnabled((boolean)value);
				break;
			case "tcpIpNdpMaxRtrSolicitations": 
				setTcpIpNdpMaxRtrSolicitations((long)value);
				break;
			case "tcpIpNdpMaxRtrSolicitationDelay": 
				setTcpIpNdpMaxRtrSolicitationDelay((double)value);
				break;
			case "tcpIpNdpRtrSolicitationInterval": 
				setTcpIpNdpRtrSolicitationInterval((double)value);
				break;
			case "tcpIpNdpDynamicRetransTimeEnabled": 
				setTcpIpNdpDynamicRetransTimeEnabled((boolean)value);
				break;
			case "tcpIpNdpDynamicReachableTimeEnabled": 
				setTcpIpNdpDynamicReachableTimeEnabled((boolean)value);
				break;
			case "tcpIpNdpDynamicHopLimitEnabled": 
				setTcpIpNdpDynamicHopLimitEnabled((boolean)value);
				break;
			case "tcpIpNdpDynamicMtuEnabled": 
				setTcpIpNdpDynamicMtuEnabled((boolean)value);
				break;
			case "tcpIpNdpDefaultReachableTime": 
				setTcpIpNdpDefaultReachableTime((double)value);
				break;
			case "tcpIpNdpDefaultRetransTimer": 
				setTcpIpNdpDefaultRetransTimer((double)value);
				break;
			case "tcpIpNdpNumUnicastSolicitations": 
				setTcpIpNdpNumUnicastSolicitations((long)value);
				break;
			case "tcpIpNdpDefensiveProcessing": 
				setTcpIpNdpDefensiveProcessing((boolean)value);
				break;
			case "tcpIpNdpNumMulticastSolicitations": 
				setTcpIpNdpNumMulticastSolicitations((long)value);
				break;
			case "tcpIpNdpDelayFirstProbeTime": 
				setTcpIpNdpDelayFirstProbeTime((long)value);
				break;
			case "tcpIpNdpMinRandomFactor": 
				setTcpIpNdpMinRandomFactor((long)value);
				break;
			case "tcpIpNdpMaxRandomFactor": 
				setTcpIpNdpMaxRandomFactor((long)value);
				break;
			case "tcpIpNdpNeighborUnreachabilityDetectionEnabled": 
				setTcpIpNdpNeighborUnreachabilityDetectionEnabled((boolean)value);
				break;
			case "tcpIpNdpRandomReachableTimeEnabled": 
				setTcpIpNdpRandomReachableTimeEnabled((boolean)value);
				break;
			case "tcpIpNdpPacketQueueEnabled": 
				setTcpIpNdpPacketQueueEnabled((boolean)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Clears the validity bit of the named attribute and saves. The value argument is ignored,
	 * since every attribute holds a single value.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "tcpIpNdpSlaacDelayEnabled":
				setTcpIpNdpSlaacDelayEnabledInvalid();
				break;
			case "tcpIpNdpSlaacOptimisticDadEnabled":
				setTcpIpNdpSlaacOptimisticDadEnabledInvalid();
				break;
			case "tcpIpNdpSlaacDadRetransmissionDelay":
				setTcpIpNdpSlaacDadRetransmissionDelayInvalid();
				break;
			case "tcpIpNdpSlaacDadNumberOfTransmissions":
				setTcpIpNdpSlaacDadNumberOfTransmissionsInvalid();
				break;
			case "tcpIpNdpDestinationCacheSize":
				setTcpIpNdpDestinationCacheSizeInvalid();
				break;
			case "tcpIpNdpPrefixListSize":
				setTcpIpNdpPrefixListSizeInvalid();
				break;
			case "tcpIpNdpDefaultRouterListSize":
				setTcpIpNdpDefaultRouterListSizeInvalid();
				break;
			case "tcpIpNdpRndRtrSolicitationDelayEnabled":
				setTcpIpNdpRndRtrSolicitationDelayEnabledInvalid();
				break;
			case "tcpIpNdpMaxRtrSolicitations":
				setTcpIpNdpMaxRtrSolicitationsInvalid();
				break;
			case "tcpIpNdpMaxRtrSolicitationDelay":
				setTcpIpNdpMaxRtrSolicitationDelayInvalid();
				break;
			case "tcpIpNdpRtrSolicitationInterval":
				setTcpIpNdpRtrSolicitationIntervalInvalid();
				break;
			case "tcpIpNdpDynamicRetransTimeEnabled":
				setTcpIpNdpDynamicRetransTimeEnabledInvalid();
				break;
			case "tcpIpNdpDynamicReachableTimeEnabled":
				setTcpIpNdpDynamicReachableTimeEnabledInvalid();
				break;
			case "tcpIpNdpDynamicHopLimitEnabled":
				setTcpIpNdpDynamicHopLimitEnabledInvalid();
				break;
			case "tcpIpNdpDynamicMtuEnabled":
				setTcpIpNdpDynamicMtuEnabledInvalid();
				break;
			case "tcpIpNdpDefaultReachableTime":
				setTcpIpNdpDefaultReachableTimeInvalid();
				break;
			case "tcpIpNdpDefaultRetransTimer":
				setTcpIpNdpDefaultRetransTimerInvalid();
				break;
			case "tcpIpNdpNumUnicastSolicitations":
				setTcpIpNdpNumUnicastSolicitationsInvalid();
				break;
			case "tcpIpNdpDefensiveProcessing":
				setTcpIpNdpDefensiveProcessingInvalid();
				break;
			case "tcpIpNdpNumMulticastSolicitations":
				setTcpIpNdpNumMulticastSolicitationsInvalid();
				break;
			case "tcpIpNdpDelayFirstProbeTime":
				setTcpIpNdpDelayFirstProbeTimeInvalid();
				break;
			case "tcpIpNdpMinRandomFactor":
				setTcpIpNdpMinRandomFactorInvalid();
				break;
			case "tcpIpNdpMaxRandomFactor":
				setTcpIpNdpMaxRandomFactorInvalid();
				break;
			case "tcpIpNdpNeighborUnreachabilityDetectionEnabled":
				setTcpIpNdpNeighborUnreachabilityDetectionEnabledInvalid();
				break;
			case "tcpIpNdpRandomReachableTimeEnabled":
				setTcpIpNdpRandomReachableTimeEnabledInvalid();
				break;
			case "tcpIpNdpPacketQueueEnabled":
				setTcpIpNdpPacketQueueEnabledInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every known attribute holds a single value; unknown names throw, as in the other
		// name-based methods.
		switch (name) {
			case "tcpIpNdpSlaacDelayEnabled":
				return true;
			case "tcpIpNdpSlaacOptimisticDadEnabled":
				return true;
			case "tcpIpNdpSlaacDadRetransmissionDelay":
				return true;
			case "tcpIpNdpSlaacDadNumberOfTransmissions":
				return true;
			case "tcpIpNdpDestinationCacheSize":
				return true;
			case "tcpIpNdpPrefixListSize":
				return true;
			case "tcpIpNdpDefaultRouterListSize":
				return true;
			case "tcpIpNdpRndRtrSolicitationDelayEnabled":
				return true;
			case "tcpIpNdpMaxRtrSolicitations":
				return true;
			case "tcpIpNdpMaxRtrSolicitationDelay":
				return true;
			case "tcpIpNdpRtrSolicitationInterval":
				return true;
			case "tcpIpNdpDynamicRetransTimeEnabled":
				return true;
			case "tcpIpNdpDynamicReachableTimeEnabled":
				return true;
			case "tcpIpNdpDynamicHopLimitEnabled":
				return true;
			case "tcpIpNdpDynamicMtuEnabled":
				return true;
			case "tcpIpNdpDefaultReachableTime":
				return true;
			case "tcpIpNdpDefaultRetransTimer":
				return true;
			case "tcpIpNdpNumUnicastSolicitations":
				return true;
			case "tcpIpNdpDefensiveProcessing":
				return true;
			case "tcpIpNdpNumMulticastSolicitations":
				return true;
			case "tcpIpNdpDelayFirstProbeTime":
				return true;
			case "tcpIpNdpMinRandomFactor":
				return true;
			case "tcpIpNdpMaxRandomFactor":
				return true;
			case "tcpIpNdpNeighborUnreachabilityDetectionEnabled":
				return true;
			case "tcpIpNdpRandomReachableTimeEnabled":
				return true;
			case "tcpIpNdpPacketQueueEnabled":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns primitive class objects, which match the casts in modelAddAttribute and the boxed
	 * values from modelGetAttribute.
	 */
	public Class<?> modelGetAttributeType(java.lang.String name) {
		switch (name) {
			case "tcpIpNdpSlaacDelayEnabled":
				return boolean.class;
			case "tcpIpNdpSlaacOptimisticDadEnabled":
				return boolean.class;
			case "tcpIpNdpSlaacDadRetransmissionDelay":
				return double.class;
			case "tcpIpNdpSlaacDadNumberOfTransmissions":
				return long.class;
			case "tcpIpNdpDestinationCacheSize":
				return long.class;
			case "tcpIpNdpPrefixListSize":
				return long.class;
			case "tcpIpNdpDefaultRouterListSize":
				return long.class;
			case "tcpIpNdpRndRtrSolicitationDelayEnabled":
				return boolean.class;
			case "tcpIpNdpMaxRtrSolicitations":
				return long.class;
			case "tcpIpNdpMaxRtrSolicitationDelay":
				return double.class;
			case "tcpIpNdpRtrSolicitationInterval":
				return double.class;
			case "tcpIpNdpDynamicRetransTimeEnabled":
				return boolean.class;
			case "tcpIpNdpDynamicReachableTimeEnabled":
				return boolean.class;
			case "tcpIpNdpDynamicHopLimitEnabled":
				return boolean.class;
			case "tcpIpNdpDynamicMtuEnabled":
				return boolean.class;
			case "tcpIpNdpDefaultReachableTime":
				return double.class;
			case "tcpIpNdpDefaultRetransTimer":
				return double.class;
			case "tcpIpNdpNumUnicastSolicitations":
				return long.class;
			case "tcpIpNdpDefensiveProcessing":
				return boolean.class;
			case "tcpIpNdpNumMulticastSolicitations":
				return long.class;
			case "tcpIpNdpDelayFirstProbeTime":
				return long.class;
			case "tcpIpNdpMinRandomFactor":
				return long.class;
			case "tcpIpNdpMaxRandomFactor":
				return long.class;
			case "tcpIpNdpNeighborUnreachabilityDetectionEnabled":
				return boolean.class;
			case "tcpIpNdpRandomReachableTimeEnabled":
				return boolean.class;
			case "tcpIpNdpPacketQueueEnabled":
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Hands the entity to verifyIpv6NdpProps on an AbstractVerifier. A null or other verifier
		// only adds a status entry, and only when status is given. The recursive flag is not used
		// here.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyIpv6NdpProps(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6NdpProps"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6NdpProps"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks the definitions up by the factory's model type and the entity name Ipv6NdpProps.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Ipv6NdpProps"); 
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Performs the same lookup for a single attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Ipv6NdpProps", attributeName);
	}
}
