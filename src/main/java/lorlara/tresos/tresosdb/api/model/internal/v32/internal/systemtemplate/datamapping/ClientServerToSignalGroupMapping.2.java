package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import java.sql.PreparedStatement;

/**
 * Mapping row in SYS_DataMapping holding a required request group, an optional response group and
 * a ClientID relation. Each reference is loaded lazily for all entities of this type at once and
 * tracked by a per-type flag in the entity cache (0 for ResponseGroup, 1 for ClientID).
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements IPersistentEntity, IClientServerToSignalGroupMapping,
        IConstants, IModelElementNames {

    protected void unsetAllResponseGroup() throws TresosDBException {
        setResponseGroup((ISystemSignalGroup)null);
    }

    /**
     * Get ResponseGroup
     *
     * @return value of property ResponseGroup
     */
    @Override
    public ISystemSignalGroup getResponseGroup() throws TresosDBException {
        dbLoadResponseGroup(false);
        checkResponseGroup();
        return m_responseGroup;
    }

    /**
     * Gets the valid flag for property ResponseGroup
     *
     * @return valid flag of property ResponseGroup
     */
    @Override
    public boolean isResponseGroupValid() throws TresosDBException {
        dbLoadResponseGroup(false);
        checkResponseGroup();
        return m_responseGroup != null;
    }

    /**
     * Gets the optional flag for property ResponseGroup
     *
     * @return optional flag of property ResponseGroup
     */
    @Override
    public boolean isResponseGroupOptional() {
        return true;
    }

    private void checkResponseGroup() throws TresosDBException {
        // Getters can thus write: a persistent mapping that refers to a non-persistent group drops
        // the reference.
        if (this.dbIsPersistent() && this.m_responseGroup != null && !this.m_responseGroup.dbIsPersistent()) {
            this.setResponseGroup((ISystemSignalGroup)null);
        }
    }

    private void dbSetResponseGroup(final ISystemSignalGroup responseGroup) throws TresosDBException {
        dbSetResponseGroup(responseGroup, 3);
    }

    private boolean m_dbIsSetResponseGroup = false;
    private void dbSetResponseGroup(final ISystemSignalGroup responseGroup, final int ref) throws TresosDBException {

        if (this.dbIsPersistent()) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached by name in the shared accessor, and its parameters
            // are bound and executed in separate calls, so all use of it is serialized on the
            // accessor.
            synchronized(dba) {
                // A referenced group must already be persistent; unlike ClientID, it is never
                // saved from here, and the error is thrown, not queued.
                if (!responseGroup.dbIsPersistent()) {
                    throw new TresosDBException(
                        8,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "responseGroup", this.getNearestIdentifiableAsPath(), "ISystemSignalGroup"));
                }
                // Skips the UPDATE when the column is already known to hold a value, as after a
                // load or an earlier set.
                if (!m_dbIsSetResponseGroup) {
                    long otherId = responseGroup.dbGetId();
                    PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup");
                    try {
                        if (ps == null) {
                            ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup", dba.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_ResponseGroup_ID"}));
                        }
                        ps.setLong(1, otherId);
                        ps.setLong(2, m_dbId);
                        this.dbExecuteUpdate(ps);
                        // Set only after the UPDATE ran without error; a failed write is queued,
                        // not thrown, and is tried again on the next set or save.
                        m_dbIsSetResponseGroup = true;
                    } catch (java.sql.SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetResponseGroup(final ISystemSignalGroup responseGroup) {
        if (this.dbIsPersistent() && m_dbIsSetResponseGroup) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            synchronized(dba) {
                // Reuses the statement registered by dbSetResponseGroup, binding NULL instead of
                // an ID, so both methods must keep the same parameter layout.
                PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup");
                try {
                    if (ps == null) {
                        ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup", dba.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_ResponseGroup_ID"}));
                    }
                    // 4 is java.sql.Types.INTEGER, the SQL type given for the NULL written to the
                    // reference column.
                    ps.setNull(1, 4);
                    ps.setLong(2, m_dbId);
                    this.dbExecuteUpdate(ps);
                } catch (java.sql.SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reset even when this entity is not persistent, so the next dbSetResponseGroup always
        // writes.
        m_dbIsSetResponseGroup = false;
    }

    private ISystemSignalGroup m_responseGroup = null;
    protected void dbLoadResponseGroup(final boolean recurse) {

        if (this.dbIsPersistent()) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache pec = dba.getPersistentEntityCache();
            synchronized(dba) {
                // the reference is loaded for all entities of this type at once
                if (recurse || !pec.isLoaded(this.dbGetType(), 0)) {
                    // Extra columns read with each referenced group, passed both to the query and
                    // to the group loader.
                    final java.util.List<String> dbLoadAttributesResponseGroup = java.util.Arrays.asList("shortName", "category", "uuid");
                    PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadResponseGroup");

                    try {
                        if (ps == null) {
                            ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadResponseGroup", dba.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type", "SYS_DataMapping", "ID", "ClientServerToSignalGroupMapping_ResponseGroup_ID", dbLoadAttributesResponseGroup.toArray(new String[dbLoadAttributesResponseGroup.size()])));
                        }
                        
                        final java.util.List<Pair<Long, ISystemSignalGroup>> referencedIds = new java.util.ArrayList<Pair<Long, ISystemSignalGroup>>();
                        SystemSignalGroup.dbClassLoadSystemSignalGroup(this.m_tresosDB, ps, dbLoadAttributesResponseGroup, recurse, referencedIds);
                        // Cleared before the results are handed out, so this entity keeps no stale
                        // group when the query returned no row for it.
                        m_responseGroup = null;

                        boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                        for (Pair<Long, ISystemSignalGroup> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)pec.getEntity(this.dbGetType(), id);
                            // A missing entity triggers at most one full class load per pass;
                            // after that, IDs still not in the cache are skipped, not reloaded
                            // again.
                            if (other == null && !isDbClassLoadClientServerToSignalGroupMapping) {
                                dbClassLoadClientServerToSignalGroupMapping(this.m_tresosDB, false);
                                isDbClassLoadClientServerToSignalGroupMapping = true;
                                other = (IClientServerToSignalGroupMapping)pec.getEntity(this.dbGetType(), id);
                            }
                            // Marks each loaded entity as already written, so a later save does
                            // not issue the same UPDATE again, while dbUnsetResponseGroup knows
                            // the column holds a value.
                            if (other instanceof ClientServerToSignalGroupMapping) {
                                ((ClientServerToSignalGroupMapping)other).m_responseGroup = (ISystemSignalGroup)referencedId.getLast();
                                ((ClientServerToSignalGroupMapping)other).m_dbIsSetResponseGroup = true;
                            }
                        }
                        // Reached only when the load succeeded; on a queued error the flag stays
                        // unset and the next access runs the query again.
                        pec.setLoaded(this.dbGetType(), 0);
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes only a non-null group; a null reference leaves the column untouched.
     */
    protected void dbSaveResponseGroup(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_responseGroup != null) {
                dbSetResponseGroup(m_responseGroup, ref);
            }
        }
    }

    protected void setClientID_(final IClientIdMapping clientID) {
        setClientID(clientID);
    }

    protected ClientIdMapping getClientID_() {
        dbLoadClientID(false);
        return (ClientIdMapping)m_clientID;
    }

    /**
     * Sets the ClientID to the given value
     *
     * @param clientID - new value of relation ClientID
     */
    @Override
    public void setClientID(final IClientIdMapping clientID) throws TresosDBException {
        this.dbLoadClientID(false);
        if (this.m_clientID == clientID) {
            return;
        }
        this.checkSetClientID(clientID);
        // m_clientID is non-null in this branch, because equal values, including null and null,
        // returned above. The field itself is assigned only through nonRecursiveSetClientID; this
        // method hands the change to the ClientIdMapping side.
        if (clientID == null) {
            ((ClientIdMapping)this.m_clientID).nonRecursiveSetClientServerToSignalGroupMapping(null);
        }
        else {
            ((ClientIdMapping)clientID).nonRecursiveSetClientServerToSignalGroupMapping(this);
        }
    }

    /**
     * Sets the value of ClientID.
     *
     * @param clientID - new value of relation ClientID
     */
    public void nonRecursiveSetClientID(final IClientIdMapping clientID) throws TresosDBException {

        this.dbLoadClientID(false);
        if (this.m_clientID == clientID) {
            return;
        }
        // Assigns without notifying the ClientIdMapping side. A non-null value is written to the
        // database; setting null writes nothing here.
        this.m_clientID = clientID;
        if (this.m_clientID != null) {
            this.dbSetClientID((IClientIdMapping)this.m_clientID);
        }
    }

    private void checkSetClientID(final IClientIdMapping clientID) throws TresosDBException {
        if (clientID == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)clientID).modelGetParent();
        // A client that belongs to a TresosDB but has no parent is rejected.
        if (clientID.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // The cross-database check applies only when both sides belong to a TresosDB; a detached
        // entity on either side passes.
        if (dbGetTresosDB() != null && clientID.dbGetTresosDB() != null && dbGetTresosDB() != clientID.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllClientID() throws TresosDBException {
        setClientID((IClientIdMapping)null);
    }

    /**
     * Get ClientID
     *
     * @return value of property ClientID
     */
    @Override
    public IClientIdMapping getClientID() throws TresosDBException {
        dbLoadClientID(false);
        return m_clientID;
    }

    /**
     * Gets the valid flag for property ClientID
     *
     * @return valid flag of property ClientID
     */
    @Override
    public boolean isClientIDValid() throws TresosDBException {
        dbLoadClientID(false);
        return m_clientID != null;
    }

    /**
     * Gets the optional flag for property ClientID
     *
     * @return optional flag of property ClientID
     */
    @Override
    public boolean isClientIDOptional() {
        return true;
    }

    private void dbSetClientID(final IClientIdMapping clientID) throws TresosDBException {
        dbSetClientID(clientID, 3);
    }

    private void dbSetClientID(final IClientIdMapping clientID, final int ref) throws TresosDBException {

        if (this.dbIsPersistent()) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            synchronized(dba) {
                // The client must have an ID before it can be referenced, so a non-persistent
                // client is saved first; ref 2 forces a save of an already persistent client too.
                if (!clientID.dbIsPersistent()) {
                    ((IPersistentEntity)clientID).dbSave(m_tresosDB, ref);
                }
                else if (ref == 2) {
                    ((IPersistentEntity)clientID).dbSave(m_tresosDB, ref);
                }
                // Unlike the group references, no flag tracks this link, so every call issues the
                // UPDATE.
                long otherId = clientID.dbGetId();
                PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetClientID");
                try {
                    if (ps == null) {
                        // The ClientID link is stored on the SYS_ClientIdMapping row, not on this
                        // row, so the UPDATE targets the client's row.
                        ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetClientID", dba.createUpdateRow("SYS_ClientIdMapping", "ID", null, new String[]{"ClientIdMapping_ClientServerToSignalGroupMapping_ID"}));
                    }
                    // Parameter 1 is the stored value (this entity's ID), parameter 2 selects the
                    // row (the client's ID); the group setters use the opposite pair of IDs.
                    ps.setLong(1, m_dbId);
                    ps.setLong(2, otherId);
                    this.dbExecuteUpdate(ps);
                } catch (java.sql.SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private IClientIdMapping m_clientID = null;
    protected void dbLoadClientID(final boolean recurse) {

        if (this.dbIsPersistent()) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache pec = dba.getPersistentEntityCache();
            synchronized(dba) {
                // the reference is loaded for all entities of this type at once
                if (recurse || !pec.isLoaded(this.dbGetType(), 1)) {
                    // Only IDs are needed for the clients, so no extra columns are read.
                    final java.util.List<String> dbLoadAttributesClientID = java.util.Arrays.asList(new String[0]);
                    PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadClientID");

                    try {
                        if (ps == null) {
                            // Because the key sits on the client side, loading selects
                            // SYS_ClientIdMapping rows by their back-reference column.
                            ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadClientID", dba.createSelectRow("SYS_ClientIdMapping", "ID", null, "ClientIdMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesClientID.toArray(new String[dbLoadAttributesClientID.size()])));
                        }
                        
                        final java.util.List<Pair<Long, IClientIdMapping>> referencedIds = new java.util.ArrayList<Pair<Long, IClientIdMapping>>();
                        ClientIdMapping.dbClassLoadClientIdMapping(this.m_tresosDB, ps, dbLoadAttributesClientID, recurse, referencedIds);
                        m_clientID = null;

                        boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                        for (Pair<Long, IClientIdMapping> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)pec.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerToSignalGroupMapping) {
                                dbClassLoadClientServerToSignalGroupMapping(this.m_tresosDB, false);
                                isDbClassLoadClientServerToSignalGroupMapping = true;
                                other = (IClientServerToSignalGroupMapping)pec.getEntity(this.dbGetType(), id);
                            }
                            if (other instanceof ClientServerToSignalGroupMapping) {
                                ((ClientServerToSignalGroupMapping)other).m_clientID = (IClientIdMapping)referencedId.getLast();
                            }
                        }
                        pec.setLoaded(this.dbGetType(), 1);
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveClientID(final int ref) throws TresosDBException {

        if (this.dbIsPersistent()) {
            IClientIdMapping clientID = this.m_clientID;
            if (clientID != null) {
                dbSetClientID(clientID, ref);
            }
        }
    }

    protected void setRequestGroup_(final ISystemSignalGroup requestGroup) {
        setRequestGroup(requestGroup);
    }

    protected SystemSignalGroup getRequestGroup_() {
        dbLoadRequestGroup(false);
        checkRequestGroup();
        return (SystemSignalGroup)m_requestGroup;
    }

    /**
     * Sets the RequestGroup to the given value
     *
     * @param requestGroup - new value of relation RequestGroup
     */
    @Override
    public void setRequestGroup(final ISystemSignalGroup requestGroup) throws TresosDBException {
        this.dbLoadRequestGroup(false);
        if (this.m_requestGroup == requestGroup) {
            return;
        }
        this.checkSetRequestGroup(requestGroup);
        // Unset before assigning: dbUnsetRequestGroup clears m_dbIsSetRequestGroup, and without
        // that dbSetRequestGroup would skip the write and leave the old group's ID in the row.
        if (this.m_requestGroup != null) {
            this.dbUnsetRequestGroup((ISystemSignalGroup)this.m_requestGroup);
        }
        this.m_requestGroup = requestGroup;
        if (this.m_requestGroup != null) {
            this.dbSetRequestGroup((ISystemSignalGroup)this.m_requestGroup);
        }
    }

    /**
     * Groups are referenced, not owned, so only the database check applies here, with no parent
     * check.
     */
    private void checkSetRequestGroup(final ISystemSignalGroup requestGroup) throws TresosDBException {
        if (requestGroup == null) {
            return;
        }
        if (dbGetTresosDB() != null && requestGroup.dbGetTresosDB() != null && dbGetTresosDB() != requestGroup.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllRequestGroup() throws TresosDBException {
        setRequestGroup((ISystemSignalGroup)null);
    }

    /**
     * Get RequestGroup
     *
     * @return value of property RequestGroup
     */
    @Override
    public ISystemSignalGroup getRequestGroup() throws TresosDBException {
        dbLoadRequestGroup(false);
        checkRequestGroup();
        return m_requestGroup;
    }

    /**
     * Gets the valid flag for property RequestGroup
     *
     * @return valid flag of property RequestGroup
     */
    @Override
    public boolean isRequestGroupValid() throws TresosDBException {
        dbLoadRequestGroup(false);
        checkRequestGroup();
        return m_requestGroup != null;
    }

    /**
     * Gets the optional flag for property RequestGroup
     *
     * @return optional flag of property RequestGroup
     */
    @Override
    public boolean isRequestGroupOptional() {
        // RequestGroup is mandatory, while ResponseGroup and ClientID are optional.
        return false;
    }

    private void checkRequestGroup() throws TresosDBException {
        // Same rule as for ResponseGroup: a getter call may clear a reference to a group that is
        // not persistent.
        if (this.dbIsPersistent() && this.m_requestGroup != null && !this.m_requestGroup.dbIsPersistent()) {
            this.setRequestGroup((ISystemSignalGroup)null);
        }
    }

    private void dbSetRequestGroup(final ISystemSignalGroup requestGroup) throws TresosDBException {
        dbSetRequestGroup(requestGroup, 3);
    }

    private boolean m_dbIsSetRequestGroup = false;
    private void dbSetRequestGroup(final ISystemSignalGroup requestGroup, final int ref) throws TresosDBException {

        if (this.dbIsPersistent()) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            synchronized(dba) {
                if (!requestGroup.dbIsPersistent()) {
                    throw new TresosDBException(
                        8,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "requestGroup", this.getNearestIdentifiableAsPath(), "ISystemSignalGroup"));
                }
                if (!m_dbIsSetRequestGroup) {
                    long otherId = requestGroup.dbGetId();
                    PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup");
                    try {
                        if (ps == null) {
                            ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup", dba.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_RequestGroup_ID"}));
                        }
                        ps.setLong(1, otherId);
                        ps.setLong(2, m_dbId);
                        this.dbExecuteUpdate(ps);
                        m_dbIsSetRequestGroup = true;
                    } catch (java.sql.SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRequestGroup(final ISystemSignalGroup requestGroup) {
        if (this.dbIsPersistent() && m_dbIsSetRequestGroup) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            synchronized(dba) {
                PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup");
                try {
                    if (ps == null) {
                        ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup", dba.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_RequestGroup_ID"}));
                    }
                    ps.setNull(1, 4);
                    ps.setLong(2, m_dbId);
                    this.dbExecuteUpdate(ps);
                } catch (java.sql.SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRequestGroup = false;
    }

    private ISystemSignalGroup m_requestGroup = null;

}
