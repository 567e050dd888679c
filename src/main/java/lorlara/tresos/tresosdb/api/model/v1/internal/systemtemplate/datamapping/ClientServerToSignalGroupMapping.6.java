package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent mapping from a client/server operation to a signal group. It holds a composition
 * prototype, an ordered set of component prototypes and one operation. The component references
 * are stored in a REF_ join table; the composition and operation are stored as columns of the
 * SYS_DataMapping row. Each relation is lazily loaded for all mappings at once.
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements  
    IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames
    
    {

    
  ///////////////////////////////////////////////////////////////////////////
  ////////////////////////////// MEMBERS ////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  
  private ISoftwareComposition m_compositionPrototype = null;
  private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
  private IOperationPrototype m_operation = null;
  
  /**
   * Set only when a load assigns the composition from the database.
   */
  private boolean m_dbIsSetCompositionPrototype = false;
  
  protected void dbLoadCompositionPrototype(boolean recurse)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      // Locks on the shared accessor, which guards the named prepared statements and the entity
      // cache for every entity in the same database.
      synchronized (accessor)
      {
        // Unless a reload is forced, one successful class-wide load serves every mapping in this
        // database. The flag is set only after the loop, so a failed load is retried on the next
        // call.
        if ((!recurse) && cache.isLoaded(dbGetType(), 8))
        {
          return;
        }
        List<String> dbLoadAttributesCompositionPrototype = Arrays.asList("category","shortName","uuid"  );
        PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositionPrototype");
   
        try
        {
          if (query == null)
          {
            // Prepared statements are cached by name and built on first use, so every instance
            // shares one statement per operation.
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositionPrototype",
                accessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null,
                    "SYS_DataMapping", "ID", "ClientServerToSignalGroupMapping_CompositionPrototype_ID",
                    dbLoadAttributesCompositionPrototype.toArray( new String[dbLoadAttributesCompositionPrototype.size()])));
            
          }
          
   
          List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>(); 
          
          SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesCompositionPrototype, recurse, referencedIds);
   
          // Cleared first because the query fills in the compositions of every mapping it returns.
          // If this mapping has no row, it stays null instead of keeping a stale value.
          m_compositionPrototype = null;
          // the owning mappings are class-loaded at most once, on the first cache miss
          boolean isDbClassLoadClientServerToSignalGroupMapping = false;
          for (Pair<Long,ISoftwareComposition> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
   
            IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
            {
              dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
              isDbClassLoadClientServerToSignalGroupMapping = true;
              other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also skips a null result, which happens when the owner is still
            // not cached after the class load.
            if (other instanceof ClientServerToSignalGroupMapping)
            {
              // set dependency
              ((ClientServerToSignalGroupMapping) other).m_compositionPrototype = referencedId.getLast();  
              
              // set dbIsSet flag
              ((ClientServerToSignalGroupMapping) other).m_dbIsSetCompositionPrototype  = true;
                         
            }
          }
   
          cache.setLoaded(dbGetType(), 8);
        }
        catch (TresosDBException e)
        {
          // Failures are queued on the database instead of thrown, so a caller sees the
          // composition as unset rather than getting an exception.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return;
      }
    }
  }
  
  /**
   * A null composition is not written, so a save never clears an existing column value.
   */
  protected void dbSaveCompositionPrototype(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_compositionPrototype != null)
    {
      dbSetCompositionPrototype(m_compositionPrototype, ref);
    }
  }
  

  /**
   * Replaces the whole set by removing each current member and adding each new one, so every
   * change also goes through the join-table writes.
   */
  protected void setComponentPrototypes_( /*@ param:name=componentPrototypes */Set<IComponentPrototype> componentPrototypes )
  {
    Set< ? extends IComponentPrototype> entities = getComponentPrototypes();
    if (entities != null)
    {

      for (IComponentPrototype entity : entities)
      {
        removeComponentPrototype(entity);
      }
    }

    if (componentPrototypes != null)
    {
      for (IComponentPrototype entity : componentPrototypes)
      {
        addComponentPrototype(entity);
      }
    }
  }
   
  
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_()
  {
    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    // The cast is unchecked. Elements are not verified to be ComponentPrototype instances.
    Object result = m_componentPrototypes;
    return (LinkedHashSet<ComponentPrototype>) result;
  }

  
  @Override
  public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
  {
    Assert.assertNotNull("componentPrototype", componentPrototype);

    dbLoadComponentPrototype(false);

    // Adding an existing member is a no-op and performs no database write. The load above
    // guarantees the set is non-null here.
    if (m_componentPrototypes.contains( componentPrototype))
    {
      return;
    }
    checkAddComponentPrototype(componentPrototype);
   
    // The in-memory set is updated before the insert. If the insert fails, the error is queued and
    // the member stays in the set.
    m_componentPrototypes.add(componentPrototype);
  dbSetComponentPrototype(componentPrototype);
}

  private void checkAddComponentPrototype(IComponentPrototype componentPrototype)  throws TresosDBException
  {

    // The check applies only when both sides belong to a database. A detached entity on either
    // side passes.
    if (this.dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null)
    {
      if (this.dbGetTresosDB() != componentPrototype.dbGetTresosDB())
      {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  @Override
  public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
  {
    Assert.assertNotNull("componentPrototype", componentPrototype);
    
    dbLoadComponentPrototype(false);
    
    if (!m_componentPrototypes.contains( componentPrototype))
    {
      return;
    }
    
    m_componentPrototypes.remove(componentPrototype);
    dbUnsetComponentPrototype(componentPrototype);
  }

  /**
   * Deletes all join rows for this mapping in one statement. The null field is rebuilt as an empty
   * set by the next load.
   */
  protected void unsetAllComponentPrototype() throws TresosDBException
  {
    Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
    m_componentPrototypes = null;
    
    dbUnsetComponentPrototype(componentPrototypes);
  }

  
  @Override
  public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException
  {
    dbLoadComponentPrototype(false);
    checkComponentPrototype();
    // The returned view is read-only. Changes must go through add/remove so that the join table
    // stays in sync.
    return Collections.<IComponentPrototype>unmodifiableSet( (Set<IComponentPrototype>) m_componentPrototypes );
  }
  
  /**
   * Drops members whose entity is no longer persistent. They are collected first so the set is not
   * modified while it is being iterated, and the set is allocated only if one is found.
   */
  private void checkComponentPrototype()  throws TresosDBException
  {

    if (dbIsPersistent())
    {
      Set<IComponentPrototype> dangling = null;
      for (IComponentPrototype componentPrototype : m_componentPrototypes)
      {
        if (!componentPrototype.dbIsPersistent())
        {
          if (dangling == null)
          {
            dangling = new HashSet<IComponentPrototype>();
          }
          dangling.add(componentPrototype);
        }
      }
      if (dangling != null)
      {
        m_componentPrototypes.removeAll( dangling);
        // Deletes this mapping's join rows whose target no longer exists in
        // SWC_ComponentPrototype, not just the rows for the collected entities.
        dbUnsetComponentPrototypes_Dangling( dangling);
      }
    }
  }
      
  @Override
  public boolean isComponentPrototypeOptional() 
  {
    return true;
  }  
        

  
  
  private void dbSetComponentPrototype( IComponentPrototype componentPrototype)  throws TresosDBException
  {
    dbSetComponentPrototype( componentPrototype,  3);
  } 

  
  /**
   * Targets that already have a join row for this mapping. The check on this set keeps a repeated
   * save from inserting the same pair twice.
   */
  private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);

  
  private void dbSetComponentPrototype( IComponentPrototype componentPrototype, int  ref)  throws TresosDBException
  {

    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized(accessor)
      {
        // A reference to a transient entity is thrown as an error, not queued, because it has no
        // id to store.
        if (!componentPrototype.dbIsPersistent())
        {
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "ClientServerToSignalGroupMapping", "componentPrototype", this.getNearestIdentifiableAsPath(),
              "IComponentPrototype"));
        }

        if ( !m_dbIsSetComponentPrototypes.contains(componentPrototype))
        {
          long otherId = componentPrototype.dbGetId();


          PreparedStatement query = accessor
              .getPreparedStatement("ClientServerToSignalGroupMapping_dbSetComponentPrototype");

          try
          {
            if (query == null)
            {
              query = accessor
                  .createPreparedStatement("ClientServerToSignalGroupMapping_dbSetComponentPrototype",
                      accessor.createInsertRow("REF_ClientServerToSignalGroupMapping_componentPrototype", null, new String[]
                      { "ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID" }));
            }
              
            // Parameter 1 is this mapping's id and parameter 2 is the target's id, matching the
            // column order above.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);
            
            // Recorded only after a successful insert, so a failed insert is retried on the next
            // save.
            m_dbIsSetComponentPrototypes.add(componentPrototype);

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

    
  private void dbUnsetComponentPrototype( IComponentPrototype componentPrototype)
  {

    if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains( componentPrototype))
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   
      synchronized(accessor)
      {
   
        PreparedStatement query = accessor
            .getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototype");
   
        try
        {
          if (query == null)
          {
            query = accessor
                .createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototype",
                    accessor.deleteRowById2("REF_ClientServerToSignalGroupMapping_componentPrototype",
                       "ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID"));
          }
   
          query.setLong(1, m_dbId);
          query.setLong(2, componentPrototype.dbGetId() );
   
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
    // Tracking is dropped even when no delete ran, for example when either side is not persistent
    // or the delete failed.
    m_dbIsSetComponentPrototypes.remove(componentPrototype);
  }
  
  private void dbUnsetComponentPrototypes_Dangling( Set<IComponentPrototype> dangling)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        PreparedStatement query = accessor
            .getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling");

        try
        {
          if (query == null)
          {

            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling",
                accessor.deleteRowByExclusionSelect("REF_ClientServerToSignalGroupMapping_componentPrototype", 
                    "ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID",
                    "SWC_ComponentPrototype", "ID"));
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
    // Tracking is cleared even if the delete failed.
    m_dbIsSetComponentPrototypes.removeAll( dangling);
  }

  private void dbUnsetComponentPrototype(Set< ? extends IComponentPrototype> componentPrototypes)
  {
    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        PreparedStatement query = accessor
            .getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetAllComponentPrototype");

        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetAllComponentPrototype",
                accessor.deleteRowById("REF_ClientServerToSignalGroupMapping_componentPrototype", "ID"));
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

    if (componentPrototypes != null)
    {
      for (IComponentPrototype componentPrototype : componentPrototypes)
      {
        m_dbIsSetComponentPrototypes.remove(componentPrototype);
      }
    }
  }  

  protected void dbLoadComponentPrototype(boolean recurse)
  {
    if (dbIsPersistent()) 
    { 
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) 
      { 
        // Unless recurse is set, the loaded flag makes this a no-op apart from ensuring the set
        // exists.
        if (cache.isLoaded(dbGetType(), 9))
        {
          if (!recurse)
          {
            if (m_componentPrototypes == null)
            {
              m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
            }
            
            return;
          }
          // A forced reload drops only this instance's set. Other cached mappings are added to
          // again, and their LinkedHashSets discard the duplicates.
          m_componentPrototypes = null; 
        }
               
        List<String> dbLoadAttributesComponentPrototype = Arrays.asList( "category","shortName","uuid"  );
        
        PreparedStatement query = accessor
                  .getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadComponentPrototype");
            
                try
                {
                  if (query == null)
                  {
                    query = accessor
                        .createPreparedStatement(
                            "ClientServerToSignalGroupMapping_dbLoadComponentPrototype",
                            accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null,
                            "REF_ClientServerToSignalGroupMapping_componentPrototype", "ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID",
                                dbLoadAttributesComponentPrototype.toArray( new String[dbLoadAttributesComponentPrototype.size()])));
                  }
   
                  List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>(); 

                  
                  // One query loads the references of all mappings at once. Each row is then
                  // handed to its owning mapping through the entity cache.
                  ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
   
                  // set dbIsSet flag 
                  boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                  for (Pair<Long,IComponentPrototype> referencedId : referencedIds)
                  {
                    long id = referencedId.getFirst();
   
                    IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
                    {
                      dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                      isDbClassLoadClientServerToSignalGroupMapping = true;
                      other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (other != null)
                    {
                      // set dependency
                      if (((ClientServerToSignalGroupMapping) other).m_componentPrototypes == null)
                      {
                        ((ClientServerToSignalGroupMapping) other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                      }
                      ((ClientServerToSignalGroupMapping) other).m_componentPrototypes.add(  referencedId.getLast());
                      
                      // set dbIsSet flag
                      ((ClientServerToSignalGroupMapping) other).m_dbIsSetComponentPrototypes.add( referencedId.getLast());
                    }
                  }
                  cache.setLoaded(dbGetType(), 9);
                }
                catch (TresosDBException e)
                {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
      }
    }
    
    // After this call the set is never null, even when the entity is not persistent or the load
    // failed. Callers index into it directly.
    if (m_componentPrototypes == null)
    {
      m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
    }
  }
    
    
  
  /**
   * Re-issues inserts for every member. Already tracked pairs are skipped. A null set is replaced
   * by an empty one so later access does not fail.
   */
  protected void dbSaveComponentPrototype( int ref)  throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_componentPrototypes != null)
      {
        for ( IComponentPrototype  o : m_componentPrototypes)
        {
          dbSetComponentPrototype( o, ref);
        }
      }
      else
      {
        m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
      }
    } 
  }
  
  
  
  protected void setOperation_( /*@ param:name=operation */IOperationPrototype operation )
  {
    setOperation(operation);
  }
   
  
  protected OperationPrototype getOperation_()
  {
    dbLoadOperation(false);
    checkOperation();
    return (OperationPrototype) m_operation;
  }

  
  @Override
  public void setOperation(IOperationPrototype operation) throws TresosDBException
  {
    dbLoadOperation(false);
    // Compared by identity. The load beforehand ensures m_operation reflects the database before
    // the comparison.
    if (m_operation == operation)
    {
      return;
    }
    checkSetOperation(operation);
    
    // The old reference is removed before the new one is written, so the row never points at both.
    if (m_operation != null)
    {
      dbUnsetOperation(m_operation);
    }
    m_operation = operation;
    if (m_operation != null)
    {
      dbSetOperation(m_operation);
    }
  }
  
  private void checkSetOperation(IOperationPrototype operation) throws TresosDBException
  {
    // Null is allowed and means clearing the operation.
    if (operation == null)
    {
      return;
    }
    if (this.dbGetTresosDB() != null && operation.dbGetTresosDB() != null)
    {
      if (this.dbGetTresosDB() != operation.dbGetTresosDB())
      {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  protected void unsetAllOperation() throws TresosDBException
  {
    setOperation(null);
  }

  
  @Override
  public IOperationPrototype getOperation() throws TresosDBException
  {
    dbLoadOperation(false);
    checkOperation();
    return m_operation;
  }

  
  @Override
  public boolean isOperationValid() throws TresosDBException
  {
    dbLoadOperation(false);
    checkOperation();
    return m_operation != null;
  }

  @Override
  public boolean isOperationOptional() 
  {
    return true;
  }  
        
  private void checkOperation() throws TresosDBException
  {
    // An operation that has since stopped being persistent is cleared through setOperation, which
    // also updates the database.
    if (dbIsPersistent() && m_operation != null && ! m_operation.dbIsPersistent() )
    {
      setOperation(null);
    }
  } 
  
  
  
  
  private void dbSetOperation( IOperationPrototype operation)  throws TresosDBException
  {
    dbSetOperation( operation,  3);
  } 

  
  
  /**
   * A single flag, because the operation is one column of this mapping's own row.
   */
  private boolean m_dbIsSetOperation = false;
  

  private void dbSetOperation( IOperationPrototype operation, int  ref)  throws TresosDBException
  {

    if (dbIsPersistent())
    {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized(accessor)
      {
        if (!operation.dbIsPersistent())
        {
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "ClientServerToSignalGroupMapping", "operation", this.getNearestIdentifiableAsPath(),
              "IOperationPrototype"));
        }

        if ( !m_dbIsSetOperation)
        {
          long otherId = operation.dbGetId();


          PreparedStatement query = accessor
              .getPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation");

          try
          {
            if (query == null)
            {
              query = accessor
                  .createPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation",
                      accessor.createUpdateRow("SYS_DataMapping", "ID", null,
                          new String[]{"ClientServerToSignalGroupMapping_Operation_ID"}));
            }
              
            // The new value comes first and the row id last, since the SET column precedes the
            // WHERE id in the update.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);
            
            // Set only after the update succeeds. While it stays true, later saves do not rewrite
            // the column.
            m_dbIsSetOperation = true;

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
}
