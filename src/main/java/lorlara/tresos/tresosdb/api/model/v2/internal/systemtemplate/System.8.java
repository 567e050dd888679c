package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class System extends AbstractIdentifiable implements
    IPersistentEntity,
    IIdentifiableClassEntity,
    ISystem,
    IConstants,
    IModelElementNames
{
    /**
     * null means references not loaded yet. The dbLoad methods replace null with a set in both the
     * loaded and not-loaded paths.
     */
    private LinkedHashSet<IPdurIPduGroup> m_pdurIPduGroups = null;
    private LinkedHashSet<IFrame> m_frames = null;
    private LinkedHashSet<ICommunicationCluster> m_communicationClusters = null;

    // references already stored in the database
    private HashSet<IPdurIPduGroup> m_dbIsSetPdurIPduGroups = new HashSet<>(4);

    private void dbUnsetPdurIPduGroup(Set<? extends IPdurIPduGroup> pdurIPduGroups) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached by name on the shared accessor. Binding parameters
            // and executing inside this lock keeps concurrent callers from overwriting each
            // other's parameters.
            synchronized (accessor) {
                // One delete keyed on this system's id removes every pdurIPduGroup row. The set
                // argument only clears the in-memory record and may be null.
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllPdurIPduGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllPdurIPduGroup",
                                accessor.deleteRowById("REF2_System_pdurIPduGroup", "ID"));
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

    protected void dbLoadPdurIPduGroup(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // 9 marks the pdurIPduGroup references of all systems as loaded
                if (cache.isLoaded(dbGetType(), 9)) {
                    if (!recurse) {
                        if (m_pdurIPduGroups == null) {
                            m_pdurIPduGroups = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // On a recursive reload only this system's set is rebuilt from scratch. Other
                    // systems' sets are added to, and the set semantics absorb duplicates.
                    m_pdurIPduGroups = null;
                }
                // Column list drives both the generated select and how dbClassLoadPdurIPduGroup
                // reads each row.
                List<String> dbLoadAttributesPdurIPduGroup = Arrays.asList(new String[]{"category", "uuid", "shortName",
                        "communicationMode"});
                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadPdurIPduGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbLoadPdurIPduGroup",
                                accessor.createSelectIdsFromJoin("SYS2_PdurIPduGroup", "ID", null,
                                "REF2_System_pdurIPduGroup", "ID", "System_PdurIPduGroup_ID",
                                dbLoadAttributesPdurIPduGroup.toArray(new String[dbLoadAttributesPdurIPduGroup.size()])));
                    }
                    List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<>();
                    PdurIPduGroup.dbClassLoadPdurIPduGroup(m_tresosDB, query, dbLoadAttributesPdurIPduGroup, recurse,
                            referencedIds);
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IPdurIPduGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // Loaded rows carry the owning system's id, so references are assigned to
                        // whichever cached system owns them, not only to this one. The cast
                        // assumes every cached entity of this type is a System.
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        // At most one bulk load of all systems per call: after that, an id still
                        // missing from the cache is skipped and its reference is dropped.
                        if (other == null && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_pdurIPduGroups == null) {
                                ((System) other).m_pdurIPduGroups = new LinkedHashSet<>();
                            }
                            ((System) other).m_pdurIPduGroups.add(referencedId.getLast());
                            ((System) other).m_dbIsSetPdurIPduGroups.add(referencedId.getLast());
                        }
                    }
                    // Marked as loaded only after the whole loop succeeds. If a TresosDBException
                    // is queued, the flag stays unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 9);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set even when this system is not persistent or the load failed.
        // Callers dereference m_pdurIPduGroups directly after this.
        if (m_pdurIPduGroups == null) {
            m_pdurIPduGroups = new LinkedHashSet<>();
        }
    }

    /**
     * Same save rule as dbSaveFrame: only a persistent system writes, and an unloaded set becomes
     * empty.
     */
    protected void dbSavePdurIPduGroup(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_pdurIPduGroups != null) {
                for (IPdurIPduGroup o : m_pdurIPduGroups) {
                    dbSetPdurIPduGroup(o, ref);
                }
            } else {
                m_pdurIPduGroups = new LinkedHashSet<>();
            }
        }
    }

    protected void setFrames_(Set<IFrame> frames) {
        // Loads and prunes dangling references first. Frames present in both old and new sets are
        // removed and re-added, which deletes and re-inserts their rows.
        Set<? extends IFrame> entities = getFrames();
        if (entities != null) {
            // iterate over a copy, removeFrame modifies the backing set
            for (IFrame entity : new ArrayList<IFrame>(entities)) {
                removeFrame(entity);
            }
        }
        if (frames != null) {
            for (IFrame entity : frames) {
                addFrame(entity);
            }
        }
    }

    protected LinkedHashSet<AbstractFrame> getFrames_() {
        dbLoadFrame(false);
        checkFrame();
        Object result = m_frames;
        // Unchecked cast through Object. The result is only valid while every frame in m_frames is
        // an AbstractFrame.
        return (LinkedHashSet) result;
    }

    @Override
    public void addFrame(IFrame frame) throws TresosDBException {
        Assert.assertNotNull("frame", frame);
        dbLoadFrame(false);
        // Duplicates return before the cross-database check, so re-adding an existing frame never
        // throws.
        if (m_frames.contains(frame)) {
            return;
        }
        checkAddFrame(frame);
        // The frame enters the in-memory set before dbSetFrame runs. If dbSetFrame throws, the set
        // already holds it.
        m_frames.add(frame);
        dbSetFrame(frame);
    }

    private void checkAddFrame(IFrame frame) throws TresosDBException {
        // Rejects only when both sides belong to a database and the databases differ. An entity
        // with no database can be referenced by anything.
        if (dbGetTresosDB() != null && frame.dbGetTresosDB() != null && dbGetTresosDB() != frame.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeFrame(IFrame frame) throws TresosDBException {
        Assert.assertNotNull("frame", frame);
        dbLoadFrame(false);
        if (!m_frames.contains(frame)) {
            return;
        }
        m_frames.remove(frame);
        dbUnsetFrame(frame);
    }

    protected void unsetAllFrame() throws TresosDBException {
        Set<? extends IFrame> frames = m_frames;
        // Leaves the set unloaded. The next dbLoadFrame(false) makes it an empty set once
        // references are marked loaded; otherwise it reloads the remaining rows.
        m_frames = null;
        dbUnsetFrame(frames);
    }

    @Override
    public Set<? extends IFrame> getFrames() throws TresosDBException {
        dbLoadFrame(false);
        checkFrame();
        // A read-only view of the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(m_frames);
    }

    // drops references to frames that are no longer persistent
    private void checkFrame() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IFrame> dangling = null;
            // Frames deleted elsewhere stay in m_frames until the next getFrames or getFrames_
            // call drops them here.
            for (IFrame frame : m_frames) {
                if (!frame.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(frame);
                }
            }
            if (dangling != null) {
                m_frames.removeAll(dangling);
                // The delete statement is bound only to this system's id. The dangling set is used
                // only to update m_dbIsSetFrames.
                dbUnsetFrames_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isFrameOptional() {
        // A system may have no frames.
        return true;
    }

    private void dbSetFrame(IFrame frame) throws TresosDBException {
        // 3 is the ref value used for single adds. dbSaveFrame passes its own ref instead.
        dbSetFrame(frame, 3);
    }

    private HashSet<IFrame> m_dbIsSetFrames = new HashSet<>(4);

    private void dbSetFrame(IFrame frame, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Only checked when this system is persistent. A transient system accepts any
                // frame and writes nothing.
                if (!frame.dbIsPersistent()) {
                    // This exception propagates to the caller. SQL and database errors below are
                    // queued instead of thrown.
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "frame",
                            getNearestIdentifiableAsPath(), "IFrame"));
                }
                // Rows already written, whether loaded or inserted earlier, are skipped so no
                // duplicate row is inserted.
                if (!m_dbIsSetFrames.contains(frame)) {
                    long otherId = frame.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetFrame");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("System_dbSetFrame",
                                    accessor.createInsertRow("REF2_System_frame", null,
                                    new String[]{"ID", "System_Frame_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert succeeds. After a queued failure the
                        // frame stays unrecorded, so a later dbSaveFrame retries the insert.
                        m_dbIsSetFrames.add(frame);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetFrame(IFrame frame) {
        // A row is deleted only if this system recorded writing it. A non-persistent frame skips
        // the delete but is still cleared from the record below.
        if (dbIsPersistent() && frame.dbIsPersistent() && m_dbIsSetFrames.contains(frame)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetFrame");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetFrame",
                                accessor.deleteRowById2("REF2_System_frame", "ID", "System_Frame_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, frame.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs even when no delete happened, so the record never keeps a frame that has left
        // m_frames.
        m_dbIsSetFrames.remove(frame);
    }

    private void dbUnsetFrames_Dangling(Set<IFrame> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetFrames_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetFrames_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_System_frame", "ID", "System_Frame_ID",
                                "SYS2_Frame", "ID"));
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
        m_dbIsSetFrames.removeAll(dangling);
    }

    /**
     * Deletes every frame row of this system in one statement. frames may be null, in which case
     * only the delete runs.
     */
    private void dbUnsetFrame(Set<? extends IFrame> frames) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllFrame");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbUnSetAllFrame",
                                accessor.deleteRowById("REF2_System_frame", "ID"));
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
        if (frames != null) {
            for (IFrame frame : frames) {
                m_dbIsSetFrames.remove(frame);
            }
        }
    }

    protected void dbLoadFrame(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // 10 marks the frame references of all systems as loaded
                if (cache.isLoaded(dbGetType(), 10)) {
                    if (!recurse) {
                        if (m_frames == null) {
                            m_frames = new LinkedHashSet<>();
                        }
                        return;
                    }
                    // Forces this system's set to be rebuilt when recurse is requested.
                    m_frames = null;
                }
                // Column list drives both the generated select and how dbClassLoadAbstractFrame
                // reads each row. Keep the two in the same order.
                List<String> dbLoadAttributesFrame = Arrays.asList(new String[]{"category", "uuid", "shortName",
                        "frameLength", "relativeRepresentationTime", "streamIdentifier", "subType", "version"});
                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadFrame");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("System_dbLoadFrame",
                                accessor.createSelectIdsFromJoin("SYS2_Frame", "ID", "Frame_Type", "REF2_System_frame",
                                "ID", "System_Frame_ID",
                                dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
                    }
                    List<Pair<Long, IFrame>> referencedIds = new ArrayList<>();
                    AbstractFrame.dbClassLoadAbstractFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse,
                            referencedIds);
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IFrame> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // Same owner lookup as for pdurIPduGroups: one bulk system load per call
                        // at most, and ids that stay unresolved are skipped.
                        ISystem other = (ISystem) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_frames == null) {
                                ((System) other).m_frames = new LinkedHashSet<>();
                            }
                            ((System) other).m_frames.add(referencedId.getLast());
                            ((System) other).m_dbIsSetFrames.add(referencedId.getLast());
                        }
                    }
                    // Set only on success, so a failed load is retried on the next access.
                    cache.setLoaded(dbGetType(), 10);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Callers such as addFrame and checkFrame dereference m_frames right after dbLoadFrame, so
        // it must never be null here.
        if (m_frames == null) {
            m_frames = new LinkedHashSet<>();
        }
    }

    /**
     * Writes every in-memory reference. Ones already recorded in m_dbIsSetFrames are skipped by
     * dbSetFrame.
     */
    protected void dbSaveFrame(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_frames != null) {
                for (IFrame o : m_frames) {
                    dbSetFrame(o, ref);
                }
            } else {
                // A persistent system with nothing loaded gets an empty set, so later access
                // treats it as loaded.
                m_frames = new LinkedHashSet<>();
            }
        }
    }

    protected void setCommunicationClusters_(Set<ICommunicationCluster> communicationClusters) {
        // Loads and prunes first. A cluster present in both old and new sets gets its row deleted
        // and inserted again.
        Set<? extends ICommunicationCluster> entities = getCommunicationClusters();
        if (entities != null) {
            // iterate over a copy, removeCommunicationCluster modifies the backing set
            for (ICommunicationCluster entity : new ArrayList<ICommunicationCluster>(entities)) {
                removeCommunicationCluster(entity);
            }
        }
        if (communicationClusters != null) {
            for (ICommunicationCluster entity : communicationClusters) {
                addCommunicationCluster(entity);
            }
        }
    }

    protected LinkedHashSet<AbstractCommunicationCluster> getCommunicationClusters_() {
        dbLoadCommunicationCluster(false);
        checkCommunicationCluster();
        Object result = m_communicationClusters;
        // Unchecked cast; valid only while every element is an AbstractCommunicationCluster.
        return (LinkedHashSet) result;
    }

    @Override
    public void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        dbLoadCommunicationCluster(false);
        // Same rules as addFrame: a duplicate returns early, and the in-memory add precedes the
        // database insert.
        if (m_communicationClusters.contains(communicationCluster)) {
            return;
        }
        checkAddCommunicationCluster(communicationCluster);
        m_communicationClusters.add(communicationCluster);
        dbSetCommunicationCluster(communicationCluster);
    }

    private void checkAddCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        // Rejects only when both sides have a database and they differ.
        if (dbGetTresosDB() != null && communicationCluster.dbGetTresosDB() != null
                && dbGetTresosDB() != communicationCluster.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        dbLoadCommunicationCluster(false);
        if (!m_communicationClusters.contains(communicationCluster)) {
            return;
        }
        m_communicationClusters.remove(communicationCluster);
        dbUnsetCommunicationCluster(communicationCluster);
    }

    protected void unsetAllCommunicationCluster() throws TresosDBException {
        Set<? extends ICommunicationCluster> communicationClusters = m_communicationClusters;
        // Leaves the set unloaded, like unsetAllFrame.
        m_communicationClusters = null;
        dbUnsetCommunicationCluster(communicationClusters);
    }

    @Override
    public Set<? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException {
        dbLoadCommunicationCluster(false);
        checkCommunicationCluster();
        return Collections.unmodifiableSet(m_communicationClusters);
    }

    // drops references to communication clusters that are no longer persistent
    private void checkCommunicationCluster() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ICommunicationCluster> dangling = null;
            // Clusters deleted elsewhere are dropped only when getCommunicationClusters or
            // getCommunicationClusters_ runs.
            for (ICommunicationCluster communicationCluster : m_communicationClusters) {
                if (!communicationCluster.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(communicationCluster);
                }
            }
            if (dangling != null) {
                m_communicationClusters.removeAll(dangling);
                // Bound only to this system's id; the set just updates the in-memory record.
                dbUnsetCommunicationClusters_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isCommunicationClusterOptional() {
        // A system may have no communication clusters.
        return true;
    }

    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
        // 3 is the ref value used for single adds.
        dbSetCommunicationCluster(communicationCluster, 3);
    }

    /**
     * Clusters whose reference row this system has loaded or inserted.
     */
    private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<>(4);

    private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Thrown to the caller, unlike the SQL and database errors below, which are
                // queued.
                if (!communicationCluster.dbIsPersistent()) {
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "communicationCluster",
                            getNearestIdentifiableAsPath(), "ICommunicationCluster"));
                }
                // Skips clusters whose row is already written, so no duplicate insert occurs.
                if (!m_dbIsSetCommunicationClusters.contains(communicationCluster)) {
                    long otherId = communicationCluster.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetCommunicationCluster");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("System_dbSetCommunicationCluster",
                                    accessor.createInsertRow("REF2_System_communicationCluster", null,
                                    new String[]{"ID", "System_CommunicationCluster_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after a successful insert, so a queued failure is retried
                        // by a later save.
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
}
