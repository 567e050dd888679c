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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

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
 * Owns two child collections, software component types and interpolation routine mapping sets,
 * each keyed by short name and loaded lazily from the database. Every public accessor loads first,
 * so the maps are non-null afterwards.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/**
	 * Null until the first dbLoadSwComponentType call. LinkedHashMap keeps children in insertion
	 * order.
	 */
	private LinkedHashMap<String, ISwComponentType> m_swComponentTypes = null; 

	private LinkedHashMap<String, IInterpolationRoutineMappingSet> m_interpolationRoutineMappingSets = null;
	
	@Override
	public void addSwComponentType(ISwComponentType swComponentType) throws TresosDBException { 
		Assert.assertNotNull("swComponentType", swComponentType);
		Assert.assertNotEmpty("swComponentType.getShortName()", swComponentType.getShortName());

		// Load before the duplicate check so that children stored only in the database also count.
		dbLoadSwComponentType(false); 

		// Re-adding the same instance does nothing. A different object under an existing short
		// name is rejected with code 1.
		if (m_swComponentTypes.containsKey(swComponentType.getShortName())) { 
			if (m_swComponentTypes.get(swComponentType.getShortName()) == swComponentType) {
				return; // nothing to do
			} else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_swComponentTypes.get(swComponentType.getShortName());
				throw new TresosDBException(1, "A child with the short name " + swComponentType.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}

		// This method never puts into the map itself. The insertion and database update are in
		// nonRecursiveAddSwComponentType.
		checkAddSwComponentType(swComponentType);

		((AbstractSwComponentType)swComponentType).nonRecursiveSetARPackage(this); 
	}

	/**
	 * Unlike addSwComponentType, there are no assertions or duplicate checks here. The put
	 * overwrites any entry with the same short name.
	 */
	public void nonRecursiveAddSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
		dbLoadSwComponentType(false); 

		m_swComponentTypes.put(swComponentType.getShortName(), swComponentType); 

		dbSetSwComponentType(swComponentType); 
		
		clearShortNameCache();
	}

	private void checkAddSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
		if (swComponentType == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)swComponentType).modelGetParent();
		// A child attached to a database but lacking a parent is a root entity and may not be
		// nested.
		if (swComponentType.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Only rejected when both sides belong to a TresosDB. A detached child on either side
		// passes.
		if (dbGetTresosDB() != null && swComponentType.dbGetTresosDB() != null && dbGetTresosDB() != swComponentType.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (swComponentType instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)swComponentType);
		}
	}

	
	@Override
	public void removeSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
		Assert.assertNotNull("swComponentType", swComponentType);
		Assert.assertNotEmpty("swComponentType.getShortName()", swComponentType.getShortName());

		dbLoadSwComponentType(false); 

		if (m_swComponentTypes.containsKey(swComponentType.getShortName())) {
			m_swComponentTypes.remove(swComponentType.getShortName()); 

			// The entry leaves the map before the child's back-reference is cleared.
			swComponentType.setARPackage(null); 

			dbUnsetSwComponentType(swComponentType); 

			clearShortNameCache();
		}
	}

	/**
	 * Same as removeSwComponentType, but it leaves the child's ARPackage reference untouched.
	 */
	public void nonRecursiveRemoveSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
		Assert.assertNotNull("swComponentType", swComponentType);
		Assert.assertNotEmpty("swComponentType.getShortName()", swComponentType.getShortName());

		dbLoadSwComponentType(false); 

		if (m_swComponentTypes.containsKey(swComponentType.getShortName())) {
			m_swComponentTypes.remove(swComponentType.getShortName()); 

			dbUnsetSwComponentType(swComponentType); 

			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameSwComponentType(ISwComponentType swComponentType, String newShortName) throws TresosDBException { 
		Assert.assertNotNull("swComponentType", swComponentType);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwComponentType(false);
		// The child must be the very instance stored under its current short name, not just an
		// equal name.
		if (m_swComponentTypes.get(swComponentType.getShortName()) != swComponentType) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_swComponentTypes.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		// Rebuilding keeps each child in its position. For example, renaming B in {A, B, C} to X
		// yields {A, X, C}, whereas remove-then-put would give {A, C, X}. Only the in-memory key
		// changes here.
		LinkedHashMap<String, ISwComponentType> newSwComponentTypes = new LinkedHashMap<String, ISwComponentType>(m_swComponentTypes.size());
		for (ISwComponentType child : m_swComponentTypes.values()) {
			String shortname = child == swComponentType ? newShortName : child.getShortName();
			newSwComponentTypes.put(shortname, child);
		}
		m_swComponentTypes = newSwComponentTypes;
		clearShortNameCache();
	}

	protected void unsetAllSwComponentType() throws TresosDBException {
		dbLoadSwComponentType(false); 
		if (m_swComponentTypes == null) {
			return;
		}
		// Iterating over a copy keeps the loop valid if a callee changes the map.
		for (ISwComponentType swComponentType : new ArrayList<>(m_swComponentTypes.values())) {
			swComponentType.setARPackage(null); 

			dbUnsetSwComponentType(swComponentType); 
		}
		m_swComponentTypes.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String,? extends ISwComponentType> getSwComponentTypes() throws TresosDBException {
		dbLoadSwComponentType(false);
		// A read-only view of the live map, so it reflects later adds and removes.
		return Collections.unmodifiableMap(m_swComponentTypes);
	}
	
	@Override
	public boolean isSwComponentTypeOptional() {

		return true; 
	}

	private void dbSetSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
		// With ref 3, an already persistent child is not saved again. Only ref 2 forces a re-save.
		dbSetSwComponentType(swComponentType, 3); 
	}

	/**
	 * Children whose database row already points at this package. Set skips the UPDATE for
	 * members, and unset only issues it for members.
	 */
	private HashSet<ISwComponentType> m_dbIsSetSwComponentTypes = new HashSet<>(4);

	private void dbSetSwComponentType(ISwComponentType swComponentType, int ref) throws TresosDBException {
		// A non-persistent package keeps the link in memory only.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Locking on the accessor serializes use of the shared cached prepared statement.
			synchronized (accessor) {
				if (!swComponentType.dbIsPersistent()) {
					((IPersistentEntity)swComponentType).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)swComponentType).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSwComponentTypes.contains(swComponentType)) {
					long otherId = swComponentType.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwComponentType");
					try {
						// The statement is created once and cached under this name.
						// dbUnsetSwComponentType reuses it with parameter 1 set to NULL.
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ARPackage_dbSetSwComponentType",
									accessor.createUpdateRow("SWC2_SwComponentType", "ID", null, new String[] {"ARPackage_SwComponentType_ID"}));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						// Recorded only after a successful UPDATE, so a failed write is retried on
						// the next set.
						m_dbIsSetSwComponentTypes.add(swComponentType);				
					} catch (SQLException e) {
						// Database failures are queued on the TresosDB rather than thrown to the
						// caller.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSwComponentType(ISwComponentType swComponentType) {
		if (dbIsPersistent() && swComponentType.dbIsPersistent() && m_dbIsSetSwComponentTypes.contains(swComponentType)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = swComponentType.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwComponentType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ARPackage_dbSetSwComponentType",
								accessor.createUpdateRow("SWC2_SwComponentType", "ID", null, new String[] {"ARPackage_SwComponentType_ID"}));
					}
					// A NULL foreign key detaches the child row from any package.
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
		// Dropped from the tracking set even when no UPDATE ran, so a later set writes the row
		// again.
		m_dbIsSetSwComponentTypes.remove(swComponentType);
	}

	/**
	 * One SELECT loads the children of every ARPackage of this type and hands each to its owning
	 * package. That is why the loaded flag is per type, not per instance.
	 */
	protected void dbLoadSwComponentType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// Once loaded, a non-recursive call only ensures a non-null map. A recursive call
				// discards the map and reads again.
				if (cache.isLoaded(dbGetType(), 9)) {
					if (recurse) {
						m_swComponentTypes = null; // force db read
					} else {
						if (m_swComponentTypes == null) {
							m_swComponentTypes = new LinkedHashMap<>();
						}
						return; // already loaded and no reload requested
					}
				}

				List<String> dbLoadAttributesSwComponentType = Arrays.asList("category","uuid","shortName");

				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwComponentType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ARPackage_dbLoadSwComponentType",
								accessor.createSelectRow(
										"SWC2_SwComponentType",
										"ID",
										"SwComponentType_Type",
										"ARPackage_SwComponentType_ID", 
										dbLoadAttributesSwComponentType.toArray(new String[dbLoadAttributesSwComponentType.size()])
										)
								);
					}
					// Each pair holds the owning package id and the child.
					List<Pair<Long, ISwComponentType>> referencedIds = new ArrayList<>();
					AbstractSwComponentType.dbClassLoadIdentifiableAbstractSwComponentType(m_tresosDB, query, dbLoadAttributesSwComponentType, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;
					for (Pair<Long,ISwComponentType> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_swComponentTypes == null) {
								m_swComponentTypes = new LinkedHashMap<>();
							}
							m_swComponentTypes.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSwComponentTypes.add(entry.getLast());
						} else {
							// Children of other packages are stored in those packages too. If one
							// is not cached yet, all ARPackages are class-loaded, at most once per
							// call.
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadARPackage) {
									dbClassLoadARPackage(m_tresosDB, false);
									isDbClassLoadARPackage = true;
									other = (IARPackage)cache.getEntity(dbGetType(), id);
								}
							}
							// Also false for null, so children whose package still cannot be found
							// are dropped.
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_swComponentTypes == null) {
									((ARPackage)other).m_swComponentTypes = new LinkedHashMap<>();
								}
								((ARPackage)other).m_swComponentTypes.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetSwComponentTypes.add(entry.getLast());
							}
						}
					}

					// Skipped when an exception is caught, so the next call retries the load.
					cache.setLoaded(dbGetType(), 9);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Covers non-persistent packages and failed loads, so callers never see a null map.
		synchronized (this) {
			if (m_swComponentTypes == null) {
				m_swComponentTypes = new LinkedHashMap<>();
			}
		}
	}
	
	/**
	 * Writes the foreign key of every known child. A map that was never loaded is replaced by an
	 * empty one instead of being read.
	 */
	protected void dbSaveSwComponentType(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swComponentTypes != null) {
				for (ISwComponentType o : m_swComponentTypes.values()) {
					dbSetSwComponentType(o, ref);
				}
			} else {
				m_swComponentTypes = new LinkedHashMap<>(); 
			}
		}
	}

	/**
	 * Replaces all mapping sets by removing the current ones first, then adding the new ones. A
	 * null argument only removes.
	 */
	protected void setInterpolationRoutineMappingSets_(
			Map<String, IInterpolationRoutineMappingSet> interpolationRoutineMappingSets) { 
		Map<String, ? extends IInterpolationRoutineMappingSet> entities = getInterpolationRoutineMappingSets();
		if (entities != null) {
			for (IInterpolationRoutineMappingSet entity : entities.values()) {
				removeInterpolationRoutineMappingSet(entity);
			}
		}
		if (interpolationRoutineMappingSets != null) {
			for (IInterpolationRoutineMappingSet entity : interpolationRoutineMappingSets.values()) {
				addInterpolationRoutineMappingSet(entity);
			}
		}
	}
	
	/**
	 * Returns the backing map itself, not a read-only view. Changes made through it skip the
	 * database and the short-name cache.
	 */
	protected LinkedHashMap<String, InterpolationRoutineMappingSet> getInterpolationRoutineMappingSets_() {
		dbLoadInterpolationRoutineMappingSet(/*recursively*/false);
		Object result = m_interpolationRoutineMappingSets; // unchecked: exposes the map with the implementation type
		return (LinkedHashMap<String, InterpolationRoutineMappingSet>) result;
	}

	@Override
	public void addInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException {
		Assert.assertNotNull("interpolationRoutineMappingSet", interpolationRoutineMappingSet);
		Assert.assertNotEmpty("interpolationRoutineMappingSet.getShortName()", interpolationRoutineMappingSet.getShortName());

		dbLoadInterpolationRoutineMappingSet(false); 

		// Same instance is a no-op. Another object with the same short name is rejected with code
		// 1.
		if (m_interpolationRoutineMappingSets.containsKey(interpolationRoutineMappingSet.getShortName())) {
			if (m_interpolationRoutineMappingSets.get(interpolationRoutineMappingSet.getShortName()) == interpolationRoutineMappingSet) {
				return; // nothing to do
			} else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_interpolationRoutineMappingSets.get(interpolationRoutineMappingSet.getShortName());
				throw new TresosDBException(1, "A child with the short name " + interpolationRoutineMappingSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}

		// The map and database are updated by nonRecursiveAddInterpolationRoutineMappingSet, not
		// here.
		checkAddInterpolationRoutineMappingSet(interpolationRoutineMappingSet);

		((InterpolationRoutineMappingSet)interpolationRoutineMappingSet).nonRecursiveSetARPackage(this); 
	}

	/**
	 * No assertions or duplicate checks. The put overwrites an entry with the same short name.
	 */
	public void nonRecursiveAddInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException {
		dbLoadInterpolationRoutineMappingSet(false); 

		m_interpolationRoutineMappingSets.put(interpolationRoutineMappingSet.getShortName(), interpolationRoutineMappingSet); 

		dbSetInterpolationRoutineMappingSet(interpolationRoutineMappingSet); 
		
		clearShortNameCache();
	}

	private void checkAddInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException {
		if (interpolationRoutineMappingSet == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)interpolationRoutineMappingSet).modelGetParent();
		// A database-attached entity with no parent is a root and cannot become a child.
		if (interpolationRoutineMappingSet.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && interpolationRoutineMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != interpolationRoutineMappingSet.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (interpolationRoutineMappingSet instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)interpolationRoutineMappingSet);
		}
	}
	
	@Override
	public void removeInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException {
		Assert.assertNotNull("interpolationRoutineMappingSet", interpolationRoutineMappingSet);
		Assert.assertNotEmpty("interpolationRoutineMappingSet.getShortName()", interpolationRoutineMappingSet.getShortName());

		dbLoadInterpolationRoutineMappingSet(false); 

		if (m_interpolationRoutineMappingSets.containsKey(interpolationRoutineMappingSet.getShortName())) {
			m_interpolationRoutineMappingSets.remove(interpolationRoutineMappingSet.getShortName()); 

			interpolationRoutineMappingSet.setARPackage(null); 

			dbUnsetInterpolationRoutineMappingSet(interpolationRoutineMappingSet); 

			clearShortNameCache();
		}
	}

	/**
	 * Leaves the child's ARPackage reference untouched, unlike
	 * removeInterpolationRoutineMappingSet.
	 */
	public void nonRecursiveRemoveInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException {
		Assert.assertNotNull("interpolationRoutineMappingSet", interpolationRoutineMappingSet);
		Assert.assertNotEmpty("interpolationRoutineMappingSet.getShortName()", interpolationRoutineMappingSet.getShortName());

		dbLoadInterpolationRoutineMappingSet(false); 

		if (m_interpolationRoutineMappingSets.containsKey(interpolationRoutineMappingSet.getShortName())) {
			m_interpolationRoutineMappingSets.remove(interpolationRoutineMappingSet.getShortName()); 

			dbUnsetInterpolationRoutineMappingSet(interpolationRoutineMappingSet); 

			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet, String newShortName) throws TresosDBException { 
		Assert.assertNotNull("interpolationRoutineMappingSet", interpolationRoutineMappingSet);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadInterpolationRoutineMappingSet(false);
		// The child must be the exact instance stored under its current short name.
		if (m_interpolationRoutineMappingSets.get(interpolationRoutineMappingSet.getShortName()) != interpolationRoutineMappingSet) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_interpolationRoutineMappingSets.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		// Rebuilt so the renamed child keeps its position in iteration order.
		LinkedHashMap<String, IInterpolationRoutineMappingSet> newInterpolationRoutineMappingSets = new LinkedHashMap<String, IInterpolationRoutineMappingSet>(m_interpolationRoutineMappingSets.size());
		for (IInterpolationRoutineMappingSet child : m_interpolationRoutineMappingSets.values()) {
			String shortname = child == interpolationRoutineMappingSet ? newShortName : child.getShortName();
			newInterpolationRoutineMappingSets.put(shortname, child);
		}
		m_interpolationRoutineMappingSets = newInterpolationRoutineMappingSets;
		clearShortNameCache();
	}

	protected void unsetAllInterpolationRoutineMappingSet() throws TresosDBException {
		dbLoadInterpolationRoutineMappingSet(false); 
		if (m_interpolationRoutineMappingSets == null) {
			return;
		}
		// Iterates over a copy so the loop stays valid if a callee changes the map.
		for (IInterpolationRoutineMappingSet interpolationRoutineMappingSet : new ArrayList<>(m_interpolationRoutineMappingSets.values())) {
			interpolationRoutineMappingSet.setARPackage(null); 

			dbUnsetInterpolationRoutineMappingSet(interpolationRoutineMappingSet); 

		}
		m_interpolationRoutineMappingSets.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String,? extends IInterpolationRoutineMappingSet> getInterpolationRoutineMappingSets() throws TresosDBException {
		dbLoadInterpolationRoutineMappingSet(false);
		return Collections.unmodifiableMap(m_interpolationRoutineMappingSets);
	}
	
	@Override
	public boolean isInterpolationRoutineMappingSetOptional() {

		return true; 
	}

	private void dbSetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException {
		// Ref 3 saves only children not yet persistent.
		dbSetInterpolationRoutineMappingSet(interpolationRoutineMappingSet, 3); 
	}

	/**
	 * Mapping sets whose database row already points at this package, as for software component
	 * types.
	 */
	private HashSet<IInterpolationRoutineMappingSet> m_dbIsSetInterpolationRoutineMappingSets = new HashSet<>(4);

}
