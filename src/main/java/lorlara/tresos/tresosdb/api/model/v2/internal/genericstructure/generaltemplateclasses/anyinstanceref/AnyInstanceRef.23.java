package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;

import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent reference holder with three optional targets: a mode declaration, a mode transition
 * and a trigger. Each target keeps an in-memory field plus a flag recording whether its
 * foreign-key column was written for this row. Every database step locks on the shared
 * DatabaseAccessor, because the prepared statements are cached by name and shared across entities.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {

	private IModeDeclaration m_targetModeDeclaration = null;
	private IModeTransition m_targetModeTransition = null;
	private ITrigger m_targetTrigger = null;

	/**
	 * True only while this row's TargetModeDeclaration column is known to hold the current
	 * reference. The load sets it and the unset clears it.
	 */
	private boolean m_dbIsSetTargetModeDeclaration = false;

	/**
	 * Writes SQL NULL into the reference column. It runs only when this row is persistent and the
	 * column was marked as written.
	 */
	private void dbUnsetTargetModeDeclaration(IModeDeclaration targetModeDeclaration) {
		if (dbIsPersistent() && m_dbIsSetTargetModeDeclaration) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Uses the same statement name as the set path. The cached statement is the same
				// one-column row update, so both paths share it.
				String markName = "AnyInstanceRef_dbSetTargetModeDeclaration";
				PreparedStatement query = accessor.getPreparedStatement(markName);
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(markName,
								accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[]{"AnyInstanceRef_TargetModeDeclaration_ID"}));
					}
					// Parameter 1 is the reference column and parameter 2 is this row's ID,
					// matching createUpdateRow's order as the set path binds it.
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even when no update ran, so the next set on this entity always attempts the
		// write.
		m_dbIsSetTargetModeDeclaration = false;
	}

	/**
	 * Loads the target for every AnyInstanceRef row in one query and pushes each result into the
	 * matching cached instance. The per-type mark keeps it from repeating unless recurse forces a
	 * reload.
	 */
	protected void dbLoadTargetModeDeclaration(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// 37 is this relation's load-mark key. It must be the same value passed to setLoaded
			// below, or the query reruns on every access.
			if (recurse || !cache.isLoaded(this.dbGetType(), 37)) {
				// This one list builds the select and is handed to the class loader, so both work
				// from the same column set.
				List<String> dbLoadAttributesTargetModeDeclaration = Arrays.asList(new String[]{"category", 
				                      		"uuid", 
				                      		"shortName", 
				                      		"value"});
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetModeDeclaration");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetModeDeclaration",
								accessor.createSelectIdsFromJoin("CMN2_ModeDeclaration", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetModeDeclaration_ID", dbLoadAttributesTargetModeDeclaration.toArray(new String[dbLoadAttributesTargetModeDeclaration.size()])));
					}

					java.util.List<Pair<Long, IModeDeclaration>> referencedIds = new java.util.ArrayList<Pair<Long, IModeDeclaration>>();
					ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesTargetModeDeclaration, recurse, referencedIds);
					// Reset first because only rows returned by the join assign a target. A row
					// with no reference therefore reads as null.
					m_targetModeDeclaration = null;

					boolean isDbClassLoadAnyInstanceRef = false; //To prevent recursive calls
					// Each pair is a referencing row ID and its loaded target. If an ID is not
					// cached, the whole AnyInstanceRef class is loaded at most once per pass. An
					// ID still missing afterwards is skipped.
					for (Pair<Long, IModeDeclaration> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAnyInstanceRef) {
							dbClassLoadAnyInstanceRef(m_tresosDB, false);
							isDbClassLoadAnyInstanceRef = true;
							other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						}
						if ((other instanceof AnyInstanceRef)) {
							((AnyInstanceRef)other).m_targetModeDeclaration = referencedId.getLast();
							((AnyInstanceRef)other).m_dbIsSetTargetModeDeclaration = true;
						}
					}
					// Set only after the loop completes. On a queued failure the mark stays unset,
					// so the next access retries.
					cache.setLoaded(this.dbGetType(), 37);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Re-writes a non-null target. A null target leaves the column untouched, and a column already
	 * marked written is not updated again.
	 */
	protected void dbSaveTargetModeDeclaration(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_targetModeDeclaration != null) {
				dbSetTargetModeDeclaration(m_targetModeDeclaration, ref);
			}
		}
	}

	/**
	 * No throws clause here, so TresosDBException from the setter must be unchecked and passes
	 * straight through.
	 */
	protected void setTargetModeTransition_(IModeTransition targetModeTransition) {
		setTargetModeTransition(targetModeTransition);
	}

	/**
	 * The cast fails if the stored target is an IModeTransition implementation other than
	 * ModeTransition.
	 */
	protected ModeTransition getTargetModeTransition_() {
		dbLoadTargetModeTransition(false);
		checkTargetModeTransition();
		return (ModeTransition) m_targetModeTransition;
	}

	@Override
	public void setTargetModeTransition(IModeTransition targetModeTransition) throws TresosDBException {
		// Loads first so the comparison below sees the stored reference and not a stale field.
		// Setting the same object again does no database write.
		dbLoadTargetModeTransition(false);
		if (m_targetModeTransition == targetModeTransition) {
			return;
		}
		checkSetTargetModeTransition(targetModeTransition);

		// Order matters: the old column is nulled and its flag cleared before the new reference is
		// written. Otherwise dbSetTargetModeTransition's guard would skip the write.
		if (m_targetModeTransition != null) {
			dbUnsetTargetModeTransition(m_targetModeTransition);
		}

		m_targetModeTransition = targetModeTransition;

		if (m_targetModeTransition != null) {
			dbSetTargetModeTransition(m_targetModeTransition);
		}

	}

	private void checkSetTargetModeTransition(IModeTransition targetModeTransition) throws TresosDBException {
		if (targetModeTransition == null) {
			return;
		}
		// Rejects only when both sides belong to different TresosDB instances. A side with no
		// TresosDB passes.
		if (this.dbGetTresosDB() != null && targetModeTransition.dbGetTresosDB() != null && this.dbGetTresosDB() != targetModeTransition.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Goes through the setter so the database column is nulled as well.
	 */
	protected void unsetAllTargetModeTransition() throws TresosDBException {
			setTargetModeTransition(null);
	}

	@Override
	public IModeTransition getTargetModeTransition() throws TresosDBException {
		dbLoadTargetModeTransition(false);
		checkTargetModeTransition();
		return m_targetModeTransition;
	}

	@Override
	public IModeTransition getValidTargetModeTransition() throws TresosDBException {
		// The target is optional, so absence is not an error for the getter. Only this accessor
		// throws when no target is present.
		if (!isTargetModeTransitionValid()) {
			throw newInvalidQueryException("TargetModeTransition");
		}
		return getTargetModeTransition();
	}

	@Override
	public boolean isTargetModeTransitionValid() throws TresosDBException {
		dbLoadTargetModeTransition(false);
		checkTargetModeTransition();
		return (m_targetModeTransition != null);
	}

	@Override
	public boolean isTargetModeTransitionOptional() {
		return true;
	}

	/**
	 * A target that is no longer persistent while this entity is persistent is dropped. This can
	 * write to the database during a getter call.
	 */
	private void checkTargetModeTransition() throws TresosDBException {
		if (dbIsPersistent() && m_targetModeTransition != null && ! m_targetModeTransition.dbIsPersistent()) {
		    setTargetModeTransition(null);
		}
	}

	private void dbSetTargetModeTransition(IModeTransition targetModeTransition) throws TresosDBException {
		dbSetTargetModeTransition(targetModeTransition, 3);
	}

	private boolean m_dbIsSetTargetModeTransition = false;

	private void dbSetTargetModeTransition(IModeTransition targetModeTransition, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Thrown rather than queued: a persistent row must not point at an entity without
				// a database ID.
				if (!targetModeTransition.dbIsPersistent()) {
					throw new TresosDBException (8, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetModeTransition",
							this.getNearestIdentifiableAsPath(), "IModeTransition") );
				}

				// Skips the update when the column is already written. This is what makes a save
				// after a load a no-op.
				if (!m_dbIsSetTargetModeTransition) {
					long otherId = targetModeTransition.dbGetId();
					String markName = "AnyInstanceRef_dbSetTargetModeTransition";
					PreparedStatement query = accessor.getPreparedStatement(markName);
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(markName,
									accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[]{"AnyInstanceRef_TargetModeTransition_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Marked only after a successful update. On a queued failure the flag
						// stays false and a later save retries.
						m_dbIsSetTargetModeTransition = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetTargetModeTransition(IModeTransition targetModeTransition) {
		if (dbIsPersistent() && m_dbIsSetTargetModeTransition) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				String markName = "AnyInstanceRef_dbSetTargetModeTransition";
				PreparedStatement query = accessor.getPreparedStatement(markName);
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(markName,
								accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[]{"AnyInstanceRef_TargetModeTransition_ID"}));
					}
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTargetModeTransition = false;
	}

	/**
	 * Same scheme as dbLoadTargetModeDeclaration, using load-mark key 38 and the ModeTransition
	 * join.
	 */
	protected void dbLoadTargetModeTransition(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// 38 must match the setLoaded call below.
			if (recurse || !cache.isLoaded(this.dbGetType(), 38)) {
				List<String> dbLoadAttributesTargetModeTransition = Arrays.asList(new String[]{"category", 
				                      		"uuid", 
				                      		"shortName"});
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetModeTransition");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetModeTransition",
								accessor.createSelectIdsFromJoin("CMN2_ModeTransition", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetModeTransition_ID", dbLoadAttributesTargetModeTransition.toArray(new String[dbLoadAttributesTargetModeTransition.size()])));
					}

					java.util.List<Pair<Long, IModeTransition>> referencedIds = new java.util.ArrayList<Pair<Long, IModeTransition>>();
					ModeTransition.dbClassLoadModeTransition(m_tresosDB, query, dbLoadAttributesTargetModeTransition, recurse, referencedIds);
					// Reset so a row absent from the join reads as having no target.
					m_targetModeTransition = null;

					boolean isDbClassLoadAnyInstanceRef = false; //To prevent recursive calls
					for (Pair<Long, IModeTransition> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAnyInstanceRef) {
							dbClassLoadAnyInstanceRef(m_tresosDB, false);
							isDbClassLoadAnyInstanceRef = true;
							other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						}
						if ((other instanceof AnyInstanceRef)) {
							((AnyInstanceRef)other).m_targetModeTransition = referencedId.getLast();
							((AnyInstanceRef)other).m_dbIsSetTargetModeTransition = true;
						}
					}
					cache.setLoaded(this.dbGetType(), 38);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes only a non-null target whose column is not yet marked written.
	 */
	protected void dbSaveTargetModeTransition(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_targetModeTransition != null) {
				dbSetTargetModeTransition(m_targetModeTransition, ref);
			}
		}
	}

	protected void setTargetTrigger_(ITrigger targetTrigger) {
		setTargetTrigger(targetTrigger);
	}

	protected Trigger getTargetTrigger_() {
		dbLoadTargetTrigger(false);
		checkTargetTrigger();
		return (Trigger) m_targetTrigger;
	}

	@Override
	public void setTargetTrigger(ITrigger targetTrigger) throws TresosDBException {
		// Loads before comparing, so reassigning the stored trigger is a no-op with no database
		// write.
		dbLoadTargetTrigger(false);
		if (m_targetTrigger == targetTrigger) {
			return;
		}
		checkSetTargetTrigger(targetTrigger);

		// The old column is unset first, clearing the flag, so the new reference is actually
		// written.
		if (m_targetTrigger != null) {
			dbUnsetTargetTrigger(m_targetTrigger);
		}

		m_targetTrigger = targetTrigger;

		if (m_targetTrigger != null) {
			dbSetTargetTrigger(m_targetTrigger);
		}

	}

	private void checkSetTargetTrigger(ITrigger targetTrigger) throws TresosDBException {
		if (targetTrigger == null) {
			return;
		}
		// Only rejects two distinct non-null TresosDB instances.
		if (this.dbGetTresosDB() != null && targetTrigger.dbGetTresosDB() != null && this.dbGetTresosDB() != targetTrigger.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTargetTrigger() throws TresosDBException {
			setTargetTrigger(null);
	}

	@Override
	public ITrigger getTargetTrigger() throws TresosDBException {
		dbLoadTargetTrigger(false);
		checkTargetTrigger();
		return m_targetTrigger;
	}

	@Override
	public ITrigger getValidTargetTrigger() throws TresosDBException {
		if (!isTargetTriggerValid()) {
			throw newInvalidQueryException("TargetTrigger");
		}
		return getTargetTrigger();
	}

	@Override
	public boolean isTargetTriggerValid() throws TresosDBException {
		dbLoadTargetTrigger(false);
		checkTargetTrigger();
		return (m_targetTrigger != null);
	}

	@Override
	public boolean isTargetTriggerOptional() {
		return true;
	}

	/**
	 * Drops a trigger that has lost persistence while this entity is still persistent. This can
	 * issue an update from a getter.
	 */
	private void checkTargetTrigger() throws TresosDBException {
		if (dbIsPersistent() && m_targetTrigger != null && ! m_targetTrigger.dbIsPersistent()) {
		    setTargetTrigger(null);
		}
	}

	private void dbSetTargetTrigger(ITrigger targetTrigger) throws TresosDBException {
		dbSetTargetTrigger(targetTrigger, 3);
	}

	private boolean m_dbIsSetTargetTrigger = false;

	private void dbSetTargetTrigger(ITrigger targetTrigger, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!targetTrigger.dbIsPersistent()) {
					throw new TresosDBException (8, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetTrigger",
							this.getNearestIdentifiableAsPath(), "ITrigger") );
				}

				// An already-written column is not updated again, which keeps repeated saves free.
				if (!m_dbIsSetTargetTrigger) {
					long otherId = targetTrigger.dbGetId();
					String markName = "AnyInstanceRef_dbSetTargetTrigger";
					PreparedStatement query = accessor.getPreparedStatement(markName);
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(markName,
									accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[]{"AnyInstanceRef_TargetTrigger_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Flag set only after the update succeeds, so a queued failure leaves it
						// retryable.
						m_dbIsSetTargetTrigger = true;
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
	 * Nulls the TargetTrigger column only if it was written, then always clears the flag.
	 */
	private void dbUnsetTargetTrigger(ITrigger targetTrigger) {
		if (dbIsPersistent() && m_dbIsSetTargetTrigger) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				String markName = "AnyInstanceRef_dbSetTargetTrigger";
				PreparedStatement query = accessor.getPreparedStatement(markName);
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(markName,
								accessor.createUpdateRow("CMN2_AnyInstanceRef", "ID", null, new String[]{"AnyInstanceRef_TargetTrigger_ID"}));
					}
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTargetTrigger = false;
	}

	/**
	 * Class-wide trigger load under load-mark key 39. It fills every cached AnyInstanceRef from
	 * one join.
	 */
	protected void dbLoadTargetTrigger(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(this.dbGetType(), 39)) {
				List<String> dbLoadAttributesTargetTrigger = Arrays.asList(new String[]{"category", 
				                      		"uuid", 
				                      		"shortName", 
				                      		"swImplPolicy"});
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetTrigger");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetTrigger",
								accessor.createSelectIdsFromJoin("CMN2_Trigger", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetTrigger_ID", dbLoadAttributesTargetTrigger.toArray(new String[dbLoadAttributesTargetTrigger.size()])));
					}

					java.util.List<Pair<Long, ITrigger>> referencedIds = new java.util.ArrayList<Pair<Long, ITrigger>>();
					Trigger.dbClassLoadTrigger(m_tresosDB, query, dbLoadAttributesTargetTrigger, recurse, referencedIds);
					// Only a matching joined row assigns a trigger to this instance. Otherwise it
					// stays null.
					m_targetTrigger = null;

					boolean isDbClassLoadAnyInstanceRef = false; //To prevent recursive calls
					for (Pair<Long, ITrigger> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAnyInstanceRef) {
							dbClassLoadAnyInstanceRef(m_tresosDB, false);
							isDbClassLoadAnyInstanceRef = true;
							other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
						}
						if ((other instanceof AnyInstanceRef)) {
							((AnyInstanceRef)other).m_targetTrigger = referencedId.getLast();
							((AnyInstanceRef)other).m_dbIsSetTargetTrigger = true;
						}
					}
					// Reached only without a queued failure, so a failed select is retried on the
					// next access.
					cache.setLoaded(this.dbGetType(), 39);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * A null trigger is not saved, so a stored column is left as it is.
	 */
	protected void dbSaveTargetTrigger(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_targetTrigger != null) {
				dbSetTargetTrigger(m_targetTrigger, ref);
			}
		}
	}

	protected void setTargetBswModuleDescription_(IBswModuleDescription targetBswModuleDescription) {
		setTargetBswModuleDescription(targetBswModuleDescription);
	}

}
