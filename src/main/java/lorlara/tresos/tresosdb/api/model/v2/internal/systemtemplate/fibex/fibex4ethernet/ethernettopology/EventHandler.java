/*
 * Maps one Ethernet-topology event handler onto the SYS2_EventHandler table and its link tables.
 * It keeps in memory five attributes, two kinds of aggregated children, five references and one
 * parent. The static dbClassLoad methods turn query rows into cached instances. Each lazy dbLoadX
 * method fetches one relation for every handler at once and hands each row to its owner through
 * the PersistentEntityCache. Setters change memory first and then write the matching rows when the
 * handler is persistent, and m_dbIsSet bookkeeping stops link rows from being written twice. The
 * model methods expose the same data by role name for generic traversal, editing and verification.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.PduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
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
 * Persistent entity whose database row is identified by the inherited m_dbId and whose database is
 * the inherited m_tresosDB. A negative id means the handler has no row yet. Most db methods test
 * dbIsPersistent or m_dbId before they touch SQL.
 */
public class EventHandler extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		IEventHandler, IConstants, IModelElementNames {
	/**
	 * Validity bits for the two optional numeric attributes. Bit value 1 marks multicastThreshold
	 * as set and bit value 2 marks eventGroupIdentifier, so a handler with both set holds 3 and
	 * one with only the group identifier holds 2. Clearing a bit leaves the last number in its
	 * field, so callers must test the bit before trusting the value.
	 */
	private long m_validMask = 0L;
	/**
	 * Defines the number of clients which must subscribe to the same eventgroup
	 * for these to be serviced by multicast address instead of unicast address
	 */
	protected long m_multicastThreshold;

	/**
	 * EventGroup Identifier for SOME/IP Service Discovery Entries
	 */
	protected long m_eventGroupIdentifier;

	/**
	 * Used by newInstance for generic creation. It gives the handler a fresh random UUID but no
	 * short name and no database binding.
	 */
	protected EventHandler() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert before anything is stored. The handler
	 * starts unbound to any database, with a fresh random UUID, so setters change only memory
	 * until it is saved.
	 */
	public EventHandler(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type. dbGetType reports the implementation class, which is the
	 * key the PersistentEntityCache uses both for instances and for the per-relation loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IEventHandler.class;
	}

	@Override
	public Class<?> dbGetType() {
		return EventHandler.class;
	}

	/**
	 * Reads the attribute row at once through dbLoad(), which runs its own select by id. A
	 * TresosDBException from dbLoad reaches the caller before the instance can be put in the
	 * cache.
	 */
	@Deprecated
	public EventHandler(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the attributes from a row that another query has already positioned, so no extra
	 * select runs. attributes must list the column names in select order, after the leading ID
	 * column.
	 */
	@Deprecated
	public EventHandler(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * The identity check ends the walk when the database is already the same. The new database is
	 * then pushed down to the PDU activation routing groups and the SD server config, the two
	 * aggregated kinds, so they stay with their owner. Referenced entities are left alone. A null
	 * map means the children were never loaded, so there is nothing in memory to rebind.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_pduActivationRoutingGroups != null) {
			for (IPduActivationRoutingGroup child : m_pduActivationRoutingGroups.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_sdServerConfig != null) {
			((AbstractARObject) m_sdServerConfig).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every EventHandler row of the database. The id-only select is built once and kept by
	 * the accessor under a fixed name. Because attributes is null, each new instance runs its own
	 * attribute query in its constructor.
	 */
	public static LinkedHashSet<IEventHandler> dbClassLoadEventHandler(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EventHandler_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("EventHandler_selectIds", accessor.createSelectIds("SYS2_EventHandler", "ID",
					null, null));
		}
		return dbClassLoadEventHandler(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Looks up one handler by id and returns the cached instance when there is one. A new
	 * statement is prepared on every call. A failure to bind the id is queued as an error and
	 * yields null rather than an exception, and an id with no row also yields null.
	 */
	public static IEventHandler dbClassLoadEventHandler(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("EventHandler_selectClassById",
				accessor.createSelectRowById("SYS2_EventHandler", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEventHandler> loadedClasses = dbClassLoadEventHandler(tresosDB, selectClassById, null, recurse);
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form, without collecting referring ids.
	 */
	public static LinkedHashSet<IEventHandler> dbClassLoadEventHandler(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadEventHandler(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Shared row reader behind the class loaders. Under the accessor lock it runs the statement
	 * and turns each row into a cached or new instance. When referingIds is given, it also pairs
	 * each instance with the value in the row's last column, which the relation loaders use as the
	 * owner id. Rows that fail to convert are skipped and SQL errors are queued, so the result may
	 * be partial but is never null.
	 */
	public static LinkedHashSet<IEventHandler> dbClassLoadEventHandler(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IEventHandler>> referingIds) {
		LinkedHashSet<IEventHandler> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor serialises use of the shared statement and its result
			// set with all other code that locks the same accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result yields the empty set without queuing an error.
				if (result == null) {
					return classes;
				}
				// The column count is read only when referring ids are wanted. Example: if the
				// select returns ID, three attributes and the referring key, the count is 5 and
				// getLong(5) reads that key.
				int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					final IEventHandler o = dbClassLoadCreateClassEventHandler(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// Relations are loaded only after every row is read and the result set is closed,
			// because each relation loader runs further statements on the same accessor.
			if (recurse) {
				for (IEventHandler o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Convenience form without collecting referring ids.
	 */
	public static LinkedHashMap<String, IEventHandler> dbClassLoadIdentifiableEventHandler(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableEventHandler(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same reader as dbClassLoadEventHandler, but the result is keyed by short name in row order.
	 * If two rows share a short name, the later instance replaces the earlier one under that key,
	 * the key keeps its first position, and both instances still go into referingIds.
	 */
	public static LinkedHashMap<String, IEventHandler> dbClassLoadIdentifiableEventHandler(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IEventHandler>> referingIds) {
		LinkedHashMap<String, IEventHandler> classes = new LinkedHashMap<>();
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
				int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					final IEventHandler o = dbClassLoadCreateClassEventHandler(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keying by short name lets callers look handlers up by name straight away.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IEventHandler o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Resolves one row to an instance. The id in column 1 is looked up in the
	 * PersistentEntityCache first, so repeated loads of the same row return the same object. Only
	 * a miss creates and registers a new handler. A cached instance is returned as it is, without
	 * refreshing its attributes from this row.
	 */
	private static IEventHandler dbClassLoadCreateClassEventHandler(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEventHandler o = (IEventHandler) accessor.getPersistentEntityCache().getEntity(EventHandler.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new EventHandler(tresosDB, id);
				} else {
					o = new EventHandler(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads the five attributes with its own select by id.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Copies the five attribute columns into the fields. Without a supplied row it builds or
	 * reuses the single-row select, binds m_dbId and returns false when no row matches. A supplied
	 * result set belongs to the caller and stays open. SQL failures are queued and return false,
	 * and success resets m_customAttributes to null.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queuing an error, since without an id or a database there
		// is nothing to select.
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, the handler runs its own select, so a row is never
			// read without its attribute list.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("EventHandler_selectClassSingleAttributes");
				// Fixed select order of the five attributes. The column arithmetic below works
				// only because this same array is the list searched with indexOf.
				String[] attrs = { "category", "uuid", "shortName", "multicastThreshold", "eventGroupIdentifier" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("EventHandler_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_EventHandler", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The handler's own query moves the cursor itself. A supplied result set must
					// already be on its row.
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
				// m_dbLoop stays true while the setters below run, so their dbSave calls return at
				// once and setShortName skips the parent rename. The finally block resets it even
				// when a column read fails.
				m_dbLoop = true;
				// The column index is the attribute's list position plus 2, because column 1 holds
				// the ID. With the default order, category is column 2, shortName column 4 and
				// eventGroupIdentifier column 6. When the column's SQL type is NULL, the attribute
				// is marked invalid instead of being set.
				int idx = (attributes.indexOf("category") + 2);
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = (attributes.indexOf("uuid") + 2);
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = (attributes.indexOf("shortName") + 2);
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = (attributes.indexOf("multicastThreshold") + 2);
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMulticastThreshold(result.getLong(idx));
				} else {
					setMulticastThresholdInvalid();
				}
				idx = (attributes.indexOf("eventGroupIdentifier") + 2);
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setEventGroupIdentifier(result.getLong(idx));
				} else {
					setEventGroupIdentifierInvalid();
				}
				// Only a result set opened here is closed. One passed in by a class loader is
				// closed by that loader after its loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all eight relations, each without recursion. Every loader marks its relation as loaded
	 * for the whole type, so when a recursive class load calls this for each handler, only the
	 * first call per relation queries the database.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadConsumedEventGroup(false);
		dbLoadSdServerEgTimingConfig(false);
		dbLoadPduActivationRoutingGroup(false);
		dbLoadSdServerConfig(false);
		dbLoadApplicationEndpoint(false);
		dbLoadRoutingGroup(false);
		dbLoadEventMulticastAddress(false);
		dbLoadProvidedServiceInstance(false);
	}

	/**
	 * Writes changes only for a handler that has both a database and a row. The attribute setters
	 * call this, so on an unbound handler they change memory alone.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB != null) && (m_dbId >= 0L)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Binds the handler to tresosDB and saves both its row and its associations.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Central save. It refuses a handler already persisted in another database, refuses a refs
	 * value with neither save bit, and returns at once during dbLoad. A persistent handler either
	 * writes association rows only, for DB_SAVE_ASSOCIATIONS, or rewrites its attribute row. A new
	 * handler gets an inserted row, its generated id, a cache entry and saved children. Failures
	 * are queued rather than thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// The setters that dbLoad calls end up here. Returning keeps the values just loaded from
		// being written straight back.
		if (m_dbLoop) {
			return;
		}
		// A database may be passed that differs from the current one only while the handler has no
		// row yet.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set. Only a value containing at least one of the DB_SAVE_BOTH bits is
		// accepted.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Attaching an already persistent entity to a database does nothing unless only references
		// are requested (refs == DB_SAVE_ASSOCIATIONS). This prevents a second insert of the same row.
		if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means the database already bound to the handler. A non-null one rebinds
		// it, which is how a new handler joins a database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// refuse to save if parent is not part of the same database
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Recording whether a transaction was already open lets this call nest inside a caller's
		// transaction. It begins, commits and rolls back only a transaction it opened itself.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS only refreshes the link rows and requires an existing row. Attributes are
			// not written in this branch.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				// save references
				dbSaveConsumedEventGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveSdServerEgTimingConfig(DB_SAVE_ASSOCIATIONS);
				dbSavePduActivationRoutingGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveSdServerConfig(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
				dbSaveRoutingGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveEventMulticastAddress(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedServiceInstance(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0L) { // new EventHandler not saved to database until
					// now
					// save attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EventHandler_insertSingleAttributes");
					// Parameters 1 to 5 follow the column list category, uuid, shortName,
					// multicastThreshold, eventGroupIdentifier. An invalid attribute is written as
					// SQL NULL of the matching type.
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("EventHandler_insertSingleAttributes",
									accessor.createInsertRow("SYS2_EventHandler", null, new String[] {
											"category", "uuid", "shortName", "multicastThreshold",
											"eventGroupIdentifier" }));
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
						if (isMulticastThresholdValid()) {
							insertSingleAttributes.setLong(4, getMulticastThreshold());
						} else {
							insertSingleAttributes.setNull(4, Types.INTEGER);
						}
						if (isEventGroupIdentifierValid()) {
							insertSingleAttributes.setLong(5, getEventGroupIdentifier());
						} else {
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						// Anything other than exactly one inserted row aborts. The early return
						// skips the commit, so the finally block rolls back a transaction opened
						// here, and m_dbId stays negative.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName() + " to database"));
							return;
						}
						// queryId supplies the id generated for the new row. The child and
						// association saves below write this id into child rows and link rows.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// save custom attributes
					dbSaveCustomAttributes();
					// add to cache
					accessor.getPersistentEntityCache().addEntity(this);
					// save aggregations and childs only if this object just has been saved
					dbSavePduActivationRoutingGroup(DB_SAVE_ENTITY);
					dbSaveSdServerConfig(DB_SAVE_ENTITY);
					// The first pass over the two aggregated kinds gives every child a row. Only
					// then, and only if refs includes DB_SAVE_ASSOCIATIONS, are reference rows
					// written and the children asked to save their own associations. A referenced
					// target without a row makes its link writer throw.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveConsumedEventGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveSdServerEgTimingConfig(DB_SAVE_ASSOCIATIONS);
						dbSavePduActivationRoutingGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveSdServerConfig(DB_SAVE_ASSOCIATIONS);
						dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
						dbSaveRoutingGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveEventMulticastAddress(DB_SAVE_ASSOCIATIONS);
						dbSaveProvidedServiceInstance(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// save attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EventHandler_updateSingleAttributes");
					// Update path for an existing row. It uses the same parameter order as the
					// insert and binds the row id as parameter 6 for the WHERE clause.
					// Associations are not rewritten here.
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("EventHandler_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_EventHandler", "ID", null, new String[] {
											"category", "uuid", "shortName", "multicastThreshold",
											"eventGroupIdentifier" }));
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
						if (isMulticastThresholdValid()) {
							updateSingleAttributes.setLong(4, getMulticastThreshold());
						} else {
							updateSingleAttributes.setNull(4, Types.INTEGER);
						}
						if (isEventGroupIdentifierValid()) {
							updateSingleAttributes.setLong(5, getEventGroupIdentifier());
						} else {
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						updateSingleAttributes.setLong(6, m_dbId);
						// A count other than one is queued as an error, for instance 0 when the
						// row no longer exists, and a transaction opened here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
									+ " of SYS2_EventHandler"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only what this call began. A caller's transaction stays open for the caller
			// to finish.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// A transaction still open here means the commit was not reached, because of an early
			// return or an SQL exception, so the work of this call is discarded.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the handler and everything tied to it. Aggregated children are detached first, then
	 * every reference is cleared, then the parent link. After that the custom attributes and the
	 * row are deleted, and the handler leaves the cache and is marked non-persistent. Errors are
	 * queued, not thrown, so the in-memory detachment completes even when a delete statement
	 * fails.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// remove all hard aggregations
		unsetAllPduActivationRoutingGroup();
		unsetAllSdServerConfig();
		// remove all references
		unsetAllConsumedEventGroup();
		unsetAllSdServerEgTimingConfig();
		unsetAllApplicationEndpoint();
		unsetAllRoutingGroup();
		unsetAllEventMulticastAddress();
		// Clearing the parent goes through nonRecursiveSetProvidedServiceInstance. When a parent
		// was set, that method calls dbDelete again through dbUnsetProvidedServiceInstance, and
		// the inner call finds no parent left and performs the whole deletion.
		unsetAllProvidedServiceInstance();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete all custom attributes
		dbDeleteCustomAttributes();
		// delete myself
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EventHandler_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("EventHandler_removeSingleAttributes",
							accessor.deleteRowById("SYS2_EventHandler", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, so a handler whose row is already gone is still
				// detached.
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
		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// delete references values
		m_tresosDB = null;
		// A negative id with a null database is the state of a never-saved handler, so a later
		// dbSave with a database inserts a fresh row.
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Reference set filled lazily by dbLoadConsumedEventGroup. Null means not yet initialised, and
	 * every reader calls the loader first.
	 */
	private LinkedHashSet<IConsumedEventGroup> m_consumedEventGroups = null;

	/**
	 * Single reference, stored in the EventHandler_SdServerEgTimingConfig_ID column of this
	 * handler's own row.
	 */
	private ISomeipSdServerEventGroupTimingConfig m_sdServerEgTimingConfig = null;

	/**
	 * Aggregated children keyed by short name in insertion order. Their rows hold this handler's
	 * id in EventHandler_PduActivationRoutingGroup_ID.
	 */
	private LinkedHashMap<String, IPduActivationRoutingGroup> m_pduActivationRoutingGroups = null;

	/**
	 * Single aggregated child. Its row holds this handler's id in SdServerConfig_EventHandler_ID.
	 */
	private ISdServerConfig m_sdServerConfig = null;

	/**
	 * Single reference, stored in the EventHandler_ApplicationEndpoint_ID column of this handler's
	 * own row.
	 */
	private IApplicationEndpoint m_applicationEndpoint = null;

	/**
	 * References stored as rows of REF2_EventHandler_routingGroup, each pairing this handler's id
	 * with one group's id.
	 */
	private LinkedHashSet<ISoAdRoutingGroup> m_routingGroups = null;

	/**
	 * Second reference to an application endpoint. It has its own column,
	 * EventHandler_EventMulticastAddress_ID, and its own flag, so it is independent of
	 * m_applicationEndpoint.
	 */
	private IApplicationEndpoint m_eventMulticastAddress = null;

	/**
	 * Parent returned by modelGetParent. It is loaded through the
	 * ProvidedServiceInstance_EventHandler_ID join.
	 */
	private IProvidedServiceInstance m_providedServiceInstance = null;

	/**
	 * Stores the value, sets bit 1 of m_validMask and saves at once. On a persistent handler,
	 * every setter call therefore costs one row update.
	 */
	@Override
	public synchronized void setMulticastThreshold(long multicastThreshold) throws TresosDBException {
		m_multicastThreshold = multicastThreshold;
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized long getMulticastThreshold() {
		return m_multicastThreshold;
	}

	/**
	 * Strict getter that throws rather than return a value whose validity bit is clear.
	 * getMulticastThreshold returns the field as it is, which is 0 before the first set.
	 */
	@Override
	public synchronized long getValidMulticastThreshold() throws TresosDBException {
		if (!isMulticastThresholdValid()) {
			throw newInvalidQueryException("MulticastThreshold");
		}
		return getMulticastThreshold();
	}

	@Override
	public synchronized boolean isMulticastThresholdValid() {
		return ((m_validMask & 1L) == 1L);
	}

	@Override
	public synchronized boolean isMulticastThresholdOptional() {
		return true;
	}

	/**
	 * Clears only the validity bit. The old number stays in the field, and the saved row gets NULL
	 * in that column.
	 */
	@Override
	public synchronized void setMulticastThresholdInvalid() throws TresosDBException {
		m_validMask &= ~(1L);
		dbSave();
	}

	/**
	 * Same pattern as the threshold, using bit 2. Example: a mask of 1 becomes 3 after this call,
	 * and 1 again after setEventGroupIdentifierInvalid.
	 */
	@Override
	public synchronized void setEventGroupIdentifier(long eventGroupIdentifier) throws TresosDBException {
		m_eventGroupIdentifier = eventGroupIdentifier;
		m_validMask |= 2L;
		dbSave();
	}

	@Override
	public synchronized long getEventGroupIdentifier() {
		return m_eventGroupIdentifier;
	}

	@Override
	public synchronized long getValidEventGroupIdentifier() throws TresosDBException {
		if (!isEventGroupIdentifierValid()) {
			throw newInvalidQueryException("EventGroupIdentifier");
		}
		return getEventGroupIdentifier();
	}

	@Override
	public synchronized boolean isEventGroupIdentifierValid() {
		return ((m_validMask & 2L) == 2L);
	}

	@Override
	public synchronized boolean isEventGroupIdentifierOptional() {
		return true;
	}

	@Override
	public synchronized void setEventGroupIdentifierInvalid() throws TresosDBException {
		m_validMask &= ~(2L);
		dbSave();
	}

	/**
	 * Replaces the whole reference set. Every current member is removed through
	 * removeConsumedEventGroup, iterating over a copy because removal changes the live set, and
	 * then each new member is added. A null argument leaves the set empty.
	 */
	protected void setConsumedEventGroups_(final Set<IConsumedEventGroup> consumedEventGroups) {
		final Set<? extends IConsumedEventGroup> entities = getConsumedEventGroups();
		if (entities != null) {
			for (IConsumedEventGroup entity : new ArrayList<IConsumedEventGroup>(entities)) {
				removeConsumedEventGroup(entity);
			}
		}
		if (consumedEventGroups != null) {
			for (IConsumedEventGroup entity : consumedEventGroups) {
				addConsumedEventGroup(entity);
			}
		}
	}

	/**
	 * Returns the live set, not a read-only view, cast without a check to the implementation
	 * element type for internal callers. Members whose row has gone are pruned first.
	 */
	protected LinkedHashSet<ConsumedEventGroup> getConsumedEventGroups_() {
		dbLoadConsumedEventGroup(false);
		checkConsumedEventGroup();
		final Object result = m_consumedEventGroups;
		return (LinkedHashSet) result;
	}

	/**
	 * Loads the relation before testing membership, so a link that exists only in the database is
	 * recognised. A duplicate is ignored. The member is added in memory before the link row is
	 * written, and for a persistent handler the write throws when the target has no row.
	 */
	@Override
	public void addConsumedEventGroup(final IConsumedEventGroup consumedEventGroup) throws TresosDBException {
		Assert.assertNotNull("consumedEventGroup", consumedEventGroup);
		dbLoadConsumedEventGroup(false);
		if (m_consumedEventGroups.contains(consumedEventGroup)) {
			return;
		}
		checkAddConsumedEventGroup(consumedEventGroup);
		m_consumedEventGroups.add(consumedEventGroup);
		dbSetConsumedEventGroup(consumedEventGroup);
	}

	/**
	 * Mixed databases are rejected only when both sides are bound. An unbound target passes here,
	 * and it then fails in dbSetConsumedEventGroup if this handler is persistent.
	 */
	private void checkAddConsumedEventGroup(final IConsumedEventGroup consumedEventGroup) throws TresosDBException {
		// check if same tresos DB
		if ((dbGetTresosDB() != null) && (consumedEventGroup.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != consumedEventGroup.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * A member that is not present is ignored. Otherwise the set entry is removed first, then the
	 * link row.
	 */
	@Override
	public void removeConsumedEventGroup(final IConsumedEventGroup consumedEventGroup) throws TresosDBException {
		Assert.assertNotNull("consumedEventGroup", consumedEventGroup);
		dbLoadConsumedEventGroup(false);
		if (!m_consumedEventGroups.contains(consumedEventGroup)) {
			return;
		}
		m_consumedEventGroups.remove(consumedEventGroup);
		dbUnsetConsumedEventGroup(consumedEventGroup);
	}

	/**
	 * Detaches the field before the bulk delete. The next read then yields an empty set, either
	 * freshly created or reloaded after the delete.
	 */
	protected void unsetAllConsumedEventGroup() throws TresosDBException {
		final Set<? extends IConsumedEventGroup> consumedEventGroups = m_consumedEventGroups;
		m_consumedEventGroups = null;
		dbUnsetConsumedEventGroup(consumedEventGroups);
	}

	/**
	 * Read-only view over the live set, so later changes to the handler show through it. Members
	 * whose row has gone are pruned before the view is returned.
	 */
	@Override
	public Set<? extends IConsumedEventGroup> getConsumedEventGroups() throws TresosDBException {
		dbLoadConsumedEventGroup(false);
		checkConsumedEventGroup();
		return Collections.unmodifiableSet(m_consumedEventGroups);
	}

	/**
	 * For a persistent handler, members whose own row has gone are collected first and removed
	 * after the loop, so the set is not changed during iteration. Their link rows are then deleted
	 * in one statement.
	 */
	private void checkConsumedEventGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IConsumedEventGroup> dangling = null;
			for (final IConsumedEventGroup consumedEventGroup : m_consumedEventGroups) {
				if (!consumedEventGroup.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<>();
					}
					dangling.add(consumedEventGroup);
				}
			}
			if (dangling != null) {
				m_consumedEventGroups.removeAll(dangling);
				dbUnsetConsumedEventGroups_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isConsumedEventGroupOptional() {
		return true;
	}

	private void dbSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
		dbSetConsumedEventGroup(consumedEventGroup, DB_SAVE_BOTH);
	}

	/**
	 * Targets whose link row this handler knows to exist. It is filled when a row is inserted or
	 * loaded, and it keeps dbSaveConsumedEventGroup from inserting the same pair twice.
	 */
	private HashSet<IConsumedEventGroup> m_dbIsSetConsumedEventGroups = new HashSet<>(4);

	/**
	 * Inserts one link row (this id, target id) into REF2_EventHandler_consumedEventGroup when the
	 * handler is persistent and the pair is not yet tracked. A target without a row throws. An SQL
	 * failure is queued and leaves the pair untracked, so a later save tries again.
	 */
	private void dbSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!consumedEventGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EventHandler", "consumedEventGroup",
									getNearestIdentifiableAsPath(), "IConsumedEventGroup"));
				}
				if (!m_dbIsSetConsumedEventGroups.contains(consumedEventGroup)) {
					final long otherId = consumedEventGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbSetConsumedEventGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EventHandler_dbSetConsumedEventGroup",
									accessor.createInsertRow("REF2_EventHandler_consumedEventGroup", null,
											new String[] { "ID", "EventHandler_ConsumedEventGroup_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetConsumedEventGroups.add(consumedEventGroup);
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
	 * Deletes the one link row matching both ids, but only when all three conditions hold.
	 * Tracking is dropped in every case, so a later add writes the row afresh.
	 */
	private void dbUnsetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) {
		if (dbIsPersistent() && consumedEventGroup.dbIsPersistent()
				&& m_dbIsSetConsumedEventGroups.contains(consumedEventGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbUnSetConsumedEventGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EventHandler_dbUnSetConsumedEventGroup",
								accessor.deleteRowById2("REF2_EventHandler_consumedEventGroup", "ID",
										"EventHandler_ConsumedEventGroup_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, consumedEventGroup.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetConsumedEventGroups.remove(consumedEventGroup);
	}

	/**
	 * Runs one delete built by deleteRowByExclusionSelect over the link table and
	 * SYS2_ConsumedEventGroup, bound only to this handler's id, so the dangling ids are not needed
	 * as parameters. The dangling targets are then untracked.
	 */
	private void dbUnsetConsumedEventGroups_Dangling(Set<IConsumedEventGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("EventHandler_dbUnSetConsumedEventGroups_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EventHandler_dbUnSetConsumedEventGroups_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_EventHandler_consumedEventGroup", "ID",
										"EventHandler_ConsumedEventGroup_ID", "SYS2_ConsumedEventGroup", "ID"));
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
		m_dbIsSetConsumedEventGroups.removeAll(dangling);
	}

	/**
	 * Bulk form used by unsetAllConsumedEventGroup. It deletes every link row whose ID is this
	 * handler's id, then untracks the given members. A null set, as when the relation was never
	 * loaded, leaves tracking unchanged.
	 */
	private void dbUnsetConsumedEventGroup(Set<? extends IConsumedEventGroup> consumedEventGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbUnSetAllConsumedEventGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EventHandler_dbUnSetAllConsumedEventGroup",
								accessor.deleteRowById("REF2_EventHandler_consumedEventGroup", "ID"));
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
		if (consumedEventGroups != null) {
			for (IConsumedEventGroup consumedEventGroup : consumedEventGroups) {
				m_dbIsSetConsumedEventGroups.remove(consumedEventGroup);
			}
		}
	}

	/**
	 * Loads the relation for all handlers at once. The join select takes no parameter, and each
	 * returned pair carries the owning handler's id, so every target lands in its owner's set and
	 * tracking set. Cache slot 0 records that this was done for the type. With recurse, the slot
	 * is ignored, this handler's set is reset and the query runs again.
	 */
	protected void dbLoadConsumedEventGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(), 0)) {
					if (!recurse) {
						if (m_consumedEventGroups == null) {
							m_consumedEventGroups = new LinkedHashSet<>();
						}
						return;
					}
					// recurse but already loaded -> reset and reload
					m_consumedEventGroups = null;
				}
				// Attribute names passed to the target class loader, so it can fill new instances
				// from the join row instead of querying each one.
				final List<String> dbLoadAttributesConsumedEventGroup = Arrays.asList("category", "uuid", "shortName",
						"priority", "eventGroupIdentifier", "instanceIdentifier", "autoRequire");
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbLoadConsumedEventGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EventHandler_dbLoadConsumedEventGroup",
								accessor.createSelectIdsFromJoin("SYS2_ConsumedEventGroup", "ID", null,
										"REF2_EventHandler_consumedEventGroup", "ID",
										"EventHandler_ConsumedEventGroup_ID", dbLoadAttributesConsumedEventGroup
								.toArray(new String[dbLoadAttributesConsumedEventGroup
								.size()])));
					}
					final List<Pair<Long, IConsumedEventGroup>> referencedIds = new ArrayList<>();
					ConsumedEventGroup.dbClassLoadConsumedEventGroup(m_tresosDB, query,
							dbLoadAttributesConsumedEventGroup, recurse, referencedIds);
					// At most one full load of all EventHandler rows per call, made only when an
					// owner id is missing from the cache. A relation that covers many uncached
					// handlers therefore costs one extra query, not one per row. Owners still
					// missing after that load are skipped.
					boolean isDbClassLoadEventHandler = false;
					for (final Pair<Long, IConsumedEventGroup> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IEventHandler other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadEventHandler) {
							dbClassLoadEventHandler(m_tresosDB, false);
							isDbClassLoadEventHandler = true;
							other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							if (((EventHandler) other).m_consumedEventGroups == null) {
								((EventHandler) other).m_consumedEventGroups = new LinkedHashSet<>();
							}
							((EventHandler) other).m_consumedEventGroups.add(referencedId.getLast());
							((EventHandler) other).m_dbIsSetConsumedEventGroups.add(referencedId.getLast());
						}
					}
					// The slot is marked only after the whole distribution loop. After a queued
					// failure it stays unset, and the next access queries again.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A non-persistent handler, or a failed load, still ends up with an empty set, so callers
		// can use the field without a null check.
		if (m_consumedEventGroups == null) {
			m_consumedEventGroups = new LinkedHashSet<>();
		}
	}

	/**
	 * Writes link rows for every member in memory that is not yet tracked as stored. dbSave calls
	 * this once the handler has its row. A set that was never loaded becomes an empty one and
	 * nothing is written.
	 */
	protected void dbSaveConsumedEventGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_consumedEventGroups != null) {
				for (IConsumedEventGroup o : m_consumedEventGroups) {
					dbSetConsumedEventGroup(o, ref);
				}
			} else {
				m_consumedEventGroups = new LinkedHashSet<>();
			}
		}
	}

	protected void setSdServerEgTimingConfig_(final ISomeipSdServerEventGroupTimingConfig sdServerEgTimingConfig) {
		this.setSdServerEgTimingConfig(sdServerEgTimingConfig);
	}

	/**
	 * Internal getter that returns the implementation type after loading and pruning a target
	 * whose row has gone.
	 */
	protected SomeipSdServerEventGroupTimingConfig getSdServerEgTimingConfig_() {
		dbLoadSdServerEgTimingConfig(false);
		checkSdServerEgTimingConfig();
		return (SomeipSdServerEventGroupTimingConfig) m_sdServerEgTimingConfig;
	}

	/**
	 * Loads the current value first, then clears the old column value before storing the new one.
	 * The unset resets m_dbIsSetSdServerEgTimingConfig, which the following set needs in order to
	 * write the new id instead of skipping it. Passing null only clears the column.
	 */
	@Override
	public void setSdServerEgTimingConfig(final ISomeipSdServerEventGroupTimingConfig sdServerEgTimingConfig)
			throws TresosDBException {
		dbLoadSdServerEgTimingConfig(false);
		if (m_sdServerEgTimingConfig == sdServerEgTimingConfig) {
			return;
		}
		checkSetSdServerEgTimingConfig(sdServerEgTimingConfig);
		if (m_sdServerEgTimingConfig != null) {
			dbUnsetSdServerEgTimingConfig(m_sdServerEgTimingConfig);
		}
		m_sdServerEgTimingConfig = sdServerEgTimingConfig;
		if (m_sdServerEgTimingConfig != null) {
			dbSetSdServerEgTimingConfig(m_sdServerEgTimingConfig);
		}
	}

	/**
	 * Only a non-null target bound to a different database is refused.
	 */
	private void checkSetSdServerEgTimingConfig(final ISomeipSdServerEventGroupTimingConfig sdServerEgTimingConfig)
			throws TresosDBException {
		if (sdServerEgTimingConfig == null) {
			return;
		}
		// check if same tresos DB
		if ((dbGetTresosDB() != null) && (sdServerEgTimingConfig.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != sdServerEgTimingConfig.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSdServerEgTimingConfig() throws TresosDBException {
		this.setSdServerEgTimingConfig(null);
	}

	@Override
	public ISomeipSdServerEventGroupTimingConfig getSdServerEgTimingConfig() throws TresosDBException {
		dbLoadSdServerEgTimingConfig(false);
		checkSdServerEgTimingConfig();
		return m_sdServerEgTimingConfig;
	}

	/**
	 * Throws through newInvalidQueryException when no target is set. The validity test has already
	 * loaded and pruned the relation.
	 */
	@Override
	public ISomeipSdServerEventGroupTimingConfig getValidSdServerEgTimingConfig() throws TresosDBException {
		if (!isSdServerEgTimingConfigValid()) {
			throw newInvalidQueryException("SdServerEgTimingConfig");
		}
		return getSdServerEgTimingConfig();
	}

	/**
	 * Valid here means a target is set after loading and pruning. There is no separate validity
	 * flag.
	 */
	@Override
	public boolean isSdServerEgTimingConfigValid() throws TresosDBException {
		dbLoadSdServerEgTimingConfig(false);
		checkSdServerEgTimingConfig();
		return (m_sdServerEgTimingConfig != null);
	}

	@Override
	public boolean isSdServerEgTimingConfigOptional() {
		return true;
	}

	/**
	 * Clears a reference whose target has since lost its row. For a persistent handler this goes
	 * through the setter, which also writes NULL to the column.
	 */
	private void checkSdServerEgTimingConfig() throws TresosDBException {
		if (dbIsPersistent() && (m_sdServerEgTimingConfig != null) && !m_sdServerEgTimingConfig.dbIsPersistent()) {
			setSdServerEgTimingConfig(null);
		}
	}

	private void dbSetSdServerEgTimingConfig(ISomeipSdServerEventGroupTimingConfig sdServerEgTimingConfig)
			throws TresosDBException {
		dbSetSdServerEgTimingConfig(sdServerEgTimingConfig, DB_SAVE_BOTH);
	}

	/**
	 * True while the column is known to hold the current target's id. It is set on write or load
	 * and cleared on unset.
	 */
	private boolean m_dbIsSetSdServerEgTimingConfig = false;

	/**
	 * Writes the target id into this handler's own row, with the target id as parameter 1 and this
	 * id as parameter 2. It runs only when the handler is persistent and the column is not yet
	 * marked written, and a target without a row throws.
	 */
	private void dbSetSdServerEgTimingConfig(ISomeipSdServerEventGroupTimingConfig sdServerEgTimingConfig, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!sdServerEgTimingConfig.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EventHandler",
									"sdServerEgTimingConfig", getNearestIdentifiableAsPath(),
									"ISomeipSdServerEventGroupTimingConfig"));
				}
				if (!m_dbIsSetSdServerEgTimingConfig) {
					final long otherId = sdServerEgTimingConfig.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbSetSdServerEgTimingConfig");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EventHandler_dbSetSdServerEgTimingConfig",
									accessor.createUpdateRow("SYS2_EventHandler", "ID", null,
											new String[] { "EventHandler_SdServerEgTimingConfig_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSdServerEgTimingConfig = true;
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
	 * Reuses the set path's update statement, binding SQL NULL instead of an id. The flag is
	 * cleared even when the handler is not persistent.
	 */
	private void dbUnsetSdServerEgTimingConfig(ISomeipSdServerEventGroupTimingConfig sdServerEgTimingConfig) {
		if (dbIsPersistent() && m_dbIsSetSdServerEgTimingConfig) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbSetSdServerEgTimingConfig");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EventHandler_dbSetSdServerEgTimingConfig",
								accessor.createUpdateRow("SYS2_EventHandler", "ID", null,
										new String[] { "EventHandler_SdServerEgTimingConfig_ID" }));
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
		m_dbIsSetSdServerEgTimingConfig = false;
	}

	/**
	 * Type-wide loader for cache slot 1. It joins the timing config table with SYS2_EventHandler
	 * on the reference column and assigns each result to its owning handler. This handler's field
	 * is cleared before distribution, so a removed reference reads as null. Unlike the set-valued
	 * loaders, it initialises nothing when the handler is not persistent.
	 */
	protected void dbLoadSdServerEgTimingConfig(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
					return;
				}
				final List<String> dbLoadAttributesSdServerEgTimingConfig = Arrays.asList("category", "uuid",
						"shortName");
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbLoadSdServerEgTimingConfig");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EventHandler_dbLoadSdServerEgTimingConfig",
								accessor.createSelectIdsFromJoin(
										"SYS2_SomeipSdServerEventGroupTimingConfig",
										"ID",
										null,
										"SYS2_EventHandler",
										"ID",
										"EventHandler_SdServerEgTimingConfig_ID",
										dbLoadAttributesSdServerEgTimingConfig
										.toArray(new String[dbLoadAttributesSdServerEgTimingConfig
										.size()])));
					}
					final List<Pair<Long, ISomeipSdServerEventGroupTimingConfig>> referencedIds = new ArrayList<>();
					SomeipSdServerEventGroupTimingConfig
							.dbClassLoadSomeipSdServerEventGroupTimingConfig(m_tresosDB, query,
									dbLoadAttributesSdServerEgTimingConfig, recurse, referencedIds);
					m_sdServerEgTimingConfig = null;
					boolean isDbClassLoadEventHandler = false;
					for (final Pair<Long, ISomeipSdServerEventGroupTimingConfig> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IEventHandler other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadEventHandler) {
							dbClassLoadEventHandler(m_tresosDB, false);
							isDbClassLoadEventHandler = true;
							other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						}
						// The instanceof test also filters out null, so an owner that is still
						// missing after the class load is skipped.
						if (other instanceof EventHandler) {
							((EventHandler) other).m_sdServerEgTimingConfig = referencedId.getLast();
							((EventHandler) other).m_dbIsSetSdServerEgTimingConfig = true;
						}
					}
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the column only when a target is set and the column is not already marked written.
	 */
	protected void dbSaveSdServerEgTimingConfig(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_sdServerEgTimingConfig != null)) {
			dbSetSdServerEgTimingConfig(m_sdServerEgTimingConfig, ref);
		}
	}

	/**
	 * Replaces all children. Each current child is removed, which detaches it, and then each map
	 * value is added, so children are keyed by their own short names, not by the keys of the given
	 * map.
	 */
	protected void setPduActivationRoutingGroups_(
			final Map<String, IPduActivationRoutingGroup> pduActivationRoutingGroups) {
		final Map<String, ? extends IPduActivationRoutingGroup> entities = getPduActivationRoutingGroupMap();
		if (entities != null) {
			for (IPduActivationRoutingGroup entity : new ArrayList<IPduActivationRoutingGroup>(entities.values())) {
				removePduActivationRoutingGroup(entity);
			}
		}
		if (pduActivationRoutingGroups != null) {
			for (IPduActivationRoutingGroup entity : pduActivationRoutingGroups.values()) {
				addPduActivationRoutingGroup(entity);
			}
		}
	}

	/**
	 * Live map with the implementation element type, for internal callers such as modelGetChilds
	 * and verify.
	 */
	protected LinkedHashMap<String, PduActivationRoutingGroup> getPduActivationRoutingGroupMap_() {
		dbLoadPduActivationRoutingGroup(false);
		final Object result = m_pduActivationRoutingGroups;
		return (LinkedHashMap) result;
	}

	/**
	 * Validates the child and its name, then leaves the rest to the child's
	 * nonRecursiveSetEventHandler. The map is changed only in
	 * nonRecursiveAddPduActivationRoutingGroup, never here. Adding the same object twice does
	 * nothing, while a different object with an existing short name throws CODE_DUPLICATE_ENTRY
	 * naming the current holder's path.
	 */
	@Override
	public void addPduActivationRoutingGroup(final IPduActivationRoutingGroup pduActivationRoutingGroup)
			throws TresosDBException {
		Assert.assertNotNull("pduActivationRoutingGroup", pduActivationRoutingGroup);
		Assert.assertNotEmpty("pduActivationRoutingGroup.getShortName()", pduActivationRoutingGroup.getShortName());
		dbLoadPduActivationRoutingGroup(false);
		if (m_pduActivationRoutingGroups.containsKey(pduActivationRoutingGroup.getShortName())) {
			if (m_pduActivationRoutingGroups.get(pduActivationRoutingGroup.getShortName()) == pduActivationRoutingGroup) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name " + pduActivationRoutingGroup.getShortName()
							+ " already exists in " + ((IIdentifiableClassEntity) m_pduActivationRoutingGroups
							.get(pduActivationRoutingGroup.getShortName())).modelGetAsPath());
		}
		checkAddPduActivationRoutingGroup(pduActivationRoutingGroup);
		((PduActivationRoutingGroup) pduActivationRoutingGroup).nonRecursiveSetEventHandler(this);
	}

	/**
	 * Bookkeeping half of the parent-child link, with no checks. It loads the map, stores the
	 * child under its current short name and drops the short-name cache. When this handler is
	 * persistent, it also saves the child if needed and writes the child's foreign key. An entry
	 * with the same name is overwritten.
	 */
	public void nonRecursiveAddPduActivationRoutingGroup(
			final IPduActivationRoutingGroup pduActivationRoutingGroup) throws TresosDBException {
		dbLoadPduActivationRoutingGroup(false);
		m_pduActivationRoutingGroups.put(pduActivationRoutingGroup.getShortName(), pduActivationRoutingGroup);
		dbSetPduActivationRoutingGroup(pduActivationRoutingGroup);
		clearShortNameCache();
	}

	/**
	 * Refuses a child that is bound to a database but has no parent, since that is a root. Also
	 * refuses a child from another database. Then the inherited checkAddNewShortNameChild runs the
	 * short-name check against this handler's children.
	 */
	private void checkAddPduActivationRoutingGroup(final IPduActivationRoutingGroup pduActivationRoutingGroup)
			throws TresosDBException {
		if (pduActivationRoutingGroup == null) {
			return;
		}
		// check entity
		IClassEntity parent = ((IClassEntity) pduActivationRoutingGroup).modelGetParent();
		if ((pduActivationRoutingGroup.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// check if same tresos DB
		if ((dbGetTresosDB() != null) && (pduActivationRoutingGroup.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != pduActivationRoutingGroup.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		// short name
		if (pduActivationRoutingGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) pduActivationRoutingGroup);
		}
	}

	/**
	 * Matching is by short name alone. The map entry is removed first, then the child is told it
	 * has no handler, then its foreign key is set to NULL. Unknown names are ignored.
	 */
	@Override
	public void removePduActivationRoutingGroup(final IPduActivationRoutingGroup pduActivationRoutingGroup)
			throws TresosDBException {
		Assert.assertNotNull("pduActivationRoutingGroup", pduActivationRoutingGroup);
		Assert.assertNotEmpty("pduActivationRoutingGroup.getShortName()", pduActivationRoutingGroup.getShortName());
		dbLoadPduActivationRoutingGroup(false);
		if (m_pduActivationRoutingGroups.containsKey(pduActivationRoutingGroup.getShortName())) {
			m_pduActivationRoutingGroups.remove(pduActivationRoutingGroup.getShortName());
			pduActivationRoutingGroup.setEventHandler(null);
			dbUnsetPduActivationRoutingGroup(pduActivationRoutingGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Same removal as removePduActivationRoutingGroup, except that it does not call
	 * setEventHandler on the child.
	 */
	public void nonRecursiveRemovePduActivationRoutingGroup(
			final IPduActivationRoutingGroup pduActivationRoutingGroup) throws TresosDBException {
		Assert.assertNotNull("pduActivationRoutingGroup", pduActivationRoutingGroup);
		Assert.assertNotEmpty("pduActivationRoutingGroup.getShortName()", pduActivationRoutingGroup.getShortName());
		dbLoadPduActivationRoutingGroup(false);
		if (m_pduActivationRoutingGroups.containsKey(pduActivationRoutingGroup.getShortName())) {
			m_pduActivationRoutingGroups.remove(pduActivationRoutingGroup.getShortName());
			dbUnsetPduActivationRoutingGroup(pduActivationRoutingGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Re-keys a child in the map without changing the child's own short name. It fails when the
	 * child is not held under its current name or the new name is already taken. Example: {A: x,
	 * B: y} with x renamed to C becomes {C: x, B: y}, with x still first because the map is
	 * rebuilt in the old order.
	 */
	@Deprecated
	@Internal
	public void renamePduActivationRoutingGroup(final IPduActivationRoutingGroup pduActivationRoutingGroup,
			final String newShortName) throws TresosDBException {
		Assert.assertNotNull("pduActivationRoutingGroup", pduActivationRoutingGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPduActivationRoutingGroup(false);
		if (m_pduActivationRoutingGroups.get(pduActivationRoutingGroup.getShortName()) != pduActivationRoutingGroup) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_pduActivationRoutingGroups.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}
		// rebuild map
		LinkedHashMap<String, IPduActivationRoutingGroup> newPduActivationRoutingGroups = new LinkedHashMap<>(
				m_pduActivationRoutingGroups.size());
		for (IPduActivationRoutingGroup child : m_pduActivationRoutingGroups.values()) {
			final String shortname = (child == pduActivationRoutingGroup) ? newShortName : child.getShortName();
			newPduActivationRoutingGroups.put(shortname, child);
		}
		m_pduActivationRoutingGroups = newPduActivationRoutingGroups;
		clearShortNameCache();
	}

	/**
	 * Detaches every child for dbDelete. Iteration runs over a copy because setEventHandler(null)
	 * on a child may change the map, and the final clear empties it whatever the children did.
	 */
	protected void unsetAllPduActivationRoutingGroup() throws TresosDBException {
		dbLoadPduActivationRoutingGroup(false);
		if (m_pduActivationRoutingGroups == null) {
			return;
		}
		for (IPduActivationRoutingGroup pduActivationRoutingGroup : new ArrayList<>(
				m_pduActivationRoutingGroups.values())) {
			pduActivationRoutingGroup.setEventHandler(null);
			dbUnsetPduActivationRoutingGroup(pduActivationRoutingGroup);
		}
		m_pduActivationRoutingGroups.clear();
		clearShortNameCache();
	}

	/**
	 * Wraps a snapshot copy of the values, not a live view, in a read-only set.
	 */
	@Override
	@Deprecated
	public Set<? extends IPduActivationRoutingGroup> getPduActivationRoutingGroups() throws TresosDBException {
		return Collections.unmodifiableSet(new LinkedHashSet<>(getPduActivationRoutingGroupMap().values()));
	}

	@Override
	public Map<String, ? extends IPduActivationRoutingGroup> getPduActivationRoutingGroupMap()
			throws TresosDBException {
		dbLoadPduActivationRoutingGroup(false);
		return Collections.unmodifiableMap(m_pduActivationRoutingGroups);
	}

	@Override
	public boolean isPduActivationRoutingGroupOptional() {
		return true;
	}

	private void dbSetPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup)
			throws TresosDBException {
		dbSetPduActivationRoutingGroup(pduActivationRoutingGroup, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key this handler has written or loaded. Repeated saves use it to skip
	 * rewriting the key.
	 */
	private HashSet<IPduActivationRoutingGroup> m_dbIsSetPduActivationRoutingGroups = new HashSet<>(4);

	/**
	 * Makes sure the child has a row before pointing it at this handler. A new child is saved with
	 * the same refs, and with DB_SAVE_ASSOCIATIONS an existing child also saves its associations.
	 * The child's foreign key is then set to this id once, with this id as parameter 1 and the
	 * child id as parameter 2.
	 */
	private void dbSetPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!pduActivationRoutingGroup.dbIsPersistent()) {
					((IPersistentEntity) pduActivationRoutingGroup).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) pduActivationRoutingGroup).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetPduActivationRoutingGroups.contains(pduActivationRoutingGroup)) {
					final long otherId = pduActivationRoutingGroup.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("EventHandler_dbSetPduActivationRoutingGroup");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"EventHandler_dbSetPduActivationRoutingGroup",
											accessor.createUpdateRow(
													"SYS2_PduActivationRoutingGroup",
													"ID",
													null,
													new String[] { "EventHandler_PduActivationRoutingGroup_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPduActivationRoutingGroups.add(pduActivationRoutingGroup);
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
	 * Writes NULL into the child's foreign key using the set statement. It runs only when both
	 * sides are persistent and the key is tracked, and tracking is dropped in every case.
	 */
	private void dbUnsetPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup) {
		if (dbIsPersistent() && pduActivationRoutingGroup.dbIsPersistent()
				&& m_dbIsSetPduActivationRoutingGroups.contains(pduActivationRoutingGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = pduActivationRoutingGroup.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbSetPduActivationRoutingGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EventHandler_dbSetPduActivationRoutingGroup",
								accessor.createUpdateRow("SYS2_PduActivationRoutingGroup", "ID", null,
										new String[] { "EventHandler_PduActivationRoutingGroup_ID" }));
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
		m_dbIsSetPduActivationRoutingGroups.remove(pduActivationRoutingGroup);
	}

	/**
	 * Type-wide loader for cache slot 2. It reads child rows directly by their foreign key, so the
	 * first value of each pair is the owning handler id. Children of this handler are stored
	 * without a cache lookup, and the rest go to their owners, with all handlers loaded once if
	 * needed. The short-name cache is cleared after loading.
	 */
	protected void dbLoadPduActivationRoutingGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(), 2)) {
					if (!recurse) {
						if (m_pduActivationRoutingGroups == null) {
							m_pduActivationRoutingGroups = new LinkedHashMap<>();
						}
						return;
					}
					// recurse but already loaded -> reset and reload
					m_pduActivationRoutingGroups = null;
				}
				final List<String> dbLoadAttributesPduActivationRoutingGroup = Arrays.asList("category", "uuid",
						"shortName", "eventGroupControlType");
				PreparedStatement query = accessor
						.getPreparedStatement("EventHandler_dbLoadPduActivationRoutingGroup");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"EventHandler_dbLoadPduActivationRoutingGroup",
										accessor.createSelectRow(
												"SYS2_PduActivationRoutingGroup",
												"ID",
												null,
												"EventHandler_PduActivationRoutingGroup_ID",
												dbLoadAttributesPduActivationRoutingGroup
														.toArray(new String[dbLoadAttributesPduActivationRoutingGroup
																.size()])));
					}
					final List<Pair<Long, IPduActivationRoutingGroup>> referencedIds = new ArrayList<>();
					PduActivationRoutingGroup.dbClassLoadIdentifiablePduActivationRoutingGroup(m_tresosDB,
							query, dbLoadAttributesPduActivationRoutingGroup, recurse, referencedIds);
					boolean isDbClassLoadEventHandler = false;
					for (final Pair<Long, IPduActivationRoutingGroup> entry : referencedIds) {
						final long id = entry.getFirst();
						// Rows that belong to this handler are stored directly, which skips the
						// cache lookup for its own id.
						if (id == m_dbId) {
							if (m_pduActivationRoutingGroups == null) {
								m_pduActivationRoutingGroups = new LinkedHashMap<>();
							}
							m_pduActivationRoutingGroups.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPduActivationRoutingGroups.add(entry.getLast());
							continue;
						}
						IEventHandler other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadEventHandler) {
							dbClassLoadEventHandler(m_tresosDB, false);
							isDbClassLoadEventHandler = true;
							other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof EventHandler) {
							if (((EventHandler) other).m_pduActivationRoutingGroups == null) {
								((EventHandler) other).m_pduActivationRoutingGroups = new LinkedHashMap<>();
							}
							((EventHandler) other).m_pduActivationRoutingGroups.put(entry.getLast()
									.getShortName(), entry.getLast());
							((EventHandler) other).m_dbIsSetPduActivationRoutingGroups.add(entry.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Initialises the map under this object's monitor when the loader returned early or the
		// handler is not persistent, so callers always get a non-null map.
		synchronized (this) {
			if (m_pduActivationRoutingGroups == null) {
				m_pduActivationRoutingGroups = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Visits every child with the given refs. With DB_SAVE_ENTITY, new children get rows and
	 * foreign keys. With DB_SAVE_ASSOCIATIONS, every child also saves its associations.
	 */
	protected void dbSavePduActivationRoutingGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_pduActivationRoutingGroups != null) {
				for (IPduActivationRoutingGroup o : m_pduActivationRoutingGroups.values()) {
					dbSetPduActivationRoutingGroup(o, ref);
				}
			} else {
				m_pduActivationRoutingGroups = new LinkedHashMap<>();
			}
		}
	}

	protected void setSdServerConfig_(final ISdServerConfig sdServerConfig) {
		this.setSdServerConfig(sdServerConfig);
	}

	/**
	 * Internal getter. Unlike the getters of the single-valued references, it does not prune a
	 * target whose row has gone.
	 */
	protected SdServerConfig getSdServerConfig_() {
		dbLoadSdServerConfig(false);
		return (SdServerConfig) m_sdServerConfig;
	}

	/**
	 * Checks the new child, then hands the link to the child side. With null, the current child is
	 * told to drop this handler; otherwise the new child is told to take it. The field itself
	 * changes only in nonRecursiveSetSdServerConfig.
	 */
	@Override
	public void setSdServerConfig(final ISdServerConfig sdServerConfig) throws TresosDBException {
		dbLoadSdServerConfig(false);
		if (m_sdServerConfig == sdServerConfig) {
			return;
		}
		checkSetSdServerConfig(sdServerConfig);
		if (sdServerConfig == null) {
			((SdServerConfig) m_sdServerConfig).nonRecursiveSetEventHandler(null);
		} else {
			((SdServerConfig) sdServerConfig).nonRecursiveSetEventHandler(this);
		}
	}

	/**
	 * Bookkeeping half of the link. It stores the child and, when the child is not null, saves it
	 * if needed and writes its foreign key. Clearing to null changes only memory here.
	 */
	public void nonRecursiveSetSdServerConfig(final ISdServerConfig sdServerConfig) throws TresosDBException {
		dbLoadSdServerConfig(false);
		if (m_sdServerConfig == sdServerConfig) {
			return;
		}
		m_sdServerConfig = sdServerConfig;
		if (m_sdServerConfig != null) {
			dbSetSdServerConfig(m_sdServerConfig);
		}
		clearShortNameCache();
	}

	/**
	 * The same three checks as for PDU activation routing groups: no root entity, no child from
	 * another database, and a short-name check among this handler's children.
	 */
	private void checkSetSdServerConfig(final ISdServerConfig sdServerConfig) throws TresosDBException {
		if (sdServerConfig == null) {
			return;
		}
		// check entity
		IClassEntity parent = ((IClassEntity) sdServerConfig).modelGetParent();
		if ((sdServerConfig.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// check if same tresos DB
		if ((dbGetTresosDB() != null) && (sdServerConfig.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != sdServerConfig.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		// short name
		if (sdServerConfig instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) sdServerConfig);
		}
	}

	protected void unsetAllSdServerConfig() throws TresosDBException {
		this.setSdServerConfig(null);
	}

	@Override
	public ISdServerConfig getSdServerConfig() throws TresosDBException {
		dbLoadSdServerConfig(false);
		return m_sdServerConfig;
	}

	@Override
	public ISdServerConfig getValidSdServerConfig() throws TresosDBException {
		if (!isSdServerConfigValid()) {
			throw newInvalidQueryException("SdServerConfig");
		}
		return getSdServerConfig();
	}

	/**
	 * Valid means a config is currently set after loading.
	 */
	@Override
	public boolean isSdServerConfigValid() throws TresosDBException {
		dbLoadSdServerConfig(false);
		return (m_sdServerConfig != null);
	}

	@Override
	public boolean isSdServerConfigOptional() {
		return true;
	}

	private void dbSetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException {
		dbSetSdServerConfig(sdServerConfig, DB_SAVE_BOTH);
	}

	/**
	 * Saves a new child first, or only its associations when DB_SAVE_ASSOCIATIONS is given. It
	 * then sets SdServerConfig_EventHandler_ID on the child row to this id. There is no tracking
	 * flag, so every call issues the update.
	 */
	private void dbSetSdServerConfig(ISdServerConfig sdServerConfig, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!sdServerConfig.dbIsPersistent()) {
					((IPersistentEntity) sdServerConfig).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) sdServerConfig).dbSave(m_tresosDB, ref);
				}
				final long otherId = sdServerConfig.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbSetSdServerConfig");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EventHandler_dbSetSdServerConfig",
								accessor.createUpdateRow("SYS2_SdServerConfig", "ID", null,
										new String[] { "SdServerConfig_EventHandler_ID" }));
					}
					query.setLong(1, m_dbId);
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

	/**
	 * Type-wide loader for cache slot 3. It selects config rows by the
	 * SdServerConfig_EventHandler_ID column with four attributes. This handler's field is reset
	 * before distribution, so it stays null if no row points here. The short-name cache is cleared
	 * afterwards.
	 */
	protected void dbLoadSdServerConfig(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 3)) {
					return;
				}
				final List<String> dbLoadAttributesSdServerConfig = Arrays.asList("offerCyclicDelay", "ttl",
						"serverServiceMinorVersion", "serverServiceMajorVersion");
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbLoadSdServerConfig");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EventHandler_dbLoadSdServerConfig",
								accessor.createSelectRow("SYS2_SdServerConfig", "ID", null,
										"SdServerConfig_EventHandler_ID",
										dbLoadAttributesSdServerConfig
												.toArray(new String[dbLoadAttributesSdServerConfig
														.size()])));
					}
					final List<Pair<Long, ISdServerConfig>> referencedIds = new ArrayList<>();
					SdServerConfig.dbClassLoadSdServerConfig(m_tresosDB, query,
							dbLoadAttributesSdServerConfig, recurse, referencedIds);
					m_sdServerConfig = null;
					boolean isDbClassLoadEventHandler = false;
					for (final Pair<Long, ISdServerConfig> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IEventHandler other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadEventHandler) {
							dbClassLoadEventHandler(m_tresosDB, false);
							isDbClassLoadEventHandler = true;
							other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof EventHandler) {
							((EventHandler) other).m_sdServerConfig = referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSdServerConfig(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_sdServerConfig != null)) {
			dbSetSdServerConfig(m_sdServerConfig, ref);
		}
	}

	protected void setApplicationEndpoint_(final IApplicationEndpoint applicationEndpoint) {
		this.setApplicationEndpoint(applicationEndpoint);
	}

	/**
	 * Internal getter that returns the implementation type after loading and pruning.
	 */
	protected ApplicationEndpoint getApplicationEndpoint_() {
		dbLoadApplicationEndpoint(false);
		checkApplicationEndpoint();
		return (ApplicationEndpoint) m_applicationEndpoint;
	}

	/**
	 * Same sequence as setSdServerEgTimingConfig, against the EventHandler_ApplicationEndpoint_ID
	 * column. It loads, returns when the value is identical, checks, clears the old column value,
	 * then stores and writes the new one.
	 */
	@Override
	public void setApplicationEndpoint(final IApplicationEndpoint applicationEndpoint) throws TresosDBException {
		dbLoadApplicationEndpoint(false);
		if (m_applicationEndpoint == applicationEndpoint) {
			return;
		}
		checkSetApplicationEndpoint(applicationEndpoint);
		if (m_applicationEndpoint != null) {
			dbUnsetApplicationEndpoint(m_applicationEndpoint);
		}
		m_applicationEndpoint = applicationEndpoint;
		if (m_applicationEndpoint != null) {
			dbSetApplicationEndpoint(m_applicationEndpoint);
		}
	}

	private void checkSetApplicationEndpoint(final IApplicationEndpoint applicationEndpoint)
			throws TresosDBException {
		if (applicationEndpoint == null) {
			return;
		}
		// check if same tresos DB
		if ((dbGetTresosDB() != null) && (applicationEndpoint.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != applicationEndpoint.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllApplicationEndpoint() throws TresosDBException {
		this.setApplicationEndpoint(null);
	}

	@Override
	public IApplicationEndpoint getApplicationEndpoint() throws TresosDBException {
		dbLoadApplicationEndpoint(false);
		checkApplicationEndpoint();
		return m_applicationEndpoint;
	}

	@Override
	public IApplicationEndpoint getValidApplicationEndpoint() throws TresosDBException {
		if (!isApplicationEndpointValid()) {
			throw newInvalidQueryException("ApplicationEndpoint");
		}
		return getApplicationEndpoint();
	}

	@Override
	public boolean isApplicationEndpointValid() throws TresosDBException {
		dbLoadApplicationEndpoint(false);
		checkApplicationEndpoint();
		return (m_applicationEndpoint != null);
	}

	@Override
	public boolean isApplicationEndpointOptional() {
		return true;
	}

	/**
	 * Clears the reference through the setter when the endpoint has lost its row, which also
	 * writes NULL to the column.
	 */
	private void checkApplicationEndpoint() throws TresosDBException {
		if (dbIsPersistent() && (m_applicationEndpoint != null) && !m_applicationEndpoint.dbIsPersistent()) {
			setApplicationEndpoint(null);
		}
	}

	private void dbSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException {
		dbSetApplicationEndpoint(applicationEndpoint, DB_SAVE_BOTH);
	}

	/**
	 * True while the endpoint column is known to hold the current endpoint's id.
	 */
	private boolean m_dbIsSetApplicationEndpoint = false;

	/**
	 * Throws for an endpoint without a row. Otherwise it writes the endpoint's id into this
	 * handler's row once, and writes again only after dbUnsetApplicationEndpoint clears the flag.
	 */
	private void dbSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!applicationEndpoint.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EventHandler", "applicationEndpoint",
									getNearestIdentifiableAsPath(), "IApplicationEndpoint"));
				}
				if (!m_dbIsSetApplicationEndpoint) {
					final long otherId = applicationEndpoint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbSetApplicationEndpoint");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EventHandler_dbSetApplicationEndpoint",
									accessor.createUpdateRow("SYS2_EventHandler", "ID", null,
											new String[] { "EventHandler_ApplicationEndpoint_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetApplicationEndpoint = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) {
		if (dbIsPersistent() && m_dbIsSetApplicationEndpoint) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbSetApplicationEndpoint");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EventHandler_dbSetApplicationEndpoint",
								accessor.createUpdateRow("SYS2_EventHandler", "ID", null,
										new String[] { "EventHandler_ApplicationEndpoint_ID" }));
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
		m_dbIsSetApplicationEndpoint = false;
	}

	/**
	 * Type-wide loader for cache slot 4. It joins SYS2_ApplicationEndpoint on the endpoint column
	 * of SYS2_EventHandler. This handler's field is reset first and set again only by a row that
	 * names it, which also marks the column as written.
	 */
	protected void dbLoadApplicationEndpoint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 4)) {
					return;
				}
				final List<String> dbLoadAttributesApplicationEndpoint = Arrays.asList("category", "uuid",
						"shortName", "priority", "maxNumberOfConnections");
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbLoadApplicationEndpoint");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EventHandler_dbLoadApplicationEndpoint",
								accessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null,
										"SYS2_EventHandler", "ID", "EventHandler_ApplicationEndpoint_ID",
										dbLoadAttributesApplicationEndpoint
										.toArray(new String[dbLoadAttributesApplicationEndpoint
										.size()])));
					}
					final List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<>();
					ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query,
							dbLoadAttributesApplicationEndpoint, recurse, referencedIds);
					m_applicationEndpoint = null;
					boolean isDbClassLoadEventHandler = false;
					for (final Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IEventHandler other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadEventHandler) {
							dbClassLoadEventHandler(m_tresosDB, false);
							isDbClassLoadEventHandler = true;
							other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof EventHandler) {
							((EventHandler) other).m_applicationEndpoint = referencedId.getLast();
							((EventHandler) other).m_dbIsSetApplicationEndpoint = true;
						}
					}
					cache.setLoaded(this.dbGetType(), 4);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveApplicationEndpoint(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_applicationEndpoint != null)) {
			dbSetApplicationEndpoint(m_applicationEndpoint, ref);
		}
	}

	/**
	 * Replaces all routing group references. Current members are removed over a copy of the set,
	 * then each new one is added. A null argument leaves the set empty.
	 */
	protected void setRoutingGroups_(final Set<ISoAdRoutingGroup> routingGroups) {
		final Set<? extends ISoAdRoutingGroup> entities = getRoutingGroups();
		if (entities != null) {
			for (ISoAdRoutingGroup entity : new ArrayList<ISoAdRoutingGroup>(entities)) {
				removeRoutingGroup(entity);
			}
		}
		if (routingGroups != null) {
			for (ISoAdRoutingGroup entity : routingGroups) {
				addRoutingGroup(entity);
			}
		}
	}

	protected LinkedHashSet<SoAdRoutingGroup> getRoutingGroups_() {
		dbLoadRoutingGroup(false);
		checkRoutingGroup();
		final Object result = m_routingGroups;
		return (LinkedHashSet) result;
	}

	/**
	 * Loads first, so links that exist only in the database count as present, and ignores
	 * duplicates. The group is added in memory before its link row is written, and a persistent
	 * handler throws for a group without a row.
	 */
	@Override
	public void addRoutingGroup(final ISoAdRoutingGroup routingGroup) throws TresosDBException {
		Assert.assertNotNull("routingGroup", routingGroup);
		dbLoadRoutingGroup(false);
		if (m_routingGroups.contains(routingGroup)) {
			return;
		}
		checkAddRoutingGroup(routingGroup);
		m_routingGroups.add(routingGroup);
		dbSetRoutingGroup(routingGroup);
	}

	private void checkAddRoutingGroup(final ISoAdRoutingGroup routingGroup) throws TresosDBException {
		// check if same tresos DB
		if ((dbGetTresosDB() != null) && (routingGroup.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != routingGroup.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeRoutingGroup(final ISoAdRoutingGroup routingGroup) throws TresosDBException {
		Assert.assertNotNull("routingGroup", routingGroup);
		dbLoadRoutingGroup(false);
		if (!m_routingGroups.contains(routingGroup)) {
			return;
		}
		m_routingGroups.remove(routingGroup);
		dbUnsetRoutingGroup(routingGroup);
	}

	/**
	 * Detaches the field before deleting all link rows, so the next read starts from an empty set.
	 */
	protected void unsetAllRoutingGroup() throws TresosDBException {
		final Set<? extends ISoAdRoutingGroup> routingGroups = m_routingGroups;
		m_routingGroups = null;
		dbUnsetRoutingGroup(routingGroups);
	}

	@Override
	public Set<? extends ISoAdRoutingGroup> getRoutingGroups() throws TresosDBException {
		dbLoadRoutingGroup(false);
		checkRoutingGroup();
		return Collections.unmodifiableSet(m_routingGroups);
	}

	/**
	 * Collects members whose row has gone and removes them after the loop. Their link rows are
	 * then deleted in one statement.
	 */
	private void checkRoutingGroup() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ISoAdRoutingGroup> dangling = null;
			for (final ISoAdRoutingGroup routingGroup : m_routingGroups) {
				if (!routingGroup.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<>();
					}
					dangling.add(routingGroup);
				}
			}
			if (dangling != null) {
				m_routingGroups.removeAll(dangling);
				dbUnsetRoutingGroups_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isRoutingGroupOptional() {
		return true;
	}

	private void dbSetRoutingGroup(ISoAdRoutingGroup routingGroup) throws TresosDBException {
		dbSetRoutingGroup(routingGroup, DB_SAVE_BOTH);
	}

	/**
	 * Groups whose REF2_EventHandler_routingGroup row is known to exist. It stops repeated saves
	 * from inserting the same pair again.
	 */
	private HashSet<ISoAdRoutingGroup> m_dbIsSetRoutingGroups = new HashSet<>(4);

	/**
	 * Inserts the pair (this id, group id) once per untracked group. A failed insert is queued and
	 * leaves the group untracked, so a later save tries again.
	 */
	private void dbSetRoutingGroup(ISoAdRoutingGroup routingGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!routingGroup.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EventHandler", "routingGroup",
									getNearestIdentifiableAsPath(), "ISoAdRoutingGroup"));
				}
				if (!m_dbIsSetRoutingGroups.contains(routingGroup)) {
					final long otherId = routingGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbSetRoutingGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EventHandler_dbSetRoutingGroup",
									accessor.createInsertRow("REF2_EventHandler_routingGroup", null,
											new String[] { "ID", "EventHandler_RoutingGroup_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRoutingGroups.add(routingGroup);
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
	 * Deletes the single link row for both ids when all three conditions hold, and untracks the
	 * group either way.
	 */
	private void dbUnsetRoutingGroup(ISoAdRoutingGroup routingGroup) {
		if (dbIsPersistent() && routingGroup.dbIsPersistent() && m_dbIsSetRoutingGroups.contains(routingGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbUnSetRoutingGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EventHandler_dbUnSetRoutingGroup",
								accessor.deleteRowById2("REF2_EventHandler_routingGroup", "ID",
										"EventHandler_RoutingGroup_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, routingGroup.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRoutingGroups.remove(routingGroup);
	}

	/**
	 * Runs one delete built by deleteRowByExclusionSelect over REF2_EventHandler_routingGroup and
	 * SYS2_SoAdRoutingGroup, bound only to this id. The dangling groups are then untracked.
	 */
	private void dbUnsetRoutingGroups_Dangling(Set<ISoAdRoutingGroup> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbUnSetRoutingGroups_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EventHandler_dbUnSetRoutingGroups_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_EventHandler_routingGroup", "ID",
										"EventHandler_RoutingGroup_ID", "SYS2_SoAdRoutingGroup", "ID"));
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
		m_dbIsSetRoutingGroups.removeAll(dangling);
	}

	/**
	 * Deletes every routing group link row of this handler by its id, then untracks the given
	 * groups. A null set skips the untracking.
	 */
	private void dbUnsetRoutingGroup(Set<? extends ISoAdRoutingGroup> routingGroups) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbUnSetAllRoutingGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EventHandler_dbUnSetAllRoutingGroup",
								accessor.deleteRowById("REF2_EventHandler_routingGroup", "ID"));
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
		if (routingGroups != null) {
			for (ISoAdRoutingGroup routingGroup : routingGroups) {
				m_dbIsSetRoutingGroups.remove(routingGroup);
			}
		}
	}

	/**
	 * Type-wide loader for cache slot 5. It joins SYS2_SoAdRoutingGroup with the link table, and
	 * each pair adds the group to its owner's set and tracking set. With recurse, an already
	 * loaded relation is reset and read again. The final check guarantees a non-null set.
	 */
	protected void dbLoadRoutingGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(), 5)) {
					if (!recurse) {
						if (m_routingGroups == null) {
							m_routingGroups = new LinkedHashSet<>();
						}
						return;
					}
					// recurse but already loaded -> reset and reload
					m_routingGroups = null;
				}
				final List<String> dbLoadAttributesRoutingGroup = Arrays.asList("category", "uuid", "shortName",
						"eventGroupControlType");
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbLoadRoutingGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"EventHandler_dbLoadRoutingGroup",
								accessor.createSelectIdsFromJoin("SYS2_SoAdRoutingGroup", "ID", null,
										"REF2_EventHandler_routingGroup", "ID",
										"EventHandler_RoutingGroup_ID", dbLoadAttributesRoutingGroup
										.toArray(new String[dbLoadAttributesRoutingGroup
												.size()])));
					}
					final List<Pair<Long, ISoAdRoutingGroup>> referencedIds = new ArrayList<>();
					SoAdRoutingGroup.dbClassLoadSoAdRoutingGroup(m_tresosDB, query,
							dbLoadAttributesRoutingGroup, recurse, referencedIds);
					boolean isDbClassLoadEventHandler = false;
					for (final Pair<Long, ISoAdRoutingGroup> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IEventHandler other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadEventHandler) {
							dbClassLoadEventHandler(m_tresosDB, false);
							isDbClassLoadEventHandler = true;
							other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						}
						// This cast relies on every cache entry under dbGetType being an
						// EventHandler instance.
						if (other != null) {
							if (((EventHandler) other).m_routingGroups == null) {
								((EventHandler) other).m_routingGroups = new LinkedHashSet<>();
							}
							((EventHandler) other).m_routingGroups.add(referencedId.getLast());
							((EventHandler) other).m_dbIsSetRoutingGroups.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 5);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_routingGroups == null) {
			m_routingGroups = new LinkedHashSet<>();
		}
	}

	/**
	 * Writes the missing link rows for all groups. A set that was never loaded becomes empty and
	 * nothing is written.
	 */
	protected void dbSaveRoutingGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_routingGroups != null) {
				for (ISoAdRoutingGroup o : m_routingGroups) {
					dbSetRoutingGroup(o, ref);
				}
			} else {
				m_routingGroups = new LinkedHashSet<>();
			}
		}
	}

	protected void setEventMulticastAddress_(final IApplicationEndpoint eventMulticastAddress) {
		this.setEventMulticastAddress(eventMulticastAddress);
	}

	/**
	 * Internal getter for the multicast endpoint, loaded and pruned like the other references.
	 */
	protected ApplicationEndpoint getEventMulticastAddress_() {
		dbLoadEventMulticastAddress(false);
		checkEventMulticastAddress();
		return (ApplicationEndpoint) m_eventMulticastAddress;
	}

	/**
	 * Same unset-then-set sequence as the application endpoint, against the
	 * EventHandler_EventMulticastAddress_ID column. Each of the two references has its own column
	 * and flag, so they may name the same endpoint.
	 */
	@Override
	public void setEventMulticastAddress(final IApplicationEndpoint eventMulticastAddress) throws TresosDBException {
		dbLoadEventMulticastAddress(false);
		if (m_eventMulticastAddress == eventMulticastAddress) {
			return;
		}
		checkSetEventMulticastAddress(eventMulticastAddress);
		if (m_eventMulticastAddress != null) {
			dbUnsetEventMulticastAddress(m_eventMulticastAddress);
		}
		m_eventMulticastAddress = eventMulticastAddress;
		if (m_eventMulticastAddress != null) {
			dbSetEventMulticastAddress(m_eventMulticastAddress);
		}
	}

	private void checkSetEventMulticastAddress(final IApplicationEndpoint eventMulticastAddress)
			throws TresosDBException {
		if (eventMulticastAddress == null) {
			return;
		}
		// check if same tresos DB
		if ((dbGetTresosDB() != null) && (eventMulticastAddress.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != eventMulticastAddress.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEventMulticastAddress() throws TresosDBException {
		this.setEventMulticastAddress(null);
	}

	@Override
	public IApplicationEndpoint getEventMulticastAddress() throws TresosDBException {
		dbLoadEventMulticastAddress(false);
		checkEventMulticastAddress();
		return m_eventMulticastAddress;
	}

	@Override
	public IApplicationEndpoint getValidEventMulticastAddress() throws TresosDBException {
		if (!isEventMulticastAddressValid()) {
			throw newInvalidQueryException("EventMulticastAddress");
		}
		return getEventMulticastAddress();
	}

	@Override
	public boolean isEventMulticastAddressValid() throws TresosDBException {
		dbLoadEventMulticastAddress(false);
		checkEventMulticastAddress();
		return (m_eventMulticastAddress != null);
	}

	@Override
	public boolean isEventMulticastAddressOptional() {
		return true;
	}

	/**
	 * Clears the reference through the setter when its endpoint no longer has a row.
	 */
	private void checkEventMulticastAddress() throws TresosDBException {
		if (dbIsPersistent() && (m_eventMulticastAddress != null) && !m_eventMulticastAddress.dbIsPersistent()) {
			setEventMulticastAddress(null);
		}
	}

	private void dbSetEventMulticastAddress(IApplicationEndpoint eventMulticastAddress) throws TresosDBException {
		dbSetEventMulticastAddress(eventMulticastAddress, DB_SAVE_BOTH);
	}

	/**
	 * True while the multicast column is known to hold the current endpoint's id.
	 */
	private boolean m_dbIsSetEventMulticastAddress = false;

	/**
	 * Throws for an endpoint without a row. Otherwise it writes the endpoint's id into the
	 * multicast column once per set.
	 */
	private void dbSetEventMulticastAddress(IApplicationEndpoint eventMulticastAddress, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!eventMulticastAddress.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EventHandler",
									"eventMulticastAddress", getNearestIdentifiableAsPath(),
									"IApplicationEndpoint"));
				}
				if (!m_dbIsSetEventMulticastAddress) {
					final long otherId = eventMulticastAddress.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("EventHandler_dbSetEventMulticastAddress");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"EventHandler_dbSetEventMulticastAddress",
											accessor.createUpdateRow(
													"SYS2_EventHandler",
													"ID",
													null,
													new String[] { "EventHandler_EventMulticastAddress_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetEventMulticastAddress = true;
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
	 * Clears the multicast column by running the set statement with NULL. The flag is reset even
	 * when nothing was written.
	 */
	private void dbUnsetEventMulticastAddress(IApplicationEndpoint eventMulticastAddress) {
		if (dbIsPersistent() && m_dbIsSetEventMulticastAddress) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbSetEventMulticastAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EventHandler_dbSetEventMulticastAddress",
								accessor.createUpdateRow("SYS2_EventHandler", "ID", null,
										new String[] { "EventHandler_EventMulticastAddress_ID" }));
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
		m_dbIsSetEventMulticastAddress = false;
	}

	/**
	 * Type-wide loader for cache slot 6. It shares ApplicationEndpoint's class loader and
	 * attribute list with slot 4 but joins on the multicast column. This handler's field is reset
	 * before distribution.
	 */
	protected void dbLoadEventMulticastAddress(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 6)) {
					return;
				}
				final List<String> dbLoadAttributesEventMulticastAddress = Arrays.asList("category", "uuid",
						"shortName", "priority", "maxNumberOfConnections");
				PreparedStatement query = accessor.getPreparedStatement("EventHandler_dbLoadEventMulticastAddress");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"EventHandler_dbLoadEventMulticastAddress",
										accessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint",
												"ID", null, "SYS2_EventHandler", "ID",
												"EventHandler_EventMulticastAddress_ID",
												dbLoadAttributesEventMulticastAddress
														.toArray(new String[dbLoadAttributesEventMulticastAddress
																.size()])));
					}
					final List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<>();
					ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query,
							dbLoadAttributesEventMulticastAddress, recurse, referencedIds);
					m_eventMulticastAddress = null;
					boolean isDbClassLoadEventHandler = false;
					for (final Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IEventHandler other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadEventHandler) {
							dbClassLoadEventHandler(m_tresosDB, false);
							isDbClassLoadEventHandler = true;
							other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof EventHandler) {
							((EventHandler) other).m_eventMulticastAddress = referencedId.getLast();
							((EventHandler) other).m_dbIsSetEventMulticastAddress = true;
						}
					}
					cache.setLoaded(this.dbGetType(), 6);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveEventMulticastAddress(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_eventMulticastAddress != null)) {
			dbSetEventMulticastAddress(m_eventMulticastAddress, ref);
		}
	}

	protected void setProvidedServiceInstance_(final IProvidedServiceInstance providedServiceInstance) {
		this.setProvidedServiceInstance(providedServiceInstance);
	}

	/**
	 * Internal getter for the parent, with no pruning.
	 */
	protected ProvidedServiceInstance getProvidedServiceInstance_() {
		dbLoadProvidedServiceInstance(false);
		return (ProvidedServiceInstance) m_providedServiceInstance;
	}

	/**
	 * Checks the new parent, then delegates to nonRecursiveSetProvidedServiceInstance, which also
	 * registers this handler with the new parent.
	 */
	@Override
	public void setProvidedServiceInstance(final IProvidedServiceInstance providedServiceInstance)
			throws TresosDBException {
		dbLoadProvidedServiceInstance(false);
		if (m_providedServiceInstance == providedServiceInstance) {
			return;
		}
		checkSetProvidedServiceInstance(providedServiceInstance);
		nonRecursiveSetProvidedServiceInstance(providedServiceInstance);
	}

	/**
	 * Moves the handler between parents, and the old parent forgets it first. With null, the
	 * handler's row is deleted through dbUnsetProvidedServiceInstance and the handler is unbound
	 * from its database. With a new parent, the handler registers itself and takes over the
	 * parent's database binding, which also rebinds its aggregated children through dbSetTresosDB.
	 */
	public void nonRecursiveSetProvidedServiceInstance(final IProvidedServiceInstance providedServiceInstance)
			throws TresosDBException {
		dbLoadProvidedServiceInstance(false);
		if (m_providedServiceInstance == providedServiceInstance) {
			return;
		}
		IProvidedServiceInstance old = m_providedServiceInstance;
		if (old instanceof ProvidedServiceInstance) {
			((ProvidedServiceInstance) old).nonRecursiveRemoveEventHandler(this);
		}
		// The field is cleared before the delete runs. dbDelete clears the parent once more, so it
		// finds nothing to detach and the recursion stops there.
		if (providedServiceInstance == null) {
			m_providedServiceInstance = null;
			dbUnsetProvidedServiceInstance(old);
			dbSetTresosDB(null);
		}
		m_providedServiceInstance = providedServiceInstance;
		if (m_providedServiceInstance != null) {
			if (m_providedServiceInstance instanceof ProvidedServiceInstance) {
				((ProvidedServiceInstance) m_providedServiceInstance).nonRecursiveAddEventHandler(this);
			}
			dbSetTresosDB(m_providedServiceInstance.dbGetTresosDB());
			dbSetProvidedServiceInstance(m_providedServiceInstance);
		}
	}

	/**
	 * A handler bound to a database but without a parent is a root and may not be given a parent.
	 * A parent from another database is refused.
	 */
	private void checkSetProvidedServiceInstance(final IProvidedServiceInstance providedServiceInstance)
			throws TresosDBException {
		if (providedServiceInstance == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// check if same tresos DB
		if ((dbGetTresosDB() != null) && (providedServiceInstance.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != providedServiceInstance.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllProvidedServiceInstance() throws TresosDBException {
		this.setProvidedServiceInstance(null);
	}

	@Override
	public IProvidedServiceInstance getProvidedServiceInstance() throws TresosDBException {
		dbLoadProvidedServiceInstance(false);
		return m_providedServiceInstance;
	}

	@Override
	public IProvidedServiceInstance getValidProvidedServiceInstance() throws TresosDBException {
		if (!isProvidedServiceInstanceValid()) {
			throw newInvalidQueryException("ProvidedServiceInstance");
		}
		return getProvidedServiceInstance();
	}

	/**
	 * Valid means a parent is set. The getter loads it on demand.
	 */
	@Override
	public boolean isProvidedServiceInstanceValid() throws TresosDBException {
		return (getProvidedServiceInstance() != null);
	}

	@Override
	public boolean isProvidedServiceInstanceOptional() {
		return true;
	}

	private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance)
			throws TresosDBException {
		dbSetProvidedServiceInstance(providedServiceInstance, DB_SAVE_BOTH);
	}

	private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, int ref)
			throws TresosDBException {
	}

	/**
	 * Detaching from the parent deletes the handler, so clearing the parent link removes the row
	 * rather than writing a NULL key.
	 */
	private void dbUnsetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) {
		this.dbDelete();
	}

	/**
	 * Type-wide loader for cache slot 7. It reads service instances through the
	 * ProvidedServiceInstance_EventHandler_ID join and sets each owner's parent field. This
	 * handler's field is reset first, and the short-name cache is cleared afterwards.
	 */
	protected void dbLoadProvidedServiceInstance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 7)) {
					return;
				}
				final List<String> dbLoadAttributesProvidedServiceInstance = Arrays
						.asList("majorVersion", "category", "uuid", "shortName", "instanceIdentifier_Integer",
								"priority", "loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier",
								"autoAvailable", "minorVersion_Integer");
				PreparedStatement query = accessor
						.getPreparedStatement("EventHandler_dbLoadProvidedServiceInstance");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"EventHandler_dbLoadProvidedServiceInstance",
										accessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance",
												"ID", "AbstractServiceInstance_Type", "SYS2_EventHandler",
												"ID", "ProvidedServiceInstance_EventHandler_ID",
												dbLoadAttributesProvidedServiceInstance
														.toArray(new String[dbLoadAttributesProvidedServiceInstance
																.size()])));
					}
					final List<Pair<Long, IProvidedServiceInstance>> referencedIds = new ArrayList<>();
					ProvidedServiceInstance.dbClassLoadProvidedServiceInstance(m_tresosDB, query,
							dbLoadAttributesProvidedServiceInstance, recurse, referencedIds);
					m_providedServiceInstance = null;
					boolean isDbClassLoadEventHandler = false;
					for (final Pair<Long, IProvidedServiceInstance> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IEventHandler other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadEventHandler) {
							dbClassLoadEventHandler(m_tresosDB, false);
							isDbClassLoadEventHandler = true;
							other = (IEventHandler) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof EventHandler) {
							((EventHandler) other).m_providedServiceInstance = referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 7);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveProvidedServiceInstance(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_providedServiceInstance != null)) {
			dbSetProvidedServiceInstance(m_providedServiceInstance, ref);
		}
	}

	/**
	 * Fixed list of parent types reported for this entity class. A new list is built on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class,
				IAUTOSAR.class, IApplicationEndpoint.class, ICommunicationCluster.class, IEthernetPhysicalChannel.class,
				IProvidedServiceInstance.class, IServiceInstanceCollectionSet.class, ISoAdConfig.class,
				ISocketAddress.class);
	}

	/**
	 * The parent is the provided service instance, loaded on demand. A handler without one reports
	 * null.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		if ((parent = (IClassEntity) getProvidedServiceInstance()) != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		return new EventHandler();
	}

	/**
	 * Gives the role name of a child: a PDU activation routing group whose parent is this handler,
	 * or the current SD server config. Anything else yields null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (((entity instanceof IPduActivationRoutingGroup) && (entity.modelGetParent() == this))) {
			return "pduActivationRoutingGroup";
		}
		// getSdServerConfig loads the relation first, so this comparison also sees a config that
		// is stored only in the database.
		if (((entity instanceof ISdServerConfig) && (getSdServerConfig() == entity))) {
			return "sdServerConfig";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built lazily on first call and shared by all instances. Both child roles are listed in a
	 * fixed order.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("pduActivationRoutingGroup",
					"sdServerConfig");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns the PDU activation routing groups in map order, followed by the SD server config if
	 * there is one. A new list is built on each call.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<>();
		results.addAll(getPduActivationRoutingGroupMap_().values());
		IClassEntity sdServerConfig = (IClassEntity) getSdServerConfig();
		if (sdServerConfig != null) {
			results.add(sdServerConfig);
		}
		return results;
	}

	/**
	 * An unknown role name throws CODE_INVALID_TYPE rather than returning an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		final List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "pduActivationRoutingGroup":
			results.addAll(getPduActivationRoutingGroupMap_().values());
			break;
		case "sdServerConfig":
			IClassEntity sdServerConfig = (IClassEntity) getSdServerConfig();
			if (sdServerConfig != null) {
				results.add(sdServerConfig);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Checks the child's interface before dispatching to the typed adder or setter. An unknown
	 * role name throws CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "pduActivationRoutingGroup":
			if (!(child instanceof IPduActivationRoutingGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPduActivationRoutingGroup.class.getSimpleName());
			}
			addPduActivationRoutingGroup((IPduActivationRoutingGroup) child);
			break;
		case "sdServerConfig":
			if (!(child instanceof ISdServerConfig)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISdServerConfig.class.getSimpleName());
			}
			setSdServerConfig((ISdServerConfig) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * For the single-valued role, the child only has to be an SD server config. Whichever config
	 * is current gets removed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "pduActivationRoutingGroup":
			if (!(child instanceof IPduActivationRoutingGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPduActivationRoutingGroup.class.getSimpleName());
			}
			removePduActivationRoutingGroup((IPduActivationRoutingGroup) child);
			break;
		case "sdServerConfig":
			if (!(child instanceof ISdServerConfig)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISdServerConfig.class.getSimpleName());
			}
			setSdServerConfig(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The answers for the two child roles follow their fields: the SD server config is single, the
	 * routing groups are kept in a map, and neither role is splittable or ordered.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "pduActivationRoutingGroup":
			return false;
		case "sdServerConfig":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "pduActivationRoutingGroup":
			return false;
		case "sdServerConfig":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "pduActivationRoutingGroup":
			return false;
		case "sdServerConfig":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Cache for modelGetReferenceNames, filled on the first call.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "pduActivationRoutingGroup":
			return IPduActivationRoutingGroup.class;
		case "sdServerConfig":
			return ISdServerConfig.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lists the five references. The provided service instance is not among them; it is exposed
	 * through modelGetParent.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("consumedEventGroup",
					"sdServerEgTimingConfig", "applicationEndpoint",
					"routingGroup", "eventMulticastAddress");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Collects all references in the order of modelGetReferenceNames. It uses the public getters,
	 * so each relation is loaded and pruned first, and the multi-valued ones come from read-only
	 * views.
	 */
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<>();
		results.addAll((Collection<? extends IClassEntity>) getConsumedEventGroups());
		if (getSdServerEgTimingConfig() != null) {
			results.add((IClassEntity) getSdServerEgTimingConfig());
		}
		if (getApplicationEndpoint() != null) {
			results.add((IClassEntity) getApplicationEndpoint());
		}
		results.addAll((Collection<? extends IClassEntity>) getRoutingGroups());
		if (getEventMulticastAddress() != null) {
			results.add((IClassEntity) getEventMulticastAddress());
		}
		return results;
	}

	/**
	 * An unknown reference name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		final List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "consumedEventGroup":
			results.addAll((Collection<? extends IClassEntity>) getConsumedEventGroups());
			break;
		case "sdServerEgTimingConfig":
			if (getSdServerEgTimingConfig() != null) {
				results.add((IClassEntity) getSdServerEgTimingConfig());
			}
			break;
		case "applicationEndpoint":
			if (getApplicationEndpoint() != null) {
				results.add((IClassEntity) getApplicationEndpoint());
			}
			break;
		case "routingGroup":
			results.addAll((Collection<? extends IClassEntity>) getRoutingGroups());
			break;
		case "eventMulticastAddress":
			if (getEventMulticastAddress() != null) {
				results.add((IClassEntity) getEventMulticastAddress());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * All five references give the same answers here: not splittable, marked as AUTOSAR-origin by
	 * the method below, and unordered.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "consumedEventGroup":
			return false;
		case "sdServerEgTimingConfig":
			return false;
		case "applicationEndpoint":
			return false;
		case "routingGroup":
			return false;
		case "eventMulticastAddress":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "consumedEventGroup":
			return true;
		case "sdServerEgTimingConfig":
			return true;
		case "applicationEndpoint":
			return true;
		case "routingGroup":
			return true;
		case "eventMulticastAddress":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "consumedEventGroup":
			return false;
		case "sdServerEgTimingConfig":
			return false;
		case "applicationEndpoint":
			return false;
		case "routingGroup":
			return false;
		case "eventMulticastAddress":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Type-checks the target for the named reference. For a single-valued name the target replaces
	 * the current one. For the two sets it is added.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "consumedEventGroup":
			if (!(ref instanceof IConsumedEventGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IConsumedEventGroup.class.getSimpleName());
			}
			addConsumedEventGroup((IConsumedEventGroup) ref);
			break;
		case "sdServerEgTimingConfig":
			if (!(ref instanceof ISomeipSdServerEventGroupTimingConfig)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISomeipSdServerEventGroupTimingConfig.class.getSimpleName());
			}
			setSdServerEgTimingConfig((ISomeipSdServerEventGroupTimingConfig) ref);
			break;
		case "applicationEndpoint":
			if (!(ref instanceof IApplicationEndpoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IApplicationEndpoint.class.getSimpleName());
			}
			setApplicationEndpoint((IApplicationEndpoint) ref);
			break;
		case "routingGroup":
			if (!(ref instanceof ISoAdRoutingGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
			}
			addRoutingGroup((ISoAdRoutingGroup) ref);
			break;
		case "eventMulticastAddress":
			if (!(ref instanceof IApplicationEndpoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IApplicationEndpoint.class.getSimpleName());
			}
			setEventMulticastAddress((IApplicationEndpoint) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * For a single-valued name, the given target only has to have the right type, and the current
	 * target is cleared regardless of identity. For the sets, only the given member is removed.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "consumedEventGroup":
			if (!(ref instanceof IConsumedEventGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IConsumedEventGroup.class.getSimpleName());
			}
			removeConsumedEventGroup((IConsumedEventGroup) ref);
			break;
		case "sdServerEgTimingConfig":
			if (!(ref instanceof ISomeipSdServerEventGroupTimingConfig)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISomeipSdServerEventGroupTimingConfig.class.getSimpleName());
			}
			setSdServerEgTimingConfig(null);
			break;
		case "applicationEndpoint":
			if (!(ref instanceof IApplicationEndpoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IApplicationEndpoint.class.getSimpleName());
			}
			setApplicationEndpoint(null);
			break;
		case "routingGroup":
			if (!(ref instanceof ISoAdRoutingGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISoAdRoutingGroup.class.getSimpleName());
			}
			removeRoutingGroup((ISoAdRoutingGroup) ref);
			break;
		case "eventMulticastAddress":
			if (!(ref instanceof IApplicationEndpoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IApplicationEndpoint.class.getSimpleName());
			}
			setEventMulticastAddress(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The answers match the field kinds: sdServerEgTimingConfig, applicationEndpoint and
	 * eventMulticastAddress are single, while consumed event groups and routing groups are sets.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "consumedEventGroup":
			return false;
		case "sdServerEgTimingConfig":
			return true;
		case "applicationEndpoint":
			return true;
		case "routingGroup":
			return false;
		case "eventMulticastAddress":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Cache for modelGetAttributeNames, filled on the first call.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "consumedEventGroup":
			return IConsumedEventGroup.class;
		case "sdServerEgTimingConfig":
			return ISomeipSdServerEventGroupTimingConfig.class;
		case "applicationEndpoint":
			return IApplicationEndpoint.class;
		case "routingGroup":
			return ISoAdRoutingGroup.class;
		case "eventMulticastAddress":
			return IApplicationEndpoint.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The five attribute names, in the same order that dbLoad, the insert and the update use.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category",
					"uuid", "shortName", "multicastThreshold",
					"eventGroupIdentifier");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise. Numbers
	 * come back boxed as Long.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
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
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "multicastThreshold":
			if (isMulticastThresholdValid()) {
				results.add(getMulticastThreshold());
			}
			break;
		case "eventGroupIdentifier":
			if (isEventGroupIdentifierValid()) {
				results.add(getEventGroupIdentifier());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns the values of all valid attributes in name order, without their names, so positions
	 * shift when one is invalid. Example: with category invalid, the uuid is element 0.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isMulticastThresholdValid()) {
			results.add(getMulticastThreshold());
		}
		if (isEventGroupIdentifierValid()) {
			results.add(getEventGroupIdentifier());
		}
		return results;
	}

	/**
	 * Casts the value to the attribute's type. A numeric attribute needs a Long: any other object
	 * throws ClassCastException, and null throws NullPointerException when unboxed.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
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
		case "multicastThreshold":
			setMulticastThreshold(((Long) value).longValue());
			break;
		case "eventGroupIdentifier":
			setEventGroupIdentifier(((Long) value).longValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored, and the attribute is invalidated as a whole.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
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
		case "multicastThreshold":
			setMulticastThresholdInvalid();
			break;
		case "eventGroupIdentifier":
			setEventGroupIdentifierInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "multicastThreshold":
			return true;
		case "eventGroupIdentifier":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Numeric attributes report the primitive long type, while modelAddAttribute expects them
	 * boxed as Long.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "multicastThreshold":
			return Long.TYPE;
		case "eventGroupIdentifier":
			return Long.TYPE;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Runs the inherited checks and verifyEventHandler only for an AbstractVerifier. With
	 * recursive set, it then verifies each PDU activation routing group and the SD server config.
	 * A null verifier, or one of another kind, is reported in status when a status is given,
	 * rather than thrown.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyEventHandler(this, status);
			if (recursive) {
				for (IPduActivationRoutingGroup child : getPduActivationRoutingGroupMap_().values()) {
					child.verify(verifier, true, status);
				}
				if (getSdServerConfig() != null) {
					getSdServerConfig().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EventHandler"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EventHandler"));
		}
	}

	/**
	 * Custom attribute definitions come from the registry, keyed by the factory's model type and
	 * the fixed entity name EventHandler.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),
				"EventHandler");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
				"EventHandler", attributeName);
	}

	/**
	 * Does nothing when the name is unchanged, comparing by reference first and then with equals.
	 * Outside dbLoad, a handler with a parent renames itself in the parent first, under the
	 * parent's monitor, and then sets the field. A parent of another class throws. Without a
	 * parent, or while loading, only the field is set.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if ((m_shortName != shortName)
				&& ((m_shortName == null) || !m_shortName.equals(shortName))) {
			IEntity parent;
			// While dbLoad runs, m_dbLoop short-circuits the parent lookup, so reading a row never
			// triggers the parent relation query.
			if (!m_dbLoop && ((parent = getProvidedServiceInstance()) != null)) {
				if (!(parent instanceof ProvidedServiceInstance)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + ProvidedServiceInstance.class.getSimpleName());
				}
				// lock parent and rename in parent
				synchronized (parent) {
					((ProvidedServiceInstance) parent).renameEventHandler(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
			super.setShortName(shortName);
		}
	}

}
