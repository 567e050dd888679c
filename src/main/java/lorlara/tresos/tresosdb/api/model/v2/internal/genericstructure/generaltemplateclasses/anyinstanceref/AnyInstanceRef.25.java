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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PortGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AbstractSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;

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
 * Each reference list is null until it has been loaded or first used; a non-null set holds the
 * in-memory view. For every reference kind, a matching m_dbIsSet... set records which members
 * already have a row in the database.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
        IModelElementNames {

    private LinkedHashSet<ISwConnector> m_contextElementSwConnectors = null;

    private LinkedHashSet<IPortGroup> m_contextElementPortGroups = null;

    private LinkedHashSet<IModeDeclarationMapping> m_contextElementModeDeclarationMappings = null;

    /**
     * Members of m_contextElementSwConnectors that already have a row in
     * REF2_AnyInstanceRef_contextElementSwConnector. It keeps inserts from being repeated, and
     * unsets only delete rows that are known to exist.
     */
    private HashSet<ISwConnector> m_dbIsSetContextElementSwConnectors = new HashSet<ISwConnector>(4);

    /**
     * This loads the reference rows of all AnyInstanceRef entities with one query, not just the
     * rows of this one. The result goes into each owner found in the cache, and the whole type is
     * then marked as loaded. When recurse is true, the query runs again even if the type is
     * already marked.
     */
    protected void dbLoadContextElementSwConnector(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Key 41 here must match the key passed to setLoaded below. Otherwise the
                // class-wide query would run on every access, or would never run.
                if (cache.isLoaded(this.dbGetType(), 41)) {
                    if (!recurse) {
                        if (m_contextElementSwConnectors == null) {
                            m_contextElementSwConnectors = new LinkedHashSet<ISwConnector>();
                        }
                        // Another instance's load has already filled in every owner with
                        // references. An owner still at null has none, so it only needs an empty
                        // set.
                        return;
                    }
                    // recurse - force loading
                    m_contextElementSwConnectors = null;
                }

                // These are the columns selected with each referenced entity. The same list goes
                // to the class loader, so both must name the same columns in the same order.
                List<String> dbLoadAttributesContextElementSwConnector = Arrays.asList(new String[] { "category", "uuid",
                        "shortName" });
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbLoadContextElementSwConnector");
                try {
                    // The statement is created once and cached on the accessor under this name.
                    // Later calls reuse it, so the name must be unique to this SQL.
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbLoadContextElementSwConnector",
                                accessor.createSelectIdsFromJoin("SWC2_SwConnector", "ID",
                                        "SwConnector_Type", "REF2_AnyInstanceRef_contextElementSwConnector",
                                        "ID", "AnyInstanceRef_ContextElementSwConnector_ID",
                                        (String[]) dbLoadAttributesContextElementSwConnector.toArray(new String[dbLoadAttributesContextElementSwConnector.size()])));
                    }
                    List<Pair<Long, ISwConnector>> referencedIds = new ArrayList<Pair<Long, ISwConnector>>();
                    AbstractSwConnector.dbClassLoadAbstractSwConnector(m_tresosDB, query,
                            dbLoadAttributesContextElementSwConnector, recurse, referencedIds);
                    boolean isDbClassLoadAnyInstanceRef = false;
                    for (Pair<Long, ISwConnector> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                        // A cache miss on an owner id loads all AnyInstanceRef entities once per
                        // call. If an id is still missing after that, its row is skipped and not
                        // retried.
                        if ((other == null) && !isDbClassLoadAnyInstanceRef) {
                            dbClassLoadAnyInstanceRef(m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;
                            other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other != null) {
                            // The owner's set and tracking set are filled directly. Going through
                            // add... would insert again the rows that were just read.
                            if (((AnyInstanceRef) other).m_contextElementSwConnectors == null) {
                                ((AnyInstanceRef) other).m_contextElementSwConnectors = new LinkedHashSet<ISwConnector>();
                            }
                            ((AnyInstanceRef) other).m_contextElementSwConnectors.add(referencedId.getLast());
                           ((AnyInstanceRef) other).m_dbIsSetContextElementSwConnectors.add(referencedId.getLast());
                        }
                    }
                    // This is reached only when loading did not throw. After a failure the type
                    // stays unmarked, so the next access tries again.
                    cache.setLoaded(this.dbGetType(), 41);
                } catch (TresosDBException e) {
                    // Errors are queued on the database and not thrown. The caller still gets a
                    // usable, possibly incomplete, set.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This guarantees a non-null set for transient instances and after a failed load.
        if (m_contextElementSwConnectors == null) {
            m_contextElementSwConnectors = new LinkedHashSet<ISwConnector>();
        }
    }

    /**
     * This writes a row for every in-memory member. Members already tracked as stored are skipped
     * by the set call, so saving twice inserts nothing new.
     */
    protected void dbSaveContextElementSwConnector(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_contextElementSwConnectors != null) {
                for (ISwConnector o : m_contextElementSwConnectors) {
                    dbSetContextElementSwConnector(o, ref);
                }
            } else {
                m_contextElementSwConnectors = new LinkedHashSet<ISwConnector>();
            }
        }
    }

    // ContextElementPortGroup
    protected void setContextElementPortGroups_(Set<IPortGroup> contextElementPortGroups) {
        // This replaces the whole reference: every current member is removed first, and then every
        // given member is added. A null argument leaves the reference empty.
        Set<? extends IPortGroup> entities = getContextElementPortGroups();
        if (entities != null) {
            for (IPortGroup entity : entities) {
                removeContextElementPortGroup(entity);
            }
        }
        if (contextElementPortGroups != null) {
            for (IPortGroup entity : contextElementPortGroups) {
                addContextElementPortGroup(entity);
            }
        }
    }

    /**
     * This returns the field itself, not a read-only view. Changes to the result bypass the
     * database bookkeeping.
     */
    protected LinkedHashSet<PortGroup> getContextElementPortGroups_() {
        this.dbLoadContextElementPortGroup(false);
        this.checkContextElementPortGroup();
        return (LinkedHashSet) m_contextElementPortGroups;
    }

    @Override
    public void addContextElementPortGroup(IPortGroup contextElementPortGroup) throws TresosDBException {
        // Null is rejected before loading, so a null argument never touches the database.
        Assert.assertNotNull("contextElementPortGroup", contextElementPortGroup);
        // The set must be loaded before the duplicate check. Otherwise a reference that is already
        // stored would be added and inserted again.
        this.dbLoadContextElementPortGroup(false);
        if (m_contextElementPortGroups.contains(contextElementPortGroup)) {
            return;
        }

        // This check runs before any change, so a rejected add leaves both the set and the
        // database untouched.
        checkAddContextElementPortGroup(contextElementPortGroup);

        m_contextElementPortGroups.add(contextElementPortGroup);

        dbSetContextElementPortGroup(contextElementPortGroup);
    }

    private void checkAddContextElementPortGroup(IPortGroup contextElementPortGroup) throws TresosDBException {
        // A transient side, with no TresosDB, is allowed. Only two different non-null databases
        // are refused.
        if ((this.dbGetTresosDB() != null) && (contextElementPortGroup.dbGetTresosDB() != null)) {
            if (this.dbGetTresosDB() != contextElementPortGroup.dbGetTresosDB()) {
                throw new TresosDBException(3,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    @Override
    public void removeContextElementPortGroup(IPortGroup contextElementPortGroup) throws TresosDBException {
        Assert.assertNotNull("contextElementPortGroup", contextElementPortGroup);
        this.dbLoadContextElementPortGroup(false);
        // Removing a non-member is a no-op and issues no delete.
        if (!m_contextElementPortGroups.contains(contextElementPortGroup)) {
            return;
        }
        m_contextElementPortGroups.remove(contextElementPortGroup);

        dbUnsetContextElementPortGroup(contextElementPortGroup);
    }

    /**
     * The field is set to null first, so the next access loads again or starts empty. All rows of
     * this owner are deleted with one statement, not one per member.
     */
    protected void unsetAllContextElementPortGroup() throws TresosDBException {
        Set<? extends IPortGroup> contextElementPortGroups = m_contextElementPortGroups;
        m_contextElementPortGroups = null;
        dbUnsetContextElementPortGroup(contextElementPortGroups);
    }

    @Override
    public Set<? extends IPortGroup> getContextElementPortGroups() throws TresosDBException {
        this.dbLoadContextElementPortGroup(false);
        this.checkContextElementPortGroup();
        // Callers get a read-only view, so all changes must go through add/remove to keep the rows
        // in step.
        return Collections.unmodifiableSet(m_contextElementPortGroups);
    }

    /**
     * This drops members that are no longer persistent, such as deleted entities, from the set. It
     * also deletes their reference rows. Such members are collected first, because removing them
     * while iterating the same set would break the iteration.
     */
    private void checkContextElementPortGroup() throws TresosDBException {
        if (this.dbIsPersistent()) {
            // remove those elements that are not persistent
            Set<IPortGroup> dangling = null;
            for (IPortGroup contextElementPortGroup : m_contextElementPortGroups) {
                if (!contextElementPortGroup.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IPortGroup>();
                    }
                    dangling.add(contextElementPortGroup);
                }
            }
            if (dangling != null) {
                m_contextElementPortGroups.removeAll(dangling);

                // This statement deletes this owner's rows whose target id is no longer found in
                // SWC2_PortGroup. It does not delete by the ids in the dangling set.
                dbUnsetContextElementPortGroups_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isContextElementPortGroupOptional() {
        // The reference may be empty. An empty set is a valid state.
        return true;
    }

    private void dbSetContextElementPortGroup(IPortGroup contextElementPortGroup) throws TresosDBException {
        dbSetContextElementPortGroup(contextElementPortGroup, 3);
    }

    private HashSet<IPortGroup> m_dbIsSetContextElementPortGroups = new HashSet<IPortGroup>(4);

    private void dbSetContextElementPortGroup(IPortGroup contextElementPortGroup, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The shared statement is used under the accessor's lock so that concurrent callers
            // cannot interleave its parameters and execution.
            synchronized (accessor) {
                // A persistent owner may only reference persistent entities, because the row
                // stores the target's database id. This rule is only checked when the owner itself
                // is persistent.
                if (!contextElementPortGroup.dbIsPersistent()) {
                    throw new TresosDBException(8,
            			TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
            					"AnyInstanceRef", "contextElementPortGroup", this.getNearestIdentifiableAsPath(), "IPortGroup"));
                }

                // The row already exists, so inserting again would duplicate it.
                if (m_dbIsSetContextElementPortGroups.contains(contextElementPortGroup)) {
                    return;
                }
                long otherId = contextElementPortGroup.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementPortGroup");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "AnyInstanceRef_dbSetContextElementPortGroup",
                                        accessor.createInsertRow("REF2_AnyInstanceRef_contextElementPortGroup", null,
                                                new String[] { "ID", "AnyInstanceRef_ContextElementPortGroup_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);

                    // Tracking is recorded only after the insert succeeds. A failed insert is
                    // queued and left untracked, so a later save tries it again.
                    m_dbIsSetContextElementPortGroups.add(contextElementPortGroup);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetContextElementPortGroup(IPortGroup contextElementPortGroup) {
        // A row is deleted only if both sides are persistent and the row is tracked. An untracked
        // member never had a row to delete.
        if (this.dbIsPersistent() && contextElementPortGroup.dbIsPersistent()) {
            if (m_dbIsSetContextElementPortGroups.contains(contextElementPortGroup)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor
                            .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementPortGroup");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "AnyInstanceRef_dbUnSetContextElementPortGroup",
                                    accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementPortGroup", "ID",
                                            "AnyInstanceRef_ContextElementPortGroup_ID"));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, contextElementPortGroup.dbGetId());
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // The tracking entry is dropped even when the delete failed or was skipped. Later sets
        // will then insert again.
        m_dbIsSetContextElementPortGroups.remove(contextElementPortGroup);
    }

    private void dbUnsetContextElementPortGroups_Dangling(Set<IPortGroup> dangling) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetContextElementPortGroups_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbUnSetContextElementPortGroups_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementPortGroup", "ID",
                                        "AnyInstanceRef_ContextElementPortGroup_ID", "SWC2_PortGroup", "ID"));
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
        // Tracking is cleared for the dangling members whether or not the delete succeeded.
        m_dbIsSetContextElementPortGroups.removeAll(dangling);
    }

    private void dbUnsetContextElementPortGroup(Set<? extends IPortGroup> contextElementPortGroups) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementPortGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementPortGroup",
                                accessor.deleteRowById("REF2_AnyInstanceRef_contextElementPortGroup", "ID"));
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
        // The argument is null when the reference was never loaded. In that case the rows are
        // still deleted, but no tracking entries are cleared.
        if (contextElementPortGroups != null) {
            for (IPortGroup contextElementPortGroup : contextElementPortGroups) {
                m_dbIsSetContextElementPortGroups.remove(contextElementPortGroup);
            }
        }
    }

    protected void dbLoadContextElementPortGroup(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Key 42 is used for this reference and must match setLoaded below. It must differ
                // from the key used for the connector reference.
                if (cache.isLoaded(this.dbGetType(), 42)) {
                    if (!recurse) {
                        if (m_contextElementPortGroups == null) {
                            m_contextElementPortGroups = new LinkedHashSet<IPortGroup>();
                        }
                        return;
                    }
                    // recurse - force loading
                    m_contextElementPortGroups = null;
                }

                List<String> dbLoadAttributesContextElementPortGroup = Arrays.asList(new String[] { "category", "uuid",
                        "shortName" });
                PreparedStatement query = accessor
                        .getPreparedStatement("AnyInstanceRef_dbLoadContextElementPortGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "AnyInstanceRef_dbLoadContextElementPortGroup",
                                accessor.createSelectIdsFromJoin("SWC2_PortGroup", "ID", null,
                                        "REF2_AnyInstanceRef_contextElementPortGroup", "ID",
                                        "AnyInstanceRef_ContextElementPortGroup_ID",
                                        (String[]) dbLoadAttributesContextElementPortGroup.toArray(new String[dbLoadAttributesContextElementPortGroup.size()])));
                    }
                    List<Pair<Long, IPortGroup>> referencedIds = new ArrayList<Pair<Long, IPortGroup>>();
                    PortGroup.dbClassLoadPortGroup(m_tresosDB, query, dbLoadAttributesContextElementPortGroup,
                            recurse, referencedIds);
                    boolean isDbClassLoadAnyInstanceRef = false;
                    for (Pair<Long, IPortGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                        // The class-wide AnyInstanceRef load happens at most once per call, even
                        // when several owner ids miss the cache.
                        if ((other == null) && !isDbClassLoadAnyInstanceRef) {
                            dbClassLoadAnyInstanceRef(m_tresosDB, false);
                            isDbClassLoadAnyInstanceRef = true;
                            other = (IAnyInstanceRef) cache.getEntity(this.dbGetType(), id);
                        }
                        if (other != null) {
                            if (((AnyInstanceRef) other).m_contextElementPortGroups == null) {
                                ((AnyInstanceRef) other).m_contextElementPortGroups = new LinkedHashSet<IPortGroup>();
                            }
                            ((AnyInstanceRef) other).m_contextElementPortGroups.add(referencedId.getLast());
                           ((AnyInstanceRef) other).m_dbIsSetContextElementPortGroups.add(referencedId.getLast());
                        }
                    }
                    // The type is marked as loaded only after every row has been given to its
                    // owner.
                    cache.setLoaded(this.dbGetType(), 42);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (m_contextElementPortGroups == null) {
            m_contextElementPortGroups = new LinkedHashSet<IPortGroup>();
        }
    }

    /**
     * Members that are already tracked are skipped. A null set becomes empty, so later reads do
     * not load again.
     */
    protected void dbSaveContextElementPortGroup(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_contextElementPortGroups != null) {
                for (IPortGroup o : m_contextElementPortGroups) {
                    dbSetContextElementPortGroup(o, ref);
                }
            } else {
                m_contextElementPortGroups = new LinkedHashSet<IPortGroup>();
            }
        }
    }

    // ContextElementModeDeclarationMapping
    protected void setContextElementModeDeclarationMappings_(
            Set<IModeDeclarationMapping> contextElementModeDeclarationMappings) {
        // This works like the port group replacement: all current mappings are removed, and then
        // the given ones are added.
        Set<? extends IModeDeclarationMapping> entities = getContextElementModeDeclarationMappings();
        if (entities != null) {
            for (IModeDeclarationMapping entity : entities) {
                removeContextElementModeDeclarationMapping(entity);
            }
        }
        if (contextElementModeDeclarationMappings != null) {
            for (IModeDeclarationMapping entity : contextElementModeDeclarationMappings) {
                addContextElementModeDeclarationMapping(entity);
            }
        }
    }

    /**
     * This returns the live field without a copy or read-only wrapper.
     */
    protected LinkedHashSet<ModeDeclarationMapping> getContextElementModeDeclarationMappings_() {
        this.dbLoadContextElementModeDeclarationMapping(false);
        this.checkContextElementModeDeclarationMapping();
        return (LinkedHashSet) m_contextElementModeDeclarationMappings;
    }

    @Override
    public void addContextElementModeDeclarationMapping(IModeDeclarationMapping contextElementModeDeclarationMapping)
            throws TresosDBException {
        Assert.assertNotNull("contextElementModeDeclarationMapping", contextElementModeDeclarationMapping);
        // The set is loaded first, so the duplicate check sees stored mappings.
        this.dbLoadContextElementModeDeclarationMapping(false);
        if (m_contextElementModeDeclarationMappings.contains(contextElementModeDeclarationMapping)) {
            return;
        }

        // The database check comes before the set and the database are changed.
        checkAddContextElementModeDeclarationMapping(contextElementModeDeclarationMapping);

        m_contextElementModeDeclarationMappings.add(contextElementModeDeclarationMapping);

        dbSetContextElementModeDeclarationMapping(contextElementModeDeclarationMapping);
    }

    private void checkAddContextElementModeDeclarationMapping(IModeDeclarationMapping contextElementModeDeclarationMapping)
            throws TresosDBException {
        if ((this.dbGetTresosDB() != null) && (contextElementModeDeclarationMapping.dbGetTresosDB() != null)) {
            if (this.dbGetTresosDB() != contextElementModeDeclarationMapping.dbGetTresosDB()) {
                throw new TresosDBException(3,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    @Override
    public void removeContextElementModeDeclarationMapping(IModeDeclarationMapping contextElementModeDeclarationMapping)
            throws TresosDBException {
        Assert.assertNotNull("contextElementModeDeclarationMapping", contextElementModeDeclarationMapping);
        this.dbLoadContextElementModeDeclarationMapping(false);
        // Removing an absent mapping does nothing.
        if (!m_contextElementModeDeclarationMappings.contains(contextElementModeDeclarationMapping)) {
            return;
        }
        m_contextElementModeDeclarationMappings.remove(contextElementModeDeclarationMapping);

        dbUnsetContextElementModeDeclarationMapping(contextElementModeDeclarationMapping);
    }

    /**
     * The field is nulled before the bulk unset, so later reads rebuild the set.
     */
    protected void unsetAllContextElementModeDeclarationMapping() throws TresosDBException {
        Set<? extends IModeDeclarationMapping> contextElementModeDeclarationMappings = m_contextElementModeDeclarationMappings;
        m_contextElementModeDeclarationMappings = null;
        dbUnsetContextElementModeDeclarationMapping(contextElementModeDeclarationMappings);
    }

    @Override
    public Set<? extends IModeDeclarationMapping> getContextElementModeDeclarationMappings()
            throws TresosDBException {
        this.dbLoadContextElementModeDeclarationMapping(false);
        this.checkContextElementModeDeclarationMapping();
        return Collections.unmodifiableSet(m_contextElementModeDeclarationMappings);
    }

    /**
     * Non-persistent mappings are gathered before removal, to avoid changing the set while
     * iterating it. Their rows are then deleted.
     */
    private void checkContextElementModeDeclarationMapping() throws TresosDBException {
        if (this.dbIsPersistent()) {
            // remove those elements that are not persistent
            Set<IModeDeclarationMapping> dangling = null;
            for (IModeDeclarationMapping contextElementModeDeclarationMapping : m_contextElementModeDeclarationMappings) {
                if (!contextElementModeDeclarationMapping.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IModeDeclarationMapping>();
                    }
                    dangling.add(contextElementModeDeclarationMapping);
                }
            }
            if (dangling != null) {
                m_contextElementModeDeclarationMappings.removeAll(dangling);

                dbUnsetContextElementModeDeclarationMappings_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isContextElementModeDeclarationMappingOptional() {
        // An empty mapping reference is valid.
        return true;
    }

}
