package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runnable entity stored in a TresosDB. Reference sets are loaded lazily, and changes to them are
 * mirrored into the reference tables while the entity is persistent.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

	/**
	 * Null until the first load. The load methods replace null with an empty set.
	 */
	private LinkedHashSet<IInterRunnableVariable> m_writtenVariables = null;
	private IInternalBehavior m_internalBehavior = null;
	private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;

	@Override
	public void addWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		Assert.assertNotNull("writtenVariable", writtenVariable);
		// The set is loaded first so the duplicate check also covers references already stored.
		// Adding an existing variable does nothing.
		dbLoadWrittenVariable(false);
		if (m_writtenVariables.contains(writtenVariable)) return;
		checkAddWrittenVariable(writtenVariable);
		m_writtenVariables.add(writtenVariable);
		dbSetWrittenVariable(writtenVariable);
	}

	private void checkAddWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		// A reference across two databases is rejected. A side that belongs to no database yet is
		// accepted.
		if (dbGetTresosDB() != null && writtenVariable.dbGetTresosDB() != null && dbGetTresosDB() != writtenVariable.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		Assert.assertNotNull("writtenVariable", writtenVariable);
		dbLoadWrittenVariable(false);
		if (!m_writtenVariables.contains(writtenVariable)) return;
		m_writtenVariables.remove(writtenVariable);
		dbUnsetWrittenVariable(writtenVariable);
	}

	/**
	 * The set is dropped before all rows for this owner are deleted. A later access then starts
	 * from an empty set, not the old contents, once the load flag is set.
	 */
	protected void unsetAllWrittenVariable() throws TresosDBException {
		Set<? extends IInterRunnableVariable> writtenVariables = m_writtenVariables;
		m_writtenVariables = null;
		dbUnsetWrittenVariable(writtenVariables);
	}

	@Override
	public Set<? extends IInterRunnableVariable> getWrittenVariables() throws TresosDBException {
		dbLoadWrittenVariable(false);
		checkWrittenVariable();
		return Collections.unmodifiableSet(m_writtenVariables);
	}

	// drops references to variables that are no longer persistent
	private void checkWrittenVariable() throws TresosDBException {
		if (!dbIsPersistent()) return;
		Set<IInterRunnableVariable> dangling = null;
		for (IInterRunnableVariable writtenVariable : m_writtenVariables) {
			if (!writtenVariable.dbIsPersistent()) {
				if (dangling == null)
					dangling = new HashSet<>();
				dangling.add(writtenVariable);
			}
		}
		if (dangling != null) {
			m_writtenVariables.removeAll(dangling);
			dbUnsetWrittenVariables_Dangling(dangling);
		}
	}

	@Override
	public boolean isWrittenVariableOptional() {
		return true;
	}

	private void dbSetWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		dbSetWrittenVariable(writtenVariable, 3);
	}

	/**
	 * Targets whose reference row this entity has written or loaded. An insert is skipped for any
	 * target listed here. An entry is added only after the insert succeeds.
	 */
	private HashSet<IInterRunnableVariable> m_dbIsSetWrittenVariables = new HashSet<>(4);

	private void dbSetWrittenVariable(IInterRunnableVariable writtenVariable, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Prepared statements are stored in the accessor under a name and built on first use, so
		// work on them is synchronized on the accessor.
		synchronized (accessor) {
			// Both sides need database IDs for the row, so an unsaved target is rejected before
			// any insert.
			if (!writtenVariable.dbIsPersistent())
				throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "writtenVariable", getNearestIdentifiableAsPath(), "IInterRunnableVariable"));
			if (m_dbIsSetWrittenVariables.contains(writtenVariable)) return;
			long otherId = writtenVariable.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWrittenVariable");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RunnableEntity_dbSetWrittenVariable", accessor.createInsertRow("REF_RunnableEntity_writtenVariable", null,
						new String[] { "ID", "RunnableEntity_WrittenVariable_ID" }));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				// SQL and database errors are queued rather than thrown. The in-memory set keeps
				// the new entry even when this write fails.
				dbExecuteUpdate(query);
				m_dbIsSetWrittenVariables.add(writtenVariable);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetWrittenVariable(IInterRunnableVariable writtenVariable) {
		if (dbIsPersistent() && writtenVariable.dbIsPersistent() && m_dbIsSetWrittenVariables.contains(writtenVariable)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetWrittenVariable");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RunnableEntity_dbUnSetWrittenVariable", accessor.deleteRowById2("REF_RunnableEntity_writtenVariable", "ID",
							"RunnableEntity_WrittenVariable_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, writtenVariable.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The entry is removed even when no row was deleted, so a later add inserts the row again.
		m_dbIsSetWrittenVariables.remove(writtenVariable);
	}

	private void dbUnsetWrittenVariables_Dangling(Set<IInterRunnableVariable> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetWrittenVariables_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RunnableEntity_dbUnSetWrittenVariables_Dangling", accessor.deleteRowByExclusionSelect("REF_RunnableEntity_writtenVariable", "ID",
							"RunnableEntity_WrittenVariable_ID", "SWC_InterRunnableVariable", "ID"));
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
		m_dbIsSetWrittenVariables.removeAll(dangling);
	}

	private void dbUnsetWrittenVariable(Set<? extends IInterRunnableVariable> writtenVariables) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllWrittenVariable");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RunnableEntity_dbUnSetAllWrittenVariable", accessor.deleteRowById("REF_RunnableEntity_writtenVariable", "ID"));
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
		if (writtenVariables != null)
			for (IInterRunnableVariable writtenVariable : writtenVariables)
				m_dbIsSetWrittenVariables.remove(writtenVariable);
	}

	/**
	 * All RunnableEntity reference rows are loaded in one query and handed to every cached owner,
	 * and a per-type flag (13) records that. Later calls with recurse false then only make sure
	 * this set is non-null. With recurse true, this set is cleared and filled again from the
	 * database.
	 */
	protected void dbLoadWrittenVariable(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 13)) {
					if (!recurse) {
						if (m_writtenVariables == null)
							m_writtenVariables = new LinkedHashSet<>();
						return;
					}
					m_writtenVariables = null;
				}
				List<String> dbLoadAttributesWrittenVariable = Arrays.asList(new String[] { "category", "shortName", "uuid", "communicationApproach" });
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadWrittenVariable");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RunnableEntity_dbLoadWrittenVariable", accessor.createSelectIdsFromJoin("SWC_InterRunnableVariable", "ID",
							null, "REF_RunnableEntity_writtenVariable", "ID", "RunnableEntity_WrittenVariable_ID", dbLoadAttributesWrittenVariable.toArray(new String[dbLoadAttributesWrittenVariable.size()])));
					}
					List<Pair<Long, IInterRunnableVariable>> referencedIds = new ArrayList<>();
					InterRunnableVariable.dbClassLoadInterRunnableVariable(m_tresosDB, query, dbLoadAttributesWrittenVariable, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IInterRunnableVariable> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						// Owners missing from the cache are class-loaded at most once per pass. An
						// owner still missing after that is skipped, and its rows are ignored.
						if (other == null && !isDbClassLoadRunnableEntity) {
							dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;
							other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((RunnableEntity) other).m_writtenVariables == null)
								((RunnableEntity) other).m_writtenVariables = new LinkedHashSet<>();
							((RunnableEntity) other).m_writtenVariables.add(referencedId.getLast());
							((RunnableEntity) other).m_dbIsSetWrittenVariables.add(referencedId.getLast());
						}
					}
					// The flag is set only after the query succeeds. On a TresosDBException the
					// error is queued, the flag stays unset, and the next call queries again.
					cache.setLoaded(dbGetType(), 13);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_writtenVariables == null)
			m_writtenVariables = new LinkedHashSet<>();
	}

	/**
	 * Every variable in memory is written. Rows already recorded in m_dbIsSetWrittenVariables are
	 * not inserted again.
	 */
	protected void dbSaveWrittenVariable(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_writtenVariables != null) {
			for (IInterRunnableVariable o : m_writtenVariables)
				dbSetWrittenVariable(o, ref);
		} else {
			m_writtenVariables = new LinkedHashSet<>();
		}
	}

	protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
		setInternalBehavior(internalBehavior);
	}

	protected InternalBehavior getInternalBehavior_() {
		dbLoadInternalBehavior(false);
		return (InternalBehavior) m_internalBehavior;
	}

	@Override
	public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) return;
		checkSetInternalBehavior(internalBehavior);
		nonRecursiveSetInternalBehavior(internalBehavior);
	}

	/**
	 * The old parent removes this runnable, and the new one adds it, through their non-recursive
	 * methods, so neither calls back into this setter. The cross-database check in
	 * setInternalBehavior is not repeated here.
	 */
	public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) return;
		IInternalBehavior old = m_internalBehavior;
		if (old instanceof InternalBehavior)
			((InternalBehavior) old).nonRecursiveRemoveRunnable(this);
		// With no new parent, the runnable is deleted and detached from its database.
		if (internalBehavior == null) {
			m_internalBehavior = null;
			dbUnsetInternalBehavior(old);
			dbSetTresosDB(null);
		}
		m_internalBehavior = internalBehavior;
		if (m_internalBehavior != null) {
			if (m_internalBehavior instanceof InternalBehavior)
				((InternalBehavior) m_internalBehavior).nonRecursiveAddRunnable(this);
			// The runnable takes on the new parent's database.
			dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
			dbSetInternalBehavior(m_internalBehavior);
		}
	}

	private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		if (internalBehavior == null)
			return;
		// An entity that belongs to a database but has no model parent is a root, and it cannot be
		// given one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(3, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null
				&& dbGetTresosDB() != internalBehavior.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllInternalBehavior() throws TresosDBException {
		setInternalBehavior(null);
	}

	@Override
	public IInternalBehavior getInternalBehavior() throws TresosDBException {
		dbLoadInternalBehavior(false);
		return m_internalBehavior;
	}

	@Override
	public boolean isInternalBehaviorValid() throws TresosDBException {
		return getInternalBehavior() != null;
	}

	@Override
	public boolean isInternalBehaviorOptional() {
		return true;
	}

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		dbSetInternalBehavior(internalBehavior, 3);
	}

	/**
	 * The parent link is read through the InternalBehavior_Runnable_ID column of
	 * CMN_ExecutableEntity, so no separate reference row is inserted here.
	 */
	private void dbSetInternalBehavior(@SuppressWarnings("unused") IInternalBehavior internalBehavior, @SuppressWarnings("unused") int ref) throws TresosDBException {
		// nothing to write here
	}

	private void dbUnsetInternalBehavior(@SuppressWarnings("unused") IInternalBehavior internalBehavior) {
		// Clearing the parent deletes this runnable from the database. It does not just drop a
		// link row.
		dbDelete();
	}

	protected void dbLoadInternalBehavior(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 14)) return;
			List<String> dbLoadAttributesInternalBehavior = Arrays.asList(new String[] { "category", "shortName", "uuid", "supportsMultipleInstantiation" });
			PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadInternalBehavior");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RunnableEntity_dbLoadInternalBehavior", accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID",
						null, "CMN_ExecutableEntity", "ID", "InternalBehavior_Runnable_ID", dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
				}
				List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<>();
				InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
				// This runnable's parent is cleared before the rows are handed out. If no row
				// names this runnable, it ends with no parent.
				m_internalBehavior = null;
				boolean isDbClassLoadRunnableEntity = false;
				for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadRunnableEntity) {
						dbClassLoadRunnableEntity(m_tresosDB, false);
						isDbClassLoadRunnableEntity = true;
						other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof RunnableEntity)
						((RunnableEntity) other).m_internalBehavior = (IInternalBehavior) referencedId.getLast();
				}
				cache.setLoaded(dbGetType(), 14);
				// Cached short names are dropped whenever the parents have been reloaded.
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_internalBehavior != null)
			dbSetInternalBehavior(m_internalBehavior, ref);
	}

	protected void setTriggeredByEvents_(Set<IRTEEvent> triggeredByEvents) {
		Set<? extends IRTEEvent> entities = getTriggeredByEvents();
		if (entities != null)
			for (IRTEEvent entity : entities)
				removeTriggeredByEvent(entity);
		if (triggeredByEvents != null)
			for (IRTEEvent entity : triggeredByEvents)
				addTriggeredByEvent(entity);
	}

	/**
	 * This returns the internal set itself, not a copy or a view. Changes to it write no rows.
	 */
	protected LinkedHashSet<AbstractRTEEvent> getTriggeredByEvents_() {
		dbLoadTriggeredByEvent(false);
		checkTriggeredByEvent();
		Object result = m_triggeredByEvents;
		@SuppressWarnings("unchecked")
		LinkedHashSet<AbstractRTEEvent> events = (LinkedHashSet<AbstractRTEEvent>) result;
		return events;
	}

	@Override
	public void addTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
		Assert.assertNotNull("triggeredByEvent", triggeredByEvent);
		dbLoadTriggeredByEvent(false);
		// The event is added before setStartOnEvent. If that call adds back to this runnable, the
		// check here returns at once.
		if (m_triggeredByEvents.contains(triggeredByEvent)) return;
		checkAddTriggeredByEvent(triggeredByEvent);
		m_triggeredByEvents.add(triggeredByEvent);
		triggeredByEvent.setStartOnEvent(this);
		dbSetTriggeredByEvent(triggeredByEvent);
	}

	private void checkAddTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
		if (dbGetTresosDB() != null && triggeredByEvent.dbGetTresosDB() != null && dbGetTresosDB() != triggeredByEvent.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}

}
