package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    /**
     * Children keyed by short name, in load or insertion order. Null means not loaded yet; the
     * dbLoad methods always leave it non-null.
     */
    private LinkedHashMap<String, ICommunicationCluster> m_communicationClusters = null;
    private LinkedHashMap<String, IEcuInstance> m_ecuInstances = null;

    /**
     * Parent package; null for a root or detached package.
     */
    private IARPackage m_aRPackage = null;

    /**
     * Children whose row is already known to point at this package. Lets the set methods skip a
     * repeated UPDATE and the unset methods skip rows never linked.
     */
    private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<ICommunicationCluster>(4);

    /**
     * Loads the clusters of every ARPackage in one query and hands each row to its owner by parent
     * ID. Cache flag 23 records that this was done for the whole type. Without recurse, a finished
     * load only makes sure the map exists. With recurse, the map is dropped and everything is
     * reloaded.
     */
    protected void dbLoadCommunicationCluster(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {

                if (cache.isLoaded(dbGetType(), 23)) {

                    if (!recurse) {
                        if (m_communicationClusters==null) {
                            m_communicationClusters = new LinkedHashMap<String, ICommunicationCluster>();
                        }
                        return;
                    }
                    m_communicationClusters = null;
                }

                // Column list shared by the SELECT and by CommunicationCluster, which reads the
                // row values by this list.
                List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(new String[]{"shortName", "category", "uuid", "speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio", "nmBusLoadReductionActive", "nmBusLoadReductionEnabled", "nmImmediateNmCycleTime", "nmImmediateNmTransmissions", "nmImmediateRestartEnabled", "nmLowerCanId", "nmMsgCycleTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageStateTime", "nmTimeoutTime", "nmUpperCanId", "nmWaitBusSleepTime", "actionPointOffset", "bit", "busGuardianEnablePart", "casRxLowMax", "casRxLowMin", "coldStartAttempts", "cycle", "cycleCountMax", "dynamicSlotIdlePhase", "ignoreAfterTx", "listenNoise", "macroInitialOffset", "macroPerCycle", "macrotickDuration", "maxInitialisationError", "maxPropagationDelay", "maxWithoutClockCorrectionFatal", "maxWithoutClockCorrectionPassive", "minislotActionPointOffset", "minislotDuration", "minPropagationDelay", "networkIdleTime", "networkManagementVectorLength", "nmDataCycle", "nmReadySleepCount", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmRepetitionCycle", "nmVotingCycle", "numberOfCycles", "numberOfMinislots", "numberOfStaticSlots", "offsetCorrectionMax", "offsetCorrectionStart", "payloadLengthStatic", "sampleClockPeriod", "staticSlotDuration", "symbolWindow", "symbolWindowActionPointOffset", "syncFrameIDCountMax", "transmissionStartSequenceDuration", "wakeupRxIdle", "wakeupRxLow", "wakeupRxWindow", "wakeupTxActive", "wakeupTxIdle", "tranceiverStandbyDelay"});

                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCommunicationCluster");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadCommunicationCluster", accessor.createSelectRow("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", "ARPackage_CommunicationCluster_ID", dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
                    }

                    List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();

                    CommunicationCluster.dbClassLoadIdentifiableCommunicationCluster(m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds);

                    // An owner missing from the cache triggers at most one class load of ARPackage
                    // per call. A row whose owner is still not found afterwards is dropped.
                    boolean isDbClassLoadARPackage = false;
                    for(Pair<Long, ICommunicationCluster> entry: referencedIds) {

                        long id = entry.getFirst();

                        if (id == m_dbId) {
                            if (m_communicationClusters==null) {
                                m_communicationClusters = new LinkedHashMap<String, ICommunicationCluster>();
                            }
                            // With two rows under one short name, the later row replaces the
                            // earlier one and keeps the earlier row's position.
                            m_communicationClusters.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCommunicationClusters.add(entry.getLast());
                            continue;
                        }

                        IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                        if ((other==null) && !isDbClassLoadARPackage) {
                            ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                            isDbClassLoadARPackage = true;
                            other = (IARPackage)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ARPackage) {
                            if (((ARPackage)other).m_communicationClusters==null) {
                                ((ARPackage)other).m_communicationClusters = new LinkedHashMap<String, ICommunicationCluster>();
                            }
                            ((ARPackage)other).m_communicationClusters.put(entry.getLast().getShortName(), entry.getLast());
                            ((ARPackage)other).m_dbIsSetCommunicationClusters.add(entry.getLast());
                        }
                    }

                    // Set only after all rows are distributed. A TresosDBException skips this
                    // line, so the next call retries the load.
                    cache.setLoaded(dbGetType(), 23);

                    clearShortNameCache();

                } catch (TresosDBException e) {
                    // Load errors are queued rather than thrown. The caller sees a map that may be
                    // empty.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Reached also by non-persistent packages and after a failed load, so callers can rely on
        // a non-null map.
        synchronized(this) {
            if (m_communicationClusters==null) {
                m_communicationClusters = new LinkedHashMap<String, ICommunicationCluster>();
            }
        }
    }

    /**
     * Writes parent links for already loaded children only. If the map was never loaded, it is
     * created empty and nothing is written.
     */
    protected void dbSaveCommunicationCluster(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            if (m_communicationClusters!=null) {
                for(ICommunicationCluster o: m_communicationClusters.values()) {
                    dbSetCommunicationCluster(o, ref);
                }
            } else m_communicationClusters = new LinkedHashMap<String, ICommunicationCluster>();
        }
    }

    /**
     * Replaces all children. Old children are removed first, so a new child may reuse a short name
     * an old child held.
     */
    protected void setEcuInstances_(Map<String, IEcuInstance> ecuInstances) {

        Map<String, ? extends IEcuInstance> entities = getEcuInstances();
        if (entities!=null) {
            for(IEcuInstance entity: entities.values()) {
                removeEcuInstance(entity);
            }
        }

        if (ecuInstances!=null) {
            for(IEcuInstance entity: ecuInstances.values()) {
                addEcuInstance(entity);
            }
        }
    }

    /**
     * The cast through Object only changes the declared type; no element is converted or checked.
     */
    protected LinkedHashMap<String, EcuInstance> getEcuInstances_() {
        dbLoadEcuInstance(false);
        return (LinkedHashMap<String, EcuInstance>)(Object)m_ecuInstances;
    }

    @Override
    public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

        dbLoadEcuInstance(false);

        // Adding the same instance again is a no-op. A different instance under an existing short
        // name fails with code 1.
        if (m_ecuInstances.containsKey(ecuInstance.getShortName())) {
            if (m_ecuInstances.get(ecuInstance.getShortName())==ecuInstance) return;
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // Checks run before any state changes, so a rejected child leaves both sides untouched.
        checkAddEcuInstance(ecuInstance);

        ((EcuInstance)ecuInstance).nonRecursiveSetARPackage(this);
    }

    /**
     * Counterpart without checks. An existing entry under the same short name is overwritten, and
     * the child's parent link is not touched.
     */
    public void nonRecursiveAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

        dbLoadEcuInstance(false);

        m_ecuInstances.put(ecuInstance.getShortName(), ecuInstance);

        dbSetEcuInstance(ecuInstance);

        clearShortNameCache();
    }

    /**
     * Rules for a new child: an entity that belongs to a TresosDB but has no parent is a root and
     * cannot be added. If both sides belong to a TresosDB, it must be the same one. A child in no
     * TresosDB passes both rules.
     */
    private void checkAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

        if (ecuInstance==null) return;

        IClassEntity parent = ((IClassEntity)ecuInstance).modelGetParent();

        if (ecuInstance.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB()!=null) && (ecuInstance.dbGetTresosDB()!=null)) {
            if (dbGetTresosDB()!=ecuInstance.dbGetTresosDB()) {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
        }

        if (ecuInstance instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)ecuInstance);
        }
    }

    @Override
    public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

        dbLoadEcuInstance(false);

        // Lookup goes by short name only. A name not present is ignored silently.
        if (m_ecuInstances.containsKey(ecuInstance.getShortName())) {
            m_ecuInstances.remove(ecuInstance.getShortName());
            ecuInstance.setARPackage(null);
            dbUnsetEcuInstance(ecuInstance);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeEcuInstance, but the child's own parent link is left as it is.
     */
    public void nonRecursiveRemoveEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

        dbLoadEcuInstance(false);

        if (m_ecuInstances.containsKey(ecuInstance.getShortName())) {
            m_ecuInstances.remove(ecuInstance.getShortName());
            dbUnsetEcuInstance(ecuInstance);
            clearShortNameCache();
        }
    }

    /**
     * Only the key in this map changes. The child's own short name and the database are not
     * touched.
     */
    @Deprecated
    @Internal
    public void renameEcuInstance(IEcuInstance ecuInstance, String newShortName) throws TresosDBException {

        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadEcuInstance(false);

        if (m_ecuInstances.get(ecuInstance.getShortName())!=ecuInstance) {
            throw new TresosDBException(7, "unknown child");
        }
        // Renaming to the current name also fails here, because that key is present.
        if (m_ecuInstances.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // Rebuilt so the renamed child keeps its position. For example, A, B, C with B renamed to
        // X gives A, X, C.
        LinkedHashMap<String, IEcuInstance> newEcuInstances = new LinkedHashMap<String, IEcuInstance>(m_ecuInstances.size());

        for(IEcuInstance child: m_ecuInstances.values()) {

            String shortname = (child==ecuInstance)?newShortName:child.getShortName();

            newEcuInstances.put(shortname, child);
        }

        m_ecuInstances = newEcuInstances;

        clearShortNameCache();
    }

    protected void unsetAllEcuInstance() throws TresosDBException {

        dbLoadEcuInstance(false);

        if (m_ecuInstances==null) return;

        // The loop runs over a copy, so changes made to m_ecuInstances by the calls inside it
        // cannot disturb the iteration.
        for(IEcuInstance ecuInstance: new ArrayList<IEcuInstance>(m_ecuInstances.values())) {
            ecuInstance.setARPackage(null);
            dbUnsetEcuInstance(ecuInstance);
        }

        m_ecuInstances.clear();

        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IEcuInstance> getEcuInstances() throws TresosDBException {

        dbLoadEcuInstance(false);

        // Read-only view of the live map. Later adds and removes show through it.
        return Collections.unmodifiableMap(m_ecuInstances);
    }

    @Override
    public boolean isEcuInstanceOptional() {
        return true;
    }

    private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        // Ref 3 is used for single-child links; dbSaveEcuInstance passes its own ref instead.
        dbSetEcuInstance(ecuInstance, 3);
    }

    private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);

    private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                // A child without a row is saved first, so it has an ID for the UPDATE. Ref 2 also
                // re-saves a child that already has a row.
                if (!ecuInstance.dbIsPersistent()) {

                    ((IPersistentEntity)ecuInstance).dbSave(m_tresosDB, ref);

                } else if (ref==2) {

                    ((IPersistentEntity)ecuInstance).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetEcuInstances.contains(ecuInstance)) {

                    long otherId = ecuInstance.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuInstance");

                    try {

                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetEcuInstance", accessor.createUpdateRow("SYS_EcuInstance","ID",null,new String[]{"ARPackage_EcuInstance_ID"}));
                        }

                        // Parameter 1 is the new parent ID; parameter 2 selects the child row by
                        // its ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // Marked only after a successful UPDATE. On a queued error, the next call
                        // tries again.
                        m_dbIsSetEcuInstances.add(ecuInstance);

                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the parent column only if the link was written or loaded and both rows exist. The set
     * entry is dropped in every case, even when no UPDATE ran or it failed.
     */
    private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {

        if (dbIsPersistent() && ecuInstance.dbIsPersistent() && m_dbIsSetEcuInstances.contains(ecuInstance)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                long otherId = ecuInstance.dbGetId();

                // Reuses the set statement, with NULL as the parent ID.
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuInstance");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetEcuInstance", accessor.createUpdateRow("SYS_EcuInstance","ID",null,new String[]{"ARPackage_EcuInstance_ID"}));
                    }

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

        m_dbIsSetEcuInstances.remove(ecuInstance);
    }

    /**
     * Same scheme as dbLoadCommunicationCluster, with cache flag 24 for EcuInstance children.
     */
    protected void dbLoadEcuInstance(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {

                if (cache.isLoaded(dbGetType(), 24)) {

                    if (!recurse) {
                        if (m_ecuInstances==null) {
                            m_ecuInstances = new LinkedHashMap<String, IEcuInstance>();
                        }
                        return;
                    }
                    m_ecuInstances = null;
                }

                List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[]{"shortName", "category", "uuid", "comConfigurationId", "comProcessingPeriodGw", "comProcessingPeriod", "comProcessingPeriodRx", "diagnosticAddress", "pduRConfigurationId", "sleepModeSupported", "wakeUpOverBusSupported"});

                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEcuInstance");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadEcuInstance", accessor.createSelectRow("SYS_EcuInstance", "ID", null, "ARPackage_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
                    }

                    List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();

                    EcuInstance.dbClassLoadIdentifiableEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    for(Pair<Long, IEcuInstance> entry: referencedIds) {

                        long id = entry.getFirst();

                        if (id == m_dbId) {
                            if (m_ecuInstances==null) {
                                m_ecuInstances = new LinkedHashMap<String, IEcuInstance>();
                            }
                            m_ecuInstances.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEcuInstances.add(entry.getLast());
                            continue;
                        }

                        IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                        if ((other==null) && !isDbClassLoadARPackage) {
                            ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                            isDbClassLoadARPackage = true;
                            other = (IARPackage)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ARPackage) {
                            if (((ARPackage)other).m_ecuInstances==null) {
                                ((ARPackage)other).m_ecuInstances = new LinkedHashMap<String, IEcuInstance>();
                            }
                            ((ARPackage)other).m_ecuInstances.put(entry.getLast().getShortName(), entry.getLast());
                            ((ARPackage)other).m_dbIsSetEcuInstances.add(entry.getLast());
                        }
                    }

                    cache.setLoaded(dbGetType(), 24);

                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        synchronized(this) {
            if (m_ecuInstances==null) {
                m_ecuInstances = new LinkedHashMap<String, IEcuInstance>();
            }
        }
    }

    /**
     * Same as dbSaveCommunicationCluster: only children of an already loaded map are written.
     */
    protected void dbSaveEcuInstance(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            if (m_ecuInstances!=null) {
                for(IEcuInstance o: m_ecuInstances.values()) {
                    dbSetEcuInstance(o, ref);
                }
            } else m_ecuInstances = new LinkedHashMap<String, IEcuInstance>();
        }
    }

    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {

        dbLoadARPackage(false);

        // Setting the current parent again returns before the checks, so it never throws.
        if (m_aRPackage==aRPackage) {
            return;
        }

        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Moves this package between parents without checks. The old parent drops it from its
     * sub-packages, and the new parent adds it.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {

        dbLoadARPackage(false);

        if (m_aRPackage==aRPackage) {
            return;
        }

        IARPackage old = m_aRPackage;

        if (old instanceof ARPackage) {
            ((ARPackage)old).nonRecursiveRemoveSubPackage(this);
        }

        // Detaching deletes this package's row. The delete runs while the package is still
        // attached to its TresosDB, and only then is the package detached.
        if (aRPackage==null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage!=null) {

            if (m_aRPackage instanceof ARPackage) {
                (((ARPackage)m_aRPackage)).nonRecursiveAddSubPackage(this);
            }

            // The package takes over the new parent's TresosDB.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(((IARPackage)m_aRPackage));
        }
    }

    /**
     * Null is always allowed. A package already in a TresosDB without a parent is a root and
     * cannot be given one. Parent and child must not belong to different TresosDBs.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {

        if (aRPackage==null) return;

        if ((dbGetTresosDB()!=null) && !modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }

        if ((dbGetTresosDB()!=null) && (aRPackage.dbGetTresosDB()!=null)) {
            if (dbGetTresosDB()!=aRPackage.dbGetTresosDB()) {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Clearing the parent also deletes this package's row, as described in
     * nonRecursiveSetARPackage.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        // A root package reports false here, although the parent is optional.
        return getARPackage()!=null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, 3);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // The parent package link is not persisted.
    }

    /**
     * The argument is ignored; this entity itself is deleted.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }
}
