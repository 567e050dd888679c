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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;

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
 * Persistent system mapping holding two child collections keyed by short name, loaded on first
 * access. A child is linked by the owner's ID in a foreign key column of the child's table.
 */
public class SystemMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		ISystemMapping, IConstants, IModelElementNames {
	/**
	 * Null until the first load; after any load method it is never null.
	 */
	private LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> m_resourceToApplicationPartitionMappings = null;

	@Deprecated
	@Internal
	public void renameResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping, String newShortName) throws TresosDBException {
		// Parameter checks
		Assert.assertNotNull("resourceToApplicationPartitionMapping", resourceToApplicationPartitionMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		// The short name has to be unique.
		dbLoadResourceToApplicationPartitionMapping(false);
		// Check if the entity is a child.
		if (m_resourceToApplicationPartitionMappings.get(resourceToApplicationPartitionMapping.getShortName()) != resourceToApplicationPartitionMapping) {
			throw new TresosDBException(7, "unknown child");
		}
		// Detect this situation and inform the caller about that. He has to handle this situation by himself.
		if (m_resourceToApplicationPartitionMappings.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// Update the data in the data structure. This is an in-memory operation.
		LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping> newResourceToApplicationPartitionMappings = 
				new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>(m_resourceToApplicationPartitionMappings.size());
		// A new map is built so the renamed child keeps its position; removing and re-putting in a
		// LinkedHashMap would move it to the end. Example: children a, b, c with b renamed to x
		// give a, x, c.
		for (ICpSoftwareClusterResourceToApplicationPartitionMapping child : m_resourceToApplicationPartitionMappings.values()) {
			String shortname = child == resourceToApplicationPartitionMapping ? newShortName : child.getShortName(); 
			newResourceToApplicationPartitionMappings.put(shortname, child);
		}
		// Replace the children map
		m_resourceToApplicationPartitionMappings = newResourceToApplicationPartitionMappings;
		// Only the map key changes in this method; neither the child's own short name nor the
		// database is touched here.
		clearShortNameCache();
	}

	/**
	 * After this, the map is empty and every child has a null system mapping.
	 */
	protected void unsetAllResourceToApplicationPartitionMapping() throws TresosDBException {
		dbLoadResourceToApplicationPartitionMapping(false);
		if (m_resourceToApplicationPartitionMappings == null) {
			return;
		}
		// Clear the attribute in all children. Also sets the system mapping within the children to null
		for (ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping : new ArrayList<ICpSoftwareClusterResourceToApplicationPartitionMapping>(m_resourceToApplicationPartitionMappings.values())) {
			resourceToApplicationPartitionMapping.setSystemMapping(null);
			dbUnsetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping);
		}
		// The map is cleared only after every child has been unset.
		m_resourceToApplicationPartitionMappings.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> getResourceToApplicationPartitionMappings() throws TresosDBException {
		dbLoadResourceToApplicationPartitionMapping(false);
		return Collections.unmodifiableMap(m_resourceToApplicationPartitionMappings);
	}

	/**
	 * The children are optional, so an empty map is valid.
	 */
	@Override
	public boolean isResourceToApplicationPartitionMappingOptional() {
		return true;
	}

	private void dbSetResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) throws TresosDBException {
		// Connects the child using save mode 3.
		dbSetResourceToApplicationPartitionMapping(resourceToApplicationPartitionMapping, 3);
	}

	/**
	 * A Set containing all elements (resourceToApplicationPartitionMappings) that have been set into the database within the current instance of the class.
	 * @see #dbLoadResourceToApplicationPartitionMapping(boolean)
	 */
	private HashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping> m_dbIsSetResourceToApplicationPartitionMappings = new HashSet<ICpSoftwareClusterResourceToApplicationPartitionMapping>(4);

	/**
	 * Connects the resourceToApplicationPartitionMapping in the database table.
	 * Note: This function does not call the regular callbacks.
	 * @param resourceToApplicationPartitionMapping the element that shall be connected to the database
	 * @param ref the save mode passed on when the element is saved
	 * @throws TresosDBException
	 */
	private void dbSetResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Get the database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Prepared statements are cached on the shared accessor; binding and executing under
			// its lock keeps another thread from rebinding the same statement in between.
			synchronized (accessor) {
				// 
				// If the resourceToApplicationPartitionMapping is not persistent in the database,
				// it has to be inserted into the database first. 
 				if (!resourceToApplicationPartitionMapping.dbIsPersistent()) {
					((IPersistentEntity)resourceToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
				}
 				else if (ref == 2) {
					((IPersistentEntity)resourceToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
				}
				// The helper set makes the foreign key update run at most once per child for this
				// instance.
				if (!m_dbIsSetResourceToApplicationPartitionMappings.contains(resourceToApplicationPartitionMapping)) {
					// If element resourceToApplicationPartitionMapping was already set in the database then we
					// skip this operation.
					// Get id of element to be inserted
					long otherId = resourceToApplicationPartitionMapping.dbGetId();
					// Create (or get predefined) prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetResourceToApplicationPartitionMapping"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SystemMapping_dbSetResourceToApplicationPartitionMapping", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", //$NON-NLS-1$
											"ID", //$NON-NLS-1$
											null, 
											new String[] {"SystemMapping_ResourceToApplicationPartitionMapping_ID"})); //$NON-NLS-1$
						}
						// Bind id of the instance to the prepared statement.
						query.setLong(1, this.m_dbId);
						// Bind id of the element to be inserted to the prepared statement
						query.setLong(2, otherId);
						// Finally execute the query
						dbExecuteUpdate(query);
						// The child is recorded only after the update succeeded, so a failed
						// update is tried again on the next save.
						m_dbIsSetResourceToApplicationPartitionMappings.add(resourceToApplicationPartitionMapping);
					} catch (SQLException e) {
						// Database errors are queued on the tresos database and not thrown, so the
						// caller carries on as if the update worked.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
		}
	}

	/**
	 * The update runs only when both sides are persistent and the link was recorded; the helper
	 * set entry is removed in every case.
	 */
	private void dbUnsetResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping resourceToApplicationPartitionMapping) {
		if (dbIsPersistent() && 
			resourceToApplicationPartitionMapping.dbIsPersistent() && 
			m_dbIsSetResourceToApplicationPartitionMappings.contains(resourceToApplicationPartitionMapping)) {
			// Get the database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Get id of element to be disconnected
				long otherId = resourceToApplicationPartitionMapping.dbGetId();
				// Create (or get predefined) prepared statement
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetResourceToApplicationPartitionMapping"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbSetResourceToApplicationPartitionMapping", //$NON-NLS-1$
								accessor.createUpdateRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", //$NON-NLS-1$
										"ID", //$NON-NLS-1$
										null, 
										new String[] {"SystemMapping_ResourceToApplicationPartitionMapping_ID"})); //$NON-NLS-1$
					}
					// Clear the reference to this instance.
					query.setNull(1, java.sql.Types.INTEGER);
					// Bind id of the element to be disconnected to the prepared statement
					query.setLong(2, otherId);
					// Finally execute the query
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		} // if
		//
		// Update internal data structure
		//
		m_dbIsSetResourceToApplicationPartitionMappings.remove(resourceToApplicationPartitionMapping);
	}

	/**
	 * To load the resourceToApplicationPartitionMappings of this instance from the database.
	 * If recurse is <code>false</code> and they are loaded already then nothing will happen,
	 * if recurse is <code>true</code> then the children will be reloaded anyway.
	 * @param recurse If <code>true</code> then the children will be loaded recursively as well.
	 */
	protected void dbLoadResourceToApplicationPartitionMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// If this is loaded already and no recursion is needed then stop it. 
				if (cache.isLoaded(this.dbGetType(), 15)) {
					if (!recurse) {
						if (m_resourceToApplicationPartitionMappings == null) {
							// All data has been loaded, the children did not exist. Ini the attribute
							m_resourceToApplicationPartitionMappings =  new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>();
						}
						return;
					} else {
						// reset the content by dropping the old children.
						m_resourceToApplicationPartitionMappings = null;
					}
				}
				// Get list of fields that are relevant for the load of the resourceToApplicationPartitionMapping.
				List<String> dbLoadAttributesResourceToApplicationPartitionMapping = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbLoadResourceToApplicationPartitionMapping"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SystemMapping_dbLoadResourceToApplicationPartitionMapping", //$NON-NLS-1$
								accessor.createSelectRow("SYS2_CpSoftwareClusterResourceToApplicationPartitionMapping", //$NON-NLS-1$
										"ID", //$NON-NLS-1$
										null, 
										"SystemMapping_ResourceToApplicationPartitionMapping_ID", //$NON-NLS-1$
										dbLoadAttributesResourceToApplicationPartitionMapping.toArray(new String[dbLoadAttributesResourceToApplicationPartitionMapping.size()])));
					}
					// The query does not need to bind any parameters.
					//
					// Load list of resourceToApplicationPartitionMappings
					//
					List<Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping>>(); // First element is the id of the owning system mapping, last element is the loaded mapping.
					// One unbound query returns the mappings of every system mapping in the table,
					// so a single call fills the maps of all cached system mappings, not just this
					// one.
					CpSoftwareClusterResourceToApplicationPartitionMapping.dbClassLoadIdentifiableCpSoftwareClusterResourceToApplicationPartitionMapping(m_tresosDB, query, dbLoadAttributesResourceToApplicationPartitionMapping, recurse, referencedIds);
					//
					boolean isDbClassLoadSystemMapping = false;
					// Each pair holds the owner's ID first and the loaded mapping last; rows owned
					// by other instances are handed to those instances so the class-wide load is
					// not repeated for them.
					for (Pair<Long, ICpSoftwareClusterResourceToApplicationPartitionMapping> entry : referencedIds) {
						// If the owner id of the fetched element is the id of this instance then we connect it
						// as child of this instance, otherwise as child of the owning system mapping.
						long id = entry.getFirst();
						if (id == this.m_dbId) {
							if (m_resourceToApplicationPartitionMappings == null) {
								m_resourceToApplicationPartitionMappings =  new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>();
							}
							// Entries are keyed by short name, so if two rows share an owner and a
							// short name the later row replaces the earlier value.
							m_resourceToApplicationPartitionMappings.put(entry.getLast().getShortName(), entry.getLast());
							// Set up the helper set for element deletion.
							m_dbIsSetResourceToApplicationPartitionMappings.add(entry.getLast());
						} else {
							// 
							// The element belongs to another system mapping. Look it up in the cache and load
							// the system mappings once if it is not there.
							//
							ISystemMapping other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
							// The system mappings are loaded at most once per call, however many
							// unknown owner IDs appear; later misses just check the cache again.
							if (other == null && !isDbClassLoadSystemMapping) {
								// Cannot find it in the cache. Load the system mappings, but only once.
								dbClassLoadSystemMapping(m_tresosDB, false);
								isDbClassLoadSystemMapping = true;
								// Re-check the cache
								other = (ISystemMapping)cache.getEntity(this.dbGetType(), id);
							}
							// The instanceof test also covers a null lookup, so a row whose owner
							// is still not in the cache after the load is dropped without error.
							if (other instanceof SystemMapping) {
								if (((SystemMapping)other).m_resourceToApplicationPartitionMappings == null) {
									((SystemMapping)other).m_resourceToApplicationPartitionMappings =  new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>();
								}
								((SystemMapping)other).m_resourceToApplicationPartitionMappings.put(entry.getLast().getShortName(), entry.getLast());
								// Set up the helper set for element deletion.
								((SystemMapping)other).m_dbIsSetResourceToApplicationPartitionMappings.add(entry.getLast());
							}
						} 
					}
					// The loaded flag is set only after every row has been placed; if the load
					// throws, the flag stays unset and the next call runs the query again.
					cache.setLoaded(this.dbGetType(), 15);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// in case of a error report it...
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} // catch
			} // synchronized
		}
		// This also runs when the instance is not persistent, so after this method the map is
		// never null and callers may dereference it directly.
		synchronized (this) {
			// There are no children for this instance, so at least set the map in the instance.
			if (m_resourceToApplicationPartitionMappings == null) {
				m_resourceToApplicationPartitionMappings =  new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>();
			}
		}
	}

	/**
	 * To save all resourceToApplicationPartitionMappings of this instance into the database by writing the foreign
	 * key in the children's table.
	 * @param ref the save mode passed on when the children are saved
	 * @throws TresosDBException
	 */
	protected void dbSaveResourceToApplicationPartitionMapping(int ref) throws TresosDBException {
		// A null map here means the children were never loaded, so there is nothing to write and
		// the map is set to empty.
		if (dbIsPersistent()) {
			// Get all children.
			if (m_resourceToApplicationPartitionMappings != null) {
				// This will save all new elements into the database and connect them to this instance.
				for (ICpSoftwareClusterResourceToApplicationPartitionMapping o : m_resourceToApplicationPartitionMappings.values()) {
					dbSetResourceToApplicationPartitionMapping(o, ref);
				}
			} else {
				// We have no children, ini the children map.
				m_resourceToApplicationPartitionMappings = new LinkedHashMap<String, ICpSoftwareClusterResourceToApplicationPartitionMapping>();
			}
		}
	}

	/**
	 * Null until the first load; after dbLoadSwClusterMapping it is never null.
	 */
	private LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping> m_swClusterMappings = null;

	/**
	 * Existing children are removed first and the new ones added after; a null map only removes.
	 */
	protected void setSwClusterMappings_(Map<String, ICpSoftwareClusterToEcuInstanceMapping> swClusterMappings) {
		// remove all existing children first
		Map<String, ? extends ICpSoftwareClusterToEcuInstanceMapping> entities = getSwClusterMappings();
		if (entities != null) {
			// iterate over a copy, removing changes the underlying map
			for (ICpSoftwareClusterToEcuInstanceMapping entity: new ArrayList<ICpSoftwareClusterToEcuInstanceMapping>(entities.values())) {
				removeSwClusterMapping(entity);
			}
		}
		// add all new children then
		if (swClusterMappings != null) {
			for (ICpSoftwareClusterToEcuInstanceMapping entity: swClusterMappings.values()) {
				addSwClusterMapping(entity);
			}
		}
	}

	protected LinkedHashMap<String, CpSoftwareClusterToEcuInstanceMapping> getSwClusterMappings_() {
		this.dbLoadSwClusterMapping(false); 
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, CpSoftwareClusterToEcuInstanceMapping> result = (LinkedHashMap<String, CpSoftwareClusterToEcuInstanceMapping>)(Object)m_swClusterMappings;
		return result;
	}

	@Override
	public void addSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException {
		// Parameter checks
		Assert.assertNotNull("swClusterMapping", swClusterMapping);
		Assert.assertNotEmpty("swClusterMapping.getShortName()", swClusterMapping.getShortName());
		// The short name has to be unique.
		dbLoadSwClusterMapping(false);
		// Detect this situation and inform the caller about that. He has to handle this situation by himself.
		if (m_swClusterMappings.containsKey(swClusterMapping.getShortName())) {
			// Adding the same instance again is a no-op; a different instance with that short name
			// is rejected with code 1.
			if (m_swClusterMappings.get(swClusterMapping.getShortName()) == swClusterMapping) {
				// Ignore it
				return;
			} else {
				// throw an exception
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_swClusterMappings.get(swClusterMapping.getShortName());
				throw new TresosDBException(1, "A child with the short name " + swClusterMapping.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		// All checks run before this instance is set as the child's parent, so a rejected child
		// stays unchanged.
		checkAddSwClusterMapping(swClusterMapping);
		// Set this instance as parent of the child.
		((CpSoftwareClusterToEcuInstanceMapping)swClusterMapping).nonRecursiveSetSystemMapping(this);
	}

	/**
	 * Adds the child to this instance and connects it in the database without setting this instance as
	 * parent of the child.
	 * @param swClusterMapping the child to be added
	 * @throws TresosDBException
	 */
	public void nonRecursiveAddSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException {
		dbLoadSwClusterMapping(false);
		// Update the data structure. This is an in-memory operation.
		m_swClusterMappings.put(swClusterMapping.getShortName(), swClusterMapping);
		// Connect it in the database.
		dbSetSwClusterMapping(swClusterMapping);
		clearShortNameCache();
	}

	/**
	 * To check the preconditions that has to hold to add 'swClusterMapping'.
	 * The check fails if
	 * <ul>
	 * <li>swClusterMapping is in a database but has no parent.</li>
	 * <li>swClusterMapping and this instance are in different tresos databases.</li>
	 * <li>the short name of swClusterMapping cannot be added as a new child.</li>
	 * </ul>
	 * @param swClusterMapping Child to be checked.
	 * @throws TresosDBException The check failed.
	 */
	private void checkAddSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException { 
		// Null is accepted and passes every check.
		if (swClusterMapping == null) {
			// Nothing to add. It's okay.
			return;
		}
		IClassEntity parent = ((IClassEntity)swClusterMapping).modelGetParent();
		// A child that belongs to a database but has no parent is a root and cannot become a
		// child.
		if (swClusterMapping.dbGetTresosDB() != null && parent == null) { // this is a case of add root! 
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && swClusterMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != swClusterMapping.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (swClusterMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)swClusterMapping);
		}
	}

	@Override
	public void removeSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException {
		// Parameter checks
		Assert.assertNotNull("swClusterMapping", swClusterMapping);
		Assert.assertNotEmpty("swClusterMapping.getShortName()", swClusterMapping.getShortName());
		dbLoadSwClusterMapping(false);
		// Matching is by short name only, so an entry with that name is removed even if it is a
		// different object.
		if (m_swClusterMappings.containsKey(swClusterMapping.getShortName())) {
			m_swClusterMappings.remove(swClusterMapping.getShortName());
			// The entry leaves the map before setSystemMapping(null), so if that call comes back
			// into this class, the containsKey check finds no entry.
			swClusterMapping.setSystemMapping(null);
			dbUnsetSwClusterMapping(swClusterMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the child without clearing its own system mapping reference.
	 */
	public void nonRecursiveRemoveSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException {
		// Parameter checks
		Assert.assertNotNull("swClusterMapping", swClusterMapping);
		Assert.assertNotEmpty("swClusterMapping.getShortName()", swClusterMapping.getShortName());
		dbLoadSwClusterMapping(false);
		if (m_swClusterMappings.containsKey(swClusterMapping.getShortName())) {
			m_swClusterMappings.remove(swClusterMapping.getShortName());
			dbUnsetSwClusterMapping(swClusterMapping);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping, String newShortName) throws TresosDBException {
		// Parameter checks
		Assert.assertNotNull("swClusterMapping", swClusterMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		// The short name has to be unique.
		dbLoadSwClusterMapping(false);
		// Check if the entity is a child.
		if (m_swClusterMappings.get(swClusterMapping.getShortName()) != swClusterMapping) {
			throw new TresosDBException(7, "unknown child");
		}
		// Detect this situation and inform the caller about that. He has to handle this situation by himself.
		if (m_swClusterMappings.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// Update the data in the data structure. This is an in-memory operation.
		LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping> newSwClusterMappings = 
				new LinkedHashMap<String, ICpSoftwareClusterToEcuInstanceMapping>(m_swClusterMappings.size());
		for (ICpSoftwareClusterToEcuInstanceMapping child : m_swClusterMappings.values()) {
			String shortname = child == swClusterMapping ? newShortName : child.getShortName(); 
			newSwClusterMappings.put(shortname, child);
		}
		// Replace the children map
		m_swClusterMappings = newSwClusterMappings;
		clearShortNameCache();
	}

	protected void unsetAllSwClusterMapping() throws TresosDBException {
		dbLoadSwClusterMapping(false);
		if (m_swClusterMappings == null) {
			return;
		}
		// Clear the attribute in all children. Also sets the system mapping within the children to null
		for (ICpSoftwareClusterToEcuInstanceMapping swClusterMapping : new ArrayList<ICpSoftwareClusterToEcuInstanceMapping>(m_swClusterMappings.values())) {
			swClusterMapping.setSystemMapping(null);
			dbUnsetSwClusterMapping(swClusterMapping);
		}
		m_swClusterMappings.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ICpSoftwareClusterToEcuInstanceMapping> getSwClusterMappings() throws TresosDBException {
		dbLoadSwClusterMapping(false);
		return Collections.unmodifiableMap(m_swClusterMappings);
	}

	@Override
	public boolean isSwClusterMappingOptional() {
		return true;
	}

	private void dbSetSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping) throws TresosDBException {
		dbSetSwClusterMapping(swClusterMapping, 3);
	}

	/**
	 * A Set containing all elements (swClusterMappings) that have been set into the database within the current instance of the class.
	 * @see #dbLoadSwClusterMapping(boolean)
	 */
	private HashSet<ICpSoftwareClusterToEcuInstanceMapping> m_dbIsSetSwClusterMappings = new HashSet<ICpSoftwareClusterToEcuInstanceMapping>(4);

	/**
	 * Connects the swClusterMapping in the database table.
	 * Note: This function does not call the regular callbacks.
	 * @param swClusterMapping the element that shall be connected to the database
	 * @param ref the save mode passed on when the element is saved
	 * @throws TresosDBException
	 */
	private void dbSetSwClusterMapping(ICpSoftwareClusterToEcuInstanceMapping swClusterMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Get the database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// 
				// If the swClusterMapping is not persistent in the database,
				// it has to be inserted into the database first. 
 				if (!swClusterMapping.dbIsPersistent()) {
					((IPersistentEntity)swClusterMapping).dbSave(m_tresosDB, ref);
				}
 				else if (ref == 2) {
					((IPersistentEntity)swClusterMapping).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSwClusterMappings.contains(swClusterMapping)) {
					// If element swClusterMapping was already set in the database then we
					// skip this operation.
					// Get id of element to be inserted
					long otherId = swClusterMapping.dbGetId();
					// Create (or get predefined) prepared statement
					PreparedStatement query = accessor.getPreparedStatement("SystemMapping_dbSetSwClusterMapping"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SystemMapping_dbSetSwClusterMapping", //$NON-NLS-1$
									accessor.createUpdateRow("SYS2_CpSoftwareClusterToEcuInstanceMapping", //$NON-NLS-1$
											"ID", //$NON-NLS-1$
											null, 
											new String[] {"SystemMapping_SwClusterMapping_ID"})); //$NON-NLS-1$
						}
						// Bind id of the instance to the prepared statement.
						query.setLong(1, this.m_dbId);
						// Bind id of the element to be inserted to the prepared statement
						query.setLong(2, otherId);
						// Finally execute the query
						dbExecuteUpdate(query);
						m_dbIsSetSwClusterMappings.add(swClusterMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
		}
	}

}
