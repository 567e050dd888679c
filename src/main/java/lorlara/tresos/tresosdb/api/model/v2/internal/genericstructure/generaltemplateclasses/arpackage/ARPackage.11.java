package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	private LinkedHashMap<String, IPhysicalDimension> m_physicalDimensions = null;
	private LinkedHashMap<String, IUnit> m_units = null;
	private LinkedHashMap<String, ISwComponentType> m_swComponentTypes = null;

	@Deprecated
	@Internal
	public void renamePhysicalDimension(IPhysicalDimension physicalDimension, String newShortName)
		throws TresosDBException {
		Assert.assertNotNull("physicalDimension", physicalDimension);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadPhysicalDimension(false);
		// Identity check: a different object with the same short name, or a name not in the map,
		// counts as unknown.
		if(m_physicalDimensions.get(physicalDimension.getShortName()) != physicalDimension) {
			throw new TresosDBException(7, "unknown child");
		}
		if(m_physicalDimensions.containsKey(newShortName)) {
			throw new TresosDBException(1,
										"A child with this short name already exists");
		}

		// A LinkedHashMap cannot re-key an entry in place. Rebuilding keeps the renamed child at
		// its old position, e.g. [a, b, c] renaming b to x gives [a, x, c]. The child's own short
		// name is not changed here.
		LinkedHashMap<String, IPhysicalDimension> newPhysicalDimensions =
			new LinkedHashMap<String, IPhysicalDimension>(m_physicalDimensions.size());
		for(IPhysicalDimension child : m_physicalDimensions.values()) {
			String shortname = (child == physicalDimension) ? newShortName : child.getShortName();
			newPhysicalDimensions.put(shortname, child);
		}
		m_physicalDimensions = newPhysicalDimensions;
		// Short-name lookups cached before the rename would otherwise still find the old key.
		clearShortNameCache();
	}

	protected void unsetAllPhysicalDimension() throws TresosDBException {
		// unset parent in children and remove them from my list

		dbLoadPhysicalDimension(false);

		if(m_physicalDimensions == null) {
			return;
		}

		// iterate over a copy of the children
		for(IPhysicalDimension physicalDimension : new ArrayList<IPhysicalDimension>(
				m_physicalDimensions.values())) {
			// remove parent
			physicalDimension.setARPackage(null);
			// Drops the database link of each detached child; the map itself is cleared only after
			// the loop.
			dbUnsetPhysicalDimension(physicalDimension);
		}
		m_physicalDimensions.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IPhysicalDimension> getPhysicalDimensions()
		throws TresosDBException {
		dbLoadPhysicalDimension(false);
		// Read-only view; changes must go through the add, remove and rename methods so the
		// database links stay in step.
		return Collections.unmodifiableMap(m_physicalDimensions);
	}

	@Override
	public boolean isPhysicalDimensionOptional() {
		return true;
	}

	private void dbSetPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException {
		dbSetPhysicalDimension(physicalDimension, 3);
	}

	/**
	 * Children whose foreign key row is known to point at this package. This avoids repeated
	 * UPDATEs and limits unset UPDATEs to rows this package set.
	 */
	private HashSet<IPhysicalDimension> m_dbIsSetPhysicalDimensions = new HashSet<IPhysicalDimension>(4);

	@SuppressWarnings("unchecked")
	private void dbSetPhysicalDimension(IPhysicalDimension physicalDimension, int ref)
		throws TresosDBException {
		// Transient packages write nothing; their children are linked when the package itself is
		// saved.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)  {

				// 1 optionally save physicalDimension
				if(!physicalDimension.dbIsPersistent()) {
					((IPersistentEntity)physicalDimension).dbSave(m_tresosDB, ref);
				} else if(ref == 2) {
					((IPersistentEntity)physicalDimension).dbSave(m_tresosDB, ref);
				}


				// 2 update ref only for new physicalDimension
				if(!m_dbIsSetPhysicalDimensions.contains(physicalDimension)) {
					long otherId = physicalDimension.dbGetId();
					// The statement is cached in the accessor under this name and shared with
					// dbUnsetPhysicalDimension. Parameter 1 is the parent foreign key and
					// parameter 2 the child's ID.
					PreparedStatement query = accessor.getPreparedStatement(
							ARPackage.class.getSimpleName() + "_" + "dbSetPhysicalDimension");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(ARPackage.class.getSimpleName() + "_" + "dbSetPhysicalDimension",
									accessor.createUpdateRow("SWC2_PhysicalDimension",
														  "ID",
														  null,
														  new String[] {
															  "ARPackage_" + "PhysicalDimension_ID"
														  }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update succeeded. Failures are queued rather
						// than thrown, so the next save retries the child.
						m_dbIsSetPhysicalDimensions.add(physicalDimension);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetPhysicalDimension(IPhysicalDimension physicalDimension) {
		if(dbIsPersistent() && physicalDimension.dbIsPersistent()
		   && m_dbIsSetPhysicalDimensions.contains(physicalDimension)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)  {
				long otherId = physicalDimension.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						ARPackage.class.getSimpleName() + "_" + "dbSetPhysicalDimension");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(ARPackage.class.getSimpleName() + "_" + "dbSetPhysicalDimension",
								accessor.createUpdateRow("SWC2_PhysicalDimension",
													  "ID",
													  null,
													  new String[] {
														  "ARPackage_" + "PhysicalDimension_ID"
													  }));
					}
					// Parameter 1 is the parent foreign key, set to SQL NULL; 4 is
					// java.sql.Types.INTEGER. Parameter 2 selects the child row by its ID.
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Forgotten even when no UPDATE ran or it failed, so the link is not tracked after this.
		m_dbIsSetPhysicalDimensions.remove(physicalDimension);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadPhysicalDimension(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)  {
				// The loaded flag is kept per class type, not per instance. One query reads the
				// physical dimensions of every ARPackage and hands each row to its owner, so later
				// calls on any package return early.
				if(cache.isLoaded(dbGetType(), 7)) {
					if(!recurse) {
						if(m_physicalDimensions == null) {
							m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
						}
						return;
					} else {
						// With recurse, the cached flag is ignored and this map is discarded, so a
						// fresh full load rebuilds it.
						m_physicalDimensions = null;
					}
				}


				List<String> dbLoadAttributesPhysicalDimension = Arrays.asList(
					// add attributes
					"category", "uuid", "shortName", "currentExp", "lengthExp", "luminousIntensityExp", "massExp", "molarAmountExp", "temperatureExp", "timeExp"
				);

				PreparedStatement query = accessor.getPreparedStatement(ARPackage.class.getSimpleName() + "_" + "dbLoadPhysicalDimension");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(ARPackage.class.getSimpleName() + "_" + "dbLoadPhysicalDimension",
								accessor.createSelectRow("SWC2_PhysicalDimension", "ID", null,
													  "ARPackage_" + "PhysicalDimension_ID",
													  dbLoadAttributesPhysicalDimension.toArray(new String[dbLoadAttributesPhysicalDimension.size()])));
					}
					List<Pair<Long, IPhysicalDimension>> referencedIds =
						new ArrayList<Pair<Long, IPhysicalDimension>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimension.dbClassLoadIdentifiablePhysicalDimension(
						m_tresosDB,
						query,
						dbLoadAttributesPhysicalDimension,
						recurse,
						referencedIds);

					boolean isDbClassLoadARPackage = false;
					for(Pair<Long, IPhysicalDimension> entry : referencedIds) {
						long id = entry.getFirst();
						// The row's foreign key equals this package's ID, so the child is ours and
						// its link is already in the database.
						if(id == m_dbId) {

							// 1 this is contained in me
							if(m_physicalDimensions == null) {
								m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
							}
							m_physicalDimensions.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPhysicalDimensions.add(entry.getLast());

						} else {

							// 2 this is contained in other instance or subinstance

							// 2a first try to retrieve reference from cache
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);

							// 2b second load complete class of arpackage
							if(other == null && !isDbClassLoadARPackage) {
								// Runs at most once per call, so a cache miss for a foreign parent
								// loads all packages once instead of once per row.
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}

							// 2c finally set reference to this child
							if(other instanceof ARPackage) {
								if(((ARPackage)other).m_physicalDimensions == null) {
									((ARPackage)other).m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
								}
								((ARPackage)other).m_physicalDimensions.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetPhysicalDimensions.add(entry.getLast());
							}
						}
					}
					// Set even when some rows found no parent. If an exception was queued, the
					// flag stays unset and the next call queries again.
					cache.setLoaded(dbGetType(), 7);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A package that is not persistent, or whose load failed, still ends with a non-null map,
		// so callers may dereference m_physicalDimensions after any dbLoad call.
		synchronized(this) {
			if(m_physicalDimensions == null) {
				m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
			}
		}
	}

	protected void dbSavePhysicalDimension(int ref) throws TresosDBException {
		if(dbIsPersistent()) {

			if(m_physicalDimensions != null) {
				for(IPhysicalDimension o : m_physicalDimensions.values()) {
					// Saves unsaved children and links each one not yet linked. With ref 2,
					// children that are already persistent are saved again.
					dbSetPhysicalDimension(o, ref);
				}
			} else {
				// Never loaded: there is nothing to save, and the map is just initialised.
				m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
			}

		}
	}

	protected void setUnits_(Map<String, IUnit> units) {
		// remove all current children, then add the given ones
		Map<String, ? extends IUnit> entities = getUnits();
		// All current children are removed before the new ones are added, so a unit in both sets
		// is detached and then attached again.
		if(entities != null) {
			for(IUnit entity : entities.values()) {
				removeUnit(entity);
			}
		}
		if(units != null) {
			for(IUnit entity : units.values()) {
				addUnit(entity);
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected LinkedHashMap<String, Unit> getUnits_() {
		dbLoadUnit(false);
		Object result = m_units;
		// Raw cast of the live map: it assumes every stored IUnit is a Unit, and the caller's
		// changes go straight into m_units.
		return (LinkedHashMap) result;
	}

	@Override
	public void addUnit(IUnit unit) throws TresosDBException {
		Assert.assertNotNull("unit", unit);
		Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());

		dbLoadUnit(false);
		if(m_units.containsKey(unit.getShortName())) {
			// Adding the same object again is a no-op. A different object under the same name
			// fails with code 1 and the existing child's path.
			if(m_units.get(unit.getShortName()) == unit) {
				return;
			}
			IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_units.get(unit.getShortName());
			throw new TresosDBException(1,
										"A child with the short name " + unit.getShortName() + " already exists in "
										+ existing.modelGetAsPath());
		}
		// The unit is attached by setting its parent; this method itself does not put it into
		// m_units.
		checkAddUnit(unit);
		((Unit)unit).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddUnit(IUnit unit) throws TresosDBException {
		dbLoadUnit(false);
		// Overwrites any entry with the same short name without a check; duplicates are rejected
		// in addUnit.
		m_units.put(unit.getShortName(), unit);
		dbSetUnit(unit);
		clearShortNameCache();
	}

	private void checkAddUnit(IUnit unit) throws TresosDBException {
		if(unit == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)unit).modelGetParent();
		// A unit already in a database but without a parent is treated as a root and cannot be
		// nested. Units with no database pass this check.
		if(unit.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Only compared when both sides belong to a database.
		if(dbGetTresosDB() != null && unit.dbGetTresosDB() != null && dbGetTresosDB() != unit.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if(unit instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)unit);
		}
	}

	@Override
	public void removeUnit(IUnit unit) throws TresosDBException {
		Assert.assertNotNull("unit", unit);
		Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());

		dbLoadUnit(false);
		// Membership is by short name only; an absent name makes the call a no-op.
		if(m_units.containsKey(unit.getShortName())) {
			m_units.remove(unit.getShortName());
			unit.setARPackage(null);
			dbUnsetUnit(unit);
			clearShortNameCache();
		}
	}

	/**
	 * Leaves the unit's parent untouched, unlike removeUnit, for callers that handle the child
	 * side themselves.
	 */
	public void nonRecursiveRemoveUnit(IUnit unit) throws TresosDBException {
		Assert.assertNotNull("unit", unit);
		Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());

		dbLoadUnit(false);
		if(m_units.containsKey(unit.getShortName())) {
			m_units.remove(unit.getShortName());
			dbUnsetUnit(unit);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameUnit(IUnit unit, String newShortName)
		throws TresosDBException {
		Assert.assertNotNull("unit", unit);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadUnit(false);
		// Same identity and duplicate-name rules as renamePhysicalDimension.
		if(m_units.get(unit.getShortName()) != unit) {
			throw new TresosDBException(7, "unknown child");
		}
		if(m_units.containsKey(newShortName)) {
			throw new TresosDBException(1,
										"A child with this short name already exists");
		}

		LinkedHashMap<String, IUnit> newUnits =
			new LinkedHashMap<String, IUnit>(m_units.size());
		for(IUnit child : m_units.values()) {
			String shortname = (child == unit) ? newShortName : child.getShortName();
			newUnits.put(shortname, child);
		}
		m_units = newUnits;
		clearShortNameCache();
	}

	protected void unsetAllUnit() throws TresosDBException {
		// unset parent in children and remove them from my list

		dbLoadUnit(false);

		if(m_units == null) {
			return;
		}

		// iterate over a copy of the children
		for(IUnit unit : new ArrayList<IUnit>(m_units.values())) {
			// remove parent
			unit.setARPackage(null);
			dbUnsetUnit(unit);
		}
		m_units.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IUnit> getUnits()
		throws TresosDBException {
		dbLoadUnit(false);
		return Collections.unmodifiableMap(m_units);
	}

	@Override
	public boolean isUnitOptional() {
		return true;
	}

	private void dbSetUnit(IUnit unit) throws TresosDBException {
		dbSetUnit(unit, 3);
	}

	private HashSet<IUnit> m_dbIsSetUnits = new HashSet<IUnit>(4);

	@SuppressWarnings("unchecked")
	private void dbSetUnit(IUnit unit, int ref)
		throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)  {

				// 1 optionally save unit
				if(!unit.dbIsPersistent()) {
					((IPersistentEntity)unit).dbSave(m_tresosDB, ref);
				} else if(ref == 2) {
					((IPersistentEntity)unit).dbSave(m_tresosDB, ref);
				}


				// 2 update ref only for new unit
				if(!m_dbIsSetUnits.contains(unit)) {
					long otherId = unit.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							ARPackage.class.getSimpleName() + "_" + "dbSetUnit");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(ARPackage.class.getSimpleName() + "_" + "dbSetUnit",
									accessor.createUpdateRow("SWC2_Unit",
														  "ID",
														  null,
														  new String[] {
															  "ARPackage_" + "Unit_ID"
														  }));
						}
						// Parameter 1 links the unit row to this package's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetUnits.add(unit);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetUnit(IUnit unit) {
		if(dbIsPersistent() && unit.dbIsPersistent()
		   && m_dbIsSetUnits.contains(unit)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)  {
				long otherId = unit.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						ARPackage.class.getSimpleName() + "_" + "dbSetUnit");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(ARPackage.class.getSimpleName() + "_" + "dbSetUnit",
								accessor.createUpdateRow("SWC2_Unit",
													  "ID",
													  null,
													  new String[] {
														  "ARPackage_" + "Unit_ID"
													  }));
					}
					// Clears the unit's foreign key to SQL NULL (4 is java.sql.Types.INTEGER).
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetUnits.remove(unit);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadUnit(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)  {
				// As with physical dimensions, one query loads the units of all packages; the flag
				// is per type.
				if(cache.isLoaded(dbGetType(), 8)) {
					if(!recurse) {
						if(m_units == null) {
							m_units = new LinkedHashMap<String, IUnit>();
						}
						return;
					} else {
						m_units = null;
					}
				}


				List<String> dbLoadAttributesUnit = Arrays.asList(
					// add attributes
					"category", "uuid", "shortName", "factorSiToUnit", "offsetSiToUnit", "displayName"
				);

				PreparedStatement query = accessor.getPreparedStatement(ARPackage.class.getSimpleName() + "_" + "dbLoadUnit");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(ARPackage.class.getSimpleName() + "_" + "dbLoadUnit",
								accessor.createSelectRow("SWC2_Unit", "ID", null,
													  "ARPackage_" + "Unit_ID",
													  dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
					}
					List<Pair<Long, IUnit>> referencedIds =
						new ArrayList<Pair<Long, IUnit>>();
					Unit.dbClassLoadIdentifiableUnit(
						m_tresosDB,
						query,
						dbLoadAttributesUnit,
						recurse,
						referencedIds);

					boolean isDbClassLoadARPackage = false;
					for(Pair<Long, IUnit> entry : referencedIds) {
						long id = entry.getFirst();
						if(id == m_dbId) {

							// 1 this is contained in me
							if(m_units == null) {
								m_units = new LinkedHashMap<String, IUnit>();
							}
							m_units.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetUnits.add(entry.getLast());

						} else {

							// 2 this is contained in other instance or subinstance

							// 2a first try to retrieve reference from cache
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);

							// 2b second load complete class of arpackage
							if(other == null && !isDbClassLoadARPackage) {
								// Loads all packages at most once per call so that parents missing
								// from the cache can be found.
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}

							// 2c finally set reference to this child
							if(other instanceof ARPackage) {
								if(((ARPackage)other).m_units == null) {
									((ARPackage)other).m_units = new LinkedHashMap<String, IUnit>();
								}
								((ARPackage)other).m_units.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetUnits.add(entry.getLast());
							}
						}
					}
					// Marked loaded even when some parents were not found; those units stay
					// unattached.
					cache.setLoaded(dbGetType(), 8);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null m_units after the call, also for transient packages or a failed
		// load.
		synchronized(this) {
			if(m_units == null) {
				m_units = new LinkedHashMap<String, IUnit>();
			}
		}
	}

	protected void dbSaveUnit(int ref) throws TresosDBException {
		if(dbIsPersistent()) {

			if(m_units != null) {
				for(IUnit o : m_units.values()) {
					dbSetUnit(o, ref);
				}
			} else {
				// Never loaded: there is nothing to save, and the map is just initialised.
				m_units = new LinkedHashMap<String, IUnit>();
			}

		}
	}

	protected void setSwComponentTypes_(Map<String, ISwComponentType> swComponentTypes) {
		// remove all current children, then add the given ones
		Map<String, ? extends ISwComponentType> entities = getSwComponentTypes();
		// Current children are removed first, then the given ones are added; a null argument
		// leaves the package empty.
		if(entities != null) {
			for(ISwComponentType entity : entities.values()) {
				removeSwComponentType(entity);
			}
		}
		if(swComponentTypes != null) {
			for(ISwComponentType entity : swComponentTypes.values()) {
				addSwComponentType(entity);
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected LinkedHashMap<String, AbstractSwComponentType> getSwComponentTypes_() {
		// Returns the live map without a copy.
		dbLoadSwComponentType(false);
		Object result = m_swComponentTypes;
		return (LinkedHashMap) result;
	}
}
