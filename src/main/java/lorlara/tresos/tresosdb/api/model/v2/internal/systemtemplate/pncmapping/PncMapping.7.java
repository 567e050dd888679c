package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PncMapping extends AbstractARObject implements IPersistentEntity, IPncMapping, IConstants,
        IModelElementNames {

    // +++ Fields of class member "DynamicPncMappingPduGroup" +++
    private LinkedHashSet<IISignalIPduGroup> m_dynamicPncMappingPduGroups = null;

    // +++ Database fields of class member "DynamicPncMappingPduGroup" +++
    private HashSet<IISignalIPduGroup> m_dbIsSetDynamicPncMappingPduGroups = new HashSet<>(4);

    // ---- Delete all relations of class member "DynamicPncMappingPduGroup" ----
    private void dbUnsetDynamicPncMappingPduGroup(Set<? extends IISignalIPduGroup> dynamicPncMappingPduGroups) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Prepared statements are shared per accessor under a fixed name. Holding the accessor
            // lock keeps parameter binding and execution of one call from interleaving with
            // another.
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetAllDynamicPncMappingPduGroup");
                try {

                    // prepare query
                    if (query == null) {
                        // Built once per accessor and cached under this name, and reused by every
                        // later call.
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbUnSetAllDynamicPncMappingPduGroup",
                                accessor.deleteRowById("REF2_PncMapping_dynamicPncMappingPduGroup", "ID"));
                    }

                    // The delete is keyed only by this owner's id and removes every row of the
                    // member. The set argument only decides which entries leave the tracking set.
                    query.setLong(1, m_dbId);

                    // execute
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    // Failures are queued, not thrown. The tracking set below is pruned anyway.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // A null set is allowed. The rows are still deleted above, and only the tracking set is
        // left as it is.
        if (dynamicPncMappingPduGroups != null) {
            for (IISignalIPduGroup dynamicPncMappingPduGroup : dynamicPncMappingPduGroups) {
                m_dbIsSetDynamicPncMappingPduGroups.remove(dynamicPncMappingPduGroup);
            }
        }
    }

    // ---- Database load for class member "DynamicPncMappingPduGroup" ----
    protected void dbLoadDynamicPncMappingPduGroup(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // if already loaded and no recursive loading is required
                if (cache.isLoaded(dbGetType(), 8)) {
                    if (!recurse) {
                        // Once the type is flagged, an instance still holding null had no rows in
                        // the join, so an empty set is its correct content.
                        if (m_dynamicPncMappingPduGroups == null) {
                            m_dynamicPncMappingPduGroups = new LinkedHashSet<>();
                        }
                        return;
                    }

                    // A recursive reload discards only this instance's set. Other instances keep
                    // their sets, and re-adding the same groups to them has no effect.
                    m_dynamicPncMappingPduGroups = null;
                }

                // This one list selects the columns and also tells the class loader which
                // attributes it filled. The statement is cached by name at its first creation, so
                // later edits to the list do not reach an already prepared statement.
                List<String> dbLoadAttributesDynamicPncMappingPduGroup = Arrays.asList("category", "uuid", "shortName",
                        "communicationMode", "communicationDirection");

                // load DynamicPncMappingPduGroup and the needed attributes of it
                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadDynamicPncMappingPduGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbLoadDynamicPncMappingPduGroup",
                                accessor.createSelectIdsFromJoin(
                                        "SYS2_ISignalIPduGroup",
                                        "ID",
                                        null,
                                        "REF2_PncMapping_dynamicPncMappingPduGroup",
                                        "ID",
                                        "PncMapping_DynamicPncMappingPduGroup_ID",
                                        dbLoadAttributesDynamicPncMappingPduGroup.toArray(new String[dbLoadAttributesDynamicPncMappingPduGroup.size()])));
                    }

                    // get data
                    List<Pair<Long, IISignalIPduGroup>> referencedIds = new ArrayList<>();
                    ISignalIPduGroup.dbClassLoadISignalIPduGroup(m_tresosDB, query, dbLoadAttributesDynamicPncMappingPduGroup, recurse,
                            referencedIds);

                    boolean isDbClassLoadPncMapping = false;
                    for (Pair<Long, IISignalIPduGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        // The join returns (owner id, group) pairs for every PncMapping of this
                        // type, not only this one. Each group is therefore filed into the set of
                        // whichever cached mapping owns it, so one load fills all instances at
                        // once.
                        IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        // A class load of PncMapping runs at most once per call, and only when an
                        // owner id is missing from the cache. Owners still missing after that load
                        // are skipped.
                        if (other == null && !isDbClassLoadPncMapping) {
                            dbClassLoadPncMapping(m_tresosDB, false);
                            isDbClassLoadPncMapping = true;
                            other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((PncMapping) other).m_dynamicPncMappingPduGroups == null) {
                                ((PncMapping) other).m_dynamicPncMappingPduGroups = new LinkedHashSet<>();
                            }
                            ((PncMapping) other).m_dynamicPncMappingPduGroups.add(referencedId.getLast());
                            ((PncMapping) other).m_dbIsSetDynamicPncMappingPduGroups.add(referencedId.getLast());
                        }
                    }

                    // mark fully loaded
                    cache.setLoaded(dbGetType(), 8);

                } catch (TresosDBException e) {
                    // The error is queued and the empty container below still keeps the getter
                    // usable.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // create empty container if not set until now
        if (m_dynamicPncMappingPduGroups == null) {
            m_dynamicPncMappingPduGroups = new LinkedHashSet<>();
        }
    }

    /**
     * Save writes one row per element through the single-element setter, which skips elements
     * already tracked. A transient mapping keeps its set in memory only.
     */
    protected void dbSaveDynamicPncMappingPduGroup(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // A null set on a persistent mapping means nothing was ever loaded or added. It is
            // replaced by an empty set without writing.
            if (m_dynamicPncMappingPduGroups != null) {
                for (IISignalIPduGroup dynamicPncMappingPduGroup : m_dynamicPncMappingPduGroups) {
                    dbSetDynamicPncMappingPduGroup(dynamicPncMappingPduGroup, ref);
                }
            } else {
                // create empty container
                m_dynamicPncMappingPduGroups = new LinkedHashSet<>();
            }
        }
    }


    // +++ Fields of class member "RelevantForDynamicPncMappings" +++
    private LinkedHashSet<IEcuInstance> m_relevantForDynamicPncMappings = null;

    // +++ Database fields of class member "relevantForDynamicPncMapping" +++
    private HashSet<IEcuInstance> m_dbIsSetRelevantForDynamicPncMappings = new HashSet<>(4);

    // ---- Attribute accessor - setter ----
    protected void setRelevantForDynamicPncMappings_(Set<IEcuInstance> relevantForDynamicPncMappings) {
        // unset all entities of the association
        Set<? extends IEcuInstance> entities = new LinkedHashSet<IEcuInstance>(getRelevantForDynamicPncMappings()); // copy
        if (entities != null) {
            for (IEcuInstance entity : entities) {
                removeRelevantForDynamicPncMapping(entity);
            }
        }

        // set entities of the association
        if (relevantForDynamicPncMappings != null) {
            // Each entity passes through add, so null, duplicate and cross-database checks apply
            // to every element of the new set.
            for (IEcuInstance entity : relevantForDynamicPncMappings) {
                addRelevantForDynamicPncMapping(entity);
            }
        }
    }

    // ---- Attribute accessor - getter (covariant return type) ----
    protected LinkedHashSet<EcuInstance> getRelevantForDynamicPncMappings_() {
        // load from DB, if necessary
        dbLoadRelevantForDynamicPncMapping(false);
        // Stale elements are purged before the set is handed out, so callers see only persistent
        // references.
        checkRelevantForDynamicPncMapping();

        // The cast goes through Object because the two generic set types are not directly
        // convertible. Element types are not checked here; an element that is not an EcuInstance
        // fails only where it is used.
        @SuppressWarnings("unchecked")
        LinkedHashSet<EcuInstance> result = (LinkedHashSet<EcuInstance>) (Object) m_relevantForDynamicPncMappings;
        return result;
    }

    // ---- Add to Collection class member "relevantForDynamicPncMappings" ----
    /**
     * Adds the entity to the set referenced by the relevantForDynamicPncMapping property.
     *
     * @param relevantForDynamicPncMapping
     *            to be added to the set
     */
    @Override
    public void addRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping) throws TresosDBException {
        Assert.assertNotNull("relevantForDynamicPncMapping", relevantForDynamicPncMapping);

        // load from DB, if necessary
        dbLoadRelevantForDynamicPncMapping(false);

        // element already in set
        if (m_relevantForDynamicPncMappings.contains(relevantForDynamicPncMapping)) {
            return;
        }

        // The cross-database check runs only for elements that are not yet in the set.
        checkAddRelevantForDynamicPncMapping(relevantForDynamicPncMapping);

        m_relevantForDynamicPncMappings.add(relevantForDynamicPncMapping);

        // store reference in DB
        dbSetRelevantForDynamicPncMapping(relevantForDynamicPncMapping);
    }

    private void checkAddRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping) throws TresosDBException {
        // both entities must belong to the same TresosDB
        if ((dbGetTresosDB() != null) && (relevantForDynamicPncMapping.dbGetTresosDB() != null)
                && (dbGetTresosDB() != relevantForDynamicPncMapping.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    // ---- Remove from Collection class member "relevantForDynamicPncMappings" ----
    /**
     * Removes the entity from the set referenced by the relevantForDynamicPncMapping property.
     *
     * @param relevantForDynamicPncMapping
     *            to be removed from the set
     */
    @Override
    public void removeRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping) throws TresosDBException {
        Assert.assertNotNull("relevantForDynamicPncMapping", relevantForDynamicPncMapping);

        // load from DB, if necessary
        dbLoadRelevantForDynamicPncMapping(false);

        // element not in set
        if (!m_relevantForDynamicPncMappings.contains(relevantForDynamicPncMapping)) {
            return;
        }

        // remove from set
        m_relevantForDynamicPncMappings.remove(relevantForDynamicPncMapping);

        // delete database entry
        dbUnsetRelevantForDynamicPncMapping(relevantForDynamicPncMapping);
    }

    // ---- Delete all from Collection class member "relevantForDynamicPncMappings" ----
    protected void unsetAllRelevantForDynamicPncMapping() throws TresosDBException {
        // The in-memory set is dropped first and the rows are deleted after that. A later load
        // under a set flag then starts this instance from an empty set.
        Set<? extends IEcuInstance> relevantForDynamicPncMappings = m_relevantForDynamicPncMappings;
        m_relevantForDynamicPncMappings = null;

        // delete database entries
        dbUnsetRelevantForDynamicPncMapping(relevantForDynamicPncMappings);
    }

    // ---- Attribute accessor - getter ----
    @Override
    public Set<? extends IEcuInstance> getRelevantForDynamicPncMappings() throws TresosDBException {
        // load from DB, if necessary
        dbLoadRelevantForDynamicPncMapping(false);
        checkRelevantForDynamicPncMapping();

        return Collections.unmodifiableSet(m_relevantForDynamicPncMappings);
    }

    private void checkRelevantForDynamicPncMapping() throws TresosDBException {
        // A transient mapping writes no rows, so stale elements have nothing to unlink and are
        // kept.
        if (!dbIsPersistent()) {
            return;
        }
        // check all elements not stale/dangling
        Set<IEcuInstance> dangling = null;
        // Stale entries are collected first and removed afterwards, so the set is never changed
        // while being iterated.
        for (IEcuInstance relevantForDynamicPncMapping : m_relevantForDynamicPncMappings) {
            if (!relevantForDynamicPncMapping.dbIsPersistent()) {
                if (dangling == null) {
                    dangling = new HashSet<>();
                }
                dangling.add(relevantForDynamicPncMapping);
            }
        }
        // if dangling entries found
        if (dangling != null) {
            // remove these entries
            m_relevantForDynamicPncMappings.removeAll(dangling);
            // and unlink from DB
            dbUnsetRelevantForDynamicPncMappings_Dangling(dangling);
        }
    }

    // ---- Attribute accessor - optional flag ----
    @Override
    public boolean isRelevantForDynamicPncMappingOptional() {
        // The set may be empty. Add and remove enforce no minimum count.
        return true;
    }

    // -------------------------------------------------------------------
    // database part of the collection attribute RelevantForDynamicPncMappings
    // -------------------------------------------------------------------

    // ---- Database set of collection parameter "relevantForDynamicPncMappings" ----
    private void dbSetRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping) throws TresosDBException {
        // A single add uses ref 3, while save passes the caller's ref through.
        dbSetRelevantForDynamicPncMapping(relevantForDynamicPncMapping, 3);
    }

    private void dbSetRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // A non-persistent target is thrown to the caller. Database failures below are
                // queued instead of thrown.
                if (!relevantForDynamicPncMapping.dbIsPersistent()) {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping",
                            "relevantForDynamicPncMapping", getNearestIdentifiableAsPath(), "IEcuInstance"));
                }

                // set only if not yet set
                if (!m_dbIsSetRelevantForDynamicPncMappings.contains(relevantForDynamicPncMapping)) {
                    long otherId = relevantForDynamicPncMapping.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbSetRelevantForDynamicPncMapping");
                    try {
                        // write database
                        if (query == null) {
                            query = accessor.createPreparedStatement("PncMapping_dbSetRelevantForDynamicPncMapping",
                                    accessor.createInsertRow("REF2_PncMapping_relevantForDynamicPncMapping", null,
                                            new String[] { "ID", "PncMapping_RelevantForDynamicPncMapping_ID" }));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        // The reference is marked only after the insert succeeded. After a queued
                        // failure it stays unmarked, and a later save tries the insert again.
                        m_dbIsSetRelevantForDynamicPncMappings.add(relevantForDynamicPncMapping);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    // ---- Delete relation to database ----
    private void dbUnsetRelevantForDynamicPncMapping(IEcuInstance relevantForDynamicPncMapping) {
        // The delete is issued only when both sides are persistent and a row is known to exist.
        // Otherwise no statement runs.
        if (dbIsPersistent() && relevantForDynamicPncMapping.dbIsPersistent() && m_dbIsSetRelevantForDynamicPncMappings.contains(relevantForDynamicPncMapping)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetRelevantForDynamicPncMapping");
                try {
                    // prepare query
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbUnSetRelevantForDynamicPncMapping",
                                accessor.deleteRowById2("REF2_PncMapping_relevantForDynamicPncMapping", "ID",
                                        "PncMapping_RelevantForDynamicPncMapping_ID"));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, relevantForDynamicPncMapping.dbGetId());

                    // execute
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The entity always leaves the tracking set, even when no delete was issued or the delete
        // failed.
        m_dbIsSetRelevantForDynamicPncMappings.remove(relevantForDynamicPncMapping);
    }

    private void dbUnsetRelevantForDynamicPncMappings_Dangling(Set<IEcuInstance> dangling) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetRelevantForDynamicPncMappings_Dangling");
                try {

                    // prepare query
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbUnSetRelevantForDynamicPncMappings_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_PncMapping_relevantForDynamicPncMapping", "ID",
                                        "PncMapping_RelevantForDynamicPncMapping_ID",
                                        "SYS2_EcuInstance", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    // execute
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking set is pruned even on a transient mapping or a queued failure.
        m_dbIsSetRelevantForDynamicPncMappings.removeAll(dangling);
    }

    // ---- Delete all relations to database ----
    private void dbUnsetRelevantForDynamicPncMapping(Set<? extends IEcuInstance> relevantForDynamicPncMappings) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetAllRelevantForDynamicPncMapping");
                try {

                    // prepare query
                    if (query == null) {
                        // Deletes every row of this owner for the member, whatever the tracking
                        // set holds.
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbUnSetAllRelevantForDynamicPncMapping",
                                accessor.deleteRowById("REF2_PncMapping_relevantForDynamicPncMapping", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    // execute
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (relevantForDynamicPncMappings != null) {
            for (IEcuInstance relevantForDynamicPncMapping : relevantForDynamicPncMappings) {
                m_dbIsSetRelevantForDynamicPncMappings.remove(relevantForDynamicPncMapping);
            }
        }
    }

    // ---- Database load collection parameter "RelevantForDynamicPncMappings" ----
    protected void dbLoadRelevantForDynamicPncMapping(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // if already loaded
                if (cache.isLoaded(dbGetType(), 9)) {
                    if (!recurse) {
                        if (m_relevantForDynamicPncMappings == null) {
                            m_relevantForDynamicPncMappings = new LinkedHashSet<>();
                        }
                        return;
                    }
                    m_relevantForDynamicPncMappings = null;
                }

                // Same list for the join columns and for dbClassLoadEcuInstance. Keep both uses on
                // this single list.
                List<String> dbLoadAttributesRelevantForDynamicPncMapping = Arrays.asList("category", "uuid", "shortName",
                        "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase",
                        "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission",
                        "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup",
                        "pncNmRequest");

                PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadRelevantForDynamicPncMapping");
                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "PncMapping_dbLoadRelevantForDynamicPncMapping",
                                accessor.createSelectIdsFromJoin(
                                        "SYS2_EcuInstance",
                                        "ID",
                                        null,
                                        "REF2_PncMapping_relevantForDynamicPncMapping",
                                        "ID",
                                        "PncMapping_RelevantForDynamicPncMapping_ID",
                                        dbLoadAttributesRelevantForDynamicPncMapping.toArray(new String[dbLoadAttributesRelevantForDynamicPncMapping.size()])));
                    }

                    // get data
                    List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<>();
                    EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesRelevantForDynamicPncMapping, recurse, referencedIds);

                    boolean isDbClassLoadPncMapping = false;
                    for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        // Same fan-out as the PDU group load. ECU instances are filed into the set
                        // of the owning mapping, and the PncMapping class load is tried at most
                        // once per call.
                        IPncMapping other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadPncMapping) {
                            dbClassLoadPncMapping(m_tresosDB, false);
                            isDbClassLoadPncMapping = true;
                            other = (IPncMapping) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((PncMapping) other).m_relevantForDynamicPncMappings == null) {
                                ((PncMapping) other).m_relevantForDynamicPncMappings = new LinkedHashSet<>();
                            }
                            ((PncMapping) other).m_relevantForDynamicPncMappings.add(referencedId.getLast());
                            ((PncMapping) other).m_dbIsSetRelevantForDynamicPncMappings.add(referencedId.getLast());
                        }
                    }

                    // mark fully loaded
                    cache.setLoaded(dbGetType(), 9);
                } catch (TresosDBException e) {
                    // The loaded flag is set only after a successful pass. After a queued error
                    // the next access tries the load again, and this instance gets an empty set
                    // below in the meantime.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // create empty container if not set until now
        if (m_relevantForDynamicPncMappings == null) {
            m_relevantForDynamicPncMappings = new LinkedHashSet<>();
        }
    }

    // ---- Database save collection parameter "RelevantForDynamicPncMappings" ----
    protected void dbSaveRelevantForDynamicPncMapping(int ref) throws TresosDBException {
        // Same rule as the PDU group save: tracked elements are skipped and null becomes an empty
        // set.
        if (dbIsPersistent()) {
            if (m_relevantForDynamicPncMappings != null) {
                for (IEcuInstance relevantForDynamicPncMapping : m_relevantForDynamicPncMappings) {
                    dbSetRelevantForDynamicPncMapping(relevantForDynamicPncMapping, ref);
                }
            } else {
                // create empty container
                m_relevantForDynamicPncMappings = new LinkedHashSet<>();
            }
        }
    }

    // ---- Possible parent types ----
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
    }

    @Override
    public IClassEntity modelGetParent() {

        // Only the system mapping is consulted. When there is none, the result is null.
        IClassEntity parent = (IClassEntity) getSystemMapping();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    public boolean modelHasParent() {
        // True only when getSystemMapping yields a parent.
        return (modelGetParent() != null);
    }

}
