package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.AppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent SystemMapping that owns two shortName-keyed child maps, loaded lazily from the
 * database and kept in sync with the child rows' foreign key columns.
 */
public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystemMapping, IConstants, IModelElementNames {

	/**
	 * The children rteEventSeparations.
	 */
	private LinkedHashMap<String, IRteEventInSystemSeparation> m_rteEventSeparations = null;

	/**
	 * The children appOsTaskProxyToEcuTaskProxyMappings.
	 */
	private LinkedHashMap<String, IAppOsTaskProxyToEcuTaskProxyMapping> m_appOsTaskProxyToEcuTaskProxyMappings = null;

	/*
	* RteEventSeparation
	*/

	/**
	 * Adds the rteEventSeparation to this entity, but does not set the inverse reference in
	 * the rteEventSeparation itself.
	 * 
	 * @param rteEventSeparation the entity to add
	 */
	public void nonRecursiveAddRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException{
		// Loads first so the map exists. put silently replaces any child already stored under the
		// same shortName, and no checks are made here.
		dbLoadRteEventSeparation(false);
		//(re)add entity
		m_rteEventSeparations.put(rteEventSeparation.getShortName(), rteEventSeparation);
		//save entity
		dbSetRteEventSeparation(rteEventSeparation);
		clearShortNameCache();
	}

	private void checkAddRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException {
		// A null child passes without error.
		if (rteEventSeparation == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) rteEventSeparation).modelGetParent();
		// A child that belongs to a database but has no parent is a root entity.
		if (rteEventSeparation.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// The cross-database check applies only when both sides already belong to a database.
		if (dbGetTresosDB() != null
				&& rteEventSeparation.dbGetTresosDB() != null
				&& dbGetTresosDB() != rteEventSeparation.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (rteEventSeparation instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) rteEventSeparation);
		}
	}

	/**
	 * Removes the rteEventSeparation.
	 * 
	 * @param rteEventSeparation
	 */
	@Override
	public void removeRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException {
		Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
		Assert.assertNotEmpty("rteEventSeparation.getShortName()", rteEventSeparation.getShortName());
		dbLoadRteEventSeparation(false);
		// Matching is by shortName only. Whatever entry is stored under that name is removed.
		if (m_rteEventSeparations.containsKey(rteEventSeparation.getShortName())) {
			m_rteEventSeparations.remove(rteEventSeparation.getShortName());
			// Unlike nonRecursiveRemoveRteEventSeparation, this also clears the child's own back
			// reference.
			rteEventSeparation.setSystemMapping(null);
			dbUnsetRteEventSeparation(rteEventSeparation);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the rteEventSeparation from this entity, but not the inverse reference in
	 * the rteEventSeparation itself.
	 * 
	 * @param rteEventSeparation
	 */
	public void nonRecursiveRemoveRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException {
		Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
		Assert.assertNotEmpty("rteEventSeparation.getShortName()", rteEventSeparation.getShortName());
		dbLoadRteEventSeparation(false);
		if (m_rteEventSeparations.containsKey(rteEventSeparation.getShortName())) {
			m_rteEventSeparations.remove(rteEventSeparation.getShortName());
			dbUnsetRteEventSeparation(rteEventSeparation);
			clearShortNameCache();
		}
	}

	/**
	 * Renames the rteEventSeparation. The new shortName must not already exist in this entity.
	 * 
	 * @param rteEventSeparation the entity to rename
	 * @param newShortName the new shortName of the entity
	 * @deprecated only for internal use
	 */
	@Internal @Deprecated
	public void renameRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation, String newShortName) throws TresosDBException {
		Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadRteEventSeparation(false);
		// The child is matched by identity, so another instance that happens to share its
		// shortName counts as unknown.
		if (m_rteEventSeparations.get(rteEventSeparation.getShortName()) != rteEventSeparation) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_rteEventSeparations.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is rebuilt rather than re-keyed so the child keeps its position. This changes
		// only the key here; it neither renames the child nor writes to the database.
		LinkedHashMap<String, IRteEventInSystemSeparation> newRteEventSeparations = new LinkedHashMap<String, IRteEventInSystemSeparation>(m_rteEventSeparations.size());
		for (IRteEventInSystemSeparation child : m_rteEventSeparations.values()) {
			String shortname;
			if (child == rteEventSeparation) {
				shortname = newShortName;
			} else {
				shortname = child.getShortName();
			}
			newRteEventSeparations.put(shortname, child);
		}
		m_rteEventSeparations = newRteEventSeparations;
		clearShortNameCache();
	}

	/**
	 * removes all rteEventSeparations and sets the reference to null in the rteEventSeparation itself.
	 */
	protected void unsetAllRteEventSeparation() throws TresosDBException{
		dbLoadRteEventSeparation(false);
		if (m_rteEventSeparations == null) {
			return;
		}
		// Iterates over a copy because the loop calls out to each child. The map is cleared only
		// after every link is unset.
		for (IRteEventInSystemSeparation rteEventSeparation : new ArrayList<IRteEventInSystemSeparation>(m_rteEventSeparations.values())) {
			rteEventSeparation.setSystemMapping(null);
			dbUnsetRteEventSeparation(rteEventSeparation);
		}
		m_rteEventSeparations.clear();
		clearShortNameCache();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping#getRteEventSeparations()
	 */
	@Override
	public Map<String, ? extends IRteEventInSystemSeparation> getRteEventSeparations() throws TresosDBException {
		dbLoadRteEventSeparation(false);
		return Collections.unmodifiableMap(m_rteEventSeparations);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping#isRteEventSeparationOptional()
	 */
	@Override
	public boolean isRteEventSeparationOptional() {
		return true;
	}

	/**
	 * Saves the rteEventSeparation to the database.
	 * 
	 * @param rteEventSeparation
	 */
	private void dbSetRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) throws TresosDBException {
		dbSetRteEventSeparation(rteEventSeparation, 3);
	}

	/**
	 * The rteEventSeparations whose reference to this entity is already written to the database.
	 */
	private HashSet<IRteEventInSystemSeparation> m_dbIsSetRteEventSeparations = new HashSet<IRteEventInSystemSeparation>(4);

	private void dbSetRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are shared by name on the accessor, so they are prepared and
			// executed under its lock.
			synchronized (accessor) {
				// An unsaved child is saved first so that dbGetId below returns a real row id.
				// With ref 2 an already persistent child is saved again as well.
				if (!rteEventSeparation.dbIsPersistent()) {
					((IPersistentEntity) rteEventSeparation).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) rteEventSeparation).dbSave(m_tresosDB, ref);
				}
				// The foreign key UPDATE runs only once per child. The child is recorded only
				// after a successful update, so after a queued error a later call retries it.
				if (!m_dbIsSetRteEventSeparations.contains(rteEventSeparation)) {
					long otherId = rteEventSeparation.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetRteEventSeparation");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SystemMapping_dbSetRteEventSeparation",
							    accessor.createUpdateRow("SYS2_RteEventInSystemSeparation", "ID", null, new String[] {"SystemMapping_RteEventSeparation_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRteEventSeparations.add(rteEventSeparation);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetRteEventSeparation(IRteEventInSystemSeparation rteEventSeparation) {
		// The UPDATE runs only for links recorded as written. Otherwise only the bookkeeping entry
		// below is dropped.
		if (dbIsPersistent() && rteEventSeparation.dbIsPersistent() && m_dbIsSetRteEventSeparations.contains(rteEventSeparation)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = rteEventSeparation.dbGetId();
				// This reuses the set statement with a null owner id, which clears the child's
				// foreign key column.
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetRteEventSeparation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbSetRteEventSeparation",
						    accessor.createUpdateRow("SYS2_RteEventInSystemSeparation", "ID", null, new String[] {"SystemMapping_RteEventSeparation_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Removed even when no UPDATE ran, so a later set writes the link again.
		m_dbIsSetRteEventSeparations.remove(rteEventSeparation);
	}

	/** loads all RteEventSeparation of this SystemMapping
	 * @param recurse whether to load again even if already loaded
	 */
	@SuppressWarnings("synthetic-access")
	protected void dbLoadRteEventSeparation(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per type in the shared cache, not per instance. One load
				// reads every row and hands each child to its owning SystemMapping, so later calls
				// on any instance return here without a query.
				if (cache.isLoaded(dbGetType(), 19)) {
					if (recurse == false) {
						//row already loaded, thus nothing to do.
						if (m_rteEventSeparations == null) {
							m_rteEventSeparations = new LinkedHashMap<String, IRteEventInSystemSeparation>();
						}
						return;
					} else {
						// A forced reload drops the current map, so entries added since the last
						// load are discarded before the rows are read again.
						m_rteEventSeparations = null;
					}
				}
				//load entities
				List<String> dbLoadAttributesRteEventSeparation = Arrays.asList(new String[] {
					"category", "uuid", "shortName"
				});
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadRteEventSeparation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbLoadRteEventSeparation",
						    accessor.createSelectRow("SYS2_RteEventInSystemSeparation", "ID", null, "SystemMapping_RteEventSeparation_ID", dbLoadAttributesRteEventSeparation.toArray(new String[dbLoadAttributesRteEventSeparation.size()])));
					}
					List<Pair<Long, IRteEventInSystemSeparation>> referencedIds = new ArrayList<Pair<Long, IRteEventInSystemSeparation>>();
					RteEventInSystemSeparation.dbClassLoadIdentifiableRteEventInSystemSeparation(m_tresosDB, query, dbLoadAttributesRteEventSeparation, recurse, referencedIds);
					boolean isDbClassLoadSystemMapping = false;
					for (Pair<Long, IRteEventInSystemSeparation> entry : referencedIds) {
						long id = entry.getFirst();
						// The query returns children of all SystemMappings. Only rows whose owner
						// id matches go into this instance's map; the rest go to the owners below.
						if (id == m_dbId) {
							//entity belongs to this SystemMapping: save
							if (m_rteEventSeparations == null) {
								m_rteEventSeparations = new LinkedHashMap<String, IRteEventInSystemSeparation>();
							}
							m_rteEventSeparations.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetRteEventSeparations.add(entry.getLast());
						} else {
							//entity belongs to another SystemMapping: save reference to entity object
							ISystemMapping other = (ISystemMapping) cache.getEntity(dbGetType(), id);
							// The class-wide load of SystemMappings runs at most once per call,
							// however many unknown owner ids appear.
							if (other == null && !isDbClassLoadSystemMapping) {
								//no other object was found in the cache: load all SystemMappings and try again
								SystemMapping.dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								//search again
								other = (ISystemMapping) cache.getEntity(dbGetType(), id);
							}
							// This also skips a null owner, so a row whose owner can't be found in
							// the cache is dropped silently.
							if (other instanceof SystemMapping) {
								if (((SystemMapping) other).m_rteEventSeparations == null) {
									((SystemMapping) other).m_rteEventSeparations = new LinkedHashMap<String, IRteEventInSystemSeparation>();
								}
								((SystemMapping) other).m_rteEventSeparations.put(entry.getLast().getShortName(), entry.getLast());
								((SystemMapping) other).m_dbIsSetRteEventSeparations.add(entry.getLast());
							}
						}
					}
					// This is reached only if loading did not throw. After a failure the error is
					// queued, the type stays unloaded, and the next call tries again.
					cache.setLoaded(dbGetType(), 19);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		//create list if nothing was loaded
		synchronized (this) {
			if (m_rteEventSeparations == null) {
				m_rteEventSeparations = new LinkedHashMap<String,IRteEventInSystemSeparation>();
			}
		}
	}

	/**
	 * Saves all rteEventSeparations to the database.
	 * 
	 * @param ref the reference mode passed on to each save
	 */
	protected void dbSaveRteEventSeparation(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_rteEventSeparations != null) {
				for (IRteEventInSystemSeparation o : m_rteEventSeparations.values()) {
					dbSetRteEventSeparation(o, ref);
				}
			} else {
				//entities do not have to be saved, but so the list can be created and is not null
				m_rteEventSeparations = new LinkedHashMap<String,IRteEventInSystemSeparation>();
			}
		}
	}

	/*
	* AppOsTaskProxyToEcuTaskProxyMapping
	*/

	protected void setAppOsTaskProxyToEcuTaskProxyMappings_(Map<String, IAppOsTaskProxyToEcuTaskProxyMapping> appOsTaskProxyToEcuTaskProxyMappings) {
		// Removes every current child, then adds the given ones in iteration order. A null
		// argument leaves the entity with no children.
		Map<String, ? extends IAppOsTaskProxyToEcuTaskProxyMapping> entities = getAppOsTaskProxyToEcuTaskProxyMappings();
		if (entities != null) {
			for (IAppOsTaskProxyToEcuTaskProxyMapping entity : new ArrayList<IAppOsTaskProxyToEcuTaskProxyMapping>(entities.values())) {
				removeAppOsTaskProxyToEcuTaskProxyMapping(entity);
			}
		}
		if (appOsTaskProxyToEcuTaskProxyMappings != null) {
			for (IAppOsTaskProxyToEcuTaskProxyMapping entity : appOsTaskProxyToEcuTaskProxyMappings.values()) {
				addAppOsTaskProxyToEcuTaskProxyMapping(entity);
			}
		}
	}

	/**
	 * Returns the loaded appOsTaskProxyToEcuTaskProxyMappings as their implementation type.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AppOsTaskProxyToEcuTaskProxyMapping> getAppOsTaskProxyToEcuTaskProxyMappings_() {
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
		// This is an unchecked cast. If the map holds any other
		// IAppOsTaskProxyToEcuTaskProxyMapping implementation, the caller gets a
		// ClassCastException when it reads that value.
		return (LinkedHashMap<String, AppOsTaskProxyToEcuTaskProxyMapping>)(Object)m_appOsTaskProxyToEcuTaskProxyMappings;
	}

	/**
	 * Adds the appOsTaskProxyToEcuTaskProxyMapping. The 
	 * shortName of the entity must not already exist in this entity.
	 * 
	 * @param appOsTaskProxyToEcuTaskProxyMapping the entity to add
	 */
	@Override
	public void addAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException{
		Assert.assertNotNull("appOsTaskProxyToEcuTaskProxyMapping", appOsTaskProxyToEcuTaskProxyMapping);
		Assert.assertNotEmpty("appOsTaskProxyToEcuTaskProxyMapping.getShortName()", appOsTaskProxyToEcuTaskProxyMapping.getShortName());
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
		// Adding the same instance again does nothing. A different instance with the same
		// shortName is rejected, and the message names the existing one.
		if (m_appOsTaskProxyToEcuTaskProxyMappings.containsKey(appOsTaskProxyToEcuTaskProxyMapping.getShortName())) {
			//entity with this shortName already exists
			if (m_appOsTaskProxyToEcuTaskProxyMappings.get(appOsTaskProxyToEcuTaskProxyMapping.getShortName()) == appOsTaskProxyToEcuTaskProxyMapping) {
				//entity already exists in this entity
				return;
			} else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_appOsTaskProxyToEcuTaskProxyMappings.get(appOsTaskProxyToEcuTaskProxyMapping.getShortName());
				throw new TresosDBException(1, "A child with the short name " + appOsTaskProxyToEcuTaskProxyMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		//check
		checkAddAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping);
		//add entity
		((AppOsTaskProxyToEcuTaskProxyMapping) appOsTaskProxyToEcuTaskProxyMapping).nonRecursiveSetSystemMapping(this);
	}

	public void nonRecursiveAddAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException {
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
		// Unlike addAppOsTaskProxyToEcuTaskProxyMapping, this skips all checks and overwrites any
		// entry with the same shortName.
		m_appOsTaskProxyToEcuTaskProxyMappings.put(appOsTaskProxyToEcuTaskProxyMapping.getShortName(), appOsTaskProxyToEcuTaskProxyMapping);
		dbSetAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping);
		clearShortNameCache();
	}

	private void checkAddAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException {
		if (appOsTaskProxyToEcuTaskProxyMapping == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) appOsTaskProxyToEcuTaskProxyMapping).modelGetParent();
		if (appOsTaskProxyToEcuTaskProxyMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null
				&& appOsTaskProxyToEcuTaskProxyMapping.dbGetTresosDB() != null
				&& dbGetTresosDB() != appOsTaskProxyToEcuTaskProxyMapping.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (appOsTaskProxyToEcuTaskProxyMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) appOsTaskProxyToEcuTaskProxyMapping);
		}
	}

	/**
	 * Removes the appOsTaskProxyToEcuTaskProxyMapping.
	 * 
	 * @param appOsTaskProxyToEcuTaskProxyMapping
	 */
	@Override
	public void removeAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException {
		Assert.assertNotNull("appOsTaskProxyToEcuTaskProxyMapping", appOsTaskProxyToEcuTaskProxyMapping);
		Assert.assertNotEmpty("appOsTaskProxyToEcuTaskProxyMapping.getShortName()", appOsTaskProxyToEcuTaskProxyMapping.getShortName());
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
		// Matching is by shortName only, and the child's back reference is cleared as well.
		if (m_appOsTaskProxyToEcuTaskProxyMappings.containsKey(appOsTaskProxyToEcuTaskProxyMapping.getShortName())) {
			m_appOsTaskProxyToEcuTaskProxyMappings.remove(appOsTaskProxyToEcuTaskProxyMapping.getShortName());
			appOsTaskProxyToEcuTaskProxyMapping.setSystemMapping(null);
			dbUnsetAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the appOsTaskProxyToEcuTaskProxyMapping from this entity, but not the inverse reference in
	 * the appOsTaskProxyToEcuTaskProxyMapping itself.
	 * 
	 * @param appOsTaskProxyToEcuTaskProxyMapping
	 */
	public void nonRecursiveRemoveAppOsTaskProxyToEcuTaskProxyMapping(IAppOsTaskProxyToEcuTaskProxyMapping appOsTaskProxyToEcuTaskProxyMapping) throws TresosDBException {
		Assert.assertNotNull("appOsTaskProxyToEcuTaskProxyMapping", appOsTaskProxyToEcuTaskProxyMapping);
		Assert.assertNotEmpty("appOsTaskProxyToEcuTaskProxyMapping.getShortName()", appOsTaskProxyToEcuTaskProxyMapping.getShortName());
		dbLoadAppOsTaskProxyToEcuTaskProxyMapping(false);
		// The child's back reference is left unchanged; only this side and the database link are
		// cleared.
		if (m_appOsTaskProxyToEcuTaskProxyMappings.containsKey(appOsTaskProxyToEcuTaskProxyMapping.getShortName())) {
			m_appOsTaskProxyToEcuTaskProxyMappings.remove(appOsTaskProxyToEcuTaskProxyMapping.getShortName());
			dbUnsetAppOsTaskProxyToEcuTaskProxyMapping(appOsTaskProxyToEcuTaskProxyMapping);
			clearShortNameCache();
		}
	}

}
