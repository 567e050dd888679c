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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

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

  private LinkedHashSet<IPerInstanceMemory>  m_contextElementPerInstanceMemorys = null;

  /**
   * Null means not yet loaded. Insertion order follows load and add order.
   */
  private LinkedHashSet<IBswModuleDescription>  m_contextElementBswModuleDescriptions = null;

  /**
   * Targets whose reference row is known to exist in
   * REF2_AnyInstanceRef_contextElementPerInstanceMemory.
   */
  private HashSet<IPerInstanceMemory> m_dbIsSetContextElementPerInstanceMemorys = new HashSet<IPerInstanceMemory>(4);

  private void dbUnsetContextElementPerInstanceMemorys_Dangling(Set<IPerInstanceMemory> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        //only attempt the updates if the
        //entity is really persistent
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementPerInstanceMemorys_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "AnyInstanceRef_dbUnSetContextElementPerInstanceMemorys_Dangling",
              accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementPerInstanceMemory", "ID", "AnyInstanceRef_ContextElementPerInstanceMemory_ID", "SWC2_PerInstanceMemory", "ID")
            );
          }
          // As for module descriptions, the query is bound to this ID alone. The dangling set only
          // updates tracking.
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);

        } catch (SQLException e) {
          // Update failures are queued on the TresosDB instead of thrown, so callers carry on.
          // Tracking is still pruned below.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetContextElementPerInstanceMemorys.removeAll(dangling);
  }

  /**
   * Deletes all PerInstanceMemory reference rows of this ID. The argument only prunes the tracking
   * set.
   */
  private void dbUnsetContextElementPerInstanceMemory(Set<? extends IPerInstanceMemory> contextElementPerInstanceMemorys) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        //only attempt the updates if the
        //entity is really persistent
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementPerInstanceMemory");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "AnyInstanceRef_dbUnSetAllContextElementPerInstanceMemory",
              accessor.deleteRowById("REF2_AnyInstanceRef_contextElementPerInstanceMemory", "ID")
            );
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

    if (contextElementPerInstanceMemorys != null) {
      for (IPerInstanceMemory contextElementPerInstanceMemory: contextElementPerInstanceMemorys) {
        m_dbIsSetContextElementPerInstanceMemorys.remove(contextElementPerInstanceMemory);
      }
    }
  }
  
  /**
   * Same class-wide load as for module descriptions, keyed by loaded flag 11. One call fills the
   * sets of all cached owners, not only this one.
   */
  protected void dbLoadContextElementPerInstanceMemory(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        //avoid double loading
        if (cache.isLoaded(dbGetType(), 11)) {
          if (!recurse) {
            if (m_contextElementPerInstanceMemorys == null)
              m_contextElementPerInstanceMemorys = new LinkedHashSet<>();
            return;
          } else {
            m_contextElementPerInstanceMemorys = null;
          }
        }
        List<String> dbLoadAttributesContextElementPerInstanceMemory = Arrays.asList(
                                  "category",
                                  "uuid",
                                  "shortName",
                                  "typeDefinition",
                                  "type",
                                  "initValue"
        );
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementPerInstanceMemory");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementPerInstanceMemory", accessor.createSelectIdsFromJoin(
              "SWC2_PerInstanceMemory", "ID", null,
              "REF2_AnyInstanceRef_contextElementPerInstanceMemory", "ID",
              "AnyInstanceRef_ContextElementPerInstanceMemory_ID",
              dbLoadAttributesContextElementPerInstanceMemory.toArray(new String[dbLoadAttributesContextElementPerInstanceMemory.size()])
            ));
          }
            List<Pair<Long, IPerInstanceMemory>> referencedIds = new ArrayList<>();
            PerInstanceMemory.dbClassLoadPerInstanceMemory(m_tresosDB, query, dbLoadAttributesContextElementPerInstanceMemory, recurse, referencedIds);
            boolean isDbClassLoadAnyInstanceRef = false;
            IAnyInstanceRef other;
            for (Pair<Long, IPerInstanceMemory> referencedId: referencedIds) {
              long id = referencedId.getFirst();
              other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadAnyInstanceRef) {
                dbClassLoadAnyInstanceRef(m_tresosDB, false);
                isDbClassLoadAnyInstanceRef = true;
                //retry to reload entity now
                other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
              }
              if (other != null) {
                if (((AnyInstanceRef)other).m_contextElementPerInstanceMemorys == null) ((AnyInstanceRef)other).m_contextElementPerInstanceMemorys = new LinkedHashSet<>();
                ((AnyInstanceRef)other).m_contextElementPerInstanceMemorys.add(referencedId.getLast());
                ((AnyInstanceRef)other).m_dbIsSetContextElementPerInstanceMemorys.add(referencedId.getLast());
              }
            }
            cache.setLoaded(dbGetType(), 11);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (m_contextElementPerInstanceMemorys == null) m_contextElementPerInstanceMemorys = new LinkedHashSet<>();
  }

  protected void dbSaveContextElementPerInstanceMemory(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_contextElementPerInstanceMemorys != null) {
        for (IPerInstanceMemory o: m_contextElementPerInstanceMemorys) {
          dbSetContextElementPerInstanceMemory(o, ref);
        }
      } else {
        m_contextElementPerInstanceMemorys = new LinkedHashSet<>();
      }
    }
  }
  protected void setContextElementBswModuleDescriptions_(Set<IBswModuleDescription> contextElementBswModuleDescriptions) {
    Set<? extends IBswModuleDescription> entities = getContextElementBswModuleDescriptions();
    if (entities != null) {
      for (IBswModuleDescription entity: entities) {
        removeContextElementBswModuleDescription(entity);
      }
    }

    // A null argument only clears the set.
    if (contextElementBswModuleDescriptions != null) {
      for (IBswModuleDescription entity: contextElementBswModuleDescriptions) {
        addContextElementBswModuleDescription(entity);
      }
    }
  }

  /**
   * Returns the backing set itself, cast raw, where the public getter wraps it unmodifiable.
   * Changes made through it bypass the row inserts and deletes and the tracking set.
   */
  protected LinkedHashSet<BswModuleDescription> getContextElementBswModuleDescriptions_() {
    dbLoadContextElementBswModuleDescription(false);
    checkContextElementBswModuleDescription();
    Object result = m_contextElementBswModuleDescriptions;
    return (LinkedHashSet) result;
  }

    
  @Override
  public void addContextElementBswModuleDescription(IBswModuleDescription contextElementBswModuleDescription) throws TresosDBException {
    Assert.assertNotNull("contextElementBswModuleDescription", contextElementBswModuleDescription);
    dbLoadContextElementBswModuleDescription(false);
    // Adding a target that is already present is a no-op: no cross-database check and no insert.
    if (m_contextElementBswModuleDescriptions.contains(contextElementBswModuleDescription))
      return;
    checkAddContextElementBswModuleDescription(contextElementBswModuleDescription);
    m_contextElementBswModuleDescriptions.add(contextElementBswModuleDescription);
    dbSetContextElementBswModuleDescription(contextElementBswModuleDescription);
  }

    
  private void checkAddContextElementBswModuleDescription(IBswModuleDescription contextElementBswModuleDescription) throws TresosDBException {
    // The check runs only when both sides belong to a TresosDB. If either has none, the add goes
    // ahead.
    if (dbGetTresosDB() != null && contextElementBswModuleDescription.dbGetTresosDB() != null) {
      if (dbGetTresosDB() != contextElementBswModuleDescription.dbGetTresosDB())
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
  }

    
  @Override
  public void removeContextElementBswModuleDescription(IBswModuleDescription contextElementBswModuleDescription) throws TresosDBException {
    Assert.assertNotNull("contextElementBswModuleDescription", contextElementBswModuleDescription);
    dbLoadContextElementBswModuleDescription(false);
    // Removing an absent target is a no-op and runs no delete.
    if (!m_contextElementBswModuleDescriptions.contains(contextElementBswModuleDescription))
      return;
    m_contextElementBswModuleDescriptions.remove(contextElementBswModuleDescription);
    dbUnsetContextElementBswModuleDescription(contextElementBswModuleDescription);
  }

    
  /**
   * The field is nulled before the rows are deleted. Once the type is marked loaded, the next
   * access creates an empty set instead of querying again.
   */
  protected void unsetAllContextElementBswModuleDescription() throws TresosDBException {
    Set<? extends IBswModuleDescription> contextElementBswModuleDescriptions = m_contextElementBswModuleDescriptions;
    m_contextElementBswModuleDescriptions = null;
    dbUnsetContextElementBswModuleDescription(contextElementBswModuleDescriptions);
  }

  @Override
  public Set<? extends IBswModuleDescription> getContextElementBswModuleDescriptions() throws TresosDBException {
    dbLoadContextElementBswModuleDescription(false);
    checkContextElementBswModuleDescription();
    return Collections.unmodifiableSet(m_contextElementBswModuleDescriptions);
  }

    
  /**
   * Runs on every read. Targets that stopped being persistent leave the in-memory set first, then
   * their rows are deleted. A non-persistent owner keeps them, because it has no rows.
   */
  private void checkContextElementBswModuleDescription() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IBswModuleDescription> dangling = null;
      for (IBswModuleDescription contextElementBswModuleDescription: m_contextElementBswModuleDescriptions) {
        if (!contextElementBswModuleDescription.dbIsPersistent()) {
          if (dangling == null) dangling = new HashSet<>();
          dangling.add(contextElementBswModuleDescription);
        }
      }
      if (dangling != null) {
        m_contextElementBswModuleDescriptions.removeAll(dangling);
        dbUnsetContextElementBswModuleDescriptions_Dangling(dangling);
      }
    }
  }

    
  @Override
  public boolean isContextElementBswModuleDescriptionOptional() { return true;}
    
  private void dbSetContextElementBswModuleDescription(IBswModuleDescription contextElementBswModuleDescription) throws TresosDBException {
    dbSetContextElementBswModuleDescription(contextElementBswModuleDescription, 3);
  }

  /**
   * Targets whose reference row is known to exist in
   * REF2_AnyInstanceRef_contextElementBswModuleDescription.
   */
  private HashSet<IBswModuleDescription> m_dbIsSetContextElementBswModuleDescriptions = new HashSet<IBswModuleDescription>(4);
  private void dbSetContextElementBswModuleDescription(IBswModuleDescription contextElementBswModuleDescription, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Statements are cached in the accessor by name and shared, so lookup, lazy creation,
      // binding and execution stay under one lock. Otherwise parameters set by two threads could
      // mix on one statement.
      synchronized (accessor) {
        //first check if other entity is persistent
        if (!contextElementBswModuleDescription.dbIsPersistent())
          throw new TresosDBException(
            8,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "contextElementBswModuleDescription", getNearestIdentifiableAsPath(), "IBswModuleDescription")
          );
        // The tracking set holds targets known to have a row, so repeated saves or adds never
        // insert a duplicate row.
        if (!m_dbIsSetContextElementBswModuleDescriptions.contains(contextElementBswModuleDescription)) {
          long otherId = contextElementBswModuleDescription.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementBswModuleDescription");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementBswModuleDescription", accessor.createInsertRow("REF2_AnyInstanceRef_contextElementBswModuleDescription", null, new String[] { "ID", "AnyInstanceRef_ContextElementBswModuleDescription_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Marked only after the insert succeeded. A failed insert is queued, not thrown, and
            // stays unmarked so a later save tries it again.
            m_dbIsSetContextElementBswModuleDescriptions.add(contextElementBswModuleDescription);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetContextElementBswModuleDescription(IBswModuleDescription contextElementBswModuleDescription) {
    if (dbIsPersistent() && contextElementBswModuleDescription.dbIsPersistent()) {
      if (m_dbIsSetContextElementBswModuleDescriptions.contains(contextElementBswModuleDescription)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          //only attempt the updates if this
          //entity is really persistent
          //and if the other entity is persistent too
          PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementBswModuleDescription");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementBswModuleDescription",
                accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementBswModuleDescription", "ID", "AnyInstanceRef_ContextElementBswModuleDescription_ID")
              );
            }
            query.setLong(1, m_dbId);
            query.setLong(2, contextElementBswModuleDescription.dbGetId());
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // Tracking is dropped even when no delete ran or the delete failed, so a later set inserts the
    // row again.
    m_dbIsSetContextElementBswModuleDescriptions.remove(contextElementBswModuleDescription);
  }

  private void dbUnsetContextElementBswModuleDescriptions_Dangling(Set<IBswModuleDescription> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        //only attempt the updates if the
        //entity is really persistent
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementBswModuleDescriptions_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "AnyInstanceRef_dbUnSetContextElementBswModuleDescriptions_Dangling",
              accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementBswModuleDescription", "ID", "AnyInstanceRef_ContextElementBswModuleDescription_ID", "BSW2_BswModuleDescription", "ID")
            );
          }
          // Only this ID is bound. The exclusion select against BSW2_BswModuleDescription picks
          // the rows to delete, so the dangling set never reaches the database and is used only
          // for tracking.
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);

        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetContextElementBswModuleDescriptions.removeAll(dangling);
  }

  /**
   * The statement deletes every reference row of this ID whatever the argument holds. The argument
   * only decides which entries leave the tracking set, and a null argument leaves tracking
   * untouched.
   */
  private void dbUnsetContextElementBswModuleDescription(Set<? extends IBswModuleDescription> contextElementBswModuleDescriptions) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        //only attempt the updates if the
        //entity is really persistent
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementBswModuleDescription");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "AnyInstanceRef_dbUnSetAllContextElementBswModuleDescription",
              accessor.deleteRowById("REF2_AnyInstanceRef_contextElementBswModuleDescription", "ID")
            );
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

    if (contextElementBswModuleDescriptions != null) {
      for (IBswModuleDescription contextElementBswModuleDescription: contextElementBswModuleDescriptions) {
        m_dbIsSetContextElementBswModuleDescriptions.remove(contextElementBswModuleDescription);
      }
    }
  }
  
  /**
   * Loading is class-wide rather than per instance: one join query fetches the reference rows of
   * every AnyInstanceRef and hands each target to its owner in the cache. The per-type loaded flag
   * 12 then makes every later call on any instance skip the query.
   */
  protected void dbLoadContextElementBswModuleDescription(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        //avoid double loading
        if (cache.isLoaded(dbGetType(), 12)) {
          if (!recurse) {
            if (m_contextElementBswModuleDescriptions == null)
              m_contextElementBswModuleDescriptions = new LinkedHashSet<>();
            return;
          } else {
            // Dropping this set before the reload lets the rows rebuild it from scratch. Other
            // owners' sets keep their entries, and the rows are added to them again, which the set
            // ignores as duplicates.
            m_contextElementBswModuleDescriptions = null;
          }
        }
        // The same list goes to the select and to the class loader, so the columns fetched and the
        // columns read stay aligned. Change it in one place only.
        List<String> dbLoadAttributesContextElementBswModuleDescription = Arrays.asList(
                                  "category",
                                  "uuid",
                                  "shortName",
                                  "moduleId"
        );
        PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementBswModuleDescription");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementBswModuleDescription", accessor.createSelectIdsFromJoin(
              "BSW2_BswModuleDescription", "ID", null,
              "REF2_AnyInstanceRef_contextElementBswModuleDescription", "ID",
              "AnyInstanceRef_ContextElementBswModuleDescription_ID",
              dbLoadAttributesContextElementBswModuleDescription.toArray(new String[dbLoadAttributesContextElementBswModuleDescription.size()])
            ));
          }
            List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<>();
            BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesContextElementBswModuleDescription, recurse, referencedIds);
            boolean isDbClassLoadAnyInstanceRef = false;
            IAnyInstanceRef other;
            for (Pair<Long, IBswModuleDescription> referencedId: referencedIds) {
              long id = referencedId.getFirst();
              other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
              // An owner ID missing from the cache triggers a single class load of all
              // AnyInstanceRefs, and the flag keeps it to once per call. IDs still missing after
              // the retry are skipped, and their rows are dropped for this load.
              if (other == null && !isDbClassLoadAnyInstanceRef) {
                dbClassLoadAnyInstanceRef(m_tresosDB, false);
                isDbClassLoadAnyInstanceRef = true;
                //retry to reload entity now
                other = (IAnyInstanceRef)cache.getEntity(dbGetType(), id);
              }
              if (other != null) {
                if (((AnyInstanceRef)other).m_contextElementBswModuleDescriptions == null) ((AnyInstanceRef)other).m_contextElementBswModuleDescriptions = new LinkedHashSet<>();
                ((AnyInstanceRef)other).m_contextElementBswModuleDescriptions.add(referencedId.getLast());
                ((AnyInstanceRef)other).m_dbIsSetContextElementBswModuleDescriptions.add(referencedId.getLast());
              }
            }
            // Reached only when the load succeeded. On a TresosDBException the error is queued,
            // the flag stays unset and the next access runs the query again.
            cache.setLoaded(dbGetType(), 12);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs on every path: not persistent, no rows naming this instance, an early return or a
    // queued failure all leave an empty set, so callers never see null.
    if (m_contextElementBswModuleDescriptions == null) m_contextElementBswModuleDescriptions = new LinkedHashSet<>();
  }

  protected void dbSaveContextElementBswModuleDescription(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_contextElementBswModuleDescriptions != null) {
        for (IBswModuleDescription o: m_contextElementBswModuleDescriptions) {
          dbSetContextElementBswModuleDescription(o, ref);
        }
      } else {
        m_contextElementBswModuleDescriptions = new LinkedHashSet<>();
      }
    }
  }
}
