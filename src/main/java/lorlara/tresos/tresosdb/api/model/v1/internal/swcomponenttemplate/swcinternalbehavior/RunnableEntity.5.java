package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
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
 * Database-backed implementation of {@link IRunnableEntity}.
 */
public class RunnableEntity 
    extends AbstractExecutableEntity
    implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, 
        IConstants, IModelElementNames  
{
    ///////////////////////////////////////////////// Declarations //////////////////////////////////////////////////////


    /** Collection of associated {@link ICalprmElementPrototype}s, attribute "sharedCalprmAccess" */
    private LinkedHashSet<ICalprmElementPrototype> m_sharedCalprmAccesss = null;

    /** Collection of associated {@link ICalprmElementPrototype}s, attribute "perInstanceCalprmAccess" */
    private LinkedHashSet<ICalprmElementPrototype> m_perInstanceCalprmAccesss = null;


    /////////////////////////////////////// Handling of the "shared" attributes /////////////////////////////////////////


    @Override
    public void addSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess)
            throws TresosDBException
    {
        Assert.assertNotNull("sharedCalprmAccess", sharedCalprmAccess);
        // load referenced entities to get a proper substitution behavior
        dbLoadSharedCalprmAccess(false);

        // The load above comes first so this check sees references already stored in the database.
        // An existing reference returns before the cross-database check runs.
        if (m_sharedCalprmAccesss.contains(sharedCalprmAccess)) {
            return; // nothing to do, reference is already set
        }

        checkAddSharedCalprmAccess(sharedCalprmAccess);

        // set reference
        m_sharedCalprmAccesss.add(sharedCalprmAccess);
        dbSetSharedCalprmAccess(sharedCalprmAccess);
    }

    private void checkAddSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess)
            throws TresosDBException
    {
        // The add is rejected only when both sides belong to a TresosDB and those differ. If
        // either side has none, the add is allowed.
        if (dbGetTresosDB() != null && sharedCalprmAccess.dbGetTresosDB()!= null &&
            (dbGetTresosDB() != sharedCalprmAccess.dbGetTresosDB()))
        {
            throw new TresosDBException(
                3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess)
            throws TresosDBException
    {
        Assert.assertNotNull("sharedCalprmAccess", sharedCalprmAccess);
        // load referenced entities to get a proper substitution behavior
        dbLoadSharedCalprmAccess(false);

        if (!m_sharedCalprmAccesss.contains(sharedCalprmAccess)) {
            return; // nothing to do, reference is not set
        }

        // remove reference
        m_sharedCalprmAccesss.remove(sharedCalprmAccess);
        dbUnsetSharedCalprmAccess(sharedCalprmAccess);
    }

    /**
     * Removes the references to all shared {@link ICalprmElementPrototype}s from the database and clears the
     * local collection.
     * @throws TresosDBException if the operation fails.
     */
    protected void unsetAllSharedCalprmAccess()
            throws TresosDBException
    {
        // keep references to clear their database state
        Set<? extends ICalprmElementPrototype> sharedCalprmAccesss = m_sharedCalprmAccesss;
        // The field is nulled before the delete. The next access then rebuilds it through
        // dbLoadSharedCalprmAccess, which yields an empty set once the type is marked loaded.
        m_sharedCalprmAccesss = null;
        // The old set is passed along only to clear the mirror. The delete itself removes every
        // row for this entity's ID, including rows not in the local set.
        dbUnsetSharedCalprmAccess(sharedCalprmAccesss);
    }

    @Override
    public Set<? extends ICalprmElementPrototype> getSharedCalprmAccesss()
            throws TresosDBException
    {
        // load referenced entities to get a proper substitution behavior
        dbLoadSharedCalprmAccess(false);

        // check and clean references
        checkSharedCalprmAccess();
        // return unmodifiable collection
        return Collections.unmodifiableSet(m_sharedCalprmAccesss);
    }

    private void checkSharedCalprmAccess()
            throws TresosDBException
    {
        // only check references if entity is already persisted
        if (dbIsPersistent()) {

            // 1) verify references

            Set<ICalprmElementPrototype> dangling = null;

            // find not persistent references
            for (ICalprmElementPrototype sharedCalprmAccess : m_sharedCalprmAccesss) {
                // Dangling entries are collected first and removed after the loop, because
                // removing during iteration would break the iterator.
                if (!sharedCalprmAccess.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICalprmElementPrototype>();
                    }
                    dangling.add(sharedCalprmAccess);
                }
            }

            // 2) clean not persistent references
            if (dangling !=null) {
                // remove dangling references from local cache
                m_sharedCalprmAccesss.removeAll(dangling);

                // remove not persistent (i.e. unreferenced) references
                dbUnsetSharedCalprmAccesss_Dangling(dangling);
            }
        }

    }

    /**
     * This attribute may legitimately hold no references.
     */
    @Override
    public boolean isSharedCalprmAccessOptional() {
        return true;
    }

    ///////////////////////////////// DB-Handling of the "shared" attributes ////////////////////////////////////////////

    private void dbSetSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess)
            throws TresosDBException
    {
        dbSetSharedCalprmAccess(sharedCalprmAccess, 3);
    }
    
    /**
     * Mirrors the rows known to exist in the reference table for this entity. It decides whether
     * an insert is needed and whether a delete is sent.
     */
    private HashSet<ICalprmElementPrototype> m_dbIsSetSharedCalprmAccesss = new HashSet<ICalprmElementPrototype>(4);
    
    private void dbSetSharedCalprmAccess(
            ICalprmElementPrototype sharedCalprmAccess, int ref)
                    throws TresosDBException
    {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Statements are cached by name on the shared accessor, so binding and executing
            // happen under its lock to keep other entities from rebinding in between.
            synchronized (accessor) {

                // referenced entity must be persisted first
                if (!sharedCalprmAccess.dbIsPersistent()) {
                    throw new TresosDBException(
                            8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "RunnableEntity", "sharedCalprmAccess", getNearestIdentifiableAsPath(),
                                    "ICalprmElementPrototype"));
                }

                // do only if referenced entity differs from referenced entity in database already
                if (!m_dbIsSetSharedCalprmAccesss.contains(sharedCalprmAccess)) {

                    // store ID for later reference
                    long otherId = sharedCalprmAccess.dbGetId();

                    // set reference in database
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetSharedCalprmAccess");
                    try {
                        // The statement is built on first use and cached under this name. Any
                        // later lookup by the same name gets this SQL.
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RunnableEntity_dbSetSharedCalprmAccess",
                                accessor.createInsertRow("REF_RunnableEntity_sharedCalprmAccess", null,
                                        new String[] {"ID", "RunnableEntity_SharedCalprmAccess_ID"}));
                        }
                        // Parameter 1 is this entity's ID and parameter 2 is the target's ID, in
                        // the same order as the column array above.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the update runs without error. On failure the error
                        // is queued rather than thrown, so the entry stays absent and a later save
                        // tries the insert again.
                        m_dbIsSetSharedCalprmAccesss.add(sharedCalprmAccess);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                } // (referenced entity differs)
            }
        }
    }

    private void dbUnsetSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess)
    {
        // if persistent entity
        if (dbIsPersistent() && sharedCalprmAccess.dbIsPersistent()) {

            // process only if some referenced entity is set in database
            if (m_dbIsSetSharedCalprmAccesss.contains(sharedCalprmAccess)) {

                // remove reference from database
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {

                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccess");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RunnableEntity_dbUnSetSharedCalprmAccess",
                                accessor.deleteRowById2(
                                        "REF_RunnableEntity_sharedCalprmAccess", "ID", "RunnableEntity_SharedCalprmAccess_ID"));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, sharedCalprmAccess.dbGetId());
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            } // if some reference is set

        } // (persistent entity)
        // Cleared on every path, so the mirror never keeps an entry that was removed locally.
        m_dbIsSetSharedCalprmAccesss.remove(sharedCalprmAccess);
    }


    /**
     * Only this entity's ID is bound. The rows removed are chosen by the exclusion select against
     * the prototype table, not by the passed set. That set is used only to update the mirror.
     */
    private void dbUnsetSharedCalprmAccesss_Dangling(Set<ICalprmElementPrototype> dangling)
    {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // remove reference from database
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccesss_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "RunnableEntity_dbUnSetSharedCalprmAccesss_Dangling",
                            accessor.deleteRowByExclusionSelect("REF_RunnableEntity_sharedCalprmAccess",
                                    "ID", "RunnableEntity_SharedCalprmAccess_ID",
                                    "SWC_CalprmElementPrototype", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } // (persistent entity)
        m_dbIsSetSharedCalprmAccesss.removeAll(dangling);
    }

    private void dbUnsetSharedCalprmAccess(Set<? extends ICalprmElementPrototype> sharedCalprmAccesss)
    {
        // if persistent entity
        if (dbIsPersistent()) {

            // remove reference from database
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllSharedCalprmAccess");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "RunnableEntity_dbUnSetAllSharedCalprmAccess",
                            accessor.deleteRowById("REF_RunnableEntity_sharedCalprmAccess", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } // (persistent entity)
        if (sharedCalprmAccesss != null) {
            for (ICalprmElementPrototype sharedCalprmAccess : sharedCalprmAccesss) {
                m_dbIsSetSharedCalprmAccesss.remove(sharedCalprmAccess);
            }
        }
    }

    protected void dbLoadSharedCalprmAccess(boolean recurse)
    {
        // if persistent entity
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = 
                    accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
                // if references of this type were already loaded
                if (cache.isLoaded(dbGetType(), 3)) {
                    // A recursive load drops the current set and refills it from the database, so
                    // any local additions not yet written are discarded.
                    if (!recurse) {
                        // conform to non recursive load, retain already loaded referenced entities and return
                        if (m_sharedCalprmAccesss == null) {
                            m_sharedCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
                        }
                        return;
                    } else {
                        // release already loaded referenced entities, they are loaded again recursively
                        m_sharedCalprmAccesss = null;
                    }
                }

                // get attributes PersistentEntity
                List<String> dbLoadAttributesSharedCalprmAccess = Arrays.asList(
                        "category", "shortName", "uuid");

                // load elements
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadSharedCalprmAccess");
                try {
                    if (query == null) {
                        String[] cStr = new String[dbLoadAttributesSharedCalprmAccess.size()];
                        query = accessor.createPreparedStatement(
                            "RunnableEntity_dbLoadSharedCalprmAccess",
                            accessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID",
                                null,"REF_RunnableEntity_sharedCalprmAccess",
                                "ID", "RunnableEntity_SharedCalprmAccess_ID",
                                dbLoadAttributesSharedCalprmAccess.toArray(cStr)));
                    }
                    List<Pair<Long, ICalprmElementPrototype>> referencedIds = 
                            new ArrayList<Pair<Long,ICalprmElementPrototype>>();

                    CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query,
                            dbLoadAttributesSharedCalprmAccess, recurse, referencedIds);

                    // resolve ID-Reference
                    boolean isDbClassLoadRunnableEntity = false;
                    for (Pair<Long, ICalprmElementPrototype> referencedId : referencedIds) {

                        long id = referencedId.getFirst();
                        // Each returned pair carries the owning runnable's ID first and the
                        // referenced prototype second. The owner is looked up in the shared cache,
                        // so one query fills the sets of every cached RunnableEntity, not just
                        // this one.
                        IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                        // A cache miss triggers a single non-recursive load of all runnable
                        // entities, followed by one retry. The flag caps this at one class load
                        // per call, so further misses are skipped instead of reloading each time.
                        if ((other == null) &&  !isDbClassLoadRunnableEntity) {
                            // load all runnable entities once, non-recursively
                            dbClassLoadRunnableEntity(m_tresosDB, false);
                            isDbClassLoadRunnableEntity = true;
                            // query again
                            other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((RunnableEntity)other).m_sharedCalprmAccesss == null) {
                                ((RunnableEntity)other).m_sharedCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
                            }
                            ((RunnableEntity)other).m_sharedCalprmAccesss.add(referencedId.getLast());
                            ((RunnableEntity)other).m_dbIsSetSharedCalprmAccesss.add(referencedId.getLast());
                        }
                    } // (for referencedIds)

                    // The type is marked loaded only after the whole pass succeeds. If a
                    // TresosDBException is queued, the flag stays unset and the next access runs
                    // the query again.
                    cache.setLoaded(dbGetType(), 3);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Every path leaves the set non-null, including a transient entity, an early return, or a
        // failed load. Callers dereference it right after this call.
        if (m_sharedCalprmAccesss == null) {
            m_sharedCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
        }
    }

    /**
     * Writes every locally held reference. The mirror skips rows already stored, so calling this
     * again inserts nothing twice.
     */
    protected void dbSaveSharedCalprmAccess(int ref)
    throws TresosDBException
    {
        // if persistent entity
        if (dbIsPersistent()) {
            // save all currently referenced entities
            if (m_sharedCalprmAccesss != null) {
                for (ICalprmElementPrototype o : m_sharedCalprmAccesss) {
                    dbSetSharedCalprmAccess(o, ref);
                }
            } else {
                // A null set means nothing was loaded or added. It is replaced by an empty set
                // without querying the database.
                m_sharedCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
            }
        }
    }

    /**
     * The specified elements are used to override the present.
     */
    protected void setPerInstanceCalprmAccesss_(Set<ICalprmElementPrototype> perInstanceCalprmAccesss)
    {
        // copy, since removing modifies the underlying collection
        Set<? extends ICalprmElementPrototype> entities =
                new LinkedHashSet<ICalprmElementPrototype>(getPerInstanceCalprmAccesss());
        // Every current reference is removed through the public method before the new ones are
        // added. This keeps the database rows and the mirror in step.
        if (entities != null) {
            for (ICalprmElementPrototype entity : entities) {
                removePerInstanceCalprmAccess(entity);
            }
        }
        // Passing null only clears the attribute.
        if (perInstanceCalprmAccesss != null) {
            for (ICalprmElementPrototype entity : perInstanceCalprmAccesss) {
                addPerInstanceCalprmAccess(entity);
            }
        }
    }

    protected LinkedHashSet<CalprmElementPrototype> getPerInstanceCalprmAccesss_()
    {
        dbLoadPerInstanceCalprmAccess(false);
        checkPerInstanceCalprmAccess();
        // This returns the internal set itself rather than a view or a copy. Changes made through
        // it bypass the database and the mirror, and its element type is not checked by this cast.
        @SuppressWarnings("unchecked")
        LinkedHashSet<CalprmElementPrototype> result = 
                (LinkedHashSet<CalprmElementPrototype>)(LinkedHashSet<?>)m_perInstanceCalprmAccesss;
        return result;
    }

    /**
     * Associates a {@link ICalprmElementPrototype} with this {@link IRunnableEntity} using the attribute "perInstanceCalprmAccess".
     * @param perInstanceCalprmAccess the entity to be associated with this {@link IRunnableEntity}.
     * @throws TresosDBException if the entity belongs to another TresosDB or cannot be referenced.
     */
    @Override
    public void addPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
            throws TresosDBException
    {
        Assert.assertNotNull("perInstanceCalprmAccess", perInstanceCalprmAccess);
        // load referenced entities to get a proper substitution behavior
        dbLoadPerInstanceCalprmAccess(false);

        // The load above comes first so this check sees references already stored in the database.
        // An existing reference returns before the cross-database check runs.
        if (m_perInstanceCalprmAccesss.contains(perInstanceCalprmAccess)) {
            return; // nothing to do, reference is already set
        }

        checkAddPerInstanceCalprmAccess(perInstanceCalprmAccess);

        // set reference
        m_perInstanceCalprmAccesss.add(perInstanceCalprmAccess);
        dbSetPerInstanceCalprmAccess(perInstanceCalprmAccess);
    }

    /**
     * Check whether certain ICalprmElementPrototype could be added to a RunnableEntity
     * @throws TresosDBException if some addition is not allowed
     */
    private void checkAddPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
            throws TresosDBException
    {
        // entities of a different TresosDB cannot be referenced
        if (dbGetTresosDB() != null && perInstanceCalprmAccess.dbGetTresosDB()!= null &&
            (dbGetTresosDB() != perInstanceCalprmAccess.dbGetTresosDB()))
        {
            throw new TresosDBException(
                3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes a {@link ICalprmElementPrototype} from the given {@link IRunnableEntity} using the attribute "perInstanceCalprmAccess".
     * @param perInstanceCalprmAccess the entity to be removed from this {@link IRunnableEntity}.
     */
    @Override
    public void removePerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
            throws TresosDBException
    {
        Assert.assertNotNull("perInstanceCalprmAccess", perInstanceCalprmAccess);
        // load referenced entities to get a proper substitution behavior
        dbLoadPerInstanceCalprmAccess(false);

        if (!m_perInstanceCalprmAccesss.contains(perInstanceCalprmAccess)) {
            return; // nothing to do, reference is not set
        }

        // remove reference
        m_perInstanceCalprmAccesss.remove(perInstanceCalprmAccess);
        dbUnsetPerInstanceCalprmAccess(perInstanceCalprmAccess);
    }

    /**
     * Removes the references to all per instance {@link ICalprmElementPrototype}s from the database and clears the
     * local collection.
     * @throws TresosDBException if the operation fails.
     */
    protected void unsetAllPerInstanceCalprmAccess()
            throws TresosDBException
    {
        // keep references to clear their database state
        Set<? extends ICalprmElementPrototype> perInstanceCalprmAccesss = m_perInstanceCalprmAccesss;
        // The field is nulled before the delete. The next access then rebuilds it through
        // dbLoadPerInstanceCalprmAccess.
        m_perInstanceCalprmAccesss = null;
        dbUnsetPerInstanceCalprmAccess(perInstanceCalprmAccesss);
    }

    /**
     * Returns a set of associated per instance {@link ICalprmElementPrototype}s.
     * @return an unmodifiable instance of {@link Set} containing all associated per instance {@link ICalprmElementPrototype}s.
     */
    @Override
    public Set<? extends ICalprmElementPrototype> getPerInstanceCalprmAccesss()
            throws TresosDBException
    {
        // load referenced entities to get a proper substitution behavior
        dbLoadPerInstanceCalprmAccess(false);

        // check and clean references
        checkPerInstanceCalprmAccess();
        // return unmodifiable collection
        return Collections.unmodifiableSet(m_perInstanceCalprmAccesss);
    }

    /**
     * Removes references to no longer persistent ICalprmElementPrototypes from this RunnableEntity
     * using {@link #dbUnsetPerInstanceCalprmAccesss_Dangling(Set)}.
     */
    private void checkPerInstanceCalprmAccess()
            throws TresosDBException
    {
        // only check references if entity is already persisted
        if (dbIsPersistent()) {

            // 1) verify references

            Set<ICalprmElementPrototype> dangling = null;

            // find not persistent references
            for (ICalprmElementPrototype perInstanceCalprmAccess : m_perInstanceCalprmAccesss) {
                // Dangling entries are collected first and removed after the loop, because
                // removing during iteration would break the iterator.
                if (!perInstanceCalprmAccess.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICalprmElementPrototype>();
                    }
                    dangling.add(perInstanceCalprmAccess);
                }
            }

            // 2) clean not persistent references
            if (dangling !=null) {
                // remove dangling references from local cache
                m_perInstanceCalprmAccesss.removeAll(dangling);

                // remove not persistent (i.e. unreferenced) references
                dbUnsetPerInstanceCalprmAccesss_Dangling(dangling);
            }
        }

    }

    @Override
    public boolean isPerInstanceCalprmAccessOptional() {
        return true;
    }

    ///////////////////////////////// DB-Handling of the "perInstance" attributes ///////////////////////////////////////

    private void dbSetPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
            throws TresosDBException
    {
        dbSetPerInstanceCalprmAccess(perInstanceCalprmAccess, 3);
    }

    /**
     * Mirrors the rows known to exist in the per-instance reference table for this entity. It
     * decides whether an insert is needed.
     */
    private HashSet<ICalprmElementPrototype> m_dbIsSetPerInstanceCalprmAccesss = new HashSet<ICalprmElementPrototype>(4);

    private void dbSetPerInstanceCalprmAccess(
            ICalprmElementPrototype perInstanceCalprmAccess, int ref)
                    throws TresosDBException
    {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The cached statement is shared across entities, so binding and executing happen
            // under the accessor's lock.
            synchronized (accessor) {

                // referenced entity must be persisted first
                if (!perInstanceCalprmAccess.dbIsPersistent()) {
                    // Error code 8 is raised under the lock, before any statement is prepared or
                    // bound.
                    throw new TresosDBException(
                            8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "RunnableEntity", "perInstanceCalprmAccess", getNearestIdentifiableAsPath(),
                                    "ICalprmElementPrototype"));
                }

                // do only if referenced entity differs from referenced entity in database already
                if (!m_dbIsSetPerInstanceCalprmAccesss.contains(perInstanceCalprmAccess)) {

                    // store ID for later reference
                    long otherId = perInstanceCalprmAccess.dbGetId();

                    // set reference in database
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetPerInstanceCalprmAccess");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RunnableEntity_dbSetPerInstanceCalprmAccess",
                                accessor.createInsertRow("REF_RunnableEntity_perInstanceCalprmAccess", null,
                                        new String[] {"ID", "RunnableEntity_PerInstanceCalprmAccess_ID"}));
                        }
                        // Parameter 1 is this entity's ID and parameter 2 is the target's ID,
                        // matching the column order of the insert.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after a successful update. A failure is queued rather than
                        // thrown, so a later save attempts the insert again.
                        m_dbIsSetPerInstanceCalprmAccesss.add(perInstanceCalprmAccess);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                } // (referenced entity differs)
            }
        }
    }

    
}
