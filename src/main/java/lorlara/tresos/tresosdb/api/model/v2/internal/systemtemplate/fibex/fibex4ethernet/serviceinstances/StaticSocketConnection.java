/*
 * Keeps one static socket connection of the model in memory and mirrors it to the
 * SYS2_StaticSocketConnection table through the DatabaseAccessor of its TresosDB. Static loaders
 * turn query rows into instances through the PersistentEntityCache, so an id already cached is
 * reused. dbLoad fills the five plain columns, and dbSave inserts or updates them inside a
 * transaction that it opens only when none is active. The remote-address reference, the
 * iPduIdentifier set and the parent socket address are loaded lazily, with one join query per kind
 * for all connections at once, guarded by cache loaded-flags 0, 1 and 2. Setters write straight
 * through via dbSave once the entity is persistent, m_dbLoop suppresses those writes during
 * loading, and the model* methods expose the same attributes and references by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.TcpRoleEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * <p>
 * Java class for StaticSocketConnection complex type.
 * </p>
 */

public class StaticSocketConnection extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IStaticSocketConnection, IConstants, IModelElementNames {
	/**
	 * Bit 0x1 records whether m_tcpConnectTimeout holds a value, because a primitive double cannot
	 * be null; no other bit is read or written in this class.
	 */
	private long m_validMask = 0;
	/**
	 * A null role means the role is not set; isTcpRoleValid tests exactly that, and dbSave writes
	 * SQL NULL for it.
	 */
	protected TcpRoleEnum m_tcpRole;
	/**
	 * Only meaningful while bit 0x1 of m_validMask is set; clearing the bit leaves the old number
	 * here, so getTcpConnectTimeout still returns it.
	 */
	protected double m_tcpConnectTimeout;

	/**
	 * Default constructor.
	 * 
	 */
	protected StaticSocketConnection() {
		super();
		// Each instance built in memory gets a random UUID; the database constructors below skip
		// this and take the uuid from the stored row instead.
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name is checked with Assert.assertNotEmpty before it is stored, and a random UUID
	 * follows, as in the protected constructor.
	 */
	public StaticSocketConnection(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the class type of the instance.
	 * 
	 * @return class type of the instance
	 */
	public Class<? extends IEntity> getClassType() {
		// The interface is reported as the model type; dbGetType below returns the implementation
		// class, which is the key used for cache lookups and loaded-flags.
		return IStaticSocketConnection.class;
	}

	public Class<?> dbGetType() {
		return StaticSocketConnection.class;
	}

	/**
	 * Database constructor. Loads a StaticSocketConnection from the connected
	 * DB.
	 * 
	 * @param tresosDB the <code>TresosDB</code>
	 * @param id a database id
	 * 
	 */
	@Deprecated
	public StaticSocketConnection(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Runs dbLoad without a result set, so a dedicated single-row query by m_dbId is issued;
		// dbLoad throws if the id is negative or tresosDB is null.
		this.dbLoad();
	}

	/**
	 * Database constructor. Loads a StaticSocketConnection from the connected
	 * DB.
	 * 
	 * @param tresosDB the <code>TresosDB</code>
	 * @param id a database id
	 * @param result the result set holding the attribute values
	 * @param attributes the names of the attributes in the result set
	 * 
	 */
	@Deprecated
	public StaticSocketConnection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the five plain columns from the current row of the caller's result set, whose
		// column order is given by attributes; the caller keeps ownership of the result set and
		// must have positioned it.
		this.dbLoad(result, attributes);
	}

	/**
	 * Sets the TresosDB. Does nothing if the given TresosDB is already set.
	 * 
	 * @param tresosDB
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Identity check: rebinding to the same TresosDB does nothing, which lets
		// nonRecursiveSetSocketAddress pass the parent's database on every parent change without
		// extra work.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all StaticSocketConnections from the connected DB in a set.
	 * 
	 * @param tresosDB the TresosDB
	 * @param recurse if true the referenced entities will be loaded, too.
	 * @return the requested collection of <code>StaticSocketConnection</code>
	 */
	public static LinkedHashSet<IStaticSocketConnection> dbClassLoadStaticSocketConnection(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Prepared statements are cached in the accessor under a string key and built and
		// registered on first use, a pattern repeated by most queries in this class.
		PreparedStatement selectIds = accessor.getPreparedStatement("StaticSocketConnection_selectIds");
		if (selectIds == null) {
			// No filter columns and no attribute columns are passed, so the query returns just the
			// ID of every row in the table.
			selectIds = accessor.createPreparedStatement("StaticSocketConnection_selectIds", accessor.createSelectIds("SYS2_StaticSocketConnection", "ID", null, null));
		}
		// With attributes null, each row becomes an object through the id-only constructor, which
		// issues one more query per row unless the id is already cached.
		return dbClassLoadStaticSocketConnection(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads StaticSocketConnection with the given id from the connected DB.
	 * 
	 * @param tresosDB The <code>TresosDB</code>
	 * @param id The database id
	 * @param recurse if true the referenced entities will be loaded, too.
	 * @return The requested <code>StaticSocketConnection</code>
	 */

	public static IStaticSocketConnection dbClassLoadStaticSocketConnection(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is created on every call, without first asking the accessor for a cached
		// one as the other queries do.
		PreparedStatement selectClassById = accessor.createPreparedStatement("StaticSocketConnection_selectClassById", accessor.createSelectRowById("SYS2_StaticSocketConnection", "ID", null, null));

		try {
			// Parameter 1 is the ID in the WHERE clause.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// SQL failures are queued on the TresosDB as FAILED_SELECT and reach the caller only
			// as a null result.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IStaticSocketConnection> loadedClasses = dbClassLoadStaticSocketConnection(tresosDB, selectClassById, null, recurse);

		// The id selects at most one row, so the first element is returned; an empty set, from an
		// unknown id or a failed query, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads the StaticSocketConnections that match the given
	 * <code>PreparedStatement</code> from the connected DB.
	 * 
	 * @param tresosDB The <code>TresosDB</code>
	 * @param statement the query selecting the entities
	 * @param attributes the attribute names contained in the query result or
	 * null
	 * @param recurse if true the referenced entities will be loaded, too.
	 * @return The requested collection of <code>StaticSocketConnection</code>
	 */
	public static LinkedHashSet<IStaticSocketConnection> dbClassLoadStaticSocketConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

		// Same as the five-argument form with no referring-id list, so the last column of each row
		// is not read.
		return dbClassLoadStaticSocketConnection(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor's monitor, turns each row into an instance through the
	 * cache, and, when referingIds is given, pairs each instance with the value of the row's last
	 * column; recursion into references happens after the monitor is released.
	 */
	public static LinkedHashSet<IStaticSocketConnection> dbClassLoadStaticSocketConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IStaticSocketConnection>> referingIds) {

		LinkedHashSet<IStaticSocketConnection> classes = new LinkedHashSet<IStaticSocketConnection>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps other code that locks the same accessor out
			// while the shared statement's rows are read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query leaves an empty set; the error is only queued.
					return classes;
				}
				// An accessor that returns no result set also yields an empty set, without any
				// queued error.
				if (result == null) {
					return classes;
				}

				// The last column is read as the referring id only when a list was supplied, as
				// the join queries of the dbLoad* methods do; -1 when no list was given.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IStaticSocketConnection o = dbClassLoadCreateClassStaticSocketConnection(tresosDB, result, attributes);
					// A null object means reading the row's id failed and was already queued; the
					// row is skipped and loading goes on.
					if (o == null) {
						continue;
					}
					// The set keeps query order, and a row whose id maps to an instance already in
					// the set adds nothing.
					classes.add(o);

					if (referingIds != null) {
						// Example: a join row whose last column holds 42 yields the pair (42, o),
						// which the caller uses to find the connection with id 42.
						referingIds.add(new Pair<Long, IStaticSocketConnection>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only when asked, and only after the result set is closed and
			// the monitor released.
			if (recurse) {
				for (IStaticSocketConnection o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// Any SQLException, including one thrown part-way through the rows, is queued, and
			// whatever was collected so far is returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	public static LinkedHashMap<String, IStaticSocketConnection> dbClassLoadIdentifiableStaticSocketConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

		// Same as the five-argument identifiable loader with no referring-id list.
		return dbClassLoadIdentifiableStaticSocketConnection(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set-returning loader but keys the result by short name.
	 */
	public static LinkedHashMap<String, IStaticSocketConnection> dbClassLoadIdentifiableStaticSocketConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IStaticSocketConnection>> referingIds) {

		LinkedHashMap<String, IStaticSocketConnection> classes = new LinkedHashMap<String, IStaticSocketConnection>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IStaticSocketConnection o = dbClassLoadCreateClassStaticSocketConnection(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// A later row with the same short name replaces the earlier object under that
					// key, while the key keeps its first position in the map.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IStaticSocketConnection>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IStaticSocketConnection o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Maps one result row to an instance: reads the ID from column 1, reuses the cached object for
	 * that id if there is one, and otherwise builds a new object and registers it in the cache.
	 */
	private static IStaticSocketConnection dbClassLoadCreateClassStaticSocketConnection(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking in the cache first means repeated loads of the same id return the object
			// already in memory rather than a second copy.
			IStaticSocketConnection o = (IStaticSocketConnection) accessor.getPersistentEntityCache().getEntity(StaticSocketConnection.class, id);
			if (o == null) {
				// Without an attribute list the new object loads its own row; with one it reads
				// the columns from the current row of result.
				if (attributes == null) {
					o = new StaticSocketConnection(tresosDB, id);
				} else {
					o = new StaticSocketConnection(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// Returning null after queueing lets the callers skip this row.
			return null;
		}
	}

	/**
	 * Loads the single attributes of this entity from the database.
	 * 
	 * The database id of this entity must be set prior to the call. So the
	 * entity belongs to the tresosDB.
	 * 
	 * @return true if all attributes were successfully loaded.
	 */
	public boolean dbLoad() throws TresosDBException {
		// Passing null forces dbLoad to run its own query for this id.
		return dbLoad(null, null);
	}

	/**
	 * Fills category, uuid, shortName, tcpRole and tcpConnectTimeout from a given row or from its
	 * own query; returns false when the row is missing or SQL fails, and throws when the id or
	 * TresosDB is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// A negative id means not persisted; both preconditions throw rather than queue an error.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		} else if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;

			// If either argument is null, both are replaced, so a result set passed without its
			// attribute list is ignored.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("StaticSocketConnection_selectClassSingleAttributes");

				// This order defines the columns after ID: category is column 2 and
				// tcpConnectTimeout is column 6.
				String[] attrs = { "category", "uuid", "shortName", "tcpRole", "tcpConnectTimeout" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("StaticSocketConnection_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_StaticSocketConnection", "ID", null, attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row leaves every field unchanged and returns false.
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
				// While m_dbLoop is set, each setter's dbSave returns at once and setShortName
				// skips the parent rename, so loading does not write the values straight back.
				m_dbLoop = true;

				// load column category
				int idx = attributes.indexOf("category") + 2;
				// The column's metadata type is compared with Types.NULL to decide between setting
				// the value and marking it invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				// load column uuid
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// load column shortName
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// load column tcpRole
				idx = attributes.indexOf("tcpRole") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// valueOf throws IllegalArgumentException for text that is not the name of a
					// TcpRoleEnum constant, and that exception is not caught here.
					setTcpRole(TcpRoleEnum.valueOf(result.getString(idx)));
				} else {
					setTcpRoleInvalid();
				}

				// load column tcpConnectTimeout
				idx = attributes.indexOf("tcpConnectTimeout") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// setTcpConnectTimeout also sets bit 0x1 of m_validMask.
					setTcpConnectTimeout(result.getDouble(idx));
				} else {
					setTcpConnectTimeoutInvalid();
				}

				// A result set passed in by the caller is left open for the caller's row loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared in every outcome, so later setters write again.
				m_dbLoop = false;
			}
			// Custom attributes held in the inherited field are dropped after a successful load.
			m_customAttributes = null;

			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException {
		// Loads the three associations without recursion; each loader skips its query once its
		// loaded-flag is set for this type.
		dbLoadRemoteAddress(false);
		dbLoadIPduIdentifier(false);

		dbLoadSocketAddress(false);
	}

	public void dbSave() throws TresosDBException {
		// Does nothing for an object that is not bound to a TresosDB or not persisted, so setters
		// on an unsaved object only change memory.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		// With no database argument, the early return for already-saved objects in the
		// three-argument form does not apply, so a persistent object gets its row updated.
		this.dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Binds to the given database with DB_SAVE_BOTH; for an object already persisted there,
		// this returns without writing.
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts the row if m_dbId is negative and otherwise updates it; with DB_SAVE_ASSOCIATIONS it
	 * writes only the reference links. It runs inside the caller's transaction or one of its own.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skipped during dbLoad so that values being loaded are not written back.
		if (m_dbLoop) {
			return;
		}
		// An object persisted in one TresosDB cannot be saved into another, and refs must share at
		// least one bit with DB_SAVE_BOTH.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		} else if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A persistent object saved with an explicit database returns here unless only
		// associations are requested, so attribute updates go through the no-argument dbSave.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means the bound database; a non-null one binds this object to it before
		// any write.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent is the socket address, and reading it may first load it from the database; a
		// parent not bound to the same database is rejected.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active and committed only by its opener; the
		// finally block rolls it back if it is still open after an early return or exception.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Association-only saves need an existing id, since the link rows and foreign keys
			// refer to it.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				this.dbSaveRemoteAddress(DB_SAVE_ASSOCIATIONS);
				this.dbSaveIPduIdentifier(DB_SAVE_ASSOCIATIONS);

				this.dbSaveSocketAddress(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {

					// Insert path: the five parameters follow the column array order category,
					// uuid, shortName, tcpRole, tcpConnectTimeout, and invalid values are bound as
					// SQL NULL.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("StaticSocketConnection_insertSingleAttributes");

					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("StaticSocketConnection_insertSingleAttributes", accessor.createInsertRow("SYS2_StaticSocketConnection", null, new String[] { "category", "uuid", "shortName", "tcpRole", "tcpConnectTimeout" }));
						}

						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isTcpRoleValid()) {
							insertSingleAttributes.setString(4, getTcpRole().toString());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isTcpConnectTimeoutValid()) {
							// The timeout column gets SQL NULL unless bit 0x1 is set, so a stale
							// number left after setTcpConnectTimeoutInvalid is not written.
							insertSingleAttributes.setDouble(5, getTcpConnectTimeout());
						} else {
							insertSingleAttributes.setNull(5, Types.DOUBLE);
						}

						int ret = accessor.executeUpdate(insertSingleAttributes);

						// Anything other than exactly one inserted row queues an error and returns
						// with m_dbId still negative; the finally block then rolls back a
						// transaction opened here.
						if (ret != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id from accessor.queryId becomes m_dbId, so later saves take the
						// update path.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes are written only after the id exists.
					this.dbSaveCustomAttributes();

					// Registering in the cache lets later loads of this id return this same
					// object.
					accessor.getPersistentEntityCache().addEntity(this);

					// Links set in memory before the first save are written now, in the order
					// remote address, identifiers, socket address.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						this.dbSaveRemoteAddress(DB_SAVE_ASSOCIATIONS);
						this.dbSaveIPduIdentifier(DB_SAVE_ASSOCIATIONS);

						this.dbSaveSocketAddress(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path: the same five parameters, then the id as parameter 6 for the
					// WHERE clause.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("StaticSocketConnection_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("StaticSocketConnection_updateSingleAttributes", accessor.createUpdateRow("SYS2_StaticSocketConnection", "ID", null, new String[] { "category", "uuid", "shortName", "tcpRole", "tcpConnectTimeout" }));
						}

						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isTcpRoleValid()) {
							updateSingleAttributes.setString(4, getTcpRole().toString());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isTcpConnectTimeoutValid()) {
							updateSingleAttributes.setDouble(5, getTcpConnectTimeout());
						} else {
							updateSingleAttributes.setNull(5, Types.DOUBLE);
						}

						updateSingleAttributes.setLong(6, m_dbId);
						int num = accessor.executeUpdate(updateSingleAttributes);
						// An update count other than one, for example zero after the row was
						// removed, queues an error and returns before commit.
						if (num != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_StaticSocketConnection"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// SQLException is queued, not thrown; the finally block still runs the rollback check.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	public void dbDelete() throws TresosDBException {
		// Detaches all three associations, removes the custom attributes and the row, and finally
		// drops the object from the cache and unbinds it.
		if (!dbIsPersistent()) {
			return;
		}
		this.unsetAllRemoteAddress();
		this.unsetAllIPduIdentifier();

		// Clearing a non-null socket address reaches dbUnsetSocketAddress, which calls dbDelete
		// again; that inner call deletes the row and unbinds this object, so the check below
		// returns.
		this.unsetAllSocketAddress();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// Custom attributes go first, while m_dbId still identifies the row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("StaticSocketConnection_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("StaticSocketConnection_removeSingleAttributes", accessor.deleteRowById("SYS2_StaticSocketConnection", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The count of deleted rows is not checked; a failure is only queued.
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
		// These run whatever the outcome of the delete, leaving the object unbound with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// The shared TresosDBFactory instance is returned; it also supplies the model type used to
		// look up custom attribute definitions.
		return TresosDBFactory.getInstance();
	}

	/**
	 * A single reference, loaded lazily from the StaticSocketConnection_RemoteAddress_ID column;
	 * null means no remote address.
	 */
	private ISocketAddress m_remoteAddress = null;
	/**
	 * Null until dbLoadIPduIdentifier first creates it; members are kept in insertion order.
	 */
	private LinkedHashSet<ISoConIPduIdentifier> m_iPduIdentifiers = null;

	/**
	 * The parent socket address, as modelGetParent reports it; null means the connection has no
	 * parent.
	 */
	private ISocketAddress m_socketAddress = null;

	/**
	 * The element described as: TCP-ROLE.
	 * 
	 * {@inheritDoc}
	 */

	public synchronized void setTcpRole(TcpRoleEnum tcpRole) throws TresosDBException {
		// Null is accepted and marks the role invalid, the same as setTcpRoleInvalid; the change
		// is written at once only when the object is persistent.
		m_tcpRole = tcpRole;
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized TcpRoleEnum getTcpRole() {
		return m_tcpRole;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized TcpRoleEnum getValidTcpRole() throws TresosDBException {
		// Unlike getTcpRole, which returns null for an unset role, this throws the inherited
		// invalid-query exception.
		if (!this.isTcpRoleValid()) {
			throw this.newInvalidQueryException("TcpRole");
		}
		return this.getTcpRole();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isTcpRoleValid() {
		return m_tcpRole != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isTcpRoleOptional() {
		// Both plain attributes of this class are reported as optional.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTcpRoleInvalid() throws TresosDBException {
		m_tcpRole = null;
		dbSave();
	}

	/**
	 * The element described as: TCP-CONNECT-TIMEOUT.
	 * 
	 * {@inheritDoc}
	 */

	public synchronized void setTcpConnectTimeout(double tcpConnectTimeout) throws TresosDBException {
		m_tcpConnectTimeout = tcpConnectTimeout;
		// Any double, including 0.0 and NaN, counts as set once this bit is on.
		m_validMask |= 0x1;
		dbSave();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized double getTcpConnectTimeout() {
		// Returns the stored number even when the bit is clear, and 0.0 for a value that was never
		// set.
		return m_tcpConnectTimeout;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized double getValidTcpConnectTimeout() throws TresosDBException {
		if (!this.isTcpConnectTimeoutValid()) {
			throw this.newInvalidQueryException("TcpConnectTimeout");
		}
		return this.getTcpConnectTimeout();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isTcpConnectTimeoutValid() {
		return ((m_validMask & 0x1) == 0x1);
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean isTcpConnectTimeoutOptional() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized void setTcpConnectTimeoutInvalid() throws TresosDBException {
		// dbSave then writes SQL NULL for the column because the bit is clear.
		m_validMask &= ~0x1;
		dbSave();
	}

	protected void setRemoteAddress_(ISocketAddress remoteAddress) {
		// Protected alias that behaves exactly like setRemoteAddress.
		this.setRemoteAddress(remoteAddress);
	}

	protected SocketAddress getRemoteAddress_() {
		dbLoadRemoteAddress(false);
		this.checkRemoteAddress();
		// Same as getRemoteAddress, except that the cast requires the referenced object to be a
		// SocketAddress.
		return (SocketAddress) m_remoteAddress;
	}

	public void setRemoteAddress(ISocketAddress remoteAddress) throws TresosDBException {
		// Loads the stored reference first so the comparison sees the database state; an identical
		// reference does nothing.
		dbLoadRemoteAddress(false);
		if (m_remoteAddress == remoteAddress) {
			return;
		}
		this.checkSetRemoteAddress(remoteAddress);

		// The old foreign key is cleared before the new one is written, which also resets
		// m_dbIsSetRemoteAddress so the new write is not skipped.
		if (m_remoteAddress != null) {
			dbUnsetRemoteAddress(m_remoteAddress);
		}

		m_remoteAddress = remoteAddress;

		if (m_remoteAddress != null) {
			dbSetRemoteAddress(m_remoteAddress);
		}
	}

	private void checkSetRemoteAddress(ISocketAddress remoteAddress) throws TresosDBException {
		// Null is always allowed; a target is refused only when both sides are bound to different
		// databases, and dbSetRemoteAddress checks persistence again when writing.
		if (remoteAddress == null) {
			return;
		}
		if (dbGetTresosDB() != null && remoteAddress.dbGetTresosDB() != null && dbGetTresosDB() != remoteAddress.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllRemoteAddress() throws TresosDBException {
		// Used by dbDelete; going through setRemoteAddress sets the foreign key to NULL.
		setRemoteAddress((ISocketAddress) null);
	}

	public ISocketAddress getRemoteAddress() throws TresosDBException {
		// After loading, checkRemoteAddress drops a reference whose target is no longer
		// persistent, so the result can be null even if one was set.
		dbLoadRemoteAddress(false);
		this.checkRemoteAddress();
		return m_remoteAddress;
	}

	public ISocketAddress getValidRemoteAddress() throws TresosDBException {
		// Throws the inherited invalid-query exception when no remote address remains after
		// loading and the dangling check.
		if (!this.isRemoteAddressValid()) {
			throw this.newInvalidQueryException("RemoteAddress");
		}
		return this.getRemoteAddress();
	}

	public boolean isRemoteAddressValid() throws TresosDBException {
		dbLoadRemoteAddress(false);
		this.checkRemoteAddress();
		return m_remoteAddress != null;
	}

	public boolean isRemoteAddressOptional() {
		return true;
	}

	private void checkRemoteAddress() throws TresosDBException {
		// Runs only when this object is persistent: a target that has lost its persistence is
		// cleared through setRemoteAddress, which writes NULL to the column.
		if (dbIsPersistent() && m_remoteAddress != null && !m_remoteAddress.dbIsPersistent()) {
			setRemoteAddress(null);
		}
	}

	private void dbSetRemoteAddress(ISocketAddress remoteAddress) throws TresosDBException {
		dbSetRemoteAddress(remoteAddress, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold m_remoteAddress; a write or
	 * dbLoadRemoteAddress sets it and dbUnsetRemoteAddress resets it, which keeps repeated saves
	 * from issuing the same update.
	 */
	private boolean m_dbIsSetRemoteAddress = false;

	/**
	 * For an unsaved owner nothing is written, and dbSave later calls dbSaveRemoteAddress to write
	 * the link. A saved owner requires a saved target and throws, rather than queues, otherwise.
	 */
	private void dbSetRemoteAddress(ISocketAddress remoteAddress, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				if (!remoteAddress.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("StaticSocketConnection", "remoteAddress", this.getNearestIdentifiableAsPath(), "ISocketAddress"));
				}

				if (!m_dbIsSetRemoteAddress) {
					long otherId = remoteAddress.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("StaticSocketConnection_dbSetRemoteAddress");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("StaticSocketConnection_dbSetRemoteAddress", accessor.createUpdateRow("SYS2_StaticSocketConnection", "ID", null, new String[] { "StaticSocketConnection_RemoteAddress_ID" }));
						}

						// Parameter 1 is the target's id for the foreign-key column, and parameter
						// 2 is this row's ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						// Set only after a successful update, so a failed write is attempted again
						// on the next save.
						m_dbIsSetRemoteAddress = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL into the foreign-key column using the same cached statement key as
	 * dbSetRemoteAddress; the flag is cleared even when nothing was written.
	 */
	private void dbUnsetRemoteAddress(ISocketAddress remoteAddress) {
		if (dbIsPersistent() && m_dbIsSetRemoteAddress) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("StaticSocketConnection_dbSetRemoteAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("StaticSocketConnection_dbSetRemoteAddress", accessor.createUpdateRow("SYS2_StaticSocketConnection", "ID", null, new String[] { "StaticSocketConnection_RemoteAddress_ID" }));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRemoteAddress = false;
	}

	/**
	 * One join query loads the remote addresses of all connections at once and hands each to its
	 * owner; loaded-flag 0 in the cache makes later calls return early unless recurse is true.
	 */
	protected void dbLoadRemoteAddress(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// Returns when the flag is set and recurse is false; otherwise the whole batch is
				// read again.
				if (!(recurse || !cache.isLoaded(dbGetType(), 0))) {
					return;
				}

				// Attribute columns of SocketAddress read from the join; the loader takes the
				// referring connection's id from the last column.
				List<String> dbLoadAttributesRemoteAddress = Arrays.asList("category", "uuid", "shortName", "ipAddress", "portAddress", "differentiatedServiceField", "flowLabel", "pathMtuDiscoveryEnabled", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "udpChecksumHandling");

				PreparedStatement query = accessor.getPreparedStatement("StaticSocketConnection_dbLoadRemoteAddress");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("StaticSocketConnection_dbLoadRemoteAddress", accessor.createSelectIdsFromJoin("SYS2_SocketAddress", "ID", null, "SYS2_StaticSocketConnection", "ID", "StaticSocketConnection_RemoteAddress_ID", dbLoadAttributesRemoteAddress.toArray(new String[dbLoadAttributesRemoteAddress.size()])));
					}

					List<Pair<Long, ISocketAddress>> referencedIds = new ArrayList<Pair<Long, ISocketAddress>>();
					SocketAddress.dbClassLoadSocketAddress(m_tresosDB, query, dbLoadAttributesRemoteAddress, recurse, referencedIds);

					// This object's reference is reset first, so it stays null if no row names
					// this object; other connections keep their fields unless a row names them.
					m_remoteAddress = null;
					boolean isDbClassLoadStaticSocketConnection = false;
					for (Pair<Long, ISocketAddress> referencedId : referencedIds) {
						long id = referencedId.getFirst();

						IStaticSocketConnection other = (IStaticSocketConnection) cache.getEntity(dbGetType(), id);
						// The first owner missing from the cache triggers one load of every
						// connection, after which the lookup is repeated; later misses do not
						// repeat that load. For example, rows for owners 5, 7 and 9 with only 7
						// cached cause a single full load at owner 5.
						if (other == null && !isDbClassLoadStaticSocketConnection) {
							dbClassLoadStaticSocketConnection(m_tresosDB, false);
							isDbClassLoadStaticSocketConnection = true;
							other = (IStaticSocketConnection) cache.getEntity(dbGetType(), id);
						}

						// Each owner gets its reference and the flag saying the column already
						// holds it.
						if (other instanceof StaticSocketConnection) {
							((StaticSocketConnection) other).m_remoteAddress = referencedId.getLast();
							((StaticSocketConnection) other).m_dbIsSetRemoteAddress = true;
						}
					}
					// Marked loaded only after every owner was served; a queued failure leaves the
					// flag unset, so the next call tries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveRemoteAddress(int ref) throws TresosDBException {
		// Writes the link for a reference set in memory before the first save; does nothing when
		// no reference is set.
		if (dbIsPersistent() && m_remoteAddress != null) {
			dbSetRemoteAddress(m_remoteAddress, ref);
		}
	}

	protected void setIPduIdentifiers_(Set<ISoConIPduIdentifier> iPduIdentifiers) {
		// Replaces the whole set: members are removed through a copy, because removeIPduIdentifier
		// changes the set being iterated, and then each new one is added and written.
		Set<? extends ISoConIPduIdentifier> entities = getIPduIdentifiers();
		if (entities != null) {
			for (ISoConIPduIdentifier entity : new ArrayList<ISoConIPduIdentifier>(entities)) {
				this.removeIPduIdentifier(entity);
			}
		}

		if (iPduIdentifiers != null) {
			for (ISoConIPduIdentifier entity : iPduIdentifiers) {
				this.addIPduIdentifier(entity);
			}
		}
	}

	protected LinkedHashSet<SoConIPduIdentifier> getIPduIdentifiers_() {
		dbLoadIPduIdentifier(false);
		this.checkIPduIdentifier();
		// Returns the live internal set itself after loading and the dangling check, not a copy,
		// so changes made to it skip the database writes.
		final Object result = m_iPduIdentifiers;
		return (LinkedHashSet<SoConIPduIdentifier>) result;
	}

	/**
	 * @pre iPduIdentifier != null
	 * @post getIPduIdentifiers().contains(iPduIdentifier)
	 */
	public void addIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) throws TresosDBException {
		// The order is: load, ignore a duplicate, check the database, add in memory, then write
		// the link row.
		Assert.assertNotNull("iPduIdentifier", iPduIdentifier);
		dbLoadIPduIdentifier(false);
		if (m_iPduIdentifiers.contains(iPduIdentifier)) {
			return;
		}
		this.checkAddIPduIdentifier(iPduIdentifier);

		m_iPduIdentifiers.add(iPduIdentifier);
		// For an unsaved owner only memory changes here; dbSaveIPduIdentifier writes the rows on
		// the first save.
		dbSetIPduIdentifier(iPduIdentifier);
	}

	private void checkAddIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) throws TresosDBException {
		if (dbGetTresosDB() != null && iPduIdentifier.dbGetTresosDB() != null && dbGetTresosDB() != iPduIdentifier.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * @pre iPduIdentifier != null
	 * @post getIPduIdentifiers().contains(iPduIdentifier) == false
	 */
	public void removeIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) throws TresosDBException {
		// An identifier that is not in the set is ignored; otherwise it leaves memory first and
		// then its link row is deleted.
		Assert.assertNotNull("iPduIdentifier", iPduIdentifier);
		dbLoadIPduIdentifier(false);
		if (!m_iPduIdentifiers.contains(iPduIdentifier)) {
			return;
		}
		m_iPduIdentifiers.remove(iPduIdentifier);
		dbUnsetIPduIdentifier(iPduIdentifier);
	}

	protected void unsetAllIPduIdentifier() throws TresosDBException {
		// Drops the in-memory set and deletes every link row for this id; the next
		// dbLoadIPduIdentifier call then gives an empty set.
		Set<? extends ISoConIPduIdentifier> iPduIdentifiers = m_iPduIdentifiers;
		m_iPduIdentifiers = null;
		dbUnsetIPduIdentifier(iPduIdentifiers);
	}

	public Set<? extends ISoConIPduIdentifier> getIPduIdentifiers() throws TresosDBException {
		dbLoadIPduIdentifier(false);
		this.checkIPduIdentifier();
		// The view is read-only but reflects later changes to the set.
		return Collections.unmodifiableSet(m_iPduIdentifiers);
	}

	private void checkIPduIdentifier() throws TresosDBException {
		// Only for a persistent owner: members that are no longer persistent are collected first,
		// because removing them while iterating would break the loop, and are then dropped from
		// memory and from the link table.
		if (dbIsPersistent()) {
			Set<ISoConIPduIdentifier> dangling = null;
			for (ISoConIPduIdentifier iPduIdentifier : m_iPduIdentifiers) {
				if (!iPduIdentifier.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ISoConIPduIdentifier>();
					}
					dangling.add(iPduIdentifier);
				}
			}
			if (dangling != null) {
				m_iPduIdentifiers.removeAll(dangling);
				dbUnsetIPduIdentifiers_Dangling(dangling);
			}
		}
	}

	public boolean isIPduIdentifierOptional() {
		return true;
	}

	private void dbSetIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) throws TresosDBException {
		dbSetIPduIdentifier(iPduIdentifier, DB_SAVE_BOTH);
	}

	/**
	 * Members known to have a link row; dbSetIPduIdentifier skips members already recorded here.
	 */
	private HashSet<ISoConIPduIdentifier> m_dbIsSetIPduIdentifiers = new HashSet<ISoConIPduIdentifier>(4);

	/**
	 * Inserts one link row (this ID, target ID) into REF2_StaticSocketConnection_iPduIdentifier
	 * unless the target is already recorded; a saved owner needs a saved target and throws
	 * otherwise.
	 */
	private void dbSetIPduIdentifier(ISoConIPduIdentifier iPduIdentifier, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				if (!iPduIdentifier.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("StaticSocketConnection", "iPduIdentifier", this.getNearestIdentifiableAsPath(), "ISoConIPduIdentifier"));
				}

				if (!m_dbIsSetIPduIdentifiers.contains(iPduIdentifier)) {
					long otherId = iPduIdentifier.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("StaticSocketConnection_dbSetIPduIdentifier");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("StaticSocketConnection_dbSetIPduIdentifier", accessor.createInsertRow("REF2_StaticSocketConnection_iPduIdentifier", null, new String[] { "ID", "StaticSocketConnection_IPduIdentifier_ID" }));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						// Recorded only after the insert succeeded, so a failed insert is
						// attempted again by the next save.
						m_dbIsSetIPduIdentifiers.add(iPduIdentifier);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetIPduIdentifier(ISoConIPduIdentifier iPduIdentifier) {
		// Deletes the one link row matching both ids, but only when both sides are persistent and
		// the row is recorded; the record is dropped in every case.
		if (dbIsPersistent() && iPduIdentifier.dbIsPersistent() && m_dbIsSetIPduIdentifiers.contains(iPduIdentifier)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("StaticSocketConnection_dbUnSetIPduIdentifier");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("StaticSocketConnection_dbUnSetIPduIdentifier", accessor.deleteRowById2("REF2_StaticSocketConnection_iPduIdentifier", "ID", "StaticSocketConnection_IPduIdentifier_ID"));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, iPduIdentifier.dbGetId());

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIPduIdentifiers.remove(iPduIdentifier);
	}

	private void dbUnsetIPduIdentifiers_Dangling(Set<ISoConIPduIdentifier> dangling) {
		// Runs one delete, built by deleteRowByExclusionSelect against SYS2_SoConIPduIdentifier
		// for this ID, instead of one delete per member, then forgets the dangling members.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("StaticSocketConnection_dbUnSetIPduIdentifiers_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("StaticSocketConnection_dbUnSetIPduIdentifiers_Dangling", accessor.deleteRowByExclusionSelect("REF2_StaticSocketConnection_iPduIdentifier", "ID", "StaticSocketConnection_IPduIdentifier_ID", "SYS2_SoConIPduIdentifier", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIPduIdentifiers.removeAll(dangling);
	}

	private void dbUnsetIPduIdentifier(Set<? extends ISoConIPduIdentifier> iPduIdentifiers) {
		// Deletes every link row whose ID is this object's id, then forgets the given members; a
		// null set leaves the records untouched.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("StaticSocketConnection_dbUnSetAllIPduIdentifier");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("StaticSocketConnection_dbUnSetAllIPduIdentifier", accessor.deleteRowById("REF2_StaticSocketConnection_iPduIdentifier", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (iPduIdentifiers != null) {
			for (ISoConIPduIdentifier iPduIdentifier : iPduIdentifiers) {
				m_dbIsSetIPduIdentifiers.remove(iPduIdentifier);
			}
		}
	}

	/**
	 * Loads the identifier links of all connections in one join and adds each target to its
	 * owner's set, guarded by loaded-flag 1; with recurse the flag is ignored and this object's
	 * set is rebuilt.
	 */
	protected void dbLoadIPduIdentifier(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					// Loaded and not recursing: the method only makes sure the set exists, which
					// matters after unsetAllIPduIdentifier nulled it.
					if (!recurse) {
						if (m_iPduIdentifiers == null) {
							m_iPduIdentifiers = new LinkedHashSet<ISoConIPduIdentifier>();
						}
						return;
					}

					// With recurse only this object's set is discarded; other owners keep theirs,
					// and re-adding a member a LinkedHashSet already holds changes nothing.
					m_iPduIdentifiers = null;
				}

				List<String> dbLoadAttributesIPduIdentifier = Arrays.asList("shortName", "headerId", "pduCollectionPduTimeout", "pduCollectionSemantics", "pduCollectionTrigger");

				PreparedStatement query = accessor.getPreparedStatement("StaticSocketConnection_dbLoadIPduIdentifier");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("StaticSocketConnection_dbLoadIPduIdentifier", accessor.createSelectIdsFromJoin("SYS2_SoConIPduIdentifier", "ID", null, "REF2_StaticSocketConnection_iPduIdentifier", "ID", "StaticSocketConnection_IPduIdentifier_ID", dbLoadAttributesIPduIdentifier.toArray(new String[dbLoadAttributesIPduIdentifier.size()])));
					}

					List<Pair<Long, ISoConIPduIdentifier>> referencedIds = new ArrayList<Pair<Long, ISoConIPduIdentifier>>();
					SoConIPduIdentifier.dbClassLoadSoConIPduIdentifier(m_tresosDB, query, dbLoadAttributesIPduIdentifier, recurse, referencedIds);

					boolean isDbClassLoadStaticSocketConnection = false;
					for (Pair<Long, ISoConIPduIdentifier> referencedId : referencedIds) {
						long id = referencedId.getFirst();

						// The pair's first value is the owning connection's id; a miss triggers
						// one full load of connections, as in dbLoadRemoteAddress.
						IStaticSocketConnection other = (IStaticSocketConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadStaticSocketConnection) {
							dbClassLoadStaticSocketConnection(m_tresosDB, false);
							isDbClassLoadStaticSocketConnection = true;
							other = (IStaticSocketConnection) cache.getEntity(dbGetType(), id);
						}

						// Owners get the target both in the set and in the record of written rows,
						// since the link row already exists.
						if (other != null) {
							if (((StaticSocketConnection) other).m_iPduIdentifiers == null) {
								((StaticSocketConnection) other).m_iPduIdentifiers = new LinkedHashSet<ISoConIPduIdentifier>();
							}
							((StaticSocketConnection) other).m_iPduIdentifiers.add(referencedId.getLast());
							((StaticSocketConnection) other).m_dbIsSetIPduIdentifiers.add(referencedId.getLast());
						}
					}
					// Set only when the query finished; a failure is queued as FAILED_UPDATE and
					// the flag stays clear.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for every caller, including unsaved objects that never query.
		if (m_iPduIdentifiers == null) {
			m_iPduIdentifiers = new LinkedHashSet<ISoConIPduIdentifier>();
		}
	}

	protected void dbSaveIPduIdentifier(int ref) throws TresosDBException {
		// Writes a link row for each member not yet recorded; a null set is replaced by an empty
		// one.
		if (dbIsPersistent()) {
			if (m_iPduIdentifiers != null) {
				for (ISoConIPduIdentifier o : m_iPduIdentifiers) {
					dbSetIPduIdentifier(o, ref);
				}
			} else {
				m_iPduIdentifiers = new LinkedHashSet<ISoConIPduIdentifier>();
			}
		}
	}

	protected void setSocketAddress_(ISocketAddress socketAddress) {
		// The socket address is this connection's parent; this protected alias behaves like
		// setSocketAddress.
		this.setSocketAddress(socketAddress);
	}

	protected SocketAddress getSocketAddress_() {
		// Unlike getRemoteAddress_, no persistence check is made on the parent.
		dbLoadSocketAddress(false);
		return (SocketAddress) m_socketAddress;
	}

	public void setSocketAddress(ISocketAddress socketAddress) throws TresosDBException {
		// Loads the stored parent, ignores an unchanged one, runs the root and database checks,
		// then delegates the actual change.
		dbLoadSocketAddress(false);
		if (m_socketAddress == socketAddress) {
			return;
		}

		checkSetSocketAddress(socketAddress);
		this.nonRecursiveSetSocketAddress(socketAddress);
	}

	/**
	 * Changes the parent without the checks. The object leaves the old parent's list through that
	 * parent's non-recursive remove; for null it clears the field, deletes this entity and unbinds
	 * it; for a new parent it joins that parent's list and adopts its TresosDB.
	 */
	public void nonRecursiveSetSocketAddress(ISocketAddress socketAddress) throws TresosDBException {
		dbLoadSocketAddress(false);
		if (m_socketAddress == socketAddress) {
			return;
		}

		ISocketAddress old = m_socketAddress;

		if (old instanceof SocketAddress) {
			((SocketAddress) old).nonRecursiveRemoveStaticSocketConnection(this);
		}

		if (socketAddress == null) {
			// Losing the parent deletes the entity: dbUnsetSocketAddress calls dbDelete, and the
			// object is then unbound from any database.
			m_socketAddress = null;
			dbUnsetSocketAddress(old);
			dbSetTresosDB(null);
		}

		m_socketAddress = socketAddress;

		if (m_socketAddress != null) {
			if (m_socketAddress instanceof SocketAddress) {
				((SocketAddress) m_socketAddress).nonRecursiveAddStaticSocketConnection(this);
			}

			// The connection takes the parent's database; dbSetTresosDB does nothing when the
			// connection is already bound to it.
			dbSetTresosDB(m_socketAddress.dbGetTresosDB());

			dbSetSocketAddress(m_socketAddress);
		}
	}

	private void checkSetSocketAddress(ISocketAddress socketAddress) throws TresosDBException {
		// Null is always accepted. A bound object without a parent counts as a root and cannot be
		// given one, and a parent bound to another database is refused.
		if (socketAddress == null) {
			return;
		}
		if (dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && socketAddress.dbGetTresosDB() != null && dbGetTresosDB() != socketAddress.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSocketAddress() throws TresosDBException {
		// Used by dbDelete to detach from the parent.
		setSocketAddress(null);
	}

	public ISocketAddress getSocketAddress() throws TresosDBException {
		// Loads the parent on demand; null means no parent.
		dbLoadSocketAddress(false);
		return m_socketAddress;
	}

	public ISocketAddress getValidSocketAddress() throws TresosDBException {
		if (!this.isSocketAddressValid()) {
			throw this.newInvalidQueryException("SocketAddress");
		}
		return this.getSocketAddress();
	}

	public boolean isSocketAddressValid() throws TresosDBException {
		// Valid means a parent exists after loading.
		return getSocketAddress() != null;
	}

	public boolean isSocketAddressOptional() {
		return true;
	}

	private void dbSetSocketAddress(ISocketAddress socketAddress) throws TresosDBException {
		dbSetSocketAddress(socketAddress, DB_SAVE_BOTH);
	}

	private void dbSetSocketAddress(ISocketAddress socketAddress, int ref) throws TresosDBException {
	}

	private void dbUnsetSocketAddress(ISocketAddress socketAddress) {
		dbDelete();
	}

	protected void dbLoadSocketAddress(boolean recurse) {
		// Reads, for all connections at once, which socket address owns each one through the
		// SocketAddress_StaticSocketConnection_ID column, guarded by loaded-flag 2 in the same way
		// as the remote address.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (!(recurse || !cache.isLoaded(dbGetType(), 2))) {
					return;
				}

				List<String> dbLoadAttributesSocketAddress = Arrays.asList("category", "uuid", "shortName", "ipAddress", "portAddress", "differentiatedServiceField", "flowLabel", "pathMtuDiscoveryEnabled", "pduCollectionMaxBufferSize", "pduCollectionTimeout", "udpChecksumHandling");

				PreparedStatement query = accessor.getPreparedStatement("StaticSocketConnection_dbLoadSocketAddress");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("StaticSocketConnection_dbLoadSocketAddress", accessor.createSelectIdsFromJoin("SYS2_SocketAddress", "ID", null, "SYS2_StaticSocketConnection", "ID", "SocketAddress_StaticSocketConnection_ID", dbLoadAttributesSocketAddress.toArray(new String[dbLoadAttributesSocketAddress.size()])));
					}

					List<Pair<Long, ISocketAddress>> referencedIds = new ArrayList<Pair<Long, ISocketAddress>>();
					SocketAddress.dbClassLoadSocketAddress(m_tresosDB, query, dbLoadAttributesSocketAddress, recurse, referencedIds);

					// This object's parent is reset before the rows are applied, so this object
					// ends with no parent when no row names it.
					m_socketAddress = null;
					boolean isDbClassLoadStaticSocketConnection = false;
					for (Pair<Long, ISocketAddress> referencedId : referencedIds) {
						long id = referencedId.getFirst();

						IStaticSocketConnection other = (IStaticSocketConnection) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadStaticSocketConnection) {
							dbClassLoadStaticSocketConnection(m_tresosDB, false);
							isDbClassLoadStaticSocketConnection = true;
							other = (IStaticSocketConnection) cache.getEntity(dbGetType(), id);
						}

						// Only the field is set; the parent's own collection is not touched here.
						if (other instanceof StaticSocketConnection) {
							((StaticSocketConnection) other).m_socketAddress = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					// The inherited short-name cache is cleared once parents are assigned.
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSocketAddress(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_socketAddress != null) {
			dbSetSocketAddress(m_socketAddress, ref);
		}

	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Six possible owner types are listed for model tools, but modelGetParent here returns
		// only the socket address or null.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IEthernetPhysicalChannel.class, ISoAdConfig.class, ISocketAddress.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Reading the parent may trigger dbLoadSocketAddress.
		IClassEntity parent = (IClassEntity) this.getSocketAddress(); // use composition relation
		if (parent != null) {
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// A blank object with a new UUID and no short name, attributes or references.
		return new StaticSocketConnection();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity passed in.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// This type has no child containment: the child lists are empty, and every per-name child
		// method below throws because its switch contains only a default branch.
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.<String> emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		// Built once on the first call and then shared by all instances; the list cannot be
		// modified.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("remoteAddress", "iPduIdentifier");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The remote address comes first, then the identifiers in set order; both reads may run
		// the lazy loaders.
		if (this.getRemoteAddress() != null)
			results.add((IClassEntity) this.getRemoteAddress());
		// The double cast through the raw Collection type relies on each identifier also being an
		// IClassEntity.
		results.addAll((Collection<? extends IClassEntity>) (Collection) this.getIPduIdentifiers());
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Gives a list of zero or one element for remoteAddress and the whole set for
		// iPduIdentifier; an unknown name throws.
		switch (name) {
			case "remoteAddress":
				if (this.getRemoteAddress() != null)
					results.add((IClassEntity) this.getRemoteAddress());
				break;
			case "iPduIdentifier":
				results.addAll((Collection<? extends IClassEntity>) (Collection) this.getIPduIdentifiers());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		// Fixed answers per reference name: neither reference is splittable, both are flagged as
		// AUTOSAR-original, neither is ordered, and unknown names throw in each of these methods.
		switch (name) {
			case "remoteAddress":
				return false;
			case "iPduIdentifier":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "remoteAddress":
				return true;
			case "iPduIdentifier":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "remoteAddress":
				return false;
			case "iPduIdentifier":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			// remoteAddress replaces whatever reference is set, and iPduIdentifier adds to the
			// set, ignoring a duplicate; a ref of the wrong type throws before anything changes.
			case "remoteAddress":
				if (!(ref instanceof ISocketAddress)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISocketAddress.class.getSimpleName());
				}
				this.setRemoteAddress((ISocketAddress) ref);
				break;
			case "iPduIdentifier":
				if (!(ref instanceof ISoConIPduIdentifier)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoConIPduIdentifier.class.getSimpleName());
				}
				this.addIPduIdentifier((ISoConIPduIdentifier) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "remoteAddress":
				if (!(ref instanceof ISocketAddress)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISocketAddress.class.getSimpleName());
				}
				// The passed ref is only type-checked: whatever remote address is set is cleared,
				// even a different one.
				this.setRemoteAddress(null);
				break;
			case "iPduIdentifier":
				if (!(ref instanceof ISoConIPduIdentifier)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoConIPduIdentifier.class.getSimpleName());
				}
				// Removing an identifier that is not in the set does nothing.
				this.removeIPduIdentifier((ISoConIPduIdentifier) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			// remoteAddress holds one value, and iPduIdentifier holds many.
			case "remoteAddress":
				return true;
			case "iPduIdentifier":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "remoteAddress":
				return ISocketAddress.class;
			case "iPduIdentifier":
				return ISoConIPduIdentifier.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Cached like the reference names: built on first use and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Same names and order as the plain columns of the SYS2_StaticSocketConnection row.
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "tcpRole", "tcpConnectTimeout");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// Each name yields an empty list when the attribute is invalid and one element otherwise;
		// the timeout comes back boxed as a Double.
		switch (name) {
			case "category":
				if (this.isCategoryValid())
					results.add(this.getCategory());
				break;
			case "uuid":
				if (this.isUuidValid())
					results.add(this.getUuid());
				break;
			case "shortName":
				if (this.isShortNameValid())
					results.add(this.getShortName());
				break;
			case "tcpRole":
				if (this.isTcpRoleValid())
					results.add(this.getTcpRole());
				break;
			case "tcpConnectTimeout":
				if (this.isTcpConnectTimeoutValid())
					results.add(this.getTcpConnectTimeout());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		// Invalid attributes are skipped, so a value's position does not identify its attribute;
		// for example, with no category the first element is the uuid.
		if (this.isCategoryValid())
			results.add(this.getCategory());
		if (this.isUuidValid())
			results.add(this.getUuid());
		if (this.isShortNameValid())
			results.add(this.getShortName());
		if (this.isTcpRoleValid())
			results.add(this.getTcpRole());
		if (this.isTcpConnectTimeoutValid())
			results.add(this.getTcpConnectTimeout());

		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		// Values are cast to the attribute's type; a wrong type throws ClassCastException, and a
		// null timeout throws NullPointerException on unboxing.
		switch (name) {
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			case "tcpRole":
				setTcpRole((TcpRoleEnum) value);
				break;
			case "tcpConnectTimeout":
				setTcpConnectTimeout((Double) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored, and the named attribute is marked invalid.
		switch (name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "tcpRole":
				setTcpRoleInvalid();
				break;
			case "tcpConnectTimeout":
				setTcpConnectTimeoutInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "tcpRole":
				return true;
			case "tcpConnectTimeout":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "tcpRole":
				return TcpRoleEnum.class;
			case "tcpConnectTimeout":
				// The timeout is reported as a primitive double, while modelGetAttribute returns
				// it boxed.
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks and then verifyStaticSocketConnection; a
		// null or other verifier only adds a MISSING_VERIFIER or INCOMPATIBLE_VERIFIER status, and
		// nothing happens when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyStaticSocketConnection(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.StaticSocketConnection"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.StaticSocketConnection"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name
		// StaticSocketConnection.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "StaticSocketConnection");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "StaticSocketConnection", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The identity test also covers two nulls; an equal name does nothing, not even a parent
		// rename.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}

		// During dbLoad the name is set directly, skipping the parent lookup and rename.
		if (m_dbLoop) {
			super.setShortName(shortName);
			return;
		}

		// Reading the parent may load it; a parent must be the SocketAddress implementation, and
		// anything else throws.
		IEntity parent = (IEntity) this.getSocketAddress();
		// if the element is under a parent, call renameXXX on parent
		if (parent != null) {
			if (!(parent instanceof SocketAddress)) {

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SocketAddress.class.getSimpleName());
			}
			// The parent's renameStaticSocketConnection runs first, and the name is set inside the
			// same lock on the parent.
			synchronized (parent) {
				((SocketAddress) parent).renameStaticSocketConnection(this, shortName);
				super.setShortName(shortName);
			}
		} else {
			// Without a parent, the name is set directly.
			super.setShortName(shortName);
		}
	}
}
