package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent System entity. Its reference sets are loaded lazily, with one query per relation that
 * fills every cached System at once. The m_dbIsSet* sets record which references already have a
 * row in the matching REF table.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem,
        IConstants, IModelElementNames {
    /**
     * A null set means the relation has not been loaded into this instance yet. The dbLoad methods
     * always leave it non-null.
     */
    private LinkedHashSet<IPdurIPduGroup> m_pdurIPduGroups = null;
    private LinkedHashSet<IEcuInstance> m_ecuInstances = null;
    private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;

    /**
     * Removes the current clusters, then adds the given ones. A null argument adds nothing.
     */
    protected void setCommunicationClusters_(Set<ICommunicationCluster> communicationClusters) {
        Set<? extends ICommunicationCluster> entities = getCommunicationClusters();
        if (entities != null) {
            for (ICommunicationCluster entity : entities) {
                removeCommunicationCluster(entity);
            }
        }
        if (communicationClusters != null) {
            for (ICommunicationCluster entity : communicationClusters) {
                addCommunicationCluster(entity);
            }
        }
    }

    protected LinkedHashSet<CommunicationCluster> getCommunicationClusters_() {
        dbLoadCommunicationCluster(false);
        checkCommunicationCluster();
        // Unchecked raw cast. It returns the live internal set, not a copy, and assumes its
        // elements are CommunicationCluster instances.
        Object result = m_communicationClusters;
        return (LinkedHashSet) result;
    }

    @Override
    public void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        dbLoadCommunicationCluster(false);
        // Adding a cluster that is already present is a no-op, with no check and no database
        // write.
        if (m_communicationClusters.contains(communicationCluster)) {
            return;
        }
        checkAddCommunicationCluster(communicationCluster);
        m_communicationClusters.add(communicationCluster);
        dbSetCommunicationCluster(communicationCluster);
    }

    /**
     * The check only applies when both entities belong to a TresosDB. An entity not attached to
     * any database passes.
     */
    private void checkAddCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        if (dbGetTresosDB() != null && communicationCluster.dbGetTresosDB() != null
                && dbGetTresosDB() != communicationCluster.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        dbLoadCommunicationCluster(false);
        // Removing a cluster that is not present is a no-op.
        if (!m_communicationClusters.contains(communicationCluster)) {
            return;
        }
        m_communicationClusters.remove(communicationCluster);
        dbUnsetCommunicationCluster(communicationCluster);
    }

    /**
     * The field is cleared before the delete, so a later access starts from null and the load
     * replaces it with a fresh set. The old set is passed on only to clear its tracking entries.
     */
    protected void unsetAllCommunicationCluster() throws TresosDBException {
        Set<? extends ICommunicationCluster> communicationClusters = m_communicationClusters;
        m_communicationClusters = null;
        dbUnsetCommunicationCluster(communicationClusters);
    }

    /**
     * @return a read-only set of communication clusters or an empty set.
     * @throws TresosDBException
     */
    @Override
    public Set<? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException {
        dbLoadCommunicationCluster(false);
        checkCommunicationCluster();
        // A read-only view of the internal set. Later changes to the relation show through it.
        return Collections.unmodifiableSet(m_communicationClusters);
    }

    /**
     * Only runs for a persistent system. It drops references to clusters that are no longer
     * persistent, both from memory and from the database.
     */
    private void checkCommunicationCluster() throws TresosDBException {
        if (dbIsPersistent()) {
            // Candidates are collected first because removing from m_communicationClusters while
            // iterating it would fail.
            Set<ICommunicationCluster> dangling = null;
            for (ICommunicationCluster communicationCluster : m_communicationClusters) {
                if (!communicationCluster.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICommunicationCluster>();
                    }
                    dangling.add(communicationCluster);
                }
            }
            if (dangling != null) {
                m_communicationClusters.removeAll(dangling);
                dbUnsetCommunicationClusters_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isCommunicationClusterOptional() {
        // The relation may be empty.
        return true;
    }

    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        // Single-reference writes use ref 3.
        dbSetCommunicationCluster(communicationCluster, 3);
    }

    /**
     * Initial capacity 4, the same as m_dbIsSetCommunicationClusters.
     */
    private HashSet<IPdurIPduGroup> m_dbIsSetPdurIPduGroups = new HashSet<IPdurIPduGroup>(4);

    /**
     * Deletes every REF row of this system in one statement, whatever the given set holds. The
     * given set only determines which tracking entries are dropped. A null set drops none.
     */
    private void dbUnsetPdurIPduGroup(Set<? extends IPdurIPduGroup> pdurIPduGroups) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is shared through the accessor by name. Setting its
            // parameters and executing must not interleave with another thread.
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllPdurIPduGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllPdurIPduGroup", accessor
                                .deleteRowById("REF_System_pdurIPduGroup", "ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (pdurIPduGroups != null) {
            for (IPdurIPduGroup pdurIPduGroup : pdurIPduGroups) {
                m_dbIsSetPdurIPduGroups.remove(pdurIPduGroup);
            }
        }
    }

    /**
     * Load pdurIPduGroups.
     */
    protected void dbLoadPdurIPduGroup(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Flag 7 marks this relation as loaded for all System entities of this type, not
                // just this one. Without recurse, an already loaded relation only needs a non-null
                // set here.
                if (cache.isLoaded(dbGetType(), 7)) {
                    if (!recurse) {
                        if (m_pdurIPduGroups == null) {
                            m_pdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
                        }
                        return;
                    }
                    // With recurse, this instance drops its set and the query runs again.
                    m_pdurIPduGroups = null;
                }

                // The same list is handed to the statement builder and to the class loader. The
                // statement is built only once per accessor under its name, so later edits to this
                // list must match the cached column set.
                List<String> dbLoadAttributesPdurIPduGroup = Arrays.asList(
                        "shortName",
                        "category",
                        "uuid",
                        "communicationMode");
                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadPdurIPduGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbLoadPdurIPduGroup", accessor
                                .createSelectIdsFromJoin(
                                        "SYS_PdurIPduGroup", "ID", null, "REF_System_pdurIPduGroup", "ID",
                                        "System_PdurIPduGroup_ID",
                                        dbLoadAttributesPdurIPduGroup.toArray(new String[dbLoadAttributesPdurIPduGroup
                                                .size()]))); //$NON-NLS-1$
                    }
                    List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<Pair<Long, IPdurIPduGroup>>();
                    PdurIPduGroup.dbClassLoadPdurIPduGroup(m_tresosDB, query, dbLoadAttributesPdurIPduGroup, recurse,
                            referencedIds);

                    // Each pair holds the owning System id and the referenced entity. A missing
                    // owner triggers at most one bulk load of System per call. Owners still not
                    // found after that load are skipped.
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IPdurIPduGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_pdurIPduGroups == null) {
                                ((System) other).m_pdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
                            }
                            ((System) other).m_pdurIPduGroups.add(referencedId.getLast());
                            ((System) other).m_dbIsSetPdurIPduGroups.add(referencedId.getLast());
                        }
                    }
                    // The loaded flag is only set after the whole distribution finishes. A queued
                    // TresosDBException skips it, so the next access runs the query again.
                    cache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This covers non-persistent systems and systems that no query result referred to, so
        // callers can use the set without a null check.
        if (m_pdurIPduGroups == null) {
            m_pdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
        }
    }

    /**
     * Save pdurIPduGroups.
     */
    protected void dbSavePdurIPduGroup(int ref) throws TresosDBException {
        // Writes a row for each in-memory reference of a persistent system. A set never loaded
        // becomes empty and writes nothing.
        if (dbIsPersistent()) {
            if (m_pdurIPduGroups != null) {
                for (IPdurIPduGroup o : m_pdurIPduGroups) {
                    dbSetPdurIPduGroup(o, ref);
                }
            } else {
                m_pdurIPduGroups = new LinkedHashSet<IPdurIPduGroup>();
            }
        }
    }

    /**
     * Sets the ECU instances of this system.
     */
    protected void setEcuInstances_(Set<IEcuInstance> ecuInstances) {
        // Removes the current ECU instances, then adds the given ones. A null argument adds
        // nothing.
        Set<? extends IEcuInstance> entities = getEcuInstances();
        if (entities != null) {
            for (IEcuInstance entity : entities) {
                removeEcuInstance(entity);
            }
        }
        if (ecuInstances != null) {
            for (IEcuInstance entity : ecuInstances) {
                addEcuInstance(entity);
            }
        }
    }

    protected LinkedHashSet<EcuInstance> getEcuInstances_() {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        // Unchecked raw cast. It returns the live internal set, not a copy, and assumes its
        // elements are EcuInstance instances.
        Object result = m_ecuInstances;
        return (LinkedHashSet) result;
    }

    @Override
    public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        Assert.assertNotNull("ecuInstance", ecuInstance);
        dbLoadEcuInstance(false);
        // Adding an ECU instance that is already present is a no-op, with no check and no database
        // write.
        if (m_ecuInstances.contains(ecuInstance)) {
            return;
        }

        checkAddEcuInstance(ecuInstance);
        m_ecuInstances.add(ecuInstance);
        dbSetEcuInstance(ecuInstance);
    }

    private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<ICommunicationCluster>(4);

    /**
     * To prevent performance drawbacks this does <b>not</b> synchronize (acquire a lock on) the specified
     * communicationCluster entity.
     */
    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is shared through the accessor by name. Setting its
            // parameters and executing must not interleave with another thread.
            synchronized (accessor) {
                // This exception is raised outside the try, so it reaches the caller instead of
                // being queued.
                if (!communicationCluster.dbIsPersistent()) {
                    throw new TresosDBException(
                            8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "System",
                                    "communicationCluster", getNearestIdentifiableAsPath(), "ICommunicationCluster"));
                }
                // An already recorded row is not inserted again. This makes repeated saves of the
                // same set idempotent.
                if (!m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
                    long otherId = communicationCluster.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetCommunicationCluster");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("System_dbSetCommunicationCluster", accessor
                                    .createInsertRow("REF_System_communicationCluster", null,
                                            new String[] { "ID", "System_CommunicationCluster_ID" })); //$NON-NLS-1$
                        }
                        // Parameter order follows the column array: owner ID first, then cluster
                        // ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The row is recorded only after the update succeeds. A queued failure
                        // leaves the cluster unrecorded, so a later save tries the insert again.
                        m_dbIsSetCommunicationClusters.add(communicationCluster);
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
     * The delete only runs when both sides are persistent and a row is known to exist. The
     * tracking entry is dropped in every case.
     */
    private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster) {
        if (dbIsPersistent() && communicationCluster.dbIsPersistent()
                && m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetCommunicationCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetCommunicationCluster", accessor
                                .deleteRowById2("REF_System_communicationCluster", "ID",
                                        "System_CommunicationCluster_ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, communicationCluster.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCommunicationClusters.remove(communicationCluster);
    }

    /**
     * The statement is keyed only by this system's id; the given set is used only to update the
     * tracking set afterwards.
     */
    private void dbUnsetCommunicationClusters_Dangling(Set<ICommunicationCluster> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("System_dbUnSetCommunicationClusters_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetCommunicationClusters_Dangling",
                                accessor.deleteRowByExclusionSelect("REF_System_communicationCluster", "ID",
                                        "System_CommunicationCluster_ID", "SYS_CommunicationCluster", "ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCommunicationClusters.removeAll(dangling);
    }

    /**
     * Deletes every REF row of this system in one statement, whatever the given set holds. The
     * given set only determines which tracking entries are dropped. A null set drops none.
     */
    private void dbUnsetCommunicationCluster(Set<? extends ICommunicationCluster> communicationClusters) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllCommunicationCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllCommunicationCluster", accessor
                                .deleteRowById("REF_System_communicationCluster", "ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (communicationClusters != null) {
            for (ICommunicationCluster communicationCluster : communicationClusters) {
                m_dbIsSetCommunicationClusters.remove(communicationCluster);
            }
        }
    }

    /**
     * Load communicationClusters.
     */
    protected void dbLoadCommunicationCluster(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Flag 8 marks this relation as loaded for all System entities of this type, not
                // just this one. Without recurse, an already loaded relation only needs a non-null
                // set here.
                if (cache.isLoaded(dbGetType(), 8)) {
                    if (!recurse) {
                        if (m_communicationClusters == null) {
                            m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
                        }
                        return;
                    }
                    m_communicationClusters = null;
                }

                // The same list is handed to the statement builder and to the class loader. The
                // statement is built only once per accessor under its name, so later edits to this
                // list must match the cached column set.
                List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(
                        "shortName",
                        "category",
                        "uuid",
                        "speed",
                        "protocolName",
                        "protocolVersion",
                        "maxFrameLength",
                        "nmNodeDetectionEnabled",
                        "nmNodeIdEnabled",
                        "nmRepeatMessageSupport",
                        "nmGlobalCoordinatorTime",
                        "nmCoordinatorSyncPrio",
                        "nmBusLoadReductionActive",
                        "nmBusLoadReductionEnabled",
                        "nmImmediateNmCycleTime",
                        "nmImmediateNmTransmissions",
                        "nmImmediateRestartEnabled",
                        "nmLowerCanId",
                        "nmMsgCycleTime",
                        "nmRemoteSleepIndicationTime",
                        "nmRepeatMessageStateTime",
                        "nmTimeoutTime",
                        "nmUpperCanId",
                        "nmWaitBusSleepTime",
                        "actionPointOffset",
                        "bit",
                        "busGuardianEnablePart",
                        "casRxLowMax",
                        "casRxLowMin",
                        "coldStartAttempts",
                        "cycle",
                        "cycleCountMax",
                        "dynamicSlotIdlePhase",
                        "ignoreAfterTx",
                        "listenNoise",
                        "macroInitialOffset",
                        "macroPerCycle",
                        "macrotickDuration",
                        "maxInitialisationError",
                        "maxPropagationDelay",
                        "maxWithoutClockCorrectionFatal",
                        "maxWithoutClockCorrectionPassive",
                        "minislotActionPointOffset",
                        "minislotDuration",
                        "minPropagationDelay",
                        "networkIdleTime",
                        "networkManagementVectorLength",
                        "nmDataCycle",
                        "nmReadySleepCount",
                        "nmRemoteSleepIndicationTime",
                        "nmRepeatMessageTime",
                        "nmRepetitionCycle",
                        "nmVotingCycle",
                        "numberOfCycles",
                        "numberOfMinislots",
                        "numberOfStaticSlots",
                        "offsetCorrectionMax",
                        "offsetCorrectionStart",
                        "payloadLengthStatic",
                        "sampleClockPeriod",
                        "staticSlotDuration",
                        "symbolWindow",
                        "symbolWindowActionPointOffset",
                        "syncFrameIDCountMax",
                        "transmissionStartSequenceDuration",
                        "wakeupRxIdle",
                        "wakeupRxLow",
                        "wakeupRxWindow",
                        "wakeupTxActive",
                        "wakeupTxIdle",
                        "tranceiverStandbyDelay");
                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadCommunicationCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbLoadCommunicationCluster", accessor
                                .createSelectIdsFromJoin(
                                        "SYS_CommunicationCluster", "ID", "CommunicationCluster_Type",
                                        "REF_System_communicationCluster", "ID", "System_CommunicationCluster_ID",
                                        dbLoadAttributesCommunicationCluster
                                                .toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
                    }
                    List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
                    CommunicationCluster.dbClassLoadCommunicationCluster(m_tresosDB, query,
                            dbLoadAttributesCommunicationCluster, recurse, referencedIds);

                    // Each pair holds the owning System id and the referenced entity. A missing
                    // owner triggers at most one bulk load of System per call. Owners still not
                    // found after that load are skipped.
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, ICommunicationCluster> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_communicationClusters == null) {
                                ((System) other).m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
                            }
                            ((System) other).m_communicationClusters.add(referencedId.getLast());
                            ((System) other).m_dbIsSetCommunicationClusters.add(referencedId.getLast());
                        }
                    }
                    // The loaded flag is only set after the whole distribution finishes. A queued
                    // TresosDBException skips it, so the next access runs the query again.
                    cache.setLoaded(dbGetType(), 8);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This covers non-persistent systems and systems that no query result referred to, so
        // callers can use the set without a null check.
        if (m_communicationClusters == null) {
            m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
        }
    }

    /**
     * Save communicationClusters.
     */
    protected void dbSaveCommunicationCluster(int ref) throws TresosDBException {
        // Writes a row for each in-memory reference of a persistent system. A set never loaded
        // becomes empty and writes nothing.
        if (dbIsPersistent()) {
            if (m_communicationClusters != null) {
                for (ICommunicationCluster o : m_communicationClusters) {
                    dbSetCommunicationCluster(o, ref);
                }
            } else {
                m_communicationClusters = new LinkedHashSet<ICommunicationCluster>();
            }
        }
    }

}
