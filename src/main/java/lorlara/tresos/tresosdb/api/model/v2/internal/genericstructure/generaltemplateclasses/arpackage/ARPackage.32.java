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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatMap;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, 
		IConstants, IModelElementNames {

	private LinkedHashMap<String, ISwcBswMapping> m_swcBswMappings = null;

	private LinkedHashMap<String, IFlatMap> m_flatMaps = null;

	@Deprecated
	@Internal
	public void renameSwcBswMapping(ISwcBswMapping swcBswMapping, String newShortName) throws TresosDBException {
		Assert.assertNotNull("swcBswMapping", swcBswMapping);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwcBswMapping(false);
		// check if the swcBswMapping really belongs to this element
		if (m_swcBswMappings.get(swcBswMapping.getShortName()) != swcBswMapping) {
			throw new TresosDBException(7, "unknown child");
		}
		// check if another child is already using the next short name
		if (m_swcBswMappings.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// Rebuilding keeps the insertion order, with the child under its new key. Only the map key
		// changes here; the child's own short name and the database are not touched.
		LinkedHashMap<String, ISwcBswMapping> newSwcBswMappings = new LinkedHashMap<String, ISwcBswMapping>(m_swcBswMappings.size());
		for (ISwcBswMapping child : m_swcBswMappings.values()) {
			String shortname = child == swcBswMapping ? newShortName : child.getShortName();
			newSwcBswMappings.put(shortname, child);
		}
		m_swcBswMappings = newSwcBswMappings;
		clearShortNameCache();
	}

	protected void unsetAllSwcBswMapping() throws TresosDBException {
		dbLoadSwcBswMapping(false);
		if (m_swcBswMappings == null) {
			return;
		}
		// A copy is iterated so that changes to the map during the loop cannot cause a
		// ConcurrentModificationException.
		for (ISwcBswMapping swcBswMapping : new ArrayList<ISwcBswMapping>(m_swcBswMappings.values())) {
			swcBswMapping.setARPackage(null);
			dbUnsetSwcBswMapping(swcBswMapping);
		}
		m_swcBswMappings.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISwcBswMapping> getSwcBswMappings() throws TresosDBException {
		dbLoadSwcBswMapping(false);
		// The view wraps the current map. A recursive load or a rename replaces the map, and views
		// handed out earlier keep showing the old one.
		return Collections.unmodifiableMap(m_swcBswMappings);
	}

	@Override
	public boolean isSwcBswMappingOptional() {
		return true;	
	}

	/**
	 * <p>
	 * Store a newly created SwcBswMapping.
	 * </p>
	 * <p>
	 * This method creates the relation between this ARPackage and the SwcBswMapping and saves the SwcBswMapping
	 * first if it is not persistent yet.
	 * </p>
	 * 
	 * @param swcBswMapping
	 *            the created SwcBswMapping
	 */
	private void dbSetSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException {
		// Plain add path: ref 3 saves a new child but does not re-save a persistent one.
		dbSetSwcBswMapping(swcBswMapping, 3);
	}

	private HashSet<ISwcBswMapping> m_dbIsSetSwcBswMappings = new HashSet<ISwcBswMapping>(4);

	/**
	 * Store a created m_swcBswMappings.
	 * 
	 * @param swcBswMapping
	 *            new SwcBswMapping
	 */
	private void dbSetSwcBswMapping(ISwcBswMapping swcBswMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The child must be persistent before its ID can be used in the update. With ref
				// 2, an already persistent child is saved again as well.
				if (!swcBswMapping.dbIsPersistent()) {
					((IPersistentEntity)swcBswMapping).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)swcBswMapping).dbSave(m_tresosDB, ref);
				}
				// The set records children whose foreign key is already written, so repeated saves
				// skip the UPDATE. It is filled only after a successful update. Failures are
				// queued rather than thrown, and the next save tries again.
				if (!m_dbIsSetSwcBswMappings.contains(swcBswMapping)) {
					long otherId = swcBswMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwcBswMapping");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetSwcBswMapping", accessor.createUpdateRow("CMN2_SwcBswMapping", "ID", null, new String[] { "ARPackage_SwcBswMapping_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSwcBswMappings.add(swcBswMapping);
					} catch (SQLException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSwcBswMapping(ISwcBswMapping swcBswMapping) {
		if (dbIsPersistent() && swcBswMapping.dbIsPersistent()) {
			if (m_dbIsSetSwcBswMappings.contains(swcBswMapping)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = swcBswMapping.dbGetId();
					// Unlinking reuses the statement of dbSetSwcBswMapping, and only the first
					// parameter changes, to SQL NULL.
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwcBswMapping");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetSwcBswMapping", accessor.createUpdateRow("CMN2_SwcBswMapping", "ID", null, new String[] { "ARPackage_SwcBswMapping_ID" }));
						}
						// Type code 4 is java.sql.Types.INTEGER. This clears the parent reference
						// column.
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
		}
		// The child is dropped from the set even when no UPDATE ran, so a later set writes the
		// link again.
		m_dbIsSetSwcBswMappings.remove(swcBswMapping);
	}

	/**
	 * Load m_swcBswMappings in one operation.
	 *  
	 * @param recurse
	 *            whether the children are loaded recursively
	 */
	protected void dbLoadSwcBswMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Loading is shared by all ARPackages of this type. One query fetches every
				// SwcBswMapping with its owning package ID, and flag 41 records that this was
				// done, so later calls only make sure the map exists.
				if (cache.isLoaded(dbGetType(), 41)) {
					if (!recurse) {
						if (m_swcBswMappings == null) {
							m_swcBswMappings = new LinkedHashMap<String, ISwcBswMapping>();
						}
						return;
					} else {
						// create a new instance and replace the old one
						// if a client holds a reference to the list,
						// the client has a problem
						m_swcBswMappings = null;
					}
				}
				// select the attributes
				List<String> dbLoadAttributesSwcBswMapping = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				// join m_swcBswMappings
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwcBswMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadSwcBswMapping", accessor.createSelectRow("CMN2_SwcBswMapping", "ID", null, "ARPackage_SwcBswMapping_ID", dbLoadAttributesSwcBswMapping.toArray(new String[dbLoadAttributesSwcBswMapping.size()])));
					}
					List<Pair<Long,ISwcBswMapping>> referencedIds = new ArrayList<Pair<Long,ISwcBswMapping>>();
					SwcBswMapping.dbClassLoadIdentifiableSwcBswMapping(m_tresosDB, query, dbLoadAttributesSwcBswMapping, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					// initialize list of incoming relations
					for (Pair<Long, ISwcBswMapping> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_swcBswMappings == null) {
								m_swcBswMappings = new LinkedHashMap<String, ISwcBswMapping>();
							}
							m_swcBswMappings.put(entry.getLast().getShortName(),entry.getLast());
							m_dbIsSetSwcBswMappings.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null) {
								// A missing owner triggers a class load of all ARPackages at most
								// once per call. If the owner is still absent afterwards, or is
								// not an ARPackage, the row is dropped.
								if (!isDbClassLoadARPackage) {
									dbClassLoadARPackage(m_tresosDB, false);
									isDbClassLoadARPackage = true;
									other = (IARPackage) cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_swcBswMappings == null) {
									((ARPackage)other).m_swcBswMappings = new LinkedHashMap<String, ISwcBswMapping>();
								}
								((ARPackage)other).m_swcBswMappings.put(entry.getLast().getShortName(),entry.getLast());
								((ARPackage)other).m_dbIsSetSwcBswMappings.add(entry.getLast());
							}
						}
					}
					// The flag is set only after every row has been placed. If the load throws,
					// the error is queued and the next call queries again.
					cache.setLoaded(dbGetType(), 41);
					clearShortNameCache();
				} catch (TresosDBException e) {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This also runs for non-persistent packages and after a failed load, so callers can rely
		// on a non-null map.
		synchronized(this) {
			if (m_swcBswMappings == null) {
				m_swcBswMappings = new LinkedHashMap<String, ISwcBswMapping>();
			}
		}
	}

	/**
	 * Save instance relations of all m_swcBswMappings.
	 */
	protected void dbSaveSwcBswMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swcBswMappings != null) {
      	// A null map means nothing is loaded, so there is nothing to write and an empty map is set
      	// instead.
      	for (ISwcBswMapping o : m_swcBswMappings.values()) {
					dbSetSwcBswMapping(o, ref);
				}
			}
			
			else
			{
				m_swcBswMappings = new LinkedHashMap<String, ISwcBswMapping>();
			}		
		}
	} 
	
	/**
	 * Replaces all children: every current FlatMap is removed, then each given one is added. A
	 * null argument leaves the package with none.
	 */
	protected void setFlatMaps_(Map<String,IFlatMap> flatMaps) {
		Map<String, ? extends IFlatMap> entities = getFlatMaps();
		if (entities != null) {
    	for (IFlatMap entity : new ArrayList<IFlatMap>(entities.values())) {
				removeFlatMap(entity);
			}
		}
		if (flatMaps != null) {
    	for (IFlatMap entity : flatMaps.values()) {
				addFlatMap(entity);
			}
		}
	}

	/**
	 * Returns the live map, not a view, cast to FlatMap values, so callers write straight into the
	 * package's children.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashMap<String, FlatMap> getFlatMaps_() {
		dbLoadFlatMap(false);
		return (LinkedHashMap) m_flatMaps;
	}

	@Override
	public void addFlatMap(IFlatMap flatMap) throws TresosDBException {
		Assert.assertNotNull("flatMap", flatMap);
		Assert.assertNotEmpty("flatMap.getShortName()", flatMap.getShortName());
		dbLoadFlatMap(false);
		// Adding the same instance twice does nothing. Another instance under the same short name
		// throws, naming the path of the one already present.
		if (m_flatMaps.containsKey(flatMap.getShortName())) {
			if (m_flatMaps.get(flatMap.getShortName()) == flatMap) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_flatMaps.get(flatMap.getShortName());
			throw new TresosDBException(1, "A child with the short name " + flatMap.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// This method does not put the child into m_flatMaps itself. It checks the child and then
		// sets the link from the child's side.
		checkAddFlatMap(flatMap);
		((FlatMap) flatMap).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * No checks are done here: an entry with the same short name is overwritten, and the link is
	 * written at once.
	 */
	public void nonRecursiveAddFlatMap(IFlatMap flatMap) throws TresosDBException {
		dbLoadFlatMap(false);
		m_flatMaps.put(flatMap.getShortName(), flatMap);
		dbSetFlatMap(flatMap);
		clearShortNameCache();
	}

	/**
	 * A null child passes. A child that belongs to a TresosDB but has no parent is a root and
	 * cannot be added, and children from another TresosDB are rejected.
	 */
	private void checkAddFlatMap(IFlatMap flatMap) throws TresosDBException {
		if (flatMap == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) flatMap).modelGetParent();
		if ((flatMap.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (flatMap.dbGetTresosDB() != null) && (dbGetTresosDB() != flatMap.dbGetTresosDB())) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (flatMap instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)flatMap);
		}
	}

	@Override
	public void removeFlatMap(IFlatMap flatMap) throws TresosDBException {
		Assert.assertNotNull("flatMap", flatMap);
		Assert.assertNotEmpty("flatMap.getShortName()", flatMap.getShortName());
		dbLoadFlatMap(false);
		// Removal is keyed by short name, and an unknown name is ignored without error.
		if (m_flatMaps.containsKey(flatMap.getShortName())) {
			m_flatMaps.remove(flatMap.getShortName());
			flatMap.setARPackage(null);
			dbUnsetFlatMap(flatMap);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeFlatMap, this leaves the child's ARPackage as it is.
	 */
	public void nonRecursiveRemoveFlatMap(IFlatMap flatMap) throws TresosDBException {
		Assert.assertNotNull("flatMap", flatMap);
		Assert.assertNotEmpty("flatMap.getShortName()", flatMap.getShortName());
		dbLoadFlatMap(false);
		if (m_flatMaps.containsKey(flatMap.getShortName())) {
			m_flatMaps.remove(flatMap.getShortName());
			dbUnsetFlatMap(flatMap);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameFlatMap(IFlatMap flatMap, String newShortName) throws TresosDBException {
		Assert.assertNotNull("flatMap", flatMap);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadFlatMap(false);
		// check if the flatMap really belongs to this element
		if (m_flatMaps.get(flatMap.getShortName()) != flatMap) {
			throw new TresosDBException(7, "unknown child");
		}
		// check if another child is already using the next short name
		if (m_flatMaps.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		LinkedHashMap<String, IFlatMap> newFlatMaps = new LinkedHashMap<String, IFlatMap>(m_flatMaps.size());
		for (IFlatMap child : m_flatMaps.values()) {
			String shortname = child == flatMap ? newShortName : child.getShortName();
			newFlatMaps.put(shortname, child);
		}
		m_flatMaps = newFlatMaps;
		clearShortNameCache();
	}

	protected void unsetAllFlatMap() throws TresosDBException {
		dbLoadFlatMap(false);
		if (m_flatMaps == null) {
			return;
		}
		for (IFlatMap flatMap : new ArrayList<IFlatMap>(m_flatMaps.values())) {
			flatMap.setARPackage(null);
			dbUnsetFlatMap(flatMap);
		}
		m_flatMaps.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IFlatMap> getFlatMaps() throws TresosDBException {
		dbLoadFlatMap(false);
		return Collections.unmodifiableMap(m_flatMaps);
	}

	@Override
	public boolean isFlatMapOptional() {
		return true;	
	}

	/**
	 * Store a newly created FlatMap.
	 * <p>
	 * This method creates the relation between this ARPackage and the FlatMap and saves the FlatMap
	 * first if it is not persistent yet.
	 * </p>
	 * 
	 * @param flatMap
	 *            the created FlatMap
	 */
	private void dbSetFlatMap(IFlatMap flatMap) throws TresosDBException {
		dbSetFlatMap(flatMap, 3);
	}

	private HashSet<IFlatMap> m_dbIsSetFlatMaps = new HashSet<IFlatMap>(4);

	/**
	 * Store a created m_flatMaps.
	 * 
	 * @param flatMap
	 *            new FlatMap
	 */
	private void dbSetFlatMap(IFlatMap flatMap, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!flatMap.dbIsPersistent()) {
					((IPersistentEntity)flatMap).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)flatMap).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetFlatMaps.contains(flatMap)) {
					long otherId = flatMap.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFlatMap");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetFlatMap", accessor.createUpdateRow("CMN2_FlatMap", "ID", null, new String[] { "ARPackage_FlatMap_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetFlatMaps.add(flatMap);
					} catch (SQLException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetFlatMap(IFlatMap flatMap) {
		if (dbIsPersistent() && flatMap.dbIsPersistent()) {
			if (m_dbIsSetFlatMaps.contains(flatMap)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = flatMap.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFlatMap");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetFlatMap", accessor.createUpdateRow("CMN2_FlatMap", "ID", null, new String[] { "ARPackage_FlatMap_ID" }));
						}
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
		}
		m_dbIsSetFlatMaps.remove(flatMap);
	}

	/**
	 * Load m_flatMaps in one operation.
	 *  
	 * @param recurse
	 *            whether the children are loaded recursively
	 */
	protected void dbLoadFlatMap(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Same scheme as for SwcBswMappings, with its own flag 42 kept apart from the one
				// for mappings.
				if (cache.isLoaded(dbGetType(), 42)) {
					if (!recurse) {
						if (m_flatMaps == null) {
							m_flatMaps = new LinkedHashMap<String, IFlatMap>();
						}
						return;
					} else {
						// create a new instance and replace the old one
						// if a client holds a reference to the list,
						// the client has a problem
						m_flatMaps = null;
					}
				}
				// select the attributes
				List<String> dbLoadAttributesFlatMap = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				// join m_flatMaps
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadFlatMap");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadFlatMap", accessor.createSelectRow("CMN2_FlatMap", "ID", null, "ARPackage_FlatMap_ID", dbLoadAttributesFlatMap.toArray(new String[dbLoadAttributesFlatMap.size()])));
					}
					List<Pair<Long,IFlatMap>> referencedIds = new ArrayList<Pair<Long,IFlatMap>>();
					FlatMap.dbClassLoadIdentifiableFlatMap(m_tresosDB, query, dbLoadAttributesFlatMap, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					// initialize list of incoming relations
					for (Pair<Long, IFlatMap> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_flatMaps == null) {
								m_flatMaps = new LinkedHashMap<String, IFlatMap>();
							}
							m_flatMaps.put(entry.getLast().getShortName(),entry.getLast());
							m_dbIsSetFlatMaps.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadARPackage) {
									dbClassLoadARPackage(m_tresosDB, false);
									isDbClassLoadARPackage = true;
									other = (IARPackage) cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_flatMaps == null) {
									((ARPackage)other).m_flatMaps = new LinkedHashMap<String, IFlatMap>();
								}
								((ARPackage)other).m_flatMaps.put(entry.getLast().getShortName(),entry.getLast());
								((ARPackage)other).m_dbIsSetFlatMaps.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 42);
					clearShortNameCache();
				} catch (TresosDBException e) {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized(this) {
			if (m_flatMaps == null) {
				m_flatMaps = new LinkedHashMap<String, IFlatMap>();
			}
		}
	}

	/**
	 * Save instance relations of all m_flatMaps.
	 */
	protected void dbSaveFlatMap(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_flatMaps != null) {
      	for (IFlatMap o : m_flatMaps.values()) {
					dbSetFlatMap(o, ref);
				}
			}
			
			else
			{
				m_flatMaps = new LinkedHashMap<String, IFlatMap>();
			}		
		}
	} 
}
