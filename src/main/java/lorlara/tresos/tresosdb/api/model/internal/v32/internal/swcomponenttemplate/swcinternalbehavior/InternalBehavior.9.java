package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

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

public class InternalBehavior extends AbstractIdentifiable
		implements
			IPersistentEntity,
			IIdentifiableClassEntity,
			IInternalBehavior,
			IConstants,
			IModelElementNames {

	private LinkedHashSet<ILocalParameterInitValueAssignment> m_initValues = null;

	private IARPackage m_aRPackage = null;

	private HashSet<ILocalParameterInitValueAssignment> m_dbIsSetInitValues = new HashSet<ILocalParameterInitValueAssignment>(
			4);

	/**
	 * Loads the links for every InternalBehavior at once, then marks the type as loaded under flag
	 * 9. Later calls with recurse false only make sure the set exists. Passing recurse true drops
	 * this instance's set and queries again.
	 */
	protected void dbLoadInitValue(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 9)) {
					if (!recurse) {
						if (m_initValues == null) {
							m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
						}
						return;
					} else {
						m_initValues = null;
					}
				}
				List<String> dbLoadAttributesInitValue = Arrays
						.asList(new String[]{});
				PreparedStatement query = accessor
						.getPreparedStatement("InternalBehavior_dbLoadInitValue");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"InternalBehavior_dbLoadInitValue",
										accessor
												.createSelectRow(
														"SWC_LocalParameterInitValueAssignment",
														"ID",
														null,
														"LocalParameterInitValueAssignment_InternalBehavior_ID",
														dbLoadAttributesInitValue
																.toArray(new String[dbLoadAttributesInitValue
																		.size()])));
					}
					List<Pair<Long, ILocalParameterInitValueAssignment>> referencedIds = new ArrayList<Pair<Long, ILocalParameterInitValueAssignment>>();
					LocalParameterInitValueAssignment
							.dbClassLoadLocalParameterInitValueAssignment(
									m_tresosDB, query,
									dbLoadAttributesInitValue, recurse,
									referencedIds);
					boolean isDbClassLoadInternalBehavior = false;
					// Each row carries the owner's id. Rows are handed out to whichever cached
					// InternalBehavior owns them, not only to this one.
					for (Pair<Long, ILocalParameterInitValueAssignment> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IInternalBehavior other = (IInternalBehavior) cache
								.getEntity(dbGetType(), id);
						// The whole class is loaded at most once per pass. An owner that is still
						// missing after that gets no entry.
						if (other == null && !isDbClassLoadInternalBehavior) {
							dbClassLoadInternalBehavior(m_tresosDB, false);
							isDbClassLoadInternalBehavior = true;
							other = (IInternalBehavior) cache.getEntity(
									dbGetType(), id);
						}
						if (other instanceof InternalBehavior) {
							if (((InternalBehavior) other).m_initValues == null) {
								((InternalBehavior) other).m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
							}
							((InternalBehavior) other).m_initValues
									.add(referencedId.getLast());
							((InternalBehavior) other).m_dbIsSetInitValues
									.add(referencedId.getLast());
						}
					}
					// The flag is set only when no exception was thrown. After an error a later
					// call queries again.
					cache.setLoaded(dbGetType(), 9);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The set is never left null, even when the entity is not persistent or the load failed.
		synchronized (this) {
			if (m_initValues == null) {
				m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
			}
		}
	}

	/**
	 * A ref value of 2 makes dbSetPerInstanceMemory save an already persistent child again.
	 */
	protected void dbSaveInitValue(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_initValues != null) {
				for (ILocalParameterInitValueAssignment o : m_initValues) {
					dbSetInitValue(o, ref);
				}
			} else {
				m_initValues = new LinkedHashSet<ILocalParameterInitValueAssignment>();
			}
		}
	}

	protected void setPerInstanceMemorys_(
			Map<String, IPerInstanceMemory> perInstanceMemorys) {
		/* remove current child elements */
		Map<String, ? extends IPerInstanceMemory> entities = getPerInstanceMemorys();
		if (entities != null) {
			// Iterates over a copy because removing entries changes the map behind the live
			// unmodifiable view.
			for (IPerInstanceMemory entity : new ArrayList<IPerInstanceMemory>(
					entities.values())) {
				removePerInstanceMemory(entity);
			}
		}
		/* add new child elements */
		if (perInstanceMemorys != null) {
			for (IPerInstanceMemory entity : perInstanceMemorys.values()) {
				addPerInstanceMemory(entity);
			}
		}
	}

	protected LinkedHashMap<String, PerInstanceMemory> getPerInstanceMemorys_() {
		dbLoadPerInstanceMemory(false);
		Object result = m_perInstanceMemorys;
		// This is an unchecked cast through Object. Values added through the IPerInstanceMemory
		// API need not be PerInstanceMemory instances.
		return (LinkedHashMap<String, PerInstanceMemory>) result;
	}

	@Override
	public void addPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
			throws TresosDBException {

		Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty("perInstanceMemory.getShortName()",
				perInstanceMemory.getShortName());

		dbLoadPerInstanceMemory(false);

		// Adding the same object again does nothing. A different object with the same short name
		// fails with code 1.
		if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
			if (m_perInstanceMemorys
					.get(perInstanceMemory.getShortName()) == perInstanceMemory) {
				return;
			} else {
				throw new TresosDBException(1,
						"A child with this short name already exists");
			}
		}

		// The map is not filled here. Only the child's back reference to this behavior is set.
		checkAddPerInstanceMemory(perInstanceMemory);

		((PerInstanceMemory) perInstanceMemory)
				.nonRecursiveSetInternalBehavior(this);
	}

	public void nonRecursiveAddPerInstanceMemory(
			IPerInstanceMemory perInstanceMemory) throws TresosDBException {
		dbLoadPerInstanceMemory(false);
		m_perInstanceMemorys.put(perInstanceMemory.getShortName(),
				perInstanceMemory);
		dbSetPerInstanceMemory(perInstanceMemory);
		clearShortNameCache();
	}

	/**
	 * A null child passes without checks. The callers shown assert non-null before calling this.
	 */
	private void checkAddPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
			throws TresosDBException {

		if (perInstanceMemory == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) perInstanceMemory).modelGetParent();

		// A child that already belongs to a TresosDB but has no parent counts as a root entity.
		if (perInstanceMemory.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null
				&& perInstanceMemory.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != perInstanceMemory.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}

		if (perInstanceMemory instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) perInstanceMemory);
		}
	}

	@Override
	public void removePerInstanceMemory(IPerInstanceMemory perInstanceMemory)
			throws TresosDBException {

		Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty("perInstanceMemory.getShortName()",
				perInstanceMemory.getShortName());

		dbLoadPerInstanceMemory(false);

		if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
			m_perInstanceMemorys.remove(perInstanceMemory.getShortName());
			// Unlike nonRecursiveRemovePerInstanceMemory, this also clears the child's reference
			// back to this behavior.
			perInstanceMemory.setInternalBehavior(null);
			dbUnsetPerInstanceMemory(perInstanceMemory);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemovePerInstanceMemory(
			IPerInstanceMemory perInstanceMemory) throws TresosDBException {

		Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty("perInstanceMemory.getShortName()",
				perInstanceMemory.getShortName());

		dbLoadPerInstanceMemory(false);

		if (m_perInstanceMemorys.containsKey(perInstanceMemory.getShortName())) {
			m_perInstanceMemorys.remove(perInstanceMemory.getShortName());
			dbUnsetPerInstanceMemory(perInstanceMemory);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renamePerInstanceMemory(IPerInstanceMemory perInstanceMemory,
			String newShortName) throws TresosDBException {

		Assert.assertNotNull("perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadPerInstanceMemory(false);

		// This also fails when the short name maps to a different object than the one passed.
		if (m_perInstanceMemorys
				.get(perInstanceMemory.getShortName()) != perInstanceMemory) {
			throw new TresosDBException(7,
					"unknown child");
		}

		if (m_perInstanceMemorys.containsKey(newShortName)) {
			throw new TresosDBException(1,
					"A child with this short name already exists");
		}

		// Rebuilding the map keeps the children in their original order with the renamed one in
		// place. Only the map key changes; the database and the child itself are not touched.
		LinkedHashMap<String, IPerInstanceMemory> newPerInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>(
				m_perInstanceMemorys.size());
		for (IPerInstanceMemory child : m_perInstanceMemorys.values()) {
			String shortname = (child == perInstanceMemory ? newShortName
					: child.getShortName());
			newPerInstanceMemorys.put(shortname, child);
		}
		m_perInstanceMemorys = newPerInstanceMemorys;
		clearShortNameCache();
	}

	protected void unsetAllPerInstanceMemory() throws TresosDBException {
		dbLoadPerInstanceMemory(false);
		if (m_perInstanceMemorys == null) {
			return;
		}
		// Iterates over a copy so the loop is not affected by changes the child makes while it is
		// detached.
		for (IPerInstanceMemory perInstanceMemory : new ArrayList<IPerInstanceMemory>(
				m_perInstanceMemorys.values())) {
			perInstanceMemory.setInternalBehavior(null);
			dbUnsetPerInstanceMemory(perInstanceMemory);
		}
		m_perInstanceMemorys.clear();
		clearShortNameCache();
	}

	private LinkedHashMap<String, IPerInstanceMemory> m_perInstanceMemorys = null;

	@Override
	public Map<String, ? extends IPerInstanceMemory> getPerInstanceMemorys()
			throws TresosDBException {
		dbLoadPerInstanceMemory(false);
		return Collections.unmodifiableMap(m_perInstanceMemorys);
	}

	@Override
	public boolean isPerInstanceMemoryOptional() {
		return true;
	}

	private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
			throws TresosDBException {
		dbSetPerInstanceMemory(perInstanceMemory, 3);
	}

	private HashSet<IPerInstanceMemory> m_dbIsSetPerInstanceMemorys = new HashSet<IPerInstanceMemory>(
			4);

	private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory,
			int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child is saved first so that it has an id for the UPDATE below.
				if (!perInstanceMemory.dbIsPersistent()) {
					((IPersistentEntity) perInstanceMemory).dbSave(m_tresosDB,
							ref);
				} else {
					if (ref == 2) {
						((IPersistentEntity) perInstanceMemory).dbSave(
								m_tresosDB, ref);
					}
				}
				// Each link is written at most once while it is recorded in this set. A failed
				// update is not recorded, so a later call tries again.
				if (!m_dbIsSetPerInstanceMemorys.contains(perInstanceMemory)) {
					long otherId = perInstanceMemory.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("InternalBehavior_dbSetPerInstanceMemory");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"InternalBehavior_dbSetPerInstanceMemory",
									accessor.createUpdateRow(
											"SWC_PerInstanceMemory", "ID", null,
											new String[]{
													"InternalBehavior_PerInstanceMemory_ID"}));
						}
						// The SQL sets the child's parent column to this id in the row with the
						// child's id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPerInstanceMemorys.add(perInstanceMemory);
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

	private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) {
		// The tracking entry is removed below even when no UPDATE runs.
		if (dbIsPersistent() && perInstanceMemory.dbIsPersistent()
				&& m_dbIsSetPerInstanceMemorys.contains(perInstanceMemory)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = perInstanceMemory.dbGetId();
				// Shares the cached statement of dbSetPerInstanceMemory. Both build the same
				// UPDATE, so whichever runs first creates it.
				PreparedStatement query = accessor
						.getPreparedStatement("InternalBehavior_dbSetPerInstanceMemory");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"InternalBehavior_dbSetPerInstanceMemory",
								accessor.createUpdateRow(
										"SWC_PerInstanceMemory", "ID", null,
										new String[]{
												"InternalBehavior_PerInstanceMemory_ID"}));
					}
					// Binds SQL NULL to the parent column, which detaches the child row.
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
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
		m_dbIsSetPerInstanceMemorys.remove(perInstanceMemory);
	}

	/**
	 * Works like dbLoadInitValue but uses flag 10 and keys each child by its short name. If two
	 * children share a name, the later row replaces the earlier one.
	 */
	protected void dbLoadPerInstanceMemory(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 10)) {
					if (!recurse) {
						if (m_perInstanceMemorys == null) {
							m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
						}
						return;
					} else {
						m_perInstanceMemorys = null;
					}
				}
				List<String> dbLoadAttributesPerInstanceMemory = Arrays
						.asList(new String[]{"shortName", "category", "uuid",
								"type", "typeDefinition"});
				PreparedStatement query = accessor
						.getPreparedStatement("InternalBehavior_dbLoadPerInstanceMemory");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"InternalBehavior_dbLoadPerInstanceMemory",
										accessor
												.createSelectRow(
														"SWC_PerInstanceMemory",
														"ID",
														null,
														"InternalBehavior_PerInstanceMemory_ID",
														dbLoadAttributesPerInstanceMemory
																.toArray(new String[dbLoadAttributesPerInstanceMemory
																		.size()])));
					}
					List<Pair<Long, IPerInstanceMemory>> referencedIds = new ArrayList<Pair<Long, IPerInstanceMemory>>();
					PerInstanceMemory
							.dbClassLoadIdentifiablePerInstanceMemory(
									m_tresosDB, query,
									dbLoadAttributesPerInstanceMemory, recurse,
									referencedIds);
					boolean isDbClassLoadInternalBehavior = false;
					for (Pair<Long, IPerInstanceMemory> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this instance skip the cache lookup.
						if (id == m_dbId) {
							if (m_perInstanceMemorys == null) {
								m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
							}
							m_perInstanceMemorys
									.put(entry.getLast().getShortName(),
											entry.getLast());
							m_dbIsSetPerInstanceMemorys.add(entry.getLast());
							continue;
						}
						IInternalBehavior other = (IInternalBehavior) cache
								.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadInternalBehavior) {
							dbClassLoadInternalBehavior(m_tresosDB, false);
							isDbClassLoadInternalBehavior = true;
							other = (IInternalBehavior) cache.getEntity(
									dbGetType(), id);
						}
						if (other instanceof InternalBehavior) {
							if (((InternalBehavior) other).m_perInstanceMemorys == null) {
								((InternalBehavior) other).m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
							}
							((InternalBehavior) other).m_perInstanceMemorys
									.put(entry.getLast().getShortName(),
											entry.getLast());
							((InternalBehavior) other).m_dbIsSetPerInstanceMemorys
									.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 10);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The map is never left null, even when the entity is not persistent or the load failed.
		synchronized (this) {
			if (m_perInstanceMemorys == null) {
				m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
			}
		}
	}

	protected void dbSavePerInstanceMemory(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_perInstanceMemorys != null) {
				for (IPerInstanceMemory o : m_perInstanceMemorys.values()) {
					dbSetPerInstanceMemory(o, ref);
				}
			} else {
				m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
			}
		}
	}

	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		// Setting the current package again returns before any checks or database writes.
		if (m_aRPackage == aRPackage) {
			return;
		}
		// checks before setting
		checkSetARPackage(aRPackage);

		nonRecursiveSetARPackage(aRPackage);
	}

	public void nonRecursiveSetARPackage(IARPackage aRPackage)
			throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		// The behavior is detached from the old package before it is attached to the new one.
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveInternalBehavior(this);
		}
		// A null package clears the database link and the TresosDB binding.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddInternalBehavior(this);
			}
			// The TresosDB is taken from the new package before the link is written, so the write
			// goes to that package's database.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}
}
