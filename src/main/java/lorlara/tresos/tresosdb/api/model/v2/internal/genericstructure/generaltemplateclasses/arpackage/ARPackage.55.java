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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.AbstractBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable
	implements
		IARPackage, IIdentifiableClassEntity, IPersistentEntity,
		IConstants, IModelElementNames
{

	/**
	 * Null until first loaded or saved. Keyed by short name, in insertion order.
	 */
	private LinkedHashMap<String,IDiagnosticMasterToSlaveEventMappingSet> m_diagnosticMasterToSlaveEventMappingSets = null;
	/**
	 * Null until first loaded or saved. Keyed by short name, in insertion order.
	 */
	private LinkedHashMap<String,IBusMirrorChannelMapping> m_busMirrorChannelMappings = null;

	/**
	 * Children whose owner link is already written in the database. Used to skip redundant
	 * UPDATEs.
	 */
	private HashSet<IDiagnosticMasterToSlaveEventMappingSet> m_dbIsSetDiagnosticMasterToSlaveEventMappingSets = new HashSet<>(4);

	/**
	 * Loads and resolves 1:n-unidirectional associated set for getDiagnosticMasterToSlaveEventMappingSets
	 */
	protected void dbLoadDiagnosticMasterToSlaveEventMappingSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the cache marks this child type loaded, a single earlier query already
				// filled the maps of every cached ARPackage. A non-recursive call then only
				// ensures a non-null map. A recursive call drops this map and queries again.
				if (cache.isLoaded(dbGetType(),73)) {
					if (!recurse) {
						if (m_diagnosticMasterToSlaveEventMappingSets==null) {
							m_diagnosticMasterToSlaveEventMappingSets = new LinkedHashMap<>();
						}
						return;
					}
					m_diagnosticMasterToSlaveEventMappingSets = null;
				}
				// This list both builds the SELECT and is passed to the loader, so the two stay in
				// step.
				List<String> dbLoadAttributesDiagnosticMasterToSlaveEventMappingSet = Arrays.asList("category", "uuid", "shortName");
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDiagnosticMasterToSlaveEventMappingSet");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadDiagnosticMasterToSlaveEventMappingSet", accessor.createSelectRow("DIA2_DiagnosticMasterToSlaveEventMappingSet","ID",null,"ARPackage_DiagnosticMasterToSlaveEventMappingSet_ID", dbLoadAttributesDiagnosticMasterToSlaveEventMappingSet.toArray(new String[dbLoadAttributesDiagnosticMasterToSlaveEventMappingSet.size()])));
					}
	
					List<Pair<Long,IDiagnosticMasterToSlaveEventMappingSet>> referencedIds = new ArrayList<>();
					// The query returns the children of all packages, each paired with its owner
					// ID, not just the children of this one.
					DiagnosticMasterToSlaveEventMappingSet.dbClassLoadIdentifiableDiagnosticMasterToSlaveEventMappingSet(m_tresosDB, query, dbLoadAttributesDiagnosticMasterToSlaveEventMappingSet, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long,IDiagnosticMasterToSlaveEventMappingSet> entry : referencedIds) {
						long id = entry.getFirst();
						if (id==m_dbId) {
							if (m_diagnosticMasterToSlaveEventMappingSets==null) {
								m_diagnosticMasterToSlaveEventMappingSets = new LinkedHashMap<>();
							}
							m_diagnosticMasterToSlaveEventMappingSets.put(entry.getLast().getShortName(),entry.getLast());
							m_dbIsSetDiagnosticMasterToSlaveEventMappingSets.add(entry.getLast());
							continue;
						}
						IARPackage other = (IARPackage)cache.getEntity(dbGetType(),id);
						// Owners missing from the cache trigger at most one bulk load of
						// ARPackages per call. A child whose owner is still not found after that
						// is skipped.
						if (other==null && !isDbClassLoadARPackage) {
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage)cache.getEntity(dbGetType(),id);
						}
						if (other instanceof ARPackage) {
							if (((ARPackage)other).m_diagnosticMasterToSlaveEventMappingSets==null) {
								((ARPackage)other).m_diagnosticMasterToSlaveEventMappingSets = new LinkedHashMap<>();
							}
							((ARPackage)other).m_diagnosticMasterToSlaveEventMappingSets.put(entry.getLast().getShortName(),entry.getLast());
							((ARPackage)other).m_dbIsSetDiagnosticMasterToSlaveEventMappingSets.add(entry.getLast());
						}
					}
					// Reached only when no exception was thrown, so a failed load leaves the type
					// unmarked and the next call queries again.
					cache.setLoaded(dbGetType(),73);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Errors are queued on the TresosDB instead of thrown. Callers then get an
					// empty or partial map, never an exception.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map for non-persistent packages and after a failed load.
		synchronized (this) {
			if (m_diagnosticMasterToSlaveEventMappingSets == null) {
				m_diagnosticMasterToSlaveEventMappingSets = new LinkedHashMap<>();
			}
		}

	}

	/**
	 * Writes the owner link for every child already in memory. If nothing was loaded, it only
	 * creates an empty map and writes nothing.
	 */
	protected void dbSaveDiagnosticMasterToSlaveEventMappingSet(int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {
			if (m_diagnosticMasterToSlaveEventMappingSets!=null) {
				for (IDiagnosticMasterToSlaveEventMappingSet o : m_diagnosticMasterToSlaveEventMappingSets.values()) {
					dbSetDiagnosticMasterToSlaveEventMappingSet(o,ref);
				}
			} else {
				m_diagnosticMasterToSlaveEventMappingSets = new LinkedHashMap<>();
			}
		}
	}
	
	protected void setBusMirrorChannelMappings_(final Map<String,IBusMirrorChannelMapping> busMirrorChannelMappings) {
		// The current children are removed before the new ones are added. A null argument leaves
		// the package with no children.
		Map<String,? extends IBusMirrorChannelMapping> entities = getBusMirrorChannelMappings();
		if (entities!=null) {
			for (IBusMirrorChannelMapping entity : entities.values()) {
				removeBusMirrorChannelMapping(entity);
			}
		}
		if (busMirrorChannelMappings != null) {
			for (IBusMirrorChannelMapping entity : busMirrorChannelMappings.values()) {
				addBusMirrorChannelMapping(entity);
			}
		}
	}

	/**
	 * The unchecked cast returns the live map, not a copy, so later changes are visible to the
	 * caller.
	 */
	protected LinkedHashMap<String,AbstractBusMirrorChannelMapping> getBusMirrorChannelMappings_() {
		dbLoadBusMirrorChannelMapping(false);
		@SuppressWarnings({"rawtypes","unchecked"})
		LinkedHashMap<String,AbstractBusMirrorChannelMapping> result = (LinkedHashMap)m_busMirrorChannelMappings;
		return result;
	}
	
	@Override
	public void addBusMirrorChannelMapping(final IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException {
		Assert.assertNotNull("busMirrorChannelMapping",busMirrorChannelMapping);
		Assert.assertNotEmpty("busMirrorChannelMapping.getShortName()",busMirrorChannelMapping.getShortName());
		dbLoadBusMirrorChannelMapping(false);
		// Re-adding the same instance under its name does nothing. A different instance with that
		// name fails with code 1 and the existing child's path.
		if (m_busMirrorChannelMappings.containsKey(busMirrorChannelMapping.getShortName())) {
			if (m_busMirrorChannelMappings.get(busMirrorChannelMapping.getShortName())==busMirrorChannelMapping) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_busMirrorChannelMappings.get(busMirrorChannelMapping.getShortName());
			throw new TresosDBException(1,"A child with the short name "+busMirrorChannelMapping.getShortName() + " already exists in " +iIdentifiableClassEntity.modelGetAsPath());
		}
		// The map itself is not changed here. The child is handed this package via
		// nonRecursiveSetARPackage.
		checkAddBusMirrorChannelMapping(busMirrorChannelMapping);
		((AbstractBusMirrorChannelMapping)busMirrorChannelMapping).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddBusMirrorChannelMapping(final IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException {
		dbLoadBusMirrorChannelMapping(false);
		m_busMirrorChannelMappings.put(busMirrorChannelMapping.getShortName(),busMirrorChannelMapping);
		dbSetBusMirrorChannelMapping(busMirrorChannelMapping);
		clearShortNameCache();
	}
	
	private void checkAddBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException {
		if (busMirrorChannelMapping==null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)busMirrorChannelMapping).modelGetParent();
		// A child that belongs to a TresosDB but has no parent is a root entity and cannot be
		// added.
		if (busMirrorChannelMapping.dbGetTresosDB()!=null && parent==null) {
			throw new TresosDBException(3,"Cannot add root entity as child");
		}
		// Only rejected when both sides belong to a TresosDB and these differ. Detached entities
		// pass.
		if (dbGetTresosDB()!=null && busMirrorChannelMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=busMirrorChannelMapping.dbGetTresosDB()) {
			throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
		}
		if (busMirrorChannelMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)busMirrorChannelMapping);
		}
	}

	@Override
	public void removeBusMirrorChannelMapping(final IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException {
		Assert.assertNotNull("busMirrorChannelMapping",busMirrorChannelMapping);
		Assert.assertNotEmpty("busMirrorChannelMapping.getShortName()",busMirrorChannelMapping.getShortName());
		dbLoadBusMirrorChannelMapping(false);
		// Matching is by short name only, and an unknown name is silently ignored.
		if (m_busMirrorChannelMappings.containsKey(busMirrorChannelMapping.getShortName())) {
			m_busMirrorChannelMappings.remove(busMirrorChannelMapping.getShortName());
			// Clears the child's back-reference. The non-recursive variant below skips this and
			// only updates this side.
			busMirrorChannelMapping.setARPackage(null);
			dbUnsetBusMirrorChannelMapping(busMirrorChannelMapping);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveBusMirrorChannelMapping(final IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException {
		Assert.assertNotNull("busMirrorChannelMapping",busMirrorChannelMapping);
		Assert.assertNotEmpty("busMirrorChannelMapping.getShortName()",busMirrorChannelMapping.getShortName());
		dbLoadBusMirrorChannelMapping(false);
		if (m_busMirrorChannelMappings.containsKey(busMirrorChannelMapping.getShortName())) {
			m_busMirrorChannelMappings.remove(busMirrorChannelMapping.getShortName());
			dbUnsetBusMirrorChannelMapping(busMirrorChannelMapping);
			clearShortNameCache();
		}
	}

	
	@Internal
	@Deprecated
	public void renameBusMirrorChannelMapping(final IBusMirrorChannelMapping busMirrorChannelMapping, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("busMirrorChannelMapping",busMirrorChannelMapping);
		Assert.assertNotEmpty("newShortName",newShortName);
		dbLoadBusMirrorChannelMapping(false);
		// The child must be stored under its current short name as this exact instance.
		if (m_busMirrorChannelMappings.get(busMirrorChannelMapping.getShortName())!= busMirrorChannelMapping) {
			throw new TresosDBException(7,"unknown child");
		}
		if (m_busMirrorChannelMappings.containsKey(newShortName)) {
			throw new TresosDBException(1,"A child with this short name already exists");
		}
		
		// Rebuilt so the renamed child keeps its position in insertion order. Only the map key
		// changes; the child's own short name and the database row are not touched here.
		LinkedHashMap<String,IBusMirrorChannelMapping> newBusMirrorChannelMappings = new LinkedHashMap<>(m_busMirrorChannelMappings.size());
		for (IBusMirrorChannelMapping child : m_busMirrorChannelMappings.values()) {
			String shortname = (child==busMirrorChannelMapping) ? newShortName : child.getShortName();
			newBusMirrorChannelMappings.put(shortname,child);
		}
		m_busMirrorChannelMappings = newBusMirrorChannelMappings;
		clearShortNameCache();
	}
	
	protected void unsetAllBusMirrorChannelMapping() throws TresosDBException {
		dbLoadBusMirrorChannelMapping(false);
		if (m_busMirrorChannelMappings==null) {
			return;
		}
		// Iterates a copy so changes to the map made during the loop do not disturb iteration.
		for (IBusMirrorChannelMapping busMirrorChannelMapping : new ArrayList<>(m_busMirrorChannelMappings.values())) {
			busMirrorChannelMapping.setARPackage(null);
			dbUnsetBusMirrorChannelMapping(busMirrorChannelMapping);
		}
		m_busMirrorChannelMappings.clear();
		clearShortNameCache();
	}

	
	@Override
	public Map<String, ? extends IBusMirrorChannelMapping> getBusMirrorChannelMappings() throws TresosDBException {
		dbLoadBusMirrorChannelMapping(false);
		// A read-only view of the live map, so it reflects later adds and removes.
		return Collections.unmodifiableMap(m_busMirrorChannelMappings);
	}

	@Override
	public boolean isBusMirrorChannelMappingOptional() {
		return true;
	}

	private void dbSetBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException {
		// Default ref for links made through nonRecursiveAddBusMirrorChannelMapping.
		dbSetBusMirrorChannelMapping(busMirrorChannelMapping,3);
	}


	/**
	 * Children whose owner link is already written in the database. The set UPDATE runs only for
	 * children not in it, and the clearing UPDATE only for children in it.
	 */
	private HashSet<IBusMirrorChannelMapping> m_dbIsSetBusMirrorChannelMappings = new HashSet<>(4);
	
	private void dbSetBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A non-persistent child is saved first so it has an ID for the UPDATE. With ref 2
				// a persistent child is saved again as well.
				if (!busMirrorChannelMapping.dbIsPersistent()) {
					((IPersistentEntity)busMirrorChannelMapping).dbSave(m_tresosDB,ref);
				}
				else if (ref==2) {
					((IPersistentEntity)busMirrorChannelMapping).dbSave(m_tresosDB,ref);
				}
				if (!m_dbIsSetBusMirrorChannelMappings.contains(busMirrorChannelMapping)) {
					long otherId = busMirrorChannelMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetBusMirrorChannelMapping");
					try {
						if (query==null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetBusMirrorChannelMapping", accessor.createUpdateRow("SYS2_BusMirrorChannelMapping","ID",null,new String[]{"ARPackage_BusMirrorChannelMapping_ID"}));
						}
			
						// Parameter 1 is the owner column, parameter 2 the child's ID. The
						// clearing UPDATE uses the same cached statement with parameter 1 set to
						// NULL.
						query.setLong(1,m_dbId);
						query.setLong(2,otherId);
						dbExecuteUpdate(query);
						
						// Recorded only after the UPDATE succeeded, so a failed write is retried
						// on the next set.
						m_dbIsSetBusMirrorChannelMappings.add(busMirrorChannelMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	
	private void dbUnsetBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) {
		if (dbIsPersistent() && busMirrorChannelMapping.dbIsPersistent()) {
			if (m_dbIsSetBusMirrorChannelMappings.contains(busMirrorChannelMapping)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = busMirrorChannelMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetBusMirrorChannelMapping");
					try {
						if (query==null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetBusMirrorChannelMapping", accessor.createUpdateRow("SYS2_BusMirrorChannelMapping","ID",null,new String[]{"ARPackage_BusMirrorChannelMapping_ID"}));
						}
			
						query.setNull(1,4);
						query.setLong(2,otherId);
						dbExecuteUpdate(query);
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Dropped from the set even when no UPDATE ran, such as for non-persistent entities.
		m_dbIsSetBusMirrorChannelMappings.remove(busMirrorChannelMapping);
	}




	
	protected void dbLoadBusMirrorChannelMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the cache marks this child type loaded, a single earlier query already
				// filled the maps of every cached ARPackage. A non-recursive call then only
				// ensures a non-null map. A recursive call drops this map and queries again.
				if (cache.isLoaded(dbGetType(),74)) {
					if (!recurse) {
						if (m_busMirrorChannelMappings==null) {
							m_busMirrorChannelMappings = new LinkedHashMap<>();
						}
						return;
					}
					m_busMirrorChannelMappings = null;
				}
				// This list both builds the SELECT and is passed to the loader, so the two stay in
				// step.
				List<String> dbLoadAttributesBusMirrorChannelMapping = Arrays.asList("category", "uuid", "shortName", "mirrorSourceLinToCanRangeBaseId", "mirrorStatusCanId", "transmissionDeadline", "transmissionDeadline", "transmissionDeadline");
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadBusMirrorChannelMapping");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadBusMirrorChannelMapping", accessor.createSelectRow("SYS2_BusMirrorChannelMapping","ID","BusMirrorChannelMapping_Type","ARPackage_BusMirrorChannelMapping_ID", dbLoadAttributesBusMirrorChannelMapping.toArray(new String[dbLoadAttributesBusMirrorChannelMapping.size()])));
					}
	
					List<Pair<Long,IBusMirrorChannelMapping>> referencedIds = new ArrayList<>();
					// The query returns the children of all packages, each paired with its owner
					// ID, not just the children of this one.
					AbstractBusMirrorChannelMapping.dbClassLoadIdentifiableAbstractBusMirrorChannelMapping(m_tresosDB, query, dbLoadAttributesBusMirrorChannelMapping, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long,IBusMirrorChannelMapping> entry : referencedIds) {
						long id = entry.getFirst();
						if (id==m_dbId) {
							if (m_busMirrorChannelMappings==null) {
								m_busMirrorChannelMappings = new LinkedHashMap<>();
							}
							m_busMirrorChannelMappings.put(entry.getLast().getShortName(),entry.getLast());
							m_dbIsSetBusMirrorChannelMappings.add(entry.getLast());
							continue;
						}
						IARPackage other = (IARPackage)cache.getEntity(dbGetType(),id);
						// Owners missing from the cache trigger at most one bulk load of
						// ARPackages per call. A child whose owner is still not found after that
						// is skipped.
						if (other==null && !isDbClassLoadARPackage) {
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage)cache.getEntity(dbGetType(),id);
						}
						if (other instanceof ARPackage) {
							if (((ARPackage)other).m_busMirrorChannelMappings==null) {
								((ARPackage)other).m_busMirrorChannelMappings = new LinkedHashMap<>();
							}
							((ARPackage)other).m_busMirrorChannelMappings.put(entry.getLast().getShortName(),entry.getLast());
							((ARPackage)other).m_dbIsSetBusMirrorChannelMappings.add(entry.getLast());
						}
					}
					// Reached only when no exception was thrown, so a failed load leaves the type
					// unmarked and the next call queries again.
					cache.setLoaded(dbGetType(),74);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Errors are queued on the TresosDB instead of thrown. Callers then get an
					// empty or partial map, never an exception.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map for non-persistent packages and after a failed load.
		synchronized (this) {
			if (m_busMirrorChannelMappings == null) {
				m_busMirrorChannelMappings = new LinkedHashMap<>();
			}
		}

	}

	
	/**
	 * Writes the owner link for every child already in memory. If nothing was loaded, it only
	 * creates an empty map and writes nothing.
	 */
	protected void dbSaveBusMirrorChannelMapping(int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {
			if (m_busMirrorChannelMappings!=null) {
				for (IBusMirrorChannelMapping o : m_busMirrorChannelMappings.values()) {
					dbSetBusMirrorChannelMapping(o,ref);
				}
			} else {
				m_busMirrorChannelMappings = new LinkedHashMap<>();
			}
		}
	}

}
