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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;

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
    
    /*
     * cpSoftwareClusterResourcePools
     */
    private LinkedHashMap<String, ICpSoftwareClusterResourcePool> m_cpSoftwareClusterResourcePools = null;
    
    private void checkAddCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) throws TresosDBException {
        // A null child passes the checks silently.
        if (cpSoftwareClusterResourcePool == null) return;
        IClassEntity parent = ((IClassEntity)cpSoftwareClusterResourcePool).modelGetParent();
        // A child that is in a database but has no parent counts as a root entity and cannot be
        // adopted.
        if (cpSoftwareClusterResourcePool.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // The cross-database check applies only when both sides belong to a database; entities
        // with no database pass.
        if (dbGetTresosDB() != null && cpSoftwareClusterResourcePool.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareClusterResourcePool.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (cpSoftwareClusterResourcePool instanceof IIdentifiableClassEntity) { // in order to allow descr. elems as children we have check this
            checkAddNewShortNameChild((IIdentifiableClassEntity)cpSoftwareClusterResourcePool);
        }
    }
    
    @Override
    public void removeCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) throws TresosDBException {
        Assert.assertNotNull("cpSoftwareClusterResourcePool", cpSoftwareClusterResourcePool);
        Assert.assertNotEmpty("cpSoftwareClusterResourcePool.getShortName()", cpSoftwareClusterResourcePool.getShortName());
        // Removal matches by short name, so the map must be loaded before the lookup.
        dbLoadCpSoftwareClusterResourcePool(false); // make sure the children are loaded
        if (m_cpSoftwareClusterResourcePools.containsKey(cpSoftwareClusterResourcePool.getShortName())) {
            m_cpSoftwareClusterResourcePools.remove(cpSoftwareClusterResourcePool.getShortName());
            cpSoftwareClusterResourcePool.setARPackage(null);
            dbUnsetCpSoftwareClusterResourcePool(cpSoftwareClusterResourcePool);
            clearShortNameCache();
        }
    }
    
    /** 
     * Removes a child from the list without resetting the child's ARPackage.
     */
    public void nonRecursiveRemoveCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) throws TresosDBException {
        Assert.assertNotNull("cpSoftwareClusterResourcePool", cpSoftwareClusterResourcePool);
        Assert.assertNotEmpty("cpSoftwareClusterResourcePool.getShortName()", cpSoftwareClusterResourcePool.getShortName());
        dbLoadCpSoftwareClusterResourcePool(false); // make sure the children are loaded
        if (m_cpSoftwareClusterResourcePools.containsKey(cpSoftwareClusterResourcePool.getShortName())) {
            m_cpSoftwareClusterResourcePools.remove(cpSoftwareClusterResourcePool.getShortName());
            dbUnsetCpSoftwareClusterResourcePool(cpSoftwareClusterResourcePool);
            clearShortNameCache();
        }
    }
    
    @Deprecated
    @Internal
    public void renameCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool, String newShortName) throws TresosDBException {
        Assert.assertNotNull("cpSoftwareClusterResourcePool", cpSoftwareClusterResourcePool);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadCpSoftwareClusterResourcePool(false); // make sure the children are loaded
        // The child must be the exact instance stored under its current short name, not just an
        // equal name.
        if (m_cpSoftwareClusterResourcePools.get(cpSoftwareClusterResourcePool.getShortName()) != cpSoftwareClusterResourcePool) {
            throw new TresosDBException(7, "unknown child");
        }
        // Renaming to the current short name also ends here, because that key is present.
        if (m_cpSoftwareClusterResourcePools.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // Rebuilding the map swaps the key in place and keeps the LinkedHashMap iteration order. A
        // remove and put would move the child to the end. Only the map key changes here; the child
        // object is not touched.
        LinkedHashMap<String, ICpSoftwareClusterResourcePool> newCpSoftwareClusterResourcePools = new LinkedHashMap<String, ICpSoftwareClusterResourcePool>(m_cpSoftwareClusterResourcePools.size());
        for (ICpSoftwareClusterResourcePool child : m_cpSoftwareClusterResourcePools.values()) {
            String shortname = child == cpSoftwareClusterResourcePool ? newShortName : child.getShortName();
            newCpSoftwareClusterResourcePools.put(shortname, child);
        }
        m_cpSoftwareClusterResourcePools = newCpSoftwareClusterResourcePools;
        clearShortNameCache();
    }
    
    protected void unsetAllCpSoftwareClusterResourcePool() throws TresosDBException {
        dbLoadCpSoftwareClusterResourcePool(false);
        if (m_cpSoftwareClusterResourcePools == null) return;
        // Iterating a snapshot keeps the loop stable if resetting a child's ARPackage changes this
        // map.
        for (ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool : new ArrayList<ICpSoftwareClusterResourcePool>(m_cpSoftwareClusterResourcePools.values())) {
            cpSoftwareClusterResourcePool.setARPackage(null);
            dbUnsetCpSoftwareClusterResourcePool(cpSoftwareClusterResourcePool);
        }
        m_cpSoftwareClusterResourcePools.clear();
        clearShortNameCache();
    }
    
    @Override
    public java.util.Map<String, ? extends ICpSoftwareClusterResourcePool> getCpSoftwareClusterResourcePools() throws TresosDBException {
        dbLoadCpSoftwareClusterResourcePool(false);
        // A read-only view of the live map, not a copy; later adds and removes show through it.
        return Collections.unmodifiableMap(m_cpSoftwareClusterResourcePools);
    }
    
    @Override
    public boolean isCpSoftwareClusterResourcePoolOptional() {
        // Pools are always optional for a package.
        return true;
    }
    
    private void dbSetCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) throws TresosDBException {
        // Plain set uses ref 3, which saves the child only if it is not yet persistent.
        dbSetCpSoftwareClusterResourcePool(cpSoftwareClusterResourcePool, 3);
    }
    private HashSet<ICpSoftwareClusterResourcePool> m_dbIsSetCpSoftwareClusterResourcePools = new HashSet<ICpSoftwareClusterResourcePool>(4);
    private void dbSetCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool, int ref) throws TresosDBException {
        // A non-persistent package writes nothing and does not save the child either.
        if (!dbIsPersistent()) return; // ignore not dbpersistent classes
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            if (!cpSoftwareClusterResourcePool.dbIsPersistent()) {
                ((IPersistentEntity)cpSoftwareClusterResourcePool).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
                ((IPersistentEntity)cpSoftwareClusterResourcePool).dbSave(m_tresosDB, ref);
            }
            // The set records which children already have this package's id written to their row.
            // A repeated save skips the update. The child itself is still saved first so that
            // dbGetId returns a real id.
            if (m_dbIsSetCpSoftwareClusterResourcePools.contains(cpSoftwareClusterResourcePool)) return;
            long otherId = cpSoftwareClusterResourcePool.dbGetId();
            PreparedStatement ps1 = accessor.getPreparedStatement("ARPackage_dbSetCpSoftwareClusterResourcePool");
            try {
                if (ps1 == null) ps1 = accessor.createPreparedStatement("ARPackage_dbSetCpSoftwareClusterResourcePool"
                    , accessor.createUpdateRow(
                        "SYS2_CpSoftwareClusterResourcePool", // table
                        "ID", // key column
                        null,
                        new String[]{"ARPackage_CpSoftwareClusterResourcePool_ID"}) // value columns
                );
                // Parameter 1 is the parent reference column and parameter 2 is the child's ID
                // key. The unset path reuses the same statement and puts NULL into parameter 1.
                ps1.setLong(1, m_dbId);
                ps1.setLong(2, otherId);
                dbExecuteUpdate(ps1);
                // A child is marked as set only after the update succeeded. After a queued
                // failure, the next save tries again.
                m_dbIsSetCpSoftwareClusterResourcePools.add(cpSoftwareClusterResourcePool);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    private void dbUnsetCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool) {
        if (dbIsPersistent()) {
            if (cpSoftwareClusterResourcePool.dbIsPersistent()) {
                // The NULL update runs only if this package wrote the reference. Children that
                // were never linked in the database cause no statement.
                if (m_dbIsSetCpSoftwareClusterResourcePools.contains(cpSoftwareClusterResourcePool)) {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized(accessor) {
                        long otherId = cpSoftwareClusterResourcePool.dbGetId();
                        PreparedStatement ps1 = accessor.getPreparedStatement("ARPackage_dbSetCpSoftwareClusterResourcePool");
                        try {
                            if (ps1 == null) ps1 = accessor.createPreparedStatement("ARPackage_dbSetCpSoftwareClusterResourcePool"
                                ,accessor.createUpdateRow(
                                    "SYS2_CpSoftwareClusterResourcePool", // table
                                    "ID", // key column
                                    null,
                                    new String[]{"ARPackage_CpSoftwareClusterResourcePool_ID"}) // value columns
                            );
                            ps1.setNull(1, Types.INTEGER);
                            ps1.setLong(2, otherId);
                            dbExecuteUpdate(ps1);
                        } catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
        // The child is dropped from the tracking set even when nothing was written, so a later set
        // writes the reference again.
        m_dbIsSetCpSoftwareClusterResourcePools.remove(cpSoftwareClusterResourcePool);
    }
    
    protected void dbLoadCpSoftwareClusterResourcePool(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // The loaded flag is kept per entity type in the shared cache, not per package.
                // One class-wide query fills the pool maps of every cached package. A
                // non-recursive call then only needs a non-null map. A recursive call drops this
                // package's map and runs the query again.
                if (cache.isLoaded(dbGetType(), 91)) {
                    if (recurse == false) {
                        if (m_cpSoftwareClusterResourcePools == null) m_cpSoftwareClusterResourcePools = new LinkedHashMap<String, ICpSoftwareClusterResourcePool>();
                        return; // already loaded
                    } else {
                        m_cpSoftwareClusterResourcePools = null; // force reload
                    }
                }
                List<String> dbLoadAttributesCpSoftwareClusterResourcePool = Arrays.asList(new String[]{"category","uuid","shortName"});
                PreparedStatement ps1 = accessor.getPreparedStatement("ARPackage_dbLoadCpSoftwareClusterResourcePool");
                try {
                    if (ps1 == null) ps1 = accessor.createPreparedStatement("ARPackage_dbLoadCpSoftwareClusterResourcePool"
                        ,accessor.createSelectRow(
                                "SYS2_CpSoftwareClusterResourcePool", // table
                                "ID", // key column
                                null,
                                "ARPackage_CpSoftwareClusterResourcePool_ID", // result column name
                                dbLoadAttributesCpSoftwareClusterResourcePool.toArray(new String[dbLoadAttributesCpSoftwareClusterResourcePool.size()])) // attributes
                    );
                    List<Pair<Long, ICpSoftwareClusterResourcePool>> referencedIds = new ArrayList<Pair<Long,ICpSoftwareClusterResourcePool>>();
                    // Every pool row comes back with the id of the package that owns it. Rows for
                    // other packages are added to those packages' maps too, which is why a single
                    // query per type is enough.
                    CpSoftwareClusterResourcePool.dbClassLoadIdentifiableCpSoftwareClusterResourcePool(m_tresosDB, ps1, dbLoadAttributesCpSoftwareClusterResourcePool, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, ICpSoftwareClusterResourcePool> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_cpSoftwareClusterResourcePools == null) m_cpSoftwareClusterResourcePools = new LinkedHashMap<String, ICpSoftwareClusterResourcePool>();
                            m_cpSoftwareClusterResourcePools.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCpSoftwareClusterResourcePools.add(entry.getLast());
                        } else {
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // If an owner is not cached, all packages are class-loaded, but at
                            // most once per call thanks to the flag. The lookup is then retried
                            // once.
                            if (other == null && !isDbClassLoadARPackage) {
                                dbClassLoadARPackage(m_tresosDB, false); // load all ARPackages
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            // Rows whose owner id still resolves to no ARPackage are dropped
                            // without error.
                            if (other instanceof ARPackage == false) continue;
                            if (((ARPackage)other).m_cpSoftwareClusterResourcePools == null) ((ARPackage)other).m_cpSoftwareClusterResourcePools = new LinkedHashMap<String, ICpSoftwareClusterResourcePool>();
                            ((ARPackage)other).m_cpSoftwareClusterResourcePools.put(entry.getLast().getShortName(), entry.getLast());
                            ((ARPackage)other).m_dbIsSetCpSoftwareClusterResourcePools.add(entry.getLast());
                        }
                    }
                    // Setting the flag only after all rows are distributed keeps other packages
                    // from skipping the load while their maps are still incomplete.
                    cache.setLoaded(dbGetType(), 91);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // Load failures are queued on the database rather than thrown, so the caller
                    // goes on with whatever was loaded.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This runs even for non-persistent packages and after a failed load. Callers dereference
        // the map right after calling this method, so it must never be left null.
        synchronized(this) {
            if (m_cpSoftwareClusterResourcePools == null) m_cpSoftwareClusterResourcePools = new LinkedHashMap<String, ICpSoftwareClusterResourcePool>();
        }
    }
    
    protected void dbSaveCpSoftwareClusterResourcePool(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // With the map never loaded there is nothing to write; an empty map is created
            // instead.
            if (m_cpSoftwareClusterResourcePools != null) {
                for(ICpSoftwareClusterResourcePool o : m_cpSoftwareClusterResourcePools.values()) {
                    dbSetCpSoftwareClusterResourcePool(o, ref);
                }
            } else {
                m_cpSoftwareClusterResourcePools = new LinkedHashMap<String, ICpSoftwareClusterResourcePool>();
            }
        }
    }
    
    /*
     * cpSoftwareClusters
     */
    protected void setCpSoftwareClusters_(java.util.Map<String, ICpSoftwareCluster> cpSoftwareClusters) {
        // Every current cluster is removed first, so the new map replaces the old content rather
        // than merging with it.
        Map<String, ? extends ICpSoftwareCluster> entities  = this.getCpSoftwareClusters();
        if(entities != null) {
            for (ICpSoftwareCluster entity : entities.values()) this.removeCpSoftwareCluster(entity);
        }
        // A null argument clears all clusters and adds nothing.
        if (cpSoftwareClusters == null) { return; }
        // add the new elements
        for (ICpSoftwareCluster entity : cpSoftwareClusters.values()) this.addCpSoftwareCluster(entity);
    }
    protected java.util.LinkedHashMap<String, CpSoftwareCluster> getCpSoftwareClusters_() {
        dbLoadCpSoftwareCluster(false);
        Object result = m_cpSoftwareClusters;
        return (java.util.LinkedHashMap<String, CpSoftwareCluster>) result;
    }
    
    private java.util.LinkedHashMap<String, ICpSoftwareCluster> m_cpSoftwareClusters = null;
    @Override
    public void addCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
        Assert.assertNotNull("cpSoftwareCluster", cpSoftwareCluster);
        Assert.assertNotEmpty("cpSoftwareCluster.getShortName()", cpSoftwareCluster.getShortName());
        this.dbLoadCpSoftwareCluster(false);
        // Adding the same instance again is a no-op. A different instance with the same short name
        // is rejected, and the message names the path of the one already present.
        if (m_cpSoftwareClusters.containsKey(cpSoftwareCluster.getShortName())) {
            if (m_cpSoftwareClusters.get(cpSoftwareCluster.getShortName()) == cpSoftwareCluster) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_cpSoftwareClusters.get(cpSoftwareCluster.getShortName());
            throw new TresosDBException(1, "A child with the short name "+cpSoftwareCluster.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
        }
        // After the checks, this method hands the link to the child's nonRecursiveSetARPackage and
        // does not put the child into the map itself.
        this.checkAddCpSoftwareCluster(cpSoftwareCluster); // performs additional checks (e.g. valid parent)
        ((CpSoftwareCluster)cpSoftwareCluster).nonRecursiveSetARPackage(this);
    }
    
    /** 
     * Adds a child to the list without setting the child's ARPackage.
     */
    public void nonRecursiveAddCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
        // Skips the null, short name and duplicate checks and overwrites any entry with the same
        // short name. Callers must have done those checks before.
        this.dbLoadCpSoftwareCluster(false);
        m_cpSoftwareClusters.put(cpSoftwareCluster.getShortName(), cpSoftwareCluster);
        // The database reference is written right away with the default ref 3.
        this.dbSetCpSoftwareCluster(cpSoftwareCluster);
        this.clearShortNameCache();
    }
    
    private void checkAddCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
        if (cpSoftwareCluster == null) return;
        IClassEntity parent = ((IClassEntity)cpSoftwareCluster).modelGetParent();
        if (cpSoftwareCluster.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && cpSoftwareCluster.dbGetTresosDB() != null && dbGetTresosDB() != cpSoftwareCluster.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (cpSoftwareCluster instanceof IIdentifiableClassEntity) { // in order to allow descr. elems as children we have check this
            checkAddNewShortNameChild((IIdentifiableClassEntity)cpSoftwareCluster);
        }
    }
    
    @Override
    public void removeCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
        Assert.assertNotNull("cpSoftwareCluster", cpSoftwareCluster);
        Assert.assertNotEmpty("cpSoftwareCluster.getShortName()", cpSoftwareCluster.getShortName());
        dbLoadCpSoftwareCluster(false); // make sure the children are loaded
        if (m_cpSoftwareClusters.containsKey(cpSoftwareCluster.getShortName())) {
            m_cpSoftwareClusters.remove(cpSoftwareCluster.getShortName());
            cpSoftwareCluster.setARPackage(null);
            dbUnsetCpSoftwareCluster(cpSoftwareCluster);
            clearShortNameCache();
        }
    }
    
    /** 
     * Removes a child from the list without resetting the child's ARPackage.
     */
    public void nonRecursiveRemoveCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
        // Unlike removeCpSoftwareCluster, the child keeps its ARPackage. Only the map entry, the
        // database reference and the short name cache are cleared.
        Assert.assertNotNull("cpSoftwareCluster", cpSoftwareCluster);
        Assert.assertNotEmpty("cpSoftwareCluster.getShortName()", cpSoftwareCluster.getShortName());
        dbLoadCpSoftwareCluster(false); // make sure the children are loaded
        if (m_cpSoftwareClusters.containsKey(cpSoftwareCluster.getShortName())) {
            m_cpSoftwareClusters.remove(cpSoftwareCluster.getShortName());
            dbUnsetCpSoftwareCluster(cpSoftwareCluster);
            clearShortNameCache();
        }
    }
    
    @Deprecated
    @Internal
    public void renameCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster, String newShortName) throws TresosDBException {
        Assert.assertNotNull("cpSoftwareCluster", cpSoftwareCluster);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadCpSoftwareCluster(false); // make sure the children are loaded
        // As for pools, the child must be the stored instance. The rebuild below keeps map order
        // and changes only the key.
        if (m_cpSoftwareClusters.get(cpSoftwareCluster.getShortName()) != cpSoftwareCluster) {
            throw new TresosDBException(7, "unknown child");
        }
        // Renaming to the current short name is rejected here as a duplicate.
        if (m_cpSoftwareClusters.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        LinkedHashMap<String, ICpSoftwareCluster> newCpSoftwareClusters = new LinkedHashMap<String, ICpSoftwareCluster>(m_cpSoftwareClusters.size());
        for (ICpSoftwareCluster child : m_cpSoftwareClusters.values()) {
            String shortname = child == cpSoftwareCluster ? newShortName : child.getShortName();
            newCpSoftwareClusters.put(shortname, child);
        }
        m_cpSoftwareClusters = newCpSoftwareClusters;
        clearShortNameCache();
    }
    
    protected void unsetAllCpSoftwareCluster() throws TresosDBException {
        dbLoadCpSoftwareCluster(false);
        if (m_cpSoftwareClusters == null) return;
        // Iterating a snapshot keeps the loop stable if resetting a child's ARPackage changes this
        // map.
        for (ICpSoftwareCluster cpSoftwareCluster : new ArrayList<ICpSoftwareCluster>(m_cpSoftwareClusters.values())) {
            cpSoftwareCluster.setARPackage(null);
            dbUnsetCpSoftwareCluster(cpSoftwareCluster);
        }
        m_cpSoftwareClusters.clear();
        clearShortNameCache();
    }
    
    @Override
    public java.util.Map<String, ? extends ICpSoftwareCluster> getCpSoftwareClusters() throws TresosDBException {
        dbLoadCpSoftwareCluster(false);
        // A read-only view of the live map; callers that iterate it while removing children are
        // iterating the map being changed.
        return Collections.unmodifiableMap(m_cpSoftwareClusters);
    }
    
    @Override
    public boolean isCpSoftwareClusterOptional() {
        // Clusters are always optional for a package.
        return true;
    }
    
    private void dbSetCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException {
        // ref 3 saves the child only if it is not yet persistent.
        dbSetCpSoftwareCluster(cpSoftwareCluster, 3);
    }
}
