package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent behavior that holds exclusive areas and RTE events, each keyed by short name in
 * insertion order and loaded lazily from the database.
 */
public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        IInternalBehavior, IConstants, IModelElementNames {
    /**
     * Null until first loaded; after any dbLoad call it is never null.
     */
    private LinkedHashMap<String, IExclusiveArea> m_exclusiveAreas = null;
    private LinkedHashMap<String, IRTEEvent> m_events = null;

    @Override
    public void addExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());

        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
            // Adding the same instance twice is a no-op. A different instance with a taken short
            // name fails with code 1.
            if (m_exclusiveAreas.get(exclusiveArea.getShortName()) == exclusiveArea) {
                return;
            } else {
                throw new TresosDBException(1, "A child with this short name already exists");
            }
        }
        // The map is not written here; the link is made through the area's
        // nonRecursiveSetInternalBehavior.
        checkAddExclusiveArea(exclusiveArea);

        ((ExclusiveArea) exclusiveArea).nonRecursiveSetInternalBehavior(this);
    }

    /**
     * Called from the area's side of the link. It has no duplicate check, and put replaces any
     * area already stored under the same short name.
     */
    public void nonRecursiveAddExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        dbLoadExclusiveArea(false);
        m_exclusiveAreas.put(exclusiveArea.getShortName(), exclusiveArea);
        dbSetExclusiveArea(exclusiveArea);
        clearShortNameCache();
    }

    /**
     * A null area passes. An area already in a TresosDB must have a parent, and both sides must
     * belong to the same TresosDB. An area with no TresosDB is not checked against either rule.
     */
    private void checkAddExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {

        if (exclusiveArea == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) exclusiveArea).modelGetParent();

        if (exclusiveArea.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && exclusiveArea.dbGetTresosDB() != null && dbGetTresosDB() != exclusiveArea.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (exclusiveArea instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) exclusiveArea);
        }

    }

    @Override
    public void removeExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());

        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
            m_exclusiveAreas.remove(exclusiveArea.getShortName());
            exclusiveArea.setInternalBehavior(null);

            dbUnsetExclusiveArea(exclusiveArea);
            clearShortNameCache();
        }
    }

    /**
     * Unlike removeExclusiveArea, this leaves the area's back-reference alone; it is for the
     * area's side of the link.
     */
    public void nonRecursiveRemoveExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());

        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
            m_exclusiveAreas.remove(exclusiveArea.getShortName());
            dbUnsetExclusiveArea(exclusiveArea);
            clearShortNameCache();

        }
    }

    /**
     * Rebuilds the map so the renamed entry keeps its position: keys a, b, c with b renamed to x
     * give a, x, c. Only the map key changes. The area itself and the database are not touched
     * here.
     */
    @Internal
    @Deprecated
    public void renameExclusiveArea(IExclusiveArea exclusiveArea, String newShortName) throws TresosDBException {
        Assert.assertNotNull("exclusiveArea", exclusiveArea);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadExclusiveArea(false);
        // The area must be stored under its current short name as this exact instance.
        if (m_exclusiveAreas.get(exclusiveArea.getShortName()) != exclusiveArea) {
            throw new TresosDBException(7, "unknown child");
        }

        if (m_exclusiveAreas.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        LinkedHashMap<String, IExclusiveArea> newExclusiveAreas = new LinkedHashMap<String, IExclusiveArea>(m_exclusiveAreas.size());
        for (IExclusiveArea child : m_exclusiveAreas.values()) {
            String shortname = (child == exclusiveArea) ? newShortName : child.getShortName();

            newExclusiveAreas.put(shortname, child);
        }
        m_exclusiveAreas = newExclusiveAreas;

        clearShortNameCache();
    }
    protected void unsetAllExclusiveArea() throws TresosDBException {
        dbLoadExclusiveArea(false);
        if (m_exclusiveAreas == null) {
            return;
        }
        // Iterates over a copy because setInternalBehavior(null) may change the map during the
        // loop.
        for (IExclusiveArea exclusiveArea : new ArrayList<IExclusiveArea>(m_exclusiveAreas.values())) {
            exclusiveArea.setInternalBehavior(null);
            dbUnsetExclusiveArea(exclusiveArea);
        }
        m_exclusiveAreas.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IExclusiveArea> getExclusiveAreas() throws TresosDBException {
        dbLoadExclusiveArea(false);

        // Read-only view over the live map, so it reflects later adds and removes.
        return Collections.unmodifiableMap(m_exclusiveAreas);
    }

    @Override
    public boolean isExclusiveAreaOptional() {
        return true;
    }

	private void dbSetExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
        dbSetExclusiveArea(exclusiveArea, 3);
    }

    /**
     * Areas whose owner column in CMN_ExclusiveArea already holds this behavior's id, so each link
     * is written only once. Entries are removed by dbUnsetExclusiveArea.
     */
    private HashSet<IExclusiveArea> m_dbIsSetExclusiveAreas = new HashSet<IExclusiveArea>(4);

    /**
     * Runs only when this behavior is persistent. An unsaved area is saved first so it has an id
     * for the UPDATE. With ref 2 an already persistent area is saved again too. The lock is on the
     * accessor because the named prepared statement is shared by every instance.
     */
    private void dbSetExclusiveArea(IExclusiveArea exclusiveArea, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				if (!exclusiveArea.dbIsPersistent()) {
		            ((IPersistentEntity) exclusiveArea).dbSave(m_tresosDB, ref);
		        } else if (ref == 2) {
		            ((IPersistentEntity) exclusiveArea).dbSave(m_tresosDB, ref);
		        }
		        // The area is recorded only after the UPDATE succeeds, so a failed write is tried
		        // again on the next call.
		        if (!m_dbIsSetExclusiveAreas.contains(exclusiveArea)) {
					long otherId = exclusiveArea.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetExclusiveArea");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("InternalBehavior_dbSetExclusiveArea", accessor.createUpdateRow("CMN_ExclusiveArea", "ID", null, new String[]{"InternalBehavior_ExclusiveArea_ID"}));
						}
						// First parameter is this behavior's id (the new owner value), second is
						// the area's row ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetExclusiveAreas.add(exclusiveArea);
					} catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {	
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}				
				}
			}
		}
    }

	/**
	 * Reuses the set statement with a null owner. The tracking entry is removed even when nothing
	 * was written, so a later set writes the link again.
	 */
	private void dbUnsetExclusiveArea(IExclusiveArea exclusiveArea) {
		if (dbIsPersistent()) {
			if (exclusiveArea.dbIsPersistent() && m_dbIsSetExclusiveAreas.contains(exclusiveArea)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor){
					long otherId = exclusiveArea.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetExclusiveArea");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("InternalBehavior_dbSetExclusiveArea", accessor.createUpdateRow("CMN_ExclusiveArea", "ID", null, new String[]{"InternalBehavior_ExclusiveArea_ID"}));
						}
						query.setNull(1, java.sql.Types.INTEGER);						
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
		m_dbIsSetExclusiveAreas.remove(exclusiveArea);
	}
	
    /**
     * Loads the exclusive areas of every persisted InternalBehavior in one query, not just this
     * one, and hands each area to its owner. Once the per-type flag (slot 3) is set, a
     * non-recursive call returns at once; recurse=true drops this map and reloads.
     */
    protected void dbLoadExclusiveArea(boolean recurse) {
        if (dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized(accessor){
                if (cache.isLoaded(dbGetType(), 3)){
                    if (!recurse){
                        if (m_exclusiveAreas == null){
                            m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                        }
                        return;
                    } else {
                        m_exclusiveAreas = null;
                    }
                }
            
                List<String> dbLoadAttributesExclusiveArea =  Arrays.asList("shortName", "category", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadExclusiveArea");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbLoadExclusiveArea", accessor.createSelectRow("CMN_ExclusiveArea", "ID", null, "InternalBehavior_ExclusiveArea_ID", dbLoadAttributesExclusiveArea.toArray(new String[dbLoadAttributesExclusiveArea.size()])));
                    }
                    List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
                    ExclusiveArea.dbClassLoadIdentifiableExclusiveArea(m_tresosDB, query, dbLoadAttributesExclusiveArea, recurse, referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    // Loaded areas belonging to other behaviors are handed to those cached instances
                    for (Pair<Long, IExclusiveArea> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_exclusiveAreas == null) {
                                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                            }
                            m_exclusiveAreas.put(entry.getLast().getShortName(), entry.getLast());
                            // Marked as already linked so that dbSetExclusiveArea does not issue
                            // the owner UPDATE again for a row read from the database.
                            m_dbIsSetExclusiveAreas.add(entry.getLast());
                        } else {
                            IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadInternalBehavior) {
                                InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, false);
                                isDbClassLoadInternalBehavior = true;
                                other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof InternalBehavior){
                                if (((InternalBehavior)other).m_exclusiveAreas == null) {
                                    ((InternalBehavior)other).m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                                }
                                ((InternalBehavior)other).m_exclusiveAreas.put(entry.getLast().getShortName(), entry.getLast());
                                ((InternalBehavior)other).m_dbIsSetExclusiveAreas.add(entry.getLast());
                            }
                        }
                    }
                    // Reached only when loading succeeded. After a queued error the flag stays
                    // unset and the next call queries again.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } 
            }
        }
        // Every path leaves the map non-null, including a non-persistent behavior or a failed
        // load. Callers call containsKey and put right after this without a null check.
        synchronized(this){
            if (m_exclusiveAreas == null) {
                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
            }
        }
    }

	/**
	 * Rewrites every loaded area with the given ref. If nothing was loaded, only an empty map is
	 * created and no query is run.
	 */
	protected void dbSaveExclusiveArea(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
			if (m_exclusiveAreas != null) {
		        for (IExclusiveArea o: m_exclusiveAreas.values()) {
		            dbSetExclusiveArea(o, ref);
		        }
			} else {
				m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
			}
        }
    }

    
    /**
     * Replaces all events. Existing ones are removed first so that a new event reusing a short
     * name does not hit the duplicate check. A null argument only clears.
     */
    protected void setEvents_(Map<String, IRTEEvent> events) {
        Map<String, ? extends IRTEEvent> entities = getEvents();
        if (entities != null) {
            for (IRTEEvent entity: entities.values()) {
                removeEvent(entity);
            }
        }
        if (events != null) {
            for (IRTEEvent entity: events.values()) {
                addEvent(entity);
            }
        }
    }

    /**
     * Returns the live, modifiable map, cast raw to AbstractRTEEvent values. addEvent already
     * relies on every event being an AbstractRTEEvent.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected LinkedHashMap<String, AbstractRTEEvent> getEvents_() {
        dbLoadEvent(false);
        return (LinkedHashMap) m_events;
    }

    /**
     * Same rules as addExclusiveArea: same instance is a no-op, a clashing short name fails with
     * code 1, and the map is written by the event's side.
     */
    @Override
    public void addEvent(IRTEEvent event) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());

        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName())) {
            if (m_events.get(event.getShortName()) == event) {
                return;
            } else {
                throw new TresosDBException(1, "A child with this short name already exists");
            }
        }
        checkAddEvent(event);

        ((AbstractRTEEvent) event).nonRecursiveSetInternalBehavior(this);
    }

    /**
     * No duplicate check; a same-name entry is replaced.
     */
    public void nonRecursiveAddEvent(IRTEEvent event) throws TresosDBException {
        dbLoadEvent(false);
        m_events.put(event.getShortName(), event);
        dbSetEvent(event);
        clearShortNameCache();
    }

    private void checkAddEvent(IRTEEvent event) throws TresosDBException {

        if (event == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) event).modelGetParent();

        if (event.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && event.dbGetTresosDB() != null && dbGetTresosDB() != event.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (event instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) event);
        }

    }

    @Override
    public void removeEvent(IRTEEvent event) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());

        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName())) {
            m_events.remove(event.getShortName());
            event.setInternalBehavior(null);

            dbUnsetEvent(event);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveEvent(IRTEEvent event) throws TresosDBException {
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
     * Keeps order and changes only the map key, as in renameExclusiveArea.
     */
    @Internal
    @Deprecated
    public void renameEvent(IRTEEvent event, String newShortName) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadEvent(false);
        if (m_events.get(event.getShortName()) != event) {
            throw new TresosDBException(7, "unknown child");
        }

        if (m_events.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        LinkedHashMap<String, IRTEEvent> newEvents = new LinkedHashMap<String, IRTEEvent>(m_events.size());
        for (IRTEEvent child : m_events.values()) {
            String shortname = (child == event) ? newShortName : child.getShortName();

            newEvents.put(shortname, child);
        }
        m_events = newEvents;

        clearShortNameCache();
    }
    protected void unsetAllEvent() throws TresosDBException {
        dbLoadEvent(false);
        if (m_events == null) {
            return;
        }
        for (IRTEEvent event : new ArrayList<IRTEEvent>(m_events.values())) {
            event.setInternalBehavior(null);
            dbUnsetEvent(event);
        }
        m_events.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IRTEEvent> getEvents() throws TresosDBException {
        dbLoadEvent(false);

        return Collections.unmodifiableMap(m_events);
    }

    @Override
    public boolean isEventOptional() {
        return true;
    }

	private void dbSetEvent(IRTEEvent event) throws TresosDBException {
        dbSetEvent(event, 3);
    }

    /**
     * Events whose owner column in SWC_RTEEvent already points to this behavior.
     */
    private HashSet<IRTEEvent> m_dbIsSetEvents = new HashSet<IRTEEvent>(4);

    /**
     * Same save-then-link sequence as dbSetExclusiveArea. An event is recorded only after a
     * successful UPDATE.
     */
    private void dbSetEvent(IRTEEvent event, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				if (!event.dbIsPersistent()) {
		            ((IPersistentEntity) event).dbSave(m_tresosDB, ref);
		        } else if (ref == 2) {
		            ((IPersistentEntity) event).dbSave(m_tresosDB, ref);
		        }
		        if (!m_dbIsSetEvents.contains(event)) {
					long otherId = event.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbSetEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("InternalBehavior_dbSetEvent", accessor.createUpdateRow("SWC_RTEEvent", "ID", null, new String[]{"InternalBehavior_Event_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetEvents.add(event);
					} catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {	
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}				
				}
			}
		}
    }

}
