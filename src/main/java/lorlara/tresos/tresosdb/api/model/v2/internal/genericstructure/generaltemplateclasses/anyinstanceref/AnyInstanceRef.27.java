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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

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
  IModelElementNames
{
  /**
   * Null means not loaded yet. The LinkedHashSet keeps load and insertion order.
   */
  private LinkedHashSet<IRunnableEntity> m_contextElementRunnableEntitys = null;

  /**
   * References known to have a row in the reference table. Inserts are skipped for entries found
   * here, and deletes are done only for them.
   */
  private HashSet<IRunnableEntity> m_dbIsSetContextElementRunnableEntitys = new HashSet<>(4);

  /**
   * Loads this reference for every AnyInstanceRef of this type in one query, not just for this
   * instance. The rows are handed out to each owner found in the cache. When the type is already
   * marked loaded and recurse is false, nothing is read.
   */
  protected void dbLoadContextElementRunnableEntity(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      // The accessor's prepared statements and entity cache are shared, so every use of them is
      // done under its lock.
      synchronized (accessor)
      {
        // The key passed to isLoaded must match the one given to setLoaded below, or the bulk load
        // repeats on every call or never runs.
        if (cache.isLoaded(dbGetType(), 44))
        {
          if (!recurse)
          {
            // An owner that had no rows in the bulk load still has a null set, so it gets an empty
            // one here.
            if (m_contextElementRunnableEntitys == null)
            {
              m_contextElementRunnableEntitys = new LinkedHashSet<>();
            }
            return;
          }
          // When recurse is true, only this instance's set is cleared before the reload. Other
          // owners keep their entries, and the reload adds to them.
          m_contextElementRunnableEntitys = null;
        }
        // The same attribute list builds the select and is passed to the row reader, so the
        // columns and their reading stay in step.
        List<String> dbLoadAttributesContextElementRunnableEntity = Arrays.asList(new String[]
        { "minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName", "symbol", "canBeInvokedConcurrently" });
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementRunnableEntity");
        try
        {
          // Statements are cached in the accessor by name. The first caller builds the statement
          // and later callers reuse it.
          if (query == null)
          {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementRunnableEntity",
              accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", "REF2_AnyInstanceRef_contextElementRunnableEntity", "ID",
                "AnyInstanceRef_ContextElementRunnableEntity_ID",
                dbLoadAttributesContextElementRunnableEntity.toArray(new String[dbLoadAttributesContextElementRunnableEntity.size()])));
          }
          List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<>();
          RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesContextElementRunnableEntity, recurse, referencedIds);
          boolean isDbClassLoadAnyInstanceRef = false;
          for (Pair<Long, IRunnableEntity> referencedId : referencedIds)
          {
            long id = (Long) referencedId.getFirst();
            IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              // A missing owner triggers at most one class-wide load of AnyInstanceRef per call.
              // Owners still missing after that are skipped, and their rows are dropped.
              if (!isDbClassLoadAnyInstanceRef)
              {
                dbClassLoadAnyInstanceRef(m_tresosDB, false);
                isDbClassLoadAnyInstanceRef = true;
                other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
              }
            }
            // Each loaded reference is also recorded as already having a row, so a later save does
            // not insert it again.
            if (other != null)
            {
              if (((AnyInstanceRef) other).m_contextElementRunnableEntitys == null)
              {
                ((AnyInstanceRef) other).m_contextElementRunnableEntitys = new LinkedHashSet<>();
              }
              ((AnyInstanceRef) other).m_contextElementRunnableEntitys.add(referencedId.getLast());
              ((AnyInstanceRef) other).m_dbIsSetContextElementRunnableEntitys.add(referencedId.getLast());
            }
          }
          // This is reached only when loading did not throw. On TresosDBException the error is
          // queued, the type stays unmarked, and the next call tries again.
          cache.setLoaded(dbGetType(), 44);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The set is never null on return, even for an entity that is not persistent or whose load
    // failed.
    if (m_contextElementRunnableEntitys == null)
    {
      m_contextElementRunnableEntitys = new LinkedHashSet<>();
    }
  }

  /**
   * Writes a row for every reference held in memory. Entries already recorded as having a row are
   * skipped inside dbSetContextElementRunnableEntity. A set that was never loaded becomes empty
   * and writes nothing.
   */
  protected void dbSaveContextElementRunnableEntity(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_contextElementRunnableEntitys != null)
      {
        for (IRunnableEntity o : m_contextElementRunnableEntitys)
        {
          dbSetContextElementRunnableEntity(o, ref);
        }
      }
      else
      {
        m_contextElementRunnableEntitys = new LinkedHashSet<>();
      }
    }
  }

  @Override
  public void addContextElementRTEEvent(IRTEEvent contextElementRTEEvent) throws TresosDBException
  {
    Assert.assertNotNull("contextElementRTEEvent", contextElementRTEEvent);
    // Load first so the duplicate test below sees what the database already holds.
    dbLoadContextElementRTEEvent(false);
    if (m_contextElementRTEEvents.contains(contextElementRTEEvent))
    {
      return;
    }
    // The check runs before the set changes, so a rejected reference leaves memory and database
    // untouched.
    checkAddContextElementRTEEvent(contextElementRTEEvent);
    m_contextElementRTEEvents.add(contextElementRTEEvent);
    dbSetContextElementRTEEvent(contextElementRTEEvent);
  }

  private void checkAddContextElementRTEEvent(IRTEEvent contextElementRTEEvent) throws TresosDBException
  {
    // The check applies only when both sides belong to a TresosDB. If either is detached, the
    // reference is accepted.
    if (dbGetTresosDB() != null && contextElementRTEEvent.dbGetTresosDB() != null)
    {
      if (dbGetTresosDB() != contextElementRTEEvent.dbGetTresosDB())
      {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  @Override
  public void removeContextElementRTEEvent(IRTEEvent contextElementRTEEvent) throws TresosDBException
  {
    Assert.assertNotNull("contextElementRTEEvent", contextElementRTEEvent);
    dbLoadContextElementRTEEvent(false);
    // Removing a reference that is not held does nothing and writes nothing.
    if (!m_contextElementRTEEvents.contains(contextElementRTEEvent))
    {
      return;
    }
    m_contextElementRTEEvents.remove(contextElementRTEEvent);
    dbUnsetContextElementRTEEvent(contextElementRTEEvent);
  }

  /**
   * Replaces the whole reference set one entry at a time. Each remove and add writes its own row
   * change.
   */
  protected void setContextElementRTEEvents_(Set<IRTEEvent> contextElementRTEEvents)
  {
    Set<? extends IRTEEvent> entities = getContextElementRTEEvents();
    if (entities != null)
    {
      // iterate over a copy, since removing changes the underlying set
      for (IRTEEvent entity : new ArrayList<>(entities))
      {
        removeContextElementRTEEvent(entity);
      }
    }
    if (contextElementRTEEvents != null)
    {
      for (IRTEEvent entity : contextElementRTEEvents)
      {
        addContextElementRTEEvent(entity);
      }
    }
  }

  /**
   * Returns the internal set itself, not a view. Changes made through it write nothing to the
   * database.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<AbstractRTEEvent> getContextElementRTEEvents_()
  {
    dbLoadContextElementRTEEvent(false);
    checkContextElementRTEEvent();
    Object result = m_contextElementRTEEvents;
    return (LinkedHashSet<AbstractRTEEvent>) result;
  }

  /**
   * Deletes every row of this owner at once. The field is reset to null, so the next load starts
   * from an empty set instead of reading again.
   */
  protected void unsetAllContextElementRTEEvent() throws TresosDBException
  {
    Set<? extends IRTEEvent> contextElementRTEEvents = m_contextElementRTEEvents;
    m_contextElementRTEEvents = null;
    dbUnsetContextElementRTEEvent(contextElementRTEEvents);
  }

  @Override
  public Set<? extends IRTEEvent> getContextElementRTEEvents() throws TresosDBException
  {
    dbLoadContextElementRTEEvent(false);
    checkContextElementRTEEvent();
    // Dangling references are pruned first, then a read-only view is returned.
    return Collections.unmodifiableSet(m_contextElementRTEEvents);
  }

  /**
   * Drops references whose target is no longer persistent, in memory and in the reference table.
   * They are collected first because removing while iterating the set would fail.
   */
  private void checkContextElementRTEEvent() throws TresosDBException
  {
    if (dbIsPersistent())
    {
      Set<IRTEEvent> dangling = null;
      for (IRTEEvent contextElementRTEEvent : m_contextElementRTEEvents)
      {
        if (!contextElementRTEEvent.dbIsPersistent())
        {
          if (dangling == null)
          {
            dangling = new HashSet<>();
          }
          dangling.add(contextElementRTEEvent);
        }
      }
      if (dangling != null)
      {
        m_contextElementRTEEvents.removeAll(dangling);
        dbUnsetContextElementRTEEvents_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isContextElementRTEEventOptional()
  {
    return true;
  }

  private LinkedHashSet<IRTEEvent> m_contextElementRTEEvents = null;

  private void dbSetContextElementRTEEvent(IRTEEvent contextElementRTEEvent) throws TresosDBException
  {
    dbSetContextElementRTEEvent(contextElementRTEEvent, 3);
  }

  private HashSet<IRTEEvent> m_dbIsSetContextElementRTEEvents = new HashSet<>(4);

  /**
   * A target that is not persistent is rejected before any row is written. SQL and database
   * failures are queued, not thrown. The entry is then not recorded, so a later save tries the
   * insert again.
   */
  private void dbSetContextElementRTEEvent(IRTEEvent contextElementRTEEvent, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!contextElementRTEEvent.dbIsPersistent())
        {
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef",
            "contextElementRTEEvent", getNearestIdentifiableAsPath(), "IRTEEvent"));
        }
        // This keeps repeated saves from inserting the same owner and target pair twice.
        if (!m_dbIsSetContextElementRTEEvents.contains(contextElementRTEEvent))
        {
          long otherId = contextElementRTEEvent.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementRTEEvent");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementRTEEvent",
                accessor.createInsertRow("REF2_AnyInstanceRef_contextElementRTEEvent", null, new String[]
                { "ID", "AnyInstanceRef_ContextElementRTEEvent_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetContextElementRTEEvents.add(contextElementRTEEvent);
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
    }
  }

  /**
   * A row is deleted only when both sides are persistent and the pair was recorded as written. The
   * record is cleared in every case.
   */
  private void dbUnsetContextElementRTEEvent(IRTEEvent contextElementRTEEvent)
  {
    if ((dbIsPersistent()) && (contextElementRTEEvent.dbIsPersistent()))
    {
      if (m_dbIsSetContextElementRTEEvents.contains(contextElementRTEEvent))
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementRTEEvent");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementRTEEvent",
                accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementRTEEvent", "ID", "AnyInstanceRef_ContextElementRTEEvent_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, contextElementRTEEvent.dbGetId());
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
    }
    m_dbIsSetContextElementRTEEvents.remove(contextElementRTEEvent);
  }

  /**
   * Deletes this owner's rows selected by exclusion against the ID column of CMN2_AbstractEvent.
   * The in-memory record of the given entries is cleared even when nothing is persistent.
   */
  private void dbUnsetContextElementRTEEvents_Dangling(Set<IRTEEvent> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementRTEEvents_Dangling");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementRTEEvents_Dangling",
              accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementRTEEvent", "ID", "AnyInstanceRef_ContextElementRTEEvent_ID",
                "CMN2_AbstractEvent", "ID"));
          }
          query.setLong(1, m_dbId);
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
    m_dbIsSetContextElementRTEEvents.removeAll(dangling);
  }

  /**
   * The delete matches on the owner ID alone, so it removes all of this owner's rows. Only the
   * entries in the given set are cleared from the record, and a null set clears none.
   */
  private void dbUnsetContextElementRTEEvent(Set<? extends IRTEEvent> contextElementRTEEvents)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementRTEEvent");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementRTEEvent",
              accessor.deleteRowById("REF2_AnyInstanceRef_contextElementRTEEvent", "ID"));
          }
          query.setLong(1, m_dbId);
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
    if (contextElementRTEEvents != null)
    {
      for (IRTEEvent contextElementRTEEvent : contextElementRTEEvents)
      {
        m_dbIsSetContextElementRTEEvents.remove(contextElementRTEEvent);
      }
    }
  }

  /**
   * Same bulk-load scheme as the runnable entity load, using its own loaded key. The key passed to
   * isLoaded must equal the one given to setLoaded.
   */
  protected void dbLoadContextElementRTEEvent(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 45))
        {
          if (!recurse)
          {
            if (m_contextElementRTEEvents == null)
            {
              m_contextElementRTEEvents = new LinkedHashSet<>();
            }
            return;
          }
          m_contextElementRTEEvents = null;
        }
        List<String> dbLoadAttributesContextElementRTEEvent = Arrays.asList(new String[]
        { "category", "uuid", "shortName", "period", "offset", "activation" });
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementRTEEvent");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementRTEEvent",
              accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID",
                "AbstractEvent_Type", "REF2_AnyInstanceRef_contextElementRTEEvent", "ID",
                "AnyInstanceRef_ContextElementRTEEvent_ID", dbLoadAttributesContextElementRTEEvent.toArray(new String[dbLoadAttributesContextElementRTEEvent.size()])));
          }
          List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<>();
          AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesContextElementRTEEvent, recurse, referencedIds);
          boolean isDbClassLoadAnyInstanceRef = false;
          for (Pair<Long, IRTEEvent> referencedId : referencedIds)
          {
            long id = (Long) referencedId.getFirst();
            IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              // As above, at most one class-wide load of owners is done per call. Owners still
              // missing are skipped.
              if (!isDbClassLoadAnyInstanceRef)
              {
                dbClassLoadAnyInstanceRef(m_tresosDB, false);
                isDbClassLoadAnyInstanceRef = true;
                other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
              }
            }
            if (other != null)
            {
              if (((AnyInstanceRef) other).m_contextElementRTEEvents == null)
              {
                ((AnyInstanceRef) other).m_contextElementRTEEvents = new LinkedHashSet<>();
              }
              ((AnyInstanceRef) other).m_contextElementRTEEvents.add(referencedId.getLast());
              ((AnyInstanceRef) other).m_dbIsSetContextElementRTEEvents.add(referencedId.getLast());
            }
          }
          // This is reached only when loading did not throw, so a failed load is retried on the
          // next call.
          cache.setLoaded(dbGetType(), 45);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (m_contextElementRTEEvents == null)
    {
      m_contextElementRTEEvents = new LinkedHashSet<>();
    }
  }

  /**
   * Rows already recorded as written are skipped. A set that was never loaded becomes empty.
   */
  protected void dbSaveContextElementRTEEvent(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_contextElementRTEEvents != null)
      {
        for (IRTEEvent o : m_contextElementRTEEvents)
        {
          dbSetContextElementRTEEvent(o, ref);
        }
      }
      else
      {
        m_contextElementRTEEvents = new LinkedHashSet<>();
      }
    }
  }

  /**
   * Null means not loaded yet. The field is filled by dbLoadContextElementSwcServiceDependency.
   */
  private LinkedHashSet<ISwcServiceDependency> m_contextElementSwcServiceDependencys = null;

  @Override
  public void addContextElementSwcServiceDependency(ISwcServiceDependency contextElementSwcServiceDependency) throws TresosDBException
  {
    Assert.assertNotNull("contextElementSwcServiceDependency", contextElementSwcServiceDependency);
    dbLoadContextElementSwcServiceDependency(false);
    if (m_contextElementSwcServiceDependencys.contains(contextElementSwcServiceDependency))
    {
      return;
    }
    // The check runs before the set changes, so a rejected reference leaves memory and database
    // untouched.
    checkAddContextElementSwcServiceDependency(contextElementSwcServiceDependency);
    m_contextElementSwcServiceDependencys.add(contextElementSwcServiceDependency);
    dbSetContextElementSwcServiceDependency(contextElementSwcServiceDependency);
  }

  private void checkAddContextElementSwcServiceDependency(ISwcServiceDependency contextElementSwcServiceDependency) throws TresosDBException
  {
    // The check applies only when both sides belong to a TresosDB.
    if (dbGetTresosDB() != null && contextElementSwcServiceDependency.dbGetTresosDB() != null)
    {
      if (dbGetTresosDB() != contextElementSwcServiceDependency.dbGetTresosDB())
      {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  @Override
  public void removeContextElementSwcServiceDependency(ISwcServiceDependency contextElementSwcServiceDependency) throws TresosDBException
  {
    Assert.assertNotNull("contextElementSwcServiceDependency", contextElementSwcServiceDependency);
    dbLoadContextElementSwcServiceDependency(false);
    if (!m_contextElementSwcServiceDependencys.contains(contextElementSwcServiceDependency))
    {
      return;
    }
    m_contextElementSwcServiceDependencys.remove(contextElementSwcServiceDependency);
    dbUnsetContextElementSwcServiceDependency(contextElementSwcServiceDependency);
  }

  /**
   * Replaces the set one entry at a time. The copy is needed because the getter returns a view of
   * the live set.
   */
  protected void setContextElementSwcServiceDependencys_(Set<ISwcServiceDependency> contextElementSwcServiceDependencys)
  {
    Set<? extends ISwcServiceDependency> entities = getContextElementSwcServiceDependencys();
    if (entities != null)
    {
      // iterate over a copy, since removing changes the underlying set
      for (ISwcServiceDependency entity : new ArrayList<>(entities))
      {
        removeContextElementSwcServiceDependency(entity);
      }
    }
    if (contextElementSwcServiceDependencys != null)
    {
      for (ISwcServiceDependency entity : contextElementSwcServiceDependencys)
      {
        addContextElementSwcServiceDependency(entity);
      }
    }
  }

  /**
   * Returns the live internal set. Changes made through it write nothing to the database.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<SwcServiceDependency> getContextElementSwcServiceDependencys_()
  {
    dbLoadContextElementSwcServiceDependency(false);
    checkContextElementSwcServiceDependency();
    Object result = m_contextElementSwcServiceDependencys;
    return (LinkedHashSet<SwcServiceDependency>) result;
  }

  /**
   * Clears all of this owner's rows at once. The field is reset to null, so the next load yields
   * an empty set.
   */
  protected void unsetAllContextElementSwcServiceDependency() throws TresosDBException
  {
    Set<? extends ISwcServiceDependency> contextElementSwcServiceDependencys = m_contextElementSwcServiceDependencys;
    m_contextElementSwcServiceDependencys = null;
    dbUnsetContextElementSwcServiceDependency(contextElementSwcServiceDependencys);
  }

  @Override
  public Set<? extends ISwcServiceDependency> getContextElementSwcServiceDependencys() throws TresosDBException
  {
    dbLoadContextElementSwcServiceDependency(false);
    checkContextElementSwcServiceDependency();
    return Collections.unmodifiableSet(m_contextElementSwcServiceDependencys);
  }

}
