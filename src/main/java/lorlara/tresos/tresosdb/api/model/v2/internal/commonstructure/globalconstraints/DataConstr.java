package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 
 * Data constraint entity persisted in a TresosDB.
 *  
 */
public  class DataConstr 
   extends 
      AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDataConstr, IConstants, IModelElementNames {

   /**
    * Default empty constructor 
    */
   protected DataConstr() {
      // A new element gets a random UUID; loading from the database overwrites it.
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * Constructor with mandatory attribute 
    * @param shortName id attribute shortName 
    */
   public DataConstr(String shortName) {
      // An empty or null short name is rejected before anything is set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
      
   /**
    * {@inheritDoc}
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IDataConstr.class;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Class<?> dbGetType() {
      // The cache and the loaded flags key on this concrete class, not on the interface.
      return DataConstr.class;
   }

   /** 
    * Constructor. Only used by API internally.
    * 
    * @param tresosDB The TresosDB that contains the object to be loaded.
    * @param id ID of the object mapped to this instance
    * 
    */ 
   @Deprecated
   public DataConstr(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /** 
    * Constructor. Only used by API internally.
    * 
    * @param tresosDB The TresosDB that contains the object to be loaded.
    * @param id ID of the object mapped to this instance
    * @param result ResultSet including all attibutes of list attributes
    * @param attributes sorted list of attributes included in the ResultSet
    */ 
   @Deprecated
   public DataConstr(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   /**
    * {@inheritDoc}
    * 
    * In addition, the method sets the database link of all direct children to
    * the specified TresosDB.
    * 
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      
      // Returning on an unchanged database stops repeated propagation to the child rules.
      if (m_tresosDB == tresosDB)
         return;
      
      super.dbSetTresosDB(tresosDB);
      if (m_dataConstrRules != null)
         for (IDataConstrRule child : m_dataConstrRules) {
            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
         }
   }

   /**
    * Loads all DataConstr objects available in the specified TresosDB.
    * 
    * @param tresosDB
    *        Instance of TresosDB containing the required data.
    * @param recurse
    *        Specifies whether recursions should be resolved. If true, all
    *        entities reachable from the found objects are loaded.
    * 
    * @return Set containing all matching objects.
    * 
    * @throws TresosDBException
    *         If a database error occurs.
    */
   public static LinkedHashSet<IDataConstr> dbClassLoadDataConstr(
         TresosDB tresosDB,
         boolean recurse
      ) throws TresosDBException {
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectIds = accessor.getPreparedStatement("DataConstr_selectIds");
         
      if (selectIds == null)
         selectIds = accessor.createPreparedStatement(
            "DataConstr_selectIds", 
            accessor.createSelectIds("CMN2_DataConstr", "ID", null, null));

      return dbClassLoadDataConstr(tresosDB, selectIds, null, recurse);
   }
      
   /**
    * Loads a DataConstr object from a specified TresosDB using its object ID.
    * 
    * @param tresosDB
    *        Instance of TresosDB containing the required data.
    * @param id
    *        ID of the DataConstr object to be loaded.
    * @param recurse
    *        Specifies whether recursions should be resolved. If true, all
    *        entities reachable from the found objects are loaded.
    * 
    * @return Loaded DataConstr object.
    * 
    * @throws TresosDBException
    *         If a database error occurs.
    */
   public static IDataConstr dbClassLoadDataConstr(
         TresosDB tresosDB,
         long id,
         boolean recurse
      ) throws TresosDBException {
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      PreparedStatement selectClassById = accessor.createPreparedStatement(
            "DataConstr_selectClassById", 
            accessor.createSelectRowById("CMN2_DataConstr", "ID", null, null));
      
      try {
         // A failure to bind the ID queues an error and returns null instead of throwing.
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<IDataConstr> loadedClasses = dbClassLoadDataConstr(tresosDB, selectClassById, null, recurse);
      // Returns the single row's object, or null when the ID does not exist or the query failed.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }
      
   /**
    * Loads DataConstr objects from a specified TresosDB using a predefined SQL
    * statement.
    * 
    * The SQL statement must be of the form "SELECT ... FROM CMN2_DataConstr
    * ...".
    * 
    * The first column of the result must contain the ID of the DataConstr.
    * 
    * @param tresosDB
    *        Instance of TresosDB containing the required data.
    * @param statement
    *        Valid SQL statement.
    * @param attributes
    *        Sorted list of column names whose values should be retrieved from
    *        the SQL result. Can be null.
    * @param recurse
    *        Specifies whether recursions should be resolved. If true, all
    *        entities reachable from the found objects are loaded.
    * 
    * @return Set containing all loaded DataConstr objects.
    * 
    */
   public static LinkedHashSet<IDataConstr> dbClassLoadDataConstr(
         TresosDB tresosDB,
         PreparedStatement statement,
         List<String> attributes,
         boolean recurse
      ) {
      return dbClassLoadDataConstr(tresosDB, statement, attributes, recurse, null);
   }
      
   /**
    * Loads DataConstr objects from a specified TresosDB using a predefined SQL
    * statement.
    * 
    * The SQL statement must be of the form "SELECT ... FROM CMN2_DataConstr
    * ...".
    * 
    * The first column of the result must contain the ID of the DataConstr.
    * 
    * @param tresosDB
    *        Instance of TresosDB containing the required data.
    * @param statement
    *        Valid SQL statement.
    * @param attributes
    *        Sorted list of column names whose values should be retrieved from
    *        the SQL result. Can be null.
    * @param recurse
    *        Specifies whether recursions should be resolved. If true, all
    *        entities reachable from the found objects are loaded.
    * @param referingIds
    *        List used to store the IDs of the last result column together with
    *        the loaded objects. If null, no IDs are stored.
    * 
    * @return Set containing all loaded DataConstr objects.
    * 
    */
   public static LinkedHashSet<IDataConstr> dbClassLoadDataConstr(
         TresosDB tresosDB, 
         PreparedStatement statement,
         List<String> attributes,
         boolean recurse,
         List<Pair<Long, IDataConstr>> referingIds
      ) {
      
      LinkedHashSet<IDataConstr> classes = new LinkedHashSet<IDataConstr>();

      try {
            
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
         // The lock is held while the ResultSet is read. Loading referenced entities happens after
         // the lock is released.
         synchronized(accessor) {
            
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            
            if (result == null)
               return classes;
            
            // The referring ID is read from the last column, so the column count is needed only
            // when referingIds is given. The -1 is never used as an index.
            int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
            
            while (result.next()) {
               
               // Rows whose ID cannot be read are skipped. Their errors are already queued.
               IDataConstr o = dbClassLoadCreateClassDataConstr(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  // The owner's ID from the last column is stored with each loaded object so the
                  // caller can attach it to its owner.
                  referingIds.add(new Pair<Long, IDataConstr>(new Long(result.getLong(columns)), o));
               }
            }
            
            result.close();
         }
         
         // The set holds cached instances, so entities that were loaded earlier are also recursed
         // into.
         if (recurse) {
            for (IDataConstr o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return classes;
   }
      
   /**
    * Loads DataConstr objects from a specified TresosDB using a predefined SQL
    * statement in a map using the short name as key.
    * 
    * The SQL statement must be of the form "SELECT ... FROM CMN2_DataConstr
    * ...". In addition, the ShortName attribute must be included.
    * 
    * The first column of the result must contain the ID of the DataConstr.
    * 
    * @param tresosDB
    *        Instance of TresosDB containing the required data.
    * @param statement
    *        Valid SQL statement.
    * @param attributes
    *        Sorted list of column names whose values should be retrieved from
    *        the SQL result. Can be null.
    * @param recurse
    *        Specifies whether recursions should be resolved. If true, all
    *        entities reachable from the found objects are loaded.
    * 
    * @return Map containing all loaded DataConstr objects.
    * 
    */
   public static LinkedHashMap<String, IDataConstr> dbClassLoadIdentifiableDataConstr(
         TresosDB tresosDB, 
         PreparedStatement statement,
         List<String> attributes,
         boolean recurse
      ) {
      return dbClassLoadIdentifiableDataConstr(tresosDB, statement, attributes, recurse, null);
   }
      
   /**
    * Loads DataConstr objects from a specified TresosDB using a predefined SQL
    * statement in a map using the short name as key.
    * 
    * The SQL statement must be of the form "SELECT ... FROM CMN2_DataConstr
    * ...". In addition, the ShortName attribute must be included.
    * 
    * The first column of the result must contain the ID of the DataConstr.
    * 
    * @param tresosDB
    *        Instance of TresosDB containing the required data.
    * @param statement
    *        Valid SQL statement.
    * @param attributes
    *        Sorted list of column names whose values should be retrieved from
    *        the SQL result. Can be null.
    * @param recurse
    *        Specifies whether recursions should be resolved. If true, all
    *        entities reachable from the found objects are loaded.
    * @param referingIds
    *        List used to store the IDs of the last result column together with
    *        the loaded objects. If null, no IDs are stored.
    * 
    * @return Map containing all loaded DataConstr objects.
    * 
    */
   public static LinkedHashMap<String, IDataConstr> dbClassLoadIdentifiableDataConstr(
         TresosDB tresosDB, 
         PreparedStatement statement,
         List<String> attributes,
         boolean recurse,
         List<Pair<Long, IDataConstr>> referingIds
      ) {
      
      LinkedHashMap<String, IDataConstr> classes = new LinkedHashMap<String, IDataConstr>();

      try {
            
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
         synchronized(accessor) {
            
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            
            if (result == null)
               return classes;
            
            int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
            
            while (result.next()) {
               
               IDataConstr o = dbClassLoadCreateClassDataConstr(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Rows with the same short name keep only the last object under that key. All
               // objects are still cached.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IDataConstr>(new Long(result.getLong(columns)), o));
               }
            }
            
            result.close();
         }
         
         if (recurse) {
            for (IDataConstr o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      
      return classes;
   }
      
   private static IDataConstr dbClassLoadCreateClassDataConstr(
         TresosDB tresosDB,
         ResultSet result,
         List<String> attributes) throws TresosDBException
   {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache lookup makes the same row ID always return the same instance. New instances
         // are added to the cache at once.
         IDataConstr o = (IDataConstr)accessor.getPersistentEntityCache().getEntity(DataConstr.class, id);

         if (o == null) {
            // Without an attribute list the new instance runs its own query while this result is
            // still open. This works because both run under the same reentrant accessor lock.
            if (attributes == null) {
               o = new DataConstr(tresosDB, id);
            } else {
               o = new DataConstr(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         
         return o;

      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /** {@inheritDoc} */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }
      
   /**
    * Loads the single-value attributes of this instance, either from the given
    * ResultSet or, if it or the attribute list is null, by an own query.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
         
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      // Attention: ResultSet is not thread-safe!
      synchronized(accessor) {

         boolean ownQuery = false;
         
         // A caller's ResultSet is used only when it comes with its attribute list. If either is
         // missing, this method runs its own single-row query and closes that result itself.
         if ((result == null) || (attributes == null)) {
            
            ownQuery = true;
            
            PreparedStatement stmnt = accessor.getPreparedStatement("DataConstr_selectClassSingleAttributes");
            final String[] attrs = new String[] {
               "category",
               "uuid",
               "shortName",
            };
            
            try {
               
               if (stmnt == null) {
            
                  stmnt = accessor.createPreparedStatement(
                        "DataConstr_selectClassSingleAttributes", 
                        accessor.createSelectRowById("CMN2_DataConstr", "ID", null, attrs));
               }
            
               // The attribute list is replaced so that the index arithmetic below matches the
               // columns of the query just built.
               attributes = Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               
               // No row for m_dbId returns false without touching any attribute.
               if ((result == null) || !result.next())
                  return false;
               
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         
         try {

            // While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
            // package, so the setters below only change memory and never write back or rename. The
            // finally block clears the flag on every path.
            m_dbLoop = true;
            
            // Column 1 of every query here is the row ID and JDBC columns start at 1, so a name's
            // list position plus 2 gives its column. With the list category, uuid, shortName,
            // category is read from column 2 and shortName from column 4. All three names must be
            // in the list: a missing name gives indexOf -1 and so column 1.
            int idx = attributes.indexOf("category") + 2;
            // The column's reported SQL type, not the fetched value, decides validity. A
            // Types.NULL column marks the attribute invalid instead of setting it to null.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            } else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            } else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }
            

            // close result if it was queried here
            if (ownQuery) {
               result.close();
            }
         }
         catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }

         // Reached only when the column reads succeeded; an SQLException returns before custom
         // attributes are reset.
         m_customAttributes = null;
         
      }
      
      return true;
   }
   
   /** {@inheritDoc} */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      dbLoadDataConstrRule(false);
      dbLoadARPackage(false);
   }
   
   /** {@inheritDoc} */
   @Override
   public void dbSave() throws TresosDBException {
      // Only an attached, persistent element is saved here, with refs 3 and no database argument,
      // which updates its existing row.
      if (m_tresosDB != null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }

   /** {@inheritDoc} */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /** {@inheritDoc} */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // refs: 1 = single-value attributes, 2 = associations, 3 = both
      
      // skip if we are in a db loop
      if (m_dbLoop) {
         return;
      }

      // check if target database has changed and ID is already set
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
         // A persistent object stays bound to its first TresosDB; saving it into a different one
         // is refused.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");         
      }
      
      // check refs
      if ((refs & DB_SAVE_BOTH) == 0) {
         // refs is a bit set: 1 means single-value attributes, 2 means associations, 3 means both.
         // A value with neither low bit set, such as 4, is rejected.
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      
      // return if saved before, unless only associations are to be saved
      if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      {
         // An object that is already persistent is not rewritten when a database is passed, unless
         // refs is exactly 2. dbSave() passes null, so it falls through to the row update below.
         return;
      }
      
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      
      {
         // The parent must already belong to the target database, so a parent package has to be
         // saved before this element.
         IEntity parentEntity = (IEntity)modelGetParent();
         if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
               throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
         }
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // This call begins and commits a transaction only when none is open. Otherwise the caller's
      // transaction decides the outcome.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         
         if (hasTransaction == false) {
            accessor.beginTransaction();
         }
         
         if (refs == DB_SAVE_ASSOCIATIONS) {
            
            // Saving only associations requires a row to exist already.
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            
            dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            
         } else {
            
            if (m_dbId < 0) {
            
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataConstr_insertSingleAttributes");
               
               try {
                  
                  if (insertSingleAttributes == null) {
               
                     insertSingleAttributes = accessor.createPreparedStatement("DataConstr_insertSingleAttributes", 
                           accessor.createInsertRow("CMN2_DataConstr", null, 
                              new String[] {
                                 "category",
                                 "uuid",
                                 "shortName",
                              }));
                  }
                  
                  if (isCategoryValid()) {
                     insertSingleAttributes.setString(1, getCategory());
                  } else {
                     insertSingleAttributes.setNull(1, Types.VARCHAR);
                  }
                  
                  if (isUuidValid()) {
                     insertSingleAttributes.setString(2, getUuid());
                  } else {
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  
                  if (isShortNameValid()) {
                     insertSingleAttributes.setString(3, getShortName());
                  } else {
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  
                  if (accessor.executeUpdate(insertSingleAttributes) == 1) {
                     // The generated ID is taken only when exactly one row was inserted. It must
                     // be set before custom attributes, the cache entry and child links, all of
                     // which use m_dbId.
                     m_dbId = accessor.queryId();
                  } else {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
                  
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
               dbSaveCustomAttributes();
               // Once the row exists, child rules are saved and their foreign keys written with
               // ref 1. When refs includes 2 they are saved again with ref 2, followed by the
               // parent package (whose link write is empty here).
               accessor.getPersistentEntityCache().addEntity(this);
               
               
               // set forward references
               dbSaveDataConstrRule(DB_SAVE_ENTITY);
               
               // save references
               if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
               {
                  
                  // save multi-value references
                  dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
                  
                  // set backward references
                  
                  dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                  
               }
            
            } else {
               
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataConstr_updateSingleAttributes");
               
               try {
               
                  if (updateSingleAttributes == null) {
                  
                     updateSingleAttributes = accessor.createPreparedStatement("DataConstr_updateSingleAttributes", 
                           accessor.createUpdateRow("CMN2_DataConstr", "ID", null, 
                              new String[] {
                                 "category", 
                                 "uuid", 
                                 "shortName", 
                              }));
                  }
                  
                  if (isCategoryValid()) {
                     updateSingleAttributes.setString(1, getCategory()); // category
                  } else {
                     updateSingleAttributes.setNull(1, Types.VARCHAR);
                  }
                  
                  if (isUuidValid()) {
                     updateSingleAttributes.setString(2, getUuid()); // uuid
                  } else {
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  }
                  
                  if (isShortNameValid()) {
                     updateSingleAttributes.setString(3, getShortName()); // shortName
                  } else {
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  }
                  
                  
                  // Parameter 4 is the row ID that selects the row. Parameters 1 to 3 follow the
                  // attribute array order.
                  updateSingleAttributes.setLong(4, m_dbId);
                  // Any count other than one, for example 0 when the row no longer exists, queues
                  // an error and rolls back the transaction this call started.
                  if (accessor.executeUpdate(updateSingleAttributes) != 1)
                  {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_DataConstr"));
                     return;
                  }
                  
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               
            }
         }
         
         if (hasTransaction == false) {
            accessor.commitTransaction();
         }
         
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Every early return after queueError skips the commit and is undone here. This happens
         // only when this call started the transaction.
         if ((hasTransaction == false) && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }
   
   /** {@inheritDoc} */
   @Override
   public void dbDelete() throws TresosDBException
   {      
      if (!dbIsPersistent())
         return;
      
      // unlink from data model
      unsetAllDataConstrRule();
      unsetAllARPackage();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      dbDeleteCustomAttributes();
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      boolean hasTransaction = accessor.hasTransaction();
      try {
         
         if (hasTransaction == false) {
            accessor.beginTransaction();
         }
        
         try {
         
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataConstr_removeSingleAttributes");
               
            if (removeSingleAttributes == null) {
               
               removeSingleAttributes = accessor.createPreparedStatement("DataConstr_removeSingleAttributes", 
                     accessor.deleteRowById("CMN2_DataConstr", "ID"));
            }
            
            removeSingleAttributes.setLong(1, m_dbId); // ID
            // The affected row count is not checked. A failed delete queues an error but still
            // commits the transaction.
            accessor.executeUpdate(removeSingleAttributes);
            
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            // Fall through
         }
         
         if (hasTransaction == false)
            accessor.commitTransaction();
         
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if ((hasTransaction == false) && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

      // The instance always leaves the cache and becomes transient, even when the delete failed.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
      
   }
   
   /** {@inheritDoc} */
   @Override
   public ITresosDBFactory dbGetFactory() {
      return TresosDBFactory.getInstance();
   }

   // dataConstrRule ------------------
   private LinkedHashSet<IDataConstrRule> m_dataConstrRules = null;
   
   /**
    * Replaces all dataConstrRules.
    * 
    * @param dataConstrRules
    *        New set of dataConstrRules.
    * 
    * @throws TresosDBException
    *         If an error occurs while loading the currently set dataConstrRules.
    */
   protected void setDataConstrRules_(java.util.Set<IDataConstrRule> dataConstrRules) {
      
      // unset all elements
      {
         Set<? extends IDataConstrRule> entities = getDataConstrRules();
         if (entities != null) {
            for (IDataConstrRule entity : new ArrayList<IDataConstrRule>(entities)) {
               removeDataConstrRule(entity);
            }
         }
      }
      
      // A null argument only removes the current rules.
      if (dataConstrRules != null) {
         for (IDataConstrRule entity : dataConstrRules) {
            addDataConstrRule(entity);
         }
      }
   }
   
   /** 
    * Returns dataConstrRule sub-elements composed by this DataConstr.
    * 
    * @return Set of all dataConstrRules.
    * 
    * @throws TresosDBException
    *         If an error occurs reading the dataConstrRules.
    */
   protected LinkedHashSet<DataConstrRule> getDataConstrRules_() {
      
      dbLoadDataConstrRule(false);
      // The cast assumes every element is a DataConstrRule. addDataConstrRule already requires
      // that type through its own cast.
      @SuppressWarnings("unchecked")
      LinkedHashSet<DataConstrRule> result = (LinkedHashSet<DataConstrRule>)(Object)m_dataConstrRules;

      return result;
   }

   /** {@inheritDoc} */
   @Override
   public void addDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
      
      Assert.assertNotNull("dataConstrRule", dataConstrRule);
      
      dbLoadDataConstrRule(false);
           
      // Adding a rule that is already a child does nothing.
      if (m_dataConstrRules.contains(dataConstrRule))
         return;

      // The checks run before any change, so a rejected child leaves both sides unchanged. This
      // method itself does not put the child into m_dataConstrRules.
      checkAddDataConstrRule(dataConstrRule);
      
      // use inverse association to add reference from dataConstrRule to this dataConstr
      ((DataConstrRule)dataConstrRule).nonRecursiveSetDataConstr(this); // handles short-name attribute and reference consistently
   }
   
   /**
    * Non-recursive version of addDataConstrRule().
    * 
    * @param dataConstrRule
    *        DataConstrRule to be added as a dataConstrRule to this element.
    * 
    * @throws TresosDBException
    *         If the specified element cannot be added.
    */
   public void nonRecursiveAddDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
      
      dbLoadDataConstrRule(false);
      m_dataConstrRules.add(dataConstrRule);
      dbSetDataConstrRule(dataConstrRule);
      
      clearShortNameCache();
   }

   /**
    * Consistency checks for adding entity as child.
    * @throws TresosDBException 
    */
   private void checkAddDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
      if (dataConstrRule == null)
         return;
         
      IClassEntity parent = ((IClassEntity)dataConstrRule).modelGetParent();
      // A child that is persistent but has no parent counts as a root entity and cannot be
      // attached.
      if ((dataConstrRule.dbGetTresosDB() != null) && (parent == null))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
      // Both sides may be transient; they are rejected only when both are persistent in different
      // databases.
      if ((dbGetTresosDB() != null) && (dataConstrRule.dbGetTresosDB() != null) && (dbGetTresosDB() != dataConstrRule.dbGetTresosDB()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      
      // Duplicate short names among identifiable children are rejected here.
      if (dataConstrRule instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity)dataConstrRule);
      }
   }
         
   /** {@inheritDoc} */
   @Override
   public void removeDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
      
      Assert.assertNotNull("dataConstrRule", dataConstrRule);

      dbLoadDataConstrRule(false);
      
      if (!m_dataConstrRules.contains(dataConstrRule))
         return;
      
      // The child leaves the set before setDataConstr(null), so a nested
      // nonRecursiveRemoveDataConstrRule for it finds it absent and returns.
      m_dataConstrRules.remove(dataConstrRule);
      dataConstrRule.setDataConstr(null); // handles short-name attribute and reference consistently
      
      dbUnsetDataConstrRule(dataConstrRule);
      
      clearShortNameCache();
   }
   
   /**
    * Non-recursive version of removeDataConstrRule().
    * 
    * @param dataConstrRule
    *        DataConstrRule to be removed from this element.
    * 
    * @throws TresosDBException
    *         If the specified element cannot be removed.
    */
   public void nonRecursiveRemoveDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
      
      Assert.assertNotNull("dataConstrRule", dataConstrRule);

      dbLoadDataConstrRule(false);
      
      if (!m_dataConstrRules.contains(dataConstrRule))
         return;
      
      m_dataConstrRules.remove(dataConstrRule);
      dbUnsetDataConstrRule(dataConstrRule);
      
      clearShortNameCache();
   }
    
   protected void unsetAllDataConstrRule() throws TresosDBException {
      
      dbLoadDataConstrRule(false);
      
      // The loop below walks a copy, so calls that change m_dataConstrRules during the loop do not
      // break the iteration.
      if (m_dataConstrRules == null)
         return;
      
      // unset all elements
      for (IDataConstrRule dataConstrRule : new ArrayList<IDataConstrRule>(m_dataConstrRules)) {
         dataConstrRule.setDataConstr(null); // handles short-name attribute and reference consistently
         dbUnsetDataConstrRule(dataConstrRule);
      }
      m_dataConstrRules.clear();
      
      clearShortNameCache();
   }
   
   /** 
    * Returns all stored dataConstrRules.
    * 
    * @throws TresosDBException If an error occurs loading the children.
    */
   @Override
   public java.util.Set<? extends IDataConstrRule> getDataConstrRules() throws TresosDBException {
      
      dbLoadDataConstrRule(false);
      return Collections.unmodifiableSet(m_dataConstrRules);
   }
   
   /** {@inheritDoc} */
   @Override
   public boolean isDataConstrRuleOptional() {
      return true;
   }

   private void dbSetDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException {
      dbSetDataConstrRule(dataConstrRule, DB_SAVE_BOTH);
   }
   
   private HashSet<IDataConstrRule> m_dbIsSetDataConstrRules = new HashSet<IDataConstrRule>(4);
   
   private void dbSetDataConstrRule(IDataConstrRule dataConstrRule, int ref) throws TresosDBException {
      
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         // A child that is not persistent is saved first so that it has an ID. With ref 2 a
         // persistent child is saved again to write its associations.
         synchronized (accessor) {
            // save other if not persistent
            if (!dataConstrRule.dbIsPersistent()) {
               ((IPersistentEntity)dataConstrRule).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity)dataConstrRule).dbSave(m_tresosDB, ref);
            }
            // if not already done set reference in other
            if (!m_dbIsSetDataConstrRules.contains(dataConstrRule)) {
               // The child's foreign key is written at most once per child.
               // m_dbIsSetDataConstrRules records success, and a failed write is not recorded and
               // is retried.
               long otherId = dataConstrRule.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("DataConstr_dbSetDataConstrRule");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("DataConstr_dbSetDataConstrRule",
                           accessor.createUpdateRow("CMN2_DataConstrRule", "ID", null, new String[] { "DataConstrRule_DataConstr_ID" }));
                  }
                  // Parameter 1 is the new owner ID in the child's foreign key column; parameter 2
                  // selects the child row.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDataConstrRules.add(dataConstrRule);
               } catch (SQLException e) {
                  // Fall through
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetDataConstrRule(IDataConstrRule dataConstrRule) {
      
      if (dbIsPersistent() && dataConstrRule.dbIsPersistent()) {
         // The foreign key is cleared only if this object wrote it or loaded it. The record is
         // dropped even when nothing is written.
         if (m_dbIsSetDataConstrRules.contains(dataConstrRule)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
               long otherId = dataConstrRule.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("DataConstr_dbSetDataConstrRule");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("DataConstr_dbSetDataConstrRule",
                           accessor.createUpdateRow("CMN2_DataConstrRule", "ID", null, new String[] { "DataConstrRule_DataConstr_ID" }));
                  }
                  query.setNull(1, Types.INTEGER);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
               } catch (SQLException e) {
                  // Fall through
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      m_dbIsSetDataConstrRules.remove(dataConstrRule);
   }
   
   protected void dbLoadDataConstrRule(boolean recurse) {
      
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
         synchronized (accessor) {
            
            // Slot 0 of the per-class loaded flag records that the child rules of all DataConstr
            // instances have been distributed. After that a non-recursive call only makes sure the
            // set exists.
            if (cache.isLoaded(dbGetType(), 0)) {
               if (!recurse)   {
                  if (m_dataConstrRules == null)
                     m_dataConstrRules = new LinkedHashSet<IDataConstrRule>();
                  return;
               }
               // A recursive call discards this instance's set and reloads. The sets of other
               // instances only gain entries, and duplicates are ignored.
               m_dataConstrRules = null;
            }
            
            List<String> dbLoadAttributesDataConstrRule = Arrays.asList(new String[] {
               "constrLevel",
            });
            
            PreparedStatement query = accessor.getPreparedStatement("DataConstr_dbLoadDataConstrRule");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("DataConstr_dbLoadDataConstrRule",
                     accessor.createSelectRow("CMN2_DataConstrRule", "ID", null,
                        "DataConstrRule_DataConstr_ID",
                        dbLoadAttributesDataConstrRule.toArray(new String[dbLoadAttributesDataConstrRule.size()])));
               }
               
               // One query loads every rule with its owner ID in the last column, and each rule is
               // then handed to its owner.
               List<Pair<Long, IDataConstrRule>> referencedIds = new ArrayList<Pair<Long, IDataConstrRule>>();
               DataConstrRule.dbClassLoadDataConstrRule(m_tresosDB, query, dbLoadAttributesDataConstrRule, recurse, referencedIds);
               
               boolean isDbClassLoadDataConstr = false;
               for (Pair<Long, IDataConstrRule> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IDataConstr other = (IDataConstr)cache.getEntity(dbGetType(), id);
                  // An owner that is not cached triggers a load of all DataConstr rows, at most
                  // once per pass.
                  if ((other == null) && !isDbClassLoadDataConstr) {
                     dbClassLoadDataConstr(m_tresosDB, false);
                     isDbClassLoadDataConstr = true;
                     other = (IDataConstr)cache.getEntity(dbGetType(), id);
                  }
                  // Rules whose owner is still unknown are dropped. Delivered rules are also
                  // marked as having their foreign key written, so a later save does not write it
                  // again.
                  if (other instanceof DataConstr) {
                     if (((DataConstr)other).m_dataConstrRules == null)
                        ((DataConstr)other).m_dataConstrRules = new LinkedHashSet<IDataConstrRule>();
                     ((DataConstr)other).m_dataConstrRules.add(referencedId.getLast());
                     ((DataConstr)other).m_dbIsSetDataConstrRules.add(referencedId.getLast());
                  }
               }
               // Set only after a pass without error, so a failed load is tried again on the next
               // access.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            } catch (TresosDBException e) {
               // Fall through
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }            
         }
      }  
      
      // m_dataConstrRules is never null after this call, even for a transient object or after a
      // failed load.
      synchronized (this) {
         if (m_dataConstrRules == null)
            m_dataConstrRules = new LinkedHashSet<IDataConstrRule>();
      }
   }
      
   protected void dbSaveDataConstrRule(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_dataConstrRules != null) {
            for (IDataConstrRule o : m_dataConstrRules) {
               dbSetDataConstrRule(o, ref);
            }
         } else {
            // A set that was never loaded is treated as empty, and no children are written.
            m_dataConstrRules = new LinkedHashSet<IDataConstrRule>();
         }
      }
   }

   // ARPackage (parent)
   private IARPackage m_aRPackage = null;
   
   /**
    * Sets ARPackage of this configuration element.
    * 
    * @param aRPackage
    *        ARPackage to be set.
    * 
    * @throws TresosDBException
    *         If an error occurs while setting the ARPackage.
    */
   protected void setARPackage_(IARPackage aRPackage) {
      setARPackage(aRPackage);
   }
 
   /**
    * Returns the ARPackage of this instance.
    * 
    * @return Aggregated ARPackage instance if set, or null otherwise.
    */
   protected ARPackage getARPackage_() {
      dbLoadARPackage(false);
      return (ARPackage)m_aRPackage;
   }
   
   /** 
    * Sets a reference to ARPackage.
    * 
    * @param aRPackage Reference to set. Must be in the same TresosDB as this DataConstr instance.
    * 
    * @throws TresosDBException If an error occurs writing the change to database. 
    */
   @Override
   public void setARPackage(IARPackage aRPackage) throws TresosDBException {
      
   
      dbLoadARPackage(false);
      
      if (m_aRPackage == aRPackage)
         return;
      
      checkSetARPackage(aRPackage);
      
      // use inverse association to add reference from
      // ARPackage to this DataConstr
      nonRecursiveSetARPackage(aRPackage);
   }

   /** 
    * Non-recursive version of setARPackage.
    * 
    * @param aRPackage Reference to set. Must be in the same TresosDB as this DataConstr instance.
    * 
    * @throws TresosDBException If an error occurs writing the change to database. 
    */
   public void nonRecursiveSetARPackage(IARPackage aRPackage)
            throws TresosDBException {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage)
         return;
      
      // remove previously referenced element from associated ARPackage
      IARPackage old = m_aRPackage;
      // The old package drops this element before the new one is set, so the element is never
      // listed in two packages.
      if (old instanceof ARPackage) {
         ((ARPackage)old).nonRecursiveRemoveDataConstr(this);
      }
      
      if (aRPackage == null) {
         // The field is cleared before dbUnsetARPackage deletes this element. A setARPackage(null)
         // reached again from dbDelete then finds it already null and returns.
         m_aRPackage = null;
         dbUnsetARPackage(old);
         // Without a package the element leaves its database.
         dbSetTresosDB(null);
      }

      m_aRPackage = aRPackage;
      if (m_aRPackage != null) {
         if (m_aRPackage instanceof ARPackage) {
            ((ARPackage)m_aRPackage).nonRecursiveAddDataConstr(this);
         }
      
         // The element joins the new package's database. Its own link column is written through
         // the package side.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }
      
   /**
    * Consistency checks for setting entity as parent.
    * @throws TresosDBException 
    */
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
      if (aRPackage == null)
         return;
      
      // A persistent element without a parent is a root and cannot be given a package. Null always
      // passes.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

      if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB()))
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

    /** 
    * Unsets the reference to ARPackage.
    * 
    * @throws TresosDBException If an error occurs writing the change to database. 
    */
   protected void unsetAllARPackage() throws TresosDBException {
      setARPackage(null);
   }

   /** 
    * Returns the stored ARPackage instance, if any.
    * 
    * @throws TresosDBException If an error occurs loading the ARPackage.
    */
   @Override
   public IARPackage getARPackage() throws TresosDBException {
      dbLoadARPackage(false);
      return m_aRPackage;
   }

   /** 
    * Returns the stored ARPackage instance.
    * 
    * @throws TresosDBException If an error occurs loading the ARPackage or it is not set.
    */
   @Override
   public IARPackage getValidARPackage() throws TresosDBException {
      if (!isARPackageValid()) {
         throw newInvalidQueryException("ARPackage");
      }
      return getARPackage();
   }
   
   /** 
    * Returns whether the ARPackage is valid. 
    * 
    * A reference is valid if is set and not invalid. This method does not check
    * whether the reference itself contains objects or invalid entries.
    * 
    * @throws TresosDBException If an error occurs loading the reference.
    */
   @Override
   public boolean isARPackageValid() throws TresosDBException {
      // Valid means only that a package is set; reading it may load from the database.
      return getARPackage() != null;
   }
   
   /** {@inheritDoc} */
   @Override 
   public boolean isARPackageOptional() {
      return true;
   }
   
   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }
   
   @SuppressWarnings("unused")
   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
      // done by bi-directional multi-value association to ARPackage
   }
   
   private void dbUnsetARPackage(IARPackage aRPackage) {
      // a DataConstr without parent package is removed from the database
      dbDelete();
   }
   
   protected void dbLoadARPackage(boolean recurse) {
      
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
         synchronized (accessor) {
         
            // Slot 1 of the per-class loaded flag covers the parent packages of all DataConstr
            // instances, so one join query serves every instance.
            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
               return;
            }
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
               "category",
               "uuid",
               "shortName",
            });
         
            PreparedStatement query = accessor.getPreparedStatement("DataConstr_dbLoadARPackage");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("DataConstr_dbLoadARPackage",
                  accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "CMN2_DataConstr", "ID", "ARPackage_DataConstr_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
               }
               List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
               ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
               // Cleared first so that this instance ends without a package when no row refers to
               // it.
               m_aRPackage = null; 
               boolean isDbClassLoadDataConstr = false;
               for (Pair<Long, IARPackage> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  // Each pair holds a DataConstr ID and its package. Owners that are not cached
                  // trigger one bulk load of DataConstr.
                  IDataConstr other = (IDataConstr)cache.getEntity(dbGetType(), id);
                  if ((other == null) && !isDbClassLoadDataConstr) {
                     dbClassLoadDataConstr(m_tresosDB, false);
                     isDbClassLoadDataConstr = true;
                     other = (IDataConstr)cache.getEntity(dbGetType(), id);
                  }             
                  if (other instanceof DataConstr) {
                     ((DataConstr)other).m_aRPackage = referencedId.getLast();
                  }
               }
               // Set only after a pass without error.
               cache.setLoaded(dbGetType(), 1);
               clearShortNameCache();
            } catch (TresosDBException e) {
               // Fall through
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }            
         
            return;
         }
      }  
   }
      
   protected void dbSaveARPackage(int ref) throws TresosDBException {
      if (dbIsPersistent() && (m_aRPackage != null)) {
         dbSetARPackage(m_aRPackage, ref);
      }
   }
         
   
   /** Returns the types that may contain a DataConstr. */
   @SuppressWarnings("unchecked")
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
   }
   
   /** {@inheritDoc} */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   /** {@inheritDoc} */
   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
   
   /** {@inheritDoc} */
   @Override
   public IClassEntity newInstance() {
      return new DataConstr();
   }
   
   // -- tag model management --
   
   /** {@inheritDoc} */
   @Override
   public String modelGetName(IClassEntity entity) {
      // Only rules whose parent is this element get the child name; any other entity gets null.
      if ((entity instanceof IDataConstrRule) && (entity.modelGetParent() == this)) {
         return "dataConstrRule";
      }
      return null;
   }
   
	public boolean modelAcceptsChilds() {
		return true;
	}

   // -- children --
		   
   private static List<String> s_modelChildNames = null;

   /** {@inheritDoc} */
	@Override
   public List<String> modelGetChildNames() {
      
		// The list is built on first use and shared by all instances.
		if (s_modelChildNames == null) {
		   List<String> modelChildNames = Arrays.asList(
				"dataConstrRule"
            );
	   	s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
	   return s_modelChildNames;
   }
   
   /** {@inheritDoc} */
	@Override
   public List<IClassEntity> modelGetChilds() {
      
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      results.addAll(getDataConstrRules_());

      return results;
   }

   /** {@inheritDoc} */
	@Override
   public List<IClassEntity> modelGetChilds(String name) {
		
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		
		case "dataConstrRule": {
         // cardinality: *
   		results.addAll(getDataConstrRules_());
		}
		break;
		
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

      return results;
   }
      
   /** {@inheritDoc} */
	@Override
   public void modelAddChild(String name, IClassEntity child) {
      
		switch (name) {
		
		case "dataConstrRule":
         if (!(child instanceof IDataConstrRule))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataConstrRule.class.getSimpleName());
   		addDataConstrRule((IDataConstrRule)child);
   		break;
		
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
	}
	
   /** {@inheritDoc} */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
	   
		switch (name) {
		
		case "dataConstrRule":
         if (!(child instanceof IDataConstrRule))
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataConstrRule.class.getSimpleName());
   		removeDataConstrRule((IDataConstrRule)child);
   		break;
		
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
	}

   /** 
    * {@inheritDoc} 
    * 
    * @return 
    * - true for single-value elements (min: 1, max: 1)
    * - false for non-single valued types (min: 0, max: *).
    */
 	@Override
	public boolean modelIsSingleValueChild(String name) {
 	   
		switch (name) {
		
		case "dataConstrRule":
		   // Rules form an unordered 0..* collection.
		   return false;
	   
		default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
 
   /** {@inheritDoc} */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {

		switch (name) {
		
		case "dataConstrRule":
      	return false;
      
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
	}

   /** {@inheritDoc} */
	@Override
	public boolean modelIsChildOrdered(String name) {

		switch (name) 	{
		case "dataConstrRule":
      	return false;

		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
	}
	
	public Class<?> modelGetChildType(String name) {
	   
		switch (name) {
		
		case "dataConstrRule":
		   return IDataConstrRule.class;
		   
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
	}

   // -- references --
		   
   /** {@inheritDoc} */
	@Override
   public List<String> modelGetReferenceNames() {
	   return Collections.emptyList();
	}

   public List<IClassEntity> modelGetReferences() {
      
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      return results;
   }

   /** {@inheritDoc} */
	@Override
   public List<IClassEntity> modelGetReferences(String name) {
		
		// No association references exist, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }
   
   /** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
	   
		switch (name) {
		
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

   /** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
	   
		switch (name) {
		
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

   /** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceOrdered(String name) {

		switch (name) 	{
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
   /** {@inheritDoc} */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
	   
		switch (name) {
		
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

   /** {@inheritDoc} */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {
		
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

   /** 
    * {@inheritDoc} 
    * @return 
    * - true for single-valued associations (min: 1, max: 1)
    * - false for non-single valued references (min: 0, max: *).
    */
	@Override
	public boolean modelIsSingleValueReference(String name) {
	   
		switch (name) {
		
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {

		switch (name) {
		
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

   
   
	// --- Attributes ---
   
   /** {@inheritDoc} */
	@Override
   public List<String> modelGetAttributeNames() {

		if (s_modelAttributeNames == null) {
		   List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName"
            );
	   	s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
	   return s_modelAttributeNames;
   }
	
   /** {@inheritDoc} */
	@Override
	public List<Object> modelGetAttribute(String name) {
	   
		// The list is empty for an invalid attribute and holds one value otherwise.
		List<Object> results = new LinkedList<Object>();

		switch (name) {
		
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

      return results;
   }

   public List<Object> modelGetAttributes() {

		// Invalid attributes are left out, so positions shift: with category invalid, element 0 is
		// the uuid.
		List<Object> results = new LinkedList<Object>();
		
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}

      return results;
   }
   
   /** {@inheritDoc} */
	@Override
	public void modelAddAttribute(String name, Object value) {
	   
		switch (name) {
		
		case "category":
         // A value that is not a String throws ClassCastException.
         setCategory((String) value);
         break;
		case "uuid":
         setUuid((String) value);
         break;
		case "shortName":
         setShortName((String) value);
         break;
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
   /** {@inheritDoc} */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
	   
		switch (name) {
		
		case "category":
         // The value argument is ignored; removing an attribute marks it invalid.
         setCategoryInvalid();
         break;
		case "uuid":
         setUuidInvalid();
         break;
		case "shortName":
         setShortNameInvalid();
         break;
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
	   
		switch (name) {
		
		case "category":
		case "uuid":
		case "shortName":
			return true;
		default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
	   
	   switch (name) {
		
		case "category":
         return String.class;
		case "uuid":
         return String.class;
		case "shortName":
         return String.class;
		default:
		   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
   /** {@inheritDoc} */
	@Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      
      // Only an AbstractVerifier can check this type; other verifiers only add a status entry, and
      // only when status is not null.
      if (verifier instanceof AbstractVerifier) {
         
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyDataConstr(this, status);
        
         if (recursive) {
            // Children are verified recursively in full, whatever depth the caller asked for.
            for (IDataConstrRule child : getDataConstrRules_()) {
               child.verify(verifier, true, status);
            }
         }
      } else {
         if (verifier == null) {
            if (status != null)
               status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DataConstr.class.getName()));
         } else { 
            if (status != null)
               status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DataConstr.class.getName()));
         }
      }
   }   
   
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataConstr");
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataConstr", attributeName);
   }
	
    /** 
    * Sets the short name. 
    * 
    * @param shortName Short name to be set.
    * 
    * @throws TresosDBException If an error occurs setting the attribute in the database.
    */
   @Override
   public void setShortName(String shortName) throws TresosDBException {
      
      // The check covers null on both sides; an unchanged name causes no rename in the package.
      if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName)))
         return;

      
      // if parent is ARPackage call parent short-name change method
      if (!m_dbLoop) {
         // getARPackage may query the database. During dbLoad (m_dbLoop) the package is skipped,
         // so a loaded name never triggers a rename.
         IEntity parent = getARPackage();
         if (parent != null) {
            if (!(parent instanceof ARPackage))
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
            // The package's rename and this element's own name change under the package lock, so
            // its short-name lookup and this element stay consistent.
            synchronized (parent) {
               ((ARPackage)parent).renameDataConstr(this, shortName);
               super.setShortName(shortName);
            }
            return;
         }
      }
      
      // Reached without a package, or while loading from the database.
      super.setShortName(shortName);
   }

}
