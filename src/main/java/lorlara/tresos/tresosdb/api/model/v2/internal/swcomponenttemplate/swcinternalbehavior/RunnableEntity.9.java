package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.trigger.ExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RunnableEntity extends AbstractExecutableEntity implements
		IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity,
		IConstants, IModelElementNames {

	/**
	 * Keyed by short name in insertion order. Stays null until the first load; every accessor
	 * calls dbLoadParameterAccess first, which always leaves it non-null.
	 */
	private LinkedHashMap<String, IParameterAccess> m_parameterAccesss = null;
	/**
	 * Stays null until dbLoadExternalTriggeringPoint has run; the public accessors call it first.
	 */
	private LinkedHashSet<IExternalTriggeringPoint> m_externalTriggeringPoints = null;

	/**
	 * Drops the map entry and the database link but leaves the child's back-reference alone. A
	 * missing name is ignored.
	 */
	public void nonRecursiveRemoveParameterAccess(
			IParameterAccess parameterAccess) throws TresosDBException {
		Assert.assertNotNull("parameterAccess", parameterAccess);
		Assert.assertNotEmpty("parameterAccess.getShortName()",
				parameterAccess.getShortName());
		dbLoadParameterAccess(false);
		if (m_parameterAccesss.containsKey(parameterAccess.getShortName())) {
			m_parameterAccesss.remove(parameterAccess.getShortName());
			dbUnsetParameterAccess(parameterAccess);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameParameterAccess(IParameterAccess parameterAccess,
			String newShortName) throws TresosDBException {
		Assert.assertNotNull("parameterAccess", parameterAccess);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadParameterAccess(false);
		// Compares identity, so a different object with the same short name counts as unknown.
		if (m_parameterAccesss.get(parameterAccess.getShortName()) != parameterAccess) {
			throw new TresosDBException(7,
					"unknown child");
		}
		if (m_parameterAccesss.containsKey(newShortName)) {
			throw new TresosDBException(1,
					"A child with this short name already exists");
		}
		// The map is rebuilt so that only the key changes while the order stays the same. The
		// child's own short name and the database are not touched here.
		LinkedHashMap<String, IParameterAccess> newParameterAccesss = new LinkedHashMap<String, IParameterAccess>(
				m_parameterAccesss.size());
		for (IParameterAccess child : m_parameterAccesss.values()) {
			String shortname = (child == parameterAccess ? newShortName : child
					.getShortName());
			newParameterAccesss.put(shortname, child);
		}
		m_parameterAccesss = newParameterAccesss;
		clearShortNameCache();
	}

	protected void unsetAllParameterAccess() throws TresosDBException {
		dbLoadParameterAccess(false);
		if (m_parameterAccesss == null) {
			return;
		}
		// Iterates over a copy so that the map can change while children are being detached.
		for (IParameterAccess parameterAccess : new ArrayList<IParameterAccess>(
				m_parameterAccesss.values())) {
			parameterAccess.setRunnableEntity(null);
			dbUnsetParameterAccess(parameterAccess);
		}
		m_parameterAccesss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IParameterAccess> getParameterAccesss()
			throws TresosDBException {
		dbLoadParameterAccess(false);
		// Read-only view of the live map; changes have to go through the add, remove and unset
		// methods so the database stays in sync.
		return Collections.unmodifiableMap(m_parameterAccesss);
	}

	@Override
	public boolean isParameterAccessOptional() {
		return true;
	}

	private void dbSetParameterAccess(IParameterAccess parameterAccess)
			throws TresosDBException {
		dbSetParameterAccess(parameterAccess, 3);
	}

	/**
	 * Children whose link column already holds this entity's id. It stops repeated UPDATEs, and
	 * dbUnset skips children that were never linked.
	 */
	private HashSet<IParameterAccess> m_dbIsSetParameterAccesss = new HashSet<IParameterAccess>(
			4);

	/**
	 * Saves the child first if it has no row yet, because the UPDATE needs its id. When ref is 2
	 * the child is saved again even if it is already persistent. Errors are queued, not thrown.
	 */
	private void dbSetParameterAccess(IParameterAccess parameterAccess, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (parameterAccess.dbIsPersistent() == false) {
					((IPersistentEntity) parameterAccess)
							.dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) parameterAccess)
							.dbSave(m_tresosDB, ref);
				}
				if (m_dbIsSetParameterAccesss.contains(parameterAccess) == false) {
					long otherId = parameterAccess.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("RunnableEntity_dbSetParameterAccess");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"RunnableEntity_dbSetParameterAccess",
											accessor
													.createUpdateRow(
															"SWC2_AbstractAccessPoint",
															"ID",
															null,
															new String[] { "RunnableEntity_ParameterAccess_ID" }));
						}
						// Parameter 1 is the new link value, parameter 2 selects the child row by
						// ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the UPDATE succeeds, so a failed write is tried
						// again on the next save.
						m_dbIsSetParameterAccesss.add(parameterAccess);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Uses the same statement as dbSetParameterAccess, writing NULL into the link column. The
	 * child is dropped from the tracking set in every case, including when no UPDATE ran or it
	 * failed.
	 */
	private void dbUnsetParameterAccess(IParameterAccess parameterAccess) {
		if (dbIsPersistent()
				&& (parameterAccess.dbIsPersistent() && m_dbIsSetParameterAccesss
						.contains(parameterAccess))) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = parameterAccess.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("RunnableEntity_dbSetParameterAccess");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"RunnableEntity_dbSetParameterAccess",
										accessor
												.createUpdateRow(
														"SWC2_AbstractAccessPoint",
														"ID",
														null,
														new String[] { "RunnableEntity_ParameterAccess_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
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
		m_dbIsSetParameterAccesss.remove(parameterAccess);
	}

	/**
	 * Loads parameter accesses for every runnable entity of this type in one query, not just this
	 * one. Once the cache marks key 9 as loaded, a non-recursive call only makes sure the map
	 * exists. A recursive call drops the map and reloads it.
	 */
	protected void dbLoadParameterAccess(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same key that setLoaded marks below, so the bulk load runs at most once until a
				// recursive call.
				if (cache
						.isLoaded(
								dbGetType(),
								9)) {
					if (recurse == false) {
						if (m_parameterAccesss == null) {
							m_parameterAccesss = new LinkedHashMap<String, IParameterAccess>();
						}
						return;
					} else {
						// The loop below adds to the map, so it is cleared first to avoid keeping
						// entries from the earlier load.
						m_parameterAccesss = null;
					}
				}
				List<String> dbLoadAttributesParameterAccess = Arrays
						.asList("returnValueProvision", "category", "uuid",
								"shortName");
				PreparedStatement query = accessor
						.getPreparedStatement("RunnableEntity_dbLoadParameterAccess");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"RunnableEntity_dbLoadParameterAccess",
										accessor
												.createSelectRow(
														"SWC2_AbstractAccessPoint",
														"ID",
														"AbstractAccessPoint_Type",
														"RunnableEntity_ParameterAccess_ID",
														dbLoadAttributesParameterAccess
																.toArray(new String[dbLoadAttributesParameterAccess
																		.size()])));
					}
					// Pairs of owning runnable entity id and child. A child owned by another
					// instance goes into that instance's map.
					List<Pair<Long, IParameterAccess>> referencedIds = new ArrayList<Pair<Long, IParameterAccess>>();
					ParameterAccess.dbClassLoadIdentifiableParameterAccess(
							m_tresosDB, query, dbLoadAttributesParameterAccess,
							recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IParameterAccess> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_parameterAccesss == null) {
								m_parameterAccesss = new LinkedHashMap<String, IParameterAccess>();
							}
							m_parameterAccesss.put(entry.getLast()
									.getShortName(), entry.getLast());
							// Loaded links already exist in the database, so they are marked as
							// set to avoid rewriting them on save.
							m_dbIsSetParameterAccesss.add(entry.getLast());
						} else {
							IRunnableEntity other = (IRunnableEntity) cache.getEntity(
									dbGetType(), id);
							// A missing owner triggers at most one class-wide load of runnable
							// entities per call, after which the cache is checked again. Owners
							// that are still missing after that are skipped.
							if ((other == null) && !isDbClassLoadRunnableEntity) {
								RunnableEntity
										.dbClassLoadRunnableEntity(
												m_tresosDB,
												false);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof RunnableEntity) {
								if (((RunnableEntity) other).m_parameterAccesss == null) {
									((RunnableEntity) other).m_parameterAccesss = new LinkedHashMap<String, IParameterAccess>();
								}
								((RunnableEntity) other).m_parameterAccesss.put(
										entry.getLast().getShortName(),
										entry.getLast());
								((RunnableEntity) other).m_dbIsSetParameterAccesss
										.add(entry.getLast());
							}
						}
					}
					// Marked loaded only after every entry has been distributed. On a
					// TresosDBException the error is queued and the flag stays unset, so the next
					// call retries.
					cache.setLoaded(
							dbGetType(),
							9);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				}
			}
		}
		// Covers non-persistent entities and failed loads, so callers can always dereference the
		// map.
		synchronized (this) {
			if (m_parameterAccesss == null) {
				m_parameterAccesss = new LinkedHashMap<String, IParameterAccess>();
			}
		}
	}

	/**
	 * Writes links only for children already in memory. If nothing was loaded, there is nothing to
	 * write and an empty map is installed.
	 */
	protected void dbSaveParameterAccess(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_parameterAccesss != null) {
				for (IParameterAccess o : m_parameterAccesss.values()) {
					dbSetParameterAccess(o, ref);
				}
			} else {
				m_parameterAccesss = new LinkedHashMap<String, IParameterAccess>();
			}
		}
	}

	/**
	 * Replaces the whole set: every current point is detached, then each new one is added. A null
	 * argument leaves the set empty.
	 */
	protected void setExternalTriggeringPoints_(
			Set<IExternalTriggeringPoint> externalTriggeringPoints) {
		Set<? extends IExternalTriggeringPoint> entities = getExternalTriggeringPoints();
		if (entities != null) {
			for (IExternalTriggeringPoint entity : entities) {
				removeExternalTriggeringPoint(entity);
			}
		}
		if (externalTriggeringPoints != null) {
			for (IExternalTriggeringPoint entity : externalTriggeringPoints) {
				addExternalTriggeringPoint(entity);
			}
		}
	}

	/**
	 * Returns the live set, not a copy. The cast through Object relies on every element being an
	 * ExternalTriggeringPoint.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ExternalTriggeringPoint> getExternalTriggeringPoints_() {
		dbLoadExternalTriggeringPoint(false);
		Object result = m_externalTriggeringPoints;
		return (LinkedHashSet<ExternalTriggeringPoint>) result;
	}

	@Override
	public void addExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		Assert.assertNotNull("externalTriggeringPoint",
				externalTriggeringPoint);
		dbLoadExternalTriggeringPoint(false);
		// Adding a point that is already present does nothing.
		if (m_externalTriggeringPoints.contains(externalTriggeringPoint)) {
			return;
		}
		// The set is not changed here; the link is made from the triggering point's side after the
		// checks pass.
		checkAddExternalTriggeringPoint(externalTriggeringPoint);
		((ExternalTriggeringPoint) externalTriggeringPoint)
				.nonRecursiveSetRunnableEntity(this);
	}

	public void nonRecursiveAddExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		dbLoadExternalTriggeringPoint(false);
		m_externalTriggeringPoints.add(externalTriggeringPoint);
		dbSetExternalTriggeringPoint(externalTriggeringPoint);
		clearShortNameCache();
	}

	/**
	 * Rejects a point that belongs to a TresosDB but has no parent, and one from a different
	 * TresosDB. Identifiable points must also have a short name that is free among the children. A
	 * null argument passes unchecked.
	 */
	private void checkAddExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		if (externalTriggeringPoint == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) externalTriggeringPoint)
				.modelGetParent();
		if ((externalTriggeringPoint.dbGetTresosDB() != null)
				&& (parent == null)) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null)
				&& (externalTriggeringPoint.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != externalTriggeringPoint.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
		if (externalTriggeringPoint instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) externalTriggeringPoint);
		}
	}

	@Override
	public void removeExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		Assert.assertNotNull("externalTriggeringPoint",
				externalTriggeringPoint);
		dbLoadExternalTriggeringPoint(false);
		if (m_externalTriggeringPoints.contains(externalTriggeringPoint)) {
			m_externalTriggeringPoints.remove(externalTriggeringPoint);
			// Unlike the non-recursive variant, this also clears the point's back-reference.
			externalTriggeringPoint.setRunnableEntity(null);
			dbUnsetExternalTriggeringPoint(externalTriggeringPoint);
			clearShortNameCache();
		}
	}

	/**
	 * Removes only this side's entry and database link; the point keeps its reference to this
	 * entity.
	 */
	public void nonRecursiveRemoveExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		Assert.assertNotNull("externalTriggeringPoint",
				externalTriggeringPoint);
		dbLoadExternalTriggeringPoint(false);
		if (m_externalTriggeringPoints.contains(externalTriggeringPoint)) {
			m_externalTriggeringPoints.remove(externalTriggeringPoint);
			dbUnsetExternalTriggeringPoint(externalTriggeringPoint);
			clearShortNameCache();
		}
	}

	protected void unsetAllExternalTriggeringPoint() throws TresosDBException {
		dbLoadExternalTriggeringPoint(false);
		if (m_externalTriggeringPoints == null) {
			return;
		}
		for (IExternalTriggeringPoint externalTriggeringPoint : new ArrayList<IExternalTriggeringPoint>(
				m_externalTriggeringPoints)) {
			externalTriggeringPoint.setRunnableEntity(null);
			dbUnsetExternalTriggeringPoint(externalTriggeringPoint);
		}
		m_externalTriggeringPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IExternalTriggeringPoint> getExternalTriggeringPoints()
			throws TresosDBException {
		dbLoadExternalTriggeringPoint(false);
		return Collections.unmodifiableSet(m_externalTriggeringPoints);
	}

	@Override
	public boolean isExternalTriggeringPointOptional() {
		return true;
	}

	private void dbSetExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint)
			throws TresosDBException {
		dbSetExternalTriggeringPoint(externalTriggeringPoint,
				3);
	}

	private HashSet<IExternalTriggeringPoint> m_dbIsSetExternalTriggeringPoints = new HashSet<IExternalTriggeringPoint>(
			4);

	/**
	 * Same scheme as dbSetParameterAccess, applied to the link column in
	 * SWC2_ExternalTriggeringPoint.
	 */
	private void dbSetExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (externalTriggeringPoint.dbIsPersistent() == false) {
					((IPersistentEntity) externalTriggeringPoint).dbSave(
							m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) externalTriggeringPoint).dbSave(
							m_tresosDB, ref);
				}
				if (m_dbIsSetExternalTriggeringPoints
						.contains(externalTriggeringPoint) == false) {
					long otherId = externalTriggeringPoint.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("RunnableEntity_dbSetExternalTriggeringPoint");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"RunnableEntity_dbSetExternalTriggeringPoint",
											accessor
													.createUpdateRow(
															"SWC2_ExternalTriggeringPoint",
															"ID",
															null,
															new String[] { "ExternalTriggeringPoint_RunnableEntity_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetExternalTriggeringPoints
								.add(externalTriggeringPoint);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the link column to NULL, and always drops the point from the tracking set, even if no
	 * UPDATE ran.
	 */
	private void dbUnsetExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint) {
		if (dbIsPersistent()
				&& (externalTriggeringPoint.dbIsPersistent() && m_dbIsSetExternalTriggeringPoints
						.contains(externalTriggeringPoint))) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = externalTriggeringPoint.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("RunnableEntity_dbSetExternalTriggeringPoint");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"RunnableEntity_dbSetExternalTriggeringPoint",
										accessor
												.createUpdateRow(
														"SWC2_ExternalTriggeringPoint",
														"ID",
														null,
														new String[] { "ExternalTriggeringPoint_RunnableEntity_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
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
		m_dbIsSetExternalTriggeringPoints.remove(externalTriggeringPoint);
	}

}
