package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Mapping entity with a request signal group reference, at most one empty-signal child and an
 * ordered set of application-error children. Each is loaded lazily from the database, and
 * class-wide loads fill every cached instance at once.
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements IPersistentEntity,
        IClientServerToSignalGroupMapping, IConstants, IModelElementNames {

    private ISystemSignalGroup m_requestGroup = null;
    /**
     * LinkedHashSet keeps the order in which application errors were added and ignores duplicates.
     */
    private LinkedHashSet<IApplicationErrorMapping> m_applicationErrors = null;
    private IEmptySignalMapping m_emptySignal = null;

    /* database elements */
    private boolean m_dbIsSetRequestGroup = false;

    /**
     * Loads the request group for every cached mapping of this type with one joined query, not
     * only for this instance.
     */
    protected void dbLoadRequestGroup(boolean recurse) {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache pecache = dba.getPersistentEntityCache();
        synchronized (dba) {
            // The loaded flag is kept per type, not per instance, because one query fills all
            // cached mappings. Passing recurse forces a reload.
            if (!recurse && pecache.isLoaded(dbGetType(), 2))
                return;

            List<String> loadAttributes;
            PreparedStatement pstmt;
            loadAttributes = Arrays.asList("shortName", "category", "uuid");

            pstmt = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadRequestGroup");
            try {
                if (pstmt == null)
                    pstmt = dba.createPreparedStatement(
                            "ClientServerToSignalGroupMapping_dbLoadRequestGroup",
                            dba.createSelectIdsFromJoin(
                                    "SYS_AbstractSignal", "ID",
                                    "AbstractSignal_Type", "SYS_DataMapping", "ID",
                                    "ClientServerToSignalGroupMapping_RequestGroup_ID", loadAttributes
                                            .toArray(new String[loadAttributes.size()])));

                List<Pair<Long, ISystemSignalGroup>> referenceIdPairCollection = new ArrayList<Pair<Long, ISystemSignalGroup>>();
                SystemSignalGroup.dbClassLoadSystemSignalGroup(m_tresosDB, pstmt, loadAttributes, recurse,
                        referenceIdPairCollection);

                ISystemSignalGroup systemSignalGroup;
                IClientServerToSignalGroupMapping other;
                long ownId;
                boolean dbClassLoadClientServerToSignalGroupMapping = false;
                // Cleared first so that this instance ends up null when no row names it. Other
                // instances are only overwritten when a row names them.
                m_requestGroup = null;
                for (Pair<Long, ISystemSignalGroup> pair : referenceIdPairCollection) {
                    ownId = pair.getFirst().longValue();
                    systemSignalGroup = pair.getLast();
                    other = (IClientServerToSignalGroupMapping) pecache.getEntity(dbGetType(), ownId);
                    // An owner id missing from the cache triggers one class-wide load of the
                    // mappings, at most once per call. A miss after that load is dropped by the
                    // instanceof test below.
                    if ((other == null) && !dbClassLoadClientServerToSignalGroupMapping) {
                        dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                        dbClassLoadClientServerToSignalGroupMapping = true;
                        other = (IClientServerToSignalGroupMapping) pecache.getEntity(dbGetType(), ownId);
                    }
                    // instanceof also rejects null, so rows whose owner is still not cached are
                    // skipped.
                    if (other instanceof ClientServerToSignalGroupMapping) {
                        ((ClientServerToSignalGroupMapping) other).m_requestGroup = systemSignalGroup;
                        ((ClientServerToSignalGroupMapping) other).m_dbIsSetRequestGroup = true;
                    }
                }
                // Marked loaded only after the whole loop. On TresosDBException the flag stays
                // unset, so the next call retries, and the error is queued instead of thrown.
                pecache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException dbex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbex.getMessage()));
            }
        }
    }

    protected void dbSaveRequestGroup(int saveLevel) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        // A null request group writes nothing, so a link already stored in the database is left
        // unchanged.
        if (m_requestGroup == null)
            return;

        dbSetRequestGroup(m_requestGroup, saveLevel);
    }

    protected void setEmptySignal_(IEmptySignalMapping emptySignal) {
        setEmptySignal(emptySignal);
    }

    protected EmptySignalMapping getEmptySignal_() {
        dbLoadEmptySignal(false);
        return (EmptySignalMapping) m_emptySignal;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setEmptySignal(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IEmptySignalMapping)
     */
    @Override
    public void setEmptySignal(IEmptySignalMapping emptySignal) throws TresosDBException {
        /* load current value so that the comparison below sees the stored child */
        dbLoadEmptySignal(false);

        /*
         * no change so return quickly.
         */
        if (m_emptySignal == emptySignal) {
            return;
        }
        // Runs after the identity test, so setting the current value again never throws.
        checkSetEmptySignal(emptySignal);
        // m_emptySignal is not assigned here. The change goes through the child's
        // nonRecursiveSetClientServerToSignalGroupMapping. On null the current child is detached,
        // and it is non-null here because it differed from null above.
        if (emptySignal == null) {
            ((EmptySignalMapping) m_emptySignal).nonRecursiveSetClientServerToSignalGroupMapping(null);
        } else {
            ((EmptySignalMapping) emptySignal).nonRecursiveSetClientServerToSignalGroupMapping(this);
        }
    }

    /**
     * @see #setEmptySignal(IEmptySignalMapping)
     */
    public void nonRecursiveSetEmptySignal(IEmptySignalMapping emptySignal) throws TresosDBException {
        // Loads first so that the identity test compares against the stored child, not a
        // not-yet-loaded null.
        dbLoadEmptySignal(false);
        /*
         * no change so return quickly.
         */
        if (m_emptySignal == emptySignal) {
            return;
        }
        // Setting null only clears the field; no database update is issued for it.
        m_emptySignal = emptySignal;
        if (m_emptySignal != null) {
            dbSetEmptySignal(m_emptySignal);
        }
    }

    /**
     * Checks whether the given entity can be set as child of this entity.
     * This method checks whether a root entity or an entity from another TresosDB is tried to be added.
     *
     * @param emptySignal The child to be set.
     * @throws TresosDBException The child cannot be set.
     */
    private void checkSetEmptySignal(IEmptySignalMapping emptySignal) throws TresosDBException {

        if (emptySignal == null)
            return;

        // Precondition: every IEmptySignalMapping passed here also implements IClassEntity.
        IClassEntity emptySignalParent = ((IClassEntity) emptySignal).modelGetParent();
        // A child that belongs to a TresosDB but has no parent is a root and cannot be attached.
        // Entities not yet in any TresosDB pass this check.
        if ((emptySignal.dbGetTresosDB() != null) && (emptySignalParent == null))
            throw new TresosDBException(3, "Cannot add root entity as child");

        // The cross-database check only applies when both sides already belong to a TresosDB.
        if ((dbGetTresosDB() != null) && (emptySignal.dbGetTresosDB() != null)
                && (dbGetTresosDB() != emptySignal.dbGetTresosDB()))
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllEmptySignal() throws TresosDBException {
        setEmptySignal(null);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getEmptySignal()
     */
    @Override
    public IEmptySignalMapping getEmptySignal() throws TresosDBException {
        dbLoadEmptySignal(false);
        return m_emptySignal;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isEmptySignalValid()
     */
    @Override
    public boolean isEmptySignalValid() throws TresosDBException {
        dbLoadEmptySignal(false);
        if (m_emptySignal == null) {
            return false;
        }
        return true;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isEmptySignalOptional()
     */
    @Override
    public boolean isEmptySignalOptional() {
        return true;
    }

    private void dbSetEmptySignal(IEmptySignalMapping emptySignal) throws TresosDBException {
        // Uses save level 3 when a child is set through the API.
        dbSetEmptySignal(emptySignal, 3);
    }

    /**
     * Stores the reference to the child object in the database.
     */
    private void dbSetEmptySignal(IEmptySignalMapping emptySignal, int saveLevel) throws TresosDBException {
        if (dbIsPersistent()) {

            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized (dba) {
                // The child is saved first so that it has a database id for the update below. An
                // already persistent child is saved again only at save level 2.
                if (!emptySignal.dbIsPersistent()) {
                    ((IPersistentEntity) emptySignal).dbSave(m_tresosDB, saveLevel);
                } else if (saveLevel == 2) {
                    ((IPersistentEntity) emptySignal).dbSave(m_tresosDB, saveLevel);
                }

                /* update link */
                long otherId = emptySignal.dbGetId();
                PreparedStatement pstmt;

                pstmt = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetEmptySignal");
                try {
                    if (pstmt == null)
                        pstmt = dba.createPreparedStatement(
                                "ClientServerToSignalGroupMapping_dbSetEmptySignal",
                                dba.createUpdateRow(
                                        "SYS_EmptySignalMapping",
                                        "ID",
                                        null,
                                        new String[] { "EmptySignalMapping_ClientServerToSignalGroupMapping_ID" }));

                    // The owner column gets this mapping's id, and the row is selected by the
                    // child's ID. dbUnsetApplicationError uses the same order with NULL as the
                    // owner.
                    pstmt.setLong(1, m_dbId);
                    pstmt.setLong(2, otherId);
                    dbExecuteUpdate(pstmt);
                } catch (SQLException sqlex) {
                    // SQL and database failures are queued on the TresosDB instead of thrown, so
                    // the caller continues.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
                } catch (TresosDBException dbex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbex.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the child from the database.
     */
    protected void dbLoadEmptySignal(boolean recurse) {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache pecache = dba.getPersistentEntityCache();
        synchronized (dba) {
            // Uses its own loaded slot, 3, separate from the request group's slot 2.
            if (!recurse && pecache.isLoaded(dbGetType(), 3))
                return;

            List<String> loadAttributes;
            PreparedStatement pstmt;
            // No extra attributes are selected. Rows are matched only by the owner column.
            loadAttributes = Arrays.asList();

            pstmt = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadEmptySignal");
            try {
                if (pstmt == null)
                    pstmt = dba.createPreparedStatement(
                            "ClientServerToSignalGroupMapping_dbLoadEmptySignal",
                            dba.createSelectRow(
                                    "SYS_EmptySignalMapping",
                                    "ID",
                                    null,
                                    "EmptySignalMapping_ClientServerToSignalGroupMapping_ID",
                                    loadAttributes.toArray(new String[loadAttributes.size()])));

                List<Pair<Long, IEmptySignalMapping>> referenceIdPairCollection =
                    new ArrayList<Pair<Long, IEmptySignalMapping>>();
                EmptySignalMapping.dbClassLoadEmptySignalMapping(m_tresosDB, pstmt, loadAttributes, recurse,
                        referenceIdPairCollection);

                IEmptySignalMapping emptySignal;
                long ownId;
                boolean dbClassLoadClientServerToSignalGroupMapping = false;
                IClientServerToSignalGroupMapping other;
                // Cleared first so that a mapping with no empty-signal row ends up null after the
                // load.
                m_emptySignal = null;
                for (Pair<Long, IEmptySignalMapping> pair : referenceIdPairCollection) {
                    ownId = pair.getFirst().longValue();
                    emptySignal = pair.getLast();
                    other = (IClientServerToSignalGroupMapping) pecache.getEntity(dbGetType(), ownId);
                    if ((other == null) && !dbClassLoadClientServerToSignalGroupMapping) {
                        dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                        dbClassLoadClientServerToSignalGroupMapping = true;
                        other = (IClientServerToSignalGroupMapping) pecache.getEntity(dbGetType(), ownId);
                    }
                    // Owners that are still not cached after the single class load are skipped.
                    if (other instanceof ClientServerToSignalGroupMapping) {
                        ((ClientServerToSignalGroupMapping) other).m_emptySignal = emptySignal;
                    }

                }
                // Set only when the loop finishes. A queued failure leaves the slot unloaded for a
                // retry.
                pecache.setLoaded(dbGetType(), 3);
            } catch (TresosDBException dbex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbex.getMessage()));
            }
        }
    }

    protected void dbSaveEmptySignal(int saveLevel) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        // Nothing is written for a missing child. An earlier stored link stays in the database.
        if (m_emptySignal == null)
            return;

        dbSetEmptySignal(m_emptySignal, saveLevel);
    }

    protected void setApplicationErrors_(Set<IApplicationErrorMapping> applicationErrors) {
        Set<? extends IApplicationErrorMapping> col = getApplicationErrors();
        if (col != null) {
            /* iterate over a copy, removing changes the underlying set */
            Iterator<? extends IApplicationErrorMapping> it = new ArrayList<IApplicationErrorMapping>(col).iterator();
            while (it.hasNext()) {
                removeApplicationError(it.next());
            }
        }
        // A null argument only removes the existing application errors.
        if (applicationErrors != null) {
            Iterator<IApplicationErrorMapping> it = applicationErrors.iterator();
            while (it.hasNext()) {
                addApplicationError(it.next());
            }
        }
    }

    protected LinkedHashSet<ApplicationErrorMapping> getApplicationErrors_() {
        dbLoadApplicationError(false);
        // Returns the live set, not a copy, so changes made by the caller bypass the database
        // updates.
        return (LinkedHashSet) m_applicationErrors;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#addApplicationError(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping)
     */
    @Override
    public void addApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException {
        Assert.assertNotNull("applicationError", applicationError);
        dbLoadApplicationError(false);

        // A duplicate add returns before the checks, so adding a member again never throws.
        if (m_applicationErrors.contains(applicationError)) {
            return;
        }
        // The child's nonRecursiveSetClientServerToSignalGroupMapping performs the actual link.
        // This method does not insert into the set itself.
        checkAddApplicationError(applicationError);
        ((ApplicationErrorMapping) applicationError).nonRecursiveSetClientServerToSignalGroupMapping(this);
    }

    /**
     * @see #addApplicationError(IApplicationErrorMapping)
     */
    public void nonRecursiveAddApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException {
        // Relies on dbLoadApplicationError leaving m_applicationErrors non-null.
        dbLoadApplicationError(false);
        // No contains test is needed: the set ignores duplicates, and dbSetApplicationError skips
        // children whose link is already recorded.
        m_applicationErrors.add(applicationError);
        dbSetApplicationError(applicationError);
    }

    /**
     * Checks whether the given entity can be added as child to this entity.
     * This method checks whether a root entity or an entity from another TresosDB is tried to be added.
     *
     * @param applicationError The child to be added.
     * @throws TresosDBException The child cannot be added.
     */
    private void checkAddApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException {

        if (applicationError == null)
            return;

        IClassEntity applicationErrorParent = ((IClassEntity) applicationError).modelGetParent();
        if ((applicationError.dbGetTresosDB() != null) && (applicationErrorParent == null))
            throw new TresosDBException(3, "Cannot add root entity as child");

        if ((dbGetTresosDB() != null) && (applicationError.dbGetTresosDB() != null)
                && (dbGetTresosDB() != applicationError.dbGetTresosDB()))
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#removeApplicationError(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping)
     */
    @Override
    public void removeApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException {
        Assert.assertNotNull("applicationError", applicationError);
        dbLoadApplicationError(false);

        // The public variant also clears the child's back reference.
        // nonRecursiveRemoveApplicationError only updates this side and the database.
        if (m_applicationErrors.contains(applicationError)) {
            m_applicationErrors.remove(applicationError);
            applicationError.setClientServerToSignalGroupMapping(null);
            dbUnsetApplicationError(applicationError);
        }
    }

    /**
     * @see #removeApplicationError(IApplicationErrorMapping)
     */
    public void nonRecursiveRemoveApplicationError(IApplicationErrorMapping applicationError)
            throws TresosDBException {
        Assert.assertNotNull("applicationError", applicationError);
        dbLoadApplicationError(false);

        if (m_applicationErrors.contains(applicationError)) {
            m_applicationErrors.remove(applicationError);
            dbUnsetApplicationError(applicationError);
        }
    }

    protected void unsetAllApplicationError() throws TresosDBException {
        dbLoadApplicationError(false);
        // Nothing to detach if the set was never created.
        if (m_applicationErrors == null) {
            return;
        }

        // Iterates over a copy so that set changes made while detaching children do not disturb
        // the loop. The set is cleared at the end regardless.
        ArrayList<IApplicationErrorMapping> temp = new ArrayList<IApplicationErrorMapping>(m_applicationErrors);
        Iterator<IApplicationErrorMapping> it = temp.iterator();
        while (it.hasNext()) {
            IApplicationErrorMapping child = it.next();
            child.setClientServerToSignalGroupMapping(null);
            dbUnsetApplicationError(child);
        }
        m_applicationErrors.clear();
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getApplicationErrors()
     */
    @Override
    public Set<? extends IApplicationErrorMapping> getApplicationErrors() throws TresosDBException {
        dbLoadApplicationError(false);
        // Read-only view of the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(m_applicationErrors);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isApplicationErrorOptional()
     */
    @Override
    public boolean isApplicationErrorOptional() {
        return true;
    }

    private void dbSetApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException {
        dbSetApplicationError(applicationError, 3);
    }

    /**
     * Children whose owner column was written by this instance. It stops repeated UPDATEs for the
     * same link.
     */
    private HashSet<IApplicationErrorMapping> m_dbIsSetApplicationErrors = new HashSet<IApplicationErrorMapping>(4);

    /**
     * Stores the reference to the child object in the database.
     */
    private void dbSetApplicationError(IApplicationErrorMapping applicationError, int saveLevel) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized (dba) {
                // The child must be saved before its id is read for the update. A persistent child
                // is saved again only at save level 2.
                if (!applicationError.dbIsPersistent()) {
                    ((IPersistentEntity) applicationError).dbSave(m_tresosDB, saveLevel);
                } else if (saveLevel == 2) {
                    ((IPersistentEntity) applicationError).dbSave(m_tresosDB, saveLevel);
                }

                /* update link */
                if (!m_dbIsSetApplicationErrors.contains(applicationError)) {

                    // Only children not yet recorded get an UPDATE. Saving the child above still
                    // happens either way.
                    long otherId = applicationError.dbGetId();
                    PreparedStatement pstmt;

                    pstmt = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetApplicationError");
                    try {
                        if (pstmt == null)
                            pstmt = dba.createPreparedStatement(
                                    "ClientServerToSignalGroupMapping_dbSetApplicationError",
                                    dba.createUpdateRow(
                                            "SYS_ApplicationErrorMapping",
                                            "ID",
                                            null,
                                            new String[] { "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID" }));

                        pstmt.setLong(1, m_dbId);
                        pstmt.setLong(2, otherId);
                        dbExecuteUpdate(pstmt);
                        // Recorded only after the update succeeds, so a failed update is tried
                        // again on the next call.
                        m_dbIsSetApplicationErrors.add(applicationError);
                    } catch (SQLException sqlex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
                    } catch (TresosDBException dbex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetApplicationError(IApplicationErrorMapping applicationError) {
        // Without a persistent owner, a persistent child and a recorded link, no SQL is run and
        // only the record is dropped.
        if (dbIsPersistent() && applicationError.dbIsPersistent() && m_dbIsSetApplicationErrors.contains(applicationError)) {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized (dba) {
                long otherId = applicationError.dbGetId();
                PreparedStatement pstmt;

                // Reuses the set statement and its key. Writing NULL as the owner detaches the
                // child row.
                pstmt = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetApplicationError");
                try {
                    if (pstmt == null)
                        pstmt = dba.createPreparedStatement(
                                "ClientServerToSignalGroupMapping_dbSetApplicationError",
                                dba.createUpdateRow(
                                        "SYS_ApplicationErrorMapping",
                                        "ID",
                                        null,
                                        new String[] { "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID" }));

                    // Parameter 1 is the owner column, written as SQL NULL.
                    pstmt.setNull(1, java.sql.Types.INTEGER);
                    pstmt.setLong(2, otherId);
                    dbExecuteUpdate(pstmt);
                } catch (SQLException sqlex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
                } catch (TresosDBException dbex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbex.getMessage()));
                }
            }
        }
        // Removed from the record even when no update ran or the update failed.
        m_dbIsSetApplicationErrors.remove(applicationError);
    }
}
