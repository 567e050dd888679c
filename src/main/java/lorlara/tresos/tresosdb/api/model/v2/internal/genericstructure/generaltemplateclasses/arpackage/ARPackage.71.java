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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.CpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.E2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;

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

public class ARPackage extends AbstractIdentifiable
                       implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    /**
     * List of CpSoftwareClusterBinaryManifestDescriptor Entities
     */
    private LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor> m_cpSoftwareClusterBinaryManifestDescriptors = null;

    /**
     * List of E2EProfileCompatibilityProps Entities
     */
    private LinkedHashMap<String, IE2EProfileCompatibilityProps> m_e2EProfileCompatibilityPropss = null;

    // next are for db caching
    private HashSet<ICpSoftwareClusterBinaryManifestDescriptor> m_dbIsSetCpSoftwareClusterBinaryManifestDescriptors = new HashSet<ICpSoftwareClusterBinaryManifestDescriptor>(4);
    /**
     * The row is written only if both sides are persistent and the link was recorded as written.
     * Otherwise only the in-memory record is dropped.
     */
    private void dbUnsetCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) {
        // unset database connection
        if(dbIsPersistent() && cpSoftwareClusterBinaryManifestDescriptor.dbIsPersistent() && m_dbIsSetCpSoftwareClusterBinaryManifestDescriptors.contains(cpSoftwareClusterBinaryManifestDescriptor))
        {
           DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
           // synchronize on database connection
           synchronized (dbAccessor) {
              long id = cpSoftwareClusterBinaryManifestDescriptor.dbGetId();
              // unset id in database row itself
              PreparedStatement psUnset = dbAccessor.getPreparedStatement("ARPackage_dbSetCpSoftwareClusterBinaryManifestDescriptor");
              try {
                 if (psUnset == null) {
                    psUnset = dbAccessor.createPreparedStatement("ARPackage_dbSetCpSoftwareClusterBinaryManifestDescriptor", // statement identifier
                            dbAccessor.createUpdateRow("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null, new String[]{"ARPackage_CpSoftwareClusterBinaryManifestDescriptor_ID"}));
                 }
                 // The same statement as the setter is reused. Parameter 1 is the owner column,
                 // set to SQL NULL, and parameter 2 is the child's row ID.
                 psUnset.setNull(1, Types.INTEGER);
                 psUnset.setLong(2, id);  // ID
                 dbExecuteUpdate(psUnset);
              } catch (SQLException e) {
                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              } catch (TresosDBException e) {
                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
           }
        }
        // The link is forgotten in every case, so a later set writes the owner id again.
        m_dbIsSetCpSoftwareClusterBinaryManifestDescriptors.remove(cpSoftwareClusterBinaryManifestDescriptor);
    }
    protected void dbLoadCpSoftwareClusterBinaryManifestDescriptor(boolean recurse) {
    if(dbIsPersistent())
    {
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();
        // synchronize on database connection
        synchronized (dbAccessor) {
            // The loaded flag is kept per type in the shared cache, not per instance. One select
            // fills the children of every ARPackage, so a non-recursive call on any instance can
            // skip the query and treat a missing map as an empty one.
            if (entityCache.isLoaded(dbGetType(), 93)) {
                // it is already loaded in intermediate instance, check recurse
                if(!recurse)
                {
                    // escalate up, assume all are loaded
                    if (m_cpSoftwareClusterBinaryManifestDescriptors == null) {
                        m_cpSoftwareClusterBinaryManifestDescriptors = new LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor>();
                    }
                    return;
                }
                // re-load below
                m_cpSoftwareClusterBinaryManifestDescriptors = null;
            }
            // The order of these names must match the columns of the select built below and the
            // attrs passed to the class loader.
            List<String> attrs = Arrays.asList("category", "uuid", "shortName", "softwareClusterId");
            PreparedStatement ps = dbAccessor.getPreparedStatement("ARPackage_dbLoadCpSoftwareClusterBinaryManifestDescriptor");
            try
            {
                if (ps == null) {
                    ps = dbAccessor.createPreparedStatement("ARPackage_dbLoadCpSoftwareClusterBinaryManifestDescriptor", // statement identifier
                        dbAccessor.createSelectRow("SYS2_CpSoftwareClusterBinaryManifestDescriptor", "ID", null, "ARPackage_CpSoftwareClusterBinaryManifestDescriptor_ID", attrs.toArray(new String[attrs.size()])));
                }
                // intermediate storage with carried id and instance
                List<Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>> ids = new ArrayList<Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor>>();
                CpSoftwareClusterBinaryManifestDescriptor.dbClassLoadIdentifiableCpSoftwareClusterBinaryManifestDescriptor(m_tresosDB, ps, attrs, recurse, ids);
                boolean foreignLoaded = false;
                for (Pair<Long, ICpSoftwareClusterBinaryManifestDescriptor> pair : ids) {
                    long id = pair.getFirst();
                    // The select returns rows for all owners. Only rows whose owner id equals this
                    // package's id go into this map. The others go to the owning ARPackage.
                    if (id == m_dbId) {
                        if (m_cpSoftwareClusterBinaryManifestDescriptors == null) {
                            m_cpSoftwareClusterBinaryManifestDescriptors = new LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor>();
                        }
                        // Children are keyed by short name. A second row with the same short name
                        // replaces the value but keeps the first key's position, while both
                        // instances stay in the set of written links.
                        m_cpSoftwareClusterBinaryManifestDescriptors.put(pair.getLast().getShortName(), pair.getLast());
                        m_dbIsSetCpSoftwareClusterBinaryManifestDescriptors.add(pair.getLast());
                    } else {
                        // it is a foreign ARPackage
                        IARPackage fe = (IARPackage) entityCache.getEntity(dbGetType(), id);
                        // The class-wide load runs at most once per call, however many owners are
                        // still missing from the cache. After it, every owner is assumed to be
                        // cached.
                        if (fe == null && !foreignLoaded) {
                            // if it has not been loaded: do it now
                            dbClassLoadARPackage(m_tresosDB, false);
                            // assumption is made that all foreign in-memory instances become fully loaded
                            foreignLoaded = true;
                            fe = (IARPackage) entityCache.getEntity(dbGetType(), id);
                        }
                        // This also filters out null. A row whose owner is still not cached after
                        // the load is skipped and stays unassigned.
                        if (fe instanceof ARPackage) {
                            ARPackage foreign = (ARPackage)fe;
                            if (foreign.m_cpSoftwareClusterBinaryManifestDescriptors == null) {
                                foreign.m_cpSoftwareClusterBinaryManifestDescriptors = new LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor>();
                            }
                            foreign.m_cpSoftwareClusterBinaryManifestDescriptors.put(pair.getLast().getShortName(), pair.getLast());
                            foreign.m_dbIsSetCpSoftwareClusterBinaryManifestDescriptors.add(pair.getLast());
                        }
                    }
                }
                // The flag is set only after all rows are handed out, and never when loading
                // throws. A failed load is therefore retried on the next call.
                entityCache.setLoaded(dbGetType(), 93);
                // The short names of the children may have changed, so the cached short-name
                // lookups are cleared.
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
   }
   // This runs even when the package is not persistent or the load failed, so callers after a load
   // never see a null map.
   synchronized (this) {
     if (m_cpSoftwareClusterBinaryManifestDescriptors == null) {
         m_cpSoftwareClusterBinaryManifestDescriptors = new LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor>();
     }
   }
  }

    /**
     * Non-persistent packages write nothing. A list that was never loaded is replaced by an empty
     * map and not read from the database.
     */
    protected void dbSaveCpSoftwareClusterBinaryManifestDescriptor(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_cpSoftwareClusterBinaryManifestDescriptors != null){
            for(ICpSoftwareClusterBinaryManifestDescriptor i : m_cpSoftwareClusterBinaryManifestDescriptors.values()) {
                // The ref value is passed through unchanged to each child's save.
                dbSetCpSoftwareClusterBinaryManifestDescriptor(i, ref);
            }
        } else {
            m_cpSoftwareClusterBinaryManifestDescriptors = new LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor>();
        }

    }

    /**
     * Replaces all E2EProfileCompatibilityProps children with the given ones.
     */
    protected void setE2EProfileCompatibilityPropss_(Map<String, IE2EProfileCompatibilityProps> e2EProfileCompatibilityPropss) {
        Map<String, ? extends IE2EProfileCompatibilityProps> iterate = getE2EProfileCompatibilityPropss();
        if (iterate != null) {
            for (IE2EProfileCompatibilityProps remove : iterate.values()) {
                removeE2EProfileCompatibilityProps(remove);
            }
        }
        // A null argument only removes the current children, leaving the package empty.
        if (e2EProfileCompatibilityPropss != null) {
            for (IE2EProfileCompatibilityProps add : e2EProfileCompatibilityPropss.values()) {
                addE2EProfileCompatibilityProps(add);
            }
        }
    }


    /**
     * Protected accessor method for subclass access.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, E2EProfileCompatibilityProps> getE2EProfileCompatibilityPropss_() {
        dbLoadE2EProfileCompatibilityProps(false);
        Object result = m_e2EProfileCompatibilityPropss;
        // This returns the live map, not a copy, typed as the concrete class without checking its
        // entries.
        return (LinkedHashMap<String, E2EProfileCompatibilityProps>) result;
    }


    ///////////////// Interface Access Section /////////////////


    /**
     * @see IARPackage#addE2EProfileCompatibilityProps
     */
    @Override
    public void addE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps) throws TresosDBException {
        Assert.assertNotNull("e2EProfileCompatibilityProps", e2EProfileCompatibilityProps);
        Assert.assertNotEmpty("e2EProfileCompatibilityProps.getShortName()", e2EProfileCompatibilityProps.getShortName());
        dbLoadE2EProfileCompatibilityProps(false);
        // Adding the instance already stored under its short name does nothing. A different
        // instance with the same short name fails with code 1.
        if (m_e2EProfileCompatibilityPropss.containsKey(e2EProfileCompatibilityProps.getShortName())) {
            if (m_e2EProfileCompatibilityPropss.get(e2EProfileCompatibilityProps.getShortName()) == e2EProfileCompatibilityProps) {
                return;
            }
            IIdentifiableClassEntity e = (IIdentifiableClassEntity) m_e2EProfileCompatibilityPropss.get(e2EProfileCompatibilityProps.getShortName());
            throw new TresosDBException(1, "A child with the short name " +
                e2EProfileCompatibilityProps.getShortName() + " already exists in " + e.modelGetAsPath());
        }
        // Checks run before the bidirectional link is set, so a rejected child is left untouched.
        this.checkAddE2EProfileCompatibilityProps(e2EProfileCompatibilityProps);
        // add by setting bidirectional reference
        ((E2EProfileCompatibilityProps) e2EProfileCompatibilityProps).nonRecursiveSetARPackage(this);
    }


    /**
     * @see IARPackage#addE2EProfileCompatibilityProps
     */
    public void nonRecursiveAddE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps) throws TresosDBException {
        // There are no checks here. An existing child with the same short name is replaced in the
        // map.
        dbLoadE2EProfileCompatibilityProps(false);
        m_e2EProfileCompatibilityPropss.put(e2EProfileCompatibilityProps.getShortName(), e2EProfileCompatibilityProps);
        dbSetE2EProfileCompatibilityProps(e2EProfileCompatibilityProps);
        clearShortNameCache();
    }

    private void checkAddE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps) throws TresosDBException {
        if (e2EProfileCompatibilityProps == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) e2EProfileCompatibilityProps).modelGetParent();
        // A child attached to a TresosDB but without a parent counts as a root and cannot be
        // added.
        if (e2EProfileCompatibilityProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // This is rejected only when both sides belong to a TresosDB and they differ. A detached
        // entity on either side passes.
        if (dbGetTresosDB() != null && e2EProfileCompatibilityProps.dbGetTresosDB() != null && dbGetTresosDB() != e2EProfileCompatibilityProps.dbGetTresosDB()) {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (e2EProfileCompatibilityProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)e2EProfileCompatibilityProps);
        }
    }


    /**
     * @see IARPackage#removeE2EProfileCompatibilityProps
     */
    @Override
    public void removeE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps) throws TresosDBException {
        Assert.assertNotNull("e2EProfileCompatibilityProps", e2EProfileCompatibilityProps);
        Assert.assertNotEmpty("e2EProfileCompatibilityProps.getShortName()", e2EProfileCompatibilityProps.getShortName());
        dbLoadE2EProfileCompatibilityProps(false);
        // An unknown short name is a no-op.
        if (m_e2EProfileCompatibilityPropss.containsKey(e2EProfileCompatibilityProps.getShortName())) {
            m_e2EProfileCompatibilityPropss.remove(e2EProfileCompatibilityProps.getShortName());
            // The child's back-reference is cleared here. The non-recursive variant leaves it
            // alone.
            e2EProfileCompatibilityProps.setARPackage(null);
            dbUnsetE2EProfileCompatibilityProps(e2EProfileCompatibilityProps);
            clearShortNameCache();
        }
    }


    /**
     * @see IARPackage#removeE2EProfileCompatibilityProps
     */
    public void nonRecursiveRemoveE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps) throws TresosDBException {
        Assert.assertNotNull("e2EProfileCompatibilityProps", e2EProfileCompatibilityProps);
        Assert.assertNotEmpty("e2EProfileCompatibilityProps.getShortName()", e2EProfileCompatibilityProps.getShortName());
        dbLoadE2EProfileCompatibilityProps(false);
        if (m_e2EProfileCompatibilityPropss.containsKey(e2EProfileCompatibilityProps.getShortName())) {
            m_e2EProfileCompatibilityPropss.remove(e2EProfileCompatibilityProps.getShortName());
            dbUnsetE2EProfileCompatibilityProps(e2EProfileCompatibilityProps);
            clearShortNameCache();
        }
    }

    /* (non-Javadoc)
     * @see IARPackage#renameE2EProfileCompatibilityProps
     */
    @Deprecated
    @Internal
    public void renameE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps, String newShortName) throws TresosDBException {
        Assert.assertNotNull("e2EProfileCompatibilityProps", e2EProfileCompatibilityProps);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadE2EProfileCompatibilityProps(false);
        // This fails unless the child's current short name maps to this exact instance.
        if (m_e2EProfileCompatibilityPropss.get(e2EProfileCompatibilityProps.getShortName()) != e2EProfileCompatibilityProps) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_e2EProfileCompatibilityPropss.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // copy everything in order, keying the renamed child by its new short name
        LinkedHashMap<String, IE2EProfileCompatibilityProps> e2EProfileCompatibilityPropss = new LinkedHashMap<String, IE2EProfileCompatibilityProps>(m_e2EProfileCompatibilityPropss.size());
        for (IE2EProfileCompatibilityProps current : m_e2EProfileCompatibilityPropss.values()) {
            String shortname = (current == e2EProfileCompatibilityProps ? newShortName : current.getShortName());
            e2EProfileCompatibilityPropss.put(shortname, current);
        }
        // replace current list
        m_e2EProfileCompatibilityPropss = e2EProfileCompatibilityPropss;
        clearShortNameCache();
    }


    /**
     * Utility method used by subclasses for deep removal (and dereferencing).
     */
    protected void unsetAllE2EProfileCompatibilityProps() throws TresosDBException {
        dbLoadE2EProfileCompatibilityProps(false);
        if (m_e2EProfileCompatibilityPropss == null) {
            return;
        }
        // The loop iterates a snapshot, and the live map is cleared in one step afterwards.
        for (IE2EProfileCompatibilityProps remove : new ArrayList<IE2EProfileCompatibilityProps>(m_e2EProfileCompatibilityPropss.values())) {
            remove.setARPackage(null);
            dbUnsetE2EProfileCompatibilityProps(remove);
        }
        m_e2EProfileCompatibilityPropss.clear();
        clearShortNameCache();
    }


    /**
     * @see IARPackage#getE2EProfileCompatibilityPropss
     */
    @Override
    public Map<String, ? extends IE2EProfileCompatibilityProps> getE2EProfileCompatibilityPropss() throws TresosDBException {
        dbLoadE2EProfileCompatibilityProps(false);
        // This is a read-only view of the live map, so later adds and removals show through it.
        return Collections.unmodifiableMap(m_e2EProfileCompatibilityPropss);
    }


    ///////////////// DB Access Section /////////////////


    @Override
    public boolean isE2EProfileCompatibilityPropsOptional() {
        return true;
    }


    private void dbSetE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps) throws TresosDBException {
        // The default ref is 3. Only ref 2 saves a child that is already persistent again.
        dbSetE2EProfileCompatibilityProps(e2EProfileCompatibilityProps, 3);
    }

    // next are for db caching
    private HashSet<IE2EProfileCompatibilityProps> m_dbIsSetE2EProfileCompatibilityPropss = new HashSet<IE2EProfileCompatibilityProps>(4);

    /**
     * Global method for saving the list element.
     */
    private void dbSetE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // database connection available
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            // synchronize on database connection
            synchronized (dbAccessor) {
                // write child first
                if (!e2EProfileCompatibilityProps.dbIsPersistent()) {
                    ((IPersistentEntity)e2EProfileCompatibilityProps).dbSave(m_tresosDB, ref);
                }
                // if child is persistent, save it again only for ref 2
                else if (ref == 2) {
                    ((IPersistentEntity)e2EProfileCompatibilityProps).dbSave(m_tresosDB, ref);
                }
                // write 'this' reference only if not yet located in cache
                if (!m_dbIsSetE2EProfileCompatibilityPropss.contains(e2EProfileCompatibilityProps))
                {
                    long id = e2EProfileCompatibilityProps.dbGetId();
                    // update id in row itself
                    PreparedStatement psUpdate = dbAccessor.getPreparedStatement("ARPackage_dbSetE2EProfileCompatibilityProps");
                    try {
                        if (psUpdate == null) {
                            psUpdate = dbAccessor.createPreparedStatement("ARPackage_dbSetE2EProfileCompatibilityProps", // statement identifier
                                    dbAccessor.createUpdateRow("SYS2_E2EProfileCompatibilityProps", "ID", null, new String[]{"ARPackage_E2EProfileCompatibilityProps_ID"}));
                        }
                        // Parameter 1 is the owner column and parameter 2 selects the child's row
                        // by ID.
                        psUpdate.setLong(1, m_dbId); // set owner id correct
                        psUpdate.setLong(2, id);  // ID
                        dbExecuteUpdate(psUpdate);
                        m_dbIsSetE2EProfileCompatibilityPropss.add(e2EProfileCompatibilityProps);
                    } catch (SQLException e) {
                        // SQL and database errors are queued on the TresosDB, not thrown, so the
                        // caller goes on.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }


    private void dbUnsetE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps) {
        // unset database connection
        if (dbIsPersistent() && e2EProfileCompatibilityProps.dbIsPersistent() && m_dbIsSetE2EProfileCompatibilityPropss.contains(e2EProfileCompatibilityProps)) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            // synchronize on database connection
            synchronized (dbAccessor) {
                long id = e2EProfileCompatibilityProps.dbGetId();
                // unset id in database row itself
                PreparedStatement psUnset = dbAccessor.getPreparedStatement("ARPackage_dbSetE2EProfileCompatibilityProps");
                try {
                    if (psUnset == null) {
                        psUnset = dbAccessor.createPreparedStatement("ARPackage_dbSetE2EProfileCompatibilityProps", // statement identifier
                                dbAccessor.createUpdateRow("SYS2_E2EProfileCompatibilityProps", "ID", null, new String[]{"ARPackage_E2EProfileCompatibilityProps_ID"}));
                    }
                    psUnset.setNull(1, Types.INTEGER);
                    psUnset.setLong(2, id);  // ID
                    dbExecuteUpdate(psUnset);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The record is removed even when no update ran, or when the update failed.
        m_dbIsSetE2EProfileCompatibilityPropss.remove(e2EProfileCompatibilityProps);
    }

}
