/*
 * Persists one routing-group entity: four scalar attributes in a SYS2_PduActivationRoutingGroup
 * row, two sets of ISoConIPduIdentifier references in two REF2 link tables, and owner links to an
 * AbstractServiceInstance, ConsumedEventGroup or EventHandler. Static dbClassLoad methods turn
 * query rows into instances through the shared PersistentEntityCache. dbLoad fills the scalars
 * while m_dbLoop stops setters from writing them back. Each association loads lazily for all
 * groups at once and marks its own cache slot, 0 to 4, as loaded. Mutators change memory first and
 * then write through dbSave or the dbSet/dbUnset helpers, which act only once the entity is
 * stored.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EventGroupControlTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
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
 * Builds on AbstractIdentifiable, which supplies m_tresosDB, m_dbId, m_dbLoop and
 * m_customAttributes. An id below zero means the row has not been inserted yet: dbSave takes its
 * insert branch in that case, and dbSave() and dbLoad refuse to run.
 */
public class PduActivationRoutingGroup extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPduActivationRoutingGroup, IConstants, IModelElementNames {

	/**
	 * Used by newInstance. The entity gets a fresh random UUID, but no shortName and no database,
	 * so it stays transient until saved or attached to an owner.
	 */
	protected PduActivationRoutingGroup() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty name through Assert before any field is set. Because the UUID is random,
	 * two groups built with the same name still differ in uuid.
	 */
	public PduActivationRoutingGroup(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IPduActivationRoutingGroup.class;
	}

	/**
	 * The concrete class, not the interface, is the key under which the PersistentEntityCache
	 * stores instances and loaded-slot flags; every cache.getEntity and isLoaded call below passes
	 * this value.
	 */
	@Override
	public Class<?> dbGetType() {
		return PduActivationRoutingGroup.class;
	}

	/**
	 * Wraps an existing row and runs its own SELECT by id through dbLoad() at once.
	 * dbClassLoadCreateClassPduActivationRoutingGroup uses this form when it has no attribute
	 * list.
	 */
	@Deprecated
	public PduActivationRoutingGroup(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the instance from a row the caller's query has already positioned, reading columns by
	 * their place in attributes, so no further query runs.
	 */
	@Deprecated
	public PduActivationRoutingGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Does nothing when the database is unchanged. The nonRecursiveSet methods call this on every
	 * attach, so the superclass work runs only on a real switch.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every group row. The ID-only SELECT is prepared once, stored in the accessor under a
	 * fixed key and reused on later calls. With no attribute list, each new instance then reads
	 * its own attributes by id.
	 */
	public static LinkedHashSet<IPduActivationRoutingGroup> dbClassLoadPduActivationRoutingGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PduActivationRoutingGroup_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("PduActivationRoutingGroup_selectIds", accessor.createSelectIds("SYS2_PduActivationRoutingGroup", "ID", null, null));
		return dbClassLoadPduActivationRoutingGroup(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single group by row id. Unlike the other loaders, this one calls
	 * createPreparedStatement without first asking getPreparedStatement. An SQL error while
	 * binding the id is queued and yields null.
	 */
	public static IPduActivationRoutingGroup dbClassLoadPduActivationRoutingGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("PduActivationRoutingGroup_selectClassById", accessor.createSelectRowById("SYS2_PduActivationRoutingGroup", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IPduActivationRoutingGroup> loadedClasses = dbClassLoadPduActivationRoutingGroup(tresosDB, selectClassById, null, recurse);

		// An empty or null set means no row matched, or the query failed and queued an error.
		// Otherwise the first loaded group is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload with no referring-id list.
	 */
	public static LinkedHashSet<IPduActivationRoutingGroup> dbClassLoadPduActivationRoutingGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadPduActivationRoutingGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loop shared by the static loaders. Rows are read under the accessor lock, and each row
	 * yields a cached or a new instance. The LinkedHashSet keeps query order and collapses rows
	 * that resolve to the same cached object. SQL failures are queued on tresosDB, and the set
	 * collected so far is returned.
	 */
	public static LinkedHashSet<IPduActivationRoutingGroup> dbClassLoadPduActivationRoutingGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPduActivationRoutingGroup>> referingIds) {
		LinkedHashSet<IPduActivationRoutingGroup> classes = new LinkedHashSet<>();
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
				if (result == null)
					return classes;
				// The referring id is read from the last column, so its index equals the column
				// count. For example, a row of ID, two attributes and the referring id gives 4 and
				// getLong(4). The value -1 is never used, because without referingIds that column
				// is never read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPduActivationRoutingGroup o = dbClassLoadCreateClassPduActivationRoutingGroup(tresosDB, result, attributes);
					// A row whose creation failed with an SQL error yields null and is skipped;
					// the rest of the load goes on.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						// A pair is added even when the instance came from the cache. One instance
						// can therefore appear under several referring ids, one per link row.
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced associations load only after the result set is closed and the lock block
			// has ended, so the nested loads run their own queries with this cursor already
			// released.
			if (recurse) {
				for (IPduActivationRoutingGroup o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Convenience overload without referring ids.
	 */
	public static LinkedHashMap<String, IPduActivationRoutingGroup> dbClassLoadIdentifiablePduActivationRoutingGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiablePduActivationRoutingGroup(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same loading loop as the set variant, but keyed by shortName. If two rows carry the same
	 * name, the later instance replaces the earlier one in the map, while both still add a pair to
	 * referingIds.
	 */
	public static LinkedHashMap<String, IPduActivationRoutingGroup> dbClassLoadIdentifiablePduActivationRoutingGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPduActivationRoutingGroup>> referingIds) {
		LinkedHashMap<String, IPduActivationRoutingGroup> classes = new LinkedHashMap<>();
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
				if (result == null)
					return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPduActivationRoutingGroup o = dbClassLoadCreateClassPduActivationRoutingGroup(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IPduActivationRoutingGroup o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Column 1 of every query used here is the row ID. An instance already in the cache is
	 * returned as is, so a second load never rebuilds it or overwrites its in-memory state.
	 * Otherwise a new instance is built, reading either this row or its own query, and registered
	 * in the cache. Example: two queries that both return ID 7 yield the same object.
	 */
	private static IPduActivationRoutingGroup dbClassLoadCreateClassPduActivationRoutingGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPduActivationRoutingGroup o = (IPduActivationRoutingGroup) accessor.getPersistentEntityCache().getEntity(PduActivationRoutingGroup.class, id);
			if (o == null) {
				if (attributes == null)
					o = new PduActivationRoutingGroup(tresosDB, id);
				else
					o = new PduActivationRoutingGroup(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads the scalar attributes with a dedicated query by id.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the four scalar attributes either from a row supplied by the caller or, when result or
	 * attributes is null, from its own SELECT by m_dbId. It throws when the id or the database is
	 * missing. It returns false, after queuing the error, when no row exists or a query step
	 * fails. The accessor lock is held throughout.
	 */
	@SuppressWarnings("fallthrough")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both arguments are needed to reuse the caller's row. If either is missing, the
			// attribute list is replaced by the four fixed names, so the column positions below
			// match the statement built here.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("PduActivationRoutingGroup_selectClassSingleAttributes");
				String[] attrs = { "category", "uuid", "shortName", "eventGroupControlType" };
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("PduActivationRoutingGroup_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_PduActivationRoutingGroup", "ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the only row. If there is none, the row for m_dbId is gone
					// and the fields keep their old values.
					if ((result == null) || (!result.next()))
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is set, dbSave returns at once and setShortName skips owner
				// renaming. Setters that call dbSave, such as setEventGroupControlType, therefore
				// only change memory here and do not write the values just read back to the
				// database.
				m_dbLoop = true;

				int idx;
				switch (attributes.indexOf("category")) {
				default:
					// Column 1 holds the ID, so the attribute at list position p is read from
					// column p + 2. In the fixed list, category at position 0 is column 2 and
					// shortName at position 2 is column 4.
					idx = attributes.indexOf("category") + 2;
					// If the column's metadata type is Types.NULL, the break is skipped and
					// control falls into the invalid branch instead of storing a value.
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setCategory(result.getString(idx));
						break;
					}
					// fall through
				case -2:
					setCategoryInvalid();
					break;
				}

				switch (attributes.indexOf("uuid")) {
				default:
					idx = attributes.indexOf("uuid") + 2;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setUuid(result.getString(idx));
						break;
					}
					// fall through
				case -2:
					setUuidInvalid();
					break;
				}

				switch (attributes.indexOf("shortName")) {
				default:
					idx = attributes.indexOf("shortName") + 2;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setShortName(result.getString(idx));
						break;
					}
					// fall through
				case -2:
					setShortNameInvalid();
					break;
				}

				switch (attributes.indexOf("eventGroupControlType")) {
				default:
					idx = attributes.indexOf("eventGroupControlType") + 2;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						// The stored text is turned back into the enum with valueOf, so it must
						// match a constant name exactly. Text that matches no constant throws
						// IllegalArgumentException, which the SQLException handler below does not
						// catch.
						setEventGroupControlType(EventGroupControlTypeEnum.valueOf(result.getString(idx)));
						break;
					}
					// fall through
				case -2:
					setEventGroupControlTypeInvalid();
					break;
				}

				// Only a result set opened here is closed. A row supplied by the caller still
				// belongs to the caller's loop.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared on every path, so setters write through again after the load.
				m_dbLoop = false;
			}

			// In-memory custom attribute values are dropped only after a successful load. Failed
			// loads return earlier and keep them.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Fills all five associations in slot order 0 to 4 without recursing. Each call does no query
	 * once its slot is marked loaded in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadIPduIdentifierUdp(false);
		dbLoadIPduIdentifierTcp(false);
		dbLoadAbstractServiceInstance(false);
		dbLoadConsumedEventGroup(false);
		dbLoadEventHandler(false);
	}

	/**
	 * Writes only for an entity that already has both a database and an id. For a transient
	 * object, the setters that call this only change memory.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB == null) || (m_dbId < 0))
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves into tresosDB and adopts it if the entity has none yet; the three-argument form holds
	 * all the rules.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs must share a bit with DB_SAVE_BOTH. Saving into a different database than the one the
	 * entity is already stored in throws. The work runs in a transaction that is opened here only
	 * when none is active. It is committed at the end, and rolled back in finally if an early
	 * return or an exception left it open.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB))
			if (m_dbId >= 0)
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Example: dbSave(sameDb, DB_SAVE_BOTH) on a stored entity returns here, while dbSave()
		// passes null and so goes on to the update branch.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The owner found by modelGetParent must already be in the same database, so a group
		// cannot be saved ahead of its owner.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether an outer caller owns the transaction, so a nested save joins it and
		// neither commits it early nor rolls it back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// An association-only save needs an existing row, because every link row carries
			// m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// only update referenced classes
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveIPduIdentifierUdp(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduIdentifierTcp(DB_SAVE_ASSOCIATIONS);
				dbSaveAbstractServiceInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveConsumedEventGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert
					PreparedStatement _insert_ = accessor.getPreparedStatement("PduActivationRoutingGroup_insertSingleAttributes");
					try {
						if (_insert_ == null)
							_insert_ = accessor.createPreparedStatement("PduActivationRoutingGroup_insertSingleAttributes", accessor.createInsertRow("SYS2_PduActivationRoutingGroup", null,
							        new String[] { "category", "uuid", "shortName", "eventGroupControlType" }));
						// Parameters 1 to 4 follow the column order category, uuid, shortName,
						// eventGroupControlType. Any invalid attribute is written as SQL NULL with
						// type VARCHAR.
						if (isCategoryValid())
							_insert_.setString(1, getCategory());
						else
							_insert_.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							_insert_.setString(2, getUuid());
						else
							_insert_.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							_insert_.setString(3, getShortName());
						else
							_insert_.setNull(3, Types.VARCHAR);
						if (isEventGroupControlTypeValid())
							_insert_.setString(4, getEventGroupControlType().toString());
						else
							_insert_.setNull(4, Types.VARCHAR);
						// Anything other than exactly one inserted row is reported and ends the
						// save. Because no commit happens, finally rolls back a transaction opened
						// here.
						if (accessor.executeUpdate(_insert_) != 1){
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// From here on m_dbId is non-negative, so later dbSave calls take the
						// update branch, and the link helpers stop treating the group as unsaved.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes, the cache entry and the association rows all come after
					// the insert, because each of them needs the new id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveIPduIdentifierUdp(DB_SAVE_ASSOCIATIONS);
						dbSaveIPduIdentifierTcp(DB_SAVE_ASSOCIATIONS);
						dbSaveAbstractServiceInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveConsumedEventGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update
					PreparedStatement _update_ = accessor.getPreparedStatement("PduActivationRoutingGroup_updateSingleAttributes");
					try {
						if (_update_ == null)
							_update_ = accessor.createPreparedStatement("PduActivationRoutingGroup_updateSingleAttributes", accessor.createUpdateRow("SYS2_PduActivationRoutingGroup", "ID", null,
							        new String[] { "category", "uuid", "shortName", "eventGroupControlType" }));
						if (isCategoryValid())
							_update_.setString(1, getCategory());
						else
							_update_.setNull(1, Types.VARCHAR);
						if (isUuidValid())
							_update_.setString(2, getUuid());
						else
							_update_.setNull(2, Types.VARCHAR);
						if (isShortNameValid())
							_update_.setString(3, getShortName());
						else
							_update_.setNull(3, Types.VARCHAR);
						if (isEventGroupControlTypeValid())
							_update_.setString(4, getEventGroupControlType().toString());
						else
							_update_.setNull(4, Types.VARCHAR);
						// Parameter 5 is the row id that selects the row to update; the four
						// column values come before it.
						_update_.setLong(5, m_dbId);
						// An update that touches no row, for example because the row was deleted
						// elsewhere, is reported. The transaction is left for finally to roll
						// back.
						if (accessor.executeUpdate(_update_)!= 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_PduActivationRoutingGroup"));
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
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The transaction is still active here only if the commit was not reached. A
			// transaction owned by an outer caller is never touched.
			if (!hasTransaction)
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
		}
	}

	/**
	 * Removes link rows and detaches from the owner first, then deletes the custom attributes and
	 * the group row, and finally drops the id and the database. Detaching from an owner calls
	 * dbDelete again through the dbUnset owner helpers. That nested call can finish the whole
	 * deletion before this one resumes, which is why persistence is checked a second time.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		unsetAllIPduIdentifierUdp();
		unsetAllIPduIdentifierTcp();
		unsetAllAbstractServiceInstance();
		unsetAllConsumedEventGroup();
		unsetAllEventHandler();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement _delete_ = accessor.getPreparedStatement("PduActivationRoutingGroup_removeSingleAttributes");
				if (_delete_ == null)
					_delete_ = accessor.createPreparedStatement("PduActivationRoutingGroup_removeSingleAttributes", accessor.deleteRowById("SYS2_PduActivationRoutingGroup", "ID"));
				_delete_.setLong(1, m_dbId);
				// The number of affected rows is not checked. A failure to prepare or run the
				// statement is queued, and the commit still goes ahead.
				accessor.executeUpdate(_delete_);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction)
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
		}
		// Runs even if the delete failed. The entity leaves the cache and ends with id -1 and no
		// database, so a later dbSave() returns without writing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null means the attribute is unset; the validity check tests exactly that.
	 */
	protected EventGroupControlTypeEnum m_eventGroupControlType;
	/**
	 * Both sets stay null until their association is first loaded. The dbLoad methods replace null
	 * with an empty set, so code after a load can use them directly.
	 */
	private LinkedHashSet<ISoConIPduIdentifier> m_iPduIdentifierUdps = null;
	private LinkedHashSet<ISoConIPduIdentifier> m_iPduIdentifierTcps = null;
	/**
	 * modelGetParent checks these three links in the order service instance, event group, handler,
	 * and returns the first one that is non-null.
	 */
	private IAbstractServiceInstance m_abstractServiceInstance = null;
	private IConsumedEventGroup m_consumedEventGroup = null;
	private IEventHandler m_eventHandler = null;

	/**
	 * Writes through at once: when the entity is stored, dbSave persists all four scalars;
	 * otherwise only memory changes.
	 */
	@Override
	public synchronized void setEventGroupControlType(EventGroupControlTypeEnum eventGroupControlType) throws TresosDBException {
		m_eventGroupControlType = eventGroupControlType;
		dbSave();
	}

	@Override
	public synchronized EventGroupControlTypeEnum getEventGroupControlType() {
		return m_eventGroupControlType;
	}

	/**
	 * Throws the invalid-query exception instead of returning null when the attribute is unset.
	 */
	@Override
	public synchronized EventGroupControlTypeEnum getValidEventGroupControlType() throws TresosDBException {
		if (!isEventGroupControlTypeValid())
			throw newInvalidQueryException("EventGroupControlType");
		return getEventGroupControlType();
	}

	@Override
	public synchronized boolean isEventGroupControlTypeValid() {
		return m_eventGroupControlType != null;
	}

	@Override
	public synchronized boolean isEventGroupControlTypeOptional() {
		return true;
	}

	/**
	 * Null marks the attribute invalid, and the following save writes SQL NULL into its column.
	 */
	@Override
	public synchronized void setEventGroupControlTypeInvalid() throws TresosDBException {
		m_eventGroupControlType = null;
		dbSave();
	}

	/**
	 * Replaces the whole set: every current entry is removed and each new one added, so every
	 * change goes through the same checks and link-row writes as a single edit. The removal loop
	 * walks a copy, because getIPduIdentifierUdps returns a view over the set that
	 * removeIPduIdentifierUdp changes. A null argument leaves the set empty.
	 */
	protected void setIPduIdentifierUdps_(Set<ISoConIPduIdentifier> iPduIdentifierUdps) {
		Set<? extends ISoConIPduIdentifier> entities = getIPduIdentifierUdps();
		if (entities != null) {
			for (ISoConIPduIdentifier entity : new ArrayList<ISoConIPduIdentifier>(entities)) {
				removeIPduIdentifierUdp(entity);
			}
		}

		if (iPduIdentifierUdps != null) {
			for (ISoConIPduIdentifier entity : iPduIdentifierUdps) {
				addIPduIdentifierUdp(entity);
			}
		}
	}

	/**
	 * Returns the live internal set with a raw cast, not a read-only view. Entries changed through
	 * it skip the link-table writes.
	 */
	protected LinkedHashSet<SoConIPduIdentifier> getIPduIdentifierUdps_() {
		dbLoadIPduIdentifierUdp(false);
		checkIPduIdentifierUdp();
		return (LinkedHashSet) m_iPduIdentifierUdps;
	}

	/**
	 * Loads the association first, so the duplicate test also sees stored links; a duplicate is
	 * ignored. The cross-database check runs before any change. The entry is added in memory
	 * first, and its link row is written afterwards.
	 */
	@Override
	public void addIPduIdentifierUdp(ISoConIPduIdentifier iPduIdentifierUdp) throws TresosDBException {
		Assert.assertNotNull("iPduIdentifierUdp", iPduIdentifierUdp);
		dbLoadIPduIdentifierUdp(false);
		if (m_iPduIdentifierUdps.contains(iPduIdentifierUdp))
			return;
		checkAddIPduIdentifierUdp(iPduIdentifierUdp);

		m_iPduIdentifierUdps.add(iPduIdentifierUdp);
		dbSetIPduIdentifierUdp(iPduIdentifierUdp);
	}

	/**
	 * Rejects only when both sides already belong to databases and those differ. A transient
	 * identifier or a transient group passes.
	 */
	private void checkAddIPduIdentifierUdp(ISoConIPduIdentifier iPduIdentifierUdp) throws TresosDBException {
		if ((dbGetTresosDB() != null) && (iPduIdentifierUdp.dbGetTresosDB() != null))
			if (dbGetTresosDB() != iPduIdentifierUdp.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * An entry that is not in the set is ignored. The link row is deleted only if it was recorded
	 * as written.
	 */
	@Override
	public void removeIPduIdentifierUdp(ISoConIPduIdentifier iPduIdentifierUdp) throws TresosDBException {
		Assert.assertNotNull("iPduIdentifierUdp", iPduIdentifierUdp);
		dbLoadIPduIdentifierUdp(false);
		if (!m_iPduIdentifierUdps.contains(iPduIdentifierUdp))
			return;

		m_iPduIdentifierUdps.remove(iPduIdentifierUdp);
		dbUnsetIPduIdentifierUdp(iPduIdentifierUdp);
	}

	/**
	 * Drops the in-memory set and deletes every link row of this group with one statement. Because
	 * slot 0 is already marked loaded, the next access then yields a fresh empty set instead of
	 * querying again.
	 */
	protected void unsetAllIPduIdentifierUdp() throws TresosDBException {
		Set<? extends ISoConIPduIdentifier> iPduIdentifierUdps = m_iPduIdentifierUdps;
		m_iPduIdentifierUdps = null;
		dbUnsetIPduIdentifierUdp(iPduIdentifierUdps);
	}

	/**
	 * Loads on first access and prunes entries that are no longer persistent. The read-only view
	 * it returns is backed by the live set, so later adds and removes show through it.
	 */
	@Override
	public Set<? extends ISoConIPduIdentifier> getIPduIdentifierUdps() throws TresosDBException {
		dbLoadIPduIdentifierUdp(false);
		checkIPduIdentifierUdp();
		return Collections.unmodifiableSet(m_iPduIdentifierUdps);
	}

	/**
	 * Runs only for a stored group. Identifiers that have lost persistence are collected first and
	 * removed afterwards, because removing them while iterating the set would break the loop.
	 * Their link rows are then deleted in one statement.
	 */
	private void checkIPduIdentifierUdp() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ISoConIPduIdentifier> dangling = null;
			for (ISoConIPduIdentifier iPduIdentifierUdp : m_iPduIdentifierUdps) {
				if (!iPduIdentifierUdp.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<>();
					dangling.add(iPduIdentifierUdp);
				}
			}
			if (dangling != null) {
				m_iPduIdentifierUdps.removeAll(dangling);
				dbUnsetIPduIdentifierUdps_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isIPduIdentifierUdpOptional() {
		return true;
	}

	private void dbSetIPduIdentifierUdp(ISoConIPduIdentifier iPduIdentifierUdp) throws TresosDBException {
		dbSetIPduIdentifierUdp(iPduIdentifierUdp, DB_SAVE_BOTH);
	}

	/**
	 * Identifiers whose link row this group has written or loaded. It stops duplicate inserts and
	 * limits single deletes to rows known to exist. dbSet and the association loader fill it; the
	 * unset helpers empty it.
	 */
	private HashSet<ISoConIPduIdentifier> m_dbIsSetIPduIdentifierUdps = new HashSet<>(4);

	/**
	 * Does nothing while the group is unsaved; dbSaveIPduIdentifierUdp writes such links later. A
	 * stored group may only link a stored identifier, because the row holds both ids, so it throws
	 * otherwise. The identifier is recorded as written only after the insert succeeds. Errors from
	 * the insert are queued, not thrown.
	 */
	private void dbSetIPduIdentifierUdp(ISoConIPduIdentifier iPduIdentifierUdp, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!iPduIdentifierUdp.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PduActivationRoutingGroup", "iPduIdentifierUdp", getNearestIdentifiableAsPath(), "ISoConIPduIdentifier"));
			if (m_dbIsSetIPduIdentifierUdps.contains(iPduIdentifierUdp))
				return;
			long otherId = iPduIdentifierUdp.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbSetIPduIdentifierUdp");
			try {
				if (query == null)
					query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbSetIPduIdentifierUdp",
					        accessor.createInsertRow("REF2_PduActivationRoutingGroup_iPduIdentifierUdp", null, new String[] { "ID", "PduActivationRoutingGroup_IPduIdentifierUdp_ID" }));
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetIPduIdentifierUdps.add(iPduIdentifierUdp);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Deletes the link row for this pair only when both sides are stored and the row is recorded.
	 * The tracking entry is dropped in every case, so a later add writes a fresh row.
	 */
	private void dbUnsetIPduIdentifierUdp(ISoConIPduIdentifier iPduIdentifierUdp) {
		if (dbIsPersistent() && iPduIdentifierUdp.dbIsPersistent())
			if (m_dbIsSetIPduIdentifierUdps.contains(iPduIdentifierUdp)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {

					PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbUnSetIPduIdentifierUdp");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbUnSetIPduIdentifierUdp",
							        accessor.deleteRowById2("REF2_PduActivationRoutingGroup_iPduIdentifierUdp", "ID", "PduActivationRoutingGroup_IPduIdentifierUdp_ID"));
						query.setLong(1, m_dbId);
						query.setLong(2, iPduIdentifierUdp.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		m_dbIsSetIPduIdentifierUdps.remove(iPduIdentifierUdp);
	}

	/**
	 * Runs one delete bound only to m_dbId and built from the link table and
	 * SYS2_SoConIPduIdentifier, instead of one delete per identifier. It then forgets the dangling
	 * identifiers as written.
	 */
	private void dbUnsetIPduIdentifierUdps_Dangling(Set<ISoConIPduIdentifier> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbUnSetIPduIdentifierUdps_Dangling");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbUnSetIPduIdentifierUdps_Dangling",
						    accessor.deleteRowByExclusionSelect("REF2_PduActivationRoutingGroup_iPduIdentifierUdp", "ID", "PduActivationRoutingGroup_IPduIdentifierUdp_ID", "SYS2_SoConIPduIdentifier", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIPduIdentifierUdps.removeAll(dangling);
	}

	/**
	 * Deletes all link rows of this group by its id, then forgets as written each identifier of
	 * the old set passed in. A null set, as after an earlier unset, only skips the forgetting.
	 */
	private void dbUnsetIPduIdentifierUdp(Set<? extends ISoConIPduIdentifier> iPduIdentifierUdps) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbUnSetAllIPduIdentifierUdp");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbUnSetAllIPduIdentifierUdp",
						    accessor.deleteRowById("REF2_PduActivationRoutingGroup_iPduIdentifierUdp", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (iPduIdentifierUdps != null) {
			for (ISoConIPduIdentifier iPduIdentifierUdp : iPduIdentifierUdps) {
				m_dbIsSetIPduIdentifierUdps.remove(iPduIdentifierUdp);
			}
		}
	}

	/**
	 * Fills the UDP sets of all groups from one joined query and marks slot 0 as loaded. When the
	 * slot is already loaded, a plain call only makes sure the set exists, and recurse forces this
	 * group's set to be rebuilt. Each pair names the owning group id and one identifier. The first
	 * group missing from the cache triggers one bulk load of all groups; ids still unresolved
	 * after that are skipped.
	 */
	protected void dbLoadIPduIdentifierUdp(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0))
					if (!recurse) {
						if (m_iPduIdentifierUdps == null)
							m_iPduIdentifierUdps = new LinkedHashSet<>();
						return;
					} else
						m_iPduIdentifierUdps = null;
				// The same list builds the join's column list and is passed to the identifier
				// loader, keeping the two in step.
				List<String> dbLoadAttributesIPduIdentifierUdp = Arrays.asList(new String[] {"shortName", "headerId", "pduCollectionPduTimeout", "pduCollectionSemantics", "pduCollectionTrigger" });
				PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbLoadIPduIdentifierUdp");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbLoadIPduIdentifierUdp",
						    accessor.createSelectIdsFromJoin("SYS2_SoConIPduIdentifier", "ID", null, "REF2_PduActivationRoutingGroup_iPduIdentifierUdp", "ID", "PduActivationRoutingGroup_IPduIdentifierUdp_ID", dbLoadAttributesIPduIdentifierUdp.toArray(new String[dbLoadAttributesIPduIdentifierUdp.size()])));
					List<Pair<Long, ISoConIPduIdentifier>> referencedIds = new ArrayList<>();
					SoConIPduIdentifier.dbClassLoadSoConIPduIdentifier(m_tresosDB, query, dbLoadAttributesIPduIdentifierUdp, recurse, referencedIds);
					boolean isDbClassLoadPduActivationRoutingGroup = false;
					for (Pair<Long, ISoConIPduIdentifier> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// Example: pairs (12, A) and (12, B) add A and B to group 12, and (15, C)
						// adds C to group 15, even when the call was made on group 12.
						IPduActivationRoutingGroup other = (IPduActivationRoutingGroup) cache.getEntity(dbGetType(), id);
						if (other == null)
							if (isDbClassLoadPduActivationRoutingGroup == false) {
								// load all objects and try again
								dbClassLoadPduActivationRoutingGroup(m_tresosDB, false);
								isDbClassLoadPduActivationRoutingGroup = true;
								other = (IPduActivationRoutingGroup) cache.getEntity(dbGetType(), id);
							}
						if (other != null) {
							if (((PduActivationRoutingGroup) other).m_iPduIdentifierUdps == null)
								((PduActivationRoutingGroup) other).m_iPduIdentifierUdps = new LinkedHashSet<>();
							((PduActivationRoutingGroup) other).m_iPduIdentifierUdps.add((ISoConIPduIdentifier) referencedId.getLast());
							((PduActivationRoutingGroup) other).m_dbIsSetIPduIdentifierUdps.add((ISoConIPduIdentifier) referencedId.getLast());
						}
					}
					// The slot is marked even when some ids could not be resolved, so later plain
					// calls skip the query. After an error it stays unmarked.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also covers a transient group or a failed load, leaving an empty set instead of null.
		if (m_iPduIdentifierUdps == null)
			m_iPduIdentifierUdps = new LinkedHashSet<>();
	}

	/**
	 * Writes a link row for each in-memory identifier, both after an insert and for
	 * association-only saves. Rows already recorded are skipped inside dbSet, so repeated saves
	 * add nothing.
	 */
	protected void dbSaveIPduIdentifierUdp(int ref) throws TresosDBException {
		if (dbIsPersistent())
			if (m_iPduIdentifierUdps != null) {
				for (ISoConIPduIdentifier o : m_iPduIdentifierUdps) {
					dbSetIPduIdentifierUdp(o, ref);
				}
			} else
				m_iPduIdentifierUdps = new LinkedHashSet<>();
	}

	/**
	 * TCP counterpart of setIPduIdentifierUdps_: removes every entry through a copy, then adds
	 * each given entry.
	 */
	protected void setIPduIdentifierTcps_(Set<ISoConIPduIdentifier> iPduIdentifierTcps) {
		Set<? extends ISoConIPduIdentifier> entities = getIPduIdentifierTcps();
		if (entities != null) {
			for (ISoConIPduIdentifier entity : new ArrayList<ISoConIPduIdentifier>(entities)) {
				removeIPduIdentifierTcp(entity);
			}
		}

		if (iPduIdentifierTcps != null) {
			for (ISoConIPduIdentifier entity : iPduIdentifierTcps) {
				addIPduIdentifierTcp(entity);
			}
		}
	}

	/**
	 * Returns the live internal TCP set, not a read-only view.
	 */
	protected LinkedHashSet<SoConIPduIdentifier> getIPduIdentifierTcps_() {
		dbLoadIPduIdentifierTcp(false);
		checkIPduIdentifierTcp();
		return (LinkedHashSet) m_iPduIdentifierTcps;
	}

	/**
	 * Same order as the UDP add: load, ignore duplicates, check the database, add in memory, then
	 * write the link row.
	 */
	@Override
	public void addIPduIdentifierTcp(ISoConIPduIdentifier iPduIdentifierTcp) throws TresosDBException {
		Assert.assertNotNull("iPduIdentifierTcp", iPduIdentifierTcp);
		dbLoadIPduIdentifierTcp(false);
		if (m_iPduIdentifierTcps.contains(iPduIdentifierTcp))
			return;
		checkAddIPduIdentifierTcp(iPduIdentifierTcp);

		m_iPduIdentifierTcps.add(iPduIdentifierTcp);
		dbSetIPduIdentifierTcp(iPduIdentifierTcp);
	}

	private void checkAddIPduIdentifierTcp(ISoConIPduIdentifier iPduIdentifierTcp) throws TresosDBException {
		if ((dbGetTresosDB() != null) && (iPduIdentifierTcp.dbGetTresosDB() != null))
			if (dbGetTresosDB() != iPduIdentifierTcp.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeIPduIdentifierTcp(ISoConIPduIdentifier iPduIdentifierTcp) throws TresosDBException {
		Assert.assertNotNull("iPduIdentifierTcp", iPduIdentifierTcp);
		dbLoadIPduIdentifierTcp(false);
		if (!m_iPduIdentifierTcps.contains(iPduIdentifierTcp))
			return;

		m_iPduIdentifierTcps.remove(iPduIdentifierTcp);
		dbUnsetIPduIdentifierTcp(iPduIdentifierTcp);
	}

	/**
	 * Leaves the field null until the next load recreates it as an empty set.
	 */
	protected void unsetAllIPduIdentifierTcp() throws TresosDBException {
		Set<? extends ISoConIPduIdentifier> iPduIdentifierTcps = m_iPduIdentifierTcps;
		m_iPduIdentifierTcps = null;
		dbUnsetIPduIdentifierTcp(iPduIdentifierTcps);
	}

	@Override
	public Set<? extends ISoConIPduIdentifier> getIPduIdentifierTcps() throws TresosDBException {
		dbLoadIPduIdentifierTcp(false);
		checkIPduIdentifierTcp();
		return Collections.unmodifiableSet(m_iPduIdentifierTcps);
	}

	/**
	 * Prunes non-persistent TCP identifiers and deletes their link rows in one statement.
	 */
	private void checkIPduIdentifierTcp() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ISoConIPduIdentifier> dangling = null;
			for (ISoConIPduIdentifier iPduIdentifierTcp : m_iPduIdentifierTcps) {
				if (!iPduIdentifierTcp.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<>();
					dangling.add(iPduIdentifierTcp);
				}
			}
			if (dangling != null) {
				m_iPduIdentifierTcps.removeAll(dangling);
				dbUnsetIPduIdentifierTcps_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isIPduIdentifierTcpOptional() {
		return true;
	}

	private void dbSetIPduIdentifierTcp(ISoConIPduIdentifier iPduIdentifierTcp) throws TresosDBException {
		dbSetIPduIdentifierTcp(iPduIdentifierTcp, DB_SAVE_BOTH);
	}

	/**
	 * Tracks which TCP identifiers have a link row for this group. It is kept apart from the UDP
	 * tracking set, because one identifier can be linked in both tables.
	 */
	private HashSet<ISoConIPduIdentifier> m_dbIsSetIPduIdentifierTcps = new HashSet<>(4);

	/**
	 * Inserts the TCP link row holding the group id and the identifier id, unless it is already
	 * recorded. It does nothing while the group is unsaved.
	 */
	private void dbSetIPduIdentifierTcp(ISoConIPduIdentifier iPduIdentifierTcp, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!iPduIdentifierTcp.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PduActivationRoutingGroup", "iPduIdentifierTcp", getNearestIdentifiableAsPath(), "ISoConIPduIdentifier"));
			if (m_dbIsSetIPduIdentifierTcps.contains(iPduIdentifierTcp))
				return;
			long otherId = iPduIdentifierTcp.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbSetIPduIdentifierTcp");
			try {
				if (query == null)
					query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbSetIPduIdentifierTcp",
					        accessor.createInsertRow("REF2_PduActivationRoutingGroup_iPduIdentifierTcp", null, new String[] { "ID", "PduActivationRoutingGroup_IPduIdentifierTcp_ID" }));
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetIPduIdentifierTcps.add(iPduIdentifierTcp);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Deletes one TCP link row under the same conditions as the UDP version and always drops the
	 * tracking entry.
	 */
	private void dbUnsetIPduIdentifierTcp(ISoConIPduIdentifier iPduIdentifierTcp) {
		if (dbIsPersistent() && iPduIdentifierTcp.dbIsPersistent())
			if (m_dbIsSetIPduIdentifierTcps.contains(iPduIdentifierTcp)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {

					PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbUnSetIPduIdentifierTcp");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbUnSetIPduIdentifierTcp",
							        accessor.deleteRowById2("REF2_PduActivationRoutingGroup_iPduIdentifierTcp", "ID", "PduActivationRoutingGroup_IPduIdentifierTcp_ID"));
						query.setLong(1, m_dbId);
						query.setLong(2, iPduIdentifierTcp.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		m_dbIsSetIPduIdentifierTcps.remove(iPduIdentifierTcp);
	}

	/**
	 * Clears the TCP link rows of pruned identifiers with one statement bound to m_dbId.
	 */
	private void dbUnsetIPduIdentifierTcps_Dangling(Set<ISoConIPduIdentifier> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbUnSetIPduIdentifierTcps_Dangling");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbUnSetIPduIdentifierTcps_Dangling",
						    accessor.deleteRowByExclusionSelect("REF2_PduActivationRoutingGroup_iPduIdentifierTcp", "ID", "PduActivationRoutingGroup_IPduIdentifierTcp_ID", "SYS2_SoConIPduIdentifier", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIPduIdentifierTcps.removeAll(dangling);
	}

	/**
	 * Deletes every TCP link row of this group, then forgets each identifier of the old set.
	 */
	private void dbUnsetIPduIdentifierTcp(Set<? extends ISoConIPduIdentifier> iPduIdentifierTcps) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbUnSetAllIPduIdentifierTcp");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbUnSetAllIPduIdentifierTcp",
						    accessor.deleteRowById("REF2_PduActivationRoutingGroup_iPduIdentifierTcp", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (iPduIdentifierTcps != null) {
			for (ISoConIPduIdentifier iPduIdentifierTcp : iPduIdentifierTcps) {
				m_dbIsSetIPduIdentifierTcps.remove(iPduIdentifierTcp);
			}
		}
	}

	/**
	 * Loads the TCP links of every group and marks slot 1. The bulk group load runs at most once
	 * per call, on the first id missing from the cache.
	 */
	protected void dbLoadIPduIdentifierTcp(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1))
					if (!recurse) {
						if (m_iPduIdentifierTcps == null)
							m_iPduIdentifierTcps = new LinkedHashSet<>();
						return;
					} else
						m_iPduIdentifierTcps = null;
				List<String> dbLoadAttributesIPduIdentifierTcp = Arrays.asList(new String[] {"shortName", "headerId", "pduCollectionPduTimeout", "pduCollectionSemantics", "pduCollectionTrigger" });
				PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbLoadIPduIdentifierTcp");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbLoadIPduIdentifierTcp",
						    accessor.createSelectIdsFromJoin("SYS2_SoConIPduIdentifier", "ID", null, "REF2_PduActivationRoutingGroup_iPduIdentifierTcp", "ID", "PduActivationRoutingGroup_IPduIdentifierTcp_ID", dbLoadAttributesIPduIdentifierTcp.toArray(new String[dbLoadAttributesIPduIdentifierTcp.size()])));
					List<Pair<Long, ISoConIPduIdentifier>> referencedIds = new ArrayList<>();
					SoConIPduIdentifier.dbClassLoadSoConIPduIdentifier(m_tresosDB, query, dbLoadAttributesIPduIdentifierTcp, recurse, referencedIds);
					boolean isDbClassLoadPduActivationRoutingGroup = false;
					for (Pair<Long, ISoConIPduIdentifier> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPduActivationRoutingGroup other = (IPduActivationRoutingGroup) cache.getEntity(dbGetType(), id);
						if (other == null)
							if (isDbClassLoadPduActivationRoutingGroup == false) {
								// load all objects and try again
								dbClassLoadPduActivationRoutingGroup(m_tresosDB, false);
								isDbClassLoadPduActivationRoutingGroup = true;
								other = (IPduActivationRoutingGroup) cache.getEntity(dbGetType(), id);
							}
						if (other != null) {
							if (((PduActivationRoutingGroup) other).m_iPduIdentifierTcps == null)
								((PduActivationRoutingGroup) other).m_iPduIdentifierTcps = new LinkedHashSet<>();
							((PduActivationRoutingGroup) other).m_iPduIdentifierTcps.add((ISoConIPduIdentifier) referencedId.getLast());
							((PduActivationRoutingGroup) other).m_dbIsSetIPduIdentifierTcps.add((ISoConIPduIdentifier) referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_iPduIdentifierTcps == null)
			m_iPduIdentifierTcps = new LinkedHashSet<>();
	}

	/**
	 * Replays all TCP links into the link table and skips those already recorded.
	 */
	protected void dbSaveIPduIdentifierTcp(int ref) throws TresosDBException {
		if (dbIsPersistent())
			if (m_iPduIdentifierTcps != null) {
				for (ISoConIPduIdentifier o : m_iPduIdentifierTcps) {
					dbSetIPduIdentifierTcp(o, ref);
				}
			} else
				m_iPduIdentifierTcps = new LinkedHashSet<>();
	}

	/**
	 * Goes through the checked setter, so validation and relinking both apply.
	 */
	protected void setAbstractServiceInstance_(IAbstractServiceInstance abstractServiceInstance) {
		setAbstractServiceInstance(abstractServiceInstance);
	}

	/**
	 * Loads the owner link if needed and casts it to the implementation class. An owner of another
	 * IAbstractServiceInstance type would throw ClassCastException.
	 */
	protected AbstractServiceInstance getAbstractServiceInstance_() {
		dbLoadAbstractServiceInstance(false);
		return(AbstractServiceInstance) m_abstractServiceInstance;
	}

	/**
	 * Loads the current owner, ignores a call that changes nothing, validates the new owner, then
	 * relinks both sides.
	 */
	@Override
	public void setAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance) throws TresosDBException {
		dbLoadAbstractServiceInstance(false);
		if (m_abstractServiceInstance == abstractServiceInstance)
			return;
		checkSetAbstractServiceInstance(abstractServiceInstance);
		nonRecursiveSetAbstractServiceInstance(abstractServiceInstance);
	}

	/**
	 * Public so that the other side can relink without calling back. The old owner's back link is
	 * cleared first. Null deletes this group through dbUnsetAbstractServiceInstance and detaches
	 * it from its database. A new owner is first taken from whatever group it pointed at, then
	 * pointed at this group, and this group joins the owner's database.
	 */
	public void nonRecursiveSetAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance) throws TresosDBException {
		dbLoadAbstractServiceInstance(false);
		if (m_abstractServiceInstance == abstractServiceInstance)
			return;

		IAbstractServiceInstance old = m_abstractServiceInstance;
		if (old instanceof AbstractServiceInstance)
			((AbstractServiceInstance) old).nonRecursiveSetMethodActivationRoutingGroup(null);
		if (abstractServiceInstance == null) {
			m_abstractServiceInstance = null;
			dbUnsetAbstractServiceInstance(old);
			dbSetTresosDB(null);
		}

		m_abstractServiceInstance = abstractServiceInstance;

		if (m_abstractServiceInstance != null) {
			// Example: if instance S already links group G2, G2 is detached from S before S is
			// linked here, and that detach deletes G2 if it is stored.
			if (m_abstractServiceInstance.getMethodActivationRoutingGroup() instanceof PduActivationRoutingGroup)
				((PduActivationRoutingGroup) m_abstractServiceInstance.getMethodActivationRoutingGroup()).nonRecursiveSetAbstractServiceInstance(null);
			if (m_abstractServiceInstance instanceof AbstractServiceInstance)
				((AbstractServiceInstance) m_abstractServiceInstance).nonRecursiveSetMethodActivationRoutingGroup(this);
			// Adopting the owner's database makes the group part of whatever database its owner
			// lives in.
			dbSetTresosDB(m_abstractServiceInstance.dbGetTresosDB());
			dbSetAbstractServiceInstance(m_abstractServiceInstance);

		}

	}

	/**
	 * Null always passes, so detaching is never refused. A stored group with no owner counts as a
	 * root and cannot be given one, and entities from two different databases cannot be linked.
	 */
	private void checkSetAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance) throws TresosDBException {
		if (abstractServiceInstance == null)
			return;
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (abstractServiceInstance.dbGetTresosDB() != null))
			if (dbGetTresosDB() != abstractServiceInstance.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Called from dbDelete. Setting null makes nonRecursiveSetAbstractServiceInstance delete this
	 * group.
	 */
	protected void unsetAllAbstractServiceInstance() throws TresosDBException {
		setAbstractServiceInstance(null);
	}

	@Override
	public IAbstractServiceInstance getAbstractServiceInstance() throws TresosDBException {
		dbLoadAbstractServiceInstance(false);
		return m_abstractServiceInstance;
	}

	@Override
	public IAbstractServiceInstance getValidAbstractServiceInstance() throws TresosDBException {
		if (!isAbstractServiceInstanceValid())
			throw newInvalidQueryException("AbstractServiceInstance");
		return getAbstractServiceInstance();
	}

	/**
	 * Triggers the lazy load, unlike isEventGroupControlTypeValid, which only reads the field.
	 */
	@Override
	public boolean isAbstractServiceInstanceValid() throws TresosDBException {
		dbLoadAbstractServiceInstance(false);
		return m_abstractServiceInstance != null;
	}

	@Override
	public boolean isAbstractServiceInstanceOptional() {
		return true;
	}

	private void dbSetAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance) throws TresosDBException {
		dbSetAbstractServiceInstance(abstractServiceInstance, DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, int ref) throws TresosDBException {
	}

	/**
	 * Clearing the owner link deletes the group itself through dbDelete.
	 */
	private void dbUnsetAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance) {
		dbDelete();
	}

	/**
	 * Resolves the owner links of all groups from one joined query and marks slot 2. Unlike the
	 * set loaders, a plain call returns at once when the slot is loaded. This group's field is
	 * reset to null before the pairs are applied, so a group without a matching row ends with no
	 * owner. clearShortNameCache runs after the links change.
	 */
	protected void dbLoadAbstractServiceInstance(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse)
					if (cache.isLoaded(dbGetType(), 2))
						return;
				List<String> dbLoadAttributesAbstractServiceInstance = Arrays.asList(new String[] {"category", "uuid", "shortName", "majorVersion", "instanceIdentifier_AnyServiceInstanceId", "versionDrivenFindBehavior", "minorVersion_AnyVersionString", "serviceIdentifier", "autoRequire", "instanceIdentifier_Integer", "priority", "loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier", "autoAvailable", "minorVersion_Integer" });
				PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbLoadAbstractServiceInstance");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbLoadAbstractServiceInstance",
						    accessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", "SYS2_PduActivationRoutingGroup", "ID", "PduActivationRoutingGroup_AbstractServiceInstance_ID", dbLoadAttributesAbstractServiceInstance.toArray(new String[dbLoadAttributesAbstractServiceInstance.size()])));
					List<Pair<Long, IAbstractServiceInstance>> referencedIds = new ArrayList<>();
					AbstractServiceInstance.dbClassLoadAbstractServiceInstance(m_tresosDB, query, dbLoadAttributesAbstractServiceInstance, recurse, referencedIds);
					m_abstractServiceInstance = null;
					boolean isDbClassLoadPduActivationRoutingGroup = false;
					for (Pair<Long, IAbstractServiceInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPduActivationRoutingGroup other = (IPduActivationRoutingGroup) cache.getEntity(dbGetType(), id);
						if (other == null)
							if (isDbClassLoadPduActivationRoutingGroup == false) {
								// load all objects and try again
								dbClassLoadPduActivationRoutingGroup(m_tresosDB, false);
								isDbClassLoadPduActivationRoutingGroup = true;
								other = (IPduActivationRoutingGroup) cache.getEntity(dbGetType(), id);
							}
						// instanceof is false for null, so an id that could not be resolved is
						// skipped.
						if (other instanceof PduActivationRoutingGroup) {
							((PduActivationRoutingGroup) other).m_abstractServiceInstance = (IAbstractServiceInstance) referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					// After a failure the slot stays unmarked, so the next access tries the query
					// again.
					return;
				}
			}
		}
	}

	/**
	 * Used by association saves; acts only for a stored group that has an owner.
	 */
	protected void dbSaveAbstractServiceInstance(int ref) throws TresosDBException {
		if (dbIsPersistent())
			if (m_abstractServiceInstance != null) {
				dbSetAbstractServiceInstance(m_abstractServiceInstance, ref);
			}
	}

	protected void setConsumedEventGroup_(IConsumedEventGroup consumedEventGroup) {
		setConsumedEventGroup(consumedEventGroup);
	}

	protected ConsumedEventGroup getConsumedEventGroup_() {
		dbLoadConsumedEventGroup(false);
		return(ConsumedEventGroup) m_consumedEventGroup;
	}

	@Override
	public void setConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
		dbLoadConsumedEventGroup(false);
		if (m_consumedEventGroup == consumedEventGroup)
			return;
		checkSetConsumedEventGroup(consumedEventGroup);
		nonRecursiveSetConsumedEventGroup(consumedEventGroup);
	}

	/**
	 * Moves this group from the old event group's collection to the new one's through their
	 * non-recursive add and remove, so neither side calls back. Null deletes the group and
	 * detaches it from its database. A new owner's database is adopted.
	 */
	public void nonRecursiveSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
		dbLoadConsumedEventGroup(false);
		if (m_consumedEventGroup == consumedEventGroup)
			return;

		IConsumedEventGroup old = m_consumedEventGroup;
		if (old instanceof ConsumedEventGroup)
			((ConsumedEventGroup) old).nonRecursiveRemovePduActivationRoutingGroup(this);
		if (consumedEventGroup == null) {
			m_consumedEventGroup = null;
			dbUnsetConsumedEventGroup(old);
			dbSetTresosDB(null);
		}

		m_consumedEventGroup = consumedEventGroup;

		if (m_consumedEventGroup != null) {
			if (m_consumedEventGroup instanceof ConsumedEventGroup)
				((ConsumedEventGroup) m_consumedEventGroup).nonRecursiveAddPduActivationRoutingGroup(this);
			dbSetTresosDB(m_consumedEventGroup.dbGetTresosDB());
			dbSetConsumedEventGroup(m_consumedEventGroup);

		}

	}

	/**
	 * Same rules as the service-instance check: null passes, a stored root cannot gain an owner,
	 * and databases must match.
	 */
	private void checkSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
		if (consumedEventGroup == null)
			return;
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (consumedEventGroup.dbGetTresosDB() != null))
			if (dbGetTresosDB() != consumedEventGroup.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Called from dbDelete; a null owner deletes the group through dbUnsetConsumedEventGroup.
	 */
	protected void unsetAllConsumedEventGroup() throws TresosDBException {
		setConsumedEventGroup(null);
	}

	@Override
	public IConsumedEventGroup getConsumedEventGroup() throws TresosDBException {
		dbLoadConsumedEventGroup(false);
		return m_consumedEventGroup;
	}

	@Override
	public IConsumedEventGroup getValidConsumedEventGroup() throws TresosDBException {
		if (!isConsumedEventGroupValid())
			throw newInvalidQueryException("ConsumedEventGroup");
		return getConsumedEventGroup();
	}

	/**
	 * Goes through getConsumedEventGroup, so the lazy load runs first.
	 */
	@Override
	public boolean isConsumedEventGroupValid() throws TresosDBException {
		return getConsumedEventGroup() != null;
	}

	@Override
	public boolean isConsumedEventGroupOptional() {
		return true;
	}

	private void dbSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) throws TresosDBException {
		dbSetConsumedEventGroup(consumedEventGroup, DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetConsumedEventGroup(IConsumedEventGroup consumedEventGroup, int ref) throws TresosDBException {
	}

	private void dbUnsetConsumedEventGroup(IConsumedEventGroup consumedEventGroup) {
		dbDelete();
	}

	/**
	 * Same bulk scheme as the service-instance loader, on slot 3 with link column
	 * ConsumedEventGroup_PduActivationRoutingGroup_ID. This group's field is reset before the
	 * pairs are applied.
	 */
	protected void dbLoadConsumedEventGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse)
					if (cache.isLoaded(dbGetType(), 3))
						return;
				List<String> dbLoadAttributesConsumedEventGroup = Arrays.asList(new String[] {"category", "uuid", "shortName", "priority", "eventGroupIdentifier", "instanceIdentifier", "autoRequire" });
				PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbLoadConsumedEventGroup");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbLoadConsumedEventGroup",
						    accessor.createSelectIdsFromJoin("SYS2_ConsumedEventGroup", "ID", null, "SYS2_PduActivationRoutingGroup", "ID", "ConsumedEventGroup_PduActivationRoutingGroup_ID", dbLoadAttributesConsumedEventGroup.toArray(new String[dbLoadAttributesConsumedEventGroup.size()])));
					List<Pair<Long, IConsumedEventGroup>> referencedIds = new ArrayList<>();
					ConsumedEventGroup.dbClassLoadConsumedEventGroup(m_tresosDB, query, dbLoadAttributesConsumedEventGroup, recurse, referencedIds);
					m_consumedEventGroup = null;
					boolean isDbClassLoadPduActivationRoutingGroup = false;
					for (Pair<Long, IConsumedEventGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPduActivationRoutingGroup other = (IPduActivationRoutingGroup) cache.getEntity(dbGetType(), id);
						if (other == null)
							if (isDbClassLoadPduActivationRoutingGroup == false) {
								// load all objects and try again
								dbClassLoadPduActivationRoutingGroup(m_tresosDB, false);
								isDbClassLoadPduActivationRoutingGroup = true;
								other = (IPduActivationRoutingGroup) cache.getEntity(dbGetType(), id);
							}
						// An id that could not be resolved is null here and is skipped.
						if (other instanceof PduActivationRoutingGroup) {
							((PduActivationRoutingGroup) other).m_consumedEventGroup = (IConsumedEventGroup) referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}

	protected void dbSaveConsumedEventGroup(int ref) throws TresosDBException {
		if (dbIsPersistent())
			if (m_consumedEventGroup != null) {
				dbSetConsumedEventGroup(m_consumedEventGroup, ref);
			}
	}

	protected void setEventHandler_(IEventHandler eventHandler) {
		setEventHandler(eventHandler);
	}

	protected EventHandler getEventHandler_() {
		dbLoadEventHandler(false);
		return(EventHandler) m_eventHandler;
	}

	@Override
	public void setEventHandler(IEventHandler eventHandler) throws TresosDBException {
		dbLoadEventHandler(false);
		if (m_eventHandler == eventHandler)
			return;
		checkSetEventHandler(eventHandler);
		nonRecursiveSetEventHandler(eventHandler);
	}

	/**
	 * Moves this group between event handlers through their non-recursive remove and add. Null
	 * deletes the group and detaches its database; a new handler's database is adopted.
	 */
	public void nonRecursiveSetEventHandler(IEventHandler eventHandler) throws TresosDBException {
		dbLoadEventHandler(false);
		if (m_eventHandler == eventHandler)
			return;

		IEventHandler old = m_eventHandler;
		if (old instanceof EventHandler)
			((EventHandler) old).nonRecursiveRemovePduActivationRoutingGroup(this);
		if (eventHandler == null) {
			m_eventHandler = null;
			dbUnsetEventHandler(old);
			dbSetTresosDB(null);
		}

		m_eventHandler = eventHandler;

		if (m_eventHandler != null) {
			if (m_eventHandler instanceof EventHandler)
				((EventHandler) m_eventHandler).nonRecursiveAddPduActivationRoutingGroup(this);
			dbSetTresosDB(m_eventHandler.dbGetTresosDB());
			dbSetEventHandler(m_eventHandler);

		}

	}

	/**
	 * Same three rules as the other owner checks.
	 */
	private void checkSetEventHandler(IEventHandler eventHandler) throws TresosDBException {
		if (eventHandler == null)
			return;
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (eventHandler.dbGetTresosDB() != null))
			if (dbGetTresosDB() != eventHandler.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Called from dbDelete; clearing the handler deletes the group.
	 */
	protected void unsetAllEventHandler() throws TresosDBException {
		setEventHandler(null);
	}

	@Override
	public IEventHandler getEventHandler() throws TresosDBException {
		dbLoadEventHandler(false);
		return m_eventHandler;
	}

	@Override
	public IEventHandler getValidEventHandler() throws TresosDBException {
		if (!isEventHandlerValid())
			throw newInvalidQueryException("EventHandler");
		return getEventHandler();
	}

	/**
	 * Runs the lazy load through getEventHandler.
	 */
	@Override
	public boolean isEventHandlerValid() throws TresosDBException {
		return getEventHandler() != null;
	}

	@Override
	public boolean isEventHandlerOptional() {
		return true;
	}

	private void dbSetEventHandler(IEventHandler eventHandler) throws TresosDBException {
		dbSetEventHandler(eventHandler, DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetEventHandler(IEventHandler eventHandler, int ref) throws TresosDBException {
	}

	private void dbUnsetEventHandler(IEventHandler eventHandler) {
		dbDelete();
	}

	/**
	 * Loads the handler links of all groups on slot 4 through link column
	 * EventHandler_PduActivationRoutingGroup_ID, and resets this group's field before applying
	 * pairs.
	 */
	protected void dbLoadEventHandler(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse)
					if (cache.isLoaded(dbGetType(), 4))
						return;
				List<String> dbLoadAttributesEventHandler = Arrays.asList(new String[] {"category", "uuid", "shortName", "multicastThreshold", "eventGroupIdentifier" });
				PreparedStatement query = accessor.getPreparedStatement("PduActivationRoutingGroup_dbLoadEventHandler");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("PduActivationRoutingGroup_dbLoadEventHandler",
						    accessor.createSelectIdsFromJoin("SYS2_EventHandler", "ID", null, "SYS2_PduActivationRoutingGroup", "ID", "EventHandler_PduActivationRoutingGroup_ID", dbLoadAttributesEventHandler.toArray(new String[dbLoadAttributesEventHandler.size()])));
					List<Pair<Long, IEventHandler>> referencedIds = new ArrayList<>();
					EventHandler.dbClassLoadEventHandler(m_tresosDB, query, dbLoadAttributesEventHandler, recurse, referencedIds);
					m_eventHandler = null;
					boolean isDbClassLoadPduActivationRoutingGroup = false;
					for (Pair<Long, IEventHandler> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPduActivationRoutingGroup other = (IPduActivationRoutingGroup) cache.getEntity(dbGetType(), id);
						if (other == null)
							if (isDbClassLoadPduActivationRoutingGroup == false) {
								// load all objects and try again
								dbClassLoadPduActivationRoutingGroup(m_tresosDB, false);
								isDbClassLoadPduActivationRoutingGroup = true;
								other = (IPduActivationRoutingGroup) cache.getEntity(dbGetType(), id);
							}
						if (other instanceof PduActivationRoutingGroup) {
							((PduActivationRoutingGroup) other).m_eventHandler = (IEventHandler) referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}

	/**
	 * Acts only for a stored group that has a handler.
	 */
	protected void dbSaveEventHandler(int ref) throws TresosDBException {
		if (dbIsPersistent())
			if (m_eventHandler != null) {
				dbSetEventHandler(m_eventHandler, ref);
			}
	}

	// Model API
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the thirteen owner types known to the generic model layer; modelGetParent consults
		// only the three stored links.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAbstractServiceInstance.class, IApplicationEndpoint.class, ICommunicationCluster.class, IConsumedEventGroup.class, IConsumedServiceInstance.class, IEthernetPhysicalChannel.class, IEventHandler.class, IProvidedServiceInstance.class, IServiceInstanceCollectionSet.class, ISoAdConfig.class, ISocketAddress.class });
	}

	/**
	 * Each getter can trigger its lazy load, so this call can run queries. With no owner it
	 * returns null, which modelHasParent and the owner checks treat as a root entity.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getAbstractServiceInstance();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getConsumedEventGroup();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getEventHandler();
		if (parent != null)
			return parent;

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a transient group with a new UUID, no name and no database.
	 */
	@Override
	public IClassEntity newInstance() {
		return new PduActivationRoutingGroup();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}

	/**
	 * This entity has no child features, so every name-based child query here and below throws
	 * CODE_INVALID_TYPE, whatever the name.
	 */
	@Override
	@SuppressWarnings("fallthrough")
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	@SuppressWarnings("fallthrough")
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built lazily on first use and shared by all instances as a read-only list.
	 */
	private static List<String> s_modelReferenceNames = null;

	@SuppressWarnings("fallthrough")
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {"iPduIdentifierUdp", "iPduIdentifierTcp" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Collects the UDP identifiers and then the TCP ones, each loaded and pruned by its getter. An
	 * identifier linked in both tables appears twice.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduIdentifierUdps());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduIdentifierTcps());
		return results;
	}

	/**
	 * An unknown name throws rather than returning an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "iPduIdentifierUdp":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduIdentifierUdps());
			break;
		case "iPduIdentifierTcp":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduIdentifierTcps());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "iPduIdentifierUdp":
			return false;
		case "iPduIdentifierTcp":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "iPduIdentifierUdp":
			return true;
		case "iPduIdentifierTcp":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "iPduIdentifierUdp":
			return false;
		case "iPduIdentifierTcp":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks the type of ref before delegating, so a wrong type fails with CODE_INVALID_TYPE
	 * instead of a ClassCastException. The add still applies its duplicate and database checks.
	 */
	@Override
	@SuppressWarnings("fallthrough")
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "iPduIdentifierUdp":
			if (!(ref instanceof ISoConIPduIdentifier))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoConIPduIdentifier.class.getSimpleName());
			addIPduIdentifierUdp((ISoConIPduIdentifier) ref);
			break;
		case "iPduIdentifierTcp":
			if (!(ref instanceof ISoConIPduIdentifier))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoConIPduIdentifier.class.getSimpleName());
			addIPduIdentifierTcp((ISoConIPduIdentifier) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Type-checks like the add. Removing an entry that is not linked is ignored.
	 */
	@Override
	@SuppressWarnings("fallthrough")
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "iPduIdentifierUdp":
			if (!(ref instanceof ISoConIPduIdentifier))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoConIPduIdentifier.class.getSimpleName());
			removeIPduIdentifierUdp((ISoConIPduIdentifier) ref);
			break;
		case "iPduIdentifierTcp":
			if (!(ref instanceof ISoConIPduIdentifier))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoConIPduIdentifier.class.getSimpleName());
			removeIPduIdentifierTcp((ISoConIPduIdentifier) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "iPduIdentifierUdp":
			return false;
		case "iPduIdentifierTcp":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("fallthrough")
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "iPduIdentifierUdp":
			return ISoConIPduIdentifier.class;
		case "iPduIdentifierTcp":
			return ISoConIPduIdentifier.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// Built on first use; the order matches the columns used by dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName", "eventGroupControlType" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a single value otherwise.
	 */
	@Override
	@SuppressWarnings("fallthrough")
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "eventGroupControlType":
			if (isEventGroupControlTypeValid())
				results.add(getEventGroupControlType());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values only, without names. Invalid attributes are left out, so positions shift: with
	 * category unset, uuid comes first.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if (isEventGroupControlTypeValid())
			results.add(getEventGroupControlType());
		return results;
	}

	/**
	 * value is cast to the attribute type without a check, so a mismatched type throws
	 * ClassCastException. Each setter writes through when the entity is stored.
	 */
	@Override
	@SuppressWarnings("fallthrough")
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
		case "eventGroupControlType":
			setEventGroupControlType((EventGroupControlTypeEnum) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored: the named attribute is cleared whatever was passed.
	 */
	@Override
	@SuppressWarnings("fallthrough")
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
		case "eventGroupControlType":
			setEventGroupControlTypeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	@SuppressWarnings({ "unused", "fallthrough" })
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "eventGroupControlType":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings({ "rawtypes", "fallthrough" })
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "eventGroupControlType":
			return EventGroupControlTypeEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier can check this entity; it runs the superclass checks first, then
	 * the type-specific one. A null or foreign verifier adds a status entry naming this class, and
	 * nothing is recorded when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyPduActivationRoutingGroup(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.PduActivationRoutingGroup"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.PduActivationRoutingGroup"));
		}
	}

	/**
	 * Looked up by the factory's model type and the fixed entity name, so all instances share the
	 * same definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PduActivationRoutingGroup");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PduActivationRoutingGroup", attributeName);
	}

	/**
	 * Equal names, including two nulls, return early, and during dbLoad the name is set directly.
	 * Otherwise an owning ConsumedEventGroup, or failing that an EventHandler, is told of the
	 * rename under its own lock before the field changes. A parent of any other type throws. An
	 * AbstractServiceInstance owner is not consulted.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if ((m_shortName == shortName) || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		if (m_dbLoop) {
			super.setShortName(shortName);
			return;
		}
		IEntity parent;
		// getConsumedEventGroup can run the lazy load and so query the database.
		parent = getConsumedEventGroup();
		if (parent != null) {
			if (parent instanceof ConsumedEventGroup)
				synchronized (parent) {
					((ConsumedEventGroup) parent).renamePduActivationRoutingGroup(this, shortName);
					super.setShortName(shortName);
				}
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ConsumedEventGroup.class.getSimpleName());
			return;
		}
		// Reached only when no event group owns this group.
		parent = getEventHandler();
		if (parent != null) {
			if (parent instanceof EventHandler)
				synchronized (parent) {
					((EventHandler) parent).renamePduActivationRoutingGroup(this, shortName);
					super.setShortName(shortName);
				}
			else
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EventHandler.class.getSimpleName());
			return;
		}
		// no parent to notify about the rename
		super.setShortName(shortName);
	}

}
