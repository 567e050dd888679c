package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity,
		IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames {

	private LinkedHashMap<String, IBswInternalTriggeringPoint> m_internalTriggeringPoints = null;

	private LinkedHashMap<String, IBswModuleEntity> m_entitys = null; // not final because of rename

	private LinkedHashMap<String, IBswEvent> m_events = null;

	private HashSet<IBswInternalTriggeringPoint> m_dbIsSetInternalTriggeringPoints = new HashSet<IBswInternalTriggeringPoint>(
			4);

	/**
	 * Links a triggering point to this behavior by writing this behavior's ID into the child's
	 * row. A child not yet persistent is saved first so that dbGetId() is valid; ref == 2 also
	 * re-saves children that are already persistent. Errors are queued, not thrown.
	 */
	private void dbSetInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint,
			int ref) throws TresosDBException {

		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// 1. save referenced objects
				if (!internalTriggeringPoint.dbIsPersistent()) {
					((IPersistentEntity)internalTriggeringPoint).dbSave(m_tresosDB, ref);
				} else {
					if (ref == 2) { // save all referenced objects
						((IPersistentEntity)internalTriggeringPoint).dbSave(m_tresosDB, ref);
					}
				}
				// 2. save reference
				if (!m_dbIsSetInternalTriggeringPoints.contains(internalTriggeringPoint)) {
					long otherId = internalTriggeringPoint.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPoint");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"BswInternalBehavior_dbSetInternalTriggeringPoint",
											accessor.createUpdateRow(
													"BSW2_BswInternalTriggeringPoint", "ID", null,
													new String[] {
														"BswInternalBehavior_InternalTriggeringPoint_ID" }));
						}
						// Parameter 1 is the owner column and parameter 2 the child's ID. The
						// unset method shares this statement and writes NULL into parameter 1.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetInternalTriggeringPoints.add(internalTriggeringPoint);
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
	 * Only links recorded in m_dbIsSetInternalTriggeringPoints are cleared in the database. The
	 * record is dropped in every case, so a later set writes the link again.
	 */
	private void dbUnsetInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) {
		if (this.dbIsPersistent() && internalTriggeringPoint.dbIsPersistent()) {
			if (m_dbIsSetInternalTriggeringPoints.contains(internalTriggeringPoint)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = internalTriggeringPoint.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPoint");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"BswInternalBehavior_dbSetInternalTriggeringPoint",
											accessor.createUpdateRow(
													"BSW2_BswInternalTriggeringPoint", "ID", null,
													new String[] {
														"BswInternalBehavior_InternalTriggeringPoint_ID" }));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query); // unset
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// set to unset
		m_dbIsSetInternalTriggeringPoints.remove(internalTriggeringPoint);
	}

	protected void dbLoadInternalTriggeringPoint(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per type, not per instance. One query fills the children
				// of every cached behavior of this type, so later calls for other instances return
				// here. recurse forces a reload.
				if (cache.isLoaded(dbGetType(), 24)) {
					if (!recurse) {
						if (m_internalTriggeringPoints == null) {
							m_internalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
						}
						return;
					} else {
						m_internalTriggeringPoints = null; // load
					}
				}
				List<String> dbLoadAttributesInternalTriggeringPoint = Arrays.asList(new String[] {
						"category", "uuid", "shortName", "swImplPolicy" });

				PreparedStatement query = accessor
						.getPreparedStatement("BswInternalBehavior_dbLoadInternalTriggeringPoint");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"BswInternalBehavior_dbLoadInternalTriggeringPoint",
										accessor.createSelectRow(
												"BSW2_BswInternalTriggeringPoint",
												"ID",
												null,
												"BswInternalBehavior_InternalTriggeringPoint_ID",
												dbLoadAttributesInternalTriggeringPoint
														.toArray(new String[dbLoadAttributesInternalTriggeringPoint
																.size()])));
					}

					List<Pair<Long, IBswInternalTriggeringPoint>> referencedIds = new ArrayList<Pair<Long, IBswInternalTriggeringPoint>>();
					BswInternalTriggeringPoint.dbClassLoadIdentifiableBswInternalTriggeringPoint(
							m_tresosDB, query, dbLoadAttributesInternalTriggeringPoint, recurse,
							referencedIds); // load sub objects

					// Rows owned by other behaviors go to those instances. A missing owner
					// triggers at most one class load per pass; rows whose owner is still not
					// cached are dropped.
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswInternalTriggeringPoint> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_internalTriggeringPoints == null) {
								m_internalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
							}
							m_internalTriggeringPoints.put(entry.getLast().getShortName(),
									entry.getLast());
							m_dbIsSetInternalTriggeringPoints.add(entry.getLast());
						} else {
							IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadBswInternalBehavior) {
									dbClassLoadBswInternalBehavior(m_tresosDB, false); // lazy down-casting
									isDbClassLoadBswInternalBehavior = true;

									// only possible references might be set
									other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof BswInternalBehavior) {
								if (((BswInternalBehavior)other).m_internalTriggeringPoints == null) {
									((BswInternalBehavior)other).m_internalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
								}
								((BswInternalBehavior)other).m_internalTriggeringPoints.put(
										entry.getLast().getShortName(), entry.getLast());
								((BswInternalBehavior)other).m_dbIsSetInternalTriggeringPoints.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 24); // loaded
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves the map non-null even when this object is not persistent or the load failed, so
		// callers never see null.
		synchronized (this) {
			if (m_internalTriggeringPoints == null) {
				m_internalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
			}
		}
	}

	/**
	 * A map that was never loaded has nothing to save. It is set to empty instead, and no link is
	 * written for it.
	 */
	protected void dbSaveInternalTriggeringPoint(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			// save if children have been loaded
			if (m_internalTriggeringPoints != null) {
				for (IBswInternalTriggeringPoint o : m_internalTriggeringPoints.values()) {
					dbSetInternalTriggeringPoint(o, ref);
				}
			} else {
				m_internalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
			}
		}
	}

	/**
	 * Replaces all children. The values are copied first because removeEntity changes m_entitys,
	 * which getEntitys() only wraps.
	 */
	protected void setEntitys_(Map<String, IBswModuleEntity> entitys) {
		Map<String, ? extends IBswModuleEntity> entities = getEntitys(); // loaded
		if (entities != null) {
			for (IBswModuleEntity entity : new ArrayList<IBswModuleEntity>(entities.values())) {
				removeEntity(entity);
			}
		}
		if (entitys != null) {
			for (IBswModuleEntity entity : entitys.values()) {
				addEntity(entity);
			}
		}
	}

	/**
	 * Returns the live internal map through an unchecked cast, not a copy.
	 */
	protected LinkedHashMap<String, AbstractBswModuleEntity> getEntitys_() {
		dbLoadEntity(false); // 1. load
		Object result = m_entitys;
		return (LinkedHashMap) result;
	}

	@Override
	public void addEntity(IBswModuleEntity entity) throws TresosDBException {
		Assert.assertNotNull("entity", entity);
		Assert.assertNotEmpty("entity.getShortName()", entity.getShortName());

		dbLoadEntity(false); // 1. load
		if (m_entitys.containsKey(entity.getShortName())) { // 2. modify
			if (m_entitys.get(entity.getShortName()) == entity) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_entitys
					.get(entity.getShortName());
			throw new TresosDBException(1,
					"A child with the short name " + entity.getShortName()
							+ " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddEntity(entity);
		((AbstractBswModuleEntity)entity).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * There is no duplicate check here. put replaces any entry under the same short name, and the
	 * link is saved with ref 3, so an already persistent child is not re-saved.
	 */
	public void nonRecursiveAddEntity(IBswModuleEntity entity) throws TresosDBException {
		dbLoadEntity(false); // 1. load

		m_entitys.put(entity.getShortName(), entity);

		dbSetEntity(entity); // 3. save
		clearShortNameCache();
	}

	/**
	 * Rules: an entity with a database but no parent is a root and is rejected. When both sides
	 * have a database it must be the same instance.
	 */
	private void checkAddEntity(IBswModuleEntity entity) throws TresosDBException {
		if (entity == null) {
			return;
		}

		// check valid parent
		IClassEntity parent = ((IClassEntity)entity).modelGetParent();
		if (entity.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}

		// check tresosdb
		if (dbGetTresosDB() != null && entity.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != entity.dbGetTresosDB()) {
				throw new TresosDBException(3,
						"Cannot add reference to entity in another TresosDB");
			}
		}

		// check name is new
		if (entity instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)entity);
		}
	}

	@Override
	public void removeEntity(IBswModuleEntity entity) throws TresosDBException {
		Assert.assertNotNull("entity", entity);
		Assert.assertNotEmpty("entity.getShortName()", entity.getShortName());

		dbLoadEntity(false); // 1. load
		if (m_entitys.containsKey(entity.getShortName())) { // 2. modify
			m_entitys.remove(entity.getShortName());
			entity.setBswInternalBehavior(null);
			dbUnsetEntity(entity); // 3. save
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeEntity, but the child's back-reference is left untouched.
	 */
	public void nonRecursiveRemoveEntity(IBswModuleEntity entity) throws TresosDBException {
		Assert.assertNotNull("entity", entity);
		Assert.assertNotEmpty("entity.getShortName()", entity.getShortName());

		dbLoadEntity(false); // 1. load
		if (m_entitys.containsKey(entity.getShortName())) { // 2. modify
			m_entitys.remove(entity.getShortName());
			dbUnsetEntity(entity); // 3. save
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameEntity(IBswModuleEntity entity, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("entity", entity);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadEntity(false); // 1. load
		if (m_entitys.get(entity.getShortName()) != entity) {
			throw new TresosDBException(7, "unknown child");
		} else if (m_entitys.containsKey(newShortName)) {
			throw new TresosDBException(1,
					"A child with this short name already exists");
		}

		// A LinkedHashMap cannot change a key in place, so the map is rebuilt to keep child order.
		// Example: [A, B, C] with B renamed to X gives [A, X, C]. The child's own short name is
		// not changed here.
		LinkedHashMap<String, IBswModuleEntity> newEntitys = new LinkedHashMap<String, IBswModuleEntity>(
				m_entitys.size()); // 2. modify
		for (IBswModuleEntity child : m_entitys.values()) {
			String shortname = (child == entity) ? newShortName : child.getShortName();
			newEntitys.put(shortname, child);
		}
		m_entitys = newEntitys; // no db-save necessary

		clearShortNameCache();
	}

	/**
	 * Clears every child's back-reference and database link. The map is emptied once, after the
	 * loop.
	 */
	protected void unsetAllEntity() throws TresosDBException {
		dbLoadEntity(false); // 1. load
		if (m_entitys == null) {
			return;
		}
		for (IBswModuleEntity entity : new ArrayList<IBswModuleEntity>(m_entitys.values())) {
			entity.setBswInternalBehavior(null);
			dbUnsetEntity(entity); // 3. save
		}

		m_entitys.clear();
		clearShortNameCache();
	}

	/**
	 * Unmodifiable view of the live map: callers cannot change it, but they see later changes.
	 */
	@Override
	public Map<String, ? extends IBswModuleEntity> getEntitys() throws TresosDBException {
		dbLoadEntity(false); // 1. load
		return Collections.unmodifiableMap(m_entitys);
	}

	@Override
	public boolean isEntityOptional() {
		return true;
	}

	private void dbSetEntity(IBswModuleEntity entity) throws TresosDBException {
		dbSetEntity(entity, 3);
	}

	/**
	 * Records which entity links are already written to the database, like
	 * m_dbIsSetInternalTriggeringPoints.
	 */
	private HashSet<IBswModuleEntity> m_dbIsSetEntitys = new HashSet<IBswModuleEntity>(4);

	/**
	 * Same scheme as dbSetInternalTriggeringPoint, with the link stored in CMN2_ExecutableEntity.
	 */
	private void dbSetEntity(IBswModuleEntity entity, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// 1. save referenced objects
				if (!entity.dbIsPersistent()) {
					((IPersistentEntity)entity).dbSave(m_tresosDB, ref);
				} else {
					if (ref == 2) { // save all referenced objects
						((IPersistentEntity)entity).dbSave(m_tresosDB, ref);
					}
				}
				// 2. save reference
				if (!m_dbIsSetEntitys.contains(entity)) {
					long otherId = entity.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("BswInternalBehavior_dbSetEntity");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetEntity",
									accessor.createUpdateRow("CMN2_ExecutableEntity", "ID", null,
											new String[] { "BswInternalBehavior_Entity_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetEntitys.add(entity);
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
	 * Same scheme as dbUnsetInternalTriggeringPoint.
	 */
	private void dbUnsetEntity(IBswModuleEntity entity) {
		if (this.dbIsPersistent() && entity.dbIsPersistent()) {
			if (m_dbIsSetEntitys.contains(entity)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = entity.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("BswInternalBehavior_dbSetEntity");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetEntity",
									accessor.createUpdateRow("CMN2_ExecutableEntity", "ID", null,
											new String[] { "BswInternalBehavior_Entity_ID" }));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query); // unset
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// set to unset
		m_dbIsSetEntitys.remove(entity);
	}

	/**
	 * Uses its own loaded flag, separate from the one for triggering points; the flags must not
	 * clash.
	 */
	protected void dbLoadEntity(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 25)) {
					if (!recurse) {
						if (m_entitys == null) {
							m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
						}
						return;
					} else {
						m_entitys = null; // load
					}
				}
				List<String> dbLoadAttributesEntity = Arrays.asList(new String[] {
						"minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName",
						"interruptCategory", "interruptSource" });

				PreparedStatement query = accessor
						.getPreparedStatement("BswInternalBehavior_dbLoadEntity");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"BswInternalBehavior_dbLoadEntity",
										accessor.createSelectRow("CMN2_ExecutableEntity",
												"ID",
												"ExecutableEntity_Type",
												"BswInternalBehavior_Entity_ID",
												dbLoadAttributesEntity
														.toArray(new String[dbLoadAttributesEntity
																.size()])));
					}

					List<Pair<Long, IBswModuleEntity>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntity>>();
					AbstractBswModuleEntity.dbClassLoadIdentifiableAbstractBswModuleEntity(
							m_tresosDB, query, dbLoadAttributesEntity, recurse, referencedIds); // load
					// sub
					// objects

					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswModuleEntity> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_entitys == null) {
								m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
							}
							m_entitys.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEntitys.add(entry.getLast());
						} else {
							IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadBswInternalBehavior) {
									dbClassLoadBswInternalBehavior(m_tresosDB, false); // lazy
									// down-casting
									isDbClassLoadBswInternalBehavior = true;

									// only possible references might be set
									other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof BswInternalBehavior) {
								if (((BswInternalBehavior)other).m_entitys == null) {
									((BswInternalBehavior)other).m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
								}
								((BswInternalBehavior)other).m_entitys.put(entry.getLast()
										.getShortName(), entry.getLast());
								((BswInternalBehavior)other).m_dbIsSetEntitys.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 25); // loaded
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_entitys == null) {
				m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
			}
		}
	}

	/**
	 * Same rule as dbSaveInternalTriggeringPoint.
	 */
	protected void dbSaveEntity(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			// save if children have been loaded
			if (m_entitys != null) {
				for (IBswModuleEntity o : m_entitys.values()) {
					dbSetEntity(o, ref);
				}
			} else {
				m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
			}
		}
	}

	/**
	 * Replaces all events through removeEvent and addEvent, after loading the events first.
	 */
	protected void setEvents_(Map<String, IBswEvent> events) {
		Map<String, ? extends IBswEvent> entities = getEvents(); // loaded
		if (entities != null) {
			for (IBswEvent entity : entities.values()) {
				removeEvent(entity);
			}
		}
		if (events != null) {
			for (IBswEvent entity : events.values()) {
				addEvent(entity);
			}
		}
	}

	/**
	 * Returns the live internal map through an unchecked cast, not a copy.
	 */
	protected LinkedHashMap<String, AbstractBswEvent> getEvents_() {
		dbLoadEvent(false); // 1. load
		Object result = m_events;
		return (LinkedHashMap) result;
	}

	@Override
	public void addEvent(IBswEvent event) throws TresosDBException {
		Assert.assertNotNull("event", event);
		Assert.assertNotEmpty("event.getShortName()", event.getShortName());

		dbLoadEvent(false); // 1. load
		if (m_events.containsKey(event.getShortName())) { // 2. modify
			if (m_events.get(event.getShortName()) == event) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_events
					.get(event.getShortName());
			throw new TresosDBException(1,
					"A child with the short name " + event.getShortName()
							+ " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddEvent(event);
		((AbstractBswEvent)event).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * There is no duplicate check here. put replaces any event under the same short name before
	 * the link is saved.
	 */
	public void nonRecursiveAddEvent(IBswEvent event) throws TresosDBException {
		dbLoadEvent(false); // 1. load

		m_events.put(event.getShortName(), event);

		dbSetEvent(event); // 3. save
		clearShortNameCache();
	}

}
