package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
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

/**
 * Runnable entity persisted through the shared DatabaseAccessor. Each reference or child link is
 * written as its own row or column, and the m_dbIsSet* sets record which links already exist in
 * the database.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

	/**
	 * Null until loaded or saved. After dbLoadCanEnterExclusiveArea or dbSaveCanEnterExclusiveArea
	 * on a persistent entity it is a non-null set, in insertion order.
	 */
	private LinkedHashSet<IExclusiveArea> m_canEnterExclusiveAreas = null;
	private void dbSetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
		// The single-argument form always passes ref 3.
		dbSetCanEnterExclusiveArea(canEnterExclusiveArea, 3);
	}
	/**
	 * References whose row has been inserted successfully. Anything in here is skipped by
	 * dbSetCanEnterExclusiveArea, so each reference is inserted only once. A failed insert is not
	 * added, so a later save retries it.
	 */
	private HashSet<IExclusiveArea> m_dbIsSetCanEnterExclusiveAreas = new HashSet<IExclusiveArea>(4);
	private void dbSetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Statements are cached by name in the accessor and shared. Setting their parameters
			// and executing them must happen under its lock.
			synchronized (accessor) {
				// A reference is not owned, so it is never saved on demand. Referencing an unsaved
				// exclusive area fails with code 8. Compare dbSetDataReadAccess, which saves the
				// child instead.
				if (!canEnterExclusiveArea.dbIsPersistent()) {
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "canEnterExclusiveArea", this.getNearestIdentifiableAsPath(), "IExclusiveArea"));
				}
				if (!m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
					long otherId = canEnterExclusiveArea.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetCanEnterExclusiveArea");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("RunnableEntity_dbSetCanEnterExclusiveArea", accessor.createInsertRow("REF_RunnableEntity_canEnterExclusiveArea", null, new String[] { "ID", "RunnableEntity_CanEnterExclusiveArea_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetCanEnterExclusiveAreas.add(canEnterExclusiveArea);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) {
		if (dbIsPersistent() && canEnterExclusiveArea.dbIsPersistent()) {
			if (m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveArea");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveArea", accessor.deleteRowById2("REF_RunnableEntity_canEnterExclusiveArea", "ID", "RunnableEntity_CanEnterExclusiveArea_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, canEnterExclusiveArea.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The tracking entry is dropped even when nothing was deleted, for example when either
		// side is not persistent.
		m_dbIsSetCanEnterExclusiveAreas.remove(canEnterExclusiveArea);
	}
	
	private void dbUnsetCanEnterExclusiveAreas_Dangling(Set<IExclusiveArea> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveAreas_Dangling");
				try {
					if (query == null) {
						// Only this runnable's id is bound, so this only touches rows of this
						// runnable.
						query = accessor.createPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveAreas_Dangling", accessor.deleteRowByExclusionSelect("REF_RunnableEntity_canEnterExclusiveArea", "ID", "RunnableEntity_CanEnterExclusiveArea_ID", "CMN_ExclusiveArea", "ID"));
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
		// Tracking is updated only for the given set, whether or not the statement ran.
		m_dbIsSetCanEnterExclusiveAreas.removeAll(dangling);
	}
	
	/**
	 * The statement deletes every reference row of this runnable, whatever the argument holds. The
	 * argument only selects which tracking entries to drop, and it may be null.
	 */
	private void dbUnsetCanEnterExclusiveArea(Set<? extends IExclusiveArea> canEnterExclusiveAreas) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllCanEnterExclusiveArea");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RunnableEntity_dbUnSetAllCanEnterExclusiveArea", accessor.deleteRowById("REF_RunnableEntity_canEnterExclusiveArea", "ID"));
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
		if (canEnterExclusiveAreas != null) {
			for (IExclusiveArea canEnterExclusiveArea : canEnterExclusiveAreas) {
				m_dbIsSetCanEnterExclusiveAreas.remove(canEnterExclusiveArea);
			}
		}
	}
	
	/**
	 * Loads the references for all runnables of this type with one joined query, not only for this
	 * one. Once the type is marked loaded, a non-recursive call just ensures the set exists and
	 * returns. A recursive call discards this set and queries again.
	 */
	protected void dbLoadCanEnterExclusiveArea(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (recurse) {
						m_canEnterExclusiveAreas = null;
					} else {
						if (m_canEnterExclusiveAreas == null) {
							m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesCanEnterExclusiveArea = Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadCanEnterExclusiveArea");
				try {
					if (query == null) {
						// select the referenced exclusive areas together with the ids of the referring runnables
						query = accessor.createPreparedStatement("RunnableEntity_dbLoadCanEnterExclusiveArea", accessor.createSelectIdsFromJoin("CMN_ExclusiveArea", "ID", null, "REF_RunnableEntity_canEnterExclusiveArea", "ID", "RunnableEntity_CanEnterExclusiveArea_ID", dbLoadAttributesCanEnterExclusiveArea.toArray(new String[dbLoadAttributesCanEnterExclusiveArea.size()])));
					}
					// First is the id of the referring runnable, last is the referenced exclusive
					// area.
					List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesCanEnterExclusiveArea, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IExclusiveArea> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						// Runnables missing from the cache are class-loaded at most once per call.
						// After that, ids that are still unknown are skipped.
						if (other == null && !isDbClassLoadRunnableEntity) {
							dbClassLoadRunnableEntity(m_tresosDB, false); // NOTE: This method may also create other entities that the current object is not referenced by
							isDbClassLoadRunnableEntity = true;
							other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							// Every referring runnable in the cache gets its set filled and its
							// tracking set updated. This includes runnables other than this one.
							if (((RunnableEntity) other).m_canEnterExclusiveAreas == null) {
								((RunnableEntity) other).m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
							}
							((RunnableEntity) other).m_canEnterExclusiveAreas.add(referencedId.getLast());
							((RunnableEntity) other).m_dbIsSetCanEnterExclusiveAreas.add(referencedId.getLast());
						}
					}
					// Marked loaded only after the whole result has been distributed. A
					// TresosDBException skips this, so the next call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// at this point, we always have a non-null set for the attribute
		if (m_canEnterExclusiveAreas == null) {
			m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
		}
	}
	
	/**
	 * The ref value is passed through to every insert. References already tracked are skipped, so
	 * saving twice inserts nothing new.
	 */
	protected void dbSaveCanEnterExclusiveArea(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_canEnterExclusiveAreas != null) {
				for (IExclusiveArea o : m_canEnterExclusiveAreas) {
					dbSetCanEnterExclusiveArea(o, ref);
				}
			} else {
				// nothing to save, just make sure the set exists
				m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
			}
		}
	}
	private LinkedHashMap<String, IDataReadAccess> m_dataReadAccesss = null;
	/**
	 * All current children are removed first, so a new child that reuses a short name does not
	 * collide with the old one. A null map only clears.
	 */
	protected void setDataReadAccesss_(Map<String, IDataReadAccess> dataReadAccesss) {
		Map<String, ? extends IDataReadAccess> entities = this.getDataReadAccesss();
		if (entities != null) {
			for (IDataReadAccess entity : entities.values()) {
				this.removeDataReadAccess(entity);
			}
		}
		if (dataReadAccesss != null) {
			for (IDataReadAccess entity : dataReadAccesss.values()) {
				this.addDataReadAccess(entity);
			}
		}
	}
	/**
	 * The map holds IDataReadAccess values but is returned typed as DataReadAccess, unchecked. The
	 * caller must only put DataReadAccess instances into it.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, DataReadAccess> getDataReadAccesss_() {
		dbLoadDataReadAccess(false);
		Object result = m_dataReadAccesss;
		return (LinkedHashMap<String, DataReadAccess>) result;
	}

	@Override
	public void addDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());
		dbLoadDataReadAccess(false);
		// Children are keyed by short name. Adding the same instance again is a no-op, while a
		// different instance under the same name fails with code 1.
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			if (m_dataReadAccesss.get(dataReadAccess.getShortName()) == dataReadAccess) {
				return;
			}
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// This method does not put the child into the map itself. It only hands this runnable to
		// the child.
		checkAddDataReadAccess(dataReadAccess);
		((DataReadAccess) dataReadAccess).nonRecursiveSetRunnableEntity(this);
	}

	/**
	 * No checks here. An existing entry with the same short name is overwritten.
	 */
	public void nonRecursiveAddDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		dbLoadDataReadAccess(false);
		m_dataReadAccesss.put(dataReadAccess.getShortName(), dataReadAccess);
		dbSetDataReadAccess(dataReadAccess);
		clearShortNameCache();
	}
	
	private void checkAddDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		if (dataReadAccess == null) return;
		IClassEntity parent = ((IClassEntity)dataReadAccess).modelGetParent();
		// A child that belongs to a TresosDB but has no parent is treated as a root and rejected.
		if (dataReadAccess.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && dataReadAccess.dbGetTresosDB() != null && dbGetTresosDB() != dataReadAccess.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (dataReadAccess instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) dataReadAccess);
		}
	}

	@Override
	public void removeDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());
		dbLoadDataReadAccess(false);
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			m_dataReadAccesss.remove(dataReadAccess.getShortName());
			dataReadAccess.setRunnableEntity(null);
			dbUnsetDataReadAccess(dataReadAccess);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());
		dbLoadDataReadAccess(false);
		// NOTE: the 'runnableEntity' property of the child is not unset here
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			m_dataReadAccesss.remove(dataReadAccess.getShortName());
			dbUnsetDataReadAccess(dataReadAccess);
			clearShortNameCache();
		}
	}

	/**
	 * @exclude internal use only
	 */
	@Deprecated
	@Internal
	public void renameDataReadAccess(IDataReadAccess dataReadAccess, String newShortName) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadDataReadAccess(false);
		if (m_dataReadAccesss.get(dataReadAccess.getShortName()) != dataReadAccess) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_dataReadAccesss.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is rebuilt so the renamed child keeps its position. For example, keys a, b, c
		// with b renamed to x become a, x, c. Neither the child's own short name nor the database
		// is changed here.
		LinkedHashMap<String, IDataReadAccess> newDataReadAccesss = new LinkedHashMap<String, IDataReadAccess>(m_dataReadAccesss.size());
		for (IDataReadAccess child : m_dataReadAccesss.values()) {
			String shortname = (child==dataReadAccess) ? newShortName : child.getShortName();
			newDataReadAccesss.put(shortname, child);
		}
		m_dataReadAccesss = newDataReadAccesss;
		clearShortNameCache();
	}

	protected void unsetAllDataReadAccess() throws TresosDBException {
		dbLoadDataReadAccess(false);
		if (m_dataReadAccesss == null) return;
		// Iterates over a copy, so changes to the map during setRunnableEntity do not disturb the
		// loop.
		for (IDataReadAccess dataReadAccess : new ArrayList<IDataReadAccess>(m_dataReadAccesss.values())) {
			dataReadAccess.setRunnableEntity(null);
			dbUnsetDataReadAccess(dataReadAccess);
		}
		m_dataReadAccesss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IDataReadAccess> getDataReadAccesss() throws TresosDBException {
		dbLoadDataReadAccess(false);
		// This is a read-only view, not a copy, so it shows later changes to the children.
		return Collections.unmodifiableMap(m_dataReadAccesss);
	}

	@Override
	public boolean isDataReadAccessOptional() {
		return true;
	}
	private void dbSetDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		dbSetDataReadAccess(dataReadAccess, 3);
	}
	private HashSet<IDataReadAccess> m_dbIsSetDataReadAccesss = new HashSet<IDataReadAccess>(4);
	private void dbSetDataReadAccess(IDataReadAccess dataReadAccess, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child is owned, so it is saved first if needed to obtain an id. ref 2 forces
				// a save even when the child is already persistent.
				if (!dataReadAccess.dbIsPersistent()) {
					((IPersistentEntity) dataReadAccess).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) dataReadAccess).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetDataReadAccesss.contains(dataReadAccess)) {
					long otherId = dataReadAccess.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
					try {
						if (query == null) {
							// The link is the parent-id column of the child row. Parameter 1 is
							// this runnable's id and parameter 2 selects the child row.
							query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[] { "RunnableEntity_DataReadAccess_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetDataReadAccesss.add(dataReadAccess);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetDataReadAccess(IDataReadAccess dataReadAccess) {
		if (dbIsPersistent() && dataReadAccess.dbIsPersistent()) {
			if (m_dbIsSetDataReadAccesss.contains(dataReadAccess)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = dataReadAccess.dbGetId();
					// Reuses the set statement with a null parent id. This clears the link but
					// keeps the child row.
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[] { "RunnableEntity_DataReadAccess_ID" }));
						}
						query.setNull(1, java.sql.Types.INTEGER);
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
		m_dbIsSetDataReadAccesss.remove(dataReadAccess);
	}
}
