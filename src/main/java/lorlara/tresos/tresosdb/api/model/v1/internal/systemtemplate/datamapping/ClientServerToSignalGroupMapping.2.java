package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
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

public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements
      IPersistentEntity,
      IClientServerToSignalGroupMapping,
      IConstants,
      IModelElementNames
  { 
    /**
     * null means not loaded yet; dbLoadCompositeTypeMapping always leaves it non-null.
     */
    private LinkedHashSet<IClientServerCompositeTypeMapping> m_compositeTypeMappings = null;
  
    /**
     * No null or duplicate check: the set drops duplicates, and the store is skipped for children
     * already recorded as set. The child's parent field is not touched.
     */
    public void nonRecursiveAddCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
      throws  TresosDBException
    {
      // load collection
      dbLoadCompositeTypeMapping(false);
  
      m_compositeTypeMappings.add(compositeTypeMapping);
  
      // persist new child
      dbSetCompositeTypeMapping(compositeTypeMapping);
    }
  
    private void checkAddCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
       throws  TresosDBException
    {
      // do nothing if the object is null, because we don't allow null entries anyways
      if(compositeTypeMapping == null)
      {
        return;
      }      
  
      // check the objects tresosdb and parent
      final IClassEntity parent = ((IClassEntity)compositeTypeMapping).modelGetParent();
      
      // An entity that belongs to a TresosDB but has no parent is a root and cannot become a
      // child.
      if(compositeTypeMapping.dbGetTresosDB() != null && (parent == null)) {
        throw new TresosDBException(3, "Cannot add root entity as child");
      }
      
      // Entities from two different TresosDBs cannot be linked. If either side has no TresosDB
      // yet, the check is skipped.
      if(dbGetTresosDB() != null && compositeTypeMapping.dbGetTresosDB() != null && (dbGetTresosDB() != compositeTypeMapping.dbGetTresosDB())) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  
    @Override
    public void removeCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
      throws  TresosDBException
    {
      Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);
  
      dbLoadCompositeTypeMapping(false);
  
      // remove it from the list
      if (m_compositeTypeMappings.contains(compositeTypeMapping))
      {
        // Order: drop from the set, clear the child's parent field, then persist the cleared key.
        m_compositeTypeMappings.remove(compositeTypeMapping);
  
        // since we removed the child, we also have to unset the parent field
        compositeTypeMapping.setClientServerToSignalGroupMapping(null);
  
        // finally persist removal of child
        dbUnsetCompositeTypeMapping(compositeTypeMapping);
      }
    }
  
    /**
     * Unlike removeCompositeTypeMapping, the child's parent field is left as it is.
     */
    public void nonRecursiveRemoveCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
      throws  TresosDBException
    {
      Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);
      dbLoadCompositeTypeMapping(false);
  
      if (m_compositeTypeMappings.contains(compositeTypeMapping))
      {
        m_compositeTypeMappings.remove(compositeTypeMapping);
        
        // finally persist removal of child
        dbUnsetCompositeTypeMapping(compositeTypeMapping);
      }
    }
  
    protected void unsetAllCompositeTypeMapping()
      throws  TresosDBException
    {
      dbLoadCompositeTypeMapping(false);
      
      if(m_compositeTypeMappings == null)
      {
        return;
      }
  
      // Iterates a copy, so calls in the loop body can change the set without breaking the
      // iteration.
      final List<IClientServerCompositeTypeMapping> entities = new ArrayList<>(m_compositeTypeMappings);
      for(final IClientServerCompositeTypeMapping entity : entities) {
        entity.setClientServerToSignalGroupMapping(null);
        dbUnsetCompositeTypeMapping(entity);
      }
  
      m_compositeTypeMappings.clear();
    }
  
    @Override
    public Set<? extends IClientServerCompositeTypeMapping> getCompositeTypeMappings()
      throws  TresosDBException
    {
      dbLoadCompositeTypeMapping(false);
      // A read-only view; it shows later changes to the set.
      return Collections.unmodifiableSet(m_compositeTypeMappings);
    }
  
    @Override
    public boolean isCompositeTypeMappingOptional()
    {
      return true;
    }

    private void dbSetCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
      throws  TresosDBException
    {
      dbSetCompositeTypeMapping(compositeTypeMapping, 3);
    }
  
    /**
     * Children whose foreign key already holds this entity's id in
     * SYS_ClientServerCompositeTypeMapping.
     */
    private HashSet<IClientServerCompositeTypeMapping> m_dbIsSetCompositeTypeMappings = new HashSet<>(4);
  
    /**
     * A child that is not yet persistent is always saved first, so its id exists. With ref 2 an
     * already persistent child is saved again; with any other value it is not.
     */
    private void dbSetCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping, final int ref)
       throws  TresosDBException
    {
      if (this.dbIsPersistent())
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  
        synchronized(accessor)
        {
          if (!compositeTypeMapping.dbIsPersistent())
          {
            ((IPersistentEntity)compositeTypeMapping).dbSave(m_tresosDB, ref);
          }
          else if (ref == 2)
          {
            ((IPersistentEntity)compositeTypeMapping).dbSave(m_tresosDB, ref);
          }
  
          // The update runs once per child; children already recorded in
          // m_dbIsSetCompositeTypeMappings are skipped, whether they were set here or found by a
          // load.
          if (!m_dbIsSetCompositeTypeMappings.contains(compositeTypeMapping))
          {
            final long otherId = compositeTypeMapping.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping");
            try
            {
              if (query == null) {
                query = accessor.createPreparedStatement( 
                    "ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping",
                    accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping",
                                            "ID",
                                            null,
                                            new String[]{"ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID"}
                    )
                );
              }
              // Parameter 1 is the new foreign key value (this entity's id); parameter 2 is the
              // child's ID in the WHERE clause.
              query.setLong(1, m_dbId);
              query.setLong(2, otherId);
              dbExecuteUpdate(query);
              m_dbIsSetCompositeTypeMappings.add(compositeTypeMapping);
            }
            catch(final SQLException e)
            {
              // Errors are queued, not thrown, and the child is not marked as set, so a later call
              // tries the update again.
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch(final TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }
  
    private void dbUnsetCompositeTypeMapping(final IClientServerCompositeTypeMapping compositeTypeMapping)
    {
      // unset the foreign key in the child table
      if(dbIsPersistent() && compositeTypeMapping.dbIsPersistent() && m_dbIsSetCompositeTypeMappings.contains(compositeTypeMapping))
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
          final long otherId = compositeTypeMapping.dbGetId();
          // Reuses the same statement as dbSetCompositeTypeMapping, binding NULL instead of this
          // entity's id.
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement( 
                  "ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping",
                  accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping",
                                          "ID",
                                          null,
                                          new String[]{"ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID"}
                  )
              );
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch(final SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
  
      // The child is forgotten even when no update ran or the update failed, so a later set writes
      // the key again.
      m_dbIsSetCompositeTypeMappings.remove(compositeTypeMapping);
    }
  
    /** load not recursive only if false, recursive load all children of child. */
    protected void dbLoadCompositeTypeMapping(final boolean recurse)
    {
      if (dbIsPersistent())
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();   
        synchronized (accessor)
        {
          // check if property is already loaded, if load was not recursive
          // and current load is recursive, we have to reload
          if (cache.isLoaded(dbGetType(), 0)) {
            if (!recurse) {
              // our parent is marked loaded but our attribute is empty. Create one.
              if(m_compositeTypeMappings == null)
              {
                m_compositeTypeMappings = new LinkedHashSet<>();
              }
              return;
            }
            // A recursive reload drops only this instance's set; rows found below are added back
            // into the owners' sets.
            m_compositeTypeMappings = null;
          }
  
          // No extra attribute columns, so the select reads only ID, type and the owner foreign
          // key.
          final List<String> dbLoadAttributesCompositeTypeMapping = Arrays.asList(new String[]{
          });
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositeTypeMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "ClientServerToSignalGroupMapping_dbLoadCompositeTypeMapping",
                  accessor.createSelectRow("SYS_ClientServerCompositeTypeMapping",
                                          "ID",
                                          "ClientServerCompositeTypeMapping_Type",
                                          "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID",
                                          dbLoadAttributesCompositeTypeMapping.toArray(new String[dbLoadAttributesCompositeTypeMapping.size()])
                  )
              );
            }              
            
            final List<Pair<Long, IClientServerCompositeTypeMapping>> referencedIds = new ArrayList<>();
            AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(
              m_tresosDB,
              query,
              dbLoadAttributesCompositeTypeMapping,
              recurse,
              referencedIds
            );
            
            boolean isDbClassLoadClientServerToSignalGroupMapping = false;
            for (final Pair<Long, IClientServerCompositeTypeMapping> referencedId : referencedIds)
            {
              final long id = referencedId.getFirst();
              IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
              // The owners of this class are class-loaded at most once per pass; ids still missing
              // from the cache after that are skipped by the instanceof test below.
              if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
              {
                dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                isDbClassLoadClientServerToSignalGroupMapping = true;
                other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
              }
              
              if (other instanceof ClientServerToSignalGroupMapping) {
                if(((ClientServerToSignalGroupMapping)other).m_compositeTypeMappings == null)
                {
                  ((ClientServerToSignalGroupMapping)other).m_compositeTypeMappings = new LinkedHashSet<>();
                }
                ((ClientServerToSignalGroupMapping)other).m_compositeTypeMappings.add(referencedId.getLast());
                ((ClientServerToSignalGroupMapping)other).m_dbIsSetCompositeTypeMappings.add(referencedId.getLast());
              }
            }
            cache.setLoaded(this.dbGetType(), 0);
          }
          catch(final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
        
      // If the property is still unset, initialise it with an empty set.
      synchronized(this)
      {
        if(m_compositeTypeMappings == null)
        {
          m_compositeTypeMappings = new LinkedHashSet<>();
        }
      }
    }
  
    /**
     * Children still in memory are written with the given ref. A set that was never loaded is only
     * made empty; nothing is written for it.
     */
    protected void dbSaveCompositeTypeMapping(final int ref)
      throws  TresosDBException
    {
      if (dbIsPersistent())
      {
        if (m_compositeTypeMappings != null)
        {
          for (final IClientServerCompositeTypeMapping o : m_compositeTypeMappings) {
            dbSetCompositeTypeMapping(o, ref);
          }
        }
        else
        {
          // The set was never loaded, so it starts empty and no child rows are touched.
          m_compositeTypeMappings = new LinkedHashSet<>();
        }
      }
    }
  
    protected void setClientID_(final IClientIdMapping clientID)
    {
      setClientID(clientID);
    }
  
    protected ClientIdMapping getClientID_()
    {
      dbLoadClientID(false);
      return (ClientIdMapping)m_clientID;
    }
  
    /**
     * null means no client ID, or none loaded yet; dbLoadClientID may leave it null.
     */
    private IClientIdMapping m_clientID = null;
    @Override
    public void setClientID(final IClientIdMapping clientID)
      throws  TresosDBException
    {
      dbLoadClientID(false);
      // Identity comparison: setting the current value again does nothing.
      if (m_clientID == clientID)
      {
        return;
      }
  
      checkSetClientID(clientID);
  
      // m_clientID cannot be null here, because both null returned above. The unset is passed on
      // to the current ClientIdMapping.
      if (clientID == null)
      {
        ((ClientIdMapping)m_clientID).nonRecursiveSetClientServerToSignalGroupMapping(null);
      }
      else
      {
        ((ClientIdMapping)clientID).nonRecursiveSetClientServerToSignalGroupMapping(this);
      }
    }
  
    /**
     * nonRecursiveSetClientID is similar to the setClientID method, but only sets the clientID field
     * in this object. Does not update or unset the parent object.
     */
    public void nonRecursiveSetClientID(final IClientIdMapping clientID)
      throws  TresosDBException
    {
      dbLoadClientID(false);
      if (m_clientID == clientID)
      {
        return;
      }
  
      m_clientID = clientID;
  
      // Setting null changes only the field; no database row is updated.
      if (m_clientID != null)
      {
        dbSetClientID(m_clientID);
      }
    }
  
    private void checkSetClientID(final IClientIdMapping clientID)
      throws  TresosDBException
    {
      // do nothing if the object is null, because we don't allow null entries anyways
      if(clientID == null)
      {
        return;
      }      
  
      // check the objects tresosdb and parent
      final IClassEntity parent = ((IClassEntity)clientID).modelGetParent();
      
      if(clientID.dbGetTresosDB() != null && (parent == null)) {
        throw new TresosDBException(3, "Cannot add root entity as child");
      }
      
      if(dbGetTresosDB() != null && clientID.dbGetTresosDB() != null && (dbGetTresosDB() != clientID.dbGetTresosDB())) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  
    protected void unsetAllClientID()
      throws  TresosDBException
    {
      // set the clientID to null
      setClientID(null);
    }
  
    @Override
    public IClientIdMapping getClientID()
      throws  TresosDBException
    {
      dbLoadClientID(false);
      return m_clientID;
    }
  
    @Override
    public boolean isClientIDValid()
      throws  TresosDBException
    {
      dbLoadClientID(false);
      return m_clientID != null;
    }
  
    @Override
    public boolean isClientIDOptional()
    {
      return true;
    }
  
  
    private void dbSetClientID(final IClientIdMapping clientID)
      throws  TresosDBException
    {
      dbSetClientID(clientID, 3);
    }
  
    private void dbSetClientID(final IClientIdMapping clientID, final int ref)
      throws  TresosDBException
    {
      // Unlike the composite children, no record of stored keys is kept, so every call runs the
      // update.
      if (dbIsPersistent())
      {        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
          if (!clientID.dbIsPersistent())
          {
            ((IPersistentEntity)clientID).dbSave(m_tresosDB, ref);
          }
          else if (ref == 2)
          {
            ((IPersistentEntity)clientID).dbSave(m_tresosDB, ref);
          }
     
          final long otherId = clientID.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetClientID");
          try
          {
            if (query == null) {
               query = accessor.createPreparedStatement( 
                 "ClientServerToSignalGroupMapping_dbSetClientID",
                  accessor.createUpdateRow("SYS_ClientIdMapping",
                                            "ID",
                                            null,
                                            new String[]{"ClientIdMapping_ClientServerToSignalGroupMapping_ID"}
                  )
               );
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch(final SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(final TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  
  
    protected void dbLoadClientID(final boolean recurse)
    {
      if (dbIsPersistent())
      {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
  
        synchronized (accessor)
        {      
          // check if property is already loaded, if load was not recursive
          // and current load is recursive, we have to reload
          if(recurse || !cache.isLoaded(dbGetType(), 1))
          {                        
            final List<String> dbLoadAttributesClientID = Arrays.asList(new String[]{
            });
            PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadClientID");
            try
            {
              if (query == null) {
                 query = accessor.createPreparedStatement( 
                  "ClientServerToSignalGroupMapping_dbLoadClientID",
                   accessor.createSelectRow("SYS_ClientIdMapping",
                                            "ID",
                                            null,
                                            "ClientIdMapping_ClientServerToSignalGroupMapping_ID",
                                              dbLoadAttributesClientID.toArray(new String[dbLoadAttributesClientID.size()])
                   )
                 );
              }
              final List<Pair<Long, IClientIdMapping>> referencedIds = new ArrayList<>();
              ClientIdMapping.dbClassLoadClientIdMapping(
                m_tresosDB,
                query,
                dbLoadAttributesClientID,
                recurse,
                referencedIds
              );

              // Cleared before the rows are applied, so this instance ends with null when no row
              // references it. If several rows reference one owner, the last row read wins.
              m_clientID = null;
              
              boolean isDbClassLoadClientServerToSignalGroupMapping = false;
              for (final Pair<Long, IClientIdMapping> referencedId : referencedIds)
              {
                final long id = referencedId.getFirst();
                IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
                if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
                {
                  dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                  isDbClassLoadClientServerToSignalGroupMapping = true;
                  other = (IClientServerToSignalGroupMapping)cache.getEntity(dbGetType(), id);
                }
            
                if (other instanceof ClientServerToSignalGroupMapping) {
                  ((ClientServerToSignalGroupMapping)other).m_clientID = referencedId.getLast();
                }
              }
              cache.setLoaded(this.dbGetType(), 1);

            }
            catch(final TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }
  
    protected void dbSaveClientID(final int ref)
      throws  TresosDBException
    {
      // A null client ID writes nothing; a key already stored in the client row is kept.
      if (dbIsPersistent() && m_clientID != null)
      {
        dbSetClientID(m_clientID, ref);
      }
    }

    /**
     * null means not loaded yet.
     */
    private LinkedHashSet<IClientServerPrimitiveTypeMapping> m_primitiveTypeMappings = null;

    protected void setPrimitiveTypeMappings_(final Set<IClientServerPrimitiveTypeMapping> primitiveTypeMappings)
    {
      // delete old childs
      final Set<? extends IClientServerPrimitiveTypeMapping> entities = getPrimitiveTypeMappings();
      if(entities != null)
      {
        for (final IClientServerPrimitiveTypeMapping entity : entities) {
          removePrimitiveTypeMapping(entity);
        }
      }
      
      // add new one
      if(primitiveTypeMappings != null)
      {
        for (final IClientServerPrimitiveTypeMapping entity : primitiveTypeMappings) {
          addPrimitiveTypeMapping(entity);
        }
      }
    }
  
    protected LinkedHashSet<ClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings_()
    {
      dbLoadPrimitiveTypeMapping(false);
      Object result = m_primitiveTypeMappings;      
      return (LinkedHashSet<ClientServerPrimitiveTypeMapping>)result;
    }
   
    @Override
    public void addPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping primitiveTypeMapping)
      throws  TresosDBException
    {
      Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
  
      // load collection
      dbLoadPrimitiveTypeMapping(false);
        
      // if entry is already in the list we don't need to do anything.
      if(m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
        return;
      }
   
      // check the tresosdb and parent of the new entry
      checkAddPrimitiveTypeMapping(primitiveTypeMapping);
      
      // let the child set this mapping as its parent
      ((ClientServerPrimitiveTypeMapping)primitiveTypeMapping).nonRecursiveSetClientServerToSignalGroupMapping(this);
    }
  
    /**
     * No null or duplicate check: the set drops duplicates. The child's parent field is not
     * touched.
     */
    public void nonRecursiveAddPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping primitiveTypeMapping)
      throws  TresosDBException
    {
      // load collection
      dbLoadPrimitiveTypeMapping(false);
  
      m_primitiveTypeMappings.add(primitiveTypeMapping);
  
      // persist new child
      dbSetPrimitiveTypeMapping(primitiveTypeMapping);
    }
  
    private void checkAddPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping primitiveTypeMapping)
       throws  TresosDBException
    {
      // do nothing if the object is null, because we don't allow null entries anyways
      if(primitiveTypeMapping == null)
      {
        return;
      }      
  
      // check the objects tresosdb and parent
      final IClassEntity parent = ((IClassEntity)primitiveTypeMapping).modelGetParent();
      
      if(primitiveTypeMapping.dbGetTresosDB() != null && (parent == null)) {
        throw new TresosDBException(3, "Cannot add root entity as child");
      }
      
      if(dbGetTresosDB() != null && primitiveTypeMapping.dbGetTresosDB() != null && (dbGetTresosDB() != primitiveTypeMapping.dbGetTresosDB())) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
