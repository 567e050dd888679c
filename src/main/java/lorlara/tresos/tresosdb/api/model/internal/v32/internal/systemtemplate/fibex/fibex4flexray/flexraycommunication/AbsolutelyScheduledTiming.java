/*
 * Stores one FlexRay absolutely scheduled timing as a row of SYS_AbsolutelyScheduledTiming. The
 * row holds a single slot ID and has two links: a contained communication cycle, whose own row
 * carries the foreign key back to this row, and a parent frame triggering. The static class
 * loaders run a prepared query under the accessor lock, reuse instances from the persistent entity
 * cache or build and cache new ones, and can report which entity referred to each row. The setters
 * write straight through via dbSave, so only an entity bound to a database with a row is updated
 * at once. The link fields fill lazily, one class-wide query per link, and the model* methods
 * expose the same data by child, reference and attribute name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.AbstractCommunicationCycle;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An m_dbId below zero means no row exists yet, and a null m_tresosDB means the entity is unbound.
 * dbLoad, dbSave and dbDelete keep these two fields in step, and dbDelete resets both together.
 */
public class AbsolutelyScheduledTiming extends AbstractARObject implements IPersistentEntity, IAbsolutelyScheduledTiming, IConstants, IModelElementNames {

	/**
	 * Bit value 1 marks the slot ID as set. Saves write SQL NULL for the column while the bit is
	 * clear.
	 */
	private long m_validMask = 0;

	/**
	 * Keeps its last value after setSlotIDInvalid; only isSlotIDValid tells whether it counts.
	 */
	protected long m_slotID;


	/**
	 * Yields an unbound entity with no row; newInstance uses it.
	 */
	public AbsolutelyScheduledTiming() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface, whereas dbGetType returns the concrete class used as the
		// cache key.
		return IAbsolutelyScheduledTiming.class;
	}

	public Class<?> dbGetType() {
		// Serves as the key for persistent entity cache lookups and for the per-class loaded flags
		// 0 and 1 set by the two link loaders.
		return AbsolutelyScheduledTiming.class;
	}

	@Deprecated
	public AbsolutelyScheduledTiming(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public AbsolutelyScheduledTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check ends the call when nothing changes. Otherwise the new database is
		// pushed to the cycle held in the field; a cycle not loaded yet is not touched, because
		// the field is read directly.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_communicationCycle != null) 
			((AbstractARObject)m_communicationCycle).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The statement is cached in the accessor under its name and is
	 * built on first use.
	 */
	public static LinkedHashSet<IAbsolutelyScheduledTiming> dbClassLoadAbsolutelyScheduledTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbsolutelyScheduledTiming_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbsolutelyScheduledTiming_selectIds", accessor.createSelectIds("SYS_AbsolutelyScheduledTiming", "ID", null, null));
		}
		return dbClassLoadAbsolutelyScheduledTiming(tresosDB, selectIds, null, recurse);
	}

	public static IAbsolutelyScheduledTiming dbClassLoadAbsolutelyScheduledTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created anew on each call rather than looked up, and is bound to the
		// requested ID.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbsolutelyScheduledTiming_selectClassById", accessor.createSelectRowById("SYS_AbsolutelyScheduledTiming", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAbsolutelyScheduledTiming> loadedClasses = dbClassLoadAbsolutelyScheduledTiming(tresosDB, selectClassById, null, recurse);
		// Yields null when no row matched or the load queued an error; otherwise the only cached
		// instance for that ID.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IAbsolutelyScheduledTiming> dbClassLoadAbsolutelyScheduledTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbsolutelyScheduledTiming(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Errors are queued on tresosDB instead of thrown, so callers always get a set, possibly
	 * empty. When referingIds is given, the last column of each row is read as the ID of the
	 * entity that refers to that row. For example, with four result columns it pairs
	 * result.getLong(4) with the loaded object.
	 */
	public static LinkedHashSet<IAbsolutelyScheduledTiming> dbClassLoadAbsolutelyScheduledTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IAbsolutelyScheduledTiming>> referingIds) {
		LinkedHashSet<IAbsolutelyScheduledTiming> classes = new LinkedHashSet<>();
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
				// The column count is only needed for referingIds; the -1 is never read otherwise.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IAbsolutelyScheduledTiming o = dbClassLoadCreateClassAbsolutelyScheduledTiming(tresosDB, result, attributes);
					// Null comes from an SQLException while building the object, and such a row is
					// skipped.
					if (o == null)
						continue;
					// Two rows with the same ID yield the same cached instance, so the set keeps
					// one entry while referingIds still gets a pair for each row.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Loading both links happens only after the result is closed and the accessor lock has
			// been released.
			if (recurse) {
				for (IAbsolutelyScheduledTiming o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * The ID comes from column 1. On a cache hit the existing instance is returned as is and the
	 * row's values are not applied to it. On a miss the entity is built from its own query when
	 * attributes is null, or from the current row otherwise, and is then cached.
	 */
	private static IAbsolutelyScheduledTiming dbClassLoadCreateClassAbsolutelyScheduledTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IAbsolutelyScheduledTiming o = (IAbsolutelyScheduledTiming)accessor.getPersistentEntityCache().getEntity(AbsolutelyScheduledTiming.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new AbsolutelyScheduledTiming(tresosDB, id);
				} else {
					o = new AbsolutelyScheduledTiming(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Returns false when the row is missing or SQL fails. It throws only when the ID or the
	 * database is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, both are replaced by a fresh single-row query that
			// selects only slotID.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("AbsolutelyScheduledTiming_selectClassSingleAttributes");
				String[] attrs = { "slotID" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("AbsolutelyScheduledTiming_selectClassSingleAttributes", accessor.createSelectRowById("SYS_AbsolutelyScheduledTiming", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row means nothing is loaded, and false is returned without
					// touching the fields.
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
				// While this flag is set, the dbSave reached through setSlotID returns at once, so
				// loading never writes the value back.
				m_dbLoop = true;
				// With attributes ["slotID"], indexOf gives 0 and the value is read from column 2.
				int idx = attributes.indexOf("slotID") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSlotID(result.getLong(idx));
				else
					setSlotIDInvalid();
				// A result supplied by the caller stays open so that the caller can go on to
				// further rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so that a failed load does not leave saves blocked for good.
				m_dbLoop = false;
			}
			// Custom attributes are reset to null after every successful load.
			m_customAttributes = null;
		}
		return true;
	}

	public void dbLoadReferenced() throws TresosDBException {
		// Neither loader reloads once its per-class flag is set, so repeated calls cost no query.
		dbLoadCommunicationCycle(false);
		dbLoadFlexrayFrameTriggering(false);
	}

	public void dbSave() throws TresosDBException {
		// Does nothing for unbound or rowless entities; otherwise it does a full save into the
		// entity's own database.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		 dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set. Bit 1 writes this entity's own row, bit 2 saves its references, and 3
	 * does both. A value with neither bit set is rejected. refs == DB_SAVE_ASSOCIATIONS requires an existing row and
	 * touches only the references. Passing a database for an entity that already has a row is a
	 * no-op unless refs is 2.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Stops writes made while dbLoad is filling fields.
		if (m_dbLoop)
			return;
		// Once a row exists, the entity cannot be moved to a different database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the entity's current database; a non-null one is adopted.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent is the frame triggering. A null parent passes, but an existing one must
		// belong to the same database.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Begins and commits only when no outer transaction is open, so nested saves, such as a
		// cycle saved from here, join the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveCommunicationCycle(DB_SAVE_ASSOCIATIONS);
				dbSaveFlexrayFrameTriggering(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// Insert path for an entity without a row.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AbsolutelyScheduledTiming_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("AbsolutelyScheduledTiming_insertSingleAttributes", accessor.createInsertRow("SYS_AbsolutelyScheduledTiming", null, new String[] { "slotID" } ));
					}
					// An unset slot ID is stored as SQL NULL typed INTEGER.
					if (isSlotIDValid())
						insertSingleAttributes.setLong(1, getSlotID());
					else
						insertSingleAttributes.setNull(1, Types.INTEGER);
					// Anything other than exactly one inserted row queues an error and returns;
					// the finally block then rolls back a transaction this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new ID has to be known before the links are saved, because
					// dbSetCommunicationCycle needs dbIsPersistent() and writes m_dbId into the
					// cycle's row.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				// Caching now lets later loaders return this same instance instead of building a
				// copy.
				accessor.getPersistentEntityCache().addEntity(this);
				// Always writes the cycle's foreign key. A cycle without a row is inserted first
				// with DB_SAVE_ENTITY.
				dbSaveCommunicationCycle(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// The cycle is saved a second time here, because DB_SAVE_ASSOCIATIONS forces a
					// save of a cycle that already has a row.
					dbSaveCommunicationCycle(DB_SAVE_ASSOCIATIONS);
					dbSaveFlexrayFrameTriggering(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// Update path for an existing row: only the slot ID column is rewritten, and the
				// links are not saved.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AbsolutelyScheduledTiming_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("AbsolutelyScheduledTiming_updateSingleAttributes", accessor.createUpdateRow("SYS_AbsolutelyScheduledTiming", "ID", null, new String[] { "slotID" } ));
					}
					if (isSlotIDValid())
						updateSingleAttributes.setLong(1, getSlotID());
					else
						updateSingleAttributes.setNull(1, Types.INTEGER);
					// Parameter 2 is the row ID in the WHERE clause; parameter 1 is the new slot
					// ID.
					updateSingleAttributes.setLong(2, m_dbId);
					// Zero updated rows, for example when the row was deleted elsewhere, counts as
					// a failure.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_AbsolutelyScheduledTiming"));
						return;
					}

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached after any early return or exception; a transaction this call opened that is
			// still open is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * A rowless or unbound entity is left as it is. Otherwise the links are cleared first, then
	 * custom attributes, then the row.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		// Clearing the cycle hands the unlink to the cycle's
		// nonRecursiveSetAbsolutelyScheduledTiming.
		unsetAllCommunicationCycle();
		unsetAllFlexrayFrameTriggering();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// A failed delete is only queued as an error; the commit below still runs.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbsolutelyScheduledTiming_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbsolutelyScheduledTiming_removeSingleAttributes", accessor.deleteRowById("SYS_AbsolutelyScheduledTiming", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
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
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// The entity is then uncached and unbound. A later dbSave(tresosDB) would treat it as new
		// and insert a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}



	public ITresosDBFactory dbGetFactory() {
		// The factory's model type is the key for the custom attribute lookups at the end of the
		// class.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Filled lazily by dbLoadCommunicationCycle. Null means either no cycle or not loaded yet, so
	 * read it through the getters.
	 */
	private ICommunicationCycle m_communicationCycle = null;

	/**
	 * Filled lazily by dbLoadFlexrayFrameTriggering; it is also this entity's model parent.
	 */
	private IFlexrayFrameTriggering m_flexrayFrameTriggering = null;

	/**
	 * Sets the valid bit and saves at once. For example, setSlotID(5) makes the mask 1 and writes
	 * 5; setSlotIDInvalid then makes the mask 0 and writes NULL, yet getSlotID still returns 5.
	 */
	public synchronized void setSlotID(long slotID) throws TresosDBException {
		m_slotID = slotID;
		m_validMask |= 1;
		dbSave();
	}

	public synchronized long getSlotID() {
		return m_slotID;
	}

	public synchronized boolean isSlotIDValid() {
		return (m_validMask & 1) == 1;
	}

	public synchronized boolean isSlotIDOptional() {
		// Always false. modelGetAttribute returns an empty list while the value is unset.
		return false;
	}

	public synchronized void setSlotIDInvalid() throws TresosDBException {
		m_validMask &= ~1;
		dbSave();
	}

	protected void setCommunicationCycle_(ICommunicationCycle communicationCycle) {
		setCommunicationCycle(communicationCycle);
	}

	/**
	 * The cast fails with ClassCastException for a cycle that is not an
	 * AbstractCommunicationCycle.
	 */
	protected AbstractCommunicationCycle getCommunicationCycle_() {
		dbLoadCommunicationCycle(false);
		return (AbstractCommunicationCycle)m_communicationCycle;
	}

	/**
	 * Loads first so the comparison sees the stored link, then validates. The link itself is
	 * changed on the cycle side through nonRecursiveSetAbsolutelyScheduledTiming; this method
	 * never assigns m_communicationCycle.
	 */
	public void setCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
		dbLoadCommunicationCycle(false);
		if (m_communicationCycle == communicationCycle)
			return;
		checkSetCommunicationCycle(communicationCycle);
		// A null argument only gets here when a cycle is currently set, because two nulls returned
		// above.
		if (communicationCycle == null) {
			((AbstractCommunicationCycle)m_communicationCycle).nonRecursiveSetAbsolutelyScheduledTiming(null);
		}
		else {
			((AbstractCommunicationCycle)communicationCycle).nonRecursiveSetAbsolutelyScheduledTiming(this);
		}
	}

	/**
	 * Assigns the field without touching the cycle. When non-null, it writes the cycle's foreign
	 * key, which does nothing while this entity has no row. Clearing to null changes nothing in
	 * the database here.
	 */
	public void nonRecursiveSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
		dbLoadCommunicationCycle(false);
		if (m_communicationCycle == communicationCycle)
			return;
		m_communicationCycle = communicationCycle;
		if (m_communicationCycle != null)
			dbSetCommunicationCycle(m_communicationCycle);
	}

		/**
		 * A null cycle is not checked. A cycle bound to a database but without a parent is a root
		 * and is rejected. Links across two different databases are rejected, while an unbound
		 * side on either end passes.
		 */
		private void checkSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
		if (communicationCycle == null)
			return;
		IClassEntity parent = ((IClassEntity)communicationCycle).modelGetParent();
		if (communicationCycle.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && communicationCycle.dbGetTresosDB() != null && dbGetTresosDB() != communicationCycle.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCommunicationCycle() throws TresosDBException {
		setCommunicationCycle(null);
	}

	public ICommunicationCycle getCommunicationCycle() throws TresosDBException {
		dbLoadCommunicationCycle(false);
		return m_communicationCycle;
	}

	public boolean isCommunicationCycleValid() throws TresosDBException {
		// Here "valid" means a cycle is present after loading.
		dbLoadCommunicationCycle(false);
		return m_communicationCycle != null;
	}

	public boolean isCommunicationCycleOptional() {
		return false;
	}

	private void dbSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
		dbSetCommunicationCycle(communicationCycle, DB_SAVE_BOTH);
	}

	/**
	 * The foreign key lives on the cycle's row, not on this one. A cycle without a row is saved
	 * first so that it has an ID. With ref == DB_SAVE_ASSOCIATIONS an existing cycle is saved again.
	 */
	private void dbSetCommunicationCycle(ICommunicationCycle communicationCycle, int ref) throws TresosDBException {
		// Without a row of this entity nothing is written. dbSave writes the key later, once the
		// insert has produced an ID.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!communicationCycle.dbIsPersistent())
				((IPersistentEntity)communicationCycle).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity)communicationCycle).dbSave(m_tresosDB, ref);
			// Read after the save above so that a cycle inserted just now already has its ID.
			long otherId = communicationCycle.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("AbsolutelyScheduledTiming_dbSetCommunicationCycle");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbsolutelyScheduledTiming_dbSetCommunicationCycle", accessor.createUpdateRow("SYS_CommunicationCycle", "ID", null, new String[] { "CommunicationCycle_AbsolutelyScheduledTiming_ID" } ));
				}
				// Parameter 1 is the foreign key value (this entity's ID); parameter 2 selects the
				// cycle row to update.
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

	/**
	 * A single query loads the cycles for all timings and fills the field of every cached timing,
	 * not only this one. Cache flag 0 for this class stops repeats, and recurse=true forces a
	 * reload.
	 */
	protected void dbLoadCommunicationCycle(boolean recurse) {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;

			List<String> dbLoadAttributesCommunicationCycle = Arrays.asList( new String[] { "cycleCounter", "baseCycle", "cycleRepetition" } );
			PreparedStatement query = accessor.getPreparedStatement("AbsolutelyScheduledTiming_dbLoadCommunicationCycle");
			try {
				if (query == null) {
					// The referring timing ID is read from the result's last column, as
					// dbClassLoadAbstractCommunicationCycle does for referringIds.
					query = accessor.createPreparedStatement("AbsolutelyScheduledTiming_dbLoadCommunicationCycle", accessor.createSelectRow("SYS_CommunicationCycle", "ID", "CommunicationCycle_Type", "CommunicationCycle_AbsolutelyScheduledTiming_ID", dbLoadAttributesCommunicationCycle.toArray(new String[dbLoadAttributesCommunicationCycle.size()])));
				}
				List<Pair<Long, ICommunicationCycle>> referencedIds = new ArrayList<>();
				AbstractCommunicationCycle.dbClassLoadAbstractCommunicationCycle(m_tresosDB, query, dbLoadAttributesCommunicationCycle, recurse, referencedIds);
				// Reset first so that this entity ends with null when no cycle row refers to it.
				m_communicationCycle = null;
				boolean isDbClassLoadAbsolutelyScheduledTiming = false;
				for (Pair<Long, ICommunicationCycle> referencedId: referencedIds) {
					long id = referencedId.getFirst().longValue();
					IAbsolutelyScheduledTiming other = (IAbsolutelyScheduledTiming)cache.getEntity(dbGetType(), id);
					// A timing missing from the cache triggers at most one full class load per
					// call, and later misses just look in the cache again.
					if (other == null && !isDbClassLoadAbsolutelyScheduledTiming) {
						dbClassLoadAbsolutelyScheduledTiming(m_tresosDB, false);
						isDbClassLoadAbsolutelyScheduledTiming = true;
						other = (IAbsolutelyScheduledTiming)cache.getEntity(dbGetType(), id);
					}
					// The instanceof test also skips IDs that are still not found, where other is
					// null.
					if (other instanceof AbsolutelyScheduledTiming) {
						((AbsolutelyScheduledTiming)other).m_communicationCycle = referencedId.getLast();
					}
				}
				// Set even when no rows came back, so entities without a cycle do not query again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveCommunicationCycle(int ref) throws TresosDBException {
		// Nothing is written while unbound, rowless or without a cycle.
		if (dbIsPersistent() && m_communicationCycle != null)
			dbSetCommunicationCycle(m_communicationCycle, ref);
	}

	protected void setFlexrayFrameTriggering_(IFlexrayFrameTriggering flexrayFrameTriggering) {
		setFlexrayFrameTriggering(flexrayFrameTriggering);
	}

	/**
	 * The cast fails for a parent that is not a FlexrayFrameTriggering.
	 */
	protected FlexrayFrameTriggering getFlexrayFrameTriggering_() {
		dbLoadFlexrayFrameTriggering(false);
		return (FlexrayFrameTriggering)m_flexrayFrameTriggering;
	}

	/**
	 * Same pattern as the cycle setter, except that here this side does the linking itself.
	 */
	public void setFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
		dbLoadFlexrayFrameTriggering(false);
		if (m_flexrayFrameTriggering == flexrayFrameTriggering)
			return;
		checkSetFlexrayFrameTriggering(flexrayFrameTriggering);
		nonRecursiveSetFlexrayFrameTriggering(flexrayFrameTriggering);
	}

	/**
	 * Moves this entity from the old parent's list to the new one's. Implementations other than
	 * FlexrayFrameTriggering get no list update.
	 */
	public void nonRecursiveSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
		dbLoadFlexrayFrameTriggering(false);
		if (m_flexrayFrameTriggering == flexrayFrameTriggering)
			return;
		IFlexrayFrameTriggering old = m_flexrayFrameTriggering;
		if (old instanceof FlexrayFrameTriggering) {
			((FlexrayFrameTriggering)old).nonRecursiveRemoveAbsolutelyScheduledTiming(this);
		}
		// Detaching from the parent deletes this entity and then unbinds it and its cached cycle.
		// The field is cleared before the delete, so the setFlexrayFrameTriggering(null) inside
		// dbDelete finds it already null and returns instead of recursing.
		if (flexrayFrameTriggering == null) {
			m_flexrayFrameTriggering = null;
			dbUnsetFlexrayFrameTriggering(old);
			dbSetTresosDB(null);
		}
		m_flexrayFrameTriggering = flexrayFrameTriggering;
		if (m_flexrayFrameTriggering != null) {
			if (m_flexrayFrameTriggering instanceof FlexrayFrameTriggering) {
				((FlexrayFrameTriggering)m_flexrayFrameTriggering).nonRecursiveAddAbsolutelyScheduledTiming(this);
			}
			// A child takes on its parent's database, which may be null, before the link is
			// written.
			dbSetTresosDB(m_flexrayFrameTriggering.dbGetTresosDB());
			dbSetFlexrayFrameTriggering(m_flexrayFrameTriggering);
		}
	}

	/**
	 * A null parent is not checked. An entity in a database without a parent is a root and may not
	 * be given one, and cross-database parents are rejected.
	 */
	private void checkSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
		if (flexrayFrameTriggering == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && flexrayFrameTriggering.dbGetTresosDB() != null && dbGetTresosDB() != flexrayFrameTriggering.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllFlexrayFrameTriggering() throws TresosDBException {
		setFlexrayFrameTriggering(null);
	}

	@Override
	public IFlexrayFrameTriggering getFlexrayFrameTriggering() throws TresosDBException {
		dbLoadFlexrayFrameTriggering(false);
		return m_flexrayFrameTriggering;
	}

	public boolean isFlexrayFrameTriggeringValid() throws TresosDBException {
		// Here "valid" means a parent is present after loading.
		return getFlexrayFrameTriggering() != null;
	}

	public boolean isFlexrayFrameTriggeringOptional() {
		return false;
	}

	private void dbSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
		dbSetFlexrayFrameTriggering(flexrayFrameTriggering, DB_SAVE_BOTH);
	}

	private void dbSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, int ref) throws TresosDBException {
	}

	private void dbUnsetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
		// Unlinking from the frame triggering deletes this entity's row and links.
		dbDelete();
	}

	/**
	 * Works like dbLoadCommunicationCycle, but the frame triggering rows are joined to this table
	 * through AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID, and the result uses cache flag
	 * 1.
	 */
	protected void dbLoadFlexrayFrameTriggering(boolean recurse) {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;

			List<String> dbLoadAttributesFlexrayFrameTriggering = Arrays.asList( new String[] { "shortName", "category", "uuid", "payloadPreambleIndicator" } );
			PreparedStatement query = accessor.getPreparedStatement("AbsolutelyScheduledTiming_dbLoadFlexrayFrameTriggering");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbsolutelyScheduledTiming_dbLoadFlexrayFrameTriggering", accessor.createSelectIdsFromJoin("SYS_FrameTriggering", "ID", "FrameTriggering_Type", "SYS_AbsolutelyScheduledTiming", "ID", "AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID", dbLoadAttributesFlexrayFrameTriggering.toArray(new String[dbLoadAttributesFlexrayFrameTriggering.size()])));
				}
				List<Pair<Long, IFlexrayFrameTriggering>> referencedIds = new ArrayList<>();
				FlexrayFrameTriggering.dbClassLoadFlexrayFrameTriggering(m_tresosDB, query, dbLoadAttributesFlexrayFrameTriggering, recurse, referencedIds);
				// Reset first so that an entity with no referring row ends with no parent.
				m_flexrayFrameTriggering = null;
				boolean isDbClassLoadAbsolutelyScheduledTiming = false;
				for (Pair<Long, IFlexrayFrameTriggering> referencedId: referencedIds) {
					long id = referencedId.getFirst().longValue();
					IAbsolutelyScheduledTiming other = (IAbsolutelyScheduledTiming)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbsolutelyScheduledTiming) {
						dbClassLoadAbsolutelyScheduledTiming(m_tresosDB, false);
						isDbClassLoadAbsolutelyScheduledTiming = true;
						other = (IAbsolutelyScheduledTiming)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbsolutelyScheduledTiming) {
						((AbsolutelyScheduledTiming)other).m_flexrayFrameTriggering = referencedId.getLast();
					}
				}
				// Set even when nothing matched, which keeps parentless entities from querying
				// again.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveFlexrayFrameTriggering(int ref) throws TresosDBException {
		// Nothing is written while unbound, rowless or without a parent.
		if (dbIsPersistent() && m_flexrayFrameTriggering != null)
			dbSetFlexrayFrameTriggering(m_flexrayFrameTriggering, ref);
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists five parent types, yet modelGetParent consults only the frame triggering link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IFlexrayFrameTriggering.class, IPhysicalChannel.class);
	}

	public IClassEntity modelGetParent() {
		// Triggers the lazy parent load, so this may query the database.
		IClassEntity parent = (IClassEntity)getFlexrayFrameTriggering();
		if (parent != null) 
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		// Returns a fresh, unbound instance with an unset slot ID and no links.
		return new AbsolutelyScheduledTiming();
	}

	public String modelGetName(IClassEntity entity) {
		// Gives the role name of a child under this entity. Only the identical cycle instance
		// matches, and any other entity gives null.
		if (entity instanceof ICommunicationCycle && getCommunicationCycle() == entity)
			return "communicationCycle";

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use without a lock. Concurrent first calls may each build an equal list, and
	 * either one is kept.
	 */
	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList( new String[] {"communicationCycle"} );
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Holds zero or one element, since the only child role has a single value.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity communicationCycle = (IClassEntity)getCommunicationCycle();
		if (communicationCycle != null)
			results.add(communicationCycle);
		return results;
	}

	/**
	 * TresosDBException has to be unchecked, because this method throws it with no throws clause.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
			case "communicationCycle": {
				IClassEntity communicationCycle = (IClassEntity)getCommunicationCycle();
				if (communicationCycle != null)
					results.add(communicationCycle);
				return results;
			}
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Replaces any current cycle, after checking the child's type.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "communicationCycle": {
				if (!(child instanceof ICommunicationCycle))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationCycle.class.getSimpleName());
				setCommunicationCycle((ICommunicationCycle)child);
				return;
			}
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The child is only type-checked; whatever cycle is currently set gets cleared, even if it is
	 * a different instance.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "communicationCycle": {
				if (!(child instanceof ICommunicationCycle))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationCycle.class.getSimpleName());
				setCommunicationCycle(null);
				return;
			}
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The cycle role holds a single value, not a list.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "communicationCycle": 
				return true;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "communicationCycle": 
				return false;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "communicationCycle": 
				return false;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sorting is refused for the cycle role because it is not ordered.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "communicationCycle": 
			  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Unknown names throw rather than returning null.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "communicationCycle"  : 
				return ICommunicationCycle.class;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		// No association references exist, so every reference method below throws for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) { 
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) { 
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) { 
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) { 
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) { 
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) { 
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) { 
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
	}

	/**
	 * Lazily built cache for modelGetAttributeNames, which the reference type method that follows
	 * does not use.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)  {
		switch (name) { 
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList( new String[] {"slotID"} );
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list while the slot ID is unset, otherwise one boxed Long.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
			case "slotID":
				if (isSlotIDValid())
					results.add(getSlotID());
				return results;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isSlotIDValid())
			results.add(getSlotID());
		return results;
	}

	/**
	 * The value must be a Long: other types throw ClassCastException and null throws
	 * NullPointerException.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "slotID":
				setSlotID(((Long)value).longValue());
				return;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored; the slot ID is marked unset and saved.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "slotID":
				setSlotIDInvalid();
				return;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "slotID":
				return true;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)  {
		switch (name) {
			case "slotID":
				// Reports the primitive type, while the attribute lists carry boxed Long values.
				return long.class;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Performs no checks and only adds a not-supported status when a status object is given.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming"));
	}

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The lookup is keyed by the factory's model type together with the entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AbsolutelyScheduledTiming");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AbsolutelyScheduledTiming", attributeName);
	}
}
