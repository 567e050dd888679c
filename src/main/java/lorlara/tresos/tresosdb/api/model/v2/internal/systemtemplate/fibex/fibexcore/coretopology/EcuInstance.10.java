package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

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
 * Persistent ECU instance. Manages, among others, the associated consumed/provided
 * service instance groups and the DoIP configuration, including their persistence
 * in the database.
 */
@SuppressWarnings({"synthetic-access", "nls","checkstyle:all","checkstyle:OverloadMethodsDeclarationOrder","checkstyle:EmptyLineSeparator","checkstyle:RedundantModifier","checkstyle:VariableDeclarationUsageDistance","checkstyle:FinalClass"})
public class EcuInstance extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance, IConstants, IModelElementNames {
    // null means not yet loaded. LinkedHashSet keeps insertion and load order for iteration.
    private LinkedHashSet<IConsumedProvidedServiceInstanceGroup> m_associatedConsumedProvidedServiceInstanceGroups = null;
    private IDoIpConfig m_doIpConfig = null;

    /**
     * Replaces all associatedConsumedProvidedServiceInstanceGroup references.
     * @param associatedConsumedProvidedServiceInstanceGroups The new associatedConsumedProvidedServiceInstanceGroups.
     */
    protected void setAssociatedConsumedProvidedServiceInstanceGroups_(final Set<IConsumedProvidedServiceInstanceGroup> associatedConsumedProvidedServiceInstanceGroups) {
        final Set<? extends IConsumedProvidedServiceInstanceGroup> entities = this.getAssociatedConsumedProvidedServiceInstanceGroups();
        if (entities != null) {
            for (final IConsumedProvidedServiceInstanceGroup entity : entities) {
                this.removeAssociatedConsumedProvidedServiceInstanceGroup(entity);
            }
        }
        // A null argument only clears the current references.
        if (associatedConsumedProvidedServiceInstanceGroups != null) {
            for (final IConsumedProvidedServiceInstanceGroup entity : associatedConsumedProvidedServiceInstanceGroups) {
                this.addAssociatedConsumedProvidedServiceInstanceGroup(entity);
            }
        }
    }

    /**
     * Returns the value of the associatedConsumedProvidedServiceInstanceGroup.
     * @return The associatedConsumedProvidedServiceInstanceGroup.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<ConsumedProvidedServiceInstanceGroup> getAssociatedConsumedProvidedServiceInstanceGroups_() {
        // Unlike the public getter, this returns the live set itself. Changing it directly writes
        // nothing to the database.
        this.dbLoadAssociatedConsumedProvidedServiceInstanceGroup(false);
        this.checkAssociatedConsumedProvidedServiceInstanceGroup();
        final Object result = m_associatedConsumedProvidedServiceInstanceGroups;
        return (LinkedHashSet<ConsumedProvidedServiceInstanceGroup>) result;
    }

    /**
     * Adds a associatedConsumedProvidedServiceInstanceGroup reference.
     * @param associatedConsumedProvidedServiceInstanceGroup The associatedConsumedProvidedServiceInstanceGroup to add.
     * @throws TresosDBException 
     */
    @Override
    public void addAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup) throws TresosDBException {
        Assert.assertNotNull("associatedConsumedProvidedServiceInstanceGroup", associatedConsumedProvidedServiceInstanceGroup); //$NON-NLS-1$
        this.dbLoadAssociatedConsumedProvidedServiceInstanceGroup(false);
        // A duplicate add returns before the cross-database check and without writing to the
        // database.
        if (m_associatedConsumedProvidedServiceInstanceGroups.contains(associatedConsumedProvidedServiceInstanceGroup)) {
            return;
        }
        // Checked before the set is changed, so a rejected add leaves this instance unchanged.
        checkAddAssociatedConsumedProvidedServiceInstanceGroup(associatedConsumedProvidedServiceInstanceGroup);
        m_associatedConsumedProvidedServiceInstanceGroups.add(associatedConsumedProvidedServiceInstanceGroup);
        // Runs after the in-memory add. If this throws for a non-persistent group, the group stays
        // in the set until the dangling check on the next read removes it.
        this.dbSetAssociatedConsumedProvidedServiceInstanceGroup(associatedConsumedProvidedServiceInstanceGroup);
    }

    private void checkAddAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup) throws TresosDBException {
        // Only rejects when both entities belong to a TresosDB and the two differ. If either has
        // none, the add is allowed.
        if (dbGetTresosDB() != null && associatedConsumedProvidedServiceInstanceGroup.dbGetTresosDB() !=null && dbGetTresosDB() != associatedConsumedProvidedServiceInstanceGroup.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
}

    /**
     * Removes a reference for associatedConsumedProvidedServiceInstanceGroup from this instance.
     * @param associatedConsumedProvidedServiceInstanceGroup The associatedConsumedProvidedServiceInstanceGroup to remove.
     * @throws TresosDBException 
     */
    @Override
    public void removeAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup) throws TresosDBException {
        Assert.assertNotNull("associatedConsumedProvidedServiceInstanceGroup", associatedConsumedProvidedServiceInstanceGroup); //$NON-NLS-1$
        this.dbLoadAssociatedConsumedProvidedServiceInstanceGroup(false);
        if (!m_associatedConsumedProvidedServiceInstanceGroups.contains(associatedConsumedProvidedServiceInstanceGroup)) {
            return;
        }
        m_associatedConsumedProvidedServiceInstanceGroups.remove(associatedConsumedProvidedServiceInstanceGroup);
        dbUnsetAssociatedConsumedProvidedServiceInstanceGroup(associatedConsumedProvidedServiceInstanceGroup);
    }

    /**
     * Removes this instance from all current associatedConsumedProvidedServiceInstanceGroup's references to this instance.
     * @throws TresosDBException 
     */
    protected void unsetAllAssociatedConsumedProvidedServiceInstanceGroup() throws TresosDBException {
        // The field is cleared before the rows are deleted, so the next access goes through dbLoad
        // and builds a new set rather than reusing the old one.
        Set<? extends IConsumedProvidedServiceInstanceGroup> associatedConsumedProvidedServiceInstanceGroups = m_associatedConsumedProvidedServiceInstanceGroups;
        m_associatedConsumedProvidedServiceInstanceGroups = null;
        dbUnsetAssociatedConsumedProvidedServiceInstanceGroup(associatedConsumedProvidedServiceInstanceGroups);
    }

    /**
     * Returns the value of the associatedConsumedProvidedServiceInstanceGroup.
     * @return The associatedConsumedProvidedServiceInstanceGroup.
     * @throws TresosDBException 
     */
    @Override
    public Set<? extends IConsumedProvidedServiceInstanceGroup> getAssociatedConsumedProvidedServiceInstanceGroups() throws TresosDBException {
        this.dbLoadAssociatedConsumedProvidedServiceInstanceGroup(false);
        this.checkAssociatedConsumedProvidedServiceInstanceGroup();
        // Read-only view over the live set. Changes must go through add/remove so the database
        // rows stay in step. The view reflects later changes.
        return Collections.<IConsumedProvidedServiceInstanceGroup>unmodifiableSet(m_associatedConsumedProvidedServiceInstanceGroups);
    }

    // Only applies to a persistent entity. Groups that are no longer persistent are removed from
    // memory, and their rows are deleted. The set is allocated only when something dangles.
    private void checkAssociatedConsumedProvidedServiceInstanceGroup() throws TresosDBException {
        // check for dangling references
        if (this.dbIsPersistent()) {
            Set<IConsumedProvidedServiceInstanceGroup> dangling = null;
            for (final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup : m_associatedConsumedProvidedServiceInstanceGroups) {
                if (associatedConsumedProvidedServiceInstanceGroup.dbIsPersistent() == false) {
                    if (dangling == null) {
                        dangling = new HashSet<IConsumedProvidedServiceInstanceGroup>();
                    }
                    dangling.add(associatedConsumedProvidedServiceInstanceGroup);
                }
            }
            if (dangling != null) {
                m_associatedConsumedProvidedServiceInstanceGroups.removeAll(dangling);
                this.dbUnsetAssociatedConsumedProvidedServiceInstanceGroups_Dangling(dangling);
            }
        }
    }

    /**
     * Returns true if the OPTIONAL_REFERENCE ClassEntityReference associatedConsumedProvidedServiceInstanceGroup is optional.
     * @return True if the OPTIONAL_REFERENCE ClassEntityReference associatedConsumedProvidedServiceInstanceGroup is optional.
     */
    @Override
    public boolean isAssociatedConsumedProvidedServiceInstanceGroupOptional() {
        // The reference may be empty.
        return true;
    }

    private void dbSetAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup) throws TresosDBException {
        dbSetAssociatedConsumedProvidedServiceInstanceGroup(associatedConsumedProvidedServiceInstanceGroup, 3);
    }

    // References whose row is known to exist in the REF2 table. It is checked before inserting, to
    // avoid duplicate rows, and before deleting, to skip rows never written.
    private HashSet<IConsumedProvidedServiceInstanceGroup> m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups = new HashSet<IConsumedProvidedServiceInstanceGroup>(4);

    // Does nothing for a non-persistent entity, whose references are written later by
    // dbSaveAssociatedConsumedProvidedServiceInstanceGroup. A persistent entity cannot reference a
    // non-persistent group (error 8).
    private void dbSetAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup, final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached by name in the accessor and shared. Setting its
            // parameters and executing it happen under the accessor lock.
            synchronized (accessor) {
                if (associatedConsumedProvidedServiceInstanceGroup.dbIsPersistent() == false) {
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "associatedConsumedProvidedServiceInstanceGroup", getNearestIdentifiableAsPath(), "IConsumedProvidedServiceInstanceGroup")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                } else if (m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.contains(associatedConsumedProvidedServiceInstanceGroup) == false) {
                    final long otherId = associatedConsumedProvidedServiceInstanceGroup.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetAssociatedConsumedProvidedServiceInstanceGroup"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuInstance_dbSetAssociatedConsumedProvidedServiceInstanceGroup", accessor.createInsertRow("REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup", null, new String[] {"ID","EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID"})); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Only marked after the insert succeeds. On an SQL or TresosDB failure the
                        // error is queued and the group stays unmarked, so a later save tries the
                        // insert again.
                        m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.add(associatedConsumedProvidedServiceInstanceGroup);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    @SuppressWarnings({"checkstyle:linelength"})
    private void dbUnsetAssociatedConsumedProvidedServiceInstanceGroup(final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup) {
        // A delete is only issued when both sides are persistent and a row was recorded for this
        // pair.
        if (this.dbIsPersistent() && associatedConsumedProvidedServiceInstanceGroup.dbIsPersistent() && m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.contains(associatedConsumedProvidedServiceInstanceGroup)) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAssociatedConsumedProvidedServiceInstanceGroup"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAssociatedConsumedProvidedServiceInstanceGroup", accessor.deleteRowById2("REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup", "ID","EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, associatedConsumedProvidedServiceInstanceGroup.dbGetId());
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is dropped in every case, including when the delete failed or was
        // skipped.
        m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.remove(associatedConsumedProvidedServiceInstanceGroup);
    }

    @SuppressWarnings({"checkstyle:linelength"})
    private void dbUnsetAssociatedConsumedProvidedServiceInstanceGroups_Dangling(final Set<IConsumedProvidedServiceInstanceGroup> dangling) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAssociatedConsumedProvidedServiceInstanceGroups_Dangling"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAssociatedConsumedProvidedServiceInstanceGroups_Dangling", accessor.deleteRowByExclusionSelect("REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup", "ID", "EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID", "SYS2_ConsumedProvidedServiceInstanceGroup", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.removeAll(dangling);
    }

    @SuppressWarnings({"checkstyle:linelength"})
    private void dbUnsetAssociatedConsumedProvidedServiceInstanceGroup(final Set<? extends IConsumedProvidedServiceInstanceGroup> associatedConsumedProvidedServiceInstanceGroups) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAllAssociatedConsumedProvidedServiceInstanceGroup"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllAssociatedConsumedProvidedServiceInstanceGroup", accessor.deleteRowById("REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup", "ID")); //$NON-NLS-1$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (associatedConsumedProvidedServiceInstanceGroups != null) {
            for (final IConsumedProvidedServiceInstanceGroup associatedConsumedProvidedServiceInstanceGroup : associatedConsumedProvidedServiceInstanceGroups) {
                m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.remove(associatedConsumedProvidedServiceInstanceGroup);
            }
        }
    }

    // Loads this reference for every EcuInstance at once, not just this one. Once the cache marks
    // the type loaded under key 12, a non-recursive call only makes sure this instance has a set.
    // A recursive call drops this instance's set and queries again. Errors are queued on the
    // TresosDB instead of thrown.
    protected void dbLoadAssociatedConsumedProvidedServiceInstanceGroup(final boolean recurse) {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 12)) {
                    if (recurse == false) {
                        if (m_associatedConsumedProvidedServiceInstanceGroups == null) {
                            m_associatedConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
                        }
                        return;
                    }
                    m_associatedConsumedProvidedServiceInstanceGroups = null;
                }
                // These attributes are selected together with each group id. The same list is
                // passed to the class loader so it can read the columns in this order.
                final List<String> dbLoadAttributesAssociatedConsumedProvidedServiceInstanceGroup = Arrays.asList(new String[] {"category", "uuid", "shortName"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadAssociatedConsumedProvidedServiceInstanceGroup"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadAssociatedConsumedProvidedServiceInstanceGroup", accessor.createSelectIdsFromJoin("SYS2_ConsumedProvidedServiceInstanceGroup", "ID", null, "REF2_EcuInstance_associatedConsumedProvidedServiceInstanceGroup", "ID", "EcuInstance_AssociatedConsumedProvidedServiceInstanceGroup_ID", dbLoadAttributesAssociatedConsumedProvidedServiceInstanceGroup.toArray(new String[dbLoadAttributesAssociatedConsumedProvidedServiceInstanceGroup.size()]))); //$NON-NLS-1$
                    }
                    // load the referenced groups together with the ids of the referring ECU instances
                    final List<Pair<Long, IConsumedProvidedServiceInstanceGroup>> referencedIds = new ArrayList<Pair<Long, IConsumedProvidedServiceInstanceGroup>>();
                    ConsumedProvidedServiceInstanceGroup.dbClassLoadConsumedProvidedServiceInstanceGroup(m_tresosDB, query, dbLoadAttributesAssociatedConsumedProvidedServiceInstanceGroup, recurse, referencedIds);
                    // process referenced entities
                    boolean isDbClassLoadEcuInstance = false;
                    for (final Pair<Long, IConsumedProvidedServiceInstanceGroup> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        // The first time a referring id is missing from the cache, all EcuInstance
                        // entities are class-loaded once and the lookup is retried. Later misses
                        // in the same pass are skipped, so there is at most one class load per
                        // call.
                        EcuInstance other = (EcuInstance) cache.getEntity(dbGetType(), id);
                        if (other == null && isDbClassLoadEcuInstance == false) {
                            EcuInstance.dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (EcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (other.m_associatedConsumedProvidedServiceInstanceGroups == null) {
                                other.m_associatedConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
                            }
                            // A LinkedHashSet ignores a group that is already present and keeps
                            // load order.
                            other.m_associatedConsumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                            // Records the row as already in the database, so a later dbSet or
                            // dbSave will not insert a duplicate row.
                            other.m_dbIsSetAssociatedConsumedProvidedServiceInstanceGroups.add(referencedId.getLast());
                        }
                    }
                    // Marked loaded only after every row is processed. If a TresosDBException is
                    // thrown first, the flag stays unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 12);
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reached when this entity is not persistent or the load failed. Callers iterate the field
        // directly, so it must never be left null.
        if (m_associatedConsumedProvidedServiceInstanceGroups == null) {
            m_associatedConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
        }
    }

    // Inserts a row for each in-memory group. Groups already tracked are skipped, so repeated
    // calls add no rows. A null set becomes empty and writes nothing.
    protected void dbSaveAssociatedConsumedProvidedServiceInstanceGroup(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_associatedConsumedProvidedServiceInstanceGroups != null) {
                for (final Object o : m_associatedConsumedProvidedServiceInstanceGroups) {
                    dbSetAssociatedConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup) o, ref);
                }
            } else {
                m_associatedConsumedProvidedServiceInstanceGroups = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
            }
        }
    }

    /**
     * Sets the value of the doIpConfig.
     * @param doIpConfig The doIpConfig to set.
     */
    protected void setDoIpConfig_(final IDoIpConfig doIpConfig) {
        this.setDoIpConfig(doIpConfig);
    }

    /**
     * Returns the value of the doIpConfig.
     * @return The doIpConfig.
     */
    protected DoIpConfig getDoIpConfig_() {
        // Loads on demand. The cast assumes the stored config is a DoIpConfig.
        dbLoadDoIpConfig(false);
        return (DoIpConfig) m_doIpConfig;
    }

    /**
     * Sets a reference for doIpConfig.
     * @param doIpConfig The doIpConfig to reference.
     * @throws TresosDBException 
     */
    @Override
    public void setDoIpConfig(final IDoIpConfig doIpConfig) throws TresosDBException {
        // The field is not assigned here. The change is routed through nonRecursiveSetEcuInstance
        // on the DoIpConfig involved.
        this.dbLoadDoIpConfig(false);
        if (m_doIpConfig == doIpConfig) {
            return;
        }
        checkSetDoIpConfig(doIpConfig);
        // m_doIpConfig cannot be null here: if both were null, the equality check above already
        // returned.
        if (doIpConfig == null) {
            ((DoIpConfig) m_doIpConfig).nonRecursiveSetEcuInstance(null);
        } else {
            ((DoIpConfig) doIpConfig).nonRecursiveSetEcuInstance(this);
        }
    }

    /**
     * Do not use outside ModelElement. Non recursive setter method for doIpConfig.
     * Does not call the setter of ReverseReference attribute on doIpConfig.
     * @param doIpConfig The doIpConfig to set.
     * @throws TresosDBException 
     */
    public void nonRecursiveSetDoIpConfig(final IDoIpConfig doIpConfig) throws TresosDBException {
        // Loads first so the comparison is against the stored value and not an unloaded null.
        this.dbLoadDoIpConfig(false);
        if (m_doIpConfig == doIpConfig) {
            return;
        }
        m_doIpConfig = doIpConfig;
        // Setting null only clears the field. This method writes no database row for that case.
        if (m_doIpConfig != null) {
            dbSetDoIpConfig(m_doIpConfig);
        }
        // Runs after any change, since the short-name cache may depend on this reference.
        clearShortNameCache();
    }

}
