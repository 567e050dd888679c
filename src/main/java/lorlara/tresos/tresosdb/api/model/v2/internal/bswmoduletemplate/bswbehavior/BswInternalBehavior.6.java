package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent internal behavior of a BSW module. Its mode sender policies are owned children whose
 * link lives in the child table. Its BswModuleDescription is the parent. Its per-instance
 * parameters are keyed by short name. Related entities load lazily from the database while the
 * DatabaseAccessor is held as a lock.
 */
public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity,
        IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames {
    /**
     * Null until first loaded or saved; the dbLoad/dbSave methods replace null with an empty set.
     */
    private LinkedHashSet<IBswTriggerDirectImplementation> m_triggerDirectImplementations = null;

    private LinkedHashSet<IBswModeSenderPolicy> m_modeSenderPolicys = null;

    private IBswModuleDescription m_bswModuleDescription = null;

    private LinkedHashMap<String, IParameterDataPrototype> m_perInstanceParameters = null;

    /**
     * Same pattern as dbSaveModeSenderPolicy, for trigger direct implementations.
     */
    protected void dbSaveTriggerDirectImplementation(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_triggerDirectImplementations != null) {
                for (final IBswTriggerDirectImplementation o : m_triggerDirectImplementations) {
                    dbSetTriggerDirectImplementation(o, ref);
                }
            } else {
                m_triggerDirectImplementations = new LinkedHashSet<IBswTriggerDirectImplementation>();
            }
        }
    }

    protected void setModeSenderPolicys_(final Set<IBswModeSenderPolicy> modeSenderPolicys) {
        final Set<? extends IBswModeSenderPolicy> entities = getModeSenderPolicys();
        if (entities != null) {
            for (final IBswModeSenderPolicy entity : entities) {
                removeModeSenderPolicy(entity);
            }
        }
        if (modeSenderPolicys != null) {
            for (final IBswModeSenderPolicy entity : modeSenderPolicys) {
                addModeSenderPolicy(entity);
            }
        }
    }

    /**
     * The cast goes through Object because generic types are erased; it relies on every element
     * being a BswModeSenderPolicy.
     */
    protected LinkedHashSet<BswModeSenderPolicy> getModeSenderPolicys_() {
        dbLoadModeSenderPolicy(false);
        Object result = m_modeSenderPolicys;
        return (LinkedHashSet<BswModeSenderPolicy>) result;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public void addModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        Assert.assertNotNull("modeSenderPolicy", modeSenderPolicy); //$NON-NLS-1$
        dbLoadModeSenderPolicy(false);
        // Adding a child that is already present does nothing.
        if (m_modeSenderPolicys.contains(modeSenderPolicy)) {
            return;
        }
        // The set is not changed here; the link is made through the child's own setter.
        checkAddModeSenderPolicy(modeSenderPolicy);
        ((BswModeSenderPolicy) modeSenderPolicy).nonRecursiveSetBswInternalBehavior(this);
    }

    /**
     * Does no checks and leaves the child's back reference alone; only this side's set, its
     * database link and the short-name cache change.
     */
    public void nonRecursiveAddModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        dbLoadModeSenderPolicy(false);
        m_modeSenderPolicys.add(modeSenderPolicy);
        dbSetModeSenderPolicy(modeSenderPolicy);
        clearShortNameCache();
    }

    private void checkAddModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        if (modeSenderPolicy == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity) modeSenderPolicy).modelGetParent();
        // A child that is in a database but has no parent is a root entity and cannot be attached.
        if (modeSenderPolicy.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // Both sides must belong to the same TresosDB whenever both belong to one.
        if (dbGetTresosDB() != null && modeSenderPolicy.dbGetTresosDB() != null
                && dbGetTresosDB() != modeSenderPolicy.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        // Rejects a child whose short name would clash with an existing child.
        if (modeSenderPolicy instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) modeSenderPolicy);
        }
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public void removeModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        Assert.assertNotNull("modeSenderPolicy", modeSenderPolicy); //$NON-NLS-1$
        dbLoadModeSenderPolicy(false);
        if (m_modeSenderPolicys.contains(modeSenderPolicy)) {
            m_modeSenderPolicys.remove(modeSenderPolicy);
            // Unlike nonRecursiveRemoveModeSenderPolicy, this also clears the child's back
            // reference.
            modeSenderPolicy.setBswInternalBehavior(null);
            dbUnsetModeSenderPolicy(modeSenderPolicy);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        Assert.assertNotNull("modeSenderPolicy", modeSenderPolicy); //$NON-NLS-1$
        dbLoadModeSenderPolicy(false);
        if (m_modeSenderPolicys.contains(modeSenderPolicy)) {
            m_modeSenderPolicys.remove(modeSenderPolicy);
            dbUnsetModeSenderPolicy(modeSenderPolicy);
            clearShortNameCache();
        }
    }

    protected void unsetAllModeSenderPolicy() throws TresosDBException {
        dbLoadModeSenderPolicy(false);
        if (m_modeSenderPolicys == null) {
            return;
        }
        // Iterates over a copy so the set may change during the loop, for example through the
        // child's setter, without breaking the iteration.
        for (final IBswModeSenderPolicy modeSenderPolicy : new ArrayList<IBswModeSenderPolicy>(m_modeSenderPolicys)) {
            modeSenderPolicy.setBswInternalBehavior(null);
            dbUnsetModeSenderPolicy(modeSenderPolicy);
        }
        // The set is cleared only after every child has had its back reference and database link
        // removed.
        m_modeSenderPolicys.clear();
        clearShortNameCache();
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public Set<? extends IBswModeSenderPolicy> getModeSenderPolicys() throws TresosDBException {
        dbLoadModeSenderPolicy(false);
        // Read-only view over the live set, so it reflects later adds and removes.
        return Collections.unmodifiableSet(m_modeSenderPolicys);
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public boolean isModeSenderPolicyOptional() {
        return true;
    }

    private void dbSetModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        // Plain links use ref 3; ref 2 also re-saves a child that is already persistent.
        dbSetModeSenderPolicy(modeSenderPolicy, 3);
    }

    /**
     * Children whose row already points at this entity in the database; it lets repeated saves
     * skip the update.
     */
    private HashSet<IBswModeSenderPolicy> m_dbIsSetModeSenderPolicys = new HashSet<IBswModeSenderPolicy>(4);

    private void dbSetModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy, final int ref)
            throws TresosDBException {
        // If we are persistent, store the link to the child in the database.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Make sure no threads access the same DatabaseAccessor at the same time.
            synchronized (accessor) {
                // Save the child first if it is not yet persistent, or always for ref 2.
                if (!modeSenderPolicy.dbIsPersistent()) {
                    ((IPersistentEntity) modeSenderPolicy).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) modeSenderPolicy).dbSave(m_tresosDB, ref);
                }
                // Each child's foreign key is written only once while it stays in the tracking
                // set. The set grows only after a successful update, so a failed write is retried
                // on the next call.
                if (!m_dbIsSetModeSenderPolicys.contains(modeSenderPolicy)) {
                    long otherId = modeSenderPolicy.dbGetId();
                    PreparedStatement query =
                            accessor.getPreparedStatement("BswInternalBehavior_dbSetModeSenderPolicy"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BswInternalBehavior_dbSetModeSenderPolicy", //$NON-NLS-1$
                                    accessor.createUpdateRow("BSW2_BswModeSenderPolicy", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                    new String[]{"BswModeSenderPolicy_BswInternalBehavior_ID"})); //$NON-NLS-1$
                        }
                        // Parameter 1 carries this entity's id and parameter 2 the child's id. The
                        // unset path reuses the same statement with parameter 1 set to NULL.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        m_dbIsSetModeSenderPolicys.add(modeSenderPolicy);
                    } catch (SQLException e) {
                        // Database errors are queued on the TresosDB instead of being thrown, so
                        // callers go on with the in-memory change already made.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) {
        // If we are persistent, clear the link to the child in the database.
        if (dbIsPersistent()) {
            if (modeSenderPolicy.dbIsPersistent()) {
                // Do not delete, only set to NULL.
                if (m_dbIsSetModeSenderPolicys.contains(modeSenderPolicy)) {
                    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    // Make sure no threads access the same DatabaseAccessor at the same time.
                    synchronized (accessor) {
                        long otherId = modeSenderPolicy.dbGetId();
                        PreparedStatement query =
                                accessor.getPreparedStatement("BswInternalBehavior_dbSetModeSenderPolicy"); //$NON-NLS-1$
                        try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbSetModeSenderPolicy", //$NON-NLS-1$
                                        accessor.createUpdateRow("BSW2_BswModeSenderPolicy", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                        new String[]{"BswModeSenderPolicy_BswInternalBehavior_ID"})); //$NON-NLS-1$
                            }
                            query.setNull(1, Types.INTEGER);
                            query.setLong(2, otherId);

                            dbExecuteUpdate(query);
                        } catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
        // Runs even when nothing was written, so adding the child again later writes its link
        // anew.
        m_dbIsSetModeSenderPolicys.remove(modeSenderPolicy);
    }

    protected void dbLoadModeSenderPolicy(final boolean recurse) {
        // If we are persistent, load the children from the database if necessary.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // Make sure no threads access the same DatabaseAccessor at the same time.
            synchronized (accessor) {
                // The loaded flag is kept per entity type, not per instance. One query loads the
                // mode sender policies of every BswInternalBehavior of this type and hands each
                // child to its owner through the cache, so later calls on any instance return here
                // without querying.
                if (cache.isLoaded(dbGetType(), 28)) {
                    if (!recurse) {
                        if (m_modeSenderPolicys == null) {
                            m_modeSenderPolicys = new LinkedHashSet<IBswModeSenderPolicy>();
                        }
                        return;
                    } else {
                        // With recurse the load runs again even when already done. Only this
                        // instance's set is dropped and rebuilt; other owners keep their sets, and
                        // the LinkedHashSet ignores children added a second time.
                        m_modeSenderPolicys = null;
                    }
                }
                // The same attribute list builds the select and is passed to the class loader, so
                // both must name the same columns.
                final List<String> dbLoadAttributesModeSenderPolicy = Arrays.asList(new String[]{"queueLength", //$NON-NLS-1$
                        "enhancedModeApi"}); //$NON-NLS-1$
                PreparedStatement query =
                        accessor.getPreparedStatement("BswInternalBehavior_dbLoadModeSenderPolicy"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadModeSenderPolicy", //$NON-NLS-1$
                                accessor.createSelectRow("BSW2_BswModeSenderPolicy", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                "BswModeSenderPolicy_BswInternalBehavior_ID", //$NON-NLS-1$
                                dbLoadAttributesModeSenderPolicy.toArray(new String[dbLoadAttributesModeSenderPolicy.size()])));
                    }
                    // Each pair holds an owner id and the child loaded for it.
                    java.util.List<Pair<Long, IBswModeSenderPolicy>> referencedIds =
                            new java.util.ArrayList<Pair<Long, IBswModeSenderPolicy>>();
                    BswModeSenderPolicy.dbClassLoadBswModeSenderPolicy(m_tresosDB, query, dbLoadAttributesModeSenderPolicy, recurse, referencedIds);
                    boolean isDbClassLoadBswInternalBehavior = false;
                    for (Pair<Long, IBswModeSenderPolicy> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // The first value of each pair is the owning behavior's id, looked up
                        // among cached entities of this same type.
                        IBswInternalBehavior other =
                                (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        // The owner class is loaded at most once per call, only when an owner id
                        // is missing from the cache. If the lookup still fails, that child is left
                        // out of every in-memory set.
                        if (other == null && !isDbClassLoadBswInternalBehavior) {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof BswInternalBehavior) {
                            if (((BswInternalBehavior) other).m_modeSenderPolicys == null) {
                                ((BswInternalBehavior) other).m_modeSenderPolicys =
                                        new LinkedHashSet<IBswModeSenderPolicy>();
                            }
                            ((BswInternalBehavior) other).m_modeSenderPolicys.add(referencedId
                                    .getLast());
                            ((BswInternalBehavior) other).m_dbIsSetModeSenderPolicys.add(referencedId
                                    .getLast());
                        }
                    }
                    // Reached only when loading threw nothing. On a TresosDBException the error is
                    // queued, the flag stays unset and the next call tries the load again.
                    cache.setLoaded(dbGetType(), 28);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set when this entity is not persistent or loading failed.
        // addModeSenderPolicy and the remove methods dereference m_modeSenderPolicys without a
        // null check.
        synchronized (this) {
            if (m_modeSenderPolicys == null) {
                m_modeSenderPolicys = new LinkedHashSet<IBswModeSenderPolicy>();
            }
        }
    }

    /**
     * An owner that never loaded its children gets an empty set here, so nothing is written for
     * it.
     */
    protected void dbSaveModeSenderPolicy(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_modeSenderPolicys != null) {
                for (final IBswModeSenderPolicy o : m_modeSenderPolicys) {
                    dbSetModeSenderPolicy(o, ref);
                }
            } else {
                m_modeSenderPolicys = new LinkedHashSet<IBswModeSenderPolicy>();
            }
        }
    }

    protected void setBswModuleDescription_(final IBswModuleDescription bswModuleDescription) {
        setBswModuleDescription(bswModuleDescription);
    }

    protected BswModuleDescription getBswModuleDescription_() {
        dbLoadBswModuleDescription(false);
        return (BswModuleDescription) m_bswModuleDescription;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public void setBswModuleDescription(final IBswModuleDescription bswModuleDescription) throws TresosDBException {
        dbLoadBswModuleDescription(false);
        // Setting the current parent again does nothing, and the checks are skipped.
        if (m_bswModuleDescription == bswModuleDescription) {
            return;
        }
        checkSetBswModuleDescription(bswModuleDescription);
        nonRecursiveSetBswModuleDescription(bswModuleDescription);
    }

    public void nonRecursiveSetBswModuleDescription(final IBswModuleDescription bswModuleDescription)
            throws TresosDBException {
        dbLoadBswModuleDescription(false);
        if (m_bswModuleDescription == bswModuleDescription) {
            return;
        }
        final Object old = m_bswModuleDescription;
        // The old parent forgets this entity before the new one is recorded.
        if (old instanceof BswModuleDescription) {
            ((BswModuleDescription) old).nonRecursiveRemoveInternalBehavior(this);
        }
        if (bswModuleDescription == null) {
            m_bswModuleDescription = null;
            // Detaching deletes this entity's database row. It runs before dbSetTresosDB(null),
            // while the entity is still attached to its database.
            dbUnsetBswModuleDescription((IBswModuleDescription) old);
            dbSetTresosDB(null);
        }
        m_bswModuleDescription = bswModuleDescription;
        if (m_bswModuleDescription != null) {
            if (m_bswModuleDescription instanceof BswModuleDescription) {
                ((BswModuleDescription) m_bswModuleDescription).nonRecursiveAddInternalBehavior(this);
            }
            // The entity joins its new parent's TresosDB, which is null if the parent is not in a
            // database.
            dbSetTresosDB(m_bswModuleDescription.dbGetTresosDB());
            dbSetBswModuleDescription(m_bswModuleDescription);
        }
    }

    private void checkSetBswModuleDescription(final IBswModuleDescription bswModuleDescription)
            throws TresosDBException {
        if (bswModuleDescription == null) {
            return;
        }
        // A persistent entity without a parent is a root and cannot be given one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && bswModuleDescription.dbGetTresosDB() != null
                && dbGetTresosDB() != bswModuleDescription.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllBswModuleDescription() throws TresosDBException {
        setBswModuleDescription(null);
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public IBswModuleDescription getBswModuleDescription() throws TresosDBException {
        dbLoadBswModuleDescription(false);
        return m_bswModuleDescription;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public IBswModuleDescription getValidBswModuleDescription() throws TresosDBException {
        if (!isBswModuleDescriptionValid()) {
            throw newInvalidQueryException("BswModuleDescription"); //$NON-NLS-1$
        }
        return getBswModuleDescription();
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public boolean isBswModuleDescriptionValid() throws TresosDBException {
        // Valid just when a parent is set; getValidBswModuleDescription throws otherwise.
        return getBswModuleDescription() != null;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public boolean isBswModuleDescriptionOptional() {
        return true;
    }

    private void dbSetBswModuleDescription(final IBswModuleDescription bswModuleDescription) throws TresosDBException {
        dbSetBswModuleDescription(bswModuleDescription, 3);
    }

    private void dbSetBswModuleDescription(final IBswModuleDescription bswModuleDescription, final int ref)
            throws TresosDBException {
    }

    // Detaching from the parent removes this entity from the database.
    private void dbUnsetBswModuleDescription(final IBswModuleDescription bswModuleDescription) {
        dbDelete();
    }

    protected void dbLoadBswModuleDescription(final boolean recurse) {
        // If we are persistent, load the parent from the database if necessary.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // Make sure no threads access the same DatabaseAccessor at the same time.
            synchronized (accessor) {
                // With recurse the parent is read again even when already loaded.
                if (!recurse && cache.isLoaded(dbGetType(), 29)) {
                    return;
                }
                final List<String> dbLoadAttributesBswModuleDescription = Arrays.asList(new String[]{"category", //$NON-NLS-1$
                        "uuid", //$NON-NLS-1$
                        "shortName", //$NON-NLS-1$
                        "moduleId"}); //$NON-NLS-1$
                PreparedStatement query =
                        accessor.getPreparedStatement("BswInternalBehavior_dbLoadBswModuleDescription"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadBswModuleDescription", //$NON-NLS-1$
                                accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription", "ID", null, "CMN2_InternalBehavior", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                "ID", "BswModuleDescription_InternalBehavior_ID", //$NON-NLS-1$ //$NON-NLS-2$
                                dbLoadAttributesBswModuleDescription.toArray(new String[dbLoadAttributesBswModuleDescription.size()])));
                    }

                    java.util.List<Pair<Long, IBswModuleDescription>> referencedIds =
                            new java.util.ArrayList<Pair<Long, IBswModuleDescription>>();
                    BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesBswModuleDescription, recurse, referencedIds);
                    // Cleared before the results are handed out, so it stays null when no row
                    // refers to this entity.
                    m_bswModuleDescription = null;
                    boolean isDbClassLoadBswInternalBehavior = false;
                    for (Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IBswInternalBehavior other =
                                (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadBswInternalBehavior) {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        // Other behaviors found in the same result also get their parent set,
                        // which is why the loaded flag can be set for the whole type.
                        if (other instanceof BswInternalBehavior) {
                            ((BswInternalBehavior) other).m_bswModuleDescription =
                                    referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 29);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveBswModuleDescription(final int ref) throws TresosDBException {
        // Nothing is saved for an entity without a parent.
        if (dbIsPersistent() && m_bswModuleDescription != null) {
            dbSetBswModuleDescription(m_bswModuleDescription, ref);
        }
    }

    protected void setPerInstanceParameters_(final Map<String, IParameterDataPrototype> perInstanceParameters) {
        // Replaces the whole map. Keys of the given map are ignored, because each parameter is
        // stored under its own short name.
        final Map<String, ? extends IParameterDataPrototype> entities = getPerInstanceParameters();
        if (entities != null) {
            for (final IParameterDataPrototype entity : entities.values()) {
                removePerInstanceParameter(entity);
            }
        }
        if (perInstanceParameters != null) {
            for (final IParameterDataPrototype entity : perInstanceParameters.values()) {
                addPerInstanceParameter(entity);
            }
        }
    }

    protected LinkedHashMap<String, ParameterDataPrototype> getPerInstanceParameters_() {
        dbLoadPerInstanceParameter(false);
        Object result = m_perInstanceParameters;
        return (LinkedHashMap<String, ParameterDataPrototype>) result;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public void addPerInstanceParameter(final IParameterDataPrototype perInstanceParameter) throws TresosDBException {
        Assert.assertNotNull("perInstanceParameter", perInstanceParameter); //$NON-NLS-1$
        // Parameters are keyed by short name, so an empty one is rejected before the map is
        // touched.
        Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName()); //$NON-NLS-1$
        dbLoadPerInstanceParameter(false);

        if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
            // Adding the same instance again does nothing.
            if (m_perInstanceParameters.get(perInstanceParameter.getShortName()) == perInstanceParameter) {
                return;
            }
            final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_perInstanceParameters
                    .get(perInstanceParameter.getShortName());
            // A different parameter with the same short name fails with code 1, and the message
            // gives the path of the existing one.
            throw new TresosDBException(1, "A child with the short name " + perInstanceParameter.getShortName()
                    + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddPerInstanceParameter(perInstanceParameter);
        ((ParameterDataPrototype) perInstanceParameter).nonRecursiveSetBswInternalBehaviorOfPerInstanceParameter(this);
    }
}
