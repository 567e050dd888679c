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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
        IModelElementNames {

    private LinkedHashSet<IRootSwCompositionPrototype> m_contextElementRootSwCompositionPrototypes = null;
    private LinkedHashSet<ISwComponentPrototype> m_contextElementSwComponentPrototypes = null;

    /**
     * Holds the prototypes that already have a row in the REF2 root composition table for this ID.
     * Inserts are skipped for members, and deletes are issued only for members, so keep it in step
     * with every insert and delete.
     */
    private HashSet<IRootSwCompositionPrototype> m_dbIsSetContextElementRootSwCompositionPrototypes = new HashSet<>(4);

    private void dbSetContextElementRootSwCompositionPrototype(
            IRootSwCompositionPrototype contextElementRootSwCompositionPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Statements are cached on the accessor by name and shared by every entity, so binding
            // and execution must stay under the accessor's lock.
            synchronized (accessor) {
                // A target that is not persistent is thrown as an error. Database failures below
                // are queued on m_tresosDB and never thrown.
                if (!contextElementRootSwCompositionPrototype.dbIsPersistent()) {
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
                                    "contextElementRootSwCompositionPrototype", getNearestIdentifiableAsPath(),
                                    "IRootSwCompositionPrototype"));
                }
                if (!m_dbIsSetContextElementRootSwCompositionPrototypes
                        .contains(contextElementRootSwCompositionPrototype)) {
                    long otherId = contextElementRootSwCompositionPrototype.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("AnyInstanceRef_dbSetContextElementRootSwCompositionPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "AnyInstanceRef_dbSetContextElementRootSwCompositionPrototype",
                                    accessor.createInsertRow(
                                            "REF2_AnyInstanceRef_contextElementRootSwCompositionPrototype", null,
                                            new String[] { "ID",
                                                    "AnyInstanceRef_ContextElementRootSwCompositionPrototype_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // This is marked only after the update returns, so a failed insert stays
                        // unmarked and a later save tries it again.
                        m_dbIsSetContextElementRootSwCompositionPrototypes.add(contextElementRootSwCompositionPrototype);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetContextElementRootSwCompositionPrototype(
            IRootSwCompositionPrototype contextElementRootSwCompositionPrototype) {
        if (dbIsPersistent() && contextElementRootSwCompositionPrototype.dbIsPersistent()
                && m_dbIsSetContextElementRootSwCompositionPrototypes.contains(contextElementRootSwCompositionPrototype)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementRootSwCompositionPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetContextElementRootSwCompositionPrototype",
                                accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementRootSwCompositionPrototype",
                                        "ID", "AnyInstanceRef_ContextElementRootSwCompositionPrototype_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, contextElementRootSwCompositionPrototype.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is dropped even when the guard skipped the delete or the delete
        // failed.
        m_dbIsSetContextElementRootSwCompositionPrototypes.remove(contextElementRootSwCompositionPrototype);
    }

    private void dbUnsetContextElementRootSwCompositionPrototypes_Dangling(
            Set<IRootSwCompositionPrototype> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementRootSwCompositionPrototypes_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetContextElementRootSwCompositionPrototypes_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_AnyInstanceRef_contextElementRootSwCompositionPrototype", "ID",
                                        "AnyInstanceRef_ContextElementRootSwCompositionPrototype_ID",
                                        "SYS2_RootSwCompositionPrototype", "ID"));
                    }
                    // Only this object's ID is bound, so which rows go is decided by the statement
                    // against SYS2_RootSwCompositionPrototype. The dangling set only clears
                    // tracking.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetContextElementRootSwCompositionPrototypes.removeAll(dangling);
    }

    /**
     * Deletes every row for this ID in one statement. The set passed in is used only to clear
     * tracking, and null leaves tracking untouched.
     */
    private void dbUnsetContextElementRootSwCompositionPrototype(
            Set<? extends IRootSwCompositionPrototype> contextElementRootSwCompositionPrototypes) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementRootSwCompositionPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetAllContextElementRootSwCompositionPrototype",
                                accessor.deleteRowById("REF2_AnyInstanceRef_contextElementRootSwCompositionPrototype",
                                        "ID"));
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
        if (contextElementRootSwCompositionPrototypes != null) {
            for (IRootSwCompositionPrototype contextElementRootSwCompositionPrototype : contextElementRootSwCompositionPrototypes) {
                m_dbIsSetContextElementRootSwCompositionPrototypes.remove(contextElementRootSwCompositionPrototype);
            }
        }
    }

    /**
     * Fills the root composition references for every cached AnyInstanceRef the query returns, not
     * only for this one. Afterwards the field is never null.
     */
    protected void dbLoadContextElementRootSwCompositionPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // When the cache already has this reference loaded, a non-recursive call only
                // makes sure the set is not null. A recursive call drops the set and reloads it.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_contextElementRootSwCompositionPrototypes == null) {
                            m_contextElementRootSwCompositionPrototypes = new LinkedHashSet<IRootSwCompositionPrototype>();
                        }
                        return;
                    } else {
                        m_contextElementRootSwCompositionPrototypes = null;
                    }
                }
                List<String> dbLoadAttributesContextElementRootSwCompositionPrototype = Arrays
                        .asList(new String[] { "category", "uuid", "shortName" });
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbLoadContextElementRootSwCompositionPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementRootSwCompositionPrototype",
                                accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null,
                                        "REF2_AnyInstanceRef_contextElementRootSwCompositionPrototype", "ID",
                                        "AnyInstanceRef_ContextElementRootSwCompositionPrototype_ID",
                                        dbLoadAttributesContextElementRootSwCompositionPrototype
                                                .toArray(new String[dbLoadAttributesContextElementRootSwCompositionPrototype
                                                        .size()])));
                    }
                    List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
                    RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query,
                            dbLoadAttributesContextElementRootSwCompositionPrototype, recurse, referencedIds);
                    boolean isDbClassLoadAnyInstanceRef = false;
                    for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // The first value of each pair is the ID of the AnyInstanceRef that owns
                        // the reference, not of the prototype, so the cache lookup uses this
                        // class's own type.
                        IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        // The class-wide load of AnyInstanceRef runs at most once per call, even
                        // when several owners are missing from the cache. Owners still missing
                        // afterwards are skipped.
                        if (other == null && !isDbClassLoadAnyInstanceRef) {
                            dbClassLoadAnyInstanceRef(m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;
                            other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((AnyInstanceRef) other).m_contextElementRootSwCompositionPrototypes == null) {
                                ((AnyInstanceRef) other).m_contextElementRootSwCompositionPrototypes = new LinkedHashSet<IRootSwCompositionPrototype>();
                            }
                            ((AnyInstanceRef) other).m_contextElementRootSwCompositionPrototypes
                                    .add(referencedId.getLast());
                            ((AnyInstanceRef) other).m_dbIsSetContextElementRootSwCompositionPrototypes
                                    .add(referencedId.getLast());
                        }
                    }
                    // The loaded mark is set only after every pair has been applied. A
                    // TresosDBException skips it, so the next call queries again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This covers an object that is not persistent, and a load that failed before the set was
        // created.
        if (m_contextElementRootSwCompositionPrototypes == null) {
            m_contextElementRootSwCompositionPrototypes = new LinkedHashSet<IRootSwCompositionPrototype>();
        }
    }

    /**
     * Writes each in-memory reference. References already tracked cause no insert, so repeated
     * saves add no duplicate rows. A set that was never loaded becomes empty without reading the
     * database.
     */
    protected void dbSaveContextElementRootSwCompositionPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_contextElementRootSwCompositionPrototypes != null) {
                for (IRootSwCompositionPrototype o : m_contextElementRootSwCompositionPrototypes) {
                    dbSetContextElementRootSwCompositionPrototype(o, ref);
                }
            } else {
                m_contextElementRootSwCompositionPrototypes = new LinkedHashSet<IRootSwCompositionPrototype>();
            }
        }
    }

    /**
     * Replaces the whole collection by removing each old element and adding each new one, so every
     * change passes through the database helpers. A null argument only clears.
     */
    protected void setContextElementSwComponentPrototypes_(
            Set<ISwComponentPrototype> contextElementSwComponentPrototypes) {
        Set<? extends ISwComponentPrototype> entities = getContextElementSwComponentPrototypes();
        if (entities != null) {
            // iterate over a copy, since removing changes the set behind the view
            for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
                removeContextElementSwComponentPrototype(entity);
            }
        }
        if (contextElementSwComponentPrototypes != null) {
            for (ISwComponentPrototype entity : contextElementSwComponentPrototypes) {
                addContextElementSwComponentPrototype(entity);
            }
        }
    }

    /**
     * Returns the internal set itself, not a view, after dropping dangling entries. Changes made
     * through it do not reach the REF2 table.
     */
    protected LinkedHashSet<SwComponentPrototype> getContextElementSwComponentPrototypes_() {
        dbLoadContextElementSwComponentPrototype(false);
        checkContextElementSwComponentPrototype();
        Object result = m_contextElementSwComponentPrototypes;
        return (LinkedHashSet<SwComponentPrototype>) result;
    }

    @Override
    public void addContextElementSwComponentPrototype(ISwComponentPrototype contextElementSwComponentPrototype)
            throws TresosDBException {
        Assert.assertNotNull("contextElementSwComponentPrototype", contextElementSwComponentPrototype);
        // Loading first lets the duplicate check see references that are only in the database.
        dbLoadContextElementSwComponentPrototype(false);
        // A reference that is already present returns before the TresosDB check.
        if (m_contextElementSwComponentPrototypes.contains(contextElementSwComponentPrototype)) {
            return;
        }
        checkAddContextElementSwComponentPrototype(contextElementSwComponentPrototype);
        // The element joins the in-memory set before the insert runs. An insert that throws for a
        // target that is not persistent comes after the set has already changed.
        m_contextElementSwComponentPrototypes.add(contextElementSwComponentPrototype);
        dbSetContextElementSwComponentPrototype(contextElementSwComponentPrototype);
    }

    private void checkAddContextElementSwComponentPrototype(
            ISwComponentPrototype contextElementSwComponentPrototype) throws TresosDBException {
        // The add is rejected only when both sides belong to a TresosDB and those differ. An
        // entity with no TresosDB on either side passes.
        if (dbGetTresosDB() != null && contextElementSwComponentPrototype.dbGetTresosDB() != null
                && dbGetTresosDB() != contextElementSwComponentPrototype.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeContextElementSwComponentPrototype(ISwComponentPrototype contextElementSwComponentPrototype)
            throws TresosDBException {
        Assert.assertNotNull("contextElementSwComponentPrototype", contextElementSwComponentPrototype);
        dbLoadContextElementSwComponentPrototype(false);
        // Removing an absent element does nothing.
        if (!m_contextElementSwComponentPrototypes.contains(contextElementSwComponentPrototype)) {
            return;
        }
        m_contextElementSwComponentPrototypes.remove(contextElementSwComponentPrototype);
        dbUnsetContextElementSwComponentPrototype(contextElementSwComponentPrototype);
    }

    protected void unsetAllContextElementSwComponentPrototype() throws TresosDBException {
        // The old set is taken before the field is nulled, so its elements can still be removed
        // from tracking after the rows are deleted. The next access rebuilds the field through the
        // load.
        Set<? extends ISwComponentPrototype> contextElementSwComponentPrototypes = m_contextElementSwComponentPrototypes;
        m_contextElementSwComponentPrototypes = null;
        dbUnsetContextElementSwComponentPrototype(contextElementSwComponentPrototypes);
    }

    @Override
    public Set<? extends ISwComponentPrototype> getContextElementSwComponentPrototypes() throws TresosDBException {
        dbLoadContextElementSwComponentPrototype(false);
        checkContextElementSwComponentPrototype();
        // Callers get a read-only view, so changes must go through add and remove to keep the rows
        // in step.
        return Collections.unmodifiableSet(m_contextElementSwComponentPrototypes);
    }

    /**
     * Drops references whose target is no longer persistent, in memory and in the database. This
     * runs only when this object is itself persistent.
     */
    private void checkContextElementSwComponentPrototype() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ISwComponentPrototype> dangling = null;
            for (ISwComponentPrototype contextElementSwComponentPrototype : m_contextElementSwComponentPrototypes) {
                if (!contextElementSwComponentPrototype.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ISwComponentPrototype>();
                    }
                    dangling.add(contextElementSwComponentPrototype);
                }
            }
            // Removal happens after the loop, because removing from the set while iterating it
            // would throw ConcurrentModificationException.
            if (dangling != null) {
                m_contextElementSwComponentPrototypes.removeAll(dangling);
                dbUnsetContextElementSwComponentPrototypes_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isContextElementSwComponentPrototypeOptional() {
        return true;
    }

    private void dbSetContextElementSwComponentPrototype(
            ISwComponentPrototype contextElementSwComponentPrototype) throws TresosDBException {
        dbSetContextElementSwComponentPrototype(contextElementSwComponentPrototype, 3);
    }

    private HashSet<ISwComponentPrototype> m_dbIsSetContextElementSwComponentPrototypes = new HashSet<>(4);

    private void dbSetContextElementSwComponentPrototype(ISwComponentPrototype contextElementSwComponentPrototype,
            int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!contextElementSwComponentPrototype.dbIsPersistent()) {
                    throw new TresosDBException(8,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
                                    "contextElementSwComponentPrototype", getNearestIdentifiableAsPath(),
                                    "ISwComponentPrototype"));
                }
                // A target that is already tracked needs no second row.
                if (!m_dbIsSetContextElementSwComponentPrototypes.contains(contextElementSwComponentPrototype)) {
                    long otherId = contextElementSwComponentPrototype.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("AnyInstanceRef_dbSetContextElementSwComponentPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "AnyInstanceRef_dbSetContextElementSwComponentPrototype",
                                    accessor.createInsertRow(
                                            "REF2_AnyInstanceRef_contextElementSwComponentPrototype", null,
                                            new String[] { "ID",
                                                    "AnyInstanceRef_ContextElementSwComponentPrototype_ID" }));
                        }
                        // The parameter order follows the column order given at creation: this
                        // object's ID, then the target's ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetContextElementSwComponentPrototypes.add(contextElementSwComponentPrototype);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetContextElementSwComponentPrototype(
            ISwComponentPrototype contextElementSwComponentPrototype) {
        // A delete is attempted only when both ends are persistent and a row is known to exist.
        if (dbIsPersistent() && contextElementSwComponentPrototype.dbIsPersistent()
                && m_dbIsSetContextElementSwComponentPrototypes.contains(contextElementSwComponentPrototype)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwComponentPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetContextElementSwComponentPrototype",
                                accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementSwComponentPrototype",
                                        "ID", "AnyInstanceRef_ContextElementSwComponentPrototype_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, contextElementSwComponentPrototype.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Tracking is cleared even if the delete was skipped or failed.
        m_dbIsSetContextElementSwComponentPrototypes.remove(contextElementSwComponentPrototype);
    }

    private void dbUnsetContextElementSwComponentPrototypes_Dangling(Set<ISwComponentPrototype> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwComponentPrototypes_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetContextElementSwComponentPrototypes_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                        "REF2_AnyInstanceRef_contextElementSwComponentPrototype", "ID",
                                        "AnyInstanceRef_ContextElementSwComponentPrototype_ID",
                                        "SWC2_SwComponentPrototype", "ID"));
                    }
                    // Only this object's ID is bound. Which rows go is decided against
                    // SWC2_SwComponentPrototype.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetContextElementSwComponentPrototypes.removeAll(dangling);
    }

}
