package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent AnyInstanceRef with optional references to an RTE event, a SWC service dependency and
 * a per-instance memory. Each reference is one ID column in CMN2_AnyInstanceRef and is loaded
 * lazily for all cached instances at once.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames {

  /*************************************************************
   * fields
   ************************************************************/
  private IRTEEvent m_targetRTEEvent = null;
  private ISwcServiceDependency m_targetSwcServiceDependency = null;
  private IPerInstanceMemory m_targetPerInstanceMemory = null;
  
  /**
   * Set by the loader when a per-instance memory reference was read from the database.
   */
  private boolean m_dbIsSetTargetPerInstanceMemory = false;
  /*************************************************************
   * getters
   ************************************************************/
  
  protected AbstractRTEEvent getTargetRTEEvent_() {
    dbLoadTargetRTEEvent(false);
    // Load must come before the check so a stale stored target can be dropped.
    checkTargetRTEEvent();
    return (AbstractRTEEvent) m_targetRTEEvent;
  }
  
  public IRTEEvent getTargetRTEEvent() throws TresosDBException {
    dbLoadTargetRTEEvent(false);
    checkTargetRTEEvent();
    return m_targetRTEEvent;
  }
  
  /**
   * Throws instead of returning null when no target is set.
   */
  public IRTEEvent getValidTargetRTEEvent() throws TresosDBException {
    if (!isTargetRTEEventValid())
      throw newInvalidQueryException("TargetRTEEvent");
    return getTargetRTEEvent();
  }
  
  public boolean isTargetRTEEventValid() throws TresosDBException {
    dbLoadTargetRTEEvent(false);
    checkTargetRTEEvent();
    return m_targetRTEEvent!=null;
  }
  
  /**
   * The reference may always be absent.
   */
  public boolean isTargetRTEEventOptional() {
    return true;
  }
  
  private void checkTargetRTEEvent() throws TresosDBException {
    // The target was deleted or never stored while this object is persistent. The setter clears it
    // so the column is written as NULL too, and the getters never return a detached entity.
    if (dbIsPersistent() && m_targetRTEEvent!=null && !m_targetRTEEvent.dbIsPersistent())
      setTargetRTEEvent(null);
  }
  
  protected SwcServiceDependency getTargetSwcServiceDependency_() {
    dbLoadTargetSwcServiceDependency(false);
    checkTargetSwcServiceDependency();
    return (SwcServiceDependency) m_targetSwcServiceDependency;
  }
  
  public ISwcServiceDependency getTargetSwcServiceDependency() throws TresosDBException {
    dbLoadTargetSwcServiceDependency(false);
    checkTargetSwcServiceDependency();
    return m_targetSwcServiceDependency;
  }
  
  public ISwcServiceDependency getValidTargetSwcServiceDependency() throws TresosDBException {
    if (!isTargetSwcServiceDependencyValid())
      throw newInvalidQueryException("TargetSwcServiceDependency");
    return getTargetSwcServiceDependency();
  }
  
  public boolean isTargetSwcServiceDependencyValid() throws TresosDBException {
    dbLoadTargetSwcServiceDependency(false);
    checkTargetSwcServiceDependency();
    return m_targetSwcServiceDependency!=null;
  }
  
  public boolean isTargetSwcServiceDependencyOptional() {
    return true;
  }
  
  private void checkTargetSwcServiceDependency() throws TresosDBException {
    if (dbIsPersistent() && m_targetSwcServiceDependency!=null && !m_targetSwcServiceDependency.dbIsPersistent())
      setTargetSwcServiceDependency(null);
  }
  
  /*************************************************************
   * setters
   ************************************************************/
  
  protected void setTargetRTEEvent_(IRTEEvent targetRTEEvent) {
    // This compiles without a throws clause, so TresosDBException is unchecked.
    setTargetRTEEvent(targetRTEEvent);
  }
  
  public void setTargetRTEEvent(IRTEEvent targetRTEEvent) throws TresosDBException {
    dbLoadTargetRTEEvent(false);
    // Load before comparing, so identity is checked against the stored target. Setting the same
    // instance again does nothing and writes nothing.
    if (m_targetRTEEvent==targetRTEEvent) return;
        
    // The check runs before anything changes, so a rejected target leaves the old reference and
    // its column untouched.
    checkSetTargetRTEEvent(targetRTEEvent);
    
    // Clearing the old reference first resets the written flag, so the write below really stores
    // the new id. Without it, dbSetTargetRTEEvent would see the flag still true and skip the
    // update.
    if (m_targetRTEEvent!=null)
      dbUnsetTargetRTEEvent(m_targetRTEEvent);
    
    m_targetRTEEvent = targetRTEEvent;
    
    if (m_targetRTEEvent!=null)
      dbSetTargetRTEEvent(m_targetRTEEvent);
  }
  
  private void checkSetTargetRTEEvent(IRTEEvent targetRTEEvent) throws TresosDBException {
    if (targetRTEEvent==null) return;
    // Rejection happens only when both databases are known and differ. A target not yet attached
    // to any TresosDB is accepted.
    if (dbGetTresosDB()!=null && targetRTEEvent.dbGetTresosDB()!=null &&
        dbGetTresosDB()!=targetRTEEvent.dbGetTresosDB())
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Goes through the setter so the stored column is nulled as well.
   */
  protected void unsetAllTargetRTEEvent() throws TresosDBException {
    setTargetRTEEvent(null);
  }
  
  protected void setTargetSwcServiceDependency_(ISwcServiceDependency targetSwcServiceDependency) {
    setTargetSwcServiceDependency(targetSwcServiceDependency);
  }
  
  public void setTargetSwcServiceDependency(ISwcServiceDependency targetSwcServiceDependency) throws TresosDBException {
    dbLoadTargetSwcServiceDependency(false);
    if (m_targetSwcServiceDependency==targetSwcServiceDependency) return;
        
    checkSetTargetSwcServiceDependency(targetSwcServiceDependency);
    
    if (m_targetSwcServiceDependency!=null)
      dbUnsetTargetSwcServiceDependency(m_targetSwcServiceDependency);
    
    m_targetSwcServiceDependency = targetSwcServiceDependency;
    
    if (m_targetSwcServiceDependency!=null)
      dbSetTargetSwcServiceDependency(m_targetSwcServiceDependency);
  }
  
  private void checkSetTargetSwcServiceDependency(ISwcServiceDependency targetSwcServiceDependency) throws TresosDBException {
    if (targetSwcServiceDependency==null) return;
    if (dbGetTresosDB()!=null && targetSwcServiceDependency.dbGetTresosDB()!=null &&
        dbGetTresosDB()!=targetSwcServiceDependency.dbGetTresosDB())
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
  }
  
  protected void unsetAllTargetSwcServiceDependency() throws TresosDBException {
    setTargetSwcServiceDependency(null);
  }
  
  /*************************************************************
   * db methods: save
   ************************************************************/
  
  protected void dbSaveTargetPerInstanceMemory(int ref) throws TresosDBException {
    // Saves run only for persistent objects with a non-null target. A null target leaves the
    // column as it is.
    if (dbIsPersistent() && m_targetPerInstanceMemory!=null)
      dbSetTargetPerInstanceMemory(m_targetPerInstanceMemory, ref);
  }
  
  protected void dbSaveTargetRTEEvent(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_targetRTEEvent!=null)
      dbSetTargetRTEEvent(m_targetRTEEvent, ref);
  }
  
  protected void dbSaveTargetSwcServiceDependency(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_targetSwcServiceDependency!=null)
      dbSetTargetSwcServiceDependency(m_targetSwcServiceDependency, ref);
  }
  
  
  /*************************************************************
   * db methods: set/unset
   ************************************************************/
  private void dbSetTargetRTEEvent(IRTEEvent targetRTEEvent) throws TresosDBException {
    dbSetTargetRTEEvent(targetRTEEvent, 3);
  }
    
  /**
   * True while the CMN2_AnyInstanceRef column is known to hold the current target's id. The
   * loaders also set it for rows they fill.
   */
  private boolean m_dbIsSetTargetRTEEvent = false;
    
  private void dbSetTargetRTEEvent(IRTEEvent targetRTEEvent, int ref) throws TresosDBException {
    // Transient objects write nothing and keep the flag false. dbSaveTargetRTEEvent writes the
    // reference once this object is persistent.
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A foreign key needs the target's id, so a non-persistent target is an error, not a silent
      // skip.
      if (!targetRTEEvent.dbIsPersistent())
        throw new TresosDBException(8, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetRTEEvent", getNearestIdentifiableAsPath(), "IRTEEvent"));
      // The column already holds a value, so the update is skipped. Callers must unset first to
      // change it.
      if (!m_dbIsSetTargetRTEEvent) {
        long otherId = targetRTEEvent.dbGetId();
        PreparedStatement query  = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetRTEEvent");
        try {
          // The statement is built once per accessor under this key and then reused. The unset
          // path uses the same key and SQL and binds NULL instead.
          if (query==null) {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetRTEEvent", 
              accessor.createUpdateRow(
              "CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetRTEEvent_ID"})
            );
          }
          // Parameter 1 is the referenced id, parameter 2 is this row's ID.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId); dbExecuteUpdate(query);
          // The flag is set only after the update succeeds. On failure the error is queued, the
          // flag stays false, and a later set or save writes the column again.
          m_dbIsSetTargetRTEEvent = true;
        } catch (SQLException e) {
          // Update errors are queued on the TresosDB, not thrown, so the caller's in-memory change
          // stands.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
    
  private void dbUnsetTargetRTEEvent(IRTEEvent targetRTEEvent) {
    if (dbIsPersistent() && m_dbIsSetTargetRTEEvent) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query  = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetRTEEvent");
        try {
          if (query==null){
            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetRTEEvent", 
              accessor.createUpdateRow(
              "CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetRTEEvent_ID"})
            );
          }
          // The same update statement as the set path, with NULL in the reference column.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId); dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is cleared even when this object is not persistent or the update failed. A later
    // set then always tries to write.
    m_dbIsSetTargetRTEEvent = false;
  }
    
  private void dbSetTargetSwcServiceDependency(ISwcServiceDependency targetSwcServiceDependency) throws TresosDBException {
    dbSetTargetSwcServiceDependency(targetSwcServiceDependency, 3);
  }
    
  private boolean m_dbIsSetTargetSwcServiceDependency = false;
    
  private void dbSetTargetSwcServiceDependency(ISwcServiceDependency targetSwcServiceDependency, int ref) throws TresosDBException {
    // Same rules as dbSetTargetRTEEvent: transient owners write nothing, a non-persistent target
    // throws, and an already-set column is skipped.
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!targetSwcServiceDependency.dbIsPersistent())
        throw new TresosDBException(8, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AnyInstanceRef", "targetSwcServiceDependency", getNearestIdentifiableAsPath(), "ISwcServiceDependency"));
      if (!m_dbIsSetTargetSwcServiceDependency) {
        long otherId = targetSwcServiceDependency.dbGetId();
        PreparedStatement query  = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetSwcServiceDependency");
        try {
          if (query==null) {
            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetSwcServiceDependency", 
              accessor.createUpdateRow(
              "CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetSwcServiceDependency_ID"})
            );
          }
          query.setLong(1, otherId);
          query.setLong(2, m_dbId); dbExecuteUpdate(query);
          m_dbIsSetTargetSwcServiceDependency = true;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
    
  private void dbUnsetTargetSwcServiceDependency(ISwcServiceDependency targetSwcServiceDependency) {
    if (dbIsPersistent() && m_dbIsSetTargetSwcServiceDependency) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query  = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetSwcServiceDependency");
        try {
          if (query==null){
            query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetSwcServiceDependency", 
              accessor.createUpdateRow(
              "CMN2_AnyInstanceRef", "ID", null, new String[] {"AnyInstanceRef_TargetSwcServiceDependency_ID"})
            );
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId); dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Cleared unconditionally, as for the RTE event flag.
    m_dbIsSetTargetSwcServiceDependency = false;
  }
    
  /*************************************************************
   * db methods: load
   ************************************************************/
  
  @SuppressWarnings("unchecked")
  protected void dbLoadTargetPerInstanceMemory(boolean recurse) {
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // One joined query fills the reference for every cached AnyInstanceRef, not just this one.
      // The cache slot then stops repeated queries unless recurse is true. Each reference loader
      // uses its own slot key.
      if ((recurse || !cache.isLoaded(dbGetType(), 30))) {
        List<String> dbLoadAttributesTargetPerInstanceMemory = Arrays.asList(
          "category", "uuid", "shortName", "typeDefinition", "type", "initValue");
        PreparedStatement query  = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetPerInstanceMemory");
        try {
          if (query==null){
            query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetPerInstanceMemory", 
              accessor.createSelectIdsFromJoin(
              "SWC2_PerInstanceMemory", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetPerInstanceMemory_ID", dbLoadAttributesTargetPerInstanceMemory.toArray(new String[dbLoadAttributesTargetPerInstanceMemory.size()]))
            );
          }
          
          List<Pair<Long, IPerInstanceMemory>> referencedIds = new ArrayList<Pair<Long, IPerInstanceMemory>>();
  PerInstanceMemory.dbClassLoadPerInstanceMemory(m_tresosDB, query, dbLoadAttributesTargetPerInstanceMemory, recurse, referencedIds);
          
          // Only this instance is reset. If no joined row names it, its reference stays null.
          // Other cached instances are only overwritten when a row for them is found.
          m_targetPerInstanceMemory = null;
          boolean isDbClassLoadAnyInstanceRef = false;
          for (Pair<Long, IPerInstanceMemory> referencedId: referencedIds) {
            long id = (Long) referencedId.getFirst();
            // Entries are keyed by this type and the owning row's id.
            IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            // The owner row may not be in the cache yet. All AnyInstanceRef rows are class-loaded
            // at most once per call, and the lookup is then retried.
            if (other==null && !isDbClassLoadAnyInstanceRef) {
              dbClassLoadAnyInstanceRef(m_tresosDB, false);
              isDbClassLoadAnyInstanceRef = true;
              other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            }
            // A null lookup fails instanceof, so ids that match no cached entity are skipped.
            if (other instanceof AnyInstanceRef) {
              ((AnyInstanceRef)other).m_targetPerInstanceMemory = (IPerInstanceMemory) referencedId.getLast();
              ((AnyInstanceRef)other).m_dbIsSetTargetPerInstanceMemory = true;
            }
          }
        
        
          // The slot is marked loaded only after the whole pass succeeds. If a TresosDBException
          // is queued, the slot stays unloaded and the next access queries again.
          cache.setLoaded(dbGetType(), 30);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
  
  @SuppressWarnings("unchecked")
  protected void dbLoadTargetRTEEvent(boolean recurse) {
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if ((recurse || !cache.isLoaded(dbGetType(), 31))) {
        List<String> dbLoadAttributesTargetRTEEvent = Arrays.asList(
          "category", "uuid", "shortName", "period", "offset", "activation");
        PreparedStatement query  = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetRTEEvent");
        try {
          if (query==null){
            query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetRTEEvent", 
              accessor.createSelectIdsFromJoin(
              "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetRTEEvent_ID", dbLoadAttributesTargetRTEEvent.toArray(new String[dbLoadAttributesTargetRTEEvent.size()]))
            );
          }
          
          List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<Pair<Long, IRTEEvent>>();
  AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesTargetRTEEvent, recurse, referencedIds);
          
          m_targetRTEEvent = null;
          boolean isDbClassLoadAnyInstanceRef = false;
          for (Pair<Long, IRTEEvent> referencedId: referencedIds) {
            long id = (Long) referencedId.getFirst();
            IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            if (other==null && !isDbClassLoadAnyInstanceRef) {
              dbClassLoadAnyInstanceRef(m_tresosDB, false);
              isDbClassLoadAnyInstanceRef = true;
              other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AnyInstanceRef) {
              ((AnyInstanceRef)other).m_targetRTEEvent = (IRTEEvent) referencedId.getLast();
              ((AnyInstanceRef)other).m_dbIsSetTargetRTEEvent = true;
            }
          }
        
        
          cache.setLoaded(dbGetType(), 31);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
      
  @SuppressWarnings("unchecked")
  protected void dbLoadTargetSwcServiceDependency(boolean recurse) {
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if ((recurse || !cache.isLoaded(dbGetType(), 32))) {
        List<String> dbLoadAttributesTargetSwcServiceDependency = Arrays.asList(
          "category", "uuid", "shortName", "diagnosticRelevance");
        PreparedStatement query  = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetSwcServiceDependency");
        try {
          if (query==null){
            query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetSwcServiceDependency", 
              accessor.createSelectIdsFromJoin(
              "SWC2_SwcServiceDependency", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_TargetSwcServiceDependency_ID", dbLoadAttributesTargetSwcServiceDependency.toArray(new String[dbLoadAttributesTargetSwcServiceDependency.size()]))
            );
          }
          
          List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
  SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, query, dbLoadAttributesTargetSwcServiceDependency, recurse, referencedIds);
          
          // Reset as for the RTE event loader. Instances without a joined row keep whatever they
          // held.
          m_targetSwcServiceDependency = null;
          boolean isDbClassLoadAnyInstanceRef = false;
          for (Pair<Long, ISwcServiceDependency> referencedId: referencedIds) {
            long id = (Long) referencedId.getFirst();
            IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            if (other==null && !isDbClassLoadAnyInstanceRef) {
              dbClassLoadAnyInstanceRef(m_tresosDB, false);
              isDbClassLoadAnyInstanceRef = true;
              other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AnyInstanceRef) {
              ((AnyInstanceRef)other).m_targetSwcServiceDependency = (ISwcServiceDependency) referencedId.getLast();
              ((AnyInstanceRef)other).m_dbIsSetTargetSwcServiceDependency = true;
            }
          }
        
        
          cache.setLoaded(dbGetType(), 32);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
}
