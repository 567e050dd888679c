/*
 * Maps a ReferenceBase model element onto database tables: four single-valued attributes live in
 * one CMN2_ReferenceBase row, a list of globalElement strings in ATR2_ReferenceBase_GlobalElement,
 * the _package link in a column of the main row, and the globalInPackage links in
 * REF2_ReferenceBase_globalInPackage. The static dbClassLoadReferenceBase methods run select
 * statements, reuse entities already held in the accessor's PersistentEntityCache and build the
 * rest, whose dbLoad fills the fields. Setters change memory and then call dbSave, which writes
 * only once the entity has a TresosDB and an id, inside a transaction it opens when none is
 * running. References are loaded lazily and for every ReferenceBase at once, with cache flags 0, 1
 * and 2 marking the _package, parent ARPackage and globalInPackage loads as done. The model*
 * methods expose the same data by string name for generic traversal of the model.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance with no TresosDB or an id below zero is unstored: its setters change memory only,
 * and dbSave(TresosDB) or a parent ARPackage later gives it a database. TresosDBException is
 * unchecked, since several methods here throw it without declaring it.
 */
@SuppressWarnings("unused")
public class ReferenceBase extends AbstractARObject implements IPersistentEntity,IReferenceBase, IConstants, IModelElementNames {

   // validity bits: 1 = isDefault, 2 = baseIsThisPackage, 4 = isGlobal
   private long m_validMask = 0;
   /**
    * Null means the short label is invalid, so isShortLabelValid tests this field alone and needs
    * no bit in m_validMask.
    */
   protected String m_shortLabel;
   /**
    * Each of these booleans is meaningful only while its m_validMask bit is set; clearing the bit
    * leaves the old value in the field, but dbSave then writes SQL NULL for it.
    */
   protected boolean m_isDefault;
   protected boolean m_baseIsThisPackage;
   protected boolean m_isGlobal;
   
   
   /**
    * Builds an empty, unstored instance with all attributes invalid; newInstance returns one of
    * these.
    */
   public ReferenceBase(){
   }

   /**
    * Reports the public interface type, while dbGetType below returns the implementation class
    * that serves as the key for the entity cache and its loaded flags.
    */
   public Class<? extends IEntity> getClassType() {
      return IReferenceBase.class;
   }
   
   /**
    * Used as the cache key in isLoaded, setLoaded and getEntity, so every ReferenceBase shares the
    * same three loaded flags.
    */
   public Class<?> dbGetType() {
      return ReferenceBase.class;
   }

   /**
    * Use TresosDBFactory instead. 
    * 
    * @deprecated
    */
   @Deprecated
   public ReferenceBase(TresosDB tresosDB, long id) {
      // Loading happens at once: dbLoad runs its own query by id, so the row must already exist; a
      // missing row leaves every attribute at its default and the false result is discarded here.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * This constructor is for internal use only. 
    * Use TresosDBFactory instead.
    * 
    * @deprecated
    */
   @Deprecated
   public ReferenceBase(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Reads the row the caller's result set is already positioned on; attributes gives the
      // column order after the ID, and the caller keeps ownership of the result set and closes it.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // An unchanged database returns early, so the superclass handling is not run again for the
      // same value.
      if (m_tresosDB == tresosDB)
         return;
      
      super.dbSetTresosDB(tresosDB);
      
   }
   
   static public LinkedHashSet<IReferenceBase> dbClassLoadReferenceBase(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // Selects the ID of every row in CMN2_ReferenceBase. The statement is built once under the
      // name ReferenceBase_selectIds and reused through the accessor afterwards. With no attribute
      // list passed on, each newly built entity runs its own dbLoad query for its attributes.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("ReferenceBase_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("ReferenceBase_selectIds",accessor.createSelectIds("CMN2_ReferenceBase", "ID", null,null));
      }
      
      return dbClassLoadReferenceBase(tresosDB, selectIds, null, recurse);
   }

   static public IReferenceBase dbClassLoadReferenceBase(TresosDB tresosDB,long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // This statement is built anew on every call under the same name and then bound to the id. A
      // failed bind is queued as a select error and gives null instead of an exception.
      PreparedStatement selectClassById = accessor.createPreparedStatement("ReferenceBase_selectClassById", accessor.createSelectRowById("CMN2_ReferenceBase", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IReferenceBase> loadedClasses = dbClassLoadReferenceBase(tresosDB, selectClassById, null, recurse);
      
      // The select matches one ID, so at most one entity is expected; a null or empty set gives
      // null.
      return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
   }

   static public LinkedHashSet<IReferenceBase> dbClassLoadReferenceBase(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates with no list for referring ids, so the last result column is not read.
      return dbClassLoadReferenceBase(tresosDB,statement,attributes, recurse, null);
   }
   
   static public LinkedHashSet<IReferenceBase> dbClassLoadReferenceBase(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IReferenceBase>> referingIds) {
      // Rows are read while holding the accessor lock. Any SQL or query failure is queued on
      // tresosDB as FAILED_SELECT and the entities collected so far are returned, so callers get a
      // possibly partial set and never an SQLException.
      LinkedHashSet<IReferenceBase> classes = new LinkedHashSet<IReferenceBase>();
      
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null)
               return classes;
            // When referring ids are wanted, the last column of each row carries the id of the
            // entity on the other side of a join; the column count is read once. For a five-column
            // result, getLong(5) of each row is paired with the entity built from it.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 
            while (result.next()) {
               IReferenceBase o = dbClassLoadCreateClassReferenceBase(tresosDB,result,attributes);
               // Null means the row's ID could not be read; that row is skipped and the loop goes
               // on.
               if(o==null)
                  continue;
               // A cached instance met twice is stored once in the LinkedHashSet, which keeps
               // first-seen row order, while the referring-id pair is still added for every row.
               classes.add(o);
               
               if (referingIds != null)
                  referingIds.add(new Pair<Long, IReferenceBase>(new Long(result.getLong(columns)), o));
               
            }
            // Closed on the normal path only; an SQLException inside the loop goes straight to the
            // outer catch.
            result.close();
         }
         // Referenced entities are loaded after the lock block ends, one entity at a time through
         // dbLoadReferenced.
         if (recurse) {
            for (IReferenceBase o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }
   
   private static IReferenceBase dbClassLoadCreateClassReferenceBase(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Column 1 is read as the ID. An instance already in the cache is returned unchanged, so
         // two loads of one id yield the same object and its in-memory state is not overwritten
         // from this row.
         long id =  result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         IReferenceBase o = (IReferenceBase) accessor.getPersistentEntityCache().getEntity(ReferenceBase.class, id);
         if(o == null) {
            // Without an attribute list the new entity queries its own row; with one, it reads the
            // current row of this result set.
            if (attributes == null) {
               o = new ReferenceBase(tresosDB,id);
            } else {
               o = new ReferenceBase(tresosDB,id,result,attributes);
            }
            // Registered right after construction so later lookups, including those of the
            // reference loaders, find this same instance.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
         }
         return o; 
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }   
   public boolean dbLoad()throws TresosDBException {
      // Passing nulls makes dbLoad run its own single-row query.
      return dbLoad(null,null);
   }
   
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Both an id and a TresosDB are required; either missing throws CODE_INVALID_PARAMETER
      // before any database access.
      if (m_dbId < 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      if (m_tresosDB == null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either argument is missing, this method runs its own query and owns the result set;
         // a failed query or an id with no row returns false.
         if (result == null || attributes == null) {
            ownQuery =true;
         
            PreparedStatement stmnt = accessor.getPreparedStatement("ReferenceBase_selectClassSingleAttributes");
            // attrs fixes the column order: ID is column 1, then shortLabel 2, isDefault 3,
            // baseIsThisPackage 4 and isGlobal 5.
            String[] attrs = {"shortLabel","isDefault","baseIsThisPackage","isGlobal"};
            try {
               
               if (stmnt == null) {
                  stmnt = accessor.createPreparedStatement("ReferenceBase_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ReferenceBase", "ID", null,attrs));
               }
               attributes = Arrays.asList(attrs); 
               stmnt.setLong(1,m_dbId);
               result = accessor.executeQuery(stmnt);
               // No result set or no row for this id returns false and leaves every field as it
               // was.
               if (result == null)
                  return false;
               else if (!result.next())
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
            // m_dbLoop makes each setter's dbSave return at once, so loading does not write the
            // values straight back to the row; the finally block clears it even when a read fails.
            m_dbLoop = true;

            // The column index is list position plus 2 because column 1 holds the ID; for example
            // isDefault at position 1 reads column 3. A column whose metadata type is Types.NULL
            // marks the attribute invalid instead of reading a value.
            int idx = attributes.indexOf("shortLabel") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setShortLabel(result.getString(idx));
            else
               setShortLabelInvalid();
            idx = attributes.indexOf("isDefault") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setIsDefault(result.getBoolean(idx));
            else
               setIsDefaultInvalid();
            idx = attributes.indexOf("baseIsThisPackage") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setBaseIsThisPackage(result.getBoolean(idx));
            else
               setBaseIsThisPackageInvalid();
            idx = attributes.indexOf("isGlobal") + 2;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
               setIsGlobal(result.getBoolean(idx));
            else
               setIsGlobalInvalid();
            
            // Only a result set opened here is closed; a caller-supplied one stays open for the
            // caller's row loop.
            if (ownQuery) {
               result.close();
            }
            
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }

         // Drops the cached global element list so the next access reads it again from the
         // database.
         flushGlobalElement();
         
         // Custom attributes are likewise cleared so they are fetched again after the reload.
         m_customAttributes = null;
         
         return true;
         
      }
   }

   public void dbLoadReferenced() throws TresosDBException {
      // Fills the three references without forcing a reload; each may be served at once from the
      // class-wide loaded flag.
      dbLoadPackage(false);
      dbLoadARPackage(false);
      dbLoadGlobalInPackage(false);
      
   }
   
   private void dbLoadGlobalElements() throws TresosDBException {
      // The null check and the unstored case run under this object's lock, the query under the
      // accessor lock. An unstored entity starts with an empty list, since it has no rows to read.
      synchronized (this) {

         if (m_globalElements != null)
            return;

         if (!dbIsPersistent()) {
            setGlobalElements_(new ArrayList<String>());
            return;
         }

      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        
         PreparedStatement selectMultiAttributeGlobalElement = accessor.getPreparedStatement("ReferenceBase_selectMultiAttributeGlobalElement");
         
         try {
            if (selectMultiAttributeGlobalElement == null) {
               selectMultiAttributeGlobalElement = accessor.createPreparedStatement("ReferenceBase_selectMultiAttributeGlobalElement", accessor.createSelectRowById("ATR2_ReferenceBase_GlobalElement", "ReferenceBase_ID", null,"ROWID",new String[]{"globalElement"}));
            }

            // Each row's value comes from column 2; the collected list replaces the field even
            // when empty, which marks the list as loaded.
            ArrayList<String> globalElementValues = new ArrayList<String>();
            selectMultiAttributeGlobalElement.setLong(1, m_dbId);
            final ResultSet result = accessor.executeQuery(selectMultiAttributeGlobalElement);
            if (result != null) {
               while (result.next()) {
                  globalElementValues.add(result.getString(2));
               }
            }
            setGlobalElements_(globalElementValues);
            
            result.close();
            
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         }
      }
   }

   @Override
   public void dbSave() throws TresosDBException {
      // Acts only on a stored entity, so setters on an unstored instance change memory only and
      // write nothing.
      if (m_tresosDB != null && m_dbId>=0)
         dbSave(null,DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Saves with both attribute and association parts; the checks below decide whether this
      // inserts, updates or returns early.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

      // Set during dbLoad, so values just read from the database are not written back.
      if (m_dbLoop)
         return;
      
      // An entity that already has an id in one TresosDB cannot be saved into a different one.
      if (tresosDB !=null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId>=0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
      // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      
      // Given an explicit database, an entity that already has an id is not written again unless
      // refs is exactly DB_SAVE_ASSOCIATIONS.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;
      
      // A null argument means the current database; otherwise the entity adopts the given one
      // before the parent check compares against it.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else
         m_tresosDB = tresosDB;
      
      // The parent must live in the same database, so a child cannot be saved ahead of or apart
      // from its parent.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Joins a running transaction if the caller has one. Only a transaction begun here is
      // committed here, and the finally block rolls it back whenever an early return or exception
      // skipped that commit.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
            accessor.beginTransaction();
         
         // Association-only saves write the _package, parent and globalInPackage links of an
         // entity that must already be stored, then commit.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

            dbSavePackage(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalInPackage(DB_SAVE_ASSOCIATIONS);
            if (!hasTransaction)
               accessor.commitTransaction();
            return;
         }
                  
         // A stored entity updates its main row and rewrites its global element rows, then returns
         // without touching associations.
         if (m_dbId >= 0) {
            {
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ReferenceBase_updateSingleAttributes");
               try {
                  if(updateSingleAttributes==null)
                     updateSingleAttributes = accessor.createPreparedStatement("ReferenceBase_updateSingleAttributes",accessor.createUpdateRow("CMN2_ReferenceBase", "ID", null,new String[]{"shortLabel","isDefault","baseIsThisPackage","isGlobal"}));
                  // Parameters 1 to 4 follow the column list, with each invalid attribute written
                  // as SQL NULL, and parameter 5 binds the ID the update matches on.
                  if (isShortLabelValid())
                     updateSingleAttributes.setString(1, getShortLabel());
                  else 
                     updateSingleAttributes.setNull(1, Types.VARCHAR);
                  
                  if (isIsDefaultValid())
                     updateSingleAttributes.setBoolean(2, getIsDefault());
                  else 
                     updateSingleAttributes.setNull(2, Types.BOOLEAN);
                  
                  if (isBaseIsThisPackageValid())
                     updateSingleAttributes.setBoolean(3, getBaseIsThisPackage());
                  else 
                     updateSingleAttributes.setNull(3, Types.BOOLEAN);
                  
                  if (isIsGlobalValid())
                     updateSingleAttributes.setBoolean(4, getIsGlobal());
                  else 
                     updateSingleAttributes.setNull(4, Types.BOOLEAN);
                  
               
                  updateSingleAttributes.setLong(5, m_dbId);
                  
                  // Anything other than exactly one updated row is queued as an error; returning
                  // before the commit lets the finally block roll back a transaction begun here.
                  if (!(accessor.executeUpdate(updateSingleAttributes) == 1)) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ReferenceBase"));
                     return;
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
            {
               // The list is loaded before the delete so that an unloaded list is read from the
               // old rows first; all rows for this id are then removed and the list is written
               // again in full.
               dbLoadGlobalElements();
               PreparedStatement deleteMultiAttributeGlobalElement = accessor.getPreparedStatement("ReferenceBase_deleteMultiAttributeGlobalElement");
               try {
                  if(deleteMultiAttributeGlobalElement==null)
                     deleteMultiAttributeGlobalElement = accessor.createPreparedStatement("ReferenceBase_deleteMultiAttributeGlobalElement",accessor.deleteRowById("ATR2_ReferenceBase_GlobalElement", "ReferenceBase_ID"));
                  deleteMultiAttributeGlobalElement.setLong(1,m_dbId);
                  // Zero deleted rows is a normal result for an empty list, so the update count is
                  // not checked.
                  accessor.executeUpdate(deleteMultiAttributeGlobalElement);
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
            {

               PreparedStatement insertMultiAttributeGlobalElement = accessor.getPreparedStatement("ReferenceBase_insertMultiAttributeGlobalElement");
               try {
                  if(insertMultiAttributeGlobalElement==null)
                     insertMultiAttributeGlobalElement = accessor.createPreparedStatement("ReferenceBase_insertMultiAttributeGlobalElement",accessor.createInsertRow("ATR2_ReferenceBase_GlobalElement", null, new String[]{"ReferenceBase_ID","globalElement"}));
                  // Each value becomes its own row keyed by this id, so repeated values give
                  // repeated rows. The first failed insert stops the loop and returns before the
                  // commit.
                  for(String value : getGlobalElements()) {
                     insertMultiAttributeGlobalElement.setLong(1, m_dbId);
                     insertMultiAttributeGlobalElement.setString(2,value);
                  
                     if (!(accessor.executeUpdate(insertMultiAttributeGlobalElement) == 1)) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute globalElement"));
                        return;
                     }
                  }
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
            
            if (!hasTransaction)
               accessor.commitTransaction();
            return;
         }
         
         {
            // An unstored entity is inserted: its four attributes go into a new CMN2_ReferenceBase
            // row, with invalid ones as SQL NULL.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ReferenceBase_insertSingleAttributes");
            try {
               if(insertSingleAttributes==null)
                  insertSingleAttributes = accessor.createPreparedStatement("ReferenceBase_insertSingleAttributes",accessor.createInsertRow("CMN2_ReferenceBase", null, new String[]{"shortLabel","isDefault","baseIsThisPackage","isGlobal"}));
               if (isShortLabelValid())
                  insertSingleAttributes.setString(1, getShortLabel());
               else 
                  insertSingleAttributes.setNull(1, Types.VARCHAR);
            
               
               if (isIsDefaultValid())
                  insertSingleAttributes.setBoolean(2, getIsDefault());
               else 
                  insertSingleAttributes.setNull(2, Types.BOOLEAN);
               
               
               if (isBaseIsThisPackageValid())
                  insertSingleAttributes.setBoolean(3, getBaseIsThisPackage());
               else 
                  insertSingleAttributes.setNull(3, Types.BOOLEAN);
               
               
               if (isIsGlobalValid())
                  insertSingleAttributes.setBoolean(4, getIsGlobal());
               else 
                  insertSingleAttributes.setNull(4, Types.BOOLEAN);
               
               
               if (!(accessor.executeUpdate(insertSingleAttributes) == 1)) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                  return;
               }
               
               // The id generated by the insert is taken right away; it keys the global element
               // rows and the cache entry that follow.
               m_dbId = accessor.queryId();
               
               
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }   
         }
         // Custom attributes are saved and the entity is registered in the cache only after it has
         // an id.
         dbSaveCustomAttributes();
         accessor.getPersistentEntityCache().addEntity(this);
         {
            PreparedStatement insertMultiAttributeGlobalElement = accessor.getPreparedStatement("ReferenceBase_insertMultiAttributeGlobalElement");
            try {
               if(insertMultiAttributeGlobalElement==null)
                  insertMultiAttributeGlobalElement = accessor.createPreparedStatement("ReferenceBase_insertMultiAttributeGlobalElement", accessor.createInsertRow("ATR2_ReferenceBase_GlobalElement",null, new String[]{"ReferenceBase_ID","globalElement"}));
               // Writes every in-memory global element for the new id; the first failed insert
               // returns before the commit.
               for(String value : getGlobalElements()) {
                  insertMultiAttributeGlobalElement.setLong(1, m_dbId);
                  insertMultiAttributeGlobalElement.setString(2, value);
               
                  if (!(accessor.executeUpdate(insertMultiAttributeGlobalElement) == 1)) {
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                     return;
                  }
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }}
         // Links are written only when refs includes DB_SAVE_ASSOCIATIONS; for _package and
         // globalInPackage this stores links that were set in memory before the entity had an id.
         if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
         {
            dbSavePackage(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveGlobalInPackage(DB_SAVE_ASSOCIATIONS);
         }
         
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         // Rolls back only a transaction this call began that is still open, which happens after
         // any early return or SQLException.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      } 
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // An unstored entity has no rows, so there is nothing to delete.
      if (!dbIsPersistent())
         return;
      // References go first: the _package column is set to NULL and the globalInPackage link rows
      // are deleted. Clearing the parent calls dbUnsetARPackage, which runs dbDelete again from
      // inside; that nested call removes the rows and resets the id, which the check below
      // detects.
      unsetAllPackage();
      unsetAllGlobalInPackage();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
         return;
      // Custom attributes are removed before the transaction starts.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction)
            accessor.beginTransaction();
         {
            // Global element rows are removed before the main row they belong to.
            PreparedStatement removeMultiAttributeGlobalElement = accessor.getPreparedStatement("ReferenceBase_removeMultiAttributeGlobalElement");
            try {
               if(removeMultiAttributeGlobalElement==null)
                  removeMultiAttributeGlobalElement = accessor.createPreparedStatement("ReferenceBase_removeMultiAttributeGlobalElement",accessor.deleteRowById("ATR2_ReferenceBase_GlobalElement", "ReferenceBase_ID"));
               removeMultiAttributeGlobalElement.setLong(1,m_dbId);
               accessor.executeUpdate(removeMultiAttributeGlobalElement);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
         
         try {
      
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ReferenceBase_removeSingleAttributes");
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("ReferenceBase_removeSingleAttributes", accessor.deleteRowById("CMN2_ReferenceBase","ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
      
         } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }
      // Removed from the cache and detached: a null database and id -1 make later dbSave calls do
      // nothing and dbLoad throw.
      accessor.getPersistentEntityCache().removeEntity(this);
      
      m_tresosDB = null;
      m_dbId = -1;
   }
   
   /**
    * TresosDBFactory method
    */
   public ITresosDBFactory dbGetFactory() {
      // Every call returns the same TresosDBFactory instance.
      return TresosDBFactory.getInstance();
   }
   
   /**
    * Null means not yet loaded; dbLoadGlobalElements fills it on first access and dbLoad resets it
    * to null.
    */
   protected List<String> m_globalElements = null;
   
   /**
    * The single _package reference, stored in the ReferenceBase_Package_ID column;
    * m_dbIsSetPackage records whether that column already holds it.
    */
   private IARPackage m__package = null;
   
   /**
    * The parent package; modelGetParent returns it and clearing it deletes this entity.
    */
   private IARPackage m_aRPackage = null;
   
   /**
    * Null means not yet loaded; dbLoadGlobalInPackage always leaves a set here, empty when there
    * are no links.
    */
   private LinkedHashSet<IARPackage> m_globalInPackages = null;
   
   /**
    * Passing null has the same effect as setShortLabelInvalid, since validity is tested by null.
    */
   public synchronized void setShortLabel(String shortLabel) throws TresosDBException{
      m_shortLabel = shortLabel;
      dbSave();
      
   }

   public synchronized String getShortLabel(){
      return m_shortLabel;
   }

   /**
    * Throws the invalid-query exception when the label is null, instead of returning null.
    */
   public synchronized String getValidShortLabel() throws TresosDBException {
      if (!isShortLabelValid())
         throw newInvalidQueryException("ShortLabel");
      return getShortLabel();
   }

   public synchronized boolean isShortLabelValid(){
      return (m_shortLabel != null);
   }

   public synchronized boolean isShortLabelOptional() {
      return false;
   }

   public synchronized void setShortLabelInvalid() throws TresosDBException{
      m_shortLabel = null;
      
      dbSave();
      
   }

   /**
    * Sets bit 1 of m_validMask. Starting from mask 0, setIsDefault gives 1, a later setIsGlobal
    * gives 5, and setIsDefaultInvalid then leaves 4.
    */
   public synchronized void setIsDefault(boolean isDefault) throws TresosDBException{
      m_isDefault = isDefault;
      
      m_validMask |= 1;
      dbSave();
      
   }

   public synchronized boolean getIsDefault(){
      return m_isDefault;
   }

   public synchronized boolean getValidIsDefault() throws TresosDBException {
      if (!isIsDefaultValid())
         throw newInvalidQueryException("IsDefault");
      return getIsDefault();
   }

   /**
    * True only while bit 1 is set, whatever value m_isDefault holds.
    */
   public synchronized boolean isIsDefaultValid(){
      return (m_validMask & 1) == 1;
   }

   public synchronized boolean isIsDefaultOptional() {
      return false;
   }

   /**
    * Clears only the bit; m_isDefault keeps its old value but is saved as NULL from now on.
    */
   public synchronized void setIsDefaultInvalid() throws TresosDBException{
      
      m_validMask &= ~1;
      dbSave();
      
   }

   /**
    * Sets bit 2 of m_validMask before saving, so the save writes the value instead of NULL.
    */
   public synchronized void setBaseIsThisPackage(boolean baseIsThisPackage) throws TresosDBException{
      m_baseIsThisPackage = baseIsThisPackage;
      
      m_validMask |= 2;
      dbSave();
      
   }

   public synchronized boolean getBaseIsThisPackage(){
      return m_baseIsThisPackage;
   }

   public synchronized boolean getValidBaseIsThisPackage() throws TresosDBException {
      if (!isBaseIsThisPackageValid())
         throw newInvalidQueryException("BaseIsThisPackage");
      return getBaseIsThisPackage();
   }

   public synchronized boolean isBaseIsThisPackageValid(){
      return (m_validMask & 2) == 2;
   }

   public synchronized boolean isBaseIsThisPackageOptional() {
      return false;
   }

   public synchronized void setBaseIsThisPackageInvalid() throws TresosDBException{
      
      m_validMask &= ~2;
      dbSave();
      
   }

   /**
    * Sets bit 4 of m_validMask before saving.
    */
   public synchronized void setIsGlobal(boolean isGlobal) throws TresosDBException{
      m_isGlobal = isGlobal;
      
      m_validMask |= 4;
      dbSave();
      
   }

   public synchronized boolean getIsGlobal(){
      return m_isGlobal;
   }

   public synchronized boolean getValidIsGlobal() throws TresosDBException {
      if (!isIsGlobalValid())
         throw newInvalidQueryException("IsGlobal");
      return getIsGlobal();
   }

   public synchronized boolean isIsGlobalValid(){
      return (m_validMask & 4) == 4;
   }

   public synchronized boolean isIsGlobalOptional() {
      return false;
   }

   public synchronized void setIsGlobalInvalid() throws TresosDBException{
      
      m_validMask &= ~4;
      dbSave();
      
   }

   /**
    * Replaces the list without saving; the loader uses it to store what it read.
    */
   protected void setGlobalElements_(List<String> globalElements) {
      m_globalElements = globalElements;
   }
   
   /**
    * Loads if needed and returns the modifiable list itself; changes made through it are written
    * only by the next dbSave.
    */
   protected List<String> getGlobalElements_() {
      dbLoadGlobalElements();
      return m_globalElements;
   }

   /**
    * Returns a read-only view; changes go through addGlobalElement and removeGlobalElement.
    */
   public synchronized List<? extends String> getGlobalElements(){
      dbLoadGlobalElements();
      return Collections.unmodifiableList(m_globalElements);
   }

   /**
    * Null is rejected by Assert; repeated values are kept because the field is a List, and each
    * add saves the whole list again.
    */
   public synchronized void addGlobalElement(String globalElement) throws TresosDBException {
      Assert.assertNotNull("globalElement", globalElement);
      dbLoadGlobalElements();
      
      try {
         m_globalElements.add(globalElement);
      } catch (ClassCastException e) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory",e);
         
      }
      
      dbSave();
      
   }   

   /**
    * Removes only the first equal value; nothing is saved when the value is absent.
    */
   public synchronized void removeGlobalElement(String globalElement) throws TresosDBException{
      Assert.assertNotNull("globalElement",globalElement);
      
      dbLoadGlobalElements();
      if (m_globalElements.contains(globalElement)) {
         m_globalElements.remove(globalElement);
         dbSave();
         
      }
   }

   /**
    * Setting the field to null makes the next access reload from the database.
    */
   protected void flushGlobalElement() {
      m_globalElements = null;
   }
   
   
   /**
    * The global element list may be empty, unlike the four single attributes, which report
    * themselves as required.
    */
   public synchronized boolean isGlobalElementOptional() {
      return true;
   }

   /**
    * Wraps setPackage for subclasses; the exception is unchecked, so no throws clause is needed.
    */
   protected void setPackage_(IARPackage _package) {
      setPackage(_package);
   }
   
   /**
    * Same lookup as getPackage, cast to the implementation class.
    */
   protected ARPackage getPackage_() {
      dbLoadPackage(false);
      checkPackage();
      return (ARPackage) m__package;
   }

   /**
    * Loads the current link first so the comparison is against the stored value. Setting the same
    * package does nothing; otherwise the old link column is cleared before the field and the
    * column take the new package, and null leaves the reference empty.
    */
   public void setPackage(IARPackage _package) throws TresosDBException{
      dbLoadPackage(false);
      
      if (m__package == _package)
         return;
      checkSetPackage(_package);
      
      if (m__package != null) {
         dbUnsetPackage(m__package);
      }
      
      m__package = _package;
      if(m__package!=null){
         dbSetPackage(m__package);
      }
   }
   
   /**
    * Null is always allowed; a package in a different TresosDB than a stored entity is refused.
    */
   private void checkSetPackage(IARPackage _package) throws TresosDBException {
      if (_package == null)
         return;
      
      if (dbGetTresosDB() != null && _package.dbGetTresosDB()!=null && dbGetTresosDB()!=_package.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * Clears the _package link in memory and, when stored, in the database.
    */
   protected void unsetAllPackage() throws TresosDBException {
      setPackage(null);
   }
   
   /**
    * Loads lazily and drops a package that has been deleted before returning it.
    */
   public IARPackage getPackage() throws TresosDBException{
      dbLoadPackage(false);
      checkPackage();
      return m__package;
   }

   public IARPackage getValidPackage() throws TresosDBException{
      if (!isPackageValid())
         throw newInvalidQueryException("Package");
      return getPackage();
   }

   /**
    * Valid means a package is still set after the dangling check.
    */
   public boolean isPackageValid() throws TresosDBException{
      dbLoadPackage(false);
      checkPackage();
      return (m__package != null);
   }
   
   public boolean isPackageOptional(){
      return true;
   }

   /**
    * A stored entity whose package is no longer stored loses the reference, so no dangling link is
    * returned.
    */
   private void checkPackage() throws TresosDBException {
      if (dbIsPersistent() && m__package != null && !m__package.dbIsPersistent())
         setPackage(null);
   }
   
   
   private void dbSetPackage(IARPackage _package) throws TresosDBException{
      dbSetPackage(_package,DB_SAVE_BOTH);
   }

   /**
    * True when the ReferenceBase_Package_ID column is known to hold the current package, so an
    * unchanged link is not written twice.
    */
   private boolean m_dbIsSetPackage = false;

   /**
    * An unstored entity writes nothing now; dbSavePackage writes the link after the insert. A
    * stored entity may only reference a stored package, or CODE_STATE is thrown. The flag skips
    * the update when the column already holds the link; a failed update is queued and the flag
    * stays false.
    */
   private void dbSetPackage(IARPackage _package, int ref)throws TresosDBException {
      
      if(dbIsPersistent()){
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if(!_package.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ReferenceBase", "_package", getNearestIdentifiableAsPath(), "IARPackage"));
            if(!m_dbIsSetPackage) {
               long otherId = _package.dbGetId();

               PreparedStatement query = accessor.getPreparedStatement("ReferenceBase_dbSetPackage");
               try {
                  if (query == null)
                     query = accessor.createPreparedStatement("ReferenceBase_dbSetPackage", accessor.createUpdateRow("CMN2_ReferenceBase", "ID", null, new String[]{"ReferenceBase_Package_ID"}));
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  m_dbIsSetPackage = true;
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
            
            
         }
      }
   }

   /**
    * Writes NULL into the link column when the entity is stored and a link was recorded; the flag
    * is cleared in every case, so the next dbSetPackage writes again.
    */
   private void dbUnsetPackage(IARPackage _package) {
      if (dbIsPersistent() && m_dbIsSetPackage) {
        
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ReferenceBase_dbSetPackage");
            try {
               if (query == null)
                  query = accessor.createPreparedStatement("ReferenceBase_dbSetPackage", accessor.createUpdateRow("CMN2_ReferenceBase", "ID", null, new String[]{"ReferenceBase_Package_ID"}));
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
         
      }
      
      m_dbIsSetPackage = false;
   }

   /**
    * Loads the _package link of every ReferenceBase with one join of CMN2_ARPackage and
    * CMN2_ReferenceBase over ReferenceBase_Package_ID, building packages with category, uuid and
    * shortName. Each pair gives a ReferenceBase id and its package. For example, pairs (7, A) and
    * (9, B) set A on entity 7 and B on entity 9 and mark both links as written.
    */
   protected void dbLoadPackage(boolean recurse) {
      if(dbIsPersistent()){
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Runs once for the whole class unless recurse forces a reload; flag 0 records that
            // the _package links are loaded.
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
               
               List<String> dbLoadAttributesPackage = Arrays.asList(new String[]{"category","uuid","shortName"});
               PreparedStatement query = accessor.getPreparedStatement("ReferenceBase_dbLoadPackage");

               try {
                  if (query == null)
                     query = accessor.createPreparedStatement("ReferenceBase_dbLoadPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "CMN2_ReferenceBase","ID", "ReferenceBase_Package_ID",dbLoadAttributesPackage.toArray(new String[dbLoadAttributesPackage.size()])));
                  List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesPackage, recurse, referencedIds);
                  // Only this entity's reference is cleared beforehand, so it ends null when no
                  // row names it.
                  m__package = null;
                  boolean isDbClassLoadReferenceBase = false;
                  for(Pair<Long,IARPackage> referencedId: referencedIds){
                     long id = referencedId.getFirst();
                     
                     IReferenceBase other = (IReferenceBase) cache.getEntity(dbGetType(), id);
                     // A ReferenceBase missing from the cache triggers one load of every
                     // ReferenceBase, at most once per call, before looking it up again.
                     if(other==null && !isDbClassLoadReferenceBase)
                     {
                        dbClassLoadReferenceBase(m_tresosDB,false);
                        isDbClassLoadReferenceBase = true;
                        other = (IReferenceBase) cache.getEntity(dbGetType(), id);
                     }
                     // Entities still not found are skipped; found ones get the package directly,
                     // without the checks and writes of setPackage.
                     if(other instanceof ReferenceBase) {
                        ((ReferenceBase)other).m__package = referencedId.getLast();
                        ((ReferenceBase)other).m_dbIsSetPackage = true;
                     }
                  }
                  cache.setLoaded(dbGetType(), 0);

               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Writes the link of a stored entity that holds a package; a null reference writes nothing.
    */
   protected void dbSavePackage(int ref) throws TresosDBException {
      if(dbIsPersistent()){
         if (m__package != null) {
            dbSetPackage(m__package,ref);
         }
      }
   }
   
   /**
    * Wraps setARPackage for subclasses.
    */
   protected void setARPackage_(IARPackage aRPackage) {
      setARPackage(aRPackage);
   }
   
   /**
    * Same lazy lookup as getARPackage, cast to the implementation class.
    */
   protected ARPackage getARPackage_() {
      dbLoadARPackage(false);
      return (ARPackage) m_aRPackage;
   }

   /**
    * Validates the new parent, then hands over to nonRecursiveSetARPackage; setting the same
    * parent does nothing.
    */
   public void setARPackage(IARPackage aRPackage) throws TresosDBException{
      dbLoadARPackage(false);
      
      if (m_aRPackage == aRPackage)
         return;
      checkSetARPackage(aRPackage);
      
      nonRecursiveSetARPackage(aRPackage);
   }
      
   /**
    * Moves this entity between parents. The old parent drops it through its own non-recursive
    * remove, so neither side calls the other back.
    */
   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
      dbLoadARPackage(false);
      
      if (m_aRPackage == aRPackage)
         return;
      
      IARPackage old = m_aRPackage;
      if (old instanceof ARPackage)
         ((ARPackage)old).nonRecursiveRemoveReferenceBase(this);
      
      // Clearing the parent deletes this entity from the database through dbUnsetARPackage and
      // then detaches it from any TresosDB.
      if (aRPackage == null) {
         m_aRPackage = null;
         dbUnsetARPackage(old);
         
         dbSetTresosDB(null);
         
      }
      m_aRPackage = aRPackage;
      
      // The new parent receives this entity through its non-recursive add, and the entity takes
      // the parent's database.
      if (m_aRPackage != null) {
         if (m_aRPackage instanceof ARPackage)
            ((ARPackage)m_aRPackage).nonRecursiveAddReferenceBase(this);
         
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         
         dbSetARPackage(m_aRPackage);
      }
   }
   
   /**
    * A stored entity with no parent is a root and cannot be given one; a parent in a different
    * TresosDB is also refused. Null always passes.
    */
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
      if (aRPackage == null)
         return;
      
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
      
      if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB()!=null && dbGetTresosDB()!=aRPackage.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * Removing the parent deletes a stored entity, as nonRecursiveSetARPackage shows.
    */
   protected void unsetAllARPackage() throws TresosDBException {
      setARPackage(null);
   }
   
   /**
    * Loads lazily through the class-wide loader, without the dangling check used for _package.
    */
   public IARPackage getARPackage() throws TresosDBException{
      dbLoadARPackage(false);
      return m_aRPackage;
   }

   public IARPackage getValidARPackage() throws TresosDBException{
      if (!isARPackageValid())
         throw newInvalidQueryException("ARPackage");
      return getARPackage();
   }

   /**
    * Valid when a parent is set after loading.
    */
   public boolean isARPackageValid() throws TresosDBException{
      return getARPackage() != null;
   }
   
   public boolean isARPackageOptional(){
      return true;
   }

   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
      dbSetARPackage(aRPackage,DB_SAVE_BOTH);
   }
   
   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
      
   }
   
   /**
    * Losing the parent deletes this entity and all its rows.
    */
   private void dbUnsetARPackage(IARPackage aRPackage) throws TresosDBException {
      dbDelete();
   }
   
   /**
    * Loads the parent of every ReferenceBase with one join over ReferenceBase_ARPackage_ID, like
    * dbLoadPackage but with flag 1 and no written-link flag. A failure is queued as FAILED_UPDATE.
    */
   protected void dbLoadARPackage(boolean recurse) {
      if(dbIsPersistent()){
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
               
               List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{"category","uuid","shortName"});
               PreparedStatement query = accessor.getPreparedStatement("ReferenceBase_dbLoadARPackage");

               try {
                  if (query == null)
                     query = accessor.createPreparedStatement("ReferenceBase_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "CMN2_ReferenceBase","ID", "ReferenceBase_ARPackage_ID",dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                  List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                  m_aRPackage = null;
                  boolean isDbClassLoadReferenceBase = false;
                  for(Pair<Long,IARPackage> referencedId: referencedIds){
                     long id = referencedId.getFirst();
                     
                     IReferenceBase other = (IReferenceBase) cache.getEntity(dbGetType(), id);
                     if(other==null && !isDbClassLoadReferenceBase)
                     {
                        dbClassLoadReferenceBase(m_tresosDB,false);
                        isDbClassLoadReferenceBase = true;
                        other = (IReferenceBase) cache.getEntity(dbGetType(), id);
                     }
                     // Entities not found even after the full class load keep their current
                     // parent.
                     if(other instanceof ReferenceBase) {
                        ((ReferenceBase)other).m_aRPackage = referencedId.getLast();
                     }
                  }
                  cache.setLoaded(dbGetType(), 1);

               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Stored entities with a parent pass it on to dbSetARPackage.
    */
   protected void dbSaveARPackage(int ref) throws TresosDBException {
      if(dbIsPersistent()){
         if (m_aRPackage != null) {
            dbSetARPackage(m_aRPackage,ref);
         }
      }
   }
   
   /**
    * Replaces the whole set: every current link is removed one by one, then each given package is
    * added. A copy of the current set is iterated because removal changes the set; null means no
    * packages.
    */
   protected void setGlobalInPackages_(Set<IARPackage> globalInPackages) {
      Set<? extends IARPackage> entities = getGlobalInPackages();
      if (entities != null) {
         for(IARPackage entity: new ArrayList<IARPackage>(entities)) {
            removeGlobalInPackage(entity);
         }
      }
      if (globalInPackages != null) {
         for(IARPackage entity : globalInPackages) {
            addGlobalInPackage(entity);
         }
      }
   }
   
   /**
    * Returns the internal set itself, not a view, cast to implementation types.
    */
   protected LinkedHashSet<ARPackage> getGlobalInPackages_() {
      dbLoadGlobalInPackage(false);
      checkGlobalInPackage();
      
      Object result = m_globalInPackages;
      return (LinkedHashSet<ARPackage>) result;
   }

   /**
    * Null is rejected; a package already in the set is ignored. Otherwise it is checked for the
    * same database, added in memory and, when stored, written as a link row.
    */
   public void addGlobalInPackage(IARPackage globalInPackage) throws TresosDBException{
      
      Assert.assertNotNull("globalInPackage",globalInPackage);
      dbLoadGlobalInPackage(false);
      
      if (m_globalInPackages.contains(globalInPackage))
         return;
      
      checkAddGlobalInPackage(globalInPackage);
      
      m_globalInPackages.add(globalInPackage);
      dbSetGlobalInPackage(globalInPackage);
      }

   /**
    * A package from a different TresosDB than a stored entity is refused.
    */
   private void checkAddGlobalInPackage(IARPackage globalInPackage) throws TresosDBException {
      if (dbGetTresosDB() != null && globalInPackage.dbGetTresosDB()!=null && dbGetTresosDB()!=globalInPackage.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
   }

   /**
    * Null is rejected; an absent package is ignored, otherwise it is removed in memory and its
    * link row deleted.
    */
   public void removeGlobalInPackage(IARPackage globalInPackage) throws TresosDBException {
      
      Assert.assertNotNull("globalInPackage",globalInPackage);
      dbLoadGlobalInPackage(false);
      
      if (!m_globalInPackages.contains(globalInPackage))
         return;
      
      m_globalInPackages.remove(globalInPackage);
      dbUnsetGlobalInPackage(globalInPackage);
      
      
   }

   /**
    * The field is set to null before the delete, so the next dbLoadGlobalInPackage supplies a
    * fresh set. All link rows of this id are removed in one statement.
    */
   protected void unsetAllGlobalInPackage() throws TresosDBException {
      Set<? extends IARPackage> globalInPackages = m_globalInPackages;
      m_globalInPackages = null;
      dbUnsetGlobalInPackage(globalInPackages);
      
   }
   
   /**
    * Loads lazily, drops packages that are no longer stored, and returns a read-only view.
    */
   public Set<? extends IARPackage> getGlobalInPackages() throws TresosDBException{
      dbLoadGlobalInPackage(false);
      checkGlobalInPackage();
      
      return Collections.unmodifiableSet(m_globalInPackages);
   }

   /**
    * Packages that are no longer stored are removed from the set in one pass, and their link rows
    * are deleted with one statement instead of one per package.
    */
   private void checkGlobalInPackage() throws TresosDBException {
      if(dbIsPersistent()) {
         Set<IARPackage> dangling = null;
         for(IARPackage globalInPackage:m_globalInPackages) {
            if (!globalInPackage.dbIsPersistent()) {
               if (dangling == null)
                  dangling = new HashSet<IARPackage>();
               dangling.add(globalInPackage);
            }
         }
         if (dangling != null) {
            m_globalInPackages.removeAll(dangling);
            dbUnsetGlobalInPackages_Dangling(dangling);
         }
      }
   }

   /**
    * The globalInPackage set may be empty.
    */
   public boolean isGlobalInPackageOptional() {
      return true;
   }

   private void dbSetGlobalInPackage(IARPackage globalInPackage) throws TresosDBException{
      dbSetGlobalInPackage(globalInPackage,DB_SAVE_BOTH);
   }

   /**
    * Packages whose link row is known to exist, so a link is never inserted twice and only
    * recorded links are deleted.
    */
   private HashSet<IARPackage> m_dbIsSetGlobalInPackages = new HashSet<IARPackage>(4);
   
   /**
    * An unstored entity writes nothing now; dbSaveGlobalInPackage writes the links after the
    * insert. A stored entity may only link to a stored package. A failed insert is queued and the
    * package stays unrecorded, so a later save tries again.
    */
   private void dbSetGlobalInPackage(IARPackage globalInPackage, int ref)throws TresosDBException {
      if(dbIsPersistent()){
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if(!globalInPackage.dbIsPersistent())
               throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ReferenceBase", "globalInPackage", getNearestIdentifiableAsPath(), "IARPackage"));
            PreparedStatement query;
            if(!m_dbIsSetGlobalInPackages.contains(globalInPackage)) {
               long otherId = globalInPackage.dbGetId();
               query = accessor.getPreparedStatement("ReferenceBase_dbSetGlobalInPackage");
               try {
                  if(query==null)
                     query = accessor.createPreparedStatement("ReferenceBase_dbSetGlobalInPackage",
                           accessor.createInsertRow("REF2_ReferenceBase_globalInPackage", null,
                           new String[]{"ID","ReferenceBase_GlobalInPackage_ID"}));
                  query.setLong(1,m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetGlobalInPackages.add(globalInPackage);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
            
         }
      }
   }

   /**
    * Deletes the one link row matching this id and the package id, only when both sides are stored
    * and the link is recorded; the record is dropped in every case.
    */
   private void dbUnsetGlobalInPackage(IARPackage globalInPackage) {
      if (dbIsPersistent() && globalInPackage.dbIsPersistent() && m_dbIsSetGlobalInPackages.contains(globalInPackage)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ReferenceBase_dbUnSetGlobalInPackage");
            try {
               if(query==null)
                  query = accessor.createPreparedStatement("ReferenceBase_dbUnSetGlobalInPackage",accessor.deleteRowById2("REF2_ReferenceBase_globalInPackage", "ID","ReferenceBase_GlobalInPackage_ID"));
               query.setLong(1,m_dbId);
               query.setLong(2, globalInPackage.dbGetId());
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetGlobalInPackages.remove(globalInPackage);
   }

   /**
    * Deletes this entity's link rows with one statement built from the link table and
    * CMN2_ARPackage, then forgets the dangling packages.
    */
   private void dbUnsetGlobalInPackages_Dangling(Set<IARPackage> dangling)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ReferenceBase_dbUnSetGlobalInPackages_Dangling");
            try {
               if(query==null)
                  query = accessor.createPreparedStatement("ReferenceBase_dbUnSetGlobalInPackages_Dangling",accessor.deleteRowByExclusionSelect("REF2_ReferenceBase_globalInPackage", "ID","ReferenceBase_GlobalInPackage_ID","CMN2_ARPackage","ID"));
               query.setLong(1,m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetGlobalInPackages.removeAll(dangling);
   }

   /**
    * Deletes every link row of this id at once and forgets each given package; a null set only
    * skips the forgetting.
    */
   private void dbUnsetGlobalInPackage(Set<? extends IARPackage> globalInPackages) {
      if(dbIsPersistent()){
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ReferenceBase_dbUnSetAllGlobalInPackage");
            try {
               if(query==null)
                  query = accessor.createPreparedStatement("ReferenceBase_dbUnSetAllGlobalInPackage",accessor.deleteRowById("REF2_ReferenceBase_globalInPackage","ID"));
               query.setLong(1,m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      if (globalInPackages != null) {
         for(IARPackage globalInPackage : globalInPackages) {
            m_dbIsSetGlobalInPackages.remove(globalInPackage);
         }
      }
   }

   /**
    * Loads the globalInPackage links of every ReferenceBase with one join over
    * REF2_ReferenceBase_globalInPackage. With flag 2 already set, a normal call only makes sure a
    * set exists; recurse clears this entity's set and runs the join again.
    */
   protected void dbLoadGlobalInPackage(boolean recurse) {
      if(dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 2))
            {
               if (!recurse) {
                  if (m_globalInPackages == null) {
                     m_globalInPackages = new LinkedHashSet<IARPackage>();
                  }
                  return;
               }
               else {
                  m_globalInPackages = null;
               }
            }
            List<String> dbLoadAttributesGlobalInPackage = Arrays.asList(new String[]{"category","uuid","shortName"});
            PreparedStatement query = accessor.getPreparedStatement("ReferenceBase_dbLoadGlobalInPackage");
            
            try {
               if(query==null)
                  query = accessor.createPreparedStatement("ReferenceBase_dbLoadGlobalInPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "REF2_ReferenceBase_globalInPackage", "ID", "ReferenceBase_GlobalInPackage_ID", dbLoadAttributesGlobalInPackage.toArray(new String[dbLoadAttributesGlobalInPackage.size()])));
               List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
               ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesGlobalInPackage, recurse,referencedIds);
               boolean isDbClassLoadReferenceBase = false;
               // Each pair adds the package to the named entity's set and records the link as
               // written. For example, pairs (7, A) and (7, B) give entity 7 the set {A, B}.
               for(Pair<Long,IARPackage> referencedId: referencedIds){
                  long id = referencedId.getFirst();
                  
                  IReferenceBase other = (IReferenceBase) cache.getEntity(dbGetType(), id);
                  if(other==null && !isDbClassLoadReferenceBase)
                  {
                     dbClassLoadReferenceBase(m_tresosDB,false);
                     isDbClassLoadReferenceBase = true;
                     other = (IReferenceBase) cache.getEntity(dbGetType(), id);
                  }
                  // Any non-null entity found under this cache key is treated as a ReferenceBase.
                  if(other!=null) {
                     if (((ReferenceBase)other).m_globalInPackages == null) {
                        ((ReferenceBase)other).m_globalInPackages = new LinkedHashSet<IARPackage>();
                     }
                     ((ReferenceBase)other).m_globalInPackages.add(referencedId.getLast());
                     ((ReferenceBase)other).m_dbIsSetGlobalInPackages.add(referencedId.getLast());
                  }
               }
               cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Guarantees a non-null set after every call, including for unstored entities.
      if (m_globalInPackages == null) {
         m_globalInPackages = new LinkedHashSet<IARPackage>();
      }
   }

   /**
    * Writes every package in the set not yet recorded; a null set is replaced by an empty one.
    */
   protected void dbSaveGlobalInPackage(int ref) throws TresosDBException {
      if(dbIsPersistent()) {
         if (m_globalInPackages!=null) {
            for (IARPackage o : m_globalInPackages) {
               dbSetGlobalInPackage(o, ref);
            }
         } else {
            m_globalInPackages = new LinkedHashSet<IARPackage>();
         }
      }
   }
   /**
    * Lists IARPackage and IAUTOSAR as possible parent types.
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
   }
   // Model parent handling:   
   public IClassEntity modelGetParent() {
      // Only the ARPackage counts as parent here, even though getParentTypes also lists IAUTOSAR.
      IClassEntity parent = (IClassEntity)getARPackage();
      
      if (parent != null)
         return parent;
      return null;
   }
   
   /**
    * Goes through getARPackage, so it may run the class-wide parent load.
    */
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   /**
    * Gives an empty, unstored instance.
    */
   public IClassEntity newInstance() {
      return new ReferenceBase();
   }

   
   /**
    * Returns null for any entity passed in.
    */
   public String modelGetName(IClassEntity entity){
      return null;
   }
   
   // Model childs handling
   public boolean modelAcceptsChilds() {
      // Takes no children: the child lists are empty and every child operation by name throws
      // CODE_INVALID_TYPE.
      return false;
   }
   
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }

   /**
    * A new empty list is built on each call.
    */
   public List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }

   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   public void modelAddChild(String name, IClassEntity child) {
      // Every name reaches the default branch and throws, since no child kinds exist.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
    /**
     * Cached list of reference names, built on first use.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
    
    // Model reference handling
    public List<String> modelGetReferenceNames() {
       // Built once and then returned as the same read-only list, holding "_package" and
       // "globalInPackage".
       if (s_modelReferenceNames == null) {
          final List<String> modelReferenceNames = Arrays.asList("_package","globalInPackage");
          s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
       }
       return s_modelReferenceNames;
    }
    
    /**
     * Lists the package first when set, then the globalInPackages in set order; the parent is not
     * included.
     */
    public List<IClassEntity> modelGetReferences() {
       final List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    if (getPackage() != null)
       results.add((IClassEntity)getPackage());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getGlobalInPackages());
       return results;
    }
    
    /**
     * Gives at most one entry for "_package", the whole set for "globalInPackage", and throws for
     * any other name.
     */
    public List<IClassEntity> modelGetReferences(String name) {
       final List<IClassEntity> results = new LinkedList<IClassEntity>();
       switch (name) {
          case "_package":
      if (getPackage() != null)
         results.add((IClassEntity)getPackage());
      break;
          case "globalInPackage":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getGlobalInPackages());
      break;
          default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    
       return results;
    }
    
    /**
     * Neither reference is splittable.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
       switch (name) {
        case "_package": return false;
        case "globalInPackage": return false;
       default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    }
    
    /**
     * Both references report true here.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
       switch (name) {
        case "_package": return true;
        case "globalInPackage": return true;
       default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    }
    
    /**
     * Neither reference keeps an order.
     */
    public boolean modelIsReferenceOrdered(String name) {
       switch (name) {
        case "_package": return false;
        case "globalInPackage": return false;
       default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
       }
    }
    
    /**
     * The reference must be an IARPackage or CODE_INVALID_TYPE is thrown; "_package" replaces the
     * single reference and "globalInPackage" adds to the set.
     */
    public void modelAddReference(String name, IClassEntity ref) {
       switch (name) {
          case "_package":
      if (!(ref instanceof IARPackage))
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IARPackage.class.getSimpleName());
             setPackage((IARPackage)ref);
             break;
          case "globalInPackage":
      if (!(ref instanceof IARPackage))
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IARPackage.class.getSimpleName());
             addGlobalInPackage((IARPackage)ref);
             break;
          default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
    }
    
    /**
     * "_package" is cleared whatever package is passed, once the type check passes;
     * "globalInPackage" removes only the given package.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
       switch (name) {
        case "_package":
      if (!(ref instanceof IARPackage))
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IARPackage.class.getSimpleName());
            setPackage(null);
            ;
            break;
        case "globalInPackage":
      if (!(ref instanceof IARPackage))
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IARPackage.class.getSimpleName());
            removeGlobalInPackage((IARPackage)ref);
            ;
            break;
       default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
    }
    
    /**
     * "_package" holds one value and "globalInPackage" many.
     */
    public boolean modelIsSingleValueReference(String name) {
       switch (name) {
          case "_package":
            return true;
          case "globalInPackage":
            return false;
          default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
    }
    
    /**
     * Both references target IARPackage.
     */
    public Class<?> modelGetReferenceType(String name) {
       switch (name) {
          case "_package":
            return IARPackage.class;
          case "globalInPackage":
            return IARPackage.class;
          default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
       }
    }
    
    /**
     * Cached list of attribute names, built on first use.
     */
    private static List<String> s_modelAttributeNames = null;
    
    // Model attributes handling
    public List<String> modelGetAttributeNames() {
       // Built once with the four single attributes followed by "globalElement".
       if (s_modelAttributeNames == null) {
          final List<String> modelAttributeNames = Arrays.asList("shortLabel","isDefault","baseIsThisPackage","isGlobal","globalElement");
          s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
       }
       return s_modelAttributeNames;
    }
    
    /**
     * An invalid single attribute gives an empty list, a valid one a one-element list, and
     * "globalElement" the whole list; other names throw.
     */
    public List<Object> modelGetAttribute(String name) {
       final List<Object> results = new LinkedList<Object>();

       switch (name) {
           case "shortLabel":
      if (isShortLabelValid())
         results.add(getShortLabel());
       break;
           case "isDefault":
      if (isIsDefaultValid())
         results.add(getIsDefault());
       break;
           case "baseIsThisPackage":
      if (isBaseIsThisPackageValid())
         results.add(getBaseIsThisPackage());
       break;
           case "isGlobal":
      if (isIsGlobalValid())
         results.add(getIsGlobal());
       break;
           case "globalElement":
      results.addAll(getGlobalElements_());
             break;
           default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
       return results;
    }
    
    /**
     * Valid single attributes come first, then every global element, so positions shift when any
     * is invalid. For example, with only isGlobal valid and two global elements the list is
     * [isGlobal, e1, e2].
     */
    public List<Object> modelGetAttributes() {
       final List<Object> results = new LinkedList<Object>();
      if (isShortLabelValid())
         results.add(getShortLabel());
      if (isIsDefaultValid())
         results.add(getIsDefault());
      if (isBaseIsThisPackageValid())
         results.add(getBaseIsThisPackage());
      if (isIsGlobalValid())
         results.add(getIsGlobal());
      results.addAll(getGlobalElements_());
       return results;
    }
    
    /**
     * The value is cast to the attribute's type; for the boolean attributes a null Boolean cannot
     * be unboxed and raises NullPointerException. "globalElement" appends to the list instead of
     * replacing it.
     */
    public void modelAddAttribute(String name, Object value) {
       switch (name) {
          case "shortLabel":
             setShortLabel((String)value);
             break;          case "isDefault":
             setIsDefault((Boolean)value);
             break;          case "baseIsThisPackage":
             setBaseIsThisPackage((Boolean)value);
             break;          case "isGlobal":
             setIsGlobal((Boolean)value);
             break;          case "globalElement":
             addGlobalElement((String)value);
             break;
          default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
    }
    
    /**
     * Single attributes are marked invalid whatever value is passed; "globalElement" removes the
     * first equal value.
     */
    public void modelRemoveAttribute(String name, Object value) {
       switch (name) {
        case "shortLabel":
            setShortLabelInvalid();
            break;        case "isDefault":
            setIsDefaultInvalid();
            break;        case "baseIsThisPackage":
            setBaseIsThisPackageInvalid();
            break;        case "isGlobal":
            setIsGlobalInvalid();
            break;        case "globalElement":
            removeGlobalElement((String)value);
            break;
       default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
    }
    
    /**
     * Only "globalElement" holds several values.
     */
    public boolean modelIsSingleValueAttribute(String name) {
          switch (name) {
            case "shortLabel":
            return true;
            case "isDefault":
            return true;
            case "baseIsThisPackage":
            return true;
            case "isGlobal":
            return true;
            case "globalElement":
            return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
          }
    }
    
/**
 * The boolean attributes report the primitive type, although modelGetAttribute returns them boxed.
 */
public Class<?> modelGetAttributeType(String name) {
       switch (name) {
            case "shortLabel":
            return String.class;
            case "isDefault":
            return boolean.class;
            case "baseIsThisPackage":
            return boolean.class;
            case "isGlobal":
            return boolean.class;
            case "globalElement":
            return String.class;
         default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
       }
    }

    
   /**
    * A verifier derived from AbstractVerifier checks this entity; a null or other verifier only
    * adds a status, and only when a status object is given.
    */
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
      if (verifier instanceof AbstractVerifier)
         ((AbstractVerifier)verifier).verifyReferenceBase(this, status);
      else if (verifier == null) {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ReferenceBase"));
      }
      else {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ReferenceBase"));
      }
   }
   
   /**
    * Looks up the custom attribute definitions under the factory's model type and the entity name
    * "ReferenceBase".
    */
   public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions(){
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ReferenceBase");
   }
   
   /**
    * Looks up one custom attribute definition by name under the same model type and entity name.
    */
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ReferenceBase", attributeName);
   }
   
   
}
