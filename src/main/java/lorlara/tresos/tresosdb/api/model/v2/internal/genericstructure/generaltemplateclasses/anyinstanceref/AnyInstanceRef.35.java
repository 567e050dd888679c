package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent AnyInstanceRef with two references. Context BswServiceDependencyIdents are rows in
 * REF2_AnyInstanceRef_contextElementBswServiceDependencyIdent. The target AbstractAccessPoint is a
 * column of CMN2_AnyInstanceRef. Database errors are mostly queued on m_tresosDB instead of
 * thrown.
 */
public class AnyInstanceRef extends AbstractARObject implements
		IPersistentEntity, IAnyInstanceRef, IConstants,
		IModelElementNames {
	private LinkedHashSet<IBswServiceDependencyIdent> m_contextElementBswServiceDependencyIdents = null;
	private IAbstractAccessPoint m_targetAbstractAccessPoint = null;

	/**
	 * Context elements known to have a row in the REF2 join table. It keeps a repeated save from
	 * inserting the same pair twice.
	 */
	private HashSet<IBswServiceDependencyIdent> m_dbIsSetContextElementBswServiceDependencyIdents = new HashSet<IBswServiceDependencyIdent>(
			4);

	private void dbSetContextElementBswServiceDependencyIdent(
			IBswServiceDependencyIdent contextElementBswServiceDependencyIdent,
			int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are shared by key through the accessor, so all database work
			// locks on it.
			synchronized (accessor) {

				// check persistence of related objects
				if (!contextElementBswServiceDependencyIdent.dbIsPersistent()) {
					// A reference to an unsaved ident cannot be stored. This is checked only when
					// this object is itself persistent.
					throw new TresosDBException(
							8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"AnyInstanceRef",
									"contextElementBswServiceDependencyIdent",
									getNearestIdentifiableAsPath(),
									"IBswServiceDependencyIdent"));
				}

				if (!m_dbIsSetContextElementBswServiceDependencyIdents
						.contains(contextElementBswServiceDependencyIdent)) {
					long otherId = contextElementBswServiceDependencyIdent
							.dbGetId();
					// Created on first use and then reused under this key.
					PreparedStatement query = accessor
							.getPreparedStatement("AnyInstanceRef_dbSetContextElementBswServiceDependencyIdent");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"AnyInstanceRef_dbSetContextElementBswServiceDependencyIdent",
											accessor
													.createInsertRow(
															"REF2_AnyInstanceRef_contextElementBswServiceDependencyIdent",
															null, new String[] {
																	"ID",
																	"AnyInstanceRef_ContextElementBswServiceDependencyIdent_ID" }));
						}

						// Column order: this object's ID, then the referenced ident's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// Recorded only after the insert succeeds. Failures are queued rather than
						// thrown, so a later save tries the insert again.
						m_dbIsSetContextElementBswServiceDependencyIdents
								.add(contextElementBswServiceDependencyIdent);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetContextElementBswServiceDependencyIdent(
			IBswServiceDependencyIdent contextElementBswServiceDependencyIdent) {
		if (dbIsPersistent()
				&& contextElementBswServiceDependencyIdent.dbIsPersistent()
				&& m_dbIsSetContextElementBswServiceDependencyIdents
						.contains(contextElementBswServiceDependencyIdent)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementBswServiceDependencyIdent");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AnyInstanceRef_dbUnSetContextElementBswServiceDependencyIdent",
										accessor
												.deleteRowById2(
														"REF2_AnyInstanceRef_contextElementBswServiceDependencyIdent",
														"ID",
														"AnyInstanceRef_ContextElementBswServiceDependencyIdent_ID"));
					}

					query.setLong(1, m_dbId);
					query
							.setLong(2, contextElementBswServiceDependencyIdent
									.dbGetId());
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Dropped from the tracking set even when this object is not persistent or the delete
		// failed.
		m_dbIsSetContextElementBswServiceDependencyIdents
				.remove(contextElementBswServiceDependencyIdent);
	}

	private void dbUnsetContextElementBswServiceDependencyIdents_Dangling(
			Set<IBswServiceDependencyIdent> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementBswServiceDependencyIdents_Dangling");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AnyInstanceRef_dbUnSetContextElementBswServiceDependencyIdents_Dangling",
										accessor
												.deleteRowByExclusionSelect(
														"REF2_AnyInstanceRef_contextElementBswServiceDependencyIdent",
														"ID",
														"AnyInstanceRef_ContextElementBswServiceDependencyIdent_ID",
														"DIA2_BswServiceDependencyIdent",
														"ID"));
					}

					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Only the entries passed in are dropped from the tracking set, whatever rows the
		// exclusion select against DIA2_BswServiceDependencyIdent actually deleted.
		m_dbIsSetContextElementBswServiceDependencyIdents.removeAll(dangling);
	}

	/**
	 * This overload deletes every join row of this object whatever the set holds. The set only
	 * decides which entries leave the tracking set, and a null set leaves it unchanged.
	 */
	private void dbUnsetContextElementBswServiceDependencyIdent(
			Set<? extends IBswServiceDependencyIdent> contextElementBswServiceDependencyIdents) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementBswServiceDependencyIdent");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AnyInstanceRef_dbUnSetAllContextElementBswServiceDependencyIdent",
										accessor
												.deleteRowById(
														"REF2_AnyInstanceRef_contextElementBswServiceDependencyIdent",
														"ID"));
					}

					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (contextElementBswServiceDependencyIdents != null) {
			for (IBswServiceDependencyIdent contextElementBswServiceDependencyIdent : contextElementBswServiceDependencyIdents) {
				m_dbIsSetContextElementBswServiceDependencyIdents
						.remove(contextElementBswServiceDependencyIdent);
			}
		}
	}

	/**
	 * Loads the context-element references of all cached AnyInstanceRefs in one query and fills
	 * their sets and tracking sets.
	 */
	protected void dbLoadContextElementBswServiceDependencyIdent(boolean recurse) {
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// check cache
				if (cache.isLoaded(dbGetType(), 57)) {
					if (recurse) {
						// recursion requested -> reload
						m_contextElementBswServiceDependencyIdents = null;
					} else {
						// no recursion -> data already in cache
						if (m_contextElementBswServiceDependencyIdents == null) {
							// Loaded with no rows for this object leaves the set null. Callers
							// expect an empty set instead.
							m_contextElementBswServiceDependencyIdents = new LinkedHashSet<IBswServiceDependencyIdent>();
						}
						return;
					}
				}

				List<String> dbLoadAttributesContextElementBswServiceDependencyIdent = Arrays
						.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("AnyInstanceRef_dbLoadContextElementBswServiceDependencyIdent");
				try {
					if (query == null) {
						String[] attributeNames = dbLoadAttributesContextElementBswServiceDependencyIdent
								.toArray(new String[dbLoadAttributesContextElementBswServiceDependencyIdent
										.size()]);

						query = accessor
								.createPreparedStatement(
										"AnyInstanceRef_dbLoadContextElementBswServiceDependencyIdent",
										accessor
												.createSelectIdsFromJoin(
														"DIA2_BswServiceDependencyIdent",
														"ID",
														null,
														"REF2_AnyInstanceRef_contextElementBswServiceDependencyIdent",
														"ID",
														"AnyInstanceRef_ContextElementBswServiceDependencyIdent_ID",
														attributeNames));
					}

					List<Pair<Long, IBswServiceDependencyIdent>> referencedIds = new ArrayList<Pair<Long, IBswServiceDependencyIdent>>();
					BswServiceDependencyIdent.dbClassLoadBswServiceDependencyIdent(
							m_tresosDB,
							query,
							dbLoadAttributesContextElementBswServiceDependencyIdent,
							recurse, referencedIds);

					boolean isDbClassLoadAnyInstanceRef = false;
					// Each pair holds an owner AnyInstanceRef ID and the ident it references. If
					// the owner is not cached, all AnyInstanceRefs are class-loaded at most once
					// per load and the lookup retried. Owners still missing are skipped.
					for (Pair<Long, IBswServiceDependencyIdent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAnyInstanceRef other = (IAnyInstanceRef) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAnyInstanceRef) {
							dbClassLoadAnyInstanceRef(m_tresosDB, false);
							isDbClassLoadAnyInstanceRef = true;
							other = (IAnyInstanceRef) cache.getEntity(
									dbGetType(), id);
						}
						if (other != null) {
							if (((AnyInstanceRef) other).m_contextElementBswServiceDependencyIdents == null) {
								((AnyInstanceRef) other).m_contextElementBswServiceDependencyIdents = new LinkedHashSet<IBswServiceDependencyIdent>();
							}
							((AnyInstanceRef) other).m_contextElementBswServiceDependencyIdents
									.add(referencedId.getLast());
							((AnyInstanceRef) other).m_dbIsSetContextElementBswServiceDependencyIdents
									.add(referencedId.getLast());
						}
					}
					// The loaded flag is set only after a successful read. On error it stays
					// unset, so the next call retries.
					cache.setLoaded(dbGetType(), 57);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Guarantees a non-null set even when not persistent or the load failed.
		if (m_contextElementBswServiceDependencyIdents == null) {
			m_contextElementBswServiceDependencyIdents = new LinkedHashSet<IBswServiceDependencyIdent>();
		}
	}

	/**
	 * Writes each context element. Pairs already in the tracking set are skipped by
	 * dbSetContextElementBswServiceDependencyIdent.
	 */
	protected void dbSaveContextElementBswServiceDependencyIdent(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {

			if (m_contextElementBswServiceDependencyIdents != null) {
				for (IBswServiceDependencyIdent o : m_contextElementBswServiceDependencyIdents) {
					dbSetContextElementBswServiceDependencyIdent(o, ref);
				}
			} else {
				// Not yet loaded or never set is normalized to an empty set.
				m_contextElementBswServiceDependencyIdents = new LinkedHashSet<IBswServiceDependencyIdent>();
			}
		}
	}

	protected void setTargetAbstractAccessPoint_(
			IAbstractAccessPoint targetAbstractAccessPoint) {
		setTargetAbstractAccessPoint(targetAbstractAccessPoint);
	}

	protected AbstractAccessPoint getTargetAbstractAccessPoint_() {
		dbLoadTargetAbstractAccessPoint(false);
		checkTargetAbstractAccessPoint();
		return (AbstractAccessPoint) m_targetAbstractAccessPoint;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#setTargetAbstractAccessPoint(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint)
	 */
	@Override
	public void setTargetAbstractAccessPoint(
			IAbstractAccessPoint targetAbstractAccessPoint)
			throws TresosDBException {
		dbLoadTargetAbstractAccessPoint(false);
		// Compares by identity. Passing the current target again writes nothing.
		if (m_targetAbstractAccessPoint == targetAbstractAccessPoint) {
			return;
		}
		// Checked before the old reference is unset, so a rejected target leaves the current one
		// in place.
		checkSetTargetAbstractAccessPoint(targetAbstractAccessPoint);
		// Order matters: clear the old column and flag, assign, then write the new ID. A null
		// argument only clears.
		if (m_targetAbstractAccessPoint != null) {
			dbUnsetTargetAbstractAccessPoint(m_targetAbstractAccessPoint);
		}
		m_targetAbstractAccessPoint = targetAbstractAccessPoint;
		if (m_targetAbstractAccessPoint != null) {
			dbSetTargetAbstractAccessPoint(m_targetAbstractAccessPoint);
		}
	}

	private void checkSetTargetAbstractAccessPoint(
			IAbstractAccessPoint targetAbstractAccessPoint)
			throws TresosDBException {
		if (targetAbstractAccessPoint == null) {
			return;
		}
		// Rejects only when both sides belong to a database and they differ. Objects without a
		// database pass.
		if ((this.dbGetTresosDB() != null)
				&& (targetAbstractAccessPoint.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != targetAbstractAccessPoint
						.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTargetAbstractAccessPoint() throws TresosDBException {
		setTargetAbstractAccessPoint(null);
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#getTargetAbstractAccessPoint()
	 */
	@Override
	public IAbstractAccessPoint getTargetAbstractAccessPoint()
			throws TresosDBException {
		dbLoadTargetAbstractAccessPoint(false);
		checkTargetAbstractAccessPoint();
		return m_targetAbstractAccessPoint;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#getValidTargetAbstractAccessPoint()
	 */
	@Override
	public IAbstractAccessPoint getValidTargetAbstractAccessPoint()
			throws TresosDBException {
		// Valid means non-null after loading and after dropping a non-persistent target.
		if (!isTargetAbstractAccessPointValid())
			throw newInvalidQueryException("TargetAbstractAccessPoint");
		return getTargetAbstractAccessPoint();
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef#isTargetAbstractAccessPointValid()
	 */
	@Override
	public boolean isTargetAbstractAccessPointValid()
			throws TresosDBException {
		dbLoadTargetAbstractAccessPoint(false);
		checkTargetAbstractAccessPoint();
		return (m_targetAbstractAccessPoint != null);
	}

	@Override
	public boolean isTargetAbstractAccessPointOptional() {
		return true;
	}

	private void checkTargetAbstractAccessPoint()
			throws TresosDBException {
		// A target that is no longer persistent is cleared through the setter, so a getter can
		// write NULL to the column.
		if (dbIsPersistent() && (m_targetAbstractAccessPoint != null)
				&& (!m_targetAbstractAccessPoint.dbIsPersistent())) {
			setTargetAbstractAccessPoint(null);
		}
	}

	private void dbSetTargetAbstractAccessPoint(
			IAbstractAccessPoint targetAbstractAccessPoint)
			throws TresosDBException {
		dbSetTargetAbstractAccessPoint(targetAbstractAccessPoint, 3);
	}

	private boolean m_dbIsSetTargetAbstractAccessPoint = false;

	private void dbSetTargetAbstractAccessPoint(
			IAbstractAccessPoint targetAbstractAccessPoint, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// check persistence of related objects
				if (!targetAbstractAccessPoint.dbIsPersistent())
					throw new TresosDBException(
							8,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"AnyInstanceRef",
									"targetAbstractAccessPoint",
									getNearestIdentifiableAsPath(),
									"IAbstractAccessPoint"));
				// Only one column backs the target, so a second set is skipped until
				// dbUnsetTargetAbstractAccessPoint clears the flag. setTargetAbstractAccessPoint
				// unsets the old value first for this reason.
				if (!m_dbIsSetTargetAbstractAccessPoint) {
					long otherId = targetAbstractAccessPoint.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("AnyInstanceRef_dbSetTargetAbstractAccessPoint");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"AnyInstanceRef_dbSetTargetAbstractAccessPoint",
											accessor
													.createUpdateRow(
															"CMN2_AnyInstanceRef",
															"ID",
															null,
															new String[] { "AnyInstanceRef_TargetAbstractAccessPoint_ID" }));
						}

						// The new column value comes first and the row ID of this object second.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetTargetAbstractAccessPoint = true;
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
										.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
										.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetTargetAbstractAccessPoint(
			IAbstractAccessPoint targetAbstractAccessPoint) {
		if (dbIsPersistent() && m_dbIsSetTargetAbstractAccessPoint) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Unsetting reuses the set statement key and binds NULL as the column value.
				PreparedStatement query = accessor
						.getPreparedStatement("AnyInstanceRef_dbSetTargetAbstractAccessPoint");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"AnyInstanceRef_dbSetTargetAbstractAccessPoint",
										accessor
												.createUpdateRow(
														"CMN2_AnyInstanceRef",
														"ID",
														null,
														new String[] { "AnyInstanceRef_TargetAbstractAccessPoint_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even when not persistent or the update failed.
		m_dbIsSetTargetAbstractAccessPoint = false;
	}

	protected void dbLoadTargetAbstractAccessPoint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// check cache
				if (recurse || !cache.isLoaded(dbGetType(), 58)) {
					List<String> dbLoadAttributesTargetAbstractAccessPoint = Arrays
							.asList(new String[] { "category", "uuid",
									"shortName", "returnValueProvision",
									"timeout", "scope", "swImplPolicy" });
					PreparedStatement query = accessor
							.getPreparedStatement("AnyInstanceRef_dbLoadTargetAbstractAccessPoint");
					try {
						if (query == null) {
							String[] attributeNames = dbLoadAttributesTargetAbstractAccessPoint
									.toArray(new String[dbLoadAttributesTargetAbstractAccessPoint
											.size()]);

							query = accessor
									.createPreparedStatement(
											"AnyInstanceRef_dbLoadTargetAbstractAccessPoint",
											accessor
													.createSelectIdsFromJoin(
															"SWC2_AbstractAccessPoint",
															"ID",
															"AbstractAccessPoint_Type",
															"CMN2_AnyInstanceRef",
															"ID",
															"AnyInstanceRef_TargetAbstractAccessPoint_ID",
															attributeNames));
						}

						List<Pair<Long, IAbstractAccessPoint>> referencedIds = new ArrayList<Pair<Long, IAbstractAccessPoint>>();
						AbstractAccessPoint
								.dbClassLoadAbstractAccessPoint(
										m_tresosDB,
										query,
										dbLoadAttributesTargetAbstractAccessPoint,
										recurse, referencedIds);

						// Reset before distributing results, so this object ends with null when no
						// row refers to a target. Other cached instances are not reset.
						m_targetAbstractAccessPoint = null;
						boolean isDbClassLoadAnyInstanceRef = false;
						for (Pair<Long, IAbstractAccessPoint> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IAnyInstanceRef other = (IAnyInstanceRef) cache
									.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadAnyInstanceRef) {
								dbClassLoadAnyInstanceRef(m_tresosDB, false);
								isDbClassLoadAnyInstanceRef = true;
								other = (IAnyInstanceRef) cache.getEntity(
										dbGetType(), id);
							}
							// instanceof also skips owners that are still not cached after the
							// class load.
							if (other instanceof AnyInstanceRef) {
								((AnyInstanceRef) other).m_targetAbstractAccessPoint = referencedId
										.getLast();
								((AnyInstanceRef) other).m_dbIsSetTargetAbstractAccessPoint = true;
							}
						}
						cache.setLoaded(dbGetType(), 58);
					} catch (TresosDBException e) {
						// Queued as a select failure. The loaded flag stays unset so the next
						// access retries.
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveTargetAbstractAccessPoint(int ref)
			throws TresosDBException {
		// A null target is never written. Clearing goes through dbUnsetTargetAbstractAccessPoint.
		if (dbIsPersistent() && (m_targetAbstractAccessPoint != null)) {
			dbSetTargetAbstractAccessPoint(m_targetAbstractAccessPoint, ref);
		}
	}

	/**
	 * Replaces all context element abstract access points.
	 * 
	 * @param contextElementAbstractAccessPoints
	 *            target list
	 */
	protected void setContextElementAbstractAccessPoints_(
			Set<IAbstractAccessPoint> contextElementAbstractAccessPoints) {
		// All current entries are removed before the new ones are added. A null argument just
		// clears.
		Set<? extends IAbstractAccessPoint> entities = getContextElementAbstractAccessPoints();
		if (entities != null) {
			for (IAbstractAccessPoint entity : entities) {
				removeContextElementAbstractAccessPoint(entity);
			}
		}
		if (contextElementAbstractAccessPoints != null) {
			for (IAbstractAccessPoint entity : contextElementAbstractAccessPoints) {
				addContextElementAbstractAccessPoint(entity);
			}
		}
	}

}
