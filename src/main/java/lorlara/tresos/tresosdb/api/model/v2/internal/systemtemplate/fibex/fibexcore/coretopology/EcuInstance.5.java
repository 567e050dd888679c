package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.TpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * ECU instance entity whose TP addresses, communication controllers and connectors are loaded
 * lazily from the database, for all instances of the type at once. Controllers and connectors are
 * keyed by short name, which must be unique among them.
 */
public class EcuInstance extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
    IEcuInstance, IConstants, IModelElementNames {

    /**
     * null until first loaded; the load leaves it non-null.
     */
    private LinkedHashSet<ITpAddress> m_tpAddresss = null;

    /**
     * null until first loaded.
     */
    private LinkedHashMap<String, ICommunicationConnector> m_connectors = null;

    /**
     * Addresses whose link to this instance is known to exist in the database.
     */
    private HashSet<ITpAddress> m_dbIsSetTpAddresss = new HashSet<ITpAddress>(4);

    /**
     * Loads the TP addresses of every ECU instance in one query and hands each to its owner; slot
     * 2 of the type's load flags records this. Failures are queued as errors, not thrown, and the
     * set is still left non-null.
     */
    protected void dbLoadTpAddress(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
    
                // Once the class-wide load has run, an instance that got no addresses still has a
                // null set, so it is given an empty one here.
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_tpAddresss == null) {
                            m_tpAddresss = new LinkedHashSet<>();
                        }
                        return;
    
                    } else {
                        m_tpAddresss = null;
                    }
                }
    
                // The same list builds the statement and is passed to the loader, so the two stay
                // aligned; the statement is built once per accessor under its name.
                List<String> dbLoadAttributesTpAddress =
                    Arrays.asList(new String[] {"category", "uuid", "shortName", "tpAddress" });
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadTpAddress",
                            accessor.createSelectIdsFromJoin("SYS2_TpAddress", "ID", null, "REF2_EcuInstance_tpAddress",
                                "ID", "EcuInstance_TpAddress_ID", dbLoadAttributesTpAddress.toArray(
                                    new String[dbLoadAttributesTpAddress.size()])));
                    }
                    List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<>();
                    TpAddress.dbClassLoadTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);
                    boolean isDbClassLoadEcuInstance = false;
    
                    // the addresses of all ECU instances are loaded at once and handed to their owners
                    for (Pair<Long, ITpAddress> entry : referencedIds) {
                        long id = entry.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        // At most one class load of ECU instances per pass; an owner still missing
                        // from the cache after that has its address dropped.
                        if (other == null && !isDbClassLoadEcuInstance) {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
    
                            if (((EcuInstance) other).m_tpAddresss == null) {
                                ((EcuInstance) other).m_tpAddresss = new LinkedHashSet<>();
                            }
                            ((EcuInstance) other).m_tpAddresss.add(entry.getLast());
    
                            ((EcuInstance) other).m_dbIsSetTpAddresss.add(entry.getLast());
                        }
                    }
                    // Set only after every pair is handed out; on an exception the flag stays
                    // unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (m_tpAddresss == null) {
            m_tpAddresss = new LinkedHashSet<>();
        }
    }

    /**
     * Writes the link of each loaded address with the given ref; if the addresses were never
     * loaded nothing is written and the set becomes empty.
     */
    protected void dbSaveTpAddress(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_tpAddresss != null) {
                for (ITpAddress o : m_tpAddresss) {
                    dbSetTpAddress(o, ref);
                }
            } else {
                m_tpAddresss = new LinkedHashSet<>();
            }
        }
    }


    /**
     * All current controllers are removed before the new ones are added, so a new map reusing
     * current short names does not hit the duplicate check; null means remove all.
     */
    @SuppressWarnings("unchecked")
    protected void setCommControllers_(Map<String, ICommunicationController> commControllers) {
        Map<String, ? extends ICommunicationController> entities = getCommControllers();
        if (entities != null) {
            for (ICommunicationController entity : entities.values()) {
                removeCommController(entity);
            }
        }
        if (commControllers != null) {
            for (ICommunicationController entity : commControllers.values()) {
                addCommController(entity);
            }
        }
    }

    /**
     * Returns the backing map itself, not a copy; changes made through it skip the database
     * updates of the add and remove methods.
     */
    protected LinkedHashMap<String, AbstractCommunicationController> getCommControllers_() {
        dbLoadCommController(false);
        Object result = m_commControllers;
        return (LinkedHashMap<String, AbstractCommunicationController>) result;
    }



    /**
     * Adding the same instance twice is a no-op; a different object under a taken short name fails
     * with code 1. This method never puts into m_commControllers itself; insertion is left to the
     * controller's nonRecursiveSetEcuInstance.
     */
    @Override
    public void addCommController(ICommunicationController commController) throws TresosDBException {
        Assert.assertNotNull("commController", commController);
        Assert.assertNotEmpty("commController.getShortName()", commController.getShortName());
        dbLoadCommController(false);
        if (m_commControllers.containsKey(commController.getShortName())) {
            if (m_commControllers.get(commController.getShortName()) == commController) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity =
                (IIdentifiableClassEntity) m_commControllers.get(commController.getShortName());
            throw new TresosDBException(1, "A child with the short name "
                + commController.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddCommController(commController);
        ((AbstractCommunicationController) commController).nonRecursiveSetEcuInstance(this);
    }

    /**
     * Has no null or duplicate check: an entry with the same short name is overwritten, and the
     * controller's own reference to its ECU instance is not touched.
     */
    public void nonRecursiveAddCommController(ICommunicationController commController) throws TresosDBException {
        dbLoadCommController(false);
        m_commControllers.put(commController.getShortName(), commController);
        dbSetCommController(commController);
        clearShortNameCache();
    }

    /**
     * A null controller passes silently. A controller that belongs to a TresosDB but has no parent
     * is a root and is rejected, as is one from a different TresosDB; a controller not yet in any
     * TresosDB passes both checks.
     */
    private void checkAddCommController(ICommunicationController commController) throws TresosDBException {
        if (commController == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) commController).modelGetParent();
        if (commController.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && commController.dbGetTresosDB() != null
            && dbGetTresosDB() != commController.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (commController instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) commController);
        }
    }

    /**
     * An unknown short name is a no-op. The controller's back-reference is cleared before its
     * database link is removed.
     */
    @Override
    public void removeCommController(ICommunicationController commController) throws TresosDBException {
        Assert.assertNotNull("commController", commController);
        Assert.assertNotEmpty("commController.getShortName()", commController.getShortName());
        dbLoadCommController(false);
        if (m_commControllers.containsKey(commController.getShortName())) {
            m_commControllers.remove(commController.getShortName());
            commController.setEcuInstance(null);
            dbUnsetCommController(commController);
            clearShortNameCache();
        }
    }

    /**
     * Unlike removeCommController, leaves the controller's reference to its ECU instance as it is.
     */
    public void nonRecursiveRemoveCommController(ICommunicationController commController) throws TresosDBException {
        Assert.assertNotNull("commController", commController);
        Assert.assertNotEmpty("commController.getShortName()", commController.getShortName());
        dbLoadCommController(false);
        if (m_commControllers.containsKey(commController.getShortName())) {
            m_commControllers.remove(commController.getShortName());
            dbUnsetCommController(commController);
            clearShortNameCache();
        }
    }

    /**
     * Rebuilds the map so the renamed entry keeps its position; removing and re-putting would move
     * it to the end. For keys A, B, C, renaming B to X gives A, X, C. Neither the database nor the
     * controller's own short name is changed here.
     */
    @Deprecated
    @Internal
    public void renameCommController(ICommunicationController commController, String newShortName) throws TresosDBException {
        Assert.assertNotNull("commController", commController);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadCommController(false);
        // The controller must be stored under its current short name.
        if (m_commControllers.get(commController.getShortName()) != commController) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_commControllers.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        LinkedHashMap<String, ICommunicationController> newCommControllers =
            new LinkedHashMap<String, ICommunicationController>(m_commControllers.size());
        for (ICommunicationController child : m_commControllers.values()) {
            String shortname = (child == commController) ? newShortName : child.getShortName();
            newCommControllers.put(shortname, child);
        }
        m_commControllers = newCommControllers;
        clearShortNameCache();
    }

    /**
     * Iterates over a copy, so the loop is unaffected if setEcuInstance(null) changes the map.
     */
    protected void unsetAllCommController() throws TresosDBException {
        dbLoadCommController(false);
        if (m_commControllers == null) {
            return;
        }
        for (ICommunicationController commController : new ArrayList<>(m_commControllers.values())) {
            commController.setEcuInstance(null);
            dbUnsetCommController(commController);
        }
        m_commControllers.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ICommunicationController> getCommControllers() throws TresosDBException {
        // Read-only view that still reflects later changes to the backing map.
        dbLoadCommController(false);
        return Collections.unmodifiableMap(m_commControllers);
    }

    @Override
    public boolean isCommControllerOptional() {
        return false;
    }


    /**
     * Uses ref 3 when no ref is given.
     */
    @SuppressWarnings("unused")
    private void dbSetCommController(ICommunicationController commController) throws TresosDBException {
        dbSetCommController(commController, 3);
    }

    /**
     * The controller is saved first when it has no database id yet; ref 2 also re-saves an already
     * persistent one. Errors are queued, not thrown.
     */
    private void dbSetCommController(ICommunicationController commController, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!commController.dbIsPersistent()) {
                    ((IPersistentEntity) commController).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) commController).dbSave(m_tresosDB, ref);
                }
                // m_dbIsSetCommControllers skips repeat updates; it is only added to after a
                // successful update, so a failed update is tried again on the next call.
                if (!m_dbIsSetCommControllers.contains(commController)) {
                    long otherId = commController.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetCommController");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuInstance_dbSetCommController",
                                accessor.createUpdateRow("SYS2_CommunicationController", "ID", null,
                                    new String[] {"EcuInstance_CommController_ID"}));
                        }
                        // Parameter 1 is the new owner column value and parameter 2 the controller
                        // row's ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCommControllers.add(commController);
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
     * Reuses the statement of dbSetCommController and writes NULL into the owner column. Nothing
     * is written unless both sides are persistent and the link was recorded as set.
     */
    private void dbUnsetCommController(ICommunicationController commController) {
        if (dbIsPersistent() && commController.dbIsPersistent() && m_dbIsSetCommControllers.contains(commController)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = commController.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetCommController");
                try 
                {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbSetCommController",
                            accessor.createUpdateRow("SYS2_CommunicationController", "ID", null,
                                new String[] {"EcuInstance_CommController_ID"}));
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
        // Runs even when no update was made or it failed, so the link is no longer treated as set.
        m_dbIsSetCommControllers.remove(commController);
    }

    /**
     * Loads the controllers of every ECU instance in one query and hands each to its owner, so one
     * call fills the maps of all cached instances. Slot 3 of the type's load flags records this;
     * with recurse the flag is ignored and this instance's map is rebuilt.
     */
    @SuppressWarnings("unused")
    protected void dbLoadCommController(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
    
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!recurse) {
                        if (m_commControllers == null) {
                            m_commControllers = new LinkedHashMap<>();
                        }
                        return;
    
                    } else {
                        m_commControllers = null;
                    }
                }
    
                // The list is used both to build the statement and by the loader, so columns are
                // added or removed in this one place.
                List<String> dbLoadAttributesCommController =
                    Arrays.asList(new String[] {"category", "uuid", "shortName", "wakeUpByControllerSupported", "microPerCycle",
                        "externRateCorrection", "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA",
                        "keySlotUsedForSync", "clusterDriftDamping", "microInitialOffsetB", "acceptedStartupRange", "latestTX",
                        "microtickDuration", "listenTimeout", "allowHaltDueToClock", "allowPassiveToActive", "maximumDynamicPayloadLength",
                        "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA",
                        "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", "offsetCorrectionOut", "rateCorrectionOut",
                        "nmVectorEarlyUpdate", "secondKeySlotId", "twoKeySlotMode", "fallBackInternal", "keySlotOnlyEnabled",
                        "externalSync", "protocolVersion", "timeBaseJitter", "timeBase", "configuredNad", "supplierId", "functionId",
                        "variantId", "initialNad", "nasTimeout", "assignNad", "saveConfiguration", "applWatchdogLimit",
                        "expectedTxTrigger", "externalClockSynchronisation", "initialRefOffset", "master", "timeMasterPriority",
                        "timeTriggeredCanLevel", "txEnableWindowLength", "maximumTransmitBufferLength", "maximumReceiveBufferLength",
                        "macUnicastAddress", "maximumTransmissionUnit", "macLayerType", "slaveActAsPassiveCommunicationSlave",
                        "slaveQualifiedUnexpectedLinkDownTime" });
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadCommController");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadCommController",
                            accessor.createSelectRow("SYS2_CommunicationController", "ID", "CommunicationController_Type",
                                "EcuInstance_CommController_ID", dbLoadAttributesCommController.toArray(
                                    new String[dbLoadAttributesCommController.size()])));
                    }
                    List<Pair<Long, ICommunicationController>> referencedIds = new ArrayList<>();
                    AbstractCommunicationController.dbClassLoadIdentifiableAbstractCommunicationController(m_tresosDB, query,
                        dbLoadAttributesCommController, recurse, referencedIds);
                    boolean isDbClassLoadEcuInstance = false;
    
                    for (Pair<Long, ICommunicationController> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Controllers owned by this instance go straight into its own map without
                        // a cache lookup.
                        if (id == m_dbId) {
                            if (m_commControllers == null) {
                                m_commControllers = new LinkedHashMap<>();
                            }
                            // Keyed by short name, so a later row with the same short name for the
                            // same owner replaces the earlier one.
                            m_commControllers.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCommControllers.add(entry.getLast());
    
                        } else {
                            // the owning ECU instance may not be cached yet; load all ECU instances once
                            IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadEcuInstance) {
                                EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                                isDbClassLoadEcuInstance = true;
                                other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                            }
                            // instanceof also rejects null, which skips owners not found even
                            // after the class load.
                            if (other instanceof EcuInstance) {
    
                                if (((EcuInstance) other).m_commControllers == null) {
                                    ((EcuInstance) other).m_commControllers = new LinkedHashMap<>();
                                }
                                ((EcuInstance) other).m_commControllers.put(entry.getLast().getShortName(), entry.getLast());
    
                                ((EcuInstance) other).m_dbIsSetCommControllers.add(entry.getLast());
                            }
                        }
                    }
                    // The short name cache is cleared because the children of this instance may
                    // have changed.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Whether or not loading ran or failed, callers can rely on a non-null map afterwards.
        synchronized (this) {
            if (m_commControllers == null) {
                m_commControllers = new LinkedHashMap<>();
            }
        }    
    }

    /**
     * Writes the link of each loaded controller with the given ref; ref 2 also re-saves persistent
     * controllers.
     */
    protected void dbSaveCommController(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_commControllers != null) {
                for (ICommunicationController o : m_commControllers.values()) {
                    dbSetCommController(o, ref);
                }
            } else {
                m_commControllers = new LinkedHashMap<>();
            }
        }    
    }

    /**
     * null until first loaded; insertion order of controllers is kept.
     */
    private LinkedHashMap<String, ICommunicationController> m_commControllers = null;

    /**
     * Controllers whose owner column is known to point to this instance in the database.
     */
    private HashSet<ICommunicationController> m_dbIsSetCommControllers = new HashSet<ICommunicationController>(4);


    /**
     * Replaces the connectors of this ECU instance.
     *
     * @param connectors the new connectors
     */
    @SuppressWarnings("unchecked")
    protected void setConnectors_(Map<String, ICommunicationConnector> connectors) {
        // Current connectors are removed before the new ones are added, so reused short names do
        // not hit the duplicate check; null means remove all.
        Map<String, ? extends ICommunicationConnector> entities = getConnectors();
        if (entities != null) {
            for (ICommunicationConnector entity : entities.values()) {
                removeConnector(entity);
            }
        }
        if (connectors != null) {
            for (ICommunicationConnector entity : connectors.values()) {
                addConnector(entity);
            }
        }
    }

    /**
     * Returns the references to the target communication connector.
     *
     * @return the references to the target communication connector
     */
    protected LinkedHashMap<String, AbstractCommunicationConnector> getConnectors_() {
        // Returns the backing map itself, not a copy.
        dbLoadConnector(false);
        Object result = m_connectors;
        return (LinkedHashMap<String, AbstractCommunicationConnector>) result;
    }


    /**
     * Same rules as addCommController: re-adding the same instance is a no-op, a different object
     * under a taken short name fails with code 1, and insertion is left to the connector side.
     */
    @Override
    public void addConnector(ICommunicationConnector connector) throws TresosDBException {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
        dbLoadConnector(false);
        if (m_connectors.containsKey(connector.getShortName())) {
            if (m_connectors.get(connector.getShortName()) == connector) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity =
                (IIdentifiableClassEntity) m_connectors.get(connector.getShortName());
            throw new TresosDBException(1, "A child with the short name "
                + connector.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddConnector(connector);
        ((AbstractCommunicationConnector) connector).nonRecursiveSetEcuInstance(this);
    }

    /**
     * No null or duplicate check; an entry with the same short name is overwritten and the
     * connector's back-reference is not touched.
     */
    public void nonRecursiveAddConnector(ICommunicationConnector connector) throws TresosDBException {
        dbLoadConnector(false);
        m_connectors.put(connector.getShortName(), connector);
        dbSetConnector(connector);
        clearShortNameCache();
    }

    /**
     * Same checks as checkAddCommController: null passes, and a root entity or one from another
     * TresosDB is rejected.
     */
    private void checkAddConnector(ICommunicationConnector connector) throws TresosDBException {
        if (connector == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) connector).modelGetParent();
        if (connector.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && connector.dbGetTresosDB() != null && dbGetTresosDB() != connector.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (connector instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) connector);
        }
    }

    /**
     * An unknown short name is a no-op; the connector's back-reference is cleared before its
     * database link is removed.
     */
    @Override
    public void removeConnector(ICommunicationConnector connector) throws TresosDBException {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
        dbLoadConnector(false);
        if (m_connectors.containsKey(connector.getShortName())) {
            m_connectors.remove(connector.getShortName());
            connector.setEcuInstance(null);
            dbUnsetConnector(connector);
            clearShortNameCache();
        }
    }

    /**
     * Leaves the connector's reference to its ECU instance as it is.
     */
    public void nonRecursiveRemoveConnector(ICommunicationConnector connector) throws TresosDBException {
        Assert.assertNotNull("connector", connector);
        Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
        dbLoadConnector(false);
        if (m_connectors.containsKey(connector.getShortName())) {
            m_connectors.remove(connector.getShortName());
            dbUnsetConnector(connector);
            clearShortNameCache();
        }
    }

}
