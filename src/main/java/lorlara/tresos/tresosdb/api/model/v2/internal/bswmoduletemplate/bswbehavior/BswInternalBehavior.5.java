package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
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

public class BswInternalBehavior extends AbstractInternalBehavior
        implements IPersistentEntity, IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames {


    private LinkedHashMap<String, IBswEvent> m_events = null;


    ///////////////////////////
    // child: Events (Map)
    ///////////////////////////

    /**
     * Check whether the given event can be added as a child of this instance.
     *
     * @param event The <code>IBswEvent</code> instance that should be referenced as child
     *                 of this <code>IBswInternalBehavior</code> instance.
     * @throws TresosDBException
     */
    private void checkAddEvent(IBswEvent event) throws TresosDBException {
        // A null event is accepted without error.
        if (event == null)
            return;

        IClassEntity parent = ((IClassEntity) event).modelGetParent();

        // A child that is already in a database must have a parent there, and a root entity cannot
        // become a child.
        if (event.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        // The cross-database check applies only when both sides are attached to a database.
        if (dbGetTresosDB() != null && event.dbGetTresosDB() != null && dbGetTresosDB() != event.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (event instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) event);
        }
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public void removeEvent(IBswEvent event) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());

        dbLoadEvent(false);
        // Lookup is by short name, which is why the name must be non-empty.
        if (m_events.containsKey(event.getShortName())) {
            m_events.remove(event.getShortName());
            {
                // The entry is removed before the back reference is cleared, so a call back from
                // the child into removeEvent or nonRecursiveRemoveEvent finds nothing and returns.
                event.setBswInternalBehavior(null);
            }

            dbUnsetEvent(event);
            clearShortNameCache();
        }
    }

    /**
    * If you use method you are responsible for maintaining integrity.
    */
    public void nonRecursiveRemoveEvent(IBswEvent event) throws TresosDBException {
        // Unlike removeEvent, this leaves the event's back reference as it is, and the caller must
        // clear it.
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());

        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName())) {
            m_events.remove(event.getShortName());

            dbUnsetEvent(event);
            
            clearShortNameCache();
        }
    }

    /**
     * Rename event
     *
     * @param event
     * @param newShortName
     * @throws TresosDBException
     */
    @Deprecated @Internal
    public void renameEvent(IBswEvent event, String newShortName) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadEvent(false);
        // The event must be the exact instance stored under its current short name.
        if (m_events.get(event.getShortName()) != event) throw new TresosDBException(7, "unknown child");
        // Renaming to the current name also fails here, because that key already exists.
        if (m_events.containsKey(newShortName)) throw new TresosDBException(1, "A child with this short name already exists");

        // The map is rebuilt instead of removing and re-putting, so the order is kept: keys A, B,
        // C with B renamed to X give A, X, C. The event's own short name is not changed here.
        LinkedHashMap<String, IBswEvent> newEvents = new LinkedHashMap<>(m_events.size());

        for (IBswEvent child : m_events.values()) {
            String shortname;
            if (child == event) {
                shortname = newShortName;
            } else {
                shortname = child.getShortName();
            }

            newEvents.put(shortname, child);
        }

        m_events = newEvents;
        clearShortNameCache();
    }

    /**
     * This function unset all events and remove it from list of events.
     * No events will be deleted.
     */
    protected void unsetAllEvent() throws TresosDBException {
        dbLoadEvent(false);
        if (m_events == null) return;

        // Iterates over a copy, because clearing a back reference may call back into this instance
        // and change m_events.
        for (IBswEvent event : new ArrayList<>(m_events.values())) {
            {
                event.setBswInternalBehavior(null);
            }

            dbUnsetEvent(event);
        }

        m_events.clear();
        clearShortNameCache();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, ? extends IBswEvent> getEvents() throws TresosDBException {
        dbLoadEvent(false);
        // The view is read-only but backed by the current map. It reflects later adds and removes,
        // but not a map swapped in by renameEvent.
        return Collections.unmodifiableMap(m_events);
    }

    /**
     * Events are optional.
     */
    @Override
    public boolean isEventOptional() {
        return true;
    }

    private void dbSetEvent(IBswEvent event) throws TresosDBException {
        dbSetEvent(event, 3);
    }


    /**
     * Events whose reference to this instance is already written to the database.
     */
    private HashSet<IBswEvent> m_dbIsSetEvents = new HashSet<>(4);

    /**
     * set value for name BswInternalBehavior_Event table CMN2_AbstractEvent
     *
     * @throws TresosDBException
     */
    private void dbSetEvent(IBswEvent event, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statements are shared through the accessor. Holding its lock keeps the
            // binding and execution of one statement from interleaving with another thread.
            synchronized (accessor) {
                // An unsaved child has no database id yet, so it is saved first to make dbGetId
                // below valid. With ref 2, an already persistent child is saved again as well.
                if (!event.dbIsPersistent()) {
                    ((IPersistentEntity) event).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) event).dbSave(m_tresosDB, ref);
                }
                // Each reference is written at most once while it stays in m_dbIsSetEvents.
                if (!m_dbIsSetEvents.contains(event)) {
                    long otherId = event.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetEvent");
                    try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbSetEvent", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[]{"BswInternalBehavior_Event_ID"})); }
                            // Parameter 1 is the new owner column value and parameter 2 is the ID
                            // of the event row to update.
                            query.setLong(1, m_dbId);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);

                            // Recorded only after the update ran. On failure the error is queued
                            // instead of thrown, and a later call writes the reference again.
                            m_dbIsSetEvents.add(event);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * unset value for name BswInternalBehavior_Event in table CMN2_AbstractEvent
     *
     */
    private void dbUnsetEvent(IBswEvent event) {
        // Only a reference recorded as written is cleared in the database.
        if (dbIsPersistent() && event.dbIsPersistent() && m_dbIsSetEvents.contains(event)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                    long otherId = event.dbGetId();
                    // Clearing reuses the set statement and binds NULL as the owner.
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetEvent");
                    try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbSetEvent", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[]{"BswInternalBehavior_Event_ID"})); }
                            // 4 is java.sql.Types.INTEGER, the SQL type given for the NULL owner
                            // id.
                            query.setNull(1, 4);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }

        // Dropped from the written set even when nothing was written or the update failed, so a
        // later dbSetEvent writes the reference again.
        m_dbIsSetEvents.remove(event);
    }


    /**
     * load value for name BswInternalBehavior_Event from table CMN2_AbstractEvent
     * Load all childs for events
     *
     * @param recurse should this recursively follow the model
     */
    protected void dbLoadEvent(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                    // Loaded state is kept per entity type in the shared cache, not per instance.
                    // The first load hands out the events of every BswInternalBehavior, and later
                    // non-recursive calls on any instance return here without a query.
                    if (cache.isLoaded(dbGetType(), 26)) {
                        // already loaded: reload only when recursing, otherwise keep the current values
                        if (recurse) {
                            // A recursive reload clears only this instance's map. Other owners
                            // keep their entries, and the rows put to them again below overwrite
                            // entries with the same short name.
                            m_events = null;
                        } else {
                            if (m_events == null) m_events = new LinkedHashMap<>();
                            return;
                        }
                    }

                    // The same list fixes the selected columns and tells the class loader how to
                    // read them, so both always agree on order.
                    List<String> dbLoadAttributesEvent = Arrays.asList(new String[]{"category","uuid","shortName","activation","period"});
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadEvent");
                    try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadEvent", accessor.createSelectRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", "BswInternalBehavior_Event_ID", dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()]))); }
                            List<Pair<Long, IBswEvent>> referencedIds = new ArrayList<>();

                        AbstractBswEvent.dbClassLoadIdentifiableAbstractBswEvent(m_tresosDB, query, dbLoadAttributesEvent, recurse, referencedIds);

                    boolean isDbClassLoadBswInternalBehavior = false;
                        for (Pair<Long, IBswEvent> entry : referencedIds) {
                            long id = entry.getFirst();
                            // Rows owned by this instance are attached directly, and every other
                            // row is handed to its owner, so one query serves all instances.
                            if (id == m_dbId ) {
                                // current event
                                if (m_events == null) m_events = new LinkedHashMap<>();

                                // The map is keyed by short name. A later row with the same short
                                // name replaces the earlier one but keeps the earlier position in
                                // iteration order.
                                m_events.put(entry.getLast().getShortName(), entry.getLast());
                                // Marks the reference as already stored, so dbSetEvent does not
                                // write it again.
                                m_dbIsSetEvents.add(entry.getLast());
                            } else {
                                /*
                                look up the owning bswInternalBehavior in the cache, class-loading all of them once if missing
                                 */
                                IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);

                                // If the owner is not cached, all BswInternalBehavior instances
                                // are class-loaded once per call and the lookup is retried. A row
                                // whose owner is still missing is dropped, because null fails the
                                // instanceof test below.
                                if (other == null && !isDbClassLoadBswInternalBehavior) {
                                    dbClassLoadBswInternalBehavior(m_tresosDB, false);
                                    isDbClassLoadBswInternalBehavior = true;
                                    other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                                }
                                if (other instanceof BswInternalBehavior) {
                                    // reference to another entity
                                    if (((BswInternalBehavior) other).m_events == null) ((BswInternalBehavior) other).m_events = new LinkedHashMap<>();

                                    ((BswInternalBehavior) other).m_events.put(entry.getLast().getShortName(), entry.getLast());
                                    ((BswInternalBehavior) other).m_dbIsSetEvents.add(entry.getLast());
                                }
                            }
                        }
                            // Reached only if loading did not throw. After a queued error the flag
                            // stays unset and the next call queries again.
                            cache.setLoaded(dbGetType(), 26);
                            clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }
        // add simple containers
        synchronized (this) {
            // Non-persistent instances, and instances whose load failed, end up with an empty
            // container, so m_events is never null after this method.
            if (m_events == null) m_events = new LinkedHashMap<>();
        }
        
    }

    /**
     * save value for name BswInternalBehavior_Event in table CMN2_AbstractEvent
     *
     * @throws TresosDBException
     */
    protected void dbSaveEvent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_events != null) {
                for (IBswEvent o : m_events.values()) {
                    dbSetEvent(o, ref);
                }
            } else {
                // Without loaded events there is nothing to write, so an empty map is created
                // without querying the database.
                m_events = new LinkedHashMap<>();
            }
        }
    }


    /////////////////////////////////////
    // Child: TriggerDirectImplementations
    ////////////////////////////////////


    /**
     * Replaces all triggerDirectImplementations by the given ones.
     */
    protected void setTriggerDirectImplementations_(Set<IBswTriggerDirectImplementation> triggerDirectImplementations) {
        // Removes every current entry, then adds the given ones. A null argument only clears.
        Set<? extends IBswTriggerDirectImplementation> entities = getTriggerDirectImplementations();

        // reduce
        if (entities != null) {
            for (IBswTriggerDirectImplementation entity : entities) {
                removeTriggerDirectImplementation(entity);
            }
        }

        // add new
        if (triggerDirectImplementations != null) {
            for (IBswTriggerDirectImplementation entity : triggerDirectImplementations) {
                addTriggerDirectImplementation(entity);
            }
        }

    }
    private LinkedHashSet<IBswTriggerDirectImplementation> m_triggerDirectImplementations = null;


    /**
     * Returns the loaded triggerDirectImplementations.
     */
    protected LinkedHashSet<BswTriggerDirectImplementation> getTriggerDirectImplementations_() {
        dbLoadTriggerDirectImplementation(false);
        // The raw cast returns the live set itself, not a read-only view, so callers can change it
        // directly.
        return (LinkedHashSet)m_triggerDirectImplementations;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public void addTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        Assert.assertNotNull("triggerDirectImplementation", triggerDirectImplementation);
        
        dbLoadTriggerDirectImplementation(false);
        // Entries already contained are ignored, so adding twice has no effect.
        if (m_triggerDirectImplementations.contains(triggerDirectImplementation))   return;
        // This method never adds to m_triggerDirectImplementations itself. It only checks the
        // child and passes this instance to the child's nonRecursiveSetBswInternalBehavior.
        checkAddTriggerDirectImplementation(triggerDirectImplementation);
        ((BswTriggerDirectImplementation)triggerDirectImplementation).nonRecursiveSetBswInternalBehavior(this);
        }

    /**
     * If you use this method you are responsible for maintaining integrity.
     *
     * @param triggerDirectImplementation
     * @throws TresosDBException
     */
    public void nonRecursiveAddTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        // No null or parent checks are done here, unlike addTriggerDirectImplementation.
        dbLoadTriggerDirectImplementation(false);
        m_triggerDirectImplementations.add(triggerDirectImplementation);
        
        dbSetTriggerDirectImplementation(triggerDirectImplementation);
        clearShortNameCache();
    }

    /**
     * check if a Child can be added to this Class Entity before adding it
     *
     * @param triggerDirectImplementation
     * @throws TresosDBException
     */
    private void checkAddTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        if (triggerDirectImplementation == null)
            return;

        IClassEntity parent = ((IClassEntity) triggerDirectImplementation).modelGetParent();

        if (triggerDirectImplementation.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && triggerDirectImplementation.dbGetTresosDB() != null && dbGetTresosDB() != triggerDirectImplementation.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (triggerDirectImplementation instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) triggerDirectImplementation);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void removeTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        Assert.assertNotNull("triggerDirectImplementation", triggerDirectImplementation);

        dbLoadTriggerDirectImplementation(false);
        // Membership follows the set's equality, not the short name as for events.
        if (m_triggerDirectImplementations.contains(triggerDirectImplementation)) {
             m_triggerDirectImplementations.remove(triggerDirectImplementation);
            {
                // The entry is removed first, so a call back from the child into the remove
                // methods finds nothing and returns.
                triggerDirectImplementation.setBswInternalBehavior(null);
            }

            dbUnsetTriggerDirectImplementation(triggerDirectImplementation);
            clearShortNameCache();
        }
    }

    /**
     * If you use this method you are responible for maintaining integrity.
     */
    public void nonRecursiveRemoveTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        // Unlike removeTriggerDirectImplementation, this leaves the child's back reference as it
        // is.
        Assert.assertNotNull("triggerDirectImplementation", triggerDirectImplementation);

        dbLoadTriggerDirectImplementation(false);
        if (m_triggerDirectImplementations.contains(triggerDirectImplementation)) {
            m_triggerDirectImplementations.remove(triggerDirectImplementation);

            dbUnsetTriggerDirectImplementation(triggerDirectImplementation);
            clearShortNameCache();
        }
    }



    /**
     * This function unset all triggerDirectImplementations and remove it from list of triggerDirectImplementations.
     * No triggerDirectImplementations will be deleted.
     */
    protected void unsetAllTriggerDirectImplementation() throws TresosDBException {
        dbLoadTriggerDirectImplementation(false);
        if (m_triggerDirectImplementations == null) return;

        // Iterates over a copy, because clearing a back reference may call back and change the
        // set.
        for (IBswTriggerDirectImplementation triggerDirectImplementation : new ArrayList<>(m_triggerDirectImplementations)) {
            {
                triggerDirectImplementation.setBswInternalBehavior(null);
            }

            dbUnsetTriggerDirectImplementation(triggerDirectImplementation);
        }

        m_triggerDirectImplementations.clear();
        clearShortNameCache();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<? extends IBswTriggerDirectImplementation> getTriggerDirectImplementations() throws TresosDBException {
        dbLoadTriggerDirectImplementation(false);
        return Collections.unmodifiableSet(m_triggerDirectImplementations);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTriggerDirectImplementationOptional() {
        return true;
    }

    private void dbSetTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        dbSetTriggerDirectImplementation(triggerDirectImplementation, 3);
    }

    /**
     * TriggerDirectImplementations whose reference to this instance is already written to the database.
     */
    private HashSet<IBswTriggerDirectImplementation> m_dbIsSetTriggerDirectImplementations = new HashSet<>(4);

    /**
     * set value for name BswInternalBehavior_TriggerDirectImplementation table BSW2_BswTriggerDirectImplementation
     *
     * @throws TresosDBException
     */
    private void dbSetTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so that dbGetId below is valid, and with ref 2 a
                // persistent child is saved again.
                if (!triggerDirectImplementation.dbIsPersistent()) {
                    ((IPersistentEntity) triggerDirectImplementation).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) triggerDirectImplementation).dbSave(m_tresosDB, ref);
                }
                // Each reference is written at most once while it stays in
                // m_dbIsSetTriggerDirectImplementations.
                if (!m_dbIsSetTriggerDirectImplementations.contains(triggerDirectImplementation)) {
                    long otherId = triggerDirectImplementation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetTriggerDirectImplementation");
                    try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbSetTriggerDirectImplementation", accessor.createUpdateRow("BSW2_BswTriggerDirectImplementation", "ID", null, new String[]{"BswTriggerDirectImplementation_BswInternalBehavior_ID"})); }
                            query.setLong(1, m_dbId);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);

                            // Recorded only after a successful update, and a queued failure leaves
                            // it to be written again later.
                            m_dbIsSetTriggerDirectImplementations.add(triggerDirectImplementation);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * unset value for name BswInternalBehavior_TriggerDirectImplementation in table BSW2_BswTriggerDirectImplementation
     *
     */
    private void dbUnsetTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) {
        // Only a reference recorded as written is cleared in the database.
        if (dbIsPersistent() && triggerDirectImplementation.dbIsPersistent() && m_dbIsSetTriggerDirectImplementations.contains(triggerDirectImplementation)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                    long otherId = triggerDirectImplementation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetTriggerDirectImplementation");
                    try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbSetTriggerDirectImplementation", accessor.createUpdateRow("BSW2_BswTriggerDirectImplementation", "ID", null, new String[]{"BswTriggerDirectImplementation_BswInternalBehavior_ID"})); }
                            // Binds NULL of type java.sql.Types.INTEGER as the owner, using the
                            // same statement as dbSetTriggerDirectImplementation.
                            query.setNull(1, 4);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }

        // Dropped even when nothing was written or the update failed, so a later set writes it
        // again.
        m_dbIsSetTriggerDirectImplementations.remove(triggerDirectImplementation);
    }


    /**
     * load value for name BswInternalBehavior_TriggerDirectImplementation from table BSW2_BswTriggerDirectImplementation
     * Load all childs for triggerDirectImplementations
     *
     * @param recurse should this recursively follow the model
     */
    protected void dbLoadTriggerDirectImplementation(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                    // As with events, the flag covers the whole type, so one load fills the sets
                    // of all instances.
                    if (cache.isLoaded(dbGetType(), 27)) {
                        // already loaded: reload only when recursing, otherwise keep the current values
                        if (recurse) {
                            m_triggerDirectImplementations = null;
                        } else {
                            if (m_triggerDirectImplementations == null) m_triggerDirectImplementations = new LinkedHashSet<>();
                            return;
                        }
                    }

                    List<String> dbLoadAttributesTriggerDirectImplementation = Arrays.asList(new String[]{"task","cat2Isr"});
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadTriggerDirectImplementation");
                    try {
                            if (query == null) {
                                // Unlike the event query, the select names no type column.
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadTriggerDirectImplementation", accessor.createSelectRow("BSW2_BswTriggerDirectImplementation", "ID", null, "BswTriggerDirectImplementation_BswInternalBehavior_ID", dbLoadAttributesTriggerDirectImplementation.toArray(new String[dbLoadAttributesTriggerDirectImplementation.size()]))); }
                            List<Pair<Long, IBswTriggerDirectImplementation>> referencedIds = new ArrayList<>();
                        BswTriggerDirectImplementation.dbClassLoadBswTriggerDirectImplementation(m_tresosDB, query, dbLoadAttributesTriggerDirectImplementation, recurse, referencedIds);

                        /*
                    look up the owning bswInternalBehavior in the cache, class-loading all of them once if missing
                     */
                boolean isDbClassLoadBswInternalBehavior = false;
                    // Unlike events, rows owned by this instance are not special-cased. This
                    // instance receives its own rows only when the cache returns it for its id.
                    for (Pair<Long, IBswTriggerDirectImplementation> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        // The missing-owner class load happens at most once per call, and rows
                        // whose owner is still missing are dropped.
                        if (other == null && !isDbClassLoadBswInternalBehavior) {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof BswInternalBehavior) {
                            if (((BswInternalBehavior) other).m_triggerDirectImplementations == null) ((BswInternalBehavior) other).m_triggerDirectImplementations = new LinkedHashSet<>();
                            ((BswInternalBehavior) other).m_triggerDirectImplementations.add(referencedId.getLast());
                            ((BswInternalBehavior) other).m_dbIsSetTriggerDirectImplementations.add(referencedId.getLast());
                        }
                    }
                            // Reached only if loading did not throw, so a failed load is retried
                            // on the next call.
                            cache.setLoaded(dbGetType(), 27);
                            clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }
        // add simple containers
        synchronized (this) {
            // Guarantees a non-null set for non-persistent instances and after a failed load.
            if (m_triggerDirectImplementations == null) m_triggerDirectImplementations = new LinkedHashSet<>();
        }
        
    }

}
