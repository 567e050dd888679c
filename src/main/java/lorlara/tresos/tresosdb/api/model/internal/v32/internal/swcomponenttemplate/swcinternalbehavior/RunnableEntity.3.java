package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runnable entity with two reference sets, sharedCalprmAccess and writtenVariable. Each is held in
 * memory and mirrored as rows of a REF_ table keyed by this entity's ID and the target's ID.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity,
		IRunnableEntity, IConstants, IModelElementNames {

	/**
	 * Null means not loaded yet. The load and save methods replace null with an empty set, so
	 * readers call a load method before touching the field.
	 */
	private LinkedHashSet<ICalprmElementPrototype> m_sharedCalprmAccesss = null;
	private LinkedHashSet<IInterRunnableVariable> m_writtenVariables = null;

	/**
	 * Precondition: m_sharedCalprmAccesss has been loaded (non-null). Entries whose target is no
	 * longer persistent are dropped from memory and from the database together.
	 */
	private void checkSharedCalprmAccess() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ICalprmElementPrototype> setOfDanglingReferences = null;
			for (Iterator<ICalprmElementPrototype> it = m_sharedCalprmAccesss.iterator(); it.hasNext();) {
				ICalprmElementPrototype object = it.next();
				if (!object.dbIsPersistent()) {
					if (setOfDanglingReferences == null) {
						setOfDanglingReferences = new HashSet<>();
					}
					setOfDanglingReferences.add(object);
				}
			}
			if (setOfDanglingReferences != null) {
				m_sharedCalprmAccesss.removeAll(setOfDanglingReferences);
				dbUnsetSharedCalprmAccesss_Dangling(setOfDanglingReferences);
			}
		}
	}

	@Override
	public boolean isSharedCalprmAccessOptional() {
		return true;
	}

	private void dbSetSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) throws TresosDBException {
		dbSetSharedCalprmAccess(sharedCalprmAccess, 3);
	}

	/**
	 * References that already have a row in REF_RunnableEntity_sharedCalprmAccess. Set skips
	 * inserting these again, and single unset deletes only these.
	 */
	private HashSet<ICalprmElementPrototype> m_dbIsSetSharedCalprmAccesss = new HashSet<>(4);

	private void dbSetSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				// Checked before any write. A reference to a non-persistent target cannot be
				// stored, because it has no ID for the second column.
				if (!sharedCalprmAccess.dbIsPersistent()) {
					throw new TresosDBException(8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "sharedCalprmAccess",
									getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));
				}
				// Already-tracked references are skipped, so saving twice inserts no duplicate
				// row.
				if (!m_dbIsSetSharedCalprmAccesss.contains(sharedCalprmAccess)) {
					long otherId = sharedCalprmAccess.dbGetId();
					PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbSetSharedCalprmAccess");
					try {
						if (ps == null) {
							ps = da.createPreparedStatement("RunnableEntity_dbSetSharedCalprmAccess",
									da.createInsertRow("REF_RunnableEntity_sharedCalprmAccess",
											null,
											new String[] { "ID",
													"RunnableEntity_SharedCalprmAccess_ID" }));
						}
						ps.setLong(1, m_dbId);
						ps.setLong(2, otherId);
						dbExecuteUpdate(ps);
						// Tracked only after the insert ran. SQL failures are queued rather than
						// thrown, so the reference stays untracked and a later save tries the
						// insert again.
						m_dbIsSetSharedCalprmAccesss.add(sharedCalprmAccess);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess) {
		if (dbIsPersistent()) {
			if (sharedCalprmAccess.dbIsPersistent() && m_dbIsSetSharedCalprmAccesss.contains(sharedCalprmAccess)) {
				final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
				synchronized (da) {
					PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccess");
					try {
						if (ps == null) {
							ps = da.createPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccess",
									da.deleteRowById2("REF_RunnableEntity_sharedCalprmAccess",
											"ID",
											"RunnableEntity_SharedCalprmAccess_ID"));
						}
						ps.setLong(1, m_dbId);
						ps.setLong(2, sharedCalprmAccess.dbGetId());
						dbExecuteUpdate(ps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Tracking is cleared even when no delete was issued or the delete failed.
		m_dbIsSetSharedCalprmAccesss.remove(sharedCalprmAccess);
	}

	private void dbUnsetSharedCalprmAccesss_Dangling(Set<ICalprmElementPrototype> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccesss_Dangling");
				try {
					if (ps == null) {
						// Only this entity's ID is bound. Which of its rows go is decided by the
						// exclusion select against SWC_CalprmElementPrototype, not by the dangling
						// set passed in.
						ps = da.createPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccesss_Dangling",
								da.deleteRowByExclusionSelect("REF_RunnableEntity_sharedCalprmAccess",
										"ID", "RunnableEntity_SharedCalprmAccess_ID",
										"SWC_CalprmElementPrototype", "ID"));
					}
					ps.setLong(1, m_dbId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The dangling set is used only to clear tracking, and this runs whether or not this
		// entity is persistent.
		m_dbIsSetSharedCalprmAccesss.removeAll(dangling);
	}

	/**
	 * Deletes every row for this entity's ID, whatever the passed set holds. The set, which may be
	 * null, only clears tracking.
	 */
	private void dbUnsetSharedCalprmAccess(Set<? extends ICalprmElementPrototype> sharedCalprmAccesss) {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetAllSharedCalprmAccess");
				try {
					if (ps == null) {
						ps = da.createPreparedStatement("RunnableEntity_dbUnSetAllSharedCalprmAccess",
								da.deleteRowById("REF_RunnableEntity_sharedCalprmAccess",
										"ID"));
					}
					ps.setLong(1, m_dbId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (sharedCalprmAccesss != null) {
			for (Iterator<? extends ICalprmElementPrototype> it = sharedCalprmAccesss.iterator(); it.hasNext();) {
				ICalprmElementPrototype object = it.next();
				m_dbIsSetSharedCalprmAccesss.remove(object);
			}
		}
	}

	/**
	 * One query loads the references of all RunnableEntity instances of this type. The rows are
	 * spread to each owner found in the cache, and a per-type loaded flag (key 0) stops this from
	 * repeating. With recurse the load runs again even if the flag is set.
	 */
	protected void dbLoadSharedCalprmAccess(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = da.getPersistentEntityCache();
			synchronized (da) {
				if (pec.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_sharedCalprmAccesss == null) {
							m_sharedCalprmAccesss = new LinkedHashSet<>();
						}
						return;
					} else {
						m_sharedCalprmAccesss = null;
						// continue with dbref-loading
					}
				}

				String[] dbLoadAttributesSharedCalprmAccess_ = { "shortName", "category",
						"uuid" };
				List<String> dbLoadAttributesSharedCalprmAccess = Arrays
						.asList(dbLoadAttributesSharedCalprmAccess_);

				PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbLoadSharedCalprmAccess");
				try {
					if (ps == null) {
						ps = da.createPreparedStatement("RunnableEntity_dbLoadSharedCalprmAccess",
								da.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID",
										null,
										"REF_RunnableEntity_sharedCalprmAccess",
										"ID",
										"RunnableEntity_SharedCalprmAccess_ID",
										dbLoadAttributesSharedCalprmAccess.toArray(
												new String[dbLoadAttributesSharedCalprmAccess.size()])));
					}

					List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<>();
					CalprmElementPrototype
							.dbClassLoadCalprmElementPrototype(m_tresosDB, ps,
									dbLoadAttributesSharedCalprmAccess, recurse, referencedIds);

					// If an owner is not cached, all RunnableEntity instances are class-loaded at
					// most once per call and the lookup is retried. Rows whose owner is still
					// missing are dropped.
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, ICalprmElementPrototype> p : referencedIds) {
						long id = (Long) p.getFirst();
						IRunnableEntity o = (IRunnableEntity) pec.getEntity(dbGetType(), id);
						if (o == null && !isDbClassLoadRunnableEntity) {
							dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;
							o = (IRunnableEntity) pec.getEntity(dbGetType(), id);
						}
						if (o != null) {
							if (((RunnableEntity) o).m_sharedCalprmAccesss == null) {
								((RunnableEntity) o).m_sharedCalprmAccesss = new LinkedHashSet<>();
							}
							((RunnableEntity) o).m_sharedCalprmAccesss.add(p.getLast());
							((RunnableEntity) o).m_dbIsSetSharedCalprmAccesss.add(p.getLast());
						}
					}
					// Set only after every row was handed out. On a TresosDBException the flag
					// stays unset, so the next call loads again.
					pec.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The field is non-null afterwards even when this entity is not persistent or loading
		// failed.
		if (m_sharedCalprmAccesss == null) {
			m_sharedCalprmAccesss = new LinkedHashSet<>();
		}
	}

	/**
	 * Writes a row for each in-memory reference not yet tracked. A null set is replaced by an
	 * empty one and nothing is written.
	 */
	protected void dbSaveSharedCalprmAccess(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_sharedCalprmAccesss != null) {
				for (ICalprmElementPrototype o : m_sharedCalprmAccesss) {
					dbSetSharedCalprmAccess(o, ref);
				}
			} else {
				m_sharedCalprmAccesss = new LinkedHashSet<>();
			}
		}
	}

	protected void setWrittenVariables_(Set<IInterRunnableVariable> writtenVariables) {
		Set<? extends IInterRunnableVariable> entities = getWrittenVariables();
		if (entities != null) {
			for (IInterRunnableVariable entity : entities) {
				removeWrittenVariable(entity);
			}
		}
		if (writtenVariables != null) {
			for (IInterRunnableVariable entity : writtenVariables) {
				addWrittenVariable(entity);
			}
		}
	}

	/**
	 * Returns the live internal set, not a copy. The cast through Object does not check that the
	 * elements are InterRunnableVariable.
	 */
	protected LinkedHashSet<InterRunnableVariable> getWrittenVariables_() {
		dbLoadWrittenVariable(false);
		checkWrittenVariable();
		return (LinkedHashSet<InterRunnableVariable>) (Object) m_writtenVariables;
	}

	@Override
	public void addWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		Assert.assertNotNull("writtenVariable", writtenVariable);
		// The set is loaded first so that the contains check also sees references already stored
		// in the database.
		dbLoadWrittenVariable(false);
		// A duplicate add is a no-op and issues no database call.
		if (m_writtenVariables.contains(writtenVariable)) {
			return;
		}
		checkAddWrittenVariable(writtenVariable);
		m_writtenVariables.add(writtenVariable);

		dbSetWrittenVariable(writtenVariable);
	}

	private void checkAddWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {

		// The cross-database check applies only when both sides belong to a TresosDB. If either
		// side has none, the add passes.
		if ((dbGetTresosDB() != null) && (writtenVariable.dbGetTresosDB() != null)) {
			if (dbGetTresosDB() != writtenVariable.dbGetTresosDB()) {
				throw new TresosDBException(3,
						"Cannot add reference to entity in another TresosDB");
			}
		}

	}

	@Override
	public void removeWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		Assert.assertNotNull("writtenVariable", writtenVariable);

		dbLoadWrittenVariable(false);
		// Removing an absent variable is a no-op.
		if (!m_writtenVariables.contains(writtenVariable)) {
			return;
		}
		m_writtenVariables.remove(writtenVariable);

		dbUnsetWrittenVariable(writtenVariable);
	}

	/**
	 * The field is nulled before the rows are deleted, so the next access goes through
	 * dbLoadWrittenVariable again and gets a fresh set.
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
		// Read-only view, but live: later adds and removes show through it.
		return Collections.unmodifiableSet(m_writtenVariables);
	}

	/**
	 * Precondition: m_writtenVariables has been loaded. Entries whose target is no longer
	 * persistent are removed from memory and from REF_RunnableEntity_writtenVariable.
	 */
	private void checkWrittenVariable() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IInterRunnableVariable> setOfDanglingReferences = null;
			for (Iterator<IInterRunnableVariable> it = m_writtenVariables.iterator(); it.hasNext();) {
				IInterRunnableVariable object = it.next();
				if (!object.dbIsPersistent()) {
					if (setOfDanglingReferences == null) {
						setOfDanglingReferences = new HashSet<>();
					}
					setOfDanglingReferences.add(object);
				}
			}
			if (setOfDanglingReferences != null) {
				m_writtenVariables.removeAll(setOfDanglingReferences);
				dbUnsetWrittenVariables_Dangling(setOfDanglingReferences);
			}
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
	 * Written variables that already have a row in REF_RunnableEntity_writtenVariable. It guards
	 * against duplicate inserts and limits single deletes to existing rows.
	 */
	private HashSet<IInterRunnableVariable> m_dbIsSetWrittenVariables = new HashSet<>(4);

	private void dbSetWrittenVariable(IInterRunnableVariable writtenVariable, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				if (!writtenVariable.dbIsPersistent()) {
					throw new TresosDBException(8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "writtenVariable",
									getNearestIdentifiableAsPath(), "IInterRunnableVariable"));
				}
				// Already-tracked variables get no second insert.
				if (!m_dbIsSetWrittenVariables.contains(writtenVariable)) {
					long otherId = writtenVariable.dbGetId();
					PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbSetWrittenVariable");
					try {
						if (ps == null) {
							ps = da.createPreparedStatement("RunnableEntity_dbSetWrittenVariable",
									da.createInsertRow("REF_RunnableEntity_writtenVariable", null,
											new String[] { "ID",
													"RunnableEntity_WrittenVariable_ID" }));
						}
						ps.setLong(1, m_dbId);
						ps.setLong(2, otherId);
						dbExecuteUpdate(ps);
						// Tracked only after the insert ran. A queued failure leaves it untracked
						// so a later save retries.
						m_dbIsSetWrittenVariables.add(writtenVariable);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetWrittenVariable(IInterRunnableVariable writtenVariable) {
		if (dbIsPersistent()) {
			if (writtenVariable.dbIsPersistent() && m_dbIsSetWrittenVariables.contains(writtenVariable)) {
				final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
				synchronized (da) {
					PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetWrittenVariable");
					try {
						if (ps == null) {
							ps = da.createPreparedStatement("RunnableEntity_dbUnSetWrittenVariable",
									da.deleteRowById2("REF_RunnableEntity_writtenVariable",
											"ID", "RunnableEntity_WrittenVariable_ID"));
						}
						ps.setLong(1, m_dbId);
						ps.setLong(2, writtenVariable.dbGetId());
						dbExecuteUpdate(ps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Tracking is cleared even when no delete was issued.
		m_dbIsSetWrittenVariables.remove(writtenVariable);
	}

	private void dbUnsetWrittenVariables_Dangling(Set<IInterRunnableVariable> dangling) {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetWrittenVariables_Dangling");
				try {
					if (ps == null) {
						// Only this entity's ID is bound. The exclusion select against
						// SWC_InterRunnableVariable picks the rows, not the passed set.
						ps = da.createPreparedStatement("RunnableEntity_dbUnSetWrittenVariables_Dangling",
								da.deleteRowByExclusionSelect("REF_RunnableEntity_writtenVariable",
										"ID", "RunnableEntity_WrittenVariable_ID",
										"SWC_InterRunnableVariable", "ID"));
					}
					ps.setLong(1, m_dbId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetWrittenVariables.removeAll(dangling);
	}

	/**
	 * Deletes every row for this entity's ID. The passed set, which may be null, only clears
	 * tracking.
	 */
	private void dbUnsetWrittenVariable(Set<? extends IInterRunnableVariable> writtenVariables) {
		if (dbIsPersistent()) {
			final DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized (da) {
				PreparedStatement ps = da.getPreparedStatement("RunnableEntity_dbUnSetAllWrittenVariable");
				try {
					if (ps == null) {
						ps = da.createPreparedStatement("RunnableEntity_dbUnSetAllWrittenVariable",
								da.deleteRowById("REF_RunnableEntity_writtenVariable",
										"ID"));
					}
					ps.setLong(1, m_dbId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (writtenVariables != null) {
			for (Iterator<? extends IInterRunnableVariable> it = writtenVariables.iterator(); it.hasNext();) {
				IInterRunnableVariable object = it.next();
				m_dbIsSetWrittenVariables.remove(object);
			}
		}
	}
}
