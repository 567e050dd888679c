package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent package entity. It links to its parent AUTOSAR and keeps its SwService and DataConstr
 * children in maps keyed by short name, in insertion order. Every link is loaded lazily through
 * the shared PersistentEntityCache.
 */
public class ARPackage
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	private IARPackage m_aRPackage = null;

	private IAUTOSAR m_aUTOSAR = null;

	private LinkedHashMap<String, ISwService> m_swServices = null;

	private LinkedHashMap<String, IDataConstr> m_dataConstrs = null;

	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 25 is kept per entity type, not per instance. One load fills the link for
				// every cached ARPackage, so later calls on any package skip the query unless
				// recurse is set.
				if (recurse || !cache.isLoaded(dbGetType(), 25)) {
					List<String> dbLoadAttributesARPackage =
						Arrays.asList(new String[] {"shortName", "category", "uuid"});
					PreparedStatement query =
						accessor.getPreparedStatement("ARPackage_dbLoadARPackage");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ARPackage_dbLoadARPackage",
									accessor.createSelectIdsFromJoin(
											"CMN_ARPackage",
											"ID",
											null,
											"CMN_ARPackage",
											"ID",
											"ARPackage_SubPackage_ID",
											dbLoadAttributesARPackage
													.toArray(new String[dbLoadAttributesARPackage
															.size()])));
						}
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query,
								dbLoadAttributesARPackage, recurse, referencedIds);
						// This package's link is cleared before the loop. A package with no row in
						// the result ends up with null instead of a stale value.
						m_aRPackage = null;
						boolean isDbClassLoadARPackage = false;
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							// A referenced id missing from the cache triggers one class-wide load
							// of all ARPackages, then one retry. The flag keeps this to at most
							// one class load per call. Ids still missing after that are skipped.
							if ((other == null) && (!isDbClassLoadARPackage)) {
								// execute a recursive dbLoadClassEntity for the class
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								// and retry
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								((ARPackage) other).m_aRPackage = referencedId.getLast();
							}
						}
						// The flag is set only after the loop succeeds. If a TresosDBException is
						// queued instead, the next call queries again.
						cache.setLoaded(dbGetType(), 25);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_aRPackage != null) {
				dbSetARPackage(m_aRPackage, ref);
			}
		}
	}

	protected void setAUTOSAR_(final IAUTOSAR aUTOSAR) {
		setAUTOSAR(aUTOSAR);
	}

	protected AUTOSAR getAUTOSAR_() {
		dbLoadAUTOSAR(false);
		return (AUTOSAR) m_aUTOSAR;
	}

	@Override
	public void setAUTOSAR(final IAUTOSAR aUTOSAR) throws TresosDBException {
		dbLoadAUTOSAR(false);
		// Setting the current parent again returns early, so the package is never removed from and
		// re-added to the same AUTOSAR.
		if (m_aUTOSAR == aUTOSAR) {
			return;
		}
		checkSetAUTOSAR(aUTOSAR);
		nonRecursiveSetAUTOSAR(aUTOSAR);
	}

	public void nonRecursiveSetAUTOSAR(final IAUTOSAR aUTOSAR) throws TresosDBException {
		dbLoadAUTOSAR(false);
		if (m_aUTOSAR == aUTOSAR) {
			return;
		}
		IAUTOSAR old = m_aUTOSAR;
		// The package is taken out of the old parent's top-level list before the new parent is
		// stored, so it is never listed under two parents.
		if (old instanceof AUTOSAR) {
			((AUTOSAR) old).nonRecursiveRemoveTopLevelPackage(this);
		}
		// Detaching deletes this package's row through dbUnsetAUTOSAR and drops its TresosDB. A
		// package without a parent is not kept in the database.
		if (aUTOSAR == null) {
			m_aUTOSAR = null;
			dbUnsetAUTOSAR(old);
			dbSetTresosDB(null);
		}
		m_aUTOSAR = aUTOSAR;
		if (m_aUTOSAR != null) {
			if (m_aUTOSAR instanceof AUTOSAR) {
				((AUTOSAR) m_aUTOSAR).nonRecursiveAddTopLevelPackage(this);
			}
			dbSetTresosDB(m_aUTOSAR.dbGetTresosDB());
			dbSetAUTOSAR(m_aUTOSAR);
		}
	}

	private void checkSetAUTOSAR(final IAUTOSAR aUTOSAR) throws TresosDBException {
		// A null parent skips all checks; detaching is always allowed.
		if (aUTOSAR == null) {
			return;
		}
		// an attached root entity cannot be given a parent
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(3,
					"Cannot set parent of root entity");
		}
		// both entities must belong to the same tresosDB
		if ((dbGetTresosDB() != null) && (aUTOSAR.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != aUTOSAR.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllAUTOSAR() throws TresosDBException {
		setAUTOSAR(null);
	}

	@Override
	public IAUTOSAR getAUTOSAR() throws TresosDBException {
		dbLoadAUTOSAR(false);
		return m_aUTOSAR;
	}

	@Override
	public boolean isAUTOSARValid() throws TresosDBException {
		return (getAUTOSAR() != null);
	}

	@Override
	public boolean isAUTOSAROptional() {
		return true;
	}

	private void dbSetAUTOSAR(final IAUTOSAR aUTOSAR) throws TresosDBException {
		dbSetAUTOSAR(aUTOSAR, 3);
	}

	private void dbSetAUTOSAR(final IAUTOSAR aUTOSAR, int ref) throws TresosDBException {
	}

	private void dbUnsetAUTOSAR(final IAUTOSAR aUTOSAR) {
		dbDelete();
	}

	protected void dbLoadAUTOSAR(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 26 is per type. The AUTOSAR link is stored on the package row
				// (AUTOSAR_TopLevelPackage_ID), so results are matched against cached ARPackages,
				// not AUTOSAR entities.
				if (recurse || !cache.isLoaded(dbGetType(), 26)) {
					List<String> dbLoadAttributesAUTOSAR =
						Arrays.asList(new String[] {});
					PreparedStatement query =
						accessor.getPreparedStatement("ARPackage_dbLoadAUTOSAR");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ARPackage_dbLoadAUTOSAR",
									accessor.createSelectIdsFromJoin(
											"CMN_AUTOSAR",
											"ID",
											null,
											"CMN_ARPackage",
											"ID",
											"AUTOSAR_TopLevelPackage_ID",
											dbLoadAttributesAUTOSAR
													.toArray(new String[dbLoadAttributesAUTOSAR
															.size()])));
						}
						List<Pair<Long, IAUTOSAR>> referencedIds = new ArrayList<>();
						AUTOSAR.dbClassLoadAUTOSAR(m_tresosDB, query,
								dbLoadAttributesAUTOSAR, recurse, referencedIds);
						m_aUTOSAR = null;
						boolean isDbClassLoadARPackage = false;
						for (Pair<Long, IAUTOSAR> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if ((other == null) && (!isDbClassLoadARPackage)) {
								// execute a recursive dbLoadClassEntity for the class
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								// and retry
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								((ARPackage) other).m_aUTOSAR = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 26);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveAUTOSAR(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_aUTOSAR != null) {
				dbSetAUTOSAR(m_aUTOSAR, ref);
			}
		}
	}

	protected void setSwServices_(final Map<String, ISwService> swServices) {
		Map<String, ? extends ISwService> entities = getSwServices();
		if (entities != null) {
			for (ISwService entity : entities.values()) {
				removeSwService(entity);
			}
		}
		if (swServices != null) {
			for (ISwService entity : swServices.values()) {
				addSwService(entity);
			}
		}
	}

	protected LinkedHashMap<String, SwService> getSwServices_() {
		dbLoadSwService(false);
		// the map holds SwService instances, only typed by their interface
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, SwService> result = (LinkedHashMap<String, SwService>)
				(Object) m_swServices;
		return result;
	}

	@Override
	public void addSwService(final ISwService swService) throws TresosDBException {
		// check children name
		Assert.assertNotNull("swService", swService);
		Assert.assertNotEmpty("swService.getShortName()", swService.getShortName());
		dbLoadSwService(false);
		// The same instance under its own name is a no-op. A different child with that short name
		// fails with code 1.
		if (m_swServices.containsKey(swService.getShortName())) {
			if (m_swServices.get(swService.getShortName()) == swService) {
				return;
			}
			throw new TresosDBException(1,
					"A child with this short name already exists");
		}
		checkAddSwService(swService);
		((SwService) swService).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddSwService(final ISwService swService) throws TresosDBException {
		dbLoadSwService(false);
		// No duplicate check here. An existing child with the same short name is replaced in the
		// map.
		m_swServices.put(swService.getShortName(), swService);
		dbSetSwService(swService);
		clearShortNameCache();
	}

	private void checkAddSwService(final ISwService swService) throws TresosDBException {
		if (swService == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) swService).modelGetParent();
		if ((swService.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (swService.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != swService.dbGetTresosDB())) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}
		if (swService instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swService);
		}

	}

	@Override
	public void removeSwService(final ISwService swService) throws TresosDBException {
		Assert.assertNotNull("swService", swService);
		Assert.assertNotEmpty("swService.getShortName()", swService.getShortName());
		dbLoadSwService(false);
		// Lookup is by short name only. Whatever child is stored under that name is the one
		// removed from the map.
		if (m_swServices.containsKey(swService.getShortName())) {
			m_swServices.remove(swService.getShortName());
			swService.setARPackage(null);
			dbUnsetSwService(swService);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSwService(final ISwService swService) throws TresosDBException {
		Assert.assertNotNull("swService", swService);
		Assert.assertNotEmpty("swService.getShortName()", swService.getShortName());
		dbLoadSwService(false);
		if (m_swServices.containsKey(swService.getShortName())) {
			m_swServices.remove(swService.getShortName());
			dbUnsetSwService(swService);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameSwService(final ISwService swService, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("swService", swService);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwService(false);
		if (m_swServices.get(swService.getShortName()) != swService) {
			throw new TresosDBException(7,
				"unknown child");
		}
		if (m_swServices.containsKey(newShortName)) {
			throw new TresosDBException(1,
					"A child with this short name already exists");
		}
		// rebuild the map to keep the order of the children
		LinkedHashMap<String, ISwService> newSwServices =
			new LinkedHashMap<>(m_swServices.size());
		for (ISwService child : m_swServices.values()) {
			String shortname = (child == swService) ? newShortName : child.getShortName();
			newSwServices.put(shortname, child);
		}
		m_swServices = newSwServices;
		clearShortNameCache();
	}

	protected void unsetAllSwService() throws TresosDBException {
		dbLoadSwService(false);
		if (m_swServices == null) {
			return;
		}
		// The loop runs over a copy, so changes that setARPackage(null) makes to m_swServices
		// cannot break the iteration.
		for (ISwService swService : new ArrayList<>(m_swServices.values())) {
			swService.setARPackage(null);
			dbUnsetSwService(swService);
		}
		m_swServices.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISwService> getSwServices() throws TresosDBException {
		dbLoadSwService(false);
		// This is a read-only view of the current map. It goes stale once rename or a recursive
		// reload replaces m_swServices.
		return Collections.unmodifiableMap(m_swServices);
	}

	@Override
	public boolean isSwServiceOptional() {
		return true;
	}

	private void dbSetSwService(final ISwService swService) throws TresosDBException {
		dbSetSwService(swService, 3);
	}

	/**
	 * Children whose foreign key is already written, so repeat calls skip the UPDATE. An entry is
	 * added only after a successful update, so a failed write is tried again on the next call.
	 */
	private HashSet<ISwService> m_dbIsSetSwServices = new HashSet<>(4);

	private void dbSetSwService(final ISwService swService, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so it has an id for the UPDATE. With ref 2 a
				// persistent child is saved again as well.
				if (!swService.dbIsPersistent()) {
					((IPersistentEntity) swService).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) swService).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSwServices.contains(swService)) {
					long otherId = swService.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ARPackage_dbSetSwService");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetSwService",
											accessor.createUpdateRow(
													"CMN_SwService",
													"ID",
													null,
													new String[] {
															"ARPackage_SwService_ID" }));
						}
						// Parameter 1 is the new ARPackage_SwService_ID value (this package's id);
						// parameter 2 is the child's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSwServices.add(swService);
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

	private void dbUnsetSwService(final ISwService swService) {
		if (dbIsPersistent() && (swService.dbIsPersistent())) {
			if (m_dbIsSetSwServices.contains(swService)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = swService.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ARPackage_dbSetSwService");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetSwService",
											accessor.createUpdateRow(
													"CMN_SwService",
													"ID",
													null,
													new String[] {
															"ARPackage_SwService_ID" }));
						}
						// Type code 4 is java.sql.Types.INTEGER; the UPDATE writes NULL into
						// ARPackage_SwService_ID.
						query.setNull(1, 4);
						query.setLong(2, otherId);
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
		}
		// The child is dropped from the set even when nothing was written or the update failed.
		m_dbIsSetSwServices.remove(swService);
	}

	protected void dbLoadSwService(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			boolean containerIsLoaded;

			synchronized (accessor) {
				// Flag 27 is per type. Once set, a package with no children gets an empty map here
				// instead of running a query.
				containerIsLoaded = cache.isLoaded(dbGetType(), 27);
				if (containerIsLoaded) {
					if (!recurse) {
						if (m_swServices == null) {
							m_swServices = new LinkedHashMap<>();
						}
						return;
					}
					// A recursive load discards the map and rebuilds it from the database.
					m_swServices = null;
				}
				List<String> dbLoadAttributesSwService =
					Arrays.asList(new String[] {"shortName",
							"category", "uuid",
							"serviceId",
							"isSynchronous",
							"callType",
							"executionContext"});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwService");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ARPackage_dbLoadSwService",
								accessor.createSelectRow("CMN_SwService", "ID",
										"SwService_Type", "ARPackage_SwService_ID",
										dbLoadAttributesSwService.toArray(new String[dbLoadAttributesSwService.size()])));
					}
					List<Pair<Long, ISwService>> referencedIds = new ArrayList<>();
					// One query reads every SwService row with its parent id. The children of all
					// cached packages are distributed from this single result, not only those of
					// this package.
					SwService.dbClassLoadIdentifiableSwService(m_tresosDB, query,
							dbLoadAttributesSwService, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, ISwService> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_swServices == null) {
								m_swServices = new LinkedHashMap<>();
							}
							m_swServices.put(entry.getLast().getShortName(), entry.getLast());
							// Loaded children count as already linked, so saving them does not
							// rewrite the foreign key.
							m_dbIsSetSwServices.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(
									dbGetType(), id);
							if ((other == null) && (!isDbClassLoadARPackage)) {
								// execute a recursive dbLoadClassEntity for the
								// class
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								// and retry
								other = (IARPackage) cache.getEntity(dbGetType(),
										id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_swServices == null) {
									((ARPackage) other).m_swServices = new LinkedHashMap<>();
								}
								((ARPackage) other).m_swServices.put(entry
										.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetSwServices.add(entry
										.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 27);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This runs even for a non-persistent package or after a failed load, so callers can
		// always dereference m_swServices. For example, addSwService calls containsKey right after
		// this method.
		synchronized (this) {
			if (m_swServices == null) {
				m_swServices = new LinkedHashMap<>();
			}
		}
	}

	protected void dbSaveSwService(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swServices != null) {
				for (ISwService o : m_swServices.values()) {
					dbSetSwService(o, ref);
				}
			} else {
				// For a persistent package with no loaded map, an empty map is created so later
				// callers get a non-null map.
				m_swServices = new LinkedHashMap<>();
			}
		}
	}

	protected void setDataConstrs_(final Map<String, IDataConstr> dataConstrs) {
		Map<String, ? extends IDataConstr> entities = getDataConstrs();
		if (entities != null) {
			for (IDataConstr entity : entities.values()) {
				removeDataConstr(entity);
			}
		}
		if (dataConstrs != null) {
			for (IDataConstr entity : dataConstrs.values()) {
				addDataConstr(entity);
			}
		}
	}

	protected LinkedHashMap<String, DataConstr> getDataConstrs_() {
		dbLoadDataConstr(false);
		// the map holds DataConstr instances, only typed by their interface
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, DataConstr> result = (LinkedHashMap<String, DataConstr>)
				(Object) m_dataConstrs;
		return result;
	}

	@Override
	public void addDataConstr(final IDataConstr dataConstr) throws TresosDBException {
		// check children name
		Assert.assertNotNull("dataConstr", dataConstr);
		Assert.assertNotEmpty("dataConstr.getShortName()", dataConstr.getShortName());
		dbLoadDataConstr(false);
		// The same instance under its own name is a no-op. A different child with that short name
		// fails with code 1.
		if (m_dataConstrs.containsKey(dataConstr.getShortName())) {
			if (m_dataConstrs.get(dataConstr.getShortName()) == dataConstr) {
				return;
			}
			throw new TresosDBException(1,
					"A child with this short name already exists");
		}
		checkAddDataConstr(dataConstr);
		((DataConstr) dataConstr).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddDataConstr(final IDataConstr dataConstr) throws TresosDBException {
		dbLoadDataConstr(false);
		// No duplicate check here. An existing child with the same short name is replaced in the
		// map.
		m_dataConstrs.put(dataConstr.getShortName(), dataConstr);
		dbSetDataConstr(dataConstr);
		clearShortNameCache();
	}

}
