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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.CpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;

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
 * Persistent model element for an ARPackage. It holds software clusters and binary manifest
 * descriptors as child maps keyed by short name. The maps are loaded lazily from the database, and
 * the link from each child row back to this package is written through shared prepared statements.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {

    /**
     * Null means not yet loaded. The dbLoad methods replace null with a map in insertion order,
     * keyed by short name.
     */
    private LinkedHashMap<String, ICpSoftwareCluster> m_cpSoftwareClusters = null;

    private LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor> m_cpSoftwareClusterBinaryManifestDescriptors = null;

    /**
     * Tracks the clusters whose database row already links to this package. Initial capacity is 4.
     */
    private HashSet<ICpSoftwareCluster> m_dbIsSetCpSoftwareClusters = new HashSet<ICpSoftwareCluster>(4);

    private void dbSetCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // add reference to object
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // This statement name is shared with dbUnsetCpSoftwareCluster, and both build the same
            // UPDATE row. Parameter 1 is the package link column and parameter 2 is the child ID.
            String statementName = "ARPackage_dbSetCpSoftwareCluster";
            synchronized (accessor) {
                // A child that is not yet persistent is saved first so that it has an ID for the
                // link row. Only ref 2 forces a save of a child that is already persistent; any
                // other ref leaves a persistent child alone.
                if (!((IPersistentEntity) cpSoftwareCluster).dbIsPersistent()) {
                    ((IPersistentEntity) cpSoftwareCluster).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) cpSoftwareCluster).dbSave(m_tresosDB, ref);
                }
                // The set records the children whose link column already points at this package,
                // so repeated saves skip the UPDATE. A child is added only after the UPDATE
                // succeeds, so a failed write is tried again on the next call.
                if (!m_dbIsSetCpSoftwareClusters
                        .contains(cpSoftwareCluster)) {
                    long otherId = ((IPersistentEntity) cpSoftwareCluster)
                            .dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement(statementName);
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            statementName,
                                            accessor
                                                    .createUpdateRow(
                                                            "SYS2_CpSoftwareCluster",
                                                            "ID",
                                                            null, new String[] { "ARPackage_CpSoftwareCluster_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCpSoftwareClusters
                                .add(cpSoftwareCluster);
                    } catch (SQLException e) {
                        // Database failures are queued on the TresosDB rather than thrown, so
                        // callers carry on and the in-memory map stays as it was.
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) {
        if (dbIsPersistent()) {
            if (((IPersistentEntity) cpSoftwareCluster).dbIsPersistent()) {
                if (m_dbIsSetCpSoftwareClusters
                        .contains(cpSoftwareCluster)) {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    String statementName = "ARPackage_dbSetCpSoftwareCluster";
                    synchronized (accessor) {
                        long otherId = ((IPersistentEntity) cpSoftwareCluster)
                                .dbGetId();
                        PreparedStatement query = accessor
                                .getPreparedStatement(statementName);
                        try {
                            if (query == null) {
                                query = accessor
                                        .createPreparedStatement(
                                                statementName,
                                                accessor
                                                        .createUpdateRow(
                                                                "SYS2_CpSoftwareCluster",
                                                                "ID",
                                                                null,
                                                                new String[] { "ARPackage_CpSoftwareCluster_ID" }));
                            }
                            // Unlinking binds SQL NULL to the package link column of the child row
                            // instead of deleting the row.
                            query.setNull(1, 4);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);
                        } catch (SQLException e) {
                            m_tresosDB
                                    .queueError(TresosDBOperationStatus
                                            .FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB
                                    .queueError(TresosDBOperationStatus
                                            .FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
        // The child is always dropped from the tracking set, even when no UPDATE ran. A later set
        // will then write the link again.
        m_dbIsSetCpSoftwareClusters.remove(cpSoftwareCluster);
    }

    protected void dbLoadCpSoftwareCluster(boolean recurse) {
        // when persistent, load the software clusters from db
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per entity type, not per package. One query fills the
                // cluster maps of every cached ARPackage, so after any instance has loaded, the
                // others only need an empty map when they had no rows.
                if (cache.isLoaded(dbGetType(), 92)) {
                    if (recurse == false) {
                        // create empty list if null
                        if (m_cpSoftwareClusters == null) {
                            m_cpSoftwareClusters = new LinkedHashMap<String, ICpSoftwareCluster>();
                        }
                        return;
                    }
                    // When recurse is true the map is discarded and everything is read again, even
                    // if the type is already marked loaded.
                    m_cpSoftwareClusters = null;
                }
                String statementName = "ARPackage_dbLoadCpSoftwareCluster";
                List<String> dbLoadAttributesCpSoftwareCluster = Arrays
                        .asList(new String[] {
                                "category",
                                "uuid",
                                "shortName",
                                "softwareClusterId" });
                PreparedStatement query = accessor
                        .getPreparedStatement(statementName);
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        statementName,
                                        accessor
                                                .createSelectRow(
                                                        "SYS2_CpSoftwareCluster",
                                                        "ID",
                                                        null,
                                                        "ARPackage_CpSoftwareCluster_ID",
                                                        dbLoadAttributesCpSoftwareCluster
                                                                .toArray(new String[dbLoadAttributesCpSoftwareCluster
                                                                        .size()])));
                    }
                    List<Pair<Long, ICpSoftwareCluster>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareCluster>>();
                    CpSoftwareCluster.dbClassLoadIdentifiableCpSoftwareCluster(m_tresosDB, query,
                            dbLoadAttributesCpSoftwareCluster, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    // set references
                    for (Pair<Long, ICpSoftwareCluster> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows belong to all packages. Only rows whose link ID equals this
                        // package's ID go into this map; other rows are handed to their owning
                        // instance.
                        if (id == m_dbId) {
                            // create empty list if null
                            if (m_cpSoftwareClusters == null) {
                                // create list
                                m_cpSoftwareClusters = new LinkedHashMap<String, ICpSoftwareCluster>();
                            }
                            // The key is the child's short name. Two rows with the same short name
                            // keep only the later one.
                            m_cpSoftwareClusters.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCpSoftwareClusters
                                    .add(entry.getLast());
                        } else {
                            IARPackage other = (IARPackage) cache
                                    .getEntity(dbGetType(), id);
                            // When the owner is not cached, all ARPackages are loaded once per
                            // call, and the cache is then asked again. The flag stops one class
                            // load per unknown ID.
                            if ( (other == null) && ( !isDbClassLoadARPackage)) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache
                                        .getEntity(dbGetType(), id);
                            }
                            // the referenced package may still be missing from the cache
                            if ((other instanceof ARPackage)) {
                                // create empty list if null
                                if (((ARPackage) other).m_cpSoftwareClusters == null) {
                                    ((ARPackage) other).m_cpSoftwareClusters = new LinkedHashMap<String, ICpSoftwareCluster>();
                                }
                                ((ARPackage)other).m_cpSoftwareClusters.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage)other).m_dbIsSetCpSoftwareClusters.add(entry.getLast());
                            }
                        }
                    }

                    // mark table as loaded (even if field is null)
                    cache.setLoaded(dbGetType(),
                            92);

		    		// Map contents changed, so any cached short-name lookups are dropped.
		    		clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                }
            }
        }
        // if nothing was loaded, create an empty map
        synchronized (this) {
            if (m_cpSoftwareClusters == null) {
                // create empty list, when no assigned items found
                m_cpSoftwareClusters = new LinkedHashMap<String, ICpSoftwareCluster>();
            }
        }
    }

    protected void dbSaveCpSoftwareCluster(int ref) throws TresosDBException {
        // Writes the package link for every cluster in the map. A null map, meaning never loaded,
        // is only replaced with an empty one, so nothing is written for it.
        if (dbIsPersistent()) {
            if (m_cpSoftwareClusters != null) {
                for (ICpSoftwareCluster o : m_cpSoftwareClusters.values()) {
                    dbSetCpSoftwareCluster(o, ref);
                }
            } else {
                m_cpSoftwareClusters = new LinkedHashMap<String, ICpSoftwareCluster>();
            }
        }
    }

    /**
     * Replace semantics: every current descriptor is removed through the public remove, and then
     * each value of the argument is added through the public add. A null argument only removes.
     * The argument's keys are ignored, and each child's own short name is used.
     */
    protected void setCpSoftwareClusterBinaryManifestDescriptors_(
            Map<String, ICpSoftwareClusterBinaryManifestDescriptor> cpSoftwareClusterBinaryManifestDescriptors) {
        Map<String, ? extends ICpSoftwareClusterBinaryManifestDescriptor> entities = getCpSoftwareClusterBinaryManifestDescriptors();
        if (entities != null) {
            for (ICpSoftwareClusterBinaryManifestDescriptor entity : entities
                    .values()) {
                removeCpSoftwareClusterBinaryManifestDescriptor(entity);
            }
        }
        if (cpSoftwareClusterBinaryManifestDescriptors != null) {
            for (ICpSoftwareClusterBinaryManifestDescriptor entity : cpSoftwareClusterBinaryManifestDescriptors
                    .values()) {
                addCpSoftwareClusterBinaryManifestDescriptor(entity);
            }
        }
    }

    /**
     * Returns the loaded map cast to the concrete descriptor type. The cast is unchecked, so every
     * stored value must be a CpSoftwareClusterBinaryManifestDescriptor.
     */
    protected LinkedHashMap<String, CpSoftwareClusterBinaryManifestDescriptor> getCpSoftwareClusterBinaryManifestDescriptors_() {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        Object result = m_cpSoftwareClusterBinaryManifestDescriptors;
        return (LinkedHashMap<String, CpSoftwareClusterBinaryManifestDescriptor>) result;
    }

    @Override
    public void addCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException {
        Assert.assertNotNull("cpSoftwareClusterBinaryManifestDescriptor", cpSoftwareClusterBinaryManifestDescriptor);
        Assert.assertNotEmpty("cpSoftwareClusterBinaryManifestDescriptor.getShortName()", cpSoftwareClusterBinaryManifestDescriptor.getShortName());
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        // Adding the same instance under its own name again does nothing. A different instance
        // with an existing short name fails with code 1 and names the path of the child already
        // present.
        if (m_cpSoftwareClusterBinaryManifestDescriptors.containsKey(((ICpSoftwareClusterBinaryManifestDescriptor)cpSoftwareClusterBinaryManifestDescriptor).getShortName())) {
            if (m_cpSoftwareClusterBinaryManifestDescriptors.get(((ICpSoftwareClusterBinaryManifestDescriptor)cpSoftwareClusterBinaryManifestDescriptor).getShortName()) == cpSoftwareClusterBinaryManifestDescriptor) {
                return;
            } else {
                IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_cpSoftwareClusterBinaryManifestDescriptors.get(cpSoftwareClusterBinaryManifestDescriptor.getShortName());
                throw new TresosDBException(1,
                        "A child with the short name " + (cpSoftwareClusterBinaryManifestDescriptor).getShortName() + " already exists in "
                                + iIdentifiableClassEntity.modelGetAsPath());
            }
        }
        // This method does not put the child into the map itself. The link is made through the
        // child's non-recursive setter, after the checks pass.
        checkAddCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
        ((CpSoftwareClusterBinaryManifestDescriptor) cpSoftwareClusterBinaryManifestDescriptor)
                .nonRecursiveSetARPackage(this);
    }

    /**
     * Puts the child without the duplicate and parent checks of the public add, so a child with an
     * existing short name replaces the stored entry. It also writes the database link and clears
     * the short-name cache.
     */
    public void nonRecursiveAddCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        m_cpSoftwareClusterBinaryManifestDescriptors.put((cpSoftwareClusterBinaryManifestDescriptor.getShortName()),cpSoftwareClusterBinaryManifestDescriptor);
        dbSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
        clearShortNameCache();
    }

    private void checkAddCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException {
        if (cpSoftwareClusterBinaryManifestDescriptor == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) cpSoftwareClusterBinaryManifestDescriptor)
                .modelGetParent();
        // A child that belongs to a TresosDB but has no parent is a root entity and cannot become
        // a child.
        if (((IClassEntity) cpSoftwareClusterBinaryManifestDescriptor)
                .dbGetTresosDB() != null) {
            if (parent == null) {
                throw new TresosDBException(3,
                        "Cannot add root entity as child");
            }
        }
        if (dbGetTresosDB() != null) {
            if (((IClassEntity) cpSoftwareClusterBinaryManifestDescriptor)
                    .dbGetTresosDB() != null) {
                // Both sides must belong to the same TresosDB instance, compared by identity. When
                // either side has no TresosDB, this check is skipped.
                if (dbGetTresosDB() != ((IClassEntity) cpSoftwareClusterBinaryManifestDescriptor)
                        .dbGetTresosDB()) {
                    throw new TresosDBException(3,
                            "Cannot add reference to entity in another TresosDB");
                }
            }
        }
        if (cpSoftwareClusterBinaryManifestDescriptor instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) cpSoftwareClusterBinaryManifestDescriptor);
        }
    }

    @Override
    public void removeCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException {
        Assert.assertNotNull("cpSoftwareClusterBinaryManifestDescriptor", cpSoftwareClusterBinaryManifestDescriptor);
        Assert.assertNotEmpty("cpSoftwareClusterBinaryManifestDescriptor.getShortName()", cpSoftwareClusterBinaryManifestDescriptor.getShortName());
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        // The lookup is by short name only, so whichever child is stored under that name is
        // removed. An unknown name does nothing.
        if (m_cpSoftwareClusterBinaryManifestDescriptors.containsKey(cpSoftwareClusterBinaryManifestDescriptor.getShortName())) {
            m_cpSoftwareClusterBinaryManifestDescriptors
                .remove(((ICpSoftwareClusterBinaryManifestDescriptor)cpSoftwareClusterBinaryManifestDescriptor).getShortName());
        // Clears the child's back-reference. The non-recursive variant below skips this step, for
        // callers that change the child's side themselves.
        cpSoftwareClusterBinaryManifestDescriptor.setARPackage(null);
        dbUnsetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
        clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException {
        Assert.assertNotNull("cpSoftwareClusterBinaryManifestDescriptor", cpSoftwareClusterBinaryManifestDescriptor);
        Assert.assertNotEmpty("cpSoftwareClusterBinaryManifestDescriptor.getShortName()", cpSoftwareClusterBinaryManifestDescriptor.getShortName());
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        if (m_cpSoftwareClusterBinaryManifestDescriptors.containsKey(cpSoftwareClusterBinaryManifestDescriptor.getShortName())) {
            m_cpSoftwareClusterBinaryManifestDescriptors
                .remove(((ICpSoftwareClusterBinaryManifestDescriptor)cpSoftwareClusterBinaryManifestDescriptor).getShortName());
        dbUnsetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
        clearShortNameCache();
        }
    }

    /**
     * Rename the short name of a CpSoftwareClusterBinaryManifestDescriptor.
     *
     * @param cpSoftwareClusterBinaryManifestDescriptor
     *            the child whose shortName is changed.
     * @param newShortName
     *            the value the shortName will have after this method has
     *            finished.
     * @throws TresosDBException
     *             if the child is unknown or the new short name is already used
     */
    @Deprecated
    @Internal
    public void renameCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("cpSoftwareClusterBinaryManifestDescriptor", cpSoftwareClusterBinaryManifestDescriptor);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        // The child must be stored under its current short name as that exact instance. Renaming
        // to a name already in the map, including its current name, fails with code 1.
        if (m_cpSoftwareClusterBinaryManifestDescriptors.get(((ICpSoftwareClusterBinaryManifestDescriptor)cpSoftwareClusterBinaryManifestDescriptor).getShortName()) != cpSoftwareClusterBinaryManifestDescriptor) {
            //Unknown child!
            throw new TresosDBException(
                    7,
                    "unknown child");
        }
        if (m_cpSoftwareClusterBinaryManifestDescriptors.containsKey(newShortName)) {
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }
        // LinkedHashMap keys cannot be changed in place, so the map is rebuilt to keep the order.
        // For example, children A, B, C with B renamed to X become A, X, C. Only the map key
        // changes here; the child's own short name and the database are not touched.
        LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor> newCpSoftwareClusterBinaryManifestDescriptors = new LinkedHashMap<String, ICpSoftwareClusterBinaryManifestDescriptor>(
                m_cpSoftwareClusterBinaryManifestDescriptors.size());
        for (ICpSoftwareClusterBinaryManifestDescriptor child : m_cpSoftwareClusterBinaryManifestDescriptors
                .values()) {
            String shortname = (child == cpSoftwareClusterBinaryManifestDescriptor) ? newShortName
                    : ((ICpSoftwareClusterBinaryManifestDescriptor)child).getShortName();
            newCpSoftwareClusterBinaryManifestDescriptors.put(shortname, child);
        }
        m_cpSoftwareClusterBinaryManifestDescriptors=newCpSoftwareClusterBinaryManifestDescriptors;
        clearShortNameCache();
    }

    protected void unsetAllCpSoftwareClusterBinaryManifestDescriptor()
            throws TresosDBException {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        if (m_cpSoftwareClusterBinaryManifestDescriptors == null) {
            return;
        }
        // The loop runs over a copy, because clearing each child's parent may change the live map
        // while it is being walked.
        for (ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor : new ArrayList<ICpSoftwareClusterBinaryManifestDescriptor>(
                m_cpSoftwareClusterBinaryManifestDescriptors
                        .values())) {
            cpSoftwareClusterBinaryManifestDescriptor.setARPackage(null);
            dbUnsetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor);
        }
        m_cpSoftwareClusterBinaryManifestDescriptors.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ICpSoftwareClusterBinaryManifestDescriptor> getCpSoftwareClusterBinaryManifestDescriptors()
            throws TresosDBException {
        dbLoadCpSoftwareClusterBinaryManifestDescriptor(false);
        // Returns a read-only view. It reflects later adds and removes, but it cannot be used to
        // modify the map.
        return Collections.unmodifiableMap(m_cpSoftwareClusterBinaryManifestDescriptors);
    }

    @Override
    public boolean isCpSoftwareClusterBinaryManifestDescriptorOptional() {
        return true;
    }

    private void dbSetCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
            throws TresosDBException {
        // The default ref is 3. This only saves a child that is not yet persistent and never
        // re-saves one that is already persistent.
        dbSetCpSoftwareClusterBinaryManifestDescriptor(cpSoftwareClusterBinaryManifestDescriptor, 3);
    }

    private HashSet<ICpSoftwareClusterBinaryManifestDescriptor> m_dbIsSetCpSoftwareClusterBinaryManifestDescriptors = new HashSet<ICpSoftwareClusterBinaryManifestDescriptor>(
            4);

    private void dbSetCpSoftwareClusterBinaryManifestDescriptor(
            ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // add reference to object
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            String statementName = "ARPackage_dbSetCpSoftwareClusterBinaryManifestDescriptor";
            synchronized (accessor) {
                if (!((IPersistentEntity) cpSoftwareClusterBinaryManifestDescriptor).dbIsPersistent()) {
                    ((IPersistentEntity) cpSoftwareClusterBinaryManifestDescriptor).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) cpSoftwareClusterBinaryManifestDescriptor).dbSave(m_tresosDB, ref);
                }
                // Same rules as the cluster link: the UPDATE runs once per child, and a child is
                // recorded only after success.
                if (!m_dbIsSetCpSoftwareClusterBinaryManifestDescriptors
                        .contains(cpSoftwareClusterBinaryManifestDescriptor)) {
                    long otherId = ((IPersistentEntity) cpSoftwareClusterBinaryManifestDescriptor)
                            .dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement(statementName);
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement( statementName, accessor .createUpdateRow(
                                    "SYS2_CpSoftwareClusterBinaryManifestDescriptor",
                                    "ID",
                                    null, new String[] { "ARPackage_CpSoftwareClusterBinaryManifestDescriptor_ID" })); }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCpSoftwareClusterBinaryManifestDescriptors
                                .add(cpSoftwareClusterBinaryManifestDescriptor);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
}
