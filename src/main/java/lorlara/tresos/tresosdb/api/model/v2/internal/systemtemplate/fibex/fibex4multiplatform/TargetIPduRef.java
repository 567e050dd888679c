/*
 * Stores target I-PDU reference entities in the SYS2_TargetIPduRef table and keeps their three
 * links in step in memory and in the database. The static dbClassLoad methods run a prepared query
 * and turn each row into an instance through the shared PersistentEntityCache, so one ID always
 * yields one object; they can also load each instance's links. The links are a reference to a PDU
 * triggering, kept as a column on this row; a default-value child, whose own row points back here;
 * and an owning I-PDU mapping, which is also the model parent. Each link getter first runs a lazy
 * class-wide load, guarded by a per-link loaded flag in the cache, which fills that field on every
 * cached instance at once. Saving inserts the row and then writes the child and reference columns,
 * inside a transaction that is opened only when the caller has none.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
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
 * An instance counts as stored only while it has a TresosDB and a non-negative m_dbId. dbDelete
 * resets the ID to -1, and dbLoad refuses a negative one. TresosDBException is unchecked: the
 * model methods below throw it without declaring it, so the wrapper setters and getters pass it on
 * to their callers.
 */
public class TargetIPduRef extends AbstractARObject implements IPersistentEntity, ITargetIPduRef, IConstants, IModelElementNames {

	//
	// DB type
	//

	public Class<? extends IEntity> getClassType() {
		return ITargetIPduRef.class;
	}

	/**
	 * The implementation class, not the interface, is the key for getEntity, isLoaded and
	 * setLoaded in this file. This lets the lazy link loaders and the class loaders share the same
	 * cache entries.
	 */
	public Class<?> dbGetType() {
		return TargetIPduRef.class;
	}

	//
	// Constructors
	//

	public TargetIPduRef() {
	}

	@Deprecated
	public TargetIPduRef(TresosDB tresosDB, long id) {
		// The DB and ID are set before dbLoad runs, because dbLoad throws when either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * This constructor is for callers that already hold the result row and attribute list. dbLoad
	 * here reads no columns from the row.
	 */
	@Deprecated
	public TargetIPduRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the DB is unchanged keeps the update from being passed down to the
		// child again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// The default value is a child, so it follows its owner into the same TresosDB.
		if (m_defaultValue != null) {
			((AbstractARObject) m_defaultValue).dbSetTresosDB(tresosDB);
		}
	}

	//
	// class loading methods
	//

	public static LinkedHashSet<ITargetIPduRef> dbClassLoadTargetIPduRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is registered under its key on first use, so later calls reuse it instead
		// of building it again.
		PreparedStatement selectIds = accessor.getPreparedStatement("TargetIPduRef_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TargetIPduRef_selectIds", accessor.createSelectIds("SYS2_TargetIPduRef", "ID", null, null));
		}
		// Null attributes make each new instance load itself through the ID constructor.
		return TargetIPduRef.dbClassLoadTargetIPduRef(tresosDB, selectIds, null, recurse);
	}

	public static ITargetIPduRef dbClassLoadTargetIPduRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is built and registered on each call, then bound to the single ID.
		PreparedStatement selectClassById = accessor.createPreparedStatement("TargetIPduRef_selectClassById", accessor.createSelectRowById("SYS2_TargetIPduRef", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A bind failure is queued on the TresosDB and reported as null instead of being
			// thrown.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITargetIPduRef> loadedClasses = TargetIPduRef.dbClassLoadTargetIPduRef(tresosDB, selectClassById, null, recurse);
		// Only the first loaded instance is returned. An empty or null set gives null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ITargetIPduRef> dbClassLoadTargetIPduRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no list for referring IDs.
		return TargetIPduRef.dbClassLoadTargetIPduRef(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, each created instance is added to it, paired with the long value
	 * in the last column of its row.
	 */
	public static LinkedHashSet<ITargetIPduRef> dbClassLoadTargetIPduRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITargetIPduRef>> referingIds) {
		LinkedHashSet<ITargetIPduRef> classes = new LinkedHashSet<ITargetIPduRef>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result = null;

			// The query and the row reading hold the accessor lock. Loading the links, further
			// down, runs after the lock is released.
			synchronized (accessor) {
				// query data
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued as a select error, and the empty set is returned
					// instead of an exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// read all rows
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// The column count is looked up only when referring IDs are wanted, because the
				// last column holds that ID; -1 marks it as unused. A row that fails to convert
				// yields null and is skipped.
				while (result.next()) {
					ITargetIPduRef o = TargetIPduRef.dbClassLoadCreateClassTargetIPduRef(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITargetIPduRef>(new Long(result.getLong(columns)), o));
					}
				}

				// cleanup
				result.close();
			}

			// recurse
			if (recurse) {
				// With recurse set, every collected instance then loads its three links through
				// dbLoadReferenced.
				for (ITargetIPduRef o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static ITargetIPduRef dbClassLoadCreateClassTargetIPduRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			@SuppressWarnings("unused")
			int columnID = 1;
			// The first column of each row is the entity ID.
			long id = result.getLong(columnID++);

			// check whether object already is loaded
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A cached instance is returned unchanged, so loading the same row again gives the
			// shared object and keeps its in-memory state.
			ITargetIPduRef o = (ITargetIPduRef) accessor.getPersistentEntityCache().getEntity(TargetIPduRef.class, id);
			if (o != null) {
				return o;
			}

			// create & init object
			if (attributes == null) {
				o = new TargetIPduRef(tresosDB, id);
			} else {
				o = new TargetIPduRef(tresosDB, id, result, attributes);
			}
			// New instances are cached before returning, so later rows and the link loaders find
			// them by ID.
			accessor.getPersistentEntityCache().addEntity(((IPersistentEntity) o));

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	//
	// consistency methods
	//

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks run before any lock is taken. An unsaved or detached instance cannot be
		// loaded.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The class has no columns of its own to read, so loading only resets m_customAttributes
		// under the accessor lock and reports success.
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	public void dbLoadReferenced() throws TresosDBException {
		// Passing false lets each loader return at once when its class-wide flag is already set.
		dbLoadTargetIPdu(false);
		dbLoadDefaultValue(false);
		dbLoadIPduMapping(false);
	}

	public void dbSave() throws TresosDBException {
		// An instance that was never saved is left unsaved here. dbSave(TresosDB) is the call that
		// inserts it.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// If the inherited m_dbLoop flag is set, the whole call does nothing.
		if (m_dbLoop) {
			return;
		}
		// A stored instance cannot be saved into a different TresosDB.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set, and at least one of the bits in DB_SAVE_BOTH must be present.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a TresosDB for an instance that is already stored only continues for an
		// associations-only pass. For example, dbSave(db) on a stored instance passes
		// DB_SAVE_BOTH, which is not DB_SAVE_ASSOCIATIONS, so it returns here.
		if ((tresosDB != null) && (m_dbId >= 0)) {
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}
		// A null argument means the instance's own DB. Otherwise the instance takes the given DB
		// before its row exists.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent, when there is one, must already belong to the DB being saved into.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running, so a nested save joins the caller's
		// transaction and leaves the commit to it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// save object data
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);
				dbSaveDefaultValue(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TargetIPduRef_insertSingleAttributes");
				try {
					// single attributes
					if (insertSingleAttributes == null) {
						// The row has no columns of its own, so inserting it only creates the ID.
						insertSingleAttributes = accessor.createPreparedStatement("TargetIPduRef_insertSingleAttributes", accessor.createInsertRow("SYS2_TargetIPduRef", null, new String[] { }));
					}
					// Anything other than exactly one inserted row is queued as an error.
					// Returning here skips the commit, so if this call opened the transaction, the
					// finally block rolls it back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// queryId returns the ID the insert produced. From here on, the instance
					// counts as stored.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// custom attributes
				dbSaveCustomAttributes();
				// This instance is cached before the child is saved, so lookups by ID during that
				// save find it. The child is then saved with DB_SAVE_ENTITY, which gives it an ID
				// and sets its parent key. With the associations bit set, as in DB_SAVE_BOTH, the
				// target reference column is written too.
				accessor.getPersistentEntityCache().addEntity(this);

				// save sub-classes
				dbSaveDefaultValue(DB_SAVE_ENTITY);

				// save references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveTargetIPdu(DB_SAVE_ASSOCIATIONS);
					dbSaveDefaultValue(DB_SAVE_ASSOCIATIONS);
					dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// A transaction still open here means this call began it and did not reach the commit,
			// for example after an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	public void dbDelete() throws TresosDBException {
		// Deleting an instance that was never stored does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// The child, the reference and the owner are cleared first, so no link still points at
		// this row when it is removed.
		unsetAllDefaultValue();
		unsetAllTargetIPdu();
		unsetAllIPduMapping();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		// database access
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// proper attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TargetIPduRef_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TargetIPduRef_removeSingleAttributes", accessor.deleteRowById("SYS2_TargetIPduRef", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// A failed delete statement is queued, not thrown, and the transaction still
				// commits.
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

		// The cache entry is removed first. Clearing the DB and ID then makes dbIsPersistent
		// false, so a second dbDelete returns at once.
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	//
	// associations - single reference
	//

	protected void setTargetIPdu_(IPduTriggering targetIPdu) {
		// This wrapper declares no exception, but a TresosDBException from the setter still
		// reaches the caller, because it is unchecked.
		setTargetIPdu(targetIPdu);
	}

	protected PduTriggering getTargetIPdu_() {
		// Loading and then checking drops a target that has left the DB, so the cast only ever
		// sees a current target or null.
		dbLoadTargetIPdu(false);
		checkTargetIPdu();
		return (PduTriggering) m_targetIPdu;
	}

	public void setTargetIPdu(IPduTriggering targetIPdu) throws TresosDBException {
		// Loading first makes the identity check compare against the stored target and not against
		// a field that has not been filled yet.
		dbLoadTargetIPdu(false);
		if (m_targetIPdu == targetIPdu) {
			return;
		}
		// The DB check runs before the old link is unset, so a rejected argument leaves the
		// current target in place.
		checkSetTargetIPdu(targetIPdu);
		if (m_targetIPdu != null) {
			// Unsetting nulls the column and clears the written flag, so the set that follows
			// writes the new ID.
			dbUnsetTargetIPdu(m_targetIPdu);
		}
		m_targetIPdu = targetIPdu;
		if (m_targetIPdu != null) {
			dbSetTargetIPdu(m_targetIPdu);
		}
	}

	private void checkSetTargetIPdu(IPduTriggering targetIPdu) throws TresosDBException {
		if (targetIPdu == null) {
			return;
		}
		// Both sides must share one TresosDB, unless either of them is not stored yet.
		if ((dbGetTresosDB() != null) && (targetIPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != targetIPdu.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTargetIPdu() throws TresosDBException {
		// Clearing goes through the normal setter, so the column is set to NULL as well.
		setTargetIPdu(null);
	}

	public IPduTriggering getTargetIPdu() throws TresosDBException {
		dbLoadTargetIPdu(false);
		checkTargetIPdu();
		return m_targetIPdu;
	}

	public IPduTriggering getValidTargetIPdu() throws TresosDBException {
		if (!isTargetIPduValid()) {
			// Throws instead of returning null. The target is a required link, as
			// isTargetIPduOptional reports.
			throw newInvalidQueryException("TargetIPdu");
		}
		return getTargetIPdu();
	}

	public boolean isTargetIPduValid() throws TresosDBException {
		dbLoadTargetIPdu(false);
		checkTargetIPdu();
		return m_targetIPdu != null;
	}

	@Override
	public boolean isTargetIPduOptional() {
            return false;
    }
	
	private void checkTargetIPdu() throws TresosDBException {
		// Only a stored instance prunes its reference. If the target is no longer stored, the
		// reference is cleared through setTargetIPdu(null), which also nulls the column.
		if (dbIsPersistent()) {
			if ((m_targetIPdu != null) && !m_targetIPdu.dbIsPersistent()) {
				setTargetIPdu(null);
			}
		}
	}

	/**
	 * Kept in memory even for unsaved instances. It is written to TargetIPduRef_TargetIPdu_ID once
	 * both sides are stored.
	 */
	private IPduTriggering m_targetIPdu = null;

	private void dbSetTargetIPdu(IPduTriggering targetIPdu) throws TresosDBException {
		dbSetTargetIPdu(targetIPdu, DB_SAVE_BOTH);
	}

	/**
	 * True once the column holds the current target, so repeated set calls skip the update.
	 * dbUnsetTargetIPdu resets it.
	 */
	private boolean m_dbIsSetTargetIPdu = false;

	private void dbSetTargetIPdu(IPduTriggering targetIPdu, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A stored instance cannot point at an unsaved target, because the column needs
				// the target's ID.
				if (!targetIPdu.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							       TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TargetIPduRef", "targetIPdu", getNearestIdentifiableAsPath(), "IPduTriggering"));
				}

				if (!m_dbIsSetTargetIPdu) {
					long otherId = targetIPdu.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbSetTargetIPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TargetIPduRef_dbSetTargetIPdu", accessor.createUpdateRow("SYS2_TargetIPduRef", "ID", null, new String[] {"TargetIPduRef_TargetIPdu_ID"}));
						}
						// Parameter 1 is the new column value and parameter 2 is the ID of the row
						// to update.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetTargetIPdu = true;
					} catch (SQLException e) {
						// Update failures are queued, and the flag stays false, so a later
						// dbSaveTargetIPdu tries the write again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetTargetIPdu(IPduTriggering targetIPdu) {
		if (dbIsPersistent()) {
			if (m_dbIsSetTargetIPdu) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbSetTargetIPdu");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TargetIPduRef_dbSetTargetIPdu", accessor.createUpdateRow("SYS2_TargetIPduRef", "ID", null, new String[] {"TargetIPduRef_TargetIPdu_ID"}));
						}
						// Writing NULL into the column removes the reference from this row.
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
		}
		// The flag is cleared even for unsaved instances, so a later save writes the column.
		m_dbIsSetTargetIPdu = false;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void dbLoadTargetIPdu(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}

		// object should be cached
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 0 of the cache's loaded flags marks this link as loaded for every
			// TargetIPduRef. recurse=true skips that check and runs the query again.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}

			// These attributes are fetched with each PDU triggering in the same join query.
			List<String> dbLoadAttributesTargetIPdu = Arrays.asList("category", "uuid", "shortName");
			PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbLoadTargetIPdu");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("TargetIPduRef_dbLoadTargetIPdu",
												   accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null,
																				"SYS2_TargetIPduRef", "ID", "TargetIPduRef_TargetIPdu_ID",
																				dbLoadAttributesTargetIPdu.toArray(new String[dbLoadAttributesTargetIPdu.size()])));
				}
				// Each pair holds the ID of the referring TargetIPduRef and the triggering it
				// points at.
				List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
				PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesTargetIPdu, recurse, (List) referencedIds);

				// This field is reset first, so if no row names this instance, its target stays
				// null.
				m_targetIPdu = null;
				boolean isDbClassLoadTargetIPduRef = false;
				for (Pair<Long, IPduTriggering> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ITargetIPduRef other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
					// A referrer missing from the cache triggers a load of all TargetIPduRef rows,
					// at most once per call, and the lookup is tried again. A referrer still
					// missing after that is skipped.
					if ((other == null) && !isDbClassLoadTargetIPduRef) {
						TargetIPduRef.dbClassLoadTargetIPduRef(m_tresosDB, false);
						isDbClassLoadTargetIPduRef = true;
						other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
					}
					// Each result is written into the cached instance it belongs to, not only into
					// this one, and is marked as written because it came from the database.
					if (other instanceof TargetIPduRef) {
						((TargetIPduRef) other).m_targetIPdu = referencedId.getLast();
						((TargetIPduRef) other).m_dbIsSetTargetIPdu = true;
					}
				}
				// The flag is set even when no rows came back, so later calls skip the query.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				// A failed query is queued and the flag stays unset, so the next access runs the
				// query again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveTargetIPdu(int ref) throws TresosDBException {
		// Only a stored instance with a target has anything to write, and the written flag decides
		// whether the update actually runs.
		if (dbIsPersistent() && (m_targetIPdu != null)) {
			dbSetTargetIPdu(m_targetIPdu, ref);
		}
	}

	//
	// associations - child
	//

	protected void setDefaultValue_(IPduMappingDefaultValue defaultValue) {
		setDefaultValue(defaultValue);
	}

	protected PduMappingDefaultValue getDefaultValue_() {
		dbLoadDefaultValue(false);
		return (PduMappingDefaultValue) m_defaultValue;
	}

	public void setDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		dbLoadDefaultValue(false);
		if (m_defaultValue == defaultValue) {
			return;
		}
		checkSetDefaultValue(defaultValue);

		// The change goes through the child's nonRecursiveSetTargetIPduRef instead of assigning
		// m_defaultValue here. In the null case the current child is the one detached; it cannot
		// be null, because the identity check above returned when both were null.
		if (defaultValue == null) {
			((PduMappingDefaultValue) m_defaultValue).nonRecursiveSetTargetIPduRef(null);
		} else {
			((PduMappingDefaultValue) defaultValue).nonRecursiveSetTargetIPduRef(this);
		}
	}

	/**
	 * Assigns only this side of the link. A null argument clears the field without touching the
	 * database.
	 */
	public void nonRecursiveSetDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		dbLoadDefaultValue(false);
		if (m_defaultValue == defaultValue) {
			return;
		}
		m_defaultValue = defaultValue;
		if (m_defaultValue != null) {
			// A non-null child is saved if needed, and its parent key is then set to this row.
			dbSetDefaultValue(m_defaultValue);
		}
	}

	private void checkSetDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		if (defaultValue == null) {
			return;
		}
		// A stored child with no parent is a root entity and cannot be adopted.
		IClassEntity parent = ((IClassEntity) defaultValue).modelGetParent();
		if ((defaultValue.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Owner and child must share a TresosDB, unless one of them is not stored yet.
		if ((dbGetTresosDB() != null) && (defaultValue.dbGetTresosDB() != null) && (dbGetTresosDB() != defaultValue.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllDefaultValue() throws TresosDBException {
		setDefaultValue(null);
	}

	public IPduMappingDefaultValue getDefaultValue() throws TresosDBException {
		dbLoadDefaultValue(false);
		return m_defaultValue;
	}

	public IPduMappingDefaultValue getValidDefaultValue() throws TresosDBException {
		if (!isDefaultValueValid()) {
			throw newInvalidQueryException("DefaultValue");
		}
		return getDefaultValue();
	}

	public boolean isDefaultValueValid() throws TresosDBException {
		dbLoadDefaultValue(false);
		return m_defaultValue != null;
	}

	@Override
	public boolean isDefaultValueOptional() {
            return true;
    }
	
	/**
	 * The key for this link is the child's PduMappingDefaultValue_TargetIPduRef_ID column, so this
	 * field is filled from the child's row.
	 */
	private IPduMappingDefaultValue m_defaultValue = null;

	private void dbSetDefaultValue(IPduMappingDefaultValue defaultValue) throws TresosDBException {
		dbSetDefaultValue(defaultValue, DB_SAVE_BOTH);
	}

	private void dbSetDefaultValue(IPduMappingDefaultValue defaultValue, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so that it has an ID. A stored child is saved
				// again only for an associations pass.
				if (!defaultValue.dbIsPersistent()) {
					((IPersistentEntity) defaultValue).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) defaultValue).dbSave(m_tresosDB, ref);
				}
				long otherId = defaultValue.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbSetDefaultValue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TargetIPduRef_dbSetDefaultValue", accessor.createUpdateRow("SYS2_PduMappingDefaultValue", "ID", null, new String[] {"PduMappingDefaultValue_TargetIPduRef_ID"}));
					}

					// The child's row gets this instance's ID as its parent key.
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

	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void dbLoadDefaultValue(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}

		// object should be cached
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 1 holds the loaded flag for default values.
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}

			// No extra attributes are requested when loading default values.
			List<String> dbLoadAttributesDefaultValue = Arrays.asList();
			PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbLoadDefaultValue");

			try {
				if (query == null) {
					// Selects default-value rows through their TargetIPduRef key column instead of
					// joining on this table.
					query = accessor.createPreparedStatement("TargetIPduRef_dbLoadDefaultValue",
												    accessor.createSelectRow("SYS2_PduMappingDefaultValue", "ID", null,
																	   "PduMappingDefaultValue_TargetIPduRef_ID",
																	   dbLoadAttributesDefaultValue.toArray(new String[dbLoadAttributesDefaultValue.size()])));
				}
				List<Pair<Long, IPduMappingDefaultValue>> referencedIds = new ArrayList<Pair<Long, IPduMappingDefaultValue>>();
				PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue(m_tresosDB, query, dbLoadAttributesDefaultValue, recurse, (List) referencedIds);

				// This field is reset first, so an instance with no child row ends up with null.
				// Results go to the cached owner named by each pair.
				m_defaultValue = null;
				boolean isDbClassLoadTargetIPduRef = false;
				for (Pair<Long, IPduMappingDefaultValue> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ITargetIPduRef other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
					// As in the target loader, all TargetIPduRef rows are loaded at most once per
					// call for referrers not yet cached.
					if ((other == null) && !isDbClassLoadTargetIPduRef) {
						TargetIPduRef.dbClassLoadTargetIPduRef(m_tresosDB, false);
						isDbClassLoadTargetIPduRef = true;
						other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof TargetIPduRef) {
						((TargetIPduRef) other).m_defaultValue = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				// Failures are queued as update errors, and the loaded flag stays unset.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveDefaultValue(int ref) throws TresosDBException {
		// ref is passed through to the child's dbSave when the child is written.
		if (dbIsPersistent() && (m_defaultValue != null)) {
			dbSetDefaultValue(m_defaultValue, ref);
		}
	}

	//
	// IPduMapping
	//

	protected void setIPduMapping_(IIPduMapping iPduMapping) {
		setIPduMapping(iPduMapping);
	}

	protected IPduMapping getIPduMapping_() {
		dbLoadIPduMapping(false);
		return (IPduMapping) m_iPduMapping;
	}

	public void setIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbLoadIPduMapping(false);
		if (m_iPduMapping == iPduMapping) {
			return;
		}
		// Rejects a new owner when this instance is stored and has no current owner, or when the
		// owner lives in another DB.
		checkSetIPduMapping(iPduMapping);

		nonRecursiveSetIPduMapping(iPduMapping);
	}

	/**
	 * Keeps both ends of the owner link in step without calling back into setIPduMapping.
	 */
	public void nonRecursiveSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbLoadIPduMapping(false);
		if (m_iPduMapping == iPduMapping) {
			return;
		}
		IIPduMapping old = m_iPduMapping;
		// The old owner's pointer to this instance is cleared first.
		if (old instanceof IPduMapping) {
			((IPduMapping) old).nonRecursiveSetTargetIPdu(null);
		}
		// Clearing the owner removes this instance from the database: dbUnsetIPduMapping runs
		// dbDelete, and the DB is then detached from it and from its child.
		if (iPduMapping == null) {
			m_iPduMapping = null;
			dbUnsetIPduMapping(old);
			dbSetTresosDB(null);
		}

		// For null this only repeats the clearing. For a new owner, both sides are linked.
		m_iPduMapping = iPduMapping;
		if (m_iPduMapping != null) {
			// If the new owner already holds another TargetIPduRef, that one is released with
			// nonRecursiveSetIPduMapping(null); for a stored instance this runs the delete path
			// above.
			if (m_iPduMapping.getTargetIPdu() instanceof TargetIPduRef) {
				((TargetIPduRef) m_iPduMapping.getTargetIPdu()).nonRecursiveSetIPduMapping(null);
			}
			if (m_iPduMapping instanceof IPduMapping) {
				((IPduMapping) m_iPduMapping).nonRecursiveSetTargetIPdu(this);
			}

			// This instance takes the owner's DB, and dbSetTresosDB passes it on to the
			// default-value child.
			dbSetTresosDB(m_iPduMapping.dbGetTresosDB());
			dbSetIPduMapping(m_iPduMapping);
		}
	}

	private void checkSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		if (iPduMapping == null) {
			return;
		}
		// modelHasParent reads the owner field, so a stored instance without an owner counts as a
		// root here.
		if ((dbGetTresosDB() != null) && (modelHasParent() == false)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (iPduMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != iPduMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllIPduMapping() throws TresosDBException {
		setIPduMapping(null);
	}

	public IIPduMapping getIPduMapping() throws TresosDBException {
		dbLoadIPduMapping(false);
		return m_iPduMapping;
	}

	public IIPduMapping getValidIPduMapping() throws TresosDBException {
		if (!isIPduMappingValid()) {
			throw newInvalidQueryException("IPduMapping");
		}
		return getIPduMapping();
	}

	public boolean isIPduMappingValid() throws TresosDBException {
		dbLoadIPduMapping(false);
		return m_iPduMapping != null;
	}

	@Override
	public boolean isIPduMappingOptional() {
            return true;
    }

	/**
	 * The owning mapping. modelGetParent also returns this field.
	 */
	private IIPduMapping m_iPduMapping = null;

	private void dbSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbSetIPduMapping(iPduMapping, DB_SAVE_BOTH);
	}

	private void dbSetIPduMapping(IIPduMapping iPduMapping, int ref) throws TresosDBException {
	}

	/**
	 * Losing the owner deletes this entity's row together with its links.
	 */
	private void dbUnsetIPduMapping(IIPduMapping iPduMapping) {
		dbDelete();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void dbLoadIPduMapping(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// object should be cached
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Slot 2 holds the loaded flag for owners.
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}

			// These attributes are fetched with each owning mapping in the join query.
			List<String> dbLoadAttributesIPduMapping = Arrays.asList("pdurTpChunkSize", "pduMaxLength");
			PreparedStatement query = accessor.getPreparedStatement("TargetIPduRef_dbLoadIPduMapping");

			try {
				if (query == null) {
					query = accessor.createPreparedStatement("TargetIPduRef_dbLoadIPduMapping",
												    accessor.createSelectIdsFromJoin("SYS2_IPduMapping", "ID", null,
																				"SYS2_TargetIPduRef", "ID", "TargetIPduRef_IPduMapping_ID",
																				dbLoadAttributesIPduMapping.toArray(new String[dbLoadAttributesIPduMapping.size()])));
				}
				List<Pair<Long, IIPduMapping>> referencedIds = new ArrayList<Pair<Long, IIPduMapping>>();
				IPduMapping.dbClassLoadIPduMapping(m_tresosDB, query, dbLoadAttributesIPduMapping, recurse, (List) referencedIds);

				// This field is reset like in the other loaders, so an instance that no mapping
				// names ends up without an owner.
				m_iPduMapping = null;
				boolean isDbClassLoadTargetIPduRef = false;
				for (Pair<Long, IIPduMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					ITargetIPduRef other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadTargetIPduRef) {
						TargetIPduRef.dbClassLoadTargetIPduRef(m_tresosDB, false);
						isDbClassLoadTargetIPduRef = true;
						other = (ITargetIPduRef) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof TargetIPduRef) {
						((TargetIPduRef) other).m_iPduMapping = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveIPduMapping(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_iPduMapping != null)) {
			dbSetIPduMapping(m_iPduMapping, ref);
		}
	}

	//
	// IModel
	//

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGateway.class, IIPduMapping.class);
	}

	public IClassEntity modelGetParent() {
		// simple non-multi-parent classes
		IClassEntity parent = null;
		// The owning mapping is the only parent this method looks at, and reading it triggers the
		// lazy owner load.
		parent = (IClassEntity) getIPduMapping();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		// checkSetIPduMapping uses this to refuse a new owner for a stored instance that has none.
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
            return new TargetIPduRef();
    }

	public String modelGetName(IClassEntity entity) {
		// Returns the role name only for this instance's own default value; any other entity gets
		// null.
		if ((entity instanceof IPduMappingDefaultValue) && (getDefaultValue() == entity)) {
			return "defaultValue";
		}
		return null;
	}

	//
	// IModelAccess
	//

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first call and shared by all instances. The unmodifiable wrapper stops callers from
	 * changing the shared list.
	 */
	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(new String[] { "defaultValue" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			IClassEntity defaultValue = (IClassEntity) getDefaultValue();
			if (defaultValue != null) {
				results.add(defaultValue);
			}
		}
		return results;
	}

	public List<IClassEntity> modelGetChilds(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the string switch throw NullPointerException. An unknown name throws
		// TresosDBException with CODE_INVALID_TYPE; the other name-based methods behave the same
		// way.
		switch (name) {
			case "defaultValue": {
				IClassEntity defaultValue = (IClassEntity) getDefaultValue();
				if (defaultValue != null) {
					results.add(defaultValue);
				}
				return results;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public void modelAddChild(final String name, IClassEntity child) {
		switch (name) {
			case "defaultValue": {
				// The type check comes before setDefaultValue, so a wrong type fails without
				// changing any state.
				if (!(child instanceof IPduMappingDefaultValue)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduMappingDefaultValue.class.getSimpleName());
				}
				setDefaultValue((IPduMappingDefaultValue) child);
				return;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public void modelRemoveChild(final String name, IClassEntity child) {
		switch (name) {
			case "defaultValue": {
				if (!(child instanceof IPduMappingDefaultValue)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduMappingDefaultValue.class.getSimpleName());
				}
				// The child argument is only type-checked. Whatever default value is set is
				// cleared, even if it is a different object.
				setDefaultValue(null);
				return;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
			case "defaultValue": {
				return true;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
			case "defaultValue": {
				return false;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
			case "defaultValue": {
				return false;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			case "defaultValue": {
				return IPduMappingDefaultValue.class;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(new String[] { "targetIPdu" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getTargetIPdu runs twice here, and each call loads lazily and drops a target that is no
		// longer stored.
		if (getTargetIPdu() != null) {
			results.add((IClassEntity) getTargetIPdu());
		}
		return results;
	}

	public List<IClassEntity> modelGetReferences(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "targetIPdu": {
				if (getTargetIPdu() != null) {
					results.add((IClassEntity) getTargetIPdu());
				}
				return results;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
			case "targetIPdu": {
				return false;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
			case "targetIPdu": {
				// targetIPdu is the only reference name these methods accept.
				return true;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
			case "targetIPdu": {
				return false;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public void modelAddReference(final String name, IClassEntity ref) {
		switch (name) {
			case "targetIPdu": {
				if (!(ref instanceof IPduTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
				}
				setTargetIPdu((IPduTriggering) ref);
				return;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public void modelRemoveReference(final String name, IClassEntity ref) {
		switch (name) {
			case "targetIPdu": {
				if (!(ref instanceof IPduTriggering)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
				}
				// As with children, the argument is only type-checked, and the current target is
				// cleared whichever target was passed.
				setTargetIPdu(null);
				return;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
			case "targetIPdu": {
				return true;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "targetIPdu": {
				return IPduTriggering.class;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	//
	// IModelAccessAttributes
	//

	public List<String> modelGetAttributeNames() {
		// The class has no attributes of its own, so the name list is empty and every name-based
		// attribute call below throws CODE_INVALID_TYPE.
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(final String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// A new empty list is returned on each call.
		return new LinkedList<Object>();
	}

	public void modelAddAttribute(final String name, Object value) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public void modelRemoveAttribute(final String name, Object value) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	//
	// IVerify
	//

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. When recursive is set, the default-value
		// child is verified too, with recursion passed on.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyTargetIPduRef(this, status);
			if (recursive) {
				// check association defaultValue
				if (getDefaultValue() != null) {
					getDefaultValue().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef"));
			}
		}
	}

	//
	// IConfigEntity
	//

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// TargetIPduRef.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TargetIPduRef");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
            // Returns the single definition for attributeName, looked up with the same two keys.
            return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TargetIPduRef", attributeName);
    }

}
