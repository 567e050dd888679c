package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISequenceCounterMapping;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class ClientServerToSignalGroupMapping extends lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.AbstractDataMapping
    implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames
{
  
  /*-------------- Begin CollectionReference primitiveTypeMappings ------------*/
  private java.util.LinkedHashSet<IClientServerPrimitiveTypeMapping> m_primitiveTypeMappings = null;
  
  /**
   * Detaches every primitive type mapping from this entity, both in memory and in the database. It
   * loads first so that mappings still only in the database are detached too.
   */
  protected void unsetAllPrimitiveTypeMapping() throws TresosDBException
  {
    dbLoadPrimitiveTypeMapping(false);
    if (m_primitiveTypeMappings == null)
      return;
    // Iterates over a copy, so the loop stays valid if the calls below change
    // m_primitiveTypeMappings.
    for (IClientServerPrimitiveTypeMapping primitiveTypeMapping : new java.util.ArrayList<IClientServerPrimitiveTypeMapping>(m_primitiveTypeMappings))
    {
      primitiveTypeMapping.setClientServerToSignalGroupMapping(null);
      dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
    }
    m_primitiveTypeMappings.clear();
  }
  
  @Override
  public java.util.Set<? extends IClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings() throws TresosDBException
  {
    dbLoadPrimitiveTypeMapping(false);
    // The load always leaves m_primitiveTypeMappings non-null, so callers get an empty read-only
    // view, never null.
    return Collections.unmodifiableSet(m_primitiveTypeMappings);
  }

  @Override
  public boolean isPrimitiveTypeMappingOptional()
  {
    return true;
  }

  private void dbSetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) throws TresosDBException
  {
    dbSetPrimitiveTypeMapping(primitiveTypeMapping, 3);
  }
  
  /*
   * Stores all for this Entity already set PrimitiveTypeMappings. 
   */
  private HashSet<IClientServerPrimitiveTypeMapping> m_dbIsSetPrimitiveTypeMappings = new HashSet<IClientServerPrimitiveTypeMapping>(4);

  /**
   * The foreign key lives on the mapping's row: parameter 1 is the column value (this id) and
   * parameter 2 selects the mapping's row by ID. An unsaved mapping is saved first so it has an id
   * to select.
   */
  private void dbSetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping, final int ref) throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // save other entity if it was not added to the database yet
        if (!primitiveTypeMapping.dbIsPersistent())
          ((IPersistentEntity)primitiveTypeMapping).dbSave(m_tresosDB, ref);
        else if (ref == 2)
          ((IPersistentEntity)primitiveTypeMapping).dbSave(m_tresosDB, ref);
        
        // Rows already written for this entity are skipped. A mapping enters the set only after a
        // successful update, so a failed write is tried again on the next call.
        if (!m_dbIsSetPrimitiveTypeMappings.contains(primitiveTypeMapping))
        {
          long otherId = primitiveTypeMapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping"); //$NON-NLS-1$
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping", //$NON-NLS-1$
                  accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null, new String[] { "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            this.dbExecuteUpdate(query);
            m_dbIsSetPrimitiveTypeMappings.add(primitiveTypeMapping);
          }
          catch (java.sql.SQLException e)
          {
            // SQL and database errors are queued on the TresosDB rather than thrown, so callers
            // continue after a failed write.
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
   * set parent reference to null
   */
  private void dbUnsetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
  {
    // Only a link recorded as written is cleared. Parameter 1 is set to NULL through the same
    // prepared statement key used when setting it.
    if (this.dbIsPersistent() && primitiveTypeMapping.dbIsPersistent() && m_dbIsSetPrimitiveTypeMappings.contains(primitiveTypeMapping))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = primitiveTypeMapping.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping", //$NON-NLS-1$
                accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null, new String[] { "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          query.setNull(1, 4);
          query.setLong(2, otherId);
          this.dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       }
       catch (TresosDBException e)
       {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       }
      }
    }
    // Runs even when nothing was written to the database, so the tracking set never keeps a
    // detached mapping.
    m_dbIsSetPrimitiveTypeMappings.remove(primitiveTypeMapping);
  }
  
  /**
   * One query fetches the mapping rows for every owner of this type. It fills the collections of
   * all cached owners and then marks the type as loaded, so later calls for any owner skip the
   * query. With recurse set, this entity's collection is dropped and rebuilt, while other owners
   * are added to. The LinkedHashSet ignores duplicates and keeps load order.
   */
  protected void dbLoadPrimitiveTypeMapping(boolean recurse)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(this.dbGetType(), 6))
        {
          if (!recurse)
          {
            if (m_primitiveTypeMappings == null)
              m_primitiveTypeMappings = new java.util.LinkedHashSet<IClientServerPrimitiveTypeMapping>();
               // Already loaded without recurse: only make sure this collection exists, then
               // return.
               return;
          }
          else
            m_primitiveTypeMappings = null;
        }
      
        final java.util.List<String> dbLoadAttributesPrimitiveTypeMapping = Arrays.<String>asList();
        PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPrimitiveTypeMapping"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPrimitiveTypeMapping", //$NON-NLS-1$
                accessor.createSelectRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null, "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesPrimitiveTypeMapping.toArray(new String[dbLoadAttributesPrimitiveTypeMapping.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }
          java.util.List<Pair<Long, IClientServerPrimitiveTypeMapping>> referencedIds = new java.util.ArrayList<Pair<Long,IClientServerPrimitiveTypeMapping>>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping.dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, query, dbLoadAttributesPrimitiveTypeMapping, recurse, referencedIds);
          boolean isDbClassLoadClientServerToSignalGroupMapping = false;
          for (final Pair<Long, IClientServerPrimitiveTypeMapping> referencedId : referencedIds)
          {
            long id = ((Long)referencedId.getFirst()).longValue();
            IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)cache.getEntity(this.dbGetType(), id);
            // An owner missing from the cache triggers at most one bulk load of owners per call.
            // Ids still unresolved after that are skipped.
            if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
            {
              dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
              isDbClassLoadClientServerToSignalGroupMapping = true;
              other = (IClientServerToSignalGroupMapping)cache.getEntity(this.dbGetType(), id);
            }
            if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping)
            {
              if (((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings == null)
                ((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings = new java.util.LinkedHashSet<IClientServerPrimitiveTypeMapping>();
              ((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings.add(referencedId.getLast());
              ((ClientServerToSignalGroupMapping)other).m_dbIsSetPrimitiveTypeMappings.add(referencedId.getLast());
            }
          }
          cache.setLoaded(this.dbGetType(), 6);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // Runs for non-persistent entities as well, so the collection is never null after a load.
    synchronized (this)
    {
      if (m_primitiveTypeMappings == null)
        m_primitiveTypeMappings = new java.util.LinkedHashSet<IClientServerPrimitiveTypeMapping>();
    }
  }
  
  /**
   * Writes every in-memory mapping link for a persistent entity, passing ref through to the
   * per-mapping write.
   */
  protected void dbSavePrimitiveTypeMapping(int ref)  throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      if (m_primitiveTypeMappings != null)
        for (IClientServerPrimitiveTypeMapping o : m_primitiveTypeMappings)
          dbSetPrimitiveTypeMapping(o, ref);
      else
        m_primitiveTypeMappings = new java.util.LinkedHashSet<IClientServerPrimitiveTypeMapping>();
    }
  }
  
  /*-------------- End CollectionReference primitiveTypeMappings ------------*/
  
  /*-------------- Begin Reference sequenceCounter ------------*/
  private ISequenceCounterMapping m_sequenceCounter = null;
  
  protected void setSequenceCounter_(ISequenceCounterMapping sequenceCounter)
  {
    this.setSequenceCounter(sequenceCounter);
  }
  
  protected SequenceCounterMapping getSequenceCounter_()
  {
    this.dbLoadSequenceCounter(false);
    return (SequenceCounterMapping)m_sequenceCounter;
  }
  
  /**
   * This side never assigns m_sequenceCounter itself. The change goes through the counter's
   * nonRecursiveSetClientServerToSignalGroupMapping. For null, the current counter is the one told
   * to detach.
   */
  @Override
  public void setSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
  {
    this.dbLoadSequenceCounter(false);
    // Setting the current value again is a no-op. This also covers null when no counter is set.
    if (m_sequenceCounter == sequenceCounter)
      return;
    this.checkSetSequenceCounter(sequenceCounter);
    if (sequenceCounter == null)
      ((SequenceCounterMapping)m_sequenceCounter).nonRecursiveSetClientServerToSignalGroupMapping(null);
    else
      ((SequenceCounterMapping)sequenceCounter).nonRecursiveSetClientServerToSignalGroupMapping(this);
  }
  /**
   * Updates only this side. Assigning null writes nothing to the database here.
   */
  public void nonRecursiveSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
  {
    this.dbLoadSequenceCounter(false);
    if (m_sequenceCounter == sequenceCounter)
      return;
    m_sequenceCounter = sequenceCounter;
    if (m_sequenceCounter != null)
      this.dbSetSequenceCounter(m_sequenceCounter);
  }
  
  /**
   * Rejects a counter that belongs to a TresosDB but has no parent, and a counter from a different
   * TresosDB. Null is always accepted.
   */
  private void checkSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
  {
    if (sequenceCounter == null)
      return;
    IClassEntity parent = ((IClassEntity)sequenceCounter).modelGetParent();
    if (sequenceCounter.dbGetTresosDB() != null && parent == null)
        throw new TresosDBException(3, "Cannot add root entity as child");  //$NON-NLS-1$
    if ((this.dbGetTresosDB() != null && sequenceCounter.dbGetTresosDB() != null) && this.dbGetTresosDB() != sequenceCounter.dbGetTresosDB())
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");  //$NON-NLS-1$
  }
  
  protected void unsetAllSequenceCounter() throws TresosDBException
  {
      this.setSequenceCounter((ISequenceCounterMapping)null);
  }
  
  @Override
  public ISequenceCounterMapping getSequenceCounter() throws TresosDBException
  {
    this.dbLoadSequenceCounter(false);
    return m_sequenceCounter;
  }
  @Override
  public boolean isSequenceCounterValid() throws TresosDBException
  {
    this.dbLoadSequenceCounter(false);
    return m_sequenceCounter != null;
  }
  
  @Override
  public boolean isSequenceCounterOptional()
  {
    return true;
  }
  
  private void dbSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
  {
    this.dbSetSequenceCounter(sequenceCounter, 3);
  }

  /**
   * The foreign key lives on the counter's row. Parameter 1 is this id and parameter 2 the
   * counter's ID. There is no tracking set here, so every call issues the update.
   */
  private void dbSetSequenceCounter(ISequenceCounterMapping sequenceCounter, final int ref) throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // save other entity if it was not added to the database yet
        if (!sequenceCounter.dbIsPersistent())
          ((IPersistentEntity)sequenceCounter).dbSave(m_tresosDB, ref);
        else if (ref == 2)
          ((IPersistentEntity)sequenceCounter).dbSave(m_tresosDB, ref);
         
        long otherId = sequenceCounter.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetSequenceCounter"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetSequenceCounter", //$NON-NLS-1$
                accessor.createUpdateRow("SYS_SequenceCounterMapping", "ID", null, new String[] { "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          this.dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e)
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
   * Like the primitive type mapping load, one query serves all owners of this type. It is skipped
   * once the type is marked loaded, unless recurse is set.
   */
  protected void dbLoadSequenceCounter(boolean recurse)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (!recurse && cache.isLoaded(this.dbGetType(), 7))
          return;
      
        final java.util.List<String> dbLoadAttributesSequenceCounter = Arrays.<String>asList();
        PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadSequenceCounter"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadSequenceCounter", //$NON-NLS-1$
            accessor.createSelectRow("SYS_SequenceCounterMapping", "ID", null, "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesSequenceCounter.toArray(new String[dbLoadAttributesSequenceCounter.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }
          java.util.List<Pair<Long, ISequenceCounterMapping>> referencedIds = new java.util.ArrayList<Pair<Long,ISequenceCounterMapping>>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SequenceCounterMapping.dbClassLoadSequenceCounterMapping(m_tresosDB, query, dbLoadAttributesSequenceCounter, recurse, referencedIds);
          // Cleared before the rows are assigned, so this entity ends with null when no counter
          // row refers to it.
          m_sequenceCounter = (ISequenceCounterMapping)null;
          boolean isDbClassLoadClientServerToSignalGroupMapping = false;
          for (final Pair<Long, ISequenceCounterMapping> referencedId : referencedIds)
          {
            long id = ((Long)referencedId.getFirst()).longValue();
            IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)cache.getEntity(this.dbGetType(), id);
            if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
            {
              dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
              isDbClassLoadClientServerToSignalGroupMapping = true;
              other = (IClientServerToSignalGroupMapping)cache.getEntity(this.dbGetType(), id);
            }
            if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping)
              ((ClientServerToSignalGroupMapping)other).m_sequenceCounter = (ISequenceCounterMapping)referencedId.getLast();
          }
          cache.setLoaded(this.dbGetType(), 7);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveSequenceCounter(int ref) throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      if (m_sequenceCounter != null)
        this.dbSetSequenceCounter(m_sequenceCounter, ref);
    }
  }
  
  /*-------------- End Reference sequenceCounter ------------*/
  
  /*-------------- Begin Reference operation ------------*/
  private IOperationPrototype m_operation = null;
  
  protected void setOperation_(IOperationPrototype operation)
  {
    this.setOperation(operation);
  }
  
  /**
   * Loads the operation and drops it if it is no longer persistent before returning it cast to the
   * implementation class.
   */
  protected OperationPrototype getOperation_()
  {
    this.dbLoadOperation(false);
    this.checkOperation();
    return (OperationPrototype)m_operation;
  }
  
  /**
   * Unlike the sequence counter, the operation is assigned directly here. The old link is unset
   * before the new one is written.
   */
  @Override
  public void setOperation(IOperationPrototype operation) throws TresosDBException
  {
    this.dbLoadOperation(false);
    if (m_operation == operation)
      return;
    this.checkSetOperation(operation);
    if (m_operation != null)
      dbUnsetOperation(m_operation);
    m_operation = operation;   
    if (m_operation != null)
      this.dbSetOperation(m_operation);
  }
  
  /**
   * Null is always accepted. Otherwise the operation must not belong to a different TresosDB.
   */
  private void checkSetOperation(IOperationPrototype operation) throws TresosDBException
  {
    if (operation == null)
      return;
    if ((this.dbGetTresosDB() != null && operation.dbGetTresosDB() != null) && this.dbGetTresosDB() != operation.dbGetTresosDB())
      throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");  //$NON-NLS-1$
  }
  
  protected void unsetAllOperation() throws TresosDBException
  {
      this.setOperation((IOperationPrototype)null);
  }
  
  @Override
  public IOperationPrototype getOperation() throws TresosDBException
  {
    this.dbLoadOperation(false);
    this.checkOperation();
    return m_operation;
  }
  @Override
  public boolean isOperationValid() throws TresosDBException
  {
    this.dbLoadOperation(false);
    this.checkOperation();
    return m_operation != null;
  }
  
  /**
   * Reports the reference as required, yet setOperation still accepts null.
   */
  @Override
  public boolean isOperationOptional()
  {
    return false;
  }
  
  // drops the reference when the referenced operation is no longer persistent
  private void checkOperation() throws TresosDBException
  {
    if (this.dbIsPersistent() && m_operation != null && !m_operation.dbIsPersistent())
      this.setOperation((IOperationPrototype)null);
  }
  
  private void dbSetOperation(IOperationPrototype operation) throws TresosDBException
  {
    dbSetOperation(operation, 3);
  }
  /*
   * Whether the operation reference of this Entity is already stored. 
   */
  private boolean m_dbIsSetOperation = false;

  /**
   * The foreign key lives on this entity's SYS_DataMapping row. Parameter 1 is the operation's id
   * and parameter 2 selects this row. Unlike the other references, the operation is not saved here
   * and must already be persistent.
   */
  private void dbSetOperation(IOperationPrototype operation, final int ref) throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {   
        // other entity has to be added to the database
        if (!operation.dbIsPersistent())
          throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "operation", this.getNearestIdentifiableAsPath(), "IOperationPrototype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        
        // The update runs only while m_dbIsSetOperation is false. The flag becomes true only after
        // a successful update.
        if (!m_dbIsSetOperation)
        {
          long otherId = operation.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation"); //$NON-NLS-1$
          try
           {
             if (query == null)
             {
               query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation", //$NON-NLS-1$
                 accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[] { "ClientServerToSignalGroupMapping_Operation_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
             }
             query.setLong(1, otherId);
             query.setLong(2, m_dbId);
             this.dbExecuteUpdate(query);
             m_dbIsSetOperation = true;
           }
           catch (java.sql.SQLException e)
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
  
  /*-------------- End Reference operation ------------*/

}
