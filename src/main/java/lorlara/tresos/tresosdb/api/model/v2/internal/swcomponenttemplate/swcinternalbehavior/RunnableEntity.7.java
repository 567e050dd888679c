package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity,
        IRunnableEntity, IConstants, IModelElementNames {

    private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;

    private LinkedHashMap<String, IVariableAccess> m_readLocalVariables = null;

    @Override
    public void removeTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
        Assert.assertNotNull("triggeredByEvent", triggeredByEvent);

        dbLoadTriggeredByEvent(false);

        if (!m_triggeredByEvents.contains(triggeredByEvent)) {
            return;
        }

        m_triggeredByEvents.remove(triggeredByEvent);
        triggeredByEvent.setStartOnEvent(null);
        dbUnsetTriggeredByEvent(triggeredByEvent);

    }

    protected void unsetAllTriggeredByEvent() throws TresosDBException {
        dbLoadTriggeredByEvent(false);

        if (m_triggeredByEvents == null) {
            return;
        }

        // The field gets a new empty set before the events are detached. If setStartOnEvent calls
        // back into this entity, it then sees no events, and the loop runs over a copy so the old
        // set can change during the loop.
        Set<? extends IRTEEvent> triggeredByEvents = m_triggeredByEvents;

        m_triggeredByEvents = new LinkedHashSet<>();

        for (IRTEEvent triggeredByEvent : new ArrayList<>(triggeredByEvents)) {
            triggeredByEvent.setStartOnEvent(null);
        }
        dbUnsetTriggeredByEvent(triggeredByEvents);
    }

    @Override
    public Set<? extends IRTEEvent> getTriggeredByEvents() throws TresosDBException {
        dbLoadTriggeredByEvent(false);
        checkTriggeredByEvent();
        return Collections.unmodifiableSet(m_triggeredByEvents);
    }

    /**
     * For a persistent entity, drops events that are no longer persistent and clears their back
     * reference to this runnable. Non-persistent entities are left as they are.
     */
    private void checkTriggeredByEvent() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IRTEEvent> dangling = null;

            for (IRTEEvent triggeredByEvent : m_triggeredByEvents) {
                if (!triggeredByEvent.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(triggeredByEvent);
                }
            }
            if (dangling != null) {
                m_triggeredByEvents.removeAll(dangling);

                for (IRTEEvent triggeredByEvent : dangling) {
                    triggeredByEvent.setStartOnEvent(null);
                    dbUnsetTriggeredByEvent(triggeredByEvent);
                }
            }
        }
    }

    @Override
    public boolean isTriggeredByEventOptional() {
        return true;
    }

    private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
        dbSetTriggeredByEvent(triggeredByEvent, 3);
    }

    private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent, int ref) throws TresosDBException {

    }

    private void dbUnsetTriggeredByEvent(IRTEEvent triggeredByEvent) {

    }

    private void dbUnsetTriggeredByEvent(Set<? extends IRTEEvent> triggeredByEvents) {

    }

    /**
     * Works like the read local variable load: one join over the reference table fills the trigger
     * sets of all cached RunnableEntity instances and marks the attribute loaded for the type.
     */
    protected void dbLoadTriggeredByEvent(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 6)) {

                    if (!recurse) {
                        // if attribute is already loaded, no need to lock the synchronized (this)
                        if (m_triggeredByEvents == null) {
                            m_triggeredByEvents = new LinkedHashSet<>();
                        }
                        return;
                    }

                    m_triggeredByEvents = null;
                }

                List<String> dbLoadAttributesTriggeredByEvent = Arrays.asList("category", "uuid", "shortName", "period", "offset", "activation");
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent", accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
                                "REF2_RunnableEntity_triggeredByEvent", "ID", "RunnableEntity_TriggeredByEvent_ID", dbLoadAttributesTriggeredByEvent.toArray(new String[dbLoadAttributesTriggeredByEvent.size()])));
                    }
                    List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<>();
                    AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesTriggeredByEvent, recurse, referencedIds);

                    boolean isDbClassLoadRunnableEntity = false;
                    for (Pair<Long, IRTEEvent> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadRunnableEntity) {
                            dbClassLoadRunnableEntity(m_tresosDB, false);
                            isDbClassLoadRunnableEntity = true;
                            other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RunnableEntity) {
                            if (((RunnableEntity) other).m_triggeredByEvents == null) {
                                ((RunnableEntity) other).m_triggeredByEvents = new LinkedHashSet<>();
                            }
                            ((RunnableEntity) other).m_triggeredByEvents.add(referencedId.getLast());
                        }
                    }

                    if (m_triggeredByEvents == null) {
                        m_triggeredByEvents = new LinkedHashSet<>();
                    }
                    cache.setLoaded(dbGetType(), 6);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_triggeredByEvents == null) {
                m_triggeredByEvents = new LinkedHashSet<>();
            }
        }
    }

    protected void dbSaveTriggeredByEvent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_triggeredByEvents == null) {
                m_triggeredByEvents = new LinkedHashSet<>();
                return;
            }
        }
    }

    /**
     * Replaces all read local variables. Passing null or an empty map leaves none. New children
     * are keyed by their own short names, and the keys of the given map are not used.
     */
    protected void setReadLocalVariables_(Map<String, IVariableAccess> readLocalVariables) {
        Map<String, ? extends IVariableAccess> entities = getReadLocalVariables();
        if (entities != null) {
            // iterate over a copy, since removing changes the underlying map
            for (IVariableAccess entity : new ArrayList<>(entities.values())) {
                removeReadLocalVariable(entity);
            }
        }
        if (readLocalVariables != null) {
            for (IVariableAccess entity : readLocalVariables.values()) {
                addReadLocalVariable(entity);
            }
        }
    }

    /**
     * Returns the live map, loaded on first use, with values cast to VariableAccess. Every value
     * is assumed to be a VariableAccess.
     */
    protected LinkedHashMap<String, VariableAccess> getReadLocalVariables_() {
        dbLoadReadLocalVariable(false);
        Object temp = m_readLocalVariables;
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, VariableAccess> result = (LinkedHashMap<String, VariableAccess>) temp;
        return result;
    }

    @Override
    public void addReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {
        Assert.assertNotNull("readLocalVariable", readLocalVariable);
        Assert.assertNotEmpty("readLocalVariable.getShortName()", readLocalVariable.getShortName());

        dbLoadReadLocalVariable(false);

        // Adding the same instance again under its short name does nothing. A different instance
        // with the same short name fails with code 1 and names the path of the child already
        // there.
        if (m_readLocalVariables.containsKey(readLocalVariable.getShortName())) {
            if (m_readLocalVariables.get(readLocalVariable.getShortName()) == readLocalVariable) {
                return;
            }
            IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity) m_readLocalVariables.get(readLocalVariable.getShortName());
            throw new TresosDBException(1, "A child with the short name " + readLocalVariable.getShortName() + " already exists in " + existingChild.modelGetAsPath());
        }

        // All checks run before the child's back reference is changed, so a rejected child is left
        // untouched.
        checkAddReadLocalVariable(readLocalVariable);

        ((VariableAccess) readLocalVariable).nonRecursiveSetRunnableEntityOfReadLocalVariable(this);

    }

    /**
     * Only updates this side: map entry, database link and short name cache. The child's back
     * reference is not touched.
     */
    public void nonRecursiveAddReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {

        dbLoadReadLocalVariable(false);

        m_readLocalVariables.put(readLocalVariable.getShortName(), readLocalVariable);

        dbSetReadLocalVariable(readLocalVariable);

        clearShortNameCache();

    }

    /**
     * A child that belongs to a TresosDB but has no parent is a root and cannot be added. A child
     * from a different TresosDB cannot be added either. A null child passes without error.
     */
    private void checkAddReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {
        if (readLocalVariable == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) readLocalVariable).modelGetParent();
        if (readLocalVariable.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if ((this.dbGetTresosDB() != null) && (readLocalVariable.dbGetTresosDB() != null) && (this.dbGetTresosDB() != readLocalVariable.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (readLocalVariable instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) readLocalVariable);
        }
    }

    @Override
    public void removeReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {
        Assert.assertNotNull("readLocalVariable", readLocalVariable);
        Assert.assertNotEmpty("readLocalVariable.getShortName()", readLocalVariable.getShortName());
        dbLoadReadLocalVariable(false);
        if (m_readLocalVariables.containsKey(readLocalVariable.getShortName())) {
            m_readLocalVariables.remove(readLocalVariable.getShortName());
            readLocalVariable.setRunnableEntityOfReadLocalVariable(null);
            dbUnsetReadLocalVariable(readLocalVariable);
            clearShortNameCache();
        }
    }

    /**
     * Like removeReadLocalVariable, but leaves the child's reference to this runnable as it is. A
     * child not in the map is ignored.
     */
    public void nonRecursiveRemoveReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {
        Assert.assertNotNull("readLocalVariable", readLocalVariable);
        Assert.assertNotEmpty("readLocalVariable.getShortName()", readLocalVariable.getShortName());
        dbLoadReadLocalVariable(false);
        if (m_readLocalVariables.containsKey(readLocalVariable.getShortName())) {
            m_readLocalVariables.remove(readLocalVariable.getShortName());
            dbUnsetReadLocalVariable(readLocalVariable);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameReadLocalVariable(IVariableAccess readLocalVariable, String newShortName) throws TresosDBException {
        Assert.assertNotNull("readLocalVariable", readLocalVariable);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadReadLocalVariable(false);

        // The child must be stored under its current short name as this exact instance, and the
        // new name must be free.
        if (m_readLocalVariables.get(readLocalVariable.getShortName()) != readLocalVariable) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_readLocalVariables.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // create new readLocalVariables map
        // if we would make the entry in the old map, the order of the entries would change

        LinkedHashMap<String, IVariableAccess> newReadLocalVariables = new LinkedHashMap<>(m_readLocalVariables.size());
        for (IVariableAccess child : m_readLocalVariables.values()) {
            String shortname = (child == readLocalVariable) ? newShortName : child.getShortName();

            newReadLocalVariables.put(shortname, child);
        }

        m_readLocalVariables = newReadLocalVariables;

        clearShortNameCache();
    }

    /**
     * Detaches every child, removing each database link, before the map is cleared. The loop runs
     * over a copy because detaching can change the map.
     */
    protected void unsetAllReadLocalVariable() throws TresosDBException {
        dbLoadReadLocalVariable(false);
        if (m_readLocalVariables == null) {
            return;
        }

        for (IVariableAccess readLocalVariable : new ArrayList<>(m_readLocalVariables.values())) {
            readLocalVariable.setRunnableEntityOfReadLocalVariable(null);
            dbUnsetReadLocalVariable(readLocalVariable);
        }

        m_readLocalVariables.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IVariableAccess> getReadLocalVariables() throws TresosDBException {
        dbLoadReadLocalVariable(false);
        return Collections.unmodifiableMap(m_readLocalVariables);
    }

    @Override
    public boolean isReadLocalVariableOptional() {
        return true;
    }

    private void dbSetReadLocalVariable(IVariableAccess readLocalVariable) throws TresosDBException {
        dbSetReadLocalVariable(readLocalVariable, 3);

    }

    private HashSet<IVariableAccess> m_dbIsSetReadLocalVariables = new HashSet<>(4);

    /**
     * Links the child row to this entity by writing this entity's id into the child's foreign key
     * column. The child is saved first if it has no id yet, and saved again when ref is 2. The
     * child is only recorded as linked after the update succeeds, so a failed update is tried
     * again on the next call. Errors are queued, not thrown.
     */
    private void dbSetReadLocalVariable(IVariableAccess readLocalVariable, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!readLocalVariable.dbIsPersistent()) {
                    ((IPersistentEntity) readLocalVariable).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) readLocalVariable).dbSave(m_tresosDB, ref);
                }
                // Already linked, so no second update is issued.
                if (m_dbIsSetReadLocalVariables.contains(readLocalVariable)) {
                    return;
                }
                long other_id = readLocalVariable.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetReadLocalVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetReadLocalVariable", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] { "RunnableEntity_ReadLocalVariable_ID" }));
                    }

                    query.setLong(1, this.m_dbId);
                    query.setLong(2, other_id);
                    dbExecuteUpdate(query);
                    m_dbIsSetReadLocalVariables.add(readLocalVariable);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes NULL into the child's foreign key column, but only for a child that was linked
     * through this entity. The child is dropped from the linked set even when no update ran or the
     * update failed.
     */
    private void dbUnsetReadLocalVariable(IVariableAccess readLocalVariable) {
        if (this.dbIsPersistent() && readLocalVariable.dbIsPersistent() && m_dbIsSetReadLocalVariables.contains(readLocalVariable)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                long other_id = readLocalVariable.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetReadLocalVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetReadLocalVariable", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] { "RunnableEntity_ReadLocalVariable_ID" }));
                    }

                    query.setNull(1, 4);
                    query.setLong(2, other_id);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }
        m_dbIsSetReadLocalVariables.remove(readLocalVariable);

    }

    /**
     * Loads the read local variables of every RunnableEntity of this type in one query, not just
     * this one, and marks the attribute loaded for the whole type, so later calls on any instance
     * return early. Passing recurse forces a reload by dropping this instance's map first. Load
     * failures are queued on the TresosDB rather than thrown.
     */
    protected void dbLoadReadLocalVariable(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 7)) {
                    if (!recurse) {
                        // if attribute is already loaded, no need to lock the synchronized (this)
                        if (m_readLocalVariables == null) {
                            m_readLocalVariables = new LinkedHashMap<>();
                        }
                        return;
                    }
                    m_readLocalVariables = null;
                }

                List<String> dbLoadAttributesReadLocalVariable = Arrays.asList("returnValueProvision", "category", "uuid", "shortName", "scope");
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadReadLocalVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadReadLocalVariable", accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type",
                                "RunnableEntity_ReadLocalVariable_ID", dbLoadAttributesReadLocalVariable.toArray(new String[dbLoadAttributesReadLocalVariable.size()])));
                    }

                    List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
                    VariableAccess.dbClassLoadIdentifiableVariableAccess(m_tresosDB, query, dbLoadAttributesReadLocalVariable, recurse, referencedIds);

                    boolean isDbClassLoadRunnableEntity = false;
                    // Rows that belong to this entity go straight into its own map and are marked
                    // as already linked in the database, so a later save does not write the same
                    // link again.
                    for (Pair<Long, IVariableAccess> entry : referencedIds) {
                        long id = entry.getFirst();

                        if (id == m_dbId) {
                            if (m_readLocalVariables == null) {
                                m_readLocalVariables = new LinkedHashMap<>();
                            }
                            m_readLocalVariables.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetReadLocalVariables.add(entry.getLast());
                            continue;
                        }

                        IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);

                        // A class load of RunnableEntity is tried at most once per call, and only
                        // when a referenced owner is not yet in the cache. Rows whose owner still
                        // cannot be found are dropped.
                        if (other == null && !isDbClassLoadRunnableEntity) {
                            dbClassLoadRunnableEntity(m_tresosDB, false);
                            isDbClassLoadRunnableEntity = true;
                            other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof RunnableEntity) {
                            if (((RunnableEntity) other).m_readLocalVariables == null) {
                                ((RunnableEntity) other).m_readLocalVariables = new LinkedHashMap<>();
                            }
                            ((RunnableEntity) other).m_readLocalVariables.put(entry.getLast().getShortName(), entry.getLast());
                            ((RunnableEntity) other).m_dbIsSetReadLocalVariables.add(entry.getLast());
                        }
                    }

                    cache.setLoaded(dbGetType(), 7);
                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        // Whatever happened above, including a non-persistent entity or a failed query, the map is
        // never null after this method returns.
        synchronized (this) {
            if (m_readLocalVariables == null) {
                m_readLocalVariables = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Rewrites the database link for every loaded child with the given ref. If nothing was ever
     * loaded, the map is just set to empty.
     */
    protected void dbSaveReadLocalVariable(int ref) throws TresosDBException {
        if (dbIsPersistent()) {

            if (m_readLocalVariables != null) {
                for (IVariableAccess o : m_readLocalVariables.values()) {
                    dbSetReadLocalVariable(o, ref);
                }
            } else {
                m_readLocalVariables = new LinkedHashMap<>();
            }
        }
    }

}
