package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ECU instance with three optional single references: client ID range, DLT configuration and ECU
 * instance properties. Each link is stored as a foreign-key column in the referenced entity's
 * table. Links are loaded in bulk for all ECU instances.
 */
public class EcuInstance extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance, IConstants, IModelElementNames {

    private IClientIdRange m_clientIdRange = null;

    private IEcuInstanceProps m_ecuInstanceProps = null;

    private void checkSetClientIdRange(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange clientIdRange) throws TresosDBException {
        if (clientIdRange == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) clientIdRange).modelGetParent();
        // A null reference always passes. An entity that already belongs to a TresosDB but has no
        // parent is a root and is rejected. Linking entities of two different TresosDB instances
        // is rejected. If either side has no TresosDB, both database checks are skipped.
        if (clientIdRange.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && clientIdRange.dbGetTresosDB() != null
                && dbGetTresosDB() != clientIdRange.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        // Only identifiable entities take part in the short-name check against this object's
        // existing children.
        if (clientIdRange instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) {
            checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) clientIdRange);
        }
    }

    /**
    Removes the client ID range reference of this object.
    */
    protected void unsetAllClientIdRange() throws TresosDBException {
        // Goes through the public setter so the other side of the link is updated too.
        setClientIdRange(null);
    }

    @Override
    public IClientIdRange getClientIdRange() throws TresosDBException {
        // Loading happens lazily on every access. The call returns at once after the first load.
        // For an entity that is not persistent, nothing is loaded and the in-memory field is
        // returned.
        dbLoadClientIdRange(false);
        return m_clientIdRange;
    }

    @Override
    public IClientIdRange getValidClientIdRange() throws TresosDBException {
        // Throws instead of returning null when the optional reference is absent.
        if (!isClientIdRangeValid()) {
            throw newInvalidQueryException("ClientIdRange");
        }
        return (IClientIdRange) this.getClientIdRange();
    }

    @Override
    public boolean isClientIdRangeValid() throws TresosDBException {
        dbLoadClientIdRange(false);
        return (m_clientIdRange != null);
    }

    @Override
    public boolean isClientIdRangeOptional() {
        return true;
    }

    /**
     * Stores the link from the client ID range to this ECU instance in the database.
     */
    private void dbSetClientIdRange(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange clientIdRange) throws TresosDBException {
        // Default ref value used when a link is stored as part of a set operation rather than a
        // save.
        dbSetClientIdRange(clientIdRange, 3);
    }

    /**
     * Stores the link from the client ID range to this ECU instance in the database.
     */
    private void dbSetClientIdRange(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange clientIdRange, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The accessor's shared prepared statements and entity cache are used under this lock.
            // Setting parameters and executing must happen together, or another thread could
            // overwrite the parameters in between.
            synchronized (accessor) {
                // The referenced entity must have a database id before its row can be updated. An
                // unsaved entity is saved first. When ref is 2, an already persistent one is saved
                // again as well.
                if (!clientIdRange.dbIsPersistent()) {
                    // Save new entity to determine its database id
                    ((IPersistentEntity) clientIdRange).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) clientIdRange).dbSave(m_tresosDB, ref);
                }
                long otherId = clientIdRange.dbGetId();

                String statementId = "EcuInstance_dbSetClientIdRange";
                // Statements are created once and then reused under this id, so the id must be
                // unique to this query and its column layout.
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createUpdateRow("SYS2_ClientIdRange", "ID", null, new String[] { "ClientIdRange_EcuInstance_ID" }));
                    }
                    // The link column lives in the referenced entity's table. Parameter 1 is the
                    // value written (this ECU's id) and parameter 2 is the row key (the client ID
                    // range's id). Swapping them updates the wrong row.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the client ID range references of the ECU instances into the cache.
     *
     * @param recurse reload even if already loaded, and pass on to the loading of the referenced entities
     */
    protected void dbLoadClientIdRange(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per entity type, not per instance, so a single query
                // fills this reference for every ECU instance in the cache. The same key must be
                // used in isLoaded and setLoaded, and it must differ from the keys of the other
                // references (10 and 11 below).
                if (!recurse && cache.isLoaded(dbGetType(), 9)) {
                    return;
                }
                // These names are both the selected columns and the attribute list handed to the
                // class loader, so the two must stay in step.
                List<String> dbLoadAttributesClientIdRange = Arrays.asList(
                        "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType");

                String statementId = "EcuInstance_dbLoadClientIdRange";
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createSelectRow("SYS2_ClientIdRange", "ID", null, "ClientIdRange_EcuInstance_ID",
                                        dbLoadAttributesClientIdRange.toArray(new String[dbLoadAttributesClientIdRange.size()])));
                    }
                    List<Pair<Long, IClientIdRange>> referencedIds = new ArrayList<>();
                    ClientIdRange.dbClassLoadClientIdRange(m_tresosDB, query, dbLoadAttributesClientIdRange, recurse, referencedIds);
                    // Only this instance's field is cleared before the loop. It stays null when no
                    // row points to it. Other instances only get a value when a row names them.
                    m_clientIdRange = null;
                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, IClientIdRange> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        // Missing ECU instances are bulk-loaded at most once per call. A second
                        // miss is not retried. Any id still absent from the cache after that is
                        // skipped by the instanceof check, because the lookup returns null.
                        if (other == null && !isDbClassLoadEcuInstance) {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof EcuInstance) {
                            ((EcuInstance) other).m_clientIdRange = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 9);
                    // The loaded references can change the set of named children, so any cached
                    // short-name lookup is dropped.
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves the client ID range reference of this entity.
     */
    protected void dbSaveClientIdRange(int ref) throws TresosDBException {
        // Does nothing for an entity that is not persistent or has no client ID range, so there is
        // no null link to write.
        if (dbIsPersistent() && m_clientIdRange != null) {
            dbSetClientIdRange(m_clientIdRange, ref);
        }
    }

    private IDltConfig m_dltConfig = null;

    protected void setDltConfig_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig) {
        setDltConfig(dltConfig);
    }

    /**
     * The cast assumes the stored value is a DltConfig. Any other IDltConfig implementation fails
     * here with a ClassCastException.
     */
    protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig getDltConfig_() {
        dbLoadDltConfig(false);
        return (DltConfig) m_dltConfig;
    }

    @Override
    public void setDltConfig(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig) throws TresosDBException {
        dbLoadDltConfig(false);
        // Identity comparison: setting the same object again skips the checks and all database
        // work.
        if (m_dltConfig == dltConfig) {
            return;
        }
        // Validation runs before either side is changed, so a rejected value leaves both sides
        // untouched.
        checkSetDltConfig(dltConfig);
        // This side's field is not assigned here. The change is made through
        // nonRecursiveSetEcuInstance on the DLT configuration. When clearing, m_dltConfig is
        // non-null at this point, because the equality check above returns early when both values
        // are null.
        if (dltConfig == null) {
            ((DltConfig) m_dltConfig).nonRecursiveSetEcuInstance(null);
        } else {
            ((DltConfig) dltConfig).nonRecursiveSetEcuInstance(this);
        }
    }

    /**
     * Updates only this side of the link. Clearing to null changes only the field here; only a
     * non-null value is written to the database.
     */
    public void nonRecursiveSetDltConfig(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig) throws TresosDBException {
        dbLoadDltConfig(false);
        if (m_dltConfig == dltConfig) {
            return;
        }
        m_dltConfig = dltConfig;
        if (m_dltConfig != null) {
            dbSetDltConfig(m_dltConfig);
        }
        // Changing a child reference can change the short names found under this object.
        clearShortNameCache();
    }

    private void checkSetDltConfig(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig) throws TresosDBException {
        if (dltConfig == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) dltConfig).modelGetParent();
        if (dltConfig.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && dltConfig.dbGetTresosDB() != null
                && dbGetTresosDB() != dltConfig.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (dltConfig instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) {
            checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) dltConfig);
        }
    }

    /**
    Removes the DLT configuration reference of this object.
    */
    protected void unsetAllDltConfig() throws TresosDBException {
        setDltConfig(null);
    }

    @Override
    public IDltConfig getDltConfig() throws TresosDBException {
        dbLoadDltConfig(false);
        return m_dltConfig;
    }

    @Override
    public IDltConfig getValidDltConfig() throws TresosDBException {
        if (!isDltConfigValid()) {
            throw newInvalidQueryException("DltConfig");
        }
        return (IDltConfig) this.getDltConfig();
    }

    @Override
    public boolean isDltConfigValid() throws TresosDBException {
        dbLoadDltConfig(false);
        return (m_dltConfig != null);
    }

    @Override
    public boolean isDltConfigOptional() {
        return true;
    }

    /**
     * Stores the link from the DLT configuration to this ECU instance in the database.
     */
    private void dbSetDltConfig(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig) throws TresosDBException {
        dbSetDltConfig(dltConfig, 3);
    }

    /**
     * Stores the link from the DLT configuration to this ECU instance in the database.
     */
    private void dbSetDltConfig(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig dltConfig, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The DLT configuration needs a database id before the link column in its row can
                // be set.
                if (!dltConfig.dbIsPersistent()) {
                    // Save new entity to determine its database id
                    ((IPersistentEntity) dltConfig).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) dltConfig).dbSave(m_tresosDB, ref);
                }
                long otherId = dltConfig.dbGetId();

                String statementId = "EcuInstance_dbSetDltConfig";
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createUpdateRow("SYS2_DltConfig", "ID", null, new String[] { "DltConfig_EcuInstance_ID" }));
                    }
                    // Parameter 1 is this ECU's id written into the DLT configuration row.
                    // Parameter 2 selects that row by its id.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the DLT configuration references of the ECU instances into the cache.
     *
     * @param recurse reload even if already loaded, and pass on to the loading of the referenced entities
     */
    protected void dbLoadDltConfig(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Same per-type load scheme as for the client ID range, under its own key. This
                // key must not collide with 9 or 11.
                if (!recurse && cache.isLoaded(dbGetType(), 10)) {
                    return;
                }
                // Must match the columns the DLT configuration loader reads from the result.
                List<String> dbLoadAttributesDltConfig = Arrays.asList(
                        "dltEcuId", "timestampSupport", "sessionIdSupport");

                String statementId = "EcuInstance_dbLoadDltConfig";
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createSelectRow("SYS2_DltConfig", "ID", null, "DltConfig_EcuInstance_ID",
                                        dbLoadAttributesDltConfig.toArray(new String[dbLoadAttributesDltConfig.size()])));
                    }
                    List<Pair<Long, IDltConfig>> referencedIds = new ArrayList<>();
                    DltConfig.dbClassLoadDltConfig(m_tresosDB, query, dbLoadAttributesDltConfig, recurse, referencedIds);
                    // As above, only this instance is reset. Other ECU instances only get a value
                    // when a DLT configuration row points to them.
                    m_dltConfig = null;
                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, IDltConfig> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadEcuInstance) {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof EcuInstance) {
                            ((EcuInstance) other).m_dltConfig = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 10);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves the DLT configuration reference of this entity.
     */
    protected void dbSaveDltConfig(int ref) throws TresosDBException {
        // No-op without persistence or without a DLT configuration.
        if (dbIsPersistent() && m_dltConfig != null) {
            dbSetDltConfig(m_dltConfig, ref);
        }
    }

    protected void setEcuInstanceProps_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps) {
        setEcuInstanceProps(ecuInstanceProps);
    }

    protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstanceProps getEcuInstanceProps_() {
        dbLoadEcuInstanceProps(false);
        return (EcuInstanceProps) m_ecuInstanceProps;
    }

    @Override
    public void setEcuInstanceProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps) throws TresosDBException {
        dbLoadEcuInstanceProps(false);
        if (m_ecuInstanceProps == ecuInstanceProps) {
            return;
        }
        checkSetEcuInstanceProps(ecuInstanceProps);
        // As for the DLT configuration: this side is updated by the properties object's
        // nonRecursiveSetEcuInstance. When clearing, m_ecuInstanceProps is non-null here because
        // equal values returned above.
        if (ecuInstanceProps == null) {
            ((EcuInstanceProps) m_ecuInstanceProps).nonRecursiveSetEcuInstance(null);
        } else {
            ((EcuInstanceProps) ecuInstanceProps).nonRecursiveSetEcuInstance(this);
        }
    }

    /**
     * One-sided update. A null value is only stored in memory and not written.
     */
    public void nonRecursiveSetEcuInstanceProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps) throws TresosDBException {
        dbLoadEcuInstanceProps(false);
        if (m_ecuInstanceProps == ecuInstanceProps) {
            return;
        }
        m_ecuInstanceProps = ecuInstanceProps;
        if (m_ecuInstanceProps != null) {
            dbSetEcuInstanceProps(m_ecuInstanceProps);
        }
        clearShortNameCache();
    }

    private void checkSetEcuInstanceProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps) throws TresosDBException {
        if (ecuInstanceProps == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) ecuInstanceProps).modelGetParent();
        if (ecuInstanceProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && ecuInstanceProps.dbGetTresosDB() != null
                && dbGetTresosDB() != ecuInstanceProps.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (ecuInstanceProps instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) {
            checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) ecuInstanceProps);
        }
    }

    /**
    Removes the ECU instance properties reference of this object.
    */
    protected void unsetAllEcuInstanceProps() throws TresosDBException {
        setEcuInstanceProps(null);
    }

    @Override
    public IEcuInstanceProps getEcuInstanceProps() throws TresosDBException {
        dbLoadEcuInstanceProps(false);
        return m_ecuInstanceProps;
    }

    @Override
    public IEcuInstanceProps getValidEcuInstanceProps() throws TresosDBException {
        if (!isEcuInstancePropsValid()) {
            throw newInvalidQueryException("EcuInstanceProps");
        }
        return (IEcuInstanceProps) this.getEcuInstanceProps();
    }

    @Override
    public boolean isEcuInstancePropsValid() throws TresosDBException {
        dbLoadEcuInstanceProps(false);
        return (m_ecuInstanceProps != null);
    }

    @Override
    public boolean isEcuInstancePropsOptional() {
        return true;
    }

    /**
     * Stores the link from the ECU instance properties to this ECU instance in the database.
     */
    private void dbSetEcuInstanceProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps) throws TresosDBException {
        dbSetEcuInstanceProps(ecuInstanceProps, 3);
    }

    /**
     * Stores the link from the ECU instance properties to this ECU instance in the database.
     */
    private void dbSetEcuInstanceProps(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps ecuInstanceProps, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ecuInstanceProps.dbIsPersistent()) {
                    // Save new entity to determine its database id
                    ((IPersistentEntity) ecuInstanceProps).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) ecuInstanceProps).dbSave(m_tresosDB, ref);
                }
                long otherId = ecuInstanceProps.dbGetId();

                String statementId = "EcuInstance_dbSetEcuInstanceProps";
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createUpdateRow("SYS2_EcuInstanceProps", "ID", null, new String[] { "EcuInstanceProps_EcuInstance_ID" }));
                    }
                    // Parameter 1 writes this ECU's id into the properties row. Parameter 2
                    // selects the row by the properties' id.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the ECU instance properties references of the ECU instances into the cache.
     *
     * @param recurse reload even if already loaded, and pass on to the loading of the referenced entities
     */
    protected void dbLoadEcuInstanceProps(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Per-type load under its own key, distinct from 9 and 10. One query fills the
                // properties reference of every cached ECU instance.
                if (!recurse && cache.isLoaded(dbGetType(), 11)) {
                    return;
                }
                // A single selected attribute. It must match what the properties loader reads.
                List<String> dbLoadAttributesEcuInstanceProps = Arrays.asList(
                        "diagnosticAddress");

                String statementId = "EcuInstance_dbLoadEcuInstanceProps";
                PreparedStatement query = accessor.getPreparedStatement(statementId);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(statementId,
                                accessor.createSelectRow("SYS2_EcuInstanceProps", "ID", null, "EcuInstanceProps_EcuInstance_ID",
                                        dbLoadAttributesEcuInstanceProps.toArray(new String[dbLoadAttributesEcuInstanceProps.size()])));
                    }
                    List<Pair<Long, IEcuInstanceProps>> referencedIds = new ArrayList<>();
                    EcuInstanceProps.dbClassLoadEcuInstanceProps(m_tresosDB, query, dbLoadAttributesEcuInstanceProps, recurse, referencedIds);
                    // Only this instance is reset. Others are set only when a properties row names
                    // them.
                    m_ecuInstanceProps = null;
                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, IEcuInstanceProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadEcuInstance) {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof EcuInstance) {
                            ((EcuInstance) other).m_ecuInstanceProps = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 11);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Saves the ECU instance properties reference of this entity.
     */
    protected void dbSaveEcuInstanceProps(int ref) throws TresosDBException {
        // No-op without persistence or without properties.
        if (dbIsPersistent() && m_ecuInstanceProps != null) {
            dbSetEcuInstanceProps(m_ecuInstanceProps, ref);
        }
    }
}
