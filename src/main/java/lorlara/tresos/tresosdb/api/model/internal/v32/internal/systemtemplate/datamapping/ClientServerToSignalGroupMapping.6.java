package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Mapping entity whose operation and port prototype are single references stored as columns of
 * SYS_DataMapping. Its component prototypes are a set held as rows of
 * REF_ClientServerToSignalGroupMapping_componentPrototype. Each reference keeps an in-memory value
 * plus a flag telling whether the database currently holds it.
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames {

    private IOperationPrototype m_operation = null;

    /**
     * True only while the operation column of this mapping's row is known to hold a value. It is
     * set by a load or a successful write and cleared by an unset.
     */
    private boolean m_dbIsSetOperation = false;

    /**
     * Writes NULL into the operation column. It skips the write when the flag says nothing is
     * stored, but always clears the flag, even if the update failed and only queued an error.
     */
    private void dbUnsetOperation(IOperationPrototype operation) {
        if (dbIsPersistent() && m_dbIsSetOperation) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The SQL is the same UPDATE used for setting, so the statement is shared under
                // the set key and only parameter 1 differs.
                PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation");
                try {
                    if (query == null) {
                        String sqlQuery = accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_Operation_ID"});
                        query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation", sqlQuery);
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetOperation = false;
    }

    /**
     * Loads the operation of every mapping of this type in one query, not just this one. Cache
     * slot 8 records that this was done, so later calls skip it unless recurse is true.
     */
    protected void dbLoadOperation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse  || !cache.isLoaded(dbGetType(), 8)) {
                    List<String> dbLoadAttributesOperation = Arrays.asList(new String[]{"shortName", "category", "uuid"});
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadOperation");
                    try {
                        if (query == null) {
                            String sqlQuery = accessor.createSelectIdsFromJoin("SWC_OperationPrototype", "ID", null, "SYS_DataMapping", "ID", "ClientServerToSignalGroupMapping_Operation_ID", dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()]));
                            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadOperation", sqlQuery);
                        }
                        List<Pair<Long, IOperationPrototype>> ids = new ArrayList<>();
                        OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query, dbLoadAttributesOperation, recurse, ids);
                        // Cleared first so that a mapping with no row in the result ends up with
                        // no operation instead of a stale one.
                        m_operation = null;
                        boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                        // hand each loaded reference to its owning mapping, loading all mappings once if one is missing
                        for (Pair<Long, IOperationPrototype> id : ids) {
                            long pid = id.getFirst();
                            IClientServerToSignalGroupMapping ret = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), pid);

                            // A pair can name a mapping not yet in the cache. All mappings are
                            // then class-loaded once per call, because each pair would otherwise
                            // repeat the same bulk load.
                            if (ret == null && !isDbClassLoadClientServerToSignalGroupMapping) {
                                dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                                isDbClassLoadClientServerToSignalGroupMapping = true;
                                ret = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), pid);
                            }

                            // Ids with no matching mapping, even after the bulk load, are skipped
                            // silently.
                            if (ret instanceof ClientServerToSignalGroupMapping) {
                                ((ClientServerToSignalGroupMapping) ret).m_operation = id.getLast();
                                ((ClientServerToSignalGroupMapping) ret).m_dbIsSetOperation = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 8);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes only a non-null operation; a null one leaves the column as it is.
     */
    protected void dbSaveOperation(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_operation != null) {
            dbSetOperation(m_operation, ref);
        }
    }

    private IPortPrototype m_portPrototype = null;

    protected void setPortPrototype_(IPortPrototype portPrototype) {
        setPortPrototype(portPrototype);
    }

    /**
     * Same checks as getPortPrototype, but returns the concrete type for internal callers.
     */
    protected AbstractPortPrototype getPortPrototype_() {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return (AbstractPortPrototype) m_portPrototype;
    }

    /**
     * The current value is loaded first so the identity check and the unset below compare against
     * what the database holds. The old reference is unset before the new one is written, because
     * the write is skipped while the set flag is still true.
     */
    @Override
    public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        dbLoadPortPrototype(false);
        if (m_portPrototype == portPrototype) {
            return;
        }
        checkSetPortPrototype(portPrototype);
        if (m_portPrototype != null) {
            dbUnsetPortPrototype(m_portPrototype);
        }
        m_portPrototype = portPrototype;
        if (m_portPrototype != null) {
            dbSetPortPrototype(m_portPrototype);
        }
    }

    /**
     * Null is always accepted. A target is rejected only when both sides belong to a database and
     * the databases differ.
     */
    private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        if (portPrototype == null) {
            return;
        }
        if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllPortPrototype() throws TresosDBException {
        setPortPrototype(null);
    }

    @Override
    public IPortPrototype getPortPrototype() throws TresosDBException {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return m_portPrototype;
    }

    @Override
    public boolean isPortPrototypeValid() throws TresosDBException {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return m_portPrototype != null;
    }

    /**
     * Reported as mandatory, yet setPortPrototype(null) still accepts null and leaves the column
     * NULL.
     */
    @Override
    public boolean isPortPrototypeOptional() {
        return false;
    }

    /**
     * A target that is no longer persistent is dropped, and its column is nulled through
     * setPortPrototype. Readers therefore never see a reference to an entity that is gone from the
     * database.
     */
    private void checkPortPrototype() throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_portPrototype != null) {
                if (!m_portPrototype.dbIsPersistent()) {
                    setPortPrototype(null);
                }
            }
        }
    }

    /**
     * Default ref value 3 for writes made through the public setter.
     */
    private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        dbSetPortPrototype(portPrototype, 3);
    }

    private boolean m_dbIsSetPortPrototype = false;

    /**
     * Failures of the UPDATE are queued rather than thrown, and the flag stays false so a later
     * call can retry. Only a non-persistent target throws.
     */
    private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!portPrototype.dbIsPersistent()) {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
                }
                // Skips the write when a value is already stored. Callers must unset first to
                // replace it.
                if (!m_dbIsSetPortPrototype) {
                    long otherId = portPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype");
                    try {
                        if (query == null) {
                            String sqlQuery = accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_PortPrototype_ID"});
                            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype", sqlQuery);
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPortPrototype = true;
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
     * Clears the flag even when nothing was written or the update failed.
     */
    private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
        if (dbIsPersistent() && m_dbIsSetPortPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype");
                try {
                    if (query == null) {
                        String sqlQuery = accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_PortPrototype_ID"});
                        query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype", sqlQuery);
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetPortPrototype = false;
    }

    /**
     * Bulk load like dbLoadOperation, but tracked in cache slot 9. The join also passes the
     * PortPrototype_Type column, which the operation load does not.
     */
    protected void dbLoadPortPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse  || !cache.isLoaded(dbGetType(), 9)) {
                    List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid"});
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPortPrototype");
                    try {
                        if (query == null) {
                            String sqlQuery = accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SYS_DataMapping", "ID", "ClientServerToSignalGroupMapping_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()]));
                            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPortPrototype", sqlQuery);
                        }
                        List<Pair<Long, IPortPrototype>> ids = new ArrayList<>();
                        AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, ids);
                        // Reset so mappings without a stored port prototype end up null after the
                        // load.
                        m_portPrototype = null;
                        boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                        // hand each loaded reference to its owning mapping, loading all mappings once if one is missing
                        for (Pair<Long, IPortPrototype> id : ids) {
                            long pid = id.getFirst();
                            IClientServerToSignalGroupMapping ret = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), pid);

                            if (ret == null && !isDbClassLoadClientServerToSignalGroupMapping) {
                                dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                                isDbClassLoadClientServerToSignalGroupMapping = true;
                                ret = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), pid);
                            }

                            if (ret instanceof ClientServerToSignalGroupMapping) {
                                ((ClientServerToSignalGroupMapping) ret).m_portPrototype = id.getLast();
                                ((ClientServerToSignalGroupMapping) ret).m_dbIsSetPortPrototype = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 9);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSavePortPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_portPrototype != null) {
            dbSetPortPrototype(m_portPrototype, ref);
        }
    }

    /**
     * Stays null until dbLoadComponentPrototype fills it. The methods below dereference it right
     * after loading and rely on that.
     */
    private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

    /**
     * Empties the current set, then adds each given entity. A null argument just empties it.
     */
    protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
        Set<? extends IComponentPrototype> entities = getComponentPrototypes();
        if (entities != null) {
            for (IComponentPrototype entity : entities) {
                removeComponentPrototype(entity);
            }
        }
        if (componentPrototypes != null) {
            for (IComponentPrototype entity : componentPrototypes) {
                addComponentPrototype(entity);
            }
        }
    }

    /**
     * Returns the internal set itself, not a copy, so changes made through it are never written to
     * the database.
     */
    protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        Object result = m_componentPrototypes;
        return (LinkedHashSet<ComponentPrototype>) result;
    }

    /**
     * Null is rejected. A duplicate returns before any check or write. The entity joins the
     * in-memory set before the database write, and it stays there if that write only queues an
     * error.
     */
    @Override
    public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        Assert.assertNotNull("componentPrototype", componentPrototype);
        dbLoadComponentPrototype(false);
        if (m_componentPrototypes.contains(componentPrototype)) {
            return;
        }
        checkAddComponentPrototype(componentPrototype);
        m_componentPrototypes.add(componentPrototype);
        dbSetComponentPrototype(componentPrototype);
    }

    /**
     * Same rule as for the port prototype: entities from two different databases cannot be linked.
     */
    private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removing an entity not in the set does nothing.
     */
    @Override
    public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        Assert.assertNotNull("componentPrototype", componentPrototype);
        dbLoadComponentPrototype(false);
        if (!m_componentPrototypes.contains(componentPrototype)) {
            return;
        }
        m_componentPrototypes.remove(componentPrototype);
        dbUnsetComponentPrototype(componentPrototype);
    }

    /**
     * The old set is kept in a local before the field is nulled, so the set overload of
     * dbUnsetComponentPrototype still receives the former entries.
     */
    protected void unsetAllComponentPrototype() throws TresosDBException {
        Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
        m_componentPrototypes = null;
        dbUnsetComponentPrototype(componentPrototypes);
    }

    @Override
    public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        return Collections.unmodifiableSet(m_componentPrototypes);
    }

    /**
     * Dangling entries are gathered first and removed afterwards, because removing them while
     * iterating the set would fail. The extra set is created only when one is found.
     */
    private void checkComponentPrototype() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IComponentPrototype> dangling = null;
            for (IComponentPrototype componentPrototype : m_componentPrototypes) {
                if (!componentPrototype.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(componentPrototype);
                }
            }
            if (dangling != null) {
                m_componentPrototypes.removeAll(dangling);
                dbUnsetComponentPrototypes_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isComponentPrototypeOptional() {
        return true;
    }

    private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        dbSetComponentPrototype(componentPrototype, 3);
    }

    /**
     * Targets that currently have a row in the REF table for this mapping. It prevents inserting
     * the same pair twice.
     */
    private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<>(4);

    /**
     * Inserts one REF row (mapping id, target id). Insert failures are queued and leave the target
     * untracked, so a later call tries again.
     */
    private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!componentPrototype.dbIsPersistent()) {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
                }
                if (!m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
                    long otherId = componentPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetComponentPrototype");
                    try {
                        if (query == null) {
                            String sqlQuery = accessor.createInsertRow("REF_ClientServerToSignalGroupMapping_componentPrototype", null, new String[]{"ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID"});
                            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetComponentPrototype", sqlQuery);
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetComponentPrototypes.add(componentPrototype);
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
     * The delete needs the target's id, so it runs only while both sides are persistent and a row
     * was recorded. The tracker entry is dropped in every case.
     */
    private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
        if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototype");
                try {
                    if (query == null) {
                        // Deletes by both columns, so only this mapping-target pair is removed.
                        String sqlQuery = accessor.deleteRowById2("REF_ClientServerToSignalGroupMapping_componentPrototype", "ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID");
                        query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototype", sqlQuery);
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, componentPrototype.dbGetId());
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetComponentPrototypes.remove(componentPrototype);
    }

}
