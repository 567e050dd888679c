package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent consumed service instance. Each reference field is paired with a record of what is
 * already written to the database, so saves and unsets stay in step with the stored rows.
 */
public class ConsumedServiceInstance extends AbstractServiceInstance
  implements IPersistentEntity, IIdentifiableClassEntity, 
    IConsumedServiceInstance, IConstants, IModelElementNames
{
  /**
   * Stays null until loaded or saved. After dbLoadRemoteUnicastAddress it is always non-null, even
   * when the load fails or this instance is not persistent.
   */
  private LinkedHashSet<IApplicationEndpoint> m_remoteUnicastAddresss = null;

  private ISomeipSdClientServiceInstanceConfig m_sdClientTimerConfig = null;

  // drops references to endpoints that are no longer persistent
  private void checkRemoteUnicastAddress() throws TresosDBException
  {
    // Ends in a no-op while this instance is not persistent. Otherwise the set must already be
    // loaded, because a null set would throw here.
    if (dbIsPersistent())
    {
      Set<IApplicationEndpoint> check
          = (Set<IApplicationEndpoint>) m_remoteUnicastAddresss;
      Set<IApplicationEndpoint> dangling = null;
      Iterator<IApplicationEndpoint> iter = check.iterator();
      while (iter.hasNext())
      {
        IApplicationEndpoint remoteUnicastAddress = (IApplicationEndpoint) iter.next();
        if (!remoteUnicastAddress.dbIsPersistent())
        {
          if (dangling == null) dangling = new HashSet<IApplicationEndpoint>();
          dangling.add(remoteUnicastAddress);
        }
      }
      // Dangling entries are gathered first and removed after the loop, because removing from the
      // set while iterating it would throw ConcurrentModificationException.
      if (dangling != null)
      {
        m_remoteUnicastAddresss.removeAll(dangling);
        dbUnsetRemoteUnicastAddresss_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isRemoteUnicastAddressOptional()
  {
    return true;
  }

  private void dbSetRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress)
    throws TresosDBException
  {
    dbSetRemoteUnicastAddress(remoteUnicastAddress, 3);
  }

  /**
   * Holds the endpoints that already have a row in the reference table for this instance. The
   * insert skips endpoints listed here, so a row is never written twice, and the single-row delete
   * only runs for endpoints listed here.
   */
  private HashSet<IApplicationEndpoint> m_dbIsSetRemoteUnicastAddresss = new HashSet<IApplicationEndpoint>(4);

  private void dbSetRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress, int ref)
    throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Rejects a reference to an unsaved endpoint with error code 8, so the row never points at
        // an ID that does not exist.
        if (!remoteUnicastAddress.dbIsPersistent()) {
          throw new TresosDBException(8,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedServiceInstance", /*NON-NLS-1*/
                "remoteUnicastAddress", this.getNearestIdentifiableAsPath(),
                "IApplicationEndpoint"));
        }
  
        if (!m_dbIsSetRemoteUnicastAddresss.contains(remoteUnicastAddress))
        {
          long otherId = remoteUnicastAddress.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(
            "ConsumedServiceInstance_dbSetRemoteUnicastAddress");/*NON-NLS-1*/
            try
            {
              if (query == null) {
                query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetRemoteUnicastAddress",
                  accessor.createInsertRow(
                    "REF2_ConsumedServiceInstance_remoteUnicastAddress", /*NON-NLS-1*/
                    null,
                    new String[] { "ID", "ConsumedServiceInstance_RemoteUnicastAddress_ID" }
                ));
              }
              
              // Parameter 1 is the owning instance ID and parameter 2 the endpoint ID, in the
              // column order given to createInsertRow.
              query.setLong(1, m_dbId);
              query.setLong(2, otherId);
              dbExecuteUpdate(query);
              // The endpoint is recorded only after a successful insert. A failure is queued
              // rather than thrown, so a later save tries the insert again.
              m_dbIsSetRemoteUnicastAddresss.add(remoteUnicastAddress);
            }
            catch (SQLException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                e.getMessage()));
            }
            catch (TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                e.getMessage()));
            }
  
        }
      }
    }
  }

  private void dbUnsetRemoteUnicastAddress(IApplicationEndpoint remoteUnicastAddress)
  {
    if (this.dbIsPersistent() && remoteUnicastAddress.dbIsPersistent() &&
        m_dbIsSetRemoteUnicastAddresss.contains(remoteUnicastAddress))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement(
          "ConsumedServiceInstance_dbUnSetRemoteUnicastAddress");/*NON-NLS-1*/
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbUnSetRemoteUnicastAddress",
                accessor.deleteRowById2(
                  "REF2_ConsumedServiceInstance_remoteUnicastAddress", //$NON-NLS-1$
                  "ID", "ConsumedServiceInstance_RemoteUnicastAddress_ID"
              ));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, remoteUnicastAddress.dbGetId());
            dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        
      }
    }
    // Runs unconditionally, so the endpoint is forgotten even when this instance or the endpoint
    // is not persistent and no delete was issued.
    m_dbIsSetRemoteUnicastAddresss.remove(remoteUnicastAddress);
  }

  /**
   * Only this instance's ID is bound to the delete. The given set is not passed to the statement;
   * it only updates the tracking set afterwards.
   */
  private void dbUnsetRemoteUnicastAddresss_Dangling(Set<IApplicationEndpoint> dangling)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement(
          "ConsumedServiceInstance_dbUnSetRemoteUnicastAddresss_Dangling");//$NON-NLS-1$
        try
        {
          // removes reference rows whose target no longer exists in SYS2_ApplicationEndpoint
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbUnSetRemoteUnicastAddresss_Dangling",
              accessor.deleteRowByExclusionSelect(
                "REF2_ConsumedServiceInstance_remoteUnicastAddress", //$NON-NLS-1$
                "ID", "ConsumedServiceInstance_RemoteUnicastAddress_ID",
              "SYS2_ApplicationEndpoint", //$NON-NLS-1$
              "ID"
            ));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        
      }
    }
    // This runs even when no delete was issued, so the tracking set no longer lists these
    // endpoints either way.
    m_dbIsSetRemoteUnicastAddresss.removeAll(dangling);
  }

  /**
   * Deletes every reference row of this instance, whatever the given set holds. The set only
   * decides which entries leave the tracking set, and a null set leaves the tracking set
   * unchanged.
   */
  private void dbUnsetRemoteUnicastAddress(
    Set<? extends IApplicationEndpoint> remoteUnicastAddresss)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement(
        "ConsumedServiceInstance_dbUnSetAllRemoteUnicastAddress"); //$NON-NLS-1$
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbUnSetAllRemoteUnicastAddress",
              accessor.deleteRowById(
                "REF2_ConsumedServiceInstance_remoteUnicastAddress", "ID" //$NON-NLS-1$ //$NON-NLS-2$
              ));
          }
              
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        
      }
    }
    if (remoteUnicastAddresss != null) {
      Iterator<? extends IApplicationEndpoint> iter = remoteUnicastAddresss.iterator();
      while (iter.hasNext()) {
        IApplicationEndpoint remoteUnicastAddress = (IApplicationEndpoint) iter.next();
        m_dbIsSetRemoteUnicastAddresss.remove(remoteUnicastAddress);
      }
    }
  }

  protected void dbLoadRemoteUnicastAddress(boolean recurse)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The loaded flag is kept per type, not per instance. One query fills the references of
        // every cached ConsumedServiceInstance, so once the flag is set, only a missing set needs
        // creating.
        if (cache.isLoaded(
          this.dbGetType(), 4)) {
          if (!recurse) {
            if (m_remoteUnicastAddresss == null) {
              m_remoteUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
            }
            return;
          }
          // A recursive reload clears only this instance's set. Other instances are appended to
          // below, and the LinkedHashSet drops repeated endpoints.
          m_remoteUnicastAddresss = null;
        }
    
        List<String> dbLoadAttributesRemoteUnicastAddress =
          java.util.Arrays.asList(new String[] { "category",
            "uuid", "shortName",
            "priority",
            "maxNumberOfConnections" });
    
        PreparedStatement query = accessor.getPreparedStatement(
        "ConsumedServiceInstance_dbLoadRemoteUnicastAddress"); //$NON-NLS-1$
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadRemoteUnicastAddress",
              accessor.createSelectIdsFromJoin(
              "SYS2_ApplicationEndpoint",//$NON-NLS-1$
              "ID", null,
              "REF2_ConsumedServiceInstance_remoteUnicastAddress",
              "ID",
              "ConsumedServiceInstance_RemoteUnicastAddress_ID",
              dbLoadAttributesRemoteUnicastAddress.toArray(
                new String[dbLoadAttributesRemoteUnicastAddress.size()])
            ));
          }
              
          List<Pair<Long, IApplicationEndpoint>> referencedIds =
            new ArrayList<Pair<Long, IApplicationEndpoint>>();
          ApplicationEndpoint.dbClassLoadApplicationEndpoint(
            m_tresosDB, query, dbLoadAttributesRemoteUnicastAddress,
            recurse, referencedIds
          );
    
          IConsumedServiceInstance other;
          long id;
          boolean isDbClassLoadConsumedServiceInstance = false;
          Iterator<Pair<Long, IApplicationEndpoint>> itIds = 
            referencedIds.iterator();
          while(itIds.hasNext()) {
            Pair<Long, IApplicationEndpoint> referencedId = (Pair<Long,
              IApplicationEndpoint>) itIds.next();

            id = ((Long) referencedId.getFirst()).longValue();
            other = (IConsumedServiceInstance)
              cache.getEntity(this.dbGetType(), id);
    
            // An owner missing from the cache triggers at most one class-wide load of
            // ConsumedServiceInstance per call. Rows whose owner is still not found are skipped.
            if (other == null && !isDbClassLoadConsumedServiceInstance) {
              dbClassLoadConsumedServiceInstance(m_tresosDB, false);
              isDbClassLoadConsumedServiceInstance = true;
              other = (IConsumedServiceInstance)
                cache.getEntity(this.dbGetType(), id);
            }
    
            if (other != null) {
              if (((ConsumedServiceInstance)
                  other).m_remoteUnicastAddresss == null) {
                ((ConsumedServiceInstance) other).
                  m_remoteUnicastAddresss = new LinkedHashSet
                  <IApplicationEndpoint>();
              }
              ((ConsumedServiceInstance) other).m_remoteUnicastAddresss.add(referencedId.getLast());
              ((ConsumedServiceInstance)
                other).m_dbIsSetRemoteUnicastAddresss.add(
                  referencedId.getLast());
            }
          }
        
          // Reached only when the load did not throw. After a failure the flag stays unset and the
          // next call queries again.
          cache.setLoaded(
            this.dbGetType(), 4);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        
      }
    }

    if (m_remoteUnicastAddresss == null) {
      m_remoteUnicastAddresss = new LinkedHashSet<IApplicationEndpoint>();
    }
  }

  /**
   * With no loaded set, nothing is written and an empty set is created, so later access sees no
   * references.
   */
  protected void dbSaveRemoteUnicastAddress(int ref)
    throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      if (m_remoteUnicastAddresss != null)
      {
        Iterator<IApplicationEndpoint> iter
          = m_remoteUnicastAddresss.iterator();
        IApplicationEndpoint o;
        while (iter.hasNext()) {
          o = (IApplicationEndpoint) iter.next();
          dbSetRemoteUnicastAddress(o, ref);
        }
      }
      else
      {
        m_remoteUnicastAddresss = new LinkedHashSet
          <IApplicationEndpoint>();
      }
    }
  }

  protected void setSdClientTimerConfig_(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig)
  {
    this.setSdClientTimerConfig(sdClientTimerConfig);
  }
  
  protected SomeipSdClientServiceInstanceConfig getSdClientTimerConfig_()
  {
    dbLoadSdClientTimerConfig(false);
    this.checkSdClientTimerConfig();
    // The cast assumes the implementation class. Any other implementation of the interface would
    // throw ClassCastException here.
    return (SomeipSdClientServiceInstanceConfig)
      m_sdClientTimerConfig;
  }
  
  @Override
  public void setSdClientTimerConfig(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig)
    throws TresosDBException
  {
    // Loading first makes the identity check below compare against the stored value instead of the
    // unloaded null.
    dbLoadSdClientTimerConfig(false);
    if (m_sdClientTimerConfig == sdClientTimerConfig) return;

    this.checkSetSdClientTimerConfig(sdClientTimerConfig);
    // The old value must be unset before the new one is set. The unset clears
    // m_dbIsSetSdClientTimerConfig, and while that flag is true the set call writes nothing.
    if (m_sdClientTimerConfig != null)
    {
      this.dbUnsetSdClientTimerConfig(m_sdClientTimerConfig);
    }
        
    m_sdClientTimerConfig = sdClientTimerConfig;

    if (m_sdClientTimerConfig != null) {
      this.dbSetSdClientTimerConfig(m_sdClientTimerConfig);
    }
  }

  private void checkSetSdClientTimerConfig(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig)
    throws TresosDBException
  {
    // Null is always accepted. Entities of different TresosDB instances are rejected with code 3,
    // but only when both have a database.
    if (sdClientTimerConfig == null) return;
    if (dbGetTresosDB() != null && sdClientTimerConfig.dbGetTresosDB() != null &&
      this.dbGetTresosDB() != sdClientTimerConfig.dbGetTresosDB())
    {
      throw new TresosDBException(3,
        "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  protected void unsetAllSdClientTimerConfig()
    throws TresosDBException
  {
    setSdClientTimerConfig((ISomeipSdClientServiceInstanceConfig) null);
  }

  @Override
  public ISomeipSdClientServiceInstanceConfig getSdClientTimerConfig() throws TresosDBException
  {
    dbLoadSdClientTimerConfig(false);
    this.checkSdClientTimerConfig();
    return (ISomeipSdClientServiceInstanceConfig) m_sdClientTimerConfig;
  }

  @Override
  public ISomeipSdClientServiceInstanceConfig getValidSdClientTimerConfig() throws TresosDBException
  {
    if (!isSdClientTimerConfigValid())
    {
      // A missing timer config is an error here, whereas getSdClientTimerConfig returns null.
      throw newInvalidQueryException("SdClientTimerConfig");
    }
    
    return getSdClientTimerConfig();
  }

  @Override
  public boolean isSdClientTimerConfigValid() throws TresosDBException
  {
    dbLoadSdClientTimerConfig(false);
    this.checkSdClientTimerConfig();
    return (m_sdClientTimerConfig != null);
  }

  @Override
  public boolean isSdClientTimerConfigOptional()
  {
    return true;
  }

  private void checkSdClientTimerConfig() throws TresosDBException
  {
    // drop the reference once the target entity is no longer persistent
    if (this.dbIsPersistent())
    {
      if (m_sdClientTimerConfig != null && !m_sdClientTimerConfig.dbIsPersistent())
      {
         // This goes through the public setter, so the stored column is cleared as well as the
         // field.
         this.setSdClientTimerConfig((ISomeipSdClientServiceInstanceConfig) null);
      }
    }
  }

  private void dbSetSdClientTimerConfig(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig)
    throws TresosDBException
  {
    dbSetSdClientTimerConfig(sdClientTimerConfig, 3);
  }

  /**
   * True once the column holds a value written or loaded for this instance. While it is true,
   * dbSetSdClientTimerConfig issues no update.
   */
  private boolean m_dbIsSetSdClientTimerConfig = false;

  private void dbSetSdClientTimerConfig(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig, int ref)
    throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Rejects an unsaved target with error code 8 before any update is attempted.
        if (!sdClientTimerConfig.dbIsPersistent()) {
          throw new TresosDBException(8,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedServiceInstance", /*NON-NLS-1*/
                "sdClientTimerConfig", this.getNearestIdentifiableAsPath(),
                "ISomeipSdClientServiceInstanceConfig"));
        }
    
        if (!m_dbIsSetSdClientTimerConfig)
        {
          long otherId = sdClientTimerConfig.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement(
            "ConsumedServiceInstance_dbSetSdClientTimerConfig"); /*NON-NLS-1*/
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetSdClientTimerConfig",
                accessor.createUpdateRow(
                  "SYS2_AbstractServiceInstance",
                  "ID", //$NON-NLS-1$
                  null,
                  new String[] { "ConsumedServiceInstance_SdClientTimerConfig_ID" }
              ));
            }
                
            // The update binds the new column value first and the row ID second, which is the
            // reverse of the reference insert above.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetSdClientTimerConfig = true;
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetSdClientTimerConfig(
    ISomeipSdClientServiceInstanceConfig sdClientTimerConfig)
  {
    if (this.dbIsPersistent() &&
        m_dbIsSetSdClientTimerConfig)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // reuses the update statement of dbSetSdClientTimerConfig with a null value
        PreparedStatement query = accessor.getPreparedStatement(
                "ConsumedServiceInstance_dbSetSdClientTimerConfig"); /*NON-NLS-1*/
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbSetSdClientTimerConfig",
                accessor.createUpdateRow(
                  "SYS2_AbstractServiceInstance",
                  "ID",
                  null,
                  new String[] { "ConsumedServiceInstance_SdClientTimerConfig_ID" }
              ));
            }
            // Uses the JDBC type code for INTEGER to bind SQL NULL to the reference column.
            query.setNull(1, 4);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
      }
    }
    // The flag is cleared even when no update ran, so the next set always writes.
    m_dbIsSetSdClientTimerConfig = false;
  }

  protected void dbLoadSdClientTimerConfig(boolean recurse)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // A recursive load always queries again. A non-recursive load queries only until the
        // class-wide flag for this relation is set.
        if (recurse || cache.isLoaded(
          this.dbGetType(), 5) == false)
        {
          List<String> dbLoadAttributesSdClientTimerConfig =
            java.util.Arrays.asList(new String[] { "category", "uuid", "shortName",
              "serviceFindTimeToLive",
              "priority" });
          PreparedStatement query = accessor.getPreparedStatement(
                "ConsumedServiceInstance_dbLoadSdClientTimerConfig"); //$NON-NLS-1$
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("ConsumedServiceInstance_dbLoadSdClientTimerConfig",
                accessor.createSelectIdsFromJoin(
                "SYS2_SomeipSdClientServiceInstanceConfig",
                "ID", null,
                "SYS2_AbstractServiceInstance",
                "ID",
                "ConsumedServiceInstance_SdClientTimerConfig_ID",
                dbLoadAttributesSdClientTimerConfig.toArray(
                  new String[dbLoadAttributesSdClientTimerConfig.size()])
               ));
            }
            
            List<Pair<Long, ISomeipSdClientServiceInstanceConfig>> referencedIds =
              new ArrayList<Pair<Long, ISomeipSdClientServiceInstanceConfig>>();
            SomeipSdClientServiceInstanceConfig.dbClassLoadSomeipSdClientServiceInstanceConfig(
              m_tresosDB, query, dbLoadAttributesSdClientTimerConfig,
              recurse, referencedIds
            );
            
            // This instance is cleared before the results are distributed, so it ends up null when
            // it has no row. Other cached instances are only overwritten when a row for them is
            // returned.
            m_sdClientTimerConfig = null;
            
            IConsumedServiceInstance other;
            long id;
            boolean isDbClassLoadConsumedServiceInstance = false;
            Iterator<Pair<Long, ISomeipSdClientServiceInstanceConfig>> itIds =
              referencedIds.iterator();
            while(itIds.hasNext()) {
              Pair<Long, ISomeipSdClientServiceInstanceConfig> referencedId = (Pair<Long,
                ISomeipSdClientServiceInstanceConfig>) itIds.next();
    
              id = ((Long) referencedId.getFirst()).longValue();
              other = (IConsumedServiceInstance)
                cache.getEntity(this.dbGetType(), id);
    
              if (other == null && !isDbClassLoadConsumedServiceInstance) {
                dbClassLoadConsumedServiceInstance(m_tresosDB, false);
                isDbClassLoadConsumedServiceInstance = true;
                other = (IConsumedServiceInstance)
                  cache.getEntity(this.dbGetType(), id);
              }
    
              // The instanceof check also skips owners that are still not cached after the
              // class-wide load.
              if (other instanceof ConsumedServiceInstance) {
                ((ConsumedServiceInstance) other).m_sdClientTimerConfig =
                  (ISomeipSdClientServiceInstanceConfig) referencedId.getLast();
                ((ConsumedServiceInstance) other).m_dbIsSetSdClientTimerConfig = 
                  true;
              }
            }
          
            cache.setLoaded(this.dbGetType(), 5);
          }
          catch (TresosDBException e)
          {
            // A failure is queued and not thrown, and the loaded flag stays unset, so the next
            // access tries the load again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
              e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveSdClientTimerConfig(int ref)
    throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      // A null config writes nothing, so the column must be cleared through setSdClientTimerConfig
      // rather than by saving.
      if (m_sdClientTimerConfig != null)
      {
        this.dbSetSdClientTimerConfig(
          (ISomeipSdClientServiceInstanceConfig) m_sdClientTimerConfig,
          ref);
      }
    }
  }

  // replaces all consumed event groups with the given ones
  protected void setConsumedEventGroups_(
    java.util.Map<String, IConsumedEventGroup> consumedEventGroups
  )
  {
    Map<String, ? extends IConsumedEventGroup> entities =
      this.getConsumedEventGroups();
    // All current groups are removed before the new ones are added. Passing a null map leaves the
    // instance with no consumed event groups.
    if (entities != null)
    {
      for (IConsumedEventGroup entity : entities.values()) {
        this.removeConsumedEventGroup(entity);
      }
    }

    if (consumedEventGroups != null)
    {
      for (IConsumedEventGroup entity : consumedEventGroups.values()) {
        this.addConsumedEventGroup(entity);
      }
    }
  }

}
