package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

  //
  // Elements
  // 

  private LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig> m_someipSdServerServiceInstanceConfigs = null;

  private LinkedHashMap<String, ICryptoServiceQueue> m_cryptoServiceQueues = null;

  //
  // API
  // 
  
  public void nonRecursiveRemoveSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException {
    Assert.assertNotNull("someipSdServerServiceInstanceConfig",someipSdServerServiceInstanceConfig);
    Assert.assertNotEmpty("someipSdServerServiceInstanceConfig.getShortName()",someipSdServerServiceInstanceConfig.getShortName());
    dbLoadSomeipSdServerServiceInstanceConfig(false);
    // The child's own back reference to this package is left unchanged here, unlike in
    // removeCryptoServiceQueue.
    if (m_someipSdServerServiceInstanceConfigs.containsKey(someipSdServerServiceInstanceConfig.getShortName())) {
      m_someipSdServerServiceInstanceConfigs.remove(someipSdServerServiceInstanceConfig.getShortName());
      dbUnsetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
      clearShortNameCache();    
    }    
  }
  
  @Deprecated
  @Internal
  public void renameSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, String newShortName) throws TresosDBException {
    Assert.assertNotNull("someipSdServerServiceInstanceConfig",someipSdServerServiceInstanceConfig);
    Assert.assertNotEmpty("newShortName",newShortName);  
    dbLoadSomeipSdServerServiceInstanceConfig(false);
    // The object stored under the child's current short name must be this very instance; an equal
    // one with the same name is rejected.
    if (m_someipSdServerServiceInstanceConfigs.get(someipSdServerServiceInstanceConfig.getShortName()) != someipSdServerServiceInstanceConfig) {
      throw new TresosDBException(7,"unknown child");
    }
    if (m_someipSdServerServiceInstanceConfigs.containsKey(newShortName)) {
      throw new TresosDBException(1,"A child with this short name already exists");
    }      
    // A LinkedHashMap cannot change a key in place, so the map is rebuilt to keep the children in
    // their order. Example: a, b, c with b renamed to x gives a, x, c.
    LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig> newSomeipSdServerServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig>(m_someipSdServerServiceInstanceConfigs.size());
    for (ISomeipSdServerServiceInstanceConfig child:m_someipSdServerServiceInstanceConfigs.values()) {
      String shortname = (child == someipSdServerServiceInstanceConfig ? newShortName : child.getShortName());
      newSomeipSdServerServiceInstanceConfigs.put(shortname,child);
    }
    m_someipSdServerServiceInstanceConfigs = newSomeipSdServerServiceInstanceConfigs;
    clearShortNameCache();    
  }
  
  protected void unsetAllSomeipSdServerServiceInstanceConfig() throws TresosDBException {
    dbLoadSomeipSdServerServiceInstanceConfig(false);
    if (m_someipSdServerServiceInstanceConfigs == null) return;
    // Iterates over a copy so that changes to the map made while children are detached do not
    // disturb the loop.
    for (ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig:new ArrayList<ISomeipSdServerServiceInstanceConfig>(m_someipSdServerServiceInstanceConfigs.values())) {
      someipSdServerServiceInstanceConfig.setARPackage(null);
      dbUnsetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
    }    
    m_someipSdServerServiceInstanceConfigs.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ISomeipSdServerServiceInstanceConfig> getSomeipSdServerServiceInstanceConfigs() throws TresosDBException {
    dbLoadSomeipSdServerServiceInstanceConfig(false); 
    // Read-only view of the live map; children are changed only through the add, remove and rename
    // methods.
    return Collections.unmodifiableMap(m_someipSdServerServiceInstanceConfigs);
  }
  
  @Override
  public boolean isSomeipSdServerServiceInstanceConfigOptional() {
    return true;
  }
  
  //
  // Database Interface
  // 

  private void dbSetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException {
    // Uses ref 3, so a child that is already persistent is not saved again.
    dbSetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig,3);
  }

  private HashSet<ISomeipSdServerServiceInstanceConfig> m_dbIsSetSomeipSdServerServiceInstanceConfigs = new HashSet<ISomeipSdServerServiceInstanceConfig>(4);
  
  private void dbSetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig,int ref) throws TresosDBException {
    // While this package is not persistent nothing is written; the map entry alone holds the link
    // until dbSaveSomeipSdServerServiceInstanceConfig runs.
    if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statement is shared through the accessor by name, so its parameters are
			// set and executed under the accessor lock.
			synchronized (accessor) {
			  // The child is saved first because its row id is needed below; ref 2 also saves a
			  // child that is already persistent.
			  if (!someipSdServerServiceInstanceConfig.dbIsPersistent()) {
			    ((IPersistentEntity) someipSdServerServiceInstanceConfig).dbSave(m_tresosDB,ref);
			  }
			  else  if ( ref==2 ) {
			    ((IPersistentEntity) someipSdServerServiceInstanceConfig).dbSave(m_tresosDB,ref);
			  }
			  // Tracks children whose link column already holds this package, so saving the same
			  // child again issues no further update.
			  if (!m_dbIsSetSomeipSdServerServiceInstanceConfigs.contains(someipSdServerServiceInstanceConfig)) {
          long otherId = someipSdServerServiceInstanceConfig.dbGetId();
  				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSomeipSdServerServiceInstanceConfig");
          try {
            if ( query == null ) {
    				  query = accessor.createPreparedStatement("ARPackage_dbSetSomeipSdServerServiceInstanceConfig", 
    	                                             accessor.createUpdateRow (
    	                                                "SYS2_SomeipSdServerServiceInstanceConfig", 
    	                                                "ID", null, new String[]{"ARPackage_SomeipSdServerServiceInstanceConfig_ID"}
    	                                                ));
    				}
            // Parameter 1 is written into the link column, parameter 2 selects the child row by
            // its ID.
            query.setLong(1, m_dbId);            
            query.setLong(2, otherId);            
    	      dbExecuteUpdate(query);
            // Reached only after the update ran; on failure the error is queued instead of thrown,
            // the child stays unmarked and a later save tries again.
            m_dbIsSetSomeipSdServerServiceInstanceConfigs.add(someipSdServerServiceInstanceConfig);
          }
          catch (SQLException e) {
          	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
          	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
			}
    }
  }
  
  private void dbUnsetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) {
    if (dbIsPersistent()) {
      if (someipSdServerServiceInstanceConfig.dbIsPersistent()) {
  		  if (m_dbIsSetSomeipSdServerServiceInstanceConfigs.contains(someipSdServerServiceInstanceConfig)) {
  		  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  			synchronized (accessor) {
    			long otherId = someipSdServerServiceInstanceConfig.dbGetId();
    			// Unlinking uses the same statement as linking and writes NULL into the link
    			// column.
    			PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSomeipSdServerServiceInstanceConfig");
          try {
            if ( query == null ) {
    				  query = accessor.createPreparedStatement("ARPackage_dbSetSomeipSdServerServiceInstanceConfig", 
    	                                             accessor.createUpdateRow (
    	                                                "SYS2_SomeipSdServerServiceInstanceConfig", 
    	                                                "ID", null, new String[]{"ARPackage_SomeipSdServerServiceInstanceConfig_ID"}
    	                                                ));
    				}
            query.setNull(1,java.sql.Types.INTEGER);           
            query.setLong(2, otherId);            
    	      dbExecuteUpdate(query);
          }
          catch (SQLException e) {
          	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
          	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
  		  }
      }
    }
		// Dropped from the set even when nothing was written, so a later set writes the link
		// again.
		m_dbIsSetSomeipSdServerServiceInstanceConfigs.remove(someipSdServerServiceInstanceConfig);
  }
  
  protected void dbLoadSomeipSdServerServiceInstanceConfig(boolean recurse) {
    if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  		PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			  // The loaded flag is kept per entity type and key 78, not per package, because one
			  // query below fills the children of every package. Once it is set, a non-recursive
			  // call only makes sure this map exists.
			  if ( cache.isLoaded(dbGetType(),78)) {
          if (!recurse) {
            if (m_someipSdServerServiceInstanceConfigs == null) m_someipSdServerServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig>();
            return;
          }
          // A recursive load after the flag is set drops the current map so it is rebuilt from the
          // rows read below.
          m_someipSdServerServiceInstanceConfigs = null;
        }
        // The same list is passed to the select and to the class loader so the read columns and
        // the attribute names line up.
        List<String> dbLoadAttributesSomeipSdServerServiceInstanceConfig = Arrays.asList(new String[] {"category", "uuid", "shortName", "offerCyclicDelay", "serviceOfferTimeToLive", "priority"});
  			PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSomeipSdServerServiceInstanceConfig");
  			try {
  			  if ( query == null ) {
  				  query = accessor.createPreparedStatement("ARPackage_dbLoadSomeipSdServerServiceInstanceConfig", 
  	                                            accessor.createSelectRow (
  	                                              "SYS2_SomeipSdServerServiceInstanceConfig", 
  	                                              "ID", null, 
  	                                              "ARPackage_SomeipSdServerServiceInstanceConfig_ID",
  	                                              dbLoadAttributesSomeipSdServerServiceInstanceConfig.toArray(new String[dbLoadAttributesSomeipSdServerServiceInstanceConfig.size()])
  	                                              ));
  			  }
  			  // Each pair holds the owning package id and the child read from that row; one select
  			  // covers the children of all packages.
  			  List<Pair<Long,ISomeipSdServerServiceInstanceConfig>> referencedIds = new ArrayList<Pair<Long,ISomeipSdServerServiceInstanceConfig>>();
  			  SomeipSdServerServiceInstanceConfig.dbClassLoadIdentifiableSomeipSdServerServiceInstanceConfig(m_tresosDB, query, dbLoadAttributesSomeipSdServerServiceInstanceConfig, recurse, referencedIds);
  			  boolean isDbClassLoadARPackage = false;
            for (Pair<Long,ISomeipSdServerServiceInstanceConfig> entry: referencedIds) {
          long id = entry.getFirst();
          if (id == m_dbId) {
            if (m_someipSdServerServiceInstanceConfigs == null) m_someipSdServerServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig>();
            m_someipSdServerServiceInstanceConfigs.put(entry.getLast().getShortName(),entry.getLast());
            m_dbIsSetSomeipSdServerServiceInstanceConfigs.add(entry.getLast());
          }
          else {
            IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(),id);
            // Rows owned by a package not yet in the cache make this load all packages, at most
            // once per call, and then look again.
            if (other == null && !isDbClassLoadARPackage) {
              // load all packages once so that the owning package is found in the cache
              dbClassLoadARPackage(m_tresosDB, false);
              isDbClassLoadARPackage = true;
              other = (IARPackage)cache.getEntity(this.dbGetType(),id);
            }
            // instanceof is false for null, so rows whose owner still cannot be found are skipped.
            if (other instanceof ARPackage) {
              if (((ARPackage)other).m_someipSdServerServiceInstanceConfigs == null) ((ARPackage)other).m_someipSdServerServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig>();
              ((ARPackage)other).m_someipSdServerServiceInstanceConfigs.put(entry.getLast().getShortName(),entry.getLast());
              (((ARPackage)other)).m_dbIsSetSomeipSdServerServiceInstanceConfigs.add(entry.getLast());
            }
          }
            }
            // Set only after every row has been given to its package; if the load throws, the flag
            // stays unset and the next call runs the query again.
            cache.setLoaded(dbGetType(),78);
            clearShortNameCache();
        }
        catch (TresosDBException e) {
        	// Errors are queued rather than thrown, so callers still get a map afterwards.
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
			}
    }
    synchronized(this) {
      // Whether or not the package is persistent, and even after a failed load, the map is never
      // null when this returns.
      if (m_someipSdServerServiceInstanceConfigs == null) m_someipSdServerServiceInstanceConfigs = new LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig>(); }
  }
  
  protected void dbSaveSomeipSdServerServiceInstanceConfig(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // A map that was never loaded has no children to write; it is set to an empty map instead.
      if (m_someipSdServerServiceInstanceConfigs != null) {
				for (ISomeipSdServerServiceInstanceConfig o:m_someipSdServerServiceInstanceConfigs.values()) {
					dbSetSomeipSdServerServiceInstanceConfig(o,ref);
				}
      }
      else { m_someipSdServerServiceInstanceConfigs= new LinkedHashMap<String, ISomeipSdServerServiceInstanceConfig>(); }
    }
  }

  /**
   * Replaces all children: every current one is removed, then each given one added. A null
   * argument only removes.
   */
  protected void setCryptoServiceQueues_(Map<String, ICryptoServiceQueue> cryptoServiceQueues) {
    Map<String, ? extends ICryptoServiceQueue> entities = getCryptoServiceQueues();
    if (entities != null) {
      for (ICryptoServiceQueue entity:entities.values()) {
        removeCryptoServiceQueue(entity);
      }
    }
    if (cryptoServiceQueues != null) {
      for (ICryptoServiceQueue entity:cryptoServiceQueues.values()) {
        addCryptoServiceQueue(entity);
      } 
    }
  }
  
  protected LinkedHashMap<String, CryptoServiceQueue> getCryptoServiceQueues_() {
    dbLoadCryptoServiceQueue(false); 
    // cast through Object to change the value type of the map
    Object result = m_cryptoServiceQueues;
    return (LinkedHashMap<String, CryptoServiceQueue>)result;
  }
  

  //
  // API
  // 

  @Override
  public void addCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException {
    Assert.assertNotNull("cryptoServiceQueue",cryptoServiceQueue);
    Assert.assertNotEmpty("cryptoServiceQueue.getShortName()",cryptoServiceQueue.getShortName());
    dbLoadCryptoServiceQueue(false);
    if (m_cryptoServiceQueues.containsKey(cryptoServiceQueue.getShortName())) {
      // Adding the same instance again does nothing; another child with the same short name fails
      // with code 1 and the existing child's path.
      if (m_cryptoServiceQueues.get(cryptoServiceQueue.getShortName()) == cryptoServiceQueue) return;
      IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)(IIdentifiableClassEntity)m_cryptoServiceQueues.get(cryptoServiceQueue.getShortName()));
      throw new TresosDBException(1,"A child with the short name "+ cryptoServiceQueue.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
    }
    // All checks run before the child is linked, so a rejected child leaves this package
    // unchanged.
    checkAddCryptoServiceQueue(cryptoServiceQueue);
    ((CryptoServiceQueue)cryptoServiceQueue).nonRecursiveSetARPackage(this);
  }
  
  /**
   * Makes no checks; callers must have validated the child and its short name.
   */
  public void nonRecursiveAddCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException {
    dbLoadCryptoServiceQueue(false);
    m_cryptoServiceQueues.put(cryptoServiceQueue.getShortName(),cryptoServiceQueue);
    dbSetCryptoServiceQueue(cryptoServiceQueue);
    clearShortNameCache();
  }
  
  private void checkAddCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException {
    if (cryptoServiceQueue == null) return;
    IClassEntity parent = ((IClassEntity)cryptoServiceQueue).modelGetParent();
    // A child that belongs to a database but has no parent is a root and cannot be added.
    if (cryptoServiceQueue.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(3,"Cannot add root entity as child") ;
    }
    // Both sides must belong to the same database when both belong to one; a child not yet in a
    // database passes.
    if ((dbGetTresosDB()!=null) && (cryptoServiceQueue.dbGetTresosDB()!=null)
        && (dbGetTresosDB()!=cryptoServiceQueue.dbGetTresosDB())) {
      throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB") ;
    }
    if (cryptoServiceQueue instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)cryptoServiceQueue);
    }
  }

  @Override
  public void removeCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException {
    Assert.assertNotNull("cryptoServiceQueue",cryptoServiceQueue);
    Assert.assertNotEmpty("cryptoServiceQueue.getShortName()",cryptoServiceQueue.getShortName());
    dbLoadCryptoServiceQueue(false);
    if (m_cryptoServiceQueues.containsKey(cryptoServiceQueue.getShortName())) {
      m_cryptoServiceQueues.remove(cryptoServiceQueue.getShortName());
      // The back reference is cleared before the row is unlinked;
      // nonRecursiveRemoveCryptoServiceQueue skips this step.
      cryptoServiceQueue.setARPackage(null);
      dbUnsetCryptoServiceQueue(cryptoServiceQueue);
      clearShortNameCache();
    }
  }
   
  public void nonRecursiveRemoveCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException {
    Assert.assertNotNull("cryptoServiceQueue",cryptoServiceQueue);
    Assert.assertNotEmpty("cryptoServiceQueue.getShortName()",cryptoServiceQueue.getShortName());
    dbLoadCryptoServiceQueue(false);
    if (m_cryptoServiceQueues.containsKey(cryptoServiceQueue.getShortName())) {
      m_cryptoServiceQueues.remove(cryptoServiceQueue.getShortName());
      dbUnsetCryptoServiceQueue(cryptoServiceQueue);
      clearShortNameCache();
    }
  }
   
  @Deprecated
  @Internal
  public void renameCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue, String newShortName) throws TresosDBException {
    Assert.assertNotNull("cryptoServiceQueue",cryptoServiceQueue);
    Assert.assertNotEmpty("newShortName",newShortName);  
    dbLoadCryptoServiceQueue(false);
    if (m_cryptoServiceQueues.get(cryptoServiceQueue.getShortName()) != cryptoServiceQueue) {
      throw new TresosDBException(7,"unknown child");
    }
    if (m_cryptoServiceQueues.containsKey(newShortName)) {
      throw new TresosDBException(1,"A child with this short name already exists");
    }      
    LinkedHashMap<String, ICryptoServiceQueue> newCryptoServiceQueues = new LinkedHashMap<String, ICryptoServiceQueue>(m_cryptoServiceQueues.size());
    for (ICryptoServiceQueue child:m_cryptoServiceQueues.values()) {
      String shortname = (child == cryptoServiceQueue ? newShortName : child.getShortName());
      newCryptoServiceQueues.put(shortname,child);
    }
    m_cryptoServiceQueues = newCryptoServiceQueues;
    clearShortNameCache();
  }
   
  protected void unsetAllCryptoServiceQueue() throws TresosDBException {
    dbLoadCryptoServiceQueue(false);
    if (m_cryptoServiceQueues == null) return;
    for (ICryptoServiceQueue cryptoServiceQueue:new ArrayList<ICryptoServiceQueue>(m_cryptoServiceQueues.values())) {
      cryptoServiceQueue.setARPackage(null);
      dbUnsetCryptoServiceQueue(cryptoServiceQueue);
    }    
    m_cryptoServiceQueues.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ICryptoServiceQueue> getCryptoServiceQueues() throws TresosDBException {
    dbLoadCryptoServiceQueue(false); 
    return Collections.unmodifiableMap(m_cryptoServiceQueues);
  }
  
  @Override
  public boolean isCryptoServiceQueueOptional() {
    return true;
  }
  
  //
  // Database Interface
  // 

  private void dbSetCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException {
    dbSetCryptoServiceQueue(cryptoServiceQueue,3);
  }

  /**
   * Same role as m_dbIsSetSomeipSdServerServiceInstanceConfigs: queues whose link column already
   * points at this package.
   */
  private HashSet<ICryptoServiceQueue> m_dbIsSetCryptoServiceQueues = new HashSet<ICryptoServiceQueue>(4);

}
