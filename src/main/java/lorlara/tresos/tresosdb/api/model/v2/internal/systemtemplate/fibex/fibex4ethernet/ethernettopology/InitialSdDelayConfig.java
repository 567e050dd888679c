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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity with four single attributes, stored as one row of SYS2_InitialSdDelayConfig,
 * and up to four parent links. Setting a parent attaches it to the parent's TresosDB; clearing the
 * parent deletes the row.
 */
public class InitialSdDelayConfig
   extends    AbstractARObject
   implements IPersistentEntity,
              IInitialSdDelayConfig,
              IConstants,
              IModelElementNames
{
   /**
    * Bit set of the single attributes that hold a value: bit 0 initialDelayMinValue, bit 1
    * initialRepetitionsBaseDelay, bit 2 initialRepetitionsMax, bit 3 initialDelayMaxValue. A clear
    * bit is written as SQL NULL and makes the matching getValid method throw. For example, a mask
    * of 9 (bits 0 and 3) means only the min and max delays are set.
    */
   private long m_validMask = 0;
   
   /**
    * These fields keep their last value after the matching valid bit is cleared, so the plain
    * getters can return a stale number. Check the valid flag first.
    */
   protected double m_initialDelayMinValue;
   protected double m_initialRepetitionsBaseDelay;
   protected long m_initialRepetitionsMax;
   protected double m_initialDelayMaxValue;
   
   /** Default constructor */
   public InitialSdDelayConfig()
      {
      super();
      }
   
   /**
    * Returns class interface of this object.
    * @return Interface type
    **/
   @Override
   public Class<? extends IEntity> getClassType()
      {
      return IInitialSdDelayConfig.class;
      }
   
   /** Returns class type of this implementation classes.
    * @return dbGetType
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
    */
   @Override
   public Class<?> dbGetType()
      {
      return InitialSdDelayConfig.class;
      }
   
   /** @deprecated */
   @Deprecated public InitialSdDelayConfig(TresosDB tresosDB, long id)
      {
      // Loads the row at once; dbLoad throws if the id is negative or tresosDB is null.
      m_tresosDB = tresosDB;
      m_dbId     = id;
      dbLoad();
      }

   /** @deprecated */
   @Deprecated public InitialSdDelayConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
      {
      // Reads attribute values from the caller's current row and leaves the result open.
      m_tresosDB = tresosDB;
      m_dbId     = id;
      dbLoad(result, attributes);
      }
   
   @Override public void dbSetTresosDB(TresosDB tresosDB)
      {
      // Skips the base call when the TresosDB is unchanged.
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
      }
   
   /** Loads all instances of this class from the TresosDB.
    * @param tresosDB The TresosDB to load the persistent objects from.
    * @param recurse True to load all referenced objects, false otherwise.
    * @return The loaded objects
    * @throws TresosDBException 
    */
   public static LinkedHashSet<IInitialSdDelayConfig> dbClassLoadInitialSdDelayConfig(TresosDB tresosDB, boolean recurse) 
      throws TresosDBException
      {
      // Get TresosDB accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Acquire cached statement
      PreparedStatement selectIds = accessor.getPreparedStatement("InitialSdDelayConfig_selectIds");
      // The id query is built once, then reused from the accessor's pool under this name.
      if(selectIds == null)
         {
         // Create query
         selectIds = accessor.createPreparedStatement("InitialSdDelayConfig_selectIds",
                                                                              accessor.createSelectIds("SYS2_InitialSdDelayConfig", "ID", null, null));
         }
      // Use general query method
      return dbClassLoadInitialSdDelayConfig(tresosDB, selectIds, null, recurse);
      }
   
   /** Loads a instance of this classfrom the TresosDB.
    * @param tresosDB The TresosDB to load the persistent objects from.
    * @param id The persistent id of the object to load.
    * @param recurse True to load all referenced objects, false otherwise.
    * @return The loaded object
    * @throws TresosDBException
    */
   public static IInitialSdDelayConfig dbClassLoadInitialSdDelayConfig(TresosDB tresosDB, long id, boolean recurse) 
      throws TresosDBException
      {
      // Get TresosDB accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Create statement
      PreparedStatement selectClassById = accessor.createPreparedStatement("InitialSdDelayConfig_selectClassById",
                                                                                                accessor.createSelectRowById("SYS2_InitialSdDelayConfig", "ID", null, null));
      // Prepare statement
      try
         {
         selectClassById.setLong(1, id);
         }
      catch (SQLException e)
         {
         // A binding failure is queued and reported as null, the same as a missing row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
         }
      // Use general query method
      LinkedHashSet<IInitialSdDelayConfig> loadedClasses = 
         dbClassLoadInitialSdDelayConfig(tresosDB, selectClassById, null, recurse);
      // Only the first loaded object is returned. No row, or a failed query, gives null.
      return (loadedClasses!=null && loadedClasses.size()>0) 
                                            ? loadedClasses.iterator().next() 
                                            : null;
      }
   
   /** General method to load instances of this class from a TresosDB.
    * @param tresosDB The TresosDB to query.
    * @param statement The statement to execute.
    * @param attributes The attributes to load for this instance or null
    *                   if single attributes are not used.
    * @param recurse True to query referenced object, false otherwise.
    * @return The loaded objects.
    */
   public static LinkedHashSet<IInitialSdDelayConfig> dbClassLoadInitialSdDelayConfig(TresosDB tresosDB,
                                                                           PreparedStatement statement,
                                                                           List<String> attributes,
                                                                           boolean recurse)
      {
      return dbClassLoadInitialSdDelayConfig(tresosDB, statement, attributes, recurse, null);
      }
   
   /** General method to load instances of this class from a TresosDB.
    * @param tresosDB The TresosDB to query.
    * @param statement The statement to execute.
    * @param attributes The attributes to load for this instance or null
    *                   if single attributes are not used.
    * @param recurse True to query referenced object, false otherwise.
    * @param referingIds Optional list for the class loaded by this method
    *                    to get a list of object to ids. 
    * @return The loaded objects.
    */
   public static LinkedHashSet<IInitialSdDelayConfig> dbClassLoadInitialSdDelayConfig(TresosDB tresosDB,
                                                                           PreparedStatement statement,
                                                                           List<String> attributes,
                                                                           boolean recurse,
                                                                           List<Pair<Long, IInitialSdDelayConfig>> referingIds)
      {
      // Every failure path returns this set, empty or partly filled. Errors are queued on the
      // TresosDB rather than thrown.
      LinkedHashSet<IInitialSdDelayConfig> classes = new LinkedHashSet<IInitialSdDelayConfig>();
      try
         {
         // Get TresosDB accessor
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         // Lock on accessor
         synchronized (accessor)
            {
            // Execute query
            ResultSet result = null;
            try {result = accessor.executeQuery(statement);}
            catch (TresosDBException e)
               {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
               }
            if (result==null) return classes;
                  
            // Needed only when referring ids are collected. The referring id is read from the last
            // column of each row, so a statement used with referingIds must put it there.
            int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
   
            // Create the loaded objects
            while(result.next())
               {
               // null means an SQLException was queued for this row. The row is skipped and the
               // remaining rows still load.
               IInitialSdDelayConfig o = dbClassLoadCreateClassInitialSdDelayConfig(tresosDB, result, attributes);
               if (o==null) continue;
               classes.add(o);
               if (referingIds!=null) 
                  referingIds.add(new Pair<Long, IInitialSdDelayConfig> (new Long(result.getLong(columns)), o));
               }
            
            // Close result
            result.close();
            }
         
         // Load referenced objects

         if (recurse)
            {
            // Referenced objects are loaded after the result set is closed and the accessor lock
            // released.
            for (IInitialSdDelayConfig o : classes) 
               {
               // dbLoadReferenced is declared by IPersistentEntity
               ((IPersistentEntity)o).dbLoadReferenced();
               }
            }
         
         return classes;
         }
      catch (SQLException e)
         {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
         }
      }
   
   /** Create or get instance of this class used by dbClassLoadXxx methods. */
   private static IInitialSdDelayConfig dbClassLoadCreateClassInitialSdDelayConfig(TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
      {
      try
         {
         // Column 1 is read as the entity id. The cache is checked first, so one row maps to one
         // object per accessor. Without attributes the constructor runs its own select through
         // dbLoad; with them it reads from the current row.
         long id = result.getLong(1);
         
         // Get TresosDB accessor
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

         // Get cached object or create a new one
         IInitialSdDelayConfig o = (IInitialSdDelayConfig)accessor.getPersistentEntityCache().getEntity(InitialSdDelayConfig.class, id);
         if (o == null)
            {
            if (attributes == null)
               o = new InitialSdDelayConfig(tresosDB, id);
            else
               o = new InitialSdDelayConfig(tresosDB, id, result, attributes);
            // Cached under class and id, so later loads of the same id reuse this object.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
         
         return o;
         }
      catch (SQLException e)
         {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
         }
      }
   
   /** Loads single attributes for this object.
    * @return True if success, false otherwise
    * @throws TresosDBException Thrown if this object has no persistent id or is not assigned a TresosDB.
    */
   @Override public boolean dbLoad() 
      throws TresosDBException
      {
      return dbLoad(null, null);
      }
   
   /** Load single values for a class
    * @param result The result set
    * @param attributes The loaded single values
    * @return True if class was loaded
    * @throws TresosDBException 
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) 
      throws TresosDBException
      {
      // Make sure this object is assigned to a database.
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      // Both checks throw, unlike the query errors below, which are queued and reported as false.
      if (m_tresosDB == null)  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

      // Get TresosDB accessor
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      // Lock on accessor
      synchronized (accessor)
         {
         // When this method runs its own query it also closes the result. A result passed in stays
         // open, because the caller is still iterating it.
         boolean ownQuery = false;
         // Select values if not given
         if (result == null || attributes == null)
            {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("InitialSdDelayConfig_selectClassSingleAttributes");
            // The order here fixes the column order of the select and so the +2 offsets used
            // below.
            String[] attrs = new String[] {"initialDelayMinValue", "initialRepetitionsBaseDelay", "initialRepetitionsMax", "initialDelayMaxValue"};
            try
               {
               if (stmnt == null)
                  {
                  stmnt = accessor.createPreparedStatement ("InitialSdDelayConfig_selectClassSingleAttributes",
                                                              accessor.createSelectRowById("SYS2_InitialSdDelayConfig", "ID", null, attrs));
                  }
               
               // Set attributes
               attributes = Arrays.asList(attrs);
               
               // Prepared Statement
               stmnt.setLong(1, m_dbId);
               
               // Execute query
               result = accessor.executeQuery(stmnt);
               // With no row for this id, the method returns false and leaves every attribute as
               // it was.
               if (result == null || !result.next()) return false;
               }
            catch (SQLException e)
               {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
               }
            catch (TresosDBException e)
               {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
               }
            }
         
         // Load attributes
         try
            {
            // While this flag is set, every setter's dbSave() returns at its first check. Without
            // it, loading each value would write it straight back to the row it came from.
            m_dbLoop = true;
            int idx;
            // Column 1 of the row holds ID, so an attribute's position in the list plus 2 gives
            // its column. With the default list, "initialRepetitionsMax" sits at index 2 and is
            // read from column 4. A list passed in by a caller must name the row's columns after
            // ID in the same order.
            idx = attributes.indexOf("initialDelayMinValue") + 2;
            // A column whose metadata type is Types.NULL clears the valid bit instead of storing a
            // value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setInitialDelayMinValue(result.getDouble(idx));
            else
               setInitialDelayMinValueInvalid();
            idx = attributes.indexOf("initialRepetitionsBaseDelay") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setInitialRepetitionsBaseDelay(result.getDouble(idx));
            else
               setInitialRepetitionsBaseDelayInvalid();
            idx = attributes.indexOf("initialRepetitionsMax") + 2;
            // initialRepetitionsMax is the only integer attribute; the other three are read as
            // double.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setInitialRepetitionsMax(result.getLong(idx));
            else
               setInitialRepetitionsMaxInvalid();
            idx = attributes.indexOf("initialDelayMaxValue") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setInitialDelayMaxValue(result.getDouble(idx));
            else
               setInitialDelayMaxValueInvalid();
            
            // Close result
            if (ownQuery) result.close();
            }
         catch (SQLException e)
            {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
            }
         finally
            {
            // Cleared in finally, so an SQLException during the load does not leave later setters
            // unable to save.
            m_dbLoop = false;
            }
         
         // Unload custom attributes
         m_customAttributes = null;
         
         // Done.
         return true;
         }
      }
   
   /** Loads referenced classes for single attributes. This method is only used
    * if single attributes were loaded via dbLoad().
    * @throws TresosDBException
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
    */
   @Override public void dbLoadReferenced() 
      throws TresosDBException
      {
      dbLoadSomeipSdClientServiceInstanceConfig(false);
      dbLoadSomeipSdServerServiceInstanceConfig(false);
      dbLoadSdClientConfig(false);
      dbLoadSdServerConfig(false);
      
      }
   
   /** Saves objects of this class to its current database. If this object is
    *  not attached to a database, this is a no-op.
    * @throws TresosDBException
    */
   @Override public void dbSave()
      throws TresosDBException
      {
      // Passing null keeps the current TresosDB; since the object is persistent here, this takes
      // the UPDATE branch. Every setter calls this, so on an attached object each change is
      // written at once, and on a detached object nothing is written.
      if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
      }
   
   /** Save an instance of this class to the specified TresosDB. If this object
    * is already saved to another database, an exception is thrown.
    * <br/><br/>
    *    This method is a shortcut to dbSave(tresosDB, DB_SAVE_BOTH).
    * @see #dbSave(TresosDB tresosDB, int refs)
    * @param tresosDB The TreosDB to save this object to.
    * @throws TresosDBException
    */
   @Override public void dbSave(TresosDB tresosDB)
      throws TresosDBException
      {
      // For an object that already has an id, this either throws (different TresosDB) or returns
      // without writing. Changed attribute values reach the row only through dbSave().
      dbSave(tresosDB, DB_SAVE_BOTH);
      }

   /** Saves this object to the specified TresosDB. <tt>refs</tt> selects what
    * is saved: 2 only saves the references of an already persistent object,
    * other values insert or update the single attributes.
    * @param tresosDB The TreosDB to save this object to.
    * @param refs The references to store.
    * @throws TresosDBException
    */
   @Override public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
      {
      // If we reached this entity through a parent, ignore this call
      if (m_dbLoop) return;
      
      // Check if we are already assigned to another tresosdb
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            
      // Make sure the reverence flags are set
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      
      // If we are already assigned to a TresosDB and have a persistence id and
      // we are not only saving references, we are done
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
   
      // Get TresosDB where we should store the data.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
   
      // Make sure we are saved to an object that is assigned to a database.
      IEntity parentEntity = (IEntity) modelGetParent();
      // By this point, a load in progress has made the call a no-op, refs 0 has been rejected, and
      // an explicit TresosDB on a persistent object has returned. The parent, if any, must belong
      // to the same TresosDB.
      if (parentEntity!=null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
   
      // Get TresosDB accessor
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Check if we are already in a transaction
      boolean hasTransaction = accessor.hasTransaction();
      
      // Begin transaction
      try
         {
         // A transaction is opened only when none is running. An outer transaction is left for its
         // owner to commit or roll back.
         if(!hasTransaction)
            accessor.beginTransaction();
         
         // Only save the references of this persistent entity
         if (refs == DB_SAVE_ASSOCIATIONS)
            {
            // refs == DB_SAVE_ASSOCIATIONS exactly saves only the links and requires an existing id. Refs 1 or 3
            // insert the row or update it.
            if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveSomeipSdClientServiceInstanceConfig(DB_SAVE_ASSOCIATIONS);
            dbSaveSomeipSdServerServiceInstanceConfig(DB_SAVE_ASSOCIATIONS);
            dbSaveSdClientConfig(DB_SAVE_ASSOCIATIONS);
            dbSaveSdServerConfig(DB_SAVE_ASSOCIATIONS);
            }
         else if (m_dbId < 0)
            {
            // Insert InitialSdDelayConfig
            // Get prepared statement from pool
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InitialSdDelayConfig_insertSingleAttributes");
            // Insert parameters follow the attribute array below: 1 min delay, 2 repetitions base
            // delay, 3 repetitions max, 4 max delay. An invalid attribute is bound as NULL.
            try
               {
               if(insertSingleAttributes == null)
                  {
                  insertSingleAttributes = accessor.createPreparedStatement ("InitialSdDelayConfig_insertSingleAttributes",
                                                                              accessor.createInsertRow("SYS2_InitialSdDelayConfig", null, new String[] {"initialDelayMinValue", "initialRepetitionsBaseDelay", "initialRepetitionsMax", "initialDelayMaxValue"}));
                  }
               
               // Set fields
               if (isInitialDelayMinValueValid())
                  insertSingleAttributes.setDouble(1, getInitialDelayMinValue());
               else
                  insertSingleAttributes.setNull(1, Types.DOUBLE);
               if (isInitialRepetitionsBaseDelayValid())
                  insertSingleAttributes.setDouble(2, getInitialRepetitionsBaseDelay());
               else
                  insertSingleAttributes.setNull(2, Types.DOUBLE);
               // The long attribute is bound as NULL of type INTEGER; the others as DOUBLE.
               if (isInitialRepetitionsMaxValid())
                  insertSingleAttributes.setLong(3, getInitialRepetitionsMax());
               else
                  insertSingleAttributes.setNull(3, Types.INTEGER);
               if (isInitialDelayMaxValueValid())
                  insertSingleAttributes.setDouble(4, getInitialDelayMaxValue());
               else
                  insertSingleAttributes.setNull(4, Types.DOUBLE);
               
               // Execute update
               if(accessor.executeUpdate(insertSingleAttributes) != 1)
                  {
                  // This return, like the one in the catch below, skips the commit. The finally
                  // block then rolls back a transaction opened by this call.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
                  }
               
               // Query id
               m_dbId = accessor.queryId();
               }
            catch (TresosDBException e)
               {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
               }
            
            // Save custom attributes
            dbSaveCustomAttributes();
   
            // Add object to cache of objects stored in the database
            accessor.getPersistentEntityCache().addEntity(this);
            
            // Save references
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
               // Reached after m_dbId has been taken from queryId() and the entity cached under
               // that id. With refs 1 the links are not saved.
               dbSaveSomeipSdClientServiceInstanceConfig(DB_SAVE_ASSOCIATIONS);
               dbSaveSomeipSdServerServiceInstanceConfig(DB_SAVE_ASSOCIATIONS);
               dbSaveSdClientConfig(DB_SAVE_ASSOCIATIONS);
               dbSaveSdServerConfig(DB_SAVE_ASSOCIATIONS);
               }
            }
         else
            {
            // Update InitialSdDelayConfig
            // Get prepared statement from pool
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("InitialSdDelayConfig_updateSingleAttributes");
            try
               {
               if(updateSingleAttributes == null)
                  {
                  updateSingleAttributes = accessor.createPreparedStatement ("InitialSdDelayConfig_updateSingleAttributes",
                                                                              accessor.createUpdateRow("SYS2_InitialSdDelayConfig",
                                                                                                     "ID",
                                                                                                     null,
                                                                                                     new String[] {"initialDelayMinValue", "initialRepetitionsBaseDelay", "initialRepetitionsMax", "initialDelayMaxValue"}));
                  }
               // Set fields
               if (isInitialDelayMinValueValid())
                  updateSingleAttributes.setDouble(1, getInitialDelayMinValue());
               else
                  updateSingleAttributes.setNull(1, Types.DOUBLE);
               if (isInitialRepetitionsBaseDelayValid())
                  updateSingleAttributes.setDouble(2, getInitialRepetitionsBaseDelay());
               else
                  updateSingleAttributes.setNull(2, Types.DOUBLE);
               if (isInitialRepetitionsMaxValid())
                  updateSingleAttributes.setLong(3, getInitialRepetitionsMax());
               else
                  updateSingleAttributes.setNull(3, Types.INTEGER);
               if (isInitialDelayMaxValueValid())
                  updateSingleAttributes.setDouble(4, getInitialDelayMaxValue());
               else
                  updateSingleAttributes.setNull(4, Types.DOUBLE);
               // Prepared Statement
               updateSingleAttributes.setLong(5, m_dbId);
               
               // Execute update
               if(accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                  // Parameter 5 binds the row id for the WHERE clause. Any affected-row count
                  // other than 1 is queued as a failed update and skips the commit.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +  m_dbId + " of SYS2_InitialSdDelayConfig"));
                  return;
                  }
               }
            catch (TresosDBException e)
               {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
               }
            }
         
         // Commits only a transaction opened by this call.
         if(!hasTransaction)
            accessor.commitTransaction();
         }
      catch (SQLException e)
         {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
         }
      finally
         {
         // The transaction is still open here only after an early return or an exception, so a
         // failed save that started its own transaction is undone.
         if(!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
         }
      }
   
   /** Deletes this object from the current TresosDB. If this object is not
    *  attached to a database, this is a no-op
    * @throws TresosDBException
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
    */
   @Override public void dbDelete()
      throws TresosDBException
      {
      // Check if this object is stored to the database
      if (!dbIsPersistent()) return;
      
      // Remove external references to this object.
      unsetAllSomeipSdClientServiceInstanceConfig();
      unsetAllSomeipSdServerServiceInstanceConfig();
      unsetAllSdClientConfig();
      unsetAllSdServerConfig();
      
         // Unsetting the parent may already have deleted this entity.
         if (!dbIsPersistent()) return;
         // Remove existing custom attributes for this object
      dbDeleteCustomAttributes();
      
      // Get TresosDB accessor
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      // Parent links are cleared and custom attributes removed before this transaction starts, so
      // a later failure to remove the row does not roll those steps back.
      boolean hasTransaction = accessor.hasTransaction();
      
      try
         {
         if(!hasTransaction)
            accessor.beginTransaction();
         
         // Remove single attribute values
         try
            {
            // Remove attributes of InitialSdDelayConfig
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InitialSdDelayConfig_removeSingleAttributes");
            if (removeSingleAttributes == null)
               {
               removeSingleAttributes = accessor.createPreparedStatement ("InitialSdDelayConfig_removeSingleAttributes",
                                                                          accessor.deleteRowById("SYS2_InitialSdDelayConfig",
                                                                                                 "ID"));
               }
            // Set parameter
            removeSingleAttributes.setLong(1, m_dbId);
            
            // Execute query
            accessor.executeUpdate(removeSingleAttributes);
            }
         catch (TresosDBException e)
            {
            // An error while deleting the row is queued, and the transaction is still committed.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         
         if (!hasTransaction)
            accessor.commitTransaction();
         }
      catch (SQLException e)
         {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
      finally
         {
         if(!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
         }
      
      // Remove persistence layer from object
      accessor.getPersistentEntityCache().removeEntity(this);
      // The object is detached even when removing the row failed. Afterwards dbSave() does nothing
      // and dbLoad throws until the object is saved to a TresosDB again.
      m_tresosDB = null;
      m_dbId = -1;
      }

   /** Returns the TresosDB-factory which has created this class
    * @return The tresosDB which has created this class.
    */
   @Override public ITresosDBFactory dbGetFactory()
      {
      return TresosDBFactory.getInstance();
      }

   // Object-valued embedded values
   private ISomeipSdClientServiceInstanceConfig m_someipSdClientServiceInstanceConfig = null;
   
   private ISomeipSdServerServiceInstanceConfig m_someipSdServerServiceInstanceConfig = null;
   
   private ISdClientConfig m_sdClientConfig = null;
   
   private ISdServerConfig m_sdServerConfig = null;
   
   // Single value attributes
   
   /** {@inheritDoc} */
   @Override public synchronized void setInitialDelayMinValue(double initialDelayMinValue) throws TresosDBException
      {
      // Set value
      m_initialDelayMinValue = initialDelayMinValue;
      // Stores the value, then writes it through dbSave(), which does nothing on a detached object
      // or while a load is running.
      m_validMask |= (1 << 0); // Mark attribute as valid
   
      // Save it
      dbSave();
      }
   
   /** {@inheritDoc} */
   @Override public synchronized double getInitialDelayMinValue()
      {
      return m_initialDelayMinValue;
      }
   
   /** {@inheritDoc} */
   @Override public synchronized double getValidInitialDelayMinValue() throws TresosDBException
      {
      // Validate value
      if (!isInitialDelayMinValueValid())
         {
         // Throws while the bit is clear rather than return the stale field value.
         throw newInvalidQueryException("InitialDelayMinValue");
         }
   
      // Query value
      return getInitialDelayMinValue();
      }
   
   /** {@inheritDoc} */
   @Override public synchronized boolean isInitialDelayMinValueValid()
      {
      return (m_validMask & (1 << 0)) == (1 << 0);
      }
   
   /** {@inheritDoc} */
   @Override public synchronized boolean isInitialDelayMinValueOptional()
      {
      // Reported as mandatory, but nothing in this class refuses a save while it is unset; the row
      // then gets NULL.
      return false;
      }
   
   /** {@inheritDoc} */
   @Override public synchronized void setInitialDelayMinValueInvalid() throws TresosDBException
      {
      // Only the bit changes. The old number stays in the field, and the next save writes NULL.
      m_validMask &= ~(1 << 0); // Unmark attribute
      dbSave();
      }
   /** {@inheritDoc} */
   @Override public synchronized void setInitialRepetitionsBaseDelay(double initialRepetitionsBaseDelay) throws TresosDBException
      {
      // Set value
      m_initialRepetitionsBaseDelay = initialRepetitionsBaseDelay;
      m_validMask |= (1 << 1); // Mark attribute as valid
   
      // Save it
      dbSave();
      }
   
   /** {@inheritDoc} */
   @Override public synchronized double getInitialRepetitionsBaseDelay()
      {
      return m_initialRepetitionsBaseDelay;
      }
   
   /** {@inheritDoc} */
   @Override public synchronized double getValidInitialRepetitionsBaseDelay() throws TresosDBException
      {
      // Validate value
      if (!isInitialRepetitionsBaseDelayValid())
         {
         throw newInvalidQueryException("InitialRepetitionsBaseDelay");
         }
   
      // Query value
      return getInitialRepetitionsBaseDelay();
      }
   
   /** {@inheritDoc} */
   @Override public synchronized boolean isInitialRepetitionsBaseDelayValid()
      {
      return (m_validMask & (1 << 1)) == (1 << 1);
      }
   
   /** {@inheritDoc} */
   @Override public synchronized boolean isInitialRepetitionsBaseDelayOptional()
      {
      return true;
      }
   
   /** {@inheritDoc} */
   @Override public synchronized void setInitialRepetitionsBaseDelayInvalid() throws TresosDBException
      {
      m_validMask &= ~(1 << 1); // Unmark attribute
      dbSave();
      }
   /** {@inheritDoc} */
   @Override public synchronized void setInitialRepetitionsMax(long initialRepetitionsMax) throws TresosDBException
      {
      // Set value
      m_initialRepetitionsMax = initialRepetitionsMax;
      m_validMask |= (1 << 2); // Mark attribute as valid
   
      // Save it
      dbSave();
      }
   
   /** {@inheritDoc} */
   @Override public synchronized long getInitialRepetitionsMax()
      {
      return m_initialRepetitionsMax;
      }
   
   /** {@inheritDoc} */
   @Override public synchronized long getValidInitialRepetitionsMax() throws TresosDBException
      {
      // Validate value
      if (!isInitialRepetitionsMaxValid())
         {
         throw newInvalidQueryException("InitialRepetitionsMax");
         }
   
      // Query value
      return getInitialRepetitionsMax();
      }
   
   /** {@inheritDoc} */
   @Override public synchronized boolean isInitialRepetitionsMaxValid()
      {
      return (m_validMask & (1 << 2)) == (1 << 2);
      }
   
   /** {@inheritDoc} */
   @Override public synchronized boolean isInitialRepetitionsMaxOptional()
      {
      return true;
      }
   
   /** {@inheritDoc} */
   @Override public synchronized void setInitialRepetitionsMaxInvalid() throws TresosDBException
      {
      m_validMask &= ~(1 << 2); // Unmark attribute
      dbSave();
      }
   /** {@inheritDoc} */
   @Override public synchronized void setInitialDelayMaxValue(double initialDelayMaxValue) throws TresosDBException
      {
      // Set value
      m_initialDelayMaxValue = initialDelayMaxValue;
      m_validMask |= (1 << 3); // Mark attribute as valid
   
      // Save it
      dbSave();
      }
   
   /** {@inheritDoc} */
   @Override public synchronized double getInitialDelayMaxValue()
      {
      return m_initialDelayMaxValue;
      }
   
   /** {@inheritDoc} */
   @Override public synchronized double getValidInitialDelayMaxValue() throws TresosDBException
      {
      // Validate value
      if (!isInitialDelayMaxValueValid())
         {
         throw newInvalidQueryException("InitialDelayMaxValue");
         }
   
      // Query value
      return getInitialDelayMaxValue();
      }
   
   /** {@inheritDoc} */
   @Override public synchronized boolean isInitialDelayMaxValueValid()
      {
      return (m_validMask & (1 << 3)) == (1 << 3);
      }
   
   /** {@inheritDoc} */
   @Override public synchronized boolean isInitialDelayMaxValueOptional()
      {
      return false;
      }
   
   /** {@inheritDoc} */
   @Override public synchronized void setInitialDelayMaxValueInvalid() throws TresosDBException
      {
      m_validMask &= ~(1 << 3); // Unmark attribute
      dbSave();
      }
   // Multiplicity-1-1 and 1-0 references
   
   /** Sets the SomeipSdClientServiceInstanceConfig via setSomeipSdClientServiceInstanceConfig. */
   protected void setSomeipSdClientServiceInstanceConfig_ (ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig)
   {                                                            
      setSomeipSdClientServiceInstanceConfig(someipSdClientServiceInstanceConfig);
   }

   /** Returns the SomeipSdClientServiceInstanceConfig as implementation class. */
   protected SomeipSdClientServiceInstanceConfig getSomeipSdClientServiceInstanceConfig_()
   {                                                                 
      dbLoadSomeipSdClientServiceInstanceConfig(false);                                                                  
      // Throws ClassCastException if the stored parent is another implementation of the interface.
      return (SomeipSdClientServiceInstanceConfig)m_someipSdClientServiceInstanceConfig;                                                             
   }

   /** {@inheritDoc} */
   @Override public void setSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException
      {
      dbLoadSomeipSdClientServiceInstanceConfig(false);
      // Setting the current parent again is a no-op and skips the checks below.
      if (m_someipSdClientServiceInstanceConfig == someipSdClientServiceInstanceConfig) return;
      
      // Refuse model change
      checkSetSomeipSdClientServiceInstanceConfig(someipSdClientServiceInstanceConfig);
      
      // Call internal method
      nonRecursiveSetSomeipSdClientServiceInstanceConfig(someipSdClientServiceInstanceConfig);
      }

   /** sets the SomeipSdClientServiceInstanceConfig of this object.
     * @param someipSdClientServiceInstanceConfig {@link ISomeipSdClientServiceInstanceConfig}
     * to set as SomeipSdClientServiceInstanceConfig. This object must be persistent, if someipSdClientServiceInstanceConfig is not null. */
   public void nonRecursiveSetSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException
      {
      // The link is loaded first, so the identity check compares with the stored parent rather
      // than an unloaded null.
      dbLoadSomeipSdClientServiceInstanceConfig(false);
      if (m_someipSdClientServiceInstanceConfig == someipSdClientServiceInstanceConfig) return;
   
      // The old parent is kept so its link back to this object can be cleared, and, when the new
      // value is null, this row deleted.
      ISomeipSdClientServiceInstanceConfig old = m_someipSdClientServiceInstanceConfig;

      // Remove existing m_someipSdClientServiceInstanceConfig
      if (old instanceof SomeipSdClientServiceInstanceConfig) ((SomeipSdClientServiceInstanceConfig)old).nonRecursiveSetInitialFindBehavior(null);
      // Clearing the parent deletes this object's row through
      // dbUnsetSomeipSdClientServiceInstanceConfig and detaches it from its TresosDB. A config
      // without a parent is not kept in the database.
      if (someipSdClientServiceInstanceConfig == null)
         {
         m_someipSdClientServiceInstanceConfig = null;
         dbUnsetSomeipSdClientServiceInstanceConfig(old);
         dbSetTresosDB(null);
         }
                  
      // Save reference
      m_someipSdClientServiceInstanceConfig = someipSdClientServiceInstanceConfig;
      
      // If the new parent already holds a different InitialSdDelayConfig, that one is unlinked
      // first, which deletes its row through its own dbUnset path. The parent is then pointed at
      // this object, and this object joins the parent's TresosDB.
      if (m_someipSdClientServiceInstanceConfig != null)
   	   {
   	   // Update reverse reference
         if (m_someipSdClientServiceInstanceConfig.getInitialFindBehavior() instanceof InitialSdDelayConfig)
            ((InitialSdDelayConfig)m_someipSdClientServiceInstanceConfig.getInitialFindBehavior()).nonRecursiveSetSomeipSdClientServiceInstanceConfig(null);
     	   if (m_someipSdClientServiceInstanceConfig instanceof SomeipSdClientServiceInstanceConfig)
   	      ((SomeipSdClientServiceInstanceConfig)m_someipSdClientServiceInstanceConfig).nonRecursiveSetInitialFindBehavior(this);
   	   // Set TresosDB
   	   dbSetTresosDB(m_someipSdClientServiceInstanceConfig.dbGetTresosDB());
   	   // Save it
   	   dbSetSomeipSdClientServiceInstanceConfig(m_someipSdClientServiceInstanceConfig);
   	   }
      }

   private void checkSetSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException
      {
      // null is always accepted. Otherwise, an attached object must already have a parent, and the
      // two sides must not belong to different TresosDBs; a side with no TresosDB passes.
      if (someipSdClientServiceInstanceConfig == null) return;
      // Make sure we are connected to a TresosDB.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      // Verify that both - objects are not connected to different tresosdbs.
      if (dbGetTresosDB() != null
          && someipSdClientServiceInstanceConfig.dbGetTresosDB() != null
          && dbGetTresosDB() != someipSdClientServiceInstanceConfig.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   /** Unsets the SomeipSdClientServiceInstanceConfig. */
   protected void unsetAllSomeipSdClientServiceInstanceConfig() throws TresosDBException
      {
      // Unset object
      setSomeipSdClientServiceInstanceConfig(null);
      }

   /** {@inheritDoc} */
   @Override public ISomeipSdClientServiceInstanceConfig getSomeipSdClientServiceInstanceConfig() throws TresosDBException
      {
      // The link is loaded on first use, so this getter may run a query and queue errors.
      dbLoadSomeipSdClientServiceInstanceConfig(false);
      return m_someipSdClientServiceInstanceConfig;
      }

   /** {@inheritDoc} */
   @Override public ISomeipSdClientServiceInstanceConfig getValidSomeipSdClientServiceInstanceConfig() throws TresosDBException
      {
      // Validate value
      if (!isSomeipSdClientServiceInstanceConfigValid()) throw newInvalidQueryException("SomeipSdClientServiceInstanceConfig");
      
      // Query value
      return getSomeipSdClientServiceInstanceConfig();
      }

   /** {@inheritDoc} */
   @Override public boolean isSomeipSdClientServiceInstanceConfigValid() throws TresosDBException
      {
      // Valid means a parent link is present.
      dbLoadSomeipSdClientServiceInstanceConfig(false);
      return m_someipSdClientServiceInstanceConfig != null;
      }

   /** {@inheritDoc} */
   @Override public boolean isSomeipSdClientServiceInstanceConfigOptional()
      {
      return true;
      }
   
   private void dbSetSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException
      {
      dbSetSomeipSdClientServiceInstanceConfig(someipSdClientServiceInstanceConfig, DB_SAVE_BOTH);
      }

   private void dbSetSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, int ref) throws TresosDBException
      {
      // Hint: This method is empty, because we are a 
      //       child of SomeipSdClientServiceInstanceConfig.
      }

   private void dbUnsetSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig)
      {
      // Hint: This just deletes us from the database.
      
      dbDelete();
      }

   /** Loads the SomeipSdClientServiceInstanceConfig references from the database. */
   protected void dbLoadSomeipSdClientServiceInstanceConfig(boolean recurse) throws TresosDBException
      {
      if (!dbIsPersistent()) return;
      
      // Get TresosDB accessor
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      // Get cache
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
   	// Lock on accessor
      synchronized (accessor)
         {
         // Load reference
         if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
      
         // Flag 0 of this class in the cache marks this link as loaded for all instances, so later
         // non-recursive calls return before reaching here. recurse = true ignores the flag and
         // queries again.
         List<String> dbLoadAttributesSomeipSdClientServiceInstanceConfig = Arrays.asList(new String[] {"category", "uuid", "shortName", "serviceFindTimeToLive", "priority"});
   
         PreparedStatement query = accessor.getPreparedStatement("InitialSdDelayConfig_dbLoadSomeipSdClientServiceInstanceConfig");
         try 
            {
            if (query == null)
               {
               query = accessor.createPreparedStatement("InitialSdDelayConfig_dbLoadSomeipSdClientServiceInstanceConfig", accessor.createSelectIdsFromJoin(
                                                                                                                         "SYS2_SomeipSdClientServiceInstanceConfig","ID", 
                                                                                                                         null, 
                                                                                                                         "SYS2_InitialSdDelayConfig", "ID",
                                                                                                                         "InitialSdDelayConfig_SomeipSdClientServiceInstanceConfig_ID",
                                                                                                                         dbLoadAttributesSomeipSdClientServiceInstanceConfig.toArray(new String[dbLoadAttributesSomeipSdClientServiceInstanceConfig.size()])));
                  
               }
   
            // Create list of loaded ids
            List<Pair<Long, ISomeipSdClientServiceInstanceConfig>> referencedIds = new ArrayList<Pair<Long, ISomeipSdClientServiceInstanceConfig>>();
            
            // Load SomeipSdClientServiceInstanceConfig
            SomeipSdClientServiceInstanceConfig.dbClassLoadSomeipSdClientServiceInstanceConfig(m_tresosDB, query, dbLoadAttributesSomeipSdClientServiceInstanceConfig, recurse, referencedIds);
            // Reset before filling, so that when no row links this object to a parent the
            // reference ends up null rather than keeping an earlier value.
            m_someipSdClientServiceInstanceConfig = null;
            
            // Assign references to cached objects
            boolean isDbClassLoadInitialSdDelayConfig = false;
            // Each pair holds the referring InitialSdDelayConfig id, read from the last column,
            // and the loaded parent. The query covers every row of the class, so this fills the
            // reference of every cached instance, not only this one.
            for (Pair<Long, ISomeipSdClientServiceInstanceConfig> referencedId : referencedIds)
               {
               long id = referencedId.getFirst().longValue();
               
               // Get suitable objects from cache
               IInitialSdDelayConfig other = (IInitialSdDelayConfig)cache.getEntity(dbGetType(), id);
               
               // Load other objects into cache
               if (other == null && !isDbClassLoadInitialSdDelayConfig)
                  {
                  // At most one full class load per call. The first id missing from the cache
                  // loads all instances; an id still missing afterwards is left unresolved.
                  dbClassLoadInitialSdDelayConfig(m_tresosDB, false);
                  isDbClassLoadInitialSdDelayConfig = true;
                  other = (IInitialSdDelayConfig)cache.getEntity(dbGetType(), id);
                  }
               
               // Fill references
               if (other instanceof InitialSdDelayConfig)
                  ((InitialSdDelayConfig)other).m_someipSdClientServiceInstanceConfig = referencedId.getLast();
               }
            
            // Set flag indicating that data is loaded
            cache.setLoaded(dbGetType(), 0);
            }
         catch (TresosDBException e)
            {
            // On failure the loaded flag stays unset, so the next access queries again. The error
            // is queued, not thrown.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
            }
         }
      }

   /** Saves the SomeipSdClientServiceInstanceConfig reference. */
   protected void dbSaveSomeipSdClientServiceInstanceConfig(int ref) throws TresosDBException
      {
      // Only persistent objects save links; the per-link write itself does nothing for this class.
      if (!dbIsPersistent()) return;
      
      if (m_someipSdClientServiceInstanceConfig != null)
         dbSetSomeipSdClientServiceInstanceConfig(m_someipSdClientServiceInstanceConfig, ref);
      }
   
   /** Sets the SomeipSdServerServiceInstanceConfig via setSomeipSdServerServiceInstanceConfig. */
   protected void setSomeipSdServerServiceInstanceConfig_ (ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig)
   {                                                            
      setSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
   }

   /** Returns the SomeipSdServerServiceInstanceConfig as implementation class. */
   protected SomeipSdServerServiceInstanceConfig getSomeipSdServerServiceInstanceConfig_()
   {                                                                 
      dbLoadSomeipSdServerServiceInstanceConfig(false);                                                                  
      return (SomeipSdServerServiceInstanceConfig)m_someipSdServerServiceInstanceConfig;                                                             
   }

   /** {@inheritDoc} */
   @Override public void setSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException
      {
      dbLoadSomeipSdServerServiceInstanceConfig(false);
      if (m_someipSdServerServiceInstanceConfig == someipSdServerServiceInstanceConfig) return;
      
      // Refuse model change
      checkSetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
      
      // Call internal method
      nonRecursiveSetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig);
      }

   /** sets the SomeipSdServerServiceInstanceConfig of this object.
     * @param someipSdServerServiceInstanceConfig {@link ISomeipSdServerServiceInstanceConfig}
     * to set as SomeipSdServerServiceInstanceConfig. This object must be persistent, if someipSdServerServiceInstanceConfig is not null. */
   public void nonRecursiveSetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException
      {
      dbLoadSomeipSdServerServiceInstanceConfig(false);
      if (m_someipSdServerServiceInstanceConfig == someipSdServerServiceInstanceConfig) return;
   
      // Same steps as for SomeipSdClientServiceInstanceConfig, with the back link held as the
      // parent's initial offer behavior.
      ISomeipSdServerServiceInstanceConfig old = m_someipSdServerServiceInstanceConfig;

      // Remove existing m_someipSdServerServiceInstanceConfig
      if (old instanceof SomeipSdServerServiceInstanceConfig) ((SomeipSdServerServiceInstanceConfig)old).nonRecursiveSetInitialOfferBehavior(null);
      if (someipSdServerServiceInstanceConfig == null)
         {
         m_someipSdServerServiceInstanceConfig = null;
         dbUnsetSomeipSdServerServiceInstanceConfig(old);
         dbSetTresosDB(null);
         }
                  
      // Save reference
      m_someipSdServerServiceInstanceConfig = someipSdServerServiceInstanceConfig;
      
      if (m_someipSdServerServiceInstanceConfig != null)
   	   {
   	   // Update reverse reference
         if (m_someipSdServerServiceInstanceConfig.getInitialOfferBehavior() instanceof InitialSdDelayConfig)
            ((InitialSdDelayConfig)m_someipSdServerServiceInstanceConfig.getInitialOfferBehavior()).nonRecursiveSetSomeipSdServerServiceInstanceConfig(null);
     	   if (m_someipSdServerServiceInstanceConfig instanceof SomeipSdServerServiceInstanceConfig)
   	      ((SomeipSdServerServiceInstanceConfig)m_someipSdServerServiceInstanceConfig).nonRecursiveSetInitialOfferBehavior(this);
   	   // Set TresosDB
   	   dbSetTresosDB(m_someipSdServerServiceInstanceConfig.dbGetTresosDB());
   	   // Save it
   	   dbSetSomeipSdServerServiceInstanceConfig(m_someipSdServerServiceInstanceConfig);
   	   }
      }

   private void checkSetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException
      {
      if (someipSdServerServiceInstanceConfig == null) return;
      // Make sure we are connected to a TresosDB.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      // Verify that both - objects are not connected to different tresosdbs.
      if (dbGetTresosDB() != null
          && someipSdServerServiceInstanceConfig.dbGetTresosDB() != null
          && dbGetTresosDB() != someipSdServerServiceInstanceConfig.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   /** Unsets the SomeipSdServerServiceInstanceConfig. */
   protected void unsetAllSomeipSdServerServiceInstanceConfig() throws TresosDBException
      {
      // Unset object
      setSomeipSdServerServiceInstanceConfig(null);
      }

   /** {@inheritDoc} */
   @Override public ISomeipSdServerServiceInstanceConfig getSomeipSdServerServiceInstanceConfig() throws TresosDBException
      {
      dbLoadSomeipSdServerServiceInstanceConfig(false);
      return m_someipSdServerServiceInstanceConfig;
      }

   /** {@inheritDoc} */
   @Override public ISomeipSdServerServiceInstanceConfig getValidSomeipSdServerServiceInstanceConfig() throws TresosDBException
      {
      // Validate value
      if (!isSomeipSdServerServiceInstanceConfigValid()) throw newInvalidQueryException("SomeipSdServerServiceInstanceConfig");
      
      // Query value
      return getSomeipSdServerServiceInstanceConfig();
      }

   /** {@inheritDoc} */
   @Override public boolean isSomeipSdServerServiceInstanceConfigValid() throws TresosDBException
      {
      dbLoadSomeipSdServerServiceInstanceConfig(false);
      return m_someipSdServerServiceInstanceConfig != null;
      }

   /** {@inheritDoc} */
   @Override public boolean isSomeipSdServerServiceInstanceConfigOptional()
      {
      return true;
      }
   
   private void dbSetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException
      {
      dbSetSomeipSdServerServiceInstanceConfig(someipSdServerServiceInstanceConfig, DB_SAVE_BOTH);
      }

   private void dbSetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, int ref) throws TresosDBException
      {
      // Hint: This method is empty, because we are a 
      //       child of SomeipSdServerServiceInstanceConfig.
      }

   private void dbUnsetSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig)
      {
      // Hint: This just deletes us from the database.
      
      dbDelete();
      }

   /** Loads the SomeipSdServerServiceInstanceConfig references from the database. */
   protected void dbLoadSomeipSdServerServiceInstanceConfig(boolean recurse) throws TresosDBException
      {
      if (!dbIsPersistent()) return;
      
      // Get TresosDB accessor
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      // Get cache
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
   	// Lock on accessor
      synchronized (accessor)
         {
         // Load reference
         if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
      
         // Uses loaded flag 1 for this link; recurse = true ignores it.
         List<String> dbLoadAttributesSomeipSdServerServiceInstanceConfig = Arrays.asList(new String[] {"category", "uuid", "shortName", "offerCyclicDelay", "serviceOfferTimeToLive", "priority"});
   
         PreparedStatement query = accessor.getPreparedStatement("InitialSdDelayConfig_dbLoadSomeipSdServerServiceInstanceConfig");
         try 
            {
            if (query == null)
               {
               query = accessor.createPreparedStatement("InitialSdDelayConfig_dbLoadSomeipSdServerServiceInstanceConfig", accessor.createSelectIdsFromJoin(
                                                                                                                         "SYS2_SomeipSdServerServiceInstanceConfig","ID", 
                                                                                                                         null, 
                                                                                                                         "SYS2_InitialSdDelayConfig", "ID",
                                                                                                                         "InitialSdDelayConfig_SomeipSdServerServiceInstanceConfig_ID",
                                                                                                                         dbLoadAttributesSomeipSdServerServiceInstanceConfig.toArray(new String[dbLoadAttributesSomeipSdServerServiceInstanceConfig.size()])));
                  
               }
   
            // Create list of loaded ids
            List<Pair<Long, ISomeipSdServerServiceInstanceConfig>> referencedIds = new ArrayList<Pair<Long, ISomeipSdServerServiceInstanceConfig>>();
            
            // Load SomeipSdServerServiceInstanceConfig
            SomeipSdServerServiceInstanceConfig.dbClassLoadSomeipSdServerServiceInstanceConfig(m_tresosDB, query, dbLoadAttributesSomeipSdServerServiceInstanceConfig, recurse, referencedIds);
            // Reset so an instance with no matching row ends with a null link.
            m_someipSdServerServiceInstanceConfig = null;
            
            // Assign references to cached objects
            boolean isDbClassLoadInitialSdDelayConfig = false;
            for (Pair<Long, ISomeipSdServerServiceInstanceConfig> referencedId : referencedIds)
               {
               long id = referencedId.getFirst().longValue();
               
               // Get suitable objects from cache
               IInitialSdDelayConfig other = (IInitialSdDelayConfig)cache.getEntity(dbGetType(), id);
               
               // Load other objects into cache
               if (other == null && !isDbClassLoadInitialSdDelayConfig)
                  {
                  // At most one full class load per call, as for the client link.
                  dbClassLoadInitialSdDelayConfig(m_tresosDB, false);
                  isDbClassLoadInitialSdDelayConfig = true;
                  other = (IInitialSdDelayConfig)cache.getEntity(dbGetType(), id);
                  }
               
               // Fill references
               if (other instanceof InitialSdDelayConfig)
                  ((InitialSdDelayConfig)other).m_someipSdServerServiceInstanceConfig = referencedId.getLast();
               }
            
            // Set flag indicating that data is loaded
            cache.setLoaded(dbGetType(), 1);
            }
         catch (TresosDBException e)
            {
            // The flag stays unset on failure, so the next access retries.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
            }
         }
      }

   /** Saves the SomeipSdServerServiceInstanceConfig reference. */
   protected void dbSaveSomeipSdServerServiceInstanceConfig(int ref) throws TresosDBException
      {
      if (!dbIsPersistent()) return;
      
      if (m_someipSdServerServiceInstanceConfig != null)
         dbSetSomeipSdServerServiceInstanceConfig(m_someipSdServerServiceInstanceConfig, ref);
      }
   
   /** Sets the SdClientConfig via setSdClientConfig. */
   protected void setSdClientConfig_ (ISdClientConfig sdClientConfig)
   {                                                            
      setSdClientConfig(sdClientConfig);
   }

   /** Returns the SdClientConfig as implementation class. */
   protected SdClientConfig getSdClientConfig_()
   {                                                                 
      dbLoadSdClientConfig(false);                                                                  
      return (SdClientConfig)m_sdClientConfig;                                                             
   }

   /** {@inheritDoc} */
   @Override public void setSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException
      {
      dbLoadSdClientConfig(false);
      if (m_sdClientConfig == sdClientConfig) return;
      
      // Refuse model change
      checkSetSdClientConfig(sdClientConfig);
      
      // Call internal method
      nonRecursiveSetSdClientConfig(sdClientConfig);
      }

   /** sets the SdClientConfig of this object.
     * @param sdClientConfig {@link ISdClientConfig}
     * to set as SdClientConfig. This object must be persistent, if sdClientConfig is not null. */
   public void nonRecursiveSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException
      {
      dbLoadSdClientConfig(false);
      if (m_sdClientConfig == sdClientConfig) return;
   
      // Same steps as for SomeipSdClientServiceInstanceConfig, with the back link held as the
      // parent's initial find behavior.
      ISdClientConfig old = m_sdClientConfig;

      // Remove existing m_sdClientConfig
      if (old instanceof SdClientConfig) ((SdClientConfig)old).nonRecursiveSetInitialFindBehavior(null);
      if (sdClientConfig == null)
         {
         m_sdClientConfig = null;
         dbUnsetSdClientConfig(old);
         dbSetTresosDB(null);
         }
                  
      // Save reference
      m_sdClientConfig = sdClientConfig;
      
      if (m_sdClientConfig != null)
   	   {
   	   // Update reverse reference
         if (m_sdClientConfig.getInitialFindBehavior() instanceof InitialSdDelayConfig)
            ((InitialSdDelayConfig)m_sdClientConfig.getInitialFindBehavior()).nonRecursiveSetSdClientConfig(null);
     	   if (m_sdClientConfig instanceof SdClientConfig)
   	      ((SdClientConfig)m_sdClientConfig).nonRecursiveSetInitialFindBehavior(this);
   	   // Set TresosDB
   	   dbSetTresosDB(m_sdClientConfig.dbGetTresosDB());
   	   // Save it
   	   dbSetSdClientConfig(m_sdClientConfig);
   	   }
      }

   private void checkSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException
      {
      if (sdClientConfig == null) return;
      // Make sure we are connected to a TresosDB.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      // Verify that both - objects are not connected to different tresosdbs.
      if (dbGetTresosDB() != null
          && sdClientConfig.dbGetTresosDB() != null
          && dbGetTresosDB() != sdClientConfig.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   /** Unsets the SdClientConfig. */
   protected void unsetAllSdClientConfig() throws TresosDBException
      {
      // Unset object
      setSdClientConfig(null);
      }

   /** {@inheritDoc} */
   @Override public ISdClientConfig getSdClientConfig() throws TresosDBException
      {
      dbLoadSdClientConfig(false);
      return m_sdClientConfig;
      }

   /** {@inheritDoc} */
   @Override public ISdClientConfig getValidSdClientConfig() throws TresosDBException
      {
      // Validate value
      if (!isSdClientConfigValid()) throw newInvalidQueryException("SdClientConfig");
      
      // Query value
      return getSdClientConfig();
      }

   /** {@inheritDoc} */
   @Override public boolean isSdClientConfigValid() throws TresosDBException
      {
      dbLoadSdClientConfig(false);
      return m_sdClientConfig != null;
      }

   /** {@inheritDoc} */
   @Override public boolean isSdClientConfigOptional()
      {
      return true;
      }
   
   private void dbSetSdClientConfig(ISdClientConfig sdClientConfig) throws TresosDBException
      {
      dbSetSdClientConfig(sdClientConfig, DB_SAVE_BOTH);
      }

   private void dbSetSdClientConfig(ISdClientConfig sdClientConfig, int ref) throws TresosDBException
      {
      // Hint: This method is empty, because we are a 
      //       child of SdClientConfig.
      }

   private void dbUnsetSdClientConfig(ISdClientConfig sdClientConfig)
      {
      // Hint: This just deletes us from the database.
      
      dbDelete();
      }

   /** Loads the SdClientConfig references from the database. */
   protected void dbLoadSdClientConfig(boolean recurse) throws TresosDBException
      {
      if (!dbIsPersistent()) return;
      
      // Get TresosDB accessor
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      // Get cache
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
   	// Lock on accessor
      synchronized (accessor)
         {
         // Load reference
         if (!recurse && cache.isLoaded(dbGetType(), 2)) return;
      
         // Uses loaded flag 2 for this link; recurse = true ignores it.
         List<String> dbLoadAttributesSdClientConfig = Arrays.asList(new String[] {"clientServiceMajorVersion", "clientServiceMinorVersion", "ttl"});
   
         PreparedStatement query = accessor.getPreparedStatement("InitialSdDelayConfig_dbLoadSdClientConfig");
         try 
            {
            if (query == null)
               {
               query = accessor.createPreparedStatement("InitialSdDelayConfig_dbLoadSdClientConfig", accessor.createSelectIdsFromJoin(
                                                                                                                         "SYS2_SdClientConfig","ID", 
                                                                                                                         null, 
                                                                                                                         "SYS2_InitialSdDelayConfig", "ID",
                                                                                                                         "InitialSdDelayConfig_SdClientConfig_ID",
                                                                                                                         dbLoadAttributesSdClientConfig.toArray(new String[dbLoadAttributesSdClientConfig.size()])));
                  
               }
   
            // Create list of loaded ids
            List<Pair<Long, ISdClientConfig>> referencedIds = new ArrayList<Pair<Long, ISdClientConfig>>();
            
            // Load SdClientConfig
            SdClientConfig.dbClassLoadSdClientConfig(m_tresosDB, query, dbLoadAttributesSdClientConfig, recurse, referencedIds);
            // Reset so an instance with no matching row ends with a null link.
            m_sdClientConfig = null;
            
            // Assign references to cached objects
            boolean isDbClassLoadInitialSdDelayConfig = false;
            for (Pair<Long, ISdClientConfig> referencedId : referencedIds)
               {
               long id = referencedId.getFirst().longValue();
               
               // Get suitable objects from cache
               IInitialSdDelayConfig other = (IInitialSdDelayConfig)cache.getEntity(dbGetType(), id);
               
               // Load other objects into cache
               if (other == null && !isDbClassLoadInitialSdDelayConfig)
                  {
                  // At most one full class load per call, as for the client link.
                  dbClassLoadInitialSdDelayConfig(m_tresosDB, false);
                  isDbClassLoadInitialSdDelayConfig = true;
                  other = (IInitialSdDelayConfig)cache.getEntity(dbGetType(), id);
                  }
               
               // Fill references
               if (other instanceof InitialSdDelayConfig)
                  ((InitialSdDelayConfig)other).m_sdClientConfig = referencedId.getLast();
               }
            
            // Set flag indicating that data is loaded
            cache.setLoaded(dbGetType(), 2);
            }
         catch (TresosDBException e)
            {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
            }
         }
      }

   /** Saves the SdClientConfig reference. */
   protected void dbSaveSdClientConfig(int ref) throws TresosDBException
      {
      if (!dbIsPersistent()) return;
      
      if (m_sdClientConfig != null)
         dbSetSdClientConfig(m_sdClientConfig, ref);
      }
   
   /** Sets the SdServerConfig via setSdServerConfig. */
   protected void setSdServerConfig_ (ISdServerConfig sdServerConfig)
   {                                                            
      setSdServerConfig(sdServerConfig);
   }

   /** Returns the SdServerConfig as implementation class. */
   protected SdServerConfig getSdServerConfig_()
   {                                                                 
      dbLoadSdServerConfig(false);                                                                  
      return (SdServerConfig)m_sdServerConfig;                                                             
   }

   /** {@inheritDoc} */
   @Override public void setSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException
      {
      dbLoadSdServerConfig(false);
      if (m_sdServerConfig == sdServerConfig) return;
      
      // Refuse model change
      checkSetSdServerConfig(sdServerConfig);
      
      // Call internal method
      nonRecursiveSetSdServerConfig(sdServerConfig);
      }

   /** sets the SdServerConfig of this object.
     * @param sdServerConfig {@link ISdServerConfig}
     * to set as SdServerConfig. This object must be persistent, if sdServerConfig is not null. */
   public void nonRecursiveSetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException
      {
      dbLoadSdServerConfig(false);
      if (m_sdServerConfig == sdServerConfig) return;
   
      // Same steps as for SomeipSdClientServiceInstanceConfig, with the back link held as the
      // parent's initial offer behavior.
      ISdServerConfig old = m_sdServerConfig;

      // Remove existing m_sdServerConfig
      if (old instanceof SdServerConfig) ((SdServerConfig)old).nonRecursiveSetInitialOfferBehavior(null);
      if (sdServerConfig == null)
         {
         m_sdServerConfig = null;
         dbUnsetSdServerConfig(old);
         dbSetTresosDB(null);
         }
                  
      // Save reference
      m_sdServerConfig = sdServerConfig;
      
      if (m_sdServerConfig != null)
   	   {
   	   // Update reverse reference
         if (m_sdServerConfig.getInitialOfferBehavior() instanceof InitialSdDelayConfig)
            ((InitialSdDelayConfig)m_sdServerConfig.getInitialOfferBehavior()).nonRecursiveSetSdServerConfig(null);
     	   if (m_sdServerConfig instanceof SdServerConfig)
   	      ((SdServerConfig)m_sdServerConfig).nonRecursiveSetInitialOfferBehavior(this);
   	   // Set TresosDB
   	   dbSetTresosDB(m_sdServerConfig.dbGetTresosDB());
   	   // Save it
   	   dbSetSdServerConfig(m_sdServerConfig);
   	   }
      }

   private void checkSetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException
      {
      if (sdServerConfig == null) return;
      // Make sure we are connected to a TresosDB.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
      // Verify that both - objects are not connected to different tresosdbs.
      if (dbGetTresosDB() != null
          && sdServerConfig.dbGetTresosDB() != null
          && dbGetTresosDB() != sdServerConfig.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

   /** Unsets the SdServerConfig. */
   protected void unsetAllSdServerConfig() throws TresosDBException
      {
      // Unset object
      setSdServerConfig(null);
      }

   /** {@inheritDoc} */
   @Override public ISdServerConfig getSdServerConfig() throws TresosDBException
      {
      dbLoadSdServerConfig(false);
      return m_sdServerConfig;
      }

   /** {@inheritDoc} */
   @Override public ISdServerConfig getValidSdServerConfig() throws TresosDBException
      {
      // Validate value
      if (!isSdServerConfigValid()) throw newInvalidQueryException("SdServerConfig");
      
      // Query value
      return getSdServerConfig();
      }

   /** {@inheritDoc} */
   @Override public boolean isSdServerConfigValid() throws TresosDBException
      {
      dbLoadSdServerConfig(false);
      return m_sdServerConfig != null;
      }

   /** {@inheritDoc} */
   @Override public boolean isSdServerConfigOptional()
      {
      return true;
      }
   
   private void dbSetSdServerConfig(ISdServerConfig sdServerConfig) throws TresosDBException
      {
      dbSetSdServerConfig(sdServerConfig, DB_SAVE_BOTH);
      }

   private void dbSetSdServerConfig(ISdServerConfig sdServerConfig, int ref) throws TresosDBException
      {
      // Hint: This method is empty, because we are a 
      //       child of SdServerConfig.
      }

   private void dbUnsetSdServerConfig(ISdServerConfig sdServerConfig)
      {
      // Hint: This just deletes us from the database.
      
      dbDelete();
      }

   /** Loads the SdServerConfig references from the database. */
   protected void dbLoadSdServerConfig(boolean recurse) throws TresosDBException
      {
      if (!dbIsPersistent()) return;
      
      // Get TresosDB accessor
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      // Get cache
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
   	// Lock on accessor
      synchronized (accessor)
         {
         // Load reference
         if (!recurse && cache.isLoaded(dbGetType(), 3)) return;
      
         // Uses loaded flag 3 for this link; recurse = true ignores it.
         List<String> dbLoadAttributesSdServerConfig = Arrays.asList(new String[] {"offerCyclicDelay", "ttl", "serverServiceMinorVersion", "serverServiceMajorVersion"});
   
         PreparedStatement query = accessor.getPreparedStatement("InitialSdDelayConfig_dbLoadSdServerConfig");
         try 
            {
            if (query == null)
               {
               query = accessor.createPreparedStatement("InitialSdDelayConfig_dbLoadSdServerConfig", accessor.createSelectIdsFromJoin(
                                                                                                                         "SYS2_SdServerConfig","ID", 
                                                                                                                         null, 
                                                                                                                         "SYS2_InitialSdDelayConfig", "ID",
                                                                                                                         "InitialSdDelayConfig_SdServerConfig_ID",
                                                                                                                         dbLoadAttributesSdServerConfig.toArray(new String[dbLoadAttributesSdServerConfig.size()])));
                  
               }
   
            // Create list of loaded ids
            List<Pair<Long, ISdServerConfig>> referencedIds = new ArrayList<Pair<Long, ISdServerConfig>>();
            
            // Load SdServerConfig
            SdServerConfig.dbClassLoadSdServerConfig(m_tresosDB, query, dbLoadAttributesSdServerConfig, recurse, referencedIds);
            // Reset so an instance with no matching row ends with a null link.
            m_sdServerConfig = null;
            
            // Assign references to cached objects
            boolean isDbClassLoadInitialSdDelayConfig = false;
            for (Pair<Long, ISdServerConfig> referencedId : referencedIds)
               {
               long id = referencedId.getFirst().longValue();
               
               // Get suitable objects from cache
               IInitialSdDelayConfig other = (IInitialSdDelayConfig)cache.getEntity(dbGetType(), id);
               
               // Load other objects into cache
               if (other == null && !isDbClassLoadInitialSdDelayConfig)
                  {
                  // At most one full class load per call, as for the client link.
                  dbClassLoadInitialSdDelayConfig(m_tresosDB, false);
                  isDbClassLoadInitialSdDelayConfig = true;
                  other = (IInitialSdDelayConfig)cache.getEntity(dbGetType(), id);
                  }
               
               // Fill references
               if (other instanceof InitialSdDelayConfig)
                  ((InitialSdDelayConfig)other).m_sdServerConfig = referencedId.getLast();
               }
            
            // Set flag indicating that data is loaded
            cache.setLoaded(dbGetType(), 3);
            }
         catch (TresosDBException e)
            {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
            }
         }
      }

   /** Saves the SdServerConfig reference. */
   protected void dbSaveSdServerConfig(int ref) throws TresosDBException
      {
      if (!dbIsPersistent()) return;
      
      if (m_sdServerConfig != null)
         dbSetSdServerConfig(m_sdServerConfig, ref);
      }
   
   
   /** Returns the types that may be parents of this element. */
   public static List<Class<? extends IEntity>> getParentTypes()
      {                                             
      // A fixed-size list built anew on each call; adding to it throws.
      return Arrays.asList(new Class[] {IARPackage.class,
                                           IAUTOSAR.class,
                                           IApplicationEndpoint.class,
                                           ICommunicationCluster.class,
                                           IConsumedEventGroup.class,
                                           IConsumedServiceInstance.class,
                                           IEthernetPhysicalChannel.class,
                                           IEventHandler.class,
                                           IProvidedServiceInstance.class,
                                           ISdClientConfig.class,
                                           ISdServerConfig.class,
                                           IServiceInstanceCollectionSet.class,
                                           ISoAdConfig.class,
                                           ISocketAddress.class,
                                           ISomeipSdClientServiceInstanceConfig.class,
                                           ISomeipSdServerServiceInstanceConfig.class});
      }
   
   /** Returns the parent of this element.
    * @return IClassEntity
    */
   @Override
   public IClassEntity modelGetParent()
      {
      // Parents are checked in this fixed order and the first one found wins. Each getter may load
      // its link from the database.
      IClassEntity parent;
      parent = (IClassEntity) getSomeipSdClientServiceInstanceConfig();
      if(parent != null) return parent;
      parent = (IClassEntity) getSomeipSdServerServiceInstanceConfig();
      if(parent != null) return parent;
      parent = (IClassEntity) getSdClientConfig();
      if(parent != null) return parent;
      parent = (IClassEntity) getSdServerConfig();
      if(parent != null) return parent;
      return null;
      }
   
   /** Returns true if this element has a parent.
    * @return boolean.
    */
   public boolean modelHasParent()
      {
      // May query the database once for each of the four links not yet loaded.
      return modelGetParent() != null ;
      }
   
   /** Creates a new instance of the element.
    * @return IClassEntity
    */
   @Override
   public IClassEntity newInstance()
      {
      return new InitialSdDelayConfig();
      }
   
   /** Returns the name of an child element. This class has no named children.
    * @param entity
    * @return Name of an element.
    */
   @Override
   public String modelGetName(IClassEntity entity)
      {
      return null;
      }
   
   /** @return True if elements of this class accepts childs. */
   public boolean modelAcceptsChilds()
      {
      return false;
      }
   
   /** @return a list with names for children. */
   @Override
   public List<String> modelGetChildNames()
      {
      return Collections.emptyList();
      }
   
   /** Get a list of all children.
    * @return List of children.
    */
   @Override
   public List<IClassEntity> modelGetChilds()
      {
      // This class has no children. The lists are new and empty on each call, and every name-based
      // child or reference query throws code 2.
      return new LinkedList<IClassEntity>();
      }
   
   /** Get a list of children based on the child name. 
    * @param name
    * @return list of children with given role name.
    */
   @Override
   public List<IClassEntity> modelGetChilds(String name)
      {
      return new LinkedList<IClassEntity>();
      }
   
   /** Set a child role.
    * @param name
    * @param child
    */
   @Override
   public void modelAddChild(String name, IClassEntity child)
      {
      // Every name is rejected, because the class has no child roles.
      switch(name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   
   /** Remove a child value.
    * @param name
    * @param child
    */
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
      {
      switch(name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   
   /** If the child allows just one value, this method returns true.
    * @param name of an child.
    * @return True, if it's an single value child.
    */
   @Override
   public boolean modelIsSingleValueChild(String name)
      {
      switch(name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   
   /** @return true if the child is splitable.
    * @param name of the child.
    */
   @Override
   public boolean modelIsChildAtpSplitable(String name)
      {
      switch(name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   
   /** @return true if the child is ordered.
    * @param name of the child.
    */
   @Override
   public boolean modelIsChildOrdered(String name)
      {
      switch(name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
   
   /** Returns the child type.
    *  @param name The name of the child
    *  @return The class representing the child type*/
   public Class<?> modelGetChildType(String name)
      {
      switch(name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
         }
      }
      
      // References
   
   /** @return names of reference roles. */
   @Override
   public List<String> modelGetReferenceNames()
      {
      return Collections.emptyList();
      }
   
   /** @return list of reference roles and the referenced entity. */
   public List<IClassEntity> modelGetReferences()
      {
      return new LinkedList<IClassEntity>();
      }
   
   /** @return all referenced objects for the reference called <code>name<code>. */
   @Override
   public List<IClassEntity> modelGetReferences(String name)
      {
      // Always throws, because the class has no association references.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
      }
   
   /** @return true if the reference is atpSplittable.
    * @param name of the reference
    */
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
      {
      switch(name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   
   /** @return true if the reference is autosarOrig.
    * @param name of the reference
    */
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
      {
      switch(name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   
   /** @return true, if the reference is ordered.
    * @param name of the reference.
    */
   @Override
   public boolean modelIsReferenceOrdered(String name)
      {
      switch(name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
      }
   
   /** Add a reference value to the reference.
    * @param name of the reference.
    * @param ref that should be a new reference for the role name.
    */
   @Override
   public void modelAddReference(String name, IClassEntity ref)
      {
      switch (name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   
   /** Removes all references for the name.
    * @param name of the reference
    * @param ref that is not longer referenced by this object.
    */
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
      {
      switch (name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   
   /** @return True, if the reference just points for one object. */
   @Override
   public boolean modelIsSingleValueReference(String name)
      {
      switch (name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
   
   /** @return The type of the reference. */
   public Class<?> modelGetReferenceType(String name)
      {
      switch (name)
         {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
         }
      }
      
      // Attributes
   
   private static List<String> s_modelAttributeNames = null;
   
   /** Returns the Attribute names in this class. */
   @Override
   public List<String> modelGetAttributeNames()
      {
      // Not synchronized. Two threads may each build the list, but both build the same contents.
      if(s_modelAttributeNames == null)
         {
         List <String> modelAttributeNames = Arrays.asList(new String[]
                                                              {"initialDelayMinValue",
                                                               "initialRepetitionsBaseDelay",
                                                               "initialRepetitionsMax",
                                                               "initialDelayMaxValue"});
         // Set an unmodafiable list to prevent cache manipulation
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
         }
      return s_modelAttributeNames;
      }
   
   /** Returns a list of attributes for a valid AttributeName.
    * @param name
    * @return list of the valid values.
    */
   @Override
   public List<Object> modelGetAttribute(String name)
      {
      // An unset attribute yields an empty list, not an exception; unknown names throw.
      List<Object> results = new LinkedList<Object>();
      switch(name)
         {
         case "initialDelayMinValue":
            if(isInitialDelayMinValueValid())
               results.add(getInitialDelayMinValue());
            break;
      
         case "initialRepetitionsBaseDelay":
            if(isInitialRepetitionsBaseDelayValid())
               results.add(getInitialRepetitionsBaseDelay());
            break;
      
         case "initialRepetitionsMax":
            if(isInitialRepetitionsMaxValid())
               results.add(getInitialRepetitionsMax());
            break;
      
         case "initialDelayMaxValue":
            if(isInitialDelayMaxValueValid())
               results.add(getInitialDelayMaxValue());
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      return results;
      }
   
   /** Returns this objects valid values. 
    * @return list of valid attribute values.
    */
   public List<Object> modelGetAttributes()
      {
      // Unset attributes are skipped, so positions shift. With only bits 1 and 3 set, the list
      // holds the repetitions base delay and then the max delay.
      List<Object> results = new LinkedList<Object>();
      if(isInitialDelayMinValueValid())
         results.add(getInitialDelayMinValue());
      if(isInitialRepetitionsBaseDelayValid())
         results.add(getInitialRepetitionsBaseDelay());
      if(isInitialRepetitionsMaxValid())
         results.add(getInitialRepetitionsMax());
      if(isInitialDelayMaxValueValid())
         results.add(getInitialDelayMaxValue());
      return results;
      }
   
   /** Adds an attribute value to the attribute role.
    * @param name of the attribute role.
    * @param value that should be added.
    */
   @Override
   public void modelAddAttribute(String name, Object value)
      {
      switch(name)
         {
         case "initialDelayMinValue":
            // The value must be a Double (a Long for initialRepetitionsMax). Any other type throws
            // ClassCastException, and null throws NullPointerException when unboxed.
            setInitialDelayMinValue((Double)value);
            break;
      
         case "initialRepetitionsBaseDelay":
            setInitialRepetitionsBaseDelay((Double)value);
            break;
      
         case "initialRepetitionsMax":
            setInitialRepetitionsMax((Long)value);
            break;
      
         case "initialDelayMaxValue":
            setInitialDelayMaxValue((Double)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   
   /** Removes an attribute value from the attribute role.
    * @param name of the attribute role.
    * @param value that should be removed.
    */
   @Override
   public void modelRemoveAttribute(String name, Object value)
      {
      // The value argument is ignored; the attribute is simply cleared.
      switch(name)
         {
         case "initialDelayMinValue":
            setInitialDelayMinValueInvalid();
            break;
      
         case "initialRepetitionsBaseDelay":
            setInitialRepetitionsBaseDelayInvalid();
            break;
      
         case "initialRepetitionsMax":
            setInitialRepetitionsMaxInvalid();
            break;
      
         case "initialDelayMaxValue":
            setInitialDelayMaxValueInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   
   /** @return true, if the given attribute just allows one value. */
   @Override
   public boolean modelIsSingleValueAttribute(String name) 
      {
      switch(name)
         {
         case "initialDelayMinValue":
            return true;
            
         case "initialRepetitionsBaseDelay":
            return true;
            
         case "initialRepetitionsMax":
            return true;
            
         case "initialDelayMaxValue":
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
   
   /** @return the type of the attribute, that means the java data type used 
    * to store this attribute. */
   public Class<?> modelGetAttributeType(String name)
      {
      // These are the primitive field types; modelGetAttribute returns the boxed values.
      switch(name)
         {
         case "initialDelayMinValue":
            return double.class;
            
         case "initialRepetitionsBaseDelay":
            return double.class;
            
         case "initialRepetitionsMax":
            return long.class;
            
         case "initialDelayMaxValue":
            return double.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
         }
      }
      
      // Validation

   /** Method to validate this instance with the specified verifier. */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
      {                                       
      // Verify this instance.
      if(verifier instanceof AbstractVerifier)
         ((AbstractVerifier)verifier).verifyInitialSdDelayConfig(this, status);
      else if(verifier == null)
         {
         // With a null status, the missing-verifier report is dropped.
         if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InitialSdDelayConfig"));
         }
      else
         {
         if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InitialSdDelayConfig"));
         }
      }
      
      // Custom Attributes
   /** @inheritDoc */
   @Override public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
      {
      // Query custom attribute registry with this instance.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"InitialSdDelayConfig");
      }
      
   /** @inheritDoc */
   @Override public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
      {
      // Query custom attribute registry with this instance.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InitialSdDelayConfig", attributeName);
   } 
}
