package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        IInternalBehavior, IConstants, IModelElementNames {

    private LinkedHashMap<String, IExclusiveArea> m_exclusiveAreas = null;
    
    private LinkedHashMap<String, IRTEEvent> m_events = null;

    
    
    protected void unsetAllExclusiveArea() throws TresosDBException {
        dbLoadExclusiveArea(false);
        
        if ( m_exclusiveAreas == null ) {
            return;
        }
        
        // This loops over a snapshot, so changes to the map during the loop do not disturb the
        // iteration. The map is cleared afterwards in any case.
        for ( IExclusiveArea child : new ArrayList<IExclusiveArea>( m_exclusiveAreas.values() ) ) {
          // Each child is detached first, and then its database link is cleared.
          child.setInternalBehavior(null);
          dbUnsetExclusiveArea( child );
        }
        
        
        m_exclusiveAreas.clear();
        clearShortNameCache();
    }
    
    @Override
    public Map<String, ? extends IExclusiveArea> getExclusiveAreas() throws TresosDBException {
        dbLoadExclusiveArea(false);
        
        return Collections.unmodifiableMap( m_exclusiveAreas );
    }
    
    @Override
    public boolean isExclusiveAreaOptional() {
        return true;
    }
    
    private void dbSetExclusiveArea(IExclusiveArea element) throws TresosDBException {
        dbSetExclusiveArea( element, 3 );
    }

    private HashSet<IExclusiveArea> m_dbIsSetExclusiveAreas = new HashSet<IExclusiveArea>(4);
    
    /**
     * An unsaved element is saved first so that it has an id. A persistent element is saved again
     * only when ref is 2. The link row is written at most once per element, as tracked in
     * m_dbIsSetExclusiveAreas.
     */
    private void dbSetExclusiveArea(IExclusiveArea element, int ref) throws TresosDBException {
        if ( dbIsPersistent() ) {
            DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
            synchronized ( db ) {
                if ( !element.dbIsPersistent() ) {
                    ((IPersistentEntity) element).dbSave( m_tresosDB, ref );
                } else {
                    if ( ref == 2 ) {
                        ((IPersistentEntity) element).dbSave( m_tresosDB, ref );
                    }
                }
                
                if ( !m_dbIsSetExclusiveAreas.contains( element ) ) {
                    long elementId = element.dbGetId();
            
                    // This statement is cached by name and shared with dbUnsetExclusiveArea, so
                    // both must build the same SQL. Parameter 1 is the owner id and parameter 2 is
                    // the element id.
                    PreparedStatement stmt  = db.getPreparedStatement("InternalBehavior_dbSetExclusiveArea"); 
                    try {
                        if ( stmt == null) {
                            stmt = db.createPreparedStatement("InternalBehavior_dbSetExclusiveArea", 
                                    db.createUpdateRow("CMN_ExclusiveArea", "ID", null, new String[] { "InternalBehavior_ExclusiveArea_ID" }) );
                        }
                        stmt.setLong(1, m_dbId);
                        stmt.setLong(2, elementId);
            
                        dbExecuteUpdate(stmt);
                        
                        // The element is marked only after the update succeeds. A failure is
                        // queued rather than thrown and leaves the element unmarked, so a later
                        // call retries it.
                        m_dbIsSetExclusiveAreas.add( element );
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    }
                }
            }
        }
    }
    
    private void dbUnsetExclusiveArea(IExclusiveArea element) {
        if ( dbIsPersistent() ) {
            // Only rows known to be linked by this instance are updated.
            if ( element.dbIsPersistent() && m_dbIsSetExclusiveAreas.contains( element ) ) {
                DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
                synchronized ( db ) {
                    long elementId = element.dbGetId();
            
                    PreparedStatement stmt  = db.getPreparedStatement("InternalBehavior_dbSetExclusiveArea"); 
                    try {
                        if ( stmt == null) {
                            stmt = db.createPreparedStatement("InternalBehavior_dbSetExclusiveArea", db.createUpdateRow("CMN_ExclusiveArea", "ID", null, new String[] { "InternalBehavior_ExclusiveArea_ID" }) );
                        }
                        // Writing NULL as the owner id detaches the row from this internal
                        // behavior.
                        stmt.setNull(1, java.sql.Types.INTEGER);
                        stmt.setLong(2, elementId);
            
                        dbExecuteUpdate(stmt);
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    }
                }
            }
        }
        // The mark is dropped even when nothing was written, so a later set writes the link again.
        m_dbIsSetExclusiveAreas.remove( element );
    }
    
    @SuppressWarnings("unchecked")
    protected void dbLoadExclusiveArea(boolean recursive) {
        if ( dbIsPersistent() ) {
            DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache entityCache = db.getPersistentEntityCache();
            synchronized ( db ) {
                // The loaded flag is kept per type under key 3, not per instance. Once any
                // internal behavior has loaded its areas, every other one skips the query, and an
                // owner that got no rows ends up with an empty map.
                if ( entityCache.isLoaded( dbGetType(), 3 ) ) {
                    if ( !recursive ) {
                        if ( m_exclusiveAreas == null ) {
                            m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                        }
                        return;
                    }
                    
                    // A recursive load throws away this instance's map and reads it again. Maps of
                    // other owners are not cleared, so their entries are overwritten by short
                    // name.
                    m_exclusiveAreas = null;
                }
                List<String> dbLoadAttributesExclusiveArea = Arrays.asList(new String[] { "category", "shortName", "uuid" });
              
                PreparedStatement stmt  = db.getPreparedStatement("InternalBehavior_dbLoadExclusiveArea"); 
                try {
                    if ( stmt == null) {
                        stmt = db.createPreparedStatement("InternalBehavior_dbLoadExclusiveArea", 
                                db.createSelectRow( "CMN_ExclusiveArea", "ID", null, "InternalBehavior_ExclusiveArea_ID", dbLoadAttributesExclusiveArea.toArray(new String[dbLoadAttributesExclusiveArea.size()]) ) );
                    }            

                    // The areas of all internal behaviors are loaded at once; each is handed to its owner
                    List<Pair<Long, IExclusiveArea>> result = new ArrayList<Pair<Long, IExclusiveArea>>();
                    // This fills result with pairs of parent id and area for every row of the
                    // table, not just the rows of this instance.
                    ExclusiveArea.dbClassLoadIdentifiableExclusiveArea( m_tresosDB, stmt, dbLoadAttributesExclusiveArea, recursive, result );

                    boolean isDbClassLoadInternalBehavior = false;

                    for ( Pair<Long, IExclusiveArea> pair : result ) {
                        long parentId = pair.getFirst().longValue();
                        if ( parentId == m_dbId ) {
                            if ( m_exclusiveAreas == null ) {
                                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                            }
                            m_exclusiveAreas.put( pair.getLast().getShortName(), pair.getLast() );
                            // Rows read from the database are already linked, so they are marked
                            // here to keep dbSetExclusiveArea from writing the same link again.
                            m_dbIsSetExclusiveAreas.add(pair.getLast()); 
                        } else {
                            IInternalBehavior parent = (IInternalBehavior) entityCache.getEntity( dbGetType(), parentId );
                            // Internal behaviors are class-loaded at most once per pass, and only
                            // when an owner is missing from the entity cache.
                            if ( parent == null && !isDbClassLoadInternalBehavior ) {
                                InternalBehavior.dbClassLoadInternalBehavior( m_tresosDB, false );
                                isDbClassLoadInternalBehavior = true;
                                parent = (IInternalBehavior) entityCache.getEntity( dbGetType(), parentId );
                            }
                            
                            // instanceof is false for null, so an area whose owner still cannot be
                            // found is dropped.
                            if ( parent instanceof InternalBehavior ) {
                                if ( ((InternalBehavior)parent).m_exclusiveAreas == null ) {
                                    ((InternalBehavior)parent).m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
                                }
                                
                                ((InternalBehavior)parent).m_exclusiveAreas.put( pair.getLast().getShortName(), pair.getLast() );
                                ((InternalBehavior)parent).m_dbIsSetExclusiveAreas.add( pair.getLast() );
                            }
                        }
                    }

                    // The flag is set only after every area has been handed out. On a
                    // TresosDBException it stays unset and the error is queued, so the next call
                    // queries again.
                    entityCache.setLoaded( dbGetType(), 3 );
                    clearShortNameCache();
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
        }
        
        // After this method the map is never null, even for a non-persistent object or a failed
        // load. getExclusiveAreas relies on that.
        synchronized (this) {
            if ( m_exclusiveAreas == null ) {
                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
            }
        }
    }

    /**
     * Every child is linked with the given ref. A null map is replaced by an empty one, so the map
     * is never null after a save.
     */
    protected void dbSaveExclusiveArea(int ref) throws TresosDBException {
        if ( dbIsPersistent() ) {
            if ( m_exclusiveAreas != null ) {
                for ( IExclusiveArea child : m_exclusiveAreas.values() ) {
                    dbSetExclusiveArea( child, ref );
                }
            } else {
                m_exclusiveAreas = new LinkedHashMap<String, IExclusiveArea>();
            }
        }
    }

    /**
     * Existing events are removed before the new ones are added, so the new ones may reuse short
     * names. A null argument just removes everything.
     */
    protected void setEvents_(Map<String, IRTEEvent> events) {
        Map<String, ? extends IRTEEvent > isRTEEvents = getEvents();
        if ( isRTEEvents != null ) {
            for ( IRTEEvent existing : isRTEEvents.values() ) {
                removeEvent( existing );
            }
        }
        
        if ( events != null ) {
            for ( IRTEEvent isRTEEvent : events.values() ) {
                addEvent( isRTEEvent );
            }
        }
    }

    protected LinkedHashMap<String, AbstractRTEEvent> getEvents_() {
        dbLoadEvent(false);
        
        // This is an unchecked raw cast, so every entry must really be an AbstractRTEEvent.
        return (LinkedHashMap) m_events;
    }
    
    @Override
    public void addEvent(IRTEEvent element) throws TresosDBException {
        Assert.assertNotNull( "event", element );
        Assert.assertNotEmpty( "event.getShortName()", element.getShortName() );
        
        dbLoadEvent(false);
        
        // Adding the same instance again does nothing. A different instance with a taken short
        // name fails with code 1.
        if ( m_events.containsKey( element.getShortName() ) ) {
            if ( m_events.get( element.getShortName() ) == element ) {
                return;
            } else {
                throw new TresosDBException( 1, "A child with this short name already exists" );
            }
        }
        
        // The map is not changed here. The checks run first, and then the event is linked through
        // its own nonRecursiveSetInternalBehavior.
        checkAddEvent( element );
        
        ((AbstractRTEEvent)element).nonRecursiveSetInternalBehavior( this );
    }
    
    /**
     * No checks are done here. put replaces any entry that already has the same short name.
     */
    public void nonRecursiveAddEvent(IRTEEvent element) throws TresosDBException {
        dbLoadEvent(false);
        
        m_events.put( element.getShortName(), element );
        dbSetEvent(element);
        
        clearShortNameCache();
    }

    /**
     * A null element passes without error. An element that has a database but no parent counts as
     * a root and is rejected, and so is an element from another TresosDB.
     */
    private void checkAddEvent(IRTEEvent element) throws TresosDBException {
        if ( element == null ) {
            return;
        }
        
        IClassEntity parent = ((IClassEntity) element).modelGetParent();
        if ( element.dbGetTresosDB() != null && parent == null ) {
            throw new TresosDBException( 3, "Cannot add root entity as child" ); 
        }
        
        if ( dbGetTresosDB() != null && element.dbGetTresosDB() != null && dbGetTresosDB() != element.dbGetTresosDB() ) {
            throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
        }
        
        if ( element instanceof IIdentifiableClassEntity ) {
            checkAddNewShortNameChild( (IIdentifiableClassEntity) element );
        }
    }

    @Override
    public void removeEvent(IRTEEvent element) throws TresosDBException {
        Assert.assertNotNull( "event", element );
        Assert.assertNotEmpty( "event.getShortName()", element.getShortName() );
        
        dbLoadEvent(false);
        
        // Matching is by short name only. An element that is not in the map is ignored.
        if ( m_events.containsKey( element.getShortName() ) ) {
            m_events.remove( element.getShortName() );
            
            // The entry leaves the map before the event is detached and its link is cleared.
            element.setInternalBehavior( null );
            dbUnsetEvent( element );
            clearShortNameCache();
        }        
    }
    
    /**
     * This is the same as removeEvent, except that the event itself is not detached.
     */
    public void nonRecursiveRemoveEvent(IRTEEvent element) throws TresosDBException {
        Assert.assertNotNull( "event", element );
        Assert.assertNotEmpty( "event.getShortName()", element.getShortName() );
        
        dbLoadEvent(false);
        
        if ( m_events.containsKey( element.getShortName() )) {
            m_events.remove( element.getShortName() );
            
            dbUnsetEvent(element);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameEvent(IRTEEvent element, String newShortname) throws TresosDBException {
        Assert.assertNotNull( "event", element );
        Assert.assertNotEmpty( "newShortName", newShortname );
        
        dbLoadEvent(false);

        // The element must be the instance registered under its current short name, otherwise the
        // call fails with code 7.
        if ( m_events.get( element.getShortName() ) != element ) {
            throw new TresosDBException( 7, "unknown child");
        }
        
        // Renaming to the current name also fails here, because that key is already present.
        if ( m_events.containsKey( newShortname ) ) {
            throw new TresosDBException( 1, "A child with this short name already exists");
        }
        
        // Rebuild the map so the renamed child keeps its position
        LinkedHashMap<String, IRTEEvent> newChildren = new LinkedHashMap<String, IRTEEvent>(m_events.size());
        
        // The order is kept. For example, keys a, b, c with b renamed to x become a, x, c. The
        // database is not touched here.
        for ( IRTEEvent child : m_events.values() ) {
            String shortname;
            if ( child == element ) {
                shortname = newShortname;
            } else {
                shortname = child.getShortName();
            }
            
            newChildren.put(shortname, child);
        }
        
        m_events = newChildren;
        
        clearShortNameCache();
    }
    

    
    
    protected void unsetAllEvent() throws TresosDBException {
        dbLoadEvent(false);
        
        if ( m_events == null ) {
            return;
        }
        
        for ( IRTEEvent child : new ArrayList<IRTEEvent>( m_events.values() ) ) {
          child.setInternalBehavior(null);
          dbUnsetEvent( child );
        }
        
        
        m_events.clear();
        clearShortNameCache();
    }
    
    @Override
    public Map<String, ? extends IRTEEvent> getEvents() throws TresosDBException {
        dbLoadEvent(false);
        
        return Collections.unmodifiableMap( m_events );
    }
    
    @Override
    public boolean isEventOptional() {
        return true;
    }
    
    private void dbSetEvent(IRTEEvent element) throws TresosDBException {
        dbSetEvent( element, 3 );
    }

    private HashSet<IRTEEvent> m_dbIsSetEvents = new HashSet<IRTEEvent>(4);
    
    /**
     * An unsaved event is saved first to get an id. A persistent one is saved again only when ref
     * is 2. The link row is written at most once per event.
     */
    private void dbSetEvent(IRTEEvent element, int ref) throws TresosDBException {
        if ( dbIsPersistent() ) {
            DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
            synchronized ( db ) {
                if ( !element.dbIsPersistent() ) {
                    ((IPersistentEntity) element).dbSave( m_tresosDB, ref );
                } else {
                    if ( ref == 2 ) {
                        ((IPersistentEntity) element).dbSave( m_tresosDB, ref );
                    }
                }
                
                if ( !m_dbIsSetEvents.contains( element ) ) {
                    long elementId = element.dbGetId();
            
                    // This statement is shared with dbUnsetEvent, so both must build the same SQL.
                    // Parameter 1 is the owner id and parameter 2 is the event id.
                    PreparedStatement stmt  = db.getPreparedStatement("InternalBehavior_dbSetEvent"); 
                    try {
                        if ( stmt == null) {
                            stmt = db.createPreparedStatement("InternalBehavior_dbSetEvent", 
                                    db.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "InternalBehavior_Event_ID" }) );
                        }
                        stmt.setLong(1, m_dbId);
                        stmt.setLong(2, elementId);
            
                        dbExecuteUpdate(stmt);
                        
                        // The event is marked only after the update succeeds. Failures are queued,
                        // not thrown.
                        m_dbIsSetEvents.add( element );
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    }
                }
            }
        }
    }
    
    private void dbUnsetEvent(IRTEEvent element) {
        if ( dbIsPersistent() ) {
            if ( element.dbIsPersistent() && m_dbIsSetEvents.contains( element ) ) {
                DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
                synchronized ( db ) {
                    long elementId = element.dbGetId();
            
                    PreparedStatement stmt  = db.getPreparedStatement("InternalBehavior_dbSetEvent"); 
                    try {
                        if ( stmt == null) {
                            stmt = db.createPreparedStatement("InternalBehavior_dbSetEvent", db.createUpdateRow("SWC_RTEEvent", "ID", null, new String[] { "InternalBehavior_Event_ID" }) );
                        }
                        // NULL as the owner id detaches the event row.
                        stmt.setNull(1, java.sql.Types.INTEGER);
                        stmt.setLong(2, elementId);
            
                        dbExecuteUpdate(stmt);
                    } catch (SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    } catch ( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                    }
                }
            }
        }
        // The mark is dropped even when no update ran.
        m_dbIsSetEvents.remove( element );
    }
    
    @SuppressWarnings("unchecked")
    protected void dbLoadEvent(boolean recursive) {
        if ( dbIsPersistent() ) {
            DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache entityCache = db.getPersistentEntityCache();
            synchronized ( db ) {
                // Events use their own loaded flag under key 4 and follow the same rules as the
                // exclusive areas above.
                if ( entityCache.isLoaded( dbGetType(), 4 ) ) {
                    if ( !recursive ) {
                        if ( m_events == null ) {
                            m_events = new LinkedHashMap<String, IRTEEvent>();
                        }
                        return;
                    }
                    
                    // A recursive load throws away this instance's map and reads it again. Maps of
                    // other owners are overwritten by short name.
                    m_events = null;
                }
                List<String> dbLoadAttributesEvent = Arrays.asList(new String[] { "category", "shortName", "uuid", "period", "activation" });
              
                PreparedStatement stmt  = db.getPreparedStatement("InternalBehavior_dbLoadEvent"); 
                try {
                    if ( stmt == null) {
                        stmt = db.createPreparedStatement("InternalBehavior_dbLoadEvent", 
                                db.createSelectRow( "SWC_RTEEvent", "ID", "RTEEvent_Type", "InternalBehavior_Event_ID", dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()]) ) );
                    }            

                    // The events of all internal behaviors are loaded at once; each is handed to its owner
                    List<Pair<Long, IRTEEvent>> result = new ArrayList<Pair<Long, IRTEEvent>>();
                    AbstractRTEEvent.dbClassLoadIdentifiableAbstractRTEEvent( m_tresosDB, stmt, dbLoadAttributesEvent, recursive, result );

                    boolean isDbClassLoadInternalBehavior = false;

                    for ( Pair<Long, IRTEEvent> pair : result ) {
                        long parentId = pair.getFirst().longValue();
                        if ( parentId == m_dbId ) {
                            if ( m_events == null ) {
                                m_events = new LinkedHashMap<String, IRTEEvent>();
                            }
                            m_events.put( pair.getLast().getShortName(), pair.getLast() );
                            // Rows read from the database are already linked, so they are marked
                            // here to keep dbSetEvent from writing the link again.
                            m_dbIsSetEvents.add(pair.getLast()); 
                        } else {
                            IInternalBehavior parent = (IInternalBehavior) entityCache.getEntity( dbGetType(), parentId );
                            // Internal behaviors are class-loaded at most once per pass, and only
                            // when an owner is missing from the cache.
                            if ( parent == null && !isDbClassLoadInternalBehavior ) {
                                InternalBehavior.dbClassLoadInternalBehavior( m_tresosDB, false );
                                isDbClassLoadInternalBehavior = true;
                                parent = (IInternalBehavior) entityCache.getEntity( dbGetType(), parentId );
                            }
                            
                            // An event whose owner still cannot be found is dropped.
                            if ( parent instanceof InternalBehavior ) {
                                if ( ((InternalBehavior)parent).m_events == null ) {
                                    ((InternalBehavior)parent).m_events = new LinkedHashMap<String, IRTEEvent>();
                                }
                                
                                ((InternalBehavior)parent).m_events.put( pair.getLast().getShortName(), pair.getLast() );
                                ((InternalBehavior)parent).m_dbIsSetEvents.add( pair.getLast() );
                            }
                        }
                    }

                    // The flag is set only after every event has been handed out. A failure leaves
                    // it unset, so the next call retries.
                    entityCache.setLoaded( dbGetType(), 4 );
                    clearShortNameCache();
                } catch ( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
                }
            }
        }
        
        // After this method the map is never null, which getEvents and the add and remove methods
        // rely on.
        synchronized (this) {
            if ( m_events == null ) {
                m_events = new LinkedHashMap<String, IRTEEvent>();
            }
        }
    }

    /**
     * A null map is replaced by an empty one, so the map is never null after a save.
     */
    protected void dbSaveEvent(int ref) throws TresosDBException {
        if ( dbIsPersistent() ) {
            if ( m_events != null ) {
                for ( IRTEEvent child : m_events.values() ) {
                    dbSetEvent( child, ref );
                }
            } else {
                m_events = new LinkedHashMap<String, IRTEEvent>();
            }
        }
    }

}
