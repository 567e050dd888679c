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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType;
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

/**
 * Persistent AUTOSAR package holding SwAddrMethod and SwBaseType children keyed by short name.
 * Each child list has an in-memory map and a foreign key column in the child's table.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
	
	/* Members */
	
	private LinkedHashMap<String,ISwAddrMethod> m_swAddrMethods = null;	/* 0..* optional */
	private LinkedHashMap<String,ISwBaseType> m_swBaseTypes = null;	/* 0..* optional */
	
	/* Accessors */
	
	// SwAddrMethod
	
	@Override
	public void addSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods.containsKey(swAddrMethod.getShortName()) == true) {
			// Re-adding the same instance is a no-op. A different entity with that short name is
			// rejected with code 1.
			if (m_swAddrMethods.get(swAddrMethod.getShortName()) == swAddrMethod) return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_swAddrMethods.get(swAddrMethod.getShortName());
			throw new TresosDBException(1, "A child with the short name " + swAddrMethod.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		} else {
			// The map is not written here; the child is attached through its own
			// nonRecursiveSetARPackage.
			checkAddSwAddrMethod(swAddrMethod);
			((SwAddrMethod)swAddrMethod).nonRecursiveSetARPackage(this);
		}
	}
	
	/**
	 * Adds a swAddrMethod to this entity non-recursively.
	 */
	public void nonRecursiveAddSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		// No duplicate check: a child with an existing short name replaces the mapped entry.
		dbLoadSwAddrMethod(false);
		m_swAddrMethods.put(swAddrMethod.getShortName(), swAddrMethod);
		dbSetSwAddrMethod(swAddrMethod);
		clearShortNameCache();
	}
	
	private void checkAddSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		if (swAddrMethod == null) return;
		IClassEntity parent = ((IClassEntity)swAddrMethod).modelGetParent();
		// An entity bound to a TresosDB with no parent is a root and cannot become a child. Null
		// passes without error.
		if (swAddrMethod.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		} else if (dbGetTresosDB() != null && swAddrMethod.dbGetTresosDB() != null && dbGetTresosDB() != swAddrMethod.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		} else if (swAddrMethod instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)swAddrMethod);
		}
	}
	
	@Override
	public void removeSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());
		dbLoadSwAddrMethod(false);
		// The lookup is by short name, and an unknown name is a no-op.
		if (m_swAddrMethods.containsKey(swAddrMethod.getShortName())) {
			m_swAddrMethods.remove(swAddrMethod.getShortName());
			swAddrMethod.setARPackage(null);
			dbUnsetSwAddrMethod(swAddrMethod);
			clearShortNameCache();
		}
	}
	
	/**
	 * Removes a swAddrMethod from this entity non-recursively.
	 */
	public void nonRecursiveRemoveSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods.containsKey(swAddrMethod.getShortName())) {
			m_swAddrMethods.remove(swAddrMethod.getShortName());
			dbUnsetSwAddrMethod(swAddrMethod);
			clearShortNameCache();
		}
	}
	
	@Deprecated
	@Internal
	public void renameSwAddrMethod(ISwAddrMethod swAddrMethod, String newShortName) throws TresosDBException {
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwAddrMethod(false);
		// The child must be mapped under its current short name, by identity, or code 7 is thrown.
		if (m_swAddrMethods.get(swAddrMethod.getShortName()) != swAddrMethod) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_swAddrMethods.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// Rebuilds the map so the renamed child keeps its position. A put under the new key would
		// move it to the end. Only the map key changes; the child and the database are not updated
		// here.
		LinkedHashMap<String,ISwAddrMethod> newSwAddrMethods = new LinkedHashMap<String,ISwAddrMethod>(m_swAddrMethods.size());
		for (ISwAddrMethod child : m_swAddrMethods.values()) {
			String shortname = child == swAddrMethod ? newShortName : child.getShortName();
			newSwAddrMethods.put(shortname, child);
		}
		m_swAddrMethods = newSwAddrMethods;
		clearShortNameCache();
	}
	
	protected void unsetAllSwAddrMethod() throws TresosDBException {
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods == null) return;
		// Iterates over a copy so the loop is unaffected if setARPackage changes the map.
		for (ISwAddrMethod swAddrMethod : new ArrayList<ISwAddrMethod>(m_swAddrMethods.values())) {
			swAddrMethod.setARPackage(null);
			dbUnsetSwAddrMethod(swAddrMethod);
		}
		m_swAddrMethods.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String,? extends ISwAddrMethod> getSwAddrMethods() throws TresosDBException {
		dbLoadSwAddrMethod(false);
		// Read-only view of the live map; later adds and removes show through it.
		return Collections.unmodifiableMap(m_swAddrMethods);
	}
	
	@Override
	public boolean isSwAddrMethodOptional() {
		return true;
	}
	
	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
		dbSetSwAddrMethod(swAddrMethod, 3);
	}
	
	/**
	 * Tracks children whose foreign key column already holds this package's id, so repeated set
	 * calls issue no further updates. Loading fills it too.
	 */
	private HashSet<ISwAddrMethod> m_dbIsSetSwAddrMethods = new HashSet<ISwAddrMethod>(4);
	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child is saved first so it has a database id for the update. ref 2 forces a
				// save even when it is already persistent.
				if (!swAddrMethod.dbIsPersistent()) {
					((IPersistentEntity)swAddrMethod).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)swAddrMethod).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSwAddrMethods.contains(swAddrMethod)) { // may be persistent, but not yet set
					long otherId = swAddrMethod.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwAddrMethod");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetSwAddrMethod",
									accessor.createUpdateRow("CMN2_SwAddrMethod", // table
											"ID", // id
											null, // required attributes
											new String[] {"ARPackage_SwAddrMethod_ID"})); // set attributes
						}
							// Parameter 1 is the foreign key value (this package), parameter 2
							// selects the child row.
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							// Recorded only after the update succeeds. On failure the error is
							// queued, not thrown, and the next call tries again.
							m_dbIsSetSwAddrMethods.add(swAddrMethod);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod) {
		if (dbIsPersistent() && swAddrMethod.dbIsPersistent() && m_dbIsSetSwAddrMethods.contains(swAddrMethod)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = swAddrMethod.dbGetId();
				String query_name = "ARPackage_dbSetSwAddrMethod";
				PreparedStatement query = accessor.getPreparedStatement(query_name);
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(query_name,
								accessor.createUpdateRow("CMN2_SwAddrMethod", // table
										"ID", // id
										null, // required attributes
										new String[] {"ARPackage_SwAddrMethod_ID"})); // set attributes
					}
					// Shares its statement with dbSetSwAddrMethod. Binding null to the foreign key
					// detaches the child row.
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
		// Tracking is dropped whether or not an update ran or succeeded.
		m_dbIsSetSwAddrMethods.remove(swAddrMethod);
	}
	
	protected void dbLoadSwAddrMethod(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per entity type in the shared cache, so one query fills
				// the SwAddrMethod maps of every ARPackage at once. With recurse set, the map is
				// discarded and the query runs again.
				if (cache.isLoaded(this.dbGetType(), 24)) {
					if (!recurse) {
						if (m_swAddrMethods == null) m_swAddrMethods = new LinkedHashMap<String,ISwAddrMethod>();
						return;
					} else {
						// unset
						m_swAddrMethods = null;
					}
				}
				List<String> dbLoadAttributesSwAddrMethod = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"memoryAllocationKeywordPolicy",
					"sectionInitializationPolicy",
					"sectionType"
				});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwAddrMethod");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadSwAddrMethod",
								accessor.createSelectRow("CMN2_SwAddrMethod", // table
										"ID", // id
										null, // required attributes
										"ARPackage_SwAddrMethod_ID", // foreign key attributes
										dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()]))); // load attributes
					}
					List<Pair<Long, ISwAddrMethod>> referencedIds = new ArrayList<Pair<Long,ISwAddrMethod>>();
					SwAddrMethod.dbClassLoadIdentifiableSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long,ISwAddrMethod> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_swAddrMethods == null) m_swAddrMethods = new LinkedHashMap<String,ISwAddrMethod>();
							m_swAddrMethods.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSwAddrMethods.add(entry.getLast());
						} else {
							// Rows owned by other packages are handed to those packages through
							// the cache. If a package is missing, all ARPackages are loaded once,
							// guarded by the flag, and a package still missing afterwards drops
							// its rows.
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage) {
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other != null && other instanceof ARPackage) {
								if (((ARPackage)other).m_swAddrMethods == null) ((ARPackage)other).m_swAddrMethods = new LinkedHashMap<String,ISwAddrMethod>();
								((ARPackage)other).m_swAddrMethods.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetSwAddrMethods.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 24);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Callers such as addSwAddrMethod rely on the map being non-null after this, even when the
		// entity is not persistent or the load failed.
		synchronized (this) {
			if (m_swAddrMethods == null) {
				m_swAddrMethods = new LinkedHashMap<String,ISwAddrMethod>();
			}
		}
	}
	
	/**
	 * Writes the foreign key of every mapped child. A null map becomes empty instead.
	 */
	protected void dbSaveSwAddrMethod(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swAddrMethods != null) {
				for (ISwAddrMethod o : m_swAddrMethods.values()) {
					dbSetSwAddrMethod(o, ref);
				}
			} else
				m_swAddrMethods = new LinkedHashMap<String,ISwAddrMethod>();
		}
	}
	
	// SwBaseType
	
	protected void setSwBaseTypes_(Map<String,ISwBaseType> swBaseTypes) {
		// Existing children are removed before the new ones are added, so a new child may reuse a
		// removed child's short name.
		Map<String, ? extends ISwBaseType> entities = getSwBaseTypes();
		if (entities != null) {
			for (ISwBaseType entity : entities.values()) {
				removeSwBaseType(entity);
			}
		}
		if (swBaseTypes != null) {
			for (ISwBaseType entity : swBaseTypes.values()) {
				addSwBaseType(entity);
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,SwBaseType> getSwBaseTypes_() {
		dbLoadSwBaseType(false);
		Object result = m_swBaseTypes;
		return (LinkedHashMap<String, SwBaseType>) result;
	}
	
	@Override
	public void addSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
		dbLoadSwBaseType(false);
		// Same rules as addSwAddrMethod: same instance is a no-op, another entity with that name
		// fails with code 1.
		if (m_swBaseTypes.containsKey(swBaseType.getShortName()) == true) {
			if (m_swBaseTypes.get(swBaseType.getShortName()) == swBaseType) return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_swBaseTypes.get(swBaseType.getShortName());
			throw new TresosDBException(1, "A child with the short name " + swBaseType.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		} else {
			checkAddSwBaseType(swBaseType);
			((SwBaseType)swBaseType).nonRecursiveSetARPackage(this);
		}
	}
	
	/**
	 * Adds a swBaseType to this entity non-recursively.
	 */
	public void nonRecursiveAddSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		dbLoadSwBaseType(false);
		// Replaces any entry with the same short name.
		m_swBaseTypes.put(swBaseType.getShortName(), swBaseType);
		dbSetSwBaseType(swBaseType);
		clearShortNameCache();
	}
	
	private void checkAddSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		if (swBaseType == null) return;
		IClassEntity parent = ((IClassEntity)swBaseType).modelGetParent();
		if (swBaseType.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3,
					"Cannot add root entity as child");
		} else if (dbGetTresosDB() != null && swBaseType.dbGetTresosDB() != null && dbGetTresosDB() != swBaseType.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		} else if (swBaseType instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)swBaseType);
		}
	}
	
	@Override
	public void removeSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
			m_swBaseTypes.remove(swBaseType.getShortName());
			// Unlike nonRecursiveRemoveSwBaseType, this also clears the child's package link.
			swBaseType.setARPackage(null);
			dbUnsetSwBaseType(swBaseType);
			clearShortNameCache();
		}
	}
	
	/**
	 * Removes a swBaseType from this entity non-recursively.
	 */
	public void nonRecursiveRemoveSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
			m_swBaseTypes.remove(swBaseType.getShortName());
			dbUnsetSwBaseType(swBaseType);
			clearShortNameCache();
		}
	}
	
	@Deprecated
	@Internal
	public void renameSwBaseType(ISwBaseType swBaseType, String newShortName) throws TresosDBException {
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.get(swBaseType.getShortName()) != swBaseType) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_swBaseTypes.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// Rebuilt to keep the child's position in the iteration order.
		LinkedHashMap<String,ISwBaseType> newSwBaseTypes = new LinkedHashMap<String,ISwBaseType>(m_swBaseTypes.size());
		for (ISwBaseType child : m_swBaseTypes.values()) {
			String shortname = child == swBaseType ? newShortName : child.getShortName();
			newSwBaseTypes.put(shortname, child);
		}
		m_swBaseTypes = newSwBaseTypes;
		clearShortNameCache();
	}
	
	protected void unsetAllSwBaseType() throws TresosDBException {
		dbLoadSwBaseType(false);
		if (m_swBaseTypes == null) return;
		// Copy guards the iteration against changes made by setARPackage.
		for (ISwBaseType swBaseType : new ArrayList<ISwBaseType>(m_swBaseTypes.values())) {
			swBaseType.setARPackage(null);
			dbUnsetSwBaseType(swBaseType);
		}
		m_swBaseTypes.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String,? extends ISwBaseType> getSwBaseTypes() throws TresosDBException {
		dbLoadSwBaseType(false);
		return Collections.unmodifiableMap(m_swBaseTypes);
	}
	
	@Override
	public boolean isSwBaseTypeOptional() {
		return true;
	}
	
	private void dbSetSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		dbSetSwBaseType(swBaseType, 3);
	}
	
	private HashSet<ISwBaseType> m_dbIsSetSwBaseTypes = new HashSet<ISwBaseType>(4);
	private void dbSetSwBaseType(ISwBaseType swBaseType, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!swBaseType.dbIsPersistent()) {
					((IPersistentEntity)swBaseType).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)swBaseType).dbSave(m_tresosDB, ref);
				}
				// Only the first set per child writes its foreign key. Failures are queued and
				// retried on the next call.
				if (!m_dbIsSetSwBaseTypes.contains(swBaseType)) { // may be persistent, but not yet set
					long otherId = swBaseType.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwBaseType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetSwBaseType",
									accessor.createUpdateRow("CMN2_SwBaseType", // table
											"ID", // id
											null, // required attributes
											new String[] {"ARPackage_SwBaseType_ID"})); // set attributes
						}
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							m_dbIsSetSwBaseTypes.add(swBaseType);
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
