package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * This is the persistent base of the NmCluster model objects, stored as rows of SYS2_NmCluster
 * with the concrete type in NmCluster_Type. It holds seven mask-validated attributes plus
 * NmChannelId, an optional reference to a communication cluster, the NmNode children keyed by
 * short name, and the NmConfig parent whose removal deletes the cluster. Lazy loads record their
 * progress per type in the entity cache: slot 0 for the reference, 1 for the children and 2 for
 * the parent.
 */
public abstract class AbstractNmCluster
   extends AbstractIdentifiable
   implements // modeled type
              IPersistentEntity,
              IIdentifiableClassEntity,
              INmCluster,
              // related interfaces
              IConstants,
              IModelElementNames
{

    /**
     * @return AbstractNmCluster.class.
     */
    @Override
    public Class<?> dbGetType()
   {
      // This type is the key for cache lookups and loaded flags, so all NmClusters are loaded and
      // looked up together under it.
      return AbstractNmCluster.class;
   }

    /**
     * set the database the object is to be connected to.
     *
     * @param tresosDB
     *   The database or <code>null</code>.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
   {
      // An unchanged database returns before the children are touched.
      if (m_tresosDB == tresosDB) {
         return;
      }
      
      super.dbSetTresosDB(tresosDB);
      
      // Only children already in memory are updated. The map stays null until a load or an add
      // creates it.
      if (m_nmNodes!=null) {
         for (INmNode child: m_nmNodes.values()) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
      }
   }
   
    /**
     * read a set of java objects of exact the given modeltype.
     *
     * @param tresosDB
     *   the database from where to read.
     * @param recurse
     *   true, if all referenced objects are loaded also.
     *
     * @return the list of objects loaded. The list is never <code>null</code>.
     *
     * @throws TresosDBException
     */
   public static LinkedHashSet<INmCluster> dbClassLoadAbstractNmCluster(final TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // The statement is created once under this name and is afterwards reused from the accessor.
      PreparedStatement selectIds = accessor.getPreparedStatement("AbstractNmCluster_selectIds");
      if (selectIds==null) {
         selectIds = accessor.createPreparedStatement("AbstractNmCluster_selectIds", accessor.createSelectIds("SYS2_NmCluster", "ID", "NmCluster_Type", null));
      }
      return dbClassLoadAbstractNmCluster(tresosDB, selectIds, null, recurse);
   }
   
    /**
     * read a single objects of exact the given modeltype.
     *
     * @param tresosDB
     *   the database from where to read.
     * @param id
     *   the id of the object to read.
     * @param recurse
     *   true, if all referenced objects are loaded also.
     *
     * @return the object loaded or <code>null</code>.
     *
     * @throws TresosDBException
     */
   public static INmCluster dbClassLoadAbstractNmCluster(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Unlike the select of all ids, this statement is created anew on every call rather than
      // first looked up by name.
      PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractNmCluster_selectClassById", 
                                                                           accessor.createSelectRowById("SYS2_NmCluster", "ID", "NmCluster_Type", null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<INmCluster> loadedClasses = dbClassLoadAbstractNmCluster(tresosDB, selectClassById, null, recurse);
      // A missing row and a row whose type is not an INmCluster both give null.
      return (loadedClasses==null || loadedClasses.size()<=0) ? null : loadedClasses.iterator().next(); 
   }
   
    /**
     * load a list of java objects of exact the given modeltype by evaluating
     * the given statement.
     *
     * @param tresosDB
     *   the database from where to read.
     * @param statement
     *   the statement to execute.
     * @param attributes
     *   a list of attributes which names correspond to the queries column
     *   names. only attribute values within this list are retrieved from
     *   database. if null, all available attributes are retrieved.
     * @param recurse
     *   true, if all referenced objects are loaded also.
     *
     * @return the list of object loaded. The list is never <code>null</code>.
     */
    public static LinkedHashSet<INmCluster> dbClassLoadAbstractNmCluster(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadAbstractNmCluster(tresosDB, statement, attributes, recurse, null);
   }

    /**
     * load a list of java objects of exact the given modeltype by evaluating
     * the given statement.
     *
     * @param tresosDB_
     *   the database from where to read.
     * @param statement_
     *   the statement to execute.
     * @param attributes_
     *   a list of attributes which names correspond to the queries column
     *   names. only attribute values within this list are retrieved from
     *   database. if null, all available attributes are retrieved.
     * @param recurse_
     *   true, if all referenced objects are loaded also.
     * @param referingIds_
     *   receives the referring id (last column) and the loaded object. may be null.
     *
     * @return the list of object loaded. The list is never <code>null</code>.
     */
    public static LinkedHashSet<INmCluster> dbClassLoadAbstractNmCluster(final TresosDB tresosDB_, PreparedStatement statement_, List<String> attributes_, boolean recurse_, List<Pair<Long,INmCluster>> referingIds_)
   {
      LinkedHashSet<INmCluster> classes = new LinkedHashSet<INmCluster>();
      
      try {
         DatabaseAccessor accessor = tresosDB_.getDatabaseAccessor();
         
         // The accessor lock is held while the result set is read. Referenced objects are loaded
         // only after the set is closed and the lock is released.
         synchronized (accessor) {
            
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement_);
            } catch ( TresosDBException e ) {
               tresosDB_.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // A failed query yields an empty set, never null; the error is only queued.
               return classes;
            }
            if (result==null) {
               // error occured. just return instance vector.
               return classes;
            }
            
            int columns = -1;
            if (referingIds_!=null) {
               // The column count is read only when referring ids are wanted. The referring id is
               // always taken from the last column.
               columns = result.getMetaData().getColumnCount();
            }
            
            while (result.next()) {
               INmCluster o = dbClassLoadCreateClassAbstractNmCluster(tresosDB_, result, attributes_);
               if (o==null) {
                  // the stored type does not match the desired class. continue with the next object.
                  continue;
               }
               classes.add(o);
               
               if (referingIds_!=null) {
                  referingIds_.add(new Pair<Long, INmCluster>(new Long(result.getLong(columns)), o));
               }
            }
            
            // close the result set.
            result.close();
         }
         
         if (recurse_) {
            for (INmCluster o: classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
      } catch ( SQLException e ) {
         // An SQLException ends the read. The objects collected so far are returned and the error
         // is queued, so callers cannot tell a partial result from a complete one.
         tresosDB_.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      // return the list
      return classes;
   }
   
    /**
     * load a map of java objects, keyed by short name, by evaluating
     * the given statement.
     *
     * @param tresosDB
     *   the database from where to read.
     * @param statement
     *   the statement to execute.
     * @param attributes
     *   a list of attributes which names correspond to the queries column
     *   names. only attribute values within this list are retrieved from
     *   database. if null, all available attributes are retrieved.
     * @param recurse
     *   true, if all referenced objects are loaded also.
     *
     * @return the map of object loaded. The map is never <code>null</code>.
     */
    public static LinkedHashMap<String, INmCluster> dbClassLoadIdentifiableAbstractNmCluster(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableAbstractNmCluster(tresosDB, statement, attributes, recurse, null);
   }

    /**
     * load a map of java objects, keyed by short name, by evaluating
     * the given statement.
     *
     * @param tresosDB_
     *   the database from where to read.
     * @param statement_
     *   the statement to execute.
     * @param attributes_
     *   a list of attributes which names correspond to the queries column
     *   names. only attribute values within this list are retrieved from
     *   database. if null, all available attributes are retrieved.
     * @param recurse_
     *   true, if all referenced objects are loaded also.
     * @param referingIds_
     *   receives the referring id (last column) and the loaded object. may be null.
     *
     * @return the map of object loaded. The map is never <code>null</code>.
     */
    public static LinkedHashMap<String, INmCluster> dbClassLoadIdentifiableAbstractNmCluster(final TresosDB tresosDB_, PreparedStatement statement_, List<String> attributes_, boolean recurse_, List<Pair<Long, INmCluster>> referingIds_)
   {
      LinkedHashMap<String, INmCluster> classes = new LinkedHashMap<String, INmCluster>();
      
      try {
         DatabaseAccessor accessor = tresosDB_.getDatabaseAccessor();
         
         synchronized (accessor) {
            
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement_);
            } catch ( TresosDBException e ) {
               tresosDB_.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result==null) {
               // error occured. just return instance vector.
               return classes;
            }
            
            int columns = -1;
            if (referingIds_!=null) {
               columns = result.getMetaData().getColumnCount();
            }
            
            while (result.next()) {
               INmCluster o = dbClassLoadCreateClassAbstractNmCluster(tresosDB_, result, attributes_);
               if (o==null) {
                  // the stored type does not match the desired class. continue with the next object.
                  continue;
               }
               // A row with the same short name overwrites the earlier object under that key, and
               // the key keeps its first position. The earlier object still appears in
               // referingIds_.
               classes.put(o.getShortName(), o);
               
               if (referingIds_!=null) {
                  referingIds_.add(new Pair<Long, INmCluster>(new Long(result.getLong(columns)), o));
               }
            }
            
            // close the result set.
            result.close();
         }
         
         if (recurse_) {
            for (INmCluster o: classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
      } catch ( SQLException e ) {
         tresosDB_.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      // return the list
      return classes;
   }
   
    /**
     * lookup the class of the db-entity and create a java object for it. if
     * attributes is not null, a constructor is used with attributes and result
     * set, otherwise a constructor with only the id is used.
     *
     * @param tresosDB
     *   the database the object resides in.
     * @param result
     *   the attributes of the db-entity
     * @param attributes
     *   the list of attributes to be loaded or null if all attributes are to be loaded.
     *
     * @return the object as AbstractNmCluster; null, if class of loaded object is
     *         not compatible with expected.
     *
     * @throws TresosDBException
     */
    private static INmCluster dbClassLoadCreateClassAbstractNmCluster(final TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
         long id = result.getLong(1);
         
         // 1st attribute is ID, 2nd the type discriminator
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // Column 1 is the id and column 2 the type discriminator. Every statement passed to the
         // loaders must select them in that order.
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator);
         // An unknown discriminator or a type outside INmCluster yields null, and the callers skip
         // that row. One query can therefore span rows of unrelated types.
         if (type==null || !INmCluster.class.isAssignableFrom(type)) {
            return null;
         }
         
         // The cache is keyed by AbstractNmCluster.class and id for every subtype. A row that was
         // already materialised returns the same instance, and the attribute values in the current
         // row are not applied to it.
         INmCluster o = (INmCluster)(accessor.getPersistentEntityCache().getEntity(AbstractNmCluster.class, id));
         if (o==null) {
            try {
               // With no attribute list, only the (TresosDB, long) constructor is used. Otherwise
               // the four-argument constructor receives the live result set positioned on the
               // current row. Every concrete subtype needs a public constructor of the shape that
               // is chosen.
               if (attributes==null) {
                  Constructor<?> c = type.getConstructor(
                                                      new Class[] {
                                                         TresosDB.class,
                                                         Long.TYPE              
                                                      });
                  
                  o = (INmCluster)c.newInstance(new Object[] { 
                                                      tresosDB,
                                                      new Long(id)                
                                                   });
               } else {
                  Constructor<?> c = type.getConstructor(
                                                      new Class[] {
                                                         TresosDB.class,
                                                         Long.TYPE,              
                                                         ResultSet.class,
                                                         List.class
                                                      });
                  
                  o = (INmCluster)c.newInstance(new Object[] { 
                                                      tresosDB,
                                                      new Long(id),            
                                                      result,
                                                      attributes
                                                   });
               }
               // The object is registered right after construction, so later rows and loaders with
               // the same id find this instance.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch ( Exception e ) {
               // Any reflection failure, including a missing constructor or one that throws,
               // becomes an unchecked IllegalStateException rather than a queued error.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
            }
         }
         return o;
      } catch ( SQLException e ) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      // error occured.
      return null;
   }
   
    /**
     * load all aggregated and referenced elements.
     */
    @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // load references used to connect this object in the object tree
      // and all referenced elements also.
      dbLoadCommunicationCluster(false);
      dbLoadNmNode(false);
      dbLoadNmConfig(false);
   }
   
    /**
     * delete this entity from the database.
     *
     * @throws TresosDBException
     */
    @Override
   public void dbDelete() throws TresosDBException
   {
      // A cluster that was never stored is left untouched; its children and its parent link are
      // not detached.
      if (!dbIsPersistent()) {
         return;
      }
      
      // Children are detached first. dbUnsetNmNode writes only while dbIsPersistent() holds, so
      // the links must be cleared here, before the row is removed and m_tresosDB is set to null
      // further down.
      unsetAllNmNode();
      
      // remove references to this object.
      unsetAllCommunicationCluster();
      unsetAllNmConfig();
      
      // remove the custom attributes
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is active. A caller's surrounding transaction is
      // joined, and its commit is left to the caller.
      boolean hasTransaction = accessor.hasTransaction();
      
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         } 
      
         // remove the object itself.
         try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractNmCluster_removeSingleAttributes");
            if (removeSingleAttributes==null) {
               removeSingleAttributes = accessor.createPreparedStatement("AbstractNmCluster_removeSingleAttributes",
                                                                         accessor.deleteRowById("SYS2_NmCluster"
                                                                                                          , "ID"
                                                                                  ));
            }  
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
         } catch ( TresosDBException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      
         if (!hasTransaction) {
            accessor.commitTransaction();
         } 
      } catch ( SQLException e ) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Our own transaction is still open here only when the commit did not happen, for example
         // after an SQLException, and it is then rolled back. A transaction opened by the caller
         // is never rolled back here.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
      // The entity is removed from the cache so that a later load of the same id creates a new
      // object instead of returning this detached one.
      accessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      m_dbId = -1;
   }
   
    /**
     * @return a proxy to the factory for this object.
     */
    @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }
   
    /** bit mask marking which attribute values are valid. */
   private long m_validMask = 0;
   /**
    * Each boolean or long attribute below owns one bit of m_validMask: 0x1 NmSynchronizingNetwork,
    * 0x2 NmChannelSleepMaster, 0x4 NmPncParticipation, 0x8 NmNodeIdEnabled, 0x10
    * NmRepeatMsgIndEnabled, 0x20 NmNodeDetectionEnabled and 0x40 PncClusterVectorLength.
    * NmChannelId has no bit; a null value marks it invalid. A new attribute needs an unused bit,
    * and the long has room for 64.
    */
   protected boolean m_nmSynchronizingNetwork;
   
    /**
     * sets the modelElement 'NmSynchronizingNetwork' to the given value. set
     * the attributes valid state to true, if successfully set.
     * 
     * @param nmSynchronizingNetwork
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
    @Override
    public synchronized void setNmSynchronizingNetwork(boolean nmSynchronizingNetwork) throws TresosDBException
   {
      m_nmSynchronizingNetwork = nmSynchronizingNetwork;
      // Setting a value turns its bit on. Field and mask change before dbSave runs, so an
      // exception from dbSave leaves both changed in memory. For example, after setting
      // NmPncParticipation and PncClusterVectorLength the mask is 0x44.
      m_validMask |= 0x1;
      dbSave();
   }
   
    /**
     * @return the modelElement 'NmSynchronizingNetwork' regardless its valid state.
     * 
     */
    @Override
    public synchronized boolean getNmSynchronizingNetwork()
   {
      return m_nmSynchronizingNetwork;
   }
   
    /**
     * @return the value of the modelElement 'NmSynchronizingNetwork' if valid state is true; otherwise a TresosDBException is thrown.
     *
     * @throws TresosDBException
     *    is thrown if the valid state is not true
     */
    @Override
    public synchronized boolean getValidNmSynchronizingNetwork() throws TresosDBException
   {
      // query the state.
      if ( !(isNmSynchronizingNetworkValid()) ) {
         throw newInvalidQueryException("NmSynchronizingNetwork");
      } 
      
      // This differs from the plain getter only in throwing when the bit is clear. The plain
      // getter returns whatever the field holds.
      return getNmSynchronizingNetwork();
   }
   
    /**
     * @return true, if the modelElement 'NmSynchronizingNetwork' is valid. This happens automatically, if
     * a value is set.
     */
    @Override
    public synchronized boolean isNmSynchronizingNetworkValid()
   {
      return ((m_validMask & 0x1)==0x1);
   }
   
    /**
     * @return always true.
     */
    @Override
    public synchronized boolean isNmSynchronizingNetworkOptional()
   {
      return true;
   }
   
    /**
     * mark the modelElement 'NmSynchronizingNetwork' as invalid.
     */
    @Override
    public synchronized void setNmSynchronizingNetworkInvalid() throws TresosDBException
   {
      // Only the bit is cleared. The field keeps its last value, and getNmSynchronizingNetwork
      // still returns it.
      m_validMask &= ~0x1;
      dbSave();
   }
   
    /** value of attribute NmChannelSleepMaster. */
   protected boolean m_nmChannelSleepMaster;
   
    /**
     * sets the modelElement 'NmChannelSleepMaster' to the given value. set
     * the attributes valid state to true, if successfully set.
     * 
     * @param nmChannelSleepMaster
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
    @Override
    public synchronized void setNmChannelSleepMaster(boolean nmChannelSleepMaster) throws TresosDBException
   {
      m_nmChannelSleepMaster = nmChannelSleepMaster;
      m_validMask |= 0x2;
      dbSave();
   }
   
    /**
     * @return the modelElement 'NmChannelSleepMaster' regardless its valid state.
     * 
     */
    @Override
    public synchronized boolean getNmChannelSleepMaster()
   {
      return m_nmChannelSleepMaster;
   }
   
    /**
     * @return the value of the modelElement 'NmChannelSleepMaster' if valid state is true; otherwise a TresosDBException is thrown.
     *
     * @throws TresosDBException
     *    is thrown if the valid state is not true
     */
    @Override
    public synchronized boolean getValidNmChannelSleepMaster() throws TresosDBException
   {
      // query the state.
      if ( !(isNmChannelSleepMasterValid()) ) {
         throw newInvalidQueryException("NmChannelSleepMaster");
      } 
      
      return getNmChannelSleepMaster();
   }
   
    /**
     * @return true, if the modelElement 'NmChannelSleepMaster' is valid. This happens automatically, if
     * a value is set.
     */
    @Override
    public synchronized boolean isNmChannelSleepMasterValid()
   {
      return ((m_validMask & 0x2)==0x2);
   }
   
    /**
     * @return always true.
     */
    @Override
    public synchronized boolean isNmChannelSleepMasterOptional()
   {
      return true;
   }
   
    /**
     * mark the modelElement 'NmChannelSleepMaster' as invalid.
     */
    @Override
    public synchronized void setNmChannelSleepMasterInvalid() throws TresosDBException
   {
      m_validMask &= ~0x2;
      dbSave();
   }
   
    /** value of attribute NmChannelId; null if invalid. */
   protected Long m_nmChannelId;
   
    /**
     * sets the modelElement 'NmChannelId' to the given value. the attribute
     * is valid as long as the value is not null.
     * 
     * @param nmChannelId
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
    @Override
    public synchronized void setNmChannelId(Long nmChannelId) throws TresosDBException
   {
      // A null argument is accepted and marks the attribute invalid.
      m_nmChannelId = nmChannelId;
      dbSave();
   }
   
    /**
     * @return the modelElement 'NmChannelId' regardless its valid state.
     * 
     */
    @Override
    public synchronized Long getNmChannelId()
   {
      return m_nmChannelId;
   }
   
    /**
     * @return the value of the modelElement 'NmChannelId' if valid state is true; otherwise a TresosDBException is thrown.
     *
     * @throws TresosDBException
     *    is thrown if the valid state is not true
     */
    @Override
    public synchronized Long getValidNmChannelId() throws TresosDBException
   {
      // query the state.
      if ( !(isNmChannelIdValid()) ) {
         throw newInvalidQueryException("NmChannelId");
      } 
      
      return getNmChannelId();
   }
   
    /**
     * @return true, if the modelElement 'NmChannelId' is set.
     */
    @Override
    public synchronized boolean isNmChannelIdValid()
   {
      return m_nmChannelId != null;
   }
   
    /**
     * @return always true.
     */
    @Override
    public synchronized boolean isNmChannelIdOptional()
   {
      return true;
   }
   
    /**
     * mark the modelElement 'NmChannelId' as invalid.
     */
    @Override
    public synchronized void setNmChannelIdInvalid() throws TresosDBException
   {
      // Invalidating here discards the value itself, unlike the mask-based attributes.
      // setNmChannelId(null) has the same effect.
      m_nmChannelId = null;
      dbSave();
   }
   
    /** value of attribute NmPncParticipation. */
   protected boolean m_nmPncParticipation;
   
    /**
     * sets the modelElement 'NmPncParticipation' to the given value. set
     * the attributes valid state to true, if successfully set.
     * 
     * @param nmPncParticipation
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
    @Override
    public synchronized void setNmPncParticipation(boolean nmPncParticipation) throws TresosDBException
   {
      m_nmPncParticipation = nmPncParticipation;
      m_validMask |= 0x4;
      dbSave();
   }
   
    /**
     * @return the modelElement 'NmPncParticipation' regardless its valid state.
     * 
     */
    @Override
    public synchronized boolean getNmPncParticipation()
   {
      return m_nmPncParticipation;
   }
   
    /**
     * @return the value of the modelElement 'NmPncParticipation' if valid state is true; otherwise a TresosDBException is thrown.
     *
     * @throws TresosDBException
     *    is thrown if the valid state is not true
     */
    @Override
    public synchronized boolean getValidNmPncParticipation() throws TresosDBException
   {
      // query the state.
      if ( !(isNmPncParticipationValid()) ) {
         throw newInvalidQueryException("NmPncParticipation");
      } 
      
      return getNmPncParticipation();
   }
   
    /**
     * @return true, if the modelElement 'NmPncParticipation' is valid. This happens automatically, if
     * a value is set.
     */
    @Override
    public synchronized boolean isNmPncParticipationValid()
   {
      return ((m_validMask & 0x4)==0x4);
   }
   
    /**
     * @return always true.
     */
    @Override
    public synchronized boolean isNmPncParticipationOptional()
   {
      return true;
   }
   
    /**
     * mark the modelElement 'NmPncParticipation' as invalid.
     */
    @Override
    public synchronized void setNmPncParticipationInvalid() throws TresosDBException
   {
      // Example: a mask of 0x44 becomes 0x40. PncClusterVectorLength stays valid, and
      // m_nmPncParticipation keeps its value.
      m_validMask &= ~0x4;
      dbSave();
   }
   
    /** value of attribute NmNodeIdEnabled. */
   protected boolean m_nmNodeIdEnabled;
   
    /**
     * sets the modelElement 'NmNodeIdEnabled' to the given value. set
     * the attributes valid state to true, if successfully set.
     * 
     * @param nmNodeIdEnabled
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
    @Override
    public synchronized void setNmNodeIdEnabled(boolean nmNodeIdEnabled) throws TresosDBException
   {
      m_nmNodeIdEnabled = nmNodeIdEnabled;
      m_validMask |= 0x8;
      dbSave();
   }
   
    /**
     * @return the modelElement 'NmNodeIdEnabled' regardless its valid state.
     * 
     */
    @Override
    public synchronized boolean getNmNodeIdEnabled()
   {
      return m_nmNodeIdEnabled;
   }
   
    /**
     * @return the value of the modelElement 'NmNodeIdEnabled' if valid state is true; otherwise a TresosDBException is thrown.
     *
     * @throws TresosDBException
     *    is thrown if the valid state is not true
     */
    @Override
    public synchronized boolean getValidNmNodeIdEnabled() throws TresosDBException
   {
      // query the state.
      if ( !(isNmNodeIdEnabledValid()) ) {
         throw newInvalidQueryException("NmNodeIdEnabled");
      } 
      
      return getNmNodeIdEnabled();
   }
   
    /**
     * @return true, if the modelElement 'NmNodeIdEnabled' is valid. This happens automatically, if
     * a value is set.
     */
    @Override
    public synchronized boolean isNmNodeIdEnabledValid()
   {
      return ((m_validMask & 0x8)==0x8);
   }
   
    /**
     * @return always true.
     */
    @Override
    public synchronized boolean isNmNodeIdEnabledOptional()
   {
      return true;
   }
   
    /**
     * mark the modelElement 'NmNodeIdEnabled' as invalid.
     */
    @Override
    public synchronized void setNmNodeIdEnabledInvalid() throws TresosDBException
   {
      m_validMask &= ~0x8;
      dbSave();
   }
   
    /** value of attribute NmRepeatMsgIndEnabled. */
   protected boolean m_nmRepeatMsgIndEnabled;
   
    /**
     * sets the modelElement 'NmRepeatMsgIndEnabled' to the given value. set
     * the attributes valid state to true, if successfully set.
     * 
     * @param nmRepeatMsgIndEnabled
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
    @Override
    public synchronized void setNmRepeatMsgIndEnabled(boolean nmRepeatMsgIndEnabled) throws TresosDBException
   {
      m_nmRepeatMsgIndEnabled = nmRepeatMsgIndEnabled;
      m_validMask |= 0x10;
      dbSave();
   }
   
    /**
     * @return the modelElement 'NmRepeatMsgIndEnabled' regardless its valid state.
     * 
     */
    @Override
    public synchronized boolean getNmRepeatMsgIndEnabled()
   {
      return m_nmRepeatMsgIndEnabled;
   }
   
    /**
     * @return the value of the modelElement 'NmRepeatMsgIndEnabled' if valid state is true; otherwise a TresosDBException is thrown.
     *
     * @throws TresosDBException
     *    is thrown if the valid state is not true
     */
    @Override
    public synchronized boolean getValidNmRepeatMsgIndEnabled() throws TresosDBException
   {
      // query the state.
      if ( !(isNmRepeatMsgIndEnabledValid()) ) {
         throw newInvalidQueryException("NmRepeatMsgIndEnabled");
      } 
      
      return getNmRepeatMsgIndEnabled();
   }
   
    /**
     * @return true, if the modelElement 'NmRepeatMsgIndEnabled' is valid. This happens automatically, if
     * a value is set.
     */
    @Override
    public synchronized boolean isNmRepeatMsgIndEnabledValid()
   {
      return ((m_validMask & 0x10)==0x10);
   }
   
    /**
     * @return always true.
     */
    @Override
    public synchronized boolean isNmRepeatMsgIndEnabledOptional()
   {
      return true;
   }
   
    /**
     * mark the modelElement 'NmRepeatMsgIndEnabled' as invalid.
     */
    @Override
    public synchronized void setNmRepeatMsgIndEnabledInvalid() throws TresosDBException
   {
      m_validMask &= ~0x10;
      dbSave();
   }
   
    /** value of attribute NmNodeDetectionEnabled. */
   protected boolean m_nmNodeDetectionEnabled;
   
    /**
     * sets the modelElement 'NmNodeDetectionEnabled' to the given value. set
     * the attributes valid state to true, if successfully set.
     * 
     * @param nmNodeDetectionEnabled
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
    @Override
    public synchronized void setNmNodeDetectionEnabled(boolean nmNodeDetectionEnabled) throws TresosDBException
   {
      m_nmNodeDetectionEnabled = nmNodeDetectionEnabled;
      m_validMask |= 0x20;
      dbSave();
   }
   
    /**
     * @return the modelElement 'NmNodeDetectionEnabled' regardless its valid state.
     * 
     */
    @Override
    public synchronized boolean getNmNodeDetectionEnabled()
   {
      return m_nmNodeDetectionEnabled;
   }
   
    /**
     * @return the value of the modelElement 'NmNodeDetectionEnabled' if valid state is true; otherwise a TresosDBException is thrown.
     *
     * @throws TresosDBException
     *    is thrown if the valid state is not true
     */
    @Override
    public synchronized boolean getValidNmNodeDetectionEnabled() throws TresosDBException
   {
      // query the state.
      if ( !(isNmNodeDetectionEnabledValid()) ) {
         throw newInvalidQueryException("NmNodeDetectionEnabled");
      } 
      
      return getNmNodeDetectionEnabled();
   }
   
    /**
     * @return true, if the modelElement 'NmNodeDetectionEnabled' is valid. This happens automatically, if
     * a value is set.
     */
    @Override
    public synchronized boolean isNmNodeDetectionEnabledValid()
   {
      return ((m_validMask & 0x20)==0x20);
   }
   
    /**
     * @return always true.
     */
    @Override
    public synchronized boolean isNmNodeDetectionEnabledOptional()
   {
      return true;
   }
   
    /**
     * mark the modelElement 'NmNodeDetectionEnabled' as invalid.
     */
    @Override
    public synchronized void setNmNodeDetectionEnabledInvalid() throws TresosDBException
   {
      m_validMask &= ~0x20;
      dbSave();
   }
   
    /** value of attribute PncClusterVectorLength. */
   protected long m_pncClusterVectorLength;
   
    /**
     * sets the modelElement 'PncClusterVectorLength' to the given value. set
     * the attributes valid state to true, if successfully set.
     * 
     * @param pncClusterVectorLength
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
    @Override
    public synchronized void setPncClusterVectorLength(long pncClusterVectorLength) throws TresosDBException
   {
      m_pncClusterVectorLength = pncClusterVectorLength;
      m_validMask |= 0x40;
      dbSave();
   }
   
    /**
     * @return the modelElement 'PncClusterVectorLength' regardless its valid state.
     * 
     */
    @Override
    public synchronized long getPncClusterVectorLength()
   {
      return m_pncClusterVectorLength;
   }
   
    /**
     * @return the value of the modelElement 'PncClusterVectorLength' if valid state is true; otherwise a TresosDBException is thrown.
     *
     * @throws TresosDBException
     *    is thrown if the valid state is not true
     */
    @Override
    public synchronized long getValidPncClusterVectorLength() throws TresosDBException
   {
      // query the state.
      if ( !(isPncClusterVectorLengthValid()) ) {
         throw newInvalidQueryException("PncClusterVectorLength");
      } 
      
      return getPncClusterVectorLength();
   }
   
    /**
     * @return true, if the modelElement 'PncClusterVectorLength' is valid. This happens automatically, if
     * a value is set.
     */
    @Override
    public synchronized boolean isPncClusterVectorLengthValid()
   {
      return ((m_validMask & 0x40)==0x40);
   }
   
    /**
     * @return always true.
     */
    @Override
    public synchronized boolean isPncClusterVectorLengthOptional()
   {
      return true;
   }
   
    /**
     * mark the modelElement 'PncClusterVectorLength' as invalid.
     */
    @Override
    public synchronized void setPncClusterVectorLengthInvalid() throws TresosDBException
   {
      m_validMask &= ~0x40;
      dbSave();
   }
   
    /** the reference to the ICommunicationCluster. may be null. */
    private ICommunicationCluster m_communicationCluster = null;
   
    /**
     * @see AbstractNmCluster#setCommunicationCluster(ICommunicationCluster)
     */
   protected void setCommunicationCluster_(ICommunicationCluster communicationCluster)
   {
      setCommunicationCluster(communicationCluster);
   }

    /**
     * @see AbstractNmCluster#getCommunicationCluster()
     */
   protected AbstractCommunicationCluster getCommunicationCluster_()
   {
      // get it from DB in case of persistence.
      dbLoadCommunicationCluster(false);
      
      // verify the reference.
      checkCommunicationCluster();
      
      return (AbstractCommunicationCluster)m_communicationCluster;
   }
   
    /**
     * sets the reference 'CommunicationCluster'.
     * 
     * @param communicationCluster
     *    the new value.
     *
     * @throws TresosDBException
     *    when it is not possible to update the database.
     */
    @Override
   public void setCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException
   {
      // load old value and create correct object type.
      dbLoadCommunicationCluster(false);
         
      // is the new value different than the old one?
      if (m_communicationCluster == communicationCluster) {
         // same object -> nothing changed.
         return;
      }
      
      // check whether setting is allowed.
      checkSetCommunicationCluster(communicationCluster);
      
      // set the other side
      if (m_communicationCluster!=null) {
         // disconnect old element.
         dbUnsetCommunicationCluster(m_communicationCluster);
      }
      // The old link is removed first. That also clears m_dbIsSetCommunicationCluster, so the
      // write for the new value is not skipped as already done.
      m_communicationCluster = communicationCluster;
      if (m_communicationCluster!=null) {
         dbSetCommunicationCluster(m_communicationCluster);
      }
   }
   
    /**
     * verify, whether we can set the given entity as reference. Removing (null) is
     * always allowed; otherwise both entities, if attached to a TresosDB, must use the same one.
     *
     * @param communicationCluster
     *    the object to add
     * 
     * @throws TresosDBException
     *    in case adding is not allowed.
     */
   private void checkSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException
   {
      // removing objects is always allowed
      if (communicationCluster==null) {
         return;
      }
      
      // both entities must belong to the same TresosDB.
      if (   dbGetTresosDB()!=null
          && communicationCluster.dbGetTresosDB()!=null
          && dbGetTresosDB()!=communicationCluster.dbGetTresosDB()) {
         // The reference is rejected only when both sides are attached to different databases. An
         // unattached entity on either end passes.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   
    /**
     * remove the communicationCluster reference.
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
   protected void unsetAllCommunicationCluster() throws TresosDBException
   {
      setCommunicationCluster(null);
   }
   
    /**
     * @return the value of the modelElement 'CommunicationCluster'. may be null.
     *
     */
    @Override
   public ICommunicationCluster getCommunicationCluster() throws TresosDBException
   {
      // get it from DB in case of persistence.
      dbLoadCommunicationCluster(false);
      
      // verify the reference.
      checkCommunicationCluster();
      
      return m_communicationCluster;
   }
   
    /**
     * returns the value of the modelElement 'CommunicationCluster' if valid state is true.
     * 
     * @return the value of the modelElement 'CommunicationCluster'.
     *
     * @throws TresosDBException
     *    thrown in case the reference is not valid
     */
    @Override
   public ICommunicationCluster getValidCommunicationCluster() throws TresosDBException
   {
      // query the state.
      if ( !(isCommunicationClusterValid()) ) {
         throw newInvalidQueryException("CommunicationCluster");
      } 
      
      return getCommunicationCluster();
   }
   
    /**
     * determine whether the reference to ICommunicationCluster is valid. 
     */
    @Override
   public boolean isCommunicationClusterValid() throws TresosDBException
   {
      // get it from DB in case of persistence. Optional references must
      // disconnect reference in case of broken object.
      dbLoadCommunicationCluster(false);
      
      // verify the reference.
      checkCommunicationCluster();
      return m_communicationCluster!=null;      
   }
   
    /**
     * returns true, because attribute is declared optional.
     */
    @Override
   public boolean isCommunicationClusterOptional()
   {
      return true;
   }
   
    /**
     * drop the reference if the referenced entity is no longer persistent.
     */
   private void checkCommunicationCluster() throws TresosDBException
   {
      // A getter can therefore write. A reference to an entity that is no longer persistent is
      // cleared through setCommunicationCluster(null), which also nulls the column when the link
      // had been written.
      if (   dbIsPersistent() 
          && m_communicationCluster!=null
          && !m_communicationCluster.dbIsPersistent()) {
         // you cannot access a deleted object by now.
         setCommunicationCluster(null);
      }
   }
   
    /**
     * set the reference to the given element.
     * 
     * @param communicationCluster
     *    the value to set.
     * 
     * @throws TresosDBException
     *    in case the database cannot be updated.
     */
   private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException
   {
      dbSetCommunicationCluster(communicationCluster, DB_SAVE_BOTH);
   }
   
    /**
     * true, if the reference has been written to the database by dbSetCommunicationCluster.
     */
   private boolean m_dbIsSetCommunicationCluster = false;
   
    /**
     * set the reference to the given element.
     * 
     * @param communicationCluster
     *    the value to set; must be persistent if this object is persistent.
     *
     * @param ref 
     *    the save mode.
     * 
     * @throws TresosDBException
     *    in case the database cannot be updated.
     */
   private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref) throws TresosDBException
   {
      // if this object is not persistent, delay all operations.
      if (dbIsPersistent()) {
         // While this object is not persistent nothing is written, and the flag stays false.
         // dbSaveCommunicationCluster can write the link later.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) 
         {
            // the referenced object must be persistent.
            if (!(communicationCluster).dbIsPersistent()) {
               // This check runs before the flag check, so a non-persistent target fails even when
               // a link was written earlier.
               throw new TresosDBException(TresosDBException.CODE_STATE
                                           , TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractNmCluster"
                                                                                                     , "communicationCluster"
                                                                                                     , getNearestIdentifiableAsPath()
                                                                                                     , "ICommunicationCluster"));
            }
            
            // avoid the operation, if it has been done already.
            if (!m_dbIsSetCommunicationCluster) {
               // set the current object ( reference ) to the object.
               long otherId = (communicationCluster).dbGetId();
            
               // update information in database and transfer object to database.
               PreparedStatement query = accessor.getPreparedStatement("AbstractNmCluster_dbSetCommunicationCluster");
            
               try {
                  if (query==null) {
                     query = accessor.createPreparedStatement("AbstractNmCluster_dbSetCommunicationCluster"
                                                                     , accessor.createUpdateRow("SYS2_NmCluster"
                                                                                                        , "ID"
                                                                                                        , null
                                                                                                        , new String[] {
                                                                                                        "NmCluster_CommunicationCluster_ID"
                                                                                                   }));
                  }
               
                  // fill data into the object.
               
                  query.setLong(1, otherId );
                  // Parameter 1 above is the referenced id written into
                  // NmCluster_CommunicationCluster_ID. Parameter 2 selects this cluster's row by
                  // ID.
                  query.setLong(2, m_dbId );
            
                  // execute the statement.
                  dbExecuteUpdate(query);
                  // The flag is set only after a successful update. A failed write is queued as an
                  // error and is tried again on the next set or save.
                  m_dbIsSetCommunicationCluster = true;
               } catch ( SQLException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch ( TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }   
      }
   }
   
    /**
     * reverse all steps done by dbSetCommunicationCluster.
     */
   private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster)
   {
      // if this object is not persistent, delay all operations.
      if (dbIsPersistent() && m_dbIsSetCommunicationCluster) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) 
         {
            // set the current object ( reference ) to null.
            // update information in database and transfer object to database.
            PreparedStatement query = accessor.getPreparedStatement("AbstractNmCluster_dbSetCommunicationCluster");
         
            try {
               if (query==null) {
                  query = accessor.createPreparedStatement("AbstractNmCluster_dbSetCommunicationCluster"
                                                                  , accessor.createUpdateRow("SYS2_NmCluster"
                                                                                                     , "ID"
                                                                                                     , null
                                                                                                     , new String[] {
                                                                                                     "NmCluster_CommunicationCluster_ID"
                                                                                                }));
               }
            
               // fill data into the object.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, m_dbId );
                
               // execute the statement.
               dbExecuteUpdate(query);
            } catch ( SQLException e ) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch ( TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }   
      }
      // The flag is cleared on every path, including when this object is not persistent and
      // nothing was written.
      m_dbIsSetCommunicationCluster = false;
   }
   
    /**
     * load the communicationCluster for this class.
     *
     * @param recurse
     *    When true, already loaded objects are also reloaded.
     */
   protected void dbLoadCommunicationCluster(boolean recurse)
   {
      // only persistent objects are loaded from the database.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) 
         {
            // Flag slot 0 is shared by every AbstractNmCluster in this database. One query joins
            // SYS2_NmCluster to SYS2_CommunicationCluster over NmCluster_CommunicationCluster_ID
            // and resolves the references of all clusters at once. For example, the first
            // getCommunicationCluster on any of ten clusters runs one query, and the other nine
            // then skip it. A recurse value of true forces the query again.
            if (recurse || !cache.isLoaded(dbGetType(),0) ) {
               List<String> dbLoadAttributesCommunicationCluster 
                     = Arrays.asList("category", "uuid", "shortName", "protocolName", "protocolVersion", "speed", "baudrate", "canFdBaudrate", "canXlBaudrate", "networkId", "usesAddressArbitration", "request2Support", "cycle", "minislotActionPointOffset", "macrotickDuration", "sampleClockPeriod", "networkManagementVectorLength", "dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow", "maxWithoutClockCorrectionFatal", "transmissionStartSequenceDuration", "minislotDuration", "networkIdleTime", "listenNoise", "casRxLowMax", "macroPerCycle", "numberOfStaticSlots", "coldStartAttempts", "payloadLengthStatic", "numberOfMinislots", "maxWithoutClockCorrectionPassive", "actionPointOffset", "bit", "wakeupRxIdle", "ignoreAfterTx", "wakeupTxIdle", "detectNitError", "safetyMargin", "wakeupTxActive", "offsetCorrectionStart", "wakeupRxLow", "symbolWindowActionPointOffset", "cycleCountMax", "syncFrameIdCountMax", "wakeupRxWindow", "tranceiverStandbyDelay", "basicCycleLength", "ntu", "operationMode", "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime"
                                            );
               
               // find the objects in DB.
               PreparedStatement query = accessor.getPreparedStatement("AbstractNmCluster_dbLoadCommunicationCluster");
               try {
                  if (query==null) {
                     query  = accessor.createPreparedStatement("AbstractNmCluster_dbLoadCommunicationCluster", 
                                                                       accessor.createSelectIdsFromJoin("SYS2_CommunicationCluster"
                                                                                                                  , "ID"
                                                                                                                  , "CommunicationCluster_Type"
                                                                                                                  , "SYS2_NmCluster"
                                                                                                                  , "ID"
                                                                                                                  , "NmCluster_CommunicationCluster_ID"
                                                                                                                  , dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])
                                                                                                                  ));
                  }
                  
                  List<Pair<Long,ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long,ICommunicationCluster>>();
                  AbstractCommunicationCluster.dbClassLoadAbstractCommunicationCluster(m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds);
                  
                  // Only this object is reset before the results are distributed, so it ends with
                  // null when no row refers to it. Other clusters keep their value unless a row
                  // overwrites it.
                  m_communicationCluster = null;
                  
                  boolean isDbClassLoadAbstractNmCluster = false;
                  for (Pair<Long,ICommunicationCluster> referencedId: referencedIds) {
                     // 1st column is the id, 2nd the object.
                     long id = referencedId.getFirst();
                     INmCluster other = (INmCluster)cache.getEntity(dbGetType(), id);
                     // A referring cluster not yet in the cache triggers one load of all
                     // NmClusters; the flag limits that load to once per pass. A row whose cluster
                     // is still missing afterwards is dropped.
                     if (other==null && !isDbClassLoadAbstractNmCluster) {
                        dbClassLoadAbstractNmCluster(m_tresosDB, false);
                        isDbClassLoadAbstractNmCluster = true;
                        other = (INmCluster)cache.getEntity(dbGetType(), id);
                     }
                     // Loaded links are marked as already written, so dbSetCommunicationCluster
                     // does not update the same row again.
                     if (other instanceof AbstractNmCluster) {
                        // mark the other object as connected with us.
                        ((AbstractNmCluster)other).m_communicationCluster = referencedId.getLast();
                        ((AbstractNmCluster)other).m_dbIsSetCommunicationCluster  = true;
                     }
                  }
                  cache.setLoaded(dbGetType(), 0);
               } catch ( TresosDBException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
               return;
            }
         }   
      }
   }
   
    /**
     * save the communicationCluster for this class.
     *
     * @param ref 
     *    the save mode.
     */
   protected void dbSaveCommunicationCluster(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_communicationCluster!=null) {
         dbSetCommunicationCluster(m_communicationCluster, ref);
      }
   }
   
    /** 
     * holds all aggregated nmNode elements properly ordered, keyed by short name.
     * created on first load.
     */
    private LinkedHashMap<String,INmNode> m_nmNodes = null;
   
    /**
     * replaces all nmNode elements by the given ones.
     */
    @SuppressWarnings("unchecked")
   protected void setNmNodes_(Map<String,INmNode> nmNodes)
   {
      // Replacing means removing every current node and adding the given ones; a null map only
      // clears. The keys of the argument are ignored, and each node is added under its own short
      // name.
      Map<String,? extends INmNode> entities = getNmNodes();
      if (entities!=null) {
         for (INmNode entity: new ArrayList<INmNode>(entities.values())) {
            removeNmNode(entity); 
         }
      }
      if (nmNodes != null) {
         for (INmNode entity: nmNodes.values()) {
            addNmNode(entity); 
         }
      }
   }
   
    /**
     * @see AbstractNmCluster#getNmNodes()
     */
    @SuppressWarnings("unchecked")
   protected LinkedHashMap<String,AbstractNmNode> getNmNodes_()
   {
      dbLoadNmNode(false);
      // The cast is unchecked. An entry that is not an AbstractNmNode fails only when it is read
      // through the returned map.
      Map<String,?> result = m_nmNodes;
      return (LinkedHashMap<String,AbstractNmNode>)result;
   }
   
    /**
     * adds the given value to the list of 'NmNode'.
     * 
     * @param nmNode
     * 
     * @throws TresosDBException
     *    if a child with the same short name already exists or adding is not allowed.
     */
    @Override
    public void addNmNode(INmNode nmNode) throws TresosDBException
   {
      Assert.assertNotNull("nmNode", nmNode);
      Assert.assertNotEmpty("nmNode.getShortName()" , nmNode.getShortName());
      
      // load the children.
      dbLoadNmNode(false);
   
      // If the same instance is already present, nothing happens. Another node with that short
      // name is rejected with code 1, naming the existing child's path.
      if (m_nmNodes.containsKey(nmNode.getShortName())) {
         if (m_nmNodes.get(nmNode.getShortName())==nmNode) {
            return;
         }   
         else {
            IIdentifiableClassEntity entity = (IIdentifiableClassEntity)(m_nmNodes.get(nmNode.getShortName()));
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "+nmNode.getShortName()+" already exists in "+entity.modelGetAsPath());
         }
      }
      // After the checks, the node is only handed this cluster through its
      // nonRecursiveSetNmCluster. Among the methods here, m_nmNodes is filled only by
      // nonRecursiveAddNmNode and by loading.
      checkAddNmNode(nmNode);
      ((AbstractNmNode)nmNode).nonRecursiveSetNmCluster(this);
   }
   
    /**
     * @see AbstractNmCluster#addNmNode(INmNode)
     */
   public void nonRecursiveAddNmNode(INmNode nmNode) throws TresosDBException
   {
      dbLoadNmNode(false);
      // The put is unchecked: an existing entry with the same short name is replaced and keeps its
      // position in the map.
      m_nmNodes.put(nmNode.getShortName(), nmNode);
      dbSetNmNode(nmNode);
      clearShortNameCache();
   }
   
    /**
     * verify, whether we can add the given entity to the aggregation: a persistent
     * entity without parent (root) may not be added, both entities must use the same
     * TresosDB, and the short name must be unique among the children.
     *
     * @param nmNode
     *   the element to add.
     *
     * @throws TresosDBException
     *   in case not allowed to add the element.
     */
   private void checkAddNmNode(INmNode nmNode) throws TresosDBException
   {
      // removing objects is always allowed
      if (nmNode==null) {
         return;
      }
      
      IClassEntity parent = ((IClassEntity)nmNode).modelGetParent();
      // A persistent node without a parent is a root and cannot become a child. A node with no
      // database may be added without a parent.
      if (nmNode.dbGetTresosDB()!=null && parent == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER
                                     , "Cannot add root entity as child");
      }
      
      // both entities must belong to the same TresosDB.
      if (   dbGetTresosDB()!=null
          && nmNode.dbGetTresosDB()!=null
          && dbGetTresosDB()!=nmNode.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      
      if (nmNode instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)nmNode);
      }
   }
   
    /**
     * removes the given value from the list of 'NmNode'.
     * 
     * @param nmNode
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
    @Override
    public void removeNmNode(INmNode nmNode) throws TresosDBException
   {
      Assert.assertNotNull("nmNode", nmNode);
      Assert.assertNotEmpty("nmNode.getShortName()" , nmNode.getShortName());
      
      dbLoadNmNode(false);
      if (m_nmNodes.containsKey(nmNode.getShortName())) {
         // The entry is removed before the child's back reference is cleared, so a re-entrant
         // removal of the same node finds no key and does nothing. Matching is by short name only.
         m_nmNodes.remove(nmNode.getShortName());
         nmNode.setNmCluster(null);
         dbUnsetNmNode(nmNode);
         clearShortNameCache();
      }
   }
   
    /**
     * @see AbstractNmCluster#removeNmNode(INmNode)
     */
   public void nonRecursiveRemoveNmNode(INmNode nmNode) throws TresosDBException
   {
      // This is the same as removeNmNode, but it leaves the child's NmCluster untouched.
      Assert.assertNotNull("nmNode", nmNode);
      Assert.assertNotEmpty("nmNode.getShortName()" , nmNode.getShortName());
      
      dbLoadNmNode(false);
      if (m_nmNodes.containsKey(nmNode.getShortName())) {
         m_nmNodes.remove(nmNode.getShortName());
         dbUnsetNmNode(nmNode);
         clearShortNameCache();
      }
   }
   
    /**
     * internal method to rename a child element of the aggregation. should be called by child only.
     * 
     * @throws TresosDBException
     *    is thrown if invalid data are given.
     */
    @Deprecated
    @Internal
    public void renameNmNode(INmNode nmNode, String newShortName) throws TresosDBException
   {
      Assert.assertNotNull("nmNode", nmNode);
      Assert.assertNotEmpty("newShortName" , newShortName);
      
      dbLoadNmNode(false);
      
      // verify that the child is appended to the given list.
      if (m_nmNodes.get(nmNode.getShortName()) != nmNode) {
         // The child must still be registered under its current short name. The map must therefore
         // be re-keyed before the child changes its own name, as setShortName below does for this
         // class with its parent.
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
   
      // set existing short name?
      if (m_nmNodes.containsKey(newShortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
   
      // remove the entry from the table and add it with
      // new shortname. to keep order
      LinkedHashMap<String,INmNode> newNmNodes = new LinkedHashMap<String,INmNode>(m_nmNodes.size());
      // The map is rebuilt rather than using remove and put, because a put of the new key would
      // move the child to the end. For example, A, B, C with B renamed to X gives A, X, C instead
      // of A, C, X.
      for (INmNode child: m_nmNodes.values()) {
         String shortname = (child==nmNode) ? newShortName : child.getShortName();
         newNmNodes.put(shortname, child);
      }
      m_nmNodes = newNmNodes;
      clearShortNameCache();
   }
   
    /**
     * remove all nmNode elements from this list.
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
   protected void unsetAllNmNode() throws TresosDBException
   {
      dbLoadNmNode(false);
      if (m_nmNodes==null) {
         return;
      }
      // The loop iterates over a copy because setNmCluster(null) on a child may change m_nmNodes
      // during the loop.
      for (INmNode nmNode: new ArrayList<INmNode>(m_nmNodes.values())) {
         nmNode.setNmCluster(null);
         dbUnsetNmNode(nmNode);
      }
      m_nmNodes.clear();
      clearShortNameCache();
   }
   
    /**
     * @return the read-only value of the modelElement 'NmNode'.
     *  All changes must be applied to the modelElements contained in this collection themselved.
     *
     * @throws TresosDBException
     *    in case the elements cannot be loaded.
     */
    @Override
   public Map<String,? extends INmNode> getNmNodes() throws TresosDBException
   {
      dbLoadNmNode(false);
      // The unmodifiable view wraps the current map object. renameNmNode and a recursive load
      // replace m_nmNodes, after which an earlier view no longer follows changes.
      return Collections.unmodifiableMap(m_nmNodes);
   }
   
    /**
     * returns true, because list is declared optional.
     * 
     * @return boolean
     */
    @Override
   public boolean isNmNodeOptional()
   {
      return true;
   }
   
    /**
     * set the link to the objects in the collection.
     * 
     * @param nmNode
     *    the the object.
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
   private void dbSetNmNode(INmNode nmNode) throws TresosDBException
   {
      dbSetNmNode(nmNode, DB_SAVE_BOTH);
   }
   
    /**
     * Set of nmNode elements whose link to this object has been written to the database.
     */
    private HashSet<INmNode> m_dbIsSetNmNodes = new HashSet<INmNode>(4);
   
    /**
     * set the link to the objects in the collection.
     * 
     * @param nmNode
     *    the the object.
     *
     * @param ref 
     *    the save mode.
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
   private void dbSetNmNode(INmNode nmNode, int ref) throws TresosDBException
   {
      // if this object is not persistent, delay all operations.
      if (dbIsPersistent()) {
         // The foreign key lives in the child's row (NmCluster_NmNode_ID in SYS2_NmNode), so a
         // child that is not yet persistent is saved first to obtain an id. Save mode 2 also
         // re-saves children that are already persistent.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) 
         {
            // save element if it is not persistent
            if (!nmNode.dbIsPersistent()) {
               ((IPersistentEntity)nmNode).dbSave(m_tresosDB, ref);
            } else {
               // save persistent elements again in save mode 2
               if (ref==DB_SAVE_ASSOCIATIONS) {
                  ((IPersistentEntity)nmNode).dbSave(m_tresosDB, ref);
               }
            }
         
            // avoid the operation, if it has been done already.
            if (!m_dbIsSetNmNodes.contains(nmNode)) {
               long otherId = nmNode.dbGetId();
   
               // update information in database and transfer object to database.
               PreparedStatement query = accessor.getPreparedStatement("AbstractNmCluster_dbSetNmNode");
            
               try {
                  if (query==null) {
                     query = accessor.createPreparedStatement("AbstractNmCluster_dbSetNmNode"
                                                                     , accessor.createUpdateRow("SYS2_NmNode"
                                                                                                        , "ID"
                                                                                                        , null
                                                                                                        , new String[] {
                                                                                                        "NmCluster_NmNode_ID"
                                                                                                   }));
                  }
                  
                  // fill data into the object.
                  query.setLong(1, m_dbId );
                  // Parameter 1 is this cluster's id, stored in the child's row, and parameter 2
                  // selects the child by ID. dbUnsetNmNode reuses the same named statement with
                  // NULL as parameter 1.
                  query.setLong(2, otherId );
               
                  // execute the statement.
                  dbExecuteUpdate(query);
                  // Membership in this HashSet follows the nodes' equals and hashCode. It prevents
                  // repeated updates for the same child.
                  m_dbIsSetNmNodes.add(nmNode);
               } catch ( SQLException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch ( TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }   
      }
   }
   
    /**
     * unregister the link to the objects in the collection.
     * 
     * @param nmNode
     *    the the object.
     */
   private void dbUnsetNmNode(INmNode nmNode)
   {
      // if this object is not persistent, delay all operations.
      if (dbIsPersistent() && nmNode.dbIsPersistent() && m_dbIsSetNmNodes.contains(nmNode)) {
         // The column is nulled only when both rows exist and the link was recorded. The record is
         // dropped in every case at the end.
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) 
         {
            long otherId = nmNode.dbGetId();
   
            // update information in database and transfer object to database.
            PreparedStatement query = accessor.getPreparedStatement("AbstractNmCluster_dbSetNmNode");
         
            try {
               if (query==null) {
                  query = accessor.createPreparedStatement("AbstractNmCluster_dbSetNmNode"
                                                                  , accessor.createUpdateRow("SYS2_NmNode"
                                                                                                     , "ID"
                                                                                                     , null
                                                                                                     , new String[] {
                                                                                                     "NmCluster_NmNode_ID"
                                                                                                }));
               }
               
               // fill data into the object.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId );
            
               // execute the statement.
               dbExecuteUpdate(query);
            } catch ( SQLException e ) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch ( TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetNmNodes.remove(nmNode);
   }
   
    /**
     * load the list of nmNodes of this entity.
     * 
     * @param recurse
     *   load also the objects and their aggregations.
     */
   protected void dbLoadNmNode(boolean recurse)
   {
      // only persistent objects are loaded from the database.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) 
         {
            // Flag slot 1 covers the children of all clusters. When it is set and recurse is
            // false, only the map is ensured. With recurse, this object's map is dropped and every
            // child is read again.
            if (cache.isLoaded(dbGetType(),1) ) {
               
               if (!recurse) {
                  // already loaded, just make sure the map exists.
                  if (m_nmNodes==null) {
                     m_nmNodes = new LinkedHashMap<String,INmNode>();
                  }
                  return;
               }
               m_nmNodes = null;
            }
               
            List<String> dbLoadAttributesNmNode 
                  = Arrays.asList("category", "uuid", "shortName", "nmNodeId", "nmPassiveModeEnabled", "nmCoordCluster", "nmCoordinatorRole", "nmMsgReducedTime", "nmMsgCycleOffset", "nmCarWakeUpFilterEnabled", "nmCarWakeUpRxEnabled", "allNmMessagesKeepAwake", "nmInstanceId", "nmMsgCycleOffset", "allNmMessagesKeepAwake"
                                         );
            
            // find the objects in DB.
            PreparedStatement query = accessor.getPreparedStatement("AbstractNmCluster_dbLoadNmNode");
            try {
               if (query==null) {
                  query  = accessor.createPreparedStatement("AbstractNmCluster_dbLoadNmNode", 
                                                                    accessor.createSelectRow("SYS2_NmNode"
                                                                                                       , "ID"
                                                                                                       , "NmNode_Type"
                                                                                                       , "NmCluster_NmNode_ID"
                                                                                                       , dbLoadAttributesNmNode.toArray(new String[dbLoadAttributesNmNode.size()])
                                                                                                       ));
               }
               
               List<Pair<Long,INmNode>> referencedIds = new ArrayList<Pair<Long,INmNode>>();
               AbstractNmNode.dbClassLoadIdentifiableAbstractNmNode(m_tresosDB, query, dbLoadAttributesNmNode, recurse, referencedIds);
               
               boolean isDbClassLoadAbstractNmCluster = false;
               for (Pair<Long,INmNode> entry: referencedIds) {
                  // 1st column is the id, 2nd the object.
                  long id = entry.getFirst();
                  // A row belongs to whichever cluster its NmCluster_NmNode_ID names. Children of
                  // other clusters go straight into those clusters' maps, so one query fills every
                  // cluster in the cache.
                  if (id==m_dbId) {
                     // we get the object in our table.
                     if (m_nmNodes==null) {
                        m_nmNodes = new LinkedHashMap<String,INmNode>();
                     }
                     m_nmNodes.put(entry.getLast().getShortName(), entry.getLast());
                     // Loaded children are recorded as already linked, so a following save does
                     // not rewrite their foreign key.
                     m_dbIsSetNmNodes.add(entry.getLast());
                  } else {
                     INmCluster other = (INmCluster)(cache.getEntity(dbGetType(), id));
                     // As with the reference, a missing owning cluster triggers one full load of
                     // clusters. Children whose owner is still absent afterwards are dropped.
                     if (other==null && !isDbClassLoadAbstractNmCluster) {
                        dbClassLoadAbstractNmCluster(m_tresosDB, false);
                        isDbClassLoadAbstractNmCluster = true;
                        other = (INmCluster)(cache.getEntity(dbGetType(), id));
                     }
                     if (other instanceof AbstractNmCluster) {
                        // add the child to the other object's map.
                        if (((AbstractNmCluster)other).m_nmNodes==null) {
                           ((AbstractNmCluster)other).m_nmNodes = new LinkedHashMap<String,INmNode>();
                        }
                        ((AbstractNmCluster)other).m_nmNodes.put(entry.getLast().getShortName(), entry.getLast());
                        ((AbstractNmCluster)other).m_dbIsSetNmNodes.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(), 1);
               clearShortNameCache();
            } catch ( TresosDBException e ) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }   
      }
      // This runs for non-persistent objects and after a failed load as well. Callers such as
      // addNmNode may therefore use m_nmNodes without a null check.
      synchronized (this) {
         if (m_nmNodes==null) {
            m_nmNodes = new LinkedHashMap<String,INmNode>();
         }
      }
   }
   
    /**
     * save the collection of nmNodes.
     * 
     * @param ref
     *    the save mode.
     *
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
   protected void dbSaveNmNode(int ref) throws TresosDBException
   {
      if (dbIsPersistent()) {
         if (m_nmNodes!=null) {
            for (INmNode o: m_nmNodes.values()) {
               dbSetNmNode(o,ref);
            }
         } else {
            // When the children were never loaded, only an empty map is created; nothing is read
            // from the database here.
            m_nmNodes = new LinkedHashMap<String,INmNode>();
         }
      }
   }
    /** the parent INmConfig. may be null. */
    private INmConfig m_nmConfig = null;
   
    /**
     * @see AbstractNmCluster#setNmConfig(INmConfig)
     */
   protected void setNmConfig_(INmConfig nmConfig)
   {
      setNmConfig(nmConfig);
   }

    /**
     * @see AbstractNmCluster#getNmConfig()
     */
   protected NmConfig getNmConfig_()
   {
      // get it from DB in case of persistence.
      dbLoadNmConfig(false);
      
      return (NmConfig)m_nmConfig;
   }
   
    /**
     * sets the parent 'NmConfig'.
     * 
     * @param nmConfig
     *    the new value.
     *
     * @throws TresosDBException
     *    when it is not possible to update the database.
     */
    @Override
   public void setNmConfig(INmConfig nmConfig) throws TresosDBException
   {
      // load old value and create correct object type.
      dbLoadNmConfig(false);
         
      if (m_nmConfig == nmConfig) {
         return;
      }
      
      // check whether setting is allowed.
      checkSetNmConfig(nmConfig);
      
      nonRecursiveSetNmConfig(nmConfig);
   }
   
    /**
     * @see AbstractNmCluster#setNmConfig(INmConfig)
     */
   public void nonRecursiveSetNmConfig(INmConfig nmConfig) throws TresosDBException
   {
      dbLoadNmConfig(false);
      if (m_nmConfig == nmConfig) {
         return;
      }
      
      // set the other side
      INmConfig old = m_nmConfig;
      // The old parent's list is updated through its non-recursive variant before this side
      // changes, so the old parent no longer lists this cluster once m_nmConfig moves on.
      if (old instanceof NmConfig) {
         ((NmConfig)old).nonRecursiveRemoveNmCluster(this);
      }
      // Only setting the parent to null deletes the entity. Moving the cluster from one NmConfig
      // to another takes the non-null branch and keeps the database row.
      if (nmConfig==null) {
         // The parent field is cleared before dbUnsetNmConfig runs because that call deletes this
         // entity, and the delete calls setNmConfig(null) again. With the field already null, that
         // inner call returns at its equality check instead of coming back here a second time.
         m_nmConfig = null;
         dbUnsetNmConfig(old);
         dbSetTresosDB(null);
      }
      m_nmConfig = nmConfig;
      
      if (m_nmConfig != null) {
         if (m_nmConfig instanceof NmConfig) {
            ((NmConfig)m_nmConfig).nonRecursiveAddNmCluster(this);
         }
         // The cluster adopts the parent's TresosDB before the link is written. dbSetTresosDB
         // passes the same value on to every NmNode already in memory, so the whole subtree
         // follows the parent's database.
         dbSetTresosDB(m_nmConfig.dbGetTresosDB());
         dbSetNmConfig(m_nmConfig);
      }
   }
   
   /**
    * Clearing the parent is always allowed. A persistent cluster without a parent is treated as a
    * root and cannot be given one, and a parent attached to a different TresosDB is rejected.
    */
   private void checkSetNmConfig(INmConfig nmConfig) throws TresosDBException
   {
      // removing objects is always allowed
      if (nmConfig==null) {
         return;
      }
      
      // a persistent entity without parent is a root object.
      if (dbGetTresosDB()!=null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER
                                     , "Cannot set parent of root entity");
      }
      
      // both entities must belong to the same TresosDB.
      if (   dbGetTresosDB()!=null
          && nmConfig.dbGetTresosDB()!=null
          && dbGetTresosDB()!=nmConfig.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }
   
    /**
     * remove the parent nmConfig.
     * 
     * @throws TresosDBException
     *    is thrown if it is not possible to update the database.
     */
   protected void unsetAllNmConfig() throws TresosDBException
   {
      setNmConfig(null);
   }
   
    /**
     * @return the value of the modelElement 'NmConfig'. may be null.
     *
     * @throws TresosDBException
     *    is thrown if access to the parent is not possible.
     */
    @Override
   public INmConfig getNmConfig() throws TresosDBException
   {
      // get it from DB in case of persistence.
      dbLoadNmConfig(false);
      
      return m_nmConfig;
   }
   
    /**
     * @return the value of the modelElement 'NmConfig' if valid state is true; otherwise a TresosDBException is thrown.
     *
     * @throws TresosDBException
     *    is thrown if the parent is not set.
     */
    @Override
   public INmConfig getValidNmConfig() throws TresosDBException
   {
      // query the state.
      if ( !(isNmConfigValid()) ) {
         throw newInvalidQueryException("NmConfig");
      } 
      
      return getNmConfig();
   }
   
    /**
     * determine whether the reference to INmConfig is valid. 
     */
    @Override
   public boolean isNmConfigValid() throws TresosDBException
   {
      // Valid means a parent is set. Asking may load the parent from the database.
      return getNmConfig()!=null;
      
   }
   
    /**
     * returns true, because attribute is declared optional.
     */
    @Override
   public boolean isNmConfigOptional()
   {
      return true;
   }
   
    /**
     * set the reference to the given element.
     * 
     * @param nmConfig
     *    the value to set.
     * 
     * @throws TresosDBException
     *    in case the database cannot be updated.
     */
   private void dbSetNmConfig(INmConfig nmConfig) throws TresosDBException
   {
      dbSetNmConfig(nmConfig, DB_SAVE_BOTH);
   }
   
    /**
     * set the reference to the given element.
     * 
     * 
     * @param nmConfig
     *    the value to set.
     * 
     * @param ref 
     *    the save mode.
     *
     * @throws TresosDBException
     *    in case the database cannot be updated.
     */
   private void dbSetNmConfig(INmConfig nmConfig, int ref) throws TresosDBException
   {
      // nothing to store for the parent reference on this side.
   }
   
    /**
     * unregister the link to the parent.
     * 
     * @param nmConfig
     *    the the object.
     */
   private void dbUnsetNmConfig(INmConfig nmConfig)
   {
      // removing the parent deletes this entity.
      dbDelete();
   }
   
    /**
     * load the nmConfig of this entity.
     * 
     * @param recurse
     *   load also the objects and their aggregations.
     */
   protected void dbLoadNmConfig(boolean recurse)
   {
      // only persistent objects are loaded from the database.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) 
         {
            // Flag slot 2 covers the parents of all clusters. One query over NmConfig_NmCluster_ID
            // resolves the NmConfig of every cluster.
            if (recurse || !cache.isLoaded(dbGetType(),2) ) {
               List<String> dbLoadAttributesNmConfig 
                     = Arrays.asList("category", "uuid", "shortName"
                                            );
               
               // find the objects in DB.
               PreparedStatement query = accessor.getPreparedStatement("AbstractNmCluster_dbLoadNmConfig");
               try {
                  if (query==null) {
                     query  = accessor.createPreparedStatement("AbstractNmCluster_dbLoadNmConfig", 
                                                                       accessor.createSelectIdsFromJoin("SYS2_NmConfig"
                                                                                                                  , "ID"
                                                                                                                  , null
                                                                                                                  , "SYS2_NmCluster"
                                                                                                                  , "ID"
                                                                                                                  , "NmConfig_NmCluster_ID"
                                                                                                                  , dbLoadAttributesNmConfig.toArray(new String[dbLoadAttributesNmConfig.size()])
                                                                                                                  ));
                  }
                  
                  List<Pair<Long,INmConfig>> referencedIds = new ArrayList<Pair<Long,INmConfig>>();
                  NmConfig.dbClassLoadNmConfig(m_tresosDB, query, dbLoadAttributesNmConfig, recurse, referencedIds);
                  
                  // Only this object is reset, so it ends without a parent when no row names it.
                  // Other clusters change only when a row names them.
                  m_nmConfig = null;
                  
                  boolean isDbClassLoadAbstractNmCluster = false;
                  for (Pair<Long,INmConfig> referencedId: referencedIds) {
                     // 1st column is the id, 2nd the object.
                     long id = referencedId.getFirst();
                     INmCluster other = (INmCluster)(cache.getEntity(dbGetType(), id));
                     if (other==null && !isDbClassLoadAbstractNmCluster) {
                        dbClassLoadAbstractNmCluster(m_tresosDB, false);
                        isDbClassLoadAbstractNmCluster = true;
                        other = (INmCluster)(cache.getEntity(dbGetType(), id));
                     }
                     // Only the field is set here; the parent's own child list is not touched.
                     if (other instanceof AbstractNmCluster) {
                        // connect the other object with its parent.
                        ((AbstractNmCluster)other).m_nmConfig = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 2);
                  clearShortNameCache();
               } catch ( TresosDBException e ) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }   
      }
   }
   
    /**
     * save the nmConfig for this class.
     *
     * @param ref 
     *    the save mode.
     *
     * @throws TresosDBException
     *    in case the database cannot be updated.
     */
   protected void dbSaveNmConfig(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_nmConfig!=null) {
         dbSetNmConfig(m_nmConfig, ref);
      }
   }
   
    /**
     * @return the types of all possible parent entities.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
   {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, INmConfig.class);
   }
   
    /**
     * @see IClassEntity#modelGetParent()
     */
    @Override
   public IClassEntity modelGetParent()
   {
      // the parent is the NmConfig.
      IClassEntity parent = (IClassEntity)getNmConfig();
      // Only NmConfig is consulted here. A null result means no NmConfig is set.
      if (parent!=null) {
         return parent;
      }
      
      return null;
   }
   
    /**
     * @see IClassEntity#modelHasParent()
     */
    @Override
   public boolean modelHasParent()
   {
      return modelGetParent()!=null;
   }
   
    /**
     * verify the object with the given verifier; problems are reported to the
     * given operation status.
     */
    @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier can check this type. A null verifier or another kind is reported
      // to status when a status is given, and nothing is checked.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyNmCluster(this, status);
         if (recursive) {
            // Recursing loads the children from the database if needed.
            for (INmNode child: getNmNodes_().values()) {
               child.verify(verifier, true, status);
            }
         }
      } else if (verifier==null){
         if (status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractNmCluster.class.getName()));
         }
      } else {
         // wrong verifier
         if (status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractNmCluster.class.getName()));
         }
      }
   }
   
    /**
     * Internal set the attribute shortname. this method ensures that the parent's
     * child map is updated also.
     *
     * @throws TresosDBException
     *    is thrown if it is not possible to set the attribute.
     */
    @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // Equal names, including both null, change nothing and do not touch the parent.
      if (m_shortName==shortName||(m_shortName!=null&&m_shortName.equals(shortName))) {
         return;
      }
      
      // When m_dbLoop is set, the parent is bypassed and only this object's own name changes.
      if (!m_dbLoop) {
         // let the parent re-key its child map.
         IEntity parent = getNmConfig();
         if (parent!=null) {
            if (parent instanceof NmConfig) {
               // The parent is asked to re-key first, while this cluster is still filed under its
               // old name, and only then does the own name change. Both steps hold the parent's
               // lock, so renames that synchronise on the same parent cannot interleave.
               synchronized (parent) {
                  ((NmConfig)parent).renameNmCluster(this,shortName);
                  super.setShortName(shortName);
               }
            } else {
               // A parent of another INmConfig type cannot be re-keyed, so the rename is refused
               // with code 2.
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+NmConfig.class.getSimpleName());
            }
         } else {
            super.setShortName(shortName);
         }
      }
      else {
         super.setShortName(shortName);
      }
   }
}
