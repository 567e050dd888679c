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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SwcInternalBehavior
    extends AbstractInternalBehavior
    implements IPersistentEntity, IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames
{
    /**
     * Children keyed by short name, in insertion order. The field is null until first loaded.
     */
    private LinkedHashMap<String, IVariableDataPrototype> m_arTypedPerInstanceMemorys = null;
    private LinkedHashMap<String, IRTEEvent> m_events = null;
    @Override
    public void addArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        Assert.assertNotNull("arTypedPerInstanceMemory",arTypedPerInstanceMemory);
        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
        // The map is loaded first so the short-name check sees children that are stored in the
        // database.
        dbLoadArTypedPerInstanceMemory(false);
        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName()))
        {
            // Adding the same instance under the same short name again does nothing. A different
            // instance with that name fails with code 1 and the path of the existing child.
            if (m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName()) == arTypedPerInstanceMemory)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName());
            throw new TresosDBException(1, new StringBuilder().append("A child with the short name ").append(arTypedPerInstanceMemory.getShortName()).append(" already exists in ").append(iIdentifiableClassEntity.modelGetAsPath()).toString());
        }
        // Only the child's back-reference is set here; this method does not put anything into the
        // map itself.
        checkAddArTypedPerInstanceMemory(arTypedPerInstanceMemory);
        ((VariableDataPrototype)arTypedPerInstanceMemory).nonRecursiveSetSwcInternalBehaviorOfArTypedPerInstanceMemory(this);
    }
    /**
     * No validation is done here. An entry with the same short name is replaced, so callers must
     * have run the checks in addArTypedPerInstanceMemory.
     */
    public void nonRecursiveAddArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        dbLoadArTypedPerInstanceMemory(false);
        m_arTypedPerInstanceMemorys.put(arTypedPerInstanceMemory.getShortName(), (IVariableDataPrototype)arTypedPerInstanceMemory);
        dbSetArTypedPerInstanceMemory((IVariableDataPrototype)arTypedPerInstanceMemory);
        clearShortNameCache();
    }
    /**
     * A null child is ignored. A child that has a database but no parent is a root and is
     * rejected. A child from a different TresosDB is rejected. Identifiable children also get a
     * short-name check.
     */
    private void checkAddArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        if (arTypedPerInstanceMemory == null) return;
        IClassEntity parent = ((IClassEntity)arTypedPerInstanceMemory).modelGetParent();
        if (arTypedPerInstanceMemory.dbGetTresosDB() != null &&
            parent == null)
            throw new TresosDBException(3, "Cannot add root entity as child");
        if ((dbGetTresosDB() != null)              &&
            (arTypedPerInstanceMemory.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != arTypedPerInstanceMemory.dbGetTresosDB()))
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        if (arTypedPerInstanceMemory instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)arTypedPerInstanceMemory);
    }
    @Override
    public void removeArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        Assert.assertNotNull("arTypedPerInstanceMemory",arTypedPerInstanceMemory);
        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
        dbLoadArTypedPerInstanceMemory(false);
        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName()))
        {
            m_arTypedPerInstanceMemorys.remove(arTypedPerInstanceMemory.getShortName());
            // Unlike nonRecursiveRemoveArTypedPerInstanceMemory, this also clears the child's
            // back-reference. Removing a child that is not in the map is a no-op.
            arTypedPerInstanceMemory.setSwcInternalBehaviorOfArTypedPerInstanceMemory(null);
            dbUnsetArTypedPerInstanceMemory((IVariableDataPrototype)arTypedPerInstanceMemory);
            clearShortNameCache();
        }
    }
    public void nonRecursiveRemoveArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        Assert.assertNotNull("arTypedPerInstanceMemory",arTypedPerInstanceMemory);
        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
        dbLoadArTypedPerInstanceMemory(false);
        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName()))
        {
            m_arTypedPerInstanceMemorys.remove(arTypedPerInstanceMemory.getShortName());
            dbUnsetArTypedPerInstanceMemory((IVariableDataPrototype)arTypedPerInstanceMemory);
            clearShortNameCache();
        }
    }
    @Deprecated
    @Internal
    public void renameArTypedPerInstanceMemory( IVariableDataPrototype arTypedPerInstanceMemory, String newShortName)
        throws TresosDBException
    {
        Assert.assertNotNull("arTypedPerInstanceMemory",arTypedPerInstanceMemory);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadArTypedPerInstanceMemory(false);
        // The lookup is by identity, so a different instance that has the same short name counts
        // as unknown (code 7).
        if (m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName()) != arTypedPerInstanceMemory)
            throw new TresosDBException(7, "unknown child");
        if (m_arTypedPerInstanceMemorys.containsKey(newShortName))
            throw new TresosDBException(1, "A child with this short name already exists");
        // Map keys cannot be renamed in place, so the map is rebuilt with the order kept. For
        // example, renaming b to x in {a, b, c} gives {a, x, c}. Only the in-memory map changes
        // here.
        LinkedHashMap<String, IVariableDataPrototype> newArTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>(m_arTypedPerInstanceMemorys.size());
        for (IVariableDataPrototype child : m_arTypedPerInstanceMemorys.values())
        {
            String shortname = child == arTypedPerInstanceMemory ? newShortName : child.getShortName();
            newArTypedPerInstanceMemorys.put(shortname, child);
        }
        m_arTypedPerInstanceMemorys = newArTypedPerInstanceMemorys;
        clearShortNameCache();
    }
    protected void unsetAllArTypedPerInstanceMemory()
        throws TresosDBException
    {
        dbLoadArTypedPerInstanceMemory(false);
        if (m_arTypedPerInstanceMemorys == null)
            return;
        // The loop runs over a copy, so the map may change during the loop without breaking the
        // iteration.
        for (IVariableDataPrototype arTypedPerInstanceMemory : new ArrayList<IVariableDataPrototype>(m_arTypedPerInstanceMemorys.values()))
        {
            arTypedPerInstanceMemory.setSwcInternalBehaviorOfArTypedPerInstanceMemory(null);
            dbUnsetArTypedPerInstanceMemory((IVariableDataPrototype)arTypedPerInstanceMemory);
        }
        m_arTypedPerInstanceMemorys.clear();
        clearShortNameCache();
    }
    @Override
    public Map<String, ? extends IVariableDataPrototype> getArTypedPerInstanceMemorys()
        throws TresosDBException
    {
        dbLoadArTypedPerInstanceMemory(false);
        // The caller gets a read-only view, not a copy, so it reflects later changes to the map.
        return (Map<String, ? extends IVariableDataPrototype>)Collections.unmodifiableMap(m_arTypedPerInstanceMemorys);
    }
    @Override
    public boolean isArTypedPerInstanceMemoryOptional()
    {
        return true;
    }
    private void dbSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)
        throws TresosDBException
    {
        dbSetArTypedPerInstanceMemory(arTypedPerInstanceMemory, 3);
    }
    /**
     * Children whose reference column is known to point at this behavior in the database.
     */
    private HashSet<IVariableDataPrototype> m_dbIsSetArTypedPerInstanceMemorys = new HashSet<IVariableDataPrototype>(4);
    private void dbSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // The child must be persistent before its id can be used in the update. With ref
                // 2, a persistent child is saved again as well.
                if (!(((IPersistentEntity)arTypedPerInstanceMemory).dbIsPersistent()))
                    ((IPersistentEntity)arTypedPerInstanceMemory).dbSave(m_tresosDB, ref);
                else if (ref == 2)
                    ((IPersistentEntity)arTypedPerInstanceMemory).dbSave(m_tresosDB, ref);
                // The set tracks children whose reference column already points at this behavior.
                // Only the first set for a child runs an update.
                if (!m_dbIsSetArTypedPerInstanceMemorys .contains(((IPersistentEntity)arTypedPerInstanceMemory)))
                {
                    long otherId = ((IPersistentEntity)arTypedPerInstanceMemory).dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetArTypedPerInstanceMemory");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetArTypedPerInstanceMemory",
                                accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID",
                                    null, new String[]{
                                        "SwcInternalBehavior_ArTypedPerInstanceMemory_ID",
                                    }));
                        }
                        // The first parameter is this behavior's id, written into the reference
                        // column. The second selects the child's row by ID.
                        query.setLong(1,m_dbId);
                        query.setLong(2,otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after the update runs. If the update fails,
                        // the child stays untracked and a later set tries again.
                        m_dbIsSetArTypedPerInstanceMemorys.add(arTypedPerInstanceMemory);
                    }
                    catch (SQLException e)
                    {
                        // SQL and database errors are queued instead of thrown, so the in-memory
                        // change made by the caller stays in place.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    private void dbUnsetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)
    {
        // Only a child recorded as set gets its reference column cleared, and only when both sides
        // are persistent.
        if (dbIsPersistent() && ((IPersistentEntity)arTypedPerInstanceMemory).dbIsPersistent() && m_dbIsSetArTypedPerInstanceMemorys.contains(((IPersistentEntity)arTypedPerInstanceMemory)))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = ((IPersistentEntity)arTypedPerInstanceMemory).dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetArTypedPerInstanceMemory");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetArTypedPerInstanceMemory",
                            accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID",
                                null, new String[]{
                                    "SwcInternalBehavior_ArTypedPerInstanceMemory_ID",
                                }));
                    }
                    // The set statement is reused; binding NULL as the owner id detaches the
                    // child's row.
                    query.setNull(1,java.sql.Types.INTEGER);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The child is removed from the tracking set even when no update ran, so a later set
        // writes the reference again.
        m_dbIsSetArTypedPerInstanceMemorys.remove(((IPersistentEntity)arTypedPerInstanceMemory));
    }
    protected void dbLoadArTypedPerInstanceMemory( boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = (PersistentEntityCache)accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // When this relation is already marked loaded for the whole type, a non-recursive
                // call only makes sure the map exists. A recursive call drops the map and queries
                // again.
                if (cache.isLoaded(dbGetType(), 9))
                {
                    if (!recurse)
                    {
                        if (m_arTypedPerInstanceMemorys == null)
                            m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
                        return;
                    }
                    m_arTypedPerInstanceMemorys = null;
                }
                List<String> dbLoadAttributesArTypedPerInstanceMemory = Arrays.asList(new String[] {
                    "category",
                    "uuid",
                    "shortName",
                });
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadArTypedPerInstanceMemory");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadArTypedPerInstanceMemory",
                            accessor.createSelectRow("SWC2_AutosarDataPrototype","ID","AutosarDataPrototype_Type",
                                "SwcInternalBehavior_ArTypedPerInstanceMemory_ID", dbLoadAttributesArTypedPerInstanceMemory.toArray(new String[dbLoadAttributesArTypedPerInstanceMemory.size()])));
                    }
                    // One query returns the rows for every owner of this type, not just this one.
                    // Each row is paired with its owner id, so rows for other behaviors can be
                    // sorted into their maps in the same pass.
                    List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
                    VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, query,dbLoadAttributesArTypedPerInstanceMemory, recurse, referencedIds);
                    boolean isDbClassLoadSwcInternalBehavior = false;
                    for (Pair<Long, IVariableDataPrototype> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_arTypedPerInstanceMemorys == null)
                                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
                            m_arTypedPerInstanceMemorys.put(((IVariableDataPrototype)entry.getLast()).getShortName(), entry.getLast());
                            // Loaded children already have their reference column set, so they are
                            // recorded to avoid a redundant update in
                            // dbSetArTypedPerInstanceMemory.
                            m_dbIsSetArTypedPerInstanceMemorys.add(entry.getLast());
                            continue;
                        }
                        ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                        // The owner may not be in the cache yet. All SwcInternalBehavior entities
                        // are then loaded, at most once per call, and the lookup is retried. A row
                        // whose owner is still not found is skipped.
                        if (other == null && !isDbClassLoadSwcInternalBehavior)
                        {
                            dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                            isDbClassLoadSwcInternalBehavior = true;
                            other = (ISwcInternalBehavior)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SwcInternalBehavior)
                        {
                            if (((SwcInternalBehavior)other).m_arTypedPerInstanceMemorys == null)
                                ((SwcInternalBehavior)other).m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
                            ((SwcInternalBehavior)other).m_arTypedPerInstanceMemorys.put(((IVariableDataPrototype)entry.getLast()).getShortName(), entry.getLast());
                            ((SwcInternalBehavior)other).m_dbIsSetArTypedPerInstanceMemorys.add(entry.getLast());
                        }
                    }
                    // Marking the relation loaded lets later calls on any instance of this type
                    // skip the query.
                    cache.setLoaded(dbGetType(), 9);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    // Failures are queued on the database, not thrown. The map is still created
                    // below, so callers never get a null map from this method.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Ensures the map is non-null in every path, including the non-persistent one and after a
        // failed load.
        synchronized (this)
        {
            if (m_arTypedPerInstanceMemorys == null)
                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
        }
    }
    protected void dbSaveArTypedPerInstanceMemory( int ref)
        throws TresosDBException
    {
        // Every current child is written with the given ref. A behavior that is not persistent
        // leaves the map untouched.
        if (dbIsPersistent())
        {
            if (m_arTypedPerInstanceMemorys != null)
            {
                for (Object o : m_arTypedPerInstanceMemorys.values())
                    dbSetArTypedPerInstanceMemory((IVariableDataPrototype)o, ref);
            }
            else
                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
        }
    }
    /**
     * Replaces all current events with the given ones. A null map only removes the existing
     * events.
     */
    protected void setEvents_(Map<String, IRTEEvent> events)
    {
        Map<String, ? extends IRTEEvent> entities = getEvents();
        if (entities != null)
            for (IRTEEvent entity : entities.values())
                removeEvent(entity);
        if (events != null)
            for (IRTEEvent entity : events.values())
                addEvent(entity);
    }
    /**
     * Returns the live internal map, not a view or a copy, so changes through it bypass the add
     * and remove checks.
     */
    protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent> getEvents_()
    {
        dbLoadEvent(false);
        Object result = m_events;
		return (LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent>)result;
    }
    @Override
    public void addEvent( IRTEEvent event)
        throws TresosDBException
    {
        Assert.assertNotNull("event",event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());
        // The map is loaded first so the short-name check covers events that are stored in the
        // database.
        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName()))
        {
            // Adding the same event again does nothing. A different event with the same short name
            // fails with code 1.
            if (m_events.get(event.getShortName()) == event)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_events.get(event.getShortName());
            throw new TresosDBException(1, new StringBuilder().append("A child with the short name ").append(event.getShortName()).append(" already exists in ").append(iIdentifiableClassEntity.modelGetAsPath()).toString());
        }
        // Only the event's back-reference is set here; this method does not put anything into the
        // map itself.
        checkAddEvent(event);
        ((AbstractRTEEvent)event).nonRecursiveSetSwcInternalBehavior(this);
    }
    /**
     * No validation is done here. An event with the same short name is replaced.
     */
    public void nonRecursiveAddEvent( IRTEEvent event)
        throws TresosDBException
    {
        dbLoadEvent(false);
        m_events.put(event.getShortName(), (IRTEEvent)event);
        dbSetEvent((IRTEEvent)event);
        clearShortNameCache();
    }
    /**
     * The same rules as checkAddArTypedPerInstanceMemory apply: null is ignored, roots and events
     * from another TresosDB are rejected, and short names are checked.
     */
    private void checkAddEvent( IRTEEvent event)
        throws TresosDBException
    {
        if (event == null) return;
        IClassEntity parent = ((IClassEntity)event).modelGetParent();
        if (event.dbGetTresosDB() != null &&
            parent == null)
            throw new TresosDBException(3, "Cannot add root entity as child");
        if ((dbGetTresosDB() != null)              &&
            (event.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != event.dbGetTresosDB()))
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        if (event instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)event);
    }
    @Override
    public void removeEvent( IRTEEvent event)
        throws TresosDBException
    {
        Assert.assertNotNull("event",event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());
        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName()))
        {
            m_events.remove(event.getShortName());
            // Unlike nonRecursiveRemoveEvent, this also clears the event's back-reference.
            event.setSwcInternalBehavior(null);
            dbUnsetEvent((IRTEEvent)event);
            clearShortNameCache();
        }
    }
    public void nonRecursiveRemoveEvent( IRTEEvent event)
        throws TresosDBException
    {
        Assert.assertNotNull("event",event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());
        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName()))
        {
            m_events.remove(event.getShortName());
            dbUnsetEvent((IRTEEvent)event);
            clearShortNameCache();
        }
    }
    @Deprecated
    @Internal
    public void renameEvent( IRTEEvent event, String newShortName)
        throws TresosDBException
    {
        Assert.assertNotNull("event",event);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEvent(false);
        // The lookup is by identity; only the in-memory map is rebuilt, with the order kept.
        if (m_events.get(event.getShortName()) != event)
            throw new TresosDBException(7, "unknown child");
        if (m_events.containsKey(newShortName))
            throw new TresosDBException(1, "A child with this short name already exists");
        LinkedHashMap<String, IRTEEvent> newEvents = new LinkedHashMap<String, IRTEEvent>(m_events.size());
        for (IRTEEvent child : m_events.values())
        {
            String shortname = child == event ? newShortName : child.getShortName();
            newEvents.put(shortname, child);
        }
        m_events = newEvents;
        clearShortNameCache();
    }
    protected void unsetAllEvent()
        throws TresosDBException
    {
        dbLoadEvent(false);
        if (m_events == null)
            return;
        // The loop runs over a copy, so the map may change during the loop without breaking the
        // iteration.
        for (IRTEEvent event : new ArrayList<IRTEEvent>(m_events.values()))
        {
            event.setSwcInternalBehavior(null);
            dbUnsetEvent((IRTEEvent)event);
        }
        m_events.clear();
        clearShortNameCache();
    }
    @Override
    public Map<String, ? extends IRTEEvent> getEvents()
        throws TresosDBException
    {
        dbLoadEvent(false);
        // A read-only view that reflects later changes to the map.
        return (Map<String, ? extends IRTEEvent>)Collections.unmodifiableMap(m_events);
    }
    @Override
    public boolean isEventOptional()
    {
        return true;
    }
    private void dbSetEvent(IRTEEvent event)
        throws TresosDBException
    {
        // Ref 3 is the same default used for data prototypes.
        dbSetEvent(event, 3);
    }
    private HashSet<IRTEEvent> m_dbIsSetEvents = new HashSet<IRTEEvent>(4);
}
