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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;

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

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {



	/**
	 * Children keyed by short name, kept in insertion order.
	 */
	private LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup> m_consumedProvidedServiceInstanceGroups;
	private LinkedHashMap<String, IServiceInstanceCollectionSet> m_serviceInstanceCollectionSets;
	
	
	


	private void checkAddConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException {
		if (consumedProvidedServiceInstanceGroup==null) return;
		IClassEntity parent = ((IClassEntity)consumedProvidedServiceInstanceGroup).modelGetParent();
		// A child that already belongs to a database but has no parent is a root and cannot be
		// added. A null child passes without error.
		if (consumedProvidedServiceInstanceGroup.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(3, "Cannot add root entity as child" );
		// Both sides must belong to the same TresosDB when both have one.
		if ((dbGetTresosDB()!=null && consumedProvidedServiceInstanceGroup.dbGetTresosDB()!=null && dbGetTresosDB()!=consumedProvidedServiceInstanceGroup.dbGetTresosDB())) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB" );
		if (consumedProvidedServiceInstanceGroup instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)consumedProvidedServiceInstanceGroup);
	}



	@Override
	public void removeConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException {
		Assert.assertNotNull("consumedProvidedServiceInstanceGroup", consumedProvidedServiceInstanceGroup);
		Assert.assertNotEmpty("consumedProvidedServiceInstanceGroup.getShortName()", consumedProvidedServiceInstanceGroup.getShortName());
		dbLoadConsumedProvidedServiceInstanceGroup(false);
		if (m_consumedProvidedServiceInstanceGroups.containsKey(consumedProvidedServiceInstanceGroup.getShortName())) {
			m_consumedProvidedServiceInstanceGroups.remove(consumedProvidedServiceInstanceGroup.getShortName());
			// Unlike the nonRecursive variant, this also clears the child's link back to this
			// package.
			consumedProvidedServiceInstanceGroup.setARPackage(null);
			dbUnsetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the map entry and the database link but leaves the child's own parent link
	 * unchanged.
	 */
	public void nonRecursiveRemoveConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException {
		Assert.assertNotNull("consumedProvidedServiceInstanceGroup", consumedProvidedServiceInstanceGroup);
		Assert.assertNotEmpty("consumedProvidedServiceInstanceGroup.getShortName()", consumedProvidedServiceInstanceGroup.getShortName());
		dbLoadConsumedProvidedServiceInstanceGroup(false);
		if (m_consumedProvidedServiceInstanceGroups.containsKey(consumedProvidedServiceInstanceGroup.getShortName())) {
			m_consumedProvidedServiceInstanceGroups.remove(consumedProvidedServiceInstanceGroup.getShortName());
			dbUnsetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, String newShortName) throws TresosDBException {
		Assert.assertNotNull("consumedProvidedServiceInstanceGroup", consumedProvidedServiceInstanceGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadConsumedProvidedServiceInstanceGroup(false);

		// The exact instance must be stored under its current short name. An equal object held
		// under another key is rejected as unknown.
		if (m_consumedProvidedServiceInstanceGroups.get(consumedProvidedServiceInstanceGroup.getShortName()) != consumedProvidedServiceInstanceGroup) throw new TresosDBException(7, "unknown child");
		if (m_consumedProvidedServiceInstanceGroups.containsKey(newShortName)) throw new TresosDBException(1, "A child with this short name already exists");
		
		// The map is rebuilt so the renamed child keeps its position in insertion order. Only the
		// map key changes here; neither the child nor the database is touched.
		LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup> newConsumedProvidedServiceInstanceGroups = new LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup>(m_consumedProvidedServiceInstanceGroups.size());
		for (IConsumedProvidedServiceInstanceGroup child : m_consumedProvidedServiceInstanceGroups.values()) {
			String shortname = (child==consumedProvidedServiceInstanceGroup)?newShortName:child.getShortName();
			newConsumedProvidedServiceInstanceGroups.put(shortname, child);
		}
		m_consumedProvidedServiceInstanceGroups = newConsumedProvidedServiceInstanceGroups;
		
		clearShortNameCache();
		

	}

	/**
	 * Detaches every child from this package and from the database, then empties the map.
	 */
	protected void unsetAllConsumedProvidedServiceInstanceGroup() throws TresosDBException {
		dbLoadConsumedProvidedServiceInstanceGroup(false);
		if (m_consumedProvidedServiceInstanceGroups == null) return;
		// The loop runs over a snapshot of the values, so any change made to the map during
		// setARPackage(null) cannot disturb it.
		for (IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup : new ArrayList<>(m_consumedProvidedServiceInstanceGroups.values())) {
			consumedProvidedServiceInstanceGroup.setARPackage(null);
			dbUnsetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup);
		}
		m_consumedProvidedServiceInstanceGroups.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IConsumedProvidedServiceInstanceGroup> getConsumedProvidedServiceInstanceGroups() throws TresosDBException {
		dbLoadConsumedProvidedServiceInstanceGroup(false);
		// Read-only view backed by the live map, so later adds and removes show through. The load
		// beforehand guarantees a non-null map.
		return Collections.unmodifiableMap(m_consumedProvidedServiceInstanceGroups);
	}

	@Override
	public boolean isConsumedProvidedServiceInstanceGroupOptional(){
		return true;
	}







	private void dbSetConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException {
		dbSetConsumedProvidedServiceInstanceGroup(consumedProvidedServiceInstanceGroup, 3);
	}
	
	/**
	 * Children whose link row has been written for this package. The set is used to skip repeat
	 * updates and to decide whether an unset must hit the database.
	 */
	private HashSet<IConsumedProvidedServiceInstanceGroup> m_dbIsSetConsumedProvidedServiceInstanceGroups = new HashSet<IConsumedProvidedServiceInstanceGroup>(4);
	
	private void dbSetConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The child must be persistent before dbGetId is read; otherwise it would have no row
			// to link.
			if (!consumedProvidedServiceInstanceGroup.dbIsPersistent()) {
				((IPersistentEntity)consumedProvidedServiceInstanceGroup).dbSave(m_tresosDB, ref);
			} else {
				if (ref == 2) (((IPersistentEntity)consumedProvidedServiceInstanceGroup)).dbSave(m_tresosDB, ref);
			}
			// The child is saved before this check, so a call with ref 2 still re-saves a
			// persistent child even when its link row was already written.
			if (m_dbIsSetConsumedProvidedServiceInstanceGroups.contains(consumedProvidedServiceInstanceGroup)) return;	// already set
			long otherId = consumedProvidedServiceInstanceGroup.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConsumedProvidedServiceInstanceGroup");
			try {
				if (query==null) {
					query = accessor.createPreparedStatement("ARPackage_dbSetConsumedProvidedServiceInstanceGroup", accessor.createUpdateRow("SYS2_ConsumedProvidedServiceInstanceGroup", "ID", null, new String[]{"ARPackage_ConsumedProvidedServiceInstanceGroup_ID"}));
				}
				// Parameter 1 is the ARPackage id written into the link column. Parameter 2
				// selects the child row by its ID. The unset path shares this statement and passes
				// null for parameter 1.
				query.setLong(1, m_dbId);				// target ARPackage 
				query.setLong(2, otherId);				// API:ConsumedProvidedServiceInstanceGroup
				dbExecuteUpdate(query);
				// Recorded only after the update ran. On a failure the child stays unrecorded, so
				// a later save writes the link again.
				m_dbIsSetConsumedProvidedServiceInstanceGroups.add(consumedProvidedServiceInstanceGroup);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		
		}
	}
	
	private void dbUnsetConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) {
		// The link is cleared in the database only if both sides are persistent and the link was
		// recorded as written.
		if ((dbIsPersistent()) && (consumedProvidedServiceInstanceGroup.dbIsPersistent()) && m_dbIsSetConsumedProvidedServiceInstanceGroups.contains(consumedProvidedServiceInstanceGroup)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = consumedProvidedServiceInstanceGroup.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConsumedProvidedServiceInstanceGroup");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetConsumedProvidedServiceInstanceGroup", accessor.createUpdateRow("SYS2_ConsumedProvidedServiceInstanceGroup", "ID", null, new String[]{"ARPackage_ConsumedProvidedServiceInstanceGroup_ID"}));
					}
					query.setNull(1, Types.INTEGER);		// target null
					query.setLong(2, otherId);			// API:ConsumedProvidedServiceInstanceGroup
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Always dropped from the tracking set, so re-adding the child later writes its link
		// again.
		m_dbIsSetConsumedProvidedServiceInstanceGroups.remove(consumedProvidedServiceInstanceGroup);
	}
	
	protected void dbLoadConsumedProvidedServiceInstanceGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once this entity type is marked loaded, a non-recursive call only makes sure the
				// map exists and skips the query. A recursive call drops the map so it is rebuilt
				// from a fresh query.
				if (cache.isLoaded(dbGetType(), 82)) {
					if (!recurse) {
						if (m_consumedProvidedServiceInstanceGroups == null) m_consumedProvidedServiceInstanceGroups = new LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup>();
						return;
					}
					// A reset to null so the query result replaces the current contents.
					m_consumedProvidedServiceInstanceGroups = null;
				}
				List<String> dbLoadAttributesConsumedProvidedServiceInstanceGroup = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadConsumedProvidedServiceInstanceGroup");
				try {
					if (query==null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadConsumedProvidedServiceInstanceGroup", accessor.createSelectRow("SYS2_ConsumedProvidedServiceInstanceGroup", "ID", null, "ARPackage_ConsumedProvidedServiceInstanceGroup_ID", dbLoadAttributesConsumedProvidedServiceInstanceGroup.toArray(new String[dbLoadAttributesConsumedProvidedServiceInstanceGroup.size()])));
					}
					List<Pair<Long, IConsumedProvidedServiceInstanceGroup>> referencedIds = new ArrayList<Pair<Long, IConsumedProvidedServiceInstanceGroup>>();
					// A single query returns the groups of every ARPackage, each paired with its
					// owner's id. The loop below hands each group to its owner, so one load fills
					// all cached packages.
					ConsumedProvidedServiceInstanceGroup.dbClassLoadIdentifiableConsumedProvidedServiceInstanceGroup(m_tresosDB, query, dbLoadAttributesConsumedProvidedServiceInstanceGroup, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IConsumedProvidedServiceInstanceGroup> entry : referencedIds) {
						long id = (Long)entry.getFirst();
						// Groups owned by this package go straight into its own map and are
						// recorded as already linked.
						if (id==m_dbId) {
							if (m_consumedProvidedServiceInstanceGroups == null) m_consumedProvidedServiceInstanceGroups = new LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup>();
							m_consumedProvidedServiceInstanceGroups.put((entry.getLast()).getShortName(), entry.getLast());
							m_dbIsSetConsumedProvidedServiceInstanceGroups.add(entry.getLast());
							continue;
						}

						IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
						// The ARPackage class is loaded at most once per call, and only when an
						// owner id is missing from the cache. If the owner is still missing or is
						// not an ARPackage, that group is dropped.
						if (other==null && !isDbClassLoadARPackage) {
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ARPackage) {
							if (((ARPackage) other).m_consumedProvidedServiceInstanceGroups == null) ((ARPackage) other).m_consumedProvidedServiceInstanceGroups = new LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup>();
							((ARPackage) other).m_consumedProvidedServiceInstanceGroups.put((entry.getLast()).getShortName(), entry.getLast());
							((ARPackage) other).m_dbIsSetConsumedProvidedServiceInstanceGroups.add(entry.getLast());
						}
					}
					// Marked loaded only after every owner has received its groups, so later calls
					// from any package skip the query. If an exception is thrown, the type stays
					// unmarked and the next call retries.
					cache.setLoaded(dbGetType(), 82);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even when the entity is not persistent or the load failed (errors are queued, not
		// thrown). After this the map is never null.
		synchronized(this) {
			if (m_consumedProvidedServiceInstanceGroups == null) m_consumedProvidedServiceInstanceGroups = new LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup>();
		}
	}
	
	/**
	 * Writes the link for every child using the given ref. A persistent package with no loaded map
	 * gets an empty one.
	 */
	protected void dbSaveConsumedProvidedServiceInstanceGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) { 
			if (m_consumedProvidedServiceInstanceGroups!=null) {
				for (IConsumedProvidedServiceInstanceGroup o : m_consumedProvidedServiceInstanceGroups.values()) { 
					dbSetConsumedProvidedServiceInstanceGroup(o, ref);
				}
			} else {	
				m_consumedProvidedServiceInstanceGroups = new LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup>();
			}
		}
	}



	protected void setServiceInstanceCollectionSets_(Map<String, IServiceInstanceCollectionSet> serviceInstanceCollectionSets) {
		Map<String, ? extends IServiceInstanceCollectionSet> entities = getServiceInstanceCollectionSets();
		if (entities!=null) for (IServiceInstanceCollectionSet entity : entities.values()) {
			removeServiceInstanceCollectionSet(entity);
		}
		if (serviceInstanceCollectionSets!=null) for (IServiceInstanceCollectionSet entity : serviceInstanceCollectionSets.values()) {
			addServiceInstanceCollectionSet(entity);
		}
	}

	/**
	 * Unchecked cast; this relies on every stored value being a ServiceInstanceCollectionSet.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, ServiceInstanceCollectionSet> getServiceInstanceCollectionSets_() {
		dbLoadServiceInstanceCollectionSet(false);
		Object result = m_serviceInstanceCollectionSets;
		return (LinkedHashMap<String, ServiceInstanceCollectionSet>)result;
	}

	@Override
	public void addServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException {
		Assert.assertNotNull("serviceInstanceCollectionSet", serviceInstanceCollectionSet);
		Assert.assertNotEmpty("serviceInstanceCollectionSet.getShortName()", serviceInstanceCollectionSet.getShortName());
		dbLoadServiceInstanceCollectionSet(false);
		// Adding the same instance again does nothing. A different instance with the same short
		// name fails with code 1.
		if (m_serviceInstanceCollectionSets.containsKey(serviceInstanceCollectionSet.getShortName())) {
			if (m_serviceInstanceCollectionSets.get(serviceInstanceCollectionSet.getShortName()) == serviceInstanceCollectionSet) return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_serviceInstanceCollectionSets.get(serviceInstanceCollectionSet.getShortName());
			throw new TresosDBException(1, "A child with the short name " + serviceInstanceCollectionSet.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddServiceInstanceCollectionSet(serviceInstanceCollectionSet);
		((ServiceInstanceCollectionSet)serviceInstanceCollectionSet).nonRecursiveSetARPackage(this);
	}

	/**
	 * There are no null or duplicate checks here. An existing entry with the same short name is
	 * replaced, and the link is written to the database.
	 */
	public void nonRecursiveAddServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException {
		dbLoadServiceInstanceCollectionSet(false);
		m_serviceInstanceCollectionSets.put(serviceInstanceCollectionSet.getShortName(), serviceInstanceCollectionSet);
		dbSetServiceInstanceCollectionSet(serviceInstanceCollectionSet);
		clearShortNameCache();
	}

	private void checkAddServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException {
		if (serviceInstanceCollectionSet==null) return;
		IClassEntity parent = ((IClassEntity)serviceInstanceCollectionSet).modelGetParent();
		if (serviceInstanceCollectionSet.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(3, "Cannot add root entity as child" );
		if ((dbGetTresosDB()!=null && serviceInstanceCollectionSet.dbGetTresosDB()!=null && dbGetTresosDB()!=serviceInstanceCollectionSet.dbGetTresosDB())) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB" );
		if (serviceInstanceCollectionSet instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)serviceInstanceCollectionSet);
	}

	@Override
	public void removeServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException {
		Assert.assertNotNull("serviceInstanceCollectionSet", serviceInstanceCollectionSet);
		Assert.assertNotEmpty("serviceInstanceCollectionSet.getShortName()", serviceInstanceCollectionSet.getShortName());
		dbLoadServiceInstanceCollectionSet(false);
		if (m_serviceInstanceCollectionSets.containsKey(serviceInstanceCollectionSet.getShortName())) {
			m_serviceInstanceCollectionSets.remove(serviceInstanceCollectionSet.getShortName());
			serviceInstanceCollectionSet.setARPackage(null);
			dbUnsetServiceInstanceCollectionSet(serviceInstanceCollectionSet);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException {
		Assert.assertNotNull("serviceInstanceCollectionSet", serviceInstanceCollectionSet);
		Assert.assertNotEmpty("serviceInstanceCollectionSet.getShortName()", serviceInstanceCollectionSet.getShortName());
		dbLoadServiceInstanceCollectionSet(false);
		if (m_serviceInstanceCollectionSets.containsKey(serviceInstanceCollectionSet.getShortName())) {
			m_serviceInstanceCollectionSets.remove(serviceInstanceCollectionSet.getShortName());
			dbUnsetServiceInstanceCollectionSet(serviceInstanceCollectionSet);
			clearShortNameCache();
		}
	}

}
