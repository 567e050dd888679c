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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.SwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * see also IARPackage
 * 
 * ****************************************
 * no API
 * ****************************************
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants,
	IModelElementNames {

    /**
     * Keyed by short name in insertion order; null until the first load, after which it is never
     * null again.
     */
    private java.util.LinkedHashMap<String, ISwComponentMappingConstraints> m_swComponentMappingConstraintss = null;

    /**
     * Keyed by short name in insertion order; null until the first load.
     */
    private java.util.LinkedHashMap<String, IOsTaskProxy> m_osTaskProxys = null;

    protected void unsetAllSwComponentMappingConstraints() throws TresosDBException {
	dbLoadSwComponentMappingConstraints(false);
	if (m_swComponentMappingConstraintss == null) {
	    return;
	}
	// Iterates a copy so the loop is unaffected if the calls below change the map.
	for (ISwComponentMappingConstraints swComponentMappingConstraints : new ArrayList<ISwComponentMappingConstraints>(
		m_swComponentMappingConstraintss.values())) {
	    swComponentMappingConstraints.setARPackage(null);
	    dbUnsetSwComponentMappingConstraints(swComponentMappingConstraints);
	}
	m_swComponentMappingConstraintss.clear();
	clearShortNameCache();
    }

    /**
     * The view is read-only; changes go through the add, remove and unset methods.
     */
    @Override
    public java.util.Map<String, ? extends ISwComponentMappingConstraints> getSwComponentMappingConstraintss() throws TresosDBException {
	dbLoadSwComponentMappingConstraints(false);
	return Collections.unmodifiableMap(m_swComponentMappingConstraintss);
    }

    @Override
    public boolean isSwComponentMappingConstraintsOptional() {
	return true;
    }

    private void dbSetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
	dbSetSwComponentMappingConstraints(swComponentMappingConstraints, 3);
    }

    private java.util.HashSet<ISwComponentMappingConstraints> m_dbIsSetSwComponentMappingConstraintss = new java.util.HashSet<ISwComponentMappingConstraints>(
	    4);

    private void dbSetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints, int ref)
	    throws TresosDBException {
	if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
		// A new child is saved first so that dbGetId below has a row id to write; ref 2 forces a
		// save even of an already persistent child.
		if (!((IPersistentEntity) swComponentMappingConstraints).dbIsPersistent()) {
		    ((IPersistentEntity) swComponentMappingConstraints).dbSave(m_tresosDB, ref);
		} else if (ref == 2) {
		    ((IPersistentEntity) swComponentMappingConstraints).dbSave(m_tresosDB, ref);
		}
		// The set records children whose reference column already holds this id; an entry is added
		// only after a successful update, so a failed write is retried on the next save.
		if (!m_dbIsSetSwComponentMappingConstraintss.contains(swComponentMappingConstraints)) {
		    long _swComponentMappingConstraints_ = swComponentMappingConstraints.dbGetId();

		    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwComponentMappingConstraints");
		    try {
			if (query == null) {
			    query = accessor.createPreparedStatement("ARPackage_dbSetSwComponentMappingConstraints", accessor
				    .createUpdateRow("SYS2_SwComponentMappingConstraints", "ID", null, new String[] {
					    "ARPackage_SwComponentMappingConstraints_ID", }));
			}
			query.setLong(1, m_dbId);
			query.setLong(2, _swComponentMappingConstraints_);

			dbExecuteUpdate(query);

			m_dbIsSetSwComponentMappingConstraintss.add(swComponentMappingConstraints);
		    } catch (SQLException e) {
			// Failures are queued on the database rather than thrown, so callers continue with the
			// in-memory state.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    } catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    }
		}
	    }
	}
    }

    private void dbUnsetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) {
	if (dbIsPersistent() && ((IPersistentEntity) swComponentMappingConstraints).dbIsPersistent()
		&& m_dbIsSetSwComponentMappingConstraintss.contains(swComponentMappingConstraints)) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
		long _swComponentMappingConstraints_ = swComponentMappingConstraints.dbGetId();

		PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwComponentMappingConstraints");
		try {
		    if (query == null) {
			query = accessor.createPreparedStatement("ARPackage_dbSetSwComponentMappingConstraints", accessor
				.createUpdateRow("SYS2_SwComponentMappingConstraints", "ID", null, new String[] {
					"ARPackage_SwComponentMappingConstraints_ID", }));
		    }
		    // Type 4 is java.sql.Types.INTEGER; the same update statement clears the owner column
		    // instead of setting it.
		    query.setNull(1, 4);
		    query.setLong(2, _swComponentMappingConstraints_);

		    dbExecuteUpdate(query);
		} catch (SQLException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	    }
	}
	// Dropped from the set even if the update failed, so a later set writes the column again.
	m_dbIsSetSwComponentMappingConstraintss.remove(swComponentMappingConstraints);
    }

    protected void dbLoadSwComponentMappingConstraints(boolean recurse) {
	if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    synchronized (accessor) {
		// The loaded flag is kept per type in the shared cache, not per instance: a single select
		// fills the maps of every ARPackage, so later calls skip the query.
		if (cache.isLoaded(dbGetType(), 101)) {
		    if (!recurse) {
			if (m_swComponentMappingConstraintss == null) {
			    m_swComponentMappingConstraintss = new LinkedHashMap<String, ISwComponentMappingConstraints>();
			}
			return;
		    }
		    // With recurse the flag is ignored and the map is rebuilt from the database, dropping
		    // unsaved in-memory entries.
		    m_swComponentMappingConstraintss = null;
		}
		List<String> dbLoadAttributesSwComponentMappingConstraints = Arrays.asList(new String[] { "category",
			"uuid", "shortName" });

		PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwComponentMappingConstraints");
		try {
		    if (query == null) {
			query = accessor.createPreparedStatement("ARPackage_dbLoadSwComponentMappingConstraints",
				accessor.createSelectRow("SYS2_SwComponentMappingConstraints", "ID", null,
					"ARPackage_SwComponentMappingConstraints_ID", dbLoadAttributesSwComponentMappingConstraints
						.toArray(new String[dbLoadAttributesSwComponentMappingConstraints.size()])));
		    }
		    List<Pair<Long, ISwComponentMappingConstraints>> referencedIds = new ArrayList<Pair<Long, ISwComponentMappingConstraints>>();
		    SwComponentMappingConstraints.dbClassLoadIdentifiableSwComponentMappingConstraints(m_tresosDB, query,
			    dbLoadAttributesSwComponentMappingConstraints, recurse, referencedIds);
		    boolean isDbClassLoadARPackage = false;
		    for (Pair<Long, ISwComponentMappingConstraints> entry : referencedIds) {
			long id = entry.getFirst();
			if (id == m_dbId) {
			    if (m_swComponentMappingConstraintss == null) {
				m_swComponentMappingConstraintss = new LinkedHashMap<String, ISwComponentMappingConstraints>();
			    }
			    // A later row with the same short name replaces the earlier one.
			    m_swComponentMappingConstraintss.put(entry.getLast().getShortName(), entry.getLast());
			    m_dbIsSetSwComponentMappingConstraintss.add(entry.getLast());
			} else {
			    // Rows of other packages are handed to those instances; if one is not cached yet,
			    // all ARPackages are loaded once per call, guarded by the flag, and rows whose
			    // owner still isn't found are dropped.
			    IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
			    if (other == null && !isDbClassLoadARPackage) {
				dbClassLoadARPackage(m_tresosDB, false);
				isDbClassLoadARPackage = true;
				other = (IARPackage) cache.getEntity(dbGetType(), id);
			    }
			    if (other instanceof ARPackage) {
				if (((ARPackage) other).m_swComponentMappingConstraintss == null) {
				    ((ARPackage) other).m_swComponentMappingConstraintss = new LinkedHashMap<String, ISwComponentMappingConstraints>();
				}
				((ARPackage) other).m_swComponentMappingConstraintss.put(entry.getLast().getShortName(), entry
					.getLast());
				((ARPackage) other).m_dbIsSetSwComponentMappingConstraintss.add(entry.getLast());
			    }
			}
		    }
		    // Marks the type loaded even if some rows could not be assigned.
		    cache.setLoaded(dbGetType(), 101);
		    clearShortNameCache();
		} catch (TresosDBException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	    }
	}
	// Runs even when not persistent or after a failed load, so the getters never wrap a null map.
	synchronized (this) {
	    if (m_swComponentMappingConstraintss == null) {
		m_swComponentMappingConstraintss = new LinkedHashMap<String, ISwComponentMappingConstraints>();
	    }
	}
    }

    protected void dbSaveSwComponentMappingConstraints(int ref) throws TresosDBException {
	if (dbIsPersistent()) {
	    // Every child's reference is written again; children already recorded as set are only
	    // saved, not updated.
	    if (m_swComponentMappingConstraintss != null) {
		for (ISwComponentMappingConstraints o : m_swComponentMappingConstraintss.values()) {
		    dbSetSwComponentMappingConstraints(o, ref);
		}
	    } else {
		// Without a loaded map there is nothing to write; an empty map is created instead.
		m_swComponentMappingConstraintss = new LinkedHashMap<String, ISwComponentMappingConstraints>();
	    }
	}
    }
    /**
     * Old children are removed before new ones are added, so a new child may reuse a former
     * child's short name; a null argument only empties the package.
     */
    protected void setOsTaskProxys_(java.util.Map<String, IOsTaskProxy> osTaskProxys) {
	java.util.Map<String, ? extends IOsTaskProxy> entities = getOsTaskProxys();
	if (entities != null) {
	    for (IOsTaskProxy entity : entities.values()) {
		removeOsTaskProxy(entity);
	    }
	}
	if (osTaskProxys != null) {
	    for (IOsTaskProxy entity : osTaskProxys.values()) {
			addOsTaskProxy(entity);
	    }
	}
    }
    
    protected LinkedHashMap<String,OsTaskProxy> getOsTaskProxys_() {
	dbLoadOsTaskProxy(false);
	Object result = m_osTaskProxys;
	// Returns the live map, not a copy, under an unchecked cast.
	return (LinkedHashMap<String,OsTaskProxy>) result;
    }

    @Override
    public void addOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException {
	Assert.assertNotNull("osTaskProxy", osTaskProxy);
	Assert.assertNotEmpty("osTaskProxy.getShortName()", osTaskProxy.getShortName());
	dbLoadOsTaskProxy(false);
	// Re-adding the same instance is a no-op; a different instance with the same short name throws
	// code 1.
	if (m_osTaskProxys.containsKey(osTaskProxy.getShortName())) {
	    if (m_osTaskProxys.get(osTaskProxy.getShortName()) == osTaskProxy) {
		// the child is already in the package (i.e. it's a NOOP)
		return;
	    }
	    throw new TresosDBException( 1, "A child with the short name "
		    + osTaskProxy.getShortName() + " already exists in " + ((IIdentifiableClassEntity) m_osTaskProxys.get(osTaskProxy.getShortName())).modelGetAsPath());
	}
	// This method never puts into m_osTaskProxys itself; the child is linked to this package
	// through nonRecursiveSetARPackage.
	checkAddOsTaskProxy(osTaskProxy);
	((OsTaskProxy) osTaskProxy).nonRecursiveSetARPackage(this);
    }

    /**
     * no API
     */
    public void nonRecursiveAddOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException {
	dbLoadOsTaskProxy(false);
	// No duplicate or ownership checks; an existing entry with the same short name is replaced.
	m_osTaskProxys.put(osTaskProxy.getShortName(), osTaskProxy);
	dbSetOsTaskProxy(osTaskProxy);
	clearShortNameCache();
    }

    private void checkAddOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException {
		// A null child passes silently.
		if (osTaskProxy == null) {
	    	return;
		}
	 	IClassEntity parent = ((IClassEntity) osTaskProxy).modelGetParent();
		// A child in a database without a parent is a root entity and may not be nested.
		if (osTaskProxy.dbGetTresosDB() != null && parent == null) {
		    throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Both entities must belong to the same TresosDB once each has one.
		if (dbGetTresosDB() != null && osTaskProxy.dbGetTresosDB() != null && dbGetTresosDB() != osTaskProxy.dbGetTresosDB()) {
		    throw new TresosDBException(3,
			    "Cannot add reference to entity in another TresosDB");
		}
		if (osTaskProxy instanceof IIdentifiableClassEntity) {
		    checkAddNewShortNameChild((IIdentifiableClassEntity) osTaskProxy);
		}
    }

    @Override
    public void removeOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException {
	Assert.assertNotNull("osTaskProxy", osTaskProxy);
	Assert.assertNotEmpty("osTaskProxy.getShortName()", osTaskProxy.getShortName());
	dbLoadOsTaskProxy(false);
	// Matches by short name only; the map entry is dropped before the child is detached and its
	// database reference is cleared.
	if (m_osTaskProxys.containsKey(osTaskProxy.getShortName())) {
	    m_osTaskProxys.remove(osTaskProxy.getShortName());
	    osTaskProxy.setARPackage(null);
	    dbUnsetOsTaskProxy(osTaskProxy);
	    clearShortNameCache();
	}
    }

  
    /**
     * removes the given child from the parent-UO. The parent-UO removes the
     * child from its data structures but does not set the parent-reference of
     * the removed child to null.
     * 
     * no API, internal use of model
     */
    public void nonRecursiveRemoveOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException {
	Assert.assertNotNull("osTaskProxy", osTaskProxy);
	Assert.assertNotEmpty("osTaskProxy.getShortName()", osTaskProxy.getShortName());
	dbLoadOsTaskProxy(false);
	if (m_osTaskProxys.containsKey(osTaskProxy.getShortName())) {
	    m_osTaskProxys.remove(osTaskProxy.getShortName());
	    dbUnsetOsTaskProxy(osTaskProxy);
	    clearShortNameCache();
	}
    }
    
	
	/**
	 * no api
	 */
	@Deprecated 
	@Internal 
	public void renameOsTaskProxy(IOsTaskProxy osTaskProxy, String newShortName) throws TresosDBException {
	    Assert.assertNotNull( "osTaskProxy", osTaskProxy);
	    Assert.assertNotEmpty("newShortName", newShortName);
	    dbLoadOsTaskProxy(false);
	    // Throws code 7 unless this exact instance is stored under its current short name.
	    if (m_osTaskProxys.get(osTaskProxy.getShortName())!=osTaskProxy) {
		throw new TresosDBException( 7,"unknown child");
	    }
		// Renaming to the child's current name also fails here, since that key exists.
		if (m_osTaskProxys.containsKey(newShortName)) {
		    throw new TresosDBException( 1,"A child with this short name already exists");
		}
	    // Keys of a LinkedHashMap cannot change in place, so the map is rebuilt to keep the
	    // original order; the child's own short name and the database are not touched here.
	    LinkedHashMap<String,IOsTaskProxy> newOsTaskProxys = new LinkedHashMap<String,IOsTaskProxy>(m_osTaskProxys.size());
	    for (IOsTaskProxy child:m_osTaskProxys.values()) {
	    	String shortname = (child==osTaskProxy) ? newShortName : child.getShortName();
	    	newOsTaskProxys.put(shortname, child);
	    }
		m_osTaskProxys = newOsTaskProxys;
	    clearShortNameCache();
	}
	
	protected void unsetAllOsTaskProxy() throws TresosDBException {
	    dbLoadOsTaskProxy(false);
	    if (m_osTaskProxys == null) {
		return;
	    }
	    // Iterates a copy so the loop is unaffected if the calls below change the map.
	    for (IOsTaskProxy osTaskProxy : new ArrayList<IOsTaskProxy>(
	    	m_osTaskProxys.values())) {
		osTaskProxy.setARPackage(null);
	    	dbUnsetOsTaskProxy(osTaskProxy);
	    }
	    m_osTaskProxys.clear();
	    clearShortNameCache();
	}

	@Override
	public java.util.Map<String, ? extends IOsTaskProxy> getOsTaskProxys() throws TresosDBException {
	    dbLoadOsTaskProxy(false);
	    return Collections.unmodifiableMap(m_osTaskProxys);
	}

	@Override
	public boolean isOsTaskProxyOptional() {
	    return true;
	}

	private void dbSetOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException {
	    dbSetOsTaskProxy(osTaskProxy, 3);
	}

	private java.util.HashSet<IOsTaskProxy> m_dbIsSetOsTaskProxys = new java.util.HashSet<IOsTaskProxy>(4);

	private void dbSetOsTaskProxy(IOsTaskProxy osTaskProxy, int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		    if (!((IPersistentEntity) osTaskProxy).dbIsPersistent()) {
			((IPersistentEntity) osTaskProxy).dbSave(m_tresosDB, ref);
		    } else if (ref == 2) {
			((IPersistentEntity) osTaskProxy).dbSave(m_tresosDB, ref);
		    }
		    if (!m_dbIsSetOsTaskProxys.contains(osTaskProxy)) {
			long _osTaskProxy_ = osTaskProxy.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetOsTaskProxy");
			try {
			    if (query == null) {
				query = accessor.createPreparedStatement("ARPackage_dbSetOsTaskProxy", accessor.createUpdateRow(
					"SYS2_OsTaskProxy", "ID", null, new String[] { "ARPackage_OsTaskProxy_ID", }));
			    }
			    query.setLong(1, m_dbId);
			    query.setLong(2, _osTaskProxy_);

			    dbExecuteUpdate(query);

			    m_dbIsSetOsTaskProxys.add(osTaskProxy);
			} catch (SQLException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		    }
		}
	    }
	}

	private void dbUnsetOsTaskProxy(IOsTaskProxy osTaskProxy) {
	    if (dbIsPersistent() && ((IPersistentEntity) osTaskProxy).dbIsPersistent() && m_dbIsSetOsTaskProxys.contains(osTaskProxy)) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		    long _osTaskProxy_ = osTaskProxy.dbGetId();

		    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetOsTaskProxy");
		    try {
			if (query == null) {
			    query = accessor.createPreparedStatement("ARPackage_dbSetOsTaskProxy", accessor.createUpdateRow(
				    "SYS2_OsTaskProxy", "ID", null, new String[] { "ARPackage_OsTaskProxy_ID", }));
			}
			// Type 4 is java.sql.Types.INTEGER; the shared update statement clears the owner
			// column.
			query.setNull(1, 4);
			query.setLong(2, _osTaskProxy_);

			dbExecuteUpdate(query);
		    } catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    } catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    }
		}
	    }
	    // Dropped from the set even if the update failed, so a later set writes the column again.
	    m_dbIsSetOsTaskProxys.remove(osTaskProxy);
	}

}
