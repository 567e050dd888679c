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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.DataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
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

  public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {

    private LinkedHashSet<ISwcServiceDependency>      m_contextElementSwcServiceDependencys      = null;
    private void checkContextElementSwcServiceDependency() throws TresosDBException {        
      if (dbIsPersistent()) {
        Set<ISwcServiceDependency> dangling = null;
        // The set must be loaded before this runs. Dangling entries are collected first and
        // removed after the loop, because removing from a LinkedHashSet while iterating it throws
        // ConcurrentModificationException.
        for (ISwcServiceDependency contextElementSwcServiceDependency : m_contextElementSwcServiceDependencys) {
          if (!contextElementSwcServiceDependency.dbIsPersistent()) {
            if (dangling == null) {
              dangling = new HashSet<ISwcServiceDependency>();
            }
            dangling.add(contextElementSwcServiceDependency);
          }
        }
        if (dangling != null) {
          m_contextElementSwcServiceDependencys.removeAll(dangling);
          dbUnsetContextElementSwcServiceDependencys_Dangling(dangling);
        }
      }      
      
    }

    @Override
    public boolean isContextElementSwcServiceDependencyOptional() { return true; }

    private void dbSetContextElementSwcServiceDependency(ISwcServiceDependency contextElementSwcServiceDependency) throws TresosDBException {
      dbSetContextElementSwcServiceDependency(contextElementSwcServiceDependency, 3);
    }
    
    private HashSet<ISwcServiceDependency> m_dbIsSetContextElementSwcServiceDependencys = new HashSet<ISwcServiceDependency>(4);
    private void dbSetContextElementSwcServiceDependency(ISwcServiceDependency contextElementSwcServiceDependency, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The named statement is cached and shared. Holding the accessor lock keeps another thread
        // from rebinding its parameters between setLong and execute.
        synchronized (accessor) {
          // Throws code 8 before any row is written. The target needs its own ID first.
          if (!contextElementSwcServiceDependency.dbIsPersistent())
            throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef","contextElementSwcServiceDependency",getNearestIdentifiableAsPath(),"ISwcServiceDependency"));
          // The tracking set records which link rows exist. Saving the same target twice inserts
          // only one row.
          if (!m_dbIsSetContextElementSwcServiceDependencys.contains(contextElementSwcServiceDependency)) {
            long otherId = contextElementSwcServiceDependency.dbGetId();

            java.sql.PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementSwcServiceDependency");
            try {
              if (query == null) {
                query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementSwcServiceDependency",accessor.createInsertRow("REF2_AnyInstanceRef_contextElementSwcServiceDependency", null, new String[] {"ID","AnyInstanceRef_ContextElementSwcServiceDependency_ID"} ));
              }            
              query.setLong(1, m_dbId);
              query.setLong(2, otherId);                          
              dbExecuteUpdate(query);
              // Tracked only after the insert ran. A failure is queued rather than thrown, so a
              // later save tries again.
              m_dbIsSetContextElementSwcServiceDependencys.add(contextElementSwcServiceDependency);
            } catch (java.sql.SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }
    
    private void dbUnsetContextElementSwcServiceDependency(ISwcServiceDependency contextElementSwcServiceDependency) {
      
      if (dbIsPersistent() &&
          contextElementSwcServiceDependency.dbIsPersistent() && 
          m_dbIsSetContextElementSwcServiceDependencys.contains(contextElementSwcServiceDependency)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          java.sql.PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwcServiceDependency");
          try {
            if (query == null) {
                
              query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwcServiceDependency", accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementSwcServiceDependency", "ID","AnyInstanceRef_ContextElementSwcServiceDependency_ID"));
            }            
            query.setLong(1, m_dbId);
          
            query.setLong(2, contextElementSwcServiceDependency.dbGetId());
            dbExecuteUpdate(query);
            } catch (java.sql.SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
        // The tracking entry is dropped even when the delete failed and only queued an error.
        m_dbIsSetContextElementSwcServiceDependencys.remove(contextElementSwcServiceDependency);
      }

    private void dbUnsetContextElementSwcServiceDependencys_Dangling(Set<ISwcServiceDependency> dangling) {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          java.sql.PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwcServiceDependencys_Dangling");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementSwcServiceDependencys_Dangling", accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementSwcServiceDependency", "ID", "AnyInstanceRef_ContextElementSwcServiceDependency_ID","SWC2_SwcServiceDependency", "ID"));
            }
            // Only this object's ID is bound, so one statement covers every dangling row at once,
            // whatever the size of the given set.
            query.setLong(1, m_dbId);
            dbExecuteUpdate(query);
          } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      // Tracking is cleared even when this object is not persistent or the delete failed.
      m_dbIsSetContextElementSwcServiceDependencys.removeAll(dangling);
    }

    private void dbUnsetContextElementSwcServiceDependency(Set<? extends ISwcServiceDependency> contextElementSwcServiceDependencys) {
      
      
      if (dbIsPersistent()) {  
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) { 
          java.sql.PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementSwcServiceDependency");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementSwcServiceDependency", accessor.deleteRowById("REF2_AnyInstanceRef_contextElementSwcServiceDependency", "ID"));
            }
            // Deletes every link row of this object with one statement.
            query.setLong(1, m_dbId);
            dbExecuteUpdate(query);
          } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
     
      // Null is accepted, as when the set was never loaded. Only the given targets leave the
      // tracking set.
      if ((contextElementSwcServiceDependencys != null)) {
        for (ISwcServiceDependency contextElementSwcServiceDependency : contextElementSwcServiceDependencys) {
          m_dbIsSetContextElementSwcServiceDependencys.remove(contextElementSwcServiceDependency);
        }
      } 
      
    }
    
    
    protected void dbLoadContextElementSwcServiceDependency(boolean recurse) {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
          // The loaded flag is kept per type in the shared cache, not per object, so one load
          // fills this reference for every cached AnyInstanceRef. Later non-recursive calls only
          // need an empty set for objects that had no rows. A recursive call drops the set and
          // reloads it.
          if (cache.isLoaded(dbGetType(),46)) {
            if (!recurse) {
              if (m_contextElementSwcServiceDependencys == null) m_contextElementSwcServiceDependencys = new LinkedHashSet<ISwcServiceDependency>();
              return;
            } else {
              m_contextElementSwcServiceDependencys = null;
            }
          }
          // The same list feeds both the select and the class loader, so the columns one produces
          // are the columns the other reads.
          List<String> dbLoadAttributesContextElementSwcServiceDependency = Arrays.asList("category","uuid","shortName","diagnosticRelevance");
          java.sql.PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementSwcServiceDependency"); 
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementSwcServiceDependency",accessor.createSelectIdsFromJoin("SWC2_SwcServiceDependency", "ID",null, "REF2_AnyInstanceRef_contextElementSwcServiceDependency", "ID","AnyInstanceRef_ContextElementSwcServiceDependency_ID",dbLoadAttributesContextElementSwcServiceDependency.toArray(new String[dbLoadAttributesContextElementSwcServiceDependency.size()])));
            }
            List<Pair<Long,ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long,ISwcServiceDependency>>();          
            SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB,query, dbLoadAttributesContextElementSwcServiceDependency, recurse, referencedIds);
  
            boolean isDbClassLoadAnyInstanceRef = false;
            // Each pair holds an owner ID and one target, and the owner can be any AnyInstanceRef,
            // not just this one. If an owner is not in the cache, all AnyInstanceRefs are
            // class-loaded, at most once per call. Owners still missing after that are skipped.
            for (Pair<Long,ISwcServiceDependency> referencedId : referencedIds) {
              long id = ((Long)referencedId.getFirst()).longValue();
              IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);          
              if ((other == null) && (!isDbClassLoadAnyInstanceRef)){
                dbClassLoadAnyInstanceRef(m_tresosDB,false);
                isDbClassLoadAnyInstanceRef = true;
                other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
              }
              if (other != null) {
                if (((AnyInstanceRef)other).m_contextElementSwcServiceDependencys == null) ((AnyInstanceRef)other).m_contextElementSwcServiceDependencys = new LinkedHashSet<ISwcServiceDependency>();
                ((AnyInstanceRef)other).m_contextElementSwcServiceDependencys.add(referencedId.getLast());
                ((AnyInstanceRef)other).m_dbIsSetContextElementSwcServiceDependencys.add(referencedId.getLast());
              }
            }
            // Marked as loaded only after success. On a TresosDBException the error is queued and
            // the flag stays unset, so the next call runs the query again.
            cache.setLoaded(dbGetType(), 46);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      // The set is never left null on return, even for a non-persistent object or after a failed
      // load.
      if (m_contextElementSwcServiceDependencys == null) {
        m_contextElementSwcServiceDependencys = new LinkedHashSet<ISwcServiceDependency>();
      }
    }
    /**
     * Writes all context element SWC service dependencies to the database.
     */        
    protected void dbSaveContextElementSwcServiceDependency(int ref) throws TresosDBException {
      if (dbIsPersistent()) {        
        if (m_contextElementSwcServiceDependencys != null) {
          // Entries already in the tracking set are skipped, so repeated saves write each row
          // once.
          for (ISwcServiceDependency o : m_contextElementSwcServiceDependencys) dbSetContextElementSwcServiceDependency(o,ref);
        }
        else m_contextElementSwcServiceDependencys = new LinkedHashSet<ISwcServiceDependency>();

      }
    }    


    private LinkedHashSet<IDataPrototypeGroup>      m_contextElementDataPrototypeGroups      = null;
    
    /**
     * Replaces the contents by removing every current entry and then adding each new one, so every
     * change goes through the same database bookkeeping. A null argument just clears the set.
     */
    protected void setContextElementDataPrototypeGroups_(Set<IDataPrototypeGroup> contextElementDataPrototypeGroups) {
      Set<? extends IDataPrototypeGroup> entities = getContextElementDataPrototypeGroups();
      if (entities != null) {
        // iterate over a copy, removing changes the underlying set
        for (IDataPrototypeGroup entity : new ArrayList<IDataPrototypeGroup>(entities)) {
          removeContextElementDataPrototypeGroup(entity);
        }
      }
      if (contextElementDataPrototypeGroups != null) {
        for (IDataPrototypeGroup entity : contextElementDataPrototypeGroups) {
          addContextElementDataPrototypeGroup(entity);
        }
      }
    }
    
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<DataPrototypeGroup> getContextElementDataPrototypeGroups_() {
      dbLoadContextElementDataPrototypeGroup(false /*getContextElementDataPrototypeGroups*/);
      checkContextElementDataPrototypeGroup();
      // This returns the live internal set, not a copy. The cast checks no element, and entries
      // are read back as DataPrototypeGroup.
      return (LinkedHashSet<DataPrototypeGroup>)(LinkedHashSet<?>)m_contextElementDataPrototypeGroups;
    }

    @Override
    public void addContextElementDataPrototypeGroup(IDataPrototypeGroup contextElementDataPrototypeGroup) throws TresosDBException {
      Assert.assertNotNull("contextElementDataPrototypeGroup", contextElementDataPrototypeGroup);
      dbLoadContextElementDataPrototypeGroup(false /*addContextElementDataPrototypeGroup*/);
      // A duplicate add does nothing and skips the TresosDB check.
      if (m_contextElementDataPrototypeGroups.contains(contextElementDataPrototypeGroup)) return;
      checkAddContextElementDataPrototypeGroup(contextElementDataPrototypeGroup);
      // The set is changed before the database write. If the target is not persistent, the code-8
      // exception leaves it in the set.
      m_contextElementDataPrototypeGroups.add(contextElementDataPrototypeGroup);
      dbSetContextElementDataPrototypeGroup(contextElementDataPrototypeGroup);
      
    }
    
    private void checkAddContextElementDataPrototypeGroup(IDataPrototypeGroup contextElementDataPrototypeGroup) throws TresosDBException {
      // Rejects the reference only when both sides belong to a TresosDB and the two differ. An
      // entity without one always passes.
      if ((dbGetTresosDB() != null) && (contextElementDataPrototypeGroup.dbGetTresosDB() != null) &&
          (dbGetTresosDB() != contextElementDataPrototypeGroup.dbGetTresosDB()))
        throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
    }



    @Override
    public void removeContextElementDataPrototypeGroup(IDataPrototypeGroup contextElementDataPrototypeGroup) throws TresosDBException {
      Assert.assertNotNull("contextElementDataPrototypeGroup", contextElementDataPrototypeGroup);
      dbLoadContextElementDataPrototypeGroup(false/*removeContextElementDataPrototypeGroup*/);
      // Removing an absent entry does nothing.
      if (!m_contextElementDataPrototypeGroups.contains(contextElementDataPrototypeGroup)) return;
      m_contextElementDataPrototypeGroups.remove(contextElementDataPrototypeGroup);
      dbUnsetContextElementDataPrototypeGroup(contextElementDataPrototypeGroup);
      
    }
    
    protected void unsetAllContextElementDataPrototypeGroup() throws TresosDBException {
      Set<? extends IDataPrototypeGroup> contextElementDataPrototypeGroups = m_contextElementDataPrototypeGroups;
      // Nulling the field makes the next access load again from the database. The old contents are
      // handed on so their tracking can be cleared.
      m_contextElementDataPrototypeGroups = null;
    
      dbUnsetContextElementDataPrototypeGroup(contextElementDataPrototypeGroups);
      
    }
    


    @Override
    public Set<? extends IDataPrototypeGroup> getContextElementDataPrototypeGroups() throws TresosDBException {
      dbLoadContextElementDataPrototypeGroup(false /*getContextElementDataPrototypeGroups*/);
      checkContextElementDataPrototypeGroup();
      // A read-only view of the live set. Changes must go through add and remove so the link rows
      // stay in step.
      return Collections.unmodifiableSet(m_contextElementDataPrototypeGroups);
    }

    private void checkContextElementDataPrototypeGroup() throws TresosDBException {        
      if (dbIsPersistent()) {
        Set<IDataPrototypeGroup> dangling = null;
        // Same rule as for service dependencies: the set must already be loaded, and entries are
        // removed only after the loop.
        for (IDataPrototypeGroup contextElementDataPrototypeGroup : m_contextElementDataPrototypeGroups) {
          if (!contextElementDataPrototypeGroup.dbIsPersistent()) {
            if (dangling == null) {
              dangling = new HashSet<IDataPrototypeGroup>();
            }
            dangling.add(contextElementDataPrototypeGroup);
          }
        }
        if (dangling != null) {
          m_contextElementDataPrototypeGroups.removeAll(dangling);
          dbUnsetContextElementDataPrototypeGroups_Dangling(dangling);
        }
      }      
      
    }

    @Override
    public boolean isContextElementDataPrototypeGroupOptional() { return true; }

    private void dbSetContextElementDataPrototypeGroup(IDataPrototypeGroup contextElementDataPrototypeGroup) throws TresosDBException {
      dbSetContextElementDataPrototypeGroup(contextElementDataPrototypeGroup, 3);
    }
    
    private HashSet<IDataPrototypeGroup> m_dbIsSetContextElementDataPrototypeGroups = new HashSet<IDataPrototypeGroup>(4);
    private void dbSetContextElementDataPrototypeGroup(IDataPrototypeGroup contextElementDataPrototypeGroup, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          // Throws code 8 before any row is written when the target is not persistent.
          if (!contextElementDataPrototypeGroup.dbIsPersistent())
            throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef","contextElementDataPrototypeGroup",getNearestIdentifiableAsPath(),"IDataPrototypeGroup"));
          // The tracking set stops a second insert for the same target. It is updated only after
          // the insert succeeds.
          if (!m_dbIsSetContextElementDataPrototypeGroups.contains(contextElementDataPrototypeGroup)) {
            long otherId = contextElementDataPrototypeGroup.dbGetId();

            java.sql.PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementDataPrototypeGroup");
            try {
              if (query == null) {
                query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementDataPrototypeGroup",accessor.createInsertRow("REF2_AnyInstanceRef_contextElementDataPrototypeGroup", null, new String[] {"ID","AnyInstanceRef_ContextElementDataPrototypeGroup_ID"} ));
              }            
              query.setLong(1, m_dbId);
              query.setLong(2, otherId);                          
              dbExecuteUpdate(query);
              m_dbIsSetContextElementDataPrototypeGroups.add(contextElementDataPrototypeGroup);
            } catch (java.sql.SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }
    
    private void dbUnsetContextElementDataPrototypeGroup(IDataPrototypeGroup contextElementDataPrototypeGroup) {
      
      // Deletes only rows this object has tracked as written, and only when both sides are
      // persistent.
      if (dbIsPersistent() &&
          contextElementDataPrototypeGroup.dbIsPersistent() && 
          m_dbIsSetContextElementDataPrototypeGroups.contains(contextElementDataPrototypeGroup)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          java.sql.PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementDataPrototypeGroup");
          try {
            if (query == null) {
                
              query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementDataPrototypeGroup", accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementDataPrototypeGroup", "ID","AnyInstanceRef_ContextElementDataPrototypeGroup_ID"));
            }            
            query.setLong(1, m_dbId);
          
            query.setLong(2, contextElementDataPrototypeGroup.dbGetId());
            dbExecuteUpdate(query);
            } catch (java.sql.SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
        // Dropped from tracking even if the delete queued an error.
        m_dbIsSetContextElementDataPrototypeGroups.remove(contextElementDataPrototypeGroup);
      }

    private void dbUnsetContextElementDataPrototypeGroups_Dangling(Set<IDataPrototypeGroup> dangling) {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          java.sql.PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementDataPrototypeGroups_Dangling");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementDataPrototypeGroups_Dangling", accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementDataPrototypeGroup", "ID", "AnyInstanceRef_ContextElementDataPrototypeGroup_ID","SWC2_DataPrototypeGroup", "ID"));
            }
            // One statement keyed by this object's ID removes all dangling rows together.
            query.setLong(1, m_dbId);
            dbExecuteUpdate(query);
          } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      // Cleared even when nothing was deleted.
      m_dbIsSetContextElementDataPrototypeGroups.removeAll(dangling);
    }

  }
