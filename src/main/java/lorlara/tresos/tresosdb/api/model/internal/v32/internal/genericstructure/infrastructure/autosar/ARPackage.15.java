package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
  private LinkedHashMap<String,IPdurIPduGroup> m_pdurIPduGroups = null;
  private LinkedHashMap<String,ICommunicationCluster> m_communicationClusters = null;
  
  // ------------------------------------------------------------------------------------------
  // Section for RL/getter :: PdurIPduGroup
  // ------------------------------------------------------------------------------------------
  private void checkAddPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    // Null is accepted silently. A child that belongs to a TresosDB but has no parent is a root
    // and is rejected. A child from a different TresosDB is rejected too, but it passes if either
    // side has no TresosDB.
    if (pdurIPduGroup == null)
    {
      return;
    }
    
    IClassEntity parent = ((IClassEntity)pdurIPduGroup).modelGetParent();
    
    if (pdurIPduGroup.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    
    if (dbGetTresosDB() != null && pdurIPduGroup.dbGetTresosDB() != null && dbGetTresosDB() != pdurIPduGroup.dbGetTresosDB())
    {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    
    if (pdurIPduGroup instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)pdurIPduGroup);
    }
  }
  
  @Override
  public void removePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
    Assert.assertNotEmpty("pdurIPduGroup.getShortName()", pdurIPduGroup.getShortName());
  
    // Ensures m_pdurIPduGroups is non-null before containsKey.
    dbLoadPdurIPduGroup(false);
    
    if (m_pdurIPduGroups.containsKey(pdurIPduGroup.getShortName()))
    {
      // remove child
      m_pdurIPduGroups.remove(pdurIPduGroup.getShortName());
      
      // remove parent
      pdurIPduGroup.setARPackage(null);
      
      // update uptree attributes
      dbUnsetPdurIPduGroup(pdurIPduGroup);
      clearShortNameCache();
    }
  }
  
  /**
   * Same as removePdurIPduGroup, but the child's ARPackage reference is left untouched.
   */
  public void nonRecursiveRemovePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
    Assert.assertNotEmpty("pdurIPduGroup.getShortName()", pdurIPduGroup.getShortName());
  
    dbLoadPdurIPduGroup(false);
    
    if (m_pdurIPduGroups.containsKey(pdurIPduGroup.getShortName()))
    {
      // remove child
      m_pdurIPduGroups.remove(pdurIPduGroup.getShortName());
      
      // update uptree attributes
      dbUnsetPdurIPduGroup(pdurIPduGroup);
      clearShortNameCache();
    }
  }
  
  /** not guaranteed by API
    *
    * Changes the short name key of a child; intended for internal use.
    */
  @Deprecated
  @Internal
  public void renamePdurIPduGroup(IPdurIPduGroup pdurIPduGroup, String newShortName) throws TresosDBException {
    Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
    Assert.assertNotEmpty("newShortName", newShortName);
    
    dbLoadPdurIPduGroup(false);
    
    // The child must be registered under its current short name as this very instance, not just an
    // equal one.
    if (m_pdurIPduGroups.get(pdurIPduGroup.getShortName()) != pdurIPduGroup)
    {
      throw new TresosDBException(7, "unknown child");
    }
    
    if (m_pdurIPduGroups.containsKey(newShortName))
    {
      throw new TresosDBException(1,
          "A child with this short name already exists");
    }
    
    // LinkedHashMap cannot re-key an entry in place, so the map is rebuilt in insertion order. For
    // example, {A, B, C} with B renamed to X becomes {A, X, C}. Only the map key changes; the
    // child's own short name is not set here.
    LinkedHashMap<String,IPdurIPduGroup> newPdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>(m_pdurIPduGroups.size());
    for (IPdurIPduGroup child : m_pdurIPduGroups.values())
    {
      String shortname = (child == pdurIPduGroup ) ? newShortName : child.getShortName();
      newPdurIPduGroups.put(shortname, child);
    }
    
    m_pdurIPduGroups = newPdurIPduGroups;
    
    clearShortNameCache();
  }
  
  /**
   * sets all parent references of children to null and removes the entries from m_pdurIPduGroups
   */
  protected void unsetAllPdurIPduGroup() throws TresosDBException {
    dbLoadPdurIPduGroup(false);
    
    if (m_pdurIPduGroups == null)
    {
      return;
    }
    
    // Iterates over a snapshot, so the map can change during the loop without a
    // ConcurrentModificationException.
    for (IPdurIPduGroup pdurIPduGroup : new ArrayList<IPdurIPduGroup>(m_pdurIPduGroups.values()))
    {
      // remove parent
      pdurIPduGroup.setARPackage(null);
      
      // update uptree attributes
      dbUnsetPdurIPduGroup(pdurIPduGroup);
    }
    
    // Children are cleared in memory only after each parent column has been nulled.
    m_pdurIPduGroups.clear();
    clearShortNameCache();
  }
  
  /**
   * Returns the child PdurIPduGroups.
   * 
   * @return A Map with the PdurIPduGroup as value and the short name as key.
   */
  @Override
  public Map<String,? extends IPdurIPduGroup> getPdurIPduGroups() throws TresosDBException {
    dbLoadPdurIPduGroup(false);
    // This is a read-only view of the live map, so it reflects later additions and removals.
    return Collections.unmodifiableMap(m_pdurIPduGroups);
  }
  
  @Override
  public boolean isPdurIPduGroupOptional() {
    return true;
  }
  
  private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    dbSetPdurIPduGroup(pdurIPduGroup, 3);
  }
  
  private HashSet<IPdurIPduGroup> m_dbIsSetPdurIPduGroups = new HashSet<IPdurIPduGroup>(4);
  
  /**
   * A child that is not yet persistent is saved first so that it has a dbId. With ref 2, an
   * already persistent child is saved again; other ref values skip that save.
   */
  private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, int ref) throws TresosDBException {
    if (!dbIsPersistent())
    {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized(accessor)
    {
      // child is not saved to database
      // -> save child and set dbId
      if (!pdurIPduGroup.dbIsPersistent())
      {
        ((IPersistentEntity)pdurIPduGroup).dbSave(m_tresosDB, ref);
      }
      else if (ref == 2)
      {
        // child already persistent -> save it again
        ((IPersistentEntity)pdurIPduGroup).dbSave(m_tresosDB, ref);
      }
      
      // hasn't been set yet
      // -> set it
      if (!m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup))
      {
        // read dbId of child for update statement
        long otherId = pdurIPduGroup.dbGetId();
        
        // update the parent column of the child row directly
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdurIPduGroup");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetPdurIPduGroup",
                accessor.createUpdateRow(
                    "SYS_PdurIPduGroup", "ID", null,
                    new String[] {"ARPackage_PdurIPduGroup_ID"}));
          }
          
          // Parameter 1 is the parent column and parameter 2 is the child's ID in the row being
          // updated.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          
          // flush operations
          dbExecuteUpdate(query);
          
          // add to set of set values
          m_dbIsSetPdurIPduGroups.add(pdurIPduGroup);
        }
        catch (SQLException e)
        {
          // Database errors are queued on the TresosDB instead of thrown, so the caller carries
          // on.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Clears the child's parent column only if this package wrote it, which is tracked in
   * m_dbIsSetPdurIPduGroups. It reuses the set statement with a null parent.
   */
  private void dbUnsetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup)
  {
    // set parent to null if present
    if (dbIsPersistent() && pdurIPduGroup.dbIsPersistent() && m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor)
      {
        // read dbId of child for update statement
        long otherId = pdurIPduGroup.dbGetId();
        
        // update the parent column of the child row directly
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdurIPduGroup");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetPdurIPduGroup",
                accessor.createUpdateRow(
                    "SYS_PdurIPduGroup", "ID", null,
                    new String[] {"ARPackage_PdurIPduGroup_ID"}));
          }
          
          // set parent to null
          query.setNull(1, 4);
          query.setLong(2, otherId);
          
          // flush operations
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
    } // else -> ignore
      
    // remove from set of set values
    m_dbIsSetPdurIPduGroups.remove(pdurIPduGroup);
  }
  
  /**
   * Loads the PdurIPduGroup rows of every ARPackage in one query and hands each child to its
   * parent through the entity cache. The cache then marks the whole type as loaded, so later calls
   * on any ARPackage return early. If a TresosDBException occurs, the error is queued and the type
   * is not marked loaded, so the next call queries again.
   */
  protected void dbLoadPdurIPduGroup(boolean recurse) {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        // no need to load, this has already been done
        if (cache.isLoaded(this.dbGetType(), 22))
        {
          if (!recurse)
          {
            if (m_pdurIPduGroups == null)
            {
              m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
            }
            return;
          }
          else
          {
            // -> clear
            // recursive load -> may contain parents we already have added.
            m_pdurIPduGroups = null;
          }
        }
        
        List<String> dbLoadAttributesPdurIPduGroup = Arrays.asList(new String[] {
            "shortName",
            "category",
            "uuid",
            "communicationMode",
        });
        
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPdurIPduGroup");
        try
        {
          if(query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadPdurIPduGroup",
                accessor.createSelectRow(
                    "SYS_PdurIPduGroup", "ID", null,
                    "ARPackage_PdurIPduGroup_ID",
                    dbLoadAttributesPdurIPduGroup.toArray(new String[dbLoadAttributesPdurIPduGroup.size()])));
          }
          
          // load the children together with the ids of their parents
          List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<Pair<Long, IPdurIPduGroup>>();
          // Fills referencedIds with (parent id, child) pairs for all rows, not just those
          // belonging to this package.
          PdurIPduGroup.dbClassLoadIdentifiablePdurIPduGroup(m_tresosDB, query, dbLoadAttributesPdurIPduGroup, recurse, referencedIds);
          
          // Ensures all ARPackages are loaded at most once per call, however many unknown parent
          // ids appear.
          boolean isDbClassLoadARPackage = false;
          
          // now set all parents for the child entries by using the referenced entries
          for (Pair<Long, IPdurIPduGroup> entry : referencedIds)
          {
            long id = entry.getFirst();
            if (id == m_dbId)
            {
              if (m_pdurIPduGroups == null)
              {
                m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
              }
              // parent is this one -> set child directly
              m_pdurIPduGroups.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetPdurIPduGroups.add(entry.getLast());
            }
            else
            {
              // parent is not this one -> get parent entry
              IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(), id);
              
              // parent may not be loaded yet -> load
              if (other == null && !isDbClassLoadARPackage)
              {
                // A parent missing from the cache triggers one bulk load of ARPackages, then a
                // second lookup.
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                
                other = (IARPackage)cache.getEntity(this.dbGetType(), id);
              }
              
              // If the parent is still not found, or is not an ARPackage, the child is left out of
              // every map.
              if ( other instanceof ARPackage ) {
                if (((ARPackage)other).m_pdurIPduGroups == null)
                {
                  ((ARPackage)other).m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
                }
                ((ARPackage)other).m_pdurIPduGroups.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetPdurIPduGroups.add(entry.getLast());
              }
            }
          }
          
          // Only reached when the loop finished without an exception.
          cache.setLoaded(this.dbGetType(), 22);
          
          clearShortNameCache();
        } catch( TresosDBException e ) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      } // synchronized(accessor)
    }
    
    // create empty map to mark list as loaded.
    synchronized(this)
    {
      // This runs even for non-persistent packages or after a failed load, so callers of dbLoad
      // can use the map without a null check.
      if (m_pdurIPduGroups == null)
      {
        m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
      }
    }
  }
  
  /**
   * With no map loaded, this creates an empty one instead of querying, and writes no rows.
   */
  protected void dbSavePdurIPduGroup(int ref) throws TresosDBException {
    if (dbIsPersistent())
    {
      if (m_pdurIPduGroups != null)
      {
        for (IPdurIPduGroup o : m_pdurIPduGroups.values())
        {
          dbSetPdurIPduGroup(o, ref);
        }
      }
      else{
        // create empty map to mark list as loaded.
        m_pdurIPduGroups = new LinkedHashMap<>();
      }
    }
  }
  // ------------------------------------------------------------------------------------------
  // Section for RL/getter :: CommunicationCluster
  // ------------------------------------------------------------------------------------------
  
  /**
   * Replaces all communication clusters with the given ones.
   */
  protected void setCommunicationClusters_(Map<String, ICommunicationCluster> communicationClusters)  {
    // Removes every current cluster, then adds the given ones in their map order. Passing null
    // just empties the package.
    Map<String, ? extends ICommunicationCluster> entities = this.getCommunicationClusters();
    if ( entities != null )
    {
      for ( ICommunicationCluster entity : entities.values() )
      {
        removeCommunicationCluster( entity );
      }
    }
    if ( communicationClusters != null )
    {
      for ( ICommunicationCluster entity : communicationClusters.values() )
      {
        addCommunicationCluster( entity );
      }
    }
  }
  
  /**
   * Returns the live map, not a copy. The cast is unchecked, so the element type is not verified
   * here.
   */
  @SuppressWarnings("unchecked")
   protected LinkedHashMap<String,CommunicationCluster> getCommunicationClusters_() {
    dbLoadCommunicationCluster(false);
    Object result = m_communicationClusters;

    return (LinkedHashMap<String,CommunicationCluster>)result;
    
  }
  
  @Override
  public void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    Assert.assertNotNull("communicationCluster", communicationCluster);
    Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
  
    dbLoadCommunicationCluster(false);
    
    // Adding the same instance again is a no-op. A different instance with an existing short name
    // is rejected with code 1.
    if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
    {
      if (m_communicationClusters.get(communicationCluster.getShortName()) == communicationCluster)
      {
        return;
      }
      
      throw new TresosDBException(1,
          "A child with this short name already exists");
    }
    
    // The map entry is not put here; registration goes through the child's
    // nonRecursiveSetARPackage.
    checkAddCommunicationCluster(communicationCluster);
    
    ((CommunicationCluster)communicationCluster).nonRecursiveSetARPackage(this);
  }
  
  /**
   * There is no null or duplicate check: an entry with the same short name is replaced. The parent
   * column is written only when this package is persistent.
   */
  public void nonRecursiveAddCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    dbLoadCommunicationCluster(false);
    
    m_communicationClusters.put(communicationCluster.getShortName(), communicationCluster);
    dbSetCommunicationCluster(communicationCluster);
    
    clearShortNameCache();
  }
  
  private void checkAddCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    if (communicationCluster == null)
    {
      return;
    }
    
    IClassEntity parent = ((IClassEntity)communicationCluster).modelGetParent();
    
    if (communicationCluster.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    
    if (dbGetTresosDB() != null && communicationCluster.dbGetTresosDB() != null && dbGetTresosDB() != communicationCluster.dbGetTresosDB())
    {
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    }
    
    if (communicationCluster instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)communicationCluster);
    }
  }
  
  @Override
  public void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    Assert.assertNotNull("communicationCluster", communicationCluster);
    Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
  
    dbLoadCommunicationCluster(false);
    
    if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
    {
      // remove child
      m_communicationClusters.remove(communicationCluster.getShortName());
      
      // remove parent
      communicationCluster.setARPackage(null);
      
      // update uptree attributes
      dbUnsetCommunicationCluster(communicationCluster);
      clearShortNameCache();
    }
  }
  
  /**
   * Same as removeCommunicationCluster, but the child's ARPackage reference is left untouched.
   */
  public void nonRecursiveRemoveCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    Assert.assertNotNull("communicationCluster", communicationCluster);
    Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
  
    dbLoadCommunicationCluster(false);
    
    if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
    {
      // remove child
      m_communicationClusters.remove(communicationCluster.getShortName());
      
      // update uptree attributes
      dbUnsetCommunicationCluster(communicationCluster);
      clearShortNameCache();
    }
  }
  
  /** not guaranteed by API
    *
    * Changes the short name key of a child; intended for internal use.
    */
  @Deprecated
  @Internal
  public void renameCommunicationCluster(ICommunicationCluster communicationCluster, String newShortName) throws TresosDBException {
    Assert.assertNotNull("communicationCluster", communicationCluster);
    Assert.assertNotEmpty("newShortName", newShortName);
    
    dbLoadCommunicationCluster(false);
    
    if (m_communicationClusters.get(communicationCluster.getShortName()) != communicationCluster)
    {
      throw new TresosDBException(7, "unknown child");
    }
    
    if (m_communicationClusters.containsKey(newShortName))
    {
      throw new TresosDBException(1,
          "A child with this short name already exists");
    }
    
    // Rebuilds the map to re-key one child while keeping insertion order. The child's own short
    // name is not set here.
    LinkedHashMap<String,ICommunicationCluster> newCommunicationClusters = new LinkedHashMap<String,ICommunicationCluster>(m_communicationClusters.size());
    for (ICommunicationCluster child : m_communicationClusters.values())
    {
      String shortname = (child == communicationCluster ) ? newShortName : child.getShortName();
      newCommunicationClusters.put(shortname, child);
    }
    
    m_communicationClusters = newCommunicationClusters;
    
    clearShortNameCache();
  }
  
  /**
   * sets all parent references of children to null and removes the entries from m_communicationClusters
   */
  protected void unsetAllCommunicationCluster() throws TresosDBException {
    dbLoadCommunicationCluster(false);
    
    if (m_communicationClusters == null)
    {
      return;
    }
    
    // Iterates over a snapshot so the map may change during the loop.
    for (ICommunicationCluster communicationCluster : new ArrayList<ICommunicationCluster>(m_communicationClusters.values()))
    {
      // remove parent
      communicationCluster.setARPackage(null);
      
      // update uptree attributes
      dbUnsetCommunicationCluster(communicationCluster);
    }
    
    m_communicationClusters.clear();
    clearShortNameCache();
  }
  
  /**
   * Returns the child CommunicationClusters.
   * 
   * @return A Map with the CommunicationCluster as value and the short name as key.
   */
  @Override
  public Map<String,? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException {
    dbLoadCommunicationCluster(false);
    // This is a read-only view of the live map, never null after loading.
    return Collections.unmodifiableMap(m_communicationClusters);
  }
  
  @Override
  public boolean isCommunicationClusterOptional() {
    return true;
  }
  
  private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    dbSetCommunicationCluster(communicationCluster, 3);
  }
  
  private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<ICommunicationCluster>(4);
  
  /**
   * Same rules as dbSetPdurIPduGroup: ref 2 saves an already persistent child again, and a failed
   * update leaves the child unmarked so it is retried.
   */
  private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref) throws TresosDBException {
    if (!dbIsPersistent())
    {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized(accessor)
    {
      // child is not saved to database
      // -> save child and set dbId
      if (!communicationCluster.dbIsPersistent())
      {
        ((IPersistentEntity)communicationCluster).dbSave(m_tresosDB, ref);
      }
      else if (ref == 2)
      {
        // child already persistent -> save it again
        ((IPersistentEntity)communicationCluster).dbSave(m_tresosDB, ref);
      }
      
      // hasn't been set yet
      // -> set it
      if (!m_dbIsSetCommunicationClusters.contains(communicationCluster))
      {
        // read dbId of child for update statement
        long otherId = communicationCluster.dbGetId();
        
        // update the parent column of the child row directly
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCommunicationCluster");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetCommunicationCluster",
                accessor.createUpdateRow(
                    "SYS_CommunicationCluster", "ID", null,
                    new String[] {"ARPackage_CommunicationCluster_ID"}));
          }
          
          // Parameter 1 is the parent column and parameter 2 is the child row's ID.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          
          // flush operations
          dbExecuteUpdate(query);
          
          // add to set of set values
          m_dbIsSetCommunicationClusters.add(communicationCluster);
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
  
  /**
   * Nulls the parent column only if this package wrote it. The child is unmarked whether or not
   * the update ran.
   */
  private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster)
  {
    // set parent to null if present
    if (dbIsPersistent() && communicationCluster.dbIsPersistent() && m_dbIsSetCommunicationClusters.contains(communicationCluster))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor)
      {
        // read dbId of child for update statement
        long otherId = communicationCluster.dbGetId();
        
        // update the parent column of the child row directly
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCommunicationCluster");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetCommunicationCluster",
                accessor.createUpdateRow(
                    "SYS_CommunicationCluster", "ID", null,
                    new String[] {"ARPackage_CommunicationCluster_ID"}));
          }
          
          // set parent to null
          query.setNull(1, 4);
          query.setLong(2, otherId);
          
          // flush operations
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
    } // else -> ignore
      
    // remove from set of set values
    m_dbIsSetCommunicationClusters.remove(communicationCluster);
  }
}
