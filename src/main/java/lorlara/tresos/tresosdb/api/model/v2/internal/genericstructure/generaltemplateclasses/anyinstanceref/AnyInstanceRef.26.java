package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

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
 * A persistent AnyInstanceRef with two multi-valued references. Each is stored in its own REF2
 * link table as rows of this ID and the target ID.
 */
public class AnyInstanceRef  extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames    {

    /**
     * Null means not loaded yet. The load method replaces it with a set, empty if there are no
     * rows.
     */
    private LinkedHashSet<IModeDeclarationMapping> m_contextElementModeDeclarationMappings = null;
    
    /** Set the context element for a persistent {@link IAnyInstanceRef}. */
    private void dbSetContextElementModeDeclarationMapping(final IModeDeclarationMapping contextElementModeDeclarationMapping) throws TresosDBException {
        this.dbSetContextElementModeDeclarationMapping(contextElementModeDeclarationMapping, 3);
    }

    /**
     * Holds the targets whose link row is known to exist for this ID. It stops duplicate inserts
     * and limits single-row deletes to rows that were written.
     */
    private HashSet<IModeDeclarationMapping> m_dbIsSetContextElementModeDeclarationMappings = new HashSet<IModeDeclarationMapping>(4);
    private void dbSetContextElementModeDeclarationMapping(final IModeDeclarationMapping contextElementModeDeclarationMapping, final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // This throw sits outside the try, so it reaches the caller. The SQL failures
                // below are only queued.
                if (!contextElementModeDeclarationMapping.dbIsPersistent()) {
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
                                    "contextElementModeDeclarationMapping", getNearestIdentifiableAsPath(), "IModeDeclarationMapping"));
                }
                if (!m_dbIsSetContextElementModeDeclarationMappings.contains(contextElementModeDeclarationMapping)) {
                    final long otherId = contextElementModeDeclarationMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementModeDeclarationMapping");
                    try {
                        // The statement is built once per accessor under this key and reused.
                        // Parameter 1 is this ID and parameter 2 is the target ID.
                        if (query == null) {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementModeDeclarationMapping", accessor.createInsertRow("REF2_AnyInstanceRef_contextElementModeDeclarationMapping", null,
                                    new String[] { "ID", "AnyInstanceRef_ContextElementModeDeclarationMapping_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The target is recorded only after the insert succeeds. A failed insert
                        // leaves it unrecorded, so a later save tries the insert again.
                        m_dbIsSetContextElementModeDeclarationMappings.add(contextElementModeDeclarationMapping);
                    } catch (SQLException e) {
                        // Failures are queued on the database rather than thrown, so the caller
                        // carries on with its in-memory state.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /** Un-set the context element for a persistent {@link IModeDeclarationMapping}. */
    private void dbUnsetContextElementModeDeclarationMapping(final IModeDeclarationMapping contextElementModeDeclarationMapping) {
        // The delete runs only when both sides are persistent and a row is recorded. The marker is
        // still cleared for non-persistent targets.
        if (dbIsPersistent() && contextElementModeDeclarationMapping.dbIsPersistent() && m_dbIsSetContextElementModeDeclarationMappings.contains(contextElementModeDeclarationMapping)) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeDeclarationMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeDeclarationMapping", accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementModeDeclarationMapping", "ID",
                                "AnyInstanceRef_ContextElementModeDeclarationMapping_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, contextElementModeDeclarationMapping.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The marker is cleared even when no delete ran.
        m_dbIsSetContextElementModeDeclarationMappings.remove(contextElementModeDeclarationMapping);
    }

    /**
     * Only this entity's ID is bound. The delete works on its link rows against the target table,
     * not on the given set, which only updates the markers.
     */
    private void dbUnsetContextElementModeDeclarationMappings_Dangling(final Set<IModeDeclarationMapping> dangling) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeDeclarationMappings_Dangling");
                try {
                    if (query == null) {
                        // Dangling rows are found by exclusion against the
                        // SWC2_ModeDeclarationMapping table.
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementModeDeclarationMappings_Dangling", accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementModeDeclarationMapping",
                                "ID", "AnyInstanceRef_ContextElementModeDeclarationMapping_ID", "SWC2_ModeDeclarationMapping", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Only the markers for the given dangling targets are cleared.
        m_dbIsSetContextElementModeDeclarationMappings.removeAll(dangling);
    }

    /** Un-set the context element for a persistent {@link IModeDeclarationMapping}. */
    private void dbUnsetContextElementModeDeclarationMapping(final Set<? extends IModeDeclarationMapping> contextElementModeDeclarationMappings) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementModeDeclarationMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementModeDeclarationMapping", accessor.deleteRowById("REF2_AnyInstanceRef_contextElementModeDeclarationMapping", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (contextElementModeDeclarationMappings != null) {
            for (IModeDeclarationMapping contextElementModeDeclarationMapping : contextElementModeDeclarationMappings) {
                m_dbIsSetContextElementModeDeclarationMappings.remove(contextElementModeDeclarationMapping);
            }
        }
    }

    /**
     * Loads the references of every cached AnyInstanceRef at once, not just this one. No parameter
     * is bound, so the join returns all link rows, and each target goes to the owner whose ID
     * comes first in its pair. The per-type flag 43 records that this bulk load has run, so later
     * calls only make sure the set exists.
     */
    protected void dbLoadContextElementModeDeclarationMapping(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 43)) {
                    if (!recurse) {
                        if (m_contextElementModeDeclarationMappings == null) {
                            m_contextElementModeDeclarationMappings = new LinkedHashSet<IModeDeclarationMapping>();
                        }
                        return;
                    }
                    // With recurse the set is discarded and rebuilt by the loop below. If this
                    // instance has no link rows, it ends up as the empty set created at the end of
                    // the method.
                    m_contextElementModeDeclarationMappings = null;
                }
                // This one list drives both the selected columns and how ModeDeclarationMapping
                // reads them, so change it only here.
                final List<String> dbLoadAttributesContextElementModeDeclarationMapping = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementModeDeclarationMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementModeDeclarationMapping", accessor.createSelectIdsFromJoin("SWC2_ModeDeclarationMapping", "ID",
                                null, "REF2_AnyInstanceRef_contextElementModeDeclarationMapping", "ID", "AnyInstanceRef_ContextElementModeDeclarationMapping_ID", dbLoadAttributesContextElementModeDeclarationMapping
                        .toArray(new String[dbLoadAttributesContextElementModeDeclarationMapping.size()])));
                    }
                    final List<Pair<Long, IModeDeclarationMapping>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationMapping>>();
                    ModeDeclarationMapping.dbClassLoadModeDeclarationMapping(m_tresosDB, query, dbLoadAttributesContextElementModeDeclarationMapping, recurse, referencedIds);
                    boolean isDbClassLoadAnyInstanceRef = false;
                    for (Pair<Long, IModeDeclarationMapping> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        // If an owner is not in the cache, all AnyInstanceRefs are class-loaded
                        // once per call and the lookup is retried. Owners still missing after that
                        // are skipped, and their targets are dropped.
                        if (other == null && !isDbClassLoadAnyInstanceRef) {
                            dbClassLoadAnyInstanceRef(m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;
                            other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((AnyInstanceRef) other).m_contextElementModeDeclarationMappings == null) {
                                ((AnyInstanceRef) other).m_contextElementModeDeclarationMappings = new LinkedHashSet<IModeDeclarationMapping>();
                            }
                            ((AnyInstanceRef) other).m_contextElementModeDeclarationMappings.add(referencedId.getLast());
                            ((AnyInstanceRef) other).m_dbIsSetContextElementModeDeclarationMappings.add(referencedId.getLast());
                        }
                    }
                    // The loaded flag is set only after the loop finishes. On a TresosDBException
                    // it stays unset, so the next call runs the bulk load again.
                    cache.setLoaded(dbGetType(), 43);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // After this method the set is never null, even when this entity is not persistent or the
        // load failed.
        if (m_contextElementModeDeclarationMappings == null) {
            m_contextElementModeDeclarationMappings = new LinkedHashSet<IModeDeclarationMapping>();
        }
    }

    /**
     * Writes every in-memory reference. Targets already marked are skipped, so calling this again
     * adds no rows. A null set becomes empty without touching the database.
     */
    protected void dbSaveContextElementModeDeclarationMapping(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_contextElementModeDeclarationMappings != null) {
                for (IModeDeclarationMapping o : m_contextElementModeDeclarationMappings) {
                    dbSetContextElementModeDeclarationMapping(o, ref);
                }
            } else {
                m_contextElementModeDeclarationMappings = new LinkedHashSet<IModeDeclarationMapping>();
            }
        }
    }

    /**
     * Null means not loaded yet, as for the mode declaration mappings.
     */
    private LinkedHashSet<IRunnableEntity> m_contextElementRunnableEntitys = null;
    
    /** Set the context element for a persistent {@link IAnyInstanceRef}. */
    private void dbSetContextElementRunnableEntity(final IRunnableEntity contextElementRunnableEntity) throws TresosDBException {
        this.dbSetContextElementRunnableEntity(contextElementRunnableEntity, 3);
    }

    /**
     * Replaces the references through single removes and adds, so each change gets the same checks
     * and database writes. A null argument only clears.
     */
    protected void setContextElementRunnableEntitys_(Set<IRunnableEntity> contextElementRunnableEntitys) {
        Set<? extends IRunnableEntity> entities = getContextElementRunnableEntitys();
        if (entities != null) {
            for (IRunnableEntity entity : entities) {
                removeContextElementRunnableEntity(entity);
            }
        }
        if (contextElementRunnableEntitys != null) {
            for (IRunnableEntity entity : contextElementRunnableEntitys) {
                addContextElementRunnableEntity(entity);
            }
        }
    }

    /**
     * Returns the live internal set through an unchecked cast. Changes made through it skip the
     * checks and the database writes.
     */
    protected LinkedHashSet<RunnableEntity> getContextElementRunnableEntitys_() {
        dbLoadContextElementRunnableEntity(false);
        checkContextElementRunnableEntity();
        return (LinkedHashSet<RunnableEntity>) (Object) m_contextElementRunnableEntitys;
    }

    @Override
    public void addContextElementRunnableEntity(IRunnableEntity contextElementRunnableEntity) throws TresosDBException {
        Assert.assertNotNull("contextElementRunnableEntity", contextElementRunnableEntity);
        dbLoadContextElementRunnableEntity(false);
        // Adding a target that is already there does nothing, so no duplicate check or row is
        // made.
        if (m_contextElementRunnableEntitys.contains(contextElementRunnableEntity)) {
            return;
        }
        checkAddContextElementRunnableEntity(contextElementRunnableEntity);
        m_contextElementRunnableEntitys.add(contextElementRunnableEntity);
        dbSetContextElementRunnableEntity(contextElementRunnableEntity);
    }

    private void checkAddContextElementRunnableEntity(final IRunnableEntity contextElementRunnableEntity) throws TresosDBException {
        // The check applies only when both sides belong to a TresosDB. It compares them by
        // identity, and either side without one passes.
        if (dbGetTresosDB() != null && contextElementRunnableEntity.dbGetTresosDB() != null && dbGetTresosDB() != contextElementRunnableEntity.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeContextElementRunnableEntity(IRunnableEntity contextElementRunnableEntity) throws TresosDBException {
        Assert.assertNotNull("contextElementRunnableEntity", contextElementRunnableEntity);
        dbLoadContextElementRunnableEntity(false);
        // Removing a target that is absent does nothing.
        if (!m_contextElementRunnableEntitys.contains(contextElementRunnableEntity)) {
            return;
        }
        m_contextElementRunnableEntitys.remove(contextElementRunnableEntity);
        dbUnsetContextElementRunnableEntity(contextElementRunnableEntity);
    }

    /**
     * The field goes to null, the state before loading, rather than to an empty set. The old set
     * is passed on only to clear its markers.
     */
    protected void unsetAllContextElementRunnableEntity() throws TresosDBException {
        final Set<? extends IRunnableEntity> contextElementRunnableEntitys = m_contextElementRunnableEntitys;
        m_contextElementRunnableEntitys = null;
        dbUnsetContextElementRunnableEntity(contextElementRunnableEntitys);
    }

    @Override
    public Set<? extends IRunnableEntity> getContextElementRunnableEntitys() throws TresosDBException {
        dbLoadContextElementRunnableEntity(false);
        checkContextElementRunnableEntity();
        // Callers get a read-only view and must go through add and remove.
        return Collections.unmodifiableSet(m_contextElementRunnableEntitys);
    }

    /**
     * Only a persistent owner is checked. Targets that are no longer persistent are collected
     * first and then removed, because the set cannot change while it is being iterated.
     */
    private void checkContextElementRunnableEntity() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IRunnableEntity> dangling = null;
            for (IRunnableEntity contextElementRunnableEntity : m_contextElementRunnableEntitys) {
                if (!contextElementRunnableEntity.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IRunnableEntity>();
                    }
                    dangling.add(contextElementRunnableEntity);
                }
            }
            if (dangling != null) {
                m_contextElementRunnableEntitys.removeAll(dangling);
                // This removes the database rows for the dangling targets after they have left the
                // in-memory set.
                dbUnsetContextElementRunnableEntitys_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isContextElementRunnableEntityOptional() {
        // An empty set is valid for this reference.
        return true;
    }

    /**
     * Same role as the marker set for mode declaration mappings: targets whose link row exists for
     * this ID.
     */
    private HashSet<IRunnableEntity> m_dbIsSetContextElementRunnableEntitys = new HashSet<IRunnableEntity>(4);

    /** Set the context element for a persistent {@link IRunnableEntity}. */
    private void dbSetContextElementRunnableEntity(final IRunnableEntity contextElementRunnableEntity, final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!contextElementRunnableEntity.dbIsPersistent()) {
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
                                    "contextElementRunnableEntity", getNearestIdentifiableAsPath(), "IRunnableEntity"));
                }
                // The insert is skipped when a row for this target is already recorded.
                if (!m_dbIsSetContextElementRunnableEntitys.contains(contextElementRunnableEntity)) {
                    final long otherId = contextElementRunnableEntity.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementRunnableEntity");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementRunnableEntity", accessor.createInsertRow("REF2_AnyInstanceRef_contextElementRunnableEntity", null,
                                    new String[] { "ID", "AnyInstanceRef_ContextElementRunnableEntity_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetContextElementRunnableEntitys.add(contextElementRunnableEntity);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /** Un-set the context element for a persistent {@link IRunnableEntity}. */
    private void dbUnsetContextElementRunnableEntity(final IRunnableEntity contextElementRunnableEntity) {
        if (dbIsPersistent() && contextElementRunnableEntity.dbIsPersistent() && m_dbIsSetContextElementRunnableEntitys.contains(contextElementRunnableEntity)) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementRunnableEntity");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementRunnableEntity", accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementRunnableEntity", "ID",
                                "AnyInstanceRef_ContextElementRunnableEntity_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, contextElementRunnableEntity.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The marker is cleared even when no delete ran.
        m_dbIsSetContextElementRunnableEntitys.remove(contextElementRunnableEntity);
    }

    private void dbUnsetContextElementRunnableEntitys_Dangling(final Set<IRunnableEntity> dangling) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementRunnableEntitys_Dangling");
                try {
                    if (query == null) {
                        // Dangling runnable links are checked against CMN2_ExecutableEntity, not a
                        // runnable-specific table.
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementRunnableEntitys_Dangling", accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementRunnableEntity",
                                "ID", "AnyInstanceRef_ContextElementRunnableEntity_ID", "CMN2_ExecutableEntity", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Only the markers for the given dangling targets are cleared.
        m_dbIsSetContextElementRunnableEntitys.removeAll(dangling);
    }

    /** Un-set the context element for a persistent {@link IRunnableEntity}. */
    private void dbUnsetContextElementRunnableEntity(final Set<? extends IRunnableEntity> contextElementRunnableEntitys) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementRunnableEntity");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementRunnableEntity", accessor.deleteRowById("REF2_AnyInstanceRef_contextElementRunnableEntity", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (contextElementRunnableEntitys != null) {
            for (IRunnableEntity contextElementRunnableEntity : contextElementRunnableEntitys) {
                m_dbIsSetContextElementRunnableEntitys.remove(contextElementRunnableEntity);
            }
        }
    }

}
