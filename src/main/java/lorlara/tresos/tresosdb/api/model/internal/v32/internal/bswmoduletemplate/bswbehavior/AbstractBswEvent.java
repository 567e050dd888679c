/*
 * Persists BSW events as rows of the BSW_BswEvent table and loads them lazily, building each row
 * into a cached instance of the concrete class that the factory maps from the row's type column.
 * The static loaders run a prepared query while holding the accessor lock. They reuse or create
 * entities through dbClassLoadCreateClassAbstractBswEvent and can pair each entity with an id read
 * from the row's last column, for callers doing join loads. Each event keeps two references: the
 * scheduled entity it starts, stored as a foreign key column, and its owning behavior, read
 * through a join. Before answering, each getter and setter loads that reference once for every
 * event, and the entity cache records this under slot 0 or slot 1. Clearing the owning behavior
 * deletes the event's row and detaches it.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractBswEvent extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswEvent, IConstants, IModelElementNames  {

  // ################ Implementation of IPersistentEntity ############################################


    @Override
  public Class<?> dbGetType() {
    // Every subclass reports this abstract class unless it overrides this method, so the cache
    // flags and lookups keyed by dbGetType are shared by all event types.
    return AbstractBswEvent.class;
  }

    @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Passing the same database again does nothing, so the superclass is not asked to attach it
    // twice.
    if (m_tresosDB==tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

    /**
     * Loads every event row without recursion into references. The named statement is created once
     * and then reused from the accessor.
     */
    public static LinkedHashSet<IBswEvent> dbClassLoadAbstractBswEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds=accessor.getPreparedStatement("AbstractBswEvent_selectIds");
    // The loader reads column 1 as the row id and column 2 as the type name, which matches the id
    // column and type column passed here.
    if (selectIds==null)
      selectIds=accessor.createPreparedStatement("AbstractBswEvent_selectIds", accessor.createSelectIds("BSW_BswEvent", "ID", "BswEvent_Type", null));
    return AbstractBswEvent.dbClassLoadAbstractBswEvent(tresosDB, selectIds, null, recurse);
  }

    /**
     * Loads a single event by row id and returns it, or null when no row matches or the row's type
     * is not an event.
     */
    public static IBswEvent dbClassLoadAbstractBswEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
    // Unlike the bulk loader, this statement is built on every call instead of being looked up by
    // name first.
    PreparedStatement selectClassById=accessor.createPreparedStatement("AbstractBswEvent_selectClassById", accessor.createSelectRowById("BSW_BswEvent", "ID", "BswEvent_Type", null));
    try {
      int i=1;
      selectClassById.setLong(i++, id);
    }
    catch (SQLException  e) {
      // If the id parameter cannot be bound, the error is queued and no query runs.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IBswEvent> loadedClasses=AbstractBswEvent.dbClassLoadAbstractBswEvent(tresosDB, selectClassById, null, recurse);
    // Loading uses a set, so the first element is the only element a single-id query can give.
    return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IBswEvent> dbClassLoadAbstractBswEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return AbstractBswEvent.dbClassLoadAbstractBswEvent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * This is the core loader behind the overloads above. When referingIds is non-null, the id in
   * each row's last column is paired with the event built from that row.
   */
  public static LinkedHashSet<IBswEvent> dbClassLoadAbstractBswEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswEvent> > referingIds) {
    LinkedHashSet<IBswEvent> classes=new LinkedHashSet<IBswEvent>();
    try {
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
      // The query and the walk over its rows happen under the accessor lock, while the recursive
      // reference loads below run after the lock is released.
      synchronized(accessor) {
        ResultSet result=null;
        try {
          result=accessor.executeQuery(statement);
        }
        catch(TresosDBException dbe) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbe.getMessage()));
          return classes;
        }
        if (result==null)
          return classes;

        // The column count is needed only to find the last column for referingIds, and the -1 is
        // never read.
        int columns=referingIds!=null ? result.getMetaData().getColumnCount() : -1; 
        while (result.next()) {
          IBswEvent o=AbstractBswEvent.dbClassLoadCreateClassAbstractBswEvent(tresosDB, result, attributes);
          // Rows whose type name does not map to an event class are skipped, not failed.
          if (o==null) 
            continue;
          // The cache hands back the same instance for a repeated id, so the set keeps each event
          // once, in query order.
          classes.add(o);
          if (referingIds!=null)
            referingIds.add(new Pair<Long, IBswEvent>(Long.valueOf(result.getLong(columns)), o));
        }  
        result.close();
      }
      // With recurse, each loaded event loads its own start target and behavior through
      // dbLoadReferenced.
      if (recurse) {
        for (IBswEvent o: classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch(SQLException se) {
      // An SQL failure while reading rows is queued, and the events built so far are still
      // returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(se.getMessage()));
    }
    return classes;
  }

  public static LinkedHashMap<String, IBswEvent> dbClassLoadIdentifiableAbstractBswEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return AbstractBswEvent.dbClassLoadIdentifiableAbstractBswEvent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Works like the set loader but keys events by short name. For example, if two rows both yield
   * the short name "E", the map keeps one entry, holding the later event at the first one's
   * position.
   */
  public static LinkedHashMap<String, IBswEvent> dbClassLoadIdentifiableAbstractBswEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswEvent> > referingIds) {
    LinkedHashMap<String, IBswEvent> classes=new LinkedHashMap<String, IBswEvent>();
    try {
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result=null;
        try {
          result=accessor.executeQuery(statement);
        }
        catch(TresosDBException dbe) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbe.getMessage()));
          return classes;
        }
        if (result==null)
          return classes;

        // As in the set loader, the last column holds the id for referingIds.
        int columns=referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IBswEvent o=AbstractBswEvent.dbClassLoadCreateClassAbstractBswEvent(tresosDB, result, attributes);
          if (o==null) 
            continue;
          classes.put(o.getShortName(), o);
          if (referingIds!=null)
            referingIds.add(new Pair<Long, IBswEvent>(Long.valueOf(result.getLong(columns)), o));
        }  
        result.close();
      }
      if (recurse) {
        for (IBswEvent o: classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch(SQLException se) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(se.getMessage()));
    }
    return classes;
  }

  @SuppressWarnings("unchecked")
  private static IBswEvent dbClassLoadCreateClassAbstractBswEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      int i=1;
      long id=result.getLong(i++);
      DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
      String discriminator=result.getString(i++);
      // The factory turns the stored type name into a class, and an unknown or non-event class
      // makes the caller skip the row.
      Class<?> type=tresosDB.getFactory().getClass(discriminator);
      if (type==null || !IBswEvent.class.isAssignableFrom(type)) 
        return null;
      // The lookup is keyed by AbstractBswEvent.class and the row id, the same key that dbGetType
      // gives to the reference loaders.
      IBswEvent o=(IBswEvent)accessor.getPersistentEntityCache().getEntity((Class<? extends IPersistentEntity>)AbstractBswEvent.class, id);
      if (o==null) {
        try {
          // With no attribute list, the two-argument constructor is used. Otherwise the
          // constructor also gets the current row and the attribute names to read from it.
          if (attributes==null) {
            Constructor<?> c=type.getConstructor(new Class[] { TresosDB.class, long.class });
            o=(IBswEvent)c.newInstance(new Object[] { tresosDB, id });
          }
          else {
            Constructor<?> c=type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o=(IBswEvent)c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          // The new entity is registered, so later loads of the same id return this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception e) {
          // Reflection failures, such as a subclass lacking the expected constructor, surface as
          // unchecked exceptions instead of queued errors.
          throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
        }
      }
      return o;
    }
    catch(SQLException se) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(se.getMessage()));
      return null;
    }
  }

  /**
   * Loads both references without recursing further. Each load fills the reference for every event
   * of this type at once.
   */
  public void dbLoadReferenced() throws TresosDBException {
    this.dbLoadStartsOnEvent(false);
    this.dbLoadBswBehavior(false);
  }

  /**
   * Deletion clears both references first. Clearing the start target nulls its column, and
   * clearing the behavior removes this event from the parent's event list.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) 
      return;
    // setStartsOnEvent(null) unsets the stored foreign key before the row itself goes away.
    this.unsetAllStartsOnEvent();
    // If a parent was set, this path runs nonRecursiveSetBswBehavior(null), which calls dbDelete
    // again while no parent is set and completes the deletion there.
    this.unsetAllBswBehavior();
    // Clearing the parent may already have removed the row and detached this entity.
    if (m_tresosDB==null)
      return;
    // Custom attributes are deleted before the event's own row.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
    // An already open transaction is joined. Only a transaction begun here is committed or rolled
    // back here.
    boolean hasTransaction=accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("AbstractBswEvent_removeSingleAttributes");
        if (removeSingleAttributes==null) {
          removeSingleAttributes=accessor.createPreparedStatement("AbstractBswEvent_removeSingleAttributes", accessor.deleteRowById("BSW_BswEvent", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException dbe) {
        // A failed row delete is queued, and the transaction begun here is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch(SQLException se) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
    }
    finally {
      // an exception has occurred
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // Removing the entity from the cache and resetting its database and id leaves it a detached
    // in-memory object.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  // ################ Implementation of IFactoryEntity ############################################

    @Override
  public ITresosDBFactory dbGetFactory() {
    // Every event uses the shared factory singleton.
    return TresosDBFactory.getInstance();
  }


  // ####################### Implementation of IBswEvent ##########################################
  //---IBswEvent---StartsOnEvent--min:1--max:1
  //	Type: IBswSchedulableEntity
  //	Type: BswSchedulableEntity
  //  ///////////////////////////////////////////////////////////

  private IBswSchedulableEntity m_startsOnEvent=null;

  /**
   * Protected wrapper that passes the value to the public setter.
   */
  protected void setStartsOnEvent_(IBswSchedulableEntity startsOnEvent) {
    setStartsOnEvent(startsOnEvent);
  }

  /**
   * Loads and validates like getStartsOnEvent, but casts to the implementation class. A value of
   * another IBswSchedulableEntity implementation would fail this cast.
   */
  protected BswSchedulableEntity getStartsOnEvent_() {
    dbLoadStartsOnEvent(false);
    checkStartsOnEvent();
    return (BswSchedulableEntity)m_startsOnEvent;
  }

    @Override
  public void setStartsOnEvent(IBswSchedulableEntity startsOnEvent) throws TresosDBException {
    dbLoadStartsOnEvent(false);
    if (m_startsOnEvent==startsOnEvent)
      return;
    
    // The old column value is cleared before the new one is written. Clearing resets
    // m_dbIsSetStartsOnEvent, so the write below is not skipped.
    checkSetStartsOnEvent(startsOnEvent);
    if (m_startsOnEvent!=null)
      dbUnsetStartsOnEvent(m_startsOnEvent);
    m_startsOnEvent=startsOnEvent;
    if (m_startsOnEvent!=null) 
      dbSetStartsOnEvent(m_startsOnEvent);
  }

  /**
   * A null target always passes here, even though the reference is required. A target is refused
   * only when both entities are attached to different databases.
   */
  private void checkSetStartsOnEvent(IBswSchedulableEntity startsOnEvent) throws TresosDBException {
    if (startsOnEvent==null)
      return;
    if (dbGetTresosDB()!=null && startsOnEvent.dbGetTresosDB()!=null && dbGetTresosDB()!=startsOnEvent.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllStartsOnEvent() throws TresosDBException {
    setStartsOnEvent(null);
  }

    @Override
  public IBswSchedulableEntity getStartsOnEvent() throws TresosDBException {
    dbLoadStartsOnEvent(false);
    checkStartsOnEvent();
    return m_startsOnEvent;
  }

    @Override
  public boolean isStartsOnEventValid() throws TresosDBException {
    dbLoadStartsOnEvent(false);
    checkStartsOnEvent();
    return m_startsOnEvent!=null;
  }

    @Override
  public boolean isStartsOnEventOptional() {
    // The reference is required, with a minimum of one.
    return false;
  }

  private void checkStartsOnEvent() throws TresosDBException {
    // Resetting through the setter also nulls the foreign key column when it was stored.
    if (dbIsPersistent() && m_startsOnEvent!=null && !m_startsOnEvent.dbIsPersistent())
      setStartsOnEvent(null);
  }

  private void dbSetStartsOnEvent(IBswSchedulableEntity startsOnEvent) throws TresosDBException {
    dbSetStartsOnEvent(startsOnEvent, DB_SAVE_BOTH);
  }

  /**
   * Tracks whether the foreign key column currently holds m_startsOnEvent. The loader also sets
   * it, because loaded values are already stored.
   */
  private boolean m_dbIsSetStartsOnEvent=false;
  private void dbSetStartsOnEvent(IBswSchedulableEntity startsOnEvent, int ref) throws TresosDBException {
    // A detached event keeps the target only in memory, and dbSaveStartsOnEvent can write it once
    // the event is persistent.
    if (!dbIsPersistent()) 
      return;
    DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      // A stored id must refer to an existing row, so a non-persistent target is an error that is
      // thrown, not queued.
      if (!startsOnEvent.dbIsPersistent()) 
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractBswEvent", "startsOnEvent", getNearestIdentifiableAsPath(), "IBswSchedulableEntity"));

      if (m_dbIsSetStartsOnEvent) // reference is already stored in the database
        return;

      long otherId=startsOnEvent.dbGetId();
      PreparedStatement query=accessor.getPreparedStatement("AbstractBswEvent_dbSetStartsOnEvent");
      try {
        // The update sets BswEvent_StartsOnEvent_ID for the row whose ID matches. The target id is
        // the first parameter and this row's id the second.
        if (query==null) 
          query=accessor.createPreparedStatement("AbstractBswEvent_dbSetStartsOnEvent", accessor.createUpdateRow("BSW_BswEvent", "ID", null, new String[]{"BswEvent_StartsOnEvent_ID"}));
        int i=1;
        query.setLong(i++, otherId);
        query.setLong(i++, m_dbId);
        dbExecuteUpdate(query);
        // The flag is set only after a successful update, so a failed write is retried by the next
        // set or save.
        m_dbIsSetStartsOnEvent=true;
      }
      catch(SQLException se) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
      }
      catch(TresosDBException dbe) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
      }
    }
  }

  /**
   * Writes SQL NULL into the same column with the same named statement. The flag is cleared in
   * every case, including when the event is detached.
   */
  private void dbUnsetStartsOnEvent(IBswSchedulableEntity startsOnEvent) {
    if (dbIsPersistent() && m_dbIsSetStartsOnEvent) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query=accessor.getPreparedStatement("AbstractBswEvent_dbSetStartsOnEvent");
        try {
          if (query==null) 
            query=accessor.createPreparedStatement("AbstractBswEvent_dbSetStartsOnEvent", accessor.createUpdateRow("BSW_BswEvent", "ID", null, new String[]{"BswEvent_StartsOnEvent_ID"}));
          int i=1;
          query.setNull(i++, java.sql.Types.INTEGER);
          query.setLong(i++, m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException se) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
        }
        catch(TresosDBException dbe) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
        }
      }
    }
    m_dbIsSetStartsOnEvent=false;
  }

  /**
   * Loads the start target of every event in one join query. Cache slot 0 for this type records
   * that it is done, so later calls return at once unless recurse forces a reload.
   */
  protected void dbLoadStartsOnEvent(boolean recurse) {
    if (!dbIsPersistent()) 
      return;
    DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache=accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (!recurse && cache.isLoaded((Class<? extends IPersistentEntity>)this.dbGetType(), 0))
        return;  // attribute was loaded before
      List<String> dbLoadAttributesStartsOnEvent=Arrays.asList(new String[] { "shortName", "category", "uuid" });
      PreparedStatement query=accessor.getPreparedStatement("AbstractBswEvent_dbLoadStartsOnEvent");
      try {
        if (query==null) 
          query=accessor.createPreparedStatement("AbstractBswEvent_dbLoadStartsOnEvent", accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", "BSW_BswEvent", "ID", "BswEvent_StartsOnEvent_ID", dbLoadAttributesStartsOnEvent.toArray(new String[dbLoadAttributesStartsOnEvent.size()])));
        ArrayList<Pair<Long, IBswSchedulableEntity> > referencedIds=new ArrayList<Pair<Long, IBswSchedulableEntity> >(); 
        BswSchedulableEntity.dbClassLoadBswSchedulableEntity(m_tresosDB, query, dbLoadAttributesStartsOnEvent, recurse, referencedIds);  
        // This event's own value is reset, so it stays null when no joined row names it.
        m_startsOnEvent=null;
        boolean isDbClassLoadAbstractBswEvent=false;
        for (Pair<Long, IBswSchedulableEntity> referencedId : referencedIds) {
          long id=referencedId.getFirst().longValue();
          IBswEvent other=(IBswEvent)cache.getEntity((Class<? extends IPersistentEntity>)this.dbGetType(), id);
          // If an event id is not cached, all events are bulk-loaded once per call and the lookup
          // is retried. At most one such load runs, however many ids miss.
          if (other==null && !isDbClassLoadAbstractBswEvent) {
            AbstractBswEvent.dbClassLoadAbstractBswEvent(m_tresosDB, false);
            isDbClassLoadAbstractBswEvent=true;
            other=(IBswEvent)cache.getEntity((Class<? extends IPersistentEntity>)this.dbGetType(), id);
          }	
          if (other instanceof AbstractBswEvent) {
            ((AbstractBswEvent)other).m_startsOnEvent=referencedId.getLast();
            ((AbstractBswEvent)other).m_dbIsSetStartsOnEvent=true;
          }
        }
        // Marked only after the join succeeded. A queued failure leaves the slot unset, so the
        // next access tries again.
        cache.setLoaded((Class<? extends IPersistentEntity>)this.dbGetType(), 0);
      }
      catch(TresosDBException dbe) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbe.getMessage()));
      }
    }
  }

  /**
   * Writes the in-memory target to the database. It does nothing for a detached event or a null
   * target.
   */
  protected void dbSaveStartsOnEvent(int ref) throws TresosDBException {
    if (!dbIsPersistent()) return;
    if (m_startsOnEvent!=null)
      dbSetStartsOnEvent(m_startsOnEvent, ref);
  }


  //---IBswEvent---BswBehavior--min:1--max:1
  //	Type: IBswBehavior
  //	Type: BswBehavior
  //  ///////////////////////////////////////////////////////////

  private IBswBehavior m_bswBehavior=null;

  /**
   * Protected wrapper that passes the value to the public setter.
   */
  protected void setBswBehavior_(IBswBehavior bswBehavior) {
    setBswBehavior(bswBehavior);
  }

  /**
   * Loads the parent and casts it to the implementation class, without the validity check used for
   * the start target.
   */
  protected BswBehavior getBswBehavior_() {
    dbLoadBswBehavior(false);
    return (BswBehavior)m_bswBehavior;
  }

    @Override
  public void setBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
    // Loaded first so that the identity check sees the stored parent.
    dbLoadBswBehavior(false);
    if (m_bswBehavior==bswBehavior)
      return;
    
    checkSetBswBehavior(bswBehavior);
    nonRecursiveSetBswBehavior(bswBehavior);
  }

  /**
   * Skips the checks in checkSetBswBehavior. It updates both sides of the link through the
   * parents' non-recursive add and remove methods.
   */
  public void nonRecursiveSetBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
    dbLoadBswBehavior(false);
    if (m_bswBehavior==bswBehavior)
      return;
    IBswBehavior old=m_bswBehavior;
    if (old instanceof BswBehavior)
      ((BswBehavior)old).nonRecursiveRemoveEvent(this);
    // The field is cleared before dbUnsetBswBehavior deletes the row, so the nested dbDelete finds
    // no parent to unset and does not loop.
    if (bswBehavior==null) {
      m_bswBehavior=null;
      dbUnsetBswBehavior(old);
      dbSetTresosDB(null);
    }
    // After a null assignment this line leaves the field null again. For a new parent, the event
    // registers with it and adopts its database, which is null when the parent is detached.
    m_bswBehavior=bswBehavior;
    if (m_bswBehavior!=null) {
      if (m_bswBehavior instanceof BswBehavior)
        ((BswBehavior)m_bswBehavior).nonRecursiveAddEvent(this);
      dbSetTresosDB(m_bswBehavior.dbGetTresosDB());
      // dbSetBswBehavior writes nothing, and the link is read back through the
      // BswBehavior_Event_ID join in dbLoadBswBehavior.
      dbSetBswBehavior(m_bswBehavior);
    }
  }

  private void checkSetBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
    if (bswBehavior==null)
      return;
    // An attached event with no parent counts as a root and cannot be given one.
    if (this.dbGetTresosDB()!=null && !this.modelHasParent()) 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if (this.dbGetTresosDB()!=null && bswBehavior.dbGetTresosDB()!=null && this.dbGetTresosDB()!=bswBehavior.dbGetTresosDB()) 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * For a persistent event with a parent, this deletes the event's row through
   * nonRecursiveSetBswBehavior.
   */
  protected void unsetAllBswBehavior() throws TresosDBException {
    setBswBehavior(null);
  }

    @Override
  public IBswBehavior getBswBehavior() throws TresosDBException {
    dbLoadBswBehavior(false);
    return m_bswBehavior;
  }

    @Override
  public boolean isBswBehaviorValid() throws TresosDBException {
    // Valid simply means a parent is present after loading.
    return (getBswBehavior()!=null);
  }

    @Override
  public boolean isBswBehaviorOptional() {
    // The parent is required, with a minimum of one.
    return false;
  }

  private void dbSetBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
    dbSetBswBehavior(bswBehavior, DB_SAVE_BOTH);
  }

  private void dbSetBswBehavior(IBswBehavior bswBehavior, int ref) throws TresosDBException {
  }

  private void dbUnsetBswBehavior(IBswBehavior bswBehavior) {
    // Losing its owning behavior deletes the event, since an event is stored only as part of its
    // parent.
    dbDelete();
  }

  /**
   * Loads the owning behavior of every event with one join, tracked in cache slot 1 the same way
   * dbLoadStartsOnEvent uses slot 0.
   */
  protected void dbLoadBswBehavior(boolean recurse) {
    if (!dbIsPersistent()) 
      return;
    DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache=accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (!recurse && cache.isLoaded((Class<? extends IPersistentEntity>)this.dbGetType(), 1))
        return;  // attribute was loaded before
      List<String> dbLoadAttributesBswBehavior=Arrays.asList(new String[] { "shortName", "category", "uuid" });
      PreparedStatement query=accessor.getPreparedStatement("AbstractBswEvent_dbLoadBswBehavior");
      try {
        if (query==null) 
          query=accessor.createPreparedStatement("AbstractBswEvent_dbLoadBswBehavior", accessor.createSelectIdsFromJoin("BSW_BswBehavior", "ID", null, "BSW_BswEvent", "ID", "BswBehavior_Event_ID", dbLoadAttributesBswBehavior.toArray(new String[dbLoadAttributesBswBehavior.size()])));
        ArrayList<Pair<Long, IBswBehavior> > referencedIds=new ArrayList<Pair<Long, IBswBehavior> >(); 
        BswBehavior.dbClassLoadBswBehavior(m_tresosDB, query, dbLoadAttributesBswBehavior, recurse, referencedIds);  
        m_bswBehavior =null;
        boolean isDbClassLoadAbstractBswEvent=false;
        for (Pair<Long, IBswBehavior> referencedId : referencedIds) {
          long id=referencedId.getFirst().longValue();
          IBswEvent other=(IBswEvent)cache.getEntity((Class<? extends IPersistentEntity>)this.dbGetType(), id);
          // An uncached event id triggers one bulk load of all events per call, as in
          // dbLoadStartsOnEvent.
          if (other==null && !isDbClassLoadAbstractBswEvent) {
            AbstractBswEvent.dbClassLoadAbstractBswEvent(m_tresosDB, false);
            isDbClassLoadAbstractBswEvent=true;
            other=(IBswEvent)cache.getEntity((Class<? extends IPersistentEntity>)this.dbGetType(), id);
          }	
          if (other instanceof AbstractBswEvent) {
            ((AbstractBswEvent)other).m_bswBehavior=referencedId.getLast();
          }
        }
        cache.setLoaded((Class<? extends IPersistentEntity>)this.dbGetType(), 1);
        // need to flush shortname
        clearShortNameCache();
      }
      catch(TresosDBException dbe) {
        // Failures here are queued as update failures, unlike the select failures queued by the
        // other loader.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
      }
    }
  }

  protected void dbSaveBswBehavior(int ref) throws TresosDBException {
    if (!dbIsPersistent()) return;
    if (m_bswBehavior!=null)
      dbSetBswBehavior(m_bswBehavior, ref);
  }


  /** get list of possible parent types */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // A fixed list of three parent interfaces, independent of which parent is currently set.
    return Arrays.asList(IARPackage.class,IAUTOSAR.class,IBswBehavior.class);
  }

    @Override
  public IClassEntity modelGetParent() {
    // The owning behavior is the only parent consulted, and reading it loads it if needed.
    IClassEntity parent=(IClassEntity)getBswBehavior();
    if (parent!=null)
      return parent;
    return null;
  }

    @Override
  public boolean modelHasParent() {
    return (modelGetParent()!=null);
  }

    @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (status!=null) {
      // Verification is never performed. It only reports that verification is unsupported, and
      // does nothing when status is null.
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.AbstractBswEvent"));
    }
  }

    @Override
  public void setShortName(String shortName) throws TresosDBException {
    // A change is a different reference with unequal content. Setting null over null, or an equal
    // string, does nothing.
    if (m_shortName!=shortName && (m_shortName==null || !m_shortName.equals(shortName))) {
      // When m_dbLoop is set, the name is set directly without notifying the parent.
      if (!m_dbLoop) {
        IEntity parent=getBswBehavior();
        if (parent!=null) {
          if (parent instanceof BswBehavior) {
            // Locking the parent keeps its rename bookkeeping and this entity's new name in step.
            // The parent is told first, then the name is stored.
            synchronized(parent) {
              ((BswBehavior)parent).renameEvent(this, shortName);
              super.setShortName(shortName);
            }
          }
          else {
            // A parent that is not a BswBehavior leaves the name unchanged and raises an error.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+BswBehavior.class.getSimpleName());
          }
          return;
        }
      }
      // Reached with no parent or during m_dbLoop, so only the entity's own name changes.
      super.setShortName(shortName);
    }
  }

}
