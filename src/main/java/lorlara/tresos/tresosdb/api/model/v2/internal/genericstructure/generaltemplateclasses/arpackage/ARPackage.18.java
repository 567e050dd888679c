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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.autosartoplevelstructure.AUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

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
 * Persistent entity for an AR package. Its ECU instances are kept in a map keyed by short name,
 * and its parent is either another ARPackage or an AUTOSAR root. Every getter and mutator loads
 * lazily from the database before it touches a field.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {

    private LinkedHashMap<String, IEcuInstance> m_ecuInstances = null;

    /**
     * The raw cast assumes every value in the map is an EcuInstance. addEcuInstance makes the same
     * assumption when it casts its argument.
     */
    protected LinkedHashMap<String, EcuInstance> getEcuInstances_() {
        dbLoadEcuInstance(false);
        return (LinkedHashMap) m_ecuInstances;
    }

    @Override
    public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

        // The map must be loaded before the duplicate check. If it were not, a child stored only
        // in the database would be missed.
        dbLoadEcuInstance(false);
        if (m_ecuInstances.containsKey(ecuInstance.getShortName())) {
            // The check compares identity. Adding the same instance again does nothing, but a
            // different instance with an existing short name fails with code 1.
            if (m_ecuInstances.get(ecuInstance.getShortName()) == ecuInstance) {
                return; // already contained -> do nothing
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_ecuInstances.get(ecuInstance.getShortName());
            throw new TresosDBException(1, "A child with the short name " + ecuInstance.getShortName()
                    + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // Only the child is told about its new parent here. This map is filled by
        // nonRecursiveAddEcuInstance.
        checkAddEcuInstance(ecuInstance);
        ((EcuInstance) ecuInstance).nonRecursiveSetARPackage(this);
    }

    /**
     * This skips all argument and consistency checks. It records the child, writes its foreign key
     * and drops cached short-name lookups. An existing key is silently replaced.
     */
    public void nonRecursiveAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbLoadEcuInstance(false);
        m_ecuInstances.put(ecuInstance.getShortName(), ecuInstance);
        dbSetEcuInstance(ecuInstance);
        clearShortNameCache();
    }

    private void checkAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        if (ecuInstance == null) {
            return;
        }
        // A child that already has a database but no parent is a root, and it is rejected.
        IClassEntity parent = ((IClassEntity) ecuInstance).modelGetParent();

        // root with parent is not possible
        if (ecuInstance.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        // changing of database is not possible
        if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null
                && dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (ecuInstance instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) ecuInstance);
        }
    }

    @Override
    public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        // check arguments
        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());
        dbLoadEcuInstance(false);
        // The entry is removed before the child's setARPackage(null) runs. Any callback into
        // nonRecursiveRemoveEcuInstance then finds no key and does nothing. An unknown short name
        // is ignored.
        if (m_ecuInstances.containsKey(ecuInstance.getShortName())) {
            m_ecuInstances.remove(ecuInstance.getShortName());
            ecuInstance.setARPackage(null);
            dbUnsetEcuInstance(ecuInstance);
            clearShortNameCache();
        }
    }

    /**
     * This does the same as removeEcuInstance, but it leaves the child's own parent field alone.
     */
    public void nonRecursiveRemoveEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        // check arguments
        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());
        dbLoadEcuInstance(false);
        if (m_ecuInstances.containsKey(ecuInstance.getShortName())) {
            m_ecuInstances.remove(ecuInstance.getShortName());
            dbUnsetEcuInstance(ecuInstance);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameEcuInstance(IEcuInstance ecuInstance, String newShortName) throws TresosDBException {
        // check arguments
        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEcuInstance(false);
        // The child must be the exact instance stored under its current short name. Any other
        // instance fails with code 7.
        if (m_ecuInstances.get(ecuInstance.getShortName()) != ecuInstance) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_ecuInstances.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // The map is rebuilt so the renamed child keeps its position in insertion order. Only the
        // map key changes. Neither the child nor the database is updated here.
        LinkedHashMap<String, IEcuInstance> newEcuInstances = new LinkedHashMap(m_ecuInstances.size());
        for (IEcuInstance child : m_ecuInstances.values()) {
            String shortname = child == ecuInstance ? newShortName : child.getShortName();
            newEcuInstances.put(shortname, child);
        }

        m_ecuInstances = newEcuInstances;
        clearShortNameCache();
    }

    protected void unsetAllEcuInstance() throws TresosDBException {
        dbLoadEcuInstance(false);
        if (m_ecuInstances == null) {
            return;
        }
        // The loop runs over a copy because setARPackage(null) on a child may call back and change
        // this map.
        for (IEcuInstance ecuInstance : new ArrayList<IEcuInstance>(m_ecuInstances.values())) {
            ecuInstance.setARPackage(null);
            dbUnsetEcuInstance(ecuInstance);
        }
        m_ecuInstances.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IEcuInstance> getEcuInstances() throws TresosDBException {
        dbLoadEcuInstance(false);
        // The returned view is read-only. Changes must go through addEcuInstance or
        // removeEcuInstance.
        return Collections.unmodifiableMap(m_ecuInstances);
    }

    @Override
    public boolean isEcuInstanceOptional() {
        return true;
    }


    /**
     * Holds children whose foreign key in the database is known to point at this package. It stops
     * repeated updates and decides whether an unset needs a write.
     */
    private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet(4);

    private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbSetEcuInstance(ecuInstance, 3);
    }

    private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
        // save ecu instance

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The lock on the accessor serializes use of the shared, named prepared statements.
            synchronized (accessor) {
                // A transient child is saved first so that it has an ID to reference. A persistent
                // child is saved again only when ref is 2.
                if (!ecuInstance.dbIsPersistent()) {
                    ((IPersistentEntity) ecuInstance).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) ecuInstance).dbSave(m_tresosDB, ref);
                }

                if (m_dbIsSetEcuInstances.contains(ecuInstance)) {
                    return; // reference already set
                }

                // update
                long otherId = ecuInstance.dbGetId();

                // The set and unset paths share one cached statement. Parameter 1 is the new
                // ARPackage_EcuInstance_ID value, and parameter 2 is the child's ID.
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetEcuInstance",
                                accessor.createUpdateRow(
                                        "SYS2_EcuInstance",
                                        "ID",
                                        null,
                                        new String[]{"ARPackage_EcuInstance_ID"}));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    // The child is marked only after the update succeeds. After a failure it stays
                    // unmarked, so a later call tries again.
                    m_dbIsSetEcuInstances.add(ecuInstance);
                } catch (SQLException e) {
                    // Failures are queued on the database rather than thrown. The in-memory map
                    // already holds the child whether or not the write succeeded.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
    }

    private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
        // clear the reference of the ecu instance

        if (dbIsPersistent() && ecuInstance.dbIsPersistent() && m_dbIsSetEcuInstances.contains(ecuInstance)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // update
                long otherId = ecuInstance.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetEcuInstance",
                                accessor.createUpdateRow(
                                        "SYS2_EcuInstance",
                                        "ID",
                                        null,
                                        new String[]{"ARPackage_EcuInstance_ID"}));
                    }
                    // The foreign key is set to SQL NULL, typed as java.sql.Types.INTEGER.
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
        // The mark is removed even when no update ran, so the set never keeps detached children.
        m_dbIsSetEcuInstances.remove(ecuInstance);
    }

    /**
     * A single query loads the ECU instances of every ARPackage. Each one is placed into its
     * owning package's map, and then the type is flagged as loaded (flag 18) so that later calls
     * on any package return early. When recurse is true, an already loaded map is discarded and
     * read again.
     */
    protected void dbLoadEcuInstance(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 18)) {
                    if (!recurse) {
                        if (m_ecuInstances == null) {
                            m_ecuInstances = new LinkedHashMap();
                        }
                        return;
                    }
                    m_ecuInstances = null;
                }
                // This list must match the columns of the statement cached under
                // "ARPackage_dbLoadEcuInstance". That statement is built only the first time and
                // then reused.
                List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[]{"category", "uuid", "shortName",
                        "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported",
                        "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase",
                        "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime",
                        "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest"});
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEcuInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadEcuInstance",
                                accessor.createSelectRow(
                                        "SYS2_EcuInstance",
                                        "ID",
                                        null,
                                        "ARPackage_EcuInstance_ID",
                                        dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
                    }

                    // load all ecu instances
                    List< Pair < Long, IEcuInstance>> referencedIds = new ArrayList();
                    EcuInstance.dbClassLoadIdentifiableEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);

                    // get all references
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IEcuInstance> entry : referencedIds) {

                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            // the reference is set
                            if (m_ecuInstances == null) {
                                m_ecuInstances = new LinkedHashMap();
                            }
                            m_ecuInstances.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEcuInstances.add(entry.getLast());
                        } else {

                            // the reference is set to another entity
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // If an owning package is not in the cache, all ARPackages are loaded,
                            // but at most once per pass. Owners that are still missing afterwards
                            // are skipped.
                            if (other == null && isDbClassLoadARPackage == false) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                //reget entity
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_ecuInstances == null) {
                                    ((ARPackage) other).m_ecuInstances = new LinkedHashMap();
                                }
                                ((ARPackage) other).m_ecuInstances.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetEcuInstances.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 18);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The map is never null after this, even for transient entities or after a queued load
        // error.
        synchronized (this) {
            if (m_ecuInstances == null) {
                m_ecuInstances = new LinkedHashMap();
            }
        }
    }

    protected void dbSaveEcuInstance(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // A null map means nothing was loaded or added. It is replaced with an empty one so
            // that later accesses see a map.
            if (m_ecuInstances != null) {
                for (IEcuInstance o : m_ecuInstances.values()) {
                    dbSetEcuInstance(o, ref);
                }
            } else {
                m_ecuInstances = new LinkedHashMap();
            }
        }
    }

    private IARPackage m_aRPackage = null;

    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        // Setting the same parent again returns before any checks or database work.
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * This skips checkSetARPackage. It unlinks this package from the old parent, then links it to
     * the new one.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }

        // remove me from old parent
        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveArPackage(this);
        }


        // Clearing the parent deletes this entity from the database. That happens while the entity
        // still has its database, and only afterwards is it detached.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        // set the new parent
        m_aRPackage = aRPackage;

        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddArPackage(this);
            }
            // The child takes the database of its new parent.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }

        // root with parent is not possible
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }

        // changing of database is not possible
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
                && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        // This throws when no parent ARPackage is set. Otherwise it returns the same value as
        // getARPackage.
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }


    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, 3);
    }

    /**
     * This writes nothing, so the calls from nonRecursiveSetARPackage and dbSaveARPackage have no
     * effect on the database.
     */
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // do nothing
    }


    private void dbUnsetARPackage(IARPackage aRPackage) {
        // removing the parent ARPackage deletes this entity from the database
        dbDelete();
    }

    /**
     * This loads the parent links of all ARPackages at once and then sets flag 19. When recurse is
     * false and the flag is set, it returns right away.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }


        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        PreparedStatement query;
        List<Pair<Long, IARPackage>> referencedIds;
        synchronized (accessor) {
            if (!recurse) {
                // already loaded
                if (cache.isLoaded(dbGetType(), 19)) {
                    return;
                }
            }

            // load the parent identifiable
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{"category", "uuid", "shortName"});
            query = accessor.getPreparedStatement("ARPackage_dbLoadARPackage");
            try {
                // load the parent element
                if (query == null) {
                    query = accessor.createPreparedStatement("ARPackage_dbLoadARPackage",
                            accessor.createSelectIdsFromJoin(
                            "CMN2_ARPackage",
                            "ID",
                            null,
                            "CMN2_ARPackage",
                            "ID",
                            "ARPackage_ArPackage_ID",
                            dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                }
                referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                // The field is reset first so that it stays null when no row names a parent for
                // this package. The loop below fills in parents for every package found, including
                // this one.
                m_aRPackage = null;

                // get all references
                boolean isdbClassLoadIdentifiable = false;
                for (Pair<Long, IARPackage> referencedId : referencedIds) {

                    long id = referencedId.getFirst();
                    IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                    // As in dbLoadEcuInstance, a missing entity causes a single bulk load of all
                    // ARPackages, and the lookup is then tried again.
                    if (other == null && isdbClassLoadIdentifiable == false) {
                        dbClassLoadARPackage(m_tresosDB, false);
                        isdbClassLoadIdentifiable = true;
                        //reget entity
                        other = (IARPackage) cache.getEntity(dbGetType(), id);
                    }

                    if (other instanceof ARPackage) {
                        ((ARPackage) other).m_aRPackage = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 19);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    private IAUTOSAR m_aUTOSAR = null;

    protected void setAUTOSAR_(IAUTOSAR aUTOSAR) {
        setAUTOSAR(aUTOSAR);
    }

    protected AUTOSAR getAUTOSAR_() {
        dbLoadAUTOSAR(false);
        return (AUTOSAR) m_aUTOSAR;
    }

    @Override
    public void setAUTOSAR(IAUTOSAR aUTOSAR) throws TresosDBException {
        dbLoadAUTOSAR(false);
        if (m_aUTOSAR == aUTOSAR) {
            return;
        }
        checkSetAUTOSAR(aUTOSAR);
        nonRecursiveSetAUTOSAR(aUTOSAR);
    }

    public void nonRecursiveSetAUTOSAR(IAUTOSAR aUTOSAR) throws TresosDBException {
        dbLoadAUTOSAR(false);
        if (m_aUTOSAR == aUTOSAR) {
            return;
        }

        // remove me from old parent
        IAUTOSAR old = m_aUTOSAR;
        // When a package moves from one root to another, it is first removed from the old AUTOSAR
        // root.
        if (old instanceof AUTOSAR) {
            ((AUTOSAR) old).nonRecursiveRemoveArPackage(this);
        }

        // When the AUTOSAR parent is cleared, dbUnsetAUTOSAR runs with the old root, and then the
        // database is detached.
        if (aUTOSAR == null) {
            m_aUTOSAR = null;
            dbUnsetAUTOSAR(old);
            dbSetTresosDB(null);
        }
        // set the new parent
        m_aUTOSAR = aUTOSAR;

        if (m_aUTOSAR != null) {
            if (m_aUTOSAR instanceof AUTOSAR) {
                ((AUTOSAR) m_aUTOSAR).nonRecursiveAddArPackage(this);
            }
            dbSetTresosDB(m_aUTOSAR.dbGetTresosDB());
            dbSetAUTOSAR(m_aUTOSAR);
        }
    }

    private void checkSetAUTOSAR(IAUTOSAR aUTOSAR) throws TresosDBException {
        if (aUTOSAR == null) {
            return;
        }

        // root with parent is not possible
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }

        // changing of database is not possible
        if (dbGetTresosDB() != null && aUTOSAR.dbGetTresosDB() != null
                && dbGetTresosDB() != aUTOSAR.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllAUTOSAR() throws TresosDBException {
        setAUTOSAR(null);
    }

    @Override
    public IAUTOSAR getAUTOSAR() throws TresosDBException {
        dbLoadAUTOSAR(false);
        return m_aUTOSAR;
    }

    @Override
    public IAUTOSAR getValidAUTOSAR() throws TresosDBException {
        if (!isAUTOSARValid()) {
            throw newInvalidQueryException("AUTOSAR");
        }
        return getAUTOSAR();
    }

    @Override
    public boolean isAUTOSARValid() throws TresosDBException {
        return getAUTOSAR() != null;
    }


    @Override
    public boolean isAUTOSAROptional() {
        return true;
    }

    private void dbSetAUTOSAR(IAUTOSAR aUTOSAR) throws TresosDBException {
        dbSetAUTOSAR(aUTOSAR, 3);
    }

    /**
     * This writes nothing, so linking to an AUTOSAR root has no effect on the database here.
     */
    private void dbSetAUTOSAR(IAUTOSAR aUTOSAR, int ref) throws TresosDBException {
        // do nothing
    }


}
