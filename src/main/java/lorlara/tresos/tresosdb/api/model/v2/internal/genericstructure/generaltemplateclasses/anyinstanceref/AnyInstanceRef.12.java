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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent AUTOSAR reference with two optional links: an ordered set of context element internal
 * behaviors stored as rows of a REF2 link table, and one target root composition prototype stored
 * as a column of this entity's own CMN2 row. Both are loaded lazily on first access.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants,
    IModelElementNames
{
  /**
   * Null until first loaded; the load methods replace null with an empty set.
   */
  private LinkedHashSet<IInternalBehavior> m_contextElementInternalBehaviors = null;

  private IRootSwCompositionPrototype m_targetRootSwCompositionPrototype = null;

  /**
   * Replaces all context element internal behaviors by the given ones.
   *
   * @param contextElementInternalBehaviors new set of internal behaviors, may be <code>null</code>
   */
  protected void setContextElementInternalBehaviors_(Set<IInternalBehavior> contextElementInternalBehaviors)
  {
    // Goes through the public getter so that links are loaded and dangling ones pruned before they
    // are removed.
    Set<? extends IInternalBehavior> entities = getContextElementInternalBehaviors();
    if (entities != null)
    {
      /* Iterate over a copy, since removing modifies the underlying set */
      for (IInternalBehavior entity : new ArrayList<IInternalBehavior>(entities))
      {
        removeContextElementInternalBehavior(entity);
      }
    }
    if (contextElementInternalBehaviors != null)
    {
      for (IInternalBehavior entity : contextElementInternalBehaviors)
      {
        addContextElementInternalBehavior(entity);
      }
    }
  }

  protected LinkedHashSet<AbstractInternalBehavior> getContextElementInternalBehaviors_()
  {
    dbLoadContextElementInternalBehavior(false);
    checkContextElementInternalBehavior();
    Object result = m_contextElementInternalBehaviors;
    // Passing through Object allows the raw cast between set types with different generic
    // parameters; the element types are not checked here.
    return (LinkedHashSet) result;
  }

  /**
   * Adds a context element internal behavior.
   *
   * @param contextElementInternalBehavior internal behavior to add
   * @throws TresosDBException if running without valid TresosDB instance or reading values from DB failed
   * @throws IllegalArgumentException if <code>contextElementInternalBehavior</code> is <code>null</code>
   */
  @Override
  public void addContextElementInternalBehavior(IInternalBehavior contextElementInternalBehavior)
    throws TresosDBException
  {
    Assert.assertNotNull("contextElementInternalBehavior", contextElementInternalBehavior);
    dbLoadContextElementInternalBehavior(false);
    // Adding an existing link is a no-op and happens before the cross-database check.
    if (m_contextElementInternalBehaviors.contains(contextElementInternalBehavior)) return;
    checkAddContextElementInternalBehavior(contextElementInternalBehavior);
    m_contextElementInternalBehaviors.add(contextElementInternalBehavior);
    dbSetContextElementInternalBehavior(contextElementInternalBehavior);
  }

  private void checkAddContextElementInternalBehavior(IInternalBehavior contextElementInternalBehavior)
    throws TresosDBException
  {
    // Only rejects when both sides belong to a TresosDB and they differ; an entity without a
    // TresosDB on either side is accepted.
    if (dbGetTresosDB() != null && contextElementInternalBehavior.dbGetTresosDB() != null
        && dbGetTresosDB() != contextElementInternalBehavior.dbGetTresosDB())
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Removes a context element internal behavior.
   *
   * @param contextElementInternalBehavior internal behavior to remove
   * @throws TresosDBException if running without valid TresosDB instance or reading values from DB failed
   * @throws IllegalArgumentException if <code>contextElementInternalBehavior</code> is <code>null</code>
   */
  @Override
  public void removeContextElementInternalBehavior(IInternalBehavior contextElementInternalBehavior)
    throws TresosDBException
  {
    Assert.assertNotNull("contextElementInternalBehavior", contextElementInternalBehavior);
    dbLoadContextElementInternalBehavior(false);
    if (!m_contextElementInternalBehaviors.contains(contextElementInternalBehavior)) return;
    m_contextElementInternalBehaviors.remove(contextElementInternalBehavior);
    dbUnsetContextElementInternalBehavior(contextElementInternalBehavior);
  }

  /**
   * Removes all context element internal behaviors.
   *
   * @throws TresosDBException if running without valid TresosDB instance
   */
  protected void unsetAllContextElementInternalBehavior() throws TresosDBException
  {
    // The field is cleared before the delete. The next access then rebuilds it: empty once the
    // type is loaded, otherwise reread from the links still in the database.
    Set<? extends IInternalBehavior> contextElementInternalBehaviors = m_contextElementInternalBehaviors;
    m_contextElementInternalBehaviors = null;
    dbUnsetContextElementInternalBehavior(contextElementInternalBehaviors);
  }

  /**
   * Returns an unmodifiable set of the persistent context element internal behaviors.
   *
   * @return unmodifiable set of context element internal behaviors
   * @throws TresosDBException if running without valid TresosDB instance or reading values from DB failed
   */
  @Override
  public Set<? extends IInternalBehavior> getContextElementInternalBehaviors() throws TresosDBException
  {
    dbLoadContextElementInternalBehavior(false);
    checkContextElementInternalBehavior();
    // This is a read-only view of the live set, so later adds and removes show through it.
    return Collections.unmodifiableSet(m_contextElementInternalBehaviors);
  }

  private void checkContextElementInternalBehavior() throws TresosDBException
  {
    if (dbIsPersistent())
    {
      Set<IInternalBehavior> dangling = null;
      // Dangling entries are collected first and removed after the loop, because removing during
      // iteration would fail.
      for (IInternalBehavior contextElementInternalBehavior : m_contextElementInternalBehaviors)
        if (contextElementInternalBehavior.dbIsPersistent() == false)
        {
          if (dangling == null) dangling = new HashSet<IInternalBehavior>();
          dangling.add(contextElementInternalBehavior);
        }
      if (dangling != null)
      {
        m_contextElementInternalBehaviors.removeAll(dangling);
        // The database delete is not limited to the given set. It removes every link row of this
        // entity whose referenced ID no longer exists in CMN2_InternalBehavior; the set only
        // updates the in-memory markers.
        dbUnsetContextElementInternalBehaviors_Dangling(dangling);
      }
    }
  }

  /**
   * Returns if association is optional.
   * @return <code>true</code> if association optional
   */
  @Override
  public boolean isContextElementInternalBehaviorOptional()
  {
    return true;
  }

  /* Persistence related stuff */

  private void dbSetContextElementInternalBehavior(IInternalBehavior contextElementInternalBehavior)
    throws TresosDBException
  {
    dbSetContextElementInternalBehavior(contextElementInternalBehavior, 3);
  }

  /**
   * Tracks which links already have a row in the link table; it is kept in step by load, set and
   * unset.
   */
  private HashSet<IInternalBehavior> m_dbIsSetContextElementInternalBehaviors = new HashSet<IInternalBehavior>(4);

  /**
   * Stores the link to the given context element internal behavior in the database (REF).
   *
   * @param contextElementInternalBehavior referenced internal behavior
   * @param ref reference action
   * @throws TresosDBException if the referenced entity is not persistent
   */
  private void dbSetContextElementInternalBehavior(IInternalBehavior contextElementInternalBehavior, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Prepared statements are cached per accessor and shared, so binding parameters and
      // executing must not interleave with other threads.
      synchronized (accessor)
      {
        // This check sits outside the try block, so this exception reaches the caller instead of
        // being queued.
        if (contextElementInternalBehavior.dbIsPersistent() == false)
          throw new TresosDBException(8,
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "contextElementInternalBehavior", getNearestIdentifiableAsPath(), "IInternalBehavior"));
        // The in-memory marker set, not the database, decides whether an INSERT is needed; this
        // prevents duplicate link rows for the same pair.
        if (!m_dbIsSetContextElementInternalBehaviors.contains(contextElementInternalBehavior))
        {
          long otherId = contextElementInternalBehavior.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementInternalBehavior");
          try
          {
            if (query == null)
            {
              /* Creating new link */
              query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementInternalBehavior",
                                                       accessor.createInsertRow("REF2_AnyInstanceRef_contextElementInternalBehavior",
                                                                                null, new String[] {"ID", "AnyInstanceRef_ContextElementInternalBehavior_ID"}));
            }
            // Parameter order follows the column list of the insert: this entity's ID first, then
            // the referenced ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The link is marked only after the update succeeds. On failure the error is queued
            // instead of thrown, so the link stays in memory unmarked and a later save retries the
            // insert.
            m_dbIsSetContextElementInternalBehaviors.add(contextElementInternalBehavior);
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
   * Removes the link to the given context element internal behavior from the database (REF).
   *
   * @param contextElementInternalBehavior internal behavior to be unlinked
   */
  private void dbUnsetContextElementInternalBehavior(IInternalBehavior contextElementInternalBehavior)
  {
    // The row is deleted only when both sides are persistent and the link is marked as stored;
    // otherwise only the marker is dropped below.
    if (dbIsPersistent() && contextElementInternalBehavior.dbIsPersistent() && m_dbIsSetContextElementInternalBehaviors.contains(contextElementInternalBehavior))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementInternalBehavior");
        try
        {
          if (query == null)
          {
            /* Deleting link */
            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementInternalBehavior",
                                                     accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementInternalBehavior",
                                                                             "ID",
                                                                             "AnyInstanceRef_ContextElementInternalBehavior_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, contextElementInternalBehavior.dbGetId());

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
    // The marker is removed even when no delete ran, so the marker set never holds links that are
    // gone from memory.
    m_dbIsSetContextElementInternalBehaviors.remove(contextElementInternalBehavior);
  }

  /**
   * Deletes all links of this entity whose referenced internal behavior no longer exists in the database (REF).
   *
   * @param dangling a set of dangling internal behaviors to be removed
   */
  private void dbUnsetContextElementInternalBehaviors_Dangling(Set<IInternalBehavior> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementInternalBehaviors_Dangling");

        try
        {
          if (query == null)
          {
            /* Deleting links to entities missing in the referenced table */
            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementInternalBehaviors_Dangling",
                                                     accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementInternalBehavior",
                                                                                         "ID",
                                                                                         "AnyInstanceRef_ContextElementInternalBehavior_ID",
                                                                                         "CMN2_InternalBehavior",
                                                                                         "ID"));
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
    m_dbIsSetContextElementInternalBehaviors.removeAll(dangling);
  }

  /**
   * Removes all links to context element internal behaviors from the database (REF).
   *
   * @param contextElementInternalBehaviors the internal behaviors that were linked, may be <code>null</code>
   */
  private void dbUnsetContextElementInternalBehavior(Set<? extends IInternalBehavior> contextElementInternalBehaviors)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementInternalBehavior");

        try
        {
          if (query == null)
          {
            /* Deleting all links */
            query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementInternalBehavior",
                                                     accessor.deleteRowById("REF2_AnyInstanceRef_contextElementInternalBehavior",
                                                                            "ID"));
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
    // The set is null when links were never loaded; then only the database rows are removed.
    if (contextElementInternalBehaviors != null) for (IInternalBehavior contextElementInternalBehavior : contextElementInternalBehaviors)
    {
      m_dbIsSetContextElementInternalBehaviors.remove(contextElementInternalBehavior);
    }
  }

  /**
   * Loads the context element internal behaviors of all entities of this type from the database (REF).
   * @param recurse if <code>true</code>, the links are reloaded even if already loaded
   */
  protected void dbLoadContextElementInternalBehavior(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The loaded flag covers every entity of this type. One load fills the sets of all cached
        // AnyInstanceRefs, so later calls on any instance return early here.
        if (cache.isLoaded(dbGetType(), 13))
        {
          if (recurse == false)
          {
            // The type is already loaded, so a null field means this entity has no links; an empty
            // set records that.
            if (m_contextElementInternalBehaviors == null) m_contextElementInternalBehaviors = new LinkedHashSet<IInternalBehavior>();
            return;
          }
          /* Reload all */
          m_contextElementInternalBehaviors = null;
        }
        // These attribute names go both into the join select and to the loader, so both must stay
        // in the same order.
        List<String> dbLoadAttributesContextElementInternalBehavior = Arrays.asList(new String[] {"category",
            "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart"});
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementInternalBehavior");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementInternalBehavior",
                                                     accessor.createSelectIdsFromJoin("CMN2_InternalBehavior",
                                                                                      "ID",
                                                                                      "InternalBehavior_Type",
                                                                                      "REF2_AnyInstanceRef_contextElementInternalBehavior",
                                                                                      "ID",
                                                                                      "AnyInstanceRef_ContextElementInternalBehavior_ID",
                                                                                      dbLoadAttributesContextElementInternalBehavior.toArray(new String[dbLoadAttributesContextElementInternalBehavior.size()])));
          }

          /* Execute select */
          List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
          AbstractInternalBehavior.dbClassLoadAbstractInternalBehavior(m_tresosDB,
                                                                       query,
                                                                       dbLoadAttributesContextElementInternalBehavior,
                                                                       recurse,
                                                                       referencedIds);

          /* Put received objects into the referencing entities */
          boolean isDbClassLoadAnyInstanceRef = false;
          for (Pair<Long, IInternalBehavior> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);

            // A row can name a referencing entity that is not cached yet. Loading all entities of
            // this type is done at most once per call, however many rows miss.
            if ((other == null) && (!isDbClassLoadAnyInstanceRef))
            {
              /* Referencing entity not cached yet: load all entities of this type once */
              dbClassLoadAnyInstanceRef(m_tresosDB, false);
              isDbClassLoadAnyInstanceRef = true;
              other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other != null)
            {
              if (((AnyInstanceRef) other).m_contextElementInternalBehaviors == null) ((AnyInstanceRef) other).m_contextElementInternalBehaviors = new LinkedHashSet<IInternalBehavior>();
              ((AnyInstanceRef) other).m_contextElementInternalBehaviors.add(referencedId.getLast());
              /* Mark as already stored in database */
              ((AnyInstanceRef) other).m_dbIsSetContextElementInternalBehaviors.add(referencedId.getLast());
            }
          }

          // This is set only after the loop succeeds. If loading throws, the error is queued, the
          // flag stays unset and the next access loads again.
          cache.setLoaded(dbGetType(), 13);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Leaves the field non-null on every path, including non-persistent entities and failed loads,
    // so callers may dereference it directly.
    if (m_contextElementInternalBehaviors == null) m_contextElementInternalBehaviors = new LinkedHashSet<IInternalBehavior>();
  }

  /**
   * Stores all context element internal behaviors in the database.
   *
   * @param ref reference action
   * @throws TresosDBException at troubles with database
   */
  protected void dbSaveContextElementInternalBehavior(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      // Each already-stored link is skipped by the marker check, so only unstored links produce
      // inserts.
      if (m_contextElementInternalBehaviors != null)
      {
        for (IInternalBehavior o : m_contextElementInternalBehaviors)
        {
          dbSetContextElementInternalBehavior(o, ref);
        }
      }
      else
      {
        // A set that was never loaded is treated as having no links.
        m_contextElementInternalBehaviors = new LinkedHashSet<IInternalBehavior>();
      }
    }
  }

  protected void setTargetRootSwCompositionPrototype_(IRootSwCompositionPrototype targetRootSwCompositionPrototype)
  {
    setTargetRootSwCompositionPrototype(targetRootSwCompositionPrototype);
  }

  protected RootSwCompositionPrototype getTargetRootSwCompositionPrototype_()
  {
    dbLoadTargetRootSwCompositionPrototype(false);
    checkTargetRootSwCompositionPrototype();
    return (RootSwCompositionPrototype) m_targetRootSwCompositionPrototype;
  }

  @Override
  public void setTargetRootSwCompositionPrototype(IRootSwCompositionPrototype targetRootSwCompositionPrototype)
    throws TresosDBException
  {
    dbLoadTargetRootSwCompositionPrototype(false);
    // Compares by identity; setting the same object again, or null when already null, does nothing
    // in memory or in the database.
    if (m_targetRootSwCompositionPrototype == targetRootSwCompositionPrototype) return;
    checkSetTargetRootSwCompositionPrototype(targetRootSwCompositionPrototype);
    // The old link is cleared first, which also resets the stored flag so that the new target is
    // written below.
    if (m_targetRootSwCompositionPrototype != null) dbUnsetTargetRootSwCompositionPrototype(m_targetRootSwCompositionPrototype);
    m_targetRootSwCompositionPrototype = targetRootSwCompositionPrototype;
    if (m_targetRootSwCompositionPrototype != null) dbSetTargetRootSwCompositionPrototype(m_targetRootSwCompositionPrototype);
  }

  /**
   * Checks if given targetRootSwCompositionPrototype is allowed.
   *
   * @param targetRootSwCompositionPrototype to be checked, may be <code>null</code>
   * @throws TresosDBException if the entity belongs to another TresosDB
   */
  private void checkSetTargetRootSwCompositionPrototype(IRootSwCompositionPrototype targetRootSwCompositionPrototype)
    throws TresosDBException
  {
    if ((targetRootSwCompositionPrototype == null)) return;

    if (dbGetTresosDB() != null && targetRootSwCompositionPrototype.dbGetTresosDB() != null
        && dbGetTresosDB() != targetRootSwCompositionPrototype.dbGetTresosDB())
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllTargetRootSwCompositionPrototype() throws TresosDBException
  {
    setTargetRootSwCompositionPrototype(null);
  }

  @Override
  public IRootSwCompositionPrototype getTargetRootSwCompositionPrototype() throws TresosDBException
  {
    dbLoadTargetRootSwCompositionPrototype(false);
    checkTargetRootSwCompositionPrototype();
    return m_targetRootSwCompositionPrototype;
  }

  @Override
  public IRootSwCompositionPrototype getValidTargetRootSwCompositionPrototype() throws TresosDBException
  {
    // An absent target counts as invalid, so this throws instead of returning null.
    if (!isTargetRootSwCompositionPrototypeValid()) throw newInvalidQueryException("TargetRootSwCompositionPrototype");
    return getTargetRootSwCompositionPrototype();
  }

  @Override
  public boolean isTargetRootSwCompositionPrototypeValid() throws TresosDBException
  {
    dbLoadTargetRootSwCompositionPrototype(false);
    checkTargetRootSwCompositionPrototype();
    return m_targetRootSwCompositionPrototype != null;
  }

  /**
   * Returns if association is optional.
   * @return <code>true</code> if association optional
   */
  @Override
  public boolean isTargetRootSwCompositionPrototypeOptional()
  {
    return true;
  }

  private void checkTargetRootSwCompositionPrototype() throws TresosDBException
  {
    if (dbIsPersistent() && (m_targetRootSwCompositionPrototype != null))
    {
      // A target that has been removed from the database is dropped through the setter, which also
      // writes NULL to the column.
      if (m_targetRootSwCompositionPrototype.dbIsPersistent() == false) setTargetRootSwCompositionPrototype(null);
    }
  }

  private void dbSetTargetRootSwCompositionPrototype(IRootSwCompositionPrototype targetRootSwCompositionPrototype) throws TresosDBException
  {
    dbSetTargetRootSwCompositionPrototype(targetRootSwCompositionPrototype, 3);
  }

  /**
   * True while the target column holds a stored link for this entity.
   */
  private boolean m_dbIsSetTargetRootSwCompositionPrototype = false;

  private void dbSetTargetRootSwCompositionPrototype(IRootSwCompositionPrototype targetRootSwCompositionPrototype, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (targetRootSwCompositionPrototype.dbIsPersistent() == false)
          throw new TresosDBException(8,
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetRootSwCompositionPrototype", getNearestIdentifiableAsPath(), "IRootSwCompositionPrototype"));
        // The flag records that the column already holds a target. The setter clears it through
        // dbUnsetTargetRootSwCompositionPrototype before a new target is written.
        if (!m_dbIsSetTargetRootSwCompositionPrototype)
        {
          long otherId = targetRootSwCompositionPrototype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetRootSwCompositionPrototype");
          try
          {
            if (query == null)
            {
              /* Setting new link */
              query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetRootSwCompositionPrototype",
                                                       accessor.createUpdateRow("CMN2_AnyInstanceRef",
                                                                                 "ID",
                                                                                 null, new String[] {"AnyInstanceRef_TargetRootSwCompositionPrototype_ID"}));
            }
            // For this UPDATE, parameter 1 is the new column value and parameter 2 is the ID in
            // the WHERE clause.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);
            // Set only after a successful update; on failure the error is queued and the flag
            // stays false.
            m_dbIsSetTargetRootSwCompositionPrototype = true;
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

  private void dbUnsetTargetRootSwCompositionPrototype(IRootSwCompositionPrototype targetRootSwCompositionPrototype)
  {
    // Nothing is written unless a link was stored; the flag is reset in every case.
    if (dbIsPersistent() && m_dbIsSetTargetRootSwCompositionPrototype)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // This reuses the statement key of dbSetTargetRootSwCompositionPrototype. Both build the
        // same UPDATE of the one column, so the cached statement serves both; only the bound value
        // differs.
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetRootSwCompositionPrototype");
        try
        {
          if (query == null)
          {
            /* Removing current link */
            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetRootSwCompositionPrototype",
                                                     accessor.createUpdateRow("CMN2_AnyInstanceRef",
                                                                               "ID",
                                                                               null, new String[] {"AnyInstanceRef_TargetRootSwCompositionPrototype_ID"}));
          }
          // Binding SQL NULL clears the column, which is how an absent target is stored.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);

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
    m_dbIsSetTargetRootSwCompositionPrototype = false;
  }

}
