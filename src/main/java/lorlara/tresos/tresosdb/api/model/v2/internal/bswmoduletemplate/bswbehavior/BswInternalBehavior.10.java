package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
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
import java.util.Set;

/**
 * Persistent behavior with three lazily loaded child collections. A null collection means it has
 * not been loaded yet.
 */
public class BswInternalBehavior extends AbstractInternalBehavior
  implements IPersistentEntity,IIdentifiableClassEntity,IBswInternalBehavior, IConstants
  ,IModelElementNames
 {

  /**
   * Stays null until the first load. Keyed by short name, so two partitions with the same short
   * name keep only the later one.
   */
  private LinkedHashMap<String,IBswDistinguishedPartition> m_distinguishedPartitions = null;

  private LinkedHashSet <IBswInternalTriggeringPointPolicy> m_internalTriggeringPointPolicys = null;

  private LinkedHashSet <IBswDataSendPolicy> m_sendPolicys = null;

  /* distinguishedPartition */

  private HashSet<IBswDistinguishedPartition> m_dbIsSetDistinguishedPartitions = new HashSet<IBswDistinguishedPartition>(4);

  /**
   * Loads the partitions of all behaviors of this type in one query. Flag 34 in the cache marks
   * that pass as done for the type. recurse=true forces a reload.
   */
  protected void dbLoadDistinguishedPartition(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(cache.isLoaded(dbGetType(),34)) {
          if(!recurse) {
            if(m_distinguishedPartitions==null) m_distinguishedPartitions = new LinkedHashMap <String,IBswDistinguishedPartition>();
            return;
          }
          // With recurse the map is dropped, so the rows below rebuild it from scratch.
          m_distinguishedPartitions=null;
        }

        List<String> dbLoadAttributesDistinguishedPartition = Arrays.asList("shortName");
        PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadDistinguishedPartition");
        try {
          if(query==null) {
            query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadDistinguishedPartition",accessor.createSelectRow("BSW2_BswDistinguishedPartition","ID",null,"BswInternalBehavior_DistinguishedPartition_ID",(String[])dbLoadAttributesDistinguishedPartition.toArray(new String[dbLoadAttributesDistinguishedPartition.size()])));
          }
          List <Pair<Long,IBswDistinguishedPartition>> referencedIds = new ArrayList<Pair<Long,IBswDistinguishedPartition>>();
          BswDistinguishedPartition.dbClassLoadIdentifiableBswDistinguishedPartition(m_tresosDB,query,dbLoadAttributesDistinguishedPartition,recurse,referencedIds);
          boolean isDbClassLoadBswInternalBehavior = false;
          for(Pair <Long,IBswDistinguishedPartition> entry : referencedIds) {
            long id = entry.getFirst();
            // Rows for this instance go straight into its own map. Rows owned by other behaviors
            // of the same type go to those instances in the cache, so one query fills every loaded
            // owner.
            if(id==m_dbId) {
              if(m_distinguishedPartitions==null) m_distinguishedPartitions = new LinkedHashMap <String,IBswDistinguishedPartition>();
              m_distinguishedPartitions.put(entry.getLast().getShortName(),entry.getLast());
              // Records that the child's back-reference column already holds this owner, so later
              // saves skip the update.
              m_dbIsSetDistinguishedPartitions.add(entry.getLast());
            } else {
              IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(dbGetType(),id);
              // At most one class-wide load of behaviors per call, then the lookup is retried
              // once. If the owner is still not cached, that row is dropped.
              if(other==null && isDbClassLoadBswInternalBehavior==false) {
                dbClassLoadBswInternalBehavior(m_tresosDB,false);
                isDbClassLoadBswInternalBehavior = true;
                other = (IBswInternalBehavior)cache.getEntity(dbGetType(),id);
              }
              if(other instanceof BswInternalBehavior) {
                if(((BswInternalBehavior)other).m_distinguishedPartitions==null) ((BswInternalBehavior)other).m_distinguishedPartitions = new LinkedHashMap <String,IBswDistinguishedPartition>();
                ((BswInternalBehavior)other).m_distinguishedPartitions.put(entry.getLast().getShortName(),entry.getLast());
                ((BswInternalBehavior)other).m_dbIsSetDistinguishedPartitions.add(entry.getLast());
              }
            }
          }
          // The loaded flag is set only after every row is handed out. On TresosDBException the
          // flag stays unset, so the next call retries. The error is queued, not thrown.
          cache.setLoaded(dbGetType(),34);
          // Short names under this behavior may have changed, so the cached lookup is reset.
          clearShortNameCache();
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The field is never left null, even when this entity is not persistent or the load failed.
    // Callers dereference it without a null check.
    synchronized(this) {
      if(m_distinguishedPartitions==null) m_distinguishedPartitions = new LinkedHashMap <String,IBswDistinguishedPartition>();
    }
  }

  /**
   * A null collection means nothing was loaded or added, so nothing is written and it becomes
   * empty.
   */
  protected void dbSaveDistinguishedPartition(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_distinguishedPartitions!=null) {
        for(IBswDistinguishedPartition o : m_distinguishedPartitions.values()) {
          dbSetDistinguishedPartition(o,ref);
        }
      } else {
        m_distinguishedPartitions = new LinkedHashMap <String,IBswDistinguishedPartition>();
      }
    }
  }

  /* internalTriggeringPointPolicy */

  protected void setInternalTriggeringPointPolicys_(Set<IBswInternalTriggeringPointPolicy> internalTriggeringPointPolicys) {
    // Replaces the whole collection: every current child is removed, then each given one is added.
    // A null argument just empties it.
    Set<? extends IBswInternalTriggeringPointPolicy> entities = getInternalTriggeringPointPolicys();
    if(entities!=null) {
      // iterate over a copy, since removing changes the underlying set
      for(IBswInternalTriggeringPointPolicy entity : new ArrayList <IBswInternalTriggeringPointPolicy>(entities)) removeInternalTriggeringPointPolicy(entity);
    }
    if(internalTriggeringPointPolicys!=null) {
      for(IBswInternalTriggeringPointPolicy entity : internalTriggeringPointPolicys) addInternalTriggeringPointPolicy(entity);
    }
  }

  /**
   * Returns the live internal set, not a copy. Edits made through it bypass the database updates.
   */
  protected LinkedHashSet <BswInternalTriggeringPointPolicy> getInternalTriggeringPointPolicys_() {
    dbLoadInternalTriggeringPointPolicy(false);
    Object result = m_internalTriggeringPointPolicys;
    return (LinkedHashSet <BswInternalTriggeringPointPolicy>)result;
  }

  /**
   * Duplicates are ignored. Membership is set from the child side through
   * nonRecursiveSetBswInternalBehavior, after the checks pass. The child must be a
   * BswInternalTriggeringPointPolicy, or the cast throws.
   */
  public void addInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy)  throws TresosDBException {
    Assert.assertNotNull("internalTriggeringPointPolicy",internalTriggeringPointPolicy);
    dbLoadInternalTriggeringPointPolicy(false);
    if(m_internalTriggeringPointPolicys.contains(internalTriggeringPointPolicy)) {
      return;
    }
    checkAddInternalTriggeringPointPolicy(internalTriggeringPointPolicy);
    ((BswInternalTriggeringPointPolicy)internalTriggeringPointPolicy).nonRecursiveSetBswInternalBehavior(this);
  }

  /**
   * No validation and no change to the child's parent pointer. Only the set, the back-reference
   * column and the short-name cache are updated.
   */
  public void nonRecursiveAddInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy)  throws TresosDBException {
    dbLoadInternalTriggeringPointPolicy(false);
    m_internalTriggeringPointPolicys.add(internalTriggeringPointPolicy);
    dbSetInternalTriggeringPointPolicy(internalTriggeringPointPolicy);
    clearShortNameCache();
  }

  /**
   * Rejects a child that sits in a database but has no parent, and a child from another TresosDB.
   * Identifiable children also get their short name checked. A null child passes silently.
   */
  private void checkAddInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy)  throws TresosDBException {
    if(internalTriggeringPointPolicy==null) return;
    IClassEntity parent = ((IClassEntity)internalTriggeringPointPolicy).modelGetParent();
    if(internalTriggeringPointPolicy.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(3,"Cannot add root entity as child");
    if(dbGetTresosDB()!=null && internalTriggeringPointPolicy.dbGetTresosDB()!=null && dbGetTresosDB()!=internalTriggeringPointPolicy.dbGetTresosDB()) throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
    if(internalTriggeringPointPolicy instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)internalTriggeringPointPolicy);
    }
  }

  /**
   * Also clears the child's pointer to this behavior. Removing a child that is not in the set does
   * nothing.
   */
  public void removeInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy)  throws TresosDBException {
    Assert.assertNotNull("internalTriggeringPointPolicy",internalTriggeringPointPolicy);
    dbLoadInternalTriggeringPointPolicy(false);
    if(m_internalTriggeringPointPolicys.contains(internalTriggeringPointPolicy)) {
      m_internalTriggeringPointPolicys.remove(internalTriggeringPointPolicy);
      internalTriggeringPointPolicy.setBswInternalBehavior(null);
      dbUnsetInternalTriggeringPointPolicy(internalTriggeringPointPolicy);
      clearShortNameCache();
    }
  }

  /**
   * Same as removeInternalTriggeringPointPolicy, but leaves the child's pointer to this behavior
   * untouched.
   */
  public void nonRecursiveRemoveInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy)  throws TresosDBException {
    Assert.assertNotNull("internalTriggeringPointPolicy",internalTriggeringPointPolicy);
    dbLoadInternalTriggeringPointPolicy(false);
    if(m_internalTriggeringPointPolicys.contains(internalTriggeringPointPolicy)) {
      m_internalTriggeringPointPolicys.remove(internalTriggeringPointPolicy);
      dbUnsetInternalTriggeringPointPolicy(internalTriggeringPointPolicy);
      clearShortNameCache();
    }
  }

  /**
   * Each child's pointer and column are cleared while iterating a copy. The set is emptied once,
   * afterwards.
   */
  protected void unsetAllInternalTriggeringPointPolicy()  throws TresosDBException {
    dbLoadInternalTriggeringPointPolicy(false);
    if(m_internalTriggeringPointPolicys==null) {
      return;
    }
    for(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy : new ArrayList <IBswInternalTriggeringPointPolicy>(m_internalTriggeringPointPolicys)) {
      internalTriggeringPointPolicy.setBswInternalBehavior(null);
      dbUnsetInternalTriggeringPointPolicy(internalTriggeringPointPolicy);
    }
    m_internalTriggeringPointPolicys.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view. Changes must go through the add and remove methods so the database stays in
   * step.
   */
  public Set<? extends IBswInternalTriggeringPointPolicy> getInternalTriggeringPointPolicys() throws TresosDBException {
    dbLoadInternalTriggeringPointPolicy(false);
    return Collections.unmodifiableSet(m_internalTriggeringPointPolicys);
  }

  /**
   * Optional, so an empty set is valid.
   */
  public boolean isInternalTriggeringPointPolicyOptional() { return true; }

  /**
   * Default save mode 3. Only mode 2 re-saves a child that is already persistent.
   */
  private void dbSetInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy) throws TresosDBException {
    dbSetInternalTriggeringPointPolicy(internalTriggeringPointPolicy, 3);
  }

  private HashSet<IBswInternalTriggeringPointPolicy> m_dbIsSetInternalTriggeringPointPolicys = new HashSet<IBswInternalTriggeringPointPolicy>(4);

  /**
   * An unsaved child is saved first so it has an id for the update. With ref 2 a persistent child
   * is saved again. The back-reference is written at most once per child while tracked.
   */
  private void dbSetInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if(internalTriggeringPointPolicy.dbIsPersistent()==false) {
          ((IPersistentEntity)internalTriggeringPointPolicy).dbSave(m_tresosDB,ref);
        } else if(ref==2) {
          ((IPersistentEntity)internalTriggeringPointPolicy).dbSave(m_tresosDB,ref);
        }
        if(!m_dbIsSetInternalTriggeringPointPolicys.contains(internalTriggeringPointPolicy)) {
          long otherId = internalTriggeringPointPolicy.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPointPolicy");
          try {
            if(query==null) {
              // Built once and cached under this name. The unset path reuses the same statement
              // with a null owner.
              query = accessor.createPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPointPolicy",accessor.createUpdateRow("BSW2_BswApiOptions","ID",null,new String[] {"BswInternalTriggeringPointPolicy_BswInternalBehavior_ID"}));
            }
            // Parameter 1 is the value written to the owner column, parameter 2 the child's ID.
            query.setLong(1,m_dbId);
            query.setLong(2,otherId);
            dbExecuteUpdate(query);
            // Marked only after the update succeeds. After a queued error, a later call tries the
            // write again.
            m_dbIsSetInternalTriggeringPointPolicys.add(internalTriggeringPointPolicy);
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Issues the update only if this instance wrote the back-reference. The tracking entry is
   * removed either way, even when nothing is persistent.
   */
  private void dbUnsetInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy) {
    if(dbIsPersistent() && internalTriggeringPointPolicy.dbIsPersistent()) {
      if(m_dbIsSetInternalTriggeringPointPolicys.contains(internalTriggeringPointPolicy)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          long otherId = internalTriggeringPointPolicy.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPointPolicy");
          try {
            if(query==null) {
              query = accessor.createPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPointPolicy",accessor.createUpdateRow("BSW2_BswApiOptions","ID",null,new String[] {"BswInternalTriggeringPointPolicy_BswInternalBehavior_ID"}));
            }
            // Type code 4 is java.sql.Types.INTEGER. This binds SQL NULL to the owner column.
            query.setNull(1,4);
            query.setLong(2,otherId);
            dbExecuteUpdate(query);
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetInternalTriggeringPointPolicys.remove(internalTriggeringPointPolicy);
  }

  /**
   * Same pattern as the partition loader, with flag 35. Every row, including rows for this
   * instance, is routed through the cache lookup.
   */
  protected void dbLoadInternalTriggeringPointPolicy(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(cache.isLoaded(dbGetType(),35)) {
          if(!recurse) {
            if(m_internalTriggeringPointPolicys==null) m_internalTriggeringPointPolicys = new LinkedHashSet <IBswInternalTriggeringPointPolicy>();
            return;
          }
          m_internalTriggeringPointPolicys=null;
        }

        List<String> dbLoadAttributesInternalTriggeringPointPolicy = Arrays.asList("enableTakeAddress");
        PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadInternalTriggeringPointPolicy");
        try {
          if(query==null) {
            query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadInternalTriggeringPointPolicy",accessor.createSelectRow("BSW2_BswApiOptions","ID","BswApiOptions_Type","BswInternalTriggeringPointPolicy_BswInternalBehavior_ID",(String[])dbLoadAttributesInternalTriggeringPointPolicy.toArray(new String[dbLoadAttributesInternalTriggeringPointPolicy.size()])));
          }
          List <Pair<Long,IBswInternalTriggeringPointPolicy>> referencedIds = new ArrayList<Pair<Long,IBswInternalTriggeringPointPolicy>>();
          BswInternalTriggeringPointPolicy.dbClassLoadBswInternalTriggeringPointPolicy(m_tresosDB,query,dbLoadAttributesInternalTriggeringPointPolicy,recurse,referencedIds);
          boolean isDbClassLoadBswInternalBehavior = false;
          for(Pair <Long,IBswInternalTriggeringPointPolicy> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(dbGetType(),id);
            if(other==null && isDbClassLoadBswInternalBehavior==false) {
              dbClassLoadBswInternalBehavior(m_tresosDB,false);
              isDbClassLoadBswInternalBehavior = true;
              other = (IBswInternalBehavior)cache.getEntity(dbGetType(),id);
            }
            if(other instanceof BswInternalBehavior) {
              if(((BswInternalBehavior)other).m_internalTriggeringPointPolicys==null) ((BswInternalBehavior)other).m_internalTriggeringPointPolicys = new LinkedHashSet <IBswInternalTriggeringPointPolicy>();
              ((BswInternalBehavior)other).m_internalTriggeringPointPolicys.add(referencedId.getLast());
              ((BswInternalBehavior)other).m_dbIsSetInternalTriggeringPointPolicys.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(),35);
          clearShortNameCache();
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized(this) {
      if(m_internalTriggeringPointPolicys==null) m_internalTriggeringPointPolicys = new LinkedHashSet <IBswInternalTriggeringPointPolicy>();
    }
  }

  /**
   * A null collection means nothing was loaded or added, so nothing is written and it becomes
   * empty.
   */
  protected void dbSaveInternalTriggeringPointPolicy(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_internalTriggeringPointPolicys!=null) {
        for(IBswInternalTriggeringPointPolicy o : m_internalTriggeringPointPolicys) {
          dbSetInternalTriggeringPointPolicy(o,ref);
        }
      } else {
        m_internalTriggeringPointPolicys = new LinkedHashSet <IBswInternalTriggeringPointPolicy>();
      }
    }
  }

  /* sendPolicy */

  protected void setSendPolicys_(Set<IBswDataSendPolicy> sendPolicys) {
    // Replaces the whole collection: every current child is removed, then each given one is added.
    // A null argument just empties it.
    Set<? extends IBswDataSendPolicy> entities = getSendPolicys();
    if(entities!=null) {
      for(IBswDataSendPolicy entity : entities) removeSendPolicy(entity);
    }
    if(sendPolicys!=null) {
      for(IBswDataSendPolicy entity : sendPolicys) addSendPolicy(entity);
    }
  }

  /**
   * Returns the live internal set, not a copy. Edits made through it bypass the database updates.
   */
  protected LinkedHashSet <BswDataSendPolicy> getSendPolicys_() {
    dbLoadSendPolicy(false);
    Object result = m_sendPolicys;
    return (LinkedHashSet <BswDataSendPolicy>)result;
  }

  /**
   * Duplicates are ignored. Membership is set from the child side through
   * nonRecursiveSetBswInternalBehavior, after the checks pass.
   */
  public void addSendPolicy(IBswDataSendPolicy sendPolicy)  throws TresosDBException {
    Assert.assertNotNull("sendPolicy",sendPolicy);
    dbLoadSendPolicy(false);
    if(m_sendPolicys.contains(sendPolicy)) {
      return;
    }
    checkAddSendPolicy(sendPolicy);
    ((BswDataSendPolicy)sendPolicy).nonRecursiveSetBswInternalBehavior(this);
  }

  /**
   * No validation and no change to the child's parent pointer.
   */
  public void nonRecursiveAddSendPolicy(IBswDataSendPolicy sendPolicy)  throws TresosDBException {
    dbLoadSendPolicy(false);
    m_sendPolicys.add(sendPolicy);
    dbSetSendPolicy(sendPolicy);
    clearShortNameCache();
  }

  /**
   * Same rules as checkAddInternalTriggeringPointPolicy: no parentless database child, no child
   * from another TresosDB, and a short-name check for identifiable children.
   */
  private void checkAddSendPolicy(IBswDataSendPolicy sendPolicy)  throws TresosDBException {
    if(sendPolicy==null) return;
    IClassEntity parent = ((IClassEntity)sendPolicy).modelGetParent();
    if(sendPolicy.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(3,"Cannot add root entity as child");
    if(dbGetTresosDB()!=null && sendPolicy.dbGetTresosDB()!=null && dbGetTresosDB()!=sendPolicy.dbGetTresosDB()) throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
    if(sendPolicy instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)sendPolicy);
    }
  }

  /**
   * Also clears the child's pointer to this behavior. Removing a child that is not in the set does
   * nothing.
   */
  public void removeSendPolicy(IBswDataSendPolicy sendPolicy)  throws TresosDBException {
    Assert.assertNotNull("sendPolicy",sendPolicy);
    dbLoadSendPolicy(false);
    if(m_sendPolicys.contains(sendPolicy)) {
      m_sendPolicys.remove(sendPolicy);
      sendPolicy.setBswInternalBehavior(null);
      dbUnsetSendPolicy(sendPolicy);
      clearShortNameCache();
    }
  }

  /**
   * Leaves the child's pointer to this behavior untouched.
   */
  public void nonRecursiveRemoveSendPolicy(IBswDataSendPolicy sendPolicy)  throws TresosDBException {
    Assert.assertNotNull("sendPolicy",sendPolicy);
    dbLoadSendPolicy(false);
    if(m_sendPolicys.contains(sendPolicy)) {
      m_sendPolicys.remove(sendPolicy);
      dbUnsetSendPolicy(sendPolicy);
      clearShortNameCache();
    }
  }
}
