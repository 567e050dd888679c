package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * This object represents an AUTOSAR NetworkEndpointAddress element
 * 
 */
public abstract class AbstractNetworkEndpointAddress extends AbstractARObject
                                                     implements IPersistentEntity, INetworkEndpointAddress, IConstants,
                                                                IModelElementNames {

  /**
   * @return the type of this entity
   */
  @Override
  public Class<?> dbGetType() {
    // Returns the abstract class for every subclass, so all concrete addresses share one cache key
    // and one loaded flag.
    return AbstractNetworkEndpointAddress.class;
  }

  @Override
  public void dbSetTresosDB (TresosDB tresosDB) {
    // Returns early for the same TresosDB, so repeated detaches to null do not re-run the
    // superclass logic.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * LOADER
   * 
   * @param tresosDB the TresosDB instance to load the entities from
   * @param recurse true if all related entities should be loaded, too
   * @return a set of all NetworkEndpointAddress entities currently loaded in this TresosDB
   * @throws TresosDBException if a database exception occurs
   */
  static public LinkedHashSet<INetworkEndpointAddress> dbClassLoadAbstractNetworkEndpointAddress (TresosDB tresosDB,
                                                                                                  boolean recurse)
                                                                                                                  throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached by name in the accessor and built only on first use.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractNetworkEndpointAddress_selectIds");
    if (selectIds==null) {
      selectIds = accessor.createPreparedStatement("AbstractNetworkEndpointAddress_selectIds",
                                                   accessor.createSelectIds("SYS2_NetworkEndpointAddress","ID","NetworkEndpointAddress_Type", null));
    }
    // Null attributes make the loader use the (TresosDB, long) constructor.
    return dbClassLoadAbstractNetworkEndpointAddress(tresosDB,selectIds,null,recurse);
  }

  /**
   * LOADER
   * 
   * @param tresosDB the TresosDB instance to load the entities from
   * @param id the ID of the modeled NetworkEndpointAddress

   * @param recurse true if all related entities should be loaded, too
   * @return the NetworkEndpointAddress entity with the given ID or null if none was loaded
   * @throws TresosDBException if a database exception occurs
   */
  public static INetworkEndpointAddress dbClassLoadAbstractNetworkEndpointAddress(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractNetworkEndpointAddress_selectClassById",
                                                                  accessor.createSelectRowById("SYS2_NetworkEndpointAddress","ID","NetworkEndpointAddress_Type",null));
    
    try {
      selectClassById.setLong(1,id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<INetworkEndpointAddress> loadedClasses=dbClassLoadAbstractNetworkEndpointAddress(tresosDB,selectClassById,null,recurse);
    // Returns the first loaded entity, or null when the ID matched nothing or loading failed.
    return  (loadedClasses!=null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * LOADER
   * 
   * @param tresosDB the TresosDB instance to load the entities from
   * @param statement the select statement to load the entities
   * @param attributes the list of attributes to load from the database or null if the database should be accessed in any case
   * @param recurse true if all related entities should be loaded, too
   * @return the loaded entities
   */
  static public LinkedHashSet<INetworkEndpointAddress> dbClassLoadAbstractNetworkEndpointAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
                                                                                                                                                                                   {
    return dbClassLoadAbstractNetworkEndpointAddress(tresosDB,statement,attributes,recurse,null);
  }
                                                                                                                                                                               
  /**
   * LOADER
   * 
   * @param tresosDB the TresosDB instance to load the entities from
   * @param statement the select statement to load the entities
   * @param attributes the list of attributes to load from the database or null if the database should be accessed in any case
   * @param recurse true if all related entities should be loaded, too
   * @param referingIds a list of pairs of the database ID of the referenced objects and the referencing entities
       *                        if this parameter is null, then the IDs are not loaded via this interface. They need to be queried manually if needed.
   * @return the loaded entities
   *
   */
  static public LinkedHashSet<INetworkEndpointAddress> dbClassLoadAbstractNetworkEndpointAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,List<Pair<Long,INetworkEndpointAddress>> referingIds)
                                                                                                                                                                                   {
    LinkedHashSet<INetworkEndpointAddress> classes = new LinkedHashSet<INetworkEndpointAddress>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query and row mapping hold the accessor lock; recursive loading at 161 runs after the lock
      // is released.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          // A failed query is queued and yields an empty set, not an exception.
          result=accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
          return classes;
        }
        if (result==null) return classes;
        // Only needed when referring IDs are collected; the referring ID is read from the last
        // column of each row.
        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          INetworkEndpointAddress o=dbClassLoadCreateClassAbstractNetworkEndpointAddress( tresosDB, result, attributes);
          // Rows with an unknown or incompatible discriminator, or a failed read, yield null and
          // are skipped.
          if (o==null) continue;
          classes.add(o);
          
          if (referingIds!=null) {
            referingIds.add(new Pair<Long,INetworkEndpointAddress>(new Long(result.getLong(columns)),o));
          }
        }
        result.close();
      }
      if (recurse) { 
        for (Iterator<INetworkEndpointAddress> iter=classes.iterator(); iter.hasNext();) {
          ((IPersistentEntity)iter.next()).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * LOADER
   * 
   * @param tresosDB the TresosDB instance to load the entities from
   * @param result the result set of query
   * @param attributes the attributes list
   * @return the loaded entity
   */
  @SuppressWarnings("unchecked")
  private static INetworkEndpointAddress dbClassLoadCreateClassAbstractNetworkEndpointAddress(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException  {
    try {
      // Column 1 is the row ID and column 2 the type discriminator, which the factory maps to a
      // concrete class.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !(INetworkEndpointAddress.class.isAssignableFrom(type))) {
        return null;
      }
      // The cache is checked first so each ID maps to a single instance; an existing instance is
      // returned without re-reading the row.
      INetworkEndpointAddress o=(INetworkEndpointAddress)accessor.getPersistentEntityCache().getEntity(AbstractNetworkEndpointAddress.class,id);
      if (o==null) {
        try {      
           // Null attributes selects the (TresosDB, long) constructor; otherwise the constructor
           // reads the listed attributes from the current row.
           if (attributes==null) {
              Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class,long.class});
              o = (INetworkEndpointAddress)c.newInstance(new Object[] {tresosDB,id});
           }
           else {
              Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class,long.class,ResultSet.class,List.class});
              o = (INetworkEndpointAddress)c.newInstance(new Object[] {tresosDB,id,result,attributes});
           }
           // Cached at once so later lookups by ID return this instance.
           accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
           // Reflection failures become an unchecked exception instead of a queued error.
           throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
        }
     }
    return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    // Reached only after a SQLException, which is queued; the caller skips the null.
    return null;
  }

  public void dbLoadReferenced() throws TresosDBException {
    dbLoadNetworkEndpoint(false);
  }

  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) return;
    unsetAllNetworkEndpoint();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when the caller has none; an enclosing
    // transaction is left to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractNetworkEndpointAddress_removeSingleAttributes");
        if (removeSingleAttributes==null) {
            removeSingleAttributes = accessor.createPreparedStatement("AbstractNetworkEndpointAddress_removeSingleAttributes",
                                                                      accessor.deleteRowById("SYS2_NetworkEndpointAddress","ID"));
        }
        removeSingleAttributes.setLong(1,m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Rolls back only a transaction this method opened that is still open, for example after a
      // SQLException from commit.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // After the delete the instance leaves the cache and is detached; m_dbId -1 no longer refers
    // to a row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  
  private INetworkEndpoint m_networkEndpoint = null;
  /**
   * Sets the NetworkEndpoint reference in model.
   * @param networkEndpoint the networkEndpoint to set
   * @throws TresosDBException if a database exception occurs
   */
  protected void setNetworkEndpoint_(INetworkEndpoint networkEndpoint) {
    setNetworkEndpoint(networkEndpoint);
  }
  /**
   * Returns the NetworkEndpoint reference without invoking a verifier.
   * @return the networkEndpoint
   */
  protected NetworkEndpoint getNetworkEndpoint_() {
    // The cast fails with ClassCastException if the parent implements INetworkEndpoint but is not
    // a NetworkEndpoint.
    dbLoadNetworkEndpoint(false);
    return (NetworkEndpoint)m_networkEndpoint;
  }
  /**
   * Sets the NetworkEndpoint reference
   * @param networkEndpoint the networkEndpoint to set
   * @throws TresosDBException if a database exception occurs
   */
  public void setNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    dbLoadNetworkEndpoint(false);

    // Identity comparison, so setting the current parent again is a no-op and skips the checks.
    if (m_networkEndpoint==networkEndpoint) return;
    checkSetNetworkEndpoint(networkEndpoint);
    nonRecursiveSetNetworkEndpoint(networkEndpoint);
  }

  public void nonRecursiveSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {

    // Loads first so that old reflects the stored parent and not an unloaded null.
    dbLoadNetworkEndpoint(false); 
    if (m_networkEndpoint==networkEndpoint) return;

    INetworkEndpoint old=m_networkEndpoint;

    // The old parent is detached through its non-recursive method so that it does not call back
    // into this setter.
    if (old instanceof NetworkEndpoint) ((NetworkEndpoint)old).nonRecursiveRemoveNetworkEndpointAddress(this);
    if (networkEndpoint==null) {
      m_networkEndpoint=null;
      // Clearing the parent deletes this address from the database, because dbUnsetNetworkEndpoint
      // calls dbDelete.
      dbUnsetNetworkEndpoint(old);
      dbSetTresosDB(null);
    }
    m_networkEndpoint=networkEndpoint;
    if (m_networkEndpoint!=null) {
      if (m_networkEndpoint instanceof NetworkEndpoint) ((NetworkEndpoint)m_networkEndpoint).nonRecursiveAddNetworkEndpointAddress(this);
      // The address takes on its parent's TresosDB.
      dbSetTresosDB(m_networkEndpoint.dbGetTresosDB());
      dbSetNetworkEndpoint(m_networkEndpoint);
    }
  } 

  /**
   * Checks whether the given NetworkEndpoint may be set as parent of this entity.
   * @param networkEndpoint the networkEndpoint to check
   * @throws TresosDBException if the networkEndpoint cannot be set
   */
  private void checkSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    // Null is always allowed, matching isNetworkEndpointOptional.
    if (networkEndpoint==null) return;
    // An entity already in a TresosDB but without a parent is treated as a root and cannot be
    // given one.
    if (dbGetTresosDB()!=null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    // Cross-database references are rejected only when both sides have a TresosDB; a null TresosDB
    // on either side passes.
    if (dbGetTresosDB()!=null && networkEndpoint.dbGetTresosDB()!=null && dbGetTresosDB() != networkEndpoint.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllNetworkEndpoint() throws TresosDBException {
    setNetworkEndpoint((INetworkEndpoint)null);
  }

  /**
   * @return the associated NetworkEndpoint object
   * @throws TresosDBException if a database exception occurs
   */
  public INetworkEndpoint getNetworkEndpoint() throws TresosDBException {
    dbLoadNetworkEndpoint(false);
    return m_networkEndpoint;
  }

  /**
   * @return the associated NetworkEndpoint object, if isNetworkEndpointValid() delivers true. Otherwise an exception is thrown.
   * @throws TresosDBException if a database exception occurs
   * Throws InvalidQueryException
   */
  public INetworkEndpoint getValidNetworkEndpoint() throws TresosDBException {
    // Throws when no parent is set.
    if (!isNetworkEndpointValid()) throw newInvalidQueryException("NetworkEndpoint");
    return getNetworkEndpoint();
  }
  
  /**
   * This method returns true if model reference to associated NetworkEndpoint object is valid.
   * @throws TresosDBException if a database exception occurs
   */
  public boolean isNetworkEndpointValid() throws TresosDBException {
    return getNetworkEndpoint()!=null;
  }
  /**
   * This method returns true if model reference to associated NetworkEndpoint object is optional.
   */
  public boolean isNetworkEndpointOptional() {
    return true;
  }
  
    private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
        dbSetNetworkEndpoint(networkEndpoint, DB_SAVE_BOTH);
    }
    
  private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint, int ref) throws TresosDBException {
  }
                                   
  private void dbUnsetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    dbDelete();
  }
                                     
  protected void dbLoadNetworkEndpoint(final boolean recurse) {
    if (!dbIsPersistent()) return;
  
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized(accessor) {
      // The loaded flag is keyed by type and slot 0, not by instance, so one successful load fills
      // in the parent of every cached address of this type. Later non-recursive calls on any
      // address then skip the database.
      if (!recurse && cache.isLoaded(this.dbGetType(),0))       return;

      // Passed as the attribute list so the endpoint loader uses its ResultSet constructor.
      List<String> dbLoadAttributesNetworkEndpoint = Arrays.asList("category","uuid","shortName","fullyQualifiedDomainName","priority");
      PreparedStatement query = accessor.getPreparedStatement("AbstractNetworkEndpointAddress_dbLoadNetworkEndpoint");

      try {
          if (query==null) {
              // The join returns endpoint rows linked through
              // NetworkEndpointAddress_NetworkEndpoint_ID, with the referencing address ID as the
              // last column, which the loader collects into referencedIds.
              query = accessor.createPreparedStatement("AbstractNetworkEndpointAddress_dbLoadNetworkEndpoint",
                  accessor.createSelectIdsFromJoin("SYS2_NetworkEndpoint","ID",null,
                          "SYS2_NetworkEndpointAddress","ID","NetworkEndpointAddress_NetworkEndpoint_ID",
                      dbLoadAttributesNetworkEndpoint.toArray(new String[dbLoadAttributesNetworkEndpoint.size()]) ));
          }

      List<Pair<Long,INetworkEndpoint>> referencedIds = new ArrayList<Pair<Long,INetworkEndpoint>>();
      NetworkEndpoint.dbClassLoadNetworkEndpoint(m_tresosDB, query , dbLoadAttributesNetworkEndpoint, recurse, referencedIds);

      // Cleared first so that if no row of the join references this address, its parent stays null
      // instead of keeping a stale value.
      m_networkEndpoint = null;
      // load non super type of entities from db, if obj not loaded
      boolean isDbClassLoadAbstractNetworkEndpointAddress = false;

      // Each pair holds the referencing address ID and the loaded endpoint, and every matching
      // cached address gets its parent set, not only this one.
      for (Pair<Long,INetworkEndpoint> referencedId : referencedIds) {
        long id   = referencedId.getFirst();
    INetworkEndpointAddress other = (INetworkEndpointAddress)cache.getEntity(this.dbGetType(),id);
        // An address missing from the cache triggers a bulk load of all addresses at most once per
        // call; after that, IDs still missing are skipped.
        if (other == null && !isDbClassLoadAbstractNetworkEndpointAddress) {
          AbstractNetworkEndpointAddress.dbClassLoadAbstractNetworkEndpointAddress(m_tresosDB,false);
          isDbClassLoadAbstractNetworkEndpointAddress = true;

          other = (INetworkEndpointAddress)cache.getEntity(this.dbGetType(),id);
        }
        // The instanceof test also skips IDs that are still not in the cache.
        if (other instanceof AbstractNetworkEndpointAddress)  ((AbstractNetworkEndpointAddress)other).m_networkEndpoint = referencedId.getLast();
      }
      // Set only when the loop finishes. If a TresosDBException is queued below, the flag stays
      // unset and the next call queries again.
      cache.setLoaded(this.dbGetType(),0);

      } catch (TresosDBException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }                           
  
    protected void dbSaveNetworkEndpoint(int ref) throws TresosDBException {
        if (!dbIsPersistent()) return;
        
        if (m_networkEndpoint!=null) dbSetNetworkEndpoint(m_networkEndpoint,ref);
    }

  /**
   * @return the list of possible base/super class for this entity
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(    IARPackage.class,
                            IAUTOSAR.class,
                            ICommunicationCluster.class,
                            IEthernetPhysicalChannel.class,
                            INetworkEndpoint.class
                        );
  }

    @Override
    public IClassEntity modelGetParent() {
      // The only model parent is the NetworkEndpoint.
      IClassEntity parent = (IClassEntity)getNetworkEndpoint();
      if (parent!=null) return parent;
      return null;
    }
  
   
    /**
     * @return whether there are any elements on the model reached via the modelGetParent() method
     */
    public boolean modelHasParent() {
      return modelGetParent()!=null;
    }
  
          
    /**
     * Verifies the integrity of this entity.
     * @param verifier The verifier to check the entity with
     * @param recursive Whether to do recursive integrity checks or not
     * @param status The list of status messages
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {  
        // A null verifier or one of another type is reported through status rather than thrown; a
        // null status is tolerated.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyNetworkEndpointAddress(this, status);
        } else if (verifier==null) {
            if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractNetworkEndpointAddress"));
        } else {
            if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractNetworkEndpointAddress"));
        }
    }

  

}
