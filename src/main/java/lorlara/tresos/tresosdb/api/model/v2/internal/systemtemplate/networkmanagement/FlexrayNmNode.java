package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.NmCoordinatorRoleEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FlexrayNmNode
           extends AbstractNmNode
           implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayNmNode, IConstants, IModelElementNames
{
   /**
    * This constructor is only here to provide the API internal
    * functionality. Please do not use it!
    */
   protected FlexrayNmNode()
   {
      // Only a UUID is set. The short name stays unset, so this form suits newInstance() and
      // internal use.
      setUuid(UUID.randomUUID().toString());
   }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IFlexrayNmNode.class;
   }

   /**
    * This value is written to column NmNode_Type on insert and update, and dbLoad compares rows
    * against it.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayNmNode.class);

   /**
    * Construct new instance.
    * @param shortName Short name of instance
    */
   public FlexrayNmNode(String shortName)
   {
      // An empty short name is rejected before any state is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Load new instance from database.
    * @param tresosDB TresosDB database
    * @param id Database id
    */
   @Deprecated
   public FlexrayNmNode(TresosDB tresosDB, long id)
   {
      // Loads at once. dbLoad throws if id is negative or tresosDB is null.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Constructor for persistent entity cache
    * @param tresosDB Reference to TresosDB
    * @param id Database id of instance
    * @param result Possibly already loaded data
    * @param attributes List of attributes within result set
    */
   @Deprecated
   public FlexrayNmNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      // Fills the object from the current row of result. The caller keeps ownership of result and
      // it is not advanced or closed.
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Nothing to do if already attached to this database.
      if( m_tresosDB == tresosDB ) return;
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Load instances of type {@linkplain IFlexrayNmNode}.
    * @param tresosDB Database
    * @param recurse Attempt to load referenced objects
    * @return List of loaded instances
    * @throws TresosDBException
    */
   public static LinkedHashSet<IFlexrayNmNode> dbClassLoadFlexrayNmNode(TresosDB tresosDB, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The statement is cached on the accessor under this key and built on first use only.
      PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayNmNode_selectIds");
      if (selectIds == null)
      {
          selectIds = accessor.createPreparedStatement(
              "FlexrayNmNode_selectIds", 
              accessor.createSelectIds(
                  "SYS2_NmNode",
                  "ID",
                  "NmNode_Type",
                  null));
      }
      return dbClassLoadFlexrayNmNode(tresosDB, selectIds, null, recurse);
   }

   /** 
    * Load class instance with given id
    * @param tresosDB Database
    * @param id ID of instance according to database
    * @param recurse Attempt to load referenced objects
    * @return Resulting instance. Null on error.
    */
   public static IFlexrayNmNode dbClassLoadFlexrayNmNode(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement (
         "FlexrayNmNode_selectClassById",
         accessor.createSelectRowById(
            "SYS2_NmNode",
            "ID",
            "NmNode_Type",
            null));  
      try
      {
         // The row-by-ID select has one parameter, the ID.
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return null;
      }
      LinkedHashSet<IFlexrayNmNode> loadedClasses = dbClassLoadFlexrayNmNode(tresosDB, selectClassById, null, recurse);
      // Returns the first loaded instance. It returns null when the select failed, the row is
      // missing, or the row's type is not an IFlexrayNmNode.
      return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? 
                                        loadedClasses.iterator().next() : null;
   }

   /**
    * Load instances of type {@linkplain IFlexrayNmNode}.
    * @param tresosDB Database
    * @param statement Select statement for query.
    * @param attributes Optionally list of selected attributes within query.
    * @param recurse Attempt to load referenced objects
    * @return List of loaded instances
    */
   public static LinkedHashSet<IFlexrayNmNode> dbClassLoadFlexrayNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadFlexrayNmNode(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load instances of type {@linkplain IFlexrayNmNode}.
    * @param tresosDB Database
    * @param statement Select statement for query.
    * @param attributes Optionally list of selected attributes within query.
    * @param recurse Attempt to load referenced objects
    * @param referingIds ID of referencig instance, to be filled by method.
    * @return List of loaded instances
    */
   public static LinkedHashSet<IFlexrayNmNode> dbClassLoadFlexrayNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFlexrayNmNode>> referingIds)
   {
      LinkedHashSet<IFlexrayNmNode> classes = new LinkedHashSet<IFlexrayNmNode>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The lock serialises use of the shared cached statement and its result set. Loading
         // referenced objects happens after the block, outside the lock.
         synchronized(accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {            
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) return classes;
            // Only needed when referring IDs are collected. The referring ID is read from the last
            // column of each row, so the statement must select it last.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;                                      
            while (result.next())
            {
               IFlexrayNmNode o = dbClassLoadCreateClassFlexrayNmNode
                                         (tresosDB, result, attributes);
               if (o == null) continue;
               classes.add(o);
               if (referingIds != null) 
                   referingIds.add(new Pair<Long,IFlexrayNmNode>(new Long(result.getLong(columns)),o));
            }
            result.close();
         }
         if (recurse) 
            for (IFlexrayNmNode o : classes)
               ((IPersistentEntity)o).dbLoadReferenced();
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Load instances of type {@linkplain IFlexrayNmNode}.
    * @param tresosDB Database
    * @param statement Select statement for query.
    * @param attributes Optionally list of selected attributes within query.
    * @param recurse Attempt to load referenced objects
    * @return Map of loaded instances indexed by their short names
    */
   public static LinkedHashMap<String,IFlexrayNmNode> dbClassLoadIdentifiableFlexrayNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableFlexrayNmNode(tresosDB, statement, attributes, recurse, null);
   }

  /**
    * Load instances of type {@linkplain IFlexrayNmNode}.
    * @param tresosDB Database
    * @param statement Select statement for query.
    * @param attributes Optionally list of selected attributes within query.
    * @param recurse Attempt to load referenced objects
    * @param referingIds Container to fill with refering Ids
    * @return Map of loaded instances indexed by their short names
    */
   public static LinkedHashMap<String,IFlexrayNmNode> dbClassLoadIdentifiableFlexrayNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFlexrayNmNode>> referingIds)
   {
      LinkedHashMap<String,IFlexrayNmNode> classes = new LinkedHashMap<String,IFlexrayNmNode>();
      try
      {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor)
         {
            ResultSet result = null;
            try
            {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {            
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) return classes;   
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;                                      
            while (result.next())
            {
               IFlexrayNmNode o = dbClassLoadCreateClassFlexrayNmNode
                                         (tresosDB, result, attributes);
               if (o == null) continue;
               // Entries are keyed by short name. A later row with the same name replaces the
               // earlier object but keeps the earlier insertion position.
               classes.put(o.getShortName(), o);   
               if (referingIds != null) 
                   referingIds.add(new Pair<Long,IFlexrayNmNode>(new Long(result.getLong(columns)),o));
            }
            result.close();
         }
         if (recurse) 
            for (IFlexrayNmNode o : classes.values())
               ((IPersistentEntity)o).dbLoadReferenced();
         return classes;
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }  
   }

   private static IFlexrayNmNode dbClassLoadCreateClassFlexrayNmNode
	                        (TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      try
      {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         Class<?> type = tresosDB.getFactory().getClass(discriminator); 
         // Rows whose discriminator is unknown or not an IFlexrayNmNode type give null. The
         // callers skip them with continue.
         if (type == null  || !IFlexrayNmNode.class.isAssignableFrom(type)) return null;
         // The cache is keyed by AbstractNmNode.class, not by the concrete type. All NmNode kinds
         // share table SYS2_NmNode and its IDs, and a row already held in memory is returned as
         // the same instance instead of being rebuilt.
         IFlexrayNmNode o = (IFlexrayNmNode)accessor.getPersistentEntityCache().getEntity(AbstractNmNode.class, id);
         if( o == null )
         {
            try
            {
               // The constructor is chosen by reflection on the concrete type from the
               // discriminator, so every such type needs these public constructors. Without an
               // attribute list, the (TresosDB, long) form runs its own query. Otherwise the
               // object is filled from the current row of result.
               if (attributes == null)
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (IFlexrayNmNode)c.newInstance(tresosDB, id);   
               }
               else
               {
                  Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                  o = (IFlexrayNmNode)c.newInstance(tresosDB, id, result, attributes);
               }
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            catch (Exception e)
            {
               // Reflection failures are rethrown unchecked and are not queued as errors like the
               // SQL failures are.
               throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
            }
         }
         return o;
      }
      catch (SQLException e)
      {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return null;
      }
   }

   @Override
   public boolean dbLoad()
      throws TresosDBException
   {
       return dbLoad(null,null);
   }

   /**
    * Load object from given database row.
    * @param result Selected row
    * @param attributes Selected attributes
    */
   public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
   {
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
      
      int idx;
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
         boolean ownQuery = false;
         // A null result set or a null attribute list makes the method run its own query with the
         // full attribute list. ownQuery records this, so only a result set opened here is closed
         // at the end. A caller's result set stays open and is not advanced.
         if(result == null || attributes == null )
         {
            ownQuery = true;
            PreparedStatement stmnt = null;
            stmnt = accessor.getPreparedStatement("FlexrayNmNode_selectClassSingleAttributes");  
            String[] attrs = {"nmNodeId", "nmPassiveModeEnabled", "nmCoordCluster", "nmCoordinatorRole", "category", "uuid", "shortName", "nmInstanceId"};
            try
            {
                if (stmnt == null)
                {
                          stmnt =  accessor.createPreparedStatement("FlexrayNmNode_selectClassSingleAttributes",
                                   accessor.createSelectRowById("SYS2_NmNode", "ID", "NmNode_Type", attrs));      
                }
                attributes = Arrays.asList(attrs);
                stmnt.setLong(1, m_dbId);
                result = accessor.executeQuery(stmnt);
                if (result == null) return false;
                // If the ID has no row, the method returns false without queuing an error.
                if (!result.next()) return false;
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

         try
         {
            String discriminator = result.getString(2);
            // The row's type must equal this class's discriminator exactly. Otherwise an
            // INVALID_TYPE error is queued and nothing is assigned.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator) )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                return false;
            }
         } 
         catch (SQLException e)
         {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return false;
         }      
         
         try
         {
            // While m_dbLoop is set, the setters' dbSave() calls return at once, so loading a row
            // does not write each attribute back. The finally block clears the flag on every exit
            // path, including exceptions.
            m_dbLoop = true;
            // Each row starts with the ID in column 1 and the type discriminator in column 2, so
            // attribute values begin at column 3, and indexOf is zero-based. For example,
            // "nmNodeId" at index 0 reads column 3, and "nmInstanceId" at index 7 reads column 10.
            // Every name looked up here must be in attributes. If one is absent, indexOf gives -1
            // and the read lands on column 2.
            idx = attributes.indexOf("nmNodeId") + 3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
                setNmNodeId(result.getLong(idx));
            }
            else
            {
               setNmNodeIdInvalid();
            }
            idx = attributes.indexOf("nmPassiveModeEnabled") + 3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
                setNmPassiveModeEnabled(result.getBoolean(idx));
            }
            else
            {
               setNmPassiveModeEnabledInvalid();
            }
            idx = attributes.indexOf("nmCoordCluster") + 3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
                setNmCoordCluster(result.getLong(idx));
            }
            else
            {
               setNmCoordClusterInvalid();
            }
            idx = attributes.indexOf("nmCoordinatorRole") + 3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
                // The stored text must be the name of an NmCoordinatorRoleEnum constant, or
                // valueOf throws IllegalArgumentException. Saving writes toString(), so the round
                // trip depends on toString returning that name.
                setNmCoordinatorRole(NmCoordinatorRoleEnum.valueOf(result.getString(idx)));
            }
            else
            {
               setNmCoordinatorRoleInvalid();
            }
            idx = attributes.indexOf("category") + 3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
                setCategory(result.getString(idx));
            }
            else
            {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
                setUuid(result.getString(idx));
            }
            else
            {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
                setShortName(result.getString(idx));
            }
            else
            {
               setShortNameInvalid();
            }
            idx = attributes.indexOf("nmInstanceId") + 3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL)
            {
                // nmInstanceId is stored as text (see the setString calls in dbSave) and parsed
                // back here. Non-numeric text throws NumberFormatException, which the SQLException
                // handler below does not catch.
                setNmInstanceId(Long.valueOf(result.getString(idx)));
            }
            else
            {
               setNmInstanceIdInvalid();
            }
            if (ownQuery) result.close();
         }   
         catch (SQLException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;        
         }
         finally
         {
            m_dbLoop = false;
         }
         // Reached only after a successful load. Every failure path returns earlier and leaves
         // m_customAttributes as it was.
         m_customAttributes = null;
         return true;
      }
   }
   @Override
   public void dbLoadReferenced()
      throws TresosDBException
   {	  
      // Load references
      dbLoadNmIfEcu(false);
      dbLoadTxNmPdu(false);
      dbLoadRxNmPdu(false);
      dbLoadController(false);
      dbLoadNmCluster(false);
   }

   @Override
   public void dbSave()
      throws TresosDBException
   {	  
      // Unsaved objects are never written from here, so setters on a new instance only change
      // memory until dbSave(TresosDB) is called.
      if (m_tresosDB == null || m_dbId < 0) return;
      dbSave(null,DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB)
      throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException
   {
      // Setters call dbSave(). While dbLoad is filling attributes, this turns those calls into
      // no-ops.
      if (m_dbLoop) return;
      // A persistent object cannot be moved to a second database. The check is skipped when either
      // side is null.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
      // refs is a bit set. Bit 1 saves the row and bit 2 saves the references, and the default 3
      // does both. A value with neither bit set is rejected.
      if ((refs & DB_SAVE_BOTH)==0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
      // A caller that passes a database is treated as asking to add the object. If the object is
      // already persistent, only a references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. dbSave() passes null
      // and so reaches the update branch.
      if (tresosDB != null && m_dbId > -1 && refs != DB_SAVE_ASSOCIATIONS) return;
      if (tresosDB == null)
      {
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }
      // The parent, the NmCluster, must already belong to the same database, so it has to be saved
      // before this node.
      IEntity parentEntity = ((IEntity)modelGetParent());
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun and committed here only when none is open. An outer transaction
      // stays under the caller's control.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction) accessor.beginTransaction();
         //
         // Update/create database entries for associated objects (primary structure).
         //
         
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // A references-only save needs an existing row. The references are saved against
            // m_dbId.
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveNmIfEcu(DB_SAVE_ASSOCIATIONS);
            dbSaveTxNmPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveRxNmPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveController(DB_SAVE_ASSOCIATIONS);
            dbSaveNmCluster(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0)
         {
            //
            // object was never added to database
            //
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayNmNode_insertSingleAttributes");  
            try
            {
                if (insertSingleAttributes == null)
                {
                    insertSingleAttributes = accessor.createPreparedStatement("FlexrayNmNode_insertSingleAttributes",
                                             accessor.createInsertRow("SYS2_NmNode", "NmNode_Type", 
                                             new String[] {"nmNodeId", "nmPassiveModeEnabled", "nmCoordCluster", "nmCoordinatorRole", "category", "uuid", "shortName", "nmInstanceId"}));
                }
                // Parameter 1 is the discriminator, and parameters 2 to 9 follow the attribute
                // names array in order. The same order is used in the select at dbLoad, the update
                // statement and modelGetAttributeNames. Reordering one without the others binds
                // values to the wrong columns.
                insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if( isNmNodeIdValid() )
                    insertSingleAttributes.setLong(2, getNmNodeId());
               else 
                   insertSingleAttributes.setNull(2, Types.INTEGER);
               if( isNmPassiveModeEnabledValid() )
                    insertSingleAttributes.setBoolean(3, getNmPassiveModeEnabled());
               else 
                   insertSingleAttributes.setNull(3, Types.BOOLEAN);
               if( isNmCoordClusterValid() )
                    insertSingleAttributes.setLong(4, getNmCoordCluster());
               else 
                   insertSingleAttributes.setNull(4, Types.INTEGER);
               if( isNmCoordinatorRoleValid() )
                    insertSingleAttributes.setString(5, getNmCoordinatorRole().toString());
               else 
                   insertSingleAttributes.setNull(5, Types.VARCHAR);
               if( isCategoryValid() )
                    insertSingleAttributes.setString(6, getCategory());
               else 
                   insertSingleAttributes.setNull(6, Types.VARCHAR);
               if( isUuidValid() )
                    insertSingleAttributes.setString(7, getUuid());
               else 
                   insertSingleAttributes.setNull(7, Types.VARCHAR);
               if( isShortNameValid() )
                    insertSingleAttributes.setString(8, getShortName());
               else 
                   insertSingleAttributes.setNull(8, Types.VARCHAR);
               if( isNmInstanceIdValid() )
                    insertSingleAttributes.setString(9, getNmInstanceId().toString());
               else 
                   insertSingleAttributes.setNull(9, Types.VARCHAR);
               if (accessor.executeUpdate(insertSingleAttributes)!=1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                  return;
               }
               // From here m_dbId is non-negative, so later saves, including those from setters,
               // take the update branch.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e)
            {            
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
            // Custom attributes and the cache entry need the new ID, so they come after queryId.
            // Registering in the cache makes later loads of this ID return this instance.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // Update referenced objects, if requested
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
            	dbSaveNmIfEcu(DB_SAVE_ASSOCIATIONS);
            	dbSaveTxNmPdu(DB_SAVE_ASSOCIATIONS);
            	dbSaveRxNmPdu(DB_SAVE_ASSOCIATIONS);
            	dbSaveController(DB_SAVE_ASSOCIATIONS);
            	dbSaveNmCluster(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // save all single value attributes
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayNmNode_updateSingleAttributes");  
            try
            {
               if (updateSingleAttributes == null)
               {
                   updateSingleAttributes = accessor.createPreparedStatement("FlexrayNmNode_updateSingleAttributes",
                                            accessor.createUpdateRow(
                                            "SYS2_NmNode",
                                            "ID",
                                            "NmNode_Type", 
                                            new String[] {"nmNodeId", "nmPassiveModeEnabled", "nmCoordCluster", "nmCoordinatorRole", "category", "uuid", "shortName", "nmInstanceId"}));
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if( isNmNodeIdValid() )
                    updateSingleAttributes.setLong(2, getNmNodeId());
               else 
                   updateSingleAttributes.setNull(2, Types.INTEGER);
               if( isNmPassiveModeEnabledValid() )
                    updateSingleAttributes.setBoolean(3, getNmPassiveModeEnabled());
               else 
                   updateSingleAttributes.setNull(3, Types.BOOLEAN);
               if( isNmCoordClusterValid() )
                    updateSingleAttributes.setLong(4, getNmCoordCluster());
               else 
                   updateSingleAttributes.setNull(4, Types.INTEGER);
               if( isNmCoordinatorRoleValid() )
                    updateSingleAttributes.setString(5, getNmCoordinatorRole().toString());
               else 
                   updateSingleAttributes.setNull(5, Types.VARCHAR);
               if( isCategoryValid() )
                    updateSingleAttributes.setString(6, getCategory());
               else 
                   updateSingleAttributes.setNull(6, Types.VARCHAR);
               if( isUuidValid() )
                    updateSingleAttributes.setString(7, getUuid());
               else 
                   updateSingleAttributes.setNull(7, Types.VARCHAR);
               if( isShortNameValid() )
                    updateSingleAttributes.setString(8, getShortName());
               else 
                   updateSingleAttributes.setNull(8, Types.VARCHAR);
               if( isNmInstanceIdValid() )
                    updateSingleAttributes.setString(9, getNmInstanceId().toString());
               else 
                   updateSingleAttributes.setNull(9, Types.VARCHAR);
               // The update statement has one parameter more than the insert: the row ID in WHERE,
               // at position 10.
               updateSingleAttributes.setLong(10, m_dbId);
               // Exactly one row must change. If the row was removed from the database, 0 rows
               // change and this is reported as an error.
               if (accessor.executeUpdate(updateSingleAttributes)!=1)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_NmNode"));
                  return;
               }
            }
            catch (TresosDBException e)
            {            
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }
         if (!hasTransaction) accessor.commitTransaction();  
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return; 
      }
      finally
      {
         // This runs when this method opened the transaction but never reached the commit: an
         // early return after a queued error, or an exception. The partial insert or update is
         // then rolled back.
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();     
      }
   }

   @Override
   public void dbDelete()
      throws TresosDBException
   {  
      // Not persistent means not saved or already deleted, and then nothing is done.
      if (!dbIsPersistent()) return;    
      // References and custom attributes are removed first. This happens before the transaction
      // below is opened.
      unsetAllNmIfEcu();
      unsetAllTxNmPdu();
      unsetAllRxNmPdu();
      unsetAllController();
      unsetAllNmCluster();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction =accessor.hasTransaction();
      try
      {  
         if (!hasTransaction) accessor.beginTransaction();          
         // delete single attributes by accessing database
         try
         {
             PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayNmNode_removeSingleAttributes");
             if (removeSingleAttributes == null)
             {
                removeSingleAttributes = accessor.createPreparedStatement ("FlexrayNmNode_removeSingleAttributes",
                                         accessor.deleteRowById(
                                         "SYS2_NmNode",
                                         "ID"));
             }
             removeSingleAttributes.setLong(1,m_dbId);
             // The update count is not checked, so a row that is already gone is not reported.
             accessor.executeUpdate(removeSingleAttributes);             
         }
         catch (TresosDBException e)
         {            
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction) accessor.commitTransaction();
      }
      catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally
      {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();     
      }      
      // This runs even when the delete queued an error. Afterwards the object is detached and
      // counts as not persistent.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }

   
   
   // Member variables **************************************************

   protected Long m_nmInstanceId;

   //
   // Implementation of IFlexrayNmNode **************************************
   // 

   /**
    * {@inheritDoc}
    */
   public synchronized void setNmInstanceId(Long nmInstanceId)
      throws TresosDBException
   {
      // Null is allowed and counts as invalid. The change is saved at once when the object is
      // persistent.
      m_nmInstanceId = nmInstanceId;
      dbSave();
   }

   /**
    * {@inheritDoc}
    */
   public synchronized Long getNmInstanceId()
   {
      return m_nmInstanceId;
   }
   
   /**
     * {@inheritDoc}
     */
   public synchronized Long getValidNmInstanceId() throws TresosDBException
   {
      if (!isNmInstanceIdValid())
      {
          throw newInvalidQueryException("NmInstanceId");
      }
      return getNmInstanceId();
   }   

   /**
    * {@inheritDoc}
    */
   public synchronized boolean isNmInstanceIdValid()
   {
      // Valid means non-null. No other range is checked.
      return m_nmInstanceId != null;
   }
    
   /**
    * {@inheritDoc}
    */
   public synchronized boolean isNmInstanceIdOptional()
   {
      // nmInstanceId is always optional for this type.
      return true;
   }    

   /**
    * {@inheritDoc}
    */
   public synchronized void setNmInstanceIdInvalid()
      throws TresosDBException
   {
      m_nmInstanceId = null;
      dbSave();   
   }
  
   //
   // Implementation of IClassEntity ************************************
   //

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Four parent types are listed, but modelGetParent resolves only the NmCluster.
      return Arrays.asList(new Class[] { 
            IARPackage.class,
            IAUTOSAR.class,
            INmCluster.class,
            INmConfig.class
       } );
   }

   /**
    * Get parent entity for this instance.
    * @return Parent entity. Null is returned if parent is not available.
    */
   public IClassEntity modelGetParent()
   {
      {
         // Only the NmCluster is consulted. Without one, the node has no parent and dbSave skips
         // the parent check.
         IClassEntity parent = (IClassEntity)getNmCluster();
         if (parent != null) return parent;
      }      
      return null;
   }
        
   /**
    * Query check for parent in model tree.
    * @return <code>true</code>, if parent can be resolved. <code>false</code> otherwise.
    */
   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   /**
    * Create new instance of this object.
    * @return New instance.
    */
   public IClassEntity newInstance()
   {
      // Uses the protected constructor, so the new instance has a UUID but no short name.
      return new FlexrayNmNode();
   }

  /**
    * Internal function. Please do not use.
    */
   public String modelGetName(IClassEntity entity)
   {
      return null;
   }

  /**
    * Query if the current instance could accept childs in its model tree. If false
    * is returned, all further child member functions can be ignored.
    * @return True, if childs are accepted.
    */
   public boolean modelAcceptsChilds()
   {
      return false;
   }

   /**
    * Get list of names of all childs. The returned list is not modifiable. To get 
    * a list of accessible childs, please use CreateChild functions called on the
    * required entity.
    * @return Name of all childs.
    * @see #modelGetChilds()
    */
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }

   /**
    * Get list of all childs.
    * @return List of all childs. Empty, if no childs are defined.
    */
   public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<IClassEntity>();
   }
    
   /**
    * Get list of childs by type.
    * @param name Type of childs.
    * @return List of childs. The returned list is modifiable.
    */
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   } 
    
   /**
    * Add child to current child list.
    * @param name Name of child to add.
    * @param child Child to add.
    */
   public void modelAddChild(String name, IClassEntity child)
   {
      // This type has no children, so every child name throws.
      switch(name)
      {
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   /**
    * Remove child from a list.
    * @param name Name of child to remove.
    * @param child Child to remove.
    * @throws TresosDBException Child not found.
    */
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   /**
    * Check if a child for the given name is a single value type.
    * @param name Name of child.
    * @return True, if a child for the given name is a single value type. False 
    * otherwise.
    */
   public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   /**
    * Check if a child for the given name is based on an ATPSplitable type.
    * @param name Name of child.
    * @return True, if a childs for the given name are based on an ATPSplitable 
    * type. False otherwise.
    */
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   /**
    * Check if a childs for the given name are ordered.
    * @param name Name of child.
    * @return True, if the requested childs are ordered. False otherwise.
    */
   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   private static List<String> s_modelReferenceNames = null;

   /**
    * Get class type of a child for the given name.
    * @param name Name of child.
    * @return Type of child.
    */
   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   /**
    * Get list of reference names. The returned list is not modifiable. To get a
    * list of accessible references, please use modelGetReferences() called on the
    * current object.
    * @return Names of all references.
    * @see #modelGetReferences()
    */
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      {
         // nmCluster is not listed here, although dbLoadReferenced loads it. It is reached through
         // modelGetParent. Threads racing on first use each build an equal list, and either is
         // kept.
         List<String> modelReferenceNames = Arrays.asList(new String[] { "nmIfEcu","txNmPdu","rxNmPdu","controller" }); 
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Get list of references.
    * @return List of all references. Empty, if no references are set.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if(getNmIfEcu() != null)
      {
      	results.add((IClassEntity)getNmIfEcu());
      }
      // The result order is nmIfEcu, then the tx PDUs, then the rx PDUs, then controller. Unset
      // single references are left out.
      results.addAll((Collection<? extends IClassEntity>)getTxNmPdus());
      results.addAll((Collection<? extends IClassEntity>)getRxNmPdus());
      if(getController() != null)
      {
      	results.add((IClassEntity)getController());
      }
      return results;
   }

    
   /**
    * Get list of references by type.
    * @param name Type of reference.
    * @return List of reference. The returned list is modifiable. It is empty
    * if requested element is a single value type and is not set within the model.
    */
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name)
      {
         case "nmIfEcu" : 
            if(getNmIfEcu() != null)
            {
            	results.add((IClassEntity)getNmIfEcu());
            }
            break;
         case "txNmPdu" : 
            results.addAll((Collection<? extends IClassEntity>)getTxNmPdus());
            break;
         case "rxNmPdu" : 
            results.addAll((Collection<? extends IClassEntity>)getRxNmPdus());
            break;
         case "controller" : 
            if(getController() != null)
            {
            	results.add((IClassEntity)getController());
            }
            break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
      return results;
   }
        
   /**
    * Check if a list of references for the given name is based on an ATP splitable 
    * type.
    * @param name Name of reference.
    * @return True, if a list of references for the given name are based on an ATP 
    * splitable type. False otherwise.
    */
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
         case "nmIfEcu" : return false;
         case "txNmPdu" : return false;
         case "rxNmPdu" : return false;
         case "controller" : return false;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
    
   /**
    * Check if a reference for the given name is present within the model.
    * @param name Name of reference.
    * @return True, if a list of references for the given name are present within 
    * the model. False otherwise.
    */
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
         case "nmIfEcu" : return true;
         case "txNmPdu" : return true;
         case "rxNmPdu" : return true;
         case "controller" : return true;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
    
   /**
    * Check if a list of references for the given name is ordered.
    * @param name Name of reference.
    * @return True, if the list of references for the given name are ordered. False 
    * otherwise.
    */
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
         case "nmIfEcu" : return false;
         case "txNmPdu" : return false;
         case "rxNmPdu" : return false;
         case "controller" : return false;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }
    
   /**
    * Add reference object to a list of references for the given name.
    * @param name Name of reference object.
    * @param ref Object to add to the list of references.
    * @throws TresosDBException is thrown in case a modification is not allowed, the model 
    * becomes instable or other problems occur.
    */
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "nmIfEcu" : 
            if( !(ref instanceof INmEcu) )
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INmEcu.class.getSimpleName());
            }
            setNmIfEcu((INmEcu)ref);
            break;
         case "txNmPdu" : 
            if( !(ref instanceof INmPdu) )
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INmPdu.class.getSimpleName());
            }
            addTxNmPdu((INmPdu)ref);
            break;
         case "rxNmPdu" : 
            if( !(ref instanceof INmPdu) )
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INmPdu.class.getSimpleName());
            }
            addRxNmPdu((INmPdu)ref);
            break;
         case "controller" : 
            if( !(ref instanceof ICommunicationController) )
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationController.class.getSimpleName());
            }
            setController((ICommunicationController)ref);
            break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
    
    
   /**
    * Remove a reference from a list of referenced objects.
    * @param name Name of reference object.
    * @param ref Object to remove from the list of referenced objects.
    * @throws TresosDBException is thrown in case a modification is not allowed, the model 
    * becomes instable or other problems occur.
    */
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         case "nmIfEcu" : 
            if( !(ref instanceof INmEcu) )
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INmEcu.class.getSimpleName());
            }
            // Only the type of ref is checked. The current nmIfEcu is cleared whatever object was
            // passed.
            setNmIfEcu(null);
            break;
         case "txNmPdu" : 
            if( !(ref instanceof INmPdu) )
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INmPdu.class.getSimpleName());
            }
            removeTxNmPdu((INmPdu)ref);
            break;
         case "rxNmPdu" : 
            if( !(ref instanceof INmPdu) )
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INmPdu.class.getSimpleName());
            }
            removeRxNmPdu((INmPdu)ref);
            break;
         case "controller" : 
            if( !(ref instanceof ICommunicationController) )
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationController.class.getSimpleName());
            }
            // As with nmIfEcu, the current controller is cleared regardless of which controller
            // was passed.
            setController(null);
            break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
    
   /**
    * Check if a list of references for the given name is a single value reference.
    * @param name Name of reference.
    * @return True, if a reference for the given name is a single value reference. 
    * False otherwise.
    */
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
         case "nmIfEcu" : return true;
         case "txNmPdu" : return false;
         case "rxNmPdu" : return false;
         case "controller" : return true;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   private static List<String> s_modelAttributeNames = null;

   /**
    * Get class type of a list of references for the given name.
    * @param name Name of reference.
    * @return Type of reference.
    */
   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
         case "nmIfEcu" : return INmEcu.class;
         case "txNmPdu" : return INmPdu.class;
         case "rxNmPdu" : return INmPdu.class;
         case "controller" : return ICommunicationController.class;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   /**
    * Get list of attribute names. The returned list is not modifiable. To get a 
    * list of accessible attributes, please use modelGetAttributes() called on the 
    * current object.
    * @return Names of all attributes.
    * @see #modelGetAttributes()
    */
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(new String[] { "nmNodeId","nmPassiveModeEnabled","nmCoordCluster","nmCoordinatorRole","category","uuid","shortName","nmInstanceId" }); 
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }


   /**
    * Get list of attributes by type.
    * @param name Type of attribute.
    * @return List of attribute. The returned list is modifiable. It is empty
    * if requested element is a single value type and is not set within the model.
    */
   public List<Object> modelGetAttribute(String name)
   {
      List<Object> results = new LinkedList<Object>();
      switch(name)
      {
         case "nmNodeId" : 
            if(isNmNodeIdValid())
               results.add(getNmNodeId());
            break;
         case "nmPassiveModeEnabled" : 
            if(isNmPassiveModeEnabledValid())
               results.add(getNmPassiveModeEnabled());
            break;
         case "nmCoordCluster" : 
            if(isNmCoordClusterValid())
               results.add(getNmCoordCluster());
            break;
         case "nmCoordinatorRole" : 
            if(isNmCoordinatorRoleValid())
               results.add(getNmCoordinatorRole());
            break;
         case "category" : 
            if(isCategoryValid())
               results.add(getCategory());
            break;
         case "uuid" : 
            if(isUuidValid())
               results.add(getUuid());
            break;
         case "shortName" : 
            if(isShortNameValid())
               results.add(getShortName());
            break;
         case "nmInstanceId" : 
            if(isNmInstanceIdValid())
               results.add(getNmInstanceId());
            break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
      return results;
   }

   /**
    * Get list of attributes.
    * @return List of all attributes. Empty, if no attributes are set.
    */
   public List<Object> modelGetAttributes()
   {
      List<Object> results = new LinkedList<Object>();
      {
         if (isNmNodeIdValid())
            results.add(getNmNodeId());
      }
      {
         if (isNmPassiveModeEnabledValid())
            results.add(getNmPassiveModeEnabled());
      }
      {
         if (isNmCoordClusterValid())
            results.add(getNmCoordCluster());
      }
      {
         if (isNmCoordinatorRoleValid())
            results.add(getNmCoordinatorRole());
      }
      {
         if (isCategoryValid())
            results.add(getCategory());
      }
      {
         if (isUuidValid())
            results.add(getUuid());
      }
      {
         if (isShortNameValid())
            results.add(getShortName());
      }
      {
         if (isNmInstanceIdValid())
            results.add(getNmInstanceId());
      }
      return results;
   }

        
   /**
    * Add attribute from a list of attributes for the given name.
    * @param name Name of attribute.
    * @param value Attribute value to add to the list of attributes.
    */
   public void modelAddAttribute(String name, Object value)
   {
      switch(name)
      {
         case "nmNodeId" : 
            // value must have the listed boxed type, or the cast throws ClassCastException.
            setNmNodeId((Long)value);
            break;
         case "nmPassiveModeEnabled" : 
            setNmPassiveModeEnabled((Boolean)value);
            break;
         case "nmCoordCluster" : 
            setNmCoordCluster((Long)value);
            break;
         case "nmCoordinatorRole" : 
            setNmCoordinatorRole((NmCoordinatorRoleEnum)value);
            break;
         case "category" : 
            setCategory((String)value);
            break;
         case "uuid" : 
            setUuid((String)value);
            break;
         case "shortName" : 
            setShortName((String)value);
            break;
         case "nmInstanceId" : 
            setNmInstanceId((Long)value);
            break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
    
    
   /**
    * Remove an attribute from a list of attributes.
    * @param name Name of attribute.
    * @param value Attribute value to remove from the list of attributes.
    */
   public void modelRemoveAttribute(String name, Object value)
   {
      switch(name)
      {
         case "nmNodeId" : 
            setNmNodeIdInvalid();
            break;
         case "nmPassiveModeEnabled" : 
            setNmPassiveModeEnabledInvalid();
            break;
         case "nmCoordCluster" : 
            setNmCoordClusterInvalid();
            break;
         case "nmCoordinatorRole" : 
            setNmCoordinatorRoleInvalid();
            break;
         case "category" : 
            setCategoryInvalid();
            break;
         case "uuid" : 
            setUuidInvalid();
            break;
         case "shortName" : 
            setShortNameInvalid();
            break;
         case "nmInstanceId" : 
            setNmInstanceIdInvalid();
            break;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
    
   /**
    * Check if a list of attributes for the given name is a single value attribute.
    * @param name Name of attribute.
    * @return True, if a attribute for the given name is a single value attribute. 
    * False otherwise.
    */
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name)
      {
         case "nmNodeId" : return true;
         case "nmPassiveModeEnabled" : return true;
         case "nmCoordCluster" : return true;
         case "nmCoordinatorRole" : return true;
         case "category" : return true;
         case "uuid" : return true;
         case "shortName" : return true;
         case "nmInstanceId" : return true;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
    
   /**
    * Get class type of a list of attributes for the given name.
    * @param name Name of attribute.
    * @return Type of attribute.
    */
   public Class<?> modelGetAttributeType(String name)
   {
      switch(name)
      {
         // nmNodeId is reported as primitive long, but nmInstanceId as boxed Long, since only
         // nmInstanceId may be null.
         case "nmNodeId" : return long.class;
         case "nmPassiveModeEnabled" : return boolean.class;
         case "nmCoordCluster" : return long.class;
         case "nmCoordinatorRole" : return NmCoordinatorRoleEnum.class;
         case "category" : return String.class;
         case "uuid" : return String.class;
         case "shortName" : return String.class;
         case "nmInstanceId" : return Long.class;
         default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }
    
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only an AbstractVerifier runs the checks. Any other verifier, or none, only adds a status,
      // and nothing at all is reported when status is null.
      if( verifier instanceof AbstractVerifier )
      {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyFlexrayNmNode(this, status);
      }
      else
      {
         if (verifier == null)
         {
            if (status != null)
            {
               status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmNode"));
            }
         }
         else
         {
            if (status != null)
            {
               status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmNode"));
            }
         }
      }
   }


     /******************************************************************************************************************/
    /***************************************  customAttribute handling  ***********************************************/
   /******************************************************************************************************************/

   @Override
   public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions( )
   {
      // The registry key is the literal "FlexrayNmNode". It must match the name under which
      // definitions were registered.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                            "FlexrayNmNode");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                       "FlexrayNmNode", attributeName);
   }  
}
