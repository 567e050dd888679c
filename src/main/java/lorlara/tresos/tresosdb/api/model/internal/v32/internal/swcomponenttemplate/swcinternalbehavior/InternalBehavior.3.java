package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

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
 * Owns service needs and per-instance calprm children keyed by short name. Both maps are filled
 * lazily from the database, and each child row stores this behavior's id as its back reference.
 */
public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        IInternalBehavior, IConstants, IModelElementNames {

    /**
     * Null means not loaded yet; a database load or save replaces it with a map.
     */
    private LinkedHashMap<String, IServiceNeeds> m_serviceNeedss = null;

    private LinkedHashMap<String, ICalprmElementPrototype> m_perInstanceCalprms = null;

    /**
     * Holds children whose back-reference column already points to this row, so the update is not
     * repeated.
     */
    private HashSet<IServiceNeeds> m_dbIsSetServiceNeedss = new HashSet<IServiceNeeds>(4);

    /**
     * An unsaved child is saved first so it has an id. With ref 2, an already persistent child is
     * saved again. The back-reference update then runs at most once per child.
     */
    private void dbSetServiceNeeds(IServiceNeeds serviceNeeds, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!serviceNeeds.dbIsPersistent()) {
                    ((IPersistentEntity) serviceNeeds).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) serviceNeeds).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetServiceNeedss.contains(serviceNeeds)) {
                    long otherId = serviceNeeds.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetServiceNeeds");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InternalBehavior_dbSetServiceNeeds", accessor
                                    .createUpdateRow("CMN_ServiceNeeds",
                                            "ID",
                                            null,
                                            new String[]{"InternalBehavior_ServiceNeeds_ID"}));
                        }
                        // Parameter 1 fills the back-reference column with this row's id;
                        // parameter 2 selects the child row by ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after the update succeeds. Failures are
                        // queued, not thrown, so a later call retries the update.
                        m_dbIsSetServiceNeedss.add(serviceNeeds);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetServiceNeeds(IServiceNeeds serviceNeeds) {
        if (dbIsPersistent() && serviceNeeds.dbIsPersistent() && m_dbIsSetServiceNeedss.contains(serviceNeeds)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = serviceNeeds.dbGetId();
                // This uses the same cached statement as dbSetServiceNeeds, so both methods must
                // build it identically. Here parameter 1 gets null instead of this row's id.
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetServiceNeeds");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbSetServiceNeeds", accessor
                                .createUpdateRow("CMN_ServiceNeeds",
                                        "ID",
                                        null,
                                        new String[]{"InternalBehavior_ServiceNeeds_ID"}));
                    }
                    // clear the back reference of the child row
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
        // The child is dropped from the tracking set even when no update ran or the update failed,
        // so a later set writes the back reference again.
        m_dbIsSetServiceNeedss.remove(serviceNeeds);
    }

    protected void dbLoadServiceNeeds(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // Slot 0 of this type's loaded flags covers this relation for every behavior at
                // once. Without recurse, an earlier load is reused. With recurse, the map is
                // discarded and the whole table is queried again.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_serviceNeedss == null) {
                            m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
                        }
                        return;
                    } else {
                        m_serviceNeedss = null;
                    }
                }

                // The same list builds the SELECT and is handed to the loader, so both see the
                // columns in the same order.
                final List<String> dbLoadAttributesServiceNeeds = Arrays.asList(new String[]{"shortName",
                        "category", "uuid", "maxCommMode", "NDataSets", "readonly", "reliability",
                        "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency",
                        "writingPriority", "ramBlockStatusControl", "storeAtShutdown", "testId", "infoType",
                        "dataLength", "testId", "unitAndScalingId", "onBoardMonitorId", "parameterId", "dataLength",
                        "standard", "iumprGroup", "connectionType", "activateAtStart", "enableDeactivation",
                        "expectedAliveCycle", "maxAliveCycle", "minAliveCycle", "toleratedFailedCycles"});

                PreparedStatement query =
                        accessor.getPreparedStatement("InternalBehavior_dbLoadServiceNeeds");
                try {
                    if (query == null) {
                        query =
                                accessor.createPreparedStatement("InternalBehavior_dbLoadServiceNeeds", accessor
                                        .createSelectRow(
                                                "CMN_ServiceNeeds",
                                                "ID",
                                                "ServiceNeeds_Type",
                                                "InternalBehavior_ServiceNeeds_ID",
                                                dbLoadAttributesServiceNeeds.toArray(new String[dbLoadAttributesServiceNeeds
                                                        .size()])));
                    }
                    // Each pair holds the owning behavior's id and the loaded child. The query
                    // returns children of every behavior, not just this one.
                    List<Pair<Long, IServiceNeeds>> referencedIds =
                            new ArrayList<Pair<Long, IServiceNeeds>>();
                    ServiceNeeds.dbClassLoadIdentifiableServiceNeeds(m_tresosDB, query,
                            dbLoadAttributesServiceNeeds, recurse, referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    for (Pair<Long, IServiceNeeds> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Children loaded here are marked as already set, so saving does not write
                        // their back reference again.
                        if (id == m_dbId) {
                            if (m_serviceNeedss == null) {
                                m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
                            }
                            m_serviceNeedss.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetServiceNeedss.add(entry.getLast());
                        } else {
                            // the loaded child belongs to another behavior: attach it there
                            IInternalBehavior other =
                                    (IInternalBehavior) cache
                                            .getEntity(dbGetType(), id);
                            // If the owning behavior is not cached yet, all behaviors are loaded
                            // at most once per call and the lookup is retried. A child whose owner
                            // is still missing after that fails the instanceof test below and is
                            // dropped.
                            if ((other == null) && !isDbClassLoadInternalBehavior) {
                                dbClassLoadInternalBehavior(m_tresosDB, false);
                                isDbClassLoadInternalBehavior = true;
                                other =
                                        (IInternalBehavior) cache
                                                .getEntity(dbGetType(), id);
                            }
                            if (other instanceof InternalBehavior) {
                                if (((InternalBehavior) other).m_serviceNeedss == null) {
                                    ((InternalBehavior) other).m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
                                }
                                ((InternalBehavior) other).m_serviceNeedss.put(entry.getLast().getShortName(),
                                        entry.getLast());
                                ((InternalBehavior) other).m_dbIsSetServiceNeedss.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after all children have been handed to their owners, so
                    // later calls from any behavior skip the query. After a failure the flag stays
                    // unset, and the next call retries.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // After this call the map is never null, even when the entity is not persistent or loading
        // failed.
        synchronized (this) {
            if (m_serviceNeedss == null) {
                m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
            }
        }
    }

    /**
     * Writes the back reference of every child held in memory. A map that was never loaded just
     * becomes empty, without a query.
     */
    protected void dbSaveServiceNeeds(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_serviceNeedss != null) {
                for (IServiceNeeds o : m_serviceNeedss.values()) {
                    dbSetServiceNeeds(o, ref);
                }
            } else {
                m_serviceNeedss = new LinkedHashMap<String, IServiceNeeds>();
            }
        }
    }

    /**
     * Every current child is removed before the new ones are added. A null argument therefore
     * clears the relation. The copy is needed because removal changes the live map.
     */
    protected void setPerInstanceCalprms_(final Map<String, ICalprmElementPrototype> perInstanceCalprms) {
        Map<String, ? extends ICalprmElementPrototype> entities = getPerInstanceCalprms();
        if (entities != null) {
            for (ICalprmElementPrototype entity : new ArrayList<ICalprmElementPrototype>(entities.values())) {
                removePerInstanceCalprm(entity);
            }
        }
        if (perInstanceCalprms != null) {
            for (ICalprmElementPrototype entity : perInstanceCalprms.values()) {
                addPerInstanceCalprm(entity);
            }
        }
    }

    /**
     * Returns the live map, not a copy, through an unchecked cast.
     */
    protected LinkedHashMap<String, CalprmElementPrototype> getPerInstanceCalprms_() {
        dbLoadPerInstanceCalprm(false);
        Object result = m_perInstanceCalprms;
        return (LinkedHashMap<String, CalprmElementPrototype>) result;
    }

    @Override
    public void addPerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm) throws TresosDBException {
        Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
        Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
        dbLoadPerInstanceCalprm(false);
        // Adding the same instance under its name again does nothing. Another instance with that
        // name fails with code 1.
        if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName())) {
            if (m_perInstanceCalprms.get(perInstanceCalprm.getShortName()) == perInstanceCalprm) {
                return;
            }
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }
        // This method never puts into the map itself; the child is linked through its own setter.
        checkAddPerInstanceCalprm(perInstanceCalprm);
        ((CalprmElementPrototype) perInstanceCalprm).nonRecursiveSetInternalBehaviorOfPerInstanceCalprm(this);
    }

    /**
     * This variant has no assertions and no duplicate check; an existing entry with the same short
     * name is overwritten.
     */
    public void nonRecursiveAddPerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm)
            throws TresosDBException {
        dbLoadPerInstanceCalprm(false);
        m_perInstanceCalprms.put(perInstanceCalprm.getShortName(), perInstanceCalprm);
        dbSetPerInstanceCalprm(perInstanceCalprm);
        clearShortNameCache();
    }

    /**
     * A null child passes without error. A child that belongs to a database but has no parent is a
     * root and is rejected. Children from a different database are also rejected.
     */
    private void checkAddPerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm) throws TresosDBException {
        if (perInstanceCalprm == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) perInstanceCalprm).modelGetParent();
        if ((perInstanceCalprm.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (((dbGetTresosDB() != null) && (perInstanceCalprm.dbGetTresosDB() != null))
                && (dbGetTresosDB() != perInstanceCalprm.dbGetTresosDB())) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }
        if (perInstanceCalprm instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) perInstanceCalprm);
        }
    }

    @Override
    public void removePerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm) throws TresosDBException {
        Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
        Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
        dbLoadPerInstanceCalprm(false);
        // Removal matches by short name only. If a different instance shares the name, the stored
        // child leaves the map, but the back pointer and database link are cleared on the
        // argument.
        if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName())) {
            m_perInstanceCalprms.remove(perInstanceCalprm.getShortName());
            perInstanceCalprm.setInternalBehaviorOfPerInstanceCalprm(null);
            dbUnsetPerInstanceCalprm(perInstanceCalprm);
            clearShortNameCache();
        }
    }

    /**
     * Unlike removePerInstanceCalprm, this leaves the child's back pointer untouched.
     */
    public void nonRecursiveRemovePerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm)
            throws TresosDBException {
        Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
        Assert.assertNotEmpty("perInstanceCalprm.getShortName()", perInstanceCalprm.getShortName());
        dbLoadPerInstanceCalprm(false);
        if (m_perInstanceCalprms.containsKey(perInstanceCalprm.getShortName())) {
            m_perInstanceCalprms.remove(perInstanceCalprm.getShortName());
            dbUnsetPerInstanceCalprm(perInstanceCalprm);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renamePerInstanceCalprm(final ICalprmElementPrototype perInstanceCalprm, final String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("perInstanceCalprm", perInstanceCalprm);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadPerInstanceCalprm(false);
        // The child is matched by identity under its current short name. A different instance with
        // the same name counts as unknown.
        if (m_perInstanceCalprms.get(perInstanceCalprm.getShortName()) != perInstanceCalprm) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_perInstanceCalprms.containsKey(newShortName)) {
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }
        // The map is rebuilt so the renamed child keeps its position. Only the key changes: the
        // child's own short name and the database are not touched here. Views returned earlier by
        // getPerInstanceCalprms still show the old map.
        LinkedHashMap<String, ICalprmElementPrototype> newPerInstanceCalprms =
                new LinkedHashMap<String, ICalprmElementPrototype>(m_perInstanceCalprms.size());
        for (ICalprmElementPrototype child : m_perInstanceCalprms.values()) {
            String shortname = (child == perInstanceCalprm) ? newShortName : child.getShortName();
            newPerInstanceCalprms.put(shortname, child);
        }
        m_perInstanceCalprms = newPerInstanceCalprms;
        clearShortNameCache();
    }

    protected void unsetAllPerInstanceCalprm() throws TresosDBException {
        dbLoadPerInstanceCalprm(false);
        if (m_perInstanceCalprms == null) {
            return;
        }
        // This iterates over a copy because the calls inside may change the map. The map is
        // cleared only after every child has been detached.
        for (ICalprmElementPrototype perInstanceCalprm : new ArrayList<ICalprmElementPrototype>(
                m_perInstanceCalprms.values())) {
            perInstanceCalprm.setInternalBehaviorOfPerInstanceCalprm(null);
            dbUnsetPerInstanceCalprm(perInstanceCalprm);
        }
        m_perInstanceCalprms.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ICalprmElementPrototype> getPerInstanceCalprms() throws TresosDBException {
        dbLoadPerInstanceCalprm(false);
        // A read-only view of the live map: later adds and removes show through it, but a rename
        // replaces the map.
        return Collections.unmodifiableMap(m_perInstanceCalprms);
    }

    @Override
    public boolean isPerInstanceCalprmOptional() {
        return true;
    }

    /**
     * With ref 3, an already persistent child is not saved again; only ref 2 forces that.
     */
    private void dbSetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) throws TresosDBException {
        dbSetPerInstanceCalprm(perInstanceCalprm, 3);
    }

    /**
     * Holds children whose back-reference column already points to this row, so the update is not
     * repeated.
     */
    private HashSet<ICalprmElementPrototype> m_dbIsSetPerInstanceCalprms = new HashSet<ICalprmElementPrototype>(4);

    /**
     * Works like dbSetServiceNeeds, but on the calprm table and column.
     */
    private void dbSetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!perInstanceCalprm.dbIsPersistent()) {
                    ((IPersistentEntity) perInstanceCalprm).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) perInstanceCalprm).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetPerInstanceCalprms.contains(perInstanceCalprm)) {
                    long otherId = perInstanceCalprm.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm", accessor
                                    .createUpdateRow("SWC_CalprmElementPrototype",
                                            "ID",
                                            null,
                                            new String[]{"InternalBehavior_PerInstanceCalprm_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPerInstanceCalprms.add(perInstanceCalprm);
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
     * This shares its cached statement with dbSetPerInstanceCalprm. The child always leaves the
     * tracking set, whether or not an update ran.
     */
    private void dbUnsetPerInstanceCalprm(ICalprmElementPrototype perInstanceCalprm) {
        if (dbIsPersistent() && perInstanceCalprm.dbIsPersistent()
                && m_dbIsSetPerInstanceCalprms.contains(perInstanceCalprm)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = perInstanceCalprm.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbSetPerInstanceCalprm", accessor
                                .createUpdateRow("SWC_CalprmElementPrototype",
                                        "ID",
                                        null,
                                        new String[]{"InternalBehavior_PerInstanceCalprm_ID"}));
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
        m_dbIsSetPerInstanceCalprms.remove(perInstanceCalprm);
    }

}
