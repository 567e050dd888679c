package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent consumed service instance. It holds a set of local unicast endpoints, an optional
 * reference to a provided instance and an optional contained SdClientConfig, each loaded lazily
 * from the database.
 */
public class ConsumedServiceInstance extends AbstractServiceInstance
    implements
        IPersistentEntity,
        IIdentifiableClassEntity,
        IConsumedServiceInstance,
        IConstants,
        IModelElementNames
{
    private LinkedHashSet<IApplicationEndpoint> m_localUnicastAddresss = null;
    private IProvidedServiceInstance m_providedServiceInstance = null;
    private ISdClientConfig m_sdClientConfig = null;

    /**
     * Endpoints that currently have a row in REF2_ConsumedServiceInstance_localUnicastAddress for
     * this owner.
     */
    private HashSet<IApplicationEndpoint> m_dbIsSetLocalUnicastAddresss = new HashSet<IApplicationEndpoint>(4);
    /**
     * Deletes this owner's reference rows whose endpoint id no longer exists in
     * SYS2_ApplicationEndpoint. Errors are queued, not thrown.
     */
    private void dbUnsetLocalUnicastAddresss_Dangling(Set<IApplicationEndpoint> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                String statementId = "ConsumedServiceInstance_dbUnSetLocalUnicastAddresss_Dangling";
                PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                try {
                    if (stmt == null) {
                        stmt = dbAccessor.createPreparedStatement(statementId
                                , dbAccessor.deleteRowByExclusionSelect("REF2_ConsumedServiceInstance_localUnicastAddress", "ID", "ConsumedServiceInstance_LocalUnicastAddress_ID", "SYS2_ApplicationEndpoint", "ID"));
                    }
                    stmt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs even when the entity is not persistent or the delete failed, so the tracking set
        // can drift from the table.
        m_dbIsSetLocalUnicastAddresss.removeAll(dangling);
    }

    /**
     * The delete binds only this entity's id, so it removes every reference row this owner has.
     * The argument only decides which endpoints leave the tracking set, and a null argument leaves
     * that set untouched.
     */
    private void dbUnsetLocalUnicastAddress(Set<? extends IApplicationEndpoint> localUnicastAddresss) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                String statementId = "ConsumedServiceInstance_dbUnSetAllLocalUnicastAddress";
                PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                try {
                    if (stmt == null) {
                        stmt = dbAccessor.createPreparedStatement(statementId
                                , dbAccessor.deleteRowById("REF2_ConsumedServiceInstance_localUnicastAddress", "ID"));
                    }
                    stmt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (localUnicastAddresss != null) {
            for (IApplicationEndpoint localUnicastAddress : localUnicastAddresss) {
                m_dbIsSetLocalUnicastAddresss.remove(localUnicastAddress);
            }
        }
    }

    /**
     * One query loads the references of every ConsumedServiceInstance of this type and hands each
     * owner its endpoints. A single loaded flag, key 7, covers the whole type. After that, calls
     * without recurse only make sure this instance's set is non-null.
     */
    protected void dbLoadLocalUnicastAddress(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                if (entityCache.isLoaded(dbGetType(), 7)) {
                    if (recurse) {
                         // Recurse drops this instance's set so the reload builds a new one. Other
                         // owners keep their sets, and the set ignores re-added endpoints as
                         // duplicates.
                         m_localUnicastAddresss = null;
                    } else {
                        if (m_localUnicastAddresss == null) {
                            m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
                        }
                        return;
                    }
                }
                List<String> dbLoadAttributesLocalUnicastAddress = Arrays.asList("category", "uuid", "shortName", "priority", "maxNumberOfConnections");
                String statementId = "ConsumedServiceInstance_dbLoadLocalUnicastAddress";
                PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                try {
                    if (stmt == null) {
                        stmt = dbAccessor.createPreparedStatement(statementId
                                , dbAccessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint", "ID", null, "REF2_ConsumedServiceInstance_localUnicastAddress", "ID", "ConsumedServiceInstance_LocalUnicastAddress_ID", dbLoadAttributesLocalUnicastAddress.toArray(new String[dbLoadAttributesLocalUnicastAddress.size()])));
                    }
                    List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<Pair<Long, IApplicationEndpoint>>();
                    ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, stmt, dbLoadAttributesLocalUnicastAddress, recurse, referencedIds);
                    // Owners that are not yet cached trigger at most one class-wide load per
                    // query. A reference whose owner is still missing after that load is skipped.
                    boolean isDbClassLoadConsumedServiceInstance = false;
                    for (Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IConsumedServiceInstance other = (IConsumedServiceInstance) entityCache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadConsumedServiceInstance) {
                                // call load-method on type-owner
                                dbClassLoadConsumedServiceInstance(m_tresosDB, false);
                                isDbClassLoadConsumedServiceInstance = true;
                                other = (IConsumedServiceInstance) entityCache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other != null) {
                            if (((ConsumedServiceInstance) other).m_localUnicastAddresss == null) {
                                // create Collection
                                ((ConsumedServiceInstance) other).m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
                            }
                            // add referenced identifiable
                            (((ConsumedServiceInstance) other).m_localUnicastAddresss).add(referencedId.getLast());
                            // mark as set in database
                            ((ConsumedServiceInstance) other).m_dbIsSetLocalUnicastAddresss.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after every owner has been filled. If loading throws,
                    // the error is queued, the flag stays clear and the next call tries again.
                    // This instance still ends up with a non-null, possibly empty, set.
                    entityCache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // check list
        if (m_localUnicastAddresss == null) {
            m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
        }
    }

    /**
     * Does nothing for a non-persistent entity. Otherwise it passes ref through for every endpoint
     * and replaces a null set with an empty one.
     */
    protected void dbSaveLocalUnicastAddress(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_localUnicastAddresss != null) {
                for (IApplicationEndpoint o : m_localUnicastAddresss) {
                    dbSetLocalUnicastAddress(o, ref);
                }
            } else {
                m_localUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
            }
        }
    }

    /**
     * No throws clause is needed because TresosDBException must be unchecked for this wrapper to
     * compile.
     */
    protected void setProvidedServiceInstance_(IProvidedServiceInstance providedServiceInstance) {
        setProvidedServiceInstance(providedServiceInstance);
    }

    /**
     * The cast fails for any IProvidedServiceInstance that is not a ProvidedServiceInstance.
     */
    protected ProvidedServiceInstance getProvidedServiceInstance_() {
        dbLoadProvidedServiceInstance(false);
        checkProvidedServiceInstance();
        return (ProvidedServiceInstance) m_providedServiceInstance;
    }

    /**
     * Loading first makes the identity check compare against the stored value, so setting the same
     * instance causes no database write. The check runs before the old link is removed, so a
     * rejected value leaves the current reference intact.
     */
    @Override
    public void setProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException {
        dbLoadProvidedServiceInstance(false);
        if (m_providedServiceInstance == providedServiceInstance) {
            return;
        }
        checkSetProvidedServiceInstance(providedServiceInstance);
        if (m_providedServiceInstance != null) {
            dbUnsetProvidedServiceInstance(m_providedServiceInstance);
        }
        m_providedServiceInstance = providedServiceInstance;
        if (m_providedServiceInstance != null) {
            dbSetProvidedServiceInstance(m_providedServiceInstance);
        }
    }

    /**
     * Null and entities not attached to any TresosDB pass. Only two different attached databases
     * cause a rejection.
     */
    private void checkSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException {
        if (providedServiceInstance == null) {
            return;
        }
        if (dbGetTresosDB() != null) {
            if (providedServiceInstance.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != providedServiceInstance.dbGetTresosDB()) {
                    throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
    }

    protected void unsetAllProvidedServiceInstance() throws TresosDBException {
        setProvidedServiceInstance(null);
    }

    @Override
    public IProvidedServiceInstance getProvidedServiceInstance() throws TresosDBException {
        dbLoadProvidedServiceInstance(false);
        checkProvidedServiceInstance();
        return m_providedServiceInstance;
    }

    @Override
    public IProvidedServiceInstance getValidProvidedServiceInstance() throws TresosDBException {
        if (!isProvidedServiceInstanceValid()) {
            throw newInvalidQueryException("ProvidedServiceInstance");
        }
        return getProvidedServiceInstance();
    }

    @Override
    public boolean isProvidedServiceInstanceValid() throws TresosDBException {
        dbLoadProvidedServiceInstance(false);
        checkProvidedServiceInstance();
        return m_providedServiceInstance != null;
    }

    @Override
    public boolean isProvidedServiceInstanceOptional() {
        return true;
    }

    /**
     * When the referenced instance is no longer persistent, the reference is cleared through the
     * setter. Because of this, the getters and the validity check can write to the database.
     */
    private void checkProvidedServiceInstance() throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_providedServiceInstance != null) {
                if (!m_providedServiceInstance.dbIsPersistent()) {
                    setProvidedServiceInstance(null);
                }
            }
        }
    }

    private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException {
        dbSetProvidedServiceInstance(providedServiceInstance, 3);
    }

    /**
     * True while the foreign key column holds the current target. It stops a second write, so a
     * new target needs an unset first, which setProvidedServiceInstance does.
     */
    private boolean m_dbIsSetProvidedServiceInstance = false;

    /**
     * A non-persistent target throws error 8. SQL and database failures are queued instead, and
     * the flag stays false so a later save can retry.
     */
    private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                if (!providedServiceInstance.dbIsPersistent()) {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedServiceInstance", "providedServiceInstance", getNearestIdentifiableAsPath(), "IProvidedServiceInstance"));
                } else if (!m_dbIsSetProvidedServiceInstance) {
                    long otherId = providedServiceInstance.dbGetId();
                    String statementId = "ConsumedServiceInstance_dbSetProvidedServiceInstance";
                    PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                    try {
                        if (stmt == null) {
                            stmt = dbAccessor.createPreparedStatement(statementId
                                    , dbAccessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ConsumedServiceInstance_ProvidedServiceInstance_ID"}));
                        }
                        stmt.setLong(1, otherId);
                        stmt.setLong(2, m_dbId);
                        dbExecuteUpdate(stmt);
                        m_dbIsSetProvidedServiceInstance = true;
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
     * Reuses the same statement id and SQL as the set, binding NULL to the column. The database is
     * written only when a link was recorded, but the flag is cleared in every case, including
     * failure.
     */
    private void dbUnsetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) {
        if (dbIsPersistent()) {
            if (m_dbIsSetProvidedServiceInstance) {
                DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
                synchronized (dbAccessor) {
                    String statementId = "ConsumedServiceInstance_dbSetProvidedServiceInstance";
                    PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                    try {
                        if (stmt == null) {
                            stmt = dbAccessor.createPreparedStatement(statementId
                                    , dbAccessor.createUpdateRow("SYS2_AbstractServiceInstance", "ID", null, new String[] {"ConsumedServiceInstance_ProvidedServiceInstance_ID"}));
                        }
                        stmt.setNull(1, java.sql.Types.INTEGER);
                        stmt.setLong(2, m_dbId);
                        dbExecuteUpdate(stmt);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetProvidedServiceInstance = false;
    }

    /**
     * Key 8 is the type-wide loaded flag for this reference, and recurse forces a reload. Both
     * ends are rows of SYS2_AbstractServiceInstance, so the join is a self-join.
     */
    protected void dbLoadProvidedServiceInstance(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();
            synchronized (dbAccessor) {
                if (recurse || !entityCache.isLoaded(dbGetType(), 8)) {
                    List<String> dbLoadAttributesProvidedServiceInstance = Arrays.asList("majorVersion", "category", "uuid", "shortName", "instanceIdentifier_Integer", "priority", "loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier", "autoAvailable", "minorVersion_Integer");
                    String statementId = "ConsumedServiceInstance_dbLoadProvidedServiceInstance";
                    PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                    try {
                        if (stmt == null) {
                            stmt = dbAccessor.createPreparedStatement(statementId
                                    , dbAccessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", "SYS2_AbstractServiceInstance", "ID", "ConsumedServiceInstance_ProvidedServiceInstance_ID", dbLoadAttributesProvidedServiceInstance.toArray(new String[dbLoadAttributesProvidedServiceInstance.size()])));
                        }
                        List<Pair<Long, IProvidedServiceInstance>> referencedIds = new ArrayList<Pair<Long, IProvidedServiceInstance>>();
                        ProvidedServiceInstance.dbClassLoadProvidedServiceInstance(m_tresosDB, stmt, dbLoadAttributesProvidedServiceInstance, recurse, referencedIds);
                        // This instance's reference is cleared before the rows are handed out, so
                        // it stays null when no row points to it. Other instances are only
                        // overwritten when a row names them.
                        m_providedServiceInstance = null;
                        boolean isDbClassLoadConsumedServiceInstance = false;
                        for (Pair<Long, IProvidedServiceInstance> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IConsumedServiceInstance other = (IConsumedServiceInstance) entityCache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadConsumedServiceInstance) {
                                    // call load-method on type-owner
                                    dbClassLoadConsumedServiceInstance(m_tresosDB, false);
                                    isDbClassLoadConsumedServiceInstance = true;
                                    other = (IConsumedServiceInstance) entityCache.getEntity(dbGetType(), id);
                                }
                            }
                            // The instanceof test also rejects a null owner that is still missing
                            // after the class-wide load.
                            if (other instanceof ConsumedServiceInstance) {
                                // set referenced value
                                ((ConsumedServiceInstance) other).m_providedServiceInstance = referencedId.getLast();
                                // mark as set in database
                                ((ConsumedServiceInstance) other).m_dbIsSetProvidedServiceInstance = true;
                            }
                        }
                        entityCache.setLoaded(dbGetType(), 8);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Only a non-null reference is saved, and it is skipped while m_dbIsSetProvidedServiceInstance
     * is already true.
     */
    protected void dbSaveProvidedServiceInstance(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_providedServiceInstance != null) {
                dbSetProvidedServiceInstance(m_providedServiceInstance, ref);
            }
        }
    }

    protected void setSdClientConfig_(ISdClientConfig sdClientConfig) {
        setSdClientConfig(sdClientConfig);
    }

    protected SdClientConfig getSdClientConfig_() {
        dbLoadSdClientConfig(false);
        return (SdClientConfig) m_sdClientConfig;
    }

    /**
     * This method never assigns m_sdClientConfig. The change goes through the SdClientConfig side,
     * so both implementations must be SdClientConfig or the cast fails.
     */
    @Override
    public void setSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {
        dbLoadSdClientConfig(false);
        if (m_sdClientConfig == sdClientConfig) {
            return;
        }
        checkSetSdClientConfig(sdClientConfig);
        // Reaching this line with null means the current config is non-null, because the identity
        // check above already returned when both were null.
        if (sdClientConfig == null) {
            ((SdClientConfig) m_sdClientConfig).nonRecursiveSetConsumedServiceInstance(null);
        } else {
            ((SdClientConfig) sdClientConfig).nonRecursiveSetConsumedServiceInstance(this);
        }
    }

    /**
     * Assigns the field and writes the link row only for a non-null config. Clearing to null
     * writes nothing here. The short name cache is reset because this entity's set of named
     * children has changed.
     */
    public void nonRecursiveSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {
        dbLoadSdClientConfig(false);
        if (m_sdClientConfig == sdClientConfig) {
            return;
        }
        m_sdClientConfig = sdClientConfig;
        if (m_sdClientConfig != null) {
            dbSetSdClientConfig(m_sdClientConfig);
        }
        clearShortNameCache();
    }

    /**
     * A config already attached to a database but without a parent is a root and cannot become a
     * child. Configs from another TresosDB are rejected, while unattached entities pass the
     * database check.
     */
    private void checkSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {
        if (sdClientConfig == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) sdClientConfig).modelGetParent();
        if (sdClientConfig.dbGetTresosDB() != null) {
            if (parent == null) {
                throw new TresosDBException(3, "Cannot add root entity as child");
            }
        }
        if (dbGetTresosDB() != null) {
            if (sdClientConfig.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != sdClientConfig.dbGetTresosDB()) {
                    throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
                }
            }
        }
        if (sdClientConfig instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) sdClientConfig);
        }
    }

    protected void unsetAllSdClientConfig() throws TresosDBException {
        setSdClientConfig(null);
    }

    @Override
    public ISdClientConfig getSdClientConfig() throws TresosDBException {
        dbLoadSdClientConfig(false);

        return m_sdClientConfig;
    }

    @Override
    public ISdClientConfig getValidSdClientConfig() throws TresosDBException {
        if (!isSdClientConfigValid()) {
            throw newInvalidQueryException("SdClientConfig");
        }
        return getSdClientConfig();
    }

    @Override
    public boolean isSdClientConfigValid() throws TresosDBException {
        dbLoadSdClientConfig(false);

        return m_sdClientConfig != null;
    }

    @Override
    public boolean isSdClientConfigOptional() {
        return true;
    }

    private void dbSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException {
        dbSetSdClientConfig(sdClientConfig, 3);
    }

    /**
     * A config that is not yet persistent is saved first, so dbGetId returns a real id. Ref 2
     * saves it again to update its containment. The link is kept on the config's row, not on this
     * entity's row.
     */
    private void dbSetSdClientConfig(ISdClientConfig sdClientConfig, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
            synchronized (dbAccessor) {
                if (!sdClientConfig.dbIsPersistent()) {
                    // save contained entity, if not persistent
                    ((IPersistentEntity) sdClientConfig).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    // update containment reference
                    ((IPersistentEntity) sdClientConfig).dbSave(m_tresosDB, ref);
                }
                long otherId = sdClientConfig.dbGetId();
                String statementId = "ConsumedServiceInstance_dbSetSdClientConfig";
                PreparedStatement stmt = dbAccessor.getPreparedStatement(statementId);
                try {
                    if (stmt == null) {
                        stmt = dbAccessor.createPreparedStatement(statementId
                                , dbAccessor.createUpdateRow("SYS2_SdClientConfig", "ID", null, new String[] {"SdClientConfig_ConsumedServiceInstance_ID"}));
                    }
                    // The parameter order is the reverse of the provided-instance update. The
                    // value is this entity's id and the row key is the config's id.
                    stmt.setLong(1, m_dbId);
                    stmt.setLong(2, otherId);
                    dbExecuteUpdate(stmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
}
