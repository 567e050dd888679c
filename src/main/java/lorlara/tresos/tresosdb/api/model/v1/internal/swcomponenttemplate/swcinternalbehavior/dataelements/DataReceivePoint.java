/*
 * Maps one receive point entity to a row of SWC_DataReceivePoint. The row holds three string
 * attributes (category, shortName, uuid) and two single references, a data element prototype and
 * an R port prototype, each stored as a foreign-key column on the entity's own row. The parent
 * runnable entity is kept only in memory here; unsetting it deletes the entity. Static class
 * loaders run a prepared query and take each row's instance from the accessor's persistent entity
 * cache, or build it and register it there. Reference getters load that reference for all receive
 * points in one join and then mark it loaded in the cache, so later calls skip the query. A
 * name-based model interface built on switch statements exposes the attributes and references, and
 * the entity has no children.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistence state lives in m_tresosDB and m_dbId. The code treats an id below zero as "not
 * saved": dbLoad rejects it, dbSave inserts for it, and dbDelete resets the id to -1.
 */
public class DataReceivePoint extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDataReceivePoint, IConstants, IModelElementNames 
{ 

   /**
    * Gives the instance a fresh random UUID but no short name or database. newInstance uses this
    * constructor for the generic model path.
    */
   protected DataReceivePoint() { setUuid(UUID.randomUUID().toString()); }  

   /**
    * Rejects an empty short name before storing it. The runnable entity field starts null, so
    * setShortName stores the name directly and does not go through a parent rename.
    */
   public DataReceivePoint(String shortName){ Assert.assertNotEmpty("shortName", shortName); setShortName(shortName); setUuid(UUID.randomUUID().toString()); } 

   /**
    * Callers see the public interface type. dbGetType below returns the implementation class,
    * which is the key for the entity cache and for the per-reference loaded flags.
    */
   @Override
   public Class<? extends IEntity> getClassType() { return IDataReceivePoint.class; } 

   @Override
   public Class<?> dbGetType() { return DataReceivePoint.class; } 

   /**
    * Binds the instance to a database and row id, then reads the attribute columns through
    * dbLoad's own single-row query. An exception from dbLoad propagates to the caller.
    */
   @Deprecated
   public DataReceivePoint(TresosDB tresosDB, long id) { m_tresosDB = tresosDB; m_dbId = id; dbLoad(); } 

   /**
    * Fills the attributes from a result row the caller has already positioned. The column
    * positions are derived from the attributes list as described in dbLoad.
    */
   @Deprecated
   public DataReceivePoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) { m_tresosDB = tresosDB; m_dbId = id; dbLoad(result, attributes); } 

   /**
    * Skips the superclass work when the database does not change. nonRecursiveSetRunnableEntity
    * calls this with the parent's database each time a parent is set, and with null when the
    * parent is cleared.
    */
   @Override 
   public void dbSetTresosDB(TresosDB tresosDB) { if (m_tresosDB == tresosDB) { return; } super.dbSetTresosDB(tresosDB); }          

   /**
    * Loads every row of the table. The id-only select is created once and kept under its name in
    * the accessor, so later calls reuse it. Because no attribute list is passed, each newly built
    * instance runs its own dbLoad query.
    */
   public static LinkedHashSet<IDataReceivePoint> dbClassLoadDataReceivePoint(TresosDB tresosDB, boolean recurse) throws TresosDBException { 
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      PreparedStatement selectIds = accessor.getPreparedStatement("DataReceivePoint_selectIds"); 
      if (selectIds == null) { 
         selectIds = accessor.createPreparedStatement( 
            "DataReceivePoint_selectIds",  
            accessor.createSelectIds("SWC_DataReceivePoint", "ID", null, null)); 
      } 
      return dbClassLoadDataReceivePoint(tresosDB, selectIds, null, recurse); 
   } 

   /**
    * Looks up one row by id. The row statement is created through the accessor on each call. If
    * binding the id fails, the error is queued and null is returned.
    */
   public static IDataReceivePoint dbClassLoadDataReceivePoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException { 
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
       
      PreparedStatement selectClassById = accessor.createPreparedStatement( 
         "DataReceivePoint_selectClassById", 
         accessor.createSelectRowById("SWC_DataReceivePoint", "ID", null, null)); 
      try { 
         selectClassById.setLong(1, id); 
      } 
      catch(SQLException e) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
         return null;          
      } 
       
      LinkedHashSet<IDataReceivePoint> loadedClasses =  
            dbClassLoadDataReceivePoint(tresosDB, selectClassById, null, recurse); 
      // Returns the first element of the insertion-ordered set. The result is null when no row
      // matched or when the query failed.
      return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null); 
   } 

   /**
    * Convenience overload that collects no referring ids.
    */
   public static LinkedHashSet<IDataReceivePoint> dbClassLoadDataReceivePoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) { 
       return dbClassLoadDataReceivePoint(tresosDB, statement, attributes, recurse, null); 
   } 

   /**
    * Core loader shared by the other overloads and by the reference loaders of related classes. It
    * returns an empty set rather than throwing when the query fails, and queues the error on the
    * database. The query runs under the accessor's lock, which keeps the statement, the result
    * iteration and the cache updates from interleaving with other users of the same accessor.
    */
   public static LinkedHashSet<IDataReceivePoint> dbClassLoadDataReceivePoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceivePoint>> referingIds) { 
      LinkedHashSet<IDataReceivePoint> classes = new LinkedHashSet<IDataReceivePoint>(); 
      try { 
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
         synchronized (accessor) { 
            ResultSet result = null; 
            try { 
               result = accessor.executeQuery(statement); 
            } 
            catch(TresosDBException e) { 
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
               return classes; 
            } 
            if (result == null) return classes; 
            // The column count is only needed when referring ids are collected. In that case the
            // last column of each row is read as the id of the referring entity.
            int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1); 
            while(result.next()) { 
               // A row whose id could not be read yields null and is skipped. The error has
               // already been queued.
               IDataReceivePoint o = dbClassLoadCreateClassDataReceivePoint(tresosDB, result, attributes);                
               if (o == null) continue; 
               // The set holds each cached instance only once, but a pair is still added for every
               // row. Example: two rows both carrying id 7, joined from referrers 3 and 9, give a
               // set with one element and pairs (3, e7) and (9, e7).
               classes.add(o); 
                
               if (referingIds != null) referingIds.add(new Pair<Long, IDataReceivePoint>(new Long(result.getLong(columns)), o)); 
            } 
            // The result is closed only on the normal path. An SQLException jumps straight to the
            // outer catch.
            result.close(); 
         } 
          
         // Referenced entities load after the accessor lock is released. Each instance loads its
         // three references, and a reference that is already marked loaded returns at once.
         if (recurse) { 
            for(IDataReceivePoint o : classes) ((IPersistentEntity) o).dbLoadReferenced(); 
         } 
         return classes; 
      } 
      catch(SQLException e) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
         return classes;         
      }    
   } 


   /**
    * Same as the set loader, but keyed by short name.
    */
   public static LinkedHashMap<String, IDataReceivePoint> dbClassLoadIdentifiableDataReceivePoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) { 
       return dbClassLoadIdentifiableDataReceivePoint(tresosDB, statement, attributes, recurse, null); 
   } 

   /**
    * Rows are keyed by short name. If two rows share a name, the later instance replaces the
    * earlier one, and the key keeps its original position in the LinkedHashMap. The replaced
    * instance is then not visited in the recurse pass.
    */
   public static LinkedHashMap<String, IDataReceivePoint> dbClassLoadIdentifiableDataReceivePoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceivePoint>> referingIds) { 
      LinkedHashMap<String, IDataReceivePoint> classes = new LinkedHashMap<String, IDataReceivePoint>(); 
      try { 
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
         synchronized (accessor) { 
            ResultSet result = null; 
            try { 
               result = accessor.executeQuery(statement); 
            } 
            catch(TresosDBException e) { 
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
               return classes; 
            } 
            if (result == null) return classes; 
             
            int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1); 
            while(result.next()) { 
               IDataReceivePoint o = dbClassLoadCreateClassDataReceivePoint(tresosDB, result, attributes);                
                
               if (o == null) continue; 
                
               classes.put(o.getShortName(), o); 
               if (referingIds != null) referingIds.add(new Pair<Long, IDataReceivePoint>(new Long(result.getLong(columns)), o)); 
            } 
            result.close(); 
         } 
          
         if (recurse) { 
            for(IDataReceivePoint o : classes.values()) ((IPersistentEntity) o).dbLoadReferenced(); 
         } 
         return classes; 
      } 
      catch(SQLException e) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
         return classes;         
      }    
   } 

   /**
    * Reads the id from column 1. This maps each row id to at most one object per accessor: a
    * cached instance is reused unchanged, and otherwise a new instance is loaded and added to the
    * cache. Without an attribute list the new instance runs its own query; with one it reads from
    * the current row. An SQL error is queued and gives null.
    */
   private static IDataReceivePoint dbClassLoadCreateClassDataReceivePoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException { 
      try { 
         long id = result.getLong(1); 
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
         IDataReceivePoint o = (IDataReceivePoint) accessor.getPersistentEntityCache().getEntity(DataReceivePoint.class, id); 
         if (o == null) { 
            if (attributes == null) { 
                o = new DataReceivePoint(tresosDB, id); 
            } 
            else { 
               o = new DataReceivePoint(tresosDB, id, result, attributes); 
            } 
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o); 
         } 
          
         return o; 
      } 
      catch(SQLException e) { 
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
         return null;          
      } 
   } 

   /**
    * Loads the attributes through dbLoad's own query, not from a caller's result.
    */
   @Override 
   public boolean dbLoad() throws TresosDBException { return dbLoad(null, null); } 

   /**
    * Requires an id and a database, and throws CODE_INVALID_PARAMETER otherwise. If either the
    * result or the attribute list is missing, it runs its own single-row query with a fixed
    * attribute list. It returns false, without throwing, when no row is found or when the query
    * fails.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException { 
      if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");     
      if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");     
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      synchronized (accessor) { 
         boolean ownQuery = false; 
         if (result == null || attributes == null) { 
            ownQuery = true; 
             
            PreparedStatement stmnt = accessor.getPreparedStatement("DataReceivePoint_selectClassSingleAttributes"); 
            String[] attrs = { "category", "shortName", "uuid" }; 
            try { 
               if (stmnt == null) {                         
                  stmnt = accessor.createPreparedStatement( 
                     "DataReceivePoint_selectClassSingleAttributes", 
                     accessor.createSelectRowById("SWC_DataReceivePoint", "ID", null, attrs)); 
               } 
                
               // Replaces any attribute list the caller passed, because the index lookups below
               // must match the column order of the statement built from attrs.
               attributes = Arrays.asList(attrs); 
               stmnt.setLong(1, m_dbId); 
               result = accessor.executeQuery(stmnt); 
               // Moves to the single row. A result supplied by the caller must already be
               // positioned on the row to read.
               if (result == null || !result.next()) return false; 
            } 
            catch(SQLException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
               return false; 
            } 
            catch(TresosDBException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
               return false; 
            } 
         } 
          
         try { 
            // While this flag is set, dbSave returns at once and setShortName skips the parent
            // rename. This stops the setters below from writing back to the database or to the
            // parent during a load.
            m_dbLoop = true; 
             
            // The column index is the attribute's position in the list plus 2, because JDBC
            // columns start at 1 and column 1 holds the ID. With the list {category, shortName,
            // uuid}, category is read from column 2, shortName from column 3 and uuid from column
            // 4.
            int idx = attributes.indexOf("category") + 2; 
            // A column whose metadata type is Types.NULL marks the attribute invalid instead of
            // assigning a value.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
                setCategory(result.getString(idx)); 
            } 
            else { 
                setCategoryInvalid(); 
            } 
            idx = attributes.indexOf("shortName") + 2; 
            if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
                setShortName(result.getString(idx)); 
            } 
            else { 
                setShortNameInvalid(); 
            } 
            idx = attributes.indexOf("uuid") + 2; 
            if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
                setUuid(result.getString(idx)); 
            } 
            else { 
                setUuidInvalid(); 
            } 
             
            // Closes only a result this method opened itself. A result from the caller stays open
            // so the caller can keep iterating.
            if (ownQuery) result.close(); 
         } 
         catch(SQLException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
            return false;          
         }       
         finally { 
            // The flag is reset in finally, so setters behave normally again even after an SQL
            // error.
            m_dbLoop = false; 
         } 
                  
         // Reached only after a successful read. A failed load returns earlier and keeps the
         // previous custom attributes.
         m_customAttributes = null; 
          
         return true;       
      }       
   } 

   /**
    * Loads the three references without forcing a reload. Each call is a no-op for a reference
    * already marked loaded for this class.
    */
   @Override 
   public void dbLoadReferenced() throws TresosDBException { 
       dbLoadDataElementPrototype(false); 
       dbLoadRPortPrototype(false); 
       dbLoadRunnableEntity(false); 
   } 


   /**
    * Does nothing unless the instance is already bound and saved. Passing null keeps the current
    * database and skips the early return in the three-argument form, so the row is updated.
    */
   @Override 
   public void dbSave() throws TresosDBException { if (m_tresosDB != null && m_dbId >= 0) { dbSave(null, DB_SAVE_BOTH);} } 

   /**
    * Saves to the given database, writing both the attributes and the associations.
    */
   @Override 
   public void dbSave(TresosDB tresosDB) throws TresosDBException { dbSave(tresosDB, DB_SAVE_BOTH); } 

   /**
    * Returns immediately during a load. It refuses to save to a database other than the one the
    * instance is already saved in, and requires refs to contain at least one bit of DB_SAVE_BOTH.
    */
   @Override 
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {      
      if (m_dbLoop) return; 
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); 
      if ((refs&DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); 
      // An already saved instance given an explicit database only has its associations written.
      // Example: with m_dbId 5 and refs DB_SAVE_BOTH, dbSave(db) returns here without touching the
      // row, while dbSave() passes null and performs the update.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return; 
      // A null argument means "use the bound database". A non-null argument binds the instance to
      // it.
      if (tresosDB == null) { 
         tresosDB = m_tresosDB; 
      } else { 
         m_tresosDB = tresosDB; 
      } 
      // The parent must already belong to the same database, so an entity has to be saved after
      // its runnable entity.
      IEntity parentEntity = (IEntity) modelGetParent(); 
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); 
       
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
       
      // Joins a transaction that is already open. The method begins and commits only a transaction
      // it started itself, so nested saves commit together with the outer caller.
      boolean hasTransaction = accessor.hasTransaction(); 
      try { 
         if (!hasTransaction) accessor.beginTransaction();          
          
         // The associations-only mode requires an existing row and throws CODE_STATE otherwise.
         if (refs == DB_SAVE_ASSOCIATIONS) { 
            if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); 
            dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS); 
            dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS); 
            dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS); 
         } 
         else if (m_dbId < 0) { 
             PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataReceivePoint_insertSingleAttributes"); 
             try { 
                if (insertSingleAttributes == null) { 
                   insertSingleAttributes = accessor.createPreparedStatement( 
                      "DataReceivePoint_insertSingleAttributes",  
                      accessor.createInsertRow("SWC_DataReceivePoint", null, 
                           	 new String[]{  
                           		 "category",  
                           		 "shortName",  
                           		 "uuid"})); 
                } 
                 
                 // Parameters 1 to 3 follow the column array above. An invalid attribute is
                 // written as SQL NULL.
                 if (isCategoryValid()) { 
                    insertSingleAttributes.setString(1, getCategory());                 
                 } 
                 else { 
                    insertSingleAttributes.setNull(1, Types.VARCHAR); 
                 } 
                 if (isShortNameValid()) { 
                    insertSingleAttributes.setString(2, getShortName());                 
                 } 
                 else { 
                    insertSingleAttributes.setNull(2, Types.VARCHAR); 
                 } 
                 if (isUuidValid()) { 
                    insertSingleAttributes.setString(3, getUuid());                 
                 } 
                 else { 
                    insertSingleAttributes.setNull(3, Types.VARCHAR); 
                 } 
                                      
                // Anything other than exactly one inserted row queues an error and returns. The
                // finally block then rolls back the transaction if this call opened it.
                if (accessor.executeUpdate(insertSingleAttributes) != 1) { 
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); 
                   return; 
                } 
                // Storing the generated id makes the instance persistent, which the association
                // saves and the cache registration below rely on.
                m_dbId = accessor.queryId(); 
             } 
             catch(TresosDBException e) { 
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                return;          
             } 
              
             // Custom attributes are saved only after the row id exists.
             dbSaveCustomAttributes(); 
              
             // Registers the instance in the cache so that later class loads return this same
             // object for its id.
             accessor.getPersistentEntityCache().addEntity(this); 
              
             // Associations are written only when refs includes the association bit.
             if ((refs&DB_SAVE_ASSOCIATIONS) != 0) {     
                dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS); 
                dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS); 
                dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS); 
             } 
         } 
         else { 
              
             // Update path for an instance that already has a row.
             PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataReceivePoint_updateSingleAttributes"); 
             try { 
                if (updateSingleAttributes == null) { 
                   updateSingleAttributes = accessor.createPreparedStatement( 
                      "DataReceivePoint_updateSingleAttributes", 
                      accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, 
                          	 new String[]{  
                          		 "category",  
                          		 "shortName",  
                          		 "uuid"})); 
                } 
                 
                 // Parameters 1 to 3 carry the attributes, with invalid values written as SQL
                 // NULL, and parameter 4 below carries the row id.
                 if (isCategoryValid()) { 
                    updateSingleAttributes.setString(1, getCategory());                 
                 } 
                 else { 
                    updateSingleAttributes.setNull(1, Types.VARCHAR); 
                 } 
                 if (isShortNameValid()) { 
                    updateSingleAttributes.setString(2, getShortName());                 
                 } 
                 else { 
                    updateSingleAttributes.setNull(2, Types.VARCHAR); 
                 } 
                 if (isUuidValid()) { 
                    updateSingleAttributes.setString(3, getUuid());                 
                 } 
                 else { 
                    updateSingleAttributes.setNull(3, Types.VARCHAR); 
                 } 
                                  
                updateSingleAttributes.setLong(4, m_dbId); 
                // A count other than one, for example zero when the row no longer exists, queues
                // an error and returns. The finally block then rolls back an owned transaction.
                if (accessor.executeUpdate(updateSingleAttributes) != 1) {                 
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_DataReceivePoint")); 
                   return; 
                } 
             } 
             catch(TresosDBException e) { 
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                return;          
             } 
         }          
          
         // Commits only a transaction this call opened. An outer caller's transaction is left for
         // that caller to commit.
         if (!hasTransaction) accessor.commitTransaction(); 
          
      } 
      catch(SQLException e) { 
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
         return;          
      }                    
      finally { 
         // Any owned transaction still open at this point, after an early return or a caught
         // exception, is rolled back.
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); 
      }   
   } 


   /**
    * Does nothing for an instance that is not persistent. The references are cleared first: the
    * two prototype references null their foreign-key columns, and clearing a set runnable entity
    * runs dbUnsetRunnableEntity, which calls dbDelete again. That inner call can remove the row
    * before this one continues, hence the check that follows.
    */
   @Override 
   public void dbDelete() throws TresosDBException { 
      if (!dbIsPersistent()) return; 
       
      unsetAllDataElementPrototype(); 
      unsetAllRPortPrototype(); 
      unsetAllRunnableEntity(); 

      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Custom attributes are deleted before the entity's own row.
      dbDeleteCustomAttributes(); 
       
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
       
      boolean hasTransaction = accessor.hasTransaction(); 
      try { 
         // Starts a transaction only if none is open, as in dbSave.
         if (!hasTransaction) accessor.beginTransaction(); 
          
         try { 
             PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataReceivePoint_removeSingleAttributes"); 
             if (removeSingleAttributes == null) { 
                removeSingleAttributes = accessor.createPreparedStatement( 
                  "DataReceivePoint_removeSingleAttributes", 
                  accessor.deleteRowById("SWC_DataReceivePoint", "ID")); 
             } 
             removeSingleAttributes.setLong(1, m_dbId); 
             // The number of deleted rows is not checked. A TresosDBException is queued, and the
             // commit below is still attempted.
             accessor.executeUpdate(removeSingleAttributes); 
         } 
         catch(TresosDBException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
         } 
 
         if (!hasTransaction) accessor.commitTransaction(); 
      } 
      catch(SQLException e) { 
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
      }                
      finally { 
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); 
      }                
       
      // The instance is removed from the cache and detached even when the SQL steps failed.
      // Afterwards it looks unsaved, with no database and id -1.
      accessor.getPersistentEntityCache().removeEntity(this); 
       
      m_tresosDB = null; m_dbId = -1;     
   }  

   /**
    * Returns the shared factory singleton, which is also used below to look up the model type for
    * custom attribute definitions.
    */
   @Override
   public ITresosDBFactory dbGetFactory() { 
      return TresosDBFactory.getInstance(); 
   } 
   
  
  
   /**
    * In-memory values of the three single references. For persisted instances, the dbLoad methods
    * fill these fields on all cached instances at once.
    */
   private IDataElementPrototype m_dataElementPrototype = null; 
   private IRPortPrototype m_rPortPrototype = null; 
   private IRunnableEntity m_runnableEntity = null; 
  
   /**
    * Protected pass-through to the public setter.
    */
   protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) { 
      setDataElementPrototype(dataElementPrototype); 
   } 

   /**
    * Like the public getter, it loads the reference and drops a target that is no longer
    * persistent, then returns it as the implementation class.
    */
   protected DataElementPrototype getDataElementPrototype_() { 
      dbLoadDataElementPrototype(false); 
      checkDataElementPrototype(); 
      return (DataElementPrototype) m_dataElementPrototype; 
   } 
  
  
   /**
    * Loads first so the identity comparison uses the stored value. Setting the same object again
    * is a no-op. Otherwise the old foreign-key column is cleared, the field is replaced, and the
    * new id is written.
    */
   @Override 
   public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException { 
      dbLoadDataElementPrototype(false); 
      if (m_dataElementPrototype == dataElementPrototype) return; 
      checkSetDataElementPrototype(dataElementPrototype); 
      if (m_dataElementPrototype != null ) dbUnsetDataElementPrototype(m_dataElementPrototype); 

      m_dataElementPrototype = dataElementPrototype; 
      if (m_dataElementPrototype != null ) dbSetDataElementPrototype(m_dataElementPrototype); 
   } 

   /**
    * Null is allowed here, because it means "clear". The cross-database check applies only when
    * both sides are bound to a database.
    */
   private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException { 
      if (dataElementPrototype == null) return; 

      if (dbGetTresosDB() != null && dataElementPrototype.dbGetTresosDB() != null && dbGetTresosDB() != dataElementPrototype.dbGetTresosDB())  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
   } 

   // called by delete 
   protected void unsetAllDataElementPrototype() throws TresosDBException { 
      // setDataElementPrototype calls already dbLoadDataElementPrototype() 
      setDataElementPrototype(null); 
   } 
    
   @Override 
   public IDataElementPrototype getDataElementPrototype() throws TresosDBException { 
      dbLoadDataElementPrototype(false); 
      checkDataElementPrototype(); 
      return m_dataElementPrototype; 
   } 

   @Override 
   public boolean isDataElementPrototypeValid() throws TresosDBException { 
      dbLoadDataElementPrototype(false); 
      checkDataElementPrototype(); 
      return m_dataElementPrototype != null; 
   } 

   @Override 
   public boolean isDataElementPrototypeOptional() { 
      return false; 
   } 
    
   /**
    * Drops a reference to a target that is no longer persistent. Going through the setter also
    * writes NULL into the foreign-key column.
    */
   private void checkDataElementPrototype() throws TresosDBException { 
      if (dbIsPersistent() && m_dataElementPrototype != null && !m_dataElementPrototype.dbIsPersistent()) { 
         setDataElementPrototype(null); 
      } 
   } 

   // saves the reference in the database 
   private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException { 
       dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH); 
   } 

   /**
    * True while the foreign-key column holds the current target's id, whether loaded or written.
    * dbSet only writes while it is false, so saving again skips the update. dbUnset clears it.
    */
   private boolean m_dbIsSetDataElementPrototype = false; 

   /**
    * An unsaved owner only keeps the value in memory, and dbSaveDataElementPrototype writes it
    * after the insert. A target that is not persistent throws CODE_STATE with a message naming
    * this entity's path.
    */
   private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException { 
      if (!dbIsPersistent()) { 
         // cannot refer anything to a non persistent instance 
         return; 
      } 
       
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      synchronized (accessor) { 
         if (!dataElementPrototype.dbIsPersistent()) { 
            throw new TresosDBException(TresosDBException.CODE_STATE,  
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(  
                    "DataReceivePoint", "dataElementPrototype", 
                    getNearestIdentifiableAsPath(), "IDataElementPrototype")); 
         } 
         else if (!m_dbIsSetDataElementPrototype){ 
             
        	 // Reads the target's row id, which becomes the value of the foreign-key column.
        	 long otherId = dataElementPrototype.dbGetId(); 
 
            PreparedStatement query =  
                accessor.getPreparedStatement("DataReceivePoint_dbSetDataElementPrototype"); 
            try { 
               if (query == null) { 
                  query = accessor.createPreparedStatement( 
                          		 "DataReceivePoint_dbSetDataElementPrototype",  
                          		 accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] {"DataReceivePoint_DataElementPrototype_ID"})); 
               } 
                
               // reference is not yet set 
               query.setLong(1, otherId); 
               // Parameter 1 is the new foreign-key value and parameter 2 is this row's id in the
               // WHERE clause.
               query.setLong(2, m_dbId); 
               dbExecuteUpdate(query); 
                
               // Set only after a successful update. After an error the flag stays false, so a
               // later save tries again.
               m_dbIsSetDataElementPrototype = true;
                
            } catch(SQLException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
            } catch(TresosDBException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
            } 
         }          
      } 
   } 

   /**
    * Writes SQL NULL into the foreign-key column, reusing the statement stored under the set
    * statement's name. The flag is cleared even when nothing was written.
    */
   private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype)  
   { 
      if (dbIsPersistent() && m_dbIsSetDataElementPrototype) { 
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
         synchronized (accessor) { 
               PreparedStatement query = accessor.getPreparedStatement("DataReceivePoint_dbSetDataElementPrototype"); 
               try { 
                  if (query == null) { 
                     query = accessor.createPreparedStatement( 
                          "DataReceivePoint_dbSetDataElementPrototype",  
                          accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] {"DataReceivePoint_DataElementPrototype_ID"})); 
                  } 
                   
                  query.setNull(1, Types.INTEGER); 
                  query.setLong(2, m_dbId); 
                  dbExecuteUpdate(query); 
               } catch(SQLException e) { 
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
               } catch(TresosDBException e) { 
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
               } 
         } 
      } 
       
      m_dbIsSetDataElementPrototype =false; 
   } 

   // called by the accessors and recursive database load 
   protected void dbLoadDataElementPrototype(boolean recurse)  
   { 
      if (!dbIsPersistent()) return; 

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      PersistentEntityCache cache = accessor.getPersistentEntityCache(); 

      synchronized (accessor) { 
         if (!recurse && cache.isLoaded(dbGetType(), 0)) { 
            return; 
         } 
       
         // The same list builds the select and tells the prototype loader which columns to read,
         // so the two stay aligned.
         List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[] {"category", "shortName", "uuid", "isQueued"});  

         PreparedStatement query =  
                accessor.getPreparedStatement("DataReceivePoint_dbLoadDataElementPrototype"); 
         try { 
            if (query == null) { 
               query = accessor.createPreparedStatement( 
                     	"DataReceivePoint_dbLoadDataElementPrototype",  
                     	accessor.createSelectIdsFromJoin( 
                     	"SWC_DataElementPrototype", "ID", null, "SWC_DataReceivePoint", "ID", "DataReceivePoint_DataElementPrototype_ID", dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()]))); 
            }
            List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>(); 
            DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElementPrototype, recurse, referencedIds);             
            
            // Cleared first so this instance ends with null when no joined row names it.
            m_dataElementPrototype = null;             
            boolean isDbClassLoadDataReceivePoint = false;
            // Each pair's id is looked up among the cached receive points. The first miss loads
            // the whole class once and retries the lookup. Example: pairs for ids 3 and 9 with
            // only 3 cached cause one full class load at 9, and any further misses do not reload.
            for(Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
                long id = referencedId.getFirst();
                IDataReceivePoint other = (IDataReceivePoint) cache.getEntity(dbGetType(), id);
                if (other == null && !isDbClassLoadDataReceivePoint) {
                    dbClassLoadDataReceivePoint(m_tresosDB, false); 
                    isDbClassLoadDataReceivePoint = true; 
                    other = (IDataReceivePoint) cache.getEntity(dbGetType(), id);                    
                }
                
                // The instanceof test also skips ids that are still not found. Marking the column
                // as set means a later save does not rewrite the same value.
                if (other instanceof DataReceivePoint) {
                    ((DataReceivePoint) other).m_dataElementPrototype = referencedId.getLast();             
                    ((DataReceivePoint) other).m_dbIsSetDataElementPrototype = true;             
                }
            }
            // The loaded flag is set only after success, so after an error the next access tries
            // again.
            cache.setLoaded(dbGetType(), 0);      
         } catch(TresosDBException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
         } 
      } 
   } 

   /**
    * Writes the foreign key during a save. It does nothing for an unsaved owner or an empty
    * reference.
    */
   protected void dbSaveDataElementPrototype(int ref) throws TresosDBException { 
      if (!dbIsPersistent() || m_dataElementPrototype == null) return; 
      dbSetDataElementPrototype(m_dataElementPrototype, ref); 
   } 
  
  
   /**
    * Protected pass-through to the public R port setter.
    */
   protected void setRPortPrototype_(IRPortPrototype rPortPrototype) { 
      setRPortPrototype(rPortPrototype); 
   } 

   /**
    * Loads and checks the port reference the same way as the public getter, then casts it to the
    * implementation class.
    */
   protected RPortPrototype getRPortPrototype_() { 
      dbLoadRPortPrototype(false); 
      checkRPortPrototype(); 
      return (RPortPrototype) m_rPortPrototype; 
   } 
  
  
   /**
    * Same flow as the data element setter: load, skip identical objects, validate, clear the old
    * column, then write the new id.
    */
   @Override 
   public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException { 
      dbLoadRPortPrototype(false); 
      if (m_rPortPrototype == rPortPrototype) return; 
      checkSetRPortPrototype(rPortPrototype); 
      if (m_rPortPrototype != null ) dbUnsetRPortPrototype(m_rPortPrototype); 

      m_rPortPrototype = rPortPrototype; 
      if (m_rPortPrototype != null ) dbSetRPortPrototype(m_rPortPrototype); 
   } 

   /**
    * Null clears the reference. The database check applies only when both sides are bound.
    */
   private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException { 
      if (rPortPrototype == null) return; 

      if (dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != rPortPrototype.dbGetTresosDB())  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
   } 

   // called by delete 
   protected void unsetAllRPortPrototype() throws TresosDBException { 
      // setRPortPrototype calls already dbLoadRPortPrototype() 
      setRPortPrototype(null); 
   } 
    
   @Override 
   public IRPortPrototype getRPortPrototype() throws TresosDBException { 
      dbLoadRPortPrototype(false); 
      checkRPortPrototype(); 
      return m_rPortPrototype; 
   } 

   @Override 
   public boolean isRPortPrototypeValid() throws TresosDBException { 
      dbLoadRPortPrototype(false); 
      checkRPortPrototype(); 
      return m_rPortPrototype != null; 
   } 

   @Override 
   public boolean isRPortPrototypeOptional() { 
      return false; 
   } 
    
   /**
    * Clearing through the setter also writes NULL into the DataReceivePoint_RPortPrototype_ID
    * column.
    */
   private void checkRPortPrototype() throws TresosDBException { 
      if (dbIsPersistent() && m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent()) { 
         setRPortPrototype(null); 
      } 
   } 

   // saves the reference in the database 
   private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException { 
       dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH); 
   } 

   /**
    * True while the port foreign-key column holds the current target id. It stops repeated writes
    * and is cleared by dbUnsetRPortPrototype.
    */
   private boolean m_dbIsSetRPortPrototype = false; 

   /**
    * Writes the port id into this row only for a saved owner. It throws CODE_STATE if the port
    * itself is not persistent.
    */
   private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException { 
      if (!dbIsPersistent()) { 
         // cannot refer anything to a non persistent instance 
         return; 
      } 
       
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      synchronized (accessor) { 
         if (!rPortPrototype.dbIsPersistent()) { 
            throw new TresosDBException(TresosDBException.CODE_STATE,  
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(  
                    "DataReceivePoint", "rPortPrototype", 
                    getNearestIdentifiableAsPath(), "IRPortPrototype")); 
         } 
         else if (!m_dbIsSetRPortPrototype){ 
             
        	 long otherId = rPortPrototype.dbGetId(); 
 
            PreparedStatement query =  
                accessor.getPreparedStatement("DataReceivePoint_dbSetRPortPrototype"); 
            try { 
               if (query == null) { 
                  query = accessor.createPreparedStatement( 
                          		 "DataReceivePoint_dbSetRPortPrototype",  
                          		 accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] {"DataReceivePoint_RPortPrototype_ID"})); 
               } 
                
               // reference is not yet set 
               query.setLong(1, otherId); 
               // Parameter 1 is the port id and parameter 2 selects this entity's row.
               query.setLong(2, m_dbId); 
               dbExecuteUpdate(query); 
                
               // Set only after a successful update, so a failed write is retried on the next
               // save.
               m_dbIsSetRPortPrototype = true;
                
            } catch(SQLException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
            } catch(TresosDBException e) { 
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
            } 
         }          
      } 
   } 

   /**
    * Nulls the port column and always clears the flag, even for an unsaved owner.
    */
   private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype)  
   { 
      if (dbIsPersistent() && m_dbIsSetRPortPrototype) { 
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
         synchronized (accessor) { 
               PreparedStatement query = accessor.getPreparedStatement("DataReceivePoint_dbSetRPortPrototype"); 
               try { 
                  if (query == null) { 
                     query = accessor.createPreparedStatement( 
                          "DataReceivePoint_dbSetRPortPrototype",  
                          accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] {"DataReceivePoint_RPortPrototype_ID"})); 
                  } 
                   
                  query.setNull(1, Types.INTEGER); 
                  query.setLong(2, m_dbId); 
                  dbExecuteUpdate(query); 
               } catch(SQLException e) { 
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
               } catch(TresosDBException e) { 
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
               } 
         } 
      } 
       
      m_dbIsSetRPortPrototype =false; 
   } 

   // called by the accessors and recursive database load 
   protected void dbLoadRPortPrototype(boolean recurse)  
   { 
      if (!dbIsPersistent()) return; 

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      PersistentEntityCache cache = accessor.getPersistentEntityCache(); 

      synchronized (accessor) { 
         if (!recurse && cache.isLoaded(dbGetType(), 1)) { 
            return; 
         } 
       
         List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[] {"category", "shortName", "uuid"});  

         PreparedStatement query =  
                accessor.getPreparedStatement("DataReceivePoint_dbLoadRPortPrototype"); 
         try { 
            if (query == null) { 
               query = accessor.createPreparedStatement( 
                     	"DataReceivePoint_dbLoadRPortPrototype",  
                     	accessor.createSelectIdsFromJoin( 
                     	"SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_DataReceivePoint", "ID", "DataReceivePoint_RPortPrototype_ID", dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()]))); 
            }
            List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long, IRPortPrototype>>(); 
            RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);             
            
            m_rPortPrototype = null;             
            boolean isDbClassLoadDataReceivePoint = false;
            // A missing receive point triggers at most one full class load per pass, then the
            // lookup is retried.
            for(Pair<Long, IRPortPrototype> referencedId : referencedIds) {
                long id = referencedId.getFirst();
                IDataReceivePoint other = (IDataReceivePoint) cache.getEntity(dbGetType(), id);
                if (other == null && !isDbClassLoadDataReceivePoint) {
                    dbClassLoadDataReceivePoint(m_tresosDB, false); 
                    isDbClassLoadDataReceivePoint = true; 
                    other = (IDataReceivePoint) cache.getEntity(dbGetType(), id);                    
                }
                
                if (other instanceof DataReceivePoint) {
                    ((DataReceivePoint) other).m_rPortPrototype = referencedId.getLast();             
                    ((DataReceivePoint) other).m_dbIsSetRPortPrototype = true;             
                }
            }
            // Only a load that finished without error marks slot 1, so a failure lets the next
            // access query again.
            cache.setLoaded(dbGetType(), 1);      
         } catch(TresosDBException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
         } 
      } 
   } 

   /**
    * Writes the port foreign key during a save when the owner is saved and a port is set.
    */
   protected void dbSaveRPortPrototype(int ref) throws TresosDBException { 
      if (!dbIsPersistent() || m_rPortPrototype == null) return; 
      dbSetRPortPrototype(m_rPortPrototype, ref); 
   } 
  
  
   /**
    * Protected pass-through to the parent setter.
    */
   protected void setRunnableEntity_(IRunnableEntity runnableEntity) { 
      setRunnableEntity(runnableEntity); 
   } 

   /**
    * Loads the parent and casts it to the implementation class without the persistence check the
    * other two getters perform.
    */
   protected RunnableEntity getRunnableEntity_() { 
      dbLoadRunnableEntity(false); 
      return (RunnableEntity) m_runnableEntity; 
   } 
  
  
   @Override 
   public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException { 
      dbLoadRunnableEntity(false); 
      if (m_runnableEntity == runnableEntity) return; 
      checkSetRunnableEntity(runnableEntity);          
       
      nonRecursiveSetRunnableEntity(runnableEntity); 
   } 

   /**
    * Public so the parent side can update this link without calling back. It notifies the old and
    * new parent only through their non-recursive methods, so neither side loops.
    */
   public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException { 
      dbLoadRunnableEntity(false); 
      if (m_runnableEntity == runnableEntity) return; 
       
      IRunnableEntity old = m_runnableEntity; 
      // Removes this entity from the old parent's list, which only an implementation-class parent
      // supports.
      if (old instanceof RunnableEntity) ((RunnableEntity) old).nonRecursiveRemoveDataReceivePoint(this);       
       
      // Clearing the parent deletes this entity. The field is set to null before dbDelete runs, so
      // the delete's own unsetAllRunnableEntity sees no change and returns instead of recursing.
      if (runnableEntity == null) { 
          m_runnableEntity = null; 
          dbUnsetRunnableEntity(old); 
          dbSetTresosDB(null); 
      } 
      m_runnableEntity = runnableEntity; 
      if (m_runnableEntity != null) {          
          // Adds this entity to the new parent first, then adopts the parent's database.
          // dbSetRunnableEntity writes nothing, since the link is not stored here.
          if (m_runnableEntity instanceof RunnableEntity) ((RunnableEntity) m_runnableEntity).nonRecursiveAddDataReceivePoint(this);     
          
          dbSetTresosDB(m_runnableEntity.dbGetTresosDB()); 
          dbSetRunnableEntity(m_runnableEntity); 
      }    
   } 

   /**
    * Null is allowed, because it means "unlink". A bound instance without a parent counts as a
    * root and cannot be given one. Otherwise the two databases must match when both are set.
    */
   private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException { 
      if (runnableEntity == null) return; 

      if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); 
      if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null && dbGetTresosDB() != runnableEntity.dbGetTresosDB())  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
   } 

   // called by delete 
   protected void unsetAllRunnableEntity() throws TresosDBException { 
      // setRunnableEntity calls already dbLoadRunnableEntity() 
      setRunnableEntity(null); 
   } 
    
   @Override 
   public IRunnableEntity getRunnableEntity() throws TresosDBException { 
      dbLoadRunnableEntity(false); 
      return m_runnableEntity; 
   } 

   @Override 
   public boolean isRunnableEntityValid() throws TresosDBException { 
      return getRunnableEntity() != null;  
   } 

   @Override 
   public boolean isRunnableEntityOptional() { 
      return true; 
   } 
    
   private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException { 
       dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH); 
   } 

   // the parent link is stored on the parent's side, nothing to save here 
   private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException { 
   } 

   // removing the parent deletes this entity 
   private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity)  
   { 
       dbDelete(); 
   } 

   // called by the accessors and recursive database load 
   protected void dbLoadRunnableEntity(boolean recurse)  
   { 
      if (!dbIsPersistent()) return; 

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      PersistentEntityCache cache = accessor.getPersistentEntityCache(); 

      synchronized (accessor) { 
         if (!recurse && cache.isLoaded(dbGetType(), 2)) { 
            return; 
         } 
       
         List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] {"category", "shortName", "uuid", "symbol", "canBeInvokedConcurrently", "minimumStartInterval"});  

         PreparedStatement query =  
                accessor.getPreparedStatement("DataReceivePoint_dbLoadRunnableEntity"); 
         try { 
            if (query == null) { 
               query = accessor.createPreparedStatement( 
                     	"DataReceivePoint_dbLoadRunnableEntity",  
                     	accessor.createSelectIdsFromJoin( 
                     	"CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC_DataReceivePoint", "ID", "RunnableEntity_DataReceivePoint_ID", dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()]))); 
            }
            List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>(); 
            RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);             
            
            // Cleared first so this instance is left without a parent when no joined row names it.
            m_runnableEntity = null;             
            boolean isDbClassLoadDataReceivePoint = false;
            for(Pair<Long, IRunnableEntity> referencedId : referencedIds) {
                long id = referencedId.getFirst();
                IDataReceivePoint other = (IDataReceivePoint) cache.getEntity(dbGetType(), id);
                if (other == null && !isDbClassLoadDataReceivePoint) {
                    dbClassLoadDataReceivePoint(m_tresosDB, false); 
                    isDbClassLoadDataReceivePoint = true; 
                    other = (IDataReceivePoint) cache.getEntity(dbGetType(), id);                    
                }
                
                if (other instanceof DataReceivePoint) {
                    ((DataReceivePoint) other).m_runnableEntity = referencedId.getLast();             
                }
            }
            cache.setLoaded(dbGetType(), 2);      
            // Called after the parents have been reassigned, so any cached short-name data is
            // rebuilt from the new links.
            clearShortNameCache(); 
         } catch(TresosDBException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
         } 
      } 
   } 

   /**
    * Reaches only the empty dbSetRunnableEntity, so a save writes nothing for the parent link.
    */
   protected void dbSaveRunnableEntity(int ref) throws TresosDBException { 
      if (!dbIsPersistent() || m_runnableEntity == null) return; 
      dbSetRunnableEntity(m_runnableEntity, ref); 
   } 
   
	/**
	 * Lists the parent types accepted by the model. modelGetParent below only ever returns the
	 * runnable entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() { 
		return Arrays.<Class<? extends IEntity>>asList(  
          IARPackage.class,  
          IAUTOSAR.class,  
          IInternalBehavior.class,  
          IRunnableEntity.class); 
	}
	
	@Override
	public IClassEntity modelGetParent() { 
       IClassEntity parent = (IClassEntity) getRunnableEntity(); 
       if (parent != null) return parent;  
		return null; 
	}

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
   
	@Override
	public IClassEntity newInstance() { return new DataReceivePoint(); } 

	@Override
	public String modelGetName(IClassEntity entity) { 
		return null; 
	} 
	
   /**
    * The entity has no children, so every child accessor below returns empty or throws.
    */
   public boolean modelAcceptsChilds() { 
       return false; 
   } 

   @Override
   public List<String> modelGetChildNames() { return Collections.emptyList(); } 
   @Override
   public List<IClassEntity> modelGetChilds() { 
   		return new LinkedList<IClassEntity>();
   } 
   	
	@Override
	public List<IClassEntity> modelGetChilds(String name) { 
	   return new LinkedList<IClassEntity>(); 
    } 
    
	/**
	 * Every child name throws CODE_INVALID_TYPE, because the switch has only a default branch.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) { 
		switch(name) { 
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
		} 
    } 
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) { 
		switch(name) { 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);  
		} 
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name) { 
    	switch(name) { 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);  
		} 
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) { 
    	switch(name) { 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);  
		} 
    }
    
    @Override
    public boolean modelIsChildOrdered(String name) { 
    	switch(name) { 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);  
		} 
    }
    
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) { 
    	switch(name) { 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);  
		} 
    }
       
   private static List<String> s_modelReferenceNames = null;
   
   /**
    * No child types exist, so every name throws CODE_INVALID_TYPE.
    */
   public Class<?> modelGetChildType(String name) {
       switch(name) { 
			default: 
  				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);  
       } 
   }
   
   @Override
   public List<String> modelGetReferenceNames() { 
       if (s_modelReferenceNames == null) {
           List<String> modelReferenceNames = 
                   Arrays.asList(new String[] {  
                      "dataElementPrototype",  
                      "rPortPrototype"});        
           s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);               
       }
       
       return s_modelReferenceNames;
   }   
   
   /**
    * Each getter may load and drop a stale target, and each is called twice. The list holds zero
    * to two entries, the data element first.
    */
   public List<IClassEntity> modelGetReferences() { 
   		List<IClassEntity> results = new LinkedList<IClassEntity>(); 
   		if (getDataElementPrototype() != null) results.add((IClassEntity) getDataElementPrototype());  
		if (getRPortPrototype() != null) results.add((IClassEntity) getRPortPrototype());  
		return results;
   } 
   	
	@Override
	public List<IClassEntity> modelGetReferences(String name) { 
		List<IClassEntity> results = new LinkedList<IClassEntity>(); 
		switch(name) { 
			case "dataElementPrototype":  
				if (getDataElementPrototype() != null) results.add((IClassEntity) getDataElementPrototype());  
				break; 
			case "rPortPrototype":  
				if (getRPortPrototype() != null) results.add((IClassEntity) getRPortPrototype());  
				break; 
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
		} 
		return results;
	} 

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) { 
		switch(name) { 
			case "dataElementPrototype":  
				return false; 
			case "rPortPrototype":  
				return false; 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);  
		} 
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) { 
		switch(name) { 
			case "dataElementPrototype":  
				return true; 
			case "rPortPrototype":  
				return true; 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);  
		} 
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name) { 
		switch(name) { 
			case "dataElementPrototype":  
				return false; 
			case "rPortPrototype":  
				return false; 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);  
		} 
    }
    
    /**
     * Sorting is never possible: both known names throw because they are unordered, and unknown
     * names throw as well.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) { 
		switch(name) { 
			case "dataElementPrototype":  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); 
			case "rPortPrototype":  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);  
		} 
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) { 
 		switch(name) { 
			case "dataElementPrototype": 
				if (!(ref instanceof IDataElementPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
				setDataElementPrototype((IDataElementPrototype) ref); 
				break; 
			case "rPortPrototype": 
				if (!(ref instanceof IRPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
				setRPortPrototype((IRPortPrototype) ref); 
				break; 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);  
		} 
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) { 
 		switch(name) { 
			case "dataElementPrototype": 
				if (!(ref instanceof IDataElementPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
				setDataElementPrototype(null);
				break; 
			case "rPortPrototype": 
				if (!(ref instanceof IRPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
				setRPortPrototype(null);
				break; 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);  
		} 
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) { 
		switch(name) { 
			case "dataElementPrototype":  
				return true; 
			case "rPortPrototype":  
				return true; 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);  
		} 
    }

    private static List<String> s_modelAttributeNames = null;
          
    /**
     * Returns the interface type a reference must implement. modelAddReference checks against the
     * same types.
     */
    public Class<?> modelGetReferenceType(String name) { 
 		switch(name) { 
			case "dataElementPrototype":  
				return IDataElementPrototype.class; 
			case "rPortPrototype":  
				return IRPortPrototype.class; 
			default: 
  				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);  
		} 
    }
        
    @Override
    public List<String> modelGetAttributeNames() { 
       if (s_modelAttributeNames == null) {
           List<String> modelAttributeNames = Arrays.asList(new String[] { 
                      "category",  
                      "shortName",  
                      "uuid" }); 
           s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);               
       }
       
       return s_modelAttributeNames;              
    } 
    
    @Override
    public List<Object> modelGetAttribute(String name) { 
        List<Object> results = new LinkedList<Object>(); 
        switch(name) { 
			case "category":  
				if (isCategoryValid()) results.add(getCategory()); 
				break; 
			case "shortName":  
				if (isShortNameValid()) results.add(getShortName()); 
				break; 
			case "uuid":  
				if (isUuidValid()) results.add(getUuid()); 
				break; 
			default: 
 				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);  
		} 
        return results;
    } 

   /**
    * Values come without names, and invalid ones are left out, so positions shift. Example: with
    * category invalid, the result is [shortName, uuid].
    */
   public List<Object> modelGetAttributes() { 
       List<Object> results = new LinkedList<Object>(); 
       if (isCategoryValid()) results.add(getCategory()); 
       if (isShortNameValid()) results.add(getShortName()); 
       if (isUuidValid()) results.add(getUuid()); 
       return results;
    } 

    @Override
    public void modelAddAttribute(String name, Object value) { 
		switch(name) { 
			case "category": 
				setCategory((String) value); 
				break; 
			case "shortName": 
				setShortName((String) value); 
				break; 
			case "uuid": 
				setUuid((String) value); 
				break; 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);  
		} 
	} 
	
    @Override
    public void modelRemoveAttribute(String name, Object value) { 
		switch(name) { 
			case "category": 
				setCategoryInvalid(); 
				break; 
			case "shortName": 
				setShortNameInvalid(); 
				break; 
			case "uuid": 
				setUuidInvalid(); 
				break; 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);  
		} 
    } 
            
    @Override
    public boolean modelIsSingleValueAttribute(String name) { 
		switch(name) { 
			case "category":  
				return true; 
			case "shortName":  
				return true; 
			case "uuid":  
				return true; 
			default:  
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);  
		} 
    }
        
    public Class<?> modelGetAttributeType(String name) { 
 		// All three attributes are strings, which matches the VARCHAR columns used when saving.
 		switch(name) { 
			case "category":  
				return String.class; 
			case "shortName":  
				return String.class; 
			case "uuid":  
				return String.class; 
			default: 
  				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);  
		} 
    }
   
    @Override 
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) { 
       if (verifier instanceof AbstractVerifier) {          
          super.verify(verifier, recursive, status); 
           
          ((AbstractVerifier) verifier).verifyDataReceivePoint(this, status);       
       } 
       else if (verifier == null) { 
          if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint")); 
       } 
       else { 
          if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint")); 
       } 
    } 

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
    {          
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataReceivePoint");    
    } 
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
    {        
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataReceivePoint", attributeName);       
    }
    
   @Override 
   public void setShortName (String shortName) throws TresosDBException { 
      if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return; 
       
      if (!m_dbLoop) { 
         // Fetching the parent may run the batch parent load before the rename proceeds.
         IEntity parent = getRunnableEntity(); 
         if (parent != null) {
            if (!(parent instanceof RunnableEntity)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName());
            }
            synchronized (parent) { 
               ((RunnableEntity) parent).renameDataReceivePoint(this, shortName); 
               super.setShortName(shortName); 
            } 
            return; 
         } 
      } 
    
      super.setShortName(shortName); 
   } 
        
}
